/*
 * Renders shop approach visits as RecyclerView rows and lets the list be narrowed by shop name.
 * Each bind reads the item at its position and fills the shop name, the formatted visit time, a
 * coloured status, the incharge employee with id and designation tag, the address and a state >
 * market > zone path. It also wires a tap that opens the shop visit entry screen in view mode with
 * the visit id and visit date. The adapter holds the shown list and the full source list, at first
 * the same list. ValueFilter matches shop names against the full list on a worker thread and
 * publishes by swapping the shown list and redrawing.
 */
package com.jalvelor.salesforceapp.Adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Filter;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvelor.salesforceapp.Model.MVisitNewShop;
import com.jalvelor.salesforceapp.R;
import com.jalvelor.salesforceapp.VisitsActivity.Entry_VisitApproachShop_Activity;
import com.jalvelor.salesforceapp.service.UtilClass;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class VisitApprocahShopAdapter extends RecyclerView.Adapter<VisitApprocahShopAdapter.UsersViewHolder> {

    private final Context context;
    /**
     * visted_newshoplist drives binding and the item count; FilterList holds the complete list,
     * which is the search source and is restored on an empty query.
     */
    List<MVisitNewShop> visted_newshoplist,FilterList;
    /**
     * Scratch tag reused by every bind; all paths set it before the incharge text is built.
     */
    String sales_designation;
    /**
     * Gates both filter stages; while false, performFiltering returns empty results and
     * publishResults keeps the current list.
     */
    boolean isfiltered = true;
    private ValueFilter valueFilter;

    public VisitApprocahShopAdapter(Context context, List<MVisitNewShop> visted_newshoplist) {
        this.context = context;
        this.visted_newshoplist = visted_newshoplist;
        this.FilterList = visted_newshoplist;
        // Creates the single ValueFilter now so getFilter always returns this instance.
        getFilter();
    }

    @NonNull
    @Override
    public UsersViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View mView = LayoutInflater.from(context).inflate(R.layout.adapter_visitapproachshops, parent, false);
        return new UsersViewHolder(mView);
    }

    @SuppressLint({"ResourceAsColor", "SetTextI18n"})
    @Override
    public void onBindViewHolder(@NonNull UsersViewHolder holder, int position) {
        // Each row fades in whenever it is bound, including rebinds during scrolling.
        Animation animation = AnimationUtils.loadAnimation(holder.itemView.getContext(), android.R.anim.fade_in);
        holder.itemView.startAnimation(animation);

        // A missing or empty shop name shows a dash.
        if (visted_newshoplist.get(position).getNewshop_shop_name() != null &&
                !visted_newshoplist.get(position).getNewshop_shop_name().equals("")) {
            holder.tv_app_visit_shop_name.setText(visted_newshoplist.get(position).getNewshop_shop_name());
        } else {
            holder.tv_app_visit_shop_name.setText("-");
        }

        // Holds the date-only form of the visit time for the tap intent; it stays empty when the
        // item has no visit time, so the entry screen then receives "".
        String currentdate = "";
        if (visted_newshoplist.get(position).getNewshop_visit_datetime() != null &&
                !visted_newshoplist.get(position).getNewshop_visit_datetime().equals("")) {
            // Two UtilClass formatters are applied to the same timestamp: the full date-time one
            // for the row and the date one for the intent extra.
            holder.tv_appvisit_date.setText(UtilClass.IsodateformaterFullDateTime(visted_newshoplist.get(position).getNewshop_visit_datetime()));
            currentdate = UtilClass.Isodateformater(visted_newshoplist.get(position).getNewshop_visit_datetime());
        } else {
            holder.tv_appvisit_date.setText("-");
        }


        // Status codes map to a label and colour: completed green, inprogress blue, notinterested
        // red; a null or empty status shows a dash.
        if (visted_newshoplist.get(position).getNewshop_status() != null && !visted_newshoplist.get(position).getNewshop_status().equals("")) {
            String status = visted_newshoplist.get(position).getNewshop_status();
            if (status.equals("completed")) {
                holder.tv_appvisitshop_status.setText("Completed");
                holder.tv_appvisitshop_status.setTextColor(Color.parseColor("#388E3C"));
            } else if (status.equals("inprogress")) {
                holder.tv_appvisitshop_status.setText("In Progress");
                holder.tv_appvisitshop_status.setTextColor(Color.parseColor("#21A0C3"));
            } else if (status.equals("notinterested")) {
                holder.tv_appvisitshop_status.setText("Not Interested");
                holder.tv_appvisitshop_status.setTextColor(Color.parseColor("#D32F2F"));
            }
        } else {
            holder.tv_appvisitshop_status.setText("-");
        }

        // for  incharge designation name
        if (visted_newshoplist.get(position).getNewshop_emp_desgination() != null &&
                !visted_newshoplist.get(position).getNewshop_emp_desgination().equals("")) {
            // Exact, case-sensitive matches become short tags, so "Sales Executive" gives "(SE)"
            // and "SALES PROMOTERS" gives "(PRM)". Any other non-empty designation is wrapped
            // whole in parentheses, and a missing one gives an empty tag.
            if (visted_newshoplist.get(position).getNewshop_emp_desgination().equals(("Sales Head"))) {
                sales_designation = "(SH)";
            } else if (visted_newshoplist.get(position).getNewshop_emp_desgination().equals(("Sales Manager"))) {
                sales_designation = "(SM)";
            } else if (visted_newshoplist.get(position).getNewshop_emp_desgination().equals(("Sales Executive"))) {
                sales_designation = "(SE)";
            } else if (visted_newshoplist.get(position).getNewshop_emp_desgination().equals(("SALES PROMOTERS"))) {
                sales_designation = "(PRM)";
            } else {
                sales_designation = "(" + visted_newshoplist.get(position).getNewshop_emp_desgination() + ")";
            }
        } else {
            sales_designation = "";
        }
        // - Incharge name

        if (visted_newshoplist.get(position).getNewshop_inchare_name() != null &&
                !visted_newshoplist.get(position).getNewshop_inchare_name().equals("")) {
            // With an employee id the text is "<name> (<id>) <tag>", so a Sales Executive gives
            // "<name> (<id>) (SE)". Without an id only the name is shown and the designation tag
            // is dropped; a missing name shows a dash whatever else is set.
            if (visted_newshoplist.get(position).getNewshop_emp_id() != null &&
                    !visted_newshoplist.get(position).getNewshop_emp_id().equals("")) {

                holder.txt_beat_incharge_name.setText(visted_newshoplist.get(position).getNewshop_inchare_name() + " (" +
                        visted_newshoplist.get(position).getNewshop_emp_id() + ") "
                        + sales_designation);

            } else {
                holder.txt_beat_incharge_name.setText(visted_newshoplist.get(position).getNewshop_inchare_name());
            }
        } else {
            holder.txt_beat_incharge_name.setText("-");
        }

        // A missing or empty address shows a dash.
        if (visted_newshoplist.get(position).getNewshop_address() != null && !visted_newshoplist.get(position).getNewshop_address().equals("")) {
            holder.tv_newshop_address.setText(visted_newshoplist.get(position).getNewshop_address());
        } else {
            holder.tv_newshop_address.setText("-");
        }

        // The location line is shown only when state, market and zone are all non-null and
        // non-empty, joined with " > "; otherwise it is cleared and hidden with GONE.
        if (visted_newshoplist.get(position).getNewshop_vis_state_name() != null &&
                visted_newshoplist.get(position).getNewshop_vis_market_name() != null &&
                visted_newshoplist.get(position).getNewshop_vis_zone_name() != null) {
            if (!visted_newshoplist.get(position).getNewshop_vis_state_name().equals("") &&
                    !visted_newshoplist.get(position).getNewshop_vis_market_name().equals("") &&
                    !visted_newshoplist.get(position).getNewshop_vis_zone_name().equals("")) {

                holder.tv_state_market_zone.setText(visted_newshoplist.get(position).getNewshop_vis_state_name() + " > " +
                        visted_newshoplist.get(position).getNewshop_vis_market_name() + " > " +
                        visted_newshoplist.get(position).getNewshop_vis_zone_name());
                holder.tv_state_market_zone.setVisibility(View.VISIBLE);
            } else {
                holder.tv_state_market_zone.setText("");
                holder.tv_state_market_zone.setVisibility(View.GONE);
            }
        } else {
            holder.tv_state_market_zone.setText("");
            holder.tv_state_market_zone.setVisibility(View.GONE);
        }

        // The anonymous listener can capture only an effectively final local, and currentdate is
        // reassigned above, so its value is copied here.
        String finalCurrentdate = currentdate;

        // Tapping opens the shop visit entry screen in view mode for this row's visit id, passing
        // the date-only visit date as well.
        holder.lyt_visit_details.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, Entry_VisitApproachShop_Activity.class);
                intent.putExtra("selected_newvisited_id", visted_newshoplist.get(position).getNewshop_visit_id());
                intent.putExtra("visitdate", finalCurrentdate);
                intent.putExtra("key", "view");
                // The "visit_newout_loadstatus" preference is reset to an empty string before the
                // activity starts, so the entry screen sees the reset value.
                UtilClass.savePreferences(context, "visit_newout_loadstatus", "");
                context.startActivity(intent);

            }
        });


    }

    @Override
    public int getItemCount() {
        // Counts the shown list, so after a search only the matching items are laid out.
        return visted_newshoplist.size();
    }

    /**
     * Holds the row's views, found once per holder and reused on each rebind.
     */
    public class UsersViewHolder extends RecyclerView.ViewHolder {
        TextView tv_app_visit_shop_name, tv_appvisit_date, tv_app_shop_count, tv_appvisitshop_status,
                txt_beat_incharge_name, tv_state_market_zone, txt_incharge_desing,tv_newshop_address;
        LinearLayout lyt_visit_details;

        public UsersViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_app_shop_count = itemView.findViewById(R.id.tv_app_shop_count);
            tv_app_visit_shop_name = itemView.findViewById(R.id.tv_app_visit_shop_name);
            tv_appvisit_date = itemView.findViewById(R.id.tv_appvisit_date);
            tv_appvisitshop_status = itemView.findViewById(R.id.tv_appvisitshop_status);
            lyt_visit_details = itemView.findViewById(R.id.lyt_visit_details);
            txt_beat_incharge_name = itemView.findViewById(R.id.txt_beat_incharge_name);
            tv_newshop_address = itemView.findViewById(R.id.tv_newshop_address);
            tv_state_market_zone = itemView.findViewById(R.id.tv_state_market_zone);
            txt_incharge_desing = itemView.findViewById(R.id.txt_incharge_desing);

        }

    }


    //    Filter Class
    public Filter getFilter() {
        // Built on first use and then reused, so all callers share one filter.
        if (valueFilter == null) {
            valueFilter = new ValueFilter();
        }
        return valueFilter;
    }

    private class ValueFilter extends Filter {
        //Invoked in a worker thread to filter the data according to the constraint.
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults results = new FilterResults();
            // Matching is a case-insensitive substring test on the shop name in the default
            // locale. For example, the query "Mart" keeps "City Mart" because "city mart" contains
            // "mart". Items with a null name are skipped, and a null or empty query returns the
            // full list itself, not a copy.
            if (isfiltered)
            {
                if (constraint != null && constraint.length() > 0) {
                    String search = constraint.toString().toLowerCase(Locale.getDefault());
                    ArrayList<MVisitNewShop> filterList = new ArrayList<>();
                    for (int i = 0; i < FilterList.size(); i++) {
                        String name = FilterList.get(i).getNewshop_shop_name();
                        if (name != null && name.toLowerCase(Locale.getDefault()).contains(search)) {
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

        //Invoked in the UI thread to publish the filtering results in the user interface.
        @Override
        protected void publishResults(CharSequence constraint,
                                      FilterResults results) {
            if (isfiltered)
            {
                // Points the adapter at the result list while FilterList stays complete, so the
                // next query again searches every shop.
                visted_newshoplist = (List<MVisitNewShop>) results.values;
                notifyDataSetChanged();
            }

        }
    }

}
