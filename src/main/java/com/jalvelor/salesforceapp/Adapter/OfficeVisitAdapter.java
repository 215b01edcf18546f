/*
 * Shows office visits in a RecyclerView and narrows them with a text query. The constructor keeps
 * the caller's list in two places: visted_officelist is the list that rows bind from, and
 * FilterList stays as the full source that the filter searches. When the filter publishes,
 * visted_officelist is replaced by the matching sublist, or by the full list for an empty query,
 * and the adapter redraws. After that, the item count, binding and click handling all index the
 * filtered list. Tapping a row opens the visit entry screen in view mode for that visit.
 */
package com.jalvelor.salesforceapp.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Filter;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvelor.salesforceapp.Model.OfficeMaster_Model;
import com.jalvelor.salesforceapp.R;
import com.jalvelor.salesforceapp.VisitsActivity.Entry_OfficeVisit_Activity;
import com.jalvelor.salesforceapp.service.UtilClass;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class OfficeVisitAdapter extends RecyclerView.Adapter<OfficeVisitAdapter.UsersViewHolder> {
    private final Context context;
    /**
     * Rows currently shown; this starts as the caller's list and is reassigned to the filter's
     * result on each publish.
     */
    List<OfficeMaster_Model.OfficeVisitList> visted_officelist;

    /**
     * Scratch value rebuilt on every bind before it may be appended to the employee label, so no
     * tag carries over from one row to the next.
     */
    String sales_designation;
    /**
     * Unfiltered source for searching; it is never reassigned after construction, so clearing the
     * query brings back every visit.
     */
    List<OfficeMaster_Model.OfficeVisitList> FilterList;
    /**
     * Created once and reused by getFilter.
     */
    private OfficeVisitAdapter.ValueFilter valueFilter;
    /**
     * Gates both filtering and publishing; it starts true and nothing here changes it.
     */
    boolean isfiltered=true;
    @Override
    public int getItemCount() {
        // Counts the displayed list, so after filtering it reports only the matches.
        return visted_officelist.size();
    }

    public OfficeVisitAdapter(Context ctx, List<OfficeMaster_Model.OfficeVisitList> visted_officelist){
        context=ctx;
        this.visted_officelist=visted_officelist;
        // This is the same reference as the caller's list, not a copy, so the filter searches
        // whatever that list holds when it runs.
        this.FilterList=visted_officelist;
        // Builds the filter up front; the return value is ignored because getFilter stores the
        // instance in valueFilter.
        getFilter();
    }

    @Override
    public OfficeVisitAdapter.UsersViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_officevisit, parent, false);
        return new OfficeVisitAdapter.UsersViewHolder(view);
    }

    @Override
    public void onBindViewHolder(OfficeVisitAdapter.UsersViewHolder holder, final int position) {
        // Plays a fade-in on every bind, including when a recycled row scrolls back into view.
        Animation animation = AnimationUtils.loadAnimation(holder.itemView.getContext(), android.R.anim.fade_in);
        holder.itemView.startAnimation(animation);
        // Null and empty office names both blank the field, so a recycled row does not keep the
        // previous visit's name.
        if(visted_officelist.get(position).getOfficeName()!=null && !visted_officelist.get(position).getOfficeName().equals(""))
        {
            holder.txt_visit_office_name.setText(visted_officelist.get(position).getOfficeName());
        }
        else
        {
            holder.txt_visit_office_name.setText("");
        }
        // Date and time are both formatted from the same ISO timestamp, once as a date and once as
        // a full time.
        if(visted_officelist.get(position).getStartdatetime()!=null && !visted_officelist.get(position).getStartdatetime().equals(""))
        {
            holder.txt_start_datetime.setText( UtilClass.Isodateformater(visted_officelist.get(position).getStartdatetime()));
            holder.txt_start_time.setText( UtilClass.Isotimeformaterfull(visted_officelist.get(position).getStartdatetime()));
        }
        // Without an end timestamp the visit is shown as still open: the end block is hidden and
        // its texts are reset to a dash and a blank.
        if(visted_officelist.get(position).getEnddatetime()!=null && !visted_officelist.get(position).getEnddatetime().equals(""))
        {
            holder.lyt_end_date.setVisibility(View.VISIBLE);
            holder.txt_end_datetime.setText( UtilClass.Isodateformater(visted_officelist.get(position).getEnddatetime()));
            holder.txt_end_time.setText( UtilClass.Isotimeformaterfull(visted_officelist.get(position).getEnddatetime()));
        }
        else
        {
            holder.lyt_end_date.setVisibility(View.GONE);
            holder.txt_end_datetime.setText( "-");
            holder.txt_end_time.setText( "");
        }
        // Known designations become short tags in parentheses, any other value is wrapped in
        // parentheses unchanged, and a missing one gives an empty tag; for example, Sales Manager
        // yields (SM).
        if (visted_officelist.get(position).getEmployeeDesignation() != null && !visted_officelist.get(position).getEmployeeDesignation().equals(""))
        {
            if(visted_officelist.get(position).getEmployeeDesignation().equals("Sales Head"))
            {
                sales_designation="(SH)";
            }
            else if(visted_officelist.get(position).getEmployeeDesignation().equals("Sales Manager"))
            {
                sales_designation="(SM)";
            }
            else if(visted_officelist.get(position).getEmployeeDesignation().equals("Sales Executive"))
            {
                sales_designation="(SE)";
            }
            else if(visted_officelist.get(position).getEmployeeDesignation().equals("SALES PROMOTERS"))
            {
                sales_designation="(PRM)";
            }
            else {
                sales_designation="("+visted_officelist.get(position).getEmployeeDesignation()+")";
            }
        }
        else {
            sales_designation="";
        }
        if(visted_officelist.get(position).getEmployeeName()!=null && !visted_officelist.get(position).getEmployeeName().equals(""))
        {
            // The login id and designation tag are appended only when a login id exists; name N,
            // login L7 and designation Sales Head give N (L7)(SH), while a missing login id shows
            // just N even when a designation is set.
            if(visted_officelist.get(position).getEmployeeLoginId()!=null && !visted_officelist.get(position).getEmployeeLoginId().equals(""))
            {
                holder.txt_employee_name.setText(visted_officelist.get(position).getEmployeeName()
                        +" ("+visted_officelist.get(position).getEmployeeLoginId()+")" +sales_designation);
            }
            else {

                holder.txt_employee_name.setText(visted_officelist.get(position).getEmployeeName());
            }

        }
        else
        {
            holder.txt_employee_name.setText("");
        }
        if(visted_officelist.get(position).getOfficeAddress()!=null && !visted_officelist.get(position).getOfficeAddress().equals(""))
        {
            holder.txt_office_address.setText(visted_officelist.get(position).getOfficeAddress());
        }
        else
        {
            holder.txt_office_address.setText("");
        }

        // The state/market/zone line is always hidden for office visits.
        holder.tv_state_market_zone.setVisibility(View.GONE);

        // The listener captures the bind-time position and reads that index from visted_officelist
        // when the row is tapped.
        holder.lyt_visit_details.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i=new Intent(context, Entry_OfficeVisit_Activity.class);
                // som_id carries the visit's unique id, visitdate is the creation timestamp
                // reduced to its date, createdempid is the employee id, and key view opens the
                // entry screen for viewing.
                i.putExtra("som_id",visted_officelist.get(position).getVisitUniqueId());
                i.putExtra("visitdate",UtilClass.Isodateformater(visted_officelist.get(position).getCreatedatetime()));
                i.putExtra("createdempid",visted_officelist.get(position).getEmployeeId());
                i.putExtra("key","view");
                // The office visit load status preference is cleared before the entry screen
                // starts.
                UtilClass.savePreferences(context,"officevisit_loadstatus","");
                context.startActivity(i);
            }
        });

    }

    /**
     * Looks up the row's views once per inflation, so binding does not repeat the lookups.
     */
    public class UsersViewHolder extends RecyclerView.ViewHolder {
        TextView txt_officevisit_count,txt_visit_office_name,txt_start_datetime,txt_end_datetime,txt_start_time,txt_end_time,txt_employee_name,txt_office_address,tv_state_market_zone;
        LinearLayout lyt_visit_details,lyt_end_date;

        public UsersViewHolder(View view) {
            super(view);

            txt_officevisit_count = (TextView)view.findViewById(R.id.txt_officevisit_count);
            txt_visit_office_name = (TextView)view.findViewById(R.id.txt_visit_office_name);
            txt_start_datetime = (TextView)view.findViewById(R.id.txt_start_datetime);
            txt_end_datetime = (TextView)view.findViewById(R.id.txt_end_datetime);
            txt_start_time = (TextView)view.findViewById(R.id.txt_start_time);
            txt_end_time = (TextView)view.findViewById(R.id.txt_end_time);
            lyt_visit_details=(LinearLayout)view.findViewById(R.id.lyt_visit_details);
            txt_employee_name=(TextView)view.findViewById(R.id.txt_employee_name);
            txt_office_address=(TextView)view.findViewById(R.id.txt_office_address);
            tv_state_market_zone=(TextView)view.findViewById(R.id.tv_state_market_zone);
            lyt_end_date=(LinearLayout)view.findViewById(R.id.lyt_end_date);

        }
    }

    /**
     * Lazily creates the single ValueFilter; repeated calls return the same instance.
     */
    public Filter getFilter()
    {
        if (valueFilter == null)
        {
            valueFilter =new OfficeVisitAdapter.ValueFilter();
        }
        return valueFilter;
    }

    private class ValueFilter extends Filter
    {
        /**
         * Android runs this off the UI thread when the filter is invoked; it only reads FilterList
         * and collects the matches into a new list.
         */
        @Override
        protected FilterResults performFiltering(CharSequence constraint)
        {
            FilterResults results = new FilterResults();
            if(isfiltered)
            {
                // A null or empty query returns the whole FilterList, which undoes any earlier
                // narrowing.
                if (constraint != null && constraint.length() > 0)
                {
                    ArrayList<OfficeMaster_Model.OfficeVisitList> FilteredArrayNames = new ArrayList<OfficeMaster_Model.OfficeVisitList>();
                    for (int i = 0; i < FilterList.size(); i++) {
                        if (FilterList.get(i).getOfficeName() != null) {
                            // The name is lowercased with the default locale and checked for
                            // containing the query text; for example, office name Main Hub becomes
                            // main hub, which contains hub.
                            if (FilterList.get(i).getOfficeName().toLowerCase(Locale.getDefault()).contains(constraint)) {
                                FilteredArrayNames.add(FilterList.get(i));
                                // already matched; don't add the same visit again for the employee name
                                continue;
                            }
                        }
                        // The employee name is tested only when the office name did not match, so
                        // each visit appears at most once.
                        if (FilterList.get(i).getEmployeeName() != null) {
                            if (FilterList.get(i).getEmployeeName().toLowerCase(Locale.getDefault()).contains(constraint)) {
                                FilteredArrayNames.add(FilterList.get(i));
                            }
                        }
                    }

                    results.count = FilteredArrayNames.size();
                    results.values = FilteredArrayNames;

                }
                else
                {
                    results.count = FilterList.size();
                    results.values = FilterList;
                }

            }

            return results;
        }
        @Override
        protected void publishResults(CharSequence constraint, FilterResults results)
        {
            // Android runs this on the UI thread; it swaps the displayed list for the result and
            // redraws every row.
            if(isfiltered)
            {
                visted_officelist=(List<OfficeMaster_Model.OfficeVisitList>) results.values;
                notifyDataSetChanged();
            }

        }
    }
}
