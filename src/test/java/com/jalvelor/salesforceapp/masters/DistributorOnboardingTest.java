package com.jalvelor.salesforceapp.masters;

import android.widget.AutoCompleteTextView;
import android.widget.EditText;

import com.jalvelor.salesforceapp.Navigation_Activity;
import com.jalvelor.salesforceapp.OnboardingOffboarding.Distributor_OnBoarding_Activity;
import com.jalvelor.salesforceapp.R;
import com.jalvelor.salesforceapp.service.UtilClass;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** O3 distributor onboarding: a sales manager's request, then its details; the list loaded twice at once. */
public class DistributorOnboardingTest extends AdministrationSteps {

    @Test
    public void requestIsSubmittedWithItsZoneEmployeeAndShownAgain() {
        Navigation_Activity home = synced(MANAGER, MANAGER_PASSWORD);
        open(home, R.id.nav_distributor_onboard_menu, "Hosur Road Agencies");
        home.img_set_icon.performClick();
        Distributor_OnBoarding_Activity form = next(home, Distributor_OnBoarding_Activity.class);
        AutoCompleteTextView zone = form.findViewById(R.id.auto_zone_txt);
        AutoCompleteTextView employee = form.findViewById(R.id.auto_employee_txt);
        idleUntil(() -> zone.getAdapter() != null);
        ((EditText) form.findViewById(R.id.etxt_company_name)).setText("Jayanagar Foods");
        ((EditText) form.findViewById(R.id.etxt_owner_name)).setText("Harish");
        ((EditText) form.findViewById(R.id.etxt_contact)).setText("9880055667");
        ((EditText) form.findViewById(R.id.etxt_address)).setText("11th Main, Jayanagar");
        pick(form.findViewById(R.id.auto_distribution_type_txt), "Distributor");
        choose(form, R.id.auto_route_txt, "Bengaluru City");
        form.findViewById(R.id.img_add_route).performClick();
        pick(zone, "Bengaluru South");
        idleUntil(() -> employee.getAdapter() != null && employee.getAdapter().getCount() > 0);
        pick(employee, "Priya Nair");
        form.findViewById(R.id.img_add_zone_employee).performClick();
        form.findViewById(R.id.btn_submit).performClick();
        idleUntil(form::isFinishing);
        open(home, R.id.nav_distributor_onboard_menu, "Jayanagar Foods");
        rowWith(home.findViewById(R.id.nav_host_fragment), "Jayanagar Foods").findViewById(R.id.lyt_full_details_lyt).performClick();
        Distributor_OnBoarding_Activity view = next(home, Distributor_OnBoarding_Activity.class);
        idleUntil(() -> listed(view).contains("Priya Nair"));
        assertTrue(listed(view).contains("Jayanagar Foods"));
        assertTrue(listed(view).contains("Bengaluru City"));
    }

    @Test
    public void listLoadedTwiceAtOnceShowsEachRequestOnce() {
        ActivityController<Navigation_Activity> home = Robolectric.buildActivity(Navigation_Activity.class,
                logIn(loginScreen(), COMPANY, MANAGER, MANAGER_PASSWORD)).setup();
        idleUntil(() -> "Masters Sync Successfully".equals(lastToast()));
        open(home.get(), R.id.nav_distributor_onboard_menu, "Hosur Road Agencies");
        // A submitted request leaves this flag set, so each return to the list reloads it: here
        // two returns before the first answer.
        UtilClass.savePreferences(home.get(), "distributoronboarding_loadstatus", "sava_onoffboarding");
        home.pause().resume().pause().resume();
        idleUntil(() -> answered());
        assertEquals(1, Collections.frequency(listed(home.get()), "Hosur Road Agencies"));
    }

    @Test
    public void closingTheAppBeforeTheListAnswersIsQuiet() {
        ActivityController<Navigation_Activity> home = Robolectric.buildActivity(Navigation_Activity.class,
                logIn(loginScreen(), COMPANY, MANAGER, MANAGER_PASSWORD)).setup();
        idleUntil(() -> "Masters Sync Successfully".equals(lastToast()));
        openAndClose(home, R.id.nav_distributor_onboard_menu);
    }
}
