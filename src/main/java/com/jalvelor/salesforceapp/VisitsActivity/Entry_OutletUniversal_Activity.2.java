package com.jalvelor.salesforceapp.VisitsActivity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import com.jalvelor.salesforceapp.Model.AreaMasterModel;
import com.jalvelor.salesforceapp.Outlet_Distr_Salesman_Map;
import com.jalvelor.salesforceapp.Photoviewer.Photoviewer_Activity;
import com.jalvelor.salesforceapp.R;
import com.jalvelor.salesforceapp.service.UtilClass;
import com.jalvelor.salesforceapp.service.VolleyRequest;

/**
 * Screen for adding a new outlet universe entry or viewing and updating an existing one.
 */
public class Entry_OutletUniversal_Activity extends AppCompatActivity {

    /**
     * Holds this activity for use as the Context in listeners and helper calls.
     */
    public Entry_OutletUniversal_Activity ENTRYOUTLETUNIVERSALACTIVITY;
    /**
     * Only index 0 is read anywhere in this screen. Every access is guarded by a null check on the
     * array.
     */
    AreaMasterModel.OutletUniversalView[] OutletUniversalView;

    /**
     * The Str_Check_*_YesNo fields hold "1" for yes and "0" for no, written only by the click
     * handlers below. They stay null (the Java field default) until the matching box is tapped in
     * this activity instance.
     */
    java.lang.String Str_Check_Ambient_YesNo;
    java.lang.String Str_Check_Beverages_YesNo;
    java.lang.String Str_Check_Competition_YesNo;
    java.lang.String Str_Check_Competitors_Ambient_YesNo;
    java.lang.String Str_Check_Competitors_Beverages_YesNo;
    java.lang.String Str_Check_Competitors_DailyNeeds_YesNo;
    java.lang.String Str_Check_Competitors_Fresh_YesNo;
    java.lang.String Str_Check_Competitors_Frozen_YesNo;
    java.lang.String Str_Check_Competitors_Icecream_YesNo;
    java.lang.String Str_Check_DailyNeeds_YesNo;
    java.lang.String Str_Check_Fresh_YesNo;
    java.lang.String Str_Check_Frozen_Chiller_YesNo;
    java.lang.String Str_Check_Frozen_YesNo;
    java.lang.String Str_Check_Glass_Branding_YesNo;
    java.lang.String Str_Check_High_Visibility_Nameboard_YesNo;
    java.lang.String Str_Check_High_Wakin_YesNo;
    java.lang.String Str_Check_Main_Residentia_YesNo;
    java.lang.String Str_Check_NearMMD_Product_YesNo;
    java.lang.String Str_Check_Normel_Chiller_YesNo;
    java.lang.String Str_Check_Pop_YesNo;
    java.lang.String Str_Check_Shop_Branding_YesNo;
    java.lang.String Str_Check_Standy_Board_YesNo;
    /**
     * "updatevalues" marks the form as editable: photo taps start a capture for that slot. ""
     * marks it read-only: photo taps open the viewer instead. Add mode starts editable; view mode
     * starts read-only until img_edit_view is tapped.
     */
    java.lang.String Str_updatevalues;

    /**
     * The area and subcategory adapters back the two AutoCompleteTextViews. Their item text is
     * matched against the autotext name lists on selection.
     */
    ArrayAdapter adapter_area;
    ArrayAdapter adapter_outletemployeecount;
    ArrayAdapter adapter_outletsize;
    ArrayAdapter adapter_outletsubcategory;

    AutoCompleteTextView area_search_txt;
    AutoCompleteTextView outlet_subcategory_txt;

    Button btn_cancel;
    Button btn_submit_action;

    /**
     * Each question has a _yes and a _no box. The click handlers keep at most one box of each pair
     * checked.
     */
    CheckBox check_ambient_no;
    CheckBox check_ambient_yes;
    CheckBox check_beverages_no;
    CheckBox check_beverages_yes;
    CheckBox check_competition_no;
    CheckBox check_competition_yes;
    CheckBox check_competitors_ambient_no;
    CheckBox check_competitors_ambient_yes;
    CheckBox check_competitors_beverages_no;
    CheckBox check_competitors_beverages_yes;
    CheckBox check_competitors_dailyneed_no;
    CheckBox check_competitors_dailyneed_yes;
    CheckBox check_competitors_fresh_no;
    CheckBox check_competitors_fresh_yes;
    CheckBox check_competitors_frozen_no;
    CheckBox check_competitors_frozen_yes;
    CheckBox check_competitors_icecream_no;
    CheckBox check_competitors_icecream_yes;
    CheckBox check_dailyneed_no;
    CheckBox check_dailyneed_yes;
    CheckBox check_entry_main_residentia_no;
    CheckBox check_entry_main_residentia_yes;
    CheckBox check_fresh_no;
    CheckBox check_fresh_yes;
    CheckBox check_frozen_chiller_no;
    CheckBox check_frozen_chiller_yes;
    CheckBox check_frozen_no;
    CheckBox check_frozen_yes;
    CheckBox check_glass_branding_no;
    CheckBox check_glass_branding_yes;
    CheckBox check_gst_no;
    CheckBox check_gst_yes;
    CheckBox check_high_visibility_nameboard_no;
    CheckBox check_high_visibility_nameboard_yes;
    CheckBox check_high_wakin_no;
    CheckBox check_high_wakin_yes;
    CheckBox check_in_shop_branding_no;
    CheckBox check_in_shop_branding_yes;
    CheckBox check_nearest_product_no;
    CheckBox check_nearest_product_yes;
    CheckBox check_normel_chiller_no;
    CheckBox check_normel_chiller_yes;
    CheckBox check_pop_no;
    CheckBox check_pop_yes;
    CheckBox check_standy_board_no;
    CheckBox check_standy_board_yes;

