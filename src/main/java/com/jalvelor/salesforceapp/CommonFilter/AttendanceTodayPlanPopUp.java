/*
 * Builds and shows a dialog that cannot be cancelled from outside. In it the user picks a type of
 * plan for today, then either a target (beat, distributor, outlet or executive) or a free-text
 * task. The result goes to AttendanceFragment as a JSON object. When networkStatus is true, target
 * lists come from saved login data and web requests; when it is false, they come from DB_Master
 * tables. The listeners share state through fields: str_selecttype holds the internal type code,
 * selectbeatdistbutortype and selecttypeid hold the chosen target name and id, and the
 * select_distributor fields hold the distributor behind a beat visit. Call the constructor, then
 * ShowDialog.
 */
package com.jalvelor.salesforceapp.CommonFilter;

import android.app.Activity;
import android.app.Dialog;
import android.database.Cursor;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.jalvelor.salesforceapp.DataBase.DB_Master;
import com.jalvelor.salesforceapp.Fragment.BottomFragment.AttendanceFragment;
import com.jalvelor.salesforceapp.Model.DistiBeatBaseOutlet_Model;
import com.jalvelor.salesforceapp.Model.LoginChiller_Model;
import com.jalvelor.salesforceapp.Model.MCompanyLogin;
import com.jalvelor.salesforceapp.Model.MCompanyUserList;
import com.jalvelor.salesforceapp.Model.Promoter_Model;
import com.jalvelor.salesforceapp.R;
import com.jalvelor.salesforceapp.service.InterfaceVolley;
import com.jalvelor.salesforceapp.service.UtilClass;
import com.jalvelor.salesforceapp.service.VolleyRequest;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds one dialog and the lists behind its three drop-downs. Several lists come in pairs: a
 * display list that starts with "---Select---" and an id list that starts with "", so one index
 * addresses both a name and its id.
 */
public class AttendanceTodayPlanPopUp {
    Activity                                       activity;
    /**
     * Labels of the type drop-down. The type item click handler compares against these exact
     * strings, so renaming a label here needs the same change there. Index 0 is the placeholder,
     * which the other drop-downs also use as their "nothing chosen" value.
     */
    String[]                                       select_Type                    = {"---Select---", "Beat Visit",
            "Distributor Visit", "Promoter Activity", "New Client Meeting", "Others", "Market Visit With Executive"};
    /**
     * str_selecttype holds one of beat, distributor, promoter, newclientmeeting, others or
     * marketvisitwithexecutive, or "" before a choice. selecttypeid and selectbeatdistbutortype
     * hold the chosen target's id and name. The two select_distributor fields hold the distributor
     * picked for a beat visit. EmptyStringValues resets all of them to "" and they are compared
     * with equals, so they must not be null.
     */
    String                                         str_selecttype, select_distributorid_beatbase,
            select_distributorname_beatbase, emp_id, comp_id, selecttypeid, selectbeatdistbutortype;
    TextView                                       tv_header, tv_selectio_title;
    TextView                                       txt_today_plan_cancel, txt_today_plan_submit;
    AutoCompleteTextView spn_selection_type, spn_distributor_base_beat, spn_distributor_beat;
    EditText                                       txt_other_neweeting;
    DB_Master                                      dataBaseMasters;
    LinearLayout                                   lyt_select_beat_dis, lyt_other_newmeeting, lyt_select_distri_beat;
    /**
     * Executive choices as "name (id)", with the placeholder at index 0, so its indices run one
     * ahead of MCompanyUserList.
     */
    List<String>                                   emp_name_list                  = new ArrayList<>();
    /**
     * Unique ids of the same users with no placeholder, so index i matches MCompanyUserList[i].
     */
    List<String>                                   emp_unique_id_list             = new ArrayList<>();
    /**
     * Plain user names without the id suffix, in MCompanyUserList order.
     */
    List<String>                                   emp_namelist_spinner           = new ArrayList<>();
    /**
     * Distributor names with the placeholder at index 0. Filled from saved login data online and
     * from DB_Master offline.
     */
    List<String>                                   distri_beatname_list           = new ArrayList<>();
    /**
     * Outlet names, kept in step with promoter_outletid_list: index 0 holds the placeholder and
     * "", and each later index pairs a name with its id.
     */
    List<String>                                   promoter_outletname_list       = new ArrayList<>();
    List<String>                                   promoter_outletid_list         = new ArrayList<>();
    /**
     * Distributor ids in step with distri_beatname_list. Filled only offline, where index 0 is "".
     */
    List<String>                                   distributor_id_array           = new ArrayList<>();
    /**
     * Beat names for the chosen distributor, rebuilt on each distributor choice from the beat_list
     * reply or by setBeatValues.
     */
    List<String>                                   beat_namelist                  = new ArrayList<>();
    List<String>                                   beat_namelist_spinner          = new ArrayList<>();
    /**
     * Beat ids in step with beat_namelist. Filled only offline, by setBeatValues.
     */
    List<String>                                   route_id_array                 = new ArrayList<>();
    MCompanyLogin[]                                user_details;
    MCompanyUserList[]                             MCompanyUserList;
    /**
     * Picks the data source for every list: true means saved login data plus web requests, false
     * means the local DB_Master tables.
     */
    boolean                                        networkStatus;
    /**
     * Saved distributor records, read only online and searched by name to get a distributor id.
     */
    LoginChiller_Model.LoginDistributorMaster_Details[] LoginDistributorMaster_Details;
    /**
     * Beats from the last non-zero beat_list reply; online beat lookups search this array by name.
     */
    DistiBeatBaseOutlet_Model.distBaseBeatList[]        distBaseBeatList;
    /**
     * Outlets from the emp_based_outlet_list reply, searched by shop name when an outlet is picked
     * online.
     */
    Promoter_Model.OutletList[]                         outletLists;
    /**
     * Kept as a field so the Cancel and Submit listeners can dismiss the dialog built in
     * ShowDialog.
     */
    Dialog                                              dialog;

