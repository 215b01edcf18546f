/*
 * Shows a list of DistomaticUsageReportModel items in a RecyclerView, one
 * distomatic_usage_report_adapter row per item. onCreateViewHolder inflates a row, and
 * UserViewHolder finds its ten TextViews once. onBindViewHolder then fills those views for the
 * item at the bound position. Each data field shows its value, or "-" when the value is null or
 * empty. Dates go through UtilClass.IsodateformaterFullDate, and the three money values are parsed
 * and printed as English-India currency.
 */
package com.jalvelor.salesforceapp.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvelor.salesforceapp.Model.DistomaticUsageReportModel;
import com.jalvelor.salesforceapp.R;
import com.jalvelor.salesforceapp.Report.DistomaticUsageReport_Activity;
import com.jalvelor.salesforceapp.service.UtilClass;

import java.text.NumberFormat;
import java.util.List;
import java.util.Locale;

public class DistomaticUsageReportAdapter extends RecyclerView.Adapter<DistomaticUsageReportAdapter.UserViewHolder> {
    private Context context;
    List<DistomaticUsageReportModel> distomaticUsageModel;
    /**
     * Currency formatter for the English-India locale, shared by every bind. Its output carries
     * the rupee sign, which onBindViewHolder removes and then puts back with a space after it.
     */
    NumberFormat formatter = NumberFormat.getCurrencyInstance(new Locale("en","IN"));
    /**
     * Keeps the caller's list itself, and every bind and count reads it directly, so the caller
     * must notify the adapter after changing it.
     */
    public DistomaticUsageReportAdapter(DistomaticUsageReport_Activity context, List<DistomaticUsageReportModel> distomaticUsageModel) {
        this.context = context;
        this.distomaticUsageModel = distomaticUsageModel;
    }

