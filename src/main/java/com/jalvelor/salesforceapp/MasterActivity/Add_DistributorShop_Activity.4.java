package com.jalvelor.salesforceapp.MasterActivity;

import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.jalvelor.salesforceapp.Adapter.InventoryMappingAdapter;
import com.jalvelor.salesforceapp.Adapter.ProductSubTypeList_Adapter;
import com.jalvelor.salesforceapp.Model.DistributorOnBoarding_Model;
import com.jalvelor.salesforceapp.Model.Emp_Zone_Model;
import com.jalvelor.salesforceapp.Model.EmployeeModel;
import com.jalvelor.salesforceapp.Model.MDistributorMasterView;
import com.jalvelor.salesforceapp.R;
import com.jalvelor.salesforceapp.service.InterfaceVolley;
import com.jalvelor.salesforceapp.service.UtilClass;
import com.jalvelor.salesforceapp.service.VolleyRequest;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Loads the lookup data this screen needs (zones, product sub-types, depots, groups, routes and
 * distributor types) through a chain of requests, and binds each result to its dropdown or list.
 */
public class Add_DistributorShop_Activity extends AppCompatActivity implements OnMapReadyCallback {

    /**
     * A static reference to this activity. It serves as the context for every request, adapter and
     * dialog here, so it must be set before the chain starts.
     */
    public static Add_DistributorShop_Activity ADDDISTRIBUTOR_CONTEXT=null;
    String comp_id,emp_id,admin_ind,zoneName,selected_distributor_id,prodcutSubTypeIndicator,zoneId;
    AutoCompleteTextView auto_zone_txt, auto_employee_txt, auto_distributor_group_txt;
    ArrayAdapter auto_zone_adapter,  auto_emp_adapter, auto_distributorGroup_adapter, distributorTypeAdapter;

    List<DistributorOnBoarding_Model.billingDepotList> autotext_depot_list = new ArrayList<>();
    List<DistributorOnBoarding_Model.routeList> autotext_route_list = new ArrayList<>();
    List<String> autotext_zone_list_name = new ArrayList<String>();
    List<String> autotext_zone_list_id = new ArrayList<String>();
    List<String> autotext_employee_list_id = new ArrayList<String>();
    List<String> autotext_employee_list_login_id = new ArrayList<String>();
    List<String> autotext_employee_list_name = new ArrayList<String>();
    List<String> autotext_employee_list_designation = new ArrayList<String>();
    List<String> distributorTypeList = new ArrayList<>();
    List<String> autotext_distributorGroup_list_name = new ArrayList<String>();
    List<String> autotext_distributorGroup_list_id = new ArrayList<String>();

    DistributorOnBoarding_Model.billingDepotList[] billingDepotDetails;
    DistributorOnBoarding_Model.routeList[] routeDetails;
    Emp_Zone_Model Emp_Zone_Model[];
    AutoCompleteTextView auto_product_type_txt;
    /**
     * This field has the same name as its type. In casts and array types the name is read as the
     * type, and elsewhere as the field.
     */
    EmployeeModel EmployeeModel[];
    DistributorOnBoarding_Model.distributorGroupList[] distributorGroupDetails;
    MDistributorMasterView.ProductSubTypeDetails[] ProductSubTypeDetails;
    MDistributorMasterView.DistributorMasterViewProductSubTypeDetails[] viewProductSubType;
    RecyclerView recycler_product_sub_typelist,recycler_inventory_mapping;
    ProductSubTypeList_Adapter productSubTypeAdapter;
    JSONArray add_productsubType_Json = new JSONArray();

    AutoCompleteTextView auto_distributor_type_txt;
    MDistributorMasterView.DistributorMasterDistributorType [] distributorTypeModel;

    JSONArray inventoryDepotRouteMappingJson = new JSONArray();
    InventoryMappingAdapter InventoryMappingAdapter;

