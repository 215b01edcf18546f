package com.jalvelor.salesforceapp.masters;

import android.content.DialogInterface;
import android.view.View;
import android.widget.AutoCompleteTextView;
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

import static com.jalvelor.salesforceapp.masters.PurchaseOrderCreateTest.chooseFresh;
import static com.jalvelor.salesforceapp.masters.PurchaseOrderCreateTest.distributors;
import static com.jalvelor.salesforceapp.masters.PurchaseOrderCreateTest.products;
import static com.jalvelor.salesforceapp.masters.PurchaseOrderCreateTest.review;
import static com.jalvelor.salesforceapp.masters.PurchaseOrderCreateTest.warehouse;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Purchase order rules: one order a day per distributor, tax by state after the promotional discount, the approver's rejection. */
public class PurchaseOrderRulesTest extends AdministrationSteps {

    @Test
    public void secondOrderOfTheDayForADistributorIsConfirmedFirst() {
        Navigation_Activity home = home(ADMIN, ADMIN_PASSWORD);
        PurchaseOrderDistributorSelection distributors = distributors(home);
        assertTrue(texts(chooseFresh(distributors, "Metro Distributors(DST202)").getWindow().getDecorView())
                .contains("Purchase order already created for this distributor today. Do you want to create one more purchase order."));
        press(DialogInterface.BUTTON_POSITIVE);
        next(distributors, PurchaseOrderWarehouseSelection.class);
    }

    @Test
    public void otherStateIsTaxedAsIgstAfterThePromotionalDiscount() {
        Navigation_Activity home = home(ADMIN, ADMIN_PASSWORD);
        PurchaseOrderReviewScreen review = review(warehouse(distributors(home), "Chennai Fresh Supply(DST204)"), "20");
        review.findViewById(R.id.img_promotional_edit_action).performClick();
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.etxt_popup_promotional_discount_persentage)).setText("10");
        press(DialogInterface.BUTTON_POSITIVE);
        assertEquals("9,936.00", text(review, R.id.txt_taxable_amount));
        review.findViewById(R.id.btn_confirm).performClick();
        PurchaseOrderDetailsActivity details = next(review, PurchaseOrderDetailsActivity.class);
        idleUntil(() -> listed(details).contains("Toned Milk 500 ml"));
        assertEquals("₹ 496.80", text(details, R.id.txt_igst_amount));
        assertEquals("₹ 0.00", text(details, R.id.txt_cgst_amount));
        assertEquals("(10%)", text(details, R.id.txt_promotional_discount_persentage));
    }

    @Test
    public void shippingAddressWithoutASecondLineStillShowsItsCityStateAndPinCode() {
        Navigation_Activity home = home(ADMIN, ADMIN_PASSWORD);
        PurchaseOrderReviewScreen review = review(warehouse(distributors(home), "Chennai Fresh Supply(DST204)"), "20");
        review.findViewById(R.id.txt_shipping_address_list).performClick();
        View addresses = review.findViewById(R.id.recycler_shipping_address);
        idleUntil(() -> row(addresses, 0) != null);
        assertTrue(texts(row(addresses, 0)).contains("12, Anna Salai\nChennai\nTamil Nadu(33) - 600002."));
    }

    @Test
    public void totalLeavesOutTheLineDiscount() {
        Navigation_Activity home = home(ADMIN, ADMIN_PASSWORD);
        PurchaseOrderWarehouseSelection warehouses = warehouse(distributors(home), "Sri Lakshmi Agencies(DST201)");
        PurchaseOrderProductSelection products = products(warehouses);
        ((EditText) rowWith(products.findViewById(R.id.recycle_product_list), "Toned Milk 500 ml(501)").findViewById(R.id.etxt_purchase_qty)).setText("20");
        products.findViewById(R.id.img_done_product).performClick();
        row(products.findViewById(R.id.recycle_addcart_product), 0).findViewById(R.id.img_click_moreoption).performClick();
        ListView actions = ((androidx.appcompat.app.AlertDialog) dialogOf(products)).getListView();
        actions.performItemClick(actions.getAdapter().getView(1, null, actions), 1, 1);
        ((EditText) dialogOf(products).findViewById(R.id.etxt_discount_persentage)).setText("10");
        press(DialogInterface.BUTTON_POSITIVE);
        products.findViewById(R.id.btn_submit_action).performClick();
        PurchaseOrderReviewScreen review = next(products, PurchaseOrderReviewScreen.class);
        idleUntil(() -> dialogOf(review) == null && listed(review).contains("Karnataka"));
        assertEquals("9,936.00", text(review, R.id.txt_taxable_amount));
        assertEquals("10,433.00", text(review, R.id.txt_total_amount));
    }

    @Test
    public void approverRejectsAPendingOrderOnlyWithAReason() {
        Navigation_Activity home = home(ADMIN, ADMIN_PASSWORD);
        open(home, R.id.nav_dist_purchase_order, "PO-1002(2)");
        rowWith(home.findViewById(R.id.nav_host_fragment), "PO-1002(2)").findViewById(R.id.lyt_full_lyt).performClick();
        PurchaseOrderDetailsActivity details = next(home, PurchaseOrderDetailsActivity.class);
        idleUntil(() -> listed(details).contains("Toned Milk 500 ml"));
        details.findViewById(R.id.img_edit_purchaseorder).performClick();
        PurchaseOrderProductSelection products = next(details, PurchaseOrderProductSelection.class);
        idleUntil(() -> dialogOf(products) == null);
        products.findViewById(R.id.btn_submit_action).performClick();
        PurchaseOrderReviewScreen review = next(products, PurchaseOrderReviewScreen.class);
        AutoCompleteTextView status = review.findViewById(R.id.auto_approval_status);
        idleUntil(() -> status.getAdapter() != null);
        pick(status, "ASM Rejected");
        review.findViewById(R.id.btn_confirm).performClick();
        assertEquals("Please select reject reason", lastToast());
        choose(review, R.id.auto_approval_reason, "Credit limit exceeded");
        review.findViewById(R.id.btn_confirm).performClick();
        PurchaseOrderDetailsActivity rejected = next(review, PurchaseOrderDetailsActivity.class);
        idleUntil(() -> listed(rejected).contains("Toned Milk 500 ml"));
        assertTrue(listed(rejected).containsAll(java.util.Arrays.asList("ASM Rejected", "Rejected By", "Anita Rao", "Credit limit exceeded")));
    }
}
