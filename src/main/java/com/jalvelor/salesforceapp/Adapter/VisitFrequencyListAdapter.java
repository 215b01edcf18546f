/*
 * Binds a plain list of visit records into RecyclerView rows, showing each shop's name and a state
 * > market > zone path. It keeps the list it is given and has no filtering or click handling.
 */
package com.jalvelor.salesforceapp.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvelor.salesforceapp.Model.MVisitShopDetails;
import com.jalvelor.salesforceapp.R;

import java.util.List;

public class VisitFrequencyListAdapter extends RecyclerView.Adapter<VisitFrequencyListAdapter.UsersViewHolder> {

    private Context context;
    List<MVisitShopDetails> list_visit_fequency;

    public VisitFrequencyListAdapter(Context context, List<MVisitShopDetails> list_visit_fequency) {
        this.context = context;
        this.list_visit_fequency = list_visit_fequency;
    }

    @Override
    public UsersViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

        View view = LayoutInflater.from(context).inflate(R.layout.adapter_visitfrequencylist, viewGroup, false);
        return new UsersViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final UsersViewHolder holder, final int i) {
        // A null or empty shop name shows "-".
        if (list_visit_fequency.get(i).getVisit_shop_name() != null &&
                !list_visit_fequency.get(i).getVisit_shop_name().equals("")) {
            holder.tv_visit_shop_name.setText(list_visit_fequency.get(i).getVisit_shop_name());
        } else {
            holder.tv_visit_shop_name.setText("-");
        }
        // The path needs only all three parts to be non-null. Empty strings are still joined, so
        // an empty state gives " > market > zone".
        if ((list_visit_fequency.get(i).getVisit_shop_state_name() != null && list_visit_fequency.get(i).getVisit_shop_market_name() != null
                && list_visit_fequency.get(i).getVisit_shop_zone_name() != null)) {
            holder.txt_state_market_zone.setText(
                    list_visit_fequency.get(i).getVisit_shop_state_name() +
                            " > " + list_visit_fequency.get(i).getVisit_shop_market_name() +
                            " > " + list_visit_fequency.get(i).getVisit_shop_zone_name());
        } else {
            holder.txt_state_market_zone.setText("");
        }
    }

    @Override
    public int getItemCount() {
        // The row count comes straight from the list passed to the constructor.
        return list_visit_fequency.size();
    }


    public class UsersViewHolder extends RecyclerView.ViewHolder {
        TextView tv_visit_shop_name, txt_state_market_zone, tv_last_visit_date, tv_last_visit_by;

        public UsersViewHolder(View itemView) {
            super(itemView);

            tv_visit_shop_name = itemView.findViewById(R.id.tv_visit_shop_name);
            txt_state_market_zone = itemView.findViewById(R.id.txt_state_market_zone);
            tv_last_visit_date = itemView.findViewById(R.id.tv_last_visit_date);
            tv_last_visit_by = itemView.findViewById(R.id.tv_last_visit_by);

        }
    }
}
