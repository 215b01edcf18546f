package com.jalvelor.salesforceapp.VisitsActivity;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.location.Location;
import android.net.Uri;
import android.os.Handler;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.jalvelor.salesforceapp.Adapter.Outlet_Daily_StockAdapter;
import com.jalvelor.salesforceapp.R;
import com.jalvelor.salesforceapp.service.InterfaceVolley;
import com.jalvelor.salesforceapp.service.SharedPreferencesListener;
import com.jalvelor.salesforceapp.service.UtilClass;
import com.jalvelor.salesforceapp.service.VolleyRequest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Screen for entering a promoter's stock at one outlet and submitting the visit.
 * add_promoterstock_json holds one JSON object per product row, and the list adapter is built from
 * it.
 */
public class Entry_Promoter_ClosingStock_Activity extends AppCompatActivity implements AdapterView.OnItemClickListener, SharedPreferencesListener {

    // Creating Object variable
    public Entry_Promoter_ClosingStock_Activity ENTRYOUTLETCLOSINGSTOCK_CONTEXT;
    EditText etxt_compliance;
    RecyclerView outlet_closingstock_list;
    Button btn_submit_action;
    List<String> array_supplyname = new ArrayList<>();
    ArrayList<Uri> imgeuri = new ArrayList<>();
    JSONArray add_promoterstock_json = new JSONArray();
    Boolean  isVistsOrderOutletLocation;

