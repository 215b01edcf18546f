package com.jalvelor.salesforceapp.Model;

import com.google.gson.annotations.SerializedName;

/**
 * The ordering company's billing identity, as the company details request answers it.
 */
public class CompanyDetails_Model {

    @SerializedName("cmp_name")
    String companyName;
    @SerializedName("cmp_gst_details")
    String companyGSTNo;
    @SerializedName("cmp_type")
    String companyType;
    @SerializedName("cmp_state_name")
    String companyStateName;
    @SerializedName("cmp_state_code")
    String companyStateCode;

    public String getCompanyName() {
        return companyName;
    }

    public String getCompanyGSTNo() {
        return companyGSTNo;
    }

    public String getCompanyType() {
        return companyType;
    }

    public String getCompanyStateName() {
        return companyStateName;
    }

    public String getCompanyStateCode() {
        return companyStateCode;
    }
}
