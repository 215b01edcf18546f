package com.jalvelor.salesforceapp.visits;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.AutoCompleteTextView;

import com.google.gson.JsonObject;
import com.jalvelor.salesforceapp.Navigation_Activity;
import com.jalvelor.salesforceapp.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** New-distributor visits: the list, a visit with its activity history, the distributor's form, and a new visit with its photo. */
public class NewDistributorVisitsTest extends VisitScreenSteps {

    @Test
    public void aVisitShowsItsHistoryAndOpensTheDistributorForm() {
        Navigation_Activity home = home(ADMIN, ADMIN_PASSWORD);
        drawer(home, R.id.nav_visit_approach_distri);
        Activity visit = tapRow(home, R.id.visit_approchdistri_list, 0, R.id.lyt_visit_distr_details);
        idleUntil(() -> shownText(visit, "Created"));
        assertTrue(shownText(visit, "Whitefield Cold Chain"));
        assertTrue(shownText(visit, "Owner interested, wants margin sheet"));
        assertTrue(shownText(visit, "Shared the margin sheet"));
        assertTrue(shownText(visit, "Vikram Shah"));
        visit.findViewById(R.id.img_distr_edit_action).performClick();
        Activity distributor = follow(visit);
        idleUntil(() -> shownText(distributor, "Arjun Menon"));
        assertTrue(shownText(distributor, "ITPL Main Road, Whitefield"));
    }

    @Test
    public void aNewVisitIsSavedAndItsPhotoGoesToIt() throws Exception {
        Navigation_Activity home = fieldHome(MANAGER, MANAGER_PASSWORD);
        tap(home, R.id.rly_shortcut_nagivation);
        tap(home, R.id.lyt_add_new_distr);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Activity visit = follow(home);
        AutoCompleteTextView distributors = visit.findViewById(R.id.new_distr_auto_search);
        idleUntil(() -> distributors.getAdapter() != null);
        pick(distributors, "Whitefield Cold Chain");
        tap(visit, R.id.tv_new_distr_notins);
        type(visit, R.id.etxt_commands, "Works with another brand");
        photo(visit, R.id.img_new_distr_img);
        locate(visit);
        tap(visit, R.id.btn_submit_app_action);
        idleUntil(() -> "New Distributor Visit Added Successfully".equals(lastToast()));
        idleUntil(() -> !newVisit().get("visit_photo_path_1").getAsString().isEmpty());
        assertEquals("Works with another brand", newVisit().get("comments").getAsString());
        assertFalse(newVisit().get("visit_photo_path_1").getAsString().isEmpty());
    }

    @Test
    public void aPhotoTakenWhileEditingAVisitGoesToThatVisit() throws Exception {
        Navigation_Activity home = home(ADMIN, ADMIN_PASSWORD);
        drawer(home, R.id.nav_visit_approach_distri);
        Activity visit = tapRow(home, R.id.visit_approchdistri_list, 0, R.id.lyt_visit_distr_details);
        idleUntil(() -> shownText(visit, "Owner interested, wants margin sheet"));
        tap(visit, R.id.img_edit_visit_prospect);
        tap(visit, R.id.tv_new_distr_notins);
        photo(visit, R.id.img_new_distr_img);
        locate(visit);
        tap(visit, R.id.btn_submit_app_action);
        idleUntil(() -> "New Distributor Visit Updated Successfully".equals(lastToast()));
        idleUntil(() -> !todaysVisit().get("visit_photo_path_1").getAsString().isEmpty());
        assertFalse(todaysVisit().get("visit_photo_path_1").getAsString().isEmpty());
    }

    /** The seeded visit of today, first in the list. */
    static JsonObject todaysVisit() {
        return server("sal_new_distributor_visit_api", "action=view&visit_id=2").getAsJsonArray("distributor_visit_details").get(0).getAsJsonObject();
    }

    /** The visit the server keeps after the two seeded ones. */
    static JsonObject newVisit() {
        return server("sal_new_distributor_visit_api", "action=view&visit_id=3").getAsJsonArray("distributor_visit_details").get(0).getAsJsonObject();
    }
}
