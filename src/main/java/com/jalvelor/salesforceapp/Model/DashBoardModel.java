/*
 * Holds the shapes of JSON payloads for a dashboard screen as nested classes that Gson fills, each
 * field bound to a JSON key through @SerializedName rather than by its Java name. Every field is a
 * String, including counts, amounts, percentages, dates and versions, so any arithmetic, ordering
 * or formatting happens in calling code after parsing. The classes share no state and none calls
 * another; several bind the same JSON keys to differently named fields, so the same payload text
 * can populate more than one of them. Accessors are plain get/set pairs with no validation,
 * defaults or conversion, and a key absent from the payload leaves its field null.
 */
package com.jalvelor.salesforceapp.Model;

import com.google.gson.annotations.SerializedName;

/**
 * Has no fields or methods of its own and serves only to group the nested types. Every nested
 * class except DashboardReleaseNotes is an inner (non-static) class, so creating one with new in
 * Java needs an enclosing instance, as in new DashBoardModel().new FilterZoneListDetails().
 */
public class DashBoardModel {
    /**
     * Per-employee status row: name, profile-picture value, latest status type with its check-in
     * and check-out times, plus a total_emp count carried in the same object. Values stay exactly
     * as the payload text, so an empty value and a missing key remain distinguishable: the first
     * gives "" and the second null.
     */
    public class MEmpolyeeDetails {
        /**
         * The emp_name key is also bound by FilterEmployeeListDetails.employeeName; each
         * annotation is read on its own, so changing the key here affects only this class.
         */
        @SerializedName("emp_name")
        String dash_name;
        /**
         * Kept as the raw string from the payload; nothing here loads it, checks it or builds
         * anything from it.
         */
        @SerializedName("emp_profile_pic")
        String dash_profile_pic;
        /**
         * The status type is stored as sent; no set of allowed values is defined or checked in
         * this class.
         */
        @SerializedName("last_status_type")
        String dash_status_type;
        /**
         * Check-in and check-out moments arrive as text in whatever format the server sends; no
         * parsing or time-zone handling happens here, and comparing them as plain strings only
         * matches time order when the format is fixed-width with the largest unit first.
         */
        @SerializedName("last_checkin_date_time")
        String dash_chekin_dte_time;
        @SerializedName("last_checkout_date_time")
        String dash_chekout_dte_time;
        /**
         * A count stored as text. Converting it with Integer.parseInt throws NumberFormatException
         * for null, "" or a value such as "12.0", so a missing total_emp key has to be handled
         * before parsing.
         */
        @SerializedName("total_emp")
        String dash_total_cout;

        /**
         * Returns the stored reference unchanged; before deserialization or a setter call it is
         * null.
         */
        public String getDash_name() {
            return dash_name;
        }

        /**
         * Stores the argument as is, null included, with no trimming or validation; later getter
         * calls return the same reference.
         */
        public void setDash_name(String dash_name) {
            this.dash_name = dash_name;
        }

        public String getDash_profile_pic() {
            return dash_profile_pic;
        }

        public void setDash_profile_pic(String dash_profile_pic) {
            this.dash_profile_pic = dash_profile_pic;
        }

        public String getDash_status_type() {
            return dash_status_type;
        }

        public void setDash_status_type(String dash_status_type) {
            this.dash_status_type = dash_status_type;
        }

        /**
         * Returns the check-in text untouched; callers that need a date object do the parsing
         * themselves.
         */
        public String getDash_chekin_dte_time() {
            return dash_chekin_dte_time;
        }

        public void setDash_chekin_dte_time(String dash_chekin_dte_time) {
            this.dash_chekin_dte_time = dash_chekin_dte_time;
        }

        public String getDash_chekout_dte_time() {
            return dash_chekout_dte_time;
        }

        public void setDash_chekout_dte_time(String dash_chekout_dte_time) {
            this.dash_chekout_dte_time = dash_chekout_dte_time;
        }

        /**
         * Returns the count as text, so a caller adding it to another count must parse both first,
         * since "3" + "4" on Strings gives "34".
         */
        public String getDash_total_cout() {
            return dash_total_cout;
        }

        public void setDash_total_cout(String dash_total_cout) {
            this.dash_total_cout = dash_total_cout;
        }
    }

