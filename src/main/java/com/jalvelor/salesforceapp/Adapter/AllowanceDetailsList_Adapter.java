/*
 * Binds a list of Allowance_Model.AllowanceDetailItemList entries into cards of
 * R.layout.adapter_allowance_details_list, one card per entry. Each card shows the item date,
 * claimed amount, approved amount, remarks and status. RecyclerView calls onCreateViewHolder to
 * inflate a card, and UserViewHolder looks up its text views once. onBindViewHolder then fills
 * them from the entry at that position, putting "-" in place of a null or empty date, amount or
 * status. Tapping a card opens AllowanceAcitivity in view mode for that entry's item id.
 */
package com.jalvelor.salesforceapp.Adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.jalvelor.salesforceapp.Model.Allowance_Model;
import com.jalvelor.salesforceapp.R;
import com.jalvelor.salesforceapp.TADA.AllowanceAcitivity;
import com.jalvelor.salesforceapp.service.UtilClass;

import java.text.NumberFormat;
import java.util.List;
import java.util.Locale;

public class AllowanceDetailsList_Adapter extends RecyclerView.Adapter<AllowanceDetailsList_Adapter.UserViewHolder> {
    private Context context;
    /**
     * Shared by both amount fields; it formats in the currency style of the Indian English locale,
     * with comma grouping and two decimals.
     */
    NumberFormat formatter = NumberFormat.getCurrencyInstance(new     Locale("en", "IN"));
    /**
     * The caller passes this list in and the adapter holds it by reference; getItemCount reads its
     * size, so it must be non-null.
     */
    List<Allowance_Model.AllowanceDetailItemList>allowanceDetailItemList;

    public AllowanceDetailsList_Adapter(Context context, List<Allowance_Model.AllowanceDetailItemList> allowanceDetailItemList) {
        this.context=context;
        this.allowanceDetailItemList=allowanceDetailItemList;
    }

    @SuppressLint("InflateParams")
    @NonNull
    @Override
    public UserViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService( Context.LAYOUT_INFLATER_SERVICE );
        // Inflates against the parent so layout params apply, but with attachToRoot false, because
        // RecyclerView attaches the card itself.
        View view= LayoutInflater.from(context).inflate(R.layout.adapter_allowance_details_list, parent, false);
        return new UserViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull UserViewHolder holder, int position) {
        // Every field is looked up again by position. Null and empty strings get the same
        // fallback: a dash for the date, amounts and status, and blank text for remarks.
        if (allowanceDetailItemList!=null) {

            if (allowanceDetailItemList.get(position).getItemDate()!=null) {
                if (!allowanceDetailItemList.get(position).getItemDate().equals("")) {
                    // Non-empty dates are passed through UtilClass.IOSINDDateFormat before
                    // display; the raw string is never shown.
                    holder.txt_month.setText(UtilClass.IOSINDDateFormat(allowanceDetailItemList.get(position).getItemDate()));
                }
                else {
                    holder.txt_month.setText("-");
                }
            }
            else {
                holder.txt_month.setText("-");
            }

            if (allowanceDetailItemList.get(position).getTotalAmount()!=null) {
                if (!allowanceDetailItemList.get(position).getTotalAmount().equals("")) {
                    // The amount must be a numeric string, since Double.parseDouble throws for
                    // anything else. Example: "12500.5" formats to ₹12,500.50. The replace strips
                    // the formatter's ₹ and the prefix adds it back with a space, giving ₹
                    // 12,500.50.
                    Double mynum = Double.parseDouble(allowanceDetailItemList.get(position).getTotalAmount());
                    String money = formatter.format(mynum);
                    holder.txt_claim_amount.setText("₹ "+money.replace("₹",""));
                }
                else {
                    holder.txt_claim_amount.setText("-");
                }
            }
            else {
                holder.txt_claim_amount.setText("-");
            }

            if (allowanceDetailItemList.get(position).getApprovalAmount()!=null) {
                if (!allowanceDetailItemList.get(position).getApprovalAmount().equals("")) {
                    // Same parse, format and symbol handling as the claimed amount, applied to the
                    // approved amount.
                    Double mynum = Double.parseDouble(allowanceDetailItemList.get(position).getApprovalAmount());
                    String money = formatter.format(mynum);
                    holder.txt_approved_amount.setText("₹ "+money.replace("₹",""));
                }
                else {
                    holder.txt_approved_amount.setText("-");
                }
            }
            else {
                holder.txt_approved_amount.setText("-");
            }

            // Remarks fall back to empty text rather than a dash, so the remarks line simply
            // appears blank.
            if (allowanceDetailItemList.get(position).getRemarks()!=null) {
                if (!allowanceDetailItemList.get(position).getRemarks().equals("")) {
                    holder.txt_remarks.setText(allowanceDetailItemList
                            .get(position).getRemarks());
                }
                else {
                    holder.txt_remarks.setText("");
                }
            }
            else {
                holder.txt_remarks.setText("");
            }


            if (allowanceDetailItemList.get(position).getStatus()!=null) {
                if (!allowanceDetailItemList.get(position).getStatus()
                        .equals("")) {
                    // Status is matched case-insensitively with Locale.ROOT, so "Rejected" and
                    // "REJECTED" both reach this branch. Rejected shows red, approved green and
                    // any other non-empty value blue, always with the status text as received.
                    if (allowanceDetailItemList.get(position).getStatus().
                            toLowerCase(Locale.ROOT).equals("rejected")){
                        holder.txt_status.setTextColor(Color.parseColor("#F60B0B"));
                        holder.txt_status.setText(allowanceDetailItemList.get(position).getStatus());
                    }
                    else if (allowanceDetailItemList.get(position).getStatus().
                            toLowerCase(Locale.ROOT).equals("approved")){
                        holder.txt_status.setTextColor(Color.parseColor("#09BB15"));
                        holder.txt_status.setText(allowanceDetailItemList.get(position).getStatus());
                    }
                    else {
                        holder.txt_status.setTextColor(Color.parseColor("#0000ff"));
                        holder.txt_status.setText(allowanceDetailItemList.get(position).getStatus());
                    }
                }
                else {
                    holder.txt_status.setText("-");
                }
            }
            else {
                holder.txt_status.setText("-");
            }


            // The listener captures this bind's position and opens AllowanceAcitivity with key
            // "view" and the entry's item id as allowance_id.
            holder.lyt_allowance_List.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent=new Intent(context, AllowanceAcitivity.class);
                    intent.putExtra( "key","view");
                    intent.putExtra( "allowance_id",allowanceDetailItemList.get(position).getItemId());
                    context.startActivity(intent);
                }
            });

        }
    }

    @Override
    public int getItemCount() {
        return allowanceDetailItemList.size();
    }

    /**
     * Caches each card's views so binding does not repeat findViewById; these ids must exist in
     * adapter_allowance_details_list.
     */
    public class UserViewHolder extends RecyclerView.ViewHolder {

        TextView txt_month,txt_claim_amount,txt_approved_amount,txt_remarks,txt_status;

        MaterialCardView lyt_allowance_List;


        public UserViewHolder(@NonNull View itemView) {
            super(itemView);

            txt_month=itemView.findViewById(R.id.txt_month);
            txt_remarks=itemView.findViewById(R.id.txt_remarks);
            txt_claim_amount=itemView.findViewById(R.id.txt_claim_amount);
            txt_approved_amount=itemView.findViewById(R.id.txt_approved_amount);
            lyt_allowance_List=itemView.findViewById(R.id.lyt_allowance_List);
            txt_status=itemView.findViewById(R.id.txt_status);

        }
    }
}
