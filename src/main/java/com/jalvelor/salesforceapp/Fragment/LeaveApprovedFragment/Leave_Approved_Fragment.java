/*
 * Shows a manager's leave requests in three tabs (pending, approved, and rejected-or-cancelled)
 * and lets them approve or reject one. onCreateView wires the views and listeners, sets default
 * filter values, then calls leaveApprovedListAPIRequest, whose response fills the three lists and
 * opens the pending tab. A row action reaches passleaveapprovaltype, which opens the approval
 * panel; submit calls approveLeaveAPIRequest, which reloads the list after any server response.
 * The filter popup receives the current filter as JSON, and getLeaveFilterValuesMethod reads saved
 * filter values back from default shared preferences and reloads. A static instance field exposes
 * the most recently created fragment.
 */
package com.jalvelor.salesforceapp.Fragment.LeaveApprovedFragment;

import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.jalvelor.salesforceapp.Adapter.LeaveApprove_Adapter;
import com.jalvelor.salesforceapp.CommonFilter.LeaveApprovalDateSelection_PopUp;
import com.jalvelor.salesforceapp.Model.LeaveListModel;
import com.jalvelor.salesforceapp.Model.MCompanyLogin;
import com.jalvelor.salesforceapp.Navigation_Activity;
import com.jalvelor.salesforceapp.R;
import com.jalvelor.salesforceapp.service.InterfaceVolley;
import com.jalvelor.salesforceapp.service.UtilClass;
import com.jalvelor.salesforceapp.service.VolleyRequest;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * State is shared across callbacks through plain fields. The three status lists feed whichever
 * adapter the selected tab builds, and the leave and filter strings are read by the two request
 * methods.
 */
public class Leave_Approved_Fragment extends Fragment {
    View view;
    RecyclerView recy_leaveapprove_list;
    EditText etxt_employee_search, etxt_reject_reason;
    TextView tv_no_data, txt_leave_approve_submit, txt_leave_approve_cancel, txt_approval_empname,
            txt_pending, txt_approved, txt_rejected;
    ImageView img_cleartext, img_fillter_icon;
    LinearLayout lyt_leave_approval, lyt_reject_reason, lyt_img_fillter;
    RadioButton radio_approve, radio_reject;
    MCompanyLogin[] user_details;
    LeaveApprove_Adapter Adapter;
    /**
     * Holds the last successful list response; the three lists below are rebuilt from it on each
     * load.
     */
    LeaveListModel.LeaveApproveList[] approveList_details;
    List<LeaveListModel.LeaveApproveList> leaveList = new ArrayList<>();
    List<LeaveListModel.LeaveApproveList> pendingLeaveList = new ArrayList<>();
    List<LeaveListModel.LeaveApproveList> approvalLeaveList = new ArrayList<>();
    List<LeaveListModel.LeaveApproveList> cancelRejectLeaveList = new ArrayList<>();

    /**
     * clearEmptyStringValues gives every one of these a non-null value before any listener can
     * run, so the equals calls on them in the submit handler and the filter method never meet null
     * on first use.
     */
    String user_id, emp_id, comp_id, leaveId, leaveEmployeeId, leaveApproveRejectType,
            str_from_date, str_to_date, filterLeaveEmployeeId, filterLeaveEmployeeName, fromDate, toDate, filterType;

    /**
     * Set in onCreateView, so getInstance returns null until the first view is created and
     * afterwards returns the most recent one.
     */
    private static Leave_Approved_Fragment instance;

    TextWatcher searchall;
    JSONArray fillter_leave_json = new JSONArray();


