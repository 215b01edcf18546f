package com.jalvelor.salesforceapp.VisitsActivity;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.Html;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.model.LatLng;
import com.jalvelor.salesforceapp.Adapter.Outlet_Daily_StockAdapter;
import com.jalvelor.salesforceapp.MasterActivity.Add_ExistingShop_Activity;
import com.jalvelor.salesforceapp.Model.MCompanyLogin;
import com.jalvelor.salesforceapp.Model.MShopMasterView;
import com.jalvelor.salesforceapp.service.SharedPreferencesListener;
import com.jalvelor.salesforceapp.service.UtilClass;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Screen where a promoter enters stock quantities for one outlet during a visit. Each product row
 * is a JSON object in add_promoterstock_json, edited by position from the list adapter.
 */
public class Entry_Promoter_ClosingStock_Activity extends AppCompatActivity implements AdapterView.OnItemClickListener, SharedPreferencesListener {
    TextView tv_shops_address;
    /**
     * Used as the Context for dialogs, adapters and intents, so it must be assigned before any of
     * the methods below run.
     */
    public Entry_Promoter_ClosingStock_Activity ENTRYOUTLETCLOSINGSTOCK_CONTEXT;
    MShopMasterView.MShopMasterShopDetails[] shopmaster_details;

    AutoCompleteTextView outlet_search_txt;
    ArrayAdapter autosearch_outlet_name;
    List<java.lang.String> autocomplete_shopmaster_name = new ArrayList<>();
    List<java.lang.String> autocomplete_shopmaster_id = new ArrayList<>();
    List<java.lang.String> array_supplyname = new ArrayList<>();
    Uri imageuri = null;

    RecyclerView outlet_closingstock_list;
    LinearLayout lyt_header_txt,lyt_opening_header,lyt_sales_header,lyt_supply_header,lyt_damage_expiry_header,lyt_expiry_qty,lyt_closing_header;
    /**
     * Rows here are index-aligned with array_supplyname and with adapter positions. Removals must
     * hit both lists at the same index.
     */
    JSONArray add_promoterstock_json = new JSONArray();
    MCompanyLogin[] user_details;
    Boolean isOutletMasterNav;
    java.lang.String outletMasterLatitude;
    java.lang.String outletMasterLongitude;
    java.lang.String str_emp_name_id, emp_login_id, beat_name;
    Outlet_Daily_StockAdapter DailyStockAdapter_list;
    java.lang.String emp_name, user_id, emp_id, comp_id, outlet_id, beat_id, distributor_id, distributor_name;
    java.lang.String takeOrderOutletLocationIndicator, adminIndicator, photoMandatoryIndicaor, photo1Text, photo2Text, photo3Text, photo4Text, promoterPhotoEnableIndicator;
    java.lang.String photoPath, str_selectimage;
    /**
     * Counts background photo tasks started from onActivityResult, one per captured photo.
     */
    int printPhotoTaskCount;
    Boolean isOpeningStock, isSupplyStock;

    java.lang.String str_outlet_mandatory_ind;
    ImageView img_shopphoto1, img_shopphoto2, img_shopphoto3, img_shopphoto4;
    int photo1_count, photo2_count, photo3_count, photo4_count;

    JSONArray all_Indicator_Json ;

    /**
     * Reads only the first shop record, so shopmaster_details must hold at least one entry. A
     * stored address wins over reverse geocoding. A latitude of "0.0" counts as no location.
     */
    public void setshopdetailsvalues() {
        if(shopmaster_details[0].getView_shop_aders() != null){
            tv_shops_address.setText(shopmaster_details[0].getView_shop_aders());
        }else if(shopmaster_details[0].getView_shop_lat() != null && !shopmaster_details[0].getView_shop_lat().equals("")
                && !shopmaster_details[0].getView_shop_lat().equals("0.0")){
            Double Lat = Double.valueOf(shopmaster_details[0].getView_shop_lat());
            Double Long = Double.valueOf(shopmaster_details[0].getView_shop_lng());
            java.lang.String  str_address = UtilClass.getShortAddress(new LatLng(Lat, Long), ENTRYOUTLETCLOSINGSTOCK_CONTEXT);
            tv_shops_address.setText(str_address);
        }else{
            tv_shops_address.setText("-");
        }

        // The outlet map coordinates are taken only when both are present and non-zero. Otherwise
        // the previous values stay.
        if (shopmaster_details[0].getOutletGoogleMap_Lat() != null &&
                shopmaster_details[0].getOutletGoogleMap_Long() != null &&
                !shopmaster_details[0].getOutletGoogleMap_Lat().equals("") &&
                !shopmaster_details[0].getOutletGoogleMap_Long().equals("") &&
                !shopmaster_details[0].getOutletGoogleMap_Lat().equals("0.0") &&
                !shopmaster_details[0].getOutletGoogleMap_Long().equals("0.0") ){

            outletMasterLatitude = shopmaster_details[0].getOutletGoogleMap_Lat();
            outletMasterLongitude = shopmaster_details[0].getOutletGoogleMap_Long();

        }


        // A missing, empty or "0" mandatory indicator means the outlet details are incomplete, so
        // the user is prompted to update them before entering stock.
        if(shopmaster_details[0].getView_shop_mandatory_ind() == null || shopmaster_details[0].getView_shop_mandatory_ind().equals("")){
            mandatory_alertmsg();

        }else {
           str_outlet_mandatory_ind = shopmaster_details[0].getView_shop_mandatory_ind();
           if(str_outlet_mandatory_ind.equals("0")){
               mandatory_alertmsg();
           }
        }

    }

