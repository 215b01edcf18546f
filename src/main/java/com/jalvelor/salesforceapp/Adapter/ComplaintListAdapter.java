/*
 * Lists service complaints in a RecyclerView and narrows them by outlet name through a Filter. Two
 * fields start out pointing to the same list. FilterList keeps the full set that each search
 * scans, while service_List is what counting and binding read, and every published result replaces
 * it. Each bind formats the row, colours the status and shows or hides the assignee and location
 * lines. It also attaches taps that dial the outlet, dial the assignee or open
 * Service_Complaint_Update_Activity for that complaint.
 */
package com.jalvelor.salesforceapp.Adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvelor.salesforceapp.ChillerComplaint.Service_Complaint_Update_Activity;
import com.jalvelor.salesforceapp.Model.ServiceComplaint_Model;
import com.jalvelor.salesforceapp.R;
import com.jalvelor.salesforceapp.service.UtilClass;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ComplaintListAdapter extends RecyclerView.Adapter<ComplaintListAdapter.UsersViewHolder> {
    private final Context context;
    List<ServiceComplaint_Model.ServiceComplaint_List> service_List;
    /**
     * The full, unfiltered list that every search scans; it is the same list object as
     * service_List until the first filter result is published.
     */
    List<ServiceComplaint_Model.ServiceComplaint_List> FilterList;
    /**
     * Created on the first getFilter call, which the constructor makes, and reused after that.
     */
    private ValueFilter valueFilter;
    /**
     * Starts true. When false, performFiltering returns empty results and publishResults leaves
     * service_List unchanged.
     */
    boolean isfiltered =true;
    public ComplaintListAdapter(Context context, List<ServiceComplaint_Model.ServiceComplaint_List> service_List) {
        this.context = context;
        this.service_List =  service_List;
        this.FilterList = service_List;
        getFilter();
    }
    @Override
    public int getItemCount() {
        // Counts service_List, so after a search the row count is the number of matches, not the
        // size of the full list.
        return service_List.size();
    }
    @Override
    public UsersViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_servicecomplaintlist, parent, false);
        return new UsersViewHolder(view);
    }
    @Override
    public void onBindViewHolder(final UsersViewHolder holder, final int position) {

        // Each field writes a value in both branches because holders are recycled; without the
        // else, a row with no outlet name would show the previous row's text.
        if (service_List.get(position).getService_outlet_name()!= null && !service_List.get(position).getService_outlet_name().equals("")) {
            holder.tv_outlet_name.setText(service_List.get(position).getService_outlet_name());
        }
        else{
            holder.tv_outlet_name.setText("");
        }

        if (service_List.get(position).getService_distr_name()!= null && !service_List.get(position).getService_distr_name().equals("")) {
            holder.tv_distri_name.setText(service_List.get(position).getService_distr_name());
        }
        else{
            holder.tv_distri_name.setText("");
        }

        if (service_List.get(position).getService_type()!= null && !service_List.get(position).getService_type().equals("")) {
            holder.tv_complaint_type.setText(service_List.get(position).getService_type());
        }
        else{
            holder.tv_complaint_type.setText("");
        }




        // The stored date is reformatted by UtilClass.IsodateformaterFullDateTime; a missing date
        // shows "-", whereas the missing names above show blank.
        if (service_List.get(position).getService_create_date()!= null && !service_List.get(position).getService_create_date().equals("")) {
            holder.txt_datetime.setText(UtilClass.IsodateformaterFullDateTime(service_List.get(position).getService_create_date()));
        }
        else{
            holder.txt_datetime.setText("-");
        }


        if (service_List.get(position).getService_request_type()!= null && !service_List.get(position).getService_request_type().equals("")) {
            holder.tv_request_type.setText(service_List.get(position).getService_request_type());
        }
        else{
            holder.tv_request_type.setText("-");
        }

        if (service_List.get(position).getService_status()!= null && !service_List.get(position).getService_status().equals("")) {
            holder.tv_status.setText(service_List.get(position).getService_status());


            // Colour is chosen by an exact, case-sensitive match on six status strings; any other
            // value, such as "open" in lower case, falls through to black.
            if (service_List.get(position).getService_status().equals("Open")) {
                holder.tv_status.setTextColor(Color.parseColor("#213F4A"));
            } else if (service_List.get(position).getService_status().equals("Assigned")) {
                holder.tv_status.setTextColor(Color.parseColor("#2168d1"));
            } else if (service_List.get(position).getService_status().equals("Inprogress")) {
                holder.tv_status.setTextColor(Color.parseColor("#b5b343"));
            } else if (service_List.get(position).getService_status().equals("Completed")) {
                holder.tv_status.setTextColor(Color.parseColor("#43A047"));
            } else if (service_List.get(position).getService_status().equals("Not Resolved")) {
                holder.tv_status.setTextColor(Color.parseColor("#D32F2F"));
            } else if (service_List.get(position).getService_status().equals("Withdraw")) {
                holder.tv_status.setTextColor(Color.parseColor("#b35f44"));
            }
            else {
                holder.tv_status.setTextColor(Color.parseColor("#000000"));
            }
        }
        else{
            holder.tv_status.setText("");
        }

        // The assignee block is shown only when a login name exists; the login id is added in
        // brackets when present, so name "tech1" with id "42" reads "tech1 (42)".
        if(service_List.get(position).getService_assing_emp_longin_name()!= null && !service_List.get(position).getService_assing_emp_longin_name().equals("")){
            holder.lyt_assign_lyt.setVisibility(View.VISIBLE);
            if(service_List.get(position).getService_assing_emp_longin_id()!= null && !service_List.get(position).getService_assing_emp_longin_id().equals("")){
                holder.tv_assigned_person.setText(service_List.get(position).getService_assing_emp_longin_name() + " (" +service_List.get(position).getService_assing_emp_longin_id() + ")" );
            }
            else{
                holder.tv_assigned_person.setText(service_List.get(position).getService_assing_emp_longin_name());
            }
        }
        else {
            holder.lyt_assign_lyt.setVisibility(View.GONE);
        }



        // The location line needs state, market and zone all non-null and non-empty; for "S", "M"
        // and "Z" it reads "S > M > Z", and otherwise it is emptied and hidden.
        if(service_List.get(position).getService_state_name() != null
            && service_List.get(position).getService_market_name() != null && service_List.get(position).getService_zone_name() != null) {
            if (!service_List.get(position).getService_state_name().equals("")
                    && !service_List.get(position).getService_market_name().equals("")
                    && !service_List.get(position).getService_zone_name().equals("")){
                holder.txt_state_market_zone.setText(service_List.get(position).getService_state_name()
                        +" > "+service_List.get(position).getService_market_name()
                        +" > "+service_List.get(position).getService_zone_name());
                holder.txt_state_market_zone.setVisibility(View.VISIBLE);
            }
            else{
                holder.txt_state_market_zone.setText("");
                holder.txt_state_market_zone.setVisibility(View.GONE);
            }
        }else{
            holder.txt_state_market_zone.setText("");
            holder.txt_state_market_zone.setVisibility(View.GONE);
        }





        // Listeners are set anew on every bind, replacing the recycled holder's old ones, and each
        // captures the position of this bind.
        holder.img_call_action.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if(service_List.get(position).getService_outlet_contact()!= null ){
                    String phone = "";
                    String phone_2 = "";
                    // The contact may hold comma-separated numbers. Only the first is dialled, so
                    // "111,222" dials 111, and three or more entries also dial the first.
                    String[] ArrPhone = service_List.get(position).getService_outlet_contact().split(",");
                    if (ArrPhone.length == 2) {
                        phone = ArrPhone[0];
                        phone_2 = ArrPhone[1];
                    } else {
                        phone = ArrPhone[0];
                    }
                    // ACTION_DIAL opens the dialer with the number filled in and places no call,
                    // so no call permission is needed.
                    Intent i = new Intent(Intent.ACTION_DIAL);
                    i.setData(Uri.parse("tel:" + phone));
                    context.startActivity(i);
                }
                else{
                    Toast.makeText(context, "No Contact Number", Toast.LENGTH_SHORT).show();
                }
            }
        });

        holder.lyt_assign_person_call_action.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // A null or whitespace-only assignee number gives the same toast instead of
                // opening the dialer.
                if(service_List.get(position).getService_assing_emp_contat_no()!= null ){
                    if(!service_List.get(position).getService_assing_emp_contat_no().trim().equals("")){
                        Intent i = new Intent(Intent.ACTION_DIAL);
                        i.setData(Uri.parse("tel:" + service_List.get(position).getService_assing_emp_contat_no()));
                        context.startActivity(i);
                    }
                    else{
                        Toast.makeText(context, "No Contact Number", Toast.LENGTH_SHORT).show();
                    }
                }
                else{
                    Toast.makeText(context, "No Contact Number", Toast.LENGTH_SHORT).show();
                }

            }
        });


        holder.lyt_full_details_lyt.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                        // Opens the complaint in view mode with its id and status as extras, after
                        // the complaint_loadstatus preference is cleared to an empty string.
                        Intent intent = new Intent(context, Service_Complaint_Update_Activity.class);



                        intent.putExtra("selected_complaint_id",service_List.get(position).getService_id());
                        intent.putExtra("selected_complaint_status",service_List.get(position).getService_status());
                        intent.putExtra("key", "view");

                        UtilClass.savePreferences(context, "complaint_loadstatus", "");

                        context.startActivity(intent);


            }
        });


    }
    /**
     * Returns the single ValueFilter, creating it on first use; Filter.filter runs
     * performFiltering off the UI thread, then publishResults on it.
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
                    List<ServiceComplaint_Model.ServiceComplaint_List> filterList = new ArrayList<>();
                    for (int i = 0; i < FilterList.size(); i++) {
                        // The outlet name is lowercased but the query is not, so the query must be
                        // lowercase to match letters. For example, "shop" matches "Main Shop" but
                        // "Shop" does not. A row without an outlet name never matches.
                        if (FilterList.get(i).getService_outlet_name() != null && (FilterList.get(i).getService_outlet_name().toLowerCase(Locale.getDefault()).contains(constraint))) {

                            filterList.add(FilterList.get(i));
                        }
                    }
                    // count is set alongside values as FilterResults expects, though
                    // publishResults here reads only values.
                    results.count = filterList.size();
                    results.values = filterList;
                } else {
                    results.count = FilterList.size();
                    results.values = FilterList;
                }
            }return results;
        }

        @Override
        protected void publishResults(CharSequence constraint,
                                      FilterResults results) {
            if (isfiltered){
                // The filtered list replaces the bound list and every row is redrawn; FilterList
                // is untouched, so clearing the query brings back all rows.
                service_List = (List<ServiceComplaint_Model.ServiceComplaint_List>) results.values;
                notifyDataSetChanged();
            }
        }
    }
    public class UsersViewHolder extends RecyclerView.ViewHolder {
        /**
         * Views are found once per inflated row; the three layouts serve as the tap targets for
         * details, the assignee block and the assignee call.
         */
        TextView tv_outlet_name,tv_complaint_type,tv_status
                ,tv_distri_name,txt_state_market_zone
                ,tv_request_type,txt_datetime,tv_assigned_person;
        ImageView img_call_action;
        LinearLayout lyt_full_details_lyt,lyt_assign_lyt,lyt_assign_person_call_action;

        public UsersViewHolder(View itemView) {
            super(itemView);

            tv_outlet_name = (TextView)itemView.findViewById(R.id.tv_outlet_name);
            tv_complaint_type = (TextView)itemView.findViewById(R.id.tv_complaint_type);
            tv_status = (TextView)itemView.findViewById(R.id.tv_status);
            tv_distri_name = (TextView)itemView.findViewById(R.id.tv_distri_name);
            tv_request_type = (TextView)itemView.findViewById(R.id.tv_request_type);
            txt_datetime= (TextView)itemView.findViewById(R.id.txt_datetime);
            tv_assigned_person= (TextView)itemView.findViewById(R.id.tv_assigned_person);
            img_call_action= (ImageView)itemView.findViewById(R.id.img_call_action);

            txt_state_market_zone= (TextView)itemView.findViewById(R.id.txt_state_market_zone);
            lyt_full_details_lyt = (LinearLayout)itemView.findViewById(R.id.lyt_full_details_lyt);
            lyt_assign_lyt = (LinearLayout)itemView.findViewById(R.id.lyt_assign_lyt);
            lyt_assign_person_call_action = (LinearLayout)itemView.findViewById(R.id.lyt_assign_person_call_action);

        }
    }
}
