package com.jalvelor.salesforceapp.reports;

import android.os.Environment;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import com.jalvelor.salesforceapp.R;
import com.jalvelor.salesforceapp.Report.Market_Intelligent_Report_Activity;
import com.jalvelor.salesforceapp.Report.Promoter_Monthly_Report_Activity;
import com.jalvelor.salesforceapp.Report.Promoter_Report_Activity;
import com.jalvelor.salesforceapp.Report.Promoter_Report_Sales_Report_Activity;

import org.junit.Test;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Market intelligence report, promoter activity report and promoter sales reports (daily with its PDF, monthly). */
public class MarketPromoterReportsTest extends ReportsTest {

    @Test
    public void marketIntelligenceReportShowsTheMarketsPriceOfferAndLaunchEntries() {
        server("market_intelligens_api", "{\"action\":\"add\",\"key\":\"add\",\"comp_id\":\"1\",\"emp_id\":\"103\",\"zone_id\":\"111\",\"type\":\"Offer Details\","
                + "\"price_details_list\":[{\"price_brand_name\":\"Amul\",\"price_product_name\":\"Taaza 500 ml\",\"price\":\"27\"}],"
                + "\"offer_details_list\":[{\"offer_brand_name\":\"Heritage\",\"offer_product_name\":\"Curd 400 g\",\"offer_type\":\"Buy 2 Get 1\",\"offer_details\":\"One cup free\"}],"
                + "\"new_product_list\":[{\"new_brand_name\":\"Akshayakalpa\",\"new_product_name\":\"Organic Milk 1 L\",\"new_price\":\"75\"}]}");
        open(R.id.nav_market_intelligent_report);
        pick(home.findViewById(R.id.auto_marketsearch_txt), "Bengaluru");
        click(home, R.id.btn_submit);
        Market_Intelligent_Report_Activity report = next(home);
        assertTrue(shownText(report, "Nandini"));
        assertTrue(shownText(report, "Toned Milk 500 ml"));
        for (String shown : new String[]{"Amul", "Taaza 500 ml", "Heritage", "Buy 2 Get 1", "One cup free", "Akshayakalpa", "Organic Milk 1 L", "Rs.75"}) {
            assertTrue(shown, shownText(report, shown));
        }
    }

    @Test
    public void marketIntelligenceNeedsAMarketAndFindsNothingForAnotherMarket() {
        open(R.id.nav_market_intelligent_report);
        click(home, R.id.btn_submit);
        assertEquals("Please select market name", lastToast());
        assertNull(shadowOf(home).getNextStartedActivity());
        pick(home.findViewById(R.id.auto_marketsearch_txt), "Chennai");
        click(home, R.id.btn_submit);
        Market_Intelligent_Report_Activity report = next(home);
        assertTrue(report.findViewById(R.id.tv_no_data).isShown());
        assertFalse(shownText(report, "Nandini"));
    }

    @Test
    public void promoterActivityReportShowsTheDaysSalesOfTheChosenMarket() {
        open(R.id.nav_promoter_report);
        AutoCompleteTextView market = home.findViewById(R.id.auto_marketsearch_txt);
        market.setText("Bengaluru");
        pick(market, "Bengaluru");
        click(home, R.id.btn_submit);
        assertTrue(next(home).findViewById(R.id.tv_no_data).isShown());
        market.setText("Mysuru");
        pick(market, "Mysuru");
        click(home, R.id.btn_submit);
        Promoter_Report_Activity report = next(home);
        assertTrue(shownText(report, "Fresh Mart"));
        assertTrue(shownText(report, "Toned Milk 500 ml"));
        assertTrue(shownText(report, "Karnataka"));
    }

    @Test
    public void promoterActivityReportStaysOnItsOnePageWhenNextIsTapped() {
        open(R.id.nav_promoter_report);
        AutoCompleteTextView market = home.findViewById(R.id.auto_marketsearch_txt);
        market.setText("Mysuru");
        pick(market, "Mysuru");
        click(home, R.id.btn_submit);
        Promoter_Report_Activity report = next(home);
        click(report, R.id.lyt_next_lyt);
        click(report, R.id.lyt_next_lyt);
        assertTrue(shownText(report, "Fresh Mart"));
        assertFalse(report.findViewById(R.id.tv_no_data).isShown());
    }

    @Test
    public void promoterDailySalesReportDownloadsItsPdf() throws Exception {
        open(R.id.nav_promoter_report_sales);
        click(home, R.id.btn_submit);
        Promoter_Report_Sales_Report_Activity report = next(home);
        assertTrue(shownText(report, "Fresh Mart"));
        assertTrue(shownText(report, "Karnataka > Mysuru > Mysuru City"));
        assertEquals("Rs.1,120", ((TextView) report.findViewById(R.id.txt_sales_value)).getText().toString());
        assertEquals("Rs.5,000", ((TextView) report.findViewById(R.id.txt_total_target)).getText().toString());
        assertEquals("Rs.3,880", ((TextView) report.findViewById(R.id.txt_balance_target)).getText().toString());
        click(report, R.id.img_download);
        File folder = report.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        idleUntil(() -> folder.list().length > 0 && new File(folder, folder.list()[0]).length() > 0);
        String pdf = file(folder, "PromoterActivityReport");
        assertTrue(pdf.startsWith("%PDF"));
        assertTrue(pdf.contains("Fresh Mart"));
    }

    @Test
    public void promoterMonthlySalesReportShowsTheMonthsTotal() {
        open(R.id.nav_promoter_report_sales);
        click(home, R.id.txt_monthly_summary);
        click(home, R.id.btn_submit);
        Promoter_Monthly_Report_Activity report = next(home);
        assertEquals("Rs.1,120", ((TextView) report.findViewById(R.id.txt_total_value)).getText().toString());
    }
}
