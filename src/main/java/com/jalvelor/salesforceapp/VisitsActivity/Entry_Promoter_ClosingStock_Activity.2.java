package com.jalvelor.salesforceapp.VisitsActivity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.card.MaterialCardView;
import com.jalvelor.salesforceapp.Adapter.AllProductListPromoterAdapter;
import com.jalvelor.salesforceapp.Adapter.Outlet_Daily_StockAdapter;
import com.jalvelor.salesforceapp.CommonFilter.MultiSelectCommonPoUp;
import com.jalvelor.salesforceapp.MasterActivity.Add_ExistingShop_Activity;
import com.jalvelor.salesforceapp.Model.Emp_Login_State_Model;
import com.jalvelor.salesforceapp.Model.LoginChiller_Model;
import com.jalvelor.salesforceapp.Model.MShopMasterView;
import com.jalvelor.salesforceapp.Model.Promoter_Model;
import com.jalvelor.salesforceapp.PhotoGallery.ImageModel;
import com.jalvelor.salesforceapp.Photoviewer.Photoviewer_Activity;
import com.jalvelor.salesforceapp.R;
import com.jalvelor.salesforceapp.service.SharedPreferencesListener;
import com.jalvelor.salesforceapp.service.UtilClass;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * This screen records or shows a promoter's stock entry for an outlet. The "key" extra picks
 * read-only view mode or add mode, and all listeners are wired in initview.
 */
public class Entry_Promoter_ClosingStock_Activity extends AppCompatActivity implements AdapterView.OnItemClickListener, SharedPreferencesListener {

    /**
     * initview reads this throughout, so it must be set before initview runs.
     */
    public Entry_Promoter_ClosingStock_Activity ENTRYOUTLETCLOSINGSTOCK_CONTEXT;

    AutoCompleteTextView distri_search_txt, beatname_search_txt, outlet_search_txt;

    LoginChiller_Model.LoginBeatMaster_Details[] LoginBeatMaster_Details;
    MShopMasterView.MShopMasterShopDetails[] shopmaster_details;
    Promoter_Model.Promoter_view_Model[] Promoter_view_Details;

    Emp_Login_State_Model[] Emp_Login_State_Model;

    List<java.lang.String> autocomplete_shopmaster_name = new ArrayList<>();
    List<java.lang.String> autocomplete_shopmaster_id = new ArrayList<>();
    List<java.lang.String> array_supplyname = new ArrayList<>();

    List<java.lang.String> autotext_beatname_list = new ArrayList<>();
    List<java.lang.String> autotext_beatid_list = new ArrayList<>();

    ScrollView relat_main_promoter_activity;
    RelativeLayout relat_product_list_promoter_activity;
    RecyclerView recycle_product_list;
    EditText etxt_search_view;
    ImageView img_cleartext,img_submit_product;
    LinearLayout lyt_img_filter,lyt_img_filter_selected;
    ImageView img_filter_icon,img_filter_selected_icon;

    LinearLayout lyt_supply_layout, lyt_share_visits;
    LinearLayout lyt_outlet_nav_action, lyt_stock_add_action;
    AutoCompleteTextView supply_search_txt;
    RecyclerView outlet_closingstock_list;
    java.lang.String str_auto_search_view,str_mobile_type, str_beat_outlet, beat_name, beat_id, distributor_name, distributor_id;
    TextView tv_supply_add_action, tv_supply_clear, tv_state_market_details, tv_distributo_compname, tv_header_title, txt_photo1_name, txt_photo2_name, txt_photo3_name, txt_photo4_name, tv_shops_address, tv_shop_phone_no, tv_shop_email_id, tv_outlet_state;
    ImageView img_back, img_edit_visitoutlet, img_edit_action, img_call_action;
    EditText etxt_expiry_qty,etxt_supply_qty,etxt_opening_qty,etxt_sales_qty, etxt_compliance;

    java.lang.String Str_updatevalues, str_current_date, adminIndicator,str_emp_login_state_id ,str_emp_login_state_name,outlet_id, outletselect_key;
    java.lang.String str_selectimage, takeOrderOutletLocationIndicator;
    java.lang.String str_selectedbeat_exitingname,str_selected_exitingbeat_id,str_selected_exitingdistri_name,str_selected_exitingdistri_id;
    java.lang.String accuracy_lat;

