/*
 * Shows zone-based employee mappings from a JSONArray for the distributor onboarding screen, each
 * row with a zone name and an employee name. When key is not exactly "view", a delete icon passes
 * the row position to Distributor_OnBoarding_Activity.deleteEmployeeMapping. The adapter only
 * reads the array; any removal is left to that activity.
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

import com.jalvelor.salesforceapp.OnboardingOffboarding.Distributor_OnBoarding_Activity;
import com.jalvelor.salesforceapp.R;

import org.json.JSONArray;
import org.json.JSONObject;

public class Distributor_OnBoardingZoneEmployeeMapping_Adapter extends RecyclerView.Adapter<Distributor_OnBoardingZoneEmployeeMapping_Adapter.UserViewHolder> {

    private Context context;
    JSONArray add_employee_json;
    /**
     * Exactly "view" hides the delete icon, and any other value shows it.
     */
    String key;

    public Distributor_OnBoardingZoneEmployeeMapping_Adapter(Context context,
                                                             JSONArray add_employee_json,
                                                             String key) {
        this.context = context;
        this.add_employee_json = add_employee_json;
        this.key=key;
    }

    @NonNull
    @Override
    public UserViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View listItem = LayoutInflater.from(context).inflate(R.layout.adapter_distr_onboarding_zone_base_employee_list, parent, false);
        UserViewHolder rcv = new UserViewHolder(listItem);
        return rcv;
    }

    @Override
    public void onBindViewHolder(@NonNull UserViewHolder holder, int position) {
        // This is set before the JSON read, so a malformed entry still gets the right icon
        // visibility.
        if (key.equals("view")){
            holder.img_mapping_delete.setVisibility(View.GONE);
        }else {
            holder.img_mapping_delete.setVisibility(View.VISIBLE);
        }
        try {
            // Each entry needs zone_name and emp_name. A missing key throws, and the row's texts
            // and delete listener are skipped.
            JSONObject jsonObject=add_employee_json.getJSONObject(position);
            String zone_name=jsonObject.getString("zone_name");
            String emp_name=jsonObject.getString("emp_name");

            // Only an exactly empty value falls back to "-".
            if (zone_name!=null&&!zone_name.equals("")){
                holder.txt_zone_name.setText(zone_name);
            }else {
                holder.txt_zone_name.setText("-");
            }

            if (emp_name!=null&&!emp_name.equals("")){
                holder.txt_employee_name.setText(emp_name);
            }else {
                holder.txt_employee_name.setText("-");
            }

            // The cast to Distributor_OnBoarding_Activity happens when the icon is tapped, using
            // the position from this bind.
            holder.img_mapping_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((Distributor_OnBoarding_Activity)context).deleteEmployeeMapping(position);
                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // The row count is the array's current length, read on every call.
        return add_employee_json.length();
    }

    public class UserViewHolder extends RecyclerView.ViewHolder {

        TextView txt_zone_name,txt_employee_name,txt_employee_designation;
        ImageView img_mapping_delete;
        public UserViewHolder(@NonNull View itemView) {
            super(itemView);

            txt_zone_name=(TextView)itemView.findViewById(R.id.txt_zone_name);
            txt_employee_name=(TextView)itemView.findViewById(R.id.txt_employee_name);
            img_mapping_delete=(ImageView)itemView.findViewById(R.id.img_mapping_delete);
            txt_employee_designation=(TextView)itemView.findViewById(R.id.txt_employee_designation);

        }
    }
}
