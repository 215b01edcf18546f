package com.jalvelor.salesforceapp.reports2;

import android.widget.TextView;

import com.jalvelor.salesforceapp.PJPActivity.PJPDailySummary_Report_Activity;
import com.jalvelor.salesforceapp.R;

import org.junit.Test;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** R19 PJP daily summary report (drill-down to one employee's day) and R20 PJP monthly report. */
public class PjpReportsTest extends ReportsTest {

    @Test
    public void dailySummaryShowsEachEmployeesVisitsAndTheirDayOnTap() {
        open(R.id.nav_pjp_daily_report);
        click(home, R.id.btn_submit);
        PJPDailySummary_Report_Activity report = next(home);
        assertEquals("2", ((TextView) row(report, R.id.recycler_pjp_daily_summary, "Ravi Kumar").findViewById(R.id.txt_total_visit)).getText().toString());
        row(report, R.id.recycler_pjp_daily_summary, "Ravi Kumar").findViewById(R.id.img_employee_pjp_status).performClick();
        settle(1500);
        assertTrue(shownText(report, "Ganesh Provision Store"));
        assertTrue(shownText(report, "Sagar Bakery"));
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
    public void monthlyReportShowsAGridRowPerEmployee() {
        open(R.id.nav_pjp_monthly_report);
        assertTrue(shownText(home, "Ravi Kumar (FC003)"));
        assertTrue(shownText(home, "Priya Nair (FC004)"));
    }
}