    ImageView img_shopphoto1, img_shopphoto2, img_shopphoto3, img_shopphoto4;
    MaterialCardView card_photo_view;
    LinearLayout lyt_supply_header,lyt_closing_header,lyt_sales_header, lyt_chiller_full_lyt, lyt_header_txt, lyt_product_count_lyt, tab_bar, lyt_opening_header, lyt_photo_second_row, lyt_photo_second_row_title, lyt_damage_expiry_header, lyt_expiry_qty, tv_ownerdetailslyt, lyt_commandslyt, lyt_photolyt, lyt_visit_outlet_cncel;

    ImageView img_nav_outlet;
    Button btn_shops_cancel, btn_submit_action;
    ProgressBar progressBar_one, progressBar_two, progressBar_three, progressBar_four;

    AllProductListPromoterAdapter allProductListPromoterAdapter;
    java.lang.String selectedvisitdate,selected_visited_id,selected_visited_emp_id,selectedkey;

    /**
     * This stays null until one of the outlet screens is opened from here.
     */
    Boolean isOutletMasterNav;

    Outlet_Daily_StockAdapter DailyStockAdapter_list;

    /**
     * These are the photo entries handed to the viewer. The slot handlers index into this list by
     * its size.
     */
    ArrayList<ImageModel> data = new ArrayList<>();


