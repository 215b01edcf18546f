package com.jalvelor.salesforceapp.masters;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Environment;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvelor.salesforceapp.Navigation_Activity;
import com.jalvelor.salesforceapp.R;
import com.jalvelor.salesforceapp.service.UtilClass;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Collections;
import java.util.List;

import static com.jalvelor.salesforceapp.core.MastersSyncTest.beats;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Beat master: list, CSV, edit, inactivate and create beats. */
public class BeatMasterTest extends MasterSteps {

    @Test
    public void editedBeatNameIsSavedAndTheListReloadsOnce() {
        ActivityController<Navigation_Activity> home = start(ADMIN, ADMIN_PASSWORD);
        RecyclerView beats = rows(open(home, R.id.nav_beat_master), R.id.beatname_list);
        int count = beats.getAdapter().getItemCount();
        Activity beat = tapRow(home.get(), R.id.beatname_list, 0, R.id.lyt_full_lyt);
        assertEquals("Malleswaram", text(beat, R.id.beatname_search_txt));
        tap(beat, R.id.img_edit_view);
        type(beat, R.id.beatname_search_txt, "Malleswaram West");
        tap(beat, R.id.tv_submit_beat_action);
        assertEquals("Beat Name Update Sucessfully", lastToast());
        assertTrue(beat.isFinishing());
        back(home);
        assertTrue(shownText(home.get(), "Malleswaram west"));
        assertEquals(count, beats.getAdapter().getItemCount());
        // Coming back again (nothing saved since) keeps the list as searched.
        type(home.get(), R.id.etxt_search_view, "Malleswaram");
        idleUntil(() -> beats.getAdapter().getItemCount() == 1);
        back(home);
        assertEquals(1, beats.getAdapter().getItemCount());
    }

    @Test
    public void inactivatedBeatShowsInactive() {
        ActivityController<Navigation_Activity> home = start(ADMIN, ADMIN_PASSWORD);
        RecyclerView beats = rows(open(home, R.id.nav_beat_master), R.id.beatname_list);
        int count = beats.getAdapter().getItemCount();
        beats.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.txt_delete).performClick();
        answer(DialogInterface.BUTTON_POSITIVE);
        settle();
        assertEquals("Beat Name Inactive Sucessfully", lastToast());
        assertEquals(count, beats.getAdapter().getItemCount());
        assertTrue(shownText(home.get(), "INACTIVE"));
    }

    @Test
    public void csvDownloadHoldsEachBeatOnce() throws IOException {
        ActivityController<Navigation_Activity> home = start(ADMIN, ADMIN_PASSWORD);
        int count = rows(open(home, R.id.nav_beat_master), R.id.beatname_list).getAdapter().getItemCount();
        tap(home.get(), R.id.img_download_icon);
        List<String> csv = Files.readAllLines(new File(Environment.getExternalStorageDirectory(), "Download/Beat Master.csv").toPath());
        assertEquals(count + 1, csv.size());
        type(home.get(), R.id.etxt_search_view, "Saraswathipuram");
        assertTrue(shows(home.get(), "Karnataka > Mysuru > Mysuru City"));
    }

    @Test
    public void csvDownloadThatCannotBeWrittenSaysSo() throws IOException {
        ActivityController<Navigation_Activity> home = start(ADMIN, ADMIN_PASSWORD);
        rows(open(home, R.id.nav_beat_master), R.id.beatname_list);
        // Shared storage where no Download folder can be made.
        assertTrue(new File(Environment.getExternalStorageDirectory(), "Download").createNewFile());
        tap(home.get(), R.id.img_download_icon);
        assertEquals("Report could not be downloaded", lastToast());
    }

    @Test
    public void failedListRequestSaysSo() {
        ActivityController<Navigation_Activity> home = start(ADMIN, ADMIN_PASSWORD);
        serverDown(() -> open(home, R.id.nav_beat_master));
        assertEquals("Unable to load beat list. Please try again.", lastToast());
    }

    @Test
    public void failedCsvDownloadLeavesTheNextReloadAList() {
        ActivityController<Navigation_Activity> home = start(ADMIN, ADMIN_PASSWORD);
        rows(open(home, R.id.nav_beat_master), R.id.beatname_list);
        serverDown(() -> tap(home.get(), R.id.img_download_icon));
        // A saved beat leaves this marker set, so coming back reloads the list.
        UtilClass.savePreferences(home.get(), "beatmaster_loadstatus", "saveupdate");
        back(home);
        assertFalse(new File(Environment.getExternalStorageDirectory(), "Download/Beat Master.csv").exists());
    }

    @Test
    public void closingTheAppBeforeTheListAnswersIsQuiet() {
        openAndClose(start(ADMIN, ADMIN_PASSWORD), R.id.nav_beat_master);
    }

    @Test
    public void closingTheAppBeforeAnInactivationAnswersIsQuiet() {
        ActivityController<Navigation_Activity> home = start(ADMIN, ADMIN_PASSWORD);
        rows(open(home, R.id.nav_beat_master), R.id.beatname_list).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.txt_delete).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the tap's own task, which sends the request, and closes the app before its answer.
        while (answered()) {
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        home.pause().stop().destroy();
        settle();
    }

    /** The admin works in Bengaluru North; the beat is listed under the zone it was created in. */
    @Test
    public void beatCreatedFromTheDashboardPanelJoinsTheListUnderItsZone() {
        punchIn("101");
        ActivityController<Navigation_Activity> home = start(ADMIN, ADMIN_PASSWORD);
        plus(home.get(), R.id.lyt_add_beat);
        Activity beat = follow(home.get());
        pick(beat, R.id.zone_search_txt, "Chennai Central");
        pick(beat, R.id.distributortype_search_txt, "Distributor");
        pick(beat, R.id.distributorname_search_txt, "Chennai Fresh Supply");
        type(beat, R.id.beatname_search_txt, "Anna Nagar");
        tap(beat, R.id.lyt_beat_lyt_add);
        tap(beat, R.id.tv_submit_beat_action);
        assertEquals("Beat Name Added Sucessfully", lastToast());
        rows(open(home, R.id.nav_beat_master), R.id.beatname_list);
        type(home.get(), R.id.etxt_search_view, "Anna Nagar");
        assertTrue(shows(home.get(), "Anna Nagar"));
        assertTrue(shownText(home.get(), "Tamil Nadu > Chennai > Chennai Central"));
    }

    /** A field executive's rename refreshes the offline beats of the renamed beat's distributor. */
    @Test
    public void beatRenamedByAnExecutiveReplacesItsOfflineRow() {
        ActivityController<Navigation_Activity> home = start(EXEC, EXEC_PASSWORD);
        idleUntil(() -> !beats(home.get()).isEmpty());
        List<String> offline = beats(home.get());
        Activity beat = tapRow(open(home, R.id.nav_beat_master), R.id.beatname_list, 1, R.id.lyt_full_lyt);
        assertEquals("Rajajinagar", text(beat, R.id.beatname_search_txt));
        tap(beat, R.id.img_edit_view);
        type(beat, R.id.beatname_search_txt, "Rajajinagar West");
        tap(beat, R.id.tv_submit_beat_action);
        assertEquals("Beat Name Update Sucessfully", lastToast());
        offline.set(offline.indexOf("Rajajinagar"), "Rajajinagar West");
        Collections.sort(offline);
        List<String> after = beats(home.get());
        Collections.sort(after);
        assertEquals(offline, after);
    }
}
