package com.jalvelor.salesforceapp.VisitsActivity;
import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.card.MaterialCardView;
import com.jalvelor.salesforceapp.service.GoogleService;
import com.jalvelor.salesforceapp.service.SharedPreferencesListener;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Entry_Promoter_ClosingStock_Activity extends AppCompatActivity implements AdapterView.OnItemClickListener, SharedPreferencesListener {


    public Entry_Promoter_ClosingStock_Activity ENTRYOUTLETCLOSINGSTOCK_CONTEXT;
    RecyclerView outlet_closingstock_list;
    ImageView img_edit_visitoutlet;
    AutoCompleteTextView outlet_search_txt, beatname_search_txt, distri_search_txt;
    MaterialCardView card_photo_view;

    java.lang.String emp_login_id;
    java.lang.String emp_name;
    java.lang.String beat_id, beat_name;
    java.lang.String outlet_id, outlet_name;

    java.lang.String selectedvisitdate;
    java.lang.String distributor_id;
    java.lang.String accuracy_lat, accuracy_long, accuracy_gps, accuracy_gps_lat, accuracy_gps_long, accuracy_network, accuracy_network_lat, accuracy_network_long;


    Random generator;
    LinearLayout lyt_visit_outlet_cncel, lyt_product_count_lyt, lyt_outlet_nav_action;

    Boolean isOutletMasterNav;
    java.lang.String adminIndicator;

    java.lang.String str_product_name, encodedBase64Image_One, encodedBase64Image_Two, str_product_id, str_product_cat_name, str_product_cat_id, str_capacity_id, str_capacity_name, str_last_delivery_date, str_visit_chiller_yesno, str_chillerbrand_id, str_chillerbrand_name, Str_updatevalues, str_alertmsg, str_punchin_out_status, str_beat_outlet, str_auto_search_view, str_supply_order_vist;
    java.lang.String str_emp_login_state_name, str_emp_login_state_id;
    java.lang.String str_current_date, str_latlong_array_count, str_mobile_type, str_prod_name_cate_name, str_outletselect_type, outletselect_key;
    TextView tv_supply_clear, tv_header_title;
    Boolean isfirsttime,isoutlet_mandatory_ind, isshopapirequest;

    java.lang.String promoterPhotoEnableIndicator;

    LinearLayout lyt_photo_second_row, lyt_photo_second_row_title;
    ImageView img_shopphoto2, img_shopphoto4;
    TextView txt_photo1_name, txt_photo2_name, txt_photo3_name, txt_photo4_name;
    java.lang.String photo1Text, photo2Text, photo3Text, photo4Text;
    java.lang.String str_outlet_mandatory_ind, encodedBase64Image_Three, encodedBase64Image_Four;


    java.lang.String distributor_beatbeased_id, distributor_beatbeased_name;
    java.lang.String str_selected_exitingdistri_id, str_selected_exitingdistri_name, str_already_list_ind, str_selected_exitingdistributor_id, str_selected_exitingdistributor_name;

    java.lang.String str_photo_cap_datetime, str_photo_cap_address,str_promoter_visited_id,selected_visited_emp_id,str_product_opening_qty;
    EditText etxt_compliance;
    boolean isPhotoEnable;

    /**
     * Sets the four photo labels and shows or hides photo slots from promoterPhotoEnableIndicator.
     * Any exception is swallowed, so a missing view leaves the remaining steps undone.
     */
    private void photoHeaderTitle() {

        try {

            if ((photo1Text != null) && (!photo1Text.trim().equals(""))) {
                txt_photo1_name.setText(photo1Text);
            } else {
                txt_photo1_name.setText("Photo 1");
            }

            if ((photo2Text != null) && (!photo2Text.trim().equals(""))) {
                txt_photo2_name.setText(photo2Text);
            } else {
                txt_photo2_name.setText("Photo 2");
            }

            if ((photo3Text != null) && (!photo3Text.trim().equals(""))) {
                txt_photo3_name.setText(photo3Text);
            } else {
                txt_photo3_name.setText("Photo 3");
            }

            if ((photo4Text != null) && (!photo4Text.trim().equals(""))) {
                txt_photo4_name.setText(photo4Text);
            } else {
                txt_photo4_name.setText("Photo 4");
            }

            // "4" shows all four slots, "3" hides slot 4, "2" hides the second row, and "1" hides
            // slot 2 and the second row. A null indicator shows the card, and any other value
            // turns photos off.
            isPhotoEnable = true;
            if (promoterPhotoEnableIndicator != null) {

                if (promoterPhotoEnableIndicator.trim().equals("4")) {

                    card_photo_view.setVisibility(View.VISIBLE);

                } else if (promoterPhotoEnableIndicator.trim().equals("3")) {
                    // INVISIBLE keeps the empty slot's space so the remaining photo stays in its
                    // column, while GONE on the rows collapses them entirely.
                    txt_photo4_name.setVisibility(View.INVISIBLE);
                    img_shopphoto4.setVisibility(View.INVISIBLE);
                } else if (promoterPhotoEnableIndicator.trim().equals("2")) {
                    lyt_photo_second_row.setVisibility(View.GONE);
                    lyt_photo_second_row_title.setVisibility(View.GONE);
                } else if (promoterPhotoEnableIndicator.trim().equals("1")) {
                    txt_photo2_name.setVisibility(View.INVISIBLE);
                    img_shopphoto2.setVisibility(View.INVISIBLE);

                    lyt_photo_second_row.setVisibility(View.GONE);
                    lyt_photo_second_row_title.setVisibility(View.GONE);

                } else {
                    isPhotoEnable = false;
                    // Only this branch clears isPhotoEnable.
                    card_photo_view.setVisibility(View.INVISIBLE);

                }

            } else {
                card_photo_view.setVisibility(View.VISIBLE);
            }
        } catch (Exception ex) {

        }
    }

    /**
     * Resets the visit state before a new entry. Most fields become empty strings, but the chiller
     * flag starts at "0", and isfirsttime and isoutlet_mandatory_ind start at true.
     */
    public void ClearStringValues() {

        //clear the values
        beat_id = "";
        beat_name = "";
        outlet_id = "";
        outlet_name = "";
        selectedvisitdate = "";
        str_current_date = "";
        encodedBase64Image_One = "";
        encodedBase64Image_Two = "";
        str_last_delivery_date = "";
        str_alertmsg = "";
        Str_updatevalues = "";
        str_punchin_out_status = "";
        str_beat_outlet = "";
        str_auto_search_view = "";
        str_supply_order_vist = "";
        accuracy_gps = "";
        accuracy_gps_lat = "";
        accuracy_gps_long = "";
        accuracy_network = "";
        accuracy_network_lat = "";
        accuracy_network_long = "";
        str_mobile_type = "";
        str_latlong_array_count = "";
        str_outletselect_type = "";
        str_selected_exitingdistri_id = "";
        outlet_search_txt.setText("");
        str_selected_exitingdistri_name = "";
        beatname_search_txt.setText("");
        outlet_search_txt.setText("");
        str_prod_name_cate_name = "";

        str_product_id = "";
        str_product_name = "";
        str_product_cat_id = "";
        str_product_cat_name = "";
        str_visit_chiller_yesno = "0";
        str_chillerbrand_name = "";
        str_chillerbrand_id = "";
        str_capacity_id = "";
        str_capacity_name = "";
        outletselect_key = "";
        isfirsttime=true;
        str_emp_login_state_name = "";
        str_emp_login_state_id = "";


        str_outlet_mandatory_ind="";
        isoutlet_mandatory_ind=true;

        isshopapirequest = false;
        isOutletMasterNav = false;



        encodedBase64Image_Three = "";
        encodedBase64Image_Four = "";

        distributor_id = "";
        emp_name = "";
        emp_login_id = "";

        str_photo_cap_datetime = "";
        str_photo_cap_address = "";
        str_promoter_visited_id = "";
        selected_visited_emp_id = "";
        str_product_opening_qty = "";
        str_already_list_ind = "";
        distributor_beatbeased_name = "";
        distributor_beatbeased_id = "";
        str_selected_exitingdistributor_id = "";
        str_selected_exitingdistributor_name = "";


    }


    /**
     * Puts the screen into read-only view of a saved visit. Inputs are greyed and made
     * unfocusable, the list is disabled, and the save and clear actions are hidden.
     */
    public void noteditabletextview() {
        lyt_product_count_lyt.setVisibility(View.GONE);

        //Disable Text view Value
        outlet_search_txt.setFocusableInTouchMode(false);
        beatname_search_txt.setFocusableInTouchMode(false);

        etxt_compliance.setFocusableInTouchMode(false);

        etxt_compliance.setTextColor(Color.GRAY);
        outlet_search_txt.setTextColor(Color.GRAY);
        beatname_search_txt.setTextColor(Color.GRAY);
        tv_header_title.setText("Promoter Activity");


        etxt_compliance.setCursorVisible(false);
        outlet_search_txt.setCursorVisible(false);
        beatname_search_txt.setCursorVisible(false);


        // hide save button
        lyt_outlet_nav_action.setVisibility(View.GONE);
        // disable list
        outlet_closingstock_list.setClickable(false);
        outlet_closingstock_list.setEnabled(false);

        //hide clear button
        tv_supply_clear.setVisibility(View.INVISIBLE);

        // Editing is offered only for a visit on the current date. A null visit date always hides
        // the edit icon here.
        if (selectedvisitdate != null && selectedvisitdate.equals(str_current_date)) {

            img_edit_visitoutlet.setVisibility(View.VISIBLE);
            lyt_visit_outlet_cncel.setVisibility(View.GONE);
        } else {
            img_edit_visitoutlet.setVisibility(View.GONE);
            lyt_visit_outlet_cncel.setVisibility(View.GONE);
        }

        // Runs after the date check so an admin ("1") sees the edit icon even for past visits.
        if (adminIndicator != null && adminIndicator.equals("1")) {
            img_edit_visitoutlet.setVisibility(View.VISIBLE);
        }

        distri_search_txt.setFocusableInTouchMode(false);
        distri_search_txt.setTextColor(Color.GRAY);
        distri_search_txt.setCursorVisible(false);
    }


    /**
     * Re-enables only the compliance field and the product list. The outlet, beat and distributor
     * fields stay read-only once set.
     */
    public void editabletextfieldsview() {

        //Enable Text
        etxt_compliance.setFocusableInTouchMode(true);
        etxt_compliance.setTextColor(Color.BLACK);

        etxt_compliance.setCursorVisible(true);
        outlet_closingstock_list.setClickable(true);
        outlet_closingstock_list.setEnabled(true);

        tv_supply_clear.setVisibility(View.INVISIBLE);

        lyt_outlet_nav_action.setVisibility(View.GONE);
        lyt_product_count_lyt.setVisibility(View.VISIBLE);

    }

    /**
     * Starts the location service if either fine or coarse location is granted, and asks for fine
     * location only when both are missing. Request code 1 identifies this request in the
     * permission result.
     */
    public void getLocation() {
        if (ContextCompat.checkSelfPermission(ENTRYOUTLETCLOSINGSTOCK_CONTEXT, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(ENTRYOUTLETCLOSINGSTOCK_CONTEXT, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(ENTRYOUTLETCLOSINGSTOCK_CONTEXT, new java.lang.String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 1);
        } else {
            startService(new Intent(ENTRYOUTLETCLOSINGSTOCK_CONTEXT, GoogleService.class));
        }
    }

    /**
     * Chooses the most precise stored fix overall, the best GPS fix and the best network fix. A
     * lower accuracy value means a smaller error radius, so the smallest one wins in each loop.
     */
    public void getCurrentLocation() {

        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        // When no list is stored, the default text is not valid JSON, so parsing throws and the
        // catch leaves the earlier overall lat, long and count values unchanged.
        java.lang.String location_list = sharedPreferences.getString("locationlist", "default value");
        Float satitude_one_gps = 0.0f;
        Float satitude_one_network = 0.0f;
        JSONArray gpsLocationArray = new JSONArray();
        JSONArray networkLocationArray = new JSONArray();

        try {
            JSONArray locationArray = new JSONArray(location_list);
            str_latlong_array_count = java.lang.String.valueOf(locationArray.length());
            if (locationArray.length() > 0) {
                //all  location array
                float accuracy = 0;
                for (int i = 0; i < locationArray.length(); i++) {
                    JSONObject locationObject = locationArray.getJSONObject(i);
                    java.lang.String str_provider = locationObject.getString("provider");

                    // The first entry seeds the minimum and later entries replace it only when
                    // strictly smaller, so on a tie the earlier fix is kept.
                    if (i == 0) {
                        accuracy_lat = locationObject.getString("latitude");
                        accuracy_long = locationObject.getString("longitude");
                        accuracy = Float.parseFloat(locationObject.getString("accuracy"));

                    } else {
                        if ((Float.parseFloat(locationObject.getString("accuracy")) < accuracy)) {

                            accuracy = Float.parseFloat(locationObject.getString("accuracy"));
                            accuracy_lat = locationObject.getString("latitude");
                            accuracy_long = locationObject.getString("longitude");
                        }

                    }

                    // Any provider other than "gps" is grouped with the network fixes.
                    if (str_provider.equals("gps")) {
                        gpsLocationArray.put(locationObject);

                    } else {
                        networkLocationArray.put(locationObject);
                    }

                }
            } else {

                //If Array length 0
                accuracy_lat = "0.0";
                accuracy_long = "0.0";
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        //JSON FOR Gps
        if (gpsLocationArray.length() > 0) {
            float satitude_two_one = 0.0f;
            for (int i = 0; i < gpsLocationArray.length(); i++) {
                try {
                    JSONObject locationObject = gpsLocationArray.getJSONObject(i);

                    if (i == 0) {

                        satitude_two_one = Float.parseFloat(locationObject.getString("accuracy"));
                        accuracy_gps_lat = locationObject.getString("latitude");
                        accuracy_gps_long = locationObject.getString("longitude");

                        accuracy_gps = java.lang.String.valueOf(satitude_two_one);
                    } else {
                        if ((Float.parseFloat(locationObject.getString("accuracy")) < satitude_two_one)) {
                            satitude_two_one = Float.parseFloat(locationObject.getString("accuracy"));
                            accuracy_gps_lat = locationObject.getString("latitude");
                            accuracy_gps_long = locationObject.getString("longitude");
                            accuracy_gps = java.lang.String.valueOf(satitude_two_one);
                        }

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }


            }
        } else {
            //If Array length 0
            accuracy_gps_lat = "0";
            accuracy_gps_long = "0";
            accuracy_gps = java.lang.String.valueOf(satitude_one_gps);

        }

        //JSON FOR Network
        if (networkLocationArray.length() > 0) {
            float satitude_tw_t = 0.0f;
            for (int i = 0; i < networkLocationArray.length(); i++) {
                try {
                    JSONObject locationObject = networkLocationArray.getJSONObject(i);
                    if (i == 0) {

                        satitude_tw_t = Float.parseFloat(locationObject.getString("accuracy"));
                        accuracy_network_lat = locationObject.getString("latitude");
                        accuracy_network_long = locationObject.getString("longitude");
                        accuracy_network = java.lang.String.valueOf(satitude_tw_t);
                    } else {

                        if ((Float.parseFloat(locationObject.getString("accuracy")) < satitude_tw_t)) {
                            satitude_tw_t = Float.parseFloat(locationObject.getString("accuracy"));
                            accuracy_network_lat = locationObject.getString("latitude");
                            accuracy_network_long = locationObject.getString("longitude");
                            accuracy_network = java.lang.String.valueOf(satitude_tw_t);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        } else {
            //If Array length 0
            accuracy_network_lat = "0";
            accuracy_network_long = "0";
            accuracy_network = java.lang.String.valueOf(satitude_one_network);

        }

        // Falls back to the last known location saved in preferences when no fix was chosen. That
        // covers an empty list, which sets "0.0", and a field that was never set.
        if (accuracy_lat == null || accuracy_lat.equals("0.0")) {
            accuracy_lat = sharedPreferences.getString("last_known_location_lat", "");
            accuracy_long = sharedPreferences.getString("last_known_location_lng", "");
        }

    }

    /**
     * Stamps the visit details onto a copy of the photo and saves it to the device gallery,
     * returning the content Uri. The copy is made mutable ARGB_8888 because a Canvas can only draw
     * on a mutable bitmap, so the caller's bitmap is left untouched.
     */
    public Uri getLocalBitmapUri(Bitmap bmp, java.lang.String reason, java.lang.String rsn_title, java.lang.String address_val, java.lang.String date_time, java.lang.String latlng, Context context) {
        Bitmap image = Bitmap.createBitmap(bmp).copy(Bitmap.Config.ARGB_8888, true);
        int width = image.getWidth();
        int height = image.getHeight();

        int txt_size;
        // Images taller than 500 px get 90 px text, smaller ones get 60 px. The drawing branch
        // below keys on txt_size, so changing these values also changes which layout is used.
        if (height > 500) {
            txt_size = 90;
        } else {
            txt_size = 60;
        }

        //reason
        Canvas canvasOne = new Canvas(image);
        Paint paintOne = new Paint();
        paintOne.setColor(Color.WHITE);
        paintOne.setTextSize(txt_size);
        paintOne.setTextAlign(Paint.Align.LEFT);

        //rsn_title
        Canvas canvasTwo = new Canvas(image);
        Paint paintTwo = new Paint();
        paintTwo.setColor(Color.WHITE);
        paintTwo.setTextSize(txt_size);
        paintTwo.setTextAlign(Paint.Align.LEFT);

        //addrss
        Canvas canvasThree = new Canvas(image);
        Paint paintThree = new Paint();
        paintThree.setColor(Color.WHITE);
        paintThree.setTextSize(txt_size);
        paintThree.setTextAlign(Paint.Align.LEFT);
        paintThree.setElegantTextHeight(true);


        //Check Lat-Long
        Paint p = new Paint();
        p.setTextSize(txt_size);
        p.setColor(Color.WHITE);
        p.setStyle(Paint.Style.FILL);
        Rect bounds = new Rect();
        p.getTextBounds(latlng, 0, latlng.length(), bounds);
        // The lat-long is right-aligned with a 20 px margin. For example, on a 1080 px wide image
        // with a text width of 400, x becomes 420 and the text starts at 660.
        float x = bounds.width() + 20;

        Canvas canvasFive = new Canvas(image);
        Paint paintFive = new Paint();
        paintFive.setColor(Color.WHITE);
        paintFive.setTextSize(txt_size);
        paintFive.setTextAlign(Paint.Align.LEFT);


        //Check datetime
        Paint q = new Paint();
        q.setTextSize(txt_size);
        q.setColor(Color.WHITE);
        q.setStyle(Paint.Style.FILL);
        Rect bounds1 = new Rect();
        q.getTextBounds(date_time, 0, date_time.length(), bounds1);
        float y = bounds1.width() + 20;

        Canvas canvasSix = new Canvas(image);
        Paint paintSix = new Paint();
        paintSix.setColor(Color.WHITE);
        paintSix.setTextSize(txt_size);
        paintSix.setTextAlign(Paint.Align.LEFT);

        int x_dim = width;
        if (txt_size == 90) {

            canvasOne.drawText(reason, 50f, 150f, paintOne);
            canvasTwo.drawText(rsn_title, 50f, 270f, paintTwo);

            if (address_val.length() > 45) {

                // wrap the address into lines of about 45 characters, breaking at a space or comma
                int startIndex = 0;
                int last_addr = 390;
                while (startIndex < address_val.length()) {
                    int endIndex = Math.min(startIndex + 45, address_val.length());
                    // Stretches each line past the 45-character mark to the next space or comma,
                    // and the delimiter is kept on the line. For example, a 100-character address
                    // with its first space at index 47 gives a first line of characters 0 to 47,
                    // and the next line starts at 48.
                    while (endIndex < address_val.length() && address_val.charAt(endIndex) != ' ' && address_val.charAt(endIndex) != ',') {
                        endIndex++;
                    }
                    Canvas canvasTen = new Canvas(image);

                    canvasTen.drawText(address_val.substring(startIndex, endIndex == address_val.length() ? endIndex : (endIndex + 1)), 50.0f, last_addr, paintThree);
                    // Each wrapped line is drawn 120 px below the last, starting at y = 390, so a
                    // long address grows downward toward the lat-long and date lines at the
                    // bottom.
                    last_addr = last_addr + 120;
                    startIndex = endIndex + 1;
                }
            } else {

                canvasThree.drawText(address_val, 50f, 390f, paintThree);
            }

            canvasFive.drawText(latlng, x_dim - x, height - 270, paintFive);
            canvasSix.drawText(date_time, x_dim - y, height - 150, paintSix);

        } else {

            canvasOne.drawText(reason, 50f, 100f, paintOne);

            if (rsn_title != null) {
                canvasTwo.drawText(rsn_title, 50f, 220f, paintTwo);
            } else {
                canvasTwo.drawText("", 50f, 220f, paintTwo);
            }


            if (address_val.length() > 45) {

                // wrap the address into lines of about 45 characters, breaking at a space or comma
                int startIndex = 0;
                int last_addr = 390;
                while (startIndex < address_val.length()) {
                    int endIndex = Math.min(startIndex + 45, address_val.length());
                    while (endIndex < address_val.length() && address_val.charAt(endIndex) != ' ' && address_val.charAt(endIndex) != ',') {
                        endIndex++;
                    }
                    Canvas canvasTen = new Canvas(image);

                    canvasTen.drawText(address_val.substring(startIndex, endIndex == address_val.length() ? endIndex : (endIndex + 1)), 50.0f, last_addr, paintThree);
                    last_addr = last_addr + 120;
                    startIndex = endIndex + 1;
                }
            } else {
                canvasThree.drawText(address_val, 50f, 390f, paintThree);
            }
            canvasFive.drawText(latlng, x_dim - x, height - 150, paintFive);
            canvasSix.drawText(date_time, x_dim - y, height - 40, paintSix);

        }


        // The name only carries a random number from 0 to 999, so two saved photos can share a
        // display name. The gallery entry is still a separate row.
        java.lang.String imgName = "Image-" + generator.nextInt(1000) + ".jpg";
        java.lang.String path = MediaStore.Images.Media.insertImage(context.getContentResolver(), image, imgName, null);
        return Uri.parse(path);
    }





}
