/*
 * Shows one row for each object in a JSONArray that maps an inventory to a depot and a route: an
 * inventory name label plus two autocomplete fields. Each row's text is read from the keys
 * "inv_name", "depot_name" and "route_name" on every bind. Suggestions are the non-blank names
 * from depotList and routeList. Choosing a suggestion looks up the matching id and reports the row
 * position, name and id to the hosting Add_DistributorShop_Activity, which the context must be. An
 * actionKey of "NotEditable" greys out and locks both fields; any other value makes them editable.
 */
package com.jalvelor.salesforceapp.Adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvelor.salesforceapp.MasterActivity.Add_DistributorShop_Activity;
import com.jalvelor.salesforceapp.Model.DistributorOnBoarding_Model;
import com.jalvelor.salesforceapp.R;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class InventoryMappingAdapter extends RecyclerView.Adapter<InventoryMappingAdapter.UserViewHolder> {

    private Context context;
    /**
     * Supplies both the row count and the row contents. An object missing one of the three keys
     * makes getString throw, and the bind rethrows that as a RuntimeException.
     */
    JSONArray InventoryDepotRouteMappingJson = new JSONArray();
    List<DistributorOnBoarding_Model.billingDepotList> depotList = new ArrayList<>();
    List<DistributorOnBoarding_Model.routeList> routeList = new ArrayList<>();
    /**
     * Suggestion lists shared by every row: they are filled when row 0 binds and handed to each
     * row's adapters.
     */
    List<String> depotNameList = new ArrayList<>();
    List<String> routeNameList = new ArrayList<>();
    ArrayAdapter depotAdapter;
    ArrayAdapter routeAdapter;
    /**
     * Scratch fields for the latest selection, shared by all rows and overwritten on each pick. If
     * a picked name is not found, the id from the previous pick stays in place.
     */
    String mappingDepotName;
    String mappingDepotId;
    String mappingRouteId;
    String mappingRouteName;
    String actionKey;
    public InventoryMappingAdapter(Context context, JSONArray inventoryDepotRouteMappingJson, List<DistributorOnBoarding_Model.billingDepotList> depotList, List<DistributorOnBoarding_Model.routeList> routeList, String actionKey) {
        this.context = context;
        this.InventoryDepotRouteMappingJson = inventoryDepotRouteMappingJson;
        this.depotList = depotList;
        this.routeList = routeList;
        this.actionKey = actionKey;
    }

    @Override
    public UserViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View viewItem = LayoutInflater.from(context).inflate(R.layout.inventory_mapping_adapter, parent, false);
        return new UserViewHolder(viewItem);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(UserViewHolder holder, @SuppressLint("RecyclerView") int position) {
        try{
            // Both branches set the same four properties, so a recycled holder never keeps the
            // enabled, colour or focus state from an earlier bind.
            if(actionKey.equals("NotEditable")){
                holder.auto_depot_search.setEnabled(false);
                holder.auto_depot_search.setTextColor(Color.GRAY);
                holder.auto_depot_search.setCursorVisible(false);
                holder.auto_depot_search.setFocusableInTouchMode(false);

                holder.auto_route_search.setEnabled(false);
                holder.auto_route_search.setTextColor(Color.GRAY);
                holder.auto_route_search.setCursorVisible(false);
                holder.auto_route_search.setFocusableInTouchMode(false);
            }else{
                holder.auto_depot_search.setEnabled(true);
                holder.auto_depot_search.setTextColor(Color.BLACK);
                holder.auto_depot_search.setCursorVisible(true);
                holder.auto_depot_search.setFocusableInTouchMode(true);

                holder.auto_route_search.setEnabled(true);
                holder.auto_route_search.setTextColor(Color.BLACK);
                holder.auto_route_search.setCursorVisible(true);
                holder.auto_route_search.setFocusableInTouchMode(true);
            }
            JSONObject inventoryDepotRouteMappingJSONArray = InventoryDepotRouteMappingJson.getJSONObject(position);
            String invName = inventoryDepotRouteMappingJSONArray.getString("inv_name");
            String depotName = inventoryDepotRouteMappingJSONArray.getString("depot_name");
            String routeName = inventoryDepotRouteMappingJSONArray.getString("route_name");

            // Values that are empty or only whitespace become empty text; for example, "  " shows
            // "".
            if (invName != null && !invName.trim().equals("")) {
                holder.txt_inventory_name.setText(invName);
            } else {
                holder.txt_inventory_name.setText("");
            }
            if (depotName != null && !depotName.trim().equals("")) {
                holder.auto_depot_search.setText(depotName);
            } else {
                holder.auto_depot_search.setText("");
            }

            if (routeName != null && !routeName.trim().equals("")) {
                holder.auto_route_search.setText(routeName);
            } else {
                holder.auto_route_search.setText("");
            }


            // The lists are cleared first so that binding row 0 again does not add duplicates.
            // Null or blank names are skipped, so list indexes can differ from depotList indexes,
            // which is why a selection is resolved by name.
            if(position == 0){
                // rebuilt on each bind of the first row, so start from empty lists
                depotNameList.clear();
                routeNameList.clear();
                for(int h = 0; h < depotList.size(); h++){
                    if(depotList.get(h).getDepotName() != null && !depotList.get(h).getDepotName().trim().isEmpty()){
                        depotNameList.add(depotList.get(h).getDepotName());
                    }
                }
                for(int r = 0; r < routeList.size(); r++){
                    if(routeList.get(r).getRouteName() != null && !routeList.get(r).getRouteName().trim().isEmpty()){
                        routeNameList.add(routeList.get(r).getRouteName());
                    }
                }
            }

            // A new ArrayAdapter is built on each bind, but it wraps the shared name lists, so
            // every row offers the same suggestions.
            depotAdapter = new ArrayAdapter(context, R.layout.support_simple_spinner_dropdown_item, depotNameList);
            holder.auto_depot_search.setAdapter(depotAdapter);
            routeAdapter= new ArrayAdapter(context, R.layout.support_simple_spinner_dropdown_item, routeNameList);
            holder.auto_route_search.setAdapter(routeAdapter);
            // Opens the full drop-down on any touch, even when the field is empty. Returning false
            // lets the normal touch handling, such as focus and cursor, carry on.
            holder.auto_depot_search.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    holder.auto_depot_search.showDropDown();
                    return false;
                }
            });
            holder.auto_route_search.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    holder.auto_route_search.showDropDown();
                    return false;
                }
            });
            holder.auto_depot_search.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int i, long id) {

                    // The picked text is matched against depotList by name, and the first match
                    // supplies the id. Two depots with the same name therefore both resolve to the
                    // first one's id.
                    mappingDepotName = parent.getItemAtPosition(i).toString();
                    for (int a=0; a<depotList.size();a++){
                        if(mappingDepotName.equals(depotList.get(a).getDepotName())){
                            mappingDepotId = depotList.get(a).getDepotId();
                            break;
                        }
                    }
                    ((Add_DistributorShop_Activity)context).updateDepotValue(position, mappingDepotName, mappingDepotId);
                }
            });
            holder.auto_route_search.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int i, long id) {

                    // Route ids are resolved the same way as depots: the first routeList entry
                    // whose name equals the picked text.
                    mappingRouteName = parent.getItemAtPosition(i).toString();
                    for (int a=0; a<routeList.size();a++){
                        if(mappingRouteName.equals(routeList.get(a).getRouteName())){
                            mappingRouteId = routeList.get(a).getRouteId();
                            break;
                        }
                    }
                    ((Add_DistributorShop_Activity)context).updateRouteValue(position, mappingRouteName, mappingRouteId);
                }
            });
        }catch (Exception e){
            // Any failure in the bind, including a JSON error, is rethrown unchecked instead of
            // leaving a half-filled row.
            throw new RuntimeException(e);
        }
    }

    @Override
    public int getItemCount() {
        // One row for each JSON object; an empty array shows no rows.
        return InventoryDepotRouteMappingJson.length();
    }

    public class UserViewHolder extends RecyclerView.ViewHolder {
        TextView txt_inventory_name;
        AutoCompleteTextView auto_depot_search;
        AutoCompleteTextView auto_route_search;
        public UserViewHolder(View view) {
            super(view);
            txt_inventory_name = view.findViewById(R.id.txt_inventory_name);
            auto_depot_search = view.findViewById(R.id.auto_depot_search);
            auto_route_search = view.findViewById(R.id.auto_route_search);
        }
    }
}
