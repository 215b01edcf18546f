/*
 * Shows a monthly ERP acknowledgement report for distributors inside Navigation_Activity, with a
 * search box, a filter popup and CSV export. onCreateView sets default filters and user ids, wires
 * the header and list, then calls ERPAcknowledgementAPIRquest. That call empties the shared row
 * list, posts the filter state and rebuilds the adapter from the returned array.
 * ERPAcknowledgementMethod, reachable through the static getInstance, reloads filters from default
 * shared preferences and repeats the request. exportERPAccountReport writes whatever rows are
 * loaded at that moment to two CSV files.
 */
package com.jalvelor.salesforceapp.Fragment.ReportFragment;

import android.Manifest;
import android.app.Activity;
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

import com.jalvelor.salesforceapp.Adapter.ERPAcknowledgementReportAdapter;
import com.jalvelor.salesforceapp.CommonFilter.Csv_Open_Share_PopUp;
import com.jalvelor.salesforceapp.CommonFilter.ERPStatement_PopUpClass;
import com.jalvelor.salesforceapp.Model.ERPReportModel;
import com.jalvelor.salesforceapp.Model.MCompanyLogin;
import com.jalvelor.salesforceapp.Navigation_Activity;
import com.jalvelor.salesforceapp.R;
import com.jalvelor.salesforceapp.service.InterfaceVolley;
import com.jalvelor.salesforceapp.service.UtilClass;
import com.jalvelor.salesforceapp.service.VolleyRequest;
import com.opencsv.CSVWriter;

