/*
 * Shows a list of service complaint report records as rows in a RecyclerView, one row per list
 * entry. The constructor keeps the caller's context and list. onCreateViewHolder inflates
 * adapter_servicereport, and UsersViewHolder looks up its twenty TextViews once. onBindViewHolder
 * then fills those views from the entry at the bound position. The row count comes straight from
 * the list's size, so the list passed in is read on every bind and must not be null.
 */
package com.jalvelor.salesforceapp.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvelor.salesforceapp.Model.ServiceComplaint_Model;
import com.jalvelor.salesforceapp.R;
import com.jalvelor.salesforceapp.service.UtilClass;

import java.util.List;

public class ServiceReportAdapter extends RecyclerView.Adapter<ServiceReportAdapter.UsersViewHolder>{
    /**
     * Used only to get a LayoutInflater when a row view is created.
     */
    private Context context;
    /**
     * Held by reference, not copied, so later changes the caller makes to this list appear on the
     * next bind. The caller must still notify the adapter for the RecyclerView to redraw.
     */
    List<ServiceComplaint_Model.ServiceComplaint_Report> service_report_list;

    public ServiceReportAdapter(Context context, List<ServiceComplaint_Model.ServiceComplaint_Report> service_report_list) {
        this.context = context;
        this.service_report_list = service_report_list;
    }
    @Override
    public UsersViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view itself; parent is still
        // passed so the layout's own layout params are applied to the row.
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_servicereport, parent, false);
        return new UsersViewHolder(view);
    }
    @Override
    public void onBindViewHolder(final UsersViewHolder holder, final int position) {
        // The serial number is 1-based: the item at position 0 shows "1", and position 4 shows
        // "5".
        holder.txt_sno.setText(String.valueOf((position + 1)));
        // Every field follows the same pattern: a null or empty value sets "" rather than skipping
        // the view. Holders are recycled, so a skipped setText would leave the text of whichever
        // row last used this holder. The check does not trim, so a value of only spaces is shown
        // as is.
        if (service_report_list.get(position).getService_outlet_name() != null && !service_report_list.get(position).getService_outlet_name().equals("")) {
            holder.txt_outlet_name.setText(service_report_list.get(position).getService_outlet_name());
        }else{
            holder.txt_outlet_name.setText("");
        }

        if (service_report_list.get(position).getService_distr_name()!= null && !service_report_list.get(position).getService_distr_name().equals("")) {
            holder.txt_distr_name.setText(service_report_list.get(position).getService_distr_name());
        }else{
            holder.txt_distr_name.setText("");
        }

        // The view named txt_service_type shows getService_request_type, while the next block puts
        // getService_type into txt_complaint_type.
        if (service_report_list.get(position).getService_request_type()!= null && !service_report_list.get(position).getService_request_type().equals("")) {
            holder.txt_service_type.setText(service_report_list.get(position).getService_request_type());
        }else{
            holder.txt_service_type.setText("");
        }

        if (service_report_list.get(position).getService_type()!= null && !service_report_list.get(position).getService_type().equals("")) {
            holder.txt_complaint_type.setText(service_report_list.get(position).getService_type());
        }else{
            holder.txt_complaint_type.setText("");
        }

        // Date fields pass the raw string to UtilClass.IsodateformaterFullDate only when it is
        // non-empty, so the formatter is never called with null or "".
        if (service_report_list.get(position).getService_complaint_fromdate()!= null && !service_report_list.get(position).getService_complaint_fromdate().equals("")) {
            holder.txt_complaint_from.setText(UtilClass.IsodateformaterFullDate(service_report_list.get(position).getService_complaint_fromdate()));
        }else{
            holder.txt_complaint_from.setText("");
        }

        if (service_report_list.get(position).getService_chiller_make()!= null && !service_report_list.get(position).getService_chiller_make().equals("")) {
            holder.txt_chiller_make.setText(service_report_list.get(position).getService_chiller_make());
        }else{
            holder.txt_chiller_make.setText("");
        }

        // Capacity gets an "L" suffix, so "300" shows as "300L". An empty capacity shows nothing,
        // not a bare "L".
        if (service_report_list.get(position).getService_chiller_capacity()!= null && !service_report_list.get(position).getService_chiller_capacity().equals("")) {
            holder.txt_chiller_capacity.setText(service_report_list.get(position).getService_chiller_capacity()+"L");
        }else{
            holder.txt_chiller_capacity.setText("");
        }
        if (service_report_list.get(position).getService_chiller_serial_no()!= null && !service_report_list.get(position).getService_chiller_serial_no().equals("")) {
            holder.txt_chiller_serial_no.setText(service_report_list.get(position).getService_chiller_serial_no());
        }else{
            holder.txt_chiller_serial_no.setText("");
        }
        if (service_report_list.get(position).getService_create_emp_name()!= null && !service_report_list.get(position).getService_create_emp_name().equals("")) {
            holder.txt_create_emp_name.setText(service_report_list.get(position).getService_create_emp_name());
        }else{
            holder.txt_create_emp_name.setText("");
        }

        // Same date handling as the complaint-from date above; this also applies to the assign,
        // resolved and withdraw dates below.
        if (service_report_list.get(position).getService_create_date()!= null && !service_report_list.get(position).getService_create_date().equals("")) {
            holder.txt_create_date.setText(UtilClass.IsodateformaterFullDate(service_report_list.get(position).getService_create_date()));
        }else{
            holder.txt_create_date.setText("");
        }

        if (service_report_list.get(position).getService_assing_emp_longin_name()!= null && !service_report_list.get(position).getService_assing_emp_longin_name().equals("")) {
            holder.txt_assign_emp_name.setText(service_report_list.get(position).getService_assing_emp_longin_name());
        }else{
            holder.txt_assign_emp_name.setText("");
        }
        if (service_report_list.get(position).getService_assign_date()!= null && !service_report_list.get(position).getService_assign_date().equals("")) {
            holder.txt_assign_date.setText(UtilClass.IsodateformaterFullDate(service_report_list.get(position).getService_assign_date()));
        }else{
            holder.txt_assign_date.setText("");
        }

        if (service_report_list.get(position).getService_resolved_date()!= null && !service_report_list.get(position).getService_resolved_date().equals("")) {
            holder.txt_resolved_date.setText(UtilClass.IsodateformaterFullDate(service_report_list.get(position).getService_resolved_date()));
        }else{
            holder.txt_resolved_date.setText("");
        }
        if (service_report_list.get(position).getService_status()!= null && !service_report_list.get(position).getService_status().equals("")) {
            holder.txt_status.setText(service_report_list.get(position).getService_status());
        }else{
            holder.txt_status.setText("");
        }
        if (service_report_list.get(position).getService_state_name()!= null && !service_report_list.get(position).getService_state_name().equals("")) {
            holder.txt_state_name.setText(service_report_list.get(position).getService_state_name());
        }else{
            holder.txt_state_name.setText("");
        }

        if (service_report_list.get(position).getService_market_name()!= null && !service_report_list.get(position).getService_market_name().equals("")) {
            holder.txt_market_name.setText(service_report_list.get(position).getService_market_name());
        }else{
            holder.txt_market_name.setText("");
        }
        if (service_report_list.get(position).getService_zone_name()!= null && !service_report_list.get(position).getService_zone_name().equals("")) {
            holder.txt_zone_name.setText(service_report_list.get(position).getService_zone_name());
        }else{
            holder.txt_zone_name.setText("");
        }

        if (service_report_list.get(position).getService_withdraw_emp_name()!= null && !service_report_list.get(position).getService_withdraw_emp_name().equals("")) {
            holder.txt_withdraw_emp_name.setText(service_report_list.get(position).getService_withdraw_emp_name());
        }else{
            holder.txt_withdraw_emp_name.setText("");
        }
        if (service_report_list.get(position).getService_withdraw_datetime()!= null && !service_report_list.get(position).getService_withdraw_datetime().equals("")) {
            holder.txt_withdraw_date.setText(UtilClass.IsodateformaterFullDate(service_report_list.get(position).getService_withdraw_datetime()));
        }else{
            holder.txt_withdraw_date.setText("");
        }

    }

    @Override
    public int getItemCount() {
        // One row per list entry. With an empty list no rows are shown and onBindViewHolder is
        // never called.
        return service_report_list.size();
    }

    /**
     * Caches the twenty TextViews, so findViewById runs once per holder when it is created instead
     * of on every bind.
     */
    public class UsersViewHolder extends RecyclerView.ViewHolder{
        TextView txt_sno, txt_outlet_name,txt_distr_name,txt_service_type,txt_complaint_type,txt_chiller_make,txt_chiller_capacity,txt_chiller_serial_no,txt_create_emp_name,txt_create_date,
                txt_complaint_from,txt_assign_emp_name,txt_assign_date,txt_resolved_date,txt_status,txt_state_name,txt_market_name,txt_zone_name,
                txt_withdraw_emp_name,txt_withdraw_date;

        public UsersViewHolder(View itemView) {
            super(itemView);

            // Each id must exist in adapter_servicereport. If an id is missing, its field is null
            // and the matching setText in onBindViewHolder throws a NullPointerException.
            txt_sno = (TextView) itemView.findViewById(R.id.txt_sno);
            txt_outlet_name = (TextView) itemView.findViewById(R.id.txt_outlet_name);
            txt_distr_name = (TextView) itemView.findViewById(R.id.txt_distr_name);
            txt_service_type = (TextView) itemView.findViewById(R.id.txt_service_type);
            txt_complaint_type = (TextView) itemView.findViewById(R.id.txt_complaint_type);
            txt_chiller_make = (TextView) itemView.findViewById(R.id.txt_chiller_make);
            txt_chiller_capacity = (TextView) itemView.findViewById(R.id.txt_chiller_capacity);
            txt_chiller_serial_no = (TextView) itemView.findViewById(R.id.txt_chiller_serial_no);
            txt_create_emp_name = (TextView) itemView.findViewById(R.id.txt_create_emp_name);
            txt_create_date = (TextView) itemView.findViewById(R.id.txt_create_date);
            txt_complaint_from = (TextView) itemView.findViewById(R.id.txt_complaint_from);
            txt_assign_emp_name = (TextView) itemView.findViewById(R.id.txt_assign_emp_name);
            txt_assign_date = (TextView) itemView.findViewById(R.id.txt_assign_date);
            txt_resolved_date = (TextView) itemView.findViewById(R.id.txt_resolved_date);
            txt_status = (TextView) itemView.findViewById(R.id.txt_status);
            txt_state_name = (TextView) itemView.findViewById(R.id.txt_state_name);
            txt_market_name = (TextView) itemView.findViewById(R.id.txt_market_name);
            txt_zone_name = (TextView) itemView.findViewById(R.id.txt_zone_name);
            txt_withdraw_emp_name = (TextView) itemView.findViewById(R.id.txt_withdraw_emp_name);
            txt_withdraw_date = (TextView) itemView.findViewById(R.id.txt_withdraw_date);

        }
    }
}