    /**
     * Inflates the layout and adjusts the host Navigation_Activity header: the title text is
     * shown, and the icons and bottom navigation are hidden. It then locks portrait, binds the
     * views, reads the logged-in user's ids and starts the first list load. The casts mean this
     * fragment only works inside Navigation_Activity.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        view = inflater.inflate(R.layout.fragment_leave_approved, container, false);
        getActivity().setTitle("");
        ((Navigation_Activity) getActivity()).text_header_title.setText("Leave Approval");
        ((Navigation_Activity) getActivity()).img_set_icon.setVisibility(View.INVISIBLE);
        ((Navigation_Activity) getActivity()).img_set_icon.setImageResource(R.drawable.ic_menu_add);
        ((Navigation_Activity) getActivity()).img_profile.setVisibility(View.GONE);
        ((Navigation_Activity) getActivity()).img_download_icon.setVisibility(View.GONE);
        ((Navigation_Activity) getActivity()).tv_apply_leave.setVisibility(View.GONE);
        ((Navigation_Activity) getActivity()).img_plus_icon.setVisibility(View.GONE);
        ((Navigation_Activity) getActivity()).text_header_title.setVisibility(View.VISIBLE);
        ((Navigation_Activity) getActivity()).img_dashboard_company_logo.setVisibility(View.GONE);
        ((Navigation_Activity) getActivity()).lyt_lottie_network.setVisibility(View.GONE);
        ((BottomNavigationView) getActivity(). findViewById(R.id. nav_view_bottom)).setVisibility(View. GONE);

        // Initialises the VolleyRequest singleton with the activity, so the later no-argument
        // getInstance calls have a context to work with.
        VolleyRequest.getInstance(getActivity());
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        instance = this;
        recy_leaveapprove_list = view.findViewById(R.id.recy_leaveapprove_list);
        etxt_employee_search = view.findViewById(R.id.etxt_employee_search);
        tv_no_data = view.findViewById(R.id.tv_no_data);
        img_cleartext = view.findViewById(R.id.img_cleartext);
        lyt_leave_approval = view.findViewById(R.id.lyt_leave_approval);
        lyt_reject_reason = view.findViewById(R.id.lyt_reject_reason);
        txt_leave_approve_submit = view.findViewById(R.id.txt_leave_approve_submit);
        txt_leave_approve_cancel = view.findViewById(R.id.txt_leave_approve_cancel);
        radio_approve = view.findViewById(R.id.radio_approve);
        radio_reject = view.findViewById(R.id.radio_reject);
        txt_approval_empname = view.findViewById(R.id.txt_approval_empname);
        etxt_reject_reason = view.findViewById(R.id.etxt_reject_reason);
        txt_pending = view.findViewById(R.id.txt_pending);
        txt_approved = view.findViewById(R.id.txt_approved);
        txt_rejected = view.findViewById(R.id.txt_rejected);
        lyt_img_fillter = view.findViewById(R.id.lyt_img_fillter);
        img_fillter_icon = view.findViewById(R.id.img_fillter_icon);

        // Only the first user record is used. If none is stored, the ids stay null and are put
        // into the request parameters as null.
        user_details = UtilClass.get_user_Details(getActivity());
        if (user_details != null) {
            user_id = user_details[0].getUser_id();
            emp_id = user_details[0].getEmp_uniqu_id();
            comp_id = user_details[0].getCompny_id();
        }
        // Must run before the listeners below and before the first request, because that request
        // sends filterType, fromDate and toDate.
        clearEmptyStringValues();

        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity());
        ((LinearLayoutManager) layoutManager).setOrientation(LinearLayoutManager.VERTICAL);
        recy_leaveapprove_list.setLayoutManager(layoutManager);

        // Adapter is always assigned by a selecTab method before this watcher is attached, so it
        // is non-null when these callbacks fire.
        searchall = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Filters with the raw text on every keystroke; afterTextChanged then filters
                // again with the lowercased text.
                Adapter.getFilter().filter(charSequence);
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                String text = etxt_employee_search.getText().toString().toLowerCase(Locale.getDefault());
                Adapter.getFilter().filter(text);
                Adapter.notifyDataSetChanged();
                // The clear icon shows only while the search box holds text. Tapping it empties
                // the box, which runs this branch and hides the icon again.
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
                etxt_employee_search.setText("");
            }
        });

        // Cancelling hides the panel and resets the choice to empty, so a later submit does
        // nothing until a radio button is picked again.
        txt_leave_approve_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                lyt_leave_approval.setVisibility(View.GONE);
                lyt_reject_reason.setVisibility(View.GONE);
                leaveApproveRejectType = "";
                radio_approve.setChecked(false);
                radio_reject.setChecked(false);
            }
        });

        txt_leave_approve_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no choice picked (empty type), submit is ignored silently. A rejection
                // needs a reason containing some character other than a space: "   " is refused
                // with a toast, while "ill" is sent.
                if (!leaveApproveRejectType.equals("")) {
                    if (leaveApproveRejectType.equals("rejected")) {
                        if (etxt_reject_reason.getText().toString().replace(" ", "").equals("")) {
                            toastmessage("Please enter reject reason");
                        } else {
                            approveLeaveAPIRequest("rejected");
                        }
                    } else {
                        approveLeaveAPIRequest("approved");
                    }
                }
            }
        });

        // The two radio buttons are unchecked by hand in each listener rather than by a group.
        // Each records the chosen type string, which submit and approveLeaveAPIRequest send as the
        // request key.
        radio_approve.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                leaveApproveRejectType = "approved";
                radio_reject.setChecked(false);
                lyt_reject_reason.setVisibility(View.GONE);
                etxt_reject_reason.setText("");

            }
        });
        radio_reject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                leaveApproveRejectType = "rejected";
                radio_approve.setChecked(false);
                // Only a rejection shows the reason box; choosing either option clears any text
                // typed before.
                lyt_reject_reason.setVisibility(View.VISIBLE);
                etxt_reject_reason.setText("");

            }
        });
        txt_pending.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selecTabPendingList();
            }
        });

        txt_approved.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selecTabApprovedList();
            }
        });

        txt_rejected.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selecTabRejectList();
            }
        });
        lyt_img_fillter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A fresh array holding one object with the current filter values is built on each
                // tap. Its keys match those getLeaveFilterValuesMethod reads back from the
                // leavefilterlist preference.
                fillter_leave_json = new JSONArray();
                JSONObject filldata = new JSONObject();
                try {
                    filldata.put("form_date", str_from_date);
                    filldata.put("to_date", str_to_date);
                    filldata.put("leave_emp_id", filterLeaveEmployeeId);
                    filldata.put("leave_emp_name", filterLeaveEmployeeName);
                    fillter_leave_json.put(filldata);

                } catch (JSONException e) {
                    e.printStackTrace();
                }
                LeaveApprovalDateSelection_PopUp customalertdialog = new LeaveApprovalDateSelection_PopUp(getActivity(), fillter_leave_json);
                customalertdialog.showDialog();
            }
        });

        leaveApprovedListAPIRequest();

        return view;
    }

    //API

    private void leaveApprovedListAPIRequest() {
        // Fetches the leave list for this company and approver, using the current filter and date
        // range. The lists are cleared first so a reload, such as the one after an approval, does
        // not add duplicates.
        pendingLeaveList.clear();
        approvalLeaveList.clear();
        cancelRejectLeaveList.clear();
        UtilClass.showProgressDialog(getActivity());
        HashMap<String, String> param_data = new HashMap<String, String>();
        param_data.put("key", "leave_list");
        param_data.put("comp_id", comp_id);
        param_data.put("emp_id", emp_id);
        param_data.put("filter", filterType);
        param_data.put("leave_emp_id", filterLeaveEmployeeId);
        param_data.put("from_date", fromDate);
        param_data.put("to_date", toDate);
        VolleyRequest.getInstance().leaveApprovedApiCall(getActivity(), "leave_list", param_data, new InterfaceVolley<String>() {
            @Override
            public void notifyResponse(Object object) {
                // The response can arrive after the fragment is detached; the progress dialog is
                // still dismissed before returning.
                if (getActivity() == null) {
                    UtilClass.dismissProgressDialog();
                    return;
                }
                // An Integer 0 response means no records. The lists stay empty, so the pending tab
                // shows its empty message.
                if (object.equals(0)) {
                    tv_no_data.setVisibility(View.VISIBLE);
                    recy_leaveapprove_list.setVisibility(View.GONE);
                    selecTabPendingList();
                } else {
                    tv_no_data.setVisibility(View.INVISIBLE);
                    recy_leaveapprove_list.setVisibility(View.VISIBLE);
                    approveList_details = (LeaveListModel.LeaveApproveList[]) object;
                    // Sorts each record by status. APPLIED goes to pending, CANCELLED and REJECTED
                    // share the third tab, and APPROVED goes to approved; a null or other status
                    // is left out of every tab. For example, statuses APPLIED, REJECTED and null
                    // give one pending row, one rejected row and nothing else.
                    for (int i = 0; i < approveList_details.length; i++) {
                        if (approveList_details[i].getApproveStatus() != null) {
                            if (approveList_details[i].getApproveStatus().equals("APPLIED")) {
                                pendingLeaveList.add(approveList_details[i]);
                            } else if ((approveList_details[i].getApproveStatus().equals("CANCELLED")) || (approveList_details[i].getApproveStatus().equals("REJECTED"))) {
                                cancelRejectLeaveList.add(approveList_details[i]);
                            } else if (approveList_details[i].getApproveStatus().equals("APPROVED")) {
                                approvalLeaveList.add(approveList_details[i]);
                            }
                        }
                    }
                    // Each reload returns to the pending tab, whichever tab was open before.
                    selecTabPendingList();
                    Adapter = new LeaveApprove_Adapter(getActivity(), pendingLeaveList, Leave_Approved_Fragment.this);
                    recy_leaveapprove_list.setAdapter(Adapter);
                    etxt_employee_search.addTextChangedListener(searchall);

                }
                UtilClass.dismissProgressDialog();
            }

            // On error the lists stay cleared from the start of this method, and the adapter is
            // not rebuilt.
            @Override
            public void notifyError(String error) {
                UtilClass.dismissProgressDialog();
            }
        });

    }

    /**
     * Opens the approval panel for one leave and stores its leave id and employee id for
     * approveLeaveAPIRequest. The choice is reset, so the approver must pick approve or reject
     * again; a null name shows as blank.
     */
    public void passleaveapprovaltype(String Leaveid, String leaveemp_id, String emp_name) {
        lyt_leave_approval.setVisibility(View.VISIBLE);
        leaveId = Leaveid;
        leaveEmployeeId = leaveemp_id;
        if (emp_name != null) {
            txt_approval_empname.setText(emp_name);
        } else {
            txt_approval_empname.setText("");
        }
        leaveApproveRejectType = "";
        radio_approve.setChecked(false);
        radio_reject.setChecked(false);
    }

