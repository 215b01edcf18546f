/*
 * Records a new market-intelligence entry, or shows and edits a saved one. An entry holds a zone,
 * one of three types ("MRP Details", "Offer Details", "New Product Launch"), a list of product
 * rows kept as JSON arrays, and up to two product photos. In add mode the screen loads zones and
 * then brands. In view mode it loads the saved entry, fills the form read-only, and lets the edit
 * icon reopen it for update. Camera photos are stamped with zone, address, time, type and employee
 * text, saved to the media store and base64-encoded on background tasks counted by
 * printPhotoTaskCount, and submission waits for that count to reach zero before uploading them.
 * The flags str_key, Str_updatevalues, str_auto_search_view and str_selectautotext decide which
 * branch each listener takes.
 */
package com.jalvelor.salesforceapp.MarketIntelligence;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.text.Html;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.model.LatLng;
import com.jalvelor.salesforceapp.Adapter.MarketInt_Product_Adapter;
import com.jalvelor.salesforceapp.Model.Emp_Zone_Model;
import com.jalvelor.salesforceapp.Model.LoginChiller_Model;
import com.jalvelor.salesforceapp.Model.MCompanyLogin;
import com.jalvelor.salesforceapp.Model.MarketIntelligence_Model;
import com.jalvelor.salesforceapp.PhotoGallery.ImageModel;
import com.jalvelor.salesforceapp.Photoviewer.Photoviewer_Activity;
import com.jalvelor.salesforceapp.R;
import com.jalvelor.salesforceapp.service.GoogleService;
import com.jalvelor.salesforceapp.service.InterfaceVolley;
import com.jalvelor.salesforceapp.service.UtilClass;
import com.jalvelor.salesforceapp.service.VolleyRequest;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements OnItemClickListener so one onItemClick serves all five autocomplete fields. Each
 * field's touch listener first writes a tag into str_selectautotext, and onItemClick uses that tag
 * to tell which field fired.
 */
public class Market_Intelligent_Activity extends AppCompatActivity implements AdapterView.OnItemClickListener {

    /**
     * Set to this in onCreate and used as the Context for dialogs, adapters, preferences and
     * requests throughout. It is still null while field initializers run, so it is only used by
     * code that executes after onCreate.
     */
    public Market_Intelligent_Activity MARKETINTELLIGENT_CONTEXT;
    ImageView img_back,img_productphoto1,img_productphoto2,img_edit_market;
    MCompanyLogin[] user_details;
    /**
     * accuracy_lat and accuracy_long are strings written by getCurrentLocation, and "0.0" there
     * means no usable fix. str_emp_name_id combines the employee name and login id for the photo
     * stamp.
     */
    String user_id, emp_id, comp_id, emp_name, emp_login_id,accuracy_lat,accuracy_long;
    Emp_Zone_Model[] Emp_Zone_Model;
    MarketIntelligence_Model.MarketIntelligence_Brand_List[] MarketIntelligence_Brand_List;
    LoginChiller_Model.LoginProductList[] LoginProductList;
    MarketIntelligence_Model.MarketIntelligence_view_details[] MarketIntelligence_view_details;
    MarketIntelligence_Model.MarketIntelligence_view_price_details[] MarketIntelligence_view_price_details;
    MarketIntelligence_Model.MarketIntelligence_view_offer_details[] MarketIntelligence_view_offer_details;
    MarketIntelligence_Model.MarketIntelligence_view_newlanuch_details[] MarketIntelligence_view_newlanuch_details;
    LinearLayout lyt_type_lyt,lyt_mrp_lyt,lyt_offer_lyt,lty_procuctbrandadd_lyt,lyt_offerdetails_lyt,lyt_photo_lyt,
            lyt_share_photos,lyt_market_cncel,lyt_full_details_lyt,lyt_selection_lyt;
    Button btn_cancel,btn_submit_action;
    TextView tv_selection_header,txt_photo_heading,txt_add_product,txt_add_offer,tv_header;
    EditText etxt_mrp_price, etxt_offer_dis;
    RecyclerView product_brand_list;
    AutoCompleteTextView auto_zonesearch_txt,auto_typesearch_txt,auto_brandsearch_txt,
            auto_productsearch_txt,auto_offertypedsearch_txt;
    /**
     * Parallel lists: the zone name at index i belongs to the zone id at the same index, and
     * onItemClick relies on this to turn a picked name back into an id.
     */
    List<String> autotext_zone_list_name = new ArrayList<>();
    List<String> autotext_zone_list_id = new ArrayList<>();
    List<String> autotext_product_category_list_name = new ArrayList<>();
    List<String> autotext_brand_list_name = new ArrayList<>();
    /**
     * Six parallel lists, one entry per saved photo, filled together in
     * setMarketIntelligence_view_details and then combined by index into the ImageModel items of
     * data.
     */
    List<String> gallery_img_array = new ArrayList<>();
    List<String> gallery_img_name_array = new ArrayList<>();
    List<String> gallery_img_zonename_array = new ArrayList<>();
    List<String> gallery_img_vdate_array = new ArrayList<>();
    List<String> gallery_lat_array = new ArrayList<>();
    List<String> gallery_long_array = new ArrayList<>();
    /**
     * Holds the content URIs of the stamped photo copies to hand to the share intent, and is
     * rebuilt from uri_photo1 and uri_photo2 before each share.
     */
    ArrayList<Uri> imgeuri = new ArrayList<>();
    ArrayList<ImageModel> data = new ArrayList<>();
    ArrayAdapter adapter_autozone, adapter_autotype, adapter_autobrand, adapter_autoproduct, adapter_autoofftertype;
    /**
     * One row array per entry type. Adapters receive these same array objects, so removing or
     * editing a row here changes what the list shows once the adapter is set again.
     * selecttypechanges replaces an array with a new empty one, while the arrays of the other
     * types keep their rows and are still sent in the request.
     */
    JSONArray add_mrpproduct_json = new JSONArray();
    JSONArray add_newproduct_json = new JSONArray();
    JSONArray add_offer_json = new JSONArray();
    MarketInt_Product_Adapter marketIntAdapter_list;
    /**
     * ClearStringValues sets all of these strings to "" (and Str_updatevalues to "updatevalues")
     * before any listener is attached. Many handlers call equals on them directly, so that setup
     * step must stay first in initview.
     */
    String str_zone_name, str_zone_id, str_selectautotext, str_product_name, str_brand_name, str_offer_type,
            Str_updatevalues, str_selectimage, encodedBase64Image_One, encodedBase64Image_Two, str_key, selectedvisitdate,
            str_photo_cap_datetime,str_photo_cap_address,str_type_name, str_select_intell_id, str_intelligence_id,
            str_emp_name_id, str_auto_search_view,photoPath;
    /**
     * True until the user confirms the products-only notice once; after that, photo taps go
     * straight to the camera permission check.
     */
    Boolean photo_alertmsg = true;
    /**
     * Number of BackgroundPhotoTask runs still pending. It is raised on the main thread before
     * each task starts and lowered in onPostExecute, which also runs on the main thread, and the
     * post-save steps poll it until it reaches zero.
     */
    int printPhotoTaskCount = 0;
    File imageFilePath;
    private static final int CAMERA_REQUEST = 1888;
    /**
     * Request code that onRequestPermissionsResult matches to recognise the camera permission
     * answer.
     */
    private static int MY_CAMERA_PERMISSION_CODE = 100;
    /**
     * imageuri is the FileProvider URI of the temporary capture file the camera writes into.
     * uri_photo1 and uri_photo2 are media-store URIs of the stamped copies, set by the background
     * tasks.
     */
    Uri imageuri = null, uri_photo1 = null, uri_photo2 = null;
    /**
     * Starts at 1 and rises on each submit tap made without a location. Example: the first tap
     * sees 1 and moves it to 2, the second sees 2 and moves it to 3, and the third sees 3 > 2 and
     * lets submission go on without a fix.
     */
    int locationCheckCount = 1;
    Random generator = new Random();
    ProgressBar progressBar_one,progressBar_two;
    /**
     * Collects the path of every captured file in this activity instance; saveFileImagePath writes
     * the whole array to default preferences after each capture.
     */
    JSONArray array_storeImageFilePath = new JSONArray();

