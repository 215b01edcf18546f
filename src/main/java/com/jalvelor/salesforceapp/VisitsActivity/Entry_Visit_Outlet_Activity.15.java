package com.jalvelor.salesforceapp.VisitsActivity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.jalvelor.salesforceapp.Adapter.VisitOutlet_CurrentStockAdapter;
import com.jalvelor.salesforceapp.Model.LoginChiller_Model;
import com.jalvelor.salesforceapp.Model.VisitedShopModel;
import com.jalvelor.salesforceapp.service.UtilClass;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Outlet visit entry screen. It holds the current stock entered for the outlet as a JSON array and
 * the default cart rebuilt from the shop's earlier order details.
 */
public class Entry_Visit_Outlet_Activity extends AppCompatActivity implements AdapterView.OnItemClickListener{

    /**
     * This is what ProductListMyMethod hands to each new VisitOutlet_CurrentStockAdapter, so it
     * should be assigned before that method runs.
     */
    public Entry_Visit_Outlet_Activity ENTRYVISTEXISTSHOPDETAILS_CONTEXT;

    List<LoginChiller_Model.LoginProductList> currentStockProductLists = new ArrayList<>();
    /**
     * This is replaced on each ProductListMyMethod call. defaultCardProductsJson below only grows.
     */
    JSONArray add_currentstock_json = new JSONArray();
    JSONArray defaultCardProductsJson = new JSONArray();

    VisitOutlet_CurrentStockAdapter CurrentStockAdapter_list;

    RecyclerView currentstock_list;

    LinearLayout lyt_visit_only,lyt_general_visit_auto;

    TextView tv_comments_text;

    CheckBox check_visit_only;
    java.lang.String generalVisitOnlyIndicator;
    java.lang.String supplyIndicator,takeOrderIndicator;

    java.lang.String currentStockMovingTypeIndicator;

    VisitedShopModel.VisitedShopOrderDetails[] visitedshop_order_details;

    java.lang.String str_show_total_amount;