    /**
     * This binds the views, reads the saved visit selections and intent extras, picks the mode,
     * and then wires every listener. The mode must be decided before the listeners run, because
     * they branch on the flags it sets.
     */
    public void initview(){
        img_back = findViewById(R.id.img_back);

        tv_outlet_state = findViewById(R.id.tv_outlet_state);

        tv_shop_email_id = findViewById(R.id.tv_shop_email_id);
        tv_shop_phone_no = findViewById(R.id.tv_shop_phone_no);

        tv_shops_address = findViewById(R.id.tv_shops_address);

        txt_photo1_name = findViewById(R.id.txt_photo1_name);
        txt_photo2_name = findViewById(R.id.txt_photo2_name);
        txt_photo3_name = findViewById(R.id.txt_photo3_name);
        txt_photo4_name = findViewById(R.id.txt_photo4_name);

        img_edit_action = findViewById(R.id.img_edit_action);
        img_call_action = findViewById(R.id.img_call_action);

        etxt_compliance = findViewById(R.id.etxt_compliance);

        btn_submit_action = findViewById(R.id.btn_submit_action);

        img_shopphoto1 = findViewById(R.id.img_shopphoto1);
        img_shopphoto2 = findViewById(R.id.img_shopphoto2);
        img_shopphoto3 = findViewById(R.id.img_shopphoto3);
        img_shopphoto4 = findViewById(R.id.img_shopphoto4);
        img_edit_visitoutlet = findViewById(R.id.img_edit_visit_dis);
        tv_header_title = findViewById(R.id.tv_header_visit_dis);

        btn_shops_cancel = findViewById(R.id.btn_shops_cancel);

        beatname_search_txt = findViewById(R.id.beatname_search_txt);
        outlet_search_txt = findViewById(R.id.outlet_search_txt);
        distri_search_txt = findViewById(R.id.distri_search_txt);

        tv_state_market_details = findViewById(R.id.tv_state_market_details);
        tv_distributo_compname = findViewById(R.id.tv_distributo_compname);

        progressBar_one = findViewById(R.id.progressBar_one);
        progressBar_two = findViewById(R.id.progressBar_two);
        progressBar_three = findViewById(R.id.progressBar_three);
        progressBar_four = findViewById(R.id.progressBar_four);

        lyt_supply_layout = findViewById(R.id.lyt_supply_layout);
        supply_search_txt = findViewById(R.id.supply_search_txt);

        outlet_closingstock_list = findViewById(R.id.outlet_closingstock_list);

        tv_supply_add_action = findViewById(R.id.tv_supply_add_action);

        tab_bar = findViewById(R.id.tab_bar);
        lyt_chiller_full_lyt = findViewById(R.id.lyt_chiller_full_lyt);
        img_nav_outlet = findViewById(R.id.img_nav_outlet);
        tv_ownerdetailslyt = findViewById(R.id.tv_ownerdetailslyt);
        lyt_commandslyt = findViewById(R.id.lyt_commandslyt);
        lyt_photolyt = findViewById(R.id.lyt_photolyt);
        tv_supply_clear = findViewById(R.id.tv_supply_clear);
        lyt_visit_outlet_cncel = findViewById(R.id.lyt_visit_outlet_cncel);
        lyt_share_visits = findViewById(R.id.lyt_share_visits);
        lyt_outlet_nav_action = findViewById(R.id.lyt_outlet_nav_action);
        lyt_stock_add_action = findViewById(R.id.lyt_stock_add_action);
        etxt_supply_qty = findViewById(R.id.etxt_supply_qty);
        etxt_sales_qty = findViewById(R.id.etxt_sales_qty);
        etxt_opening_qty = findViewById(R.id.etxt_opening_qty);
        lyt_header_txt = findViewById(R.id.lyt_header_txt);
        lyt_product_count_lyt = findViewById(R.id.lyt_product_count_lyt);
        etxt_expiry_qty = findViewById(R.id.etxt_expiry_qty);
        lyt_damage_expiry_header = findViewById(R.id.lyt_damage_expiry_header);
        lyt_expiry_qty = findViewById(R.id.lyt_expiry_qty);
        lyt_photo_second_row_title = findViewById(R.id.lyt_photo_second_row_title);
        lyt_photo_second_row = findViewById(R.id.lyt_photo_second_row);

        card_photo_view = findViewById(R.id.card_photo_view);

        relat_main_promoter_activity = findViewById(R.id.relat_main_promoter_activity);
        relat_product_list_promoter_activity = findViewById(R.id.relat_product_list_promoter_activity);
        recycle_product_list = findViewById(R.id.recycle_product_list);
        img_submit_product = findViewById(R.id.img_submit_product);
        etxt_search_view = findViewById(R.id.etxt_search_view);
        img_cleartext = findViewById(R.id.img_cleartext);
        lyt_img_filter = findViewById(R.id.lyt_img_filter);
        img_filter_icon = findViewById(R.id.img_filter_icon);
        lyt_img_filter_selected = findViewById(R.id.lyt_img_filter_selected);
        img_filter_selected_icon = findViewById(R.id.img_filter_selected_icon);

        lyt_opening_header = findViewById(R.id.lyt_opening_header);
        lyt_sales_header = findViewById(R.id.lyt_sales_header);
        lyt_supply_header = findViewById(R.id.lyt_supply_header);
        lyt_closing_header = findViewById(R.id.lyt_closing_header);

        // The stock header stays hidden until the product picker returns at least one row.
        lyt_header_txt.setVisibility(View.GONE);

        LinearLayoutManager manager = new LinearLayoutManager(ENTRYOUTLETCLOSINGSTOCK_CONTEXT);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        outlet_closingstock_list.setLayoutManager(manager);
        // Nested scrolling is off for this list only, so it moves with the surrounding page rather
        // than on its own.
        outlet_closingstock_list.setNestedScrollingEnabled(false);

        LinearLayoutManager managers = new LinearLayoutManager(ENTRYOUTLETCLOSINGSTOCK_CONTEXT);
        managers.setOrientation(LinearLayoutManager.VERTICAL);
        recycle_product_list.setLayoutManager(managers);

        UtilClass.clearPreferences(ENTRYOUTLETCLOSINGSTOCK_CONTEXT,"locationlist");

        ClearStringValues();
        getLocation();
        UtilClass.getLastKnownLocation(Entry_Promoter_ClosingStock_Activity.this);

        // This is the device code name, not the marketing model name.
        str_mobile_type = Build.DEVICE;

        // These values were saved for an earlier existing-outlet visit and are null when nothing
        // was stored.
        str_selected_exitingbeat_id = UtilClass.getPreferences(ENTRYOUTLETCLOSINGSTOCK_CONTEXT, "eoutletvisit_beat_id", null);
        str_selectedbeat_exitingname = UtilClass.getPreferences(ENTRYOUTLETCLOSINGSTOCK_CONTEXT, "eoutletvisit_name", null);
        str_selected_exitingdistri_id = UtilClass.getPreferences(ENTRYOUTLETCLOSINGSTOCK_CONTEXT, "eoutletvisit_dist_id", null);
        str_selected_exitingdistri_name = UtilClass.getPreferences(ENTRYOUTLETCLOSINGSTOCK_CONTEXT, "eoutletvisit_dist_name", null);

        // Without extras the screen opens in add mode with an empty key. When extras are passed,
        // "key" must be among them, because the mode check below calls equals on it.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            selected_visited_id = (java.lang.String) extras.get("selected_promoter_id");
            selected_visited_emp_id = (java.lang.String) extras.get("selected_comp_emp_id");
            selectedkey = (java.lang.String) extras.get("key");
            selectedvisitdate = (java.lang.String) extras.get("visitdate");
            // This is set to "view" whenever extras exist, whatever "key" holds.
            outletselect_key ="view";
        } else {
            selectedkey = "";
        }


        pageDefalutValues();
        photoHeaderTitle();

