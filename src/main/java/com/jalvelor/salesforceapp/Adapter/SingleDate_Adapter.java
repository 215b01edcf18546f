/*
 * Shows a horizontal strip of dates as tappable cards and reports the tapped position back to the
 * fragment that hosts the strip. Each bound row formats its Date into day-of-month, month and
 * weekday text through UtilClass. The row at the starting selection index is drawn larger, with a
 * different background and white text. A tap is routed by the screen key string to that fragment
 * type's setSingleDate method, so the key and the fragment passed to the constructor must match.
 */
package com.jalvelor.salesforceapp.Adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvelor.salesforceapp.Fragment.DateSelectionFragment.DailyReport_Date_Selection;
import com.jalvelor.salesforceapp.Fragment.DateSelectionFragment.DateSelectionFragment;
import com.jalvelor.salesforceapp.Fragment.DateSelectionFragment.DateSelection_Inventory_Report;
import com.jalvelor.salesforceapp.Fragment.DateSelectionFragment.DateSelection_MarketIntelligent;
import com.jalvelor.salesforceapp.Fragment.DateSelectionFragment.DateSelection_Order_Stock;
import com.jalvelor.salesforceapp.Fragment.DateSelectionFragment.DateSelection_OutletUniverse_Report;
import com.jalvelor.salesforceapp.Fragment.DateSelectionFragment.DateSelection_Promoter;
import com.jalvelor.salesforceapp.Fragment.DateSelectionFragment.DateSelection_RecepitMismatch_Fragment;
import com.jalvelor.salesforceapp.Fragment.DateSelectionFragment.DateSelection_SalesOrderItemWiseReport;
import com.jalvelor.salesforceapp.Fragment.DateSelectionFragment.DateSelection_Service;
import com.jalvelor.salesforceapp.Fragment.DateSelectionFragment.FrequencySelect_Fragment;
import com.jalvelor.salesforceapp.Fragment.DateSelectionFragment.MultiSelect_DateZoneDistributor_Fragment;
import com.jalvelor.salesforceapp.Fragment.DateSelectionFragment.MultiSelect_Fragment_I;
import com.jalvelor.salesforceapp.Fragment.DateSelectionFragment.PhotoGalleryDateFragment;
import com.jalvelor.salesforceapp.R;
import com.jalvelor.salesforceapp.service.UtilClass;

import java.util.ArrayList;
import java.util.Date;

/**
 * Holds the date list, the host fragment, the highlighted index and the key that decides which
 * fragment type a tap is cast to.
 */
public class SingleDate_Adapter extends RecyclerView.Adapter<SingleDate_Adapter.UserViewHolder> {

    private Context context;
    /**
     * Dates shown in order; an item's position in this list is the index passed to setSingleDate.
     */
    ArrayList<Date> beforeMin = new ArrayList<>();
    /**
     * Host fragment that receives taps, cast to a concrete type chosen by screenKey.
     */
    Fragment fragment;
    /**
     * Index of the highlighted card; the adapter never updates it itself after construction.
     */
    int curent_selection = 0;
    /**
     * Picks the fragment cast in the click handler; a key with no matching branch, or null, makes
     * taps do nothing.
     */
    String screenKey;

    /**
     * Stores the list by reference, so later changes to the caller's list show up on the next
     * rebind.
     */
    public SingleDate_Adapter(Context ctx, ArrayList<Date> mindates_Arraylist, int current,Fragment fragment,String key) {
        this.context = ctx;
        this.beforeMin = mindates_Arraylist;
        this.fragment = fragment;
        this.curent_selection = current;
        this.screenKey =key;

    }

