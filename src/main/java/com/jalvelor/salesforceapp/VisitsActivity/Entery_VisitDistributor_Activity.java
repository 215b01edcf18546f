package com.jalvelor.salesforceapp.VisitsActivity;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;
import android.widget.AdapterView;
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

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvelor.salesforceapp.Adapter.CollectionList_OutletVisit_Adapter;
import com.jalvelor.salesforceapp.Adapter.ProductStack_Adapter;
import com.jalvelor.salesforceapp.Adapter.VisitDistributor_ReturnAdapter;
import com.jalvelor.salesforceapp.DataBase.DB_DistributorVisit;
import com.jalvelor.salesforceapp.DataBase.DB_Master;
import com.jalvelor.salesforceapp.Model.Emp_Login_State_Model;
import com.jalvelor.salesforceapp.Model.LoginChiller_Model;
import com.jalvelor.salesforceapp.Model.MCompanyLogin;
import com.jalvelor.salesforceapp.Model.MDistributorMasterView;
import com.jalvelor.salesforceapp.Model.ProductListModel;
import com.jalvelor.salesforceapp.Model.VisitedDistributorModel;
import com.jalvelor.salesforceapp.Model.VisitedShopModel;
import com.jalvelor.salesforceapp.PhotoGallery.ImageModel;
import com.jalvelor.salesforceapp.service.GPSTracker;
import com.jalvelor.salesforceapp.service.UtilClass;
import java.io.File;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Random;

import org.json.JSONArray;

/**
 * Screen for entering a distributor visit. Up to two camera photos are kept, each as a file path,
 * an on-screen preview and a Base64 string. It also receives item clicks as an
 * AdapterView.OnItemClickListener.
 */
