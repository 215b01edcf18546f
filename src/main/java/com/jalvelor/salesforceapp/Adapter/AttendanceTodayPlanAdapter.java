/*
 * Binds a JSON array of today's plan entries into RecyclerView rows. Each row shows the plan type
 * name, a display label for the plan kind, the distributor name for beat plans, and an outlet name
 * when the entry has a real outlet id. Tapping a row's delete icon opens a confirmation dialog,
 * and YES passes the row's adapter position to the hosting AttendanceFragment through
 * passDataDelete. The networkStatus and punch_status values are fixed at construction and decide
 * whether the delete icon is shown.
 */
package com.jalvelor.salesforceapp.Adapter;

import android.annotation.SuppressLint;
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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvelor.salesforceapp.Fragment.BottomFragment.AttendanceFragment;
import com.jalvelor.salesforceapp.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AttendanceTodayPlanAdapter extends RecyclerView.Adapter<AttendanceTodayPlanAdapter.UsersViewHolder> {
    private final Context context;
    /**
     * The default empty array is always replaced in the constructor, so the row count comes from
     * the caller's array.
     */
    JSONArray tplan_list=new JSONArray();
    AttendanceFragment fragment;
    /**
     * Read only in onBindViewHolder. When false, punch_status drives the delete icon's visibility.
     * When true, the icon keeps whatever visibility the layout or a recycled row left it with.
     */
    boolean networkStatus;
    /**
     * Compared with the literal "punchin". In offline mode any other value shows the delete icon.
     */
    String punch_status;
    public AttendanceTodayPlanAdapter(Context context, JSONArray tplan_list, AttendanceFragment fragment, boolean networkStatus, String punched_status) {
        this.context=context;
        this.tplan_list=tplan_list;
        this.fragment=fragment;
        this.networkStatus=networkStatus;
        this.punch_status=punched_status;
    }

    @NonNull
    @Override
    public UsersViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(context).inflate(R.layout.adapter_todayplan_list,parent,false);
        return new AttendanceTodayPlanAdapter.UsersViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull UsersViewHolder holder, @SuppressLint("RecyclerView") int position) {
        try {
            if(!networkStatus) {
                    // equals is called on punch_status, so it must be non-null whenever
                    // networkStatus is false.
                    if (punch_status.equals("punchin")) {
                        holder.img_plan_delete.setVisibility(View.GONE);
                    } else {
                        holder.img_plan_delete.setVisibility(View.VISIBLE);
                    }
            }
            try {
                JSONObject jsonObject = tplan_list.getJSONObject(position);
                String type_name = jsonObject.getString("tplan_type_name");
                // The heading keeps only its first letter upper-cased, e.g. "sALES call" becomes
                // "Sales call".
                final String capitalizedText = type_name.substring(0, 1).toUpperCase() + type_name.substring(1).toLowerCase();
                holder.txt_plans_name.setText(capitalizedText);
                String Plan_name = jsonObject.getString("tplan_type");
                // The same normalization lets the comparisons below match whatever case was sent,
                // e.g. "BEAT" and "beat" both become "Beat".
                final String plan_capitalizedText = Plan_name.substring(0, 1).toUpperCase() + Plan_name.substring(1).toLowerCase();
                String Dist_Name = jsonObject.getString("dist_name");
                String Outlet_Id = jsonObject.getString("tplan_outlet_id");
                String Outlet_Name = jsonObject.getString("tplan_outlet_name");
                // Beat and Distributor get a " Visit" suffix, and the two compound kinds map to
                // spaced labels, e.g. "newclientmeeting" becomes "New Client Meeting". Any other
                // kind shows its normalized text.
                if(plan_capitalizedText.equals("Beat")){
                    holder.txt_selectname.setText(plan_capitalizedText+" Visit");
                } else if(plan_capitalizedText.equals("Distributor")){
                    holder.txt_selectname.setText(plan_capitalizedText+" Visit");
                } else if(plan_capitalizedText.equals("Newclientmeeting")){
                    holder.txt_selectname.setText("New Client Meeting");
                } else if(plan_capitalizedText.equals("Marketvisitwithexecutive")){
                    holder.txt_selectname.setText("Visit With Executive");
                } else {
                    holder.txt_selectname.setText(plan_capitalizedText);
                }

                // The distributor block is shown only for beat plans. It is hidden explicitly
                // otherwise because holders are reused, and a beat row's block would otherwise
                // stay visible on a different kind.
                if(plan_capitalizedText.equals("Beat")){
                    holder.lyt_distributor_beatbase.setVisibility(View.VISIBLE);
                    if (!(Dist_Name == null)){
                        holder.txt_selectbeatbase_distributorname.setText(Dist_Name);
                    }
                } else{
                    holder.lyt_distributor_beatbase.setVisibility(View.GONE);
                }

                // A null, blank or "0" outlet id means no outlet, checked after trimming so " 0 "
                // counts too. A real id shows the name, or "-" when the name is blank.
                if(Outlet_Id == null || Outlet_Id.trim().isEmpty() || Outlet_Id.trim().equals("0")){
                    holder.lyt_outlet_name.setVisibility(View.GONE);
                } else{
                    holder.lyt_outlet_name.setVisibility(View.VISIBLE);
                    if (!(Outlet_Name == null) && !Outlet_Name.trim().isEmpty()){
                        holder.txt_outlet_name.setText(Outlet_Name);
                    } else{
                        holder.txt_outlet_name.setText("-");
                    }
                }

            } catch (JSONException e) {
                // A missing key stops binding of the remaining fields. The row keeps what was set
                // so far, or what its recycled views held, while the click listeners below are
                // still attached.
                e.printStackTrace();
            }





            // The listener captures the bind-time position, and the fragment receives that index
            // rather than an entry id.
            holder.img_plan_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    AlertDialog.Builder alertDialog = new AlertDialog.Builder(v.getRootView().getContext());
                    alertDialog.setTitle(Html.fromHtml("<font color='#FF5722'>Delete</font>"));
                    alertDialog.setMessage("Are you sure want to delete?");

                    alertDialog.setPositiveButton("YES",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                   fragment.passDataDelete(position);
                                }
                            });

                    // NO has an empty handler, and the dialog's standard button dismissal closes
                    // it.
                    alertDialog.setNegativeButton("NO",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                }
                            });
                    alertDialog.show();

                }
            });

            // The update icon's listener does nothing, so tapping it has no effect.
            holder.img_plan_update.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
        } catch (Exception e) {
            // Any non-JSON exception raised while binding reaches this catch and is rethrown
            // unchecked, unlike the JSONException above, which is only printed.
            throw new RuntimeException(e);
        }
    }

    @Override
    public int getItemCount() {
        // The row count is read from the array length on each call.
        return tplan_list.length();
    }

    /**
     * Each row's views are looked up once here so binds can reuse them. The inflated layout must
     * contain all eight ids.
     */
    public class UsersViewHolder extends RecyclerView.ViewHolder {
        TextView txt_plans_name,txt_selectbeatbase_distributorname,txt_outlet_name,txt_selectname;
        ImageView img_plan_update,img_plan_delete;
        LinearLayout lyt_distributor_beatbase,lyt_outlet_name;
        public UsersViewHolder(@NonNull View itemView) {
            super(itemView);
            txt_plans_name = itemView.findViewById(R.id.txt_plans_name);
            txt_selectname = itemView.findViewById(R.id.txt_selectname);
            img_plan_update = itemView.findViewById(R.id.img_plan_update);
            img_plan_delete = itemView.findViewById(R.id.img_plan_delete);
            lyt_distributor_beatbase = itemView.findViewById(R.id.lyt_distributor_beatbase);
            txt_selectbeatbase_distributorname = itemView.findViewById(R.id.txt_selectbeatbase_distributorname);
            lyt_outlet_name = itemView.findViewById(R.id.lyt_outlet_name);
            txt_outlet_name = itemView.findViewById(R.id.txt_outlet_name);
        }
    }
}
