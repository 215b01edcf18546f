package com.jalvelor.salesforceapp.OnboardingOffboarding;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvelor.salesforceapp.Adapter.DistributorOnBoarding_RouteMapping_Adapter;
import com.jalvelor.salesforceapp.Adapter.Distributor_OnBoardingZoneEmployeeMapping_Adapter;
import com.jalvelor.salesforceapp.Adapter.ProductSubTypeList_Adapter;
import com.jalvelor.salesforceapp.Model.Distribution_Type_Model;
import com.jalvelor.salesforceapp.Model.DistributorOnBoarding_Model;
import com.jalvelor.salesforceapp.Model.Emp_Zone_Model;
import com.jalvelor.salesforceapp.Model.EmployeeModel;
import com.jalvelor.salesforceapp.Model.MCompanyLogin;
import com.jalvelor.salesforceapp.Model.MDistributorMasterView;
import com.jalvelor.salesforceapp.Model.OnBoardingOffBoarding_Model;
import com.jalvelor.salesforceapp.R;
import com.jalvelor.salesforceapp.service.InterfaceVolley;
import com.jalvelor.salesforceapp.service.UtilClass;
import com.jalvelor.salesforceapp.service.VolleyRequest;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Distributor onboarding request. key "add": the sales person (indicator "1") fills the
 * distributor's details, routes, zone employees and product sub types and submits it. key "view":
 * the request is shown read-only and the viewer sets the status its level offers (indicator "2"
 * finance approver, "3" MIS).
 */
public class Distributor_OnBoarding_Activity extends AppCompatActivity {

    public static Distributor_OnBoarding_Activity DISTRIBUTORONBOARDING_CONTEXT = null;

    ImageView img_back, img_add_route, img_add_zone_employee;
    TextView txt_header_title;
    EditText etxt_company_name, etxt_owner_name, etxt_contact, etxt_email, etxt_address, etxt_pincode,
            etxt_billing_name, etxt_billing_address, etxt_billing_gst, etxt_comments;
    CheckBox check_address_same;
    AutoCompleteTextView auto_distribution_type_txt, auto_billing_depot_txt, auto_distributor_group_txt, auto_route_txt,
            auto_zone_txt, auto_employee_txt, auto_product_type_txt, auto_status_txt;
    LinearLayout lyt_add_route, lyt_add_zone_employee, lyt_status, lyt_submit;
    RecyclerView recycler_route_list, recycler_zone_employee_list, recycler_product_sub_typelist;
    Button btn_cancel, btn_submit;

    String selectedKey, onboardingIndicator, distributorOnBoardingId, approvalLevel;
    String user_id = "", emp_id = "", comp_id = "", admin_ind = "";
    /** Chosen values; "" until picked. */
    String distributionTypeId = "", distributionTypeName = "", depotId = "", depotName = "", groupId = "", groupName = "",
            routeId = "", routeName = "", zoneId = "", zoneName = "", employeeUniqueId = "", employeeLoginId = "", employeeName = "",
            employeeDesignation = "", productSubTypeIndicator = "0", statusIndicator = "", statusName = "";

    /** Rows {route_id, route_name}. */
    JSONArray add_route_json = new JSONArray();
    /** Rows {sdemm_id, zone_id, zone_name, emp_id, emp_name, emp_employee_id, emp_designation}. */
    JSONArray add_zone_employee_json = new JSONArray();
    /** Rows {product_sub_id, product_sub_name, checkedItems "true"/"false"}. */
    JSONArray add_productsubType_Json = new JSONArray();
    /** Sub types the viewed request already carries. */
    MDistributorMasterView.DistributorMasterViewProductSubTypeDetails[] viewProductSubType;

