package com.jalvelor.salesforceapp.VisitsActivity;

import android.app.ActivityManager;
import android.content.ContentResolver;
import android.content.SharedPreferences;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import com.jalvelor.salesforceapp.DataBase.DB_OutletCreation;
import com.jalvelor.salesforceapp.DataBase.DB_Outletvisit;
import com.jalvelor.salesforceapp.Model.Emp_Login_State_Model;
import com.jalvelor.salesforceapp.Model.LoginChiller_Model;
import com.jalvelor.salesforceapp.Model.MCompanyLogin;
import com.jalvelor.salesforceapp.service.GPSTracker;
import com.jalvelor.salesforceapp.service.UtilBackrounSync;
import com.jalvelor.salesforceapp.service.UtilClass;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Entry_Visit_Outlet_Activity extends AppCompatActivity implements AdapterView.OnItemClickListener {
    MCompanyLogin[] userDetails;
    String user_id, str_emp_name_id, comp_id, emp_id, emp_name, emp_login_id;
    DB_Outletvisit dataBaseOutletVisit;
    DB_OutletCreation dataBaseOutletCreation;
    Boolean isVistsOrderOutletLocation;
    Boolean isVistsOrderPaymentType;
    Boolean networkIsOnline;
    String adminIndicator, photo1Text, photo2Text, photo3Text, photo4Text, outletPhotoEnableCountIndicator, outletVisitPhoto1Indicator, outletVisitPhoto2Indicator, outletVisitPhoto3Indicator, outletVisitPhoto4Indicator, outletVisitPhoto5Indicator, offlineFeatureEnableIndicator, currentStockMovingTypeIndicator, empPromotionalDiscountApplyIndicator;
    long totalMemory;

    public Entry_Visit_Outlet_Activity ENTRYVISTEXISTSHOPDETAILS_CONTEXT;
    LinearLayout lyt_photolyt, lyt_order_payment_type_lyt, lyt_outlet_order;
    TextView tv_order_add_action, tv_return_add_action, tv_total_order_amt, txt_current_action_lable, txt_photo1_name, txt_photo2_name, txt_photo3_name, txt_photo4_name;
    ImageView img_promotional_edit_action;
    Emp_Login_State_Model[] employeeLoginStateDetails;
    String str_emp_login_state_id, str_emp_login_state_name;
    String str_latlong_array_count, str_current_date;
    String accuracy_lat, accuracy_long, accuracy_network, accuracy_gps;
    GPSTracker gps;
    String accuracy_network_lat, accuracy_network_long,
            accuracy_gps_lat, accuracy_gps_long;
    LoginChiller_Model.LoginBeatMaster_Details[] LoginBeatMaster_Details;
    CheckBox check_collection;
    String str_show_total_amount, showOutletVistCollectionIndicator, takeOrderOutletLocationIndicator, takeOrderPaymentTypeIndicator, selectedkey;
    LoginChiller_Model.LoginProductList[] LoginProductList_stock;

    /**
     * Picks the most precise recorded fix, where a smaller "accuracy" value is better, overall and
     * separately for "gps" and for all other providers. The overall choice falls back to the last
     * known location when nothing usable is found.
     */
    public void getCurrentLocation(){
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(Entry_Visit_Outlet_Activity.this);
        // The "default value" fallback is not valid JSON, so when no list has been saved the parse
        // throws, the handler catches it, and accuracy_lat stays as it was. If that is null, the
        // last-known fallback at the end applies.
        String locationlist_json = sharedPreferences.getString("locationlist", "default value");
        JSONArray gps_jsonArray1 = new JSONArray();
        JSONArray nw_jsonArray1 = new JSONArray();
        Float accuracy_previous_value = Float.valueOf(0);
        try {
            JSONArray jsonArray = new JSONArray(locationlist_json);
            str_latlong_array_count=String.valueOf(jsonArray.length());
            // An empty saved list sets "0.0", which the final check also treats as "no fix".
            if (jsonArray.length() > 0) {
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    String current_provider = jsonObject.getString("provider");
                    // The first entry seeds the running minimum. A later entry replaces it only if
                    // strictly smaller, so ties keep the earlier fix. For example, accuracies 20,
                    // 8, 8 select the second entry.
                    if (i == 0) {
                        accuracy_lat = jsonObject.getString("latitude");
                        accuracy_long = jsonObject.getString("longitude");
                        accuracy_previous_value = Float.parseFloat(jsonObject.getString("accuracy"));
                    } else {
                        Float accuracy_current_value = Float.parseFloat(jsonObject.getString("accuracy"));
                        if (accuracy_current_value < accuracy_previous_value) {
                            accuracy_previous_value = Float.parseFloat(jsonObject.getString("accuracy"));
                            accuracy_lat = jsonObject.getString("latitude");
                            accuracy_long = jsonObject.getString("longitude");
                        }
                    }

                    // Any provider other than exactly "gps", including a missing or unknown one,
                    // goes into the network bucket. An entry without a "provider" key throws,
                    // which ends the whole pass and leaves later entries unclassified.
                    if (current_provider.equals("gps")) {
                        gps_jsonArray1.put(jsonObject);
                    } else {
                        nw_jsonArray1.put(jsonObject);
                    }
                }
            } else {
                accuracy_lat = "0.0";
                accuracy_long = "0.0";
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (gps_jsonArray1.length() > 0) {
            Float gps_accuracy_previous_value = Float.valueOf(0);;
            // Unlike the pass above, this try sits inside the loop, so an unreadable entry is
            // skipped and the rest are still compared.
            for (int gps_i = 0; gps_i < gps_jsonArray1.length(); gps_i++) {
                try {
                    JSONObject gps_jsonObject = gps_jsonArray1.getJSONObject(gps_i);
                    if (gps_i == 0) {
                        gps_accuracy_previous_value = Float.parseFloat(gps_jsonObject.getString("accuracy"));
                        accuracy_gps_lat = gps_jsonObject.getString("latitude");
                        accuracy_gps_long = gps_jsonObject.getString("longitude");
                        accuracy_gps=String.valueOf(gps_accuracy_previous_value);
                    } else {
                        Float gps_accuracy_current_value = Float.parseFloat(gps_jsonObject.getString("accuracy"));
                        if (gps_accuracy_current_value < gps_accuracy_previous_value) {
                            gps_accuracy_previous_value = Float.parseFloat(gps_jsonObject.getString("accuracy"));
                            accuracy_gps_lat = gps_jsonObject.getString("latitude");
                            accuracy_gps_long = gps_jsonObject.getString("longitude");
                            accuracy_gps=String.valueOf(gps_accuracy_previous_value);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        } else {
            // With no GPS entries the GPS fields become "0" rather than "0.0", so they never match
            // the "0.0" fallback check below.
            accuracy_gps_lat = "0";
            accuracy_gps_long = "0";
            accuracy_gps=String.valueOf(Float.valueOf(0));
        }
        if (nw_jsonArray1.length() > 0) {
            Float nw_accuracy_previous_value = Float.valueOf(0);
            for (int nw_i = 0; nw_i < nw_jsonArray1.length(); nw_i++) {
                try {
                    JSONObject nw_jsonObject = nw_jsonArray1.getJSONObject(nw_i);
                    if (nw_i == 0) {
                        nw_accuracy_previous_value = Float.parseFloat(nw_jsonObject.getString("accuracy"));
                        accuracy_network_lat = nw_jsonObject.getString("latitude");
                        accuracy_network_long = nw_jsonObject.getString("longitude");
                        accuracy_network=String.valueOf(nw_accuracy_previous_value);
                    } else {
                        Float nw_accuracy_current_value = Float.parseFloat(nw_jsonObject.getString("accuracy"));
                        if (nw_accuracy_current_value < nw_accuracy_previous_value) {
                            nw_accuracy_previous_value = Float.parseFloat(nw_jsonObject.getString("accuracy"));
                            accuracy_network_lat = nw_jsonObject.getString("latitude");
                            accuracy_network_long = nw_jsonObject.getString("longitude");
                            accuracy_network=String.valueOf(nw_accuracy_previous_value);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        } else {
            accuracy_network_lat = "0";
            accuracy_network_long = "0";
            accuracy_network=String.valueOf(Float.valueOf(0));
        }
        // Only the overall latitude is checked. Both missing preferences default to an empty
        // string, not to "0.0".
        if (accuracy_lat == null || accuracy_lat.equals("0.0")) {
            accuracy_lat = sharedPreferences.getString("last_known_location_lat", "");
            accuracy_long = sharedPreferences.getString("last_known_location_lng", "");
        }
    }

    /**
     * Loads the logged-in user's settings and configures the visit screen from them. Any exception
     * in this block is swallowed by the outer catch, so every step after the failing one is
     * skipped without notice.
     */
    private void pageDefaultActivity() {
        try {
            userDetails = UtilClass.get_user_Details(ENTRYVISTEXISTSHOPDETAILS_CONTEXT);
            if (userDetails != null) {
                // Only the first entry of the returned user array is used.
                user_id = userDetails[0].getUser_id();
                emp_id = userDetails[0].getEmp_uniqu_id();
                comp_id = userDetails[0].getCompny_id();
                emp_name = userDetails[0].getComp_user_name();
                emp_login_id = userDetails[0].getUser_log_id();
                if (emp_login_id != null && !emp_login_id.trim().equals("")) {
                    // Produces "name(loginId)" when a non-blank login id exists, otherwise just
                    // the name.
                    str_emp_name_id = emp_name + "(" + emp_login_id + ")";
                } else {
                    str_emp_name_id = emp_name;
                }
                str_show_total_amount = userDetails[0].getShowOrderAmountIndicator();
                showOutletVistCollectionIndicator = userDetails[0].getShowOutletVistCollectionIndicator();
                takeOrderOutletLocationIndicator = userDetails[0].getOutletVisitOrderLocationIndicator();
                takeOrderPaymentTypeIndicator = userDetails[0].getOutletVisitOrderPaymentIndicator();
                adminIndicator = userDetails[0].getComp_user_admin_ind();
                photo1Text = userDetails[0].getOutletVisitPhoto1Text();
                photo2Text = userDetails[0].getOutletVisitPhoto2Text();
                photo3Text = userDetails[0].getOutletVisitPhoto3Text();
                photo4Text = userDetails[0].getOutletVisitPhoto4Text();
                outletPhotoEnableCountIndicator = userDetails[0].getOutletVisitPhotoCountIndicator();
                offlineFeatureEnableIndicator = userDetails[0].getOfflineFeatureEnableIndicator();
                currentStockMovingTypeIndicator = userDetails[0].getCurrentStockMovingIndicator();
                empPromotionalDiscountApplyIndicator = userDetails[0].getSalesOrderApplyPromotinalDiscountIndicator();
            }
            img_promotional_edit_action.setVisibility(View.INVISIBLE);
            // The promotional edit icon is shown only when the trimmed indicator is exactly "1".
            // Every other value, including null, leaves it invisible.
            if (empPromotionalDiscountApplyIndicator != null && !empPromotionalDiscountApplyIndicator.trim().equals("") && empPromotionalDiscountApplyIndicator.trim().equals("1")) {
                img_promotional_edit_action.setVisibility(View.VISIBLE);
            }

            // A blank or missing configured label falls back to the numbered default "Photo N".
            if (photo1Text != null && !photo1Text.trim().equals("")) {
                txt_photo1_name.setText(photo1Text.trim());
            } else {
                txt_photo1_name.setText("Photo 1");
            }
            if (photo2Text != null && !photo2Text.trim().equals("")) {
                txt_photo2_name.setText(photo2Text.trim());
            } else {
                txt_photo2_name.setText("Photo 2");
            }
            if (photo3Text != null && !photo3Text.trim().equals("")) {
                txt_photo3_name.setText(photo3Text.trim());
            } else {
                txt_photo3_name.setText("Photo 3");
            }
            if (photo4Text != null && !photo4Text.trim().equals("")) {
                txt_photo4_name.setText(photo4Text.trim());
            } else {
                txt_photo4_name.setText("Photo 4");
            }

            try {
                ActivityManager actManager = (ActivityManager) ENTRYVISTEXISTSHOPDETAILS_CONTEXT.getSystemService(ACTIVITY_SERVICE);
                ActivityManager.MemoryInfo memInfo = new ActivityManager.MemoryInfo();
                actManager.getMemoryInfo(memInfo);
                // 1048576 is 1024 × 1024, so this converts bytes to whole MiB. For example,
                // 4294967296 bytes gives 4096.
                totalMemory = memInfo.totalMem / (1048576L);
            } catch (Exception e) {
                e.printStackTrace();
            }
            employeeLoginStateDetails = UtilClass.get_save_loginemp_state_details(ENTRYVISTEXISTSHOPDETAILS_CONTEXT);
            if (employeeLoginStateDetails != null) {
                str_emp_login_state_id = employeeLoginStateDetails[0].getEmp_login_state_id();
                str_emp_login_state_name = employeeLoginStateDetails[0].getEmp_login_state_name();
            }
            // The total amount is shown only for a trimmed "1". Null and all other values keep it
            // invisible, which still reserves its space.
            if (str_show_total_amount != null) {
                if (str_show_total_amount.trim().equals("1")) {
                    tv_total_order_amt.setVisibility(View.VISIBLE);
                } else {
                    tv_total_order_amt.setVisibility(View.INVISIBLE);
                }
            } else {
                tv_total_order_amt.setVisibility(View.INVISIBLE);
            }

            if (showOutletVistCollectionIndicator != null) {
                // This comparison is not trimmed, unlike the total-amount one. A non-"1" value
                // removes the checkbox from the layout with GONE, while null only hides it with
                // INVISIBLE.
                if (showOutletVistCollectionIndicator.equals("1")) {
                    check_collection.setVisibility(View.VISIBLE);
                } else {
                    check_collection.setVisibility(View.GONE);
                }
            } else {
                check_collection.setVisibility(View.INVISIBLE);
            }

            // The date string uses a zero-padded day-month-year format joined by dashes.
            str_current_date = new SimpleDateFormat("dd-MM-yyyy").format(new Date());

            LoginBeatMaster_Details = UtilClass.get_save_login_beatmaster_details(ENTRYVISTEXISTSHOPDETAILS_CONTEXT);
            LoginProductList_stock = UtilClass.get_save_login_product_list_details(ENTRYVISTEXISTSHOPDETAILS_CONTEXT);
            // These flags are only ever set to true here and are never reset to false in this
            // method.
            if (takeOrderOutletLocationIndicator != null && takeOrderOutletLocationIndicator.equals("1")) {
                isVistsOrderOutletLocation = true;
            }
            if (takeOrderPaymentTypeIndicator != null && takeOrderPaymentTypeIndicator.equals("1")) {
                isVistsOrderPaymentType = true;
            }

            if (isVistsOrderPaymentType == true) {
                lyt_order_payment_type_lyt.setVisibility(View.VISIBLE);
            }
            try {
                ContentResolver cr = ENTRYVISTEXISTSHOPDETAILS_CONTEXT.getContentResolver();
                // Each pending photo URI is deleted through the content resolver before its
                // preference is cleared. If a delete throws, that key stays stored for a later
                // attempt, and the remaining keys are skipped on this run.
                if (UtilClass.getPreferences(ENTRYVISTEXISTSHOPDETAILS_CONTEXT, "add_outlet_visit_delete_photos1", null) != null && !UtilClass.getPreferences(ENTRYVISTEXISTSHOPDETAILS_CONTEXT, "add_outlet_visit_delete_photos1", null).equals("")) {
                    cr.delete(Uri.parse(UtilClass.getPreferences(ENTRYVISTEXISTSHOPDETAILS_CONTEXT, "add_outlet_visit_delete_photos1", null)), null, null);
                    UtilClass.clearPreferences(ENTRYVISTEXISTSHOPDETAILS_CONTEXT, "add_outlet_visit_delete_photos1");
                }
                if (UtilClass.getPreferences(ENTRYVISTEXISTSHOPDETAILS_CONTEXT, "add_outlet_visit_delete_photos2", null) != null && !UtilClass.getPreferences(ENTRYVISTEXISTSHOPDETAILS_CONTEXT, "add_outlet_visit_delete_photos2", null).equals("")) {
                    cr.delete(Uri.parse(UtilClass.getPreferences(ENTRYVISTEXISTSHOPDETAILS_CONTEXT, "add_outlet_visit_delete_photos2", null)), null, null);
                   UtilClass.clearPreferences(ENTRYVISTEXISTSHOPDETAILS_CONTEXT, "add_outlet_visit_delete_photos2");
                }
                if (UtilClass.getPreferences(ENTRYVISTEXISTSHOPDETAILS_CONTEXT, "add_outlet_visit_delete_photos3", null) != null && !UtilClass.getPreferences(ENTRYVISTEXISTSHOPDETAILS_CONTEXT, "add_outlet_visit_delete_photos3", null).equals("")) {
                    cr.delete(Uri.parse(UtilClass.getPreferences(ENTRYVISTEXISTSHOPDETAILS_CONTEXT, "add_outlet_visit_delete_photos3", null)), null, null);
                    UtilClass.clearPreferences(ENTRYVISTEXISTSHOPDETAILS_CONTEXT, "add_outlet_visit_delete_photos3");
                }
                if (UtilClass.getPreferences(ENTRYVISTEXISTSHOPDETAILS_CONTEXT, "add_outlet_visit_delete_photos4", null) != null && !UtilClass.getPreferences(ENTRYVISTEXISTSHOPDETAILS_CONTEXT, "add_outlet_visit_delete_photos4", null).equals("")) {
                    cr.delete(Uri.parse(UtilClass.getPreferences(ENTRYVISTEXISTSHOPDETAILS_CONTEXT, "add_outlet_visit_delete_photos4", null)), null, null);
                    UtilClass.clearPreferences(ENTRYVISTEXISTSHOPDETAILS_CONTEXT, "add_outlet_visit_delete_photos4");
                }
                if (UtilClass.getPreferences(ENTRYVISTEXISTSHOPDETAILS_CONTEXT, "add_outlet_visit_delete_photos5", null) != null && !UtilClass.getPreferences(ENTRYVISTEXISTSHOPDETAILS_CONTEXT, "add_outlet_visit_delete_photos5", null).equals("")) {
                    cr.delete(Uri.parse(UtilClass.getPreferences(ENTRYVISTEXISTSHOPDETAILS_CONTEXT, "add_outlet_visit_delete_photos5", null)), null, null);
                    UtilClass.clearPreferences(ENTRYVISTEXISTSHOPDETAILS_CONTEXT, "add_outlet_visit_delete_photos5");
                }
            } catch (Exception e) {
            }
            dataBaseOutletVisit = new DB_Outletvisit(ENTRYVISTEXISTSHOPDETAILS_CONTEXT);
            dataBaseOutletCreation = new DB_OutletCreation(ENTRYVISTEXISTSHOPDETAILS_CONTEXT);
            // Any STATUS value other than "Online" counts as offline and removes the order section
            // from the layout.
            if (UtilClass.getPreferences(ENTRYVISTEXISTSHOPDETAILS_CONTEXT, "STATUS", null).equals("Online")) {
                networkIsOnline = true;
            } else {
                networkIsOnline = false;
                lyt_outlet_order.setVisibility(View.GONE);
            }

            // In "view" mode all five photo indicators start at "1". In any other mode they start
            // at "0" and the photo section is hidden while still keeping its space.
            if (selectedkey.equals("view")) {
                tv_order_add_action.setText("Update Order Products");
                tv_return_add_action.setText("Update Return Products");
                txt_current_action_lable.setText("Update Current Stock");
                outletVisitPhoto1Indicator="1";
                outletVisitPhoto2Indicator="1";
                outletVisitPhoto3Indicator="1";
                outletVisitPhoto4Indicator="1";
                outletVisitPhoto5Indicator="1";
                photoLayoutHide();

            } else {
                tv_order_add_action.setText("Add Order Products");
                tv_return_add_action.setText("Add Return Products");
                txt_current_action_lable.setText("Add Current Stock");
                lyt_photolyt.setVisibility(View.INVISIBLE);
                outletVisitPhoto1Indicator="0";
                outletVisitPhoto2Indicator="0";
                outletVisitPhoto3Indicator="0";
                outletVisitPhoto4Indicator="0";
                outletVisitPhoto5Indicator="0";

            }

            // The background offline sync runs only when the offline feature is "1", the admin
            // indicator is present and not "1", and the network status was read as online.
            if(offlineFeatureEnableIndicator!=null && offlineFeatureEnableIndicator.equals("1")) {
                if (adminIndicator != null && !adminIndicator.equals("1")) {
                    if (networkIsOnline != null && networkIsOnline) {
                        UtilBackrounSync.OfflineSyncProcessMethod(ENTRYVISTEXISTSHOPDETAILS_CONTEXT);
                    }
                }
            }

            // The tracker is created last. When location cannot be obtained, the user is sent to
            // the location settings dialog instead.
            gps = new GPSTracker(ENTRYVISTEXISTSHOPDETAILS_CONTEXT, Entry_Visit_Outlet_Activity.this);
            if (!gps.canGetLocation()) {
                gps.showSettingsAlert();//show settings dialog.
            }
        } catch (Exception e) {

        }
    }
}
