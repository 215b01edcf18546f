/*
 * Lists PJP records by employee name and month, and opens PJPViewActivity in view mode for the
 * pjp_id of the tapped record. It keeps two references. FilterList holds the full list passed in
 * and is never reassigned. PJPList is what the rows show, and the filter's results swap it out.
 * getFilter returns a single ValueFilter, first created in the constructor. Filtering checks each
 * record in FilterList and publishes the matches into PJPList before refreshing every row.
 */
package com.jalvelor.salesforceapp.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvelor.salesforceapp.Model.PJPModel;
import com.jalvelor.salesforceapp.PJPActivity.PJPViewActivity;
import com.jalvelor.salesforceapp.R;
import com.jalvelor.salesforceapp.service.UtilClass;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**************************************************************
 * Purpose of this Adapter to used for bind the values with
 * pjp_list_adapter layout
 * Class Name PJPList_Adapter
 ***************************************************************/
public class PJPList_Adapter extends RecyclerView.Adapter<PJPList_Adapter.UserViewHolder> {
    private Context context;
    private List<PJPModel.List> PJPList = new ArrayList<>();
    /**
     * Gates both filter phases; while it is true, search results replace the shown list.
     */
    boolean isfiltered = true;
    private ValueFilter valueFilter;
    private List<PJPModel.List> FilterList;

    public PJPList_Adapter(Context context, List<PJPModel.List> PJPList) {
        this.context = context;
        this.PJPList = PJPList;
        // Starts as the same list object as PJPList. Filtering later points PJPList at new lists,
        // while this field keeps the original.
        FilterList = PJPList;
        getFilter();
    }

    @Override
    public UserViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.pjp_list_adapter, parent, false);
        return new UserViewHolder(v);
    }

    @Override
    public void onBindViewHolder(UserViewHolder holder, final int position) {
        try {
            if (PJPList != null) {
                // A name or month that is null or empty shows "-". The month is reformatted
                // through UtilClass, and the name is shown as it is.
                if (PJPList.get(position).getPjpEmployeeName() != null && !PJPList.get(position).getPjpEmployeeName().equals("")) {
                    holder.txt_pjp_emp_name.setText(PJPList.get(position).getPjpEmployeeName());
                } else {
                    holder.txt_pjp_emp_name.setText("-");
                }
                if (PJPList.get(position).getPjpMonth() != null && !PJPList.get(position).getPjpMonth().equals("")) {
                    holder.txt_pjp_month.setText(UtilClass.IsodateformaterMonth(PJPList.get(position).getPjpMonth()));
                } else {
                    holder.txt_pjp_month.setText("-");
                }

                // Starts the view screen with key "view" and the record's pjp_id, read at tap time
                // from the list then shown, at the bound position.
                holder.lyt_pjp_list.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View view) {
                        Intent intent = new Intent(context, PJPViewActivity.class);
                        intent.putExtra("key", "view");
                        intent.putExtra("pjp_id", PJPList.get(position).getPjp_id());
                        context.startActivity(intent);
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return PJPList.size();
    }

    public class UserViewHolder extends RecyclerView.ViewHolder {
        TextView txt_pjp_emp_name, txt_pjp_month;
        LinearLayout lyt_pjp_list;

        public UserViewHolder(View view) {
            super(view);
            txt_pjp_emp_name = view.findViewById(R.id.txt_pjp_emp_name);
            lyt_pjp_list = view.findViewById(R.id.lyt_pjp_list);
            txt_pjp_month = view.findViewById(R.id.txt_pjp_month);
        }
    }


    /**
     * Creates the filter on first use and returns that same instance on every later call.
     */
    public Filter getFilter() {
        if (valueFilter == null) {
            valueFilter = new ValueFilter();
        }

        return valueFilter;
    }

    private class ValueFilter extends Filter {


        @Override
        protected FilterResults performFiltering(CharSequence searchstring) {
            FilterResults results = new FilterResults();
            if (isfiltered) {
                // A non-empty query keeps each record whose employee name, lowercased with the
                // default locale, contains the query, and a record with no name never matches.
                // Example: the query "ab" keeps "Abc" (as "abc") and drops "Xyz".
                if (searchstring != null && searchstring.length() > 0) {
                    List<PJPModel.List> filterList = new ArrayList<PJPModel.List>();

                    for (int i = 0; i < FilterList.size(); i++) {
                        if (FilterList.get(i).getPjpEmployeeName() != null && FilterList.get(i).getPjpEmployeeName().toLowerCase(Locale.getDefault()).contains(searchstring)) {
                            filterList.add(FilterList.get(i));
                        }
                    }
                    results.count = filterList.size();
                    results.values = filterList;
                } else {
                    results.count = FilterList.size();
                    results.values = FilterList;
                }
            }

            return results;
        }

        @SuppressWarnings("unchecked")
        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            if (isfiltered) {
                // Runs on the main thread; swapping the shown list and then calling
                // notifyDataSetChanged redraws every row.
                PJPList = (List<PJPModel.List>) results.values;
                notifyDataSetChanged();
            }
        }

    }

}
