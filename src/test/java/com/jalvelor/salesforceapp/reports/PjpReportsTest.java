package com.jalvelor.salesforceapp.reports;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvelor.salesforceapp.PJPActivity.PJPDailySummary_Report_Activity;
import com.jalvelor.salesforceapp.R;

import org.junit.Test;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** PJP daily summary report (drill-down to one employee's day) and PJP monthly report. */
public class PjpReportsTest extends ReportsTest {

    @Test
    public void dailySummaryShowsEachEmployeesDaysAndADaysVisitsAndMissedBeatsOnTap() {
        open(R.id.nav_pjp_daily_report);
        ((TextView) home.findViewById(R.id.tv_strtdate1)).setText(SalesReportsTest.daysAgo(1));
        click(home, R.id.btn_submit);
        PJPDailySummary_Report_Activity report = next(home);
        View yesterday = row(report, R.id.recycler_pjp_daily_summary, "Ravi Kumar");
        assertEquals(SalesReportsTest.daysAgo(1), ((TextView) yesterday.findViewById(R.id.txt_date)).getText().toString());
        assertEquals("1", ((TextView) yesterday.findViewById(R.id.txt_total_visit)).getText().toString());
        View today = row(report, R.id.recycler_pjp_daily_summary, "Priya Nair");
        assertEquals("1", ((TextView) today.findViewById(R.id.txt_missed_pjp_visit)).getText().toString());
        yesterday.findViewById(R.id.img_employee_pjp_status).performClick();
        settle(1500);
        assertEquals("Unplanned Visit", ((TextView) row(report, R.id.recycler_employee_pjp_status, "Fresh Mart").findViewById(R.id.txt_visit_status)).getText().toString());
        assertFalse(shownText(report, "Ganesh Provision Store"));
        today.findViewById(R.id.img_employee_pjp_status).performClick();
        settle(1500);
        assertEquals("Planned PJP Visit", ((TextView) row(report, R.id.recycler_employee_pjp_status, "Jayanagar").findViewById(R.id.txt_visit_status)).getText().toString());
        assertEquals("Missed PJP", ((TextView) row(report, R.id.recycler_employee_pjp_status, "Koramangala").findViewById(R.id.txt_visit_status)).getText().toString());
    }

    @Test
    public void rangeEndingBeforeItStartsIsRefused() {
        open(R.id.nav_pjp_daily_report);
        ((TextView) home.findViewById(R.id.tv_enddate1)).setText(LocalDate.now().minusDays(1).format(DateTimeFormatter.ofPattern("dd-MM-yyyy")));
        click(home, R.id.btn_submit);
        assertTrue(shownText(home, "From DateTime should be less than To DateTime"));
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void monthlyReportShowsEachEmployeesCountsOnTheirDay() {
        open(R.id.nav_pjp_monthly_report);
        int today = LocalDate.now().getDayOfMonth();
        assertEquals("2", day(row(home, R.id.recycle_pjp_report_list, "Ravi Kumar (FC003)"), today, R.id.txt_total_visit));
        assertEquals("1", day(row(home, R.id.recycle_pjp_report_list, "Priya Nair (FC004)"), today, R.id.txt_missed_plan));
    }

    /** The text a count of an employee's grid row shows for a day of the month, scrolled to that day. */
    static String day(View row, int day, int countId) {
        RecyclerView days = row.findViewById(R.id.recycle_no_of_days_rpt_list);
        days.scrollToPosition(day - 1);
        settle(300);
        return ((TextView) days.findViewHolderForAdapterPosition(day - 1).itemView.findViewById(countId)).getText().toString();
    }
}
