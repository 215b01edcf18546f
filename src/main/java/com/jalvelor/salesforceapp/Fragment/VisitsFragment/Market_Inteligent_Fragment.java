/*
 * Shows the market-intelligence entries for a date range in a RecyclerView, with four tabs (all,
 * MRP, offer, new launch) and a text search. onCreateView sets up the host header, reads user and
 * filter preferences, sets the default range to the current day and calls
 * marketintelligencelistapirequest. That method's callback splits the returned rows into four
 * lists and picks a tab. The selecttag methods point the RecyclerView at one list and restyle the
 * tabs through BackgroundChange. The filter icon opens a PopUpClass dialog seeded with the current
 * dates; marketIntelligneceMethod reads the chosen range back from the 'commonfilterlist'
 * preference and reloads, and onResume reloads when a load-status preference asks for it.
 */
package com.jalvelor.salesforceapp.Fragment.VisitsFragment;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.jalvelor.salesforceapp.Adapter.MarketIntelligentAdapter;
import com.jalvelor.salesforceapp.CommonFilter.PopUpClass;
import com.jalvelor.salesforceapp.MarketIntelligence.Market_Intelligent_Activity;
import com.jalvelor.salesforceapp.Model.MCompanyLogin;
import com.jalvelor.salesforceapp.Model.MarketIntelligence_Model;
import com.jalvelor.salesforceapp.Navigation_Activity;
import com.jalvelor.salesforceapp.R;
import com.jalvelor.salesforceapp.service.InterfaceVolley;
import com.jalvelor.salesforceapp.service.UtilClass;
import com.jalvelor.salesforceapp.service.VolleyRequest;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Several fields below are shared by the request callback, the tab methods and the filter method,
 * so onCreateView must set them before any of those run.
 */
public class Market_Inteligent_Fragment extends Fragment {
    LinearLayout lyt_selection_lyt,lyt_img_fillter;
    RecyclerView market_inte_list;
    TextView tv_mrp_select,tv_offer_select,tv_newlaunch_select,tv_all_select,tv_no_data;
    EditText search_view_type;
    ImageView img_cleartext,img_fillter_icon;

    /**
     * Replaced by the request callback and by each tab method; the search watcher reads this
     * field, so it always filters whichever adapter is current.
     */
    MarketIntelligentAdapter Adapter;
    /**
     * Raw rows of the last non-empty response, kept after they are copied into the lists below.
     */
    MarketIntelligence_Model.MarketIntelligence_list[] MarketIntelligence_browse;

    /**
     * Set in onCreateView to the fragment whose view was created most recently, and returned by
     * getInstance; null until a view has been created.
     */
    private static Market_Inteligent_Fragment instance;
    /**
     * Holds every returned row. The three lists after it hold the rows whose type is exactly 'MRP
     * Details', 'Offer Details' or 'New Product Launch'; a row with a null or any other type
     * appears only here.
     */
    List<MarketIntelligence_Model.MarketIntelligence_list> MarketIntelligence_list=new ArrayList<>();
    List<MarketIntelligence_Model.MarketIntelligence_list> MarketIntelligence_Mrp=new ArrayList<>();
    List<MarketIntelligence_Model.MarketIntelligence_list> MarketIntelligence_Offer=new ArrayList<>();
    List<MarketIntelligence_Model.MarketIntelligence_list> MarketIntelligence_NewLaunch=new ArrayList<>();

    /**
     * Tab requested through the 'market_intelligence' preference, read after each successful load.
     */
    String dashboard_selectkey;
    /**
     * Employee id from the 'visit_outlet_emp_id' preference; when non-empty it replaces the
     * logged-in user's emp_id in requests.
     */
    String str_marketintell_emp_id;

    /**
     * Payload for the filter dialog, rebuilt on each tap so it holds exactly one object.
     */
    JSONArray common_class_json=new JSONArray();

