/*
 * Lists purchase-order approval history entries, one row per entry, with date, approval level,
 * amount, approver name and status. Each field falls back to an empty string when its value is
 * null. The date is also blank when empty, and otherwise it is reformatted by
 * UtilClass.IsodateformaterFullDateTime. The amount is parsed and formatted as Indian-rupee
 * currency. Binding is wrapped in a catch-all, so an exception from any step leaves the remaining
 * fields of that row unset.
 */
package com.jalvelor.salesforceapp.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvelor.salesforceapp.Model.PurchaseOrderListModel;
import com.jalvelor.salesforceapp.R;
import com.jalvelor.salesforceapp.service.UtilClass;

import java.text.NumberFormat;
import java.util.List;
import java.util.Locale;

public class PoApprovalHistoryAdapter extends RecyclerView.Adapter<PoApprovalHistoryAdapter.UsersViewHolder> {
        private Context context;
        /**
         * A single currency formatter for the en-IN locale serves every row. The bind strips its
         * rupee symbol and adds it back followed by a space.
         */
        NumberFormat formatter  = NumberFormat.getCurrencyInstance(new Locale("en", "IN"));

        /**
         * The caller's list as passed; each position maps to one row.
         */
        List<PurchaseOrderListModel.PurchaseOrderApprovalHistoryDetails> poapprovalHistory;
    public PoApprovalHistoryAdapter(Context context, List<PurchaseOrderListModel.PurchaseOrderApprovalHistoryDetails> poapprovalHistory) {
        this.context = context;
        this.poapprovalHistory = poapprovalHistory;
        }
@Override
public UsersViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.adapter_poapproval_history, parent, false);
        return new UsersViewHolder(v);
        }
@Override
public void onBindViewHolder(UsersViewHolder holder, int position) {
    try {
            if (poapprovalHistory.get(position).getDateTime() != null) {
                if (!poapprovalHistory.get(position).getDateTime().equals("")) {
                    holder.txt_approval_date.setText(UtilClass.IsodateformaterFullDateTime(poapprovalHistory.get(position).getDateTime()));
                } else {
                    holder.txt_approval_date.setText("");
                }
            } else {
                holder.txt_approval_date.setText("");
            }

            // Level, approver and status are shown as given, empty strings included; only null
            // falls back to blank.
            if (poapprovalHistory.get(position).getApprovalLevel() != null) {
                holder.txt_approval_level.setText(poapprovalHistory.get(position).getApprovalLevel());
            } else {
                holder.txt_approval_level.setText("");
            }
            if (poapprovalHistory.get(position).getApprovalAmount() != null) {
                // The amount must parse as a double. A non-numeric string shows blank for the
                // amount, and the remaining fields are still set.
                try {
                    // Example: "1200" parses to 1200.0. If the formatter yields "₹1,200.00",
                    // removing the symbol gives "1,200.00", and the cell reads "₹ 1,200.00".
                    Double amount = Double.parseDouble(poapprovalHistory.get(position).getApprovalAmount());
                    String formatt = formatter.format(amount);
                    // replace removes every occurrence of the symbol, so the only one left is the
                    // one prefixed on the next line.
                    formatt = formatt.replace("₹", "");
                    holder.txt_approval_amount.setText("₹ " + formatt);
                } catch (NumberFormatException nfe) {
                    holder.txt_approval_amount.setText("");
                }
            } else {
                holder.txt_approval_amount.setText("");
            }

            if (poapprovalHistory.get(position).getEmployeeName() != null) {
                holder.txt_approved_by.setText(poapprovalHistory.get(position).getEmployeeName());
            } else {
                holder.txt_approved_by.setText("");
            }

            if (poapprovalHistory.get(position).getStatus() != null) {
                holder.txt_status.setText(poapprovalHistory.get(position).getStatus());
            } else {
                holder.txt_status.setText("");
            }

        }catch (Exception e){}
        }
@Override
public int getItemCount() {
        return poapprovalHistory.size();

        }
public class UsersViewHolder extends RecyclerView.ViewHolder {
    TextView txt_approval_level, txt_approval_amount, txt_approval_date, txt_status, txt_approved_by;

/**
 * Each of the five text views is looked up once, when the holder is created.
 */
public UsersViewHolder(View itemView) {
            super(itemView);
    txt_approval_level = (TextView) itemView.findViewById(R.id.txt_approval_level);
    txt_approval_amount = (TextView) itemView.findViewById(R.id.txt_approval_amount);
    txt_approval_date = (TextView) itemView.findViewById(R.id.txt_approval_date);
    txt_status = (TextView) itemView.findViewById(R.id.txt_status);
    txt_approved_by = (TextView) itemView.findViewById(R.id.txt_approved_by);


}
}
}
