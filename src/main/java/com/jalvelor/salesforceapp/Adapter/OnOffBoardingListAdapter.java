/*
 * Shows onboarding and offboarding form records in a RecyclerView, one row per record, and opens
 * the matching onboarding or offboarding screen in view mode when a row is tapped. The adapter
 * keeps two references: FilterList holds the list given to the constructor, while onOffBoard_List
 * is what rows are bound from and is replaced by the filter's results. Calling
 * getFilter().filter(text) runs ValueFilter, which narrows FilterList by employee name on a worker
 * thread, then swaps onOffBoard_List and redraws all rows on the UI thread. The four enable
 * indicators are stored once and passed unchanged to every screen a row opens.
 */
package com.jalvelor.salesforceapp.Adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvelor.salesforceapp.Model.OnBoardingOffBoarding_Model;
import com.jalvelor.salesforceapp.OnboardingOffboarding.Employee_Offboarding_Activity;
import com.jalvelor.salesforceapp.OnboardingOffboarding.Employee_Onboarding_Activity;
import com.jalvelor.salesforceapp.R;
import com.jalvelor.salesforceapp.service.UtilClass;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class OnOffBoardingListAdapter extends RecyclerView.Adapter<OnOffBoardingListAdapter.UsersViewHolder> {

    private final Context context;
    /**
     * Rows currently shown; getItemCount, binding and the click listener read this list, and
     * publishResults replaces it, so after a search it is a new ArrayList rather than the caller's
     * list.
     */
    List<OnBoardingOffBoarding_Model.OnOffBoardingList> onOffBoard_List;
    /**
     * Gates both filter steps: while false, performFiltering returns empty results and
     * publishResults leaves the shown list untouched.
     */
    boolean isfiltered = true;
    /**
     * Unfiltered source that every search scans, so clearing the query brings back all rows; it is
     * the same list object the caller passed in.
     */
    List<OnBoardingOffBoarding_Model.OnOffBoardingList> FilterList;
    private ValueFilter valueFilter;
    /**
     * These indicator strings are only forwarded as intent extras to the detail screen; the
     * adapter never tests their values itself.
     */
    private String onOffBoardEmployeeEnableIndicator;
    private String onOffBoardHrEnableIndicator;
    private String offBoardItAdminEnableIndicator;
    private String onOffBoardMISEnableIndicator;

    public OnOffBoardingListAdapter(Context context,
                                    List<OnBoardingOffBoarding_Model.OnOffBoardingList> onOffBoard_List, String onOffBoardEmployeeEnableIndicator
            , String onOffBoardHrEnableIndicator, String offBoardItAdminEnableIndicator,
                                    String onOffBoardMISEnableIndicator) {
        this.context = context;
        this.onOffBoard_List = onOffBoard_List;
        // Both fields start as the same list, so until the first filter result the shown rows are
        // exactly the source rows.
        FilterList = onOffBoard_List;
        this.onOffBoardEmployeeEnableIndicator = onOffBoardEmployeeEnableIndicator;
        this.onOffBoardHrEnableIndicator = onOffBoardHrEnableIndicator;
        this.offBoardItAdminEnableIndicator = offBoardItAdminEnableIndicator;
        this.onOffBoardMISEnableIndicator = onOffBoardMISEnableIndicator;
        // Creates the ValueFilter up front; the returned object is discarded here, and later
        // getFilter calls return this same instance.
        getFilter();

    }

    @Override
    public int getItemCount() {
        // Counts the filtered list, so after a search only matching records produce rows.
        return onOffBoard_List.size();
    }

    @Override
    public UsersViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_onofboarding_list, parent, false);
        return new UsersViewHolder(view);
    }

    @Override
    public void onBindViewHolder(UsersViewHolder holder, @SuppressLint("RecyclerView") final int position) {

        // Each text view is set on both branches so a recycled holder does not keep text from the
        // row it showed before.
        if (onOffBoard_List.get(position).getFormEmployeeName() != null) {
            holder.txt_onoffboard_empname.setText(onOffBoard_List.get(position).getFormEmployeeName());
        } else {
            holder.txt_onoffboard_empname.setText("");
        }
        // The location line appears only when state, market and zone are all non-null, e.g. "S > M
        // > Z"; otherwise the view is hidden so the row leaves no empty gap.
        if (onOffBoard_List.get(position).getStateName() != null && onOffBoard_List.get(position).getMarketName() != null
                && onOffBoard_List.get(position).getZoneName() != null) {
            holder.txt_state_market_zone.setVisibility(View.VISIBLE);
            holder.txt_state_market_zone.setText(onOffBoard_List.get(position).getStateName() + " > " +
                    onOffBoard_List.get(position).getMarketName() + " > " +
                    onOffBoard_List.get(position).getZoneName());
        } else {
            holder.txt_state_market_zone.setText("");
            holder.txt_state_market_zone.setVisibility(View.GONE);
        }
        if (onOffBoard_List.get(position).getFormDesignation() != null) {
            holder.txt_functional_designation.setText(onOffBoard_List.get(position).getFormDesignation());
        } else {
            holder.txt_functional_designation.setText("");
        }

        if (onOffBoard_List.get(position).getFormHrDesignation() != null) {
            holder.txt_hr_designation.setText(onOffBoard_List.get(position).getFormHrDesignation());
        } else {
            holder.txt_hr_designation.setText("");
        }

        if (onOffBoard_List.get(position).getStatus() != null) {

            // Both MIS final states are shown as "Completed", any other status verbatim; the
            // colour below still tests the raw status, so a completed row gets the colour of the
            // approved group.
            if (onOffBoard_List.get(position).getStatus().equals("MIS Approved") || onOffBoard_List.get(position).getStatus().equals("MIS Relieved")) {
                holder.txt_status.setText("Completed");
            } else {
                holder.txt_status.setText(onOffBoard_List.get(position).getStatus());
            }
            // Three colour groups: both spellings of the SM submitted status, the four approved or
            // relieved statuses, and every other non-null status. A null status clears the text
            // but keeps the colour left by the holder's previous row.
            if (onOffBoard_List.get(position).getStatus().equals("SM Submitted") || onOffBoard_List.get(position).getStatus().equals("SM submitted")) {
                holder.txt_status.setTextColor(Color.parseColor("#532f9c"));
            } else if (onOffBoard_List.get(position).getStatus().equals("MIS Relieved") || onOffBoard_List.get(position).getStatus().equals("HR Approved")
                    || onOffBoard_List.get(position).getStatus().equals("MIS Approved") || onOffBoard_List.get(position).getStatus().equals("IT Admin Approved")) {
                holder.txt_status.setTextColor(Color.parseColor("#008000"));
            } else {
                holder.txt_status.setTextColor(Color.parseColor("#FF0000"));
            }

        } else {
            holder.txt_status.setText("");
        }



        // Null and empty dates both leave the field blank; only a non-empty string reaches the ISO
        // date formatter.
        if (onOffBoard_List.get(position).getSubmittedDate() != null) {
            if (!onOffBoard_List.get(position).getSubmittedDate().equals("")) {
                holder.txt_submit_or_leaving_date.setText(UtilClass.IsodateformaterFullDate(onOffBoard_List.get(position).getSubmittedDate()));
            } else {
                holder.txt_submit_or_leaving_date.setText("");
            }
        } else {
            holder.txt_submit_or_leaving_date.setText("");
        }
        // Any non-null type other than the exact string "On Board" is labelled "Leaving Date".
        // When the type is null the title label is not set, so it keeps the holder's previous
        // text.
        if (onOffBoard_List.get(position).getFormType() != null) {
            if (onOffBoard_List.get(position).getFormType().equals("On Board")) {
                holder.txt_submit_or_leaving_title.setText("Joining Date");
            } else {
                holder.txt_submit_or_leaving_title.setText("Leaving Date");
            }
            holder.txt_form_type.setText(onOffBoard_List.get(position).getFormType());
        } else {
            holder.txt_form_type.setText("");
        }
        if (onOffBoard_List.get(position).getReportingCreatingDate() != null) {
            if (!onOffBoard_List.get(position).getReportingCreatingDate().equals("")) {
                holder.txt_createdate.setText(UtilClass.IsodateformaterFullDate(onOffBoard_List.get(position).getReportingCreatingDate()));
            } else {
                holder.txt_createdate.setText("");
            }
        } else {
            holder.txt_createdate.setText("");
        }

        // The listener reads onOffBoard_List at tap time using the position captured at bind, so
        // it indexes whatever list is current when the row is tapped.
        holder.lyt_full_details_lyt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Rows with a null form type do nothing on tap; otherwise the same "On Board" test
                // as in binding picks the onboarding or offboarding screen.
                if (onOffBoard_List.get(position).getFormType() != null) {
                    Intent intent;
                    if (onOffBoard_List.get(position).getFormType().equals("On Board")) {
                        intent = new Intent(context, Employee_Onboarding_Activity.class);
                    } else {
                        intent = new Intent(context, Employee_Offboarding_Activity.class);
                    }
                    intent.putExtra("som_id", onOffBoard_List.get(position).getUniqueId());
                    intent.putExtra("key", "view");
                    intent.putExtra("on_off_boarding_enable_ind", onOffBoardEmployeeEnableIndicator);
                    intent.putExtra("hr_enable_ind", onOffBoardHrEnableIndicator);
                    intent.putExtra("it_admin_enable_ind", offBoardItAdminEnableIndicator);
                    intent.putExtra("mis_enable_ind", onOffBoardMISEnableIndicator);
                    // Clears the shared load-status preference before each launch, so every row
                    // tap resets it.
                    UtilClass.savePreferences(context, "onboard_offboard_loadstatus", "");
                    context.startActivity(intent);
                }
            }
        });

    }

    /**
     * Lazily creates one ValueFilter and returns it on every later call; a search starts with
     * getFilter().filter(query).
     */
    public Filter getFilter() {
        if (valueFilter == null) {
            valueFilter = new ValueFilter();
        }
        return valueFilter;
    }


    /**
     * Holds the row's views, looked up once per inflated row so binding only sets text, colour,
     * visibility and the click listener.
     */
    public class UsersViewHolder extends RecyclerView.ViewHolder {


        TextView txt_onoffboard_empname, txt_status, txt_functional_designation,
                txt_submit_or_leaving_title, txt_form_type, txt_createdate,
                txt_submit_or_leaving_date, txt_hr_designation, txt_state_market_zone;
        LinearLayout lyt_full_details_lyt;


        public UsersViewHolder(View itemView) {
            super(itemView);
            txt_onoffboard_empname = itemView.findViewById(R.id.txt_onoffboard_empname);
            txt_status = itemView.findViewById(R.id.txt_status);
            txt_functional_designation = itemView.findViewById(R.id.txt_functional_designation);
            txt_hr_designation = itemView.findViewById(R.id.txt_hr_designation);
            txt_submit_or_leaving_date = itemView.findViewById(R.id.txt_submit_or_leaving_date);
            txt_submit_or_leaving_title = itemView.findViewById(R.id.txt_submit_or_leaving_title);
            lyt_full_details_lyt = itemView.findViewById(R.id.lyt_full_details_lyt);
            txt_form_type = itemView.findViewById(R.id.txt_form_type);
            txt_createdate = itemView.findViewById(R.id.txt_createdate);
            txt_state_market_zone = itemView.findViewById(R.id.txt_state_market_zone);

        }

    }

    /**
     * Narrows the source list by employee name: performFiltering runs off the UI thread and
     * publishResults swaps the shown list on the UI thread.
     */
    private class ValueFilter extends Filter {
        //Invoked in a worker thread to filter the data according to the constraint.
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults results = new FilterResults();
            if (isfiltered) {
                if (constraint != null && constraint.length() > 0) {
                    // A new list per search leaves FilterList unchanged; each name is lowercased
                    // with the default locale and tested with contains against the constraint as
                    // passed, so query "ra" matches "Ravi" via "ravi".
                    ArrayList<OnBoardingOffBoarding_Model.OnOffBoardingList> filterList = new ArrayList<>();
                    for (int i = 0; i < FilterList.size(); i++) {
                        if (FilterList.get(i).getFormEmployeeName() != null
                                && (FilterList.get(i).getFormEmployeeName().toLowerCase(Locale.getDefault()).contains(constraint))) {
                            OnBoardingOffBoarding_Model.OnOffBoardingList model = FilterList.get(i);
                            filterList.add(model);
                        }
                    }
                    results.count = filterList.size();
                    results.values = filterList;
                } else {
                    // A null or empty query returns the source list itself, restoring every row.
                    results.count = FilterList.size();
                    results.values = FilterList;
                }
            }

            return results;
        }


        //Invoked in the UI thread to publish the filtering results in the user interface.
        @SuppressWarnings("unchecked")
        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            if (isfiltered) {
                // Replaces the shown list wholesale and redraws all rows, since a search can add
                // or remove any number of entries.
                onOffBoard_List = (List<OnBoardingOffBoarding_Model.OnOffBoardingList>) results.values;
                notifyDataSetChanged();
            }
        }

    }
}
