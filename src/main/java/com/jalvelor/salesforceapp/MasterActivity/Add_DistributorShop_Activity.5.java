package com.jalvelor.salesforceapp.MasterActivity;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import androidx.appcompat.app.AppCompatActivity;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.jalvelor.salesforceapp.Model.InventoryModel;
import com.jalvelor.salesforceapp.Model.MDistributorMasterView;
import com.jalvelor.salesforceapp.Model.Outlet_Category_Model;
import com.jalvelor.salesforceapp.R;
import com.jalvelor.salesforceapp.service.InterfaceVolley;
import com.jalvelor.salesforceapp.service.VolleyRequest;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Screen for adding a distributor shop. Its dropdown data loads through one chain of requests:
 * customer types, supplied-by types, GST states and outlet visit inventory. The supplier list and
 * parent inventory follow only when a supplied-by type and a supplier are already set.
 */
public class Add_DistributorShop_Activity extends AppCompatActivity implements OnMapReadyCallback {
    /**
     * Every request and adapter uses this static field as its context, so it must be assigned
     * before the first request starts.
     */
    public static Add_DistributorShop_Activity ADDDISTRIBUTOR_CONTEXT;
    java.lang.String emp_id, comp_id,admin_ind;
    AutoCompleteTextView auto_customer_type_txt,auto_supplier_by_txt,auto_supplier_list_txt;
    AutoCompleteTextView auto_parent_inventory_txt,auto_state_search_txt,auto_outletvisit_inventory_txt;
    ArrayAdapter customerTypeAdapter, supplierByTypeAdapter,supplierListAdapter, parentInventoryAdapter, stateNameAdapter;
    ArrayAdapter outletVisitInventoryAdapter;
    MDistributorMasterView.CustomerTypeDetails[] customerTypeDetails;
    MDistributorMasterView.SupplierByDetails[] supplierByDetails;
    MDistributorMasterView.SupplierListDetails[] supplierListDetails;
    MDistributorMasterView.ParentInventoryListDetails[] parentInventoryListDetails;
    Outlet_Category_Model.OutletGstStateList[] gstStateModel;
    List<java.lang.String> distributorCustomerTypeList = new ArrayList<java.lang.String>();
    List<java.lang.String> distributorSupplierByList = new ArrayList<java.lang.String>();
    List<java.lang.String> distributorSupplierNameList = new ArrayList<java.lang.String>();
    List<java.lang.String> distributorSupplierIdList = new ArrayList<java.lang.String>();
    List<java.lang.String> parentInventoryIdList = new ArrayList<java.lang.String>();
    List<java.lang.String> parentInventoryNameList = new ArrayList<java.lang.String>();
    List<java.lang.String> stateNameList = new ArrayList<java.lang.String>();
    List<java.lang.String> stateCodeList = new ArrayList<java.lang.String>();
    List<java.lang.String> outletVisitInventoryNameList = new ArrayList<java.lang.String>();
    List<java.lang.String> outletVisitInventoryIdList = new ArrayList<java.lang.String>();
    JSONArray distributorIdJson = new JSONArray();
    java.lang.String supplierId, supplierByType,selected_distributor_id;
    InventoryModel.inventoryList[] inventoryListDetails;