        Emp_Login_State_Model = UtilClass.get_save_loginemp_state_details(ENTRYOUTLETCLOSINGSTOCK_CONTEXT);
        // Only the first entry is read, so a non-null array is expected to have at least one
        // element.
        if(Emp_Login_State_Model != null){
            str_emp_login_state_id = Emp_Login_State_Model[0].getEmp_login_state_id();
            str_emp_login_state_name = Emp_Login_State_Model[0].getEmp_login_state_name();
        }

        // Only the exact string "1" turns on isVistsOrderOutletLocation. Null or any other value
        // leaves it unchanged.
        if(takeOrderOutletLocationIndicator != null && takeOrderOutletLocationIndicator.equals("1")){
            isVistsOrderOutletLocation = true;
        }
        // Formatted as day-month-four-digit-year with dashes, using the default locale.
        str_current_date = new SimpleDateFormat("dd-MM-yyyy").format(new Date());
        LoginBeatMaster_Details = UtilClass.get_save_login_beatmaster_details(ENTRYOUTLETCLOSINGSTOCK_CONTEXT);

        // "view" shows a saved record read-only. A non-empty str_auto_search_view stops the touch
        // listeners from opening dropdowns, and an empty Str_updatevalues makes photo taps open
        // the viewer.
        if (selectedkey.equals("view")) {

            noteditabletextview();
            promoterViewAPICall();
            str_auto_search_view = "autosearchview";
            Str_updatevalues = "";

            lyt_commandslyt.setVisibility(View.VISIBLE);
            lyt_photolyt.setVisibility(View.VISIBLE);
            lyt_share_visits.setVisibility(View.VISIBLE);
            lyt_supply_layout.setVisibility(View.VISIBLE);

        }  else {

            img_edit_visitoutlet.setVisibility(View.GONE);
            tv_header_title.setText("Promoter Activity");
            lyt_visit_outlet_cncel.setVisibility(View.VISIBLE);
            btn_submit_action.setText("ADD");
            Str_updatevalues = "updatevalues";
            str_auto_search_view = "";
            lyt_commandslyt.setVisibility(View.GONE);
            lyt_photolyt.setVisibility(View.GONE);
            lyt_supply_layout.setVisibility(View.GONE);
            lyt_share_visits.setVisibility(View.GONE);

            // The autocomplete lists are cleared only when beat master details were saved.
            if (LoginBeatMaster_Details != null) {
                autocomplete_shopmaster_name.clear();
                autocomplete_shopmaster_id.clear();
                autotext_beatname_list.clear();
                autotext_beatid_list.clear();
            }
            getDistributorListLogin();
        }

        // This toggles between all products and selected-only. The search text and category choice
        // are first reset to every category, including the "All" entry. The filter is then applied
        // with the mode from before the toggle, and only afterwards is IsSelectedProduct flipped.
        lyt_img_filter_selected.setOnClickListener(v -> {
            etxt_search_view.setText("");
            selectedProductCategoryItemId.clear();

            for (int i=0;i< arrayproductCategoryItemId.size();i++){
                selectedProductCategoryItemId.add(arrayproductCategoryItemId.get(i));
            }

            img_filter_icon.setImageDrawable(getResources().getDrawable(R.drawable.ic_unselect_filter_icon));
            // The adapter is created only when the product picker is opened, so this handler
            // expects the picker to have been opened first.
            allProductListPromoterAdapter.getFilterSelected(IsSelectedProduct).filter("");
            allProductListPromoterAdapter.notifyDataSetChanged();

            if (IsSelectedProduct){
                img_filter_selected_icon.setImageDrawable(getResources().getDrawable(R.drawable.all_category_icon));
                IsSelectedProduct = false;
            }else {
                img_filter_selected_icon.setImageDrawable(getResources().getDrawable(R.drawable.selected_only_category_icon));
                IsSelectedProduct = true;
            }

            // The category filter and search box are usable only while IsSelectedProduct is true
            // after the flip.
            lyt_img_filter.setClickable(IsSelectedProduct);
            etxt_search_view.setEnabled(IsSelectedProduct);
        });

        lyt_img_filter.setOnClickListener(view -> new MultiSelectCommonPoUp(ENTRYOUTLETCLOSINGSTOCK_CONTEXT, arrayproductCategoryItemName, arrayproductCategoryItemId, selectedProductCategoryItemId).ShowDialog("share_multi_select_items_product_category"));

