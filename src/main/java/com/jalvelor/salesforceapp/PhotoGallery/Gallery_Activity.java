/*
 * Shows photos in a three-column grid and lets the user select several and share them. The photos
 * come from one of two places: a server request for a date/time range and filter, or a JSON list
 * of local image URIs kept in default shared preferences. onCreate reads the intent extras and
 * picks the header text, then runs either the local loader or galleryAPICall. The network callback
 * spreads each record across parallel string lists, builds ImageModel entries in data, and shows
 * them through a new GalleryAdapter. The selection methods keep six selected_* lists aligned by
 * index and switch the header between the title view and the count view. Remote sharing loads each
 * selected image with Picasso, stamps text onto a copy, inserts that copy into the MediaStore, and
 * sends every URI in one ACTION_SEND_MULTIPLE intent once the count of loaded images reaches the
 * expected count; onResume then resets the selection.
 */
package com.jalvelor.salesforceapp.PhotoGallery;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.view.ActionMode;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvelor.salesforceapp.Model.GalleryImage_Model;
import com.jalvelor.salesforceapp.Model.MCompanyLogin;
import com.jalvelor.salesforceapp.R;
import com.jalvelor.salesforceapp.service.InterfaceVolley;
import com.jalvelor.salesforceapp.service.UtilClass;
import com.jalvelor.salesforceapp.service.VolleyRequest;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * All screen state lives in package-private fields. The gallery_* lists are parallel columns:
 * index i in each describes the same photo. Every photo kept in galleryAPICall adds exactly one
 * entry to each column it uses, and the later build loop reads all of them with the same i.
 */
public class Gallery_Activity extends AppCompatActivity {
    ImageView img_back,img_share_img,img_selection_back,img_bitmap_image;
    RecyclerView mRecyclerView;
    TextView tv_header,tv_count,tv_no_data;
    /**
     * Self-reference set in onCreate. Inside anonymous listeners and callbacks, this would mean
     * the listener, so this field supplies the activity as the Context for the progress dialog,
     * adapters, toasts and Picasso.
     */
    public Gallery_Activity GALLERY_ACTIVITY;
    private ActionMode actionMode;
    /**
     * Filled from the stored JSON in getstorelocalphoto, one URI string per stored object, in
     * stored order.
     */
    List<String> gallery_img_uri_array = new ArrayList<>();
    List<String> gallery_img_uri_local_array = new ArrayList<>();
    /**
     * Remote photo columns. URL, record name, formatted date/time, employee text, address,
     * latitude, longitude and distributor name for the same photo all sit at the same index.
     */
    List<String> gallery_img_array = new ArrayList<>();
    List<String> gallery_img_name_array = new ArrayList<>();
    List<String> gallery_img_date_time = new ArrayList<>();
    List<String> gallery_img_emp_name_array = new ArrayList<>();
    List<String> gallery_address_array = new ArrayList<>();
    List<String> gallery_lat_array = new ArrayList<>();
    List<String> gallery_long_array = new ArrayList<>();
    List<String> gallery_distributor_array = new ArrayList<>();
    /**
     * Selection columns. They are appended and removed together so that index i in each refers to
     * the same picked photo. The share loop reads all six with one index, so a list that falls out
     * of step would pair the wrong captions or run past its end. In local-store mode only
     * selected_image_array is used.
     */
    List<String> selected_image_array = new ArrayList<>();
    List<String> selected_image_name_array = new ArrayList<>();
    List<String> selected_address_array = new ArrayList<>();
    List<String> selected_datetime_array = new ArrayList<>();
    List<String> selected_distri_array = new ArrayList<>();
    List<String> selected_empname_array = new ArrayList<>();
    /**
     * Replaced by the list passed into the selection methods. selected_value is the list handed to
     * every GalleryAdapter this activity creates.
     */
    ArrayList<String> checked_value = new ArrayList<>();
    ArrayList<String> selected_value = new ArrayList<>();

