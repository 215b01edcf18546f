/*
 * Runs one Android screen that either adds an outlet universe record or shows a stored one
 * read-only and lets the user unlock it for update. onCreate reads the launch extras. Key "view"
 * fetches the record, fills every field through setPerportiesValues and downloads up to four
 * stored photos; any other key loads the area and subcategory lists and restores the last chosen
 * area from preferences. Each yes/no checkbox pair writes a "1"/"0" string field and upserts a
 * name/indicator row into one of five JSONArrays. outletUniversalAPIRequest sends those rows with
 * the form text and the best stored location picked by getCurrentLocation. Captured photos become
 * Base64 strings uploaded in a second request after a successful save, and Str_updatevalues
 * decides whether photo taps open the camera or a viewer and whether back asks for confirmation.
 */
package com.jalvelor.salesforceapp.VisitsActivity;

import android.net.Uri;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import com.jalvelor.salesforceapp.Model.AreaMasterModel;
import com.jalvelor.salesforceapp.Model.LoginChiller_Model;
import com.jalvelor.salesforceapp.Model.MCompanyLogin;
import com.jalvelor.salesforceapp.Model.Outlet_Category_Model;
import com.jalvelor.salesforceapp.PhotoGallery.ImageModel;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.json.JSONArray;

import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import com.jalvelor.salesforceapp.Outlet_Distr_Salesman_Map;
import com.jalvelor.salesforceapp.Photoviewer.Photoviewer_Activity;
import com.jalvelor.salesforceapp.R;
import com.jalvelor.salesforceapp.service.UtilClass;
import com.jalvelor.salesforceapp.service.VolleyRequest;
import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.text.Html;
import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;
import java.io.IOException;
import org.json.JSONException;
import org.json.JSONObject;
import com.jalvelor.salesforceapp.service.InterfaceVolley;
import java.util.HashMap;
import com.google.android.gms.maps.model.LatLng;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Toast;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import com.jalvelor.salesforceapp.service.GoogleService;
import java.util.regex.Pattern;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.util.Log;
import java.net.URL;

public class Entry_OutletUniversal_Activity extends AppCompatActivity {
    /**
     * Request code passed to startActivityForResult in cameraOpen and matched in onActivityResult;
     * a capture is processed only when the two agree. It is also written into the saved state
     * bundle, but onCreate reads back only the selected slot and the photo path.
     */
    private static int CAMERA_REQUEST = 1888;
    /**
     * Request code for the camera permission prompt raised in checkpermissioncamera.
     * onRequestPermissionsResult acts only on this code, so the location prompt that getLocation
     * raises with code 1 gets no handling on this screen.
     */
    private static int MY_CAMERA_PERMISSION_CODE = 100;
    /**
     * Filled by setDefaultPerporties from UtilClass.get_user_Details; only element 0 is read, for
     * the user, employee and company ids and names. When the array is null those strings stay null
     * for every later request.
     */
    MCompanyLogin[] user_details;
    /**
     * The two autocomplete adapters exist only after their lists arrive: adapter_area once
     * setAreaMasterText runs, adapter_outletsubcategory once setSubCategoryText runs. The two
     * chiller adapters are built in setDefaultPerporties only when capacities are stored, and both
     * wrap the chillerbrand_capacity list, so a position means the same entry in either spinner.
     */
    ArrayAdapter adapter_area,adapter_outletsubcategory,adapter_normalChiller,
            adapter_forzenChiller,adapter_outletemployeecount,adapter_outletsize;
    /**
     * The four photo slots work two ways: in edit mode a tap records the slot in str_selectimage
     * and leads to the camera; in read-only mode a tap opens the stored photos in the viewer.
     * img_edit_view switches the screen from read-only to edit.
     */
    ImageView img_back,img_edit_view,img_shopphoto_one,img_shopphoto_two,img_shopphoto_three,img_shopphoto_four;
    /**
     * Every spinner carries a placeholder at position 0, and its listener turns that position into
     * "" so Validate treats the field as not chosen.
     */
    Spinner spn_normal_chiller_size,spn_frozen_chiller_size,spn_outlet_emp_count,spn_outlet_size;
    Button btn_submit_action,btn_cancel;
    /**
     * lyt_gst_no_lyt and the two chiller size layouts start GONE in setDefaultPerporties and are
     * shown only while the matching yes box is checked or a loaded record says yes.
     */
    LinearLayout lyt_gst_no_lyt,lyt_outlet_address_lyt,lyt_outlet_map;
    LinearLayout lyt_normal_chiller_size,lyt_frozen_size,lyt_outletuniversal_add,lyt_share_photo,lyt_create_datetime;
    /**
     * Each question has a separate yes and no CheckBox. Plain CheckBoxes are not exclusive, so
     * both or neither may be checked at the same time.
     *
     * Each question has a _yes and a _no box. The click handlers keep at most one box of each pair
     * checked.
     *
     * Every attribute has a yes box and a no box. This method only ever checks one of the two and
     * never unchecks either, so a box left checked earlier stays checked.
     */
    // Shop has chiller capability for:
    // Branding and Presence:
    // Competitors
    CheckBox check_gst_yes,check_gst_no,check_ambient_yes,check_ambient_no,check_fresh_yes,check_fresh_no,
            check_dailyneed_yes,check_dailyneed_no,check_beverages_yes,check_beverages_no,check_frozen_yes,check_frozen_no,
            check_normel_chiller_yes,check_normel_chiller_no,check_frozen_chiller_yes,check_frozen_chiller_no,check_competition_yes,check_competition_no,
            check_nearest_product_yes,check_nearest_product_no,check_pop_yes,check_pop_no,
            check_glass_branding_yes,check_glass_branding_no,check_in_shop_branding_yes,check_in_shop_branding_no,
            check_standy_board_yes,check_standy_board_no,check_entry_main_residentia_yes,check_entry_main_residentia_no,
            check_high_wakin_yes,check_high_wakin_no,check_high_visibility_nameboard_yes,check_high_visibility_nameboard_no,
            check_competitors_ambient_yes,check_competitors_ambient_no,check_competitors_fresh_yes,check_competitors_fresh_no,
            check_competitors_dailyneed_yes,check_competitors_dailyneed_no,check_competitors_beverages_yes,check_competitors_beverages_no,
            check_competitors_icecream_yes,check_competitors_icecream_no,check_competitors_frozen_yes,check_competitors_frozen_no;
    /**
     * Both fields show labels of the form "name [parent]"; the chosen id is recovered by finding
     * the label in the parallel name list and reading the id list at the same index.
     */
    AutoCompleteTextView area_search_txt,outlet_subcategory_txt;
    EditText etxt_outlet_name_txt,etxt_contact_name_txt,etxt_contact_mobile_txt,etxt_gst_no_txt,etxt_area_pincode_txt;
    TextView txt_create_datetime,txt_market_name,txt_outletaddress,tv_header_text;
    /**
     * Holds this activity for use as the Context in listeners and helper calls.
     *
     * Used as the Context for the dialog, the pictures directory and the FileProvider URI, so it
     * must point to a live instance of this activity before photo_alertmsg or cameraOpen runs.
     *
     * This is the context passed to UtilClass.getFullAddressUniversal, so it has to refer to this
     * activity before setPerportiesValues runs.
     *
     * Used as the Context for the dialog, the preferences and getURLBitmapUri, so it has to point
     * at a live instance before those run.
     */
    public Entry_OutletUniversal_Activity ENTRYOUTLETUNIVERSALACTIVITY;
    /**
     * str_key comes from the launch extra "key"; the value "view" selects the read-only path and
     * the update request, anything else the add path and the add request.
     */
    String emp_id,comp_id,emp_login_id,emp_name,str_key,Str_address,str_Cameraview;
    /**
     * Str_updatevalues is "updatevalues" while the form is editable, in add mode or after the edit
     * icon, and "" while a stored record is shown read-only. The photo taps and onBackPressed
     * branch on it.
     */
    String user_id,Str_areaName,Str_create_date,Str_employeeName,Str_img_outlename,Str_updatevalues;
    /**
     * The Str_Check_*_YesNo fields hold "1" for yes and "0" for no, written only by the click
     * handlers below. They stay null (the Java field default) until the matching box is tapped in
     * this activity instance.
     *
     * Validate treats "" as unanswered and calls equals on each of these, so every one must be
     * non-null by then. A value of "1" in the normal chiller, frozen chiller or GST flag also
     * makes the matching capacity or GST number required.
     *
     * The Str_Check_ fields hold "1" for yes and "0" for no. They stay null when the record has no
     * attribute with the matching name.
     */
    String Str_Check_Ambient_YesNo,Str_Check_Beverages_YesNo,Str_Check_Competition_YesNo,
            Str_Check_Competitors_Ambient_YesNo,Str_Check_Competitors_Beverages_YesNo,Str_Check_Competitors_DailyNeeds_YesNo,
            Str_Check_Competitors_Fresh_YesNo,Str_Check_Competitors_Frozen_YesNo,Str_Check_Competitors_Icecream_YesNo,
            Str_Check_DailyNeeds_YesNo,Str_Check_Fresh_YesNo,Str_Check_Frozen_Chiller_YesNo,Str_Check_Frozen_YesNo,
            Str_Check_GST_YesNo,Str_Check_Glass_Branding_YesNo,Str_Check_High_Visibility_Nameboard_YesNo,
            Str_Check_High_Wakin_YesNo,Str_Check_Main_Residentia_YesNo,Str_Check_NearMMD_Product_YesNo,
            Str_Check_Normel_Chiller_YesNo,Str_Check_Pop_YesNo,Str_Check_Shop_Branding_YesNo,Str_Check_Standy_Board_YesNo;
    /**
     * Filled by getCurrentLocation just before a save: the best fix overall, the best GPS fix and
     * the best non-GPS fix, each with its accuracy. A provider with no stored fix leaves its
     * latitude, longitude and accuracy at "0" and "0.0".
     */
    String accuracy_gps,accuracy_gps_lat,accuracy_gps_long,accuracy_lat,accuracy_long,
            accuracy_network,accuracy_network_lat,accuracy_network_long;
    /**
     * Base64 text of each captured slot, "" until a capture for that slot returns. A save starts
     * the photo upload only when at least one is non-empty, and empty slots are then sent as "".
     */
    String encodedBase64Image_One,encodedBase64Image_Two,encodedBase64Image_Three,encodedBase64Image_Four;
    /**
     * photoPath and str_selectimage are written before the camera starts and survive recreation
     * through onSaveInstanceState, because onActivityResult needs both to decode the file into the
     * right slot. selected_universal_id is the record id sent as sou_id.
     */
    String photoPath,selected_create_emp_id,selected_universal_id,str_selectimage;
    /**
     * The chosen area with its zone, kept in the Market fields, and its district. They come from
     * an area pick, from the saved preferences in add mode, or from the loaded record in view
     * mode, and are sent as area_id, zone_id and district_id.
     */
    String str_Area_Id,str_Area_Name,str_Area_Type,str_District_Id,str_District_Name,
            str_Market_Id,str_Market_Name,str_Taluk_Id,str_Taluk_Name;
    /**
     * The capacity strings hold the chosen spinner label or ""; str_GST_YesNo holds "1", "0" or ""
     * and is sent as gst_register_ind. str_auto_search_view is "" whenever the autocomplete
     * dropdowns may open on touch.
     */
    String str_Frozen_Chiller_Capcity,str_Normel_Chiller_Capcity,str_GST_YesNo,
            str_OutletSubCategoryId,str_OutletSubCategoryName,str_auto_search_view,str_latlong_array_count,
            str_outletUnversal_id,str_outlet_empcount,str_outlet_size;
    /**
     * The last area choice read back from preferences in add mode; each stays null when nothing
     * was saved, and setareaSearchText does nothing while the area id is null.
     */
    String str_selected_exitingareaId,str_selected_exitingareaName,str_selected_exitingdistrictId,
            str_selected_exitingdistrictName,str_selected_exitingmarketId,str_selected_exitingmarketName;
    /**
     * imageBytes holds the compressed form of the latest capture and is replaced on each capture;
     * imageFilePath is the file the camera writes to, which saveFileImagePath records once the
     * result returns.
     */
    byte[] imageBytes;
    File imageFilePath;
    /**
     * The five attribute arrays sent with a save hold product placement, competitor availability,
     * branding, shop potential and chiller rows. Each row has attribute_name and attribute_ind,
     * and rows copied from a loaded record also carry attribute_id. The set*_json methods upsert
     * into these arrays by name.
     */
    JSONArray mmdProduct_json = new JSONArray();
    JSONArray competitorProduct_json = new JSONArray();
    JSONArray brandingProduct_json = new JSONArray();
    JSONArray outletPotential_json = new JSONArray();
    JSONArray mmdChiller_json = new JSONArray();
    /**
     * Paths of files captured in this activity instance, rewritten as a whole into the preference
     * storeimageFilePath after each capture, so deletelocalsaveimageuri can remove those files on
     * the next add screen.
     */
    JSONArray array_storeImageFilePath = new JSONArray();
    /**
     * These six lists are parallel: index i of the area name list belongs to the area, zone and
     * district ids and names at index i. setAreaMasterText must append to all six together, and
     * the area item click reads them all by the same index.
     */
    List<String> autotext_area_list_name = new ArrayList<>();
    List<String> autotext_area_list_id = new ArrayList<>();
    List<String> autotext_market_list_name = new ArrayList<>();
    List<String> autotext_market_list_id = new ArrayList<>();
    List<String> autotext_district_list_name = new ArrayList<>();
    List<String> autotext_district_list_id = new ArrayList<>();
    /**
     * Subcategory labels and ids, appended in step by setSubCategoryText and cleared together by
     * outletSubCategoryApiRequest.
     */
    List<String> autotext_subcategory_list_name = new ArrayList<>();
    List<String> autotext_subcategory_list_id = new ArrayList<>();
    /**
     * Entry 0 is the placeholder "---Select Capacity---"; the rest are stored capacities with " L"
     * appended, so a stored 100 becomes "100 L". The spinners save these labels, and the view path
     * finds them again with indexOf.
     */
    List<String> chillerbrand_capacity = new ArrayList<>();
    /**
     * Name indexes that mirror the five JSON arrays. A name present here means its array already
     * has a row, so the matching set*_json method updates that row instead of appending; each
     * index must change together with its array.
     */
    List<String> array_mmdProductName = new ArrayList<>();
    List<String> array_competitorProductName = new ArrayList<>();
    List<String> array_brandingProductName = new ArrayList<>();
    List<String> array_outletPotentialName = new ArrayList<>();
    List<String> array_mmdChillerlName = new ArrayList<>();
    /**
     * Fixed spinner entries built in setDefaultPerporties, placeholder first; the text at the
     * chosen position is what the save sends.
     */
    List<String> array_outletemployeecount = new ArrayList<>();
    List<String> array_outletsize = new ArrayList<>();
    /**
     * Parallel lists describing each stored photo that is present, in slot order; the end of
     * setPerportiesValues merges index i of all six into one ImageModel.
     */
    List<String> gallery_img_array = new ArrayList<>();
    List<String> gallery_img_name_array = new ArrayList<>();
    List<String> gallery_img_vdate_array = new ArrayList<>();
    List<String> gallery_lat_array = new ArrayList<>();
    List<String> gallery_long_array = new ArrayList<>();
    List<String> gallery_img_outlet_array = new ArrayList<>();
    /**
     * Viewer entries, one per stored photo that is present. Empty slots are skipped, so a slot
     * number and its position here can differ, which is why the photo taps compute pos from
     * data.size().
     */
    ArrayList<ImageModel> data = new ArrayList<>();
    // shared Photos
    ArrayList<Uri> imgeuri = new ArrayList<>();
    /**
     * These are boxed Booleans. Setting either to null would throw a NullPointerException wherever
     * it is unboxed in a condition.
     *
     * Controls whether the explanatory dialog is shown. It turns false only when OK is pressed, so
     * the dialog appears until the user confirms it once.
     */
    Boolean photo_alertmsg = true;
    /**
     * Becomes true only on the add path; the area dropdown opens on touch only while it is true,
     * and the edit icon does not change it.
     */
    Boolean autocompletetouch = false;
    /**
     * The counter starts at zero for each activity instance.
     *
     * Goes up by one for every successful capture that lands in a slot. Retaking the same slot
     * counts again, so this is a count of captures, not of distinct photos.
     */
    int printPhotoTaskCount=0;
    /**
     * Set from DownloadImageTask's background thread once a stored photo is downloaded and its
     * watermarked copy saved; stays null if that fails. The share tap includes only the non-null
     * ones.
     */
    Uri uri_photo1 = null;
    Uri uri_photo2 = null;
    Uri uri_photo3 = null;
    Uri uri_photo4 = null;
    /**
     * Each bar is shown while its slot's download runs and hidden in onPostExecute.
     */
    ProgressBar progressBar_one,progressBar_two,progressBar_three,progressBar_four;
    /**
     * Source of the random numbers in the file names: 0 to 9999 for camera captures, 0 to 4999 for
     * watermarked copies.
     */
    Random generator_image = new Random();


    /**
     * These arrays start null and stay null until assigned. Each field has the same simple name as
     * its element type, so inside this class that name means the field and the type must be
     * written through AreaMasterModel.
     *
     * Only index 0 is read anywhere in this screen. Every access is guarded by a null check on the
     * array.
     */
    AreaMasterModel.OutletUniversalView[] OutletUniversalView;
    Outlet_Category_Model.OutletSubCategoryList[] OutletSubCategoryList;
    AreaMasterModel.AreaMasterList[] AreaMasterList;
    LoginChiller_Model.LoginOutletUniverseChillerCapcity[] LoginChillerBrandCapacity;
    AreaMasterModel.OutletUniversalViewBranding[] OutletUniversalViewBranding;
    AreaMasterModel.OutletUniversalViewPlacementStatus[] OutletUniversalViewPlacementStatus;
    AreaMasterModel.OutletUniversalViewCompetitors[] OutletUniversalViewCompetitors;
    AreaMasterModel.OutletUniversalViewPotential[] OutletUniversalViewPotential;
    AreaMasterModel.OutletUniversalViewChiller[] OutletUniversalViewChiller;

    /*
     * Screen for adding a new outlet universe entry or viewing and updating an existing one.
     */


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Wires the whole screen, and the order of steps matters: views are looked up, defaults
        // are set, the location service starts, spinner adapters attach, then the extras pick the
        // view or add path, and only after that are the listeners attached.
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById below, and every view lookup must finish
        // before setDefaultPerporties, which changes layout visibility and attaches the chiller
        // adapters.
        setContentView(R.layout.activity_entry_outlet_universal);

        // Must come first: the VolleyRequest setup, the preferences helpers and the dialogs below
        // all take this field as their Context.
        ENTRYOUTLETUNIVERSALACTIVITY = this;

