/*
 * Shows one row per shop visit from a list of PlaybackModel.MVisitShopDetails, with employee,
 * date, outlet, deviation flag, activity type, coordinates and a street address. The constructor
 * starts a background GetfullAddress lookup for each row that has a visit latitude. Each finished
 * lookup inserts its address into addresslist, and onBindViewHolder reads that list by row
 * position. A row shows "Loading..." until its index falls within addresslist, and the adapter
 * re-binds through notifyDataSetChanged as entries arrive. The list passed in is held by
 * reference, and getItemCount reads its size.
 */
package com.jalvelor.salesforceapp.Adapter;

import android.content.Context;
import android.location.Location;
import android.os.AsyncTask;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.model.LatLng;
import com.jalvelor.salesforceapp.Model.PlaybackModel;
import com.jalvelor.salesforceapp.R;
import com.jalvelor.salesforceapp.service.UtilClass;

import java.util.ArrayList;
import java.util.List;

public class ActitvityReportAdapter extends RecyclerView.Adapter<ActitvityReportAdapter.UsersViewHolder> {

    private Context context;
    /**
     * Rows to show, held as given. A row's position indexes both this list and addresslist.
     */
    List<PlaybackModel.MVisitShopDetails> activity_report_list;
    /**
     * Resolved addresses by row index. Its size counts how many rows have an entry so far, and
     * onBindViewHolder compares that size against the row position.
     */
    List<String> addresslist = new ArrayList<>();

    public ActitvityReportAdapter(Context context, List<PlaybackModel.MVisitShopDetails> activity_report_list) {
        this.context = context;
        this.activity_report_list = activity_report_list;

        // addresslist gets one entry per row. Rows with no visit latitude get "" right away; the
        // other rows get theirs, at their own index, when their GetfullAddress task completes.
        for (int i = 0; i < activity_report_list.size(); i++) {

            if (activity_report_list.get(i).getVshop_visit_lat() != null && !activity_report_list.get(i).getVshop_visit_lat().equals("")) {
                Location outlet_location = new Location("");
                // A row with a latitude must also carry a longitude that parses as a double. Both
                // are parsed here on the main thread, before the task starts.
                outlet_location.setLatitude(Double.parseDouble(activity_report_list.get(i).getVshop_visit_lat()));
                outlet_location.setLongitude(Double.parseDouble(activity_report_list.get(i).getVshop_visit_lng()));

                // The lookup runs off the main thread. The result is inserted at the row's index in
                // onPostExecute, which runs on the main thread. execute runs the tasks one at a time
                // in row order, so every earlier row's entry is already in place by then.
                new GetfullAddress(i, context, i).execute(outlet_location);
            } else {
                addresslist.add("");
            }
        }
    }

