/*
 * Binds allowance payment records to cards in a RecyclerView and narrows them by employee name.
 * The constructor points both filterList, the full source, and allowancePaymentList, the shown
 * rows, at the same list. ValueFilter searches filterList and then, on the UI thread, replaces
 * allowancePaymentList with the matches and refreshes, so binding and getItemCount read the
 * narrowed list. Each bind fills the text fields with "-" as the fallback, colours the status
 * badge and formats the amount in rupees. When adminIndicator is "1", tapping a card opens the
 * payment in view mode.
 */
package com.jalvelor.salesforceapp.Adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.jalvelor.salesforceapp.Model.Allowance_Model;
import com.jalvelor.salesforceapp.R;
import com.jalvelor.salesforceapp.TADA.AllowancePaymentActivity;
import com.jalvelor.salesforceapp.service.UtilClass;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class AllowancePaymentList_Adapter extends RecyclerView.Adapter<AllowancePaymentList_Adapter.UserViewHolder> {

    private Context context;
    /**
     * Rows currently shown. publishResults replaces this with each filter result, so adapter
     * positions index this list, not filterList.
     */
    List<Allowance_Model.Allowance_Payment_List> allowancePaymentList = new ArrayList<>();
    ValueFilter valueFilter;
    /**
     * Unfiltered source that every search runs over. Only the constructor assigns it, so clearing
     * the search brings back all rows.
     */
    List<Allowance_Model.Allowance_Payment_List> filterList;
    /**
     * Guards both filtering and publishing. While it is false, a filter call leaves the shown list
     * as it was.
     */
    boolean isfiltered=true;
    /**
     * Currency formatter for the en-IN locale. Only its digits are kept, because onBindViewHolder
     * strips the ₹ sign and adds "Rs. " instead.
     */
    NumberFormat formatter = NumberFormat.getCurrencyInstance(new Locale("en", "IN"));
    /**
     * Scratch value shared across binds. It is set for each row before use, so one row's
     * designation does not carry into another.
     */
    String sales_designation;
    /**
     * Compared with "1" when a card is clicked. Any other value, including null, means the card
     * does not open the detail screen.
     */
    String adminIndicator;

    /**
     * Creates the filter on first use and returns the same instance afterwards, so a search box
     * can call filter() repeatedly on one object.
     */
    public Filter getFilter() {
        if (valueFilter == null) {
            valueFilter = new ValueFilter();
        }
        return valueFilter;
    }

    public AllowancePaymentList_Adapter(Context context, List<Allowance_Model.Allowance_Payment_List> allowancePaymentList, String adminIndicator) {
        this.context = context;
        this.allowancePaymentList = allowancePaymentList;
        this.filterList=allowancePaymentList;
        this.adminIndicator = adminIndicator;
        getFilter();
    }

    public class UserViewHolder extends RecyclerView.ViewHolder {

        TextView txt_payment_status,txt_emp_name,txt_actual_date_time,txt_payment_amount,txt_remarks,txt_payment_methods,txt_payment_for;
        MaterialCardView lyt_allowance_payment;
        LinearLayout lyt_cancel_lyt;
        TextView txt_cancel_reason,txt_emp_designation;

        public UserViewHolder(View view) {
            super(view);

            txt_payment_status = view.findViewById(R.id.txt_payment_status);
            txt_emp_name = view.findViewById(R.id.txt_emp_name);
            txt_actual_date_time = view.findViewById(R.id.txt_actual_date_time);
            txt_payment_amount = view.findViewById(R.id.txt_payment_amount);
            txt_remarks = view.findViewById(R.id.txt_remarks);
            txt_payment_methods = view.findViewById(R.id.txt_payment_methods);
            txt_payment_for = view.findViewById(R.id.txt_payment_for);
            lyt_allowance_payment = view.findViewById(R.id.lyt_allowance_payment);
            lyt_cancel_lyt = view.findViewById(R.id.lyt_cancel_lyt);
            txt_cancel_reason = view.findViewById(R.id.txt_cancel_reason);
            txt_emp_designation = view.findViewById(R.id.txt_emp_designation);

        }

    }


    @Override
    public UserViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(context).inflate(R.layout.adapter_allowance_payment_list, parent, false);
        return new UserViewHolder(view);
    }

    @Override
    public void onBindViewHolder(UserViewHolder holder, final int position) {
        try {
            if (allowancePaymentList != null) {
                // A recycled holder keeps whatever an earlier row set, so every field below writes
                // an explicit value in both branches.
                if (allowancePaymentList.get(position).getPayment_emp_name() != null && !allowancePaymentList.get(position).getPayment_emp_name().equals("")) {
                    holder.txt_emp_name.setText(allowancePaymentList.get(position).getPayment_emp_name());
                }else{
                    holder.txt_emp_name.setText("-");
                }

                if (allowancePaymentList.get(position).getEmployeeDesignation() != null && !allowancePaymentList.get(position).getEmployeeDesignation().equals("")) {
                    sales_designation = allowancePaymentList.get(position).getEmployeeDesignation();
                } else {
                    sales_designation = "";
                }

                // The login id is appended in brackets when present. For example, designation
                // "Sales" with id "E12" gives "Sales(E12)", and a missing designation gives just
                // "(E12)".
                if(allowancePaymentList.get(position).getEmployeeLoginId()!=null && !allowancePaymentList.get(position).getEmployeeLoginId().equals("")){
                    holder.txt_emp_designation.setText(sales_designation+"("+ allowancePaymentList.get(position).getEmployeeLoginId()+")");
                }else{
                    holder.txt_emp_designation.setText(sales_designation);
                }

                // Hidden first because a recycled holder may still show it from an earlier
                // Cancelled row. Only the Cancelled branch makes it visible again.
                holder.lyt_cancel_lyt.setVisibility(View.GONE);
                if (allowancePaymentList.get(position).getStatus() != null && !allowancePaymentList.get(position).getStatus().equals("")) {
                    // Only "Paid" and "Cancelled" get text padded with two spaces on each side.
                    // Any other non-empty status is shown as is on the red leave badge.
                    if (allowancePaymentList.get(position).getStatus().equals("Paid")) {
                        holder.txt_payment_status.setTextColor(Color.parseColor("#266801"));
                        holder.txt_payment_status.setBackgroundResource(R.drawable.tab_onwork);
                        holder.txt_payment_status.setText("  " + allowancePaymentList.get(position).getStatus() + "  ");
                    } else if (allowancePaymentList.get(position).getStatus().equals("Cancelled")) {
                        holder.txt_payment_status.setTextColor(Color.parseColor("#ff0000"));
                        holder.txt_payment_status.setBackgroundResource(R.drawable.tab_leave);
                        holder.txt_payment_status.setText("  " + allowancePaymentList.get(position).getStatus() + "  ");
                        holder.lyt_cancel_lyt.setVisibility(View.VISIBLE);
                    } else {
                        holder.txt_payment_status.setBackgroundResource(R.drawable.tab_leave);
                        holder.txt_payment_status.setTextColor(Color.parseColor("#ff0000"));
                        holder.txt_payment_status.setText(allowancePaymentList.get(position).getStatus());
                    }
                } else {
                    holder.txt_payment_status.setText("-");
                }


                if (allowancePaymentList.get(position).getActual_payment_date() != null) {
                    if (!allowancePaymentList.get(position).getActual_payment_date().equals("")) {
                         holder.txt_actual_date_time.setText(UtilClass.IsodateformaterFullDate(allowancePaymentList.get(position).getActual_payment_date()));
                    } else {
                        holder.txt_actual_date_time.setText("-");
                    }
                } else {
                    holder.txt_actual_date_time.setText("-");
                }

                if (allowancePaymentList.get(position).getPayment_amount() != null) {
                    if (!allowancePaymentList.get(position).getPayment_amount().equals("")) {
                        // The string is parsed, rounded to a whole number and formatted. For
                        // example, "12345.6" rounds to 12346 and shows as "Rs. 12,346.00" once the
                        // ₹ sign is dropped. A non-numeric string throws, and the catch below then
                        // leaves this field and every later field of the row unset.
                        Double amount = (double) (Math.round(Double.valueOf(allowancePaymentList.get(position).getPayment_amount())));
                        String amount_total = formatter.format(amount);
                        holder.txt_payment_amount.setText("Rs. " + amount_total.replace("₹",""));
                    } else {
                        holder.txt_payment_amount.setText("-");
                    }
                } else {
                    holder.txt_payment_amount.setText("-");

                }

                if (allowancePaymentList.get(position).getPayment_for() != null && !allowancePaymentList.get(position).getPayment_for().equals("")) {
                    holder.txt_payment_for.setText(allowancePaymentList.get(position).getPayment_for());
                } else {
                    holder.txt_payment_for.setText("-");
                }

                // Unlike the fields above, only null falls back to "-" here and for remarks and
                // cancel reason. An empty string shows as blank.
                if (allowancePaymentList.get(position).getPayment_method() != null) {
                    holder.txt_payment_methods.setText(allowancePaymentList.get(position).getPayment_method());

                } else {
                    holder.txt_payment_methods.setText("-");
                }


                if (allowancePaymentList.get(position).getRemarks() != null ) {
                    holder.txt_remarks.setText(allowancePaymentList.get(position).getRemarks());

                } else {
                    holder.txt_remarks.setText("-");
                }

                if (allowancePaymentList.get(position).getPayment_cancel_reason() != null) {
                    holder.txt_cancel_reason.setText(allowancePaymentList.get(position).getPayment_cancel_reason());

                } else {
                    holder.txt_cancel_reason.setText("-");
                }



                // The listener captures the position from bind time and looks it up in the list
                // that is current when the card is tapped.
                holder.lyt_allowance_payment.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        if (adminIndicator != null) {
                            if (adminIndicator.equals("1")) {
                                // Opens the payment screen for this record with key "view",
                                // passing the record's sap_id and status as extras.
                                Intent intent = new Intent(context, AllowancePaymentActivity.class);
                                intent.putExtra("sap_id", allowancePaymentList.get(position).getSap_id());
                                intent.putExtra("status", allowancePaymentList.get(position).getStatus());
                                intent.putExtra("key", "view");
                                context.startActivity(intent);
                            }
                        }
                    }
                });
            }
        } catch (Exception e) {
            // Any failure while binding is only logged, so the row can stay partly filled.
            e.printStackTrace();
        }

    }


    @Override
    public int getItemCount() {
        // Counts the shown list, so after filtering it reports only the matches.
        return allowancePaymentList.size();

    }


    /**
     * Searches by employee name only. Records with a null name never match a non-empty query.
     */
    private class ValueFilter extends Filter {

        //Invoked in a worker thread to filter the data according to the constraint.
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults results = new FilterResults();
            if(isfiltered) {
                // Each name is lowercased with the default locale and must contain the constraint
                // exactly as given. Matching is therefore case-insensitive only when the caller
                // passes lowercase text.
                if (constraint != null && constraint.length() > 0) {
                    List<Allowance_Model.Allowance_Payment_List> filterList = new ArrayList<>();
                    for (int i = 0; i < AllowancePaymentList_Adapter.this.filterList.size(); i++) {
                        if ((AllowancePaymentList_Adapter.this.filterList.get(i).getPayment_emp_name()) != null) {
                            if (AllowancePaymentList_Adapter.this.filterList.get(i).getPayment_emp_name().toLowerCase(Locale.getDefault()).contains(constraint)){
                                filterList.add(AllowancePaymentList_Adapter.this.filterList.get(i));
                            }
                        }
                    }
                    results.count = filterList.size();
                    results.values = filterList;
                } else {
                    // A null or empty query returns the source list itself, not a copy, so the
                    // shown list becomes the full list again.
                    results.count = AllowancePaymentList_Adapter.this.filterList.size();
                    results.values = AllowancePaymentList_Adapter.this.filterList;
                }
            }
            return results;
        }


        //Invoked in the UI thread to publish the filtering results in the user interface.

        @Override
        protected void publishResults( CharSequence constraint, FilterResults results) {

            if (isfiltered) {

                // Swaps in the result list. The source stays in filterList, so later searches
                // still see every record.
                allowancePaymentList = (List<Allowance_Model.Allowance_Payment_List>) results.values;
                notifyDataSetChanged();
            }
        }
    }

}