    String StartDate1,EndDate,StartTime,EndTime,emp_id,user_id,comp_id;
    TextWatcher searchall;
    MCompanyLogin[] user_details;
    /**
     * str_from_date and str_to_date are the range sent to the server; by default they are built as
     * 'yyyy-MM-dd 00:00' and 'yyyy-MM-dd 23:59'. str_filter selects the individual or team view.
     */
    String str_filter,str_currentday_filter,str_team_individual,str_start_date,str_end_date,str_from_date,str_to_date;
    /**
     * Date and time parts last read back from 'commonfilterlist'; they prefill the filter dialog
     * and decide which filter icon is shown.
     */
    String txt_start_date,txt_start_time,txt_end_date,txt_end_time;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view =  inflater.inflate(R.layout.fragment_marketintelig_activity, container, false);
        // The casts below require the host to be Navigation_Activity. They set its shared header
        // for this screen: the title text and the add icon are shown, and the other header
        // controls are hidden.
        this.getActivity().setTitle("");
        ((Navigation_Activity) getActivity()).text_header_title.setText("Market Intelligence");
        ((Navigation_Activity) getActivity()).img_set_icon.setVisibility(View.VISIBLE);
        ((Navigation_Activity) getActivity()).img_set_icon.setImageResource(R.drawable.ic_menu_add);
        ((Navigation_Activity) getActivity()).img_profile.setVisibility(View.GONE);
        ((Navigation_Activity) getActivity()).img_download_icon.setVisibility(View.GONE);
        ((Navigation_Activity) getActivity()).tv_apply_leave.setVisibility(View.GONE);
        ((Navigation_Activity) getActivity()).img_plus_icon.setVisibility(View.GONE);
        ((Navigation_Activity) getActivity()).text_header_title.setVisibility(View.VISIBLE);
        ((Navigation_Activity) getActivity()).img_dashboard_company_logo.setVisibility(View.GONE);
        ((Navigation_Activity) getActivity()).lyt_lottie_network.setVisibility(View.GONE);
        // The bottom navigation bar is hidden while this screen is set up; nothing in this class
        // shows it again.
        BottomNavigationView navView = getActivity().findViewById(R.id.nav_view_bottom);
        navView.setVisibility(View.GONE);
        instance = Market_Inteligent_Fragment.this;
        // Called with the activity before the request method uses the argument-less getInstance().
        VolleyRequest.getInstance(this.getActivity());

