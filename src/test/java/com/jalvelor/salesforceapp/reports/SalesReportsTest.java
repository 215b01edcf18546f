package com.jalvelor.salesforceapp.reports;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import com.jalvelor.salesforceapp.R;
import com.jalvelor.salesforceapp.Report.AllowancePaymentActivity_Report;
import com.jalvelor.salesforceapp.Report.MarginDifferenceReport_Activity;
import com.jalvelor.salesforceapp.Report.NewOutletInformationReport;

import org.junit.Test;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Margin difference, new outlet information and allowance payment reports, through DateSelection_SalesOrderItemWiseReport. */
public class SalesReportsTest extends ReportsTest {

    static String daysAgo(int days) {
        return LocalDate.now().minusDays(days).format(DateTimeFormatter.ofPattern("dd-MM-yyyy"));
    }

    @Test
    public void marginDifferenceReportShowsEachInvoiceLineOfTheDaysAgainstItsBasePrice() {
        open(R.id.nav_margin_difference_report);
        ((TextView) home.findViewById(R.id.tv_strtdate1)).setText(daysAgo(40));
        ((TextView) home.findViewById(R.id.tv_enddate1)).setText(daysAgo(40));
        click(home, R.id.btn_submit);
        MarginDifferenceReport_Activity report = next(home);
        View line = row(report, R.id.recycle_sales_margin, "Curd 1 kg");
        assertEquals("₹ 73.00", ((TextView) line.findViewById(R.id.txt_base_selling_price)).getText().toString());
        assertEquals("₹ 3.00", ((TextView) line.findViewById(R.id.txt_difference_selling_price)).getText().toString());
        assertEquals("₹ 730.00", ((TextView) line.findViewById(R.id.txt_base_selling_value)).getText().toString());
        assertEquals("₹ 30.00", ((TextView) line.findViewById(R.id.txt_difference_value)).getText().toString());
        assertFalse(shownText(report, "Ganesh Provision Store"));
    }

    @Test
    public void newOutletInformationReportShowsTheOutletsCreatedInTheDaysAndWhoCreatedThem() {
        open(R.id.nav_new_outlet_information);
        ((TextView) home.findViewById(R.id.tv_strtdate1)).setText("01-06-2023");
        ((TextView) home.findViewById(R.id.tv_enddate1)).setText("20-06-2023");
        click(home, R.id.btn_submit);
        NewOutletInformationReport report = next(home);
        assertTrue(shownText(report, "OUT405"));
        assertTrue(shownText(report, "12-06-2023 04:20 PM"));
        assertFalse(shownText(report, "Jayanagar Milk Point"));

        server("shop_master_api_01/", "action=add&key=add&comp_id=1&emp_id=102&shop_name=Lakeview+Stores&shop_code=OUT408&shop_beat_id=304");
        ((TextView) home.findViewById(R.id.tv_strtdate1)).setText(daysAgo(0));
        ((TextView) home.findViewById(R.id.tv_enddate1)).setText(daysAgo(0));
        click(home, R.id.btn_submit);
        NewOutletInformationReport today = next(home);
        assertTrue(shownText(today, "OUT408"));
        assertTrue(shownText(today, "Vikram Shah"));
        assertFalse(shownText(today, "Priya Nair"));
    }

    @Test
    public void allowancePaymentReportTotalsTheChosenEmployeesClaimsAndPaymentsOfTheDays() {
        open(R.id.nav_allowance_payment_report);
        ((TextView) home.findViewById(R.id.tv_strtdate1)).setText(daysAgo(12));
        AutoCompleteTextView employee = home.findViewById(R.id.employee_search_txt);
        employee.setText("Priya");
        pick(employee, "Priya Nair (FC004)");
        click(home, R.id.btn_submit);
        AllowancePaymentActivity_Report report = next(home);
        assertTrue(shownText(report, "Koramangala"));
        assertFalse(shownText(report, "Mysuru"));
        assertEquals("Rs. 320.0", ((TextView) report.findViewById(R.id.txt_submitted_amt)).getText().toString());
        assertEquals("Rs. 320.0", ((TextView) report.findViewById(R.id.txt_payment_amt)).getText().toString());
        assertEquals("Rs. 0.0", ((TextView) report.findViewById(R.id.txt_outstanding_amt)).getText().toString());
    }
}
