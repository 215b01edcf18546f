package com.jalvelor.salesforceapp.VisitsActivity;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import com.jalvelor.salesforceapp.Model.AreaMasterModel;
import com.jalvelor.salesforceapp.Model.Outlet_Category_Model;
import com.jalvelor.salesforceapp.service.InterfaceVolley;
import com.jalvelor.salesforceapp.service.UtilClass;
import com.jalvelor.salesforceapp.service.VolleyRequest;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Entry_OutletUniversal_Activity extends AppCompatActivity {
    public Entry_OutletUniversal_Activity ENTRYOUTLETUNIVERSALACTIVITY;
    String str_key, comp_id, emp_id, selected_universal_id, str_outletUnversal_id;
    AreaMasterModel.OutletUniversalView[] OutletUniversalView;
    AreaMasterModel.AreaMasterList[] AreaMasterList;
    Outlet_Category_Model.OutletSubCategoryList[] OutletSubCategoryList;
    String str_selected_exitingareaName, str_selected_exitingareaId;
    String str_selected_exitingmarketId, str_selected_exitingdistrictId;
    String str_selected_exitingmarketName, str_selected_exitingdistrictName;
    EditText etxt_outlet_name_txt, etxt_contact_name_txt, etxt_contact_mobile_txt, etxt_area_pincode_txt, etxt_gst_no_txt;
    AutoCompleteTextView outlet_subcategory_txt, area_search_txt;
    ArrayAdapter adapter_area, adapter_outletsubcategory;
    TextView txt_market_name;
    Button btn_submit_action;
    String str_Area_Id, str_Market_Id, str_District_Id;
    String str_Market_Name, str_District_Name;
    String str_outlet_size, str_outlet_empcount, str_GST_YesNo, str_OutletSubCategoryId;
    String accuracy_gps, accuracy_network, accuracy_lat, accuracy_long;

    JSONArray mmdProduct_json = new JSONArray();
    JSONArray competitorProduct_json = new JSONArray();
    JSONArray brandingProduct_json = new JSONArray();
    JSONArray outletPotential_json = new JSONArray();
    JSONArray mmdChiller_json = new JSONArray();


    List<String> autotext_area_list_name = new ArrayList<>();
    List<String> autotext_area_list_id = new ArrayList<>();
    List<String> autotext_district_list_name = new ArrayList<>();
    List<String> autotext_district_list_id = new ArrayList<>();
    List<String> autotext_market_list_name = new ArrayList<>();
    List<String> autotext_market_list_id = new ArrayList<>();
    List<String> autotext_subcategory_list_name = new ArrayList<>();
    List<String> autotext_subcategory_list_id = new ArrayList<>();

    List<String> gallery_img_array = new ArrayList<>();
    List<String> gallery_img_name_array = new ArrayList<>();
    List<String> gallery_img_vdate_array = new ArrayList<>();
    List<String> gallery_lat_array = new ArrayList<>();
    List<String> gallery_long_array = new ArrayList<>();
    List<String> gallery_img_outlet_array = new ArrayList<>();
    String encodedBase64Image_One, encodedBase64Image_Two, encodedBase64Image_Three, encodedBase64Image_Four;
    String accuracy_gps_lat, accuracy_gps_long, accuracy_network_lat, accuracy_network_long;
    AreaMasterModel.OutletUniversalViewPlacementStatus[] OutletUniversalViewPlacementStatus;
    AreaMasterModel.OutletUniversalViewChiller[] OutletUniversalViewChiller;
    AreaMasterModel.OutletUniversalViewPotential[] OutletUniversalViewPotential;
    AreaMasterModel.OutletUniversalViewBranding[] OutletUniversalViewBranding;
    AreaMasterModel.OutletUniversalViewCompetitors[] OutletUniversalViewCompetitors;

    /**
     * Reloads area, district and market choices, then chains the sub-category load. The lists are
     * cleared first because setAreaMasterText only appends.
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
                // A 0 response means no area rows. Both branches still load sub-categories, so the
                // two lists always load one after the other. An error stops the chain.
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
     * Clears the sub-category lists before reloading, because setSubCategoryText only appends.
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
     * Builds the outlet JSON for the given key ("add", "update" and others) and sends it. Every
     * field is always present; unset Java fields go in as null values and unused fields as empty
     * strings.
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
            // This checks the screen's str_key, not the key argument, so an "update" opened from
            // the view screen carries sou_id while a plain "add" does not.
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
                // Success here is the string "1", unlike the list calls, which treat the integer 0
                // as "no data".
                if (response.equals("1")) {
                    if (key.equals("add") || key.equals("update")) {
                        UtilClass.savePreferences(ENTRYOUTLETUNIVERSALACTIVITY, "outlet_universal_loadstatus", "universala_outlet_saveupdate");
                        // The sou_id for the photo upload comes from the "universal_id"
                        // preference, not from this response.
                        str_outletUnversal_id = UtilClass.getPreferences(ENTRYOUTLETUNIVERSALACTIVITY, "universal_id", null);
                        // An empty string means no photo in that slot, so the upload runs only
                        // when at least one of the four slots holds an image.
                        if (!encodedBase64Image_One.equals("") || !encodedBase64Image_Two.equals("") || !encodedBase64Image_Three.equals("") || !encodedBase64Image_Four.equals("")) {
                            photouploadapirequest();
                        }
                        // The photo upload is not awaited; the screen closes right after starting
                        // it, and its result is never handled.
                        UtilClass.dismissProgressDialog();
                        finish();
                    }
                } else {
                    // On failure the submit button becomes usable again so the entry can be
                    // resubmitted, and the status flag set on success is cleared.
                    btn_submit_action.setClickable(true);
                    btn_submit_action.setEnabled(true);
                    UtilClass.savePreferences(ENTRYOUTLETUNIVERSALACTIVITY, "outlet_universal_loadstatus", "");
                    UtilClass.dismissProgressDialog();
                    // String.valueOf turns a missing message into the text "null" rather than
                    // throwing.
                    String message = UtilClass.getPreferences(ENTRYOUTLETUNIVERSALACTIVITY, "message", null);
                    toastmessage(String.valueOf(message));
                }
            }

            @Override
            public void notifyError(String error) {
            }
        });
    }

    /**
     * Sends all four photo slots every time; an empty slot is sent as "".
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
     * Loads one saved outlet by selected_universal_id. Gallery, district and market lists are
     * cleared, but the area lists are left as they are.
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
                // The progress dialog is closed for any response, including the empty 0 result.
                UtilClass.dismissProgressDialog();
                if (!response.equals(0)) {
                    OutletUniversalView = (AreaMasterModel.OutletUniversalView[]) response;
                    // Only the outlet header comes from this response. The placement, chiller,
                    // potential, branding, competitor, area and sub-category arrays are read from
                    // copies saved through UtilClass.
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
            }
        });

    }

    /**
     * Keeps only rows whose active flag is exactly "1"; a null flag is skipped. The six lists are
     * filled together, so one index points to the same area, market and district in each. The
     * caller must clear them first.
     */
    public void setAreaMasterText() {
        for (int i = 0; i < AreaMasterList.length; i++) {
            if (AreaMasterList[i].getArea_master_active_ind() != null) {
                if (AreaMasterList[i].getArea_master_active_ind().equals("1")) {
                    autotext_area_list_id.add(AreaMasterList[i].getArea_master_unique_id());
                    // Shown as "Area [District]", for example "Central [North]". The same area
                    // name in two districts therefore stays distinguishable.
                    autotext_area_list_name.add(AreaMasterList[i].getArea_master_area_name() + " [" + AreaMasterList[i].getArea_master_district_name() + "]");
                    autotext_market_list_name.add(AreaMasterList[i].getArea_master_zone_name());
                    autotext_market_list_id.add(AreaMasterList[i].getArea_master_zone_id());
                    autotext_district_list_id.add(AreaMasterList[i].getArea_master_district_id());
                    autotext_district_list_name.add(AreaMasterList[i].getArea_master_district_name());
                }
            }
        }
        adapter_area = new ArrayAdapter<>(ENTRYOUTLETUNIVERSALACTIVITY, android.R.layout.simple_list_item_1, autotext_area_list_name);
        area_search_txt.setAdapter(adapter_area);
        // The saved selection is applied only after the adapter is set, so it is not overwritten
        // by the fresh list.
        setareaSearchText();
    }

    /**
     * Does nothing unless an existing area id was given. The market and district names are copied
     * only when their ids are non-null.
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
            // Shows "Market > District", for example "Zone A > North". A name that was never set
            // prints as "null".
            txt_market_name.setText(str_Market_Name + " > " + str_District_Name);
        }
    }

    /**
     * Same filter as the area list: only rows whose active flag is "1" are kept. The id list and
     * the name list stay index-aligned.
     */
    public void setSubCategoryText() {
        for (int i = 0; i < OutletSubCategoryList.length; i++) {
            if (OutletSubCategoryList[i].getSubcategoryActiveIndicator() != null) {
                if (OutletSubCategoryList[i].getSubcategoryActiveIndicator().equals("1")) {
                    autotext_subcategory_list_id.add(OutletSubCategoryList[i].getSubcategoryUniqueId());
                    // Shown as "Subcategory [Category]", for example "Tea Stall [Retail]".
                    autotext_subcategory_list_name.add(OutletSubCategoryList[i].getSubcategoryName() + " [" + OutletSubCategoryList[i].getCategoryName() + "]");
                }
            }
        }
        adapter_outletsubcategory = new ArrayAdapter<>(ENTRYOUTLETUNIVERSALACTIVITY, android.R.layout.simple_list_item_1, autotext_subcategory_list_name);
        outlet_subcategory_txt.setAdapter(adapter_outletsubcategory);
    }


}