    /**
     * Activity totals for one employee: visits by place type, order and supply values and counts,
     * new-meeting, new-distributor and new-client counters, service-request status counters,
     * collections and purchase-order counts. Every key bound here is also bound by
     * MDashBoardManagerSummery to manager_-prefixed fields, so renaming a key in only one of the
     * two classes leaves the other still bound to the old key.
     */
    public class MDashBoardEmployeSummery
    {
        /**
         * Visit counts by place type are separate keys; nothing here sums them into a total visit
         * figure.
         */
        @SerializedName("outlet_visited")
        String employe_outlt_visit;
        @SerializedName("distributor_visited")
        String employe_dis_visit;
        @SerializedName("chiller_outlet_visited")
        String employe_chilr_outlet_visit;
        @SerializedName("new_outlet_visited")
        String employe_new_outlet_visit;
        /**
         * total_order_value and total_supply_value are distinct keys from total_order_count and
         * total_supply_count further down; each of the four is read independently and nothing
         * links a value to its count.
         */
        @SerializedName("total_order_value")
        String employe_order_val;
        @SerializedName("total_supply_value")
        String employe_supply_val;
        @SerializedName("total_new_meeting_count")
        String employe_total_newmeeting_val;
        @SerializedName("total_new_distributor_visit_count")
        String employe_total_newdistri_val;
        /**
         * Gson matches this key string character for character against the payload, as it does the
         * toal_ keys below; altering the spelling here without the payload changing too leaves the
         * field null on every response.
         */
        @SerializedName("toatl_new_distributor_open_count")
        String employe_total_newdistri_open_val;
        @SerializedName("total_new_distributor_inprogress_count")
        String employe_total_newdistri_inprogress_val;
        @SerializedName("toal_new_client_inprogress_count")
        String employe_total_newclient_inproress_val;
        @SerializedName("total_new_client_completed_count")
        String employe_total_newclient_completed_val;
        @SerializedName("toal_new_client_visit_count")
        String employe_total_newclient_visit_val;
        /**
         * Only the annotation decides which key fills a field, so the Java field can be renamed
         * freely while the key string must stay as the payload spells it.
         */
        @SerializedName("total_price_details_count")
        String employe_total_newproduct_mrp_val;
        @SerializedName("total_offer_details_count")
        String employe_total_newoffer_val;
        @SerializedName("total_new_product_details_count")
        String employe_total_newproduct_launch_val;
        /**
         * Quantities under total_supply_qty and total_sales_qty are separate from the value keys
         * above; a response can carry one without the other, leaving the missing one null.
         */
        @SerializedName("total_supply_qty")
        String employe_total_promoter_supply_val;
        @SerializedName("total_sales_qty")
        String employe_total_promoter_sales_val;
        /**
         * Seven ser_ counters, one per request status from requested through completed. They are
         * separate keys, so nothing guarantees that, say, open 2 plus inprogress 3 plus completed
         * 5 equals requested 10; any such check must be done by the caller after parsing.
         */
        @SerializedName("ser_requested_count")
        String employe_total_schiller_request;
        @SerializedName("ser_open_count")
        String employe_total_schiller_open;
        @SerializedName("ser_inprogress_count")
        String employe_total_schiller_inprogress;
        @SerializedName("ser_assigned_count")
        String employe_total_schiller_assigned;
        @SerializedName("ser_withdraw_count")
        String employe_total_schiller_withdraw;
        @SerializedName("ser_notresolved_count")
        String employe_total_schiller_notresolved;
        @SerializedName("ser_completed_count")
        String employe_total_schiller_compledted;
        @SerializedName("office_visit_count")
        String employe_total_office_visit;
        @SerializedName("modern_traders_visit_count")
        String employe_total_moder_traders;
        /**
         * Net weight as text, with unit and precision as the server sends them; no rounding is
         * applied here.
         */
        @SerializedName("total_netweight")
        String employe_total_netweight;
        /**
         * Collection count and amount are separate keys: a count of "4" with an amount of
         * "1250.50" stays as two unrelated strings, and the decimal text is kept exactly, so
         * rounding can first appear only when a caller parses it into a binary floating type.
         */
        @SerializedName("total_collection_count")
        String employe_total_collection_count;
        @SerializedName("total_collection_amount")
        String employe_total_collection_amount;
        @SerializedName("total_order_count")
        String employe_total_order_count;
        @SerializedName("total_supply_count")
        String employe_total_supply_count;
        /**
         * Purchase-order counts. po_total_count arrives as its own key rather than being derived,
         * so with approval "3", reject "1" and pending "2" the total reads whatever the payload
         * sends, which need not be "6".
         */
        @SerializedName("po_approval_count")
        String employeePOApprovalCount;
        @SerializedName("po_reject_count")
        String employeePORejectCount;
        @SerializedName("po_pending_count")
        String employeePOPendingCount;
        @SerializedName("po_total_count")
        String employeePOTotalCount;

        /**
         * Like every accessor in these classes, returns the field with no default, so a missing
         * outlet_visited key gives null rather than "0".
         */
        public String getEmploye_outlt_visit() {
            return employe_outlt_visit;
        }

        /**
         * Replaces the value outright rather than adding to it; calling it twice keeps only the
         * second argument.
         */
        public void setEmploye_outlt_visit(String employe_outlt_visit) {
            this.employe_outlt_visit = employe_outlt_visit;
        }

        public String getEmploye_dis_visit() {
            return employe_dis_visit;
        }

        public void setEmploye_dis_visit(String employe_dis_visit) {
            this.employe_dis_visit = employe_dis_visit;
        }

        public String getEmploye_chilr_outlet_visit() {
            return employe_chilr_outlet_visit;
        }

        public void setEmploye_chilr_outlet_visit(String employe_chilr_outlet_visit) {
            this.employe_chilr_outlet_visit = employe_chilr_outlet_visit;
        }

        public String getEmploye_new_outlet_visit() {
            return employe_new_outlet_visit;
        }

        public void setEmploye_new_outlet_visit(String employe_new_outlet_visit) {
            this.employe_new_outlet_visit = employe_new_outlet_visit;
        }

        /**
         * Returns the order value text as received, with any decimal part or separators kept as
         * sent.
         */
        public String getEmploye_order_val() {
            return employe_order_val;
        }

        public void setEmploye_order_val(String employe_order_val) {
            this.employe_order_val = employe_order_val;
        }

        public String getEmploye_supply_val() {
            return employe_supply_val;
        }

        public void setEmploye_supply_val(String employe_supply_val) {
            this.employe_supply_val = employe_supply_val;
        }

        public String getEmploye_total_newmeeting_val() {
            return employe_total_newmeeting_val;
        }

