package com.jalvelor.salesforceapp.VisitsActivity;

import android.Manifest;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.text.Html;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvelor.salesforceapp.Adapter.CollectionList_OutletVisit_Adapter;
import com.jalvelor.salesforceapp.Adapter.ProductStack_Adapter;
import com.jalvelor.salesforceapp.Adapter.VisitDistributor_ReturnAdapter;
import com.jalvelor.salesforceapp.R;
import com.jalvelor.salesforceapp.service.GoogleService;
import com.jalvelor.salesforceapp.service.UtilClass;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Screen for entering, viewing and updating a distributor visit with stock, return, collection and
 * photo sections.
 */
public class Entery_VisitDistributor_Activity extends AppCompatActivity implements AdapterView.OnItemClickListener {

    String str_emp_login_state_id, str_emp_login_state_name;
    JSONArray add_stockname_json = new JSONArray();
    JSONArray array_storeImageFilePath = new JSONArray();

    /**
     * Used as the Context for dialogs, adapters and permission requests; it must refer to this
     * activity before any method that uses it runs.
     */
    public Entery_VisitDistributor_Activity ENTRYVISTDISTRIBUTOR_CONTEXT;

    AutoCompleteTextView distri_search_txt;
    Spinner spn_product_type;
    TextView tv_header_visit_dis, txt_payment_date, txt_cheque_date, txt_photo1_name, txt_photo2_name;
    CheckBox check_currentstock, check_visit_only, check_collection, check_return;
    RecyclerView stock_list;
    LinearLayout lyt_stock_product_count, lyt_return_product_count, lyt_collection_fields, lyt_visit_distr_lyt, lyt_visit_photo_lyt;
    EditText etxt_complaince;
    /**
     * Index 0 is a placeholder and is the default value of returnProductType.
     */
    String[] returnProductTypeList = { "--Select--", "Good", "Damage", "Expiry" };
    JSONArray add_returnName_json = new JSONArray(), collectionJson = new JSONArray();
    ProductStack_Adapter AdapterStack;
    RecyclerView recycler_return_procut_list, collection_list;
    VisitDistributor_ReturnAdapter ReturnProductAdapter;
    CollectionList_OutletVisit_Adapter CollectionListAdapter;
    ArrayAdapter productTypeAdapter;

    String str_auto_selected_key,accuracy_gps,accuracy_network,str_auto_search_view,str_auto_search_view1,str_current_date,selectedvisitdate,str_latlong_array_count,
    accuracy_gps_long,accuracy_gps_lat,accuracy_network_long,accuracy_network_lat,str_pro_stock_id,str_pro_stock_name,str_pro_stock_cat_id,str_pro_stock_cat_name,
            Str_updatevalues,str_ClientMaster_Lat,str_ClientMaster_Long,photoPath,photoPath1,photoPath2,employeeDesignation,emp_name,returnMrpPriceEnableIndicator;

    ImageView img_edit_visit_dis, img_edit_action, img_shopphoto2;

    Boolean iscamera_selection,isdistri_mandatory_ind;

    String str_prod_stock_cate_name,str_product_bill_pri,gps_provider,str_distr_visited_id,distributor_id,distributor_name,str_alertmsg,str_photo_cap_error_msg,str_mandatory_ind,
    generalVisitIndicator,returnProductType,strPaymentDate,strPaymentMethod,strChequeDate,str_mobile_type,adminIndicator,offlineFeatureEnableIndicator,encodedBase64Image_One,encodedBase64Image_Two,
    visitPhotoEnableIndicator,photo1Text,photo2Text,distributorContactNumber,unique_ID,photoUpdatedIndicator1,photoUpdatedIndicator2,selected_visited_emp_id,emp_id;
    File imageFilePath;

    boolean isPhotoEnable = true;

    DatePickerDialog.OnDateSetListener DatePickeStartDate, DatePickerChequeDate;
    /**
     * The first format is for on-screen dates, the second for the stored values.
     */
    SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy");
    SimpleDateFormat dateFormat_Date = new SimpleDateFormat("yyyy-MM-dd");
    Calendar startCalendar = new GregorianCalendar();

