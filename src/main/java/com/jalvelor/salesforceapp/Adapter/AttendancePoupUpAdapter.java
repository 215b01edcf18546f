/*
 * Fills a RecyclerView list of attendance entries, one row per
 * AttendanceReport_Model.AttendancePoupModel, taken from the list given at construction.
 * onCreateViewHolder inflates the attendance_report_adapter_poup row layout, and UsersViewHolder
 * looks up that row's views once. onBindViewHolder then copies each field of the entry at that
 * position into those views, writing "-" for null or empty text and reformatting dates through
 * UtilClass. Three photo areas are shown only when their photo value is non-empty, and tapping one
 * hands that value and a tag to the hosting AttendanceReport through passImageUrl, so the Context
 * must be that activity.
 */
package com.jalvelor.salesforceapp.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvelor.salesforceapp.Model.AttendanceReport_Model;
import com.jalvelor.salesforceapp.R;
import com.jalvelor.salesforceapp.Report.AttendanceReport;
import com.jalvelor.salesforceapp.service.UtilClass;

import java.util.ArrayList;
import java.util.List;

public class AttendancePoupUpAdapter extends RecyclerView.Adapter<AttendancePoupUpAdapter.UsersViewHolder> {

    /**
     * Used for two jobs: inflating row layouts, and being cast to AttendanceReport when a photo
     * area is tapped.
     */
    Context context;
    /**
     * The constructor replaces this empty list with the caller's list reference itself, so the
     * initial ArrayList is only a placeholder and getItemCount reads the size of whatever was
     * passed in.
     */
    List<AttendanceReport_Model.AttendancePoupModel> attendancePoupModelList = new ArrayList<>();

    public AttendancePoupUpAdapter(Context context, List<AttendanceReport_Model.AttendancePoupModel> attendancePoupModelList){
        this.context = context;
        this.attendancePoupModelList = attendancePoupModelList;
    }