    /**
     * Names and ids are cleared together so their positions stay paired for the item-click lookup.
     * A fresh adapter is set over the now empty list.
     */
    public void clearsearchbox_beatvalues(){
        autocomplete_shopmaster_name.clear();
        autocomplete_shopmaster_id.clear();
        outlet_search_txt.setText("--No Outlet--");
        autosearch_outlet_name = new ArrayAdapter(ENTRYOUTLETCLOSINGSTOCK_CONTEXT, android.R.layout.simple_list_item_1, autocomplete_shopmaster_name);
        outlet_search_txt.setAdapter(autosearch_outlet_name);
        outlet_search_txt.setOnItemClickListener(ENTRYOUTLETCLOSINGSTOCK_CONTEXT);
        tv_shops_address.setText("");
    }

    /**
     * Asks before removing a row. On YES the same position is removed from both parallel lists and
     * the adapter is rebuilt, so later positions shift down by one.
     */
    public void deletepassDataDeleteorder(final int position){

        final AlertDialog.Builder builder = new AlertDialog.Builder(ENTRYOUTLETCLOSINGSTOCK_CONTEXT);
        builder.setTitle(Html.fromHtml("<font color='#FF5722'>Remove Product</font>"));
        builder.setMessage("Do you want to remove this product from the list?");
        builder.setPositiveButton("YES", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {

                add_promoterstock_json.remove(position);
                array_supplyname.remove(position);
                DailyStockAdapter_list = new Outlet_Daily_StockAdapter(ENTRYOUTLETCLOSINGSTOCK_CONTEXT,
                        add_promoterstock_json, "Add_Outlet_ClosingStock", "",adminIndicator, all_Indicator_Json);
                outlet_closingstock_list.setAdapter(DailyStockAdapter_list);
                // The header row is shown only while at least one product remains.
                if (add_promoterstock_json != null && array_supplyname.size() > 0) {
                    lyt_header_txt.setVisibility(View.VISIBLE);
                } else {
                    lyt_header_txt.setVisibility(View.GONE);
                }
            }
        });
        builder.setNegativeButton("NO", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        builder.show();
    }

    /**
     * Updates only the closing quantity. A bad position or non-object row raises JSONException,
     * which is logged and the row left as is.
     */
    public void changeoutletclosingqty(int position, java.lang.String qty){

        try {
            JSONObject jsonObject = add_promoterstock_json.getJSONObject(position);
            jsonObject.put("closing_qty",qty);
            // The object was edited in place. Putting it back at the same index keeps the array
            // length unchanged.
            add_promoterstock_json.put(position, jsonObject);
        }catch (JSONException e){
            e.printStackTrace();
        }
    }

    /**
     * The closing quantity depends on the opening quantity, so the caller passes the recomputed
     * closing value and both are stored together.
     */
    public void changeoutletopenigqty(int position, java.lang.String open_qty, java.lang.String closing_qty){

        try {
            JSONObject jsonObject = add_promoterstock_json.getJSONObject(position);
            jsonObject.put("opening_qty",open_qty);
            jsonObject.put("closing_qty",closing_qty);
            add_promoterstock_json.put(position, jsonObject);
        }catch (JSONException e){
            e.printStackTrace();
        }
    }