    /**
     * Only stores the activity and the data-source flag; no view or list is touched until
     * ShowDialog.
     */
    public AttendanceTodayPlanPopUp(FragmentActivity activity, boolean networkStatus) {
        this.activity = activity;
        this.networkStatus = networkStatus;
    }


    /**
     * Creates and shows the dialog and loads the lists for the current data source. It then wires
     * a text watcher, a touch listener and an item click listener to each of the three drop-downs,
     * and click listeners to Cancel and Submit.
     */
    public void ShowDialog() {

        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // With cancel turned off, the back key and outside touches leave the dialog open; only
        // Cancel or a Submit that passes the checks closes it.
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.activity_todayplan_alertview);
        // Stretches the dialog to the screen width; its height follows the content.
        dialog.getWindow()
              .setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.show();
        tv_header = (TextView) dialog.findViewById(R.id.tv_header);
        tv_selectio_title = (TextView) dialog.findViewById(R.id.tv_selectio_title);


        spn_selection_type = (AutoCompleteTextView) dialog.findViewById(R.id.spn_selection_type);
        spn_distributor_base_beat = (AutoCompleteTextView) dialog.findViewById(R.id.spn_distributor_base_beat);
        spn_distributor_beat = (AutoCompleteTextView) dialog.findViewById(R.id.spn_distributor_route);

        lyt_select_beat_dis = (LinearLayout) dialog.findViewById(R.id.lyt_select_beat_dis);
        lyt_other_newmeeting = (LinearLayout) dialog.findViewById(R.id.lyt_other_newmeeting);
        lyt_select_distri_beat = (LinearLayout) dialog.findViewById(R.id.lyt_select_distri_beat);

        txt_other_neweeting = (EditText) dialog.findViewById(R.id.txt_other_neweeting);

        txt_today_plan_cancel = (TextView) dialog.findViewById(R.id.txt_today_plan_cancel);
        txt_today_plan_submit = (TextView) dialog.findViewById(R.id.txt_today_plan_submit);

        // Runs before any listener exists and before user data is read. This way every string the
        // listeners compare with equals starts as "", and emp_id and comp_id stay "" when no user
        // details are saved.
        EmptyStringValues();

        ArrayAdapter adapter = new ArrayAdapter(activity, android.R.layout.simple_list_item_1, select_Type);
        spn_selection_type.setAdapter(adapter);
        // Starts on the placeholder so the touch listener clears it on the first tap and opens the
        // full list.
        spn_selection_type.setText("---Select---");
        str_selecttype = "";
        // The first saved login record supplies emp_id and comp_id; both are sent with the beat
        // request, and emp_id is checked again on Submit.
        user_details = UtilClass.get_user_Details(activity);
        if (user_details != null) {
            emp_id = user_details[0].getEmp_uniqu_id();
            comp_id = user_details[0].getCompny_id();
        }

        MCompanyUserList = UtilClass.getsave_User_Emp_Details(activity);
        // The placeholder is added only when at least one user exists. That keeps the one-place
        // shift between emp_name_list and MCompanyUserList that the offline executive lookup
        // relies on.
        if (MCompanyUserList != null && MCompanyUserList.length > 0) {
            emp_name_list.add("---Select---");
            for (int i = 0; i < MCompanyUserList.length; i++) {
                String name = MCompanyUserList[i].getLogin_emp_name();
                String id = MCompanyUserList[i].getLogin_emp_id();
                // Shown as "name (employee id)"
                String nameWithId = name + " (" + id + ")";
                emp_name_list.add(nameWithId);
                emp_unique_id_list.add(MCompanyUserList[i].getLogin_unique_id());
                emp_namelist_spinner.add(name);
            }
        }

