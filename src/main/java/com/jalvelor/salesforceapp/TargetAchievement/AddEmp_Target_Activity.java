/*
 * Lets a user create a month's targets and achievements for one employee, or open an existing
 * record, then edit and save it. The "key" intent extra picks the path: "view" loads a record by
 * achievement id through targetnameview_APIRequest, and any other value starts create mode, where
 * picking an employee calls targetnamelist_APIRequest to build the rows. Every row lives as a
 * JSONObject in add_emptarget_json, which the change_* methods edit by index and
 * addlTargetAchivementAPICall sends to the server. Rows with a non-zero target are also placed in
 * three filtered arrays, which feed the read-only list, the month-to-date list and the image that
 * is shared. The share icon fills a summary layout, captures it as a bitmap after a delay, saves
 * it to the media store and sends it through a share intent.
 */
package com.jalvelor.salesforceapp.TargetAchievement;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvelor.salesforceapp.Adapter.Addtarget_emplist_Adapter;
import com.jalvelor.salesforceapp.Adapter.Dashboard_Monthtodate_targert_Adapter;
import com.jalvelor.salesforceapp.Adapter.Dashboard_OverallAchi_targer_Adapter;
import com.jalvelor.salesforceapp.Model.DashBoardModel;
import com.jalvelor.salesforceapp.Model.MCompanyLogin;
import com.jalvelor.salesforceapp.Model.MCompanyUserList;
import com.jalvelor.salesforceapp.Model.TargetAchivement_Model;
import com.jalvelor.salesforceapp.R;
import com.jalvelor.salesforceapp.service.InterfaceVolley;
import com.jalvelor.salesforceapp.service.UtilClass;
import com.jalvelor.salesforceapp.service.VolleyRequest;
import com.whiteelephant.monthpicker.MonthPickerDialog;

import java.io.ByteArrayOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Keeps all screen state in fields that click listeners, network callbacks and helper methods read
 * and write. The order of calls matters: onCreate resets the strings, picks a mode, and only then
 * starts a request whose callback fills the arrays and lists.
 */
public class AddEmp_Target_Activity extends AppCompatActivity {
    /**
     * Set to this activity in onCreate. It is the Context for adapters, dialogs, toasts and
     * requests, so it stays null until onCreate has run.
     */
    public AddEmp_Target_Activity ADDEMPTARGET_CONTEXT;
    ImageView img_back, img_edit_target, img_share_target;
    AutoCompleteTextView target_search_txt, emp_search_txt;
    EditText etxt_target_count;
    TextView add_targetname, tv_dateyear, tv_header_name, txt_overall_persentage, txt_mtd_overall_persentage;
    Button btn_cancel, btn_add;
    RecyclerView add_emp_list, monthtodate_list, overall_achive_list;
    LinearLayout lyt_confm_cncel, lyt_approvel_lyt, lyt_add_emp_target, lyt_target_name_layout, lyt_emp_name_layout, lyt_overall_lyt, lyt_mtd_overall_lyt, lyt_monthto_date_lyt, lyt_whatapp_share_lyt, lyt_full_share_lyt;
    LinearLayout lyt_target_list_layout, lyt_radio_group_lyt;
    RelativeLayout relative_lyt;
    RadioGroup radioGroup;

    CheckBox check_target_approvel_yes, check_target_approvel_no, check_achive_approvel_yes, check_achive_approvel_no;
    TableLayout tbl_target_approvel, tbl_achivement_approvel;
    TextView txt_share_target_emp_name, txt_share_target_month_name, txt_share_mtd_ach, txt_share_overall_ach;

    //Model class
    MCompanyUserList[] MCompanyUserList;
    /**
     * Filled from values that UtilClass stored after targetnamelist_APIRequest succeeded. The list
     * model gives the blank target settings, and the view model gives a record that already exists
     * for the chosen employee and month.
     */
    TargetAchivement_Model.Target_Add_List_Model[] Target_Add_List_Model;
    TargetAchivement_Model.Target_Add_View_Model[] Target_Add_View_Model;
    MCompanyLogin[] user_details;
    DashBoardModel.MDash_MonthtoDate_Target_Details[] monthtodate_target;
    /**
     * The view details arrive as the response object of the view request. The item details are
     * read from values UtilClass stored during that same request.
     */
    TargetAchivement_Model.TargetDetailsView_Model[] Target_Achivement_View_Details;
    TargetAchivement_Model.TargetDetailsView_Item_Model[] Target_Achivement_View_Item_Details;


    //List
    List<TargetAchivement_Model.TargetAchivement_Admin_List> targetSetting_List = new ArrayList<>();
    /**
     * emp_name_list and emp_unique_id_list are parallel: entry j of the display list belongs to
     * unique id j. The employee dropdown depends on this when it turns a picked label back into an
     * id.
     */
    List<DashBoardModel.MDash_MonthtoDate_Target_Details> monthtodate_target_list = new ArrayList<>();
    List<String> emp_name_list = new ArrayList<>();
    List<String> emp_unique_id_list = new ArrayList<>();
    /**
     * target_name_list and target_id_list are parallel in the same way. Both are refilled only
     * from the list model in target_add_list_details.
     */
    List<String> target_name_list = new ArrayList<>();
    List<String> target_id_list = new ArrayList<>();
    List<JSONObject> array_target_name_list = new ArrayList<>();

    //json array
    JSONArray add_emptarget_json = new JSONArray(), add_emptarget_json_novalues = new JSONArray(), add_emptarget_json_novalues_share = new JSONArray(), add_mtd_emptarget_json_novalues = new JSONArray();

    //Array Adapter
    ArrayAdapter autosearch_emp_name;
    /**
     * Rebuilt and reattached each time the shown rows or the mode change. The last argument
     * selects the adapter's mode: "" for editable, "view", or "view_mtd_values".
     */
    Addtarget_emplist_Adapter Adapter;
    Dashboard_Monthtodate_targert_Adapter Adapter_MTD_Target;
    Dashboard_OverallAchi_targer_Adapter Adapter_Overall_Achiv_Target;

    //Selected key and ids
    String emp_id, selectedkey, selectedtargetachive_id;

    //Logged-in user details
    String user_id, comp_id, comp_emp_id, comp_inchage_ind, login_emp_desgination, login_emp_id, str_admin_ind;

    /**
     * str_year_month is the month the screen works on. str_update_monthyear is the month sent with
     * an update. The two approval indicators hold "1" for yes and "0" for no; the view and edit
     * code turns any other value into "0".
     */
    String str_monthyear, str_year_month, str_emp_name, str_emp_unique_id, str_target_name, str_target_id, str_target_appovel_ind, str_achievement_appovel_ind, overall_value;
    /**
     * str_current_month holds the device's month in "yyyy-MM". When it equals str_year_month, the
     * radio group and the month-to-date views are shown.
     */
    String str_update_monthyear, str_current_month, str_overall_achiv_persentage, str_mtd_achiv_persentage;

    /**
     * onBackPresskey decides whether back asks for confirmation. The two showdrop flags decide
     * whether a touch opens a dropdown. key_board_open lets the keyboard listener bring the
     * buttons back. key_view_mtd_target_view marks edit mode for the radio listener. The last two
     * flags hold the results of the Create/Update validation.
     */
    boolean onBackPresskey = true, autosearch_showdrop = true, autosearch_emp_showdrop = true, add_update_target = false, key_board_open = false, key_view_mtd_target_view = false, add_mandatory_target = false;

    /**
     * Gives the month label as a month abbreviation, a comma and a four-digit year. It uses the
     * default locale, so the abbreviation follows the device language.
     */
    SimpleDateFormat dateFormat = new SimpleDateFormat("MMM, yyyy");
    /**
     * Gives the same month as a four-digit year, a dash and a two-digit month. This is the shape
     * compared with str_current_month.
     */
    SimpleDateFormat yearmonthFormat = new SimpleDateFormat("yyyy-MM");
    Random generator;

    /**
     * The Random gives getImageUri a file-name suffix from 0 to 999, so repeated shares usually
     * get different image titles.
     */
    public AddEmp_Target_Activity() {
        generator = new Random();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_emp_target);
        ADDEMPTARGET_CONTEXT = AddEmp_Target_Activity.this;
        // Called here with the activity. Every later request uses the no-argument getInstance().
        VolleyRequest.getInstance(this);


        img_back = findViewById(R.id.img_back);
        img_edit_target = findViewById(R.id.img_edit_target);

