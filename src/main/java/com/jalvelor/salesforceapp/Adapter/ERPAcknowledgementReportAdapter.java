/*
 * Lists ERP acknowledgement records and lets the user narrow them by distributor name or code.
 * erpAcknowledgementList is what the rows show and count, while FilterList keeps the full list
 * given to the constructor. The filter searches FilterList, then replaces erpAcknowledgementList
 * with its result before refreshing the view. Each row shows distributor, month, updater, update
 * time, status, reason, outstanding amount and closing balance, and hides the reason and
 * update-time lines when they are empty. Tapping a row can open the details screen for its
 * transaction.
 */
package com.jalvelor.salesforceapp.Adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Filter;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvelor.salesforceapp.Model.ERPReportModel;
import com.jalvelor.salesforceapp.R;
import com.jalvelor.salesforceapp.Report.ERPAcknowledge_Details_Activity;
import com.jalvelor.salesforceapp.service.UtilClass;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ERPAcknowledgementReportAdapter  extends RecyclerView.Adapter<ERPAcknowledgementReportAdapter.UsersViewHolder> {
    private final Context context;
    /**
     * Rows currently displayed; starts as the full list and is replaced by each filter result, so
     * positions in onBindViewHolder refer to this list.
     */
    List<ERPReportModel.ERPAcknowledgementReport> erpAcknowledgementList;
    /**
     * Full list kept for filtering; it is the same list object passed to the constructor and is
     * never reassigned in this class, so every search starts from all records.
     */
    List<ERPReportModel.ERPAcknowledgementReport> FilterList;

    /**
     * Compared with "1" in the row click handler; null or any other value makes the tap do
     * nothing.
     */
    String adminIndicator;

    private ERPAcknowledgementReportAdapter.ValueFilter valueFilter;

    /**
     * Gates both filter phases; it is true here, and when false a filter run leaves the displayed
     * list unchanged.
     */
    boolean isfiltered = true;

    /**
     * Shows up to two decimals and drops trailing zeros; for example 1234.5 becomes "1,234.5" and
     * 1200 becomes "1,200".
     */
    NumberFormat  formatter = new DecimalFormat("#,##,##,###.##");

    public ERPAcknowledgementReportAdapter(Context context, List<ERPReportModel.ERPAcknowledgementReport> erpAcknowledgementList, String adminIndicator) {
        this.context = context;
        this.erpAcknowledgementList = erpAcknowledgementList;
        this.FilterList = erpAcknowledgementList;
        this.adminIndicator = adminIndicator;

        // Creates the filter eagerly so later getFilter calls return the same instance.
        getFilter();
    }

    @Override
    public int getItemCount() {
        // Counts the displayed list, so after filtering the RecyclerView shows only the matches.
        return erpAcknowledgementList.size();
    }

    @NonNull
    @Override
    public UsersViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View rootview = LayoutInflater.from(context).inflate(R.layout.adapter_erp_acknowledgement_report, parent,false);
        ERPAcknowledgementReportAdapter.UsersViewHolder pvh = new ERPAcknowledgementReportAdapter.UsersViewHolder(rootview);
        return pvh;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull UsersViewHolder holder, @SuppressLint("RecyclerView") int position) {

        Animation animation = AnimationUtils.loadAnimation(holder.itemView.getContext(), android.R.anim.fade_in);
        holder.itemView.startAnimation(animation);
        try {

            // The code is appended in parentheses only when the name is present, so a blank name
            // shows "-" even if a code exists. Example: name "North Depot" with code "D12" shows
            // "North Depot (D12)".
            if (erpAcknowledgementList.get(position).getDistributorName() != null && !erpAcknowledgementList.get(position).getDistributorName().trim().equals("")) {
                if (erpAcknowledgementList.get(position).getDistributorCode() != null && !erpAcknowledgementList.get(position).getDistributorCode().trim().equals("")) {
                    holder.txt_distributor_name_code.setText(erpAcknowledgementList.get(position).getDistributorName()+" ("+erpAcknowledgementList.get(position).getDistributorCode()+")");
                } else {
                    holder.txt_distributor_name_code.setText(erpAcknowledgementList.get(position).getDistributorName());
                }
            } else {
                holder.txt_distributor_name_code.setText("-");
            }

            if (erpAcknowledgementList.get(position).getAcknoweldgeMonth() != null && !erpAcknowledgementList.get(position).getAcknoweldgeMonth().trim().equals("")) {
                holder.txt_acknowledge_month.setText(erpAcknowledgementList.get(position).getAcknoweldgeMonth());
            } else {
                holder.txt_acknowledge_month.setText("-");
            }

            if (erpAcknowledgementList.get(position).getUpdateBy() != null && !erpAcknowledgementList.get(position).getUpdateBy().trim().equals("")) {
                holder.txt_updated_by.setText(erpAcknowledgementList.get(position).getUpdateBy());
            } else {
                holder.txt_updated_by.setText("-");
            }
            // Scratch values reused by the outstanding amount and closing balance blocks below.
            double doublevalue;
            double amountAsDouble;
            String formattedAmount;
            if (erpAcknowledgementList.get(position).getUpdateDate() != null && !erpAcknowledgementList.get(position).getUpdateDate().trim().equals("")) {
                // The date text comes from UtilClass.IsodateformaterFullDateTime, and its line is
                // made visible again because a recycled row may have had it hidden.
                holder.txt_update_datetime.setText(UtilClass.IsodateformaterFullDateTime(erpAcknowledgementList.get(position).getUpdateDate()));
                holder.lyt_update_date.setVisibility(View.VISIBLE);
            } else {
                holder.txt_update_datetime.setText("-");
                holder.lyt_update_date.setVisibility(View.GONE);
            }

            // Status text is shown as given, with exact case-sensitive matching: "Acknowledged" is
            // green, "Denied" is red and any other non-blank status is purple.
            if (erpAcknowledgementList.get(position).getStatus() != null && !erpAcknowledgementList.get(position).getStatus().trim().equals("")) {
                holder.txt_status.setText(erpAcknowledgementList.get(position).getStatus());
                if(erpAcknowledgementList.get(position).getStatus().equals("Acknowledged")) {
                    holder.txt_status.setTextColor(Color.parseColor("#02bf0a"));
                }else if(erpAcknowledgementList.get(position).getStatus().equals("Denied")) {
                    holder.txt_status.setTextColor(Color.parseColor("#ff0000"));
                } else{
                    holder.txt_status.setTextColor(Color.parseColor("#593D7A"));
                }
            } else {
                holder.txt_status.setText("-");
            }

            // When there is no reason, the reason line is hidden rather than just blanked, and it
            // is shown again on rows that have one.
            if (erpAcknowledgementList.get(position).getReason() != null && !erpAcknowledgementList.get(position).getReason().trim().equals("")) {
                holder.txt_reason.setText(erpAcknowledgementList.get(position).getReason());
                holder.lyt_reason.setVisibility(View.VISIBLE);
            } else {
                holder.txt_reason.setText("-");
                holder.lyt_reason.setVisibility(View.GONE);
            }
            // The amount must parse as a double; a bad value throws and is swallowed by the catch
            // below, so the rest of the row is not updated. Example: "150000" shows as
            // "Rs.150,000".
            if (erpAcknowledgementList.get(position).getOutstandingAmount() != null && !erpAcknowledgementList.get(position).getOutstandingAmount().trim().equals("")) {
                doublevalue = Double.parseDouble(erpAcknowledgementList.get(position).getOutstandingAmount());
                amountAsDouble = doublevalue;
                formattedAmount = formatter.format(amountAsDouble);
                holder.txt_outstanding_amount.setText( "Rs."+ formattedAmount);
            } else {
                holder.txt_outstanding_amount.setText("-");
            }

            // Null and blank closing balances both show "-"; otherwise the value is formatted like
            // the outstanding amount.
            if (erpAcknowledgementList.get(position).getClosingBalance() != null) {
                if (!erpAcknowledgementList.get(position).getClosingBalance().trim().equals("")) {
                    doublevalue = Double.parseDouble(erpAcknowledgementList.get(position).getClosingBalance());
                    amountAsDouble = doublevalue;
                    formattedAmount = formatter.format(amountAsDouble);
                    holder.txt_closing_balance.setText( "Rs."+ formattedAmount);
                     } else {
                    holder.txt_closing_balance.setText("-");
                }
            } else {
                holder.txt_closing_balance.setText("-");
            }
            // Only admins can open the transaction details
            holder.lyt_full_details_lyt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Passes the record's transaction id as the "trans_id" extra to
                    // ERPAcknowledge_Details_Activity.
                    if(adminIndicator!=null && adminIndicator.equals("1")) {
                        Intent intent = new Intent(context, ERPAcknowledge_Details_Activity.class);
                        intent.putExtra("trans_id", erpAcknowledgementList.get(position).getTrancationId());
                        context.startActivity(intent);
                    }
                }
            });

        }catch (Exception e)
        {}
    }

    /**
     * Returns the single ValueFilter instance, creating it on the first call.
     */
    public Filter getFilter() {
        if (valueFilter == null) {

            valueFilter = new ERPAcknowledgementReportAdapter.ValueFilter();
        }

        return valueFilter;
    }


    /**
     * Filters FilterList by distributor name or code and hands the matching records to
     * publishResults.
     */
    private class ValueFilter extends Filter {
        //Invoked in a worker thread to filter the data according to the constraint.
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults results = new FilterResults();
            if (isfiltered) {
                // A null or empty constraint returns the whole FilterList, which restores all
                // rows.
                if (constraint != null && constraint.length() > 0) {
                    ArrayList<ERPReportModel.ERPAcknowledgementReport> filterList = new ArrayList<>();
                    for (int i = 0; i < FilterList.size(); i++) {

                        // Name and code are lowercased with the default locale and checked to
                        // contain the constraint as given. The else-if adds each record at most
                        // once, even when both match. Example: constraint "dep" keeps a record
                        // named "North Depot" and also one with a null name but code "DEP7".
                        if ((FilterList.get(i).getDistributorName() != null) && (FilterList.get(i).getDistributorName().toLowerCase(Locale.getDefault()).contains(constraint))) {
                            ERPReportModel.ERPAcknowledgementReport ssm = FilterList.get(i);
                            filterList.add(ssm);
                        } else if ((FilterList.get(i).getDistributorCode() != null) && (FilterList.get(i).getDistributorCode().toLowerCase(Locale.getDefault()).contains(constraint))) {
                            ERPReportModel.ERPAcknowledgementReport ssm = FilterList.get(i);
                            filterList.add(ssm);
                        }

                    }
                    results.count = filterList.size();
                    results.values = filterList;
                } else {
                    results.count = FilterList.size();
                    results.values = FilterList;
                }
            }

            return results;

        }

        //Invoked in the UI thread to publish the filtering results in the user interface.
        @SuppressLint("NotifyDataSetChanged")
        @Override
        protected void publishResults(CharSequence constraint,
                                      FilterResults results) {

            if (isfiltered) {
                // Replaces the displayed list with the filter result and redraws every row;
                // FilterList is left untouched.
                erpAcknowledgementList = (List<ERPReportModel.ERPAcknowledgementReport>) results.values;
                notifyDataSetChanged();
            }

        }
    }

    public class UsersViewHolder extends RecyclerView.ViewHolder {

        TextView txt_distributor_name_code,txt_outstanding_amount,txt_acknowledge_month,txt_update_datetime, txt_status, txt_reason,txt_updated_by, txt_closing_balance;

        LinearLayout lyt_reason,lyt_update_date;
        LinearLayout lyt_full_details_lyt;

        public UsersViewHolder(@NonNull View itemView) {
            super(itemView);

            txt_distributor_name_code = itemView.findViewById(R.id.txt_distributor_name_code);
            txt_outstanding_amount = itemView.findViewById(R.id.txt_outstanding_amount);
            txt_acknowledge_month = itemView.findViewById(R.id.txt_acknowledge_month);
            txt_update_datetime = itemView.findViewById(R.id.txt_update_datetime);
            txt_status = itemView.findViewById(R.id.txt_status);
            txt_reason = itemView.findViewById(R.id.txt_reason);
            lyt_reason=itemView.findViewById(R.id.lyt_reason);
            lyt_update_date=itemView.findViewById(R.id.lyt_update_date);
            txt_updated_by = itemView.findViewById(R.id.txt_updated_by);
            txt_closing_balance = itemView.findViewById(R.id.txt_closing_balance);
            lyt_full_details_lyt=itemView.findViewById(R.id.lyt_full_details_lyt);

        }
    }
}