    /**
     * Fetches the employees of the zone held in zoneId, which is sent as report_id, and binds
     * their names to the employee dropdown.
     */
    private void ZoneBaseEmployeeListAPI() {
        // These four lists are index-aligned: position i in the name dropdown maps to entry i of
        // the id, login id and designation lists. They are cleared together so that a new zone
        // does not mix with the previous one.
        autotext_employee_list_id.clear();
        autotext_employee_list_login_id.clear();
        autotext_employee_list_name.clear();
        autotext_employee_list_designation.clear();
        HashMap<String, String> hashmap = new HashMap<>();
        // The dialog opened here is dismissed only in notifyResponse.
        UtilClass.showProgressDialog(ADDDISTRIBUTOR_CONTEXT);
        hashmap.put("report_id", zoneId);
        hashmap.put("comp_id", comp_id);
        hashmap.put("emp_id", emp_id);
        hashmap.put("key", "employee");
        VolleyRequest.getInstance().emplevelApiRequest(ADDDISTRIBUTOR_CONTEXT, hashmap, new InterfaceVolley<String>() {
            @Override
            public void notifyResponse(Object result) {
                // An Integer 0 means the zone has no employees. The cleared name list is bound so
                // that the dropdown shows nothing, and the typed text is reset.
                if (result.equals(0)) {
                    auto_employee_txt.setText("");
                    auto_emp_adapter = new ArrayAdapter(ADDDISTRIBUTOR_CONTEXT,
                            android.R.layout.simple_list_item_1, autotext_employee_list_name);
                    auto_employee_txt.setAdapter(auto_emp_adapter);
                    toastmessage("There is No Employee available for this zone \""+zoneName+"\"");
                } else {
                    EmployeeModel = (EmployeeModel[]) result;
                    for (int i = 0; i < EmployeeModel.length; i++) {
                        autotext_employee_list_name.add(EmployeeModel[i].getEmp_name());
                        autotext_employee_list_id.add(EmployeeModel[i].getEmp_unique_id());
                        autotext_employee_list_designation.add(EmployeeModel[i].getEmp_desigation());
                        autotext_employee_list_login_id.add(EmployeeModel[i].getEmp_id());
                    }
                    auto_emp_adapter = new ArrayAdapter(ADDDISTRIBUTOR_CONTEXT, R.layout.autocompleted_dropdown, autotext_employee_list_name);
                    auto_employee_txt.setAdapter(auto_emp_adapter);
                }
                UtilClass.dismissProgressDialog();
            }

            @Override
            public void notifyError(String requestType) {

            }
        });
    }

    private void ZoneListApiRequest() {
        // Zone names and ids are kept index-aligned, so a dropdown position gives the matching
        // zone id.
        autotext_zone_list_name.clear();
        autotext_zone_list_id.clear();
        HashMap<String, String> hashmap = new HashMap<>();
        hashmap.put("emp_id", emp_id);
        hashmap.put("comp_id", comp_id);
        hashmap.put("key", "zone");

        VolleyRequest.getInstance().empbasezonedetails(ADDDISTRIBUTOR_CONTEXT, "browse", hashmap, new InterfaceVolley<String>() {
            @Override
            public void notifyResponse(Object result) {
                // Here the string "0" marks an empty result. Any other value is cast to the zone
                // array.
                if (!result.equals("0")) {

                    Emp_Zone_Model = (Emp_Zone_Model[]) result;
                    if (Emp_Zone_Model != null) {
                        for (int i = 0; i < Emp_Zone_Model.length; i++) {
                            autotext_zone_list_name.add(Emp_Zone_Model[i].getEmp_zone_name());
                            autotext_zone_list_id.add(Emp_Zone_Model[i].getEmp_zone_id());
                        }
                        auto_zone_adapter = new ArrayAdapter(ADDDISTRIBUTOR_CONTEXT, R.layout.autocompleted_dropdown, autotext_zone_list_name);
                        auto_zone_txt.setAdapter(auto_zone_adapter);
                    }
                }
                // each response starts the next request of the loading chain
                productSubTypeListAPICall();
            }

            @Override
            public void notifyError(String requestType) {

            }
        });
    }

