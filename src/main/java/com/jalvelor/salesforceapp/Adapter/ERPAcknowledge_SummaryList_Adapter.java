/*
 * Binds a list of transaction summary entries to rows that show a summary type and its amount.
 * Each row reads its entry by position from the list passed to the constructor, and the item count
 * follows that list's size.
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

import com.jalvelor.salesforceapp.Model.ERPReportModel;
import com.jalvelor.salesforceapp.R;

import java.text.NumberFormat;
import java.util.List;
import java.util.Locale;

public class ERPAcknowledge_SummaryList_Adapter extends RecyclerView.Adapter<ERPAcknowledge_SummaryList_Adapter.UserViewHolder> {
    private Context context;
    List<ERPReportModel.TrasansactionSummaryList> erpTransactionSummaryList;

    /**
     * Currency formatter for English in India; when an amount is shown, its symbol is stripped
     * from the output and put back at the front with a trailing space.
     */
    NumberFormat formatter = NumberFormat.getCurrencyInstance(new Locale("en", "IN"));

    public ERPAcknowledge_SummaryList_Adapter(Context context, List<ERPReportModel.TrasansactionSummaryList> erpTransactionSummaryList) {
        this.context=context;
        this.erpTransactionSummaryList=erpTransactionSummaryList;
    }

    @NonNull
    @Override
    public UserViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View rootview = LayoutInflater.from(context).inflate(R.layout.adapter_erp_acknowledgesummary_list, parent,false);
        ERPAcknowledge_SummaryList_Adapter.UserViewHolder pvh = new ERPAcknowledge_SummaryList_Adapter.UserViewHolder(rootview);
        return pvh;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull UserViewHolder holder, int position) {

        // A null or empty type is shown as "-", so the text view never keeps a value from a
        // previously bound row.
        if (erpTransactionSummaryList.get(position).getSummaryType() != null && !erpTransactionSummaryList.get(position).getSummaryType().equals("")) {
            holder.txt_transaction_type.setText(erpTransactionSummaryList.get(position).getSummaryType());
        }else {
            holder.txt_transaction_type.setText("-");
        }
        if (erpTransactionSummaryList.get(position).getSummaryAmount() != null && !erpTransactionSummaryList.get(position).getSummaryAmount().equals("")) {
            // The amount string must parse as a double; there is no try block here, so a
            // non-numeric value throws out of onBindViewHolder. Example: "1500" is formatted by
            // the locale, its "₹" is removed, then "₹ " is added in front.
            holder.txt_transaction_amount.setText("₹ "+ formatter.format(Double.parseDouble(erpTransactionSummaryList.get(position).getSummaryAmount())).replace("₹",""));
        }else {
            holder.txt_transaction_amount.setText("-");
        }
    }

    @Override
    public int getItemCount() {
        return erpTransactionSummaryList.size();
    }

    public class UserViewHolder extends RecyclerView.ViewHolder {

        TextView txt_transaction_type, txt_transaction_amount;

        public UserViewHolder(@NonNull View view) {
            super(view);

            txt_transaction_type = view.findViewById(R.id.txt_transaction_type);
            txt_transaction_amount = view.findViewById(R.id.txt_transaction_amount);

        }
    }
}
