/*
 * Displays each integer in dateCount as the text of one RecyclerView row, in list order.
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

import com.jalvelor.salesforceapp.R;

import java.util.ArrayList;
import java.util.List;

public class MonthlyWiseAttendaceReport_Date_Adapter extends RecyclerView.Adapter<MonthlyWiseAttendaceReport_Date_Adapter.UserViewHolder> {
    Context context;
    /**
     * Replaced by the constructor argument; position i shows dateCount.get(i) as decimal text, so
     * the value 7 shows as "7".
     */
    List<Integer> dateCount=new ArrayList<>();

    public MonthlyWiseAttendaceReport_Date_Adapter(Context context, List<Integer> dateCount) {
        this.context = context;
        this.dateCount=dateCount;

    }


    @NonNull
    @Override
    public UserViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View userView = LayoutInflater.from(context).inflate(R.layout.monthly_wise_attendace_report_date_adapter, parent, false);
        return new UserViewHolder(userView);
    }

    @Override
    public void onBindViewHolder(@NonNull UserViewHolder holder, int position) {
        try {
            // A null list or a null entry leaves the row's text untouched, and any exception
            // during binding is caught and ignored, so the row keeps whatever text its view
            // already held.
            if (dateCount != null) {
                if (dateCount.get(position) != null) {
                    holder.txt_date.setText(dateCount.get(position).toString());
                }
            }

        } catch (Exception e) {
        }
    }

    @Override
    public int getItemCount() {
        // One row for each entry in the list.
        return dateCount.size();
    }

    public class UserViewHolder extends RecyclerView.ViewHolder {
        TextView txt_date;

        @SuppressLint("WrongViewCast")
        public UserViewHolder(@NonNull View itemView) {
            super(itemView);

            txt_date = itemView.findViewById(R.id.txt_date);
        }
    }

}