import java.io.File;
import java.io.FileWriter;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ERPAcknowledgementFragment extends Fragment {
    RecyclerView recy_erpacknowledgement_list;
    /**
     * Adapter rebuilt on every non-empty response; it stays null until the first such response,
     * and the search watcher relies on it.
     */
    ERPAcknowledgementReportAdapter ERPAcknowledgement;
    ERPReportModel.ERPAcknowledgementReport[] ERPAcknowledgementReport;
    MCompanyLogin[] user_details;
    /**
     * One list object for the fragment's lifetime, handed to each new adapter, so clearing it also
     * empties the rows shown on screen.
     */
    List<ERPReportModel.ERPAcknowledgementReport> erpAcknowledgementDetails = new ArrayList<>();
    LinearLayout lyt_img_fillter;
    TextView txt_no_data;
    ImageView img_cleartext;
    EditText etxt_search_distributor_name;
    ImageView img_fillter_icon;
    TextWatcher searchall;
    /**
     * Each holds "all" or "specific" and is sent as the matching *_type key beside its JSON value
     * array.
     */
    String zoneFilterType, distributorFilterType, erpStatusType;
    String comp_id, user_id, admin_ind, emp_id;
    // fillterlist String
    String zoneId, zoneName;
    String distributorId, distributorName;
    String erpStatus;
    /**
     * Month values derived through UtilClass.IOSDateFormatMonthYear_IV; the request appends "-01"
     * to each.
     */
    String startMonth, endMonth;
    // Date selection String
    String selectedFromMonth, selectedToMonth;
    /**
     * Built anew on each filter tap and handed to the popup as its initial state.
     */
    JSONArray common_class_json = new JSONArray();
    /**
     * Each array holds at most one object, or none when its filter type is "all".
     */
    JSONArray zone_id_json = new JSONArray();
    JSONArray distributor_id_json = new JSONArray();
    JSONArray erpStatus_json = new JSONArray();
    /**
     * Set on every onCreateView and never cleared, so getInstance returns null until the first
     * view exists and afterwards returns the latest fragment.
     */
    private static ERPAcknowledgementFragment instance;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Stored in the view field declared further down in the class.
        view = inflater.inflate(R.layout.fragment_erp_acknowledgement, container, false);
        // Every cast below requires the host activity to be Navigation_Activity; any other host
        // throws ClassCastException.
        getActivity().setTitle("");
        ((Navigation_Activity) getActivity()).text_header_title.setText("ERP Report");
        ((Navigation_Activity) getActivity()).img_set_icon.setVisibility(View.GONE);
        ((Navigation_Activity) getActivity()).img_set_icon.setImageResource(R.drawable.ic_menu_add);
        ((Navigation_Activity) getActivity()).img_profile.setVisibility(View.GONE);
        ((Navigation_Activity) getActivity()).img_download_icon.setVisibility(View.VISIBLE);
        ((Navigation_Activity) getActivity()).img_download_icon.setImageResource(R.drawable.icon_download);
        ((Navigation_Activity) getActivity()).tv_apply_leave.setVisibility(View.GONE);
        ((Navigation_Activity) getActivity()).img_plus_icon.setVisibility(View.GONE);
        ((Navigation_Activity) getActivity()).text_header_title.setVisibility(View.VISIBLE);
        ((Navigation_Activity) getActivity()).img_dashboard_company_logo.setVisibility(View.GONE);
        ((Navigation_Activity) getActivity()).lyt_lottie_network.setVisibility(View.GONE);

        instance = this;
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // Called with the activity before the no-argument VolleyRequest.getInstance() that the
        // request method uses later.
        VolleyRequest.getInstance(getActivity());
        etxt_search_distributor_name = view.findViewById(R.id.etxt_search_distributor_name);
        lyt_img_fillter = view.findViewById(R.id.lyt_img_fillter);
        recy_erpacknowledgement_list = view.findViewById(R.id.recy_erpacknowledgement_list);
        txt_no_data = view.findViewById(R.id.txt_no_data);
        img_cleartext = view.findViewById(R.id.img_cleartext);
        img_fillter_icon = view.findViewById(R.id.img_fillter_icon);
        LinearLayoutManager recy = new LinearLayoutManager(getActivity());
        recy.setOrientation(RecyclerView.VERTICAL);
        recy_erpacknowledgement_list.setLayoutManager(recy);
        // Must run before the first request so the filter types are "all" and the month range
        // defaults to the previous month through the current one.
        clearStringValues();
        // Only the first user record is read; when UtilClass returns null the ids stay null, and
        // JSONObject.put with a null value leaves those keys out of the request.
        user_details = UtilClass.get_user_Details(getActivity());
        if (user_details != null) {
            user_id = user_details[0].getUser_id();
            emp_id = user_details[0].getEmp_uniqu_id();
            comp_id = user_details[0].getCompny_id();
            admin_ind = user_details[0].getComp_user_admin_ind();
        }
        ((Navigation_Activity) getActivity()).img_download_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Exports only rows already loaded; while a request is in flight the list was just
                // cleared, so the toast appears instead.
                if (erpAcknowledgementDetails != null) {
                    if (erpAcknowledgementDetails.size() > 0)
                        exportERPAccountReport(erpAcknowledgementDetails);
                    else
                        toastmessage("No date available");
                }
            }
        });
        // Attached to the search box only after a successful response, because both callbacks
        // dereference the adapter, which is null before that.
        searchall = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Filters on the raw text; afterTextChanged then filters again with the lowercased
                // text, so the later call decides the shown rows.
                ERPAcknowledgement.getFilter().filter(s);
            }

            @Override
            public void afterTextChanged(Editable s) {
                String text = etxt_search_distributor_name.getText().toString().toLowerCase(Locale.getDefault());
                ERPAcknowledgement.getFilter().filter(text);
                ERPAcknowledgement.notifyDataSetChanged();
                // The clear icon is shown only while the box holds text.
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
                etxt_search_distributor_name.setText("");
            }
        });
        lyt_img_fillter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new array each time, so the popup receives exactly one object holding the
                // current selections.
                common_class_json = new JSONArray();
                JSONObject common_class = new JSONObject();
                try {
                    common_class.put("marketid", zoneId);
                    common_class.put("marketname", zoneName);
                    common_class.put("distr_id", distributorId);
                    common_class.put("distr_name", distributorName);
                    // Written under "status", while ERPAcknowledgementMethod reads saved filters
                    // under "erp_status".
                    common_class.put("status", erpStatus);
                    common_class.put("from_month", selectedFromMonth);
                    common_class.put("to_month", selectedToMonth);
                    // The popup restores its fields only when the employee keys are present too.
                    common_class.put("employee_id", "");
                    common_class.put("employee_name", "");

                    common_class_json.put(common_class);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Opened with the "erp_account_statement" mode and the current selections.
                ERPStatement_PopUpClass erp_account_statement_fillter = new ERPStatement_PopUpClass(getActivity(), common_class_json);
                erp_account_statement_fillter.showDialog("erp_account_statement");
            }
        });
        // First load with the defaults from clearStringValues.
        ERPAcknowledgementAPIRquest();
        return view;
    }

    /**
     * Get ERP Acknowledgement API call here to get all values
     */
    private void ERPAcknowledgementAPIRquest() {
        // Clears before the call so old rows vanish at once; the adapter shares this list, so the
        // notify shows the empty list while loading.
        erpAcknowledgementDetails.clear();
        if (ERPAcknowledgement != null)
            ERPAcknowledgement.notifyDataSetChanged();
        UtilClass.showProgressDialog(getActivity());
        JSONObject jsonObjee = new JSONObject();
        try {
            jsonObjee.put("key", "browse");
            jsonObjee.put("comp_id", comp_id);
            jsonObjee.put("emp_id", emp_id);
            // Zone, distributor and status each go as a type plus an array, e.g. type "specific"
            // with [{"zone_id": id}], or type "all" with an empty array.
            jsonObjee.put("zone_type", zoneFilterType);
            jsonObjee.put("zone_value", zone_id_json);
            jsonObjee.put("dist_type", distributorFilterType);
            jsonObjee.put("dist_value", distributor_id_json);
            jsonObjee.put("status_type", erpStatusType);
            jsonObjee.put("status_value", erpStatus_json);
            // Turns each month value into a date string by adding a "-01" day part.
            jsonObjee.put("from_month", startMonth + "-01");
            jsonObjee.put("to_month", endMonth + "-01");
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The callback runs after the list was emptied above, so a zero response leaves the screen
        // empty with only the no-data text shown.
        VolleyRequest.getInstance().ERPAcknowledgementAPIRequest(getActivity(), "browse", jsonObjee, new InterfaceVolley<String>() {
            @Override
            public void notifyResponse(Object response) {
                // 0 means the request returned no result
                if (response.equals(0)) {
                    txt_no_data.setVisibility(View.VISIBLE);
                } else {
                    txt_no_data.setVisibility(View.INVISIBLE);
                    // Rows are appended in the order the service returned them.
                    ERPAcknowledgementReport = (ERPReportModel.ERPAcknowledgementReport[]) response;
                    for (int i = 0; i < ERPAcknowledgementReport.length; i++) {
                        erpAcknowledgementDetails.add(ERPAcknowledgementReport[i]);
                    }
                    // A fresh adapter every time, so search and filter state held by the previous
                    // adapter is dropped.
                    ERPAcknowledgement = new ERPAcknowledgementReportAdapter(getActivity(), erpAcknowledgementDetails, admin_ind);
                    recy_erpacknowledgement_list.setAdapter(ERPAcknowledgement);
                    // Registered again after each successful response with the same watcher
                    // object.
                    etxt_search_distributor_name.addTextChangedListener(searchall);
                }
                UtilClass.dismissProgressDialog();
            }

            @Override
            public void notifyError(String error) {
                // Dismissed before the toast; the toast is skipped when the fragment has no
                // activity, since toastmessage needs one.
                UtilClass.dismissProgressDialog();
                if (getActivity() != null) {
                    toastmessage(error);
                }
            }
        });
    }

    public static ERPAcknowledgementFragment getInstance() {
        return instance;
    }

    /**
     * Resets the three value arrays, then rebuilds the filter state from the "erpreportfilterlist"
     * preference and reloads the report.
     */
    public void ERPAcknowledgementMethod(String fillerName) {
        distributor_id_json = new JSONArray();
        zone_id_json = new JSONArray();
        erpStatus_json = new JSONArray();
        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(getActivity());
        // The fallback "default value" is not JSON, so the JSONArray constructor throws and the
        // old zone, distributor and status types stay in effect.
        String restoredText = sharedPref.getString("erpreportfilterlist", "default value");
        if (restoredText != null) {
            try {
                JSONArray common_class = new JSONArray(restoredText);
                if (common_class.length() > 0) {
                    // Each object overwrites the same fields, so when several are stored the last
                    // one decides the filter.
                    for (int i = 0; i < common_class.length(); i++) {
                        JSONObject obj_market_name = common_class.getJSONObject(i);
                        // getString throws JSONException for any missing key, which skips every
                        // remaining step inside this try, including the type updates below.
                        distributorId = obj_market_name.getString("distr_id");
                        distributorName = obj_market_name.getString("distr_name");
                        zoneId = obj_market_name.getString("marketid");
                        zoneName = obj_market_name.getString("marketname");
                        erpStatus = obj_market_name.getString("erp_status");
                        selectedFromMonth = obj_market_name.getString("from_month");
                        selectedToMonth = obj_market_name.getString("to_month");
                        // Months are converted only when a from month is present; an empty one
                        // keeps the previous startMonth and endMonth.
                        if (selectedFromMonth != null && !selectedFromMonth.equals("")) {
                            String start_year_mont = selectedFromMonth;
                            String end_year_mont = selectedToMonth;
                            startMonth = UtilClass.IOSDateFormatMonthYear_IV(start_year_mont);
                            endMonth = UtilClass.IOSDateFormatMonthYear_IV(end_year_mont);
                        }
                    }
                }
                // Format Zone_ID
                if (zoneId != null && !zoneId.equals("")) {
                    zoneFilterType = "specific";
                    JSONObject obj_market_name = new JSONObject();
                    try {
                        obj_market_name.put("zone_id", zoneId);
                        zone_id_json.put(obj_market_name);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    zoneFilterType = "all";
                    zone_id_json = new JSONArray();
                }

                // Format Distributor_id
                if (distributorId != null && !distributorId.equals("")) {
                    distributorFilterType = "specific";
                    JSONObject obj_distributor_name = new JSONObject();
                    try {
                        obj_distributor_name.put("dist_id", distributorId);
                        distributor_id_json.put(obj_distributor_name);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    distributorFilterType = "all";
                    distributor_id_json = new JSONArray();
                }

                // Format Erp_status
                if (erpStatus != null && !erpStatus.equals("")) {
                    erpStatusType = "specific";
                    JSONObject obj_status = new JSONObject();
                    try {
                        // The status value is sent in lowercase using Locale.ROOT, so the device
                        // language does not change the letters.
                        obj_status.put("status", erpStatus.toLowerCase(Locale.ROOT));
                        erpStatus_json.put(obj_status);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    erpStatusType = "all";
                    erpStatus_json = new JSONArray();
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // The icon shows as selected when at least one of the three filters is "specific"; the
        // month range does not affect it.
        if (zoneFilterType.equals("specific") || distributorFilterType.equals("specific") || erpStatusType.equals("specific")) {
            img_fillter_icon.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.ic_fillter_selected_icon));
        } else {
            img_fillter_icon.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.ic_unselect_filter_icon));
        }
        // Reloads using the rebuilt filters; after a parse failure it reloads with the previous
        // ones.
        ERPAcknowledgementAPIRquest();
    }

    /**
     * Resets every filter to "all" and sets the default month range; only onCreateView calls it,
     * before the first request.
     */
    private void clearStringValues() {
        zoneId = "";
        zoneName = "";
        zoneFilterType = "all";
        distributorId = "";
        distributorName = "";
        distributorFilterType = "all";
        erpStatusType = "all";
        selectedFromMonth = "";
        selectedToMonth = "";
        startMonth = "";
        endMonth = "";
        distributor_id_json = new JSONArray();
        zone_id_json = new JSONArray();
        erpStatus_json = new JSONArray();

        // Uses the device's default locale, so the month abbreviation follows the device language.
        SimpleDateFormat formatter = new SimpleDateFormat("MMM,yyyy");
        Date date = new Date();
        // Both popup months show the current month, while the request range below starts one month
        // earlier.
        selectedFromMonth = formatter.format(date);
        selectedToMonth = formatter.format(date);

        SimpleDateFormat formatter_start_end_month = new SimpleDateFormat("MMM,yyyy");
        Calendar cal1 = Calendar.getInstance();
        cal1.add(Calendar.MONTH, -1); //  current we need to minus one month
        Date fromm = cal1.getTime();
        String start_month = formatter_start_end_month.format(fromm);
        // With the current month as M, startMonth comes from M minus one and endMonth from M, so
        // the first load covers two months.
        String end_month = selectedToMonth;
        startMonth = UtilClass.IOSDateFormatMonthYear_IV(start_month);
        endMonth = UtilClass.IOSDateFormatMonthYear_IV(end_month);
    }

    View view;

    // csv file open
    private static final int REQUEST_EXTERNAL_STORAGE = 1;
    /**
     * Both permissions are requested together, though only the write permission is checked.
     */
    private static String[] PERMISSIONS_STORAGE = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /**
     * Writes the given rows to two CSV files: one in the public Download folder and one in the
     * app's own Pictures folder, which is then shared.
     */
    public void exportERPAccountReport(List<ERPReportModel.ERPAcknowledgementReport> ackwonleaList) {
        try {
            // The permission prompt does not block, so the writes below run straight away even
            // when the permission is not yet granted.
            verifyStoragePermissions(getActivity());
            String baseDir = Environment.getExternalStorageDirectory().getAbsolutePath() + "/Download/";
            File pdfFiles = new File(baseDir);
            // mkdir creates only the final folder, so a missing parent directory makes it fail
            // without an exception.
            if (!pdfFiles.exists())
                pdfFiles.mkdir();
            String filename = "Erp Account Statement.csv";
            File pdfFile = new File(baseDir, filename);
            File current_common_pdffile = getActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
            File csvfile2 = new File(current_common_pdffile, filename);
            CSVWriter csvWrite = null;
            try {
                if (!pdfFile.exists()) {
                    pdfFile.createNewFile();
                }
                // A failure here leaves csvWrite null, and the export continues with the
                // app-folder copy alone.
                csvWrite = new CSVWriter(new FileWriter(pdfFile), ',');
            } catch (Exception ioe) {
                ioe.printStackTrace();
            }
            if (!csvfile2.exists()) {
                csvfile2.createNewFile();
            }
            if (csvfile2.exists()) {
                // FileWriter replaces any earlier contents, so each export holds only the current
                // rows.
                CSVWriter csvWrite2 = new CSVWriter(new FileWriter(csvfile2), ',');
                // Nine headers whose order must match the nine values built for each row below.
                String[] colName = {"Month", "Distributor Name", "Distributor Code", "Outstanding Amount",
                        "Closing Balance", "Status", "Update Date", "Update By", "Reason"};
                if (csvWrite != null)
                    csvWrite.writeNext(colName);
                csvWrite2.writeNext(colName);
                if (ackwonleaList != null) {
                    for (int i = 0; i < ackwonleaList.size(); i++) {
                        String arrStr[] = {
                                UtilClass.CheckNull(ackwonleaList.get(i).getAcknoweldgeMonth()),
                                UtilClass.CheckNull(ackwonleaList.get(i).getDistributorName()),
                                UtilClass.CheckNull(ackwonleaList.get(i).getDistributorCode()),
                                UtilClass.CheckNull(ackwonleaList.get(i).getOutstandingAmount()),
                                UtilClass.CheckNull(ackwonleaList.get(i).getClosingBalance()),
                                UtilClass.CheckNull(ackwonleaList.get(i).getStatus()),
                                ackwonleaList.get(i).getUpdateDate() != null ? !ackwonleaList.get(i).getUpdateDate().equals("") ? UtilClass.CheckNull(UtilClass.IsodateformaterFullDateTime(ackwonleaList.get(i).getUpdateDate())) : "-" : "-",
                                UtilClass.CheckNull(ackwonleaList.get(i).getUpdateBy()),
                                UtilClass.CheckNull(ackwonleaList.get(i).getReason()),
                        };
                        if (csvWrite != null)
                            csvWrite.writeNext(arrStr);
                        csvWrite2.writeNext(arrStr);
                    }
                }
                if (csvWrite != null)
                    csvWrite.close();
                // Both writers must be closed before sharing so that buffered rows reach the
                // files.
                csvWrite2.close();
                Uri contentPath = null;
                // The shared URI always points at the app-folder copy; the authority string must
                // match the app's FileProvider declaration.
                contentPath = FileProvider.getUriForFile(getActivity(), "com.jalvelor.salesforceapp.fileprovider", csvfile2);

                Csv_Open_Share_PopUp csv_open_share_popUp = new Csv_Open_Share_PopUp(getActivity(), "Report has been downloaded successfully in below path" +
                        "\n\n/Download/Sales - Erp Account Statement.csv", contentPath);
                csv_open_share_popUp.showDialog("");
            }
        } catch (Exception e) {
            // A failure anywhere in the export shows the exception message as a toast, or its
            // toString when the message is null.
            e.printStackTrace();
            toastmessage(e.getMessage() != null ? e.getMessage() : e.toString());
        }
    }

    /**
     * Asks for the storage permissions with request code 1 only when write permission is missing;
     * it returns right away and does not wait for the user's answer.
     */
    public static void verifyStoragePermissions(Activity activity) {
        // Check if we have write permission
        int permission = ActivityCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);

        if (permission != PackageManager.PERMISSION_GRANTED) {
            // We don't have permission so prompt the user
            ActivityCompat.requestPermissions(activity, PERMISSIONS_STORAGE, REQUEST_EXTERNAL_STORAGE);
        }
    }

    /**
     * Shows a long toast using the custom toastmsg_actvity layout; it needs the fragment to be
     * attached, because it uses getLayoutInflater and getActivity.
     */
    public void toastmessage(String message) {
        LayoutInflater inflater = getLayoutInflater();
        // Call toast.xml file for toast layout
        View toastactivityRoot = inflater.inflate(R.layout.toastmsg_actvity, (ViewGroup) getActivity().findViewById(R.id.toast_layout_root));
        TextView toastText = toastactivityRoot.findViewById(R.id.text);
        toastText.setText(message);
        Toast AdminToast = new Toast(getActivity());
        AdminToast.setDuration(Toast.LENGTH_LONG);
        AdminToast.setView(toastactivityRoot);
        AdminToast.show();
    }
}