    @Override
    public AttendancePoupUpAdapter.UsersViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; passing parent still
        // lets the row's XML layout params be applied.
        View view = LayoutInflater.from(context).inflate(R.layout.attendance_report_adapter_poup, parent,false);
        return new UsersViewHolder(view);
    }

    @Override
    public void onBindViewHolder( AttendancePoupUpAdapter.UsersViewHolder holder, int position) {


        // Any exception while binding is caught and dropped, so a row that fails part-way keeps
        // the values already set and leaves the remaining views as the recycled holder last showed
        // them.
        try {

            if (attendancePoupModelList != null) {


                // Every text field follows the same rule: null or "" shows "-", and anything else
                // is shown, including a string of spaces. The attendance date alone goes through
                // the date-only IOSINDDateFormat.
                if (attendancePoupModelList.get(position).getAttendanceDate() != null && !attendancePoupModelList.get(position).getAttendanceDate().equals("")) {
                    holder.txt_date.setText(UtilClass.IOSINDDateFormat(attendancePoupModelList.get(position).getAttendanceDate()));
                } else {
                    holder.txt_date.setText("-");
                }


                // Punch-in and punch-out values go through IsodateformaterFullDateTime, which
                // gives date and time rather than the date-only format used above.
                if (attendancePoupModelList.get(position).getPuncnInTime() != null && !attendancePoupModelList.get(position).getPuncnInTime().equals("")) {
                    holder.txt_punchin_date_time.setText(UtilClass.IsodateformaterFullDateTime(attendancePoupModelList.get(position).getPuncnInTime()));
                } else {
                    holder.txt_punchin_date_time.setText("-");
                }

                if (attendancePoupModelList.get(position).getPuncnOutTime() != null && !attendancePoupModelList.get(position).getPuncnOutTime().equals("")) {
                    holder.txt_punchout_datetime.setText(UtilClass.IsodateformaterFullDateTime(attendancePoupModelList.get(position).getPuncnOutTime()));
                } else {
                    holder.txt_punchout_datetime.setText("-");
                }


                // Employee id, name, odometer readings, totals and punch-out type are shown
                // exactly as stored, with no formatting or arithmetic here.
                if (attendancePoupModelList.get(position).getEmployeeId() != null && !attendancePoupModelList.get(position).getEmployeeId().equals("")) {
                    holder.txt_employee_id.setText(attendancePoupModelList.get(position).getEmployeeId());
                } else {
                    holder.txt_employee_id.setText("-");
                }

                if (attendancePoupModelList.get(position).getEmployeeName() != null && !attendancePoupModelList.get(position).getEmployeeName().equals("")) {
                    holder.txt_employee_name.setText(attendancePoupModelList.get(position).getEmployeeName());
                } else {
                    holder.txt_employee_name.setText("-");
                }



                if (attendancePoupModelList.get(position).getStartOdometer() != null && !attendancePoupModelList.get(position).getStartOdometer().equals("")) {
                    holder.txt_start_odo_meter.setText(attendancePoupModelList.get(position).getStartOdometer());
                } else {
                    holder.txt_start_odo_meter.setText("-");
                }


                if (attendancePoupModelList.get(position).getEndOdometer() != null && !attendancePoupModelList.get(position).getEndOdometer().equals("")) {
                    holder.txt_end_odometer.setText(attendancePoupModelList.get(position).getEndOdometer());
                } else {
                    holder.txt_end_odometer.setText("-");
                }

                if (attendancePoupModelList.get(position).getTotalHours() != null && !attendancePoupModelList.get(position).getTotalHours().equals("")) {
                    holder.txt_total_hours.setText(attendancePoupModelList.get(position).getTotalHours());
                } else {
                    holder.txt_total_hours.setText("-");
                }

                if (attendancePoupModelList.get(position).getTotalKm() != null && !attendancePoupModelList.get(position).getTotalKm().equals("")) {
                    holder.txt_total_km.setText(attendancePoupModelList.get(position).getTotalKm());
                } else {
                    holder.txt_total_km.setText("-");
                }


                if (attendancePoupModelList.get(position).getPunchoutType() != null && !attendancePoupModelList.get(position).getPunchoutType().equals("")) {
                    holder.txt_punchout_type.setText(attendancePoupModelList.get(position).getPunchoutType());
                } else {
                    holder.txt_punchout_type.setText("-");
                }

                // INVISIBLE rather than GONE keeps each photo area's space in the layout, so the
                // rest of the row does not shift when a photo is missing. Since invisible views
                // get no touch events, the photo listeners below only fire when a photo value
                // exists.
                if (attendancePoupModelList.get(position).getSelfiPhoto() != null && !attendancePoupModelList.get(position).getSelfiPhoto().equals("")) {
                    holder.lyt_selfi_photo.setVisibility(View.VISIBLE);
                } else {
                    holder.lyt_selfi_photo.setVisibility(View.INVISIBLE);
                }


                if (attendancePoupModelList.get(position).getStartOdometerPhoto() != null && !attendancePoupModelList.get(position).getStartOdometerPhoto().equals("")) {
                    holder.lyt_start_odometer.setVisibility(View.VISIBLE);
                } else {
                    holder.lyt_start_odometer.setVisibility(View.INVISIBLE);
                }

                if (attendancePoupModelList.get(position).getEndOdometerPhoto() != null && !attendancePoupModelList.get(position).getEndOdometerPhoto().equals("")) {
                    holder.lyt_end_odometer.setVisibility(View.VISIBLE);
                } else {
                    holder.lyt_end_odometer.setVisibility(View.INVISIBLE);
                }

                // Listeners are set again on every bind so a recycled holder points at the current
                // entry. The photo value is read from the list when tapped, and the tag "selfi"
                // tells passImageUrl which of the three photos it is receiving.
                holder.lyt_selfi_photo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ((AttendanceReport) context).passImageUrl(attendancePoupModelList.get(position).getSelfiPhoto(),"selfi");
                    }
                });

                // Same hand-off for the start odometer photo, tagged "startodometer".
                holder.lyt_start_odometer.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ((AttendanceReport) context).passImageUrl(attendancePoupModelList.get(position).getStartOdometerPhoto(),"startodometer");
                    }
                });


                // Same hand-off for the end odometer photo, tagged "endodometer".
                holder.lyt_end_odometer.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ((AttendanceReport) context).passImageUrl(attendancePoupModelList.get(position).getEndOdometerPhoto(),"endodometer");
                    }
                });


            }
        }catch (Exception e){

        }

    }

    @Override
    public int getItemCount() {
        // One row per list entry; an empty list shows no rows.
        return attendancePoupModelList.size();
    }


    /**
     * Holds the row's views so findViewById runs once per inflated row instead of on every bind.
     */
    public class UsersViewHolder extends RecyclerView.ViewHolder {

        TextView txt_date,txt_employee_id,txt_employee_name,txt_total_hours,txt_punchout_type,txt_punchin_date_time,txt_punchout_datetime,txt_start_odo_meter,txt_end_odometer,txt_total_km;
        LinearLayout lyt_selfi_photo,lyt_end_odometer,lyt_start_odometer;

        public UsersViewHolder(View itemView) {
            super(itemView);

            txt_date = itemView.findViewById(R.id.txt_date);
            txt_employee_id = itemView.findViewById(R.id.txt_employee_id);
            txt_employee_name = itemView.findViewById(R.id.txt_employee_name);
            txt_total_hours = itemView.findViewById(R.id.txt_total_hours);
            txt_punchout_type = itemView.findViewById(R.id.txt_punchout_type);
            txt_punchin_date_time = itemView.findViewById(R.id.txt_punchin_date_time);
            txt_punchout_datetime = itemView.findViewById(R.id.txt_punchout_datetime);
            txt_start_odo_meter = itemView.findViewById(R.id.txt_start_odo_meter);
            txt_end_odometer = itemView.findViewById(R.id.txt_end_odometer);
            txt_total_km = itemView.findViewById(R.id.txt_total_km);


            // These LinearLayouts serve as the tap targets and visibility switches for the three
            // photos.
            lyt_selfi_photo = itemView.findViewById(R.id.lyt_selfi_photo);
            lyt_end_odometer = itemView.findViewById(R.id.lyt_end_odometer);
            lyt_start_odometer = itemView.findViewById(R.id.lyt_start_odometer);

        }
    }
}
