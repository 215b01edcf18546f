/*
 * Fills the main attendance report list, one row per AttendanceReport_Model from the list given at
 * construction, using the attendance_report_adapter row layout. onBindViewHolder numbers each row
 * from 1 and copies text fields into the views that UserViewHolder finds once. It shows "-" for
 * null or empty values and reformats the day and punch times through UtilClass. Taps are passed
 * outward in three ways: the three photo icons send a photo value and a tag to the hosting
 * AttendanceReport through passImageUrl. The details area sends the position, date and employee
 * unique id to AttendanceViewEditpassData, and the share area opens PunchoutStatusShare with the
 * unique id and date as extras. The Context must be an AttendanceReport activity for the first two
 * kinds of tap.
 */
package com.jalvelor.salesforceapp.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvelor.salesforceapp.Model.AttendanceReport_Model;
import com.jalvelor.salesforceapp.PunchoutStatusShare;
import com.jalvelor.salesforceapp.R;
import com.jalvelor.salesforceapp.Report.AttendanceReport;
import com.jalvelor.salesforceapp.service.UtilClass;

import java.util.ArrayList;
import java.util.List;

public class AttendanceReport_adapter extends RecyclerView.Adapter<AttendanceReport_adapter.UserViewHolder> {

    /**
     * Inflates rows, starts the share activity, and is cast to AttendanceReport for the photo and
     * details taps.
     */
    Context context;
    /**
     * The constructor stores the caller's list reference itself, so this empty ArrayList is only a
     * placeholder.
     */
    List<AttendanceReport_Model> attendanceReports = new ArrayList<>();


    public AttendanceReport_adapter(Context context, List<AttendanceReport_Model> attendanceReports){

        this.context = context;
        this.attendanceReports = attendanceReports;
    }



