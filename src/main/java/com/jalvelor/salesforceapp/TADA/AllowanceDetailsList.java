/*
 * Shows the allowance claim for one employee and month: a header with the month, claimed amount,
 * approved amount and status, and a list of detail items below it. The month and employee come
 * from the launching intent, and the company id and admin indicator come from the stored login.
 * Every resume and every swipe-to-refresh posts the same details_list request. On success the
 * header is filled from the first returned detail, and the item list is read through UtilClass
 * into a fresh adapter. The progress dialog and refresh spinner are cleared on both success and
 * error.
 */
package com.jalvelor.salesforceapp.TADA;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jalvelor.salesforceapp.Adapter.AllowanceDetailsList_Adapter;
import com.jalvelor.salesforceapp.Model.Allowance_Model;
import com.jalvelor.salesforceapp.Model.MCompanyLogin;
import com.jalvelor.salesforceapp.R;
import com.jalvelor.salesforceapp.service.InterfaceVolley;
import com.jalvelor.salesforceapp.service.UtilClass;
import com.jalvelor.salesforceapp.service.VolleyRequest;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

public class AllowanceDetailsList extends AppCompatActivity {
    /**
     * Static reference to the current instance, used as the Context for views, dialogs and
     * requests.
     */
    public static AllowanceDetailsList ALLOWANNCEDETAILSLIST;
    SwipeRefreshLayout swipeRefreshLayout;
    RecyclerView recycler_detail_list;
    TextView txt_month,txt_claim_amount,txt_approved_amount,txt_status;
    ImageView img_back;

    Allowance_Model.AllowanceDetail[] allowanceDetails;
    Allowance_Model.AllowanceDetailItemList[] allowanceDetailItemLists;

    List<Allowance_Model.AllowanceDetailItemList> allowanceDetailItemList = new ArrayList<>();
    AllowanceDetailsList_Adapter DetailListAdapter;

    String compId,empId,strMonthOff,adminIndicator,seletedEmployeeId;
    MCompanyLogin[] user_details;
    /**
     * Currency formatter for the en-IN locale; its digit grouping is kept, but setResponsablevalue
     * replaces its own rupee sign.
     */
    NumberFormat formatter = NumberFormat.getCurrencyInstance(new Locale("en", "IN"));

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ALLOWANNCEDETAILSLIST=this;
        setContentView(R.layout.allowance_details_list);

        recycler_detail_list=(RecyclerView)findViewById(R.id.recycler_detail_list);
        txt_month=(TextView)findViewById(R.id.txt_month);
        txt_claim_amount=(TextView)findViewById(R.id.txt_claim_amount);
        txt_approved_amount=(TextView)findViewById(R.id.txt_approved_amount);
        txt_status=(TextView)findViewById(R.id.txt_status);
        img_back=(ImageView)findViewById(R.id.img_back);
        swipeRefreshLayout =(SwipeRefreshLayout)findViewById(R.id.swipeRefreshLayout);


        LinearLayoutManager layoutManager1 = new LinearLayoutManager(ALLOWANNCEDETAILSLIST);
        layoutManager1.setOrientation(LinearLayoutManager.VERTICAL);
        recycler_detail_list.setLayoutManager(layoutManager1);

        VolleyRequest.getInstance(ALLOWANNCEDETAILSLIST);

        user_details= UtilClass.get_user_Details(ALLOWANNCEDETAILSLIST);

