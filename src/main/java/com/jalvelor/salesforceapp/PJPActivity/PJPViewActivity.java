/*
 * Shows a single PJP. onCreate binds the views and tab listeners, then PJPViewAPIRequest posts a
 * view request carrying the pjp id and the logged-in user's employee and company ids. On success
 * the header fields are filled from the first view record, and MonthMaxDateList turns the plan
 * items from UtilClass.getPJPItemDetails into JSON rows covering every day of the plan month.
 * dateBaseSortOrderMethod sorts those rows, derives the assigned subset and shows the full list;
 * the All and Assigned tabs then swap adapters over these two arrays. OutletBasedList opens an
 * overlay listing one row's outlets, and the static instance is exposed through getInstance.
 */
package com.jalvelor.salesforceapp.PJPActivity;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jalvelor.salesforceapp.Adapter.PJPItemListAdapter;
import com.jalvelor.salesforceapp.Adapter.PJPOutletListAdapter;
import com.jalvelor.salesforceapp.Model.MCompanyLogin;
import com.jalvelor.salesforceapp.Model.PJPModel;
import com.jalvelor.salesforceapp.R;
import com.jalvelor.salesforceapp.service.InterfaceVolley;
import com.jalvelor.salesforceapp.service.UtilClass;
import com.jalvelor.salesforceapp.service.VolleyRequest;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.GregorianCalendar;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * State lives in fields shared by the request callback, the row builders and the tab listeners.
 */
public class PJPViewActivity extends AppCompatActivity {

    /**
     * Assigned in onCreate, so it holds the most recently created instance and stays null until
     * the first onCreate runs.
     */
    static PJPViewActivity PJPVIEWACTIVITY;

    /**
     * Returns the static reference: null before any onCreate, otherwise the latest created
     * activity.
     */
    public static PJPViewActivity getInstance() {
        return PJPVIEWACTIVITY;
    }

    TextView txt_pjp_employee_name, txt_pjp_month, txt_creation_date, txt_employee_name, txt_all, txt_assigned, tv_no_data, txt_selected_date;

    /**
     * Plan items are read from UtilClass.getPJPItemDetails after a successful response, not from
     * the response object itself. The value may be null, and each loop over it checks for that.
     */
    PJPModel.item_details []PJPItemModel;
    /**
     * Header records cast from the view response; only element 0 is ever read.
     */
    PJPModel.view []PJPViewModel;

    ImageView img_back, img_list_back;
    RecyclerView recycler_itemlist, recycler_outlet_list;
    PJPItemListAdapter PJPItemListAdapter;
    /**
     * Collects every plan item; MonthMaxDateList appends to it on each pass and nothing here
     * clears it.
     */
    List<PJPModel.item_details> PJPItemList =new ArrayList<>();
    /**
     * Day strings for the plan month, built by MonthMaxDateList; each pass appends to this list
     * and does not reset it.
     */
    List<String >dateList=new ArrayList<>();
    /**
     * Backing data for the two tabs. PJPJson holds one row per item plus one per empty day, and
     * PJPAssignedJson holds only rows with both a distributor name and a beat name.
     * MonthMaxDateList replaces or resets both, so tab clicks show the latest result.
     */
    JSONArray PJPJson=new JSONArray(),PJPAssignedJson=new JSONArray();