    @Override
    public UserViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.distomatic_usage_report_adapter, parent, false);
        UserViewHolder viewHolder = new UserViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(UserViewHolder holder, final int position) {

        try {
            if(distomaticUsageModel!=null){
                // Serial numbers start at one: position 0 shows 1.
                holder.sno.setText(String.valueOf(position+1));

                // A date is formatted only when it is non-null and non-empty. The else branch
                // writes "-" so that a recycled row never keeps the previous item's text.
                if(distomaticUsageModel.get(position).getReportDate()!=null && !distomaticUsageModel.get(position).getReportDate().equals("")){
                    holder.txt_date.setText(UtilClass.IsodateformaterFullDate(distomaticUsageModel.get(position).getReportDate()));
                }
                else{
                    holder.txt_date.setText("-");
                }

                if(distomaticUsageModel.get(position).getDistributorName()!=null && !distomaticUsageModel.get(position).getDistributorName().equals("")){
                    holder.txt_distributor_name.setText(distomaticUsageModel.get(position).getDistributorName());
                }
                else{
                    holder.txt_distributor_name.setText("-");
                }

                if(distomaticUsageModel.get(position).getDistributorCode()!=null && !distomaticUsageModel.get(position).getDistributorCode().equals("")){
                    holder.txt_distributor_code.setText(distomaticUsageModel.get(position).getDistributorCode());
                }
                else{
                    holder.txt_distributor_code.setText("-");
                }

                if(distomaticUsageModel.get(position).getTotalInvoiceAmount()!=null && !distomaticUsageModel.get(position).getTotalInvoiceAmount().equals("")){

                    // Amounts arrive as strings. For example, "1500" parses to 1500.0 and formats
                    // to "₹1,500.00"; after the sign is removed and re-prefixed, it shows as "₹
                    // 1,500.00". A value that is not a number throws NumberFormatException, which
                    // the catch below takes, so this field and the later fields of the row keep
                    // their old text.
                    Double amount = Double.parseDouble(distomaticUsageModel.get(position).getTotalInvoiceAmount());
                    String formatedAmount = formatter.format(amount);
                    holder.txt_total_invoice_amount.setText("₹ "+formatedAmount.replace("₹",""));


                }
                else{
                    holder.txt_total_invoice_amount.setText("-");
                }

                // Counts are shown as the raw string, with no parsing or formatting.
                if(distomaticUsageModel.get(position).getTotalInvoiceCount()!=null && !distomaticUsageModel.get(position).getTotalInvoiceCount().equals("")){
                    holder.txt_invoice_count.setText(distomaticUsageModel.get(position).getTotalInvoiceCount());
                }
                else{
                    holder.txt_invoice_count.setText("-");
                }

                if(distomaticUsageModel.get(position).getSalesReturnAmount()!=null && !distomaticUsageModel.get(position).getSalesReturnAmount().equals("")){

                    // The sales return amount goes through the same parse, format and re-prefix
                    // steps as the invoice amount.
                    Double amount = Double.parseDouble(distomaticUsageModel.get(position).getSalesReturnAmount());
                    String formatedAmount = formatter.format(amount);

                    holder.txt_sales_return_amount.setText("₹ "+formatedAmount.replace("₹",""));
                }
                else{
                    holder.txt_sales_return_amount.setText("-");
                }

                if(distomaticUsageModel.get(position).getSalesReturnCount()!=null && !distomaticUsageModel.get(position).getSalesReturnCount().equals("")){
                    holder.txt_sales_return_count.setText(distomaticUsageModel.get(position).getSalesReturnCount());
                }
                else{
                    holder.txt_sales_return_count.setText("-");
                }

                if(distomaticUsageModel.get(position).getPaymentAmount()!=null && !distomaticUsageModel.get(position).getPaymentAmount().equals("")){

                    // The payment amount also uses the shared formatter, so it matches the other
                    // two amounts in sign and grouping.
                    Double amount = Double.parseDouble(distomaticUsageModel.get(position).getPaymentAmount());
                    String formatedAmount = formatter.format(amount);

                    holder.txt_payment_amount.setText("₹ "+formatedAmount.replace("₹",""));
                }
                else{
                    holder.txt_payment_amount.setText("-");
                }

                if(distomaticUsageModel.get(position).getPaymentCount()!=null && !distomaticUsageModel.get(position).getPaymentCount().equals("")){
                    holder.txt_payment_count.setText(distomaticUsageModel.get(position).getPaymentCount());
                }
                else{
                    holder.txt_payment_count.setText("-");
                }
            }
        }
        catch (Exception e){
            // An exception here is only logged. Fields set before it keep their new text, and the
            // rest stay as the recycled view last had them.
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // There is one row per model in the list.
        return distomaticUsageModel.size();

    }
    /**
     * Keeps the row's ten TextViews, found once per inflated view, so each bind only sets text.
     */
    public class UserViewHolder extends RecyclerView.ViewHolder {
        TextView sno,txt_date,txt_distributor_name,txt_distributor_code,txt_total_invoice_amount,txt_invoice_count,
                txt_sales_return_amount,txt_sales_return_count,txt_payment_amount,txt_payment_count;

        public UserViewHolder(View itemView) {
            super(itemView);
            sno = (TextView) itemView.findViewById(R.id.sno);
            txt_date = (TextView) itemView.findViewById(R.id.txt_date);
            txt_distributor_name = (TextView) itemView.findViewById(R.id.txt_distributor_name);
            txt_distributor_code = (TextView) itemView.findViewById(R.id.txt_distributor_code);
            txt_total_invoice_amount = (TextView) itemView.findViewById(R.id.txt_total_invoice_amount);
            txt_invoice_count = (TextView) itemView.findViewById(R.id.txt_invoice_count);
            txt_sales_return_amount = (TextView) itemView.findViewById(R.id.txt_sales_return_amount);
            txt_sales_return_count = (TextView) itemView.findViewById(R.id.txt_sales_return_count);
            txt_payment_amount = (TextView) itemView.findViewById(R.id.txt_payment_amount);
            txt_payment_count = (TextView) itemView.findViewById(R.id.txt_payment_count);
        }
    }
}
