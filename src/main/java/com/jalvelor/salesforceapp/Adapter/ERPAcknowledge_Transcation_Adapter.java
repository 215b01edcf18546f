/*
 * Binds account statement entries to rows showing date, type, company number, voucher number,
 * description, transaction amount and outstanding balance. Each bind plays the platform fade-in
 * animation on the row and fills each field from the entry at that position, putting "-" where a
 * value is null or empty. Amounts are parsed as doubles and shown through an India-locale currency
 * formatter, with the symbol moved to the front followed by a space.
 */
package com.jalvelor.salesforceapp.Adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvelor.salesforceapp.Model.ERPReportModel;
import com.jalvelor.salesforceapp.R;
import com.jalvelor.salesforceapp.service.UtilClass;

import java.text.NumberFormat;
import java.util.List;
import java.util.Locale;

public class ERPAcknowledge_Transcation_Adapter extends RecyclerView.Adapter<ERPAcknowledge_Transcation_Adapter.UserViewHolder> {
    private Context context;
    List<ERPReportModel.AccountStatementItemList> erpStatementItemList;

    /**
     * Shared by the amount and balance fields of every row; the "₹" it produces is removed and
     * re-added as a "₹ " prefix.
     */
    NumberFormat formatter = NumberFormat.getCurrencyInstance(new Locale("en", "IN"));



    public ERPAcknowledge_Transcation_Adapter(Context context, List<ERPReportModel.AccountStatementItemList> erpStatementItemList) {
        this.context=context;
        this.erpStatementItemList=erpStatementItemList;

    }

    @NonNull
    @Override
    public UserViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View rootview = LayoutInflater.from(context).inflate(R.layout.adapter_erpacknowledge, parent,false);
        UserViewHolder pvh = new UserViewHolder(rootview);
        return pvh;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull UserViewHolder holder, int position) {

        // Runs on every bind, including when a recycled row scrolls back into view.
        Animation animation = AnimationUtils.loadAnimation(holder.itemView.getContext(), android.R.anim.fade_in);
        holder.itemView.startAnimation(animation);

        // Any exception, such as a number that does not parse, is printed and swallowed; fields
        // after the failing one are not set by this bind.
        try {

            if (erpStatementItemList.get(position).getTransactionDateTime() != null && !erpStatementItemList.get(position).getTransactionDateTime().equals("")) {
                // Passes the raw value to UtilClass.IsodateformaterFullDate and shows whatever
                // text it returns.
                holder.txt_tansaction_date.setText(UtilClass.IsodateformaterFullDate(erpStatementItemList.get(position).getTransactionDateTime()));
            }else {
                holder.txt_tansaction_date.setText("-");
            }

            if (erpStatementItemList.get(position).getTransactionType() != null && !erpStatementItemList.get(position).getTransactionType().equals("")) {
                holder.txt_tansaction_type.setText(erpStatementItemList.get(position).getTransactionType());
            }else {
                holder.txt_tansaction_type.setText("-");
            }
            // The company number is what fills the invoice text view.
            if (erpStatementItemList.get(position).getCompanyNo() != null && !erpStatementItemList.get(position).getCompanyNo().equals("")) {
                holder.txt_erp_invoice.setText(erpStatementItemList.get(position).getCompanyNo());
            }else {
                holder.txt_erp_invoice.setText("-");
            }
            if (erpStatementItemList.get(position).getVoucherNo() != null && !erpStatementItemList.get(position).getVoucherNo().equals("")) {
                holder.txt_erp_voucher.setText(erpStatementItemList.get(position).getVoucherNo());
            }else {
                holder.txt_erp_voucher.setText("-");
            }
            // Unlike the other text fields, the description is trimmed before the empty test, so
            // whitespace-only text also shows "-".
            if (erpStatementItemList.get(position).getErpText() != null && !erpStatementItemList.get(position).getErpText().trim().equals("")) {
                holder.txt_description.setText(erpStatementItemList.get(position).getErpText());
            }else {
                holder.txt_description.setText("-");
            }
            // Negative amounts are shown in red
            if (erpStatementItemList.get(position).getTransactionAmount() != null && !erpStatementItemList.get(position).getTransactionAmount().equals("")) {
                // The sign test is on the raw string: any "-" in it chooses red, otherwise black.
                if(erpStatementItemList.get(position).getTransactionAmount().contains("-")) {
                    holder.txt_transaction_amount.setTextColor(Color.parseColor("#FF0E0E"));
                    holder.txt_transaction_amount.setText("₹ "+formatter.format(Double.parseDouble(erpStatementItemList.get(position).getTransactionAmount())).replace("₹",""));

                }else {
                    // Setting black explicitly matters because holders are reused; a row that was
                    // red for an earlier negative amount would otherwise stay red.
                    holder.txt_transaction_amount.setTextColor(Color.parseColor("#000000"));
                    holder.txt_transaction_amount.setText("₹ "+formatter.format(Double.parseDouble(erpStatementItemList.get(position).getTransactionAmount())).replace("₹",""));
                }
            }else {
                holder.txt_transaction_amount.setText("-");
            }
            // Example: "2500.5" parses to 2500.5, is formatted by the locale and gets the "₹ "
            // prefix.
            if (erpStatementItemList.get(position).getOutstandingAmount() != null && !erpStatementItemList.get(position).getOutstandingAmount().equals("")) {
                holder.txt_balance.setText("₹ "+(formatter.format(Double.parseDouble(erpStatementItemList.get(position).getOutstandingAmount())).replace("₹","")));
            }else {
                holder.txt_balance.setText("-");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // Row count is the size of the list given to the constructor, read fresh on each call.
        return erpStatementItemList.size();
    }

    public class UserViewHolder extends RecyclerView.ViewHolder {

        TextView txt_tansaction_date, txt_tansaction_type, txt_erp_invoice, txt_erp_voucher, txt_description, txt_transaction_amount, txt_balance;

        public UserViewHolder(@NonNull View view) {
            super(view);

            txt_tansaction_date = view.findViewById(R.id.txt_tansaction_date);
            txt_tansaction_type = view.findViewById(R.id.txt_tansaction_type);
            txt_erp_invoice = view.findViewById(R.id.txt_erp_invoice);
            txt_erp_voucher = view.findViewById(R.id.txt_erp_voucher);
            txt_description = view.findViewById(R.id.txt_description);
            txt_transaction_amount = view.findViewById(R.id.txt_transaction_amount);
            txt_balance = view.findViewById(R.id.txt_balance);
        }
    }
}
