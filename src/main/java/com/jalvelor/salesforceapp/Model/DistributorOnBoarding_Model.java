package com.jalvelor.salesforceapp.Model;

import com.google.gson.annotations.SerializedName;

/**
 * Distributor onboarding requests and the depot, group and route lists their form offers.
 */
public class DistributorOnBoarding_Model {

    /**
     * One request of the distributor onboarding list.
     */
    public static class OnbaordingList {
        @SerializedName("dist_id")
        String id;
        @SerializedName("dist_company_name")
        String companyName;
        @SerializedName("dist_code")
        String distributorCode;
        @SerializedName("distribution_type")
        String distributorType;
        @SerializedName("dist_owner_name")
        String ownerName;
        @SerializedName("state_name")
        String stateName;
        @SerializedName("market_name")
        String marketName;
        @SerializedName("zone_name")
        String zoneName;
        @SerializedName("status")
        String status;

        public String getId() {
            return id;
        }

        public String getCompanyName() {
            return companyName;
        }

        public String getDistributorCode() {
            return distributorCode;
        }

        public String getDistributorType() {
            return distributorType;
        }

        public String getOwnerName() {
            return ownerName;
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

        public String getStatus() {
            return status;
        }
    }

    public static class billingDepotList {
        @SerializedName("sddt_id")
        String depotId;
        @SerializedName("depot_name")
        String depotName;

        public String getDepotId() {
            return depotId;
        }

        public String getDepotName() {
            return depotName;
        }
    }

    public static class distributorGroupList {
        @SerializedName("sdgt_id")
        String groupId;
        @SerializedName("group_name")
        String groupName;

        public String getGroupId() {
            return groupId;
        }

        public String getGroupName() {
            return groupName;
        }
    }

    public static class routeList {
        @SerializedName("route_id")
        String routeId;
        @SerializedName("route_name")
        String routeName;

        public String getRouteId() {
            return routeId;
        }

        public String getRouteName() {
            return routeName;
        }
    }
}
