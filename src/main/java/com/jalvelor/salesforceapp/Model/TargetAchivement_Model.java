/*
 * Holds seven Gson-mapped record types for target and achievement data, nested as non-static inner
 * classes of one otherwise empty outer class. Each type is a flat set of String fields. The
 * @SerializedName values name the JSON keys that Gson reads into those fields by reflection and
 * writes back out when serializing. The getters and setters only return or assign a field, with no
 * parsing, checking or conversion. Several keys recur across the types, such as comp_id, emp_id,
 * target_month_year, target_id and achivement_id, so values from different records can be matched
 * by plain string comparison. No state is shared between instances, and no call order is required.
 */
package com.jalvelor.salesforceapp.Model;

import com.google.gson.annotations.SerializedName;

/**
 * Declares no fields or methods of its own and only groups the record types. Because they are
 * inner classes rather than static nested classes, Java code that builds one with new needs an
 * enclosing instance. For example, outer.new Target_Add_List_Model(), where outer is a
 * TargetAchivement_Model.
 */
public class TargetAchivement_Model {

    /**
     * Maps one target definition row: its id and name, the comp_id and emp_id it belongs to, an
     * active indicator, a weightage and two further indicators. Every field is a String, so Gson
     * turns a JSON number such as 20 into the text "20". A key missing from the JSON, or sent as
     * null, leaves its field null. Callers that do arithmetic must parse the value and handle null
     * themselves.
     */
    public class TargetAchivement_Admin_List{

        /**
         * Gson matches only the annotation text, not the Java field name. Renaming
         * target_admin_target_id is therefore free for parsing, while changing "target_id" changes
         * which JSON key fills it.
         */
        @SerializedName("target_id")
        String target_admin_target_id;

        @SerializedName("target_name")
        String target_admin_target_name;



        /**
         * Each serialized name must be unique within one class. Adding a second field annotated
         * "comp_id" here would make Gson throw when it builds the adapter for this class.
         */
        @SerializedName("comp_id")
        String target_admin_comp_id;

        @SerializedName("emp_id")
        String target_admin_emp_id;

        /**
         * Kept as raw text. Nothing in this class compares it to any value, so whatever form the
         * JSON sends reaches callers unchanged.
         */
        @SerializedName("active_ind")
        String target_admin_target_active_ind;

        /**
         * Arrives as a string, so a caller summing weightages across rows must parse each one
         * first. For example, "40" and "60" give 100 only after conversion, while string
         * concatenation would give "4060".
         */
        @SerializedName("weightage")
        String target_admin_target_weightage;

        /**
         * This class reads the indicator from "mandatory_target", whereas the other classes here
         * read theirs from "tset_mandatory_target_ind". JSON that uses only the tset_ key would
         * leave this field null.
         */
        @SerializedName("mandatory_target")
        String target_admin_target_mandatory_ind;

        /**
         * Read from "reverse_target", not the "tset_reverse_target_ind" key used elsewhere in this
         * file. The two names are not interchangeable for Gson.
         */
        @SerializedName("reverse_target")
        String target_admin_target_reverse_ind;

        /**
         * Gson fills the fields directly and does not call these accessors while parsing. Any
         * check added to a setter would therefore not run for parsed objects. A setter accepts
         * null or an empty string as given.
         */
        public String getTarget_admin_comp_id() {
            return target_admin_comp_id;
        }

        public void setTarget_admin_comp_id(String target_admin_comp_id) {
            this.target_admin_comp_id = target_admin_comp_id;
        }

        public String getTarget_admin_emp_id() {
            return target_admin_emp_id;
        }

        public void setTarget_admin_emp_id(String target_admin_emp_id) {
            this.target_admin_emp_id = target_admin_emp_id;
        }

        public String getTarget_admin_target_id() {
            return target_admin_target_id;
        }

        public void setTarget_admin_target_id(String target_admin_target_id) {
            this.target_admin_target_id = target_admin_target_id;
        }

        public String getTarget_admin_target_name() {
            return target_admin_target_name;
        }

        public void setTarget_admin_target_name(String target_admin_target_name) {
            this.target_admin_target_name = target_admin_target_name;
        }

        public String getTarget_admin_target_active_ind() {
            return target_admin_target_active_ind;
        }

        public void setTarget_admin_target_active_ind(String target_admin_target_active_ind) {
            this.target_admin_target_active_ind = target_admin_target_active_ind;
        }

        public String getTarget_admin_target_weightage() {
            return target_admin_target_weightage;
        }

        public void setTarget_admin_target_weightage(String target_admin_target_weightage) {
            this.target_admin_target_weightage = target_admin_target_weightage;
        }

        public String getTarget_admin_target_mandatory_ind() {
            return target_admin_target_mandatory_ind;
        }

        public void setTarget_admin_target_mandatory_ind(String target_admin_target_mandatory_ind) {
            this.target_admin_target_mandatory_ind = target_admin_target_mandatory_ind;
        }

        public String getTarget_admin_target_reverse_ind() {
            return target_admin_target_reverse_ind;
        }

        public void setTarget_admin_target_reverse_ind(String target_admin_target_reverse_ind) {
            this.target_admin_target_reverse_ind = target_admin_target_reverse_ind;
        }
    }

    /**
     * Maps one achievement summary row per employee and month: the ids, two approval indicators
     * and an approval timestamp, the employee's name, login id and designation, the overall and
     * month-to-date overall achievement, and state, market and zone names. It shares its first
     * twelve keys with TargetDetailsView_Model, so the same JSON object can be read into either
     * class. Gson by default ignores keys a class does not declare.
     */
    public class TargetAchivemrnt_List{

        /**
         * The JSON key is achivement_id while the field is target_achiv_id. Code that looks up the
         * key by the field name will not find it.
         */
        @SerializedName("achivement_id")
        String target_achiv_id;

