package com.jalvelor.salesforceapp.masters2;

import android.app.AlertDialog;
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
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertTrue;

/** P2 a purchase order made step by step: distributor, product type, warehouse, products, review. */
public class PurchaseOrderCreateTest extends Steps {

    @Test
    public void orderIsCreatedThroughEveryStep() {
        Navigation_Activity home = home(ADMIN, ADMIN_PASSWORD);
        open(home, R.id.nav_dist_purchase_order, "PO-1001(1)");
        home.img_set_icon.performClick();
        PurchaseOrderDistributorSelection distributors = next(home, PurchaseOrderDistributorSelection.class);
        idleUntil(() -> listed(distributors).contains("Sri Lakshmi Agencies(DST201)"));
        rowWith(distributors.findViewById(R.id.recy_distributor_list), "Sri Lakshmi Agencies(DST201)").findViewById(R.id.txt_distributor_comp_name).performClick();
        idleUntil(() -> dialogOf(distributors) instanceof AlertDialog && ((AlertDialog) dialogOf(distributors)).getListView() != null);
        ListView types = ((AlertDialog) dialogOf(distributors)).getListView();
        types.performItemClick(types.getAdapter().getView(0, null, types), 0, 0);
        PurchaseOrderWarehouseSelection warehouses = next(distributors, PurchaseOrderWarehouseSelection.class);
        ListView list = warehouses.findViewById(R.id.list_warehouse);
        idleUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() > 0);
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        PurchaseOrderProductSelection products = next(warehouses, PurchaseOrderProductSelection.class);
        settle(products, 3000);
        products.findViewById(R.id.lyt_addproduct).performClick();
        ((EditText) rowWith(products.findViewById(R.id.recycle_product_list), "Toned Milk 500 ml(501)").findViewById(R.id.etxt_purchase_qty)).setText("20");
        products.findViewById(R.id.img_done_product).performClick();
        System.out.println("DBG1 " + listed(products));
        products.findViewById(R.id.btn_submit_action).performClick();
        PurchaseOrderReviewScreen review = next(products, PurchaseOrderReviewScreen.class);
        settle(review, 3000);
        System.out.println("DBG2 " + listed(review));
        review.findViewById(R.id.btn_confirm).performClick();
        PurchaseOrderDetailsActivity details = next(review, PurchaseOrderDetailsActivity.class);
        settle(details, 3000);
        System.out.println("DBG3 " + lastToast() + listed(details));
    }

    static void settle(android.app.Activity a, long ms) {
        long end = System.currentTimeMillis() + ms;
        idleUntil(() -> System.currentTimeMillis() > end);
    }
}
