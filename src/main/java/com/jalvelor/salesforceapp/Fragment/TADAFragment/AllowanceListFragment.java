/*
 * Lists monthly allowance records and exports them to CSV. When the view is created, it sets up
 * the host activity's header, hides the bottom navigation and wires the add, download, search,
 * filter and pull-to-refresh controls. It also sets the filter fields to the current month for all
 * employees. Every resume or refresh calls AllowanceList_API, which posts those filter fields,
 * refills allowanceMonthlyList and rebuilds the adapter. AllowanceMyMethod, reached through the
 * static instance, reads a saved filter from default shared preferences, rewrites the filter
 * fields and reloads. The download button writes the loaded rows, plus a totals row, to two CSV
 * files and opens a share popup.
 */
package com.jalvelor.salesforceapp.Fragment.TADAFragment;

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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.jalvelor.salesforceapp.Adapter.AllowanceListAdapter;
import com.jalvelor.salesforceapp.CommonFilter.Allowance_Filter;
import com.jalvelor.salesforceapp.CommonFilter.Csv_Open_Share_PopUp;
import com.jalvelor.salesforceapp.Model.Allowance_Model;
import com.jalvelor.salesforceapp.Model.MCompanyLogin;
import com.jalvelor.salesforceapp.Navigation_Activity;
import com.jalvelor.salesforceapp.R;
import com.jalvelor.salesforceapp.TADA.AllowanceAcitivity;
import com.jalvelor.salesforceapp.service.InterfaceVolley;
import com.jalvelor.salesforceapp.service.UtilClass;
import com.jalvelor.salesforceapp.service.VolleyRequest;
import com.opencsv.CSVWriter;

import java.io.File;
import java.io.FileWriter;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Keeps the filter selection in fields shared by the filter dialog, the list request, the
 * preference reader and the CSV export, so each of them sees the latest selection.
 */
