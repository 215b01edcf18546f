package com.jalvelor.salesforceapp.CommonFilter;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.Html;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import com.jalvelor.salesforceapp.Fragment.PurchaseFragment.PurchaseInvoiceFragment;
import com.jalvelor.salesforceapp.Fragment.PurchaseFragment.PurchaseOrderFragment;
import com.jalvelor.salesforceapp.Model.Emp_Zone_Model;
import com.jalvelor.salesforceapp.Model.LoginChiller_Model;
import com.jalvelor.salesforceapp.Model.MCompanyLogin;
import com.jalvelor.salesforceapp.Model.MDistributorMaster;
import com.jalvelor.salesforceapp.Model.PurchaseInvoiceModel;
import com.jalvelor.salesforceapp.Model.PurchaseOrderListModel;
import com.jalvelor.salesforceapp.R;
import com.jalvelor.salesforceapp.service.InterfaceVolley;
import com.jalvelor.salesforceapp.service.UtilClass;
import com.jalvelor.salesforceapp.service.VolleyRequest;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Filter dialog of the purchase order list ("purchaseOrder_1" on its first opening,
 * "purchaseOrder" after) and of the purchase invoice list ("purchaseInvoice"): order or invoice
 * number, status, zone, distributor, date range, brand and product item. On submit the whole
 * filter object, with the keys the screen passed in (the ones not shown here kept as given), is
 * saved as a one-object array under "pocommonfilterlist" and the list screen is told to reload.
 */
public class PurchaseOrder_PopUpClass {

    Activity activity;
    Dialog dialog;
    JSONArray common_filter_json = new JSONArray();
    String screenKey;
    MCompanyLogin[] user_details;
    String emp_id, comp_id, adminIndicator;

    EditText etxt_invoice_number;
    TextView txt_popup_title, txt_status_title, tv_strtdate, tv_enddate, tv_cancel, tv_reset, tv_submit_action;
    AutoCompleteTextView auto_status_txt, auto_zonesearch_txt, auto_distrsearch_txt, auto_brand_txt, auto_product_txt;
    ArrayAdapter status_adapter, zone_adapter, distributor_adapter, brand_adapter, product_adapter;

    List<String> status_name_list = new ArrayList<>();
    List<String> status_id_list = new ArrayList<>();
    List<String> zone_name_list = new ArrayList<>();
    List<String> zone_id_list = new ArrayList<>();
    List<String> distributor_name_list = new ArrayList<>();
    List<String> distributor_id_list = new ArrayList<>();
    List<String> brand_name_list = new ArrayList<>();
    List<String> brand_id_list = new ArrayList<>();
    List<String> product_name_list = new ArrayList<>();
    List<String> product_id_list = new ArrayList<>();

    Emp_Zone_Model[] zoneModel;
    MDistributorMaster[] distributorModel;
    LoginChiller_Model.LoginDistributorMaster_Details[] loginDistributorDetails;
    LoginChiller_Model.POBrandList_Details[] brandModel;
    LoginChiller_Model.POProductItem_Details[] productModel;
    PurchaseOrderListModel.PurchaseOrderApprovalStatus[] orderStatusModel;
    PurchaseInvoiceModel.purchaseInvoiceStatusList[] invoiceStatusModel;

    String statusId, statusName, zoneId, zoneName, distributorId, distributorName, brandId, brandName, productItemId, productItemName;
    SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy");

    public PurchaseOrder_PopUpClass(FragmentActivity activity, JSONArray common_filter_json) {
        this.activity = activity;
        this.common_filter_json = common_filter_json;
    }

    public void showDialog(String screen) {
        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.purchaseorder_pop_up_layout);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        VolleyRequest.getInstance(activity);
        screenKey = screen;

        etxt_invoice_number = dialog.findViewById(R.id.etxt_invoice_number);
        txt_popup_title = dialog.findViewById(R.id.txt_popup_title);
        txt_status_title = dialog.findViewById(R.id.txt_status_title);
        tv_strtdate = dialog.findViewById(R.id.tv_strtdate);
        tv_enddate = dialog.findViewById(R.id.tv_enddate);
        tv_cancel = dialog.findViewById(R.id.tv_cancel);
        tv_reset = dialog.findViewById(R.id.tv_reset);
        tv_submit_action = dialog.findViewById(R.id.tv_submit_action);
        auto_status_txt = dialog.findViewById(R.id.auto_status_txt);
        auto_zonesearch_txt = dialog.findViewById(R.id.auto_zonesearch_txt);
        auto_distrsearch_txt = dialog.findViewById(R.id.auto_distrsearch_txt);
        auto_brand_txt = dialog.findViewById(R.id.auto_brand_txt);
        auto_product_txt = dialog.findViewById(R.id.auto_product_txt);

