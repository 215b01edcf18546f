package com.jalvelor.salesforceapp.VisitsActivity;

import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import com.jalvelor.salesforceapp.service.InterfaceVolley;
import com.jalvelor.salesforceapp.service.UtilClass;
import com.jalvelor.salesforceapp.service.VolleyRequest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Entry_Visit_Outlet_Activity extends AppCompatActivity implements AdapterView.OnItemClickListener {
    public Entry_Visit_Outlet_Activity ENTRYVISTEXISTSHOPDETAILS_CONTEXT;
    String user_id, emp_id, comp_id, outlet_id, outlet_name, distributor_beat_base_id, beat_id;
    String accuracy_lat, accuracy_long, currentStockIndicator;
    String accuracy_gps_lat, accuracy_gps_long, accuracy_gps, accuracy_network_lat, accuracy_network_long, accuracy_network;
    String str_latlong_array_count, str_mobile_type;
    Uri uri_photo1, uri_photo2, uri_photo3, uri_photo4, uri_photo5;
    int photo1_count, photo2_count, photo3_count, photo4_count, photo5_count;
    String str_outlet_visited_id, selectOutletType, generalVisitReasonId, generalVisitReason;
    String encodedBase64Image_One, encodedBase64Image_Two, encodedBase64Image_Three, encodedBase64Image_Four, encodedBase64Image_Five;
    TextView txt_total_discount_amount;
    //Mulitple Image Share for WhatsApp
    ArrayList<Uri> imgeuri = new ArrayList<Uri>();
    String selectedkey;
    String selected_visited_id;
    JSONArray add_currentstock_json = new JSONArray();

    int printPhotoTaskCount;
    int length;
    Button btn_submit_action;
    String outletOrderTypeValue;

    EditText etxt_compliance;
    EditText etxt_supply_amount;
    CheckBox check_collection;
    TextView tv_total_order_amt;
    JSONArray array_storeimage = new JSONArray();
    String generalVisitOnlyIndicator, takeOrderIndicator;
    String orderDistributorId;
    Boolean isVistsOrderPaymentType;
    String orderPaymentType;
    JSONArray collectionJson = new JSONArray();
    JSONArray cardProductsJson = new JSONArray();
    String returnIndicator;
    JSONArray returnProductJson = new JSONArray();

    String priceGroupId, priceGroupType, promotionalDiscountApplyIndicator;
    double discountPersentage, discountAmount, schemeBasedPromotionalDiscountPercentage, schemeBasedPromotionalDiscountAmount;

    public void visitShopAddAPICall(String key) {
        UtilClass.showProgressDialog(ENTRYVISTEXISTSHOPDETAILS_CONTEXT);

        // Timestamp in device-local time with second precision.
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String visit_date_time = df.format(new Date());

        // total number of photos taken for this visit
        int total_photos = photo1_count + photo2_count + photo3_count + photo4_count + photo5_count;

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("key", key);
            jsonObject.put("visit_filter", selectOutletType);
            jsonObject.put("user_id", user_id);
            jsonObject.put("emp_id", emp_id);
            jsonObject.put("comp_id", comp_id);
            jsonObject.put("visit_dist_id", distributor_beat_base_id);
            jsonObject.put("visit_shop_id", outlet_id);
            jsonObject.put("visit_shop_name", outlet_name);
            jsonObject.put("visit_beat_id", beat_id);
            jsonObject.put("visit_date_time", visit_date_time);
            jsonObject.put("visit_last_deliver_dt", "");
            jsonObject.put("visit_last_delivery_amt", "");
            jsonObject.put("visit_lat", accuracy_lat);
            jsonObject.put("visit_long", accuracy_long);
            jsonObject.put("visit_photo_path1", "");
            jsonObject.put("visit_photo_path2", "");
            jsonObject.put("visit_reason_id", generalVisitReasonId);
            jsonObject.put("visit_reason_name", generalVisitReason);
            // Apostrophes are removed from the comment text before it is sent.
            jsonObject.put("visit_comments", etxt_compliance.getText().toString().replace("'", ""));
            jsonObject.put("visit_gps_lat", accuracy_gps_lat);
            jsonObject.put("visit_gps_long", accuracy_gps_long);
            jsonObject.put("visit_gps_accuracy", accuracy_gps);
            jsonObject.put("visit_network_lat", accuracy_network_lat);
            jsonObject.put("visit_network_long", accuracy_network_long);
            jsonObject.put("visit_network_accuracy", accuracy_network);
            jsonObject.put("visit_total_loc_points", str_latlong_array_count);
            jsonObject.put("visit_mobile_type", str_mobile_type);
            jsonObject.put("visit_no_of_photo_count", String.valueOf(total_photos));
            jsonObject.put("visit_shop_dist_id", distributor_beat_base_id);
            jsonObject.put("visit_shop_order_location_ind", outletOrderTypeValue);
            jsonObject.put("visit_shop_distribution_id", "");
            // The manual and scheme-based discounts are summed. For example, 5.0 + 2.0 sends 7.0
            // as a number. The amounts 12.5 + 3.25 are sent as the string "15.75". String.format
            // takes its decimal separator from the default locale.
            jsonObject.put("promotional_discount_percentage", discountPersentage + schemeBasedPromotionalDiscountPercentage);
            jsonObject.put("promotional_discount_amount", String.format("%.2f", discountAmount + schemeBasedPromotionalDiscountAmount));
            jsonObject.put("total_discount_amount", txt_total_discount_amount.getText().toString());
            jsonObject.put("price_group_id", priceGroupId);
            jsonObject.put("price_group_type", priceGroupType);
            jsonObject.put("promotional_discount_apply_indicator", promotionalDiscountApplyIndicator);

            //Adding Orders
            String get_visit_order_value = tv_total_order_amt.getText().toString();
            // Strips the currency prefix and thousands separators, so "Rs.1,250.00" becomes
            // "1250.00".
            String actual_visit_order_value = get_visit_order_value != null ? get_visit_order_value.replace("Rs.", "").replace(",", "") : "0";
            // A general-visit-only visit always sends an order value of "0", even when take-order
            // is on. The real amount is sent only when general-visit-only is off and take-order is
            // "1".
            if (generalVisitOnlyIndicator.equals("1"))
                jsonObject.put("visit_order_value", "0");
            else if (takeOrderIndicator.equals("1"))
                jsonObject.put("visit_order_value", actual_visit_order_value);
            else
                jsonObject.put("visit_order_value", "0");

            String get_supply_total_amount = etxt_supply_amount.getText().toString();
            jsonObject.put("supply_total_amount", get_supply_total_amount.equals("") ? "0" : get_supply_total_amount);

            jsonObject.put("shop_supply_list", "");

            // The order distributor and payment mode are filled only when take-order is "1".
            // Otherwise they are sent as empty strings.
            if (takeOrderIndicator.equals("1"))
                jsonObject.put("visit_so_dist_id", orderDistributorId);
            else
                jsonObject.put("visit_so_dist_id", "");

            //Payment Type For Order
            if (takeOrderIndicator.equals("1") && isVistsOrderPaymentType)
                jsonObject.put("visit_payment_mode", orderPaymentType);
            else
                jsonObject.put("visit_payment_mode", "");

            JSONArray shopOrderArray = new JSONArray();
            if (takeOrderIndicator.equals("1")) {
                for (int i = 0; i < cardProductsJson.length(); i++) {
                    JSONObject getProduct = cardProductsJson.getJSONObject(i);
                    // Lines whose qty is empty or exactly "0" are dropped. The test compares
                    // strings, so values such as "0.0" or "00" are still sent.
                    if (!getProduct.optString("qty").equals("") && !getProduct.optString("qty").equals("0")) {
                        shopOrderArray.put(getProduct);
                    }
                }
            }
            jsonObject.put("shop_order_list", shopOrderArray);

            //Current Stock
            JSONArray currentStockArray = new JSONArray();
            if (currentStockIndicator.equals("1")) {
                for (int i = 0; i < add_currentstock_json.length(); i++) {
                    JSONObject getCurrentStk = add_currentstock_json.getJSONObject(i);

                    if (!getCurrentStk.optString("qty").equals("") && !getCurrentStk.optString("qty").equals("0")) {
                        currentStockArray.put(getCurrentStk);
                    }
                }
            }
            jsonObject.put("shop_stock_list", currentStockArray);

            //Collection
            if (check_collection.isChecked()) {
                jsonObject.put("collection_list", collectionJson);
            } else {
                JSONArray jsonArray = new JSONArray();
                collectionJson = jsonArray;
                jsonObject.put("collection_list", collectionJson);
            }

            JSONArray returnArray = new JSONArray();

            if (returnIndicator.equals("1")) {
                for (int i = 0; i < returnProductJson.length(); i++) {
                    JSONObject sales_return = returnProductJson.getJSONObject(i);

                    if (!sales_return.optString("qty").equals("") && !sales_return.optString("qty").equals("0")) {
                        returnArray.put(sales_return);
                    }
                }
            }
            jsonObject.put("sales_return_list", returnArray);

            //Mobile Battery Percentage
            jsonObject.put("battery_percentage", UtilClass.mobileBatteryPersentage(ENTRYVISTEXISTSHOPDETAILS_CONTEXT));

        } catch (JSONException e) {
            e.printStackTrace();
        }

        VolleyRequest.getInstance().visitexistingshopJsonAPICall(ENTRYVISTEXISTSHOPDETAILS_CONTEXT, key, jsonObject, new InterfaceVolley<String>() {
            @Override
            public void notifyResponse(Object response) {
                // "1" means the visit was saved. Only the "add_01" key goes on to post-visit
                // processing.
                if (response.equals("1")) {
                    if (key.equals("add_01")) {
                        UtilClass.savePreferences(ENTRYVISTEXISTSHOPDETAILS_CONTEXT, "visit_outlet_loadstatus", "visit_outlet_saveupdate");

                        // Read before PostVisitCreation so that photoUploadAPIRequest and the
                        // non-view branch of imageuriaddjson tag their data with the new visit's
                        // id.
                        str_outlet_visited_id = UtilClass.getPreferences(ENTRYVISTEXISTSHOPDETAILS_CONTEXT, "shop_visit_id", null);

                        PostVisitCreation();
                    }

                } else if (response.equals("2")) {
                    btn_submit_action.setClickable(true);
                    btn_submit_action.setEnabled(true);
                    UtilClass.savePreferences(ENTRYVISTEXISTSHOPDETAILS_CONTEXT, "visit_outlet_loadstatus", "");
                    UtilClass.dismissProgressDialog();
                    outletMasterMandatoryFieldsAlert();
                } else {
                    // Any other response re-enables submit and shows the text stored under the
                    // "message" preference. String.valueOf turns a missing message into "null"
                    // instead of throwing.
                    btn_submit_action.setClickable(true);
                    btn_submit_action.setEnabled(true);
                    UtilClass.savePreferences(ENTRYVISTEXISTSHOPDETAILS_CONTEXT, "visit_outlet_loadstatus", "");
                    UtilClass.dismissProgressDialog();

                    String alert_error_msg = UtilClass.getPreferences(ENTRYVISTEXISTSHOPDETAILS_CONTEXT, "message", null);
                    toastmessage(String.valueOf(alert_error_msg));
                }
            }

            @Override
            public void notifyError(String error) {

            }
        });

    }

    private void PostVisitCreation() {
        // Polls every 250 ms until printPhotoTaskCount drops to zero. The success toast, the local
        // URI save, the photo upload and the share prompt all wait until then.
        if (printPhotoTaskCount > 0) {
            try {
                // photo tasks still running: check again shortly
                new Handler().postDelayed(this::PostVisitCreation, 250);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            toastmessage("Outlet Visit Added Successfully");

            // This must run before shareimagealerts, because it refills imgeuri and
            // shareimagealerts chooses its path from imgeuri's size.
            saveimageinlocaldata();
            photoUploadAPIRequest();
            deleteWhatappSharePhoto();
            UtilClass.dismissProgressDialog();
            shareimagealerts();
        }
    }

    /**
     * Stores each photo URI under its own numbered add_outlet_visit_delete_photos key. Exceptions
     * are swallowed so that PostVisitCreation still reaches the upload and share steps.
     */
    private void deleteWhatappSharePhoto() {
        try {
            if (uri_photo1 != null && !uri_photo1.equals("")) {
                UtilClass.savePreferences(ENTRYVISTEXISTSHOPDETAILS_CONTEXT, "add_outlet_visit_delete_photos1", String.valueOf(uri_photo1));
            }
            if (uri_photo2 != null && !uri_photo2.equals("")) {
                UtilClass.savePreferences(ENTRYVISTEXISTSHOPDETAILS_CONTEXT, "add_outlet_visit_delete_photos2", String.valueOf(uri_photo2));
            }

            if (uri_photo3 != null && !uri_photo3.equals("")) {
                UtilClass.savePreferences(ENTRYVISTEXISTSHOPDETAILS_CONTEXT, "add_outlet_visit_delete_photos3", String.valueOf(uri_photo3));
            }

            if (uri_photo4 != null && !uri_photo4.equals("")) {
                UtilClass.savePreferences(ENTRYVISTEXISTSHOPDETAILS_CONTEXT, "add_outlet_visit_delete_photos4", String.valueOf(uri_photo4));
            }

            if (uri_photo5 != null && !uri_photo5.equals("")) {
                UtilClass.savePreferences(ENTRYVISTEXISTSHOPDETAILS_CONTEXT, "add_outlet_visit_delete_photos5", String.valueOf(uri_photo5));
            }

        } catch (Exception e) {
        }
    }

    /**
     * The photo upload's result is ignored in both callbacks. The visit is already reported as
     * added before this request is made.
     */
    public void photoUploadAPIRequest() {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("comp_id", comp_id);
        hashMap.put("emp_id", emp_id);
        hashMap.put("visit_id", str_outlet_visited_id);
        hashMap.put("visit_photo_path1", encodedBase64Image_One);
        hashMap.put("visit_photo_path2", encodedBase64Image_Two);
        hashMap.put("visit_photo_path3", encodedBase64Image_Three);
        hashMap.put("visit_photo_path4", encodedBase64Image_Four);
        hashMap.put("visit_photo_path5", encodedBase64Image_Five);

        VolleyRequest.getInstance().outletvisitphotouploadrequest(ENTRYVISTEXISTSHOPDETAILS_CONTEXT, "browse", hashMap, new InterfaceVolley<String>() {
            @Override
            public void notifyResponse(Object response) {

            }

            @Override
            public void notifyError(String error) {

            }
        });
    }

    public void saveimageinlocaldata() {
        //Store the photo URIs of this visit in the shared preferences
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        // A missing key yields "default value", which is not JSON. Parsing it throws, and
        // array_storeimage then keeps whatever it held before.
        String getvalue = sharedPreferences.getString("storeimageuri", "default value");
        try {
            array_storeimage = new JSONArray(getvalue);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Cleared first so imgeuri holds only this visit's photos, in slot order 1 to 5.
        imgeuri.clear();
        if (uri_photo1 != null && !uri_photo1.equals("")) {
            imgeuri.add(uri_photo1);
            imageuriaddjson("1", String.valueOf(uri_photo1));
        }
        if (uri_photo2 != null && !uri_photo2.equals("")) {
            imgeuri.add(uri_photo2);
            imageuriaddjson("2", String.valueOf(uri_photo2));
        }
        if (uri_photo3 != null && !uri_photo3.equals(""))  {
            imgeuri.add(uri_photo3);
            imageuriaddjson("3", String.valueOf(uri_photo3));
        }
        if (uri_photo4 != null && !uri_photo4.equals(""))  {
            imgeuri.add(uri_photo4);
            imageuriaddjson("4", String.valueOf(uri_photo4));
        }
        if (uri_photo5 != null && !uri_photo5.equals(""))  {
            imgeuri.add(uri_photo5);
        }

        SharedPreferences.Editor editor = sharedPreferences.edit();
        // apply() writes the preference asynchronously. The in-memory value is visible to readers
        // at once.
        editor.putString("storeimageuri", String.valueOf(array_storeimage));
        editor.apply();
    }


    /**
     * In "view" mode the entry for the same visited_id and slot is overwritten in place, or
     * appended if none exists, so re-saving a viewed visit does not add duplicates. For any other
     * mode the entry is always appended under the new visit id.
     */
    public void imageuriaddjson(String index_values, String image_uri) {

        if (selectedkey.equals("view")) {
            Boolean update_record = false;
            try {
                for (int i = 0; i < array_storeimage.length(); i++) {
                    JSONObject obj = (JSONObject) array_storeimage.get(i);
                    if (obj.optString("visited_id").equals(selected_visited_id) && obj.optString("index_values").equals(index_values)) {
                        update_record = true;
                        obj.put("image_uri", image_uri);
                        array_storeimage.put(i, obj);
                        break;
                    }
                }
                if (!update_record) {
                    JSONObject jsonObject = new JSONObject();
                    try {
                        jsonObject.put("visited_id", selected_visited_id);
                        jsonObject.put("index_values", index_values);
                        jsonObject.put("image_uri", image_uri);
                        array_storeimage.put(jsonObject);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("visited_id", str_outlet_visited_id);
                jsonObject.put("index_values", index_values);
                jsonObject.put("image_uri", image_uri);
                array_storeimage.put(jsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
    }


        /**
         * The WhatsApp share is offered only when there are photos and the screen is in "view"
         * mode. Every other case falls back to the general image-or-text prompt.
         */
        public void shareimagealerts()
        {
            if (imgeuri.size() > 0) {

                if (selectedkey.equals("view")) {
                    sharingoptionwhatsapp();
                } else {
                    shareimageortextalerts();
                }
            } else {
                shareimageortextalerts();
            }
        }

}
