package com.jalvelor.salesforceapp.masters;

import android.content.DialogInterface;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.jalvelor.salesforceapp.Navigation_Activity;
import com.jalvelor.salesforceapp.OnboardingOffboarding.Employee_Offboarding_Activity;
import com.jalvelor.salesforceapp.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** O2 employee offboarding: the leaver's distributors are remapped before the request goes in. */
public class OffboardingTest extends AdministrationSteps {

    @Test
    public void offboardingRemapsTheLeaversDistributors() {
        Navigation_Activity home = synced(MANAGER, MANAGER_PASSWORD);
        open(home, R.id.nav_employee_offboading, "Sunil Rao");
        home.img_set_icon.performClick();
        Employee_Offboarding_Activity form = next(home, Employee_Offboarding_Activity.class);
        AutoCompleteTextView leaver = form.findViewById(R.id.employee_search_txt);
        idleUntil(() -> leaver.getAdapter() != null);
        pick(leaver, "Ravi Kumar");
        idleUntil(() -> listed(form).contains("Cauvery Traders"));
        for (int i = 0; i < 2; i++) {
            row(form.findViewById(R.id.recy_distributor_list), i).findViewById(R.id.lyt_change_mapping).performClick();
            pick(ShadowDialog.getLatestDialog().findViewById(R.id.employee_search_txt), "Priya Nair");
            press(DialogInterface.BUTTON_POSITIVE);
        }
        form.findViewById(R.id.txt_leaving_date).performClick();
        acceptDate();
        ((EditText) form.findViewById(R.id.etxt_lieving_reason)).setText("Relocating");
        form.findViewById(R.id.btn_confirm).performClick();
        idleUntil(form::isFinishing);
        open(home, R.id.nav_employee_offboading, "Ravi Kumar");
        assertTrue(listed(home).contains("Ravi Kumar"));
        JsonArray remapped = server("sal_on_off_board_api", "{\"action\":\"offBoadingview\",\"comp_id\":\"1\",\"sob_id\":\"12\"}").getAsJsonArray("dist_list");
        assertEquals(2, remapped.size());
        for (JsonElement distributor : remapped) {
            assertEquals("Priya Nair", distributor.getAsJsonObject().get("mapping_person_name").getAsString());
        }
    }
}