    /**
     * Same pattern as the opening change: supply and its recomputed closing quantity are written
     * as a pair.
     */
    public void changeoutletsupplyqty(int position,  java.lang.String supply_qty, java.lang.String closing_qty){

        try {
            JSONObject jsonObject = add_promoterstock_json.getJSONObject(position);
            jsonObject.put("supply_qty",supply_qty);
            jsonObject.put("closing_qty",closing_qty);
            add_promoterstock_json.put(position, jsonObject);
        }catch (JSONException e){
            e.printStackTrace();
        }
    }

    /**
     * Sales and the recomputed closing quantity are written as a pair.
     */
    public void changeoutletsalesqty(int position, java.lang.String sales_qty, java.lang.String closing_qty){

        try {
            JSONObject jsonObject = add_promoterstock_json.getJSONObject(position);
            jsonObject.put("sales_qty",sales_qty);
            jsonObject.put("closing_qty",closing_qty);
            add_promoterstock_json.put(position, jsonObject);
        }catch (JSONException e){
            e.printStackTrace();
        }
    }

    /**
     * Stored under "expiry_damage_qty" together with the recomputed closing quantity.
     */
    public void changeoutletdamageexpiryqty(int position,  java.lang.String dmgexp_qty, java.lang.String closing_qty){

        try {
            JSONObject jsonObject = add_promoterstock_json.getJSONObject(position);
            jsonObject.put("expiry_damage_qty",dmgexp_qty);
            jsonObject.put("closing_qty",closing_qty);
            add_promoterstock_json.put(position, jsonObject);
        }catch (JSONException e){
            e.printStackTrace();
        }
    }