    MCompanyLogin []user_details;
    /**
     * Filled from the intent extras and the stored user details; each stays null when its source
     * is missing.
     */
    String PJPId, empId, compId,adminIndicator;
    /**
     * Plan month as a 1-based number (1 to 12) and its year, both parsed in setResponseValues.
     */
    int month = 0, year = 0;
    RelativeLayout relative_outlet_list;
    PJPOutletListAdapter outletListAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set first, because the layout manager and the UtilClass and VolleyRequest calls below
        // pass PJPVIEWACTIVITY as their context.
        PJPVIEWACTIVITY=this;
        setContentView(R.layout.pjpview);
        txt_pjp_employee_name=(TextView)findViewById(R.id.txt_pjp_employee_name);
        txt_pjp_month=(TextView)findViewById(R.id.txt_pjp_month);
        txt_creation_date=(TextView)findViewById(R.id.txt_creation_date);
        txt_employee_name=(TextView)findViewById(R.id.txt_employee_name);
        recycler_itemlist=(RecyclerView)findViewById(R.id.recycler_itemlist);
        txt_all=(TextView)findViewById(R.id.txt_all);
        txt_assigned=(TextView)findViewById(R.id.txt_assigned);
        img_back=(ImageView)findViewById(R.id.img_back);
        recycler_outlet_list=(RecyclerView)findViewById(R.id.recycler_outlet_list);
        img_list_back=(ImageView)findViewById(R.id.img_list_back);
        tv_no_data=(TextView)findViewById(R.id.tv_no_data);
        relative_outlet_list=(RelativeLayout)findViewById(R.id.relative_outlet_list);
        txt_selected_date=(TextView)findViewById(R.id.txt_selected_date);

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recycler_itemlist.setLayoutManager(mLayoutManager);

        LinearLayoutManager mLayoutListManager = new LinearLayoutManager(PJPVIEWACTIVITY);
        mLayoutListManager.setOrientation(RecyclerView.VERTICAL);
        recycler_outlet_list.setLayoutManager(mLayoutListManager);
        recycler_outlet_list.setNestedScrollingEnabled(false);



