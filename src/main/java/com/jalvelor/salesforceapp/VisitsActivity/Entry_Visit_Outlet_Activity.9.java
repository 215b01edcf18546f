package com.jalvelor.salesforceapp.VisitsActivity;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import com.jalvelor.salesforceapp.R;
import com.jalvelor.salesforceapp.service.InterfaceVolley;
import com.jalvelor.salesforceapp.service.UtilClass;
import com.jalvelor.salesforceapp.service.VolleyRequest;

import java.io.File;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Outlet visit entry screen. It builds the visit payload for the server and can share a short
 * visit summary through WhatsApp. Every indicator string is compared with "1", so each must be
 * non-null before the share or submit methods run.
 */
public class Entry_Visit_Outlet_Activity extends AppCompatActivity implements AdapterView.OnItemClickListener {

    CheckBox check_collection;
    Button btn_submit_action;

    TextView tv_total_order_amt, txt_total_return_amount, txt_total_discount_amount;

    EditText etxt_supply_amount, etxt_compliance;

    JSONArray add_currentstock_json = new JSONArray();
    JSONArray collectionJson = new JSONArray();
    JSONArray cardProductsJson = new JSONArray();
    JSONArray returnProductJson = new JSONArray();

    //Photo multiple variable
    int photo1_count, photo2_count, photo3_count, photo4_count, length;
    int printPhotoTaskCount;
    String str_outlet_visited_id, Str_updatevalues;

    /**
     * Used as the Context for dialogs, preferences, progress dialogs and the API call, so it must
     * be set before any method here runs.
     */
    public Entry_Visit_Outlet_Activity ENTRYVISTEXISTSHOPDETAILS_CONTEXT;

    String user_id, emp_id, comp_id, beat_id, outlet_id, outlet_name, distributor_beat_base_id, currentStockIndicator,
            returnIndicator, takeOrderIndicator,
            selected_visited_id, offlineFeatureEnableIndicator, adminIndicator, generalVisitReasonId, generalVisitReason;
    Boolean isVistsOrderPaymentType;
    String outletOrderTypeValue, orderDistributorId, orderPaymentType, supplyIndicator;
    //GPS & Network Accuracy
    String accuracy_lat, accuracy_long, accuracy_gps_lat, accuracy_gps_long, accuracy_network_lat, accuracy_network_long;
    String accuracy_gps, accuracy_network, str_latlong_array_count, str_mobile_type;

    //Old value
    String salesOrderOldAmount;

    //POST dynamic data API
    double discountAmount, discountPersentage, schemeBasedPromotionalDiscountAmount, schemeBasedPromotionalDiscountPercentage;
    String promotionalDiscountApplyIndicator, generalVisitOnlyIndicator;
    NumberFormat formatter;

    //Temp image delete.
    String deleteImagePath1, deleteImagePath2, deleteImagePath3, deleteImagePath4, deleteImagePath5;