    /**
     * Explains why a leave can no longer be acted on. Only a non-null status other than CANCELLED
     * gives the rejected message; CANCELLED and null both give the cancelled one.
     */
    public void passmessageapprovaltype(String applyCancelStatus) {
        if (applyCancelStatus != null) {
            if (applyCancelStatus.equals("CANCELLED")) {
                toastmessage("Leave already cancelled");
            } else {
                toastmessage("Leave already rejected");
            }
        } else {
            toastmessage("Leave already cancelled");
        }
    }

    /**
     * Sends the decision with the type ("approved" or "rejected") as the request key, adding the
     * reason only for rejections. The message shown afterwards is read from the preference key
     * message, not from the response object.
     */
    private void approveLeaveAPIRequest(String approveRejectType) {
        UtilClass.showProgressDialog(getActivity());
        HashMap<String, String> param_data = new HashMap<String, String>();
        param_data.put("key", approveRejectType);
        param_data.put("comp_id", comp_id);
        param_data.put("leave_approved_emp_id", emp_id);
        param_data.put("leave_id", leaveId);
        param_data.put("leave_emp_id", leaveEmployeeId);
        if (approveRejectType.equals("rejected")) {
            param_data.put("leave_rejected_reason", etxt_reject_reason.getText().toString());
        }
        VolleyRequest.getInstance().leaveApprovedApiCall(getActivity(), approveRejectType, param_data, new InterfaceVolley<String>() {
            @Override
            public void notifyResponse(Object object) {
                // The dialog is dismissed before the detach check here, so it closes even when the
                // fragment is gone and nothing else runs.
                UtilClass.dismissProgressDialog();
                if (getActivity() == null) {
                    return;
                }
                // On a 0 response the panel stays open with its choice, so the user can retry. On
                // success the panel closes and its inputs are reset.
                if (object.equals(0)) {
                    String message = UtilClass.getPreferences(getActivity(),"message",null);
                    toastmessage(message);
                } else {
                    String message = UtilClass.getPreferences(getActivity(),"message",null);
                    toastmessage(message);
                    lyt_leave_approval.setVisibility(View.GONE);
                    leaveApproveRejectType = "";
                    radio_approve.setChecked(false);
                    radio_reject.setChecked(false);
                    etxt_reject_reason.setText("");

                }
                // The list reloads after both kinds of response, so the tab contents match the
                // server's current statuses; after a network error it does not reload.
                leaveApprovedListAPIRequest();

            }

            @Override
            public void notifyError(String error) {
                UtilClass.dismissProgressDialog();
                if (getActivity() != null) {
                    toastmessage("Unable to update leave. Please try again.");
                }
            }
        });

    }

