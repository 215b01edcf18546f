/*
 * Shows one sales order with its outlet, distributor, tax totals and line items, and lets the user
 * record a supply against it or download the order as a PDF. onCreate binds the views, reads the
 * signed-in user and the order keys from the intent extras, wires the listeners, then calls
 * OrderViewAPIRequest. That callback fills the screen through setResponceValues and then chains
 * supplyStatusListAPI to load the supply-status dropdown. setResponceValues also builds
 * add_supplyproduct_json, one JSON object per line item, which the receipt adapter shows and which
 * updatePassSupplyData and updatePassisChecked edit by position. Submitting checks that array,
 * supplyDate and orderSupplyStatus in validation before updateSalesOrder posts them and closes the
 * screen on success.
 */
package com.jalvelor.salesforceapp.SalesOrderHistory;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.common.util.IOUtils;
import com.jalvelor.salesforceapp.Adapter.SalesOrderDetailsViewProductListAdapter;
import com.jalvelor.salesforceapp.Adapter.SalesOrderProductReceiptAdapter;
import com.jalvelor.salesforceapp.CommonFilter.Csv_Open_Share_PopUp;
import com.jalvelor.salesforceapp.Model.MCompanyLogin;
import com.jalvelor.salesforceapp.Model.SalesOrder_Model;
import com.jalvelor.salesforceapp.R;
import com.jalvelor.salesforceapp.service.InterfaceVolley;
import com.jalvelor.salesforceapp.service.UtilClass;
import com.jalvelor.salesforceapp.service.VolleyRequest;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * All order state lives in fields. Network callbacks fill them and later click handlers read them,
 * so a handler that runs before the order view request returns sees only the defaults set here and
 * in onCreate.
 */
public class SalesOrderViewDeatils_Activity extends AppCompatActivity {
    /**
     * Assigned to this in onCreate and used as the Context for views, dialogs, adapters and
     * requests, including inside anonymous listeners and the PDF download thread.
     */
    public SalesOrderViewDeatils_Activity SALESORDERDERDETAILSVIEW;

    RecyclerView recycler_product_list;
    RecyclerView recycler_supply_productlist;
    TextView txt_outlet_name, txt_outlet_address, txt_outlet_gst, txt_outlet_contactno;
    TextView txt_order_number, txt_order_date, txt_supply_date, txt_supply_date_reciept;
    TextView txt_totaltaxable_amount, txt_total_amount, txt_cgst_amount, txt_sgst_amount, txt_igst_amount;
    TextView txt_distributor_name, txt_distributor_address, txt_distributor_gst, txt_distributor_contactno;
    RelativeLayout lyt_supplyproduct_receipt;
    TextView txt_payment_type, txt_total_tax_amount, txt_rounded_adjusement;
    LinearLayout lyt_confirm_back, lyt_supply_date, lyt_payment_type;
    AutoCompleteTextView auto_status_search_txt, auto_supply_status_txt;
    Button btn_update_supply, btn_supply_submit, btn_supply_cancel;
    ScrollView scroll_view;
    ImageView img_edit_order, img_back, img_call_action;

    ArrayAdapter adapter_salesorder_status, supplyStatusAdapter;

    MCompanyLogin[] user_details;
    /**
     * comp_id, user_id, emp_id and emp_name come from the first stored user record in onCreate and
     * stay null when there is no record. invoiceBaseSequenceNo is the base name of the downloaded
     * PDF file.
     */
    String comp_id, user_id, emp_id, invoiceBase, invoiceSequenceNo, invoiceBaseSequenceNo;
    /**
     * admin_ind is only read, when it is put into the supply-status request.
     */
    String emp_name, admin_ind;

    /**
     * Assigned in DateTimePickers after the click listener that uses it is registered; the
     * listener reads the field only when tapped, by which time it is set.
     */
    DatePickerDialog.OnDateSetListener DatePickerEndDate;
    /**
     * supplyDate holds the supply date as yyyy-MM-dd for the update request. orderSupplyStatus and
     * orderStatus hold the chosen dropdown texts. The three selected ids come from the intent
     * extras.
     */
    String supplyDate, orderSupplyStatus, orderStatus, selectedSalesOrderId, selectedOrderBy, selectedSalesOrderDistributorId;
    /**
     * Reused for every date pick. Each pick overwrites year, month and day, and only the date part
     * is ever formatted from it.
     */
    Calendar startCalendar = new GregorianCalendar();
    /**
     * Display format for the receipt date field. Picking day 7 with month index 0 shows as
     * 07-01-<year>, while dateFormat_Date below turns the same pick into <year>-01-07 for the
     * request.
     */
    SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy");

    SimpleDateFormat dateFormat_Date = new SimpleDateFormat("yyyy-MM-dd");

    /**
     * Backs the product list adapter. setResponceValues appends to it and nothing clears it.
     */
    List<SalesOrder_Model.salesOrderViewProductList> productItemList = new ArrayList<>();
    /**
     * salesOrderStatusList and salesOrderSupplyStatusList back the two status dropdown adapters.
     */
    List<String> salesOrderStatusList = new ArrayList<>();
    List<String> salesOrderSupplyStatusList = new ArrayList<>();
    /**
     * One object per ordered item, in the same order as salesOrderViewProductList. The same array
     * is handed to the receipt adapter, edited by position through the two updatePass methods, and
     * sent whole as order_item_list.
     */
    JSONArray add_supplyproduct_json = new JSONArray();

    SalesOrderProductReceiptAdapter supplyProductListAdapter;
    SalesOrderDetailsViewProductListAdapter productItemListAdapter;

    SalesOrder_Model.salesOrderViewDetails[] salesOrderViewDetails;
    SalesOrder_Model.salesOrderViewProductList[] salesOrderViewProductList;
    SalesOrder_Model.salesOrderStatusList[] salesOrderStatus;
    SalesOrder_Model.supplyStatusList[] supplyStatus;

