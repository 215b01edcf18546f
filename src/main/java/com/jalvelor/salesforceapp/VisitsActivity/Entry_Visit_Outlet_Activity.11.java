package com.jalvelor.salesforceapp.VisitsActivity;

import android.graphics.Color;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.model.LatLng;
import com.jalvelor.salesforceapp.Adapter.ChillerValidationAdapter;
import com.jalvelor.salesforceapp.Model.MShopMasterView;
import com.jalvelor.salesforceapp.service.UtilClass;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Entry screen for a visit to an existing outlet. It fills the address, location, distributor
 * choice and chiller list from shop-master data, and it listens for distributor picks on the
 * autocomplete field.
 */
public class Entry_Visit_Outlet_Activity extends AppCompatActivity implements AdapterView.OnItemClickListener {
   /**
    * Used below both as the Context and as the item-click listener. It must be set before
    * outletMasterViewPrePopulateMethod runs.
    */
   public Entry_Visit_Outlet_Activity ENTRYVISTEXISTSHOPDETAILS_CONTEXT;

   //AutoText Search Object
   AutoCompleteTextView distri_search_txt;
   ArrayAdapter autosearch_distr_name;

   /**
    * Display labels for the distributor autocomplete, kept parallel to
    * autotext_order_distri_list_id.
    */
   List<String> autotext_order_distri_list_name=new ArrayList<>();
   List<String> autotext_order_distri_list_id=new ArrayList<>();

   String str_outlet_mandatory_ind;

   MShopMasterView.MShopMasterShopDetails[] shopmaster_details;
   MShopMasterView.MshopMaster_Distributor_List[] shopmaster_distri_list_details;
   MShopMasterView.MShopMaster_Product_List_Details[] shopmaster_pro_stock_details;
   MShopMasterView.ChillerDetailList[] shopMaster_ChillerDetails;

   List<String> array_currentProductCategoryId =new ArrayList<>();
   /**
    * Category ids already given a product entry by the first pass in
    * outletMasterViewPrePopulateMethod.
    */
   List<String> array_OrderProductCategoryId =new ArrayList<>();

    //Text Holders
    TextView tv_shops_address;

    CardView cardview_chiller_details;
    RecyclerView recycler_chiller_list;
    ChillerValidationAdapter chillerValidationAdapter;
    /**
     * One JSON object per chiller with a usable QR code, passed to ChillerValidationAdapter.
     */
    JSONArray ChillerDetailsJson=new JSONArray();

    String orderDistributorId,orderDistributorName,outletMasterLatitude,outletMasterLongitude,outletMasterAddress,adminIndicator;

