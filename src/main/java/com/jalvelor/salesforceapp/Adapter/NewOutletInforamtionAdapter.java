/*
 * Shows newly created outlets as rows in a RecyclerView, one row per model in the list given to
 * the constructor. onCreateViewHolder inflates the row layout, and the holder looks up its eleven
 * text views once. onBindViewHolder then fills those views from the model at the given position.
 * Each text field falls back to a dash when its value is null or empty, so every bind sets every
 * view and a recycled row never keeps text from an earlier item. The list is kept by reference,
 * and its size drives getItemCount.
 */
package com.jalvelor.salesforceapp.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvelor.salesforceapp.Model.NewOutletInformationModel;
import com.jalvelor.salesforceapp.R;
import com.jalvelor.salesforceapp.Report.NewOutletInformationReport;
import com.jalvelor.salesforceapp.service.UtilClass;

import java.util.List;

public class NewOutletInforamtionAdapter extends RecyclerView.Adapter<NewOutletInforamtionAdapter.UsersViewHolder> {

    /**
     * Backing rows, held as the caller's own list rather than a copy, so the caller and the
     * adapter see the same data; changes made through the caller appear on screen only after the
     * adapter is notified.
     */
    List<NewOutletInformationModel> newOutletInformationReport;
    private Context context;

    /**
     * The report screen is stored as the Context, so it must be a Context subtype; it supplies the
     * inflater used for every row in onCreateViewHolder.
     */
    public NewOutletInforamtionAdapter(NewOutletInformationReport context, List<NewOutletInformationModel> newOutletInformationReport) {
        this.context = context;
        this.newOutletInformationReport = newOutletInformationReport;
    }

    @NonNull
    @Override
    public UsersViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the list itself; the parent
        // is passed only so the row's layout params are resolved against it.
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_new_outlet_information, parent, false);
        UsersViewHolder viewHolder = new UsersViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull final UsersViewHolder holder, int position) {
        // The serial number is one-based: position 0 shows "1" and position 4 shows "5".
        holder.txt_sno.setText(String.valueOf(position+1));
        // Every field below follows the same rule: a null or empty value shows "-", and because
        // both branches set text, a recycled row never shows a value left over from a previous
        // item.
        if (newOutletInformationReport.get(position).getDistributorName() != null && !newOutletInformationReport.get(position).getDistributorName().equals("")) {
            holder.txt_distributor_name.setText(newOutletInformationReport.get(position).getDistributorName());
        }
        else {
            holder.txt_distributor_name.setText("-");
        }
        if (newOutletInformationReport.get(position).getCreatedEmployeeName() != null && !newOutletInformationReport.get(position).getCreatedEmployeeName().equals("")) {
            holder.txt_employee_name.setText(newOutletInformationReport.get(position).getCreatedEmployeeName());
        }
        else {
            holder.txt_employee_name.setText("-");
        }
        if (newOutletInformationReport.get(position).getCreatedEmployeeLoginId() != null && !newOutletInformationReport.get(position).getCreatedEmployeeLoginId().equals("")) {
            holder.txt_employee_login_id.setText(newOutletInformationReport.get(position).getCreatedEmployeeLoginId());
        }
        else {
            holder.txt_employee_login_id.setText("-");
        }
        if (newOutletInformationReport.get(position).getZoneName() != null && !newOutletInformationReport.get(position).getZoneName().equals("")) {
            holder.txt_zonename.setText(newOutletInformationReport.get(position).getZoneName());
        }
        else {
            holder.txt_zonename.setText("-");
        }
        // Only a non-empty timestamp is passed to the date formatter; a null or empty value skips
        // formatting entirely and shows the dash instead.
        if (newOutletInformationReport.get(position).getCreatedDateTime() != null && !newOutletInformationReport.get(position).getCreatedDateTime().equals("")) {
            holder.txt_create_datetime.setText(UtilClass.IsodateformaterFullDateTime(newOutletInformationReport.get(position).getCreatedDateTime()));
        }
        else {
            holder.txt_create_datetime.setText("-");
        }
        if (newOutletInformationReport.get(position).getDistributorCode() != null && !newOutletInformationReport.get(position).getDistributorCode().equals("")) {
            holder.txt_dist_code.setText(newOutletInformationReport.get(position).getDistributorCode());
        }
        else {
            holder.txt_dist_code.setText("-");
        }
        if (newOutletInformationReport.get(position).getBeatName() != null && !newOutletInformationReport.get(position).getBeatName().equals("")) {
            holder.txt_beat_name.setText(newOutletInformationReport.get(position).getBeatName());
        }
        else {
            holder.txt_beat_name.setText("-");
        }
        if (newOutletInformationReport.get(position).getShopName() != null && !newOutletInformationReport.get(position).getShopName().equals("")) {
            holder.txt_shop_name.setText(newOutletInformationReport.get(position).getShopName());
        }
        else {
            holder.txt_shop_name.setText("-");
        }
        if (newOutletInformationReport.get(position).getShopCode() != null && !newOutletInformationReport.get(position).getShopCode().equals("")) {
            holder.txt_shop_code.setText(newOutletInformationReport.get(position).getShopCode());
        }
        else {
            holder.txt_shop_code.setText("-");
        }
        if (newOutletInformationReport.get(position).getShopAddress() != null && !newOutletInformationReport.get(position).getShopAddress().equals("")) {
            holder.txt_shop_address.setText(newOutletInformationReport.get(position).getShopAddress());
        }
        else {
            holder.txt_shop_address.setText("-");
        }

    }

    @Override
    public int getItemCount() {
        // The row count is the list size, so an empty list shows no rows; the list must be
        // non-null because size is called on it directly.
        return newOutletInformationReport.size();
    }

    /**
     * Caches the row's text views so binding does not search the view tree again each time the row
     * is reused.
     */
    public class UsersViewHolder extends RecyclerView.ViewHolder {
        TextView txt_distributor_name,txt_dist_code,txt_beat_name,txt_shop_name,txt_shop_code,txt_shop_address,txt_sno,
        txt_create_datetime,txt_zonename,txt_employee_name,txt_employee_login_id;

        /**
         * Each id must exist in adapter_new_outlet_information, otherwise its field stays null and
         * binding that field throws.
         */
        public UsersViewHolder(View itemView) {
            super(itemView);
            txt_distributor_name = (TextView) itemView.findViewById(R.id.txt_distributor_name);
            txt_dist_code = (TextView) itemView.findViewById(R.id.txt_dist_code);
            txt_beat_name = (TextView) itemView.findViewById(R.id.txt_beat_name);
            txt_shop_name = (TextView) itemView.findViewById(R.id.txt_shop_name);
            txt_shop_code = (TextView) itemView.findViewById(R.id.txt_shop_code);
            txt_shop_address = (TextView) itemView.findViewById(R.id.txt_shop_address);
            txt_sno = (TextView) itemView.findViewById(R.id.txt_sno);
            txt_create_datetime = (TextView) itemView.findViewById(R.id.txt_create_datetime);
            txt_zonename = (TextView) itemView.findViewById(R.id.txt_zonename);
            txt_employee_name = (TextView) itemView.findViewById(R.id.txt_employee_name);
            txt_employee_login_id = (TextView) itemView.findViewById(R.id.txt_employee_login_id);
        }
    }
}