    //Builds the default cart products JSON from the visited shop order details//
    private void getDefaultCartProductValues() {

        // This appends to defaultCardProductsJson without clearing it, so calling it twice adds
        // every row again. visitedshop_order_details must be non-null before this runs.
        for(int i=0;i< visitedshop_order_details.length;i++)
        {
            JSONObject allproduct_list_Object = new JSONObject();

            try {

                allproduct_list_Object.put("product_id", visitedshop_order_details[i].getVshop_order_pro_id());
                allproduct_list_Object.put("product_name", visitedshop_order_details[i].getVshop_order_pro_name());
                allproduct_list_Object.put("category_id",visitedshop_order_details[i].getVshop_order_cat_id());
                allproduct_list_Object.put("category_product_name", visitedshop_order_details[i].getVshop_order_cat_name());
                allproduct_list_Object.put("qty", visitedshop_order_details[i].getVshop_order_qty());
                allproduct_list_Object.put("total_qty", visitedshop_order_details[i].getVshop_total_order_qty());
                allproduct_list_Object.put("price", visitedshop_order_details[i].getVshop_order_pro_price());
                allproduct_list_Object.put("total_amount", visitedshop_order_details[i].getVshop_order_qty_total_price());
                allproduct_list_Object.put("gst",  visitedshop_order_details[i].getVshop_order_pro_gst());

                allproduct_list_Object.put("product_unit_type", visitedshop_order_details[i].getVshop_order_pro_unit_type());
                allproduct_list_Object.put("product_package_type", visitedshop_order_details[i].getVshop_order_pro_package_type());

                allproduct_list_Object.put("product_unit_in_package", visitedshop_order_details[i].getVshop_order_pro_unitin_package_type());

                allproduct_list_Object.put("package_based_sales_order_ind", visitedshop_order_details[i].getVshop_order_pro_package_show_indicator());
                allproduct_list_Object.put("product_selected_type",  visitedshop_order_details[i].getVshop_order_pro_selected_type());

                // Missing text fields default to "", and missing indicator and weight fields
                // default to "0". This keeps every cart row carrying the same keys.
                if(visitedshop_order_details[i].getVshop_order_pro_brand_id()!=null)
                {
                    allproduct_list_Object.put("brand_id", visitedshop_order_details[i].getVshop_order_pro_brand_id());
                }
                else {
                    allproduct_list_Object.put("brand_id","");
                }

                if(visitedshop_order_details[i].getVshop_order_pro_brand_name()!=null)
                {
                    allproduct_list_Object.put("brand_name", visitedshop_order_details[i].getVshop_order_pro_brand_name());
                }
                else {
                    allproduct_list_Object.put("brand_name", "");
                }
                if(visitedshop_order_details[i].getVshop_order_pro_unit_show_indicator()!=null)
                {
                    allproduct_list_Object.put("unit_based_sales_order_ind", visitedshop_order_details[i].getVshop_order_pro_unit_show_indicator());
                }
                else{
                    allproduct_list_Object.put("unit_based_sales_order_ind","0");
                }

                if(visitedshop_order_details[i].getVshop_order_pro_unit_netweight()!=null)
                {
                    allproduct_list_Object.put("product_net_weight",  visitedshop_order_details[i].getVshop_order_pro_unit_netweight());
                }
                else {
                    allproduct_list_Object.put("product_net_weight","0");
                }

                if(visitedshop_order_details[i].getVshop_order_pro_total_netweight()!=null)
                {
                    allproduct_list_Object.put("total_net_weight", visitedshop_order_details[i].getVshop_order_pro_total_netweight());
                }
                else {
                    allproduct_list_Object.put("total_net_weight", "0");
                }

                if(visitedshop_order_details[i].getVshop_order_pro_free_parent_category_id()!=null)
                {
                    allproduct_list_Object.put("free_product_parent_category_id",visitedshop_order_details[i].getVshop_order_pro_free_parent_category_id());
                }
                else {
                    allproduct_list_Object.put("free_product_parent_category_id", "");
                }

                if(visitedshop_order_details[i].getVshop_order_pro_free_parent_category_name()!=null)
                {
                    allproduct_list_Object.put("free_product_parent_category_name",visitedshop_order_details[i].getVshop_order_pro_free_parent_category_name());
                }
                else {
                    allproduct_list_Object.put("free_product_parent_category_name","");
                }
                if(visitedshop_order_details[i].getVshop_order_pro_free_product_indicator()!=null)
                {
                    allproduct_list_Object.put("free_ind",visitedshop_order_details[i].getVshop_order_pro_free_product_indicator());
                }
                else {
                    allproduct_list_Object.put("free_ind","0");
                }

                // From here on, whitespace-only values count as missing and fall back to a
                // default. Brand, unit indicator and net weight fields above check only for null,
                // so a blank string passes through unchanged.
                if(visitedshop_order_details[i].getVshop_order_pro_package_type_gross_weight()!=null &&  !visitedshop_order_details[i].getVshop_order_pro_package_type_gross_weight().trim().equals("")) {
                    allproduct_list_Object.put("category_package_type_gross_weight", visitedshop_order_details[i].getVshop_order_pro_package_type_gross_weight());
                }
                else {
                    allproduct_list_Object.put("category_package_type_gross_weight", "0");
                }

                if(visitedshop_order_details[i].getVshop_order_pro_package_type_net_weight()!=null && !visitedshop_order_details[i].getVshop_order_pro_package_type_net_weight().trim().equals("")) {
                    allproduct_list_Object.put("category_package_type_net_weight", visitedshop_order_details[i].getVshop_order_pro_package_type_net_weight());
                }
                else {
                    allproduct_list_Object.put("category_package_type_net_weight", "0");
                }

                if(visitedshop_order_details[i].getVshop_order_pro_unit_type_gross_weight()!=null && !visitedshop_order_details[i].getVshop_order_pro_unit_type_gross_weight().trim().equals("")) {
                    allproduct_list_Object.put("category_unit_type_gross_weight",  visitedshop_order_details[i].getVshop_order_pro_unit_type_gross_weight());
                }
                else {
                    allproduct_list_Object.put("category_unit_type_gross_weight", "0");
                }

                if(visitedshop_order_details[i].getVshop_order_pro_weight_type()!=null && !visitedshop_order_details[i].getVshop_order_pro_weight_type().trim().equals("")) {
                    allproduct_list_Object.put("category_weight_type",  visitedshop_order_details[i].getVshop_order_pro_weight_type());
                }
                else {
                    allproduct_list_Object.put("category_weight_type", "0");
                }

                if(visitedshop_order_details[i].getVshop_order_pro_distributor_billing_price()!=null && !visitedshop_order_details[i].getVshop_order_pro_distributor_billing_price().trim().equals(""))
                {
                    allproduct_list_Object.put("dist_billing_price",visitedshop_order_details[i].getVshop_order_pro_distributor_billing_price());
                }
                else {
                    allproduct_list_Object.put("dist_billing_price", "0");
                }

                if(visitedshop_order_details[i].getVshop_order_pro_mrp_price()!=null && !visitedshop_order_details[i].getVshop_order_pro_mrp_price().trim().equals(""))
                {
                    allproduct_list_Object.put("mrp_price", visitedshop_order_details[i].getVshop_order_pro_mrp_price());
                }
                else {
                    allproduct_list_Object.put("mrp_price", "0");
                }

                if(visitedshop_order_details[i].getVshop_order_pro_unit_per_box()!=null && !visitedshop_order_details[i].getVshop_order_pro_unit_per_box().trim().equals(""))
                {
                    allproduct_list_Object.put("units_per_box", visitedshop_order_details[i].getVshop_order_pro_unit_per_box());
                }
                else {
                    allproduct_list_Object.put("units_per_box", "0");
                }

                if(visitedshop_order_details[i].getVshop_order_pro_product_name_concat()!=null && !visitedshop_order_details[i].getVshop_order_pro_product_name_concat().trim().equals(""))
                {
                    allproduct_list_Object.put("category_product_name_concat", visitedshop_order_details[i].getVshop_order_pro_product_name_concat());
                }
                else {
                    allproduct_list_Object.put("category_product_name_concat", "");
                }

                if(visitedshop_order_details[i].getVshop_order_pro_over_all_discount_percentage()!=null && !visitedshop_order_details[i].getVshop_order_pro_over_all_discount_percentage().trim().equals("")) {
                    allproduct_list_Object.put("over_all_discount_per", visitedshop_order_details[i].getVshop_order_pro_over_all_discount_percentage());
                }
                else {
                    allproduct_list_Object.put("over_all_discount_per", "");
                }


                // Only rows whose free product indicator is non-null reach the cart. Rows with a
                // null indicator still get "free_ind" set to "0" above, but are never added to
                // defaultCardProductsJson.
                if(visitedshop_order_details[i].getVshop_order_pro_free_product_indicator()!=null)
                {

                    if(visitedshop_order_details[i].getVshop_order_pro_discount_offer_apply_type().trim().equals("manual"))
                    {
                        if (visitedshop_order_details[i].getVshop_order_pro_discount_offer_apply_type()!= null) {
                            allproduct_list_Object.put("discount_offer_apply_type", visitedshop_order_details[i].getVshop_order_pro_discount_offer_apply_type());
                        } else {
                            allproduct_list_Object.put("discount_offer_apply_type", "");
                        }

                        if (visitedshop_order_details[i].getVshop_order_pro_manual_discount_amount() != null) {
                            allproduct_list_Object.put("manual_discount_amount", visitedshop_order_details[i].getVshop_order_pro_manual_discount_amount());
                        } else {
                            allproduct_list_Object.put("manual_discount_amount", "0");
                        }

                        if (visitedshop_order_details[i].getVshop_order_pro_manual_discount_percentage()!= null) {
                            allproduct_list_Object.put("manual_discount_percentage", visitedshop_order_details[i].getVshop_order_pro_manual_discount_percentage());
                        } else {
                            allproduct_list_Object.put("manual_discount_percentage", "0");
                        }

                        // This and the scheme branch below need different apply types, so each
                        // object is added at most once.
                        defaultCardProductsJson.put(allproduct_list_Object);
                    }


                    // Scheme rows that are not free products ("1") are added as manual rows with
                    // zero discount amount and percentage. Scheme rows marked free, and rows with
                    // any apply type other than "manual" or "scheme", are left out of the cart.
                    if(visitedshop_order_details[i].getVshop_order_pro_discount_offer_apply_type().trim().equals("scheme") && !visitedshop_order_details[i].getVshop_order_pro_free_product_indicator().equals("1"))
                    {
                        allproduct_list_Object.put("discount_offer_apply_type","manual");
                        allproduct_list_Object.put("manual_discount_amount","0");
                        allproduct_list_Object.put("manual_discount_percentage","0");

                        defaultCardProductsJson.put(allproduct_list_Object);
                    }
                }


            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Switches the screen to visit-only mode by showing both visit layouts, ticking the checkbox
     * and setting the general visit indicator to "1". Supply and take-order indicators are reset
     * to "0", so no supply or order is recorded alongside a visit-only entry.
     */
    public void setOutletVisitViewvVisitsOnly() {

        lyt_visit_only.setVisibility(View.VISIBLE);
        lyt_general_visit_auto.setVisibility(View.VISIBLE);
        generalVisitOnlyIndicator = "1";
        check_visit_only.setChecked(true);
        tv_comments_text.setText("Comments *");

        supplyIndicator = "0";
        takeOrderIndicator = "0";

    }

    //Rebuilds the current stock JSON from the updated product list and refreshes the current stock list//
    public void ProductListMyMethod(List<LoginChiller_Model.LoginProductList> loginProductLists, ArrayList<java.lang.String> productCategoryDetailIndicator, java.lang.String strUnitIndicatorValue, LoginChiller_Model.LoginProductList[] productListsArrayList) {

        // Nothing is rebuilt when the unit indicator is null or empty. The stored list, the JSON
        // and the adapter are then left as they were.
        if(strUnitIndicatorValue != null && !strUnitIndicatorValue.equals("")) {

            try {
                // The old list object is emptied before the field is pointed at the caller's list.
                // From here on, the field and the argument are the same list, so changes to either
                // show in both.
                currentStockProductLists.clear();
                currentStockProductLists = loginProductLists;
                // A fresh array makes each call rebuild the current stock from scratch instead of
                // appending to the previous result.
                add_currentstock_json = new JSONArray();
                for (int k = 0; k < loginProductLists.size(); k++) {
                    java.lang.String productQty = loginProductLists.get(k).getEnter_qty();
                    java.lang.String str_unitinpackage = loginProductLists.get(k).getProductUnitInPackage();
                    java.lang.String strTotalNetWeight;
                    java.lang.String strTotalAmount;
                    // Package rows hold the quantity in boxes, so UtilClass is given "Box" for
                    // quantity, weight and amount. Other rows use "Pcs" for weight and "Unit" for
                    // amount.
                    if(loginProductLists.get(k).getProductSelectedType().equals("packageType")) {
                        java.lang.String strTotalQty = UtilClass.totalPcsQty(productQty, str_unitinpackage, "Box");
                        strTotalNetWeight = UtilClass.totalPcsNetWeight(productQty, str_unitinpackage, loginProductLists.get(k).getProductUnitNetWeight(), "Box");
                        strTotalAmount = UtilClass.productTotalamountCalculationSO(productQty, str_unitinpackage, loginProductLists.get(k).getProduct_gst(), loginProductLists.get(k).getProduct_outlet_bill_pri(), "Box");
                        // The overwrite must come after the weight and amount calls, because those
                        // take the entered box count, not the converted total. Only "total_qty"
                        // gets the converted value; "qty" keeps what was entered.
                        productQty = strTotalQty;
                    }
                    else {
                        strTotalNetWeight = UtilClass.totalPcsNetWeight(productQty, str_unitinpackage, loginProductLists.get(k).getProductUnitNetWeight(), "Pcs");
                        strTotalAmount = UtilClass.productTotalamountCalculationSO(productQty, str_unitinpackage, loginProductLists.get(k).getProduct_gst(), loginProductLists.get(k).getProduct_outlet_bill_pri(), "Unit");
                    }

                    JSONObject allproduct_list_Object = new JSONObject();

                    try {

                        allproduct_list_Object.put("brand_id", loginProductLists.get(k).getBrandId());
                        allproduct_list_Object.put("brand_name", loginProductLists.get(k).getBrandName());
                        allproduct_list_Object.put("product_id", loginProductLists.get(k).getProduct_id());
                        allproduct_list_Object.put("category_product_name", loginProductLists.get(k).getProduct_category_name());
                        allproduct_list_Object.put("category_id", loginProductLists.get(k).getProduct_category_id());
                        allproduct_list_Object.put("product_name", loginProductLists.get(k).getProduct_name());
                        allproduct_list_Object.put("qty", loginProductLists.get(k).getEnter_qty());
                        allproduct_list_Object.put("total_qty", productQty);
                        allproduct_list_Object.put("price", loginProductLists.get(k).getProduct_outlet_bill_pri());
                        allproduct_list_Object.put("gst", loginProductLists.get(k).getProduct_gst());
                        allproduct_list_Object.put("total_amount", strTotalAmount);


                        if (loginProductLists.get(k).getProductUnitInPackage() != null && !loginProductLists.get(k).getProductUnitInPackage().trim().equals("")) {
                            allproduct_list_Object.put("product_unit_in_package", loginProductLists.get(k).getProductUnitInPackage());
                        } else {
                            allproduct_list_Object.put("product_unit_in_package", "0");
                        }

                        // Blank or missing unit and package types default to "PCS" and "BOX".
                        if (loginProductLists.get(k).getProductUnitType() != null && !loginProductLists.get(k).getProductUnitType().trim().equals("")) {
                            allproduct_list_Object.put("product_unit_type", loginProductLists.get(k).getProductUnitType());

                        } else {
                            allproduct_list_Object.put("product_unit_type", "PCS");
                        }

                        if (loginProductLists.get(k).getProductPackageType() != null && !loginProductLists.get(k).getProductPackageType().trim().equals("")) {
                            allproduct_list_Object.put("product_package_type", loginProductLists.get(k).getProductPackageType());

                        } else {
                            allproduct_list_Object.put("product_package_type", "BOX");
                        }


                        allproduct_list_Object.put("unit_based_sales_order_ind", loginProductLists.get(k).getProductUnitSalesOrderIndicator());

                        allproduct_list_Object.put("package_based_sales_order_ind", loginProductLists.get(k).getProductPackageSalesOrderIndicator());

                        allproduct_list_Object.put("product_net_weight", loginProductLists.get(k).getProductUnitNetWeight());

                        allproduct_list_Object.put("total_net_weight", strTotalNetWeight);

                        allproduct_list_Object.put("product_selected_type", loginProductLists.get(k).getProductSelectedType());

                        // A null weight type or moving type is sent as "", but other fields such
                        // as net weight and indicators are put as returned.
                        if(loginProductLists.get(k).getProductWeightType() != null) {
                            allproduct_list_Object.put("category_weight_type", loginProductLists.get(k).getProductWeightType());
                        }
                        else{
                            allproduct_list_Object.put("category_weight_type","");
                        }

                        if(loginProductLists.get(k).getCurrentStockMovingType() != null) {
                            allproduct_list_Object.put("product_stock_moving_type", loginProductLists.get(k).getCurrentStockMovingType());
                        }
                        else{
                            allproduct_list_Object.put("product_stock_moving_type","");
                        }

                        add_currentstock_json.put(allproduct_list_Object);

                        // The adapter is rebuilt and reattached after every row, each time over
                        // the same growing array. With an empty product list this never runs, and
                        // the RecyclerView keeps whatever adapter it had before.
                        CurrentStockAdapter_list = new VisitOutlet_CurrentStockAdapter(ENTRYVISTEXISTSHOPDETAILS_CONTEXT, add_currentstock_json,str_show_total_amount,"ViewUpdate","",currentStockMovingTypeIndicator);
                        currentstock_list.setAdapter(CurrentStockAdapter_list);

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

}
