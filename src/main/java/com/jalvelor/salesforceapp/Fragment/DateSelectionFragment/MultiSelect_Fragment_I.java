package com.jalvelor.salesforceapp.Fragment.DateSelectionFragment;

/**
 * Filter screen of the competitor price detailed report ("str_values" is
 * "competitor_price_detailed_report"). It is the date, zone and employee choice of
 * MultiSelect_DateZoneDistributor_Fragment without the distributor row, and opens
 * DynamicReportActivity. SingleDate_Adapter reaches setSingleDate(int) under its own key.
 */
public class MultiSelect_Fragment_I extends MultiSelect_DateZoneDistributor_Fragment {

    @Override
    String singleDateKey() {
        return "competitor_price_detailed_report";
    }
}
