package com.jalvelor.salesforceapp.visits;

import android.app.Activity;
import android.widget.AutoCompleteTextView;

import com.jalvelor.salesforceapp.AppTest;
import com.jalvelor.salesforceapp.Navigation_Activity;
import com.jalvelor.salesforceapp.R;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Market intelligence: an entry's MRP rows, a new entry the server keeps with its rows, and the
 * dashboard's tile of the user's own MRP entries.
 */
public class MarketIntelligenceTest extends VisitScreenSteps {

    @Test
    public void anEntryShowsItsPricesAndANewOneIsKept() {
        Navigation_Activity home = home(ADMIN, ADMIN_PASSWORD);
        drawer(home, R.id.nav_market_intel);
        Activity entry = tapRow(home, R.id.market_inte_list, 0, R.id.lyt_full_details_lyt);
        idleUntil(() -> shownText(entry, "Nandini"));
        assertTrue(shownText(entry, "Toned Milk 500 ml"));
        entry.finish();

        tap(home, R.id.img_set_icon);
        Activity add = follow(home);
        AutoCompleteTextView zones = add.findViewById(R.id.auto_zonesearch_txt);
        idleUntil(() -> zones.getAdapter() != null);
        pick(zones, "Bengaluru North");
        pick(add.findViewById(R.id.auto_typesearch_txt), "MRP Details");
        type(add, R.id.auto_brandsearch_txt, "Amul");
        type(add, R.id.auto_productsearch_txt, "Taaza 500 ml");
        type(add, R.id.etxt_mrp_price, "27");
        tap(add, R.id.txt_add_product);
        locate(add);
        tap(add, R.id.btn_submit_action);
        idleUntil(() -> "Market Intelligence Added Successfully".equals(lastToast()));
        back(home);
        idleUntil(() -> rows(home, R.id.market_inte_list).getChildCount() > 1);
        Activity saved = tapRow(home, R.id.market_inte_list, 1, R.id.lyt_full_details_lyt);
        idleUntil(() -> shownText(saved, "Amul"));
        assertTrue(shownText(saved, "Taaza 500 ml"));
        assertTrue(shownText(saved, "27"));

        drawer(home, R.id.nav_dashboard);
        idleUntil(AppTest::answered);
        tap(home, R.id.tv_my_summary);
        tap(home, R.id.lyt_mrp_lyt);
        idleUntil(AppTest::answered);
        assertEquals(1, rows(home, R.id.market_inte_list).getAdapter().getItemCount());
    }
}