        user_details = UtilClass.get_user_Details(dialog.getContext());
        if (user_details != null) {
            emp_id = user_details[0].getEmp_uniqu_id();
            comp_id = user_details[0].getCompny_id();
            adminIndicator = user_details[0].getComp_user_admin_ind();
        }

        if (isInvoice()) {
            txt_popup_title.setText("Purchase Invoice Filter");
            txt_status_title.setText("Receipt Status");
            etxt_invoice_number.setHint("Invoice Number");
        } else {
            txt_popup_title.setText("Purchase Order Filter");
            txt_status_title.setText("Order Status");
            etxt_invoice_number.setHint("Order Number");
        }

        // Defaults first, so the values passed in replace them.
        clearEmptyStringValues();
        setPreviousStringValues();

        dateSelection(tv_strtdate);
        dateSelection(tv_enddate);
        dropDownOnTouch(auto_status_txt);
        dropDownOnTouch(auto_zonesearch_txt);
        dropDownOnTouch(auto_distrsearch_txt);
        dropDownOnTouch(auto_brand_txt);
        dropDownOnTouch(auto_product_txt);

        auto_status_txt.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The adapter may be filtered, so the id is found by name.
                statusName = status_adapter.getItem(position).toString();
                statusId = idForName(status_name_list, status_id_list, statusName);
                if (statusId.equals("")) {
                    statusName = "";
                }
            }
        });

        auto_zonesearch_txt.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                zoneName = zone_adapter.getItem(position).toString();
                zoneId = idForName(zone_name_list, zone_id_list, zoneName);
                if (zoneId.equals("")) {
                    zoneName = "";
                }
                // The distributors belong to the zone, so the old choice is cleared.
                distributorId = "";
                distributorName = "";
                auto_distrsearch_txt.setText("All");
                distributorListAPIRequest();
            }
        });

        auto_distrsearch_txt.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                distributorName = distributor_adapter.getItem(position).toString();
                distributorId = idForName(distributor_name_list, distributor_id_list, distributorName);
                if (distributorId.equals("")) {
                    distributorName = "";
                }
            }
        });

        auto_brand_txt.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                brandName = brand_adapter.getItem(position).toString();
                brandId = idForName(brand_name_list, brand_id_list, brandName);
                if (brandId.equals("")) {
                    brandName = "";
                }
                // The items belong to the brand, so the old choice is cleared.
                productItemId = "";
                productItemName = "";
                auto_product_txt.setText("All");
                productItemListAPIRequest();
            }
        });

        auto_product_txt.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                productItemName = product_adapter.getItem(position).toString();
                productItemId = idForName(product_name_list, product_id_list, productItemName);
                if (productItemId.equals("")) {
                    productItemName = "";
                }
            }
        });

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        tv_reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the fields are reset; nothing is saved until submit.
                clearEmptyStringValues();
                distributorListAPIRequest();
                productItemListAPIRequest();
            }
        });

        tv_submit_action.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dateValidation()) {
                    submitFilter();
                }
            }
        });

        dialog.show();
        statusListAPIRequest();
        zoneListAPIRequest();
        distributorListAPIRequest();
        brandListAPIRequest();
        productItemListAPIRequest();
    }

    private boolean isInvoice() {
        return screenKey != null && screenKey.equals("purchaseInvoice");
    }

    private void dropDownOnTouch(final AutoCompleteTextView textView) {
        textView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Opens the whole list even while the field shows a choice such as "All".
                UtilClass.AutoCompleteTextViewSetDropDown(textView);
                return false;
            }
        });
    }

    /**
     * The id paired with the first entry named name; "" (as for "All") when there is none.
     */
    private String idForName(List<String> names, List<String> ids, String name) {
        for (int i = 0; i < names.size(); i++) {
            if (names.get(i).equals(name)) {
                return ids.get(i);
            }
        }
        return "";
    }

    /**
     * Everything "All" and the list screen's own default dates: the last seven days for orders,
     * today for invoices.
     */
    private void clearEmptyStringValues() {
        statusId = "";
        statusName = "";
        zoneId = "";
        zoneName = "";
        distributorId = "";
        distributorName = "";
        brandId = "";
        brandName = "";
        productItemId = "";
        productItemName = "";
        etxt_invoice_number.setText("");
        auto_status_txt.setText("All");
        auto_zonesearch_txt.setText("All");
        auto_distrsearch_txt.setText("All");
        auto_brand_txt.setText("All");
        auto_product_txt.setText("All");
        Calendar calendar = Calendar.getInstance();
        tv_enddate.setText(dateFormat.format(calendar.getTime()));
        if (!isInvoice()) {
            calendar.add(Calendar.DATE, -7);
        }
        tv_strtdate.setText(dateFormat.format(calendar.getTime()));
    }

    /**
     * Restores the filter passed in (its first object). A missing key reads as "".
     */
    private void setPreviousStringValues() {
        JSONObject json = common_filter_json == null ? null : common_filter_json.optJSONObject(0);
        if (json == null) {
            return;
        }
        zoneId = json.optString("zone_id");
        zoneName = json.optString("zone_name");
        distributorId = json.optString("distributor_id");
        distributorName = json.optString("distributor_name");
        brandId = json.optString("brand_id");
        brandName = json.optString("brand_name");
        productItemId = json.optString("product_item_id");
        productItemName = json.optString("product_item_name");
        if (isInvoice()) {
            // The invoice list filters its receipt status under "different_type_name".
            statusName = json.optString("different_type_name");
            statusId = statusName;
        } else {
            statusId = json.optString("order_status_id");
            statusName = json.optString("order_status_name");
        }
        etxt_invoice_number.setText(json.optString("poinvoice_no"));
        setTextIfNotEmpty(auto_status_txt, statusName);
        setTextIfNotEmpty(auto_zonesearch_txt, zoneName);
        setTextIfNotEmpty(auto_distrsearch_txt, distributorName);
        setTextIfNotEmpty(auto_brand_txt, brandName);
        setTextIfNotEmpty(auto_product_txt, productItemName);
        setTextIfNotEmpty(tv_strtdate, json.optString("form_date"));
        setTextIfNotEmpty(tv_enddate, json.optString("to_date"));
    }

    private void setTextIfNotEmpty(TextView textView, String value) {
        if (value != null && !value.trim().equals("")) {
            textView.setText(value);
        }
    }

    /**
     * A date field opens a picker on its own date and takes the picked day as dd-MM-yyyy; future
     * days are not offered.
     */
    private void dateSelection(final TextView textView) {
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Date date = new Date();
                try {
                    date = dateFormat.parse(textView.getText().toString());
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                Calendar c = Calendar.getInstance();
                c.setTime(date);
                DatePickerDialog datePickerDialog = new DatePickerDialog(activity, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        Calendar picked = Calendar.getInstance();
                        picked.set(year, month, dayOfMonth);
                        textView.setText(dateFormat.format(picked.getTime()));
                    }
                }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
                datePickerDialog.getDatePicker().setMaxDate(new Date().getTime());
                datePickerDialog.show();
            }
        });
    }

    private boolean dateValidation() {
        try {
            Date fromDate = dateFormat.parse(tv_strtdate.getText().toString());
            Date toDate = dateFormat.parse(tv_enddate.getText().toString());
            if (toDate.compareTo(fromDate) < 0) {
                alertmessage("From Date should be less than To Date");
                return false;
            }
        } catch (ParseException e) {
            alertmessage("Please select From Date and To Date");
            return false;
        }
        return true;
    }

    /**
     * Saves every key the list screens read back (they read each with getString, so none may be
     * missing) and asks the screen that opened the dialog to reload.
     */
    private void submitFilter() {
        JSONObject given = common_filter_json == null ? null : common_filter_json.optJSONObject(0);
        if (given == null) {
            given = new JSONObject();
        }
        JSONObject json = new JSONObject();
        try {
            json.put("poinvoice_no", etxt_invoice_number.getText().toString().trim());
            json.put("zone_id", zoneId);
            json.put("zone_name", zoneName);
            json.put("distributor_id", distributorId);
            json.put("distributor_name", distributorName);
            json.put("form_date", tv_strtdate.getText().toString());
            json.put("to_date", tv_enddate.getText().toString());
            json.put("brand_id", brandId);
            json.put("brand_name", brandName);
            json.put("product_item_id", productItemId);
            json.put("product_item_name", productItemName);
            if (isInvoice()) {
                json.put("order_status_id", given.optString("order_status_id"));
                json.put("order_status_name", given.optString("order_status_name"));
                json.put("different_type_name", statusName);
            } else {
                json.put("order_status_id", statusId);
                json.put("order_status_name", statusName);
                json.put("different_type_name", given.optString("different_type_name"));
            }
            json.put("created_id", given.optString("created_id"));
            json.put("created_name", given.optString("created_name"));
            json.put("order_type_id", given.optString("order_type_id"));
            json.put("order_type_name", given.optString("order_type_name"));
            json.put("create_update_type", given.optString("create_update_type"));
            json.put("route_master_id", given.optString("route_master_id"));
            json.put("route_master_name", given.optString("route_master_name"));
            json.put("product_sub_type_name", given.optString("product_sub_type_name"));
            json.put("product_sub_type_id", given.optString("product_sub_type_id"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        common_filter_json = new JSONArray();
        common_filter_json.put(json);
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(dialog.getContext());
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("pocommonfilterlist", String.valueOf(common_filter_json));
        editor.apply();
        if (isInvoice()) {
            PurchaseInvoiceFragment.getInstance().getPurchaseInvoiceValuesMethod("submit");
        } else {
            PurchaseOrderFragment.getInstance().getPurchaseOrderValuesMethod("submit");
        }
        dialog.dismiss();
    }

    /**
     * Order statuses (with ids) for orders, receipt statuses (names only, the name is the value)
     * for invoices.
     */
    private void statusListAPIRequest() {
        status_name_list.clear();
        status_id_list.clear();
        status_name_list.add("All");
        status_id_list.add("");
        JSONObject json = new JSONObject();
        try {
            json.put("key", isInvoice() ? "status" : "status_list");
            json.put("comp_id", comp_id);
            json.put("emp_id", emp_id);
            json.put("admin_ind", adminIndicator);
            json.put("type", "list");
            json.put("approve_level", "");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        InterfaceVolley<String> callback = new InterfaceVolley<String>() {
            @Override
            public void notifyResponse(Object response) {
                if (!response.equals(0)) {
                    if (isInvoice()) {
                        invoiceStatusModel = (PurchaseInvoiceModel.purchaseInvoiceStatusList[]) response;
                        for (int i = 0; i < invoiceStatusModel.length; i++) {
                            status_name_list.add(invoiceStatusModel[i].getStatus());
                            status_id_list.add(invoiceStatusModel[i].getStatus());
                        }
                    } else {
                        orderStatusModel = (PurchaseOrderListModel.PurchaseOrderApprovalStatus[]) response;
                        for (int i = 0; i < orderStatusModel.length; i++) {
                            status_name_list.add(orderStatusModel[i].getStatusName());
                            status_id_list.add(orderStatusModel[i].getStatusId());
                        }
                    }
                }
                status_adapter = new ArrayAdapter<String>(dialog.getContext(), R.layout.autocompleted_dropdown, status_name_list);
                auto_status_txt.setAdapter(status_adapter);
            }

            @Override
            public void notifyError(String error) {
            }
        };
        if (isInvoice()) {
            VolleyRequest.getInstance().purchaseInvoiceJsonAPICall(dialog.getContext(), "status", json, callback);
        } else {
            VolleyRequest.getInstance().purchaseOrderJsonAPICall(dialog.getContext(), "status_list", json, callback);
        }
    }

    private void zoneListAPIRequest() {
        zone_name_list.clear();
        zone_id_list.clear();
        HashMap<String, String> params = new HashMap<>();
        params.put("key", "zone");
        params.put("comp_id", comp_id);
        params.put("emp_id", emp_id);
        VolleyRequest.getInstance().empbasezonedetails(dialog.getContext(), "browse", params, new InterfaceVolley<String>() {
            @Override
            public void notifyResponse(Object response) {
                zone_name_list.add("All");
                zone_id_list.add("");
                if (!response.equals("0")) {
                    zoneModel = (Emp_Zone_Model[]) response;
                    for (int i = 0; i < zoneModel.length; i++) {
                        zone_name_list.add(zoneModel[i].getEmp_zone_name());
                        zone_id_list.add(zoneModel[i].getEmp_zone_id());
                    }
                }
                zone_adapter = new ArrayAdapter<String>(dialog.getContext(), R.layout.autocompleted_dropdown, zone_name_list);
                auto_zonesearch_txt.setAdapter(zone_adapter);
            }

            @Override
            public void notifyError(String error) {
            }
        });
    }

    /**
     * The chosen zone's distributors; without a zone, the distributors stored at login.
     */
    private void distributorListAPIRequest() {
        distributor_name_list.clear();
        distributor_id_list.clear();
        distributor_name_list.add("All");
        distributor_id_list.add("");
        if (zoneId == null || zoneId.equals("")) {
            loginDistributorDetails = UtilClass.get_save_login_distrimaster_details(dialog.getContext());
            if (loginDistributorDetails != null) {
                for (int i = 0; i < loginDistributorDetails.length; i++) {
                    distributor_name_list.add(loginDistributorDetails[i].getLogin_distri_mas_name());
                    distributor_id_list.add(loginDistributorDetails[i].getLogin_distri_mas_id());
                }
            }
            distributor_adapter = new ArrayAdapter<String>(dialog.getContext(), R.layout.autocompleted_dropdown, distributor_name_list);
            auto_distrsearch_txt.setAdapter(distributor_adapter);
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("comp_id", comp_id);
        params.put("emp_id", emp_id);
        params.put("beat_zone_id", zoneId);
        params.put("admin_ind", adminIndicator);
        VolleyRequest.getInstance().ZoneBaseDistributorRequest(dialog.getContext(), "browse", params, new InterfaceVolley<String>() {
            @Override
            public void notifyResponse(Object response) {
                if (!response.equals(0)) {
                    distributorModel = (MDistributorMaster[]) response;
                    for (int i = 0; i < distributorModel.length; i++) {
                        distributor_name_list.add(distributorModel[i].getDistri_comp_name());
                        distributor_id_list.add(distributorModel[i].getDistri_id());
                    }
                }
                distributor_adapter = new ArrayAdapter<String>(dialog.getContext(), R.layout.autocompleted_dropdown, distributor_name_list);
                auto_distrsearch_txt.setAdapter(distributor_adapter);
            }

            @Override
            public void notifyError(String error) {
            }
        });
    }

    private void brandListAPIRequest() {
        brand_name_list.clear();
        brand_id_list.clear();
        HashMap<String, String> params = new HashMap<>();
        params.put("key", "vendor_based_brand_list");
        params.put("comp_id", comp_id);
        VolleyRequest.getInstance().purchaseOrderBrandListDetails(dialog.getContext(), "vendor_based_brand_list", params, new InterfaceVolley<String>() {
            @Override
            public void notifyResponse(Object response) {
                brand_name_list.add("All");
                brand_id_list.add("");
                if (!response.equals(0)) {
                    brandModel = (LoginChiller_Model.POBrandList_Details[]) response;
                    for (int i = 0; i < brandModel.length; i++) {
                        brand_name_list.add(brandModel[i].getBrandName());
                        brand_id_list.add(brandModel[i].getBrandId());
                    }
                }
                brand_adapter = new ArrayAdapter<String>(dialog.getContext(), R.layout.autocompleted_dropdown, brand_name_list);
                auto_brand_txt.setAdapter(brand_adapter);
            }

            @Override
            public void notifyError(String error) {
            }
        });
    }

    /**
     * The chosen brand's items; with no brand chosen the list holds only "All".
     */
    private void productItemListAPIRequest() {
        product_name_list.clear();
        product_id_list.clear();
        product_name_list.add("All");
        product_id_list.add("");
        product_adapter = new ArrayAdapter<String>(dialog.getContext(), R.layout.autocompleted_dropdown, product_name_list);
        auto_product_txt.setAdapter(product_adapter);
        if (brandId == null || brandId.equals("")) {
            return;
        }
        JSONObject json = new JSONObject();
        try {
            JSONArray brandList = new JSONArray();
            JSONObject brand = new JSONObject();
            brand.put("brand_id", brandId);
            brandList.put(brand);
            json.put("key", "brand_based_item_list");
            json.put("comp_id", comp_id);
            json.put("brand_list", brandList);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        VolleyRequest.getInstance().purchaseOrderProductItemJsonAPICall(dialog.getContext(), "brand_based_item_list", json, new InterfaceVolley<String>() {
            @Override
            public void notifyResponse(Object response) {
                if (!response.equals(0)) {
                    productModel = (LoginChiller_Model.POProductItem_Details[]) response;
                    for (int i = 0; i < productModel.length; i++) {
                        product_name_list.add(productModel[i].getProductItemName());
                        product_id_list.add(productModel[i].getProductItemId());
                    }
                }
                product_adapter = new ArrayAdapter<String>(dialog.getContext(), R.layout.autocompleted_dropdown, product_name_list);
                auto_product_txt.setAdapter(product_adapter);
            }

            @Override
            public void notifyError(String error) {
            }
        });
    }

    private void alertmessage(String message) {
        AlertDialog alertDialog = new AlertDialog.Builder(activity).create();
        alertDialog.setTitle(Html.fromHtml("<font color='#532f9c'>Alert</font>"));
        alertDialog.setMessage(message);
        alertDialog.setButton(AlertDialog.BUTTON_NEGATIVE, "OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogcontact, int which) {
                dialogcontact.dismiss();
            }
        });
        alertDialog.show();
    }
}
