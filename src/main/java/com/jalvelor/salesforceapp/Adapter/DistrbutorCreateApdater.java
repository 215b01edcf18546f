/*
 * Lists the distributors linked to a shop from a JSONArray, one adapter_createdistriname row each.
 * Each row shows the distributor name, the distribution type and the beat name, with "-" for empty
 * strings. Whether the delete icon shows depends on screenAction and, when networkMode is false,
 * on each entry's available_ind. Tapping delete passes the row's position and ids back to the
 * hosting activity, which key selects; the context must be that activity, because it is cast.
 */
package com.jalvelor.salesforceapp.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvelor.salesforceapp.MasterActivity.Add_ExistingShop_Activity;
import com.jalvelor.salesforceapp.R;
import com.jalvelor.salesforceapp.VisitsActivity.Entry_VisitApproachShop_Activity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DistrbutorCreateApdater extends RecyclerView.Adapter<DistrbutorCreateApdater.UsersViewHolder> {
    private Context context;
    JSONArray add_distr_json = new JSONArray();
    /**
     * Picks who handles a delete: "outlet" means Add_ExistingShop_Activity, and any other value
     * means Entry_VisitApproachShop_Activity.
     */
    private  String key;
    /**
     * "view" hides the delete icon, and any other non-null value shows it.
     */
    private String screenAction;
    /**
     * When this is false, entries whose available_ind is "0" get no delete icon.
     */
    boolean networkMode;
    public DistrbutorCreateApdater(Context context, JSONArray add_distr_json,String key,String screenAction,boolean networkMode) {
        this.context = context;
        this.add_distr_json = add_distr_json;
        this.key = key;
        this.screenAction = screenAction;
        this.networkMode = networkMode;

    }

    @Override
    public int getItemCount() {
        return add_distr_json.length();
    }

    @Override
    public UsersViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_createdistriname,parent,false);
        UsersViewHolder viewHolder = new UsersViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final UsersViewHolder holder, final int position) {

        // INVISIBLE still keeps the icon's space in the row, unlike the GONE used further down.
        if(screenAction!=null){
            if(screenAction.equals("view")){
                holder.img_delete_value.setVisibility(View.INVISIBLE);
            }
            else{
                holder.img_delete_value.setVisibility(View.VISIBLE);
            }
        }

        JSONObject jsonObject;
        // These are the values the delete listener gets if reading the JSON fails: empty strings
        // for the names and the sdbom id, and null for the distributor and beat ids.
        String str_dist_name = "",str_distributor_type = "",str_beat_id = null,str_sdbom_id = "",str_distri_id = null;

        try {
            jsonObject = add_distr_json.getJSONObject(position);
             str_distri_id = jsonObject.getString("sdbom_dist_id");

            str_dist_name = jsonObject.getString("sdbom_dist_name");
            str_distributor_type = jsonObject.getString("sdbom_distribution_type");
            String str_beat_name = jsonObject.getString("beat_name");
            str_beat_id = jsonObject.getString("shop_beat_id");
            str_sdbom_id = jsonObject.getString("sdbom_id");
			// This runs after the screenAction check, so when networkMode is false, GONE overrides
			// the VISIBLE set above. For example, screenAction "edit", networkMode false and
			// available_ind "0" leave the row with no icon and no space for it.
			if(jsonObject.getString("available_ind").equals("0") && !networkMode){
               holder.img_delete_value.setVisibility(View.GONE);
            }



            // getString throws on a missing key instead of returning null, so only the empty
            // string needs the "-" placeholder.
            if(!str_dist_name.equals("") ){
                holder.txt_distributor_name.setText(str_dist_name);
            }else{
                holder.txt_distributor_name.setText("-");
            }

            if(!str_distributor_type.equals("") ){
                holder.txt_distributor_type.setText(str_distributor_type);
            }else{
                holder.txt_distributor_type.setText("-");
            }
                if(!str_beat_name.equals("")){
                holder.txt_beat_name.setText(str_beat_name);
            }
            else{
                holder.txt_beat_name.setText("-");
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        // These are copied into finals because the anonymous listener can only capture effectively
        // final locals, and the originals were reassigned above.
        final String finalStr_sdbom_id = str_sdbom_id;
        final String finalStr_distri_id = str_distri_id;
        final String finalStr_beat_id = str_beat_id;
        holder.img_delete_value.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {


                // The outlet screen gets the position plus the sdbom, distributor and beat ids,
                // while the visit screen gets only the position and the sdbom id. The position is
                // the one captured when the row was bound.
                if(key.equals("outlet")){
                    ((Add_ExistingShop_Activity)context).deletepassDataDeletedistriname(position, finalStr_sdbom_id, finalStr_distri_id, finalStr_beat_id);
                }else{
                    ((Entry_VisitApproachShop_Activity)context).deletepassDataDeletedistriname(position, finalStr_sdbom_id);
                }

            }
        });

    }

    public class UsersViewHolder extends RecyclerView.ViewHolder {
        TextView txt_distributor_type,txt_distributor_name,txt_beat_name;
        ImageView img_delete_value;

        public UsersViewHolder(View view) {
            super(view);
            txt_distributor_type = (TextView) view.findViewById(R.id.txt_distributor_type);
            txt_distributor_name = (TextView) view.findViewById(R.id.txt_distributor_name);
            txt_beat_name = (TextView) view.findViewById(R.id.txt_beat_name);
            img_delete_value = (ImageView) view.findViewById(R.id.img_delete_value);
        }
    }
}