        target_search_txt = findViewById(R.id.target_search_txt);
        emp_search_txt = findViewById(R.id.emp_search_txt);
        etxt_target_count = findViewById(R.id.etxt_target_count);
        add_targetname = findViewById(R.id.add_targetname);
        btn_cancel = findViewById(R.id.btn_cancel);
        btn_add = findViewById(R.id.btn_add);
        add_emp_list = findViewById(R.id.add_emp_list);
        monthtodate_list = findViewById(R.id.monthtodate_list);
        overall_achive_list = findViewById(R.id.overall_achive_list);
        tv_dateyear = findViewById(R.id.tv_dateyear);
        lyt_confm_cncel = findViewById(R.id.lyt_confm_cncel);

        lyt_approvel_lyt = findViewById(R.id.lyt_approvel_lyt);
        lyt_add_emp_target = findViewById(R.id.lyt_add_emp_target);
        check_target_approvel_yes = findViewById(R.id.check_target_approvel_yes);
        check_target_approvel_no = findViewById(R.id.check_target_approvel_no);
        check_achive_approvel_yes = findViewById(R.id.check_achive_approvel_yes);
        check_achive_approvel_no = findViewById(R.id.check_achive_approvel_no);
        tbl_target_approvel = findViewById(R.id.tbl_target_approvel);
        tbl_achivement_approvel = findViewById(R.id.tbl_achivement_approvel);
        lyt_target_name_layout = findViewById(R.id.lyt_target_name_layout);
        lyt_emp_name_layout = findViewById(R.id.lyt_emp_name_layout);
        lyt_target_list_layout = findViewById(R.id.lyt_target_list_layout);
        txt_overall_persentage = findViewById(R.id.txt_overall_persentage);
        txt_mtd_overall_persentage = findViewById(R.id.txt_mtd_overall_persentage);

        tv_header_name = findViewById(R.id.tv_header_name);
        relative_lyt = findViewById(R.id.relative_lyt);
        radioGroup = findViewById(R.id.radioGroup);
        lyt_radio_group_lyt = findViewById(R.id.lyt_radio_group_lyt);
        img_share_target = findViewById(R.id.img_share_target);


        lyt_overall_lyt = findViewById(R.id.lyt_overall_lyt);
        lyt_mtd_overall_lyt = findViewById(R.id.lyt_mtd_overall_lyt);

        lyt_monthto_date_lyt = findViewById(R.id.lyt_monthto_date_lyt);
        lyt_whatapp_share_lyt = findViewById(R.id.lyt_whatapp_share_lyt);
        lyt_full_share_lyt = findViewById(R.id.lyt_full_share_lyt);


        txt_share_target_emp_name = findViewById(R.id.txt_share_target_emp_name);
        txt_share_target_month_name = findViewById(R.id.txt_share_target_month_name);
        txt_share_mtd_ach = findViewById(R.id.txt_share_mtd_ach);
        txt_share_overall_ach = findViewById(R.id.txt_share_overall_ach);

        // Each RecyclerView needs its own LinearLayoutManager, because one manager cannot be
        // attached to two lists.
        LinearLayoutManager target_view_layoutManager = new LinearLayoutManager(ADDEMPTARGET_CONTEXT);
        target_view_layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        add_emp_list.setLayoutManager(target_view_layoutManager);
        // With nested scrolling off, the list moves with the page that contains it instead of
        // scrolling on its own.
        add_emp_list.setNestedScrollingEnabled(false);

        LinearLayoutManager target_mtd_view_layoutManager = new LinearLayoutManager(ADDEMPTARGET_CONTEXT);
        target_mtd_view_layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        monthtodate_list.setLayoutManager(target_mtd_view_layoutManager);
        monthtodate_list.setNestedScrollingEnabled(false);

        LinearLayoutManager dashboard_overall_ach_view_layoutManager = new LinearLayoutManager(ADDEMPTARGET_CONTEXT);
        dashboard_overall_ach_view_layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        overall_achive_list.setLayoutManager(dashboard_overall_ach_view_layoutManager);
        overall_achive_list.setNestedScrollingEnabled(false);

        // Must run before the next line, because it blanks str_current_month. It also leaves
        // selectedkey as "" and str_monthyear as "", which the mode check and DefaultSelection
        // rely on.
        clearstringvalues();
        // Taken after the reset so the month comparisons see the device's current month, not the
        // blank value.
        str_current_month = new SimpleDateFormat("yyyy-MM").format(new Date());

        // Copies the logged-in user's ids and flags from the stored session. emp_id is this user's
        // unique id and is sent as the creator or updater of a record. comp_emp_id and
        // login_emp_id both come from the user log id.
        user_details = UtilClass.get_user_Details(ADDEMPTARGET_CONTEXT);
        if (user_details != null) {
            user_id = user_details[0].getUser_id();
            emp_id = user_details[0].getEmp_uniqu_id();
            comp_id = user_details[0].getCompny_id();
            comp_emp_id = user_details[0].getUser_log_id();
            comp_inchage_ind = user_details[0].getComp_incharge_ind();
            login_emp_desgination = user_details[0].getComp_user_designation();
            login_emp_id = user_details[0].getUser_log_id();
            str_admin_ind = user_details[0].getComp_user_admin_ind();
        }

