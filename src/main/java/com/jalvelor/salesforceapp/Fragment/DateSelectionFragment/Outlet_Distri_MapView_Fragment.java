/*
 * Lets the user build a map filter and opens MapView_Outlet_Distri_Activity with it as intent
 * extras. The filter is a tab (outlet, distributor or new outlet), a state, and optionally a
 * market, a zone and, on the outlet tab, a distributor. Picking a row in one spinner sends a
 * VolleyRequest for the next level down. That request's callback rebuilds the spinner below with a
 * leading placeholder or "All" row. The reset helpers refill the lower spinners whenever a higher
 * level is reloaded or set back to row 0. The level1 to level3 and distributor fields carry the
 * current choice from the listeners to the submit button.
 */
package com.jalvelor.salesforceapp.Fragment.DateSelectionFragment;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.jalvelor.salesforceapp.Fragment.BottomFragment.DashBoardFragment;
import com.jalvelor.salesforceapp.MapviewOutletDistr.MapView_Outlet_Distri_Activity;
import com.jalvelor.salesforceapp.Model.MCompanyLogin;
import com.jalvelor.salesforceapp.Model.MDistributorMaster;
import com.jalvelor.salesforceapp.Model.StateMarketZoneModel;
import com.jalvelor.salesforceapp.Navigation_Activity;
import com.jalvelor.salesforceapp.R;
import com.jalvelor.salesforceapp.service.InterfaceVolley;
import com.jalvelor.salesforceapp.service.UtilClass;
import com.jalvelor.salesforceapp.service.VolleyRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Needs its host to be Navigation_Activity, since onCreateView casts getActivity() to it to set up
 * the shared header.
 */
public class Outlet_Distri_MapView_Fragment extends Fragment {
    /**
     * Root of the inflated layout, kept for toastmessage, which looks up the toast root inside it.
     */
    View view;
    Spinner spn_state_spn, spn_market_spn, spn_zone_spn;
    TextView tv_outlet, tv_distribuor;
    Button btn_cancel, btn_submit;
    LinearLayout lyt_zone_lyt, lyt_selection_lyt;
    LinearLayout lyt_distri_lyt;

    //State, Market and Zone selection
    StateMarketZoneModel[] StateModelValue, MarketModelValue, ZoneModelValue;
    /**
     * These are the same list objects the spinner adapters wrap, so clearing one empties that
     * spinner's contents too. Row 0 is always a placeholder or "All", so spinner position p
     * matches model array index p - 1.
     */
    List<String> state_array_list = new ArrayList<>();
    List<String> market_array_list = new ArrayList<>();
    List<String> zone_array_list = new ArrayList<>();
    ArrayAdapter spm_state_adapter, spm_market_adapter, spm_zone_adapter;
    /**
     * str_select_tab holds "shop", "distributor" or "newoutlet" and is sent as select_key. The ids
     * are the chosen spinner rows, "" when none is chosen, with str_zone_id set to "all" for the
     * first zone row.
     */
    String str_state_id, str_market_id, str_zone_id, str_select_tab;
    /**
     * level1 is the chosen state id and must be non-empty to submit. level2 is "", "all" or a
     * market id, and level3 is "", "all" or a zone id. These three are sent unchanged to the map
     * activity.
     */
    String level1, level2, level3;

    //Distributor selection
    TextView tv_newoutlet;
    /**
     * The field has the same name as its element type; in expressions such as
     * MDistributorMaster[position - 1] the name means this array.
     */
    MDistributorMaster[] MDistributorMaster;
    Spinner spn_distributor;
    List<String> distributor_array_list = new ArrayList<>();
    ArrayAdapter spm_distr_adapter;
    /**
     * distributor_id is "" or the chosen distributor's id. distributor_filter is "distributor"
     * only while a real distributor row is selected, otherwise "".
     */
    String distributor_id, distributor_filter;

    /**
     * Taken from the first entry of the stored login details; they stay null when UtilClass
     * returns null.
     */
    String user_id, emp_id, comp_id, comp_inchage_ind;
    MCompanyLogin[] user_details;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without attaching, as a fragment must; the fragment manager adds the returned
        // view to the container.
        view = inflater.inflate(R.layout.fragment_mapselection, container, false);

