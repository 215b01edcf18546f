package com.jalvelor.salesforceapp.reports;

import android.content.Intent;
import android.os.Environment;

import com.jalvelor.salesforceapp.Navigation_Activity;
import com.jalvelor.salesforceapp.PunchoutStatusShare;
import com.jalvelor.salesforceapp.R;
import com.jalvelor.salesforceapp.Report.AttendanceReport;
import com.jalvelor.salesforceapp.Report.DistomaticUsageReport_Activity;
import com.jalvelor.salesforceapp.Report.SalesOrderItemWiseReport_Acitivity;

import org.junit.Test;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Distributor-app usage report, attendance report and sales-order item-wise report: the
 * three reports of the shared DateSelection_SalesOrderItemWiseReport filter, told apart by the
 * "str_values" the menu item saves.
 */
public class UsageAttendanceItemWiseTest extends ReportSteps {

    @Test
    public void usageReportShowsTheDistributorsDayPickedInTheStripAndItsCsv() throws IOException {
        Navigation_Activity home = open(R.id.nav_distomatic_usage_report);
        assertEquals("Distomatic Usage Report", text(home, R.id.text_header_title));
        pickDay(home, 1);
        DistomaticUsageReport_Activity report = follow(home, R.id.btn_submit, DistomaticUsageReport_Activity.class);
        assertTrue(row(report, R.id.recycler_distomatic_report, 0).containsAll(Arrays.asList("Sri Lakshmi Agencies", "DST201", "18")));

        tap(report, R.id.img_download);
        String day = report.getIntent().getStringExtra("end_date");
        List<String[]> csv = csv("Distomatic Usage Report(" + day + ").csv");
        assertEquals("Distomatic Usage Report", csv.get(0)[0]);
        assertArrayEquals(new String[]{"From Date", day}, csv.get(1));
        assertEquals(5, csv.size());
        assertArrayEquals(new String[]{"1", day, "Sri Lakshmi Agencies", "DST201", "42000", "18", "600", "2", "30000", "5"}, csv.get(4));
    }

    @Test
    public void usageOfAnotherDistributorOrDayShowsNoData() {
        Navigation_Activity home = open(R.id.nav_distomatic_usage_report);
        DistomaticUsageReport_Activity today = follow(home, R.id.btn_submit, DistomaticUsageReport_Activity.class);
        assertTrue(shownText(today, "No data"));

        pickDay(home, 1);
        pick(home.findViewById(R.id.auto_distributor_search_txt), "Metro Distributors");
        DistomaticUsageReport_Activity other = follow(home, R.id.btn_submit, DistomaticUsageReport_Activity.class);
        assertTrue(shownText(other, "No data"));
    }

    @Test
    public void attendanceReportListsTheTeamsPunchesOfEachDayAndOpensADaysDetailsAndStatus() {
        Navigation_Activity home = open(R.id.nav_attendance_report);
        assertEquals("Attendance Report", text(home, R.id.text_header_title));
        pickDate(home, R.id.tv_strtdate1, 1);
        String yesterday = text(home, R.id.tv_strtdate1), today = text(home, R.id.tv_enddate1);
        AttendanceReport report = follow(home, R.id.btn_submit, AttendanceReport.class);
        assertEquals(5, rows(report, R.id.recycler_attendance_report));
        // Each day's row has that day's punch-out (and who made it), the hours between and the odometer's km.
        assertTrue(row(report, R.id.recycler_attendance_report, 1).containsAll(Arrays.asList("Priya Nair", "FC004", yesterday + " 09:30 AM", yesterday + " 06:05 PM", "self", "8:35", "8410", "8452", "42")));
        assertTrue(row(report, R.id.recycler_attendance_report, 4).containsAll(Arrays.asList("Priya Nair", today + " 09:40 AM", today + " 01:30 PM", "3:50", "8470", "18")));
        // A punch-in's row lists the plans made with it.
        assertTrue(row(report, R.id.recycler_attendance_report, 3).containsAll(Arrays.asList("Ravi Kumar", today + " 09:15 AM", "Sri Lakshmi Agencies, Malleswaram, Collect cheques from retailers")));

        rowView(report, R.id.recycler_attendance_report, 1).findViewById(R.id.lyt_details).performClick();
        settle();
        assertTrue(report.findViewById(R.id.poup_details).isShown());
        assertTrue(texts(report.findViewById(R.id.poup_details)).containsAll(Arrays.asList(yesterday + " 06:05 PM", "self", "8:35", "8452", "42")));

        rowView(report, R.id.recycler_attendance_report, 1).findViewById(R.id.lyt_punchout_share).performClick();
        Intent share = shadowOf(report).getNextStartedActivity();
        assertEquals(PunchoutStatusShare.class.getName(), share.getComponent().getClassName());
        assertEquals("104", share.getStringExtra("emp_id"));
    }