        // All later requests go through the no-argument getInstance, so this one-argument call is
        // made before any of them.
        VolleyRequest.getInstance(ENTRYOUTLETUNIVERSALACTIVITY);
        txt_market_name = (TextView) findViewById(R.id.txt_market_name);
        tv_header_text = (TextView) findViewById(R.id.tv_header_text);
        area_search_txt = (AutoCompleteTextView) findViewById(R.id.area_search_txt);
        outlet_subcategory_txt = (AutoCompleteTextView) findViewById(R.id.outlet_subcategory_txt);

        img_back = findViewById(R.id.img_back);


        img_shopphoto_one = findViewById(R.id.img_shopphoto_one);
        img_shopphoto_two = findViewById(R.id.img_shopphoto_two);
        img_shopphoto_three = findViewById(R.id.img_shopphoto_three);
        img_shopphoto_four = findViewById(R.id.img_shopphoto_four);

        progressBar_one = (ProgressBar) findViewById(R.id.progressBar_one);
        progressBar_two = (ProgressBar) findViewById(R.id.progressBar_two);
        progressBar_three = (ProgressBar) findViewById(R.id.progressBar_three);
        progressBar_four = (ProgressBar) findViewById(R.id.progressBar_four);


        img_edit_view = findViewById(R.id.img_edit_view);

        check_fresh_yes = findViewById(R.id.check_fresh_yes);
        check_fresh_no = findViewById(R.id.check_fresh_no);

        check_frozen_yes = findViewById(R.id.check_frozen_yes);
        check_frozen_no = findViewById(R.id.check_frozen_no);

        check_ambient_yes = findViewById(R.id.check_ambient_yes);
        check_ambient_no = findViewById(R.id.check_ambient_no);

        check_beverages_yes = findViewById(R.id.check_beverages_yes);
        check_beverages_no = findViewById(R.id.check_beverages_no);

        check_dailyneed_yes = findViewById(R.id.check_dailyneed_yes);
        check_dailyneed_no = findViewById(R.id.check_dailyneed_no);

        check_normel_chiller_yes = findViewById(R.id.check_normel_chiller_yes);
        check_normel_chiller_no = findViewById(R.id.check_normel_chiller_no);

        check_frozen_chiller_yes = findViewById(R.id.check_frozen_chiller_yes);
        check_frozen_chiller_no = findViewById(R.id.check_frozen_chiller_no);

        check_nearest_product_yes = findViewById(R.id.check_nearest_product_yes);
        check_nearest_product_no = findViewById(R.id.check_nearest_product_no);

        check_competition_yes = findViewById(R.id.check_competition_yes);
        check_competition_no = findViewById(R.id.check_competition_no);

        check_high_wakin_yes = findViewById(R.id.check_high_wakin_yes);
        check_high_wakin_no = findViewById(R.id.check_high_wakin_no);

        check_entry_main_residentia_yes = findViewById(R.id.check_entry_main_residentia_yes);
        check_entry_main_residentia_no = findViewById(R.id.check_entry_main_residentia_no);

        check_high_visibility_nameboard_yes = findViewById(R.id.check_high_visibility_nameboard_yes);
        check_high_visibility_nameboard_no = findViewById(R.id.check_high_visibility_nameboard_no);

        check_glass_branding_yes = findViewById(R.id.check_glass_branding_yes);
        check_glass_branding_no = findViewById(R.id.check_glass_branding_no);

        check_pop_yes = findViewById(R.id.check_pop_yes);
        check_pop_no = findViewById(R.id.check_pop_no);

        check_standy_board_yes = findViewById(R.id.check_standy_board_yes);
        check_standy_board_no = findViewById(R.id.check_standy_board_no);

        check_in_shop_branding_yes = findViewById(R.id.check_in_shop_branding_yes);
        check_in_shop_branding_no = findViewById(R.id.check_in_shop_branding_no);

        check_competitors_fresh_yes = findViewById(R.id.check_competitors_fresh_yes);
        check_competitors_fresh_no = findViewById(R.id.check_competitors_fresh_no);

        check_competitors_frozen_yes = findViewById(R.id.check_competitors_frozen_yes);
        check_competitors_frozen_no = findViewById(R.id.check_competitors_frozen_no);

        check_competitors_ambient_yes = findViewById(R.id.check_competitors_ambient_yes);
        check_competitors_ambient_no = findViewById(R.id.check_competitors_ambient_no);

        check_competitors_beverages_yes = findViewById(R.id.check_competitors_beverages_yes);
        check_competitors_beverages_no = findViewById(R.id.check_competitors_beverages_no);

        check_competitors_dailyneed_yes = findViewById(R.id.check_competitors_dailyneed_yes);
        check_competitors_dailyneed_no = findViewById(R.id.check_competitors_dailyneed_no);

        check_competitors_icecream_yes = findViewById(R.id.check_competitors_icecream_yes);
        check_competitors_icecream_no = findViewById(R.id.check_competitors_icecream_no);


        check_gst_yes = findViewById(R.id.check_gst_yes);
        check_gst_no = findViewById(R.id.check_gst_no);

        etxt_contact_name_txt = findViewById(R.id.etxt_contact_name_txt);
        etxt_area_pincode_txt = findViewById(R.id.etxt_area_pincode_txt);
        etxt_gst_no_txt = findViewById(R.id.etxt_gst_no_txt);
        etxt_contact_mobile_txt = findViewById(R.id.etxt_contact_mobile_txt);
        etxt_outlet_name_txt = findViewById(R.id.etxt_outlet_name_txt);

        lyt_normal_chiller_size = (LinearLayout) findViewById(R.id.lyt_normal_chiller_size);


        btn_submit_action = (Button) findViewById(R.id.btn_submit_action);
        btn_cancel = (Button) findViewById(R.id.btn_cancel);

        lyt_gst_no_lyt = (LinearLayout) findViewById(R.id.lyt_gst_no_lyt);
        lyt_frozen_size = (LinearLayout) findViewById(R.id.lyt_frozen_size);


        lyt_share_photo = (LinearLayout) findViewById(R.id.lyt_share_photo);


        spn_frozen_chiller_size = (Spinner) findViewById(R.id.spn_frozen_chiller_size);
        spn_normal_chiller_size = (Spinner) findViewById(R.id.spn_normal_chiller_size);
        spn_outlet_size = (Spinner) findViewById(R.id.spn_outlet_size);
        spn_outlet_emp_count = (Spinner) findViewById(R.id.spn_outlet_emp_count);


        lyt_outletuniversal_add = (LinearLayout) findViewById(R.id.lyt_outletuniversal_add);
        txt_create_datetime = (TextView) findViewById(R.id.txt_create_datetime);
        lyt_create_datetime = (LinearLayout) findViewById(R.id.lyt_create_datetime);

        txt_outletaddress = (TextView) findViewById(R.id.txt_outletaddress);
        lyt_outlet_map = (LinearLayout) findViewById(R.id.lyt_outlet_map);
        lyt_outlet_address_lyt = (LinearLayout) findViewById(R.id.lyt_outlet_address_lyt);


        // Resets every form string to "" so Validate and the listeners never meet a null answer,
        // and fills the spinner lists before their adapters are created below. It also sets
        // str_key and selected_universal_id to "", which the extras then overwrite.
        setDefaultPerporties();

        // Dropping the stored fix list means getCurrentLocation later chooses only among fixes
        // stored after this screen opened; with none stored it falls back to the last known
        // location.
        UtilClass.clearPreferences(ENTRYOUTLETUNIVERSALACTIVITY, "locationlist");

        getLocation();
        UtilClass.getLastKnownLocation(Entry_OutletUniversal_Activity.this);

        // Both lists were already filled by setDefaultPerporties, so each adapter starts with all
        // six entries.
        adapter_outletsize = new ArrayAdapter<>(ENTRYOUTLETUNIVERSALACTIVITY, android.R.layout.simple_spinner_item, array_outletsize);
        adapter_outletsize.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spn_outlet_size.setAdapter(adapter_outletsize);

        adapter_outletemployeecount = new ArrayAdapter<>(ENTRYOUTLETUNIVERSALACTIVITY, android.R.layout.simple_spinner_item, array_outletemployeecount);
        adapter_outletemployeecount.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spn_outlet_emp_count.setAdapter(adapter_outletemployeecount);


        // The extras carry the mode and, for view mode, the record id and its creator's employee
        // id; without extras the "" defaults from setDefaultPerporties stay in place.
        Bundle extra = getIntent().getExtras();
        if (extra != null) {
            str_key = (String) extra.get("key");
            selected_universal_id = (String) extra.get("selected_universal_id");
            selected_create_emp_id = (String) extra.get("selected_comp_emp_id");

        }

        // After recreation during a camera capture these restore the slot and file path that
        // onActivityResult needs; a fresh start keeps the "" defaults.
        if (savedInstanceState != null) {
            str_selectimage = savedInstanceState.getString("store_select_image", "");
            photoPath = savedInstanceState.getString("store_photopath", "");
        }


        // Without extras str_key is still "" from setDefaultPerporties, so the add branch runs.
        if (str_key.equals("view")) {

            // Locks the form and empties the five name indexes before the view response refills
            // them from the stored rows.
            noteditabletextview();
            tv_header_text.setText("Outlet Universe Details");
            btn_submit_action.setText("UPDATE");
            Str_updatevalues = "";


            lyt_share_photo.setVisibility(View.VISIBLE);

            lyt_create_datetime.setVisibility(View.VISIBLE);

            // The rest of the view setup happens in this request's callback, once the record
            // arrives.
            outletUniversalviewapirequest();

        } else {
            tv_header_text.setText("Add Outlet Universe");
            btn_submit_action.setText("ADD");
            // Add mode starts editable, so photo slots open the camera and back asks for
            // confirmation.
            Str_updatevalues = "updatevalues";

            // INVISIBLE keeps the share control's space in the layout while hiding it, since add
            // mode has no downloaded photos to share.
            lyt_share_photo.setVisibility(View.INVISIBLE);

            lyt_create_datetime.setVisibility(View.GONE);
            lyt_outlet_address_lyt.setVisibility(View.GONE);
            autocompletetouch = true;
            // Restore the area last chosen on this screen
            str_selected_exitingareaId = UtilClass.getPreferences(ENTRYOUTLETUNIVERSALACTIVITY, "eoutletuniversal_area_id", null);
            str_selected_exitingareaName = UtilClass.getPreferences(ENTRYOUTLETUNIVERSALACTIVITY, "eoutletuniversal_area_name", null);

            str_selected_exitingmarketId = UtilClass.getPreferences(ENTRYOUTLETUNIVERSALACTIVITY, "eoutletuniversal_zone_id", null);
            str_selected_exitingmarketName = UtilClass.getPreferences(ENTRYOUTLETUNIVERSALACTIVITY, "eoutletuniversal_zone_name", null);

            str_selected_exitingdistrictId = UtilClass.getPreferences(ENTRYOUTLETUNIVERSALACTIVITY, "eoutletuniversal_district_id", null);
            str_selected_exitingdistrictName = UtilClass.getPreferences(ENTRYOUTLETUNIVERSALACTIVITY, "eoutletuniversal_district_name", null);

            // Deletes files captured in an earlier add session before this one records new ones.
            deletelocalsaveimageuri();
            // Loads the area list first; its callback then loads the subcategory list, so the two
            // requests run one after the other.
            areaTypeApiRequest();

        }

