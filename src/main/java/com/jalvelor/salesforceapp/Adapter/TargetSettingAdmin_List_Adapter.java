/*
 * Binds a list of admin target entries to rows that show each target's name, its weightage out of
 * 100 and an active or inactive status, and offers a filter that narrows the rows by name. The
 * adapter holds two references: FilterList keeps the full list passed to the constructor, while
 * targetSetting_List is what rows and the item count read and what the filter replaces. Tapping a
 * row opens AddTargetNameAdmin_Activity with the target's fields. Confirming delete hands the
 * target's id and name to the owning fragment's passDataDelete. The admin indicator is applied
 * last in each bind and decides whether those actions are offered.
 */
package com.jalvelor.salesforceapp.Adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvelor.salesforceapp.Fragment.TargetFragment.TargetSettingsAdminFragment;
import com.jalvelor.salesforceapp.Model.TargetAchivement_Model;
import com.jalvelor.salesforceapp.R;
import com.jalvelor.salesforceapp.TargetAchievement.AddTargetNameAdmin_Activity;
import com.jalvelor.salesforceapp.service.UtilClass;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class TargetSettingAdmin_List_Adapter extends RecyclerView.Adapter<TargetSettingAdmin_List_Adapter.UsersViewHolder> {
    /**
     * Owning fragment, which receives confirmed delete requests through passDataDelete.
     */
    TargetSettingsAdminFragment fragment;
    List<TargetAchivement_Model.TargetAchivement_Admin_List> targetSetting_List;
    /**
     * Full source list for the filter. It starts as the same list object as targetSetting_List and
     * is never reassigned in this class, so clearing the search restores every row.
     */
    List<TargetAchivement_Model.TargetAchivement_Admin_List> FilterList;
    /**
     * Admin indicator: only the value "1" enables edit and delete on rows, and null or any other
     * value disables them.
     */
    String str_admin_ind;
    /**
     * Gate for both filter steps: when false, performFiltering returns empty results and
     * publishResults leaves the list unchanged.
     */
    boolean isfiltered = true;
    private Context context;
    private ValueFilter valueFilter;

    public TargetSettingAdmin_List_Adapter(Context context, List<TargetAchivement_Model.TargetAchivement_Admin_List> targetSetting_List, TargetSettingsAdminFragment fragment, String str_admin_ind) {
        this.context = context;
        this.targetSetting_List = targetSetting_List;
        this.fragment = fragment;
        this.str_admin_ind = str_admin_ind;
        this.FilterList = targetSetting_List;
        // Creates the filter up front, so later getFilter calls return this same instance.
        getFilter();
    }

    @Override
    public UsersViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_targetsettingadmin_list, parent, false);
        return new UsersViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // Counts the current, possibly filtered, list rather than FilterList.
        return targetSetting_List.size();
    }

    @Override
    public void onBindViewHolder(final UsersViewHolder holder, final int position) {

        //weightage show the 0 to 100 format dynamically
        Double weightage_double = null;
        // Weightage arrives as a string and is parsed and rounded to a whole number: "40.0" gives
        // "40" and "25.5" gives "26". A string that Double.valueOf can't parse throws
        // NumberFormatException and stops the bind.
        String weightage_str = "";
        if (targetSetting_List.get(position).getTarget_admin_target_weightage() != null && !targetSetting_List.get(position).getTarget_admin_target_weightage().equals("")) {
            weightage_double = Double.valueOf(targetSetting_List.get(position).getTarget_admin_target_weightage());
            weightage_str = String.format("%.0f", weightage_double);
        }

        // With a parsed weightage the name gets a score suffix, so name "Sales" with weightage
        // "40" shows "Sales (40/100)". Without a weightage the plain name is shown, or empty text
        // when the name is missing.
        if (weightage_double != null && !weightage_double.equals("")) {
            if (targetSetting_List.get(position).getTarget_admin_target_name() != null && !targetSetting_List.get(position).getTarget_admin_target_name().equals("")) {
                holder.txt_target_name.setText(targetSetting_List.get(position).getTarget_admin_target_name() + " (" + weightage_str + "/100)");
            }
        } else {
            if (targetSetting_List.get(position).getTarget_admin_target_name() != null && !targetSetting_List.get(position).getTarget_admin_target_name().equals("")) {
                holder.txt_target_name.setText(targetSetting_List.get(position).getTarget_admin_target_name());
            } else {
                holder.txt_target_name.setText("");
            }
        }

        //target active indicator status
        if (targetSetting_List.get(position).getTarget_admin_target_active_ind() != null && !targetSetting_List.get(position).getTarget_admin_target_active_ind().equals("")) {
            // Only "1" counts as active. Any other value, including null or empty, shows INACTIVE
            // and hides delete, though the admin block below sets delete visibility again.
            if (targetSetting_List.get(position).getTarget_admin_target_active_ind().equals("1")) {
                holder.txt_status.setText("ACTIVE");
                holder.txt_status.setTextColor(Color.parseColor("#43A047"));
                holder.lyt_delete_lyt.setVisibility(View.VISIBLE);
            } else {
                holder.txt_status.setText("INACTIVE");
                holder.txt_status.setTextColor(Color.parseColor("#D32F2F"));
                holder.lyt_delete_lyt.setVisibility(View.INVISIBLE);
            }
        } else {
            holder.txt_status.setText("INACTIVE");
            holder.txt_status.setTextColor(Color.parseColor("#D32F2F"));
            holder.lyt_delete_lyt.setVisibility(View.INVISIBLE);
        }

        //target name delete
        holder.lyt_delete_lyt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Builds the dialog from the row's root view context. The listener captures the
                // bind-time position, so the id and name sent are read from targetSetting_List at
                // that index when YES is tapped.
                AlertDialog.Builder builder = new AlertDialog.Builder(v.getRootView().getContext());
                builder.setTitle(Html.fromHtml("<font color='#FF5722'>Remove Target Name</font>"));
                builder.setMessage("Are you sure want to delete?");
                builder.setPositiveButton("YES", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        fragment.passDataDelete(targetSetting_List.get(position).getTarget_admin_target_id(), targetSetting_List.get(position).getTarget_admin_target_name());
                    }
                });
                // NO only closes the dialog, and nothing is sent to the fragment.
                builder.setNegativeButton("NO", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });
                builder.show();
            }
        });

        // Opens the edit screen in view mode, passing each field of the tapped target as an extra
        // keyed by name.
        holder.lyt_targetname.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, AddTargetNameAdmin_Activity.class);
                intent.putExtra("target_id", targetSetting_List.get(position).getTarget_admin_target_id());
                intent.putExtra("target_name", targetSetting_List.get(position).getTarget_admin_target_name());
                intent.putExtra("weightage_value", targetSetting_List.get(position).getTarget_admin_target_weightage());
                intent.putExtra("target_indicator", targetSetting_List.get(position).getTarget_admin_target_active_ind());

                intent.putExtra("target_mandatory_ind", targetSetting_List.get(position).getTarget_admin_target_mandatory_ind());
                intent.putExtra("target_reverse_ind", targetSetting_List.get(position).getTarget_admin_target_reverse_ind());
                intent.putExtra("key", "view");
                // Resets the shared targetadmin_loadstatus preference to an empty string each time
                // a row is opened.
                UtilClass.savePreferences(context, "targetadmin_loadstatus", "");
                context.startActivity(intent);
            }
        });

        // This block must run after the listeners and the status block. setOnClickListener makes a
        // view clickable, so setClickable(false) has to follow it to block taps. For an admin,
        // delete is shown whatever the active status.
        if (str_admin_ind != null) {
            if (str_admin_ind.equals("1")) {
                //show the edit and delete option
                holder.lyt_delete_lyt.setVisibility(View.VISIBLE);
                holder.lyt_targetname.setClickable(true);
            } else {
                holder.lyt_delete_lyt.setVisibility(View.INVISIBLE);
                holder.lyt_targetname.setClickable(false);
            }
        } else {
            //no admin indicator: hide the edit and delete option
            holder.lyt_delete_lyt.setVisibility(View.INVISIBLE);
            holder.lyt_targetname.setClickable(false);
        }


    }

    /**
     * Returns the single ValueFilter created in the constructor. Callers run filter(text) on it to
     * narrow the rows.
     */
    public Filter getFilter() {
        if (valueFilter == null) {
            valueFilter = new ValueFilter();
        }
        return valueFilter;
    }

    public class UsersViewHolder extends RecyclerView.ViewHolder {
        TextView txt_target_name, txt_status;
        LinearLayout lyt_delete_lyt, lyt_full_lyt, lyt_targetname;

        public UsersViewHolder(final View v) {
            super(v);
            txt_target_name = (TextView) v.findViewById(R.id.txt_target_name);
            txt_status = (TextView) v.findViewById(R.id.txt_status);
            lyt_delete_lyt = (LinearLayout) v.findViewById(R.id.lyt_delete_lyt);
            lyt_full_lyt = (LinearLayout) v.findViewById(R.id.lyt_full_lyt);
            lyt_targetname = (LinearLayout) v.findViewById(R.id.lyt_targetname);
        }
    }

    /**
     * Per the Filter contract, performFiltering runs on a worker thread and publishResults on the
     * UI thread. Only publishResults changes targetSetting_List.
     */
    private class ValueFilter extends Filter {
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults results = new FilterResults();
            if (isfiltered) {
                if (constraint != null && constraint.length() > 0) {

                    ArrayList<TargetAchivement_Model.TargetAchivement_Admin_List> filterList = new ArrayList<>();

                    // Each name is lowercased with the default locale and kept if it contains the
                    // constraint. For example, "Sales Volume" becomes "sales volume" and matches
                    // "vol".
                    for (int i = 0; i < FilterList.size(); i++) {
                        if (FilterList.get(i).getTarget_admin_target_name().toLowerCase(Locale.getDefault()).contains(constraint)) {
                            filterList.add(FilterList.get(i));
                        }
                    }
                    results.count = filterList.size();
                    results.values = filterList;
                } else {
                    // A null or empty constraint yields the full FilterList, restoring all rows.
                    results.count = FilterList.size();
                    results.values = FilterList;
                }
            }
            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            if (isfiltered) {
                // Swaps in the result list and redraws every row, leaving FilterList itself
                // intact.
                targetSetting_List = (List<TargetAchivement_Model.TargetAchivement_Admin_List>) results.values;
                notifyDataSetChanged();
            }
        }
    }

}
