/*
 * Lists distributors held in a JSONArray, one row per object, showing dist_name and a location
 * line built from add_statename, add_marketname and zone_name. A delete icon is shown or hidden
 * depending on the HR indicator and selectedKey. Tapping it calls
 * Employee_Onboarding_Activity.deletepassmappeddistributorname with the row position, so the
 * context must be that activity.
 */
package com.jalvelor.salesforceapp.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvelor.salesforceapp.OnboardingOffboarding.Employee_Onboarding_Activity;
import com.jalvelor.salesforceapp.R;

import org.json.JSONArray;
import org.json.JSONObject;

public class onBoardingAddMultipleDistrbutor  extends RecyclerView.Adapter<onBoardingAddMultipleDistrbutor.UserViewHolder> {
    private Context context;
    /**
     * Rows to show. The constructor replaces this with the caller's array, and its length is the
     * item count.
     */
    JSONArray add_distributor_json = new JSONArray();
    String onOffBoardEmployeeEnableIndicator;
    String onOffBoardHrEnableIndicator;
    String onOffBoardMISEnableIndicator;
    String selectedKey;


    public onBoardingAddMultipleDistrbutor(Context onboarding_Activity, JSONArray add_distributor_json, String onOffBoardEmployeeEnableIndicator,
                                                 String onOffBoardHrEnableIndicator,
                                                 String onOffBoardMISEnableIndicator,
                                                 String selectedKey) {
        context = onboarding_Activity;
        this.add_distributor_json = add_distributor_json;
        this.onOffBoardEmployeeEnableIndicator = onOffBoardEmployeeEnableIndicator;
        this.onOffBoardHrEnableIndicator = onOffBoardHrEnableIndicator;
        this.onOffBoardMISEnableIndicator = onOffBoardMISEnableIndicator;
        this.selectedKey = selectedKey;
    }

    @NonNull
    @Override
    public UserViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_onboarding_multiple_distributor, parent, false);
        return new onBoardingAddMultipleDistrbutor.UserViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull UserViewHolder holder, int position) {
        try {
            // All four keys are read before any text is set, so one missing key throws
            // JSONException and leaves the row untouched. The catch prints it, and the delete icon
            // keeps its layout visibility because the visibility step is skipped too.
            JSONObject jsonObject = add_distributor_json.getJSONObject(position);
            String distributornam = jsonObject.getString("dist_name");
            String zonename= jsonObject.getString("zone_name");
            String statename= jsonObject.getString("add_statename");
            String marketname= jsonObject.getString("add_marketname");

            // A null or empty name shows "-".
            if(distributornam != null && !distributornam.equals("")){
                holder.txt_distr_name.setText(distributornam);
            }
            else {
                holder.txt_distr_name.setText("-");
            }

            if(statename!=null && marketname!=null && zonename!=null) {
                // The location reads from state to market to zone, e.g. Kerala, Kochi and North
                // give "Kerala > Kochi > North".
                holder.distr_details.setText(statename + " > " + marketname +" > "+ zonename);
            } else {
                holder.distr_details.setText("-");
            }

            // HR indicator "1" hides delete. Otherwise the icon is visible only when selectedKey
            // is empty or "add".
            if (onOffBoardHrEnableIndicator.equals("1")) {
                holder.img_distriname_delete.setVisibility(View.GONE);

            } else {

                if (selectedKey.equals("") || selectedKey.equals("add")) {
                    holder.img_distriname_delete.setVisibility(View.VISIBLE);
                } else {
                    holder.img_distriname_delete.setVisibility(View.GONE);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        // Set outside the try, so even rows whose JSON failed get a delete tap for their bind-time
        // position. The cast requires the context to be Employee_Onboarding_Activity.
        holder.img_distriname_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((Employee_Onboarding_Activity) context).deletepassmappeddistributorname(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return add_distributor_json.length();
    }

    /**
     * Caches the name, location and delete views of one inflated row.
     */
    public class UserViewHolder extends RecyclerView.ViewHolder {
        TextView txt_distr_name,distr_details;
        ImageView img_distriname_delete;

        public UserViewHolder(View itemView) {
            super(itemView);
            txt_distr_name = itemView.findViewById(R.id.distr_name_txt);
            img_distriname_delete = itemView.findViewById(R.id.img_distriname_delete);
            distr_details=itemView.findViewById(R.id.distr_details);
        }
    }
}