    public void customerTypeAPIRequest() {
        // The list is cleared before the request and the adapter is built over this same list
        // object, so it is filled only inside the response callback.
        distributorCustomerTypeList.clear();
        JSONObject jsonObject_customer_type = new JSONObject();
        try {
            jsonObject_customer_type.put("key", "customer_type");
            jsonObject_customer_type.put("comp_id", comp_id);
            jsonObject_customer_type.put("admin_ind", admin_ind);
            jsonObject_customer_type.put("emp_id", emp_id);
        }catch (JSONException e)
        {
            e.printStackTrace();
        }
        VolleyRequest.getInstance().distributormasterAddUpdateAPICall(ADDDISTRIBUTOR_CONTEXT,"customer_type", jsonObject_customer_type,new InterfaceVolley<java.lang.String>() {
            @Override
            public void notifyResponse(Object response) {
                if(!response.equals("0")){
                    customerTypeDetails = (MDistributorMasterView.CustomerTypeDetails[]) response;
                    for (int i=0;i<customerTypeDetails.length; i++) {
                        // Null customer types are skipped. This list has no matching id list, so
                        // dropping entries breaks no index mapping.
                        if(customerTypeDetails[i].getCustomerType() != null) {
                            distributorCustomerTypeList.add(customerTypeDetails[i].getCustomerType());
                        }
                    }
                    customerTypeAdapter = new ArrayAdapter<>(ADDDISTRIBUTOR_CONTEXT,
                            R.layout.support_simple_spinner_dropdown_item,distributorCustomerTypeList);

                    auto_customer_type_txt.setAdapter(customerTypeAdapter);
                }
                // The next request is sent whether or not this one returned data, so an empty
                // customer type reply does not stop the rest of the form from loading.
                supplierByAPIRequest();
            }

            // Errors are ignored here. Since supplierByAPIRequest is only called from
            // notifyResponse, a failed request ends the whole loading chain, and the same holds
            // for every later step.
            @Override
            public void notifyError(java.lang.String error) {

            }
        });
    }

    public void supplierByAPIRequest() {
        distributorSupplierByList.clear();
        JSONObject jsonObject_supplier_by = new JSONObject();
        try {
            jsonObject_supplier_by.put("key", "supplied_by");
            jsonObject_supplier_by.put("comp_id", comp_id);
            jsonObject_supplier_by.put("admin_ind",admin_ind);
            jsonObject_supplier_by.put("emp_id", emp_id);
        }catch (JSONException e)
        {
            e.printStackTrace();
        }
        VolleyRequest.getInstance().distributormasterAddUpdateAPICall(ADDDISTRIBUTOR_CONTEXT,"supplied_by", jsonObject_supplier_by,new InterfaceVolley<java.lang.String>() {
            @Override
            public void notifyResponse(Object response) {
                if(!response.equals("0")){
                    supplierByDetails = (MDistributorMasterView.SupplierByDetails[]) response;
                    for (int i=0;i<supplierByDetails.length; i++) {
                        // Null supplied-by types are skipped, as for customer types.
                        if(supplierByDetails[i].getSupplierType() != null) {

                            distributorSupplierByList.add(supplierByDetails[i].getSupplierType());
                        }
                    }
                    supplierByTypeAdapter = new ArrayAdapter<>(ADDDISTRIBUTOR_CONTEXT,
                            R.layout.support_simple_spinner_dropdown_item,distributorSupplierByList);
                    auto_supplier_by_txt.setAdapter(supplierByTypeAdapter);
                }
                GstStateListAPICall();

            }

            @Override
            public void notifyError(java.lang.String error) {

            }
        });
    }


