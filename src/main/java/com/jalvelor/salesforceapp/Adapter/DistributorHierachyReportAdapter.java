/*
 * Binds an array of distributor hierarchy report records to rows. Each row shows a zone plus the
 * name, code and customer type of a distributor, its parent and its child. The constructor only
 * stores the array and context. Rows are inflated from one layout, and the holder looks up the ten
 * text views once. Binding then fills them field by field from the record at the row's position.
 */
package com.jalvelor.salesforceapp.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvelor.salesforceapp.Model.CommonReportModel;
import com.jalvelor.salesforceapp.R;

public class DistributorHierachyReportAdapter extends RecyclerView.Adapter<DistributorHierachyReportAdapter.UserViewHolder> {

    /**
     * Report rows in display order; this class stores the caller's array reference and never
     * alters it.
     */
    CommonReportModel.DistributorHierachyReport[] distributorHierachyReportModel;
    Context context;

    /**
     * The context is used only to obtain the layout inflater when rows are created.
     */
    public DistributorHierachyReportAdapter(Context context, CommonReportModel.DistributorHierachyReport[] distributorHierachyReportModel) {
        this.context = context;
        this.distributorHierachyReportModel = distributorHierachyReportModel;

    }

    @NonNull
    @Override
    public UserViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(context).inflate(R.layout.distributor_hierachy_report_adapter, parent, false);
        return new UserViewHolder(view);

    }

    @Override
    public void onBindViewHolder(@NonNull UserViewHolder holder, final int position) {

        // Any exception thrown while binding is dropped without logging. The fields after the one
        // that failed keep whatever the recycled holder showed before.
        try {
            // A null array makes binding do nothing, leaving the holder's earlier text in place.
            if (distributorHierachyReportModel != null) {
                // Every field follows one rule: null or whitespace-only text becomes an empty
                // string, and anything else is shown untrimmed. So "  North " appears with its
                // spaces, while "   " shows blank.
                if (distributorHierachyReportModel[position].getZoneName() != null && !distributorHierachyReportModel[position].getZoneName().trim().isEmpty()) {
                    holder.txt_zone_name.setText(distributorHierachyReportModel[position].getZoneName());
                } else {
                    // Clearing explicitly matters because holders are recycled; without it, a row
                    // with no zone would show the previous row's zone.
                    holder.txt_zone_name.setText("");
                }
                if (distributorHierachyReportModel[position].getDistributorName() != null && !distributorHierachyReportModel[position].getDistributorName().trim().isEmpty()) {
                    holder.txt_distributor_name.setText(distributorHierachyReportModel[position].getDistributorName());
                } else {
                    holder.txt_distributor_name.setText("");
                }
                if (distributorHierachyReportModel[position].getDistributorCode() != null && !distributorHierachyReportModel[position].getDistributorCode().trim().isEmpty()) {
                    holder.txt_distributor_code.setText(distributorHierachyReportModel[position].getDistributorCode());
                } else {
                    holder.txt_distributor_code.setText("");
                }
                if (distributorHierachyReportModel[position].getDistributorCustomerType() != null && !distributorHierachyReportModel[position].getDistributorCustomerType().trim().isEmpty()) {
                    holder.txt_distributor_customer_type.setText(distributorHierachyReportModel[position].getDistributorCustomerType());
                } else {
                    holder.txt_distributor_customer_type.setText("");
                }
                // The parent and child groups repeat the distributor group's name, code and
                // customer type pattern through their own getters.
                if (distributorHierachyReportModel[position].getDistributorParentName() != null && !distributorHierachyReportModel[position].getDistributorParentName().trim().isEmpty()) {
                    holder.txt_distributor_parent_name.setText(distributorHierachyReportModel[position].getDistributorParentName());
                } else {
                    holder.txt_distributor_parent_name.setText("");
                }
                if (distributorHierachyReportModel[position].getDistributorParentCode() != null && !distributorHierachyReportModel[position].getDistributorParentCode().trim().isEmpty()) {
                    holder.txt_distributor_parent_code.setText(distributorHierachyReportModel[position].getDistributorParentCode());
                } else {
                    holder.txt_distributor_parent_code.setText("");
                }
                if (distributorHierachyReportModel[position].getDistributorParentCustomerType() != null && !distributorHierachyReportModel[position].getDistributorParentCustomerType().trim().isEmpty()) {
                    holder.txt_distributor_parent_customer_type.setText(distributorHierachyReportModel[position].getDistributorParentCustomerType());
                } else {
                    holder.txt_distributor_parent_customer_type.setText("");
                }
                if (distributorHierachyReportModel[position].getDistributorChildName() != null && !distributorHierachyReportModel[position].getDistributorChildName().trim().isEmpty()) {
                    holder.txt_distributor_child_name.setText(distributorHierachyReportModel[position].getDistributorChildName());
                } else {
                    holder.txt_distributor_child_name.setText("");
                }
                if (distributorHierachyReportModel[position].getDistributorChildCode() != null && !distributorHierachyReportModel[position].getDistributorChildCode().trim().isEmpty()) {
                    holder.txt_distributor_child_code.setText(distributorHierachyReportModel[position].getDistributorChildCode());
                } else {
                    holder.txt_distributor_child_code.setText("");
                }
                if (distributorHierachyReportModel[position].getDistributorChildCustomerType() != null && !distributorHierachyReportModel[position].getDistributorChildCustomerType().trim().isEmpty()) {
                    holder.txt_distributor_child_customer_type.setText(distributorHierachyReportModel[position].getDistributorChildCustomerType());
                } else {
                    holder.txt_distributor_child_customer_type.setText("");
                }
            }
        } catch (Exception e) {

        }
    }

    @Override
    public int getItemCount() {

        // The array must be non-null by the time the list is laid out, because the length is read
        // here without the null check that binding uses.
        return distributorHierachyReportModel.length;
    }

    /**
     * Resolving all ten text views in the constructor means binding never repeats findViewById for
     * a recycled row.
     */
    public class UserViewHolder extends RecyclerView.ViewHolder {
        TextView txt_zone_name, txt_distributor_name, txt_distributor_code, txt_distributor_customer_type, txt_distributor_parent_name, txt_distributor_parent_code, txt_distributor_parent_customer_type, txt_distributor_child_name, txt_distributor_child_code, txt_distributor_child_customer_type;

        public UserViewHolder(@NonNull View view) {
            super(view);
            // Each id must exist in distributor_hierachy_report_adapter. Otherwise the field stays
            // null, its setText throws, and the bind catch swallows the exception.
            txt_zone_name = view.findViewById(R.id.txt_zone_name);
            txt_distributor_name = view.findViewById(R.id.txt_distributor_name);
            txt_distributor_code = view.findViewById(R.id.txt_distributor_code);
            txt_distributor_customer_type = view.findViewById(R.id.txt_distributor_customer_type);
            txt_distributor_parent_name = view.findViewById(R.id.txt_distributor_parent_name);
            txt_distributor_parent_code = view.findViewById(R.id.txt_distributor_parent_code);
            txt_distributor_parent_customer_type = view.findViewById(R.id.txt_distributor_parent_customer_type);
            txt_distributor_child_name = view.findViewById(R.id.txt_distributor_child_name);
            txt_distributor_child_code = view.findViewById(R.id.txt_distributor_child_code);
            txt_distributor_child_customer_type = view.findViewById(R.id.txt_distributor_child_customer_type);
        }
    }

}