    public void shareimageortextalerts() {
        View promptView = LayoutInflater.from(ENTRYVISTEXISTSHOPDETAILS_CONTEXT).inflate(R.layout.share_alertdialog, null);
        androidx.appcompat.app.AlertDialog.Builder alertDialogBuilder = new androidx.appcompat.app.AlertDialog.Builder(ENTRYVISTEXISTSHOPDETAILS_CONTEXT);
        alertDialogBuilder.setView(promptView)
                .setPositiveButton("YES", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        // startActivity returns immediately, so finish does not wait for the share
                        // to complete.
                        sharingoptionwhatsapp();
                        finish();
                    }
                })
                .setNegativeButton("NO", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // Removes up to five temporary images before closing. Null or empty paths
                        // are skipped. Any exception stops the remaining deletions, but the
                        // activity still finishes.
                        try {
                            if (deleteImagePath1 != null && !deleteImagePath1.trim().equals("")) {
                                File file = UtilClass.PathUriConvertToFile(ENTRYVISTEXISTSHOPDETAILS_CONTEXT, deleteImagePath1);
                                if (file != null) {
                                    file.delete();
                                }
                            }
                            if (deleteImagePath2 != null && !deleteImagePath2.equals("")) {
                                File file = UtilClass.PathUriConvertToFile(ENTRYVISTEXISTSHOPDETAILS_CONTEXT, deleteImagePath2);
                                if (file != null) {
                                    file.delete();
                                }
                            }
                            if (deleteImagePath3 != null && !deleteImagePath3.equals("")) {
                                File file = UtilClass.PathUriConvertToFile(ENTRYVISTEXISTSHOPDETAILS_CONTEXT, deleteImagePath3);
                                if (file != null) {
                                    file.delete();
                                }
                            }
                            if (deleteImagePath4 != null && !deleteImagePath4.equals("")) {
                                File file = UtilClass.PathUriConvertToFile(ENTRYVISTEXISTSHOPDETAILS_CONTEXT, deleteImagePath4);
                                if (file != null) {
                                    file.delete();
                                }
                            }
                            if (deleteImagePath5 != null && !deleteImagePath5.equals("")) {
                                File file = UtilClass.PathUriConvertToFile(ENTRYVISTEXISTSHOPDETAILS_CONTEXT, deleteImagePath5);
                                if (file != null) {
                                    file.delete();
                                }
                            }
                        } catch (Exception e) {

                        }
                        finish();
                    }
                });
        alertDialogBuilder.show();
    }

    /**
     * Image URIs attached to the share. A non-empty list switches the share to image mode.
     */
    ArrayList<Uri> imgeuri = new ArrayList<Uri>();

    /**
     * Takes a package name. Returns true only if the package manager can resolve it.
     */
    private boolean appInstalledOrNot(String uri) {

        PackageManager pm = getPackageManager();
        boolean app_installed;
        try {
            pm.getPackageInfo(uri, PackageManager.GET_ACTIVITIES);
            app_installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            app_installed = false;
        }
        return app_installed;
    }

    public void sharingoptionwhatsapp() {
        // Day-month-year with a 12-hour clock and an AM/PM marker, for display only.
        SimpleDateFormat dateformat = new SimpleDateFormat("dd-MM-yyyy hh:mm a");
        String date_time = dateformat.format(new Date());
        date_time = "\n" + date_time;

        String supply_text = "";
        if (supplyIndicator.equals("1")) {
            String supplyAmount = etxt_supply_amount.getText().toString();
            if (supplyAmount != null && !supplyAmount.equals("")) {
                double newSupplyAmount = Double.parseDouble(String.valueOf(supplyAmount));
                supply_text = "\nSupply Amount: Rs." + formatter.format(newSupplyAmount);
            } else {
                supply_text = "\nSupply Amount: Rs.0";
            }
        }

        // The return amount text takes the place of the supply amount text
        if (returnIndicator.equals("1")) {
            // The "Rs." prefix is stripped before parsing. For example, "Rs. 350" becomes 350.0
            // and is then reformatted with formatter.
            String returnAmount = txt_total_return_amount.getText().toString().replace("Rs.", "").trim();
            if (returnAmount != null && !returnAmount.equals("")) {
                double newAmount = Double.parseDouble(String.valueOf(returnAmount));
                supply_text = "\nReturn Amount: Rs." + formatter.format(newAmount);
            } else {
                supply_text = "\nReturn Amount: Rs.0";
            }
        }

        String total_order_amount_text = "";
        if (takeOrderIndicator.equals("1")) {
            String totalOrderAmt = tv_total_order_amt.getText().toString();
            if (totalOrderAmt != null && !totalOrderAmt.equals("")) {
                total_order_amount_text = "\nOrder Amount: " + totalOrderAmt;
            } else {
                total_order_amount_text = "\nOrder Amount: Rs.0";
            }
        }

        boolean installapp = appInstalledOrNot("com.whatsapp");
        boolean installapp1 = appInstalledOrNot("com.whatsapp.w4b");

        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND_MULTIPLE);
        shareIntent.setType("text/plain");

        String location_text = "";
        // With photos, the text holds only the outlet name and amounts, and the MIME type becomes
        // image/jpg. Without photos, it also carries the date and a map link.
        if (imgeuri.size() > 0) {
            String supply_order_details = outlet_name
                    + supply_text + total_order_amount_text;
            shareIntent.putExtra(Intent.EXTRA_TEXT, supply_order_details);
            shareIntent.putExtra(Intent.EXTRA_STREAM, imgeuri);
            shareIntent.setType("image/jpg");
        } else {
            String text = "Outlet Visit :" + "\n" + outlet_name
                    + date_time + supply_text + total_order_amount_text;
            // GPS coordinates are preferred over network ones. A latitude of "0" or "0.0" means no
            // fix. If neither source has a fix, no location line is added.
            if (accuracy_gps_lat != null && !accuracy_gps_lat.equals("0") && !accuracy_gps_lat.equals("0.0")) {
                location_text = "\nLocation : http://maps.google.com/maps?q=" + accuracy_gps_lat + "," + accuracy_gps_long;
            } else if (accuracy_network_lat != null && !accuracy_network_lat.equals("0") && !accuracy_network_lat.equals("0.0")) {
                location_text = "\nLocation : http://maps.google.com/maps?q=" + accuracy_network_lat + "," + accuracy_network_long;
            }
            shareIntent.putExtra(Intent.EXTRA_TEXT, text + location_text);
        }

        // With both WhatsApp packages installed, a chooser is shown. With exactly one, the intent
        // targets that package. With neither, only a toast appears and nothing is shared.
        if (installapp && installapp1) {
            startActivity(Intent.createChooser(shareIntent, "Share"));
            startActivity(shareIntent);
        } else if (installapp) {
            shareIntent.setPackage("com.whatsapp");
            startActivity(shareIntent);
        } else if (installapp1) {
            shareIntent.setPackage("com.whatsapp.w4b");
            startActivity(shareIntent);
        } else {
            toastmessage("Please install WhatsApp to share photos.");
        }
        // The activity closes here only when offline mode is on and the user is not an admin.
        // Otherwise it stays open, apart from the dialog's YES path, which finishes by itself.
        if (offlineFeatureEnableIndicator.equals("1") && !adminIndicator.equals("1")) {
            finish();
        }

    }

    public void visitShopUpdateAPICall(String key) {

        UtilClass.showProgressDialog(ENTRYVISTEXISTSHOPDETAILS_CONTEXT);

        // The server timestamp uses a 24-hour clock in the device's default time zone.
        SimpleDateFormat dateformat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String dateToStr = dateformat.format(new Date());

        // The photo count is the sum of the four slot counts, for example 2+0+1+0 = 3, sent as
        // "3".
        int total_photo_count = photo1_count + photo2_count + photo3_count + photo4_count;
        JSONObject jsonObjectParam = new JSONObject();
        try {
            jsonObjectParam.put("key", key);
            jsonObjectParam.put("user_id", user_id);
            jsonObjectParam.put("emp_id", emp_id);
            jsonObjectParam.put("comp_id", comp_id);
            jsonObjectParam.put("visit_shop_id", outlet_id);
            jsonObjectParam.put("visit_beat_id", beat_id);
            jsonObjectParam.put("visit_date_time", dateToStr);
            jsonObjectParam.put("visit_dist_id", distributor_beat_base_id);
            jsonObjectParam.put("visit_last_deliver_dt", "");
            jsonObjectParam.put("visit_last_delivery_amt", "");
            jsonObjectParam.put("visit_lat", accuracy_lat);
            jsonObjectParam.put("visit_long", accuracy_long);
            jsonObjectParam.put("visit_photo_path1", "");
            jsonObjectParam.put("visit_photo_path2", "");
            jsonObjectParam.put("visit_reason_id", generalVisitReasonId);
            jsonObjectParam.put("visit_reason_name", generalVisitReason);
            // Single quotes are removed from the comment text before it is sent.
            jsonObjectParam.put("visit_comments", etxt_compliance.getText().toString().replace("'", ""));
            jsonObjectParam.put("visit_gps_lat", accuracy_gps_lat);
            jsonObjectParam.put("visit_gps_long", accuracy_gps_long);
            jsonObjectParam.put("visit_gps_accuracy", accuracy_gps);
            jsonObjectParam.put("visit_network_lat", accuracy_network_lat);
            jsonObjectParam.put("visit_network_long", accuracy_network_long);
            jsonObjectParam.put("visit_network_accuracy", accuracy_network);
            jsonObjectParam.put("visit_total_loc_points", str_latlong_array_count);
            jsonObjectParam.put("visit_mobile_type", str_mobile_type);
            jsonObjectParam.put("visit_no_of_photo_count", String.valueOf(total_photo_count));
            jsonObjectParam.put("visit_shop_dist_id", distributor_beat_base_id);
            jsonObjectParam.put("visit_shop_distribution_id", "");
            jsonObjectParam.put("visit_order_old_value", salesOrderOldAmount);
            jsonObjectParam.put("visit_shop_order_location_ind", outletOrderTypeValue);
            jsonObjectParam.put("visit_id", selected_visited_id);
            // Manual and scheme-based values are added together. The percentage goes as a raw
            // double. The amount is formatted to two decimals, for example 10 + 5.5 gives "15.50".
            jsonObjectParam.put("promotional_discount_percentage", discountPersentage + schemeBasedPromotionalDiscountPercentage);
            jsonObjectParam.put("promotional_discount_amount", String.format("%.2f", discountAmount + schemeBasedPromotionalDiscountAmount));
            jsonObjectParam.put("total_discount_amount", txt_total_discount_amount.getText().toString());
            jsonObjectParam.put("promotional_discount_apply_indicator", promotionalDiscountApplyIndicator);

            String orderAmount = tv_total_order_amt.getText().toString();
            if (orderAmount != null) {
                // Strips the currency prefix and thousands separators, for example "Rs.1,250.00"
                // becomes "1250.00".
                orderAmount = orderAmount.replace("Rs.", "").replace(",", "");
            } else {
                orderAmount = "0";
            }
            // A general-only visit always reports order value "0", even with order taking on.
            // shop_order_list is still filled whenever takeOrderIndicator is "1".
            if (generalVisitOnlyIndicator.equals("1")) {
                // GENERAL ONLY VISIT
                jsonObjectParam.put("visit_order_value", "0");
            } else if (takeOrderIndicator.equals("1")) {
                jsonObjectParam.put("visit_order_value", orderAmount);
            } else {
                jsonObjectParam.put("visit_order_value", "0");
            }
            String supplyAmount = etxt_supply_amount.getText().toString();
            // A blank supply field is sent as "0". Any other text is sent as typed, without
            // parsing.
            if (supplyAmount.equals("")) {
                supplyAmount = "0";
            }
            jsonObjectParam.put("supply_total_amount", supplyAmount);
            jsonObjectParam.put("shop_supply_list", "");

            // A payment mode is sent only when order taking is on and the payment-type flag is
            // true. Otherwise it is an empty string.
            if (takeOrderIndicator.equals("1") && isVistsOrderPaymentType) {
                jsonObjectParam.put("visit_payment_mode", orderPaymentType);
            } else {
                jsonObjectParam.put("visit_payment_mode", "");
            }

            JSONArray products = new JSONArray();
            if (takeOrderIndicator.equals("1")) {
                // Only lines whose qty is neither empty nor exactly "0" are sent. The same rule is
                // applied to stock and return lines.
                for (int i = 0; i < cardProductsJson.length(); i++) {
                    JSONObject jsonObject = cardProductsJson.getJSONObject(i);
                    if (!jsonObject.optString("qty").equals("") && !jsonObject.optString("qty").equals("0")) {
                        products.put(jsonObject);
                    }
                }
            }
            jsonObjectParam.put("shop_order_list", products);

            JSONArray stockproducts = new JSONArray();
            if (currentStockIndicator.equals("1")) {
                for (int i = 0; i < add_currentstock_json.length(); i++) {
                    JSONObject jsonObject = add_currentstock_json.getJSONObject(i);
                    if (!jsonObject.optString("qty").equals("") && !jsonObject.optString("qty").equals("0")) {
                        stockproducts.put(jsonObject);
                    }
                }
            }
            jsonObjectParam.put("shop_stock_list", stockproducts);

            if (takeOrderIndicator.equals("1")) {
                jsonObjectParam.put("visit_so_dist_id", orderDistributorId);
            } else {
                jsonObjectParam.put("visit_so_dist_id", "");
            }

            // Collection List JSON
            JSONArray collectionProducts = new JSONArray();
            // Only entries with pymt_status_ind "0" are included. The collection_list key is
            // always sent, as an empty array when the box is unchecked.
            if (check_collection.isChecked()) {
                for (int i = 0; i < collectionJson.length(); i++) {
                    JSONObject jsonObject = collectionJson.getJSONObject(i);
                    if (jsonObject.optString("pymt_status_ind").equals("0")) {
                        collectionProducts.put(jsonObject);
                    }
                }
                jsonObjectParam.put("collection_list", collectionProducts);
            } else {
                jsonObjectParam.put("collection_list", collectionProducts);
            }
            JSONArray returnproducts = new JSONArray();
            if (returnIndicator.equals("1")) {
                for (int i = 0; i < returnProductJson.length(); i++) {
                    JSONObject jsonObject = returnProductJson.getJSONObject(i);
                    if (!jsonObject.optString("qty").equals("") && !jsonObject.optString("qty").equals("0")) {
                        returnproducts.put(jsonObject);
                    }
                }
            }
            jsonObjectParam.put("sales_return_list", returnproducts);
            // Mobile battery percentage
            jsonObjectParam.put("battery_percentage", UtilClass.mobileBatteryPersentage(ENTRYVISTEXISTSHOPDETAILS_CONTEXT));

        } catch (JSONException e) {
            e.printStackTrace();
        }

        VolleyRequest.getInstance().visitexistingshopJsonAPICall(ENTRYVISTEXISTSHOPDETAILS_CONTEXT, key, jsonObjectParam, new InterfaceVolley<String>() {
            @Override
            public void notifyResponse(Object response) {
                // Only the string "1" counts as success. With key "add", success re-enables the
                // button and finishes at once. Any other key hands off to PostVisitUpdation, which
                // finishes later.
                if (response.equals("1")) {
                    if (key.equals("add")) {
                        toastmessage("Outlet Visit Added Successfully");
                        btn_submit_action.setClickable(true);
                        btn_submit_action.setEnabled(true);
                        // This status is cleared to "" on failure, so it holds
                        // "visit_outlet_saveupdate" only after a successful save.
                        UtilClass.savePreferences(ENTRYVISTEXISTSHOPDETAILS_CONTEXT, "visit_outlet_loadstatus", "visit_outlet_saveupdate");
                        UtilClass.dismissProgressDialog();
                        finish();
                    } else {
                        UtilClass.savePreferences(ENTRYVISTEXISTSHOPDETAILS_CONTEXT, "visit_outlet_loadstatus", "visit_outlet_saveupdate");
                        Str_updatevalues = "";
                        str_outlet_visited_id = selected_visited_id;
                        PostVisitUpdation();
                    }
                } else {
                    btn_submit_action.setClickable(true);
                    btn_submit_action.setEnabled(true);
                    // The server message is read from preferences. If it is absent, String.valueOf
                    // shows the text "null".
                    String message = UtilClass.getPreferences(ENTRYVISTEXISTSHOPDETAILS_CONTEXT, "message", null);
                    toastmessage(String.valueOf(message));
                    UtilClass.savePreferences(ENTRYVISTEXISTSHOPDETAILS_CONTEXT, "visit_outlet_loadstatus", "");
                    UtilClass.dismissProgressDialog();
                }
            }

            @Override
            public void notifyError(String error) {

            }
        });
    }

    /**
     * Waits until printPhotoTaskCount is zero. Only then does it save the local data, start the
     * photo upload, dismiss progress and finish the activity.
     */
    private void PostVisitUpdation() {
        // While photo tasks are pending, this method re-posts itself every 250 ms instead of
        // blocking the thread.
        if (printPhotoTaskCount > 0) {
            //Handler
            try {
                // A Handler built without a Looper uses the calling thread's looper, so each retry
                // runs on the same thread. On a thread with no looper the constructor throws; the
                // catch only logs it, and no further retry is posted.
                Handler mainHandler = new Handler();
                mainHandler.postDelayed(this::PostVisitUpdation, 250);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            toastmessage("Outlet Visit Updated Successfully");
            //Save local data
            saveimageinlocaldata();
            //API call
            photoUploadAPIRequest();
            UtilClass.dismissProgressDialog();
            finish();
        }
    }

}
