package com.jalvelor.salesforceapp.masters;

import android.app.Dialog;
import android.widget.AutoCompleteTextView;
import android.widget.Switch;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvelor.salesforceapp.MasterActivity.EmployeeMaster_Activity;
import com.jalvelor.salesforceapp.Navigation_Activity;
import com.jalvelor.salesforceapp.R;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Employee master: list, filter, view, update roles and distributor mapping. */
public class EmployeeMasterTest extends MasterSteps {

    @Test
    public void updatedRoleAndMappingShowWhenTheEmployeeIsOpenedAgain() {
        ActivityController<Navigation_Activity> home = start(ADMIN, ADMIN_PASSWORD);
        EmployeeMaster_Activity employee = employee(home, "Ravi", "Ravi Kumar(FC003)");
        assertEquals("Ravi Kumar", text(employee, R.id.etxt_employee_name));
        assertTrue(shownText(employee, "Cauvery Traders"));
        tap(employee, R.id.img_edit);
        tap(employee, R.id.lyt_settings);
        Switch leaveApproval = employee.findViewById(R.id.switch_leave_approveind);
        assertFalse(leaveApproval.isChecked());
        leaveApproval.performClick();
        tap(employee, R.id.lyt_profile);
        pick(employee, R.id.auto_zone_txt, "Chennai Central");
        pick(employee, R.id.auto_distri_search_txt, "Chennai Fresh Supply");
        tap(employee, R.id.lyt_add_distri);
        tap(employee, R.id.btn_submit_action);
        assertEquals("Employee updated successfully", lastToast());
        assertTrue(employee.isFinishing());

        employee = tapRow(home.get(), R.id.employeemaster_list, 0, R.id.lyt_empList);
        assertTrue(shownText(employee, "Chennai Fresh Supply"));
        assertTrue(shownText(employee, "Cauvery Traders"));
        assertTrue(((Switch) employee.findViewById(R.id.switch_leave_approveind)).isChecked());
    }

    @Test
    public void filterByDesignationListsOnlyThatDesignation() {
        ActivityController<Navigation_Activity> home = start(ADMIN, ADMIN_PASSWORD);
        rows(open(home, R.id.nav_employee_master), R.id.employeemaster_list);
        tap(home.get(), R.id.img_fillter_icon);
        Dialog filter = ShadowDialog.getLatestDialog();
        settle();
        pick((AutoCompleteTextView) filter.findViewById(R.id.auto_clustersearch_txt), "Sales Executive");
        filter.findViewById(R.id.txt_submit).performClick();
        settle();
        RecyclerView employees = rows(home.get(), R.id.employeemaster_list);
        assertEquals(2, employees.getAdapter().getItemCount());
        assertTrue(shownText(home.get(), "Ravi Kumar(FC003)"));
        assertFalse(shownText(home.get(), "Anita Rao(FC001)"));
    }

    /** Vikram Shah holds the sales manager on/off-boarding access. */
    @Test
    public void turningOnMismatchApprovalKeepsTheOnOffBoardingAccess() {
        ActivityController<Navigation_Activity> home = start(ADMIN, ADMIN_PASSWORD);
        EmployeeMaster_Activity employee = employee(home, "Vikram", "Vikram Shah(FC002)");
        assertTrue(((Switch) employee.findViewById(R.id.switch_onoff_boarding_access_sm)).isChecked());
        tap(employee, R.id.img_edit);
        tap(employee, R.id.lyt_settings);
        employee.findViewById(R.id.switch_mismatch_report_approval_ind).performClick();
        tap(employee, R.id.btn_submit_action);
        assertEquals("Employee updated successfully", lastToast());

        employee = tapRow(home.get(), R.id.employeemaster_list, 0, R.id.lyt_empList);
        assertTrue(((Switch) employee.findViewById(R.id.switch_mismatch_report_approval_ind)).isChecked());
        assertTrue(((Switch) employee.findViewById(R.id.switch_onoff_boarding_access_sm)).isChecked());
    }

    /** The employee master searched for a name, then the first row, which shows as given, opened. */
    static EmployeeMaster_Activity employee(ActivityController<Navigation_Activity> home, String name, String shown) {
        rows(open(home, R.id.nav_employee_master), R.id.employeemaster_list);
        type(home.get(), R.id.etxt_search_employee_name, name);
        assertTrue(shows(home.get(), shown));
        return tapRow(home.get(), R.id.employeemaster_list, 0, R.id.lyt_empList);
    }
}
