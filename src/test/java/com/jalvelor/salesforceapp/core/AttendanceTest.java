package com.jalvelor.salesforceapp.core;

import android.app.Dialog;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvelor.salesforceapp.Navigation_Activity;
import com.jalvelor.salesforceapp.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Punch in / out with selfie, today's plan and odometer (AttendanceFragment, AttendanceTodayPlanPopUp). */
public class AttendanceTest extends CoreSteps {

    @Test
    public void punchInSendsThePlanSelfieAndOdometerAndTheServerShowsThemBack() throws Exception {
        Navigation_Activity home = attendance(EXEC2, EXEC2_PASSWORD);
        assertTrue(shownText(home, "Punch-In"));
        addPlan(home, "Beat Visit", "Metro Distributors", "Jayanagar");
        assertTrue(shownText(home, "Jayanagar"));
        photo(home, R.id.img_selfie_image);
        ((EditText) home.findViewById(R.id.etxt_start_odometer)).setText("8470");
        photo(home, R.id.img_start_odometer_photo);
        fix(12.93, 77.58);
        home.findViewById(R.id.btn_punch_inout).performClick();
        assertTrue(shownText(home, "Do you want to Punch In today?"));
        yes();
        until(() -> shownText(home, "Punch-Out") && shownText(home, "Share Punch-in Photo"));

        Navigation_Activity again = attendance(EXEC2, EXEC2_PASSWORD);
        assertTrue(shownText(again, "Punch-Out"));
        assertTrue(shownText(again, "Beat Visit"));
        assertTrue(shownText(again, "Jayanagar"));
        assertEquals("8470", ((EditText) again.findViewById(R.id.etxt_start_odometer)).getText().toString());
    }

    @Test
    public void punchOutWantsAnEndReadingAboveTheStartThenOffersTheDaysStatusAndFreesThePlans() throws Exception {
        Navigation_Activity home = attendance(EXEC, EXEC_PASSWORD);
        assertEquals("12098", ((EditText) home.findViewById(R.id.etxt_start_odometer)).getText().toString());
        fix(13.0, 77.57);
        ((EditText) home.findViewById(R.id.etxt_end_odometer)).setText("12000");
        photo(home, R.id.img_end_odometer_photo);
        home.findViewById(R.id.btn_punch_inout).performClick();
        assertEquals("Please enter End KM value greater than Start KM value", lastToast());

        ((EditText) home.findViewById(R.id.etxt_end_odometer)).setText("12150");
        home.findViewById(R.id.btn_punch_inout).performClick();
        yes();
        until(() -> shownText(home, "Punch-In") && shownText(home, "Share Today Status"));

        Navigation_Activity again = attendance(EXEC, EXEC_PASSWORD);
        assertTrue(shownText(again, "Punch-In"));
        assertTrue(((TextView) again.findViewById(R.id.tv_lastupdate)).getText().toString().startsWith("Last Punch-Out Time :" + today()));

        RecyclerView plans = again.findViewById(R.id.todayplans_list);
        LeaveTest.row(plans, "Malleswaram").findViewById(R.id.img_plan_delete).performClick();
        yes();
        until(() -> !shownText(again, "Malleswaram"));
        assertEquals("Today Plan Delete Sucessfully", lastToast());
        assertTrue(shownText(again, "Distributor Visit"));
    }

    @Test
    public void punchInWantsALocationASelfieAndAPlanAndRefusesAPlanTwice() throws Exception {
        Navigation_Activity home = attendance(PROMOTER, PROMOTER_PASSWORD);
        ((EditText) home.findViewById(R.id.etxt_start_odometer)).setText("500");
        home.findViewById(R.id.btn_punch_inout).performClick();
        assertEquals("Fetching details - please try after few seconds.", lastToast());
        fix(12.30, 76.65);
        home.findViewById(R.id.btn_punch_inout).performClick();
        assertEquals("Please Take Selfie Photo", lastToast());
        photo(home, R.id.img_selfie_image);
        home.findViewById(R.id.btn_punch_inout).performClick();
        assertEquals("Please Provide Today Plan", lastToast());

        addPlan(home, "Distributor Visit", null, "Sri Lakshmi Agencies");
        addPlan(home, "Distributor Visit", null, "Sri Lakshmi Agencies");
        assertEquals("Distributor  name already added", lastToast());
        home.findViewById(R.id.btn_punch_inout).performClick();
        assertEquals("Please capture vehicle start odometer value", lastToast());
    }

    @Test
    public void aPlanRefusedForAMissingBeatKeepsTheDialogAndIsAddedOnceTheBeatIsPicked() {
        Navigation_Activity home = attendance(EXEC2, EXEC2_PASSWORD);
        home.findViewById(R.id.img_add_plans_action).performClick();
        Dialog popup = ShadowDialog.getLatestDialog();
        settle(500);
        pick(popup.findViewById(R.id.spn_selection_type), "Beat Visit");
        pick(popup.findViewById(R.id.spn_distributor_base_beat), "Metro Distributors");
        popup.findViewById(R.id.txt_today_plan_submit).performClick();
        assertEquals("Please Select Beat Name", lastToast());
        assertTrue(popup.isShowing());

        pick((AutoCompleteTextView) popup.findViewById(R.id.spn_distributor_route), "Jayanagar");
        popup.findViewById(R.id.txt_today_plan_submit).performClick();
        settle(300);
        assertFalse(popup.isShowing());
        assertTrue(texts(home.findViewById(R.id.todayplans_list)).contains("Jayanagar"));
    }

    /** Logs in and opens the attendance tab once today's status has arrived. */
    static Navigation_Activity attendance(String user, String password) {
        Navigation_Activity home = home(user, password);
        settle(1000);
        tab(home, R.id.navigation_attendance);
        until(() -> shownText(home, "Punch-In") || shownText(home, "Punch-Out"));
        return home;
    }

    /** Taps "+", chooses the plan type, the distributor for a beat, and the target, and submits. */
    static void addPlan(Navigation_Activity home, String type, String distributor, String target) {
        home.findViewById(R.id.img_add_plans_action).performClick();
        Dialog popup = ShadowDialog.getLatestDialog();
        settle(500);
        pick(popup.findViewById(R.id.spn_selection_type), type);
        if (distributor != null) {
            pick(popup.findViewById(R.id.spn_distributor_base_beat), distributor);
        }
        pick((AutoCompleteTextView) popup.findViewById(R.id.spn_distributor_route), target);
        popup.findViewById(R.id.txt_today_plan_submit).performClick();
        settle(300);
    }

    static String today() {
        return new java.text.SimpleDateFormat("dd-MM-yyyy").format(new java.util.Date());
    }
}