        public void setEmploye_total_newmeeting_val(String employe_total_newmeeting_val) {
            this.employe_total_newmeeting_val = employe_total_newmeeting_val;
        }

        public String getEmploye_total_newdistri_val() {
            return employe_total_newdistri_val;
        }

        public void setEmploye_total_newdistri_val(String employe_total_newdistri_val) {
            this.employe_total_newdistri_val = employe_total_newdistri_val;
        }

        public String getEmploye_total_newdistri_open_val() {
            return employe_total_newdistri_open_val;
        }

        public void setEmploye_total_newdistri_open_val(String employe_total_newdistri_open_val) {
            this.employe_total_newdistri_open_val = employe_total_newdistri_open_val;
        }

        public String getEmploye_total_newdistri_inprogress_val() {
            return employe_total_newdistri_inprogress_val;
        }

        public void setEmploye_total_newdistri_inprogress_val(String employe_total_newdistri_inprogress_val) {
            this.employe_total_newdistri_inprogress_val = employe_total_newdistri_inprogress_val;
        }

        public String getEmploye_total_newclient_inproress_val() {
            return employe_total_newclient_inproress_val;
        }

        public void setEmploye_total_newclient_inproress_val(String employe_total_newclient_inproress_val) {
            this.employe_total_newclient_inproress_val = employe_total_newclient_inproress_val;
        }

        public String getEmploye_total_newclient_completed_val() {
            return employe_total_newclient_completed_val;
        }

        public void setEmploye_total_newclient_completed_val(String employe_total_newclient_completed_val) {
            this.employe_total_newclient_completed_val = employe_total_newclient_completed_val;
        }

        public String getEmploye_total_newclient_visit_val() {
            return employe_total_newclient_visit_val;
        }

        public void setEmploye_total_newclient_visit_val(String employe_total_newclient_visit_val) {
            this.employe_total_newclient_visit_val = employe_total_newclient_visit_val;
        }

        public String getEmploye_total_newproduct_mrp_val() {
            return employe_total_newproduct_mrp_val;
        }

        public void setEmploye_total_newproduct_mrp_val(String employe_total_newproduct_mrp_val) {
            this.employe_total_newproduct_mrp_val = employe_total_newproduct_mrp_val;
        }

        public String getEmploye_total_newoffer_val() {
            return employe_total_newoffer_val;
        }

        public void setEmploye_total_newoffer_val(String employe_total_newoffer_val) {
            this.employe_total_newoffer_val = employe_total_newoffer_val;
        }

        public String getEmploye_total_newproduct_launch_val() {
            return employe_total_newproduct_launch_val;
        }

        public void setEmploye_total_newproduct_launch_val(String employe_total_newproduct_launch_val) {
            this.employe_total_newproduct_launch_val = employe_total_newproduct_launch_val;
        }

        public String getEmploye_total_promoter_supply_val() {
            return employe_total_promoter_supply_val;
        }

        public void setEmploye_total_promoter_supply_val(String employe_total_promoter_supply_val) {
            this.employe_total_promoter_supply_val = employe_total_promoter_supply_val;
        }

        public String getEmploye_total_promoter_sales_val() {
            return employe_total_promoter_sales_val;
        }

        public void setEmploye_total_promoter_sales_val(String employe_total_promoter_sales_val) {
            this.employe_total_promoter_sales_val = employe_total_promoter_sales_val;
        }

        /**
         * The seven service-request getters each return one counter; none derives a total or a
         * ratio.
         */
        public String getEmploye_total_schiller_request() {
            return employe_total_schiller_request;
        }

        public void setEmploye_total_schiller_request(String employe_total_schiller_request) {
            this.employe_total_schiller_request = employe_total_schiller_request;
        }

        public String getEmploye_total_schiller_open() {
            return employe_total_schiller_open;
        }

        public void setEmploye_total_schiller_open(String employe_total_schiller_open) {
            this.employe_total_schiller_open = employe_total_schiller_open;
        }

        public String getEmploye_total_schiller_inprogress() {
            return employe_total_schiller_inprogress;
        }

        public void setEmploye_total_schiller_inprogress(String employe_total_schiller_inprogress) {
            this.employe_total_schiller_inprogress = employe_total_schiller_inprogress;
        }

        public String getEmploye_total_schiller_assigned() {
            return employe_total_schiller_assigned;
        }

        public void setEmploye_total_schiller_assigned(String employe_total_schiller_assigned) {
            this.employe_total_schiller_assigned = employe_total_schiller_assigned;
        }

        public String getEmploye_total_schiller_withdraw() {
            return employe_total_schiller_withdraw;
        }

        public void setEmploye_total_schiller_withdraw(String employe_total_schiller_withdraw) {
            this.employe_total_schiller_withdraw = employe_total_schiller_withdraw;
        }

        public String getEmploye_total_schiller_notresolved() {
            return employe_total_schiller_notresolved;
        }

        public void setEmploye_total_schiller_notresolved(String employe_total_schiller_notresolved) {
            this.employe_total_schiller_notresolved = employe_total_schiller_notresolved;
        }

        public String getEmploye_total_schiller_compledted() {
            return employe_total_schiller_compledted;
        }

        public void setEmploye_total_schiller_compledted(String employe_total_schiller_compledted) {
            this.employe_total_schiller_compledted = employe_total_schiller_compledted;
        }

        public String getEmploye_total_office_visit() {
            return employe_total_office_visit;
        }

