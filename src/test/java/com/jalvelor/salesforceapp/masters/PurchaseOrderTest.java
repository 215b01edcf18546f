package com.jalvelor.salesforceapp.masters;

import com.jalvelor.salesforceapp.Navigation_Activity;
import com.jalvelor.salesforceapp.PurchaseOrder.PurchaseOrderDetailsActivity;
import com.jalvelor.salesforceapp.R;

import org.junit.Test;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** P1 purchase orders: the list, its filter, and one order's details with its totals. */
public class PurchaseOrderTest extends AdministrationSteps {

    @Test
    public void filteredListOpensAnOrderWithItsItemsAndTotals() {
        Navigation_Activity home = home(ADMIN, ADMIN_PASSWORD);
        open(home, R.id.nav_dist_purchase_order, "PO-1001(1)");
        assertTrue(listed(home).contains("₹ 61,162.50"));
        filterBy(home, R.id.auto_status_txt, "Pending", R.id.tv_submit_action);
        idleUntil(() -> !listed(home).contains("PO-1001(1)"));
        assertTrue(listed(home).contains("PO-1002(2)"));
        rowWith(home.findViewById(R.id.nav_host_fragment), "PO-1002(2)").findViewById(R.id.lyt_full_lyt).performClick();
        PurchaseOrderDetailsActivity details = next(home, PurchaseOrderDetailsActivity.class);
        idleUntil(() -> listed(details).contains("Toned Milk 500 ml"));
        assertTrue(listed(details).contains("24,150.00"));
        assertTrue(listed(details).contains("23,000.00"));
        assertFalse(listed(details).contains("Full Cream Milk 1 L"));
    }
}
