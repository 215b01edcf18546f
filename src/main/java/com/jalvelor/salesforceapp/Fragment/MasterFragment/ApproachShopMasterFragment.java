/*
 * Shows a paged, searchable list of new client outlets and can export it to CSV. A request object
 * built from the user's ids, zone and distributor filters, offset and limit goes to VolleyRequest.
 * Each response is appended to one master list and sorted by status into three tab lists;
 * selected_list points at whichever list the visible tab shows. Scrolling to the bottom, the
 * filter popup (through getInstance and newClientmyMethod), a return from the add screen and the
 * header download icon each reset or move the offset and call newshoplistAPICall again. The
 * download path reuses the same request with a larger limit and writes the result to CSV instead
 * of rebinding the list.
 */
package com.jalvelor.salesforceapp.Fragment.MasterFragment;

import static com.jalvelor.salesforceapp.service.UtilClass.CheckNull;
import static com.jalvelor.salesforceapp.service.UtilClass.CheckNullOffline;
import static com.jalvelor.salesforceapp.service.UtilClass.dismissProgressDialog;
import static com.jalvelor.salesforceapp.service.UtilClass.get_user_Details;
import static com.jalvelor.salesforceapp.service.UtilClass.showProgressDialog;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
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
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvelor.salesforceapp.Adapter.ApproachNewShopAdapter;
import com.jalvelor.salesforceapp.CommonFilter.Csv_Open_Share_PopUp;
import com.jalvelor.salesforceapp.CommonFilter.PopUpClass;
import com.jalvelor.salesforceapp.MasterActivity.Add_ApproachShop_Activity;
import com.jalvelor.salesforceapp.Model.MCompanyLogin;
import com.jalvelor.salesforceapp.Model.NewShopAddModel;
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

public class ApproachShopMasterFragment extends Fragment {
    /**
     * Set in onCreateView and returned by getInstance, so other classes can reach the most
     * recently created fragment; stays null until the first view is created.
     */
    private static ApproachShopMasterFragment instance;
    View view;
    RecyclerView approach_newshop_list;
    ApproachNewShopAdapter Adapter;
    EditText search_view;
    TextView tv_all;
    TextView tv_remainder;
    TextView tv_inprogress;
    TextView tv_no_data;
    TextView tv_completed;
    ImageView img_cleartext;
    ImageView img_fillter_icon;
    LinearLayout lyt_tab_select_punch;
    LinearLayout lyt_search_filter;
    LinearLayout lyt_img_fillter;
    MCompanyLogin[] user_details;
    TextWatcher searchall;
    /**
     * Holds the array from the latest response only; accumulated rows live in newshop_list and the
     * status lists.
     */
    NewShopAddModel[] NewShopAddModel;
    /**
     * Grows with each page until a caller resets offsetLimitCount to 0 and clears it. Its size is
     * the offset for the next page.
     */
    List<NewShopAddModel> newshop_list = new ArrayList<>();
    List<NewShopAddModel> inprogress_list = new ArrayList<>();
    List<NewShopAddModel> notinterst_list = new ArrayList<>();
    List<NewShopAddModel> completed_list = new ArrayList<>();
    /**
     * Refers to one of the four lists above, not a copy, so rows appended to that list by a later
     * page show up in the tab being viewed.
     */
    List<NewShopAddModel> selected_list = newshop_list;
    String incharge_name, user_id, emp_id, comp_id, str_punchin_out_status;
    String str_zone_id, str_zone_name;
    String distributor_id, distributor_name;
    String distributorFilterType, zoneFilterType;
    /**
     * The permission set asked for together by verifyStoragePermissions under request code
     * REQUEST_EXTERNAL_STORAGE.
     */
    private static String[] PERMISSIONS_STORAGE = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /**
     * Settings handed to PopUpClass; rebuilt on every filter click so it holds exactly one object.
     */
    JSONArray common_class_json = new JSONArray();
    /**
     * Zone and distributor filters sent with each request, filled by newClientmyMethod; empty
     * arrays go with the "all" filter types. beatList_Json is never filled here and is always sent
     * with beat_type "all".
     */
    JSONArray zoneList_Json = new JSONArray();
    JSONArray distributorList_Json = new JSONArray();
    JSONArray beatList_Json = new JSONArray();
    /**
     * Scroll metrics written by the scroll listener; pastLastVisiblesItems is also read after a
     * page loads to restore the scroll position.
     */
    int visibleItemCount, totalItemCount, pastVisiblesItems, pastLastVisiblesItems;
    /**
     * True while a scroll may start the next page request. It is cleared when the bottom is
     * reached and set again after a non-CSV response or a failed request, so scrolling starts at most one request at a
     * time.
     */
    private boolean loading = true;
    private static final int REQUEST_EXTERNAL_STORAGE = 1;
    List<String> selectedZoneId = new ArrayList<>();
    List<String> selectedDistributorId = new ArrayList<>();
    /**
     * Set by the download icon so that the next response is written to CSV instead of rebinding
     * the list; cleared after the write or on error.
     */
    private boolean downloadCSV = false;
    /**
     * offsetLimitCount is the paging offset sent to the server; approchoutletListCount is the
     * total outlet count taken from the "total_count" preference after each response.
     */
    int offsetLimitCount = 0, approchoutletListCount = 0;
    /**
     * Page size. The download icon replaces it with approchoutletListCount so that one request
     * covers every outlet.
     */
    int limitCount = 500;
    /**
     * Passed to PopUpClass; becomes false once newClientmyMethod has applied a filter.
     */
    boolean clearValues = true;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The fragment's view is also used by toastmessage as the lookup root for the toast
        // layout.
        view = inflater.inflate(R.layout.fragment_approach_shop_master, container, false);
        getActivity().setTitle("");
        ((Navigation_Activity) getActivity()).text_header_title.setText("New Client Master");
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

