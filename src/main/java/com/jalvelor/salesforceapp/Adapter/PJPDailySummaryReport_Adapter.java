/*
 * Binds a list of PJP daily summary records to rows of the pjpdaily_summary_report_adapter layout,
 * one record per row. onBindViewHolder copies eight string fields of the record into the holder's
 * text views. It formats the date through UtilClass and shows "-" for any value that is null or
 * blank. Tapping a row's status image sends the employee id, date and name back to the hosting
 * PJPDailySummary_Report_Activity, so the adapter must be created with that activity as its
 * context.
 */
package com.jalvelor.salesforceapp.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvelor.salesforceapp.Model.PJPModel;
import com.jalvelor.salesforceapp.PJPActivity.PJPDailySummary_Report_Activity;
import com.jalvelor.salesforceapp.R;
import com.jalvelor.salesforceapp.service.UtilClass;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the list it was given in place: the caller's list object is the one the rows show.
 */
public class PJPDailySummaryReport_Adapter extends RecyclerView.Adapter<PJPDailySummaryReport_Adapter.UserViewHolder> {
    /**
     * Used to inflate rows and, when a row is tapped, cast to PJPDailySummary_Report_Activity to
     * call back into it.
     */
    public Context context;
    List<PJPModel.PJPDailySummaryReport> pjpDailySummaryReportList = new ArrayList<>();

    /**
     * The argument replaces the empty default list, so passing null leaves the field null.
     */
    public PJPDailySummaryReport_Adapter(Context context, List<PJPModel.PJPDailySummaryReport> pjpDailySummaryReportList) {
        this.context = context;
        this.pjpDailySummaryReportList = pjpDailySummaryReportList;
    }

