/*
 * Shows a menu of tappable rows that open either a report list or a photo gallery. Each visit row
 * resets its own load-status preference to an empty string and opens Navigation_Activity, naming
 * the report in the selected_report_page extra. Each photo row first calls currentDateTime, then
 * opens Gallery_Activity limited to today, from the start of the day up to the moment of the tap,
 * for the employee id read once in initview. onCreate must set SCREEN_NAGIVATION_ACTIVITY before
 * initview runs, because the preference reads and every intent use it as the Context.
 */
package com.jalvelor.salesforceapp;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.jalvelor.salesforceapp.PhotoGallery.Gallery_Activity;
import com.jalvelor.salesforceapp.service.UtilClass;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class Screen_Nagivation_Activity extends AppCompatActivity {

    /**
     * Self-reference assigned in onCreate and used as the Context for preference reads and
     * intents; it is null until onCreate has run.
     */
    public Screen_Nagivation_Activity SCREEN_NAGIVATION_ACTIVITY;
    ImageView img_back;
    /**
     * Read from preferences once in initview; str_emp_unique_id is forwarded as emp_unique_id in
     * every gallery launch.
     */
    String str_emp_unique_id, str_emp_state_id;
    LinearLayout lyt_outlet_visit_lyt, lyt_distri_visit_lyt, lyt_newclient_visit_lyt, lyt_newdistri_visit_lyt, lyt_meetings_lyt, lyt_market_intelligence_lyt;
    LinearLayout lyt_outlet_photo_lyt, lyt_distri_photo_lyt, lyt_selfie_photo_lyt, lyt_newclient_photo_lyt, lyt_newdistri_photo_lyt, lyt_meetings_photo_lyt,
            lyt_marketintelli_photo_lyt;
    /**
     * Filled by currentDateTime just before each gallery launch, so a gallery gets the date and
     * time of the tap, not the time the screen was created.
     */
    String today_date, currentTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_screen_nagivation);

        // Assigned before initview because every listener and preference read below uses this
        // field as its Context.
        SCREEN_NAGIVATION_ACTIVITY = Screen_Nagivation_Activity.this;

        initview();


    }

    public void initview() {

        // Every view is looked up before any listener is attached; an id missing from the layout
        // gives null, and the matching setOnClickListener call below would then throw.
        img_back = (ImageView) findViewById(R.id.img_back);
        lyt_outlet_visit_lyt = (LinearLayout) findViewById(R.id.lyt_outlet_visit_lyt);
        lyt_distri_visit_lyt = (LinearLayout) findViewById(R.id.lyt_distri_visit_lyt);
        lyt_outlet_photo_lyt = (LinearLayout) findViewById(R.id.lyt_outlet_photo_lyt);
        lyt_distri_photo_lyt = (LinearLayout) findViewById(R.id.lyt_distri_photo_lyt);
        lyt_selfie_photo_lyt = (LinearLayout) findViewById(R.id.lyt_selfie_photo_lyt);
        lyt_newclient_visit_lyt = (LinearLayout) findViewById(R.id.lyt_newclient_visit_lyt);
        lyt_newdistri_visit_lyt = (LinearLayout) findViewById(R.id.lyt_newdistri_visit_lyt);
        lyt_meetings_lyt = (LinearLayout) findViewById(R.id.lyt_meetings_lyt);
        lyt_meetings_photo_lyt = (LinearLayout) findViewById(R.id.lyt_meetings_photo_lyt);
        lyt_newdistri_photo_lyt = (LinearLayout) findViewById(R.id.lyt_newdistri_photo_lyt);
        lyt_newclient_photo_lyt = (LinearLayout) findViewById(R.id.lyt_newclient_photo_lyt);
        lyt_market_intelligence_lyt = (LinearLayout) findViewById(R.id.lyt_market_intelligence_lyt);
        lyt_marketintelli_photo_lyt = (LinearLayout) findViewById(R.id.lyt_marketintelli_photo_lyt);

        str_emp_unique_id = "";
        // The third argument, null, is passed as the fallback; the value is captured here once, so
        // a later change to this preference is not seen by the gallery rows until the screen is
        // recreated.
        str_emp_unique_id = UtilClass.getPreferences(SCREEN_NAGIVATION_ACTIVITY, "visit_outlet_emp_id", null);

        str_emp_state_id = "";
        str_emp_state_id = UtilClass.getPreferences(SCREEN_NAGIVATION_ACTIVITY, "emp_state_id", null);

        lyt_outlet_visit_lyt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Each of the six visit rows follows the same pattern with its own pair of
                // load-status key and report name: outlet, distributor, new client, new
                // distributor, meetings and market intelligence.
                UtilClass.savePreferences(getApplicationContext(), "visit_outlet_loadstatus", "");
                Intent i = new Intent(SCREEN_NAGIVATION_ACTIVITY, Navigation_Activity.class);
                i.putExtra("selected_report_page", "visited_outlet");
                startActivity(i);
            }
        });


        lyt_distri_visit_lyt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                UtilClass.savePreferences(getApplicationContext(), "visit_distr_loadstatus", "");

                Intent i = new Intent(SCREEN_NAGIVATION_ACTIVITY, Navigation_Activity.class);
                i.putExtra("selected_report_page", "visited_distributor");
                startActivity(i);

            }
        });

        lyt_newclient_visit_lyt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                UtilClass.savePreferences(getApplicationContext(), "visit_newout_loadstatus", "");

                Intent i = new Intent(SCREEN_NAGIVATION_ACTIVITY, Navigation_Activity.class);
                i.putExtra("selected_report_page", "visited_newclient");
                startActivity(i);

            }
        });

        lyt_newdistri_visit_lyt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UtilClass.savePreferences(getApplicationContext(), "new_visit_distr_loadstatus", "");


                Intent i = new Intent(SCREEN_NAGIVATION_ACTIVITY, Navigation_Activity.class);
                i.putExtra("selected_report_page", "visited_newdistri");
                startActivity(i);
            }
        });

        lyt_meetings_lyt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UtilClass.savePreferences(getApplicationContext(), "meeting_loadstatus", "");

                Intent i = new Intent(SCREEN_NAGIVATION_ACTIVITY, Navigation_Activity.class);
                i.putExtra("selected_report_page", "meetings");
                startActivity(i);
            }
        });


        lyt_market_intelligence_lyt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UtilClass.savePreferences(getApplicationContext(), "marketintelligence_loadstatus", "");

                Intent i = new Intent(SCREEN_NAGIVATION_ACTIVITY, Navigation_Activity.class);
                i.putExtra("selected_report_page", "market_intelligence");
                startActivity(i);
            }
        });

        // The six gallery rows send the same date window and the same "all" filters for level1 to
        // level3 and outlet_distributor; they differ only in select_type and emp_level.
        lyt_outlet_photo_lyt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Refreshes today_date and currentTime so that the window ends at this tap rather
                // than at an earlier one.
                currentDateTime();

                Intent intent = new Intent(SCREEN_NAGIVATION_ACTIVITY, Gallery_Activity.class);
                // Start and end date are both today, so together with the fixed start time and the
                // current end time the gallery covers the day up to now; a tap at 14:05 sends
                // end_Time "02:05 PM" and today's date, formatted day-month-year, for both dates.
                intent.putExtra("start_date", today_date);
                intent.putExtra("end_date", today_date);
                intent.putExtra("start_time", "00:00 AM");
                intent.putExtra("end_Time", currentTime);
                intent.putExtra("emp_unique_id", str_emp_unique_id);
                intent.putExtra("level1", "all");
                intent.putExtra("level2", "all");
                intent.putExtra("level3", "all");
                intent.putExtra("select_type", "shop");
                // The outlet and selfie rows send an empty emp_level, while the distributor, new
                // client, new distributor and meeting rows send "team_list".
                intent.putExtra("emp_level", "");
                intent.putExtra("outlet_distributor", "all");
                startActivity(intent);


            }
        });


        lyt_distri_photo_lyt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                currentDateTime();

                Intent intent = new Intent(SCREEN_NAGIVATION_ACTIVITY, Gallery_Activity.class);
                intent.putExtra("start_date", today_date);
                intent.putExtra("end_date", today_date);
                intent.putExtra("start_time", "00:00 AM");
                intent.putExtra("end_Time", currentTime);
                intent.putExtra("emp_unique_id", str_emp_unique_id);
                intent.putExtra("level1", "all");
                intent.putExtra("level2", "all");
                intent.putExtra("level3", "all");
                intent.putExtra("select_type", "distributor");
                intent.putExtra("emp_level", "team_list");
                intent.putExtra("outlet_distributor", "all");
                startActivity(intent);


            }
        });

        lyt_newclient_photo_lyt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                currentDateTime();

                Intent intent = new Intent(SCREEN_NAGIVATION_ACTIVITY, Gallery_Activity.class);
                intent.putExtra("start_date", today_date);
                intent.putExtra("end_date", today_date);
                intent.putExtra("start_time", "00:00 AM");
                intent.putExtra("end_Time", currentTime);
                intent.putExtra("emp_unique_id", str_emp_unique_id);
                intent.putExtra("level1", "all");
                intent.putExtra("level2", "all");
                intent.putExtra("level3", "all");
                intent.putExtra("select_type", "newclient");
                intent.putExtra("emp_level", "team_list");
                intent.putExtra("outlet_distributor", "all");
                startActivity(intent);


            }
        });

        lyt_newdistri_photo_lyt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                currentDateTime();
                Intent intent = new Intent(SCREEN_NAGIVATION_ACTIVITY, Gallery_Activity.class);
                intent.putExtra("start_date", today_date);
                intent.putExtra("end_date", today_date);
                intent.putExtra("start_time", "00:00 AM");
                intent.putExtra("end_Time", currentTime);
                intent.putExtra("emp_unique_id", str_emp_unique_id);
                intent.putExtra("level1", "all");
                intent.putExtra("level2", "all");
                intent.putExtra("level3", "all");
                intent.putExtra("select_type", "newdistributor");
                intent.putExtra("emp_level", "team_list");
                intent.putExtra("outlet_distributor", "all");
                startActivity(intent);


            }
        });

        lyt_meetings_photo_lyt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                currentDateTime();

                Intent intent = new Intent(SCREEN_NAGIVATION_ACTIVITY, Gallery_Activity.class);
                intent.putExtra("start_date", today_date);
                intent.putExtra("end_date", today_date);
                intent.putExtra("start_time", "00:00 AM");
                intent.putExtra("end_Time", currentTime);
                intent.putExtra("emp_unique_id", str_emp_unique_id);
                intent.putExtra("level1", "all");
                intent.putExtra("level2", "all");
                intent.putExtra("level3", "all");
                intent.putExtra("select_type", "meeting");
                intent.putExtra("emp_level", "team_list");
                intent.putExtra("outlet_distributor", "all");
                startActivity(intent);

            }
        });


        lyt_selfie_photo_lyt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentDateTime();

                Intent intent = new Intent(SCREEN_NAGIVATION_ACTIVITY, Gallery_Activity.class);
                intent.putExtra("start_date", today_date);
                intent.putExtra("end_date", today_date);
                intent.putExtra("start_time", "00:00 AM");
                intent.putExtra("end_Time", currentTime);
                intent.putExtra("emp_unique_id", str_emp_unique_id);
                intent.putExtra("level1", "all");
                intent.putExtra("level2", "all");
                intent.putExtra("level3", "all");
                // The value "selfi" is sent exactly as written as the select_type for this row.
                intent.putExtra("select_type", "selfi");
                intent.putExtra("emp_level", "");
                intent.putExtra("outlet_distributor", "all");
                startActivity(intent);
            }
        });

        // The back image calls onBackPressed, so it behaves like the system back button.
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    /**
     * Formats the current instant twice: the date as day-month-year, and the time in 12-hour form
     * with an AM/PM marker, so 14:05 becomes "02:05 PM" and 00:05 becomes "12:05 AM".
     */
    public void currentDateTime() {

        SimpleDateFormat df = new SimpleDateFormat("dd-MM-yyyy");
        today_date = df.format(new Date());
        SimpleDateFormat ct = new SimpleDateFormat("hh:mm aa", Locale.getDefault());
        currentTime = ct.format(new Date());

    }
}
