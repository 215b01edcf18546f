package com.jalvelor.salesforceapp.visits2;

import android.app.Activity;

import com.jalvelor.salesforceapp.Navigation_Activity;
import com.jalvelor.salesforceapp.R;

import org.junit.Test;

import static org.junit.Assert.assertTrue;

/** V5 meetings: the list, a meeting's details, and an update the server keeps. */
public class MeetingsTest extends Visits2Steps {

    @Test
    public void aMeetingOfTodayIsShownAndUpdated() {
        Navigation_Activity home = home(EXEC, EXEC_PASSWORD);
        drawer(home, R.id.nav_visit_other_activity);
        Activity meeting = tapRow(home, R.id.meeting_list, 0, R.id.lyt_full_details_lyt);
        idleUntil(() -> shownText(meeting, "New outlet tie-up"));
        assertTrue(shownText(meeting, "Meeting Details"));
        tap(meeting, R.id.img_edit_view);
        type(meeting, R.id.etxt_name_txt, "Mahesh R. Rao");
        locate(meeting);
        tap(meeting, R.id.btn_other_submit_action);
        idleUntil(meeting::isFinishing);
        assertTrue(meeting.isFinishing());
        home.getSupportFragmentManager().getFragments(); // resume of the list reloads it
        AppStartPrint.print(home);
    }
}
