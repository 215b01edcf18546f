package com.jalvelor.salesforceapp.reports2;

import android.widget.TextView;

import com.jalvelor.salesforceapp.R;
import com.jalvelor.salesforceapp.Report.AllowancePaymentActivity_Report;
import com.jalvelor.salesforceapp.Report.MarginDifferenceReport_Activity;
import com.jalvelor.salesforceapp.Report.NewOutletInformationReport;

import org.junit.Test;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** R25 margin difference, R26 new outlet information and R27 allowance payment reports, through DateSelection_SalesOrderItemWiseReport. */
public class SalesReportsTest extends ReportsTest {

    static String daysAgo(int days) {
        return LocalDate.now().minusDays(days).format(DateTimeFormatter.ofPattern("dd-MM-yyyy"));
    }

    @Test
    public void marginDifferenceReportShowsEachInvoiceLine() {
        open(R.id.nav_margin_difference_report);
        click(home, R.id.btn_submit);
        MarginDifferenceReport_Activity report = next(home);
        assertTrue(shownText(report, "Ganesh Provision Store"));
        assertTrue(shownText(report, "Mango Juice 200 ml"));
    }

    @Test
    public void newOutletInformationReportShowsOutletsWithTheirBeat() {
        open(R.id.nav_new_outlet_information);
        click(home, R.id.btn_submit);
        NewOutletInformationReport report = next(home);
        assertTrue(shownText(report, "Jayanagar Milk Point"));
        assertTrue(shownText(report, "OUT404"));
    }

    @Test
    public void allowancePaymentReportTotalsTheClaimsOfTheChosenDays() {
        open(R.id.nav_allowance_payment_report);
        ((TextView) home.findViewById(R.id.tv_strtdate1)).setText(daysAgo(12));
        click(home, R.id.btn_submit);
        AllowancePaymentActivity_Report report = next(home);
        assertTrue(shownText(report, "Mysuru"));
        assertTrue(shownText(report, "Koramangala"));
        assertEquals("Rs. 1770.0", ((TextView) report.findViewById(R.id.txt_submitted_amt)).getText().toString());
        assertEquals("Rs. 320.0", ((TextView) report.findViewById(R.id.txt_approved_amt)).getText().toString());
    }
}
