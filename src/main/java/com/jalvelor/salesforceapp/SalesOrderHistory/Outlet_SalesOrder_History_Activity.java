/*
 * Shows the sales orders recorded for one outlet and lets the user narrow them with a search box.
 * onCreate binds the views, reads the company and employee ids from the stored login and the
 * outlet id from the launching intent, then requests the order summary. A successful response
 * fills a list that backs a new SalesOrderListAdapter. The search watcher is attached only after
 * that adapter exists, and onResume fetches the list again while a shared preference flag reports
 * that an order was saved or updated.
 */
package com.jalvelor.salesforceapp.SalesOrderHistory;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvelor.salesforceapp.Adapter.SalesOrderListAdapter;
import com.jalvelor.salesforceapp.Model.MCompanyLogin;
import com.jalvelor.salesforceapp.Model.SalesOrder_Model;
import com.jalvelor.salesforceapp.R;
import com.jalvelor.salesforceapp.service.InterfaceVolley;
import com.jalvelor.salesforceapp.service.UtilClass;
import com.jalvelor.salesforceapp.service.VolleyRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class Outlet_SalesOrder_History_Activity extends AppCompatActivity {
    /**
     * Holds this activity so the anonymous listeners and callbacks below can use it as a Context.
     */
    public Outlet_SalesOrder_History_Activity OUTLETSALESORDER_CONTEXT;
    RecyclerView recy_salesorder_list;
    EditText etxt_search_view;
    ImageView img_cleartext,img_back;
    TextView txt_no_data;

    String user_id,emp_id,outletId,comp_id;

    SalesOrderListAdapter orderAdapter;

    /**
     * Backing list handed to the adapter; it is cleared before each request so a reload does not
     * append to the old rows.
     */
    List<SalesOrder_Model.salesOrderList> SalesOrderList = new ArrayList<>();

    SalesOrder_Model.salesOrderList[] SalesOrderLists;
    MCompanyLogin[] user_details;

    TextWatcher searchall;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_outlet_sales_order_history);

        OUTLETSALESORDER_CONTEXT=this;
        VolleyRequest.getInstance(OUTLETSALESORDER_CONTEXT);

        recy_salesorder_list=(RecyclerView)findViewById(R.id.recy_salesorder_list);
        etxt_search_view=(EditText)findViewById(R.id.etxt_search_view);
        img_cleartext=(ImageView)findViewById(R.id.img_cleartext);
        img_back=(ImageView)findViewById(R.id.img_back);
        txt_no_data=(TextView)findViewById(R.id.txt_no_data);

        LinearLayoutManager layoutManager1 = new LinearLayoutManager(OUTLETSALESORDER_CONTEXT);
        layoutManager1.setOrientation(LinearLayoutManager.VERTICAL);
        recy_salesorder_list.setLayoutManager(layoutManager1);

        // Only the first login record is read; if none is stored, the three ids stay null.
        user_details = UtilClass.get_user_Details(OUTLETSALESORDER_CONTEXT);

        if (user_details != null) {
            user_id = user_details[0].getUser_id();
            emp_id = user_details[0].getEmp_uniqu_id();
            comp_id = user_details[0].getCompny_id();

        }

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // Outlet whose orders are listed; it stays null when the intent carries no extras.
            outletId = (String) extras.get("outlet_id");
        }

        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        // Filters the order list as the search text changes
        searchall = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence cs, int arg1, int arg2, int arg3) {
                // Filtering runs here and again in afterTextChanged. orderAdapter cannot be null
                // here because the watcher is registered only after the adapter is built.
                orderAdapter.getFilter().filter(cs);

            }

            @Override
            public void beforeTextChanged(CharSequence arg0, int arg1,
                                          int arg2, int arg3) {
            }

            @Override
            public void afterTextChanged(Editable arg0) {
                // The query is lower-cased with the device locale before it reaches the adapter's
                // filter.
                String text = etxt_search_view.getText().toString().toLowerCase(Locale.getDefault());
                orderAdapter.getFilter().filter(text);
                orderAdapter.notifyDataSetChanged();

                // The clear icon shows only while there is text; emptying the box also sets the
                // window to resize for the soft keyboard.
                if (text.isEmpty()) {
                    img_cleartext.setVisibility(View.GONE);
                    OUTLETSALESORDER_CONTEXT.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                } else {
                    img_cleartext.setVisibility(View.VISIBLE);
                }

            }
        };

        img_cleartext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Setting empty text fires afterTextChanged, which resets the filter and hides
                // this icon.
                etxt_search_view.setText("");
            }
        });

        salesOrderApiRequest();

    }

    private void salesOrderApiRequest() {

        SalesOrderList.clear();

        HashMap<String, String> map = new HashMap<>();
        // Asks for all orders of this outlet visited by this employee, with empty date bounds.
        map.put("key", "order_summary");
        map.put("shop_id", outletId);
        map.put("filter_type", "all");
        map.put("comp_id", comp_id);
        map.put("from_date", "");
        map.put("to_date", "");
        map.put("visited_emp_id", emp_id);


        VolleyRequest.getInstance().visitexistingshopAPICall(OUTLETSALESORDER_CONTEXT, "salesorder_browse", map, new InterfaceVolley<String>() {

            @Override
            public void notifyResponse(Object o) {
                // The callback gets either 0, meaning no orders, or an array of orders; anything
                // else would fail the cast below.
                if (o.equals(0)) {
                    txt_no_data.setVisibility(View.VISIBLE);
                    recy_salesorder_list.setVisibility(View.GONE);
                }else{
                    txt_no_data.setVisibility(View.INVISIBLE);
                    recy_salesorder_list.setVisibility(View.VISIBLE);

                    SalesOrderLists = (SalesOrder_Model.salesOrderList[]) o;

                    for (int i = 0; i < SalesOrderLists.length; i++) {
                        SalesOrderList.add(SalesOrderLists[i]);
                    }

                    // A new adapter is built on every successful load rather than the old one
                    // being refreshed.
                    orderAdapter = new SalesOrderListAdapter(OUTLETSALESORDER_CONTEXT, SalesOrderList);
                    recy_salesorder_list.setAdapter(orderAdapter);

                    // Registered here rather than in onCreate, so typing before the first response
                    // cannot reach a null adapter.
                    etxt_search_view.addTextChangedListener(searchall);

                }
            }

            // Errors leave the screen as it was, with no message shown.
            @Override
            public void notifyError(String error) {

            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();

        // A stored value of save_update triggers a reload. This method does not clear the flag, so
        // every resume reloads while it holds.
        String salesSavedUpdated = UtilClass.getPreferences(OUTLETSALESORDER_CONTEXT, "salesorder_loadstatus", null);
        if (salesSavedUpdated != null && salesSavedUpdated.equals("save_update")) {

            salesOrderApiRequest();

        }
    }
}
