/*
 * Gson maps two JSON record shapes for images. The first is a selfie attendance record keyed with
 * rept_ and attn_ prefixes. The second is a gallery record carrying distributor and employee
 * details, a beat name and up to four photo values. Every field is a String bound by
 * @SerializedName, so coordinates, timestamps and photo values arrive as raw text, and any parsing
 * happens outside these classes. The two inner classes share no fields or keys and call nothing,
 * and the outer class only groups them. Both are non-static inner classes, so creating one with
 * new needs an enclosing GalleryImage_Model instance.
 */
package com.jalvelor.salesforceapp.Model;

import com.google.gson.annotations.SerializedName;

public class GalleryImage_Model {

 /**
  * Each instance is one attendance entry. The rept_ keys carry the employee's identifiers, name
  * and designation. The attn_ keys carry the event's date-time, type, latitude, longitude and
  * selfie photo.
  */
 public class GallerySelfieImageModel {
     @SerializedName("rept_emp_unique_id")
     String gallery_selfi_emp_unique_id;

     @SerializedName("rept_emp_name")
     String gallery_selfi_emp_name;

     @SerializedName("rept_emp_id")
     String gallery_selfi_emp_id;

     @SerializedName("rept_designation")
     String gallery_selfi_emp_designation;

     /**
      * rept_emp_report_id is a separate key from rept_emp_id, so one record can carry two
      * different identifiers, and they are held in separate fields.
      */
     @SerializedName("rept_emp_report_id")
     String gallery_selfi_report_id;

     /**
      * The date-time is kept as the payload's text, and no format is fixed here. Any parsing must
      * match what the server actually sends.
      */
     @SerializedName("attn_date_time")
     String gallery_selfi_datetime;

     @SerializedName("attn_type")
     String gallery_selfie_attetype;

     /**
      * Latitude and longitude are strings. To use them as numbers, convert both, for example with
      * Double.parseDouble, which throws on null, so guard against a missing key first.
      */
     @SerializedName("attn_latitude")
     String gallery_selfie_lat;

     @SerializedName("attn_longitude")
     String gallery_selfie_long;

     /**
      * This field holds whatever string arrives under attn_selfi_photo. The class neither decodes
      * nor checks it.
      */
     @SerializedName("attn_selfi_photo")
     String gallery_selfie_image;

     public String getGallery_selfi_emp_unique_id() {
         return gallery_selfi_emp_unique_id;
     }

     public void setGallery_selfi_emp_unique_id(String gallery_selfi_emp_unique_id) {
         this.gallery_selfi_emp_unique_id = gallery_selfi_emp_unique_id;
     }

     public String getGallery_selfi_emp_name() {
         return gallery_selfi_emp_name;
     }

     public void setGallery_selfi_emp_name(String gallery_selfi_emp_name) {
         this.gallery_selfi_emp_name = gallery_selfi_emp_name;
     }

     public String getGallery_selfi_emp_id() {
         return gallery_selfi_emp_id;
     }

     public void setGallery_selfi_emp_id(String gallery_selfi_emp_id) {
         this.gallery_selfi_emp_id = gallery_selfi_emp_id;
     }

     public String getGallery_selfi_emp_designation() {
         return gallery_selfi_emp_designation;
     }

     public void setGallery_selfi_emp_designation(String gallery_selfi_emp_designation) {
         this.gallery_selfi_emp_designation = gallery_selfi_emp_designation;
     }

     public String getGallery_selfi_report_id() {
         return gallery_selfi_report_id;
     }

     public void setGallery_selfi_report_id(String gallery_selfi_report_id) {
         this.gallery_selfi_report_id = gallery_selfi_report_id;
     }

     public String getGallery_selfi_datetime() {
         return gallery_selfi_datetime;
     }

     public void setGallery_selfi_datetime(String gallery_selfi_datetime) {
         this.gallery_selfi_datetime = gallery_selfi_datetime;
     }

     public String getGallery_selfie_attetype() {
         return gallery_selfie_attetype;
     }

     public void setGallery_selfie_attetype(String gallery_selfie_attetype) {
         this.gallery_selfie_attetype = gallery_selfie_attetype;
     }

     public String getGallery_selfie_lat() {
         return gallery_selfie_lat;
     }

     public void setGallery_selfie_lat(String gallery_selfie_lat) {
         this.gallery_selfie_lat = gallery_selfie_lat;
     }

     public String getGallery_selfie_long() {
         return gallery_selfie_long;
     }

     public void setGallery_selfie_long(String gallery_selfie_long) {
         this.gallery_selfie_long = gallery_selfie_long;
     }

