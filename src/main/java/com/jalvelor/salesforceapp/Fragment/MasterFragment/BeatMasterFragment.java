/*
 * Shows a paged, searchable list of beat records fetched from a server, with a zone and
 * distributor filter, beat deactivation and a CSV export. onCreateView sets up the host header,
 * the search box, the filter popup and a scroll listener, then calls beatMasterAPICall for the
 * first page. Each reply is appended to the shared Beat_Master list and either rebuilds the
 * adapter or, when downloadCSV is set, is written out by savecsvFile. Paging depends on
 * offsetLimitCount, limitCount, beatMasterListCount and the loading flag, so every full reload
 * first resets the offset to zero and clears Beat_Master. Other code can reach this fragment
 * through the static getInstance handle to call beatMastermyMethod, which applies the saved filter
 * and reloads.
 */
package com.jalvelor.salesforceapp.Fragment.MasterFragment;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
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

import com.jalvelor.salesforceapp.Adapter.BeatMasterAdapter;
import com.jalvelor.salesforceapp.CommonFilter.Csv_Open_Share_PopUp;
import com.jalvelor.salesforceapp.CommonFilter.PopUpClass;
import com.jalvelor.salesforceapp.MasterActivity.Add_BeatMaster_Activity;
import com.jalvelor.salesforceapp.Model.MBeatMaster;
import com.jalvelor.salesforceapp.Model.MCompanyLogin;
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

/**
 * Keeps all list, paging and filter state in fields that the network callbacks read and write when
 * a reply arrives.
 */
public class BeatMasterFragment extends Fragment {
    View view;
    TextView tv_no_data;
    RecyclerView beatname_list;
    EditText etxt_search_view;
    /**
     * Holds every record received so far across pages; the adapter and the CSV export both read
     * this same list instance.
     */
    List<MBeatMaster> Beat_Master = new ArrayList<>();
    /**
     * Holds only the most recent page returned by the browse request, before it is appended to
     * Beat_Master.
     */
    MBeatMaster[] MBeatMaster;
    BeatMasterAdapter Adapter;
    /**
     * Set to the current fragment in onCreateView; getInstance returns null until then.
     */
    private static BeatMasterFragment instance;
    ImageView img_cleartext,img_fillter_icon;
    TextWatcher searchall;
    LinearLayout lyt_selection_lyt,lyt_img_fillter;

    String user_id, emp_id, comp_id, manager_ind;
    String str_zone_id, str_zone_name, distributor_id, distributor_name;

    /**
     * Zone ids sent as zone_value, one {"zone_id": id} object each; left empty when zoneFilterType
     * is "all".
     */
    JSONArray zoneList_Json = new JSONArray();
    JSONArray distributorList_Json= new JSONArray();

    /**
     * Each is either "all" or "specific"; clearStringValues sets "all" and beatMastermyMethod may
     * switch to "specific".
     */
    String zoneFilterType,distributorFilterType;

    MCompanyLogin[] user_details;

    /**
     * True means reaching the list end may start a page request; the scroll listener clears it
     * before fetching.
     */
    private boolean loading = true;
    /**
     * When true, the next successful browse reply goes to savecsvFile instead of the adapter.
     */
    private boolean downloadCSV = false;
    /**
     * Positions from the last downward scroll; pastLastVisiblesItems is also used to restore the
     * scroll position after a page loads.
     */
    int pastVisiblesItems, visibleItemCount, totalItemCount, pastLastVisiblesItems;

    /**
     * offsetLimitCount is sent as the request offset; beatMasterListCount is the server's total
     * row count, 0 until a reply supplies it.
     */
    int offsetLimitCount = 0, beatMasterListCount = 0;
    /**
     * Page size sent as the request limit; the download handler replaces it with the total count.
     */
    int limitCount = 1000;

    /**
     * Passed to PopUpClass; it stays true until beatMastermyMethod applies a filter for the first
     * time.
     */
    boolean clearValues=true;
    JSONArray common_class_json= new JSONArray();

    List<String> selectedZoneId = new ArrayList<>();
    List<String> selectedDistributorId = new ArrayList<>();
    List<String> selectedBeatId = new ArrayList<>();

