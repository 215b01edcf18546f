/*
 * Gson reads server JSON into four inner classes. One holds outlet totals split into chiller and
 * non-chiller counts. One holds distributor totals split into cold-room and non-cold-room counts.
 * Two use the same five visit-bucket keys, one class for outlets and one for distributors. Every
 * field is a String tied to a JSON key by @SerializedName, so the payload has to match the key,
 * not the Java field name. The classes share no state and call nothing. Callers read values
 * through the getters and must parse the text before doing any arithmetic.
 */
package com.jalvelor.salesforceapp.Model;

import com.google.gson.annotations.SerializedName;

public class Frequency_Model {

    /**
     * This is a non-static inner class, so constructing it with new needs an enclosing
     * Frequency_Model instance. It is the only one of the four classes without an explicit empty
     * constructor, so it relies on the implicit one.
     */
    public class Outlet_Details {
        /**
         * Counts are kept as String. Gson reads a JSON number such as 12 into the text "12", and a
         * key missing from the payload leaves the field null.
         */
        @SerializedName("outlet_count")
        String freq_outlet_cnt;
        /**
         * The chiller and non-chiller counts sit beside the total with nothing linking them, so
         * nothing in this class checks that the two parts add up to it.
         */
        @SerializedName("chiller_outlet_count")
         String freq_outlet_chiller_cnt;
        @SerializedName("non_chiller_outlet_count")
        String freq_outlet_nonchiller_cnt;

        public String getFreq_outlet_cnt() {
            return freq_outlet_cnt;
        }

        public void setFreq_outlet_cnt(String freq_outlet_cnt) {
            this.freq_outlet_cnt = freq_outlet_cnt;
        }

        public String getFreq_outlet_chiller_cnt() {
            return freq_outlet_chiller_cnt;
        }

        public void setFreq_outlet_chiller_cnt(String freq_outlet_chiller_cnt) {
            this.freq_outlet_chiller_cnt = freq_outlet_chiller_cnt;
        }

        public String getFreq_outlet_nonchiller_cnt() {
            return freq_outlet_nonchiller_cnt;
        }

        public void setFreq_outlet_nonchiller_cnt(String freq_outlet_nonchiller_cnt) {
            this.freq_outlet_nonchiller_cnt = freq_outlet_nonchiller_cnt;
        }
    }

    /**
     * The keys sort each outlet count into one of five visit buckets, as the key names show: 0, 1,
     * 2 to 3, 4 to 5, and more than 5.
     */
    public class Outlet_Visit_Details {
        @SerializedName("visit_0_count")
        String freq_outlet_vist_0_count;
        @SerializedName("visit_1_count")
        String freq_outlet_vist_1_count;
        @SerializedName("visit_2_3_count")
        String freq_outlet_vist_23_count;
        @SerializedName("visit_4_5_count")
        String freq_outlet_vist_45_count;
        /**
         * The key is visit_GT_5_count, so this field holds the more-than-five bucket, not a count
         * of exactly five visits as the _5_ in its Java name might suggest.
         */
        @SerializedName("visit_GT_5_count")
        String freq_outlet_vist_5_count;

        public Outlet_Visit_Details() {

        }

        public String getFreq_outlet_vist_0_count() {
            return freq_outlet_vist_0_count;
        }

        public void setFreq_outlet_vist_0_count(String freq_outlet_vist_0_count) {
            this.freq_outlet_vist_0_count = freq_outlet_vist_0_count;
        }

        public String getFreq_outlet_vist_1_count() {
            return freq_outlet_vist_1_count;
        }

        public void setFreq_outlet_vist_1_count(String freq_outlet_vist_1_count) {
            this.freq_outlet_vist_1_count = freq_outlet_vist_1_count;
        }

        public String getFreq_outlet_vist_23_count() {
            return freq_outlet_vist_23_count;
        }

        public void setFreq_outlet_vist_23_count(String freq_outlet_vist_23_count) {
            this.freq_outlet_vist_23_count = freq_outlet_vist_23_count;
        }