     public String getGallery_selfie_image() {
         return gallery_selfie_image;
     }

     public void setGallery_selfie_image(String gallery_selfie_image) {
         this.gallery_selfie_image = gallery_selfie_image;
     }
 }

    /**
     * This gallery entry holds a distributor company name, a position from dist_lat and dist_long,
     * employee name and id, a beat name, a gallery name, a date-time and four separate photo
     * slots.
     */
    public class GalleryImage_Outlet_Dis_Model {
        @SerializedName("dist_company_name")
        String gallery_dis_comp_name;

        @SerializedName("emp_name")
        String gallery_emp_name;

        /**
         * The JSON keys are dist_long and dist_lat, while the fields and getters use the
         * gallery_loct_ prefix. When matching a payload, search by the key, not the getter name.
         */
        @SerializedName("dist_long")
        String gallery_loct_long ;

        @SerializedName("dist_lat")
        String gallery_loct_lat;

        @SerializedName("gallery_date_time")
        String gallery_date_time ;

        /**
         * The key emp_employee_id fills gallery_emp_id, and the employee's name comes from the
         * separate key emp_name.
         */
        @SerializedName("emp_employee_id")
        String gallery_emp_id;

        /**
         * The four photos are individual fields, not a list. A record whose payload omits some
         * photo keys leaves those slots null, so callers need to test each slot on its own.
         */
        @SerializedName("gallery_photo1")
        String gallery_photo_one ;

        @SerializedName("gallery_photo2")
        String gallery_photo_two;

        @SerializedName("gallery_photo3")
        String gallery_photo_three;

        @SerializedName("gallery_photo4")
        String gallery_photo_four;

        /**
         * beat_name fills a field named with an outlet prefix, while the location keys beside it
         * use dist_. The key, not the field name, decides what is read.
         */
        @SerializedName("beat_name")
        String gallery_outlet_beatname;

        @SerializedName("gallery_name")
        String gallery_name;

        public GalleryImage_Outlet_Dis_Model() {
        }

        public String getGallery_dis_comp_name() {
            return gallery_dis_comp_name;
        }

        public void setGallery_dis_comp_name(String gallery_dis_comp_name) {
            this.gallery_dis_comp_name = gallery_dis_comp_name;
        }

        public String getGallery_loct_lat() {
            return gallery_loct_lat;
        }

        public void setGallery_loct_lat(String gallery_loct_lat) {
            this.gallery_loct_lat = gallery_loct_lat;
        }

        public String getGallery_loct_long() {
            return gallery_loct_long;
        }

        public void setGallery_loct_long(String gallery_loct_long) {
            this.gallery_loct_long = gallery_loct_long;
        }

        public String getGallery_outlet_beatname() {
            return gallery_outlet_beatname;
        }

        public void setGallery_outlet_beatname(String gallery_outlet_beatname) {
            this.gallery_outlet_beatname = gallery_outlet_beatname;
        }

        public String getGallery_emp_id() {
            return gallery_emp_id;
        }

        public void setGallery_emp_id(String gallery_emp_id) {
            this.gallery_emp_id = gallery_emp_id;
        }

        public String getGallery_emp_name() {
            return gallery_emp_name;
        }

        public void setGallery_emp_name(String gallery_emp_name) {
            this.gallery_emp_name = gallery_emp_name;
        }

        public String getGallery_date_time() {
            return gallery_date_time;
        }

        public void setGallery_date_time(String gallery_date_time) {
            this.gallery_date_time = gallery_date_time;
        }

        public String getGallery_photo_one() {
            return gallery_photo_one;
        }

        public void setGallery_photo_one(String gallery_photo_one) {
            this.gallery_photo_one = gallery_photo_one;
        }

        public String getGallery_photo_two() {
            return gallery_photo_two;
        }

        public void setGallery_photo_two(String gallery_photo_two) {
            this.gallery_photo_two = gallery_photo_two;
        }

        public String getGallery_photo_three() {
            return gallery_photo_three;
        }

        public void setGallery_photo_three(String gallery_photo_three) {
            this.gallery_photo_three = gallery_photo_three;
        }

        public String getGallery_photo_four() {
            return gallery_photo_four;
        }

        public void setGallery_photo_four(String gallery_photo_four) {
            this.gallery_photo_four = gallery_photo_four;
        }

        public String getGallery_name() {
            return gallery_name;
        }

        public void setGallery_name(String gallery_name) {
            this.gallery_name = gallery_name;
        }
    }
}