        // Without extras PJPId stays null, and the request is built without a usable id.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            PJPId = bundle.getString("pjp_id");
        }

        // Only the first user record is used for the ids and the admin indicator.
        user_details=UtilClass.get_user_Details(PJPVIEWACTIVITY);
        if (user_details!=null){
            empId=user_details[0].getEmp_uniqu_id();
            compId=user_details[0].getCompny_id();
            adminIndicator=user_details[0].getComp_user_admin_ind();
        }

        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // Initialises the Volley singleton with this activity before PJPViewAPIRequest calls the
        // no-argument getInstance().
        VolleyRequest.getInstance(PJPVIEWACTIVITY);
        img_list_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back arrow on the outlet overlay only hides the overlay; the day list behind
                // it is left unchanged.
                relative_outlet_list.setVisibility(View.GONE);
            }
        });

        // Restyles both tabs and builds a fresh adapter over PJPJson in "all" mode. A click before
        // the response arrives shows the empty arrays created at field initialisation.
        txt_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                txt_all.setBackgroundResource(R.drawable.tab_select_shape);
                txt_all.setTextColor(ContextCompat.getColor(PJPViewActivity.this, R.color.colorPrimaryDark));
                txt_all.setTypeface(txt_all.getTypeface(), Typeface.BOLD);

                txt_assigned.setBackgroundResource(R.drawable.tab_unselect_shape);
                txt_assigned.setTextColor(Color.parseColor("#595959"));
                txt_assigned.setTypeface(txt_all.getTypeface(), Typeface.NORMAL);

                PJPItemListAdapter=new PJPItemListAdapter(PJPVIEWACTIVITY,PJPJson,"all");
                recycler_itemlist.setAdapter(PJPItemListAdapter);
            }
        });

        // Mirrors the All tab, but over PJPAssignedJson in "assigned" mode.
        txt_assigned.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                txt_all.setBackgroundResource(R.drawable.tab_unselect_shape);
                txt_all.setTextColor(Color.parseColor("#595959"));
                txt_all.setTypeface(txt_all.getTypeface(), Typeface.NORMAL);

                txt_assigned.setBackgroundResource(R.drawable.tab_select_shape);
                txt_assigned.setTextColor(ContextCompat.getColor(PJPViewActivity.this, R.color.colorPrimaryDark));
                txt_assigned.setTypeface(txt_all.getTypeface(), Typeface.BOLD);

                PJPItemListAdapter=new PJPItemListAdapter(PJPVIEWACTIVITY,PJPAssignedJson,"assigned");
                recycler_itemlist.setAdapter(PJPItemListAdapter);
            }
        });


        PJPViewAPIRequest();
    }



    /**
     * Shows a progress dialog, then sends a "view" request keyed by pjp_id, emp_id and comp_id.
     * Both the success path and the error path dismiss the dialog.
     */
    public void PJPViewAPIRequest() {

        UtilClass.showProgressDialog(PJPVIEWACTIVITY);
        JSONObject send_obj = new JSONObject();
        try {
            send_obj.put("key", "view");
            send_obj.put("pjp_id", PJPId);
            send_obj.put("emp_id", empId);
            send_obj.put("comp_id", compId);
        } catch (JSONException j) {
            // A JSONException is only printed; the request is still sent with whatever keys were
            // already added.
            j.printStackTrace();
        }


        VolleyRequest.getInstance().PJPAPIRequest(PJPVIEWACTIVITY, "view", send_obj, new InterfaceVolley() {
            @Override
            public void notifyResponse(Object response) {
                // A response equal to Integer 0 is skipped. Anything else is cast to
                // PJPModel.view[], so the callback depends on PJPAPIRequest delivering that type
                // for "view".
                if (!response.equals(0)) {
                    // Item details are loaded before setResponseValues runs, because it goes on to
                    // MonthMaxDateList, which reads PJPItemModel.
                    PJPItemModel=UtilClass.getPJPItemDetails(PJPViewActivity.this);
                    PJPViewModel=(PJPModel.view[]) response;
                    setResponseValues();
                }

                // Dismissed only after setResponseValues returns, so the dialog stays up while the
                // month rows are built.
                UtilClass.dismissProgressDialog();

            }

            @Override
            public void notifyError(String error) {
                UtilClass.dismissProgressDialog();
            }
        });
    }

    /**
     * Fills the header views from element 0, null-checking each field separately. It then derives
     * month and year from the plan month to build the day rows. The array must be non-empty.
     */
    private void setResponseValues() {
        if (PJPViewModel != null) {

            if (PJPViewModel[0].getPjpEmployeeName() != null) {
                txt_pjp_employee_name.setText(PJPViewModel[0].getPjpEmployeeName());
            }

            if (PJPViewModel[0].getPjpMonth() != null) {
                txt_pjp_month.setText(UtilClass.IsodateformaterMonthII(PJPViewModel[0].getPjpMonth()));
            }

            if (PJPViewModel[0].getEmployeeName() != null) {
                txt_employee_name.setText(PJPViewModel[0].getEmployeeName());
            }
            if (PJPViewModel[0].getCreationDate() != null) {
                txt_creation_date.setText(UtilClass.IsodateformaterFullDateTime(PJPViewModel[0].getCreationDate()));
            }

            // For example, a returned "03" parses to 3, which MonthMaxDateList treats as a 1-based
            // month.
            month = Integer.parseInt(UtilClass.IsodateformaterMonthV(PJPViewModel[0].getPjpMonth()));
            year = Integer.parseInt(UtilClass.IsodateformaterYear(PJPViewModel[0].getPjpMonth()));

            MonthMaxDateList(month, year);

        }
    }


    // Builds one row per day of the month, then fills the rows that have planned items.
    private void MonthMaxDateList(int month, int year) {
        // Any exception here is printed and ends the method before dateBaseSortOrderMethod runs,
        // so the list adapter is not replaced.
        try {

            // Both tab arrays are reset so that a repeated response does not append rows to the
            // previous result.
            PJPJson=new JSONArray();
            PJPAssignedJson=new JSONArray();

            List<String> existingDates = new ArrayList<>();

            // Calendar months are zero-based, hence month - 1. getActualMaximum then gives the
            // real month length, for example 30 for month 4, and 28 or 29 for month 2 depending on
            // the year.
            Calendar calendar = new GregorianCalendar(year, month - 1, 1);
            int dateCount =  calendar.getActualMaximum(Calendar.DAY_OF_MONTH);

            for (int i = 1; i <= dateCount; i++) {
                // Each entry joins day, month and year with hyphens via UtilClass.getZeroFront.
                // These strings must match Isodateformater's output, or the existingDates test
                // below never finds a day.
                dateList.add(UtilClass.getZeroFront(i) + "-" + UtilClass.getZeroFront(month) + "-" + String.valueOf(year));
            }

            // Adds one blank placeholder per item, so two items on the same day give that day two
            // rows. existingDates records the day so the next loop skips it.
            for (int i = 0; PJPItemModel != null && i < PJPItemModel.length; i++) {
                String pjpDate=UtilClass.Isodateformater(PJPItemModel[i].getPjpDate());
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("distributor_id", "");
                jsonObject.put("distributor_name", "");
                jsonObject.put("beat_id", "");
                jsonObject.put("beat_name", "");
                jsonObject.put("outlet_name", "");
                jsonObject.put("pjp_type", "");
                jsonObject.put("outlet_list", "");
                jsonObject.put("date", UtilClass.IsodateformaterMonthVI(pjpDate));
                PJPJson.put(jsonObject);

                existingDates.add(pjpDate);
            }

            // Days without an item get exactly one blank row. For example, a 30-day month with
            // items on days 3, 3 and 10 yields 3 item placeholders plus 28 empty-day rows, 31 rows
            // in all.
            for (int k = 0; k < dateList.size(); k++) {
                if (!existingDates.contains(dateList.get(k))) {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("distributor_id", "");
                    jsonObject.put("distributor_name", "");
                    jsonObject.put("beat_id", "");
                    jsonObject.put("beat_name", "");
                    jsonObject.put("outlet_name", "");
                    jsonObject.put("pjp_type", "");
                    jsonObject.put("outlet_list", "");
                    jsonObject.put("date", UtilClass.IsodateformaterMonthVI(dateList.get(k)));
                    PJPJson.put(jsonObject);
                }
            }


            if (PJPItemModel!=null){
                for (int p=0; p<PJPItemModel.length; p++){
                    PJPItemList.add(PJPItemModel[p]);
                }
            }
            // Overwrites, for each item, the first row with the same formatted date and blank
            // distributor_id and beat_id, then stops searching. A filled row stops matching once
            // either id is non-empty, so the next item on that date takes the next placeholder.
            for (int i = 0; PJPItemModel != null && i < PJPItemModel.length; i++) {
                String pjpDate=UtilClass.Isodateformater(PJPItemModel[i].getPjpDate());
                String distributorId=PJPItemModel[i].getDistributorId();
                String beatId=PJPItemModel[i].getBeatId();
                for (int j = 0; j < PJPJson.length(); j++) {
                    JSONObject jsonOBJ = PJPJson.getJSONObject(j);

                    String splDate=UtilClass.IsodateformaterMonthVI(pjpDate);
                    // The match uses IsodateformaterMonthVI, the same formatter that produced the
                    // placeholder dates.
                    if (splDate.equals(jsonOBJ.getString("date")) && jsonOBJ.getString("distributor_id").trim().equals("") && jsonOBJ.getString("beat_id").trim().equals("")) {
                        try {
                            JSONObject jsonFormatObj = new JSONObject();
                            // Null or empty fields are written as "" so that every key exists; the
                            // getString calls in dateBaseSortOrderMethod throw on a missing key.
                            if (PJPItemModel[i].getDistributorId()!=null && !PJPItemModel[i].getDistributorId().equals("")){
                                jsonFormatObj.put("distributor_id",PJPItemModel[i].getDistributorId());
                            } else {
                                jsonFormatObj.put("distributor_id",  "");
                            }
                            if (PJPItemModel[i].getDistributorName()!=null && !PJPItemModel[i].getDistributorName().equals("")){
                                jsonFormatObj.put("distributor_name",PJPItemModel[i].getDistributorName());
                            } else {
                                jsonFormatObj.put("distributor_name",  "");
                            }

                            if (PJPItemModel[i].getPjpType()!=null && !PJPItemModel[i].getPjpType().equals("")){
                                jsonFormatObj.put("pjp_type",PJPItemModel[i].getPjpType());
                            } else {
                                jsonFormatObj.put("pjp_type",  "");
                            }

                            if (PJPItemModel[i].getBeatId()!=null && !PJPItemModel[i].getBeatId().equals("")){
                                jsonFormatObj.put("beat_id",PJPItemModel[i].getBeatId());
                            } else {
                                jsonFormatObj.put("beat_id", "");
                            }

                            if (PJPItemModel[i].getBeatName()!=null && !PJPItemModel[i].getBeatName().equals("")){
                                jsonFormatObj.put("beat_name",PJPItemModel[i].getBeatName());
                            } else {
                                jsonFormatObj.put("beat_name",  "");
                            }

                            if (PJPItemModel[i].getPjpDate() != null && !PJPItemModel[i].getPjpDate().equals("")) {
                                // The filled row's date comes from IsodateformaterMonthIII on the
                                // raw item date, a different formatter from the one used for
                                // placeholders. This is the value the later sort compares.
                                jsonFormatObj.put("date",UtilClass.IsodateformaterMonthIII(PJPItemModel[i].getPjpDate()));
                            } else {
                                jsonFormatObj.put("date",  "");
                            }

                            Gson gson=new Gson();
                            if (PJPItemModel[i].getOutletListDetails()!=null){
                                // Outlets are stored as a Gson JSON string;
                                // dateBaseSortOrderMethod parses that string back into OutletList
                                // objects.
                                jsonFormatObj.put("outlet_list",gson.toJson(PJPItemModel[i].getOutletListDetails()));
                            } else {
                                jsonFormatObj.put("outlet_list",  "");
                            }

                            PJPJson.put(j, jsonFormatObj);

                        } catch (Exception e) {
                            // The put into PJPJson is the last step, so a failure leaves the
                            // placeholder in place. The break below still runs, so that item fills
                            // no row.
                            e.printStackTrace();
                        }
                        break;
                    }

                }
            }


            dateBaseSortOrderMethod();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Converts each PJPJson row into an item_details, sorts them by date string and writes them
     * into a fresh PJPJson. It then fills PJPAssignedJson from the result and shows the All list.
     */
    private void dateBaseSortOrderMethod() {

        List<PJPModel.item_details> itemList = new ArrayList<>();

        List<PJPModel.OutletList> outletList = new ArrayList<>();
        for (int i =0 ;i<PJPJson.length(); i++){
            try {
                JSONObject jsonObject = PJPJson.getJSONObject(i);

                // A new list per row, so items never share an outlet list.
                outletList = new ArrayList<>();

                PJPModel.item_details item = new PJPModel.item_details();

                item.setDistributorId(jsonObject.getString("distributor_id"));
                item.setDistributorName(jsonObject.getString("distributor_name"));
                item.setPjpType(jsonObject.getString("pjp_type"));
                item.setBeatId(jsonObject.getString("beat_id"));
                item.setBeatName(jsonObject.getString("beat_name"));
                item.setPjpDate(jsonObject.getString("date"));

                Gson gson = new Gson();
                Type type = new TypeToken<List<PJPModel.OutletList>>() {
                }.getType();

                // Rows without outlets hold "" here, for which Gson's fromJson returns null, so
                // those items get an empty list.
                List<PJPModel.OutletList> outletLists = gson.fromJson(jsonObject.getString("outlet_list"), type);

                if (outletLists != null && outletLists.size() > 0) {
                    for (int d = 0; d < outletLists.size(); d++) {
                        // Copies the five outlet fields into fresh OutletList objects rather than
                        // keeping the parsed ones.
                        PJPModel.OutletList outlet = new PJPModel.OutletList();
                        outlet.setItemId(outletLists.get(d).getItemId());
                        outlet.setOutletId(outletLists.get(d).getOutletId());
                        outlet.setOutletName(outletLists.get(d).getOutletName());
                        outlet.setOutletCode(outletLists.get(d).getOutletCode());
                        outlet.setOutletAddress(outletLists.get(d).getOutletAddress());
                        outletList.add(outlet);

                    }
                }else {
                    outletList = new ArrayList<>();
                }

                item.setOutletListDetails(outletList);
                itemList.add(item);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // compareTo orders the date strings as text, not as calendar dates. Collections.sort is
        // stable, so rows with equal strings keep their PJPJson order.
        Collections.sort(itemList, new Comparator<PJPModel.item_details>() {
            @Override
            public int compare(PJPModel.item_details obj1, PJPModel.item_details obj2) {
                return (obj1.getPjpDate()).compareTo(obj2.getPjpDate());
            }
        });

        PJPJson=new JSONArray();

        for (int i =0 ;i<itemList.size(); i++){
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("distributor_id",itemList.get(i).getDistributorId() );
                jsonObject.put("distributor_name",itemList.get(i).getDistributorName() );
                jsonObject.put("beat_id", itemList.get(i).getBeatId());
                jsonObject.put("beat_name", itemList.get(i).getBeatName());
                jsonObject.put("pjp_type", itemList.get(i).getPjpType());
                // This pass stores the List of OutletList objects itself under outlet_list, not
                // the Gson string of the earlier pass. Readers of PJPJson from here on get the
                // list object.
                jsonObject.put("outlet_list", itemList.get(i).getOutletListDetails());
                jsonObject.put("date",itemList.get(i).getPjpDate());
                PJPJson.put(jsonObject);

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }


        // A row counts as assigned only when both names are non-blank after trim; a row with just
        // one of them appears only in the All list. MonthMaxDateList reset PJPAssignedJson, so it
        // holds only this pass's rows.
        for (int a=0; a<PJPJson.length(); a++) {
            try {
                JSONObject jsonObj = PJPJson.getJSONObject(a);
                if (!jsonObj.optString("distributor_name").trim().equals("") && !jsonObj.optString("beat_name").trim().equals("")){
                    PJPAssignedJson.put(jsonObj);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }


        // After every response the All data is shown, whichever tab is currently styled as
        // selected.
        PJPItemListAdapter=new PJPItemListAdapter(PJPVIEWACTIVITY,PJPJson,"all");
        recycler_itemlist.setAdapter(PJPItemListAdapter);
    }


    /**
     * Opens the outlet overlay for one day's list, titled with selDate. A null or empty list shows
     * tv_no_data instead and leaves the overlay's visibility as it was.
     */
    public void OutletBasedList(List<PJPModel.OutletList> outletLists, String selDate) {
        try {
            if (outletLists != null) {
                if (outletLists.size() > 0) {

                    tv_no_data.setVisibility(View.GONE);
                    relative_outlet_list.setVisibility(View.VISIBLE);
                    txt_selected_date.setText(selDate);
                    outletListAdapter=new PJPOutletListAdapter(PJPVIEWACTIVITY,outletLists);
                    recycler_outlet_list.setAdapter(outletListAdapter);


                } else {
                    tv_no_data.setVisibility(View.VISIBLE);
                }
            } else {
                tv_no_data.setVisibility(View.VISIBLE);
            }
        } catch (Exception ex) {
            // Any exception while updating the views is rethrown unchecked, unlike the other
            // methods here, which only print it.
            throw new RuntimeException(ex);
        }
    }
}
