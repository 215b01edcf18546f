/*
 * Shows one employee's daily attendance codes as a row of colored cells, one cell per entry in
 * employeeStatusList. Each code is trimmed and lowercased before matching, so " p " and "P" are
 * styled the same, while the cell shows the entry exactly as given. Any code that matches no
 * branch, including "-", is shown as a plain "-".
 */
package com.jalvelor.salesforceapp.Adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvelor.salesforceapp.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class MonthlyWiseAttendanceStatus_adapter extends RecyclerView.Adapter<MonthlyWiseAttendanceStatus_adapter.UserViewHolder> {

    /**
     * Statuses in display order, one cell each, supplied by the constructor.
     */
    List<String> employeeStatusList=new ArrayList<>();
    Context context;
    /**
     * Stored by the constructor; binding does not read it.
     */
    String employeeId;

    public MonthlyWiseAttendanceStatus_adapter(Context context, String employeeId, List<String> employeeStatusList) {
        this.context = context;
        this.employeeId=employeeId;
        this.employeeStatusList=employeeStatusList;
    }
    @NonNull
    @Override
    public UserViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View userView = LayoutInflater.from(context).inflate(R.layout.monthly_wise_attendance_status_adapter, parent, false);
        return new UserViewHolder(userView);
    }

    @Override
    public void onBindViewHolder(@NonNull UserViewHolder holder, int position) {
        try {
            // Holders are not recycled, so a cell's background and text color, which the fallback
            // branch does not reset, never carry over to another position.
            holder.setIsRecyclable(false);
            if(employeeStatusList!=null){
                //P,Z,H,APR-L,APL-L,WO
                if (employeeStatusList.get(position).trim().toLowerCase(Locale.ROOT).equals("p")) {
                    // Each branch pairs one drawable background with one text color from
                    // resources; the code "p" gets tab_onwork with newdrakgreen text.
                    holder.txt_attendance_status.setBackground(context.getResources().getDrawable(R.drawable.tab_onwork));
                    holder.txt_attendance_status.setText(employeeStatusList.get(position));
                    holder.txt_attendance_status.setTextColor(context.getResources().getColor(R.color.newdrakgreen));
                } else if (employeeStatusList.get(position).trim().toLowerCase(Locale.ROOT).equals("z")) {
                    holder.txt_attendance_status.setBackground(context.getResources().getDrawable(R.drawable.tab_leave));
                    holder.txt_attendance_status.setText(employeeStatusList.get(position));
                    holder.txt_attendance_status.setTextColor(context.getResources().getColor(R.color.newdarkred));
                } else if (employeeStatusList.get(position).trim().toLowerCase(Locale.ROOT).equals("h")) {
                    holder.txt_attendance_status.setBackground(context.getResources().getDrawable(R.drawable.tab_offwork));
                    holder.txt_attendance_status.setText(employeeStatusList.get(position));
                    holder.txt_attendance_status.setTextColor(context.getResources().getColor(R.color.newdarkyellow));
                } else if (employeeStatusList.get(position).trim().toLowerCase(Locale.ROOT).equals("apl-l")) {
                    holder.txt_attendance_status.setBackground(context.getResources().getDrawable(R.drawable.tab_weekoff));
                    holder.txt_attendance_status.setText(employeeStatusList.get(position));
                    holder.txt_attendance_status.setTextColor(context.getResources().getColor(R.color.google_blue));
                } else if (employeeStatusList.get(position).trim().toLowerCase(Locale.ROOT).equals("wo")) {
                    holder.txt_attendance_status.setBackground(context.getResources().getDrawable(R.drawable.tab_brown));
                    holder.txt_attendance_status.setText(employeeStatusList.get(position));
                    holder.txt_attendance_status.setTextColor(context.getResources().getColor(R.color.darkbrown));
                } else if (employeeStatusList.get(position).trim().toLowerCase(Locale.ROOT).equals("apr-l")) {
                    holder.txt_attendance_status.setBackground(context.getResources().getDrawable(R.drawable.tab_select_shape));
                    holder.txt_attendance_status.setText(employeeStatusList.get(position));
                    holder.txt_attendance_status.setTextColor(context.getResources().getColor(R.color.playbacknewoutlecolor));
                } else {
                    // Only the text is set here, so the background and text color stay as the
                    // layout defines them.
                    holder.txt_attendance_status.setText("-");
                }
            }

        } catch (Exception e) {
        }
    }

    @Override
    public int getItemCount() {
        // One cell for each status; a day with no collected status gets no cell.
        return employeeStatusList.size();
    }

    public class UserViewHolder extends RecyclerView.ViewHolder {
        TextView txt_attendance_status;

        @SuppressLint("WrongViewCast")
        public UserViewHolder(@NonNull View itemView) {
            super(itemView);

            txt_attendance_status = itemView.findViewById(R.id.txt_attendance_status);
        }
    }

}
