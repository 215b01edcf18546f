package com.jalvelor.salesforceapp.Model;

import com.google.gson.annotations.SerializedName;

/**
 * ERP account statements of distributors and their acknowledgements.
 */
public class ERPReportModel {

    /**
     * One distributor's acknowledgement of a month's statement, as the report lists it.
     */
    public static class ERPAcknowledgementReport {
        @SerializedName("trans_id")
        String trancationId;
        @SerializedName("dist_code")
        String distributorCode;
        @SerializedName("dist_name")
        String distributorName;
        @SerializedName("trans_acknoweldge_month")
        String acknoweldgeMonth;
        @SerializedName("closing_balance")
        String closingBalance;
        @SerializedName("outstanding_amount")
        String outstandingAmount;
        @SerializedName("status")
        String status;
        @SerializedName("reason")
        String reason;
        @SerializedName("update_by")
        String updateBy;
        @SerializedName("update_date")
        String updateDate;

        public String getTrancationId() {
            return trancationId;
        }

        public String getDistributorCode() {
            return distributorCode;
        }

        public String getDistributorName() {
            return distributorName;
        }

        public String getAcknoweldgeMonth() {
            return acknoweldgeMonth;
        }

        public String getClosingBalance() {
            return closingBalance;
        }

        public String getOutstandingAmount() {
            return outstandingAmount;
        }

        public String getStatus() {
            return status;
        }

        public String getReason() {
            return reason;
        }

        public String getUpdateBy() {
            return updateBy;
        }

        public String getUpdateDate() {
            return updateDate;
        }
    }

    public static class distributorDetails {
        @SerializedName("dist_code")
        String distributorCode;
        @SerializedName("dist_name")
        String distributorName;

        public String getDistributorCode() {
            return distributorCode;
        }

        public String getDistributorName() {
            return distributorName;
        }
    }

    /**
     * One transaction of the account statement.
     */
    public static class AccountStatementItemList {
        @SerializedName("trans_dt_time")
        String transactionDateTime;
        @SerializedName("trans_type")
        String transactionType;
        @SerializedName("trans_comp_no")
        String companyNo;
        @SerializedName("erp_comp_voucher_no")
        String voucherNo;
        @SerializedName("erp_text")
        String erpText;
        @SerializedName("trans_amount")
        String transactionAmount;
        @SerializedName("trans_outstanding_amount")
        String outstandingAmount;

        public String getTransactionDateTime() {
            return transactionDateTime;
        }

        public String getTransactionType() {
            return transactionType;
        }

        public String getCompanyNo() {
            return companyNo;
        }

        public String getVoucherNo() {
            return voucherNo;
        }

        public String getErpText() {
            return erpText;
        }

        public String getTransactionAmount() {
            return transactionAmount;
        }

        public String getOutstandingAmount() {
            return outstandingAmount;
        }
    }

    /**
     * One month's acknowledgement of the statement.
     */
    public static class AccountStatementTransactionList {
        @SerializedName("trans_acknoweldge_month")
        String transactionMonth;
        @SerializedName("status")
        String transactionStatus;
        @SerializedName("reason")
        String reason;

        public String getTransactionMonth() {
            return transactionMonth;
        }

        public String getTransactionStatus() {
            return transactionStatus;
        }

        public String getReason() {
            return reason;
        }
    }

    public static class TrasansactionSummaryList {
        @SerializedName("transaction_type")
        String summaryType;
        @SerializedName("transaction_amount")
        String summaryAmount;

        public String getSummaryType() {
            return summaryType;
        }

        public String getSummaryAmount() {
            return summaryAmount;
        }
    }
}