        @SerializedName("comp_id")
        String target_achiv_comp_id;

        @SerializedName("emp_id")
        String target_achiv_emp_id;

        /**
         * Stored as text with no date parsing. Ordering these values as strings follows character
         * order, not calendar order, unless the text is written year first with fixed-width parts.
         */
        @SerializedName("target_month_year")
        String target_achiv_monthyear;

        /**
         * Approval of the target and approval of the achievement come from two separate keys. Each
         * can be present, absent or null independently of the other.
         */
        @SerializedName("target_approve_ind")
        String target_appro_ind;

        @SerializedName("achivement_approve_ind")
        String achivement_appro_ind;

        /**
         * Left as the exact string the JSON sent. Any conversion to a date or time type, and any
         * handling of a format it cannot read, belongs to the caller.
         */
        @SerializedName("approve_dt_time")
        String target_appro_datetime;

        /**
         * Display fields from here on travel with the numeric ids above in the same JSON object,
         * so no second lookup is needed to show a name.
         */
        @SerializedName("emp_name")
        String target_emp_name;

        @SerializedName("emp_login_id")
        String target_emp_login_id;

        /**
         * The key is "designation", though the field carries login_des in its name. The getter
         * getTarget_emp_login_des returns this designation value.
         */
        @SerializedName("designation")
        String target_emp_login_des;

        /**
         * Gson's key match is exact in spelling and case. The annotation must stay
         * "overall_achivement" as long as the JSON uses that spelling, whatever the field or
         * getter is called.
         */
        @SerializedName("overall_achivement")
        String target_overall_activement;

        /**
         * The three location names are independent strings. Nothing ties a market to a state or a
         * zone within this class.
         */
        @SerializedName("state_name")
        String target_overall_state_name;

        @SerializedName("market_name")
        String target_overall_market_name;

        @SerializedName("zone_name")
        String target_overall_zone_name;

        /**
         * Holds the month-to-date figure separately from the overall figure above. Both are
         * strings and may differ; neither is derived from the other here.
         */
        @SerializedName("month_to_date_overall_achivement")
        String target_overall_mtd_activement;

        /**
         * Plain accessors with no defaulting. A getter returns null for any key the JSON lacked,
         * so display code should check before calling string methods on the result.
         */
        public String getTarget_achiv_id() {
            return target_achiv_id;
        }

        public void setTarget_achiv_id(String target_achiv_id) {
            this.target_achiv_id = target_achiv_id;
        }

        public String getTarget_achiv_comp_id() {
            return target_achiv_comp_id;
        }

        public void setTarget_achiv_comp_id(String target_achiv_comp_id) {
            this.target_achiv_comp_id = target_achiv_comp_id;
        }

        public String getTarget_achiv_emp_id() {
            return target_achiv_emp_id;
        }

        public void setTarget_achiv_emp_id(String target_achiv_emp_id) {
            this.target_achiv_emp_id = target_achiv_emp_id;
        }

        public String getTarget_achiv_monthyear() {
            return target_achiv_monthyear;
        }

        public void setTarget_achiv_monthyear(String target_achiv_monthyear) {
            this.target_achiv_monthyear = target_achiv_monthyear;
        }

        public String getTarget_appro_ind() {
            return target_appro_ind;
        }

        public void setTarget_appro_ind(String target_appro_ind) {
            this.target_appro_ind = target_appro_ind;
        }

        public String getAchivement_appro_ind() {
            return achivement_appro_ind;
        }

        public void setAchivement_appro_ind(String achivement_appro_ind) {
            this.achivement_appro_ind = achivement_appro_ind;
        }

        public String getTarget_appro_datetime() {
            return target_appro_datetime;
        }

        public void setTarget_appro_datetime(String target_appro_datetime) {
            this.target_appro_datetime = target_appro_datetime;
        }

        public String getTarget_emp_name() {
            return target_emp_name;
        }

        public void setTarget_emp_name(String target_emp_name) {
            this.target_emp_name = target_emp_name;
        }

        public String getTarget_emp_login_id() {
            return target_emp_login_id;
        }

        public void setTarget_emp_login_id(String target_emp_login_id) {
            this.target_emp_login_id = target_emp_login_id;
        }

        public String getTarget_emp_login_des() {
            return target_emp_login_des;
        }

        public void setTarget_emp_login_des(String target_emp_login_des) {
            this.target_emp_login_des = target_emp_login_des;
        }

        /**
         * Returns the value Gson read from the "overall_achivement" key. The getter's spelling
         * differs from the key's.
         */
        public String getTarget_overall_activement() {
            return target_overall_activement;
        }

        /**
         * Setting null here makes a default Gson instance omit the key entirely when this object
         * is serialized, rather than writing null.
         */
        public void setTarget_overall_activement(String target_overall_activement) {
            this.target_overall_activement = target_overall_activement;
        }

        public String getTarget_overall_state_name() {
            return target_overall_state_name;
        }

        public void setTarget_overall_state_name(String target_overall_state_name) {
            this.target_overall_state_name = target_overall_state_name;
        }

        public String getTarget_overall_market_name() {
            return target_overall_market_name;
        }

        public void setTarget_overall_market_name(String target_overall_market_name) {
            this.target_overall_market_name = target_overall_market_name;
        }

        public String getTarget_overall_zone_name() {
            return target_overall_zone_name;
        }

        public void setTarget_overall_zone_name(String target_overall_zone_name) {
            this.target_overall_zone_name = target_overall_zone_name;
        }

        public String getTarget_overall_mtd_activement() {
            return target_overall_mtd_activement;
        }

        public void setTarget_overall_mtd_activement(String target_overall_mtd_activement) {
            this.target_overall_mtd_activement = target_overall_mtd_activement;
        }
    }
    /**
     * Declares the same keys as TargetAchivemrnt_List except state_name, market_name and
     * zone_name. Reading a JSON object that has those keys into this class drops them without
     * error. The field order differs from that class, which does not affect how Gson reads keys.
     */
    public class TargetDetailsView_Model{

