/*
 * Lists market infrastructure employees by designation, each row from
 * adapter_market_infra_designation_report showing a designation and its count. Rows are filled by
 * index from the list given to the constructor, which is kept by reference and must not be null
 * because getItemCount sizes it directly.
 */
package com.jalvelor.salesforceapp.Adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvelor.salesforceapp.Model.MarketInfra_Model;
import com.jalvelor.salesforceapp.R;

import java.util.List;

public class MarketInfraReport_Designation_Adapter extends RecyclerView.Adapter<MarketInfraReport_Designation_Adapter.UsersViewHolder> {

    private final Activity context;
    List<MarketInfra_Model.MarketInfra_Employee> all_emp_designation_list;

    // constructor method
    public MarketInfraReport_Designation_Adapter(Activity context,
                                                 List<MarketInfra_Model.MarketInfra_Employee> all_emp_designation_list) {
        this.context = context;
        this.all_emp_designation_list = all_emp_designation_list;
    }

    @Override
    public int getItemCount() {
        return all_emp_designation_list.size();
    }

    //    view binding method start
    @NonNull
    @Override
    public MarketInfraReport_Designation_Adapter.UsersViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false so RecyclerView can attach the row itself.
        View view = LayoutInflater.from(context)
                .inflate(R.layout.adapter_market_infra_designation_report, parent, false);
        return new MarketInfraReport_Designation_Adapter.UsersViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MarketInfraReport_Designation_Adapter.UsersViewHolder holder, int position) {

        // A null or empty designation is written as blank text rather than skipped, so a recycled
        // row never keeps the previous designation.
        if (all_emp_designation_list.get(position).getInfra_emp_designation() != null && !all_emp_designation_list.get(position).getInfra_emp_designation().equals("")) {
            holder.txt_emp_desgination.setText(all_emp_designation_list.get(position).getInfra_emp_designation());
        } else {
            holder.txt_emp_desgination.setText("");
        }

        // A null or empty count is shown as "0", and the count is written on every bind, so
        // recycled rows never carry an old number.
        if (all_emp_designation_list.get(position).getInfra_emp_count() != null && !all_emp_designation_list.get(position).getInfra_emp_count().equals("")) {
            holder.txt_total_count.setText(all_emp_designation_list.get(position).getInfra_emp_count());
        } else {
            holder.txt_total_count.setText("0");
        }

    }

    public class UsersViewHolder extends RecyclerView.ViewHolder {

        /**
         * Looked up once per inflated row and reused across binds.
         */
        TextView txt_total_count, txt_emp_desgination;


        public UsersViewHolder(View view) {
            super(view);

            txt_emp_desgination = (TextView) view.findViewById(R.id.txt_emp_desgination);
            txt_total_count = (TextView) view.findViewById(R.id.txt_total_count);

        }
    }
    //    view binding method Ends
}