    @Override
    public UserViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because RecyclerView attaches the row itself; passing
        // the parent still applies the layout root's params.
        View v = LayoutInflater.from(context).inflate(R.layout.pjpdaily_summary_report_adapter, parent, false);
        return new UserViewHolder(v);
    }
    @Override
    public void onBindViewHolder(UserViewHolder holder, final int position) {
        // Any exception while binding, such as an index past the end of the list, is caught and
        // dropped. The fields of that row not yet reached keep whatever they showed before.
        try {
            if (pjpDailySummaryReportList != null) {

                // Each field follows the same rule: a null value or one that is only whitespace
                // shows "-", and anything else is shown. Only the date is reformatted; the counts
                // are shown as the strings they arrive as.
                if (pjpDailySummaryReportList.get(position).getDate() != null && !pjpDailySummaryReportList.get(position).getDate().trim().equals("")) {
                    holder.txt_date.setText(UtilClass.IsodateformaterFullDate(pjpDailySummaryReportList.get(position).getDate()));
                } else {
                    holder.txt_date.setText("-");
                }
                if (pjpDailySummaryReportList.get(position).getZoneName() != null && !pjpDailySummaryReportList.get(position).getZoneName().trim().equals("")) {
                    holder.txt_zone_name.setText(pjpDailySummaryReportList.get(position).getZoneName());
                } else {
                    holder.txt_zone_name.setText("-");
                }
                if (pjpDailySummaryReportList.get(position).getEmployeeName() != null && !pjpDailySummaryReportList.get(position).getEmployeeName().trim().equals("")) {
                    holder.txt_employee_name.setText(pjpDailySummaryReportList.get(position).getEmployeeName());
                } else {
                    holder.txt_employee_name.setText("-");
                }
                if (pjpDailySummaryReportList.get(position).getTotalVisit() != null && !pjpDailySummaryReportList.get(position).getTotalVisit().trim().equals("")) {
                    holder.txt_total_visit.setText(pjpDailySummaryReportList.get(position).getTotalVisit());
                } else {
                    holder.txt_total_visit.setText("-");
                }
                if (pjpDailySummaryReportList.get(position).getPjpActualPlanCount() != null && !pjpDailySummaryReportList.get(position).getPjpActualPlanCount().trim().equals("")) {
                    holder.txt_pjp_actual_plan.setText(pjpDailySummaryReportList.get(position).getPjpActualPlanCount());
                } else {
                    holder.txt_pjp_actual_plan.setText("-");
                }
                // The plain visit count fills the planned-visit view, and the missed plan count
                // below fills the missed-visit view.
                if (pjpDailySummaryReportList.get(position).getPjpVisitCount() != null && !pjpDailySummaryReportList.get(position).getPjpVisitCount().trim().equals("")) {
                    holder.txt_planned_pjp_visit.setText(pjpDailySummaryReportList.get(position).getPjpVisitCount());
                } else {
                    holder.txt_planned_pjp_visit.setText("-");
                }
                if (pjpDailySummaryReportList.get(position).getMissedPjpPlanCount() != null && !pjpDailySummaryReportList.get(position).getMissedPjpPlanCount().trim().equals("")) {
                    holder.txt_missed_pjp_visit.setText(pjpDailySummaryReportList.get(position).getMissedPjpPlanCount());
                } else {
                    holder.txt_missed_pjp_visit.setText("-");
                }
                if (pjpDailySummaryReportList.get(position).getUnplannedVisitCount() != null && !pjpDailySummaryReportList.get(position).getUnplannedVisitCount().trim().equals("")) {
                    holder.txt_unplanned_visit.setText(pjpDailySummaryReportList.get(position).getUnplannedVisitCount());
                } else {
                    holder.txt_unplanned_visit.setText("-");
                }

                // The listener is attached again on every bind and captures the position of this
                // bind, so a tap acts on the record that was bound here.
                holder.img_employee_pjp_status.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The name falls back to "-" the same way the row text does, but a blank
                        // name does not stop the call.
                        String username = "-";
                        if (pjpDailySummaryReportList.get(position).getEmployeeName() != null && !pjpDailySummaryReportList.get(position).getEmployeeName().trim().equals("")) {
                            username = pjpDailySummaryReportList.get(position).getEmployeeName();
                        }
                        // The activity is called only when both the employee id and the date are
                        // non-blank; otherwise the tap does nothing. Example: id "12", a date, and
                        // a blank name give EmployeePJPStatusViewAPI("12", date, "-").
                        if (pjpDailySummaryReportList.get(position).getEmployeeId() != null && !pjpDailySummaryReportList.get(position).getEmployeeId().trim().equals("") &&
                                pjpDailySummaryReportList.get(position).getDate() != null && !pjpDailySummaryReportList.get(position).getDate().trim().equals("")) {

                            ((PJPDailySummary_Report_Activity) context).EmployeePJPStatusViewAPI(pjpDailySummaryReportList.get(position).getEmployeeId(), pjpDailySummaryReportList.get(position).getDate(), username);
                        }
                    }
                });
            }
        }catch (Exception e){

        }


    }

    @Override
    public int getItemCount() {
        return pjpDailySummaryReportList.size();
    }

    /**
     * Looks up all nine child views once per inflated row, so each later bind reuses them.
     */
    public class UserViewHolder extends RecyclerView.ViewHolder {
        TextView txt_date, txt_zone_name, txt_employee_name, txt_total_visit, txt_pjp_actual_plan, txt_planned_pjp_visit, txt_missed_pjp_visit, txt_unplanned_visit;
        ImageView img_employee_pjp_status;

        public UserViewHolder(View view) {
            super(view);
            txt_date = view.findViewById(R.id.txt_date);
            txt_zone_name = view.findViewById(R.id.txt_zone_name);
            txt_employee_name = view.findViewById(R.id.txt_employee_name);
            txt_total_visit = view.findViewById(R.id.txt_total_visit);
            txt_pjp_actual_plan = view.findViewById(R.id.txt_pjp_actual_plan);
            txt_planned_pjp_visit = view.findViewById(R.id.txt_planned_pjp_visit);
            txt_missed_pjp_visit = view.findViewById(R.id.txt_missed_pjp_visit);
            txt_unplanned_visit = view.findViewById(R.id.txt_unplanned_visit);
            img_employee_pjp_status = view.findViewById(R.id.img_employee_pjp_status);
        }


    }
}
