package com.jalvelor.salesforceapp.Model;

import com.google.gson.annotations.SerializedName;
import com.jalvelor.salesforceapp.service.ConstantAPI;

/**
 * Area master records and the outlet universe survey records that are kept by area.
 */
public class AreaMasterModel {

    /**
     * One area of the area master list.
     */
    public static class AreaMasterList {
        @SerializedName("sam_id")
        String area_master_unique_id;
        @SerializedName("area_id")
        String area_id;
        @SerializedName("area_name")
        String area_master_area_name;
        @SerializedName("district_id")
        String area_master_district_id;
        @SerializedName("district_name")
        String area_master_district_name;
        @SerializedName("zone_id")
        String area_master_zone_id;
        @SerializedName("zone_name")
        String area_master_zone_name;
        @SerializedName("active_ind")
        String area_master_active_ind;

        public String getArea_master_unique_id() {
            return area_master_unique_id;
        }

        public String getArea_id() {
            return area_id;
        }

        public String getArea_master_area_name() {
            return area_master_area_name;
        }

        public String getArea_master_district_id() {
            return area_master_district_id;
        }

        public String getArea_master_district_name() {
            return area_master_district_name;
        }

        public String getArea_master_zone_id() {
            return area_master_zone_id;
        }

        public String getArea_master_zone_name() {
            return area_master_zone_name;
        }

        public String getArea_master_active_ind() {
            return area_master_active_ind;
        }
    }

    /**
     * One surveyed outlet of the outlet universe list.
     */
    public static class OutletUniversalList {
        @SerializedName("sou_id")
        String uniqueId;
        @SerializedName("outlet_name")
        String outletName;
        @SerializedName("date")
        String outletCreateDate;
        @SerializedName("lat")
        String outletLatitude;
        @SerializedName("long")
        String outletLongitude;
        @SerializedName("area_name")
        String areaName;
        @SerializedName("district_name")
        String districtName;
        @SerializedName("zone_name")
        String zoneName;
        @SerializedName("emp_id")
        String employeeId;
        @SerializedName("emp_name")
        String employeeName;
        @SerializedName("emp_login_id")
        String employeeLoginId;
        @SerializedName("emp_designation")
        String employeeDesignation;

        public String getUniqueId() {
            return uniqueId;
        }

        public String getOutletName() {
            return outletName;
        }

        public String getOutletCreateDate() {
            return outletCreateDate;
        }

        public String getOutletLatitude() {
            return outletLatitude;
        }

        public String getOutletLongitude() {
            return outletLongitude;
        }

        public String getAreaName() {
            return areaName;
        }

        public String getDistrictName() {
            return districtName;
        }

        public String getZoneName() {
            return zoneName;
        }

        public String getEmployeeId() {
            return employeeId;
        }

        public String getEmployeeName() {
            return employeeName;
        }

        public String getEmployeeLoginId() {
            return employeeLoginId;
        }

        public String getEmployeeDesignation() {
            return employeeDesignation;
        }
    }

    /**
     * One surveyed outlet in full, as the survey view answers it.
     */
    public static class OutletUniversalView {
        @SerializedName("outlet_name")
        String outletName;
        @SerializedName("date")
        String outletCreateDate;
        @SerializedName("outlet_size")
        String outletSize;
        @SerializedName("outlet_category")
        String categoryName;
        @SerializedName("sub_category_id")
        String subCategoryId;
        @SerializedName("outlet_subcategory")
        String subCategoryName;
        @SerializedName("zone_id")
        String zoneId;
        @SerializedName("zone_name")
        String zoneName;
        @SerializedName("district_id")
        String districtId;
        @SerializedName("district_name")
        String districtName;
        @SerializedName("area_id")
        String areaId;
        @SerializedName("area_name")
        String areaName;
        @SerializedName("pincode")
        String areaPincode;
        @SerializedName("emp_name")
        String employeeName;
        @SerializedName("emp_login_id")
        String employeeLoginId;
        @SerializedName("emp_count")
        String employeeCount;
        @SerializedName("contact_person")
        String contactPerson;
        @SerializedName("contact_number")
        String contactNumber;
        @SerializedName("gst_register_ind")
        String gstIndicator;
        @SerializedName("gst_number")
        String gstNumber;
        @SerializedName("lat")
        String latitude;
        @SerializedName("long")
        String longitude;
        @SerializedName("photo_path1")
        String photoOne;
        @SerializedName("photo_path2")
        String photoTwo;
        @SerializedName("photo_path3")
        String photoThree;
        @SerializedName("photo_path4")
        String photoFour;

        public String getOutletName() {
            return outletName;
        }

        public String getOutletCreateDate() {
            return outletCreateDate;
        }