    /**
     * Each tab method highlights its own label, swaps in a new adapter over its list, and shows
     * the empty message when that list has no rows. The search watcher is attached again because
     * the adapter it filters has changed.
     */
    public void selecTabPendingList() {
        // The order of the last three TextViews decides which label is highlighted: the first gets
        // the selected background and white text, the other two get colorPrimary.
        BackgroundChange(R.drawable.tab_select, R.drawable.tab_unselect, R.drawable.tab_unselect,
                getResources().getColor(R.color.colorPrimary), getResources().getColor(R.color.colorPrimary),
                getResources().getColor(R.color.white), txt_pending, txt_approved, txt_rejected);
        Adapter = new LeaveApprove_Adapter(getActivity(), pendingLeaveList, Leave_Approved_Fragment.this);
        recy_leaveapprove_list.setAdapter(Adapter);
        etxt_employee_search.addTextChangedListener(searchall);
        if (pendingLeaveList.size() > 0) {
            tv_no_data.setVisibility(View.GONE);
        } else {
            tv_no_data.setVisibility(View.VISIBLE);
        }
    }

    public void selecTabApprovedList() {
        BackgroundChange(R.drawable.tab_select, R.drawable.tab_unselect, R.drawable.tab_unselect,
                getResources().getColor(R.color.colorPrimary), getResources().getColor(R.color.colorPrimary),
                getResources().getColor(R.color.white), txt_approved, txt_rejected, txt_pending);
        Adapter = new LeaveApprove_Adapter(getActivity(), approvalLeaveList, Leave_Approved_Fragment.this);
        recy_leaveapprove_list.setAdapter(Adapter);
        etxt_employee_search.addTextChangedListener(searchall);
        if (approvalLeaveList.size() > 0) {
            tv_no_data.setVisibility(View.GONE);
        } else {
            tv_no_data.setVisibility(View.VISIBLE);
        }

    }