        /**
         * TargetDetailsView_Item_Model and Target_Add_View_Model also read achivement_id. A header
         * and its rows can be paired by equal strings, though nothing in this file enforces that
         * pairing.
         */
        @SerializedName("achivement_id")
        String target_view_achive_id;

        @SerializedName("comp_id")
        String target_view_comp_id;

        @SerializedName("emp_id")
        String target_view_emp_id;

        /**
         * Month value kept as text. Compare it as a whole string, not by parsing parts, unless the
         * caller knows its layout.
         */
        @SerializedName("target_month_year")
        String target_view_targetmonth;

        @SerializedName("target_approve_ind")
        String target_view_target_appro_ind;

        @SerializedName("achivement_approve_ind")
        String target_view_achive_appro_ind;

        @SerializedName("approve_dt_time")
        String target_view_appro_datetime;

        @SerializedName("emp_name")
        String target_view_emp_name;

        /**
         * Read from "designation", the same key that TargetAchivemrnt_List stores in
         * target_emp_login_des. The report class uses "emp_designation" instead, so it will not
         * pick this value up.
         */
        @SerializedName("designation")
        String target_view_emp_desig;

        /**
         * Read from "emp_login_id". The report class fills its login field from "emp_employee_id",
         * a different key.
         */
        @SerializedName("emp_login_id")
        String target_view_emp_login;

        @SerializedName("overall_achivement")
        String target_view_all_overall_achivement;

        /**
         * Month-to-date overall achievement, kept apart from the overall value above. Both arrive
         * as strings exactly as sent.
         */
        @SerializedName("month_to_date_overall_achivement")
        String target_view_all_mtd_overall_achivement;

        /**
         * Accessors only return or assign. Gson bypasses them while parsing, so they are for
         * application code that reads or edits a parsed object.
         */
        public String getTarget_view_all_overall_achivement() {
            return target_view_all_overall_achivement;
        }

        public void setTarget_view_all_overall_achivement(String target_view_all_overall_achivement) {
            this.target_view_all_overall_achivement = target_view_all_overall_achivement;
        }

        public String getTarget_view_achive_id() {
            return target_view_achive_id;
        }

        public void setTarget_view_achive_id(String target_view_achive_id) {
            this.target_view_achive_id = target_view_achive_id;
        }

        public String getTarget_view_comp_id() {
            return target_view_comp_id;
        }

        public void setTarget_view_comp_id(String target_view_comp_id) {
            this.target_view_comp_id = target_view_comp_id;
        }

        public String getTarget_view_emp_id() {
            return target_view_emp_id;
        }

        public void setTarget_view_emp_id(String target_view_emp_id) {
            this.target_view_emp_id = target_view_emp_id;
        }

        public String getTarget_view_targetmonth() {
            return target_view_targetmonth;
        }

        public void setTarget_view_targetmonth(String target_view_targetmonth) {
            this.target_view_targetmonth = target_view_targetmonth;
        }

        public String getTarget_view_target_appro_ind() {
            return target_view_target_appro_ind;
        }

        public void setTarget_view_target_appro_ind(String target_view_target_appro_ind) {
            this.target_view_target_appro_ind = target_view_target_appro_ind;
        }

        public String getTarget_view_achive_appro_ind() {
            return target_view_achive_appro_ind;
        }

        public void setTarget_view_achive_appro_ind(String target_view_achive_appro_ind) {
            this.target_view_achive_appro_ind = target_view_achive_appro_ind;
        }

        public String getTarget_view_appro_datetime() {
            return target_view_appro_datetime;
        }

        public void setTarget_view_appro_datetime(String target_view_appro_datetime) {
            this.target_view_appro_datetime = target_view_appro_datetime;
        }

        public String getTarget_view_emp_name() {
            return target_view_emp_name;
        }

        public void setTarget_view_emp_name(String target_view_emp_name) {
            this.target_view_emp_name = target_view_emp_name;
        }

        public String getTarget_view_emp_desig() {
            return target_view_emp_desig;
        }

        public void setTarget_view_emp_desig(String target_view_emp_desig) {
            this.target_view_emp_desig = target_view_emp_desig;
        }

        public String getTarget_view_emp_login() {
            return target_view_emp_login;
        }

        public void setTarget_view_emp_login(String target_view_emp_login) {
            this.target_view_emp_login = target_view_emp_login;
        }

        public String getTarget_view_all_mtd_overall_achivement() {
            return target_view_all_mtd_overall_achivement;
        }

        public void setTarget_view_all_mtd_overall_achivement(String target_view_all_mtd_overall_achivement) {
            this.target_view_all_mtd_overall_achivement = target_view_all_mtd_overall_achivement;
        }
    }
    /**
     * Maps one target line of an achievement record. It holds the line id, the achivement_id it
     * belongs to, the target name and settings id, target and achieved values, the individual
     * achievement, a comment, a weightage, month-to-date target figures and the two tset_
     * indicators. All sixteen fields are strings.
     */
    public class TargetDetailsView_Item_Model{