        etxt_search_view.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable editable) {
                // Filtering and the clear-icon update are skipped while the product JSON is null
                // or empty.
                if (all_product_promoterstock_json != null && all_product_promoterstock_json.length() > 0) {
                    // The adapter receives the text lowercased in the default locale.
                    java.lang.String text = etxt_search_view.getText().toString().toLowerCase(Locale.getDefault());
                    allProductListPromoterAdapter.getFilter(selectedProductCategoryItemId).filter(text);
                    allProductListPromoterAdapter.notifyDataSetChanged();

                    if (text.isEmpty()) {
                        img_cleartext.setVisibility(View.GONE);
                    } else {
                        img_cleartext.setVisibility(View.VISIBLE);
                    }
                }
            }

            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {}

            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {}
        });

        img_cleartext.setOnClickListener(view -> etxt_search_view.setText(""));

        // Edit turns view mode into editable mode using the same two flags as add mode. The stock
        // list is rebuilt as "ViewUpdate" over the rows already added.
        img_edit_visitoutlet.setOnClickListener(v -> {

            btn_submit_action.setText("UPDATE");
                editabletextfieldsview();

            lyt_visit_outlet_cncel.setVisibility(View.VISIBLE);
            img_edit_visitoutlet.setVisibility(View.INVISIBLE);
            Str_updatevalues = "updatevalues";
            str_auto_search_view = "";

            DailyStockAdapter_list = new Outlet_Daily_StockAdapter(ENTRYOUTLETCLOSINGSTOCK_CONTEXT, add_promoterstock_json,"ViewUpdate","",adminIndicator,all_Indicator_Json);
            outlet_closingstock_list.setAdapter(DailyStockAdapter_list);

        });

        // YES empties the supply names and swaps in a new empty stock array and adapter in add
        // mode. NO leaves everything as it was.
        tv_supply_clear.setOnClickListener(v -> {

            AlertDialog.Builder builder = new AlertDialog.Builder(ENTRYOUTLETCLOSINGSTOCK_CONTEXT);
            builder.setTitle(Html.fromHtml("<font color='#532f9c'>Clear All</font>"));
            builder.setMessage("Do you want to clear all supply details?");
            builder.setPositiveButton("YES", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    array_supplyname.clear();
                    add_promoterstock_json = new JSONArray();

                    DailyStockAdapter_list = new Outlet_Daily_StockAdapter(ENTRYOUTLETCLOSINGSTOCK_CONTEXT, add_promoterstock_json, "Add_Outlet_ClosingStock", "",adminIndicator,all_Indicator_Json);
                    outlet_closingstock_list.setAdapter(DailyStockAdapter_list);
                }
            });

            builder.setNegativeButton("NO", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                }
            });
            builder.show();


        });

        // This opens a blank outlet form carrying the current beat and distributor. The
        // load-status preference is cleared before the screen starts, and isOutletMasterNav
        // records that it was opened.
        lyt_outlet_nav_action.setOnClickListener(v -> {
                Intent intent = new Intent(ENTRYOUTLETCLOSINGSTOCK_CONTEXT.getApplication(), Add_ExistingShop_Activity.class);
                intent.putExtra("key", "");
                intent.putExtra("source", "");
                intent.putExtra("selected_shop_id", "");
                intent.putExtra("selected_beat_id", beat_id);
                intent.putExtra("selected_beat_name", beat_name);
                intent.putExtra("selected_dist_id", distributor_id);
                intent.putExtra("selected_dist_name", distributor_name);
                UtilClass.savePreferences(ENTRYOUTLETCLOSINGSTOCK_CONTEXT,"outletmaster_loadstatus","");
                startActivity(intent);
                isOutletMasterNav = true;

        });

        // Dropdowns open only in editable mode. str_beat_outlet records which field was touched
        // last. Returning false leaves the touch unconsumed, so normal focus and typing still
        // happen.
        distri_search_txt.setOnTouchListener((view, motionEvent) -> {

            if (str_auto_search_view.equals("")) {
                str_beat_outlet = "distributorselect";
                distri_search_txt.showDropDown();
            }
            return false;
        });

        beatname_search_txt.setOnTouchListener((view, motionEvent) -> {
            if (str_auto_search_view.equals("")) {
                str_beat_outlet = "beatselect";
                beatname_search_txt.showDropDown();
            }
            return false;
        });

        outlet_search_txt.setOnTouchListener((view, motionEvent) -> {
            if (str_auto_search_view.equals("")) {
                str_beat_outlet = "outletselect";
                outlet_search_txt.showDropDown();
            }
            return false;
        });

        // The supply field only records the selection source and does not force its dropdown open.
        supply_search_txt.setOnTouchListener((view, motionEvent) -> {

            if (str_auto_search_view.equals("")) {
                str_beat_outlet = "supplyselection";
            }
            return false;
        });

        // In view mode a tap opens the photo viewer on the shared data list, but only when this
        // slot's saved photo is non-empty. In edit mode it records the slot in str_selectimage and
        // shows the capture prompt.
        img_shopphoto1.setOnClickListener(v -> {
            if (!Str_updatevalues.equals("updatevalues")) {
                if (Promoter_view_Details != null && Promoter_view_Details[0].getPview_photo_one() != null && !Promoter_view_Details[0].getPview_photo_one().equals("")) {
                    Intent i = new Intent(ENTRYOUTLETCLOSINGSTOCK_CONTEXT, Photoviewer_Activity.class);
                    i.putParcelableArrayListExtra("data", data);
                    i.putExtra("select_type", "visitphoto");
                    i.putExtra("pos", 0);
                    startActivity(i);
                }

            } else {
                str_selectimage = "one";
                photo_alertmsg("Please take only products photo. Outlet photo is not required.");
            }
        });

        // The viewer position depends on how many entries data holds, not on the slot number. With
        // one entry this slot opens index 0, otherwise index 1.
        img_shopphoto2.setOnClickListener(v -> {
            if (!Str_updatevalues.equals("updatevalues")) {

                if (Promoter_view_Details != null && Promoter_view_Details[0].getPview_photo_two() != null && !Promoter_view_Details[0].getPview_photo_two().equals("")) {
                    Intent i = new Intent(ENTRYOUTLETCLOSINGSTOCK_CONTEXT, Photoviewer_Activity.class);
                    i.putParcelableArrayListExtra("data", data);
                    i.putExtra("select_type", "visitphoto");
                    if (data.size() == 1) {

                        i.putExtra("pos", 0);

                    } else {
                        i.putExtra("pos", 1);
                    }
                    startActivity(i);
                }

            } else {
                str_selectimage = "two";
                photo_alertmsg("Please take only products photo. Outlet photo is not required.");
            }
        });

        // Position follows the size of data. A size of 1 opens index 0, a size of 2 opens index 1,
        // and anything larger opens index 2.
        img_shopphoto3.setOnClickListener(v -> {
            if (!Str_updatevalues.equals("updatevalues")) {

                if (Promoter_view_Details != null && Promoter_view_Details[0].getPview_photo_three() != null && !Promoter_view_Details[0].getPview_photo_three().equals("")) {
                    Intent i = new Intent(ENTRYOUTLETCLOSINGSTOCK_CONTEXT, Photoviewer_Activity.class);
                    i.putParcelableArrayListExtra("data", data);
                    i.putExtra("select_type", "visitphoto");

                    if (data.size() == 1) {
                        i.putExtra("pos", 0);
                    } else if (data.size() == 2) {
                        i.putExtra("pos", 1);
                    } else {
                        i.putExtra("pos", 2);
                    }
                    startActivity(i);
                }

            } else {
                str_selectimage = "three";
                photo_alertmsg("Please take only products photo. Outlet photo is not required.");
            }
        });

        // This slot always opens the last entry in data, at index data.size() - 1.
        img_shopphoto4.setOnClickListener(v -> {
            if (!Str_updatevalues.equals("updatevalues")) {

                if (Promoter_view_Details != null && Promoter_view_Details[0].getPview_photo_four() != null && !Promoter_view_Details[0].getPview_photo_four().equals("")) {
                    Intent i = new Intent(ENTRYOUTLETCLOSINGSTOCK_CONTEXT, Photoviewer_Activity.class);
                    i.putParcelableArrayListExtra("data", data);
                    i.putExtra("select_type", "visitphoto");

                    i.putExtra("pos", data.size() - 1);

                    startActivity(i);
                }

            } else {
                str_selectimage = "four";
                photo_alertmsg("Please take only products photo. Outlet photo is not required.");
            }
        });


        img_edit_action.setOnClickListener(v -> {

            // An empty outlet_id means no outlet is chosen. It must not be null here.
            if (!outlet_id.equals("")) {
                Intent intent = new Intent(ENTRYOUTLETCLOSINGSTOCK_CONTEXT, Add_ExistingShop_Activity.class);
                intent.putExtra("key", "view");
                intent.putExtra("source", "");
                intent.putExtra("selected_shop_id", outlet_id);
                intent.putExtra("selected_beat_id", beat_id);
                intent.putExtra("selected_beat_name", beat_name);
                intent.putExtra("selected_dist_id", distributor_id);
                intent.putExtra("selected_dist_name", distributor_name);
                startActivity(intent);
                isOutletMasterNav = true;
            } else {
                toastmessage("Please Select Outlet Name");
            }
        });

        // Contacts come from the promoter record in view mode and from the shop master otherwise.
        // Only the first comma-separated number is used. ACTION_DIAL opens the dialer with the
        // number filled in and does not place the call.
        img_call_action.setOnClickListener(view -> {
            if (!outlet_id.equals("")) {
                if (selectedkey.equals("view")) {
                    if (Promoter_view_Details != null && Promoter_view_Details.length > 0 && Promoter_view_Details[0].getPview_outlet_contact() != null) {
                        java.lang.String[] mobiles = Promoter_view_Details[0].getPview_outlet_contact().split(",");
                        if(mobiles != null && mobiles.length > 0){
                            Intent intentCall = new Intent(Intent.ACTION_DIAL);
                            intentCall.setData(Uri.parse("tel:" + mobiles[0]));
                            startActivity(intentCall);
                        }

                    } else {
                        toastmessage("No Contact Number Available");
                    }
                } else {
                    if(shopmaster_details != null && shopmaster_details.length > 0 && shopmaster_details[0].getView_shop_contact() != null){
                        java.lang.String[] mobiles = shopmaster_details[0].getView_shop_contact().split(",");
                        if(mobiles != null && mobiles.length > 0){
                            Intent intentCall = new Intent(Intent.ACTION_DIAL);
                            intentCall.setData(Uri.parse("tel:" + mobiles[0]));
                            startActivity(intentCall);
                        }

                    } else {
                        toastmessage("No Contact Number Available");
                    }
                }
            } else {
                toastmessage("Please Select Outlet Name");
            }
        });

        // Before the picker opens, quantities of products already added are copied onto the
        // matching rows of the full list by item_id and marked selected "1". This keeps earlier
        // entries when the list is reopened. Each added row must hold all five quantity keys, and
        // any JSON error is rethrown unchecked.
        lyt_stock_add_action.setOnClickListener(v -> {

            try {
                for (int i=0;i< add_promoterstock_json.length();i++){
                    JSONObject objectData =  add_promoterstock_json.getJSONObject(i);
                    java.lang.String itemId = objectData.getString("item_id");

                    for (int j=0;j<all_product_promoterstock_json.length();j++){
                        JSONObject jsonObject =  all_product_promoterstock_json.getJSONObject(j);
                        if (itemId.equals(jsonObject.getString("item_id"))){
                            jsonObject.put("opening_qty",objectData.getString("opening_qty"));
                            jsonObject.put("supply_qty",objectData.getString("supply_qty"));
                            jsonObject.put("sales_qty",objectData.getString("sales_qty"));
                            jsonObject.put("expiry_damage_qty",objectData.getString("expiry_damage_qty"));
                            jsonObject.put("closing_qty",objectData.getString("closing_qty"));
                            jsonObject.put("selected","1");

                            all_product_promoterstock_json.put(j,jsonObject);
                        }
                    }

                }
            } catch (JSONException e) {
                throw new RuntimeException(e);
            }

            // The category lists are rebuilt from scratch each time the picker opens. Index 0 is
            // always "All" with id "" in both id lists.
            arrayproductCategoryItemId.clear();
            arrayproductCategoryItemName.clear();
            selectedProductCategoryItemId.clear();

            arrayproductCategoryItemId.add("");
            selectedProductCategoryItemId.add("");
            arrayproductCategoryItemName.add("All");

            // Categories are keyed by product_id and keep the first product_name seen for each id.
            // For example, rows with product_id A, A, B give the ids "", A, B. All of them start
            // out selected.
            for (int i=0;i<all_product_promoterstock_json.length();i++){
                try {
                    JSONObject jsonObject =  all_product_promoterstock_json.getJSONObject(i);
                    java.lang.String item_id = jsonObject.getString("product_id");
                    java.lang.String entity_name = jsonObject.getString("product_name");

                    if (!arrayproductCategoryItemId.contains(item_id)){
                        arrayproductCategoryItemId.add(item_id);
                        arrayproductCategoryItemName.add(entity_name);
                        selectedProductCategoryItemId.add(item_id);
                    }

                } catch (JSONException e) {
                    throw new RuntimeException(e);
                }
            }

            allProductListPromoterAdapter = new AllProductListPromoterAdapter(ENTRYOUTLETCLOSINGSTOCK_CONTEXT,all_product_promoterstock_json,selectedProductCategoryItemId);
            recycle_product_list.setAdapter(allProductListPromoterAdapter);

            etxt_search_view.setText("");
            img_filter_icon.setImageDrawable(getResources().getDrawable(R.drawable.ic_unselect_filter_icon));
            img_filter_selected_icon.setImageDrawable(getResources().getDrawable(R.drawable.selected_only_category_icon));

            // This matches the picker's opening state: selected-only icon shown, with category
            // filter and search enabled.
            IsSelectedProduct = true;
            lyt_img_filter.setClickable(true);
            etxt_search_view.setEnabled(true);

            // This swaps the main form for the product picker panel. The submit icon is the only
            // way back with a selection.
            relat_main_promoter_activity.setVisibility(View.GONE);
            relat_product_list_promoter_activity.setVisibility(View.VISIBLE);
            lyt_visit_outlet_cncel.setVisibility(View.GONE);
            img_submit_product.setVisibility(View.VISIBLE);

        });

        // The added list is replaced before anything is checked. With nothing selected it stays
        // empty, the picker stays open and a toast is shown.
        img_submit_product.setOnClickListener(view -> {
            add_promoterstock_json = new JSONArray();
            List<java.lang.String> addedItemId = new ArrayList<>();

            for (int i=0;i<all_product_promoterstock_json.length();i++){
                try {
                    JSONObject objectData =  all_product_promoterstock_json.getJSONObject(i);
                    // Only rows with selected "1" are taken, and the first row wins for each
                    // item_id. Every row needs a "selected" string, since a missing key throws and
                    // is rethrown unchecked.
                    if(objectData.getString("selected").equals("1") && !addedItemId.contains(objectData.getString("item_id"))){
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("product_id",objectData.getString("product_id"));
                        jsonObject.put("product_name",objectData.getString("product_name"));
                        jsonObject.put("item_id",objectData.getString("item_id"));
                        jsonObject.put("item_name",objectData.getString("item_name"));
                        jsonObject.put("opening_qty",objectData.getString("opening_qty"));
                        jsonObject.put("supply_qty",objectData.getString("supply_qty"));
                        jsonObject.put("sales_qty",objectData.getString("sales_qty"));
                        jsonObject.put("expiry_damage_qty",objectData.getString("expiry_damage_qty"));
                        jsonObject.put("closing_qty",objectData.getString("closing_qty"));
                        add_promoterstock_json.put(jsonObject);

                        addedItemId.add(objectData.getString("item_id"));
                    }
                } catch (JSONException e) {
                    throw new RuntimeException(e);
                }
            }

            if (add_promoterstock_json.length() != 0){
                lyt_header_txt.setVisibility(View.VISIBLE);
                DailyStockAdapter_list = new Outlet_Daily_StockAdapter(ENTRYOUTLETCLOSINGSTOCK_CONTEXT, add_promoterstock_json, "Add_Outlet_ClosingStock", "",adminIndicator,all_Indicator_Json);
                outlet_closingstock_list.setAdapter(DailyStockAdapter_list);

                relat_main_promoter_activity.setVisibility(View.VISIBLE);
                relat_product_list_promoter_activity.setVisibility(View.GONE);
                lyt_visit_outlet_cncel.setVisibility(View.VISIBLE);
                img_submit_product.setVisibility(View.GONE);
            }else {
                toastmessage("Please Select Atleast One Product");
            }


        });

        btn_shops_cancel.setOnClickListener(view -> onBackPressed());

        // Submit asks for a fresh location first. It goes ahead when accuracy_lat is set and is
        // not the string "0.0", or once locationCheckCount has passed 2.
        btn_submit_action.setOnClickListener(v -> {

            getCurrentLocation();

            if ((accuracy_lat!=null && !accuracy_lat.equals("0.0")) || locationCheckCount >2){
                if (validation()) {
                    // The mode comes from the opening extras, not from the button label. An edited
                    // "view" record is still sent as "update".
                    if (selectedkey.equals("view")) {
                        masterLocationGpsLocationValidation("update");
                    } else {
                        masterLocationGpsLocationValidation("add");
                    }
                }
            }else {
                // The counter grows only on this path. Starting from 0, the fourth tap without a
                // fix skips the location check.
                toastmessage("Fetching details - please try after few seconds.");
                locationCheckCount++;
            }
        });


        img_back.setOnClickListener(v -> onBackPressed());

        // The image URIs are prepared before the share dialog is shown.
        lyt_share_visits.setOnClickListener(v -> {

            imageUriPhotoShare();
            shareimagealerts();
        });

    }
}
