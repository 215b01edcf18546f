package com.jalvelor.salesforceapp.reports;

import android.os.Environment;
import android.widget.AutoCompleteTextView;
import android.widget.Switch;

import com.jalvelor.salesforceapp.R;
import com.jalvelor.salesforceapp.Report.DistributorHierachyReport;
import com.jalvelor.salesforceapp.Report.InventoryReport;

import org.junit.Test;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Distributor inventory and distributor hierarchy reports, from the drawer through DateSelection_Inventory_Report (and its zone's distributors). */
public class DistributorReportsTest extends ReportsTest {

    @Test
    public void inventoryReportShowsEachDistributorsStockWithTotals() {
        open(R.id.nav_inventory_report);
        click(home, R.id.btn_submit);
        InventoryReport report = next(home);
        assertTrue(shownText(report, "Sri Lakshmi Agencies"));
        assertTrue(shownText(report, "Toned Milk 500 ml"));
        assertEquals("220", text(report, R.id.lyt_total_horizontal_scrollview, R.id.txt_good_qty));
        assertEquals("₹ 6,820.00", text(report, R.id.lyt_total_horizontal_scrollview, R.id.txt_good_amount));
        assertEquals("10", text(report, R.id.lyt_total_horizontal_scrollview, R.id.txt_expiry_qty));
        assertEquals("₹ 220.00", text(report, R.id.lyt_total_horizontal_scrollview, R.id.txt_damage_amount));
    }

    @Test
    public void nonZeroSwitchHidesEmptyStockWhileTheCsvTotalsKeepEveryRow() throws Exception {
        open(R.id.nav_inventory_report);
        click(home, R.id.btn_submit);
        InventoryReport report = next(home);
        assertTrue(shownText(report, "Mango Juice 200 ml"));
        ((Switch) report.findViewById(R.id.switch_filter)).setChecked(true);
        settle(100);
        assertFalse(shownText(report, "Mango Juice 200 ml"));
        click(report, R.id.img_download);
        String csv = file(report.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "Distributor Inventory Report");
        assertFalse(csv.contains("Mango Juice"));
        assertTrue(csv.contains("\"3\",\"Cauvery Traders\",\"Mysuru Depot\",\"Fieldco Dairy\",\"Curd\",\"Curd 400 g\",\"5\",\"60\",\"1740\""));
        assertTrue(csv.contains("\"Total\",\"\",\"\",\"\",\"\",\"\",\"\",\"220\",\"6,820.00\",\"10\",\"254.00\",\"5\",\"220.00\""));
    }

    @Test
    public void hierarchyReportListsEachDistributorWithItsCode() {
        open(R.id.nav_distributor_hierachy_report);
        pick(home.findViewById(R.id.auto_zone_search), "Bengaluru South");
        AutoCompleteTextView distributors = home.findViewById(R.id.auto_distributor_search);
        idleUntilOffered(distributors, "Metro Distributors");
        assertFalse(offered(distributors).contains("Sri Lakshmi Agencies"));
        click(home, R.id.btn_submit);
        DistributorHierachyReport report = next(home);
        assertTrue(shownText(report, "Metro Distributors"));
        assertTrue(shownText(report, "DST202"));
    }

    @Test
    public void hierarchyCsvInDownloadsHoldsTheRowsWithTheirSupplierAndTheDistributorsTheySupply() throws Exception {
        open(R.id.nav_distributor_hierachy_report);
        click(home, R.id.btn_submit);
        DistributorHierachyReport report = next(home);
        click(report, R.id.img_download);
        String csv = file(new File(Environment.getExternalStorageDirectory(), "Download"), "Distributor Hierachy Report");
        assertTrue(csv.contains("\"Bengaluru South\",\"Metro Distributors\",\"DST202\",\"Retail\",\"Cauvery Traders\",\"DST203\",\"Retail\",\"\",\"\",\"\""));
        assertTrue(csv.contains("\"Mysuru City\",\"Cauvery Traders\",\"DST203\",\"Retail\",\"Fieldco Foods Pvt Ltd\",\"\",\"\",\"Metro Distributors\",\"DST202\",\"Retail\""));
    }
}
