/*
 * Shows route mappings held in a JSONArray, one row per entry with its route_name, and shows a
 * delete icon unless key is exactly "view". Tapping delete passes the row position to
 * Distributor_OnBoarding_Activity.deleteRouteMapping, but only when screenName is
 * "distributoronboarding".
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

public class DistributorOnBoarding_RouteMapping_Adapter extends RecyclerView.Adapter<DistributorOnBoarding_RouteMapping_Adapter.UserViewHolder> {

    private Context context;
    JSONArray add_mappingRoute_json;
    /**
     * key selects view mode versus edit mode, and screenName decides whether the delete icon does
     * anything.
     */
    String key,screenName;

    public DistributorOnBoarding_RouteMapping_Adapter(Context context,
                                                      JSONArray add_mappingRoute_json,
                                                      String key,
                                                      String screenName) {
        this.context = context;
        this.add_mappingRoute_json = add_mappingRoute_json;
        this.key=key;
        this.screenName=screenName;
    }

    @NonNull
    @Override
    public UserViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View listItem = LayoutInflater.from(context).inflate(R.layout.adapter_distributor_on_boarding_route_mapping, parent, false);
        UserViewHolder rcv = new UserViewHolder(listItem);
        return rcv;
    }

    @Override
    public void onBindViewHolder(@NonNull UserViewHolder holder, int position) {
        try {
            // Visibility is set before the entry is read, so it applies even to a row whose JSON
            // cannot be read.
            if (key.equals("view")){
                holder.img_mapping_delete.setVisibility(View.GONE);
            }else {
                holder.img_mapping_delete.setVisibility(View.VISIBLE);
            }
            String route_name;
            try {
                 // If the entry lacks route_name, getString throws and binding stops here, before
                 // the row's text and delete listener are set.
                 route_name=add_mappingRoute_json.getJSONObject(position).getString("route_name");
            }catch (Exception e){
                e.printStackTrace();
                return;
            }
            try {
                // A blank route name shows "-".
                if (route_name!=null){
                    if (!route_name.trim().equals("")){
                        holder.txt_route_name.setText(route_name);
                    }else {
                        holder.txt_route_name.setText("-");
                    }
                }else {
                    holder.txt_route_name.setText("-");
                }


                // context is cast to Distributor_OnBoarding_Activity only when screenName matches.
                // On any other screen the icon does nothing when tapped.
                holder.img_mapping_delete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (screenName.equals("distributoronboarding")){
                            ((Distributor_OnBoarding_Activity)context).deleteRouteMapping(position);
                        }
                    }
                });
            }catch (Exception e){
                e.printStackTrace();
            }
        }catch (Exception e){
        }
    }

    @Override
    public int getItemCount() {
        // The length is read from the array on each call, and the array is held by reference, so
        // entries the caller adds or removes show once the adapter is notified.
        return add_mappingRoute_json.length();
    }

    public class UserViewHolder extends RecyclerView.ViewHolder {

        TextView txt_route_name,txt_route_code;
        ImageView img_mapping_delete;

        public UserViewHolder(@NonNull View itemView) {
            super(itemView);

           txt_route_name=(TextView)itemView.findViewById(R.id.txt_route_name);
            img_mapping_delete=(ImageView)itemView.findViewById(R.id.img_mapping_delete);
        }
    }
}