    String start_date, end_date,start_time,end_time,user_id,emp_unique_id,select_type;
    String level1,level2,level3;
    String comp_id,outlet_distributor_id,emp_level,FinalStartDate,FinalEndDate,str_share_key,emp_id;
    MCompanyLogin[] user_details;
    LinearLayout layout_header_lyt,layout_count_lyt;
    CoordinatorLayout lyt_header;
    GalleryAdapter mAdapter;
    GalleryImage_Model.GalleryImage_Outlet_Dis_Model[] GalleryImage_Outlet_Dis_Model;
    GalleryImage_Model.GallerySelfieImageModel[] GalleryImage_Selfie_Model;
    boolean whatapp_installed,whatapp_buiness_installed;
    /**
     * Results of one share batch: content URIs of the stamped images and their captions. Both are
     * cleared before a new batch starts.
     */
    ArrayList<Uri> imgeuri = new ArrayList<>();
    ArrayList<String> imagetxt = new ArrayList<>();
    /**
     * Backing list for the grid. It is appended to by both loaders and passed to each new adapter.
     */
    ArrayList<ImageModel> data = new ArrayList<>();
    JSONArray array_storeimage = new JSONArray();
    /**
     * Counts successful Picasso loads in the current share batch. The intent is sent only when
     * this equals numberOfImagesToBeLoaded.
     */
    private int loadedImages = 0;
    private int numberOfImagesToBeLoaded = 0;
    /**
     * Controls whether selectedimages starts a Picasso load of the tapped URL.
     */
    boolean isfirstselect = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gallery_activity);
        GALLERY_ACTIVITY = Gallery_Activity.this;
        // The activity is passed to getInstance here before galleryAPICall later uses the
        // no-argument getInstance().
        VolleyRequest.getInstance(Gallery_Activity.this);
        img_back = findViewById(R.id.img_back);
        img_share_img = findViewById(R.id.img_share_img);
        img_selection_back = findViewById(R.id.img_selection_back);
        tv_header = findViewById(R.id.tv_header);
        tv_no_data = findViewById(R.id.tv_no_data);
        lyt_header = findViewById(R.id.lyt_header);
        tv_count = findViewById(R.id.tv_count);
        layout_header_lyt = findViewById(R.id.layout_header_lyt);
        layout_count_lyt = findViewById(R.id.layout_count_lyt);
        img_bitmap_image = findViewById(R.id.img_bitmap_image);

        mRecyclerView = findViewById(R.id.mRecyclerView);
        // Three columns per row; fixed size tells RecyclerView that adapter changes do not alter
        // the list's own dimensions.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        mRecyclerView.setHasFixedSize(true);
        // Installed state of the two packages is read once here. The local-store share path uses
        // these values, and the remote path reads them again at send time.
        whatapp_installed = appInstalledOrNot("com.whatsapp");
        whatapp_buiness_installed = appInstalledOrNot("com.whatsapp.w4b");
        // Only the first element of the returned array is used, and only when the array is
        // non-null. The request itself sends emp_unique_id from the extras, not this emp_id.
        user_details = UtilClass.get_user_Details(GALLERY_ACTIVITY);
        if(user_details != null) {
            user_id = user_details[0].getUser_id();
            emp_id = user_details[0].getEmp_uniqu_id();
            comp_id = user_details[0].getCompny_id();
        }
        // Starts empty so that onResume does nothing until a remote share has been started.
        str_share_key = "";
        // Keys must match the sender exactly, including the capital T in "end_Time"; a missing key
        // leaves its field null.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            start_date = (String) extras.get("start_date");
            end_date = (String) extras.get("end_date");
            start_time = (String) extras.get("start_time");
            end_time = (String) extras.get("end_Time");
            emp_unique_id = (String) extras.get("emp_unique_id");
            level1 = (String) extras.get("level1");
            level2 = (String) extras.get("level2");
            level3 = (String) extras.get("level3");
            select_type = (String) extras.get("select_type");
            outlet_distributor_id = (String) extras.get("outlet_distributor");
            emp_level = (String) extras.get("emp_level");
        }

        // "localstore" leaves the header text as laid out and loads from preferences instead. Any
        // value not matched here, including "distributor", shows the distributor title.
        if(select_type.equals("shop")){
            tv_header.setText("Outlet Photo");
        }else if(select_type.equals("selfi")){
            tv_header.setText("Selfie Photo");
        }else if(select_type.equals("promoter")){
            tv_header.setText("Promoter Photo");
        }else if(select_type.equals("localstore")){
            getstorelocalphoto();

        } else {
            tv_header.setText("Distributor Photo");
        }
        // Remote modes join date and time with one space and convert each through
        // ISTtoTwentyFourHours. The request is sent only after both bounds are set, because
        // galleryAPICall puts them into the parameters.
        if(!select_type.equals("localstore")) {
            String StartDateTime = start_date + " " + start_time;
            String EndDateTime = end_date + " " + end_time;
            FinalStartDate = UtilClass.ISTtoTwentyFourHours(StartDateTime);
            FinalEndDate = UtilClass.ISTtoTwentyFourHours(EndDateTime);
            galleryAPICall();
        }

        // Same behaviour as the system back button.
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        // Leaves selection mode. It empties all six selection lists, restores the title header,
        // and swaps in a fresh adapter in the "" mode in place of the "multiple" one set by
        // multipleimageselect. It also resets the share counter and the URI list and hides the
        // status label.
        img_selection_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selected_image_array.clear();
                selected_image_name_array.clear();
                selected_address_array.clear();
                selected_datetime_array.clear();
                selected_distri_array.clear();
                selected_empname_array.clear();
                tv_count.setText("");
                layout_header_lyt.setVisibility(View.VISIBLE);
                layout_count_lyt.setVisibility(View.GONE);
                img_back.setVisibility(View.VISIBLE);
                img_selection_back.setVisibility(View.GONE);
                img_share_img.setVisibility(View.INVISIBLE);
                mAdapter = new GalleryAdapter(GALLERY_ACTIVITY, data,selected_value,"",select_type);
                mRecyclerView.setAdapter(mAdapter);
                loadedImages = 0;
                imgeuri.clear();
                tv_no_data.setVisibility(View.INVISIBLE);
            }
        });

        // Local-store selections are already URIs and are shared directly. Remote selections must
        // be downloaded and stamped first, and that path requires the com.whatsapp package.
        img_share_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(select_type.equals("localstore")){
                    storeurisharewhastapp();

                } else {
                    if(whatapp_installed) {
                        // Marks that a remote share was started, so that onResume resets the
                        // selection when the user comes back from the share target.
                        str_share_key = "share_img";
                        // The status label update is queued on the main looper, so it runs after
                        // this click handler and the loop below have returned.
                        Handler mainHandler = new Handler(Looper.getMainLooper());
                        mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                tv_no_data.setVisibility(View.VISIBLE);
                                tv_no_data.setText("Sharing Please Wait...");
                                tv_no_data.setTextColor(Color.parseColor("#ffffff"));
                                tv_no_data.setBackground(ContextCompat.getDrawable(GALLERY_ACTIVITY, R.drawable.background_label));

                            }
                        });

                        // The target count and the counter are set before any load starts, because
                        // Picasso can call onBitmapLoaded right away when it has the image in
                        // memory.
                        numberOfImagesToBeLoaded = selected_image_array.size();
                        loadedImages = 0;
                        imgeuri.clear();
                        imagetxt.clear();
                        for (int i = 0; i < selected_image_array.size(); i++) {
                            String url = selected_image_array.get(i);
                            String name = selected_image_name_array.get(i);
                            String datetime = selected_datetime_array.get(i);
                            String address = selected_address_array.get(i);
                            String distributor = selected_distri_array.get(i);
                            String empname = selected_empname_array.get(i);

                            // For selfies the arguments go in a different order. Inside
                            // shareMultiImage, datetime then holds the distributor value, address
                            // holds empname, distributor holds address, and empname holds
                            // datetime, which decides where each text is stamped and what the
                            // caption contains.
                            if (select_type.equals("selfi")) {
                                shareMultiImage(url, name, distributor, empname, address, datetime, i, GALLERY_ACTIVITY);

                            } else {
                                shareMultiImage(url, name, datetime, address, distributor, empname, i, GALLERY_ACTIVITY);
                            }
                        }
                    } else {
                        toastmessage("Please install whatapp app in your mobile.");
                    }
                }
            }
        });
    }

    /**
     * Reads the "storeimageuri" preference as a JSON array of objects and takes each object's
     * "image_uri" string. It adds one ImageModel per URI, carrying only the URI, and then shows
     * the grid. An absent or empty preference, or an empty array, only shows a toast. A parse
     * error is printed and no adapter is set.
     */
    public void getstorelocalphoto() {
        gallery_img_uri_array.clear();
        gallery_img_uri_local_array.clear();
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
        String savedImageUri = preferences.getString("storeimageuri", "");

        try {
            if(!savedImageUri.equals("")) {
                // Kept in a field so the parsed array stays available after loading.
                array_storeimage = new JSONArray(savedImageUri);
                if (array_storeimage.length() > 0) {
                    for (int i = 0; i < array_storeimage.length(); i++) {
                        JSONObject obj = array_storeimage.getJSONObject(i);
                        gallery_img_uri_array.add(obj.optString("image_uri"));
                    }
                    for (int i = 0; i < gallery_img_uri_array.size(); i++) {
                        ImageModel imageModel = new ImageModel();
                        imageModel.setImage_uri(gallery_img_uri_array.get(i));
                        // data is appended to, not cleared, so entries already in it stay ahead of
                        // these.
                        data.add(imageModel);
                    }
                    mAdapter = new GalleryAdapter(this, data,selected_value,"",select_type);
                    mRecyclerView.setAdapter(mAdapter);

                } else {
                    toastmessage("No Photo Available");
                }

            } else {
                toastmessage("No Photo Available");
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the filter parameters and asks the server for photos. The callback fills the parallel
     * columns and rebuilds the adapter. The columns are cleared first so that stale entries cannot
     * shift the indexes.
     */
    public void galleryAPICall() {
        HashMap<String, String> param = new HashMap<>();

        gallery_img_array.clear();
        gallery_img_name_array.clear();
        gallery_img_date_time.clear();
        gallery_distributor_array.clear();
        gallery_img_emp_name_array.clear();
        gallery_address_array.clear();
        gallery_lat_array.clear();
        gallery_long_array.clear();
        // Shown here and dismissed in every callback path: after the data branches, after the
        // result-zero case, and in notifyError.
        UtilClass.showProgressDialog(GALLERY_ACTIVITY);

        // The photo type goes in as "key" and also as the request type argument below.
        param.put("key", select_type);

        param.put("comp_id", comp_id);
        param.put("emp_id", emp_unique_id);
        param.put("from_date", FinalStartDate);
        param.put("to_date", FinalEndDate);
        param.put("level1", level1);
        param.put("level2", level2);
        param.put("level3", level3);
        param.put("emp_level", emp_level);
        // Only shop and distributor requests carry an extra id. For distributor with emp_level
        // "team_list" the id is sent empty; otherwise it is the outlet_distributor extra. Other
        // types send the common fields only.
        if (select_type.equals("shop")) {
            param.put("shop_id", outlet_distributor_id);

        } else if (select_type.equals("distributor")) {
            if (emp_level.equals("team_list")) {
                param.put("dist_id", "");

            } else {
                param.put("dist_id", outlet_distributor_id);
            }
        }
        VolleyRequest.getInstance().GalleryImageAPIRequest(GALLERY_ACTIVITY, select_type, param, new InterfaceVolley<String>() {
            @Override
            public void notifyResponse(Object result) {

                // equals(0) autoboxes to Integer zero, so this branch runs only when the response
                // handler delivers that Integer. Any other result is cast to the model array type
                // that select_type implies.
                if (result.equals(0)) {
                    tv_no_data.setVisibility(View.VISIBLE);
                    toastmessage("No Photo Available");

                } else {
                    // Selfie records give at most one photo each. A record with a null or empty
                    // image is skipped entirely, and every kept record adds exactly one value to
                    // the URL, name, employee, date/time, latitude and longitude columns. The
                    // distributor column is not filled in this branch.
                    if (select_type.equals("selfi")) {
                        tv_no_data.setVisibility(View.GONE);
                        GalleryImage_Selfie_Model = (GalleryImage_Model.GallerySelfieImageModel[]) result;
                        for (int i = 0; i < GalleryImage_Selfie_Model.length; i++) {
                            if (GalleryImage_Selfie_Model[i].getGallery_selfie_image() != null && !GalleryImage_Selfie_Model[i].getGallery_selfie_image().equals("")) {
                                gallery_img_array.add(GalleryImage_Selfie_Model[i].getGallery_selfie_image());
                                // The name gets the id in parentheses when both are present; for
                                // example name "A" and id "7" give "A(7)". With no id the name
                                // stands alone, and with no name the entry is empty.
                                if (GalleryImage_Selfie_Model[i].getGallery_selfi_emp_name() != null) {
                                    if (GalleryImage_Selfie_Model[i].getGallery_selfi_emp_id() != null) {
                                        gallery_img_name_array.add(GalleryImage_Selfie_Model[i].getGallery_selfi_emp_name() + "(" + GalleryImage_Selfie_Model[i].getGallery_selfi_emp_id() + ")");
                                    } else {
                                        gallery_img_name_array.add(GalleryImage_Selfie_Model[i].getGallery_selfi_emp_name());
                                    }

                                } else {
                                    gallery_img_name_array.add("");
                                }
                                // The designation goes into the employee column, which becomes the
                                // ImageModel empname for selfies.
                                if (GalleryImage_Selfie_Model[i].getGallery_selfi_emp_designation() != null) {
                                    gallery_img_emp_name_array.add(GalleryImage_Selfie_Model[i].getGallery_selfi_emp_designation());

                                } else {
                                    gallery_img_emp_name_array.add("");
                                }
                                // A null or empty timestamp becomes "". Otherwise the value is
                                // reformatted by IsodateformaterFullDateTime.
                                if (GalleryImage_Selfie_Model[i].getGallery_selfi_datetime() != null) {
                                    if (!GalleryImage_Selfie_Model[i].getGallery_selfi_datetime().equals("")) {
                                        gallery_img_date_time.add(UtilClass.IsodateformaterFullDateTime(GalleryImage_Selfie_Model[i].getGallery_selfi_datetime()));
                                    } else {
                                        gallery_img_date_time.add("");
                                    }
                                } else {
                                    gallery_img_date_time.add("");
                                }
                                // A missing or empty coordinate is stored as "0.0", so every entry
                                // holds a parseable number string.
                                if (GalleryImage_Selfie_Model[i].getGallery_selfie_lat() != null) {
                                    if (!GalleryImage_Selfie_Model[i].getGallery_selfie_lat().equals("")) {
                                        gallery_lat_array.add(GalleryImage_Selfie_Model[i].getGallery_selfie_lat());
                                    } else {
                                        gallery_lat_array.add("0.0");
                                    }
                                } else {
                                    gallery_lat_array.add("0.0");
                                }
                                if (GalleryImage_Selfie_Model[i].getGallery_selfie_long() != null) {
                                    if (!GalleryImage_Selfie_Model[i].getGallery_selfie_long().equals("")) {
                                        gallery_long_array.add(GalleryImage_Selfie_Model[i].getGallery_selfie_long());
                                    } else {
                                        gallery_long_array.add("0.0");
                                    }
                                } else {
                                    gallery_long_array.add("0.0");
                                }

                            }
                        }
                        // One model per kept photo. The loop is bounded by the URL column, and
                        // every other column read here got one value for each URL.
                        for (int i = 0; i < gallery_img_array.size(); i++) {
                            ImageModel imageModel = new ImageModel();
                            imageModel.setName(gallery_img_name_array.get(i));
                            imageModel.setDatetime(gallery_img_date_time.get(i));
                            imageModel.setUrl(gallery_img_array.get(i));
                            imageModel.setEmpname(gallery_img_emp_name_array.get(i));
                            imageModel.setAddress_lat(gallery_lat_array.get(i));
                            imageModel.setAddress_long(gallery_long_array.get(i));
                            data.add(imageModel);
                        }
                        // A new adapter is created instead of notifying the old one, so the grid
                        // rebinds from data with selection mode off.
                        mAdapter = new GalleryAdapter(GALLERY_ACTIVITY, data,selected_value,"",select_type);
                        mRecyclerView.setAdapter(mAdapter);
                        UtilClass.dismissProgressDialog();

                    } else {
                        // Outlet and distributor records can each give up to four photos,
                        // photo_one to photo_four. Every non-empty photo adds one entry to all
                        // seven columns and repeats the record's name, employee, date, location
                        // and distributor. A record with photos one and three filled therefore
                        // gives two grid cells with identical captions.
                        tv_no_data.setVisibility(View.GONE);
                        GalleryImage_Outlet_Dis_Model = (GalleryImage_Model.GalleryImage_Outlet_Dis_Model[]) result;
                        for (int i = 0; i < GalleryImage_Outlet_Dis_Model.length; i++) {
                            if (GalleryImage_Outlet_Dis_Model[i].getGallery_photo_one() != null && !GalleryImage_Outlet_Dis_Model[i].getGallery_photo_one().equals("")) {
                                gallery_img_array.add(GalleryImage_Outlet_Dis_Model[i].getGallery_photo_one());
                                // The record name is added as returned, without the null-to-empty
                                // step used for the other fields.
                                gallery_img_name_array.add(GalleryImage_Outlet_Dis_Model[i].getGallery_name());
                                if (GalleryImage_Outlet_Dis_Model[i].getGallery_emp_name() != null) {
                                    if (GalleryImage_Outlet_Dis_Model[i].getGallery_emp_id() != null) {
                                        gallery_img_emp_name_array.add(GalleryImage_Outlet_Dis_Model[i].getGallery_emp_name() + "(" + GalleryImage_Outlet_Dis_Model[i].getGallery_emp_id() + ")");
                                    } else {
                                        gallery_img_emp_name_array.add(GalleryImage_Outlet_Dis_Model[i].getGallery_emp_name());
                                    }
                                } else {
                                    gallery_img_emp_name_array.add("");
                                }
                                if (GalleryImage_Outlet_Dis_Model[i].getGallery_date_time() != null && !GalleryImage_Outlet_Dis_Model[i].getGallery_date_time().equals("")) {
                                    gallery_img_date_time.add(UtilClass.IsodateformaterFullDateTime(GalleryImage_Outlet_Dis_Model[i].getGallery_date_time()));
                                } else {
                                    gallery_img_date_time.add("");
                                }
                                if (GalleryImage_Outlet_Dis_Model[i].getGallery_loct_lat() != null) {
                                    if (!GalleryImage_Outlet_Dis_Model[i].getGallery_loct_lat().equals("")) {
                                        gallery_lat_array.add(GalleryImage_Outlet_Dis_Model[i].getGallery_loct_lat());
                                    } else {
                                        gallery_lat_array.add("0.0");
                                    }
                                } else {
                                    gallery_lat_array.add("0.0");
                                }
                                if (GalleryImage_Outlet_Dis_Model[i].getGallery_loct_long() != null) {
                                    if (!GalleryImage_Outlet_Dis_Model[i].getGallery_loct_long().equals("")) {
                                        gallery_long_array.add(GalleryImage_Outlet_Dis_Model[i].getGallery_loct_long());
                                    } else {
                                        gallery_long_array.add("0.0");
                                    }
                                } else {
                                    gallery_long_array.add("0.0");
                                }
                                // A null or empty distributor company name becomes "", so the
                                // column keeps one entry per photo.
                                if (GalleryImage_Outlet_Dis_Model[i].getGallery_dis_comp_name() != null) {
                                    if (!GalleryImage_Outlet_Dis_Model[i].getGallery_dis_comp_name().equals("")) {
                                        gallery_distributor_array.add(GalleryImage_Outlet_Dis_Model[i].getGallery_dis_comp_name());
                                    } else {
                                        gallery_distributor_array.add("");
                                    }
                                } else {
                                    gallery_distributor_array.add("");
                                }
                            }
                            // Second photo slot; it runs the same per-field rules as the first, so
                            // columns stay aligned whichever slots are empty.
                            if (GalleryImage_Outlet_Dis_Model[i].getGallery_photo_two() != null && !GalleryImage_Outlet_Dis_Model[i].getGallery_photo_two().equals("")) {
                                gallery_img_array.add(GalleryImage_Outlet_Dis_Model[i].getGallery_photo_two());
                                gallery_img_name_array.add(GalleryImage_Outlet_Dis_Model[i].getGallery_name());
                                if (GalleryImage_Outlet_Dis_Model[i].getGallery_emp_name() != null) {
                                    if (GalleryImage_Outlet_Dis_Model[i].getGallery_emp_id() != null) {
                                        gallery_img_emp_name_array.add(GalleryImage_Outlet_Dis_Model[i].getGallery_emp_name() + "(" + GalleryImage_Outlet_Dis_Model[i].getGallery_emp_id() + ")");
                                    } else {
                                        gallery_img_emp_name_array.add(GalleryImage_Outlet_Dis_Model[i].getGallery_emp_name());
                                    }
                                } else {
                                    gallery_img_emp_name_array.add("");
                                }
                                if (GalleryImage_Outlet_Dis_Model[i].getGallery_date_time() != null && !GalleryImage_Outlet_Dis_Model[i].getGallery_date_time().equals("")) {
                                    gallery_img_date_time.add(UtilClass.IsodateformaterFullDateTime(GalleryImage_Outlet_Dis_Model[i].getGallery_date_time()));
                                } else {
                                    gallery_img_date_time.add("");
                                }
                                if (GalleryImage_Outlet_Dis_Model[i].getGallery_loct_lat() != null) {
                                    if (!GalleryImage_Outlet_Dis_Model[i].getGallery_loct_lat().equals("")) {
                                        gallery_lat_array.add(GalleryImage_Outlet_Dis_Model[i].getGallery_loct_lat());
                                    } else {
                                        gallery_lat_array.add("0.0");
                                    }
                                } else {
                                    gallery_lat_array.add("0.0");
                                }
                                if (GalleryImage_Outlet_Dis_Model[i].getGallery_loct_long() != null) {
                                    if (!GalleryImage_Outlet_Dis_Model[i].getGallery_loct_long().equals("")) {
                                        gallery_long_array.add(GalleryImage_Outlet_Dis_Model[i].getGallery_loct_long());
                                    } else {
                                        gallery_long_array.add("0.0");
                                    }
                                } else {
                                    gallery_long_array.add("0.0");
                                }
                                if (GalleryImage_Outlet_Dis_Model[i].getGallery_dis_comp_name() != null) {
                                    if (!GalleryImage_Outlet_Dis_Model[i].getGallery_dis_comp_name().equals("")) {
                                        gallery_distributor_array.add(GalleryImage_Outlet_Dis_Model[i].getGallery_dis_comp_name());
                                    } else {
                                        gallery_distributor_array.add("");
                                    }
                                } else {
                                    gallery_distributor_array.add("");
                                }
                            }
                            // Third photo slot, same rules as above.
                            if (GalleryImage_Outlet_Dis_Model[i].getGallery_photo_three() != null && !GalleryImage_Outlet_Dis_Model[i].getGallery_photo_three().equals("")) {
                                gallery_img_array.add(GalleryImage_Outlet_Dis_Model[i].getGallery_photo_three());
                                gallery_img_name_array.add(GalleryImage_Outlet_Dis_Model[i].getGallery_name());
                                if (GalleryImage_Outlet_Dis_Model[i].getGallery_emp_name() != null) {
                                    if (GalleryImage_Outlet_Dis_Model[i].getGallery_emp_id() != null) {
                                        gallery_img_emp_name_array.add(GalleryImage_Outlet_Dis_Model[i].getGallery_emp_name() + "(" + GalleryImage_Outlet_Dis_Model[i].getGallery_emp_id() + ")");
                                    } else {
                                        gallery_img_emp_name_array.add(GalleryImage_Outlet_Dis_Model[i].getGallery_emp_name());
                                    }
                                } else {
                                    gallery_img_emp_name_array.add("");
                                }
                                if (GalleryImage_Outlet_Dis_Model[i].getGallery_date_time() != null && !GalleryImage_Outlet_Dis_Model[i].getGallery_date_time().equals("")) {
                                    gallery_img_date_time.add(UtilClass.IsodateformaterFullDateTime(GalleryImage_Outlet_Dis_Model[i].getGallery_date_time()));
                                } else {
                                    gallery_img_date_time.add("");
                                }
                                if (GalleryImage_Outlet_Dis_Model[i].getGallery_loct_lat() != null) {
                                    if (!GalleryImage_Outlet_Dis_Model[i].getGallery_loct_lat().equals("")) {
                                        gallery_lat_array.add(GalleryImage_Outlet_Dis_Model[i].getGallery_loct_lat());
                                    } else {
                                        gallery_lat_array.add("0.0");
                                    }
                                } else {
                                    gallery_lat_array.add("0.0");
                                }
                                if (GalleryImage_Outlet_Dis_Model[i].getGallery_loct_long() != null) {
                                    if (!GalleryImage_Outlet_Dis_Model[i].getGallery_loct_long().equals("")) {
                                        gallery_long_array.add(GalleryImage_Outlet_Dis_Model[i].getGallery_loct_long());
                                    } else {
                                        gallery_long_array.add("0.0");
                                    }
                                } else {
                                    gallery_long_array.add("0.0");
                                }
                                if (GalleryImage_Outlet_Dis_Model[i].getGallery_dis_comp_name() != null) {
                                    if (!GalleryImage_Outlet_Dis_Model[i].getGallery_dis_comp_name().equals("")) {
                                        gallery_distributor_array.add(GalleryImage_Outlet_Dis_Model[i].getGallery_dis_comp_name());
                                    } else {
                                        gallery_distributor_array.add("");
                                    }
                                } else {
                                    gallery_distributor_array.add("");
                                }
                            }
                            // Fourth photo slot, same rules as above.
                            if (GalleryImage_Outlet_Dis_Model[i].getGallery_photo_four() != null && !GalleryImage_Outlet_Dis_Model[i].getGallery_photo_four().equals("")) {
                                gallery_img_array.add(GalleryImage_Outlet_Dis_Model[i].getGallery_photo_four());
                                gallery_img_name_array.add(GalleryImage_Outlet_Dis_Model[i].getGallery_name());
                                if (GalleryImage_Outlet_Dis_Model[i].getGallery_emp_name() != null) {
                                    if (GalleryImage_Outlet_Dis_Model[i].getGallery_emp_id() != null) {
                                        gallery_img_emp_name_array.add(GalleryImage_Outlet_Dis_Model[i].getGallery_emp_name() + "(" + GalleryImage_Outlet_Dis_Model[i].getGallery_emp_id() + ")");
                                    } else {
                                        gallery_img_emp_name_array.add(GalleryImage_Outlet_Dis_Model[i].getGallery_emp_name());
                                    }
                                } else {
                                    gallery_img_emp_name_array.add("");
                                }
                                if (GalleryImage_Outlet_Dis_Model[i].getGallery_date_time() != null && !GalleryImage_Outlet_Dis_Model[i].getGallery_date_time().equals("")) {
                                    gallery_img_date_time.add(UtilClass.IsodateformaterFullDateTime(GalleryImage_Outlet_Dis_Model[i].getGallery_date_time()));
                                } else {
                                    gallery_img_date_time.add("");
                                }
                                if (GalleryImage_Outlet_Dis_Model[i].getGallery_loct_lat() != null) {
                                    if (!GalleryImage_Outlet_Dis_Model[i].getGallery_loct_lat().equals("")) {
                                        gallery_lat_array.add(GalleryImage_Outlet_Dis_Model[i].getGallery_loct_lat());
                                    } else {
                                        gallery_lat_array.add("0.0");
                                    }
                                } else {
                                    gallery_lat_array.add("0.0");
                                }
                                if (GalleryImage_Outlet_Dis_Model[i].getGallery_loct_long() != null) {
                                    if (!GalleryImage_Outlet_Dis_Model[i].getGallery_loct_long().equals("")) {
                                        gallery_long_array.add(GalleryImage_Outlet_Dis_Model[i].getGallery_loct_long());
                                    } else {
                                        gallery_long_array.add("0.0");
                                    }
                                } else {
                                    gallery_long_array.add("0.0");
                                }
                                if (GalleryImage_Outlet_Dis_Model[i].getGallery_dis_comp_name() != null) {
                                    if (!GalleryImage_Outlet_Dis_Model[i].getGallery_dis_comp_name().equals("")) {
                                        gallery_distributor_array.add(GalleryImage_Outlet_Dis_Model[i].getGallery_dis_comp_name());
                                    } else {
                                        gallery_distributor_array.add("");
                                    }
                                } else {
                                    gallery_distributor_array.add("");
                                }
                            }
                        }

                        // The same build as the selfie branch, plus the distributor name, which
                        // only this branch collects.
                        for (int i = 0; i < gallery_img_array.size(); i++) {
                            ImageModel imageModel = new ImageModel();
                            imageModel.setName(gallery_img_name_array.get(i));
                            imageModel.setDatetime(gallery_img_date_time.get(i));
                            imageModel.setUrl(gallery_img_array.get(i));
                            imageModel.setEmpname(gallery_img_emp_name_array.get(i));
                            imageModel.setAddress_lat(gallery_lat_array.get(i));
                            imageModel.setAddress_long(gallery_long_array.get(i));
                            imageModel.setDistr_name(gallery_distributor_array.get(i));
                            data.add(imageModel);
                        }
                        mAdapter = new GalleryAdapter(GALLERY_ACTIVITY, data,selected_value,"",select_type);
                        mRecyclerView.setAdapter(mAdapter);
                        UtilClass.dismissProgressDialog();
                    }
                }
                // Also reached after the result-zero branch, which dismisses nothing on its own.
                UtilClass.dismissProgressDialog();

            }

            @Override
            public void notifyError(String requestType) {
                UtilClass.dismissProgressDialog();
                toastmessage("No Data Available");
            }

        });
    }
    /**
     * Switches the grid into multi-select mode by installing a "multiple" adapter. The new adapter
     * would show from the top, so it scrolls back to the tapped position. It also swaps the back
     * arrow for the selection-exit arrow.
     */
    public void multipleimageselect(int pos) {
        mAdapter = new GalleryAdapter(this, data,selected_value,"multiple",select_type);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.getLayoutManager().scrollToPosition(pos);
        img_back.setVisibility(View.GONE);
        img_selection_back.setVisibility(View.VISIBLE);
        loadedImages = 0;
    }

    /**
     * Adds one picked photo to the six selection lists at the same index and switches the header
     * to the count view. While isfirstselect is true, each call also starts a Picasso load of the
     * URL through shareMultiImagesample.
     */
    public void
    selectedimages(int postion, String url, String name, String datetime, String address, String distributor,
                   String empname, ArrayList<String> checked_value) {
        if (isfirstselect) {
            shareMultiImagesample(url, GALLERY_ACTIVITY);

        } else {
            isfirstselect = false;
        }
        selected_image_array.add(url);
        selected_image_name_array.add(name);
        selected_datetime_array.add(datetime);
        selected_address_array.add(address);
        selected_distri_array.add(distributor);
        selected_empname_array.add(empname);

        // The header gets a different colour while a selection is active; removeselectedimages and
        // onResume restore the other one.
        lyt_header.setBackgroundColor(Color.parseColor("#532f9c"));
        layout_header_lyt.setVisibility(View.GONE);
        layout_count_lyt.setVisibility(View.VISIBLE);
        img_back.setVisibility(View.GONE);
        img_selection_back.setVisibility(View.VISIBLE);
        // The concatenation happens before valueOf, so a size of 3 gives "3 Selected".
        tv_count.setText(String.valueOf(selected_image_array.size() + " Selected"));
        img_share_img.setVisibility(View.VISIBLE);
        // Keeps a reference to the caller's list, not a copy.
        this.checked_value = checked_value;
    }

    /**
     * Removes one picked photo. Removal is by URL, not by position, so the postion argument is not
     * used for the lookup.
     */
    public void removeselectedimages(int postion, String url, String name, String datetime, String address, String distributor, String empname,
                                     ArrayList<String> checked_value) {
        // The entry is found by its URL and removed at that same index from every list.
        int index = selected_image_array.indexOf(url);
        // indexOf gives -1 for a URL that was never added, and then nothing is removed. If the URL
        // was added twice, only its first occurrence goes.
        if (index >= 0) {
            selected_image_array.remove(index);
            selected_image_name_array.remove(index);
            selected_datetime_array.remove(index);
            selected_address_array.remove(index);
            selected_distri_array.remove(index);
            selected_empname_array.remove(index);
        }
        String count = String.valueOf(selected_image_array.size());
        tv_count.setText(count + " Selected");
        // When the count reaches zero, the title view comes back and the share button is hidden,
        // while the selection-exit arrow stays visible so multi-select mode can still be left.
        if (count.equals("0")) {
            layout_header_lyt.setVisibility(View.VISIBLE);
            layout_count_lyt.setVisibility(View.GONE);
            img_back.setVisibility(View.GONE);
            img_selection_back.setVisibility(View.VISIBLE);
            img_share_img.setVisibility(View.INVISIBLE);
            lyt_header.setBackgroundColor(Color.parseColor("#593D7A"));
            this.checked_value = checked_value;
        }
    }

    /**
     * The local-store form only tracks URIs. The other five selection lists stay untouched because
     * the local share needs nothing but the URI.
     */
    public void localstoreselectedimages(int postion, String url, ArrayList<String> checked_value) {
        selected_image_array.add(url);
        lyt_header.setBackgroundColor(Color.parseColor("#532f9c"));
        layout_header_lyt.setVisibility(View.GONE);
        layout_count_lyt.setVisibility(View.VISIBLE);
        img_back.setVisibility(View.GONE);
        img_selection_back.setVisibility(View.VISIBLE);
        tv_count.setText(String.valueOf(selected_image_array.size() + " Selected"));
        img_share_img.setVisibility(View.VISIBLE);
        this.checked_value = checked_value;
    }

    public void localstoreremoveselectedimages(int postion, String url, ArrayList<String> checked_value) {
        // remove(Object) drops the first string equal to url and does nothing if none matches.
        selected_image_array.remove(url);
        String count = String.valueOf(selected_image_array.size());
        tv_count.setText(count + " Selected");
        if (count.equals("0")) {
            layout_header_lyt.setVisibility(View.VISIBLE);
            layout_count_lyt.setVisibility(View.GONE);
            img_back.setVisibility(View.GONE);
            img_selection_back.setVisibility(View.VISIBLE);
            img_share_img.setVisibility(View.INVISIBLE);
            lyt_header.setBackgroundColor(Color.parseColor("#593D7A"));
            this.checked_value = checked_value;
        }
    }

    /**
     * Loads one remote image with Picasso. On success it stamps text onto a copy, saves the copy
     * to the MediaStore, and records its URI and caption. Successes arrive one callback at a time,
     * and the intent is sent on the callback that makes the count equal the target. URIs go in the
     * order loads finish, which may differ from selection order.
     */
    public void shareMultiImage(String imageUrl, String name, String datetime, String address, String distributor, String empname,
                                int i, Context context) {
        Picasso.with(context).load(imageUrl).into(new Target() {
            @Override
            public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                Uri myUri = null;
                if (select_type.equals("selfi")) {
                    // Caption joins three parameters with ", "; for example "Shop", "10:00" and
                    // "A(7)" give "Shop, 10:00, A(7)".
                    imagetxt.add(name + ", " + datetime + ", " + empname);
                    myUri = getLocalBitmapUri(bitmap, name, datetime, address, distributor, empname, context);

                } else {
                    imagetxt.add(name + ", " + datetime + ", " + empname);
                    myUri = getLocalBitmapUri(bitmap, name, datetime, address, distributor, empname, context);
                }
                // Added even when the insert returned no usable path, so the URI list always grows
                // in step with imagetxt.
                imgeuri.add(myUri);
                // Only successful loads count. If one selected image fails to load, onBitmapFailed
                // ends the batch with a message and no intent is sent for it.
                loadedImages++;

                // Share once every selected image has been loaded
                if (loadedImages == numberOfImagesToBeLoaded) {
                    // Installed state is read again here instead of using the values from
                    // onCreate, so packages added or removed in the meantime are seen.
                    whatapp_installed = appInstalledOrNot("com.whatsapp");
                    whatapp_buiness_installed = appInstalledOrNot("com.whatsapp.w4b");
                    // The captions go as a string list under EXTRA_TEXT and the images under
                    // EXTRA_STREAM. Each setType replaces the previous one, so the intent leaves
                    // with type "image/jpg".
                    Intent shareIntent = new Intent();
                    shareIntent.setAction(Intent.ACTION_SEND_MULTIPLE);
                    shareIntent.putStringArrayListExtra(Intent.EXTRA_TEXT, imagetxt);
                    shareIntent.setType("text/plain");
                    shareIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, imgeuri);
                    shareIntent.setType("image/jpg");
                    // With both packages installed, a chooser lets the user pick. With only
                    // com.whatsapp installed, the intent targets that package directly. With only
                    // com.whatsapp.w4b, or neither, only a toast is shown.
                    if (whatapp_installed && whatapp_buiness_installed) {
                        startActivity(Intent.createChooser(shareIntent, "Share"));

                    } else if (whatapp_installed) {
                        shareIntent.setPackage("com.whatsapp");
                        context.startActivity(shareIntent);
                    } else {
                        toastmessage("Please install WhatsApp or WhatsApp Business in your mobile.");
                    }
                }
            }

            @Override
            public void onBitmapFailed(Drawable errorDrawable) {
                // Setting the target to -1 means loadedImages, which never goes below zero, can no
                // longer match it. One failed load therefore stops the whole batch from being
                // sent, including images that load later.
                numberOfImagesToBeLoaded = -1;
                tv_no_data.setVisibility(View.INVISIBLE);
                toastmessage("Unable to load an image for sharing.");
            }

            @Override
            public void onPrepareLoad(Drawable placeHolderDrawable) {
            }
        });
    }

    /**
     * Shares the stored local URIs as they are, with no download or text stamping. setAction
     * replaces the ACTION_SEND given to the constructor, and the last setType leaves "image/png".
     * The package choice follows the same three cases as the remote share but uses the flags read
     * in onCreate.
     */
    public void storeurisharewhastapp() {
        imgeuri.clear();
        for (int i = 0; i < selected_image_array.size(); i++) {
            String path = selected_image_array.get(i);
            imgeuri.add(Uri.parse(path));
        }
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setAction(Intent.ACTION_SEND_MULTIPLE);
        shareIntent.setType("text/plain");
        shareIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, imgeuri);
        shareIntent.setType("image/png");
        if (whatapp_installed && whatapp_buiness_installed) {
            startActivity(Intent.createChooser(shareIntent, "Share"));

        } else if (whatapp_installed) {
            shareIntent.setPackage("com.whatsapp");
            startActivity(shareIntent);
        } else {
            toastmessage("Please install WhatsApp or WhatsApp Business in your mobile.");
        }
    }

    /**
     * getPackageInfo throws NameNotFoundException for a package that is not installed, so the
     * catch turns that into false.
     */
    private boolean appInstalledOrNot(String packageName) {
        boolean app_installed;
        PackageManager pm = getPackageManager();
        try {
            pm.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            app_installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            app_installed = false;
        }
        return app_installed;
    }

    /**
     * Starts a Picasso load whose target ignores every outcome. Picasso's memory cache may then
     * hold the image, so a later load of the same URL in shareMultiImage can be served from there.
     */
    public void shareMultiImagesample(String imageUrl, Context context) {
        Picasso.with(context).load(imageUrl).into(new Target() {
            @Override
            public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {

            }

            @Override
            public void onBitmapFailed(Drawable errorDrawable) {
            }

            @Override
            public void onPrepareLoad(Drawable placeHolderDrawable) {
            }
        });
    }

    /**
     * Returns a MediaStore content URI for a copy of bmp with the five text values drawn on it.
     * empname and distributor must be non-null, because their lengths are read to measure them. A
     * null address is drawn as empty text.
     */
    public static Uri getLocalBitmapUri(Bitmap bmp, String name, String datetime, String address, String distributor, String empname,
                                        Context context) {
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
        Bitmap yourImage = Bitmap.createBitmap(bmp);
        // copy with mutable=true gives a writable ARGB_8888 bitmap; a Canvas can only draw into a
        // mutable bitmap.
        yourImage = yourImage.copy(Bitmap.Config.ARGB_8888, true);
        int widthbitmap = yourImage.getWidth();
        int  heightbitmap = yourImage.getHeight();

        // Width exactly 640 gives 17. Otherwise a height over 1000 gives 70, and anything else
        // gives 22. For example 1080x1920 gives 70, 640x1136 gives 17, and 800x600 gives 22.
        int textsize = (widthbitmap == 640) ? 17 : (heightbitmap > 1000) ? 70 : 22;
        // Every Canvas below wraps the same bitmap, so all the text draws land on one image.
        Canvas canvas_name = new Canvas(yourImage);
        Paint paint_name = new Paint();
        paint_name.setColor(Color.WHITE);
        paint_name.setTextSize(textsize);
        paint_name.setTextAlign(Paint.Align.LEFT);

        Canvas canvas_address = new Canvas(yourImage);
        Paint paint_address = new Paint();
        paint_address.setColor(Color.WHITE);
        paint_address.setTextSize(textsize);
        paint_address.setTextAlign(Paint.Align.LEFT);

        Canvas canvas_datetime = new Canvas(yourImage);
        Paint paint_datetime = new Paint();
        paint_datetime.setColor(Color.WHITE);
        paint_datetime.setTextSize(textsize);
        paint_datetime.setTextAlign(Paint.Align.LEFT);
        Paint paint_empname = new Paint();
        paint_empname.setTextSize(textsize);
        paint_empname.setColor(Color.WHITE);
        paint_empname.setStyle(Paint.Style.FILL);
        Rect bounds_empname = new Rect();
        // The measured width plus 10 pixels is subtracted from the bitmap width, so this
        // left-aligned text ends about 10 pixels from the right edge. For example, a width of 1080
        // and text 300 wide place it at x = 770.
        paint_empname.getTextBounds(empname, 0, empname.length(), bounds_empname);
        float empname_length = bounds_empname.width() + 10;
        Canvas canvas_empname = new Canvas(yourImage);
        Paint paint_empname_ = new Paint();
        paint_empname_.setColor(Color.WHITE);
        paint_empname_.setTextSize(textsize);
        paint_empname_.setTextAlign(Paint.Align.LEFT);

        Paint paint_distributor = new Paint();
        paint_distributor.setTextSize(textsize);
        paint_distributor.setColor(Color.WHITE);
        paint_distributor.setStyle(Paint.Style.FILL);
        Rect bounds_distributor = new Rect();
        // The same right-edge rule as the employee line, applied to the distributor text.
        paint_distributor.getTextBounds(distributor, 0, distributor.length(), bounds_distributor);
        float distribuitor_length = bounds_distributor.width() + 10;
        Canvas canvas_distributor = new Canvas(yourImage);
        Paint paint_distributor_ = new Paint();
        paint_distributor_.setColor(Color.WHITE);
        paint_distributor_.setTextSize(textsize);
        paint_distributor_.setTextAlign(Paint.Align.LEFT);

        // Size 70 means a tall image: name, address and date/time go at x 50 on baselines 150, 280
        // and 400, and the employee and distributor lines sit 270 and 130 pixels above the bottom.
        // The small sizes use baselines 20, 45 and 70 at x 10, with the bottom lines at 45 and 20
        // pixels from the bottom.
        if (textsize == 70) {
            canvas_name.drawText(name, 50, 150, paint_name);
            canvas_address.drawText(address, 50, 280, paint_address);
            canvas_datetime.drawText(datetime, 50, 400, paint_datetime);
            canvas_empname.drawText(empname, widthbitmap - empname_length, heightbitmap - 270, paint_empname_);
            canvas_distributor.drawText(distributor, widthbitmap - distribuitor_length, heightbitmap - 130, paint_distributor_);
        } else {
            canvas_name.drawText(name, 10, 20, paint_name);
            if (address != null) {
                canvas_address.drawText(address, 10, 45, paint_address);
            } else {
                canvas_address.drawText("", 10, 45, paint_address);
            }
            canvas_datetime.drawText(datetime, 10, 70, paint_datetime);
            canvas_empname.drawText(empname, widthbitmap - empname_length, heightbitmap - 45, paint_empname_);
            canvas_distributor.drawText(distributor, widthbitmap - distribuitor_length, heightbitmap - 20, paint_distributor_);
        }
        // The title is "Image-" plus a number from 0 to 9999, so two saves can get the same title.
        Random random = new Random();
        int rand = random.nextInt(10000);
        String randName = "Image-" + rand + ".jpg";
        // insertImage stores the bitmap in the shared image collection and returns its content URI
        // as a string, which is parsed for the share intent.
        String path = MediaStore.Images.Media.insertImage(context.getContentResolver(), yourImage, randName, null);
        return Uri.parse(path);
    }

    @Override
    public void onBackPressed() {
            super.onBackPressed();
    }

    /**
     * Shows msg in the custom toastmsg_actvity layout for the long toast duration instead of the
     * default toast view.
     */
    public void toastmessage(String msg) {
        LayoutInflater inflater = getLayoutInflater();
        View layout = inflater.inflate(R.layout.toastmsg_actvity,
                (ViewGroup) findViewById(R.id.toast_layout_root));
        TextView text = layout.findViewById(R.id.text);
        text.setText(msg);
        Toast toast = new Toast(GALLERY_ACTIVITY);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setView(layout);
        toast.show();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (str_share_key.equals("share_img")) {
            mAdapter = new GalleryAdapter(this, data, selected_value,"",select_type);
            mRecyclerView.setAdapter(mAdapter);

            selected_image_array.clear();
            selected_image_name_array.clear();
            selected_datetime_array.clear();
            selected_address_array.clear();
            selected_distri_array.clear();
            selected_empname_array.clear();
            imgeuri.clear();
            // The lists were just cleared, so count is "0" here and the header branch below always
            // runs.
            String count = String.valueOf(selected_image_array.size());
            tv_count.setText(count + " Selected");
            if (count.equals("0")) {
                layout_header_lyt.setVisibility(View.VISIBLE);
                layout_count_lyt.setVisibility(View.GONE);
                img_back.setVisibility(View.VISIBLE);
                img_selection_back.setVisibility(View.GONE);
                img_share_img.setVisibility(View.INVISIBLE);
                lyt_header.setBackgroundColor(Color.parseColor("#593D7A"));
            }
            tv_no_data.setVisibility(View.INVISIBLE);
        }
    }

}
