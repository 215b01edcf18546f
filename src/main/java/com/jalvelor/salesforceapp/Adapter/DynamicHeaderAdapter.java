/*
 * Renders each string of a list as one header cell, in list order, and the row count is the list's
 * size.
 */
package com.jalvelor.salesforceapp.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvelor.salesforceapp.R;

import java.util.ArrayList;

public class DynamicHeaderAdapter extends RecyclerView.Adapter<DynamicHeaderAdapter.UserViewHolder> {


    Context context;
    /**
     * The constructor replaces this initial empty list with the caller's list, which is held by
     * reference.
     */
    ArrayList<String> alphabetListValue = new ArrayList<>();
    public DynamicHeaderAdapter(Context context, ArrayList<String> alphabetListValue) {
        this.context=context;
        this.alphabetListValue=alphabetListValue;
    }

    @NonNull
    @Override
    public UserViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View listItem = LayoutInflater.from(context).inflate(R.layout.dynamic_report_header_adapter, parent, false);
        UserViewHolder rcv = new UserViewHolder(listItem);
        return rcv;

    }

    @Override
    public void onBindViewHolder(@NonNull UserViewHolder holder, int position) {
        if(alphabetListValue!=null)
        {
            try {
                // An index error here is swallowed and the cell's text is left unchanged.
                holder.txt_header.setText(alphabetListValue.get(position));
            } catch (Exception e) {

            }
        }
    }

    @Override
    public int getItemCount() {
        // The count is the size of the list given to the constructor.
        return alphabetListValue.size();
    }

    public class UserViewHolder extends RecyclerView.ViewHolder {

        TextView txt_header;

        public UserViewHolder(@NonNull View itemView) {
            super(itemView);
            txt_header = (TextView)itemView.findViewById(R.id.txt_header);

        }
    }
}
