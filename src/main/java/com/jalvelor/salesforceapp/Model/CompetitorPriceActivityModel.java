package com.jalvelor.salesforceapp.Model;

import com.google.gson.annotations.SerializedName;

/**
 * Competitor price activities recorded at outlets, and the other brands they can name.
 */
public class CompetitorPriceActivityModel {

    /**
     * One activity of the competitor price activity list.
     */
    public static class ActivityList {
        @SerializedName("cpa_id")
        String capId;
        @SerializedName("visit_date_time")
        String createdDateTime;
        @SerializedName("emp_id")
        String employeeUniqueId;
        @SerializedName("emp_name")
        String employeeName;
        @SerializedName("visit_outlet_name")
        String outleName;
        @SerializedName("state_name")
        String stateName;
        @SerializedName("market_name")
        String marketName;
        @SerializedName("zone_name")
        String zoneName;

        public String getCapId() {
            return capId;
        }

        public String getCreatedDateTime() {
            return createdDateTime;
        }

        public String getEmployeeUniqueId() {
            return employeeUniqueId;
        }

        public String getEmployeeName() {
            return employeeName;
        }

        public String getOutleName() {
            return outleName;
        }

        public String getStateName() {
            return stateName;
        }

        public String getMarketName() {
            return marketName;
        }

        public String getZoneName() {
            return zoneName;
        }
    }

    /**
     * The header of one activity in full: where, by whom, which brand, and its photos.
     */
    public static class CompetitorDetailsView {
        @SerializedName("compe_brand_id")
        String brandId;
        @SerializedName("compe_brand_name")
        String brandName;
        @SerializedName("emp_employee_id")
        String employeeLoginId;
        @SerializedName("emp_name")
        String employeeName;
        @SerializedName("visit_dist_id")
        String distributorId;
        @SerializedName("visit_dist_name")
        String distributorName;
        @SerializedName("visit_beat_id")
        String beatId;
        @SerializedName("visit_beat_name")
        String beatName;
        @SerializedName("visit_outlet_id")
        String outletId;
        @SerializedName("visit_outlet_name")
        String outletName;
        @SerializedName("visit_date_time")
        String visitDateTime;
        @SerializedName("visit_lat")
        String visitLatitude;
        @SerializedName("visit_long")
        String visitLongitude;
        @SerializedName("visit_photo_path1")
        String photoPath1;
        @SerializedName("visit_photo_path2")
        String photoPath2;

        public String getBrandId() {
            return brandId;
        }

        public String getBrandName() {
            return brandName;
        }

        public String getEmployeeLoginId() {
            return employeeLoginId;
        }

        public String getEmployeeName() {
            return employeeName;
        }

        public String getDistributorId() {
            return distributorId;
        }

        public String getDistributorName() {
            return distributorName;
        }

        public String getBeatId() {
            return beatId;
        }

        public String getBeatName() {
            return beatName;
        }

        public String getOutletId() {
            return outletId;
        }

        public String getOutletName() {
            return outletName;
        }

        public String getVisitDateTime() {
            return visitDateTime;
        }

        public String getVisitLatitude() {
            return visitLatitude;
        }

        public String getVisitLongitude() {
            return visitLongitude;
        }

        public String getPhotoPath1() {
            return photoPath1;
        }

        public String getPhotoPath2() {
            return photoPath2;
        }
    }

    /**
     * One priced item of an activity.
     */
    public static class CompetitorPriceDetailsView {
        @SerializedName("cpai_id")
        String capiId;
        @SerializedName("category_id")
        String categoryId;
        @SerializedName("mrp_price")
        String mrpPrice;
        @SerializedName("selling_price")
        String sellingPrice;
        @SerializedName("base_price")
        String basePrice;

        public String getCapiId() {
            return capiId;
        }

        public String getCategoryId() {
            return categoryId;
        }

        public String getMrpPrice() {
            return mrpPrice;
        }

        public String getSellingPrice() {
            return sellingPrice;
        }

        public String getBasePrice() {
            return basePrice;
        }
    }

    public static class otherBrandList {
        @SerializedName("obrand_id")
        String brandId;
        @SerializedName("obrand_name")
        String brandName;

        public String getBrandId() {
            return brandId;
        }

        public String getBrandName() {
            return brandName;
        }
    }
}
