/*
 * Shows a read-only report list of ModernTradersReport records, one row per list element, with a
 * serial number, a creation date, employee, distributor, beat and outlet details, PO and PI
 * numbers and dates, and the category name with order and supply quantities. Each bind reads the
 * element at its position and writes every value as text, showing "-" for any null or empty value.
 * The three date values go through UtilClass.IsodateformaterFullDate first. The holder looks up
 * all sixteen TextViews once per inflated row.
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

import com.jalvelor.salesforceapp.Model.ModernTraders_Model;
import com.jalvelor.salesforceapp.R;
import com.jalvelor.salesforceapp.service.UtilClass;

import java.util.List;

public class ModernTraderReportAdapter extends RecyclerView.Adapter<ModernTraderReportAdapter.UsersViewHolder> {

    //variable declaration
    private Context context;
    /**
     * Held by reference, not copied; getItemCount and each bind read it directly, so it must not
     * be null, and a change to the list shows only when a row is bound again.
     */
    List<ModernTraders_Model.ModernTradersReport> moderntradersstock ;

    public ModernTraderReportAdapter(Context context, List<ModernTraders_Model.ModernTradersReport> moderntradersstock) {
        this.context = context;
        this.moderntradersstock = moderntradersstock;
    }

    @Override
    public UsersViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false, because RecyclerView attaches the row to its parent
        // itself.
        View rootView = LayoutInflater.from(context).inflate(R.layout.adapter_moderntraderreport, parent, false);
        return new UsersViewHolder(rootView);
    }

    /**
     * Every field below fetches the element again with get(position); all of them read the same
     * record, so the row never mixes data from two elements.
     */
    @Override
    public void onBindViewHolder(final UsersViewHolder holder, final int position) {

        // A fade-in animation starts each time the row is bound, including when a row scrolled out
        // of view is bound again.
        Animation animation = AnimationUtils.loadAnimation(holder.itemView.getContext(), android.R.anim.fade_in);
        holder.itemView.startAnimation(animation);

        // Serial numbers count from 1: position 0 shows "1" and position 9 shows "10".
        holder.txt_sno.setText(String.valueOf(position+1));

        // The formatter is called only with a non-empty value; null or empty shows "-" and never
        // reaches it.
        if (moderntradersstock.get(position).getCreateDateTime() != null){
            if (!moderntradersstock.get(position).getCreateDateTime().equals("")){
                holder.txt_date.setText(UtilClass.IsodateformaterFullDate(moderntradersstock.get(position).getCreateDateTime()));
            }else {
                holder.txt_date.setText("-");
            }
        }else {
            holder.txt_date.setText("-");
        }

        // Same rule for each text value below: null or empty shows "-", otherwise the value as
        // given. The && short-circuit keeps equals from running on null.
        if (moderntradersstock.get(position).getEmployeeName() != null && !moderntradersstock.get(position).getEmployeeName().equals("")){
            holder.txt_empname.setText(moderntradersstock.get(position).getEmployeeName());
        }else {
            holder.txt_empname.setText("-");
        }

        if (moderntradersstock.get(position).getEmployeeId() != null && !moderntradersstock.get(position).getEmployeeId().equals("")){
            holder.txt_emp_id.setText(moderntradersstock.get(position).getEmployeeId());
        }else {
            holder.txt_emp_id.setText("-");
        }

        if (moderntradersstock.get(position).getDesignation() != null && !moderntradersstock.get(position).getDesignation().equals("")){
            holder.txt_emp_designation.setText(moderntradersstock.get(position).getDesignation());
        }else {
            holder.txt_emp_designation.setText("-");
        }

        if (moderntradersstock.get(position).getDistributorName() != null && !moderntradersstock.get(position).getDistributorName().equals("")){
            holder.txt_distributorname.setText(moderntradersstock.get(position).getDistributorName());
        }else {
            holder.txt_distributorname.setText("-");
        }

        if (moderntradersstock.get(position).getDistributorCode() != null && !moderntradersstock.get(position).getDistributorCode().equals("")){
            holder.txt_distributorcode.setText(moderntradersstock.get(position).getDistributorCode());
        }else {
            holder.txt_distributorcode.setText("-");
        }

        if (moderntradersstock.get(position).getBeatName() != null && !moderntradersstock.get(position).getBeatName().equals("")){
            holder.txt_beatname.setText(moderntradersstock.get(position).getBeatName());
        }else {
            holder.txt_beatname.setText("-");
        }

        if (moderntradersstock.get(position).getOutletName() != null && !moderntradersstock.get(position).getOutletName().equals("")){
            holder.txt_outletname.setText(moderntradersstock.get(position).getOutletName());
        }else {
            holder.txt_outletname.setText("-");
        }

        if (moderntradersstock.get(position).getPoNumber() != null && !moderntradersstock.get(position).getPoNumber().equals("")){
            holder.txt_ponumber.setText(moderntradersstock.get(position).getPoNumber());
        }else {
            holder.txt_ponumber.setText("-");
        }

        // The PO date follows the same rule as the creation date: formatted when present, "-"
        // otherwise.
        if (moderntradersstock.get(position).getPoDateTime() != null){
            if (!moderntradersstock.get(position).getPoDateTime().equals("")){
                holder.txt_podate.setText(UtilClass.IsodateformaterFullDate(moderntradersstock.get(position).getPoDateTime()));
            }else {
                holder.txt_podate.setText("-");
            }
        }else {
            holder.txt_podate.setText("-");
        }

        if (moderntradersstock.get(position).getPiNumber() != null && !moderntradersstock.get(position).getPiNumber().equals("")){
            holder.txt_pinumber.setText(moderntradersstock.get(position).getPiNumber());
        }else {
            holder.txt_pinumber.setText("-");
        }

        // The PI date likewise reaches the formatter only when non-null and non-empty.
        if (moderntradersstock.get(position).getPiDateTime() != null){
            if (!moderntradersstock.get(position).getPiDateTime().equals("")){
                holder.txt_pidate.setText(UtilClass.IsodateformaterFullDate(moderntradersstock.get(position).getPiDateTime()));
            }else {
                holder.txt_pidate.setText("-");
            }
        }else {
            holder.txt_pidate.setText("-");
        }

        if (moderntradersstock.get(position).getCategoryName() != null && !moderntradersstock.get(position).getCategoryName().equals("")){
            holder.txt_productname.setText(moderntradersstock.get(position).getCategoryName());
        }else {
            holder.txt_productname.setText("-");
        }

        // Quantities are shown as the stored strings without parsing, so non-numeric text appears
        // as is, and only null or empty becomes "-".
        if (moderntradersstock.get(position).getOrderQty() != null && !moderntradersstock.get(position).getOrderQty().equals("")){
            holder.txt_orderqty.setText(moderntradersstock.get(position).getOrderQty());
        }else {
            holder.txt_orderqty.setText("-");
        }

        if (moderntradersstock.get(position).getSupplyQty() != null && !moderntradersstock.get(position).getSupplyQty().equals("")){
            holder.txt_supplyqty.setText(moderntradersstock.get(position).getSupplyQty());
        }else {
            holder.txt_supplyqty.setText("-");
        }
    }

    @Override
    public int getItemCount() {
        // The row count is the list size at the moment RecyclerView asks.
        return moderntradersstock.size();
    }

    /**
     * Caches the sixteen lookups once when a row layout is inflated, so binds only set text.
     */
    public class UsersViewHolder extends RecyclerView.ViewHolder {

        TextView txt_sno,txt_date,txt_empname,txt_emp_id,txt_emp_designation,txt_distributorname,txt_distributorcode,txt_beatname,txt_outletname;
        TextView txt_ponumber,txt_podate,txt_pinumber,txt_pidate;
        TextView txt_productname,txt_orderqty,txt_supplyqty;

        public UsersViewHolder(View view) {
            super(view);

            txt_sno = (TextView)view.findViewById(R.id.txt_sno);
            txt_date = (TextView)view.findViewById(R.id.txt_date);
            txt_empname = (TextView)view.findViewById(R.id.txt_empname);
            txt_emp_id = (TextView)view.findViewById(R.id.txt_emp_id);
            txt_emp_designation = (TextView)view.findViewById(R.id.txt_emp_designation);
            txt_distributorname = (TextView)view.findViewById(R.id.txt_distributorname);
            txt_distributorcode = (TextView)view.findViewById(R.id.txt_distributorcode);
            txt_beatname = (TextView)view.findViewById(R.id.txt_beatname);
            txt_outletname = (TextView)view.findViewById(R.id.txt_outletname);
            txt_ponumber = (TextView)view.findViewById(R.id.txt_ponumber);
            txt_podate = (TextView)view.findViewById(R.id.txt_podate);
            txt_pinumber = (TextView)view.findViewById(R.id.txt_pinumber);
            txt_pidate = (TextView)view.findViewById(R.id.txt_pidate);
            txt_productname = (TextView)view.findViewById(R.id.txt_productname);
            txt_orderqty = (TextView)view.findViewById(R.id.txt_orderqty);
            txt_supplyqty = (TextView)view.findViewById(R.id.txt_supplyqty);

        }
    }
}