        // The title is blanked because this screen shows "Map View" in the host's own
        // text_header_title; the following lines hide the host's other header icons.
        getActivity().setTitle("");
        ((Navigation_Activity) getActivity()).text_header_title.setText("Map View");
        ((Navigation_Activity) getActivity()).img_set_icon.setVisibility(View.GONE);
        ((Navigation_Activity) getActivity()).img_profile.setVisibility(View.GONE);
        ((Navigation_Activity) getActivity()).img_download_icon.setVisibility(View.GONE);
        ((Navigation_Activity) getActivity()).tv_apply_leave.setVisibility(View.GONE);
        ((Navigation_Activity) getActivity()).img_plus_icon.setVisibility(View.GONE);
        ((Navigation_Activity) getActivity()).text_header_title.setVisibility(View.VISIBLE);
        ((Navigation_Activity) getActivity()).img_dashboard_company_logo.setVisibility(View.GONE);
        ((Navigation_Activity) getActivity()).lyt_lottie_network.setVisibility(View.GONE);
        // VolleyRequest receives the activity here, before the request methods call getInstance()
        // with no argument.
        VolleyRequest.getInstance(getActivity());
        // Locks the host to portrait while this screen is created.
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        spn_state_spn = view.findViewById(R.id.spn_state_spn);
        spn_market_spn = view.findViewById(R.id.spn_market_spn);
        spn_zone_spn = view.findViewById(R.id.spn_zone_spn);
        tv_outlet = view.findViewById(R.id.tv_outlet);
        tv_distribuor = view.findViewById(R.id.tv_distribuor);
        btn_cancel = view.findViewById(R.id.btn_cancel);
        btn_submit = view.findViewById(R.id.btn_submit);
        lyt_zone_lyt = view.findViewById(R.id.lyt_zone_lyt);
        lyt_selection_lyt = view.findViewById(R.id.lyt_selection_lyt);
        tv_newoutlet = view.findViewById(R.id.tv_newoutlet);
        spn_distributor = view.findViewById(R.id.spn_distributor);
        lyt_distri_lyt = view.findViewById(R.id.lyt_distri_lyt);

        // Every string starts as "" rather than null, because the listeners and the submit button
        // call equals on str_select_tab and level1 directly.
        str_state_id = "";
        str_market_id = "";
        str_zone_id = "";
        str_select_tab = "";
        level1 = "";
        level2 = "";
        level3 = "";
        distributor_id = "";
        distributor_filter = "";

        user_details = UtilClass.get_user_Details(getActivity());
        if (user_details != null) {
            user_id = user_details[0].getUser_id();
            emp_id = user_details[0].getEmp_uniqu_id();
            comp_id = user_details[0].getCompny_id();
            comp_inchage_ind = user_details[0].getComp_incharge_ind();
        }

        VolleyRequest.getInstance(getActivity());
        // The outlet tab is the default: it is highlighted and str_select_tab is set to "shop"
        // before the state list is requested.
        outletselect();
        str_select_tab = "shop";
        // The state list arrives in a callback. On success, that callback also resets the market,
        // zone and distributor spinners.
        stateAPIRequest();