    public void supplierListAPIRequest() {
        distributorSupplierNameList.clear();
        distributorSupplierIdList.clear();
        JSONObject jsonObject_supplier_list = new JSONObject();
        try {
            jsonObject_supplier_list.put("key", "supplier_list");
            jsonObject_supplier_list.put("comp_id", comp_id);
            jsonObject_supplier_list.put("admin_ind",admin_ind);
            jsonObject_supplier_list.put("emp_id", emp_id);
            // The server filters suppliers by this type; supplierByType must be set before this
            // method is called.
            jsonObject_supplier_list.put("supplied_by_type", supplierByType);
        }catch (JSONException e)
        {
            e.printStackTrace();
        }
        VolleyRequest.getInstance().distributormasterAddUpdateAPICall(ADDDISTRIBUTOR_CONTEXT,"supplier_list", jsonObject_supplier_list,new InterfaceVolley<java.lang.String>() {
            @Override
            public void notifyResponse(Object response) {
                // A "0" reply still sets an adapter, over the list cleared at the top, so
                // suggestions from an earlier supplied-by type are dropped.
                if(response.equals("0")){
                    supplierListAdapter = new ArrayAdapter<>(ADDDISTRIBUTOR_CONTEXT,
                            R.layout.support_simple_spinner_dropdown_item,distributorSupplierNameList);
                    auto_supplier_list_txt.setAdapter(supplierListAdapter);
                }else{
                    supplierListDetails = (MDistributorMasterView.SupplierListDetails[]) response;
                    for (int i=0;i<supplierListDetails.length; i++) {
                        if(supplierListDetails[i].getSupplierId() != null) {

                            distributorSupplierIdList.add(supplierListDetails[i].getSupplierId());
                        }
                        else{
                            // An empty string is added for a missing id so the id and name lists
                            // stay the same length. A position picked in the name dropdown then
                            // maps to the same position in distributorSupplierIdList.
                            distributorSupplierIdList.add("");
                        }
                        if(supplierListDetails[i].getSupplierName() != null) {

                            distributorSupplierNameList.add(supplierListDetails[i].getSupplierName());
                        }
                        else{
                            distributorSupplierNameList.add("");
                        }
                    }
                    supplierListAdapter = new ArrayAdapter<>(ADDDISTRIBUTOR_CONTEXT,
                            R.layout.support_simple_spinner_dropdown_item,distributorSupplierNameList);
                    auto_supplier_list_txt.setAdapter(supplierListAdapter);
                }
                // Parent inventory needs both a supplier id and a supplied-by type; if either is
                // null or blank the chain stops here. It runs after the supplier list is rebuilt,
                // whatever that reply was.
                if((supplierId != null && !supplierId.trim().equals("")) && (supplierByType != null && !supplierByType.trim().equals(""))) {
                    parentInventoryAPIRequest();
                }

            }

            @Override
            public void notifyError(java.lang.String error) {

            }
        });
    }



    public void parentInventoryAPIRequest() {
        parentInventoryIdList.clear();
        parentInventoryNameList.clear();

        JSONObject jsonObject_parent_list = new JSONObject();
        try {
            jsonObject_parent_list.put("key", "inventory_list");
            jsonObject_parent_list.put("comp_id", comp_id);
            jsonObject_parent_list.put("admin_ind",admin_ind);
            jsonObject_parent_list.put("emp_id", emp_id);
            // parentInventoryAPIRequest is reached from the chain only when both supplierId and
            // supplierByType are non-blank.
            jsonObject_parent_list.put("dist_supplier_id", supplierId);
            jsonObject_parent_list.put("supplied_by_type", supplierByType);
        }catch (JSONException e)
        {
            e.printStackTrace();
        }
        VolleyRequest.getInstance().distributormasterAddUpdateAPICall(ADDDISTRIBUTOR_CONTEXT,"inventory_list", jsonObject_parent_list,new InterfaceVolley<java.lang.String>() {
            @Override
            public void notifyResponse(Object response) {
                // As with the supplier list, a "0" reply leaves the dropdown empty rather than
                // showing the previous supplier's inventories.
                if(response.equals("0")){
                    parentInventoryAdapter = new ArrayAdapter<>(ADDDISTRIBUTOR_CONTEXT,
                            R.layout.support_simple_spinner_dropdown_item,parentInventoryNameList);
                    auto_parent_inventory_txt.setAdapter(parentInventoryAdapter);
                }else{
                    parentInventoryListDetails = (MDistributorMasterView.ParentInventoryListDetails[]) response;
                    for (int i=0;i<parentInventoryListDetails.length; i++) {
                        if(parentInventoryListDetails[i].getParentInventoryId() != null) {

                            parentInventoryIdList.add(parentInventoryListDetails[i].getParentInventoryId());
                        }
                        else{
                            // As in the supplier list, "" keeps parentInventoryIdList aligned
                            // index for index with parentInventoryNameList.
                            parentInventoryIdList.add("");
                        }
                        if(parentInventoryListDetails[i].getParentInventoryName() != null) {

                            parentInventoryNameList.add(parentInventoryListDetails[i].getParentInventoryName());
                        }
                        else{
                            parentInventoryNameList.add("");
                        }
                    }
                    parentInventoryAdapter = new ArrayAdapter<>(ADDDISTRIBUTOR_CONTEXT,
                            R.layout.support_simple_spinner_dropdown_item,parentInventoryNameList);
                    auto_parent_inventory_txt.setAdapter(parentInventoryAdapter);
                }
            }

            @Override
            public void notifyError(java.lang.String error) {

            }
        });
    }


