/*
 * Shows purchase invoices as RecyclerView rows and narrows them by distributor name with an
 * android.widget.Filter. The constructor stores the supplied list both as purchaseInvoice_List,
 * which rows and getItemCount read, and as FilterList, the source each filter pass searches.
 * ValueFilter builds a new matching list in performFiltering, and publishResults swaps it into
 * purchaseInvoice_List and calls notifyDataSetChanged. Tapping a row opens
 * PurchaseInvoiceViewDetailsActivity for that invoice only when approvalIndictor is "1".
 */
package com.jalvelor.salesforceapp.Adapter;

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

import com.jalvelor.salesforceapp.Fragment.PurchaseFragment.PurchaseInvoiceFragment;
import com.jalvelor.salesforceapp.Model.PurchaseInvoiceModel;
import com.jalvelor.salesforceapp.PurchaseOrder.PurchaseInvoiceViewDetailsActivity;
import com.jalvelor.salesforceapp.R;
import com.jalvelor.salesforceapp.service.UtilClass;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class PurchaseInvoiceListViewAdapter extends RecyclerView.Adapter<PurchaseInvoiceListViewAdapter.UsersViewHolder> {

    /**
     * Holds the list currently displayed; publishResults replaces it with each filter result.
     */
    List<PurchaseInvoiceModel.PurchaseInvoiceList> purchaseInvoice_List;
    /**
     * Gates row taps: only the exact string "1" opens the details screen, and null or any other
     * value makes taps do nothing.
     */
    private String approvalIndictor;

    PurchaseInvoiceFragment fragment;
    private Context context;
    NumberFormat formatter = NumberFormat.getCurrencyInstance(new Locale("en", "IN"));
    /**
     * The unfiltered source that each filter pass searches; it is the same list object the
     * constructor received.
     */
    List<PurchaseInvoiceModel.PurchaseInvoiceList> FilterList;
    private ValueFilter valueFilter;
    /**
     * Starts true. When it is false, performFiltering returns empty results and publishResults
     * leaves the displayed list as it is.
     */
    boolean isfiltered = true;

    public class UsersViewHolder extends RecyclerView.ViewHolder {
        LinearLayout lyt_full_lyt;
        TextView txt_distributor_name, txt_payment_status, txt_pi_sequence_no, txt_pi_total_amount, txt_reciept_datetime, txt_reciept_total_amount;

        public UsersViewHolder(@NonNull View itemView) {
            super(itemView);
            txt_distributor_name = itemView.findViewById(R.id.txt_distributor_name);
            txt_payment_status = itemView.findViewById(R.id.txt_payment_status);
            txt_pi_sequence_no = itemView.findViewById(R.id.txt_pi_sequence_no);
            txt_pi_total_amount = itemView.findViewById(R.id.txt_pi_total_amount);
            txt_reciept_datetime = itemView.findViewById(R.id.txt_reciept_datetime);
            txt_reciept_total_amount = itemView.findViewById(R.id.txt_reciept_total_amount);
            lyt_full_lyt = itemView.findViewById(R.id.lyt_full_lyt);
        }
    }

    public PurchaseInvoiceListViewAdapter(Context context, List<PurchaseInvoiceModel.PurchaseInvoiceList> purchaseInvoice_List1, PurchaseInvoiceFragment fragment1, String approvalIndictor) {
        super();
        this.context = context;
        this.purchaseInvoice_List = purchaseInvoice_List1;
        this.fragment = fragment1;
        // Both fields point at one list until the first published filter result replaces
        // purchaseInvoice_List.
        this.FilterList = purchaseInvoice_List1;
        this.approvalIndictor = approvalIndictor;
        // Creates the single ValueFilter up front so later getFilter calls return the same
        // instance.
        getFilter();
    }

    @Override
    public int getItemCount() {
        // Counts the displayed list, so after filtering it counts only the matching invoices.
        return purchaseInvoice_List.size();
    }

    @Override
    public UsersViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.adapter_purchaseinvoice_view, viewGroup, false);
        return new UsersViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(UsersViewHolder holder, int position) {
        // The fade-in runs on every bind, including when a recycled row is bound again during
        // scrolling.
        Animation animation = AnimationUtils.loadAnimation(holder.itemView.getContext(), android.R.anim.fade_in);
        holder.itemView.startAnimation(animation);

        if (purchaseInvoice_List.get(position).getDistributorName() != null) {
            holder.txt_distributor_name.setText(purchaseInvoice_List.get(position).getDistributorName());
        } else {
            holder.txt_distributor_name.setText("-");
        }

        if (purchaseInvoice_List.get(position).getInvoiceNumber() != null) {
            holder.txt_pi_sequence_no.setText(purchaseInvoice_List.get(position).getInvoiceNumber());
        } else {
            holder.txt_pi_sequence_no.setText("");
        }
        // Example: "1234.5" formats to "₹1,234.50", loses its sign and shows as "(Inv.Amt)₹
        // 1,234.50".
        if (purchaseInvoice_List.get(position).getInvoiceAmount() != null) {
            Double invoice_amount_txt = Double.parseDouble(purchaseInvoice_List.get(position).getInvoiceAmount());
            String invoice_amount_format = formatter.format(invoice_amount_txt);
            invoice_amount_format = invoice_amount_format.replace("₹", "");
            holder.txt_pi_total_amount.setText("(Inv.Amt)₹ " + invoice_amount_format);

        } else {
            holder.txt_pi_total_amount.setText("");
        }

        if (purchaseInvoice_List.get(position).getReceiptMismatchAmount() != null) {
            // The receipt mismatch amount uses the same formatting as the invoice amount, with a
            // "(Rec.Amt)" label.
            Double invoice_amount_txt = Double.parseDouble(purchaseInvoice_List.get(position).getReceiptMismatchAmount());
            String invoice_amount_format = formatter.format(invoice_amount_txt);
            invoice_amount_format = invoice_amount_format.replace("₹", "");
            holder.txt_reciept_total_amount.setText("(Rec.Amt)₹ " + invoice_amount_format);

        } else {
            holder.txt_reciept_total_amount.setText("");
        }


        if (purchaseInvoice_List.get(position).getReceiptDate() != null) {
            // Only a non-empty date is passed to the UtilClass date formatter; null and empty both
            // show blank.
            if (!purchaseInvoice_List.get(position).getReceiptDate().equals("")) {
                holder.txt_reciept_datetime.setText(UtilClass.IsodateformaterFullDateTime(purchaseInvoice_List.get(position).getReceiptDate()));
            } else {
                holder.txt_reciept_datetime.setText("");
            }
        } else {
            holder.txt_reciept_datetime.setText("");
        }

        if (purchaseInvoice_List.get(position).getApprovedStatus() != null) {
            holder.txt_payment_status.setText(purchaseInvoice_List.get(position).getApprovedStatus());

            // Each of the four known statuses gets its own text colour, and any other non-null
            // status gets a shared fallback colour.
            if (purchaseInvoice_List.get(position).getApprovedStatus().equals("Approval Pending")) {
                holder.txt_payment_status.setTextColor(Color.parseColor("#593D7A"));
            } else if (purchaseInvoice_List.get(position).getApprovedStatus().equals("Approved")) {
                holder.txt_payment_status.setTextColor(Color.parseColor("#37b837"));
            } else if (purchaseInvoice_List.get(position).getApprovedStatus().equals("Receipt Pending")) {
                holder.txt_payment_status.setTextColor(Color.parseColor("#c4ad16"));
            } else if (purchaseInvoice_List.get(position).getApprovedStatus().equals("Denied")) {
                holder.txt_payment_status.setTextColor(Color.parseColor("#e34444"));
            } else {
                holder.txt_payment_status.setTextColor(Color.parseColor("#4c54e0"));
            }

        } else {
            // With a null status the text becomes "-" and the text colour is not reset.
            holder.txt_payment_status.setText("-");
        }


        holder.lyt_full_lyt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                // position is the one captured when this row was bound, so the tap reads the
                // invoice at that index of the currently displayed list.
                if (approvalIndictor != null) {
                    if (approvalIndictor.equals("1")) {
                        Intent intent = new Intent(context, PurchaseInvoiceViewDetailsActivity.class);
                        // The details screen receives the invoice's unique id and distributor id
                        // under these exact extra keys.
                        intent.putExtra("purchaseInvoiceId", purchaseInvoice_List.get(position).getUniqueId());
                        intent.putExtra("purchaseDitributorId", purchaseInvoice_List.get(position).getDistributorId());
                        context.startActivity(intent);
                    }
                }


            }
        });

    }


    public Filter getFilter() {
        // Creates the filter lazily once, and every later call returns the same instance.
        if (valueFilter == null) {
            valueFilter = new PurchaseInvoiceListViewAdapter.ValueFilter();
        }
        return valueFilter;
    }


    private class ValueFilter extends Filter {
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults results = new FilterResults();
            // The Filter framework runs this on a worker thread and then passes the results to
            // publishResults on the UI thread.
            if (isfiltered) {
                if (constraint != null && constraint.length() > 0) {
                    ArrayList<PurchaseInvoiceModel.PurchaseInvoiceList> filterList = new ArrayList<>();
                    for (int i = 0; i < FilterList.size(); i++) {
                        // Only the name is lowercased and the constraint is used as passed, so
                        // "abc" matches "ABC Traders" but "ABC" does not. Entries with a null name
                        // never match.
                        if ((FilterList.get(i).getDistributorName() != null) && FilterList.get(i).getDistributorName().toLowerCase(Locale.getDefault()).contains(constraint)) {
                            filterList.add(FilterList.get(i));
                        }
                    }
                    results.count = filterList.size();
                    results.values = filterList;
                } else {
                    // A null or empty constraint returns the whole unfiltered list, which restores
                    // every invoice.
                    results.count = FilterList.size();
                    results.values = FilterList;
                }
            }

            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            if (isfiltered) {
                // The result list becomes the displayed list, and the full refresh rebinds every
                // row.
                purchaseInvoice_List = (List<PurchaseInvoiceModel.PurchaseInvoiceList>) results.values;
                notifyDataSetChanged();
            }
        }

    }
}