        /**
         * Target_Add_View_Model reads the same "itar_id" key, so a row parsed into either class
         * carries the same identifier.
         */
        @SerializedName("itar_id")
        String target_view_item_id;
        @SerializedName("comp_id")
        String target_view_item_comp_id;
        /**
         * Links this line to a header record by string equality with the achivement_id read into
         * TargetDetailsView_Model or TargetAchivemrnt_List.
         */
        @SerializedName("achivement_id")
        String target_view_item_achive_id;
        /**
         * The key is "target_name", although the field is named achive_name. Its getter returns
         * the target's name.
         */
        @SerializedName("target_name")
        String target_view_item_achive_name;
        @SerializedName("target_settings_id")
        String target_view_item_setting_id;
        /**
         * Stored as text, so comparing two values as strings can mislead. "9" sorts after "10" as
         * text, though 9 is smaller, so parse before comparing.
         */
        @SerializedName("target_value")
        String target_view_item_target_value;
        /**
         * Read from "individual_achivement". In TargetDetails_Report_Model the same key fills a
         * field named overall_achive, so equal keys do not mean equal field names across classes.
         */
        @SerializedName("individual_achivement")
        String target_view_item_individual_overall;
        /**
         * Achieved value for this line as sent. No ratio to the target value is computed here; the
         * percentage fields below come directly from the JSON.
         */
        @SerializedName("achivement_value")
        String target_view_item_achive_value;
        /**
         * Filled from the "comments" key; the field name spells it reson. An empty or missing
         * comment gives an empty string or null respectively.
         */
        @SerializedName("comments")
        String target_view_item_reson;
        /**
         * Per-line weightage as a string. Summing it over lines requires parsing each value, as
         * with the target rows.
         */
        @SerializedName("weightage")
        String target_view_item_weightage;

        /**
         * "month_to_date_target" and "month_to_date_target_value" are two different keys, read
         * into two different fields. Each can be absent without affecting the other.
         */
        @SerializedName("month_to_date_target")
        String target_view_item_mtd_target;
        @SerializedName("month_to_date_target_value")
        String target_view_item_mtd_target_value;

        /**
         * The percentage is kept exactly as sent, with no rounding or scaling. A value such as
         * "75.5" stays that text until a caller parses it.
         */
        @SerializedName("month_to_date_achivement_per")
        String target_view_item_mtd_achive_persentage;

        /**
         * A separate figure from the plain percentage above, sent under its own key. Neither value
         * is computed from the other in this class.
         */
        @SerializedName("month_to_date_achivement_weightage_per")
        String target_view_item_mtd_achive_weightage_per;

        /**
         * Indicators read from the tset_-prefixed keys, the same keys used by
         * Target_Add_View_Model and Target_Add_List_Model.
         */
        @SerializedName("tset_mandatory_target_ind")
        String target_view_item_mandatory_target_ind;

        @SerializedName("tset_reverse_target_ind")
        String target_view_item_reverse_target_ind;


        /**
         * Accessors are listed in a different order from the fields. Gson keys off the field
         * annotations, so this order has no effect on parsing.
         */
        public String getTarget_view_item_individual_overall() {
            return target_view_item_individual_overall;
        }

        public void setTarget_view_item_individual_overall(String target_view_item_individual_overall) {
            this.target_view_item_individual_overall = target_view_item_individual_overall;
        }

        public String getTarget_view_item_weightage() {
            return target_view_item_weightage;
        }

        public void setTarget_view_item_weightage(String target_view_item_weightage) {
            this.target_view_item_weightage = target_view_item_weightage;
        }

        public String getTarget_view_item_id() {
            return target_view_item_id;
        }

        public void setTarget_view_item_id(String target_view_item_id) {
            this.target_view_item_id = target_view_item_id;
        }

        public String getTarget_view_item_comp_id() {
            return target_view_item_comp_id;
        }

        public void setTarget_view_item_comp_id(String target_view_item_comp_id) {
            this.target_view_item_comp_id = target_view_item_comp_id;
        }

        public String getTarget_view_item_achive_id() {
            return target_view_item_achive_id;
        }

        public void setTarget_view_item_achive_id(String target_view_item_achive_id) {
            this.target_view_item_achive_id = target_view_item_achive_id;
        }

        public String getTarget_view_item_achive_name() {
            return target_view_item_achive_name;
        }

        public void setTarget_view_item_achive_name(String target_view_item_achive_name) {
            this.target_view_item_achive_name = target_view_item_achive_name;
        }

        public String getTarget_view_item_setting_id() {
            return target_view_item_setting_id;
        }

        public void setTarget_view_item_setting_id(String target_view_item_setting_id) {
            this.target_view_item_setting_id = target_view_item_setting_id;
        }

        public String getTarget_view_item_target_value() {
            return target_view_item_target_value;
        }

        public void setTarget_view_item_target_value(String target_view_item_target_value) {
            this.target_view_item_target_value = target_view_item_target_value;
        }

        public String getTarget_view_item_achive_value() {
            return target_view_item_achive_value;
        }

        public void setTarget_view_item_achive_value(String target_view_item_achive_value) {
            this.target_view_item_achive_value = target_view_item_achive_value;
        }

        public String getTarget_view_item_reson() {
            return target_view_item_reson;
        }

        public void setTarget_view_item_reson(String target_view_item_reson) {
            this.target_view_item_reson = target_view_item_reson;
        }

        /**
         * Returns the value from "month_to_date_target_value", not "month_to_date_target". The two
         * getters for those keys are easy to confuse.
         */
        public String getTarget_view_item_mtd_target_value() {
            return target_view_item_mtd_target_value;
        }

        public void setTarget_view_item_mtd_target_value(String target_view_item_mtd_target_value) {
            this.target_view_item_mtd_target_value = target_view_item_mtd_target_value;
        }

        public String getTarget_view_item_mtd_achive_persentage() {
            return target_view_item_mtd_achive_persentage;
        }

        public void setTarget_view_item_mtd_achive_persentage(String target_view_item_mtd_achive_persentage) {
            this.target_view_item_mtd_achive_persentage = target_view_item_mtd_achive_persentage;
        }

        public String getTarget_view_item_mtd_achive_weightage_per() {
            return target_view_item_mtd_achive_weightage_per;
        }

        public void setTarget_view_item_mtd_achive_weightage_per(String target_view_item_mtd_achive_weightage_per) {
            this.target_view_item_mtd_achive_weightage_per = target_view_item_mtd_achive_weightage_per;
        }

