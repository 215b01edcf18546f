/*
 * Builds a market infrastructure report screen with distributor and outlet totals, two pie charts
 * and a list of employees by designation. onCreate calls initview, which binds the views, reads
 * the stored user record and the filter selections passed in the intent extras, and then calls
 * setPreviousValues. setPreviousValues turns each of the four filters (zone, distributor, beat,
 * employee) into a type flag ("all" or "specific") plus a JSON array of ids, then sends the
 * request through marketInfraReportRequest. On a response other than 0, the callback reads the
 * saved details and counts back through UtilClass, and setvaluesintext fills the text views,
 * builds both charts and rebuilds the list adapter. The filter fields and JSON arrays are shared
 * state: setPreviousValues writes them and the request body reads them, so they must be filled
 * before the request is built.
 */
package com.jalvelor.salesforceapp.Report;

import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.TextViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.DefaultValueFormatter;
import com.jalvelor.salesforceapp.Adapter.MarketInfraReport_Designation_Adapter;
import com.jalvelor.salesforceapp.Model.MCompanyLogin;
import com.jalvelor.salesforceapp.Model.MarketInfra_Model;
import com.jalvelor.salesforceapp.R;
import com.jalvelor.salesforceapp.service.InterfaceVolley;
import com.jalvelor.salesforceapp.service.UtilClass;
import com.jalvelor.salesforceapp.service.VolleyRequest;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MarketInfraReport_Activity extends AppCompatActivity
{
    /**
     * Holds this activity and serves as the Context passed to UtilClass, VolleyRequest, the layout
     * manager and the adapter.
     */
    public MarketInfraReport_Activity INFRA_REPORT_ACTIVITY;
    ImageView img_back,img_fliter_click;
    RecyclerView recy_designation_list;
    PieChart pieChart1,pieChart2;
    MarketInfraReport_Designation_Adapter MarketInfraAdapter;
    /**
     * Only element 0 of this array is ever read, for the ids placed in the request body.
     */
    MCompanyLogin [] user_details;
    TextView tv_total_distr_count,tv_distr_coldroom_count,tv_distr_refferveh_count,tv_total_outlet_count,tv_chiller_count,tv_branding_count,tv_total_emp_count,
            tv_state_market_zone,tv_no_chart_trade,tv_no_chart_class,tv_gt_txt,tv_mt_txt,tv_ip_txt,tv_cls_a_txt,tv_cls_b_txt,tv_cls_c_txt,tv_cls_other_txt,tv_other_txt;

    /**
     * The str_*_count fields hold the count text that setvaluesintext displays and hands to the
     * chart builders; the zone, distributor, beat and employee fields hold filter names and
     * comma-separated ids from the intent extras.
     */
    String user_id, emp_id,comp_id,str_total_emp_count,str_cls_a_count,str_cls_b_count,str_cls_c_count,str_mt_count,str_gt_count,str_ip_count,str_other_count,
            str_cls_other_count,str_sales_executive_count,str_sales_manager_count,str_sales_head_count,zoneId,zoneName,distributorId,distributorName,beatId,beatName,empId,empname,adminInd;

    /**
     * Filled from saved data after each successful response; only element 0 is read for the
     * distributor and outlet totals.
     */
    MarketInfra_Model.MarketInfra_Distri[] infra_distri_details;
    MarketInfra_Model.MarketInfra_Outlet[] infra_outlet_details;
    /**
     * Every element of this array is copied into marketInfraDesignationList, one row per entry in
     * the designation list.
     */
    MarketInfra_Model.MarketInfra_Employee[] infra_emp_details;
    /**
     * Backing list for the designation adapter; it is cleared at the start of each request and
     * refilled in setvaluesintext.
     */
    List<MarketInfra_Model.MarketInfra_Employee> marketInfraDesignationList = new ArrayList<>();

    /**
     * Entries for the outlet class chart; setvaluesintext clears this before each rebuild so the
     * chart receives exactly four entries.
     */
    ArrayList<PieEntry> outlet_yvalues = new ArrayList<PieEntry>();
    /**
     * Four labels are appended on every outlet chart build, in the same order as the entries.
     */
    ArrayList<String> outlet_xVals = new ArrayList<String>();
    ArrayList<PieEntry> distri_yvalues = new ArrayList<PieEntry>();
    ArrayList<String> distri_xVals = new ArrayList<String>();
    /**
     * Id lists parsed in setPreviousValues from the comma-separated extras, one list per filter.
     */
    List<String> selectedZoneId= new ArrayList<>();
    List<String> selectedDistributorId= new ArrayList<>();
    List<String> selectedBeatId= new ArrayList<>();
    List<String> selectedEmployeeId= new ArrayList<>();
    /**
     * Arrays sent as zone_value, dist_value, beat_value and emp_value; each element is an object
     * with a single id key, and an array stays empty when its filter is "all".
     */
    JSONArray zoneIdJson= new JSONArray();
    JSONArray distributorIdJson= new JSONArray();
    JSONArray beatValueJson= new JSONArray();
    JSONArray employeeValueJson= new JSONArray();
    /**
     * Each of these is either "all" or "specific", set in setPreviousValues and sent alongside the
     * matching id array.
     */
    String zoneType,distributorType,beatType,employeeType;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_market_infra_report);

        INFRA_REPORT_ACTIVITY = this;
        // Called with the activity before initview, because initview ends in a request made
        // through the no-argument VolleyRequest.getInstance().
        VolleyRequest.getInstance(INFRA_REPORT_ACTIVITY);
        initview();
    }

    private void initview()
    {
        pieChart1 = findViewById(R.id.pieChart1);
        pieChart2 = findViewById(R.id.pieChart2);
        img_back = findViewById(R.id.img_back);
        img_fliter_click = findViewById(R.id.img_fliter_click);

        tv_total_distr_count = findViewById(R.id.tv_total_distr_count);
        tv_distr_coldroom_count = findViewById(R.id.tv_distr_coldroom_count);
        tv_distr_refferveh_count = findViewById(R.id.tv_distr_refferveh_count);
        tv_total_outlet_count = findViewById(R.id.tv_total_outlet_count);
        tv_chiller_count = findViewById(R.id.tv_chiller_count);
        tv_branding_count = findViewById(R.id.tv_branding_count);
        tv_total_emp_count = findViewById(R.id.tv_total_emp_count);
        tv_state_market_zone = findViewById(R.id.tv_state_market_zone);
        tv_no_chart_trade = findViewById(R.id.tv_no_chart_trade);
        tv_no_chart_class = findViewById(R.id.tv_no_chart_class);
        tv_gt_txt = findViewById(R.id.tv_gt_txt);
        tv_mt_txt = findViewById(R.id.tv_mt_txt);
        tv_ip_txt = findViewById(R.id.tv_ip_txt);
        tv_cls_a_txt = findViewById(R.id.tv_cls_a_txt);
        tv_cls_b_txt = findViewById(R.id.tv_cls_b_txt);
        tv_cls_c_txt = findViewById(R.id.tv_cls_c_txt);
        tv_cls_other_txt = findViewById(R.id.tv_cls_other_txt);
        tv_other_txt = findViewById(R.id.tv_other_txt);
        recy_designation_list = findViewById(R.id.recy_designation_list);

        // Runs before the user details and extras are read, so every field it resets starts as ""
        // instead of null; a filter name still "" later takes the specific branch in
        // setPreviousValues, since it is neither null nor "All".
        clearstringvalues();
        LinearLayoutManager layoutManager = new LinearLayoutManager(INFRA_REPORT_ACTIVITY);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recy_designation_list.setLayoutManager(layoutManager);

        // Count views auto-size between 13sp and 20sp in 1sp steps, so long numbers shrink to fit
        // instead of being cut off.
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(tv_total_distr_count, 13, 20, 1, TypedValue.COMPLEX_UNIT_SP);
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(tv_distr_coldroom_count, 13, 20, 1, TypedValue.COMPLEX_UNIT_SP);
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(tv_distr_refferveh_count, 13, 20, 1, TypedValue.COMPLEX_UNIT_SP);
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(tv_total_outlet_count, 13, 20, 1, TypedValue.COMPLEX_UNIT_SP);
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(tv_chiller_count, 13, 20, 1, TypedValue.COMPLEX_UNIT_SP);
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(tv_branding_count, 13, 20, 1, TypedValue.COMPLEX_UNIT_SP);
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(tv_total_emp_count, 13, 20, 1, TypedValue.COMPLEX_UNIT_SP);
        tv_state_market_zone.setVisibility(View.GONE);

        // When no stored user is found, the ids keep the "" set by clearstringvalues and are sent
        // that way.
        user_details = UtilClass.get_user_Details(INFRA_REPORT_ACTIVITY);
        if (user_details != null)
        {
            user_id = user_details[0].getUser_id();
            emp_id  = user_details[0].getEmp_uniqu_id();
            comp_id     = user_details[0].getCompny_id();
            adminInd     = user_details[0].getComp_user_admin_ind();
        }

        // Without extras, the filter names stay "" and each filter is treated as specific.
        Bundle extras = getIntent().getExtras();
        if(extras!=null)
        {
            // Bundle.get returns null for a missing key, and a null name makes that filter "all"
            // in setPreviousValues.
            zoneId = (String) extras.get("zone_id");
            zoneName = (String) extras.get("zone_name");
            distributorName = (String) extras.get("distributor_name");
            distributorId = (String) extras.get("distributor_id");
            beatId = (String) extras.get("beat_id");
            beatName = (String) extras.get("beat_name");
            empname = (String) extras.get("emp_name");
            empId = (String) extras.get("emp_id");
        }

        // setPreviousValues sends the request as its last step, so a JSONException while building
        // the id arrays is swallowed here and no request goes out.
        try {
            setPreviousValues();
        } catch (JSONException e) {
        }

        img_back.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                onBackPressed();
            }
        });
    }
    public void marketInfraReportRequest()
    {
        // Cleared before the request so a repeated request does not append a second copy of every
        // employee row.
        marketInfraDesignationList.clear();
        UtilClass.showProgressDialog(INFRA_REPORT_ACTIVITY);
        // The body combines the user's ids with each filter's type and id array, all of which must
        // already be set by setPreviousValues.
        JSONObject reqObj = new JSONObject();
        try
        {
            reqObj.put("emp_id",emp_id);
            reqObj.put("comp_id",comp_id);
            reqObj.put("admin_ind",adminInd);
            reqObj.put("zone_type",zoneType);
            reqObj.put("zone_value",zoneIdJson);
            reqObj.put("dist_type",distributorType);
            reqObj.put("dist_value",distributorIdJson);
            reqObj.put("beat_type",beatType);
            reqObj.put("beat_value",beatValueJson);
            reqObj.put("emp_type",employeeType);
            reqObj.put("emp_value",employeeValueJson);
            reqObj.put("admin_ind",adminInd);
        }
        catch (JSONException e)
        {
            // A failure while building the body is only printed; the request is still sent with
            // the keys added so far.
            e.printStackTrace();
        }

        // The response body is not parsed here; the report data is read back through the UtilClass
        // getters and preferences once the call reports success.
        VolleyRequest.getInstance().marketInfraReportRequest(INFRA_REPORT_ACTIVITY,reqObj, new InterfaceVolley<String>()
        {
            @Override
            public void notifyResponse(Object response)
            {
                // A response equal to the Integer 0 skips the update and leaves the screen as it
                // was, but the progress dialog is still dismissed below.
                if(!response.equals(0))
                {
                    infra_distri_details=UtilClass.getsave_infra_distri_details(INFRA_REPORT_ACTIVITY);
                    infra_outlet_details=UtilClass.getsave_infra_outlet_details(INFRA_REPORT_ACTIVITY);
                    infra_emp_details=UtilClass.getsave_infra_emp_details(INFRA_REPORT_ACTIVITY);
                    // Missing preferences come back as the null default; for the employee total
                    // this makes setvaluesintext show "-".
                    str_total_emp_count = UtilClass.getPreferences(INFRA_REPORT_ACTIVITY, "total_employees", null);
                    str_sales_executive_count = UtilClass.getPreferences(INFRA_REPORT_ACTIVITY, "sales_executive_count", null);
                    str_sales_manager_count = UtilClass.getPreferences(INFRA_REPORT_ACTIVITY, "sales_manager_count", null);
                    str_sales_head_count = UtilClass.getPreferences(INFRA_REPORT_ACTIVITY, "sales_head_count", null);

                    setvaluesintext();
                }
                // Dismissed on both the success and the zero path, and in notifyError, so the
                // dialog never stays open after a reply.
                UtilClass.dismissProgressDialog();
            }
            @Override
            public void notifyError(String requestType)
            {
                UtilClass.dismissProgressDialog();
            }
        });
    }
    /**
     * Each count shows its value, or "0" when null or blank after trimming ("-" for the employee
     * total); for example, a modern trade total of " " sets str_mt_count to "0" and the label to
     * "Modern Trade (0)". The str_*_count fields set here are the exact strings the chart builders
     * parse.
     */
    public void setvaluesintext()
    {
        if (str_total_emp_count != null && !str_total_emp_count.equals(""))
        {
            tv_total_emp_count.setText(str_total_emp_count);
        }
        else
        {
            tv_total_emp_count.setText("-");
        }
        // Only the first distributor record supplies the totals.
        if (infra_distri_details != null && infra_distri_details.length > 0)
        {
            if (infra_distri_details[0].getInfra_dis_count() != null && !infra_distri_details[0].getInfra_dis_count().trim().equals(""))
            {
                tv_total_distr_count.setText(infra_distri_details[0].getInfra_dis_count());
            }
            else
            {
                tv_total_distr_count.setText("0");
            }

            if (infra_distri_details[0].getInfra_dis_cold_room() != null && !infra_distri_details[0].getInfra_dis_cold_room().trim().equals(""))
            {
                tv_distr_coldroom_count.setText(infra_distri_details[0].getInfra_dis_cold_room());
            }
            else
            {
                tv_distr_coldroom_count.setText("0");
            }

            if (infra_distri_details[0].getInfra_dis_reffer_veh() != null && !infra_distri_details[0].getInfra_dis_reffer_veh().trim().equals(""))
            {
                tv_distr_refferveh_count.setText(infra_distri_details[0].getInfra_dis_reffer_veh());
            }
            else
            {
                tv_distr_refferveh_count.setText("0");
            }

            // The four trade totals both label the legend text views and become the four slices of
            // the trade chart.
            if (infra_distri_details[0].getInfra_dis_mt_total() != null && !infra_distri_details[0].getInfra_dis_mt_total().trim().equals(""))
            {
                str_mt_count=infra_distri_details[0].getInfra_dis_mt_total();
                tv_mt_txt.setText("Modern Trade (" +infra_distri_details[0].getInfra_dis_mt_total()+")");
            }
            else
            {
                str_mt_count="0";
                tv_mt_txt.setText("Modern Trade (0)");
            }

            if (infra_distri_details[0].getInfra_dis_gt_total() != null && !infra_distri_details[0].getInfra_dis_gt_total().trim().equals(""))
            {
                str_gt_count=infra_distri_details[0].getInfra_dis_gt_total();
                tv_gt_txt.setText("General Trade ("+infra_distri_details[0].getInfra_dis_gt_total()+")");
            }
            else
            {
                str_gt_count="0";
                tv_gt_txt.setText("General Trade (0)");
            }

            if (infra_distri_details[0].getInfra_dis_ip_total() != null && !infra_distri_details[0].getInfra_dis_ip_total().trim().equals(""))
            {
                str_ip_count=infra_distri_details[0].getInfra_dis_ip_total();
                tv_ip_txt.setText("Institution (" +infra_distri_details[0].getInfra_dis_ip_total()+")");
            }
            else
            {
                str_ip_count="0";
                tv_ip_txt.setText("Institution (0)");
            }

            if (infra_distri_details[0].getInfra_dis_other_total() != null && !infra_distri_details[0].getInfra_dis_other_total().trim().equals(""))
            {
                str_other_count=infra_distri_details[0].getInfra_dis_other_total();
                tv_other_txt.setText("Other (" +infra_distri_details[0].getInfra_dis_other_total()+")");
            }
            else
            {
                str_other_count="0";
                tv_other_txt.setText("Other (0)");
            }
            // The builder appends four entries, so without this clear a second response would
            // leave eight slices in the chart.
            distri_yvalues.clear();
            peichartFuncDynamic_distri(str_mt_count, str_gt_count, str_ip_count, str_other_count);
        }
        else
        {
            // With no distributor record, only the text views are reset; the trade chart and its
            // no-chart message keep whatever state they had before.
            tv_total_distr_count.setText("0");
            tv_distr_coldroom_count.setText("0");
            tv_distr_refferveh_count.setText("0");
            tv_gt_txt.setText("General Trade (0)");
            tv_mt_txt.setText("Modern Trade (0)");
            tv_ip_txt.setText("Institution (0)");
            tv_other_txt.setText("Other (0)");
        }
        // Only the first outlet record supplies the outlet totals and class counts.
        if (infra_outlet_details != null && infra_outlet_details.length > 0)
        {
            if (infra_outlet_details[0].getInfra_outlet_count() != null && !infra_outlet_details[0].getInfra_outlet_count().trim().equals(""))
            {
                tv_total_outlet_count.setText(infra_outlet_details[0].getInfra_outlet_count());
            }
            else
            {
                tv_total_outlet_count.setText("0");
            }
            if (infra_outlet_details[0].getInfra_outlet_chiller_count() != null && !infra_outlet_details[0].getInfra_outlet_chiller_count().trim().equals(""))
            {
                tv_chiller_count.setText(infra_outlet_details[0].getInfra_outlet_chiller_count());
            }
            else
            {
                tv_chiller_count.setText("0");
            }
            if (infra_outlet_details[0].getInfra_outlet_brandig_count() != null && !infra_outlet_details[0].getInfra_outlet_brandig_count().trim().equals(""))
            {
                tv_branding_count.setText(infra_outlet_details[0].getInfra_outlet_brandig_count());
            }
            else
            {
                tv_branding_count.setText("0");
            }

            if (infra_outlet_details[0].getInfra_outlet_cls_a_count() != null && !infra_outlet_details[0].getInfra_outlet_cls_a_count().trim().equals(""))
            {
                str_cls_a_count=infra_outlet_details[0].getInfra_outlet_cls_a_count();
                tv_cls_a_txt.setText("CLASS A ("+infra_outlet_details[0].getInfra_outlet_cls_a_count() +")");
            }
            else
            {
                str_cls_a_count="0";
                tv_cls_a_txt.setText("CLASS A (0)");
            }
            if (infra_outlet_details[0].getInfra_outlet_cls_b_count() != null && !infra_outlet_details[0].getInfra_outlet_cls_b_count().trim().equals(""))
            {
                str_cls_b_count=infra_outlet_details[0].getInfra_outlet_cls_b_count();
                tv_cls_b_txt.setText("CLASS B (" +infra_outlet_details[0].getInfra_outlet_cls_b_count()+")");
            }
            else
            {
                str_cls_b_count="0";
                tv_cls_b_txt.setText("CLASS B (0)");
            }

            if (infra_outlet_details[0].getInfra_outlet_cls_c_count() != null && !infra_outlet_details[0].getInfra_outlet_cls_c_count().trim().equals(""))
            {
                str_cls_c_count=infra_outlet_details[0].getInfra_outlet_cls_c_count();
                tv_cls_c_txt.setText("CLASS C (" +infra_outlet_details[0].getInfra_outlet_cls_c_count()+")");
            }
            else
            {
                str_cls_c_count="0";
                tv_cls_c_txt.setText("CLASS C (0)");
            }

            if (infra_outlet_details[0].getInfra_outlet_other_count() != null && !infra_outlet_details[0].getInfra_outlet_other_count().trim().equals(""))
            {
                str_cls_other_count=infra_outlet_details[0].getInfra_outlet_other_count();
                tv_cls_other_txt.setText("Other (" +infra_outlet_details[0].getInfra_outlet_other_count() +")");
            }
            else
            {
                str_cls_other_count="0";
                tv_cls_other_txt.setText("Other (0)");
            }
            // Cleared for the same reason as distri_yvalues: each build appends four entries.
            outlet_yvalues.clear();
            peichartFuncDynamic_outlet(str_cls_a_count, str_cls_b_count, str_cls_c_count, str_cls_other_count);
        }
        else
        {
            // With no outlet record, only the text views are reset; the class chart keeps its
            // earlier data.
            tv_total_outlet_count.setText("0");
            tv_chiller_count.setText("0");
            tv_branding_count.setText("0");
            tv_cls_a_txt.setText("CLASS A (0)");
            tv_cls_b_txt.setText("CLASS B (0)");
            tv_cls_c_txt.setText("CLASS C (0)");
            tv_cls_other_txt.setText("Other (0)");
        }
        // Every employee record is appended; a null or empty array leaves the list empty because
        // it was cleared when the request started.
        if (infra_emp_details!=null && infra_emp_details.length>0)
        {
            for (int i=0; i<infra_emp_details.length;i++)
            {
                marketInfraDesignationList.add(infra_emp_details[i]);
            }
        }

        // A new adapter is created on each response rather than notifying the old one, so the list
        // always reflects the current marketInfraDesignationList.
        MarketInfraAdapter = new MarketInfraReport_Designation_Adapter(INFRA_REPORT_ACTIVITY,marketInfraDesignationList);
        recy_designation_list.setAdapter(MarketInfraAdapter);
    }
    /**
     * The no-chart message is shown only when all four strings are exactly "0"; the test is
     * textual, so a value such as "0.0" counts as non-zero here.
     */
    public void peichartFuncDynamic_distri(String str_mt_count,String str_gt_count,String str_ip_count,String str_other_count)
    {
        if((str_mt_count.equals("0")) && (str_gt_count.equals("0")) && (str_ip_count.equals("0")) && (str_other_count.equals("0")))
        {
            tv_no_chart_trade.setVisibility(View.VISIBLE);
        }
        else
        {
            tv_no_chart_trade.setVisibility(View.GONE);
        }
        pieChart1.setUsePercentValues(false);
            // Each count is parsed as a float, rounded to an int and widened back to float as the
            // slice value, while the second argument is stored as entry data; for example "12.6"
            // becomes 13. Non-numeric text throws NumberFormatException, which is not caught here.
            distri_yvalues.add(new PieEntry(Math.round(Float.parseFloat(str_mt_count)),0));
            distri_yvalues.add(new PieEntry(Math.round(Float.parseFloat(str_gt_count)),1));
            distri_yvalues.add(new PieEntry(Math.round(Float.parseFloat(str_ip_count)),2));
            distri_yvalues.add(new PieEntry(Math.round(Float.parseFloat(str_other_count)),3));
            PieDataSet dataSet = new PieDataSet(distri_yvalues, "");
            dataSet.setSliceSpace(0);
            distri_xVals.add("MT");
            distri_xVals.add("GT");
            distri_xVals.add("IP");
            distri_xVals.add("Other");
            PieData data = new PieData(dataSet);
            // Formats values with zero decimal places, matching the rounded counts.
            data.setValueFormatter(new DefaultValueFormatter(0));
            pieChart1.setData(data);
            pieChart1.getDescription().setEnabled(false);
            pieChart1.setDrawSliceText(false);
            // Slice values are hidden after the data is set, so the counts appear only in the text
            // views beside the chart.
            pieChart1.getData().setDrawValues(false);
            pieChart1.setDrawHoleEnabled(true);
            // Colour resource ids are resolved through the activity, one per entry in MT, GT, IP,
            // Other order; reordering the entries would change the colours.
            dataSet.setColors(new int[]{R.color.Online, R.color.Idling, R.color.track_stopped, R.color.playbackoutletcolor}, INFRA_REPORT_ACTIVITY);
            data.setValueTextColor(Color.BLACK);
            dataSet.setAxisDependency(null);
            dataSet.setValueTextSize(12f);

        Legend l = pieChart1.getLegend();
        l.setPosition(Legend.LegendPosition.RIGHT_OF_CHART_CENTER);
        l.setFormSize(10f);
        l.setTextSize(11f);
        l.setTextColor(Color.BLACK);
        l.setXEntrySpace(2f);
        l.setYEntrySpace(2f);
        // The legend is styled but then disabled, so the labelled text views serve as the chart's
        // key.
        l.setEnabled(false);
        // Forces a redraw so the new data appears immediately.
        pieChart1.invalidate();

    }
    /**
     * Builds the class chart from the four outlet class counts in the same way as the trade chart,
     * including the textual all-"0" test for the no-chart message.
     */
    public void peichartFuncDynamic_outlet(String str_cls_a_count,String str_cls_b_count,String str_cls_c_count,String str_cls_other_count)
    {
        if((str_cls_a_count.equals("0")) && (str_cls_b_count.equals("0")) && (str_cls_c_count.equals("0")) && (str_cls_other_count.equals("0")))
        {
            tv_no_chart_class.setVisibility(View.VISIBLE);
        }
        else
        {
            tv_no_chart_class.setVisibility(View.GONE);
        }

        pieChart2.setUsePercentValues(false);
        // Entry order A, B, C, Other matches the colour order below; a non-numeric count throws
        // here as in the trade chart.
        outlet_yvalues.add(new PieEntry(Math.round(Float.parseFloat(str_cls_a_count)),0));
        outlet_yvalues.add(new PieEntry(Math.round(Float.parseFloat(str_cls_b_count)),1));
        outlet_yvalues.add(new PieEntry(Math.round(Float.parseFloat(str_cls_c_count)),2));
        outlet_yvalues.add(new PieEntry(Math.round(Float.parseFloat(str_cls_other_count)),3));
        PieDataSet dataSet = new PieDataSet(outlet_yvalues, "");
        dataSet.setSliceSpace(0);
        outlet_xVals.add("Class A");
        outlet_xVals.add("Class B");
        outlet_xVals.add("Class C");
        outlet_xVals.add("Other");
        PieData data = new PieData(dataSet);
        data.setValueFormatter(new DefaultValueFormatter(0));
        pieChart2.setData(data);
        pieChart2.getDescription().setEnabled(false);
        pieChart2.setDrawSliceText(false);
        pieChart2.getData().setDrawValues(false);
        pieChart2.setDrawHoleEnabled(true);
        dataSet.setColors(new int[]{R.color.Online, R.color.Idling, R.color.track_stopped, R.color.playbackoutletcolor}, INFRA_REPORT_ACTIVITY);
        data.setValueTextColor(Color.BLACK);
        dataSet.setAxisDependency(null);
        dataSet.setValueTextSize(12f);
        Legend l = pieChart2.getLegend();
        l.setPosition(Legend.LegendPosition.RIGHT_OF_CHART_CENTER);
        l.setFormSize(10f);
        l.setTextSize(11f);
        l.setTextColor(Color.BLACK);
        l.setXEntrySpace(2f);
        l.setYEntrySpace(2f);
        l.setEnabled(false);
        pieChart2.invalidate();
    }
    /**
     * For each filter, a null name or "All" gives type "all" and an empty array; any other name
     * gives "specific" and one JSON object per comma-separated id. For example, zoneId "3,7"
     * becomes [{"zone_id":"3"},{"zone_id":"7"}], and "5" becomes [{"zone_id":"5"}]. The ids are
     * not trimmed, so "3, 7" sends " 7".
     */
    private void setPreviousValues() throws JSONException
    {
        if(zoneName!=null && !zoneName.equals("All"))
        {
            zoneType="specific";
            selectedZoneId=new ArrayList<>();
            // An empty result leaves selectedZoneId empty, so a specific filter with no ids sends
            // an empty zone_value array.
            String previousZone= UtilClass.CheckNullOffline(zoneId);
            if(!previousZone.equals(""))
            {
                if (previousZone.contains(","))
                {
                    String[] selectedQuestionID= previousZone.split(",");
                    selectedZoneId=new ArrayList<>(Arrays.asList(selectedQuestionID));
                }
                else
                {
                    selectedZoneId.add(previousZone);
                }
            }
            for (int i = 0; i< selectedZoneId.size(); i++)
            {

                JSONObject object=new JSONObject();
                object.put("zone_id",selectedZoneId.get(i));
                // Appends to the field array, which starts empty and is filled only once because
                // this runs once per initview.
                zoneIdJson.put(object);
            }
        }
        else
        {
            zoneIdJson=new JSONArray();
            zoneType="all";
        }
        // Same pattern as the zone filter, with each id sent under the dist_id key.
        if(distributorName!=null && !distributorName.equals("All"))
        {
            distributorType="specific";
            selectedDistributorId=new ArrayList<>();
            String previousWard=UtilClass.CheckNullOffline(distributorId);
            if(!previousWard.equals(""))
            {
                if (previousWard.contains(","))
                {
                    String[]selectedWardId = previousWard.split(",");
                    selectedDistributorId=new ArrayList<>(Arrays.asList(selectedWardId));
                }
                else
                {
                    selectedDistributorId.add(previousWard);
                }
            }
            for (int j = 0; j< selectedDistributorId.size(); j++)
            {
                JSONObject object1=new JSONObject();
                object1.put("dist_id",selectedDistributorId.get(j));
                distributorIdJson.put(object1);
            }
        }
        else
        {
            distributorIdJson=new JSONArray();
            distributorType="all";
        }
        // Same pattern, with each id sent under the beat_id key.
        if(beatName!=null && !beatName.equals("All"))
        {
            beatType="specific";
            selectedBeatId=new ArrayList<>();
            String previousWard=UtilClass.CheckNullOffline(beatId);
            if(!previousWard.equals(""))
            {
                if (previousWard.contains(","))
                {
                    String[]selectedWardId = previousWard.split(",");
                    selectedBeatId=new ArrayList<>(Arrays.asList(selectedWardId));
                }
                else
                {
                    selectedBeatId.add(previousWard);
                }
            }
            for (int k = 0; k< selectedBeatId.size(); k++)
            {
                JSONObject object2=new JSONObject();
                object2.put("beat_id",selectedBeatId.get(k));
                beatValueJson.put(object2);
            }
        }
        else
        {
            beatValueJson=new JSONArray();
            beatType="all";
        }
        // Same pattern, with each id sent under the emp_id key; empId here comes from the extras
        // and is separate from the logged-in user's emp_id.
        if(empname!=null && !empname.equals("All"))
        {
            employeeType="specific";
            selectedEmployeeId=new ArrayList<>();
            String previousWard=UtilClass.CheckNullOffline(empId);
            if(!previousWard.equals(""))
            {
                if (previousWard.contains(","))
                {
                    String[]selectedWardId = previousWard.split(",");
                    selectedEmployeeId=new ArrayList<>(Arrays.asList(selectedWardId));
                }
                else
                {
                    selectedEmployeeId.add(previousWard);
                }
            }
            for (int l = 0; l< selectedEmployeeId.size(); l++)
            {
                JSONObject object3=new JSONObject();
                object3.put("emp_id",selectedEmployeeId.get(l));
                employeeValueJson.put(object3);
            }
        }
        else
        {
            employeeValueJson=new JSONArray();
            employeeType="all";
        }
        // Called last so all four types and id arrays are in place when the request body is built.
        marketInfraReportRequest();
    }
    /**
     * Resets the user ids, filter names and ids, and most count strings to "" so none is null
     * before the stored user and extras overwrite them.
     */
    public void clearstringvalues()
    {
        str_total_emp_count = "";user_id = "";emp_id = "";comp_id = "";str_cls_a_count = "";str_cls_b_count = "";str_cls_c_count = "";str_mt_count = "";str_ip_count = "";str_cls_other_count = "";
        str_sales_executive_count = "";str_sales_manager_count = "";str_sales_head_count = "";zoneId = "";zoneName = "";distributorId  = "";distributorName = "";beatId = "";beatName  = "";empId = "";empname = "";adminInd="";
    }
}
