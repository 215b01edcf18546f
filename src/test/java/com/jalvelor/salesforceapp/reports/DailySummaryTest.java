package com.jalvelor.salesforceapp.reports;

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
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Daily report and month-to-date summarized report. */
public class DailySummaryTest extends ReportSteps {

    @Test
    public void dailyReportShowsEachEmployeesDayOfTheChosenMarketAndTheTeamTotals() {
        Navigation_Activity home = open(R.id.nav_visit_daily_report);
        assertEquals("Daily Report", text(home, R.id.text_header_title));
        // Everyone's day: Suresh's approved sick leave runs from yesterday to tomorrow.
        DailySummarizeReport_Activity all = follow(home, R.id.btn_submit, DailySummarizeReport_Activity.class);
        assertEquals(Arrays.asList("Suresh Babu", "APPROVED", "LEAVE", "Viral fever"), cells(rowView(all, R.id.listvivew_sumerizedreport, 4),
                R.id.tv_emp_name, R.id.tv_leave_status, R.id.tv_leave_type, R.id.tv_leave_reason));
        select(home, R.id.spn_state_spn, "Karnataka");
        select(home, R.id.spn_market_spn, "Bengaluru");
        DailySummarizeReport_Activity report = follow(home, R.id.btn_submit, DailySummarizeReport_Activity.class);
        assertEquals(4, rows(report, R.id.listvivew_sumerizedreport));
        assertTrue(row(report, R.id.listvivew_sumerizedreport, 2).containsAll(Arrays.asList("FC003", "Ravi Kumar", "2")));
        assertEquals("3", text(report, R.id.txt_total_outlet_visit));
        assertEquals("1", text(report, R.id.txt_total_distributor_visit));
        assertEquals("2", text(report, R.id.txt_total_order_count));
        assertEquals("₹ 2,230.00", text(report, R.id.txt_total_order_amount));
        // Ravi's day: a collection of 500, 40 pieces ordered, one order at the outlet and one away
        // from it, an outlet universe survey, an office visit, market intelligence, stock taken at
        // two outlets, a return of 128, no general visit; his leave is days ahead.
        assertEquals(Arrays.asList("Karnataka", "Bengaluru", "Bengaluru North", "1", "Rs.500", "40", "1", "1", "1", "1", "1", "2", "Rs.128", "0", "-"),
                cells(rowView(report, R.id.listvivew_sumerizedreport, 2), R.id.tv_state, R.id.tv_market, R.id.tv_zone, R.id.tv_collection_count,
                        R.id.tv_collection_amount, R.id.txt_order_qty_in_pcs, R.id.txt_inside_visit_count, R.id.txt_outside_visit_count,
                        R.id.txt_outlet_universe_count, R.id.txt_office_visit_count, R.id.txt_market_intelligence_count,
                        R.id.txt_outlet_stock_count, R.id.txt_return_amount, R.id.txt_general_visit_count, R.id.tv_leave_status));
        // Priya punched in at 09:40 at 8452 km and out at 01:30 PM at 8470 km; one modern trade visit.
        assertEquals(Arrays.asList("3:50", "8452", "8470", "18", "Bengaluru", "Bengaluru", "self", "1"),
                cells(rowView(report, R.id.listvivew_sumerizedreport, 3), R.id.txt_attendance_total_hrs, R.id.txt_start_odometer,
                        R.id.txt_end_odometer, R.id.txt_total_kms, R.id.tv_checkin_address, R.id.tv_checkout_address, R.id.tv_punchout_by,
                        R.id.txt_mt_sales_visit_count));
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
        // Distinct this month: his chiller outlets 401 and 403 (the latter yesterday and two days
        // ago), Sagar Bakery, Sri Lakshmi Agencies (cold room), one new client, one person met.
        assertEquals(Arrays.asList(yesterday || twoDaysAgo ? "2" : "1", "1", "1", "1", "1", "1", "Rs.500", "Karnataka", "Bengaluru", "Bengaluru North"),
                cells(rowView(report, R.id.listvivew_sumerizedreport, 2), R.id.unique_chill_outlt_visit, R.id.unique_non_chill_visit,
                        R.id.unique_cold_stre_visit, R.id.unique_new_outlet_visit, R.id.unique_new_meeting, R.id.tv_collection_count,
                        R.id.tv_collection_amount, R.id.tv_state, R.id.tv_market, R.id.tv_zone));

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
        // Yesterday she met Latha Menon.
        assertEquals(Arrays.asList(twoDaysAgo ? "1" : "0", yesterday ? "1" : "0", "Bengaluru South"),
                cells(priya, R.id.unique_noncold_stre_visit, R.id.unique_new_meeting, R.id.tv_zone));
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

    /** The texts these views of a row show. */
    private static List<String> cells(View row, int... ids) {
        List<String> cells = new ArrayList<>();
        for (int id : ids) {
            cells.add(((TextView) row.findViewById(id)).getText().toString());
        }
        return cells;
    }
}