    @Override
    public UserViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // attachToRoot is false because RecyclerView attaches the row itself, while parent still
        // supplies the layout params for the inflated XML.
        View view = LayoutInflater.from(context).inflate(R.layout.attendance_report_adapter, parent,false);
        return new UserViewHolder(view);
    }

    @Override
    public void onBindViewHolder(UserViewHolder holder, int position) {


        // Exceptions during binding are caught and ignored, so a failure part-way leaves later
        // views showing whatever a recycled holder last held.
        try {

            if (attendanceReports != null) {

                // The serial number comes from the row position, not from any model field:
                // position 0 shows "1" and position 9 shows "10". The numbers therefore follow the
                // list order as it is when the row is bound.
                holder.txt_serial_number.setText(String.valueOf(position + 1));

                // Each field follows the same rule: null or "" shows "-", and any other value,
                // even whitespace, is shown. The date uses the date-only IOSINDDateFormat.
                if (attendanceReports.get(position).getDate() != null && !attendanceReports.get(position).getDate().equals("")) {
                    holder.txt_date_and_time.setText(UtilClass.IOSINDDateFormat(attendanceReports.get(position).getDate()));
                } else {
                    holder.txt_date_and_time.setText("-");
                }


                if (attendanceReports.get(position).getEmployeeId() != null && !attendanceReports.get(position).getEmployeeId().equals("")) {
                    holder.txt_employee_id.setText(attendanceReports.get(position).getEmployeeId());
                } else {
                    holder.txt_employee_id.setText("-");
                }

                if (attendanceReports.get(position).getEmployeeName() != null && !attendanceReports.get(position).getEmployeeName().equals("")) {
                    holder.txt_employee_name.setText(attendanceReports.get(position).getEmployeeName());
                } else {
                    holder.txt_employee_name.setText("-");
                }


                if (attendanceReports.get(position).getEmployeeDesignation() != null && !attendanceReports.get(position).getEmployeeDesignation().equals("")) {
                    holder.txt_employee_designation.setText(attendanceReports.get(position).getEmployeeDesignation());
                } else {
                    holder.txt_employee_designation.setText("-");
                }

                // Punch-in and punch-out times use IsodateformaterFullDateTime, so they show date
                // and time rather than the date alone.
                if (attendanceReports.get(position).getPunchinDateTime() != null && !attendanceReports.get(position).getPunchinDateTime().equals("")) {
                    holder.txt_punch_in_time.setText(UtilClass.IsodateformaterFullDateTime(attendanceReports.get(position).getPunchinDateTime()));
                } else {
                    holder.txt_punch_in_time.setText("-");
                }

                if (attendanceReports.get(position).getPunchoutDateTime() != null && !attendanceReports.get(position).getPunchoutDateTime().equals("")) {
                    holder.txt_punch_out_time.setText(UtilClass.IsodateformaterFullDateTime(attendanceReports.get(position).getPunchoutDateTime()));
                } else {
                    holder.txt_punch_out_time.setText("-");
                }


                // Total hours, odometer readings and total kilometres are shown exactly as stored;
                // nothing is computed from the start and end readings here.
                if (attendanceReports.get(position).getTotalHours() != null && !attendanceReports.get(position).getTotalHours().equals("")) {
                    holder.txt_total_hrs.setText(attendanceReports.get(position).getTotalHours());
                } else {
                    holder.txt_total_hrs.setText("-");
                }


                if (attendanceReports.get(position).getStartOdometerValue() != null && !attendanceReports.get(position).getStartOdometerValue().equals("")) {
                    holder.txt_start_odometer_value.setText(attendanceReports.get(position).getStartOdometerValue());
                } else {
                    holder.txt_start_odometer_value.setText("-");
                }

                if (attendanceReports.get(position).getEndOdometerValue() != null && !attendanceReports.get(position).getEndOdometerValue().equals("")) {
                    holder.txt_end_odometer_value.setText(attendanceReports.get(position).getEndOdometerValue());
                } else {
                    holder.txt_end_odometer_value.setText("-");
                }

                if (attendanceReports.get(position).getTotalKM() != null && !attendanceReports.get(position).getTotalKM().equals("")) {
                    holder.txt_total_kms.setText(attendanceReports.get(position).getTotalKM());
                } else {
                    holder.txt_total_kms.setText("-");
                }

                // Unlike the popup list, these icons are never hidden, so each one can be tapped
                // on every row. passImageUrl receives the photo value as stored, which may be null
                // or empty, together with the tag "selfi", "startodometer" or "endodometer" naming
                // which photo it is.
                holder.img_selfie_photo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ((AttendanceReport) context).passImageUrl(attendanceReports.get(position).getSelfiePhoto(),"selfi");
                    }
                });

                holder.img_start_odometer_photo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ((AttendanceReport) context).passImageUrl(attendanceReports.get(position).getStartOdometerPhoto(), "startodometer");
                    }
                });

                holder.img_end_odometer_photo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ((AttendanceReport) context).passImageUrl(attendanceReports.get(position).getEndOdometerPhoto(), "endodometer");
                    }
                });

                // Punch-out type, leave status, today's plan and leave type follow the same
                // null-or-empty-to-"-" rule and are shown unformatted.
                if (attendanceReports.get(position).getPunchOutType() != null && !attendanceReports.get(position).getPunchOutType().equals("")) {
                    holder.txt_punchout_type.setText(attendanceReports.get(position).getPunchOutType());
                } else {
                    holder.txt_punchout_type.setText("-");
                }

                if (attendanceReports.get(position).getLeaveStatus() != null && !attendanceReports.get(position).getLeaveStatus().equals("")) {
                    holder.txt_leave_status.setText(attendanceReports.get(position).getLeaveStatus());
                } else {
                    holder.txt_leave_status.setText("-");
                }

                if (attendanceReports.get(position).getToadyPlan() != null && !attendanceReports.get(position).getToadyPlan().equals("")) {
                    holder.txt_today_plan.setText(attendanceReports.get(position).getToadyPlan());
                } else {
                    holder.txt_today_plan.setText("-");
                }

                if (attendanceReports.get(position).getLeaveType() != null && !attendanceReports.get(position).getLeaveType().equals("")) {
                    holder.txt_leave_type.setText(attendanceReports.get(position).getLeaveType());
                } else {
                    holder.txt_leave_type.setText("-");
                }

                // The details tap passes the row position, the raw stored date rather than the
                // formatted text on screen, and the employee unique id rather than the displayed
                // employee id.
                holder.lyt_details.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        ((AttendanceReport) context).AttendanceViewEditpassData(position, attendanceReports.get(position).getDate(), attendanceReports.get(position).getEmployeeUniqueId());
                    }
                });
            }

            // This listener is set after the null-check block but still inside the try. It sends
            // the employee unique id and the raw date under the extras keys "emp_id" and "date".
            holder.lyt_punchout_share.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    Intent intent = new Intent(context, PunchoutStatusShare.class);
                    intent.putExtra("emp_id",attendanceReports.get(position).getEmployeeUniqueId());
                    intent.putExtra("date",attendanceReports.get(position).getDate());
                    context.startActivity(intent);


                }
            });
        }catch (Exception e){

        }



    }

    @Override
    public int getItemCount() {
        // One row per list entry; an empty list shows no rows.
        return attendanceReports.size();
    }


    /**
     * Holds the row's views so findViewById runs once per inflated row rather than on every bind.
     */
    public class UserViewHolder extends RecyclerView.ViewHolder {

        TextView txt_serial_number,txt_date_and_time,txt_employee_id,txt_employee_name,txt_punch_in_time,txt_punch_out_time,txt_total_hrs;
        TextView txt_start_odometer_value,txt_end_odometer_value,txt_total_kms,txt_employee_designation,txt_punchout_type;
        TextView txt_leave_type,txt_leave_status,txt_today_plan;
        /**
         * The photo icons act only as tap targets, since binding never sets an image or visibility
         * on them.
         */
        ImageView img_selfie_photo,img_start_odometer_photo,img_end_odometer_photo;
        /**
         * lyt_details opens the view/edit hand-off and lyt_punchout_share opens
         * PunchoutStatusShare.
         */
        LinearLayout lyt_details,lyt_punchout_share;

        public UserViewHolder(View itemView) {
            super(itemView);

            txt_serial_number = itemView.findViewById(R.id.txt_serial_number);
            txt_date_and_time = itemView.findViewById(R.id.txt_date_and_time);
            txt_employee_id = itemView.findViewById(R.id.txt_employee_id);
            txt_employee_name = itemView.findViewById(R.id.txt_employee_name);
            txt_punch_in_time = itemView.findViewById(R.id.txt_punch_in_time);
            txt_punch_out_time = itemView.findViewById(R.id.txt_punch_out_time);
            txt_total_hrs = itemView.findViewById(R.id.txt_total_hrs);

            txt_start_odometer_value = itemView.findViewById(R.id.txt_start_odometer_value);
            txt_end_odometer_value = itemView.findViewById(R.id.txt_end_odometer_value);
            txt_total_kms = itemView.findViewById(R.id.txt_total_kms);

            txt_employee_designation = itemView.findViewById(R.id.txt_employee_designation);
            img_selfie_photo = itemView.findViewById(R.id.img_selfie_photo);
            img_start_odometer_photo = itemView.findViewById(R.id.img_start_odometer_photo);
            img_end_odometer_photo = itemView.findViewById(R.id.img_end_odometer_photo);
            lyt_details = itemView.findViewById(R.id.lyt_details);

            txt_punchout_type = itemView.findViewById(R.id.txt_punchout_type);

            txt_leave_type = itemView.findViewById(R.id.txt_leave_type);
            txt_leave_status = itemView.findViewById(R.id.txt_leave_status);
            txt_today_plan = itemView.findViewById(R.id.txt_today_plan);
            lyt_punchout_share = itemView.findViewById(R.id.lyt_punchout_share);
        }
    }
}