    @Override
    public UsersViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.adapter_activityreport, parent, false);
        return new UsersViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(UsersViewHolder holder, int position) {

        // The fade-in is loaded and started on every bind, so a row fades in again each time
        // notifyDataSetChanged re-binds it after an address arrives.
        Animation animation = AnimationUtils.loadAnimation(holder.itemView.getContext(), android.R.anim.fade_in);
        holder.itemView.startAnimation(animation);


        // The serial number is the 1-based position, so position 0 shows 1.
        holder.txt_sno.setText(String.valueOf(position + 1));

        // Each text field falls back to "-" when it is null or empty. A blank string such as " "
        // is not empty and is shown as it is.
        if (activity_report_list.get(position).getVshop_emp_name() != null && !activity_report_list.get(position).getVshop_emp_name().equals("")) {
            holder.txt_emp_name.setText(activity_report_list.get(position).getVshop_emp_name());
        } else {
            holder.txt_emp_name.setText("-");
        }

        if (activity_report_list.get(position).getVshop_emp_id() != null && !activity_report_list.get(position).getVshop_emp_id().equals("")) {
            holder.txt_emp_id.setText(activity_report_list.get(position).getVshop_emp_id());
        } else {
            holder.txt_emp_id.setText("-");
        }

        if (activity_report_list.get(position).getVshop_emp_designation() != null && !activity_report_list.get(position).getVshop_emp_designation().equals("")) {
            holder.txt_emp_designation.setText(activity_report_list.get(position).getVshop_emp_designation());
        } else {
            holder.txt_emp_designation.setText("-");
        }

        if (activity_report_list.get(position).getVshop_date_time() != null && !activity_report_list.get(position).getVshop_date_time().equals("")) {
            holder.txt_date.setText(UtilClass.IsodateformaterFullDateTime(activity_report_list.get(position).getVshop_date_time()));
        } else {
            holder.txt_date.setText("-");
        }

        if (activity_report_list.get(position).getVshop_shop_name() != null && !activity_report_list.get(position).getVshop_shop_name().equals("")) {
            holder.txt_outlet_name.setText(activity_report_list.get(position).getVshop_shop_name());
        } else {
            holder.txt_outlet_name.setText("-");
        }

        // Only the exact string "1" shows Yes. Null, "0", "true" or any other value shows No.
        if (activity_report_list.get(position).getVshop_deviation_indicator() != null) {
            if (activity_report_list.get(position).getVshop_deviation_indicator().equals("1")) {
                holder.txt_deviation_indicator.setText("Yes");
            } else {
                holder.txt_deviation_indicator.setText("No");
            }
        } else {
            holder.txt_deviation_indicator.setText("No");
        }

        if (activity_report_list.get(position).getVshop_activity_type() != null && !activity_report_list.get(position).getVshop_activity_type().equals("")) {
            holder.txt_activity_type.setText(activity_report_list.get(position).getVshop_activity_type());
        } else {
            // A missing activity type is shown as "Outlet Visit" rather than "-".
            holder.txt_activity_type.setText("Outlet Visit");
        }

        // Master coordinates count as absent when the latitude is null, empty or "0.0". Only the
        // latitude is checked, and the pair is shown joined as "lat,lng".
        if (activity_report_list.get(position).getOutletMasterLatitude() != null && !activity_report_list.get(position).getOutletMasterLatitude().equals("")&&!activity_report_list.get(position).getOutletMasterLatitude().equals("0.0")) {
            holder.txt_master_lattong.setText(activity_report_list.get(position).getOutletMasterLatitude() + "," + activity_report_list.get(position).getOutletMasterLongitude());
        } else {
            holder.txt_master_lattong.setText("");
        }

        // Visit coordinates also treat "0" as absent. For a latitude of "0" this field stays
        // empty, but the address branch below still applies, because it checks only null and
        // empty, the same as the constructor.
        if (activity_report_list.get(position).getVshop_visit_lat() != null && !activity_report_list.get(position).getVshop_visit_lat().equals("")&&!activity_report_list.get(position).getVshop_visit_lat().equals("0.0")&&!activity_report_list.get(position).getVshop_visit_lat().equals("0")) {
            holder.txt_latlong.setText(activity_report_list.get(position).getVshop_visit_lat() + "," + activity_report_list.get(position).getVshop_visit_lng());
        } else {
            holder.txt_latlong.setText("");
        }

        if (activity_report_list.get(position).getVshop_visit_lat() != null && !activity_report_list.get(position).getVshop_visit_lat().equals("")) {

            // The check uses the list's size, not the row's own entry. With 4 rows and 2 stored
            // entries, positions 2 and 3 show "Loading...", and positions 0 and 1 show whatever
            // addresslist holds at those indexes.
            if (position >= addresslist.size()) {  // address still being resolved
                holder.txt_address.setText("Loading...");
            } else {  // address resolved
                holder.txt_address.setText(addresslist.get(position));
            }

        } else {
            holder.txt_address.setText("-");
        }
    }


    /**
     * Turns one Location into an address string and inserts it into addresslist at its row.
     */
    class GetfullAddress extends AsyncTask<Location, String, String> {
        /**
         * Row index at which onPostExecute inserts the result.
         */
        private int mPosition;
        /**
         * Context handed to UtilClass.getFullAddress on the worker thread.
         */
        private Context mContext;

        public GetfullAddress(int position, Context context, int index) {
            mPosition = position;
            mContext = context;
        }

        @Override
        public void onPreExecute() {
        }


        @Override
        protected String doInBackground(Location... locations) {
            String returnAddress;

            // Only the first Location is used, and the constructor passes exactly one.
            Location location = locations[0];
            LatLng target = new LatLng(location.getLatitude(), location.getLongitude());

            // The address lookup runs here on the background thread. Whatever it returns,
            // including null, goes on to onPostExecute.
            returnAddress = UtilClass.getFullAddress(target, mContext);

            return returnAddress;
        }

        @Override
        protected void onProgressUpdate(String... values) {
        }

        @Override
        protected void onPostExecute(String address) {
            // A null or empty result still inserts an entry, so each task adds exactly one.
            if (address != null && !address.equals("")) {
                addresslist.add(mPosition, address);
            } else {
                addresslist.add(mPosition, "Location Not Found");
            }

            // Example with 5 rows that all have a latitude: the sizes after each insert are 1, 2,
            // 3, 4 and 5. The even check refreshes at 2 and 4, and the last-item check refreshes
            // at 5. An odd size below the row count waits for the next insert.
            if (addresslist.size() % 2 == 0) { // refresh after every second resolved address
                notifyDataSetChanged();
            } else if (addresslist.size() == activity_report_list.size()) { // check loading last item
                notifyDataSetChanged();
            }
        }
    }

    @Override
    public int getItemCount() {
        // The count comes from the data list, not from addresslist, so rows are shown before their
        // addresses resolve.
        return activity_report_list.size();
    }


    public class UsersViewHolder extends RecyclerView.ViewHolder {
        TextView txt_emp_name, txt_emp_id, txt_emp_designation, txt_date, txt_outlet_name, txt_deviation_indicator, txt_activity_type, txt_latlong, txt_sno, txt_address, txt_master_lattong;

        public UsersViewHolder(View itemView) {
            super(itemView);
            // Views are looked up once per holder and reused on every bind.
            txt_sno = (TextView) itemView.findViewById(R.id.txt_sno);
            txt_emp_name = (TextView) itemView.findViewById(R.id.txt_emp_name);
            txt_emp_id = (TextView) itemView.findViewById(R.id.txt_emp_id);
            txt_emp_designation = (TextView) itemView.findViewById(R.id.txt_emp_designation);
            txt_outlet_name = (TextView) itemView.findViewById(R.id.txt_outlet_name);
            txt_date = (TextView) itemView.findViewById(R.id.txt_date);
            txt_address = (TextView) itemView.findViewById(R.id.txt_address);
            txt_activity_type = (TextView) itemView.findViewById(R.id.txt_activity_type);
            txt_latlong = (TextView) itemView.findViewById(R.id.txt_latlong);
            txt_deviation_indicator = (TextView) itemView.findViewById(R.id.txt_deviation_indicator);
            txt_master_lattong = (TextView) itemView.findViewById(R.id.txt_master_lattong);
        }
    }
}
