/*
 * Fills each row of a shop order report from a list of OutletOrderReportModel items, one row per
 * item. onBindViewHolder pulls every string field of the item at that position and shows "-" for
 * null or empty ones. It rounds the two order amounts and passes them through
 * UtilClass.AmountFormat, which also formats the weight and supplied amounts without rounding. The
 * screen key chosen by the caller decides whether zone, shop category and sub type are filled, or
 * whether those views and the four supplied-detail views are hidden. The list is held by
 * reference, so its current size drives getItemCount.
 */
package com.jalvelor.salesforceapp.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvelor.salesforceapp.Model.OutletOrderReportModel;
import com.jalvelor.salesforceapp.R;
import com.jalvelor.salesforceapp.service.UtilClass;

import java.util.List;

/**
 * This class is to show shop order report data for given duration in shop order
 * page. bind respective data to holder.
 */

public class OutletOrderReportAdapter extends RecyclerView.Adapter<OutletOrderReportAdapter.UsersViewHolder> {
    /**
     * Used only to get a LayoutInflater for rows.
     */
    private Context context;
    /**
     * Report rows in display order; must not be null, since getItemCount calls size() on it.
     */
    List<OutletOrderReportModel> outletorderreport;
    /**
     * Only the exact, case-sensitive value "order" fills the zone and category views; any other
     * value hides them along with the supplied details, and a null key throws when a row is bound.
     */
    String screenKey;

    /**
     * Stores the list and key as given; neither is checked here, so a null surfaces only when rows
     * are counted or bound.
     */
    public OutletOrderReportAdapter(Context context, List<OutletOrderReportModel> outletorderreport, String screenKey) {
        this.context = context;
        this.outletorderreport = outletorderreport;
        this.screenKey = screenKey;
    }