        public String getFreq_outlet_vist_45_count() {
            return freq_outlet_vist_45_count;
        }

        public void setFreq_outlet_vist_45_count(String freq_outlet_vist_45_count) {
            this.freq_outlet_vist_45_count = freq_outlet_vist_45_count;
        }

        public String getFreq_outlet_vist_5_count() {
            return freq_outlet_vist_5_count;
        }

        public void setFreq_outlet_vist_5_count(String freq_outlet_vist_5_count) {
            this.freq_outlet_vist_5_count = freq_outlet_vist_5_count;
        }
    }

    /**
     * This class has the same total-plus-split shape as Outlet_Details, with cold room in place of
     * chiller. Each value stays text and is null when its key is absent.
     */
    public class Distri_Details {
        @SerializedName("dist_count")
        String freq_distr_cnt;
        @SerializedName("cold_room_dist_count")
        String freq_distr_coldroom_cnt;
        @SerializedName("non_cold_room_dist_count")
        String freq_distr_noncoldroom_cnt;

        public Distri_Details() {

        }

        public String getFreq_distr_cnt() {
            return freq_distr_cnt;
        }

        public void setFreq_distr_cnt(String freq_distr_cnt) {
            this.freq_distr_cnt = freq_distr_cnt;
        }

        public String getFreq_distr_coldroom_cnt() {
            return freq_distr_coldroom_cnt;
        }

        public void setFreq_distr_coldroom_cnt(String freq_distr_coldroom_cnt) {
            this.freq_distr_coldroom_cnt = freq_distr_coldroom_cnt;
        }

        public String getFreq_distr_noncoldroom_cnt() {
            return freq_distr_noncoldroom_cnt;
        }

        public void setFreq_distr_noncoldroom_cnt(String freq_distr_noncoldroom_cnt) {
            this.freq_distr_noncoldroom_cnt = freq_distr_noncoldroom_cnt;
        }
    }
    /**
     * This class uses exactly the same five JSON keys as Outlet_Visit_Details, so a payload of
     * that shape deserializes into either class. Only the Java field names and getters differ.
     */
    public class Distri_Visit_Details {

        @SerializedName("visit_0_count")
        String freq_distr_vist_0_count;
        @SerializedName("visit_1_count")
        String freq_distr_vist_1_count;
        @SerializedName("visit_2_3_count")
        String freq_distr_vist_23_count;
        @SerializedName("visit_4_5_count")
        String freq_distr_vist_45_count;
        /**
         * As in the outlet class, visit_GT_5_count fills the field whose name ends in _5_count and
         * carries the more-than-five bucket.
         */
        @SerializedName("visit_GT_5_count")
        String freq_distr_vist_5_count;

        public Distri_Visit_Details() {

        }

        public String getFreq_distr_vist_0_count() {
            return freq_distr_vist_0_count;
        }

        public void setFreq_distr_vist_0_count(String freq_distr_vist_0_count) {
            this.freq_distr_vist_0_count = freq_distr_vist_0_count;
        }

        public String getFreq_distr_vist_1_count() {
            return freq_distr_vist_1_count;
        }

        public void setFreq_distr_vist_1_count(String freq_distr_vist_1_count) {
            this.freq_distr_vist_1_count = freq_distr_vist_1_count;
        }

        public String getFreq_distr_vist_23_count() {
            return freq_distr_vist_23_count;
        }

        public void setFreq_distr_vist_23_count(String freq_distr_vist_23_count) {
            this.freq_distr_vist_23_count = freq_distr_vist_23_count;
        }

        public String getFreq_distr_vist_45_count() {
            return freq_distr_vist_45_count;
        }

        public void setFreq_distr_vist_45_count(String freq_distr_vist_45_count) {
            this.freq_distr_vist_45_count = freq_distr_vist_45_count;
        }

        public String getFreq_distr_vist_5_count() {
            return freq_distr_vist_5_count;
        }

        public void setFreq_distr_vist_5_count(String freq_distr_vist_5_count) {
            this.freq_distr_vist_5_count = freq_distr_vist_5_count;
        }
    }
}
