/*
 * Shows office master records in a RecyclerView with a filter on office names. The constructor
 * keeps the full list in FilterList and the shown list in officemaster_list, both starting as the
 * same list, and creates the filter. ValueFilter finds matching names on a worker thread, then on
 * the UI thread replaces officemaster_list with the matches and refreshes. Row counts and every
 * position lookup therefore use the filtered list. Tapping a row opens the office detail screen in
 * "view" mode after clearing a stored load flag; tapping the call area opens the dialer.
 */
package com.jalvelor.salesforceapp.Adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Filter;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvelor.salesforceapp.Fragment.MasterFragment.OfficeMasterFragment;
import com.jalvelor.salesforceapp.MasterActivity.Add_OfficeMaster_Activity;
import com.jalvelor.salesforceapp.Model.OfficeMaster_Model;
import com.jalvelor.salesforceapp.R;
import com.jalvelor.salesforceapp.service.UtilClass;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class OfficeMasterAdapter extends RecyclerView.Adapter<OfficeMasterAdapter.UsersViewHolder> {

    /**
     * Gate for both filter phases: when false, performFiltering returns empty results and
     * publishResults leaves the shown list as it is.
     */
    boolean isfiltered = true;
    /**
     * Rows currently shown; publishResults replaces it with each filter result, so getItemCount,
     * binding and clicks all index this list.
     */
    List<OfficeMaster_Model.OfficeMasterList> officemaster_list;
    /**
     * Full unfiltered list that every filter pass searches, so widening or clearing a query brings
     * back rows an earlier, narrower query removed.
     */
    List<OfficeMaster_Model.OfficeMasterList> FilterList;

    private ValueFilter valueFilter;
    private final Context context;

    public OfficeMasterAdapter(Context context, List<OfficeMaster_Model.OfficeMasterList> officemaster_list,OfficeMasterFragment officeMasterFragment) {
        this.context = context;
        this.officemaster_list = officemaster_list;
        FilterList = officemaster_list;
        // Creates the single ValueFilter up front; the returned value is not needed here.
        getFilter();
    }

    @Override
    public int getItemCount() {
        return officemaster_list.size();
    }

    @NonNull
    @Override
    public UsersViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_officemasterlist, parent, false);
        UsersViewHolder viewHolder  = new UsersViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull UsersViewHolder holder, final int position) {

        // The fade-in runs on every bind, including when a row scrolls back into view.
        Animation animation = AnimationUtils.loadAnimation(holder.itemView.getContext(), android.R.anim.fade_in);
        holder.itemView.startAnimation(animation);

        // Each field shows "-" when null or empty; because both branches set text, recycled rows
        // never keep old values.
        if (officemaster_list.get(position).getOfficeName() != null && !officemaster_list.get(position).getOfficeName().equals("")){
            holder.txt_officename.setText(officemaster_list.get(position).getOfficeName());
        }
        else{
            holder.txt_officename.setText("-");
        }
        if (officemaster_list.get(position).getOfficeType() != null && !officemaster_list.get(position).getOfficeType().equals("")){
            holder.txt_officetype.setText(officemaster_list.get(position).getOfficeType());
        }
        else{
            holder.txt_officetype.setText("-");
        }
        if (officemaster_list.get(position).getContactNumber() != null && !officemaster_list.get(position).getContactNumber().equals("")){
            holder.txt_phoneno.setText(officemaster_list.get(position).getContactNumber());
        }
        else{
            holder.txt_phoneno.setText("-");
        }
        if (officemaster_list.get(position).getAddress() != null && !officemaster_list.get(position).getAddress().equals("")){
            holder.txt_address.setText(officemaster_list.get(position).getAddress());
        }
        else{
            holder.txt_address.setText("-");
        }
        // The click reads officemaster_list at tap time, so after a later filter the same position
        // can refer to a different office until the row is rebound.
        holder.lyt_fullbgrnd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, Add_OfficeMaster_Activity.class);
                // The detail screen gets the record's unique id under "som_id" and the mode "view"
                // under "key".
                intent.putExtra("som_id",officemaster_list.get(position).getUniqueId());
                intent.putExtra("key","view");
                // Clears the "officemaster_loadstatus" preference before the detail screen starts.
                UtilClass.savePreferences(context, "officemaster_loadstatus", "");
                context.startActivity(intent);
            }
        });
        holder.lyt_call_action_lyt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only a null number shows the toast; an empty number still opens the dialer with
                // "tel:" and no digits.
                if (officemaster_list.get(position).getContactNumber() != null){
                    // ACTION_DIAL only pre-fills the dialer and does not place the call, so no
                    // call permission is needed.
                    Intent callIntent = new Intent(Intent.ACTION_DIAL);
                    callIntent.setData(Uri.parse("tel:" + officemaster_list.get(position).getContactNumber()));
                    context.startActivity(callIntent);
                }else{
                    Toast.makeText(context, "No contact number", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Creates the ValueFilter on the first call and returns that same instance on every later
     * call.
     */
    public Filter getFilter() {
        if (valueFilter == null) {
            valueFilter = new ValueFilter();
        }
        return valueFilter;
    }

    private class ValueFilter extends Filter {
        //Invoked in a worker thread to filter the data according to the constraint.
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults results = new FilterResults();
            if (isfiltered == true) {
                // A null or empty query returns the full list, so clearing the search box restores
                // every office.
                if (constraint != null && constraint.length() > 0) {
                    List<OfficeMaster_Model.OfficeMasterList> filterList = new ArrayList<>();

                    for (int i = 0; i < FilterList.size(); i++) {
                        // Offices with no name are skipped, as binding also tolerates null names.
                        if (FilterList.get(i).getOfficeName() != null && FilterList.get(i).getOfficeName().toLowerCase(Locale.getDefault()).contains(constraint)) {
                            // Matches keep FilterList order; for example the query "ma" keeps
                            // "Main Office" and "Mall Branch", because each name is lowercased
                            // before the check.
                            OfficeMaster_Model.OfficeMasterList listproduct = FilterList.get(i);
                            filterList.add(listproduct);
                        }
                    }
                    // count and values always describe the same list that publishResults installs.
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
            if (isfiltered == true) {
                // The unchecked cast holds because values is always a list of office rows built in
                // performFiltering.
                officemaster_list = (List<OfficeMaster_Model.OfficeMasterList>) results.values;
                // A full refresh is used because the set of rows can change in any way between
                // queries.
                notifyDataSetChanged();
            }
        }
    }

    public class UsersViewHolder extends RecyclerView.ViewHolder {
        TextView txt_officename,txt_officetype,txt_phoneno,txt_address;
        LinearLayout lyt_call_action_lyt,lyt_fullbgrnd;

        public UsersViewHolder(@NonNull View itemView) {
            super(itemView);
            txt_officename = (TextView) itemView.findViewById(R.id.txt_officename);
            txt_officetype = (TextView) itemView.findViewById(R.id.txt_officetype);
            txt_phoneno = (TextView) itemView.findViewById(R.id.txt_phoneno);
            txt_address = (TextView) itemView.findViewById(R.id.txt_address);
            lyt_call_action_lyt = (LinearLayout) itemView.findViewById(R.id.lyt_call_action_lyt);
            lyt_fullbgrnd = (LinearLayout) itemView.findViewById(R.id.lyt_fullbgrnd);
        }
    }


}
