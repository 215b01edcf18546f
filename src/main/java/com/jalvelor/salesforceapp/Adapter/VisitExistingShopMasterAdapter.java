/*
 * Shows visit records as cards in a RecyclerView, and lets the list be narrowed by shop name.
 * onBindViewHolder fills each card from visit_shop_List: shop name, a formatted visit time, the
 * person in charge with a short designation, a location path, the beat name, four rupee amounts,
 * the sync status and a visit-mode icon. It also wires three click actions: expand or collapse a
 * details panel, open a map screen with the shop and visit coordinates, or open the visit entry
 * screen in view mode. ValueFilter always searches FilterList, the list given to the constructor,
 * and swaps the matches into visit_shop_List, which getItemCount and binding read. The two
 * booleans passed to the constructor choose which UtilClass date parser formats the visit time.
 */
package com.jalvelor.salesforceapp.Adapter;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Filter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.TextViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvelor.salesforceapp.Model.MVisitShopDetails;
import com.jalvelor.salesforceapp.Outlet_Distr_Salesman_Map;
import com.jalvelor.salesforceapp.R;
import com.jalvelor.salesforceapp.VisitsActivity.Entry_Visit_Outlet_Activity;
import com.jalvelor.salesforceapp.service.UtilClass;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class VisitExistingShopMasterAdapter extends RecyclerView.Adapter<VisitExistingShopMasterAdapter.UsersViewHolder> {

    private final Context context;
    /**
     * visit_shop_List is what is counted and bound, and publishResults replaces it. FilterList
     * keeps the list passed to the constructor so that every search starts from the full set. Both
     * start out as the same list object.
     */
    List<MVisitShopDetails> visit_shop_List, FilterList;
    /**
     * Starts true and guards both filter steps. When it is false, performFiltering returns empty
     * results and publishResults leaves the shown list untouched.
     */
    boolean isfiltered = true;
    /**
     * DecimalFormat applies only the last grouping interval, which here is 3, and the pattern has
     * no fraction digits. So 1234567.0 formats as "1,234,567" and 1234.56 rounds half-even to
     * "1,235".
     */
    NumberFormat formatter = new DecimalFormat("#,##,##,###");
    /**
     * Created lazily by getFilter, so one instance serves every filter call.
     */
    private ValueFilter valueFilter;
    /**
     * Both are fixed at construction and pick the date formatter in onBindViewHolder and in the
     * details click.
     */
    boolean networkStatus, dateParseOfflineMode;
    /**
     * Instance field rewritten on every bind before it is read, so a value never carries over from
     * one row to the next.
     */
    String sales_designation;

    public VisitExistingShopMasterAdapter(Context context, List<MVisitShopDetails> visit_shop_List, boolean networkStatus, boolean dateParseOfflineMode) {
        this.context = context;
        this.visit_shop_List = visit_shop_List;
        this.FilterList = visit_shop_List;
        this.networkStatus = networkStatus;
        this.dateParseOfflineMode = dateParseOfflineMode;
        // Builds the filter up front; the returned reference is not kept here because the call
        // also stores it in valueFilter.
        getFilter();

    }

    @Override
    public int getItemCount() {
        // Counts the filtered list, so after a search only the matching rows are laid out.
        return visit_shop_List.size();
    }

    @Override
    public UsersViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_visitexistingshop, viewGroup, false);
        return new UsersViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final UsersViewHolder holder, final int position) {
        // Binding runs inside a single try. An exception at any step silently stops binding
        // the remaining fields and listeners for this row.
        try {
            // Runs on every bind, including the rebinds caused by notifyDataSetChanged after
            // filtering, so each search fades the rows in again.
            Animation animation = AnimationUtils.loadAnimation(holder.itemView.getContext(), android.R.anim.fade_in);
            holder.itemView.startAnimation(animation);

            // Highlight visits that have a non-zero order amount
            holder.material_outlet_visit.setCardBackgroundColor(Color.parseColor("#ffffff"));
            // The card is reset to white first because holders are recycled and may still carry
            // the green of an earlier row. "", "0", "0.0" and "0.00" are compared after trimming,
            // while "NaN" is compared untrimmed. Any other text, such as "0.000" or "abc", still
            // turns the card green.
            if (visit_shop_List.get(position).getVisit_shop_order_amt() != null
                    && !visit_shop_List.get(position).getVisit_shop_order_amt().trim().equals("")
                    && !visit_shop_List.get(position).getVisit_shop_order_amt().equals("NaN")
                    && !visit_shop_List.get(position).getVisit_shop_order_amt().trim().equals("0")
                    && !visit_shop_List.get(position).getVisit_shop_order_amt().trim().equals("0.0")
                    && !visit_shop_List.get(position).getVisit_shop_order_amt().trim().equals("0.00")) {
                holder.material_outlet_visit.setCardBackgroundColor(Color.parseColor("#E9FCEE"));
            }

            // "1" selects the offline icon and any other non-blank value selects the online icon.
            // When the value is null or blank the icon is not touched, so a recycled holder keeps
            // its previous icon.
            if (visit_shop_List.get(position).getOfflineIndicator() != null && !visit_shop_List.get(position).getOfflineIndicator().trim().isEmpty()) {
                if (visit_shop_List.get(position).getOfflineIndicator().equals("1")) {
                    holder.img_visit_mode.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_mobile_offline));

                } else {
                    holder.img_visit_mode.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_mobile_online));

                }
            }
            if (visit_shop_List.get(position).getVisit_shop_name() != null &&
                    !visit_shop_List.get(position).getVisit_shop_name().equals("")) {
                holder.tv_visit_shop_name.setText(visit_shop_List.get(position).getVisit_shop_name());
            } else {
                holder.tv_visit_shop_name.setText("");
            }

            // The ISO full date-time formatter is used only when networkStatus is true and
            // dateParseOfflineMode is false. Every other combination uses
            // ISTtoTwentyFourHoursToTwelveHours.
            if (visit_shop_List.get(position).getVisit_date_time() != null && !visit_shop_List.get(position).getVisit_date_time().equals("")) {
                if (networkStatus) {
                    if (dateParseOfflineMode) {
                        holder.tv_shop_submit_date.setText(UtilClass.ISTtoTwentyFourHoursToTwelveHours(visit_shop_List.get(position).getVisit_date_time()));


                    } else {
                        holder.tv_shop_submit_date.setText(UtilClass.IsodateformaterFullDateTime(visit_shop_List.get(position).getVisit_date_time()));

                    }
                } else {
                    holder.tv_shop_submit_date.setText(UtilClass.ISTtoTwentyFourHoursToTwelveHours(visit_shop_List.get(position).getVisit_date_time()));
                }
            } else {
                holder.tv_shop_submit_date.setText("-");

            }

            // Only four exact, case-sensitive strings map to abbreviations. Any other text is
            // wrapped as it stands, so "Area Manager" becomes "(Area Manager)" and "sales head"
            // becomes "(sales head)".
            if (visit_shop_List.get(position).getVisit_shop_emp_designation() != null &&
                    !visit_shop_List.get(position).getVisit_shop_emp_designation().equals("")) {
                if (visit_shop_List.get(position).getVisit_shop_emp_designation().equals("Sales Head")) {
                    sales_designation = "(SH)";
                } else if (visit_shop_List.get(position).getVisit_shop_emp_designation().equals("Sales Manager")) {
                    sales_designation = "(SM)";
                } else if (visit_shop_List.get(position).getVisit_shop_emp_designation().equals("Sales Executive")) {
                    sales_designation = "(SE)";
                } else if (visit_shop_List.get(position).getVisit_shop_emp_designation().equals("SALES PROMOTERS")) {
                    sales_designation = "(PRM)";
                } else {
                    sales_designation = "(" + visit_shop_List.get(position).getVisit_shop_emp_designation() + ")";
                }
            } else {
                sales_designation = "";
            }

            // With a name, id E12 and designation "Sales Executive", the text reads "name (E12)
            // (SE)". Without an employee id only the name is shown and the designation is dropped.
            if (visit_shop_List.get(position).getVisit_inchare_name() != null &&
                    !visit_shop_List.get(position).getVisit_inchare_name().equals("")) {
                if (visit_shop_List.get(position).getVisit_shop_emp_id() != null && !visit_shop_List.get(position).getVisit_shop_emp_id().equals("")) {
                    holder.txt_beat_incharge_name.setText(visit_shop_List.get(position).getVisit_inchare_name() + " (" + visit_shop_List.get(position).getVisit_shop_emp_id() +
                            ") " + sales_designation);

                } else {
                    holder.txt_beat_incharge_name.setText(visit_shop_List.get(position).getVisit_inchare_name());

                }
            } else {
                holder.txt_beat_incharge_name.setText("-");
            }


            // The path is shown only when state, market and zone are all non-null and non-blank
            // after trimming. Otherwise the view is cleared and set to GONE so it takes no space.
            if ((visit_shop_List.get(position).getVisit_shop_state_name() != null && visit_shop_List.get(position).getVisit_shop_market_name() != null
                    && visit_shop_List.get(position).getVisit_shop_zone_name() != null)) {
                if (visit_shop_List.get(position).getVisit_shop_state_name().trim().equals("") ||
                        visit_shop_List.get(position).getVisit_shop_market_name().trim().equals("") ||
                        visit_shop_List.get(position).getVisit_shop_zone_name().trim().equals("")) {
                    holder.txt_state_market_zone.setText("");
                    holder.txt_state_market_zone.setVisibility(View.GONE);

                } else {
                    holder.txt_state_market_zone.setText(
                            visit_shop_List.get(position).getVisit_shop_state_name() +
                                    " > " + visit_shop_List.get(position).getVisit_shop_market_name() +
                                    " > " + visit_shop_List.get(position).getVisit_shop_zone_name());
                    holder.txt_state_market_zone.setVisibility(View.VISIBLE);

                }
            } else {
                holder.txt_state_market_zone.setText("");
                holder.txt_state_market_zone.setVisibility(View.GONE);
            }
            // A blank or whitespace-only beat name shows "-", because the check trims before
            // comparing.
            if (visit_shop_List.get(position).getVisit_beat_name() != null &&
                    !visit_shop_List.get(position).getVisit_beat_name().trim().equals("")) {
                holder.txt_beat_name.setText(visit_shop_List.get(position).getVisit_beat_name());
            } else {
                holder.txt_beat_name.setText("-");
            }

            // Auto-sizes the supply amount between 11 and 13 in steps of 1. Unit 2 is
            // TypedValue.COMPLEX_UNIT_SP. No other amount view gets auto-sizing here.
            TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(holder.tv_supply_amt, 11, 13, 1, 2);
            TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(holder.tv_supply_amt, 11, 13, 1, 2);

            // Null, "" and "NaN" show "Rs.0". Any other text goes to parseAmount, and
            // non-numeric input also shows "Rs.0". The same rule
            // applies to the order, collection and return amounts below.
            if (visit_shop_List.get(position).getVisit_shop_supply_amt() != null) {
                if (!visit_shop_List.get(position).getVisit_shop_supply_amt().equals("") && !visit_shop_List.get(position).getVisit_shop_supply_amt().equals("NaN")) {
                    // Worked case: "12345.6" parses to 12345.6 and formats to "12,346", so the
                    // view shows "Rs.12,346". Double.parseDouble ignores surrounding whitespace,
                    // so " 100 " shows "Rs.100", and "-50" shows "Rs.-50".
                    double amount = parseAmount(visit_shop_List.get(position).getVisit_shop_supply_amt());
                    String formatted = formatter.format(amount);
                    holder.tv_supply_amt.setText("Rs." + formatted);
                } else {
                    holder.tv_supply_amt.setText("Rs.0");
                }
            } else {
                holder.tv_supply_amt.setText("Rs.0");
            }

            if (visit_shop_List.get(position).getVisit_shop_order_amt() != null) {
                if (!visit_shop_List.get(position).getVisit_shop_order_amt().equals("") && !visit_shop_List.get(position).getVisit_shop_order_amt().equals("NaN")) {
                    double amount = parseAmount(visit_shop_List.get(position).getVisit_shop_order_amt());
                    String formatted = formatter.format(amount);
                    holder.tv_order_amt.setText("Rs." + formatted);
                } else {
                    holder.tv_order_amt.setText("Rs.0");
                }
            } else {
                holder.tv_order_amt.setText("Rs.0");
            }

            if (visit_shop_List.get(position).getCollectionValue() != null) {
                if (!visit_shop_List.get(position).getCollectionValue().equals("") && !visit_shop_List.get(position).getCollectionValue().equals("NaN")) {
                    double amount = parseAmount(visit_shop_List.get(position).getCollectionValue());
                    String formatted = formatter.format(amount);
                    holder.txt_total_collection.setText("Rs." + formatted);
                } else {
                    holder.txt_total_collection.setText("Rs.0");

                }
            } else {
                holder.txt_total_collection.setText("Rs.0");

            }

            if (visit_shop_List.get(position).getReturnValue() != null) {
                if (!visit_shop_List.get(position).getReturnValue().equals("") && !visit_shop_List.get(position).getReturnValue().equals("NaN")) {
                    double amount = parseAmount(visit_shop_List.get(position).getReturnValue());
                    String formatted = formatter.format(amount);
                    holder.txt_total_return.setText("Rs." + formatted);
                } else {
                    holder.txt_total_return.setText("Rs.0");

                }
            } else {
                holder.txt_total_return.setText("Rs.0");

            }

            // The text is cleared before visibility is decided so a recycled holder never shows a
            // stale label. "1" means synced; any other non-blank value means not synced; null or
            // blank hides the badge.
            holder.tv_offline_sync_status.setText("");
            if (visit_shop_List.get(position).getOfflineSyncStatus() != null && !visit_shop_List.get(position).getOfflineSyncStatus().trim().isEmpty()) {
                holder.tv_offline_sync_status.setVisibility(View.VISIBLE);
                if (visit_shop_List.get(position).getOfflineSyncStatus().equals("1")) {
                    holder.tv_offline_sync_status.setBackgroundResource(R.drawable.call_button_corner_radius);

                    holder.tv_offline_sync_status.setText("Synced");

                } else {
                    holder.tv_offline_sync_status.setBackgroundResource(R.drawable.corner_radius_reject_button);
                    holder.tv_offline_sync_status.setText("Not Sync");

                }
            } else {
                holder.tv_offline_sync_status.setVisibility(View.GONE);
            }


            // Listeners are attached again on every bind and capture the holder and the bind-time
            // position. The item is looked up in visit_shop_List only when the click happens.
            holder.img_view_more_details.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // isShown is false when the panel or any of its ancestors is not visible. In
                    // that case the arrow rotates, the panel slides back to its resting place and
                    // fades in, and it is made visible at once.
                    if (!holder.lyt_more_details.isShown()) {
                        Animation animation;
                        animation = AnimationUtils.loadAnimation(context, R.anim.rotation180);
                        holder.img_view_more_details.startAnimation(animation);
                        // setListener(null) clears the hide-on-end listener left by an earlier
                        // collapse. Without it, that listener would set the panel to GONE at the
                        // end of this expand animation.
                        holder.lyt_more_details.animate()
                                .translationY(0)
                                .alpha(1.0f)
                                .setDuration(500)
                                .setListener(null);
                        holder.lyt_more_details.setVisibility(View.VISIBLE);
                    } else {

                        // visible
                        Animation animation;
                        animation = AnimationUtils.loadAnimation(context, R.anim.rotation0);
                        holder.img_view_more_details.startAnimation(animation);
                        // The panel slides up by its own height while fading out. It is set to
                        // GONE only in onAnimationEnd, so it stays visible while the animation
                        // plays.
                        holder.lyt_more_details.animate()
                                .translationY(-holder.lyt_more_details.getHeight())
                                .alpha(0.0f)
                                .setDuration(500)
                                .setListener(new AnimatorListenerAdapter() {
                                    @Override
                                    public void onAnimationEnd(Animator animation) {
                                        holder.lyt_more_details.setVisibility(View.GONE);
                                    }
                                });

                    }
                }
            });


            holder.img_map_location_shop.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The outlet's manual coordinates go in as the shop location, and the visit's
                    // own lat/long as the point where the visit was recorded. The employee label
                    // is built as "name (uniqueid)".
                    Intent intent = new Intent(context, Outlet_Distr_Salesman_Map.class);

                    intent.putExtra("selected_shop_lat", visit_shop_List.get(position).getOutletManualLatitude());
                    intent.putExtra("selected_shop_long", visit_shop_List.get(position).getOutletManualLongitude());
                    intent.putExtra("selected_outlet_distri_emp", visit_shop_List.get(position).getVisit_shop_name());
                    intent.putExtra("visitedEmployeeNameId", visit_shop_List.get(position).getVisit_inchare_name() + " (" + visit_shop_List.get(position).getVisit_inchare_uniqueid() + ")");
                    intent.putExtra("visited_shop_lat", visit_shop_List.get(position).getVisit_shop_lat());
                    intent.putExtra("visited_shop_long", visit_shop_List.get(position).getVisit_shop_long());
                    intent.putExtra("screenKey", "outletvisit");
                    context.startActivity(intent);

                }
            });


            holder.lyt_full_details_lyt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // date stays "" when the visit time is null or empty. Otherwise it uses the
                    // same online/offline choice as the card, but with date-only formatters.
                    String date = "";
                    if (visit_shop_List.get(position).getVisit_date_time() != null &&
                            !visit_shop_List.get(position).getVisit_date_time().equals("")) {
                        if (networkStatus) {
                            if (dateParseOfflineMode) {
                                date = UtilClass.DateTimeParseyyyyMMddHHmmssToddMMyyyy(visit_shop_List.get(position).getVisit_date_time());

                            } else {

                                date = UtilClass.Isodateformater(visit_shop_List.get(position).getVisit_date_time());
                                // In the ISO branch the click also rewrites this row's date text
                                // with the full date-time formatter before the new screen opens.
                                holder.tv_shop_submit_date.setText(UtilClass.IsodateformaterFullDateTime(visit_shop_List.get(position).getVisit_date_time()));
                            }
                        } else {
                            date = UtilClass.DateTimeParseyyyyMMddHHmmssToddMMyyyy(visit_shop_List.get(position).getVisit_date_time());
                        }
                    }
                    Intent intent = new Intent(context, Entry_Visit_Outlet_Activity.class);
                    intent.putExtra("selected_visited_id", visit_shop_List.get(position).getVisit_id());
                    intent.putExtra("selected_comp_emp_id", visit_shop_List.get(position).getVisit_inchare_uniqueid());
                    intent.putExtra("visitdate", date);
                    // The target screen is opened with key "view", and view_mode_online passes
                    // dateParseOfflineMode unchanged.
                    intent.putExtra("key", "view");
                    intent.putExtra("view_mode_online", dateParseOfflineMode);
                    // Stores an empty string under "visit_outlet_loadstatus" before the activity
                    // starts, so that value is already set when the new screen reads preferences.
                    UtilClass.savePreferences(context, "visit_outlet_loadstatus", "");
                    context.startActivity(intent);
                }
            });
        } catch (Exception ignored) {

        }
    }

    /**
     * Callers use the returned filter's filter(query) to run a search, which ends in
     * publishResults replacing the shown list.
     */
    public Filter getFilter() {
        if (valueFilter == null) {
            valueFilter = new ValueFilter();
        }
        return valueFilter;
    }

    /**
     * Only NumberFormatException is caught, so "abc" becomes 0 and shows "Rs.0". Callers check for
     * null before calling, because parseDouble(null) would throw a different exception.
     */
    private double parseAmount(String value) {
        try {
            return Double.parseDouble(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Looks up the row's views once per inflated layout, so binding can reuse them across recycled
     * rows.
     */
    public class UsersViewHolder extends RecyclerView.ViewHolder {
        TextView tv_visit_shop_name, tv_shop_submit_date, txt_beat_incharge_name, tv_existingshop_address, txt_state_market_zone, txt_inchare_emp_designation,
                tv_supply_amt, tv_order_amt, tv_chille_ind, tv_offline_sync_status, txt_total_collection, txt_total_return, txt_beat_name;
        LinearLayout lyt_more_details, lyt_full_details_lyt;
        ImageView img_view_more_details, img_visit_mode, img_map_location_shop;
        CardView material_outlet_visit;

        public UsersViewHolder(View itemView) {
            super(itemView);

            tv_offline_sync_status = itemView.findViewById(R.id.tv_offline_sync_status);
            tv_visit_shop_name = itemView.findViewById(R.id.tv_visit_shop_name);
            tv_shop_submit_date = itemView.findViewById(R.id.tv_shop_submit_date);
            lyt_full_details_lyt = itemView.findViewById(R.id.lyt_full_details_lyt);
            txt_beat_incharge_name = itemView.findViewById(R.id.txt_beat_incharge_name);
            tv_existingshop_address = itemView.findViewById(R.id.tv_existingshop_address);
            txt_state_market_zone = itemView.findViewById(R.id.txt_state_market_zone);
            txt_inchare_emp_designation = itemView.findViewById(R.id.txt_inchare_emp_designation);
            tv_order_amt = itemView.findViewById(R.id.tv_order_amt);
            tv_supply_amt = itemView.findViewById(R.id.tv_supply_amt);
            txt_total_collection = itemView.findViewById(R.id.txt_total_collection);
            txt_total_return = itemView.findViewById(R.id.txt_total_return);
            img_view_more_details = itemView.findViewById(R.id.img_view_more_details);
            lyt_more_details = itemView.findViewById(R.id.lyt_more_details);
            img_visit_mode = itemView.findViewById(R.id.img_visit_mode);
            img_map_location_shop = itemView.findViewById(R.id.img_map_location_shop);
            txt_beat_name = itemView.findViewById(R.id.txt_beat_name);
            material_outlet_visit = itemView.findViewById(R.id.material_outlet_visit);


        }
    }


    /**
     * Filter runs performFiltering on a worker thread and publishResults on the main thread, so
     * the shown list is swapped and the adapter notified on the UI thread.
     */
    private class ValueFilter extends Filter {

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults results = new FilterResults();
            if (isfiltered) {
                // Matching is a case-insensitive substring test on the shop name in the default
                // locale, so "mart" matches "Super Mart". Rows with a null name never match. A
                // null or empty query returns the whole FilterList.
                if (constraint != null && constraint.length() > 0) {
                    List<MVisitShopDetails> filterList = new ArrayList<>();
                    for (int i = 0; i < FilterList.size(); i++) {
                        if (FilterList.get(i).getVisit_shop_name() != null && (FilterList.get(i).getVisit_shop_name())
                                .toLowerCase(Locale.getDefault()).contains(constraint.toString().toLowerCase(Locale.getDefault()))) {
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

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            if (isfiltered) {
                // Replaces the shown list reference with the result list; FilterList is not
                // changed, so a later, wider query can bring rows back.
                visit_shop_List = (List<MVisitShopDetails>) results.values;
                notifyDataSetChanged();
            }
        }
    }
}
