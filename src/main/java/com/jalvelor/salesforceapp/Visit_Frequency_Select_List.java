/*
 * Lists today's shop visits for the logged-in user. onCreate hands the activity to VolleyRequest,
 * then initview sets up a vertical RecyclerView, takes the user, employee and company ids from the
 * first stored login record and calls visitshoplAPICall. That call sends a browse request filtered
 * to today. Its callback either shows the no-data text or copies the returned MVisitShopDetails
 * array into list_visit_fequency and attaches a new VisitFrequencyListAdapter.
 */
package com.jalvelor.salesforceapp;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvelor.salesforceapp.Adapter.VisitFrequencyListAdapter;
import com.jalvelor.salesforceapp.Model.MCompanyLogin;
import com.jalvelor.salesforceapp.Model.MVisitShopDetails;
import com.jalvelor.salesforceapp.service.InterfaceVolley;
import com.jalvelor.salesforceapp.service.UtilClass;
import com.jalvelor.salesforceapp.service.VolleyRequest;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class Visit_Frequency_Select_List extends AppCompatActivity {
    public Visit_Frequency_Select_List VISIFREQUENCYLIST;
    ImageView img_back;
    RecyclerView visit_frequency_list;
    MCompanyLogin[] user_details;
    String user_id, emp_id, comp_id;
    MVisitShopDetails[] MvisitShop;
    /**
     * Created empty with the activity; rows from each successful response are appended to it and
     * it backs the adapter.
     */
    List<MVisitShopDetails> list_visit_fequency = new ArrayList<>();
    VisitFrequencyListAdapter Adapter;
    TextView tv_no_data;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_visit_frequency_select_list);

        VISIFREQUENCYLIST = Visit_Frequency_Select_List.this;
        // Called with this activity before initview triggers the request, which then uses the
        // no-argument getInstance().
        VolleyRequest.getInstance(this);
        initview();

    }


    public void initview() {
        img_back = (ImageView) findViewById(R.id.img_back);
        visit_frequency_list = (RecyclerView) findViewById(R.id.visit_frequency_list);
        tv_no_data = (TextView) findViewById(R.id.tv_no_data);

        RecyclerView.LayoutManager linearLayoutManager = new LinearLayoutManager(VISIFREQUENCYLIST);
        ((LinearLayoutManager) linearLayoutManager).setOrientation(LinearLayoutManager.VERTICAL);
        visit_frequency_list.setLayoutManager(linearLayoutManager);

        user_details = UtilClass.get_user_Details(VISIFREQUENCYLIST);
        // When no login record is stored, user_id, emp_id and comp_id stay null and are still put
        // into the request parameters.
        if (user_details != null) {
            user_id = user_details[0].getUser_id();
            emp_id = user_details[0].getEmp_uniqu_id();
            comp_id = user_details[0].getCompny_id();
        }

        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        visitshoplAPICall();
    }


    public void visitshoplAPICall() {

        // current_date is formatted year-month-day, unlike the day-month-year dates used for the
        // galleries.
        SimpleDateFormat dff = new SimpleDateFormat("yyyy-MM-dd");
        Date dateh = new Date();
        String currentDate = dff.format(dateh);

        HashMap<String, String> param = new HashMap<String, String>();
        param.put("key", "browse");
        param.put("user_id", user_id);
        param.put("emp_id", emp_id);
        param.put("comp_id", comp_id);
        param.put("filter_date", "today");
        param.put("current_date", currentDate);
        param.put("filter", "");

        VolleyRequest.getInstance().visitexistingshopAPICall(VISIFREQUENCYLIST, "browse", param, new InterfaceVolley<String>() {
            @Override
            public void notifyResponse(Object response) {
                // a response of 0 means there are no visits for today
                if (response.equals(0)) {
                    tv_no_data.setVisibility(View.VISIBLE);
                    visit_frequency_list.setVisibility(View.GONE);
                } else {
                    tv_no_data.setVisibility(View.INVISIBLE);
                    visit_frequency_list.setVisibility(View.VISIBLE);
                    // Any response other than 0 is cast straight to an MVisitShopDetails array.
                    MvisitShop = (MVisitShopDetails[]) response;

                    // Rows are appended to the list, and a new adapter is then set on it, so the
                    // RecyclerView shows every row from the response in server order.
                    for (int i = 0; i < MvisitShop.length; i++) {
                        list_visit_fequency.add(MvisitShop[i]);
                    }

                    Adapter = new VisitFrequencyListAdapter(VISIFREQUENCYLIST, list_visit_fequency);
                    visit_frequency_list.setAdapter(Adapter);

                }

            }

            // The error callback is empty, so both views keep the visibility set in the layout and
            // no retry is made.
            @Override
            public void notifyError(String requestType) {

            }
        });

    }
}
