/*
 * Holds one zone entry read from the smhlt_smh_id and smhlt_sml_hierarchy_name keys. It also
 * declares an inner type for distributor entries keyed by dist_id and dist_company_name. Gson
 * fills both types, and neither checks its values.
 */
package com.jalvelor.salesforceapp.Model;

import com.google.gson.annotations.SerializedName;

public class Emp_Zone_Model {

    @SerializedName("smhlt_smh_id")
    String emp_zone_id;
    @SerializedName("smhlt_sml_hierarchy_name")
    String emp_zone_name;

    public String getEmp_zone_name() {
        return emp_zone_name;
    }

    public void setEmp_zone_name(String emp_zone_name) {
        this.emp_zone_name = emp_zone_name;
    }

    public String getEmp_zone_id() {
        return emp_zone_id;
    }

    public void setEmp_zone_id(String emp_zone_id) {
        this.emp_zone_id = emp_zone_id;
    }

    /**
     * This is a non-static inner class, so plain Java code can only create it through an existing
     * Emp_Zone_Model instance. Its accessor names follow the JSON keys, while its fields use
     * different names.
     */
    public class ZoneBasedDistributorList{
        @SerializedName("dist_id")
        String distributorId;
        @SerializedName("dist_company_name")
        String distributorCompanyName;

        public String getDist_id() {
            return distributorId;
        }

        public void setDist_id(String distributorId) {
            this.distributorId = distributorId;
        }

        public String getDist_name() {
            return distributorCompanyName;
        }

        public void setDist_name(String distributorCompanyName) {
            this.distributorCompanyName = distributorCompanyName;
        }
    }
}
