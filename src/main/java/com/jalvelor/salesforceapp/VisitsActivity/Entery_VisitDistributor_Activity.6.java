package com.jalvelor.salesforceapp.VisitsActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvelor.salesforceapp.Adapter.CollectionList_OutletVisit_Adapter;
import com.jalvelor.salesforceapp.Adapter.ProductStack_Adapter;
import com.jalvelor.salesforceapp.Adapter.VisitDistributor_ReturnAdapter;
import com.jalvelor.salesforceapp.Model.VisitedDistributorModel;
import com.jalvelor.salesforceapp.Model.VisitedShopModel;
import com.jalvelor.salesforceapp.service.UtilClass;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Screen for a distributor visit that keeps its stock, return and collection rows as JSONArrays,
 * each with a parallel string list appended in the same order.
 */
public class Entery_VisitDistributor_Activity extends AppCompatActivity implements  AdapterView.OnItemClickListener {

    /**
     * This reference is passed as the context to all three adapters built below.
     */
    public Entery_VisitDistributor_Activity ENTRYVISTDISTRIBUTOR_CONTEXT;
    AutoCompleteTextView distri_search_txt;
    LinearLayout lyt_stock_layout, lyt_collection;
    TextView txt_comments;
    CheckBox check_currentstock, check_return, check_collection, check_visit_only;
    RecyclerView stock_list, collection_list, recycler_return_procut_list;
    ProductStack_Adapter AdapterStack;
    CollectionList_OutletVisit_Adapter CollectionListAdapter;
    VisitDistributor_ReturnAdapter ReturnProductAdapter;
    CardView cardview_return_lyt;
    java.lang.String distributor_id;
    java.lang.String distributor_name;
    java.lang.String generalVisitIndicator;
    java.lang.String returnMrpPriceEnableIndicator;
    /**
     * Nothing in setVisitedValuesFromResponse clears these lists or the JSONArrays below. A second
     * call appends the same rows again.
     */
    List<java.lang.String> array_stockname = new ArrayList();
    List<java.lang.String> array_returnname = new ArrayList();
    List<java.lang.String> array_paymentDate = new ArrayList();
    List<java.lang.String> array_paymentMethod = new ArrayList();
    JSONArray add_stockname_json = new JSONArray();
    JSONArray add_returnName_json = new JSONArray();
    JSONArray collectionJson = new JSONArray();

    VisitedDistributorModel.VisitedDistributorInformation[] visited_dis_info;
    VisitedDistributorModel.VisitedDistributorStockInfo[] visitedCurrentStockList;
    VisitedDistributorModel.VisitedDistributorStockInfo[] visitedReturnList;
    VisitedShopModel.VisitedShopCollectionDetails[] visitedShopCollectionDetails;