    public void selecTabRejectList() {
        BackgroundChange(R.drawable.tab_select, R.drawable.tab_unselect, R.drawable.tab_unselect,
                getResources().getColor(R.color.colorPrimary), getResources().getColor(R.color.colorPrimary),
                getResources().getColor(R.color.white), txt_rejected, txt_pending, txt_approved);
        Adapter = new LeaveApprove_Adapter(getActivity(), cancelRejectLeaveList, Leave_Approved_Fragment.this);
        recy_leaveapprove_list.setAdapter(Adapter);
        etxt_employee_search.addTextChangedListener(searchall);
        if (cancelRejectLeaveList.size() > 0) {
            tv_no_data.setVisibility(View.GONE);
        } else {
            tv_no_data.setVisibility(View.VISIBLE);
        }

    }

    /**
     * The first TextView gets the selected background and color1. The other two get the unselected
     * backgrounds with color2 and color3.
     */
    public void BackgroundChange(int selected_background, int unselected, int un_selected, int color3, int color2, int color1, TextView selected, TextView visit, TextView un_select) {
        selected.setBackgroundResource(selected_background);
        visit.setBackgroundResource(unselected);
        un_select.setBackgroundResource(un_selected);
        selected.setTextColor(color1);
        visit.setTextColor(color2);
        un_select.setTextColor(color3);
    }

