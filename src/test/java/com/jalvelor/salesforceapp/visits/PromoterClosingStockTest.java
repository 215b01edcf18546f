package com.jalvelor.salesforceapp.visits;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvelor.salesforceapp.Navigation_Activity;
import com.jalvelor.salesforceapp.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Promoter closing stock: a day's stock, its closing arithmetic and the update the list then shows. */
public class PromoterClosingStockTest extends VisitScreenSteps {

    @Test
    public void editedSalesGiveTheClosingStockTheListThenShows() throws Exception {
        Navigation_Activity home = fieldHome("promoter", "promoter123");
        drawer(home, R.id.nav_closing_stock);
        Activity stock = tapRow(home, R.id.visit_promotershop_list, 0, R.id.lyt_full_details_lyt);
        idleUntil(() -> shownText(stock, "Weekend display set up"));
        assertTrue(shownText(stock, "Fresh Mart"));
        tap(stock, R.id.img_edit_visit_dis);
        RecyclerView rows = rows(stock, R.id.outlet_closingstock_list);
        View row = rows.getChildAt(0);
        ((TextView) row.findViewById(R.id.etxt_sales_qty)).setText("30");
        ((TextView) row.findViewById(R.id.etxt_expiry_qty)).setText("2");
        // opening 0 + supply 48 - damage 2 - sales 30
        assertEquals("16", ((TextView) row.findViewById(R.id.txt_closing_qty)).getText().toString());
        photo(stock, R.id.img_shopphoto1);
        photo(stock, R.id.img_shopphoto3);
        locate(stock);
        tap(stock, R.id.btn_submit_action);
        idleUntil(() -> "Promoter Visit Updated Successfully".equals(lastToast()));
        back(home);
        idleUntil(() -> shownText(home, "16"));
        assertTrue(shownText(home, "30"));
    }

    @Test
    public void aProductAddedFromThePickerCanBeRemovedAgain() {
        Navigation_Activity home = fieldHome("promoter", "promoter123");
        drawer(home, R.id.nav_closing_stock);
        Activity stock = tapRow(home, R.id.visit_promotershop_list, 0, R.id.lyt_full_details_lyt);
        idleUntil(() -> shownText(stock, "Weekend display set up"));
        tap(stock, R.id.img_edit_visit_dis);
        rows(stock, R.id.outlet_closingstock_list);
        tap(stock, R.id.lyt_stock_add_action);
        RecyclerView products = rows(stock, R.id.recycle_product_list);
        // Two products are picked, so the list then holds more rows than the saved visit had.
        ((CheckBox) products.getChildAt(1).findViewById(R.id.check_selected_product)).performClick();
        ((CheckBox) products.getChildAt(2).findViewById(R.id.check_selected_product)).performClick();
        tap(stock, R.id.img_submit_product);
        RecyclerView rows = rows(stock, R.id.outlet_closingstock_list);
        idleUntil(() -> rows.getChildCount() == 2);
        rows.getChildAt(1).findViewById(R.id.img_delete_stock).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, ((RecyclerView) stock.findViewById(R.id.outlet_closingstock_list)).getAdapter().getItemCount());
    }
}
