package com.jalvelor.salesforceapp.reports;

import com.jalvelor.salesforceapp.Navigation_Activity;
import com.jalvelor.salesforceapp.R;
import com.jalvelor.salesforceapp.Report.DynamicReportActivity;
import com.jalvelor.salesforceapp.service.UtilClass;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Distributor return and collection reports, competitor price detailed report: the
 * server-defined columns and rows DynamicReportActivity builds, and their CSV. A tablet's width
 * shows every column at once.
 */
@Config(qualifiers = "w1024dp-h768dp")
public class DynamicReportsTest extends ReportSteps {

    @Test
    public void distributorReturnReportShowsTheServersColumnsAndRows() {
        Navigation_Activity home = open(R.id.nav_distributor_return_report);
        assertEquals("Distributor Return Selection", text(home, R.id.text_header_title));
        DynamicReportActivity report = follow(home, R.id.btn_submit, DynamicReportActivity.class);
        assertEquals("Distributor Return Report", text(report, R.id.txt_report_header));
        assertEquals(Arrays.asList("Date", "Distributor", "Product", "Return Qty", "Amount"), list(report, R.id.recycler_dynamic_header));
        assertTrue(list(report, R.id.recycler_dynamic).containsAll(Arrays.asList("Sri Lakshmi Agencies", "Curd 400 g", "6", "192")));
    }

    @Test
    public void distributorCollectionReportShowsTheCollectedCheque() {
        Navigation_Activity home = open(R.id.nav_distributor_collection_report);
        DynamicReportActivity report = follow(home, R.id.btn_submit, DynamicReportActivity.class);
        assertEquals("Distributor Colletion Report", text(report, R.id.txt_report_header));
        assertTrue(list(report, R.id.recycler_dynamic).containsAll(Arrays.asList("Cheque", "CHQ-4411", "15000")));
    }

    @Test
    public void competitorPriceReportFiltersByZoneAndEmployeeWithoutADistributorRow() {
        Navigation_Activity home = open(R.id.nav_competitor_price_detailed_report);
        assertEquals("Competitor Price Detailed Report", text(home, R.id.text_header_title));
        assertTrue(shownText(home, "Employee"));
        assertTrue(!shownText(home, "Distributor"));
        DynamicReportActivity report = follow(home, R.id.btn_submit, DynamicReportActivity.class);
        assertTrue(list(report, R.id.recycler_dynamic).containsAll(Arrays.asList("Ganesh Provision Store", "Nandini", "26", "25")));

        choose(home, R.id.auto_zone_name, "Bengaluru South");
        DynamicReportActivity south = follow(home, R.id.btn_submit, DynamicReportActivity.class);
        assertEquals(0, rows(south, R.id.recycler_dynamic));
        assertTrue(shownText(south, "No data"));
    }

    @Test
    public void aDayWithoutPricesPickedInTheStripShowsNoData() {
        Navigation_Activity home = open(R.id.nav_competitor_price_detailed_report);
        pickDay(home, 1);
        DynamicReportActivity report = follow(home, R.id.btn_submit, DynamicReportActivity.class);
        assertEquals(0, rows(report, R.id.recycler_dynamic));
        assertTrue(shownText(report, "No data"));
    }

    @Test
    public void csvHasTheTitlesThenEachRowWithItsDatesInTheColumnsStyle() throws IOException {
        Navigation_Activity home = open(R.id.nav_distributor_return_report);
        DynamicReportActivity report = follow(home, R.id.btn_submit, DynamicReportActivity.class);
        tap(report, R.id.img_download);
        List<String[]> csv = csv("Distributor Return Report(" + UtilClass.CurrentDateTime("dd-MMM-yyyy") + ").csv");
        assertEquals(2, csv.size());
        assertArrayEquals(new String[]{"Date", "Distributor", "Product", "Return Qty", "Amount"}, csv.get(0));
        assertArrayEquals(new String[]{text(home, R.id.tv_enddate1) + " 04:30 PM", "Sri Lakshmi Agencies", "Curd 400 g", "6", "192"}, csv.get(1));
    }
}