public class AllowanceListFragment extends Fragment {
    View view;
    /**
     * Set to the fragment whose view was most recently created; it stays null until onCreateView
     * first runs.
     */
    private static AllowanceListFragment instance;
    ImageView img_fillter_icon,img_clear;
    SwipeRefreshLayout swipeRefreshLayout;
    EditText  etxt_search_bar;
    RecyclerView recycler_Allowance_Monthly_list;
    TextView tv_no_data;
    TextWatcher searchall;
    MCompanyLogin[] user_details;
    AllowanceListAdapter AllowanceListAdapter;
    Allowance_Model.AllowanceList[] allowanceList;
    /**
     * Cleared at the start of each load and refilled from the response. The adapter and the export
     * both read it, so an empty or failed load leaves it empty.
     */
    List<Allowance_Model.AllowanceList> allowanceMonthlyList=new ArrayList<>();
    /**
     * Empty when all employees are wanted; holds a single {"emp_id": ...} object when one employee
     * is chosen.
     */
    JSONArray employeeId_json=new JSONArray();
    /**
     * The selected* months keep the month-name, comma, year strings shown in the CSV header.
     * fromMonth and toMonth hold the converted values sent to the server and compared against a
     * yyyy-MM date.
     */
    String selectedToMonth,selectedFromMonth,toMonth,fromMonth;
    String adminIndicator, empId,compId,employeeType,selectedEmployeeName,selectedEmployeeId;
    String selectedFromDate,selectedToDate;
    /**
     * Request code passed with the storage permission prompt; the answer comes back to the
     * activity under this code.
     */
    private static final int REQUEST_EXTERNAL_STORAGE = 1;
    JSONArray allowance_class_json=new JSONArray();
    private static String[] PERMISSIONS_STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE };
    String from_date,to_date;
    /**
     * Running sums of the submitted and approved columns, reset to zero at the start of every
     * export.
     */
    double totalSubmittedAmount=0,totalApprovedAmount=0;
    /**
     * Content URI of the app-private CSV copy, handed to the open/share popup.
     */
    Uri contentUri1=null;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view= inflater.inflate(R.layout.fragment_allowance_list, container, false);
        // Every cast below requires the host to be Navigation_Activity; any other host throws
        // ClassCastException here.
        getActivity().setTitle("");
        ((Navigation_Activity) getActivity()).text_header_title.setText("Allowance");
        ((Navigation_Activity) getActivity()).img_set_icon.setVisibility(View.VISIBLE);
        ((Navigation_Activity) getActivity()).img_set_icon.setImageResource(R.drawable.ic_menu_add);
        ((Navigation_Activity) getActivity()).img_profile.setVisibility(View.GONE);
        ((Navigation_Activity) getActivity()).tv_apply_leave.setVisibility(View.GONE);
        ((Navigation_Activity) getActivity()).img_plus_icon.setVisibility(View.GONE);
        ((Navigation_Activity) getActivity()).text_header_title.setVisibility(View.VISIBLE);
        ((Navigation_Activity) getActivity()).img_dashboard_company_logo.setVisibility(View.GONE);
        ((Navigation_Activity) getActivity()).lyt_lottie_network.setVisibility(View.GONE);
        ((Navigation_Activity) getActivity()).img_download_icon.setVisibility(View.VISIBLE);
        ((Navigation_Activity) getActivity()).img_download_icon.setImageResource(R.drawable.icon_download);
        ((Navigation_Activity) getActivity()).img_download_icon.setColorFilter(getContext().getResources().getColor(R.color.white));
        // The bottom navigation belongs to the activity, not this layout, so it is looked up there
        // and hidden a few lines below.
        BottomNavigationView navView = (BottomNavigationView) getActivity().findViewById(R.id.nav_view_bottom);
        tv_no_data=view.findViewById(R.id.tv_no_data);
        img_fillter_icon=view.findViewById(R.id.img_fillter_icon);
        etxt_search_bar=view.findViewById(R.id.etxt_search_view);
        img_clear=view.findViewById(R.id.img_cleartext);
        recycler_Allowance_Monthly_list=view.findViewById(R.id.recycler_Allowance_Monthly_list);
        swipeRefreshLayout=view.findViewById(R.id.swipeRefreshLayout);
        navView.setVisibility(View.GONE);
        // Published here so the filter flow can find this fragment through getInstance and call
        // AllowanceMyMethod.
        instance = this;
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // The request helper is obtained with the activity here; later calls use the no-argument
        // getInstance.
        VolleyRequest.getInstance(getActivity());
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity());
        ((LinearLayoutManager) layoutManager).setOrientation(RecyclerView.VERTICAL);
        recycler_Allowance_Monthly_list.setLayoutManager(layoutManager);
        // If no stored user exists, the three ids stay null, and org.json's put with a null value
        // leaves those keys out of the request.
        user_details = UtilClass.get_user_Details(getActivity());
        if(user_details!=null){
            empId = user_details[0].getEmp_uniqu_id();
            compId= user_details[0].getCompny_id();
            adminIndicator= user_details[0].getComp_user_admin_ind();
        }
        ((Navigation_Activity) getActivity()).img_set_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i=new Intent(getActivity().getApplication(), AllowanceAcitivity.class);
                i.putExtra("key","add");
                startActivity(i);
            }
        });
        ((Navigation_Activity) getActivity()).img_download_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(allowanceMonthlyList!=null&&allowanceMonthlyList.size()>0){
                    ExportCSVAllowanceList();
                }
            }
        });
        // Must run before the first load. onResume follows onCreateView, so the first request
        // already carries the current-month range.
        emptystringvalues();
        img_clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                etxt_search_bar.setText("");
            }
        });
        // Both callbacks filter the adapter: onTextChanged with the raw text, and afterTextChanged
        // with text lowercased in the default locale. The clear icon shows only while the box has
        // text. The watcher is attached after a successful load.
        searchall = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                AllowanceListAdapter.getFilter().filter(s);
            }
            @Override public void beforeTextChanged(CharSequence s, int start, int count,
                                                    int after) { }
            @Override     public void afterTextChanged(Editable s) {
                String text = etxt_search_bar.getText().toString().toLowerCase(Locale.getDefault());
                AllowanceListAdapter.getFilter().filter(text);
                AllowanceListAdapter.notifyDataSetChanged();
                if (text.isEmpty()) {
                    img_clear.setVisibility(View.GONE);
                } else {
                    img_clear.setVisibility(View.VISIBLE);
                }
            }
        };
        img_fillter_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Packs the current selection into a one-object array so the dialog can show it as
                // its starting state; the "allowance" tag is passed to showDialog.
                allowance_class_json=new JSONArray();
                JSONObject params=new JSONObject();
                try {
                    params.put("employee_id",selectedEmployeeId);
                    params.put("employee_name",selectedEmployeeName);
                    params.put("from_date",fromMonth);
                    params.put("to_date",toMonth);
                    allowance_class_json.put(params);
                    Allowance_Filter allowance_filter=new Allowance_Filter(getActivity(),allowance_class_json);
                    allowance_filter.showDialog("allowance");
                }catch (Exception e){
                    e.printStackTrace();
                }

            }
        });
        // A pull-to-refresh repeats the request with the unchanged filter fields.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                AllowanceList_API();
            }

        });
        return view;
    }
    /**
     * Default filter: no employee, type "all", and both months set to the current month. The month
     * is formatted as a three-letter month, a comma and a four-digit year, then converted for the
     * request.
     */
    private void emptystringvalues(){
        from_date="";
        to_date="";
        selectedEmployeeId="";
        selectedEmployeeName="";
        employeeId_json = new JSONArray();
        employeeType="all";
        // No locale is passed, so month names follow the device's default locale.
        SimpleDateFormat simpledateformat = new SimpleDateFormat("MMM,yyyy");
        Date date = new Date();
        String currentmonth = simpledateformat.format(date);
        selectedFromMonth = currentmonth;
        selectedToMonth = currentmonth;
        fromMonth = UtilClass.IOSDateFormatMonthYear_IV(currentmonth);
        toMonth = UtilClass.IOSDateFormatMonthYear_IV(selectedToMonth);
    }
    /**
     * Shows the progress dialog and empties the list before building the request. The request
     * carries the company, the user, the employee type and list, the "monthoff" date type, the
     * month range and the admin indicator. Every response path dismisses the progress dialog and
     * stops the refresh spinner.
     */
    private void AllowanceList_API(){
        UtilClass.showProgressDialog(getActivity());
        allowanceMonthlyList.clear();
        JSONObject params=new JSONObject();
        try {
            params.put("key","allowance_list");
            params.put("comp_id",compId);
            params.put("emp_id",empId);
            params.put("emp_type",employeeType);
            params.put("emp_value",employeeId_json);
            params.put("date_type","monthoff");
            params.put("from_month",fromMonth);
            params.put("to_month",toMonth);
            params.put("admin_ind",adminIndicator);
        }catch (Exception e){
            e.printStackTrace();
        }
        VolleyRequest.getInstance().AllowanceList_APIRequest(getActivity(),"allowance_list",params,new InterfaceVolley<String>() {
            @Override
            public void notifyResponse(Object obj) {
                // The 0 is autoboxed to an Integer, so only an Integer zero matches. A returned
                // record array never does and goes to the else branch.
                if(obj.equals(0)){
                    tv_no_data.setVisibility(View.VISIBLE);
                    UtilClass.dismissProgressDialog();
                    swipeRefreshLayout.setRefreshing(false);
                }else {
                    tv_no_data.setVisibility(View.GONE);
                    // On success the helper hands back an array of records, which is copied into
                    // the shared list one by one.
                    allowanceList= (Allowance_Model.AllowanceList[]) obj;
                    for (int i=0;i<allowanceList.length;i++){
                        allowanceMonthlyList.add(allowanceList[i]);
                    }
                    // A new adapter is built on each successful load instead of updating the old
                    // one, so any search text currently typed is not reapplied.
                    AllowanceListAdapter=new AllowanceListAdapter(getActivity(), allowanceMonthlyList);
                    recycler_Allowance_Monthly_list.setAdapter(AllowanceListAdapter);
                    etxt_search_bar.addTextChangedListener(searchall);
                    UtilClass.dismissProgressDialog();
                    swipeRefreshLayout.setRefreshing(false);
                }

            }

            @Override
            public void notifyError(String error) {
                UtilClass.dismissProgressDialog();
                swipeRefreshLayout.setRefreshing(false);
            }
        });
    }
    /**
     * Returns the fragment that last created its view, or null before that.
     */
    public static AllowanceListFragment getInstance() {
        return instance;
    }

    /**
     * Reads the saved filter under "allowancefilterlist". The default "default value" is not valid
     * JSON, so when nothing is saved a JSONException is caught, the old fields are kept, and the
     * icon update and reload still run.
     */
    public void AllowanceMyMethod(String count1) {
        String key = "allowancefilterlist";
        String prefListString = PreferenceManager.getDefaultSharedPreferences(getActivity()).getString(key, "default value");
        if (prefListString != null) {
            try {
                JSONArray alertJsonArray = new JSONArray(prefListString);
                if(alertJsonArray.length()>0){
                    // Each entry overwrites the same fields, so with several entries the last one
                    // wins. An empty array skips this whole block.
                    for(int i=0;i<alertJsonArray.length();i++){
                        JSONObject iratePolicyObj = null;
                        iratePolicyObj = alertJsonArray.getJSONObject(i);
                        selectedEmployeeId=iratePolicyObj.getString("employee_id");
                        selectedEmployeeName=iratePolicyObj.getString("employee_name");
                        selectedFromMonth=iratePolicyObj.getString("from_date");
                        selectedToMonth=iratePolicyObj.getString("to_date");
                    }
                    employeeId_json = new JSONArray();
                    // An empty saved from-month falls back to the current month for both ends. In
                    // that case selectedFromMonth and selectedToMonth keep the saved values.
                    if(selectedFromMonth!=null&&!selectedFromMonth.equals("")){
                        fromMonth = UtilClass.IOSDateFormatMonthYear_IV(selectedFromMonth);
                        toMonth = UtilClass.IOSDateFormatMonthYear_IV(selectedToMonth);
                    }else {
                        getCurrentMonth();
                    }if(selectedEmployeeId!=null&&!selectedEmployeeId.equals("")){
                        employeeType="specific";
                        JSONObject empId_json=new JSONObject();
                        try {
                            empId_json.put("emp_id",selectedEmployeeId);
                            employeeId_json.put(empId_json);
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }else {
                        employeeType="all";
                        employeeId_json = new JSONArray();
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // The plain filter icon appears only when both months equal the current yyyy-MM and no
        // employee is chosen. For example, a single-employee filter on the current month still
        // shows the selected icon. The list reloads in every case.
        Date c = Calendar.getInstance().getTime();
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM");
        String formattedDate = df.format(c);
        if(formattedDate.equals(fromMonth)&&formattedDate.equals(toMonth)&&selectedEmployeeId.equals("")){
            img_fillter_icon.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.ic_unselect_filter_icon));
        }else {
            img_fillter_icon.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.ic_fillter_selected_icon));
        }
        AllowanceList_API();
    }
    /**
     * Sets from_date and to_date to today's date in yyyy-MM-dd form.
     */
    private void getTodayDateTime(){
        SimpleDateFormat simpledateformat = new SimpleDateFormat("yyyy-MM-dd");
        Date date = new Date();
        String datestring = simpledateformat.format(date);
        from_date=datestring;
        to_date=datestring;
    }
    /**
     * Same conversion as the default setup, but it sets only the request months and leaves the
     * selected* display strings alone.
     */
    private void getCurrentMonth(){
        SimpleDateFormat simpledateformat = new SimpleDateFormat("MMM,yyyy");
        Date date = new Date();
        String currentmonth = simpledateformat.format(date);
        toMonth=UtilClass.IOSDateFormatMonthYear_IV(currentmonth);
        fromMonth=UtilClass.IOSDateFormatMonthYear_IV(currentmonth);
    }
    /**
     * Writes the report twice: once to the shared Download folder, with the hour-minute time
     * appended to the name, and once to the app's private Pictures folder without it. Each writer
     * starts the file empty, so a re-export of the same month replaces the private copy.
     */
    private void ExportCSVAllowanceList() {

        try {

            totalSubmittedAmount=0;
            totalApprovedAmount=0;

            // Only asks for storage permission when it is missing; the writes below run in this
            // same call.
            verifyStoragePermissions(getActivity());
            String filePath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/Download/";
            File file = new File(filePath);
            if (!file.exists()) {
                file.mkdir();
            }
            String fname = "Allowance Report("+toMonth+UtilClass.CurrentDateTime("hh-mm")+").csv";
            File exportDir1 = new File(filePath, fname);
            File exportDir = new File(getActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES), "Allowance Report("+toMonth+").csv");
            if (!exportDir1.exists()) {
                exportDir1.createNewFile();
            }
            if (!exportDir.exists()) {
                exportDir.createNewFile();
            }

            // Both writers run only when the Download copy exists; the private copy was created
            // just above.
            if (exportDir1.exists()) {

                CSVWriter csvWrite = new CSVWriter(new FileWriter(exportDir1), ',');
                CSVWriter csvWrite1 = new CSVWriter(new FileWriter(exportDir), ',');

                // Report title, selected period and column headers
                String arrStr1[] = {"Allowance Report"};
                // writeAll with a singleton list and writeNext each add exactly one row, so both
                // files get the same title and period lines.
                csvWrite.writeAll(Collections.singleton(arrStr1));
                csvWrite1.writeAll(Collections.singleton(arrStr1));
                String arrStr6[] = {"From Month",selectedFromMonth};
                csvWrite.writeAll(Collections.singleton(arrStr6));
                csvWrite1.writeNext(arrStr6);
                String arrStr8[] = {"To Month",selectedToMonth};
                csvWrite.writeAll(Collections.singleton(arrStr8));
                csvWrite1.writeNext(arrStr8);
                String arrStr3[] = {"Month","Employee Name", "Submitted Value","Approved Value","Status"};
                csvWrite.writeNext(arrStr3);
                csvWrite1.writeNext(arrStr3);
                if (allowanceMonthlyList!=null) {
                    for (int i = 0; i < allowanceMonthlyList.size(); i++) {
                        // Column order matches the header row: month, employee, submitted,
                        // approved, status.
                        String arrStr4[] = {UtilClass.CheckNull(allowanceMonthlyList.get(i).getMonthOff()),UtilClass.CheckNull(allowanceMonthlyList.get(i).getEmployeeName()),UtilClass.CheckNull(allowanceMonthlyList.get(i).getTotalAmount()),UtilClass.CheckNull(allowanceMonthlyList.get(i).getApprovalAmount()),UtilClass.CheckNull(allowanceMonthlyList.get(i).getStatus())};
                        // Blank or null amounts add nothing. For example, rows of "120.5", "" and
                        // "30" give a submitted total of 150.5. A non-numeric amount throws, and
                        // the export ends in the catch below without the popup.
                        if(allowanceMonthlyList.get(i).getTotalAmount()!=null&&!allowanceMonthlyList.get(i).getTotalAmount().trim().equals("")){
                            totalSubmittedAmount=totalSubmittedAmount+Double.parseDouble(allowanceMonthlyList.get(i).getTotalAmount());
                        }
                        if(allowanceMonthlyList.get(i).getApprovalAmount()!=null&&!allowanceMonthlyList.get(i).getApprovalAmount().trim().equals("")){
                            totalApprovedAmount=totalApprovedAmount+Double.parseDouble(allowanceMonthlyList.get(i).getApprovalAmount());
                        }
                        csvWrite.writeNext(arrStr4);
                        csvWrite1.writeNext(arrStr4);
                    }
                }
                // Totals row under the submitted and approved columns
                String arrStr9[] = new String[5];
                // Only the amount columns are filled. opencsv writes the null slots as empty
                // fields, so the totals line up under their headers, for example 150.50. The
                // default locale sets the decimal separator.
                arrStr9[2] = String.format("%.2f", totalSubmittedAmount);
                arrStr9[3] = String.format("%.2f", totalApprovedAmount);
                csvWrite.writeNext(arrStr9);
                csvWrite1.writeNext(arrStr9);
                // Closing flushes the buffered rows; neither file is complete until its writer is
                // closed.
                csvWrite.close();
                csvWrite1.close();
                String showMsg="Report has been downloaded successfully in below path\n" +
                        "\n/Download/Allowance Report("+toMonth+").csv";
                // The authority must match a FileProvider declared for this app; FileProvider
                // throws IllegalArgumentException if the private folder is not among its
                // configured paths.
                contentUri1 =FileProvider.getUriForFile(getActivity(),"com.jalvelor.salesforceapp.fileprovider",exportDir);
                Csv_Open_Share_PopUp dialog_alert=new Csv_Open_Share_PopUp(getActivity(),showMsg,contentUri1);
                dialog_alert.showDialog("");
            }
        } catch (Exception e) {

        }

    }
    /**
     * Checks only the write permission, but when it is missing, asks for read and write together
     * under REQUEST_EXTERNAL_STORAGE.
     */
    public static void verifyStoragePermissions(Activity activity) {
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
    }

    /**
     * Reloads on every resume, including the first display and returns from the add screen, with
     * whatever filter is current.
     */
    @Override
    public void onResume() {
        super.onResume();
        AllowanceList_API();
    }

}
