package com.jalvelor.salesforceapp.PurchaseOrder;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.jalvelor.salesforceapp.Model.MCompanyLogin;
import com.jalvelor.salesforceapp.Model.PurchaseOrderModel;
import com.jalvelor.salesforceapp.R;
import com.jalvelor.salesforceapp.service.ConstantAPI;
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
 * Warehouse step of creating a purchase order, reached from PurchaseOrderDistributorSelection when
 * the distributor's shipping indicator is "0": lists the company warehouses offered for the
 * distributor and product sub-type, copies the chosen one into purchaseOrder (the review screen
 * then fills the shipping address from it and sends its inventory, route and depot) and opens
 * product selection with the same two extras.
 */
public class PurchaseOrderWarehouseSelection extends AppCompatActivity {

    public PurchaseOrderWarehouseSelection PURCHASEORDERWAREHOUSE;
    ImageView img_back;
    TextView txt_distributor_name, txt_product_type, tv_no_data;
    ListView list_warehouse;
    ArrayAdapter<String> warehouseAdapter;
    MCompanyLogin[] user_details;
    String emp_id, comp_id, poShippingAddressIndicator;
    PurchaseOrderModel purchaseOrder;
    /**
     * One object per warehouse, with the ware_* keys of ConstantAPI, in the order of
     * warehouseNameList, so a list position indexes both.
     */
    JSONArray warehouseJson = new JSONArray();
    List<String> warehouseNameList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_purchase_order_warehouse_selection);
        PURCHASEORDERWAREHOUSE = this;
        VolleyRequest.getInstance(this);

        img_back = findViewById(R.id.img_back);
        txt_distributor_name = findViewById(R.id.txt_distributor_name);
        txt_product_type = findViewById(R.id.txt_product_type);
        tv_no_data = findViewById(R.id.tv_no_data);
        list_warehouse = findViewById(R.id.list_warehouse);

        user_details = UtilClass.get_user_Details(PURCHASEORDERWAREHOUSE);
        if (user_details != null) {
            emp_id = user_details[0].getEmp_uniqu_id();
            comp_id = user_details[0].getCompny_id();
        }

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            purchaseOrder = (PurchaseOrderModel) getIntent().getSerializableExtra("purchaseOrderModel");
            poShippingAddressIndicator = (String) extras.get("poShippingIndicator");
        }

        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        list_warehouse.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                try {
                    selectedWarehouse(warehouseJson.getJSONObject(position));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });

        if (purchaseOrder != null) {
            txt_distributor_name.setText(UtilClass.CheckNull(purchaseOrder.getDistributorName()));
            txt_product_type.setText(UtilClass.CheckNull(purchaseOrder.getProductSubTypeName()));
            warehouseListAPIRequest();
        } else {
            tv_no_data.setVisibility(View.VISIBLE);
        }
    }

    private void warehouseListAPIRequest() {
        UtilClass.showProgressDialog(PURCHASEORDERWAREHOUSE);
        warehouseJson = new JSONArray();
        warehouseNameList.clear();
        HashMap<String, String> map = new HashMap<>();
        map.put("key", "warehouse_list");
        map.put("comp_id", comp_id);
        map.put("emp_id", emp_id);
        map.put("vendor_id", comp_id);
        map.put("dist_id", purchaseOrder.getDistributorId());
        map.put("product_sub_type_id", purchaseOrder.getProductSubTypeId());
        VolleyRequest.getInstance().puchaseOrderAPIRequest(PURCHASEORDERWAREHOUSE, "warehouse_list", map, new InterfaceVolley<String>() {
            @Override
            public void notifyResponse(Object response) {
                if (!response.equals(0)) {
                    // The warehouses are kept as JSON array text, read back with the ware_* keys.
                    try {
                        warehouseJson = new JSONArray(UtilClass.getPreferences(PURCHASEORDERWAREHOUSE, "PURCHASEORDERWAREHOUSELIST", "[]"));
                        for (int i = 0; i < warehouseJson.length(); i++) {
                            JSONObject warehouse = warehouseJson.getJSONObject(i);
                            warehouseNameList.add(warehouseLabel(warehouse));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        warehouseJson = new JSONArray();
                        warehouseNameList.clear();
                    }
                }
                warehouseAdapter = new ArrayAdapter<>(PURCHASEORDERWAREHOUSE, android.R.layout.simple_list_item_1, warehouseNameList);
                list_warehouse.setAdapter(warehouseAdapter);
                if (warehouseNameList.size() > 0) {
                    tv_no_data.setVisibility(View.GONE);
                } else {
                    tv_no_data.setVisibility(View.VISIBLE);
                    toastmessage("No warehouse available for this distributor");
                }
                UtilClass.dismissProgressDialog();
            }

            @Override
            public void notifyError(String error) {
                UtilClass.dismissProgressDialog();
            }
        });
    }

    /**
     * Row text: the warehouse name, then its address, city and pincode where given.
     */
    private String warehouseLabel(JSONObject warehouse) {
        String label = warehouse.optString(ConstantAPI.PUCHASEORDER_WAREHOUSE_NAME);
        String address = warehouse.optString(ConstantAPI.PUCHASEORDER_WAREHOUSE_ADDRESS);
        String city = warehouse.optString(ConstantAPI.PUCHASEORDER_WAREHOUSE_CITY);
        String pincode = warehouse.optString(ConstantAPI.PUCHASEORDER_WAREHOUSE_PINCODE);
        if (!address.trim().equals("")) {
            label = label + "\n" + address;
        }
        if (!city.trim().equals("")) {
            label = label + "\n" + city;
            if (!pincode.trim().equals("")) {
                label = label + " - " + pincode;
            }
        }
        return label;
    }

    /**
     * Copies the warehouse into the order; the route and depot ids replace the empty ones the
     * distributor step set.
     */
    public void selectedWarehouse(JSONObject warehouse) {
        purchaseOrder.setWareHouseId(warehouse.optString(ConstantAPI.PUCHASEORDER_WAREHOUSE_ID));
        purchaseOrder.setWareHouseName(warehouse.optString(ConstantAPI.PUCHASEORDER_WAREHOUSE_NAME));
        purchaseOrder.setWareHouseAddress(warehouse.optString(ConstantAPI.PUCHASEORDER_WAREHOUSE_ADDRESS));
        purchaseOrder.setWareHouseAddress2(warehouse.optString(ConstantAPI.PUCHASEORDER_WAREHOUSE_ADDRESS2));
        purchaseOrder.setWareHouseCity(warehouse.optString(ConstantAPI.PUCHASEORDER_WAREHOUSE_CITY));
        purchaseOrder.setWareHousePincode(warehouse.optString(ConstantAPI.PUCHASEORDER_WAREHOUSE_PINCODE));
        purchaseOrder.setWareHouseStateName(warehouse.optString(ConstantAPI.PUCHASEORDER_WAREHOUSE_STATENAME));
        purchaseOrder.setWareHouseStateCode(warehouse.optString(ConstantAPI.PUCHASEORDER_WAREHOUSE_STATECODE));
        purchaseOrder.setWareHouseContactNo(warehouse.optString(ConstantAPI.PUCHASEORDER_WAREHOUSE_CONTACT_NO));
        purchaseOrder.setWareHouseRouteId(warehouse.optString(ConstantAPI.PUCHASEORDER_WAREHOUSE_ROUTE_ID));
        purchaseOrder.setWareHouseDepotId(warehouse.optString(ConstantAPI.PUCHASEORDER_WAREHOUSE_DEPOT_ID));

        Intent intent = new Intent(PURCHASEORDERWAREHOUSE, PurchaseOrderProductSelection.class);
        intent.putExtra("purchaseOrderModel", purchaseOrder);
        intent.putExtra("poShippingIndicator", poShippingAddressIndicator);
        startActivity(intent);
    }

    public void toastmessage(String message) {
        LayoutInflater li = getLayoutInflater();
        @SuppressLint("ResourceType") View layout = li.inflate(R.layout.toastmsg_actvity, (ViewGroup) findViewById(R.id.toast_layout_root));
        TextView txt_alert_msg = (TextView) layout.findViewById(R.id.text);
        txt_alert_msg.setText(message);
        Toast toast = new Toast(PURCHASEORDERWAREHOUSE);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setView(layout);
        toast.show();
    }
}