    /**
     * Fills the distributor, stock, return and collection views from the data of a
     * previously visited distributor.
     */
        private void setVisitedValuesFromResponse() {
        // i serves both the stock loop and the collection loop; i2 serves only the return loop.
        int i, i2;
        // Only the first entry is read. With a null or empty company name the field is cleared,
        // but distributor_id and distributor_name keep whatever they held before.
        if (this.visited_dis_info != null && this.visited_dis_info.length > 0) {
            if (this.visited_dis_info[0].getVsdis_info_comp_name() == null || this.visited_dis_info[0].getVsdis_info_comp_name().equals("")) {
                this.distri_search_txt.setText("");
            } else {
                this.distri_search_txt.setText(this.visited_dis_info[0].getVsdis_info_comp_name());
                this.distributor_id = this.visited_dis_info[0].getVsdis_info_id();
                this.distributor_name = this.visited_dis_info[0].getVsdis_info_comp_name();
                    }
                }
                // A null or empty stock list leaves the stock section as it was, including its
                // checkbox, layout visibility and adapter.
                if (this.visitedCurrentStockList == null || this.visitedCurrentStockList.length <= 0) {
                } else {
                    this.lyt_stock_layout.setVisibility(View.VISIBLE);
                    this.check_currentstock.setChecked(true);
                    this.txt_comments.setText("Comments");
                    this.check_visit_only.setChecked(false);
                    // Any section with data marks the visit as not visit-only. The visit-only
                    // checkbox is cleared and generalVisitIndicator is set to "0".
                    this.generalVisitIndicator = "0";
                    for (i = 0; i < this.visitedCurrentStockList.length; i++) {
                JSONObject parentobject = new JSONObject();
                        try {
                    // When a getter returns null the key is left out of the row, because
                    // org.json's put removes a name whose value is null. Only the fields with
                    // explicit null checks below always get a key.
                    parentobject.put("product_id", this.visitedCurrentStockList[i].getProductId());
                    parentobject.put("product_name", this.visitedCurrentStockList[i].getProductName());
                    parentobject.put("stock_category_id", this.visitedCurrentStockList[i].getProductCategoryId());
                    parentobject.put("category_product_name", this.visitedCurrentStockList[i].getProductCategoryName());
                    // product_count is always "0" for rows loaded here. The stored quantity goes
                    // into total_qty instead.
                    parentobject.put("product_count", "0");
                    parentobject.put("total_qty", this.visitedCurrentStockList[i].getTotalProductQty());
                    // Current stock rows are always marked "good". Return rows keep the product
                    // type from the stored data.
                    parentobject.put("product_type", "good");
                    parentobject.put("price", this.visitedCurrentStockList[i].getDistributorBillingPrice());

                            // Missing unit and package quantities become an empty string, not "0"
                            // as for the numeric fields below.
                            if (this.visitedCurrentStockList[i].getUnitQty() == null) {
                                parentobject.put("unit_qty", "");
                            } else if (this.visitedCurrentStockList[i].getUnitQty().equals("")) {
                                parentobject.put("unit_qty", "");
                            } else {
                                parentobject.put("unit_qty", this.visitedCurrentStockList[i].getUnitQty());
                }
                            if (this.visitedCurrentStockList[i].getPackageQty() == null) {
                                parentobject.put("package_qty", "");
                            } else if (this.visitedCurrentStockList[i].getPackageQty().equals("")) {
                                parentobject.put("package_qty", "");
                            } else {
                                parentobject.put("package_qty", this.visitedCurrentStockList[i].getPackageQty());
                }
                            // gst, total_amount, unit_type, package type and unit-per-package
                            // count whitespace-only values as empty by calling trim(). The
                            // indicator, selected-type and weight checks below do not, so a value
                            // of only spaces passes through unchanged.
                            if (this.visitedCurrentStockList[i].getGst() == null) {
                                parentobject.put("gst", "0");
                            } else if (this.visitedCurrentStockList[i].getGst().trim().equals("")) {
                                parentobject.put("gst", "0");
                            } else {
                                parentobject.put("gst", this.visitedCurrentStockList[i].getGst());
                            }
                            if (this.visitedCurrentStockList[i].getTotalAmount() == null) {
                                parentobject.put("total_amount", "0");
                            } else if (this.visitedCurrentStockList[i].getTotalAmount().trim().equals("")) {
                                parentobject.put("total_amount", "0");
                            } else {
                                parentobject.put("total_amount", this.visitedCurrentStockList[i].getTotalAmount());
                            }
                            // Defaults when absent are unit type "PCS", package type "BOX", one
                            // unit per package, both order indicators "0" and selected type
                            // "unitType". The return branch uses the same defaults.
                            if (this.visitedCurrentStockList[i].getUnitType() == null) {
                                parentobject.put("unit_type", "PCS");
                            } else if (this.visitedCurrentStockList[i].getUnitType().trim().equals("")) {
                                parentobject.put("unit_type", "PCS");
                            } else {
                                parentobject.put("unit_type", this.visitedCurrentStockList[i].getUnitType());
                }
                            if (this.visitedCurrentStockList[i].getPackageType() == null) {
                                parentobject.put("product_package_type", "BOX");
                            } else if (this.visitedCurrentStockList[i].getPackageType().trim().equals("")) {
                                parentobject.put("product_package_type", "BOX");
                            } else {
                                parentobject.put("product_package_type", this.visitedCurrentStockList[i].getPackageType());
                }
                            if (this.visitedCurrentStockList[i].getUnitPerPackage() == null) {
                                parentobject.put("product_unit_in_package", "1");
                            } else if (this.visitedCurrentStockList[i].getUnitPerPackage().trim().equals("")) {
                                parentobject.put("product_unit_in_package", "1");
                            } else {
                                parentobject.put("product_unit_in_package", this.visitedCurrentStockList[i].getUnitPerPackage());
                }
                            if (this.visitedCurrentStockList[i].getPackageIndicator() == null) {
                                parentobject.put("package_based_purchase_order_ind", "0");
                            } else if (this.visitedCurrentStockList[i].getPackageIndicator().equals("")) {
                                parentobject.put("package_based_purchase_order_ind", "0");
                            } else {
                                parentobject.put("package_based_purchase_order_ind", this.visitedCurrentStockList[i].getPackageIndicator());
                }
                            if (this.visitedCurrentStockList[i].getSelectedType() == null) {
                                parentobject.put("product_selected_type", "unitType");
                            } else if (this.visitedCurrentStockList[i].getSelectedType().equals("")) {
                                parentobject.put("product_selected_type", "unitType");
                            } else {
                                parentobject.put("product_selected_type", this.visitedCurrentStockList[i].getSelectedType());
                }
                            if (this.visitedCurrentStockList[i].getUnitIndicator() == null) {
                                parentobject.put("unit_based_purchase_order_ind", "0");
                            } else if (this.visitedCurrentStockList[i].getUnitIndicator().equals("")) {
                                parentobject.put("unit_based_purchase_order_ind", "0");
                            } else {
                                parentobject.put("unit_based_purchase_order_ind", this.visitedCurrentStockList[i].getUnitIndicator());
                }
                            if (this.visitedCurrentStockList[i].getProductNetWeight() == null) {
                                parentobject.put("product_net_weight", "0");
                            } else if (this.visitedCurrentStockList[i].getProductNetWeight().equals("")) {
                                parentobject.put("product_net_weight", "0");
                            } else {
                                parentobject.put("product_net_weight", this.visitedCurrentStockList[i].getProductNetWeight());
                }
                     
                            if (this.visitedCurrentStockList[i].getTotalNetWeight() == null) {
                                parentobject.put("total_net_weight", "0");
                            } else if (this.visitedCurrentStockList[i].getTotalNetWeight().equals("")) {
                                parentobject.put("total_net_weight", "0");
                            } else {
                                parentobject.put("total_net_weight", this.visitedCurrentStockList[i].getTotalNetWeight());
                            }

                   
                    this.add_stockname_json.put(parentobject);
                    // The category name, not the product name, goes into array_stockname. It is
                    // appended right after the JSON row inside the same try, so both stay
                    // index-aligned, and a JSONException drops the row from both.
                    this.array_stockname.add(this.visitedCurrentStockList[i].getProductCategoryName());
                } catch (JSONException err) {
                    err.printStackTrace();
                }
            }
            // The adapter is created once, after every row is added, and is given "view" as its
            // mode.
            this.AdapterStack = new ProductStack_Adapter(this.ENTRYVISTDISTRIBUTOR_CONTEXT, this.add_stockname_json, "view");
            this.stock_list.setAdapter(this.AdapterStack);
                }
                // Unlike the stock and collection branches, the return branch does not set the
                // comments label.
                if (this.visitedReturnList == null || this.visitedReturnList.length <= 0) {
                } else {
                    this.cardview_return_lyt.setVisibility(View.VISIBLE);
                    this.check_return.setChecked(true);
                    this.check_visit_only.setChecked(false);
                    this.generalVisitIndicator = "0";
                    for (i2 = 0; i2 < this.visitedReturnList.length; i2++) {
                JSONObject parentreturnobject = new JSONObject();
                        try {
                    parentreturnobject.put("product_id", this.visitedReturnList[i2].getProductId());
                    parentreturnobject.put("product_name", this.visitedReturnList[i2].getProductName());
                    parentreturnobject.put("stock_category_id", this.visitedReturnList[i2].getProductCategoryId());
                    parentreturnobject.put("category_product_name", this.visitedReturnList[i2].getProductCategoryName());
                    parentreturnobject.put("product_count", "0");
                    parentreturnobject.put("total_qty", this.visitedReturnList[i2].getTotalProductQty());
                    parentreturnobject.put("product_type", this.visitedReturnList[i2].getProductType());
                    parentreturnobject.put("price", this.visitedReturnList[i2].getDistributorBillingPrice());

                            if (this.visitedReturnList[i2].getUnitQty() == null) {
                                parentreturnobject.put("unit_qty", "");
                            } else if (this.visitedReturnList[i2].getUnitQty().equals("")) {
                                parentreturnobject.put("unit_qty", "");
                            } else {
                                parentreturnobject.put("unit_qty", this.visitedReturnList[i2].getUnitQty());
                }
                            if (this.visitedReturnList[i2].getPackageQty() == null) {
                                parentreturnobject.put("package_qty", "");
                            } else if (this.visitedReturnList[i2].getPackageQty().equals("")) {
                                parentreturnobject.put("package_qty", "");
                            } else {
                                parentreturnobject.put("package_qty", this.visitedReturnList[i2].getPackageQty());
                }
                            if (this.visitedReturnList[i2].getGst() == null) {
                                parentreturnobject.put("gst", "0");
                            } else if (this.visitedReturnList[i2].getGst().trim().equals("")) {
                                parentreturnobject.put("gst", "0");
                            } else {
                                parentreturnobject.put("gst", this.visitedReturnList[i2].getGst());
                            }
                            if (this.visitedReturnList[i2].getTotalAmount() == null) {
                                parentreturnobject.put("total_amount", "0");
                            } else if (this.visitedReturnList[i2].getTotalAmount().trim().equals("")) {
                                parentreturnobject.put("total_amount", "0");
                            } else {
                                parentreturnobject.put("total_amount", this.visitedReturnList[i2].getTotalAmount());
                            }
                            if (this.visitedReturnList[i2].getUnitType() == null) {
                                parentreturnobject.put("unit_type", "PCS");
                            } else if (this.visitedReturnList[i2].getUnitType().trim().equals("")) {
                                parentreturnobject.put("unit_type", "PCS");
                            } else {
                                parentreturnobject.put("unit_type", this.visitedReturnList[i2].getUnitType());
                }
                            if (this.visitedReturnList[i2].getPackageType() == null) {
                                parentreturnobject.put("product_package_type", "BOX");
                            } else if (this.visitedReturnList[i2].getPackageType().trim().equals("")) {
                                parentreturnobject.put("product_package_type", "BOX");
                            } else {
                                parentreturnobject.put("product_package_type", this.visitedReturnList[i2].getPackageType());
                }
                            if (this.visitedReturnList[i2].getUnitPerPackage() == null) {
                                parentreturnobject.put("product_unit_in_package", "1");
                            } else if (this.visitedReturnList[i2].getUnitPerPackage().trim().equals("")) {
                                parentreturnobject.put("product_unit_in_package", "1");
                            } else {
                                parentreturnobject.put("product_unit_in_package", this.visitedReturnList[i2].getUnitPerPackage());
                }
                            // Same outcome as the stock branch: null or empty becomes "0". Only
                            // the order of the checks differs.
                            if (this.visitedReturnList[i2].getPackageIndicator() != null) {
                                if (this.visitedReturnList[i2].getPackageIndicator().equals("")) {
                                    parentreturnobject.put("package_based_purchase_order_ind", "0");
                                } else {
                                    parentreturnobject.put("package_based_purchase_order_ind", this.visitedReturnList[i2].getPackageIndicator());
                                }
                            } else {
                                parentreturnobject.put("package_based_purchase_order_ind", "0");
                            }
                            if (this.visitedReturnList[i2].getSelectedType() != null) {
                                if (this.visitedReturnList[i2].getSelectedType().equals("")) {
                                    parentreturnobject.put("product_selected_type", "unitType");
                                } else {
                                    parentreturnobject.put("product_selected_type", this.visitedReturnList[i2].getSelectedType());
                                }
                            } else {
                                parentreturnobject.put("product_selected_type", "unitType");
                            }
                            if (this.visitedReturnList[i2].getUnitIndicator() == null) {
                                parentreturnobject.put("unit_based_purchase_order_ind", "0");
                            } else if (this.visitedReturnList[i2].getUnitIndicator().equals("")) {
                                parentreturnobject.put("unit_based_purchase_order_ind", "0");
                            } else {
                                parentreturnobject.put("unit_based_purchase_order_ind", this.visitedReturnList[i2].getUnitIndicator());
                }
                            if (this.visitedReturnList[i2].getProductNetWeight() == null) {
                                parentreturnobject.put("product_net_weight", "0");
                            } else if (this.visitedReturnList[i2].getProductNetWeight().equals("")) {
                                parentreturnobject.put("product_net_weight", "0");
                            } else {
                                parentreturnobject.put("product_net_weight", this.visitedReturnList[i2].getProductNetWeight());
                }
               
                            if (this.visitedReturnList[i2].getTotalNetWeight() == null) {
                                parentreturnobject.put("total_net_weight", "0");
                            } else if (this.visitedReturnList[i2].getTotalNetWeight().equals("")) {
                                parentreturnobject.put("total_net_weight", "0");
                            } else {
                                parentreturnobject.put("total_net_weight", this.visitedReturnList[i2].getTotalNetWeight());
                            }

                            // Only return rows carry mrp_price. Null or empty becomes an empty
                            // string, and the adapter also receives returnMrpPriceEnableIndicator.
                            if (this.visitedReturnList[i2].getMrpPrice() == null) {
                                parentreturnobject.put("mrp_price", "");
                            } else if (this.visitedReturnList[i2].getMrpPrice().equals("")) {
                                parentreturnobject.put("mrp_price", "");
                            } else {
                                parentreturnobject.put("mrp_price", this.visitedReturnList[i2].getMrpPrice());
                            }
                    
                    this.add_returnName_json.put(parentreturnobject);
                    this.array_returnname.add(this.visitedReturnList[i2].getProductCategoryName());
                } catch (JSONException err2) {
                    err2.printStackTrace();
                }
            }
            // Return rows show in recycler_return_procut_list inside cardview_return_lyt, which
            // was made visible above.
            this.ReturnProductAdapter = new VisitDistributor_ReturnAdapter(this.ENTRYVISTDISTRIBUTOR_CONTEXT, this.add_returnName_json, "view", this.returnMrpPriceEnableIndicator);
            this.recycler_return_procut_list.setAdapter(this.ReturnProductAdapter);
                }
                if (this.visitedShopCollectionDetails == null || this.visitedShopCollectionDetails.length <= 0) {
                        } else {
                    this.lyt_collection.setVisibility(View.VISIBLE);
                    this.check_collection.setChecked(true);
                    this.txt_comments.setText("Comments");
                    this.check_visit_only.setChecked(false);
                    this.generalVisitIndicator = "0";
                    // i is reused from the stock loop. It is reset to 0 here, so its earlier value
                    // does not matter.
                    for (i = 0; i < this.visitedShopCollectionDetails.length; i++) {

                JSONObject Collection_object = new JSONObject();
                        try {
                    Collection_object.put("pymt_id", this.visitedShopCollectionDetails[i].getPaymentId());
                    // The same formatter is applied again when filling array_paymentDate, so the
                    // list and the JSON row hold the same date text.
                    Collection_object.put("pymt_actual_date", UtilClass.Isodateformater1(this.visitedShopCollectionDetails[i].getPaymentActualDate()));
                    Collection_object.put("pymt_amount", this.visitedShopCollectionDetails[i].getAmount());
                    Collection_object.put("pymt_method", this.visitedShopCollectionDetails[i].getPaymentMethod());
                    // Payment comments are not taken from the stored payment. They are always
                    // blank here.
                    Collection_object.put("pymt_comments", "");
                    Collection_object.put("pymt_status_ind", this.visitedShopCollectionDetails[i].getPaymentStatus());
                            // Only null becomes "". An empty reference number is stored as given.
                            if (this.visitedShopCollectionDetails[i].getReferenceNo() != null) {
                                Collection_object.put("pymt_reference_no", this.visitedShopCollectionDetails[i].getReferenceNo());
                            } else {
                                Collection_object.put("pymt_reference_no", "");
                            }
                            // The cheque date is formatted only when present. Otherwise an empty
                            // string is stored, so the key always exists.
                            if (this.visitedShopCollectionDetails[i].getChequeDate() != null) {
                                Collection_object.put("pymt_cheque_date", UtilClass.Isodateformater1(this.visitedShopCollectionDetails[i].getChequeDate()));
                    } else {
                                Collection_object.put("pymt_cheque_date", "");
                            }

                    // The bank name is stored as given, so a null name leaves pymt_bank_name out
                    // of the row.
                    Collection_object.put("pymt_bank_name", this.visitedShopCollectionDetails[i].getBankName());
                    this.collectionJson.put(Collection_object);
                    // array_paymentMethod and array_paymentDate are appended after collectionJson
                    // inside the same try, so all three stay in the same order.
                    this.array_paymentMethod.add(this.visitedShopCollectionDetails[i].getPaymentMethod());
                    this.array_paymentDate.add(UtilClass.Isodateformater1(this.visitedShopCollectionDetails[i].getPaymentActualDate()));
                    // The adapter is rebuilt and attached on every pass, so the one left after the
                    // loop covers every row in collectionJson. A pass whose put throws skips this
                    // step, and the adapter from an earlier pass stays in place.
                    this.CollectionListAdapter = new CollectionList_OutletVisit_Adapter(this.ENTRYVISTDISTRIBUTOR_CONTEXT, this.collectionJson, "view", "distributorVisit");
                    this.collection_list.setAdapter(this.CollectionListAdapter);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
