/*
 * Binds service-type entries to rows that show the type name and its in-charge employee, and
 * offers a name filter over them. FilterList keeps the full list from the constructor, while
 * typeofservice_List is what rows read and what the filter replaces. When the admin indicator is
 * "1", tapping a row opens Add_TypeofService_Activity with the type's id and name and the
 * employee's id and name.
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

import com.jalvelor.salesforceapp.ChillerComplaint.Add_TypeofService_Activity;
import com.jalvelor.salesforceapp.Model.ServiceComplaint_Model;
import com.jalvelor.salesforceapp.R;
import com.jalvelor.salesforceapp.service.UtilClass;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class TypeofServiceListAdapter extends RecyclerView.Adapter<TypeofServiceListAdapter.UsersViewHolder> {
    List<ServiceComplaint_Model.TypeofService_List> typeofservice_List;
    /**
     * Full source list for the filter. It starts as the same object as typeofservice_List and is
     * not reassigned in this class.
     */
    List<ServiceComplaint_Model.TypeofService_List> FilterList;
    /**
     * Only "1" lets rows be tapped, and null or any other value leaves them unclickable.
     */
    String str_admin_ind;
    /**
     * When false, filtering yields empty results and publishing changes nothing.
     */
    boolean isfiltered = true;
    private final Context context;
    private ValueFilter valueFilter;

    public TypeofServiceListAdapter(Context context, List<ServiceComplaint_Model.TypeofService_List> typeofservice_List, String str_admin_ind) {
        this.context = context;
        this.typeofservice_List = typeofservice_List;
        this.str_admin_ind = str_admin_ind;
        this.FilterList = typeofservice_List;
        getFilter();
    }


    @Override
    public int getItemCount() {
        // Reports the size of the current, possibly filtered, list.
        return typeofservice_List.size();
    }

    @Override
    public UsersViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_typeofservice, parent, false);
        return new UsersViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final UsersViewHolder holder, final int position) {
        // Null or empty name and employee fields are shown as empty text, so a recycled row
        // doesn't keep an earlier row's values.
        if (typeofservice_List.get(position).getTypeofservice_name() != null && !typeofservice_List.get(position).getTypeofservice_name().equals("")) {
            holder.tv_typeofservice_name.setText(typeofservice_List.get(position).getTypeofservice_name());
        } else {
            holder.tv_typeofservice_name.setText("");
        }

        if (typeofservice_List.get(position).getTypeofservice_emp_name() != null && !typeofservice_List.get(position).getTypeofservice_emp_name().equals("")) {
            holder.tv_incharge_emp.setText(typeofservice_List.get(position).getTypeofservice_emp_name());
        } else {
            holder.tv_incharge_emp.setText("");
        }
        holder.lyt_full_details_lyt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the position captured at bind time to read the tapped entry, and opens it
                // in view mode.
                Intent intent = new Intent(context, Add_TypeofService_Activity.class);
                intent.putExtra("selected_type_id", typeofservice_List.get(position).getTypeofservice_id());
                intent.putExtra("selected_type_name", typeofservice_List.get(position).getTypeofservice_name());
                intent.putExtra("selected_type_emp_id", typeofservice_List.get(position).getTypeofservice_emp_id());
                intent.putExtra("selected_type_emp_name", typeofservice_List.get(position).getTypeofservice_emp_name());

                intent.putExtra("key", "view");
                // Resets the typeofservice_loadstatus preference to an empty string before each
                // launch.
                UtilClass.savePreferences(context, "typeofservice_loadstatus", "");
                context.startActivity(intent);
            }
        });

        // This block must follow setOnClickListener, which makes the view clickable, so that
        // setClickable(false) takes effect for non-admins.
        if (str_admin_ind != null) {
            if (str_admin_ind.equals("1")) {
                //admin can open the details
                holder.lyt_full_details_lyt.setClickable(true);
            } else {
                holder.lyt_full_details_lyt.setClickable(false);
            }
        } else {
            //no admin indicator: details can't be opened
            holder.lyt_full_details_lyt.setClickable(false);
        }
    }

    /**
     * Returns the one ValueFilter, which the constructor has already created.
     */
    public Filter getFilter() {
        if (valueFilter == null) {
            valueFilter = new ValueFilter();
        }
        return valueFilter;
    }

    public class UsersViewHolder extends RecyclerView.ViewHolder {
        TextView tv_typeofservice_name, tv_incharge_emp;
        LinearLayout lyt_full_details_lyt;

        public UsersViewHolder(final View v) {
            super(v);
            tv_typeofservice_name = (TextView) v.findViewById(R.id.tv_typeofservice_name);
            tv_incharge_emp = (TextView) v.findViewById(R.id.tv_incharge_emp);

            lyt_full_details_lyt = (LinearLayout) v.findViewById(R.id.lyt_full_details_lyt);

        }
    }

    private class ValueFilter extends Filter {
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults results = new FilterResults();
            if (isfiltered) {
                if (constraint != null && constraint.length() > 0) {

                    ArrayList<ServiceComplaint_Model.TypeofService_List> filterList = new ArrayList<>();

                    // Lowercases each name with the default locale and keeps entries whose name
                    // contains the constraint. For example, "Chiller Repair" becomes "chiller
                    // repair" and matches "repair".
                    for (int i = 0; i < FilterList.size(); i++) {
                        if (FilterList.get(i).getTypeofservice_name().toLowerCase(Locale.getDefault()).contains(constraint)) {
                            filterList.add(FilterList.get(i));
                        }
                    }
                    results.count = filterList.size();
                    results.values = filterList;
                } else {
                    // Null or empty input restores the whole FilterList.
                    results.count = FilterList.size();
                    results.values = FilterList;
                }
            }
            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            if (isfiltered) {
                // Replaces the displayed list with the result and redraws all rows on the UI
                // thread.
                typeofservice_List = (List<ServiceComplaint_Model.TypeofService_List>) results.values;
                notifyDataSetChanged();
            }
        }
    }
}
