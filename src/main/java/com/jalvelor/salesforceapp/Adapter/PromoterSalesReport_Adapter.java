/*
 * Binds promoter sales report rows to a RecyclerView, showing employee, location, date, time,
 * product, quantity, price and sales value cells per row. The constructor takes the row list, an
 * expiry/damage indicator and a filter mode. The holder finds every cell once, and
 * onBindViewHolder hides cells by filter mode, shows or hides the expiry/damage cell by the
 * indicator, then fills in the text. Unlike PromoterReportAdapter, it parses the quantity strings
 * to integers to work out the closing quantity itself. It also parses MRP and sales amount as
 * doubles and prints them through one DecimalFormat with a "Rs." prefix.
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

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.List;

public class PromoterSalesReport_Adapter extends RecyclerView.Adapter<PromoterSalesReport_Adapter.UserViewHolder> {
    /**
     * Rows in display order: the bind position indexes directly into this list, and its size is
     * the row count.
     */
    List<Promoter_Model.Promoter_Report_Model> promoter_report_list;
    private Context context;
    /**
     * When a pattern has several grouping separators, DecimalFormat uses only the interval after
     * the last one. Digits are therefore grouped in threes, with at most two fraction digits and
     * none forced: 1234567.891 formats as "1,234,567.89" and 250.0 as "250".
     */
    NumberFormat formatter = new DecimalFormat("#,##,##,###.##");
    /**
     * Null leaves the expiry/damage cell's visibility as it is; "0" hides it; any other value
     * shows it.
     */
    String expiryDamageIndicator;
    /**
     * Same modes as in PromoterReportAdapter. It must be non-null, since equals is called on it,
     * and unknown values hide nothing.
     */
    String filterType;

    public PromoterSalesReport_Adapter(Context context, List<Promoter_Model.Promoter_Report_Model> promoter_report_list, String expiryDamageIndicator
            ,String filterType) {
        this.context = context;
        this.promoter_report_list = promoter_report_list;
        this.expiryDamageIndicator = expiryDamageIndicator;
        this.filterType=filterType;
    }

    @Override
    public UserViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without attaching, because RecyclerView adds the row to the list itself.
        View rowview = LayoutInflater.from(context).inflate(R.layout.adapter_promoter_sales_report, parent, false);
        return new PromoterSalesReport_Adapter.UserViewHolder(rowview);
    }

    @Override
    public void onBindViewHolder(UserViewHolder holder, final int position) {

        Animation animation = AnimationUtils.loadAnimation(holder.itemView.getContext(),
                android.R.anim.fade_in);
        holder.itemView.startAnimation(animation);

        // These start at 0 on each bind, so a quantity field that is null or empty adds nothing to
        // the closing total computed further down.
        int openingQty=0;
        int supplyqty=0;
        int saleqty=0;
        int expirydamageqty=0;
        // The serial number is position plus one, so the first row reads "1".
        holder.txt_sno.setText(String.valueOf(position+1));
        // zone_wise hides name, designation, beat, outlet, date and time. emp_wise hides zone,
        // beat, outlet, date and time. date_wise hides name, designation, beat, outlet and zone,
        // but keeps date and time.
        if (filterType.equals("zone_wise")){
            holder.txt_emp_name.setVisibility(View.GONE);
            holder.txt_emp_designation.setVisibility(View.GONE);
            holder.txt_beat_name.setVisibility(View.GONE);
            holder.txt_outletname.setVisibility(View.GONE);
            holder.txt_date.setVisibility(View.GONE);
            holder.txt_time.setVisibility(View.GONE);
        }else if (filterType.equals("emp_wise")){
            holder.txt_state_market_zone.setVisibility(View.GONE);
            holder.txt_beat_name.setVisibility(View.GONE);
            holder.txt_outletname.setVisibility(View.GONE);
            holder.txt_date.setVisibility(View.GONE);
            holder.txt_time.setVisibility(View.GONE);
        }else if (filterType.equals("date_wise")){
            holder.txt_emp_name.setVisibility(View.GONE);
            holder.txt_emp_designation.setVisibility(View.GONE);
            holder.txt_beat_name.setVisibility(View.GONE);
            holder.txt_outletname.setVisibility(View.GONE);
            holder.txt_state_market_zone.setVisibility(View.GONE);
        }

        if (expiryDamageIndicator != null){
            if (expiryDamageIndicator.equals("0")){
                holder.txt_expiry_damage_qty.setVisibility(View.GONE);
            }else {
                holder.txt_expiry_damage_qty.setVisibility(View.VISIBLE);
            }
        }

        // Only the name is tested. The login id is appended in parentheses as it comes, so name A
        // with login id 101 shows "A(101)".
        if (promoter_report_list.get(position).getPreport_emp_name() != null
                && !promoter_report_list.get(position).getPreport_emp_name().equals("")) {
            holder.txt_emp_name.setText(promoter_report_list.get(position).getPreport_emp_name()+
                    "("+promoter_report_list.get(position).getPreport_emp_login_id()+")");
        } else {
            holder.txt_emp_name.setText("-");
        }

        if (promoter_report_list.get(position).getPreport_emp_designation() != null
                && !promoter_report_list.get(position).getPreport_emp_designation().equals("")) {
            holder.txt_emp_designation.setText(promoter_report_list.get(position).getPreport_emp_designation());
        } else {
            holder.txt_emp_designation.setText("-");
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
        // State, market and zone are joined only when all three are present: state S, market M,
        // zone Z gives "S > M > Z". If any one of them is null or empty, the whole cell shows "-".
        if (promoter_report_list.get(position).getPreport_state_name() != null
                && !promoter_report_list.get(position).getPreport_state_name().equals("")) {
            if (promoter_report_list.get(position).getPreport_market_name() != null
                    && !promoter_report_list.get(position).getPreport_market_name().equals("")) {
                if (promoter_report_list.get(position).getPreport_zone_name() != null
                        && !promoter_report_list.get(position).getPreport_zone_name().equals("")) {
                    holder.txt_state_market_zone.setText(promoter_report_list.get(position).getPreport_state_name()+" > "+
                            promoter_report_list.get(position).getPreport_market_name()+" > "+
                            promoter_report_list.get(position).getPreport_zone_name());
                }else {
                    holder.txt_state_market_zone.setText("-");
                }
            }else {
                holder.txt_state_market_zone.setText("-");
            }
        }else {
            holder.txt_state_market_zone.setText("-");
        }

        if (promoter_report_list.get(position).getPreport_datetime() != null
                && !promoter_report_list.get(position).getPreport_datetime().equals("")) {

            holder.txt_date.setText(UtilClass.IsodateformaterFullDate(promoter_report_list.get(position).getPreport_datetime()));

        } else {
            holder.txt_date.setText("-");
        }

        // The same datetime string feeds both the date cell and, through
        // UtilClass.Isotimeformaterfull, the time cell, so both show "-" together when it is
        // missing.
        if (promoter_report_list.get(position).getPreport_datetime() != null
                && !promoter_report_list.get(position).getPreport_datetime().equals("")) {

            holder.txt_time.setText(UtilClass.Isotimeformaterfull(promoter_report_list.get(position).getPreport_datetime()));

        } else {
            holder.txt_time.setText("-");
        }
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

        // Each present quantity is shown as its raw string and also parsed with Integer.parseInt.
        // A value that is not a plain integer, such as "2.5" or " 3", throws
        // NumberFormatException, which nothing in this method catches.
        if (promoter_report_list.get(position).getPreport_opening_qty() != null
                && !promoter_report_list.get(position).getPreport_opening_qty().equals("")) {
            holder.txt_opening_qty.setText(promoter_report_list.get(position).getPreport_opening_qty());
            openingQty = Integer.parseInt(promoter_report_list.get(position).getPreport_opening_qty());
        } else {
            holder.txt_opening_qty.setText("-");
        }

        if (promoter_report_list.get(position).getPreport_supply_qty() != null
                && !promoter_report_list.get(position).getPreport_supply_qty().equals("")) {
            holder.txt_supply_qty.setText(promoter_report_list.get(position).getPreport_supply_qty());
            supplyqty = Integer.parseInt(promoter_report_list.get(position).getPreport_supply_qty());
        } else {
            holder.txt_supply_qty.setText("-");
        }

        if (promoter_report_list.get(position).getPreport_sales_qty() != null
                && !promoter_report_list.get(position).getPreport_sales_qty().equals("")) {
            holder.txt_sales_qty.setText(promoter_report_list.get(position).getPreport_sales_qty());
            saleqty = Integer.parseInt(promoter_report_list.get(position).getPreport_sales_qty());
        } else {
            holder.txt_sales_qty.setText("-");
        }
        if (promoter_report_list.get(position).getPreport_expirydamage_qty() != null
                && !promoter_report_list.get(position).getPreport_expirydamage_qty().equals("")) {
            holder.txt_expiry_damage_qty.setText(promoter_report_list.get(position).getPreport_expirydamage_qty());
            expirydamageqty = Integer.parseInt(promoter_report_list.get(position).getPreport_expirydamage_qty());
        } else {
            holder.txt_expiry_damage_qty.setText("-");
        }
        // Computed here, not read from the model, as opening + supply - expiry/damage - sales.
        // Opening 10, supply 5, expiry 1 and sales 8 give 6. Missing fields count as 0, so the
        // result can be negative. This cell is always a number, never "-".
        int closingqty = openingQty + supplyqty - expirydamageqty - saleqty;
        holder.txt_closing_qty.setText(String.valueOf(closingqty));
        // Parsed as a double and printed with the shared formatter, so "1499.5" becomes
        // "Rs.1,499.5" and "1200" becomes "Rs.1,200".
        if (promoter_report_list.get(position).getMrp() != null
                && !promoter_report_list.get(position).getMrp().equals("")) {
            double mrpPrice = Double.parseDouble(promoter_report_list.get(position).getMrp());
            String mprPriceValues = formatter.format(mrpPrice);
            holder.txt_mrp_price.setText("Rs."+mprPriceValues);
        } else {
            holder.txt_mrp_price.setText("-");
        }
        // Follows the same path as the MRP cell; a string that Double.parseDouble cannot read
        // throws NumberFormatException.
        if (promoter_report_list.get(position).getSalesAmount() != null
                && !promoter_report_list.get(position).getSalesAmount().equals("")) {
            double salesValue = Double.parseDouble(promoter_report_list.get(position).getSalesAmount());
            String salesValues = formatter.format(salesValue);
            holder.txt_sales_value.setText("Rs."+salesValues);
        } else {
            holder.txt_sales_value.setText("-");
        }
    }

    @Override
    public int getItemCount() {
        // Returns the list size, so an empty list shows no rows and a null list throws.
        return promoter_report_list.size();
    }

    /**
     * Caches every cell of the row so the per-bind work is only setText and setVisibility calls.
     */
    public class UserViewHolder extends RecyclerView.ViewHolder {

        TextView txt_sno, txt_emp_name, txt_outletname, txt_date, txt_time, txt_pro_code, txt_productname,
                txt_opening_qty, txt_supply_qty, txt_sales_qty, txt_closing_qty, txt_expiry_damage_qty
                ,txt_mrp_price, txt_sales_value,txt_emp_designation,txt_beat_name,txt_state_market_zone;

        /**
         * Every id must exist in the adapter_promoter_sales_report layout. Otherwise findViewById
         * returns null and the first use of that field during a bind throws.
         */
        public UserViewHolder(View itemView) {
            super(itemView);
            txt_sno = itemView.findViewById(R.id.txt_sno);
            txt_emp_name = itemView.findViewById(R.id.txt_emp_name);
            txt_outletname = itemView.findViewById(R.id.txt_outletname);
            txt_date = itemView.findViewById(R.id.txt_date);
            txt_time = itemView.findViewById(R.id.txt_time);
            txt_pro_code = itemView.findViewById(R.id.txt_pro_code);
            txt_productname = itemView.findViewById(R.id.txt_productname);
            txt_opening_qty = itemView.findViewById(R.id.txt_opening_qty);
            txt_supply_qty = itemView.findViewById(R.id.txt_supply_qty);
            txt_sales_qty = itemView.findViewById(R.id.txt_sales_qty);
            txt_closing_qty = itemView.findViewById(R.id.txt_closing_qty);
            txt_expiry_damage_qty = itemView.findViewById(R.id.txt_expiry_damage_qty);
            txt_mrp_price = itemView.findViewById(R.id.txt_mrp_price);
            txt_sales_value = itemView.findViewById(R.id.txt_sales_value);
            txt_emp_designation = itemView.findViewById(R.id.txt_emp_designation);
            txt_beat_name = itemView.findViewById(R.id.txt_beat_name);
            txt_state_market_zone = itemView.findViewById(R.id.txt_state_market_zone);
        }
    }
}
