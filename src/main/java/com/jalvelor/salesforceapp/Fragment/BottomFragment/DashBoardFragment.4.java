package com.jalvelor.salesforceapp.Fragment.BottomFragment;

import android.graphics.Color;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.jalvelor.salesforceapp.Adapter.Dashboard_Monthtodate_targer_Adapter;
import com.jalvelor.salesforceapp.Adapter.Dashboard_Total_EmpCount_Adapter;
import com.jalvelor.salesforceapp.CommonFilter.ReleaseNotesPopup;
import com.jalvelor.salesforceapp.Model.DashBoardModel;
import com.jalvelor.salesforceapp.Navigation_Activity;
import com.jalvelor.salesforceapp.service.UtilClass;
import java.util.ArrayList;
import java.util.List;

public class DashBoardFragment extends Fragment {

    // view and types
    TextView tv_salesperson_name, tv_salesperson_status, txt_total_onwork_emp,
            txt_total_offwork_emp, txt_total_emp_count, tv_universe_salesperson_name,
            tv_universe_salesperson_status, txt_total_leave_emp, txt_total_weekoff_emp,
            tv_emp_outlet_universeoutletcount, tv_mang_outlet_universeoutletcount,
            txt_claim_pending_count;
    RecyclerView emptotalcount_list, monthtodate_list;
    LinearLayout lyt_status_color, lyt_universe_status_color;
    //  Object
    DashBoardModel.MEmpolyeeDetails[] dash_board;
    DashBoardModel.MDashBoardManagerSummery[] manager_summery;
    DashBoardModel.MDash_All_Emp_InOut_Details[] manager_all_emp_summary;
    DashBoardModel.MDash_MonthtoDate_Target_Details[] monthtodate_target;
    DashBoardModel.MDash_OutletUniverseDetails[] outletUniverseDetails;
    DashBoardModel.DashboardReleaseNotes[] dashboardReleaseNotes;
    /**
     * str_status_punchin_out holds "punchin" or "punchout" as read back from the
     * "punchin_out_status" preference.
     */
    String str_status_punchin_out, manager_ind, claimApprovalPendingCount;
    Dashboard_Total_EmpCount_Adapter Adapter_total_emp;
    Dashboard_Monthtodate_targer_Adapter Adapter_target;
    /**
     * These lists are filled by appending in setEmployeeDetails and are never cleared there.
     */
    List<DashBoardModel.MDash_All_Emp_InOut_Details> all_emp_summary_list_report = new ArrayList<>();
    List<DashBoardModel.MDash_MonthtoDate_Target_Details> monthtodate_target_list = new ArrayList<>();
    List<DashBoardModel.DashboardReleaseNotes> releaseNotes = new ArrayList<>();
    boolean networkStatus = false;

