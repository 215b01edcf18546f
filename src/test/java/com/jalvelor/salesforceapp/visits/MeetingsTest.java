package com.jalvelor.salesforceapp.visits;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import com.jalvelor.salesforceapp.Navigation_Activity;
import com.jalvelor.salesforceapp.R;

import org.junit.Test;

import java.text.SimpleDateFormat;
import java.util.Date;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Meetings: the list, a meeting's details, an update the server keeps, and the list's filter. */
public class MeetingsTest extends VisitScreenSteps {

    @Test
    public void aMeetingOfTodayIsShownAndUpdated() {
        Navigation_Activity home = fieldHome(EXEC, EXEC_PASSWORD);
        drawer(home, R.id.nav_visit_other_activity);
        Activity meeting = tapRow(home, R.id.meeting_list, 0, R.id.lyt_full_details_lyt);
        idleUntil(() -> shownText(meeting, "New outlet tie-up"));
        assertTrue(shownText(meeting, "Meeting Details"));
        tap(meeting, R.id.img_edit_view);
        type(meeting, R.id.etxt_name_txt, "Mahesh R. Rao");
        type(meeting, R.id.etxt_mobile_No, "99000");
        locate(meeting);
        tap(meeting, R.id.btn_other_submit_action);
        assertEquals("Please enter valid mobile number", lastToast());
        type(meeting, R.id.etxt_mobile_No, "9900011223");
        tap(meeting, R.id.btn_other_submit_action);
        idleUntil(meeting::isFinishing);
        back(home);
        idleUntil(() -> shownText(home, "Mahesh R. Rao"));
        assertTrue(shownText(home, "Mahesh R. Rao"));
        assertTrue(shownText(home, "Karnataka > Bengaluru > Bengaluru North"));
    }

    @Test
    public void theFilterShowsOneEmployeesMeetingsOfTheChosenDays() {
        Navigation_Activity home = home(ADMIN, ADMIN_PASSWORD);
        drawer(home, R.id.nav_visit_other_activity);
        idleUntil(() -> shownText(home, "Mahesh Rao"));
        assertFalse(shownText(home, "Latha Menon"));
        tap(home, R.id.lyt_img_fillter);
        Dialog filter = dialogWith(R.id.auto_zonename_search);
        idleUntil(() -> ((android.widget.AutoCompleteTextView) filter.findViewById(R.id.auto_zonename_search)).getAdapter() != null);
        String yesterday = new SimpleDateFormat("dd-MM-yyyy").format(new Date(System.currentTimeMillis() - 86400000L));
        ((TextView) filter.findViewById(R.id.txt_fromdate)).setText(yesterday);
        pick(filter.findViewById(R.id.auto_employee_search), "Priya Nair");
        filter.findViewById(R.id.txt_action_submit).performClick();
        idleUntil(() -> shownText(home, "Latha Menon"));
        assertFalse(shownText(home, "Mahesh Rao"));
    }
}
