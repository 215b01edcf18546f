/*
 * Lists the target-name definitions held in a JSON array and lets each one be removed after a
 * confirmation dialog. Each array element is read by index in onBindViewHolder and shown as a
 * name, a weightage out of 100, a mandatory flag and a reverse flag. The delete action does not
 * change the array itself. It hands the row position to the hosting AddTargetNameAdmin_Activity
 * through passDataDelete, so that activity must be the adapter's context.
 */
package com.jalvelor.salesforceapp.Adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvelor.salesforceapp.R;
import com.jalvelor.salesforceapp.TargetAchievement.AddTargetNameAdmin_Activity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TargetSettingAdminAdapter extends RecyclerView.Adapter<TargetSettingAdminAdapter.UsersViewHolder> {

    private Context context;
    /**
     * The row count and the contents come straight from this array. It is replaced by the
     * constructor's argument.
     */
    JSONArray add_targetname_json = new JSONArray();
    public TargetSettingAdminAdapter(Context context, JSONArray add_targetname_json){
        this.context = context;
        this.add_targetname_json = add_targetname_json;

    }

    @Override
    public UsersViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_targetsettingadmin, parent, false);
        return new UsersViewHolder(view);
      }

    @Override
    public int getItemCount() {
        // One row per array element. An empty array shows no rows.
        return add_targetname_json.length();
    }

    @Override
    public void onBindViewHolder(UsersViewHolder holder, final int position) {

        try {

            // getString throws JSONException when a key is absent. The catch below only logs it,
            // so the fields after the failing read are not set for that row.
            JSONObject jb=add_targetname_json.getJSONObject(position);
            String target_nme=jb.getString("target_name");
            String weightage=jb.getString("weightage");
            String mandatory_target=jb.getString("mandatory_target");
            String reverse_target=jb.getString("reverse_target");

            if(target_nme!=null){
                if(!target_nme.equals("")){
                    holder.txt_target_name.setText(target_nme);
                }else{
                    holder.txt_target_name.setText("");
                }
            }else{
                holder.txt_target_name.setText("");
            }

            if(weightage!=null){
                if(!weightage.equals("")){
                    // Shown as a score out of 100, e.g. weightage "30" is displayed as "30/100".
                    holder.txt_weightage.setText(weightage+"/100");
                }else{
                    holder.txt_weightage.setText("");
                }
            }else{
                holder.txt_weightage.setText("");
            }

            if(mandatory_target!=null){
                // Only the exact string "1" counts as mandatory. Any other value, such as "0" or
                // "true", shows "No".
                if(mandatory_target.equals("1")){
                    holder.txt_mandatory_txt.setText("Yes");
                }else{
                    holder.txt_mandatory_txt.setText("No");
                }
            }else{
                holder.txt_mandatory_txt.setText("No");
            }

            if(reverse_target!=null){
                // Only "1" marks a reverse target. Every other value is shown as "Normal".
                if(reverse_target.equals("1")){
                    holder.txt_reverse_txt.setText("Reverse");
                }else{
                    holder.txt_reverse_txt.setText("Normal");
                }
            }else{
                holder.txt_reverse_txt.setText("Normal");
            }


        } catch (JSONException e) {
            e.printStackTrace();
        }


        // The delete listener is attached outside the try block, so it is set even when reading
        // the JSON for this row failed.
        holder.lyt_delete_lyt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AlertDialog.Builder alertDialog;
                // The dialog is built from the root view's context rather than the adapter's
                // context field.
                alertDialog = new AlertDialog.Builder(view.getRootView().getContext());
                alertDialog.setTitle(Html.fromHtml("<font color='#FF5722'>Remove Target Name</font>"));
                alertDialog.setMessage("Are you sure want to delete?");
                alertDialog.setPositiveButton("YES",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                ((AddTargetNameAdmin_Activity)context).passDataDelete(position);

                            }
                        });
                alertDialog.setNegativeButton("NO",
                        new DialogInterface.OnClickListener() {
                            // "NO" does nothing beyond the dialog's default dismissal, so nothing
                            // is removed.
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        });
                alertDialog.show();

            }
        });

    }

    public class UsersViewHolder extends RecyclerView.ViewHolder {

        /**
         * lyt_full_lyt is looked up here, but no listener or text is set on it in this adapter.
         */
        TextView txt_target_name,txt_weightage,txt_mandatory_txt,txt_reverse_txt; LinearLayout lyt_delete_lyt,lyt_full_lyt;
        public UsersViewHolder(View itemView) {
      super(itemView);
            txt_target_name=itemView.findViewById(R.id.txt_target_name);
            txt_weightage=itemView.findViewById(R.id.txt_weightage);
            lyt_delete_lyt=itemView.findViewById(R.id.lyt_delete_lyt);
            lyt_full_lyt=itemView.findViewById(R.id.lyt_full_lyt);
            txt_mandatory_txt=itemView.findViewById(R.id.txt_mandatory_txt);
            txt_reverse_txt=itemView.findViewById(R.id.txt_reverse_txt); }

    }

}