        public void setEmploye_total_office_visit(String employe_total_office_visit) {
            this.employe_total_office_visit = employe_total_office_visit;
        }

        public String getEmploye_total_moder_traders() {
            return employe_total_moder_traders;
        }

        public void setEmploye_total_moder_traders(String employe_total_moder_traders) {
            this.employe_total_moder_traders = employe_total_moder_traders;
        }

        public String getEmploye_total_netweight() {
            return employe_total_netweight;
        }

        public void setEmploye_total_netweight(String employe_total_netweight) {
            this.employe_total_netweight = employe_total_netweight;
        }

        /**
         * Collection count and amount are returned separately; pairing them for display is up to
         * the caller.
         */
        public String getEmploye_total_collection_count() {
            return employe_total_collection_count;
        }

        public void setEmploye_total_collection_count(String employe_total_collection_count) {
            this.employe_total_collection_count = employe_total_collection_count;
        }

        public String getEmploye_total_collection_amount() {
            return employe_total_collection_amount;
        }

        public void setEmploye_total_collection_amount(String employe_total_collection_amount) {
            this.employe_total_collection_amount = employe_total_collection_amount;
        }

        public String getEmploye_total_order_count() {
            return employe_total_order_count;
        }

        public void setEmploye_total_order_count(String employe_total_order_count) {
            this.employe_total_order_count = employe_total_order_count;
        }

        public String getEmploye_total_supply_count() {
            return employe_total_supply_count;
        }

        public void setEmploye_total_supply_count(String employe_total_supply_count) {
            this.employe_total_supply_count = employe_total_supply_count;
        }


        /**
         * The four PO accessors behave like the others; their fields use camelCase names while the
         * rest use underscores, which makes no difference to Gson because the annotations fix the
         * keys.
         */
        public String getEmployeePOApprovalCount() {
            return employeePOApprovalCount;
        }

        public void setEmployeePOApprovalCount(String employeePOApprovalCount) {
            this.employeePOApprovalCount = employeePOApprovalCount;
        }

        public String getEmployeePORejectCount() {
            return employeePORejectCount;
        }

        public void setEmployeePORejectCount(String employeePORejectCount) {
            this.employeePORejectCount = employeePORejectCount;
        }

        public String getEmployeePOPendingCount() {
            return employeePOPendingCount;
        }

        public void setEmployeePOPendingCount(String employeePOPendingCount) {
            this.employeePOPendingCount = employeePOPendingCount;
        }

        public String getEmployeePOTotalCount() {
            return employeePOTotalCount;
        }

        public void setEmployeePOTotalCount(String employeePOTotalCount) {
            this.employeePOTotalCount = employeePOTotalCount;
        }
    }

    /**
     * Aggregate totals for a manager view. It binds every key that MDashBoardEmployeSummery binds
     * and adds five more: check_in_employees, check_out_employees, sum_of_employe, leave_count and
     * weekoff_count, all five of which MDash_All_Emp_InOut_Details also binds. Values are held as
     * text exactly like the employee summary's, with the same null-on-missing-key behaviour.
     */
    public class MDashBoardManagerSummery {
        /**
         * Check-in and check-out counts as text; nothing relates them to sum_of_employe below, so
         * for a total of "20" with "15" check-ins the remaining five are not worked out here.
         */
        @SerializedName("check_in_employees")
        String manager_sum_chckin;
        @SerializedName("check_out_employees")
        String manager_sum_chckout;
        @SerializedName("outlet_visited")
        String manager_outlt_visit;
        @SerializedName("distributor_visited")
        String manager_dis_visit;
        @SerializedName("chiller_outlet_visited")
        String manager_chiler_outlt_visit;
        @SerializedName("new_outlet_visited")
        String manager_new_outlt_visit;
        /**
         * Fields are declared in a different order than in the employee summary; Gson binds by
         * key, so declaration order has no effect on which value lands in which field.
         */
        @SerializedName("total_sales_qty")
        String manager_total_promoter_sales_val;
        @SerializedName("total_supply_qty")
        String manager_total_promoter_supply_val;
        @SerializedName("total_supply_value")
        String manager_total_supply_val;
        @SerializedName("total_order_value")
        String manager_total_order_val;
        @SerializedName("total_new_meeting_count")
        String manager_total_newmeeting_val;
        @SerializedName("total_new_distributor_visit_count")
        String manager_total_newdistri_val;
        /**
         * Same literal toatl_ and toal_ key spellings as in the employee summary; all three must
         * match the payload exactly or their fields stay null.
         */
        @SerializedName("toatl_new_distributor_open_count")
        String manager_total_newdistri_open_val;
        @SerializedName("total_new_distributor_inprogress_count")
        String manager_total_newdistri_inprogress_val;
        @SerializedName("toal_new_client_inprogress_count")
        String manager_total_newclient_inproress_val;
        @SerializedName("total_new_client_completed_count")
        String manager_total_newclient_completed_val;
        @SerializedName("toal_new_client_visit_count")
        String manager_total_newclient_visit_val;
        @SerializedName("total_price_details_count")
        String manager_total_newproduct_mrp_val;
        @SerializedName("total_offer_details_count")
        String manager_total_newoffer_val;
        @SerializedName("total_new_product_details_count")
        String manager_total_newproduct_launch_val;
        /**
         * The seven service-request status counters again, each read separately with no derived
         * total.
         */
        @SerializedName("ser_requested_count")
        String manager_total_schiller_request;
        @SerializedName("ser_open_count")
        String manager_total_schiller_open;
        @SerializedName("ser_inprogress_count")
        String manager_total_schiller_inprogress;
        @SerializedName("ser_assigned_count")
        String manager_total_schiller_assigned;
        @SerializedName("ser_withdraw_count")
        String manager_total_schiller_withdraw;
        @SerializedName("ser_notresolved_count")
        String manager_total_schiller_notresolved;
        @SerializedName("ser_completed_count")
        String manager_total_schiller_compledted;
        @SerializedName("office_visit_count")
        String manager_total_office_visit;
        @SerializedName("modern_traders_visit_count")
        String manager_total_modern_trader;
        @SerializedName("total_netweight")
        String manager_total_netweight;
        @SerializedName("total_collection_count")
        String manager_total_collection_count;
        @SerializedName("total_collection_amount")
        String manager_total_collection_amount;
        @SerializedName("total_order_count")
        String manager_total_order_count;
        @SerializedName("total_supply_count")
        String manager_total_supply_count;
        /**
         * Headcount, leave and week-off counts; a figure such as available staff, for example 20
         * minus 3 on leave minus 2 on week-off giving 15, is for callers to compute after parsing
         * all three.
         */
        @SerializedName("sum_of_employe")
        String manager_total_emp_count;
        @SerializedName("leave_count")
        String manager_total_emp_leave_count;
        @SerializedName("weekoff_count")
        String manager_total_emp_weekoff_count;

