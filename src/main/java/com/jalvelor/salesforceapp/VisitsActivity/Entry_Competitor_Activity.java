/*
 * Runs a screen that records a competitor brand's product prices at an outlet, either as a new
 * entry or as a view of a saved record that can be switched into update mode. The user picks a
 * distributor, then a beat, then an outlet from cascading dropdowns; each pick clears the levels
 * below it and requests the next list, while the brand list comes from its own request. Typed
 * prices go into the shared productListJson array and are filtered into
 * CompetitorProductPriceJson, which submit sends together with location values taken from a saved
 * list of readings. Captured photos are stamped and Base64-encoded on background tasks, and the
 * photo upload is held back by a polled counter until those tasks finish.
 */
package com.jalvelor.salesforceapp.VisitsActivity;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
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
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.model.LatLng;
import com.jalvelor.salesforceapp.Adapter.CompetitorProductListAdapter;
import com.jalvelor.salesforceapp.Adapter.CompetitorProductPriceListAdapter;
import com.jalvelor.salesforceapp.Model.CompetitorPriceActivityModel;
import com.jalvelor.salesforceapp.Model.DistiBeatBaseOutlet_Model;
import com.jalvelor.salesforceapp.Model.LoginChiller_Model;
import com.jalvelor.salesforceapp.Model.MCompanyLogin;
import com.jalvelor.salesforceapp.PhotoGallery.ImageModel;
import com.jalvelor.salesforceapp.Photoviewer.Photoviewer_Activity;
import com.jalvelor.salesforceapp.R;
import com.jalvelor.salesforceapp.service.InterfaceVolley;
import com.jalvelor.salesforceapp.service.UtilClass;
import com.jalvelor.salesforceapp.service.VolleyRequest;

import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * All form state lives in fields that the click listeners, network callbacks and background tasks
 * read and write in turn, so the order in which those callbacks run decides what a request
 * carries.
 */
public class Entry_Competitor_Activity extends AppCompatActivity {
    private static final int MY_CAMERA_PERMISSION_CODE = 100;
    /**
     * Static handle set in onCreate and passed as the Context to adapters, dialogs, preference
     * helpers and requests; it refers to the most recently created instance of this screen.
     */
    public static Entry_Competitor_Activity COMPETITORACTIVITY;
    MCompanyLogin[] userDetails;
    LoginChiller_Model.LoginProductList[] LoginProductListModel;
    LoginChiller_Model.LoginDistributorMaster_Details[] LoginDistributorMaster_Details;
    DistiBeatBaseOutlet_Model.distBaseBeatList[] distBaseBeatList;
    DistiBeatBaseOutlet_Model.distBaseBeat_Outlet_List[] distBaseBeat_Outlet_List;
    CompetitorPriceActivityModel.otherBrandList[] brandDetails;
    /**
     * Only element 0 of CompetitorDetailsModel is ever read, for the header fields and photo paths
     * of the viewed record; CompetitorPriceDetailsModel holds one row per saved product price,
     * matched to product rows by category id.
     */
    CompetitorPriceActivityModel.CompetitorDetailsView[] CompetitorDetailsModel;
    CompetitorPriceActivityModel.CompetitorPriceDetailsView[] CompetitorPriceDetailsModel;
    /**
     * Built in onCreate before the product lists exist, then attached to the product search box by
     * setProductAndCategoryList and categoryBaseProductList, which only do so after creating
     * ProductListAdapter, so the watcher never runs without an adapter.
     */
    TextWatcher ProductSearchall;
    CompetitorProductListAdapter ProductListAdapter;
    /**
     * ProductListAdapter backs the price entry panel; ProductPriceListAdapter shows the priced
     * rows on the main form and is rebuilt from CompetitorProductPriceJson after each done or view
     * load.
     */
    CompetitorProductPriceListAdapter ProductPriceListAdapter;

    RecyclerView recycler_product_list, recycler_competitor_product_list;
    TextView tv_header_visit, txt_brand_cancel, txt_category_cancel;
    LinearLayout lyt_main, lyt_product_nav_action, lyt_cancel_submit, lyt_filter, lyt_share_visits, lyt_brand_add_product;
    AutoCompleteTextView auto_distributor_search_txt, auto_beat_search_txt, auto_outlet_search_txt, auto_brand_search_txt, auto_product_category_search_txt;
    EditText etxt_search_product_name;
    ImageView img_back, img_shopphoto1, img_shopphoto2, img_edit, img_cleartext, img_product_back, img_view_more_details, img_done_product;
    RelativeLayout relative_product_lyt;
    Button btn_cancel, btn_submit;
    ProgressBar progressBar_one, progressBar_two;

    /**
     * Mode from the "key" extra: "add" opens an empty form, an empty string is set when there are
     * no extras, and any other value is handled as an existing record; "view" also changes how
     * photo URIs are merged in imageuriaddjson.
     */
    String selectedkey;
    String employeeLoginId;
    /**
     * Slot, "one" or "two", that the next camera result fills; the photo click listeners set it
     * just before the camera notice and permission check.
     */
    String selectCaptureImage;
    /**
     * Absolute path of the temp file the camera writes into; cameraOpen sets it and the result
     * callback reads it, so both must refer to the same launch.
     */
    String photoPath;
    /**
     * Holds "updatevalues" while the form is editable, in add mode or after the edit icon, and
     * stays empty otherwise; it decides whether photo taps capture or open the viewer, and whether
     * back asks for confirmation.
     */
    String Str_updatevalues;
    /**
     * Selected ids and names; ClearStringValues starts them as empty strings, and
     * activityValidation tests the ids for emptiness before a submit.
     */
    String user_id, employeeId, companyId, distributorId, distributorName, beatId, beatName, outletId, outletName, productName, productId, brandId, brandName;
    /**
     * Filled by getCurrentLocation: accuracy_lat and accuracy_long are the most accurate reading
     * of any provider, the gps and network triples the most accurate of each provider, and
     * str_latlong_array_count the number of readings parsed.
     */
    String str_photo_cap_datetime, str_photo_cap_address, str_latlong_array_count, accuracy_lat, accuracy_long, accuracy_gps, accuracy_gps_lat, accuracy_gps_long;
    String accuracy_network, accuracy_network_lat, accuracy_network_long;
    String visitedEmployeeUniqueId, visitedDate, visitedEmployeeName;
    /**
     * visitedId is the record id: taken from the intent for an existing record, and replaced with
     * the id read back after a successful save.
     */
    String visitedId, competitorPriceEnableIndicator;

    /**
     * Base64 text of the compressed photos, written off the main thread by BackgroundPhotoTask and
     * sent by photoUploadAPI; deleteImagePath1 and 2 name the file or media item removed when the
     * user backs out.
     */
    String emp_name, encodedBase64Image_One, encodedBase64Image_Two , deleteImagePath1 ,deleteImagePath2;
    /**
     * Parallel lists kept at equal length, one entry per server photo; setCompetitorViewPhotos
     * zips them by index into the ImageModel items in data that the photo viewer receives.
     */
    List<String> gallery_img_array = new ArrayList<>(), gallery_img_name_array = new ArrayList<>(), gallery_img_disti_array = new ArrayList<>(), gallery_img_vdate_array = new ArrayList<>(), gallery_lat_array = new ArrayList<>(), gallery_long_array = new ArrayList<>();
    ArrayList<ImageModel> data = new ArrayList<>();
    /**
     * photo_alertmsg keeps the products-only notice showing until OK is tapped once; validPrice is
     * the outcome of the latest productValidation run.
     */
    boolean photo_alertmsg = true, validPrice = false;
    /**
     * Set when a photo slot was filled from a locally stored URI, so setCompetitorViewPhotos skips
     * downloading the server copy for that slot.
     */
    Boolean local_image_one = false, local_image_two = false;
    /**
     * uri_photo1 and uri_photo2 point at stamped copies inserted into the media store; they are
     * what gets shared and what is stored per visit in preferences.
     */
    Uri  imageuri = null, uri_photo1 = null, uri_photo2 = null;
    /**
     * Each name list stays index-aligned with its id list, so a picked name becomes an id by
     * finding its first matching position; two entries with the same name both resolve to the
     * first id.
     */
    List<String> distributorNameList = new ArrayList<>(), distributorIdList = new ArrayList<>(), beatNameList = new ArrayList<>(), beatIdList = new ArrayList<>(), outletNameList = new ArrayList<>(), outletIdList = new ArrayList<>(), brandNameList = new ArrayList<>(), brandIdList = new ArrayList<>(), productNameList = new ArrayList<>(), productIdList = new ArrayList<>();
    ArrayAdapter distributorAdapter, beatAdapter, outletAdapter, brandAdapter, productCategoryAdapter;
    /**
     * Count of photo tasks still running: raised on the main thread before a task starts, lowered
     * in its onPostExecute, and polled by PostVisitCreation until it reaches zero.
     */
    int printPhotoTaskCount = 0;
    Bitmap rotatebitmap1 = null, rotatebitmap2 = null;

    /**
     * Random values from 0 to 999 used in media store titles and temp file prefixes;
     * File.createTempFile adds its own unique part to the file name.
     */
    Random generator = new Random();
    Random generator_image = new Random();
    /**
     * URIs handed to the share intent; rebuilt from uri_photo1 and uri_photo2 before each share.
     */
    ArrayList<Uri> imgeuri = new ArrayList<>();
    /**
     * productListJson is the master list of price rows for every saved product and is edited in
     * place; CompetitorProductPriceJson holds only rows with a price and is what gets submitted;
     * the two store arrays mirror JSON kept in default preferences.
     */
    JSONArray productListJson = new JSONArray(), CompetitorProductPriceJson = new JSONArray(), array_storeImageFilePath = new JSONArray(), array_storeimage = new JSONArray();

    /**
     * Temp file of the latest camera launch; saveFileImagePath records it so
     * deletelocalsaveimageuri can remove it when the screen next opens in add mode.
     */
    File imageFilePath;



