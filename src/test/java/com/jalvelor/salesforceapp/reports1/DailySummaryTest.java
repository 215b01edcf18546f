package com.jalvelor.salesforceapp.reports1;

import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import com.jalvelor.salesforceapp.Navigation_Activity;
import com.jalvelor.salesforceapp.R;
import com.jalvelor.salesforceapp.Report.DailySummarizeReport_Activity;
import com.jalvelor.salesforceapp.Report.Summarize_Monthly_Report_Activity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** R3 daily report and month-to-date summarized report. */
public class DailySummaryTest extends ReportSteps {

    @Test
    public void dailyReportShowsEachEmployeesDayOfTheChosenMarketAndTheTeamTotals() {
        Navigation_Activity home = open(R.id.nav_visit_daily_report);
        assertEquals("Daily Report", text(home, R.id.text_header_title));
        select(home, R.id.spn_state_spn, "Karnataka");
        select(home, R.id.spn_market_spn, "Bengaluru");
        DailySummarizeReport_Activity report = follow(home, R.id.btn_submit, DailySummarizeReport_Activity.class);
        assertEquals(4, rows(report, R.id.listvivew_sumerizedreport));
        assertTrue(row(report, R.id.listvivew_sumerizedreport, 2).containsAll(Arrays.asList("FC003", "Ravi Kumar", "2")));
        assertEquals("3", text(report, R.id.txt_total_outlet_visit));
        assertEquals("1", text(report, R.id.txt_total_distributor_visit));
        assertEquals("2", text(report, R.id.txt_total_order_count));
        assertEquals("₹ 2,230.00", text(report, R.id.txt_total_order_amount));
    }

    @Test
    public void summarizedTabCountsFromTheFirstOfTheMonthForTheChosenZone() {
        Navigation_Activity home = open(R.id.nav_visit_daily_report);
        tap(home, R.id.tv_summarized_report);
        Summarize_Monthly_Report_Activity report = follow(home, R.id.btn_submit, Summarize_Monthly_Report_Activity.class);
        LocalDate today = LocalDate.now();
        boolean yesterday = today.minusDays(1).getMonth() == today.getMonth(), twoDaysAgo = today.minusDays(2).getMonth() == today.getMonth();
        int ravisVisits = 2 + (yesterday ? 1 : 0) + (twoDaysAgo ? 1 : 0);
        assertTrue(row(report, R.id.listvivew_sumerizedreport, 2).containsAll(Arrays.asList("Ravi Kumar", String.valueOf(ravisVisits))));

        select(home, R.id.spn_state_spn, "Karnataka");
        select(home, R.id.spn_market_spn, "Bengaluru");
        select(home, R.id.spn_zone_spn, "Bengaluru South");
        Summarize_Monthly_Report_Activity south = follow(home, R.id.btn_submit, Summarize_Monthly_Report_Activity.class);
        assertEquals(1, rows(south, R.id.listvivew_sumerizedreport));
        View priya = rowView(south, R.id.listvivew_sumerizedreport, 0);
        assertEquals("Priya Nair", ((TextView) priya.findViewById(R.id.tv_emp_name)).getText().toString());
        // Her days' punches: 09:40 to 01:30 PM today, 09:30 to 06:05 PM yesterday.
        assertEquals(yesterday ? "12:25" : "3:50", ((TextView) priya.findViewById(R.id.wrking_hrs)).getText().toString());
        // Two days ago she visited Chennai Fresh Supply, which has no cold room.
        assertEquals(twoDaysAgo ? "1" : "0", ((TextView) priya.findViewById(R.id.noncold_stre_visit)).getText().toString());
    }

    @Test
    public void aStartLaterThanNowIsRefused() {
        Navigation_Activity home = open(R.id.nav_visit_daily_report);
        for (int field : new int[]{R.id.tv_strttime1, R.id.tv_endtime1}) {
            tap(home, field);
            TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
            picker.updateTime(23, 59);
            picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        }
        tap(home, R.id.btn_submit);
        assertEquals("FROM DateTime should not be future DateTime", lastToast());
        assertNull(shadowOf(home).getNextStartedActivity());
    }
}