    Random generator_image = new Random();

    public void cameraOpen(){
        // The number is only part of the prefix; createTempFile adds its own unique characters, so
        // a repeated number does not overwrite an earlier file.
        String imageFileName = "distributorvisitphoto" + generator_image.nextInt(10000);
        // getExternalFilesDir can return null when storage is unavailable, and createTempFile then
        // uses the default temp directory.
        File storageDir = getApplicationContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        try {
            imageFilePath = File.createTempFile(imageFileName,".jpg", storageDir);
            // photoPath points at the new file before the camera runs, so it is set even if the
            // capture is cancelled.
            photoPath = imageFilePath.getAbsolutePath();
            // The authority must match the FileProvider configured for the app and cover this
            // directory, or getUriForFile throws IllegalArgumentException.
            Uri imageUri = FileProvider.getUriForFile(ENTRYVISTDISTRIBUTOR_CONTEXT, "com.jalvelor.salesforceapp.fileprovider", imageFilePath);
            Intent imageintent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // With EXTRA_OUTPUT the camera writes the image into this file instead of returning it
            // in the result intent.
            imageintent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
            cameraActivityResultLauncher.launch(imageintent);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private void saveFileImagePath() {
        JSONObject jsonObjectImageFilePath = new JSONObject();
        try {
            // The File is written out as its path string when the array is serialised, which is
            // why getString reads it back as a path below.
            jsonObjectImageFilePath.put("imageFilePath", imageFilePath);
            array_storeImageFilePath.put(jsonObjectImageFilePath);
            SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
            SharedPreferences.Editor editor = preferences.edit();
            // The whole accumulated array is rewritten on each call, so the stored list grows with
            // every photo saved by this activity instance.
            editor.putString("storeimageFilePath", String.valueOf(array_storeImageFilePath));
            editor.apply();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Saves the bitmap into the shared image collection under the title "Title" and returns its
     * Uri.
     */
    private Uri getImageUri(Context inContext, Bitmap inImage) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        inImage.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
        String path = MediaStore.Images.Media.insertImage(inContext.getContentResolver(), inImage, "Title", null);
        return Uri.parse(path);
    }

    /**
     * Read-only mode: text fields lose focus and cursor and turn grey, checkboxes are disabled and
     * the entry sections are hidden.
     */
    public void noteditabletextviewtext() {
        etxt_complaince.setFocusableInTouchMode(false);
        distri_search_txt.setFocusableInTouchMode(false);
         etxt_complaince.setTextColor(Color.GRAY);
         distri_search_txt.setTextColor(Color.GRAY);

        // This visibility is overridden by the date and employee check below.
        img_edit_visit_dis.setVisibility(View.VISIBLE);
        tv_header_visit_dis.setText("Distributor Visit Details");

        lyt_visit_distr_lyt.setVisibility(View.GONE);

        etxt_complaince.setCursorVisible(false);
        distri_search_txt.setCursorVisible(false);

        check_currentstock.setEnabled(false);
        check_visit_only.setEnabled(false);
        check_collection.setEnabled(false);
        check_return.setEnabled(false);

        // Editing is offered only for a visit dated today that belongs to the logged-in employee;
        // both are exact string comparisons, so the dates must share one format to match.
        if (selectedvisitdate != null && selectedvisitdate.equals(str_current_date) &&  emp_id!=null && emp_id.equals(selected_visited_emp_id)){
            img_edit_visit_dis.setVisibility(View.VISIBLE);
            lyt_visit_distr_lyt.setVisibility(View.GONE);
        }
        else{
            img_edit_visit_dis.setVisibility(View.GONE);
            lyt_visit_distr_lyt.setVisibility(View.GONE);
        }
        img_edit_action.setBackgroundResource(R.drawable.ic_view_eye);

        lyt_collection_fields.setVisibility(View.GONE);
        lyt_return_product_count.setVisibility(View.GONE);
        lyt_stock_product_count.setVisibility(View.GONE);
    }

    /**
     * Only the compliance text is made editable again; the distributor search field is left
     * non-editable.
     */
    public void editabletextfieldsviewtext(){

        tv_header_visit_dis.setText("Update Distributor Visit");

        etxt_complaince.setFocusableInTouchMode(true);
         etxt_complaince.setTextColor(Color.BLACK);

        etxt_complaince.setCursorVisible(true);

        // Adapters are rebuilt over the same JSON arrays each time edit mode is entered, so they
        // show whatever data those fields hold at that moment.
        AdapterStack = new ProductStack_Adapter(ENTRYVISTDISTRIBUTOR_CONTEXT, add_stockname_json,"");
        stock_list.setAdapter(AdapterStack);

        img_edit_action.setBackgroundResource(R.drawable.ic_edit_icon_visit);

        check_currentstock.setEnabled(true);
        check_visit_only.setEnabled(true);
        check_collection.setEnabled(true);
        check_return.setEnabled(true);

        CollectionListAdapter = new CollectionList_OutletVisit_Adapter(ENTRYVISTDISTRIBUTOR_CONTEXT, collectionJson,"","distributorVisit");
        collection_list.setAdapter(CollectionListAdapter);

        ReturnProductAdapter = new VisitDistributor_ReturnAdapter(ENTRYVISTDISTRIBUTOR_CONTEXT, add_returnName_json,"",returnMrpPriceEnableIndicator);
        recycler_return_procut_list.setAdapter(ReturnProductAdapter);

        lyt_collection_fields.setVisibility(View.VISIBLE);
        lyt_return_product_count.setVisibility(View.VISIBLE);
        lyt_stock_product_count.setVisibility(View.VISIBLE);
    }

    private void photoHeaderTitle() {
        // A null or blank label falls back to the default name.
        if (photo1Text != null && !photo1Text.trim().equals("")) {
            txt_photo1_name.setText(photo1Text);
        } else {
            txt_photo1_name.setText("Photo 1");
        }
        if (photo2Text != null && !photo2Text.trim().equals("")) {
            txt_photo2_name.setText(photo2Text);
        } else {
            txt_photo2_name.setText("Photo 2");
        }
        isPhotoEnable = true;
        // "2" shows both photo slots and "1" hides the second with INVISIBLE, keeping its space.
        // Any other value hides the section and disables photos, and null shows both.
        if (visitPhotoEnableIndicator != null) {
            if (visitPhotoEnableIndicator.trim().equals("2")) {
                lyt_visit_photo_lyt.setVisibility(View.VISIBLE);
            } else if (visitPhotoEnableIndicator.trim().equals("1")) {
                lyt_visit_photo_lyt.setVisibility(View.VISIBLE);
                txt_photo2_name.setVisibility(View.INVISIBLE);
                img_shopphoto2.setVisibility(View.INVISIBLE);
            } else {
                lyt_visit_photo_lyt.setVisibility(View.INVISIBLE);
                isPhotoEnable = false;
            }
        } else {
            lyt_visit_photo_lyt.setVisibility(View.VISIBLE);
        }
    }

    private void CollectionsDatePickers() {

        txt_payment_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If the text does not parse, for example when it is empty, convertedDate stays at
                // now and the picker opens on today.
                String dateSt = txt_payment_date.getText().toString();
                Date convertedDate = new Date();
                try {
                    convertedDate = dateFormat.parse(dateSt);
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                Calendar cal = Calendar.getInstance();
                cal.setTime(convertedDate);
                DatePickerDialog startTime = new DatePickerDialog(ENTRYVISTDISTRIBUTOR_CONTEXT,
                        DatePickeStartDate, cal.get(Calendar.YEAR),cal.get(Calendar.MONTH),
                        cal.get(Calendar.DAY_OF_MONTH));
                startTime.setCanceledOnTouchOutside(false);
                // Payment dates cannot be later than today.
                startTime.getDatePicker().setMaxDate(new Date().getTime());
                startTime.show();
            }
        });

        // The listener fields are assigned after the click handlers are set; this works because
        // the fields are only read when a date field is tapped.
        DatePickeStartDate = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                  int dayOfMonth) {
                // startCalendar is shared by both pickers; only the date fields are set, and the
                // time of day stays as it was.
                startCalendar.set(Calendar.YEAR, year);
                startCalendar.set(Calendar.MONTH, monthOfYear);
                startCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                Date strStartDate = startCalendar.getTime();
                // monthOfYear is zero-based, so index 2 is March: the label shows 05-03-YYYY style
                // and the stored value YYYY-03-05 style.
                String date24 = dateFormat.format(strStartDate);
                txt_payment_date.setText(date24);
                strPaymentDate = dateFormat_Date.format(strStartDate);
            }

        };

