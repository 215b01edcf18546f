package com.jalvelor.salesforceapp.visits;

import android.app.Activity;

import com.google.gson.JsonObject;
import com.jalvelor.salesforceapp.Navigation_Activity;
import com.jalvelor.salesforceapp.R;
import com.jalvelor.salesforceapp.service.UtilClass;

import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.time.LocalDate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Office visits: the list and a record's details, from the server stand-in; adding one. */
public class OfficeVisitsTest extends VisitScreenSteps {

    @Test
    public void aRecordOfTheListShowsItsDetails() {
        Navigation_Activity home = home(ADMIN, ADMIN_PASSWORD);
        drawer(home, R.id.nav_visit_office_activity);
        Activity details = tapRow(home, R.id.officevisit_list, 0, R.id.lyt_visit_details);
        idleUntil(() -> shownText(details, "Stock auditor"));
        assertTrue(shownText(details, "Stock auditor"));
        assertTrue(shownText(details, "Bengaluru Regional Office"));
    }

    @Test
    public void aVisitAddedFromTheDashboardIsStored() throws IOException {
        Navigation_Activity home = fieldHome(EXEC, EXEC_PASSWORD);
        tap(home, R.id.rly_shortcut_nagivation);
        assertTrue(home.findViewById(R.id.lyt_add_office_visit_admin).isShown());
        tap(home, R.id.lyt_add_office_visit_admin);
        Activity visit = follow(home);
        pick(visit.findViewById(R.id.office_auto_search), "Mysuru Depot");
        type(visit, R.id.etxt_visiting_person, "Depot manager");
        type(visit, R.id.etxt_commands, "Cold room check");
        photo(visit, R.id.img_visit_office_photo);
        locate(visit);
        idleUntil(() -> (int) ReflectionHelpers.getField(visit, "printPhotoTaskCount") == 0);
        tap(visit, R.id.btn_submit);
        idleUntil(() -> "Office visit added successfully".equals(lastToast()));
        assertEquals("Office visit added successfully", lastToast());
        JsonObject stored = server("sal_office_visit_api", "action=view&sov_id=" + UtilClass.getPreferences(visit, "sov_id", null))
                .getAsJsonArray("office_visiting_details").get(0).getAsJsonObject();
        assertEquals("Mysuru Depot", stored.get("office_name").getAsString());
        assertEquals("Depot manager", stored.get("visiting_person_name").getAsString());
        assertEquals("Cold room check", stored.get("comments").getAsString());
        assertTrue(stored.get("visit_start_time").getAsString().startsWith(LocalDate.now().toString()));
    }
}