        public String getTarget_view_item_mtd_target() {
            return target_view_item_mtd_target;
        }

        public void setTarget_view_item_mtd_target(String target_view_item_mtd_target) {
            this.target_view_item_mtd_target = target_view_item_mtd_target;
        }

        public String getTarget_view_item_mandatory_target_ind() {
            return target_view_item_mandatory_target_ind;
        }

        public void setTarget_view_item_mandatory_target_ind(String target_view_item_mandatory_target_ind) {
            this.target_view_item_mandatory_target_ind = target_view_item_mandatory_target_ind;
        }

        public String getTarget_view_item_reverse_target_ind() {
            return target_view_item_reverse_target_ind;
        }

        public void setTarget_view_item_reverse_target_ind(String target_view_item_reverse_target_ind) {
            this.target_view_item_reverse_target_ind = target_view_item_reverse_target_ind;
        }
    }

    /**
     * Maps one report row with employee details, a month, approval indicators, monthly target and
     * achievement values, a comment, a target name, a market report id, location names, a
     * weightage and month-to-date figures. Several of its keys differ from other classes for
     * similar data: emp_designation, emp_employee_id, the mntly_ and smhl2_ prefixes. JSON shaped
     * for the other classes will therefore leave those fields null here.
     */
    public class TargetDetails_Report_Model{
        /**
         * Keys here begin with emp_ for employee data. "emp_id" is the only one shared unchanged
         * with the other classes.
         */
        @SerializedName("emp_id")
        String target_report_emp_id;

        @SerializedName("emp_name")
        String target_report_emp_name;

        @SerializedName("emp_designation")
        String target_report_emp_desig;

        /**
         * The key is "emp_employee_id", while the field and its accessors say login_id.
         */
        @SerializedName("emp_employee_id")
        String target_report_emp_login_id;

        @SerializedName("target_month_year")
        String target_report_monthyear;

        /**
         * The key "mntly_target_approve" has no _ind suffix, unlike "mntly_achivement_approve_ind"
         * below. Each must be spelled exactly as in the JSON.
         */
        @SerializedName("mntly_target_approve")
        String target_report_target_appro_ind;

        @SerializedName("mntly_achivement_approve_ind")
        String target_report_target_achive_ind;

        /**
         * Monthly target and achievement values come as strings under mntly_ keys. A caller
         * comparing them must parse both, handling null when a key is missing.
         */
        @SerializedName("mntly_target_value")
        String target_report_target_value;

        @SerializedName("mntly_achivement_value")
        String target_report_achivement_value;

        @SerializedName("comments")
        String target_report_comments;

        @SerializedName("target_name")
        String target_report_targetname;

        /**
         * Read from "market_report_id". Nothing in this class links it to the market name below;
         * any lookup happens outside.
         */
        @SerializedName("market_report_id")
        String target_report_market_id;

        /**
         * Location names come from smhl2_-prefixed keys. Unprefixed state_name, market_name or
         * zone_name keys, as read by TargetAchivemrnt_List, would not fill these fields.
         */
        @SerializedName("smhl2_state_name")
        String target_report_state_name;

        @SerializedName("smhl2_market_name")
        String target_report_market_name;

        @SerializedName("smhl2_zone_name")
        String target_report_zone_name;

        @SerializedName("weightage")
        String target_report_weightage;

        /**
         * Read from "individual_weitage_per", a key spelled that way in the annotation, which Gson
         * must match exactly.
         */
        @SerializedName("individual_weitage_per")
        String target_report_individual_achive;

        /**
         * The "individual_achivement" key fills a field named overall_achive here. In
         * TargetDetailsView_Item_Model and Target_Add_View_Model the same key fills fields named
         * individual_overall.
         */
        @SerializedName("individual_achivement")
        String target_report_overall_achive;

        /**
         * Month-to-date target value. This class has no field for the plain "month_to_date_target"
         * key, so that value is dropped if sent.
         */
        @SerializedName("month_to_date_target_value")
        String target_report_monthtodate_target_value;

        @SerializedName("month_to_date_achivement_per")
        String target_report_monthtodate_achive_persentage;

        @SerializedName("month_to_date_achivement_weightage_per")
        String target_report_monthtodate_achive_weightage_persentage;

        /**
         * The accessors assign and return without validation. Setting any field to null removes
         * its key from default Gson output.
         */
        public String getTarget_report_monthtodate_achive_persentage() {
            return target_report_monthtodate_achive_persentage;
        }

        public void setTarget_report_monthtodate_achive_persentage(String target_report_monthtodate_achive_persentage) {
            this.target_report_monthtodate_achive_persentage = target_report_monthtodate_achive_persentage;
        }

        public String getTarget_report_monthtodate_achive_weightage_persentage() {
            return target_report_monthtodate_achive_weightage_persentage;
        }

        public void setTarget_report_monthtodate_achive_weightage_persentage(String target_report_monthtodate_achive_weightage_persentage) {
            this.target_report_monthtodate_achive_weightage_persentage = target_report_monthtodate_achive_weightage_persentage;
        }

        public String getTarget_report_emp_id() {
            return target_report_emp_id;
        }

        public void setTarget_report_emp_id(String target_report_emp_id) {
            this.target_report_emp_id = target_report_emp_id;
        }

        public String getTarget_report_emp_name() {
            return target_report_emp_name;
        }

        public void setTarget_report_emp_name(String target_report_emp_name) {
            this.target_report_emp_name = target_report_emp_name;
        }

        public String getTarget_report_emp_desig() {
            return target_report_emp_desig;
        }

        public void setTarget_report_emp_desig(String target_report_emp_desig) {
            this.target_report_emp_desig = target_report_emp_desig;
        }

        public String getTarget_report_emp_login_id() {
            return target_report_emp_login_id;
        }

        public void setTarget_report_emp_login_id(String target_report_emp_login_id) {
            this.target_report_emp_login_id = target_report_emp_login_id;
        }