        // Opens the map only when a record is loaded and its latitude is neither null, "" nor
        // "0.0"; the latitude and longitude strings are passed on unparsed.
        lyt_outlet_map.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (OutletUniversalView != null) {
                    if (OutletUniversalView[0].getLatitude() != null && !OutletUniversalView[0].getLatitude().equals("") && !OutletUniversalView[0].getLatitude().equals("0.0")) {

                        Intent intent = new Intent(ENTRYOUTLETUNIVERSALACTIVITY, Outlet_Distr_Salesman_Map.class);
                        intent.putExtra("selected_shop_lat", OutletUniversalView[0].getLatitude());
                        intent.putExtra("selected_shop_long", OutletUniversalView[0].getLongitude());
                        intent.putExtra("selected_outlet_distri_emp", OutletUniversalView[0].getOutletName());
                        startActivity(intent);
                    }

                }
            }
        });


        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();

            }
        });

        // Unlocks the fields and switches to edit mode, so photo taps open the camera and back
        // asks before leaving; the area field and its dropdown stay locked, as editabletextview
        // leaves them out.
        img_edit_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                editabletextview();
                Str_updatevalues = "updatevalues";
            }
        });


        // Opens the full area list on touch without waiting for typed text, but only while the
        // form is editable and the add path has set autocompletetouch. Returning false lets the
        // normal touch handling run as well.
        area_search_txt.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (str_auto_search_view.equals("")) {
                    if (autocompletetouch == true) {
                        area_search_txt.showDropDown();
                    }
                }
                return false;
            }
        });

        // The clicked label is looked up in autotext_area_list_name, and the first equal label
        // gives the index into the five other lists. The pick is saved to preferences so the next
        // add screen restores it through setareaSearchText. A label absent from the list leaves
        // the previous ids in place.
        area_search_txt.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                str_Area_Name = adapter_area.getItem(position).toString();
                for (int i = 0; i < autotext_area_list_name.size(); i++) {
                    if (autotext_area_list_name.get(i).equals(str_Area_Name)) {

                        str_Area_Id = autotext_area_list_id.get(i);
                        str_Market_Id = autotext_market_list_id.get(i);
                        str_Market_Name = autotext_market_list_name.get(i);
                        str_District_Id = autotext_district_list_id.get(i);
                        str_District_Name = autotext_district_list_name.get(i);

                        txt_market_name.setText(str_Market_Name + " > " + str_District_Name);


                        UtilClass.savePreferences(ENTRYOUTLETUNIVERSALACTIVITY, "eoutletuniversal_area_id", str_Area_Id);
                        UtilClass.savePreferences(ENTRYOUTLETUNIVERSALACTIVITY, "eoutletuniversal_area_name", str_Area_Name);
                        UtilClass.savePreferences(ENTRYOUTLETUNIVERSALACTIVITY, "eoutletuniversal_zone_id", str_Market_Id);
                        UtilClass.savePreferences(ENTRYOUTLETUNIVERSALACTIVITY, "eoutletuniversal_zone_name", str_Market_Name);
                        UtilClass.savePreferences(ENTRYOUTLETUNIVERSALACTIVITY, "eoutletuniversal_district_id", str_District_Id);
                        UtilClass.savePreferences(ENTRYOUTLETUNIVERSALACTIVITY, "eoutletuniversal_district_name", str_District_Name);

                        break;
                    }
                }
            }
        });

        // Unlike the area field this needs only the editable flag, so it opens in add mode and
        // after the edit icon.
        outlet_subcategory_txt.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (str_auto_search_view.equals("")) {
                    outlet_subcategory_txt.showDropDown();
                }

                return false;
            }
        });

        // Maps the clicked label back to its id by the same first-match search; with two identical
        // labels the first id wins.
        outlet_subcategory_txt.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                str_OutletSubCategoryName = adapter_outletsubcategory.getItem(position).toString();
                for (int i = 0; i < autotext_subcategory_list_name.size(); i++) {
                    if (autotext_subcategory_list_name.get(i).equals(str_OutletSubCategoryName)) {
                        str_OutletSubCategoryId = autotext_subcategory_list_id.get(i);

                        break;
                    }
                }
            }
        });


        // Position 0 is the placeholder and only clears the capacity; the JSON row keeps whatever
        // capacity it had. Any other position writes its label, e.g. "100 L", into the Normal
        // chiller row with indicator "1", creating the row if the yes box was never tapped.
        // setSelection in setPerportiesValues can also fire this listener.
        spn_normal_chiller_size.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView adapterView, View view, int position, long l) {
                if (position == 0) {
                    str_Normel_Chiller_Capcity = "";
                } else {
                    str_Normel_Chiller_Capcity = chillerbrand_capacity.get(position);
                    setMMDChiller_json("Normal", "1", str_Normel_Chiller_Capcity);

                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // Works like the normal chiller spinner, writing into the Frozen chiller row instead.
        spn_frozen_chiller_size.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView adapterView, View view, int position, long l) {
                if (position == 0) {
                    str_Frozen_Chiller_Capcity = "";
                } else {
                    str_Frozen_Chiller_Capcity = chillerbrand_capacity.get(position);
                    setMMDChiller_json("Frozen", "1", str_Frozen_Chiller_Capcity);

                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });


        // Stores the chosen text, e.g. position 3 gives "Medium"; position 0 stores "" so Validate
        // rejects it.
        spn_outlet_size.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView adapterView, View view, int position, long l) {
                if (position == 0) {
                    str_outlet_size = "";
                } else {
                    str_outlet_size = array_outletsize.get(position);

                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });


        // Position 1 gives "1" and position 5 gives "More than 10"; the text is sent as emp_count.
        spn_outlet_emp_count.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView adapterView, View view, int position, long l) {
                if (position == 0) {
                    str_outlet_empcount = "";
                } else {
                    str_outlet_empcount = array_outletemployeecount.get(position);

                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // Every yes/no handler follows the same steps: record "1" or "0" in its answer field,
        // check its own box and uncheck the partner so the pair acts as a single choice, then
        // upsert the answer into its JSON array under a fixed attribute name. That name must match
        // the one setPerportiesValues looks for, or a stored row will not set the boxes.
        check_fresh_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Str_Check_Fresh_YesNo = "1";
                check_fresh_no.setChecked(false);
                check_fresh_yes.setChecked(true);
                setMMDProduct_Json("Fresh", "1");

            }
        });

        // The answer field is what Validate reads and the JSON row is what the save sends; both
        // change here so they stay in agreement.
        check_fresh_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Str_Check_Fresh_YesNo = "0";
                check_fresh_yes.setChecked(false);
                check_fresh_no.setChecked(true);
                setMMDProduct_Json("Fresh", "0");


            }
        });


        check_frozen_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Str_Check_Frozen_YesNo = "1";
                check_frozen_no.setChecked(false);
                check_frozen_yes.setChecked(true);
                setMMDProduct_Json("Frozen", "1");


            }
        });


        check_frozen_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Str_Check_Frozen_YesNo = "0";
                check_frozen_yes.setChecked(false);
                check_frozen_no.setChecked(true);


                setMMDProduct_Json("Frozen", "0");
            }
        });


        check_ambient_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Str_Check_Ambient_YesNo = "1";
                check_ambient_no.setChecked(false);
                check_ambient_yes.setChecked(true);
                setMMDProduct_Json("Ambient", "1");


            }
        });


        check_ambient_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Str_Check_Ambient_YesNo = "0";
                check_ambient_yes.setChecked(false);
                check_ambient_no.setChecked(true);
                setMMDProduct_Json("Ambient", "0");

            }
        });


        check_beverages_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Str_Check_Beverages_YesNo = "1";
                check_beverages_no.setChecked(false);
                check_beverages_yes.setChecked(true);
                setMMDProduct_Json("Beverages", "1");


            }
        });


        check_beverages_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Str_Check_Beverages_YesNo = "0";
                check_beverages_yes.setChecked(false);
                check_beverages_no.setChecked(true);
                setMMDProduct_Json("Beverages", "0");

            }
        });


        // The attribute name "Daily Needs" contains a space, and setPerportiesValues compares
        // against exactly that text.
        check_dailyneed_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Str_Check_DailyNeeds_YesNo = "1";
                check_dailyneed_yes.setChecked(true);
                check_dailyneed_no.setChecked(false);
                setMMDProduct_Json("Daily Needs", "1");


            }
        });


        check_dailyneed_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Str_Check_DailyNeeds_YesNo = "0";
                check_dailyneed_no.setChecked(true);
                check_dailyneed_yes.setChecked(false);
                setMMDProduct_Json("Daily Needs", "0");

            }
        });


        // Competitor answers go to competitorProduct_json; they reuse the own-product attribute
        // names but in a separate array, so "Fresh" here and "Fresh" in the placement array do not
        // clash.
        check_competitors_fresh_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Str_Check_Competitors_Fresh_YesNo = "1";
                check_competitors_fresh_yes.setChecked(true);
                check_competitors_fresh_no.setChecked(false);

                setCompetitorsProduct_Json("Fresh", "1");


            }
        });


        check_competitors_fresh_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Str_Check_Competitors_Fresh_YesNo = "0";
                check_competitors_fresh_no.setChecked(true);
                check_competitors_fresh_yes.setChecked(false);

                setCompetitorsProduct_Json("Fresh", "0");

            }
        });


        check_competitors_frozen_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Str_Check_Competitors_Frozen_YesNo = "1";
                check_competitors_frozen_yes.setChecked(true);
                check_competitors_frozen_no.setChecked(false);
                setCompetitorsProduct_Json("Frozen", "1");


            }
        });


        check_competitors_frozen_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Str_Check_Competitors_Frozen_YesNo = "0";
                check_competitors_frozen_no.setChecked(true);
                check_competitors_frozen_yes.setChecked(false);
                setCompetitorsProduct_Json("Frozen", "0");

            }
        });


        check_competitors_ambient_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Str_Check_Competitors_Ambient_YesNo = "1";
                check_competitors_ambient_yes.setChecked(true);
                check_competitors_ambient_no.setChecked(false);
                setCompetitorsProduct_Json("Ambient", "1");


            }
        });


        check_competitors_ambient_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Str_Check_Competitors_Ambient_YesNo = "0";
                check_competitors_ambient_no.setChecked(true);
                check_competitors_ambient_yes.setChecked(false);
                setCompetitorsProduct_Json("Ambient", "0");

            }
        });


        check_competitors_beverages_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Str_Check_Competitors_Beverages_YesNo = "1";
                check_competitors_beverages_yes.setChecked(true);
                check_competitors_beverages_no.setChecked(false);
                setCompetitorsProduct_Json("Beverages", "1");


            }
        });


        check_competitors_beverages_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Str_Check_Competitors_Beverages_YesNo = "0";
                check_competitors_beverages_no.setChecked(true);
                check_competitors_beverages_yes.setChecked(false);
                setCompetitorsProduct_Json("Beverages", "0");

            }
        });


        check_competitors_dailyneed_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Str_Check_Competitors_DailyNeeds_YesNo = "1";
                check_competitors_dailyneed_yes.setChecked(true);
                check_competitors_dailyneed_no.setChecked(false);

                setCompetitorsProduct_Json("Daily Needs", "1");

            }
        });


        check_competitors_dailyneed_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Str_Check_Competitors_DailyNeeds_YesNo = "0";
                check_competitors_dailyneed_no.setChecked(true);
                check_competitors_dailyneed_yes.setChecked(false);
                setCompetitorsProduct_Json("Daily Needs", "0");

            }
        });


        // "Ice Cream" exists only in the competitor set; the own-product questions have no
        // matching entry.
        check_competitors_icecream_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Str_Check_Competitors_Icecream_YesNo = "1";
                check_competitors_icecream_yes.setChecked(true);
                check_competitors_icecream_no.setChecked(false);
                setCompetitorsProduct_Json("Ice Cream", "1");


            }
        });


        check_competitors_icecream_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Str_Check_Competitors_Icecream_YesNo = "0";
                check_competitors_icecream_no.setChecked(true);
                check_competitors_icecream_yes.setChecked(false);
                setCompetitorsProduct_Json("Ice Cream", "0");

            }
        });


        // Shows the capacity spinner and writes the Normal chiller row with indicator "1" and
        // capacity "", replacing any capacity the row had. A capacity goes back into the row only
        // when the spinner reports a selection.
        check_normel_chiller_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Str_Check_Normel_Chiller_YesNo = "1";
                check_normel_chiller_yes.setChecked(true);
                check_normel_chiller_no.setChecked(false);

                lyt_normal_chiller_size.setVisibility(View.VISIBLE);
                setMMDChiller_json("Normal", "1", "");
            }
        });


        // Hiding the spinner leaves str_Normel_Chiller_Capcity as it was; Validate checks the
        // capacity only when the answer is "1", and the row sent carries indicator "0" with
        // capacity "".
        check_normel_chiller_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Str_Check_Normel_Chiller_YesNo = "0";
                check_normel_chiller_no.setChecked(true);
                check_normel_chiller_yes.setChecked(false);

                lyt_normal_chiller_size.setVisibility(View.GONE);
                setMMDChiller_json("Normal", "0", "");
            }
        });


        // Same steps as the normal chiller yes box, for the Frozen chiller row and its spinner.
        check_frozen_chiller_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Str_Check_Frozen_Chiller_YesNo = "1";
                check_frozen_chiller_yes.setChecked(true);
                check_frozen_chiller_no.setChecked(false);

                lyt_frozen_size.setVisibility(View.VISIBLE);
                setMMDChiller_json("Frozen", "1", "");

            }
        });


        check_frozen_chiller_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Str_Check_Frozen_Chiller_YesNo = "0";
                check_frozen_chiller_no.setChecked(true);
                check_frozen_chiller_yes.setChecked(false);

                lyt_frozen_size.setVisibility(View.GONE);
                setMMDChiller_json("Frozen", "0", "");
            }
        });


        // The attribute text must stay exactly as written, spacing and spelling included, because
        // setPerportiesValues matches stored names with equals.
        check_nearest_product_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Str_Check_NearMMD_Product_YesNo = "1";
                check_nearest_product_yes.setChecked(true);
                check_nearest_product_no.setChecked(false);

                setOutletPotential_json("Nearest MMD product availabity ( in distance)", "1");
            }
        });


        check_nearest_product_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Str_Check_NearMMD_Product_YesNo = "0";
                check_nearest_product_no.setChecked(true);
                check_nearest_product_yes.setChecked(false);

                setOutletPotential_json("Nearest MMD product availabity ( in distance)", "0");
            }
        });


        check_competition_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Str_Check_Competition_YesNo = "1";
                check_competition_no.setChecked(false);
                check_competition_yes.setChecked(true);

                setOutletPotential_json("Any competition Parlours / Exclusive outlets available near by", "1");
            }
        });


        check_competition_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Str_Check_Competition_YesNo = "0";
                check_competition_yes.setChecked(false);
                check_competition_no.setChecked(true);

                setOutletPotential_json("Any competition Parlours / Exclusive outlets available near by", "0");
            }
        });


        check_high_wakin_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Str_Check_High_Wakin_YesNo = "1";
                check_high_wakin_no.setChecked(false);
                check_high_wakin_yes.setChecked(true);

                setOutletPotential_json("High walkin FNV Store", "1");
            }
        });


        check_high_wakin_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Str_Check_High_Wakin_YesNo = "0";
                check_high_wakin_yes.setChecked(false);
                check_high_wakin_no.setChecked(true);

                setOutletPotential_json("High walkin FNV Store", "0");
            }
        });


        check_entry_main_residentia_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Str_Check_Main_Residentia_YesNo = "1";
                check_entry_main_residentia_no.setChecked(false);
                check_entry_main_residentia_yes.setChecked(true);

                setOutletPotential_json("Entry to Main Residential Packet", "1");
            }
        });


        check_entry_main_residentia_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Str_Check_Main_Residentia_YesNo = "0";
                check_entry_main_residentia_yes.setChecked(false);
                check_entry_main_residentia_no.setChecked(true);

                setOutletPotential_json("Entry to Main Residential Packet", "0");
            }
        });


        // Branding rows use the names "Visibility Name Board", "Glass Branding", "POP Pasted",
        // "Standee Board" and "In Shop Board", which the load path matches exactly.
        check_high_visibility_nameboard_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Str_Check_High_Visibility_Nameboard_YesNo = "1";
                check_high_visibility_nameboard_no.setChecked(false);
                check_high_visibility_nameboard_yes.setChecked(true);

                setBrandingProduct_json("Visibility Name Board", "1");
            }
        });


        check_high_visibility_nameboard_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Str_Check_High_Visibility_Nameboard_YesNo = "0";
                check_high_visibility_nameboard_yes.setChecked(false);
                check_high_visibility_nameboard_no.setChecked(true);

                setBrandingProduct_json("Visibility Name Board", "0");
            }
        });


        check_glass_branding_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Str_Check_Glass_Branding_YesNo = "1";
                check_glass_branding_no.setChecked(false);
                check_glass_branding_yes.setChecked(true);

                setBrandingProduct_json("Glass Branding", "1");
            }
        });


        check_glass_branding_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Str_Check_Glass_Branding_YesNo = "0";
                check_glass_branding_yes.setChecked(false);
                check_glass_branding_no.setChecked(true);

                setBrandingProduct_json("Glass Branding", "0");
            }
        });


        check_pop_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Str_Check_Pop_YesNo = "1";
                check_pop_no.setChecked(false);
                check_pop_yes.setChecked(true);

                setBrandingProduct_json("POP Pasted", "1");
            }
        });


        check_pop_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Str_Check_Pop_YesNo = "0";
                check_pop_yes.setChecked(false);
                check_pop_no.setChecked(true);

                setBrandingProduct_json("POP Pasted", "0");
            }
        });


        check_standy_board_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Str_Check_Standy_Board_YesNo = "1";
                check_standy_board_no.setChecked(false);
                check_standy_board_yes.setChecked(true);

                setBrandingProduct_json("Standee Board", "1");
            }
        });


        check_standy_board_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Str_Check_Standy_Board_YesNo = "0";
                check_standy_board_yes.setChecked(false);
                check_standy_board_no.setChecked(true);

                setBrandingProduct_json("Standee Board", "0");
            }
        });

        check_in_shop_branding_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Str_Check_Shop_Branding_YesNo = "1";
                check_in_shop_branding_no.setChecked(false);
                check_in_shop_branding_yes.setChecked(true);

                setBrandingProduct_json("In Shop Board", "1");
            }
        });


        check_in_shop_branding_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Str_Check_Shop_Branding_YesNo = "0";
                check_in_shop_branding_yes.setChecked(false);
                check_in_shop_branding_no.setChecked(true);

                setBrandingProduct_json("In Shop Board", "0");

            }
        });


        // GST has no JSON array; str_GST_YesNo is sent directly, and "1" makes the GST number
        // field visible and required by Validate.
        check_gst_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                str_GST_YesNo = "1";
                check_gst_no.setChecked(false);
                check_gst_yes.setChecked(true);

                lyt_gst_no_lyt.setVisibility(View.VISIBLE);
            }
        });


        // Clearing the text means a record switched to no sends an empty gst_number rather than
        // the earlier one.
        check_gst_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                str_GST_YesNo = "0";
                check_gst_yes.setChecked(false);
                check_gst_no.setChecked(true);

                lyt_gst_no_lyt.setVisibility(View.GONE);
                etxt_gst_no_txt.setText("");
            }
        });


        // In edit mode the slot name is stored before the dialog, because onActivityResult uses it
        // to pick the image view and Base64 field. In read-only mode the viewer opens at position
        // 0, since photo one, when present, is always the first entry in data.
        img_shopphoto_one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Str_updatevalues.equals("updatevalues")) {
                    str_selectimage = "one";
                    photo_alertmsg("Please take only products photo. Outlet photo is not required.");

                } else {
                    if (OutletUniversalView != null && OutletUniversalView[0].getPhotoOne() != null) {
                        if (!OutletUniversalView[0].getPhotoOne().equals("") && !OutletUniversalView[0].getPhotoOne().equals(" ")) {

                            Intent intent = new Intent(ENTRYOUTLETUNIVERSALACTIVITY, Photoviewer_Activity.class);
                            intent.putParcelableArrayListExtra("data", data);
                            intent.putExtra("select_type", "visitphoto");
                            intent.putExtra("pos", 0);
                            startActivity(intent);
                        }
                    }
                }

            }
        });


        // data holds only the photos present, in slot order. With one entry, photo two is that
        // entry, so pos is 0; otherwise pos is 1, e.g. slots one and two present give size 2 and
        // pos 1.
        img_shopphoto_two.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Str_updatevalues.equals("updatevalues")) {
                    str_selectimage = "two";
                    photo_alertmsg("Please take only products photo. Outlet photo is not required.");

                } else {

                    if (OutletUniversalView != null) {
                        if (OutletUniversalView[0].getPhotoTwo() != null && !OutletUniversalView[0].getPhotoTwo().equals("") && !OutletUniversalView[0].getPhotoTwo().equals(" ")) {
                            Intent intent = new Intent(ENTRYOUTLETUNIVERSALACTIVITY, Photoviewer_Activity.class);
                            intent.putParcelableArrayListExtra("data", data);
                            intent.putExtra("select_type", "visitphoto");
                            intent.putExtra("pos", data.size() == 1 ? 0 : 1);
                            startActivity(intent);
                        }
                    }
                }

            }
        });

        // Worked positions: slots one, two and three present give size 3 and pos 2; only slot
        // three present gives size 1 and pos 0; a size of 2 gives pos 1.
        img_shopphoto_three.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Str_updatevalues.equals("updatevalues")) {
                    str_selectimage = "three";
                    photo_alertmsg("Please take only products photo. Outlet photo is not required.");

                } else {

                    if (OutletUniversalView != null) {
                        if (OutletUniversalView[0].getPhotoThree() != null && !OutletUniversalView[0].getPhotoThree().equals("") && !OutletUniversalView[0].getPhotoThree().equals(" ")) {
                            Intent intent = new Intent(ENTRYOUTLETUNIVERSALACTIVITY, Photoviewer_Activity.class);
                            intent.putParcelableArrayListExtra("data", data);
                            intent.putExtra("select_type", "visitphoto");
                            intent.putExtra("pos", data.size() == 1 ? 0 : data.size() == 2 ? 1 : 2);
                            startActivity(intent);
                        }
                    }

                }

            }
        });


        // Photo four, when present, is always the last entry added to data, so its position is
        // size minus one, e.g. all four present give pos 3.
        img_shopphoto_four.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Str_updatevalues.equals("updatevalues")) {
                    str_selectimage = "four";
                    photo_alertmsg("Please take only products photo. Outlet photo is not required.");

                } else {
                    if (OutletUniversalView != null) {
                        if (OutletUniversalView[0].getPhotoFour() != null && !OutletUniversalView[0].getPhotoFour().equals("") && !OutletUniversalView[0].getPhotoFour().equals(" ")) {
                            Intent intent = new Intent(ENTRYOUTLETUNIVERSALACTIVITY, Photoviewer_Activity.class);
                            intent.putParcelableArrayListExtra("data", data);
                            intent.putExtra("select_type", "visitphoto");
                            intent.putExtra("pos", data.size() - 1);
                            startActivity(intent);
                        }
                    }
                }

            }
        });

        // Builds the list of images to share and hands it to sharingoptionwhatsapp; a slot still
        // downloading, or whose download failed, has no URI yet and is left out, so a share can
        // carry fewer than four images.
        lyt_share_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing first stops repeated taps from piling duplicate URIs into the list.
                imgeuri.clear();

                if (uri_photo1 != null && !uri_photo1.equals("")) {
                    imgeuri.add(uri_photo1);
                }
                if (uri_photo2 != null && !uri_photo2.equals("")) {
                    imgeuri.add(uri_photo2);
                }
                if (uri_photo3 != null && !uri_photo3.equals("")) {
                    imgeuri.add(uri_photo3);
                }
                if (uri_photo4 != null && !uri_photo4.equals("")) {
                    imgeuri.add(uri_photo4);
                }

                sharingoptionwhatsapp();
            }
        });

        // Validate runs first; only after it passes does getCurrentLocation fill the location
        // fields, because the request body reads them as it is built.
        btn_submit_action.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Validate()) {
                    getCurrentLocation();
                    if (str_key.equals("view")) {
                        outletUniversalAPIRequest("update");
                    } else {
                        outletUniversalAPIRequest("add");
                    }
                }

            }
        });


        // Goes through onBackPressed so edit mode still asks before leaving.
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();

            }
        });
    }

    /**
     * Checks the answers in a fixed order and stops at the first gap, showing one toast and
     * returning false. "" means not answered, since setDefaultPerporties starts every answer at
     * "". A chiller capacity or GST number is required only when its yes answer is "1", and the
     * mobile number must also pass isValidMobile.
     */
    private boolean Validate() {
        if (str_Area_Id.equals("")) {
            toastmessage("Please select area name");
            return false;
        } else if (etxt_outlet_name_txt.getText().toString().equals("")) {
            toastmessage("Please enter outlet name");
            return false;
        }else if (str_OutletSubCategoryId.equals("")) {
            toastmessage("Please select outlet subcategory");
            return false;
        }else if (Str_Check_Fresh_YesNo.equals("")) {
            toastmessage("Please select milkymist fresh product supply");
            return false;
        } else if (Str_Check_Frozen_YesNo.equals("")) {
            toastmessage("Please select milkymist frozen product supply");
            return false;
        } else if (Str_Check_Ambient_YesNo.equals("")) {
            toastmessage("Please select milkymist ambient product supply");
            return false;
        } else if (Str_Check_Beverages_YesNo.equals("")) {
            toastmessage("Please select milkymist beverages product supply");
            return false;
        } else if (Str_Check_DailyNeeds_YesNo.equals("")) {
            toastmessage("Please select milkymist daily needs supply");
            return false;
        } else if (Str_Check_Normel_Chiller_YesNo.equals("")) {
            toastmessage("Please select normal chiller");
            return false;
        }else if (Str_Check_Normel_Chiller_YesNo.equals("1") && str_Normel_Chiller_Capcity.equals("")) {
            // Example: normal chiller answered "1" with its spinner still on the placeholder
            // leaves the capacity "" and stops here.
            toastmessage("Please select normal chiller capacity");
            return false;
        } else if (Str_Check_Frozen_Chiller_YesNo.equals("")) {
            toastmessage("Please select frozen chiller");
            return false;
        }  else if (Str_Check_Frozen_Chiller_YesNo.equals("1") && str_Frozen_Chiller_Capcity.equals("")) {
            toastmessage("Please select frozen chiller capacity");
            return false;
        }else if (Str_Check_NearMMD_Product_YesNo.equals("")) {
            toastmessage("Please select near milkymist product availability");
            return false;
        } else if (Str_Check_Competition_YesNo.equals("")) {
            toastmessage("Please select competition availability");
            return false;
        } else if (Str_Check_High_Wakin_YesNo.equals("")) {
            toastmessage("Please select high walk in availability");
            return false;
        } else if (Str_Check_Main_Residentia_YesNo.equals("")) {
            toastmessage("Please select main residential availability");
            return false;
        }  else if (str_outlet_size.equals("")) {
            toastmessage("Please select outlet size");
            return false;
        } else if (str_outlet_empcount.equals("")) {
            toastmessage("Please select outlet employee count");
            return false;
        } else if (Str_Check_High_Visibility_Nameboard_YesNo.equals("")) {
            toastmessage("Please select high visibility nameboard");
            return false;
        } else if (Str_Check_Glass_Branding_YesNo.equals("")) {
            toastmessage("Please select glass branding availability");
            return false;
        } else if (Str_Check_Pop_YesNo.equals("")) {
            toastmessage("Please select pop availability");
            return false;
        } else if (Str_Check_Standy_Board_YesNo.equals("")) {
            toastmessage("Please select standby board availability");
            return false;
        } else if (Str_Check_Shop_Branding_YesNo.equals("")) {
            toastmessage("Please select in outet branding availability");
            return false;
        } else if (etxt_contact_name_txt.getText().toString().equals("")) {
            toastmessage("Please outlet enter contact person");
            return false;
        } else if (etxt_contact_mobile_txt.getText().toString().equals("")) {
            toastmessage("Please enter outlet contact number");
            return false;
        } else if (!isValidMobile(etxt_contact_mobile_txt.getText().toString().trim())) {
            // The number is trimmed first, so leading or trailing spaces do not count toward the
            // 10 to 13 character length.
            toastmessage("Please valid outlet contact number");
            return false;
        }else if (etxt_area_pincode_txt.getText().toString().equals("")) {
            toastmessage("Please enter area pincode");
            return false;
        } else if (str_GST_YesNo.equals("")) {
            toastmessage("Please select outlet GST availability");
            return false;
        }else if (str_GST_YesNo.equals("1") && etxt_gst_no_txt.getText().toString().equals("")) {
            toastmessage("Please enter outlet GST number");
            return false;
        }else if (Str_Check_Competitors_Fresh_YesNo.equals("")) {
            toastmessage("Please select competitors fresh product supply");
            return false;
        } else if (Str_Check_Competitors_Frozen_YesNo.equals("")) {
            toastmessage("Please select competitors frozen product supply");
            return false;
        } else if (Str_Check_Competitors_Ambient_YesNo.equals("")) {
            toastmessage("Please select competitors ambient product supply");
            return false;
        } else if (Str_Check_Competitors_Beverages_YesNo.equals("")) {
            toastmessage("Please select competitors beverages product supply");
            return false;
        } else if (Str_Check_Competitors_DailyNeeds_YesNo.equals("")) {
            toastmessage("Please select competitors daily needs product supply");
            return false;
        } else if (Str_Check_Competitors_Icecream_YesNo.equals("")) {
            toastmessage("Please select competitors icecream product supply");
            return false;
        }
        else {
            return true;
        }
    }

    /**
     * The explanation dialog shows until the user presses OK once in this activity instance; after
     * that each photo tap goes straight to the permission check. Dismissing the dialog without OK
     * leaves the flag set and starts no camera.
     */
    public void photo_alertmsg(String message) {
        if (photo_alertmsg) {
            AlertDialog.Builder builder = new AlertDialog.Builder(ENTRYOUTLETUNIVERSALACTIVITY);
            builder.setTitle(Html.fromHtml("<font color='#532f9c'>Only Products Photo</font>"));
            builder.setMessage(message);
            builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    photo_alertmsg = false;
                    checkpermissioncamera();
                }
            });
            // OK is the only button; the camera path starts from its handler, because show returns
            // immediately.
            builder.show();
        } else {
            checkpermissioncamera();
        }
    }

    /**
     * Runtime permission exists from Android 6.0 (API 23) on; below that the camera opens
     * directly. When the permission is missing, the answer arrives in onRequestPermissionsResult,
     * which opens the camera if it was granted.
     */
    public void checkpermissioncamera() {
        int currentapiVersion = Build.VERSION.SDK_INT;
        if (currentapiVersion >= Build.VERSION_CODES.M) {
            if (checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{Manifest.permission.CAMERA}, MY_CAMERA_PERMISSION_CODE);
            } else {
                cameraOpen();
            }
        } else {
            cameraOpen();
        }
    }

    /**
     * Creates the target file first and passes its content URI to the camera app, which writes the
     * full image there. photoPath is set before launch so onActivityResult, or a recreated
     * instance, can find the file. If the file cannot be created nothing is launched and the tap
     * has no visible effect.
     */
    public void cameraOpen() {
        String timeStamp1 = "OutletUniversalPhoto-" + generator_image.nextInt(10000);
        String imageFileName = timeStamp1 + ".jpg";
        File storageDir = ENTRYOUTLETUNIVERSALACTIVITY.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        try {
            // createTempFile puts random digits between prefix and suffix, and imageFileName
            // already ends in ".jpg", so a name looks like "OutletUniversalPhoto-42.jpg", then
            // digits, then ".jpg".
            imageFilePath = File.createTempFile(imageFileName, ".jpg", storageDir);
            photoPath = imageFilePath.getAbsolutePath();
            // The authority string must equal the FileProvider authority declared for the app, or
            // getUriForFile throws.
            Uri photoUri = FileProvider.getUriForFile(ENTRYOUTLETUNIVERSALACTIVITY,
                    "com.jalvelor.salesforceapp.fileprovider",
                    imageFilePath);
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // EXTRA_OUTPUT makes the camera write the full image to the file instead of returning
            // a thumbnail in the result intent, which is why onActivityResult never reads its
            // intent argument.
            intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_TASK_ON_HOME);
            startActivityForResult(intent, CAMERA_REQUEST);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Only one permission is requested, so its result sits at index 0. A grant goes straight to
     * cameraOpen, using the slot already stored in str_selectimage.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == MY_CAMERA_PERMISSION_CODE) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                toastmessage("camera permission granted");
                cameraOpen();
            } else {
                toastmessage("camera permission denied");
            }
        }
    }

    /**
     * Only a successful camera result is processed; a cancelled capture leaves the slot and its
     * Base64 text unchanged. The file path is recorded before decoding, and str_selectimage
     * chooses which view and Base64 field receive the result. Each successful slot capture adds
     * one to printPhotoTaskCount.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == CAMERA_REQUEST && resultCode == Activity.RESULT_OK) {
            saveFileImagePath();
            if (str_selectimage.equals("one")) {
                // The captured file is decoded through UtilClass.decodeFile; the Base64 text comes
                // from UtilClass.convertBase64's bytes with the DEFAULT flag, which wraps lines
                // every 76 characters.
                Bitmap bitmapOriginal = UtilClass.decodeFile(new File(String.valueOf(photoPath)), photoPath);
                img_shopphoto_one.setImageBitmap(bitmapOriginal);
                imageBytes = UtilClass.convertBase64(bitmapOriginal);
                encodedBase64Image_One = android.util.Base64.encodeToString(imageBytes, android.util.Base64.DEFAULT);
                printPhotoTaskCount++;
            } else if (str_selectimage.equals("two")) {
                Bitmap bitmapOriginal = UtilClass.decodeFile(new File(String.valueOf(photoPath)), photoPath);
                img_shopphoto_two.setImageBitmap(bitmapOriginal);
                imageBytes = UtilClass.convertBase64(bitmapOriginal);
                encodedBase64Image_Two = android.util.Base64.encodeToString(imageBytes, android.util.Base64.DEFAULT);
                printPhotoTaskCount++;
            } else if (str_selectimage.equals("three")) {
                Bitmap bitmapOriginal = UtilClass.decodeFile(new File(String.valueOf(photoPath)), photoPath);
                img_shopphoto_three.setImageBitmap(bitmapOriginal);
                imageBytes = UtilClass.convertBase64(bitmapOriginal);
                encodedBase64Image_Three = android.util.Base64.encodeToString(imageBytes, android.util.Base64.DEFAULT);
                printPhotoTaskCount++;
            } else if (str_selectimage.equals("four")) {
                Bitmap bitmapOriginal = UtilClass.decodeFile(new File(String.valueOf(photoPath)), photoPath);
                img_shopphoto_four.setImageBitmap(bitmapOriginal);
                imageBytes = UtilClass.convertBase64(bitmapOriginal);
                encodedBase64Image_Four = android.util.Base64.encodeToString(imageBytes, android.util.Base64.DEFAULT);
                printPhotoTaskCount++;
            }
        }
    }

    /**
     * Appends the current capture file to the in-memory list and rewrites the whole list into
     * preferences. The list starts empty in each instance, so the stored value covers only this
     * instance's captures. The File value is written as its path string when the array is
     * serialized.
     */
    private void saveFileImagePath() {
        JSONObject jobj_storeImageFilePath = new JSONObject();
        try {
            jobj_storeImageFilePath.put("imageFilePath", imageFilePath);
            array_storeImageFilePath.put(jobj_storeImageFilePath);
            // Uses the default shared preferences, the same store deletelocalsaveimageuri reads
            // from.
            SharedPreferences.Editor prefs = PreferenceManager.getDefaultSharedPreferences(this).edit();
            prefs.putString("storeimageFilePath", String.valueOf(array_storeImageFilePath));
            prefs.apply();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Upserts one product answer by name. The name list decides: an unseen name appends
     * {attribute_name, attribute_ind} and records the name; a seen name rewrites the indicator of
     * every row with that name. Example: Fresh yes appends {Fresh, 1}; Fresh no then finds that
     * row and sets 0, leaving one row. Rows loaded by the view path keep their attribute_id
     * through the update.
     */
    public void setMMDProduct_Json(String product_name, String product_ind) {
        if (!array_mmdProductName.contains(product_name)) {
            JSONObject jsonObj = new JSONObject();
            try {
                jsonObj.put("attribute_name", product_name);
                jsonObj.put("attribute_ind", product_ind);
                mmdProduct_json.put(jsonObj);
                array_mmdProductName.add(product_name);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            try {
                for (int i = 0; i < mmdProduct_json.length(); i++) {
                    // jsonObj is the row held by the array, so the put calls change it in place;
                    // putting it back at the same index leaves the array's length and order as
                    // they were.
                    JSONObject jsonObj = mmdProduct_json.getJSONObject(i);
                    if (jsonObj.get("attribute_name").equals(product_name)) {
                        jsonObj.put("attribute_name", product_name);
                        jsonObj.put("attribute_ind", product_ind);
                        mmdProduct_json.put(i, jsonObj);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Same upsert as setMMDProduct_Json, except that a new row also gets attribute_capacity "" and
     * an update leaves the capacity as it was.
     */
    public void setCompetitorsProduct_Json(String product_name, String product_ind) {
        if (!array_competitorProductName.contains(product_name)) {
            JSONObject jsonObj = new JSONObject();
            try {
                jsonObj.put("attribute_name", product_name);
                jsonObj.put("attribute_ind", product_ind);
                jsonObj.put("attribute_capacity", "");
                competitorProduct_json.put(jsonObj);
                array_competitorProductName.add(product_name);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            try {
                for (int i = 0; i < competitorProduct_json.length(); i++) {
                    JSONObject jsonObj = competitorProduct_json.getJSONObject(i);
                    if (jsonObj.get("attribute_name").equals(product_name)) {
                        jsonObj.put("attribute_name", product_name);
                        jsonObj.put("attribute_ind", product_ind);
                        competitorProduct_json.put(i, jsonObj);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Same upsert pattern for branding rows; a new row carries an empty attribute_capacity.
     */
    public void setBrandingProduct_json(String product_name, String product_ind) {
        if (!array_brandingProductName.contains(product_name)) {
            JSONObject jsonObj = new JSONObject();
            try {
                jsonObj.put("attribute_name", product_name);
                jsonObj.put("attribute_ind", product_ind);
                jsonObj.put("attribute_capacity", "");
                brandingProduct_json.put(jsonObj);
                array_brandingProductName.add(product_name);
            } catch (JSONException e) {
                e.printStackTrace();
            }

        } else {
            try {
                for (int i = 0; i < brandingProduct_json.length(); i++) {
                    JSONObject jsonObj = brandingProduct_json.getJSONObject(i);
                    if (jsonObj.get("attribute_name").equals(product_name)) {
                        jsonObj.put("attribute_name", product_name);
                        jsonObj.put("attribute_ind", product_ind);
                        brandingProduct_json.put(i, jsonObj);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }


    }

    /**
     * Same upsert pattern for the shop potential array; these rows carry no capacity key.
     */
    public void setOutletPotential_json(String product_name, String product_ind) {
        if (!array_outletPotentialName.contains(product_name)) {
            JSONObject jsonObj = new JSONObject();
            try {
                jsonObj.put("attribute_name", product_name);
                jsonObj.put("attribute_ind", product_ind);
                outletPotential_json.put(jsonObj);
                array_outletPotentialName.add(product_name);
            } catch (JSONException e) {
                e.printStackTrace();
            }

        } else {
            try {
                for (int i = 0; i < outletPotential_json.length(); i++) {
                    JSONObject jsonObj = outletPotential_json.getJSONObject(i);
                    if (jsonObj.get("attribute_name").equals(product_name)) {
                        jsonObj.put("attribute_name", product_name);
                        jsonObj.put("attribute_ind", product_ind);
                        outletPotential_json.put(i, jsonObj);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }


        }
    }


    /**
     * Chiller upsert; unlike the others, an update also replaces attribute_capacity. Example: the
     * yes box writes {Normal, 1, ""}, then choosing "100 L" updates that same row to {Normal, 1,
     * "100 L"}.
     */
    public void setMMDChiller_json(String product_name, String product_ind, String product_cap) {
        if (!array_mmdChillerlName.contains(product_name)) {
            JSONObject jsonObj = new JSONObject();
            try {
                jsonObj.put("attribute_name", product_name);
                jsonObj.put("attribute_ind", product_ind);
                jsonObj.put("attribute_capacity", product_cap);
                mmdChiller_json.put(jsonObj);
                array_mmdChillerlName.add(product_name);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            try {
                for (int i = 0; i < mmdChiller_json.length(); i++) {
                    JSONObject jsonObj = mmdChiller_json.getJSONObject(i);
                    if (jsonObj.get("attribute_name").equals(product_name)) {
                        jsonObj.put("attribute_name", product_name);
                        jsonObj.put("attribute_ind", product_ind);
                        jsonObj.put("attribute_capacity", product_cap);
                        mmdChiller_json.put(i, jsonObj);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Clears the six parallel area lists before the request so a reload cannot leave stale or
     * misaligned entries. A response equal to the integer 0 means no list; anything else is cast
     * to the area array and shown. Either way the subcategory request follows, but an error
     * callback does nothing, so in that case the subcategory list is not loaded.
     */
    private void areaTypeApiRequest() {
        autotext_area_list_name.clear();
        autotext_area_list_id.clear();
        autotext_district_list_name.clear();
        autotext_district_list_id.clear();
        autotext_market_list_id.clear();
        autotext_market_list_name.clear();
        HashMap<String, String> params = new HashMap<>();
        params.put("key", "list");
        params.put("comp_id", comp_id);
        VolleyRequest.getInstance().areaMasterAPICall(ENTRYOUTLETUNIVERSALACTIVITY, "list", params, new InterfaceVolley<String>() {
            @Override
            public void notifyResponse(Object response) {
                // equals(0) compares against an Integer, so only an integer 0 answer takes the
                // empty branch.
                if (response.equals(0)) {
                    outletSubCategoryApiRequest();
                } else {
                    AreaMasterList = (AreaMasterModel.AreaMasterList[]) response;
                    setAreaMasterText();
                    outletSubCategoryApiRequest();
                }
            }

            @Override
            public void notifyError(String error) {
            }
        });
    }

    /**
     * Clears both subcategory lists, then fills them from the response; a 0 response or an error
     * leaves them empty and the subcategory field without an adapter.
     */
    private void outletSubCategoryApiRequest() {
        autotext_subcategory_list_name.clear();
        autotext_subcategory_list_id.clear();
        HashMap<String, String> params = new HashMap<>();
        params.put("key", "list");
        params.put("comp_id", comp_id);
        VolleyRequest.getInstance().outletSubCategoryAPICall(ENTRYOUTLETUNIVERSALACTIVITY, "list", params, new InterfaceVolley<String>() {
            @Override
            public void notifyResponse(Object response) {
                if (!response.equals(0)) {
                    OutletSubCategoryList = (Outlet_Category_Model.OutletSubCategoryList[]) response;
                    setSubCategoryText();
                }
            }

            @Override
            public void notifyError(String error) {
            }
        });
    }


    /**
     * Builds the save body from the form and the state fields, then posts it with key "add" or
     * "update". org.json's put drops a key whose value is null, so unset ids or locations are
     * absent from the body. sou_id is added only in view mode. On success it may start the photo
     * upload and finishes without waiting for it; on failure it shows the text stored under the
     * preference "message".
     */
    public void outletUniversalAPIRequest(String key) {
        UtilClass.showProgressDialog(ENTRYOUTLETUNIVERSALACTIVITY);
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("key", key);
            jsonObject.put("comp_id", comp_id);
            jsonObject.put("emp_id", emp_id);
            jsonObject.put("zone_id", str_Market_Id);
            jsonObject.put("district_id", str_District_Id);
            jsonObject.put("area_id", str_Area_Id);
            jsonObject.put("outlet_name", etxt_outlet_name_txt.getText().toString());
            jsonObject.put("sub_category_id", str_OutletSubCategoryId);
            jsonObject.put("outlet_size", str_outlet_size);
            jsonObject.put("emp_count", str_outlet_empcount);
            jsonObject.put("contact_person", etxt_contact_name_txt.getText().toString());
            jsonObject.put("contact_number", etxt_contact_mobile_txt.getText().toString());
            jsonObject.put("email_id", "");
            jsonObject.put("pincode", etxt_area_pincode_txt.getText().toString());
            jsonObject.put("gst_register_ind", str_GST_YesNo);
            jsonObject.put("gst_number", etxt_gst_no_txt.getText().toString());
            jsonObject.put("gps_lat", accuracy_gps_lat);
            jsonObject.put("gps_long", accuracy_gps_long);
            jsonObject.put("gps_accuracy", accuracy_gps);
            jsonObject.put("network_lat", accuracy_network_lat);
            jsonObject.put("network_long", accuracy_network_long);
            jsonObject.put("network_accuracy", accuracy_network);
            jsonObject.put("lat", accuracy_lat);
            jsonObject.put("long", accuracy_long);
            jsonObject.put("accuracy", "");
            jsonObject.put("salesmatic_shop_id", "");
            jsonObject.put("mmd_placement_status", mmdProduct_json);
            jsonObject.put("mmd_chiller", mmdChiller_json);
            jsonObject.put("shop_potential_assessment", outletPotential_json);
            jsonObject.put("branding_assessment", brandingProduct_json);
            jsonObject.put("competitors_availability", competitorProduct_json);
            if (str_key.equals("view")) {
                jsonObject.put("sou_id", selected_universal_id);
            }
            jsonObject.put("battery_percentage", UtilClass.mobileBatteryPersentage(ENTRYOUTLETUNIVERSALACTIVITY));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        VolleyRequest.getInstance().outletUniversalJsonAPICall(ENTRYOUTLETUNIVERSALACTIVITY, key, jsonObject, new InterfaceVolley<String>() {
            @Override
            public void notifyResponse(Object response) {
                // Success here is the string "1", while the list calls test for the integer 0.
                if (response.equals("1")) {
                    if (key.equals("add") || key.equals("update")) {
                        UtilClass.savePreferences(ENTRYOUTLETUNIVERSALACTIVITY, "outlet_universal_loadstatus", "universala_outlet_saveupdate");
                        // The record id is read from preferences, not from the response, which
                        // here only signals success.
                        str_outletUnversal_id = UtilClass.getPreferences(ENTRYOUTLETUNIVERSALACTIVITY, "universal_id", null);
                        // Any one non-empty slot is enough; all four Base64 strings, empty or not,
                        // then go in the upload.
                        if (!encodedBase64Image_One.equals("") || !encodedBase64Image_Two.equals("") || !encodedBase64Image_Three.equals("") || !encodedBase64Image_Four.equals("")) {
                            photouploadapirequest();
                        }
                        UtilClass.dismissProgressDialog();
                        finish();
                    }
                } else {
                    // Re-enabling the button lets the user correct the form and submit again after
                    // reading the server message.
                    btn_submit_action.setClickable(true);
                    btn_submit_action.setEnabled(true);
                    UtilClass.savePreferences(ENTRYOUTLETUNIVERSALACTIVITY, "outlet_universal_loadstatus", "");
                    UtilClass.dismissProgressDialog();
                    // String.valueOf turns a missing message into the text "null".
                    String message = UtilClass.getPreferences(ENTRYOUTLETUNIVERSALACTIVITY, "message", null);
                    toastmessage(String.valueOf(message));
                }
            }

            @Override
            public void notifyError(String error) {
                // An error only closes the progress dialog; the form keeps its state so it can be
                // submitted again.
                UtilClass.dismissProgressDialog();
            }
        });
    }

    /**
     * Sends the four Base64 slots with the saved record id, with empty slots as "". Both callbacks
     * ignore the outcome, and the caller finishes the activity right after starting this request.
     */
    public void photouploadapirequest() {
        HashMap<String, String> params = new HashMap<>();
        params.put("comp_id", comp_id);
        params.put("emp_id", emp_id);
        params.put("sou_id", str_outletUnversal_id);
        params.put("photo_path1", encodedBase64Image_One);
        params.put("photo_path2", encodedBase64Image_Two);
        params.put("photo_path3", encodedBase64Image_Three);
        params.put("photo_path4", encodedBase64Image_Four);
        VolleyRequest.getInstance().outletUniversalPhotoUploadRequest(ENTRYOUTLETUNIVERSALACTIVITY, "browse", params, new InterfaceVolley<String>() {
            @Override
            public void notifyResponse(Object response) {
            }

            @Override
            public void notifyError(String error) {
            }
        });
    }

    /**
     * Empties the gallery and the zone and district lists so a repeated load does not duplicate
     * entries, then asks for one record. The progress dialog closes on success, empty answer and
     * error alike. A non-zero response is the record array; the five attribute sections and the
     * area and subcategory lists are then read back through UtilClass getters before
     * setPerportiesValues fills the screen.
     */
    public void outletUniversalviewapirequest() {
        gallery_img_array.clear();
        gallery_img_name_array.clear();
        gallery_img_vdate_array.clear();
        gallery_lat_array.clear();
        gallery_long_array.clear();
        gallery_img_outlet_array.clear();
        autotext_district_list_name.clear();
        autotext_district_list_id.clear();
        autotext_market_list_id.clear();
        autotext_market_list_name.clear();
        UtilClass.showProgressDialog(ENTRYOUTLETUNIVERSALACTIVITY);
        HashMap<String, String> params = new HashMap<>();
        params.put("key", "view");
        params.put("comp_id", comp_id);
        params.put("emp_id", emp_id);
        params.put("sou_id", selected_universal_id);
        VolleyRequest.getInstance().outletUniversalListAPICall(ENTRYOUTLETUNIVERSALACTIVITY, "view", params, new InterfaceVolley<String>() {
            @Override
            public void notifyResponse(Object response) {
                UtilClass.dismissProgressDialog();
                if (!response.equals(0)) {
                    // Only a non-zero response is cast; a 0 response leaves the form empty, with
                    // the progress dialog already closed.
                    OutletUniversalView = (AreaMasterModel.OutletUniversalView[]) response;
                    OutletUniversalViewPlacementStatus = UtilClass.getsave_outlet_placement_item(ENTRYOUTLETUNIVERSALACTIVITY);
                    OutletUniversalViewChiller = UtilClass.getsave_outlet_chiller_item(ENTRYOUTLETUNIVERSALACTIVITY);
                    OutletUniversalViewPotential = UtilClass.getsave_outlet_potrntial_item(ENTRYOUTLETUNIVERSALACTIVITY);
                    OutletUniversalViewBranding = UtilClass.getsave_outlet_branding_item(ENTRYOUTLETUNIVERSALACTIVITY);
                    OutletUniversalViewCompetitors = UtilClass.getsave_outlet_competitors_item(ENTRYOUTLETUNIVERSALACTIVITY);
                    AreaMasterList = UtilClass.getsave_area_master_item(ENTRYOUTLETUNIVERSALACTIVITY);
                    OutletSubCategoryList = UtilClass.getsave_subcategory_item(ENTRYOUTLETUNIVERSALACTIVITY);
                    setPerportiesValues();
                }
            }

            @Override
            public void notifyError(String error) {
                UtilClass.dismissProgressDialog();
            }
        });

    }

    /**
     * Only entries whose active indicator is "1" enter the lists; inactive or null ones are
     * skipped. Each label is "area [district]", so two areas of the same name in different
     * districts stay distinct. After the adapter is set, setareaSearchText restores the saved
     * choice.
     */
    public void setAreaMasterText() {
        for (int i = 0; i < AreaMasterList.length; i++) {
            if (AreaMasterList[i].getArea_master_active_ind() != null) {
                if (AreaMasterList[i].getArea_master_active_ind().equals("1")) {
                    autotext_area_list_id.add(AreaMasterList[i].getArea_master_unique_id());
                    autotext_area_list_name.add(AreaMasterList[i].getArea_master_area_name() + " [" + AreaMasterList[i].getArea_master_district_name() + "]");
                    autotext_market_list_name.add(AreaMasterList[i].getArea_master_zone_name());
                    autotext_market_list_id.add(AreaMasterList[i].getArea_master_zone_id());
                    autotext_district_list_id.add(AreaMasterList[i].getArea_master_district_id());
                    autotext_district_list_name.add(AreaMasterList[i].getArea_master_district_name());
                }
            }
        }
        // The adapter wraps the same list object, so later changes to autotext_area_list_name show
        // up in the dropdown.
        adapter_area = new ArrayAdapter<>(ENTRYOUTLETUNIVERSALACTIVITY, android.R.layout.simple_list_item_1, autotext_area_list_name);
        area_search_txt.setAdapter(adapter_area);
        setareaSearchText();
    }

    /**
     * Restores the saved area only when its id was saved. The district id is copied even when
     * null, while the zone and district names change only when their own id was saved; an
     * unchanged name stays "", leaving that side of the market line empty. setDefaultPerporties
     * also calls this before the preferences are read, so that call does nothing.
     */
    public void setareaSearchText() {
        if (str_selected_exitingareaId != null) {
            area_search_txt.setText(str_selected_exitingareaName);
            str_Area_Id = str_selected_exitingareaId;
            str_District_Id = str_selected_exitingdistrictId;
            if (str_selected_exitingmarketId != null) {
                str_Market_Id = str_selected_exitingmarketId;
                str_Market_Name = str_selected_exitingmarketName;
            }
            if (str_selected_exitingdistrictId != null) {
                str_District_Id = str_selected_exitingdistrictId;
                str_District_Name = str_selected_exitingdistrictName;
                area_search_txt.setText(str_selected_exitingareaName);
            }
            txt_market_name.setText(str_Market_Name + " > " + str_District_Name);
        }
    }

    /**
     * Adds active subcategories as "subcategory [category]" with the id at the same index, then
     * replaces the adapter. It appends without clearing, so each call adds every entry again
     * unless the caller cleared the lists first.
     */
    public void setSubCategoryText() {
        for (int i = 0; i < OutletSubCategoryList.length; i++) {
            if (OutletSubCategoryList[i].getSubcategoryActiveIndicator() != null) {
                if (OutletSubCategoryList[i].getSubcategoryActiveIndicator().equals("1")) {
                    autotext_subcategory_list_id.add(OutletSubCategoryList[i].getSubcategoryUniqueId());
                    autotext_subcategory_list_name.add(OutletSubCategoryList[i].getSubcategoryName() + " [" + OutletSubCategoryList[i].getCategoryName() + "]");
                }
            }
        }
        adapter_outletsubcategory = new ArrayAdapter<>(ENTRYOUTLETUNIVERSALACTIVITY, android.R.layout.simple_list_item_1, autotext_subcategory_list_name);
        outlet_subcategory_txt.setAdapter(adapter_outletsubcategory);
    }

    /**
     * Fills the whole form from the loaded record and its five attribute sections. Everything runs
     * inside one try, so an exception at any step stops the remaining steps and is only printed.
     * Every stored attribute row is also copied into the matching JSON array and name index, so a
     * later save resends the stored rows with their attribute_id and box taps update them in
     * place.
     */
    public void setPerportiesValues() {
        try {

            // Subcategory labels are loaded even in read-only mode, because the edit icon reopens
            // the field.
            if (AreaMasterList != null && OutletSubCategoryList != null) {
                setSubCategoryText();
            }
            if (OutletUniversalView != null) {
                // A missing or zero latitude hides the address block; both "0" and "0.0" count as
                // zero here.
                if (OutletUniversalView[0].getLatitude() == null || OutletUniversalView[0].getLatitude().equals("") ||
                        OutletUniversalView[0].getLatitude().equals("0.0") || OutletUniversalView[0].getLatitude().equals("0")) {
                    lyt_outlet_address_lyt.setVisibility(View.GONE);
                } else {
                    // Double.valueOf throws on text that is not a number, which ends the whole
                    // fill through the outer catch.
                    Double LATT = Double.valueOf(OutletUniversalView[0].getLatitude());
                    Double LONT = Double.valueOf(OutletUniversalView[0].getLongitude());
                    LatLng pospos = new LatLng(LATT, LONT);
                    // The helper returns "Location Not Found" or text split on ':', whose first
                    // part is kept for the watermark and whose second part is shown.
                    String getCompleteAddressString = UtilClass.getFullAddressUniversal(pospos, ENTRYOUTLETUNIVERSALACTIVITY);
                    if (!(getCompleteAddressString.equals("Location Not Found"))) {
                        String[] getaddress = getCompleteAddressString.split(":");
                        if (getaddress != null && getaddress.length > 0) {
                            lyt_outlet_address_lyt.setVisibility(View.VISIBLE);
                            // Str_address keeps the part before the first ':', which the watermark
                            // prints as its second line.
                            Str_address = getaddress[0];
                            txt_outletaddress.setText(getaddress[1]);
                        }
                    } else {
                        lyt_outlet_address_lyt.setVisibility(View.GONE);
                    }
                }


                if (OutletUniversalView[0].getOutletName() != null) {
                    etxt_outlet_name_txt.setText(OutletUniversalView[0].getOutletName());
                    Str_img_outlename = OutletUniversalView[0].getOutletName();
                }
                // The formatted date is kept both for display and for the share text and photo
                // watermark.
                if (OutletUniversalView[0].getOutletCreateDate() != null && !OutletUniversalView[0].getOutletCreateDate().equals("")) {
                    txt_create_datetime.setText(UtilClass.IsodateformaterFullDateTime(OutletUniversalView[0].getOutletCreateDate()));
                    Str_create_date = UtilClass.IsodateformaterFullDateTime(OutletUniversalView[0].getOutletCreateDate());

                }
                if (OutletUniversalView[0].getContactPerson() != null) {
                    etxt_contact_name_txt.setText(OutletUniversalView[0].getContactPerson());
                }
                if (OutletUniversalView[0].getContactNumber() != null) {
                    etxt_contact_mobile_txt.setText(OutletUniversalView[0].getContactNumber());

                }
                if (OutletUniversalView[0].getAreaPincode() != null) {
                    etxt_area_pincode_txt.setText(OutletUniversalView[0].getAreaPincode());

                }
                // The creator label "name [login id]" is set only when both parts are present;
                // otherwise it stays "".
                if (OutletUniversalView[0].getEmployeeName() != null && !OutletUniversalView[0].getEmployeeName().equals("")) {
                    if (OutletUniversalView[0].getEmployeeLoginId() != null) {
                        Str_employeeName = OutletUniversalView[0].getEmployeeName() + " [" + OutletUniversalView[0].getEmployeeLoginId() + "]";
                    }
                }

                // Sets only one box and the answer field; the GST number is filled only when the
                // indicator is "1".
                if (OutletUniversalView[0].getGstIndicator() != null) {
                    if (OutletUniversalView[0].getGstIndicator().equals("1")) {

                        if (OutletUniversalView[0].getGstNumber() != null) {
                            etxt_gst_no_txt.setText(OutletUniversalView[0].getGstNumber());

                        }
                        lyt_gst_no_lyt.setVisibility(View.VISIBLE);
                        check_gst_yes.setChecked(true);
                        str_GST_YesNo = "1";
                    } else {
                        lyt_gst_no_lyt.setVisibility(View.GONE);
                        check_gst_no.setChecked(true);
                        str_GST_YesNo = "0";
                    }
                }


                // The area field gets "area [district]", the same label format as the dropdown,
                // and the stored area id goes straight into str_Area_Id.
                if (OutletUniversalView[0].getAreaName() != null) {
                    if (OutletUniversalView[0].getAreaId() != null) {
                        area_search_txt.setText(OutletUniversalView[0].getAreaName() + " [" + OutletUniversalView[0].getDistrictName() + "]");
                        str_Area_Id = OutletUniversalView[0].getAreaId();

                    }
                }

                // All four of zone name, zone id, district name and district id must be present
                // before any of them is used.
                if (OutletUniversalView[0].getZoneName() != null) {
                    if (OutletUniversalView[0].getZoneId() != null) {
                        if (OutletUniversalView[0].getDistrictName() != null) {
                            if (OutletUniversalView[0].getDistrictId() != null) {
                                txt_market_name.setText(OutletUniversalView[0].getZoneName() + " > " + OutletUniversalView[0].getDistrictName());
                                str_Market_Id = OutletUniversalView[0].getZoneId();
                                str_District_Id = OutletUniversalView[0].getDistrictId();
                                Str_areaName = OutletUniversalView[0].getZoneName() + " > " + OutletUniversalView[0].getDistrictName() + " > " + OutletUniversalView[0].getAreaName();
                            }
                        }
                    }
                }

                // spiner set start
                if (OutletUniversalView[0].getEmployeeCount() != null && !OutletUniversalView[0].getEmployeeCount().equals("")) {
                    // Spinner positions come from indexOf on the fixed lists, so the stored text
                    // must equal an entry exactly, e.g. "2-4" selects position 2.
                    str_outlet_empcount = OutletUniversalView[0].getEmployeeCount();
                    int getPosition = array_outletemployeecount.indexOf(OutletUniversalView[0].getEmployeeCount());
                    spn_outlet_emp_count.setSelection(getPosition);
                }
                if (OutletUniversalView[0].getOutletSize() != null && !OutletUniversalView[0].getOutletSize().equals("")) {
                    str_outlet_size = OutletUniversalView[0].getOutletSize();
                    int getPosition2 = array_outletsize.indexOf(OutletUniversalView[0].getOutletSize());
                    spn_outlet_size.setSelection(getPosition2);
                }
                // The subcategory label gets the "[category]" suffix only when the category name
                // is present.
                if (OutletUniversalView[0].getSubCategoryId() != null && !OutletUniversalView[0].getSubCategoryName().equals("")) {
                    if (OutletUniversalView[0].getCategoryName() != null && !OutletUniversalView[0].getCategoryName().equals("")) {

                        outlet_subcategory_txt.setText(OutletUniversalView[0].getSubCategoryName() + " [" + OutletUniversalView[0].getCategoryName() + "]");
                    } else {
                        outlet_subcategory_txt.setText(OutletUniversalView[0].getSubCategoryName());

                    }
                    str_OutletSubCategoryId = OutletUniversalView[0].getSubCategoryId();
                }
                // spiner set end
                // >>>>>>>>> Outlet Images <<<<<<<<<<<<<

                if (OutletUniversalView[0].getPhotoOne() != null && !OutletUniversalView[0].getPhotoOne().equals("")) {
                    // A single space counts as no photo. Each present photo blanks its slot, shows
                    // a progress bar, appends one entry to each gallery list and starts a download
                    // tagged with its slot number.
                    if (!OutletUniversalView[0].getPhotoOne().equals(" ")) {

                        img_shopphoto_one.setImageDrawable(null);
                        progressBar_one.setVisibility(View.VISIBLE);

                        gallery_img_array.add(OutletUniversalView[0].getPhotoOne());
                        // This creator label has no space before the bracket, and a null part
                        // shows as "null".
                        gallery_img_name_array.add(OutletUniversalView[0].getEmployeeName() + "[" + OutletUniversalView[0].getEmployeeLoginId() + "]");
                        gallery_lat_array.add(OutletUniversalView[0].getLatitude());
                        gallery_long_array.add(OutletUniversalView[0].getLongitude());
                        gallery_img_outlet_array.add(OutletUniversalView[0].getOutletName());
                        if (OutletUniversalView[0].getOutletCreateDate() != null && !OutletUniversalView[0].getOutletCreateDate().equals("")) {
                            gallery_img_vdate_array.add(UtilClass.IsodateformaterFullDateTime(OutletUniversalView[0].getOutletCreateDate()));
                        } else {
                            gallery_img_vdate_array.add("");
                        }
                        // The task reads Str_img_outlename, Str_create_date, Str_address,
                        // Str_areaName and Str_employeeName for the watermark; all five are set
                        // above, before any task starts.
                        new DownloadImageTask("1").execute(OutletUniversalView[0].getPhotoOne());


                    }
                }
                if (OutletUniversalView[0].getPhotoTwo() != null && !OutletUniversalView[0].getPhotoTwo().equals("")) {
                    if (!OutletUniversalView[0].getPhotoTwo().equals(" ")) {

                        img_shopphoto_two.setImageDrawable(null);
                        progressBar_two.setVisibility(View.VISIBLE);

                        gallery_img_array.add(OutletUniversalView[0].getPhotoTwo());
                        gallery_img_name_array.add(OutletUniversalView[0].getEmployeeName() + "[" + OutletUniversalView[0].getEmployeeLoginId() + "]");
                        gallery_lat_array.add(OutletUniversalView[0].getLatitude());
                        gallery_long_array.add(OutletUniversalView[0].getLongitude());
                        gallery_img_outlet_array.add(OutletUniversalView[0].getOutletName());
                        if (OutletUniversalView[0].getOutletCreateDate() != null && !OutletUniversalView[0].getOutletCreateDate().equals("")) {
                            gallery_img_vdate_array.add(UtilClass.IsodateformaterFullDateTime(OutletUniversalView[0].getOutletCreateDate()));
                        } else {
                            gallery_img_vdate_array.add("");
                        }
                        new DownloadImageTask("2").execute(OutletUniversalView[0].getPhotoTwo());


                    }
                }
                if (OutletUniversalView[0].getPhotoThree() != null && !OutletUniversalView[0].getPhotoThree().equals("")) {
                    if (!OutletUniversalView[0].getPhotoThree().equals(" ")) {

                        img_shopphoto_three.setImageDrawable(null);
                        progressBar_three.setVisibility(View.VISIBLE);

                        gallery_img_array.add(OutletUniversalView[0].getPhotoThree());
                        gallery_img_name_array.add(OutletUniversalView[0].getEmployeeName() + "[" + OutletUniversalView[0].getEmployeeLoginId() + "]");
                        gallery_lat_array.add(OutletUniversalView[0].getLatitude());
                        gallery_long_array.add(OutletUniversalView[0].getLongitude());
                        gallery_img_outlet_array.add(OutletUniversalView[0].getOutletName());
                        if (OutletUniversalView[0].getOutletCreateDate() != null && !OutletUniversalView[0].getOutletCreateDate().equals("")) {
                            gallery_img_vdate_array.add(UtilClass.IsodateformaterFullDateTime(OutletUniversalView[0].getOutletCreateDate()));
                        } else {
                            gallery_img_vdate_array.add("");
                        }

                        new DownloadImageTask("3").execute(OutletUniversalView[0].getPhotoThree());


                    }
                }
                if (OutletUniversalView[0].getPhotoFour() != null && !OutletUniversalView[0].getPhotoFour().equals("")) {
                    if (!OutletUniversalView[0].getPhotoFour().equals(" ")) {

                        img_shopphoto_four.setImageDrawable(null);
                        progressBar_one.setVisibility(View.VISIBLE);

                        gallery_img_array.add(OutletUniversalView[0].getPhotoFour());
                        gallery_img_name_array.add(OutletUniversalView[0].getEmployeeName() + "[" + OutletUniversalView[0].getEmployeeLoginId() + "]");
                        gallery_lat_array.add(OutletUniversalView[0].getLatitude());
                        gallery_long_array.add(OutletUniversalView[0].getLongitude());
                        gallery_img_outlet_array.add(OutletUniversalView[0].getOutletName());
                        if (OutletUniversalView[0].getOutletCreateDate() != null && !OutletUniversalView[0].getOutletCreateDate().equals("")) {
                            gallery_img_vdate_array.add(UtilClass.IsodateformaterFullDateTime(OutletUniversalView[0].getOutletCreateDate()));
                        } else {
                            gallery_img_vdate_array.add("");
                        }

                        new DownloadImageTask("4").execute(OutletUniversalView[0].getPhotoFour());


                    }

                }
                // >>>>>>>>> Outlet Image array model add <<<<<<<<<<<<<
                if (gallery_img_array.size() > 0) {
                    // The gallery lists were appended in step, so index i across all six describes
                    // the same photo.
                    for (int i = 0; i < gallery_img_array.size(); i++) {
                        ImageModel outletmsgimageModel = new ImageModel();
                        outletmsgimageModel.setName(gallery_img_outlet_array.get(i));
                        // Each ImageModel takes its URL, date, coordinates and creator from the
                        // same index of the gallery lists, so data keeps slot order.
                        outletmsgimageModel.setUrl(gallery_img_array.get(i));
                        outletmsgimageModel.setDatetime(gallery_img_vdate_array.get(i));
                        outletmsgimageModel.setAddress_lat(gallery_lat_array.get(i));
                        outletmsgimageModel.setAddress_long(gallery_long_array.get(i));
                        outletmsgimageModel.setDistr_name(gallery_img_name_array.get(i));
                        data.add(outletmsgimageModel);
                    }
                }

            }

            //2.-------------- Chiller list and Branding list start------------------
            if (OutletUniversalViewChiller != null) {
                // Chiller rows: each is appended with its attribute_id to mmdChiller_json and its
                // name to the index. A "Normal" or "Frozen" row with indicator "1" checks yes,
                // shows the size layout and selects its capacity; any other indicator checks no.
                // Rows with other names go into the JSON but set no box.
                for (int i = 0; i < OutletUniversalViewChiller.length; i++) {

                    JSONObject jsonOBJdata2 = new JSONObject();

                    try {
                        jsonOBJdata2.put("attribute_id", OutletUniversalViewChiller[i].getAttributeId());
                        jsonOBJdata2.put("attribute_name", OutletUniversalViewChiller[i].getAttributeName());
                        jsonOBJdata2.put("attribute_ind", OutletUniversalViewChiller[i].getAttributeIndicator());
                        jsonOBJdata2.put("attribute_capacity", OutletUniversalViewChiller[i].getAttributeCapacity());
                        mmdChiller_json.put(jsonOBJdata2);

                        // Chiller names go into array_mmdChillerlName, the membership index used
                        // by setMMDChiller_json.
                        array_mmdChillerlName.add(OutletUniversalViewChiller[i].getAttributeName());
                        //===========check=============
                        if (OutletUniversalViewChiller[i].getAttributeName() != null && OutletUniversalViewChiller[i].getAttributeIndicator() != null) {
                            if (OutletUniversalViewChiller[i].getAttributeName().equals("Normal")) {
                                if (OutletUniversalViewChiller[i].getAttributeIndicator().equals("1")) {
                                    check_normel_chiller_yes.setChecked(true);
                                    Str_Check_Normel_Chiller_YesNo = "1";
                                    lyt_normal_chiller_size.setVisibility(View.VISIBLE);
                                    if (OutletUniversalViewChiller[i].getAttributeCapacity() != null && !OutletUniversalViewChiller[i].getAttributeCapacity().equals("")) {
                                        str_Normel_Chiller_Capcity = OutletUniversalViewChiller[i].getAttributeCapacity();
                                        // The stored capacity must match a spinner label exactly,
                                        // including the " L" suffix, for indexOf to find it.
                                        int getPosition2 = chillerbrand_capacity.indexOf(OutletUniversalViewChiller[i].getAttributeCapacity());
                                        spn_normal_chiller_size.setSelection(getPosition2);
                                    }
                                } else {
                                    check_normel_chiller_no.setChecked(true);
                                    Str_Check_Normel_Chiller_YesNo = "0";
                                    lyt_normal_chiller_size.setVisibility(View.GONE);
                                }

                            } else if (OutletUniversalViewChiller[i].getAttributeName().equals("Frozen")) {
                                if (OutletUniversalViewChiller[i].getAttributeIndicator().equals("1")) {
                                    check_frozen_chiller_yes.setChecked(true);
                                    Str_Check_Frozen_Chiller_YesNo = "1";
                                    lyt_frozen_size.setVisibility(View.VISIBLE);
                                    if (OutletUniversalViewChiller[i].getAttributeCapacity() != null && !OutletUniversalViewChiller[i].getAttributeCapacity().equals("")) {

                                        str_Frozen_Chiller_Capcity = OutletUniversalViewChiller[i].getAttributeCapacity();
                                        int getPosition2 = chillerbrand_capacity.indexOf(OutletUniversalViewChiller[i].getAttributeCapacity());
                                        spn_frozen_chiller_size.setSelection(getPosition2);
                                    }
                                } else {
                                    check_frozen_chiller_no.setChecked(true);
                                    Str_Check_Frozen_Chiller_YesNo = "0";
                                    lyt_frozen_size.setVisibility(View.GONE);
                                }

                            }

                        }
                        //===========check=============
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }

            }
            if (OutletUniversalViewPlacementStatus != null) {
                // Placement rows set the five own-product answers the same way; only "1" means
                // yes, any other indicator means no, and each row keeps its attribute_id.
                for (int i = 0; i < OutletUniversalViewPlacementStatus.length; i++) {

                    JSONObject jsonOBJdata2 = new JSONObject();

                    try {
                        jsonOBJdata2.put("attribute_id", OutletUniversalViewPlacementStatus[i].getAttributeId());
                        jsonOBJdata2.put("attribute_name", OutletUniversalViewPlacementStatus[i].getAttributeName());
                        jsonOBJdata2.put("attribute_ind", OutletUniversalViewPlacementStatus[i].getAttributeIndicator());
                        // Placement rows carry no capacity key, like the rows setMMDProduct_Json
                        // creates.
                        mmdProduct_json.put(jsonOBJdata2);

                        array_mmdProductName.add(OutletUniversalViewPlacementStatus[i].getAttributeName());

                        //===========check=============

                        if (OutletUniversalViewPlacementStatus[i].getAttributeName() != null && OutletUniversalViewPlacementStatus[i].getAttributeIndicator() != null) {

                            if (OutletUniversalViewPlacementStatus[i].getAttributeName().equals("Fresh")) {
                                if (OutletUniversalViewPlacementStatus[i].getAttributeIndicator().equals("1")) {
                                    Str_Check_Fresh_YesNo = "1";
                                    check_fresh_yes.setChecked(true);
                                } else {
                                    check_fresh_no.setChecked(true);
                                    Str_Check_Fresh_YesNo = "0";
                                }


                            } else if (OutletUniversalViewPlacementStatus[i].getAttributeName().equals("Frozen")) {
                                if (OutletUniversalViewPlacementStatus[i].getAttributeIndicator().equals("1")) {
                                    Str_Check_Frozen_YesNo = "1";
                                    check_frozen_yes.setChecked(true);
                                } else {
                                    Str_Check_Frozen_YesNo = "0";
                                    check_frozen_no.setChecked(true);
                                }

                            } else if (OutletUniversalViewPlacementStatus[i].getAttributeName().equals("Ambient")) {
                                if (OutletUniversalViewPlacementStatus[i].getAttributeIndicator().equals("1")) {
                                    Str_Check_Ambient_YesNo = "1";
                                    check_ambient_yes.setChecked(true);
                                } else {
                                    Str_Check_Ambient_YesNo = "0";
                                    check_ambient_no.setChecked(true);
                                }

                            } else if (OutletUniversalViewPlacementStatus[i].getAttributeName().equals("Beverages")) {
                                if (OutletUniversalViewPlacementStatus[i].getAttributeIndicator().equals("1")) {
                                    Str_Check_Beverages_YesNo = "1";
                                    check_beverages_yes.setChecked(true);
                                } else {
                                    Str_Check_Beverages_YesNo = "0";
                                    check_beverages_no.setChecked(true);
                                }

                            } else if (OutletUniversalViewPlacementStatus[i].getAttributeName().equals("Daily Needs")) {
                                if (OutletUniversalViewPlacementStatus[i].getAttributeIndicator().equals("1")) {
                                    Str_Check_DailyNeeds_YesNo = "1";
                                    check_dailyneed_yes.setChecked(true);
                                } else {
                                    Str_Check_DailyNeeds_YesNo = "0";
                                    check_dailyneed_no.setChecked(true);

                                }
                            }
                        }
                        //===========check=============
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }

            }
            if (OutletUniversalViewPotential != null) {
                // Potential rows use the four long question names compared exactly; a stored name
                // that differs by one character leaves its answer "", and Validate will then ask
                // for it.
                for (int i = 0; i < OutletUniversalViewPotential.length; i++) {

                    JSONObject jsonOBJdata2 = new JSONObject();

                    try {
                        jsonOBJdata2.put("attribute_id", OutletUniversalViewPotential[i].getAttributeId());
                        jsonOBJdata2.put("attribute_name", OutletUniversalViewPotential[i].getAttributeName());
                        jsonOBJdata2.put("attribute_ind", OutletUniversalViewPotential[i].getAttributeIndicator());
                        outletPotential_json.put(jsonOBJdata2);

                        array_outletPotentialName.add(OutletUniversalViewPotential[i].getAttributeName());
                        //===========check=============

                        if (OutletUniversalViewPotential[i].getAttributeName() != null && OutletUniversalViewPotential[i].getAttributeIndicator() != null) {
                            if (OutletUniversalViewPotential[i].getAttributeName().equals("Nearest MMD product availabity ( in distance)")) {
                                if (OutletUniversalViewPotential[i].getAttributeIndicator().equals("1")) {
                                    Str_Check_NearMMD_Product_YesNo = "1";
                                    check_nearest_product_yes.setChecked(true);
                                } else {
                                    check_nearest_product_no.setChecked(true);
                                    Str_Check_NearMMD_Product_YesNo = "0";
                                }


                            } else if (OutletUniversalViewPotential[i].getAttributeName().equals("Any competition Parlours / Exclusive outlets available near by")) {
                                if (OutletUniversalViewPotential[i].getAttributeIndicator().equals("1")) {
                                    Str_Check_Competition_YesNo = "1";
                                    check_competition_yes.setChecked(true);
                                } else {
                                    Str_Check_Competition_YesNo = "0";
                                    check_competition_no.setChecked(true);
                                }

                            } else if (OutletUniversalViewPotential[i].getAttributeName().equals("Entry to Main Residential Packet")) {
                                if (OutletUniversalViewPotential[i].getAttributeIndicator().equals("1")) {
                                    Str_Check_Main_Residentia_YesNo = "1";
                                    check_entry_main_residentia_yes.setChecked(true);
                                } else {
                                    Str_Check_Main_Residentia_YesNo = "0";
                                    check_entry_main_residentia_no.setChecked(true);
                                }

                            } else if (OutletUniversalViewPotential[i].getAttributeName().equals("High walkin FNV Store")) {
                                if (OutletUniversalViewPotential[i].getAttributeIndicator().equals("1")) {
                                    Str_Check_High_Wakin_YesNo = "1";
                                    check_high_wakin_yes.setChecked(true);
                                } else {
                                    Str_Check_High_Wakin_YesNo = "0";
                                    check_high_wakin_no.setChecked(true);

                                }
                            }

                        }
                        //===========check=============
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }

            }
            // Branding rows are written to brandingProduct_json and their names appended to
            // array_brandingProductName. The names are matched exactly,
            // as the other sections do.
            if (OutletUniversalViewBranding != null) {
                for (int i = 0; i < OutletUniversalViewBranding.length; i++) {

                    JSONObject jsonOBJdata2 = new JSONObject();

                    try {
                        jsonOBJdata2.put("attribute_id", OutletUniversalViewBranding[i].getAttributeId());
                        jsonOBJdata2.put("attribute_name", OutletUniversalViewBranding[i].getAttributeName());
                        jsonOBJdata2.put("attribute_ind", OutletUniversalViewBranding[i].getAttributeIndicator());
                        brandingProduct_json.put(jsonOBJdata2);

                        array_brandingProductName.add(OutletUniversalViewBranding[i].getAttributeName());
                        //===========check=============
                        if (OutletUniversalViewBranding[i].getAttributeName() != null && OutletUniversalViewBranding[i].getAttributeIndicator() != null) {
                            if (OutletUniversalViewBranding[i].getAttributeName().equals("Visibility Name Board")) {
                                if (OutletUniversalViewBranding[i].getAttributeIndicator().equals("1")) {
                                    Str_Check_High_Visibility_Nameboard_YesNo = "1";
                                    check_high_visibility_nameboard_yes.setChecked(true);

                                } else {
                                    Str_Check_High_Visibility_Nameboard_YesNo = "0";
                                    check_high_visibility_nameboard_no.setChecked(true);
                                }


                            } else if (OutletUniversalViewBranding[i].getAttributeName().equals("Glass Branding")) {
                                if (OutletUniversalViewBranding[i].getAttributeIndicator().equals("1")) {
                                    Str_Check_Glass_Branding_YesNo = "1";
                                    check_glass_branding_yes.setChecked(true);
                                } else {
                                    Str_Check_Glass_Branding_YesNo = "0";
                                    check_glass_branding_no.setChecked(true);
                                }

                            } else if (OutletUniversalViewBranding[i].getAttributeName().equals("POP Pasted")) {
                                if (OutletUniversalViewBranding[i].getAttributeIndicator().equals("1")) {
                                    Str_Check_Pop_YesNo = "1";
                                    check_pop_yes.setChecked(true);
                                } else {
                                    Str_Check_Pop_YesNo = "0";
                                    check_pop_no.setChecked(true);
                                }


                            } else if (OutletUniversalViewBranding[i].getAttributeName().equals("Standee Board")) {
                                if (OutletUniversalViewBranding[i].getAttributeIndicator().equals("1")) {
                                    Str_Check_Standy_Board_YesNo = "1";
                                    check_standy_board_yes.setChecked(true);
                                } else {
                                    Str_Check_Standy_Board_YesNo = "0";
                                    check_standy_board_no.setChecked(true);
                                }

                            } else if (OutletUniversalViewBranding[i].getAttributeName().equals("In Shop Board")) {
                                if (OutletUniversalViewBranding[i].getAttributeIndicator().equals("1")) {
                                    Str_Check_Shop_Branding_YesNo = "1";
                                    check_in_shop_branding_yes.setChecked(true);
                                } else {
                                    Str_Check_Shop_Branding_YesNo = "0";
                                    check_in_shop_branding_no.setChecked(true);
                                }

                            }
                        }
                        //===========check=============
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }
            }
            if (OutletUniversalViewCompetitors != null) {
                // Competitor rows are copied without attribute_capacity, while rows created by
                // setCompetitorsProduct_Json carry it as "", so a saved array can mix both shapes.
                for (int i = 0; i < OutletUniversalViewCompetitors.length; i++) {

                    JSONObject jsonOBJdata2 = new JSONObject();

                    try {
                        jsonOBJdata2.put("attribute_id", OutletUniversalViewCompetitors[i].getAttributeId());
                        jsonOBJdata2.put("attribute_name", OutletUniversalViewCompetitors[i].getAttributeName());
                        jsonOBJdata2.put("attribute_ind", OutletUniversalViewCompetitors[i].getAttributeIndicator());
                        competitorProduct_json.put(jsonOBJdata2);

                        array_competitorProductName.add(OutletUniversalViewCompetitors[i].getAttributeName());
                        //===========check=============
                        if (OutletUniversalViewCompetitors[i].getAttributeName() != null && OutletUniversalViewCompetitors[i].getAttributeIndicator() != null) {

                            if (OutletUniversalViewCompetitors[i].getAttributeName().equals("Fresh")) {
                                if (OutletUniversalViewCompetitors[i].getAttributeIndicator().equals("1")) {
                                    Str_Check_Competitors_Fresh_YesNo = "1";
                                    check_competitors_fresh_yes.setChecked(true);
                                } else {
                                    Str_Check_Competitors_Fresh_YesNo = "0";
                                    check_competitors_fresh_no.setChecked(true);
                                }


                            } else if (OutletUniversalViewCompetitors[i].getAttributeName().equals("Frozen")) {
                                if (OutletUniversalViewCompetitors[i].getAttributeIndicator().equals("1")) {
                                    Str_Check_Competitors_Frozen_YesNo = "1";
                                    check_competitors_frozen_yes.setChecked(true);
                                } else {
                                    Str_Check_Competitors_Frozen_YesNo = "0";
                                    check_competitors_frozen_no.setChecked(true);
                                }

                            } else if (OutletUniversalViewCompetitors[i].getAttributeName().equals("Ambient")) {
                                if (OutletUniversalViewCompetitors[i].getAttributeIndicator().equals("1")) {
                                    Str_Check_Competitors_Ambient_YesNo = "1";
                                    check_competitors_ambient_yes.setChecked(true);
                                } else {
                                    Str_Check_Competitors_Ambient_YesNo = "0";
                                    check_competitors_ambient_no.setChecked(true);
                                }

                            } else if (OutletUniversalViewCompetitors[i].getAttributeName().equals("Beverages")) {
                                if (OutletUniversalViewCompetitors[i].getAttributeIndicator().equals("1")) {
                                    Str_Check_Competitors_Beverages_YesNo = "1";
                                    check_competitors_beverages_yes.setChecked(true);

                                } else {
                                    Str_Check_Competitors_Beverages_YesNo = "0";
                                    check_competitors_beverages_no.setChecked(true);

                                }


                            } else if (OutletUniversalViewCompetitors[i].getAttributeName().equals("Daily Needs")) {
                                if (OutletUniversalViewCompetitors[i].getAttributeIndicator().equals("1")) {
                                    Str_Check_Competitors_DailyNeeds_YesNo = "1";
                                    check_competitors_dailyneed_yes.setChecked(true);
                                } else {
                                    Str_Check_Competitors_DailyNeeds_YesNo = "0";
                                    check_competitors_dailyneed_no.setChecked(true);

                                }

                            } else if (OutletUniversalViewCompetitors[i].getAttributeName().equals("Ice Cream")) {
                                if (OutletUniversalViewCompetitors[i].getAttributeIndicator().equals("1")) {
                                    Str_Check_Competitors_Icecream_YesNo = "1";
                                    check_competitors_icecream_yes.setChecked(true);
                                } else {
                                    Str_Check_Competitors_Icecream_YesNo = "0";
                                    check_competitors_icecream_no.setChecked(true);

                                }

                            }
                        }
                        //===========check=============
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }

            }
            //2.-------------- Chiller list and Branding list end---------------------
        } catch (Exception ew) {
            // Any failure above is only printed; fields after the failing step keep their
            // defaults.
            System.out.println("Error " + ew.getMessage());
        }
    }

    // Waits until all pending photo tasks are done, checking again every 250 ms.
    private void PostVisitCreation() {
        // printPhotoTaskCount is the only condition: while it is above zero the method schedules
        // itself again, and at zero it shows the success toast, closes the progress dialog, starts
        // the photo upload and finishes.
        if(printPhotoTaskCount>0)
        {
            try {
                // Each round creates a new Handler bound to the calling thread's looper.
                Handler handler = new Handler();
                handler.postDelayed(this::PostVisitCreation, 250);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        else {
            toastmessage("Outlet Universal Added Successfully");
            UtilClass.dismissProgressDialog();
            photouploadapirequest();
            finish();
        }
    }



    // Draws the given texts onto a copy of the bitmap and saves it to the media store.
    public Uri getURLBitmapUri(Bitmap bitmap, String str_line_one, String str_line_three, String str_line_two, String str_corner_lower, String str_corner_upper, Context inContext) {
        // Draws on a mutable ARGB_8888 copy, because Canvas can draw only into a mutable bitmap,
        // and the five canvases all wrap that one copy. DownloadImageTask passes the outlet name,
        // create date, address, area path and creator, which land in line one, line three, line
        // two, the lower corner and the upper corner in that order.
        Bitmap bitmap_new = Bitmap.createBitmap(bitmap);
        Bitmap bitmap_new_one = bitmap_new.copy(Bitmap.Config.ARGB_8888, true);
        int img_width = bitmap_new_one.getWidth();
        int img_height = bitmap_new_one.getHeight();


        // Worked sizes: a width of exactly 640 gives 17 whatever the height; otherwise a height
        // above 1000 gives 70, e.g. a 1080 by 1440 photo; anything else gives 22. Only 70 switches
        // to the large layout below.
        int fontsizeSuperLarge = 22;
        if(img_width == 640){
            fontsizeSuperLarge = 17;
        }
        else if(img_height > 1000){
            fontsizeSuperLarge = 70;
        }

        Canvas canvas_logo = new Canvas(bitmap_new_one);
        Paint paint_logo = new Paint();
        paint_logo.setColor(Color.WHITE);
        paint_logo.setTextSize(fontsizeSuperLarge);
        paint_logo.setTextAlign(Paint.Align.LEFT);

        Canvas canvas_two = new Canvas(bitmap_new_one);
        Paint paint_two = new Paint();
        paint_two.setColor(Color.WHITE);
        paint_two.setTextSize(fontsizeSuperLarge);
        paint_two.setTextAlign(Paint.Align.LEFT);

        Canvas canvas_three = new Canvas(bitmap_new_one);
        Paint paint_three = new Paint();
        paint_three.setColor(Color.WHITE);
        paint_three.setTextSize(fontsizeSuperLarge);
        paint_three.setTextAlign(Paint.Align.LEFT);

        Paint paint_four = new Paint();
        paint_four.setTextSize(fontsizeSuperLarge);
        paint_four.setColor(Color.WHITE);
        paint_four.setStyle(Paint.Style.FILL);
        Rect rect_upper = new Rect();
        // The corner texts are right-aligned by hand: the measured width plus 10 pixels is
        // subtracted from the image width to get the start x. Example: a 200-pixel text on a
        // 1080-wide image starts at x 870. A null corner text throws here, which the caller's
        // catch absorbs.
        paint_four.getTextBounds(str_corner_upper, 0, str_corner_upper.length(), rect_upper);
        float textWidth_upper = rect_upper.width();
        textWidth_upper = textWidth_upper + 10;


        Canvas canvas_five = new Canvas(bitmap_new_one);
        Paint paint_five = new Paint();
        paint_five.setColor(Color.WHITE);
        paint_five.setTextSize(fontsizeSuperLarge);
        paint_five.setTextAlign(Paint.Align.LEFT);


        Paint paint_six = new Paint();
        paint_six.setTextSize(fontsizeSuperLarge);
        paint_six.setColor(Color.WHITE);
        paint_six.setStyle(Paint.Style.FILL);
        Rect rect_lower = new Rect();
        paint_six.getTextBounds(str_corner_lower, 0, str_corner_lower.length(), rect_lower);
        float textWidth_lower = rect_lower.width();
        textWidth_lower = textWidth_lower + 10;


        Canvas canvas_seven = new Canvas(bitmap_new_one);
        Paint paint_seven = new Paint();
        paint_seven.setColor(Color.WHITE);
        paint_seven.setTextSize(fontsizeSuperLarge);
        paint_seven.setTextAlign(Paint.Align.LEFT);






        // With size 70 the three lines start at x 50 with baselines at y 130, 250 and 370, and the
        // corner texts sit 200 and 100 pixels above the bottom; with 17 or 22 the lines start at x
        // 10, y 20, 45 and 70, and the corners 45 and 20 above the bottom.
        if(fontsizeSuperLarge == 70){
            canvas_logo.drawText(str_line_one, 50, 130, paint_logo);
            canvas_two.drawText(str_line_two, 50, 250, paint_two);
            canvas_three.drawText(str_line_three, 50, 370, paint_three);
            canvas_five.drawText(str_corner_upper, (float) img_width -textWidth_upper,(float)img_height-200, paint_five);
            canvas_seven.drawText(str_corner_lower, (float) img_width -textWidth_lower,(float)img_height-100, paint_seven);
        }
        else{
            canvas_logo.drawText(str_line_one, 10, 20, paint_logo);
            canvas_two.drawText(str_line_two, 10, 45, paint_two);
            canvas_three.drawText(str_line_three, 10, 70, paint_three);
            canvas_five.drawText(str_corner_upper, (float) img_width -textWidth_upper,(float)img_height-45, paint_five);
            canvas_seven.drawText(str_corner_lower, (float) img_width -textWidth_lower,(float)img_height-20, paint_seven);
        }
        // The display name uses a random number from 0 to 4999, with no check for an existing
        // name.
        String st = "OutletUniversal"+ "-" + generator_image.nextInt(5000) + ".jpg";

        // insertImage stores the bitmap as a new image in the shared media store under this name
        // and returns its content URI as a string, which is parsed for sharing.
        String uriPath = MediaStore.Images.Media.insertImage(inContext.getContentResolver(), bitmap_new_one, st, null);

        return Uri.parse(uriPath);
    }

    /**
     * Accepts 10 to 13 characters and rejects only strings made entirely of letters. Example:
     * "9876543210" and "+919876543210" pass; "98765-4321" passes too, since one non-letter defeats
     * the letters-only pattern; "abcdefghij" fails.
     */
    private boolean isValidMobile(String mobile) {
        return !Pattern.matches("[a-zA-Z]+", mobile) && mobile.length() >= 10 && mobile.length() <= 13;
    }

    /**
     * Puts the screen into its empty state: hides the conditional layouts, sets every answer and
     * id string to "", loads the user ids and chiller capacities from stored login data and fills
     * the two fixed spinner lists. It runs once from onCreate; the spinner lists are appended
     * without clearing, so a second call would repeat their entries.
     */
    public void setDefaultPerporties(){


        lyt_gst_no_lyt.setVisibility(View.GONE);
        lyt_normal_chiller_size.setVisibility(View.GONE);
        lyt_frozen_size.setVisibility(View.GONE);
        img_edit_view.setVisibility(View.INVISIBLE);



        Str_Check_Fresh_YesNo="";
        Str_Check_Frozen_YesNo="";
        Str_Check_Ambient_YesNo="";
        Str_Check_Beverages_YesNo="";
        Str_Check_DailyNeeds_YesNo="";
        Str_Check_Competitors_Fresh_YesNo="";
        Str_Check_Competitors_Frozen_YesNo="";
        Str_Check_Competitors_Ambient_YesNo="";
        Str_Check_Competitors_Beverages_YesNo="";
        Str_Check_Competitors_DailyNeeds_YesNo="";
        Str_Check_Competitors_Icecream_YesNo="";
        Str_Check_Normel_Chiller_YesNo="";
        Str_Check_Frozen_Chiller_YesNo="";
        Str_Check_NearMMD_Product_YesNo="";
        Str_Check_Competition_YesNo="";
        Str_Check_High_Wakin_YesNo="";
        Str_Check_Main_Residentia_YesNo="";
        Str_Check_Pop_YesNo="";
        Str_Check_Standy_Board_YesNo="";
        Str_Check_Glass_Branding_YesNo="";
        Str_Check_High_Visibility_Nameboard_YesNo="";
        Str_Check_Shop_Branding_YesNo="";


        accuracy_lat="";
        accuracy_long="";
        str_Market_Id="";
        str_Market_Name="";
        str_District_Id="";
        str_District_Name="";
        str_Taluk_Id="";
        str_Taluk_Name="";
        str_Area_Id="";
        str_Area_Name="";
        str_Area_Type="";
        str_OutletSubCategoryId="";


        str_Normel_Chiller_Capcity="";
        str_Frozen_Chiller_Capcity="";
        Str_Check_GST_YesNo="";
        str_selectimage="";
        str_Cameraview="";
         photoPath="";
         encodedBase64Image_One="";
         encodedBase64Image_Two="";
         encodedBase64Image_Three="";
         encodedBase64Image_Four="";

        str_outlet_size="";
        str_outlet_empcount="";
        str_GST_YesNo="";
        selected_universal_id="";
        str_key="";
        selected_create_emp_id="";
        str_auto_search_view="";
        Str_updatevalues="";
        Str_address="";
        Str_areaName="";
        Str_employeeName="";
        Str_create_date="";
        Str_img_outlename="";




        // Missing user data leaves user_id, emp_id, comp_id and the two names null rather than "".
        user_details= UtilClass.get_user_Details(ENTRYOUTLETUNIVERSALACTIVITY);
        if(user_details!=null) {
            user_id=user_details[0].getUser_id();
            emp_id=user_details[0].getEmp_uniqu_id();
            comp_id=user_details[0].getCompny_id();
            emp_name=user_details[0].getComp_user_name();
            emp_login_id=user_details[0].getUser_log_id();
        }

        LoginChillerBrandCapacity= UtilClass.getsave_login_outletuniverse_chiller(ENTRYOUTLETUNIVERSALACTIVITY);

        // Without stored capacities the list stays empty and no adapter is attached, so both
        // chiller spinners have nothing to select.
        chillerbrand_capacity.clear();
        if (LoginChillerBrandCapacity != null) {
            chillerbrand_capacity.add("---Select Capacity---");
            for (int i = 0; i < LoginChillerBrandCapacity.length; i++) {
                chillerbrand_capacity.add(LoginChillerBrandCapacity[i].getChillerCapacity()+" L");
            }
            adapter_normalChiller = new ArrayAdapter<String>(ENTRYOUTLETUNIVERSALACTIVITY, android.R.layout.simple_spinner_item, chillerbrand_capacity);
            adapter_normalChiller.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spn_normal_chiller_size.setAdapter(adapter_normalChiller);

            adapter_forzenChiller = new ArrayAdapter<String>(ENTRYOUTLETUNIVERSALACTIVITY, android.R.layout.simple_spinner_item, chillerbrand_capacity);
            adapter_forzenChiller.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spn_frozen_chiller_size.setAdapter(adapter_forzenChiller);
        }


        array_outletemployeecount.add("--Select Employee Count--");
        array_outletemployeecount.add("1");
        array_outletemployeecount.add("2-4");
        array_outletemployeecount.add("5-7");
        array_outletemployeecount.add("8-10");
        array_outletemployeecount.add("More than 10");


        array_outletsize.add("--Select Outlet Size--");
        array_outletsize.add("Very Small");
        array_outletsize.add("Small");
        array_outletsize.add("Medium");
        array_outletsize.add("Large");
        array_outletsize.add("Very Large");

        // The saved area has not been read from preferences yet, so this call has no effect; the
        // add path reads the preferences later, and areaTypeApiRequest's callback restores the
        // area.
        setareaSearchText();

    }


    /**
     * Shows msg in a long toast using the custom toastmsg_actvity layout, inflated against the
     * view with id toast_layout_root when the current layout contains one.
     */
    public void toastmessage(String msg){
        LayoutInflater inflater = getLayoutInflater();

        View view = inflater.inflate(R.layout.toastmsg_actvity, (ViewGroup) findViewById(R.id.toast_layout_root));
        TextView text = (TextView) view.findViewById(R.id.text);
        text.setText(msg);


        Toast toast = new Toast(ENTRYOUTLETUNIVERSALACTIVITY);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setView(view);
        toast.show();
    }

























    /**
     * Both fine and coarse permission must be held to start GoogleService; otherwise only fine
     * location is requested, with request code 1. The service is started on this screen only when
     * both were already held at onCreate.
     */
    public void getLocation() {

        if (ContextCompat.checkSelfPermission(ENTRYOUTLETUNIVERSALACTIVITY,
                Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(ENTRYOUTLETUNIVERSALACTIVITY,
                        Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
        ) {
            Intent i = new Intent(ENTRYOUTLETUNIVERSALACTIVITY, GoogleService.class);
            startService(i);

        } else {
            ActivityCompat.requestPermissions(ENTRYOUTLETUNIVERSALACTIVITY, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 1);

        }



    }





    // Deletes the image files whose paths are stored in preferences.
    public void deletelocalsaveimageuri(){
        // An empty or missing preference makes the JSONArray parse throw, which is caught, so
        // nothing is deleted. Each listed path is deleted only when its file still exists, and the
        // paths come only from saveFileImagePath.
        try {
            SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
            String jsonString = sharedPreferences.getString("storeimageFilePath", "");
            try {
                JSONArray jArray = new JSONArray(jsonString);
                if (jArray.length() > 0) {
                    for (int i = 0; i < jArray.length(); i++) {
                        JSONObject oneObject = jArray.getJSONObject(i);
                        String imageFilePath = oneObject.getString("imageFilePath");
                        if (imageFilePath != null) {
                            File file = new File(imageFilePath);
                            if (file.exists()) {
                                file.delete();
                            }
                        }
                    }
                    UtilClass.clearPreferences(ENTRYOUTLETUNIVERSALACTIVITY, "storeimageuri");
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        catch (Exception e){
            e.printStackTrace();
        }
    }


    // Picks the most accurate stored location overall, for GPS and for network providers.
    public  void getCurrentLocation(){

        // A smaller accuracy value wins. The first fix seeds each search, and a later one replaces
        // it only when strictly smaller, so ties keep the earlier fix. Example: accuracies 12
        // (gps), 5 (network) and 8 (gps) give 5 overall, 8 for GPS and 5 for network.
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        // The default "default value" is not JSON, so with no stored list the parse throws, both
        // provider lists stay empty and the GPS and network fields become "0".
        String jsonString = sharedPreferences.getString("locationlist", "default value");

        JSONArray jsonArray_gps_location=new JSONArray();
        JSONArray jsonArray_network_location=new JSONArray();

        try {
            JSONArray jArray = new JSONArray(jsonString);
            str_latlong_array_count=String.valueOf(jArray.length());
            if (jArray.length() > 0) {
                Float Str_accuracy_float=0.0f;
                for (int i = 0; i < jArray.length(); i++) {
                    JSONObject oneObject = jArray.getJSONObject(i);
                    String Str_provider=oneObject.getString("provider");
                    if (i == 0) {
                        accuracy_lat = oneObject.getString("latitude");
                        accuracy_long = oneObject.getString("longitude");
                        Str_accuracy_float=Float.parseFloat(oneObject.getString("accuracy"));
                    } else {
                        if (Float.parseFloat(oneObject.getString("accuracy")) < Str_accuracy_float) {
                            Str_accuracy_float=Float.parseFloat(oneObject.getString("accuracy"));
                            accuracy_lat = oneObject.getString("latitude");
                            accuracy_long = oneObject.getString("longitude");
                        }
                    }

                    // Any provider string other than exactly "gps" goes into the network group.
                    if(Str_provider.equals("gps")){
                        jsonArray_gps_location.put(oneObject);
                    }else{
                        jsonArray_network_location.put(oneObject);
                    }

                }

            }
            else{
                // An empty stored list sets "0.0", which the check at the end then replaces with
                // the last known location.
                accuracy_lat = "0.0";
                accuracy_long = "0.0";
            }


        } catch (JSONException e) {
            e.printStackTrace();
        }

        if(jsonArray_gps_location.length()>0){
            Float Str_accuracy_gps=0.0f;
            for (int i = 0; i < jsonArray_gps_location.length(); i++) {
                try {
                    JSONObject oneObject = jsonArray_gps_location.getJSONObject(i);

                    if (i == 0) {
                        Str_accuracy_gps=Float.parseFloat(oneObject.getString("accuracy"));
                        accuracy_gps_lat = oneObject.getString("latitude");
                        accuracy_gps_long = oneObject.getString("longitude");
                        accuracy_gps= String.valueOf(Str_accuracy_gps);
                    } else {
                        if (Float.parseFloat(oneObject.getString("accuracy")) < Str_accuracy_gps) {
                            Str_accuracy_gps=Float.parseFloat(oneObject.getString("accuracy"));
                            accuracy_gps_lat = oneObject.getString("latitude");
                            accuracy_gps_long = oneObject.getString("longitude");
                            accuracy_gps= String.valueOf(Str_accuracy_gps);
                        }
                    }


                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }else{
            accuracy_gps_lat="0";
            accuracy_gps_long="0";
            accuracy_gps= String.valueOf(0.0f);
        }


        if(jsonArray_network_location.length()>0){
            Float Str_accuracy_network=0.0f;
            for (int i = 0; i < jsonArray_network_location.length(); i++) {
                try {
                    JSONObject oneObject = jsonArray_network_location.getJSONObject(i);

                    if (i == 0) {
                        Str_accuracy_network=Float.parseFloat(oneObject.getString("accuracy"));
                        accuracy_network_lat = oneObject.getString("latitude");
                        accuracy_network_long = oneObject.getString("longitude");
                        accuracy_network= String.valueOf(Str_accuracy_network);
                    } else {
                        if (Float.parseFloat(oneObject.getString("accuracy")) < Str_accuracy_network) {
                            Str_accuracy_network=Float.parseFloat(oneObject.getString("accuracy"));
                            accuracy_network_lat = oneObject.getString("latitude");
                            accuracy_network_long = oneObject.getString("longitude");
                            accuracy_network= String.valueOf(Str_accuracy_network);
                        }
                    }


                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }else{
            accuracy_network_lat="0";
            accuracy_network_long="0";
            accuracy_network= String.valueOf(0.0f);
        }



        // Falls back to the last known location when no fix is stored.
        if(accuracy_lat==null || accuracy_lat.equals("") || accuracy_lat.equals("0.0")){
            // accuracy_lat starts as "" and is left unchanged when the parse fails, so that case
            // also takes this fallback; the longitude is replaced along with it.
            accuracy_lat=sharedPreferences.getString("last_known_location_lat", "");
            accuracy_long=sharedPreferences.getString("last_known_location_lng", "");
        }
    }

    // This file is an excerpt of the Entry_OutletUniversal_Activity class. It holds the view and
    // state helpers for the outlet entry screen: sharing photos over WhatsApp, the exit dialog,
    // enabling or disabling the form, saving instance state, and loading shop photos in the background.
    // Members used here but declared elsewhere in the class:
    //   public Uri getURLBitmapUri(Bitmap bitmap, String s, String s1, String s2, String s3, String s4, Context context)
    //   public void toastmessage(String s)

    public void sharingoptionwhatsapp() {
        // Sends the share text and the downloaded photo URIs as one multiple-send intent. The
        // second setType replaces "text/plain", so the intent goes out as "image/jpg". With both
        // the WhatsApp and WhatsApp Business packages installed it starts a chooser and then the
        // untargeted intent as well; with one, it targets that package; with neither, it only
        // shows a toast.
        boolean whatsappStatus, businessWhatsappStatus;
        whatsappStatus = appInstalledOrNot("com.whatsapp");
        businessWhatsappStatus = appInstalledOrNot("com.whatsapp.w4b");
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent. ACTION_SEND_MULTIPLE );
        // These strings are "" by default and are filled only by setPerportiesValues, so the text
        // is empty except when a record was loaded.
        sendIntent.putExtra(Intent.EXTRA_TEXT, "OutletName: " + Str_img_outlename + "\nCreate DateTime: " + Str_create_date + "\nCreate By: " + Str_employeeName + "\nAreaName: " + Str_areaName);
        sendIntent.setType("text/plain");
        sendIntent.putExtra(Intent. EXTRA_STREAM , imgeuri);
        sendIntent.setType("image/jpg");
        if (whatsappStatus && businessWhatsappStatus) {
            Intent chooserIntent = Intent.createChooser(sendIntent, "Share");
            startActivity(chooserIntent);
            startActivity(sendIntent);
        } else if (whatsappStatus) {
            sendIntent.setPackage("com.whatsapp");
            startActivity(sendIntent);
        } else if (businessWhatsappStatus) {
            sendIntent.setPackage("com.whatsapp.w4b");
            startActivity(sendIntent);
        } else {
            toastmessage("Please install WhatsApp to share photos.");
        }
    }

    // Checks whether the given package is installed
    private boolean appInstalledOrNot(String packageName) {
        // Presence is tested by asking for the package info; NameNotFoundException means the
        // package is not installed.
        PackageManager packageManager = getPackageManager();
        boolean app_installed;
        try {
            // GET_ACTIVITIES also asks for the activity list, though only the absence of an
            // exception is used.
            packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            app_installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            app_installed = false;
        }
        return app_installed;
    }

    /**
     * In edit mode back asks for confirmation: YES clears the outlet_universal_loadstatus
     * preference, which a successful save sets, and closes; NO does nothing. Read-only mode uses
     * the normal back behaviour.
     */
    @Override
    public void onBackPressed() {
        if (Str_updatevalues.equals("updatevalues")) {
            AlertDialog.Builder alertDialogbuilder = new AlertDialog.Builder(ENTRYOUTLETUNIVERSALACTIVITY);
            alertDialogbuilder.setTitle(Html.fromHtml("<font color='#532f9c'>Exit Alert</font>"));
            alertDialogbuilder.setMessage("Do you want to exit this page?");
            alertDialogbuilder.setPositiveButton("YES", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    UtilClass.savePreferences(ENTRYOUTLETUNIVERSALACTIVITY, "outlet_universal_loadstatus", "");
                    finish();
                }
            });
            alertDialogbuilder.setNegativeButton("NO", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface arg0, int arg1) {
                }
            });
            alertDialogbuilder.show();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Puts the form into read-only mode: the edit icon appears, text fields lose touch focus and
     * get grey text with hidden cursors, spinners and every checkbox are disabled, and
     * lyt_outletuniversal_add is hidden. It also empties the five name indexes so they can be
     * refilled from the loaded record's rows.
     */
    public void noteditabletextview() {
        img_edit_view.setVisibility(View.VISIBLE);
        etxt_outlet_name_txt.setFocusableInTouchMode(false);
        etxt_gst_no_txt.setFocusableInTouchMode(false);
        etxt_area_pincode_txt.setFocusableInTouchMode(false);
        etxt_contact_mobile_txt.setFocusableInTouchMode(false);
        etxt_contact_name_txt.setFocusableInTouchMode(false);
        area_search_txt.setFocusableInTouchMode(false);
        outlet_subcategory_txt.setFocusableInTouchMode(false);
        spn_frozen_chiller_size.setEnabled(false);
        spn_normal_chiller_size.setEnabled(false);
        spn_outlet_size.setEnabled(false);
        spn_outlet_emp_count.setEnabled(false);
        // Set Text color gray
        etxt_outlet_name_txt.setTextColor(Color.GRAY);
        etxt_gst_no_txt.setTextColor(Color.GRAY);
        etxt_area_pincode_txt.setTextColor(Color.GRAY);
        etxt_contact_mobile_txt.setTextColor(Color.GRAY);
        etxt_contact_name_txt.setTextColor(Color.GRAY);
        area_search_txt.setTextColor(Color.GRAY);
        outlet_subcategory_txt.setTextColor(Color.GRAY);
        // Cursor Hide
        etxt_outlet_name_txt.setCursorVisible(false);
        etxt_gst_no_txt.setCursorVisible(false);
        etxt_area_pincode_txt.setCursorVisible(false);
        etxt_contact_mobile_txt.setCursorVisible(false);
        etxt_contact_name_txt.setCursorVisible(false);
        area_search_txt.setCursorVisible(false);
        outlet_subcategory_txt.setCursorVisible(false);
        // Disable check boxes
        check_fresh_yes.setEnabled(false);
        check_fresh_no.setEnabled(false);
        check_frozen_yes.setEnabled(false);
        check_frozen_no.setEnabled(false);
        check_ambient_yes.setEnabled(false);
        check_ambient_no.setEnabled(false);
        check_beverages_yes.setEnabled(false);
        check_beverages_no.setEnabled(false);
        check_dailyneed_yes.setEnabled(false);
        check_dailyneed_no.setEnabled(false);
        check_normel_chiller_yes.setEnabled(false);
        check_normel_chiller_no.setEnabled(false);
        check_frozen_chiller_yes.setEnabled(false);
        check_frozen_chiller_no.setEnabled(false);
        check_nearest_product_yes.setEnabled(false);
        check_nearest_product_no.setEnabled(false);
        check_competition_yes.setEnabled(false);
        check_competition_no.setEnabled(false);
        check_high_wakin_yes.setEnabled(false);
        check_high_wakin_no.setEnabled(false);
        check_entry_main_residentia_yes.setEnabled(false);
        check_entry_main_residentia_no.setEnabled(false);
        check_high_visibility_nameboard_yes.setEnabled(false);
        check_high_visibility_nameboard_no.setEnabled(false);
        check_glass_branding_yes.setEnabled(false);
        check_glass_branding_no.setEnabled(false);
        check_pop_yes.setEnabled(false);
        check_pop_no.setEnabled(false);
        check_standy_board_yes.setEnabled(false);
        check_standy_board_no.setEnabled(false);
        check_in_shop_branding_yes.setEnabled(false);
        check_in_shop_branding_no.setEnabled(false);
        check_gst_yes.setEnabled(false);
        check_gst_no.setEnabled(false);
        check_competitors_fresh_yes.setEnabled(false);
        check_competitors_fresh_no.setEnabled(false);
        check_competitors_frozen_yes.setEnabled(false);
        check_competitors_frozen_no.setEnabled(false);
        check_competitors_ambient_yes.setEnabled(false);
        check_competitors_ambient_no.setEnabled(false);
        check_competitors_beverages_yes.setEnabled(false);
        check_competitors_beverages_no.setEnabled(false);
        check_competitors_dailyneed_yes.setEnabled(false);
        check_competitors_dailyneed_no.setEnabled(false);
        check_competitors_icecream_yes.setEnabled(false);
        check_competitors_icecream_no.setEnabled(false);
        // A non-empty value stops both dropdown touch handlers from opening their lists.
        str_auto_search_view = "autosearchview";
        lyt_outletuniversal_add.setVisibility(View.GONE);
        // clear Array
        array_mmdProductName.clear();
        array_competitorProductName.clear();
        array_brandingProductName.clear();
        array_outletPotentialName.clear();
        array_mmdChillerlName.clear();
    }

    /**
     * Reverses the read-only mode for everything except the area field, which keeps its grey text,
     * no focus and no cursor, so a stored record keeps its area. The subcategory field regains
     * focus but its cursor stays hidden. The name indexes are left alone, so loaded rows are
     * updated in place.
     */
    public void editabletextview() {
        str_auto_search_view = "";
        img_edit_view.setVisibility(View.INVISIBLE);
        lyt_outletuniversal_add.setVisibility(View.VISIBLE);
        etxt_outlet_name_txt.setFocusableInTouchMode(true);
        etxt_gst_no_txt.setFocusableInTouchMode(true);
        etxt_area_pincode_txt.setFocusableInTouchMode(true);
        etxt_contact_mobile_txt.setFocusableInTouchMode(true);
        etxt_contact_name_txt.setFocusableInTouchMode(true);
        outlet_subcategory_txt.setFocusableInTouchMode(true);
        outlet_subcategory_txt.setClickable(true);
        spn_frozen_chiller_size.setEnabled(true);
        spn_normal_chiller_size.setEnabled(true);
        spn_outlet_size.setEnabled(true);
        spn_outlet_emp_count.setEnabled(true);
        // Set Text color black
        etxt_outlet_name_txt.setTextColor(Color.BLACK);
        etxt_gst_no_txt.setTextColor(Color.BLACK);
        etxt_area_pincode_txt.setTextColor(Color.BLACK);
        etxt_contact_mobile_txt.setTextColor(Color.BLACK);
        etxt_contact_name_txt.setTextColor(Color.BLACK);
        outlet_subcategory_txt.setTextColor(Color.BLACK);
        // Cursor Show (except for the subcategory field)
        etxt_outlet_name_txt.setCursorVisible(true);
        etxt_gst_no_txt.setCursorVisible(true);
        etxt_area_pincode_txt.setCursorVisible(true);
        etxt_contact_mobile_txt.setCursorVisible(true);
        etxt_contact_name_txt.setCursorVisible(true);
        outlet_subcategory_txt.setCursorVisible(false);
        // Enable check boxes
        check_fresh_yes.setEnabled(true);
        check_fresh_no.setEnabled(true);
        check_frozen_yes.setEnabled(true);
        check_frozen_no.setEnabled(true);
        check_ambient_yes.setEnabled(true);
        check_ambient_no.setEnabled(true);
        check_beverages_yes.setEnabled(true);
        check_beverages_no.setEnabled(true);
        check_dailyneed_yes.setEnabled(true);
        check_dailyneed_no.setEnabled(true);
        check_normel_chiller_yes.setEnabled(true);
        check_normel_chiller_no.setEnabled(true);
        check_frozen_chiller_yes.setEnabled(true);
        check_frozen_chiller_no.setEnabled(true);
        check_nearest_product_yes.setEnabled(true);
        check_nearest_product_no.setEnabled(true);
        check_competition_yes.setEnabled(true);
        check_competition_no.setEnabled(true);
        check_high_wakin_yes.setEnabled(true);
        check_high_wakin_no.setEnabled(true);
        check_entry_main_residentia_yes.setEnabled(true);
        check_entry_main_residentia_no.setEnabled(true);
        check_high_visibility_nameboard_yes.setEnabled(true);
        check_high_visibility_nameboard_no.setEnabled(true);
        check_glass_branding_yes.setEnabled(true);
        check_glass_branding_no.setEnabled(true);
        check_pop_yes.setEnabled(true);
        check_pop_no.setEnabled(true);
        check_standy_board_yes.setEnabled(true);
        check_standy_board_no.setEnabled(true);
        check_in_shop_branding_yes.setEnabled(true);
        check_in_shop_branding_no.setEnabled(true);
        check_gst_yes.setEnabled(true);
        check_gst_no.setEnabled(true);
        check_competitors_fresh_yes.setEnabled(true);
        check_competitors_fresh_no.setEnabled(true);
        check_competitors_frozen_yes.setEnabled(true);
        check_competitors_frozen_no.setEnabled(true);
        check_competitors_ambient_yes.setEnabled(true);
        check_competitors_ambient_no.setEnabled(true);
        check_competitors_beverages_yes.setEnabled(true);
        check_competitors_beverages_no.setEnabled(true);
        check_competitors_dailyneed_yes.setEnabled(true);
        check_competitors_dailyneed_no.setEnabled(true);
        check_competitors_icecream_yes.setEnabled(true);
        check_competitors_icecream_no.setEnabled(true);
    }

    // Keep camera codes, the selected image and the photo path across recreation
    @Override
    public void onSaveInstanceState(Bundle instanceState) {
        // onCreate reads the two strings back only when savedInstanceState is non-null; the two
        // request codes are written here but never read back.
        super.onSaveInstanceState(instanceState);
        instanceState.putInt("camera_permission_code", MY_CAMERA_PERMISSION_CODE);
        instanceState.putInt("camera_request", CAMERA_REQUEST);
        instanceState.putString("store_select_image", str_selectimage);
        instanceState.putString("store_photopath", photoPath);
    }

    /**
     * Downloads one stored photo on a background thread, saves a watermarked copy to the media
     * store for sharing, and shows the downloaded bitmap in its slot on the main thread.
     * localPhotoIndex, "1" to "4", names the slot and is set once in the constructor.
     */
    private class DownloadImageTask extends AsyncTask<String, Void, Bitmap> {
        String localPhotoIndex;

        public DownloadImageTask(String photoIndex) {
            localPhotoIndex = photoIndex;
        }

        /**
         * Network access, decoding and the media store insert all run here, off the main thread,
         * and the slot's URI field is written from this thread. On any failure the error is logged
         * and the bitmap decoded so far, possibly null, is returned; a failure in the watermark
         * step still returns the decoded photo but leaves the slot's URI null.
         */
        protected Bitmap doInBackground(String... urls) {
            String urldisplay = urls[0];
            Bitmap mIcon11 = null;
            try {
                // The stream is opened straight on the stored URL and decoded whole; data that is
                // not an image yields a null bitmap.
                java.io.InputStream in = new URL(urldisplay).openStream();
                mIcon11 = BitmapFactory.decodeStream(in);
                Uri uri = getURLBitmapUri(mIcon11, Str_img_outlename, Str_create_date, Str_address, Str_areaName, Str_employeeName, ENTRYOUTLETUNIVERSALACTIVITY);
                if (localPhotoIndex == "1") {
                    uri_photo1 = uri;
                } else if (localPhotoIndex == "2") {
                    uri_photo2 = uri;
                } else if (localPhotoIndex == "3") {
                    uri_photo3 = uri;
                } else if (localPhotoIndex == "4") {
                    uri_photo4 = uri;
                }
            } catch (Exception e) {
                Log.e("Error", e.getMessage());
                e.printStackTrace();
            }
            return mIcon11;
        }

        /**
         * Runs on the main thread; a null result clears the slot image, and the progress bar is
         * hidden either way.
         */
        protected void onPostExecute(Bitmap result) {
            if (localPhotoIndex == "1") {
                img_shopphoto_one.setImageBitmap(result);
                progressBar_one.setVisibility(View.INVISIBLE);
            } else if (localPhotoIndex == "2") {
                img_shopphoto_two.setImageBitmap(result);
                progressBar_two.setVisibility(View.INVISIBLE);
            } else if (localPhotoIndex == "3") {
                img_shopphoto_three.setImageBitmap(result);
                progressBar_three.setVisibility(View.INVISIBLE);
            } else if (localPhotoIndex == "4") {
                img_shopphoto_four.setImageBitmap(result);
                progressBar_four.setVisibility(View.INVISIBLE);
            }
        }
    }
}
