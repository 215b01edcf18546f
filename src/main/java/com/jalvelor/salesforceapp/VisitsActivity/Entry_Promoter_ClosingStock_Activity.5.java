package com.jalvelor.salesforceapp.VisitsActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.jalvelor.salesforceapp.Adapter.AllProductListPromoterAdapter;
import com.jalvelor.salesforceapp.Adapter.Outlet_Daily_StockAdapter;
import com.jalvelor.salesforceapp.Model.ProductListOutlet_Model;
import com.jalvelor.salesforceapp.Model.Promoter_Model;
import com.jalvelor.salesforceapp.service.InterfaceVolley;
import com.jalvelor.salesforceapp.service.SharedPreferencesListener;
import com.jalvelor.salesforceapp.service.UtilClass;
import com.jalvelor.salesforceapp.service.VolleyRequest;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Promoter closing stock screen for an outlet. Loads the product lists and the
 * promoter view details from the server and fills the related views and adapters.
 */
public class Entry_Promoter_ClosingStock_Activity extends AppCompatActivity implements AdapterView.OnItemClickListener, SharedPreferencesListener {

    AutoCompleteTextView outlet_search_txt, beatname_search_txt,distri_search_txt;
    List<java.lang.String> array_supplyname = new ArrayList<java.lang.String>();
    List<java.lang.String> autotext_product_list_id = new ArrayList<java.lang.String>();
    List<java.lang.String> autotext_product_list_name = new ArrayList<java.lang.String>();
    List<java.lang.String> autotext_product_category_list_id = new ArrayList<java.lang.String>();
    List<java.lang.String> autotext_product_category_list_name = new ArrayList<java.lang.String>();
    List<java.lang.String> autotext_product_name_cate_name = new ArrayList<java.lang.String>();
    List<java.lang.String> autotext_product_outlet_price = new ArrayList<java.lang.String>();
    List<java.lang.String> autotext_product_gst = new ArrayList<java.lang.String>();
    List<java.lang.String> autotext_product_opening_qty = new ArrayList<java.lang.String>();

    List<java.lang.String> gallery_img_array = new ArrayList<java.lang.String>();
    List<java.lang.String> gallery_img_name_array = new ArrayList<java.lang.String>();
    List<java.lang.String> gallery_img_disti_array = new ArrayList<java.lang.String>();
    List<java.lang.String> gallery_img_vdate_array = new ArrayList<java.lang.String>();
    List<java.lang.String> gallery_lat_array = new ArrayList<java.lang.String>();
    List<java.lang.String> gallery_long_array = new ArrayList<java.lang.String>();
    List<java.lang.String> selectedProductCategoryItemId = new ArrayList<>();
    JSONArray add_promoterstock_json = new JSONArray();
    Promoter_Model.Promoter_view_Model Promoter_view_Details[];
    ProductListOutlet_Model ProductListOutlet_Model[];
    Promoter_Model.Promoter_view_product_Model Promoter_view_product_item[];
    JSONArray all_product_promoterstock_json = new JSONArray();
    JSONArray all_Indicator_Json;
    LinearLayout lyt_header_txt;
    java.lang.String outlet_id, comp_id, emp_id, beat_id,selected_visited_id,str_emp_name_id;
    public Entry_Promoter_ClosingStock_Activity ENTRYOUTLETCLOSINGSTOCK_CONTEXT;
    java.lang.String distributor_beatbeased_id, distributor_beatbeased_name;
    java.lang.String str_photo_cap_datetime;
    java.lang.String outlet_name;
    java.lang.String distributor_name;
    java.lang.String adminIndicator;
    TextView tv_outlet_state;
    RecyclerView recycle_product_list,outlet_closingstock_list;
    AllProductListPromoterAdapter allProductListPromoterAdapter;
    Outlet_Daily_StockAdapter DailyStockAdapter_list;


