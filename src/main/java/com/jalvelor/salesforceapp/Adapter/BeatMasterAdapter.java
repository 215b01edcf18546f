/*
 * Shows beat master records as RecyclerView rows with the name, active status, in-charge, a state
 * > market > zone path and the distributor company, and supports filtering by beat name. Tapping a
 * row clears the "beatmaster_loadstatus" preference and opens Add_BeatMaster_Activity in "view"
 * mode for that beat id. Tapping delete shows a confirmation dialog and then passes the beat id to
 * BeatMasterFragment.passDataDelete. Filtering uses two references: FilterList holds the
 * constructor's list and is the search source, while beat_master_List is what binding and counting
 * read and is replaced by each filter result.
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
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Filter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvelor.salesforceapp.Fragment.MasterFragment.BeatMasterFragment;
import com.jalvelor.salesforceapp.MasterActivity.Add_BeatMaster_Activity;
import com.jalvelor.salesforceapp.Model.MBeatMaster;
import com.jalvelor.salesforceapp.R;
import com.jalvelor.salesforceapp.service.UtilClass;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class BeatMasterAdapter extends RecyclerView.Adapter<BeatMasterAdapter.UsersViewHolder> {

    private Context context;
    /**
     * The displayed list. publishResults swaps it for either a filtered copy or FilterList itself.
     */
    List<MBeatMaster> beat_master_List;
    BeatMasterFragment fragment;

    /**
     * The unfiltered source for each search. It is not reassigned here after the constructor, so
     * an empty query restores the full list.
     */
    List<MBeatMaster> FilterList;
    /**
     * When false, performFiltering returns empty results and publishResults ignores them, leaving
     * the displayed list unchanged.
     */
    boolean isfiltered = true;
    /**
     * Created lazily by getFilter and then reused, so every filter call goes through one instance.
     */
    private ValueFilter valueFilter;


    public BeatMasterAdapter(Context context, List<MBeatMaster> beat_master_List, BeatMasterFragment fragment) {
        this.context=context;
        this.beat_master_List=beat_master_List;
        this.fragment=fragment;

        // Both fields start as the same list object, so the displayed and source lists are
        // identical until the first filter result arrives.
        FilterList = beat_master_List;

        // This only creates the ValueFilter instance. No filtering happens until a caller invokes
        // filter on it.
        getFilter();

    }

    @NonNull
    @Override
    public UsersViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(context).inflate(R.layout.adapter_beat_master,parent,false);
        return new UsersViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull UsersViewHolder holder, int position) {
        // The fade-in runs on every bind, including when a recycled holder is rebound during
        // scrolling.
        Animation animation = AnimationUtils.loadAnimation(holder.itemView.getContext(), android.R.anim.fade_in);
        holder.itemView.startAnimation(animation);

        if(!(beat_master_List.get(position).getBeat_name()==null) && !beat_master_List.get(position).getBeat_name().equals("")){
            String text = beat_master_List.get(position).getBeat_name();
            // Only the first letter is upper-cased and the rest lower-cased, e.g. "NORTH beat"
            // becomes "North beat".
            final String capitalizedText = text.substring(0, 1).toUpperCase() + text.substring(1).toLowerCase();
            holder.txt_beat_name.setText(capitalizedText);
        } else{
            holder.txt_beat_name.setText("-");
        }

        // Only the exact string "1" counts as active. Null, empty, "0" or any other value shows
        // INACTIVE in red.
        if(!(beat_master_List.get(position).getBeat_available_indicator()==null) && !beat_master_List.get(position).getBeat_available_indicator().equals("")){
            if(beat_master_List.get(position).getBeat_available_indicator().equals("1")){
                holder.txt_beat_availity.setText("ACTIVE");
                holder.txt_beat_availity.setTextColor(Color.parseColor("#3da842"));
            } else{
                holder.txt_beat_availity.setText("INACTIVE");
                holder.txt_beat_availity.setTextColor(Color.parseColor("#D32F2F"));
            }
        } else{
            holder.txt_beat_availity.setText("INACTIVE");
            holder.txt_beat_availity.setTextColor(Color.parseColor("#D32F2F"));
        }

        if(!(beat_master_List.get(position).getBeat_inchage_name()==null) && !beat_master_List.get(position).getBeat_inchage_name().equals("")){
            holder.txt_beat_incharge_name.setText(beat_master_List.get(position).getBeat_inchage_name());
        } else{
            holder.txt_beat_incharge_name.setText("-");
        }

        // The location path appears only when all three names are non-null, and any null blanks
        // the line. Empty strings pass the check and print as empty segments between the
        // separators.
        if(!(beat_master_List.get(position).getBeat_state_name()==null) && !(beat_master_List.get(position).getBeat_market_name()==null) && !(beat_master_List.get(position).getBeat_zone_name()==null)){
            holder.txt_state_market_zone.setText(beat_master_List.get(position).getBeat_state_name() + " > " + beat_master_List.get(position).getBeat_market_name() + " > " + beat_master_List.get(position).getBeat_zone_name());
        } else{
            holder.txt_state_market_zone.setText("");
        }

        if(!(beat_master_List.get(position).getBeat_dis_compny_name()==null) && !beat_master_List.get(position).getBeat_dis_compny_name().equals("")){
            holder.txt_dis_cmpny_name.setText(beat_master_List.get(position).getBeat_dis_compny_name());
        } else{
            holder.txt_dis_cmpny_name.setText("-");
        }


        // The listener captures the bind-time position and reads beat_master_List when tapped, so
        // it looks the beat up in the list displayed at that moment.
        holder.lyt_full_lyt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, Add_BeatMaster_Activity.class);
                intent.putExtra("key","view");
                intent.putExtra("beat_id",beat_master_List.get(position).getBeat_id());
                // The stored value is emptied before startActivity, so the opened screen sees an
                // empty beatmaster_loadstatus.
                UtilClass.savePreferences(context,"beatmaster_loadstatus","");
                context.startActivity(intent);
            }
        });

        holder.txt_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(v.getRootView().getContext());
                alertDialog.setTitle(Html.fromHtml("<font color='#FF5722'>Delete</font>"));
                alertDialog.setMessage("Are you sure want to delete?");

                alertDialog.setPositiveButton("YES",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                // The fragment receives the beat id rather than the row position.
                                fragment.passDataDelete(beat_master_List.get(position).getBeat_id());

                            }
                        });

                alertDialog.setNegativeButton("NO",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        });
                alertDialog.show();
            }
        });

    }

    @Override
    public int getItemCount() {
        // Counts the displayed list, so after filtering the RecyclerView shows only the matches.
        return beat_master_List.size();
    }

    /**
     * Caches each row's views at creation so binds reuse them instead of searching the layout
     * again.
     */
    public class UsersViewHolder extends RecyclerView.ViewHolder {
        TextView txt_beat_name,txt_beat_availity,txt_beat_incharge_name,txt_state_market_zone,txt_inchare_desing,txt_delete,txt_dis_cmpny_name;
        LinearLayout lyt_full_lyt;
        ImageView img_delete;
        public UsersViewHolder(@NonNull View itemView) {
            super(itemView);
            txt_beat_name = itemView.findViewById(R.id.txt_beat_name);
            txt_beat_availity = itemView.findViewById(R.id.txt_beat_availity);
            txt_beat_incharge_name = itemView.findViewById(R.id.txt_beat_incharge_name);
            lyt_full_lyt = itemView.findViewById(R.id.lyt_full_lyt);
            img_delete = itemView.findViewById(R.id.img_delete);
            txt_state_market_zone = itemView.findViewById(R.id.txt_state_market_zone);
            txt_inchare_desing = itemView.findViewById(R.id.txt_inchare_desing);
            txt_delete = itemView.findViewById(R.id.txt_delete);
            txt_dis_cmpny_name = itemView.findViewById(R.id.txt_dis_cmpny_name);
        }
    }

    /**
     * Returns the single shared filter, creating it on the first call.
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
            // With isfiltered false these results stay empty, with count 0 and null values.
            FilterResults results = new FilterResults();

            if (isfiltered) {

                // A null or empty query matches everything and returns FilterList itself, not a
                // copy.
                if (constraint != null && constraint.length() > 0) {

                    // Matches are collected into a new list, so the source list is never modified
                    // by filtering.
                    ArrayList<MBeatMaster> filtersmanageList = new ArrayList();

                    for (int i = 0; i < FilterList.size(); i++) {

                        // This is a case-insensitive substring match in the default locale. A beat
                        // with a null name never matches, as binding also tolerates null names.
                        if (FilterList.get(i).getBeat_name() != null && (FilterList.get(i).getBeat_name().toLowerCase(Locale.getDefault())).contains(constraint.toString().toLowerCase(Locale.getDefault()))) {

                            filtersmanageList.add(FilterList.get(i));
                        }
                    }

                    // E.g. the query "nor" over beats "North", "Central" and "Nordic" gives count
                    // 2, with North then Nordic in source order.
                    results.count = filtersmanageList.size();
                    results.values = filtersmanageList;
                } else {
                    results.count = FilterList.size();
                    results.values = FilterList;
                }

            }
            return results;
        }

        @SuppressWarnings("unchecked")
        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {

            if (isfiltered) {

                // Filter publishes on the main thread. The unchecked cast holds because
                // performFiltering only stores List<MBeatMaster> values.
                beat_master_List = (List<MBeatMaster>) results.values;
                // The whole list reference changed, so every row is redrawn rather than notifying
                // individual positions.
                notifyDataSetChanged();
            }
        }
    }
}