        public String getTarget_report_monthyear() {
            return target_report_monthyear;
        }

        public void setTarget_report_monthyear(String target_report_monthyear) {
            this.target_report_monthyear = target_report_monthyear;
        }

        public String getTarget_report_target_appro_ind() {
            return target_report_target_appro_ind;
        }

        public void setTarget_report_target_appro_ind(String target_report_target_appro_ind) {
            this.target_report_target_appro_ind = target_report_target_appro_ind;
        }

        public String getTarget_report_target_achive_ind() {
            return target_report_target_achive_ind;
        }

        public void setTarget_report_target_achive_ind(String target_report_target_achive_ind) {
            this.target_report_target_achive_ind = target_report_target_achive_ind;
        }

        public String getTarget_report_target_value() {
            return target_report_target_value;
        }

        public void setTarget_report_target_value(String target_report_target_value) {
            this.target_report_target_value = target_report_target_value;
        }

        public String getTarget_report_achivement_value() {
            return target_report_achivement_value;
        }

        public void setTarget_report_achivement_value(String target_report_achivement_value) {
            this.target_report_achivement_value = target_report_achivement_value;
        }

        public String getTarget_report_comments() {
            return target_report_comments;
        }

        public void setTarget_report_comments(String target_report_comments) {
            this.target_report_comments = target_report_comments;
        }

        public String getTarget_report_targetname() {
            return target_report_targetname;
        }

        public void setTarget_report_targetname(String target_report_targetname) {
            this.target_report_targetname = target_report_targetname;
        }

        public String getTarget_report_market_id() {
            return target_report_market_id;
        }

        public void setTarget_report_market_id(String target_report_market_id) {
            this.target_report_market_id = target_report_market_id;
        }

        public String getTarget_report_state_name() {
            return target_report_state_name;
        }

        public void setTarget_report_state_name(String target_report_state_name) {
            this.target_report_state_name = target_report_state_name;
        }

        public String getTarget_report_market_name() {
            return target_report_market_name;
        }

        public void setTarget_report_market_name(String target_report_market_name) {
            this.target_report_market_name = target_report_market_name;
        }

        public String getTarget_report_zone_name() {
            return target_report_zone_name;
        }

        public void setTarget_report_zone_name(String target_report_zone_name) {
            this.target_report_zone_name = target_report_zone_name;
        }

        public String getTarget_report_weightage() {
            return target_report_weightage;
        }

        public void setTarget_report_weightage(String target_report_weightage) {
            this.target_report_weightage = target_report_weightage;
        }

        public String getTarget_report_individual_achive() {
            return target_report_individual_achive;
        }

        public void setTarget_report_individual_achive(String target_report_individual_achive) {
            this.target_report_individual_achive = target_report_individual_achive;
        }

        public String getTarget_report_overall_achive() {
            return target_report_overall_achive;
        }

        public void setTarget_report_overall_achive(String target_report_overall_achive) {
            this.target_report_overall_achive = target_report_overall_achive;
        }

        public String getTarget_report_monthtodate_target_value() {
            return target_report_monthtodate_target_value;
        }

        public void setTarget_report_monthtodate_target_value(String target_report_monthtodate_target_value) {
            this.target_report_monthtodate_target_value = target_report_monthtodate_target_value;
        }
    }

    /**
     * Maps a flat row that carries both line-level and record-level values. The line-level values
     * are itar_id, target id and name, target and achieved values, weightage, month-to-date line
     * figures and the tset_ indicators. The record-level values are achivement_id, month, approval
     * indicators and timestamp, and overall and month-to-date overall achievement. One JSON object
     * holds both levels, so no pairing by id is needed to read them together.
     */
    public class Target_Add_View_Model{
        @SerializedName("itar_id")
        String target_add_view_itar_id;
        @SerializedName("comp_id")
        String target_add_view_comp_id;
        @SerializedName("emp_id")
        String target_add_view_emp_id;
        /**
         * Also read by TargetAchivement_Admin_List and Target_Add_List_Model, so rows can be
         * related to a target definition by equal target_id strings.
         */
        @SerializedName("target_id")
        String target_add_view_target_id;
        @SerializedName("target_name")
        String target_add_view_target_name;
        @SerializedName("target_value")
        String target_add_view_target_value;
        @SerializedName("achivement_value")
        String target_add_view_achivement_value;

        /**
         * The "individual_achivement" value for this line, distinct from the "overall_achivement"
         * value read below.
         */
        @SerializedName("individual_achivement")
        String target_add_view_individual_overall;

        /**
         * Overall achievement for the record, stored in a field named overall_value. Every line
         * row of the same record may repeat it, since it comes from each JSON object.
         */
        @SerializedName("overall_achivement")
        String target_add_view_overall_value;

        @SerializedName("weightage")
        String target_add_view_weightage;

        /**
         * Month-to-date overall achievement at record level. The line-level month-to-date
         * percentages follow in their own fields.
         */
        @SerializedName("month_to_date_overall_achivement")
        String target_add_view_mtd_overall;

        @SerializedName("month_to_date_target_value")
        String target_add_view_mtd_target_value;

        @SerializedName("month_to_date_achivement_per")
        String target_add_view_mtd_achive_persentage;

        @SerializedName("month_to_date_achivement_weightage_per")
        String target_add_view_mtd_achive_weightage_persentage;

        /**
         * Indicators read from the tset_ keys as plain strings. No comparison against a flag value
         * happens in this class.
         */
        @SerializedName("tset_mandatory_target_ind")
        String target_add_view_mandatory_target_ind;

        @SerializedName("tset_reverse_target_ind")
        String target_add_view_reverse_target_ind;

        /**
         * Record id that this row shares with TargetDetailsView_Model. It appears here after the
         * line-level fields but is read the same way regardless of position.
         */
        @SerializedName("achivement_id")
        String target_add_view_achivement_id;

