/*
 * Shows a list of day labels as header cells, one string per cell, with "-" for a label that is
 * null or empty. The list passed in is read in place, so its size sets the number of cells.
 */
package com.jalvelor.salesforceapp.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvelor.salesforceapp.R;

import java.util.ArrayList;
import java.util.List;

public class PJPNoOfDaysHeaderAdapter extends RecyclerView.Adapter<PJPNoOfDaysHeaderAdapter.UserViewHolder> {
    Context context;
    List<String> dateList = new ArrayList<>();

    public PJPNoOfDaysHeaderAdapter(FragmentActivity context, List<String> dateList) {
        this.context = context;
        this.dateList = dateList;
    }

    @Override
    public UserViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.pjp_no_of_days_header_adapter, parent, false);
        return new UserViewHolder(v);
    }

    @Override
    public void onBindViewHolder(UserViewHolder holder, final int position) {
        // Empty text is checked without trimming, so a label made of spaces is shown as it is
        // rather than as "-".
        if (dateList.get(position) != null && !dateList.get(position).equals("")) {
            holder.txt_no_of_day.setText(dateList.get(position));
        } else {
            holder.txt_no_of_day.setText("-");
        }
    }

    @Override
    public int getItemCount() {
        return dateList.size();
    }

    public class UserViewHolder extends RecyclerView.ViewHolder {
        TextView txt_no_of_day;

        public UserViewHolder(View view) {
            super(view);
            txt_no_of_day = view.findViewById(R.id.txt_no_of_day);
        }
    }
}