    /**
     * Requests the product items for the current company, outlet and employee, then rebuilds the
     * product list adapter with one editable row per product.
     */
    public void outletproduct_openingrequest(){

        // All product lookup lists are emptied at the start of every request, so they never hold
        // entries from an earlier outlet.
        autotext_product_list_id.clear();
        autotext_product_list_name.clear();
        autotext_product_category_list_id.clear();
        autotext_product_category_list_name.clear();
        autotext_product_name_cate_name.clear();
        autotext_product_outlet_price.clear();
        autotext_product_gst.clear();
        autotext_product_opening_qty.clear();

        HashMap<java.lang.String, java.lang.String> jsonParams = new HashMap<>();
        jsonParams.put("key", "product_item_list");
        jsonParams.put("comp_id", comp_id);
        jsonParams.put("shop_id", outlet_id);
        jsonParams.put("emp_id", emp_id);

        VolleyRequest.getInstance().visitpromotershopAPICall(ENTRYOUTLETCLOSINGSTOCK_CONTEXT, "product_item_list", jsonParams, new InterfaceVolley<java.lang.String>() {
            @Override
            public void notifyResponse(Object respose) {

                // A response equal to the integer 0 means the server had no product data; anything
                // else is expected to be a ProductListOutlet_Model array, so the cast below fails
                // if another type arrives.
                if (!respose.equals(0)) {

                    ProductListOutlet_Model = (ProductListOutlet_Model[]) respose;
                    if (ProductListOutlet_Model != null && ProductListOutlet_Model.length > 0) {

                        // A fresh array on each response keeps repeated calls from appending
                        // duplicate rows.
                        all_product_promoterstock_json = new JSONArray();
                        for (int i = 0; i < ProductListOutlet_Model.length; i++) {

                            JSONObject jsonObject = new JSONObject();
                            try {
                                jsonObject.put("product_id", ProductListOutlet_Model[i].getProduct_id());
                                jsonObject.put("product_name", ProductListOutlet_Model[i].getProduct_name());

                                // The product's category id and name are stored under the item
                                // keys that the adapter reads.
                                jsonObject.put("item_id", ProductListOutlet_Model[i].getProduct_category_id());
                                jsonObject.put("item_name", ProductListOutlet_Model[i].getProduct_category_name());
                                jsonObject.put("opening_qty", ProductListOutlet_Model[i].getProduct_opening_qty());
                                // Only the opening quantity comes from the server. The other
                                // quantities start empty and every row starts unselected ("0").
                                jsonObject.put("supply_qty", "");
                                jsonObject.put("sales_qty", "");
                                jsonObject.put("closing_qty", "");
                                jsonObject.put("expiry_damage_qty", "");
                                jsonObject.put("selected", "0");
                                all_product_promoterstock_json.put(jsonObject);

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        // The adapter receives the shared selectedProductCategoryItemId list, so
                        // selections made in it are visible to this activity.
                        allProductListPromoterAdapter = new AllProductListPromoterAdapter(ENTRYOUTLETCLOSINGSTOCK_CONTEXT, all_product_promoterstock_json, selectedProductCategoryItemId);
                        recycle_product_list.setAdapter(allProductListPromoterAdapter);

                    }

                }

            }

            @Override
            public void notifyError(java.lang.String requestType) {

            }
        });


    }

    /**
     * Loads one saved promoter visit by selected_visited_id, fills the header fields and the saved
     * stock rows, and then requests the product list.
     */
    private void promoterViewAPICall() {
        UtilClass.showProgressDialog(ENTRYOUTLETCLOSINGSTOCK_CONTEXT);
        // Every view-related collection is reset before the call, so a reload does not add to rows
        // from an earlier load.
        add_promoterstock_json=new JSONArray(new ArrayList());
        array_supplyname.clear();
        gallery_img_disti_array.clear();
        gallery_img_array.clear();
        gallery_img_name_array.clear();
        gallery_img_vdate_array.clear();
        gallery_lat_array.clear();
        gallery_long_array.clear();

        HashMap<java.lang.String, java.lang.String> jsonParams = new HashMap<>();
        jsonParams.put("key", "view");
        jsonParams.put("prom_id", selected_visited_id);
        jsonParams.put("emp_id", emp_id);
        jsonParams.put("comp_id", comp_id);

        VolleyRequest.getInstance().visitpromotershopAPICall(ENTRYOUTLETCLOSINGSTOCK_CONTEXT, "view", jsonParams, new InterfaceVolley<java.lang.String>() {
            @Override
            public void notifyResponse(Object respose) {


                // With no saved view data, only the product list is loaded and the view fields
                // keep their previous values.
                if (respose.equals(0)) {
                    outletproduct_openingrequest();
                } else {
                    Promoter_view_Details = (Promoter_Model.Promoter_view_Model[]) respose;
                    // The product rows come from UtilClass.getsave_promoter_product, not from this
                    // response, so they are shown even when the view details array is empty.
                    Promoter_view_product_item=UtilClass.getsave_promoter_product(ENTRYOUTLETCLOSINGSTOCK_CONTEXT);
                    if (Promoter_view_Details != null && Promoter_view_Details.length > 0) {
                        // Builds a path such as "Kerala>Central>North" from state, market and
                        // zone, dropping any part that is null or empty. The first two parts carry
                        // their own ">" separator.
                        java.lang.String state_name = (Promoter_view_Details[0].getPview_state_name()!=null && !Promoter_view_Details[0].getPview_state_name().equals(""))?Promoter_view_Details[0].getPview_state_name() + ">":"";
                        java.lang.String market_name = (Promoter_view_Details[0].getPview_market_name()!=null && !Promoter_view_Details[0].getPview_market_name().equals(""))?Promoter_view_Details[0].getPview_market_name() + ">":"";
                        java.lang.String zone_name = (Promoter_view_Details[0].getPview_zone_name()!=null && !Promoter_view_Details[0].getPview_zone_name().equals(""))?Promoter_view_Details[0].getPview_zone_name():"";
                        tv_outlet_state.setText(state_name + market_name + zone_name);

                        // outlet_id and beat_id are taken from the saved visit here, before
                        // outletproduct_openingrequest runs further down, so the product list is
                        // requested for this visit's outlet rather than any earlier value.
                        outlet_id = Promoter_view_Details[0].getPview_outlet_id();
                        beat_id = Promoter_view_Details[0].getPview_beat_id();

                        if (Promoter_view_Details[0].getPview_beat_name() != null) {
                         beatname_search_txt.setText(Promoter_view_Details[0].getPview_beat_name());
                        }
                        if (Promoter_view_Details[0].getPview_outlet_name() != null) {
                            outlet_search_txt.setText(Promoter_view_Details[0].getPview_outlet_name());
                        }

                        if (Promoter_view_Details[0].getPview_vdatetime() != null && !Promoter_view_Details[0].getPview_vdatetime().equals("")) {
                            str_photo_cap_datetime = UtilClass.IsodateformaterFullDateTime(Promoter_view_Details[0].getPview_vdatetime());

                        }

                        if (Promoter_view_Details[0].getPview_distri_name() != null && !Promoter_view_Details[0].getPview_distri_name().equals("")) {
                            distributor_name = Promoter_view_Details[0].getPview_distri_name();
                            distributor_beatbeased_name = Promoter_view_Details[0].getPview_distri_name();
                            distri_search_txt.setText(Promoter_view_Details[0].getPview_distri_name());
                        } else {
                            // distributor_name is blanked when the view has no distributor, but
                            // distributor_beatbeased_name and the search text keep whatever they
                            // held before.
                            distributor_name = "";
                        }

                        // The distributor id is only overwritten when present, so an earlier value
                        // survives a null here.
                        if (Promoter_view_Details[0].getPview_filter_distributorid() != null) {
                            distributor_beatbeased_id = Promoter_view_Details[0].getPview_filter_distributorid();
                        }

                        if (Promoter_view_Details[0].getPview_outlet_name() != null && !Promoter_view_Details[0].getPview_outlet_name().equals("")) {
                            outlet_name = Promoter_view_Details[0].getPview_outlet_name();
                        }
                        if (Promoter_view_Details[0].getPview_emp_id() != null && !Promoter_view_Details[0].getPview_emp_id().equals("")) {
                            str_emp_name_id = Promoter_view_Details[0].getPview_emp_id();
                        }

                    }
                    if (Promoter_view_product_item != null && Promoter_view_product_item.length > 0) {

                        // The column header is shown only when there are saved product rows to
                        // list under it.
                        lyt_header_txt.setVisibility(View.VISIBLE);
                        for (int k = 0; k < Promoter_view_product_item.length; k++) {
                            JSONObject jsonObject = new JSONObject();
                            try {
                                jsonObject.put("product_id", Promoter_view_product_item[k].getPview_item_pro_id());
                                jsonObject.put("product_name", Promoter_view_product_item[k].getPview_item_pro_name());
                                jsonObject.put("item_id", Promoter_view_product_item[k].getPview_item_item_id());
                                jsonObject.put("item_name", Promoter_view_product_item[k].getPview_item_name());
                                jsonObject.put("opening_qty", Promoter_view_product_item[k].getPview_opening_qty());
                                jsonObject.put("supply_qty", Promoter_view_product_item[k].getPview_supply_qty());
                                jsonObject.put("sales_qty", Promoter_view_product_item[k].getPview_sales_qty());
                                jsonObject.put("closing_qty", Promoter_view_product_item[k].getPview_closing_qty());
                                jsonObject.put("expiry_damage_qty", Promoter_view_product_item[k].getPview_expiry_damage_qty());

                                add_promoterstock_json.put(jsonObject);
                                // array_supplyname holds the item names in the same order as the
                                // rows in add_promoterstock_json.
                                array_supplyname.add(Promoter_view_product_item[k].getPview_item_name());

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                        }
                        // Saved rows are shown through Outlet_Daily_StockAdapter in "viewmode",
                        // with the admin indicator values passed through.
                        DailyStockAdapter_list = new Outlet_Daily_StockAdapter(ENTRYOUTLETCLOSINGSTOCK_CONTEXT,add_promoterstock_json,"Add_Outlet_ClosingStock","viewmode",adminIndicator,all_Indicator_Json);
                        outlet_closingstock_list.setAdapter(DailyStockAdapter_list);


                    }
                    setoutletviewdetailsvalues();
                    // This must stay after the view details are applied, because it sends
                    // outlet_id as shop_id. Its result arrives through its own callback, so the
                    // dialog is dismissed next without waiting for the product list.
                    outletproduct_openingrequest();
                    UtilClass.dismissProgressDialog();
                }


            }

            @Override
            public void notifyError(java.lang.String requestType) {


            }
        });


    }
}