        // With no extras, selectedkey stays "" from clearstringvalues, so the equals check below
        // runs safely and create mode is chosen.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            selectedkey = (String) extras.get("key");
            selectedtargetachive_id = (String) extras.get("selected_target_achive_id");
        }

        // View mode makes the screen read-only before the record arrives. str_year_month is still
        // unset here, so the radio group starts hidden, and setAchivementvalues shows it later if
        // the record is for the current month.
        if (selectedkey.equals("view")) {
            noteditabletextmethod();
            lyt_approvel_lyt.setVisibility(View.VISIBLE);
            targetnameview_APIRequest();
            key_board_open = false;
            img_share_target.setVisibility(View.VISIBLE);
        } else {
            // Create mode: editable fields, a "Create" button, no approval section, and the
            // current month chosen by default.
            img_edit_target.setVisibility(View.INVISIBLE);
            onBackPresskey = true;
            lyt_confm_cncel.setVisibility(View.VISIBLE);
            btn_add.setText("Create");
            lyt_approvel_lyt.setVisibility(View.GONE);
            DefaultSelection();
            tv_header_name.setText("Create Target");
            key_board_open = true;
            lyt_radio_group_lyt.setVisibility(View.GONE);
            img_share_target.setVisibility(View.INVISIBLE);
        }

        // Guesses whether the soft keyboard is open from how much of the root view lies below the
        // visible frame. Example: a root of 2000 px with a visible bottom at 1200 gives 800, which
        // is above 300 (15%), so the Cancel/Create bar is hidden. The bar comes back only when
        // key_board_open is true, so in read-only mode it stays hidden.
        relative_lyt.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                relative_lyt.getWindowVisibleDisplayFrame(r);
                int rootHeight = relative_lyt.getRootView().getHeight();
                int heightDiff = rootHeight - r.bottom;
                if (heightDiff > rootHeight * 0.15) { // a large hidden area means the soft keyboard is probably open
                    lyt_confm_cncel.setVisibility(View.GONE);
                } else {
                    if (key_board_open) {
                        lyt_confm_cncel.setVisibility(View.VISIBLE);
                    }
                }
            }
        });

        // Builds labels of the form "name (login id)" together with the matching unique ids, then
        // gives the labels to the employee autocomplete.
        MCompanyUserList = UtilClass.getsave_User_Emp_Details(ADDEMPTARGET_CONTEXT);
        for (int i = 0; i < MCompanyUserList.length; i++) {
            String str_empid = MCompanyUserList[i].getLogin_emp_id();
            emp_name_list.add(MCompanyUserList[i].getLogin_emp_name() + " (" + str_empid + ")");
            emp_unique_id_list.add(MCompanyUserList[i].getLogin_unique_id());
        }
        autosearch_emp_name = new ArrayAdapter<String>(ADDEMPTARGET_CONTEXT, android.R.layout.simple_list_item_1, emp_name_list);
        emp_search_txt.setAdapter(autosearch_emp_name);


        // Each pair of checkboxes acts like a two-option choice: a click sets the indicator and
        // unchecks the other box. The boxes are disabled in read-only mode and enabled in edit
        // mode only for an admin.
        check_target_approvel_yes.setOnClickListener(new View.OnClickListener() {
                                                         @Override
                                                         public void onClick(View v) {
                                                             str_target_appovel_ind = "1";
                                                             check_target_approvel_no.setChecked(false);
                                                             check_target_approvel_yes.setChecked(true);
                                                         }
                                                     }
        );

        check_target_approvel_no.setOnClickListener(new View.OnClickListener() {
                                                        @Override
                                                        public void onClick(View v) {
                                                            str_target_appovel_ind = "0";
                                                            check_target_approvel_yes.setChecked(false);
                                                            check_target_approvel_no.setChecked(true);
                                                        }
                                                    }
        );

        check_achive_approvel_yes.setOnClickListener(new View.OnClickListener() {
                                                         @Override
                                                         public void onClick(View v) {
                                                             str_achievement_appovel_ind = "1";
                                                             check_achive_approvel_no.setChecked(false);
                                                             check_achive_approvel_yes.setChecked(true);
                                                         }
                                                     }
        );

        check_achive_approvel_no.setOnClickListener(new View.OnClickListener() {
                                                        @Override
                                                        public void onClick(View v) {
                                                            str_achievement_appovel_ind = "0";
                                                            check_achive_approvel_yes.setChecked(false);
                                                            check_achive_approvel_no.setChecked(true);
                                                        }
                                                    }
        );

        // Back and Cancel both go through onBackPressed, so the exit confirmation applies to both.
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        img_edit_target.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editabletextmethod();
            }
        });

        // Opens the whole suggestion list on touch, without typing. Returning false lets the
        // normal touch handling, such as focus and cursor placement, still run.
        target_search_txt.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (autosearch_showdrop) {
                    target_search_txt.showDropDown();
                }
                return false;
            }
        });


        emp_search_txt.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (autosearch_emp_showdrop) {
                    emp_search_txt.showDropDown();
                }
                return false;
            }
        });

        // "All" shows the full editable array in edit mode, or the filtered non-zero rows in
        // read-only mode. "MTD" always shows the month-to-date copy. The edit icon appears only
        // outside edit mode.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.radio_all_target) {
                    if (key_view_mtd_target_view) {
                        Adapter = new Addtarget_emplist_Adapter(ADDEMPTARGET_CONTEXT, add_emptarget_json, str_target_appovel_ind, str_achievement_appovel_ind, str_admin_ind, "");
                        add_emp_list.setAdapter(Adapter);
                    } else {
                        Adapter = new Addtarget_emplist_Adapter(ADDEMPTARGET_CONTEXT, add_emptarget_json_novalues, str_target_appovel_ind, str_achievement_appovel_ind, str_admin_ind, "view");
                        add_emp_list.setAdapter(Adapter);
                    }
                    if (!key_view_mtd_target_view) {
                        img_edit_target.setVisibility(View.VISIBLE);
                    } else {
                        img_edit_target.setVisibility(View.INVISIBLE);
                    }

                } else if (checkedId == R.id.radio_mtd_target) {
                    Adapter = new Addtarget_emplist_Adapter(ADDEMPTARGET_CONTEXT, add_mtd_emptarget_json_novalues, str_target_appovel_ind, str_achievement_appovel_ind, str_admin_ind, "view_mtd_values");
                    add_emp_list.setAdapter(Adapter);
                    if (!key_view_mtd_target_view) {
                        img_edit_target.setVisibility(View.VISIBLE);
                    } else {
                        img_edit_target.setVisibility(View.INVISIBLE);
                    }
                }
            }
        });

        // Turns the picked target label back into its id using the first equal entry, so duplicate
        // names resolve to the first id.
        target_search_txt.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                str_target_name = (String) adapterView.getItemAtPosition(i);
                for (int j = 0; j < target_name_list.size(); j++) {
                    if (target_name_list.get(j).equals(str_target_name)) {
                        str_target_id = target_id_list.get(j);
                        break;
                    }
                }
            }
        });

        // Finds the unique id for the picked "name (id)" label and loads that employee's targets
        // for str_year_month right away. The request is sent only here, so the month must be
        // chosen before the employee for a different month to be used.
        emp_search_txt.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                str_emp_name = (String) adapterView.getItemAtPosition(i);
                for (int j = 0; j < emp_name_list.size(); j++) {
                    if (emp_name_list.get(j).equals(str_emp_name)) {
                        str_emp_unique_id = emp_unique_id_list.get(j);
                        break;
                    }
                }
                targetnamelist_APIRequest();
            }
        });

        // The picker opens on the current month and year.
        tv_dateyear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Calendar today = Calendar.getInstance();

                MonthPickerDialog.Builder builder = new MonthPickerDialog.Builder(AddEmp_Target_Activity.this,
                        new MonthPickerDialog.OnDateSetListener() {
                            @Override
                            public void onDateSet(int selectedMonth, int selectedYear) {
                                // selectedMonth counts from zero, hence the +1. Picking the third
                                // month gives "3-" followed by the year, which both UtilClass
                                // formatters then turn into the stored value and the label.
                                String str_new_date = (selectedMonth + 1) + "-" + selectedYear;
                                str_year_month = UtilClass.IOSDateFormatMonthYear_II(str_new_date);
                                tv_dateyear.setText(UtilClass.IOSDateFormatMonthYear(str_new_date));
                            }
                        }, today.get(Calendar.YEAR), today.get(Calendar.MONTH));

                // The picker only allows years from 2019 to the current year.
                builder.setActivatedMonth(today.get(Calendar.MONTH))
                        .setMinYear(2019)
                        .setActivatedYear(today.get(Calendar.YEAR))
                        .setMaxYear(today.get(Calendar.YEAR))
                        .setTitle("Select month year")
                        .build()
                        .show();
            }
        });


        //Share target summary via WhatsApp
        img_share_target.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The share layout is made visible first, so it can be measured and drawn when the
                // capture runs later.
                lyt_full_share_lyt.setVisibility(View.VISIBLE);
                show_sharetargetwhatsapp();
            }
        });


        // Validates before saving: at least one row must exist, and at least one row must have a
        // target value. In create mode every mandatory row also needs a value other than "", "0"
        // or "0.00". Update mode skips the mandatory check.
        btn_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (add_emptarget_json.length() > 0) {
                    // Stops at the first row whose target_value is not empty. Nothing in this
                    // handler sets add_update_target back to false.
                    for (int i = 0; i < add_emptarget_json.length(); i++) {
                        try {
                            JSONObject myObject = add_emptarget_json.getJSONObject(i);
                            if (!myObject.optString("target_value").equals("")) {
                                add_update_target = true;
                                break;
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    String str_target_item_name = "";
                    // add_mandatory_target ends true only if the loop finishes without meeting a
                    // mandatory row that has no value. Example: rows (mandatory "5", optional "",
                    // mandatory "0") give true, true, then false, and the loop stops with the
                    // third row's name in the message.
                    for (int i = 0; i < add_emptarget_json.length(); i++) {
                        try {
                            JSONObject myObject = add_emptarget_json.getJSONObject(i);
                            if (myObject.optString("tset_mandatory_target_ind").equals("1")) {
                                if (myObject.optString("target_value").equals("") || myObject.optString("target_value").equals("0") || myObject.optString("target_value").equals("0.00")) {
                                    str_target_item_name = "Please enter mandatory target - " + myObject.getString("target_name");
                                    add_mandatory_target = false;
                                    break;
                                }else{
                                    add_mandatory_target = true;
                                }
                            }else{
                                add_mandatory_target = true;
                            }



                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    if (add_update_target) {
                        // selectedkey is "view" both for a record opened from the intent and for
                        // one found during create, since noteditabletextmethod sets it, so both
                        // paths send an update.
                        if (selectedkey.equals("view")) {
                            addlTargetAchivementAPICall("update");

                        } else {
                            if (add_mandatory_target) {
                                addlTargetAchivementAPICall("add");
                            } else {
                                toastmessage(str_target_item_name);
                            }
                         }
                    } else {
                        toastmessage("Please enter valid target and achievement value");
                    }

                } else {
                    toastmessage("Please add target and achievement name");
                }
            }
        });

    }


    //get target list
    private void targetnamelist_APIRequest() {

        // Clears every list and replaces each JSON array with a new empty one before loading
        // another employee or month. Adapters built earlier still hold the old arrays until a new
        // adapter is attached.
        UtilClass.showProgressDialog(ADDEMPTARGET_CONTEXT);
        target_name_list.clear();
        target_id_list.clear();
        targetSetting_List.clear();
        // new JSONArray(new ArrayList()) gives an empty array.
        add_emptarget_json = new JSONArray(new ArrayList());
        array_target_name_list.clear();
        add_emptarget_json_novalues = new JSONArray(new ArrayList());
        add_mtd_emptarget_json_novalues = new JSONArray(new ArrayList());
        add_emptarget_json_novalues_share = new JSONArray(new ArrayList());

        // Asks for the company's target settings, or an existing record, for the chosen employee
        // unique id and month.
        HashMap<String, String> map = new HashMap<>();
        map.put("comp_id", comp_id);
        map.put("emp_id", str_emp_unique_id);
        map.put("target_month_year", str_year_month);

        VolleyRequest.getInstance().targetListViewRequest(ADDEMPTARGET_CONTEXT, "", map, new InterfaceVolley<String>() {

            @Override
            public void notifyResponse(Object result) {
                // Only an Integer 0 counts as failure here, because the literal 0 is boxed to
                // Integer before equals is called.
                if (!result.equals(0)) {
                    Target_Add_List_Model = UtilClass.getsave_target_add_list(ADDEMPTARGET_CONTEXT);
                    Target_Add_View_Model = UtilClass.getsave_target_add_view(ADDEMPTARGET_CONTEXT);

                    // If the chosen employee already has a record for the month, that record is
                    // shown and then saved as an update. Otherwise blank rows are built from the
                    // target settings.
                    if (Target_Add_View_Model != null) {
                        if (Target_Add_View_Model.length > 0) {
                            target_add_view_details();
                        } else {
                            target_add_list_details();
                        }
                    } else {
                        target_add_list_details();
                    }
                }
                // The progress dialog is dismissed whether the result was a failure or not.
                UtilClass.dismissProgressDialog();
            }

            @Override
            public void notifyError(String requestType) {
                UtilClass.dismissProgressDialog();
            }
        });
    }

    /**
     * Adds one blank row per target setting with the keys the adapter and the submit code read.
     * Weightage and the mandatory and reverse flags come from the setting, and all values start as
     * "".
     */
    public void target_add_list_details() {
        if (Target_Add_List_Model != null) {
            if (Target_Add_List_Model.length > 0) {
                for (int j = 0; j < Target_Add_List_Model.length; j++) {
                    target_name_list.add(Target_Add_List_Model[j].getTarget_add_list_target_name());
                    target_id_list.add(Target_Add_List_Model[j].getTarget_add_list_target_id());

                    // Records the picked month as the update month, since a record created from
                    // these rows is identified by that month.
                    str_update_monthyear = str_year_month;

                    JSONObject myData = new JSONObject();
                    try {

                        myData.put("target_settings_id", Target_Add_List_Model[j].getTarget_add_list_target_id());
                        myData.put("target_name", Target_Add_List_Model[j].getTarget_add_list_target_name());
                        myData.put("target_value", "");
                        myData.put("achivement_value", "");
                        myData.put("individual_achivement", "");
                        myData.put("comments", "");
                        myData.put("weightage", Target_Add_List_Model[j].getTarget_add_list_weightage());

                        myData.put("month_to_date_target_value", "");
                        myData.put("month_to_date_achivement_per", "");
                        myData.put("month_to_date_achivement_weightage_per", "");
                        myData.put("month_to_date_target", "");
                        myData.put("tset_mandatory_target_ind", Target_Add_List_Model[j].getTarget_add_list_mandatort_target_ind());
                        myData.put("tset_reverse_target_ind", Target_Add_List_Model[j].getTarget_add_list_reverse_target_ind());



                        add_emptarget_json.put(myData);
                        // Clears the target search field and the count field; this is repeated for
                        // every row.
                        target_search_txt.setText("");
                        etxt_target_count.setText("");

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                // Mode "" makes the list editable, so the change_* methods write typed values into
                // add_emptarget_json.
                Adapter = new Addtarget_emplist_Adapter(ADDEMPTARGET_CONTEXT, add_emptarget_json, str_target_appovel_ind, str_achievement_appovel_ind, str_admin_ind, "");
                add_emp_list.setAdapter(Adapter);
            }
        }
    }

    /**
     * Loads a record that already exists for the chosen employee and month. The header values come
     * from element 0, and every element becomes one row.
     */
    public void target_add_view_details() {
        if (Target_Add_View_Model != null) {
            if (Target_Add_View_Model.length > 0) {
                // The achievement id is kept so a later save can update this record.
                selectedtargetachive_id = Target_Add_View_Model[0].getTarget_add_view_achivement_id();
                str_target_appovel_ind = Target_Add_View_Model[0].getTarget_add_view_target_appro_ind();
                str_achievement_appovel_ind = Target_Add_View_Model[0].getTarget_add_view_achive_appro_ind();

                overall_value = Target_Add_View_Model[0].getTarget_add_view_overall_value();
                if (overall_value != null) {
                    // "" or "NaN" are shown as a dash, and the percentage is kept for sharing only
                    // when it is usable.
                    if (!overall_value.equals("") && !overall_value.equals("NaN")) {
                        txt_overall_persentage.setText("Overall Month Ach. % : " + overall_value + "%");
                        str_overall_achiv_persentage = overall_value;
                    } else {
                        txt_overall_persentage.setText("Overall Month Ach. % : -");
                    }
                } else {
                    txt_overall_persentage.setText("Overall Month Ach. % : -");
                }

                String mtd_value = Target_Add_View_Model[0].getTarget_add_view_mtd_overall();
                if (mtd_value != null) {
                    if (!mtd_value.equals("") && !mtd_value.equals("NaN")) {
                        txt_mtd_overall_persentage.setText("MTD Ach. % : " + mtd_value + "%");
                        str_mtd_achiv_persentage = mtd_value;
                    } else {
                        txt_mtd_overall_persentage.setText("MTD Ach. % : -");
                    }
                } else {
                    txt_mtd_overall_persentage.setText("MTD Ach. % : -");
                }


                // When the record gives no month, the update month keeps its earlier value.
                if (Target_Add_View_Model[0].getTarget_add_view_targetmonth() != null) {
                    str_update_monthyear = Target_Add_View_Model[0].getTarget_add_view_targetmonth();
                }
                for (int j = 0; j < Target_Add_View_Model.length; j++) {
                    JSONObject myData = new JSONObject();
                    try {

                        myData.put("itar_id", Target_Add_View_Model[j].getTarget_add_view_itar_id());
                        myData.put("target_settings_id", Target_Add_View_Model[j].getTarget_add_view_target_id());
                        myData.put("target_name", Target_Add_View_Model[j].getTarget_add_view_target_name());
                        myData.put("target_value", Target_Add_View_Model[j].getTarget_add_view_target_value());
                        myData.put("achivement_value", Target_Add_View_Model[j].getTarget_add_view_achivement_value());
                        myData.put("individual_achivement", Target_Add_View_Model[j].getTarget_add_view_individual_overall());
                        myData.put("comments", "");
                        myData.put("weightage", Target_Add_View_Model[j].getTarget_add_view_weightage());

                        myData.put("month_to_date_target_value", Target_Add_View_Model[j].getTarget_add_view_mtd_target_value());
                        myData.put("month_to_date_achivement_per", Target_Add_View_Model[j].getTarget_add_view_mtd_achive_persentage());
                        myData.put("month_to_date_achivement_weightage_per", Target_Add_View_Model[j].getTarget_add_view_mtd_achive_weightage_persentage());
                        myData.put("month_to_date_target", "");
                        myData.put("tset_mandatory_target_ind", Target_Add_View_Model[j].getTarget_add_view_mandatory_target_ind());
                        myData.put("tset_reverse_target_ind", Target_Add_View_Model[j].getTarget_add_view_reverse_target_ind());

                        // Every row goes into the full array, whatever its value.
                        add_emptarget_json.put(myData);

                        // Rows whose target is null, "", "0" or "0.00" stay only in the full
                        // array. The others are also added to the three filtered arrays. The same
                        // JSONObject instance is placed in all four arrays, so the puts below
                        // rewrite equal values, and later edits to a row appear in every array
                        // that holds it.
                        if (Target_Add_View_Model[j].getTarget_add_view_target_value() != null) {
                            if (!Target_Add_View_Model[j].getTarget_add_view_target_value().equals("")) {
                                if (!Target_Add_View_Model[j].getTarget_add_view_target_value().equals("0") && !Target_Add_View_Model[j].getTarget_add_view_target_value().equals("0.00")) {

                                    myData.put("itar_id", Target_Add_View_Model[j].getTarget_add_view_itar_id());
                                    myData.put("target_settings_id", Target_Add_View_Model[j].getTarget_add_view_target_id());
                                    myData.put("target_name", Target_Add_View_Model[j].getTarget_add_view_target_name());
                                    myData.put("target_value", Target_Add_View_Model[j].getTarget_add_view_target_value());
                                    myData.put("achivement_value", Target_Add_View_Model[j].getTarget_add_view_achivement_value());
                                    myData.put("individual_achivement", Target_Add_View_Model[j].getTarget_add_view_individual_overall());
                                    myData.put("comments", "");
                                    myData.put("weightage", Target_Add_View_Model[j].getTarget_add_view_weightage());

                                    myData.put("month_to_date_target_value", Target_Add_View_Model[j].getTarget_add_view_mtd_target_value());
                                    myData.put("month_to_date_achivement_per", Target_Add_View_Model[j].getTarget_add_view_mtd_achive_persentage());
                                    myData.put("month_to_date_achivement_weightage_per", Target_Add_View_Model[j].getTarget_add_view_mtd_achive_weightage_persentage());
                                    myData.put("month_to_date_target", "");
                                    myData.put("tset_mandatory_target_ind", Target_Add_View_Model[j].getTarget_add_view_mandatory_target_ind());
                                    myData.put("tset_reverse_target_ind", Target_Add_View_Model[j].getTarget_add_view_reverse_target_ind());

                                    add_emptarget_json_novalues.put(myData);
                                    add_mtd_emptarget_json_novalues.put(myData);
                                    add_emptarget_json_novalues_share.put(myData);
                                }
                            }
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                // Read-only mode shows only the rows that have a target.
                Adapter = new Addtarget_emplist_Adapter(ADDEMPTARGET_CONTEXT, add_emptarget_json_novalues, str_target_appovel_ind, str_achievement_appovel_ind, str_admin_ind, "view");
                add_emp_list.setAdapter(Adapter);
            }

            // Switches to read-only mode and sets selectedkey to "view", so the next save sends an
            // update with selectedtargetachive_id.
            noteditabletextmethod();
            lyt_approvel_lyt.setVisibility(View.VISIBLE);

            // Turns the stored indicator into checkbox states: "1" checks yes, and anything else,
            // including null or "", checks no and stores "0".
            if (str_target_appovel_ind != null && !str_target_appovel_ind.equals("")) {
                if (str_target_appovel_ind.equals("1")) {
                    check_target_approvel_yes.setChecked(true);
                    check_target_approvel_no.setChecked(false);
                    str_target_appovel_ind = "1";
                } else {
                    check_target_approvel_yes.setChecked(false);
                    check_target_approvel_no.setChecked(true);
                    str_target_appovel_ind = "0";
                }
            } else {
                check_target_approvel_yes.setChecked(false);
                check_target_approvel_no.setChecked(true);
                str_target_appovel_ind = "0";
            }

            if (str_achievement_appovel_ind != null && !str_achievement_appovel_ind.equals("")) {
                if (str_achievement_appovel_ind.equals("1")) {
                    check_achive_approvel_yes.setChecked(true);
                    check_achive_approvel_no.setChecked(false);
                    str_achievement_appovel_ind = "1";
                } else {
                    check_achive_approvel_yes.setChecked(false);
                    check_achive_approvel_no.setChecked(true);
                    str_achievement_appovel_ind = "0";
                }
            } else {
                check_achive_approvel_yes.setChecked(false);
                check_achive_approvel_no.setChecked(true);
                str_achievement_appovel_ind = "0";
            }

        }
    }

    /**
     * Builds and sends the save request. key is "add" or "update" and goes into both the body and
     * the request call.
     */
    private void addlTargetAchivementAPICall(final String key) {

        // This local value is computed but not read in this method.
        String str_date_year = new SimpleDateFormat("yyyy-MM").format(new Date());

        UtilClass.showProgressDialog(ADDEMPTARGET_CONTEXT);

        JSONObject myObject = new JSONObject();
        try {
            myObject.put("key", key);
            myObject.put("comp_id", comp_id);
            myObject.put("emp_id", str_emp_unique_id);
            myObject.put("target_approve_ind", str_target_appovel_ind);
            myObject.put("achivement_approve_ind", str_achievement_appovel_ind);
            myObject.put("comments", "");

            JSONArray targetAchivementJsonArray = new JSONArray();
            // getJSONObject returns the object stored in the array, so filling empty achievement,
            // target and weightage fields with "0" also changes the rows on screen. Example: a row
            // with target "12" and achievement "" is sent as "12" and "0".
            for (int i = 0; i < add_emptarget_json.length(); i++) {
                JSONObject targetAchivementObject = add_emptarget_json.getJSONObject(i);

                if (targetAchivementObject.optString("achivement_value").equals("")) {
                    targetAchivementObject.put("achivement_value", "0");
                }

                if (targetAchivementObject.optString("target_value").equals("")) {
                    targetAchivementObject.put("target_value", "0");
                }
                if (targetAchivementObject.optString("weightage").equals("")) {
                    targetAchivementObject.put("weightage", "0");
                }

                targetAchivementJsonArray.put(targetAchivementObject);
            }

            myObject.put("target_achivement_list", targetAchivementJsonArray);

            // An update names the record, the updating user and the record's own month. A create
            // names the creator and the picked month.
            if (selectedkey.equals("view")) {
                myObject.put("achivement_id", selectedtargetachive_id);
                myObject.put("update_emp_id", emp_id);
                myObject.put("target_month_year", str_update_monthyear);
            } else {
                myObject.put("create_emp_id", emp_id);
                myObject.put("target_month_year", str_year_month);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        VolleyRequest.getInstance().AddTargetandAchivementJsonAPICall(ADDEMPTARGET_CONTEXT, key, myObject, new InterfaceVolley<String>() {
            @Override
            public void notifyResponse(Object responseObject) {

                // Only the string "1" counts as success. On success a flag is stored under
                // "add_target_emp_loadstatus" and the screen closes. Otherwise the message stored
                // under "message" is shown and the flag is cleared.
                if (responseObject.equals("1")) {
                    if (key.equals("add")) {
                        toastmessage("Target and Achievement Added Sucessfully");
                        UtilClass.savePreferences(ADDEMPTARGET_CONTEXT, "add_target_emp_loadstatus", "add_target_saveupdate");
                        AddEmp_Target_Activity.this.finish();
                    } else {
                        toastmessage("Target and Achievement Update Sucessfully");
                        UtilClass.savePreferences(ADDEMPTARGET_CONTEXT, "add_target_emp_loadstatus", "add_target_saveupdate");
                        AddEmp_Target_Activity.this.finish();
                    }
                    UtilClass.dismissProgressDialog();
                } else {
                    String str_message = UtilClass.getPreferences(ADDEMPTARGET_CONTEXT, "message", null);
                    toastmessage(String.valueOf(str_message));
                    UtilClass.savePreferences(ADDEMPTARGET_CONTEXT, "add_target_emp_loadstatus", "");
                }
                UtilClass.dismissProgressDialog();

            }

            @Override
            public void notifyError(String requestType) {
                UtilClass.dismissProgressDialog();
            }
        });

    }

    /**
     * Loads an existing record by achievement id. The filtered arrays are reset here, but
     * add_emptarget_json is not, so on the first load it starts from its empty initial value.
     */
    public void targetnameview_APIRequest() {
        array_target_name_list.clear();
        add_emptarget_json_novalues = new JSONArray(new ArrayList());
        add_mtd_emptarget_json_novalues = new JSONArray(new ArrayList());
        add_emptarget_json_novalues_share = new JSONArray(new ArrayList());

        UtilClass.showProgressDialog(ADDEMPTARGET_CONTEXT);

        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("key", "view");
        hashMap.put("comp_id", comp_id);
        // Sent with the logged-in user's id, login id and designation, together with the
        // achievement id from the intent.
        hashMap.put("emp_id", emp_id);
        hashMap.put("achivement_id", selectedtargetachive_id);
        hashMap.put("emp_login_id", login_emp_id);
        hashMap.put("designation", login_emp_desgination);

        VolleyRequest.getInstance().AddTargetListRequestAPICall(ADDEMPTARGET_CONTEXT, "view", hashMap, new InterfaceVolley<String>() {
            @Override
            public void notifyResponse(Object response) {
                // The response object itself is the details array. The item rows come from values
                // UtilClass stored while handling the same request.
                if (!response.equals(0)) {
                    Target_Achivement_View_Item_Details = UtilClass.getsave_save_target_achive_item_details(ADDEMPTARGET_CONTEXT);
                    Target_Achivement_View_Details = (TargetAchivement_Model.TargetDetailsView_Model[]) response;

                    overall_value = Target_Achivement_View_Details[0].getTarget_view_all_overall_achivement();
                    if (overall_value != null) {
                        if (!overall_value.equals("") && !overall_value.equals("NaN")) {
                            txt_overall_persentage.setText("Overall Month Ach. %  : " + overall_value + "%");
                            str_overall_achiv_persentage = overall_value;
                        } else {
                            txt_overall_persentage.setText("Overall Month Ach. %  : -");
                        }
                    } else {
                        txt_overall_persentage.setText("Overall Month Ach. %  : -");
                    }


                    String mtd_overall_value = Target_Achivement_View_Details[0].getTarget_view_all_mtd_overall_achivement();
                    if (mtd_overall_value != null) {
                        if (!mtd_overall_value.equals("") && !mtd_overall_value.equals("NaN")) {
                            txt_mtd_overall_persentage.setText("MTD Ach. % : " + mtd_overall_value + "%");
                            str_mtd_achiv_persentage = mtd_overall_value;
                        } else {
                            txt_mtd_overall_persentage.setText("MTD Ach. % : -");
                        }
                    } else {
                        txt_mtd_overall_persentage.setText("MTD Ach. % : -");
                    }
                    // Runs before the rows are built, because it sets str_emp_name, which is
                    // written into each row, and the approval indicators that the adapter
                    // receives.
                    setAchivementvalues();

                    // Each row goes into the full array. Rows with a non-empty target other than
                    // "0" or "0.00" are also added, as the same object, to the filtered arrays.
                    if (Target_Achivement_View_Item_Details != null) {
                        if (Target_Achivement_View_Item_Details.length > 0) {
                            for (int j = 0; j < Target_Achivement_View_Item_Details.length; j++) {
                                JSONObject myData = new JSONObject();
                                try {
                                    myData.put("itar_id", Target_Achivement_View_Item_Details[j].getTarget_view_item_id());
                                    myData.put("empname", str_emp_name);
                                    myData.put("target_settings_id", Target_Achivement_View_Item_Details[j].getTarget_view_item_setting_id());
                                    myData.put("target_name", Target_Achivement_View_Item_Details[j].getTarget_view_item_achive_name());
                                    myData.put("target_value", Target_Achivement_View_Item_Details[j].getTarget_view_item_target_value());
                                    myData.put("achivement_value", Target_Achivement_View_Item_Details[j].getTarget_view_item_achive_value());
                                    myData.put("overall_achivement", "");
                                    myData.put("individual_achivement", Target_Achivement_View_Item_Details[j].getTarget_view_item_individual_overall());
                                    myData.put("comments", Target_Achivement_View_Item_Details[j].getTarget_view_item_reson());
                                    myData.put("weightage", Target_Achivement_View_Item_Details[j].getTarget_view_item_weightage());

                                    myData.put("month_to_date_target_value", Target_Achivement_View_Item_Details[j].getTarget_view_item_mtd_target_value());
                                    myData.put("month_to_date_achivement_per", Target_Achivement_View_Item_Details[j].getTarget_view_item_mtd_achive_persentage());
                                    myData.put("month_to_date_achivement_weightage_per", Target_Achivement_View_Item_Details[j].getTarget_view_item_weightage());
                                    myData.put("month_to_date_target", Target_Achivement_View_Item_Details[j].getTarget_view_item_weightage());
                                    myData.put("tset_mandatory_target_ind", Target_Achivement_View_Item_Details[j].getTarget_view_item_mandatory_target_ind());
                                    myData.put("tset_reverse_target_ind", Target_Achivement_View_Item_Details[j].getTarget_view_item_reverse_target_ind());

                                    add_emptarget_json.put(myData);


                                    if (Target_Achivement_View_Item_Details[j].getTarget_view_item_target_value() != null) {
                                        if (!Target_Achivement_View_Item_Details[j].getTarget_view_item_target_value().equals("")) {
                                            if (!Target_Achivement_View_Item_Details[j].getTarget_view_item_target_value().equals("0") && !Target_Achivement_View_Item_Details[j].getTarget_view_item_target_value().equals("0.00")) {

                                                myData.put("itar_id", Target_Achivement_View_Item_Details[j].getTarget_view_item_id());
                                                myData.put("empname", str_emp_name);
                                                myData.put("target_settings_id", Target_Achivement_View_Item_Details[j].getTarget_view_item_setting_id());
                                                myData.put("target_name", Target_Achivement_View_Item_Details[j].getTarget_view_item_achive_name());
                                                myData.put("target_value", Target_Achivement_View_Item_Details[j].getTarget_view_item_target_value());
                                                myData.put("achivement_value", Target_Achivement_View_Item_Details[j].getTarget_view_item_achive_value());
                                                myData.put("overall_achivement", "");
                                                myData.put("individual_achivement", Target_Achivement_View_Item_Details[j].getTarget_view_item_individual_overall());
                                                myData.put("comments", Target_Achivement_View_Item_Details[j].getTarget_view_item_reson());
                                                myData.put("weightage", Target_Achivement_View_Item_Details[j].getTarget_view_item_weightage());

                                                myData.put("month_to_date_target_value", Target_Achivement_View_Item_Details[j].getTarget_view_item_mtd_target_value());
                                                myData.put("month_to_date_achivement_per", Target_Achivement_View_Item_Details[j].getTarget_view_item_mtd_achive_persentage());
                                                myData.put("month_to_date_achivement_weightage_per", Target_Achivement_View_Item_Details[j].getTarget_view_item_weightage());
                                                myData.put("month_to_date_target", Target_Achivement_View_Item_Details[j].getTarget_view_item_weightage());
                                                myData.put("tset_mandatory_target_ind", Target_Achivement_View_Item_Details[j].getTarget_view_item_mandatory_target_ind());
                                                myData.put("tset_reverse_target_ind", Target_Achivement_View_Item_Details[j].getTarget_view_item_reverse_target_ind());

                                                add_emptarget_json_novalues.put(myData);
                                                add_mtd_emptarget_json_novalues.put(myData);
                                                add_emptarget_json_novalues_share.put(myData);
                                            }
                                        }
                                    }
                                } catch (JSONException e) {
                                    // A JSON error is shown as a toast, and the loop goes on with
                                    // the next row.
                                    toastmessage(e.getMessage());
                                    e.printStackTrace();
                                }
                            }
                            Adapter = new Addtarget_emplist_Adapter(ADDEMPTARGET_CONTEXT, add_emptarget_json_novalues, str_target_appovel_ind, str_achievement_appovel_ind, str_admin_ind, "view");
                            add_emp_list.setAdapter(Adapter);
                        }
                    }
                }
                UtilClass.dismissProgressDialog();
            }

            @Override
            public void notifyError(String requestType) {
                UtilClass.dismissProgressDialog();
            }
        });
    }

    /**
     * Copies header data from element 0 of the record into the screen state: employee name and id,
     * month, approvals and the employee label.
     */
    public void setAchivementvalues() {
        if (Target_Achivement_View_Details != null) {
            if (Target_Achivement_View_Details.length > 0) {
                if (Target_Achivement_View_Details[0].getTarget_view_emp_name() != null) {
                    str_emp_name = Target_Achivement_View_Details[0].getTarget_view_emp_name();
                }
                if (Target_Achivement_View_Details[0].getTarget_view_targetmonth() != null) {
                    str_year_month = Target_Achivement_View_Details[0].getTarget_view_targetmonth();
                }

                // The same rule as elsewhere: "1" means approved, and null, "" or any other value
                // is stored as "0", with the checkboxes set to match.
                if (Target_Achivement_View_Details[0].getTarget_view_target_appro_ind() != null) {
                    if (!Target_Achivement_View_Details[0].getTarget_view_target_appro_ind().equals("")) {
                        if (Target_Achivement_View_Details[0].getTarget_view_target_appro_ind().equals("1")) {
                            check_target_approvel_yes.setChecked(true);
                            check_target_approvel_no.setChecked(false);
                            str_target_appovel_ind = "1";
                        } else {
                            check_target_approvel_yes.setChecked(false);
                            check_target_approvel_no.setChecked(true);
                            str_target_appovel_ind = "0";
                        }
                    } else {
                        check_target_approvel_yes.setChecked(false);
                        check_target_approvel_no.setChecked(true);
                        str_target_appovel_ind = "0";
                    }
                } else {
                    check_target_approvel_yes.setChecked(false);
                    check_target_approvel_no.setChecked(true);
                    str_target_appovel_ind = "0";
                }

                if (Target_Achivement_View_Details[0].getTarget_view_achive_appro_ind() != null) {
                    if (!Target_Achivement_View_Details[0].getTarget_view_achive_appro_ind().equals("")) {
                        if (Target_Achivement_View_Details[0].getTarget_view_achive_appro_ind().equals("1")) {
                            check_achive_approvel_yes.setChecked(true);
                            check_achive_approvel_no.setChecked(false);
                            str_achievement_appovel_ind = "1";
                        } else {
                            check_achive_approvel_yes.setChecked(false);
                            check_achive_approvel_no.setChecked(true);
                            str_achievement_appovel_ind = "0";
                        }
                    } else {
                        check_achive_approvel_yes.setChecked(false);
                        check_achive_approvel_no.setChecked(true);
                        str_achievement_appovel_ind = "0";
                    }
                } else {
                    check_achive_approvel_yes.setChecked(false);
                    check_achive_approvel_no.setChecked(true);
                    str_achievement_appovel_ind = "0";
                }

                if (Target_Achivement_View_Details[0].getTarget_view_emp_name() != null && Target_Achivement_View_Details[0].getTarget_view_emp_login() != null) {
                    // The label here has no space before the parenthesis, unlike the "name (id)"
                    // labels in the dropdown.
                    emp_search_txt.setText(Target_Achivement_View_Details[0].getTarget_view_emp_name() + "(" + Target_Achivement_View_Details[0].getTarget_view_emp_login() + ")");
                }



                if (Target_Achivement_View_Details[0].getTarget_view_emp_id() != null) {
                    str_emp_unique_id = Target_Achivement_View_Details[0].getTarget_view_emp_id();
                }

                if (Target_Achivement_View_Details[0].getTarget_view_targetmonth() != null) {
                    str_update_monthyear = Target_Achivement_View_Details[0].getTarget_view_targetmonth();
                }

                // Now that the record's month is known, the radio group and the month-to-date
                // percentage row show only for the current month.
                if (str_current_month.equals(str_year_month)) {
                    lyt_radio_group_lyt.setVisibility(View.VISIBLE);
                    lyt_mtd_overall_lyt.setVisibility(View.VISIBLE);
                } else {
                    lyt_radio_group_lyt.setVisibility(View.GONE);
                    lyt_mtd_overall_lyt.setVisibility(View.GONE);
                }
            }
        }

        String str_date_year = new SimpleDateFormat("yyyy-MM").format(new Date());

        // If the target is approved, both approval tables show. If not, the achievement table is
        // hidden. For an admin, both tables show in every case.
        if (str_target_appovel_ind.equals("1")) {
            tbl_target_approvel.setVisibility(View.VISIBLE);
            tbl_achivement_approvel.setVisibility(View.VISIBLE);
        } else {
            tbl_achivement_approvel.setVisibility(View.GONE);
        }

        if (Target_Achivement_View_Details[0].getTarget_view_targetmonth() != null && !Target_Achivement_View_Details[0].getTarget_view_targetmonth().equals("")) {
            tv_dateyear.setText(UtilClass.IOSDateFormatMonthYear_III(Target_Achivement_View_Details[0].getTarget_view_targetmonth()));
        }

        if (str_admin_ind.equals("1")) {
            tbl_achivement_approvel.setVisibility(View.VISIBLE);
            tbl_target_approvel.setVisibility(View.VISIBLE);
        }
    }

    /**
     * str_monthyear is "" after clearstringvalues, so create mode always starts on the current
     * month, shown as a label and stored as the month value.
     */
    public void DefaultSelection() {
        if (str_monthyear.equals("")) {
            Date date = new Date();
            String dateFormatString = dateFormat.format(date);
            tv_dateyear.setText(dateFormatString);
            str_year_month = yearmonthFormat.format(date);
        }
    }

    /**
     * position is an index into add_emptarget_json. The stored object is changed in place and then
     * put back at the same index.
     */
    public void change_targetcount(int position, String count_text) {
        try {
            JSONObject updateobj = add_emptarget_json.getJSONObject(position);
            updateobj.put("target_value", count_text);
            add_emptarget_json.put(position, updateobj);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Stores the achievement value typed for a row, using the same indexing as change_targetcount.
     */
    public void change_achivementcount(int position, String count_text) {
        try {
            JSONObject updateobj = add_emptarget_json.getJSONObject(position);
            updateobj.put("achivement_value", count_text);
            add_emptarget_json.put(position, updateobj);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Stores a row's reason text under "comments", which the submit request sends with the row.
     */
    public void change_reasontext(int position, String reason_text) {
        try {
            JSONObject updateobj = add_emptarget_json.getJSONObject(position);
            updateobj.put("comments", reason_text);
            add_emptarget_json.put(position, updateobj);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Asks for confirmation, then removes the row at position from add_emptarget_json.
     * JSONArray.remove needs API level 19.
     */
    public void removeProductStatck(final int position) {
        String dateDefault = new SimpleDateFormat("MMM, yyyy").format(new Date());

        AlertDialog.Builder builder = new AlertDialog.Builder(ADDEMPTARGET_CONTEXT);
        builder.setTitle(Html.fromHtml("<font color='#FF5722'>Delete</font>"));
        builder.setMessage("Do you want to remove this product from the list?");
        builder.setPositiveButton("YES", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                add_emptarget_json.remove(position);
            }
        });
        builder.setNegativeButton("NO", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        builder.show();
    }

    /**
     * Puts the screen in read-only mode: the approval boxes, the employee field and the month
     * picker are disabled, dropdowns stay closed, back leaves without asking, and the button reads
     * UPDATE.
     */
    public void noteditabletextmethod() {
        img_edit_target.setVisibility(View.VISIBLE);
        onBackPresskey = false;
        lyt_confm_cncel.setVisibility(View.GONE);
        btn_add.setText("UPDATE");
        lyt_target_name_layout.setVisibility(View.GONE);
        check_target_approvel_yes.setEnabled(false);
        check_target_approvel_no.setEnabled(false);
        check_achive_approvel_yes.setEnabled(false);
        check_achive_approvel_no.setEnabled(false);
        emp_search_txt.setFocusableInTouchMode(false);
        emp_search_txt.setTextColor(Color.GRAY);
        tv_dateyear.setEnabled(false);
        tv_dateyear.setClickable(false);
        tv_dateyear.setTextColor(Color.GRAY);

        autosearch_showdrop = false;
        autosearch_emp_showdrop = false;

        lyt_overall_lyt.setVisibility(View.VISIBLE);
        lyt_mtd_overall_lyt.setVisibility(View.VISIBLE);

        // Only the radio group depends on the month here: the month-to-date percentage row ends up
        // visible in both branches, because the last call in each sets it VISIBLE.
        if (str_current_month.equals(str_year_month)) {
            lyt_radio_group_lyt.setVisibility(View.VISIBLE);
            lyt_mtd_overall_lyt.setVisibility(View.VISIBLE);
            lyt_mtd_overall_lyt.setVisibility(View.VISIBLE);
        } else {
            lyt_radio_group_lyt.setVisibility(View.GONE);
            lyt_mtd_overall_lyt.setVisibility(View.GONE);
            lyt_mtd_overall_lyt.setVisibility(View.VISIBLE);
        }
        // Setting the key to "view" makes the next save an update and lets a create that found an
        // existing record continue as an update.
        selectedkey = "view";
        tv_header_name.setText("Target Details");
        img_share_target.setVisibility(View.VISIBLE);

        key_view_mtd_target_view = false;
    }

    /**
     * Puts the screen in edit mode: the full row array is shown editable, the action bar is
     * visible, and back asks for confirmation. The approval boxes are enabled only when the admin
     * flag is "1".
     */
    public void editabletextmethod() {
        img_edit_target.setVisibility(View.INVISIBLE);
        onBackPresskey = true;
        lyt_confm_cncel.setVisibility(View.VISIBLE);
        lyt_add_emp_target.setVisibility(View.VISIBLE);

        // Clears the filtered read-only array. The full array keeps every row, so nothing that is
        // saved is lost.
        add_emptarget_json_novalues = new JSONArray(new ArrayList());
        Adapter = new Addtarget_emplist_Adapter(ADDEMPTARGET_CONTEXT, add_emptarget_json, str_target_appovel_ind, str_achievement_appovel_ind, str_admin_ind, "");
        add_emp_list.setAdapter(Adapter);

        lyt_target_name_layout.setVisibility(View.GONE);
        autosearch_showdrop = true;
        autosearch_emp_showdrop = false;

        if (str_admin_ind.equals("1")) {
            check_target_approvel_yes.setEnabled(true);
            check_target_approvel_no.setEnabled(true);
            check_achive_approvel_yes.setEnabled(true);
            check_achive_approvel_no.setEnabled(true);
        }

        lyt_overall_lyt.setVisibility(View.GONE);
        lyt_mtd_overall_lyt.setVisibility(View.GONE);
        // The overall row always shows. The radio group and the month-to-date row show only for
        // the current month.
        if (str_current_month.equals(str_year_month)) {
            lyt_radio_group_lyt.setVisibility(View.VISIBLE);
            lyt_mtd_overall_lyt.setVisibility(View.VISIBLE);
            lyt_overall_lyt.setVisibility(View.VISIBLE);
        } else {
            lyt_radio_group_lyt.setVisibility(View.GONE);
            lyt_mtd_overall_lyt.setVisibility(View.GONE);
            lyt_overall_lyt.setVisibility(View.VISIBLE);
        }

        key_board_open = true;
        // The flag must be set before the check call, so the radio listener picks the editable
        // full array. If "All" is already checked, RadioGroup.check does not call the listener
        // again, and the adapter set above stays in place.
        key_view_mtd_target_view = true;
        radioGroup.check(R.id.radio_all_target);
    }


    /**
     * Fills the share summary from the filtered share copy and the current labels. The
     * month-to-date list is included only for the current month.
     */
    public void show_sharetargetwhatsapp() {
        Adapter_Overall_Achiv_Target = new Dashboard_OverallAchi_targer_Adapter(ADDEMPTARGET_CONTEXT, add_emptarget_json_novalues_share);
        overall_achive_list.setAdapter(Adapter_Overall_Achiv_Target);
        if (str_current_month.equals(str_year_month)) {
            lyt_monthto_date_lyt.setVisibility(View.VISIBLE);
            Adapter_MTD_Target = new Dashboard_Monthtodate_targert_Adapter(ADDEMPTARGET_CONTEXT, add_mtd_emptarget_json_novalues);
            monthtodate_list.setAdapter(Adapter_MTD_Target);
        } else {
            lyt_monthto_date_lyt.setVisibility(View.GONE);
        }
        String str_emp = emp_search_txt.getText().toString();
        String str_target_month = tv_dateyear.getText().toString();

        txt_share_target_emp_name.setText(str_emp);
        txt_share_target_month_name.setText(str_target_month);


        // A usable percentage is rounded to one decimal and gets a % sign. Example: "87.456" shows
        // as "87.5%". A value of "" or "0" is shown as it is, with no sign.
        if (str_mtd_achiv_persentage != null) {
            if (!str_mtd_achiv_persentage.equals("") && !str_mtd_achiv_persentage.equals("0")) {
                float value = Float.parseFloat(str_mtd_achiv_persentage);
                txt_share_mtd_ach.setText(String.format("%.01f", value) + "%");
            } else {
                txt_share_mtd_ach.setText(str_mtd_achiv_persentage);
            }
        } else {
            txt_share_mtd_ach.setText(str_mtd_achiv_persentage);
        }

        if (str_overall_achiv_persentage != null) {
            if (!str_overall_achiv_persentage.equals("") && !str_overall_achiv_persentage.equals("0")) {
                float value1 = Float.parseFloat(str_overall_achiv_persentage);
                txt_share_overall_ach.setText(String.format("%.01f", value1) + "%");
            } else {
                txt_share_overall_ach.setText(str_overall_achiv_persentage);
            }
        } else {
            txt_share_overall_ach.setText(str_overall_achiv_persentage);
        }

        try {
            // The Handler is tied to the main thread's looper, so the capture runs there 1500 ms
            // after the views were filled, not in the same pass.
            Handler handler = new Handler();
            handler.postDelayed(AddEmp_Target_Activity.this::sharetargetwhatsapp, 1500);

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Captures the summary layout, saves the image to get a content Uri, and sends it through a
     * share intent to whichever of the two checked packages is installed. The share layout is
     * hidden afterwards in every case.
     */
    public void sharetargetwhatsapp() {
        Bitmap result = Linearlayout_takeScreenShot(lyt_whatapp_share_lyt);
        Uri imageUri = getImageUri(ADDEMPTARGET_CONTEXT, result);

        if (imageUri != null) {
            boolean isWhatsAppInstalled = appInstalledOrNot("com.whatsapp");
            boolean isW4bInstalled = appInstalledOrNot("com.whatsapp.w4b");
            Intent shareIntent = new Intent();
            shareIntent.setAction(Intent.ACTION_SEND_MULTIPLE);
            shareIntent.putExtra(Intent.EXTRA_TEXT, "");
            // The second setType call replaces the first, so the intent goes out as image/jpg.
            shareIntent.setType("text/plain");
            shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
            shareIntent.setType("image/jpg");

            // When both packages are installed, no package is set on the intent.
            if (isWhatsAppInstalled && isW4bInstalled) {
                startActivity(Intent.createChooser(shareIntent, "Share"));
                startActivity(shareIntent);
            } else if (isWhatsAppInstalled) {
                shareIntent.setPackage("com.whatsapp");
                startActivity(shareIntent);
            } else if (isW4bInstalled) {
                shareIntent.setPackage("com.whatsapp.w4b");
                startActivity(shareIntent);
            } else {
                toastmessage("Please install WhatsApp to share photos.");
            }

        } else {
            toastmessage("Error");
        }
        lyt_full_share_lyt.setVisibility(View.GONE);
    }

    /**
     * Treats a package as installed if the package manager can return its info, and as missing if
     * it throws NameNotFoundException.
     */
    private boolean appInstalledOrNot(String packageName) {
        PackageManager pm = ADDEMPTARGET_CONTEXT.getPackageManager();
        boolean app_installed;
        try {
            pm.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            app_installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            app_installed = false;
        }
        return app_installed;
    }

    /**
     * Draws the layout at its measured size into a new ARGB bitmap. If the size is zero,
     * createBitmap throws, the error is shown, and null is returned, which getImageUri then turns
     * into a null Uri.
     */
    public Bitmap Linearlayout_takeScreenShot(LinearLayout linlay) {
        Bitmap result = null;
        try {
            result = Bitmap.createBitmap(linlay.getMeasuredWidth(), linlay.getMeasuredHeight(),
                    Bitmap.Config.ARGB_8888);
            Canvas c = new Canvas(result);
            linlay.draw(c);
        } catch (Exception e) {
            e.printStackTrace();
            AddEmp_Target_Activity.this.runOnUiThread(new Thread(new Runnable() {
                public void run() {
                    toastmessage("Error  : " + e.toString());
                }
            }));
        }

        return result;
    }

    public Uri getImageUri(Context context, Bitmap inImage) {
        // The title is "Target & Achievement-" followed by a random number from 0 to 999 and
        // ".jpg".
        String pathString = "Target & Achievement-" + generator.nextInt(1000) + ".jpg", pathofBmp = null;
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            inImage.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
            // insertImage stores the bitmap in the device's image collection and returns its
            // content URI as a string.
            pathofBmp = MediaStore.Images.Media.insertImage(context.getContentResolver(), inImage, pathString, null);
        } catch (Exception e) {
            e.printStackTrace();
            AddEmp_Target_Activity.this.runOnUiThread(new Thread(new Runnable() {
                public void run() {
                    toastmessage("Error  : " + e.toString());
                }
            }));
        }
        // insertImage returns null on failure; callers treat a null Uri as an error
        return pathofBmp != null ? Uri.parse(pathofBmp) : null;
    }

    /**
     * Sets the starting values. Approvals are "0", so boxes read as not approved. The percentages
     * are "0", so the share view shows "0" with no formatting when no record value was loaded.
     */
    public void clearstringvalues() {
        str_monthyear = "";
        str_emp_name = "";
        str_emp_unique_id = "";
        selectedkey = "";
        str_target_name = "";
        str_target_id = "";
        str_target_appovel_ind = "0";
        str_achievement_appovel_ind = "0";
        str_update_monthyear = "";
        str_current_month = "";
        str_overall_achiv_persentage = "0";
        str_mtd_achiv_persentage = "0";
    }


    /**
     * In create and edit mode, back asks for confirmation before closing. In read-only mode it
     * closes straight away.
     */
    @Override
    public void onBackPressed() {
        if (onBackPresskey) {
            AlertDialog.Builder builder = new AlertDialog.Builder(ADDEMPTARGET_CONTEXT);
            builder.setTitle(Html.fromHtml("<font color='#532f9c'>Exit Alert</font>"));
            builder.setMessage("Are you sure want to exit this page?");
            builder.setPositiveButton("YES", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    AddEmp_Target_Activity.this.finish();
                }
            });
            builder.setNegativeButton("NO", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                }
            });
            builder.show();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Shows a long toast built from a custom layout, whose text view gets msg.
     */
    public void toastmessage(String msg) {
        LayoutInflater inflater = getLayoutInflater();
        View layout = inflater.inflate(R.layout.toastmsg_actvity,
                (ViewGroup) findViewById(R.id.toast_layout_root));

        TextView text = (TextView) layout.findViewById(R.id.text);
        text.setText(msg);

        Toast toast = new Toast(ADDEMPTARGET_CONTEXT);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setView(layout);
        toast.show();
    }

}
