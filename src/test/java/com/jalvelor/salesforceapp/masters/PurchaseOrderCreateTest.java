package com.jalvelor.salesforceapp.masters;

import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.jalvelor.salesforceapp.Navigation_Activity;
import com.jalvelor.salesforceapp.PurchaseOrder.PurchaseOrderDetailsActivity;
import com.jalvelor.salesforceapp.PurchaseOrder.PurchaseOrderDistributorSelection;
import com.jalvelor.salesforceapp.PurchaseOrder.PurchaseOrderProductSelection;
import com.jalvelor.salesforceapp.PurchaseOrder.PurchaseOrderReviewScreen;
import com.jalvelor.salesforceapp.PurchaseOrder.PurchaseOrderWarehouseSelection;
import com.jalvelor.salesforceapp.R;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** P2 a purchase order made step by step: distributor, product type, the warehouses and products of both, review. */
public class PurchaseOrderCreateTest extends AdministrationSteps {

    @Test
    public void orderIsCreatedThroughEveryStep() {
        Navigation_Activity home = home(ADMIN, ADMIN_PASSWORD);
        PurchaseOrderDistributorSelection distributors = distributors(home);
        PurchaseOrderWarehouseSelection warehouses = warehouse(distributors, "Sri Lakshmi Agencies(DST201)");
        ListView list = warehouses.findViewById(R.id.list_warehouse);
        idleUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() > 0);
        assertEquals("the distributor's one warehouse that holds Fresh products", 1, list.getAdapter().getCount());
        PurchaseOrderReviewScreen review = review(warehouses, "20");
        review.findViewById(R.id.btn_confirm).performClick();
        PurchaseOrderDetailsActivity details = next(review, PurchaseOrderDetailsActivity.class);
        idleUntil(() -> listed(details).contains("Toned Milk 500 ml"));
        assertTrue(listed(details).contains("ASM Approved"));
        assertTrue(listed(details).contains("11,592.00"));
        assertTrue(listed(details).contains("₹ 276.00"));
    }

    /** The distributor step, opened from the purchase order list's add icon. */
    static PurchaseOrderDistributorSelection distributors(Navigation_Activity home) {
        open(home, R.id.nav_dist_purchase_order, "PO-1001(1)");
        home.img_set_icon.performClick();
        PurchaseOrderDistributorSelection distributors = next(home, PurchaseOrderDistributorSelection.class);
        idleUntil(() -> listed(distributors).contains("Sri Lakshmi Agencies(DST201)"));
        return distributors;
    }

    /** Taps the distributor and chooses the "Fresh" products; answers the dialog shown then (null: none). */
    static android.app.Dialog chooseFresh(PurchaseOrderDistributorSelection distributors, String distributor) {
        rowWith(distributors.findViewById(R.id.recy_distributor_list), distributor).findViewById(R.id.txt_distributor_comp_name).performClick();
        idleUntil(() -> dialogOf(distributors) instanceof AlertDialog && ((AlertDialog) dialogOf(distributors)).getListView() != null);
        ListView types = ((AlertDialog) dialogOf(distributors)).getListView();
        types.performItemClick(types.getAdapter().getView(0, null, types), 0, 0);
        idleUntil(() -> dialogOf(distributors) instanceof androidx.appcompat.app.AlertDialog || shadowOf(distributors).peekNextStartedActivity() != null);
        return dialogOf(distributors);
    }

    /** The warehouse step after the distributor and its "Fresh" products. */
    static PurchaseOrderWarehouseSelection warehouse(PurchaseOrderDistributorSelection distributors, String distributor) {
        chooseFresh(distributors, distributor);
        return next(distributors, PurchaseOrderWarehouseSelection.class);
    }

    /** The first warehouse's product list, opened. */
    static PurchaseOrderProductSelection products(PurchaseOrderWarehouseSelection warehouses) {
        ListView list = warehouses.findViewById(R.id.list_warehouse);
        idleUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() > 0);
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        PurchaseOrderProductSelection products = next(warehouses, PurchaseOrderProductSelection.class);
        idleUntil(() -> dialogOf(products) == null);
        products.findViewById(R.id.lyt_addproduct).performClick();
        return products;
    }

    /** The first warehouse, then boxes of Toned Milk 500 ml in the cart; answers the review step. */
    static PurchaseOrderReviewScreen review(PurchaseOrderWarehouseSelection warehouses, String boxes) {
        PurchaseOrderProductSelection products = products(warehouses);
        View items = products.findViewById(R.id.recycle_product_list);
        for (int i = 0; row(items, i) != null; i++) {
            assertFalse("Fresh products only", texts(row(items, i)).contains("Mango Juice 200 ml(505)"));
        }
        ((EditText) rowWith(products.findViewById(R.id.recycle_product_list), "Toned Milk 500 ml(501)").findViewById(R.id.etxt_purchase_qty)).setText(boxes);
        products.findViewById(R.id.img_done_product).performClick();
        products.findViewById(R.id.btn_submit_action).performClick();
        PurchaseOrderReviewScreen review = next(products, PurchaseOrderReviewScreen.class);
        idleUntil(() -> dialogOf(review) == null && listed(review).contains("Karnataka"));
        return review;
    }
}