    /**
     * Request code 100 must match the check in onRequestPermissionsResult, which opens the camera
     * once permission is granted.
     */
    public void checkpermissioncamera(){
        if (Build.VERSION.SDK_INT <= 23) {
            cameraOpen();
        } else {
            if (checkSelfPermission(Manifest.permission.CAMERA)
                    != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new java.lang.String[]{Manifest.permission.CAMERA}, 100);
            } else {
                cameraOpen();
            }
        }
    }

    /**
     * The photo is written to a temp file in the app's own Pictures folder. photoPath is kept so
     * onActivityResult can decode the full-size image. With EXTRA_OUTPUT set, the result intent
     * carries no bitmap.
     */
    public void cameraOpen(){
        File storageDir = ENTRYOUTLETCLOSINGSTOCK_CONTEXT.getExternalFilesDir(Environment.DIRECTORY_PICTURES);

        try {
            File image = File.createTempFile("photo", ".jpg", storageDir);
            photoPath = image.getAbsolutePath();

            // The authority string must match the FileProvider declared in the manifest, or
            // getUriForFile throws.
            imageuri = FileProvider.getUriForFile(ENTRYOUTLETCLOSINGSTOCK_CONTEXT,
                    "com.jalvelor.salesforceapp.fileprovider", image);
            Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // A hint for the back camera. Camera apps may ignore this extra.
            cameraIntent.putExtra("android.intent.extras.CAMERA_FACING", Camera.CameraInfo.CAMERA_FACING_BACK);
            cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageuri);
            // Request code 1888 must match the check in onActivityResult.
            startActivityForResult(cameraIntent, 1888);

        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, java.lang.String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 100) {
            // Received permission result for camera permission; an interrupted request gives no results.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                toastmessage("Camera permission granted");
                cameraOpen();
            } else {
                toastmessage("Camera permission denied");
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled capture returns a different result code and leaves all photo slots
        // untouched.
        if (requestCode == 1888 && resultCode == RESULT_OK) {
            try {
                Bitmap mphoto = UtilClass.decodeToRotate(photoPath);

                // str_selectimage, "one" to "four", picks the slot that was tapped. The matching
                // count flag marks that slot as filled. The task gets the slot number as text.
                if(str_selectimage.equals("one")){
                    img_shopphoto1.setImageBitmap(mphoto);
                    photo1_count = 1;

                    printPhotoTaskCount = printPhotoTaskCount + 1;
                    java.lang.String value = "1";
                    BackgroundPhotoTask backgroundPhotoTask = new BackgroundPhotoTask(value);
                    backgroundPhotoTask.execute(new Bitmap[]{mphoto});
                }else if(str_selectimage.equals("two")){
                    img_shopphoto2.setImageBitmap(mphoto);
                    photo2_count = 1;

                    printPhotoTaskCount = printPhotoTaskCount + 1;
                    java.lang.String value = "2";
                    BackgroundPhotoTask backgroundPhotoTask = new BackgroundPhotoTask(value);
                    backgroundPhotoTask.execute(new Bitmap[]{mphoto});

                }else if(str_selectimage.equals("three")){
                    img_shopphoto3.setImageBitmap(mphoto);
                    photo3_count = 1;

                    printPhotoTaskCount = printPhotoTaskCount + 1;
                    java.lang.String value = "3";
                    BackgroundPhotoTask backgroundPhotoTask = new BackgroundPhotoTask(value);
                    backgroundPhotoTask.execute(new Bitmap[]{mphoto});

                }else if(str_selectimage.equals("four")){
                    img_shopphoto4.setImageBitmap(mphoto);
                    photo4_count = 1;

                    printPhotoTaskCount = printPhotoTaskCount + 1;
                    java.lang.String value = "4";
                    BackgroundPhotoTask backgroundPhotoTask = new BackgroundPhotoTask(value);
                    backgroundPhotoTask.execute(new Bitmap[]{mphoto});

                }

            } catch (Exception ex) {
                ex.printStackTrace();
                toastmessage("Error onActivityResult  : " + ex.toString());
            }
        }
    }

    /**
     * Returns "" when coordinates are missing or both are zero. A point with only one zero
     * coordinate, e.g. lat 0 and lng 77.5, is still geocoded.
     */
    private java.lang.String SetOutletMasterLocation(){

        if(outletMasterLatitude != null && !outletMasterLatitude.equals("")&& outletMasterLongitude != null && !outletMasterLongitude.equals("")) {

            Double Lat = Double.valueOf(outletMasterLatitude); // convert string to double
            Double Long = Double.valueOf(outletMasterLongitude); // convert string to double

            if(Lat != 0 || Long != 0) {
                java.lang.String str_address = UtilClass.getFullAddress(new LatLng(Lat, Long), ENTRYOUTLETCLOSINGSTOCK_CONTEXT);
                return str_address;
            }
        }

        return "";

    }

    /**
     * Prompt shown when outlet details are incomplete. The outlet screen opens only when an outlet
     * id is known.
     */
    public void mandatory_alertmsg(){
        final AlertDialog.Builder builder = new AlertDialog.Builder(ENTRYOUTLETCLOSINGSTOCK_CONTEXT);
        builder.setTitle(Html.fromHtml("<font color='#532f9c'>Update Outlet Details</font>"));
        builder.setMessage("Please update outlet details before entering visit details");
        builder.setPositiveButton("UPDATE", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {


                if(!outlet_id.equals("")) {

                    Intent outletmasterintent = new Intent(ENTRYOUTLETCLOSINGSTOCK_CONTEXT, Add_ExistingShop_Activity.class);
                    outletmasterintent.putExtra("key", "view");
                    outletmasterintent.putExtra("source", "visit");
                    outletmasterintent.putExtra("selected_shop_id", outlet_id);
                    outletmasterintent.putExtra("selected_beat_id", beat_id);
                    outletmasterintent.putExtra("selected_beat_name", beat_name);
                    outletmasterintent.putExtra("selected_dist_id", distributor_id);
                    outletmasterintent.putExtra("selected_dist_name", distributor_name);
                    startActivity(outletmasterintent);
                    // Records that the outlet screen was opened from this visit.
                    isOutletMasterNav = true;

                }
            }
        });
        builder.show();
    }

    /**
     * Loads the logged-in user's settings from the first user record and applies the promoter
     * stock column switches.
     */
    private void pageDefalutValues() {
        user_details = UtilClass.get_user_Details(ENTRYOUTLETCLOSINGSTOCK_CONTEXT);
        if (user_details != null) {
            user_id = user_details[0].getUser_id();
            emp_id = user_details[0].getEmp_uniqu_id();
            comp_id = user_details[0].getCompny_id();
            emp_name = user_details[0].getComp_user_name();
            emp_login_id = user_details[0].getUser_log_id();

            if (emp_login_id != null && !emp_login_id.trim().equals("")) {
                // Login id is appended in brackets, e.g. name "A" and login "42" give "A(42)". A
                // blank login leaves just the name.
                str_emp_name_id = emp_name + "(" + emp_login_id + ")";

            } else {
                str_emp_name_id = emp_name;
            }

            // A single-element array holding all indicator and limit values, handed to the stock
            // adapter so rows follow the same switches as the headers.
            all_Indicator_Json = new JSONArray();
            JSONObject jsonobj = new JSONObject();

            try {
                jsonobj.put("expiry_damage_qty_ind", user_details[0].getShowPromoterExpiryQtyIndicator());
                jsonobj.put("opening_qty_ind", user_details[0].getPromoterOpeningQtyAlertIndicator());
                jsonobj.put("opening_qty_limit", user_details[0].getPromoterOpeningLimitQty());
                jsonobj.put("closing_qty_ind", user_details[0].getPromoterClosingQtyAlertIndicator());
                jsonobj.put("closing_qty_limit", user_details[0].getPromoterColsingLimitQty());

                jsonobj.put("opening_enable_ind",user_details[0].getPromoterOpeningEnableIndicator());
                jsonobj.put("sales_enable_ind",user_details[0].getPromoterSalesEnableIndicator());
                jsonobj.put("supply_enable_ind",user_details[0].getPromoterSupplyEnableIndicator());
                jsonobj.put("expiry_damage_enable_ind",user_details[0].getPromoterDamageEnableIndicator());
                all_Indicator_Json.put(jsonobj);
            } catch (JSONException e) {
                e.printStackTrace();
            }


            // Column headers use INVISIBLE, not GONE, so they keep their space and stay aligned
            // with the row cells. Only "1" shows a column.
            if(user_details[0].getPromoterOpeningEnableIndicator() != null && !user_details[0].getPromoterOpeningEnableIndicator().equals("")){

                lyt_opening_header.setVisibility(user_details[0].getPromoterOpeningEnableIndicator().equals("1") ? View.VISIBLE : View.INVISIBLE);

            } else {
                lyt_opening_header.setVisibility(View.INVISIBLE);
            }

            if(user_details[0].getPromoterSalesEnableIndicator() != null && !user_details[0].getPromoterSalesEnableIndicator().equals("")){

                lyt_sales_header.setVisibility(user_details[0].getPromoterSalesEnableIndicator().equals("1") ? View.VISIBLE : View.INVISIBLE);

            } else {
                lyt_sales_header.setVisibility(View.INVISIBLE);
            }

            if(user_details[0].getPromoterSupplyEnableIndicator() != null && !user_details[0].getPromoterSupplyEnableIndicator().equals("")){

                lyt_supply_header.setVisibility(user_details[0].getPromoterSupplyEnableIndicator().equals("1") ? View.VISIBLE : View.INVISIBLE);

            } else {
                lyt_supply_header.setVisibility(View.INVISIBLE);
            }

            if(user_details[0].getPromoterDamageEnableIndicator() != null && !user_details[0].getPromoterDamageEnableIndicator().equals("") &&
                    user_details[0].getShowPromoterExpiryQtyIndicator() != null && !user_details[0].getPromoterDamageEnableIndicator().equals("")){

                // The damage/expiry column needs both the damage enable and the show-expiry
                // indicators set to "1". It uses GONE, so it takes no space when hidden.
                lyt_damage_expiry_header.setVisibility(user_details[0].getPromoterDamageEnableIndicator().equals("1") &&
                         user_details[0].getShowPromoterExpiryQtyIndicator().equals("1") ? View.VISIBLE : View.GONE);

                lyt_expiry_qty.setVisibility(user_details[0].getPromoterDamageEnableIndicator().equals("1") &&
                        user_details[0].getShowPromoterExpiryQtyIndicator().equals("1") ? View.VISIBLE : View.GONE);

            } else {
                lyt_damage_expiry_header.setVisibility(View.GONE);
                lyt_expiry_qty.setVisibility(View.GONE);
            }

            adminIndicator = user_details[0].getComp_user_admin_ind();
            takeOrderOutletLocationIndicator =user_details[0].getOutletVisitOrderLocationIndicator();
            photoMandatoryIndicaor = user_details[0].getPromoterActivityPhotoIndicator();
            photo1Text = user_details[0].getPromoterActivityPhoto1Text();
            photo2Text = user_details[0].getPromoterActivityPhoto2Text();
            photo3Text = user_details[0].getPromoterActivityPhoto3Text();
            photo4Text = user_details[0].getPromoterActivityPhoto4Text();
            promoterPhotoEnableIndicator = user_details[0].getPromoterActivityPhotoCountIndicator();

            // These flags are only ever set to false here, and only when the indicator is exactly
            // "0" after trimming.
            if(user_details[0].getPromoterOpeningEnableIndicator() != null && user_details[0].
                    getPromoterOpeningEnableIndicator().trim().equals("0")){
                isOpeningStock = false;

            }

            if(user_details[0].getPromoterSupplyEnableIndicator() != null && user_details[0].
                    getPromoterSupplyEnableIndicator().trim().equals("0")){
                isSupplyStock = false;

            }

            // The closing header is hidden only when both opening and supply are switched off.
            if(!isOpeningStock && !isSupplyStock){
                lyt_closing_header.setVisibility(View.GONE);
            }


        }
    }

}
