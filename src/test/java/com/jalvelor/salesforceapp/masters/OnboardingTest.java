package com.jalvelor.salesforceapp.masters;

import android.content.DialogInterface;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.jalvelor.salesforceapp.Navigation_Activity;
import com.jalvelor.salesforceapp.OnboardingOffboarding.Employee_Onboarding_Activity;
import com.jalvelor.salesforceapp.R;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** O1 employee onboarding: the request, the list filtered by reporting person, and its approval along the chain. */
public class OnboardingTest extends AdministrationSteps {

    @Test
    public void onboardingRequestIsRaisedAndListed() {
        Navigation_Activity home = synced(MANAGER, MANAGER_PASSWORD);
        open(home, R.id.nav_employee_onboading, "Kiran Patil");
        home.img_set_icon.performClick();
        Employee_Onboarding_Activity form = next(home, Employee_Onboarding_Activity.class);
        AutoCompleteTextView reporting = form.findViewById(R.id.auto_reporting_sales_person_txt);
        idleUntil(() -> reporting.getAdapter() != null);
        ((EditText) form.findViewById(R.id.etxt_emp_name)).setText("Meena Iyer");
        ((EditText) form.findViewById(R.id.etxt_emp_contact_personal)).setText("9845012345");
        ((EditText) form.findViewById(R.id.etxt_emp_emailPersonal)).setText("meena@mail.example");
        pick(form.findViewById(R.id.auto_fun_designation_txt), "Sales Executive");
        pick(form.findViewById(R.id.auto_hr_designation_txt), "Executive");
        form.findViewById(R.id.etxt_emp_joiningDate).performClick();
        acceptDate();
        pick(reporting, "Vikram Shah");
        form.findViewById(R.id.btn_confirm).performClick();
        idleUntil(form::isFinishing);
        open(home, R.id.nav_employee_onboading, "Meena Iyer");
        assertTrue(listed(home).contains("Meena Iyer"));
        filterBy(home, R.id.auto_reportingsalesperson, "Anita Rao", R.id.txt_action_submit_action);
        idleUntil(() -> !listed(home).contains("Meena Iyer"));
        assertFalse("Meena reports to Vikram Shah", listed(home).contains("Meena Iyer"));
    }

    @Test
    public void cancellingARequestAsksForAReason() {
        Navigation_Activity home = synced(MANAGER, MANAGER_PASSWORD);
        open(home, R.id.nav_employee_onboading, "Kiran Patil");
        rowWith(home.findViewById(R.id.nav_host_fragment), "Kiran Patil").findViewById(R.id.lyt_full_details_lyt).performClick();
        Employee_Onboarding_Activity form = next(home, Employee_Onboarding_Activity.class);
        AutoCompleteTextView status = form.findViewById(R.id.auto_status_search_txt);
        idleUntil(() -> status.getAdapter() != null && shownText(form, "Kiran Patil"));
        form.findViewById(R.id.img_edit_onboarding).performClick();
        pick(status, "SM Cancelled");
        form.findViewById(R.id.btn_confirm).performClick();
        assertTrue(shownText(form, "Please Enter Valid Reason for On-Board Cancelled"));
        press(DialogInterface.BUTTON_NEGATIVE);
        ((EditText) form.findViewById(R.id.etxt_reason)).setText("Candidate declined");
        form.findViewById(R.id.btn_confirm).performClick();
        idleUntil(form::isFinishing);
        JsonObject stored = server("sal_on_off_board_api", "{\"action\":\"view\",\"comp_id\":\"1\",\"emp_id\":\"102\",\"sob_id\":\"1\"}")
                .getAsJsonArray("on_off_board_details").get(0).getAsJsonObject();
        assertEquals("SM Cancelled", stored.get("status").getAsString());
        assertEquals("Candidate declined", stored.get("reject_reason").getAsString());
    }
}