    @Override
    public UsersViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false so RecyclerView attaches the row and the parent
        // supplies layout params.
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_outletorderreport, parent, false);
        return new UsersViewHolder(view);
    }

    /**
     * Looks the item up again through outletorderreport.get(position) for every field, so position
     * must lie between 0 and size minus one.
     */
    @Override
    public void onBindViewHolder(UsersViewHolder holder, int position) {

        // The fade-in is loaded and started on every bind, so rows also fade when re-bound while
        // scrolling, not only on first display.
        Animation animation = AnimationUtils.loadAnimation(holder.itemView.getContext(), android.R.anim.fade_in);
        holder.itemView.startAnimation(animation);
        // The serial number is one-based: position 0 shows "1", position 9 shows "10".
        holder.tv_order_sno.setText(String.valueOf(position + 1));
        // When the visit date is null neither branch runs and this bind leaves the view's text
        // untouched; an empty date shows "-", and any other value is shown as
        // UtilClass.IsodateformaterFullDate returns it.
        if (outletorderreport.get(position).getOrder_oult_vdate() != null) {
            if (!outletorderreport.get(position).getOrder_oult_vdate().equals("")) {
                holder.tv_order_vdate.setText(UtilClass.IsodateformaterFullDate(outletorderreport.get(position).getOrder_oult_vdate()));
            } else {
                holder.tv_order_vdate.setText("-");
            }
        }
        // From here each field follows one rule: null or empty shows "-", otherwise the raw
        // string; comparisons are not trimmed, so a value of only spaces is shown as is.
        if (outletorderreport.get(position).getOrder_oult_emp_name() != null && !outletorderreport.get(position).getOrder_oult_emp_name().equals("")) {
            holder.tv_order_emp_name.setText(outletorderreport.get(position).getOrder_oult_emp_name());
        } else {
            holder.tv_order_emp_name.setText("-");
        }
        if (outletorderreport.get(position).getOrder_oult_emp_id() != null && !outletorderreport.get(position).getOrder_oult_emp_id().equals("")) {
            holder.tv_order_emp_id.setText(outletorderreport.get(position).getOrder_oult_emp_id());
        } else {
            holder.tv_order_emp_id.setText("-");
        }
        if (outletorderreport.get(position).getOrder_oult_emp_desig() != null && !outletorderreport.get(position).getOrder_oult_emp_desig().equals("")) {
            holder.tv_order_emp_designation.setText(outletorderreport.get(position).getOrder_oult_emp_desig());
        } else {
            holder.tv_order_emp_designation.setText("-");
        }
        if (outletorderreport.get(position).getOrder_oult_distr_comp() != null && !outletorderreport.get(position).getOrder_oult_distr_comp().equals("")) {
            holder.tv_order_distriname.setText(outletorderreport.get(position).getOrder_oult_distr_comp());
        } else {
            holder.tv_order_distriname.setText("-");
        }
        if (outletorderreport.get(position).getOrder_oult_beat_name() != null && !outletorderreport.get(position).getOrder_oult_beat_name().equals("")) {
            holder.tv_order_beatname.setText(outletorderreport.get(position).getOrder_oult_beat_name());
        } else {
            holder.tv_order_beatname.setText("-");
        }
        if (outletorderreport.get(position).getOrder_oult_disti_code() != null && !outletorderreport.get(position).getOrder_oult_disti_code().equals("")) {
            holder.tv_order_discomp_code.setText(outletorderreport.get(position).getOrder_oult_disti_code());
        } else {
            holder.tv_order_discomp_code.setText("-");
        }

        if (outletorderreport.get(position).getOrder_oult_outlet_name() != null && !outletorderreport.get(position).getOrder_oult_outlet_name().equals("")) {
            holder.tv_order_outname.setText(outletorderreport.get(position).getOrder_oult_outlet_name());
        } else {
            holder.tv_order_outname.setText("-");
        }
        if (outletorderreport.get(position).getOrder_oult_produ_name() != null && !outletorderreport.get(position).getOrder_oult_produ_name().equals("")) {
            holder.tv_order_product.setText(outletorderreport.get(position).getOrder_oult_produ_name());
        } else {
            holder.tv_order_product.setText("-");
        }
        if (outletorderreport.get(position).getOrder_oult_produ_cate_name() != null && !outletorderreport.get(position).getOrder_oult_produ_cate_name().equals("")) {
            holder.tv_order_cate_name.setText(outletorderreport.get(position).getOrder_oult_produ_cate_name());
        } else {
            holder.tv_order_cate_name.setText("-");
        }
        if (outletorderreport.get(position).getOrder_oult_prod_code() != null && !outletorderreport.get(position).getOrder_oult_prod_code().equals("")) {
            holder.tv_order_prod_comp_code.setText(outletorderreport.get(position).getOrder_oult_prod_code());
        } else {
            holder.tv_order_prod_comp_code.setText("-");
        }
        if (outletorderreport.get(position).getOrder_oult_produ_count() != null && !outletorderreport.get(position).getOrder_oult_produ_count().equals("")) {
            holder.tv_order_qty.setText(outletorderreport.get(position).getOrder_oult_produ_count());
        } else {
            holder.tv_order_qty.setText("-");
        }
        if (outletorderreport.get(position).getOrder_oult_produ_total_amt() != null && !outletorderreport.get(position).getOrder_oult_produ_total_amt().equals("")) {
            // The amount must parse as a float or NumberFormatException escapes onBindViewHolder;
            // Math.round gives the nearest int with halves rounded up, so "1234.5" becomes 1235
            // and "12.49" becomes 12 before AmountFormat receives it as a string.
            int round = Math.round(Float.parseFloat(outletorderreport.get(position).getOrder_oult_produ_total_amt()));
            holder.tv_order_total_amt.setText(UtilClass.AmountFormat(String.valueOf(round)));
        } else {
            holder.tv_order_total_amt.setText("-");
        }
        // The secondary package count is shown raw, with no number formatting.
        if (outletorderreport.get(position).getSecondaryPackageCount() != null && !outletorderreport.get(position).getSecondaryPackageCount().equals("")) {
            holder.tv_secondary_package.setText(outletorderreport.get(position).getSecondaryPackageCount());
        } else {
            holder.tv_secondary_package.setText("-");
        }
        if (outletorderreport.get(position).getOrder_oult_produ_without_tax_amt() != null && !outletorderreport.get(position).getOrder_oult_produ_without_tax_amt().equals("")) {
            // Same parse-and-round rule as the total amount, so "999.5" becomes 1000.
            int round = Math.round(Float.parseFloat(outletorderreport.get(position).getOrder_oult_produ_without_tax_amt()));
            holder.tv_order_totalwithout_tax_amt.setText(UtilClass.AmountFormat(String.valueOf(round)));
        } else {
            holder.tv_order_totalwithout_tax_amt.setText("-");
        }

        // get totalnetweight
        if (outletorderreport.get(position).getTotalNetWeight() != null && !outletorderreport.get(position).getTotalNetWeight().equals("")) {
            // Weight strings go to AmountFormat unrounded, unlike the two order amounts above.
            holder.txt_total_netweight.setText(UtilClass.AmountFormat(outletorderreport.get(position).getTotalNetWeight()));
        } else {
            holder.txt_total_netweight.setText("-");
        }
        // get supplyqtycount
        if (outletorderreport.get(position).getSupplyQtyCount() != null) {
            // Supplied quantity, net weight and both supplied amounts treat null and empty alike,
            // showing "-"; the weight and the two amounts go through AmountFormat, while the
            // quantity is shown raw.
            if (!outletorderreport.get(position).getSupplyQtyCount().equals("")) {
                holder.txt_supplied_qty.setText(outletorderreport.get(position).getSupplyQtyCount());
            } else {
                holder.txt_supplied_qty.setText("-");
            }
        } else {
            holder.txt_supplied_qty.setText("-");
        }
        // get SupplyNetWeight
        if (outletorderreport.get(position).getSupplyNetWeight() != null) {
            if (!outletorderreport.get(position).getSupplyNetWeight().equals("")) {
                holder.txt_supplied_total_net_weight.setText(UtilClass.AmountFormat(outletorderreport.get(position).getSupplyNetWeight()));
            } else {
                holder.txt_supplied_total_net_weight.setText("-");
            }
        } else {
            holder.txt_supplied_total_net_weight.setText("-");
        }

        //   get SupplyNetWeightWithoutGST
        if (outletorderreport.get(position).getSupplyNetWeightWithoutGST() != null) {
            if (!outletorderreport.get(position).getSupplyNetWeightWithoutGST().equals("")) {
                holder.txt_supplied_amount_without_gst.setText(UtilClass.AmountFormat(outletorderreport.get(position).getSupplyNetWeightWithoutGST()));
            } else {
                holder.txt_supplied_amount_without_gst.setText("-");
            }
        } else {
            holder.txt_supplied_amount_without_gst.setText("-");
        }
        //   get SupplyNetWeightWithGST
        if (outletorderreport.get(position).getSupplyNetWeightWithGST() != null) {
            if (!outletorderreport.get(position).getSupplyNetWeightWithGST().equals("")) {
                holder.txt_supplied_amount_with_gst.setText(UtilClass.AmountFormat(outletorderreport.get(position).getSupplyNetWeightWithGST()));
            } else {
                holder.txt_supplied_amount_with_gst.setText("-");
            }
        } else {
            holder.txt_supplied_amount_with_gst.setText("-");
        }

        // equals is called on screenKey, so it must be non-null here.
        if (screenKey.equals("order")) {
            // Zone, shop category and category sub type are filled only on the order screen, each
            // showing "-" for null or empty.
            if (outletorderreport.get(position).getZoneName() != null) {
            if (!outletorderreport.get(position).getZoneName().equals("")) {
                holder.txt_zone_name.setText(outletorderreport.get(position).getZoneName());
            } else {
                holder.txt_zone_name.setText("-");
            }
        } else {
            holder.txt_zone_name.setText("-");
        }
            if (outletorderreport.get(position).getOutletCategory() != null) {
            if (!outletorderreport.get(position).getOutletCategory().equals("")) {
                holder.txt_shop_category.setText(outletorderreport.get(position).getOutletCategory());
            } else {
                holder.txt_shop_category.setText("-");
            }
        } else {
            holder.txt_shop_category.setText("-");
        }
            if (outletorderreport.get(position).getOutletCategorySubType() != null) {
                if (!outletorderreport.get(position).getOutletCategorySubType().equals("")) {
                    holder.txt_category_sub_type.setText(outletorderreport.get(position).getOutletCategorySubType());
                } else {
                    holder.txt_category_sub_type.setText("-");
                }
            } else {
                holder.txt_category_sub_type.setText("-");
            }
        } else {
            // Other screens hide these seven views with GONE, freeing their space; the supplied
            // values set above are still assigned but not shown.
            holder.txt_zone_name.setVisibility(View.GONE);
            holder.txt_shop_category.setVisibility(View.GONE);
            holder.txt_supplied_qty.setVisibility(View.GONE);
            holder.txt_supplied_total_net_weight.setVisibility(View.GONE);
            holder.txt_supplied_amount_without_gst.setVisibility(View.GONE);
            holder.txt_supplied_amount_with_gst.setVisibility(View.GONE);
            holder.txt_category_sub_type.setVisibility(View.GONE);
        }


    }

    @Override
    public int getItemCount() {
        // One row per model; an empty list shows no rows.
        return outletorderreport.size();
    }

    /**
     * Holds the row's views, looked up once when the row is inflated.
     */
    public class UsersViewHolder extends RecyclerView.ViewHolder {


        /**
         * Each field matches a view id of the same name in adapter_outletorderreport.
         */
        TextView tv_order_sno, tv_order_vdate, tv_order_emp_name,
                tv_order_emp_id, tv_order_emp_designation, tv_order_distriname,
                tv_order_discomp_code, tv_order_beatname, tv_order_outname,
                tv_order_product, tv_order_cate_name, tv_order_prod_comp_code,
                tv_order_qty, tv_order_total_amt, tv_secondary_package,
                tv_order_totalwithout_tax_amt,txt_total_netweight,txt_supplied_qty,
                txt_supplied_total_net_weight,txt_category_sub_type,txt_supplied_amount_without_gst,txt_supplied_amount_with_gst;
        /**
         * Zone name, filled only on the order screen.
         */
        TextView txt_zone_name;
        LinearLayout lyt_supply_details;
        /**
         * Shop category, filled only on the order screen.
         */
        TextView txt_shop_category;


        /**
         * findViewById returns null for an id absent from the layout, which would make the
         * matching setText in onBindViewHolder throw.
         */
        public UsersViewHolder(View itemView) {
            super(itemView);
            tv_order_sno = itemView.findViewById(R.id.tv_order_sno);
            tv_order_vdate = itemView.findViewById(R.id.tv_order_vdate);
            tv_order_emp_name = itemView.findViewById(R.id.tv_order_emp_name);
            tv_order_emp_id = itemView.findViewById(R.id.tv_order_emp_id);
            tv_order_emp_designation = itemView.findViewById(R.id.tv_order_emp_designation);
            tv_order_distriname = itemView.findViewById(R.id.tv_order_distriname);
            tv_order_discomp_code = itemView.findViewById(R.id.tv_order_discomp_code);
            tv_order_beatname = itemView.findViewById(R.id.tv_order_beatname);
            tv_order_outname = itemView.findViewById(R.id.tv_order_outname);
            tv_order_product = itemView.findViewById(R.id.tv_order_product);
            tv_order_cate_name = itemView.findViewById(R.id.tv_order_cate_name);
            tv_order_prod_comp_code = itemView.findViewById(R.id.tv_order_prod_comp_code);
            tv_order_qty = itemView.findViewById(R.id.tv_order_qty);
            tv_order_total_amt = itemView.findViewById(R.id.tv_order_total_amt);
            tv_secondary_package = itemView.findViewById(R.id.tv_secondary_package);
            tv_order_totalwithout_tax_amt = itemView.findViewById(R.id.tv_order_totalwithout_tax_amt);
            txt_total_netweight = itemView.findViewById(R.id.txt_total_netweight);
            txt_supplied_qty = itemView.findViewById(R.id.txt_supplied_qty);
            txt_supplied_total_net_weight = itemView.findViewById(R.id.txt_supplied_total_net_weight);
            txt_category_sub_type = itemView.findViewById(R.id.txt_category_sub_type);


            txt_supplied_amount_without_gst = itemView.findViewById(R.id.txt_supplied_amount_without_gst);
            txt_supplied_amount_with_gst = itemView.findViewById(R.id.txt_supplied_amount_with_gst);

            lyt_supply_details = itemView.findViewById(R.id.lyt_supply_details);
            txt_shop_category = itemView.findViewById(R.id.txt_shop_category);
            txt_zone_name = itemView.findViewById(R.id.txt_zone_name);


        }
    }
}
