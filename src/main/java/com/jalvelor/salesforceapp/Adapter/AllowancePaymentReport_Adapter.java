/*
 * Shows one row per allowance payment report entry in a RecyclerView. Each row has a serial
 * number, date, employee, place, the submitted, approved, paid, returned and outstanding amounts,
 * and a description. The adapter keeps the caller's list reference and reads it by position on
 * each bind. Null or empty values become "-", and amounts are printed as received with a "Rs. "
 * prefix, with no rounding or grouping.
 */
package com.jalvelor.salesforceapp.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvelor.salesforceapp.Model.Allowance_Model;
import com.jalvelor.salesforceapp.R;
import com.jalvelor.salesforceapp.service.UtilClass;

import java.util.List;

public class AllowancePaymentReport_Adapter extends RecyclerView.Adapter<AllowancePaymentReport_Adapter.UserViewHolder> {

    private Context context;
    /**
     * This is the caller's list, assigned without copying. Binding and getItemCount both read it
     * directly, so changes the caller makes appear after a notify call.
     */
    List<Allowance_Model.Allowance_payment_report> allowancePaymentList;


    public AllowancePaymentReport_Adapter(Context context, List<Allowance_Model.Allowance_payment_report> allowancePaymentList) {
        this.context = context;
        this.allowancePaymentList = allowancePaymentList;
    }

    public class UserViewHolder extends RecyclerView.ViewHolder {

        TextView txt_sno, txt_date, txt_emp_name, txt_place, txt_submited_amount, txt_approval_amount, txt_payment,txt_return_amount,txt_outstanding,txt_description;

        public UserViewHolder(View view) {
            super(view);

            txt_sno = view.findViewById(R.id.txt_sno);
            txt_date = view.findViewById(R.id.txt_date);
            txt_emp_name = view.findViewById(R.id.txt_emp_name);
            txt_place = view.findViewById(R.id.txt_place);
            txt_submited_amount = view.findViewById(R.id.txt_submited_amount);
            txt_approval_amount = view.findViewById(R.id.txt_approval_amount);
            txt_payment = view.findViewById(R.id.txt_payment);
            txt_return_amount = view.findViewById(R.id.txt_return_amount);
            txt_outstanding = view.findViewById(R.id.txt_outstanding);
            txt_description = view.findViewById(R.id.txt_description);
        }

    }

    @Override
    public AllowancePaymentReport_Adapter.UserViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Inflated without attaching to the parent, because RecyclerView adds the row view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_allowance_payment_report, parent, false);
        return new AllowancePaymentReport_Adapter.UserViewHolder(view);
    }

    @Override
    public void onBindViewHolder(AllowancePaymentReport_Adapter.UserViewHolder holder, final int i) {

        if (allowancePaymentList != null) {
            try {

                // Runs the fade-in each time a row is bound, including when a recycled holder is
                // rebound while scrolling.
                Animation animation = AnimationUtils.loadAnimation(holder.itemView.getContext(), android.R.anim.fade_in);
                holder.itemView.startAnimation(animation);
                // Serial numbers are one-based from the adapter position, so position 0 shows "1".
                holder.txt_sno.setText(String.valueOf(i+1));

                if (allowancePaymentList.get(i).getAllowance_date() != null && !allowancePaymentList.get(i).getAllowance_date().equals("")) {
                    // A non-empty date string is reformatted through UtilClass.IOSINDDateFormat. A
                    // null or empty date shows "-".
                    holder.txt_date.setText(UtilClass.IOSINDDateFormat(allowancePaymentList.get(i).getAllowance_date()));
                } else {
                    holder.txt_date.setText("-");

                }

                if (allowancePaymentList.get(i).getEmp_name() != null && !allowancePaymentList.get(i).getEmp_name().equals("")) {
                    holder.txt_emp_name.setText(allowancePaymentList.get(i).getEmp_name());
                } else {
                    holder.txt_emp_name.setText("-");
                }


                if (allowancePaymentList.get(i).getPlace() != null && !allowancePaymentList.get(i).getPlace().equals("")) {
                    holder.txt_place.setText(allowancePaymentList.get(i).getPlace());
                } else {
                    holder.txt_place.setText("-");

                }

                // Amounts are shown exactly as the model holds them, so "1500.5" becomes "Rs.
                // 1500.5". Only null or empty values fall back to "-".
                if (allowancePaymentList.get(i).getSubmitted_value() != null && !allowancePaymentList.get(i).getSubmitted_value().equals("")) {
                    holder.txt_submited_amount.setText("Rs. "+allowancePaymentList.get(i).getSubmitted_value());
                } else {
                    holder.txt_submited_amount.setText("-");
                }

                if (allowancePaymentList.get(i).getApproval_value()!= null && !allowancePaymentList.get(i).getApproval_value().equals("")) {
                    holder.txt_approval_amount.setText("Rs. "+allowancePaymentList.get(i).getApproval_value());
                } else {
                    holder.txt_approval_amount.setText("-");
                }

                if (allowancePaymentList.get(i).getPayment() != null && !allowancePaymentList.get(i).getPayment().equals("")) {
                    holder.txt_payment.setText("Rs. "+allowancePaymentList.get(i).getPayment());
                } else {
                    holder.txt_payment.setText("-");
                }

                if (allowancePaymentList.get(i).getReturnAmount() != null && !allowancePaymentList.get(i).getReturnAmount().equals("")) {
                    holder.txt_return_amount.setText("Rs. "+allowancePaymentList.get(i).getReturnAmount());
                } else {
                    holder.txt_return_amount.setText("-");
                }

                if (allowancePaymentList.get(i).getOutstanding_balance() != null && !allowancePaymentList.get(i).getOutstanding_balance().equals("")) {
                    holder.txt_outstanding.setText("Rs. "+allowancePaymentList.get(i).getOutstanding_balance());
                } else {
                    holder.txt_outstanding.setText("-");
                }

                if (allowancePaymentList.get(i).getDescription() != null && !allowancePaymentList.get(i).getDescription().equals("")) {
                    holder.txt_description.setText(allowancePaymentList.get(i).getDescription());
                } else {
                    holder.txt_description.setText("-");
                }

            } catch (Exception e) {
                // A failure is only logged. Fields after the failing one keep whatever the
                // recycled holder showed for an earlier row.
                e.printStackTrace();
            }
        }
    }


    @Override
    public int getItemCount() {
        // Nothing is filtered here, so every entry of the list gets a row.
        return allowancePaymentList.size();
    }


}
