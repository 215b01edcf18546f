package com.jalvelor.salesforceapp.masters;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.jalvelor.salesforceapp.Navigation_Activity;
import com.jalvelor.salesforceapp.PurchaseOrder.PurchaseInvoiceViewDetailsActivity;
import com.jalvelor.salesforceapp.R;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** P3 purchase invoices: today's pending receipt, its brand filter, its items, and the approval of its mismatch that takes it off the pending list. */
public class PurchaseInvoiceTest extends AdministrationSteps {

    @Test
    public void receiptMismatchIsApprovedItemByItem() {
        Navigation_Activity home = home(ADMIN, ADMIN_PASSWORD);
        open(home, R.id.nav_dist_purchase_invoice, "INV-2024-347");
        // Its items are Fieldco Dairy's; the filter sends the status "approval pending" too.
        filterBy(home, R.id.auto_brand_txt, "Fieldco Beverages", R.id.tv_submit_action);
        idleUntil(() -> listed(home).contains("No data found"));
        assertFalse(listed(home).contains("INV-2024-347"));
        filterBy(home, R.id.auto_brand_txt, "Fieldco Dairy", R.id.tv_submit_action);
        idleUntil(() -> listed(home).contains("INV-2024-347"));
        assertTrue(listed(home).contains("INV-2024-347"));
        rowWith(home.findViewById(R.id.nav_host_fragment), "INV-2024-347").findViewById(R.id.lyt_full_lyt).performClick();
        PurchaseInvoiceViewDetailsActivity invoice = next(home, PurchaseInvoiceViewDetailsActivity.class);
        idleUntil(() -> listed(invoice).contains("Toned Milk 500 ml"));
        assertTrue(listed(invoice).contains("Approval Pending"));
        invoice.findViewById(R.id.btn_mismatch_approval).performClick();
        View item = row(invoice.findViewById(R.id.recycler_mismatch_productlist), 0);
        ((CheckBox) item.findViewById(R.id.product_checkbox)).setChecked(true);
        ((EditText) item.findViewById(R.id.etxt_supply_qty)).setText("980");
        invoice.findViewById(R.id.btn_approve).performClick();
        idleUntil(invoice::isFinishing);
        JsonObject stored = server("sal_purchase_invoice_api", "{\"action\":\"view\",\"comp_id\":\"1\",\"bill_id\":\"2\"}")
                .getAsJsonArray("receive_bill_details").get(0).getAsJsonObject();
        assertEquals("Approved", stored.get("receipt_approved_status").getAsString());
        assertEquals("23667.00", stored.get("approved_total_amount").getAsString());
        drawer(home, R.id.nav_dist_purchase_invoice);
        idleUntil(() -> listed(home).contains("No data found"));
        assertFalse(listed(home).contains("INV-2024-347"));
    }
}