    @Test
    public void attendanceOfOneChosenEmployeeOnly() {
        Navigation_Activity home = open(R.id.nav_attendance_report);
        pick(home.findViewById(R.id.employee_search_txt), "Ravi Kumar (FC003)");
        AttendanceReport report = follow(home, R.id.btn_submit, AttendanceReport.class);
        assertEquals(1, rows(report, R.id.recycler_attendance_report));
        assertTrue(row(report, R.id.recycler_attendance_report, 0).contains("Ravi Kumar"));
    }

    @Test
    public void itemWiseReportListsTheZonesOrderedItemsWithTotalsAndItsPdf() throws IOException {
        Navigation_Activity home = open(R.id.nav_salesorder_itemwise_report);
        assertEquals("Sales Order Item Wise Report", text(home, R.id.text_header_title));
        pickDate(home, R.id.tv_strtdate1, 1);
        pick(home.findViewById(R.id.auto_zone_search), "Bengaluru North");
        SalesOrderItemWiseReport_Acitivity report = follow(home, R.id.btn_submit, SalesOrderItemWiseReport_Acitivity.class);
        assertEquals(4, rows(report, R.id.recycler_itemwiselist));
        assertTrue(row(report, R.id.recycler_itemwiselist, 2).containsAll(Arrays.asList("Sri Lakshmi Agencies", "Fresh Mart", "Full Cream Milk 1 L", "24")));
        assertEquals("76", text(report, R.id.txt_total_qty));
        assertEquals("Rs. 2,812", text(report, R.id.txt_total_with_tax));
        assertEquals("Rs. 2,667.67", text(report, R.id.txt_total_without_tax));
        assertEquals("Rs. 144.33", text(report, R.id.txt_total_tax_value));

        tap(report, R.id.img_pdf);
        File pdf = new File(report.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "SalesOrderItemWiseReoirt.pdf");
        idleUntil(pdf::exists);
        settle();
        String text = new String(Files.readAllBytes(pdf.toPath()), StandardCharsets.ISO_8859_1);
        assertTrue(text.startsWith("%PDF"));
        assertTrue(text.contains("Records: 4"));
    }

    @Test
    public void itemWiseCsvHasOneNumberedLinePerItem() throws IOException {
        Navigation_Activity home = open(R.id.nav_salesorder_itemwise_report);
        SalesOrderItemWiseReport_Acitivity report = follow(home, R.id.btn_submit, SalesOrderItemWiseReport_Acitivity.class);
        tap(report, R.id.img_download);
        List<String[]> csv = csv("Sales Order Item Wise Report(" + report.getIntent().getStringExtra("end_date") + ").csv");
        assertEquals("Shop Name", csv.get(3)[3]);
        assertArrayEquals(new String[]{"1", "Sri Lakshmi Agencies", "Ganesh Provision Store", "30"},
                new String[]{csv.get(4)[0], csv.get(4)[1], csv.get(4)[3], csv.get(4)[9]});
        assertEquals("3", csv.get(6)[0]);
    }

    @Test
    public void aRangeEndingBeforeItStartsIsRefused() {
        Navigation_Activity home = open(R.id.nav_salesorder_itemwise_report);
        pickDate(home, R.id.tv_enddate1, 1);
        tap(home, R.id.btn_submit);
        assertTrue(shownText(home, "From DateTime should be less than To DateTime"));
        assertNull(shadowOf(home).getNextStartedActivity());
    }
}
