/*
 * Lets the user pick a month range, a market and an employee, then opens the target achievement
 * report with those choices. onCreateView hides the host activity's header icons and resets the
 * selection strings. It sets both months to the current month, fills the market dropdown from
 * saved login market details and fills the employee dropdown from the saved company user list.
 * Picking a market rebuilds the employee list, locally for "ALL" or through a Volley request for
 * one market. Submit checks that both fields hold text, works out the filter and employee id, and
 * starts TargetAchivement_Report_Activity with them as extras. Names and ids live in paired lists
 * that share each index.
 */
package com.jalvelor.salesforceapp.Fragment.DateSelectionFragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.jalvelor.salesforceapp.Fragment.BottomFragment.DashBoardFragment;
import com.jalvelor.salesforceapp.Model.EmployeeModel;
import com.jalvelor.salesforceapp.Model.LoginChiller_Model;
import com.jalvelor.salesforceapp.Model.MCompanyLogin;
import com.jalvelor.salesforceapp.Model.MCompanyUserList;
import com.jalvelor.salesforceapp.Navigation_Activity;
import com.jalvelor.salesforceapp.R;
import com.jalvelor.salesforceapp.TargetAchievement.TargetAchivement_Report_Activity;
import com.jalvelor.salesforceapp.service.InterfaceVolley;
import com.jalvelor.salesforceapp.service.UtilClass;
import com.jalvelor.salesforceapp.service.VolleyRequest;
import com.whiteelephant.monthpicker.MonthPickerDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class DateSelection_Target_Achivemet extends Fragment {
    View view;
    TextView tv_strtdate, tv_enddate, tv_customdate, tv_singledate;
    LinearLayout srttime_lyt, endtime_lyt, lyt_canderview, lyt_distri_lyt;
    Button btn_cancel, btn_submit;
    MCompanyLogin[] user_details;
    String user_id, emp_id, comp_id, comp_inchage_ind;
    AutoCompleteTextView auto_marketsearch_txt, auto_empsearch_txt;
    LoginChiller_Model.LoginMarketDetails[] LoginMarketDetails;
    /**
     * Each name list is paired with its id list by index: the name at position i belongs to the id
     * at position i. Index 0 is the "ALL" entry, paired with an empty id.
     */
    List<String> autotext_market_list_name, autotext_market_list_id, emp_name_list, emp_unique_id_list;
    String str_market_name, str_market_id;
    MCompanyUserList[] MCompanyUserList;
    EmployeeModel[] EmployeeModel;
    ArrayAdapter adapter_market, autosearch_emp_name;
    Boolean showdropdown_emp;
    /**
     * Gives four-digit year, dash, two-digit month; DefaultSelection uses it for the start and end
     * values sent to the report.
     */
    SimpleDateFormat yearmonthFormat = new SimpleDateFormat("yyyy-MM");
    /**
     * Gives an abbreviated month name, a comma and the year; used only for the text shown in the
     * two date views.
     */
    SimpleDateFormat dateFormat = new SimpleDateFormat("MMM, yyyy");
    String str_start_date, str_end_date, str_emp_unique_id, str_emp_name, str_company_level, str_product_name,
            str_brand_name, str_fillter_type, str_filter;

    /**
     * The lists are created here, before onCreateView runs, so the clear() and add() calls in the
     * list-building methods never act on null.
     */
    public DateSelection_Target_Achivemet() {
        autotext_market_list_name = new ArrayList<>();
        autotext_market_list_id = new ArrayList<>();
        emp_name_list = new ArrayList<>();
        emp_unique_id_list = new ArrayList<>();
        showdropdown_emp = false;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflated view is kept in a field because toastmessage looks up the toast root
        // through it later.
        view = inflater.inflate(R.layout.fragment_target_achivement_select, container, false);
        getActivity().setTitle("");
        ((Navigation_Activity) getActivity()).img_set_icon.setVisibility(View.GONE);
        ((Navigation_Activity) getActivity()).img_profile.setVisibility(View.GONE);
        ((Navigation_Activity) getActivity()).img_download_icon.setVisibility(View.GONE);
        ((Navigation_Activity) getActivity()).tv_apply_leave.setVisibility(View.GONE);
        ((Navigation_Activity) getActivity()).img_plus_icon.setVisibility(View.GONE);
        ((Navigation_Activity) getActivity()).text_header_title.setVisibility(View.VISIBLE);
        ((Navigation_Activity) getActivity()).img_dashboard_company_logo.setVisibility(View.GONE);
        ((Navigation_Activity) getActivity()).lyt_lottie_network.setVisibility(View.GONE);

        // This call passes the activity to VolleyRequest.getInstance and comes before the
        // no-argument getInstance() that emplist_apirequest uses.
        VolleyRequest.getInstance(getActivity());
        tv_strtdate = view.findViewById(R.id.tv_strtdate1);
        tv_enddate = view.findViewById(R.id.tv_enddate1);
        srttime_lyt = view.findViewById(R.id.lyt_strttime);
        endtime_lyt = view.findViewById(R.id.lyt_endtime);
        lyt_canderview = view.findViewById(R.id.lyt_singledate);
        tv_customdate = view.findViewById(R.id.tv_customdate);
        tv_singledate = view.findViewById(R.id.tv_singledate);

        btn_cancel = view.findViewById(R.id.btn_cancel);
        btn_submit = view.findViewById(R.id.btn_submit);
        auto_marketsearch_txt = view.findViewById(R.id.auto_marketsearch_txt);
        auto_empsearch_txt = view.findViewById(R.id.auto_empsearch_txt);
        lyt_distri_lyt = view.findViewById(R.id.lyt_distri_lyt);

        // The strings are reset before anything reads them, so later equals("") checks on the
        // market id and employee id compare against "" rather than null.
        emptyclearstringvalues();
        DefaultSelection();

        // Only the first saved user entry supplies the login user, employee, company and in-charge
        // values used by the requests and by submit.
        user_details = UtilClass.get_user_Details(getActivity());
        if (user_details != null) {
            user_id = user_details[0].getUser_id();
            emp_id = user_details[0].getEmp_uniqu_id();
            comp_id = user_details[0].getCompny_id();
            comp_inchage_ind = user_details[0].getComp_incharge_ind();
        }
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        ((Navigation_Activity) getActivity()).text_header_title.setText("Target Achievement");
        // The market list starts with "ALL" paired with an empty id, so choosing it leaves
        // str_market_id empty, and submit turns that into the "market_all" filter. If no markets
        // are saved, no adapter is set.
        LoginMarketDetails = UtilClass.get_save_login_market_details(getActivity());
        if (LoginMarketDetails != null && LoginMarketDetails.length > 0) {
            autotext_market_list_name.add("ALL");
            autotext_market_list_id.add("");
            for (int i = 0; i < LoginMarketDetails.length; i++) {
                autotext_market_list_name.add(LoginMarketDetails[i].getMarket_name());
                autotext_market_list_id.add(LoginMarketDetails[i].getMarket_unique_id());
            }
            adapter_market = new ArrayAdapter(this.getActivity(), R.layout.autocompleted_dropdown, autotext_market_list_name);
            auto_marketsearch_txt.setAdapter(adapter_market);
        }
        // The employee dropdown starts with the same list that choosing the "ALL" market gives.
        all_emplist_method();
        if (str_start_date == null) {
            str_start_date = "";
        }
        if (str_end_date == null) {
            str_end_date = "";
        }
        // Only company in-charge users may pick another employee
        if (!comp_inchage_ind.equals("1")) {
            // A user whose in-charge flag is not "1" is pinned to their own employee id; submit
            // enforces the same rule again.
            str_emp_unique_id = emp_id;
        }
        // Every touch opens the full suggestion list without typing. Returning false lets normal
        // touch handling, such as focus and cursor placement, go on.
        auto_marketsearch_txt.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                auto_marketsearch_txt.showDropDown();
                return false;
            }
        });

        auto_empsearch_txt.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                auto_empsearch_txt.showDropDown();
                return false;
            }
        });

        tv_strtdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The picker opens on the current month and year and allows years from 2018 to the
                // current year.
                Calendar c = Calendar.getInstance();
                new MonthPickerDialog.Builder(getActivity(),
                        new MonthPickerDialog.OnDateSetListener() {
                            @Override
                            public void onDateSet(int selectedMonth, int selectedYear) {
                                // The picker month follows Calendar.MONTH, which is zero-based, so
                                // 1 is added. For example, selectedMonth 2 builds the string "3-"
                                // plus the year. One UtilClass formatter makes the value that is
                                // sent and the other makes the text that is shown.
                                String data = (selectedMonth + 1) + "-" + selectedYear;
                                str_start_date = UtilClass.IOSDateFormatMonthYear_II(data);
                                tv_strtdate.setText(UtilClass.IOSDateFormatMonthYear(data));
                            }
                        }, c.get(Calendar.YEAR), c.get(Calendar.MONTH))
                        .setActivatedMonth(c.get(Calendar.MONTH))
                        .setMinYear(2018)
                        .setActivatedYear(c.get(Calendar.YEAR))
                        .setMaxYear(c.get(Calendar.YEAR))
                        .setTitle("Select month year")
                        .build()
                        .show();

            }
        });

        // Works the same way as the start picker but writes the end value and the end text view.
        tv_enddate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Calendar c = Calendar.getInstance();
                new MonthPickerDialog.Builder(getActivity(),
                        new MonthPickerDialog.OnDateSetListener() {
                            @Override
                            public void onDateSet(int selectedMonth, int selectedYear) {
                                String data = (selectedMonth + 1) + "-" + selectedYear;
                                str_end_date = UtilClass.IOSDateFormatMonthYear_II(data);
                                tv_enddate.setText(UtilClass.IOSDateFormatMonthYear(data));
                            }
                        }, c.get(Calendar.YEAR), c.get(Calendar.MONTH))
                        .setActivatedMonth(c.get(Calendar.MONTH))
                        .setMinYear(2018)
                        .setActivatedYear(c.get(Calendar.YEAR))
                        .setMaxYear(c.get(Calendar.YEAR))
                        .setTitle("Select month year")
                        .build()
                        .show();

            }
        });

        auto_marketsearch_txt.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // The name comes from the adapter, not from the list, because a typed filter
                // changes what each position means. The id is then found by matching the name in
                // the full list, and the first match wins.
                str_market_name = adapter_market.getItem(position).toString();
                for (int i = 0; i < autotext_market_list_name.size(); i++) {
                    if (autotext_market_list_name.get(i).equals(str_market_name)) {
                        str_market_id = autotext_market_list_id.get(i);
                        break;
                    }
                }
                // An empty id means "ALL". That case restores the employee field's look and
                // rebuilds the list from saved users. Any other id fetches that market's employees
                // from the server.
                if (str_market_id.equals("")) {
                    auto_empsearch_txt.setTextColor(Color.BLACK);
                    auto_empsearch_txt.setCursorVisible(true);
                    showdropdown_emp = false;
                    all_emplist_method();
                } else {
                    emplist_apirequest();
                }
            }
        });

        auto_empsearch_txt.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // Names are matched in the same way as markets. Labels carry an "(emp id)" suffix,
                // so two employees with the same name still give different labels unless the id
                // also matches.
                str_emp_name = autosearch_emp_name.getItem(position).toString();
                for (int i = 0; i < emp_name_list.size(); i++) {
                    if (emp_name_list.get(i).equals(str_emp_name)) {
                        str_emp_unique_id = emp_unique_id_list.get(i);
                        break;
                    }
                }
            }
        });


        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Validation checks only that each field holds text, not that an item was picked
                // from the list. A market that was typed but never picked leaves str_market_id
                // empty and is treated as "ALL".
                if (auto_marketsearch_txt.getText().toString().equals("")) {
                    toastmessage("Please select market name");

                } else if (auto_empsearch_txt.getText().toString().equals("")) {
                    toastmessage("Please select employee name");

                } else {
                    // Picking a market with a non-empty id sends that id with an empty filter.
                    // Picking "ALL" sends an empty market id with filter "market_all".
                    if (str_market_id.equals("")) {
                        str_filter = "market_all";
                    } else {
                        str_filter = "";
                    }
                    // The login employee's own id is used when the choice maps to an empty id or
                    // the user is not in charge. For example, an in-charge user who picks "ALL"
                    // has their own emp_id sent.
                    if (str_emp_unique_id.equals("") || !comp_inchage_ind.equals("1")) {
                        str_emp_unique_id = emp_id;
                    }
                    // The dates are sent as stored: the current month in yyyy-MM form unless a
                    // picker has replaced them.
                    Intent intent = new Intent(getActivity(), TargetAchivement_Report_Activity.class);
                    intent.putExtra("start_date", str_start_date);
                    intent.putExtra("end_date", str_end_date);
                    intent.putExtra("market_id", str_market_id);
                    intent.putExtra("filter", str_filter);
                    intent.putExtra("emp_unique_id", str_emp_unique_id);
                    startActivity(intent);
                }
            }
        });

        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dashboard replaces this fragment in nav_host_fragment. No back-stack entry
                // is added.
                Fragment fragment = new DashBoardFragment();
                FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
                fragmentTransaction.replace(R.id.nav_host_fragment, fragment);
                fragmentTransaction.commit();
            }
        });

        return view;
    }


    /**
     * Both months default to the current one; the text views get the display format and the fields
     * get the yyyy-MM form. It must run after the two date views have been looked up.
     */
    public void DefaultSelection() {
        Date currentDate = new Date();
        String currentDate1 = dateFormat.format(currentDate);
        tv_strtdate.setText(currentDate1);
        tv_enddate.setText(currentDate1);
        str_start_date = yearmonthFormat.format(currentDate);
        str_end_date = yearmonthFormat.format(currentDate);
    }


    /**
     * Both lists are emptied at once, before the asynchronous reply arrives. The market id is sent
     * under the "report_id" key.
     */
    public void emplist_apirequest() {
        emp_name_list.clear();
        emp_unique_id_list.clear();
        HashMap<String, String> params = new HashMap<>();
        params.put("key", "employee");
        params.put("comp_id", comp_id);
        params.put("emp_id", emp_id);
        params.put("report_id", str_market_id);
        VolleyRequest.getInstance().emplevelApiRequest(getActivity(), params, new InterfaceVolley<String>() {
            @Override
            public void notifyResponse(Object object) {
                // A reply equal to "0" means the market has no employees, so a single placeholder
                // entry with an empty id is shown. Picking it makes submit fall back to the user's
                // own id.
                if (object.equals("0")) {
                    emp_name_list.add("---No Employee---");
                    emp_unique_id_list.add("");
                    autosearch_emp_name = new ArrayAdapter(getActivity(), R.layout.autocompleted_dropdown, emp_name_list);
                    auto_empsearch_txt.setAdapter(autosearch_emp_name);

                } else {
                    // Any other reply is cast to an EmployeeModel array. Entries whose name is
                    // null are skipped for both lists, so names and unique ids stay aligned.
                    EmployeeModel = (EmployeeModel[]) object;
                    emp_name_list.add("ALL");
                    emp_unique_id_list.add("");
                    for (int i = 0; i < EmployeeModel.length; i++) {
                        if (EmployeeModel[i].getEmp_name() != null) {
                            String login_emp_name = EmployeeModel[i].getEmp_name();
                            String login_emp_id = EmployeeModel[i].getEmp_id();
                            emp_name_list.add(login_emp_name + " (" + login_emp_id + ")");
                            emp_unique_id_list.add(EmployeeModel[i].getEmp_unique_id());
                        }
                    }
                    autosearch_emp_name = new ArrayAdapter(getActivity(), R.layout.autocompleted_dropdown, emp_name_list);
                    auto_empsearch_txt.setAdapter(autosearch_emp_name);
                }
            }

            // Errors are ignored, and the lists stay as they were cleared above.
            @Override
            public void notifyError(String requestError) {
            }
        });


    }

    /**
     * Rebuilds the employee lists from the saved company user list, with "ALL" first and each
     * label given as name plus login employee id.
     */
    public void all_emplist_method() {
        emp_name_list.clear();
        emp_unique_id_list.clear();
        MCompanyUserList = UtilClass.getsave_User_Emp_Details(getActivity());
        emp_name_list.add("ALL");
        emp_unique_id_list.add("");

        for (int i = 0; i < MCompanyUserList.length; i++) {
            String login_emp_name = MCompanyUserList[i].getLogin_emp_name();
            String login_emp_id = MCompanyUserList[i].getLogin_emp_id();
            emp_name_list.add(login_emp_name + " (" + login_emp_id + ")");
            emp_unique_id_list.add(MCompanyUserList[i].getLogin_unique_id());
        }
        autosearch_emp_name = new ArrayAdapter(this.getActivity(), R.layout.autocompleted_dropdown, emp_name_list);
        auto_empsearch_txt.setAdapter(autosearch_emp_name);
    }


    /**
     * Shows a long toast through a custom layout. It uses the view field, so it only works after
     * onCreateView has set it.
     */
    public void toastmessage(String msg) {
        LayoutInflater inflater = getLayoutInflater();
        View layout = inflater.inflate(R.layout.toastmsg_actvity,
                (ViewGroup) view.findViewById(R.id.toast_layout_root));
        TextView text = (TextView) layout.findViewById(R.id.text);
        text.setText(msg);
        Toast toast = new Toast(getActivity());
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setView(layout);
        toast.show();
    }


    /**
     * Sets every selection string to "", so later comparisons and intent extras start from empty
     * values rather than null.
     */
    public void emptyclearstringvalues() {
        str_emp_unique_id = "";
        str_emp_name = "";
        str_company_level = "";
        str_market_id = "";
        str_market_name = "";
        str_product_name = "";
        str_brand_name = "";
        str_fillter_type = "";
        str_filter = "";
    }
}