        @SerializedName("target_month_year")
        String target_add_view_targetmonth;

        @SerializedName("target_approve_ind")
        String target_add_view_target_appro_ind;

        @SerializedName("achivement_approve_ind")
        String target_add_view_achive_appro_ind;

        /**
         * Approval timestamp kept as the raw string from the JSON, with no date parsing here.
         */
        @SerializedName("approve_dt_time")
        String target_add_view_appro_datetime;

        /**
         * Accessors in a different order from the fields. Each simply returns or assigns its
         * field, and none is used by Gson during parsing.
         */
        public String getTarget_add_view_mandatory_target_ind() {
            return target_add_view_mandatory_target_ind;
        }

        public void setTarget_add_view_mandatory_target_ind(String target_add_view_mandatory_target_ind) {
            this.target_add_view_mandatory_target_ind = target_add_view_mandatory_target_ind;
        }

        public String getTarget_add_view_reverse_target_ind() {
            return target_add_view_reverse_target_ind;
        }

        public void setTarget_add_view_reverse_target_ind(String target_add_view_reverse_target_ind) {
            this.target_add_view_reverse_target_ind = target_add_view_reverse_target_ind;
        }

        public String getTarget_add_view_weightage() {
            return target_add_view_weightage;
        }

        public void setTarget_add_view_weightage(String target_add_view_weightage) {
            this.target_add_view_weightage = target_add_view_weightage;
        }

        public String getTarget_add_view_overall_value() {
            return target_add_view_overall_value;
        }

        public void setTarget_add_view_overall_value(String target_add_view_overall_value) {
            this.target_add_view_overall_value = target_add_view_overall_value;
        }

        public String getTarget_add_view_achivement_id() {
            return target_add_view_achivement_id;
        }

        public void setTarget_add_view_achivement_id(String target_add_view_achivement_id) {
            this.target_add_view_achivement_id = target_add_view_achivement_id;
        }

        public String getTarget_add_view_comp_id() {
            return target_add_view_comp_id;
        }

        public void setTarget_add_view_comp_id(String target_add_view_comp_id) {
            this.target_add_view_comp_id = target_add_view_comp_id;
        }

        public String getTarget_add_view_emp_id() {
            return target_add_view_emp_id;
        }

        public void setTarget_add_view_emp_id(String target_add_view_emp_id) {
            this.target_add_view_emp_id = target_add_view_emp_id;
        }

        public String getTarget_add_view_targetmonth() {
            return target_add_view_targetmonth;
        }

        public void setTarget_add_view_targetmonth(String target_add_view_targetmonth) {
            this.target_add_view_targetmonth = target_add_view_targetmonth;
        }

        public String getTarget_add_view_target_appro_ind() {
            return target_add_view_target_appro_ind;
        }

        public void setTarget_add_view_target_appro_ind(String target_add_view_target_appro_ind) {
            this.target_add_view_target_appro_ind = target_add_view_target_appro_ind;
        }

        public String getTarget_add_view_achive_appro_ind() {
            return target_add_view_achive_appro_ind;
        }

        public void setTarget_add_view_achive_appro_ind(String target_add_view_achive_appro_ind) {
            this.target_add_view_achive_appro_ind = target_add_view_achive_appro_ind;
        }

        public String getTarget_add_view_appro_datetime() {
            return target_add_view_appro_datetime;
        }

        public void setTarget_add_view_appro_datetime(String target_add_view_appro_datetime) {
            this.target_add_view_appro_datetime = target_add_view_appro_datetime;
        }

        public String getTarget_add_view_itar_id() {
            return target_add_view_itar_id;
        }

        public void setTarget_add_view_itar_id(String target_add_view_itar_id) {
            this.target_add_view_itar_id = target_add_view_itar_id;
        }

        public String getTarget_add_view_target_id() {
            return target_add_view_target_id;
        }

        public void setTarget_add_view_target_id(String target_add_view_target_id) {
            this.target_add_view_target_id = target_add_view_target_id;
        }

        public String getTarget_add_view_target_name() {
            return target_add_view_target_name;
        }

        public void setTarget_add_view_target_name(String target_add_view_target_name) {
            this.target_add_view_target_name = target_add_view_target_name;
        }

        public String getTarget_add_view_target_value() {
            return target_add_view_target_value;
        }

        public void setTarget_add_view_target_value(String target_add_view_target_value) {
            this.target_add_view_target_value = target_add_view_target_value;
        }

        public String getTarget_add_view_achivement_value() {
            return target_add_view_achivement_value;
        }

        public void setTarget_add_view_achivement_value(String target_add_view_achivement_value) {
            this.target_add_view_achivement_value = target_add_view_achivement_value;
        }

        public String getTarget_add_view_individual_overall() {
            return target_add_view_individual_overall;
        }

        public void setTarget_add_view_individual_overall(String target_add_view_individual_overall) {
            this.target_add_view_individual_overall = target_add_view_individual_overall;
        }

        public String getTarget_add_view_mtd_overall() {
            return target_add_view_mtd_overall;
        }

        public void setTarget_add_view_mtd_overall(String target_add_view_mtd_overall) {
            this.target_add_view_mtd_overall = target_add_view_mtd_overall;
        }

        public String getTarget_add_view_mtd_target_value() {
            return target_add_view_mtd_target_value;
        }

        public void setTarget_add_view_mtd_target_value(String target_add_view_mtd_target_value) {
            this.target_add_view_mtd_target_value = target_add_view_mtd_target_value;
        }

        public String getTarget_add_view_mtd_achive_persentage() {
            return target_add_view_mtd_achive_persentage;
        }

        public void setTarget_add_view_mtd_achive_persentage(String target_add_view_mtd_achive_persentage) {
            this.target_add_view_mtd_achive_persentage = target_add_view_mtd_achive_persentage;
        }