        public String getOutletSize() {
            return outletSize;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public String getSubCategoryId() {
            return subCategoryId;
        }

        public String getSubCategoryName() {
            return subCategoryName;
        }

        public String getZoneId() {
            return zoneId;
        }

        public String getZoneName() {
            return zoneName;
        }

        public String getDistrictId() {
            return districtId;
        }

        public String getDistrictName() {
            return districtName;
        }

        public String getAreaId() {
            return areaId;
        }

        public String getAreaName() {
            return areaName;
        }

        public String getAreaPincode() {
            return areaPincode;
        }

        public String getEmployeeName() {
            return employeeName;
        }

        public String getEmployeeLoginId() {
            return employeeLoginId;
        }

        public String getEmployeeCount() {
            return employeeCount;
        }

        public String getContactPerson() {
            return contactPerson;
        }

        public String getContactNumber() {
            return contactNumber;
        }

        public String getGstIndicator() {
            return gstIndicator;
        }

        public String getGstNumber() {
            return gstNumber;
        }

        public String getLatitude() {
            return latitude;
        }

        public String getLongitude() {
            return longitude;
        }

        public String getPhotoOne() {
            return photoOne;
        }

        public String getPhotoTwo() {
            return photoTwo;
        }

        public String getPhotoThree() {
            return photoThree;
        }

        public String getPhotoFour() {
            return photoFour;
        }
    }

    /**
     * One shop potential attribute of a surveyed outlet.
     */
    public static class OutletUniversalViewPotential {
        @SerializedName("attribute_id")
        String attributeId;
        @SerializedName("attribute_name")
        String attributeName;
        @SerializedName("attribute_ind")
        String attributeIndicator;

        public String getAttributeId() {
            return attributeId;
        }

        public String getAttributeName() {
            return attributeName;
        }

        public String getAttributeIndicator() {
            return attributeIndicator;
        }
    }

    /**
     * One placement status attribute of a surveyed outlet.
     */
    public static class OutletUniversalViewPlacementStatus {
        @SerializedName("attribute_id")
        String attributeId;
        @SerializedName("attribute_name")
        String attributeName;
        @SerializedName("attribute_ind")
        String attributeIndicator;

        public String getAttributeId() {
            return attributeId;
        }

        public String getAttributeName() {
            return attributeName;
        }

        public String getAttributeIndicator() {
            return attributeIndicator;
        }
    }

    /**
     * One chiller attribute of a surveyed outlet, with its capacity.
     */
    public static class OutletUniversalViewChiller {
        @SerializedName("attribute_id")
        String attributeId;
        @SerializedName("attribute_name")
        String attributeName;
        @SerializedName("attribute_ind")
        String attributeIndicator;
        @SerializedName("attribute_capacity")
        String attributeCapacity;

        public String getAttributeId() {
            return attributeId;
        }

        public String getAttributeName() {
            return attributeName;
        }

        public String getAttributeIndicator() {
            return attributeIndicator;
        }

        public String getAttributeCapacity() {
            return attributeCapacity;
        }
    }

    /**
     * One branding attribute of a surveyed outlet.
     */
    public static class OutletUniversalViewBranding {
        @SerializedName("attribute_id")
        String attributeId;
        @SerializedName("attribute_name")
        String attributeName;
        @SerializedName("attribute_ind")
        String attributeIndicator;

        public String getAttributeId() {
            return attributeId;
        }

        public String getAttributeName() {
            return attributeName;
        }

        public String getAttributeIndicator() {
            return attributeIndicator;
        }
    }

    /**
     * One competitor availability attribute of a surveyed outlet.
     */
    public static class OutletUniversalViewCompetitors {
        @SerializedName("attribute_id")
        String attributeId;
        @SerializedName("attribute_name")
        String attributeName;
        @SerializedName("attribute_ind")
        String attributeIndicator;

        public String getAttributeId() {
            return attributeId;
        }

        public String getAttributeName() {
            return attributeName;
        }

        public String getAttributeIndicator() {
            return attributeIndicator;
        }
    }