        txt_cheque_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String dateSt = txt_payment_date.getText().toString();
                Date convertedDate = new Date();
                try {
                    convertedDate = dateFormat.parse(dateSt);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                Calendar cal = Calendar.getInstance();
                cal.setTime(convertedDate);
                // No max date is set here, so a cheque date may be in the future; the picker opens
                // on the date in the payment field, or today.
                DatePickerDialog startTime = new DatePickerDialog(ENTRYVISTDISTRIBUTOR_CONTEXT,
                        DatePickerChequeDate, cal.get(Calendar.YEAR),cal.get(Calendar.MONTH),
                        cal.get(Calendar.DAY_OF_MONTH));
                startTime.setCanceledOnTouchOutside(false);
                startTime.getDatePicker();
                startTime.show();
            }
        });

        DatePickerChequeDate = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                  int dayOfMonth) {
                startCalendar.set(Calendar.YEAR, year);
                startCalendar.set(Calendar.MONTH, monthOfYear);
                startCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                Date strStartDate = startCalendar.getTime();
                String date24 = dateFormat.format(strStartDate);
                txt_cheque_date.setText(date24);
                strChequeDate = dateFormat_Date.format(strStartDate);
            }

        };
    }

    /**
     * Resets every field to its default and wires the date pickers, lists and spinner, so it must
     * run after the views are bound.
     */
    public void emptystringvalues(){
        distributor_id = ""; distributor_name = ""; encodedBase64Image_One = ""; encodedBase64Image_Two = ""; str_alertmsg ="";
        Str_updatevalues = "";
        str_current_date = ""; selectedvisitdate = "";
        str_auto_selected_key = ""; gps_provider = "";
        // The return type starts at the "--Select--" placeholder and the payment method at "Cash".
        str_auto_search_view="";str_auto_search_view1="";str_distr_visited_id = ""; generalVisitIndicator = "0"; returnProductType = returnProductTypeList[0]; strPaymentMethod = "Cash";
        strPaymentDate = ""; strChequeDate = ""; adminIndicator = ""; offlineFeatureEnableIndicator = ""; distributorContactNumber = ""; photoPath1 = ""; photoPath2 = ""; unique_ID = ""; emp_name = ""; employeeDesignation = "";
        accuracy_gps="";accuracy_gps_lat="";accuracy_gps_long="";accuracy_network="";accuracy_network_lat="";accuracy_network_long="";
        str_mobile_type = ""; str_latlong_array_count = ""; str_pro_stock_id = ""; str_pro_stock_name = ""; str_pro_stock_cat_id = "";
        str_pro_stock_cat_name = ""; str_prod_stock_cate_name=""; str_product_bill_pri = ""; str_emp_login_state_id = "";
        // The chained assignment sets both Boolean flags to true. Client coordinates default to
        // the string "0.0", not empty.
        str_emp_login_state_name = ""; str_mandatory_ind = ""; iscamera_selection = isdistri_mandatory_ind = true; str_distr_visited_id = "";str_photo_cap_error_msg = "";str_ClientMaster_Lat = "0.0"; str_ClientMaster_Long = "0.0";
        photoUpdatedIndicator1 = "1"; photoUpdatedIndicator2 = "1";
        returnMrpPriceEnableIndicator = "";
        CollectionsDatePickers();

        LinearLayoutManager layoutManager_return = new LinearLayoutManager(ENTRYVISTDISTRIBUTOR_CONTEXT);
        layoutManager_return.setOrientation(RecyclerView.VERTICAL);
        recycler_return_procut_list.setLayoutManager(layoutManager_return);
        // Nested scrolling is off so these lists scroll with their enclosing parent rather than on
        // their own.
        recycler_return_procut_list.setNestedScrollingEnabled(false);
        LinearLayoutManager layoutManager_collection = new LinearLayoutManager(ENTRYVISTDISTRIBUTOR_CONTEXT);
        layoutManager_collection.setOrientation(RecyclerView.VERTICAL);
        collection_list.setLayoutManager(layoutManager_collection);
        collection_list.setNestedScrollingEnabled(false);
        productTypeAdapter = new ArrayAdapter(this,
                android.R.layout.simple_spinner_item, returnProductTypeList);
        productTypeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spn_product_type.setAdapter(productTypeAdapter);

    }

    @Override
    public void onBackPressed() {
        // Str_updatevalues must be non-null here; emptystringvalues sets it to "", so back exits
        // directly until it holds "updatevalues".
        if(Str_updatevalues.equals("updatevalues")){
            android.app.AlertDialog.Builder exitalert = new android.app.AlertDialog.Builder(ENTRYVISTDISTRIBUTOR_CONTEXT);
            exitalert.setTitle(Html.fromHtml("<font color='#532f9c'>Exit Alert</font>"));
            exitalert.setMessage("Are you sure want to exit this page?");
            exitalert.setPositiveButton("YES", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    // The load status is cleared only on YES; NO just dismisses and keeps the user
                    // on the page.
                    UtilClass.savePreferences(ENTRYVISTDISTRIBUTOR_CONTEXT,"visit_distr_loadstatus","");
                    finish();
                }
            });
            exitalert.setNegativeButton("NO", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {

                }
            });

            exitalert.show();
        }
        else{
            super.onBackPressed();
        }
    }

    public void getLocation_1(){
        // The request is made only when both fine and coarse are denied, and asks for fine only
        // with request code 1; the service is started only in the else branch, not after a grant.
        if (ContextCompat.checkSelfPermission(ENTRYVISTDISTRIBUTOR_CONTEXT, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(ENTRYVISTDISTRIBUTOR_CONTEXT, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED)
        {
            ActivityCompat.requestPermissions(ENTRYVISTDISTRIBUTOR_CONTEXT, new String[] { Manifest.permission.ACCESS_FINE_LOCATION }, 1);
        }
        else
        {
            startService(new Intent(ENTRYVISTDISTRIBUTOR_CONTEXT, GoogleService.class));
        }
    }

    public void deletelocalsaveimageuri() {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
        // An empty default makes new JSONArray throw, which is caught below, so nothing is deleted
        // when no photo list has been stored.
        String storimage_uri = preferences.getString("storeimageFilePath", "");
        try {
            JSONArray Selected_Outlet_Imgjsonarray = new JSONArray(storimage_uri);
            if (Selected_Outlet_Imgjsonarray.length() > 0) {
                for (int k = 0; k < Selected_Outlet_Imgjsonarray.length(); k++) {
                    JSONObject explrObject_filePath = Selected_Outlet_Imgjsonarray.getJSONObject(k);
                    String get_imgpath = explrObject_filePath.getString("imageFilePath");
                    if (get_imgpath != null) {
                        File imgfile = new File(get_imgpath);
                        if (imgfile.exists()) {
                            imgfile.delete();
                        }
                    }
                }
                UtilClass.clearPreferences(ENTRYVISTDISTRIBUTOR_CONTEXT, "storeimageuri");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
