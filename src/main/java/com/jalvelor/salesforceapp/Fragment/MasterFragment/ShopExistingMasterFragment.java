/*
 * Shows a list of outlets that can be filtered, searched and paged, and exports that list to CSV.
 * The stored "STATUS" preference picks the source: the server when it is "Online", otherwise the
 * local outlet table. onCreateView sets up the header icons, search, filter popup and scroll
 * paging. shopMasterAPICall and outletMasterOFFLINE both append rows to Shop_Master and rebuild
 * the adapter over the whole list. The fields offsetLimitCount, limitCount, outletCount and
 * loading hold the paging state and control when a further request may start. shopExistingmyMethod
 * rebuilds the filter from the saved popup selection and reloads from offset zero, and onResume
 * reloads after a save reported through preferences.
 */
package com.jalvelor.salesforceapp.Fragment.MasterFragment;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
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
import android.view.inputmethod.InputMethodManager;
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

import com.jalvelor.salesforceapp.Adapter.ExistingShopMasteAdapter;
import com.jalvelor.salesforceapp.CommonFilter.Csv_Open_Share_PopUp;
import com.jalvelor.salesforceapp.CommonFilter.PopUpClass;
import com.jalvelor.salesforceapp.DataBase.DB_OutletCreation;
import com.jalvelor.salesforceapp.MasterActivity.Add_ExistingShop_Activity;
import com.jalvelor.salesforceapp.Model.MCompanyLogin;
import com.jalvelor.salesforceapp.Model.MShopMaster;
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

/**
 * Fragment holding the outlet master screen, with the paging, filter and export state that its
 * request, load and export methods share.
 */
public class ShopExistingMasterFragment extends Fragment {
    View view;
    RecyclerView shopmaster_list;
    /**
     * Rows of the most recent server page, cast from the response and then appended to
     * Shop_Master.
     */
    MShopMaster[] MShopMaster;
    MCompanyLogin[] user_details;
    /**
     * Every row loaded so far, across pages. The adapter, the CSV export and the paging checks
     * against outletCount all read this one list.
     */
    List<MShopMaster> Shop_Master = new ArrayList<MShopMaster>();
    /**
     * Set to the fragment in onCreateView and returned by getInstance, so code outside the
     * fragment can call shopExistingmyMethod on it.
     */
    private static ShopExistingMasterFragment instance;
    String user_id, comp_id, incharge_name, emp_id, punchInOutStatus, employeeName;
    ExistingShopMasteAdapter Adapter;
    EditText search_view_visit;
    TextView tv_no_data;
    ImageView img_fillter_icon, img_cleartext;
    LinearLayout lyt_img_fillter;
    TextWatcher searchall;
    /**
     * Scroll positions captured by the scroll listener. After each reload the list scrolls back to
     * pastLastVisiblesItems when it is above 0.
     */
    int pastVisiblesItems, visibleItemCount, totalItemCount, pastLastVisiblesItems;

    /**
     * Filter state for each level. A type is "all" or "specific", ids hold comma-separated values,
     * and a name of "All" means no filter for that level.
     */
    String zoneType, zoneId, zoneName, distributorType, distributorId, distributorName, beatType, beatId, beatName;
    /**
     * Filter id arrays sent as zone_value, dist_value and beat_value. shopExistingmyMethod
     * rebuilds them; they stay empty while the matching type is "all".
     */
    JSONArray zoneValues_json = new JSONArray();
    JSONArray distributorValues_json = new JSONArray();
    JSONArray beatValues_json = new JSONArray();
    JSONArray common_class_json = new JSONArray();

    /**
     * loading lets the scroll listener start a page request and is false while one is in flight.
     * downloadCSV marks the pending request as a fetch for export. networkStatus selects the
     * server or the local database.
     */
    private boolean loading = true, downloadCSV = false, networkStatus = true;
    /**
     * Ids split out of the comma-separated filter strings, one entry per selected zone,
     * distributor or beat.
     */
    List<String> selectedZoneId = new ArrayList<>();
    List<String> selectedDistributorId = new ArrayList<>();
    List<String> selectedBeatId = new ArrayList<>();

