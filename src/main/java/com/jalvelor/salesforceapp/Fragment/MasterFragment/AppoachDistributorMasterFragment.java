/*
 * Shows a paged, filterable list of new-distributor records split into status tabs, and exports a
 * separate record set to CSV. onCreateView sets up the host activity's header, wires the tab,
 * search, filter and download listeners, and requests the first page. A scroll listener asks for
 * further pages of 500, starting at an offset equal to the number of rows already loaded, until
 * that number reaches the server total. Each page with rows is appended to the All list and to at
 * most one status list, and the adapter is rebuilt over whichever list the selected tab points to.
 * newdistributorMastermyMethod and onResume clear every list and refetch from offset zero, the
 * first after reading saved filter choices and the second when a save flag is set.
 */
package com.jalvelor.salesforceapp.Fragment.MasterFragment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.jalvelor.salesforceapp.Adapter.ApproachNewDistrAdapter;
import com.jalvelor.salesforceapp.CommonFilter.Csv_Open_Share_PopUp;
import com.jalvelor.salesforceapp.CommonFilter.PopUpClass;
import com.jalvelor.salesforceapp.MasterActivity.Add_ApproachDistri_Activity;
import com.jalvelor.salesforceapp.Model.MCompanyLogin;
import com.jalvelor.salesforceapp.Model.NewDistrMaster_Model;
import com.jalvelor.salesforceapp.Navigation_Activity;
import com.jalvelor.salesforceapp.R;
import com.jalvelor.salesforceapp.service.InterfaceVolley;
import com.jalvelor.salesforceapp.service.UtilClass;
import com.jalvelor.salesforceapp.service.VolleyRequest;
import com.opencsv.CSVWriter;