        /**
         * Purchase-order counts bound to the same keys as in the employee summary; here too the
         * total is taken as sent, not summed from its parts.
         */
        @SerializedName("po_approval_count")
        String managerPOApprovalCount;
        @SerializedName("po_reject_count")
        String managerPORejectCount;
        @SerializedName("po_pending_count")
        String managerPOPendingCount;
        @SerializedName("po_total_count")
        String managerPOTotalCount;

        /**
         * Accessors are not in field order, with leave and headcount first and week-off much
         * later, but each still reads and writes only its own field.
         */
        public String getManager_total_emp_leave_count() {
            return manager_total_emp_leave_count;
        }

        public void setManager_total_emp_leave_count(String manager_total_emp_leave_count) {
            this.manager_total_emp_leave_count = manager_total_emp_leave_count;
        }

        public String getManager_total_emp_count() {
            return manager_total_emp_count;
        }

        public void setManager_total_emp_count(String manager_total_emp_count) {
            this.manager_total_emp_count = manager_total_emp_count;
        }

        public String getManager_outlt_visit() {
            return manager_outlt_visit;
        }

        public void setManager_outlt_visit(String manager_outlt_visit) {
            this.manager_outlt_visit = manager_outlt_visit;
        }

        public String getManager_dis_visit() {
            return manager_dis_visit;
        }

        public void setManager_dis_visit(String manager_dis_visit) {
            this.manager_dis_visit = manager_dis_visit;
        }

        public String getManager_chiler_outlt_visit() {
            return manager_chiler_outlt_visit;
        }

        public void setManager_chiler_outlt_visit(String manager_chiler_outlt_visit) {
            this.manager_chiler_outlt_visit = manager_chiler_outlt_visit;
        }

        public String getManager_new_outlt_visit() {
            return manager_new_outlt_visit;
        }

        public void setManager_new_outlt_visit(String manager_new_outlt_visit) {
            this.manager_new_outlt_visit = manager_new_outlt_visit;
        }

        /**
         * Returns the check-in count text; it is independent of getManager_sum_chckout and of the
         * headcount.
         */
        public String getManager_sum_chckin() {
            return manager_sum_chckin;
        }

        public void setManager_sum_chckin(String manager_sum_chckin) {
            this.manager_sum_chckin = manager_sum_chckin;
        }

        public String getManager_sum_chckout() {
            return manager_sum_chckout;
        }

        public void setManager_sum_chckout(String manager_sum_chckout) {
            this.manager_sum_chckout = manager_sum_chckout;
        }

        /**
         * Supply value and order value getters return text; comparing them numerically needs
         * parsing first.
         */
        public String getManager_total_supply_val() {
            return manager_total_supply_val;
        }

        public void setManager_total_supply_val(String manager_total_supply_val) {
            this.manager_total_supply_val = manager_total_supply_val;
        }

        public String getManager_total_order_val() {
            return manager_total_order_val;
        }

        public void setManager_total_order_val(String manager_total_order_val) {
            this.manager_total_order_val = manager_total_order_val;
        }

        public String getManager_total_newmeeting_val() {
            return manager_total_newmeeting_val;
        }

        public void setManager_total_newmeeting_val(String manager_total_newmeeting_val) {
            this.manager_total_newmeeting_val = manager_total_newmeeting_val;
        }

        public String getManager_total_newdistri_val() {
            return manager_total_newdistri_val;
        }

        public void setManager_total_newdistri_val(String manager_total_newdistri_val) {
            this.manager_total_newdistri_val = manager_total_newdistri_val;
        }

        public String getManager_total_newdistri_open_val() {
            return manager_total_newdistri_open_val;
        }

        public void setManager_total_newdistri_open_val(String manager_total_newdistri_open_val) {
            this.manager_total_newdistri_open_val = manager_total_newdistri_open_val;
        }

        public String getManager_total_newdistri_inprogress_val() {
            return manager_total_newdistri_inprogress_val;
        }

