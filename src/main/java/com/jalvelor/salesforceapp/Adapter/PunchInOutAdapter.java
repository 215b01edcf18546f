/*
 * Shows one card per employee attendance record in a RecyclerView and lets the cards be narrowed
 * by a text query. The adapter keeps two list references: one it displays and the full one the
 * filter searches. The constructor points both at the caller's list. Each filter pass picks rows
 * from the full list, stores them as the displayed list and redraws. Binding copies each record's
 * fields into the card, choosing labels and hiding sections by status and by whether a value is
 * null or empty. Taps either start an activity with that row's values as extras or call back into
 * the owning fragment.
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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvelor.salesforceapp.Fragment.BottomFragment.PunchInOutFragment;
import com.jalvelor.salesforceapp.Model.MPunchInPunchOut;
import com.jalvelor.salesforceapp.Outlet_Distr_Salesman_Map;
import com.jalvelor.salesforceapp.R;
import com.jalvelor.salesforceapp.Report.RoutePlayBack_Activity;
import com.jalvelor.salesforceapp.service.UtilClass;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class PunchInOutAdapter extends RecyclerView.Adapter<PunchInOutAdapter.UsersViewHolder> {
    /**
     * The list read by getItemCount and onBindViewHolder. It starts as the caller's list and is
     * replaced by each filter result in publishResults, so a position indexes the current result,
     * not the full list.
     */
    List<MPunchInPunchOut> punchin_punchout_List;
    /**
     * The full source that every filter pass searches. This class never reassigns it after the
     * constructor, so each new query starts from all rows rather than from the previous result.
     */
    List<MPunchInPunchOut> FilterList;
    /**
     * Receives the callbacks for the visit-count taps and the missing-contact message.
     */
    PunchInOutFragment fragment;
    /**
     * Gates both filter phases. When false, performFiltering returns empty results and
     * publishResults leaves the displayed list unchanged. This class never changes the flag.
     */
    boolean isfiltered = true;
    /**
     * With several grouping separators DecimalFormat uses the interval after the last one, so
     * digits are grouped in threes. With no fraction digits it rounds half-even to a whole number:
     * 1234567.0 gives 1,234,567 and 1234.5 gives 1,234. The separator character comes from the
     * default locale.
     */
    NumberFormat formatter = new DecimalFormat("#,##,##,###");
    /**
     * Used to inflate rows and to start the dialer, map and playback activities.
     */
    private final Context context;
    /**
     * Created once by getFilter and reused for every query.
     */
    private ValueFilter valueFilter;
    //constructor getting the context, the punch in/out list and the fragment
    public PunchInOutAdapter(Context context, List<MPunchInPunchOut> PunchInOutList, PunchInOutFragment PunchInOutFragment) {
        // Both list fields get the same reference. Until a filter runs, the adapter shows exactly
        // the caller's list, and the displayed rows and the searched rows are the same objects.
        this.context = context;
        this.punchin_punchout_List = PunchInOutList;
        this.fragment = PunchInOutFragment;
        this.FilterList = PunchInOutList;
        // Creates the filter up front. The return value is not needed here because getFilter
        // stores the instance in valueFilter.
        getFilter();
    }

    /**
     * Counts the displayed list, so after a filter this is the number of matches.
     */
    @Override
    public int getItemCount() {
        return punchin_punchout_List.size();
    }

    /**
     * Every row inflates the same card layout, and viewType is not consulted.
     */
    @NonNull
    @Override
    public UsersViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_punchin_punchout, parent, false);
        return new UsersViewHolder(view);
    }

    /**
     * Sets both the value and, where a section can be hidden, the visibility of each card view on
     * every bind. RecyclerView reuses holders, so anything left unset keeps the previous row's
     * state. The click listeners capture position and read the row from punchin_punchout_List only
     * when tapped, so they use whatever list the field holds at that moment.
     */
    @Override
    public void onBindViewHolder(@NonNull UsersViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // Any exception in the body is swallowed. Binding then stops at that point, and later views
        // keep whatever they showed before.
        try {

            // A fade-in plays on every bind, including when a recycled view is rebound during
            // scrolling.
            Animation animation = AnimationUtils.loadAnimation(holder.itemView.getContext(), android.R.anim.fade_in);
            holder.itemView.startAnimation(animation);

            // Name and id are joined only when the id is non-empty. Name A with id E7 shows "A
            // (E7)"; with a null or empty id it shows just "A". A null name shows a dash even when
            // an id is set.
            if (punchin_punchout_List.get(position).getEmploye_name() != null) {
                String ContactPerson_id = "";
                if (punchin_punchout_List.get(position).getEmploye_id() != null) {
                    ContactPerson_id = punchin_punchout_List.get(position).getEmploye_id();
                } else {
                    ContactPerson_id = "";
                }
                if (ContactPerson_id.equals("")) {
                    holder.txt_employeename.setText(punchin_punchout_List.get(position).getEmploye_name());
                } else {
                    holder.txt_employeename.setText(punchin_punchout_List.get(position).getEmploye_name() + " (" + ContactPerson_id + ")");
                }
            } else {
                holder.txt_employeename.setText("-");
            }

            //OnWork,OffWork,Leave Process
            if (punchin_punchout_List.get(position).getEmploye_last_status() != null) {
                // The status is trimmed before each comparison, so surrounding spaces still match.
                // Three values count as leave. Any other value, like a null status, is shown as
                // Off-Work in red.
                String emp_status = punchin_punchout_List.get(position).getEmploye_last_status();
                if (emp_status.trim().equals("punchin")) {
                    holder.txt_status.setText("On-Work");
                    holder.txt_status.setTextColor(Color.parseColor("#43A047"));
                } else if (emp_status.trim().equals("punchout")) {
                    holder.txt_status.setText("Off-Work");
                    holder.txt_status.setTextColor(Color.parseColor("#D32F2F"));
                } else if (emp_status.trim().equals("leave") || emp_status.trim().equals("approved") || emp_status.trim().equals("APPROVED")) {
                    holder.txt_status.setText("Leave");
                    holder.txt_status.setTextColor(Color.parseColor("#e54304"));
                } else {
                    holder.txt_status.setText("Off-Work");
                    holder.txt_status.setTextColor(Color.parseColor("#D32F2F"));
                }
            } else {
                holder.txt_status.setText("Off-Work");
                holder.txt_status.setTextColor(Color.parseColor("#D32F2F"));
            }

            //PunchIn Process
            holder.txt_punchin_date.setText("");
            holder.txt_punchin_time.setText("");
            holder.txt_punchout_date.setText("");
            holder.txt_punchout_time.setText("");

            // This block compares the status untrimmed and recognises only punchin, punchout and
            // leave. A value such as approved gets the Leave label above but lands in the last
            // branch here, which shows dashes and keeps the order and visit sections visible.
            if (punchin_punchout_List.get(position).getEmploye_last_status() != null) {
                String Status = punchin_punchout_List.get(position).getEmploye_last_status();
                // Punch-in date and time are both derived from the one check-in timestamp through
                // UtilClass. An empty timestamp shows a dash for the date and nothing for the
                // time.
                if (Status.equals("punchin")) {
                    if (punchin_punchout_List.get(position).getCheckin_date_time() != null) {
                        if (!punchin_punchout_List.get(position).getCheckin_date_time().equals("")) {
                            String punchin_date = UtilClass.IsodateformaterFullDate(punchin_punchout_List.get(position).getCheckin_date_time());
                            String punchin_time = UtilClass.Isotimeformaterfull(punchin_punchout_List.get(position).getCheckin_date_time());
                            holder.txt_punchin_date.setText(punchin_date);
                            holder.txt_punchin_time.setText(punchin_time);
                        } else {
                            holder.txt_punchin_date.setText("-");
                            holder.txt_punchin_time.setText("");
                        }
                    } else {
                        holder.txt_punchin_date.setText("-");
                        holder.txt_punchin_time.setText("");
                    }
                    // A checkout timestamp may be present while the status is punchin. In this
                    // branch it is trimmed before the empty check, so a value of only spaces shows
                    // a dash instead of being passed to the formatter.
                    if (punchin_punchout_List.get(position).getCheckout_date_time() != null) {
                        if (!punchin_punchout_List.get(position).getCheckout_date_time().trim().equals("")) {
                            String punchout_date = UtilClass.IsodateformaterFullDate(punchin_punchout_List.get(position).getCheckout_date_time());
                            String punchout_time = UtilClass.Isotimeformaterfull(punchin_punchout_List.get(position).getCheckout_date_time());
                            holder.txt_punchout_date.setText(punchout_date);
                            holder.txt_punchout_time.setText(punchout_time);
                        } else {
                            holder.txt_punchout_date.setText("-");
                            holder.txt_punchout_time.setText("");
                        }
                    } else {
                        holder.txt_punchout_date.setText("-");
                        holder.txt_punchout_time.setText("");
                    }
                    // An active work day shows the order, supply and visit sections and hides the
                    // leave reason.
                    holder.lyt_order_supply_layout.setVisibility(View.VISIBLE);
                    holder.lyt_visits_count_details.setVisibility(View.VISIBLE);
                    holder.lyt_reson_layout.setVisibility(View.GONE);
                    holder.txt_desing_line.setVisibility(View.VISIBLE);
                } else if (Status.equals("punchout")) {
                    if (punchin_punchout_List.get(position).getCheckin_date_time() != null) {
                        if (!punchin_punchout_List.get(position).getCheckin_date_time().equals("")) {
                            String punchin_date = UtilClass.IsodateformaterFullDate(punchin_punchout_List.get(position).getCheckin_date_time());
                            String punchin_time = UtilClass.Isotimeformaterfull(punchin_punchout_List.get(position).getCheckin_date_time());
                            holder.txt_punchin_date.setText(punchin_date);
                            holder.txt_punchin_time.setText(punchin_time);
                        } else {
                            holder.txt_punchin_date.setText("-");
                            holder.txt_punchin_time.setText("");
                        }
                    } else {
                        holder.txt_punchin_date.setText("-");
                        holder.txt_punchin_time.setText("");
                    }
                    if (punchin_punchout_List.get(position).getCheckout_date_time() != null) {
                        if (!punchin_punchout_List.get(position).getCheckout_date_time().equals("")) {
                            String punchout_date = UtilClass.IsodateformaterFullDate(punchin_punchout_List.get(position).getCheckout_date_time());
                            String punchout_time = UtilClass.Isotimeformaterfull(punchin_punchout_List.get(position).getCheckout_date_time());
                            holder.txt_punchout_date.setText(punchout_date);
                            holder.txt_punchout_time.setText(punchout_time);
                        } else {
                            holder.txt_punchout_date.setText("-");
                            holder.txt_punchout_time.setText("");
                        }
                    } else {
                        holder.txt_punchout_date.setText("-");
                        holder.txt_punchout_time.setText("");
                    }
                    holder.lyt_order_supply_layout.setVisibility(View.VISIBLE);
                    holder.lyt_visits_count_details.setVisibility(View.VISIBLE);
                    holder.lyt_reson_layout.setVisibility(View.GONE);
                    holder.txt_desing_line.setVisibility(View.VISIBLE);
                } else if (Status.equals("leave")) {
                    holder.lyt_reson_layout.setVisibility(View.VISIBLE);
                    holder.lyt_order_supply_layout.setVisibility(View.GONE);
                    holder.lyt_visits_count_details.setVisibility(View.GONE);
                    holder.txt_desing_line.setVisibility(View.GONE);
                } else {
                    holder.txt_punchin_date.setText("-");
                    holder.txt_punchin_time.setText("");
                    holder.txt_punchout_date.setText("-");
                    holder.txt_punchout_time.setText("");
                    holder.lyt_order_supply_layout.setVisibility(View.VISIBLE);
                    holder.lyt_visits_count_details.setVisibility(View.VISIBLE);
                    holder.txt_desing_line.setVisibility(View.VISIBLE);
                }
            } else {
                holder.txt_punchin_date.setText("-");
                holder.txt_punchin_time.setText("");
                holder.txt_punchout_date.setText("-");
                holder.txt_punchout_time.setText("");
                holder.lyt_order_supply_layout.setVisibility(View.VISIBLE);
                holder.lyt_visits_count_details.setVisibility(View.VISIBLE);
                holder.txt_desing_line.setVisibility(View.VISIBLE);
            }

            //LastUpdate
            if (punchin_punchout_List.get(position).getEmploye_today_lastupdate() != null) {
                if (!punchin_punchout_List.get(position).getEmploye_today_lastupdate().equals("")) {
                    String lastupdate = UtilClass.IsodateformaterFullDateTime(punchin_punchout_List.get(position).getEmploye_today_lastupdate());
                    holder.txt_lastupdate_txt.setText(lastupdate);
                } else {
                    holder.txt_lastupdate_txt.setText("-");
                }
            } else {
                holder.txt_lastupdate_txt.setText("-");
            }

            //Beat Visit PlanName
            if (punchin_punchout_List.get(position).getEmploye_today_beat() != null) {
                if (!punchin_punchout_List.get(position).getEmploye_today_beat().equals("")) {
                    holder.txt_beat_vistname.setText(punchin_punchout_List.get(position).getEmploye_today_beat());
                } else {
                    holder.txt_beat_vistname.setText("-");
                }
            } else {
                holder.txt_beat_vistname.setText("-");
            }

            //DistrbutorName
            if (punchin_punchout_List.get(position).getEmploye_today_distr() != null) {
                if (!punchin_punchout_List.get(position).getEmploye_today_distr().equals("")) {
                    holder.txt_distributor_name.setText(punchin_punchout_List.get(position).getEmploye_today_distr());
                } else {
                    holder.txt_distributor_name.setText("-");
                }
            } else {
                holder.txt_distributor_name.setText("-");
            }

            //Meeting Name
            if (punchin_punchout_List.get(position).getEmploye_today_client_meeting() != null) {
                // The meeting, market visit, zone and others sections each show their row only for
                // a non-empty value and hide it otherwise. The text is set in both cases, so a
                // hidden view holds no stale value.
                if (!punchin_punchout_List.get(position).getEmploye_today_client_meeting().equals("")) {
                    holder.lyt_newmeeting_layout.setVisibility(View.VISIBLE);
                    holder.txt_meeting_name.setText(punchin_punchout_List.get(position).getEmploye_today_client_meeting());
                } else {
                    holder.txt_meeting_name.setText("-");
                    holder.lyt_newmeeting_layout.setVisibility(View.GONE);
                }
            } else {
                holder.txt_meeting_name.setText("-");
                holder.lyt_newmeeting_layout.setVisibility(View.GONE);
            }

            //New Market Visit
            if (punchin_punchout_List.get(position).getEmploye_today_market_visit_with_exec() != null) {
                if (!punchin_punchout_List.get(position).getEmploye_today_market_visit_with_exec().equals("")) {
                    holder.lyt_market_visit_layout.setVisibility(View.VISIBLE);
                    // The value is prefixed, so X shows as "with X".
                    holder.txt_market_visit_name.setText("with " + punchin_punchout_List.get(position).getEmploye_today_market_visit_with_exec());
                } else {
                    holder.txt_market_visit_name.setText("-");
                    holder.lyt_market_visit_layout.setVisibility(View.GONE);
                }
            } else {
                holder.txt_market_visit_name.setText("-");
                holder.lyt_market_visit_layout.setVisibility(View.GONE);
            }

            //Current Zone
            if (punchin_punchout_List.get(position).getEmployeeZoneName() != null && !punchin_punchout_List.get(position).getEmployeeZoneName().trim().equals("")) {
                holder.lyt_emp_zone_layout.setVisibility(View.VISIBLE);
                holder.txt_zone_name.setText(punchin_punchout_List.get(position).getEmployeeZoneName());
            } else {
                holder.txt_zone_name.setText("-");
                holder.lyt_emp_zone_layout.setVisibility(View.GONE);
            }

            //Others
            if (punchin_punchout_List.get(position).getEmploye_today_other() != null) {
                if (!punchin_punchout_List.get(position).getEmploye_today_other().equals("")) {
                    holder.lyt_others_layout.setVisibility(View.VISIBLE);
                    holder.txt_others_name.setText(punchin_punchout_List.get(position).getEmploye_today_other());
                } else {
                    holder.lyt_others_layout.setVisibility(View.GONE);
                    holder.txt_others_name.setText("-");
                }
            } else {
                holder.lyt_others_layout.setVisibility(View.GONE);
                holder.txt_others_name.setText("-");
            }


            // Made visible first because the branches below only ever hide it. A recycled card
            // hidden for an earlier row is shown again when this row has a market name.
            holder.txt_state_market_zone.setVisibility(View.VISIBLE);
            if (punchin_punchout_List.get(position).getEmp_market_name() != null && !punchin_punchout_List.get(position).getEmp_market_name().equals("")) {
                // This exact string, spaces included, hides the line. Any other non-empty value is
                // shown up to its first comma, so "North,East" shows "North".
                if (punchin_punchout_List.get(position).getEmp_market_name().equals(" >  > ")) {
                    holder.txt_state_market_zone.setText("");
                    holder.txt_state_market_zone.setVisibility(View.GONE);
                } else {
                    // A value made only of commas splits into an empty array because trailing
                    // empty strings are dropped. The length check then skips setText and the old
                    // text stays.
                    String[] str = punchin_punchout_List.get(position).getEmp_market_name().split(",");
                    if (str != null && str.length > 0) {
                        holder.txt_state_market_zone.setText(str[0]);
                    }
                }
            } else {
                holder.txt_state_market_zone.setText("");
                holder.txt_state_market_zone.setVisibility(View.GONE);
            }

            // Visit counts are shown as the strings received, without parsing; null or empty shows
            // a dash.
            if (punchin_punchout_List.get(position).getEmp_visit_outlet() != null && !punchin_punchout_List.get(position).getEmp_visit_outlet().equals("")) {
                holder.txt_outlet_count.setText(punchin_punchout_List.get(position).getEmp_visit_outlet());
            } else {
                holder.txt_outlet_count.setText("-");
            }
            if (punchin_punchout_List.get(position).getEmp_visit_distri() != null && !punchin_punchout_List.get(position).getEmp_visit_distri().equals("")) {
                holder.txt_distri_count.setText(punchin_punchout_List.get(position).getEmp_visit_distri());
            } else {
                holder.txt_distri_count.setText("-");
            }
            if (punchin_punchout_List.get(position).getEmp_visit_newoutlet() != null && !punchin_punchout_List.get(position).getEmp_visit_newoutlet().equals("")) {
                holder.txt_newoutlet_count.setText(punchin_punchout_List.get(position).getEmp_visit_newoutlet());
            } else {
                holder.txt_newoutlet_count.setText("-");
            }

            //Employe Designation
            if (punchin_punchout_List.get(position).getEmploye_designation() != null && !punchin_punchout_List.get(position).getEmploye_designation().equals("")) {
                holder.txt_designation.setText(punchin_punchout_List.get(position).getEmploye_designation());
            } else {
                holder.txt_designation.setText("-");
            }

            //Supply SuppValues
            if (punchin_punchout_List.get(position).getEmp_supply_values() != null && !punchin_punchout_List.get(position).getEmp_supply_values().equals("")) {
                // A non-numeric value shows "Rs.0", the same as null or empty.
                double supplyamount = 0;
                try {
                    supplyamount = Double.parseDouble(punchin_punchout_List.get(position).getEmp_supply_values());
                } catch (NumberFormatException e) {
                }
                // The parsed amount goes through the shared formatter. In a locale with comma
                // separators, 250000 shows Rs.250,000 and 99.5 rounds half-even to Rs.100.
                String supplayvalue = formatter.format(supplyamount);
                holder.txt_supply_amount.setText("Rs." + supplayvalue);
            } else {
                holder.txt_supply_amount.setText("Rs.0");
            }

            //Order Order Value
            if (punchin_punchout_List.get(position).getEmp_order_values() != null && !punchin_punchout_List.get(position).getEmp_order_values().equals("")) {
                double orderamount = 0;
                try {
                    orderamount = Double.parseDouble(punchin_punchout_List.get(position).getEmp_order_values());
                } catch (NumberFormatException e) {
                }
                String ordervalue = formatter.format(orderamount);
                holder.txt_order_amount.setText("Rs." + ordervalue);
            } else {
                holder.txt_order_amount.setText("Rs.0");
            }

            //Leave ReasonName
            if (punchin_punchout_List.get(position).getEmp_leave_reason() != null) {
                if (!punchin_punchout_List.get(position).getEmp_leave_reason().equals("")) {
                    holder.txt_leavereason_name.setText(punchin_punchout_List.get(position).getEmp_leave_reason());
                } else {
                    holder.txt_leavereason_name.setText("-");
                }
            } else {
                holder.txt_leavereason_name.setText("-");
            }

            //Call Action
            holder.img_call_action.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    // Only null is checked, so an empty contact still opens the dialer with a bare
                    // tel: URI. ACTION_DIAL only pre-fills the number and places no call, so no
                    // call permission is involved.
                    if (punchin_punchout_List.get(position).getEmploye_contact() != null) {
                        Intent intent = new Intent(Intent.ACTION_DIAL);
                        intent.setData(Uri.parse("tel:" + punchin_punchout_List.get(position).getEmploye_contact()));
                        context.startActivity(intent);
                    } else {
                        fragment.passDatamsg("No Contact Number Available");
                    }
                }
            });

            //Map View To Single Location
            holder.img_map_location_shop.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {

                    // The map screen gets the row's current latitude and longitude plus a label
                    // built as name (id). String concatenation turns a null id into the text
                    // "null" here, whereas the card title drops an empty id.
                    Intent intent = new Intent(context, Outlet_Distr_Salesman_Map.class);
                    intent.putExtra("selected_shop_lat", punchin_punchout_List.get(position).getEmp_current_lat());
                    intent.putExtra("selected_shop_long", punchin_punchout_List.get(position).getEmp_current_long());
                    intent.putExtra("selected_outlet_distri_emp", punchin_punchout_List.get(position).getEmploye_name() + " (" + punchin_punchout_List.get(position).getEmploye_id() + ")");
                    context.startActivity(intent);
                }
            });

            //Outlet Visit
            holder.lyt_outlet_visit_lyt.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    // Outlet and distributor visit taps pass the employee's unique id and the
                    // count string to the fragment.
                    fragment.pass_OutletVisit_Count(punchin_punchout_List.get(position).getEmploye_unique_id(), punchin_punchout_List.get(position).getEmp_visit_outlet());
                }
            });

            //Distrtibutor Visit
            holder.lyt_distri_visit_lyt.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    fragment.pass_DistriVisit_Count(punchin_punchout_List.get(position).getEmploye_unique_id(), punchin_punchout_List.get(position).getEmp_visit_distri());
                }
            });

            //NewOutlet Visit
            holder.lyt_newoutlet_visit_lyt.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    // This callback receives the employee id, not the unique id that the other
                    // visit taps send.
                    fragment.pass_NewOutletVisit_Count(punchin_punchout_List.get(position).getEmploye_id());
                }
            });

            //More Visit Count
            holder.lyt_more_layout.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    // Sends the unique id together with the state id instead of a count.
                    fragment.pass_more_Count(punchin_punchout_List.get(position).getEmploye_unique_id(), punchin_punchout_List.get(position).getEmp_state_id());
                }
            });

            // Route Map View
            holder.img_activity_playback.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    // Playback is fixed to the current day. Start and end dates are both today in
                    // dd-MM-yyyy, and the times span 00:00 AM to 11:59 PM.
                    Intent intent = new Intent(context, RoutePlayBack_Activity.class);
                    intent.putExtra("start_date", UtilClass.CurrentDateTime("dd-MM-yyyy"));
                    intent.putExtra("end_date", UtilClass.CurrentDateTime("dd-MM-yyyy"));
                    intent.putExtra("start_time", "00:00 AM");
                    // This key has a capital T, unlike start_time. The receiving activity must
                    // read it with exactly this spelling.
                    intent.putExtra("end_Time", "11:59 PM");
                    intent.putExtra("emp_unique_id", punchin_punchout_List.get(position).getEmploye_unique_id());
                    intent.putExtra("emp_name", punchin_punchout_List.get(position).getEmploye_name() + " (" + punchin_punchout_List.get(position).getEmploye_id() + ")");
                    context.startActivity(intent);
                }
            });
        } catch (Exception e) {
        }
    }

    /**
     * Looks up every card view once, when the holder is created, so binding only sets values. An
     * id missing from adapter_punchin_punchout leaves its field null. Its first use during binding
     * then throws into the catch, and binding stops for that row.
     */
    public class UsersViewHolder extends RecyclerView.ViewHolder {
        TextView txt_employeename, txt_status, txt_punchin_date, txt_punchin_time, txt_punchout_date, txt_punchout_time, txt_lastupdate_txt, txt_beat_vistname,
                txt_distributor_name, txt_meeting_name, txt_others_name, txt_outlet_count, txt_distri_count, txt_newoutlet_count, txt_supply_amount, txt_order_amount,
                txt_leavereason_name, txt_desing_line, txt_market_visit_name, txt_designation, txt_state_market_zone, txt_zone_name;
        LinearLayout lyt_beat_layout, lyt_distrbutor_layout, lyt_newmeeting_layout, lyt_others_layout, lyt_punchin_lyt, lyt_punchout_lyt, lyt_outlet_visit_lyt, lyt_distri_visit_lyt, lyt_newoutlet_visit_lyt,
                lyt_more_layout, lyt_reson_layout, lyt_order_supply_layout, lyt_visits_count_details, lyt_market_visit_layout, lyt_emp_zone_layout;
        ImageView img_call_action, img_map_location_shop, img_activity_playback;

        public UsersViewHolder(View itemView) {
            super(itemView);

            img_call_action = (ImageView) itemView.findViewById(R.id.img_call_action);
            img_map_location_shop = (ImageView) itemView.findViewById(R.id.img_map_location_shop);
            img_activity_playback = (ImageView) itemView.findViewById(R.id.img_activity_playback);
            txt_employeename = (TextView) itemView.findViewById(R.id.txt_employeename);
            txt_status = (TextView) itemView.findViewById(R.id.txt_status);
            txt_punchin_date = (TextView) itemView.findViewById(R.id.txt_punchin_date);
            txt_punchin_time = (TextView) itemView.findViewById(R.id.txt_punchin_time);
            txt_punchout_date = (TextView) itemView.findViewById(R.id.txt_punchout_date);
            txt_punchout_time = (TextView) itemView.findViewById(R.id.txt_punchout_time);
            txt_lastupdate_txt = (TextView) itemView.findViewById(R.id.txt_lastupdate_txt);
            txt_beat_vistname = (TextView) itemView.findViewById(R.id.txt_beat_vistname);
            txt_distributor_name = (TextView) itemView.findViewById(R.id.txt_distributor_name);
            txt_meeting_name = (TextView) itemView.findViewById(R.id.txt_meeting_name);
            txt_others_name = (TextView) itemView.findViewById(R.id.txt_others_name);
            txt_outlet_count = (TextView) itemView.findViewById(R.id.txt_outlet_count);
            txt_distri_count = (TextView) itemView.findViewById(R.id.txt_distri_count);
            txt_newoutlet_count = (TextView) itemView.findViewById(R.id.txt_newoutlet_count);
            txt_supply_amount = (TextView) itemView.findViewById(R.id.txt_supply_amount);
            txt_order_amount = (TextView) itemView.findViewById(R.id.txt_order_amount);
            txt_leavereason_name = (TextView) itemView.findViewById(R.id.txt_leavereason_name);
            txt_desing_line = (TextView) itemView.findViewById(R.id.txt_desing_line);
            txt_market_visit_name = (TextView) itemView.findViewById(R.id.txt_market_visit_name);
            txt_designation = (TextView) itemView.findViewById(R.id.txt_designation);
            txt_state_market_zone = (TextView) itemView.findViewById(R.id.txt_state_market_zone);
            txt_zone_name = (TextView) itemView.findViewById(R.id.txt_zone_name);

            lyt_beat_layout = (LinearLayout) itemView.findViewById(R.id.lyt_beat_layout);
            lyt_distrbutor_layout = (LinearLayout) itemView.findViewById(R.id.lyt_distrbutor_layout);
            lyt_newmeeting_layout = (LinearLayout) itemView.findViewById(R.id.lyt_newmeeting_layout);
            lyt_others_layout = (LinearLayout) itemView.findViewById(R.id.lyt_others_layout);
            lyt_punchin_lyt = (LinearLayout) itemView.findViewById(R.id.lyt_punchin_lyt);
            lyt_punchout_lyt = (LinearLayout) itemView.findViewById(R.id.lyt_punchout_lyt);
            lyt_outlet_visit_lyt = (LinearLayout) itemView.findViewById(R.id.lyt_outlet_visit_lyt);
            lyt_distri_visit_lyt = (LinearLayout) itemView.findViewById(R.id.lyt_distri_visit_lyt);
            lyt_newoutlet_visit_lyt = (LinearLayout) itemView.findViewById(R.id.lyt_newoutlet_visit_lyt);
            lyt_more_layout = (LinearLayout) itemView.findViewById(R.id.lyt_more_layout);
            lyt_reson_layout = (LinearLayout) itemView.findViewById(R.id.lyt_reson_layout);
            lyt_order_supply_layout = (LinearLayout) itemView.findViewById(R.id.lyt_order_supply_layout);
            lyt_visits_count_details = (LinearLayout) itemView.findViewById(R.id.lyt_visits_count_details);
            lyt_market_visit_layout = (LinearLayout) itemView.findViewById(R.id.lyt_market_visit_layout);
            lyt_emp_zone_layout = (LinearLayout) itemView.findViewById(R.id.lyt_emp_zone_layout);
        }
    }

    /**
     * Creates one ValueFilter on first call and returns that same instance afterwards. Every
     * filter(query) call goes through it, and Android's Filter cancels earlier requests that have
     * not yet run.
     */
    public Filter getFilter() {
        if (valueFilter == null) {
            valueFilter = new ValueFilter();
        }
        return valueFilter;
    }

    /**
     * Searches FilterList on Filter's worker thread, and publishResults swaps the displayed list
     * on the main thread.
     */
    private class ValueFilter extends Filter {

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults results = new FilterResults();
            // A null or empty query returns FilterList itself, not a copy, which restores the full
            // list.
            if (isfiltered) {
                if (constraint != null && constraint.length() > 0) {
                    // Matches go into a fresh list, so a search never changes FilterList and
                    // matches keep their original order.
                    ArrayList<MPunchInPunchOut> filterList = new ArrayList<MPunchInPunchOut>();
                    for (int i = 0; i < FilterList.size(); i++) {
                        // Row fields are lowercased but the constraint is not, so callers must
                        // pass a lowercase query for matches to work. Fields are tried in order:
                        // name, id, designation, market name. A null field never matches. A row
                        // is added at most once, at the first field that matches.
                        if (FilterList.get(i).getEmploye_name() != null && FilterList.get(i).getEmploye_name().toLowerCase(Locale.getDefault()).contains(constraint)) {
                            filterList.add(FilterList.get(i));
                        } else if (FilterList.get(i).getEmploye_id() != null && FilterList.get(i).getEmploye_id().toLowerCase(Locale.getDefault()).contains(constraint)) {
                            filterList.add(FilterList.get(i));
                        } else if (FilterList.get(i).getEmploye_designation() != null && FilterList.get(i).getEmploye_designation().toLowerCase(Locale.getDefault()).contains(constraint)) {
                            filterList.add(FilterList.get(i));
                        } else if (FilterList.get(i).getEmp_market_name() != null && FilterList.get(i).getEmp_market_name().toLowerCase(Locale.getDefault()).contains(constraint)) {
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
                // The unchecked cast holds because performFiltering stores only lists of
                // MPunchInPunchOut here. notifyDataSetChanged rebinds every row because the new
                // list can differ at any position.
                punchin_punchout_List = (List<MPunchInPunchOut>) results.values;
                notifyDataSetChanged();
            }
        }
    }

}