        ((Navigation_Activity) getActivity()).img_set_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The add icon opens Market_Intelligent_Activity. The list reloads on return only
                // if onResume finds the load-status preference set.
                Intent intent=new Intent(Market_Inteligent_Fragment.this.getActivity().getApplication(), Market_Intelligent_Activity.class);
                startActivity(intent);
            }
        });

        // Resets the dates and filter strings to empty, and the day filter to 'today', before the
        // preferences below are read, so a recreated view starts from defaults.
        clearstringvalues();

        market_inte_list=(RecyclerView)view.findViewById(R.id.market_inte_list);
        search_view_type=(EditText)view.findViewById(R.id.search_view_type);
        tv_no_data=(TextView)view.findViewById(R.id.tv_no_data);
        img_cleartext=(ImageView)view.findViewById(R.id.img_cleartext);
        img_fillter_icon=(ImageView)view.findViewById(R.id.img_fillter_icon);
        lyt_img_fillter=(LinearLayout)view.findViewById(R.id.lyt_img_fillter);


        tv_all_select=view.findViewById(R.id.tv_all_select);
        tv_mrp_select=view.findViewById(R.id.tv_mrp_select);
        tv_offer_select=view.findViewById(R.id.tv_offer_select);
        tv_newlaunch_select=view.findViewById(R.id.tv_newlaunch_select);


        // Only the first stored user entry is used. If none is stored, user_id, emp_id and comp_id
        // stay null, and comp_id is sent to the server as null.
        user_details= UtilClass.get_user_Details(getActivity());
        if(user_details!=null) {
            user_id = user_details[0].getUser_id();
            emp_id = user_details[0].getEmp_uniqu_id();
            comp_id = user_details[0].getCompny_id();
        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        market_inte_list.setLayoutManager(layoutManager);

        // A non-empty 'outlet_mana_summary' preference becomes the request filter. It is blanked
        // after the first successful load, so it applies only once.
        str_team_individual=UtilClass.getPreferences(getActivity(),"outlet_mana_summary",null);
        if(str_team_individual!=null && !str_team_individual.equals("")){
            str_filter=str_team_individual;
        }else{
            str_filter="";
        }

        // A non-empty value overrides the logged-in employee, so the list shows that employee's
        // entries.
        str_marketintell_emp_id=UtilClass.getPreferences(getActivity(),"visit_outlet_emp_id",null);
        if(str_marketintell_emp_id!=null && !str_marketintell_emp_id.equals("")){
            emp_id=str_marketintell_emp_id;
        }


        // Created here but attached to the search box only after data arrives, because its
        // callbacks use Adapter, which is null before the first response.
        searchall = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Filters the current adapter on each keystroke; afterTextChanged then filters
                // again with the lowercased text.
                Adapter.getFilter().filter(charSequence);
            }

            @Override
            public void afterTextChanged(Editable editable) {

                // Lowercased with the device locale, so 'MRP' becomes 'mrp'; how rows are matched
                // depends on the adapter's filter.
                String text = search_view_type.getText().toString().toLowerCase(Locale.getDefault());

                Adapter.getFilter().filter(text);
                Adapter.notifyDataSetChanged();

                // The clear button is visible only while the box has text.
                if (text.isEmpty()) {
                    img_cleartext.setVisibility(View.GONE);
                } else {
                    img_cleartext.setVisibility(View.VISIBLE);
                }
            }
        };


        // The default range is the whole current day by the device clock: the date formatted as
        // 'yyyy-MM-dd', with ' 00:00' appended for the start and ' 23:59' for the end.
        SimpleDateFormat dateMethod = new SimpleDateFormat("yyyy-MM-dd");
        Date date = new Date();
        String currentdateget= dateMethod.format(date);
        str_from_date=currentdateget+" "+"00:00";
        str_to_date=currentdateget+" "+"23:59";

        // Runs only after comp_id, emp_id, the range and str_filter have all been set above, since
        // the request reads each of them.
        marketintelligencelistapirequest();


        // Each tab button swaps the adapter to its own list; none of them sends a new request.
        tv_all_select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selecttagalllist();
            }
        });


        tv_mrp_select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selecttagmrplist();
            }
        });

        tv_offer_select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selecttagofferlist();
            }
        });

        tv_newlaunch_select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selecttagnewlaunchlist();
            }
        });

        img_cleartext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Emptying the box triggers the watcher, which filters with '' and hides this
                // button.
                search_view_type.setText("");
            }
        });


        lyt_img_fillter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the date section of the dialog is enabled; the market, distributor, beat,
                // service and employee selectors are switched off and their values left empty.
                common_class_json=new JSONArray();
                JSONObject common_list_data = new JSONObject();
                try {

                    common_list_data.put("date_visable", "true");
                    common_list_data.put("market_select_visable", "false");
                    common_list_data.put("distri_select_visable", "false");
                    common_list_data.put("beat_select_visable", "false");
                    common_list_data.put("service_select_visable", "false");

                    common_list_data.put("marketid", "");
                    common_list_data.put("marketname", "");
                    // Prefilled with the last chosen range. These values are '' after
                    // clearstringvalues until a filter has been read back.
                    common_list_data.put("from_date", txt_start_date);
                    common_list_data.put("from_time", txt_start_time);
                    common_list_data.put("to_date", txt_end_date);
                    common_list_data.put("to_time", txt_end_time);
                    common_list_data.put("beat_id", "");
                    common_list_data.put("beat_name", "");
                    common_list_data.put("distr_id", "");
                    common_list_data.put("distr_name", "");
                    common_list_data.put("service_name", "");
                    common_list_data.put("customer_type", "");
                    common_list_data.put("employee_visible", "false");
                    common_class_json.put(common_list_data);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                PopUpClass pp = new PopUpClass(getActivity(), common_class_json, true);
                // The dialog is opened with the 'market_intelligence' key; this listener does not
                // reload the list itself.
                pp.showDialog("market_intelligence");



            }
        });

        return view;
    }


    /**
     * All four lists are cleared before each request and again when its rows arrive, so a reload
     * does not append duplicates.
     */
    private void marketintelligencelistapirequest(){
        MarketIntelligence_list.clear();
        MarketIntelligence_Mrp.clear();
        MarketIntelligence_Offer.clear();
        MarketIntelligence_NewLaunch.clear();

        // The progress dialog shown here is dismissed in every callback path, including the
        // detached case.
        UtilClass.showProgressDialog(getActivity());
        HashMap<String, String> jsonParams = new HashMap<String, String>();
        // Every request uses the key 'browse' and sends the company, the employee and the date
        // range.
        jsonParams.put("key", "browse");
        jsonParams.put("comp_id", comp_id);
        jsonParams.put("emp_id", emp_id);
        jsonParams.put("from_date", str_from_date);
        jsonParams.put("to_date", str_to_date);

        // str_filter must not be null here; onCreateView and clearstringvalues always give it at
        // least ''. Any value other than 'individual' or 'team', for example 'summary', is sent as
        // ''.
        if(str_filter.equals("individual")){
            jsonParams.put("filter","individual");
        }else if(str_filter.equals("team")){
            jsonParams.put("filter","team");
        }else{
            jsonParams.put("filter","");
        }




        VolleyRequest.getInstance().marketIntelligenceRequestAPICall(getActivity(), "browse", jsonParams, new InterfaceVolley<String>() {
            @Override
            public void notifyResponse(Object response) {
                // If the fragment was detached while the request was running, only the dialog is
                // dismissed, because the getActivity() calls below would return null.
                if (getActivity() == null) {
                    UtilClass.dismissProgressDialog();
                    return;
                }

                // The call reports no data as the Integer 0. Any other response is cast to the row
                // array, so the response must be one of these two shapes.
                if(response.equals(0)){

                    tv_no_data.setVisibility(View.VISIBLE);
                    market_inte_list.setVisibility(View.GONE);

                }else {
                    tv_no_data.setVisibility(View.GONE);
                    market_inte_list.setVisibility(View.VISIBLE);

                    MarketIntelligence_browse = (MarketIntelligence_Model.MarketIntelligence_list[]) response;
                    MarketIntelligence_list.clear();
                    MarketIntelligence_Mrp.clear();
                    MarketIntelligence_Offer.clear();
                    MarketIntelligence_NewLaunch.clear();

                    // Each row goes into the full list and into at most one typed list. Matching
                    // is exact and case-sensitive, so a row typed 'mrp details' lands only in the
                    // full list.
                    for(int i=0;i<MarketIntelligence_browse.length;i++){
                        MarketIntelligence_list.add(MarketIntelligence_browse[i]);

                        if(MarketIntelligence_browse[i].getMarket_intell_type()!=null){
                            if(MarketIntelligence_browse[i].getMarket_intell_type().equals("MRP Details")){
                                MarketIntelligence_Mrp.add(MarketIntelligence_browse[i]);
                            }else if(MarketIntelligence_browse[i].getMarket_intell_type().equals("Offer Details")){
                                MarketIntelligence_Offer.add(MarketIntelligence_browse[i]);
                            }else if(MarketIntelligence_browse[i].getMarket_intell_type().equals("New Product Launch")){
                                MarketIntelligence_NewLaunch.add(MarketIntelligence_browse[i]);
                            }
                        }

                    }



                    // The full list is shown first; the tab chosen below replaces this adapter.
                    Adapter = new MarketIntelligentAdapter(getActivity(), MarketIntelligence_list);
                    market_inte_list.setAdapter(Adapter);
                    // The watcher is attached here, once Adapter exists.
                    search_view_type.addTextChangedListener(searchall);

                    // A dashboard key of 'MRP', 'OFFERDETAILS' or 'NEWLAUNCH' opens that tab. Null
                    // or any other value, including '', opens All.
                    dashboard_selectkey=UtilClass.getPreferences(getActivity(),"market_intelligence",null);

                    if(dashboard_selectkey!=null){
                        if(dashboard_selectkey.equals("MRP")){
                            selecttagmrplist();
                        }else if(dashboard_selectkey.equals("OFFERDETAILS")){
                            selecttagofferlist();
                        }else if(dashboard_selectkey.equals("NEWLAUNCH")){
                            selecttagnewlaunchlist();
                        }else{
                            selecttagalllist();
                        }
                    }else{
                        selecttagalllist();
                    }

                    // Both one-shot preferences are blanked after use, so a later reload opens
                    // All. str_filter keeps the value it was given in onCreateView.
                    UtilClass.savePreferences(getActivity(),"market_intelligence","");
                    UtilClass.savePreferences(getActivity(),"outlet_mana_summary","");

                }

                // Reached on both the empty and the non-empty path, so the window resizes for the
                // keyboard in either case.
                getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                UtilClass.dismissProgressDialog();
            }



            @Override
            public void notifyError(String error) {
                // Only the progress dialog is dismissed; the lists stay as they were cleared at
                // the start of the request.
                UtilClass.dismissProgressDialog();
            }
        });
    }





    public void selecttagalllist(){
        // The selected tab is the first TextView passed: it gets tab_select and white text, while
        // the other three get tab_unselect and colorPrimary.
        BackgroundChange(R.drawable.tab_select,R.drawable.tab_unselect,R.drawable.tab_unselect,R.drawable.tab_unselect,
                getResources().getColor(R.color.colorPrimary),getResources().getColor(R.color.colorPrimary),getResources().getColor(R.color.colorPrimary),
                getResources().getColor(R.color.white),tv_all_select,tv_mrp_select,tv_offer_select,tv_newlaunch_select);
        // Each call builds a fresh adapter over the shared list object, which later reloads clear
        // and refill in place.
        Adapter = new MarketIntelligentAdapter(getActivity(),  MarketIntelligence_list);
        market_inte_list.setAdapter(Adapter);

        if(MarketIntelligence_list.size()>0){
            tv_no_data.setVisibility(View.GONE);
        }else{
            // The message is set only for the empty case; the request callback shows tv_no_data
            // without changing its text.
            tv_no_data.setText("No Market Intelligence Available");
            tv_no_data.setVisibility(View.VISIBLE);
        }
    }



    public void selecttagmrplist(){
        // Same pattern as selecttagalllist, with the MRP tab passed first so it is styled as
        // selected.
        BackgroundChange(R.drawable.tab_select,R.drawable.tab_unselect,R.drawable.tab_unselect,R.drawable.tab_unselect,
                getResources().getColor(R.color.colorPrimary),getResources().getColor(R.color.colorPrimary),getResources().getColor(R.color.colorPrimary),
                getResources().getColor(R.color.white),tv_mrp_select,tv_offer_select,tv_newlaunch_select,tv_all_select);
        Adapter = new MarketIntelligentAdapter(getActivity(),  MarketIntelligence_Mrp);
        market_inte_list.setAdapter(Adapter);

        if(MarketIntelligence_Mrp.size()>0){
            tv_no_data.setVisibility(View.GONE);
        }else{
            tv_no_data.setText("No MRP Details Available");
            tv_no_data.setVisibility(View.VISIBLE);
        }
    }

    public void selecttagofferlist(){
        // The offer tab is passed first, so it gets the selected background and white text.
        BackgroundChange(R.drawable.tab_select,R.drawable.tab_unselect,R.drawable.tab_unselect,R.drawable.tab_unselect,
                getResources().getColor(R.color.colorPrimary),getResources().getColor(R.color.colorPrimary),getResources().getColor(R.color.colorPrimary),
                getResources().getColor(R.color.white),tv_offer_select,tv_newlaunch_select,tv_all_select,tv_mrp_select);
        Adapter = new MarketIntelligentAdapter(getActivity(),  MarketIntelligence_Offer);
        market_inte_list.setAdapter(Adapter);


        if(MarketIntelligence_Offer.size()>0){
            tv_no_data.setVisibility(View.GONE);
        }else{
            tv_no_data.setText("No Offer Details Available");
            tv_no_data.setVisibility(View.VISIBLE);
        }
    }

    public void selecttagnewlaunchlist(){
        // Traced through BackgroundChange: New Launch gets white, All and Offer get colorAccent,
        // and MRP gets colorPrimary. The other tab methods use colorPrimary for all three
        // unselected tabs.
        BackgroundChange(R.drawable.tab_select,R.drawable.tab_unselect,R.drawable.tab_unselect,R.drawable.tab_unselect,
                getResources().getColor(R.color.colorAccent),getResources().getColor(R.color.colorPrimary),getResources().getColor(R.color.colorAccent),
                getResources().getColor(R.color.white),tv_newlaunch_select,tv_all_select,tv_mrp_select,tv_offer_select);
        Adapter = new MarketIntelligentAdapter(getActivity(),  MarketIntelligence_NewLaunch);
        market_inte_list.setAdapter(Adapter);

        if(MarketIntelligence_NewLaunch.size()>0){
            tv_no_data.setVisibility(View.GONE);
        }else{
            tv_no_data.setText("No New Launch Available");
            tv_no_data.setVisibility(View.VISIBLE);
        }
    }






    // Text colours are applied in reverse order: the first tab gets the last colour.
    public void BackgroundChange(int int_tab1,int int_tab2,int int_tab3,int int_tab4,
                                 int int_tab4_color,int int_tab3_color,int int_tab2_color,int int_tab1_color,
                                 TextView text_tab1,TextView text_tab2,TextView text_tab3,TextView text_tab4){

        // Backgrounds map straight through: text_tab1 gets int_tab1, text_tab2 gets int_tab2, and
        // so on.
        text_tab1.setBackgroundResource(int_tab1);
        text_tab2.setBackgroundResource(int_tab2);
        text_tab3.setBackgroundResource(int_tab3);
        text_tab4.setBackgroundResource(int_tab4);

        // Example: a call passing the colours (primary, primary, primary, white) and the tabs (A,
        // B, C, D) gives A white and gives B, C and D primary.
        text_tab1.setTextColor(int_tab1_color);
        text_tab2.setTextColor(int_tab2_color);
        text_tab3.setTextColor(int_tab3_color);
        text_tab4.setTextColor(int_tab4_color);

    }


    /**
     * Resets the filter state to its empty defaults; it neither clears the lists nor sends a
     * request.
     */
    public void clearstringvalues(){
        str_currentday_filter="today";
        txt_start_date="";
        txt_start_time="";
        txt_end_date="";
        txt_end_time="";

        str_start_date="";
        str_end_date="";
        str_from_date="";
        str_to_date="";

        str_team_individual="";
        str_filter="";
        dashboard_selectkey="";
        str_marketintell_emp_id="";
    }

    @Override
    public void onResume() {
        super.onResume();

        // Reloads only when 'marketintelligence_loadstatus' holds 'marketintelligence_saveupdate'.
        // The preference is not reset here, so every later resume also reloads while it keeps that
        // value.
        String key=UtilClass.getPreferences(getActivity(),"marketintelligence_loadstatus",null);
        if(key!=null ){
            if(key.equals("marketintelligence_saveupdate")){
                marketintelligencelistapirequest();
            }
        }
    }

    /**
     * Returns the fragment whose view was created last, or null if none has been created.
     */
    public static Market_Inteligent_Fragment getInstance(){
        return instance;
    }

    public void marketIntelligneceMethod(){
        // Reapplies the range chosen in the filter dialog and then reloads. If 'commonfilterlist'
        // is missing, the default string is not valid JSON, the JSONException is caught, and the
        // earlier txt_ values stay.
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
        String strjson_lab_device = preferences.getString("commonfilterlist", "default value");
        if(strjson_lab_device!=null){
            try {

                JSONArray jsonarray = new JSONArray(strjson_lab_device);
                if(jsonarray.length()>0){
                    // Each entry overwrites the four txt_ fields, so the last entry wins. A
                    // missing key throws, and the exception is caught below.
                    for(int i=0;i<jsonarray.length();i++){
                        JSONObject obj = jsonarray.getJSONObject(i);

                        txt_start_date=obj.getString("from_date");
                        txt_start_time=obj.getString("from_time");
                        txt_end_date=obj.getString("to_date");
                        txt_end_time=obj.getString("to_time");

                        if(txt_start_date!=null && !txt_start_date.equals("")){
                            // The date and time are joined with one space before
                            // UtilClass.ISTtoTwentyFourHours converts them into the range sent to
                            // the server.
                            String start_str_date=txt_start_date+" "+ txt_start_time;
                            String end_str_date=txt_end_date+" "+ txt_end_time;

                            str_from_date= UtilClass.ISTtoTwentyFourHours(start_str_date);
                            str_to_date= UtilClass.ISTtoTwentyFourHours(end_str_date);

                        }
                    }
                }


            } catch (JSONException e) {
                e.printStackTrace();
            }

        }

        // A non-empty start date marks the filter as active with the selected icon; otherwise the
        // range falls back to the whole current day, as in onCreateView.
        if(txt_start_date!=null && !txt_start_date.equals("")){
            img_fillter_icon.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.ic_fillter_selected_icon));
        }else{

            img_fillter_icon.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.ic_fillter_icon));

            SimpleDateFormat dateMethod = new SimpleDateFormat("yyyy-MM-dd");
            Date date = new Date();
            String currentdateget= dateMethod.format(date);
            str_from_date=currentdateget+" "+"00:00";
            str_to_date=currentdateget+" "+"23:59";
        }


        // Always reloads, whether or not a range was read back.
        marketintelligencelistapirequest();
    }


}
