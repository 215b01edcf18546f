/*
 * Binds a read-only report table of market intelligence entries to a RecyclerView, one row per
 * list entry. Each row shows a serial number followed by twelve fields: employee name and
 * designation, date, state, market, zone, brand, product, type, amount, offer type and offer
 * details. Every field falls back to "-" when its value is null or empty. The adapter works
 * directly on the list reference it was given and neither filters nor reorders it, so the count
 * and rows follow that list. Rows have no click handling.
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

import com.jalvelor.salesforceapp.Model.MarketIntelligence_Model;
import com.jalvelor.salesforceapp.R;
import com.jalvelor.salesforceapp.service.UtilClass;

import java.util.List;

public class MarketIntelligentReportAdapter extends RecyclerView.Adapter<MarketIntelligentReportAdapter.UsersViewHolder> {
    private Context context;
    /**
     * Kept by reference. Changes made to it elsewhere reach the screen only after the adapter is
     * notified.
     */
    List<MarketIntelligence_Model.MarketIntelligence_Report_List> marketintelligence_report_list;
    String sales_emp_id,sales_designation;

    /**
     * Takes the list as the single data source. Nothing in this adapter changes it afterwards.
     */
    public MarketIntelligentReportAdapter(Context context, List<MarketIntelligence_Model.MarketIntelligence_Report_List> marketintelligence_report_list) {
        this.context = context;
        this.marketintelligence_report_list = marketintelligence_report_list;

    }

    @Override
    public UsersViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates each row from adapter_marketintelligentreport without attaching it, which
        // leaves RecyclerView to add the row to the parent.
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_marketintelligentreport, parent, false);
        return new UsersViewHolder(view);
    }

    @Override
    public void onBindViewHolder(UsersViewHolder holder, int position) {

        // The fade-in is applied on every bind, including rebinds of recycled rows while
        // scrolling.
        Animation animation = AnimationUtils.loadAnimation(holder.itemView.getContext(), android.R.anim.fade_in);
        holder.itemView.startAnimation(animation);

         // Serial numbers are 1-based and come from the adapter position, so position 0 shows "1".
         // They renumber whenever the list order changes.
         holder.txt_sno.setText(String.valueOf(position+1));

        // Each block below follows the same rule: a non-null, non-empty value is shown, and
        // anything else becomes "-".
        if(marketintelligence_report_list.get(position).getMarket_intell_report_emp_name()!=null&&!marketintelligence_report_list.get(position).getMarket_intell_report_emp_name().equals("")){
            holder.txt_emp_name.setText(marketintelligence_report_list.get(position).getMarket_intell_report_emp_name());
        }else{
            holder.txt_emp_name.setText("-");
        }
        if(marketintelligence_report_list.get(position).getMarket_intell_report_emp_desig()!=null&&!marketintelligence_report_list.get(position).getMarket_intell_report_emp_desig().equals("")){
            holder.txt_emp_designa.setText(marketintelligence_report_list.get(position).getMarket_intell_report_emp_desig());
        }else{
            holder.txt_emp_designa.setText("-");
        }


        if(marketintelligence_report_list.get(position).getMarket_intell_report_emp_desig()!=null&&!marketintelligence_report_list.get(position).getMarket_intell_report_emp_desig().equals("")){
            holder.txt_emp_designa.setText(marketintelligence_report_list.get(position).getMarket_intell_report_emp_desig());
        }else{
            holder.txt_emp_designa.setText("-");
        }

        // Only the null and empty check happens here. The raw timestamp is passed to
        // UtilClass.Isodateformater, and that helper alone decides the display form.
        if(marketintelligence_report_list.get(position).getMarket_intell_report_datetime()!=null&&!marketintelligence_report_list.get(position).getMarket_intell_report_datetime().equals("")){
            String datime_value = marketintelligence_report_list.get(position).getMarket_intell_report_datetime();
            holder.txt_date.setText(UtilClass.Isodateformater(datime_value));
        }else{
            holder.txt_date.setText("-");
        }

        // State, market and zone each get their own column here, each with its own "-" fallback. A
        // missing part does not blank the others.
        if(marketintelligence_report_list.get(position).getMarket_intell_report_state()!=null&&!marketintelligence_report_list.get(position).getMarket_intell_report_state().equals("")){
            holder.txt_statename.setText(marketintelligence_report_list.get(position).getMarket_intell_report_state());
        }else{
            holder.txt_statename.setText("-");
        }
        if(marketintelligence_report_list.get(position).getMarket_intell_report_market()!=null&&!marketintelligence_report_list.get(position).getMarket_intell_report_market().equals("")){
            holder.txt_marketname.setText(marketintelligence_report_list.get(position).getMarket_intell_report_market());
        }else{
            holder.txt_marketname.setText("-");
        }


        if(marketintelligence_report_list.get(position).getMarket_intell_report_zone()!=null&&!marketintelligence_report_list.get(position).getMarket_intell_report_zone().equals("")){
            holder.txt_zonename.setText(marketintelligence_report_list.get(position).getMarket_intell_report_zone());
        }else{
            holder.txt_zonename.setText("-");
        }

        if(marketintelligence_report_list.get(position).getMarket_intell_report_brandname()!=null&&!marketintelligence_report_list.get(position).getMarket_intell_report_brandname().equals("")){
            holder.txt_brand_name.setText(marketintelligence_report_list.get(position).getMarket_intell_report_brandname());
        }else{
            holder.txt_brand_name.setText("-");
        }

        if(marketintelligence_report_list.get(position).getMarket_intell_report_productname()!=null&&!marketintelligence_report_list.get(position).getMarket_intell_report_productname().equals("")){
            holder.txt_pro_name.setText(marketintelligence_report_list.get(position).getMarket_intell_report_productname());
        }else{
            holder.txt_pro_name.setText("-");
        }


        if(marketintelligence_report_list.get(position).getMarket_intell_report_type()!=null&&!marketintelligence_report_list.get(position).getMarket_intell_report_type().equals("")){
            holder.txt_type.setText(marketintelligence_report_list.get(position).getMarket_intell_report_type());
        }else{
            holder.txt_type.setText("-");
        }


        // The amount is treated as text with "Rs." prepended, so "250" becomes "Rs.250". It is
        // never parsed as a number.
        if(marketintelligence_report_list.get(position).getMarket_intell_report_amount()!=null&&!marketintelligence_report_list.get(position).getMarket_intell_report_amount().equals("")){
            holder.txt_pro_mrp.setText("Rs."+marketintelligence_report_list.get(position).getMarket_intell_report_amount());
        }else{
            holder.txt_pro_mrp.setText("-");
        }


        if(marketintelligence_report_list.get(position).getMarket_intell_report_offertype()!=null&&!marketintelligence_report_list.get(position).getMarket_intell_report_offertype().equals("")){
            holder.txt_offertype.setText(marketintelligence_report_list.get(position).getMarket_intell_report_offertype());
        }else{
            holder.txt_offertype.setText("-");
        }

        if(marketintelligence_report_list.get(position).getMarket_intell_report_offerdetails()!=null&&!marketintelligence_report_list.get(position).getMarket_intell_report_offerdetails().equals("")){
            holder.txt_offer_details.setText(marketintelligence_report_list.get(position).getMarket_intell_report_offerdetails());
        }else{
            holder.txt_offer_details.setText("-");
        }



    }

    /**
     * Row count is the size of the stored list.
     */
    @Override
    public int getItemCount() {
        return marketintelligence_report_list.size();
    }

    /**
     * Holds the thirteen text views of one row. They are looked up once per inflated view, so
     * every later bind reuses them.
     */
    public class UsersViewHolder extends RecyclerView.ViewHolder {
        TextView txt_sno,txt_emp_name,txt_emp_designa,txt_date,txt_statename,txt_marketname,txt_zonename,txt_brand_name,txt_pro_name,txt_type,txt_pro_mrp,txt_offertype,txt_offer_details;

        public UsersViewHolder(final View itemView) {
            super(itemView);

            // Each lookup needs a view with that id in adapter_marketintelligentreport. A missing
            // id leaves the field null, and the setText call for it in onBindViewHolder would then
            // throw.
            txt_sno= itemView.findViewById(R.id.txt_sno);
            txt_emp_name=itemView.findViewById(R.id.txt_emp_name);
            txt_emp_designa=itemView.findViewById(R.id.txt_emp_designa);
            txt_date=itemView.findViewById(R.id.txt_date);
            txt_statename=itemView.findViewById(R.id.txt_statename);
            txt_marketname=itemView.findViewById(R.id.txt_marketname);
            txt_zonename=itemView.findViewById(R.id.txt_zonename);
            txt_brand_name=itemView.findViewById(R.id.txt_brand_name);
            txt_pro_name=itemView.findViewById(R.id.txt_pro_name);
            txt_type=itemView.findViewById(R.id.txt_type);
            txt_pro_mrp=itemView.findViewById(R.id.txt_pro_mrp);
            txt_offertype=itemView.findViewById(R.id.txt_offertype);
            txt_offer_details=itemView.findViewById(R.id.txt_offer_details);

        }


    }

}
