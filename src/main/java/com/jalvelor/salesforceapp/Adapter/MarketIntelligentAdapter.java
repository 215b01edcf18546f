/*
 * Shows a list of market intelligence entries in a RecyclerView and lets a text filter narrow it
 * by entry type. The constructor stores one list under two fields: FilterList stays the full
 * source, while market_intelligence_List is the list rows are bound from, and it is replaced
 * whenever ValueFilter publishes a result. Each row shows the type, the formatted date and time,
 * the employee with a shortened designation, and a state > market > zone path. Tapping a row opens
 * Market_Intelligent_Activity with the entry's id, its visit date and the key "view". Filtering
 * runs off the UI thread, and the swap of the bound list plus notifyDataSetChanged happen back on
 * the UI thread.
 */
package com.jalvelor.salesforceapp.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Filter;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvelor.salesforceapp.MarketIntelligence.Market_Intelligent_Activity;
import com.jalvelor.salesforceapp.Model.MarketIntelligence_Model;
import com.jalvelor.salesforceapp.R;
import com.jalvelor.salesforceapp.service.UtilClass;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class MarketIntelligentAdapter extends RecyclerView.Adapter<MarketIntelligentAdapter.UsersViewHolder> {
    private final Context context;
    /**
     * The list rows are drawn from. After a filter pass it points to a new list holding only the
     * matches, so row positions refer to this list, not to the source.
     */
    List<MarketIntelligence_Model.MarketIntelligence_list> market_intelligence_List;
    /**
     * Full source list. The filter always scans this one, so each new constraint starts from all
     * entries instead of narrowing the last result.
     */
    List<MarketIntelligence_Model.MarketIntelligence_list> FilterList;
    private MarketIntelligentAdapter.ValueFilter valueFilter;
    /**
     * Gates both filter steps: while false, performFiltering returns empty results and
     * publishResults leaves the bound list as it is.
     */
    boolean isfiltered = true;
    /**
     * Scratch values reused by every onBindViewHolder call, so they hold only the values of the
     * last row bound.
     */
    String sales_designation,str_visit_date;

    public MarketIntelligentAdapter(Context context, List<MarketIntelligence_Model.MarketIntelligence_list> market_intelligence_List) {
        this.context = context;
        this.market_intelligence_List = market_intelligence_List;
        this.FilterList = market_intelligence_List;
        // Creates the filter up front, so later getFilter calls return this same instance.
        getFilter();
    }
    @Override
    public MarketIntelligentAdapter.UsersViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_marketintelligent_list, parent, false);
        return new UsersViewHolder(view);
    }
    @Override
    public void onBindViewHolder(MarketIntelligentAdapter.UsersViewHolder holder, int position) {
        int index = position;
        final int pos = position;
        // The fade-in runs on every bind, so rows also fade when they are recycled during
        // scrolling.
        Animation animation = AnimationUtils.loadAnimation(holder.itemView.getContext(), android.R.anim.fade_in);
        holder.itemView.startAnimation(animation);

        if (market_intelligence_List.get(index).getMarket_intell_type() != null) {
            holder.tv_market_type.setText(market_intelligence_List.get(index).getMarket_intell_type());
        } else {
            holder.tv_market_type.setText("");
        }

        if (market_intelligence_List.get(index).getMarket_intell_date_time() != null && !market_intelligence_List.get(index).getMarket_intell_date_time().equals("")) {
            holder.tv_date_time.setText(UtilClass.IsodateformaterFullDateTime(market_intelligence_List.get(index).getMarket_intell_date_time()));
            // The date-only form goes into the click extra, while the text view shows the full
            // date and time.
            str_visit_date =UtilClass.Isodateformater(market_intelligence_List.get(index).getMarket_intell_date_time());

        } else {
            holder.tv_date_time.setText("");
            str_visit_date="";
        }
        // keep this row's date; the field is overwritten by later bindings
        final String visit_date = str_visit_date;

        if (market_intelligence_List.get(index).getMarket_intell_emp_desin() != null && !market_intelligence_List.get(index).getMarket_intell_emp_desin().equals("")) {
            // Maps the four known designations to short tags. Any other non-empty value is shown
            // as it is.
            if (market_intelligence_List.get(index).getMarket_intell_emp_desin().equals("Sales Head")) {
                sales_designation = "(SH)";
            } else if (market_intelligence_List.get(index).getMarket_intell_emp_desin().equals("Sales Manager")) {
                sales_designation = "(SM)";
            } else if (market_intelligence_List.get(index).getMarket_intell_emp_desin().equals("Sales Executive")) {
                sales_designation = "(SE)";
            } else if (market_intelligence_List.get(index).getMarket_intell_emp_desin().equals("SALES PROMOTERS")) {
                sales_designation = "(PRM)";
            } else {
                sales_designation = market_intelligence_List.get(index).getMarket_intell_emp_desin();
            }
        } else {
            sales_designation ="";
        }

        if (market_intelligence_List.get(index).getMarket_intell_emp_name() != null && !market_intelligence_List.get(index).getMarket_intell_emp_name().equals("")) {
            // The designation tag is appended only when an id is present. For example, name N, id
            // 7 and "Sales Manager" give "N (7) (SM)". With no id, only the name appears.
            if (market_intelligence_List.get(index).getMarket_intell_emp_id() != null && !market_intelligence_List.get(index).getMarket_intell_emp_id().equals("")) {
                holder.txt_incharge_name.setText(market_intelligence_List.get(index).getMarket_intell_emp_name() + " (" +market_intelligence_List.get(index).getMarket_intell_emp_id() + ") "+ sales_designation);
            } else {
                holder.txt_incharge_name.setText(market_intelligence_List.get(index).getMarket_intell_emp_name());
            }

        } else {
            holder.txt_incharge_name.setText("-");
        }

        // All three parts must be non-null. Empty strings still pass and produce separators with
        // nothing between them.
        if (market_intelligence_List.get(index).getMarket_intell_state_name() != null && market_intelligence_List.get(index).getMarket_intell_market_name() != null && market_intelligence_List.get(index).getMarket_intell_zone_name() != null) {
            holder.tv_state_market_zone.setText(market_intelligence_List.get(index).getMarket_intell_state_name() + " > " + market_intelligence_List.get(index).getMarket_intell_market_name() + " > " +market_intelligence_List.get(index).getMarket_intell_zone_name());
        } else {
            holder.tv_state_market_zone.setText("");
        }
        //Market Intellgence List View Option
        holder.lyt_full_details_lyt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The id is read from the bound list at tap time, using the position captured at
                // bind time, so it reflects whatever list the filter has published by then.
                Intent intent = new Intent(context, Market_Intelligent_Activity.class);
                intent.putExtra("selected_intelligence_id", market_intelligence_List.get(pos).getMarket_intell_intel_id());
                intent.putExtra("visitdate", visit_date);
                intent.putExtra("key", "view");
                context.startActivity(intent);
            }
        });
    }
    @Override
    public int getItemCount() {
        // Counts the current list, which may be the filtered one.
        return market_intelligence_List.size();
    }
    /**
     * Lazily makes a single ValueFilter. The returned Filter runs the search through its
     * filter(...) method, which ends in performFiltering and publishResults below.
     */
    public Filter getFilter() {
        if (valueFilter == null) {
            valueFilter = new MarketIntelligentAdapter.ValueFilter();
        }
        return valueFilter;
    }
    public class UsersViewHolder extends RecyclerView.ViewHolder {
        TextView tv_market_type, tv_date_time, txt_incharge_name,tv_state_market_zone;
        LinearLayout lyt_full_details_lyt;

        public UsersViewHolder(View itemView) {
            super(itemView);
            tv_market_type = itemView.findViewById(R.id.tv_market_type);
            tv_date_time = itemView.findViewById(R.id.tv_date_time);
            txt_incharge_name = itemView.findViewById(R.id.txt_incharge_name);
            lyt_full_details_lyt = itemView.findViewById(R.id.lyt_full_details_lyt);
            tv_state_market_zone = itemView.findViewById(R.id.tv_state_market_zone);
        }
    }
    private class ValueFilter extends Filter {
        //Invoked in a worker thread to filter the data according to the constraint.
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults results = new FilterResults();
            // Only the type field is searched, and entries with a null type never match. The type
            // is lowercased with the default locale but the constraint is not, so the constraint
            // must already be in lower case to match. For example, type "Price Change" matches
            // "price" but not "Price".
            if (isfiltered) {
                if (constraint != null && constraint.length() > 0) {
                    ArrayList<MarketIntelligence_Model.MarketIntelligence_list> filterList = new ArrayList<>();
                    for (int i = 0; i < FilterList.size(); i++) {
                        if (FilterList.get(i).getMarket_intell_type() != null && (FilterList.get(i).getMarket_intell_type().toLowerCase(Locale.getDefault())).contains(constraint)) {
                            MarketIntelligence_Model.MarketIntelligence_list getSet = FilterList.get(i);
                            filterList.add(getSet);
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
        //Invoked in the UI thread to publish the filtering results in the user interface.
        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            if (isfiltered) {
                // Replaces the bound list with the result and redraws every row. The unchecked
                // cast depends on values holding a list of entries.
                market_intelligence_List = (List) results.values;
                notifyDataSetChanged();
            }
        }
    }
}
