/*
 * Fragment that shows the logged-in employee's target list, with a search box and an add icon in
 * the header. onCreateView sets up the host Navigation_Activity header, reads the login details
 * and builds a vertical list and a search watcher. It then stamps today's date range and the
 * current month and requests the list. A successful response fills target_achivement_list, creates
 * TargetListAdapter and only then attaches the search watcher, which calls Adapter directly. The
 * add icon blanks a preference flag before opening AddEmp_Target_Activity, and onResume reloads
 * the list when that flag reads "add_target_saveupdate".
 */
package com.jalvelor.salesforceapp.Fragment.TargetFragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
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

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.jalvelor.salesforceapp.Adapter.TargetListAdapter;
import com.jalvelor.salesforceapp.Model.MCompanyLogin;
import com.jalvelor.salesforceapp.Model.TargetAchivement_Model;
import com.jalvelor.salesforceapp.Navigation_Activity;
import com.jalvelor.salesforceapp.R;
import com.jalvelor.salesforceapp.TargetAchievement.AddEmp_Target_Activity;
import com.jalvelor.salesforceapp.service.InterfaceVolley;
import com.jalvelor.salesforceapp.service.UtilClass;
import com.jalvelor.salesforceapp.service.VolleyRequest;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class Target_List_Fragment extends Fragment {
    //TODO:Declaration
    View view;
    EditText search_view_person;//Search View Field
    ImageView img_cleartext;//User Press Searching Field to Clear The Entered Text
    LinearLayout lyt_img_fillter;
    ImageView img_fillter_icon;
    private static Target_List_Fragment instance;//Declaring Instance
    RecyclerView target_list;//For Showing the Target List
    TextView tv_no_data;//For Showing no data found

    /**
     * Backing rows for the adapter; the same list object is passed to each new TargetListAdapter
     * and is cleared at the start of every request.
     */
    List<TargetAchivement_Model.TargetAchivemrnt_List> target_achivement_list = new ArrayList<>();
    MCompanyLogin[] user_details;//Model Class
    String user_id, comp_id;//login details
    String emp_id;//login details
    TargetListAdapter Adapter;
    /**
     * Raw array from the latest successful response, copied row by row into
     * target_achivement_list.
     */
    TargetAchivement_Model.TargetAchivemrnt_List Target_Achivement_Details[];

    /**
     * Built in onCreateView but attached to the search field only after a successful load, because
     * its callbacks dereference Adapter.
     */
    TextWatcher searchall;
    String StartDate1, StartTime, EndDate, EndTime;
    String txt_start_date, txt_start_time, txt_end_date, txt_end_time;

    //Search Text Filter
    String str_currentday_filter, str_start_date, str_end_date, str_team_individual, str_filter;
    String str_from_date, str_to_date;

    /**
     * Month in yyyy-MM form, handed to the adapter when it is constructed.
     */
    String str_current_month;
    String login_emp_id, login_emp_desgination;
    String str_vdistri_emp_id;

    @Override
    @SuppressLint({"NewApi", "SetTextI18n"})
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_target_list_activity, container, false);
        //TODO:Header Name
        getActivity().setTitle("");
        ((Navigation_Activity) getActivity()).text_header_title.setText("Target List");

        //TODO:Header Setting Icon
        ((Navigation_Activity) getActivity()).img_set_icon.setVisibility(View.VISIBLE);
        ((Navigation_Activity) getActivity()).img_set_icon.setImageResource(R.drawable.ic_menu_add);// to show add icon
        ((Navigation_Activity) getActivity()).img_profile.setVisibility(View.GONE);//hide profile icon
        ((Navigation_Activity) getActivity()).img_download_icon.setVisibility(View.GONE);
        ((Navigation_Activity) getActivity()).tv_apply_leave.setVisibility(View.GONE);
        ((Navigation_Activity) getActivity()).img_plus_icon.setVisibility(View.GONE);
        ((Navigation_Activity) getActivity()).text_header_title.setVisibility(View.VISIBLE);
        ((Navigation_Activity) getActivity()).img_dashboard_company_logo.setVisibility(View.GONE);

        //TODO:Hide The Header Shadow For Lottie Animation
        ((Navigation_Activity) getActivity()).lyt_lottie_network.setVisibility(View.GONE);
        // The bottom navigation is looked up on the host activity, not in this fragment's layout,
        // and hidden while this screen is shown.
        BottomNavigationView navView = getActivity().findViewById(R.id.nav_view_bottom);
        navView.setVisibility(View.GONE);

        instance = this;
        // Called with the activity before targetlistapirequest uses the no-argument getInstance().
        VolleyRequest.getInstance(getActivity());

        //TODO:Open the add target screen
        ((Navigation_Activity) getActivity()).img_set_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent addtargetintent = new Intent(getActivity().getApplication(), AddEmp_Target_Activity.class);
                // onResume reloads only when this flag equals "add_target_saveupdate", so blanking
                // it here means coming back does not refetch unless the value is changed while the
                // add screen is open.
                UtilClass.savePreferences(getActivity(), "add_target_emp_loadstatus", "");
                startActivity(addtargetintent);
            }
        });
        //TODO:Clear string values
        clearstringvalues();

        //TODO:Initiate layout resource file
        target_list = view.findViewById(R.id.target_list);
        search_view_person = view.findViewById(R.id.search_view_person);
        tv_no_data = view.findViewById(R.id.tv_no_data);
        img_cleartext = view.findViewById(R.id.img_cleartext);
        img_fillter_icon = view.findViewById(R.id.img_fillter_icon);
        lyt_img_fillter = view.findViewById(R.id.lyt_img_fillter);

        //TODO:Getting Login details to call API
        user_details = UtilClass.get_user_Details(getActivity());
        // When no login details are stored, the id fields stay null and the request body below
        // carries null values.
        if (user_details != null) {
            user_id = user_details[0].getUser_id();
            emp_id = user_details[0].getEmp_uniqu_id();
            comp_id = user_details[0].getCompny_id();
            login_emp_id = user_details[0].getUser_log_id();
            login_emp_desgination = user_details[0].getComp_user_designation();
        }

        //TODO:Recyclerview Status
        LinearLayoutManager HorizontalLayoutStatus = new LinearLayoutManager(getActivity());
        HorizontalLayoutStatus.setOrientation(LinearLayoutManager.VERTICAL);
        target_list.setLayoutManager(HorizontalLayoutStatus);

        searchall = new TextWatcher() {

            public void onTextChanged(CharSequence arg0, int arg1, int arg2,
                                      int arg3) {
                // Filters with the raw text; afterTextChanged filters again with a lowercased
                // copy, so each edit runs the filter twice.
                Adapter.getFilter().filter(arg0);
            }

            @SuppressLint("DefaultLocale")
            public void afterTextChanged(Editable arg0) {
                // Lowercased with the device locale before filtering, e.g. "Ravi" becomes "ravi".
                String text = search_view_person.getText().toString()
                        .toLowerCase(Locale.getDefault());
                Adapter.getFilter().filter(text);

                Adapter.notifyDataSetChanged();
                // The clear icon is shown only while the field holds text.
                if (text.isEmpty()) {
                    img_cleartext.setVisibility(View.GONE);
                } else {
                    img_cleartext.setVisibility(View.VISIBLE);
                }

            }

            public void beforeTextChanged(CharSequence arg0, int arg1,
                                          int arg2, int arg3) {

            }
        };

        //TODO:Getting current date in yyyy-MM-dd format
        @SuppressLint("SimpleDateFormat") String from_formattedDate = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        // The yyyy-MM-dd date plus " 00:00" and " 23:59" spans the whole current day.
        str_from_date = from_formattedDate + " 00:00";
        str_to_date = from_formattedDate + " 23:59";

        @SuppressLint("SimpleDateFormat") String current_month_formattedDate = new SimpleDateFormat("yyyy-MM").format(new Date());
        // Read by the adapter constructor in targetlistapirequest, so it must be set before that
        // call.
        str_current_month = current_month_formattedDate;

        //TODO:Target List Api Call
        targetlistapirequest();

        //TODO:Clear Search View
        img_cleartext.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Setting empty text fires the watcher, which refilters with "" and hides the
                // clear icon.
                search_view_person.setText("");
            }
        });

        //TODO:Filter click
        lyt_img_fillter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        return view;
    }

    //TODO:Target List API Call
    private void targetlistapirequest() {
        // Clearing first makes a reload replace the rows instead of appending to them.
        target_achivement_list.clear();
        // The dialog is dismissed in both callbacks.
        UtilClass.showProgressDialog(getActivity());
        HashMap<String, String> targetListPostBody = new HashMap<>();
        targetListPostBody.put("key", "browse");
        targetListPostBody.put("comp_id", comp_id);
        targetListPostBody.put("emp_id", emp_id);
        targetListPostBody.put("emp_login_id", login_emp_id);
        targetListPostBody.put("designation", login_emp_desgination);
        VolleyRequest.getInstance().AddTargetListRequestAPICall(getActivity(), "browse", targetListPostBody, new InterfaceVolley<String>() {
            @Override
            public void notifyResponse(Object response) {
                // An Integer 0 response means no rows: the empty message is shown and the list
                // hidden; any other response is cast to the model array.
                if (response.equals(0)) {
                    tv_no_data.setVisibility(View.VISIBLE);
                    target_list.setVisibility(View.GONE);
                } else {
                    tv_no_data.setVisibility(View.GONE);
                    target_list.setVisibility(View.VISIBLE);


                    Target_Achivement_Details = (TargetAchivement_Model.TargetAchivemrnt_List[]) response;
                    for (int i = 0; i < Target_Achivement_Details.length; i++) {
                        target_achivement_list.add(Target_Achivement_Details[i]);
                    }

                    // A new adapter is created on each successful load, so filtering always runs
                    // over the freshest rows.
                    Adapter = new TargetListAdapter(getActivity(), target_achivement_list, str_current_month);
                    target_list.setAdapter(Adapter);
                    // Attached here rather than in onCreateView because the watcher calls Adapter,
                    // which is null until this point.
                    search_view_person.addTextChangedListener(searchall);

                    // Resize the window when the keyboard is shown
                    if (getActivity() != null) {
                        // The null check covers a response that arrives after the fragment has
                        // left its activity.
                        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                    }

                }

                UtilClass.dismissProgressDialog();
            }

            @Override
            public void notifyError(String error) {
                // On error only the dialog is closed; the list and the empty-data message keep
                // their previous state.
                UtilClass.dismissProgressDialog();
            }
        });

    }

    //TODO:Clear and string values
    public void clearstringvalues() {
        // Resets the filter to "today" and blanks every other filter string and date value.
        str_currentday_filter = "today";
        txt_start_date = "";
        txt_start_time = "";
        txt_end_date = "";
        txt_end_time = "";
        str_start_date = "";
        str_end_date = "";
        str_from_date = "";
        str_to_date = "";
        str_team_individual = "";
        str_filter = "";
        str_current_month = "";
    }

    @Override
    public void onResume() {
        super.onResume();
        // Null is the default when the flag has never been saved.
        String targetloadstausvalue = UtilClass.getPreferences(getActivity(), "add_target_emp_loadstatus", null);
        if (targetloadstausvalue != null) {
            // Only this exact value triggers a reload; the flag is not reset here, so every resume
            // reloads while it keeps that value.
            if (targetloadstausvalue.equals("add_target_saveupdate")) {
                //TODO:Target List Api Call
                targetlistapirequest();
            }
        }
    }

}
