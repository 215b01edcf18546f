/*
 * Lists distributor-to-employee mappings from a JSONArray, each row showing employee name,
 * designation and zone, with the delete icon hidden when selectedKey is exactly "view". A tap on
 * delete passes the row position to Add_DistributorShop_Activity.deletePassDataEmployeeMapping, so
 * the Context given to the constructor must be that activity.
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

import com.jalvelor.salesforceapp.MasterActivity.Add_DistributorShop_Activity;
import com.jalvelor.salesforceapp.R;

import org.json.JSONArray;
import org.json.JSONObject;

public class Distributor_EmployeeMapping_Adapter extends RecyclerView.Adapter<Distributor_EmployeeMapping_Adapter.UserViewHOlder> {

    private Context context;
    JSONArray add_employee_json;
    /**
     * Exactly "view" hides the delete icon, and any other value shows it.
     */
    String selectedKey;

    public Distributor_EmployeeMapping_Adapter(Context context, JSONArray add_employee_json,
                                               String selectedKey) {
        this.context=context;
        this.add_employee_json=add_employee_json;
        this.selectedKey=selectedKey;
    }

    @NonNull
    @Override
    public UserViewHOlder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View listItem = LayoutInflater.from(context).inflate(R.layout.distributor_employee_mapping_adapter, parent, false);
        UserViewHOlder rcv = new UserViewHOlder(listItem);
        return rcv;
    }

    @Override
    public void onBindViewHolder(@NonNull UserViewHOlder holder, int position) {
        // Visibility is set outside the try, so it is applied even when the entry cannot be read.
        if (selectedKey.equals("view")){
            holder.img_mapping_delete.setVisibility(View.GONE);
        }else {
            holder.img_mapping_delete.setVisibility(View.VISIBLE);
        }
        try {
            // Each entry needs zone_name, emp_name and emp_designation. If any one is missing,
            // getString throws, and none of the texts or the delete listener is set for this row.
            JSONObject jsonObject=add_employee_json.getJSONObject(position);
            String zone_name=jsonObject.getString("zone_name");
            String emp_name=jsonObject.getString("emp_name");
            String emp_designation=jsonObject.getString("emp_designation");

            // Only an exactly empty value shows "-". A whitespace-only name is shown as it is.
            if (emp_name!=null&&!emp_name.equals("")){
                holder.txt_employee_name.setText(emp_name);
            }else {
                holder.txt_employee_name.setText("-");
            }

            if (emp_designation!=null&&!emp_designation.equals("")){
                holder.txt_employee_designation.setText(emp_designation);
            }else {
                holder.txt_employee_designation.setText("-");
            }

            if (zone_name!=null&&!zone_name.equals("")){
                holder.txt_zone_name.setText(zone_name);
            }else {
                holder.txt_zone_name.setText("-");
            }

            // The click uses the position from this bind, and the cast to
            // Add_DistributorShop_Activity happens at tap time.
            holder.img_mapping_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((Add_DistributorShop_Activity)context).deletePassDataEmployeeMapping(position);
                }
            });



        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // The count comes straight from the shared array, so its current length sets the number of
        // rows.
        return add_employee_json.length();
    }

    public class UserViewHOlder extends RecyclerView.ViewHolder {

        TextView txt_zone_name,txt_employee_name,txt_employee_designation;
        ImageView img_mapping_delete;
        public UserViewHOlder(@NonNull View itemView) {
            super(itemView);
            txt_zone_name=(TextView)itemView.findViewById(R.id.txt_zone_name);
            txt_employee_name=(TextView)itemView.findViewById(R.id.txt_employee_name);
            img_mapping_delete=(ImageView)itemView.findViewById(R.id.img_mapping_delete);
            txt_employee_designation=(TextView)itemView.findViewById(R.id.txt_employee_designation);
        }
    }
}