        public void setManager_total_newdistri_inprogress_val(String manager_total_newdistri_inprogress_val) {
            this.manager_total_newdistri_inprogress_val = manager_total_newdistri_inprogress_val;
        }

        public String getManager_total_newclient_inproress_val() {
            return manager_total_newclient_inproress_val;
        }

        public void setManager_total_newclient_inproress_val(String manager_total_newclient_inproress_val) {
            this.manager_total_newclient_inproress_val = manager_total_newclient_inproress_val;
        }

        public String getManager_total_newclient_completed_val() {
            return manager_total_newclient_completed_val;
        }

        public void setManager_total_newclient_completed_val(String manager_total_newclient_completed_val) {
            this.manager_total_newclient_completed_val = manager_total_newclient_completed_val;
        }

        public String getManager_total_newclient_visit_val() {
            return manager_total_newclient_visit_val;
        }

        public void setManager_total_newclient_visit_val(String manager_total_newclient_visit_val) {
            this.manager_total_newclient_visit_val = manager_total_newclient_visit_val;
        }

        public String getManager_total_newproduct_mrp_val() {
            return manager_total_newproduct_mrp_val;
        }

        public void setManager_total_newproduct_mrp_val(String manager_total_newproduct_mrp_val) {
            this.manager_total_newproduct_mrp_val = manager_total_newproduct_mrp_val;
        }

        public String getManager_total_newoffer_val() {
            return manager_total_newoffer_val;
        }

        public void setManager_total_newoffer_val(String manager_total_newoffer_val) {
            this.manager_total_newoffer_val = manager_total_newoffer_val;
        }

        public String getManager_total_newproduct_launch_val() {
            return manager_total_newproduct_launch_val;
        }

        public void setManager_total_newproduct_launch_val(String manager_total_newproduct_launch_val) {
            this.manager_total_newproduct_launch_val = manager_total_newproduct_launch_val;
        }

        /**
         * Promoter supply and sales quantities come from total_supply_qty and total_sales_qty, the
         * same keys the employee summary uses.
         */
        public String getManager_total_promoter_supply_val() {
            return manager_total_promoter_supply_val;
        }

        public void setManager_total_promoter_supply_val(String manager_total_promoter_supply_val) {
            this.manager_total_promoter_supply_val = manager_total_promoter_supply_val;
        }

        public String getManager_total_promoter_sales_val() {
            return manager_total_promoter_sales_val;
        }

        public void setManager_total_promoter_sales_val(String manager_total_promoter_sales_val) {
            this.manager_total_promoter_sales_val = manager_total_promoter_sales_val;
        }

        public String getManager_total_schiller_request() {
            return manager_total_schiller_request;
        }

        public void setManager_total_schiller_request(String manager_total_schiller_request) {
            this.manager_total_schiller_request = manager_total_schiller_request;
        }

        public String getManager_total_schiller_open() {
            return manager_total_schiller_open;
        }

        public void setManager_total_schiller_open(String manager_total_schiller_open) {
            this.manager_total_schiller_open = manager_total_schiller_open;
        }

        public String getManager_total_schiller_inprogress() {
            return manager_total_schiller_inprogress;
        }

        public void setManager_total_schiller_inprogress(String manager_total_schiller_inprogress) {
            this.manager_total_schiller_inprogress = manager_total_schiller_inprogress;
        }

        public String getManager_total_schiller_assigned() {
            return manager_total_schiller_assigned;
        }

        public void setManager_total_schiller_assigned(String manager_total_schiller_assigned) {
            this.manager_total_schiller_assigned = manager_total_schiller_assigned;
        }

        public String getManager_total_schiller_withdraw() {
            return manager_total_schiller_withdraw;
        }

        public void setManager_total_schiller_withdraw(String manager_total_schiller_withdraw) {
            this.manager_total_schiller_withdraw = manager_total_schiller_withdraw;
        }

        public String getManager_total_schiller_notresolved() {
            return manager_total_schiller_notresolved;
        }

        public void setManager_total_schiller_notresolved(String manager_total_schiller_notresolved) {
            this.manager_total_schiller_notresolved = manager_total_schiller_notresolved;
        }

        public String getManager_total_schiller_compledted() {
            return manager_total_schiller_compledted;
        }

        public void setManager_total_schiller_compledted(String manager_total_schiller_compledted) {
            this.manager_total_schiller_compledted = manager_total_schiller_compledted;
        }

        public String getManager_total_office_visit() {
            return manager_total_office_visit;
        }

        public void setManager_total_office_visit(String manager_total_office_visit) {
            this.manager_total_office_visit = manager_total_office_visit;
        }

        public String getManager_total_modern_trader() {
            return manager_total_modern_trader;
        }

        public void setManager_total_modern_trader(String manager_total_modern_trader) {
            this.manager_total_modern_trader = manager_total_modern_trader;
        }

        public String getManager_total_netweight() {
            return manager_total_netweight;
        }

        public void setManager_total_netweight(String manager_total_netweight) {
            this.manager_total_netweight = manager_total_netweight;
        }

        /**
         * Collection count and amount are returned as two unrelated strings.
         */
        public String getManager_total_collection_count() {
            return manager_total_collection_count;
        }

        public void setManager_total_collection_count(String manager_total_collection_count) {
            this.manager_total_collection_count = manager_total_collection_count;
        }

        public String getManager_total_collection_amount() {
            return manager_total_collection_amount;
        }

        public void setManager_total_collection_amount(String manager_total_collection_amount) {
            this.manager_total_collection_amount = manager_total_collection_amount;
        }