    /**
     * Fills the screen from the shop-master arrays. Each of the product, shop, distributor and
     * chiller sections runs only if its array is non-null and non-empty. Only index 0 of
     * shopmaster_details is used.
     */
    private void outletMasterViewPrePopulateMethod(){
        //Product Array Validation
        if (shopmaster_pro_stock_details != null && shopmaster_pro_stock_details.length > 0) {

            for(int i=0;i<shopmaster_pro_stock_details.length;i++){
                JSONObject jayson_product_details = new JSONObject();

                try{
                    // Only the first product of each category gets an entry, because its category
                    // id is added to array_OrderProductCategoryId once the entry is built. That
                    // list is a field and is not cleared here, so a second call skips every
                    // category already seen in an earlier call.
                    if(!array_OrderProductCategoryId.contains(shopmaster_pro_stock_details[i].getMoutlet_pro_cat_id())){
                        jayson_product_details.put("product_id", shopmaster_pro_stock_details[i].getMoutlet_pro_id());
                        jayson_product_details.put("product_name", shopmaster_pro_stock_details[i].getMoutlet_pro_name());
                        jayson_product_details.put("category_id", shopmaster_pro_stock_details[i].getMoutlet_pro_cat_id());
                        jayson_product_details.put("category_product_name", shopmaster_pro_stock_details[i].getMoutlet_pro_cat_name());
                        // Quantities start empty and amounts start at "0". Price and gst are
                        // copied as given, even when null.
                        jayson_product_details.put("qty", "");
                        jayson_product_details.put("total_qty", "");
                        jayson_product_details.put("price", shopmaster_pro_stock_details[i].getMoutlet_pro_outlet_bill_price());
                        jayson_product_details.put("total_amount", "0");
                        jayson_product_details.put("gst", shopmaster_pro_stock_details[i].getMoutlet_pro_gst());
                        jayson_product_details.put("free_ind", "0");

                        //Brand Id
                        if (shopmaster_pro_stock_details[i].getMoutlet_pro_brand_id() != null) {
                            jayson_product_details.put("brand_id", shopmaster_pro_stock_details[i].getMoutlet_pro_brand_id());

                        } else {
                            jayson_product_details.put("brand_id", "");
                        }

                        //Brand Name
                        if (shopmaster_pro_stock_details[i].getMoutlet_pro_brand_name() != null) {
                            jayson_product_details.put("brand_name", shopmaster_pro_stock_details[i].getMoutlet_pro_brand_name());

                        } else {
                            jayson_product_details.put("brand_name", "");
                        }


                        //Product Unit Type
                        if (shopmaster_pro_stock_details[i].getMoutlet_pro_category_unit_type() != null) {
                            // Blank or whitespace-only values fall back to "PCS", so the entry
                            // always has a non-empty unit type.
                            if (!shopmaster_pro_stock_details[i].getMoutlet_pro_category_unit_type().trim().equals("")) {
                                jayson_product_details.put("product_unit_type", shopmaster_pro_stock_details[i].getMoutlet_pro_category_unit_type());

                            } else {
                                jayson_product_details.put("product_unit_type", "PCS");
                            }
                        } else {
                            jayson_product_details.put("product_unit_type", "PCS");
                        }

                        //Product Package Type
                        if (shopmaster_pro_stock_details[i].getMoutlet_pro_category_package_type() != null) {
                            if (!shopmaster_pro_stock_details[i].getMoutlet_pro_category_package_type().trim().equals("")) {

                                jayson_product_details.put("product_package_type", shopmaster_pro_stock_details[i].getMoutlet_pro_category_package_type());

                            } else {
                                // Blank or missing package type falls back to "BOX".
                                jayson_product_details.put("product_package_type", "BOX");
                            }
                        } else {
                            jayson_product_details.put("product_package_type", "BOX");
                        }

                        //Product Unit in Package
                        if (shopmaster_pro_stock_details[i].getMoutlet_pro_category_package_unit_count() != null) {
                            if (!shopmaster_pro_stock_details[i].getMoutlet_pro_category_package_unit_count().trim().equals("")) {
                                jayson_product_details.put("product_unit_in_package", shopmaster_pro_stock_details[i].getMoutlet_pro_category_package_unit_count());

                            } else {
                                // Blank or missing unit count falls back to "1", meaning one unit
                                // per package.
                                jayson_product_details.put("product_unit_in_package", "1");
                            }
                        } else {
                            jayson_product_details.put("product_unit_in_package", "1");
                        }

                        //Product Indicator
                        if (shopmaster_pro_stock_details[i].getMoutlet_pro_category_package_order_indicator() != null) {
                            // Unlike unit type, package type and unit count, the indicator,
                            // selected type and net weight checks do not trim. A whitespace-only
                            // value such as " " is copied as-is instead of falling back to the
                            // default.
                            if (!shopmaster_pro_stock_details[i].getMoutlet_pro_category_package_order_indicator().equals("")) {

                                jayson_product_details.put("package_based_sales_order_ind",  shopmaster_pro_stock_details[i].getMoutlet_pro_category_package_order_indicator());

                            } else {
                                jayson_product_details.put("package_based_sales_order_ind", "0");
                            }
                        } else {
                            jayson_product_details.put("package_based_sales_order_ind", "0");
                        }

                        if (shopmaster_pro_stock_details[i].getMoutlet_pro_selected_type() != null) {
                            if (!shopmaster_pro_stock_details[i].getMoutlet_pro_selected_type().equals("")) {

                                jayson_product_details.put("product_selected_type", shopmaster_pro_stock_details[i].getMoutlet_pro_selected_type());

                            } else {
                                jayson_product_details.put("product_selected_type", "unitType");
                            }
                        } else {
                            jayson_product_details.put("product_selected_type", "unitType");
                        }

                        //Product Unit In Based Order
                        if (shopmaster_pro_stock_details[i].getMoutlet_pro_category_unit_order_indicator() != null) {
                            if (!shopmaster_pro_stock_details[i].getMoutlet_pro_category_unit_order_indicator().equals("")) {

                                jayson_product_details.put("unit_based_sales_order_ind",  shopmaster_pro_stock_details[i].getMoutlet_pro_category_unit_order_indicator());

                            } else {
                                jayson_product_details.put("unit_based_sales_order_ind", "0");
                            }
                        } else {
                            jayson_product_details.put("unit_based_sales_order_ind", "0");
                        }

                        //Product Net Weight
                        if (shopmaster_pro_stock_details[i].getMoutlet_pro_category_unit_netweight() != null) {
                            if (!shopmaster_pro_stock_details[i].getMoutlet_pro_category_unit_netweight().equals("")) {
                                jayson_product_details.put("product_net_weight", shopmaster_pro_stock_details[i].getMoutlet_pro_category_unit_netweight());

                            } else {
                                jayson_product_details.put("product_net_weight", "0");
                            }
                        } else {
                            jayson_product_details.put("product_net_weight", "0");
                        }

                        // Only the first pass sets the free-product parent fields, free_ind and
                        // the brand fields. The second pass builds entries without these keys.
                        jayson_product_details.put("free_product_parent_category_id", "");
                        jayson_product_details.put("free_product_parent_category_name", "");
                        jayson_product_details.put("total_net_weight", "0");
                        array_OrderProductCategoryId.add(shopmaster_pro_stock_details[i].getMoutlet_pro_cat_id());
                    }
                }
                catch(JSONException e){
                    e.printStackTrace();
                }

            }

            //Products not yet in the current pre order
            for(int i=0;i<shopmaster_pro_stock_details.length;i++){
                JSONObject jayson_product_details = new JSONObject();

                try{
                    // This pass has no per-category limit. It reads array_currentProductCategoryId
                    // but never adds to it, so several products of the same category can each get
                    // an entry.
                    if(!array_currentProductCategoryId.contains(shopmaster_pro_stock_details[i].getMoutlet_pro_cat_id())){
                        jayson_product_details.put("product_id", shopmaster_pro_stock_details[i].getMoutlet_pro_id());
                        jayson_product_details.put("product_name", shopmaster_pro_stock_details[i].getMoutlet_pro_name());
                        jayson_product_details.put("category_id", shopmaster_pro_stock_details[i].getMoutlet_pro_cat_id());
                        jayson_product_details.put("category_product_name", shopmaster_pro_stock_details[i].getMoutlet_pro_cat_name());
                        jayson_product_details.put("qty", "");
                        jayson_product_details.put("total_qty", "");
                        jayson_product_details.put("price", shopmaster_pro_stock_details[i].getMoutlet_pro_outlet_bill_price());
                        jayson_product_details.put("total_amount", "0");
                        jayson_product_details.put("gst", shopmaster_pro_stock_details[i].getMoutlet_pro_gst());

                        //Product Unit Type
                        if (shopmaster_pro_stock_details[i].getMoutlet_pro_category_unit_type() != null) {
                            if (!shopmaster_pro_stock_details[i].getMoutlet_pro_category_unit_type().trim().equals("")) {
                                jayson_product_details.put("product_unit_type", shopmaster_pro_stock_details[i].getMoutlet_pro_category_unit_type());

                            } else {
                                jayson_product_details.put("product_unit_type", "PCS");
                            }
                        } else {
                            jayson_product_details.put("product_unit_type", "PCS");
                        }

                        //Product Package Type
                        if (shopmaster_pro_stock_details[i].getMoutlet_pro_category_package_type() != null) {
                            if (!shopmaster_pro_stock_details[i].getMoutlet_pro_category_package_type().trim().equals("")) {

                                jayson_product_details.put("product_package_type", shopmaster_pro_stock_details[i].getMoutlet_pro_category_package_type());

                            } else {
                                jayson_product_details.put("product_package_type", "BOX");
                            }
                        } else {
                            jayson_product_details.put("product_package_type", "BOX");
                        }

                        //Product Unit in Package
                        if (shopmaster_pro_stock_details[i].getMoutlet_pro_category_package_unit_count() != null) {
                            if (!shopmaster_pro_stock_details[i].getMoutlet_pro_category_package_unit_count().trim().equals("")) {
                                jayson_product_details.put("product_unit_in_package", shopmaster_pro_stock_details[i].getMoutlet_pro_category_package_unit_count());

                            } else {
                                jayson_product_details.put("product_unit_in_package", "1");
                            }
                        } else {
                            jayson_product_details.put("product_unit_in_package", "1");
                        }

                        //Product Indicator
                        if (shopmaster_pro_stock_details[i].getMoutlet_pro_category_package_order_indicator() != null) {
                            if (!shopmaster_pro_stock_details[i].getMoutlet_pro_category_package_order_indicator().equals("")) {

                                jayson_product_details.put("package_based_sales_order_ind",  shopmaster_pro_stock_details[i].getMoutlet_pro_category_package_order_indicator());

                            } else {
                                jayson_product_details.put("package_based_sales_order_ind", "0");
                            }
                        } else {
                            jayson_product_details.put("package_based_sales_order_ind", "0");
                        }

                        if (shopmaster_pro_stock_details[i].getMoutlet_pro_selected_type() != null) {
                            if (!shopmaster_pro_stock_details[i].getMoutlet_pro_selected_type().equals("")) {

                                jayson_product_details.put("product_selected_type", shopmaster_pro_stock_details[i].getMoutlet_pro_selected_type());

                            } else {
                                jayson_product_details.put("product_selected_type", "unitType");
                            }
                        } else {
                            jayson_product_details.put("product_selected_type", "unitType");
                        }

                        //Product Unit In Based Order
                        if (shopmaster_pro_stock_details[i].getMoutlet_pro_category_unit_order_indicator() != null) {
                            if (!shopmaster_pro_stock_details[i].getMoutlet_pro_category_unit_order_indicator().equals("")) {

                                jayson_product_details.put("unit_based_sales_order_ind",  shopmaster_pro_stock_details[i].getMoutlet_pro_category_unit_order_indicator());

                            } else {
                                jayson_product_details.put("unit_based_sales_order_ind", "0");
                            }
                        } else {
                            jayson_product_details.put("unit_based_sales_order_ind", "0");
                        }

                        //Product Net Weight
                        if (shopmaster_pro_stock_details[i].getMoutlet_pro_category_unit_netweight() != null) {
                            if (!shopmaster_pro_stock_details[i].getMoutlet_pro_category_unit_netweight().equals("")) {
                                jayson_product_details.put("product_net_weight", shopmaster_pro_stock_details[i].getMoutlet_pro_category_unit_netweight());

                            } else {
                                jayson_product_details.put("product_net_weight", "0");
                            }
                        } else {
                            jayson_product_details.put("product_net_weight", "0");
                        }

                        jayson_product_details.put("total_net_weight", "0");
                    }
                }
                catch(JSONException e){
                    e.printStackTrace();
                }

            }
        }

        /**
         * Shops Details Pre Populate
         */
        if (shopmaster_details != null && shopmaster_details.length > 0) {

            //Shop Address
            if (shopmaster_details[0].getView_shop_aders() != null) {

                tv_shops_address.setText(shopmaster_details[0].getView_shop_aders());
            }else{

                // The latitude is compared as text, so "0.0" is skipped but another zero spelling
                // such as "0" still goes on to geocoding.
                if(shopmaster_details[0].getView_shop_lat()!=null&&!shopmaster_details[0].getView_shop_lat().equals("")&&!shopmaster_details[0].getView_shop_lat().equals("0.0")){
                    Double Lattitude = Double.valueOf(shopmaster_details[0].getView_shop_lat());
                    Double Longitude = Double.valueOf(shopmaster_details[0].getView_shop_lng());
                    // Reverse-geocodes the outlet's stored coordinates into a display address.
                    String getAddressOutlet =UtilClass.getFullAddress(new LatLng( Lattitude,Longitude),ENTRYVISTEXISTSHOPDETAILS_CONTEXT);
                    tv_shops_address.setText(getAddressOutlet);

                }else{
                    tv_shops_address.setText("-");

                }

            }
            // The address is read back from the view, so it is whatever the branch above
            // displayed: the stored address, the geocoded one or "-".
            outletMasterAddress=tv_shops_address.getText().toString();

            //Shop Location
            if(shopmaster_details[0].getOutletGoogleMap_Lat()!=null&&shopmaster_details[0].getOutletGoogleMap_Long()!=null&&!shopmaster_details[0].getOutletGoogleMap_Lat().equals("")&&!shopmaster_details[0].getOutletGoogleMap_Long().equals("")&&!shopmaster_details[0].getOutletGoogleMap_Lat().equals("0.0")&&!shopmaster_details[0].getOutletGoogleMap_Long().equals("0.0")){
                outletMasterLatitude=shopmaster_details[0].getOutletGoogleMap_Lat();
                outletMasterLongitude=shopmaster_details[0].getOutletGoogleMap_Long();
            }


            // The mandatory-fields alert shows when the indicator is "0", null or empty. Any other
            // value skips it. When the indicator is missing, str_outlet_mandatory_ind keeps its
            // previous value.
            if(shopmaster_details[0].getView_shop_mandatory_ind()!=null&&!shopmaster_details[0].getView_shop_mandatory_ind().equals("")){
                str_outlet_mandatory_ind=shopmaster_details[0].getView_shop_mandatory_ind();
                if (str_outlet_mandatory_ind.equals("0")) {
                    outletMasterMandatoryFieldsAlert();
                }
            }else {
                outletMasterMandatoryFieldsAlert();
            }

        }


        //Distributor Details Pre View
        if(shopmaster_distri_list_details!=null&&shopmaster_distri_list_details.length>0){
            for(int i=0;i<shopmaster_distri_list_details.length;i++){

                // The label is the company name with the code appended in brackets and no space,
                // e.g. name "Sample" and code "D01" give "Sample(D01)". Without a code, the label
                // is the name alone.
                if(shopmaster_distri_list_details[i].getMoutlet_view_distr_code()!=null&&!shopmaster_distri_list_details[i].getMoutlet_view_distr_code().equals("")){
                    autotext_order_distri_list_name.add(shopmaster_distri_list_details[i].getMoutlet_view_distr_comp_name()+"("+shopmaster_distri_list_details[i].getMoutlet_view_distr_code()+")");

                }else {
                    autotext_order_distri_list_name.add(shopmaster_distri_list_details[i].getMoutlet_view_distr_comp_name());

                }
                // Names and ids are appended in the same order, so index i in one list matches
                // index i in the other. Both lists are fields and are appended to, not cleared, on
                // each call.
                autotext_order_distri_list_id.add(shopmaster_distri_list_details[i].getMoutlet_view_distr_id());

            }

            autosearch_distr_name = new ArrayAdapter(ENTRYVISTEXISTSHOPDETAILS_CONTEXT, android.R.layout.simple_list_item_1, autotext_order_distri_list_name);
            distri_search_txt.setAdapter(autosearch_distr_name);
            // The activity itself handles item clicks on the distributor field.
            distri_search_txt.setOnItemClickListener(ENTRYVISTEXISTSHOPDETAILS_CONTEXT);

            /**
             * Setting the Only Item Based on Setting Text
             */
            if(shopmaster_distri_list_details.length==1){

                if(shopmaster_distri_list_details[0].getMoutlet_view_distr_code()!=null&&!shopmaster_distri_list_details[0].getMoutlet_view_distr_code().equals("")){
                    distri_search_txt.setText(shopmaster_distri_list_details[0].getMoutlet_view_distr_comp_name()+"("+shopmaster_distri_list_details[0].getMoutlet_view_distr_code()+")");
                    // orderDistributorName holds only the company name, without the bracketed code
                    // shown in the field.
                    orderDistributorId=shopmaster_distri_list_details[0].getMoutlet_view_distr_id();

                    orderDistributorName=shopmaster_distri_list_details[0].getMoutlet_view_distr_comp_name();
                }else {
                    distri_search_txt.setText(shopmaster_distri_list_details[0].getMoutlet_view_distr_comp_name());
                    orderDistributorId=shopmaster_distri_list_details[0].getMoutlet_view_distr_id();

                    orderDistributorName=shopmaster_distri_list_details[0].getMoutlet_view_distr_comp_name();
                }
                // Not focusable in touch mode and no cursor, so the single preselected distributor
                // cannot be edited by typing.
                distri_search_txt.setFocusableInTouchMode(false);
                distri_search_txt.setTextColor(Color.BLACK);
                distri_search_txt.setCursorVisible(false);
                //Get Distributor InventoryId for Selected Distributor
                if(!adminIndicator.equals("1")){
                    getDistributorInventoryIdFromDBMaster();

                }

            }else{
                // Clearing the id and name makes the user pick a distributor from the list.
                distri_search_txt.setText("");
                orderDistributorId= "";

                orderDistributorName="";
                distri_search_txt.setFocusableInTouchMode(true);
                distri_search_txt.setTextColor(Color.BLACK);
                distri_search_txt.setCursorVisible(true);
            }


        }




        //Chiller Details Setup
        if(shopMaster_ChillerDetails != null && shopMaster_ChillerDetails.length>0){

            // The array is rebuilt on every call, so earlier chillers never carry over.
            ChillerDetailsJson = new JSONArray();
            // The card is shown first and hidden again below if every chiller was filtered out.
            cardview_chiller_details.setVisibility(View.VISIBLE);

            for (int j = 0; j < shopMaster_ChillerDetails.length; j++) {
                try {
                    JSONObject jsonObject = new JSONObject();
                    // A chiller is listed only if its QR code is non-null, not blank after
                    // trimming and not "-". Chillers without a usable code are left out of the
                    // list entirely.
                    if(shopMaster_ChillerDetails[j].getChillerQrCode()!=null&&!shopMaster_ChillerDetails[j].getChillerQrCode().trim().equals("")&&!shopMaster_ChillerDetails[j].getChillerQrCode().trim().equals("-")){

                        if (shopMaster_ChillerDetails[j].getChilleSerialNo() != null&&!shopMaster_ChillerDetails[j].getChilleSerialNo().trim().equals("")) {
                            jsonObject.put("chil_serial_no", shopMaster_ChillerDetails[j].getChilleSerialNo());

                        } else {
                            jsonObject.put("chil_serial_no", "");
                        }

                        // Inside the outer check this condition always holds, so chil_qrcode
                        // always receives the chiller's own code.
                        if (shopMaster_ChillerDetails[j].getChillerQrCode() != null&&!shopMaster_ChillerDetails[j].getChillerQrCode().trim().equals("")) {
                            jsonObject.put("chil_qrcode", shopMaster_ChillerDetails[j].getChillerQrCode());

                        } else {
                            jsonObject.put("chil_qrcode", "");
                        }

                        // Verification starts empty for every listed chiller.
                        jsonObject.put("chiller_verification", "");

                        ChillerDetailsJson.put(jsonObject);
                    }

                } catch (JSONException jsonException) {
                    // skipped: the chiller entry is left out
                }

            }
            // The card is visible and the adapter is attached only when at least one chiller
            // passed the QR-code filter.
            if(ChillerDetailsJson!=null&&ChillerDetailsJson.length()>0){
                cardview_chiller_details.setVisibility(View.VISIBLE);

                chillerValidationAdapter = new ChillerValidationAdapter(ENTRYVISTEXISTSHOPDETAILS_CONTEXT, ChillerDetailsJson);
                recycler_chiller_list.setAdapter(chillerValidationAdapter);
            }else{
                cardview_chiller_details.setVisibility(View.GONE);

            }

        }else{
            cardview_chiller_details.setVisibility(View.GONE);

        }

    }

}