    @Override
    public SingleDate_Adapter.UserViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.single_date_adapter, parent, false);
        return new SingleDate_Adapter.UserViewHolder(view);
    }


    /**
     * Styles the card by whether it is the selected one, fills its three labels and wires the tap
     * callback.
     */
    @Override
    public void onBindViewHolder(@NonNull SingleDate_Adapter.UserViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // Each bind replays a fade-in, so cards fade in again whenever they are rebound.
        Animation animation = AnimationUtils.loadAnimation(holder.itemView.getContext(), android.R.anim.fade_in);
        holder.itemView.startAnimation(animation);
        // Holders are not reused across positions, so the size and colour changes made here for
        // one row never carry over to another.
        holder.setIsRecyclable(false);
        // With a null list nothing is bound, leaving the card as inflated.
        if (beforeMin != null) {
            // Date.toString() text is what the UtilClass formatters parse, so they must accept
            // that format.
            String date_current = beforeMin.get(position).toString();

            // Example: with curent_selection 0 and seven dates, card 0 becomes 200 by 275 pixels
            // with white text, and cards 1 to 6 stay 180 by 250 with black text.
            if (position == curent_selection) {

                holder.lyt_single_date.setBackgroundResource(R.drawable.tab_select_left_right_radius);
                holder.lyt_single_date.getLayoutParams().height = 275;
                holder.lyt_single_date.getLayoutParams().width = 200;

                holder.txt_date_of_month.setTextColor(Color.WHITE);
                holder.txt_month.setTextColor(Color.WHITE);
                holder.txt_day.setTextColor(Color.WHITE);
            } else {
                holder.lyt_single_date.setBackgroundResource(R.drawable.corner_date);
                holder.lyt_single_date.getLayoutParams().height = 250;
                holder.lyt_single_date.getLayoutParams().width = 180;

                holder.txt_date_of_month.setTextColor(Color.BLACK);
                holder.txt_month.setTextColor(Color.BLACK);
                holder.txt_day.setTextColor(Color.BLACK);

            }


            // All three parts come from the same date string; each formatter is called separately.
            String date =UtilClass.IOSINDDateFormat_date(date_current);
            String day =UtilClass.IOSINDDateFormat_day(date_current);
            String month =UtilClass.IOSINDDateFormat_month(date_current);
            // An empty result leaves the label's inflated text in place instead of blanking it.
            if (!date.equals("")) {
                holder.txt_date_of_month.setText(date);
            }
            if (!month.equals("")) {
                holder.txt_month.setText(month);
            }
            if (!day.equals("")) {
                holder.txt_day.setText(day);
            }
            // The position captured here is the one from this bind, which holds because the holder
            // is never recycled to another row.
            holder.lyt_single_date.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(screenKey!=null) {
                        // Each branch casts the fragment to the type named by the key; a key
                        // paired with a different fragment type throws ClassCastException on tap.
                        if (screenKey.equals("DateSelection_Inventory_Report")) {
                            ((DateSelection_Inventory_Report) fragment).setSingleDate(position);
                        } else if (screenKey.equals("DailyReport_Date_Selection")) {
                            ((DailyReport_Date_Selection) fragment).setSingleDate(position);
                        } else if (screenKey.equals("DateSelection_MarketIntelligent")) {
                            ((DateSelection_MarketIntelligent) fragment).setSingleDate(position);
                        } else if(screenKey.equals("DateSelection_Order_Stock")){
                            ((DateSelection_Order_Stock) fragment).setSingleDate(position);
                        }else if(screenKey.equals("DateSelection_OutletUniverse_Report")){
                            ((DateSelection_OutletUniverse_Report) fragment).setSingleDate(position);
                        }else if(screenKey.equals("DateSelection_Promoter")){
                            ((DateSelection_Promoter) fragment).setSingleDate(position);
                        }else if(screenKey.equals("DateSelection_SalesOrderItemWiseReport")){
                            ((DateSelection_SalesOrderItemWiseReport) fragment).setSingleDate(position);
                        }else if (screenKey.equals("DateSelection_Service")){
                            ((DateSelection_Service) fragment).setSingleDate(position);
                        }else if(screenKey.equals("DateSelectionFragment")){
                            ((DateSelectionFragment) fragment).setSingleDate(position);
                        }else if(screenKey.equals("FrequencySelect_Fragment")){
                            ((FrequencySelect_Fragment) fragment).setSingleDate(position);
                        }else if(screenKey.equals("PhotoGalleryDateFragment")) {
                            ((PhotoGalleryDateFragment) fragment).setSingleDate(position);
                        }else if (screenKey.equals("receiptMismatchReport")) {
                            ((DateSelection_RecepitMismatch_Fragment) fragment).setSingleDate(position);
                        } else if (screenKey.equals("OrderFilterFragment")) {
                            ((MultiSelect_DateZoneDistributor_Fragment) fragment).setSingleDate(position);
                        } else if (screenKey.equals("competitor_price_detailed_report")) {
                            ((MultiSelect_Fragment_I) fragment).setSingleDate(position);
                        }
                        }
                }
            });
        }
    }

    /**
     * Row count is the list size; unlike binding, this does not check for a null list.
     */
    @Override
    public int getItemCount() {
        return beforeMin.size();
    }

    /**
     * Caches the three labels and the card layout whose size and background change with selection.
     */
    public class UserViewHolder extends RecyclerView.ViewHolder {
        TextView txt_month,txt_date_of_month,txt_day;
        LinearLayout lyt_single_date;

        public UserViewHolder(View itemView) {
            super(itemView);

            txt_month = (TextView) itemView.findViewById(R.id.txt_month);
            txt_date_of_month = (TextView) itemView.findViewById(R.id.txt_date_of_month);
            txt_day = (TextView) itemView.findViewById(R.id.txt_day);
            lyt_single_date = (LinearLayout) itemView.findViewById(R.id.lyt_single_date);
        }
    }
}