        // Each tab click highlights its tab, clears the three levels and puts the state spinner
        // back on row 0, so a state must be picked again before submit.
        tv_outlet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                str_select_tab = "shop";
                outletselect();
                spn_state_spn.setSelection(0);
                spn_market_spn.setEnabled(false);
                spn_zone_spn.setEnabled(false);
                level1 = "";
                level2 = "";
                level3 = "";
                // The distributor layout is shown for the outlet tab and hidden for the
                // distributor tab; the new-outlet tab leaves it as it was.
                lyt_distri_lyt.setVisibility(View.VISIBLE);
            }
        });
        tv_distribuor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                str_select_tab = "distributor";
                distributorselect();
                spn_state_spn.setSelection(0);
                spn_market_spn.setEnabled(false);
                spn_zone_spn.setEnabled(false);
                level1 = "";
                level2 = "";
                level3 = "";
                lyt_distri_lyt.setVisibility(View.GONE);
            }
        });
        tv_newoutlet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                str_select_tab = "newoutlet";
                newoutletselect();
                spn_state_spn.setSelection(0);
                spn_market_spn.setEnabled(false);
                spn_zone_spn.setEnabled(false);
                level1 = "";
                level2 = "";
                level3 = "";
            }
        });

        spn_state_spn.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Row 0 is the state placeholder, so the state id is cleared and the lower
                // spinners get their prompt rows back.
                if (position == 0) {
                    str_state_id = "";
                    stateclickspinnerchange();
                } else {
                    // Because row 0 is the placeholder, position 3 maps to StateModelValue[2].
                    // Choosing a state sets level2 to "all" and clears level3 before the market
                    // list is fetched, so a submit at this point covers the whole state.
                    str_state_id = (StateModelValue[position - 1].getStatemarketzone_id());
                    level1 = str_state_id;
                    level2 = "all";
                    level3 = "";
                    spn_market_spn.setEnabled(true);
                    MarketAPIRequest();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        spn_market_spn.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Market row 0 is "All" (or the no-market row). It clears the market and zone ids,
                // disables the zone spinner and leaves it with a single "All" row.
                if (position == 0) {
                    str_market_id = "";
                    str_zone_id = "";
                    level2 = "all";
                    level3 = "";
                    spn_zone_spn.setEnabled(false);
                    marketclickspinnerchange();
                } else {
                    // Picking a real market sets level3 to "all" until a zone is chosen, enables
                    // the zone spinner and fetches that market's zones.
                    str_market_id = (MarketModelValue[position - 1].getStatemarketzone_id());
                    level2 = str_market_id;
                    level3 = "all";
                    spn_zone_spn.setEnabled(true);
                    ZoneAPIRequest();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        spn_zone_spn.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Zone row 0 stands for every zone. str_zone_id keeps "all", but level3 is turned
                // into "", so the extra sent for all zones is "" rather than "all". The
                // distributor spinner is only touched on the outlet tab.
                if (position == 0) {
                    str_zone_id = "all";
                    level3 = str_zone_id;
                    if (level3.equals("all")) {
                        level3 = "";
                    }
                    if (str_select_tab.equals("shop")) {
                        spn_distributor.setEnabled(false);
                        zoneclickspinnerchange();
                    }
                } else {
                    // A real zone on the outlet tab enables the distributor spinner and loads the
                    // distributors for str_zone_id.
                    str_zone_id = (ZoneModelValue[position - 1].getStatemarketzone_id());
                    level3 = str_zone_id;
                    if (str_select_tab.equals("shop")) {
                        spn_distributor.setEnabled(true);
                        distributorlistAPICall();
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        spn_distributor.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Row 0 ("All" or a placeholder) clears both distributor values, so no distributor
                // filter is sent.
                if (position == 0) {
                    distributor_id = "";
                    distributor_filter = "";
                } else {
                    distributor_id = (MDistributorMaster[position - 1].getDistri_id());
                    distributor_filter = "distributor";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Swaps nav_host_fragment to a new DashBoardFragment without adding this
                // transaction to the back stack.
                Fragment fragment = null;
                fragment = new DashBoardFragment();
                FragmentManager fragmentManager = getFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.replace(R.id.nav_host_fragment, fragment);
                fragmentTransaction.commit();
            }
        });
        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the state is required. Market, zone and distributor values are sent as they
                // stand, including "all" or "".
                if (!level1.equals("")) {
                    Intent intent = new Intent(getActivity(), MapView_Outlet_Distri_Activity.class);
                    intent.putExtra("select_key", str_select_tab);
                    intent.putExtra("level1", level1);
                    intent.putExtra("level2", level2);
                    intent.putExtra("level3", level3);

                    intent.putExtra("distr_id", distributor_id);
                    intent.putExtra("distr_filter", distributor_filter);
                    startActivity(intent);
                } else {

                    toastmessage("Please Select State Name");
                }
            }
        });

        return view;
    }

    /**
     * state List API
     */
    public void stateAPIRequest() {
        // Empties all three level lists first. The success branch then appends to state_array_list
        // without clearing it, so it relies on this step.
        state_array_list.clear();
        market_array_list.clear();
        zone_array_list.clear();
        HashMap<String, String> hash_API = new HashMap<>();
        hash_API.put("key", "state");
        hash_API.put("comp_id", comp_id);
        hash_API.put("emp_id", emp_id);
        VolleyRequest.getInstance().stateMarketZoneRequest(getActivity(), "browse", hash_API, new InterfaceVolley<String>() {
            @Override
            public void notifyResponse(Object response) {
                // The response can arrive after the fragment has left its activity. getActivity()
                // is then null, and the adapter needs a context, so the callback returns early.
                if (getActivity() == null) {
                    return;
                }
                // A response equal to the integer 0 means no states came back. Anything else is
                // cast to a StateMarketZoneModel array.
                if (response.equals(0)) {
                    state_array_list.clear();
                    state_array_list.add("---No State---");
                    spm_state_adapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, state_array_list);
                    spm_state_adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    spn_state_spn.setAdapter(spm_state_adapter);
                } else {
                    StateModelValue = (StateMarketZoneModel[]) response;
                    // The placeholder goes in first so that spinner position p reads
                    // StateModelValue[p - 1].
                    state_array_list.add("---Select State---");
                    for (int data = 0; data < StateModelValue.length; data++) {
                        state_array_list.add(StateModelValue[data].getStatemarketzone_name());
                    }
                    spm_state_adapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, state_array_list);
                    spm_state_adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    spn_state_spn.setAdapter(spm_state_adapter);
                    // Once the states are shown, the lower spinners are set back to their prompt
                    // rows.
                    stateclickspinnerchange();
                }
            }

            @Override
            public void notifyError(String error) {

            }
        });
    }

    /**
     * Market List API
     */
    public void MarketAPIRequest() {
        // Cleared before the request, so the market and zone spinners show no entries from the
        // previous state while the response is pending.
        market_array_list.clear();
        zone_array_list.clear();
        // The two spinners show these same lists, so they learn of the clear before they are laid
        // out again.
        spm_market_adapter.notifyDataSetChanged();
        spm_zone_adapter.notifyDataSetChanged();
        HashMap<String, String> hash_API = new HashMap<>();
        hash_API.put("key", "market");
        hash_API.put("comp_id", comp_id);
        // The parent id is sent as report_id: the chosen state id here, and the chosen market id
        // in ZoneAPIRequest.
        hash_API.put("report_id", str_state_id);
        hash_API.put("emp_id", emp_id);
        VolleyRequest.getInstance().stateMarketZoneRequest(getActivity(), "browse", hash_API, new InterfaceVolley<String>() {
            @Override
            public void notifyResponse(Object response) {
                if (getActivity() == null) {
                    return;
                }
                // No markets: the spinner shows one "---No Market---" row, and choosing it takes
                // the same path as "All".
                if (response.equals(0)) {
                    market_array_list.clear();
                    market_array_list.add("---No Market---");
                    spm_market_adapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, market_array_list);
                    spm_market_adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    spn_market_spn.setAdapter(spm_market_adapter);
                } else {

                    MarketModelValue = (StateMarketZoneModel[]) response;
                    market_array_list.clear();
                    // The "All" row at position 0 is what the market listener reads as every
                    // market.
                    market_array_list.add("All");
                    for (int data = 0; data < MarketModelValue.length; data++) {
                        market_array_list.add(MarketModelValue[data].getStatemarketzone_name());
                    }
                    spm_market_adapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, market_array_list);
                    spm_market_adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    spn_market_spn.setAdapter(spm_market_adapter);
                    // After a successful load, the zone and distributor spinners hold only an
                    // "All" row until a market is chosen.
                    marketclickspinnerchange();
                }
            }

            @Override
            public void notifyError(String error) {

            }
        });
    }

    /**
     * Zone List API
     */
    public void ZoneAPIRequest() {
        // Only the zone list is emptied here, and it is done before the request; the distributor
        // list is left to the zone listener.
        zone_array_list.clear();
        HashMap<String, String> hash_API = new HashMap<>();
        hash_API.put("key", "zone");
        hash_API.put("comp_id", comp_id);
        hash_API.put("report_id", str_market_id);
        hash_API.put("emp_id", emp_id);
        VolleyRequest.getInstance().stateMarketZoneRequest(getActivity(), "browse", hash_API, new InterfaceVolley<String>() {
            @Override
            public void notifyResponse(Object response) {
                if (getActivity() == null) {
                    return;
                }
                // No zones: a single "---No Zone---" row, which the zone listener treats like
                // "All".
                if (response.equals(0)) {
                    zone_array_list.clear();
                    zone_array_list.add("---No Zone---");
                    spm_zone_adapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, zone_array_list);
                    spm_zone_adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    spn_zone_spn.setAdapter(spm_zone_adapter);
                } else {
                    ZoneModelValue = (StateMarketZoneModel[]) response;
                    zone_array_list.clear();
                    // The "All" row keeps zone position p aligned with ZoneModelValue[p - 1].
                    zone_array_list.add("All");
                    for (int data = 0; data < ZoneModelValue.length; data++) {
                        zone_array_list.add(ZoneModelValue[data].getStatemarketzone_name());
                    }
                    spm_zone_adapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, zone_array_list);
                    spm_zone_adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    spn_zone_spn.setAdapter(spm_zone_adapter);
                }
            }

            @Override
            public void notifyError(String error) {

            }
        });
    }

    /**
     * Distributor List API call
     */
    public void distributorlistAPICall() {
        distributor_array_list.clear();
        HashMap<String, String> API_HASHMAP = new HashMap<>();
        API_HASHMAP.put("comp_id", comp_id);
        API_HASHMAP.put("emp_id", emp_id);
        // Distributors are requested for the chosen zone id only.
        API_HASHMAP.put("beat_zone_id", str_zone_id);
        VolleyRequest.getInstance().ZoneBaseDistributorRequest(getActivity(), "browse", API_HASHMAP, new InterfaceVolley<String>() {
            @Override
            public void notifyResponse(Object response) {
                if (getActivity() == null) {
                    return;
                }
                // No distributors: one placeholder row, which the distributor listener reads as no
                // filter.
                if (response.equals(0)) {
                    distributor_array_list.clear();
                    distributor_array_list.add("---No Distributor---");
                    spm_distr_adapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, distributor_array_list);
                    spm_distr_adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    spn_distributor.setAdapter(spm_distr_adapter);
                } else {
                    MDistributorMaster = (MDistributorMaster[]) response;
                    distributor_array_list.clear();
                    distributor_array_list.add("All");
                    for (int i = 0; i < MDistributorMaster.length; i++) {
                        // Names are shown with the first letter upper case and the rest lower
                        // case, e.g. "NORTH DEPOT" becomes "North depot". A null or empty name
                        // still adds "" so that row i + 1 keeps matching MDistributorMaster[i].
                        if (MDistributorMaster[i].getDistri_comp_name() != null && !MDistributorMaster[i].getDistri_comp_name().equals("")) {
                            String str_name = (MDistributorMaster[i].getDistri_comp_name().substring(0, 1)).toUpperCase() + (MDistributorMaster[i].getDistri_comp_name().substring(1)).toLowerCase();
                            distributor_array_list.add(str_name);
                        } else {
                            distributor_array_list.add("");
                        }
                    }
                    spm_distr_adapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, distributor_array_list);
                    spm_distr_adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    spn_distributor.setAdapter(spm_distr_adapter);
                }
            }

            @Override
            public void notifyError(String error) {

            }
        });
    }

    //Reset the dependent spinners
    public void stateclickspinnerchange() {
        // Runs after the state list loads and when the state placeholder row is chosen. Market and
        // zone get their prompt rows, and the distributor spinner also shows the zone prompt,
        // since distributors depend on a zone.
        market_array_list.clear();
        market_array_list.add("---Select Market---");
        spm_market_adapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, market_array_list);
        spm_market_adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spn_market_spn.setAdapter(spm_market_adapter);

        zone_array_list.clear();
        zone_array_list.add("---Select Zone---");
        spm_zone_adapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, zone_array_list);
        spm_zone_adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spn_zone_spn.setAdapter(spm_zone_adapter);

        distributor_array_list.clear();
        distributor_array_list.add("---Select Zone---");
        spm_distr_adapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, distributor_array_list);
        spm_distr_adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spn_distributor.setAdapter(spm_distr_adapter);
    }

    /**
     * Runs after a market list loads and when the market "All" row is chosen, leaving zone and
     * distributor with one "All" row each.
     */
    public void marketclickspinnerchange() {
        zone_array_list.clear();
        zone_array_list.add("All");
        spm_zone_adapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, zone_array_list);
        spm_zone_adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spn_zone_spn.setAdapter(spm_zone_adapter);

        distributor_array_list.clear();
        distributor_array_list.add("All");
        spm_distr_adapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, distributor_array_list);
        spm_distr_adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spn_distributor.setAdapter(spm_distr_adapter);
    }

    /**
     * Runs when all zones are chosen on the outlet tab, leaving the distributor spinner with a
     * single "All" row.
     */
    public void zoneclickspinnerchange() {
        distributor_array_list.clear();
        distributor_array_list.add("All");
        spm_distr_adapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, distributor_array_list);
        spm_distr_adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spn_distributor.setAdapter(spm_distr_adapter);
    }

    //BackGround Color Change
    public void outletselect() {
        // The first TextView is the selected tab and gets tab_select with white text; the other
        // two get tab_unselect with colorAccent text. The three select methods differ only in the
        // order of the TextViews.
        BackgroundChange(R.drawable.tab_select, R.drawable.tab_unselect, R.drawable.tab_unselect, getResources().getColor(R.color.colorAccent), getResources().getColor(R.color.colorAccent), getResources().getColor(R.color.white), tv_outlet, tv_distribuor, tv_newoutlet);
    }

    public void distributorselect() {
        BackgroundChange(R.drawable.tab_select, R.drawable.tab_unselect, R.drawable.tab_unselect, getResources().getColor(R.color.colorAccent), getResources().getColor(R.color.colorAccent), getResources().getColor(R.color.white), tv_distribuor, tv_newoutlet, tv_outlet);
    }

    public void newoutletselect() {
        BackgroundChange(R.drawable.tab_select, R.drawable.tab_unselect, R.drawable.tab_unselect, getResources().getColor(R.color.colorAccent), getResources().getColor(R.color.colorAccent), getResources().getColor(R.color.white), tv_newoutlet, tv_outlet, tv_distribuor);
    }

    /**
     * background1 to background3 are drawable ids for text1 to text3. The text colours are passed
     * in reverse order, textcolor3 first.
     */
    public void BackgroundChange(int background1, int background2, int background3, int textcolor3, int textcolor2, int textcolor1, TextView text1, TextView text2, TextView text3) {
        // For example, outletselect passes colorAccent, colorAccent and white as textcolor3,
        // textcolor2 and textcolor1, so text1 (tv_outlet) gets white and the other two get
        // colorAccent.
        text1.setBackgroundResource(background1);
        text2.setBackgroundResource(background2);
        text3.setBackgroundResource(background3);
        text1.setTextColor(textcolor1);
        text2.setTextColor(textcolor2);
        text3.setTextColor(textcolor3);
    }

    /**
     * Toast Message
     *
     * @param msg set the toast message
     */
    public void toastmessage(String msg) {
        // Builds a toast from the custom toastmsg_actvity layout, puts msg into its R.id.text and
        // shows it for the long duration.
        LayoutInflater inflater = getLayoutInflater();
        View layout = inflater.inflate(R.layout.toastmsg_actvity, (ViewGroup) view.findViewById(R.id.toast_layout_root));
        TextView text = (TextView) layout.findViewById(R.id.text);
        text.setText(msg);
        Toast toast = new Toast(getActivity());
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setView(layout);
        toast.show();
    }

}