    /**
     * One surveyed outlet of the outlet universe report, its attributes flattened into columns.
     */
    public static class OutletUniversalReport {
        @SerializedName("create_date")
        String createDateTime;
        @SerializedName("emp_name")
        String employeeName;
        @SerializedName("emp_login_id")
        String employeeLoginId;
        @SerializedName("emp_designation")
        String employeeDesignation;
        @SerializedName("zone_name")
        String zoneName;
        @SerializedName("district_name")
        String districtName;
        @SerializedName("area_name")
        String areaName;
        @SerializedName("pincode")
        String areaPincode;
        @SerializedName("outlet_name")
        String outletName;
        @SerializedName("outlet_subcategory_name")
        String outletSubCategory;
        @SerializedName("outlet_size")
        String outletSize;
        @SerializedName("emp_count")
        String outletEmployeeCount;
        @SerializedName("gst_number")
        String outletGST;
        @SerializedName("contact_person")
        String contactPerson;
        @SerializedName("contact_number")
        String contactNumber;
        @SerializedName(ConstantAPI.OUTLET_UNIVERSAL_REPORT_PLACEMNETSTATUS_FRESH)
        String placementStatusFresh;
        @SerializedName(ConstantAPI.OUTLET_UNIVERSAL_REPORT_PLACEMNETSTATUS_FROZEN)
        String placementStatusFrozen;
        @SerializedName(ConstantAPI.OUTLET_UNIVERSAL_REPORT_PLACEMNETSTATUS_AMINENT)
        String placementStatusAmient;
        @SerializedName(ConstantAPI.OUTLET_UNIVERSAL_REPORT_PLACEMNETSTATUS_BEVERAGES)
        String placementStatusBeverages;
        @SerializedName(ConstantAPI.OUTLET_UNIVERSAL_REPORT_PLACEMNETSTATUS_DAILYNEEDS)
        String placementStatusDailyNeeds;
        @SerializedName(ConstantAPI.OUTLET_UNIVERSAL_REPORT_NORMAL_CHILLER)
        String normalChiller;
        @SerializedName(ConstantAPI.OUTLET_UNIVERSAL_REPORT_FROZEN_CHILLER)
        String frozenChiller;
        @SerializedName("shop_potential_assessment_mmd_product_availability")
        String productAvailability;
        @SerializedName("shop_potential_assessment_any_competition_parlours")
        String competitionParlours;
        @SerializedName("shop_potential_assessment_fnv_store")
        String fnvStore;
        @SerializedName("shop_potential_assessment_residential_packet")
        String residentialPacket;
        @SerializedName("branding_visibility_name_board")
        String visibilityNameboard;
        @SerializedName("branding_glass_branding")
        String glassBranding;
        @SerializedName("branding_pop_pasted")
        String popPasted;
        @SerializedName("branding_standee_board")
        String standeeBoard;
        @SerializedName("branding_in_shop_branding")
        String outletBranding;
        @SerializedName("competitors_availability_fresh")
        String competitorsFresh;
        @SerializedName("competitors_availability_frozen")
        String competitorsFrozen;
        @SerializedName("competitors_availability_ambinent")
        String competitorsAmbinent;
        @SerializedName("competitors_availability_beverages")
        String competitorsBeverages;
        @SerializedName("competitors_availability_dailyneeds")
        String competitorsDailyNeeds;
        @SerializedName("competitors_availability_icecream")
        String competitorsIceCream;

        public String getCreateDateTime() {
            return createDateTime;
        }

        public String getEmployeeName() {
            return employeeName;
        }

        public String getEmployeeLoginId() {
            return employeeLoginId;
        }

        public String getEmployeeDesignation() {
            return employeeDesignation;
        }

        public String getZoneName() {
            return zoneName;
        }

        public String getDistrictName() {
            return districtName;
        }

        public String getAreaName() {
            return areaName;
        }

        public String getAreaPincode() {
            return areaPincode;
        }

        public String getOutletName() {
            return outletName;
        }

        public String getOutletSubCategory() {
            return outletSubCategory;
        }

        public String getOutletSize() {
            return outletSize;
        }

        public String getOutletEmployeeCount() {
            return outletEmployeeCount;
        }

        public String getOutletGST() {
            return outletGST;
        }

        public String getContactPerson() {
            return contactPerson;
        }

        public String getContactNumber() {
            return contactNumber;
        }

        public String getPlacementStatusFresh() {
            return placementStatusFresh;
        }

        public String getPlacementStatusFrozen() {
            return placementStatusFrozen;
        }

        public String getPlacementStatusAmient() {
            return placementStatusAmient;
        }

        public String getPlacementStatusBeverages() {
            return placementStatusBeverages;
        }

        public String getPlacementStatusDailyNeeds() {
            return placementStatusDailyNeeds;
        }

        public String getNormalChiller() {
            return normalChiller;
        }

        public String getFrozenChiller() {
            return frozenChiller;
        }

        public String getProductAvailability() {
            return productAvailability;
        }

        public String getCompetitionParlours() {
            return competitionParlours;
        }

        public String getFnvStore() {
            return fnvStore;
        }

        public String getResidentialPacket() {
            return residentialPacket;
        }

        public String getVisibilityNameboard() {
            return visibilityNameboard;
        }

        public String getGlassBranding() {
            return glassBranding;
        }

        public String getPopPasted() {
            return popPasted;
        }

        public String getStandeeBoard() {
            return standeeBoard;
        }

        public String getOutletBranding() {
            return outletBranding;
        }

        public String getCompetitorsFresh() {
            return competitorsFresh;
        }

        public String getCompetitorsFrozen() {
            return competitorsFrozen;
        }

        public String getCompetitorsAmbinent() {
            return competitorsAmbinent;
        }

        public String getCompetitorsBeverages() {
            return competitorsBeverages;
        }

        public String getCompetitorsDailyNeeds() {
            return competitorsDailyNeeds;
        }

        public String getCompetitorsIceCream() {
            return competitorsIceCream;
        }
    }
}