public class Entery_VisitDistributor_Activity extends AppCompatActivity
        implements AdapterView.OnItemClickListener {

    ImageView img_back,img_shopphoto1,img_shopphoto2,img_edit_visit_dis,img_edit_action,img_call_action;
    TextView tv_header_visit_dis,tv_distributor_owner_name,tv_dis_address,tv_dis_email_id,tv_state_market_zone,
            tv_total_curnt_amt,txt_photo1_name,txt_photo2_name,txt_total_return_amount,
            txt_payment_date,txt_cheque_date,txt_cash,txt_cheque,  txt_bank_transfer, txt_mandatory_txt,txt_comments;
    LinearLayout lyt_visit_distr_lyt,lyt_visit_photo_lyt,lyt_photo,lyt_stock_layout,lyt_stock_product_count,lyt_add_currentstock,
            lyt_return_add_action,lyt_return_product_count,lyt_collection,
            lyt_collection_fields,lyt_collection_add,lyt_cheque_details;
    Button botton_submit,btn_distr_cancel;
    EditText etxt_pcs_count,etxt_package_count,etxt_return_pcs_count,etxt_return_package_count,etxt_reference_no,etxt_bank_name, etxt_payment_amount, etxt_complaince, etxt_mrp_price;
    CheckBox check_visit_only,check_currentstock,check_return,check_collection;
    RecyclerView stock_list,recycler_return_procut_list,collection_list;
    AutoCompleteTextView stock_search_txt,auto_return_product_search;
    Spinner spn_product_type;
    CardView cardview_return_lyt;
    ProgressBar progressBar,progressBar_two;
    DatePickerDialog.OnDateSetListener DatePickeStartDate,DatePickerChequeDate;
    //ArrayList to get photo gallery
    ArrayList<ImageModel> data = new ArrayList<ImageModel>();

    //Activity
    public Entery_VisitDistributor_Activity ENTRYVISTDISTRIBUTOR_CONTEXT;

    //Search
    AutoCompleteTextView distri_search_txt;
    List<java.lang.String> autotext_distri_list_name = new ArrayList<java.lang.String>();
    List<java.lang.String> autotext_distri_list_id = new ArrayList<java.lang.String>();
    ArrayAdapter autosearch_distr_name, autosearch_supply_count;
    ArrayAdapter productTypeAdapter, returnProductAdapter;

    //Strings
    java.lang.String photo1Text,photo2Text,Str_updatevalues;
    /**
     * Index 0 is a placeholder prompt, so the real return types sit at positions 1 to 3.
     */
    java.lang.String[] returnProductTypeList = {"--Select--","Good", "Damage", "Expiry"};

    //ArrayList
    List<java.lang.String> gallery_img_array = new ArrayList<java.lang.String>();
    List<java.lang.String> gallery_img_name_array = new ArrayList<java.lang.String>();
    List<java.lang.String> gallery_img_vdate_array = new ArrayList<java.lang.String>();
    List<java.lang.String> gallery_lat_array = new ArrayList<java.lang.String>();
    List<java.lang.String> gallery_long_array = new ArrayList<java.lang.String>();
    List<java.lang.String> array_stockname = new ArrayList<java.lang.String>();
    List<java.lang.String> autotext_product_list_name = new ArrayList<java.lang.String>();
    List<java.lang.String> autotext_product_list_id = new ArrayList<java.lang.String>();
    List<java.lang.String> autotext_product_name_cate_name = new ArrayList<java.lang.String>();
    List<java.lang.String> autotext_product_category_list_name = new ArrayList<java.lang.String>();
    List<java.lang.String> autotext_product_category_list_id = new ArrayList<java.lang.String>();
    List<java.lang.String> autotext_product_outlet_price = new ArrayList<java.lang.String>();
    List<java.lang.String> autotext_product_gst = new ArrayList<java.lang.String>();
    List<java.lang.String> autotext_product_unit_type = new ArrayList<java.lang.String>();
    List<java.lang.String> autotext_product_package_type = new ArrayList<java.lang.String>();
    List<java.lang.String> autotext_product_unit_netweight = new ArrayList<java.lang.String>();
    List<java.lang.String> autotext_product_unitper_package_count = new ArrayList<java.lang.String>();
    List<java.lang.String> autotext_package_based_order_ind = new ArrayList<java.lang.String>();
    List<java.lang.String> autotext_unit_based_order_ind = new ArrayList<java.lang.String>();
    List<java.lang.String> array_CurrentStockProductCategoryId = new ArrayList<java.lang.String>();
    List<java.lang.String> array_returnname= new ArrayList<java.lang.String>();
    List<java.lang.String> array_paymentDate = new ArrayList<java.lang.String>();
    List<java.lang.String> array_paymentMethod = new ArrayList<java.lang.String>();

    //JSON Array
    JSONArray add_stockname_json = new JSONArray();
    JSONArray array_storeImageFilePath = new JSONArray();
    JSONArray add_returnName_json = new JSONArray();
    JSONArray collectionJson = new JSONArray();

    //Model Class
    LoginChiller_Model.LoginDistributorMaster_Details[] LoginDistributorMaster_Details;
    LoginChiller_Model.LoginProductList[] LoginProductList;
    MCompanyLogin[] user_details;
    Emp_Login_State_Model[] Emp_Login_State_Model;
    MDistributorMasterView.MDistributorDetails[] MDistributorDetailsView;
    MDistributorMasterView.MDistributorPoductDetails[] MDistributorStockList;
    ProductListModel[] ProductListModel;
    VisitedDistributorModel.VisitedDistributorDetails[] visited_dis_details;
    VisitedDistributorModel.VisitedDistributorInformation[] visited_dis_info;
    VisitedDistributorModel.VisitedDistributorStockInfo[] visitedCurrentStockList;
    VisitedDistributorModel.VisitedDistributorStockInfo[] visitedReturnList;
    VisitedShopModel.VisitedShopCollectionDetails[] visitedShopCollectionDetails;

    //Adapter
    ProductStack_Adapter AdapterStack;
    CollectionList_OutletVisit_Adapter CollectionListAdapter;
    VisitDistributor_ReturnAdapter ReturnProductAdapter;
    private static int MY_CAMERA_PERMISSION_CODE = 100;

    //Camera
    private static int CAMERA_REQUEST =1888;

    //varible for GPS
    GPSTracker gps;
    Random generator_image = new Random();
    java.lang.String str_latlong_array_count,str_current_date,accuracy_gps_lat,accuracy_gps_long,photoPath1,photoPath2,str_selectimage;
    java.lang.String str_ClientMaster_Lat,str_ClientMaster_Long,str_auto_search_view,str_auto_search_view1,str_auto_selected_key,str_alertmsg;

    java.lang.String str_emp_login_state_id,str_emp_login_state_name,str_punchin_out_status,str_mobile_type,str_mandatory_ind,visitPhotoEnableIndicator,returnMrpPriceEnableIndicator,
            offlineFeatureEnableIndicator;
    Boolean isdistri_mandatory_ind,isdistri_distributiontype,iscamera_selection,viewModeOnlineTab;
    java.lang.String comp_id,user_id,comp_emp_id,emp_id,emp_name,comp_inchage_ind,employeeDesignation,str_product_package_type,distributorContactNumber,distributor_name,distributor_id,str_product_unit_type,accuracy_gps,gps_provider;
    java.lang.String str_enable_product_unit_indicator,str_enable_package_indicator,selectedvisitdate,selected_visited_id,selected_visited_emp_id,str_distr_visited_id,accuracy_network,selectedkey;

    java.lang.String str_prod_stock_cate_name,str_pro_stock_name,str_pro_stock_cat_id,adminIndicator,str_pro_stock_id,str_pro_stock_cat_name,str_product_bill_pri,str_product_gst,str_product_unitper_package,str_product_unit_netweight,str_photo_cap_error_msg;
    java.lang.String strPaymentDate,strPaymentMethod,strChequeDate,str_box_units_key,accuracy_network_lat,accuracy_network_long,accuracy_lat,accuracy_long,unique_ID;
    java.lang.String generalVisitIndicator,returnProductType,photoUpdatedIndicator1,photoUpdatedIndicator2;
    java.lang.String photoPath,encodedBase64Image_One,encodedBase64Image_Two;
    /**
     * Starts at 1 rather than 0.
     */
    int locationCheckCount = 1;
    byte[] imageBytes;
    /**
     * By default photos are enabled and the cheque details are hidden.
     */
    boolean isPhotoEnable = true,isChequeDetailsVisible = false;
    boolean networkIsOnline = false;

    //format number
    NumberFormat formatter = new DecimalFormat("#,##,##,###");

    // *********************For Date*******************
    SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy");
    /**
     * Differs from dateFormat, which is day first. This pattern is year first, so its strings sort
     * in date order. SimpleDateFormat is not thread-safe, so these shared instances should only be
     * used from one thread.
     */
    SimpleDateFormat dateFormat_Date = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Holds the time at which the activity object was constructed, in the device's default time
     * zone.
     */
    Calendar startCalendar = new GregorianCalendar();

    //DB_Master
    DB_Master dataBaseMaster;
    DB_DistributorVisit dataBaseDistributorVisit;

    //File
    File imageFilePath;

    /**
     * Activity Result
     */

    ActivityResultLauncher<Intent> cameraActivityResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                // The launcher is created in a field initializer, so it is registered when the
                // activity is constructed, before it starts. registerForActivityResult requires
                // that order.
                @Override
                public void onActivityResult(ActivityResult result) {
                    // A cancelled or failed capture does nothing here, so the earlier photo,
                    // preview and encoded string for that slot stay as they were.
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        try {
                            // Runs before either branch reads photoPath. Keep this call ahead of
                            // the copy into photoPath1 or photoPath2.
                            saveFileImagePath();
                            // Only the exact value "one" fills the first slot, and any other value
                            // fills the second. A null str_selectimage throws here and ends up in
                            // the catch below.
                            if(str_selectimage.equals("one")){
                                photoPath1 = photoPath;
                                // A new capture for slot one always resets this indicator to "0".
                                photoUpdatedIndicator1 = "0";
                                BitmapFactory.decodeFile(photoPath);
                                Bitmap immagex = UtilClass.decodeFile(new File(java.lang.String.valueOf(photoPath)), photoPath);

                                img_shopphoto1.setImageBitmap(immagex);

                                // imageBytes is shared by both slots and is overwritten by every
                                // capture. Only the encoded string below keeps each slot's data.
                                imageBytes = UtilClass.convertBase64(immagex);
                                // Base64.DEFAULT wraps lines and ends with a newline, and every 3
                                // input bytes become 4 characters. For example, 30,000 image bytes
                                // give 40,000 characters plus line breaks.
                                encodedBase64Image_One = Base64.encodeToString(imageBytes, Base64.DEFAULT);
                            }else{
                                photoPath2 = photoPath;
                                // Same reset as slot one, for the second photo.
                                photoUpdatedIndicator2 = "0";
                                BitmapFactory.decodeFile(photoPath);
                                Bitmap immagex = UtilClass.decodeFile(new File(java.lang.String.valueOf(photoPath)), photoPath);

                                img_shopphoto2.setImageBitmap(immagex);

                                imageBytes = UtilClass.convertBase64(immagex);
                                // Slot two gets its own encoded string, so capturing one photo
                                // never clears the other.
                                encodedBase64Image_Two = Base64.encodeToString(imageBytes, Base64.DEFAULT);
                            }

                        } catch (Exception e) {
                            // The same preference key is reused, so only the most recent error
                            // text survives. Each failure overwrites the last.
                            UtilClass.savePreferences(ENTRYVISTDISTRIBUTOR_CONTEXT, "eoutletvisit_error_msg", java.lang.String.valueOf(e.toString()));

                            Date c = Calendar.getInstance().getTime();
                            // Day-month-year with zero padding, using the default locale and time
                            // zone. This matches the dd-MM-yyyy pattern of dateFormat.
                            java.lang.String formattedDate = new SimpleDateFormat("dd-MM-yyyy").format(c);
                            // Saved right after the message, so the stored date belongs to the
                            // stored error.
                            UtilClass.savePreferences(ENTRYVISTDISTRIBUTOR_CONTEXT, "eoutletvisit_error_date", formattedDate);
                            // The raw exception text is shown to the user, and the activity stays
                            // open. The slot's previous values remain only if the failure happened
                            // before they were reassigned.
                            toastmessage("Error onActivityResult  : " + e.toString());
                        }

                    }

                }
            });


}