    /**
     * Returns null before any view has been created.
     */
    public static Leave_Approved_Fragment getInstance() {
        return instance;
    }

    /**
     * Reloads with filter values taken from the leavefilterlist preference. If the key is missing,
     * the placeholder default fails to parse as JSON, the exception is caught, and the previous
     * filter values are kept.
     */
    public void getLeaveFilterValuesMethod(String type) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getActivity());
        String savedLeaveFilterList = prefs.getString("leavefilterlist", "default value");
        if (savedLeaveFilterList != null) {
            try {
                JSONArray jsonArray = new JSONArray(savedLeaveFilterList);
                if (jsonArray.length() > 0) {
                    // Each object overwrites the same fields, so when there are several entries
                    // the last one wins.
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        filterLeaveEmployeeId = jsonObject.getString("leave_emp_id");
                        filterLeaveEmployeeName = jsonObject.getString("leave_emp_name");
                        str_from_date = jsonObject.getString("form_date");
                        str_to_date = jsonObject.getString("to_date");

                        // Dates are converted only when a from date is present; otherwise fromDate
                        // and toDate keep their earlier values.
                        if (str_from_date != null && !str_from_date.equals("")) {
                            String fromDateStr = str_from_date;
                            String toDateStr = str_to_date;
                            fromDate = UtilClass.IOSDateFormat(fromDateStr);
                            toDate = UtilClass.IOSDateFormat(toDateStr);
                        }
                    }

                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // Only "submit" shows the active filter icon; "clear" and any other type show the inactive
        // one.
        if (type.equals("submit")) {
            img_fillter_icon.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.ic_fillter_selected_icon));
        } else {
            img_fillter_icon.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.ic_unselect_filter_icon));
        }

        // "clear" resets the range to a fixed start date through today, formatted yyyy-MM-dd, with
        // filter type all. Any other type leaves the filter type empty when an employee is chosen,
        // or sets date_based when the employee id is empty.
        if (type.equals("clear")) {
            filterType = "all";
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            java.util.Date todayDate = new java.util.Date();
            fromDate = "2022-04-01";
            toDate = sdf.format(todayDate);
        } else {
            filterType = "";
            if (filterLeaveEmployeeId.equals("")) {
                filterType = "date_based";
            }
        }
        leaveApprovedListAPIRequest();

    }
    /**
     * Builds a short custom toast from the toastmsg_actvity layout and puts msg in its text view.
     */
    public void toastmessage(String msg) {
        View layout = getLayoutInflater().inflate(R.layout.toastmsg_actvity, (ViewGroup) view.findViewById(R.id.toast_layout_root));
        TextView text = (TextView) layout.findViewById(R.id.text);
        text.setText(msg);
        Toast toast = new Toast(getActivity());
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(layout);
        toast.show();

    }
    /**
     * Gives every leave and filter string an empty default, then sets filter type all with a range
     * from a fixed start date to today. This way the first request covers every leave in that
     * range. Today is formatted as yyyy-MM-dd with zero padding, so month 3 is written as 03.
     */
    private void clearEmptyStringValues() {
        leaveId = "";
        leaveEmployeeId = "";
        leaveApproveRejectType = "";
        str_from_date = "";
        str_to_date = "";
        filterLeaveEmployeeId = "";
        filterLeaveEmployeeName = "";
        fromDate = "";
        toDate = "";
        filterType = "all";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        java.util.Date todayDate = new java.util.Date();
        fromDate = "2022-04-01";
        toDate = sdf.format(todayDate);
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
