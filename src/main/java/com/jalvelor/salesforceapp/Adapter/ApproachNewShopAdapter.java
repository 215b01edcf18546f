/*
 * Binds a list of new-shop records to RecyclerView rows, filling in each row's name, beat,
 * address, status, in-charge and location, with a dash or a hidden view where data is missing. The
 * constructor points two fields at the same list. newshop_list is what rows are drawn from and
 * counted, while FilterList stays the full source that the name filter searches. ValueFilter
 * builds a matching sublist on a worker thread, then swaps it into newshop_list on the UI thread
 * and redraws. Tapping a row opens the shop's detail screen, the phone icon opens the dialer, and
 * the visits icon opens visit entry for that shop.
 */
package com.jalvelor.salesforceapp.Adapter;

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

import com.jalvelor.salesforceapp.MasterActivity.Add_ApproachShop_Activity;
import com.jalvelor.salesforceapp.Model.NewShopAddModel;
import com.jalvelor.salesforceapp.R;
import com.jalvelor.salesforceapp.VisitsActivity.Entry_VisitApproachShop_Activity;
import com.jalvelor.salesforceapp.service.UtilClass;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ApproachNewShopAdapter extends RecyclerView.Adapter<ApproachNewShopAdapter.UsersViewHolder> {
    private final Context context;
    /**
     * newshop_list is the list currently shown, and filter results replace it; FilterList keeps
     * the unfiltered list that every search starts from, so clearing the search brings back all
     * shops.
     */
    List<NewShopAddModel> newshop_list, FilterList;
    /**
     * Gates both filter steps: when false, performFiltering returns results with no values and
     * publishResults leaves the shown list as it is.
     */
    boolean isfiltered = true;
    String incharge_name;
    private ValueFilter valueFilter;

    public ApproachNewShopAdapter(Context context, List<NewShopAddModel> newshop_list, String incharge_name) {
        this.context = context;
        this.newshop_list = newshop_list;
        this.incharge_name = incharge_name;
        // Both fields start as the same list object, so the full list is shown until a filter
        // result is published.
        this.FilterList = newshop_list;
        // Creates the single ValueFilter up front, so later getFilter calls return this same
        // instance.
        getFilter();
    }

    public int getItemCount() {
        // Counts the shown list, so after a search only the matching shops get rows.
        return newshop_list.size();
    }

    public ApproachNewShopAdapter.UsersViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(this.context).inflate(R.layout.adapter_approach_newshops, parent, false);
        return new UsersViewHolder(v);
    }

    public void onBindViewHolder(final UsersViewHolder holder, final int position) {

        // The fade-in runs on every bind, including rows rebound while scrolling.
        Animation anim1 = AnimationUtils.loadAnimation(holder.itemView.getContext(),
                android.R.anim.fade_in);
        holder.itemView.startAnimation(anim1);

        if (newshop_list.get(position).getNewshop_name() != null) {
            holder.tv_newshop_name.setText(newshop_list.get(position).getNewshop_name());
        } else {
            holder.tv_newshop_name.setText("-");
        }

        // Unlike the name, an empty beat name is also replaced by a dash, not shown blank.
        if (newshop_list.get(position).getNewshop_beat_name() != null && !newshop_list.get(position).getNewshop_beat_name().equals("")) {
            holder.tv_newoutlet_beatname.setText(newshop_list.get(position).getNewshop_beat_name());
        } else {
            holder.tv_newoutlet_beatname.setText("-");
        }

        if (newshop_list.get(position).getNewshop_address() != null && !newshop_list.get(position).getNewshop_address().equals("")) {
            holder.tv_newshop_address.setText(newshop_list.get(position).getNewshop_address());
        } else {
            holder.tv_newshop_address.setText("-");
        }

        if (newshop_list.get(position).getNewshop_last_status() != null) {

            // Maps the three known status codes to a label and colour, e.g. "notinterested" shows
            // "Not Interested" in red; any other non-null code sets neither text nor colour in
            // this block.
            if (newshop_list.get(position).getNewshop_last_status().equals("inprogress")) {
                holder.tv_newshop_status.setText("In Progress");
                holder.tv_newshop_status.setTextColor(Color.parseColor("#21A0C3"));

            } else if (newshop_list.get(position).getNewshop_last_status().equals("notinterested")) {
                holder.tv_newshop_status.setText("Not Interested");
                holder.tv_newshop_status.setTextColor(Color.parseColor("#D32F2F"));
            } else if (newshop_list.get(position).getNewshop_last_status().equals("completed")) {
                holder.tv_newshop_status.setText("Completed");
                holder.tv_newshop_status.setTextColor(Color.parseColor("#388E3C"));

            }
        } else {
            holder.tv_newshop_status.setText("-");
        }

        if (newshop_list.get(position).getNewshop_inchage_name() != null && !newshop_list.get(position).getNewshop_inchage_name().equals(""))
        {


            // The employee id is added in parentheses only when an email id is present, e.g.
            // in-charge "A" with id "7" shows "A (7)"; with no email only the name is shown.
            if (newshop_list.get(position).getNewshop_email_id() != null && !newshop_list.get(position).getNewshop_email_id().equals(""))
            {
                holder.txt_beat_incharge_name.setText(newshop_list.get(position).getNewshop_inchage_name() + " (" +
                        newshop_list.get(position).getNewshop_inchage_emp_id() + ")");
            }
            else {
                holder.txt_beat_incharge_name.setText(newshop_list.get(position).getNewshop_inchage_name());
            }
        } else {
            holder.txt_beat_incharge_name.setText("-");
        }


        if (newshop_list.get(position).getNewshop_inchage_emp_desgination() != null && !newshop_list.get(position).getNewshop_inchage_emp_desgination().equals(""))
        {
            holder.txt_inchare_designation.setText(newshop_list.get(position).getNewshop_inchage_emp_desgination());
        }
        else
        {
            holder.txt_inchare_designation.setText("-");
        }


        // The line "state > market > zone" needs all three parts to be non-null; otherwise the
        // view is hidden and its text cleared, so a reused row keeps no earlier shop's path.
        if (newshop_list.get(position).getNewshop_list_state_name()!=null&&newshop_list.get(position).getNewshop_list_market_name()!=null&&newshop_list.get(position).getNewshop_list_zone_name()!=null)
        {
            holder.tv_state_market_zone.setVisibility(View.VISIBLE);

            holder.tv_state_market_zone.setText(newshop_list.get(position).getNewshop_list_state_name()+" > "+
                    newshop_list.get(position).getNewshop_list_market_name()+" > "+newshop_list.get(position).getNewshop_list_zone_name());
        }
        else
        {
            holder.tv_state_market_zone.setVisibility(View.GONE);
            holder.tv_state_market_zone.setText("");
        }

        // Opens the detail screen in view mode for this shop's id; the newoutletmaster_loadstatus
        // preference is cleared just before the activity starts.
        holder.lty_shopfull_details.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context,Add_ApproachShop_Activity.class);
                intent.putExtra("selected_newshop_id",newshop_list.get(position).getNewshop_id());
                intent.putExtra("key","view");
                UtilClass.savePreferences(context,"newoutletmaster_loadstatus","");
                context.startActivity(intent);
            }
        });

        holder.img_call_action.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (newshop_list.get(position).getNewshop_contact() != null) {
                    // The contact field may hold several numbers separated by commas, and only the
                    // first is dialled; a value with no comma splits into one element, so index 0
                    // exists for any non-null value.
                    String[] Contact_no = newshop_list.get(position).getNewshop_contact().split(",");
                    String First_contact = "";
                    String Second_contact = "";
                    if (Contact_no.length == 2) {
                        First_contact = Contact_no[0];
                        Second_contact = Contact_no[1];
                    } else {
                        First_contact = Contact_no[0];
                    }
                    // ACTION_DIAL opens the dialer with the number filled in and does not place
                    // the call itself.
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    intent.setData(Uri.parse("tel:" + First_contact));
                    context.startActivity(intent);
                } else {
                    Toast.makeText(context, "No Contact Number", Toast.LENGTH_SHORT).show();
                }
            }
        });

        holder.img_visits_action.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the shop's beat id and name and its own id and name, so the visit entry
                // screen records the visit against this outlet.
                Intent intent = new Intent(context, Entry_VisitApproachShop_Activity.class);
                intent.putExtra("key","newoutletvisits");
                intent.putExtra("beat_id",newshop_list.get(position).getNewshop_beat_id());
                intent.putExtra("beat_name",newshop_list.get(position).getNewshop_beat_name());
                intent.putExtra("newoutlet_id",newshop_list.get(position).getNewshop_id());
                intent.putExtra("newoutlet_name",newshop_list.get(position).getNewshop_name());
                context.startActivity(intent);
            }
        });


    }


    /**
     * Creates the filter lazily and then reuses it; the constructor already calls this, so the
     * instance exists before any search.
     */
    public Filter getFilter() {
        if (valueFilter == null) {
            valueFilter = new ValueFilter();
        }
        return valueFilter;
    }

    //    Use  Filter class to perform filtering
    private class ValueFilter extends Filter {

        //Invoked in a worker thread to filter the data according to the constraint.
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            // When isfiltered is false, the results are returned empty, with a count of 0 and no
            // values.
            FilterResults results = new FilterResults();
            if (isfiltered) {
                // A null or empty constraint returns the whole FilterList, which is how clearing
                // the search restores every row.
                if (constraint != null && constraint.length() > 0) {
                    ArrayList<NewShopAddModel> filterList = new ArrayList<>();
                    for (int i = 0; i < FilterList.size(); i++) {
                        // The shop name is lower-cased with the default locale, but the constraint
                        // is compared as given, as a substring; shops without a name never match.
                        if (FilterList.get(i).getNewshop_name() != null && (FilterList.get(i).getNewshop_name()).toLowerCase(Locale.getDefault()).contains(constraint)) {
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
        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            if (isfiltered) {
                // Only the shown list is replaced; FilterList is left as it was, so the next
                // search still covers every shop.
                newshop_list = (List<NewShopAddModel>) results.values;
                notifyDataSetChanged();
            }
        }
    }

    /**
     * Holds each row's views, looked up once when the row is inflated, so binding does not repeat
     * findViewById.
     */
    public class UsersViewHolder extends RecyclerView.ViewHolder {

        TextView tv_newshop_name, tv_newshop_status,tv_dis_compny_name, tv_newoutlet_beatname, tv_newshop_address,tv_state_market_zone,
                txt_beat_incharge_name,txt_inchare_designation;
        ImageView img_call_action, img_visits_action;
        LinearLayout lty_shopfull_details;

        public UsersViewHolder(View view) {
            super(view);

            tv_newshop_name = view.findViewById(R.id.tv_newshop_name);
            tv_newshop_status = view.findViewById(R.id.tv_newshop_status);
            tv_newoutlet_beatname = view.findViewById(R.id.tv_newoutlet_beatname);
            tv_newshop_address = view.findViewById(R.id.tv_newshop_address);
            img_call_action = view.findViewById(R.id.img_call_action);
            lty_shopfull_details = view.findViewById(R.id.lty_shopfull_details);
            txt_beat_incharge_name = view.findViewById(R.id.txt_beat_incharge_name);
            tv_state_market_zone = view.findViewById(R.id.tv_state_market_zone);
            txt_inchare_designation = view.findViewById(R.id.txt_inchare_designation);
            tv_dis_compny_name = view.findViewById(R.id.tv_dis_compny_name);
            img_visits_action = view.findViewById(R.id.img_visits_action);
        }
    }
}