import java.io.File;
import java.io.FileWriter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AppoachDistributorMasterFragment extends Fragment {
    View view;
    /**
     * Raw array from the most recent page response; it is replaced on every response, and its rows
     * are copied into the lists below.
     */
    NewDistrMaster_Model.NewDistrMaster_list [] NewDistrMaster_list;
    /**
     * Raw array from the most recent download response; its rows are copied into
     * newdistri_download_list before the CSV is written.
     */
    NewDistrMaster_Model.NewDistrMaster_Downloadfile [] NewDistrMaster_Downloadfile;
    /**
     * Logged-in user records from UtilClass; only the first element supplies user_id, emp_id and
     * comp_id.
     */
    MCompanyLogin[] user_details ;
    RecyclerView approach_newdistri_list;
    ApproachNewDistrAdapter Adapter;
    /**
     * Every row loaded so far, across all pages, in response order; its size becomes the next
     * request's offset when the user scrolls to the end.
     */
    List<NewDistrMaster_Model.NewDistrMaster_list> newdistri_list = new ArrayList<>();
    /**
     * Rows for the CSV export only; cleared at the start of each download so an earlier export's
     * rows are not repeated.
     */
    List<NewDistrMaster_Model.NewDistrMaster_Downloadfile> newdistri_download_list = new ArrayList<>();


    EditText search_view;
    ImageView img_cleartext,img_fillter_icon;
    String str_vnewenqiury_emp_id,str_punchin_out_status;
    String user_id, emp_id, comp_id;
    TextWatcher searchall;
    TextView tv_all, tv_open,tv_notinterest,tv_no_data,tv_inprogress,tv_completed;
    /**
     * Both storage permissions are requested together whenever write permission is found missing.
     */
    private static  String[] PERMISSIONS_STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    /**
     * Request code passed along with the storage permission request.
     */
    private static final int REQUEST_EXTERNAL_STORAGE = 1;
    /**
     * Status buckets filled from each page; a row goes into at most one of them, chosen by an
     * exact, case-sensitive match on its status, and a row with any other status appears only
     * under All.
     */
    List<NewDistrMaster_Model.NewDistrMaster_list>open_list=new ArrayList<>();
    List<NewDistrMaster_Model.NewDistrMaster_list>inprogress_list=new ArrayList<>();
    List<NewDistrMaster_Model.NewDistrMaster_list>notinterst_list=new ArrayList<>();
    List<NewDistrMaster_Model.NewDistrMaster_list>completed_list=new ArrayList<>();
    LinearLayout lyt_search_lyt,lyt_tab_select_lyt;
    /**
     * Filter state; str_zone_id and employeeId hold comma-separated ids, and the matching names
     * equal "All" when no specific filter is chosen.
     */
    String str_zone_id="",str_zone_name="",select_check_key,employeeFilterType,incharge_name,employeeId="",employeeName="";
    /**
     * common_class_json is the configuration handed to the filter pop-up; zoneList_Json and
     * employeeList_Json are sent with each list request as zone_value and emp_value.
     */
    JSONArray common_class_json = new JSONArray(),zoneList_Json = new JSONArray(),employeeList_Json = new JSONArray();
    List<String> selectedZoneId = new ArrayList<String>(), selectedEmployeeId = new ArrayList<String>();
    /**
     * Either "all" or "specific"; sent as zone_type, just as employeeFilterType is sent as
     * emp_type.
     */
    String zoneFilterType;
    /**
     * Set in onCreateView so getInstance can return the fragment whose view was created most
     * recently.
     */
    private static AppoachDistributorMasterFragment instance;
    /**
     * Scroll measurements taken on each downward scroll; pastLastVisiblesItems is reused after a
     * page loads to scroll the rebuilt adapter back to where the user was.
     */
    int visibleItemCount, totalItemCount, pastVisiblesItems,pastLastVisiblesItems;
    /**
     * True when a new page may be requested; set to false as a scroll-triggered request starts,
     * and back to true when a page with rows arrives or the request fails, so one scroll does not
     * send duplicate requests.
     */
    private boolean loading = true;
    /**
     * offsetLimitCount is the offset sent with the next request, with zero meaning a fresh first
     * page; newDistributorMasterListCount is the server's total row count, read from the
     * "total_count" preference.
     */
    int offsetLimitCount=0,newDistributorMasterListCount=0;
    /**
     * Page size, sent as the request's limit.
     */
    int limitCount=500;
    /**
     * Passed to the filter pop-up; true until a filter result has been applied through
     * newdistributorMastermyMethod, false after that.
     */
    boolean clearValues=true;
    /**
     * The list currently bound to the adapter; it is one of the five lists itself, not a copy, so
     * rows appended to that list by a later page show up under the same tab.
     */
    List<NewDistrMaster_Model.NewDistrMaster_list> selected_tab_list = newdistri_list;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The inflated root is kept in a field because toastmessage later looks up its toast
        // container through it.
        view = inflater.inflate(R.layout.fragment_newappoachdistributor, container, false);
        // Reconfigures the shared header of Navigation_Activity: the title and a white download
        // icon stay visible, while the add icon gets a listener below but stays hidden.
        getActivity().setTitle("");
        ((Navigation_Activity) getActivity()).text_header_title.setText("New Distributor Master");
        ((Navigation_Activity) getActivity()).img_download_icon.setVisibility(View.VISIBLE);
        ((Navigation_Activity) getActivity()).img_download_icon.setImageResource(R.drawable.icon_download);

        ((Navigation_Activity) getActivity()).img_set_icon.setVisibility(View.GONE);
        ((Navigation_Activity) getActivity()).img_set_icon.setImageResource(R.drawable.ic_menu_add);
        ((Navigation_Activity) getActivity()).img_profile.setVisibility(View.GONE);
        ((Navigation_Activity) getActivity()).tv_apply_leave.setVisibility(View.GONE);
        ((Navigation_Activity) getActivity()).img_plus_icon.setVisibility(View.GONE);
        ((Navigation_Activity) getActivity()).text_header_title.setVisibility(View.VISIBLE);
        ((Navigation_Activity) getActivity()).img_dashboard_company_logo.setVisibility(View.GONE);
        ((Navigation_Activity) getActivity()).lyt_lottie_network.setVisibility(View.GONE);
        ((Navigation_Activity) getActivity()).img_download_icon.setColorFilter(getContext().getResources().getColor(R.color.white));
        // The bottom navigation bar is hidden while this screen shows.
        BottomNavigationView navView = getActivity().findViewById(R.id.nav_view_bottom);
        navView.setVisibility(View.GONE);
        instance = this;
        ((Navigation_Activity) getActivity()).img_download_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The header download icon exports the full record set to CSV, independent of the
                // paging and filters used for the list.
                downloadexcelfileapireques();
            }
        });
        // The screen is locked to portrait orientation.
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // Initialises the Volley singleton with the activity; later calls here use the no-argument
        // getInstance, so this call has to come first.
        VolleyRequest.getInstance(getActivity());
        approach_newdistri_list = (RecyclerView) view.findViewById(R.id.approach_newdistri_list);
        search_view = (EditText) view.findViewById(R.id.search_view);
        img_cleartext = (ImageView) view.findViewById(R.id.img_cleartext);
        tv_all = (TextView) view.findViewById(R.id.tv_all);
        tv_open = (TextView) view.findViewById(R.id.tv_open);
        tv_inprogress=(TextView)view.findViewById(R.id.tv_inprogress);
        tv_notinterest=(TextView)view.findViewById(R.id.tv_notinterest);
        tv_no_data = (TextView)view.findViewById(R.id.tv_no_data);
        lyt_search_lyt = (LinearLayout) view.findViewById(R.id.lyt_search_lyt);
        lyt_tab_select_lyt = (LinearLayout) view.findViewById(R.id.lyt_tab_select_lyt);
        tv_completed=(TextView)view.findViewById(R.id.tv_completed);
        img_fillter_icon = (ImageView)view.findViewById(R.id.img_fillter_icon);
        // The tab strip stays hidden until a page with rows has arrived.
        lyt_tab_select_lyt.setVisibility(View.GONE);
        // Resets the filters to "all" before the first request, so that request sends zone_type
        // and emp_type as "all" rather than as unset values.
        clearstringvalues();
        str_punchin_out_status = UtilClass.getPreferences(getActivity(), "punchin_out_status", null);
        user_details = UtilClass.get_user_Details(getActivity());
        // When no user details are stored the three ids stay null and the requests go out without
        // them.
        if (user_details != null) {
            user_id = user_details[0].getUser_id();
            emp_id = user_details[0].getEmp_uniqu_id();
            comp_id = user_details[0].getCompny_id();
        }
        /**************for rediect from visit outlet*************/
         str_vnewenqiury_emp_id = UtilClass.getPreferences(getActivity(), "visit_outlet_emp_id", null);
        // Coming from a visited outlet, a non-empty stored employee id replaces the user's own
        // emp_id for both the list and the download; the preference is cleared after the first
        // page with rows, but emp_id keeps the replaced value for as long as this fragment exists.
        if (str_vnewenqiury_emp_id != null && !str_vnewenqiury_emp_id.equals("")) {
            emp_id = str_vnewenqiury_emp_id;
        }
        // Kept final so the scroll listener below can read its positions.
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        approach_newdistri_list.setLayoutManager(linearLayoutManager);
        ((Navigation_Activity) getActivity()).img_set_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(getActivity(), Add_ApproachDistri_Activity.class);
                // Clears the reload flag before the add screen opens, so onResume refetches only
                // if the flag reads "newdistri_saveupdate" when this fragment comes back.
                UtilClass.savePreferences(getActivity(), "newdistrimaster_loadstatus","");
                startActivity(intent);
            }
        });
        // The watcher reads the Adapter field each time an event fires, so it always filters
        // whichever adapter was built last, even though it is registered again after every
        // rebuild.
        searchall = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Filters with the raw text; afterTextChanged filters once more with a lowercased
                // copy.
                Adapter.getFilter().filter(s);
            }
            @Override
            public void afterTextChanged(Editable s) {
                // Lowercased with the device's default locale before filtering.
                final String text = search_view.getText().toString()
                        .toLowerCase(Locale.getDefault());
                Adapter.getFilter().filter(text);
                Adapter.notifyDataSetChanged();
                // The clear icon is shown only while the search box holds text.
                if (text.isEmpty()){
                    img_cleartext.setVisibility(View.GONE);
                }else {
                    img_cleartext.setVisibility(View.VISIBLE);
                }
            }
        };
        img_cleartext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Setting empty text fires the watcher, which resets the adapter's filter and
                // hides this icon.
                search_view.setText("");
            }
        });
        // Each tab rebinds the adapter to its own status list and restyles the tab strip.
        tv_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectedall();
            }
        });
        tv_open.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectedopen();
            }
        });
        tv_inprogress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                inprogressselect();
            }
        });
        tv_notinterest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                notinterstselect();
            }
        });
        tv_completed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                completedselect();
            }
        });
        img_fillter_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A fresh configuration is built on every tap: one object that shows only the
                // market and employee selectors, preselects the current zone and leaves the date,
                // beat, distributor and employee fields empty.
                common_class_json = new JSONArray();
                JSONObject object = new JSONObject();
                try {
                    object.put("date_visable","false");
                    object.put("market_select_visable","true");
                    object.put("distri_select_visable","false");
                    object.put("beat_select_visable","false");
                    object.put("service_select_visable","false");
                    object.put("marketid",str_zone_id);
                    object.put("marketname",str_zone_name);
                    object.put("from_date","");
                    object.put("from_time","");
                    object.put("to_date","");
                    object.put("to_time","");
                    object.put("beat_id","");
                    object.put("beat_name","");
                    object.put("distr_id","");
                    object.put("distr_name","");
                    object.put("service_name","");
                    object.put("customer_type","");
                    object.put("employee_visible","true");
                    object.put("emp_id", "");
                    object.put("emp_name", "");
                    common_class_json.put(object);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // The pop-up receives clearValues, which is true until a filter result has been
                // applied here.
                new PopUpClass(getActivity(), common_class_json, clearValues).showDialog("new_distributor_master_list");
            }
        });
        // First page, sent with offset zero.
        newdistrlistAPICall();
        approach_newdistri_list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Only downward scrolls can trigger the next page.
                if (dy > 0) {
                    visibleItemCount = linearLayoutManager.getChildCount();
                    totalItemCount = linearLayoutManager.getItemCount();
                    pastVisiblesItems = linearLayoutManager.findFirstVisibleItemPosition();
                    pastLastVisiblesItems = linearLayoutManager.findLastVisibleItemPosition();
                    if (loading == true) {
                        // True when the last item is on screen: for example, with 500 rows loaded,
                        // the first visible position at 492 and 8 children laid out, 492 + 8
                        // equals the total of 500.
                        if ((visibleItemCount + pastVisiblesItems) == totalItemCount && totalItemCount > 0) {
                            // Blocks further triggers until the response or error arrives.
                            loading = false;
                            // A page is fetched only while fewer rows are held than the server
                            // total: with a total of 1200 the offsets run 500, then 1000, and at
                            // 1200 rows no request is sent.
                            if (newdistri_list.size() < newDistributorMasterListCount) {
                                offsetLimitCount = newdistri_list.size();
                                newdistrlistAPICall();
                            }
                        }
                    }
                }
            }
        });


        return view;
    }

    /**
     * Sends one "browse" page request with the user ids, filters, offset and limit; on rows it
     * appends them to the lists, rebuilds the adapter, restores the scroll position and clears
     * one-shot preferences.
     */
    private void newdistrlistAPICall() {
        // The progress dialog is dismissed in both the response and error callbacks.
        UtilClass.showProgressDialog(getActivity());

        JSONObject jsonObject_login = new JSONObject();
        try {
            jsonObject_login.put("key","browse");
            jsonObject_login.put("user_id",user_id);
            jsonObject_login.put("emp_id", emp_id);
            jsonObject_login.put("comp_id", comp_id);
            jsonObject_login.put("zone_type", zoneFilterType);
            jsonObject_login.put("zone_value", zoneList_Json);
            jsonObject_login.put("emp_type", employeeFilterType);
            jsonObject_login.put("emp_value", employeeList_Json);
            // Offset and limit are sent as strings, not as numbers.
            jsonObject_login.put("offset", String.valueOf(offsetLimitCount));
            jsonObject_login.put("limit", String.valueOf(limitCount));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        VolleyRequest.getInstance().newdistributormasterlistapirequest(getActivity(), "browse", jsonObject_login, new InterfaceVolley<String>() {
            @Override
            public void notifyResponse(Object response) {
                // A response equal to 0 marks an empty result: the list and tabs are hidden and
                // the no-data text is shown, while the lists already held are left as they are.
                if (response.equals(0)) {
                    tv_no_data.setVisibility(View.VISIBLE);
                    approach_newdistri_list.setVisibility(View.INVISIBLE);
                    lyt_tab_select_lyt.setVisibility(View.INVISIBLE);
                } else {
                    approach_newdistri_list.setVisibility(View.VISIBLE);
                    tv_no_data.setVisibility(View.INVISIBLE);
                    lyt_tab_select_lyt.setVisibility(View.VISIBLE);
                    // The total is read from a preference rather than from the response; when it
                    // is absent or empty, the previous total is kept.
                    String count = UtilClass.getPreferences(getActivity(), "total_count", null);
                    if (count != null && !count.isEmpty())
                        newDistributorMasterListCount = Integer.parseInt(count);
                    NewDistrMaster_list = (NewDistrMaster_Model.NewDistrMaster_list[]) response;
                    for (int i = 0; i < NewDistrMaster_list.length; i++) {

                        // Every row goes into All; the status checks below then pick at most one
                        // bucket for it.
                        newdistri_list.add(NewDistrMaster_list[i]);
                        if (NewDistrMaster_list[i].getNewdistr_status().equals("inprogress")) {
                            inprogress_list.add(NewDistrMaster_list[i]);
                        } else if (NewDistrMaster_list[i].getNewdistr_status().equals("notinterested")) {
                            notinterst_list.add(NewDistrMaster_list[i]);
                        } else if (NewDistrMaster_list[i].getNewdistr_status().equals("completed")) {
                            completed_list.add(NewDistrMaster_list[i]);
                        } else if (NewDistrMaster_list[i].getNewdistr_status().equals("open")) {
                            open_list.add(NewDistrMaster_list[i]);
                        }

                    }
                    // A first page shows the whole list; a later page keeps the selected tab's list.
                    // A new adapter resets the scroll position, which is why the position is
                    // restored just below.
                    if (offsetLimitCount == 0) {
                        selected_tab_list = newdistri_list;
                    }
                    // A new adapter is built on every page, over the selected tab's list.
                    Adapter = new ApproachNewDistrAdapter(getActivity(),selected_tab_list);
                    approach_newdistri_list.setAdapter(Adapter);
                    search_view.addTextChangedListener(searchall);
                    // Position 0 means there is nothing to restore, as on the first page.
                    if (pastLastVisiblesItems > 0) {
                        approach_newdistri_list.getLayoutManager().scrollToPosition(pastLastVisiblesItems);
                    }
                    // Reopens paging now that the rows are in place.
                    loading = true;
                    // One-shot flag from the new-enquiry flow; when it reads "new_enquiry" the
                    // Open tab is selected, and it is cleared a few lines below.
                    String open_tab = UtilClass.getPreferences(getActivity(), "new_visit_distr_new_enquiry", null);

                    if (open_tab != null && open_tab.equals("new_enquiry")) {
                        selectedopen();

                    }
                    // One-shot navigation preferences are cleared after each page with rows, so a
                    // later visit does not repeat the redirect or tab choice.
                    UtilClass.savePreferences(getActivity(), "chiller_shop","");
                    UtilClass.savePreferences(getActivity(), "outlet_mana_summary","");
                    UtilClass.savePreferences(getActivity(), "visit_outlet_emp_id","");
                    UtilClass.savePreferences(getActivity(), "new_visit_distr_new_enquiry","");
                }
                UtilClass.dismissProgressDialog();
            }

            @Override
            public void notifyError(String error) {
                UtilClass.dismissProgressDialog();
                // Reopens paging after a failure, so the next scroll to the end can retry the same
                // offset.
                loading = true;
                // The toast needs the activity, so it is skipped once the fragment is detached.
                if (getActivity() != null) {
                    toastmessage(error);
                }
            }
        });

    }

    /**
     * Fetches the full download set using only comp_id and emp_id, with no filters, offset or
     * limit, and hands the rows to savecsvFile; an empty result shows a message instead.
     */
    public void downloadexcelfileapireques() {
        UtilClass.showProgressDialog(getActivity());
        // Cleared first so rows from an earlier export are not written again.
        newdistri_download_list.clear();
        HashMap<String, String> jsonObject_login = new HashMap<>();
        jsonObject_login.put("comp_id", comp_id);
        jsonObject_login.put("emp_id", emp_id);
        VolleyRequest.getInstance().newdistributordownloadapirequest(getActivity(), "browse", jsonObject_login, new InterfaceVolley<String>() {
            @Override
            public void notifyResponse(Object response) {
                // A response equal to 0 means there is nothing to export, so no file is written.
                if (response.equals(0)) {
                    toastmessage("no data available");

                } else {
                    NewDistrMaster_Downloadfile = (NewDistrMaster_Model.NewDistrMaster_Downloadfile[]) response;
                    for (int i = 0; i < NewDistrMaster_Downloadfile.length; i++) {
                        newdistri_download_list.add(NewDistrMaster_Downloadfile[i]);
                    }
                    savecsvFile(newdistri_download_list);
                }
                UtilClass.dismissProgressDialog();
            }

            @Override
            public void notifyError(String error) {
                UtilClass.dismissProgressDialog();
                if (getActivity() != null) {
                    toastmessage(error);
                }
            }
        });
    }
    /**
     * Each tab method follows the same steps: point selected_tab_list at its list so later pages
     * keep this tab, rebuild the adapter over that list, show the no-data text when it is empty,
     * and restyle the five tabs.
     */
    public  void selectedall(){
        selected_tab_list = newdistri_list;
        Adapter=new ApproachNewDistrAdapter(getActivity(),newdistri_list);
        approach_newdistri_list.setAdapter(Adapter);
        search_view.addTextChangedListener(searchall);
        if (newdistri_list.size() == 0) {
            tv_no_data.setVisibility(View.VISIBLE);
        } else {
            tv_no_data.setVisibility(View.GONE);
        }
        // The tab passed first gets the selected background and white text, and the other four get
        // the unselected background and the primary colour; every tab method rotates the TextView
        // order so its own tab comes first.
        BackgroundChange(R.drawable.tab_select, R.drawable.tab_unselect, R.drawable.tab_unselect, R.drawable.tab_unselect, R.drawable.tab_unselect, getResources().getColor(R.color.colorPrimary), getResources().getColor(R.color.colorPrimary), getResources().getColor(R.color.colorPrimary), getResources().getColor(R.color.colorPrimary), getResources().getColor(R.color.white), tv_all, tv_open, tv_inprogress, tv_notinterest, tv_completed);

    }
    /**
     * Also called after a page loads when the new-enquiry flag is set, to open on this tab.
     */
    public void selectedopen() {
        selected_tab_list = open_list;
        Adapter = new ApproachNewDistrAdapter(getActivity(),open_list);
        approach_newdistri_list.setAdapter(Adapter);
        search_view.addTextChangedListener(searchall);
        if (open_list.size() == 0) {
            tv_no_data.setVisibility(View.VISIBLE);
        } else {
            tv_no_data.setVisibility(View.GONE);
        }
        BackgroundChange(R.drawable.tab_select, R.drawable.tab_unselect, R.drawable.tab_unselect, R.drawable.tab_unselect, R.drawable.tab_unselect, getResources().getColor(R.color.colorPrimary), getResources().getColor(R.color.colorPrimary), getResources().getColor(R.color.colorPrimary), getResources().getColor(R.color.colorPrimary), getResources().getColor(R.color.white), tv_open, tv_inprogress,tv_notinterest,tv_completed,tv_all);

    }

    public  void inprogressselect(){
        selected_tab_list = inprogress_list;
        Adapter=new ApproachNewDistrAdapter(getActivity(),inprogress_list);
        approach_newdistri_list.setAdapter(Adapter);
        search_view.addTextChangedListener(searchall);
        if (inprogress_list.size() == 0) {
            tv_no_data.setVisibility(View.VISIBLE);
        } else {
            tv_no_data.setVisibility(View.GONE);
        }
        BackgroundChange(R.drawable.tab_select, R.drawable.tab_unselect, R.drawable.tab_unselect, R.drawable.tab_unselect, R.drawable.tab_unselect, getResources().getColor(R.color.colorPrimary), getResources().getColor(R.color.colorPrimary), getResources().getColor(R.color.colorPrimary), getResources().getColor(R.color.colorPrimary), getResources().getColor(R.color.white), tv_inprogress, tv_notinterest,tv_completed,tv_all,tv_open);

    }
    public  void  notinterstselect(){
        selected_tab_list = notinterst_list;
        Adapter=new ApproachNewDistrAdapter(getActivity(),notinterst_list);
        approach_newdistri_list.setAdapter(Adapter);
        search_view.addTextChangedListener(searchall);
        if (notinterst_list.size() == 0) {
            tv_no_data.setVisibility(View.VISIBLE);
        } else {
            tv_no_data.setVisibility(View.GONE);
        }
        BackgroundChange(R.drawable.tab_select, R.drawable.tab_unselect, R.drawable.tab_unselect, R.drawable.tab_unselect, R.drawable.tab_unselect, getResources().getColor(R.color.colorPrimary), getResources().getColor(R.color.colorPrimary), getResources().getColor(R.color.colorPrimary), getResources().getColor(R.color.colorPrimary), getResources().getColor(R.color.white), tv_notinterest,tv_completed,tv_all,tv_open,tv_inprogress);

    }
    public  void  completedselect(){
        selected_tab_list = completed_list;
        Adapter=new ApproachNewDistrAdapter(getActivity(),completed_list);
        approach_newdistri_list.setAdapter(Adapter);
        search_view.addTextChangedListener(searchall);
        if (completed_list.size() == 0) {
            tv_no_data.setVisibility(View.VISIBLE);
        } else {
            tv_no_data.setVisibility(View.GONE);
        }
        BackgroundChange(R.drawable.tab_select, R.drawable.tab_unselect, R.drawable.tab_unselect, R.drawable.tab_unselect, R.drawable.tab_unselect, getResources().getColor(R.color.colorPrimary), getResources().getColor(R.color.colorPrimary), getResources().getColor(R.color.colorPrimary), getResources().getColor(R.color.colorPrimary), getResources().getColor(R.color.white), tv_completed,tv_all,tv_open,tv_inprogress,tv_notinterest);
    }

    /**
     * Styles five tabs in one call; the text colours are declared from fifth to first, so the
     * tenth argument (white in every call here) lands on tv_a and the sixth lands on tv_e.
     */
    public void BackgroundChange(int firstBg, int secondBg, int thirdBg, int fourthBg, int fifthBg, int fifthTextColor, int fourthTextColor, int thirdTextColor, int secondTextColor, int firstTextColor, TextView tv_a, TextView tv_b, TextView tv_c, TextView tv_d, TextView tv_e) {
        tv_a.setBackgroundResource(firstBg);
        tv_b.setBackgroundResource(secondBg);
        tv_c.setBackgroundResource(thirdBg);
        tv_d.setBackgroundResource(fourthBg);
        tv_e.setBackgroundResource(fifthBg);
        tv_a.setTextColor(firstTextColor);
        tv_b.setTextColor(secondTextColor);
        tv_c.setTextColor(thirdTextColor);
        tv_d.setTextColor(fourthTextColor);
        tv_e.setTextColor(fifthTextColor);


    }

    /**
     * Writes the same header and rows to two files of the same name: one under the shared Download
     * folder and one in the app's external Pictures directory; only the second is shared, through
     * a FileProvider URI and a pop-up that shows the shared path.
     */
    public void savecsvFile(List<NewDistrMaster_Model.NewDistrMaster_Downloadfile> newdistri_download_list) {
        try {
            // requestPermissions returns at once without waiting for the user's answer, and the
            // writes below run in the same call.
            verifyStoragePermissions(getActivity());
            String baseDir = android.os.Environment.getExternalStorageDirectory().getAbsolutePath();
            String fileName = "/Download/";
            // The joined path holds doubled separators, which java.io.File collapses; mkdir then
            // creates only this last folder.
            String filePath = baseDir + File.separator + fileName;
            File f = new File(filePath);
            if (!f.exists())
                f.mkdir();
            // A fixed file name, and FileWriter truncates, so each export replaces the previous
            // file in both places.
            final String csv = "New Distributor Master.csv";
            final File file = new File(f, csv);
            File internal_file = new File(getActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES), "New Distributor Master.csv");
            if (!file.exists()) {
                file.createNewFile();
            }
            if (!internal_file.exists()){
                internal_file.createNewFile();
            }
            // Writing starts only once the Download file exists.
            if (file.exists()) {
                CSVWriter writer = new CSVWriter(new FileWriter(file), ',');
                CSVWriter writer_internal = new CSVWriter(new FileWriter(internal_file), ',');
                // Fourteen header columns; each row below lists its values in the same order.
                String[] data = {"State", "Market", "Zone","Distributor company name", "Owner name", "Phone no", "Address", "Current status", "Created by", "Designation","Created date & time","Last visited by","Last visited date & time","Last update comments"};
                writer.writeNext(data);
                writer_internal.writeNext(data);
                if (newdistri_download_list != null) {
                    for (int i = 0; i < newdistri_download_list.size(); i++) {
                        // Both dates stay empty unless the record has a non-empty value, which is
                        // then reformatted by UtilClass.
                        String createddate="";
                        String last_visiteddate="";
                        if (newdistri_download_list.get(i).getDown_newdistr_createddate()!=null && !newdistri_download_list.get(i).getDown_newdistr_createddate().equals("")) {
                            createddate=UtilClass.IsodateformaterFullDateTime(newdistri_download_list.get(i).getDown_newdistr_createddate());
                        }
                        if (newdistri_download_list.get(i).getView_newdis_last_visiteddate()!=null && !newdistri_download_list.get(i).getView_newdis_last_visiteddate().equals("")) {
                            last_visiteddate=UtilClass.IsodateformaterFullDateTime(newdistri_download_list.get(i).getView_newdis_last_visiteddate());
                        }
                        // Text fields pass through UtilClass.CheckNull; the two dates were
                        // prepared above and go in as columns eleven and thirteen.
                        String[] row_datas = {UtilClass.CheckNull(newdistri_download_list.get(i).getView_newdis_statename()), UtilClass.CheckNull( newdistri_download_list.get(i).getView_newdis_marketname()),UtilClass.CheckNull(newdistri_download_list.get(i).getView_newdis_zonename()),
                        UtilClass.CheckNull(newdistri_download_list.get(i).getDown_newdistr_comp_name()),UtilClass.CheckNull(newdistri_download_list.get(i).getDown_newdistr_owner()), UtilClass.CheckNull(newdistri_download_list.get(i).getDown_newdistr_phone_no()), UtilClass.CheckNull(newdistri_download_list.get(i).getDown_newdistr_address()), UtilClass.CheckNull(newdistri_download_list.get(i).getDown_newdistr_currentstatus()),UtilClass.CheckNull(newdistri_download_list.get(i).getDown_newdistr_createdby()), UtilClass.CheckNull(newdistri_download_list.get(i).getView_newdis_designation()),
                                createddate,UtilClass.CheckNull(newdistri_download_list.get(i).getView_newdis_last_visitedby()),last_visiteddate,UtilClass.CheckNull(newdistri_download_list.get(i).getView_newdis_last_update_comments())};
                        writer.writeNext(row_datas);
                        writer_internal.writeNext(row_datas);

                    }
                }
                // Closing flushes each writer's buffered rows to its file.
                writer.close();
                writer_internal.close();
                // The authority string has to match a FileProvider declared by the app, and the
                // file has to sit under one of that provider's configured paths, or getUriForFile
                // throws.
                Uri contentUri = FileProvider.getUriForFile(getActivity().getApplicationContext(), "com.jalvelor.salesforceapp.fileprovider", internal_file);
                new Csv_Open_Share_PopUp(getActivity(), "Report has been downloaded successfully in below path" + "\n\n" + "/Download/" + csv, contentUri).showDialog("");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
    /**
     * Checks only the write permission, but requests both storage permissions when it is missing.
     */
    public static void verifyStoragePermissions(Activity activity) {
        int permission = ActivityCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);

        if (permission != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(
                    activity,
                    PERMISSIONS_STORAGE, REQUEST_EXTERNAL_STORAGE
            );
        }
    }
    /**
     * Builds a short toast from a custom layout; the lookup goes through the fragment's inflated
     * view, so it must be called after onCreateView.
     */
    public void toastmessage(String message) {
        LayoutInflater inflater = getLayoutInflater();
        View layout = inflater.inflate(R.layout.toastmsg_actvity, (ViewGroup) view.findViewById(R.id.toast_layout_root));
        TextView text = (TextView) layout.findViewById(R.id.text);
        text.setText(message);
        Toast toast = new Toast(getActivity());
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(layout);
        toast.show();
    }

    /**
     * Returns the filters to "all" with empty ids and names.
     */
    private void clearstringvalues(){
        str_vnewenqiury_emp_id="";
        str_punchin_out_status="";
        str_zone_id="";
        str_zone_name="";
        zoneFilterType = "all";
        employeeId="";
        employeeName="";
        employeeFilterType = "all";
    }

    /**
     * Returns the fragment stored by the last onCreateView, or null if none has run yet.
     */
    public static  AppoachDistributorMasterFragment getInstance() {
        return instance;
    }


    /**
     * Applies the filter pop-up's saved result: it reads "commonfilterlist" from the default
     * preferences, rebuilds the zone and employee JSON filters, clears every list, resets the
     * offset and fetches the first page again.
     */
    public void newdistributorMastermyMethod() {
        zoneList_Json=new JSONArray();
        employeeList_Json = new JSONArray();
        // From now on the pop-up is opened with clearValues set to false.
        clearValues=false;
        // When the key is missing the default text is not valid JSON, so parsing throws and the
        // catch below sets the employee name to "All" while the zone fields keep their earlier
        // values.
        String commonFilterData = PreferenceManager.getDefaultSharedPreferences(getActivity()).getString("commonfilterlist", "default value");
        if (commonFilterData != null) {
            try {
                JSONArray filter_array = new JSONArray(commonFilterData);
                if (filter_array.length() > 0) {
                    // Each object overwrites the four fields, so only the last object's values are
                    // kept.
                    for (int j = 0; j < filter_array.length(); j++) {
                        JSONObject jsonObject = filter_array.getJSONObject(j);
                        str_zone_id = jsonObject.getString("marketid");
                        str_zone_name = jsonObject.getString("marketname");
                        employeeId = jsonObject.getString("emp_id");
                        employeeName = jsonObject.getString("emp_name");
                    }
                }
            } catch (JSONException e) {
                // Only the employee filter falls back to all; the zone id and name keep whatever
                // the loop or an earlier call set.
                employeeName="All";
            }
        }
        try {
            // A zone name of "All" means no zone filter; otherwise the comma-separated ids become
            // one object each, for example "12,15" gives [{"zone_id":"12"},{"zone_id":"15"}].
            if (str_zone_name != null && !str_zone_name.equals("All")) {
                zoneFilterType = "specific";
                selectedZoneId = new ArrayList<String>();
                String strIds = UtilClass.CheckNullOffline(str_zone_id);
                if (!strIds.equals("")) {
                    String[] arr = strIds.split(",");
                    selectedZoneId = new ArrayList<String>(Arrays.asList(arr));
                }
                // An empty id string still gives the "specific" type, with an empty zone_value
                // array.
                for (int i = 0; i < selectedZoneId.size(); i++) {
                    JSONObject object = new JSONObject();
                    object.put("zone_id", selectedZoneId.get(i));
                    zoneList_Json.put(object);
                }
            } else {
                zoneList_Json = new JSONArray();
                zoneFilterType = "all";
            }

            // Same rule for employees: a name other than "All" turns the comma-separated
            // employeeId into emp_id objects.
            if (employeeName != null && !employeeName.equals("All")) {
                employeeFilterType = "specific";
                selectedEmployeeId = new ArrayList<String>();
                String strEmployeeTypeId = UtilClass.CheckNullOffline(employeeId);
                if (!strEmployeeTypeId.equals("")) {
                    String[] arr = strEmployeeTypeId.split(",");
                    selectedEmployeeId = new ArrayList<String>(Arrays.asList(arr));
                }
                for (int i = 0; i < selectedEmployeeId.size(); i++) {
                    JSONObject object = new JSONObject();
                    object.put("emp_id", selectedEmployeeId.get(i));
                    employeeList_Json.put(object);
                }
            } else {
                employeeList_Json = new JSONArray();
                employeeFilterType = "all";
            }
            // The filter icon shows its selected form when either filter is specific.
            if (zoneFilterType.equals("specific") || employeeFilterType.equals("specific")){
                img_fillter_icon.setImageDrawable(ContextCompat.getDrawable(getActivity(),R.drawable.ic_fillter_selected_icon));
            }else {
                img_fillter_icon.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.ic_unselect_filter_icon));
            }
            // Clearing every list and setting the offset back to zero makes the next response
            // rebuild from a first page, which also switches the view back to the All list.
            newdistri_list.clear();
            open_list.clear();
            inprogress_list.clear();
            notinterst_list.clear();
            completed_list.clear();
            offsetLimitCount = 0;
        }catch (Exception e){

        }
        // The first page is fetched even if building the filters threw partway, using whatever
        // filter state was reached.
        newdistrlistAPICall();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The add screen is expected to leave "newdistri_saveupdate" in this preference after
        // saving; when it is found, every list is cleared and the first page is fetched again, so
        // the new record shows up.
        String reload=UtilClass.getPreferences(getActivity(), "newdistrimaster_loadstatus", null);
        if (reload!=null && reload.equals("newdistri_saveupdate")){
            newdistri_list.clear();
            open_list.clear();
            inprogress_list.clear();
            notinterst_list.clear();
            completed_list.clear();
            offsetLimitCount = 0;
            newdistrlistAPICall();
        }
    }
}
