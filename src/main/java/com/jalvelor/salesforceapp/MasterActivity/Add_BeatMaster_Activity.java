/*
 * Runs a screen for creating or updating beats. In add mode the user picks a zone, then a
 * distributor type and a distributor, then types or picks beat names, and each one is queued in a
 * local JSON list before the whole batch is posted with the zone id. In view mode, chosen by the
 * "key" extra, the screen loads one beat by its "beat_id" extra, shows its fields greyed out, and
 * lets the name be edited and posted as an update once the edit icon is tapped. Network calls go
 * through VolleyRequest callbacks; in each handler shown, a response equal to 0 takes the failure
 * branch. After a successful add or update, the app-level beat list is refreshed, distributor
 * beats may be re-synced into the local DB_Master table, and the activity finishes.
 */
package com.jalvelor.salesforceapp.MasterActivity;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.jalvelor.salesforceapp.R;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public class Add_BeatMaster_Activity extends AppCompatActivity {

    /**
     * Each picker is a dropdown over a list of names; a chosen name is mapped back to its id
     * through the matching parallel id list.
     */
    android.widget.AutoCompleteTextView zone_search_txt,beatname_search_txt,distributortype_search_txt
            ,distributorname_search_txt;
    android.widget.LinearLayout lyt_beat_lyt_add;
    android.widget.LinearLayout lyt_beat_add;
    android.widget.Button tv_submit_beat_action, btn_beat_cancel;
    android.widget.TextView tv_header_txt;
    android.widget.ImageView img_back, img_edit_view;
    String user_id, comp_id, emp_id, str_auto_search_view,str_zone_id,str_zone_name,str_zone_beat,str_beat_name,str_beat_id,
            str_alertmsg, str_punchin_out_status, update_beatId, selectedkey,str_incharename,Str_editvalues,emp_name,emp_login_id,adminIndicator;
    String distributorTypeId,distributorTypeName,distributorId,distributorName,update_distributor_type_id,update_distributor_type_name,
            update_distributor_id, update_distributor_name,selectedBeatId;
    /**
     * Zone names and ids are parallel lists: index i of the name list pairs with index i of the id
     * list. Both are filled together from Emp_Zone_Model.
     */
    List<String> autotext_zone_list_name= new ArrayList<>();
    List<String> autotext_zone_list_id = new ArrayList<>();
    /**
     * The beat name, id and in-charge lists are parallel and are filled from the distributor's
     * beat list. The add-row handler and the dropdown click both rely on one index giving the same
     * beat in all three.
     */
    List<String> autotext_beat_list_name = new ArrayList<>();
    List<String> autotext_beat_list_id = new ArrayList<>();
    List<String> autotext_beat_incharegename = new ArrayList<>();
    /**
     * Display names of the beats queued for submission. Entry i matches object i of
     * add_beatname_json, so the row delete removes the same index from both.
     */
    List<String> array_beatname = new ArrayList<>();
    /**
     * Existing beat names, lowercased with all spaces removed, at the same index as
     * autotext_beat_list_name. They are used to match typed text to an existing beat whatever its
     * case or spacing.
     */
    List<String> array_beatname_lowercase = new ArrayList<>();
    List<String> beatname_list_array = new ArrayList<>();
    /**
     * Distributor type names and ids come from locally saved types. The distributor name and id
     * lists are rebuilt from ZoneBaseDistribuor_List each time a type is picked.
     */
    List<String> autotext_distributorTypeName_list = new ArrayList<>();
    List<String> autotext_distributorTypeId_list = new ArrayList<>();
    List<String> autotext_distributorName_list = new ArrayList<>();
    List<String> autotext_distributorId_list = new ArrayList<>();

    //JSONArray (JSONArray-class name....add_beatname_json is anthor name)
    JSONArray add_beatname_json = new JSONArray();
    JSONArray add_call_log = new JSONArray();
    /**
     * Objects of the form {"dist_id": ...} sent in the beat sync request. The same array lists
     * which distributors' local beat rows are deleted before the fresh rows are inserted.
     */
    JSONArray distributorIdBasebeatMasterSyncJson = new JSONArray();

    androidx.recyclerview.widget.RecyclerView recycler_beatlist;
    com.jalvelor.salesforceapp.Adapter.CreateBeatNameAdapter Adapter_list;

    com.jalvelor.salesforceapp.Model.Distribution_Type_Model[] distributorTypeModel;
    com.jalvelor.salesforceapp.Model.BeatMasterViewModel.BeatMasterViewBeatDetails[] BeatMasterViewBeatDetails;
    com.jalvelor.salesforceapp.Model.ServiceComplaint_Model.Market_Distribuor_List[] ZoneBaseDistribuor_List;
    com.jalvelor.salesforceapp.Model.Emp_Zone_Model[] Emp_Zone_Model;
    com.jalvelor.salesforceapp.Model.BeatList_Model[] BeatList_Model;
    com.jalvelor.salesforceapp.Model.MBeatMaster[] MBeatMaster;
    com.jalvelor.salesforceapp.Model.MCompanyLogin[] user_details;

    ArrayAdapter autosearch_zone_name, autosearch_beat_name,adapterDistributorType,adapterDistributorName;

    /**
     * The activity kept as a Context for adapters, dialogs, preferences and network calls, so the
     * anonymous listeners can use it without the qualified this.
     */
    public Add_BeatMaster_Activity ADDBEATNAME;

    com.jalvelor.salesforceapp.DataBase.DB_Master master;


    @Override
    protected void onCreate(android.os.Bundle savedInstanceState) {
        // The layout must be set before initview looks up its views.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_beat_master);

        ADDBEATNAME = Add_BeatMaster_Activity.this;

        initview ();
    }

    private  void initview (){

        tv_header_txt =(TextView) findViewById(R.id.tv_header_txt);
        tv_submit_beat_action =(Button) findViewById(R.id.tv_submit_beat_action);
        img_back =(android.widget.ImageView) findViewById(R.id.img_back);
        img_edit_view =(android.widget.ImageView) findViewById(R.id.img_edit_view);
        lyt_beat_add =(LinearLayout) findViewById(R.id.lyt_beat_add);
        btn_beat_cancel =(Button) findViewById(R.id.btn_beat_cancel);
        zone_search_txt =(AutoCompleteTextView) findViewById(R.id.zone_search_txt);
        beatname_search_txt =(AutoCompleteTextView) findViewById(R.id.beatname_search_txt);
        distributortype_search_txt =(AutoCompleteTextView) findViewById(R.id.distributortype_search_txt);
        distributorname_search_txt =(AutoCompleteTextView) findViewById(R.id.distributorname_search_txt);
        lyt_beat_lyt_add =(LinearLayout) findViewById(R.id.lyt_beat_lyt_add);
        recycler_beatlist =(androidx.recyclerview.widget.RecyclerView) findViewById(R.id.recycler_beatlist);

        androidx.recyclerview.widget.LinearLayoutManager layoutManager = new androidx.recyclerview.widget.LinearLayoutManager(ADDBEATNAME);
        layoutManager.setOrientation(androidx.recyclerview.widget.LinearLayoutManager.VERTICAL);
        recycler_beatlist.setLayoutManager(layoutManager);
        recycler_beatlist.setNestedScrollingEnabled(false);

        // Only the first user record is read. If no details are stored, the ids stay null and are
        // sent as null in the request maps.
        user_details = com.jalvelor.salesforceapp.service.UtilClass.get_user_Details(ADDBEATNAME);
        if (user_details !=null){
            user_id = user_details[0].getUser_id();
            emp_id = user_details[0].getEmp_uniqu_id();
            comp_id = user_details[0].getCompny_id();
            emp_name = user_details[0].getComp_user_name();
            emp_login_id = user_details[0].getUser_log_id();
            adminIndicator = user_details[0].getComp_user_admin_ind();
        }

        //------------clear the locally stored location list---------
        com.jalvelor.salesforceapp.service.UtilClass.clearPreferences(ADDBEATNAME,"locationlist");
        //-------------empty the strings and initialize other const values------------
        emptystringvalues();
        //-----------Bundle extras-----------
        Bundle extras = getIntent().getExtras();
        // emptystringvalues ran just before this, so an intent with no extras leaves selectedkey
        // as "" and the screen opens in add mode.
        if(extras !=null){
            selectedkey =(String) extras.get("key");
            selectedBeatId =(String) extras.get("beat_id");
        }

        // View mode loads the beat through beatviewApiRequest and locks the fields. In this mode
        // the zone list comes from that response rather than from zoneDetailsAPICall.
        if (selectedkey.equals("view")){
            tv_header_txt.setText("Update Beat Name");
            tv_submit_beat_action.setText("UPDATE BEAT");
            img_edit_view.setVisibility(android.view.View.VISIBLE);
            lyt_beat_add.setVisibility(android.view.View.INVISIBLE);
            noteditabletext();
            //---------call the view api request for update process----------
            beatviewApiRequest();
            str_auto_search_view = "autosearchview";
        }
        else {
            tv_header_txt.setText("Add New Beat");
            tv_submit_beat_action.setText("ADD BEAT");
            // Add mode sets Str_editvalues to "editvalues" at once, so leaving the page always
            // asks for confirmation.
            str_auto_search_view = "";
        //----------call zone name details api----------
            zoneDetailsAPICall();
            Str_editvalues = "editvalues";
        //-------------call the distribution type model data------------
            distributorTypeModel = com.jalvelor.salesforceapp.service.UtilClass.get_save_dstribution_type(ADDBEATNAME);
                // Distributor types are read from local storage rather than the network. If none
                // are saved, the type picker gets no adapter and its dropdown stays empty.
                if (distributorTypeModel != null && distributorTypeModel.length > 0){
                    for (int i=0;i<distributorTypeModel.length;i++){
                        autotext_distributorTypeId_list.add(distributorTypeModel[i].getDistri_type_id());
                        autotext_distributorTypeName_list.add(distributorTypeModel[i].getDistri_type_name());
                    }
                    adapterDistributorType = new ArrayAdapter<String>(ADDBEATNAME, android.R.layout.simple_list_item_1,
                            autotext_distributorTypeName_list);
                    distributortype_search_txt.setAdapter(adapterDistributorType);
                }
        }

        // The edit icon makes the zone and beat name fields editable again and turns on the exit
        // confirmation. selectedkey stays "view", so submitting still takes the update path and
        // dropdowns still do not pop up on touch.
        img_edit_view.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {

                img_edit_view.setVisibility(android.view.View.INVISIBLE);
                tv_submit_beat_action.setText("UPDATE BEAT");
                lyt_beat_add.setVisibility(android.view.View.VISIBLE);
                editabletextfields();
                Str_editvalues = "editvalues";
                str_auto_search_view = "";
            }
        });

        // Submit checks the zone id first. After that, view mode validates the typed name and
        // sends an update, while add mode needs at least one queued beat and sends the batch.
        tv_submit_beat_action.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {

                if (str_zone_id.equals("") || str_zone_id == null) {
                    toastmessage("Please search zone name");
                }
               else {
                    if (selectedkey.equals("view")){
                        String str_beat_text = beatname_search_txt.getText().toString();
                        // Removing every space catches names that are only blanks: "   " becomes
                        // "", which gives the "valid beat name" message instead of the empty-name
                        // one.
                        String beat_text = str_beat_text.replace(" ","");
                    if (beatname_search_txt.getText().toString().equals("")){
                        toastmessage("Please enter beat name");
                    }
                    else if (beat_text.equals("")){
                        toastmessage("Please enter valid beat name");
                    }
                    else if (str_zone_id.equals("")){
                        toastmessage("Please select zone name");
                    } else  {
                        // The button is disabled before the request and enabled again in the
                        // response callback, so a second tap cannot send the same update twice.
                        tv_submit_beat_action.setEnabled(false);
                        tv_submit_beat_action.setClickable(false);
                        UpdateBeatApiCall();
                    }
                }

                    else if (!str_zone_id.equals("")) {
                        // Add mode submits add_beatname_json as built by the "+" row handler; text
                        // left in the beat field but not added with "+" is not sent.
                        if (add_beatname_json.length() > 0) {
                            tv_submit_beat_action.setEnabled(false);
                            tv_submit_beat_action.setClickable(false);
                            addBeatNameApiRequestCall();
                        } else {
                            toastmessage("Please provide beat name");
                        }
                    }
                    else {
                        toastmessage("Please search zone name");
                    }
                }
            }
        });

        //-----------click listener in the show Edittext -------------
        zone_search_txt.setOnTouchListener(new android.view.View.OnTouchListener() {
            @Override
            public boolean onTouch(android.view.View v, android.view.MotionEvent event) {
                // Returning false lets the field's normal touch handling, such as focus and
                // cursor, still run after the dropdown is opened. View mode skips the dropdown so
                // the locked fields do not offer choices.
                if (!(selectedkey.equals("view"))){
                    zone_search_txt.showDropDown();
                }
                return false;
            }
        });
        //---------------after click the text show interface by mapping its value------------
        zone_search_txt.setOnItemClickListener(new android.widget.AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(android.widget.AdapterView<?> parent, android.view.View view, int position, long id) {

                // The id is found by a linear search on the name, so when two zones share a name
                // the first one's id is used.
                str_zone_name = (String) parent.getItemAtPosition(position);
                // match the spinner value
                for (int i = 0; i < autotext_zone_list_name.size(); i++){
                    if (autotext_zone_list_name.get(i).equals(str_zone_name)){
                        str_zone_id = autotext_zone_list_id.get(i);
                        break;
                    }
                }
                // A new zone starts the distributor request and clears the type, distributor and
                // beat texts and lists, so no choice tied to the previous zone stays on screen.
                zoneBaseDistributorAPIRequest();
                clearSelectedDistributorType();
                clearSelectedBeatName();
            }
        });

        distributortype_search_txt.setOnTouchListener(new android.view.View.OnTouchListener() {
            @Override
            public boolean onTouch(android.view.View v, android.view.MotionEvent event) {
                if (!(selectedkey.equals("view"))){
                    distributortype_search_txt.showDropDown();
                }
                return false;
            }
        });

        distributortype_search_txt.setOnItemClickListener(new android.widget.AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(android.widget.AdapterView<?> parent, android.view.View view, int position, long id) {

                // The chosen type's id selects which distributors of the current zone are listed,
                // through filterDistributorNameList.
                distributorTypeName = (String) parent.getItemAtPosition(position);
                // match the spinner value
                for (int i = 0; i < autotext_distributorTypeName_list.size(); i++){
                    if (autotext_distributorTypeName_list.get(i).equals(distributorTypeName)){
                        distributorTypeId = autotext_distributorTypeId_list.get(i);
                        break;
                    }
                }
               filterDistributorNameList();
            }
        });

        distributorname_search_txt.setOnTouchListener(new android.view.View.OnTouchListener() {
            @Override
            public boolean onTouch(android.view.View v, android.view.MotionEvent event) {
                if (!(selectedkey.equals("view"))){
                    distributorname_search_txt.showDropDown();
                }
                return false;
            }
        });

        distributorname_search_txt.setOnItemClickListener(new android.widget.AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(android.widget.AdapterView<?> parent, android.view.View view, int position, long id) {

                // Picking a distributor maps its name to an id the same way as zones do, then
                // loads that distributor's existing beats for matching and duplicate checks.
                distributorName = (String) parent.getItemAtPosition(position);
                // match the spinner value
                for (int i = 0; i < autotext_distributorName_list.size(); i++){
                    if (autotext_distributorName_list.get(i).equals(distributorName)){
                        distributorId = autotext_distributorId_list.get(i);
                        break;
                    }
                }
                distributorBaseBeatListAPICall();
            }
        });

        beatname_search_txt.setOnTouchListener(new android.view.View.OnTouchListener() {
            @Override
            public boolean onTouch(android.view.View v, android.view.MotionEvent event) {
                if (!(selectedkey.equals("view"))){
                    beatname_search_txt.showDropDown();
                }
                return false;
            }
        });

        beatname_search_txt.setOnItemClickListener(new android.widget.AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(android.widget.AdapterView<?> parent, android.view.View view, int position, long id) {

                // Picking an existing beat sets its id and in-charge name from the parallel lists.
                // The add handler then looks these up again from the typed text.
                str_beat_name = (String) parent.getItemAtPosition(position);
                // match the spinner value
                for (int i = 0; i < autotext_beat_list_name.size(); i++) {
                    if (autotext_beat_list_name.get(i).equals(str_beat_name)) {
                        str_beat_id = autotext_beat_list_id.get(i);
                        str_incharename = autotext_beat_incharegename.get(i);
                        break;
                    }
                }
                hidekeyBoard();
            }
        });

        lyt_beat_lyt_add.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {

                // The "+" handler needs a zone, distributor type and distributor before it queues
                // a beat. The nested checks report the first missing one, in that order.
                if (!(str_zone_id == null) && !(str_zone_id.equals(""))){
                    if (!(distributorTypeId == null) && !(distributorTypeId.equals(""))){
                    if (!(distributorId == null) && !(distributorId.equals(""))) {
                        String str_beat_text = beatname_search_txt.getText().toString();
                        String str_lowercase_beattext = str_beat_text.toLowerCase();
                        // The typed text is normalised like array_beatname_lowercase: "Main  Road"
                        // becomes "main  road" and then "mainroad", so it matches an existing
                        // "Main Road".
                        String beat_text = str_lowercase_beattext.replace(" ","");

                        // When the text matches an existing beat, the beat's own name, id and
                        // in-charge name are used. An odd casing therefore becomes the stored
                        // name, and the beat is queued as existing, not new.
                        if (array_beatname_lowercase.contains(beat_text)){
                                    int p = array_beatname_lowercase.indexOf(beat_text);
                                    if (p>=0){
                                        str_beat_name = autotext_beat_list_name.get(p);
                                        str_beat_id = autotext_beat_list_id.get(p);
                                        str_incharename = autotext_beat_incharegename.get(p);
                                    }
                        } else {
                        // A new beat keeps the text exactly as typed, has an empty id, and is
                        // assigned to the current user. With emp_name "A" and login "L1", the
                        // in-charge becomes "A(L1)".
                        str_beat_name = str_beat_text;
                        str_beat_id = "";
                        str_incharename = emp_name + "(" +emp_login_id + ")";
                        }

                        // The in-charge name from the beat list may be null; "" is stored instead
                        // so the JSON row always has an "empname" string.
                        if (str_incharename == null){
                            str_incharename = "";
                        }

                        // The two checks are separate: an empty field gives "Please Enter Beat
                        // Name", while text that is only spaces passes the first check but fails
                        // the second, because beat_text has no spaces left.
                        if (!(str_beat_name.equals(""))) {
                            if (!(beat_text.equals(""))){
                                // The duplicate check compares display names exactly against the
                                // queued ones. Because a matched existing beat is replaced by its
                                // stored name first, typing "main road" twice for an existing
                                // "Main Road" is caught as a duplicate.
                                if (!array_beatname.contains(str_beat_name)) {
                                    org.json.JSONObject jsonObject = new org.json.JSONObject();
                                    try {
                                        jsonObject.put("beat_id",str_beat_id);
                                        jsonObject.put("beat_name",str_beat_name);
                                        jsonObject.put("empname",str_incharename);
                                        jsonObject.put("dist_id",distributorId);
                                        jsonObject.put("dist_type_id",distributorTypeId);
                                        jsonObject.put("dist_name",distributorName);
                                        jsonObject.put("dist_type_name",distributorTypeName);
                                        // The JSON row and its display name are added together so
                                        // the two lists keep the same indexes. The adapter is
                                        // rebuilt from the whole array each time rather than
                                        // notified of one insert.
                                        add_beatname_json.put(jsonObject);
                                        array_beatname.add(str_beat_name);
                                        Adapter_list = new com.jalvelor.salesforceapp.Adapter.CreateBeatNameAdapter(ADDBEATNAME,add_beatname_json);
                                        recycler_beatlist.setAdapter(Adapter_list);
                                        // The selected beat is cleared after queuing so the next
                                        // entry starts fresh and is not taken for the previous
                                        // beat.
                                        str_beat_id = "";
                                        str_beat_name = "";
                                        beatname_search_txt.setText("");
                                    } catch (org.json.JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                                else {
                                    toastmessage("Already added this beat name. please change different name");
                                }
                            }
                            else {
                                toastmessage("Please enter valid beat name");
                            }
                        }
                        else {
                            toastmessage("Please Enter Beat Name");
                        }
                    }
                    else {
                        toastmessage("Please select distributor name");
                    }
                } else {
                        toastmessage("Please select distributor type");
                    }
                }
                else {
                    toastmessage("Please search zone name");
                }
            }
        });

        img_back.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                onBackPressed();
            }
        });

        btn_beat_cancel.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                onBackPressed();
            }
        });
    }

    /**
     * Rebuilds the distributor name and id lists from the zone's distributors, keeping those whose
     * type id equals distributorTypeId. It also clears the distributor text, so a stale
     * distributor name is not left showing.
     */
    public void filterDistributorNameList(){
        autotext_distributorName_list.clear();
        autotext_distributorId_list.clear();
        distributorname_search_txt.setText("");
        // Everything below, including the empty message and the beat reset, runs only when the
        // zone returned at least one distributor. With none, the lists are simply left empty.
        if (ZoneBaseDistribuor_List != null && ZoneBaseDistribuor_List.length > 0) {
            for (int i = 0; i < ZoneBaseDistribuor_List.length; i++) {
                if (ZoneBaseDistribuor_List[i].getMarket_distribution_id() != null) {
                    if (ZoneBaseDistribuor_List[i].getMarket_distribution_id().equals(distributorTypeId)){
                        autotext_distributorName_list.add(ZoneBaseDistribuor_List[i].getMarket_distr_name());
                        autotext_distributorId_list.add(ZoneBaseDistribuor_List[i].getMarket_distr_id());
                    }
                }
                // The adapter is rebuilt inside the loop, once per distributor. The adapter left
                // in place after the last pass shows the full filtered list.
                adapterDistributorName = new ArrayAdapter<String>(ADDBEATNAME, R.layout.autocompleted_dropdown,
                        autotext_distributorName_list);
                distributorname_search_txt.setAdapter(adapterDistributorName);
            } if (autotext_distributorName_list.size() == 0){
                toastmessage("There is No distributor available for this distributor type " + "\"" + distributorTypeName + "\"");
                adapterDistributorName = new ArrayAdapter<String>(ADDBEATNAME, R.layout.autocompleted_dropdown,
                        autotext_distributorName_list);
                distributorname_search_txt.setAdapter(adapterDistributorName);

            }
            // Changing the type invalidates beats loaded for an earlier distributor, so the beat
            // lists and text are cleared.
            clearSelectedBeatName();

        }
    }
    /**
     * Clears the type text and empties the distributor list and dropdown. It is used when the zone
     * changes, because types apply per zone.
     */
    public void clearSelectedDistributorType(){
        distributortype_search_txt.setText("");
        autotext_distributorName_list.clear();
        autotext_distributorId_list.clear();
        distributorname_search_txt.setText("");
        adapterDistributorName = new ArrayAdapter<String>(ADDBEATNAME, R.layout.autocompleted_dropdown,
                autotext_distributorName_list);
        distributorname_search_txt.setAdapter(adapterDistributorName);
    }

    /**
     * Empties the beat name, id and normalised lists and gives the beat field an empty adapter, so
     * no suggestion or name match from an earlier distributor is left. The in-charge list is not
     * cleared here; distributorBaseBeatListAPICall clears it before refilling.
     */
    public void clearSelectedBeatName(){
        autotext_beat_list_name.clear();
        autotext_beat_list_id.clear();
        array_beatname_lowercase.clear();
        beatname_search_txt.setText("");
        autosearch_beat_name = new ArrayAdapter<String>(ADDBEATNAME, android.R.layout.simple_list_item_1,
                autotext_beat_list_name);
        beatname_search_txt.setAdapter(autosearch_beat_name);//setting the adapter data into the AutoCompleteTextView
    }

    //-----------complete details api request and list view show listview layout file----------
    public void zoneDetailsAPICall() {

        // The lists are cleared before the request so a repeated call does not add the zones
        // twice.
        autotext_zone_list_id.clear();
        autotext_zone_list_name.clear();

        java.util.HashMap<String, String> zonename = new java.util.HashMap();
        zonename.put("comp_id", comp_id);
        zonename.put("emp_id", emp_id);
        zonename.put("key", "zone");

        com.jalvelor.salesforceapp.service.VolleyRequest.getInstance().empbasezonedetails(ADDBEATNAME,
                "browse",zonename, new com.jalvelor.salesforceapp.service.InterfaceVolley<String>() {
                    public void notifyResponse(Object zoneresponse) {

                        // This handler compares with the string "0", not the number 0 used by the
                        // other callbacks; any other response is cast to the zone model array.
                        if(!(zoneresponse.equals("0"))){
                            Emp_Zone_Model = (com.jalvelor.salesforceapp.Model.Emp_Zone_Model[]) zoneresponse;
                            if (Emp_Zone_Model !=null){

                                for(int i=0; i < Emp_Zone_Model.length ; i++){
                                    autotext_zone_list_name.add(Emp_Zone_Model[i].getEmp_zone_name());
                                    autotext_zone_list_id.add(Emp_Zone_Model[i].getEmp_zone_id());
                                }
                                autosearch_zone_name = new ArrayAdapter<String>(ADDBEATNAME, android.R.layout.simple_list_item_1,
                                        autotext_zone_list_name);
                                zone_search_txt.setAdapter(autosearch_zone_name);
                            }
                        }
                    }
                    public void notifyError(String requestTypeZone) {
                    }
                    }
        );
    }

    /**
     * Fetches the distributors of the selected zone into ZoneBaseDistribuor_List. The per-type
     * filtering happens later in filterDistributorNameList, when a type is picked.
     */
    public void zoneBaseDistributorAPIRequest (){

        autotext_distributorName_list.clear();
        autotext_distributorId_list.clear();

        java.util.HashMap<String, String> distribution = new java.util.HashMap();
        distribution.put("key", "dist_list");
        distribution.put("comp_id", comp_id);
        distribution.put("zone_id", str_zone_id);
        distribution.put("emp_id", emp_id);
        com.jalvelor.salesforceapp.service.VolleyRequest.getInstance().serviceComplaintAPICall(ADDBEATNAME
                , "distributor", distribution, new com.jalvelor.salesforceapp.service.InterfaceVolley<String>() {
                    public void notifyResponse(Object response) {

                        // A 0 response sets the cached list to null. filterDistributorNameList
                        // then shows no distributors for any type until another zone is chosen.
                        if (response.equals(0)){

                            ZoneBaseDistribuor_List = null;
                            toastmessage("There is No distributor available for this zone name " + "\"" + str_zone_name + "\"");
                            adapterDistributorName = new ArrayAdapter<String>(ADDBEATNAME, R.layout.autocompleted_dropdown,
                                    autotext_distributorName_list);
                            distributorname_search_txt.setAdapter(adapterDistributorName);
                        }
                        else{
                            ZoneBaseDistribuor_List = (com.jalvelor.salesforceapp.Model.ServiceComplaint_Model.Market_Distribuor_List[]) response;
                        }
                    }
                    public void notifyError(String requestType) {
                    }
                }
        );
    }

    /**
     * Loads the chosen distributor's existing beats into the parallel name, id and in-charge lists
     * and the normalised name list. All four are cleared first so their indexes stay aligned.
     */
    public void distributorBaseBeatListAPICall (){
        autotext_beat_list_id.clear();
        autotext_beat_list_name.clear();
        autotext_beat_incharegename.clear();
        array_beatname_lowercase.clear();

        java.util.HashMap<String, String> zonebasedistributor = new java.util.HashMap();
        zonebasedistributor.put("key", "beat_list");
        zonebasedistributor.put("comp_id", comp_id);
        zonebasedistributor.put("emp_id", emp_id);
        zonebasedistributor.put("dist_id", distributorId);

        com.jalvelor.salesforceapp.service.VolleyRequest.getInstance().distributorBaseBeatAPICall(ADDBEATNAME, "distributor_base_beat",
                zonebasedistributor, new com.jalvelor.salesforceapp.service.InterfaceVolley<String>() {
                    public void notifyResponse(Object response) {
                        // With no beats, the dropdown is still given an adapter over the
                        // just-cleared list, so suggestions from the previous distributor
                        // disappear.
                        if (response.equals(0)){
                            autosearch_beat_name = new ArrayAdapter<String>(ADDBEATNAME, android.R.layout.simple_list_item_1,
                                    autotext_beat_list_name);
                            beatname_search_txt.setAdapter(autosearch_beat_name);
                        }
                        else{
                                BeatList_Model = (com.jalvelor.salesforceapp.Model.BeatList_Model[]) response;
                                if (BeatList_Model !=null){ // check the Beat List Model field

                                    for(int i=0; i < BeatList_Model.length ; i++){
                                        autotext_beat_list_name.add(BeatList_Model[i].getZonebase_beatname());
                                        autotext_beat_list_id.add(BeatList_Model[i].getZonebase_beatid());
                                        autotext_beat_incharegename.add(BeatList_Model[i].getZonebase_emp_name());
                                        // Each stored beat name is normalised the same way as
                                        // typed text in the "+" handler; for example "Ring Road"
                                        // becomes "ringroad", so the two can be compared directly.
                                        String str_lowercase_beattext = BeatList_Model[i].getZonebase_beatname().toLowerCase();
                                        String beat_text = str_lowercase_beattext.replace(" ","");
                                        array_beatname_lowercase.add(beat_text);
                                    }
                                    autosearch_beat_name = new ArrayAdapter<String>(ADDBEATNAME, android.R.layout.simple_list_item_1,
                                            autotext_beat_list_name);
                                    beatname_search_txt.setAdapter(autosearch_beat_name);//setting the adapter data into the AutoCompleteTextView
                                }
                        }
                    }
                    public void notifyError(String requestType) {
                    }
                }
        );
    }

    /**
     * Loads the beats of the selected zone into the same name, id and in-charge lists, filtered by
     * zone id instead of distributor. It reads the response as MBeatMaster records.
     */
    private void beatdetailsZoneAPICall1() {

        autotext_beat_list_id.clear();
        autotext_beat_list_name.clear();
        autotext_beat_incharegename.clear();

        java.util.HashMap<String, String> value = new java.util.HashMap<>();
        value.put("key", "browse");
        value.put("emp_id", emp_id);
        value.put("comp_id", comp_id);
        value.put("filter", "zone");
        value.put("beat_zone_id", str_zone_id); // Zone Id Pass

        com.jalvelor.salesforceapp.service.VolleyRequest.getInstance()
                .beatmasterAPICall(ADDBEATNAME, "browse"
                        , value, new com.jalvelor.salesforceapp.service.InterfaceVolley<String>() {

                    public void notifyResponse(Object response) {

                        if(!(response.equals(0))){

                            MBeatMaster = (com.jalvelor.salesforceapp.Model.MBeatMaster[]) response;

                            // Each beat also adds its lowercased, space-free name to
                            // array_beatname_lowercase, keeping index i in line with the display
                            // name list.
                            for(int i=0; i < MBeatMaster.length ; i++){

                                autotext_beat_list_name.add(MBeatMaster[i].getBeat_name());
                                autotext_beat_list_id.add(MBeatMaster[i].getBeat_id());
                                autotext_beat_incharegename.add(MBeatMaster[i].getBeat_inchage_name());
                                String str_lowercase_beattext = MBeatMaster[i].getBeat_name().toLowerCase();
                                String beat_text = str_lowercase_beattext.replace(" ","");
                                array_beatname_lowercase.add(beat_text);
                            }

                            autosearch_beat_name = new ArrayAdapter<String>(ADDBEATNAME, android.R.layout.simple_list_item_1,
                                    autotext_beat_list_name);
                            beatname_search_txt.setAdapter(autosearch_beat_name);//setting the adapter data into the AutoCompleteTextView

                        }

                    }
                    public void notifyError(String requestType) {
                    }
                }
        );
    }

    /**
     * Sends the queued beats as a batch add for the selected zone, with the current local time
     * formatted as "yyyy-MM-dd HH:mm:ss". A progress dialog is shown before the request and
     * dismissed in both callbacks.
     */
    public void addBeatNameApiRequestCall (){

        com.jalvelor.salesforceapp.service.UtilClass.showProgressDialog(ADDBEATNAME);

        java.text.SimpleDateFormat simpleDateFormat = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String beat_date_time = simpleDateFormat.format(new java.util.Date());

        org.json.JSONArray beatNameJsonArray = new org.json.JSONArray();
        // beat name list convert json array
        for(String string : beatname_list_array){
            beatNameJsonArray.put(string);
        }
        org.json.JSONObject jsonObject = new org.json.JSONObject();
        try {

            jsonObject.put("key","add");
            jsonObject.put("comp_id", comp_id);
            jsonObject.put("user_id", user_id);
            jsonObject.put("emp_id", emp_id);
            // "beat_name" carries the whole queued array, each item with beat_id, beat_name,
            // empname, dist_id, dist_type_id, dist_name and dist_type_name. Existing beats have a
            // real id and new ones have "".
            jsonObject.put("beat_name",add_beatname_json);
            jsonObject.put("beat_date_time", beat_date_time);
            jsonObject.put("zone_id", str_zone_id);

        } catch (org.json.JSONException e) {
            e.printStackTrace();
        }


        //start the volly request method action
        com.jalvelor.salesforceapp.service.VolleyRequest.getInstance().beatmasterAPICall_add_mutlbeat(ADDBEATNAME, "add", jsonObject,
                new com.jalvelor.salesforceapp.service.InterfaceVolley<String>() {
                    public void notifyResponse(Object response) {

                        com.jalvelor.salesforceapp.service.UtilClass.dismissProgressDialog();

                        // On failure, the button is enabled again and the message stored under the
                        // "message" preference is shown. String.valueOf turns a missing message
                        // into the text "null".
                        if (response.equals(0)){
                            tv_submit_beat_action.setEnabled(true);
                            tv_submit_beat_action.setClickable(true);
                            String message =com.jalvelor.salesforceapp.service.UtilClass.getPreferences(ADDBEATNAME, "message", null);
                            toastmessage(String.valueOf(message));
                        }
                        else{
                            tv_submit_beat_action.setEnabled(true);
                            tv_submit_beat_action.setClickable(true);
                            toastmessage("Beat Name Added Sucessfully");
                            // The "saveupdate" flag in preferences records that the beat master
                            // changed; the screen then refreshes, runs the offline sync and
                            // finishes.
                            com.jalvelor.salesforceapp.service.UtilClass.savePreferences(ADDBEATNAME, "beatmaster_loadstatus", "saveupdate");
                            BeatMasterRefreshApiCall();
                            offlineBeatMasterSync();
                            finish();
                        }
                    }
                    public void notifyError(String requestType) {
                        com.jalvelor.salesforceapp.service.UtilClass.dismissProgressDialog();
                    }
                }
        );
    }

    /**
     * Posts an update of one beat: the name as currently typed, the beat id and zone id loaded by
     * beatviewApiRequest, and the current timestamp.
     */
    public void UpdateBeatApiCall (){

        com.jalvelor.salesforceapp.service.UtilClass.showProgressDialog(ADDBEATNAME);

        java.text.SimpleDateFormat simpleDateFormat = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String beat_date_time = simpleDateFormat.format(new java.util.Date());

        // The name is read from the field at send time; only the name is taken from input, while
        // zone and beat ids stay as loaded.
        String beatname_text = beatname_search_txt.getText().toString();

        java.util.HashMap<String, String> value = new java.util.HashMap<>();
        value.put("key", "update");
        value.put("comp_id", comp_id);
        value.put("user_id", user_id);
        value.put("emp_id", emp_id);
        value.put("beat_name", beatname_text);
        value.put("beat_id", str_beat_id);
        value.put("beat_date_time", beat_date_time);
        value.put("zone_id", str_zone_id);

        com.jalvelor.salesforceapp.service.VolleyRequest.getInstance().beatmasterAPICall(ADDBEATNAME, "update",
                value, new com.jalvelor.salesforceapp.service.InterfaceVolley<String>() {
                    public void notifyResponse(Object response) {

                        com.jalvelor.salesforceapp.service.UtilClass.dismissProgressDialog();
                        if (response.equals(0)){
                            tv_submit_beat_action.setEnabled(true);
                            tv_submit_beat_action.setClickable(true);
                            String str_message =com.jalvelor.salesforceapp.service.UtilClass.getPreferences(ADDBEATNAME, "message", null);
                            toastmessage(String.valueOf(str_message));
                        }
                        else{
                            tv_submit_beat_action.setEnabled(true);
                            tv_submit_beat_action.setClickable(true);
                            toastmessage("Beat Name Update Sucessfully");
                            // The fields are locked again and Str_editvalues is cleared, so no
                            // exit prompt appears while the activity closes.
                            noteditabletext();
                            Str_editvalues = "";
                            com.jalvelor.salesforceapp.service.UtilClass.savePreferences(ADDBEATNAME, "beatmaster_loadstatus", "saveupdate");
                            BeatMasterRefreshApiCall();
                            offlineBeatMasterSync();
                            finish();
                        }
                    }
                    public void notifyError(String requestType) {
                        com.jalvelor.salesforceapp.service.UtilClass.dismissProgressDialog();
                    }
                }
        );
    }

    /**
     * Calls the beat master refresh endpoint for this company and employee. Both callbacks only
     * dismiss the progress dialog; the response is not used here.
     */
    public void BeatMasterRefreshApiCall (){

        java.util.HashMap<String, String> value = new java.util.HashMap<>();
        value.put("comp_id", comp_id);
        value.put("emp_id", emp_id);

        com.jalvelor.salesforceapp.service.VolleyRequest.getInstance().beatmasterrefreshAPICall(ADDBEATNAME,
                value, new com.jalvelor.salesforceapp.service.InterfaceVolley<String>() {
                    public void notifyResponse(Object response) {

                        com.jalvelor.salesforceapp.service.UtilClass.dismissProgressDialog();
                        response.equals(0);
                    }
                    public void notifyError(String requestType) {
                        com.jalvelor.salesforceapp.service.UtilClass.dismissProgressDialog();
                    }
                }
        );
    }

    //--------for the update process-----------
    public void beatviewApiRequest (){
        // The progress dialog stays up until the response is handled; both the failure branch and
        // the success branch dismiss it.
        com.jalvelor.salesforceapp.service.UtilClass.showProgressDialog(ADDBEATNAME);
        java.util.HashMap<String, String> value = new java.util.HashMap<>();
        value.put("key", "view");
        value.put("beat_id", selectedBeatId);
        value.put("comp_id", comp_id);
        value.put("emp_id", emp_id);
        com.jalvelor.salesforceapp.service.VolleyRequest.getInstance().beatmasterAPICall(ADDBEATNAME, "view",
                value, new com.jalvelor.salesforceapp.service.InterfaceVolley<String>() {
                    public void notifyResponse(Object response) {

                        // A 0 response leaves the fields empty and str_zone_id at "", so
                        // submitting then stops at the zone check.
                        if(response.equals(0)){
                            com.jalvelor.salesforceapp.service.UtilClass.dismissProgressDialog();
                            toastmessage("No data available");
                        }
                        else{

                            // Beat details are read from UtilClass storage, while the zone list
                            // comes from the response itself, cast to Emp_Zone_Model[]. The code
                            // reads element [0] without a length check, so it expects at least one
                            // stored record.
                            BeatMasterViewBeatDetails = com.jalvelor.salesforceapp.service.UtilClass.getsave_beatmaster_infodetails(ADDBEATNAME);

                            // fill the zone list and set the id and name from api
                            Emp_Zone_Model = (com.jalvelor.salesforceapp.Model.Emp_Zone_Model[]) response;
                            if (Emp_Zone_Model !=null){

                                for(int i=0; i < Emp_Zone_Model.length ; i++){
                                    autotext_zone_list_name.add(Emp_Zone_Model[i].getEmp_zone_name());
                                    autotext_zone_list_id.add(Emp_Zone_Model[i].getEmp_zone_id());
                                }
                                autosearch_zone_name = new ArrayAdapter<String>(ADDBEATNAME, android.R.layout.simple_list_item_1,
                                        autotext_zone_list_name);
                                zone_search_txt.setAdapter(autosearch_zone_name);
                            }

                                // Each field is copied only when not null, so a missing value
                                // leaves the "" set by emptystringvalues or the empty text. The
                                // distributor ids go into update_* fields, not distributorId,
                                // which view mode never sets.
                                if (BeatMasterViewBeatDetails[0].getBmasterview_zone_id() != null){
                                    str_zone_id = BeatMasterViewBeatDetails[0].getBmasterview_zone_id();
                                }
                                if(BeatMasterViewBeatDetails[0].getBmasterview_zone_name() != null){
                                    zone_search_txt.setText(BeatMasterViewBeatDetails[0].getBmasterview_zone_name());
                                }
                                if(BeatMasterViewBeatDetails[0].getBmasterview_beatname() != null){
                                    beatname_search_txt.setText(BeatMasterViewBeatDetails[0].getBmasterview_beatname());
                                }
                                if(BeatMasterViewBeatDetails[0].getBmasterview_beatid() != null){
                                    str_beat_id = BeatMasterViewBeatDetails[0].getBmasterview_beatid();
                                }
                                if (BeatMasterViewBeatDetails[0].getBmasterview_distributor_id() != null){
                                    update_distributor_id = BeatMasterViewBeatDetails[0].getBmasterview_distributor_id();
                                }
                                if(BeatMasterViewBeatDetails[0].getBmasterview_distributor_name() != null){
                                    distributorname_search_txt.setText(BeatMasterViewBeatDetails[0].getBmasterview_distributor_name());
                                    update_distributor_name = BeatMasterViewBeatDetails[0].getBmasterview_distributor_name();
                                }
                                if (BeatMasterViewBeatDetails[0].getBmasterview_distributor_type_id() != null){
                                    update_distributor_type_id = BeatMasterViewBeatDetails[0].getBmasterview_distributor_type_id();
                                }
                                if(BeatMasterViewBeatDetails[0].getBmasterview_distributor_type_name() != null){
                                    update_distributor_type_name = BeatMasterViewBeatDetails[0].getBmasterview_distributor_type_name();
                                    distributortype_search_txt.setText(BeatMasterViewBeatDetails[0].getBmasterview_distributor_type_name());
                                }
                                com.jalvelor.salesforceapp.service.UtilClass.dismissProgressDialog();
                        }
                    }
                    public void notifyError(String requestType) {
                        com.jalvelor.salesforceapp.service.UtilClass.dismissProgressDialog();
                    }
                }
        );
    }

    /**
     * Non-admin users, meaning adminIndicator is present and not "1", get their local beat table
     * refreshed for the affected distributor. Admins and users with no indicator skip the sync.
     */
    private void offlineBeatMasterSync(){
        if (adminIndicator != null && !adminIndicator.equals("1")){
            org.json.JSONObject jsonObject = new org.json.JSONObject();
            try {
                // An update from the view screen has no distributor picked, so the beat's own
                // distributor from the view is synced.
                jsonObject.put("dist_id",distributorId != null ? distributorId : com.jalvelor.salesforceapp.service.UtilClass.CheckNull(update_distributor_id));
                // The array is a field, so each call appends another distributor. The sync request
                // and the delete loop both cover every distributor appended so far.
                distributorIdBasebeatMasterSyncJson.put(jsonObject);
            } catch (JSONException e) {
                throw new RuntimeException(e);
            }
            // Run after the add or update succeeds, so the server's beat list for the distributor
            // already includes the change.
            offlineBeatMasterSyncAPI();
        }
    }

    /**
     * Requests the beat list for every distributor in distributorIdBasebeatMasterSyncJson and
     * replaces their rows in the local DB_Master table.
     */
    private void offlineBeatMasterSyncAPI (){

        org.json.JSONObject jsonbject = new org.json.JSONObject();
        try {
            jsonbject.put("key", "beat_list");
            jsonbject.put("comp_id", comp_id);
            jsonbject.put("emp_id", emp_id);
            // "dist_list" sends the array of {"dist_id"} objects as built, so one request covers
            // all listed distributors.
            jsonbject.put("dist_list", distributorIdBasebeatMasterSyncJson);
        } catch (Exception e) {
            e.printStackTrace();
        }

        com.jalvelor.salesforceapp.service.VolleyRequest.getInstance().MasterSyncingVolleyRequest(ADDBEATNAME, "beatMaster",jsonbject,
                new com.jalvelor.salesforceapp.service.InterfaceVolley<String>() {
                    public void notifyResponse(Object response) {
                        if(!(response.equals(0))){
                            com.jalvelor.salesforceapp.Model.OfflineModel.DB_MasterModel.offlineBeatMaster[] beatMaster = (com.jalvelor.salesforceapp.Model.OfflineModel.DB_MasterModel.offlineBeatMaster[]) response;
                            master = new com.jalvelor.salesforceapp.DataBase.DB_Master(ADDBEATNAME);
                            // The delete step runs only when the local beat table has rows.
                            // Otherwise the fresh rows are inserted directly.
                            if (master.getdataBeatMaster().getCount() != 0){
                                for (int i=0 ; i<distributorIdBasebeatMasterSyncJson.length();i++){
                                    try {
                                        String distributorIdString = distributorIdBasebeatMasterSyncJson.getJSONObject(i).getString("dist_id");
                                        // A blank or all-space id is skipped, so a sync with no
                                        // distributor id deletes nothing and only inserts.
                                        if (distributorIdString != null && !(distributorIdString.trim().equals(""))){
                                            master.deleteBeatRow(distributorIdString);
                                        }
                                    } catch (JSONException e) {
                                        throw new RuntimeException(e);
                                    }
                                }
                            }
                            // The old rows for these distributors were deleted first, so inserting
                            // the full returned list does not leave both old and new copies of
                            // their beats.
                            master.insert_Add_BeatMaster(beatMaster).booleanValue();
                        }
                    }
                    public void notifyError(String requestType) {
                    }
                }
        );
    }

    public void updatepassDataBeatname(int updatePostion){

    }

    //------------delete the row in the list view click-------
    public void deletepassDataDeleteBeatname(int deletePostion){

        // The same index is removed from both parallel lists, so display names and JSON rows stay
        // in line. An index outside either list throws.
        array_beatname.remove(deletePostion);
        add_beatname_json.remove(deletePostion);
        Adapter_list = new com.jalvelor.salesforceapp.Adapter.CreateBeatNameAdapter(ADDBEATNAME,add_beatname_json);
        recycler_beatlist.setAdapter(Adapter_list);

    }

    /**
     * Closes the soft keyboard after a beat is picked from the dropdown. The zone field's window
     * token is used, and any view in this window would work the same.
     */
    public void hidekeyBoard (){

        android.view.inputmethod.InputMethodManager inputMethodMnr = (android.view.inputmethod.InputMethodManager) ADDBEATNAME.getSystemService(android.content.Context.INPUT_METHOD_SERVICE);
        inputMethodMnr.hideSoftInputFromWindow(zone_search_txt.getWindowToken(), 0);
    }

    /**
     * Resets the selection strings to "" so the equals checks in the handlers can run before the
     * user chooses anything; for example, str_zone_id "" gives "Please search zone name".
     */
    public void emptystringvalues (){

        str_zone_id = "";
        str_zone_name = "";
        str_beat_id = "";
        str_beat_name ="";
        update_beatId ="";
        str_alertmsg ="";
        str_auto_search_view ="";
        // selectedkey is reset here, before the intent extras are read, so it is "" rather than
        // null when the intent has no extras.
        selectedkey ="";
        Str_editvalues ="";
        str_zone_beat ="";
    }

    /**
     * Locks every picker against typing, greys its text, hides the cursor, and hides the add row
     * and the queued list, since view mode edits only one beat.
     */
    public void noteditabletext (){
        img_edit_view.setVisibility(android.view.View.VISIBLE);
        lyt_beat_add.setVisibility(android.view.View.INVISIBLE);
        zone_search_txt.setFocusableInTouchMode(false);
        beatname_search_txt.setFocusableInTouchMode(false);
        zone_search_txt.setTextColor(android.graphics.Color.GRAY);
        beatname_search_txt.setTextColor(android.graphics.Color.GRAY);
        zone_search_txt.setCursorVisible(false);
        beatname_search_txt.setCursorVisible(false);
        lyt_beat_lyt_add.setVisibility(android.view.View.GONE);
        recycler_beatlist.setVisibility(android.view.View.GONE);

        distributortype_search_txt.setFocusableInTouchMode(false);
        distributortype_search_txt.setTextColor(android.graphics.Color.GRAY);
        distributortype_search_txt.setCursorVisible(false);
        distributorname_search_txt.setFocusableInTouchMode(false);
        distributorname_search_txt.setTextColor(android.graphics.Color.GRAY);
        distributorname_search_txt.setCursorVisible(false);
    }

    /**
     * Unlocks only the zone and beat name fields. The distributor type and distributor stay locked
     * and grey after the edit icon is tapped.
     */
    public void editabletextfields (){
        zone_search_txt.setFocusableInTouchMode(true);
        beatname_search_txt.setFocusableInTouchMode(true);
        zone_search_txt.setCursorVisible(true);
        beatname_search_txt.setCursorVisible(true);
        zone_search_txt.setTextColor(android.graphics.Color.BLACK);
        beatname_search_txt.setTextColor(android.graphics.Color.BLACK);

    }

    @Override
    public void onBackPressed() {

        // While editing ("editvalues"), back asks for confirmation and only "YES" closes the page;
        // "NO" keeps everything as it is. The submit handlers call finish() directly, so they
        // close without this prompt.
        if (Str_editvalues.equals("editvalues")){

            android.app.AlertDialog.Builder alertDialog_builder = new android.app.AlertDialog.Builder(ADDBEATNAME);
            //set title
            alertDialog_builder.setTitle(android.text.Html.fromHtml("<font color='#532f9c'>Exit Alert</font>"));
            //set message
            alertDialog_builder.setMessage("Are you sure want to exit this page?")
                    .setPositiveButton("YES",new android.content.DialogInterface.OnClickListener() {

                        public void onClick(android.content.DialogInterface dialog, int id) {
                            finish();
                        }
                    })
            .setNegativeButton("NO",new android.content.DialogInterface.OnClickListener() {
                public void onClick(android.content.DialogInterface dialog, int id) {}
            });

            android.app.AlertDialog alertDialog = alertDialog_builder.create();
            alertDialog.show();
        }
        else {
            // Without pending edits, back keeps the default behaviour and closes the activity.
            super.onBackPressed();
        }
    }

    //-------toast message-------------
    public void toastmessage (String str_message) {

        // Shows every message through a custom toast layout so all prompts look the same; the
        // inflated view is attached to the toast, not to the screen.
        android.view.LayoutInflater inflater = getLayoutInflater();
        // To add the layout file design.
        android.view.View toastview = inflater.inflate(R.layout.toastmsg_actvity,(android.view.ViewGroup) findViewById(R.id.toast_layout_root));
        android.widget.TextView textView = (android.widget.TextView) toastview.findViewById(R.id.text);
        // To add the text message
        textView.setText(str_message);
        android.widget.Toast toast =new Toast(ADDBEATNAME);
        // LENGTH_LONG gives the longer messages, such as those naming the zone or distributor
        // type, time to be read.
        toast.setDuration(android.widget.Toast.LENGTH_LONG);
        toast.setView(toastview);
        toast.show();
    }
}
