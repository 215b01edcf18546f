package com.jalvelor.salesforceapp.VisitsActivity;

import android.content.DialogInterface;
import android.text.Html;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvelor.salesforceapp.Adapter.CollectionList_OutletVisit_Adapter;
import com.jalvelor.salesforceapp.Adapter.ProductStack_Adapter;
import com.jalvelor.salesforceapp.Model.LoginChiller_Model;
import com.jalvelor.salesforceapp.Model.MDistributorMasterView;
import com.jalvelor.salesforceapp.R;
import com.jalvelor.salesforceapp.service.InterfaceVolley;
import com.jalvelor.salesforceapp.service.UtilClass;
import com.jalvelor.salesforceapp.service.VolleyRequest;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Screen for recording a distributor visit. The activity is its own item-click listener for the
 * distributor and product search boxes, and str_auto_selected_key tells onItemClick which box
 * fired.
 */
public class Entery_VisitDistributor_Activity extends AppCompatActivity implements AdapterView.OnItemClickListener {

    public Entery_VisitDistributor_Activity ENTRYVISTDISTRIBUTOR_CONTEXT;
    Boolean isdistri_mandatory_ind;
    String distributor_name, distributor_id, comp_id, str_emp_login_state_id, str_emp_login_state_name;
    ArrayAdapter autosearch_supply_count, returnProductAdapter;

    String str_auto_selected_key, str_prod_stock_cate_name, str_product_bill_pri, str_product_gst, str_pro_stock_id, str_pro_stock_name, str_pro_stock_cat_id, str_pro_stock_cat_name;
    String str_product_unit_type, str_product_package_type, str_product_unitper_package, str_enable_package_indicator, str_enable_product_unit_indicator, str_product_unit_netweight;
    String emp_id, adminIndicator, offlineFeatureEnableIndicator;

    EditText etxt_package_count,etxt_pcs_count,etxt_return_package_count,etxt_return_pcs_count;

    List<String> autotext_distri_list_name = new ArrayList<>();
    List<String> autotext_distri_list_id = new ArrayList<>();
    MDistributorMasterView.MDistributorDetails[] MDistributorDetailsView;
    MDistributorMasterView.MDistributorPoductDetails[] MDistributorStockList;
    RecyclerView stock_list,collection_list;
    LoginChiller_Model.LoginProductList[] LoginProductList;
    // Stack
    ProductStack_Adapter AdapterStack;


    // Collection
    CollectionList_OutletVisit_Adapter CollectionListAdapter;
    /**
     * array_paymentMethod, array_paymentDate and collectionJson are parallel: entry i of each
     * describes the same collection, so they must grow and shrink together.
     */
    List<String> array_paymentDate = new ArrayList<>();
    List<String> array_paymentMethod = new ArrayList<>();
    JSONArray collectionJson = new JSONArray();


    /**
     * These product lists are parallel and are filled in the same order from one product response.
     * Index i in every list refers to the same product.
     */
    List<String> autotext_product_list_id = new ArrayList<>();
    List<String> autotext_product_list_name = new ArrayList<>();
    List<String> autotext_product_category_list_id = new ArrayList<>();
    List<String> autotext_product_category_list_name = new ArrayList<>();
    List<String> autotext_product_name_cate_name = new ArrayList<>();
    List<String> autotext_product_outlet_price = new ArrayList<>();
    List<String> autotext_product_gst = new ArrayList<>();
    List<String> autotext_product_unit_type = new ArrayList<>();
    List<String> autotext_product_package_type = new ArrayList<>();
    List<String> autotext_product_unitper_package_count = new ArrayList<>();
    List<String> autotext_package_based_order_ind = new ArrayList<>();
    List<String> autotext_unit_based_order_ind = new ArrayList<>();
    List<String> autotext_product_unit_netweight = new ArrayList<>();
    List<String> array_stockname = new ArrayList<>();
    JSONArray add_stockname_json = new JSONArray();
    String str_photo_cap_error_msg, str_mandatory_ind;
    AutoCompleteTextView stock_search_txt;
    AutoCompleteTextView auto_return_product_search;
    LinearLayout lyt_photo;
    /**
     * DecimalFormat uses only the last grouping interval, so this groups by three. For example,
     * 1234567 prints as "1,234,567".
     */
    NumberFormat formatter = new DecimalFormat("#,##,##,###");