        public String getTarget_add_view_mtd_achive_weightage_persentage() {
            return target_add_view_mtd_achive_weightage_persentage;
        }

        public void setTarget_add_view_mtd_achive_weightage_persentage(String target_add_view_mtd_achive_weightage_persentage) {
            this.target_add_view_mtd_achive_weightage_persentage = target_add_view_mtd_achive_weightage_persentage;
        }
    }

    /**
     * Maps one monthly target entry with its month, target id and name, target and achieved
     * values, weightage, the two tset_ indicators, both approval indicators, and comp_id and
     * emp_id. It declares no achivement_id or itar_id field, so those keys are dropped if the JSON
     * includes them.
     */
    public class Target_Add_List_Model{
        /**
         * The month string is stored per entry, so a list of these objects can mix months.
         * Grouping by month means comparing these strings.
         */
        @SerializedName("target_month_year")
        String target_add_list_month_year;

        @SerializedName("target_id")
        String target_add_list_target_id;

        @SerializedName("target_name")
        String target_add_list_target_name;

        /**
         * Target and achieved values are strings. An empty string and a missing key lead to
         * different results, "" and null, and callers must handle both before parsing.
         */
        @SerializedName("target_value")
        String target_add_list_target_value;

        @SerializedName("achivement_value")
        String target_add_list_achivement_value;

        @SerializedName("weightage")
        String target_add_list_weightage;

        /**
         * Reverse and mandatory indicators come from the same tset_ keys as in the detail classes,
         * so values copied between those classes keep their meaning.
         */
        @SerializedName("tset_reverse_target_ind")
        String target_add_list_reverse_target_ind;

        /**
         * Filled from "tset_mandatory_target_ind". The field name is spelled mandatort, and its
         * getter and setter carry that spelling, so renaming it means renaming both accessors and
         * their callers.
         */
        @SerializedName("tset_mandatory_target_ind")
        String target_add_list_mandatort_target_ind;

        /**
         * Approval indicators for target and achievement are separate keys. Either can be present
         * while the other is null.
         */
        @SerializedName("target_approve_ind")
        String target_add_list_target_approve_ind;

        @SerializedName("achivement_approve_ind")
        String target_add_list_achive_approve_ind;

        @SerializedName("comp_id")
        String target_add_list_comp_id;

        @SerializedName("emp_id")
        String target_add_list_emp_id;

        /**
         * Accessors with no side effects. Editing a parsed object through them changes only this
         * instance, which is what a default Gson serializer would write back out.
         */
        public String getTarget_add_list_mandatort_target_ind() {
            return target_add_list_mandatort_target_ind;
        }

        public void setTarget_add_list_mandatort_target_ind(String target_add_list_mandatort_target_ind) {
            this.target_add_list_mandatort_target_ind = target_add_list_mandatort_target_ind;
        }

        public String getTarget_add_list_reverse_target_ind() {
            return target_add_list_reverse_target_ind;
        }

        public void setTarget_add_list_reverse_target_ind(String target_add_list_reverse_target_ind) {
            this.target_add_list_reverse_target_ind = target_add_list_reverse_target_ind;
        }

        public String getTarget_add_list_weightage() {
            return target_add_list_weightage;
        }

        public void setTarget_add_list_weightage(String target_add_list_weightage) {
            this.target_add_list_weightage = target_add_list_weightage;
        }

        public String getTarget_add_list_comp_id() {
            return target_add_list_comp_id;
        }

        public void setTarget_add_list_comp_id(String target_add_list_comp_id) {
            this.target_add_list_comp_id = target_add_list_comp_id;
        }

        public String getTarget_add_list_emp_id() {
            return target_add_list_emp_id;
        }

        public void setTarget_add_list_emp_id(String target_add_list_emp_id) {
            this.target_add_list_emp_id = target_add_list_emp_id;
        }

        public String getTarget_add_list_month_year() {
            return target_add_list_month_year;
        }

        public void setTarget_add_list_month_year(String target_add_list_month_year) {
            this.target_add_list_month_year = target_add_list_month_year;
        }

        public String getTarget_add_list_target_approve_ind() {
            return target_add_list_target_approve_ind;
        }

        public void setTarget_add_list_target_approve_ind(String target_add_list_target_approve_ind) {
            this.target_add_list_target_approve_ind = target_add_list_target_approve_ind;
        }

        public String getTarget_add_list_achive_approve_ind() {
            return target_add_list_achive_approve_ind;
        }

        public void setTarget_add_list_achive_approve_ind(String target_add_list_achive_approve_ind) {
            this.target_add_list_achive_approve_ind = target_add_list_achive_approve_ind;
        }

        public String getTarget_add_list_target_id() {
            return target_add_list_target_id;
        }

        public void setTarget_add_list_target_id(String target_add_list_target_id) {
            this.target_add_list_target_id = target_add_list_target_id;
        }

        public String getTarget_add_list_target_name() {
            return target_add_list_target_name;
        }

        public void setTarget_add_list_target_name(String target_add_list_target_name) {
            this.target_add_list_target_name = target_add_list_target_name;
        }

        public String getTarget_add_list_target_value() {
            return target_add_list_target_value;
        }

        public void setTarget_add_list_target_value(String target_add_list_target_value) {
            this.target_add_list_target_value = target_add_list_target_value;
        }

        /**
         * Returns null when the JSON lacked "achivement_value" or sent it as null. Display or
         * arithmetic code should check before using it.
         */
        public String getTarget_add_list_achivement_value() {
            return target_add_list_achivement_value;
        }

        /**
         * Assigns the value as given, including null or text that is not a number. No format is
         * checked here.
         */
        public void setTarget_add_list_achivement_value(String target_add_list_achivement_value) {
            this.target_add_list_achivement_value = target_add_list_achivement_value;
        }
    }
}