        public String getManager_total_order_count() {
            return manager_total_order_count;
        }

        public void setManager_total_order_count(String manager_total_order_count) {
            this.manager_total_order_count = manager_total_order_count;
        }

        public String getManager_total_supply_count() {
            return manager_total_supply_count;
        }

        public void setManager_total_supply_count(String manager_total_supply_count) {
            this.manager_total_supply_count = manager_total_supply_count;
        }


        /**
         * Belongs with getManager_total_emp_leave_count and getManager_total_emp_count near the
         * top of the accessor list; all three read separate keys.
         */
        public String getManager_total_emp_weekoff_count() {
            return manager_total_emp_weekoff_count;
        }

        public void setManager_total_emp_weekoff_count(String manager_total_emp_weekoff_count) {
            this.manager_total_emp_weekoff_count = manager_total_emp_weekoff_count;
        }


        /**
         * These four return the PO counts as sent; a pending count is not computed from total
         * minus approved and rejected.
         */
        public String getManagerPOApprovalCount() {
            return managerPOApprovalCount;
        }

        public void setManagerPOApprovalCount(String managerPOApprovalCount) {
            this.managerPOApprovalCount = managerPOApprovalCount;
        }

        public String getManagerPORejectCount() {
            return managerPORejectCount;
        }

        public void setManagerPORejectCount(String managerPORejectCount) {
            this.managerPORejectCount = managerPORejectCount;
        }

        public String getManagerPOPendingCount() {
            return managerPOPendingCount;
        }

        public void setManagerPOPendingCount(String managerPOPendingCount) {
            this.managerPOPendingCount = managerPOPendingCount;
        }

        public String getManagerPOTotalCount() {
            return managerPOTotalCount;
        }

        public void setManagerPOTotalCount(String managerPOTotalCount) {
            this.managerPOTotalCount = managerPOTotalCount;
        }
    }

    /**
     * One designation's attendance figures: the designation text with check-in, check-out,
     * headcount, leave and week-off counts. The five count keys are the same ones
     * MDashBoardManagerSummery binds, but nothing here sums instances of this class or compares
     * them with that class's totals.
     */
    public class MDash_All_Emp_InOut_Details {
        /**
         * The designation key is separate from FilterDesignationListDetails' designation_id and
         * designation_name; the two classes are not linked in this code.
         */
        @SerializedName("designation")
        String all_emp_designation;
        @SerializedName("check_in_employees")
        String all_emp_check_in_count;
        @SerializedName("check_out_employees")
        String all_emp_check_out_count;
        /**
         * Headcount is delivered on its own; check-in, leave and week-off counts are not checked
         * against it, so "12" + "5" + "4" exceeding a total of "20" would pass through unchanged.
         */
        @SerializedName("sum_of_employe")
        String all_emp_total_count;
        @SerializedName("leave_count")
        String all_emp_leave_count;
        @SerializedName("weekoff_count")
        String all_emp_weekoff_count;

        /**
         * Returns the designation text exactly as received, so matching it against another
         * designation string is case- and whitespace-sensitive.
         */
        public String getAll_emp_designation() {
            return all_emp_designation;
        }

        public void setAll_emp_designation(String all_emp_designation) {
            this.all_emp_designation = all_emp_designation;
        }

        public String getAll_emp_check_in_count() {
            return all_emp_check_in_count;
        }

        public void setAll_emp_check_in_count(String all_emp_check_in_count) {
            this.all_emp_check_in_count = all_emp_check_in_count;
        }

        public String getAll_emp_check_out_count() {
            return all_emp_check_out_count;
        }

        public void setAll_emp_check_out_count(String all_emp_check_out_count) {
            this.all_emp_check_out_count = all_emp_check_out_count;
        }

        public String getAll_emp_total_count() {
            return all_emp_total_count;
        }

        public void setAll_emp_total_count(String all_emp_total_count) {
            this.all_emp_total_count = all_emp_total_count;
        }

        public String getAll_emp_leave_count() {
            return all_emp_leave_count;
        }

        public void setAll_emp_leave_count(String all_emp_leave_count) {
            this.all_emp_leave_count = all_emp_leave_count;
        }

        public String getAll_emp_weekoff_count() {
            return all_emp_weekoff_count;
        }

        public void setAll_emp_weekoff_count(String all_emp_weekoff_count) {
            this.all_emp_weekoff_count = all_emp_weekoff_count;
        }
    }

    /**
     * One month-to-date target row: its name, target value, achievement percentage, weighted
     * achievement percentage and achieved value. For a target of "200" and achieved "50", a
     * percentage of "25" is what the arithmetic would give, but this class stores the percentage
     * key as sent and never recomputes it.
     */
    public class MDash_MonthtoDate_Target_Details {
        @SerializedName("target_name")
        String monthtodate_target_name;
        @SerializedName("month_to_date_target_value")
        String monthtodate_target_value;
        /**
         * Both percentage keys and achivement_value are matched literally; numeric forms such as
         * "50" and "50.0" pass through unchanged, so parsing must accept whichever the server
         * sends.
         */
        @SerializedName("month_to_date_achivement_per")
        String monthtodate_achive_persentage;
        @SerializedName("month_to_date_achivement_weightage_per")
        String monthtodate_achive_weightage_persentage;
        @SerializedName("achivement_value")
        String monthtodate_achive_value;

