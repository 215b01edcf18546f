/*
 * Lists competitor activity entries, showing outlet name, a state > market > zone path, creation
 * time and employee for each, and opens the competitor entry screen in view mode when a card is
 * tapped. FilterList keeps the list given to the constructor, while competitorActivityList holds
 * what is shown and is replaced by each filter result. The filter matches outlet names by
 * case-insensitive substring and publishes its result into competitorActivityList before redrawing
 * every row. getItemCount and binding both read the shown list, so they follow the current filter.
 */
package com.jalvelor.salesforceapp.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvelor.salesforceapp.Model.CompetitorPriceActivityModel;
import com.jalvelor.salesforceapp.R;
import com.jalvelor.salesforceapp.VisitsActivity.Entry_Competitor_Activity;
import com.jalvelor.salesforceapp.service.UtilClass;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class CompetitorActivityAdapter extends RecyclerView.Adapter<CompetitorActivityAdapter.UserViewHolder> {
    private Context context;
    /**
     * Rows currently shown; starts as the constructor's list and is swapped for each published
     * filter result.
     */
    List<CompetitorPriceActivityModel.ActivityList> competitorActivityList=new ArrayList<CompetitorPriceActivityModel.ActivityList>();
    /**
     * The same object as the constructor argument, so changes the caller makes to that list appear
     * here and in an unfiltered view.
     */
    List<CompetitorPriceActivityModel.ActivityList> FilterList;
    private ValueFilter valueFilter;
    /**
     * Gates both filter phases; while false, performFiltering returns empty results and
     * publishResults leaves the shown list unchanged.
     */
    boolean isfiltered=true;

    public CompetitorActivityAdapter(Context context, final List<CompetitorPriceActivityModel.ActivityList> competitorActivityList) {
        this.context = context;
        this.competitorActivityList=competitorActivityList;
        this.FilterList=competitorActivityList;
        // Creates the filter now; later getFilter calls return this same instance.
        getFilter();
    }

    @Override
    public CompetitorActivityAdapter.UserViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context)
                .inflate(R.layout.competitor_adapter, parent, false);
        return new CompetitorActivityAdapter.UserViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final CompetitorActivityAdapter.UserViewHolder holder, final int position) {
        // Any exception while binding is caught and ignored, so the row keeps whatever was set
        // before the failure.
        try {

            if(competitorActivityList!=null){

                // Blank or null text fields show "-" rather than being hidden, unlike the location
                // line below.
                if(competitorActivityList.get(position).getOutleName()!=null && !competitorActivityList.get(position).getOutleName().trim().isEmpty()){
                    holder.txt_outlet_name.setText(competitorActivityList.get(position).getOutleName());
                }else {
                    holder.txt_outlet_name.setText("-");
                }

                // Each level needs the one before it: state "S", market "M" and a blank zone give
                // "S > M"; a blank market drops the zone too and shows "S"; no state hides the
                // line.
                if(competitorActivityList.get(position).getStateName()!=null && !competitorActivityList.get(position).getStateName().trim().isEmpty()){
                    holder.txt_state_market_zone.setVisibility(View.VISIBLE);
                    if(competitorActivityList.get(position).getMarketName()!=null && !competitorActivityList.get(position).getMarketName().trim().isEmpty()){
                        if(competitorActivityList.get(position).getZoneName()!=null && !competitorActivityList.get(position).getZoneName().trim().isEmpty()){
                            holder.txt_state_market_zone.setText(competitorActivityList.get(position).getStateName()+" > "+competitorActivityList.get(position).getMarketName()+" > "+competitorActivityList.get(position).getZoneName());
                        }else {
                            holder.txt_state_market_zone.setText(competitorActivityList.get(position).getStateName()+" > "+competitorActivityList.get(position).getMarketName());
                        }
                    }else {
                        holder.txt_state_market_zone.setText(competitorActivityList.get(position).getStateName());
                    }

                }else {
                    holder.txt_state_market_zone.setVisibility(View.GONE);
                }

                if(competitorActivityList.get(position).getCreatedDateTime()!=null && !competitorActivityList.get(position).getCreatedDateTime().trim().isEmpty()){
                    holder.txt_visited_date.setText(UtilClass.IsodateformaterFullDateTime(competitorActivityList.get(position).getCreatedDateTime()));
                }else {
                    holder.txt_visited_date.setText("-");
                }

                if(competitorActivityList.get(position).getEmployeeName()!=null && !competitorActivityList.get(position).getEmployeeName().trim().isEmpty()){
                    holder.txt_visited_by.setText(competitorActivityList.get(position).getEmployeeName());
                }else {
                    holder.txt_visited_by.setText("-");
                }

                holder.cardview_competitor_activity.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The list is read at click time through the captured position, so the
                        // extras come from whichever list is shown when the card is tapped.
                        Intent i= new Intent(context, Entry_Competitor_Activity.class);
                        i.putExtra("visited_employee_id",competitorActivityList.get(position).getEmployeeUniqueId());
                        // The visit date is sent in date-only form, while the row shows date and
                        // time.
                        i.putExtra("visitdate",UtilClass.IsodateformaterFullDate(competitorActivityList.get(position).getCreatedDateTime()));
                        i.putExtra("visited_id",competitorActivityList.get(position).getCapId());
                        i.putExtra("key","view");
                        UtilClass.savePreferences(context,"competitor_loadstatus","");
                        context.startActivity(i);
                    }
                });
            }

        } catch(Exception e) {}
    }

    @Override
    public int getItemCount() {
        // Counts the shown list, so it drops after a narrowing filter and returns to the full size
        // when the query is cleared.
        return competitorActivityList.size();
    }

    /**
     * Returns one cached ValueFilter, creating it on first call.
     */
    public Filter getFilter() {
        if (valueFilter == null) {
            valueFilter = new CompetitorActivityAdapter.ValueFilter();
        }
        return valueFilter;
    }

    public class UserViewHolder extends RecyclerView.ViewHolder {
        TextView txt_outlet_name,txt_state_market_zone,txt_visited_date,txt_visited_by;
        CardView cardview_competitor_activity;
        public UserViewHolder(View view) {
            super(view);
            txt_outlet_name = (TextView) view.findViewById(R.id.txt_outlet_name);
            txt_state_market_zone = (TextView) view.findViewById(R.id.txt_state_market_zone);
            txt_visited_date = (TextView) view.findViewById(R.id.txt_visited_date);
            txt_visited_by = (TextView) view.findViewById(R.id.txt_visited_by);
            cardview_competitor_activity =  view.findViewById(R.id.cardview_competitor_activity);
        }
    }


    /**
     * As an android Filter, performFiltering runs off the main thread and publishResults runs on
     * it.
     */
    private class ValueFilter extends Filter {

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults results = new FilterResults();

            if(isfiltered){
                // A null or empty query publishes FilterList itself, restoring the full list;
                // otherwise a new list is built so FilterList stays whole. Query and names are
                // both lowered with the default locale, so "abc" matches "Abc Traders".
                if (constraint != null && constraint.length() > 0) {
                    String query = constraint.toString().toLowerCase(Locale.getDefault());
                    List<CompetitorPriceActivityModel.ActivityList> filterList = new ArrayList<CompetitorPriceActivityModel.ActivityList>();
                    for (int i = 0; i < FilterList.size(); i++) {
                        // A row with a null outlet name never matches a non-empty query.
                        if (FilterList.get(i).getOutleName() != null && (FilterList.get(i).getOutleName()
                                .toLowerCase(Locale.getDefault())).contains(query)) {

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

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            if(isfiltered){
                // Replaces the shown list wholesale and redraws every row.
                competitorActivityList = (List<CompetitorPriceActivityModel.ActivityList>) results.values;
                notifyDataSetChanged();
            }
        }

    }
}