    private void productSubTypeListAPICall(){
        HashMap<String, String> subtypehashmap = new HashMap<>();
        subtypehashmap.put("key","sub_type_list");
        subtypehashmap.put("comp_id",comp_id);
        subtypehashmap.put("dist_id",selected_distributor_id);
        VolleyRequest.getInstance().DistributorMasterProductSubTypeListAPI(ADDDISTRIBUTOR_CONTEXT,subtypehashmap, new InterfaceVolley<String>() {
            @Override
            public void notifyResponse(Object result) {
                if (!result.equals("0")) {
                    // Each loaded sub-type becomes an unticked JSON row for the list adapter. The
                    // rows saved for this distributor are then ticked.
                    ProductSubTypeDetails = (MDistributorMasterView.ProductSubTypeDetails[]) result;

                    for (int i = 0; i < ProductSubTypeDetails.length; i++) {
                        JSONObject obj = new JSONObject();
                        try {
                            obj.put("product_sub_id",ProductSubTypeDetails[i].getSubTypeId());
                            obj.put("product_sub_name", ProductSubTypeDetails[i].getSubTypeName());
                            // checkedItems is stored as the string "false" or "true", not a JSON
                            // boolean. Any reader of add_productsubType_Json must compare strings.
                            obj.put("checkedItems","false");
                            add_productsubType_Json.put(obj);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    // A null or empty viewProductSubType both mean "All" with indicator "0" and a
                    // hidden list. Only a non-empty one gives "Specific", indicator "1" and ticked
                    // entries.
                    if (viewProductSubType!= null) {
                        if (viewProductSubType.length > 0) {
                            recycler_product_sub_typelist.setVisibility(View.VISIBLE);
                            auto_product_type_txt.setText("Specific");
                            prodcutSubTypeIndicator = "1";
                            // Each saved sub-type id is compared with every loaded id. For
                            // example, 3 saved ids against 20 loaded ones makes 60 comparisons,
                            // and every match is ticked.
                            for (int i = 0; i < viewProductSubType.length; i++) {
                                String productSubTypeId = viewProductSubType[i].getProductSubTypeId();
                                for (int j = 0; j < ProductSubTypeDetails.length; j++) {
                                    if (productSubTypeId.equals(ProductSubTypeDetails[j].getSubTypeId())) {
                                        try {
                                            // Entry j of add_productsubType_Json is matched to
                                            // ProductSubTypeDetails[j], so this relies on the JSON
                                            // array being filled from that same array, in the same
                                            // order, by the loop above.
                                            JSONObject jsonObject = add_productsubType_Json.getJSONObject(j);
                                            jsonObject.put("checkedItems", "true");
                                            add_productsubType_Json.put(j,jsonObject);
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }
                            }
                        } else {
                            auto_product_type_txt.setText("All");
                            recycler_product_sub_typelist.setVisibility(View.GONE);
                            prodcutSubTypeIndicator = "0";
                        }
                    }
                    else {
                        auto_product_type_txt.setText("All");
                        recycler_product_sub_typelist.setVisibility(View.GONE);
                        prodcutSubTypeIndicator = "0";
                    }
                    productSubTypeAdapter = new ProductSubTypeList_Adapter(ADDDISTRIBUTOR_CONTEXT,add_productsubType_Json,"DistributorMaster","view","");
                    recycler_product_sub_typelist.setAdapter(productSubTypeAdapter);
                }
                // This follows the sub-type step whether or not it returned data, so later lookups
                // still load.
                BillingDepotAPIRequest();
            }

            @Override
            public void notifyError(String requestType) {

            }
        });
    }

    private void BillingDepotAPIRequest(){

        JSONObject param = new JSONObject();
        try {
            param.put("key","list");
            param.put("comp_id",comp_id);
            param.put("emp_id",emp_id);
            param.put("admin_ind",admin_ind);
            param.put("active_ind", "1");
        }
        catch (Exception e){
            e.printStackTrace();
        }
        VolleyRequest.getInstance().billingDepotJsonApiCall(ADDDISTRIBUTOR_CONTEXT,"list",param, new InterfaceVolley<String>() {
            @Override
            public void notifyResponse(Object result) {
                // Here the integer 0 marks an empty result. Any other value is cast to the depot
                // array.
                if (!result.equals(0)) {
                    billingDepotDetails = (DistributorOnBoarding_Model.billingDepotList[]) result;
                    for (int i = 0; i < billingDepotDetails.length; i++) {
                        autotext_depot_list.add(billingDepotDetails[i]);
                    }
                }

                DistributorGroupAPIRequest();
            }
            @Override
            public void notifyError(String requestType) {

            }
        });
    }

    private void DistributorGroupAPIRequest() {
        // Group ids and names are kept index-aligned for lookup by dropdown position.
        autotext_distributorGroup_list_id.clear();
        autotext_distributorGroup_list_name.clear();

        JSONObject distributorgroupJson = new JSONObject();
        try {
            distributorgroupJson.put("key", "list");
            distributorgroupJson.put("comp_id", comp_id);
            distributorgroupJson.put("emp_id", emp_id);
            distributorgroupJson.put("admin_ind", admin_ind);
            distributorgroupJson.put("active_ind", "1");
        } catch (Exception e) {
            e.printStackTrace();
        }
        VolleyRequest.getInstance().distributorGroupMasterJsonApiCall(ADDDISTRIBUTOR_CONTEXT, "list", distributorgroupJson, new InterfaceVolley<String>() {
            @Override
            public void notifyResponse(Object result) {
                if (!result.equals(0)) {
                    distributorGroupDetails = (DistributorOnBoarding_Model.distributorGroupList[]) result;
                    for (int i = 0; i < distributorGroupDetails.length; i++) {
                        autotext_distributorGroup_list_id.add(distributorGroupDetails[i].getGroupId());
                        autotext_distributorGroup_list_name.add(distributorGroupDetails[i].getGroupName());
                    }
                    auto_distributorGroup_adapter = new ArrayAdapter(ADDDISTRIBUTOR_CONTEXT, R.layout.autocompleted_dropdown, autotext_distributorGroup_list_name);
                    auto_distributor_group_txt.setAdapter(auto_distributorGroup_adapter);
                }
                RouteAPIRequest();
            }

            @Override
            public void notifyError(String requestType) {

            }
        });
    }

    private void RouteAPIRequest(){

        JSONObject param = new JSONObject();
        try {
            param.put("key","list");
            param.put("comp_id",comp_id);
            param.put("active_ind", "1");
        }
        catch (Exception e){
            e.printStackTrace();
        }
        VolleyRequest.getInstance().routeMasterJsonApiCall(ADDDISTRIBUTOR_CONTEXT,"list",param, new InterfaceVolley<String>() {
            @Override
            public void notifyResponse(Object result) {
                if (!result.equals(0)) {
                    routeDetails = (DistributorOnBoarding_Model.routeList[]) result;
                    for (int i = 0; i < routeDetails.length; i++) {
                        autotext_route_list.add(routeDetails[i]);
                    }
                    // Depots are requested before routes in the chain, so autotext_depot_list is
                    // already filled when this adapter is built. The adapter is only built when
                    // routes come back.
                    InventoryMappingAdapter = new InventoryMappingAdapter(ADDDISTRIBUTOR_CONTEXT, inventoryDepotRouteMappingJson,autotext_depot_list, autotext_route_list, "NotEditable");
                    recycler_inventory_mapping.setAdapter(InventoryMappingAdapter);
                }

                distributorTypeAPICall();
            }
            @Override
            public void notifyError(String requestType) {

            }
        });
    }

    private void distributorTypeAPICall() {
        JSONObject objJson = new JSONObject();
        try {
            objJson.put("key", "dist_type_list");
            objJson.put("comp_id", comp_id);
            objJson.put("emp_id", emp_id);
            objJson.put("admin_ind",admin_ind);
            VolleyRequest.getInstance().distributorTypeVolleyRequest(ADDDISTRIBUTOR_CONTEXT,objJson, new InterfaceVolley<String>() {
                @Override
                public void notifyResponse(Object result) {
                    // Types are appended to distributorTypeList before the dropdown adapter is
                    // built on that list.
                    if (!result.equals(0)) {
                        distributorTypeModel = (MDistributorMasterView.DistributorMasterDistributorType[]) result;
                        for (int i = 0; i<distributorTypeModel.length; i++){
                            distributorTypeList.add(distributorTypeModel[i].getDistributorType());
                        }
                        distributorTypeAdapter = new ArrayAdapter<>(ADDDISTRIBUTOR_CONTEXT, R.layout.support_simple_spinner_dropdown_item,distributorTypeList);
                        auto_distributor_type_txt.setAdapter(distributorTypeAdapter);
                    }
                    customerTypeAPIRequest();
                }
                @Override
                public void notifyError(String requestType) {

                }
            });
        } catch (Exception e) {
            // Any failure while building the request or sending it is rethrown unchecked, so the
            // chain does not go on to customer types.
            throw new RuntimeException(e);
        }
    }

}
