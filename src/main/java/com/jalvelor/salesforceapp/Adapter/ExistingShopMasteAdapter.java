/*
 * Binds a list of MShopMaster records to RecyclerView rows showing shop, owner, beat, address,
 * incharge, distributor and chiller details, with "-" standing in for blank text fields. The
 * networkStatus flag given at construction decides whether the online-only parts appear: the
 * chiller indicator colour, the state > market > zone line, the address lookup from coordinates
 * and the map button. When the flag is false those views are hidden instead. Tapping a row opens
 * Add_ExistingShop_Activity in view mode, the call icon opens the dialer with the first stored
 * number, and the map icon opens Outlet_Distr_Salesman_Map. A name filter searches FilterList, the
 * list passed at construction, swaps the matches into shop_master_List and redraws.
 */
package com.jalvelor.salesforceapp.Adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Filter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.model.LatLng;
import com.jalvelor.salesforceapp.Fragment.MasterFragment.ShopExistingMasterFragment;
import com.jalvelor.salesforceapp.MasterActivity.Add_ExistingShop_Activity;
import com.jalvelor.salesforceapp.Model.MShopMaster;
import com.jalvelor.salesforceapp.Outlet_Distr_Salesman_Map;
import com.jalvelor.salesforceapp.R;
import com.jalvelor.salesforceapp.service.UtilClass;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ExistingShopMasteAdapter extends RecyclerView.Adapter<ExistingShopMasteAdapter.UsersViewHolder>{
    private Context context;
    String incharge_name;
    /**
     * The list currently on screen: publishResults replaces it with each filter result, and every
     * bind and click handler indexes into it by adapter position.
     */
    List<MShopMaster> shop_master_List;
    /**
     * The unfiltered source, set to the same list object the constructor receives; every search
     * scans this list, so clearing the query brings back all rows.
     */
    List<MShopMaster> FilterList;
    ShopExistingMasterFragment fragment;
    /**
     * Gates both filter phases: when false, performFiltering returns empty results and
     * publishResults leaves the displayed list untouched.
     */
    boolean isfiltered = true;
    private ValueFilter valueFilter;
    /**
     * Fixed for the adapter's lifetime, so every row makes the same show-or-hide choice for the
     * online-only views.
     */
    boolean networkStatus;

    public ExistingShopMasteAdapter(Context context, List<MShopMaster> shopMasterList, String incharge_name,  ShopExistingMasterFragment fragment,boolean networkStatus) {
        this.context = context;
        this.shop_master_List = shopMasterList;
        this.incharge_name = incharge_name;
        this.fragment = fragment;
        this.FilterList = shopMasterList;
        this.networkStatus = networkStatus;
        // Creates the single ValueFilter up front, so it already exists when the first search
        // arrives.
        getFilter();
    }
    @Override
    public int getItemCount() {

        // Counts the filtered list, not FilterList, so the row count shrinks and grows with the
        // search.
        return shop_master_List.size();
    }

    @Override
    public UsersViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // creates item view layout and viewholder instance
        // inflating recycler item view
        View itemView = LayoutInflater.from(context).inflate(R.layout.adapter_existingshopmaster, parent, false);
        return new UsersViewHolder(itemView);
    }


    @Override
    public void onBindViewHolder(UsersViewHolder usersViewHolder, @SuppressLint("RecyclerView") final int position) {
        // The fade-in restarts on every bind, so recycled rows also animate when they scroll back
        // into view.
        Animation fadeInAnimation = AnimationUtils.loadAnimation(usersViewHolder.itemView.getContext(), android.R.anim.fade_in);
        usersViewHolder.itemView.startAnimation(fadeInAnimation);


        // Chiller indicator: the first colour only when the value is exactly "1"; null, empty or
        // any other value gets the second colour. Offline, the indicator is hidden.
        if(networkStatus){

            if(shop_master_List.get(position).getShopmaster_chiller_ind() != null){
                if(!shop_master_List.get(position).getShopmaster_chiller_ind().equals("")){
                    if(shop_master_List.get(position).getShopmaster_chiller_ind().equals("1")){
                        usersViewHolder.tv_chille_ind.setBackgroundColor(Color.parseColor("#43A047"));
                    }else{
                        usersViewHolder.tv_chille_ind.setBackgroundColor(Color.parseColor("#D32F2F"));
                    }
                }else{
                    usersViewHolder.tv_chille_ind.setBackgroundColor(Color.parseColor("#D32F2F"));
                }
            }else{
                usersViewHolder.tv_chille_ind.setBackgroundColor(Color.parseColor("#D32F2F"));
            }
        }else{
            // None of the views hidden in this method is made visible again here. Because
            // networkStatus never changes, recycled holders always receive the same choice.
            usersViewHolder.tv_chille_ind.setVisibility(View.GONE);
        }

        // Each text field falls back to "-" when it is null or empty; for example, an owner name
        // of "" shows "-".
        if(shop_master_List.get(position).getShopmaster_name() != null && !shop_master_List.get(position).getShopmaster_name().equals("")){
            usersViewHolder.tv_shop_name.setText(shop_master_List.get(position).getShopmaster_name());
        }else{
            usersViewHolder.tv_shop_name.setText("-");
        }
        if(shop_master_List.get(position).getShopmaster_ownername() != null && !shop_master_List.get(position).getShopmaster_ownername().equals("")){
            usersViewHolder.tv_ownername.setText(shop_master_List.get(position).getShopmaster_ownername());
        }else{
            usersViewHolder.tv_ownername.setText("-");
        }
        if(shop_master_List.get(position).getShopmaster_beatname() != null && !shop_master_List.get(position).getShopmaster_beatname().equals("")){
            usersViewHolder.tv_route_name.setText(shop_master_List.get(position).getShopmaster_beatname());
        }else{
            usersViewHolder.tv_route_name.setText("-");
        }
        // Address order: the stored address wins. If it is missing and the device is online, the
        // coordinates are turned into a short address through UtilClass.getShortAddress. Offline,
        // the view is hidden.
        if(shop_master_List.get(position).getShopmaster_address() != null && !shop_master_List.get(position).getShopmaster_address().equals("")){
            usersViewHolder.tv_shop_address.setText(shop_master_List.get(position).getShopmaster_address());
        }else if(networkStatus){
            if(shop_master_List.get(position).getShopmaster_lat() !=null){
                // A latitude of "" or "0.0" counts as no location and shows "-". A value such as
                // "12.97" is parsed, paired with the parsed longitude, and sent for the lookup.
                if(shop_master_List.get(position).getShopmaster_lat().equals("") || shop_master_List.get(position).getShopmaster_lat().equals("0.0")){
                    usersViewHolder.tv_shop_address.setText("-");
                }else{
                    Double lat = Double.valueOf(shop_master_List.get(position).getShopmaster_lat());
                    Double lng = Double.valueOf(shop_master_List.get(position).getShopmaster_long());
                    LatLng latlng = new LatLng(lat, lng);

                    String get_Address = UtilClass.getShortAddress(latlng, context);
                    usersViewHolder.tv_shop_address.setText(get_Address);
                }
            }else{
                usersViewHolder.tv_shop_address.setText("-");
            }

        }else{
            usersViewHolder.tv_shop_address.setVisibility(View.GONE);
        }

        if(shop_master_List.get(position).getShopmaster_inchagename() != null && !shop_master_List.get(position).getShopmaster_inchagename().equals("")){
            usersViewHolder.txt_beat_incharge_name.setText(shop_master_List.get(position).getShopmaster_inchagename());
        }else{
            usersViewHolder.txt_beat_incharge_name.setText("-");
        }
        if(networkStatus){
            // All three names must be non-null, and they are joined as "State > Market > Zone"; if
            // any one is null the line shows "-".
            if(shop_master_List.get(position).getShopmaster_state_name() != null && shop_master_List.get(position).getShopmaster_market_name()!= null && shop_master_List.get(position).getShopmaster_zone_name() != null){
                usersViewHolder.tv_outlet_state_market_zone.setText(shop_master_List.get(position).getShopmaster_state_name() +" > "+ shop_master_List.get(position).getShopmaster_market_name()+" > "+ shop_master_List.get(position).getShopmaster_zone_name());
            }else{
                usersViewHolder.tv_outlet_state_market_zone.setText("-");
            }
        }else{
            usersViewHolder.tv_outlet_state_market_zone.setVisibility(View.GONE);
        }

        if(shop_master_List.get(position).getShopmaster_dis_cmpny_name() != null && !shop_master_List.get(position).getShopmaster_dis_cmpny_name().equals("")){
            usersViewHolder.tv_dis_name.setText(shop_master_List.get(position).getShopmaster_dis_cmpny_name());
        }else{
            usersViewHolder.tv_dis_name.setText("-");
        }

        // Reset to GONE before checking, because holders are recycled: a row with no serial number
        // would otherwise keep the section visible from an earlier row.
        usersViewHolder.lyt_chiller_serial_no.setVisibility(View.GONE);
        // The value is trimmed, so a serial number made only of spaces counts as missing and the
        // section stays hidden.
        if(shop_master_List.get(position).getChillerSerialNo() != null && !shop_master_List.get(position).getChillerSerialNo().trim().equals("")){
            usersViewHolder.lyt_chiller_serial_no.setVisibility(View.VISIBLE);
            usersViewHolder.txt_chiller_serial_no.setText(shop_master_List.get(position).getChillerSerialNo());
        }else{
            usersViewHolder.txt_chiller_serial_no.setText("-");
        }

        // call object create for phone dialler works
        usersViewHolder.img_call_action.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The contact string can hold two numbers separated by a comma, and only the first
                // is dialled; for example, "111,222" opens the dialer with "111". ACTION_DIAL only
                // fills in the dialer and does not place the call.
                if(shop_master_List.get(position).getShopmaster_contact()!= null){
                    String phone = "";
                    String phone_second = "";
                    String[] split_phone_number = shop_master_List.get(position).getShopmaster_contact().split(",");
                    // Any split result other than exactly two parts uses part 0. An empty contact
                    // string splits to [""], so the dialer opens with "tel:" and no number.
                    if(split_phone_number.length == 2){
                        phone = split_phone_number[0];
                        phone_second = split_phone_number[1];
                    }else{
                        phone = split_phone_number[0];
                    }


                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    intent.setData(Uri.parse("tel:" + phone));
                    context.startActivity(intent);
                }else{
                    Toast.makeText(context,"No Contact Number",Toast.LENGTH_SHORT).show();
                }
            }
        });
        // Opens the shop in view mode by passing its id and the key "view". The
        // "outletmaster_loadstatus" preference is cleared before the activity starts.
        usersViewHolder.lyt_fullbgrnd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent shopmasterIntent = new Intent(context, Add_ExistingShop_Activity.class);
                shopmasterIntent.putExtra("selected_shop_id", shop_master_List.get(position).getShopmaster_id());
                shopmasterIntent.putExtra("key", "view");
                UtilClass.savePreferences(context, "outletmaster_loadstatus","");
                context.startActivity(shopmasterIntent);
            }
        });

        if(networkStatus){
            // Passes the stored latitude and longitude strings unchanged, plus the shop name, as
            // extras for the map screen.
            usersViewHolder.img_map_location_shop.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent outletmasterIntent = new Intent(context, Outlet_Distr_Salesman_Map.class);
                    outletmasterIntent.putExtra("selected_shop_lat", shop_master_List.get(position).getShopmaster_lat());
                    outletmasterIntent.putExtra("selected_shop_long", shop_master_List.get(position).getShopmaster_long());
                    outletmasterIntent.putExtra("selected_outlet_distri_emp", shop_master_List.get(position).getShopmaster_name());
                    context.startActivity(outletmasterIntent);
                }
            });
        }else{
            usersViewHolder.img_map_location_shop.setVisibility(View.GONE);
        }
    }
    /**
     * Looks up each child view once, when the row is inflated, so binds reuse the stored
     * references.
     */
    public class UsersViewHolder extends RecyclerView.ViewHolder{
        ImageView img_call_action, img_map_location_shop;
        TextView tv_outlet_state_market_zone,tv_shop_name, tv_ownername,tv_route_name,tv_shop_address, txt_beat_incharge_name, txt_emp_designation,tv_dis_name, tv_chille_ind, txt_chiller_serial_no;
        LinearLayout lyt_fullbgrnd, lyt_chiller_serial_no;

        public UsersViewHolder(View view) {
            super(view);
            tv_shop_name = view.findViewById(R.id.tv_shop_name);
            tv_ownername = view.findViewById(R.id.tv_ownername);
            tv_route_name = view.findViewById(R.id.tv_route_name);
            tv_shop_address = view.findViewById(R.id.tv_shop_address);
            img_call_action = view.findViewById(R.id.img_call_action);
            lyt_fullbgrnd = view.findViewById(R.id.lyt_fullbgrnd);
            txt_beat_incharge_name = view.findViewById(R.id.txt_beat_incharge_name);
            tv_outlet_state_market_zone = view.findViewById(R.id.tv_outlet_state_market_zone);
            txt_emp_designation = view.findViewById(R.id.txt_emp_designation);
            img_map_location_shop = view.findViewById(R.id.img_map_location_shop);
            tv_dis_name = view.findViewById(R.id.tv_dis_name);
            tv_chille_ind=view.findViewById(R.id.tv_chille_ind);
            txt_chiller_serial_no = view.findViewById(R.id.txt_chiller_serial_no);
            lyt_chiller_serial_no = view.findViewById(R.id.lyt_chiller_serial_no);
        }
    }
    /**
     * Creates the filter lazily and returns that same instance on every later call.
     */
    public Filter getFilter() {
        if (valueFilter == null) {
            valueFilter = new ValueFilter();
        }
        return valueFilter;
    }
    private class ValueFilter extends Filter {
        //Invoked in a worker thread to filter the data according to the constraint.
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults results = new FilterResults();

            // When isfiltered is false the results stay empty: count 0 and null values.
            if (isfiltered) {

                // A non-empty query keeps records whose name, lowercased with the default locale,
                // contains the query. For example, "city" matches "City Stores", and records with
                // a null name are skipped.
                if (constraint != null && constraint.length() > 0) {

                    List<MShopMaster> filterList = new ArrayList<>();

                    for (int i = 0; i < FilterList.size(); i++) {

                        if (FilterList.get(i).getShopmaster_name() != null && FilterList.get(i).getShopmaster_name().toLowerCase(Locale.getDefault()).contains(constraint)) {
                            filterList.add(FilterList.get(i));
                        }
                    }
                    results.count = filterList.size();
                    results.values = filterList;
                } else {
                    results.count = FilterList.size();
                    results.values = FilterList;
                }

            }
            return results;
        }
        //Invoked in the UI thread to publish the filtering results in the user interface.
        @SuppressLint("NotifyDataSetChanged")
        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            if (isfiltered) {
                // Swaps in the result list and redraws every row; getItemCount follows the new
                // size.
                shop_master_List = (List<MShopMaster>) results.values;
                notifyDataSetChanged();
            }
        }
    }
}
