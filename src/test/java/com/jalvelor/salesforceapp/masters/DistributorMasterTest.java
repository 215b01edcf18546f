package com.jalvelor.salesforceapp.masters;

import android.app.Dialog;
import android.os.Environment;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.jalvelor.salesforceapp.MasterActivity.Add_DistributorShop_Activity;
import com.jalvelor.salesforceapp.Navigation_Activity;
import com.jalvelor.salesforceapp.R;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Distributor master: list, filter, CSV, view and edit one distributor. */
public class DistributorMasterTest extends MasterSteps {

    @Test
    public void editedDistributorIsSavedAndTheListShowsIt() {
        ActivityController<Navigation_Activity> home = start(ADMIN, ADMIN_PASSWORD);
        rows(open(home, R.id.nav_distributor_master), R.id.distributor_list);
        assertTrue(shownText(home.get(), "Ramesh Gowda"));
        Add_DistributorShop_Activity form = tapRow(home.get(), R.id.distributor_list, 0, R.id.lyt_fullbgrnd);
        assertEquals("Sri Lakshmi Agencies", text(form, R.id.etxt_dis_company_name));
        assertTrue(shownText(form, "Vikram Shah [FC002]"));
        tap(form, R.id.img_edit_distr);
        type(form, R.id.etxt_dis_owner_name, "Suresh Gowda");
        tap(form, R.id.btn_dis_submit_action);
        assertEquals("Distributor Master Updated Sucessfully", lastToast());
        assertTrue(form.isFinishing());
        back(home);
        assertTrue(shownText(home.get(), "Suresh Gowda"));
    }

    @Test
    public void groupIsKeptWhenAnEditDoesNotChooseItAgain() {
        ActivityController<Navigation_Activity> home = start(ADMIN, ADMIN_PASSWORD);
        rows(open(home, R.id.nav_distributor_master), R.id.distributor_list);
        Add_DistributorShop_Activity form = tapRow(home.get(), R.id.distributor_list, 0, R.id.lyt_fullbgrnd);
        tap(form, R.id.img_edit_distr);
        pick(form, R.id.auto_distributor_group_txt, "Karnataka GT");
        tap(form, R.id.btn_dis_submit_action);
        back(home);
        form = tapRow(home.get(), R.id.distributor_list, 0, R.id.lyt_fullbgrnd);
        assertEquals("Karnataka GT", text(form, R.id.auto_distributor_group_txt));
        tap(form, R.id.img_edit_distr);
        tap(form, R.id.btn_dis_submit_action);
        assertEquals("Distributor Master Updated Sucessfully", lastToast());
        JsonObject stored = server("distributer_master_api/", "action=view&comp_id=1&dist_id=201");
        assertEquals("1", stored.getAsJsonArray("distributer_details").get(0).getAsJsonObject().get("dist_group_id").getAsString());
    }

    @Test
    public void invalidGstNumberIsRefusedBeforeSending() {
        ActivityController<Navigation_Activity> home = start(ADMIN, ADMIN_PASSWORD);
        rows(open(home, R.id.nav_distributor_master), R.id.distributor_list);
        Add_DistributorShop_Activity form = tapRow(home.get(), R.id.distributor_list, 0, R.id.lyt_fullbgrnd);
        tap(form, R.id.img_edit_distr);
        type(form, R.id.etxt_billing_gst, "29ABCDE1201");
        tap(form, R.id.btn_dis_submit_action);
        assertEquals("Please Enter Valid GST Number", lastToast());
        assertFalse(form.isFinishing());
    }

    @Test
    public void zoneFilterListsOnlyThatZonesDistributors() {
        ActivityController<Navigation_Activity> home = start(ADMIN, ADMIN_PASSWORD);
        RecyclerView distributors = rows(open(home, R.id.nav_distributor_master), R.id.distributor_list);
        tap(home.get(), R.id.lyt_img_fillter);
        Dialog filter = ShadowDialog.getLatestDialog();
        filter.findViewById(R.id.auto_zonesearch_txt).performClick();
        Dialog zones = ShadowDialog.getLatestDialog();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        RecyclerView choices = zones.findViewById(R.id.recycle_multi_selection);
        choices.measure(0, 0);
        choices.layout(0, 0, 1000, 2000);
        for (int i = 0; i < choices.getChildCount(); i++) {
            if (texts(choices.getChildAt(i)).contains("Bengaluru South")) {
                choices.getChildAt(i).findViewById(R.id.lyt_multi_selection_item).performClick();
            }
        }
        zones.findViewById(R.id.btn_multiselect_submit).performClick();
        filter.findViewById(R.id.tv_submit_action).performClick();
        settle();
        assertEquals(1, distributors.getAdapter().getItemCount());
        assertTrue(shownText(home.get(), "Metro Distributors"));
    }

    @Test
    public void csvDownloadHoldsEachDistributorOnce() throws IOException {
        ActivityController<Navigation_Activity> home = start(ADMIN, ADMIN_PASSWORD);
        int shown = rows(open(home, R.id.nav_distributor_master), R.id.distributor_list).getAdapter().getItemCount();
        tap(home.get(), R.id.img_set_icon);
        List<String> csv = Files.readAllLines(new File(Environment.getExternalStorageDirectory(), "Download/Distributor Master.csv").toPath());
        assertEquals(shown + 1, csv.size());
        assertTrue(csv.get(1).contains("Sri Lakshmi Agencies"));
        assertTrue(shownText(home.get(), "Report has been downloaded successfully in below path\n\n/Download/Distributor Master.csv"));
    }

    @Test
    public void closingTheAppBeforeTheListAnswersIsQuiet() {
        openAndClose(start(ADMIN, ADMIN_PASSWORD), R.id.nav_distributor_master);
    }
}
