package com.jalvelor.salesforceapp.reports;

import android.app.Dialog;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Spinner;
import android.widget.TextView;

import com.jalvelor.salesforceapp.R;
import com.jalvelor.salesforceapp.Report.ERPAcknowledge_Details_Activity;
import com.jalvelor.salesforceapp.Report.OutletUniverse_Report_Activity;
import com.jalvelor.salesforceapp.Report.ReceiptMismatchApprovalReport;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.stream.Collectors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Outlet universe, ERP acknowledgement (with its filter and details) and primary receipt mismatch reports (with its zone's distributors). */
public class OutletErpReportsTest extends ReportsTest {

    @Test
    public void outletUniverseReportShowsTheSurveysOfTheChosenDaysAndArea() {
        open(R.id.nav_outletuniversal_report);
        ((TextView) home.findViewById(R.id.tv_strtdate1)).setText(SalesReportsTest.daysAgo(1));
        // Bengaluru North, its district Bengaluru Urban and its area Malleswaram (after "All").
        for (int spinner : new int[]{R.id.spn_zone_spn, R.id.spn_district_spn, R.id.spn_area_spn}) {
            ((Spinner) home.findViewById(spinner)).setSelection(1);
            settle(1500);
        }
        click(home, R.id.btn_submit);
        OutletUniverse_Report_Activity report = next(home);
        View line = row(report, R.id.recycler_outlet_universe, "New Bakery Corner");
        assertTrue(texts(line).contains("Malleswaram"));
        // Its sub-category and answers: fresh yes, frozen no, a 300 L normal chiller, MMD products near by, a name board, competitors' ice cream.
        int[] shown = {R.id.txt_outletcategory, R.id.txt_fresh, R.id.txt_frozen, R.id.txt_normalchillersize, R.id.txt_productavailability, R.id.txt_nameboard, R.id.txt_competitorsicecream};
        assertEquals(Arrays.asList("Bakery", "YES", "NO", "300 L", "YES", "YES", "YES"),
                Arrays.stream(shown).mapToObj(id -> ((TextView) line.findViewById(id)).getText().toString()).collect(Collectors.toList()));
    }

    @Test
    public void erpReportListsStatementsAndOpensOnesDetails() {
        open(R.id.nav_erp_acknowledgement_report);
        assertEquals(2, rows(home, R.id.recy_erpacknowledgement_list));
        row(home, R.id.recy_erpacknowledgement_list, "Sri Lakshmi Agencies (DST201)").findViewById(R.id.lyt_full_details_lyt).performClick();
        ERPAcknowledge_Details_Activity details = next(home);
        assertTrue(shownText(details, "V-1101"));
    }

    @Test
    public void erpSearchShowsADistributorOnceWhenItsNameAndCodeBothMatch() {
        open(R.id.nav_erp_acknowledgement_report);
        ((TextView) home.findViewById(R.id.etxt_search_distributor_name)).setText("s");
        settle(1500);
        // "s" is in both the name and the code (DST...) of each of the two distributors.
        assertEquals(2, rows(home, R.id.recy_erpacknowledgement_list));
    }

    @Test
    public void erpFilterKeepsTheChosenStatusWhenOpenedAgain() {
        open(R.id.nav_erp_acknowledgement_report);
        click(home, R.id.lyt_img_fillter);
        Dialog filter = ShadowDialog.getLatestDialog();
        pick(filter.findViewById(R.id.auto_erpstatus_txt), "Acknowledged");
        filter.findViewById(R.id.tv_submit_action).performClick();
        settle(1500);
        assertEquals(1, rows(home, R.id.recy_erpacknowledgement_list));
        assertTrue(shownText(home, "Sri Lakshmi Agencies (DST201)"));
        click(home, R.id.lyt_img_fillter);
        AutoCompleteTextView status = ShadowDialog.getLatestDialog().findViewById(R.id.auto_erpstatus_txt);
        assertEquals("Acknowledged", status.getText().toString());
    }

    @Test
    public void receiptMismatchReportShowsTheDifferencesOfTheInvoicesReceivedInTheDays() {
        open(R.id.nav_primary_receipt_mismatch_report);
        pick(home.findViewById(R.id.auto_zone_search), "Bengaluru North");
        AutoCompleteTextView distributors = home.findViewById(R.id.auto_distributor_search);
        idleUntilOffered(distributors, "Sri Lakshmi Agencies");
        assertFalse(offered(distributors).contains("Metro Distributors"));
        ((TextView) home.findViewById(R.id.tv_strtdate1)).setText(SalesReportsTest.daysAgo(1));
        ((TextView) home.findViewById(R.id.tv_enddate1)).setText(SalesReportsTest.daysAgo(1));
        pick(home.findViewById(R.id.auto_approval_search), "Approval Pending");
        click(home, R.id.btn_submit);
        ReceiptMismatchApprovalReport report = next(home);
        assertTrue(shownText(report, "Full Cream Milk 1 L"));
        assertFalse(shownText(report, "INV-2024-347"));
        View item = row(report, R.id.approval_miss_match_recycle, "INV-2024-331");
        int[] ids = {R.id.txt_vendor_name, R.id.txt_product_name, R.id.txt_item_code, R.id.txt_item_mrp, R.id.txt_item_amount, R.id.txt_item_receipt_amt};
        String[] shown = {"Fieldco Foods Pvt Ltd", "Milk", "502", "68", "37,200.00", "36,580.00"};
        for (int i = 0; i < ids.length; i++) {
            assertEquals(shown[i], ((TextView) item.findViewById(ids[i])).getText().toString());
        }
    }
}