        /**
         * Returns the target name text untouched.
         */
        public String getMonthtodate_target_name() {
            return monthtodate_target_name;
        }

        public void setMonthtodate_target_name(String monthtodate_target_name) {
            this.monthtodate_target_name = monthtodate_target_name;
        }

        public String getMonthtodate_target_value() {
            return monthtodate_target_value;
        }

        public void setMonthtodate_target_value(String monthtodate_target_value) {
            this.monthtodate_target_value = monthtodate_target_value;
        }

        /**
         * Returns the percentage text; whether it carries a percent sign or decimals depends
         * entirely on the payload.
         */
        public String getMonthtodate_achive_persentage() {
            return monthtodate_achive_persentage;
        }

        public void setMonthtodate_achive_persentage(String monthtodate_achive_persentage) {
            this.monthtodate_achive_persentage = monthtodate_achive_persentage;
        }

        public String getMonthtodate_achive_weightage_persentage() {
            return monthtodate_achive_weightage_persentage;
        }

        public void setMonthtodate_achive_weightage_persentage(String monthtodate_achive_weightage_persentage) {
            this.monthtodate_achive_weightage_persentage = monthtodate_achive_weightage_persentage;
        }

        public String getMonthtodate_achive_value() {
            return monthtodate_achive_value;
        }

        public void setMonthtodate_achive_value(String monthtodate_achive_value) {
            this.monthtodate_achive_value = monthtodate_achive_value;
        }
    }

    /**
     * Wraps a single outlet_universe_count string; a payload without that key yields an object
     * whose only field is null.
     */
    public class MDash_OutletUniverseDetails {
        @SerializedName("outlet_universe_count")
        String outletUniverseCount;

        public String getOutletUniverseCount() {
            return outletUniverseCount;
        }

        public void setOutletUniverseCount(String outletUniverseCount) {
            this.outletUniverseCount = outletUniverseCount;
        }
    }


    /**
     * An id and name pair for a zone. Both are Strings, so ids must be compared with equals rather
     * than ==, and an id of "07" is not equal to "7".
     */
    public class FilterZoneListDetails {

        @SerializedName("zone_id")
        String zoneId;
        @SerializedName("zone_name")
        String zoneName;

        /**
         * Returns the zone id text; no numeric conversion happens, so leading zeros are kept.
         */
        public String getZoneId() {
            return zoneId;
        }

        public void setZoneId(String zoneId) {
            this.zoneId = zoneId;
        }

        public String getZoneName() {
            return zoneName;
        }

        public void setZoneName(String zoneName) {
            this.zoneName = zoneName;
        }
    }

    /**
     * An id and name pair for a designation, with the id kept as text and compared as text, like
     * the zone pair above.
     */
    public class FilterDesignationListDetails {

        @SerializedName("designation_id")
        String designationId;
        @SerializedName("designation_name")
        String designationName;

        /**
         * Returns the designation id exactly as received.
         */
        public String getDesignationId() {
            return designationId;
        }

        public void setDesignationId(String designationId) {
            this.designationId = designationId;
        }

        public String getDesignationName() {
            return designationName;
        }

        public void setDesignationName(String designationName) {
            this.designationName = designationName;
        }
    }

    /**
     * An id and name pair for an employee. Its emp_name key is the same one MEmpolyeeDetails binds
     * to dash_name; emp_id is bound only here.
     */
    public class FilterEmployeeListDetails {

        @SerializedName("emp_id")
        String employeeId;
        @SerializedName("emp_name")
        String employeeName;

        /**
         * Returns the employee id text; equality checks on it are string comparisons.
         */
        public String getEmployeeId() {
            return employeeId;
        }

        public void setEmployeeId(String employeeId) {
            this.employeeId = employeeId;
        }

        public String getEmployeeName() {
            return employeeName;
        }

        public void setEmployeeName(String employeeName) {
            this.employeeName = employeeName;
        }
    }


    /**
     * Declared static, unlike the other nested classes, so new
     * DashBoardModel.DashboardReleaseNotes() works without an enclosing DashBoardModel instance
     * and the object keeps no reference to one.
     */
    public static class DashboardReleaseNotes {
        @SerializedName("notes_id")
        String id;
        /**
         * notes_date is kept as text; sorting notes by this string only matches date order when
         * the format puts the year first with fixed-width parts.
         */
        @SerializedName("notes_date")
        String date;
        /**
         * version_number is text: "10".compareTo("9") is negative, so "10" sorts before "9", and
         * ordering versions requires the caller to split the parts and compare them numerically.
         */
        @SerializedName("version_number")
        String versionNumber;
        /**
         * release_notes_type and menu_type are free strings; no set of allowed values is defined
         * or checked here.
         */
        @SerializedName("release_notes_type")
        String type;
        @SerializedName("release_notes")
        String notes;
        @SerializedName("menu_type")
        String menuType;

        /**
         * These accessors return and replace the six fields directly; nothing here sorts the
         * notes, filters them by menu type or formats their text.
         */
        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public String getVersionNumber() {
            return versionNumber;
        }

        public void setVersionNumber(String versionNumber) {
            this.versionNumber = versionNumber;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        /**
         * Returns the notes body exactly as sent, with any line breaks or markup left for the
         * caller to render.
         */
        public String getNotes() {
            return notes;
        }

        public void setNotes(String notes) {
            this.notes = notes;
        }

        public String getMenuType() {
            return menuType;
        }

        public void setMenuType(String menuType) {
            this.menuType = menuType;
        }
    }
}