    private void GstStateListAPICall() {
        stateCodeList.clear();
        stateNameList.clear();
        VolleyRequest.getInstance().GstStateListVolleyRequest(ADDDISTRIBUTOR_CONTEXT, new InterfaceVolley<java.lang.String>() {
            @Override
            public void notifyResponse(Object response) {
                if(!response.equals(0)) {
                    gstStateModel = (Outlet_Category_Model.OutletGstStateList[]) response;
                    for (int i = 0; i < gstStateModel.length; i++) {
                        if (gstStateModel[i].getStateName() != null) {
                            stateNameList.add(gstStateModel[i].getStateName());
                        }else{
                            // Names and codes get one entry each per row, so the index of a chosen
                            // state name finds its code in stateCodeList.
                            stateNameList.add("");
                        }
                        if (gstStateModel[i].getStateCode() != null) {
                            stateCodeList.add(gstStateModel[i].getStateCode());
                        }else{
                            stateCodeList.add("");
                        }
                    }
                    stateNameAdapter = new ArrayAdapter<>(ADDDISTRIBUTOR_CONTEXT,
                            R.layout.support_simple_spinner_dropdown_item, stateNameList);
                    auto_state_search_txt.setAdapter(stateNameAdapter);
                }
                OutletVistInventoryAPIRequest();
            }

            @Override
            public void notifyError(java.lang.String error) {

            }
        });

    }

    public void OutletVistInventoryAPIRequest(){
        outletVisitInventoryIdList.clear();
        outletVisitInventoryNameList.clear();
        // A fresh array is built on each call so repeated requests do not pile up earlier
        // distributor ids; it always holds exactly one object for the selected distributor.
        distributorIdJson = new JSONArray();
        JSONObject distributor_id_object = new JSONObject();
        try {
            distributor_id_object.put("dist_id",selected_distributor_id);
            distributorIdJson.put(distributor_id_object);
        }catch (Exception e){
            e.printStackTrace();
        }

        JSONObject json_InventoryObject = new JSONObject();
        try {
            json_InventoryObject.put("key","inventory_list");
            json_InventoryObject.put("comp_id",comp_id);
            json_InventoryObject.put("emp_id",emp_id);
            json_InventoryObject.put("distributor_list",distributorIdJson);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        VolleyRequest.getInstance().InventoryAPIRequest(ADDDISTRIBUTOR_CONTEXT,json_InventoryObject,"inventoryList", new InterfaceVolley<java.lang.String>() {
            @Override
            public void notifyResponse(Object response) {
                if(!response.equals(0)){
                    inventoryListDetails =(InventoryModel.inventoryList[]) response;
                    for(int i=0;i<inventoryListDetails.length;i++){
                        // Name and id are added together for every row, which keeps both lists
                        // aligned; null values are added as they are.
                        outletVisitInventoryNameList.add(inventoryListDetails[i].getInventoryName());
                        outletVisitInventoryIdList.add(inventoryListDetails[i].getInventoryId());
                    }
                    outletVisitInventoryAdapter = new ArrayAdapter<java.lang.String>(ADDDISTRIBUTOR_CONTEXT,R.layout.support_simple_spinner_dropdown_item,outletVisitInventoryNameList);
                    auto_outletvisit_inventory_txt.setAdapter(outletVisitInventoryAdapter);
                }
                // The supplier list is filtered by supplied-by type, so it is only requested once
                // a non-blank type is set; otherwise the chain ends here.
                if(supplierByType != null && !supplierByType.trim().equals("")) {
                    supplierListAPIRequest();
                }
            }
            @Override
            public void notifyError(java.lang.String error) {

            }
        });
    }

}