    SalesOrder_Model.salesOrderOutletDetails[] salesOrderOutletDetails;
    SalesOrder_Model.salesOrderDistributorDetails[] salesOrderDistributorDetails;
    /**
     * Indian English currency format. Each caller strips the rupee sign from its output and either
     * adds its own "₹ " prefix or shows the bare grouped number.
     */
    NumberFormat formatter = NumberFormat.getCurrencyInstance(new Locale("en", "IN"));

    TextView txt_total_discount_amount;

    TextView txt_order_employee_name_id, txt_order_employee_contact_no;
    /**
     * Gates the forced dropdown on the order-status field; false until the edit icon is tapped.
     */
    Boolean isautoCompletedTouch = false;
    Button btn_share;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sales_order_view_deatils);
        SALESORDERDERDETAILSVIEW = this;

        // Called with this activity before any of the request methods below use the no-argument
        // getInstance().
        VolleyRequest.getInstance(this);
        recycler_product_list = findViewById(R.id.recycler_product_list);
        recycler_supply_productlist = findViewById(R.id.recycler_supply_productlist);
        txt_outlet_name = findViewById(R.id.txt_outlet_name);
        txt_outlet_address = findViewById(R.id.txt_outlet_address);
        txt_outlet_gst = findViewById(R.id.txt_outlet_gst);
        txt_outlet_contactno = findViewById(R.id.txt_outlet_contactno);
        txt_order_number = findViewById(R.id.txt_order_number);
        txt_order_date = findViewById(R.id.txt_order_date);
        txt_supply_date = findViewById(R.id.txt_supply_date);
        txt_supply_date_reciept = findViewById(R.id.txt_supply_date_reciept);

        txt_totaltaxable_amount = findViewById(R.id.txt_totaltaxable_amount);
        txt_total_tax_amount = findViewById(R.id.txt_total_tax_amount);
        txt_rounded_adjusement = findViewById(R.id.txt_rounded_adjusement);
        txt_total_amount = findViewById(R.id.txt_total_amount);

        txt_cgst_amount = findViewById(R.id.txt_cgst_amount);
        txt_sgst_amount = findViewById(R.id.txt_sgst_amount);
        txt_igst_amount = findViewById(R.id.txt_igst_amount);
        txt_distributor_name = findViewById(R.id.txt_distributor_name);
        txt_distributor_address = findViewById(R.id.txt_distributor_address);
        txt_distributor_gst = findViewById(R.id.txt_distributor_gst);
        txt_distributor_contactno = findViewById(R.id.txt_distributor_contactno);
        txt_payment_type = findViewById(R.id.txt_payment_type);

        lyt_confirm_back = findViewById(R.id.lyt_confirm_back);
        auto_status_search_txt = findViewById(R.id.auto_status_search_txt);
        btn_update_supply = findViewById(R.id.btn_update_supply);
        btn_supply_cancel = findViewById(R.id.btn_supply_cancel);
        btn_supply_submit = findViewById(R.id.btn_supply_submit);
        btn_share = findViewById(R.id.btn_share);
        img_back = findViewById(R.id.img_back);
        img_edit_order = findViewById(R.id.img_edit_order);
        scroll_view = findViewById(R.id.scroll_view);
        lyt_supply_date = findViewById(R.id.lyt_supply_date);
        lyt_payment_type = findViewById(R.id.lyt_payment_type);
        lyt_supplyproduct_receipt = findViewById(R.id.lyt_supplyproduct_receipt);
        txt_total_discount_amount = findViewById(R.id.txt_total_discount_amount);
        txt_order_employee_name_id = findViewById(R.id.txt_order_employee_name_id);
        txt_order_employee_contact_no = findViewById(R.id.txt_order_employee_contact_no);
        img_call_action = findViewById(R.id.img_call_action);
        auto_supply_status_txt = findViewById(R.id.auto_supply_status_txt);

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(SALESORDERDERDETAILSVIEW);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recycler_product_list.setLayoutManager(mLayoutManager);
        // With nested scrolling off, the product list does not scroll on its own and moves with
        // the enclosing scroll view.
        recycler_product_list.setNestedScrollingEnabled(false);
        LinearLayoutManager mLayout = new LinearLayoutManager(SALESORDERDERDETAILSVIEW);
        mLayout.setOrientation(LinearLayoutManager.VERTICAL);
        recycler_supply_productlist.setLayoutManager(mLayout);


        // Only the first user record is used. When none is stored the ids stay null and are sent
        // as null in every request.
        user_details = UtilClass.get_user_Details(SALESORDERDERDETAILSVIEW);
        if (user_details != null) {
            user_id = user_details[0].getUser_id();
            emp_id = user_details[0].getEmp_uniqu_id();
            comp_id = user_details[0].getCompny_id();

            emp_name = user_details[0].getComp_user_name();
        }

        // Starts empty so validation rejects a submit until setResponceValues copies the order
        // status in or the user picks a supply status.
        orderSupplyStatus = "";
        // The three extras must be Strings. A value of another type fails the cast with
        // ClassCastException, and a missing key leaves the field null.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            selectedSalesOrderId = (String) bundle.get("selectedOrderId");
            selectedSalesOrderDistributorId = (String) bundle.get("selectedDistributorId");
            selectedOrderBy = (String) bundle.get("selectedOrderBy");
        }

        // Default PDF name until setResponceValues replaces it with the order number, so sharing
        // before the order loads saves a file named after this value.
        invoiceBaseSequenceNo = "Salesorder";
        DateTimePickers();

        // The screen opens read-only. The edit icon undoes this through editableText.
        notEditableText();

        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });


        img_edit_order.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editableText();
            }
        });

        // Each tap makes a new adapter over the existing add_supplyproduct_json. The array is not
        // rebuilt here, so quantities and checks entered earlier survive a cancel and reopen.
        btn_update_supply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                lyt_supplyproduct_receipt.setVisibility(View.VISIBLE);
                supplyProductListAdapter = new SalesOrderProductReceiptAdapter(SALESORDERDERDETAILSVIEW, add_supplyproduct_json);
                recycler_supply_productlist.setAdapter(supplyProductListAdapter);

            }
        });

        btn_supply_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing is sent unless every check in validation passes. validation shows its
                // own alert for the first failure.
                if (validation()) {
                    updateSalesOrder();
                }

            }
        });

        btn_supply_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only hides the panel. Edited rows in add_supplyproduct_json are kept.
                lyt_supplyproduct_receipt.setVisibility(View.GONE);
            }
        });

        auto_status_search_txt.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // The dropdown is forced open only in edit mode. Returning false lets the field's
                // own touch handling run as well.
                if (isautoCompletedTouch) {
                    auto_status_search_txt.showDropDown();
                }

                return false;
            }
        });

        auto_status_search_txt.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // getItem reads from the adapter's current, possibly filtered, list, so the stored
                // status matches the row tapped even after typing has narrowed the list.
                orderStatus = adapter_salesorder_status.getItem(i).toString();
            }
        });

        auto_supply_status_txt.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // The supply-status dropdown opens on every touch, with no edit-mode gate.
                auto_supply_status_txt.showDropDown();
                return false;
            }
        });

        auto_supply_status_txt.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                orderSupplyStatus = supplyStatusAdapter.getItem(i).toString();
            }
        });


        btn_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The PDF request ignores whether the order view has loaded; only the file name
                // depends on it.
                pdfFileAPIRequest();
            }
        });

        img_call_action.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // ACTION_DIAL opens the dialer with the number filled in and does not place the
                // call. An absent, empty or blank number shows a toast instead.
                if (salesOrderViewDetails != null && salesOrderViewDetails.length > 0 &&
                        salesOrderViewDetails[0].getEmployeeContactNumber() != null &&
                        !salesOrderViewDetails[0].getEmployeeContactNumber().trim().equals("")) {
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    intent.setData(Uri.parse("tel:" + salesOrderViewDetails[0].getEmployeeContactNumber()));
                    startActivity(intent);
                } else {
                    toastmessage("No Contact Number Available");
                }

            }
        });

        // Started after every listener is in place. Its callback fills the views later, once the
        // response arrives.
        OrderViewAPIRequest();
    }

    /**
     * Wires the receipt supply-date field to a date picker that starts on the date currently shown
     * in the field, and defines the listener that writes the picked date back to the field and to
     * supplyDate.
     */
    private void DateTimePickers() {

        txt_supply_date_reciept.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String DateSelected = txt_supply_date_reciept.getText().toString();

                Date dates = new Date();

                try {
                    // If the field holds no parseable dd-MM-yyyy text, for example "-" or empty,
                    // the exception is logged and dates keeps the current time, so the picker
                    // opens on today.
                    dates = dateFormat.parse(DateSelected);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                final Calendar c = Calendar.getInstance();
                c.setTime(dates);
                int year = c.get(Calendar.YEAR);
                int month = c.get(Calendar.MONTH);
                int day = c.get(Calendar.DAY_OF_MONTH);

                DatePickerDialog datePickerDialog = new DatePickerDialog(SALESORDERDERDETAILSVIEW, DatePickerEndDate, year, month, day);
                datePickerDialog.setCanceledOnTouchOutside(false);

                // Dates after the current moment cannot be picked, so a supply date can never be
                // in the future.
                datePickerDialog.getDatePicker().setMaxDate(new Date().getTime());

                datePickerDialog.show();
            }
        });

        DatePickerEndDate = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                startCalendar.set(Calendar.YEAR, year);
                startCalendar.set(Calendar.MONTH, monthOfYear);
                startCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);


                Date dates = startCalendar.getTime();
                String dateString = dateFormat.format(dates);

                txt_supply_date_reciept.setText(dateString);

                // Besides setResponceValues, this is the only place supplyDate changes. The field
                // shows dd-MM-yyyy while the request gets yyyy-MM-dd.
                supplyDate = dateFormat_Date.format(dates);

            }

        };
    }

    /**
     * Requests the order summary with the company, distributor, order, placed-by and employee ids
     * as form parameters. On success it fills the screen, then loads supply statuses.
     */
    private void OrderViewAPIRequest() {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("key", "order_summary_view");
        params.put("comp_id", comp_id);
        params.put("dist_id", selectedSalesOrderDistributorId);
        params.put("sal_id", selectedSalesOrderId);
        params.put("sal_order_place_by", selectedOrderBy);
        params.put("emp_id", emp_id);


        VolleyRequest.getInstance().visitexistingshopAPICall(SALESORDERDERDETAILSVIEW, "salesOrder_status_view", params, new InterfaceVolley<String>() {
            @Override
            public void notifyResponse(Object response) {
                // A response equal to the integer 0 means no details. Otherwise the response is
                // the order details array, and the product, outlet and distributor arrays are read
                // from UtilClass's stored copies instead of from the response.
                if (!response.equals(0)) {
                    salesOrderViewProductList = UtilClass.getsave_visit_salesorder_product_details(SALESORDERDERDETAILSVIEW);
                    salesOrderOutletDetails = UtilClass.getsave_visit_salesorder_outlet_details(SALESORDERDERDETAILSVIEW);
                    salesOrderDistributorDetails = UtilClass.getsave_visit_salesorder_distributor_details(SALESORDERDERDETAILSVIEW);
                    salesOrderViewDetails = (SalesOrder_Model.salesOrderViewDetails[]) response;
                    setResponceValues();
                }

                // Runs whether or not details arrived, so the supply-status request always follows
                // the view request and never runs alongside it.
                supplyStatusListAPI();
            }

            // Errors are ignored. The screen stays unfilled and supply statuses are not requested
            // on this path.
            @Override
            public void notifyError(String error) {

            }
        });

    }

    /**
     * Posts the same order keys as the view request, as a JSON body, on a worker thread. On HTTP
     * 200 it saves the returned bytes as a PDF and opens the share/open popup on the UI thread.
     */
    private void pdfFileAPIRequest() {
        try {

            // Shown before the thread starts. Every path inside the thread dismisses it, whether
            // the response succeeds, fails or throws.
            UtilClass.showProgressDialogLoding(SALESORDERDERDETAILSVIEW, "gallery");
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        URL url = new URL(VolleyRequest.serverUrl("https://salesapp.example/sales_order_pdf_app"));

                        HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                        conn.setRequestMethod("POST");
                        conn.setDoOutput(true);
                        // Only the connect timeout is set here; a slow response is left to the
                        // connection's read default.
                        conn.setConnectTimeout(10000);
                        conn.setRequestProperty("Content-Type", "application/json");

                        JSONObject params = new JSONObject();

                        params.put("key", "order_summary_view");
                        params.put("comp_id", comp_id);
                        params.put("emp_id", emp_id);
                        params.put("dist_id", selectedSalesOrderDistributorId);
                        params.put("sal_id", selectedSalesOrderId);
                        params.put("sal_order_place_by", selectedOrderBy);

                        OutputStream outputStream = conn.getOutputStream();
                        outputStream.write(params.toString().getBytes());
                        outputStream.close();


                        int responseCode = conn.getResponseCode();
                        // Any status other than 200 counts as a failed download and writes no
                        // file.
                        if (responseCode == HttpURLConnection.HTTP_OK) {

                            InputStream inputStream = conn.getInputStream();
                            byte[] bytes = IOUtils.toByteArray(inputStream);
                            // App-specific external storage under Pictures. The directory is
                            // created if missing.
                            File direct = SALESORDERDERDETAILSVIEW.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
                            if (!direct.exists()) {
                                direct.mkdirs();
                            }
                            // The file is named from invoiceBaseSequenceNo, so downloading the
                            // same order again overwrites the earlier file. Example: base "SO"
                            // with sequence "42" gives SO-42.pdf.
                            File file = new File(direct, invoiceBaseSequenceNo + ".pdf");
                            FileOutputStream fos = new FileOutputStream(file);
                            fos.write(bytes);
                            fos.close();
                            final String fileDownloadMsg = "File has been downloaded successfully in below path" + "\n\n" +
                                    "/Download/" + invoiceBaseSequenceNo + ".pdf";

                            // FileProvider turns the file into a content Uri that other apps can
                            // open. The authority string must match a provider declared for the
                            // app, or this throws and the catch below reports a failed download.
                            final Uri pdfPath = FileProvider.getUriForFile(SALESORDERDERDETAILSVIEW,
                                    "com.jalvelor.salesforceapp.fileprovider",
                                    file);

                            // Toasts and dialogs must be created on the main thread, so the worker
                            // thread posts them back with runOnUiThread.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    toastmessage("Sales order download successfully");
                                    new Csv_Open_Share_PopUp(SALESORDERDERDETAILSVIEW, fileDownloadMsg, pdfPath).showDialog("pdf");
                                }
                            });
                        } else {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    toastmessage("Failed to Download!");
                                }
                            });
                        }
                        UtilClass.dismissProgressDialogLoding();

                    } catch (Exception e) {
                        e.printStackTrace();
                        UtilClass.dismissProgressDialogLoding();
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                toastmessage("Failed to Download!");
                            }
                        });
                    }
                }
            }).start();
        } catch (Exception e) {
            // Covers only showing the progress dialog and starting the thread; failures inside the
            // thread are handled there.
            e.printStackTrace();
        }

    }

    /**
     * Clears the status list, requests the company's order statuses as form parameters, and
     * rebuilds the order-status dropdown from the status text of each returned entry.
     */
    private void orderStatusAPI() {
        salesOrderStatusList.clear();
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("key", "status_list");
        params.put("comp_id", comp_id);

        VolleyRequest.getInstance().visitexistingshopAPICall(SALESORDERDERDETAILSVIEW, "salesOrder_status_list", params, new InterfaceVolley<String>() {
            @Override
            public void notifyResponse(Object response) {
                if (!response.equals(0)) {
                    salesOrderStatus = (SalesOrder_Model.salesOrderStatusList[]) response;

                    for (int i = 0; i < salesOrderStatus.length; i++) {
                        salesOrderStatusList.add(salesOrderStatus[i].getStatus());
                    }

                    adapter_salesorder_status = new ArrayAdapter(SALESORDERDERDETAILSVIEW, R.layout.support_simple_spinner_dropdown_item, salesOrderStatusList);
                    auto_status_search_txt.setAdapter(adapter_salesorder_status);
                }
            }

            @Override
            public void notifyError(String error) {

            }
        });
    }

    /**
     * Requests supply statuses as a JSON body and appends each returned status to the
     * supply-status dropdown list. The list is not cleared first, so a second call would add
     * duplicates.
     */
    private void supplyStatusListAPI() {

        JSONObject params = new JSONObject();
        try {
            params.put("key", "supply_status_list");
            params.put("comp_id", comp_id);
            params.put("emp_id", emp_id);
            // With a null admin_ind, JSONObject.put removes the key, so the request then carries
            // no admin_ind at all.
            params.put("admin_ind", admin_ind);

        } catch (JSONException e) {
        }
        VolleyRequest.getInstance().visitexistingshopJsonAPICall(SALESORDERDERDETAILSVIEW, "salesOrderSupplyStatus", params, new InterfaceVolley<String>() {
            @Override
            public void notifyResponse(Object response) {
                if (!response.equals(0)) {

                    supplyStatus = (SalesOrder_Model.supplyStatusList[]) response;

                    for (int i = 0; i < supplyStatus.length; i++) {
                        salesOrderSupplyStatusList.add(supplyStatus[i].getSupplyStatus());
                    }

                    supplyStatusAdapter = new ArrayAdapter(SALESORDERDERDETAILSVIEW, R.layout.support_simple_spinner_dropdown_item, salesOrderSupplyStatusList);
                    auto_supply_status_txt.setAdapter(supplyStatusAdapter);
                }
            }

            @Override
            public void notifyError(String error) {

            }
        });
    }

    /**
     * Posts the supply update: order id, the signed-in employee as the supplier, supplyDate, the
     * chosen supply status and the full item array, including each row's supply quantity and
     * checked flag. It shows a progress dialog until either callback runs.
     */
    private void updateSalesOrder() {
        UtilClass.showProgressDialog(SALESORDERDERDETAILSVIEW);
        JSONObject params = new JSONObject();
        try {
            params.put("key", "order_summary_update");
            params.put("emp_id", emp_id);
            params.put("comp_id", comp_id);
            params.put("order_id", selectedSalesOrderId);
            params.put("supply_emp_id", emp_id);
            params.put("supply_emp_name", emp_name);
            params.put("supply_date_time", supplyDate);
            params.put("order_item_list", add_supplyproduct_json);
            params.put("supply_status", orderSupplyStatus);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        VolleyRequest.getInstance().visitexistingshopJsonAPICall(SALESORDERDERDETAILSVIEW, "sales_order_supplyupdate", params, new InterfaceVolley<String>() {
            @Override
            public void notifyResponse(Object response) {
                // A string "0" means the update was refused. The load-status preference is
                // cleared, the stored server message is shown, and the screen stays open for
                // corrections.
                if (response.equals("0")) {
                    UtilClass.savePreferences(getApplicationContext(), "salesorder_loadstatus", "");

                    String message = UtilClass.getPreferences(SALESORDERDERDETAILSVIEW, "message", null);
                    toastmessage(message);
                } else {
                    // On success the load-status preference is set to save_update before finish().
                    UtilClass.savePreferences(getApplicationContext(), "salesorder_loadstatus", "save_update");

                    String message = UtilClass.getPreferences(SALESORDERDERDETAILSVIEW, "message", null);
                    toastmessage(message);

                    finish();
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
     * Fills the screen from the three detail arrays and builds add_supplyproduct_json. It works in
     * four independent try blocks that swallow exceptions, so a failure in one, such as a
     * non-numeric amount or an empty details array, skips the rest of that block but lets the
     * later blocks run. Nothing clears productItemList or add_supplyproduct_json, so each call
     * appends to them.
     */
    private void setResponceValues() {
        try {
            // The outlet fields use only the first outlet record. The address row is shown only
            // when the address is non-blank.
            if (salesOrderOutletDetails != null && salesOrderOutletDetails.length > 0) {
                if (salesOrderOutletDetails[0].getBillingAddress() != null) {
                    if (!salesOrderOutletDetails[0].getBillingAddress().trim().equals("")) {
                        txt_outlet_address.setVisibility(View.VISIBLE);
                        txt_outlet_address.setText(salesOrderOutletDetails[0].getBillingAddress());
                    } else {
                        txt_outlet_address.setVisibility(View.GONE);
                    }
                } else {
                    txt_outlet_address.setVisibility(View.GONE);
                }

                // This second check only sets the text; the visibility decided above is kept, so a
                // null address gets "-" while the row stays hidden.
                if (salesOrderOutletDetails[0].getBillingAddress() != null) {
                    txt_outlet_address.setText(salesOrderOutletDetails[0].getBillingAddress());
                } else {
                    txt_outlet_address.setText("-");
                }

                // GST starts hidden and is shown only for a non-blank value. Null or blank values
                // get "-" but stay hidden.
                txt_outlet_gst.setVisibility(View.GONE);
                if (salesOrderOutletDetails[0].getGstNo() != null) {
                    if (!salesOrderOutletDetails[0].getGstNo().trim().equals("")) {
                        txt_outlet_gst.setVisibility(View.VISIBLE);
                        txt_outlet_gst.setText(salesOrderOutletDetails[0].getGstNo());
                    } else {
                        txt_outlet_gst.setText("-");
                    }
                } else {
                    txt_outlet_gst.setText("-");
                }

                // The contact row is left hidden whichever branch runs; only its text changes.
                txt_outlet_contactno.setVisibility(View.GONE);
                if (salesOrderOutletDetails[0].getOutletContactNo() != null) {
                    if (!salesOrderOutletDetails[0].getOutletContactNo().trim().equals("")) {
                        txt_outlet_contactno.setVisibility(View.GONE);
                        txt_outlet_contactno.setText(salesOrderOutletDetails[0].getOutletContactNo());
                    } else {
                        txt_outlet_contactno.setText("-");
                    }
                } else {
                    txt_outlet_contactno.setText("-");
                }
            }

            // Locals for the parsed amounts. totalTaxableAmount and taxAmount feed the rounding
            // adjustment below.
            Double totalamt = 0.0, totalTaxableAmount = 0.0, taxAmount = 0.0;
            Double totalCGST = 0.0, totalSGST = 0.0, totalIGST = 0.0;

            // Everything in this branch reads element [0]. An empty array throws, and the catch
            // skips the rest of the block, including the product list.
            if (salesOrderViewDetails != null) {
                if (salesOrderViewDetails[0].getOrderEmployeeName() != null) {
                    if (salesOrderViewDetails[0].getOrderEmployeeId() != null) {
                        txt_order_employee_name_id.setText(salesOrderViewDetails[0].getOrderEmployeeName() + " (" + salesOrderViewDetails[0].getOrderEmployeeId() + ")");
                    } else {
                        txt_order_employee_name_id.setText(salesOrderViewDetails[0].getOrderEmployeeName());
                    }
                } else {
                    txt_order_employee_name_id.setText("-");
                }

                if (salesOrderViewDetails[0].getEmployeeContactNumber() != null) {
                    txt_order_employee_contact_no.setText(salesOrderViewDetails[0].getEmployeeContactNumber());
                }

                if (salesOrderViewDetails[0].getOutletName() != null) {
                    txt_outlet_name.setText(salesOrderViewDetails[0].getOutletName());
                }

                // Order number is base-sequence. A null, "null" or blank base falls back to
                // SalesOrder, and a null, "null" or blank sequence falls back to 1. Example: base
                // "SO", sequence "42" shows SO-42, while a null base with sequence "42" shows
                // SalesOrder-42.
                invoiceBase = "SalesOrder";
                if (salesOrderViewDetails[0].getOrderBase() != null) {
                    if (!salesOrderViewDetails[0].getOrderBase().equals("null") && !salesOrderViewDetails[0].getOrderBase().trim().equals("")) {
                        invoiceBase = salesOrderViewDetails[0].getOrderBase();
                    } else {
                        invoiceBase = "SalesOrder";
                    }
                }
                invoiceSequenceNo = "1";
                if (salesOrderViewDetails[0].getOrderSequenceNo() != null) {
                    if (!salesOrderViewDetails[0].getOrderSequenceNo().equals("null") && !salesOrderViewDetails[0].getOrderSequenceNo().trim().equals("")) {
                        invoiceSequenceNo = salesOrderViewDetails[0].getOrderSequenceNo();
                    } else {
                        invoiceSequenceNo = "1";
                    }
                }

                txt_order_number.setText(invoiceBase + "-" + invoiceSequenceNo);
                invoiceBaseSequenceNo = invoiceBase + "-" + invoiceSequenceNo;

                // A null order date leaves the field's layout text; a blank one shows "-".
                if (salesOrderViewDetails[0].getOrderDatetime() != null) {
                    if (!salesOrderViewDetails[0].getOrderDatetime().trim().equals("")) {
                        txt_order_date.setText(UtilClass.IsodateformaterFullDateTime(salesOrderViewDetails[0].getOrderDatetime()));
                    } else {
                        txt_order_date.setText("-");
                    }
                }

                // A non-blank supply date fills both date fields and presets supplyDate, so
                // validation passes without a new pick. A blank one shows "-" and leaves
                // supplyDate unset. A null one hides the supply-date row, which editableText shows
                // again.
                if (salesOrderViewDetails[0].getSupplyDateTime() != null) {
                    if (!salesOrderViewDetails[0].getSupplyDateTime().trim().equals("")) {

                        txt_supply_date.setText(UtilClass.IsodateformaterFullDate(salesOrderViewDetails[0].getSupplyDateTime()));
                        supplyDate = UtilClass.IsodateformaterDate(salesOrderViewDetails[0].getSupplyDateTime());

                        txt_supply_date_reciept.setText(UtilClass.IsodateformaterFullDate(salesOrderViewDetails[0].getSupplyDateTime()));
                    } else {
                        txt_supply_date.setText("-");

                    }
                } else {
                    lyt_supply_date.setVisibility(View.GONE);
                }

                if (salesOrderViewDetails[0].getCgstAmount() != null) {
                    // Rounded to two decimals through String.format and parsed back. Locale.ROOT
                    // keeps the decimal point a period so parseDouble succeeds on any device
                    // locale. Example: "9.5" becomes "9.50", then 9.5, and the field shows "₹ "
                    // followed by 9.50.
                    Double cgstAmt1 = Double.parseDouble(salesOrderViewDetails[0].getCgstAmount());
                    totalCGST = Double.parseDouble(String.format(Locale.ROOT, "%.2f", cgstAmt1));
                    String cgstAmt = formatter.format(totalCGST);
                    txt_cgst_amount.setText("₹ " + cgstAmt.replace("₹", ""));
                } else {
                    txt_cgst_amount.setText("₹ 0.00");
                }
                if (salesOrderViewDetails[0].getSgstAmount() != null) {
                    Double sgstAmt1 = Double.parseDouble(salesOrderViewDetails[0].getSgstAmount());
                    totalSGST = Double.parseDouble(String.format(Locale.ROOT, "%.2f", sgstAmt1));
                    String sgstAmt = formatter.format(totalSGST);
                    txt_sgst_amount.setText("₹ " + sgstAmt.replace("₹", ""));
                } else {
                    txt_sgst_amount.setText("₹ 0.00");
                }
                // IGST has no null branch; a null value leaves the field's layout text.
                if (salesOrderViewDetails[0].getIgstAmount() != null) {
                    Double igstAmt1 = Double.parseDouble(salesOrderViewDetails[0].getIgstAmount());
                    totalIGST = Double.parseDouble(String.format(Locale.ROOT, "%.2f", igstAmt1));
                    String igstAmt = formatter.format(totalIGST);
                    txt_igst_amount.setText("₹ " + igstAmt.replace("₹", ""));
                }

                // Taxable and tax totals are shown as grouped numbers without any currency sign.
                // Null values show 0.00.
                if (salesOrderViewDetails[0].getTotalAmountWithoutTax() != null) {
                    totalTaxableAmount = Double.parseDouble(salesOrderViewDetails[0].getTotalAmountWithoutTax());
                    String totalTaxableAmounts = formatter.format(totalTaxableAmount);
                    txt_totaltaxable_amount.setText(totalTaxableAmounts.replace("₹", ""));
                } else {
                    txt_totaltaxable_amount.setText("0.00");
                }

                if (salesOrderViewDetails[0].getDiscountAmount() != null) {
                    // Shown with String.valueOf, not the currency formatter, so "25" displays as
                    // 25.0.
                    double discountAmount = Double.parseDouble(salesOrderViewDetails[0].getDiscountAmount());
                    txt_total_discount_amount.setText(String.valueOf(discountAmount));
                } else {
                    txt_total_discount_amount.setText("0.00");
                }

                if (salesOrderViewDetails[0].getTotalTaxAmount() != null) {
                    taxAmount = Double.parseDouble(salesOrderViewDetails[0].getTotalTaxAmount());
                    String totalTaxAmount = formatter.format(taxAmount);
                    txt_total_tax_amount.setText(totalTaxAmount.replace("₹", ""));
                } else {
                    txt_total_tax_amount.setText("0.00");
                }

                // rounding_adjustment
                Double totalAmount = 0.0;
                // The adjustment is the whole-rupee rounding of taxable plus tax, minus that sum.
                // Example: 1000.40 + 180.07 = 1180.47, Math.round gives 1180, diff -0.47, shown as
                // -0.47 in the alternate color. 1180.60 rounds to 1181, so diff is 0.40.
                totalAmount = totalTaxableAmount + taxAmount;

                Double invoice_rounding = (double) Math.round(totalAmount);

                Double diff = invoice_rounding - totalAmount;

                // Only a negative adjustment changes the color. A zero or positive one keeps the
                // layout color.
                if (diff < 0) {
                    txt_rounded_adjusement.setTextColor(Color.parseColor("#D32F2F"));
                }
                // Format to 2 decimals (keeps minus sign if negative)
                String formatted = String.format("%.2f", diff);

                txt_rounded_adjusement.setText(formatted);


                String amount = "";
                // The total with tax is taken from the response, not from the sum computed above.
                // A null or blank value leaves the field empty.
                if (salesOrderViewDetails[0].getTotalAmountWithTax() != null &&
                        !salesOrderViewDetails[0].getTotalAmountWithTax().trim().equals("")) {
                    totalamt = Double.parseDouble(salesOrderViewDetails[0].getTotalAmountWithTax());
                    amount = formatter.format(totalamt);
                } else {

                    amount = "";
                }
                txt_total_amount.setText(amount.replace("₹", ""));


                // Both status fields and both status variables start from the single order status.
                // orderStatus must be set here because the item JSON block below reads it.
                if (salesOrderViewDetails[0].getStatus() != null) {
                    auto_status_search_txt.setText(salesOrderViewDetails[0].getStatus());
                    auto_supply_status_txt.setText(salesOrderViewDetails[0].getStatus());
                    orderStatus = salesOrderViewDetails[0].getStatus();
                    orderSupplyStatus = salesOrderViewDetails[0].getStatus();

                    // Compared trimmed and lower-cased, so "Fully Supplied " or "CLOSED" also
                    // hides the update-supply button.
                    if (orderStatus.trim().toLowerCase(Locale.ROOT).equals("fully supplied") || orderStatus.trim().toLowerCase(Locale.ROOT).equals("closed")) {
                        btn_update_supply.setVisibility(View.GONE);
                    } else {
                        btn_update_supply.setVisibility(View.VISIBLE);
                    }
                }
                // The payment row is shown only for a non-blank payment mode.
                if (salesOrderViewDetails[0].getSoPaymentMode() != null) {
                    if (!salesOrderViewDetails[0].getSoPaymentMode().trim().equals("")) {
                        txt_payment_type.setText(salesOrderViewDetails[0].getSoPaymentMode());
                        lyt_payment_type.setVisibility(View.VISIBLE);
                    } else {

                        lyt_payment_type.setVisibility(View.GONE);
                    }
                } else {

                    lyt_payment_type.setVisibility(View.GONE);
                }

            }

            if (salesOrderViewProductList != null) {
                for (int i = 0; i < salesOrderViewProductList.length; i++) {
                    productItemList.add(salesOrderViewProductList[i]);
                }
            }
            // The adapter is created even when there are no products, giving an empty list.
            productItemListAdapter = new SalesOrderDetailsViewProductListAdapter(SALESORDERDERDETAILSVIEW, productItemList);
            recycler_product_list.setAdapter(productItemListAdapter);

        } catch (Exception e) {

        }

        // Builds one editable row per product for the receipt panel and the update request. Keys
        // missing from the product become empty strings, or "0" for the free indicator.
        try {
            if (salesOrderViewProductList != null) {
                for (int i = 0; i < salesOrderViewProductList.length; i++) {
                    JSONObject product_json = new JSONObject();
                    try {
                        product_json.put("sal_item_id", salesOrderViewProductList[i].getOrderItemId());
                        product_json.put("sal_item_category_id", salesOrderViewProductList[i].getCategoryItemId());
                        product_json.put("product_name", salesOrderViewProductList[i].getCategoryItemName());
                        product_json.put("brand_name", salesOrderViewProductList[i].getBrandName());
                        product_json.put("unit_price", salesOrderViewProductList[i].getUnitPrice());
                        product_json.put("gst_percentage", salesOrderViewProductList[i].getGst());
                        product_json.put("sal_item_order_qty", salesOrderViewProductList[i].getQty());

                        product_json.put("item_type", salesOrderViewProductList[i].getItemType());
                        if (orderStatus != null) {
                            // Only the exact text "Not Supplied" prefills the supply quantity with
                            // the ordered quantity. Example: ordered "10" gives
                            // sal_item_supply_qty "10". Any other status, or none, uses the
                            // recorded supply quantity or "", and "" fails validation until the
                            // user enters a value.
                            if (orderStatus.equals("Not Supplied")) {
                                product_json.put("sal_item_supply_qty", salesOrderViewProductList[i].getQty());
                            } else {
                                if (salesOrderViewProductList[i].getSupplyQty() != null) {
                                    product_json.put("sal_item_supply_qty", salesOrderViewProductList[i].getSupplyQty());

                                } else {
                                    product_json.put("sal_item_supply_qty", "");

                                }
                            }
                        } else {
                            if (salesOrderViewProductList[i].getSupplyQty() != null) {
                                product_json.put("sal_item_supply_qty", salesOrderViewProductList[i].getSupplyQty());
                            } else {
                                product_json.put("sal_item_supply_qty", "");
                            }
                        }

                        if (salesOrderViewProductList[i].getNoOfUnitPerBox() != null) {
                            product_json.put("NoOfunitPerBox", salesOrderViewProductList[i].getNoOfUnitPerBox());
                        } else {
                            product_json.put("NoOfunitPerBox", "");
                        }
                        if (salesOrderViewProductList[i].getFreeProductIndicator() != null) {
                            product_json.put("free_indicator", salesOrderViewProductList[i].getFreeProductIndicator());
                        } else {
                            product_json.put("free_indicator", "0");
                        }

                        if (salesOrderViewProductList[i].getFreeProductCategoryName() != null) {
                            product_json.put("free_product_category_name", salesOrderViewProductList[i].getFreeProductCategoryName());
                        } else {
                            product_json.put("free_product_category_name", "");
                        }
                        // Every row starts unchecked, so each one must be checked in the receipt
                        // panel before a submit passes validation.
                        product_json.put("checked_item", false);

                        // A row that throws is logged and skipped, so the array can hold fewer
                        // entries than the product list.
                        add_supplyproduct_json.put(product_json);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        } catch (Exception e) {
        }

        try {
            // The distributor fields use only the first distributor record. A null name or address
            // shows "-".
            if (salesOrderDistributorDetails != null && salesOrderDistributorDetails.length > 0) {
                if (salesOrderDistributorDetails[0].getDistributorName() != null) {
                    txt_distributor_name.setText(salesOrderDistributorDetails[0].getDistributorName());
                } else {
                    txt_distributor_name.setText("-");
                }
                if (salesOrderDistributorDetails[0].getBillingAddress() != null) {
                    txt_distributor_address.setText(salesOrderDistributorDetails[0].getBillingAddress());
                } else {
                    txt_distributor_address.setText("-");
                }
                // GST starts hidden and is shown only for a non-blank value. Null or blank values
                // get "-" but stay hidden.
                txt_distributor_gst.setVisibility(View.GONE);
                if (salesOrderDistributorDetails[0].getGst() != null) {
                    if (!salesOrderDistributorDetails[0].getGst().trim().equals("")) {
                        txt_distributor_gst.setVisibility(View.VISIBLE);
                        txt_distributor_gst.setText(salesOrderDistributorDetails[0].getGst());
                    } else {
                        txt_distributor_gst.setText("-");
                    }
                } else {
                    txt_distributor_gst.setText("-");
                }

                // The contact row is left hidden whichever branch runs; only its text changes.
                txt_distributor_contactno.setVisibility(View.GONE);
                if (salesOrderDistributorDetails[0].getContactNumber() != null) {
                    if (!salesOrderDistributorDetails[0].getContactNumber().trim().equals("")) {
                        txt_distributor_contactno.setVisibility(View.GONE);
                        txt_distributor_contactno.setText(salesOrderDistributorDetails[0].getContactNumber());
                    } else {
                        txt_distributor_contactno.setText("-");
                    }
                } else {
                    txt_distributor_contactno.setText("-");
                }


            }
        } catch (Exception e) {

        }
    }

    /**
     * Writes a row's supply quantity into add_supplyproduct_json in place. Positions must match
     * the array order. An index with no object throws JSONException, which is logged, and the
     * array is left as it was. The put stores back the same object that was already changed.
     */
    public void updatePassSupplyData(int position, String supplyQty) {
        try {
            JSONObject obj = add_supplyproduct_json.getJSONObject(position);
            obj.put("sal_item_supply_qty", supplyQty);
            add_supplyproduct_json.put(position, obj);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets a row's checked_item flag in the same position-based way as updatePassSupplyData.
     * Out-of-range positions are logged and ignored.
     */
    public void updatePassisChecked(int position, boolean ischecked) {
        try {
            JSONObject obj = add_supplyproduct_json.getJSONObject(position);
            obj.put("checked_item", ischecked);
            add_supplyproduct_json.put(position, obj);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns true only when supplyDate and orderSupplyStatus are non-blank, every row is checked,
     * and every row has a non-empty supply quantity. It stops at the first failure and shows that
     * one alert.
     */
    private boolean validation() {
        if (supplyDate == null) {
            alertmessage("Please select supply date");
            return false;
        } else if (supplyDate.trim().equals("")) {
            alertmessage("Please select supply date");
            return false;
        }

        if (orderSupplyStatus == null || orderSupplyStatus.trim().isEmpty()) {
            alertmessage("Please Select Supply Status");
            return false;
        }

        boolean isChecked = true;
        for (int i = 0; i < add_supplyproduct_json.length(); i++) {
            try {
                // optString turns the boolean flag into "true" or "false". Any row still reading
                // "false" fails the check, while an empty array passes it.
                if (add_supplyproduct_json.getJSONObject(i).optString("checked_item").toString().equals("false")) {
                    isChecked = false;
                    break;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
        if (!isChecked) {
            alertmessage("please select all check boxes and update respective supply qty");
            return false;
        }


        String suc = "not_empty";
        for (int i = 0; i < add_supplyproduct_json.length(); i++) {
            JSONObject prod_json = null;
            try {
                prod_json = add_supplyproduct_json.getJSONObject(i);
                String qty = prod_json.optString("sal_item_supply_qty").toString();
                String product_name = prod_json.optString("product_name").toString();

                // Only an empty string fails. A quantity of "0" or any other text passes here. The
                // alert names the first product missing a quantity.
                if (qty.equals("")) {
                    suc = "";
                    alertmessage("Please enter supply quantity " + product_name);
                    break;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        if (suc.equals("")) {
            return false;
        } else {
            return true;
        }


    }

    /**
     * Shows a modal alert with a single OK button that just dismisses it. It is used for every
     * validation failure.
     */
    private void alertmessage(String message) {
        AlertDialog alertDialog = new AlertDialog.Builder(SALESORDERDERDETAILSVIEW).create();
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

    /**
     * Shows a long toast built from the custom toast layout, placing the message in its text view.
     * Download results are posted here from the worker thread through runOnUiThread.
     */
    public void toastmessage(String message) {
        LayoutInflater inflater = getLayoutInflater();
        View view = inflater.inflate(R.layout.toastmsg_actvity, (ViewGroup) findViewById(R.id.toast_layout_root));

        TextView text = (TextView) view.findViewById(R.id.text);
        text.setText(message);


        Toast toast = new Toast(SALESORDERDERDETAILSVIEW);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setView(view);
        toast.show();
    }

    /**
     * Greys out the supply-date field and makes the order-status field ignore touch focus and hide
     * its cursor. Clearing isautoCompletedTouch also stops the forced dropdown.
     */
    private void notEditableText() {
        txt_supply_date.setEnabled(false);
        txt_supply_date.setClickable(false);
        txt_supply_date.setTextColor(Color.GRAY);

        auto_status_search_txt.setFocusableInTouchMode(false);
        auto_status_search_txt.setTextColor(Color.GRAY);
        auto_status_search_txt.setCursorVisible(false);
        isautoCompletedTouch = false;
    }

    /**
     * Reverses notEditableText and also shows the supply-date row, which setResponceValues hides
     * when the order has no supply date.
     */
    private void editableText() {
        auto_status_search_txt.setFocusableInTouchMode(true);
        auto_status_search_txt.setTextColor(Color.BLACK);
        auto_status_search_txt.setCursorVisible(true);

        txt_supply_date.setEnabled(true);
        txt_supply_date.setClickable(true);
        txt_supply_date.setTextColor(Color.BLACK);
        lyt_supply_date.setVisibility(View.VISIBLE);
        isautoCompletedTouch = true;
    }
}