        // Sets both filter types to "all" and empties the distributor selection, so the first
        // request is unfiltered.
        clearStringValues();
        str_punchin_out_status = UtilClass.getPreferences(getActivity(), "punchin_out_status", null);
        ((Navigation_Activity) getActivity()).img_set_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent switchActivityIntent = new Intent(getActivity().getApplication(), Add_ApproachShop_Activity.class);
                // Empties the load-status flag before opening the add screen; onResume reloads the
                // list only if that flag later reads "newoutlet_saveupdate".
                UtilClass.savePreferences(getActivity(), "newoutletmaster_loadstatus", "");
                startActivity(switchActivityIntent);
            }
        });
        ((Navigation_Activity) getActivity()).img_download_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Download starts over from offset 0 with the limit raised to the known total.
                // With a total of 1200, one request with offset 0 and limit 1200 fetches every
                // outlet, and the response is then written to CSV.
                downloadCSV = true;
                offsetLimitCount = 0;
                limitCount = approchoutletListCount;
                // The lists are cleared because every response appends to them; without this, the
                // export would contain rows loaded earlier twice.
                newshop_list.clear();
                inprogress_list.clear();
                notinterst_list.clear();
                completed_list.clear();
                newshoplistAPICall();
            }
        });

        // Locks the host activity to portrait while this fragment is shown.
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        // Gives the Volley singleton the activity before newshoplistAPICall uses the no-argument
        // getInstance().
        VolleyRequest.getInstance(getActivity());
        instance = this;
        approach_newshop_list = (RecyclerView) view.findViewById(R.id.approach_newshop_list);
        search_view = (EditText) view.findViewById(R.id.search_view);
        img_cleartext = (ImageView) view.findViewById(R.id.img_cleartext);
        tv_all = (TextView) view.findViewById(R.id.tv_all);
        tv_inprogress = (TextView) view.findViewById(R.id.tv_inprogress);
        tv_remainder = (TextView) view.findViewById(R.id.tv_remainder);
        tv_no_data = (TextView) view.findViewById(R.id.tv_no_data);
        lyt_search_filter = (LinearLayout) view.findViewById(R.id.lyt_search_filter);
        lyt_tab_select_punch = view.findViewById(R.id.lyt_tab_select_punch);
        tv_completed = view.findViewById(R.id.tv_completed);
        lyt_img_fillter = view.findViewById(R.id.lyt_img_fillter);
        img_fillter_icon = view.findViewById(R.id.img_fillter_icon);
        lyt_tab_select_punch.setVisibility(View.GONE);
        // If no stored user details exist, the three ids stay null, and JSONObject.put then leaves
        // those keys out of the request.
        user_details = get_user_Details(getActivity());
        if (user_details != null) {
            user_id = user_details[0].getUser_id();
            emp_id = user_details[0].getEmp_uniqu_id();
            comp_id = user_details[0].getCompny_id();
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        approach_newshop_list.setLayoutManager(linearLayoutManager);
        tv_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedall();
            }
        });
        tv_inprogress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                inprogressselect();
            }
        });
        tv_remainder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                notinterstselect();
            }
        });
        tv_completed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                completedselect();
            }
        });
        lyt_img_fillter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Builds the popup settings: market and distributor pickers shown, dates, beat and
                // service hidden, with the current zone and distributor selection passed in as the
                // starting values.
                common_class_json = new JSONArray();
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("date_visable", "false");
                    jsonObject.put("market_select_visable", "true");
                    jsonObject.put("distri_select_visable", "true");
                    jsonObject.put("beat_select_visable", "false");
                    jsonObject.put("service_select_visable","false");
                    jsonObject.put("marketid", str_zone_id);
                    jsonObject.put("marketname", str_zone_name);
                    jsonObject.put("from_date", "");
                    jsonObject.put("from_time", "");
                    jsonObject.put("to_date", "");
                    jsonObject.put("to_time", "");
                    jsonObject.put("beat_id", "");
                    jsonObject.put("beat_name", "");
                    jsonObject.put("distr_id", distributor_id);
                    jsonObject.put("distr_name", distributor_name);
                    jsonObject.put("service_name","");
                    jsonObject.put("customer_type", "");
                    jsonObject.put("employee_visible", "false");
                    common_class_json.put(jsonObject);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                PopUpClass popUpClass = new PopUpClass(getActivity(), common_class_json,clearValues);
                // The "new_client_list" tag identifies this screen to the popup.
                popUpClass.showDialog("new_client_list");
            }
        });

        searchall = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Filters on every keystroke. afterTextChanged filters again with a lower-cased
                // query and updates the clear icon.
                Adapter.getFilter().filter(s);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Text is lower-cased with the device locale before it is handed to the adapter's
                // filter.
                String text = search_view.getText().toString().toLowerCase(Locale.getDefault());
                Adapter.getFilter().filter(text);
                Adapter.notifyDataSetChanged();
                if (text.isEmpty()) {
                    img_cleartext.setVisibility(View.GONE);
                } else {
                    img_cleartext.setVisibility(View.VISIBLE);
                }
            }
        };
        img_cleartext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the text fires the watcher, which resets the filter and hides this
                // icon.
                search_view.setText("");

            }
        });
        // First page: offset 0 with the default limit of 500.
        newshoplistAPICall();
        approach_newshop_list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Only downward scrolls are checked; upward scrolls and layout passes with dy of 0
                // never start a request.
                if (dy > 0) {
                    visibleItemCount = linearLayoutManager.getChildCount();
                    totalItemCount = linearLayoutManager.getItemCount();
                    pastVisiblesItems = linearLayoutManager.findFirstVisibleItemPosition();
                    pastLastVisiblesItems = linearLayoutManager.findLastVisibleItemPosition();
                    if (loading) {
                        // The list is at its end when the first visible position plus the number
                        // of visible rows equals the adapter's item count. Example: rows 490 to
                        // 499 of 500 visible gives 490 + 10 = 500.
                        if ((visibleItemCount + pastVisiblesItems) == totalItemCount) {
                            if (totalItemCount > 0) {
                                loading = false;
                                // load the next page while the server still has more outlets
                                if (newshop_list.size() < approchoutletListCount) {
                                    // With 500 loaded of 1200, the next request asks for offset
                                    // 500 and limit 500, and its rows are appended to the existing
                                    // lists.
                                    offsetLimitCount = newshop_list.size();
                                    newshoplistAPICall();
                                }
                            }
                        }
                    }
                }
            }
        });

        return view;
    }

    private void newshoplistAPICall() {
        // The progress dialog stays up until notifyResponse or notifyError dismisses it.
        showProgressDialog(getActivity());
        JSONObject new_outlet_object = new JSONObject();
        try {
            new_outlet_object.put("key", "browse");
            new_outlet_object.put("user_id", user_id);
            new_outlet_object.put("emp_id", emp_id);
            new_outlet_object.put("comp_id", comp_id);
            // The zone and distributor values are ignored when the matching type is "all";
            // newClientmyMethod keeps the type and array in step.
            new_outlet_object.put("zone_type", zoneFilterType);
            new_outlet_object.put("zone_value", zoneList_Json);
            new_outlet_object.put("dist_type", distributorFilterType);
            new_outlet_object.put("dist_value", distributorList_Json);
            new_outlet_object.put("beat_type", "all");
            new_outlet_object.put("beat_value", beatList_Json);
            // Offset and limit are sent as strings, not numbers.
            new_outlet_object.put("offset", String.valueOf(offsetLimitCount));
            new_outlet_object.put("limit", String.valueOf(limitCount));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        VolleyRequest.getInstance().newshoplistapi_multirequest(getActivity(), "browse", new_outlet_object, new InterfaceVolley<String>() {
            @Override
            public void notifyResponse(Object obj) {
                // An Integer 0 from the request layer marks an empty result. The no-data text is
                // shown and the tabs are hidden; none of the lists change.
                if (obj.equals(0)) {
                    tv_no_data.setVisibility(View.VISIBLE);
                    approach_newshop_list.setVisibility(View.INVISIBLE);
                    lyt_tab_select_punch.setVisibility(View.GONE);
                } else {
                    approach_newshop_list.setVisibility(View.VISIBLE);
                    tv_no_data.setVisibility(View.INVISIBLE);
                    lyt_tab_select_punch.setVisibility(View.VISIBLE);

                    // If the preference is missing or empty, the total from an earlier response is
                    // kept.
                    String count = UtilClass.getPreferences(getActivity(), "total_count", null);
                    if (count != null && !count.isEmpty()) {
                        approchoutletListCount = Integer.parseInt(count);
                    }
                    NewShopAddModel = (NewShopAddModel[]) obj;
                    // Each row goes into the master list, and also into at most one status list
                    // based on its last status. "completed" is matched in either capitalisation,
                    // while "inprogress" and "notinterested" must match exactly. Rows with any
                    // other status appear only under All.
                    for (int i = 0; i < NewShopAddModel.length; i++) {
                        newshop_list.add(NewShopAddModel[i]);
                        if (NewShopAddModel[i].getNewshop_last_status().equals("inprogress")) {
                            inprogress_list.add(NewShopAddModel[i]);
                        } else if (NewShopAddModel[i].getNewshop_last_status().equals("notinterested")) {
                            notinterst_list.add(NewShopAddModel[i]);
                        } else if (NewShopAddModel[i].getNewshop_last_status().equals("completed") || NewShopAddModel[i].getNewshop_last_status().equals("Completed")) {
                            completed_list.add(NewShopAddModel[i]);
                        }
                    }
                    if (downloadCSV) {
                        // The export covers the whole master list, whichever tab is selected.
                        savecsvFile(newshop_list);
                        downloadCSV = false;
                    } else {
                        // A new adapter is built after each page: over the whole list for a first
                        // page, over the selected tab's list for a later one. This resets the
                        // scroll position, which the lines below restore.
                        if (offsetLimitCount == 0) {
                            // A fresh load (offset 0) always shows the All tab's list. A later
                            // page keeps the current tab.
                            selected_list = newshop_list;
                        }
                        Adapter = new ApproachNewShopAdapter(getActivity(), selected_list, incharge_name);
                        approach_newshop_list.setAdapter(Adapter);
                        search_view.addTextChangedListener(searchall);
                        // Scrolls back to the row that was last visible before the new page
                        // arrived, so the user continues from where paging started.
                        if (pastLastVisiblesItems > 0) {
                            approach_newshop_list.getLayoutManager().scrollToPosition(pastLastVisiblesItems);
                        }
                        loading = true;
                    }
                }
                dismissProgressDialog();
                // Restores resize mode for the soft keyboard after each successful response.
                getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            }

            @Override
            public void notifyError(String error) {
                dismissProgressDialog();
                // Clearing these flags lets a failed download be retried and lets scrolling
                // request the page again.
                downloadCSV = false;
                loading = true;
                toastmessage("Responce Error : " + error);
            }
        });
    }

    public void selectedall() {
        // Highlights the All tab and greys the other three, then binds the whole accumulated list.
        BackgroundChange(R.drawable.tab_select_shape, R.drawable.tab_unselect_shape, R.drawable.tab_unselect_shape,
                R.drawable.tab_unselect_shape, getResources().getColor(R.color.text_color), getResources().getColor(R.color.text_color),
                getResources().getColor(R.color.text_color), getResources().getColor(R.color.colorPrimaryDark), tv_all, tv_inprogress, tv_remainder, tv_completed);
        // Recording the choice in selected_list keeps this tab in view when later pages arrive.
        selected_list = newshop_list;
        Adapter = new ApproachNewShopAdapter(getActivity(), newshop_list, incharge_name);
        approach_newshop_list.setAdapter(Adapter);
        // The no-data text reflects only the rows loaded so far, not the server total.
        if (newshop_list.size() == 0) {
            tv_no_data.setVisibility(View.VISIBLE);
        } else {
            tv_no_data.setVisibility(View.GONE);
        }

    }

    public void inprogressselect() {
        // Same as selectedall, but for the in-progress list, with that tab highlighted.
        BackgroundChange(R.drawable.tab_select_shape, R.drawable.tab_unselect_shape, R.drawable.tab_unselect_shape,
                R.drawable.tab_unselect_shape, getResources().getColor(R.color.text_color), getResources().getColor(R.color.text_color),
                getResources().getColor(R.color.text_color), getResources().getColor(R.color.colorPrimaryDark), tv_inprogress, tv_remainder, tv_completed, tv_all);
        selected_list = inprogress_list;
        Adapter = new ApproachNewShopAdapter(getActivity(), inprogress_list, incharge_name);
        approach_newshop_list.setAdapter(Adapter);
        if (inprogress_list.size() == 0) {
            tv_no_data.setVisibility(View.VISIBLE);
        } else {
            tv_no_data.setVisibility(View.GONE);
        }

    }

    public void notinterstselect() {
        // Same as selectedall, but for the not-interested list, whose tab is tv_remainder.
        BackgroundChange(R.drawable.tab_select_shape, R.drawable.tab_unselect_shape, R.drawable.tab_unselect_shape,
                R.drawable.tab_unselect_shape, getResources().getColor(R.color.text_color), getResources().getColor(R.color.text_color),
                getResources().getColor(R.color.text_color), getResources().getColor(R.color.colorPrimaryDark), tv_remainder, tv_completed, tv_all, tv_inprogress);
        selected_list = notinterst_list;
        Adapter = new ApproachNewShopAdapter(getActivity(), notinterst_list, incharge_name);
        approach_newshop_list.setAdapter(Adapter);
        if (notinterst_list.size() == 0) {
            tv_no_data.setVisibility(View.VISIBLE);
        } else {
            tv_no_data.setVisibility(View.GONE);
        }

    }

    public void completedselect() {
        // Same as selectedall, but for the completed list, which holds both "completed" and
        // "Completed" rows.
        BackgroundChange(R.drawable.tab_select_shape, R.drawable.tab_unselect_shape, R.drawable.tab_unselect_shape,
                R.drawable.tab_unselect_shape, getResources().getColor(R.color.text_color), getResources().getColor(R.color.text_color),
                getResources().getColor(R.color.text_color), getResources().getColor(R.color.colorPrimaryDark), tv_completed, tv_all, tv_inprogress, tv_remainder);
        selected_list = completed_list;
        Adapter = new ApproachNewShopAdapter(getActivity(), completed_list, incharge_name);
        approach_newshop_list.setAdapter(Adapter);
        if (completed_list.size() == 0) {
            tv_no_data.setVisibility(View.VISIBLE);
        } else {
            tv_no_data.setVisibility(View.GONE);
        }

    }

    public void BackgroundChange(int select, int unselect, int unselect_1, int unselect_2, int unselect_color_2, int unselect_color_1, int unselect_color, int select_color,
                                 TextView v1, TextView v2, TextView v3, TextView v4) {
        // v1 is the tab being selected and gets the select drawable and colour. v2 to v4 get the
        // unselect drawables and colours. Each tab method passes its own tab first, followed by
        // the others in rotation.
        v1.setBackgroundResource(select);
        v2.setBackgroundResource(unselect);
        v3.setBackgroundResource(unselect_1);
        v4.setBackgroundResource(unselect_1);
        v1.setTextColor(select_color);
        v2.setTextColor(unselect_color);
        v3.setTextColor(unselect_color_1);
        v4.setTextColor(unselect_color_2);
    }

    public void savecsvFile(List<NewShopAddModel> list) {
        try {
            // The permission prompt is asynchronous; the write below continues at once without
            // waiting for the user's answer.
            verifyStoragePermissions(getActivity());
            // Two copies are written: one to the shared Download folder shown in the message, and
            // one to the app's own external pictures directory, which is the copy shared below.
            String baseDir = Environment.getExternalStorageDirectory().getAbsolutePath();
            baseDir = baseDir + "/Download/";
            // The fixed file name means each export overwrites the previous one, because
            // FileWriter truncates an existing file.
            String fileName = "New Client Master.csv";
            File f = new File(baseDir);
            File file = new File(baseDir, fileName);

            // Get the path to your private storage directory
            File storageDir = getActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
            File file1 = new File(storageDir, fileName);


            if (!f.exists()) {
                f.mkdir();
            }
            if (!file.exists()) {
                file.createNewFile();
            }
            if (!file1.exists()) {
                file1.createNewFile();
            }
            if (file.exists()) {
                CSVWriter writer = new CSVWriter(new FileWriter(file), ',');
                CSVWriter writer1 = new CSVWriter(new FileWriter(file1), ',');
                // Header row. Each data row below follows this column order exactly.
                String[] bold = {"State", "Market", "Zone", "Incharge Name", "Beat Name", "Outlet Name", "Outlet Category",
                        "Outlet Category Type", "Owner Name", "Contact No", "Email Id", "Address", "Last Visit Date", "Comments", "Status"};
                writer.writeNext(bold);
                writer1.writeNext(bold);
                if (list != null) {
                    for (int i = 0; i < list.size(); i++) {
                        // Each text field goes through CheckNull before it is written to the row.
                        String row[] = new String[]{CheckNull(list.get(i).getNewshop_list_state_name()), CheckNull(list.get(i).getNewshop_list_market_name()), CheckNull(list.get(i).getNewshop_list_zone_name()),
                                CheckNull(list.get(i).getNewshop_inchage_name()), CheckNull(list.get(i).getNewshop_beat_name()), CheckNull(list.get(i).getNewshop_name()), CheckNull(list.get(i).getNewshop_category()),
                                CheckNull(list.get(i).getNewshop_type()), CheckNull(list.get(i).getNewshop_owner_name()),
                                CheckNull(list.get(i).getNewshop_contact()), CheckNull(list.get(i).getNewshop_email_id()),
                                CheckNull(list.get(i).getNewshop_address()),
                                (list.get(i).getNewshop_visit_datetime() != null) ? (!list.get(i).getNewshop_visit_datetime().equals("")) ?
                                        UtilClass.Isodateformater(list.get(i).getNewshop_visit_datetime()) : "" : "",
                                CheckNull(list.get(i).getNewshop_visit_comments()), CheckNull(list.get(i).getNewshop_last_status())
                        };
                        writer.writeNext(row);
                        writer1.writeNext(row);
                    }
                }
                writer.close();
                writer1.close();

                // share the private copy through the FileProvider
                Uri uri1 = null;
                // The authority string must match the FileProvider declared for the app, or
                // getUriForFile throws and the catch below skips the popup.
                uri1 = FileProvider.getUriForFile(getActivity().getApplicationContext(), "com.jalvelor.salesforceapp.fileprovider", file1);
                Csv_Open_Share_PopUp popUpClass = new Csv_Open_Share_PopUp(getActivity(), "Report has been downloaded successfully in below path\n\n/Download/" + fileName, uri1);
                popUpClass.showDialog("");

            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void verifyStoragePermissions(Activity activity) {
        int permission = ActivityCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Only the write permission is checked, but both storage permissions are requested
        // together.
        if (permission != PackageManager.PERMISSION_GRANTED) {
            // We don't have permission so prompt the user
            ActivityCompat.requestPermissions(activity, PERMISSIONS_STORAGE, REQUEST_EXTERNAL_STORAGE);      // Request for External Storage Permissions
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // A save on the add screen is expected to set this flag; it triggers a full reload from
        // offset 0 when the user comes back here.
        String masterLoadStatus = UtilClass.getPreferences(getActivity(), "newoutletmaster_loadstatus", null);
        if (masterLoadStatus != null && masterLoadStatus.equals("newoutlet_saveupdate")) {
            offsetLimitCount = 0;
            newshop_list.clear();
            inprogress_list.clear();
            notinterst_list.clear();
            completed_list.clear();
            newshoplistAPICall();
        }
    }

    public void toastmessage(String mess) {
        // Shows a short toast with a custom layout, used here for request errors.
        LayoutInflater inflater = getLayoutInflater();
        View layout = inflater.inflate(R.layout.toastmsg_actvity, view.findViewById(R.id.toast_layout_root));
        TextView text = (TextView) layout.findViewById(R.id.text);
        text.setText(mess);
        Toast toast = new Toast(getActivity());
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(layout);
        toast.show();
    }

    private void clearStringValues() {
        // Filter types must be non-null before newClientmyMethod compares them and before the
        // first request is sent.
        str_punchin_out_status = "";
        distributor_id = "";
        distributor_name = "";
        distributorFilterType = "all";
        zoneFilterType = "all";
    }

    public static ApproachShopMasterFragment getInstance() {
        return instance;
    }
    public void newClientmyMethod() {
        // Rebuilt from scratch so filters from an earlier selection do not carry over.
        zoneList_Json = new JSONArray();
        distributorList_Json = new JSONArray();
        clearValues = false;

        SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(getActivity());
        // The stored filter is a JSON array written under "commonfilterlist". If the key is
        // missing, the default text fails to parse, the exception is caught, and the filter types
        // keep their previous values.
        String localfilter_data = settings.getString("commonfilterlist", "default value");

        if (localfilter_data != null) {
            try {
                JSONArray jsonArray = new JSONArray(localfilter_data);
                if (jsonArray.length() > 0) {
                    // If the array holds several objects, each one overwrites these fields, so
                    // only the last object's values are used.
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject childobject = jsonArray.getJSONObject(i);
                        distributor_id = childobject.getString("distr_id");
                        distributor_name = childobject.getString("distr_name");
                        str_zone_id = childobject.getString("marketid");
                        str_zone_name = childobject.getString("marketname");
                    }
                    // Any market name other than "All" switches to a specific zone filter. The
                    // comma-separated ids become one object each: "3,7" turns into
                    // [{"zone_id":"3"},{"zone_id":"7"}].
                    if (str_zone_name != null && !str_zone_name.equals("All")) {
                        zoneFilterType = "specific";
                        selectedZoneId = new ArrayList<>();
                        String zoneIdList = CheckNullOffline(str_zone_id);
                        // An empty id string leaves the list empty, so the type is "specific" but
                        // no zone ids are sent.
                        if (!zoneIdList.equals("")) {
                            String arr[] = zoneIdList.split(",");
                            selectedZoneId = new ArrayList<>(Arrays.asList(arr));
                        }
                        for (int i = 0; i < selectedZoneId.size(); i++) {
                            JSONObject zoneListObj = new JSONObject();
                            zoneListObj.put("zone_id", selectedZoneId.get(i));
                            zoneList_Json.put(zoneListObj);
                        }
                    } else {
                        zoneList_Json = new JSONArray();
                        zoneFilterType = "all";
                    }

                    // Distributors follow the same rule as zones, sending objects keyed "dist_id".
                    if (distributor_name != null && !distributor_name.equals("All")) {
                        distributorFilterType = "specific";
                        selectedDistributorId = new ArrayList<>();
                        String distributorIdList = CheckNullOffline(distributor_id);

                        if (!distributorIdList.equals("")) {
                            String distributorArr[] = distributorIdList.split(",");
                            selectedDistributorId = new ArrayList<>(Arrays.asList(distributorArr));
                        }
                        for (int i = 0; i < selectedDistributorId.size(); i++) {
                            JSONObject distribListObj = new JSONObject();
                            distribListObj.put("dist_id", selectedDistributorId.get(i));
                            distributorList_Json.put(distribListObj);
                        }
                    } else {
                        distributorList_Json = new JSONArray();
                        distributorFilterType = "all";
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // The filter icon shows the selected state whenever either filter is specific.
        if (zoneFilterType.equals("specific") || distributorFilterType.equals("specific")) {
            img_fillter_icon.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.ic_fillter_selected_icon));
        } else {
            img_fillter_icon.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.ic_unselect_filter_icon));
        }
        // A new filter always restarts paging from the first page with empty lists.
        offsetLimitCount = 0;
        newshop_list.clear();
        inprogress_list.clear();
        notinterst_list.clear();
        completed_list.clear();
        newshoplistAPICall();

    }
}
