/*
 * Lists today's attendance plans as RecyclerView rows. Each plan's type code becomes a readable
 * label, beat-only and outlet sections are shown where they apply, and edit and delete controls
 * are shown or hidden by the punch status passed in. Deleting goes through a confirmation dialog
 * and then hands the plan id to the owning AttendanceFragment; the adapter's own list is not
 * changed here.
 */
package com.jalvelor.salesforceapp.Adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvelor.salesforceapp.Fragment.BottomFragment.AttendanceFragment;
import com.jalvelor.salesforceapp.Model.TodayPlansModel;
import com.jalvelor.salesforceapp.R;

import java.util.List;

public class AttendancePlanedApdater extends RecyclerView.Adapter<AttendancePlanedApdater.UsersViewHolder> {

    private final Context context;
    List<TodayPlansModel.todayplansDetails> status_todayplans_details;
    /**
     * Compared against "punchout" on every bind, so it must be non-null when the adapter is
     * created.
     */
    String punch_status;
    /**
     * The fragment that receives the plan id when a delete is confirmed.
     */
    AttendanceFragment fragment;

    public AttendancePlanedApdater(Context context, List<TodayPlansModel.todayplansDetails> status_todayplans_details, String punch_status, AttendanceFragment fragment) {

        this.context = context;
        this.status_todayplans_details = status_todayplans_details;
        this.fragment = fragment;
        this.punch_status = punch_status;
    }