    EditText etxt_area_pincode_txt;
    EditText etxt_contact_mobile_txt;
    EditText etxt_contact_name_txt;
    EditText etxt_gst_no_txt;
    EditText etxt_outlet_name_txt;

    ImageView img_back;
    ImageView img_edit_view;
    ImageView img_shopphoto_four;
    ImageView img_shopphoto_one;
    ImageView img_shopphoto_three;
    ImageView img_shopphoto_two;

    /**
     * lyt_share_photo is shown only in view mode. lyt_create_datetime and lyt_outlet_address_lyt
     * are hidden in add mode.
     */
    LinearLayout lyt_share_photo, lyt_outletuniversal_add, lyt_create_datetime;
    LinearLayout lyt_frozen_size;
    LinearLayout lyt_gst_no_lyt;
    LinearLayout lyt_normal_chiller_size;
    LinearLayout lyt_outlet_address_lyt;
    LinearLayout lyt_outlet_map;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_entry_outlet_universal);

        ENTRYOUTLETUNIVERSALACTIVITY = this;

        // Obtained before any request on this screen; the return value is not kept.
        VolleyRequest.getInstance(ENTRYOUTLETUNIVERSALACTIVITY);
        txt_market_name = (TextView) findViewById(R.id.txt_market_name);
        tv_header_text = (TextView) findViewById(R.id.tv_header_text);
        area_search_txt = (AutoCompleteTextView) findViewById(R.id.area_search_txt);
        outlet_subcategory_txt = (AutoCompleteTextView) findViewById(R.id.outlet_subcategory_txt);

        img_back = findViewById(R.id.img_back);


        img_shopphoto_one = findViewById(R.id.img_shopphoto_one);
        img_shopphoto_two = findViewById(R.id.img_shopphoto_two);
        img_shopphoto_three = findViewById(R.id.img_shopphoto_three);
        img_shopphoto_four = findViewById(R.id.img_shopphoto_four);

        progressBar_one = (ProgressBar) findViewById(R.id.progressBar_one);
        progressBar_two = (ProgressBar) findViewById(R.id.progressBar_two);
        progressBar_three = (ProgressBar) findViewById(R.id.progressBar_three);
        progressBar_four = (ProgressBar) findViewById(R.id.progressBar_four);


        img_edit_view = findViewById(R.id.img_edit_view);

        check_fresh_yes = findViewById(R.id.check_fresh_yes);
        check_fresh_no = findViewById(R.id.check_fresh_no);

        check_frozen_yes = findViewById(R.id.check_frozen_yes);
        check_frozen_no = findViewById(R.id.check_frozen_no);

        check_ambient_yes = findViewById(R.id.check_ambient_yes);
        check_ambient_no = findViewById(R.id.check_ambient_no);

        check_beverages_yes = findViewById(R.id.check_beverages_yes);
        check_beverages_no = findViewById(R.id.check_beverages_no);

        check_dailyneed_yes = findViewById(R.id.check_dailyneed_yes);
        check_dailyneed_no = findViewById(R.id.check_dailyneed_no);

        check_normel_chiller_yes = findViewById(R.id.check_normel_chiller_yes);
        check_normel_chiller_no = findViewById(R.id.check_normel_chiller_no);

        check_frozen_chiller_yes = findViewById(R.id.check_frozen_chiller_yes);
        check_frozen_chiller_no = findViewById(R.id.check_frozen_chiller_no);

        check_nearest_product_yes = findViewById(R.id.check_nearest_product_yes);
        check_nearest_product_no = findViewById(R.id.check_nearest_product_no);

        check_competition_yes = findViewById(R.id.check_competition_yes);
        check_competition_no = findViewById(R.id.check_competition_no);

        check_high_wakin_yes = findViewById(R.id.check_high_wakin_yes);
        check_high_wakin_no = findViewById(R.id.check_high_wakin_no);

        check_entry_main_residentia_yes = findViewById(R.id.check_entry_main_residentia_yes);
        check_entry_main_residentia_no = findViewById(R.id.check_entry_main_residentia_no);

        check_high_visibility_nameboard_yes = findViewById(R.id.check_high_visibility_nameboard_yes);
        check_high_visibility_nameboard_no = findViewById(R.id.check_high_visibility_nameboard_no);

        check_glass_branding_yes = findViewById(R.id.check_glass_branding_yes);
        check_glass_branding_no = findViewById(R.id.check_glass_branding_no);

        check_pop_yes = findViewById(R.id.check_pop_yes);
        check_pop_no = findViewById(R.id.check_pop_no);

        check_standy_board_yes = findViewById(R.id.check_standy_board_yes);
        check_standy_board_no = findViewById(R.id.check_standy_board_no);

        check_in_shop_branding_yes = findViewById(R.id.check_in_shop_branding_yes);
        check_in_shop_branding_no = findViewById(R.id.check_in_shop_branding_no);

        check_competitors_fresh_yes = findViewById(R.id.check_competitors_fresh_yes);
        check_competitors_fresh_no = findViewById(R.id.check_competitors_fresh_no);

        check_competitors_frozen_yes = findViewById(R.id.check_competitors_frozen_yes);
        check_competitors_frozen_no = findViewById(R.id.check_competitors_frozen_no);

        check_competitors_ambient_yes = findViewById(R.id.check_competitors_ambient_yes);
        check_competitors_ambient_no = findViewById(R.id.check_competitors_ambient_no);

        check_competitors_beverages_yes = findViewById(R.id.check_competitors_beverages_yes);
        check_competitors_beverages_no = findViewById(R.id.check_competitors_beverages_no);

        check_competitors_dailyneed_yes = findViewById(R.id.check_competitors_dailyneed_yes);
        check_competitors_dailyneed_no = findViewById(R.id.check_competitors_dailyneed_no);

        check_competitors_icecream_yes = findViewById(R.id.check_competitors_icecream_yes);
        check_competitors_icecream_no = findViewById(R.id.check_competitors_icecream_no);


        check_gst_yes = findViewById(R.id.check_gst_yes);
        check_gst_no = findViewById(R.id.check_gst_no);

        etxt_contact_name_txt = findViewById(R.id.etxt_contact_name_txt);
        etxt_area_pincode_txt = findViewById(R.id.etxt_area_pincode_txt);
        etxt_gst_no_txt = findViewById(R.id.etxt_gst_no_txt);
        etxt_contact_mobile_txt = findViewById(R.id.etxt_contact_mobile_txt);
        etxt_outlet_name_txt = findViewById(R.id.etxt_outlet_name_txt);

        lyt_normal_chiller_size = (LinearLayout) findViewById(R.id.lyt_normal_chiller_size);


        btn_submit_action = (Button) findViewById(R.id.btn_submit_action);
        btn_cancel = (Button) findViewById(R.id.btn_cancel);

        lyt_gst_no_lyt = (LinearLayout) findViewById(R.id.lyt_gst_no_lyt);
        lyt_frozen_size = (LinearLayout) findViewById(R.id.lyt_frozen_size);


        lyt_share_photo = (LinearLayout) findViewById(R.id.lyt_share_photo);


        spn_frozen_chiller_size = (Spinner) findViewById(R.id.spn_frozen_chiller_size);
        spn_normal_chiller_size = (Spinner) findViewById(R.id.spn_normal_chiller_size);
        spn_outlet_size = (Spinner) findViewById(R.id.spn_outlet_size);
        spn_outlet_emp_count = (Spinner) findViewById(R.id.spn_outlet_emp_count);


        lyt_outletuniversal_add = (LinearLayout) findViewById(R.id.lyt_outletuniversal_add);
        txt_create_datetime = (TextView) findViewById(R.id.txt_create_datetime);
        lyt_create_datetime = (LinearLayout) findViewById(R.id.lyt_create_datetime);

        txt_outletaddress = (TextView) findViewById(R.id.txt_outletaddress);
        lyt_outlet_map = (LinearLayout) findViewById(R.id.lyt_outlet_map);
        lyt_outlet_address_lyt = (LinearLayout) findViewById(R.id.lyt_outlet_address_lyt);


        setDefaultPerporties();

        // The "locationlist" preference is cleared before getLocation runs, so this screen starts
        // without a stored list.
        UtilClass.clearPreferences(ENTRYOUTLETUNIVERSALACTIVITY, "locationlist");

        getLocation();
        UtilClass.getLastKnownLocation(Entry_OutletUniversal_Activity.this);

        // Both adapters are built from the same lists their selection listeners index into, so
        // spinner position and list index always match.
        adapter_outletsize = new ArrayAdapter<>(ENTRYOUTLETUNIVERSALACTIVITY, android.R.layout.simple_spinner_item, array_outletsize);
        adapter_outletsize.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spn_outlet_size.setAdapter(adapter_outletsize);

        adapter_outletemployeecount = new ArrayAdapter<>(ENTRYOUTLETUNIVERSALACTIVITY, android.R.layout.simple_spinner_item, array_outletemployeecount);
        adapter_outletemployeecount.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spn_outlet_emp_count.setAdapter(adapter_outletemployeecount);


        // Without extras, str_key, selected_universal_id and selected_create_emp_id keep whatever
        // values they already hold.
        Bundle extra = getIntent().getExtras();
        if (extra != null) {
            str_key = (java.lang.String) extra.get("key");
            selected_universal_id = (java.lang.String) extra.get("selected_universal_id");
            // The extra is named "selected_comp_emp_id" even though it fills
            // selected_create_emp_id; callers must use that extra name.
            selected_create_emp_id = (java.lang.String) extra.get("selected_comp_emp_id");

        }

        // Restores which photo slot ("one" to "four") was being captured and the file path in use.
        // A capture result can then still be applied to the right slot after the activity is
        // recreated.
        if (savedInstanceState != null) {
            str_selectimage = savedInstanceState.getString("store_select_image", "");
            photoPath = savedInstanceState.getString("store_photopath", "");
        }


        // str_key must be non-null by this point, since equals is called on it. A "key" extra of
        // "view" opens an existing record read-only; any other value opens an empty add form.
        if (str_key.equals("view")) {

            noteditabletextview();
            tv_header_text.setText("Outlet Universe Details");
            btn_submit_action.setText("UPDATE");
            // View mode starts read-only; tapping img_edit_view switches the form to editable.
            Str_updatevalues = "";


            lyt_share_photo.setVisibility(View.VISIBLE);

            lyt_create_datetime.setVisibility(View.VISIBLE);

            outletUniversalviewapirequest();

        } else {
            tv_header_text.setText("Add Outlet Universe");
            btn_submit_action.setText("ADD");
            // Add mode is editable from the start.
            Str_updatevalues = "updatevalues";

            // INVISIBLE keeps the share control's space in the layout, so the layout does not
            // shift as it would with GONE.
            lyt_share_photo.setVisibility(View.INVISIBLE);

            lyt_create_datetime.setVisibility(View.GONE);
            lyt_outlet_address_lyt.setVisibility(View.GONE);
            // Lets a touch on the area field open its drop-down (see the area touch listener).
            autocompletetouch = true;
            // Restore the area last chosen on this screen
            str_selected_exitingareaId = UtilClass.getPreferences(ENTRYOUTLETUNIVERSALACTIVITY, "eoutletuniversal_area_id", null);
            str_selected_exitingareaName = UtilClass.getPreferences(ENTRYOUTLETUNIVERSALACTIVITY, "eoutletuniversal_area_name", null);

            // The "zone" keys hold the market id and name written by the area selection handler.
            str_selected_exitingmarketId = UtilClass.getPreferences(ENTRYOUTLETUNIVERSALACTIVITY, "eoutletuniversal_zone_id", null);
            str_selected_exitingmarketName = UtilClass.getPreferences(ENTRYOUTLETUNIVERSALACTIVITY, "eoutletuniversal_zone_name", null);

            str_selected_exitingdistrictId = UtilClass.getPreferences(ENTRYOUTLETUNIVERSALACTIVITY, "eoutletuniversal_district_id", null);
            str_selected_exitingdistrictName = UtilClass.getPreferences(ENTRYOUTLETUNIVERSALACTIVITY, "eoutletuniversal_district_name", null);

            // Local photo URIs are cleared before a new add entry starts.
            deletelocalsaveimageuri();
            areaTypeApiRequest();

        }

        lyt_outlet_map.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // OutletUniversalView stays null until the view request fills it, so taps before
                // then do nothing. Only element 0 is ever read.
                if (OutletUniversalView != null) {
                    // An outlet with a null, empty or "0.0" latitude is treated as having no
                    // location, and the map is not opened. Longitude is passed through without its
                    // own check.
                    if (OutletUniversalView[0].getLatitude() != null && !OutletUniversalView[0].getLatitude().equals("") && !OutletUniversalView[0].getLatitude().equals("0.0")) {

                        Intent intent = new Intent(ENTRYOUTLETUNIVERSALACTIVITY, Outlet_Distr_Salesman_Map.class);
                        intent.putExtra("selected_shop_lat", OutletUniversalView[0].getLatitude());
                        intent.putExtra("selected_shop_long", OutletUniversalView[0].getLongitude());
                        intent.putExtra("selected_outlet_distri_emp", OutletUniversalView[0].getOutletName());
                        startActivity(intent);
                    }

                }
            }
        });


        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();

            }
        });

        img_edit_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Makes the fields editable and switches photo taps from viewing to capturing.
                editabletextview();
                Str_updatevalues = "updatevalues";
            }
        });


        area_search_txt.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // The drop-down opens on touch only while str_auto_search_view is "" and
                // autocompletetouch is true. Returning false keeps the default touch handling,
                // such as focus and cursor placement.
                if (str_auto_search_view.equals("")) {
                    if (autocompletetouch == true) {
                        area_search_txt.showDropDown();
                    }
                }
                return false;
            }
        });

        area_search_txt.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // The chosen row is matched back by display name, not by position. The first name
                // that matches wins, so duplicate area names always resolve to the earliest entry.
                // The five autotext_*_list_* lists must share index order with
                // autotext_area_list_name. If nothing matches, the previous ids and names stay in
                // place.
                str_Area_Name = adapter_area.getItem(position).toString();
                for (int i = 0; i < autotext_area_list_name.size(); i++) {
                    if (autotext_area_list_name.get(i).equals(str_Area_Name)) {

                        str_Area_Id = autotext_area_list_id.get(i);
                        str_Market_Id = autotext_market_list_id.get(i);
                        str_Market_Name = autotext_market_list_name.get(i);
                        str_District_Id = autotext_district_list_id.get(i);
                        str_District_Name = autotext_district_list_name.get(i);

                        txt_market_name.setText(str_Market_Name + " > " + str_District_Name);


                        // Persists the selection so the next add form restores it (see the
                        // preference reads in onCreate). Market values are stored under the
                        // "eoutletuniversal_zone_*" keys, and those keys are read back into the
                        // market fields.
                        UtilClass.savePreferences(ENTRYOUTLETUNIVERSALACTIVITY, "eoutletuniversal_area_id", str_Area_Id);
                        UtilClass.savePreferences(ENTRYOUTLETUNIVERSALACTIVITY, "eoutletuniversal_area_name", str_Area_Name);
                        UtilClass.savePreferences(ENTRYOUTLETUNIVERSALACTIVITY, "eoutletuniversal_zone_id", str_Market_Id);
                        UtilClass.savePreferences(ENTRYOUTLETUNIVERSALACTIVITY, "eoutletuniversal_zone_name", str_Market_Name);
                        UtilClass.savePreferences(ENTRYOUTLETUNIVERSALACTIVITY, "eoutletuniversal_district_id", str_District_Id);
                        UtilClass.savePreferences(ENTRYOUTLETUNIVERSALACTIVITY, "eoutletuniversal_district_name", str_District_Name);

                        break;
                    }
                }
            }
        });

        outlet_subcategory_txt.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Unlike the area field, this drop-down does not depend on autocompletetouch.
                if (str_auto_search_view.equals("")) {
                    outlet_subcategory_txt.showDropDown();
                }

                return false;
            }
        });

        outlet_subcategory_txt.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // Matched by name like the area list, and the first equal name wins. If no name
                // matches, str_OutletSubCategoryId keeps its previous value.
                str_OutletSubCategoryName = adapter_outletsubcategory.getItem(position).toString();
                for (int i = 0; i < autotext_subcategory_list_name.size(); i++) {
                    if (autotext_subcategory_list_name.get(i).equals(str_OutletSubCategoryName)) {
                        str_OutletSubCategoryId = autotext_subcategory_list_id.get(i);

                        break;
                    }
                }
            }
        });


        spn_normal_chiller_size.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView adapterView, View view, int position, long l) {
                // A Spinner reports its initial selection through onItemSelected once its adapter
                // is laid out, so position 0 also runs on first display. Position 0 is the
                // placeholder: the capacity is cleared and setMMDChiller_json is not called. Any
                // other position indexes chillerbrand_capacity directly, so that list must stay in
                // the same order as the spinner's entries.
                if (position == 0) {
                    str_Normel_Chiller_Capcity = "";
                } else {
                    str_Normel_Chiller_Capcity = chillerbrand_capacity.get(position);
                    setMMDChiller_json("Normal", "1", str_Normel_Chiller_Capcity);

                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        spn_frozen_chiller_size.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView adapterView, View view, int position, long l) {
                // Uses the same chillerbrand_capacity list as the normal chiller spinner, with the
                // same placeholder rule for position 0.
                if (position == 0) {
                    str_Frozen_Chiller_Capcity = "";
                } else {
                    str_Frozen_Chiller_Capcity = chillerbrand_capacity.get(position);
                    setMMDChiller_json("Frozen", "1", str_Frozen_Chiller_Capcity);

                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });


        spn_outlet_size.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView adapterView, View view, int position, long l) {
                // Position 0 is the placeholder and clears the value. Other positions index
                // array_outletsize, the same list the adapter was built from, so the indexes
                // always line up.
                if (position == 0) {
                    str_outlet_size = "";
                } else {
                    str_outlet_size = array_outletsize.get(position);

                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });


        spn_outlet_emp_count.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView adapterView, View view, int position, long l) {
                // Same placeholder rule as outlet size, indexing array_outletemployeecount.
                if (position == 0) {
                    str_outlet_empcount = "";
                } else {
                    str_outlet_empcount = array_outletemployeecount.get(position);

                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // Each yes/no pair below behaves like a radio pair. A CheckBox toggles itself before
        // onClick runs, so each handler calls setChecked(true) on the tapped box. A second tap on
        // an already-checked box therefore leaves it checked instead of clearing the answer. The
        // partner box is always unchecked.
        check_fresh_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Str_Check_Fresh_YesNo = "1";
                check_fresh_no.setChecked(false);
                check_fresh_yes.setChecked(true);
                // The category label is passed on verbatim as the row name. Competitor rows use
                // the same labels through setCompetitorsProduct_Json.
                setMMDProduct_Json("Fresh", "1");

            }
        });

        check_fresh_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Str_Check_Fresh_YesNo = "0";
                check_fresh_yes.setChecked(false);
                check_fresh_no.setChecked(true);
                setMMDProduct_Json("Fresh", "0");


            }
        });


        check_frozen_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Str_Check_Frozen_YesNo = "1";
                check_frozen_no.setChecked(false);
                check_frozen_yes.setChecked(true);
                setMMDProduct_Json("Frozen", "1");


            }
        });


        check_frozen_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Str_Check_Frozen_YesNo = "0";
                check_frozen_yes.setChecked(false);
                check_frozen_no.setChecked(true);


                setMMDProduct_Json("Frozen", "0");
            }
        });


        check_ambient_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Str_Check_Ambient_YesNo = "1";
                check_ambient_no.setChecked(false);
                check_ambient_yes.setChecked(true);
                setMMDProduct_Json("Ambient", "1");


            }
        });


        check_ambient_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Str_Check_Ambient_YesNo = "0";
                check_ambient_yes.setChecked(false);
                check_ambient_no.setChecked(true);
                setMMDProduct_Json("Ambient", "0");

            }
        });


        check_beverages_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Str_Check_Beverages_YesNo = "1";
                check_beverages_no.setChecked(false);
                check_beverages_yes.setChecked(true);
                setMMDProduct_Json("Beverages", "1");


            }
        });


        check_beverages_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Str_Check_Beverages_YesNo = "0";
                check_beverages_yes.setChecked(false);
                check_beverages_no.setChecked(true);
                setMMDProduct_Json("Beverages", "0");

            }
        });


        check_dailyneed_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Str_Check_DailyNeeds_YesNo = "1";
                check_dailyneed_yes.setChecked(true);
                check_dailyneed_no.setChecked(false);
                setMMDProduct_Json("Daily Needs", "1");


            }
        });


        check_dailyneed_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Str_Check_DailyNeeds_YesNo = "0";
                check_dailyneed_no.setChecked(true);
                check_dailyneed_yes.setChecked(false);
                setMMDProduct_Json("Daily Needs", "0");

            }
        });


        check_competitors_fresh_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Str_Check_Competitors_Fresh_YesNo = "1";
                check_competitors_fresh_yes.setChecked(true);
                check_competitors_fresh_no.setChecked(false);

                setCompetitorsProduct_Json("Fresh", "1");


            }
        });


        check_competitors_fresh_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Str_Check_Competitors_Fresh_YesNo = "0";
                check_competitors_fresh_no.setChecked(true);
                check_competitors_fresh_yes.setChecked(false);

                setCompetitorsProduct_Json("Fresh", "0");

            }
        });


        check_competitors_frozen_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Str_Check_Competitors_Frozen_YesNo = "1";
                check_competitors_frozen_yes.setChecked(true);
                check_competitors_frozen_no.setChecked(false);
                setCompetitorsProduct_Json("Frozen", "1");


            }
        });


        check_competitors_frozen_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Str_Check_Competitors_Frozen_YesNo = "0";
                check_competitors_frozen_no.setChecked(true);
                check_competitors_frozen_yes.setChecked(false);
                setCompetitorsProduct_Json("Frozen", "0");

            }
        });


        check_competitors_ambient_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Str_Check_Competitors_Ambient_YesNo = "1";
                check_competitors_ambient_yes.setChecked(true);
                check_competitors_ambient_no.setChecked(false);
                setCompetitorsProduct_Json("Ambient", "1");


            }
        });


        check_competitors_ambient_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Str_Check_Competitors_Ambient_YesNo = "0";
                check_competitors_ambient_no.setChecked(true);
                check_competitors_ambient_yes.setChecked(false);
                setCompetitorsProduct_Json("Ambient", "0");

            }
        });


        check_competitors_beverages_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Str_Check_Competitors_Beverages_YesNo = "1";
                check_competitors_beverages_yes.setChecked(true);
                check_competitors_beverages_no.setChecked(false);
                setCompetitorsProduct_Json("Beverages", "1");


            }
        });


        check_competitors_beverages_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Str_Check_Competitors_Beverages_YesNo = "0";
                check_competitors_beverages_no.setChecked(true);
                check_competitors_beverages_yes.setChecked(false);
                setCompetitorsProduct_Json("Beverages", "0");

            }
        });


        check_competitors_dailyneed_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Str_Check_Competitors_DailyNeeds_YesNo = "1";
                check_competitors_dailyneed_yes.setChecked(true);
                check_competitors_dailyneed_no.setChecked(false);

                setCompetitorsProduct_Json("Daily Needs", "1");

            }
        });


        check_competitors_dailyneed_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Str_Check_Competitors_DailyNeeds_YesNo = "0";
                check_competitors_dailyneed_no.setChecked(true);
                check_competitors_dailyneed_yes.setChecked(false);
                setCompetitorsProduct_Json("Daily Needs", "0");

            }
        });


        check_competitors_icecream_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Str_Check_Competitors_Icecream_YesNo = "1";
                check_competitors_icecream_yes.setChecked(true);
                check_competitors_icecream_no.setChecked(false);
                setCompetitorsProduct_Json("Ice Cream", "1");


            }
        });


        check_competitors_icecream_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Str_Check_Competitors_Icecream_YesNo = "0";
                check_competitors_icecream_no.setChecked(true);
                check_competitors_icecream_yes.setChecked(false);
                setCompetitorsProduct_Json("Ice Cream", "0");

            }
        });


        check_normel_chiller_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Str_Check_Normel_Chiller_YesNo = "1";
                check_normel_chiller_yes.setChecked(true);
                check_normel_chiller_no.setChecked(false);

                // Showing the size layout lets the user pick a capacity. The chiller entry is
                // first sent with an empty capacity, and the spinner fills it in later.
                lyt_normal_chiller_size.setVisibility(View.VISIBLE);
                setMMDChiller_json("Normal", "1", "");
            }
        });


        check_normel_chiller_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Str_Check_Normel_Chiller_YesNo = "0";
                check_normel_chiller_no.setChecked(true);
                check_normel_chiller_yes.setChecked(false);

                // Hiding the size layout does not reset spn_normal_chiller_size or
                // str_Normel_Chiller_Capcity.
                lyt_normal_chiller_size.setVisibility(View.GONE);
                setMMDChiller_json("Normal", "0", "");
            }
        });


        check_frozen_chiller_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Str_Check_Frozen_Chiller_YesNo = "1";
                check_frozen_chiller_yes.setChecked(true);
                check_frozen_chiller_no.setChecked(false);

                lyt_frozen_size.setVisibility(View.VISIBLE);
                // "Frozen" here goes to the chiller data, separate from the "Frozen" product
                // answer sent through setMMDProduct_Json.
                setMMDChiller_json("Frozen", "1", "");

            }
        });


        check_frozen_chiller_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Str_Check_Frozen_Chiller_YesNo = "0";
                check_frozen_chiller_no.setChecked(true);
                check_frozen_chiller_yes.setChecked(false);

                // Hiding the size layout does not reset spn_frozen_chiller_size or
                // str_Frozen_Chiller_Capcity.
                lyt_frozen_size.setVisibility(View.GONE);
                setMMDChiller_json("Frozen", "0", "");
            }
        });


        check_nearest_product_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Str_Check_NearMMD_Product_YesNo = "1";
                check_nearest_product_yes.setChecked(true);
                check_nearest_product_no.setChecked(false);

                // The question text is passed verbatim as the row name, so its wording must not
                // change independently of whatever reads it.
                setOutletPotential_json("Nearest MMD product availabity ( in distance)", "1");
            }
        });


        check_nearest_product_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Str_Check_NearMMD_Product_YesNo = "0";
                check_nearest_product_no.setChecked(true);
                check_nearest_product_yes.setChecked(false);

                setOutletPotential_json("Nearest MMD product availabity ( in distance)", "0");
            }
        });


        check_competition_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Str_Check_Competition_YesNo = "1";
                check_competition_no.setChecked(false);
                check_competition_yes.setChecked(true);

                setOutletPotential_json("Any competition Parlours / Exclusive outlets available near by", "1");
            }
        });


        check_competition_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Str_Check_Competition_YesNo = "0";
                check_competition_yes.setChecked(false);
                check_competition_no.setChecked(true);

                setOutletPotential_json("Any competition Parlours / Exclusive outlets available near by", "0");
            }
        });


        check_high_wakin_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Str_Check_High_Wakin_YesNo = "1";
                check_high_wakin_no.setChecked(false);
                check_high_wakin_yes.setChecked(true);

                setOutletPotential_json("High walkin FNV Store", "1");
            }
        });


        check_high_wakin_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Str_Check_High_Wakin_YesNo = "0";
                check_high_wakin_yes.setChecked(false);
                check_high_wakin_no.setChecked(true);

                setOutletPotential_json("High walkin FNV Store", "0");
            }
        });


        check_entry_main_residentia_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Str_Check_Main_Residentia_YesNo = "1";
                check_entry_main_residentia_no.setChecked(false);
                check_entry_main_residentia_yes.setChecked(true);

                setOutletPotential_json("Entry to Main Residential Packet", "1");
            }
        });


        check_entry_main_residentia_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Str_Check_Main_Residentia_YesNo = "0";
                check_entry_main_residentia_yes.setChecked(false);
                check_entry_main_residentia_no.setChecked(true);

                setOutletPotential_json("Entry to Main Residential Packet", "0");
            }
        });


        check_high_visibility_nameboard_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Str_Check_High_Visibility_Nameboard_YesNo = "1";
                check_high_visibility_nameboard_no.setChecked(false);
                check_high_visibility_nameboard_yes.setChecked(true);

                setBrandingProduct_json("Visibility Name Board", "1");
            }
        });


        check_high_visibility_nameboard_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Str_Check_High_Visibility_Nameboard_YesNo = "0";
                check_high_visibility_nameboard_yes.setChecked(false);
                check_high_visibility_nameboard_no.setChecked(true);

                setBrandingProduct_json("Visibility Name Board", "0");
            }
        });


        check_glass_branding_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Str_Check_Glass_Branding_YesNo = "1";
                check_glass_branding_no.setChecked(false);
                check_glass_branding_yes.setChecked(true);

                setBrandingProduct_json("Glass Branding", "1");
            }
        });


        check_glass_branding_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Str_Check_Glass_Branding_YesNo = "0";
                check_glass_branding_yes.setChecked(false);
                check_glass_branding_no.setChecked(true);

                setBrandingProduct_json("Glass Branding", "0");
            }
        });


        check_pop_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Str_Check_Pop_YesNo = "1";
                check_pop_no.setChecked(false);
                check_pop_yes.setChecked(true);

                setBrandingProduct_json("POP Pasted", "1");
            }
        });


        check_pop_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Str_Check_Pop_YesNo = "0";
                check_pop_yes.setChecked(false);
                check_pop_no.setChecked(true);

                setBrandingProduct_json("POP Pasted", "0");
            }
        });


        check_standy_board_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Str_Check_Standy_Board_YesNo = "1";
                check_standy_board_no.setChecked(false);
                check_standy_board_yes.setChecked(true);

                setBrandingProduct_json("Standee Board", "1");
            }
        });


        check_standy_board_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Str_Check_Standy_Board_YesNo = "0";
                check_standy_board_yes.setChecked(false);
                check_standy_board_no.setChecked(true);

                setBrandingProduct_json("Standee Board", "0");
            }
        });

        check_in_shop_branding_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Str_Check_Shop_Branding_YesNo = "1";
                check_in_shop_branding_no.setChecked(false);
                check_in_shop_branding_yes.setChecked(true);

                setBrandingProduct_json("In Shop Board", "1");
            }
        });


        check_in_shop_branding_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Str_Check_Shop_Branding_YesNo = "0";
                check_in_shop_branding_yes.setChecked(false);
                check_in_shop_branding_no.setChecked(true);

                setBrandingProduct_json("In Shop Board", "0");

            }
        });


        check_gst_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                str_GST_YesNo = "1";
                check_gst_no.setChecked(false);
                check_gst_yes.setChecked(true);

                // The GST number field is shown only after a yes answer.
                lyt_gst_no_lyt.setVisibility(View.VISIBLE);
            }
        });


        check_gst_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                str_GST_YesNo = "0";
                check_gst_yes.setChecked(false);
                check_gst_no.setChecked(true);

                // Answering no also empties the GST number field, so a number typed earlier is not
                // kept with a "0" answer.
                lyt_gst_no_lyt.setVisibility(View.GONE);
                etxt_gst_no_txt.setText("");
            }
        });


        img_shopphoto_one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // While editable, the tap records the slot in str_selectimage before the prompt,
                // so the capture result can be assigned to this slot.
                if (Str_updatevalues.equals("updatevalues")) {
                    str_selectimage = "one";
                    photo_alertmsg("Please take only products photo. Outlet photo is not required.");

                } else {
                    // Null, "" and " " all count as no photo for this slot, so the viewer is not
                    // opened.
                    if (OutletUniversalView != null && OutletUniversalView[0].getPhotoOne() != null) {
                        if (!OutletUniversalView[0].getPhotoOne().equals("") && !OutletUniversalView[0].getPhotoOne().equals(" ")) {

                            Intent intent = new Intent(ENTRYOUTLETUNIVERSALACTIVITY, Photoviewer_Activity.class);
                            intent.putParcelableArrayListExtra("data", data);
                            intent.putExtra("select_type", "visitphoto");
                            intent.putExtra("pos", 0);
                            startActivity(intent);
                        }
                    }
                }

            }
        });


        img_shopphoto_two.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Str_updatevalues.equals("updatevalues")) {
                    str_selectimage = "two";
                    photo_alertmsg("Please take only products photo. Outlet photo is not required.");

                } else {

                    if (OutletUniversalView != null) {
                        if (OutletUniversalView[0].getPhotoTwo() != null && !OutletUniversalView[0].getPhotoTwo().equals("") && !OutletUniversalView[0].getPhotoTwo().equals(" ")) {
                            Intent intent = new Intent(ENTRYOUTLETUNIVERSALACTIVITY, Photoviewer_Activity.class);
                            intent.putParcelableArrayListExtra("data", data);
                            intent.putExtra("select_type", "visitphoto");
                            // pos is clamped by data.size() so it stays inside the list when fewer
                            // photos are present. With only one photo in data, tapping slot two
                            // opens index 0; with two or more, index 1.
                            intent.putExtra("pos", data.size() == 1 ? 0 : 1);
                            startActivity(intent);
                        }
                    }
                }

            }
        });

        img_shopphoto_three.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Str_updatevalues.equals("updatevalues")) {
                    str_selectimage = "three";
                    photo_alertmsg("Please take only products photo. Outlet photo is not required.");

                } else {

                    if (OutletUniversalView != null) {
                        if (OutletUniversalView[0].getPhotoThree() != null && !OutletUniversalView[0].getPhotoThree().equals("") && !OutletUniversalView[0].getPhotoThree().equals(" ")) {
                            Intent intent = new Intent(ENTRYOUTLETUNIVERSALACTIVITY, Photoviewer_Activity.class);
                            intent.putParcelableArrayListExtra("data", data);
                            intent.putExtra("select_type", "visitphoto");
                            // Same clamping for slot three. With photos in slots one and three
                            // only, data.size() is 2, so tapping slot three opens index 1. With
                            // three or more it opens index 2.
                            intent.putExtra("pos", data.size() == 1 ? 0 : data.size() == 2 ? 1 : 2);
                            startActivity(intent);
                        }
                    }

                }

            }
        });


        img_shopphoto_four.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Str_updatevalues.equals("updatevalues")) {
                    str_selectimage = "four";
                    photo_alertmsg("Please take only products photo. Outlet photo is not required.");

                } else {
                    if (OutletUniversalView != null) {
                        if (OutletUniversalView[0].getPhotoFour() != null && !OutletUniversalView[0].getPhotoFour().equals("") && !OutletUniversalView[0].getPhotoFour().equals(" ")) {
                            Intent intent = new Intent(ENTRYOUTLETUNIVERSALACTIVITY, Photoviewer_Activity.class);
                            intent.putParcelableArrayListExtra("data", data);
                            intent.putExtra("select_type", "visitphoto");
                            // Slot four always opens the last entry in data. If data were empty
                            // this would be -1.
                            intent.putExtra("pos", data.size() - 1);
                            startActivity(intent);
                        }
                    }
                }

            }
        });

        lyt_share_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The list is cleared first so repeated shares never accumulate duplicates. Null
                // or empty URIs are skipped, and the order is always photo one to four.
                imgeuri.clear();

                if (uri_photo1 != null && !uri_photo1.equals("")) {
                    imgeuri.add(uri_photo1);
                }
                if (uri_photo2 != null && !uri_photo2.equals("")) {
                    imgeuri.add(uri_photo2);
                }
                if (uri_photo3 != null && !uri_photo3.equals("")) {
                    imgeuri.add(uri_photo3);
                }
                if (uri_photo4 != null && !uri_photo4.equals("")) {
                    imgeuri.add(uri_photo4);
                }

                sharingoptionwhatsapp();
            }
        });

        btn_submit_action.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing is sent unless Validate() passes. The current location is requested
                // before the add or update call, and str_key alone decides which of the two is
                // used.
                if (Validate()) {
                    getCurrentLocation();
                    // Any value of str_key other than "view" is sent as "add".
                    if (str_key.equals("view")) {
                        outletUniversalAPIRequest("update");
                    } else {
                        outletUniversalAPIRequest("add");
                    }
                }

            }
        });


        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel leaves the screen the same way as the back arrow.
                onBackPressed();

            }
        });
    }
}