    //String declartion
    String outletMasterLatitude, outletMasterLongitude, distributor_beatbeased_id, beat_id, outlet_id, accuracy_lat, accuracy_long, accuracy_gps_lat, accuracy_gps_long, accuracy_gps, accuracy_network_lat, accuracy_network_long, accuracy_network;
    String selectedkey, selected_visited_id, emp_id, comp_id, adminIndicator, photoMandatoryIndicaor,str_last_delivery_date;
    String encodedBase64Image_One, encodedBase64Image_Two, encodedBase64Image_Three, encodedBase64Image_Four;
    String str_promoter_visited_id;
    JSONArray all_Indicator_Json;
    Boolean  isOutletMasterNav,isOpeningStock,isSupplyStock, photo_alertmsg;
    float distanceInMeters;
    int printPhotoTaskCount;
    boolean isPhotoEnable;
    // Uri
    Uri uri_photo1 = null, uri_photo2 = null, uri_photo3 = null, uri_photo4 = null;
    AutoCompleteTextView outlet_search_txt;
    /**
     * The notice shows only while photo_alertmsg is true. Pressing OK clears the flag, and
     * isOutletMasterNav with it, so later calls go straight to the camera permission check.
     */
    public void photo_alertmsg(String msg){
        if(photo_alertmsg){
            AlertDialog.Builder builder = new AlertDialog.Builder(ENTRYOUTLETCLOSINGSTOCK_CONTEXT);
            builder.setTitle(Html.fromHtml("<font color='#532f9c'>Only Products Photo</font>"));
            builder.setMessage(msg);
            builder.setPositiveButton("OK", new DialogInterface.OnClickListener(){
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    photo_alertmsg = false;
                    isOutletMasterNav = photo_alertmsg;
                    checkpermissioncamera();

                }
            });
            builder.show();
        }
        else {
            checkpermissioncamera();
        }
    }

    Outlet_Daily_StockAdapter DailyStockAdapter_list;
    /**
     * array_supplyname and add_promoterstock_json are trimmed at the same position, so the two
     * lists must stay index-aligned. position must be valid in both. A fresh adapter is set
     * instead of notifying the old one.
     */
    public void deletepassDataDeleteproductname(final int position) {
        AlertDialog.Builder builder = new AlertDialog.Builder(ENTRYOUTLETCLOSINGSTOCK_CONTEXT);
        builder.setTitle(Html.fromHtml("<font color='#FF5722'>Remove Product</font>"));
        builder.setMessage("Do you want to remove this product from the list?");
        builder.setPositiveButton("YES", new DialogInterface.OnClickListener(){
            @Override
            public void onClick(DialogInterface dialog, int which) {
                array_supplyname.remove(position);
                add_promoterstock_json.remove(position);
                DailyStockAdapter_list =new Outlet_Daily_StockAdapter(ENTRYOUTLETCLOSINGSTOCK_CONTEXT, add_promoterstock_json, "Add_Outlet_ClosingStock", "", adminIndicator, all_Indicator_Json);
                outlet_closingstock_list.setAdapter(DailyStockAdapter_list);

            }
        });
        builder.setNegativeButton("NO", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        builder.show();
    }
    /**
     * Overwrites qty on the row object at that index with the text as entered. The put writes the
     * same object back, so other fields of the row are kept.
     */
    public void changeoutletstockcount(int position, String changofqty) {
        try {
            JSONObject val_quantity = add_promoterstock_json.getJSONObject(position);
            val_quantity.put("qty", changofqty);
            add_promoterstock_json.put(position, val_quantity);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * The distance check runs only when both the outlet master latitude and the current latitude
     * are set, non-empty and not "0.0". Otherwise the visit is sent with no location check. Only
     * the latitudes are tested; both longitudes are parsed as they stand.
     */
    public void masterLocationGpsLocationValidation(String msg) {
        if(outletMasterLatitude != null && accuracy_lat != null){
            if(!outletMasterLatitude.equals("") && !accuracy_lat.equals("") && !outletMasterLatitude.equals("0.0") && !accuracy_lat.equals("0.0")){
                double oultet_mt_lat=Double.parseDouble(outletMasterLatitude);
                double oultet_mt_long=Double.parseDouble(outletMasterLongitude);
                double current_lat=Double.parseDouble(accuracy_lat);
                double current_long=Double.parseDouble(accuracy_long);
                Location locationA = new Location("");
                locationA.setLatitude(oultet_mt_lat);
                locationA.setLongitude(oultet_mt_long);
                Location locationB = new Location("");
                locationB.setLatitude(current_lat);
                locationB.setLongitude(current_long);
                // Location.distanceTo gives the approximate distance in metres.
                // outletLocationOrderLoactionValidation compares it against its 250 m limit.
                distanceInMeters = locationA.distanceTo(locationB);
                outletLocationOrderLoactionValidation(msg);
            } else {
                visitPromoterShopAddAPICall(msg);
            }
        } else {
            visitPromoterShopAddAPICall(msg);
        }
    }

    private void outletLocationOrderLoactionValidation(String msg) {
        // With the outlet-location flag off, the measured distance is ignored and the visit is
        // sent.
        if(isVistsOrderOutletLocation){
            // the visit is refused when the user is more than 250 m away from the outlet
            if(distanceInMeters > 250.0F){
                final AlertDialog.Builder alert_dialog_box = new AlertDialog.Builder(ENTRYOUTLETCLOSINGSTOCK_CONTEXT);
                alert_dialog_box.setTitle(Html.fromHtml("<font color='#e02424'>Alert</font>"));
                alert_dialog_box.setMessage("Your current location and outlet location are different. So did not process your request");
                alert_dialog_box.setNegativeButton("OK", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });
                alert_dialog_box.show();
            }else{
                visitPromoterShopAddAPICall(msg);
            }
        }else{
            visitPromoterShopAddAPICall(msg);
        }
    }

    /**
     * Builds the visit payload and submits it under key. A response of "1" is success, "2" raises
     * the mandatory alert, and anything else shows the text stored under the "message" preference.
     */
    public void visitPromoterShopAddAPICall(final String key) {
        UtilClass.showProgressDialog(ENTRYOUTLETCLOSINGSTOCK_CONTEXT);
        @SuppressLint("SimpleDateFormat") SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String date_time = format.format(new Date());
        JSONObject params = new JSONObject();
        JSONArray send_array;
        try {
            params.put("key",  key);
            params.put("emp_id", emp_id);
            params.put("comp_id", comp_id);
            params.put("beat_id", beat_id);
            params.put("shop_id", outlet_id);
            params.put("date_time", date_time);
            params.put("visit_last_deliver_dt", str_last_delivery_date);
            params.put("lat", accuracy_lat);
            params.put("long", accuracy_long);
            params.put("gps_lat", accuracy_gps_lat);
            params.put("gps_long", accuracy_gps_long);
            params.put("gps_accuracy_param", accuracy_gps);
            params.put("network_lat", accuracy_network_lat);
            params.put("network_long", accuracy_network_long);
            params.put("network_accuracy_param", accuracy_network);
            params.put("distribution_type_id", "0");
            params.put("dist_id", distributor_beatbeased_id);
            // Single quotes are stripped from the comment text before it is sent.
            params.put("comments", etxt_compliance.getText().toString().replace("'", ""));
            send_array = new JSONArray();
            // Blank quantity fields are filled with "0" on the stored row objects themselves, so
            // the rows keep "0" after this call, whatever the server answers.
            for(int i =0; i<add_promoterstock_json.length(); i++) {
                JSONObject stockjobj = add_promoterstock_json.getJSONObject(i);
                if(stockjobj.optString("supply_qty").equals("")){
                    stockjobj.put("supply_qty", "0");
                }
                if(stockjobj.optString("sales_qty").equals("")){
                    stockjobj.put("sales_qty", "0");
                }
                if(stockjobj.optString("closing_qty").equals("")){
                    stockjobj.put("closing_qty", "0");
                }
                if(stockjobj.optString("expiry_damage_qty").equals("")){
                    stockjobj.put("expiry_damage_qty", "0");
                }
                send_array.put(stockjobj);
            }
            params.put("promoters_item_list", send_array);
            // prom_id is sent only for an existing visit ("view"), so the server updates that
            // record.
            if(selectedkey.equals("view")){
                params.put("prom_id", selected_visited_id);
            }
            params.put("battery_percentage", UtilClass.mobileBatteryPersentage(ENTRYOUTLETCLOSINGSTOCK_CONTEXT));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        VolleyRequest.getInstance().visitpromotershopJsonAPICall(ENTRYOUTLETCLOSINGSTOCK_CONTEXT, key, params, new InterfaceVolley<String>() {
            @Override
            public void notifyResponse(Object response) {
                // Both branches mark the load status and read prom_id from preferences rather than
                // from the response. The photo upload then uses that id.
                if(response.equals("1")){
                    if(key.equals("add")){
                        UtilClass.savePreferences(ENTRYOUTLETCLOSINGSTOCK_CONTEXT, "visit_promoter_outlet_loadstatus", "visit_promoter_saveupdate");
                        str_promoter_visited_id = UtilClass.getPreferences(ENTRYOUTLETCLOSINGSTOCK_CONTEXT, "prom_id", null);
                        PostVisitCreation();
                    } else{
                        UtilClass.savePreferences(ENTRYOUTLETCLOSINGSTOCK_CONTEXT, "visit_promoter_outlet_loadstatus", "visit_promoter_saveupdate");
                        str_promoter_visited_id = UtilClass.getPreferences(ENTRYOUTLETCLOSINGSTOCK_CONTEXT, "prom_id", null);
                        PostVisitUpdation();
                    }
                } else if(response.equals("2")) {
                    // On any failure the submit button is re-enabled and the load status cleared
                    // so the user can submit again.
                    btn_submit_action.setClickable(true);
                    btn_submit_action.setEnabled(true);
                    UtilClass.savePreferences(ENTRYOUTLETCLOSINGSTOCK_CONTEXT, "visit_promoter_outlet_loadstatus", "");
                    UtilClass.dismissProgressDialog();
                    mandatory_alertmsg();
                } else {
                    btn_submit_action.setClickable(true);
                    btn_submit_action.setEnabled(true);
                    UtilClass.savePreferences(ENTRYOUTLETCLOSINGSTOCK_CONTEXT, "visit_promoter_outlet_loadstatus", "");
                    UtilClass.dismissProgressDialog();
                    String message = UtilClass.getPreferences(ENTRYOUTLETCLOSINGSTOCK_CONTEXT, "message", null);
                    toastmessage(String.valueOf(message));
                }
            }

            @Override
            public void notifyError(String error) {

            }
        });
    }

    private void PostVisitCreation() {
        // wait until pending photo tasks have finished
        if(printPhotoTaskCount > 0) {
            try {
                final Handler handler = new Handler();
                handler.postDelayed(this::PostVisitCreation, 250L);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        else {
            toastmessage( "Promoter Outlet Visit Added Successfully");
            // The upload is started without waiting for its result. The dialog is dismissed and
            // the share prompt follows immediately.
            photouploadapirequest();
            UtilClass.dismissProgressDialog();
            imageUriPhotoShare();
            shareimagealerts();
        }
    }

    private void PostVisitUpdation() {
        if(printPhotoTaskCount > 0) {
            try {
                final Handler handler = new Handler();
                handler.postDelayed(this::PostVisitUpdation, 250L);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        else {
            toastmessage("Promoter Visit Updated Successfully");
            // On update, photos are uploaded only if at least one of the four encoded strings is
            // non-empty. All four must be non-null here.
            if(!encodedBase64Image_One.equals("") || !encodedBase64Image_Two.equals("") || !encodedBase64Image_Three.equals("") || !encodedBase64Image_Four.equals("")) {
                photouploadapirequest();
            }
            UtilClass.dismissProgressDialog();
            finish();
        }
    }

    /**
     * Checks run in order and stop at the first failure, so the user sees one toast at a time.
     */
    private boolean validation() {
        if (distributor_beatbeased_id.equals("")){
            toastmessage("Please Select Distributor Name");
            return false;
        }
        else if (beat_id.equals("")){
            toastmessage("Please Select Beat Name");
            return false;
        }
        else if (outlet_id.equals("")){
            toastmessage("Please Select Outlet Name");
            return false;
        }
        else if (outlet_search_txt.getText().toString().equals("--No Outlet--")) {
            toastmessage("Please Select Valid Outlet Name");
            return false;
        }else if (add_promoterstock_json.length() == 0) {
            toastmessage("Please Add Stock Details");
            return false;
        }else if (isOpeningStock && isSupplyStock){
            boolean isClosingQtyExst = false;
            for (int i =0; i < add_promoterstock_json.length(); i++) {
                try {
                    JSONObject jObjStockAttr = add_promoterstock_json.getJSONObject(i);
                    if (!jObjStockAttr.optString("closing_qty").equals("0")){
                        isClosingQtyExst = true;
                        break;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            if (!isClosingQtyExst) {
                toastmessage("Please add closing stock qty");
                return false;
            }
        }
        // If either flag is off, at least one row must have a non-blank sales_qty. When both are
        // on, every non-blank closing_qty must instead be zero or more.
        if (!isOpeningStock || !isSupplyStock){
            boolean isSRQTYExst = false;
            for (int i =0; i < add_promoterstock_json.length(); i++) {
                try {
                    JSONObject jObjStockAttr = add_promoterstock_json.getJSONObject(i);
                    if (!jObjStockAttr.optString("sales_qty").equals("")){
                        isSRQTYExst = true;
                        break;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            if (!isSRQTYExst) {
                toastmessage("Please add sales stock qty");
                return false;
            }
        } else {
            for (int i =0; i < add_promoterstock_json.length(); i++) {
                try {
                    JSONObject jObjStockAttr = add_promoterstock_json.getJSONObject(i);
                    if(!jObjStockAttr.optString("closing_qty").equals("")){
                        // closing_qty must be an integer string here, e.g. "12" passes and "-3" is
                        // rejected by the check below.
                        int cqty =  Integer.valueOf(Integer.parseInt(jObjStockAttr.optString("closing_qty")));
                        if(cqty < 0) {
                            toastmessage("Please enter valid closing stock qty for " + jObjStockAttr.optString("item_name"));
                            return false;
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }

        // image menadory indicator validation
        if(isPhotoEnable) {
            if (photoMandatoryIndicaor != null) {
                if (!photoMandatoryIndicaor.equals("") && photoMandatoryIndicaor.trim().equals("1")) {
                    int photo_counts_Value = photo1_count + photo2_count + photo3_count + photo4_count;
                    if (selectedkey.equals("add") || photo_counts_Value == 0) {
                        if (encodedBase64Image_One.equals("") && encodedBase64Image_Two.equals("") || encodedBase64Image_Three.equals("") && encodedBase64Image_Four.equals("")) {
                            toastmessage("Please capture outlet photo");
                            return false;
                        }
                    }
                }
            }
        }
        return true;
    }

    int photo1_count=0, photo2_count=0, photo3_count=0, photo4_count=0;

    /**
     * All four base64 fields are sent, empty ones included, and the response is not used.
     */
    public  void photouploadapirequest() {
        HashMap<String, String> photou = new HashMap<>();
        photou.put("comp_id", comp_id);
        photou.put("emp_id", emp_id);
        photou.put("prom_id", str_promoter_visited_id);
        photou.put("prom_photo_path1", encodedBase64Image_One);
        photou.put("prom_photo_path2", encodedBase64Image_Two);
        photou.put("prom_photo_path3", encodedBase64Image_Three);
        photou.put("prom_photo_path4", encodedBase64Image_Four);
        VolleyRequest.getInstance().promotervisitphotouploadrequest(ENTRYOUTLETCLOSINGSTOCK_CONTEXT, "", photou, new InterfaceVolley<String>() {
            @Override
            public void notifyResponse(Object response) {

            }
            @Override
            public void notifyError(String error) {

            }
        });
    }

    /**
     * Rebuilds the share list from the non-null photo URIs in slot order 1 to 4.
     */
    private void imageUriPhotoShare() {
        imgeuri.clear();
        if (uri_photo1 != null) {
            if (!uri_photo1.equals("")) {
                imgeuri.add(uri_photo1);
            }
        }
        if (uri_photo2 != null) {
            if (!uri_photo2.equals("")) {
                imgeuri.add(uri_photo2);
            }
        }
        if (uri_photo3 != null) {
            if (!uri_photo3.equals("")) {
                imgeuri.add(uri_photo3);
            }
        }
        if (uri_photo4 != null) {
            if (!uri_photo4.equals("")) {
                imgeuri.add(uri_photo4);
            }
        }
    }

    /**
     * Every path ends the activity. With no photos it finishes at once. For "view" sharing starts
     * directly; for a new visit the user is asked first.
     */
    public void shareimagealerts() {
        if(imgeuri.size()>0){
            if (selectedkey.equals("view")) {
                sharingoptionwhatsapp();
            } else {
                LayoutInflater li = LayoutInflater.from(ENTRYOUTLETCLOSINGSTOCK_CONTEXT);
                @SuppressLint("InflateParams") View promptsView = li.inflate(R.layout.share_alertdialog, null);
                androidx.appcompat.app.AlertDialog.Builder alertDialogBuilder = new androidx.appcompat.app.AlertDialog.Builder(ENTRYOUTLETCLOSINGSTOCK_CONTEXT);
                alertDialogBuilder
                        .setView(promptsView)
                        .setPositiveButton("YES",
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        sharingoptionwhatsapp();
                                        Entry_Promoter_ClosingStock_Activity.this.finish();
                                    }
                                })
                        .setNegativeButton("NO",
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        finish();
                                    }
                                });
                alertDialogBuilder.show();
            }

        }
        else {
            finish();
        }
    }

    /**
     * Tests for an installed package by name. NameNotFoundException means it is absent.
     */
    private boolean appInstalledOrNot(String uri) {
        PackageManager pm = getPackageManager();
        boolean app_installed;
        try {
            pm.getPackageInfo(uri, PackageManager.GET_ACTIVITIES);
            app_installed = true;
        }
        catch (PackageManager.NameNotFoundException e) {
            app_installed = false;
        }
        return app_installed ;
    }

}