        if (user_details!=null){
            empId=user_details[0].getEmp_uniqu_id();
            compId=user_details[0].getCompny_id();
            // Read from the first login record only; these stay null when no login is stored.
            adminIndicator=user_details[0].getComp_user_admin_ind();
        }

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            strMonthOff=extras.getString("month_off");
            // selected_empid, not the logged-in empId, is the employee sent in the request.
            seletedEmployeeId=extras.getString("selected_empid");

        }
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {

                AllowanceDetailListAPICall();
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        // Loading here instead of in onCreate fetches the data on first show and again each time
        // the screen returns to the foreground.
        AllowanceDetailListAPICall();
    }

    // Allowance detail list API
    private void AllowanceDetailListAPICall() {
        // Shown before the request is built; both callback paths dismiss it.
        UtilClass.showProgressDialog(ALLOWANNCEDETAILSLIST);
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("key", "details_list");
            jsonObject.put("comp_id", compId);
            jsonObject.put("emp_id", seletedEmployeeId);
            // UtilClass converts the month string from the intent before it is sent. If any put
            // fails, the failure is only logged and the request is still sent with the fields
            // added so far.
            jsonObject.put("month_off", UtilClass.IOSDateFormatMonthYear_V(strMonthOff));
            jsonObject.put("admin_ind",adminIndicator);
        } catch (Exception e) {
            e.printStackTrace();
        }
        VolleyRequest.getInstance().AllowanceList_APIRequest(ALLOWANNCEDETAILSLIST, "details_list", jsonObject, new InterfaceVolley<String>() {
            @Override
            public void notifyResponse(Object o) {
                        // A response equal to 0 means no details. In that case the header and list
                        // keep whatever they showed before, and only the dialog and spinner are
                        // cleared.
                        if (!o.equals(0)) {
                            allowanceDetails=(Allowance_Model.AllowanceDetail[])o;

                            // The items are not taken from o but read through UtilClass. They are
                            // copied into the adapter's list after it is cleared, so refreshes do
                            // not duplicate rows.
                            allowanceDetailItemLists=UtilClass.getallowance_detail_item_list(ALLOWANNCEDETAILSLIST);
                            allowanceDetailItemList.clear();
                            for (int i=0;i<allowanceDetailItemLists.length;i++){
                                allowanceDetailItemList.add(allowanceDetailItemLists[i]);
                            }

                            setResponsablevalue();
                            // A new adapter is set on each successful load.
                            DetailListAdapter = new AllowanceDetailsList_Adapter(ALLOWANNCEDETAILSLIST, allowanceDetailItemList);
                            recycler_detail_list.setAdapter(DetailListAdapter);

                    }

                UtilClass.dismissProgressDialog();
                // Stops the pull-to-refresh spinner; this has no visible effect when the load came
                // from onResume.
                swipeRefreshLayout.setRefreshing(false);
            }

            @Override
            public void notifyError(String error) {
                UtilClass.dismissProgressDialog();
                swipeRefreshLayout.setRefreshing(false);
            }
        });
    }

    private void setResponsablevalue() {
        try {
            // Only element 0 is shown. An empty array throws inside the try, so all four fields
            // keep their previous text.
            if (allowanceDetails!=null){
                if (allowanceDetails[0].getAllowanceMonth()!=null) {
                    // Null and empty values both show a dash.
                    if (!allowanceDetails[0].getAllowanceMonth().equals("")) {
                        txt_month.setText(allowanceDetails[0].getAllowanceMonth());
                    }else {
                        txt_month.setText("-");
                    }
                }else {
                    txt_month.setText("-");
                }

                if (allowanceDetails[0].getClaimAmount()!=null) {
                    if (!allowanceDetails[0].getClaimAmount().equals("")) {

                        // Example: a claim of 125000 is parsed to a double, formatted by the en-IN
                        // formatter with Indian grouping such as 1,25,000.00, stripped of its
                        // rupee sign and shown with "₹ " in front. A non-numeric value throws
                        // NumberFormatException, which the outer catch swallows, so the approved
                        // amount and status are then not updated.
                        double claim_amt = Double.parseDouble(allowanceDetails[0].getClaimAmount());
                        double amt = Double.parseDouble(String.valueOf(claim_amt));
                        String totalAmt = formatter.format(amt);
                        String totalAmt1 = totalAmt.replace("₹", "");
                        txt_claim_amount.setText("₹ " + totalAmt1);
                    }else {
                        txt_claim_amount.setText("-");
                    }
                }else {
                    txt_claim_amount.setText("-");
                }
                if (allowanceDetails[0].getApprovalAmount()!=null) {
                    if (!allowanceDetails[0].getApprovalAmount().equals("")) {

                        // Formatted the same way as the claim amount.
                        double approve_amt = Double.parseDouble(allowanceDetails[0].getApprovalAmount());
                        double amt1 = Double.parseDouble(String.valueOf(approve_amt));
                        String apptotalAmt = formatter.format(amt1);
                        String apptotalAmt1 = apptotalAmt.replace("₹", "");
                        txt_approved_amount.setText("₹ " + apptotalAmt1);
                    }else {
                        txt_approved_amount.setText("-");
                    }
                }else {
                    txt_approved_amount.setText("-");
                }
                if (allowanceDetails[0].getAllowanceStatus()!=null){
                    if (!allowanceDetails[0].getAllowanceStatus().equals("")){
                        // Status is matched case-insensitively after trimming, but the text shown
                        // keeps its original casing. Approved and rejected each get their own
                        // colour, and every other status gets a third.
                        if (allowanceDetails[0].getAllowanceStatus().toLowerCase(Locale.ROOT).trim().equals("approved")){
                            txt_status.setTextColor(Color.parseColor("#09BB15"));
                            txt_status.setText(allowanceDetails[0].getAllowanceStatus());
                        }else if (allowanceDetails[0].getAllowanceStatus().toLowerCase(Locale.ROOT).trim().equals("rejected")){
                            txt_status.setTextColor(Color.parseColor("#FF0E0E"));
                            txt_status.setText(allowanceDetails[0].getAllowanceStatus());
                        }else {
                            txt_status.setTextColor(Color.parseColor("#0000ff"));
                            txt_status.setText(allowanceDetails[0].getAllowanceStatus());
                        }
                    }else {
                        txt_status.setText("-");
                    }
                }else {
                    txt_status.setText("-");
                }
            }
        }catch (Exception e){
        }

    }
}