    List<String> distribution_type_name_list = new ArrayList<>(), distribution_type_id_list = new ArrayList<>(),
            depot_name_list = new ArrayList<>(), depot_id_list = new ArrayList<>(), group_name_list = new ArrayList<>(),
            group_id_list = new ArrayList<>(), route_name_list = new ArrayList<>(), route_id_list = new ArrayList<>(),
            zone_name_list = new ArrayList<>(), zone_id_list = new ArrayList<>(), employee_name_list = new ArrayList<>(),
            status_name_list = new ArrayList<>(), status_indicator_list = new ArrayList<>();
    EmployeeModel[] employeeDetails;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_distributor_onboarding);
        DISTRIBUTORONBOARDING_CONTEXT = this;
        VolleyRequest.getInstance(this);

        img_back = findViewById(R.id.img_back);
        img_add_route = findViewById(R.id.img_add_route);
        img_add_zone_employee = findViewById(R.id.img_add_zone_employee);
        txt_header_title = findViewById(R.id.txt_header_title);
        etxt_company_name = findViewById(R.id.etxt_company_name);
        etxt_owner_name = findViewById(R.id.etxt_owner_name);
        etxt_contact = findViewById(R.id.etxt_contact);
        etxt_email = findViewById(R.id.etxt_email);
        etxt_address = findViewById(R.id.etxt_address);
        etxt_pincode = findViewById(R.id.etxt_pincode);
        etxt_billing_name = findViewById(R.id.etxt_billing_name);
        etxt_billing_address = findViewById(R.id.etxt_billing_address);
        etxt_billing_gst = findViewById(R.id.etxt_billing_gst);
        etxt_comments = findViewById(R.id.etxt_comments);
        check_address_same = findViewById(R.id.check_address_same);
        auto_distribution_type_txt = findViewById(R.id.auto_distribution_type_txt);
        auto_billing_depot_txt = findViewById(R.id.auto_billing_depot_txt);
        auto_distributor_group_txt = findViewById(R.id.auto_distributor_group_txt);
        auto_route_txt = findViewById(R.id.auto_route_txt);
        auto_zone_txt = findViewById(R.id.auto_zone_txt);
        auto_employee_txt = findViewById(R.id.auto_employee_txt);
        auto_product_type_txt = findViewById(R.id.auto_product_type_txt);
        auto_status_txt = findViewById(R.id.auto_status_txt);
        lyt_add_route = findViewById(R.id.lyt_add_route);
        lyt_add_zone_employee = findViewById(R.id.lyt_add_zone_employee);
        lyt_status = findViewById(R.id.lyt_status);
        lyt_submit = findViewById(R.id.lyt_submit);
        recycler_route_list = findViewById(R.id.recycler_route_list);
        recycler_zone_employee_list = findViewById(R.id.recycler_zone_employee_list);
        recycler_product_sub_typelist = findViewById(R.id.recycler_product_sub_typelist);
        btn_cancel = findViewById(R.id.btn_cancel);
        btn_submit = findViewById(R.id.btn_submit);
        for (RecyclerView recyclerView : new RecyclerView[]{recycler_route_list, recycler_zone_employee_list, recycler_product_sub_typelist}) {
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            recyclerView.setNestedScrollingEnabled(false);
        }

        Intent intent = getIntent();
        selectedKey = UtilClass.CheckNull(intent.getStringExtra("key"));
        onboardingIndicator = UtilClass.CheckNull(intent.getStringExtra("onboarding_indcator"));
        distributorOnBoardingId = UtilClass.CheckNull(intent.getStringExtra("distributorOnBoarding_id"));
        // The same levels the list's filter asks the status list for.
        if (onboardingIndicator.equals("2")) {
            approvalLevel = "fianaceapprover";
        } else if (onboardingIndicator.equals("3")) {
            approvalLevel = "mis";
        } else {
            approvalLevel = "salesperson";
        }

        MCompanyLogin[] user_details = UtilClass.get_user_Details(this);
        if (user_details != null && user_details.length > 0) {
            user_id = UtilClass.CheckNull(user_details[0].getUser_id());
            emp_id = UtilClass.CheckNull(user_details[0].getEmp_uniqu_id());
            comp_id = UtilClass.CheckNull(user_details[0].getCompny_id());
            admin_ind = UtilClass.CheckNull(user_details[0].getComp_user_admin_ind());
        }

        setListeners();
        setDefaultValues();
    }

    public static Distributor_OnBoarding_Activity getInstance() {
        return DISTRIBUTORONBOARDING_CONTEXT;
    }

    private void setDefaultValues() {
        auto_product_type_txt.setAdapter(new ArrayAdapter<String>(this, R.layout.support_simple_spinner_dropdown_item, new String[]{"All", "Specific"}));
        Distribution_Type_Model[] distributionTypes = UtilClass.get_save_dstribution_type(this);
        if (distributionTypes != null) {
            for (Distribution_Type_Model type : distributionTypes) {
                distribution_type_id_list.add(UtilClass.CheckNull(type.getDistri_type_id()));
                distribution_type_name_list.add(UtilClass.CheckNull(type.getDistri_type_name()));
            }
        }
        auto_distribution_type_txt.setAdapter(new ArrayAdapter<String>(this, R.layout.autocompleted_dropdown, distribution_type_name_list));

        if (selectedKey.equals("view")) {
            txt_header_title.setText("Distributor On-Board Details");
            btn_submit.setText("Update");
            lyt_status.setVisibility(View.VISIBLE);
            setEditable(false);
            statusListAPI();
            distributorOnBoardingViewAPIRequest();
        } else {
            txt_header_title.setText("Create Distributor On-Board");
            btn_submit.setText("Submit");
            lyt_status.setVisibility(View.GONE);
            // A new request always starts as the sales person's submission.
            statusIndicator = "1";
            statusName = "SM Submitted";
            auto_product_type_txt.setText("All", false);
            setEditable(true);
            productSubTypeListAPICall();
        }
        zoneListAPIRequest();
        billingDepotAPIRequest();
        distributorGroupAPIRequest();
        routeAPIRequest();
        refreshLists();
    }

    private void setListeners() {
        View.OnClickListener back = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        };
        img_back.setOnClickListener(back);
        btn_cancel.setOnClickListener(back);
        for (final AutoCompleteTextView textView : new AutoCompleteTextView[]{auto_distribution_type_txt, auto_billing_depot_txt,
                auto_distributor_group_txt, auto_route_txt, auto_zone_txt, auto_employee_txt, auto_product_type_txt, auto_status_txt}) {
            textView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, android.view.MotionEvent event) {
                    if (textView.isEnabled()) {
                        UtilClass.AutoCompleteTextViewSetDropDown(textView);
                    }
                    return false;
                }
            });
        }
        check_address_same.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    etxt_billing_address.setText(etxt_address.getText().toString());
                }
            }
        });
        auto_distribution_type_txt.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                int index = distribution_type_name_list.indexOf((String) parent.getItemAtPosition(position));
                distributionTypeId = index >= 0 ? distribution_type_id_list.get(index) : "";
                distributionTypeName = index >= 0 ? distribution_type_name_list.get(index) : "";
            }
        });
        auto_billing_depot_txt.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                int index = depot_name_list.indexOf((String) parent.getItemAtPosition(position));
                depotId = index >= 0 ? depot_id_list.get(index) : "";
                depotName = index >= 0 ? depot_name_list.get(index) : "";
            }
        });
        auto_distributor_group_txt.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                int index = group_name_list.indexOf((String) parent.getItemAtPosition(position));
                groupId = index >= 0 ? group_id_list.get(index) : "";
                groupName = index >= 0 ? group_name_list.get(index) : "";
            }
        });
        auto_route_txt.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                int index = route_name_list.indexOf((String) parent.getItemAtPosition(position));
                routeId = index >= 0 ? route_id_list.get(index) : "";
                routeName = index >= 0 ? route_name_list.get(index) : "";
            }
        });
        auto_zone_txt.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                int index = zone_name_list.indexOf((String) parent.getItemAtPosition(position));
                zoneId = index >= 0 ? zone_id_list.get(index) : "";
                zoneName = index >= 0 ? zone_name_list.get(index) : "";
                zoneBaseEmployeeListAPI();
            }
        });
        auto_employee_txt.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                int index = employee_name_list.indexOf((String) parent.getItemAtPosition(position));
                if (index >= 0) {
                    employeeUniqueId = UtilClass.CheckNull(employeeDetails[index].getEmp_unique_id());
                    employeeLoginId = UtilClass.CheckNull(employeeDetails[index].getEmp_id());
                    employeeName = UtilClass.CheckNull(employeeDetails[index].getEmp_name());
                    employeeDesignation = UtilClass.CheckNull(employeeDetails[index].getEmp_desigation());
                }
            }
        });
        auto_product_type_txt.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                productSubTypeIndicator = "Specific".equals(parent.getItemAtPosition(position)) ? "1" : "0";
                recycler_product_sub_typelist.setVisibility(productSubTypeIndicator.equals("1") ? View.VISIBLE : View.GONE);
            }
        });
        auto_status_txt.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                int index = status_name_list.indexOf((String) parent.getItemAtPosition(position));
                statusIndicator = index >= 0 ? status_indicator_list.get(index) : "";
                statusName = index >= 0 ? status_name_list.get(index) : "";
            }
        });
        img_add_route.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addRouteMapping();
            }
        });
        img_add_zone_employee.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addEmployeeMapping();
            }
        });
        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (validation()) {
                    distributorOnBoardingAddUpdateAPIRequest(selectedKey.equals("view") ? "update" : "add");
                }
            }
        });
    }

    private void addRouteMapping() {
        if (routeId.equals("")) {
            toastmessage("Please Select Route Name");
            return;
        }
        for (int i = 0; i < add_route_json.length(); i++) {
            if (add_route_json.optJSONObject(i).optString("route_id").equals(routeId)) {
                toastmessage("Already this Route Added. Please Select other Route");
                return;
            }
        }
        try {
            JSONObject row = new JSONObject();
            row.put("route_id", routeId);
            row.put("route_name", routeName);
            add_route_json.put(row);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        routeId = "";
        routeName = "";
        auto_route_txt.setText("");
        refreshLists();
    }

    private void addEmployeeMapping() {
        if (zoneId.equals("")) {
            toastmessage("Please Select Zone");
            return;
        } else if (employeeUniqueId.equals("")) {
            toastmessage("Please Select Employee Name");
            return;
        }
        for (int i = 0; i < add_zone_employee_json.length(); i++) {
            JSONObject row = add_zone_employee_json.optJSONObject(i);
            if (row.optString("zone_id").equals(zoneId) && row.optString("emp_id").equals(employeeUniqueId)) {
                toastmessage("Already this Zone & Employee Name Added. Please Select other Zone & Employee");
                return;
            }
        }
        try {
            JSONObject row = new JSONObject();
            row.put("sdemm_id", "0");
            row.put("zone_id", zoneId);
            row.put("zone_name", zoneName);
            row.put("emp_id", employeeUniqueId);
            row.put("emp_name", employeeName);
            row.put("emp_employee_id", employeeLoginId);
            row.put("emp_designation", employeeDesignation);
            add_zone_employee_json.put(row);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        zoneId = "";
        zoneName = "";
        employeeUniqueId = "";
        employeeLoginId = "";
        employeeName = "";
        employeeDesignation = "";
        auto_zone_txt.setText("");
        auto_employee_txt.setText("");
        refreshLists();
    }

    /** Called by DistributorOnBoarding_RouteMapping_Adapter (screen "distributoronboarding"). */
    public void deleteRouteMapping(final int position) {
        confirmDelete("Are you sure you want to delete the selected Route", new Runnable() {
            @Override
            public void run() {
                add_route_json.remove(position);
                refreshLists();
            }
        });
    }

    /** Called by Distributor_OnBoardingZoneEmployeeMapping_Adapter. */
    public void deleteEmployeeMapping(final int position) {
        confirmDelete("Are you sure you want to delete the selected Employee", new Runnable() {
            @Override
            public void run() {
                add_zone_employee_json.remove(position);
                refreshLists();
            }
        });
    }

    /** Called by ProductSubTypeList_Adapter (screen key "DistributorOnBoarding"). */
    public void updadatepassisChecked(int position, boolean isChecked) {
        try {
            add_productsubType_Json.getJSONObject(position).put("checkedItems", String.valueOf(isChecked));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void confirmDelete(String message, final Runnable delete) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(Html.fromHtml("<font color='#FF5722'>Delete</font>"));
        builder.setMessage(message);
        builder.setPositiveButton("YES", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                delete.run();
            }
        });
        builder.setNegativeButton("No", null);
        builder.show();
    }

    private void refreshLists() {
        String listKey = selectedKey.equals("view") ? "view" : "add";
        recycler_route_list.setAdapter(new DistributorOnBoarding_RouteMapping_Adapter(this, add_route_json, listKey, "distributoronboarding"));
        recycler_zone_employee_list.setAdapter(new Distributor_OnBoardingZoneEmployeeMapping_Adapter(this, add_zone_employee_json, listKey));
        recycler_product_sub_typelist.setAdapter(new ProductSubTypeList_Adapter(this, add_productsubType_Json, "DistributorOnBoarding", listKey, ""));
        recycler_product_sub_typelist.setVisibility(productSubTypeIndicator.equals("1") ? View.VISIBLE : View.GONE);
    }

    /** The request's details come back in the distributor master view, which also keeps its routes. */
    private void distributorOnBoardingViewAPIRequest() {
        UtilClass.showProgressDialog(this);
        HashMap<String, String> map = new HashMap<>();
        map.put("key", "view");
        map.put("dist_id", distributorOnBoardingId);
        map.put("emp_id", emp_id);
        map.put("comp_id", comp_id);
        VolleyRequest.getInstance().distributormasterAPICall(this, "onboarding_view", map, new InterfaceVolley<String>() {
            @Override
            public void notifyResponse(Object response) {
                if (response.equals("0")) {
                    toastmessage("No data available");
                } else {
                    setOnBoardingViewResponse(UtilClass.getdistributordetails(DISTRIBUTORONBOARDING_CONTEXT),
                            UtilClass.getsave_distributor_employeemapping_details(DISTRIBUTORONBOARDING_CONTEXT));
                    viewProductSubType = UtilClass.getsave_distributor_productsubtype_details(DISTRIBUTORONBOARDING_CONTEXT);
                }
                UtilClass.dismissProgressDialog();
                productSubTypeListAPICall();
            }

            @Override
            public void notifyError(String error) {
                UtilClass.dismissProgressDialog();
            }
        });
    }

    private void setOnBoardingViewResponse(MDistributorMasterView.MDistributorDetails[] details,
                                           MDistributorMasterView.DistributorMasterViewEmployeeDetails[] employees) {
        if (details != null && details.length > 0) {
            MDistributorMasterView.MDistributorDetails distributor = details[0];
            etxt_company_name.setText(UtilClass.CheckNull(distributor.getMdistri_comp_name()));
            etxt_owner_name.setText(UtilClass.CheckNull(distributor.getMdistri_owner_name()));
            etxt_contact.setText(UtilClass.CheckNull(distributor.getMdistri_contact()));
            etxt_email.setText(UtilClass.CheckNull(distributor.getMdistri_emailid()));
            etxt_address.setText(UtilClass.CheckNull(distributor.getMdistri_address()));
            etxt_pincode.setText(UtilClass.CheckNull(distributor.getMdistri_pincode()));
            etxt_billing_name.setText(UtilClass.CheckNull(distributor.getBillingName()));
            etxt_billing_address.setText(UtilClass.CheckNull(distributor.getBillingAddress1()));
            etxt_billing_gst.setText(UtilClass.CheckNull(distributor.getBillingGSTNo()));
            distributionTypeId = UtilClass.CheckNull(distributor.getMdistri_delivery_id());
            distributionTypeName = UtilClass.CheckNull(distributor.getMdistri_delivery_name());
            auto_distribution_type_txt.setText(distributionTypeName, false);
            depotId = UtilClass.CheckNull(distributor.getDepotId());
            depotName = UtilClass.CheckNull(distributor.getDepotName());
            auto_billing_depot_txt.setText(depotName, false);
            groupId = UtilClass.CheckNull(distributor.getGroupId());
            groupName = UtilClass.CheckNull(distributor.getGroupName());
            auto_distributor_group_txt.setText(groupName, false);
            productSubTypeIndicator = "1".equals(distributor.getProductSubTypeIndicator()) ? "1" : "0";
            auto_product_type_txt.setText(productSubTypeIndicator.equals("1") ? "Specific" : "All", false);
        }
        add_zone_employee_json = new JSONArray();
        if (employees != null) {
            for (MDistributorMasterView.DistributorMasterViewEmployeeDetails employee : employees) {
                try {
                    JSONObject row = new JSONObject();
                    row.put("sdemm_id", UtilClass.CheckNull(employee.getId()));
                    row.put("zone_id", UtilClass.CheckNull(employee.getZoneId()));
                    row.put("zone_name", UtilClass.CheckNull(employee.getZoneName()));
                    row.put("emp_id", UtilClass.CheckNull(employee.getUniqueId()));
                    row.put("emp_name", UtilClass.CheckNull(employee.getName()));
                    row.put("emp_employee_id", UtilClass.CheckNull(employee.getLoginId()));
                    row.put("emp_designation", UtilClass.CheckNull(employee.getDesignation()));
                    add_zone_employee_json.put(row);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        // VolleyRequest keeps the route list as the JSON text of its rows {route_id, route_name}.
        add_route_json = new JSONArray();
        try {
            JSONArray routes = new JSONArray(UtilClass.CheckNull(UtilClass.getPreferences(this, "getsave_onoffboarding_routemapping_details", "[]")));
            for (int i = 0; i < routes.length(); i++) {
                JSONObject route = routes.getJSONObject(i);
                JSONObject row = new JSONObject();
                row.put("route_id", route.optString("route_id"));
                row.put("route_name", route.optString("route_name"));
                add_route_json.put(row);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        refreshLists();
    }

    /** Unticked rows of every sub type, then the viewed request's own ticked. */
    private void productSubTypeListAPICall() {
        HashMap<String, String> params = new HashMap<>();
        params.put("key", "sub_type_list");
        params.put("comp_id", comp_id);
        params.put("dist_id", distributorOnBoardingId);
        VolleyRequest.getInstance().DistributorMasterProductSubTypeListAPI(this, params, new InterfaceVolley<String>() {
            @Override
            public void notifyResponse(Object result) {
                add_productsubType_Json = new JSONArray();
                if (!result.equals("0")) {
                    MDistributorMasterView.ProductSubTypeDetails[] subTypes = (MDistributorMasterView.ProductSubTypeDetails[]) result;
                    for (MDistributorMasterView.ProductSubTypeDetails subType : subTypes) {
                        boolean checked = false;
                        if (viewProductSubType != null) {
                            for (MDistributorMasterView.DistributorMasterViewProductSubTypeDetails viewSubType : viewProductSubType) {
                                checked |= UtilClass.CheckNull(subType.getSubTypeId()).equals(viewSubType.getProductSubTypeId());
                            }
                        }
                        try {
                            JSONObject row = new JSONObject();
                            row.put("product_sub_id", UtilClass.CheckNull(subType.getSubTypeId()));
                            row.put("product_sub_name", UtilClass.CheckNull(subType.getSubTypeName()));
                            row.put("checkedItems", String.valueOf(checked));
                            add_productsubType_Json.put(row);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
                refreshLists();
            }

            @Override
            public void notifyError(String error) {
            }
        });
    }

    private void zoneListAPIRequest() {
        HashMap<String, String> params = new HashMap<>();
        params.put("emp_id", emp_id);
        params.put("comp_id", comp_id);
        params.put("key", "zone");
        VolleyRequest.getInstance().empbasezonedetails(this, "browse", params, new InterfaceVolley<String>() {
            @Override
            public void notifyResponse(Object result) {
                if (!result.equals("0")) {
                    for (Emp_Zone_Model zone : (Emp_Zone_Model[]) result) {
                        zone_name_list.add(UtilClass.CheckNull(zone.getEmp_zone_name()));
                        zone_id_list.add(UtilClass.CheckNull(zone.getEmp_zone_id()));
                    }
                    auto_zone_txt.setAdapter(new ArrayAdapter<String>(DISTRIBUTORONBOARDING_CONTEXT, R.layout.autocompleted_dropdown, zone_name_list));
                }
            }

            @Override
            public void notifyError(String error) {
            }
        });
    }

    private void zoneBaseEmployeeListAPI() {
        employee_name_list.clear();
        employeeDetails = null;
        employeeUniqueId = "";
        auto_employee_txt.setText("");
        HashMap<String, String> params = new HashMap<>();
        params.put("report_id", zoneId);
        params.put("comp_id", comp_id);
        params.put("emp_id", emp_id);
        params.put("key", "employee");
        VolleyRequest.getInstance().emplevelApiRequest(this, params, new InterfaceVolley<String>() {
            @Override
            public void notifyResponse(Object result) {
                if (result.equals(0)) {
                    toastmessage("There is No Employee available for this zone \"" + zoneName + "\"");
                } else {
                    employeeDetails = (EmployeeModel[]) result;
                    for (EmployeeModel employee : employeeDetails) {
                        employee_name_list.add(UtilClass.CheckNull(employee.getEmp_name()));
                    }
                }
                auto_employee_txt.setAdapter(new ArrayAdapter<String>(DISTRIBUTORONBOARDING_CONTEXT, R.layout.autocompleted_dropdown, employee_name_list));
            }

            @Override
            public void notifyError(String error) {
            }
        });
    }

    private JSONObject listRequest() {
        JSONObject param = new JSONObject();
        try {
            param.put("key", "list");
            param.put("comp_id", comp_id);
            param.put("emp_id", emp_id);
            param.put("admin_ind", admin_ind);
            param.put("active_ind", "1");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return param;
    }

    private void billingDepotAPIRequest() {
        VolleyRequest.getInstance().billingDepotJsonApiCall(this, "list", listRequest(), new InterfaceVolley<String>() {
            @Override
            public void notifyResponse(Object result) {
                if (!result.equals(0)) {
                    for (DistributorOnBoarding_Model.billingDepotList depot : (DistributorOnBoarding_Model.billingDepotList[]) result) {
                        depot_id_list.add(UtilClass.CheckNull(depot.getDepotId()));
                        depot_name_list.add(UtilClass.CheckNull(depot.getDepotName()));
                    }
                    auto_billing_depot_txt.setAdapter(new ArrayAdapter<String>(DISTRIBUTORONBOARDING_CONTEXT, R.layout.autocompleted_dropdown, depot_name_list));
                }
            }

            @Override
            public void notifyError(String error) {
            }
        });
    }

    private void distributorGroupAPIRequest() {
        VolleyRequest.getInstance().distributorGroupMasterJsonApiCall(this, "list", listRequest(), new InterfaceVolley<String>() {
            @Override
            public void notifyResponse(Object result) {
                if (!result.equals(0)) {
                    for (DistributorOnBoarding_Model.distributorGroupList group : (DistributorOnBoarding_Model.distributorGroupList[]) result) {
                        group_id_list.add(UtilClass.CheckNull(group.getGroupId()));
                        group_name_list.add(UtilClass.CheckNull(group.getGroupName()));
                    }
                    auto_distributor_group_txt.setAdapter(new ArrayAdapter<String>(DISTRIBUTORONBOARDING_CONTEXT, R.layout.autocompleted_dropdown, group_name_list));
                }
            }

            @Override
            public void notifyError(String error) {
            }
        });
    }

    private void routeAPIRequest() {
        VolleyRequest.getInstance().routeMasterJsonApiCall(this, "list", listRequest(), new InterfaceVolley<String>() {
            @Override
            public void notifyResponse(Object result) {
                if (!result.equals(0)) {
                    for (DistributorOnBoarding_Model.routeList route : (DistributorOnBoarding_Model.routeList[]) result) {
                        route_id_list.add(UtilClass.CheckNull(route.getRouteId()));
                        route_name_list.add(UtilClass.CheckNull(route.getRouteName()));
                    }
                    auto_route_txt.setAdapter(new ArrayAdapter<String>(DISTRIBUTORONBOARDING_CONTEXT, R.layout.autocompleted_dropdown, route_name_list));
                }
            }

            @Override
            public void notifyError(String error) {
            }
        });
    }

    /** The statuses this viewer's level may set. */
    private void statusListAPI() {
        JSONObject json = new JSONObject();
        try {
            json.put("key", "status_list");
            json.put("comp_id", comp_id);
            json.put("form_type", "On Board");
            json.put("approve_level", approvalLevel);
            json.put("type", "approve");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        VolleyRequest.getInstance().distributorOnBoardingAddUpdateJsonApiCall(this, "status_list", json, new InterfaceVolley<String>() {
            @Override
            public void notifyResponse(Object response) {
                if (response.equals(0)) {
                    lyt_submit.setVisibility(View.GONE);
                } else {
                    for (OnBoardingOffBoarding_Model.StatusListOnOffBoard status : (OnBoardingOffBoarding_Model.StatusListOnOffBoard[]) response) {
                        status_indicator_list.add(UtilClass.CheckNull(status.getStatusIndicator()));
                        status_name_list.add(UtilClass.CheckNull(status.getStatusName()));
                    }
                    auto_status_txt.setAdapter(new ArrayAdapter<String>(DISTRIBUTORONBOARDING_CONTEXT, R.layout.support_simple_spinner_dropdown_item, status_name_list));
                }
            }

            @Override
            public void notifyError(String error) {
            }
        });
    }

    private boolean validation() {
        if (selectedKey.equals("view")) {
            if (statusIndicator.equals("")) {
                toastmessage("Please Select Status");
                return false;
            }
            return true;
        }
        String contact = etxt_contact.getText().toString().trim();
        String email = etxt_email.getText().toString().trim();
        String pincode = etxt_pincode.getText().toString().trim();
        String gst = etxt_billing_gst.getText().toString().trim();
        if (etxt_company_name.getText().toString().trim().equals("")) {
            toastmessage("Please Enter The Distributor Company Name");
        } else if (etxt_owner_name.getText().toString().trim().equals("")) {
            toastmessage("Please Enter Distributor Owner Name");
        } else if (!UtilClass.isValidMobile(contact)) {
            toastmessage("Enter Valid Mobile Number");
        } else if (!email.equals("") && !UtilClass.isValidEmailId(email)) {
            toastmessage("Enter Valid Email Id");
        } else if (etxt_address.getText().toString().trim().equals("")) {
            toastmessage("Please Enter Distributor Address");
        } else if (!pincode.equals("") && !UtilClass.isValidPincode(pincode)) {
            toastmessage("Enter Valid Pincode");
        } else if (distributionTypeId.equals("")) {
            toastmessage("Please Select Distribution Type");
        } else if (!gst.equals("") && !UtilClass.GstValidation(gst)) {
            toastmessage("Please Enter Valid GST Number");
        } else if (add_zone_employee_json.length() == 0) {
            toastmessage("Please Add Zone & Employee Mapping");
        } else if (productSubTypeIndicator.equals("1") && checkedProductSubTypes().length() == 0) {
            toastmessage("Please Select Product Sub Type");
        } else {
            return true;
        }
        return false;
    }

    private JSONArray checkedProductSubTypes() {
        JSONArray checked = new JSONArray();
        for (int i = 0; i < add_productsubType_Json.length(); i++) {
            JSONObject row = add_productsubType_Json.optJSONObject(i);
            if (row.optString("checkedItems").equals("true")) {
                checked.put(row);
            }
        }
        return checked;
    }

    /** key "add" submits a new request; "update" sets the chosen status on the viewed one. */
    private void distributorOnBoardingAddUpdateAPIRequest(final String key) {
        UtilClass.showProgressDialog(this);
        btn_submit.setEnabled(false);
        JSONObject json = new JSONObject();
        try {
            json.put("key", key);
            json.put("comp_id", comp_id);
            json.put("emp_id", emp_id);
            json.put("user_id", user_id);
            json.put("approve_level", approvalLevel);
            json.put("status_ind", statusIndicator);
            json.put("status", statusName);
            json.put("comments", etxt_comments.getText().toString().trim());
            if (key.equals("update")) {
                json.put("dist_id", distributorOnBoardingId);
            }
            json.put("dist_company_name", etxt_company_name.getText().toString().trim().replace("'", ""));
            json.put("dist_owner_name", etxt_owner_name.getText().toString().trim().replace("'", ""));
            json.put("dist_contact", etxt_contact.getText().toString().trim());
            json.put("dist_email", etxt_email.getText().toString().trim());
            json.put("dist_address", etxt_address.getText().toString().trim().replace("'", ""));
            json.put("dist_pincode", etxt_pincode.getText().toString().trim());
            json.put("dist_address_same_as_ind", check_address_same.isChecked() ? "1" : "0");
            json.put("dist_billing_name", etxt_billing_name.getText().toString().trim().replace("'", ""));
            json.put("dist_billing_address", etxt_billing_address.getText().toString().trim().replace("'", ""));
            json.put("dist_billing_gst_no", etxt_billing_gst.getText().toString().trim().toUpperCase());
            json.put("distribution_id", distributionTypeId);
            json.put("distribution_type", distributionTypeName);
            json.put("dist_depot_id", depotId);
            json.put("dist_depot_name", depotName);
            json.put("dist_group_id", groupId);
            json.put("dist_group_name", groupName);
            json.put("dist_route_list", add_route_json);
            json.put("dist_emp_market_mapping_list", add_zone_employee_json);
            json.put("dist_product_sub_type_ind", productSubTypeIndicator);
            json.put("dist_prod_sub_type_list", productSubTypeIndicator.equals("1") ? checkedProductSubTypes() : new JSONArray());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        VolleyRequest.getInstance().distributorOnBoardingAddUpdateJsonApiCall(this, key, json, new InterfaceVolley<String>() {
            @Override
            public void notifyResponse(Object response) {
                UtilClass.dismissProgressDialog();
                btn_submit.setEnabled(true);
                toastmessage(String.valueOf(UtilClass.getPreferences(DISTRIBUTORONBOARDING_CONTEXT, "message", null)));
                if (!response.equals(0)) {
                    UtilClass.savePreferences(DISTRIBUTORONBOARDING_CONTEXT, "distributoronboarding_loadstatus", "sava_onoffboarding");
                    finish();
                }
            }

            @Override
            public void notifyError(String error) {
                UtilClass.dismissProgressDialog();
                btn_submit.setEnabled(true);
                toastmessage(error);
            }
        });
    }

    /** Only a new request is typed in; a viewed one changes only by its status and comments. */
    private void setEditable(boolean editable) {
        for (EditText text : new EditText[]{etxt_company_name, etxt_owner_name, etxt_contact, etxt_email, etxt_address, etxt_pincode,
                etxt_billing_name, etxt_billing_address, etxt_billing_gst}) {
            text.setFocusable(editable);
            text.setFocusableInTouchMode(editable);
            text.setCursorVisible(editable);
        }
        for (View view : new View[]{check_address_same, auto_distribution_type_txt, auto_billing_depot_txt, auto_distributor_group_txt, auto_product_type_txt}) {
            view.setEnabled(editable);
        }
        lyt_add_route.setVisibility(editable ? View.VISIBLE : View.GONE);
        lyt_add_zone_employee.setVisibility(editable ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onBackPressed() {
        // Nothing to lose while viewing with no status chosen.
        if (statusIndicator.equals("")) {
            super.onBackPressed();
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(Html.fromHtml("<font color='#532f9c'>Exit Alert</font>"));
        builder.setMessage("Do you want to exit this page?");
        builder.setPositiveButton("YES", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                finish();
            }
        });
        builder.setNegativeButton("NO", null);
        builder.show();
    }

    public void toastmessage(String message) {
        LayoutInflater inflater = getLayoutInflater();
        View layout = inflater.inflate(R.layout.toastmsg_actvity, (ViewGroup) findViewById(R.id.toast_layout_root));
        TextView text = (TextView) layout.findViewById(R.id.text);
        text.setText(message);
        Toast toast = new Toast(this);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setView(layout);
        toast.show();
    }
}