    /**
     * Fills the dashboard views from the arrays already held in the fields: employee status, team
     * counts, month-to-date targets, outlet count, release notes and claim count. Each null or
     * empty array is skipped, so its views keep their previous content. Any exception stops the
     * remaining steps and is shown as a toast.
     */
    private void setEmployeeDetails() {

        try {


            if (dash_board != null) {
                // Only the first entry of dash_board is read; an empty array throws here and ends
                // up in the catch below, so none of the later sections run.
                int mpos = 0;
                if (dash_board[mpos].getDash_name() != null) {
                    tv_salesperson_name.setText(dash_board[mpos].getDash_name());
                    tv_universe_salesperson_name.setText(dash_board[mpos].getDash_name());
                } else {
                    // Only the first name view gets the dash. tv_universe_salesperson_name keeps
                    // its previous text.
                    tv_salesperson_name.setText("-");

                }
                if (dash_board[mpos].getDash_status_type() != null) {
                    if (!dash_board[mpos].getDash_status_type().equals("")) {
                        // Only the exact value "punchin" counts as punched in. Any other non-empty
                        // status takes the punched-out path.
                        if (dash_board[mpos].getDash_status_type().equals("punchin")) {
                            // With status "punchin" but a null or empty check-in time, nothing in
                            // this block runs. The views and the stored preference keep whatever
                            // they held before.
                            if (dash_board[mpos].getDash_chekin_dte_time() != null) {
                                if (!dash_board[mpos].getDash_chekin_dte_time().equals("")) {
                                    if (!dash_board[mpos].getDash_chekin_dte_time().equals("")) {
                                        tv_salesperson_status.setText("Punched-In (" + UtilClass.IsodateformaterFullDateTime(dash_board[mpos].getDash_chekin_dte_time()) + ")");
                                        lyt_status_color.setBackgroundColor(Color.parseColor("#c3fad2"));
                                        // The status is written to preferences and then read
                                        // straight back, so str_status_punchin_out always matches
                                        // the stored value after any branch that sets it.
                                        UtilClass.savePreferences(getActivity(), "punchin_out_status", "punchin");
                                        str_status_punchin_out = UtilClass.getPreferences(getActivity(), "punchin_out_status", null);
                                        tv_universe_salesperson_status.setText("Punched-In (" + UtilClass.IsodateformaterFullDateTime(dash_board[mpos].getDash_chekin_dte_time()) + ")");
                                        lyt_universe_status_color.setBackgroundColor(Color.parseColor("#c3fad2"));
                                        tv_universe_salesperson_status.setTextColor(Color.parseColor("#266801"));
                                        tv_salesperson_status.setTextColor(Color.parseColor("#266801"));
                                        tv_salesperson_name.setTextColor(Color.parseColor("#266801"));
                                        tv_universe_salesperson_name.setTextColor(Color.parseColor("#266801"));
                                    }
                                }
                            }
                        } else {
                            // A punched-out status shows its checkout time when one is present;
                            // otherwise it shows just "Punched-Out". Both cases store "punchout".
                            if (dash_board[mpos].getDash_chekout_dte_time() != null) {
                                if (!dash_board[mpos].getDash_chekout_dte_time().equals("")) {
                                    tv_salesperson_status.setText("Punched-Out (" + UtilClass.IsodateformaterFullDateTime(dash_board[mpos].getDash_chekout_dte_time()) + ")");
                                    lyt_status_color.setBackgroundColor(Color.parseColor("#fcd7d7"));
                                    tv_universe_salesperson_status.setText("Punched-Out (" + UtilClass.IsodateformaterFullDateTime(dash_board[mpos].getDash_chekout_dte_time()) + ")");
                                    lyt_universe_status_color.setBackgroundColor(Color.parseColor("#fcd7d7"));
                                    tv_universe_salesperson_status.setTextColor(Color.parseColor("#FF0E0E"));
                                    tv_salesperson_status.setTextColor(Color.parseColor("#FF0E0E"));
                                    tv_salesperson_name.setTextColor(Color.parseColor("#FF0E0E"));
                                    tv_universe_salesperson_name.setTextColor(Color.parseColor("#FF0E0E"));
                                    UtilClass.savePreferences(getActivity(), "punchin_out_status", "punchout");
                                    str_status_punchin_out = UtilClass.getPreferences(getActivity(), "punchin_out_status", null);
                                } else {
                                    tv_salesperson_status.setText("Punched-Out");
                                    lyt_status_color.setBackgroundColor(Color.parseColor("#fcd7d7"));
                                    UtilClass.savePreferences(getActivity(), "punchin_out_status", "punchout");
                                    str_status_punchin_out = UtilClass.getPreferences(getActivity(), "punchin_out_status", null);
                                    tv_universe_salesperson_status.setText("Punched-Out");
                                    lyt_universe_status_color.setBackgroundColor(Color.parseColor("#fcd7d7"));
                                    tv_universe_salesperson_status.setTextColor(Color.parseColor("#FF0E0E"));
                                    tv_salesperson_status.setTextColor(Color.parseColor("#FF0E0E"));
                                    tv_salesperson_name.setTextColor(Color.parseColor("#FF0E0E"));
                                    tv_universe_salesperson_name.setTextColor(Color.parseColor("#FF0E0E"));
                                }
                            } else {
                                tv_salesperson_status.setText("Punched-Out");
                                lyt_status_color.setBackgroundColor(Color.parseColor("#fcd7d7"));
                                lyt_universe_status_color.setBackgroundColor(Color.parseColor("#fcd7d7"));
                                UtilClass.savePreferences(getActivity(), "punchin_out_status", "punchout");
                                str_status_punchin_out = UtilClass.getPreferences(getActivity(), "punchin_out_status", null);
                                tv_universe_salesperson_status.setText("Punched-Out");
                                tv_universe_salesperson_status.setTextColor(Color.parseColor("#FF0E0E"));
                                tv_salesperson_status.setTextColor(Color.parseColor("#FF0E0E"));
                                tv_salesperson_name.setTextColor(Color.parseColor("#FF0E0E"));
                                tv_universe_salesperson_name.setTextColor(Color.parseColor("#FF0E0E"));
                            }
                        }
                    } else {
                        tv_salesperson_status.setText("Punched-Out");
                        lyt_status_color.setBackgroundColor(Color.parseColor("#fcd7d7"));
                        UtilClass.savePreferences(getActivity(), "punchin_out_status", "punchout");
                        str_status_punchin_out = UtilClass.getPreferences(getActivity(), "punchin_out_status", null);
                        tv_universe_salesperson_status.setText("Punched-Out");
                        lyt_universe_status_color.setBackgroundColor(Color.parseColor("#fcd7d7"));
                        tv_universe_salesperson_status.setTextColor(Color.parseColor("#FF0E0E"));
                        tv_salesperson_status.setTextColor(Color.parseColor("#FF0E0E"));
                        tv_salesperson_name.setTextColor(Color.parseColor("#FF0E0E"));
                        tv_universe_salesperson_name.setTextColor(Color.parseColor("#FF0E0E"));
                    }
                } else {
                    tv_salesperson_status.setText("Punched-Out");
                    lyt_status_color.setBackgroundColor(Color.parseColor("#fcd7d7"));
                    tv_universe_salesperson_status.setTextColor(Color.parseColor("#FF0E0E"));
                    tv_salesperson_status.setTextColor(Color.parseColor("#FF0E0E"));
                    tv_salesperson_name.setTextColor(Color.parseColor("#FF0E0E"));
                    tv_universe_salesperson_name.setTextColor(Color.parseColor("#FF0E0E"));
                    tv_universe_salesperson_status.setText("Punched-Out");
                    lyt_universe_status_color.setBackgroundColor(Color.parseColor("#fcd7d7"));
                    UtilClass.savePreferences(getActivity(), "punchin_out_status", "punchout");
                    str_status_punchin_out = UtilClass.getPreferences(getActivity(), "punchin_out_status", null);
                }
                if (dash_board[mpos].getDash_profile_pic() != null) {
                    if (!dash_board[mpos].getDash_profile_pic().trim().equals("")) {
                        // The host activity is cast to Navigation_Activity to reach its profile
                        // image. A blank or null picture URL leaves the current image untouched.
                        Glide.with(getActivity()).load(dash_board[mpos].getDash_profile_pic()).into(((Navigation_Activity) getActivity()).img_profile);
                    }
                }

            }
            // The manager summary counts are only filled in when manager_all_emp_summary is
            // non-null, even though they come from a different array.
            if (manager_all_emp_summary != null) {
                if (manager_all_emp_summary.length > 0) {
                    for (int i = 0; i < manager_all_emp_summary.length; i++) {
                        // The report list is a fragment field and is not cleared here, so each
                        // call adds the rows again on top of earlier ones.
                        all_emp_summary_list_report.add(manager_all_emp_summary[i]);
                    }
                    Adapter_total_emp = new Dashboard_Total_EmpCount_Adapter(getActivity(), all_emp_summary_list_report);
                    emptotalcount_list.setAdapter(Adapter_total_emp);
                }
                if (manager_summery != null) {
                    if (manager_summery.length > 0) {
                        if (manager_summery[0].getManager_total_emp_count() != null) {
                            // Shows the count in brackets, e.g. "Total(12)", or just "Total" when
                            // no count is given.
                            txt_total_emp_count.setText("Total(" + manager_summery[0].getManager_total_emp_count() + ")");
                        } else {
                            txt_total_emp_count.setText("Total");
                        }
                        if (manager_summery[0].getManager_sum_chckin() != null) {
                            txt_total_onwork_emp.setText(manager_summery[0].getManager_sum_chckin());
                        } else {
                            // Missing counts show as blank text, not "0".
                            txt_total_onwork_emp.setText("");
                        }
                        if (manager_summery[0].getManager_sum_chckout() != null) {
                            txt_total_offwork_emp.setText(manager_summery[0].getManager_sum_chckout());
                        } else {
                            txt_total_offwork_emp.setText("");
                        }
                        if (manager_summery[0].getManager_total_emp_leave_count() != null) {
                            txt_total_leave_emp.setText(manager_summery[0].getManager_total_emp_leave_count());
                        } else {
                            txt_total_leave_emp.setText("");
                        }
                        if (manager_summery[0].getManager_total_emp_weekoff_count() != null) {
                            txt_total_weekoff_emp.setText(manager_summery[0].getManager_total_emp_weekoff_count());
                        } else {
                            txt_total_weekoff_emp.setText("");
                        }
                    }

                }
            }
            if (monthtodate_target != null) {
                if (monthtodate_target.length > 0) {
                    // Targets whose value is null, "", "0" or "0.00" are dropped. The check is
                    // plain string equality, so a value such as "0.0" still passes.
                    for (int i = 0; i < monthtodate_target.length; i++) {
                        if (monthtodate_target[i].getMonthtodate_target_value() != null) {
                            if (!monthtodate_target[i].getMonthtodate_target_value().equals("")) {
                                if (!monthtodate_target[i].getMonthtodate_target_value().equals("0")) {
                                    if (!monthtodate_target[i].getMonthtodate_target_value().equals("0.00")) {
                                        monthtodate_target_list.add(monthtodate_target[i]);
                                    }
                                }
                            }
                        }
                    }
                    // A new adapter is set even when every target was filtered out, replacing any
                    // earlier one with an empty list.
                    Adapter_target = new Dashboard_Monthtodate_targer_Adapter(getActivity(), monthtodate_target_list);
                    monthtodate_list.setAdapter(Adapter_target);
                }
            }
            if (outletUniverseDetails != null) {
                if (outletUniverseDetails.length > 0) {
                    // A null count shows "0". An empty array leaves both count views as they were.
                    if (outletUniverseDetails[0].getOutletUniverseCount() != null) {
                        tv_emp_outlet_universeoutletcount.setText(outletUniverseDetails[0].getOutletUniverseCount());
                        tv_mang_outlet_universeoutletcount.setText(outletUniverseDetails[0].getOutletUniverseCount());
                    } else {
                        tv_emp_outlet_universeoutletcount.setText("0");
                        tv_mang_outlet_universeoutletcount.setText("0");
                    }
                }
            }
            if (dashboardReleaseNotes != null) {
                if (dashboardReleaseNotes.length > 0) {
                    // The popup opens each time this runs with non-empty notes. The notes list is
                    // a field and keeps entries from earlier calls.
                    for (int mpos = 0; mpos < dashboardReleaseNotes.length; mpos++) {
                        releaseNotes.add(dashboardReleaseNotes[mpos]);
                    }
                    ReleaseNotesPopup _releaseNotesPopup = new ReleaseNotesPopup(getActivity(), releaseNotes);
                    _releaseNotesPopup.showDialog("releaseNotes");
                }
            }
            // A null pending count leaves the view unchanged, while a blank one shows "0".
            if (claimApprovalPendingCount != null) {
                if (!claimApprovalPendingCount.trim().equals("")) {
                    txt_claim_pending_count.setText(claimApprovalPendingCount);
                } else {
                    txt_claim_pending_count.setText("0");
                }
            }
            // The summaries are only refreshed when networkStatus is true. It starts as false.
            if (networkStatus) {
                // managers get the team summary, others their own
                if (manager_ind.equals("1")) {
                    setteamsummaryvalues();
                } else {
                    setempsummaryvalues();
                }
            }
            // Runs only if nothing earlier in the try threw.
            notificationChannelEnable();

        } catch (Exception e) {
            toastmessage(e.getMessage().toString());
        }

    }

}
