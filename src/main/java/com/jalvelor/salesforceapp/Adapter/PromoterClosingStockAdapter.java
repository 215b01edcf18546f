/*
 * Shows promoter closing-stock visit rows in a RecyclerView and lets the user narrow them by shop
 * name. The adapter keeps two references to rows. FilterList holds the full list passed to the
 * constructor. visit_promoter_outlet_List is the list that is counted and bound, and ValueFilter
 * replaces it after each filtering pass. Binding fills each row with the shop, the visit time, the
 * incharge name with a short designation tag, a state > market > zone path and three quantity
 * strings. Tapping a row opens Entry_Promoter_ClosingStock_Activity in view mode for that promoter
 * and visit date.
 */
package com.jalvelor.salesforceapp.Adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Filter;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.TextViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvelor.salesforceapp.Model.Promoter_Model;
import com.jalvelor.salesforceapp.R;
import com.jalvelor.salesforceapp.VisitsActivity.Entry_Promoter_ClosingStock_Activity;
import com.jalvelor.salesforceapp.service.UtilClass;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class PromoterClosingStockAdapter extends RecyclerView.Adapter<PromoterClosingStockAdapter.UsersViewHolder> {

    private final Context context;
    /**
     * Rows currently counted and bound; starts as the constructor's list and is replaced by the
     * filter's result list in publishResults.
     */
    List<Promoter_Model.Promoter_List_Model> visit_promoter_outlet_List;
    /**
     * Gates both filter phases: when false, performFiltering returns empty results and
     * publishResults leaves the shown list unchanged.
     */
    boolean isfiltered = true;
    /**
     * Full, unfiltered rows; every search scans this rather than the currently shown rows, so each
     * new constraint starts again from all rows.
     */
    List<Promoter_Model.Promoter_List_Model> FilterList;
    /**
     * Created lazily by getFilter, after which the same instance is reused.
     */
    private ValueFilter valueFilter;
    NumberFormat formatter = new DecimalFormat("#,##,##,###");
    /**
     * Designation tag computed during binding; it is kept in a field and overwritten on each bind,
     * so it only reflects the row being bound at that moment.
     */
    String sales_designation;

    public PromoterClosingStockAdapter(Context context, List<Promoter_Model.Promoter_List_Model> visit_promoter_outlet_List) {
        this.context = context;
        this.visit_promoter_outlet_List = visit_promoter_outlet_List;
        // Both fields point to the same list object at first; filtering only reassigns
        // visit_promoter_outlet_List, so FilterList keeps the original rows.
        this.FilterList = visit_promoter_outlet_List;
        getFilter();
    }

    @Override
    public int getItemCount() {
        // Counts the displayed list, which is the filtered result after a search.
        return visit_promoter_outlet_List.size();
    }

    @Override
    public UsersViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        View view = layoutInflater.inflate(R.layout.adapter_closingstock, parent, false);
        return new UsersViewHolder(view);
    }

    @Override
    public void onBindViewHolder(UsersViewHolder holder, @SuppressLint("RecyclerView") final int position) {

        // Fades the row in every time it is bound, which includes scrolling back to it and redraws
        // after filtering.
        Animation animation = AnimationUtils.loadAnimation(holder.itemView.getContext(),
                android.R.anim.fade_in);
        holder.itemView.startAnimation(animation);
        int count = visit_promoter_outlet_List.size();

        if (visit_promoter_outlet_List.get(position).getPromoter_shop_name() != null && !visit_promoter_outlet_List.get(position).getPromoter_shop_name().equals("")) {
            holder.tv_visit_shop_name.setText(visit_promoter_outlet_List.get(position).getPromoter_shop_name());
        } else {
            holder.tv_visit_shop_name.setText("");
        }

        String currentdate = "";
        // The row shows the full date-time, while currentdate keeps the date-only form for the
        // click intent; with no visit time the row shows "-" and currentdate stays empty.
        if (visit_promoter_outlet_List.get(position).getPromoter_visit_datetime() != null && !visit_promoter_outlet_List.get(position).getPromoter_visit_datetime().equals("")) {
            holder.tv_shop_submit_date.setText(UtilClass.IsodateformaterFullDateTime(visit_promoter_outlet_List.get(position).getPromoter_visit_datetime()));
            currentdate = UtilClass.Isodateformater(visit_promoter_outlet_List.get(position).getPromoter_visit_datetime());
        }else {
            holder.tv_shop_submit_date.setText("-");
        }

        //InchargeDesignation
        if (visit_promoter_outlet_List.get(position).getPromoter_emp_disgn() != null && !visit_promoter_outlet_List.get(position).getPromoter_emp_disgn().equals("")) {
            // Known designations map to short tags, e.g. "Sales Manager" becomes "(SM)"; any other
            // non-empty value is wrapped whole in parentheses, and a missing or empty value gives
            // no tag. The comparisons are exact and case-sensitive.
            if (visit_promoter_outlet_List.get(position).getPromoter_emp_disgn().equals("Sales Head")) {
                sales_designation = ("(SH)");
            }else if (visit_promoter_outlet_List.get(position).getPromoter_emp_disgn().equals("Sales Manager")) {
                sales_designation = ("(SM)");
            }else if (visit_promoter_outlet_List.get(position).getPromoter_emp_disgn().equals("Sales Executive")) {
                sales_designation = ("(SE)");
            }else if (visit_promoter_outlet_List.get(position).getPromoter_emp_disgn().equals("SALES PROMOTERS")) {
                sales_designation = ("(PRM)");
            } else {
                sales_designation = "("+visit_promoter_outlet_List.get(position).getPromoter_emp_disgn()+")";
            }
        } else {
            sales_designation = ("");
        }

        // With both name and login id present, the row reads name, login id in parentheses, then
        // the tag, e.g. "A (L1) (SM)". Without a login id only the name is shown and the tag is
        // dropped. Without a name it shows "-".
        if (visit_promoter_outlet_List.get(position).getPromoter_emp_name() != null && !visit_promoter_outlet_List.get(position).getPromoter_emp_name().equals("")) {
            if (visit_promoter_outlet_List.get(position).getPromoter_emp_login_id() != null && !visit_promoter_outlet_List.get(position).getPromoter_emp_login_id().equals("")) {
                holder.txt_beat_incharge_name.setText(visit_promoter_outlet_List.get(position).getPromoter_emp_name() + " (" + visit_promoter_outlet_List.get(position).getPromoter_emp_login_id() + ") " + sales_designation);
            } else {
                holder.txt_beat_incharge_name.setText(visit_promoter_outlet_List.get(position).getPromoter_emp_name());
            }
        } else {
            holder.txt_beat_incharge_name.setText("-");
        }

        // Only null hides the path: empty strings still count as present, so an empty market gives
        // "X >  > Z".
        if (visit_promoter_outlet_List.get(position).getPromoter_statename() != null
                && visit_promoter_outlet_List.get(position).getPromoter_marketname() != null
                && visit_promoter_outlet_List.get(position).getPromoter_zonename() != null) {
            holder.txt_state_market_zone.setText(visit_promoter_outlet_List.get(position).getPromoter_statename() + " > " + visit_promoter_outlet_List.get(position).getPromoter_marketname() + " > " + visit_promoter_outlet_List.get(position).getPromoter_zonename());
            holder.txt_state_market_zone.setVisibility(View.VISIBLE);
        } else {
            holder.txt_state_market_zone.setText("");
            holder.txt_state_market_zone.setVisibility(View.GONE);
        }

        // Quantities are shown as the strings received, not parsed or formatted; a missing value
        // leaves the cell blank.
        if (visit_promoter_outlet_List.get(position).getPromoter_total_supply_qy() != null && !visit_promoter_outlet_List.get(position).getPromoter_total_supply_qy().equals("")) {
            holder.tv_supply_qty.setText(visit_promoter_outlet_List.get(position).getPromoter_total_supply_qy());
        } else {
            holder.tv_supply_qty.setText("");
        }
        if (visit_promoter_outlet_List.get(position).getPromoter_total_sales_qy() != null && !visit_promoter_outlet_List.get(position).getPromoter_total_sales_qy().equals("")) {
            holder.tv_sales_qty.setText(visit_promoter_outlet_List.get(position).getPromoter_total_sales_qy());
        } else {
            holder.tv_sales_qty.setText("");
        }
        if (visit_promoter_outlet_List.get(position).getPromoter_total_closing_qy() != null && !visit_promoter_outlet_List.get(position).getPromoter_total_closing_qy().equals("")) {
            holder.tv_closing_qty.setText(visit_promoter_outlet_List.get(position).getPromoter_total_closing_qy());
        } else {
            holder.tv_closing_qty.setText("");
        }

        // Lets each quantity shrink from 13sp down to 11sp in 1sp steps to fit its cell; this is
        // applied again on every bind.
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(holder.tv_supply_qty,11, 13, 1, TypedValue.COMPLEX_UNIT_SP);
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(holder.tv_sales_qty,11, 13, 1, TypedValue.COMPLEX_UNIT_SP);
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(holder.tv_closing_qty,11, 13, 1, TypedValue.COMPLEX_UNIT_SP);

        // Copied into an effectively final local so the click listener can capture it.
        String finalCurrentdate = currentdate;
        // On tap, opens the entry screen in "view" mode. It passes the promoter id, the incharge
        // login id as selected_comp_emp_id, and the date-only visit date, which is empty if the
        // row had none.
        holder.lyt_full_details_lyt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, Entry_Promoter_ClosingStock_Activity.class);
                // The row is looked up again at click time by the bound position in whichever list
                // is displayed then.
                intent.putExtra("selected_promoter_id", visit_promoter_outlet_List.get(position).getPromoter_id());
                intent.putExtra("selected_comp_emp_id", visit_promoter_outlet_List.get(position).getPromoter_emp_login_id());

                intent.putExtra("visitdate", finalCurrentdate);
                intent.putExtra("key", "view");
                UtilClass.savePreferences(context, "visit_outlet_loadstatus", "");
                context.startActivity(intent);
            }
        });
    }

    /**
     * Lazily creates the single ValueFilter; the constructor calls this so the filter exists from
     * the start.
     */
    public Filter getFilter() {
        if (valueFilter == null) {
            valueFilter = new ValueFilter();
        }
        return valueFilter;
    }
    /**
     * Holds view references looked up once when a row layout is inflated, so binding does not
     * repeat findViewById calls.
     */
    public class UsersViewHolder extends RecyclerView.ViewHolder {
        TextView tv_visit_shop_count;
        TextView tv_visit_shop_name;
        TextView tv_shop_submit_date;
        TextView txt_state_market_zone;
        LinearLayout lyt_full_details_lyt;
        TextView txt_beat_incharge_name,txt_inchare_emp_designation,tv_chille_ind;

        TextView tv_sales_qty,tv_supply_qty,tv_closing_qty;
        public UsersViewHolder(View itemView) {
            super(itemView);
            tv_visit_shop_count = itemView.findViewById(R.id.tv_visit_shop_count);
            tv_visit_shop_name = itemView.findViewById(R.id.tv_visit_shop_name);
            tv_shop_submit_date = itemView.findViewById(R.id.tv_shop_submit_date);
            lyt_full_details_lyt = itemView.findViewById(R.id.lyt_full_details_lyt);
            txt_beat_incharge_name = itemView.findViewById(R.id.txt_beat_incharge_name);
            txt_state_market_zone = itemView.findViewById(R.id.txt_state_market_zone);
            txt_inchare_emp_designation = itemView.findViewById(R.id.txt_inchare_emp_designation);
            tv_chille_ind = itemView.findViewById(R.id.tv_chille_ind);
            tv_sales_qty = itemView.findViewById(R.id.tv_sales_qty);
            tv_supply_qty = itemView.findViewById(R.id.tv_supply_qty);
            tv_closing_qty = itemView.findViewById(R.id.tv_closing_qty);
        }
    }
    /**
     * Matches against FilterList on a worker thread and hands the matched list back to the adapter
     * on the UI thread.
     */
    private class ValueFilter extends Filter {
        //Invoked in a worker thread to filter the data according to the constraint.
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults results = new FilterResults();
            if (isfiltered) {
                // A non-empty constraint collects rows whose lowercased shop name contains it,
                // e.g. "mart" matches "City Mart" but "Mart" does not. A null or empty constraint
                // restores the whole FilterList.
                if (constraint != null && constraint.length() > 0) {
                    ArrayList<Promoter_Model.Promoter_List_Model> filterList = new ArrayList<>();
                    for (int i = 0; i < FilterList.size(); i++) {
                        // Only the shop name is lowercased, so the constraint must already be
                        // lowercase to match case-insensitively. Rows with a null shop name never
                        // match.
                        if (FilterList.get(i).getPromoter_shop_name() != null
                                && (FilterList.get(i).getPromoter_shop_name()).toLowerCase(Locale.getDefault())
                                .contains(constraint)) {
                            Promoter_Model.Promoter_List_Model model = FilterList.get(i);
                            filterList.add(model);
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
                // After a search this is a new ArrayList of matches; after clearing the search it
                // is FilterList itself. notifyDataSetChanged then redraws every row.
                visit_promoter_outlet_List = (List<Promoter_Model.Promoter_List_Model>) results.values;
                notifyDataSetChanged();
            }
        }
    }



}
