package com.jalvelor.salesforceapp.core;

import android.widget.EditText;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvelor.salesforceapp.Apply_Leave_Activity;
import com.jalvelor.salesforceapp.Navigation_Activity;
import com.jalvelor.salesforceapp.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Own leave (Apply_Leave_Activity) and leave approval (Leave_Approved_Fragment). */
public class LeaveTest extends CoreSteps {

    @Test
    public void executiveAppliesForLeaveSeesItListedAndCancelsIt() {
        Apply_Leave_Activity leave = applyLeave(EXEC2, EXEC2_PASSWORD);
        until(() -> shownText(leave, "Medical check-up"));
        fill(leave, R.id.radio_leave, 2, 2, 3, "Cousin's wedding");
        leave.findViewById(R.id.tv_add_leave_action).performClick();
        until(() -> shownText(leave, "Cousins wedding"));
        assertEquals("Leave applied successfully", lastToast());

        RecyclerView list = leave.findViewById(R.id.leave_history_list);
        row(list, "Cousins wedding").findViewById(R.id.lyt_cancel_lyt).performClick();
        yes();
        until(() -> shownText(leave, "CANCELLED"));
        assertEquals("Leave cancelled successfully", lastToast());
    }

    @Test
    public void applyingWantsTypeCategoryDatesInOrderAndAWeekOffDay() {
        Apply_Leave_Activity leave = applyLeave(PROMOTER, PROMOTER_PASSWORD);
        leave.findViewById(R.id.tv_add_leave_action).performClick();
        assertEquals("Please select leave type", lastToast());
        leave.findViewById(R.id.radio_leave).performClick();
        leave.findViewById(R.id.tv_add_leave_action).performClick();
        assertEquals("Please select leave category", lastToast());
        fill(leave, R.id.radio_leave, 1, 5, 4, "Trip");
        leave.findViewById(R.id.tv_add_leave_action).performClick();
        assertEquals("TO DATE should be greater than FROM DATE", lastToast());
        leave.findViewById(R.id.radio_week_off).performClick();
        leave.findViewById(R.id.tv_add_leave_action).performClick();
        assertEquals("Please select week off from", lastToast());
    }

    @Test
    public void managerRejectsOnlyWithAReasonAndApprovesTheTeamsLeave() {
        Navigation_Activity home = home(MANAGER, MANAGER_PASSWORD);
        settle(1000);
        drawer(home, R.id.nav_leave_approve);
        until(() -> shownText(home, "Family function"));
        RecyclerView list = home.findViewById(R.id.recy_leaveapprove_list);
        row(list, "Ravi Kumar").findViewById(R.id.lyt_full_lyt).performClick();
        home.findViewById(R.id.radio_reject).performClick();
        home.findViewById(R.id.txt_leave_approve_submit).performClick();
        assertEquals("Please enter reject reason", lastToast());

        home.findViewById(R.id.radio_approve).performClick();
        home.findViewById(R.id.txt_leave_approve_submit).performClick();
        until(() -> "Leave approved successfully".equals(lastToast()));
        until(() -> shownText(home, "No leave requests"));
        home.findViewById(R.id.txt_approved).performClick();
        settle(300);
        assertTrue(shownText(home, "Family function"));
        assertTrue(shownText(home, "Medical check-up"));

        // Rejecting Suresh's sick leave leaves his casual leave of this month approved.
        EditText search = home.findViewById(R.id.etxt_employee_search);
        search.setText("suresh");
        until(() -> shownText(home, "Viral fever"));
        row(list, "Viral fever").findViewById(R.id.lyt_full_lyt).performClick();
        home.findViewById(R.id.radio_reject).performClick();
        ((EditText) home.findViewById(R.id.etxt_reject_reason)).setText("Stock audit");
        home.findViewById(R.id.txt_leave_approve_submit).performClick();
        until(() -> shownText(home, "No leave requests"));
        home.findViewById(R.id.txt_approved).performClick();
        search.setText("suresh");
        until(() -> shownText(home, "Village festival") && !shownText(home, "Viral fever"));
    }

    @Test
    public void failedApprovalSaysSo() {
        Navigation_Activity home = home(MANAGER, MANAGER_PASSWORD);
        approvedLeave(home, "Medical check-up");
        serverDown(() -> {
            home.findViewById(R.id.txt_leave_approve_submit).performClick();
            until(() -> answered());
        });
        assertEquals("Unable to update leave. Please try again.", lastToast());
    }

    @Test
    public void closingTheAppBeforeTheListAnswersIsQuiet() {
        ActivityController<Navigation_Activity> home = Robolectric.buildActivity(Navigation_Activity.class,
                logIn(loginScreen(), COMPANY, MANAGER, MANAGER_PASSWORD)).setup();
        settle(1000);
        openAndClose(home, R.id.nav_leave_approve);
    }

    @Test
    public void closingTheAppBeforeTheApprovalAnswersIsQuiet() {
        ActivityController<Navigation_Activity> screen = Robolectric.buildActivity(Navigation_Activity.class,
                logIn(loginScreen(), COMPANY, MANAGER, MANAGER_PASSWORD)).setup();
        Navigation_Activity home = screen.get();
        // Approving an approved leave again leaves the seeded leaves as they were for the other cases.
        approvedLeave(home, "Medical check-up");
        home.findViewById(R.id.txt_leave_approve_submit).performClick();
        screen.pause().stop().destroy();
        until(() -> answered());
    }

    /** Opens leave approval, its approved tab, the leave with this reason, and chooses approve. */
    static void approvedLeave(Navigation_Activity home, String reason) {
        settle(1000);
        drawer(home, R.id.nav_leave_approve);
        until(() -> answered());
        home.findViewById(R.id.txt_approved).performClick();
        until(() -> shownText(home, reason));
        row(home.findViewById(R.id.recy_leaveapprove_list), reason).findViewById(R.id.lyt_full_lyt).performClick();
        home.findViewById(R.id.radio_approve).performClick();
    }

    /** Logs in, opens the attendance tab and its "Apply Leave" link; waits for the own leave list. */
    static Apply_Leave_Activity applyLeave(String user, String password) {
        Navigation_Activity home = AttendanceTest.attendance(user, password);
        home.findViewById(R.id.tv_apply_leave).performClick();
        Apply_Leave_Activity leave = next(home);
        settle(500);
        return leave;
    }

    /** Chooses the type, the category (spinner position), from / to dates (days from today) and reason. */
    static void fill(Apply_Leave_Activity leave, int type, int category, int fromDays, int toDays, String reason) {
        leave.findViewById(type).performClick();
        ((Spinner) leave.findViewById(R.id.spn_leave_category_txt)).setSelection(category);
        date(leave.findViewById(R.id.tv_from_date), fromDays);
        date(leave.findViewById(R.id.tv_to_date), toDays);
        ((EditText) leave.findViewById(R.id.etxt_reason_leave)).setText(reason);
        settle(200);
    }

    /** The shown row of a list that holds this text. */
    static android.view.View row(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError(text + " is not listed");
    }
}
