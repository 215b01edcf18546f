package com.jalvelor.salesforceapp.masters2;

import android.widget.AutoCompleteTextView;
import android.widget.EditText;

import com.jalvelor.salesforceapp.Navigation_Activity;
import com.jalvelor.salesforceapp.OnboardingOffboarding.Employee_Onboarding_Activity;
import com.jalvelor.salesforceapp.R;

import org.junit.Test;

import static org.junit.Assert.assertTrue;

/** O1 employee onboarding: the request, and its approval along the chain. */
public class OnboardingTest extends Steps {

    @Test
    public void onboardingRequestIsRaisedAndListed() {
        Navigation_Activity home = home(MANAGER, MANAGER_PASSWORD);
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
        System.out.println("DBG " + texts(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView()));
        assertTrue(form.isFinishing());
        open(home, R.id.nav_employee_onboading, "Meena Iyer");
        assertTrue(shownText(home, "Meena Iyer"));
    }
}