    /**
     * offsetLimitCount is the number of rows already held and is sent as the offset. outletCount
     * is the server's total row count. limitCount is the page size, 2500 except while fetching for
     * export.
     */
    int offsetLimitCount = 0, outletCount = 0, limitCount = 2500;
    DB_OutletCreation dbOutletCreation;
    /**
     * Passed to PopUpClass. It starts true and becomes false once a filter has been applied
     * through shopExistingmyMethod.
     */
    boolean clearValues = true;

    /**
     * Request code and permission set used by verifyStoragePermissions before writing the CSV
     * files.
     */
    private static final int REQUEST_EXTERNAL_STORAGE = 1;
    private static String[] PERMISSIONS_STORAGE = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /**
     * Inflates the layout, sets up the host activity's shared header and wires every listener. It
     * then starts the first load from the server or from the local database, depending on the
     * "STATUS" preference.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_shop_existing_master, container, false);
        // Navigation_Activity's header views are shared across screens, so each one is set here.
        // The download icon is shown and the add icon is hidden, although a click listener is
        // still attached to it.
        getActivity().setTitle("");
        ((Navigation_Activity) getActivity()).text_header_title.setText("Outlet Master");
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
        try {
            punchInOutStatus = "";
            punchInOutStatus = UtilClass.getPreferences(getActivity(), "punchin_out_status", null);

            ((Navigation_Activity) getActivity()).img_set_icon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Clearing outletmaster_loadstatus before opening the add screen means
                    // onResume reloads only if that screen later stores "outllet_saveupdate".
                    Intent int_move = new Intent(getActivity().getApplication(), Add_ExistingShop_Activity.class);
                    UtilClass.savePreferences(getActivity(), "outletmaster_loadstatus", "");
                    startActivity(int_move);
                }
            });

            ((Navigation_Activity) getActivity()).img_download_icon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // When rows are still missing, the rest are requested in one call and the
                    // response writes the CSV from the completed list. Otherwise the CSV is
                    // written straight away from the rows already held in Shop_Master.
                    if (Shop_Master.size() < outletCount) {
                        // Example: with outletCount 6000 and 2500 rows held, offset becomes 2500
                        // and limit 3500, so one request completes the list. Setting loading to
                        // false keeps scroll paging from starting a second request meanwhile.
                        downloadCSV = true;
                        loading = false;
                        offsetLimitCount = Shop_Master.size();
                        limitCount =  outletCount - Shop_Master.size();
                        shopMasterAPICall();
                    } else {
                        savecsvFile(Shop_Master);
                    }
                }
            });

            // Keeps the screen in portrait mode.
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            // Initialises the Volley singleton with a context. shopMasterAPICall later uses the
            // no-argument getInstance.
            VolleyRequest.getInstance(getActivity());
            instance = this;

            shopmaster_list = (RecyclerView) view.findViewById(R.id.shopmaster_list);
            tv_no_data = (TextView) view.findViewById(R.id.tv_no_data);
            img_cleartext = (ImageView) view.findViewById(R.id.img_cleartext);
            search_view_visit = (EditText) view.findViewById(R.id.search_view_visit);
            img_fillter_icon = (ImageView) view.findViewById(R.id.img_fillter_icon);
            lyt_img_fillter = (LinearLayout) view.findViewById(R.id.lyt_img_fillter);

            // Resets the filter to "all" before the first load. This must run before the user
            // details are read, because it also blanks employeeName.
            clearStringValues();

            // The first user-details entry supplies the company and employee ids sent with each
            // request and the name used for offline rows. When it is null these stay unset.
            user_details = UtilClass.get_user_Details(getActivity());
            if (user_details != null) {
                user_id = user_details[0].getUser_id();
                emp_id = user_details[0].getEmp_uniqu_id();
                comp_id = user_details[0].getCompny_id();
                employeeName = user_details[0].getComp_user_name();
            }

            final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            shopmaster_list.setLayoutManager(linearLayoutManager);

            VolleyRequest.getInstance(getActivity());
            try {
                // Search watcher, attached to the field only after an adapter exists.
                // afterTextChanged filters with the lowercased text and shows the clear icon only
                // when text is present. It does nothing while Shop_Master is empty.
                searchall = new TextWatcher() {
                    @Override
                    public void onTextChanged(CharSequence cs, int arg1, int arg2, int arg3) {
                        // When user changed the Text
                        Adapter.getFilter().filter(cs);
                    }

                    @Override
                    public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
                    }

                    @Override
                    public void afterTextChanged(Editable arg0) {
                        if (arg0 != null) {
                            if (Shop_Master != null && Shop_Master.size() > 0) {
                                String text = search_view_visit.getText().toString().toLowerCase(Locale.getDefault());
                                Adapter.getFilter().filter(text);
                                Adapter.notifyDataSetChanged();

                                if (text.isEmpty()) {
                                    img_cleartext.setVisibility(View.GONE);
                                } else {
                                    img_cleartext.setVisibility(View.VISIBLE);
                                }
                            }
                        }
                    }
                };
            } catch (Exception e) {
            }

            // "Online" loads from the server. Any other stored value loads from the local table
            // and hides the filter and download controls. When the preference is missing, nothing
            // is loaded.
            if (UtilClass.getPreferences(getActivity(), "STATUS", null) != null) {
                if (UtilClass.getPreferences(getActivity(), "STATUS", null).equals("Online")) {
                    networkStatus = true;
                    shopMasterAPICall();
                } else {
                    networkStatus = false;
                    dbOutletCreation = new DB_OutletCreation(getActivity());
                    outletMasterOFFLINE();
                    lyt_img_fillter.setVisibility(View.GONE);
                    ((Navigation_Activity) getActivity()).img_download_icon.setVisibility(View.GONE);
                }
            }

            // Sends the popup a single JSON object. It marks the market, distributor and beat
            // selectors visible and the date, service and employee selectors hidden, and carries
            // the current filter ids and names.
            lyt_img_fillter.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    common_class_json = new JSONArray();
                    JSONObject jsonObject = new JSONObject();
                    try {
                        jsonObject.put("date_visable", "false");
                        jsonObject.put("market_select_visable", "true");
                        jsonObject.put("distri_select_visable", "true");
                        jsonObject.put("beat_select_visable", "true");
                        jsonObject.put("service_select_visable", "false");
                        jsonObject.put("marketid", zoneId);
                        jsonObject.put("marketname", zoneName);
                        jsonObject.put("from_date", "");
                        jsonObject.put("from_time", "");
                        jsonObject.put("to_date", "");
                        jsonObject.put("to_time", "");
                        jsonObject.put("beat_id", beatId);
                        jsonObject.put("beat_name", beatName);
                        jsonObject.put("distr_id", distributorId);
                        jsonObject.put("distr_name", distributorName);
                        jsonObject.put("service_name", "");
                        jsonObject.put("customer_type", "");
                        jsonObject.put("employee_visible", "false");
                        common_class_json.put(jsonObject);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    PopUpClass insert = new PopUpClass(getActivity(), common_class_json, clearValues);
                    insert.showDialog("outlet_existing_list");
                }
            });

            // Tapping the search field makes it focusable and opens the soft keyboard.
            search_view_visit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    search_view_visit.setFocusableInTouchMode(true);
                    search_view_visit.requestFocus();
                    InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.showSoftInput(search_view_visit, InputMethodManager.SHOW_IMPLICIT);
                }
            });

            // Emptying the text triggers afterTextChanged, which filters with an empty string and
            // hides this icon.
            img_cleartext.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    search_view_visit.setText("");
                }
            });

            // Scroll paging, checked only on downward scrolls.
            shopmaster_list.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    if (dy > 0) { //check for scroll down
                        visibleItemCount = linearLayoutManager.getChildCount();
                        totalItemCount = linearLayoutManager.getItemCount();
                        pastVisiblesItems = linearLayoutManager.findFirstVisibleItemPosition();
                        pastLastVisiblesItems = linearLayoutManager.findLastVisibleItemPosition();

                        if (loading) {
                            // The last item is visible when first visible position plus child
                            // count equals the item count. Example: 2492 + 8 == 2500 requests the
                            // next page at offset 2500. loading stays false until a response or
                            // error sets it back.
                            if ((pastVisiblesItems + visibleItemCount) == totalItemCount && totalItemCount > 0) {
                                loading = false;
                                // outletCount is set only from a server response. In local mode it
                                // stays 0, so this branch never loads more rows there.
                                if (Shop_Master.size() < outletCount) {
                                    offsetLimitCount = Shop_Master.size();
                                    if (networkStatus) {
                                        shopMasterAPICall();
                                    } else {
                                        outletMasterOFFLINE();
                                    }
                                }
                            }
                        }
                    }
                }
            });

        } catch (Exception ignored) {

        }

        return view;
    }

    // Loads a page of outlets from the server using the current filter
    private void shopMasterAPICall() {
        UtilClass.showProgressDialog(getActivity());
        // Request body: the "browse" key, company and employee ids, a type and value array for
        // each filter level, and offset and limit as strings.
        JSONObject outletParams = new JSONObject();
        try {
            outletParams.put("key", "browse");
            outletParams.put("comp_id", comp_id);
            outletParams.put("emp_id", emp_id);
            outletParams.put("zone_type", zoneType);
            outletParams.put("zone_value", zoneValues_json);
            outletParams.put("dist_type", distributorType);
            outletParams.put("dist_value", distributorValues_json);
            outletParams.put("beat_type", beatType);
            outletParams.put("beat_value", beatValues_json);
            outletParams.put("offset", String.valueOf(offsetLimitCount));
            outletParams.put("limit", String.valueOf(limitCount));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The response is either the string "0" or an MShopMaster array, as the cast below
        // expects.
        VolleyRequest.getInstance().shopmasterRequestAPICall(getActivity(), "browse", outletParams, new InterfaceVolley<String>() {
            @Override
            public void notifyResponse(Object response) {
                // "0" means no rows: the no-data text replaces the list and Shop_Master is left
                // unchanged.
                if (response.equals("0")) {
                    tv_no_data.setVisibility(View.VISIBLE);
                    shopmaster_list.setVisibility(View.GONE);
                } else {
                    // The total count is read from the "total_count" preference, not from the
                    // response. An empty or missing value leaves the previous outletCount in
                    // place.
                    String totalCount = UtilClass.getPreferences(getActivity(), "total_count", null);
                    if (totalCount != null && !totalCount.isEmpty()) {
                        outletCount = Integer.parseInt(totalCount);
                    }
                    tv_no_data.setVisibility(View.INVISIBLE);
                    shopmaster_list.setVisibility(View.VISIBLE);
                    // New rows are appended, not replaced, so Shop_Master grows one page per call.
                    MShopMaster = (MShopMaster[]) response;
                    for (int i = 0; i < MShopMaster.length; i++) {
                        Shop_Master.add(MShopMaster[i]);
                    }

                    if (downloadCSV == true) {
                        // During a download the response completes the list, which is then
                        // exported, and paging returns to the normal page size.
                        downloadCSV = false;
                        limitCount = 2500;
                        savecsvFile(Shop_Master);
                    }
                    {
                        // The adapter is rebuilt over the whole list after every page. The list
                        // then scrolls back to the last visible position so paging doesn't jump to
                        // the top, and loading reopens scroll paging.
                        Adapter = new ExistingShopMasteAdapter(getActivity(), Shop_Master, incharge_name, ShopExistingMasterFragment.this, networkStatus);
                        shopmaster_list.setAdapter(Adapter);
                        search_view_visit.addTextChangedListener(searchall);
                        if (pastLastVisiblesItems > 0)
                            shopmaster_list.getLayoutManager().scrollToPosition(pastLastVisiblesItems);
                        loading = true;
                    }
                }

                // Runs after both branches, so the progress dialog closes whether or not rows came
                // back.
                UtilClass.dismissProgressDialog();
                getActivity().getWindow().setSoftInputMode(
                        WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            }

            @Override
            public void notifyError(String error) {
                // Restores the normal page size and clears the export flag so the next download
                // click starts over. Setting loading to true lets scrolling retry.
                downloadCSV = false;
                limitCount = 2500;
                UtilClass.dismissProgressDialog();
                loading = true;
            }

        });
    }

    /**
     * Reads every row of the local outlet table into Shop_Master and rebuilds the adapter. Callers
     * that want a fresh list clear Shop_Master first, because rows are only appended here.
     */
    private void outletMasterOFFLINE() {
        Cursor dbOutletRes = dbOutletCreation.getdata_OutletCreateDetails();
        if (dbOutletRes.getCount() == 0) {
            tv_no_data.setVisibility(View.VISIBLE);
        } else {
            tv_no_data.setVisibility(View.GONE);
            while (dbOutletRes.moveToNext()) {
                try {
                    MShopMaster objShopData = new MShopMaster();
                    objShopData.setShopmaster_chiller_ind(dbOutletRes.getString(dbOutletRes.getColumnIndex("shop_chiller_ind")));
                    objShopData.setShopmaster_id(dbOutletRes.getString(dbOutletRes.getColumnIndex("mobile_unique_trans_id")));
                    objShopData.setShopmaster_name(dbOutletRes.getString(dbOutletRes.getColumnIndex("shop_name")));
                    objShopData.setShopmaster_ownername(dbOutletRes.getString(dbOutletRes.getColumnIndex("owner_name")));
                    objShopData.setShopmaster_address(dbOutletRes.getString(dbOutletRes.getColumnIndex("shop_address")));
                    objShopData.setShopmaster_contact(dbOutletRes.getString(dbOutletRes.getColumnIndex("shop_contact")));
                    // Beat and distributor come from the first object of the JSON array stored in
                    // shop_distributer_details, and the distributor is shown as "name (code)". A
                    // row whose JSON fails to parse is skipped.
                    objShopData.setShopmaster_beatname(new JSONArray(dbOutletRes.getString(dbOutletRes.getColumnIndex("shop_distributer_details"))).getJSONObject(0).getString("beat_name"));
                    objShopData.setShopmaster_dis_cmpny_name(new JSONArray(dbOutletRes.getString(dbOutletRes.getColumnIndex("shop_distributer_details"))).getJSONObject(0).getString("sdbom_dist_name") + " (" + new JSONArray(dbOutletRes.getString(dbOutletRes.getColumnIndex("shop_distributer_details"))).getJSONObject(0).getString("sdbom_dist_code") + ")");
                    objShopData.setShopmaster_lat(dbOutletRes.getString(dbOutletRes.getColumnIndex("shop_lat")));
                    objShopData.setShopmaster_long(dbOutletRes.getString(dbOutletRes.getColumnIndex("shop_long")));
                    // State, market and zone aren't stored locally, so they are blank. The
                    // incharge name is the signed-in user's name.
                    objShopData.setShopmaster_inchagename(employeeName);
                    objShopData.setShopmaster_state_name("");
                    objShopData.setShopmaster_market_name("");
                    objShopData.setShopmaster_zone_name("");
                    Shop_Master.add(objShopData);
                } catch (JSONException ignored) {

                }
            }

            // Covers the case where the cursor had rows but each one was skipped on a JSON error.
            if (Shop_Master.isEmpty()) {
                tv_no_data.setVisibility(View.VISIBLE);
            }

            Adapter = new ExistingShopMasteAdapter(getActivity(), Shop_Master, incharge_name, ShopExistingMasterFragment.this, networkStatus);
            shopmaster_list.setAdapter(Adapter);
            search_view_visit.addTextChangedListener(searchall);
            if (pastLastVisiblesItems > 0)
                shopmaster_list.getLayoutManager().scrollToPosition(pastLastVisiblesItems);
            getActivity().getWindow().setSoftInputMode(
                    WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
    }

    /**
     * Writes the same header and rows to two files named "Outlet Master.csv": one in the public
     * Download folder and one in the app's external Pictures directory. Only the app copy is
     * shared through a FileProvider URI. FileWriter without append replaces any earlier file's
     * contents.
     */
    public void savecsvFile(List<MShopMaster> list) {
        try {
            // requestPermissions only asks for access; this method goes on writing in the same
            // call without waiting for the answer.
            verifyStoragePermissions(getActivity());
            String path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/Download/";
            File folder = new File(path);

            // mkdir creates only the last folder in the path.
            if (!folder.exists()) {
                File wallpaperDirectory = new File(path);
                wallpaperDirectory.mkdir();
            }

            File file = new File(path, "Outlet Master.csv");
            File appDirectory = getActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
            File mypath = new File(appDirectory, "Outlet Master.csv");

            if (!file.exists()) {
                file.createNewFile();
            }

            if (!mypath.exists()) {
                mypath.createNewFile();
            }

            if (file.exists()) {
                CSVWriter csvWrite = new CSVWriter(new FileWriter(file), ',');
                CSVWriter appDirWrite = new CSVWriter(new FileWriter(mypath), ',');

                // 23 header columns. Each data row is sized from col.length, so the header and
                // rows stay the same width.
                String[] col = {"State", "Market", "Zone", "Incharge Name", "Distributor", "Beat Name", "Outlet Name", "Outlet Category", "Outlet Category Type", "Owner Name", "Contact Name", "Outlet Address",
                        "Billing Name", "GST No", "Billing Address", "Company Chiller", "Chiller Brand", "Chiller Capacity", "Chiller Serial No", "Chiller Supply Date",
                        "Nameboard", "Nameboard Product Name", "Supply Date"};
                csvWrite.writeNext(col);
                appDirWrite.writeNext(col);

                if (list != null) {
                    for (int i = 0; i < list.size(); i++) {
                        String[] data = new String[col.length];
                        data[0] = UtilClass.CheckNull(list.get(i).getShopmaster_state_name());
                        data[1] = UtilClass.CheckNull(list.get(i).getShopmaster_market_name());
                        data[2] = UtilClass.CheckNull(list.get(i).getShopmaster_zone_name());
                        data[3] = UtilClass.CheckNull(list.get(i).getShopmaster_inchagename());
                        data[4] = UtilClass.CheckNull(list.get(i).getShopmaster_dis_cmpny_name());
                        data[5] = UtilClass.CheckNull(list.get(i).getShopmaster_beatname());
                        data[6] = UtilClass.CheckNull(list.get(i).getShopmaster_name());
                        data[7] = UtilClass.CheckNull(list.get(i).getShopmaster_category());
                        data[8] = UtilClass.CheckNull(list.get(i).getShopmaster_cat_type());
                        data[9] = UtilClass.CheckNull(list.get(i).getShopmaster_ownername());
                        data[10] = UtilClass.CheckNull(list.get(i).getShopmaster_contact());
                        data[11] = UtilClass.CheckNull(list.get(i).getShopmaster_address());
                        data[12] = UtilClass.CheckNull(list.get(i).getShopmaster_billing_name());
                        data[13] = UtilClass.CheckNull(list.get(i).getShopmaster_gst());
                        data[14] = UtilClass.CheckNull(list.get(i).getShopmaster_billing_address());
                        // "Yes" only when the chiller indicator equals "1"; null or any other
                        // value gives "No".
                        data[15] = UtilClass.CheckNull((list.get(i).getShopmaster_chiller_ind() != null) ? ((list.get(i).getShopmaster_chiller_ind().equals("1")) ? "Yes" : "No") : "No");
                        // Chiller brand, capacity, serial number and supply date are always
                        // written empty.
                        data[16] = "";
                        data[17] = "";
                        data[18] = "";
                        data[19] = "";
                        // Unlike the chiller column, any non-empty nameboard indicator counts as
                        // "Yes".
                        data[20] = UtilClass.CheckNull(((list.get(i).getShopmaster_nameboard_ind() != null) ? (!list.get(i).getShopmaster_nameboard_ind().equals("") ? "Yes" : "No") : "No"));
                        data[21] = UtilClass.CheckNull(list.get(i).getShopmaster_nameboard_branding());
                        // The supply date is reformatted through Isodateformater only when
                        // present; null or empty gives an empty cell.
                        data[22] = (list.get(i).getShopmaster_nameboard_supplydate() != null) ? (list.get(i).getShopmaster_nameboard_supplydate().equals("") ? "" : UtilClass.Isodateformater(list.get(i).getShopmaster_nameboard_supplydate())) : "";

                        csvWrite.writeNext(data);
                        appDirWrite.writeNext(data);
                    }

                }
                // Closing both writers flushes them before the app copy is handed to the share
                // popup.
                csvWrite.close();
                appDirWrite.close();

                // The authority string has to match a FileProvider that the app declares, or
                // getUriForFile throws and the catch below shows the error.
                Uri imageUri = FileProvider.getUriForFile(getActivity().getApplicationContext(), "com.jalvelor.salesforceapp.fileprovider", mypath);
                new Csv_Open_Share_PopUp(getActivity(), "Report has been downloaded successfully in below path\n\n/Download/Outlet Master.csv", imageUri).showDialog("");
            }
        } catch (Exception e) {
            e.printStackTrace();
            toastmessage(e.getMessage().toString());
        }
    }

    /**
     * When write access isn't granted, asks for both read and write storage access in one request
     * with code 1.
     */
    public static void verifyStoragePermissions(Activity activity) {
        // Check if we have write permission
        int permission = ActivityCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);

        if (permission != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(
                    activity,
                    PERMISSIONS_STORAGE,
                    REQUEST_EXTERNAL_STORAGE
            );
        }
    }

    /**
     * Shows a long toast using the custom toastmsg_actvity layout with the given text.
     */
    public void toastmessage(String toast_message) {
        LayoutInflater inflater = getLayoutInflater();
        View toastview = inflater.inflate(R.layout.toastmsg_actvity, (ViewGroup) view.findViewById(R.id.toast_layout_root));
        TextView message_view = (TextView) toastview.findViewById(R.id.text);
        message_view.setText(toast_message);
        Toast toast = new Toast(getContext());
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setView(toastview);
        toast.show();
    }

    /**
     * When the add screen stored "outllet_saveupdate", drops all loaded rows and reloads from
     * offset 0 using the current source. This preference isn't cleared here, so the reload repeats
     * on later resumes until the add button resets it.
     */
    @Override
    public void onResume() {
        super.onResume();
        String status = UtilClass.getPreferences(getActivity(), "outletmaster_loadstatus", null);
        if (status != null) {
            if (status.equals("outllet_saveupdate")) {
                offsetLimitCount = 0;
                Shop_Master.clear();
                if (networkStatus) {
                    shopMasterAPICall();
                } else {
                    outletMasterOFFLINE();
                }

            }
        }
    }

    /**
     * Returns the fragment recorded by the latest onCreateView, or null if none has been created
     * yet.
     */
    public static ShopExistingMasterFragment getInstance() {
        return instance;
    }

    /**
     * Applies the filter saved under "commonfilterlist" in the default SharedPreferences. It turns
     * each level into a type and an id array, updates the filter icon, and reloads from the server
     * at offset 0.
     */
    public void shopExistingmyMethod() {
        clearValues = false;
        // When the key is missing, the default string isn't a JSON array. The resulting
        // JSONException skips the whole try block, so the previous filter types and arrays are
        // used for the reload.
        String filterListData = PreferenceManager.getDefaultSharedPreferences(getActivity()).getString("commonfilterlist", "default value");

        try {
            if (filterListData != null) {
                JSONArray filterListArray = new JSONArray(filterListData);
                if (filterListArray.length() > 0) {
                    // If the saved array holds more than one object, the values of the last object
                    // win.
                    for (int i = 0; i < filterListArray.length(); i++) {
                        JSONObject filterListObj = filterListArray.getJSONObject(i);
                        beatId = filterListObj.getString("beat_id");
                        beatName = filterListObj.getString("beat_name");
                        zoneId = filterListObj.getString("marketid");
                        zoneName = filterListObj.getString("marketname");
                        distributorId = filterListObj.getString("distr_id");
                        distributorName = filterListObj.getString("distr_name");
                    }
                }
            }
            zoneValues_json = new JSONArray();
            distributorValues_json = new JSONArray();
            beatValues_json = new JSONArray();

            // Any name other than null or "All" selects specific filtering, an empty name
            // included. Example: zoneId "12,15" becomes [{"zone_id":"12"},{"zone_id":"15"}]. An
            // empty id string leaves the array empty while the type stays "specific".
            if (zoneName != null && !zoneName.equals("All")) {
                zoneType = "specific";
                selectedZoneId = new ArrayList<>();
                String str = UtilClass.CheckNullOffline(zoneId);
                if (!str.equals("")) {
                    String[] data = str.split(",");
                    selectedZoneId = new ArrayList<>(Arrays.asList(data));
                }

                for (int i = 0; i < selectedZoneId.size(); i++) {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("zone_id", selectedZoneId.get(i));
                    zoneValues_json.put(jsonObject);
                }
            } else {
                zoneValues_json = new JSONArray();
                zoneType = "all";
            }

            // Same rule as the zone block, building objects keyed "dist_id".
            if (distributorName != null && !distributorName.equals("All")) {
                distributorType = "specific";
                selectedDistributorId = new ArrayList<>();
                String str = UtilClass.CheckNullOffline(distributorId);
                if (!str.equals("")) {
                    String[] data = str.split(",");
                    selectedDistributorId = new ArrayList<>(Arrays.asList(data));
                }

                for (int i = 0; i < selectedDistributorId.size(); i++) {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("dist_id", selectedDistributorId.get(i));
                    distributorValues_json.put(jsonObject);
                }
            } else {
                distributorValues_json = new JSONArray();
                distributorType = "all";
            }

            // Same rule again, building objects keyed "beat_id".
            if (beatName != null && !beatName.equals("All")) {
                beatType = "specific";
                selectedBeatId = new ArrayList<>();
                String str = UtilClass.CheckNullOffline(beatId);
                if (!str.equals("")) {
                    String[] data = str.split(",");
                    selectedBeatId = new ArrayList<>(Arrays.asList(data));
                }

                for (int i = 0; i < selectedBeatId.size(); i++) {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("beat_id", selectedBeatId.get(i));
                    beatValues_json.put(jsonObject);
                }
            } else {
                beatValues_json = new JSONArray();
                beatType = "all";
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The filter icon shows as selected when at least one level is specific.
        if (beatType.equals("specific") || distributorType.equals("specific") || zoneType.equals("specific")) {
            img_fillter_icon.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.ic_fillter_selected_icon));
        } else {
            img_fillter_icon.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.ic_unselect_filter_icon));
        }

        // The scroll restore point, offset and list are reset so the filtered result starts from
        // the top. This reload always goes to the server.
        pastLastVisiblesItems = 0;
        offsetLimitCount = 0;
        Shop_Master.clear();
        shopMasterAPICall();
    }

    /**
     * Sets every filter level to "all" with empty ids and names, and blanks employeeName.
     */
    private void clearStringValues() {
        zoneType = "all";
        distributorType = "all";
        beatType = "all";
        zoneId = "";
        zoneName = "";
        distributorId = "";
        distributorName = "";
        beatId = "";
        beatName = "";
        employeeName = "";
    }
}
