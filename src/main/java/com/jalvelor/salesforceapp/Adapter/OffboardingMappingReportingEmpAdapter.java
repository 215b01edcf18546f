/*
 * Lists the employees who report to an employee being offboarded, one row per JSON object in the
 * given array. Each row shows the employee's name and, when a new reporting person has been set, a
 * section naming that person. In "view_update" mode a change control appears. Clicking it passes
 * the row position to the offboarding activity, which must therefore be the context.
 */
package com.jalvelor.salesforceapp.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvelor.salesforceapp.OnboardingOffboarding.Employee_Offboarding_Activity;
import com.jalvelor.salesforceapp.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OffboardingMappingReportingEmpAdapter extends RecyclerView.Adapter<OffboardingMappingReportingEmpAdapter.UsersViewHolder> {

    /**
     * Replaced by the constructor's array; its length drives getItemCount, and each index is one
     * row.
     */
    JSONArray add_reporting_employee = new JSONArray();
    private final Context context;

    String key;
    String onOffBoardEmployeeEnableIndicator,onOffBoardHrEnableIndicator,onOffBoardMISEnableIndicator,offBoardingStatus;

    public OffboardingMappingReportingEmpAdapter(Context context, JSONArray add_reporting_employee, String key,
                                                     String onOffBoardEmployeeEnableIndicator, String onOffBoardHrEnableIndicator,
                                                     String onOffBoardMISEnableIndicator, String offBoardingStatus) {
        this.context = context;
        this.add_reporting_employee = add_reporting_employee;
        this.key = key;
        this.onOffBoardEmployeeEnableIndicator = onOffBoardEmployeeEnableIndicator;
        this.onOffBoardHrEnableIndicator = onOffBoardHrEnableIndicator;
        this.onOffBoardMISEnableIndicator = onOffBoardMISEnableIndicator;
        this.offBoardingStatus = offBoardingStatus;
    }

    @Override
    public int getItemCount() {
        return add_reporting_employee.length();
    }

    @NonNull
    @Override
    public UsersViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.apdater_offboardmapped_reportingemp, parent, false);
        UsersViewHolder viewHolder  = new UsersViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull UsersViewHolder holder, int position) {
        try {
            // A missing "emp_name" or "reporting_person_name" key throws here, binding of this row
            // stops, and the exception is only printed.
            JSONObject jsonObject = add_reporting_employee.getJSONObject(position);
            String emp_name = jsonObject.getString("emp_name");
            String reporting_person_name = jsonObject.getString("reporting_person_name");
            if (emp_name != null){
                holder.txt_reporting_emp_name.setText(emp_name);
            }
            else{holder.txt_reporting_emp_name.setText("");}
            // An empty or single-space name hides the changes section; the changed-name text is
            // set only when the section is shown, so a hidden section may still hold an earlier
            // name.
            if (reporting_person_name != null) {
                if (reporting_person_name.equals("") || reporting_person_name.equals(" ")){
                    holder.lyt_mapping_changes_lyt.setVisibility(View.GONE);
                }
                else{
                    holder.lyt_mapping_changes_lyt.setVisibility(View.VISIBLE);
                    holder.txt_changed_reporting_emp_name.setText(reporting_person_name);
                }
            } else {
                holder.lyt_mapping_changes_lyt.setVisibility(View.GONE);
            }
            // Both branches set visibility so that recycled rows always get the state for the
            // current key.
            if (key.equals("view_update")){
                holder.lyt_change_mapping.setVisibility(View.VISIBLE);
            }
            else{
                holder.lyt_change_mapping.setVisibility(View.GONE);
            }
            // The click hands the position bound here and the "employeeReportChange" tag to the
            // activity; the cast fails unless the context is Employee_Offboarding_Activity.
            holder.lyt_change_mapping.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ((Employee_Offboarding_Activity)context).changeEmployeeReportingMapping(position,"employeeReportChange");
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Caches the row views so each bind only sets text and visibility.
     */
    public class UsersViewHolder extends RecyclerView.ViewHolder {
        TextView txt_reporting_emp_name,txt_changed_reporting_emp_name;
        LinearLayout lyt_change_mapping,lyt_mapping_changes_lyt;
        public UsersViewHolder(@NonNull View itemView) {
            super(itemView);
            txt_reporting_emp_name = itemView.findViewById(R.id.txt_reporting_emp_name);
            txt_changed_reporting_emp_name= itemView.findViewById(R.id.txt_changed_reporting_emp_name);
            lyt_change_mapping= itemView.findViewById(R.id.lyt_change_mapping);
            lyt_mapping_changes_lyt= itemView.findViewById(R.id.lyt_mapping_changes_lyt);
        }
    }


}