    //CSV DOWNLOAD
    private static final int REQUEST_EXTERNAL_STORAGE = 1;
    /**
     * Both storage permissions are requested together under request code 1, although
     * verifyStoragePermissions checks only the write permission.
     */
    private static String[] PERMISSIONS_STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_beat_master, container, false);
        // Configures the header owned by the host activity: the download icon is shown and tinted
        // white, and the add icon and the other header items are hidden. The casts require the
        // host to be Navigation_Activity.
        getActivity().setTitle("");
        ((Navigation_Activity) getActivity()).text_header_title.setText("Beat Master");

        //Dashboard Header Clear Values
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

        ((Navigation_Activity) getActivity()).img_set_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clears beatmaster_loadstatus before opening the add screen, so onResume reloads
                // on return only if that marker has since been set to "saveupdate".
                Intent i = new Intent(getActivity().getApplication(), Add_BeatMaster_Activity.class);
                UtilClass.savePreferences(getActivity(), "beatmaster_loadstatus", "");
                startActivity(i);
            }
        });

        ((Navigation_Activity) getActivity()).img_download_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The export refetches from offset zero with the limit set to the known total, so
                // a single request returns every row. For example, with a total of 2350 it sends
                // offset 0 and limit 2350. With no successful reply yet, the total is 0 and limit
                // 0 is sent.
                downloadCSV = true;
                offsetLimitCount = 0;
                limitCount = beatMasterListCount;
                // Cleared because each reply is appended to Beat_Master, and the export must not
                // contain duplicate rows.
                Beat_Master.clear();
                beatMasterAPICall();
            }
        });
        // Locks the host activity to portrait while this fragment is shown.
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // Called with the activity before the no-argument getInstance() that the request methods
        // use.
        VolleyRequest.getInstance(getActivity());
        BeatMasterFragment.instance = this;

        beatname_list = view.findViewById(R.id.beatname_list);
        tv_no_data = view.findViewById(R.id.tv_no_data);
        etxt_search_view = view.findViewById(R.id.etxt_search_view);
        img_cleartext = view.findViewById(R.id.img_cleartext);
        lyt_selection_lyt = view.findViewById(R.id.lyt_selection_lyt);
        img_fillter_icon = view.findViewById(R.id.img_fillter_icon);
        lyt_img_fillter = view.findViewById(R.id.lyt_img_fillter);

        // Kept final so the scroll listener can read the item counts and positions from it.
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);

        beatname_list.setLayoutManager(linearLayoutManager);

        //clear common filter for beat master
        clearStringValues();

        //Get user details
        user_details = UtilClass.get_user_Details(getActivity());
        // When no stored user details exist, the ids stay null and the requests are built with
        // null values. Only the first entry of the array is read.
        if (user_details != null) {
            user_id = user_details[0].getUser_id();
            emp_id = user_details[0].getEmp_uniqu_id();
            comp_id = user_details[0].getCompny_id();
            manager_ind = user_details[0].getComp_incharge_ind();
        }

        // Filters the adapter on every edit. It is registered only after the first successful
        // non-export reply, so typing earlier does nothing.
        searchall = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence cs, int start, int before, int count) {
                Adapter.getFilter().filter(cs);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The lowercased text is filtered a second time after the raw text from
                // onTextChanged. The clear icon is visible only while the text is non-empty.
                String text = etxt_search_view.getText().toString().toLowerCase(Locale.getDefault());
                Adapter.getFilter().filter(text);
                Adapter.notifyDataSetChanged();
                if (text.isEmpty()) {
                    img_cleartext.setVisibility(View.GONE);
                } else {
                    img_cleartext.setVisibility(View.VISIBLE);
                }
            }
        };

        //filter
        lyt_img_fillter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Builds a one-object array telling the popup to show the market and distributor
                // selectors and hide the date, beat, service and employee selectors. It also
                // passes the current selections, which stay null until beatMastermyMethod has run.
                common_class_json = new JSONArray();
                JSONObject json = new JSONObject();
                try {
                    json.put("date_visable", "false");
                    json.put("market_select_visable", "true");
                    json.put("distri_select_visable", "true");
                    json.put("beat_select_visable", "false");
                    json.put("service_select_visable", "false");
                    json.put("marketid", str_zone_id);
                    json.put("marketname", str_zone_name);
                    json.put("from_date", "");
                    json.put("from_time", "");
                    json.put("to_date", "");
                    json.put("to_time", "");
                    json.put("beat_id", "");
                    json.put("beat_name", "");
                    json.put("distr_id", distributor_id);
                    json.put("distr_name", distributor_name);
                    json.put("service_name", "");
                    json.put("customer_type", "");
                    json.put("employee_visible", "false");
                    common_class_json.put(json);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                PopUpClass popUpClass = new PopUpClass(getActivity(),common_class_json,clearValues);
                popUpClass.showDialog("beat_master_list");
            }
        });

        img_cleartext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Setting empty text fires the watcher, which resets the filter and hides this
                // icon.
                etxt_search_view.setText("");
            }
        });

        // First page, loaded with offset 0, limit 1000, and both filters "all" from
        // clearStringValues.
        beatMasterAPICall();

        beatname_list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Only downward scrolls are checked. The end counts as reached when the first
                // visible position plus the visible count equals the item count. For example,
                // first visible 990, 10 visible and 1000 items gives 990 + 10 = 1000, so it
                // matches.
                if (dy > 0) {
                    visibleItemCount = linearLayoutManager.getChildCount();
                    totalItemCount = linearLayoutManager.getItemCount();
                    pastVisiblesItems = linearLayoutManager.findFirstVisibleItemPosition();
                    pastLastVisiblesItems = linearLayoutManager.findLastVisibleItemPosition();

                    if (loading) {
                        if ((pastVisiblesItems + visibleItemCount) == totalItemCount) {
                            if (totalItemCount > 0) {
                                // Cleared before the request so further scroll events cannot start
                                // a second fetch. Only a non-export response or a failed request
                                // sets it back to true.
                                loading = false;
                                // The next page starts at the number of rows already held, so
                                // pages do not overlap. For example, 1000 rows held out of 2350
                                // sends offset 1000. Once every row is loaded, no request is made.
                                if (Beat_Master.size() < beatMasterListCount) {
                                    offsetLimitCount = Beat_Master.size();
                                    beatMasterAPICall();
                                }
                            }
                        }
                    }
                }
            }
        });
        return view;
    }

    /**
     * Shows a progress dialog and posts a browse request built from the current user ids, filter
     * types and arrays, and offset and limit sent as strings. Both callbacks dismiss the dialog.
     */
    private void beatMasterAPICall() {
        UtilClass.showProgressDialog(getActivity());
        JSONObject json = new JSONObject();
        try {
            json.put("key","browse");
            json.put("user_id",user_id);
            json.put("emp_id",emp_id);
            json.put("comp_id",comp_id);
            json.put("zone_type", zoneFilterType);
            json.put("zone_value", zoneList_Json);
            json.put("dist_type", distributorFilterType);
            json.put("dist_value", distributorList_Json);
            json.put("offset", String.valueOf(offsetLimitCount));
            json.put("limit", String.valueOf(limitCount));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The reply is either the Integer 0 for no data or an MBeatMaster array, as the equals
        // check and the cast below show.
        VolleyRequest.getInstance().beatmasterAPICall_add_mutlbeat(getActivity(), "browse",
                json,
                new InterfaceVolley<String>() {
                    @Override
                    public void notifyResponse(Object responseBeat) {
                        // If the fragment is no longer attached, the views and preferences are not
                        // touched and only the dialog is closed.
                        if (getActivity() == null) {
                            UtilClass.dismissProgressDialog();
                            return;
                        }
                        // A reply of 0 shows the empty message and hides the list; Beat_Master
                        // keeps any rows it already had.
                        if (responseBeat.equals(0)) {
                            tv_no_data.setVisibility(View.VISIBLE);
                            beatname_list.setVisibility(View.GONE);
                        } else {
                            tv_no_data.setVisibility(View.INVISIBLE);
                            beatname_list.setVisibility(View.VISIBLE);

                            // The total is read from the total_count preference rather than from
                            // the reply, and keeps its previous value when that preference is
                            // missing or empty.
                            String totalBeatMasterCount = UtilClass.getPreferences(getActivity(), "total_count", null);
                            if (totalBeatMasterCount != null && !totalBeatMasterCount.isEmpty()) {
                                beatMasterListCount = Integer.parseInt(totalBeatMasterCount);
                            }

                            MBeatMaster = (MBeatMaster[]) responseBeat;
                            for (int i = 0; i < MBeatMaster.length; i++) {
                                Beat_Master.add(MBeatMaster[i]);
                            }

                            // On the export path the whole accumulated list is written and the
                            // flag is cleared; the adapter and the loading flag are left as they
                            // were.
                            if (downloadCSV){
                                savecsvFile(Beat_Master);
                                downloadCSV =false;
                            }else {
                                // A new adapter is built over the whole list after every page, so
                                // the list shows all the rows loaded so far.
                                Adapter = new BeatMasterAdapter((getActivity()), Beat_Master, BeatMasterFragment.this);
                                beatname_list.setAdapter(Adapter);
                                etxt_search_view.addTextChangedListener(searchall);

                                // Replacing the adapter puts the list back at the top, so this
                                // scrolls back to the last row seen before the fetch. For example,
                                // if position 999 was visible, the list returns there and the
                                // appended rows follow it.
                                if (pastLastVisiblesItems > 0) {
                                    beatname_list.getLayoutManager().scrollToPosition(pastLastVisiblesItems);
                                }
                                // Allows the next scroll to the end to fetch another page.
                                loading = true;
                            }
                        }
                        UtilClass.dismissProgressDialog();
                        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                    }

                    @Override
                    public void notifyError(String error) {
                        // Resets both flags so that scrolling or the download icon can retry. The
                        // toast is shown only while the fragment is attached.
                        UtilClass.dismissProgressDialog();
                        loading = true;
                        downloadCSV = false;
                        if (getActivity() != null) {
                            toastmessage("Unable to load beat list. Please try again.");
                        }
                    }
                });
    }

    /**
     * Public entry point that only delegates to DeleteBeatApiCall with the given beat id.
     */
    public void passDataDelete(String beat_id) {
        DeleteBeatApiCall(beat_id);
    }

    /**
     * Sends form parameters (key "delete", emp_id, beat_id) through beatmasterAPICall rather than
     * a JSON body. A reply of 0 shows the stored server message. Any other reply shows a toast and
     * reloads from offset zero, so the row's new status appears. An error only closes the dialog.
     */
    public void DeleteBeatApiCall(String beat_id) {
        UtilClass.showProgressDialog(getActivity());
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("key", "delete");
        params.put("emp_id", emp_id);
        params.put("beat_id", beat_id);
        VolleyRequest.getInstance().beatmasterAPICall(getActivity(), "delete", params, new InterfaceVolley<String>() {

            @Override
            public void notifyResponse(Object string) {
                UtilClass.dismissProgressDialog();
                if (getActivity() == null) {
                    return;
                }
                if (string.equals(0)) {
                    // The text comes from the "message" preference and may be null when nothing
                    // was stored.
                    String str_message = UtilClass.getPreferences(getActivity(), "message", null);
                    deletemessage(str_message);
                } else {
                    toastmessage("Beat Name Inactive Sucessfully");
                    offsetLimitCount = 0;
                    Beat_Master.clear();
                    beatMasterAPICall();
                }
            }

            @Override
            public void notifyError(String error) {
                UtilClass.dismissProgressDialog();
            }
        });
    }

    public void deletemessage(String message) {
        // Alert with an HTML-coloured title; the OK button has no action beyond closing the
        // dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(Html.fromHtml("<font color='#532f9c'>Alert</font>"));
        builder.setMessage(message);
        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        builder.show();
    }

    //CSV Download
        public void savecsvFile(List<MBeatMaster> Beat_Master){
        try{

            // requestPermissions does not block. Below Android 11 the shared Download folder is
            // written only with the permission, so the export stops here until it is granted and
            // the user downloads again.
            if (!verifyStoragePermissions(getActivity())) {
                return;
            }

            String mFolder = "/Download/";
            String externalPath = Environment.getExternalStorageDirectory().getAbsolutePath() + mFolder;
            File folder = new File(externalPath);
            // mkdir creates only the last folder level; the external storage root must already
            // exist.
            if (!folder.exists()) {
                folder.mkdir();
            }

            File internalFile = new File(externalPath,"Beat Master.csv");
            // This copy is in app-specific storage, which needs no storage permission; it is the
            // file shared through the popup.
            File rootFile = new File(getActivity().getExternalFilesDir(android.os.Environment.DIRECTORY_PICTURES),"Beat Master.csv");
            if (!internalFile.exists())
                internalFile.createNewFile();

            if (!rootFile.exists())
                rootFile.createNewFile();

            // above will create File in storage/Download (storage in internal data storage) and another one is creating storage within the app

            if(internalFile.exists()) {
                // Both writers use a comma separator and receive identical rows.
                CSVWriter csvWriter = new CSVWriter(new FileWriter(internalFile),',');
                CSVWriter csvRootWriter = new CSVWriter(new FileWriter(rootFile),',');
                //Create record
                String tableTitle[] = {"State","Market","Zone","Incharge Name","Distributor Name","Beat Name","Status"};
                csvWriter.writeNext(tableTitle);
                csvRootWriter.writeNext(tableTitle);

                // Each text column passes through UtilClass.CheckNull, in the same order as
                // tableTitle; the seventh column is filled in below.
                if (Beat_Master != null) {
                    for (int i = 0; i < Beat_Master.size(); i++) {
                        String array[] = {UtilClass.CheckNull(Beat_Master.get(i).getBeat_state_name()),
                                UtilClass.CheckNull(Beat_Master.get(i).getBeat_market_name()),
                                UtilClass.CheckNull(Beat_Master.get(i).getBeat_zone_name()),
                                UtilClass.CheckNull(Beat_Master.get(i).getBeat_inchage_name()),
                                UtilClass.CheckNull(Beat_Master.get(i).getBeat_dis_compny_name()),
                                UtilClass.CheckNull(Beat_Master.get(i).getBeat_name()),""};

                        // The status is "Active" only when the indicator is exactly "1"; any other
                        // value, or null, is written as "InActive".
                        if (Beat_Master.get(i).getBeat_available_indicator() != null) {
                            if (Beat_Master.get(i).getBeat_available_indicator().equals("1")){
                                array[6] = "Active";
                            }else {
                                array[6] = "InActive";
                            }
                        } else {
                            array[6] = "InActive";
                        }
                        csvWriter.writeNext(array);
                        csvRootWriter.writeNext(array);
                    }
                }

                // Closing flushes both files before the URI is handed to the share popup.
                csvWriter.close();
                csvRootWriter.close();

                // The authority must match the FileProvider declared in the app manifest, or
                // getUriForFile throws and the catch block shows the failure toast.
                Uri data = FileProvider.getUriForFile(getActivity().getApplicationContext(),"com.jalvelor.salesforceapp.fileprovider",rootFile);

                // The message names the Download copy, while the open and share actions use the
                // app-specific copy's URI.
                Csv_Open_Share_PopUp openSharePopUp = new Csv_Open_Share_PopUp(getActivity(),"Report has been downloaded successfully in below path\n\n/Download/Beat Master.csv",data);
                openSharePopUp.showDialog("");
            }
        }catch(Exception sqlEx) {
            sqlEx.printStackTrace();
            toastmessage("Report could not be downloaded");
        }
    }


    public static BeatMasterFragment getInstance() {
        return instance;
    }

    /**
     * Rebuilds the filter from the "commonfilterlist" preference and reloads from offset zero. The
     * default "default value" is not valid JSON, so when nothing is saved the catch block runs and
     * the filter types keep their earlier values. Only the last object in the array counts,
     * because each pass of the loop overwrites the four fields.
     */
    public void beatMastermyMethod() {
        zoneList_Json = new JSONArray();
        distributorList_Json = new JSONArray();
        clearValues=false;
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getActivity());
        String commomfilter = prefs.getString("commonfilterlist", "default value");

        if (commomfilter != null) {
            try {
                JSONArray commomfilterlist = new JSONArray(commomfilter);
                if (commomfilterlist.length() > 0) {
                    for (int i = 0; i < commomfilterlist.length(); i++) {
                        JSONObject jsonObject = commomfilterlist.getJSONObject(i);
                        distributor_id = jsonObject.getString("distr_id");
                        distributor_name = jsonObject.getString("distr_name");
                        str_zone_id = jsonObject.getString("marketid");
                        str_zone_name = jsonObject.getString("marketname");
                    }
                }
                // A null name or "All" means no zone filter. Otherwise the comma-separated ids
                // become one object each; for example, "12,15" gives
                // [{"zone_id":"12"},{"zone_id":"15"}].
                if (str_zone_name != null && !str_zone_name.equals("All")) {
                    zoneFilterType = "specific";
                    selectedZoneId = new ArrayList<>();
                    String zoneTrimString = UtilClass.CheckNullOffline(str_zone_id);
                    // If the id string is empty after CheckNullOffline, the type is still
                    // "specific" but the array stays empty.
                    if (!zoneTrimString.equals("")) {
                        String zone[] = zoneTrimString.split(",");
                        selectedZoneId = new ArrayList<>(Arrays.asList(zone));
                    }

                    for (int k = 0; k < selectedZoneId.size(); k++) {
                        JSONObject json = new JSONObject();
                        json.put("zone_id", selectedZoneId.get(k));
                        zoneList_Json.put(json);
                    }
                } else {
                    zoneList_Json = new JSONArray();
                    zoneFilterType = "all";
                }
                // Same rules as the zone filter, applied to distributor ids with the key dist_id.
                if (distributor_name != null && !distributor_name.equals("All")) {
                    distributorFilterType = "specific";
                    selectedDistributorId = new ArrayList<>();
                    String distributorTrimString = UtilClass.CheckNullOffline(distributor_id);
                    if (!distributorTrimString.equals("")) {
                        String distributor[] = distributorTrimString.split(",");
                        selectedDistributorId = new ArrayList<>(Arrays.asList(distributor));
                    }

                    for (int k = 0; k < selectedDistributorId.size(); k++) {
                        JSONObject json = new JSONObject();
                        json.put("dist_id", selectedDistributorId.get(k));
                        distributorList_Json.put(json);
                    }
                } else {
                    distributorList_Json = new JSONArray();
                    distributorFilterType = "all";
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // The filter icon shows the selected state when either filter is "specific".
        if(!zoneFilterType.equals("specific") && !distributorFilterType.equals("specific")){
            img_fillter_icon.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.ic_unselect_filter_icon));
        }else {
            img_fillter_icon.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.ic_fillter_selected_icon));
        }
        // Reset because the filter changes the row set, so the earlier pages and offset no longer
        // apply.
        offsetLimitCount = 0;
        Beat_Master.clear();
        beatMasterAPICall();
    }

    /**
     * Runs in onCreateView before the first request so both filters start as "all".
     */
    private void clearStringValues() {
        zoneFilterType= "all";
        distributorFilterType= "all";
    }

    /**
     * Requests permission without waiting for the user's answer. For example, on Android 10 with
     * write permission denied, it shows the prompt and returns false at once.
     */
    public static boolean verifyStoragePermissions(Activity activity) {
        // Check if we have write permission
        int writePermission = ActivityCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);

        if (writePermission != PackageManager.PERMISSION_GRANTED) {
            // We don't have permission so prompt the user
            ActivityCompat.requestPermissions(
                    activity,
                    PERMISSIONS_STORAGE,
                    REQUEST_EXTERNAL_STORAGE
            );
        }
        // From Android 11 on the permission no longer governs the Download folder.
        return writePermission == PackageManager.PERMISSION_GRANTED || Build.VERSION.SDK_INT >= Build.VERSION_CODES.R;
    }

    /**
     * Inflates a custom toast layout using this fragment's view, so it needs onCreateView to have
     * run first.
     */
    public void toastmessage(String message) {
        LayoutInflater inflater = getLayoutInflater();
        View layout = inflater.inflate(R.layout.toastmsg_actvity, (ViewGroup) view.findViewById(R.id.toast_layout_root));

        TextView text = (TextView) layout.findViewById(R.id.text);
        text.setText(message);

        Toast toast = new Toast(getContext());
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setView(layout);
        toast.show();
    }

    @Override
    public void onResume() {
        super.onResume();
        // This also runs on the first resume after onCreateView. A reload happens only when the
        // marker equals "saveupdate"; the marker is then cleared, so each save reloads once.
        String status = UtilClass.getPreferences(getActivity(), "beatmaster_loadstatus", null);
        if (status != null) {
            if (status.equals("saveupdate")) {
                UtilClass.savePreferences(getActivity(), "beatmaster_loadstatus", "");
                offsetLimitCount = 0;
                Beat_Master.clear();
                beatMasterAPICall();
            }
        }
    }
}
