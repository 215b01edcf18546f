/*
 * Lists meeting records in a RecyclerView, each row showing the person met, the meeting date-time,
 * the employee in charge with a short designation tag, and a state, market and zone path, and
 * opens the meeting entry screen in view mode on tap. The constructor keeps the given list both as
 * FilterList, the unfiltered source, and as visit_meeting_List, the rows shown.
 * getFilter().filter(text) narrows FilterList by person name on a worker thread, then replaces
 * visit_meeting_List and redraws every row on the UI thread. Each bound row fades in.
 */
package com.jalvelor.salesforceapp.Adapter;

import android.annotation.SuppressLint;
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

import com.jalvelor.salesforceapp.Model.MeetingActivity_Model;
import com.jalvelor.salesforceapp.R;
import com.jalvelor.salesforceapp.VisitsActivity.Entry_Other_Meeting_Activity;
import com.jalvelor.salesforceapp.service.UtilClass;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class OtherMeetingAdapter extends RecyclerView.Adapter<OtherMeetingAdapter.UsersViewHolder> {

    private final Context context;
    /**
     * Rows currently shown; replaced by the filter's results and read by getItemCount, binding and
     * the click listener.
     */
    List<MeetingActivity_Model.MeetingActivity_browse> visit_meeting_List;
    boolean isfiltered = true;
    /**
     * Scratch values recomputed for each row during binding; they hold whatever the most recently
     * bound row produced.
     */
    String str_visit_date, sales_designation;
    /**
     * Unfiltered source that every search scans, so an empty query brings back all rows.
     */
    List<MeetingActivity_Model.MeetingActivity_browse> FilterList;
    private ValueFilter valueFilter;

    public OtherMeetingAdapter(Context context, List<MeetingActivity_Model.MeetingActivity_browse> visit_meeting_List) {
        this.context = context;
        this.visit_meeting_List = visit_meeting_List;
        FilterList = visit_meeting_List;
        getFilter();

    }

    @Override
    public OtherMeetingAdapter.UsersViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_visitmeeting_list, parent, false);
        return new OtherMeetingAdapter.UsersViewHolder(view);
    }

    @Override
    public void onBindViewHolder(OtherMeetingAdapter.UsersViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        // Restarts the platform fade-in on every bind, including when a recycled row scrolls back
        // into view.
        Animation animation = AnimationUtils.loadAnimation(holder.itemView.getContext(), android.R.anim.fade_in);
        holder.itemView.startAnimation(animation);

        if (visit_meeting_List.get(position).getMeeting_person_name() != null) {
            holder.tv_visit_person_name.setText(visit_meeting_List.get(position).getMeeting_person_name());
        } else {
            holder.tv_visit_person_name.setText("");
        }
        // Null and empty meeting dates both blank the date text; only a non-empty string is
        // formatted.
        if (visit_meeting_List.get(position).getMeeting_date() != null
                && !visit_meeting_List.get(position).getMeeting_date().equals("")) {
            holder.tv_person_visit_date.setText(UtilClass.IsodateformaterFullDateTime(visit_meeting_List.get(position).getMeeting_date()));
            str_visit_date = UtilClass.Isodateformater(visit_meeting_List.get(position).getMeeting_date());
        } else {
            holder.tv_person_visit_date.setText("");
            str_visit_date = "";
        }


        if (visit_meeting_List.get(position).getMeeting_emp_des() != null
                && !visit_meeting_List.get(position).getMeeting_emp_des().equals("")) {

            // Maps four exact, case-sensitive designation strings to short tags, e.g. "Sales
            // Manager" becomes "(SM)"; any other text is used whole as the tag.
            if (visit_meeting_List.get(position).getMeeting_emp_des().equals("Sales Head")) {
                sales_designation = "(SH)";
            } else if (visit_meeting_List.get(position).getMeeting_emp_des().equals("Sales Manager")) {
                sales_designation = "(SM)";
            } else if (visit_meeting_List.get(position).getMeeting_emp_des().equals("Sales Executive")) {
                sales_designation = "(SE)";
            } else if (visit_meeting_List.get(position).getMeeting_emp_des().equals("SALES PROMOTERS")) {
                sales_designation = "(PRM)";
            } else {
                sales_designation = visit_meeting_List.get(position).getMeeting_emp_des();
            }

        } else {
            sales_designation = "";
        }
        // The id and tag are appended only when the id is non-empty, giving e.g. "Name (123)
        // (SM)"; a null or empty name shows "-" instead.
        if (visit_meeting_List.get(position).getMeeting_emp_name() != null
                && !visit_meeting_List.get(position).getMeeting_emp_name().equals("")) {

            if (visit_meeting_List.get(position).getMeeting_emp_id() != null
                    && !visit_meeting_List.get(position).getMeeting_emp_id().equals("")) {

                holder.txt_incharge_name.setText(visit_meeting_List.get(position).getMeeting_emp_name()
                        + " (" + visit_meeting_List.get(position).getMeeting_emp_id() + ") " + sales_designation);

            } else {
                holder.txt_incharge_name.setText(visit_meeting_List.get(position).getMeeting_emp_name());
            }
        } else {
            holder.txt_incharge_name.setText("-");
        }

        // The path is set only when all three parts are non-null and cleared otherwise; the view
        // stays visible in both cases.
        if (visit_meeting_List.get(position).getMeeting_state_name() != null
                && visit_meeting_List.get(position).getMeeting_market_name() != null
                && visit_meeting_List.get(position).getMeeting_zone_name() != null) {

            holder.tv_state_market_zone.setText(visit_meeting_List.get(position).getMeeting_state_name() + " > " +
                    visit_meeting_List.get(position).getMeeting_market_name() + " > " +
                    visit_meeting_List.get(position).getMeeting_zone_name());


        } else {
            holder.tv_state_market_zone.setText("");
        }

        // The listener looks up the row in visit_meeting_List at tap time using the position
        // captured at bind.
        holder.lyt_full_details_lyt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Use the clicked row's own date; the field holds the date of the last bound row.
                String meetingDate = visit_meeting_List.get(position).getMeeting_date();
                String visitDate = (meetingDate != null && !meetingDate.equals(""))
                        ? UtilClass.Isodateformater(meetingDate) : "";
                Intent intent = new Intent(context, Entry_Other_Meeting_Activity.class);
                intent.putExtra("selected_meeting_id", visit_meeting_List.get(position).getMeeting_id());
                intent.putExtra("selected_comp_emp_id", visit_meeting_List.get(position).getMeeting_emp_id());
                // visitdate carries the short Isodateformater form, not the date-time form shown
                // in the row.
                intent.putExtra("visitdate", visitDate);
                intent.putExtra("key", "view");
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Counts the filtered list, so a search changes how many rows exist.
        return visit_meeting_List.size();
    }


    /**
     * Looks up the row's views once per inflated row so binding only sets text, the animation and
     * the click listener.
     */
    public class UsersViewHolder extends RecyclerView.ViewHolder {


        TextView tv_visit_person_name, txt_meeting_status, tv_person_visit_date,
                txt_incharge_name, tv_state_market_zone, tv_meeting_count;
        LinearLayout lyt_full_details_lyt;


        public UsersViewHolder(View itemView) {
            super(itemView);
            tv_visit_person_name = itemView.findViewById(R.id.tv_visit_person_name);
            txt_meeting_status = itemView.findViewById(R.id.txt_meeting_status);
            tv_person_visit_date = itemView.findViewById(R.id.tv_person_visit_date);
            txt_incharge_name = itemView.findViewById(R.id.txt_incharge_name);
            lyt_full_details_lyt = itemView.findViewById(R.id.lyt_full_details_lyt);
            tv_state_market_zone = itemView.findViewById(R.id.tv_state_market_zone);
            tv_meeting_count = itemView.findViewById(R.id.tv_meeting_count);

        }

    }

    /**
     * Returns a single lazily created filter; the constructor's call makes sure it exists before
     * any search.
     */
    public Filter getFilter() {
        if (valueFilter == null) {
            valueFilter = new OtherMeetingAdapter.ValueFilter();
        }
        return valueFilter;
    }

    /**
     * Two-step search on person name: performFiltering matches off the UI thread and
     * publishResults swaps the shown list on the UI thread, both acting only while isfiltered is
     * true.
     */
    private class ValueFilter extends Filter {
        //Invoked in a worker thread to filter the data according to the constraint.
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults results = new FilterResults();
            if (isfiltered) {

                if (constraint != null && constraint.length() > 0) {
                    // A fresh list per search keeps FilterList intact; names are lowercased with
                    // the default locale and tested with contains against the query unchanged.
                    ArrayList<MeetingActivity_Model.MeetingActivity_browse> filterList = new ArrayList<>();
                    for (int i = 0; i < FilterList.size(); i++) {
                        if (FilterList.get(i).getMeeting_person_name() != null
                                && (FilterList.get(i).getMeeting_person_name().toLowerCase(Locale.getDefault()).contains(constraint))) {
                            MeetingActivity_Model.MeetingActivity_browse model = FilterList.get(i);
                            filterList.add(model);
                        }
                    }
                    results.count = filterList.size();
                    results.values = filterList;
                } else {
                    // A null or empty query hands back the source list itself.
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
                // Swaps in the result list and redraws every row because any number of rows may
                // have appeared or vanished.
                visit_meeting_List = (List<MeetingActivity_Model.MeetingActivity_browse>) results.values;
                notifyDataSetChanged();
            }
        }
    }


}
