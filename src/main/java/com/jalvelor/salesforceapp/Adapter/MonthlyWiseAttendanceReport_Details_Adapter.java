/*
 * Builds one row per employee for a monthly attendance report, showing name, id, designation, a
 * present-days total and a horizontal strip of daily statuses. The per-employee lists run in
 * parallel, indexed by row position, and the row count follows employeeNameList. For each row,
 * onBindViewHolder walks dateList against the full record list to collect that employee's statuses
 * in date order. It then hands them to a new MonthlyWiseAttendanceStatus_adapter shown in the
 * row's nested RecyclerView.
 */
package com.jalvelor.salesforceapp.Adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvelor.salesforceapp.Model.MonthlywiseAttendanceReport_Model;
import com.jalvelor.salesforceapp.R;

import java.util.ArrayList;
import java.util.List;

public class MonthlyWiseAttendanceReport_Details_Adapter extends RecyclerView.Adapter<MonthlyWiseAttendanceReport_Details_Adapter.UserViewHolder> {



    Context context;
    /**
     * Records for all employees and dates; each row filters them by employee id and day number.
     */
    List<MonthlywiseAttendanceReport_Model> monthlyAttendanceList=new ArrayList<>();
    List<String> employeeIdList=new ArrayList<>();
    List<String> employeeNameList=new ArrayList<>();
    List<String> employeeDesignationList=new ArrayList<>();
    List<String> employeeStatusList=new ArrayList<>();
    List<String> PresentDaysCountList=new ArrayList<>();
    /**
     * Day numbers in display order; the status strip follows the order of this list.
     */
    List<Integer> dateList;
    /**
     * The adapter passed in is stored here, then replaced by a new instance on every bind.
     */
    MonthlyWiseAttendanceStatus_adapter MonthlyWiseAttendanceStatusAdapter;
    public MonthlyWiseAttendanceReport_Details_Adapter(Context context, List<MonthlywiseAttendanceReport_Model> monthlyAttendanceList, MonthlyWiseAttendanceStatus_adapter monthlyWiseAttendanceStatusAdapter, List<String> employeeNameList, List<String> employeeIdList,List<String> employeeDesignationList,List<String> PresentDaysCountList,List<Integer> dateList){
        this.context = context;
        this.monthlyAttendanceList=monthlyAttendanceList;
        MonthlyWiseAttendanceStatusAdapter=monthlyWiseAttendanceStatusAdapter;
        this.employeeNameList=employeeNameList;
        this.employeeIdList=employeeIdList;
        this.employeeDesignationList=employeeDesignationList;
        this.PresentDaysCountList=PresentDaysCountList;
        this.dateList=dateList;

    }
    @NonNull
    @Override
    public UserViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View userView = LayoutInflater.from(context).inflate(R.layout.monthly_wise_attendance_report_details_vertical_adapter, parent, false);
        return new UserViewHolder(userView);
    }

    @Override
    public void onBindViewHolder(@NonNull UserViewHolder holder, int position) {
        try {
            // Each row gets its own status list, so rows bound later do not overwrite earlier ones
            employeeStatusList=new ArrayList<>();
            // Holders that cannot be recycled keep their own nested adapter and layout manager, so
            // they are never rebound to another employee's strip.
            holder.setIsRecyclable(false);
            // Each bind gives the nested list a new horizontal layout manager.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            holder.recycler_attendance_status.setLayoutManager(linearLayoutManager);
            holder.recycler_attendance_status.setNestedScrollingEnabled(false);
            if(employeeNameList!=null){
                holder.txt_employee_name.setText(employeeNameList.get(position));
            }
            if(employeeIdList!=null){
                holder.txt_employee_id.setText(employeeIdList.get(position));
            }
            if(employeeDesignationList!=null){
                holder.txt_employee_designation.setText(employeeDesignationList.get(position));
            }


            // Dates form the outer loop, so statuses come out in dateList order. A date with no
            // record for the employee adds nothing, and a date with two records adds both. For
            // example, dateList [1,2,3] with a day 1 record "P" and a day 3 record with null
            // status gives ["P","-"].
            for(int i=0;i<dateList.size();i++){
                for(int j=0;j<monthlyAttendanceList.size();j++){
                    if(employeeIdList.get(position).equals(monthlyAttendanceList.get(j).getEmployeeId())){
                        // The record's date string is parsed as an integer day; a value that does
                        // not parse throws, and the catch below stops binding this row.
                        if(dateList.get(i).equals(Integer.parseInt(monthlyAttendanceList.get(j).getDate()))){

                            if(monthlyAttendanceList.get(j).getStatus()!=null){
                                employeeStatusList.add(monthlyAttendanceList.get(j).getStatus());
                            }else{
                                employeeStatusList.add("-");
                            }
                        }
                    }
                }
            }
            if(PresentDaysCountList!=null){
                holder.txt_total_days.setText(PresentDaysCountList.get(position));
            }

            // The nested adapter receives the employee id and the statuses collected for this row.
            MonthlyWiseAttendanceStatusAdapter=new MonthlyWiseAttendanceStatus_adapter(context,employeeIdList.get(position),employeeStatusList);
            holder.recycler_attendance_status.setAdapter(MonthlyWiseAttendanceStatusAdapter);



        } catch (Exception e) {
        }
    }

    @Override
    public int getItemCount() {
        // Rows follow employeeNameList, and the other per-employee lists are read at the same
        // positions.
        return employeeNameList.size();
    }

    public class UserViewHolder extends RecyclerView.ViewHolder {
        TextView txt_employee_name,txt_total_days,txt_employee_id,txt_employee_designation;
        RecyclerView recycler_attendance_status;

        @SuppressLint("WrongViewCast")
        public UserViewHolder(@NonNull View itemView) {
            super(itemView);

            txt_employee_name = itemView.findViewById(R.id.txt_employee_name);
            recycler_attendance_status = itemView.findViewById(R.id.recycler_attendance_status);
            txt_total_days = itemView.findViewById(R.id.txt_total_days);
            txt_employee_id = itemView.findViewById(R.id.txt_employee_id);
            txt_employee_designation = itemView.findViewById(R.id.txt_employee_designation);

        }
    }
}
