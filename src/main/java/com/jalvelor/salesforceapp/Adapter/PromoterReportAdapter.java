/*
 * Binds promoter report rows to a RecyclerView, one inflated row per list entry, with a serial
 * number and one text cell per report field. The constructor stores the context, the row list and
 * a filter mode string. onCreateViewHolder inflates the row layout, and the holder looks up every
 * cell once. onBindViewHolder then hides the cells that do not belong to the filter mode and fills
 * the rest from the model at that position. The list is stored as given, not copied, and is read
 * on every bind and for the item count.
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

import com.jalvelor.salesforceapp.Model.Promoter_Model;
import com.jalvelor.salesforceapp.R;
import com.jalvelor.salesforceapp.service.UtilClass;

import java.util.List;

public class PromoterReportAdapter extends RecyclerView.Adapter<PromoterReportAdapter.UsersViewHolder> {
    /**
     * Rows in display order: the bind position indexes straight into this list, and its size is
     * the item count.
     */
    List<Promoter_Model.Promoter_Report_Model> promoter_report_list;
    private Context context;
    /**
     * Compared against "zone_wise", "emp_wise" and "date_wise" on every bind. It must be non-null
     * because equals is called on it, and any other value hides no cells.
     */
    String filterType;

    public PromoterReportAdapter(Context context, List<Promoter_Model.Promoter_Report_Model> promoter_report_list, String filterType) {
        this.context = context;
        this.promoter_report_list = promoter_report_list;
        this.filterType=filterType;
    }

    @Override
    public UsersViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; passing parent still
        // lets the row's layout params be resolved against the list.
        View itemView = LayoutInflater.from(context).inflate(R.layout.adapter_promoterreport, parent, false);
        return new PromoterReportAdapter.UsersViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final UsersViewHolder holder, final int position) {
        // The platform fade-in is loaded and started on every bind, so rows fade in both when
        // first shown and when recycled for a new position.
        Animation animation = AnimationUtils.loadAnimation(holder.itemView.getContext(),
                android.R.anim.fade_in);
        holder.itemView.startAnimation(animation);
        // The serial number is 1-based, so position 0 shows "1" and position 9 shows "10".
        holder.txt_sno.setText(String.valueOf(position+1));
        // Hides the cells that do not fit the grouping. zone_wise drops employee name, id,
        // designation, beat, outlet and date, leaving zone, state and product cells. emp_wise
        // drops zone, beat, outlet, date and state, leaving the employee cells. date_wise drops
        // every employee and location cell but keeps the date.
        if (filterType.equals("zone_wise")){
            holder.txt_emp_name.setVisibility(View.GONE);
            holder.txt_emp_id.setVisibility(View.GONE);
            holder.txt_emp_designation.setVisibility(View.GONE);
            holder.txt_beat_name.setVisibility(View.GONE);
            holder.txt_outletname.setVisibility(View.GONE);
            holder.txt_date.setVisibility(View.GONE);
        }else if (filterType.equals("emp_wise")){
            holder.txt_state_market_zone.setVisibility(View.GONE);
            holder.txt_beat_name.setVisibility(View.GONE);
            holder.txt_outletname.setVisibility(View.GONE);
            holder.txt_date.setVisibility(View.GONE);
            holder.txt_state_name.setVisibility(View.GONE);
        }else if (filterType.equals("date_wise")){
            holder.txt_emp_name.setVisibility(View.GONE);
            holder.txt_emp_id.setVisibility(View.GONE);
            holder.txt_emp_designation.setVisibility(View.GONE);
            holder.txt_beat_name.setVisibility(View.GONE);
            holder.txt_outletname.setVisibility(View.GONE);
            holder.txt_state_market_zone.setVisibility(View.GONE);
            holder.txt_state_name.setVisibility(View.GONE);
        }
        // For most fields below, a value counts as present unless it is null or exactly ""
        // (checked with equals). A string of spaces therefore shows as-is, while a missing value
        // shows a placeholder.
        if (promoter_report_list.get(position).getPreport_emp_name() != null
                && !promoter_report_list.get(position).getPreport_emp_name().equals("")) {
            holder.txt_emp_name.setText(promoter_report_list.get(position).getPreport_emp_name());
        } else {
            holder.txt_emp_name.setText("-");
        }
        if (promoter_report_list.get(position).getPreport_emp_login_id() != null
                && !promoter_report_list.get(position).getPreport_emp_login_id().equals("")) {
            holder.txt_emp_id.setText(promoter_report_list.get(position).getPreport_emp_login_id());
        } else {
            holder.txt_emp_id.setText(promoter_report_list.get(position).getPreport_emp_login_id());
        }
        if (promoter_report_list.get(position).getPreport_emp_designation() != null
                && !promoter_report_list.get(position).getPreport_emp_designation().equals("")) {
            holder.txt_emp_designation.setText(promoter_report_list.get(position).getPreport_emp_designation());
        } else {
            holder.txt_emp_designation.setText(promoter_report_list.get(position).getPreport_emp_designation());
        }
        if (promoter_report_list.get(position).getPreport_beat_name() != null
                && !promoter_report_list.get(position).getPreport_beat_name().equals("")) {
            holder.txt_beat_name.setText(promoter_report_list.get(position).getPreport_beat_name());
        } else {
            holder.txt_beat_name.setText("-");
        }
        if (promoter_report_list.get(position).getPreport_shop_name() != null
                && !promoter_report_list.get(position).getPreport_shop_name().equals("")) {
            holder.txt_outletname.setText(promoter_report_list.get(position).getPreport_shop_name());
        } else {
            holder.txt_outletname.setText("-");
        }
        if (promoter_report_list.get(position).getPreport_zone_name() != null
                && !promoter_report_list.get(position).getPreport_zone_name().equals("")) {
            holder.txt_state_market_zone.setText(promoter_report_list.get(position).getPreport_zone_name());
        } else {
            holder.txt_state_market_zone.setText("-");
        }
        // The date is the only cell whose text is converted rather than shown verbatim. The raw
        // datetime string is passed to UtilClass.IsodateformaterFullDate and its return value is
        // displayed.
        if (promoter_report_list.get(position).getPreport_datetime() != null
                && !promoter_report_list.get(position).getPreport_datetime().equals("")) {

            holder.txt_date.setText(UtilClass.IsodateformaterFullDate(promoter_report_list.get(position).getPreport_datetime()));

        } else {
            holder.txt_date.setText("-");
        }
        // Product code and item name stay visible in every filter mode, so each row identifies its
        // product.
        if (promoter_report_list.get(position).getPreport_product_code() != null
                && !promoter_report_list.get(position).getPreport_product_code().equals("")) {
            holder.txt_pro_code.setText(promoter_report_list.get(position).getPreport_product_code());
        } else {
            holder.txt_pro_code.setText("-");
        }
        if (promoter_report_list.get(position).getPreport_item_name() != null
                && !promoter_report_list.get(position).getPreport_item_name().equals("")) {
            holder.txt_productname.setText(promoter_report_list.get(position).getPreport_item_name());
        } else {
            holder.txt_productname.setText("-");
        }

        // Quantities are shown as the raw strings from the model.
        if (promoter_report_list.get(position).getPreport_opening_qty() != null
                && !promoter_report_list.get(position).getPreport_opening_qty().equals("")) {
            holder.txt_opening_qty.setText(promoter_report_list.get(position).getPreport_opening_qty());
        } else {
            holder.txt_opening_qty.setText("-");
        }

        if (promoter_report_list.get(position).getPreport_supply_qty() != null
                && !promoter_report_list.get(position).getPreport_supply_qty().equals("")) {
            holder.txt_supply_qty.setText(promoter_report_list.get(position).getPreport_supply_qty());
        } else {
            holder.txt_supply_qty.setText("-");
        }

        if (promoter_report_list.get(position).getPreport_sales_qty() != null
                && !promoter_report_list.get(position).getPreport_sales_qty().equals("")) {
            holder.txt_sales_qty.setText(promoter_report_list.get(position).getPreport_sales_qty());
        } else {
            holder.txt_sales_qty.setText("-");
        }
        if (promoter_report_list.get(position).getPreport_expirydamage_qty() != null
                && !promoter_report_list.get(position).getPreport_expirydamage_qty().equals("")) {
            holder.txt_expiry_damage_qty.setText(promoter_report_list.get(position).getPreport_expirydamage_qty());
        } else {
            holder.txt_expiry_damage_qty.setText("-");
        }

        // A missing closing quantity falls back to "0" rather than "-", unlike the opening,
        // supply, sales and expiry/damage cells above it.
        if (promoter_report_list.get(position).getPreport_closing_qty() != null
                && !promoter_report_list.get(position).getPreport_closing_qty().equals("")) {
            holder.txt_closing_qty.setText(promoter_report_list.get(position).getPreport_closing_qty());
        } else {
            holder.txt_closing_qty.setText("0");
        }
        if (promoter_report_list.get(position).getPreport_state_name() != null
                && !promoter_report_list.get(position).getPreport_state_name().equals("")) {
            holder.txt_state_name.setText(promoter_report_list.get(position).getPreport_state_name());
        } else {
            holder.txt_state_name.setText(promoter_report_list.get(position).getPreport_state_name());
        }
        if (promoter_report_list.get(position).getDistributorName() != null
                && !promoter_report_list.get(position).getDistributorName().equals("")) {
            holder.txt_distributor_name.setText(promoter_report_list.get(position).getDistributorName());
        } else {
            holder.txt_distributor_name.setText(promoter_report_list.get(position).getDistributorName());
        }
    }



    @Override
    public int getItemCount() {
        // Item count is the list size, so an empty list shows no rows; a null list throws here
        // because size is called on it directly.
        return promoter_report_list.size();
    }

    /**
     * Caches the row's cells so findViewById runs once per inflated row instead of on every bind.
     */
    public class UsersViewHolder extends RecyclerView.ViewHolder {

        TextView txt_sno, txt_emp_name, txt_emp_id, txt_emp_designation, txt_outletname, txt_date, txt_pro_code, txt_productname,
                txt_opening_qty, txt_supply_qty, txt_sales_qty, txt_closing_qty, txt_expiry_damage_qty, txt_beat_name, txt_state_market_zone
                , txt_state_name, txt_distributor_name;
        /**
         * Each id is looked up in the adapter_promoterreport row. If an id is absent, findViewById
         * returns null and the first setText or setVisibility on that field throws.
         */
        public UsersViewHolder(View itemView) {
            super(itemView);
            txt_sno = itemView.findViewById(R.id.txt_sno);
            txt_emp_name = itemView.findViewById(R.id.txt_emp_name);
            txt_emp_id = itemView.findViewById(R.id.txt_emp_id);
            txt_emp_designation = itemView.findViewById(R.id.txt_emp_designation);
            txt_outletname = itemView.findViewById(R.id.txt_outletname);
            txt_date = itemView.findViewById(R.id.txt_date);
            txt_pro_code = itemView.findViewById(R.id.txt_pro_code);
            txt_productname = itemView.findViewById(R.id.txt_productname);
            txt_opening_qty = itemView.findViewById(R.id.txt_opening_qty);
            txt_supply_qty = itemView.findViewById(R.id.txt_supply_qty);
            txt_sales_qty = itemView.findViewById(R.id.txt_sales_qty);
            txt_closing_qty = itemView.findViewById(R.id.txt_closing_qty);
            txt_expiry_damage_qty = itemView.findViewById(R.id.txt_expiry_damage_qty);
            txt_beat_name = itemView.findViewById(R.id.txt_beat_name);
            txt_state_market_zone = itemView.findViewById(R.id.txt_state_market_zone);
            txt_state_name = itemView.findViewById(R.id.txt_state_name);
            txt_distributor_name = itemView.findViewById(R.id.txt_distributor_name);
        }
    }
}
