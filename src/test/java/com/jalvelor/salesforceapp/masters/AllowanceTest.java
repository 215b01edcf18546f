package com.jalvelor.salesforceapp.masters;

import android.app.ProgressDialog;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;

import com.jalvelor.salesforceapp.Navigation_Activity;
import com.jalvelor.salesforceapp.R;
import com.jalvelor.salesforceapp.TADA.AllowanceAcitivity;
import com.jalvelor.salesforceapp.TADA.AllowanceDetailsList;

import org.junit.Test;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** A1 TA/DA claims: the list filtered to an employee, a month's claims, one claim with its allowances; a new claim's amounts. */
public class AllowanceTest extends AdministrationSteps {

    @Test
    public void monthOpensItsClaimWithItsAllowances() {
        Navigation_Activity home = home(ADMIN, ADMIN_PASSWORD);
        filterTo(home, "Ravi Kumar (FC003)");
        idleUntil(() -> !listed(home).contains("Priya Nair"));
        assertTrue(listed(home).contains("Ravi Kumar"));
        rowWith(home.findViewById(R.id.nav_host_fragment), "Ravi Kumar").findViewById(R.id.lyt_allowance_List).performClick();
        AllowanceDetailsList month = next(home, AllowanceDetailsList.class);
        idleUntil(() -> dialogOf(month) == null);
        row(month.findViewById(R.id.recycler_detail_list), 0).findViewById(R.id.lyt_allowance_List).performClick();
        AllowanceAcitivity claim = next(month, AllowanceAcitivity.class);
        idleUntil(() -> dialogOf(claim) == null);
        idleUntil(() -> listed(claim).contains("Travel"));
        assertTrue(listed(claim).containsAll(Arrays.asList("Ravi Kumar", "Travel", "Rs. 1,200", "Food", "Rs. 250", "₹ 1,450.00")));
    }

    @Test
    public void claimAddsKilometreAndCappedAllowances() {
        Navigation_Activity home = home(ADMIN, ADMIN_PASSWORD);
        open(home, R.id.nav_tada_allowance, "Ravi Kumar");
        home.img_set_icon.performClick();
        AllowanceAcitivity claim = next(home, AllowanceAcitivity.class);
        AutoCompleteTextView type = claim.findViewById(R.id.auto_allowance_type);
        idleUntil(() -> type.getAdapter() != null && ((AutoCompleteTextView) claim.findViewById(R.id.auto_mode_of_transport)).getAdapter() != null);
        claim.findViewById(R.id.btn_add_allowance_type).performClick();
        pick(type, "Travel");
        ((EditText) claim.findViewById(R.id.etxt_start_km)).setText("1000");
        ((EditText) claim.findViewById(R.id.etxt_end_km)).setText("1120");
        assertEquals("960.00", text(claim, R.id.etxt_amount));
        dates(claim);
        pick(claim.findViewById(R.id.auto_mode_of_transport), "Bus");
        claim.findViewById(R.id.btn_type_add).performClick();
        claim.findViewById(R.id.btn_add_allowance_type).performClick();
        pick(type, "Food");
        assertEquals("250", text(claim, R.id.etxt_amount));
        ((EditText) claim.findViewById(R.id.etxt_amount)).setText("300");
        dates(claim);
        claim.findViewById(R.id.btn_type_add).performClick();
        assertEquals("Amount should not exceed Rs. 250.00", lastToast());
        ((EditText) claim.findViewById(R.id.etxt_amount)).setText("200");
        claim.findViewById(R.id.btn_type_add).performClick();
        assertEquals("₹ 1,160.00", text(claim, R.id.txt_total_amount));
        claim.findViewById(R.id.btn_submit).performClick();
        idleUntil(claim::isFinishing);
        open(home, R.id.nav_tada_allowance, "Anita Rao");
        assertTrue(texts(rowWith(home.findViewById(R.id.nav_host_fragment), "Anita Rao")).contains("₹ 1160"));
    }

    @Test
    public void employeeWithoutClaimsLeavesTheListUnblocked() {
        Navigation_Activity home = home(ADMIN, ADMIN_PASSWORD);
        filterTo(home, "Vikram Shah (FC002)");
        idleUntil(() -> home.findViewById(R.id.tv_no_data).isShown());
        assertFalse(dialogOf(home) instanceof ProgressDialog);
    }

    /** The claims list, first shown with Priya Nair's claims, filtered to the given employee. */
    private static void filterTo(Navigation_Activity home, String employee) {
        open(home, R.id.nav_tada_allowance, "Priya Nair");
        home.findViewById(R.id.img_fillter_icon).performClick();
        pick(dialogOf(home).findViewById(R.id.employee_search_txt), employee);
        dialogOf(home).findViewById(R.id.tv_submit_action).performClick();
    }

    private static void dates(AllowanceAcitivity claim) {
        View form = claim.findViewById(R.id.lyt_dates);
        form.findViewById(R.id.txt_from_date).performClick();
        acceptDate();
        form.findViewById(R.id.txt_to_date).performClick();
        acceptDate();
    }
}
