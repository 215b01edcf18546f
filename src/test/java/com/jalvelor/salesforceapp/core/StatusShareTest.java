package com.jalvelor.salesforceapp.core;

import android.app.Dialog;
import android.widget.TextView;

import com.jalvelor.salesforceapp.Navigation_Activity;
import com.jalvelor.salesforceapp.PunchoutStatusShare;
import com.jalvelor.salesforceapp.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;

/** The day's status to share (PunchoutStatusShare), from the attendance tab's share icon. */
public class StatusShareTest extends CoreSteps {

    @Test
    public void shareIconOpensTodaysStatusWithThePlanAndTheDaysCounts() {
        Navigation_Activity home = AttendanceTest.attendance(EXEC, EXEC_PASSWORD);
        home.findViewById(R.id.img_selfie_share).performClick();
        Dialog options = ShadowDialog.getLatestDialog();
        options.findViewById(R.id.lyt_share_punchout).performClick();
        PunchoutStatusShare status = next(home);
        until(() -> shownText(status, "Malleswaram(Sri Lakshmi Agencies)"));
        assertEquals("Ravi Kumar(103)", text(status, R.id.txt_share_emp_name));
        assertEquals("Sri Lakshmi Agencies", text(status, R.id.txt_share_distri_name));
        assertEquals("2", text(status, R.id.txt_totday_outlet_count));
        assertEquals("Rs.1,250", text(status, R.id.txt_totday_order));
        // Computed from the store: the path through today's two reported places, the order lines'
        // pieces times their products' net weights (30 x 0.5 kg + 10 x 0.2 kg), and the productive
        // visits of the month per day with a punch-in.
        assertEquals("2.19", text(status, R.id.txt_km));
        assertEquals("17.00", text(status, R.id.txt_today_total_order_weight));
        assertEquals("1", text(status, R.id.txt_average_productive_outlets));
    }

    @Test
    public void todaysStatusIsShownForSomeoneNotYetPunchedIn() {
        Navigation_Activity home = AttendanceTest.attendance(PROMOTER, PROMOTER_PASSWORD);
        home.findViewById(R.id.img_selfie_share).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.lyt_share_punchout).performClick();
        PunchoutStatusShare status = next(home);
        until(() -> text(status, R.id.txt_share_emp_name).equals("Suresh Babu(105)"));
    }

    static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
