package com.jalvelor.salesforceapp.reports;

import com.jalvelor.salesforceapp.Navigation_Activity;
import com.jalvelor.salesforceapp.R;
import com.jalvelor.salesforceapp.Report.Distri_Stock_Report_Activity;
import com.jalvelor.salesforceapp.Report.ModernTradersStockReport_Activity;

import org.junit.Test;

import java.text.SimpleDateFormat;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.temporal.ChronoUnit;
import java.util.Arrays;
import java.util.Date;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Distributor stock report and modern-traders stock report, through DateSelection_Order_Stock. */
public class StockReportsTest extends ReportSteps {

    @Test
    public void distributorStockReportListsTodaysStockUpdatesWithTheirTotal() {
        Navigation_Activity home = open(R.id.nav_distri_stock_report);
        assertEquals("Distributor Stock Selection", text(home, R.id.text_header_title));
        Distri_Stock_Report_Activity report = follow(home, R.id.btn_submit, Distri_Stock_Report_Activity.class);
        assertEquals(2, rows(report, R.id.disreport_list));
        assertTrue(row(report, R.id.disreport_list, 0).containsAll(Arrays.asList("Sri Lakshmi Agencies", "Toned Milk 500 ml", "DST201", "240")));
        assertEquals("Rs. 6,864.00", text(report, R.id.txt_total_amount));
    }

    @Test
    public void aChosenZoneOrDistributorNarrowsTheStock() {
        Navigation_Activity home = open(R.id.nav_distri_stock_report);
        select(home, R.id.spn_state_spn, "Karnataka");
        select(home, R.id.spn_market_spn, "Bengaluru");
        select(home, R.id.spn_zone_spn, "Bengaluru North");
        Distri_Stock_Report_Activity north = follow(home, R.id.btn_submit, Distri_Stock_Report_Activity.class);
        assertEquals(1, rows(north, R.id.disreport_list));
        assertEquals("Rs. 5,520.00", text(north, R.id.txt_total_amount));
        select(home, R.id.spn_zone_spn, "Bengaluru South");
        select(home, R.id.spn_distributor, "Metro Distributors");
        Distri_Stock_Report_Activity report = follow(home, R.id.btn_submit, Distri_Stock_Report_Activity.class);
        assertEquals(1, rows(report, R.id.disreport_list));
        assertEquals("Rs. 1,344.00", text(report, R.id.txt_total_amount));
    }

    @Test
    public void modernTradersReportListsTheVisitsPurchaseOrderAndInvoice() {
        Navigation_Activity home = open(R.id.nav_moderntraders_report);
        assertEquals("Modern Traders Stock Report", text(home, R.id.text_header_title));
        ModernTradersStockReport_Activity report = follow(home, R.id.btn_submit, ModernTradersStockReport_Activity.class);
        assertEquals(1, rows(report, R.id.moderntraders_list));
        assertTrue(row(report, R.id.moderntraders_list, 0).containsAll(Arrays.asList("Koramangala Super Bazaar", "PO-KSB-118", "INV-7781", "Full Cream Milk 1 L", "48")));

        select(home, R.id.spn_state_spn, "Karnataka");
        select(home, R.id.spn_market_spn, "Bengaluru");
        select(home, R.id.spn_zone_spn, "Bengaluru North");
        assertEquals(0, rows(follow(home, R.id.btn_submit, ModernTradersStockReport_Activity.class), R.id.moderntraders_list));
        select(home, R.id.spn_zone_spn, "Bengaluru South");
        pickDay(home, 1);
        ModernTradersStockReport_Activity yesterday = follow(home, R.id.btn_submit, ModernTradersStockReport_Activity.class);
        assertEquals(0, rows(yesterday, R.id.moderntraders_list));
        assertTrue(shownText(yesterday, "No data"));
    }

    @Test
    public void singleDayModeReportsTheDayTheStripHighlights() {
        Navigation_Activity home = open(R.id.nav_moderntraders_report);
        tap(home, R.id.tv_singledate);
        ModernTradersStockReport_Activity report = follow(home, R.id.btn_submit, ModernTradersStockReport_Activity.class);
        // The strip's days begin at midnight in India (GMT+05:30); the last is the latest one past.
        Date last = Date.from(ZonedDateTime.now(ZoneOffset.ofHoursMinutes(5, 30)).truncatedTo(ChronoUnit.DAYS).toInstant());
        assertEquals(new SimpleDateFormat("dd-MM-yyyy").format(last), report.getIntent().getStringExtra("start_date"));
    }
}
