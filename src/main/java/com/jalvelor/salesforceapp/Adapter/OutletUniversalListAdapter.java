/*
 * Lists universal outlet records in a RecyclerView, with a search filter on outlet name. The
 * constructor stores the caller's list both as the displayed list and as FilterList, the source
 * every search scans, and creates the filter up front. ValueFilter builds a matching sublist on a
 * worker thread, then swaps it in as the displayed list on the UI thread and calls
 * notifyDataSetChanged. Each row shows the outlet name, creation time, creator and zone path. Its
 * two layouts open a details screen or a map screen for the outlet at that position.
 */
package com.jalvelor.salesforceapp.Adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Filter;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvelor.salesforceapp.Model.AreaMasterModel;
import com.jalvelor.salesforceapp.Outlet_Distr_Salesman_Map;
import com.jalvelor.salesforceapp.R;
import com.jalvelor.salesforceapp.VisitsActivity.Entry_OutletUniversal_Activity;
import com.jalvelor.salesforceapp.service.UtilClass;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class OutletUniversalListAdapter extends RecyclerView.Adapter<OutletUniversalListAdapter.UsersViewHolder> {
   private final Context context;
  /**
   * The list currently shown; publishResults replaces this reference with the filter result, so
   * bind positions index the filtered view.
   */
  List<AreaMasterModel.OutletUniversalList> universalList;
   /**
    * Keeps pointing at the constructor's full list, and every search starts from it, so a shorter
    * query widens the results again instead of narrowing the previous result.
    */
   List<AreaMasterModel.OutletUniversalList> FilterList;
   String sales_designation;
   /**
    * Gates both filter steps: when false, performFiltering returns empty results and
    * publishResults leaves the shown list unchanged.
    */
   boolean isfiltered=true;

   public OutletUniversalListAdapter(Context context,List<AreaMasterModel.OutletUniversalList> universalList)
   {
      this.context = context;
      this.universalList = universalList;
      FilterList = universalList;
       // Creates the filter instance now, so later getFilter calls return this same object.
       getFilter();
   }

   @NonNull
   @Override
   public UsersViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
      View view = LayoutInflater.from(context).inflate(R.layout.adapter_outletuniversal_list, parent, false);
      return new UsersViewHolder(view);
   }

   @Override
   public void onBindViewHolder(@NonNull UsersViewHolder holder, @SuppressLint("RecyclerView") final int position) {

      // The fade-in restarts on every bind, including when a recycled view is rebound during
      // scrolling or after a filter update.
      Animation animation = AnimationUtils.loadAnimation(holder.itemView.getContext(), android.R.anim.fade_in);
      holder.itemView.startAnimation(animation);
      if(universalList.get(position).getOutletName()!=null && !universalList.get(position).getOutletName().equals(""))
      {
         holder.tv_outlet_name.setText(universalList.get(position).getOutletName());
      }else{
         holder.tv_outlet_name.setText("");
      }
      if(universalList.get(position).getOutletCreateDate()!=null && !universalList.get(position).getOutletCreateDate().equals(""))
      {
         // Non-empty creation dates go through UtilClass.IsodateformaterFullDateTime; missing ones
         // leave the view blank.
         holder.txt_create_date.setText(UtilClass.IsodateformaterFullDateTime(universalList.get(position).getOutletCreateDate()));
      }else{
         holder.txt_create_date.setText("");
      }
      if (universalList.get(position).getEmployeeName() != null && !universalList.get(position).getEmployeeName().equals("")) {
         if (universalList.get(position).getEmployeeLoginId() != null && !universalList.get(position).getEmployeeLoginId().equals("")) {
            // With both a name and a login id present, the text is name, login id in brackets,
            // then designation: name "A", id "7" and designation "SO" give "A (7) SO".
            holder.txt_create_by.setText(universalList.get(position).getEmployeeName() + " (" + universalList.get(position).getEmployeeLoginId() + ") "+  universalList.get(position).getEmployeeDesignation());
         } else {
            holder.txt_create_by.setText(universalList.get(position).getEmployeeName());
         }
      } else {
         holder.txt_create_by.setText("-");
      }

      // The path appears only when all three names are non-null, for example "North > East >
      // Market".
      if(universalList.get(position).getZoneName()!=null && universalList.get(position).getDistrictName()!=null && universalList.get(position).getAreaName()!=null)
      {
         holder.tv_zone_district_area.setText(universalList.get(position).getZoneName()+" > "+universalList.get(position).getDistrictName()+" > "+universalList.get(position).getAreaName());
      }else{
         holder.tv_zone_district_area.setText("");
      }

      // Click handlers read universalList at click time using the position captured at bind;
      // filtering calls notifyDataSetChanged, which rebinds the rows and replaces these handlers.
      holder.lyt_full_details_lyt.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View view) {
            Intent i = new Intent(context, Entry_OutletUniversal_Activity.class);
            i.putExtra("selected_universal_id",universalList.get(position).getUniqueId());
            i.putExtra("selected_comp_emp_id",universalList.get(position).getEmployeeId());
            i.putExtra("key", "view");
            // The preference outlet_universal_loadstatus is cleared before the details screen
            // starts in view mode with the record's unique id and employee id.
            UtilClass.savePreferences(context, "outlet_universal_loadstatus", "");
            context.startActivity(i);
         }
      });
      holder.lyt_map_location.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View view) {
            // Only the latitude is tested: null does nothing, and empty, "0.0" or "0" shows a
            // toast. Any other value opens the map with latitude, longitude and outlet name, and
            // the longitude is passed on as it is.
            if (universalList.get(position).getOutletLatitude() != null) {
               if (!universalList.get(position).getOutletLatitude().equals("") && !universalList.get(position).getOutletLatitude().equals("0.0") && !universalList.get(position).getOutletLatitude().equals("0")) {
                  Intent intent = new Intent(context, Outlet_Distr_Salesman_Map.class);
                  intent.putExtra("selected_shop_lat", universalList.get(position).getOutletLatitude());
                  intent.putExtra("selected_shop_long", universalList.get(position).getOutletLongitude());
                  intent.putExtra("selected_outlet_distri_emp", universalList.get(position).getOutletName());
                  context.startActivity(intent);
               } else {
                  Toast.makeText(context, "Outlet location not found", Toast.LENGTH_SHORT).show();
               }
            }
         }
      });

   }

   /**
    * Creates the ValueFilter lazily and returns the same instance on every later call.
    */
   public Filter getFilter() {
      if (valueFilter == null) {
         valueFilter = new OutletUniversalListAdapter.ValueFilter();
      }
      return valueFilter;
   }
   private Filter valueFilter;

   private class ValueFilter extends Filter {
      //Invoked in a worker thread to filter the data according to the constraint.
      @Override
      protected FilterResults performFiltering(CharSequence constraint) {
         FilterResults results = new FilterResults();
         if (isfiltered) {
            if (constraint != null && constraint.length() > 0) {
               // Matching is a case-insensitive substring test in the device locale: the query
               // "Mart" becomes "mart" and matches an outlet named "Super MART", while outlets
               // with a null name never match.
               String query = constraint.toString().toLowerCase(Locale.getDefault());
               ArrayList<AreaMasterModel.OutletUniversalList> filterList = new ArrayList<>();
               for (int i = 0; i < FilterList.size(); i++) {
                  if (FilterList.get(i).getOutletName() != null && FilterList.get(i).getOutletName().toLowerCase(Locale.getDefault()).contains(query)) {
                     filterList.add(FilterList.get(i));
                  }
               }
               results.count = filterList.size();
               results.values = filterList;
            } else {
               // A null or empty query returns the full FilterList itself, which restores every
               // outlet.
               results.count = FilterList.size();
               results.values = FilterList;
            }
         }
         return results;
      }


      //Invoked in the UI thread to publish the filtering results in the user interface.
      @SuppressWarnings("unchecked")
      @Override
      protected void publishResults(CharSequence constraint,
                                    FilterResults results) {
         if (isfiltered) {
            // The cast holds because, while isfiltered is true, performFiltering always stores a
            // list of outlets in values.
            universalList = (List<AreaMasterModel.OutletUniversalList>) results.values;
            notifyDataSetChanged();
         }
      }

   }
   @Override
   public int getItemCount() {
      // The count follows the currently shown list, so after a search it is the number of matches.
      return universalList.size();
   }


   /**
    * Caches the row's text views and its two clickable layouts, found once when the row is
    * inflated.
    */
   public class UsersViewHolder extends RecyclerView.ViewHolder {
      TextView tv_outlet_name,tv_zone_district_area,tv_list_count,txt_create_date,txt_create_by;
      LinearLayout lyt_full_details_lyt,lyt_map_location;
      public UsersViewHolder(@NonNull View itemView) {
         super(itemView);
         tv_outlet_name = itemView.findViewById(R.id.tv_outlet_name);
         txt_create_date = itemView.findViewById(R.id.tv_create_date);
         txt_create_by = itemView.findViewById(R.id.txt_create_by);
         lyt_full_details_lyt=itemView.findViewById(R.id.lyt_full_details_lyt);
         lyt_map_location=itemView.findViewById(R.id.lyt_map_location);
         tv_zone_district_area=itemView.findViewById(R.id.tv_zone_district_area);
         tv_list_count=itemView.findViewById(R.id.tv_list_count);
      }
   }

}