        // Online, distributor names come from saved login data and outlets from an asynchronous
        // request; offline, both come from DB_Master cursors.
        if (networkStatus) {
            LoginDistributorMaster_Details = UtilClass.get_save_login_distrimaster_details(activity);
            // Online, the placeholder is added even when no distributor is saved, and no id list
            // is built, because online lookups search LoginDistributorMaster_Details by name
            // instead.
            distri_beatname_list.add("---Select---");
            if (LoginDistributorMaster_Details != null && LoginDistributorMaster_Details.length > 0) {
                for (int i = 0; i < LoginDistributorMaster_Details.length; i++) {
                    distri_beatname_list.add(LoginDistributorMaster_Details[i].getLogin_distri_mas_name());
                }
            }
            // Returns before the outlet reply arrives, so the outlet lists stay empty until then.
            setOutletList();
        } else {
            // The database helper is created only on this offline path; setBeatValues later reads
            // this same field.
            dataBaseMasters = new DB_Master(activity);

            Cursor distributorCusrsor = dataBaseMasters.getdataDistributorMaster();

            // The placeholder and "" are added only when rows exist, so a name and its id share an
            // index. With no rows, both lists stay empty.
            if (distributorCusrsor.getCount() != 0) {
                distri_beatname_list.add("---Select---");
                distributor_id_array.add("");
                while (distributorCusrsor.moveToNext()) {
                    distributor_id_array.add(
                            distributorCusrsor.getString(distributorCusrsor.getColumnIndex("distributor_id")));
                    distri_beatname_list.add(
                            distributorCusrsor.getString(distributorCusrsor.getColumnIndex("distributor_name")));
                }

            }
            Cursor outletCusrsor = dataBaseMasters.getdataPromoterOutletList();

            // Same pattern as the distributors: the outlet lists get their leading placeholder and
            // "" only when the cursor has rows.
            if (outletCusrsor.getCount() != 0) {
                promoter_outletname_list.add("---Select---");
                promoter_outletid_list.add("");
                while (outletCusrsor.moveToNext()) {
                    promoter_outletid_list.add(outletCusrsor.getString(outletCusrsor.getColumnIndex("outlet_id")));
                    promoter_outletname_list.add(outletCusrsor.getString(outletCusrsor.getColumnIndex("outlet_name")));
                }

            }

        }

