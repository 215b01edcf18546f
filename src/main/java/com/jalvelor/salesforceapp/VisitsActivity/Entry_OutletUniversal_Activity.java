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

/**
 * All form state lives in instance fields, which are lost when Android recreates the activity, for
 * example on rotation.
 */
public class Entry_OutletUniversal_Activity extends AppCompatActivity {
    /**
     * These codes are static but not final, so assigning one changes it for every instance. Both
     * values stay within the lower 16 bits that AndroidX activities accept for request codes.
     */
    private static int CAMERA_REQUEST = 1888;
    private static int MY_CAMERA_PERMISSION_CODE = 100;
    /**
     * This array is null until assigned.
     */
    MCompanyLogin[] user_details;
    ArrayAdapter adapter_area,adapter_outletsubcategory,adapter_normalChiller,
            adapter_forzenChiller,adapter_outletemployeecount,adapter_outletsize;
    ImageView img_back,img_edit_view,img_shopphoto_one,img_shopphoto_two,img_shopphoto_three,img_shopphoto_four;
    Spinner spn_normal_chiller_size,spn_frozen_chiller_size,spn_outlet_emp_count,spn_outlet_size;
    Button btn_submit_action,btn_cancel;
    LinearLayout lyt_gst_no_lyt,lyt_outlet_address_lyt,lyt_outlet_map;
    LinearLayout lyt_normal_chiller_size,lyt_frozen_size,lyt_outletuniversal_add,lyt_share_photo,lyt_create_datetime;
    /**
     * Each question has a separate yes and no CheckBox. Plain CheckBoxes are not exclusive, so
     * both or neither may be checked at the same time.
     */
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
    AutoCompleteTextView area_search_txt,outlet_subcategory_txt;
    EditText etxt_outlet_name_txt,etxt_contact_name_txt,etxt_contact_mobile_txt,etxt_gst_no_txt,etxt_area_pincode_txt;
    TextView txt_create_datetime,txt_market_name,txt_outletaddress,tv_header_text;
    public Entry_OutletUniversal_Activity ENTRYOUTLETUNIVERSALACTIVITY;
    /**
     * String fields without an initializer are null until set. Concatenating one before it is
     * assigned yields the text "null" rather than failing.
     */
    java.lang.String emp_id,comp_id,emp_login_id,emp_name,str_key,Str_address,str_Cameraview;
    java.lang.String user_id,Str_areaName,Str_create_date,Str_employeeName,Str_img_outlename,Str_updatevalues;
    java.lang.String Str_Check_Ambient_YesNo,Str_Check_Beverages_YesNo,Str_Check_Competition_YesNo,
            Str_Check_Competitors_Ambient_YesNo,Str_Check_Competitors_Beverages_YesNo,Str_Check_Competitors_DailyNeeds_YesNo,
            Str_Check_Competitors_Fresh_YesNo,Str_Check_Competitors_Frozen_YesNo,Str_Check_Competitors_Icecream_YesNo,
            Str_Check_DailyNeeds_YesNo,Str_Check_Fresh_YesNo,Str_Check_Frozen_Chiller_YesNo,Str_Check_Frozen_YesNo,
            Str_Check_GST_YesNo,Str_Check_Glass_Branding_YesNo,Str_Check_High_Visibility_Nameboard_YesNo,
            Str_Check_High_Wakin_YesNo,Str_Check_Main_Residentia_YesNo,Str_Check_NearMMD_Product_YesNo,
            Str_Check_Normel_Chiller_YesNo,Str_Check_Pop_YesNo,Str_Check_Shop_Branding_YesNo,Str_Check_Standy_Board_YesNo;
    java.lang.String accuracy_gps,accuracy_gps_lat,accuracy_gps_long,accuracy_lat,accuracy_long,
            accuracy_network,accuracy_network_lat,accuracy_network_long;
    java.lang.String encodedBase64Image_One,encodedBase64Image_Two,encodedBase64Image_Three,encodedBase64Image_Four;
    java.lang.String photoPath,selected_create_emp_id,selected_universal_id,str_selectimage;
    java.lang.String str_Area_Id,str_Area_Name,str_Area_Type,str_District_Id,str_District_Name,
            str_Market_Id,str_Market_Name,str_Taluk_Id,str_Taluk_Name;
    java.lang.String str_Frozen_Chiller_Capcity,str_Normel_Chiller_Capcity,str_GST_YesNo,
            str_OutletSubCategoryId,str_OutletSubCategoryName,str_auto_search_view,str_latlong_array_count,
            str_outletUnversal_id,str_outlet_empcount,str_outlet_size;
    java.lang.String str_selected_exitingareaId,str_selected_exitingareaName,str_selected_exitingdistrictId,
            str_selected_exitingdistrictName,str_selected_exitingmarketId,str_selected_exitingmarketName;
    byte[] imageBytes;
    File imageFilePath;
    /**
     * The JSONArrays and lists are created empty up front, so they are never null unless
     * reassigned. Anything appended to them stays until they are cleared or replaced.
     */
    JSONArray mmdProduct_json = new JSONArray();
    JSONArray competitorProduct_json = new JSONArray();
    JSONArray brandingProduct_json = new JSONArray();
    JSONArray outletPotential_json = new JSONArray();
    JSONArray mmdChiller_json = new JSONArray();
    JSONArray array_storeImageFilePath = new JSONArray();
    List<java.lang.String> autotext_area_list_name = new ArrayList<>();
    List<java.lang.String> autotext_area_list_id = new ArrayList<>();
    List<java.lang.String> autotext_market_list_name = new ArrayList<>();
    List<java.lang.String> autotext_market_list_id = new ArrayList<>();
    List<java.lang.String> autotext_district_list_name = new ArrayList<>();
    List<java.lang.String> autotext_district_list_id = new ArrayList<>();
    List<java.lang.String> autotext_subcategory_list_name = new ArrayList<>();
    List<java.lang.String> autotext_subcategory_list_id = new ArrayList<>();
    List<java.lang.String> chillerbrand_capacity = new ArrayList<>();
    List<java.lang.String> array_mmdProductName = new ArrayList<>();
    List<java.lang.String> array_competitorProductName = new ArrayList<>();
    List<java.lang.String> array_brandingProductName = new ArrayList<>();
    List<java.lang.String> array_outletPotentialName = new ArrayList<>();
    List<java.lang.String> array_mmdChillerlName = new ArrayList<>();
    List<java.lang.String> array_outletemployeecount = new ArrayList<>();
    List<java.lang.String> array_outletsize = new ArrayList<>();
    List<java.lang.String> gallery_img_array = new ArrayList<>();
    List<java.lang.String> gallery_img_name_array = new ArrayList<>();
    List<java.lang.String> gallery_img_vdate_array = new ArrayList<>();
    List<java.lang.String> gallery_lat_array = new ArrayList<>();
    List<java.lang.String> gallery_long_array = new ArrayList<>();
    List<java.lang.String> gallery_img_outlet_array = new ArrayList<>();
    ArrayList<ImageModel> data = new ArrayList<>();
    ArrayList<Uri> imgeuri = new ArrayList<>();
    /**
     * These are boxed Booleans. Setting either to null would throw a NullPointerException wherever
     * it is unboxed in a condition.
     */
    Boolean photo_alertmsg = true;
    Boolean autocompletetouch = false;
    /**
     * The counter starts at zero for each activity instance.
     */
    int printPhotoTaskCount=0;
    /**
     * The photo URIs start null, so code that reads them must handle a slot with no URI.
     */
    Uri uri_photo1 = null;
    Uri uri_photo2 = null;
    Uri uri_photo3 = null;
    Uri uri_photo4 = null;
    ProgressBar progressBar_one,progressBar_two,progressBar_three,progressBar_four;
    /**
     * A Random built with the default constructor gets its own seed per activity instance. Its
     * values are not unique, so two draws can repeat.
     */
    Random generator_image = new Random();


    /**
     * These arrays start null and stay null until assigned. Each field has the same simple name as
     * its element type, so inside this class that name means the field and the type must be
     * written through AreaMasterModel.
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
}
