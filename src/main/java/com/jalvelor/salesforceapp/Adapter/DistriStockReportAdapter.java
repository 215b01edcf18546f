/*
 * Fills a RecyclerView with distributor stock report rows from a list of DistributorStockModel,
 * one adapter_distrstockreport row per item. Each bind fades the row in and numbers it from one.
 * It writes the update time through UtilClass.IsodateformaterFullDate, shows the employee,
 * distributor, product and quantity fields as stored, and shows the total amount rounded to a
 * whole number after "Rs.". Any of these that is null or empty shows "-". The holder finds its
 * views once, when the row is inflated.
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

import com.jalvelor.salesforceapp.Model.DistributorStockModel;
import com.jalvelor.salesforceapp.R;
import com.jalvelor.salesforceapp.service.UtilClass;

import java.util.List;

public class DistriStockReportAdapter extends RecyclerView.Adapter<DistriStockReportAdapter.UsersViewHolder> {
    private Context context;
    /**
     * Keeps the caller's list itself, and getItemCount and every bind read it directly, so the
     * caller must notify the adapter after changing it.
     */
    List<DistributorStockModel> distributorstockreport;
    public DistriStockReportAdapter(Context context, List<DistributorStockModel> distributorstockreport) {
        this.context = context;
        this.distributorstockreport = distributorstockreport;
    }

    @Override
    public UsersViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_distrstockreport,parent,false);
        UsersViewHolder viewHolder = new UsersViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final UsersViewHolder holder, final int position) {

        // The animation is loaded and started on every bind, so rows fade in again when they are
        // recycled during scrolling.
        final Animation animation = AnimationUtils.loadAnimation(holder.itemView.getContext(), android.R.anim.fade_in);
        holder.itemView.startAnimation(animation);

        // Every field is set inside one try. An exception, such as a failed number parse, ends the
        // bind without logging and leaves the remaining fields with their previous text.
        try {
            // Numbering starts at one: position 4 shows 5.
            holder.tv_sno.setText(String.valueOf(position+1));

            // Null and empty are checked in two steps here, but both lead to the same "-" as the
            // one-line checks below. The else branches matter because the holder is reused and
            // would otherwise keep an earlier row's text.
            if(distributorstockreport.get(position).getDistri_stock_update_time()!=null){
                if(!distributorstockreport.get(position).getDistri_stock_update_time().equals("")){
                    holder.tv_visit_date.setText(UtilClass.IsodateformaterFullDate(distributorstockreport.get(position).getDistri_stock_update_time()));
                }
                else{
                    holder.tv_visit_date.setText("-");
                }

            }
            else{
                holder.tv_visit_date.setText("-");
            }

            // The employee name, id and designation are shown exactly as stored.
            if(distributorstockreport.get(position).getDistri_stock_emp_name()!=null && !distributorstockreport.get(position).getDistri_stock_emp_name().equals("")){
                holder.tv_emp_name.setText(distributorstockreport.get(position).getDistri_stock_emp_name());
            }
            else{
                holder.tv_emp_name.setText("-");
            }

            if(distributorstockreport.get(position).getDistri_stock_emp_id()!=null && !distributorstockreport.get(position).getDistri_stock_emp_id().equals("")){
                holder.tv_emp_id.setText(distributorstockreport.get(position).getDistri_stock_emp_id());
            }
            else{
                holder.tv_emp_id.setText("-");
            }

            if(distributorstockreport.get(position).getDistri_stock_emp_desin()!=null && !distributorstockreport.get(position).getDistri_stock_emp_desin().equals("")){
                holder.tv_emp_designation.setText(distributorstockreport.get(position).getDistri_stock_emp_desin());
            }
            else{
                holder.tv_emp_designation.setText("-");
            }

            // The distributor's company name and code, then the product name, category and code,
            // are shown without any change.
            if(distributorstockreport.get(position).getDistri_stock_comp_name()!=null && !distributorstockreport.get(position).getDistri_stock_comp_name().equals("")){
                holder.tv_distri_name.setText(distributorstockreport.get(position).getDistri_stock_comp_name());
            }
            else{
                holder.tv_distri_name.setText("-");
            }

            if(distributorstockreport.get(position).getDistri_comp_code()!=null && !distributorstockreport.get(position).getDistri_comp_code().equals("")){
                holder.tv_discomp_code.setText(distributorstockreport.get(position).getDistri_comp_code());
            }
            else{
                holder.tv_discomp_code.setText("-");
            }

            if(distributorstockreport.get(position).getDistri_stock_prod_name()!=null && !distributorstockreport.get(position).getDistri_stock_prod_name().equals("")){
                holder.tv_product_name.setText(distributorstockreport.get(position).getDistri_stock_prod_name());
            }
            else{
                holder.tv_product_name.setText("-");
            }

            if(distributorstockreport.get(position).getDistri_stock_cate_name()!=null && !distributorstockreport.get(position).getDistri_stock_cate_name().equals("")){
                holder.tv_cate_name.setText(distributorstockreport.get(position).getDistri_stock_cate_name());
            }
            else{
                holder.tv_cate_name.setText("-");
            }

            if(distributorstockreport.get(position).getDistri_pro_cate_code()!=null && !distributorstockreport.get(position).getDistri_pro_cate_code().equals("")){
                holder.tv_prod_comp_code.setText(distributorstockreport.get(position).getDistri_pro_cate_code());
            }
            else{
                holder.tv_prod_comp_code.setText("-");
            }

            // The unit-per-box value and the package, unit and total quantities are strings shown
            // as given, with no arithmetic between them.
            if(distributorstockreport.get(position).getDistri_unit_per_box()!=null && !distributorstockreport.get(position).getDistri_unit_per_box().equals("")){
                holder.tv_unit_per_package.setText(distributorstockreport.get(position).getDistri_unit_per_box());
            }
            else{
                holder.tv_unit_per_package.setText("-");
            }

            if(distributorstockreport.get(position).getDistri_product_package_qty()!=null && !distributorstockreport.get(position).getDistri_product_package_qty().equals("")){
                holder.txt_package_qty.setText(distributorstockreport.get(position).getDistri_product_package_qty());
            }
            else{
                holder.txt_package_qty.setText("-");
            }

            if(distributorstockreport.get(position).getDistri_product_unit_qty()!=null && !distributorstockreport.get(position).getDistri_product_unit_qty().equals("")){
                holder.txt_unit_qty.setText(distributorstockreport.get(position).getDistri_product_unit_qty());
            }
            else{
                holder.txt_unit_qty.setText("-");
            }

            if(distributorstockreport.get(position).getDistri_product_total_qty()!=null && !distributorstockreport.get(position).getDistri_product_total_qty().equals("")){
                holder.txt_total_qty.setText(distributorstockreport.get(position).getDistri_product_total_qty());
            }
            else{
                holder.txt_total_qty.setText("-");
            }

            // The total is parsed as a float and rounded to the nearest whole number, with halves
            // going up. For example, "1234.5" becomes 1235 and shows "Rs.1235", and "99.49" shows
            // "Rs.99". A non-numeric value throws NumberFormatException, which ends the bind.
            if(distributorstockreport.get(position).getDistri_stock_total_amt()!=null){
                if(!distributorstockreport.get(position).getDistri_stock_total_amt().equals("")){
                    int total = Math.round(Float.parseFloat(distributorstockreport.get(position).getDistri_stock_total_amt()));
                    holder.tv_total_amout.setText("Rs."+String.valueOf(total));
                }
                else{
                    holder.tv_total_amout.setText("-");
                }

            }
            else{
                holder.tv_total_amout.setText("-");
            }

        }catch (Exception e){
        }

    }

    @Override
    public int getItemCount() {
        // There is one row per model in the list.
        return distributorstockreport.size();
    }

    /**
     * Keeps the row's TextViews, found once when the view is inflated, so each bind only sets text
     * on them.
     */
    public class UsersViewHolder extends RecyclerView.ViewHolder {
        TextView tv_product_count,tv_secondary_pakage_count,tv_sno,tv_visit_date,
                tv_emp_name,tv_emp_id,tv_emp_designation,tv_distri_name,tv_product_name,tv_cate_name,tv_unit_per_package,
                tv_total_amout,tv_discomp_code,tv_prod_comp_code,tv_qtyin_box,txt_package_qty,txt_unit_qty,txt_total_qty;

        public UsersViewHolder(View view) {
            super(view);
            tv_sno = (TextView) view.findViewById(R.id.tv_sno);
            tv_visit_date = (TextView) view.findViewById(R.id.tv_visit_date);
            tv_emp_name = (TextView) view.findViewById(R.id.tv_emp_name);
            tv_emp_id = (TextView) view.findViewById(R.id.tv_emp_id);
            tv_emp_designation = (TextView) view.findViewById(R.id.tv_emp_designation);
            tv_distri_name = (TextView) view.findViewById(R.id.tv_distri_name);
            tv_product_name = (TextView) view.findViewById(R.id.tv_product_name);
            tv_cate_name = (TextView) view.findViewById(R.id.tv_cate_name);
            tv_unit_per_package = (TextView) view.findViewById(R.id.tv_unit_per_package);
            tv_total_amout = (TextView) view.findViewById(R.id.tv_total_amout);
            tv_discomp_code = (TextView) view.findViewById(R.id.tv_discomp_code);
            tv_prod_comp_code = (TextView) view.findViewById(R.id.tv_prod_comp_code);
            tv_qtyin_box = (TextView) view.findViewById(R.id.tv_qtyin_box);
            txt_package_qty = (TextView) view.findViewById(R.id.txt_package_qty);
            txt_unit_qty = (TextView) view.findViewById(R.id.txt_unit_qty);
            txt_total_qty = (TextView) view.findViewById(R.id.txt_total_qty);
        }
    }
}
