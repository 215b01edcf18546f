package com.jalvelor.salesforceapp.visits;

import android.app.Activity;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import com.jalvelor.salesforceapp.Navigation_Activity;
import com.jalvelor.salesforceapp.R;
import com.jalvelor.salesforceapp.service.UtilClass;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Competitor price activity: the list and a record's details, from the server stand-in. */
public class CompetitorPriceTest extends VisitScreenSteps {

    @Test
    public void aRecordOfTheListShowsItsDetails() {
        Navigation_Activity home = home(ADMIN, ADMIN_PASSWORD);
        drawer(home, R.id.nav_competitor_activity);
        Activity details = tapRow(home, R.id.recycler_competitor_product_list, 0, R.id.cardview_competitor_activity);
        idleUntil(() -> shownText(details, "Rs.25"));
        assertTrue(shownText(details, "Rs.25"));
        assertTrue(shownText(details, "Ganesh Provision Store"));
    }

    @Test
    public void aLoneDecimalPointIsNoPrice() {
        Navigation_Activity home = home(ADMIN, ADMIN_PASSWORD);
        tap(home, R.id.lyt_add_competitor_visit);
        Activity add = follow(home);
        pick(add.findViewById(R.id.auto_brand_search_txt), "Amul");
        tap(add, R.id.lyt_product_nav_action);
        ((TextView) rows(add, R.id.recycler_product_list).getChildAt(0).findViewById(R.id.etxt_base_price)).setText(".");
        tap(add, R.id.img_done_product);
        assertEquals("Please Enter Valid Product Price", lastToast());
    }

    @Test
    public void aProductWithoutACategoryNameShowsADashAndIsSkippedBySearch() {
        Navigation_Activity home = home(ADMIN, ADMIN_PASSWORD);
        JsonArray products = JsonParser.parseString(UtilClass.getPreferences(home, "Login_product_list_Details", null)).getAsJsonArray();
        products.get(0).getAsJsonObject().remove("category_product_name");
        UtilClass.savePreferences(home, "Login_product_list_Details", products.toString());
        tap(home, R.id.lyt_add_competitor_visit);
        Activity add = follow(home);
        pick(add.findViewById(R.id.auto_brand_search_txt), "Amul");
        tap(add, R.id.lyt_product_nav_action);
        assertEquals("-", ((TextView) rows(add, R.id.recycler_product_list).getChildAt(0).findViewById(R.id.txt_product_category_name)).getText().toString());
        type(add, R.id.etxt_search_product_name, "curd");
        idleUntil(() -> rows(add, R.id.recycler_product_list).getAdapter().getItemCount() == 2);
        assertEquals(2, rows(add, R.id.recycler_product_list).getAdapter().getItemCount());
    }
}