        // Only a fully cleared text resets the type; any other edit keeps the last type chosen
        // from the list.
        spn_selection_type.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (spn_selection_type.getText().toString().equals("")) {
                    str_selecttype = "";
                }
            }
        });
        // If the placeholder is showing, lifting the finger clears it and opens the unfiltered
        // list. Any other text opens the drop-down on every touch event and lets the view handle
        // the touch as well.
        spn_selection_type.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (!spn_selection_type.getText().toString().trim().equals("---Select---")) {
                    spn_selection_type.showDropDown();
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    // Clearing the text fires the watcher above, which sets str_selecttype to "".
                    spn_selection_type.setText("");

                    // Opens the list 50 ms later from a posted runnable, after the cleared text
                    // has taken effect, instead of inside the touch event.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            spn_selection_type.showDropDown();
                        }
                    }, 50);

                    return true; // Required to prevent further processing of the event
                }

                return false;
            }
        });
        // Maps the picked label to a type code, shows the rows that type needs and points the
        // target drop-down at the matching list. Each list branch resets the target name and id,
        // so the new type starts with no target.
        spn_selection_type.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String item = parent.getItemAtPosition(position).toString();
                // This branch only hides the rows; str_selecttype and any chosen target keep their
                // values.
                if (item.equals("---Select---")) {
                    lyt_select_beat_dis.setVisibility(View.GONE);
                    lyt_other_newmeeting.setVisibility(View.GONE);
                    lyt_select_distri_beat.setVisibility(View.GONE);
                } else if (item.equals("Beat Visit")) {
                    // Only beat visits show both rows. The distributor picker gets the distributor
                    // list, and the target picker gets beat_namelist, which is refilled once a
                    // distributor is chosen.
                    lyt_select_beat_dis.setVisibility(View.VISIBLE);
                    lyt_select_distri_beat.setVisibility(View.VISIBLE);
                    lyt_other_newmeeting.setVisibility(View.GONE);
                    tv_selectio_title.setText("Select Beat");
                    ArrayAdapter adapter = new ArrayAdapter(activity, android.R.layout.simple_list_item_1,
                            distri_beatname_list);
                    spn_distributor_base_beat.setAdapter(adapter);
                    spn_distributor_base_beat.setText("---Select---");
                    // Clears any distributor from an earlier beat visit, so Submit sends "0"
                    // unless a new one is picked.
                    select_distributorid_beatbase = "";
                    select_distributorname_beatbase = "";
                    ArrayAdapter adapter1 = new ArrayAdapter(activity, android.R.layout.simple_list_item_1,
                            beat_namelist);
                    spn_distributor_beat.setAdapter(adapter1);
                    spn_distributor_beat.setText("---Select---");
                    selecttypeid = "";
                    selectbeatdistbutortype = "";
                    str_selecttype = "beat";
                } else if (item.equals("Distributor Visit")) {
                    // Distributor visits reuse the target picker with the distributor list. Online
                    // the pick is matched by name; offline it is matched by position in
                    // distributor_id_array.
                    lyt_select_beat_dis.setVisibility(View.VISIBLE);
                    lyt_other_newmeeting.setVisibility(View.GONE);
                    lyt_select_distri_beat.setVisibility(View.GONE);

                    tv_selectio_title.setText("Select Distributor");
                    ArrayAdapter adapter = new ArrayAdapter(activity, android.R.layout.simple_list_item_1,
                            distri_beatname_list);
                    spn_distributor_beat.setAdapter(adapter);
                    spn_distributor_beat.setText("---Select---");

                    selecttypeid = "";
                    selectbeatdistbutortype = "";
                    str_selecttype = "distributor";
                } else if (item.equals("Promoter Activity")) {
                    // Online, this outlet list can still be empty if the outlet request has not
                    // answered yet.
                    lyt_select_beat_dis.setVisibility(View.VISIBLE);
                    lyt_other_newmeeting.setVisibility(View.GONE);
                    lyt_select_distri_beat.setVisibility(View.GONE);

                    tv_selectio_title.setText("Select Outlet");
                    ArrayAdapter adapter = new ArrayAdapter(activity, android.R.layout.simple_list_item_1,
                            promoter_outletname_list);
                    spn_distributor_beat.setAdapter(adapter);
                    spn_distributor_beat.setText("---Select---");

                    selecttypeid = "";
                    selectbeatdistbutortype = "";
                    str_selecttype = "promoter";
                } else if (item.equals("New Client Meeting")) {
                    // Free-text types show only the text row; their name and id are filled from
                    // the text box on Submit, not here.
                    lyt_other_newmeeting.setVisibility(View.VISIBLE);
                    lyt_select_beat_dis.setVisibility(View.GONE);
                    lyt_select_distri_beat.setVisibility(View.GONE);
                    str_selecttype = "newclientmeeting";
                } else if (item.equals("Others")) {
                    lyt_other_newmeeting.setVisibility(View.VISIBLE);
                    lyt_select_beat_dis.setVisibility(View.GONE);
                    lyt_select_distri_beat.setVisibility(View.GONE);
                    str_selecttype = "others";
                } else if (item.equals("Market Visit With Executive")) {
                    // The executive list shows "name (id)", and the target click handler maps that
                    // label back to a unique id.
                    str_selecttype = "marketvisitwithexecutive";
                    lyt_other_newmeeting.setVisibility(View.GONE);
                    lyt_select_beat_dis.setVisibility(View.VISIBLE);
                    lyt_select_distri_beat.setVisibility(View.GONE);
                    tv_selectio_title.setText("Select Executive");
                    ArrayAdapter adapter = new ArrayAdapter(activity, android.R.layout.simple_list_item_1,
                            emp_name_list);
                    spn_distributor_beat.setAdapter(adapter);
                    spn_distributor_beat.setText("---Select---");

                    selecttypeid = "";
                    selectbeatdistbutortype = "";
                }
            }

        });


        // A cleared distributor text drops the chosen distributor; the beat list already loaded
        // stays as it is.
        spn_distributor_base_beat.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (spn_distributor_base_beat.getText().toString().equals("")) {
                    select_distributorid_beatbase = "";
                    select_distributorname_beatbase = "";
                }
            }
        });
        // Same placeholder handling as the type picker: clear on finger-up, then open the list
        // after 50 ms.
        spn_distributor_base_beat.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (!spn_distributor_base_beat.getText().toString().trim().equals("---Select---")) {
                    spn_distributor_base_beat.showDropDown();
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    spn_distributor_base_beat.setText("");

                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            spn_distributor_base_beat.showDropDown();
                        }
                    }, 50);

                    return true; // Required to prevent further processing of the event
                }

                return false;
            }
        });
        // Resolves the picked distributor to an id and loads its beats into the target picker,
        // from the beat_list request online or from the beat table offline.
        spn_distributor_base_beat.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                select_distributorname_beatbase = parent.getItemAtPosition(position).toString();
                // Picking the placeholder clears the distributor but leaves the beat list
                // unchanged.
                if (select_distributorname_beatbase.equals("---Select---")) {
                    select_distributorid_beatbase = "";
                    select_distributorname_beatbase = "";
                } else {
                    if (networkStatus) {
                        // Scans by name. With duplicate names the last match wins; with no match
                        // the id keeps its earlier value.
                        for (int i = 0; i < LoginDistributorMaster_Details.length; i++) {
                            if (select_distributorname_beatbase.equals(
                                    LoginDistributorMaster_Details[i].getLogin_distri_mas_name())) {
                                select_distributorid_beatbase = LoginDistributorMaster_Details[i].getLogin_distri_mas_id();
                            }
                        }
                        // Both callbacks dismiss the progress dialog: the response path at its end
                        // and the error path first.
                        UtilClass.showProgressDialog(activity);
                        // Emptied before the request, so a reply of 0 leaves the target picker
                        // with no beats instead of the previous distributor's beats.
                        beat_namelist.clear();
                        HashMap<String, String> urlentity = new HashMap<>();
                        urlentity.put("key", "beat_list");
                        urlentity.put("comp_id", comp_id);
                        urlentity.put("emp_id", emp_id);
                        urlentity.put("dist_id", select_distributorid_beatbase);
                        VolleyRequest.getInstance()
                                     .distributorBaseBeatAPICall(activity, "beat", urlentity,
                                             new InterfaceVolley<String>() {
                                                 @Override
                                                 public void notifyResponse(Object response) {
                                                     // A reply equal to the integer 0 means this
                                                     // distributor has no beats; any other reply is cast
                                                     // to the beat array.
                                                     if (response.equals(0)) {
                                                         ArrayAdapter adapter = new ArrayAdapter(activity,
                                                                 android.R.layout.simple_list_item_1, beat_namelist);
                                                         spn_distributor_beat.setAdapter(adapter);
                                                         spn_distributor_beat.setText("---Select---");
                                                         selecttypeid = "";
                                                         selectbeatdistbutortype = "";

                                                         toastmessage(
                                                                 "There is No beat available for this distributor \"" + select_distributorname_beatbase + "\"");
                                                     } else {
                                                         distBaseBeatList = (DistiBeatBaseOutlet_Model.distBaseBeatList[]) response;
                                                         // The placeholder goes first so adapter position 0
                                                         // is "---Select---". Beats with a null or empty name
                                                         // are skipped.
                                                         beat_namelist.add("---Select---");
                                                         for (int i = 0; i < distBaseBeatList.length; i++) {
                                                             if (distBaseBeatList[i].getLogin_beat_mas_name() != null && !distBaseBeatList[i].getLogin_beat_mas_name()
                                                                                                                                             .equals("")) {
                                                                 beat_namelist.add(
                                                                         distBaseBeatList[i].getLogin_beat_mas_name());
                                                                 beat_namelist_spinner.add(
                                                                         distBaseBeatList[i].getLogin_beat_mas_name());
                                                             }
                                                         }
                                                         ArrayAdapter adapter = new ArrayAdapter(activity,
                                                                 android.R.layout.simple_list_item_1, beat_namelist);
                                                         spn_distributor_beat.setAdapter(adapter);
                                                         // Resets the target so a beat picked under the
                                                         // previous distributor is dropped.
                                                         spn_distributor_beat.setText("---Select---");
                                                         selecttypeid = "";
                                                         selectbeatdistbutortype = "";

                                                     }
                                                     UtilClass.dismissProgressDialog();
                                                 }

                                                 @Override
                                                 public void notifyError(String error) {
                                                     UtilClass.dismissProgressDialog();
                                                     toastmessage(error);
                                                 }
                                             });
                    } else {
                        // Offline path: the id is found by the name's position in
                        // distri_beatname_list, whose indices line up with distributor_id_array.
                        select_distributorname_beatbase = parent.getItemAtPosition(position).toString();
                        select_distributorid_beatbase = "";
                        if (select_distributorname_beatbase != null) {
                            for (int i = 0; i < distri_beatname_list.size(); i++) {
                                if (distri_beatname_list.get(i).equals(select_distributorname_beatbase)) {
                                    select_distributorid_beatbase = distributor_id_array.get(i);
                                }
                            }
                            // An empty id clears both beat lists instead of reading the beat
                            // table.
                            if (!select_distributorid_beatbase.equals("")) {
                                setBeatValues(select_distributorid_beatbase);
                            } else {
                                beat_namelist.clear();
                                route_id_array.clear();
                            }
                            ArrayAdapter adapter = new ArrayAdapter(activity, android.R.layout.simple_list_item_1,
                                    beat_namelist);
                            spn_distributor_beat.setAdapter(adapter);
                            spn_distributor_beat.setText("---Select---");
                            selecttypeid = "";
                            selectbeatdistbutortype = "";

                        }
                    }
                }
            }
        });
        // A cleared target text drops both the target name and id, so Submit reports the target as
        // missing.
        spn_distributor_beat.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (spn_distributor_beat.getText().toString().equals("")) {
                    selecttypeid = "";
                    selectbeatdistbutortype = "";
                }
            }
        });
        // Same placeholder handling as the other two pickers.
        spn_distributor_beat.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (!spn_distributor_beat.getText().toString().trim().equals("---Select---")) {
                    spn_distributor_beat.showDropDown();
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    spn_distributor_beat.setText("");

                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            spn_distributor_beat.showDropDown();
                        }
                    }, 50);

                    return true; // Required to prevent further processing of the event
                }
                return false;
            }
        });
        // Turns the picked target label into selecttypeid, choosing the lookup by str_selecttype
        // and by data source. The label stays in selectbeatdistbutortype unless the placeholder
        // was picked, which clears both.
        spn_distributor_beat.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                selectbeatdistbutortype = parent.getItemAtPosition(position).toString();
                if (networkStatus) {
                    // Online lookups search the source arrays by name; with duplicate names the
                    // last match wins.
                    if (str_selecttype.equals("beat")) {
                        if (selectbeatdistbutortype.equals("---Select---")) {
                            selecttypeid = "";
                            selectbeatdistbutortype = "";
                        } else {
                            for (int i = 0; i < distBaseBeatList.length; i++) {
                                if (selectbeatdistbutortype.equals(distBaseBeatList[i].getLogin_beat_mas_name())) {
                                    selecttypeid = distBaseBeatList[i].getLogin_beat_mas_id();
                                }
                            }
                        }
                    } else if (str_selecttype.equals("distributor")) {
                        if (selectbeatdistbutortype.equals("---Select---")) {
                            selecttypeid = "";
                            selectbeatdistbutortype = "";
                        } else {
                            for (int i = 0; i < LoginDistributorMaster_Details.length; i++) {
                                if (selectbeatdistbutortype.equals(
                                        LoginDistributorMaster_Details[i].getLogin_distri_mas_name())) {
                                    selecttypeid = LoginDistributorMaster_Details[i].getLogin_distri_mas_id();
                                }
                            }
                        }

                    } else if (str_selecttype.equals("promoter")) {
                        if (selectbeatdistbutortype.equals("---Select---")) {
                            selecttypeid = "";
                            selectbeatdistbutortype = "";
                        } else {
                            for (int i = 0; i < outletLists.length; i++) {
                                if (selectbeatdistbutortype.equals(outletLists[i].getShopName())) {
                                    selecttypeid = outletLists[i].getShopId();
                                }
                            }
                        }

                    } else if (str_selecttype.equals("marketvisitwithexecutive")) {
                        if (selectbeatdistbutortype.equals("---Select---")) {
                            selecttypeid = "";
                            selectbeatdistbutortype = "";
                        } else {
                            // Rebuilds each "name (id)" label to find the executive, so online the
                            // submitted name keeps the id suffix.
                            for (int i = 0; i < MCompanyUserList.length; i++) {
                                // The list shows "name (employee id)"
                                String nameWithId = MCompanyUserList[i].getLogin_emp_name() + " ("
                                        + MCompanyUserList[i].getLogin_emp_id() + ")";
                                if (selectbeatdistbutortype.equals(nameWithId)) {
                                    selecttypeid = MCompanyUserList[i].getLogin_unique_id();
                                }
                            }
                        }

                    }
                } else {
                    // Offline lookups use the label's position in the display list. This works
                    // because each id list holds "" at the placeholder's index.
                    if (str_selecttype.equals("beat")) {
                        if (selectbeatdistbutortype.equals("---Select---")) {
                            selecttypeid = "";
                            selectbeatdistbutortype = "";
                        } else if (selectbeatdistbutortype != null) {
                            // Example: beat_namelist [---Select---, North, South] with
                            // route_id_array ["", "11", "12"]; picking South scans to index 2 and
                            // sets selecttypeid to "12".
                            for (int i = 0; i < beat_namelist.size(); i++) {
                                if (beat_namelist.get(i).equals(selectbeatdistbutortype)) {
                                    selecttypeid = route_id_array.get(i);
                                }
                            }
                        }
                    } else if (str_selecttype.equals("distributor")) {
                        if (selectbeatdistbutortype.equals("---Select---")) {
                            selecttypeid = "";
                            selectbeatdistbutortype = "";
                        } else if (selectbeatdistbutortype != null) {
                            for (int i = 0; i < distri_beatname_list.size(); i++) {
                                if (distri_beatname_list.get(i).equals(selectbeatdistbutortype)) {
                                    selecttypeid = distributor_id_array.get(i);
                                }
                            }
                        }
                    } else if (str_selecttype.equals("promoter")) {
                        if (selectbeatdistbutortype.equals("---Select---")) {
                            selecttypeid = "";
                            selectbeatdistbutortype = "";
                        } else {
                            // Both lists start with the "---Select---" entry, like the adapter
                            int index = promoter_outletname_list.indexOf(selectbeatdistbutortype);
                            selecttypeid = promoter_outletid_list.get(index);
                            selectbeatdistbutortype = promoter_outletname_list.get(index);
                        }
                    } else if (str_selecttype.equals("marketvisitwithexecutive")) {
                        if (selectbeatdistbutortype.equals("---Select---")) {
                            selecttypeid = "";
                            selectbeatdistbutortype = "";
                        } else {
                            // emp_name_list has the placeholder at 0 and MCompanyUserList does
                            // not, so the index is shifted. For example, index 3 selects
                            // MCompanyUserList[2].
                            int index = emp_name_list.indexOf(selectbeatdistbutortype);
                            selecttypeid = MCompanyUserList[index - 1].getLogin_unique_id();
                            // Offline, the submitted name becomes the plain employee name. For
                            // example, picking "Name1 (101)" at index 1 gives
                            // MCompanyUserList[0]'s unique id and the name "Name1", unlike the
                            // online path.
                            selectbeatdistbutortype = MCompanyUserList[index - 1].getLogin_emp_name();
                        }
                    }
                }

            }
        });
        // Closes without sending anything; the selections stay in the fields.
        txt_today_plan_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        // Fills in the free-text types, checks that a type and a target are present and that the
        // user has not picked themself as the executive, then builds the plan JSON and passes it
        // to AttendanceFragment.
        txt_today_plan_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Free-text types use id "0" and the typed text as the name, so an empty text box
                // leaves the name "" and fails the check below.
                if (str_selecttype.equals("newclientmeeting")) {
                    selecttypeid = "0";
                    selectbeatdistbutortype = txt_other_neweeting.getText().toString();
                } else if (str_selecttype.equals("others")) {
                    selecttypeid = "0";
                    selectbeatdistbutortype = txt_other_neweeting.getText().toString();
                }

                // Rejects the plan when the type or the target name is missing or still the
                // placeholder. The chosen type is kept, so the dialog stays open for the missing
                // entry and a second Submit sends it.
                if (str_selecttype.equals("---Select---") || selectbeatdistbutortype.equals(
                        "---Select---") || str_selecttype.equals("") || selectbeatdistbutortype.equals("")) {
                    // The message is chosen by type first, so for list types it names the missing
                    // target; free-text types then report an empty task.
                    if (str_selecttype.equals("beat")) {
                        toastmessage("Please Select Beat Name");
                    } else if (str_selecttype.equals("distributor")) {
                        toastmessage("Please Select Distributor Name");
                    } else if (str_selecttype.equals("promoter")) {
                        toastmessage("Please Select Outlet Name");
                    } else if (str_selecttype.equals("marketvisitwithexecutive")) {
                        toastmessage("Please Select Executive Name");
                    } else if (selectbeatdistbutortype.equals("---Select---")) {
                        if (str_selecttype.equals("distributor")) {
                            toastmessage("Please Select Distributor Name");
                        } else if (str_selecttype.equals("beat")) {
                            toastmessage("Please Select Beat Name");
                        } else if (str_selecttype.equals("marketvisitwithexecutive")) {
                            toastmessage("Please Select Executive Name");
                        }
                    } else if (str_selecttype.equals("newclientmeeting") && txt_other_neweeting.getText()
                                                                                               .toString()
                                                                                               .equals("")) {
                        toastmessage("Please Enter New Client Meeting Task");
                    } else if (str_selecttype.equals("others") && txt_other_neweeting.getText()
                                                                                     .toString()
                                                                                     .equals("")) {
                        toastmessage("Please Enter Others Task");
                    } else {
                        // Reached when no type was chosen, for example str_selecttype "" after the
                        // type text was cleared.
                        toastmessage("Please Provide Today Plans");
                    }
                } else if (str_selecttype.equals("marketvisitwithexecutive") && selecttypeid.equals(emp_id)) {
                    toastmessage("Please Select Different Employee Name");
                } else {
                    // Date only, written as year-month-day with a four-digit year, in the device's
                    // default time zone.
                    String currentTime = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
                    // Only a beat visit with a chosen distributor keeps its distributor; every
                    // other plan sends tplan_dist_id "0" and an empty dist_name.
                    if (!str_selecttype.equals("beat") || select_distributorid_beatbase == null
                            || select_distributorid_beatbase.equals("")) {
                        select_distributorid_beatbase = "0";
                        select_distributorname_beatbase = "";
                    }
                    // tplan_type carries the internal code, not the label shown. Location and
                    // outlet fields are sent empty and available_ind as "0".
                    JSONObject jsonObject = new JSONObject();
                    try {
                        jsonObject.put("tplan_type", str_selecttype);
                        jsonObject.put("tplan_type_name", selectbeatdistbutortype);
                        jsonObject.put("tplan_type_id", selecttypeid);
                        jsonObject.put("tplan_date_time", currentTime);
                        jsonObject.put("tplan_dist_id", select_distributorid_beatbase);
                        jsonObject.put("dist_name", select_distributorname_beatbase);
                        jsonObject.put("available_ind", "0");
                        jsonObject.put("tplan_lat", "");
                        jsonObject.put("tplan_long", "");
                        jsonObject.put("tplan_outlet_id", "");
                        jsonObject.put("tplan_outlet_name", "");
                    } catch (JSONException e) {
                        throw new RuntimeException(e);
                    }
                    // Passes the JSON together with the type code and target id to the fragment,
                    // reached through its static getInstance and not through this dialog's
                    // activity.
                    AttendanceFragment.getInstance()
                                      .AddTodayPlanDetail(jsonObject, str_selecttype, selecttypeid);
                    // Reached only when the plan passed the checks, so the dialog stays open
                    // otherwise.
                    dialog.dismiss();
                }
            }
        });
    }

    /**
     * Requests the logged-in user's outlets and fills the paired outlet lists when the reply
     * arrives. UtilClass.MainRequestItem builds the request body from the key
     * emp_based_outlet_list. A reply of 0 or an error leaves both lists empty, so the online
     * Promoter Activity picker then shows nothing.
     */
    private void setOutletList() {
        // Cleared first so the lists end up holding only this reply's outlets.
        promoter_outletname_list.clear();
        promoter_outletid_list.clear();
        JSONObject urlentity = null;
        try {
            JSONObject item = new JSONObject();
            item.put("key", "emp_based_outlet_list");
            urlentity = UtilClass.MainRequestItem(activity, item);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        VolleyRequest.getInstance()
                     .promoterOutletListAPIRequest(activity, urlentity, new InterfaceVolley<String>() {
                         @Override
                         public void notifyResponse(Object response) {
                             // The placeholder and "" are added together before the outlets, so
                             // names and ids share indices.
                             if (!response.equals(0)) {
                                 outletLists = (Promoter_Model.OutletList[]) response;
                                 promoter_outletid_list.add("");
                                 promoter_outletname_list.add("---Select---");
                                 if (outletLists != null && outletLists.length != 0) {
                                     for (int i = 0; i < outletLists.length; i++) {
                                         promoter_outletid_list.add(outletLists[i].getShopId());
                                         promoter_outletname_list.add(outletLists[i].getShopName());
                                     }
                                 }
                             }
                         }

                         // Errors leave both outlet lists empty and show no message.
                         @Override
                         public void notifyError(String error) {
                         }
                     });
    }

    /**
     * Refills beat_namelist and route_id_array offline with one distributor's beats, reading the
     * whole beat table and filtering by distributor_id here. Example: rows (B1, D1), (B2, D2),
     * (B3, D1) with distri_id D1 give ids ["", B1, B3] and names led by the placeholder.
     */
    private void setBeatValues(String distri_id) {
        Cursor beatCursor = dataBaseMasters.getdataBeatMaster();

        // When the beat table has no rows at all, both lists keep their earlier contents.
        if (beatCursor.getCount() != 0) {
            route_id_array.clear();
            beat_namelist.clear();
            while (beatCursor.moveToNext()) {
                String beat_dist_id = beatCursor.getString(beatCursor.getColumnIndex("distributor_id"));
                if (beat_dist_id.equals(distri_id)) {
                    route_id_array.add(beatCursor.getString(beatCursor.getColumnIndex("beat_id")));
                    beat_namelist.add(beatCursor.getString(beatCursor.getColumnIndex("beat_name")));
                }
            }
            if (route_id_array.size() != 0) {
                // The placeholder and "" are inserted at index 0 after filtering, so they lead
                // both lists and keep them aligned.
                route_id_array.add(0, "");
                beat_namelist.add(0, "---Select---");
            } else {
                // With no matching beat, both lists stay empty as cleared above, and the toast
                // names the distributor.
                Toast.makeText(activity, "There is no beat is available for this distributor '" + select_distributorname_beatbase + "'",
                        Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Resets the selection strings and the user ids to ""; the lists are left as they are.
     */
    private void EmptyStringValues() {

        str_selecttype = "";

        select_distributorname_beatbase = "";
        select_distributorid_beatbase = "";

        emp_id = "";
        comp_id = "";

        selecttypeid = "";

        selectbeatdistbutortype = "";
    }

    /**
     * Shows msg for the long toast duration in the app's own toast layout instead of the default
     * toast view; the message goes into the text view with id text.
     */
    public void toastmessage(String msg) {
        View                view          = activity.getLayoutInflater()
                                                    .inflate(R.layout.toastmsg_actvity,
                                                            (ViewGroup) activity.findViewById(R.id.toast_layout_root));
        TextView            tv_toast      = (TextView) view.findViewById(R.id.text);
        tv_toast.setText(msg);
        Toast               toast         = new Toast(activity);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setView(view);
        toast.show();
    }
}