    /**
     * Registered as a field initializer because the Activity Result API requires registration
     * before the activity is started. On RESULT_OK the file at photoPath is decoded with rotation,
     * shown in the chosen slot and handed to BackgroundPhotoTask for stamping and encoding; a
     * cancelled capture changes neither the slot nor the counter.
     */
    ActivityResultLauncher<Intent> cameraActivityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    if (result.getResultCode() == Activity.RESULT_OK)
                    {
                        try {
                            // Save the captured file path so it can be cleaned up later.
                            saveFileImagePath();
                            // decodeToRotate reads the file written by the camera; when it yields
                            // null, the compressed bitmap below stays null as well.
                            Bitmap bitmap_path = UtilClass.decodeToRotate(photoPath);
                            Bitmap bitmap = null;
                            if (bitmap_path != null) {
                                bitmap = UtilClass.decodeToCompress(bitmap_path);
                            }
                            // Slot one displays the compressed bitmap and slot two the rotated
                            // full bitmap; both send the rotated full bitmap to the background
                            // task, which compresses it again for the upload.
                            if (selectCaptureImage.equals("one")) {
                                UtilClass.savePreferences(COMPETITORACTIVITY, "photo_path_one", photoPath);
                                deleteImagePath1 = photoPath;
                                img_shopphoto1.setImageBitmap(bitmap);
                                rotatebitmap1 = bitmap;
                                // The counter is raised here on the main thread, before execute,
                                // so PostVisitCreation cannot read zero while this photo's
                                // encoding is still pending.
                                printPhotoTaskCount++;
                                new Entry_Competitor_Activity.BackgroundPhotoTask("1").execute(bitmap_path);
                            } else if (selectCaptureImage.equals("two")) {
                                UtilClass.savePreferences(COMPETITORACTIVITY, "photo_path_two", photoPath);
                                deleteImagePath2 = photoPath;
                                img_shopphoto2.setImageBitmap(bitmap_path);
                                printPhotoTaskCount++;
                                rotatebitmap2 = bitmap_path;
                                new Entry_Competitor_Activity.BackgroundPhotoTask("2").execute(bitmap_path);
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                        }

                    }

                }
            });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before anything else because the setup calls below pass COMPETITORACTIVITY as their
        // Context.
        COMPETITORACTIVITY = Entry_Competitor_Activity.this;
        setContentView(R.layout.entry_competitor_activity);
        this.auto_distributor_search_txt = findViewById(R.id.auto_distributor_search_txt);
        this.auto_beat_search_txt = findViewById(R.id.auto_beat_search_txt);
        this.auto_outlet_search_txt = findViewById(R.id.auto_outlet_search_txt);
        this.auto_brand_search_txt = findViewById(R.id.auto_brand_search_txt);
        this.txt_brand_cancel = findViewById(R.id.txt_brand_cancel);
        this.lyt_product_nav_action = findViewById(R.id.lyt_product_nav_action);
        this.relative_product_lyt = findViewById(R.id.relative_product_lyt);
        this.lyt_main = findViewById(R.id.lyt_main);
        this.tv_header_visit = findViewById(R.id.tv_header_visit);
        this.etxt_search_product_name = findViewById(R.id.etxt_search_product_name);
        this.img_cleartext = findViewById(R.id.img_cleartext);
        this.img_view_more_details = findViewById(R.id.img_view_more_details);
        this.img_done_product = findViewById(R.id.img_done_product);
        this.auto_product_category_search_txt = findViewById(R.id.auto_product_category_search_txt);
        this.txt_category_cancel = findViewById(R.id.txt_category_cancel);
        this.lyt_filter = findViewById(R.id.lyt_filter);
        this.recycler_competitor_product_list = findViewById(R.id.recycler_competitor_product_list);
        this.recycler_product_list = findViewById(R.id.recycler_product_list);
        this.img_product_back = findViewById(R.id.img_product_back);
        this.img_back = findViewById(R.id.img_back);
        this.lyt_cancel_submit = findViewById(R.id.lyt_cancel_submit);
        this.btn_cancel = findViewById(R.id.btn_cancel);
        this.btn_submit = findViewById(R.id.btn_submit);
        this.img_shopphoto1 = findViewById(R.id.img_shopphoto1);
        this.img_shopphoto2 = findViewById(R.id.img_shopphoto2);
        this.img_edit = findViewById(R.id.img_edit);
        this.lyt_share_visits = findViewById(R.id.lyt_share_visits);
        this.lyt_brand_add_product = findViewById(R.id.lyt_brand_add_product);
        this.progressBar_one = findViewById(R.id.progressBar_one);
        this.progressBar_two = findViewById(R.id.progressBar_two);

        // Must run after the views are looked up, since it also sets the category text and the
        // recycler layout managers; it gives the listed String fields empty values before the
        // extras and user data fill them.
        ClearStringValues();

        // Extras carry the mode and, for a saved record, the visiting employee, the visit date and
        // the record id, which the edit check and the view request use.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            selectedkey = (String) bundle.get("key");
            visitedEmployeeUniqueId = (String) bundle.get("visited_employee_id");
            visitedDate = (String) bundle.get("visitdate");
            visitedId = (String) bundle.get("visited_id");
        } else {
            selectedkey = "";
        }
        // Load user details and set up the page for add or view mode
        pageDefaultActivity();

        // Product Name Filter addTextChangedListener
        ProductSearchall = new TextWatcher() {
            // Filters on each keystroke; afterTextChanged then filters again with the lowercased
            // text and shows or hides the clear icon.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                ProductListAdapter.getFilter().filter(s);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String text = etxt_search_product_name.getText().toString().toLowerCase(Locale.getDefault());
                ProductListAdapter.getFilter().filter(text);
                ProductListAdapter.notifyDataSetChanged();
                // The clear icon appears only while the search box holds text.
                if (text.isEmpty()) {
                    img_cleartext.setVisibility(View.GONE);
                } else {
                    img_cleartext.setVisibility(View.VISIBLE);
                }
            }
        };
        // Retrieve competitor brand list from API
        brandListAPIRequest();

        // Builds the product price rows from saved login data; for a saved record
        // setViewResponseValues calls it again later, which resets productListJson before the
        // saved prices are copied in.
        setProductAndCategoryList();

        /*
         * ToDo: Add Product Toolbar Back
         * */
        this.img_product_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Leaving the panel keeps the typed prices in productListJson; only the done
                // button copies priced rows into the submitted list.
                lyt_main.setVisibility(View.VISIBLE);
                lyt_cancel_submit.setVisibility(View.VISIBLE);
                relative_product_lyt.setVisibility(View.GONE);

            }
        });

        /*
         * ToDo: Toolbar Back
         * */
        this.img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        /*
         * ToDo: Cancel button
         * */
        this.btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancel takes the same path as back, including the exit prompt in editable mode
                // and removal of captured photo files.
                onBackPressed();
            }
        });

        /*
         * ToDo: Edit icon on click
         * */
        this.img_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                editabletextfieldsview();

            }
        });

        /*
         * ToDo: Clear product name search text
         * */
        this.img_cleartext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                etxt_search_product_name.setText("");
            }
        });

        /*
         * ToDo: Show or hide the filter panel
         * */
        this.img_view_more_details.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Animation animSlideDown = AnimationUtils.loadAnimation(COMPETITORACTIVITY,
                        R.anim.slide_up_to_down);
                Animation animSlideUp = AnimationUtils.loadAnimation(COMPETITORACTIVITY,
                        R.anim.slide_down_to_up);

                // Showing sets VISIBLE at once so the slide-down is seen; hiding waits 250 ms so
                // the slide-up animation plays before the panel is removed from layout.
                if (!lyt_filter.isShown()) {
                    lyt_filter.setVisibility(View.VISIBLE);
                    Animation animation = AnimationUtils.loadAnimation(COMPETITORACTIVITY, R.anim.rotation180);
                    img_view_more_details.startAnimation(animation);
                    lyt_filter.startAnimation(animSlideDown);
                    new Handler().postDelayed(
                            () -> lyt_filter.setVisibility(View.VISIBLE),
                            100);
                } else {
                    Animation animation = AnimationUtils.loadAnimation(COMPETITORACTIVITY, R.anim.rotation0);
                    img_view_more_details.startAnimation(animation);
                    lyt_filter.startAnimation(animSlideUp);
                    new Handler().postDelayed(
                            () -> lyt_filter.setVisibility(View.GONE),
                            250);
                }

            }
        });


        // Touching an empty field opens the full list. On finger-up, a raw x at or beyond the
        // field's right position minus getClearButtonWidth counts as a tap on the clear area: the
        // text is wiped, the list reopens after 50 ms, and beat and outlet are reset because they
        // depend on the distributor.
        auto_distributor_search_txt.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (auto_distributor_search_txt.getText().toString().trim().isEmpty()) {
                    auto_distributor_search_txt.showDropDown();
                }
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    final float x = event.getRawX();
                    if (x >= (auto_distributor_search_txt.getRight() - getClearButtonWidth(auto_distributor_search_txt))) {
                        auto_distributor_search_txt.setText("");
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                auto_distributor_search_txt.showDropDown();
                            }
                        }, 50);
                        clearBeatValues();
                        clearOutletValues();
                        // Returning true consumes the up event, so the tap on the clear area does
                        // not also reach the field's own touch handling.
                        return true;
                    }
                }
                return false;
            }
        });

        // Same clear handling as the distributor field; clearing a beat resets only the outlet,
        // the one level below it.
        auto_beat_search_txt.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (auto_beat_search_txt.getText().toString().trim().isEmpty()) {
                    auto_beat_search_txt.showDropDown();
                }
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    final float x = event.getRawX();
                    if (x >= (auto_beat_search_txt.getRight() - getClearButtonWidth(auto_beat_search_txt))) {
                        auto_beat_search_txt.setText("");
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                auto_beat_search_txt.showDropDown();

                            }
                        }, 50);
                        clearOutletValues();
                        return true;
                    }
                }
                return false;
            }
        });

        // Clearing the outlet wipes only its text; outletName and outletId keep their last values
        // until another outlet is picked or a parent field resets them.
        auto_outlet_search_txt.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (auto_outlet_search_txt.getText().toString().trim().isEmpty()) {
                    auto_outlet_search_txt.showDropDown();
                }
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    final float x = event.getRawX();
                    if (x >= (auto_outlet_search_txt.getRight() - getClearButtonWidth(auto_outlet_search_txt))) {
                        auto_outlet_search_txt.setText("");
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                auto_outlet_search_txt.showDropDown();

                            }
                        }, 50);
                        return true;
                    }
                }
                return false;
            }
        });

        // The brand list opens on every touch, whether or not text is present; returning false
        // lets normal editing continue.
        this.auto_brand_search_txt.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                auto_brand_search_txt.showDropDown();
                return false;
            }
        });

        // The list opens only when product names exist; while the text is still "All", the
        // UtilClass helper is used in place of showDropDown.
        this.auto_product_category_search_txt.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (productNameList.size() > 0) {
                    if (auto_product_category_search_txt.getText().toString().equals("All")) {
                        UtilClass.AutoCompleteTextViewSetDropDown(auto_product_category_search_txt);
                    } else {
                        auto_product_category_search_txt.showDropDown();
                    }
                }
                return false;
            }
        });

        /*
         * ToDo: Product Category auto complete filed cancel
         * */
        this.txt_category_cancel.setOnClickListener(new View.OnClickListener() {
            // Clearing the text leaves productId and the rows shown in the panel as they were
            // until another item is picked.
            @Override
            public void onClick(View v) {
                auto_product_category_search_txt.setText("");
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        auto_product_category_search_txt.showDropDown();
                    }
                }, 50);
            }
        });

        /*
         * ToDo: Brand auto complete filed cancel
         * */
        this.txt_brand_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                auto_brand_search_txt.setText("");
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        auto_brand_search_txt.showDropDown();
                    }
                }, 50);
            }
        });

        /*
         * ToDo: Distributor select on click
         * */
        this.auto_distributor_search_txt.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            // The adapter item is turned back into an id through the parallel lists; beat and
            // outlet are reset before the beat request so old child picks are not paired with the
            // new distributor.
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                distributorName = distributorAdapter.getItem(position).toString();
                for (int i = 0; i < distributorNameList.size(); i++) {
                    if (distributorName.equals(distributorNameList.get(i))) {
                        distributorId = distributorIdList.get(i);
                        break;
                    }
                }
                clearBeatValues();
                clearOutletValues();
                //Todo: Distributor base Beat list retrieve from API
                distributorBaseBeatListAPI();
            }
        });

        /*
         * ToDo: Beat select on click
         * */
        this.auto_beat_search_txt.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            // The outlet is reset before the outlet request so an outlet from the previous beat
            // cannot stay selected.
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                beatName = beatAdapter.getItem(position).toString();
                for (int i = 0; i < beatNameList.size(); i++) {
                    if (beatName.equals(beatNameList.get(i))) {
                        beatId = beatIdList.get(i);
                        break;
                    }
                }
                clearOutletValues();
                //TODO: Beat base outlet list retrieve from API
                beatBaseOutletListAPI();
            }
        });

        /*
         * ToDo: Outlet name select on click
         * */
        this.auto_outlet_search_txt.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            // Only the id is resolved here; the outlet is the last level, so no request follows.
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                outletName = outletAdapter.getItem(position).toString();
                for (int i = 0; i < outletNameList.size(); i++) {
                    if (outletName.equals(outletNameList.get(i))) {
                        outletId = outletIdList.get(i);
                        break;
                    }
                }

            }
        });

        /*
         * ToDo: Competitor Brand name select on click
         * */
        this.auto_brand_search_txt.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            // Sets brandId, which the product panel button checks before it opens.
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                brandName = brandAdapter.getItem(position).toString();
                for (int i = 0; i < brandNameList.size(); i++) {
                    if (brandNameList.get(i).equals(brandName)) {
                        brandId = brandIdList.get(i);
                        break;
                    }
                }

            }
        });

        /*
         * ToDo: Product Category name select on click
         * */
        this.auto_product_category_search_txt.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Picking "All" maps to the empty id at index 0, which makes
                // categoryBaseProductList show every row; any other pick narrows the panel to rows
                // whose product_id matches.
                productName = (String) parent.getItemAtPosition(position);
                for (int i = 0; i < productNameList.size(); i++) {
                    if (productNameList.get(i).equals(productName)) {
                        productId = productIdList.get(i);
                        break;
                    }
                }
                categoryBaseProductList();
            }
        });

        // Capture photo in edit mode, otherwise open the photo viewer
        this.img_shopphoto1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // In editable mode the tap captures a new photo for slot one after the notice;
                // otherwise it opens the viewer at the first gallery item, and does nothing when
                // no server photos were listed.
                if (Str_updatevalues.equals("updatevalues")) {
                    selectCaptureImage = "one";
                    cameraAlertMessage("Please take only products photo. Outlet photo is not required.");
                } else {
                    if (data.size() > 0) {
                        Intent intent = new Intent(COMPETITORACTIVITY, Photoviewer_Activity.class);
                        intent.putParcelableArrayListExtra("data", data);
                        intent.putExtra("select_type", "visitphoto");
                        intent.putExtra("pos", 0);
                        startActivity(intent);
                    }
                }
            }
        });

        // Capture photo in edit mode, otherwise open the photo viewer
        this.img_shopphoto2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Str_updatevalues.equals("updatevalues")) {
                    selectCaptureImage = "two";
                    cameraAlertMessage("Please take only products photo. Outlet photo is not required.");
                } else {
                    if (data.size() > 0) {
                        Intent intent = new Intent(COMPETITORACTIVITY, Photoviewer_Activity.class);
                        intent.putParcelableArrayListExtra("data", data);
                        intent.putExtra("select_type", "visitphoto");
                        // With a single server photo the viewer starts at index 0 even from slot
                        // two, because data holds only the photos that exist.
                        if (data.size() == 1) {
                            intent.putExtra("pos", 0);
                        } else {
                            intent.putExtra("pos", 1);
                        }
                        startActivity(intent);
                    }
                }
            }
        });

        // on click of product add navigate mapped brand product available
        this.lyt_product_nav_action.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The panel opens only for a non-empty brandId; a null brandId does nothing and
                // shows no message.
                if (brandId != null) {
                    if (!brandId.trim().isEmpty()) {
                        lyt_main.setVisibility(View.GONE);
                        lyt_cancel_submit.setVisibility(View.GONE);
                        relative_product_lyt.setVisibility(View.VISIBLE);
                    } else {
                        toastmessage("Please Select Competitor Brand Name");
                    }
                }

            }
        });

        /*
         * ToDo: Submit to API
         * */
        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Location is read first so the request body carries current values from the saved
                // reading list; validation then blocks the request when a required pick is empty.
                getCurrentLocation();
                // on Click before Check Validation
                if (activityValidation()) {
                    // Any mode other than "add" sends an update, which also carries the record id.
                    if (selectedkey.equals("add")) {
                        CompetitorActivityAddUpdate("add");
                    } else {
                        CompetitorActivityAddUpdate("update");
                    }
                }

            }
        });

        /*
         * ToDo: Product Enter price & done
         * */
        img_done_product.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //ToDo: check before done
                productValidation();
                // validPrice was just set by productValidation; a successful done rebuilds the
                // summary list with a new adapter over CompetitorProductPriceJson.
                if(validPrice){
                    // Show the entered product prices on the main view
                    relative_product_lyt.setVisibility(View.GONE);
                    lyt_main.setVisibility(View.VISIBLE);
                    lyt_cancel_submit.setVisibility(View.VISIBLE);
                    ProductPriceListAdapter = new CompetitorProductPriceListAdapter(COMPETITORACTIVITY, CompetitorProductPriceJson);
                    recycler_competitor_product_list.setAdapter(ProductPriceListAdapter);
                }else {
                    toastmessage("Please Enter Valid Product Price");
                }


            }
        });

        // Sharing from a saved record uses whichever stamped photo URIs are set, from local
        // storage or a finished download; with none, the share falls back to a text message.
        lyt_share_visits.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                imgeuri.clear();
                if (uri_photo1 != null && !uri_photo1.equals("")) {
                    imgeuri.add(uri_photo1);
                }
                if (uri_photo2 != null && !uri_photo2.equals("")) {
                    imgeuri.add(uri_photo2);
                }
                shareimagealerts();
            }
        });
    }

    /*
     * ToDo: Collect products with any price entered and flag whether at least one was found
     * */
    private void productValidation() {
        // Rebuilds CompetitorProductPriceJson from scratch and keeps a row when any of its three
        // prices parses above zero. Example: base "", selling "12.5" and mrp "0" give 0, 12.5 and
        // 0, so the row is kept. A price that fails to parse jumps to the catch and drops that
        // whole row, even when another of its prices is valid.
        validPrice = false;
        if(productListJson != null){
            CompetitorProductPriceJson = new JSONArray();
            for(int i = 0; i < productListJson.length(); i++){
                try {
                    JSONObject jsonObject = productListJson.getJSONObject(i);
                    // Blank text counts as 0; rows filled by setViewResponseValues hold numbers,
                    // which getString returns as text, so both forms parse here.
                    double basePrice = !jsonObject.getString("base_price").isEmpty() ? Double.parseDouble(jsonObject.getString("base_price")) : 0;
                    double sellingPrice = !jsonObject.getString("selling_price").isEmpty() ? Double.parseDouble(jsonObject.getString("selling_price")) : 0;
                    double mrpPrice = !jsonObject.getString("mrp_price").isEmpty() ? Double.parseDouble(jsonObject.getString("mrp_price")) : 0;
                    if(basePrice > 0 || sellingPrice > 0 || mrpPrice > 0){
                        CompetitorProductPriceJson.put(productListJson.getJSONObject(i));
                        validPrice = true;
                    }
                }catch (JSONException | NumberFormatException e){
                }
            }
        }
    }

    /*
     * ToDo: Competitor Activity Add & Update
     * */
    private void CompetitorActivityAddUpdate(String key) {
        // Sends the form as one JSON body: ids, the device time, the location values from
        // getCurrentLocation, the device name, battery level and the priced rows. Photo paths go
        // out empty; photos follow in a separate upload once a record id comes back. The progress
        // dialog opened here is dismissed in both callbacks.
        UtilClass.showProgressDialog(COMPETITORACTIVITY); //start progress dialog
        // Formats device-local time as year-month-day with a 24-hour clock.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String strDate = simpleDateFormat.format(new Date());
        final JSONObject jsonBody = new JSONObject();
        try {
            jsonBody.put("key", key);
            jsonBody.put("user_id", user_id);
            jsonBody.put("emp_id", employeeId);
            jsonBody.put("comp_id", companyId);
            jsonBody.put("visit_shop_id", outletId);
            jsonBody.put("visit_beat_id", beatId);
            jsonBody.put("visit_dist_id", distributorId);
            jsonBody.put("visit_date_time", strDate);
            jsonBody.put("visit_lat", accuracy_lat);
            jsonBody.put("visit_long", accuracy_long);
            jsonBody.put("visit_gps_lat", accuracy_gps_lat);
            jsonBody.put("visit_gps_long", accuracy_gps_long);
            jsonBody.put("visit_gps_accuracy", accuracy_gps);
            jsonBody.put("visit_network_lat", accuracy_network_lat);
            jsonBody.put("visit_network_long", accuracy_network_long);
            jsonBody.put("visit_network_accuracy", accuracy_network);
            jsonBody.put("visit_total_loc_points", str_latlong_array_count);
            jsonBody.put("visit_mobile_type", String.valueOf(Build.DEVICE));
            jsonBody.put("compe_brand_id", brandId);
            jsonBody.put("compe_brand_name", brandName );
            jsonBody.put("visit_network_accuracy", accuracy_network );
            jsonBody.put("battery_percentage", UtilClass.mobileBatteryPersentage(COMPETITORACTIVITY));
            jsonBody.put("compe_product_list", CompetitorProductPriceJson);
            jsonBody.put("visit_photo_path1", "");
            jsonBody.put("visit_photo_path2", "");
            // Only updates carry cpa_id; after an add the id is read back from preferences in the
            // response callback.
            if (key.equals("update")) {
                jsonBody.put("cpa_id", visitedId);
            }
        } catch (JSONException e) {
        }

        VolleyRequest.getInstance().competitorActivityAPICall(COMPETITORACTIVITY, "addUpdate", jsonBody, new InterfaceVolley<String>() {
            @Override
            public void notifyResponse(Object response) {
                // A response equal to the string "0" is handled as failure; in both branches the
                // text shown comes from the "message" preference.
                if (response.equals("0")) {
                    String message = UtilClass.getPreferences(COMPETITORACTIVITY, "message", null);
                    toastmessage(message);
                } else {
                    String message = UtilClass.getPreferences(COMPETITORACTIVITY, "message", null);
                    toastmessage(message);
                    // On success the record id is read from the "cpa_id" preference; the photo
                    // upload and share step run only when it is non-empty, while
                    // "competitor_loadstatus" is written in both cases.
                    visitedId = UtilClass.getPreferences(COMPETITORACTIVITY, "cpa_id", null);
                    if (visitedId != null && !visitedId.trim().isEmpty()) {
                        PostVisitCreation();
                    }
                    UtilClass.savePreferences(COMPETITORACTIVITY.getApplicationContext(), "competitor_loadstatus", "sava_competitor");
                }
                // This also runs right after PostVisitCreation has merely scheduled its polling,
                // so the loader can close before the photos are encoded.
                UtilClass.dismissProgressDialog(); //close loader
            }

            @Override
            public void notifyError(String error) {
                UtilClass.dismissProgressDialog();
            }
        });
    }

    /**
     * Re-posts itself after 250 ms on the main thread while any photo task is still running, so
     * both Base64 fields are complete before the upload. Once the counter is zero it stores the
     * photo URIs for this visit, starts the upload, records the share copies and shows the share
     * dialog.
     */
    private void PostVisitCreation() {
        if (printPhotoTaskCount > 0) {
            try {
                new Handler().postDelayed(() -> {
                    PostVisitCreation();
                }, 250);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            if (encodedBase64Image_One == null && encodedBase64Image_Two == null && encodedBase64Image_One.trim().equals("") && encodedBase64Image_Two.trim().equals("")) {
                finish();
            } else {
                saveimageinlocaldata();
                photoUploadAPI(visitedId);
                deleteWhatappSharePhoto();
                UtilClass.dismissProgressDialog();//close loader
                //Todo : Show share option
                shareimagealerts();
            }
        }
    }

    /*
     * ToDo: Competitor Activity Photo upload
     * */
    private void photoUploadAPI(String visitedId) {
        // Sends both Base64 photos with the record id; a slot without a photo goes out as an empty
        // string. The response and error callbacks do nothing, so the screen does not wait for the
        // upload to finish.
        final JSONObject jsonBody = new JSONObject();
        try {
            jsonBody.put("visit_photo_path1", encodedBase64Image_One);
            jsonBody.put("visit_photo_path2", encodedBase64Image_Two);
            jsonBody.put("comp_id", companyId);
            jsonBody.put("emp_id", employeeId);
            jsonBody.put("cpa_id", visitedId);
        } catch (JSONException e) {
        }

        VolleyRequest.getInstance().competitorActivityAPICall(COMPETITORACTIVITY, "photoUpload", jsonBody, new InterfaceVolley<String>() {
            @Override
            public void notifyResponse(Object response) {

            }

            @Override
            public void notifyError(String error) {

            }
        });
    }

    // Store this visit's photo URIs in preferences
    public void saveimageinlocaldata() {
        // Reads the array stored under "storeimageuri", adds this visit's photo URIs and writes it
        // back. When the stored text does not parse, the catch leaves array_storeimage as it was,
        // empty unless setCompetitorViewPhotos loaded it earlier, and the new entries are appended
        // to that.
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        String storeimage_localsaveuri = sharedPreferences.getString("storeimageuri", "default value");
        try {

            array_storeimage = new JSONArray(storeimage_localsaveuri);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        imgeuri.clear();
        if (uri_photo1 != null && !uri_photo1.equals("")) {
            imgeuri.add(uri_photo1);
            imageuriaddjson("1", uri_photo1.toString());
        }
        if (uri_photo2 != null && !uri_photo2.equals("")) {
            imgeuri.add(uri_photo2);
            imageuriaddjson("2", uri_photo2.toString());
        }
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("storeimageuri", String.valueOf(array_storeimage));
        editor.apply();
    }

    /**
     * With key "view", an entry with the same visited_id and slot index is overwritten in place;
     * otherwise a new entry is appended. Example: a stored entry for visit 7, slot "1", and a
     * view-mode call for 7 and "1" replaces its image_uri, while a call for 7 and "2" appends a
     * second entry.
     */
    public void imageuriaddjson(String index_values, String image_uri) {
        if (selectedkey.equals("view")) {
            boolean values = false;
            try {
                for (int i = 0; i < array_storeimage.length(); i++) {
                    JSONObject storeimageuri_model = (JSONObject) array_storeimage.get(i);
                    if (storeimageuri_model.optString("visited_id").equals(visitedId) && storeimageuri_model.optString("index_values").equals(index_values)) {
                        values = true;
                        storeimageuri_model.put("image_uri", image_uri);
                        array_storeimage.put(i, storeimageuri_model);
                        break;
                    }
                }
                if (!values) {
                    JSONObject imagstoreurl_model = new JSONObject();
                    try {
                        imagstoreurl_model.put("visited_id", visitedId);
                        imagstoreurl_model.put("index_values", index_values);
                        imagstoreurl_model.put("image_uri", image_uri);
                        array_storeimage.put(imagstoreurl_model);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            JSONObject imagstoreurl_model = new JSONObject();
            try {
                imagstoreurl_model.put("visited_id", visitedId);
                imagstoreurl_model.put("index_values", index_values);
                imagstoreurl_model.put("image_uri", image_uri);
                array_storeimage.put(imagstoreurl_model);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Only records the stamped photo URIs under two preference keys; no file is deleted here.
     */
    private void deleteWhatappSharePhoto() {
        try {
            if (uri_photo1 != null && !uri_photo1.equals("")) {
                UtilClass.savePreferences(COMPETITORACTIVITY, "add_outlet_visit_delete_photos1", String.valueOf(uri_photo1));
            }
            if (uri_photo2 != null && !uri_photo2.equals("")) {
                UtilClass.savePreferences(COMPETITORACTIVITY, "add_outlet_visit_delete_photos2", String.valueOf(uri_photo2));
            }
        } catch (Exception e) {
        }
    }

    /*
     * ToDo: Activity Form Validation
     * Mandatory
     * Distributor Name, Beat Name, Outlet Name, Competitor Brand Name, Competitor Product Details
     * */
    private boolean activityValidation() {
        // Checks in a fixed order and reports only the first unselected item. A null id passes its
        // test, since each check needs a non-null empty value, but ClearStringValues starts every
        // id as an empty string. The product check reads CompetitorProductPriceJson, which only
        // the done button or a view load fills, so typed prices count once done is tapped.
        boolean validation = false;
        try {
            if (distributorId != null && distributorId.isEmpty()) {
                toastmessage("Please Select Distributor Name");
            } else if (beatId != null && beatId.isEmpty()) {
                toastmessage("Please Select Beat Name");
            } else if (outletId != null && outletId.isEmpty()) {
                toastmessage("Please Select Outlet Name");
            } else if (brandId != null && brandId.isEmpty()) {
                toastmessage("Please Select Competitor Brand Name");
            } else if (CompetitorProductPriceJson != null && CompetitorProductPriceJson.length() == 0) {
                toastmessage("Please Enter Competitor Product Details");
            }else {
                validation = true;
            }
        } catch (Exception e) {
        }
        return validation;
    }

    /*
     * ToDo: Retrieve active competitor brand list from API
     **/
    private void brandListAPIRequest() {
        // Requests brands filtered to status_ind "1", using companyId and employeeId, which
        // pageDefaultActivity has already set earlier in onCreate. The lists are cleared before
        // sending; on error the brand field gets no adapter.
        brandIdList.clear();
        brandNameList.clear();

        // JSON for status_value
        JSONArray statusValuesArray = new JSONArray();
        JSONObject statusValueObject = new JSONObject();
        // Main JSON object
        JSONObject dataObject = new JSONObject();
        try {
            statusValueObject.put("status_ind", "1");
            statusValuesArray.put(statusValueObject);
            dataObject.put("key", "browse");
            dataObject.put("comp_id", companyId);
            dataObject.put("emp_id", employeeId);
            dataObject.put("status_type", "specific");
            dataObject.put("status_value", statusValuesArray);
        } catch (JSONException e) {
        }
        // Send JSON object to server
        VolleyRequest.getInstance().otherBrandList(COMPETITORACTIVITY, dataObject, new InterfaceVolley<String>() {
            @Override
            public void notifyResponse(Object response) {
                // Any response other than "0" is cast to the brand array; names and ids are
                // appended in the same order so their indexes match.
                if (!response.equals("0")) {
                    brandDetails = (CompetitorPriceActivityModel.otherBrandList[]) response;
                    if (brandDetails != null) {
                        for (int i = 0; i < brandDetails.length; i++) {
                            brandIdList.add(brandDetails[i].getBrandId());
                            brandNameList.add(brandDetails[i].getBrandName());
                        }
                        brandAdapter = new ArrayAdapter<String>(COMPETITORACTIVITY, R.layout.autocompleted_dropdown, brandNameList);
                        auto_brand_search_txt.setAdapter(brandAdapter);
                    }
                }
            }

            @Override
            public void notifyError(String error) {
            }
        });
    }

    /*
     * ToDo: After Beat select, load the beat's outlet list
     **/

    private void beatBaseOutletListAPI() {
        // Sends the "local_store" request; on success the outlet rows are read from saved data
        // through UtilClass, not from the response object. A response equal to the integer 0 means
        // no outlets: an adapter over the just-cleared lists replaces the old one and a message
        // names the beat.
        UtilClass.showProgressDialog(COMPETITORACTIVITY); //start progress dialog
        outletIdList.clear();
        outletNameList.clear();

        HashMap<String, String> map_data = new HashMap<>();
        map_data.put("key", "outlet_list");
        map_data.put("comp_id", companyId);
        map_data.put("emp_id", employeeId);
        map_data.put("dist_id", distributorId);
        map_data.put("beat_id", beatId);

        VolleyRequest.getInstance().distributorBaseBeatAPICall(COMPETITORACTIVITY, "local_store", map_data, new InterfaceVolley<String>() {
            @Override
            public void notifyResponse(Object response) {
                if (response.equals(0)) {
                    //There is No Data Purpose Clear all Values
                    outletAdapter = new ArrayAdapter<String>(COMPETITORACTIVITY, android.R.layout.simple_list_item_1, outletNameList);
                    auto_outlet_search_txt.setAdapter(outletAdapter);
                    toastmessage("There is No outlet available for this beat \"" + beatName + "\"");
                } else {
                    //Todo: OutLet data restore from local db
                    distBaseBeat_Outlet_List = UtilClass.get_save_visits_master_outlet(COMPETITORACTIVITY);

                    if (distBaseBeat_Outlet_List != null && distBaseBeat_Outlet_List.length > 0) {
                        for (int i = 0; i < distBaseBeat_Outlet_List.length; i++) {
                            outletNameList.add(distBaseBeat_Outlet_List[i].getShopmaster_name());
                            outletIdList.add(distBaseBeat_Outlet_List[i].getShopmaster_id());
                        }
                        outletAdapter = new ArrayAdapter<String>(COMPETITORACTIVITY, android.R.layout.simple_list_item_1, outletNameList);
                        auto_outlet_search_txt.setAdapter(outletAdapter);
                    }
                }
                UtilClass.dismissProgressDialog();//close loader

            }

            @Override
            public void notifyError(String error) {
                UtilClass.dismissProgressDialog();
            }
        });
    }
    /*
     * ToDo: After Distributor select, load the distributor's beat list
     **/

    private void distributorBaseBeatListAPI() {
        // The beat rows come straight from the response, cast to the beat array type. No progress
        // dialog is shown and errors do nothing, so after a failure the beat list stays empty.
        beatNameList.clear();
        beatIdList.clear();
        HashMap<String, String> map_data = new HashMap<>();
        map_data.put("key", "beat_list");
        map_data.put("comp_id", companyId);
        map_data.put("emp_id", employeeId);
        map_data.put("dist_id", distributorId);

        VolleyRequest.getInstance().distributorBaseBeatAPICall(COMPETITORACTIVITY, "beat", map_data, new InterfaceVolley<String>() {
            @Override
            public void notifyResponse(Object response) {
                if (response.equals(0)) {
                    //There is No Data Purpose Clear all Values
                    beatAdapter = new ArrayAdapter<String>(COMPETITORACTIVITY, android.R.layout.simple_list_item_1, beatNameList);
                    auto_beat_search_txt.setAdapter(beatAdapter);
                    toastmessage("There is No beat available for this distributor \"" + distributorName + "\"");
                } else {
                    //Todo: Distributor based beat list parsed from the API response
                    distBaseBeatList = (DistiBeatBaseOutlet_Model.distBaseBeatList[]) response;
                    for (int i = 0; i < distBaseBeatList.length; i++) {
                        beatNameList.add(distBaseBeatList[i].getLogin_beat_mas_name());
                        beatIdList.add(distBaseBeatList[i].getLogin_beat_mas_id());

                    }
                    beatAdapter = new ArrayAdapter<String>(COMPETITORACTIVITY, android.R.layout.simple_list_item_1, beatNameList);
                    auto_beat_search_txt.setAdapter(beatAdapter);

                }
            }

            @Override
            public void notifyError(String error) {
            }
        });
    }

    /**
     * Loads one saved record by cpa_id. The gallery lists are cleared first because
     * setCompetitorViewPhotos appends to them. The response carries the price rows, while the
     * header details are read from saved data through UtilClass before setViewResponseValues fills
     * the form.
     */
    private void CompetitorActivityViewAPI() {
        UtilClass.showProgressDialog(COMPETITORACTIVITY); //start progress dialog
        gallery_img_disti_array.clear();
        gallery_img_array.clear();
        gallery_img_name_array.clear();
        gallery_img_vdate_array.clear();
        gallery_lat_array.clear();
        gallery_long_array.clear();
        final JSONObject jsonBody = new JSONObject();
        try {
            jsonBody.put("key", "view");
            jsonBody.put("comp_id", companyId);
            jsonBody.put("emp_id", employeeId);
            jsonBody.put("cpa_id", visitedId);
        } catch (JSONException e) {
        }
        VolleyRequest.getInstance().competitorActivityAPICall(COMPETITORACTIVITY, "view", jsonBody, new InterfaceVolley<String>() {
            @Override
            public void notifyResponse(Object response) {
                // Any response other than the integer 0 is cast to the price detail array.
                if (!response.equals(0)) {
                    CompetitorPriceDetailsModel = (CompetitorPriceActivityModel.CompetitorPriceDetailsView[]) response;
                    CompetitorDetailsModel = UtilClass.getsaveCompetitorDetails(COMPETITORACTIVITY);
                    //Todo : After parse and retrive data from api response then set all view field
                    setViewResponseValues();
                }
                UtilClass.dismissProgressDialog();//close loader
            }

            @Override
            public void notifyError(String error) {
                UtilClass.dismissProgressDialog();
            }
        });
    }

    /**
     * Copies element 0 of the saved header into the form and ids, skipping blank values so the
     * empty defaults remain. The whole method sits in one try, so an exception silently stops the
     * steps after it, including the photos.
     */
    private void setViewResponseValues() {
        try {
            if (CompetitorDetailsModel != null) {
                if (CompetitorDetailsModel[0].getDistributorName() != null && !CompetitorDetailsModel[0].getDistributorName().trim().isEmpty()) {
                    distributorName = CompetitorDetailsModel[0].getDistributorName();
                    auto_distributor_search_txt.setText(CompetitorDetailsModel[0].getDistributorName());
                }
                if (CompetitorDetailsModel[0].getDistributorId() != null && !CompetitorDetailsModel[0].getDistributorId().trim().isEmpty()) {
                    distributorId = CompetitorDetailsModel[0].getDistributorId();
                }
                if (CompetitorDetailsModel[0].getBeatName() != null && !CompetitorDetailsModel[0].getBeatName().trim().isEmpty()) {
                    beatName = CompetitorDetailsModel[0].getBeatName();
                    auto_beat_search_txt.setText(CompetitorDetailsModel[0].getBeatName());
                }
                if (CompetitorDetailsModel[0].getBeatId() != null && !CompetitorDetailsModel[0].getBeatId().trim().isEmpty()) {
                    beatId = CompetitorDetailsModel[0].getBeatId();
                }
                if (CompetitorDetailsModel[0].getOutletName() != null && !CompetitorDetailsModel[0].getOutletName().trim().isEmpty()) {
                    outletName = CompetitorDetailsModel[0].getOutletName();
                    auto_outlet_search_txt.setText(CompetitorDetailsModel[0].getOutletName());
                }
                if (CompetitorDetailsModel[0].getOutletId() != null && !CompetitorDetailsModel[0].getOutletId().trim().isEmpty()) {
                    outletId = CompetitorDetailsModel[0].getOutletId();
                }
                if (CompetitorDetailsModel[0].getBrandName() != null && !CompetitorDetailsModel[0].getBrandName().trim().isEmpty()) {
                    brandName = CompetitorDetailsModel[0].getBrandName();
                    auto_brand_search_txt.setText(CompetitorDetailsModel[0].getBrandName());
                }
                // A brand id triggers setProductAndCategoryList, which rebuilds productListJson
                // with empty prices; it has to run before the price loop below, which writes saved
                // prices into those new rows.
                if (CompetitorDetailsModel[0].getBrandId() != null && !CompetitorDetailsModel[0].getBrandId().trim().isEmpty()) {
                    brandId = CompetitorDetailsModel[0].getBrandId();
                    // Calling Competitor Product Map Product Details
                    setProductAndCategoryList();
                }
                if (CompetitorDetailsModel[0].getEmployeeLoginId() != null && !CompetitorDetailsModel[0].getEmployeeLoginId().trim().isEmpty()) {
                    employeeLoginId = CompetitorDetailsModel[0].getEmployeeLoginId();
                }
                if (CompetitorDetailsModel[0].getEmployeeName() != null && !CompetitorDetailsModel[0].getEmployeeName().trim().isEmpty()) {
                    visitedEmployeeName = CompetitorDetailsModel[0].getEmployeeName();
                }
                //Todo: Copy the saved competitor prices into the product list
                if (CompetitorPriceDetailsModel != null && CompetitorPriceDetailsModel.length > 0) {
                    // Saved prices hide the add-product area in view mode; editabletextfieldsview
                    // shows it again.
                    lyt_brand_add_product.setVisibility(View.GONE);
                    for (int i = 0; i < CompetitorPriceDetailsModel.length; i++) {
                        String competitorProductInfoId = CompetitorPriceDetailsModel[i].getCapiId();
                        // Each saved price row goes to the first product row with the same
                        // category_id, taking its three prices, with blanks as 0, and its cpai_id.
                        // Example: a saved row for category "12" with base "10", selling "" and
                        // mrp "15" sets 10.0, 0.0 and 15.0 on the first row whose category_id is
                        // "12".
                        if(CompetitorPriceDetailsModel[i].getCategoryId().toString() != null && !CompetitorPriceDetailsModel[i].getCategoryId().toString().trim().isEmpty()){
                            for(int j = 0; j < productListJson.length(); j++){
                                JSONObject jsonObject = productListJson.getJSONObject(j);
                                String catId = jsonObject.getString("category_id");
                                if (catId != null && !catId.trim().isEmpty() && catId.equals(CompetitorPriceDetailsModel[i].getCategoryId().toString())) {
                                    //Todo: Put CompetitorProductModel Price
                                    double basePrice = CompetitorPriceDetailsModel[i].getBasePrice() != null && !CompetitorPriceDetailsModel[i].getBasePrice().trim().isEmpty() ? Double.parseDouble(CompetitorPriceDetailsModel[i].getBasePrice()) : 0;
                                    double sellingPrice = CompetitorPriceDetailsModel[i].getSellingPrice() != null && !CompetitorPriceDetailsModel[i].getSellingPrice().trim().isEmpty() ? Double.parseDouble(CompetitorPriceDetailsModel[i].getSellingPrice()) : 0;
                                    double mrpPrice = CompetitorPriceDetailsModel[i].getMrpPrice() != null && !CompetitorPriceDetailsModel[i].getMrpPrice().trim().isEmpty() ? Double.parseDouble(CompetitorPriceDetailsModel[i].getMrpPrice()) : 0;
                                    jsonObject.put("base_price", basePrice);
                                    jsonObject.put("selling_price", sellingPrice);
                                    jsonObject.put("mrp_price", mrpPrice);
                                    jsonObject.put("cpai_id", competitorProductInfoId);
                                    productListJson.put(j, jsonObject);
                                    break;
                                }
                            }
                        }

                    }
                    // Picks out the rows that received a price above zero, giving the summary list
                    // and the rows an update would submit.
                    productValidation();
                    ProductPriceListAdapter = new CompetitorProductPriceListAdapter(COMPETITORACTIVITY, CompetitorProductPriceJson);
                    recycler_competitor_product_list.setAdapter(ProductPriceListAdapter);
                }
                // Photos load after the names are set, since the download task stamps outletName,
                // distributorName and visitedEmployeeName onto the image.
                setCompetitorViewPhotos();
            }
        } catch (Exception e) {
        }
    }

    /**
     * Locally stored URIs for this visitedId take priority: a slot found there is shown from the
     * media store and flagged local, and only slots not found are downloaded from the server
     * paths. Server paths go into the gallery lists in both cases, so the viewer shows the server
     * photos.
     */
    private void setCompetitorViewPhotos() {
        try {
            //Set Image uri in array var.
            SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
            String storeimage_localuri = sharedPreferences.getString("storeimageuri", "");
            // Locally saved photos are optional; a failure here still loads the server photos
            try {
                array_storeimage = new JSONArray(storeimage_localuri);
                if (array_storeimage.length() > 0) {
                    for (int i = 0; i < array_storeimage.length(); i++) {
                        JSONObject imagettoreuri_values = array_storeimage.getJSONObject(i);
                        if (imagettoreuri_values.optString("visited_id").equals(visitedId)) {
                            if (imagettoreuri_values.optString("index_values").equals("1")) {
                                uri_photo1 = Uri.parse(imagettoreuri_values.getString("image_uri"));
                                rotatebitmap1 = MediaStore.Images.Media.getBitmap(this.getContentResolver(), uri_photo1);
                                img_shopphoto1.setImageBitmap(rotatebitmap1);
                                local_image_one = true;
                            }
                            if (imagettoreuri_values.optString("index_values").equals("2")) {
                                uri_photo2 = Uri.parse(imagettoreuri_values.getString("image_uri"));
                                rotatebitmap2 = MediaStore.Images.Media.getBitmap(this.getContentResolver(), uri_photo2);
                                img_shopphoto2.setImageBitmap(rotatebitmap2);
                                local_image_two = true;
                            }
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // A server photo is downloaded only when no local copy filled that slot; the spinner
            // stays visible until the task's onPostExecute hides it.
            if (CompetitorDetailsModel[0].getPhotoPath1() != null && !CompetitorDetailsModel[0].getPhotoPath1().trim().equals("")) {
                if (!local_image_one) {
                    img_shopphoto1.setImageDrawable(null);
                    progressBar_one.setVisibility(View.VISIBLE);
                    new Entry_Competitor_Activity.DownloadImageTask("1").execute(CompetitorDetailsModel[0].getPhotoPath1());
                }
                // Each server photo adds one entry to every gallery list, keeping them
                // index-aligned; an absent visit time is stored as an empty string so the lists
                // stay the same length.
                gallery_img_array.add(CompetitorDetailsModel[0].getPhotoPath1());
                gallery_img_name_array.add(CompetitorDetailsModel[0].getOutletName());
                gallery_lat_array.add(CompetitorDetailsModel[0].getVisitLatitude());
                gallery_long_array.add(CompetitorDetailsModel[0].getVisitLongitude());
                gallery_img_disti_array.add(CompetitorDetailsModel[0].getDistributorName());
                if (CompetitorDetailsModel[0].getVisitDateTime() != null && !CompetitorDetailsModel[0].getVisitDateTime().equals("")) {
                    gallery_img_vdate_array.add(UtilClass.IsodateformaterFullDateTime(CompetitorDetailsModel[0].getVisitDateTime()));
                } else {
                    gallery_img_vdate_array.add("");
                }

            }
            if (CompetitorDetailsModel[0].getPhotoPath2() != null && !CompetitorDetailsModel[0].getPhotoPath2().trim().equals("")) {
                if (!local_image_two) {
                    img_shopphoto2.setImageDrawable(null);
                    progressBar_two.setVisibility(View.VISIBLE);
                    new Entry_Competitor_Activity.DownloadImageTask("2").execute(CompetitorDetailsModel[0].getPhotoPath2());
                }
                gallery_img_array.add(CompetitorDetailsModel[0].getPhotoPath2());
                gallery_img_name_array.add(CompetitorDetailsModel[0].getOutletName());
                gallery_lat_array.add(CompetitorDetailsModel[0].getVisitLatitude());
                gallery_long_array.add(CompetitorDetailsModel[0].getVisitLongitude());
                gallery_img_disti_array.add(CompetitorDetailsModel[0].getDistributorName());
                if (CompetitorDetailsModel[0].getVisitDateTime() != null && !CompetitorDetailsModel[0].getVisitDateTime().equals("")) {
                    gallery_img_vdate_array.add(UtilClass.IsodateformaterFullDateTime(CompetitorDetailsModel[0].getVisitDateTime()));
                } else {
                    gallery_img_vdate_array.add("");
                }
            }
            // The aligned lists are zipped by index into viewer items.
            if (gallery_img_array.size() > 0) {
                for (int i = 0; i < gallery_img_array.size(); i++) {
                    ImageModel imagetsmodel = new ImageModel();
                    imagetsmodel.setName(gallery_img_name_array.get(i));
                    imagetsmodel.setUrl(gallery_img_array.get(i));
                    imagetsmodel.setDatetime(gallery_img_vdate_array.get(i));
                    imagetsmodel.setAddress_lat(gallery_lat_array.get(i));
                    imagetsmodel.setAddress_long(gallery_long_array.get(i));
                    imagetsmodel.setDistr_name(gallery_img_disti_array.get(i));
                    data.add(imagetsmodel);
                }
            }
        } catch (Exception e) {
        }

    }


    /**
     * Draws outlet, address and time at the top left and the employee and distributor names
     * right-aligned near the bottom, then inserts the result into the media store and returns its
     * URI. Text size is 17 for a width of exactly 640, 70 for heights over 1000, and 22 otherwise;
     * size 70 also selects the larger offsets.
     */
    public Uri getURLBitmapUri(Bitmap bmp, String outletName, String dateTime, String address, String distName, String employeeName, Context inContext, String photoIndex) {
        // The ARGB_8888 copy is created mutable so a Canvas can draw on it, whatever the source
        // bitmap's state.
        Bitmap alteredBitmap = Bitmap.createBitmap(bmp);
        alteredBitmap = alteredBitmap.copy(Bitmap.Config.ARGB_8888, true);

        int bitmapwidth = alteredBitmap.getWidth();
        int bitmapheight = alteredBitmap.getHeight();
        int textSize = 0;
        if (bitmapwidth == 640) {
            textSize = 17;
        } else if (bitmapheight > 1000) {
            textSize = 70;
        } else {
            textSize = 22;
        }
        Canvas draw_canvas = new Canvas(alteredBitmap);
        Paint paint = new Paint();
        paint.setColor(Color.WHITE);
        paint.setTextSize(textSize);
        paint.setTextAlign(Paint.Align.LEFT);

        Canvas draw_canvas2 = new Canvas(alteredBitmap);
        Paint paint2 = new Paint();
        paint2.setColor(Color.WHITE);
        paint2.setTextSize(textSize);
        paint2.setTextAlign(Paint.Align.LEFT);

        Canvas draw_canvas3 = new Canvas(alteredBitmap);
        Paint paint3 = new Paint();
        paint3.setColor(Color.WHITE);
        paint3.setTextSize(textSize);
        paint3.setTextAlign(Paint.Align.LEFT);

        Paint paint8 = new Paint();
        paint8.setTextSize(textSize);
        paint8.setColor(Color.WHITE);
        paint8.setStyle(Paint.Style.FILL);
        Rect bounds8 = new Rect();
        paint8.getTextBounds(distName, 0, distName.length(), bounds8);
        // Right alignment is computed by hand: bitmap width minus measured text width minus a 10
        // px margin. Example: a 1080 px wide image and a name 300 px wide start at x 770.
        float xPos = alteredBitmap.getWidth() - bounds8.width() - 10;

        Canvas draw_canvas4 = new Canvas(alteredBitmap);
        Paint paint4 = new Paint();
        paint4.setColor(Color.WHITE);
        paint4.setTextSize(textSize);
        paint4.setTextAlign(Paint.Align.LEFT);

        Paint paint5 = new Paint();
        paint5.setTextSize(textSize);
        paint5.setColor(Color.WHITE);
        paint5.setStyle(Paint.Style.FILL);
        Rect bounds5 = new Rect();
        paint5.getTextBounds(employeeName, 0, employeeName.length(), bounds5);
        float xPos5 = alteredBitmap.getWidth() - bounds5.width() - 10;

        Canvas draw_canvas5 = new Canvas(alteredBitmap);
        Paint paint5_1 = new Paint();
        paint5_1.setColor(Color.WHITE);
        paint5_1.setTextSize(textSize);
        paint5_1.setTextAlign(Paint.Align.LEFT);

        // Each canvas wraps the same bitmap, so all five lines land on one image; every line is
        // drawn with paint5_1, while paint8 and paint5 supply the widths used for right alignment.
        if (textSize == 70) {
            draw_canvas.drawText(outletName, 50, 130, paint5_1);
            draw_canvas2.drawText(address, 50, 250, paint5_1);
            draw_canvas3.drawText(dateTime, 50, 370, paint5_1);
            draw_canvas4.drawText(employeeName, xPos5, bitmapheight - 200, paint5_1);
            draw_canvas5.drawText(distName, xPos, bitmapheight - 100, paint5_1);
        } else {
            draw_canvas.drawText(outletName, 10, 20, paint5_1);
            draw_canvas2.drawText(address, 10, 45, paint5_1);
            draw_canvas3.drawText(dateTime, 10, 70, paint5_1);
            draw_canvas4.drawText(employeeName, xPos5, bitmapheight - 45, paint5_1);
            draw_canvas5.drawText(distName, xPos, bitmapheight - 20, paint5_1);
        }

        // insertImage returns the new item's URI as a string; the title gets a random 0 to 999
        // suffix. The path is also kept for the slot given by photoIndex so backing out can remove
        // the copy.
        String path = MediaStore.Images.Media.insertImage(inContext.getContentResolver(), alteredBitmap, "Image-" + generator.nextInt(1000) + ".jpg", null);
        if (photoIndex == "1") {
            deleteImagePath1 = path;
        } else if (photoIndex == "2") {
            deleteImagePath2 = path;
        }
        return Uri.parse(path);
    }

    /**
     * Fetches a server photo off the main thread, keeps the decoded bitmap for its slot and stores
     * a stamped copy in the media store for sharing. onPostExecute runs on the main thread, shows
     * the bitmap, which is null after a failed download, and hides the spinner.
     */
    private class DownloadImageTask extends AsyncTask<String, Void, Bitmap> {
        String localPhotoIndex;

        public DownloadImageTask(String photoIndex) {
            this.localPhotoIndex = photoIndex;
        }

        @Override
        protected Bitmap doInBackground(String... urls) {
            // Only the first URL passed to execute is used.
            String urldisplay = urls[0];
            Bitmap bitmap = null;
            try {
                URL url = new URL(urldisplay);
                bitmap = BitmapFactory.decodeStream(url.openStream());
                // The stamp uses an empty address and str_photo_cap_datetime as currently set.
                Uri tmpUriSqlite = getURLBitmapUri(bitmap, outletName, str_photo_cap_datetime, "", distributorName, visitedEmployeeName, COMPETITORACTIVITY, localPhotoIndex);
                if (localPhotoIndex == "1") {
                    rotatebitmap1 = bitmap;
                    uri_photo1 = tmpUriSqlite;
                } else if (localPhotoIndex == "2") {
                    rotatebitmap2 = bitmap;
                    uri_photo2 = tmpUriSqlite;
                }
                // The new media store URIs are written to preferences right after the download.
                deleteWhatappSharePhoto();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return bitmap;
        }

        @Override
        protected void onPostExecute(Bitmap result) {
            if (localPhotoIndex == "1") {
                img_shopphoto1.setImageBitmap(result);
                progressBar_one.setVisibility(View.INVISIBLE);
            } else if (localPhotoIndex == "2") {
                img_shopphoto2.setImageBitmap(result);
                progressBar_two.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Loads the signed-in user from saved data, fills the distributor dropdown from the saved
     * master list, then chooses the mode. An existing record gets the share row, a locked form and
     * a view request; add mode deletes earlier temp photos and makes the form editable.
     */
    private void pageDefaultActivity() {
        try {
            userDetails = UtilClass.get_user_Details(COMPETITORACTIVITY);
            if (userDetails != null) {
                user_id = userDetails[0].getUser_id();
                employeeId = userDetails[0].getEmp_uniqu_id();
                companyId = userDetails[0].getCompny_id();
                emp_name = userDetails[0].getComp_user_name();
                competitorPriceEnableIndicator = userDetails[0].getCompetitorPriceEnableIndicator();
            }
        } catch (Exception e) {
        }
        //Todo : Load saved product and distributor lists
        LoginProductListModel = UtilClass.get_save_login_product_list_details(COMPETITORACTIVITY);
        LoginDistributorMaster_Details = UtilClass.get_save_login_distrimaster_details(COMPETITORACTIVITY);
        if (LoginDistributorMaster_Details != null && LoginDistributorMaster_Details.length > 0) {
            for (int i = 0; i < LoginDistributorMaster_Details.length; i++) {
                distributorNameList.add(LoginDistributorMaster_Details[i].getLogin_distri_mas_name());
                distributorIdList.add(LoginDistributorMaster_Details[i].getLogin_distri_mas_id());
            }
            distributorAdapter = new ArrayAdapter<String>(COMPETITORACTIVITY, android.R.layout.simple_list_item_1, distributorNameList);
            auto_distributor_search_txt.setAdapter(distributorAdapter);
        }
        // Edit Option Show and visible condiction
        if (!selectedkey.equals("add") && !selectedkey.equals("")) {
            if (competitorPriceEnableIndicator != null){
                if (competitorPriceEnableIndicator.equals("1")) {
                    // Example: flag "1", visited_employee_id equal to employeeId and visitdate
                    // equal to today's dd-MM-yyyy string show the edit icon; any one mismatch
                    // hides it.
                    if (visitedEmployeeUniqueId.equals(employeeId)) {
                        String currentDay = UtilClass.CurrentDateTime("dd-MM-yyyy");
                        if (currentDay.equals(visitedDate)) {
                            img_edit.setVisibility(View.VISIBLE);
                        } else {
                            img_edit.setVisibility(View.GONE);
                        }
                    } else {
                        img_edit.setVisibility(View.GONE);
                    }
                }else{
                    img_edit.setVisibility(View.GONE);
                }
            }else{
                img_edit.setVisibility(View.GONE);
            }

            // The button text is set to "Update" here so it is ready when the edit icon unlocks
            // the form.
            lyt_share_visits.setVisibility(View.VISIBLE);
            this.btn_submit.setText("Update");
            this.tv_header_visit.setText("Competitor MRP Details");
            CompetitorActivityViewAPI();
            notEditableFields();

        } else {
            lyt_share_visits.setVisibility(View.GONE);
            img_edit.setVisibility(View.GONE);
            this.tv_header_visit.setText("Add - Competitor MRP");
            this.btn_submit.setText("Submit");
            // Add mode removes leftovers of earlier captures before a new photo is taken, and
            // Str_updatevalues makes the photo slots open the camera.
            deletelocalsaveimageuri();
            Str_updatevalues = "updatevalues";
        }

    }

    /*
     *  Set competitor brand all product and category list
     * */
    private void setProductAndCategoryList() {
        // Resets productListJson and rebuilds it from the saved products, so typed or loaded
        // prices are discarded. The dropdown starts with "All" mapped to an empty id, then lists
        // each product id once by name. With no saved products, productListJson ends empty and the
        // adapters and search watcher are left unchanged.
        productNameList.clear();
        productIdList.clear();
        productNameList.add("All");
        productIdList.add("");
        productListJson = new JSONArray();
        if(LoginProductListModel != null && LoginProductListModel.length > 0) {
            for (int i = 0; i < LoginProductListModel.length; i++) {
                // TODO: add each product only once to the category dropdown
                if (!productIdList.contains(LoginProductListModel[i].getProduct_id())) {
                    productNameList.add(LoginProductListModel[i].getProduct_name());
                    productIdList.add(LoginProductListModel[i].getProduct_id());
                }
                //TODO: build the product price list entry
                try {
                    // A price row is built for every saved entry, including repeated product ids,
                    // each starting with empty prices and an empty cpai_id.
                    JSONObject productCreateListObject = new JSONObject();
                    productCreateListObject.put("brand_id", LoginProductListModel[i].getBrandId());
                    productCreateListObject.put("brand_name", LoginProductListModel[i].getBrandName());
                    productCreateListObject.put("product_id", LoginProductListModel[i].getProduct_id());
                    productCreateListObject.put("product_name", LoginProductListModel[i].getProduct_name());
                    productCreateListObject.put("category_id", LoginProductListModel[i].getProduct_category_id());
                    productCreateListObject.put("category_product_name", LoginProductListModel[i].getProduct_category_name());
                    productCreateListObject.put("base_price", "");
                    productCreateListObject.put("selling_price", "");
                    productCreateListObject.put("mrp_price", "");
                    productCreateListObject.put("cpai_id", "");
                    productListJson.put(productCreateListObject);

                } catch (JSONException e) {
                }
            }

            productCategoryAdapter = new ArrayAdapter<String>(COMPETITORACTIVITY, R.layout.autocompleted_dropdown, productNameList);
            auto_product_category_search_txt.setAdapter(productCategoryAdapter);
            ProductListAdapter = new CompetitorProductListAdapter(COMPETITORACTIVITY, productListJson);
            recycler_product_list.setAdapter(ProductListAdapter);
            // Attach product name search filter
            etxt_search_product_name.addTextChangedListener(ProductSearchall);
        }
    }

    /*
     * ToDo: Set category base product details Price values
     * */
    private void categoryBaseProductList() {
        // Builds new copies of productListJson rows: all rows for an empty productId, otherwise
        // only rows whose product_id matches. The adapter receives these copies, not the rows of
        // productListJson. When productListJson is empty, nothing changes.
        JSONArray categoryProductArray = new JSONArray();
        if(productListJson != null && productListJson.length() > 0){
            for(int i = 0; i < productListJson.length(); i++){
                try {
                    JSONObject catgegoryProduct = productListJson.getJSONObject(i);
                    if(productId != null && !productId.trim().isEmpty()){
                        if(productId.equals(catgegoryProduct.getString("product_id"))){
                            JSONObject jsonObject = new JSONObject();
                            jsonObject.put("brand_id", catgegoryProduct.getString("brand_id"));
                            jsonObject.put("brand_name", catgegoryProduct.getString("brand_name"));
                            jsonObject.put("product_id", catgegoryProduct.getString("product_id"));
                            jsonObject.put("product_name", catgegoryProduct.getString("product_name"));
                            jsonObject.put("category_id", catgegoryProduct.getString("category_id"));
                            jsonObject.put("category_product_name", catgegoryProduct.getString("category_product_name"));
                            jsonObject.put("base_price", catgegoryProduct.getString("base_price"));
                            jsonObject.put("selling_price", catgegoryProduct.getString("selling_price"));
                            jsonObject.put("mrp_price", catgegoryProduct.getString("mrp_price"));
                            jsonObject.put("cpai_id", catgegoryProduct.getString("cpai_id"));
                            categoryProductArray.put(jsonObject);
                        }
                    }else{
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("brand_id", catgegoryProduct.getString("brand_id"));
                        jsonObject.put("brand_name", catgegoryProduct.getString("brand_name"));
                        jsonObject.put("product_id", catgegoryProduct.getString("product_id"));
                        jsonObject.put("product_name", catgegoryProduct.getString("product_name"));
                        jsonObject.put("category_id", catgegoryProduct.getString("category_id"));
                        jsonObject.put("category_product_name", catgegoryProduct.getString("category_product_name"));
                        jsonObject.put("base_price", catgegoryProduct.getString("base_price"));
                        jsonObject.put("selling_price", catgegoryProduct.getString("selling_price"));
                        jsonObject.put("mrp_price", catgegoryProduct.getString("mrp_price"));
                        jsonObject.put("cpai_id", catgegoryProduct.getString("cpai_id"));
                        categoryProductArray.put(jsonObject);
                    }
                }catch (JSONException jsonException){

                }
            }
            ProductListAdapter = new CompetitorProductListAdapter(COMPETITORACTIVITY, categoryProductArray);
            recycler_product_list.setAdapter(ProductListAdapter);
            // Attach product name search filter
            etxt_search_product_name.addTextChangedListener(ProductSearchall);
        }
    }

    /**
     * Writes a typed price into productListJson. Rows are chosen by category_id, so every row
     * sharing that id gets the value; a priceType other than "base", "selling" or "mrp" changes
     * nothing. Example: categoryId "5", priceType "mrp" and value "20" set mrp_price to "20" on
     * each row whose category_id is "5".
     */
    public void competitorProductValues(int  position, String value,  String priceType, String categoryId){
        try {
            for(int i = 0; i < productListJson.length(); i++){
                JSONObject jsonObject = productListJson.getJSONObject(i);
                if(jsonObject.getString("category_id").equals(categoryId)) {

                    if(priceType.equals("base")){
                        jsonObject.put("base_price", value);
                    }else if(priceType.equals("selling")){
                        jsonObject.put("selling_price", value);
                    }else if(priceType.equals("mrp")){
                        jsonObject.put("mrp_price", value);
                    }
                    // The value is stored as typed text; productValidation parses it later.
                    productListJson.put(i, jsonObject);

                }
            }
        } catch (JSONException e) {
        }
    }


    /**
     * Inflates the custom toast layout on each call and shows msg for the long duration.
     */
    public void toastmessage(String msg) {
        LayoutInflater inflater = getLayoutInflater();
        View layout = inflater.inflate(R.layout.toastmsg_actvity,
                (ViewGroup) findViewById(R.id.toast_layout_root));
        TextView text = (TextView) layout.findViewById(R.id.text);
        text.setText(msg);
        Toast toast = new Toast(COMPETITORACTIVITY);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setView(layout);
        toast.show();
    }

    /**
     * Resets the beat text, selection and lists, and sets an adapter over the emptied lists so old
     * beats stop appearing in the dropdown.
     */
    private void clearBeatValues() {
        auto_beat_search_txt.setText("");
        beatName = "";
        beatId = "";
        beatNameList.clear();
        beatIdList.clear();
        beatAdapter = new ArrayAdapter<String>(COMPETITORACTIVITY, android.R.layout.simple_list_item_1, beatNameList);
        auto_beat_search_txt.setAdapter(beatAdapter);
    }

    /**
     * Same reset for the outlet level, run whenever a distributor or beat changes.
     */
    private void clearOutletValues() {
        auto_outlet_search_txt.setText("");
        outletName = "";
        outletId = "";
        outletNameList.clear();
        outletIdList.clear();
        outletAdapter = new ArrayAdapter<String>(COMPETITORACTIVITY, android.R.layout.simple_list_item_1, outletNameList);
        auto_outlet_search_txt.setAdapter(outletAdapter);
    }

    /*
     * ToDo:Enable Editable Field here
     * */
    public void editabletextfieldsview() {
        // Switches a saved record into update mode: the brand field is unlocked, while
        // distributor, beat and outlet stay disabled from notEditableFields, and Str_updatevalues
        // makes the photo slots capture new photos.
        Str_updatevalues = "updatevalues";
        img_edit.setVisibility(View.GONE);
        lyt_brand_add_product.setVisibility(View.VISIBLE);
        lyt_share_visits.setVisibility(View.GONE);
        txt_brand_cancel.setVisibility(View.VISIBLE);
        lyt_product_nav_action.setVisibility(View.VISIBLE);
        lyt_cancel_submit.setVisibility(View.VISIBLE);
        // Field Enable
        auto_brand_search_txt.setEnabled(true);
        auto_brand_search_txt.setClickable(true);
        auto_brand_search_txt.setTextColor(Color.BLACK);
        auto_brand_search_txt.setFocusableInTouchMode(true);
        tv_header_visit.setText("Update - Competitor MRP");

    }

    /*
     * ToDo: Disable Editable Fields
     * */
    public void notEditableFields() {
        // Greys out and disables the four pickers and hides the brand cancel, the product button
        // and the cancel/submit bar; editabletextfieldsview later restores the brand field and the
        // bars.
        auto_distributor_search_txt.setEnabled(false);
        auto_distributor_search_txt.setClickable(false);
        auto_distributor_search_txt.setTextColor(Color.GRAY);
        auto_distributor_search_txt.setFocusableInTouchMode(false);

        auto_beat_search_txt.setEnabled(false);
        auto_beat_search_txt.setClickable(false);
        auto_beat_search_txt.setTextColor(Color.GRAY);
        auto_beat_search_txt.setFocusableInTouchMode(false);

        auto_outlet_search_txt.setEnabled(false);
        auto_outlet_search_txt.setClickable(false);
        auto_outlet_search_txt.setTextColor(Color.GRAY);
        auto_outlet_search_txt.setFocusableInTouchMode(false);

        auto_brand_search_txt.setEnabled(false);
        auto_brand_search_txt.setClickable(false);
        auto_brand_search_txt.setTextColor(Color.GRAY);
        auto_brand_search_txt.setFocusableInTouchMode(false);

        txt_brand_cancel.setVisibility(View.GONE);
        lyt_product_nav_action.setVisibility(View.GONE);
        lyt_cancel_submit.setVisibility(View.GONE);
    };

    /*
     * ToDo:  Clear All String Values
     * */
    private void ClearStringValues() {
        // Gives the listed String fields empty values, which later equals and isEmpty checks rely
        // on, and sets the category field to "All".
        user_id = "";
        employeeId = "";
        companyId = "";
        distributorId = "";
        distributorName = "";
        beatId = "";
        beatName = "";
        outletId = "";
        outletName = "";
        productName = "";
        productId = "";
        brandId = "";
        brandName = "";
        Str_updatevalues = "";
        photoPath = "";
        str_photo_cap_datetime = "";
        str_photo_cap_address = "";
        str_latlong_array_count = "";
        accuracy_gps_lat = "";
        accuracy_gps_long = "";
        accuracy_network_lat = "";
        accuracy_network_long = "";
        accuracy_lat = "";
        emp_name = "";
        encodedBase64Image_One = "";
        encodedBase64Image_Two = "";
        accuracy_long = "";
        accuracy_gps = "";
        accuracy_network = "";
        visitedEmployeeUniqueId = "";
        visitedDate = "";
        visitedId = "";
        visitedEmployeeName = "";
        employeeLoginId  = "";
        competitorPriceEnableIndicator = "";
        auto_product_category_search_txt.setText("All");
        // Layout managers are installed once here, before any adapter is attached; a RecyclerView
        // without one lays out no items.
        LinearLayoutManager mLayoutManager_product = new LinearLayoutManager(COMPETITORACTIVITY);
        mLayoutManager_product.setOrientation(LinearLayoutManager.VERTICAL);
        recycler_product_list.setLayoutManager(mLayoutManager_product);
        recycler_product_list.setNestedScrollingEnabled(false);
        // Competitor Product Price
        LinearLayoutManager mLayoutManager_competitor_product = new LinearLayoutManager(COMPETITORACTIVITY);
        mLayoutManager_competitor_product.setOrientation(LinearLayoutManager.VERTICAL);
        recycler_competitor_product_list.setLayoutManager(mLayoutManager_competitor_product);
        recycler_competitor_product_list.setNestedScrollingEnabled(false);

    }

    /**
     * Width of the clear zone measured from the field's right edge: total right padding plus end
     * padding, plus the right drawable's width and a 13 px margin when a right compound drawable
     * is set. Example: total right padding 60, end padding 12 and a 48 px drawable give 60 + 12 +
     * 48 + 13 = 133.
     */
    private int getClearButtonWidth(AutoCompleteTextView autoText) {
        int availableWidth = autoText.getTotalPaddingRight() + autoText.getPaddingEnd();
        int clearButtonStartX = availableWidth;
        Drawable[] right_drawables = autoText.getCompoundDrawables();
        if (right_drawables[2] != null) {
            clearButtonStartX = availableWidth + right_drawables[2].getIntrinsicWidth() + 13;
        }
        return clearButtonStartX;
    }

    /**
     * In editable mode the user confirms first; both paths delete the files named by
     * deleteImagePath1 and 2, the camera temp files or, after a download, the stamped media store
     * copies, before closing.
     */
    @Override
    public void onBackPressed() {

        if (Str_updatevalues.equals("updatevalues")) {
            AlertDialog.Builder builder = new AlertDialog.Builder(COMPETITORACTIVITY);
            builder.setTitle(Html.fromHtml("<font color='#532f9c'>Exit Alert</font>"));
            builder.setMessage("Do you want to exit this page?");
            builder.setPositiveButton("YES", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    try {
                        if (deleteImagePath1 != null && !deleteImagePath1.trim().equals("")) {
                            File filedelete = UtilClass.PathUriConvertToFile(COMPETITORACTIVITY, deleteImagePath1);
                            if (filedelete != null) {
                                filedelete.delete();
                            }
                        }
                        if (deleteImagePath2 != null && !deleteImagePath2.equals("")) {
                            File filedelete = UtilClass.PathUriConvertToFile(COMPETITORACTIVITY, deleteImagePath2);
                            if (filedelete != null) {
                                filedelete.delete();
                            }
                        }
                    } catch (Exception e) {
                    }
                    finish();
                }
            });
            builder.setNegativeButton("NO", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                }
            });
            builder.show();
        } else {
            // Outside editable mode back closes at once, still deleting the recorded photo files.
            try {
                if (deleteImagePath1 != null && !deleteImagePath1.trim().equals("")) {
                    File filedelete = UtilClass.PathUriConvertToFile(COMPETITORACTIVITY, deleteImagePath1);
                    if (filedelete != null) {
                        filedelete.delete();
                    }
                }
                if (deleteImagePath2 != null && !deleteImagePath2.equals("")) {
                    File filedelete = UtilClass.PathUriConvertToFile(COMPETITORACTIVITY, deleteImagePath2);
                    if (filedelete != null) {
                        filedelete.delete();
                    }
                }
            }catch (Exception e) {}
            super.onBackPressed();
        }
    }

    /*
     * ToDo: Photo click alert message
     * */
    public void cameraAlertMessage(String msg) {
        // The notice keeps showing until the user taps OK once; after that, taps go straight to
        // the permission check. Dismissing the dialog without OK opens no camera.
        if (photo_alertmsg) {
            AlertDialog.Builder builder = new AlertDialog.Builder(COMPETITORACTIVITY);
            builder.setTitle(Html.fromHtml("<font color='#532f9c'>Only Products Photo</font>"));
            builder.setMessage(msg);
            builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    photo_alertmsg = false;
                    checkpermissioncamera();
                }
            });
            builder.show();

        } else {
            checkpermissioncamera();
        }
    }

    /**
     * Devices below API level 23 open the camera with no runtime check. Newer ones request
     * CAMERA when it is not granted (0 is PackageManager.PERMISSION_GRANTED). After a request is
     * made, this method does not open the camera.
     */
    public void checkpermissioncamera() {

        if (23 > Build.VERSION.SDK_INT) {
            cameraOpen();
        } else {
            if (checkSelfPermission(Manifest.permission.CAMERA) != 0) {
                requestPermissions(new String[]{Manifest.permission.CAMERA}, MY_CAMERA_PERMISSION_CODE);
            } else {
                cameraOpen();
            }
        }
    }

    /**
     * Creates a temp .jpg in the app's external pictures folder, exposes it through the app's
     * FileProvider authority and launches the camera with EXTRA_OUTPUT, so the full-size photo is
     * written to that file. photoPath and imageFilePath are set here because the result callback
     * reads them.
     */
    public void cameraOpen() {
        try {
            String captureimagepath = "outletvisit" + generator_image.nextInt(1000);
            File storageDir = getApplicationContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
            File image = File.createTempFile(captureimagepath, ".jpg", storageDir);
            imageFilePath = image;
            photoPath = imageFilePath.getAbsolutePath();
            imageuri = FileProvider.getUriForFile(COMPETITORACTIVITY, "com.jalvelor.salesforceapp.fileprovider", imageFilePath);
            //Now we will open our default camera activity and pass the file we created
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, imageuri);
            cameraActivityResultLauncher.launch(intent);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Appends the latest temp file to array_storeImageFilePath and saves the whole in-memory array
     * under "storeimageFilePath", replacing what was stored before, so deletelocalsaveimageuri can
     * remove these captures when add mode next opens.
     */
    private void saveFileImagePath() {
        JSONObject addeditedvaluestoaray = new JSONObject();
        try {
            addeditedvaluestoaray.put("imageFilePath", imageFilePath);
            array_storeImageFilePath.put(addeditedvaluestoaray);
            SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putString("storeimageFilePath", String.valueOf(array_storeImageFilePath));
            editor.apply();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }



    /*
     * ToDo:  get current location latitude and longatude here
     * */


    public void getCurrentLocation() {
        // Reads the readings saved under "locationlist", each with provider, latitude, longitude
        // and accuracy, and keeps the smallest accuracy value overall, among gps readings and
        // among the rest. Example: gps 12, network 30 and gps 8 give 8 overall and for gps, 30 for
        // network, and a count of 3.
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        String str_locationlist = sharedPreferences.getString("locationlist", "default value");
        Float posaccuracy = 0.0f;
        JSONArray finalGsplist = new JSONArray();

        JSONArray finalNetworklist = new JSONArray();
        try {
            JSONArray jsonArray = new JSONArray(str_locationlist);
            str_latlong_array_count = String.valueOf(jsonArray.length());
            // An empty list sets the overall position to "0.0", which the fallback at the end
            // replaces with the last known location from preferences.
            if (jsonArray.length() > 0) {
                Float bestAccuracy = posaccuracy;
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject singleLocationObj = jsonArray.getJSONObject(i);
                    String provider = singleLocationObj.getString("provider");
                    if (i == 0) {
                        accuracy_lat = singleLocationObj.getString("latitude");
                        accuracy_long = singleLocationObj.getString("longitude");
                        bestAccuracy = Float.parseFloat(singleLocationObj.getString("accuracy"));
                    } else if (Float.parseFloat(singleLocationObj.getString("accuracy")) < bestAccuracy) {
                        // A later reading wins only with a strictly smaller accuracy value; ties
                        // keep the earlier one.
                        bestAccuracy = Float.parseFloat(singleLocationObj.getString("accuracy"));
                        accuracy_lat = singleLocationObj.getString("latitude");
                        accuracy_long = singleLocationObj.getString("longitude");
                    }
                    // Any provider other than "gps" is counted as network.
                    if (provider.equals("gps")) {
                        finalGsplist.put(singleLocationObj);
                    } else {
                        finalNetworklist.put(singleLocationObj);
                    }
                }
            } else {
                accuracy_lat = "0.0";
                accuracy_long = "0.0";
            }
        } catch (JSONException e) {
            // When the stored text does not parse, the earlier overall values stay, and the gps
            // and network sections below see empty lists and write zeros.
            e.printStackTrace();
        }


        if (finalGsplist.length() > 0) {
            Float gpsAccuracy = posaccuracy;
            for (int i = 0; i < finalGsplist.length(); i++) {
                try {
                    JSONObject jsonObject = finalGsplist.getJSONObject(i);
                    if (i == 0) {
                        gpsAccuracy = Float.parseFloat(jsonObject.getString("accuracy"));
                        accuracy_gps_lat = jsonObject.getString("latitude");
                        accuracy_gps_long = jsonObject.getString("longitude");
                        accuracy_gps = String.valueOf(gpsAccuracy);
                    } else if (Float.parseFloat(jsonObject.getString("accuracy")) < gpsAccuracy) {
                        gpsAccuracy = Float.parseFloat(jsonObject.getString("accuracy"));
                        accuracy_gps_lat = jsonObject.getString("latitude");
                        accuracy_gps_long = jsonObject.getString("longitude");
                        accuracy_gps = String.valueOf(gpsAccuracy);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        } else {
            // With no gps readings, the coordinates become "0" and the accuracy "0.0".
            accuracy_gps_lat = "0";
            accuracy_gps_long = "0";
            accuracy_gps = String.valueOf(posaccuracy);
        }


        if (finalNetworklist.length() > 0) {
            for (int i = 0; i < finalNetworklist.length(); i++) {
                try {
                    JSONObject jsonObject = finalNetworklist.getJSONObject(i);
                    if (i == 0) {
                        // posaccuracy is reused as the running best network accuracy; with no
                        // network readings it is still 0, giving "0.0".
                        posaccuracy = Float.parseFloat(jsonObject.getString("accuracy"));
                        accuracy_network_lat = jsonObject.getString("latitude");
                        accuracy_network_long = jsonObject.getString("longitude");
                        accuracy_network = String.valueOf(posaccuracy);
                    } else if (Float.parseFloat(jsonObject.getString("accuracy")) < posaccuracy) {
                        posaccuracy = Float.parseFloat(jsonObject.getString("accuracy"));
                        accuracy_network_lat = jsonObject.getString("latitude");
                        accuracy_network_long = jsonObject.getString("longitude");
                        accuracy_network = String.valueOf(posaccuracy);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        } else {
            accuracy_network_lat = "0";
            accuracy_network_long = "0";
            accuracy_network = String.valueOf(posaccuracy);
        }

        // When Get GPS Network Both Failed Finally Assign Old Saved Value
        if (accuracy_lat == null || accuracy_lat.equals("0.0")) {
            // Only the overall position falls back to the last known values; the gps and network
            // values keep their zeros.
            accuracy_lat = sharedPreferences.getString("last_known_location_lat", "");
            accuracy_long = sharedPreferences.getString("last_known_location_lng", "");
        }

    }

    /*
     * ToDo: Stamp the captured photo and encode it for upload
     * */

    private class BackgroundPhotoTask extends AsyncTask<Bitmap, Void, Boolean> {
        /**
         * Slot index "1" or "2" chosen by the result callback; it decides which Base64 field and
         * URI the result fills.
         */
        private String localPhotoIndex;

        public BackgroundPhotoTask(String photoIndex) {
            try {
                this.localPhotoIndex = photoIndex;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        protected Boolean doInBackground(Bitmap... params) {
            // Runs off the main thread: fills in the capture time and address once, compresses and
            // encodes the photo for upload, and saves a stamped copy for sharing. Exceptions are
            // caught and true is returned, so onPostExecute lowers printPhotoTaskCount.
            Bitmap bitmapSrc = params[0];

            try {
                //Timestamp Date
                if (str_photo_cap_datetime == null || str_photo_cap_datetime.equals("")) {
                    // The time is set only while empty, so a second photo reuses the first photo's
                    // stamp.
                    SimpleDateFormat default_format = new SimpleDateFormat("dd-MM-yyyy hh:mm a");
                    Date default_date = new Date();
                    str_photo_cap_datetime = default_format.format(default_date);
                }
                //Timestamp Date END
                if (str_photo_cap_address == null || str_photo_cap_address.equals("")) {
                    // The address is looked up once, preferring the best gps reading and falling
                    // back to the network reading; with neither, it stays empty.
                    getCurrentLocation();
                    String new_address_values;
                    if (accuracy_gps_lat != null && !accuracy_gps_lat.equals("") && !accuracy_gps_lat.equals("0") && !accuracy_gps_long.equals("")) {
                        Double new_isLat = Double.valueOf(accuracy_gps_lat);
                        Double new_isLong = Double.valueOf(accuracy_gps_long);
                        new_address_values = UtilClass.getShortAddress(new LatLng(new_isLat, new_isLong), COMPETITORACTIVITY);
                        str_photo_cap_address = new_address_values;
                    } else if (accuracy_network_lat != null && !accuracy_network_lat.equals("") && accuracy_network_long != null && !accuracy_network_long.equals("")) {
                        Double new_isLat = Double.valueOf(accuracy_network_lat);
                        Double new_isLong = Double.valueOf(accuracy_network_long);
                        new_address_values = UtilClass.getShortAddress(new LatLng(new_isLat, new_isLong), COMPETITORACTIVITY);
                        str_photo_cap_address = new_address_values;
                    }
                }
                // The upload uses a compressed copy, while the stamp is drawn on the uncompressed
                // source.
                Bitmap decodePhotoBitmap = UtilClass.decodeToCompress(bitmapSrc);
                byte[] bytesArray = UtilClass.convertBase64(decodePhotoBitmap);
                String encodedImage = Base64.encodeToString(bytesArray, Base64.DEFAULT);
                Uri tmpUriSqlite = getLocalBitmapUri(bitmapSrc, outletName, str_photo_cap_datetime, str_photo_cap_address, distributorName, emp_name, COMPETITORACTIVITY);
                if (localPhotoIndex == "1") {
                    encodedBase64Image_One = encodedImage;
                    uri_photo1 = tmpUriSqlite;
                } else if (localPhotoIndex == "2") {
                    encodedBase64Image_Two = encodedImage;
                    uri_photo2 = tmpUriSqlite;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            return true;
        }

        @Override
        protected void onPostExecute(Boolean result) {
            // Runs on the main thread, the same thread that raised the counter, so the count needs
            // no locking.
            printPhotoTaskCount--;
        }
    }

    /**
     * Stamps a captured photo like getURLBitmapUri but with larger text, 60 for heights up to 500
     * and 90 above, and a 20 px right margin. Drawing errors are caught, so the copy is still
     * inserted even when a line failed to draw.
     */
    public Uri getLocalBitmapUri(Bitmap bmp, String outletName, String dateTime, String address, String distName, String employeeName, Context inContext) {
        Bitmap alteredBitmap = Bitmap.createBitmap(bmp);
        alteredBitmap = alteredBitmap.copy(Bitmap.Config.ARGB_8888, true);
        try {
            int bitmapwidth = alteredBitmap.getWidth();
            int bitmapheight = alteredBitmap.getHeight();
            int textSize = 0;
            if (bitmapheight <= 500) {
                textSize = 60;
            } else {
                textSize = 90;
            }


            Canvas draw_canvas = new Canvas(alteredBitmap);
            Paint paint = new Paint();
            paint.setColor(Color.WHITE);
            paint.setTextSize(textSize);
            paint.setTextAlign(Paint.Align.LEFT);

            Canvas draw_canvas2 = new Canvas(alteredBitmap);
            Paint paint2 = new Paint();
            paint2.setColor(Color.WHITE);
            paint2.setTextSize(textSize);
            paint2.setTextAlign(Paint.Align.LEFT);

            Canvas draw_canvas3 = new Canvas(alteredBitmap);
            Paint paint3 = new Paint();
            paint3.setColor(Color.WHITE);
            paint3.setTextSize(textSize);
            paint3.setTextAlign(Paint.Align.LEFT);

            Paint paint8 = new Paint();
            paint8.setTextSize(textSize);
            paint8.setColor(Color.WHITE);
            paint8.setStyle(Paint.Style.FILL);
            Rect bounds8 = new Rect();
            paint8.getTextBounds(distName, 0, distName.length(), bounds8);
            float xPos = alteredBitmap.getWidth() - bounds8.width() - 20;

            Canvas draw_canvas4 = new Canvas(alteredBitmap);
            Paint paint4 = new Paint();
            paint4.setColor(Color.WHITE);
            paint4.setTextSize(textSize);
            paint4.setTextAlign(Paint.Align.LEFT);

            Paint paint5 = new Paint();
            paint5.setTextSize(textSize);
            paint5.setColor(Color.WHITE);
            paint5.setStyle(Paint.Style.FILL);
            Rect bounds5 = new Rect();
            paint5.getTextBounds(employeeName, 0, employeeName.length(), bounds5);
            float xPos5 = alteredBitmap.getWidth() - bounds5.width() - 20;

            Canvas draw_canvas5 = new Canvas(alteredBitmap);
            Paint paint5_1 = new Paint();
            paint5_1.setColor(Color.WHITE);
            paint5_1.setTextSize(textSize);
            paint5_1.setTextAlign(Paint.Align.LEFT);
            // Example: for a height of 3000, size 90 puts the employee name baseline at 2730 and
            // the distributor at 2850; a null address is replaced with empty text only in the
            // smaller layout.
            if (textSize == 90) {
                draw_canvas.drawText(outletName, 50, 150, paint5_1);
                draw_canvas2.drawText(address, 50, 270, paint5_1);
                draw_canvas3.drawText(dateTime, 50, 390, paint5_1);
                draw_canvas4.drawText(employeeName, xPos5, bitmapheight - 270, paint5_1);
                draw_canvas5.drawText(distName, xPos, bitmapheight - 150, paint5_1);

            } else {
                draw_canvas.drawText(outletName, 50, 100, paint5_1);
                if (address != null) {
                    draw_canvas2.drawText(address, 50, 220, paint5_1);
                } else {
                    draw_canvas2.drawText("", 50, 220, paint5_1);
                }
                draw_canvas3.drawText(dateTime, 50, 340, paint5_1);
                draw_canvas4.drawText(employeeName, xPos5, bitmapheight - 150, paint5_1);
                draw_canvas5.drawText(distName, xPos, bitmapheight - 40, paint5_1);
            }
        } catch (Exception e) {
        }

        // The returned URI is kept by the caller in uri_photo1 or uri_photo2.
        String path = MediaStore.Images.Media.insertImage(inContext.getContentResolver(), alteredBitmap, "Image-" + generator.nextInt(1000) + ".jpg", null);

        return Uri.parse(path);
    }

    // Share Images
    public void shareimagealerts() {
        // Every branch opens the same share dialog, so neither photos nor mode change the outcome.
        if (imgeuri.size() > 0) {
            if (selectedkey.equals("view")) {
                shareimageortextalerts();
            } else {
                shareimageortextalerts();
            }
        } else {
            shareimageortextalerts();
        }

    }

    //todo:  whatsapp Photo sharing share option value method
    public void sharingoptionwhatsapp() {
        // Builds one share intent. With photos, the stamped URIs go in EXTRA_STREAM as image/jpg
        // with the outlet name as text; without photos, the text holds the outlet, the current
        // time and a map link from the gps reading, or else the network reading, when one is
        // non-zero.
        SimpleDateFormat formatter = new SimpleDateFormat("dd-MM-yyyy hh:mm a");
        Date old_date = new Date();
        String sharereceipt_DateTime = "\n" + formatter.format(old_date);

        boolean isInstalled = appInstalledOrNot("com.whatsapp");
        boolean isInstalled2 = appInstalledOrNot("com.whatsapp.w4b");

        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND_MULTIPLE);
        intent.setType("text/plain");

        if (imgeuri.size() > 0) {
            intent.putExtra(Intent.EXTRA_TEXT, outletName);
            intent.putExtra(Intent.EXTRA_STREAM, imgeuri);
            intent.setType("image/jpg");
        } else {
            String agenda_value = "";
            if(accuracy_gps_lat != null && !accuracy_gps_lat.equals("0") && !accuracy_gps_lat.equals("0.0")){
                agenda_value  = "\nLocation : http://maps.google.com/maps?q=" + accuracy_gps_lat + "," + accuracy_gps_long;
            }else if(accuracy_network_lat != null && !accuracy_network_lat.equals("0") && !accuracy_network_lat.equals("0.0")){
                agenda_value  = "\nLocation : http://maps.google.com/maps?q=" + accuracy_network_lat + "," + accuracy_network_long;
            }else {
                agenda_value = "";
            }
            intent.putExtra(Intent.EXTRA_TEXT,"Competitor Visit :\n" + outletName + sharereceipt_DateTime + agenda_value);
        }

        // When both messaging packages are installed, a chooser starts and then the plain intent;
        // with one, the intent is pinned to that package; with neither, a toast asks the user to
        // install one.
        if (isInstalled && isInstalled2) {
            startActivity(Intent.createChooser(intent, "Share"));
            startActivity(intent);
        } else if (isInstalled) {
            intent.setPackage("com.whatsapp");
            startActivity(intent);
        } else if (isInstalled2) {
            intent.setPackage("com.whatsapp.w4b");
            startActivity(intent);
        } else {
            toastmessage("Please install WhatsApp to share photos.");
        }

    }

    // Check app installed or not here
    private boolean appInstalledOrNot(String packageName) {
        // A package counts as installed when getPackageInfo finds it; NameNotFoundException means
        // it is absent.
        PackageManager pm = getPackageManager();
        boolean app_installed = false;
        try {
            pm.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            app_installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            app_installed = false;
        }
        return app_installed;
    }

    /**
     * YES shares and NO deletes the files named by deleteImagePath1 and 2; both buttons end with
     * finish(), closing the screen.
     */
    public void shareimageortextalerts() {
        LayoutInflater layoutInflater = LayoutInflater.from(COMPETITORACTIVITY);
        View view_update_dialog = layoutInflater.inflate(R.layout.share_alertdialog, null);
        // Share confirmation dialog
        androidx.appcompat.app.AlertDialog.Builder alertDeleteReloadBuilder = new androidx.appcompat.app.AlertDialog.Builder(COMPETITORACTIVITY);
        alertDeleteReloadBuilder.setView(view_update_dialog)
                .setPositiveButton("YES", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        sharingoptionwhatsapp();
                        finish();
                    }
                })
                .setNegativeButton("NO", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int i) {
                        try {
                            if (deleteImagePath1 != null && !deleteImagePath1.trim().equals("")) {
                                File filedelete = UtilClass.PathUriConvertToFile(COMPETITORACTIVITY, deleteImagePath1);
                                if (filedelete != null) {
                                    filedelete.delete();
                                }
                            }
                            if (deleteImagePath2 != null && !deleteImagePath2.equals("")) {
                                File filedelete = UtilClass.PathUriConvertToFile(COMPETITORACTIVITY, deleteImagePath2);
                                if (filedelete != null) {
                                    filedelete.delete();
                                }
                            }
                        } catch (Exception e) {
                        }
                        finish();
                    }
                });
        alertDeleteReloadBuilder.show();
    }

    /**
     * Deletes the temp files listed under "storeimageFilePath" and, when the list had entries,
     * asks UtilClass to clear "storeimageuri"; then empties the cache directory. Within this class
     * it is called from pageDefaultActivity in add mode.
     */
    public void deletelocalsaveimageuri() {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(this);
        String responseList = pref.getString("storeimageFilePath", "");
        try {
            JSONArray jsonArray = new JSONArray(responseList);
            if (jsonArray.length() > 0) {
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    String path = jsonObject.getString("imageFilePath");
                    if (path != null) {
                        File fdelete = new File(path);
                        if (fdelete.exists()) {
                            fdelete.delete();
                        }
                    }
                }
                // The stored photo URIs are cleared only when the temp file list was non-empty.
                UtilClass.clearPreferences(COMPETITORACTIVITY, "storeimageuri");
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        // The cache is emptied even when no temp files were recorded or the list did not parse.
        deleteCache(COMPETITORACTIVITY);
    }

    /**
     * Deletes the cache directory tree depth-first through deleteDir, which stops at the first
     * failure.
     */
    public static void deleteCache(Context context) {
        try {
            File dir = context.getCacheDir();
            deleteDir(dir);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Children go first because File.delete removes only empty directories; the first failed child
     * makes the call return false, leaving the rest in place. Example: a directory holding a.txt
     * and sub/b.txt loses a.txt, b.txt and sub, and then itself.
     */
    public static boolean deleteDir(File dir) {
        try {
            if (dir != null && dir.isDirectory()) {
                String[] children = dir.list();
                for (int i = 0; i < children.length; i++) {
                    boolean success = deleteDir(new File(dir, children[i]));
                    if (!success) {
                        return false;
                    }
                }
                return dir.delete();
            } else if (dir != null && dir.isFile()) {
                return dir.delete();
            } else {
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

}
