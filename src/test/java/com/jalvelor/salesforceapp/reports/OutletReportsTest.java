package com.jalvelor.salesforceapp.reports;

import com.jalvelor.salesforceapp.Navigation_Activity;
import com.jalvelor.salesforceapp.R;
import com.jalvelor.salesforceapp.Report.OutletReturnReport;
import com.jalvelor.salesforceapp.Report.Outlet_Order_Report_Activity;

import org.junit.Test;

import java.io.IOException;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Outlet order and outlet stock reports, outlet return report: the date, zone and distributor filter and its reports. */
public class OutletReportsTest extends ReportSteps {

    @Test
    public void outletOrderReportListsTodaysOrderLinesWithTheirTotals() {
        Navigation_Activity home = open(R.id.nav_outletorder_report);
        assertEquals("Outlet Order Selection", text(home, R.id.text_header_title));
        Outlet_Order_Report_Activity report = follow(home, R.id.btn_submit, Outlet_Order_Report_Activity.class);
        assertEquals("Outlet Order Details", text(report, R.id.txt_header));
        assertEquals(3, rows(report, R.id.orderrepor_list));
        assertTrue(row(report, R.id.orderrepor_list, 0).containsAll(Arrays.asList("Ravi Kumar", "Ganesh Provision Store", "Toned Milk 500 ml", "30")));
        assertEquals("70", text(report, R.id.txt_total_qty));
        assertEquals("₹ 1,705.00", text(report, R.id.txt_total_amount_with_gst));
    }

    @Test
    public void outletStockReportListsTheStockCountedOnTodaysVisits() {
        Navigation_Activity home = open(R.id.nav_outletstock_report);
        Outlet_Order_Report_Activity report = follow(home, R.id.btn_submit, Outlet_Order_Report_Activity.class);
        assertEquals("Outlet Stock Details", text(report, R.id.txt_header));
        assertEquals(2, rows(report, R.id.orderrepor_list));
        assertTrue(row(report, R.id.orderrepor_list, 1).containsAll(Arrays.asList("Sagar Bakery", "Full Cream Milk 1 L", "4")));
    }

    @Test
    public void outletReturnReportListsTheReturnedLines() {
        Navigation_Activity home = open(R.id.nav_outlet_return_report);
        OutletReturnReport report = follow(home, R.id.btn_submit, OutletReturnReport.class);
        assertEquals(1, rows(report, R.id.Recycle_outlet_return));
        assertTrue(row(report, R.id.Recycle_outlet_return, 0).containsAll(Arrays.asList("Sagar Bakery", "Curd 400 g", "4",
                LocalDate.now().format(DateTimeFormatter.ofPattern("dd-MM-yyyy")), "Damage", "32", "1.60", "121.90")));
    }

    @Test
    public void outletReturnCsvInTheDownloadFolderHoldsTheReturnedLines() throws IOException {
        Navigation_Activity home = open(R.id.nav_outlet_return_report);
        OutletReturnReport report = follow(home, R.id.btn_submit, OutletReturnReport.class);
        tap(report, R.id.img_download);
        List<String[]> csv = csv("Outlet Return Report(" + report.getIntent().getStringExtra("end_date") + ").csv");
        assertEquals(6, csv.size());
        assertArrayEquals(new String[]{"1", "Sagar Bakery", "4"}, new String[]{csv.get(4)[0], csv.get(4)[8], csv.get(4)[12]});
    }

    @Test
    public void aDayPickedInTheStripOrAZoneChosenNarrowsTheOrdersWithTheirSupply() {
        Navigation_Activity home = open(R.id.nav_outletorder_report);
        pickDay(home, 1);
        Outlet_Order_Report_Activity yesterday = follow(home, R.id.btn_submit, Outlet_Order_Report_Activity.class);
        assertEquals(2, rows(yesterday, R.id.orderrepor_list));
        assertTrue(row(yesterday, R.id.orderrepor_list, 0).containsAll(Arrays.asList("Fresh Mart", "Fresh")));
        assertEquals("36", text(yesterday, R.id.txt_total_qty));
        assertEquals("₹ 1,782.85", text(yesterday, R.id.txt_total_amount_without_gst));
        assertEquals("36", text(yesterday, R.id.txt_total_supply_qty));
        assertEquals("18.00", text(yesterday, R.id.txt_total_supply_net_weignt));
        assertEquals("₹ 1,782.85", text(yesterday, R.id.txt_supplied_without_gst_amount));
        assertEquals("₹ 1,872.00", text(yesterday, R.id.txt_supplied_with_gst_amount));

        tap(home, R.id.tv_customdate);
        choose(home, R.id.auto_zone_name, "Bengaluru South");
        assertEquals("Selected Items : 1", text(home, R.id.auto_zone_name));
        Outlet_Order_Report_Activity south = follow(home, R.id.btn_submit, Outlet_Order_Report_Activity.class);
        assertEquals(1, rows(south, R.id.orderrepor_list));
        assertTrue(row(south, R.id.orderrepor_list, 0).contains("Jayanagar Milk Point"));
    }

    @Test
    public void csvExportWritesOneNumberedLinePerOrderLineAndTheTotals() throws IOException {
        Navigation_Activity home = open(R.id.nav_outletorder_report);
        Outlet_Order_Report_Activity report = follow(home, R.id.btn_submit, Outlet_Order_Report_Activity.class);
        tap(report, R.id.img_download);
        List<String[]> csv = csv("Outlet Order Details(" + text(home, R.id.tv_enddate1) + ").csv");
        assertEquals(5, csv.size());
        assertEquals("Amount with GST", csv.get(0)[19]);
        assertArrayEquals(new String[]{"1", "Ravi Kumar", "Ganesh Provision Store", "30", "765"},
                new String[]{csv.get(1)[0], csv.get(1)[3], csv.get(1)[9], csv.get(1)[15], csv.get(1)[19]});
        assertEquals("3", csv.get(3)[0]);
        assertArrayEquals(new String[]{"Total", "70"}, new String[]{csv.get(4)[0], csv.get(4)[15]});
        assertTrue(shownText(report, "Open"));
    }
}
