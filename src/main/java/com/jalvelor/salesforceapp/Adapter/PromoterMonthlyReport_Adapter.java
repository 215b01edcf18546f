/*
 * Shows a promoter monthly report as numbered RecyclerView rows, one per
 * Promotor_MonthlyReport_Model entry. Each bind fills the serial number, login id, name,
 * designation, a converted date and a rupee sales value. Any missing or empty field shows as "-".
 * The list is kept as passed in and is not filtered or reordered here.
 */
package com.jalvelor.salesforceapp.Adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvelor.salesforceapp.Model.Promoter_Model;
import com.jalvelor.salesforceapp.R;
import com.jalvelor.salesforceapp.service.UtilClass;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.List;

public class PromoterMonthlyReport_Adapter extends RecyclerView.Adapter<PromoterMonthlyReport_Adapter.UserViewHolder> {

    /**
     * DecimalFormat uses only the last grouping interval, so this groups in threes, e.g.
     * 1234567.456 becomes "1,234,567.46". It shows at most two decimals, drops trailing zeros,
     * rounds half-even, and takes its separators from the default locale.
     */
    NumberFormat formatter = new DecimalFormat("#,##,##,###.##");
    private Context context;
    List<Promoter_Model.Promotor_MonthlyReport_Model> promoter_report_list;

    /**
     * Keeps the caller's list reference; the row count and the bound rows come straight from it.
     */
    public PromoterMonthlyReport_Adapter(Context context, List<Promoter_Model.Promotor_MonthlyReport_Model> promoter_report_list) {
        this.context = context;
        this.promoter_report_list = promoter_report_list;
    }

    @Override
    public UserViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        // Inflates the report row without attaching it, since RecyclerView adds the view itself.
        View view = layoutInflater.inflate(R.layout.adapter_promoter_monthly_report, parent, false);
        return new UserViewHolder(view);
    }

    @Override
    public void onBindViewHolder(UserViewHolder holder, @SuppressLint("RecyclerView") final int position) {


        // Fades the row in on every bind, including when it scrolls back into view.
        Animation animation = AnimationUtils.loadAnimation(holder.itemView.getContext(),
                android.R.anim.fade_in);
        holder.itemView.startAnimation(animation);

        // The serial number is 1-based from the adapter position, so it follows list order: the
        // first row shows "1".
        holder.txt_sno.setText(String.valueOf(position+1));

        if (promoter_report_list.get(position).getEmployeeLoginId() != null && !promoter_report_list.get(position).getEmployeeLoginId().equals("")) {
            holder.txt_emp_login_id.setText(promoter_report_list.get(position).getEmployeeLoginId());
        } else {
            holder.txt_emp_login_id.setText("-");
        }

        if (promoter_report_list.get(position).getEmployeeName() != null && !promoter_report_list.get(position).getEmployeeName().equals("")) {
            holder.txt_emp_name.setText(promoter_report_list.get(position).getEmployeeName());
        } else {
            holder.txt_emp_name.setText("-");
        }

        if (promoter_report_list.get(position).getEmployeeDesignation() != null && !promoter_report_list.get(position).getEmployeeDesignation().equals("")) {
            holder.txt_emp_designation.setText(promoter_report_list.get(position).getEmployeeDesignation());
        } else {
            holder.txt_emp_designation.setText("-");
        }

        if (promoter_report_list.get(position).getDate() != null && !promoter_report_list.get(position).getDate().equals("")) {
            // The raw date string goes through UtilClass.IOSINDDateFormat before display.
            holder.txt_date.setText(UtilClass.IOSINDDateFormat(promoter_report_list.get(position).getDate()));
        } else {
            holder.txt_date.setText("-");
        }

        if (promoter_report_list.get(position).getSalesValue()!= null && !promoter_report_list.get(position).getSalesValue().equals("")) {

            // The value must be a parseable number string; anything else makes Double.parseDouble
            // throw NumberFormatException during binding. For example, "2500" shows as "Rs.2,500".
            double amount  = Double.parseDouble(promoter_report_list.get(position).getSalesValue());
            String stramount = formatter.format(amount);
            holder.txt_sales_value.setText("Rs."+stramount);
        } else {
            holder.txt_sales_value.setText("-");
        }
    }

    @Override
    public int getItemCount() {
        return promoter_report_list.size();
    }

    /**
     * Holds the six row text views, looked up once when a row layout is inflated.
     */
    public class UserViewHolder extends RecyclerView.ViewHolder {
        TextView txt_sno,txt_emp_login_id,txt_emp_name,txt_emp_designation,txt_date,txt_sales_value;
        public UserViewHolder(View itemView) {
            super(itemView);

            txt_sno = itemView.findViewById(R.id.txt_sno);
            txt_emp_login_id = itemView.findViewById(R.id.txt_emp_login_id);
            txt_emp_name = itemView.findViewById(R.id.txt_emp_name);
            txt_emp_designation = itemView.findViewById(R.id.txt_emp_designation);
            txt_date = itemView.findViewById(R.id.txt_date);
            txt_sales_value = itemView.findViewById(R.id.txt_sales_value);
        }
    }




}