    /**
     * These exact strings are compared against str_type_name all through the class, so changing
     * the displayed text also changes which branch the layout, validation and row code take.
     */
    String[] autotext_type_list_id = {"MRP Details","Offer Details","New Product Launch"};
    String[] autotext_offer_list_name = {"Customer Offer","Trade Offer"};
    /**
     * Registered as a field initializer because an AndroidX result launcher must be registered
     * before the activity reaches the started state. The callback handles the camera capture
     * started by cameraOpen.
     */
    ActivityResultLauncher<Intent> someActivityResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    // A cancelled or failed capture leaves the current photo, its encoded string
                    // and its URI unchanged.
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        // There are no request codes
                        try{
                            // The capture file path is recorded before decoding, so it is kept
                            // even when the decode below throws.
                            saveFileImagePath();
                            // The camera wrote the full image to photoPath through EXTRA_OUTPUT;
                            // decodeToRotate reads that file back into a bitmap.
                            Bitmap  finalBitmap = UtilClass.decodeToRotate(photoPath);
                            // str_selectimage was set by whichever photo slot the user tapped, and
                            // it routes this capture to that slot and to the matching task index.
                            if(str_selectimage.equals("one")){
                                img_productphoto1.setImageBitmap(finalBitmap);
                                // The counter is raised before execute, so submission never sees
                                // zero while this task is still pending.
                                printPhotoTaskCount++;
                                new BackgroundPhotoTask("1").execute(finalBitmap);
                            }else if(str_selectimage.equals("two")){
                                img_productphoto2.setImageBitmap(finalBitmap);
                                printPhotoTaskCount++;
                                new BackgroundPhotoTask("2").execute(finalBitmap);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            // On failure, the error text and the current day-month-year date are
                            // stored under preference keys before the toast, so they remain
                            // available after the screen closes.
                            UtilClass.savePreferences(Market_Intelligent_Activity.this.MARKETINTELLIGENT_CONTEXT, "eoutletvisit_error_msg",String.valueOf(e.toString()));
                            Date c = Calendar.getInstance().getTime();
                            @SuppressLint("SimpleDateFormat") SimpleDateFormat df = new SimpleDateFormat("dd-MM-yyyy");
                            String formattedDate = df.format(c);
                            UtilClass.savePreferences(Market_Intelligent_Activity.this.MARKETINTELLIGENT_CONTEXT, "eoutletvisit_error_date", formattedDate);
                            toastmessage("Error onActivityResult  : " +e.toString());
                        }
                    }
                }
            });
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_market_intelligent);
        // Must be assigned before initview, which passes this field as the Context to every
        // adapter, dialog and request.
        MARKETINTELLIGENT_CONTEXT = this;
        // Initialises the request singleton with a Context; later calls use the no-argument
        // getInstance.
        VolleyRequest.getInstance(this);
        initview();
    }

    private void initview() {
        auto_zonesearch_txt = findViewById(R.id.auto_zonesearch_txt);
        auto_typesearch_txt = findViewById(R.id.auto_typesearch_txt);
        auto_productsearch_txt = findViewById(R.id.auto_productsearch_txt);
        auto_brandsearch_txt = findViewById(R.id.auto_brandsearch_txt);
        auto_offertypedsearch_txt = findViewById(R.id.auto_offertypedsearch_txt);
        tv_selection_header = findViewById(R.id.tv_selection_header);
        txt_photo_heading = findViewById(R.id.txt_photo_heading);
        txt_add_offer = findViewById(R.id.txt_add_offer);
        tv_header = findViewById(R.id.tv_header);
        txt_add_product = findViewById(R.id.txt_add_product);
        etxt_mrp_price = findViewById(R.id.etxt_mrp_price);
        etxt_offer_dis = findViewById(R.id.etxt_offer_dis);
        product_brand_list = findViewById(R.id.product_brand_list);
        lyt_type_lyt = findViewById(R.id.lyt_type_lyt);
        lyt_mrp_lyt = findViewById(R.id.lyt_mrp_lyt);
        lty_procuctbrandadd_lyt = findViewById(R.id.lty_procuctbrandadd_lyt);
        lyt_offer_lyt = findViewById(R.id.lyt_offer_lyt);
        lyt_offerdetails_lyt = findViewById(R.id.lyt_offerdetails_lyt);
        lyt_photo_lyt = findViewById(R.id.lyt_photo_lyt);
        lyt_share_photos = findViewById(R.id.lyt_share_photos);
        lyt_market_cncel = findViewById(R.id.lyt_market_cncel);
        img_productphoto1 = findViewById(R.id.img_productphoto1);
        img_productphoto2 = findViewById(R.id.img_productphoto2);
        img_edit_market = findViewById(R.id.img_edit_market);
        progressBar_one = findViewById(R.id.progressBar_one);
        progressBar_two = findViewById(R.id.progressBar_two);
        btn_cancel = findViewById(R.id.btn_cancel);
        btn_submit_action = findViewById(R.id.btn_submit_action);
        img_back = findViewById(R.id.img_back);
        lyt_full_details_lyt = findViewById(R.id.lyt_full_details_lyt);
        lyt_selection_lyt = findViewById(R.id.lyt_selection_lyt);
        // Runs before anything reads the string fields. It also clears str_key, so with no intent
        // extras the screen falls into add mode.
        ClearStringValues();

        // Starts the location service when both location permissions are granted, so fixes begin
        // collecting in preferences before submit reads them in getCurrentLocation.
        getLocation_1();
        UtilClass.getLastKnownLocation(Market_Intelligent_Activity.this);
        // Only the first user record is read. If the lookup returns null, the ids stay "" from
        // ClearStringValues and the stamp text stays "".
        user_details = UtilClass.get_user_Details(this.MARKETINTELLIGENT_CONTEXT);
        if (user_details != null) {
            user_id = this.user_details[0].getUser_id();
            emp_id = this.user_details[0].getEmp_uniqu_id();
            comp_id = this.user_details[0].getCompny_id();
            emp_name = this.user_details[0].getComp_user_name();
            emp_login_id = this.user_details[0].getUser_log_id();
            // Builds the employee label drawn on photos, for example name "X" and login id "42"
            // give "X(42)".
            str_emp_name_id = emp_name+"("+emp_login_id+")";
        }

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            str_key = (String) bundle.get("key");
            str_select_intell_id = (String) bundle.get("selected_intelligence_id");
            // selectedvisitdate is stored here but not read anywhere else in this class.
            selectedvisitdate = (String) bundle.get("visitdate");
        }

        // View mode: fields are made read-only, the saved entry is requested, and
        // str_auto_search_view becomes non-empty so the zone and type touch listeners stop opening
        // their dropdowns, even after editing is turned on.
        if(str_key.equals("view")){
            noteditabletextbox();
            marketintelligencelistapirequest();
            lyt_type_lyt.setVisibility(View.GONE);
            lyt_photo_lyt.setVisibility(View.GONE);
            lyt_market_cncel.setVisibility(View.GONE);
            lyt_share_photos.setVisibility(View.VISIBLE);
            btn_submit_action.setText("UPDATE");
            tv_header.setText("Market Intelligence");
            str_auto_search_view = "autosearchview";
        }else{
            // Add mode: zone suggestions are loaded (brands follow in that response), the edit
            // icon is hidden and the share row stays invisible until photos exist.
            zoneDetailsAPICall();
            img_edit_market.setVisibility(View.INVISIBLE);
            lyt_type_lyt.setVisibility(View.GONE);
            lyt_photo_lyt.setVisibility(View.GONE);
            lyt_market_cncel.setVisibility(View.GONE);
            lyt_share_photos.setVisibility(View.INVISIBLE);
            btn_submit_action.setText("ADD");
            tv_header.setText("Add Market Intelligence");
        }

        LinearLayoutManager linearlayoutmanager = new LinearLayoutManager(MARKETINTELLIGENT_CONTEXT);
        linearlayoutmanager.setOrientation(LinearLayoutManager.VERTICAL);
        product_brand_list.setLayoutManager(linearlayoutmanager);
        // Nested scrolling is off so the row list scrolls with its parent layout instead of on its
        // own.
        product_brand_list.setNestedScrollingEnabled(false);

        // Product names come from the product categories cached at login. When none are cached,
        // the product field gets no adapter and only takes free text.
        LoginProductList = UtilClass.get_save_login_product_list_details(MARKETINTELLIGENT_CONTEXT);

        // The type field offers only the three fixed type strings, so any type picked from its
        // dropdown matches one of the branches in selecttypechanges.
        adapter_autotype = new ArrayAdapter<>(MARKETINTELLIGENT_CONTEXT, R.layout.autocompleted_dropdown, autotext_type_list_id);
        auto_typesearch_txt.setAdapter(adapter_autotype);
        auto_typesearch_txt.setOnItemClickListener(MARKETINTELLIGENT_CONTEXT);

        adapter_autoofftertype = new ArrayAdapter<>(MARKETINTELLIGENT_CONTEXT, R.layout.autocompleted_dropdown, autotext_offer_list_name);
        auto_offertypedsearch_txt.setAdapter(adapter_autoofftertype);
        auto_offertypedsearch_txt.setOnItemClickListener(MARKETINTELLIGENT_CONTEXT);

        if(LoginProductList != null && LoginProductList.length > 0){
            for (int i = 0; i < LoginProductList.length; i++) {
                autotext_product_category_list_name.add(LoginProductList[i].getProduct_category_name());
            }
            adapter_autoproduct = new ArrayAdapter<>(MARKETINTELLIGENT_CONTEXT, R.layout.autocompleted_dropdown, autotext_product_category_list_name);
            auto_productsearch_txt.setAdapter(adapter_autoproduct);
            auto_productsearch_txt.setOnItemClickListener(MARKETINTELLIGENT_CONTEXT);
        }

        // The edit icon turns a viewed entry into an editable one: editabletextbox restores the
        // update flag and shows the sections for the loaded type, then the selection area and row
        // list are shown again.
        img_edit_market.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editabletextbox();
                img_edit_market.setVisibility(View.INVISIBLE);
                lyt_selection_lyt.setVisibility(View.VISIBLE);
                product_brand_list.setVisibility(View.VISIBLE);
            }
        });

        // Each touch listener returns false, so the field still takes focus and text input after
        // the tag is set. The zone tag is only set and the dropdown only forced open while
        // str_auto_search_view is "" (add mode).
        auto_zonesearch_txt.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                if(str_auto_search_view.equals("")){
                    str_selectautotext = "zone_select";
                    auto_zonesearch_txt.showDropDown();
                }
                return false;
            }
        });

        auto_typesearch_txt.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if(str_auto_search_view.equals("")){
                    str_selectautotext = "type_select";
                    auto_typesearch_txt.showDropDown();
                }
                return false;
            }
        });

        // Brand and offer-type dropdowns open on touch in every mode, because the edit flow still
        // needs them to add rows.
        auto_brandsearch_txt.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                str_selectautotext = "brand_select";
                auto_brandsearch_txt.showDropDown();
                return false;
            }
        });

        // The product field only sets its tag; its suggestions appear once typed text matches,
        // because no dropdown is forced open.
        auto_productsearch_txt.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                str_selectautotext = "product_select";
                return false;
            }
        });

        auto_offertypedsearch_txt.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                str_selectautotext = "offertype_select";
                auto_offertypedsearch_txt.showDropDown();
                return false;
            }
        });

        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // Str_updatevalues equal to "updatevalues" means the form is editable, so a tap starts a
        // capture for slot one. Otherwise the tap opens the saved gallery at position 0, but only
        // when the viewed record has a first photo.
        img_productphoto1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!Str_updatevalues.equals("updatevalues")){
                    if(MarketIntelligence_view_details != null && MarketIntelligence_view_details[0].getMarket_intell_photo_one() != null
                            && !MarketIntelligence_view_details[0].getMarket_intell_photo_one().equals("")) {
                        Intent intent = new Intent(Market_Intelligent_Activity.this.MARKETINTELLIGENT_CONTEXT, Photoviewer_Activity.class);
                        intent.putParcelableArrayListExtra("data", data);
                        intent.putExtra("select_type", "visitphoto");
                        intent.putExtra("pos",0);
                        startActivity(intent);
                    }
                }else{
                    str_selectimage = "one";
                    photo_alertmsg("Please take only products photo. Outlet photo is not required.");
                }
            }
        });

        img_productphoto2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!Str_updatevalues.equals("updatevalues")){
                    if(MarketIntelligence_view_details != null && MarketIntelligence_view_details[0].getMarket_intell_photo_two() != null
                            && !MarketIntelligence_view_details[0].getMarket_intell_photo_two().equals("")) {
                        Intent intent = new Intent(Market_Intelligent_Activity.this.MARKETINTELLIGENT_CONTEXT, Photoviewer_Activity.class);
                        intent.putParcelableArrayListExtra("data", data);
                        intent.putExtra("select_type", "visitphoto");
                        // The gallery list holds only the photos that exist. With one saved photo,
                        // data has a single entry at index 0; with two, photo two is at index 1.
                        intent.putExtra("pos",(data.size()==1)?0:1);
                        startActivity(intent);
                    }
                }else{
                    str_selectimage = "two";
                    photo_alertmsg("Please take only products photo. Outlet photo is not required.");
                }
            }
        });

        lyt_share_photos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The share list is rebuilt from whichever stamped URIs the download or capture
                // tasks have set so far, so tapping before a task finishes shares fewer photos or
                // none.
                imgeuri.clear();
                if(uri_photo1 != null && !uri_photo1.equals("")){
                    imgeuri.add(uri_photo1);
                }
                if(uri_photo2 != null && !uri_photo2.equals("")){
                    imgeuri.add(uri_photo2);
                }
                if(imgeuri.size()>0){
                    sharingoptionwhatsapp();
                }else {
                    toastmessage("No photos available to share.");
                }
            }
        });

        txt_add_product.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checks run in order and only the first empty field is reported. The same
                // three inputs serve both MRP and new-launch rows.
                if(auto_productsearch_txt.getText().toString().equals("")){
                    toastmessage("Please Enter Product Name");
                }else if(auto_brandsearch_txt.getText().toString().equals("")){
                    toastmessage("Please Enter Brand Name");
                }else if(etxt_mrp_price.getText().toString().equals("")){
                    toastmessage("Please Enter MRP Price");
                }else{
                    if(str_type_name.equals("MRP Details")) {
                        JSONObject jsonObject = new JSONObject();
                        try {
                            // Rows added while editing a saved entry carry an empty item_id, while
                            // rows loaded from the server carry their own id from
                            // setMarketIntelligence_view_details.
                            if (str_key.equals("view")) {
                                jsonObject.put("item_id", "");
                            }
                            jsonObject.put("price_brand_name", auto_brandsearch_txt.getText().toString());
                            jsonObject.put("price_product_name", auto_productsearch_txt.getText().toString());
                            jsonObject.put("price", etxt_mrp_price.getText().toString());
                            add_mrpproduct_json.put(jsonObject);
                            // The adapter is rebuilt around the same growing array, so the list
                            // shows every row added so far. The type key given here is the same
                            // string that deleteproductbrandname compares.
                            marketIntAdapter_list = new MarketInt_Product_Adapter(MARKETINTELLIGENT_CONTEXT, add_mrpproduct_json, "MRP_Product_Details", "");
                            product_brand_list.setAdapter(marketIntAdapter_list);
                            // The inputs and remembered picks are cleared so the next row starts
                            // empty.
                            auto_productsearch_txt.setText("");
                            auto_brandsearch_txt.setText("");
                            etxt_mrp_price.setText("");
                            str_brand_name = "";
                            str_product_name = "";
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    // This is a separate if, not an else-if; it is still exclusive because
                    // str_type_name can only equal one of the two strings.
                    if(str_type_name.equals("New Product Launch")) {
                        JSONObject jsonObject = new JSONObject();
                        try {
                            if (str_key.equals("view")) {
                                jsonObject.put("item_id", "");
                            }
                            jsonObject.put("new_brand_name", auto_brandsearch_txt.getText().toString());
                            jsonObject.put("new_product_name", auto_productsearch_txt.getText().toString());
                            jsonObject.put("new_price", etxt_mrp_price.getText().toString());
                            add_newproduct_json.put(jsonObject);
                            marketIntAdapter_list = new MarketInt_Product_Adapter(MARKETINTELLIGENT_CONTEXT, add_newproduct_json, "New_Product_Details", "");
                            product_brand_list.setAdapter(marketIntAdapter_list);
                            auto_productsearch_txt.setText("");
                            auto_brandsearch_txt.setText("");
                            etxt_mrp_price.setText("");
                            str_brand_name = "";
                            str_product_name = "";
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        });

        txt_add_offer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The offer row needs all four inputs, checked in order with only the first
                // missing one reported.
                if(auto_productsearch_txt.getText().toString().equals("")){
                    toastmessage("Please Enter Product Name");
                }else if(auto_brandsearch_txt.getText().toString().equals("")){
                    toastmessage("Please Enter Brand Name");
                }else if(auto_offertypedsearch_txt.getText().toString().equals("")){
                    toastmessage("Please Enter Offer Type");
                }else if(etxt_offer_dis.getText().toString().equals("")){
                    toastmessage("Please Enter Offer Details");
                }else {
                    JSONObject jsonObject = new JSONObject();
                    try {
                        // As with product rows, an offer added while editing a saved entry gets an
                        // empty item_id to mark it as new.
                        if (str_key.equals("view")) {
                            jsonObject.put("item_id", "");
                        }
                        jsonObject.put("offer_product_name", auto_productsearch_txt.getText().toString());
                        jsonObject.put("offer_brand_name", auto_brandsearch_txt.getText().toString());
                        jsonObject.put("offer_type", auto_offertypedsearch_txt.getText().toString());
                        jsonObject.put("offer_details", etxt_offer_dis.getText().toString());
                        add_offer_json.put(jsonObject);

                        marketIntAdapter_list = new MarketInt_Product_Adapter(MARKETINTELLIGENT_CONTEXT, add_offer_json, "Offer_Details", "");
                        product_brand_list.setAdapter(marketIntAdapter_list);

                        auto_productsearch_txt.setText("");
                        auto_brandsearch_txt.setText("");
                        auto_offertypedsearch_txt.setText("");
                        etxt_offer_dis.setText("");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        btn_submit_action.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The location is refreshed from stored fixes on every tap before the check below
                // reads accuracy_lat.
                getCurrentLocation();
                // Goes on when a real fix exists, or after two earlier taps without one (see
                // locationCheckCount), and then sends whatever coordinates were found, possibly
                // "0.0".
                if((accuracy_lat != null && !accuracy_lat.equals("0.0")) || locationCheckCount>2) {
                    // Both the zone text and its id must be set. Typing a zone name without
                    // picking it from the list leaves str_zone_id unset unless a single zone was
                    // filled in automatically.
                    if (auto_zonesearch_txt.getText().toString().equals("")) {
                        toastmessage("Please Select Zone Name");
                    } else if (str_zone_id == null || str_zone_id.equals("")) {
                        toastmessage("Please Select Zone Name");
                    } else if (auto_typesearch_txt.getText().toString().equals("")) {
                        toastmessage("Please Select Type");
                    } else if (str_type_name == null || str_type_name.equals("")) {
                        toastmessage("Please Select Type");
                    } else if (str_type_name.equals("MRP Details") && (add_mrpproduct_json == null || add_mrpproduct_json.length() == 0)) {
                        toastmessage("Please Enter Product MRP Details");
                    } else if (str_type_name.equals("Offer Details") && (add_offer_json == null || add_offer_json.length() == 0)) {
                        toastmessage("Please Enter Product Offer Details");
                    } else if (str_type_name.equals("New Product Launch") && add_newproduct_json == null && add_newproduct_json.length() == 0) {
                        toastmessage("Please Enter Product Offer Details");
                    } else if (str_type_name.equals("New Product Launch") && encodedBase64Image_One.equals("") && encodedBase64Image_Two.equals("")
                            && !str_key.equals("view") && printPhotoTaskCount == 0) {
                        toastmessage("Please Capture Product Photo");
                    } else {
                        // At least one row must carry a price other than "0" or "". Example:
                        // prices "0" and "120" give true at the second row and the loop breaks,
                        // while prices "0" and "" leave it false and show the toast.
                        Boolean validdata = false;
                        if (str_type_name.equals("New Product Launch")) {
                            for (int i = 0; i < add_newproduct_json.length(); i++) {
                                try {
                                    JSONObject earthquake = add_newproduct_json.getJSONObject(i);
                                    if (earthquake.optString("new_price").equals("0") || earthquake.optString("new_price").equals("")) {
                                        validdata = false;
                                    } else {
                                        validdata = true;
                                        break;
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                            if (validdata) {
                                apirequestcall();
                            } else {
                                toastmessage("Please Enter Valid MRP Price");
                            }
                        } else if (str_type_name.equals("MRP Details")) {
                            for (int i = 0; i < add_mrpproduct_json.length(); i++) {
                                try {
                                    JSONObject earthquake = add_mrpproduct_json.getJSONObject(i);
                                    if (earthquake.optString("price").equals("0") || earthquake.optString("price").equals("")) {
                                        validdata = false;
                                    } else {
                                        validdata = true;
                                        break;
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                            if (validdata) {
                                apirequestcall();
                            } else {
                                toastmessage("Please Enter Valid MRP Price");
                            }
                        } else {
                            // Offer entries have no price field, so they are sent without a row
                            // check.
                            apirequestcall();
                        }
                    }
                } else {
                    toastmessage("Fetching details - please try after few seconds.");
                    locationCheckCount++;
                }
            }
        });
    }

    /**
     * Turns the screen mode into the request key: a viewed entry is updated and a new one is
     * added.
     */
    public void apirequestcall(){
        if(str_key.equals("view")){
            marketIntelligenceAPICall("update");
        }else{
            marketIntelligenceAPICall("add");
        }
    }

    /**
     * Shows the progress dialog, resets both zone lists so repeated calls don't duplicate entries,
     * and requests the employee's zones. A response of "0" means no zones, yet brands are still
     * requested, so the brand list loads either way.
     */
    public void zoneDetailsAPICall() {
        UtilClass.showProgressDialog(MARKETINTELLIGENT_CONTEXT);
        autotext_zone_list_id.clear();
        autotext_zone_list_name.clear();

        HashMap<String, String> valParams = new HashMap<>();
        valParams.put("emp_id", emp_id);
        valParams.put("comp_id", comp_id);
        valParams.put("key", "zone");
        VolleyRequest.getInstance().empbasezonedetails(Market_Intelligent_Activity.this.MARKETINTELLIGENT_CONTEXT, "browse", valParams, new InterfaceVolley<String>() {
            @Override
            public void notifyResponse(Object response) {
                if (response.equals("0")) {
                    brandlistapirequest();
                } else {
                    // Any other response is treated as the parsed zone array; names and ids are
                    // appended in the same order so the indexes stay paired.
                    Emp_Zone_Model = (Emp_Zone_Model[]) response;
                    if(Emp_Zone_Model != null) {
                        for (int i = 0; i < Emp_Zone_Model.length; i++) {
                            autotext_zone_list_name.add(Emp_Zone_Model[i].getEmp_zone_name());
                            autotext_zone_list_id.add(Emp_Zone_Model[i].getEmp_zone_id());
                        }
                        adapter_autozone = new ArrayAdapter<>(MARKETINTELLIGENT_CONTEXT, R.layout.autocompleted_dropdown, autotext_zone_list_name);
                        auto_zonesearch_txt.setAdapter(adapter_autozone);
                        auto_zonesearch_txt.setOnItemClickListener(MARKETINTELLIGENT_CONTEXT);
                        // With exactly one zone, it is filled in with its id and name, so the user
                        // can submit without opening the zone list.
                        if(autotext_zone_list_name != null && autotext_zone_list_name.size() == 1){
                            auto_zonesearch_txt.setText(autotext_zone_list_name.get(0));
                            str_zone_id = autotext_zone_list_id.get(0);
                            str_zone_name = autotext_zone_list_name.get(0);
                        }
                    }
                    brandlistapirequest();
                }
                UtilClass.dismissProgressDialog();
            }

            @Override
            public void notifyError(String error) {
                // On error the dialog closes and the brand request is not made, so the brand field
                // gets no suggestions.
                UtilClass.dismissProgressDialog();
            }
        });
    }
    /**
     * Loads brand names for the brand autocomplete. It is called from both the zone and the view
     * responses, and it clears the list first so each call replaces the previous entries. Errors
     * are ignored, which leaves the field as free text.
     */
    public void brandlistapirequest() {
        autotext_brand_list_name.clear();
        HashMap<String, String> valParams = new HashMap<>();
        valParams.put("comp_id", comp_id);
        valParams.put("emp_id", emp_id);
        valParams.put("key", "brand_list");
        VolleyRequest.getInstance().marketIntelligenceRequestAPICall(MARKETINTELLIGENT_CONTEXT, "brand_list", valParams, new InterfaceVolley<String>() {
            @Override
            public void notifyResponse(Object response) {
                if (!response.equals("0")) {
                    MarketIntelligence_Brand_List = (MarketIntelligence_Model.MarketIntelligence_Brand_List[]) response;
                    if(MarketIntelligence_Brand_List != null) {
                        for (int i = 0; i < MarketIntelligence_Brand_List.length; i++) {
                            autotext_brand_list_name.add(MarketIntelligence_Brand_List[i].getMarket_intell_brand_name());
                        }
                        adapter_autobrand = new ArrayAdapter<>(MARKETINTELLIGENT_CONTEXT, R.layout.autocompleted_dropdown, autotext_brand_list_name);
                        auto_brandsearch_txt.setAdapter(adapter_autobrand);
                        auto_brandsearch_txt.setOnItemClickListener(MARKETINTELLIGENT_CONTEXT);
                    }
                }
            }

            @Override
            public void notifyError(String error) {

            }
        });
    }

    /**
     * Builds one JSON body holding the zone, type, location, battery level and all three row
     * arrays whatever the type; "add" creates an entry and "update" changes one. On a "1" response
     * it continues with the matching post-save step, otherwise it shows the message text read from
     * preferences.
     */
    public void marketIntelligenceAPICall(final String key) {
        UtilClass.showProgressDialog(MARKETINTELLIGENT_CONTEXT);
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("key", key);
            jsonObject.put("user_id",user_id);
            jsonObject.put("emp_id", emp_id);
            jsonObject.put("comp_id", comp_id);
            jsonObject.put("zone_id", str_zone_id);
            jsonObject.put("zone_name", str_zone_name);
            jsonObject.put("type", str_type_name);
            jsonObject.put("lat",accuracy_lat);
            jsonObject.put("long",accuracy_long);
            jsonObject.put("offer_details_list",add_offer_json);
            jsonObject.put("price_details_list",add_mrpproduct_json);
            jsonObject.put("new_product_list",add_newproduct_json);

            if(str_key.equals("view")){
                // Only the update request names the record it changes; an add lets the server
                // assign the id.
                jsonObject.put("intel_id", str_select_intell_id);
            }
            jsonObject.put("battery_percentage", UtilClass.mobileBatteryPersentage(MARKETINTELLIGENT_CONTEXT));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        VolleyRequest.getInstance().marketIntelligenceJsonAPICall(MARKETINTELLIGENT_CONTEXT, key, jsonObject, new InterfaceVolley<String>() {
            @Override
            public void notifyResponse(Object response) {
                if(response.equals("1")){
                    if(key.equals("add")){
                        // The id of the new entry is read from the "intel_id" preference after
                        // success; the photo upload below sends it.
                        str_intelligence_id = UtilClass.getPreferences(MARKETINTELLIGENT_CONTEXT, "intel_id", null);
                        // Both branches store the same status value under
                        // "marketintelligence_loadstatus" before continuing.
                        UtilClass.savePreferences(MARKETINTELLIGENT_CONTEXT, "marketintelligence_loadstatus", "marketintelligence_saveupdate");
                        PostMarketIntelligeceCreation();
                    }else{
                        UtilClass.savePreferences(MARKETINTELLIGENT_CONTEXT, "marketintelligence_loadstatus", "marketintelligence_saveupdate");
                        PostMarketIntelligenceUpdation();
                    }
                } else {
                    String error_message = UtilClass.getPreferences(MARKETINTELLIGENT_CONTEXT, "message", null);
                    toastmessage(String.valueOf(error_message));
                }
                UtilClass.dismissProgressDialog();
            }
            @Override
            public void notifyError(String error) {
                UtilClass.dismissProgressDialog();
                toastmessage(String.valueOf(error));
            }
        });
    }

    /**
     * The encoded strings and stamped URIs are set by the photo tasks, so while any are pending
     * this re-posts itself every 250 ms. Example: one task still running keeps the count at 1 and
     * it re-posts; after the task's onPostExecute lowers it to 0, the next run goes on. It then
     * uploads photos if at least one was encoded, gathers the URIs and offers sharing, and that
     * share step closes the screen.
     */
    private void PostMarketIntelligeceCreation() {
        if(printPhotoTaskCount > 0) {
            try {
                Handler ha = new Handler();
                ha.postDelayed(this::PostMarketIntelligeceCreation, 250);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }else{
            toastmessage("Market Intelligence Added Successfully");
            if(!encodedBase64Image_One.equals("") || !encodedBase64Image_Two.equals("")){
                marketintelligenceuploadapirequest();
            }
            UtilClass.dismissProgressDialog();
            imageuriaddarray();
            sharemarketintelligencephoto();
        }
    }

    /**
     * Same wait-then-finish pattern as the add path. The upload here uses the id of the viewed
     * entry and closes the screen without offering to share.
     */
    private void PostMarketIntelligenceUpdation() {
        if(printPhotoTaskCount > 0) {
            try {
                Handler ha = new Handler();
                ha.postDelayed(this::PostMarketIntelligenceUpdation, 250);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }else{
            toastmessage("Market Intelligence Updated Successfully");
            if(!encodedBase64Image_One.equals("") || !encodedBase64Image_Two.equals("")){
                str_intelligence_id = str_select_intell_id;
                marketintelligenceuploadapirequest();
            }
            UtilClass.dismissProgressDialog();
            finish();
        }
    }

    /**
     * Sends both encoded photos with the entry id in one request. A slot with no new capture is
     * sent as "", and the result is not acted on.
     */
    public void marketintelligenceuploadapirequest(){
        HashMap<String, String> valParams = new HashMap<String, String>();
        valParams.put("intel_id", str_intelligence_id);
        valParams.put("comp_id", comp_id);
        valParams.put("emp_id", emp_id);
        valParams.put("intel_photo_1",encodedBase64Image_One);
        valParams.put("intel_photo_2",encodedBase64Image_Two);
        VolleyRequest.getInstance().marketIntelligenceJsonPhotoUploadAPICall(MARKETINTELLIGENT_CONTEXT,"", valParams, new InterfaceVolley<String>() {
            @Override
            public void notifyResponse(Object response) {
                if(response.equals(0)){
                }
            }
            @Override
            public void notifyError(String error) {
            }
        });
    }
    /**
     * The six gallery lists are cleared before the request so a reload doesn't duplicate photos.
     */
    private void marketintelligencelistapirequest(){
        gallery_img_array.clear();
        gallery_img_name_array.clear();
        gallery_img_zonename_array.clear();
        gallery_img_vdate_array.clear();
        gallery_lat_array.clear();
        gallery_long_array.clear();
        UtilClass.showProgressDialog(MARKETINTELLIGENT_CONTEXT);
        HashMap<String, String> valParams = new HashMap<String, String>();
        valParams.put("key", "view");
        valParams.put("comp_id", comp_id);
        valParams.put("emp_id", emp_id);
        valParams.put("intel_id", str_select_intell_id);
        VolleyRequest.getInstance().marketIntelligenceRequestAPICall(MARKETINTELLIGENT_CONTEXT, "view", valParams, new InterfaceVolley<String>() {
            @Override
            public void notifyResponse(Object response) {
                // Success is followed by reading the view data from the cached model arrays
                // through UtilClass getters rather than from the response object itself, and the
                // form is only filled when at least one main record exists.
                if(!response.equals(0)){
                    lyt_photo_lyt.setVisibility(View.VISIBLE);
                    lyt_type_lyt.setVisibility(View.VISIBLE);
                    lyt_selection_lyt.setVisibility(View.GONE);
                    MarketIntelligence_view_details = UtilClass.getsave_marketintelligence_view_details(MARKETINTELLIGENT_CONTEXT);
                    MarketIntelligence_view_price_details = UtilClass.getsave_marketintelligence_view_price_details(MARKETINTELLIGENT_CONTEXT);
                    MarketIntelligence_view_offer_details = UtilClass.getsave_marketintelligence_view_offer_details(MARKETINTELLIGENT_CONTEXT);
                    MarketIntelligence_view_newlanuch_details = UtilClass.getsave_marketintelligence_view_newlanuch_details(MARKETINTELLIGENT_CONTEXT);
                    if(MarketIntelligence_view_details != null && MarketIntelligence_view_details.length > 0) {
                        setMarketIntelligence_view_details();
                    }
                }
                // Brands are loaded whatever the view result, so edits made later still get brand
                // suggestions.
                brandlistapirequest();
                UtilClass.dismissProgressDialog();
            }
            @Override
            public void notifyError(String error) {
                UtilClass.dismissProgressDialog();
            }
        });
    }

    /**
     * Fills the form from the first main record only: zone, type, the section header, the rows of
     * the current type, and the saved photos with their gallery data.
     */
    public void setMarketIntelligence_view_details(){
        if(MarketIntelligence_view_details[0].getMarket_intell_zone_name() != null && !MarketIntelligence_view_details[0].getMarket_intell_zone_name().equals("")) {
            auto_zonesearch_txt.setText(MarketIntelligence_view_details[0].getMarket_intell_zone_name());
            // The zone id is taken from the record's market id field; the submit checks need it to
            // be non-empty.
            str_zone_id = MarketIntelligence_view_details[0].getMarket_intell_market_id();
            str_zone_name = MarketIntelligence_view_details[0].getMarket_intell_zone_name();
        }else{
            auto_zonesearch_txt.setText("");
        }

        if(MarketIntelligence_view_details[0].getMarket_intell_type() != null && !MarketIntelligence_view_details[0].getMarket_intell_type().equals("")){
            auto_typesearch_txt.setText(MarketIntelligence_view_details[0].getMarket_intell_type());
            str_type_name = MarketIntelligence_view_details[0].getMarket_intell_type();
        }else{
            auto_typesearch_txt.setText("");
        }

        if (str_type_name != null && !str_type_name.equals("")) {
            if (str_type_name.equals("MRP Details")) {
                tv_selection_header.setText("MRP Details");
            }else if(str_type_name.equals("Offer Details")) {
                tv_selection_header.setText("Offer Details");
            }else if(str_type_name.equals("New Product Launch")) {
                tv_selection_header.setText("New Product Launch Details");
            }
        }

        // Rows are rebuilt with their server item ids. Prices are rounded with Math.round: for
        // example "49.6" becomes 50 and "12.5" becomes 13, while a null or empty price stays 0 and
        // is stored as "0", which the submit check rejects.
        if(str_type_name.equals("MRP Details")){
            if(MarketIntelligence_view_price_details != null && MarketIntelligence_view_price_details.length > 0){
                for (int i = 0; i < MarketIntelligence_view_price_details.length; i++) {
                    JSONObject jsonObject = new JSONObject();
                    try {
                        String marketPrice = MarketIntelligence_view_price_details[i].getMarket_intell_price_amount();
                        int marketPriceRound = 0;
                        if(marketPrice != null && !marketPrice.equals(""))
                            marketPriceRound = Math.round(Float.parseFloat(marketPrice));
                        jsonObject.put("item_id",MarketIntelligence_view_price_details[i].getMarket_intell_price_item_id());
                        jsonObject.put("price_brand_name",MarketIntelligence_view_price_details[i].getMarket_intell_price_brand_name());
                        jsonObject.put("price_product_name",MarketIntelligence_view_price_details[i].getMarket_intell_price_product_name());
                        jsonObject.put("price",String.valueOf(marketPriceRound));
                        add_mrpproduct_json.put(jsonObject);
                        // The adapter is rebuilt on every pass, so after the loop it shows the
                        // full array; "viewmode" is passed to the adapter for loaded rows.
                        marketIntAdapter_list = new MarketInt_Product_Adapter(MARKETINTELLIGENT_CONTEXT, add_mrpproduct_json, "MRP_Product_Details", "viewmode");
                        product_brand_list.setAdapter(marketIntAdapter_list);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        }else if(str_type_name.equals("Offer Details")){
            if(MarketIntelligence_view_offer_details != null && MarketIntelligence_view_offer_details.length > 0){
                for (int i = 0; i < MarketIntelligence_view_offer_details.length; i++) {
                    JSONObject jsonObject = new JSONObject();
                    try {
                        jsonObject.put("item_id",MarketIntelligence_view_offer_details[i].getMarket_intell_offer_item_id());
                        jsonObject.put("offer_product_name",MarketIntelligence_view_offer_details[i].getMarket_intell_offer_product_name());
                        jsonObject.put("offer_brand_name",MarketIntelligence_view_offer_details[i].getMarket_intell_offer_brand_name());
                        jsonObject.put("offer_type",MarketIntelligence_view_offer_details[i].getMarket_intell_offer_offer_type());
                        jsonObject.put("offer_details",MarketIntelligence_view_offer_details[i].getMarket_intell_offer_offer_discri());
                        add_offer_json.put(jsonObject);
                        marketIntAdapter_list = new MarketInt_Product_Adapter(MARKETINTELLIGENT_CONTEXT, add_offer_json, "Offer_Details", "viewmode");
                        product_brand_list.setAdapter(marketIntAdapter_list);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        }else if(str_type_name.equals("New Product Launch")){
            if(MarketIntelligence_view_newlanuch_details != null && MarketIntelligence_view_newlanuch_details.length > 0){
                for (int i = 0; i < MarketIntelligence_view_newlanuch_details.length; i++) {
                    JSONObject jsonObject = new JSONObject();
                    try {
                        String marketPrice = MarketIntelligence_view_newlanuch_details[i].getMarket_intell_newlanunch_amount();
                        int marketPriceRound = 0;
                        if(marketPrice != null && !marketPrice.equals(""))
                            marketPriceRound = Math.round(Float.parseFloat(marketPrice));
                        jsonObject.put("item_id",MarketIntelligence_view_newlanuch_details[i].getMarket_intell_newlanunch_item_id());
                        jsonObject.put("new_brand_name",MarketIntelligence_view_newlanuch_details[i].getMarket_intell_newlanunch_brand_name());
                        jsonObject.put("new_product_name",MarketIntelligence_view_newlanuch_details[i].getMarket_intell_newlanunch_product_name());
                        jsonObject.put("new_price",String.valueOf(marketPriceRound));
                        add_newproduct_json.put(jsonObject);
                        marketIntAdapter_list = new MarketInt_Product_Adapter(MARKETINTELLIGENT_CONTEXT, add_newproduct_json, "New_Product_Details", "viewmode");
                        product_brand_list.setAdapter(marketIntAdapter_list);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        }

        // For each saved photo the slot is cleared, its spinner is shown and a download starts. In
        // the same step one entry is added to each of the six gallery lists, and the date is
        // converted when one exists or stored as "".
        if(MarketIntelligence_view_details[0].getMarket_intell_photo_one() != null
                && !MarketIntelligence_view_details[0].getMarket_intell_photo_one().equals("")) {
            img_productphoto1.setImageDrawable(null);
            progressBar_one.setVisibility(View.VISIBLE);
            new Market_Intelligent_Activity.DownloadImageTask("1").execute(MarketIntelligence_view_details[0].getMarket_intell_photo_one());
            gallery_img_array.add(MarketIntelligence_view_details[0].getMarket_intell_photo_one());
            gallery_img_name_array.add(MarketIntelligence_view_details[0].getMarket_intell_type());
            gallery_img_zonename_array.add(MarketIntelligence_view_details[0].getMarket_intell_zone_name());
            gallery_lat_array.add(MarketIntelligence_view_details[0].getMarket_intell_lat());
            gallery_long_array.add(MarketIntelligence_view_details[0].getMarket_intell_long());

            if(MarketIntelligence_view_details[0].getMarket_intell_datetime() != null
                    && !MarketIntelligence_view_details[0].getMarket_intell_datetime().equals("")){
                String dateMilli = UtilClass.IsodateformaterFullDateTime(MarketIntelligence_view_details[0].getMarket_intell_datetime());
                gallery_img_vdate_array.add(dateMilli);
            }else{
                gallery_img_vdate_array.add("");
            }
        }
        if(MarketIntelligence_view_details[0].getMarket_intell_photo_two() != null
                && !MarketIntelligence_view_details[0].getMarket_intell_photo_two().equals("")) {
            img_productphoto2.setImageDrawable(null);
            progressBar_two.setVisibility(View.VISIBLE);
            new Market_Intelligent_Activity.DownloadImageTask("2").execute(MarketIntelligence_view_details[0].getMarket_intell_photo_two());
            gallery_img_array.add(MarketIntelligence_view_details[0].getMarket_intell_photo_two());
            gallery_img_name_array.add(MarketIntelligence_view_details[0].getMarket_intell_type());
            gallery_img_zonename_array.add(MarketIntelligence_view_details[0].getMarket_intell_zone_name());
            gallery_lat_array.add(MarketIntelligence_view_details[0].getMarket_intell_lat());
            gallery_long_array.add(MarketIntelligence_view_details[0].getMarket_intell_long());

            if(MarketIntelligence_view_details[0].getMarket_intell_datetime() != null
                    && !MarketIntelligence_view_details[0].getMarket_intell_datetime().equals("")){
                String dateMilli = UtilClass.IsodateformaterFullDateTime(MarketIntelligence_view_details[0].getMarket_intell_datetime());
                gallery_img_vdate_array.add(dateMilli);
            }else{
                gallery_img_vdate_array.add("");
            }
        }

        // Each photo branch adds exactly one item to all six lists, so they have equal length and
        // the same index always refers to the same photo.
        if(gallery_img_array.size() > 0) {
            for (int index = 0; index < gallery_img_array.size(); index++) {
                ImageModel model = new ImageModel();
                model.setName(gallery_img_name_array.get(index));
                model.setUrl(gallery_img_array.get(index));
                model.setDistr_name(gallery_img_zonename_array.get(index));
                model.setDatetime(gallery_img_vdate_array.get(index));
                model.setAddress_lat(gallery_lat_array.get(index));
                model.setAddress_long(gallery_long_array.get(index));
                data.add(model);
            }
        }
    }

    /**
     * Shows the sections for the current type and binds its existing array without clearing it,
     * unlike selecttypechanges, so rows loaded for a viewed entry survive when editing starts.
     */
    public void changesuilayout(){
        if(str_type_name.equals("MRP Details")) {
            lyt_type_lyt.setVisibility(View.VISIBLE);
            lyt_photo_lyt.setVisibility(View.VISIBLE);
            lyt_mrp_lyt.setVisibility(View.VISIBLE);
            lty_procuctbrandadd_lyt.setVisibility(View.VISIBLE);
            lyt_offer_lyt.setVisibility(View.GONE);
            lyt_offerdetails_lyt.setVisibility(View.GONE);
            lyt_market_cncel.setVisibility(View.VISIBLE);
            marketIntAdapter_list = new MarketInt_Product_Adapter(MARKETINTELLIGENT_CONTEXT, add_mrpproduct_json, "MRP_Product_Details", "");
            product_brand_list.setAdapter(marketIntAdapter_list);
        }else if(str_type_name.equals("Offer Details")) {
            lyt_type_lyt.setVisibility(View.VISIBLE);
            lyt_photo_lyt.setVisibility(View.VISIBLE);
            lyt_mrp_lyt.setVisibility(View.GONE);
            lty_procuctbrandadd_lyt.setVisibility(View.GONE);
            lyt_offer_lyt.setVisibility(View.VISIBLE);
            lyt_offerdetails_lyt.setVisibility(View.VISIBLE);
            lyt_market_cncel.setVisibility(View.VISIBLE);
            marketIntAdapter_list = new MarketInt_Product_Adapter(MARKETINTELLIGENT_CONTEXT, add_offer_json, "Offer_Details", "");
            product_brand_list.setAdapter(marketIntAdapter_list);
        }else if(str_type_name.equals("New Product Launch")) {
            lyt_type_lyt.setVisibility(View.VISIBLE);
            lyt_photo_lyt.setVisibility(View.VISIBLE);
            lyt_mrp_lyt.setVisibility(View.VISIBLE);
            lty_procuctbrandadd_lyt.setVisibility(View.VISIBLE);
            lyt_offer_lyt.setVisibility(View.GONE);
            lyt_offerdetails_lyt.setVisibility(View.GONE);
            lyt_market_cncel.setVisibility(View.VISIBLE);
            marketIntAdapter_list = new MarketInt_Product_Adapter(MARKETINTELLIGENT_CONTEXT, add_newproduct_json, "New_Product_Details", "");
            product_brand_list.setAdapter(marketIntAdapter_list);
        }
    }
    /**
     * Downloads a saved photo off the main thread, stamps a copy with the record's zone, date,
     * address, type and employee, and stores the copy's media-store URI in the slot given by
     * localPhotoIndex. onPostExecute shows the bitmap and hides that slot's spinner.
     */
    private class DownloadImageTask extends AsyncTask<String, Void, Bitmap> {
        String localPhotoIndex;
        public DownloadImageTask(String localPhotoIndex) { this.localPhotoIndex = localPhotoIndex; }
        protected Bitmap doInBackground(String... urls) {
            String urldisplay = urls[0];
            Bitmap mIcon11 = null;
            try {
                // Any failure from here on is caught and logged, and the task then returns
                // whatever bitmap was decoded before the failure, which can be null.
                InputStream in = new URL(urldisplay).openStream();
                mIcon11 = BitmapFactory.decodeStream(in);
                String empandid = MarketIntelligence_view_details[0].getMarket_intell_emp_name()+"("+MarketIntelligence_view_details[0].getMarket_intell_emp_id()+")";
                String SelectDate;
                if (MarketIntelligence_view_details[0].getMarket_intell_datetime() != null && !MarketIntelligence_view_details[0].getMarket_intell_datetime().equals("")) {
                    SelectDate = UtilClass.IsodateformaterFullDateTime(MarketIntelligence_view_details[0].getMarket_intell_datetime());
                } else {
                    SelectDate = "";
                }
                String shortmarketaddress ="";
                // An address is looked up only when the stored latitude is present and not "0.0";
                // otherwise the stamp's address line is "".
                if (MarketIntelligence_view_details[0].getMarket_intell_lat() != null && !MarketIntelligence_view_details[0].getMarket_intell_lat().equals("")
                        && !MarketIntelligence_view_details[0].getMarket_intell_lat().equals("0.0")) {
                    Double lati = Double.valueOf(MarketIntelligence_view_details[0].getMarket_intell_lat());
                    Double longi = Double.valueOf(MarketIntelligence_view_details[0].getMarket_intell_long());
                    shortmarketaddress = UtilClass.getShortAddress(new LatLng(lati, longi), MARKETINTELLIGENT_CONTEXT);
                }
                Uri uri = getURLBitmapUri(mIcon11,MarketIntelligence_view_details[0].getMarket_intell_zone_name(),
                        SelectDate, shortmarketaddress, MarketIntelligence_view_details[0].getMarket_intell_type(), empandid,MARKETINTELLIGENT_CONTEXT);
                if(localPhotoIndex=="1"){
                    uri_photo1 = uri;
                }else if(localPhotoIndex=="2"){
                    uri_photo2 = uri;
                }
            } catch (Exception e) {
                Log.e("Error", e.getMessage());
                e.printStackTrace();
            }
            return mIcon11;
        }

        protected void onPostExecute(Bitmap result) {
            if(localPhotoIndex=="1"){
                img_productphoto1.setImageBitmap(result);
                progressBar_one.setVisibility(View.INVISIBLE);
            }else if(localPhotoIndex=="2"){
                img_productphoto2.setImageBitmap(result);
                progressBar_two.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Stamps text onto a copy of a downloaded photo and inserts the copy into the media store. The
     * text size follows the image size: a width of exactly 640 gives 17, otherwise a height above
     * 1000 gives 70, and anything else gives 22. For example 640x480 gives 17, 1200x1600 gives 70
     * and 800x600 gives 22.
     */
    public Uri getURLBitmapUri(Bitmap bm, String str_photo_name, String str_photo_datetime, String str_photo_address,
                               String str_post_type, String str_emp, Context context) {
        Bitmap newBmp;
        int textSize;
        // Canvas needs a mutable bitmap, and copy with true returns a mutable ARGB_8888 copy, so
        // the source bitmap stays unchanged.
        newBmp = Bitmap.createBitmap(bm).copy(Bitmap.Config.ARGB_8888, true);
        int w = newBmp.getWidth();
        int h = newBmp.getHeight();
        if(w==640){
            textSize = 17;
        }else if(h>1000){
            textSize = 70;
        }else{
            textSize = 22;
        }
        Canvas canvas = new Canvas(newBmp);
        Paint paint = new Paint();
        paint.setColor(Color.WHITE);
        paint.setTextSize(textSize);
        paint.setTextAlign(Paint.Align.LEFT);

        Canvas canvas_date = new Canvas(newBmp);
        Paint paint_date = new Paint();
        paint_date.setColor(Color.WHITE);
        paint_date.setTextSize(textSize);
        paint_date.setTextAlign(Paint.Align.LEFT);

        Canvas canvas_address = new Canvas(newBmp);
        Paint paint_address = new Paint();
        paint_address.setColor(Color.WHITE);
        paint_address.setTextSize(textSize);
        paint_address.setTextAlign(Paint.Align.LEFT);

        int xPos_zone;
        Paint posttypepaint = new Paint();
        posttypepaint.setTextSize(textSize);
        posttypepaint.setColor(Color.WHITE);
        posttypepaint.setStyle(Paint.Style.FILL);
        Rect bounds = new Rect();
        // The measured text width plus a 10-pixel margin gives the right-hand inset. Example: a
        // width of 1200 and text 300 wide put the type text at x = 1200 - 310 = 890.
        posttypepaint.getTextBounds(str_post_type, 0, str_post_type.length(), bounds);
        xPos_zone = bounds.width()+10;

        Canvas canvas_zone = new Canvas(newBmp);
        Paint paint_zone = new Paint();
        paint_zone.setColor(Color.WHITE);
        paint_zone.setTextSize(textSize);
        paint_zone.setTextAlign(Paint.Align.LEFT);

        int xPos_user;
        Paint emppaint = new Paint();
        emppaint.setTextSize(textSize);
        emppaint.setColor(Color.WHITE);
        emppaint.setStyle(Paint.Style.FILL);
        Rect emp = new Rect();
        emppaint.getTextBounds(str_emp, 0, str_emp.length(), emp);
        xPos_user = emp.width()+10;

        Canvas canvas_user = new Canvas(newBmp);
        Paint paint_user = new Paint();
        paint_user.setColor(Color.WHITE);
        paint_user.setTextSize(textSize);
        paint_user.setTextAlign(Paint.Align.LEFT);

        // The address goes on the second line and the date and time on the third
        if(textSize==70){
            // The large layout (size 70) puts the left column at x 50 and baselines 130, 250 and
            // 370, with type and employee 200 and 100 pixels above the bottom. The small layout
            // uses x 10, baselines 20, 45 and 70, and 45 and 20 from the bottom. Every line is
            // drawn with paint_user.
            canvas.drawText(str_photo_name, 50, 130, paint_user);
            canvas_date.drawText(str_photo_address, 50, 250, paint_user);
            canvas_address.drawText(str_photo_datetime, 50, 370, paint_user);
            canvas_zone.drawText(str_post_type,  w - xPos_zone, h - 200, paint_user);
            canvas_user.drawText(str_emp, w - xPos_user, h - 100, paint_user);
        }else{
            canvas.drawText(str_photo_name, 10, 20, paint_user);
            canvas_date.drawText(str_photo_address, 10, 45, paint_user);
            canvas_address.drawText(str_photo_datetime, 10, 70, paint_user);
            canvas_zone.drawText(str_post_type,  w - xPos_zone, h - 45, paint_user);
            canvas_user.drawText(str_emp, w - xPos_user, h - 20, paint_user);
        }
        // The media title gets a random number from 0 to 999. insertImage returns the new item's
        // content URI as a string; if it returns null, Uri.parse throws, and the calling task's
        // catch block handles it.
        String imgFile = "MarketIntelligence" + "-" + generator.nextInt(1000) + ".jpg";
        String url = MediaStore.Images.Media.insertImage(context.getContentResolver(), newBmp, imgFile, null);
        return Uri.parse(url);
    }


    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // The tag set by the last touched field decides what the pick means. For zones the id
        // comes from the first name that matches, so with duplicate names the first one's id is
        // used.
        if (str_selectautotext.equals("zone_select")) {
            str_zone_name = (String) adapterView.getItemAtPosition(position);
            for(int i =0; i <autotext_zone_list_name.size(); i++){
                if(autotext_zone_list_name.get(i).equals(str_zone_name)){
                    str_zone_id = autotext_zone_list_id.get(i);
                    break;
                }
            }
            hidekeyBoard();
        } else if (str_selectautotext.equals("type_select")) {
            str_type_name= (String) adapterView.getItemAtPosition(position);
            // Picking a type, even the same type again, goes through selecttypechanges, which
            // empties that type's row array.
            selecttypechanges();
            hidekeyBoard();
        } else if (str_selectautotext.equals("brand_select")) {
            str_brand_name = (String) adapterView.getItemAtPosition(position);
        } else if (str_selectautotext.equals("product_select")) {
            str_product_name = (String) adapterView.getItemAtPosition(position);
        } else if (str_selectautotext.equals("offertype_select")) {
            str_offer_type = (String) adapterView.getItemAtPosition(position);
        }

    }

    /**
     * Shows the sections for the picked type and gives it a new empty row array. Example: with MRP
     * Details picked and two rows added, picking MRP Details again leaves zero rows. Arrays of the
     * other types keep their rows and are still included in the request body.
     */
    public void selecttypechanges(){

        if(str_type_name.equals("MRP Details")){
            lyt_type_lyt.setVisibility(View.VISIBLE);
            lyt_photo_lyt.setVisibility(View.VISIBLE);
            tv_selection_header.setText("MRP Details");
            lyt_mrp_lyt.setVisibility(View.VISIBLE);
            lty_procuctbrandadd_lyt.setVisibility(View.VISIBLE);
            lyt_offer_lyt.setVisibility(View.GONE);
            lyt_offerdetails_lyt.setVisibility(View.GONE);
            lyt_market_cncel.setVisibility(View.VISIBLE);
            add_mrpproduct_json = new JSONArray(new ArrayList());
            marketIntAdapter_list = new MarketInt_Product_Adapter(MARKETINTELLIGENT_CONTEXT, add_mrpproduct_json, "MRP_Product_Details", "");
            product_brand_list.setAdapter(marketIntAdapter_list);
            txt_photo_heading.setText("Product Photos");
        }else if(str_type_name.equals("Offer Details")){
            lyt_type_lyt.setVisibility(View.VISIBLE);
            lyt_photo_lyt.setVisibility(View.VISIBLE);
            tv_selection_header.setText("Offer Details");
            lyt_mrp_lyt.setVisibility(View.GONE);
            lty_procuctbrandadd_lyt.setVisibility(View.GONE);
            lyt_offer_lyt.setVisibility(View.VISIBLE);
            lyt_offerdetails_lyt.setVisibility(View.VISIBLE);
            lyt_market_cncel.setVisibility(View.VISIBLE);
            add_offer_json = new JSONArray(new ArrayList());
            marketIntAdapter_list = new MarketInt_Product_Adapter(MARKETINTELLIGENT_CONTEXT, add_offer_json, "Offer_Details", "");
            product_brand_list.setAdapter(marketIntAdapter_list);
            txt_photo_heading.setText("Product Photos");
        }else if(str_type_name.equals("New Product Launch")){
            lyt_type_lyt.setVisibility(View.VISIBLE);
            lyt_photo_lyt.setVisibility(View.VISIBLE);
            tv_selection_header.setText("New Product Launch Details");
            lyt_mrp_lyt.setVisibility(View.VISIBLE);
            lty_procuctbrandadd_lyt.setVisibility(View.VISIBLE);
            lyt_offer_lyt.setVisibility(View.GONE);
            lyt_offerdetails_lyt.setVisibility(View.GONE);
            lyt_market_cncel.setVisibility(View.VISIBLE);
            add_newproduct_json = new JSONArray(new ArrayList());
            marketIntAdapter_list = new MarketInt_Product_Adapter(MARKETINTELLIGENT_CONTEXT, add_newproduct_json, "New_Product_Details", "");
            product_brand_list.setAdapter(marketIntAdapter_list);
            txt_photo_heading.setText("Product Photos");
        }
    }

    /**
     * Gathers the stamped photo URIs in slot order, skipping slots that have none, for the share
     * dialog.
     */
    public void imageuriaddarray(){
        imgeuri.clear();
        if(uri_photo1 != null && !uri_photo1.equals("")){
            imgeuri.add(uri_photo1);
        }
        if(uri_photo2 != null && !uri_photo2.equals("")){
            imgeuri.add(uri_photo2);
        }
    }

    /**
     * Asks whether to share the photos after an add. Every path, YES, NO or no photos at all, ends
     * by closing the screen.
     */
    public void sharemarketintelligencephoto(){
        if(imgeuri.size()>0) {
            LayoutInflater inflater = LayoutInflater.from(MARKETINTELLIGENT_CONTEXT);
            @SuppressLint("InflateParams") View simpleView = inflater.inflate(R.layout.share_alertdialog, null);
            TextView li = simpleView.findViewById(R.id.txt_header_title);
            TextView li_one = simpleView.findViewById(R.id.txt_description);
            li.setText("Share Market Intelligence Details");
            li_one.setText("Do you want to share this market intelligence details to your Manager (or) Head through Whatsapp?");
            new AlertDialog.Builder(MARKETINTELLIGENT_CONTEXT).setView(simpleView)
                    .setPositiveButton("YES", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            sharingoptionwhatsapp();
                            finish();
                        }
                    }).setNegativeButton("NO", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int whichButton) {
                            finish();
                        }
                    }).show();
        }else {
            finish();
        }
    }
    /**
     * Sends the type name and the stamped photos through the two messenger packages checked below.
     * setType is called twice and the second value, image/jpg, is the one kept. If both packages
     * are installed a chooser opens, if only one is installed the intent targets it, and if
     * neither is installed a toast is shown.
     */
    public void sharingoptionwhatsapp(){
        boolean appInstalled = appInstalledOrNot("com.whatsapp");
        boolean business = appInstalledOrNot("com.whatsapp.w4b");
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND_MULTIPLE);
        intent.putExtra(Intent.EXTRA_TEXT, str_type_name);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_STREAM, imgeuri);
        intent.setType("image/jpg");
        if (appInstalled && business) {
            startActivity(Intent.createChooser(intent, "Share"));
        } else if (appInstalled) {
            intent.setPackage("com.whatsapp");
            startActivity(intent);
        } else if (business) {
            intent.setPackage("com.whatsapp.w4b");
            startActivity(intent);
        } else {
            toastmessage("Please install WhatsApp to share photos.");
        }
    }

    /**
     * A package counts as installed when getPackageInfo finds it; NameNotFoundException means it
     * isn't installed.
     */
    private boolean appInstalledOrNot(String packageName) {
        PackageManager pm = getPackageManager();
        try {
            pm.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Called with a row position and a type key; on YES it removes that row from the matching
     * array and rebinds the list. A key matching neither literal removes nothing.
     */
    public void deleteproductbrandname(final int position, final String str_remove_key){
        android.app.AlertDialog.Builder alertDialogBuilder = new android.app.AlertDialog.Builder(MARKETINTELLIGENT_CONTEXT);
        alertDialogBuilder.setTitle(Html.fromHtml("<font color='#FF5722'>" +"Remove Product"+"</font>"));
        alertDialogBuilder.setMessage("Do you want to remove this product from the list?");
        alertDialogBuilder.setPositiveButton("YES",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface arg0, int arg1) {
                        if(str_remove_key.equals("New_Product_Details")) {
                            add_newproduct_json.remove(position);
                            marketIntAdapter_list = new MarketInt_Product_Adapter(MARKETINTELLIGENT_CONTEXT, add_newproduct_json, "New_Product_Details", "");
                            product_brand_list.setAdapter(marketIntAdapter_list);
                        }else if(str_remove_key.equals("MRP_Product_Details")){
                            add_mrpproduct_json.remove(position);
                            marketIntAdapter_list = new MarketInt_Product_Adapter(MARKETINTELLIGENT_CONTEXT, add_mrpproduct_json, "MRP_Product_Details", "");
                            product_brand_list.setAdapter(marketIntAdapter_list);
                        }
                    }
                });
        alertDialogBuilder.setNegativeButton("NO", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
            }
        });
        alertDialogBuilder.show();
    }

    /**
     * Removes an offer row at the given position after confirmation and rebinds the list around
     * the same array.
     */
    public void deleteoffer_details(final int position){
        android.app.AlertDialog.Builder alertDialogBuilder = new android.app.AlertDialog.Builder(MARKETINTELLIGENT_CONTEXT);
        alertDialogBuilder.setTitle(Html.fromHtml("<font color='#FF5722'>" +"Remove Offer"+"</font>"));
        alertDialogBuilder.setMessage("Do you want to remove this offer details from the list?");
        alertDialogBuilder.setPositiveButton("YES",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface arg0, int arg1) {
                        add_offer_json.remove(position);
                        marketIntAdapter_list = new MarketInt_Product_Adapter(MARKETINTELLIGENT_CONTEXT, add_offer_json, "Offer_Details", "");
                        product_brand_list.setAdapter(marketIntAdapter_list);
                    }
                });
        alertDialogBuilder.setNegativeButton("NO", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
            }
        });

        alertDialogBuilder.show();
    }

    /**
     * Writes a new price into the row at position in the array the key selects. The row object is
     * changed in place and put back at the same index, so the row count stays the same, and a key
     * matching neither branch changes nothing.
     */
    public void changeproduct_newproduct_price(int position, String str_product_price, String key){
        try {
            if(key.equals("MRP_Produ_Dctetails")){
                JSONObject jsonObj = add_mrpproduct_json.getJSONObject(position);
                jsonObj.put("price", str_product_price);
                add_mrpproduct_json.put(position, jsonObj);
            }else if(key.equals("New_Product_Details")){
                JSONObject jsonObj = add_newproduct_json.getJSONObject(position);
                jsonObj.put("new_price", str_product_price);
                add_newproduct_json.put(position, jsonObj);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the products-only notice once. After the first OK the flag turns false and later taps
     * go straight to the permission check and camera.
     */
    public void photo_alertmsg(String errormsg) {
        if(photo_alertmsg){
            android.app.AlertDialog.Builder alertDialogBuilder = new android.app.AlertDialog.Builder(MARKETINTELLIGENT_CONTEXT);
            alertDialogBuilder.setTitle(Html.fromHtml("<font color='#532f9c'>" + "Only Products Photo" + "</font>"));
            alertDialogBuilder.setMessage(errormsg);
            alertDialogBuilder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface arg0, int arg1) {
                    photo_alertmsg = false;
                    checkpermissioncamera();
                }
            });
            alertDialogBuilder.show();
        }else{
            checkpermissioncamera();
        }
    }
    /**
     * Runtime permission checks exist only from API 23 (M); earlier versions open the camera
     * directly. Otherwise the camera opens once permission is granted, either already or in
     * onRequestPermissionsResult.
     */
    public void checkpermissioncamera(){
        if (Build.VERSION_CODES.M > Build.VERSION.SDK_INT) {
            cameraOpen();
        } else if (ContextCompat.checkSelfPermission(MARKETINTELLIGENT_CONTEXT, Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.CAMERA},
                    MY_CAMERA_PERMISSION_CODE);
        } else {
            cameraOpen();
        }
    }
    /**
     * Creates a uniquely named temporary .jpg in the app's external Pictures directory and passes
     * its FileProvider URI as EXTRA_OUTPUT, so the camera writes the full-size image there.
     * photoPath is kept for the result callback to decode. If the file can't be created, nothing
     * is launched.
     */
    public void cameraOpen(){
        File imageStorageDir = MARKETINTELLIGENT_CONTEXT.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        try {
            imageFilePath = File.createTempFile(
                    "photo",  /* prefix */
                    ".jpg",         /* suffix */
                    imageStorageDir      /* directory */
            );
            photoPath = imageFilePath.getAbsolutePath();
            imageuri = FileProvider.getUriForFile(MARKETINTELLIGENT_CONTEXT, "com.jalvelor.salesforceapp.fileprovider", imageFilePath);
            final Intent cameraintent = new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE);
            cameraintent.putExtra(MediaStore.EXTRA_OUTPUT, imageuri);
            MARKETINTELLIGENT_CONTEXT
                    .grantUriPermission("com.jalvelor.salesforceapp.VisitsActivity", imageuri,Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            cameraintent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            someActivityResultLauncher.launch(cameraintent);
        } catch (IOException ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the camera request code is handled here; a grant opens the camera right away so the
        // user doesn't need to tap the slot again.
        if (requestCode == MY_CAMERA_PERMISSION_CODE) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                toastmessage("Camera permission granted");
                cameraOpen();
            } else {
                toastmessage("Camera permission denied");
            }
        }
    }
    /**
     * Appends the current capture file to the path array and writes the whole array, as a string,
     * to the "storeimageFilePath" default preference.
     */
    private void saveFileImagePath(){
        JSONObject jsonObj = new JSONObject();
        try {
            jsonObj.put("imageFilePath", imageFilePath);
            array_storeImageFilePath.put(jsonObj);
            SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(this).edit();
            editor.putString("storeimageFilePath", String.valueOf(array_storeImageFilePath));
            editor.apply();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs after each capture. It fills in the capture time and address the first time they are
     * needed, base64-encodes a compressed copy, and saves a stamped copy to the media store. The
     * results go into the encoded string and URI of the slot named by localPhotoIndex, and
     * onPostExecute lowers the pending count whether or not this work succeeded.
     */
    private class BackgroundPhotoTask extends AsyncTask<Bitmap, Void, Boolean> {
        String localPhotoIndex;
        public BackgroundPhotoTask(String localPhotoIndex) { this.localPhotoIndex = localPhotoIndex; }
        @Override
        protected Boolean doInBackground(Bitmap... bitmaps) {
            Bitmap bitmap = bitmaps[0];
            try {
                // The time is set only once per screen, so a second photo reuses the first one's
                // stamp. The format is 12-hour time with an AM/PM marker.
                if (str_photo_cap_datetime == null || str_photo_cap_datetime.equals("")) {
                    SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy hh:mm a");
                    Date resultdate = new Date();
                    str_photo_cap_datetime = sdf.format(resultdate);
                }

                // The address is also looked up only once, using the best stored fix. If no
                // coordinates are found it stays unset and the next capture tries again.
                if (str_photo_cap_address == null || str_photo_cap_address.equals("")) {
                    getCurrentLocation();
                    if (accuracy_lat != null && !accuracy_lat.equals("") && accuracy_long != null && !accuracy_long.equals("")) {
                        Double lati = Double.valueOf(accuracy_lat);
                        Double longi = Double.valueOf(accuracy_long);
                        str_photo_cap_address = UtilClass.getShortAddress(new LatLng(lati, longi), MARKETINTELLIGENT_CONTEXT);
                    }
                }

                // The bitmap is compressed, turned into bytes and encoded with Base64.DEFAULT,
                // which inserts line breaks into the output.
                String encodedString = Base64.encodeToString(UtilClass.convertBase64(UtilClass.decodeToCompress(bitmap)),Base64.DEFAULT);

                Uri localimguri = getLocalBitmapUri(bitmap, str_zone_name, str_photo_cap_datetime, str_photo_cap_address,
                        str_emp_name_id,str_type_name,MARKETINTELLIGENT_CONTEXT);
                if(localPhotoIndex=="1"){
                    encodedBase64Image_One = encodedString;
                    uri_photo1 = localimguri;
                }else if(localPhotoIndex=="2"){
                    encodedBase64Image_Two = encodedString;
                    uri_photo2 = localimguri;
                }
            } catch (Exception e) {
                e.printStackTrace();
                // Toasts must be shown on the UI thread, so the error message is posted there from
                // this background thread.
                runOnUiThread(new Thread(new Runnable() {
                    public void run() {
                        toastmessage("Error  : " +e.toString());
                    }
                }));
            }
            return true;
        }

        @Override
        protected void onPostExecute(final Boolean success) {
            printPhotoTaskCount--;
        }
    }

    /**
     * Stamps text onto a copy of a captured photo. Unlike getURLBitmapUri, the employee text comes
     * before the type here. The text size is 60 when the height is at most 500 and 90 otherwise,
     * and the right-hand texts are inset by their measured width plus 20. Example: width 3000 and
     * type text 600 wide give x = 3000 - 620 = 2380, drawn 270 pixels above the bottom in the
     * large layout.
     */
    public Uri getLocalBitmapUri(Bitmap bm, String str_photo_name, String str_photo_datetime, String str_photo_address,
                                 String str_emp, String str_post_type, Context context) {
        Bitmap newBmp;
        int textSize;
        newBmp = Bitmap.createBitmap(bm).copy(Bitmap.Config.ARGB_8888, true);
        int w = newBmp.getWidth();
        int h = newBmp.getHeight();
        if(h<=500){
            textSize = 60;
        }else{
            textSize = 90;
        }
        Canvas canvas = new Canvas(newBmp);
        Paint paint = new Paint();
        paint.setColor(Color.WHITE);
        paint.setTextSize(textSize);
        paint.setTextAlign(Paint.Align.LEFT);

        Canvas canvas_date = new Canvas(newBmp);
        Paint paint_date = new Paint();
        paint_date.setColor(Color.WHITE);
        paint_date.setTextSize(textSize);
        paint_date.setTextAlign(Paint.Align.LEFT);

        Canvas canvas_address = new Canvas(newBmp);
        Paint paint_address = new Paint();
        paint_address.setColor(Color.WHITE);
        paint_address.setTextSize(textSize);
        paint_address.setTextAlign(Paint.Align.LEFT);

        int xPos_zone;
        Paint posttypepaint = new Paint();
        posttypepaint.setTextSize(textSize);
        posttypepaint.setColor(Color.WHITE);
        posttypepaint.setStyle(Paint.Style.FILL);
        Rect postbounds = new Rect();
        posttypepaint.getTextBounds(str_post_type, 0, str_post_type.length(), postbounds);
        xPos_zone = postbounds.width() + 20;

        Canvas canvas_zone = new Canvas(newBmp);
        Paint paint_zone = new Paint();
        paint_zone.setColor(Color.WHITE);
        paint_zone.setTextSize(textSize);
        paint_zone.setTextAlign(Paint.Align.LEFT);

        int xPos_user;
        Paint emppaint = new Paint();
        emppaint.setTextSize(textSize);
        emppaint.setColor(Color.WHITE);
        emppaint.setStyle(Paint.Style.FILL);
        Rect emp = new Rect();
        emppaint.getTextBounds(str_emp, 0, str_emp.length(), emp);
        xPos_user = emp.width() + 20;

        Canvas canvas_user = new Canvas(newBmp);
        Paint paint_user = new Paint();
        paint_user.setColor(Color.WHITE);
        paint_user.setTextSize(textSize);
        paint_user.setTextAlign(Paint.Align.LEFT);

        // The address goes on the second line and the date and time on the third
        if(textSize == 90){
            // Large layout (size 90): left-column baselines at 150, 270 and 390 from x 50. Small
            // layout: baselines at 100, 220 and 340, and in that layout a null address is drawn as
            // "".
            canvas.drawText(str_photo_name, 50, 150, paint_user);
            canvas_date.drawText(str_photo_address, 50, 230 + 40, paint_user);
            canvas_address.drawText(str_photo_datetime, 50, 310 + 80, paint_user);
            canvas_zone.drawText(str_post_type,  w - xPos_zone, h - 270, paint_user);
            canvas_user.drawText(str_emp, w - xPos_user, h - 150, paint_user);
        }else{
            canvas.drawText(str_photo_name, 50, 100, paint_user);
            if(str_photo_address != null)
                canvas_date.drawText(str_photo_address, 50, 230-10, paint_user);
            else
                canvas_date.drawText("", 50, 230-10, paint_user);
            canvas_address.drawText(str_photo_datetime, 50, 310 + 30, paint_user);
            canvas_zone.drawText(str_post_type,  w - xPos_zone, h - 150, paint_user);
            canvas_user.drawText(str_emp, w - xPos_user, h - 40, paint_user);
        }

        // As in getURLBitmapUri, the random title is 0 to 999 and a null insert result makes
        // Uri.parse throw into the caller's catch block.
        String imgFile = "MarketIntelligence" + "-" + generator.nextInt(1000) + ".jpg";
        String url = MediaStore.Images.Media.insertImage(context.getContentResolver(), newBmp, imgFile, null);
        return Uri.parse(url);
    }

    /**
     * Only zone and type picks close the keyboard, each using its own field's window token; brand,
     * product and offer picks leave it open for entering the next value.
     */
    public void hidekeyBoard(){
        if (str_selectautotext.equals("zone_select")) {
            InputMethodManager inputManager = (InputMethodManager)
                    MARKETINTELLIGENT_CONTEXT.getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.hideSoftInputFromWindow(auto_zonesearch_txt.getWindowToken(), 0);
        } else if (str_selectautotext.equals("type_select")) {
            InputMethodManager inputManager = (InputMethodManager)
                    MARKETINTELLIGENT_CONTEXT.getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.hideSoftInputFromWindow(auto_typesearch_txt.getWindowToken(), 0);
        }
    }

    /**
     * Shows a long toast built from the custom toast layout, used for every message on this
     * screen.
     */
    public void toastmessage(String toasttext) {
        LayoutInflater inflater = getLayoutInflater();
        View layout = inflater.inflate(R.layout.toastmsg_actvity, (ViewGroup) findViewById(R.id.toast_layout_root));
        TextView text = layout.findViewById(R.id.text);
        text.setText(toasttext);
        Toast toast = new Toast(MARKETINTELLIGENT_CONTEXT);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setView(layout);
        toast.show();
    }

    /**
     * Puts the screen into its starting state: ids and selections are "", the encoded photos are
     * "", str_key is "" (add mode) and Str_updatevalues is "updatevalues", so the form starts
     * editable.
     */
    public void ClearStringValues() {
        user_id="";
        emp_id="";
        comp_id = "";
        emp_name="";
        emp_login_id="";
        str_zone_id="";
        str_zone_name="";
        str_selectautotext="";
        str_type_name="";
        str_brand_name="";
        str_product_name="";
        str_offer_type="";
        Str_updatevalues="updatevalues";
        str_selectimage="";
        encodedBase64Image_One="";
        encodedBase64Image_Two="";
        accuracy_lat="";
        accuracy_long="";
        str_select_intell_id="";
        str_key="";
        selectedvisitdate="";
        str_intelligence_id="";
        str_emp_name_id="";
        str_auto_search_view = "";
    }

    /**
     * An editable form, whether adding or after pressing edit, asks before leaving so entered data
     * isn't dropped by accident; a read-only view goes back at once.
     */
    @Override
    public void onBackPressed() {
        if(Str_updatevalues.equals("updatevalues")) {
            android.app.AlertDialog.Builder alertDialogBuilder = new android.app.AlertDialog.Builder(MARKETINTELLIGENT_CONTEXT);
            alertDialogBuilder.setTitle(Html.fromHtml("<font color='#532f9c'>" + "Exit Alert" + "</font>"));
            alertDialogBuilder.setMessage("Do you want to exit this page?");
            alertDialogBuilder.setPositiveButton("YES", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface arg0, int arg1) {
                    finish();
                }
            });
            alertDialogBuilder.setNegativeButton("NO", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                }
            });
            alertDialogBuilder.show();
        } else {
            super.onBackPressed();
        }
    }
    /**
     * Starts the location service only when both fine and coarse permission are granted. Otherwise
     * it asks for fine location with request code 1, which onRequestPermissionsResult here does
     * not handle.
     */
    public void getLocation_1() {
        if ((ContextCompat.checkSelfPermission(MARKETINTELLIGENT_CONTEXT, Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED) && (ActivityCompat.checkSelfPermission(MARKETINTELLIGENT_CONTEXT, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED)) {
            Intent intent = new Intent(MARKETINTELLIGENT_CONTEXT, GoogleService.class);
            startService(intent);
        } else {
            ActivityCompat.requestPermissions(MARKETINTELLIGENT_CONTEXT, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 1);
        }
    }
    /**
     * Reads the stored list of location fixes from the "locationlist" preference and keeps the one
     * with the smallest accuracy value. Example: accuracies 25, 8 and 12 select the second fix.
     */
    public void getCurrentLocation() {
        SharedPreferences savedValue = PreferenceManager.getDefaultSharedPreferences(Market_Intelligent_Activity.this);
        // When no list is stored, the placeholder text fails to parse as JSON, and the catch sets
        // both coordinates to "0.0".
        String locationJson = savedValue.getString("locationlist", "default value");
        Float bestAccuracy = 0.0f;
        if (locationJson != null) {
            try {
                JSONArray locationJsonArray = new JSONArray(locationJson);
                if (locationJsonArray.length() > 0) {
                    for (int i = 0; i < locationJsonArray.length(); i++) {
                        JSONObject jsonobject = locationJsonArray.getJSONObject(i);
                        if (i == 0) {
                            accuracy_lat = jsonobject.getString("latitude");
                            accuracy_long = jsonobject.getString("longitude");
                            bestAccuracy = Float.parseFloat(jsonobject.getString("accuracy"));
                        } else {
                            float accuracy = Float.parseFloat(jsonobject.getString("accuracy"));
                            if (accuracy < bestAccuracy) {
                                bestAccuracy = Float.parseFloat(jsonobject.getString("accuracy"));
                                accuracy_lat = jsonobject.getString("latitude");
                                accuracy_long = jsonobject.getString("longitude");
                            }
                        }
                    }
                } else {
                    accuracy_lat = "0.0";
                    accuracy_long = "0.0";
                }
            } catch (JSONException e) {
                e.printStackTrace();
                accuracy_lat = "0.0";
                accuracy_long = "0.0";
            }
        }
        // Without a usable fix, the last known location saved in preferences is used, and "0.0"
        // stays when that is missing as well.
        if (accuracy_lat == null || accuracy_lat.equals("0.0")) {
            accuracy_lat = savedValue.getString("last_known_location_lat", "0.0");
            accuracy_long = savedValue.getString("last_known_location_lng", "0.0");
        }
    }

    /**
     * Read-only mode for a viewed entry: zone and type can't take focus or show a cursor. Clearing
     * Str_updatevalues makes photo taps open the gallery and lets back leave without asking.
     */
    public void noteditabletextbox(){
        auto_zonesearch_txt.setFocusableInTouchMode(false);
        auto_typesearch_txt.setFocusableInTouchMode(false);
        auto_zonesearch_txt.setTextColor(Color.GRAY);
        auto_typesearch_txt.setTextColor(Color.GRAY);
        auto_zonesearch_txt.setCursorVisible(false);
        auto_typesearch_txt.setCursorVisible(false);
        lyt_market_cncel.setVisibility(View.GONE);
        img_edit_market.setVisibility(View.VISIBLE);
        Str_updatevalues = "";
    }
    /**
     * Used by the edit icon. Zone and type stay fixed as in read-only mode, while restoring
     * "updatevalues" makes photo taps capture again and turns the exit prompt back on.
     * changesuilayout then shows the input sections for the loaded type without clearing its rows.
     */
    public void editabletextbox(){
        auto_zonesearch_txt.setFocusableInTouchMode(false);
        auto_typesearch_txt.setFocusableInTouchMode(false);
        auto_zonesearch_txt.setTextColor(Color.GRAY);
        auto_typesearch_txt.setTextColor(Color.GRAY);
        auto_zonesearch_txt.setCursorVisible(false);
        auto_typesearch_txt.setCursorVisible(false);
        lyt_market_cncel.setVisibility(View.VISIBLE);
        img_edit_market.setVisibility(View.INVISIBLE);
        Str_updatevalues = "updatevalues";
        changesuilayout();
    }
}
