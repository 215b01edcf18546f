/*
 * Shows employee target-achievement records in a RecyclerView and lets the list be narrowed by a
 * text search. The constructor keeps the given list twice: once as the displayed list and once as
 * the unfiltered source. ValueFilter searches the source by employee name or login id, and
 * publishResults swaps in the matches as the new displayed list. onBindViewHolder, getItemCount
 * and the click handler all read whichever list is displayed at that moment. A tap on a row opens
 * AddEmp_Target_Activity in view mode for that record's id.
 */
package com.jalvelor.salesforceapp.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvelor.salesforceapp.Model.TargetAchivement_Model;
import com.jalvelor.salesforceapp.R;
import com.jalvelor.salesforceapp.TargetAchievement.AddEmp_Target_Activity;
import com.jalvelor.salesforceapp.service.UtilClass;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class TargetListAdapter extends RecyclerView.Adapter<TargetListAdapter.UsersViewHolder> {
            private final Context context;
                 /**
                  * target_achive_List is the list shown and counted by the adapter and is replaced
                  * on each filter publish. Str_Current_month is compared as a raw string with each
                  * row's month-year value.
                  */
                 List<TargetAchivement_Model.TargetAchivemrnt_List> target_achive_List;      String Str_Current_month;
                 /**
                  * Unfiltered source list that every search runs against, so clearing the search
                  * can bring back all rows.
                  */
                 List<TargetAchivement_Model.TargetAchivemrnt_List> FilterList;
                 /**
                  * Per-bind scratch values held as fields, so they are overwritten on each
                  * onBindViewHolder call.
                  */
                 String sales_designation,sales_emp_login_id;
                 private ValueFilter valueFilter;
             boolean isfiltered=true;
    /**
     * At first the displayed list and the source are the same list object. getFilter() is called
     * so the single ValueFilter exists before any search.
     */
    public TargetListAdapter(Context context, List<TargetAchivement_Model.TargetAchivemrnt_List> target_achive_List,String Curr_month) {
        this.context=context;
        this.target_achive_List = target_achive_List;  this.Str_Current_month = Curr_month;
        this.FilterList = target_achive_List;
        getFilter();
    }

    @Override
    public UsersViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_target_list, parent, false);
        return new UsersViewHolder(view);
    }

    @Override
    public void onBindViewHolder(UsersViewHolder holder, final int position) {
        int size=target_achive_List.size();
        // Turns the designation into a short bracketed tag: "Sales Manager" becomes "(SM)", and
        // any other non-empty value is wrapped as it stands, e.g. "Director" becomes "(Director)".
        // Null or empty gives "".
        if(target_achive_List.get(position).getTarget_emp_login_des()!=null && !target_achive_List.get(position).getTarget_emp_login_des().equals("")){
            if(target_achive_List.get(position).getTarget_emp_login_des().equals("Sales Head")){
                sales_designation="(SH)";
            }else if(target_achive_List.get(position).getTarget_emp_login_des().equals("Sales Manager")){
                sales_designation="(SM)";
            } else if(target_achive_List.get(position).getTarget_emp_login_des().equals("Sales Executive")){
                sales_designation="(SE)";
            }else if(target_achive_List.get(position).getTarget_emp_login_des().equals("SALES PROMOTERS")){
                sales_designation="(PRM)";
            }else{
                sales_designation="("+target_achive_List.get(position).getTarget_emp_login_des()+")";
            }
        }else{
            sales_designation="";
        }
        // The login id is bracketed for display, e.g. "E102" becomes "(E102)". A missing id gives
        // "", which leaves the name text with a trailing space.
        if(target_achive_List.get(position).getTarget_emp_login_id()!=null && !target_achive_List.get(position).getTarget_emp_login_id().equals("")){
            sales_emp_login_id="("+target_achive_List.get(position).getTarget_emp_login_id()+")";
        }else{ sales_emp_login_id="";
        }

        if(target_achive_List.get(position).getTarget_emp_name()!=null && !target_achive_List.get(position).getTarget_emp_name().equals("")){
            holder.tv_emp_name.setText(target_achive_List.get(position).getTarget_emp_name()+" "+sales_emp_login_id);
        }else{
            holder.tv_emp_name.setText("-");
        }

        // Null, empty and the literal "Invalid" all show "-". Other values go through
        // UtilClass.IOSDateFormatMonthYear_III.
        if(target_achive_List.get(position).getTarget_achiv_monthyear()!=null && !target_achive_List.get(position).getTarget_achiv_monthyear().equals("") && !target_achive_List.get(position).getTarget_achiv_monthyear().equals("Invalid")){
            holder.tv_month_year.setText(UtilClass.IOSDateFormatMonthYear_III(target_achive_List.get(position).getTarget_achiv_monthyear()));
        }else{
            holder.tv_month_year.setText("-");
        }
        // "0.00", "NaN", null and empty all show "0%". Any other value is shown as-is with a
        // percent sign, e.g. "45.50" becomes "45.50%".
        if(target_achive_List.get(position).getTarget_overall_activement()!=null && !target_achive_List.get(position).getTarget_overall_activement().equals("")){
            if(target_achive_List.get(position).getTarget_overall_activement().equals("0.00") || target_achive_List.get(position).getTarget_overall_activement().equals("NaN")){
                holder.tv_overall_achivement.setText("0%");
            }else{
                holder.tv_overall_achivement.setText(target_achive_List.get(position).getTarget_overall_activement()+"%");
            }
        }else{
            holder.tv_overall_achivement.setText("0%");
        }

        // Each of the three branches below sets the MTD text and then shows the MTD layout only
        // when the row's month-year equals Str_Current_month exactly. When the month-year is null,
        // empty or "Invalid", the layout's visibility is not set in this call.
        if(target_achive_List.get(position).getTarget_overall_mtd_activement()!=null && !target_achive_List.get(position).getTarget_overall_mtd_activement().equals("") ){
            if(target_achive_List.get(position).getTarget_overall_mtd_activement().equals("0.00") || target_achive_List.get(position).getTarget_overall_mtd_activement().equals("NaN")){
                holder.tv_overall_mtd_achivement.setText("0%");
                if(target_achive_List.get(position).getTarget_achiv_monthyear()!=null && !target_achive_List.get(position).getTarget_achiv_monthyear().equals("") && !target_achive_List.get(position).getTarget_achiv_monthyear().equals("Invalid")) {
                    if (Str_Current_month.equals(target_achive_List.get(position).getTarget_achiv_monthyear())) {
                        holder.lyt_mtd_ach_lyt.setVisibility(View.VISIBLE);
                    } else {
                        holder.lyt_mtd_ach_lyt.setVisibility(View.GONE);
                    }
                }
            }else{
                holder.tv_overall_mtd_achivement.setText(target_achive_List.get(position).getTarget_overall_mtd_activement()+"%");
                if(target_achive_List.get(position).getTarget_achiv_monthyear()!=null && !target_achive_List.get(position).getTarget_achiv_monthyear().equals("") && !target_achive_List.get(position).getTarget_achiv_monthyear().equals("Invalid")) {
                    if (Str_Current_month.equals(target_achive_List.get(position).getTarget_achiv_monthyear())) {
                        holder.lyt_mtd_ach_lyt.setVisibility(View.VISIBLE);
                    } else {
                        holder.lyt_mtd_ach_lyt.setVisibility(View.GONE);
                    }
                }
            }
        }else{
            holder.tv_overall_mtd_achivement.setText("0%"); if(target_achive_List.get(position).getTarget_achiv_monthyear()!=null && !target_achive_List.get(position).getTarget_achiv_monthyear().equals("") && !target_achive_List.get(position).getTarget_achiv_monthyear().equals("Invalid")) {
                if (Str_Current_month.equals(target_achive_List.get(position).getTarget_achiv_monthyear())) {
                    holder.lyt_mtd_ach_lyt.setVisibility(View.VISIBLE);
                } else {
                    holder.lyt_mtd_ach_lyt.setVisibility(View.GONE);
                }
            }
        }

        // The location line appears only when state, market and zone are all non-null and
        // non-empty, e.g. "S > M > Z". Otherwise it is cleared and hidden.
        if(target_achive_List.get(position).getTarget_overall_state_name()!=null && target_achive_List.get(position).getTarget_overall_market_name()!=null && target_achive_List.get(position).getTarget_overall_zone_name()!=null){
            if(target_achive_List.get(position).getTarget_overall_state_name().equals("") ||target_achive_List.get(position).getTarget_overall_market_name().equals("") || target_achive_List.get(position).getTarget_overall_zone_name().equals("")){
                holder.tv_state_market_zone.setText("");  holder.tv_state_market_zone.setVisibility(View.GONE);}
            else{
                holder.tv_state_market_zone.setText(target_achive_List.get(position).getTarget_overall_state_name()+" > "+target_achive_List.get(position).getTarget_overall_market_name()+" > "+target_achive_List.get(position).getTarget_overall_zone_name());
                holder.tv_state_market_zone.setVisibility(View.VISIBLE);
            }
        }else{
            holder.tv_state_market_zone.setText("");  holder.tv_state_market_zone.setVisibility(View.GONE);}

        // position is captured when the row is bound, so the record id is read from the displayed
        // list at the time of the tap.
        holder.lyt_full_details_lyt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, AddEmp_Target_Activity.class);
                intent.putExtra("selected_target_achive_id",target_achive_List.get(position).getTarget_achiv_id());
                intent.putExtra("key","view");
                // The "add_target_emp_loadstatus" preference is reset to an empty string before
                // the detail screen starts.
                UtilClass.savePreferences(context,"add_target_emp_loadstatus","");
                context.startActivity(intent); }
        });
    }
    @Override
    public int getItemCount() {
        // Counts the displayed list, so after a search only the matches are counted.
        return target_achive_List.size(); }

    public  class UsersViewHolder extends RecyclerView.ViewHolder {
        /**
         * The view references are looked up once per inflated row and reused whenever the holder
         * is rebound.
         */
        TextView tv_emp_name,tv_month_year,tv_state_market_zone,tv_overall_achivement,tv_overall_mtd_achivement; LinearLayout lyt_full_details_lyt,lyt_mtd_ach_lyt;
        public UsersViewHolder(View itemView) {
            super(itemView);
            tv_emp_name=itemView.findViewById(R.id.tv_emp_name);
            tv_month_year=itemView.findViewById(R.id.tv_month_year);
            lyt_full_details_lyt=itemView.findViewById(R.id.lyt_full_details_lyt);
            tv_state_market_zone=itemView.findViewById(R.id.tv_state_market_zone);
            tv_overall_achivement=itemView.findViewById(R.id.tv_overall_achivement);
            tv_overall_mtd_achivement=itemView.findViewById(R.id.tv_overall_mtd_achivement);
            lyt_mtd_ach_lyt=itemView.findViewById(R.id.lyt_mtd_ach_lyt);
        }}

    /**
     * Created lazily and then reused, so every caller gets the same ValueFilter instance.
     */
    public Filter getFilter() {
        if (valueFilter == null) {

            valueFilter = new ValueFilter();
        }

        return valueFilter;
    }
    private class ValueFilter extends Filter {

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults results = new FilterResults();
            if (isfiltered) {
                if (constraint != null && constraint.length() > 0) {
                    List<TargetAchivement_Model.TargetAchivemrnt_List> filterList = new ArrayList<>();
                    // Each source row is added at most once. A name match is tested first, and the
                    // login id is tested only if the name does not match.
                    for (int i = 0; i < FilterList.size(); i++) {
                        // Only the row values are lowercased with the default locale. The
                        // constraint is used as given, so the caller must pass lowercase text for
                        // case-insensitive matching. A null name or login id never matches.
                        // here.
                        if (FilterList.get(i).getTarget_emp_name() != null && (FilterList.get(i).getTarget_emp_name().toLowerCase(Locale.getDefault())).contains(constraint)) {

                            filterList.add(FilterList.get(i));
                        }
                        else if(FilterList.get(i).getTarget_emp_login_id() != null && (FilterList.get(i).getTarget_emp_login_id().toLowerCase(Locale.getDefault())).contains(constraint)){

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
            if (isfiltered) {
                target_achive_List = (List<TargetAchivement_Model.TargetAchivemrnt_List>) results.values;
                notifyDataSetChanged();
            }
        }

    }
}
