/*
 * Shows the company's distributor records in a paged, searchable list and can export every record
 * to a CSV file. Each fetch goes through distributorMasterAPICall, which sends the current offset,
 * limit and zone/customer filters. Its response either adds a page to distributr_list and rebuilds
 * the adapter, or, when downloadCSV is set, hands the whole list to savecsvFile. The scroll
 * listener loads further pages until the list reaches the server's total, read from the
 * "total_count" preference. distrMasterMethod rebuilds the filter JSON from the "commonfilterlist"
 * preference and restarts paging from offset 0.
 */
package com.jalvelor.salesforceapp.Fragment.MasterFragment;

import android.Manifest;
import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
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
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvelor.salesforceapp.Adapter.DistributorMasterAdapter;
import com.jalvelor.salesforceapp.CommonFilter.Csv_Open_Share_PopUp;
import com.jalvelor.salesforceapp.CommonFilter.PopUpClass;
import com.jalvelor.salesforceapp.Model.MCompanyLogin;
import com.jalvelor.salesforceapp.Model.MDistributorMaster;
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
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DistributorMasterFragment extends Fragment {

    /**
     * Set to the fragment each time its view is created; getInstance hands it to callers outside
     * the fragment.
     */
    private static DistributorMasterFragment instance = null;
    RecyclerView distributor_list;
    /**
     * Both storage permissions are asked for together whenever the write permission is missing.
     */
    private static String[] PERMISSIONS_STORAGE = {Manifest.permission.READ_EXTERNAL_STORAGE,

            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };
    private static final int REQUEST_EXTERNAL_STORAGE = 1;
    TextView tv_no_data;
    EditText search_view;
    ImageView img_cleartext,img_fillter_icon;
    Spinner spn_state_spn,spn_market_spn,spn_zone_spn;
    LinearLayout lyt_img_fillter;
    DistributorMasterAdapter Adapter;
    TextWatcher searchall;
    /**
     * Holds every record loaded so far across pages, in arrival order. Its size is the next page's
     * offset, so it must be cleared whenever offsetLimitCount is reset to 0, or pages would
     * repeat.
     */
    List<MDistributorMaster> distributr_list = new ArrayList<>();
    MDistributorMaster[] Mdistributormaster;
    MCompanyLogin[] user_details;
    String user_id, emp_id, comp_id,adminIndicator;
    String requestKey;
    /**
     * Guards infinite scroll so that one scroll to the end starts at most one page request. It is
     * set false when a request starts and true again when a page is shown or the request fails.
     */
    private boolean loading = true;
    /**
     * Makes the next successful response go to savecsvFile instead of the adapter; reset after
     * writing or on error.
     */
    private boolean downloadCSV = false;
    /**
     * Last visible row when the user last scrolled down; after the adapter is rebuilt for a new
     * page, the list scrolls back there so the user keeps their place.
     */
    int pastLastVisiblesItems;
    int pastVisiblesItems, visibleItemCount, totalItemCount;
    boolean clearValues = true;
    /**
     * Number of records to skip on the next request; 0 means start over.
     */
    int offsetLimitCount = 0;
    /**
     * Server-side total from the "total_count" preference, refreshed on each non-empty response;
     * paging stops once distributr_list reaches it.
     */
    int distributorListCount = 0;
    /**
     * Page size for scrolling; the download click replaces it with distributorListCount so that
     * one request fetches all records.
     */
    int limitCount = 1000;
    JSONArray common_class_json = new JSONArray();
    /**
     * Request filter arrays built by distrMasterMethod; both stay empty while the matching type is
     * "all".
     */
    JSONArray zoneValues_json = new JSONArray(), customerTypeJson = new JSONArray();
    List<String> selectedZoneId = new ArrayList<>();
    List<String> selectedCustomerType = new ArrayList<>();
    String Select_Fillter_Values, str_state_id, str_market_id, str_zone_id, str_zone_name, zoneNameType,customerTypeName,customerType;

    View view;


    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container,
                             Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_distributor_master, container,
                false);

        // Sets up the shared Navigation_Activity header for this screen: the title text and the
        // download icon are shown, and the other header controls are hidden.
        getActivity().setTitle("");
        ((Navigation_Activity) getActivity()).text_header_title.setText("Distributor Master");
        ((Navigation_Activity) getActivity()).img_set_icon.setVisibility(View.VISIBLE);
        ((Navigation_Activity) getActivity()).img_set_icon.setImageResource(R.drawable.icon_download);
        ((Navigation_Activity) getActivity()).img_profile.setVisibility(View.GONE);
        ((Navigation_Activity) getActivity()).img_download_icon.setVisibility(View.GONE);
        ((Navigation_Activity) getActivity()).tv_apply_leave.setVisibility(View.GONE);
        ((Navigation_Activity) getActivity()).img_plus_icon.setVisibility(View.GONE);
        ((Navigation_Activity) getActivity()).text_header_title.setVisibility(View.VISIBLE);
        ((Navigation_Activity) getActivity()).img_dashboard_company_logo.setVisibility(View.GONE);
        ((Navigation_Activity) getActivity()).lyt_lottie_network.setVisibility(View.GONE);
        ((Navigation_Activity) getActivity()).img_download_icon.setColorFilter(getContext().getResources().getColor(R.color.white));

        ((Navigation_Activity) getActivity()).img_set_icon.setOnClickListener(new View.OnClickListener() {
            // Restarts from offset 0 with a limit equal to the known total, so a single response
            // holds every record and the response handler writes the CSV file.
            @Override
            public void onClick(View view) {
                downloadCSV = true;
                offsetLimitCount = 0;
                limitCount = distributorListCount;
                distributr_list.clear();
                distributorMasterAPICall();
            }
        });

        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        // Called with the activity before any call to the no-argument VolleyRequest.getInstance()
        // in distributorMasterAPICall.
        VolleyRequest.getInstance(getActivity());
        instance = this;

        distributor_list = (RecyclerView) view.findViewById(R.id.distributor_list);
        tv_no_data = (TextView) view.findViewById(R.id.tv_no_data);
        img_cleartext = (ImageView) view.findViewById(R.id.img_cleartext);
        search_view = (EditText) view.findViewById(R.id.search_view);
        spn_state_spn = (Spinner) view.findViewById(R.id.spn_state_spn);
        spn_market_spn = (Spinner) view.findViewById(R.id.spn_market_spn);
        spn_zone_spn  = (Spinner) view.findViewById(R.id.spn_zone_spn);

        lyt_img_fillter = (LinearLayout) view.findViewById(R.id.lyt_img_fillter);
        img_fillter_icon = (ImageView) view.findViewById(R.id.img_fillter_icon);
        // Must run before the first fetch so that zoneNameType and customerType are "all" and not
        // null in the first request.
        clearStringValues(); // Clear String values Setup Default
        user_details = UtilClass.get_user_Details(getActivity());
        // Without stored user details the ids stay null; JSONObject.put with a null value removes
        // the key, so those fields are left out of the request.
        if (user_details != null) {
            user_id = user_details[0].getUser_id();
            emp_id = user_details[0].getEmp_uniqu_id();
            comp_id = user_details[0].getCompny_id();
            adminIndicator = user_details[0].getComp_user_admin_ind();
        }
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        distributor_list.setLayoutManager(linearLayoutManager);

        requestKey = "browse";
        // Only an admin indicator of exactly "1" switches the request key to the admin browse; any
        // other value, including null, uses "browse".
        if (adminIndicator != null && adminIndicator.equals("1")) {
            requestKey = "browse_admin";
        }


        // Attached after the first page has been shown, since it uses the Adapter field, which is
        // null until then.
        searchall = new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence cs, int arg1, int arg2, int arg3) {
                // When user changed the Text
                Adapter.getFilter().filter(cs);  // Filter the data in Adapter
            }

            @Override
            public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {

            }

            // Filters again with the lower-cased text and shows the clear icon only while the box
            // has text.
            @Override
            public void afterTextChanged(Editable arg0) {

                String text = search_view.getText().toString()
                        .toLowerCase(Locale.getDefault());
                Adapter.getFilter().filter(text);
                Adapter.notifyDataSetChanged();

                if(text.isEmpty()){
                    img_cleartext.setVisibility(View.GONE);
                }else{
                    img_cleartext.setVisibility(View.VISIBLE);
                }
            }
        };

        // Emptying the box fires the watcher, which resets the adapter filter and hides this icon.
        img_cleartext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                search_view.setText("");
            }
        });

        // Builds the one-object JSON array that the filter popup reads: only the market selector
        // is visible, and the current zone id and name are passed in. The popup is also given
        // clearValues, which stays true until distrMasterMethod first runs.
        lyt_img_fillter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                common_class_json = new JSONArray();
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("date_visable", "false");
                    jsonObject.put("market_select_visable", "true");
                    jsonObject.put("distri_select_visable", "false");
                    jsonObject.put("beat_select_visable", "false");
                    jsonObject.put("service_select_visable", "false");
                    jsonObject.put("marketid", str_zone_id);
                    jsonObject.put("marketname",str_zone_name);
                    jsonObject.put("from_date","");
                    jsonObject.put("from_time","");
                    jsonObject.put("to_date","");
                    jsonObject.put("to_time","");
                    jsonObject.put("beat_id","");
                    jsonObject.put("beat_name","");
                    jsonObject.put("distr_id","");
                    jsonObject.put("distr_name","");
                    jsonObject.put("service_name","");
                    jsonObject.put("customer_type",customerTypeName);
                    jsonObject.put("customer_type","");
                    jsonObject.put("employee_visible","false");
                    common_class_json.put(jsonObject);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                new PopUpClass(getActivity(), common_class_json, clearValues).showDialog("distributor_master");
            }
        });
        // First page request, made with the default "all" filters, offset 0 and limit 1000.
        distributorMasterAPICall();

        // for infinite scroll adapter
        distributor_list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Only downward scrolls can reach the end of the list; a dy of zero or less is
                // ignored.
                if (dy > 0) //check for scroll down
                {
                    visibleItemCount = linearLayoutManager.getChildCount();
                    totalItemCount = linearLayoutManager.getItemCount();
                    pastVisiblesItems = linearLayoutManager.findFirstVisibleItemPosition();
                    pastLastVisiblesItems = linearLayoutManager.findLastVisibleItemPosition();
                    if (loading) {
                        // The end is reached when the first visible position plus the number of
                        // visible rows equals the item count. Example: first visible 990 plus 10
                        // visible rows equals 1000 items, so a request follows if the total is
                        // larger.
                        if ((pastVisiblesItems + visibleItemCount == totalItemCount) && totalItemCount > 0) {
                            loading = false;
                            // Example with a total of 2500 and a page size of 1000: offsets go
                            // 1000, then 2000, and at 2500 loaded no more requests are sent. In
                            // that last case loading stays false, so the scroll check is skipped
                            // from then on.
                            if(distributr_list.size() < distributorListCount){
                                offsetLimitCount = distributr_list.size();
                                distributorMasterAPICall();
                            }
                        }
                    }
                }
            }
        });

        return view;
    }

    // distributor master list api call
    private void distributorMasterAPICall() {
        // Clearing the search box first resets any active adapter filter before the list is
        // replaced.
        search_view.setText("");
        UtilClass.showProgressDialog(getActivity());
        JSONObject Login_Request = new JSONObject();
        try {
            Login_Request.put("key", requestKey);
            Login_Request.put("comp_id", comp_id);
            Login_Request.put("emp_id", emp_id);
            Login_Request.put("zone_type", zoneNameType);
            Login_Request.put("zone_value", zoneValues_json);
            Login_Request.put("customer_type", customerType);
            Login_Request.put("customer_value", customerTypeJson);
            // Offset and limit are sent as strings, not numbers.
            Login_Request.put("offset", String.valueOf(offsetLimitCount));
            Login_Request.put("limit", String.valueOf(limitCount));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The URL key passed here is always "browse", while the request body carries requestKey,
        // which may be "browse_admin".
        VolleyRequest.getInstance().distributormasterListAPICall(getActivity(), "browse", Login_Request, new InterfaceVolley<String>() {
            @Override
            public void notifyResponse(Object response) {
                // A fragment that is no longer attached has no views or context left to update, so
                // the handler only closes the progress dialog.
                if (getActivity() == null) {
                    UtilClass.dismissProgressDialog();
                    return;
                }
                // A string "0" response means no records; any other response is treated as an
                // MDistributorMaster array.
                if (response.equals("0")) {
                    tv_no_data.setVisibility(View.VISIBLE);
                } else {
                    tv_no_data.setVisibility(View.INVISIBLE);
                    String availableListCount = UtilClass.getPreferences(getActivity(), "total_count", null);
                    if (availableListCount != null && !availableListCount.isEmpty()) {
                        // The total is stored in a preference outside this method and read back
                        // here for every non-empty response.
                        distributorListCount = Integer.parseInt(availableListCount);
                    }
                    Mdistributormaster = (MDistributorMaster[]) response;
                    if (Mdistributormaster != null) {
                        for (int i = 0; i < Mdistributormaster.length; i++) {
                            // Pages are added to the list, so with the same offset the records
                            // would appear twice; callers clear the list whenever they reset the
                            // offset.
                            distributr_list.add(Mdistributormaster[i]);
                        }
                        if(downloadCSV) {
                            savecsvFile(distributr_list);
                            downloadCSV = false;
                        }else {
                            // A new adapter is built over the whole list for each page, so it
                            // holds every page loaded so far.
                            Adapter = new DistributorMasterAdapter(getActivity(), distributr_list);
                            distributor_list.setAdapter(Adapter);
                            // for searching
                            search_view.addTextChangedListener(searchall);
                            if (pastLastVisiblesItems > 0) {
                                distributor_list.getLayoutManager().scrollToPosition(pastLastVisiblesItems);
                            }
                            // Paging is allowed again only after the new page is shown.
                            loading = true;
                        }
                    }else {
                        tv_no_data.setVisibility(View.VISIBLE);
                        UtilClass.dismissProgressDialog();
                    }
                }
                UtilClass.dismissProgressDialog();
            }

            @Override
            public void notifyError(String error) {
                // Clearing both flags lets the next download or scroll start a new request.
                downloadCSV = false;
                loading = true;
                UtilClass.dismissProgressDialog();
            }
        });
    }
    //save the csv file to external storage
    public void savecsvFile(List<MDistributorMaster> salesReturnlistArray) {
        // Writes the same header and rows to two files: Distributor Master.csv in the public
        // Download folder, and a copy in the app-specific Pictures directory. The share popup gets
        // a FileProvider URI for the app-specific copy, while its message names the Download path.
        try {
            // The permission request does not block. Below Android 11 the Download folder is
            // written only with the permission, so the download stops here until it is granted
            // and the user downloads again.
            if (!verifyStoragePermissions(getActivity())) {
                return;
            }
            String baseDir = Environment.getExternalStorageDirectory().getAbsolutePath();
            String fileName = "Distributor Master" + ".csv";
            String filePath = baseDir + "/Download/";

            File f = new File(filePath);
            // Creates only the Download folder itself, since the storage root is not created by
            // this code.
            if (!f.exists()) {
                f.mkdir();
            }

            File file = new File(filePath, fileName);

            File f1 = getActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
            File file2 = new File(f1, fileName);

            if (!file.exists()){
                file.createNewFile();
            }
            if (!file2.exists()){
                file2.createNewFile();
            }
            if (file.exists()) {

                // FileWriter replaces any earlier contents, so each download overwrites the
                // previous file of the same name.
                CSVWriter csvWrite = new CSVWriter(new FileWriter(file), ',');
                CSVWriter csvWrite1 = new CSVWriter(new FileWriter(file2), ',');

                // 21 header columns; the row array below lists its values in the same order, so a
                // new column must be added to both at the same position.
                String arrStr1[] = {"State","Market","Zone","Incharge Name","Distributor Name", "Distributor Company Code", "Distribution Type","Owner Name","Phone No",
                        "Email Id", "Address","Billing Name","GST No","Billing Address", "Cold Room", "Distributor Vehicle","No.of Reffer Vehicle","No.of Non-Reffer Vehicle",
                        "No.of Outlet","No.of Chiller Outlet","No.of Man Power"};
                csvWrite.writeNext(arrStr1);
                csvWrite1.writeNext(arrStr1);

                if (salesReturnlistArray != null) {
                    for (int n = 0; n < salesReturnlistArray.size(); n++) {
                        String isFlow = "No", isNon_Flow = "No";
                        // Any non-empty cold-room indicator becomes "Yes", and null or empty
                        // becomes "No"; the vehicle indicator below follows the same rule.
                        if(salesReturnlistArray.get(n).getDistri_cold_room_ind() != null && !salesReturnlistArray.get(n).getDistri_cold_room_ind().equals("")){
                            isFlow = "Yes";
                        }
                        if(salesReturnlistArray.get(n).getDistri_veh_ind() != null && !salesReturnlistArray.get(n).getDistri_veh_ind().equals("")){
                            isNon_Flow = "Yes";
                        }
                        String arrStr[] = {
                                UtilClass.CheckNull(salesReturnlistArray.get(n).getDistri_state_name()),
                                UtilClass.CheckNull(salesReturnlistArray.get(n).getDistri_market_name()),
                                UtilClass.CheckNull(salesReturnlistArray.get(n).getDistri_zone_name()),
                                UtilClass.CheckNull(salesReturnlistArray.get(n).getDistri_inchage_name()),
                                UtilClass.CheckNull(salesReturnlistArray.get(n).getDistri_comp_name()),
                                UtilClass.CheckNull(salesReturnlistArray.get(n).getDistri_comp_code()),
                                UtilClass.CheckNull(salesReturnlistArray.get(n).getDistri_delivery_type()),
                                UtilClass.CheckNull(salesReturnlistArray.get(n).getDistri_owner_name()),
                                UtilClass.CheckNull(salesReturnlistArray.get(n).getDistri_contact()),
                                UtilClass.CheckNull(salesReturnlistArray.get(n).getDistri_email()),
                                UtilClass.CheckNull(salesReturnlistArray.get(n).getDistri_adres()),
                                UtilClass.CheckNull(salesReturnlistArray.get(n).getDistri_bill_name()),
                                UtilClass.CheckNull(salesReturnlistArray.get(n).getDistri_bill_gst()),
                                UtilClass.CheckNull(salesReturnlistArray.get(n).getDistri_bill_address()),
                                UtilClass.CheckNull(isFlow),
                                UtilClass.CheckNull(isNon_Flow),
                                UtilClass.CheckNull(salesReturnlistArray.get(n).getDistri_reffer_veh()),
                                UtilClass.CheckNull(salesReturnlistArray.get(n).getDistri_nonreffer_veh()),
                                UtilClass.CheckNull(salesReturnlistArray.get(n).getDistri_outlet_count()),
                                UtilClass.CheckNull(salesReturnlistArray.get(n).getDistri_chiller_outlet_count()),
                                UtilClass.CheckNull(salesReturnlistArray.get(n).getDistri_man_power())
                        };
                        csvWrite.writeNext(arrStr);
                        csvWrite1.writeNext(arrStr);
                    }
                }
                // Both writers must be closed before the file is shared, or buffered rows may not
                // reach the files.
                csvWrite.close();
                csvWrite1.close();

                // The authority string must match the FileProvider declared for the app, or
                // getUriForFile throws and the catch shows the error in a toast.
                Uri contentUri = FileProvider.getUriForFile(getActivity().getApplicationContext() , "com.jalvelor.salesforceapp.fileprovider", file2);
                new Csv_Open_Share_PopUp(getActivity(),"Report has been downloaded successfully in below path\n\n/Download/" +
                        fileName,contentUri).showDialog("");
            }
        } catch (Exception sqlEx) {
            sqlEx.printStackTrace();
            // Any failure while writing is shown to the user as a toast holding the exception
            // message.
            toastmessage(sqlEx.getMessage().toString());
        }
    }

    /**
     * Returns null until a view of this fragment has been created.
     */
    public static DistributorMasterFragment getInstance() {
        return instance;
    }

    /**
     * Only the write permission is checked, but both storage permissions are requested together.
     * Answers whether the Download folder may be written now: from Android 11 on the permission
     * no longer governs it.
     */
    public static boolean verifyStoragePermissions(Activity activity) {
        // Check if we have write permission
        int permission = ActivityCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);

        if (permission != PackageManager.PERMISSION_GRANTED) {
            // We don't have permission so prompt the user
            ActivityCompat.requestPermissions(activity, PERMISSIONS_STORAGE, REQUEST_EXTERNAL_STORAGE);
        }
        // Example: on Android 10 with the permission denied this returns false, and on Android 11
        // or later it returns true even while the request is pending.
        return permission == PackageManager.PERMISSION_GRANTED || Build.VERSION.SDK_INT >= Build.VERSION_CODES.R;
    }

    /**
     * Shows the message in a short toast with the app's custom toast layout in place of the system
     * style.
     */
    public void toastmessage(String message) {
        LayoutInflater layoutInflater = getLayoutInflater();
        View layout = layoutInflater.inflate(R.layout.toastmsg_actvity, (ViewGroup) view.findViewById(R.id.toast_layout_root));
        TextView text = layout.findViewById(R.id.text);
        text.setText(message);
        Toast toast = new Toast(getActivity());
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(layout);
        toast.show();
    }

    /**
     * When the "distrmaster_loadstatus" preference holds "distr_saveupdate", the list is reloaded
     * from the start with the current filters.
     */
    public void onResume() {
        super.onResume();
        String DeviceLeadCreate = UtilClass.getPreferences(getActivity(),"distrmaster_loadstatus",null);
        if(DeviceLeadCreate != null && DeviceLeadCreate.equals("distr_saveupdate")){
            distributr_list.clear();
            offsetLimitCount = 0;
            distributorMasterAPICall();
        }
}

    /**
     * Applies the filter chosen in the popup, which is stored as JSON in the "commonfilterlist"
     * default preference. It sets the filter icon, clears the list and fetches again from offset
     * 0.
     */
    public void distrMasterMethod(){
        clearValues = false;
        // If the preference is missing, the default string is not a JSON array, so parsing throws;
        // the catch skips the rebuild and the fetch below runs with the previous filter.
        String stringlist = PreferenceManager.getDefaultSharedPreferences(getActivity()).getString("commonfilterlist", "default value");
        JSONArray jsonarray;
        try {
            if(stringlist != null) {
                jsonarray = new JSONArray(stringlist);
                if (jsonarray.length() > 0) {
                    // Each object overwrites the same fields, so with several objects only the
                    // last one takes effect.
                    for (int i = 0; i < jsonarray.length(); i++) {
                        JSONObject jsonobject = jsonarray.getJSONObject(i);
                        str_zone_id = jsonobject.getString("marketid");
                        str_zone_name = jsonobject.getString("marketname");
                        customerTypeName = jsonobject.getString("customer_type");
                    }
                }
            }
            zoneValues_json = new JSONArray(); customerTypeJson = new JSONArray();
            // A null or "All" zone name means no zone filtering, sent as type "all" with an empty
            // array.
            if (str_zone_name == null || str_zone_name.equals("All")) {
                zoneValues_json = new JSONArray();
                zoneNameType = "all";
            } else {
                zoneNameType = "specific";
                selectedZoneId = new ArrayList<String>();
                // Example: ids "12,15" become [{"zone_id":"12"},{"zone_id":"15"}]. Zone ids are
                // not trimmed, unlike customer types, and an empty id string leaves the type
                // "specific" with an empty array.
                String getSelectedId = UtilClass.CheckNullOffline(str_zone_id);
                if (!getSelectedId.equals("")) {
                    String[] list = getSelectedId.split(",");
                    selectedZoneId = new ArrayList<String>(Arrays.asList(list));
                }
                for (int j = 0; j < selectedZoneId.size(); j++) {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("zone_id", selectedZoneId.get(j));
                    zoneValues_json.put(jsonObject);
                }
            }
            // Null, "All" or empty means every customer type; otherwise the names are split on
            // commas and trimmed, so "A, B" becomes customer_filter values "A" and "B".
            if (customerTypeName == null || customerTypeName.equals("All") || customerTypeName.equals("")) {
                customerTypeJson = new JSONArray();
                customerType = "all";
            } else {
                customerType = "specific";
                selectedCustomerType = new ArrayList<String>();
                String getSelectedId = UtilClass.CheckNullOffline(customerTypeName);
                if (!getSelectedId.equals("")) {
                    String[] list = getSelectedId.split(",");
                    selectedCustomerType = new ArrayList<String>(Arrays.asList(list));
                }
                for (int j = 0; j < selectedCustomerType.size(); j++) {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("customer_filter", selectedCustomerType.get(j).trim());
                    customerTypeJson.put(jsonObject);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The selected filter icon is shown when either the zone or the customer-type filter is
        // specific.
        if (zoneNameType.equals("specific") || customerType.equals("specific")) {
            img_fillter_icon.setImageDrawable(ContextCompat.getDrawable(getActivity(),R.drawable.ic_fillter_selected_icon));
        }else {
            img_fillter_icon.setImageDrawable(ContextCompat.getDrawable(getActivity(),R.drawable.ic_unselect_filter_icon));
        }
        distributr_list.clear();
        offsetLimitCount = 0;
        distributorMasterAPICall();
    }

    /**
     * Default filter state: both filter types "all", with empty ids and names.
     */
    private void clearStringValues() {
        str_state_id = "";
        str_market_id = "";
        str_zone_id = "";
        Select_Fillter_Values = "";
        zoneNameType = "all";
        customerTypeName = "";
        customerType = "all";
    }

}