    /**
     * Asks for confirmation, then removes the collection at position. The list is rebuilt with a
     * new adapter rather than updated in place.
     */
    public void deleteCollectionList(int position) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(ENTRYVISTDISTRIBUTOR_CONTEXT);
        builder.setTitle(Html.fromHtml("<font color='#FF5722'>Delete</font>"));
        builder.setMessage("Are you sure you want to delete the collection amount");
        builder.setPositiveButton("YES", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The same index is removed from all three collection lists so they stay aligned.
                array_paymentMethod.remove(position);
                array_paymentDate.remove(position);
                collectionJson.remove(position);
                CollectionListAdapter = new CollectionList_OutletVisit_Adapter(ENTRYVISTDISTRIBUTOR_CONTEXT, collectionJson, "", "distributorVisit");
                collection_list.setAdapter(CollectionListAdapter);
            }
        }).setNegativeButton("No", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {

            }
        });
        builder.show();
    }

    private void FormatAmount(TextView view, int amount) {
        double value = Double.parseDouble(String.valueOf(amount));
        view.setText("Rs." + formatter.format(value));
    }

    /**
     * Loads the selected distributor's details and stock, then chains the product list request.
     * Both branches of the response end in currentStockProductAPIRequest.
     */
    private void distributorviewlAPICall() {
        UtilClass.dismissProgressDialog();
        HashMap<String, String> map = new HashMap<>();
        map.put("key", "view");
        map.put("dist_id", distributor_id);
        map.put("emp_id", emp_id);
        map.put("comp_id", comp_id);
        map.put("state_id", str_emp_login_state_id);
        map.put("state_name", str_emp_login_state_name);

        // The stock rows are reset before the request, so a "no data" response leaves the stock
        // list empty instead of showing the previous distributor's rows.
        add_stockname_json = new JSONArray(new ArrayList());
        array_stockname.clear();

        VolleyRequest.getInstance().distributormasterAPICall(ENTRYVISTDISTRIBUTOR_CONTEXT, "view", map, new InterfaceVolley<String>() {
            @Override
            public void notifyResponse(Object object) {
                UtilClass.dismissProgressDialog();
                // A response equal to 0 means the server had nothing for this distributor. The
                // saved stock count is blanked to match.
                if (object.equals(0)) {
                    toastmessage("No data available");
                    UtilClass.savePreferences(ENTRYVISTDISTRIBUTOR_CONTEXT,"visit_distr_stockcount","");
                } else {
                    // On success the details and stock list are read back through UtilClass rather
                    // than taken from the response object.
                    MDistributorDetailsView = UtilClass.getdistributordetails(ENTRYVISTDISTRIBUTOR_CONTEXT);
                    MDistributorStockList = UtilClass.getsave_Distri_product_stock_list(ENTRYVISTDISTRIBUTOR_CONTEXT);

                    setDistributorMasterAndPrePopulate();

                }
                // The adapter is built after setDistributorMasterAndPrePopulate, so it shows
                // add_stockname_json as that call left it.
                AdapterStack = new ProductStack_Adapter(ENTRYVISTDISTRIBUTOR_CONTEXT, add_stockname_json, "");
                stock_list.setAdapter(AdapterStack);
                currentStockProductAPIRequest();
            }

            @Override
            public void notifyError(String error) {

            }

        });
    }

    /**
     * Refreshes only isdistri_mandatory_ind from the distributor details, showing a progress
     * dialog while it runs.
     */
    private void distributorviewlAPIMandatoryCall() {
        UtilClass.showProgressDialog(ENTRYVISTDISTRIBUTOR_CONTEXT);
        HashMap<String, String> map = new HashMap<>();
        map.put("key", "view");
        map.put("dist_id", distributor_id);
        map.put("emp_id", emp_id);
        map.put("comp_id", comp_id);
        map.put("state_id", str_emp_login_state_id);
        map.put("state_name", str_emp_login_state_name);
        VolleyRequest.getInstance().distributormasterAPICall(ENTRYVISTDISTRIBUTOR_CONTEXT, "view", map, new InterfaceVolley<String>() {
            @Override
            public void notifyResponse(Object object) {

                if (object.equals(0)) {
                    UtilClass.dismissProgressDialog();
                    toastmessage("No data available");
                    UtilClass.savePreferences(ENTRYVISTDISTRIBUTOR_CONTEXT,"visit_distr_stockcount","");
                } else {
                    MDistributorDetailsView = UtilClass.getdistributordetails(ENTRYVISTDISTRIBUTOR_CONTEXT);
                    // When no details come back, isdistri_mandatory_ind keeps its previous value,
                    // which may still be null.
                    if (MDistributorDetailsView != null && MDistributorDetailsView.length > 0) {
                        if (MDistributorDetailsView[0].getMdistri_mandatory_ind() != null && !MDistributorDetailsView[0].getMdistri_mandatory_ind().equals("")) {
                            str_mandatory_ind = MDistributorDetailsView[0].getMdistri_mandatory_ind();
                            // Only "0" or a missing or empty indicator means not mandatory. Any
                            // other value makes it mandatory.
                            if (str_mandatory_ind.equals("0"))
                                isdistri_mandatory_ind = false;
                            else
                                isdistri_mandatory_ind = true;
                        } else
                            isdistri_mandatory_ind = false;
                    }
                }
                UtilClass.dismissProgressDialog();
            }

            @Override
            public void notifyError(String error) {

            }
        });
    }

    /**
     * Fetches the product list for the current distributor and feeds both the stock search and the
     * return search boxes.
     */
    public void currentStockProductAPIRequest() {

        // Every parallel list is cleared together so indices stay aligned when the response
        // refills them.
        autotext_product_list_id.clear();
        autotext_product_list_name.clear();
        autotext_product_category_list_id.clear();
        autotext_product_category_list_name.clear();
        autotext_product_name_cate_name.clear();
        autotext_product_outlet_price.clear();
        autotext_product_gst.clear();
        autotext_product_unit_type.clear();
        autotext_product_package_type.clear();
        autotext_package_based_order_ind.clear();
        autotext_product_unitper_package_count.clear();
        autotext_unit_based_order_ind.clear();
        autotext_product_unit_netweight.clear();

        final JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("key", "item_list");
            jsonObject.put("comp_id", comp_id);
            jsonObject.put("emp_id", emp_id);
            jsonObject.put("admin_ind", adminIndicator);
            jsonObject.put("dist_id", distributor_id);
        } catch (JSONException e) {
            // put only fails on invalid values, so a failure here is surfaced as an unchecked
            // exception instead of sending a partial request.
            throw new RuntimeException(e);
        }

        VolleyRequest.getInstance().productlistrequest(ENTRYVISTDISTRIBUTOR_CONTEXT, jsonObject, new InterfaceVolley<String>() {
            @Override
            public void notifyResponse(Object object) {
                if (!object.equals(0)) {

                    LoginProductList = (LoginChiller_Model.LoginProductList[]) object;
                    for (int i = 0; i < LoginProductList.length; i++) {
                        autotext_product_list_id.add(LoginProductList[i].getProduct_id());
                        autotext_product_list_name.add(LoginProductList[i].getProduct_name());
                        autotext_product_category_list_id.add(LoginProductList[i].getProduct_category_id());
                        autotext_product_category_list_name.add(LoginProductList[i].getProduct_category_name());
                        autotext_product_name_cate_name.add(LoginProductList[i].getProduct_name_category_name());
                        autotext_product_outlet_price.add(LoginProductList[i].getProduct_outlet_bill_pri());
                        autotext_product_gst.add(LoginProductList[i].getProduct_gst());
                        autotext_product_unit_type.add(LoginProductList[i].getProductUnitType());
                        autotext_product_package_type.add(LoginProductList[i].getProductPackageType());
                        autotext_product_unitper_package_count.add(LoginProductList[i].getProductUnitInPackage());
                        autotext_package_based_order_ind.add(LoginProductList[i].getProductPurchasePackageIndicator());
                        autotext_unit_based_order_ind.add(LoginProductList[i].getProductPurchaseUnitIndicator());
                        autotext_product_unit_netweight.add(LoginProductList[i].getProductUnitNetWeight());
                    }

                    //Adapter to set the retrieved products in Auto complete text view
                    autosearch_supply_count = new ArrayAdapter<String>(ENTRYVISTDISTRIBUTOR_CONTEXT, R.layout.autocompleted_dropdown, autotext_product_category_list_name);
                    stock_search_txt.setAdapter(autosearch_supply_count);
                    stock_search_txt.setOnItemClickListener(ENTRYVISTDISTRIBUTOR_CONTEXT);
                    returnProductAdapter = new ArrayAdapter<String>(ENTRYVISTDISTRIBUTOR_CONTEXT, R.layout.autocompleted_dropdown, autotext_product_category_list_name);
                    auto_return_product_search.setAdapter(returnProductAdapter);
                    auto_return_product_search.setOnItemClickListener(ENTRYVISTDISTRIBUTOR_CONTEXT);
                }
            }

            @Override
            public void notifyError(String error) {

            }

        });
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        // str_auto_selected_key must be set before any dropdown item is clicked. If it is null,
        // equals throws.
        if (str_auto_selected_key.equals("distributorselected")) {

            hidekeyBoard();

            Object item = parent.getItemAtPosition(position);
            distributor_name = (String) item;
            // The id is found by name, and the first match wins. With duplicate names the first id
            // is used. With no match, distributor_id keeps its previous value.
            for (int i = 0; i < autotext_distri_list_name.size(); i++) {
                String distri_name = autotext_distri_list_name.get(i);
                if (distri_name.equals(distributor_name)) {
                    distributor_id = autotext_distri_list_id.get(i);
                    break;
                }
            }

            // The offline path is used only when the offline feature is "1" and the user is not an
            // admin. In that case adminIndicator must be non-null.
            if(offlineFeatureEnableIndicator != null){
                if(offlineFeatureEnableIndicator.equals("1") && !adminIndicator.equals("1")){
                    distributorDetailsGetLoginForOffline();
                    OfflineCurrentStockProductList();
                }else {
                    distributorviewlAPICall();
                }
            }else {
                distributorviewlAPICall();
            }

            // The photo section is hidden whenever a photo-capture error message is set.
            if(str_photo_cap_error_msg != null && !str_photo_cap_error_msg.equals(""))
                lyt_photo.setVisibility(View.INVISIBLE);

        } else if (str_auto_selected_key.equals("productselected") || str_auto_selected_key.equals("returnselection")) {
            hidekeyBoard();

            Object item = parent.getItemAtPosition(position);
            str_prod_stock_cate_name = (String) item;
            // The loop is bounded by one list but indexes the others. This holds only because all
            // the lists are filled together with equal sizes.
            for(int i = 0; i < autotext_product_name_cate_name.size(); i++){
                // The product is matched on the displayed category-qualified name, first match
                // only. If nothing matches, the fields from the previous selection stay in place.
                if (autotext_product_category_list_name.get(i).equals(str_prod_stock_cate_name) ) {
                    str_pro_stock_id = autotext_product_list_id.get(i);
                    str_pro_stock_name = autotext_product_list_name.get(i);
                    str_pro_stock_cat_id = autotext_product_category_list_id.get(i);
                    str_pro_stock_cat_name = autotext_product_category_list_name.get(i);
                    str_product_bill_pri = autotext_product_outlet_price.get(i);
                    str_product_gst = autotext_product_gst.get(i);
                    str_product_unit_type = autotext_product_unit_type.get(i);
                    str_product_package_type = autotext_product_package_type.get(i);
                    str_product_unitper_package = autotext_product_unitper_package_count.get(i);
                    str_enable_package_indicator = autotext_package_based_order_ind.get(i);
                    str_enable_product_unit_indicator = autotext_unit_based_order_ind.get(i);
                    str_product_unit_netweight = autotext_product_unit_netweight.get(i);
                    break;
                }
            }

            // A non-blank package type sets the hint only on the field for the active box, return
            // or order. A blank or missing type resets both fields to "BOX".
            if(str_product_package_type != null){
                if(!str_product_package_type.trim().equals("")){
                    if (str_auto_selected_key.equals("returnselection"))
                      etxt_return_package_count.setHint(str_product_package_type.toUpperCase());
                    else
                        etxt_package_count.setHint(str_product_package_type.toUpperCase());
                }else {
                    etxt_package_count.setHint("BOX");
                    etxt_return_package_count.setHint("BOX");
                }
            }else {
                etxt_package_count.setHint("BOX");
                etxt_return_package_count.setHint("BOX");
            }

            // The unit hint follows the same rule as the package hint, with "PCS" as the default
            // for both fields.
            if(str_product_unit_type != null){
                if(!str_product_unit_type.trim().equals("")){
                    if (str_auto_selected_key.equals("returnselection"))
                       etxt_return_pcs_count.setHint(str_product_unit_type.toUpperCase());
                    else
                        etxt_pcs_count.setHint(str_product_unit_type.toUpperCase());
                }else {
                    etxt_pcs_count.setHint("PCS");
                    etxt_return_pcs_count.setHint("PCS");
                }
            }else {
                etxt_pcs_count.setHint("PCS");
                etxt_return_pcs_count.setHint("PCS");
            }
        }
    }
}