    @Override
    public AttendancePlanedApdater.UsersViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(this.context).inflate(R.layout.apdater_today_planed_list, parent, false);
        return new AttendancePlanedApdater.UsersViewHolder(v);
    }

    @Override
    public int getItemCount() {
        return status_todayplans_details.size();
    }


    public void onBindViewHolder(final UsersViewHolder holder, final int position) {

        if (status_todayplans_details.get(position).getToday_plans_type() != null && !status_todayplans_details.get(position).getToday_plans_type().equals("")) {
            // The type is normalised to an upper-case first letter and lower-case rest before
            // matching, so "BEAT" and "beat" both become "Beat", and "newclientmeeting" becomes
            // "Newclientmeeting".
            String beattype = status_todayplans_details.get(position).getToday_plans_type().substring(0, 1).toUpperCase() + status_todayplans_details.get(position).getToday_plans_type().substring(1).toLowerCase();

            if (beattype.equals("Beat")) {
                holder.txt_beat_dis.setText("Beat Visit");
            } else if (beattype.equals("Distributor")) {
                holder.txt_beat_dis.setText("Distributor Visit");
            } else if (beattype.equals("Newclientmeeting")) {
                holder.txt_beat_dis.setText("New Client Meeting");
            } else if (beattype.equals("Marketvisitwithexecutive")) {
                holder.txt_beat_dis.setText("Visit With Executive");
            } else if (beattype.equals("Promoter")) {
                holder.txt_beat_dis.setText("Promoter");
            } else if (beattype.equals("Others")) {
                holder.txt_beat_dis.setText("Others");
            } else {
                // Any type code not in the list above shows a dash.
                holder.txt_beat_dis.setText("-");
            }


            // The distributor section is shown only for beat plans.
            if (beattype.equals("Beat")) {
                holder.lyt_distributor_beatbase.setVisibility(View.VISIBLE);
            } else {
                holder.lyt_distributor_beatbase.setVisibility(View.GONE);
            }

        }


        if (status_todayplans_details.get(position).getToday_plans_type_name() != null && !status_todayplans_details.get(position).getToday_plans_type_name().equals("")) {
            // Same capitalisation as the type, e.g. "MAIN ROAD" shows as "Main road".
            String plansname = status_todayplans_details.get(position).getToday_plans_type_name().substring(0, 1).toUpperCase() + status_todayplans_details.get(position).getToday_plans_type_name().substring(1).toLowerCase();

            holder.txt_plans_name.setText(plansname);

        } else {
            holder.txt_plans_name.setText("-");
        }


        if (status_todayplans_details.get(position).getToday_plans_distri_name_beatbase() != null && !status_todayplans_details.get(position).getToday_plans_distri_name_beatbase().equals("")) {

            holder.txt_selectbeatbase_distributorname.setText(status_todayplans_details.get(position).getToday_plans_distri_name_beatbase());
        } else {
            // An empty text here, not a dash, keeps a reused row from showing an earlier plan's
            // distributor.
            holder.txt_selectbeatbase_distributorname.setText("");
        }


        // An outlet id that is null, blank, or "0" after trimming counts as no outlet and hides
        // the outlet section.
        if ((status_todayplans_details.get(position).getTodayPlansOutletId() != null && !status_todayplans_details.get(position).getTodayPlansOutletId().trim().isEmpty()) &&
                (!status_todayplans_details.get(position).getTodayPlansOutletId().trim().equals("0"))) {

            holder.lyt_outlet_name.setVisibility(View.VISIBLE);
            // A plan with a valid outlet id but no outlet name still shows the section, with a
            // dash.
            if (status_todayplans_details.get(position).getTodayPlansOutletName() != null && !status_todayplans_details.get(position).getTodayPlansOutletName().trim().isEmpty()) {
                holder.txt_outlet_name.setText(status_todayplans_details.get(position).getTodayPlansOutletName());
            } else {
                holder.txt_outlet_name.setText("-");
            }


        } else {
            holder.lyt_outlet_name.setVisibility(View.GONE);
        }

        // Edit and delete are offered only when punch_status is "punchout", and even then they are
        // hidden for plans whose available indicator is "1". A missing or empty indicator shows
        // them.
        if (punch_status.equals("punchout")) {
            if (status_todayplans_details.get(position).getToday_plans_available_indicator() != null && !status_todayplans_details.get(position).getToday_plans_available_indicator().equals("")) {

                if (status_todayplans_details.get(position).getToday_plans_available_indicator().equals("1")) {
                    holder.lyt_edit_delete.setVisibility(View.GONE);
                } else {
                    holder.lyt_edit_delete.setVisibility(View.VISIBLE);
                }

            } else {
                holder.lyt_edit_delete.setVisibility(View.VISIBLE);
            }

        } else {
            holder.lyt_edit_delete.setVisibility(View.GONE);
        }

        holder.img_plan_update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        holder.img_plan_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // The dialog is built from the context of the clicked view's root.
                final AlertDialog.Builder builder = new AlertDialog.Builder(v.getRootView().getContext());
                // Html.fromHtml lets the font tag colour the title text.
                builder.setTitle(Html.fromHtml("<font color='#FF5722'>Delete</font>"));
                builder.setMessage("Are you sure want to delete?");
                //sets functionality to the YES button
                builder.setPositiveButton("YES", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Only the plan id is passed on; this adapter's list and rows are left
                        // unchanged by the confirm.
                        fragment.deletepassDataDelete(status_todayplans_details.get(position).getToday_plans_id());
                    }
                });
                // NO has no action of its own, so the dialog just closes.
                builder.setNegativeButton("NO", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });


                builder.show();
            }
        });
    }

    /**
     * Holds each row's text, layout and icon views, looked up once when the row is inflated.
     */
    public class UsersViewHolder extends RecyclerView.ViewHolder {

        TextView txt_beat_dis, txt_plans_name, txt_selectbeatbase_distributorname, txt_outlet_name;
        LinearLayout lyt_distributor_beatbase, lyt_edit_delete, lyt_outlet_name;
        ImageView img_plan_update, img_plan_delete;

        public UsersViewHolder(View view) {
            super(view);
            txt_beat_dis = view.findViewById(R.id.txt_beat_dis);
            txt_plans_name = view.findViewById(R.id.txt_plans_name);
            lyt_edit_delete = view.findViewById(R.id.lyt_edit_delete);
            lyt_distributor_beatbase = view.findViewById(R.id.lyt_distributor_beatbase);
            img_plan_update = view.findViewById(R.id.img_plan_update);
            img_plan_delete = view.findViewById(R.id.img_plan_delete);
            txt_selectbeatbase_distributorname = view.findViewById(R.id.txt_selectbeatbase_distributorname);
            txt_outlet_name = view.findViewById(R.id.txt_outlet_name);
            lyt_outlet_name = view.findViewById(R.id.lyt_outlet_name);
        }
    }

}
