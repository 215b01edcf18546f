/*
 * Shows one employee's recorded activity for a date range on a Google map and replays the route
 * with a moving marker. Loading starts in onMapReady. setDefaultValues builds the request range
 * from intent extras, playbackreportAPICall fetches the visit records, and createMapMarker draws
 * the red route, a marker for each record of an enabled activity type, and a hidden tracking
 * marker. Playback is driven by the seek bar: each route segment spans speedSec progress units,
 * and AnimationTrackingWorking animates one segment and then advances the progress so that
 * onProgressChanged starts the next one. Filter checkboxes set shared Boolean flags that are read
 * on each redraw, and the table view and CSV export reuse the same record lists.
 */
package com.jalvelor.salesforceapp.Report;

import android.Manifest;
import android.animation.TypeEvaluator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.location.Location;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;
import com.jalvelor.salesforceapp.Adapter.ActitvityReportAdapter;
import com.jalvelor.salesforceapp.CommonFilter.Csv_Open_Share_PopUp;
import com.jalvelor.salesforceapp.Model.MCompanyLogin;
import com.jalvelor.salesforceapp.Model.PlaybackModel;
import com.jalvelor.salesforceapp.R;
import com.jalvelor.salesforceapp.service.InterfaceVolley;
import com.jalvelor.salesforceapp.service.UtilClass;
import com.jalvelor.salesforceapp.service.VolleyRequest;
import com.opencsv.CSVWriter;

import java.io.File;
import java.io.FileWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Activity that owns the map, the playback strip, the filter panel, the table overlay and the CSV
 * export. Its listeners, map callback and network callback all share the fields below, so a change
 * to one list or flag is seen by every path that reads it.
 */
public class RoutePlayBack_Activity extends AppCompatActivity implements OnMapReadyCallback {
    /**
     * Self-reference used wherever a Context or Activity argument is needed. onCreate sets it
     * before initview runs, so the layout manager, dialogs and adapters built later all receive a
     * non-null value.
     */
    public RoutePlayBack_Activity PLAYBACK_REPORT;
    ImageView img_close_location, img_download, img_map_view, img_tableview, img_filter, img_repeat, img_stop, img_replay, img_back, img_frwd_plybck, img_pause;
    ImageView maptype_img, start_btn, img_play, img_speed;
    TextView tv_datevlue, tv_plbck_spdvalue, tv_pbspd, txt_no_data, txt_action_submit, txt_action_cancel;
    RelativeLayout lyt_activity_tableview, lyt_visit_filter_lyt;
    RecyclerView activityreport_list;
    CheckBox checkbox_all, checkbox_open, checkbox_punch_in, checkbox_punch_out, checkbox_newoutlet_visit, checkbox_newdistributor, checkbox_outlet_visit, checkbox_distri_visit, checkbox_meeting, checkbox_officevisit, checkbox_path;
    CardView card_play_activity;
    ActitvityReportAdapter ListAdapter;
    /**
     * Scratch coordinates overwritten by each record that createMapMarker turns into a marker.
     * When a record has no usable latitude they are set to 0.0, 0.0 before the marker is placed.
     */
    LatLng mCenterLatLong;
    Double loc_lat, loc_long;
    GoogleMap googleMap;
    CheckBox checkbox_promoter_visit;
    public RoutePlayBack_Activity() {
    }

    /**
     * Request and header values filled by setDefaultValues. FinalStartDate and FinalEndDate are
     * the combined date-and-time strings sent as from_date and to_date, and end_date also names
     * the exported CSV files.
     */
    String start_date, end_date, start_time, end_time, emp_unique_id, comp_id, emp_id, user_id, employeeName, FinalStartDate, FinalEndDate;
    TextView txt_datetime;
    LinearLayout lyt_date_and_time;
    /**
     * Every record from the response, in response order. addressConversion starts one lookup per
     * entry and the CSV export walks it by index, so addresslist entry i is read as the address of
     * record i.
     */
    List<PlaybackModel.MVisitShopDetails> activityReportDetailsAddress = new ArrayList<>();
    /**
     * Records copied from Playback_VisitDetails by createMapMarker. The loop reads entry i back
     * right after adding it, and the table button checks its size to decide whether to show the
     * no-data label.
     */
    List<PlaybackModel.MVisitShopDetails> activityReportDetails = new ArrayList<PlaybackModel.MVisitShopDetails>();
    /**
     * Records whose activity type is enabled by the filter. createMapMarker clears and refills it
     * on every redraw, and it becomes the data of the table adapter.
     */
    List<PlaybackModel.MVisitShopDetails> activityReportDetailsExcel = new ArrayList<PlaybackModel.MVisitShopDetails>();
    /**
     * Raw response array. createMapMarker rebuilds everything from it, so a filter change redraws
     * the map without sending a new request.
     */
    PlaybackModel.MVisitShopDetails[] Playback_VisitDetails;
    /**
     * Playback route in response order, holding only records with a usable latitude. Segment k
     * runs from point k to point k + 1, so n points give n - 1 segments.
     */
    List<LatLng> lstLatLngRoute = new ArrayList<>();
    /**
     * Request code and permission pair that verifyStoragePermissions passes to the runtime
     * permission request.
     */
    private static final int REQUEST_EXTERNAL_STORAGE = 1;
    private static String[] PERMISSIONS_STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };
    /**
     * Reverse-geocoded addresses appended by getFullAddress.onPostExecute, one for each finished
     * lookup, with "Location Not Found" for an empty result.
     */
    List<String> addresslist = new ArrayList<>();
    MCompanyLogin[] user_details;
    LinearLayout lyt_play_track;
    SeekBar pb_seekbar;
    TextView txt_date_and_time;
    SeekBar seekBar;
    /**
     * Main-thread handler that holds the pending next playback step. Pause, stop, close, speed
     * change and filter submit clear all its callbacks, and that is what halts the step chain.
     */
    Handler handler = new Handler();
    Runnable runnable = null;
    /**
     * speedSec is both the animation time in milliseconds for one segment and the number of seek
     * bar units per segment. It starts at 2000. The replay button resets index to 0.
     */
    int index = 1, speedSec;
    /**
     * Index of the segment being animated, taken as seek bar progress / speedSec. It also indexes
     * arrayRouteDateAndTime for the timestamp shown under the controls.
     */
    int positionTracking = 0;
    /**
     * Last marker of each kind, overwritten by each create call. The per-kind lists below collect
     * every marker created.
     */
    private Marker punchinMarker, punchoutMarker, appOpenMarker, outletMarker, meetingMarker, newClientMarker, officeVisitMarker, distributorMarker, newDistributorMarker, attendance_marker;
    Polyline polyline;
    /**
     * Tracking marker that moves along the route during playback. createMapMarker creates it
     * hidden, the play button shows it, and stop hides it again.
     */
    Marker markerAllDefault;
    /**
     * Filter flags read by createMapMarker. Only isAllChecked starts non-null. The others stay
     * null until checkBoxSelection assigns them, and unboxing a null Boolean throws, so
     * checkBoxSelection must run before any code tests them.
     */
    Boolean isAllChecked = true, isOpenChecked, isPunchinChecked, isPunchoutChecked, isOutletVisitChecked, isDistributorChecked, isNewOutletVisitChecked, isNewDistributorChecked, isMettingChecked, isOfficeChecked;
    Boolean isPromoterChecked;
    /**
     * When true, isRunning lets onProgressChanged start the next segment. isMapTypeClick tracks
     * whether the map is in satellite mode, so each tap can toggle it.
     */
    boolean isRunning, isMapTypeClick = false;
    ArrayList<Marker> OpenMarkerArrayList = new ArrayList<>();
    ArrayList<Marker> PunchInMarkerArrayList = new ArrayList<>();
    ArrayList<Marker> PunchOutMarkerArrayList = new ArrayList<>();
    ArrayList<Marker> OutletMarkerArrayList = new ArrayList<>();
    ArrayList<Marker> DistrbutorMarkerArrayList = new ArrayList<>();
    ArrayList<Marker> NewOutletMarkerArrayList = new ArrayList<>();
    ArrayList<Marker> NewDistributorMarkerArrayList = new ArrayList<>();
    ArrayList<Marker> OfficeVisitMarkerArrayList = new ArrayList<>();
    ArrayList<Marker> MeetingMarkerArrayList = new ArrayList<>();
    /**
     * Formatted timestamp for each record that matched an enabled type, added in createMapMarker
     * in loop order.
     */
    List<String> arrayDateAndTime = new ArrayList<>();
    /**
     * Timestamp per route point, in the same order as lstLatLngRoute.
     */
    List<String> arrayRouteDateAndTime = new ArrayList<>();
    /**
     * Delay in milliseconds for the replay button. The speed label cycle sets it to 350, 180 or 80
     * for Slow, Medium and Fast.
     */
    long SET_DUARTION_TIME;
    /**
     * Route line options. createMapMarker replaces it with a fresh instance on each redraw so that
     * points from an earlier draw are not kept.
     */
    PolylineOptions polylineOptions = new PolylineOptions();
    /**
     * Bounds builder extended by every create*Marker call. It is created once with the activity
     * and createMapMarker does not rebuild it.
     */
    LatLngBounds.Builder builder = new LatLngBounds.Builder();
    /**
     * Holds the speedSec value from before a speed change, so the current segment index can be
     * recomputed in the old units.
     */
    int speedX;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_route_play_back);
        // Must be set before initview, which passes it to the layout manager. The map request made
        // at the end of initview leads to onMapReady, where loading continues.
        PLAYBACK_REPORT = RoutePlayBack_Activity.this;
        initview();
    }

    /**
     * Binds the views and wires every listener, then requests the map asynchronously. No data is
     * loaded until onMapReady runs.
     */
    private void initview() {
        img_back = (ImageView) findViewById(R.id.img_back);
        maptype_img = (ImageView) findViewById(R.id.maptype_img);
        start_btn = (ImageView) findViewById(R.id.img_plyicon);
        img_frwd_plybck = (ImageView) findViewById(R.id.img_frwd_plybck);
        img_replay = (ImageView) findViewById(R.id.img_replay);
        img_tableview = (ImageView) findViewById(R.id.img_tableview);
        img_map_view = (ImageView) findViewById(R.id.img_map_view);
        img_download = (ImageView) findViewById(R.id.img_download);

        pb_seekbar = findViewById(R.id.pb_seekbar);
        checkbox_path = findViewById(R.id.checkbox_path);
        checkbox_open = findViewById(R.id.checkbox_open);
        checkbox_outlet_visit = findViewById(R.id.checkbox_outlet_visit);
        checkbox_distri_visit = findViewById(R.id.checkbox_distri_visit);
        checkbox_newoutlet_visit = findViewById(R.id.checkbox_newoutlet_visit);
        checkbox_punch_in = findViewById(R.id.checkbox_punch_in);
        checkbox_punch_out = findViewById(R.id.checkbox_punch_out);
        checkbox_newdistributor = findViewById(R.id.checkbox_newdistributor);
        checkbox_meeting = findViewById(R.id.checkbox_meeting);
        checkbox_officevisit = findViewById(R.id.checkbox_officevisit);
        checkbox_all = findViewById(R.id.checkbox_all);
        checkbox_promoter_visit = findViewById(R.id.checkbox_promoter_visit);
        txt_datetime = (TextView) findViewById(R.id.txt_datetime);
        tv_pbspd = findViewById(R.id.tv_pbspd);
        tv_datevlue = findViewById(R.id.tv_datevlue);
        tv_plbck_spdvalue = findViewById(R.id.tv_plbck_spdvalue);
        txt_no_data = findViewById(R.id.txt_no_data);
        txt_action_submit = findViewById(R.id.txt_action_submit);
        txt_action_cancel = findViewById(R.id.txt_action_cancel);
        img_filter = findViewById(R.id.img_filter);
        lyt_activity_tableview = findViewById(R.id.lyt_activity_tableview);
        lyt_visit_filter_lyt = findViewById(R.id.lyt_visit_filter_lyt);
        lyt_activity_tableview = findViewById(R.id.lyt_activity_tableview);
        activityreport_list = findViewById(R.id.activityreport_list);
        card_play_activity = findViewById(R.id.card_play_activity);
        img_repeat = findViewById(R.id.img_repeat);
        img_stop = findViewById(R.id.img_stop);
        img_play = findViewById(R.id.img_play);
        img_pause = findViewById(R.id.img_pause);
        img_speed = findViewById(R.id.img_speed);
        lyt_play_track = findViewById(R.id.lyt_play_track);
        txt_date_and_time = findViewById(R.id.txt_date_and_time);
        seekBar = findViewById(R.id.seek_bar);
        lyt_date_and_time = findViewById(R.id.lyt_date_and_time);
        img_close_location = findViewById(R.id.img_close_location);
        // Default playback speed: each segment takes 2000 ms and 2000 progress units.
        speedSec = 2000;
        LinearLayoutManager layoutManager = new LinearLayoutManager(PLAYBACK_REPORT);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        activityreport_list.setLayoutManager(layoutManager);
        start_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        img_replay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Resets the step counter and switches the icon to pause, then replaces any
                // pending post with one delayed by SET_DUARTION_TIME.
                index = 0;
                start_btn.setImageResource(R.drawable.pause);
                handler.removeCallbacks(runnable);
                handler.postDelayed(runnable, SET_DUARTION_TIME);
            }
        });
        img_frwd_plybck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cycles the label Slow → Medium → Fast → Slow and sets SET_DUARTION_TIME to 180,
                // 80 or 350 ms in turn. The match is on the label text, so the label must hold one
                // of these three strings, as onMapReady sets it to "Slow".
                tv_pbspd.setEnabled(true);
                if (tv_pbspd.getText().equals("Slow")) {
                    tv_pbspd.setText("Medium");
                    img_frwd_plybck.setImageResource(R.drawable.medium);
                    SET_DUARTION_TIME = 180;
                } else if (tv_pbspd.getText().equals("Medium")) {
                    tv_pbspd.setText("Fast");
                    img_frwd_plybck.setImageResource(R.drawable.fast);
                    SET_DUARTION_TIME = 80;
                } else if (tv_pbspd.getText().equals("Fast")) {
                    tv_pbspd.setText("Slow");
                    img_frwd_plybck.setImageResource(R.drawable.slow);
                    SET_DUARTION_TIME = 350;
                }
            }
        });
        img_filter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the filter panel and hides the filter button until Cancel or Submit closes
                // the panel again.
                lyt_visit_filter_lyt.setVisibility(View.VISIBLE);
                img_filter.setVisibility(View.INVISIBLE);
            }
        });
        txt_action_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                lyt_visit_filter_lyt.setVisibility(View.GONE);
                img_filter.setVisibility(View.VISIBLE);
            }
        });
        txt_action_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Applying a filter first stops playback, because createMapMarker clears the map
                // and replaces the route and tracking marker that running steps use. It then
                // redraws from the stored response with the new flags.
                lyt_visit_filter_lyt.setVisibility(View.GONE);
                img_filter.setVisibility(View.VISIBLE);
                handler.removeCallbacksAndMessages(null);
                img_play.setVisibility(View.VISIBLE);
                img_stop.setVisibility(View.GONE);
                img_pause.setVisibility(View.GONE);
                txt_date_and_time.setText("");
                isRunning = false;
                AnimationslideLayout(false);
                createMapMarker();
            }
        });
        img_tableview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The no-data label depends on all copied records, not on the filtered list that
                // the adapter shows.
                if (activityReportDetails != null) {
                    if (activityReportDetails.size() > 0) {
                        txt_no_data.setVisibility(View.INVISIBLE);
                    } else {
                        txt_no_data.setVisibility(View.VISIBLE);
                    }
                } else {
                    txt_no_data.setVisibility(View.VISIBLE);
                }
                lyt_activity_tableview.setVisibility(View.VISIBLE);
            }
        });
        img_map_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                lyt_activity_tableview.setVisibility(View.GONE);
            }
        });
        img_download.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toastmessage("Downloading wait");
                // Exports every record of the response, whatever the active filter.
                ExportActivityList_CSV(activityReportDetailsAddress);
            }
        });
        checkbox_all.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Unchecked by selectAllCheckValidation because one type was cleared: keep the rest.
                if (!isChecked && !isAllChecked) {
                    return;
                }
                // A user change to "all" copies its state into every flag and then onto every type
                // box. Each box that changes fires its own listener, which runs
                // selectAllCheckValidation. Setting checkbox_all to the state it already has fires
                // no listener, so this does not recurse.
                isAllChecked = isChecked;
                checkBoxSelection();
                checkSetSelection();
                selectAllCheckValidation();
            }
        });
        checkbox_open.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Each type box records its flag and re-evaluates the "all" box. The map only
                // reflects the new flags when Submit calls createMapMarker.
                isOpenChecked = isChecked;
                selectAllCheckValidation();
            }

        });
        checkbox_punch_in.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Records the punch-in flag, which createMapMarker reads on the next Submit.
                isPunchinChecked = isChecked;
            }
        });
        checkbox_punch_out.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                isPunchoutChecked = isChecked;
                selectAllCheckValidation();
            }
        });
        checkbox_outlet_visit.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                isOutletVisitChecked = isChecked;
                selectAllCheckValidation();
            }
        });
        checkbox_distri_visit.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                isDistributorChecked = isChecked;
                selectAllCheckValidation();
            }
        });
        checkbox_newoutlet_visit.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                isNewOutletVisitChecked = isChecked;
                selectAllCheckValidation();
            }
        });
        checkbox_newdistributor.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                isNewDistributorChecked = isChecked;
                selectAllCheckValidation();
            }
        });
        checkbox_meeting.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                isMettingChecked = isChecked;
                selectAllCheckValidation();
            }
        });
        checkbox_officevisit.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                isOfficeChecked = isChecked;
                selectAllCheckValidation();
            }
        });
        checkbox_promoter_visit.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                isPromoterChecked = isChecked;
                selectAllCheckValidation();
            }
        });

        img_close_location.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stops playback and slides the strip out without resetting seek bar progress. A
                // later play therefore continues from the same progress unless it was at the end.
                handler.removeCallbacksAndMessages(null);
                img_play.setVisibility(View.VISIBLE);
                img_stop.setVisibility(View.GONE);
                img_pause.setVisibility(View.GONE);
                txt_date_and_time.setText("");
                isRunning = false;
                AnimationslideLayout(false);
            }
        });
        txt_date_and_time.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Keeps the timestamp strip hidden while its text is empty, so callers hide the
                // strip by clearing the text.
                if (txt_date_and_time.getText().toString().equals("")) {
                    lyt_date_and_time.setVisibility(View.GONE);
                } else {
                    lyt_date_and_time.setVisibility(View.VISIBLE);
                }
            }
        });
        img_repeat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Restarts from the first segment. With progress 0 and isRunning true,
                // SeekBarSetMinMax starts segment 0 directly.
                handler.removeCallbacksAndMessages(null);
                seekBar.setProgress(0);
                isRunning = true;
                SeekBarSetMinMax(false);
                img_play.setVisibility(View.GONE);
                img_stop.setVisibility(View.GONE);
                img_pause.setVisibility(View.VISIBLE);
            }
        });
        img_stop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                img_play.setVisibility(View.VISIBLE);
                img_stop.setVisibility(View.GONE);
                img_pause.setVisibility(View.GONE);
                handler.removeCallbacksAndMessages(null);
                isRunning = false;
                // Hides the tracking marker, rewinds progress and positionTracking to 0, and
                // slides the strip out. The next play press only shows the strip again.
                markerAllDefault.setVisible(false);
                SeekBarSetMinMax(true);
                AnimationslideLayout(false);
            }
        });

        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Dragging all the way to the end stops playback before the animation check below
                // can start a segment.
                if (fromUser) {
                    if (seekBar.getProgress() == seekBar.getMax()) {
                        isRunning = false;
                    }
                }
                if (isRunning) {
                    // Integer division maps progress to a segment. With speedSec 2000, progress
                    // 4000 and 5999 both give segment 2, so a drag to 5500 animates from point 2
                    // to point 3.
                    positionTracking = seekBar.getProgress() / speedSec;

                    // Segment positionTracking needs point positionTracking + 1, hence the size -
                    // 1 limit. For 5 points, segments 0 to 3 animate, while progress 8000 (segment
                    // 4) starts nothing. With two points only segment 0 exists.
                    if (lstLatLngRoute.size() == 2) {
                        if (positionTracking == 0) {
                            AnimationTrackingWorking();
                        }
                    } else if (positionTracking < lstLatLngRoute.size() - 1) {
                        AnimationTrackingWorking();
                    }
                }

                // Reaching max shows the stop icon in place of play and pause and ends the chain.
                if (seekBar.getMax() == seekBar.getProgress()) {
                    img_play.setVisibility(View.GONE);
                    img_pause.setVisibility(View.GONE);
                    img_stop.setVisibility(View.VISIBLE);
                    isRunning = false;
                }
                // A drag anywhere short of the end marks playback as running and shows pause, so
                // later progress changes, whether from the user or from the step timer, start
                // segments.
                if (fromUser) {
                    if (seekBar.getMax() != seekBar.getProgress()) {
                        isRunning = true;
                        img_play.setVisibility(View.GONE);
                        img_pause.setVisibility(View.VISIBLE);
                        img_stop.setVisibility(View.GONE);
                    }
                }

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        img_speed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cycles speedSec 2000 → 1000 → 500 → 2000 and keeps the old value in speedX. The
                // icons follow that order: speed1_5xicon, speed2xicon, speed1xicon.
                handler.removeCallbacksAndMessages(null);
                if (speedSec == 2000) {
                    speedSec = 1000;
                    img_speed.setImageDrawable(getResources().getDrawable(R.drawable.speed1_5xicon));
                    speedX = 2000;
                } else if (speedSec == 1000) {
                    speedSec = 500;
                    img_speed.setImageDrawable(getResources().getDrawable(R.drawable.speed2xicon));
                    speedX = 1000;
                } else if (speedSec == 500) {
                    speedSec = 2000;
                    img_speed.setImageDrawable(getResources().getDrawable(R.drawable.speed1xicon));
                    speedX = 500;
                }
                // Recovers the current segment in the old units and rescales progress to the new
                // ones. Example: 5 points, old speed 2000, progress 4000 gives index 2. With the
                // new speedSec of 1000, max becomes 4000 and progress becomes 2000, which is still
                // segment 2.
                int currentIndex = (seekBar.getProgress() / speedX);
                int max = lstLatLngRoute.size() - 1;
                seekBar.setMin(0);
                seekBar.setMax(speedSec * max);
                seekBar.setProgress(speedSec * currentIndex);
                // At the last point no segment is left to play, so the chain stays stopped.
                if (currentIndex == lstLatLngRoute.size() - 1) {
                    isRunning = false;
                } else {
                    isRunning = true;
                }
                try {
                    SeekBarSetMinMax(false);
                } finally {
                    // The finally picks the icons from the rescaled progress even if the restart
                    // throws.
                    if (seekBar.getProgress() != seekBar.getMax()) {
                        img_play.setVisibility(View.GONE);
                        img_pause.setVisibility(View.VISIBLE);
                        img_stop.setVisibility(View.GONE);
                    } else {
                        img_play.setVisibility(View.GONE);
                        img_pause.setVisibility(View.GONE);
                        img_stop.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
        img_play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The first press only slides in the controls, rewinds a finished run, resets the
                // speed to 2000 and shows the tracking marker. A press while the controls are
                // shown starts or resumes playback from the current progress. Any exception, such
                // as a missing tracking marker, is swallowed.
                try {
                    handler.removeCallbacksAndMessages(null);
                    if (!lyt_play_track.isShown()) {
                        AnimationslideLayout(true);
                        // A run that ended at max is rewound to 0 so the next start begins at the
                        // first point.
                        if (seekBar.getProgress() == seekBar.getMax()) {
                            seekBar.setProgress(0);
                        }
                        speedSec = 2000;
                        markerAllDefault.setVisible(true);
                        img_speed.setImageDrawable(getResources().getDrawable(R.drawable.speed1xicon));
                    } else {
                        img_play.setVisibility(View.GONE);
                        img_pause.setVisibility(View.VISIBLE);
                        isRunning = true;
                        SeekBarSetMinMax(false);
                    }
                } catch (Exception e) {
                }
            }
        });
        img_pause.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Drops only the scheduled next step. A segment animator that is already running
                // finishes its move.
                handler.removeCallbacksAndMessages(null);
                img_play.setVisibility(View.VISIBLE);
                img_pause.setVisibility(View.GONE);
                isRunning = false;
            }
        });

        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.map_playback_main);
        // onMapReady is called once the map is available, and all data loading starts there.
        mapFragment.getMapAsync(this);

    }

    /**
     * Without fine or coarse location permission this returns before any data is requested and
     * before the map type button is wired.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        this.googleMap = googleMap;
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        this.googleMap.setMyLocationEnabled(true);
        this.googleMap.getUiSettings().setZoomControlsEnabled(true);
        // Playback defaults: the replay delay starts at 350 ms to match the "Slow" label, and the
        // replay button is not clickable.
        SET_DUARTION_TIME = 350;
        tv_pbspd.setText("Slow");
        img_replay.setClickable(false);
        // setDefaultValues must run before playbackreportAPICall. It fills comp_id, emp_unique_id
        // and the date range sent as parameters, and it sets the filter flags that createMapMarker
        // reads.
        setDefaultValues();
        playbackreportAPICall();
        maptype_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Toggles between normal and satellite map types and swaps the button icon to
                // match.
                if (isMapTypeClick) {
                    isMapTypeClick = false;
                    RoutePlayBack_Activity.this.googleMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
                    maptype_img.setImageResource(R.drawable.normalmode);
                } else {
                    isMapTypeClick = true;
                    RoutePlayBack_Activity.this.googleMap.setMapType(GoogleMap.MAP_TYPE_SATELLITE);
                    maptype_img.setImageResource(R.drawable.satellitemode);
                }
            }
        });
        this.googleMap.setOnMapLoadedCallback(new GoogleMap.OnMapLoadedCallback() {
            @Override
            public void onMapLoaded() {

            }
        });
    }

    public void playbackreportAPICall() {
        // Shows a progress dialog that every path dismisses: the no-data and error paths here, and
        // the success path at the end of createMapMarker.
        UtilClass.showProgressDialog(PLAYBACK_REPORT);
        Map<String, String> params = new HashMap<String, String>();
        params.put("comp_id", comp_id);
        params.put("emp_id", emp_unique_id);
        params.put("from_date", FinalStartDate);
        params.put("to_date", FinalEndDate);
        VolleyRequest.getInstance().playbackrouteAPICall(PLAYBACK_REPORT, "browse", (HashMap<String, String>) params,
                new InterfaceVolley<String>() {
                    @Override
                    public void notifyResponse(Object response) {
                        // A response equal to Integer 0 signals an empty result. Anything else is
                        // cast to the record array.
                        if (response.equals(0)) {
                            toastmessage("No Data Available");
                            card_play_activity.setVisibility(View.GONE);
                            UtilClass.dismissProgressDialog();
                        } else {
                            Playback_VisitDetails = (PlaybackModel.MVisitShopDetails[]) response;
                            for (int l = 0; l < Playback_VisitDetails.length; l++) {
                                activityReportDetailsAddress.add(Playback_VisitDetails[l]);
                            }
                            // Address lookups start before drawing and finish later, so a CSV
                            // exported early can have blank addresses.
                            addressConversion();
                            createMapMarker();

                        }
                    }

                    @Override
                    public void notifyError(String error) {
                        toastmessage("No Data Available");
                        UtilClass.dismissProgressDialog();
                    }
                });
    }

    /**
     * Rebuilds the map from Playback_VisitDetails using the current flags. The first try block
     * draws, and any exception there is swallowed, leaving whatever was drawn so far. The second
     * block refreshes the table and the play card, and the dialog is dismissed last.
     */
    private void createMapMarker() {
        try {
            activityReportDetailsExcel.clear();
            // Clearing the map removes every marker and the polyline, including the tracking
            // marker. The route lists and line options are reset with it, so nothing from an
            // earlier filter remains on the route.
            googleMap.clear();
            lstLatLngRoute.clear();
            polylineOptions = new PolylineOptions();
            arrayDateAndTime.clear();
            arrayRouteDateAndTime.clear();
            // With no records the drawing block is skipped, and the second block still sets up the
            // empty table and hides the play card unless earlier records were copied.
            if (Playback_VisitDetails != null && Playback_VisitDetails.length > 0) {

                for (int i = 0; i < Playback_VisitDetails.length; i++) {
                    activityReportDetails.add(Playback_VisitDetails[i]);
                    // A route point needs a latitude that is non-null, non-blank, and not "0.0" or
                    // "0". Only the latitude is checked. Each kept point gets its timestamp at the
                    // same index, or "" when the record has none.
                    if (activityReportDetails.get(i).getVshop_visit_lat() != null &&
                            !activityReportDetails.get(i).getVshop_visit_lat().trim().equals("") && !activityReportDetails.get(i).getVshop_visit_lat().trim().equals("0.0")
                            && !activityReportDetails.get(i).getVshop_visit_lat().trim().equals("0")) {
                        double lat = Double.valueOf(activityReportDetails.get(i).getVshop_visit_lat());
                        double lng = Double.valueOf(activityReportDetails.get(i).getVshop_visit_lng());
                        lstLatLngRoute.add(new LatLng(lat, lng));
                        arrayRouteDateAndTime.add(Playback_VisitDetails[i].getVshop_date_time() != null && !Playback_VisitDetails[i].getVshop_date_time().equals("") ?
                                UtilClass.IsodateformaterFullDateTime(Playback_VisitDetails[i].getVshop_date_time()) : "");
                        // Each route point also extends the red 5 px polyline, so the drawn line
                        // and the playback route have the same points.
                        polylineOptions.add(new LatLng(lat, lng)).color(Color.RED).width(5);
                    }

                    // Each block below tests one activity type and runs only when its flag is set.
                    // A record whose type no block matches still joins the route but gets no
                    // marker and no table row.
                    if (activityReportDetails.get(i).getVshop_activity_type() != null && !activityReportDetails.get(i).getVshop_activity_type().trim().equals("")) {

                        // Marker records need only a non-blank latitude other than "0.0".
                        // Otherwise the marker is placed at 0.0, 0.0. Every matched record joins
                        // the table list, whether or not it has coordinates.
                        if (isOutletVisitChecked) {
                            if (activityReportDetails.get(i).getVshop_activity_type().equals("shopvisit")) {
                                activityReportDetailsExcel.add(Playback_VisitDetails[i]);
                                // Timestamps are appended for every matching record. Playback
                                // reads arrayRouteDateAndTime instead, which holds one entry per
                                // route point.
                                if (Playback_VisitDetails[i].getVshop_date_time() != null && !Playback_VisitDetails[i].getVshop_date_time().equals(String.valueOf(""))) {
                                    arrayDateAndTime.add(UtilClass.IsodateformaterFullDateTime(Playback_VisitDetails[i].getVshop_date_time()));
                                }
                                if (activityReportDetails.get(i).getVshop_visit_lat() != null &&
                                        !activityReportDetails.get(i).getVshop_visit_lat().trim().equals("") && !activityReportDetails.get(i).getVshop_visit_lat().trim().equals("0.0")) {
                                    loc_lat = Double.valueOf(activityReportDetails.get(i).getVshop_visit_lat());
                                    loc_long = Double.valueOf(activityReportDetails.get(i).getVshop_visit_lng());
                                    mCenterLatLong = new LatLng(loc_lat, loc_long);
                                    String punchDate = "";
                                    punchDate = (activityReportDetails.get(i).getVshop_date_time() != null && !activityReportDetails.get(i).getVshop_date_time().equals(String.valueOf("")) ?
                                            UtilClass.IsodateformaterFullDateTime(activityReportDetails.get(i).getVshop_date_time()) : "");
                                    createOutletVisitMarker(loc_lat, loc_long, activityReportDetails.get(i).getVshop_shop_name(),
                                            punchDate, (float) 0.0);
                                } else {
                                    loc_lat = 0.0;
                                    loc_long = 0.0;
                                    mCenterLatLong = new LatLng(loc_lat, loc_long);
                                    String punchDate = "";
                                    punchDate = (activityReportDetails.get(i).getVshop_date_time() != null && !activityReportDetails.get(i).getVshop_date_time().equals(String.valueOf("")) ?
                                            UtilClass.IsodateformaterFullDateTime(activityReportDetails.get(i).getVshop_date_time()) : "");
                                    createOutletVisitMarker(loc_lat, loc_long, activityReportDetails.get(i).getVshop_shop_name(),
                                            punchDate, (float) 0.0);
                                }
                            }
                        }
                        // Promoter activity records use the same outlet marker and list as shop
                        // visits.
                        if (isPromoterChecked) {
                            if (activityReportDetails.get(i).getVshop_activity_type().equals("promoter_activity")) {
                                activityReportDetailsExcel.add(Playback_VisitDetails[i]);
                                if (Playback_VisitDetails[i].getVshop_date_time() != null && !Playback_VisitDetails[i].getVshop_date_time().equals(String.valueOf(""))) {
                                    arrayDateAndTime.add(UtilClass.IsodateformaterFullDateTime(Playback_VisitDetails[i].getVshop_date_time()));
                                }
                                if (activityReportDetails.get(i).getVshop_visit_lat() != null &&
                                        !activityReportDetails.get(i).getVshop_visit_lat().trim().equals("") && !activityReportDetails.get(i).getVshop_visit_lat().trim().equals("0.0")) {
                                    loc_lat = Double.valueOf(activityReportDetails.get(i).getVshop_visit_lat());
                                    loc_long = Double.valueOf(activityReportDetails.get(i).getVshop_visit_lng());
                                    mCenterLatLong = new LatLng(loc_lat, loc_long);
                                    String punchDate = "";
                                    punchDate = (activityReportDetails.get(i).getVshop_date_time() != null && !activityReportDetails.get(i).getVshop_date_time().equals(String.valueOf("")) ?
                                            UtilClass.IsodateformaterFullDateTime(activityReportDetails.get(i).getVshop_date_time()) : "");
                                    createOutletVisitMarker(loc_lat, loc_long, activityReportDetails.get(i).getVshop_shop_name(),
                                            punchDate, (float) 0.0);
                                } else {
                                    loc_lat = 0.0;
                                    loc_long = 0.0;
                                    mCenterLatLong = new LatLng(loc_lat, loc_long);
                                    String punchDate = "";
                                    punchDate = (activityReportDetails.get(i).getVshop_date_time() != null && !activityReportDetails.get(i).getVshop_date_time().equals(String.valueOf("")) ?
                                            UtilClass.IsodateformaterFullDateTime(activityReportDetails.get(i).getVshop_date_time()) : "");
                                    createOutletVisitMarker(loc_lat, loc_long, activityReportDetails.get(i).getVshop_shop_name(),
                                            punchDate, (float) 0.0);
                                }
                            }
                        }


                        // Distributor visits are drawn with the outlet icon layout, and the shop
                        // name becomes the label.
                        if (isDistributorChecked) {
                            if (activityReportDetails.get(i).getVshop_activity_type().equals("distvisit")) {
                                activityReportDetailsExcel.add(Playback_VisitDetails[i]);
                                if (Playback_VisitDetails[i].getVshop_date_time() != null && !Playback_VisitDetails[i].getVshop_date_time().equals(String.valueOf(""))) {
                                    arrayDateAndTime.add(UtilClass.IsodateformaterFullDateTime(Playback_VisitDetails[i].getVshop_date_time()));
                                }
                                if (activityReportDetails.get(i).getVshop_visit_lat() != null &&
                                        !activityReportDetails.get(i).getVshop_visit_lat().trim().equals("") && !activityReportDetails.get(i).getVshop_visit_lat().trim().equals("0.0")) {
                                    loc_lat = Double.valueOf(activityReportDetails.get(i).getVshop_visit_lat());
                                    loc_long = Double.valueOf(activityReportDetails.get(i).getVshop_visit_lng());
                                    String punchDate = "";
                                    punchDate = (activityReportDetails.get(i).getVshop_date_time() != null && !activityReportDetails.get(i).getVshop_date_time().equals(String.valueOf("")) ?
                                            UtilClass.IsodateformaterFullDateTime(activityReportDetails.get(i).getVshop_date_time()) : "");
                                    createDistributorVisitMarker(loc_lat, loc_long, activityReportDetails.get(i).getVshop_shop_name(), punchDate,
                                            (float) 0.0);
                                } else {
                                    loc_lat = 0.0;
                                    loc_long = 0.0;
                                    mCenterLatLong = new LatLng(loc_lat, loc_long);
                                    String punchDate = "";
                                    punchDate = (activityReportDetails.get(i).getVshop_date_time() != null && !activityReportDetails.get(i).getVshop_date_time().equals(String.valueOf("")) ?
                                            UtilClass.IsodateformaterFullDateTime(activityReportDetails.get(i).getVshop_date_time()) : "");
                                    createDistributorVisitMarker(loc_lat, loc_long, activityReportDetails.get(i).getVshop_shop_name(), punchDate,
                                            (float) 0.0);
                                }
                            }
                        }


                        // New outlet visits follow the same pattern, with the shop name as the
                        // marker title.
                        if (isNewOutletVisitChecked) {
                            if (activityReportDetails.get(i).getVshop_activity_type().equals("newshopvisit")) {
                                activityReportDetailsExcel.add(Playback_VisitDetails[i]);
                                if (Playback_VisitDetails[i].getVshop_date_time() != null && !Playback_VisitDetails[i].getVshop_date_time().equals(String.valueOf(""))) {
                                    arrayDateAndTime.add(UtilClass.IsodateformaterFullDateTime(Playback_VisitDetails[i].getVshop_date_time()));
                                }
                                if (activityReportDetails.get(i).getVshop_visit_lat() != null &&
                                        !activityReportDetails.get(i).getVshop_visit_lat().trim().equals("") && !activityReportDetails.get(i).getVshop_visit_lat().trim().equals("0.0")) {
                                    loc_lat = Double.valueOf(activityReportDetails.get(i).getVshop_visit_lat());
                                    loc_long = Double.valueOf(activityReportDetails.get(i).getVshop_visit_lng());
                                    mCenterLatLong = new LatLng(loc_lat, loc_long);
                                    String punchDate = "";
                                    punchDate = (activityReportDetails.get(i).getVshop_date_time() != null && !activityReportDetails.get(i).getVshop_date_time().equals(String.valueOf("")) ?
                                            UtilClass.IsodateformaterFullDateTime(activityReportDetails.get(i).getVshop_date_time()) : "");
                                    createNewOutletVisitMarker(loc_lat, loc_long, activityReportDetails.get(i).getVshop_shop_name(), punchDate,
                                            (float) 0.0);
                                } else {
                                    loc_lat = 0.0;
                                    loc_long = 0.0;
                                    String punchDate = "";
                                    punchDate = (activityReportDetails.get(i).getVshop_date_time() != null && !activityReportDetails.get(i).getVshop_date_time().equals(String.valueOf("")) ?
                                            UtilClass.IsodateformaterFullDateTime(activityReportDetails.get(i).getVshop_date_time()) : "");
                                    createNewOutletVisitMarker(loc_lat, loc_long, activityReportDetails.get(i).getVshop_shop_name(), punchDate,
                                            (float) 0.0);
                                }
                            }
                        }

                        // Two type spellings, "newdistrvisit" and "newdistvisit", both count as a
                        // new distributor visit.
                        if (isNewDistributorChecked) {
                            if (activityReportDetails.get(i).getVshop_activity_type().equals("newdistrvisit") ||
                                    activityReportDetails.get(i).getVshop_activity_type().equals("newdistvisit")) {
                                activityReportDetailsExcel.add(Playback_VisitDetails[i]);

                                if (Playback_VisitDetails[i].getVshop_date_time() != null && !Playback_VisitDetails[i].getVshop_date_time().equals(String.valueOf(""))) {
                                    arrayDateAndTime.add(UtilClass.IsodateformaterFullDateTime(Playback_VisitDetails[i].getVshop_date_time()));
                                }
                                if (activityReportDetails.get(i).getVshop_visit_lat() != null &&
                                        !activityReportDetails.get(i).getVshop_visit_lat().trim().equals("") && !activityReportDetails.get(i).getVshop_visit_lat().trim().equals("0.0")) {
                                    loc_lat = Double.valueOf(activityReportDetails.get(i).getVshop_visit_lat());
                                    loc_long = Double.valueOf(activityReportDetails.get(i).getVshop_visit_lng());
                                    mCenterLatLong = new LatLng(loc_lat, loc_long);
                                    String punchDate = "";
                                    punchDate = (activityReportDetails.get(i).getVshop_date_time() != null && !activityReportDetails.get(i).getVshop_date_time().equals(String.valueOf("")) ?
                                            UtilClass.IsodateformaterFullDateTime(activityReportDetails.get(i).getVshop_date_time()) : "");
                                    createNewDistributorVisitMarker(loc_lat, loc_long, activityReportDetails.get(i).getVshop_shop_name(), punchDate,
                                            (float) 0.0);
                                } else {
                                    loc_lat = 0.0;
                                    loc_long = 0.0;
                                    mCenterLatLong = new LatLng(loc_lat, loc_long);
                                    String punchDate = "";
                                    punchDate = (activityReportDetails.get(i).getVshop_date_time() != null && !activityReportDetails.get(i).getVshop_date_time().equals(String.valueOf("")) ?
                                            UtilClass.IsodateformaterFullDateTime(activityReportDetails.get(i).getVshop_date_time()) : "");
                                    createNewDistributorVisitMarker(loc_lat, loc_long, activityReportDetails.get(i).getVshop_shop_name(), punchDate,
                                            (float) 0.0);
                                }
                            }
                        }
                        // Meetings and office visits get fixed titles instead of the shop name.
                        if (isMettingChecked) {
                            if (activityReportDetails.get(i).getVshop_activity_type().equals("meeting")) {
                                activityReportDetailsExcel.add(Playback_VisitDetails[i]);
                                if (Playback_VisitDetails[i].getVshop_date_time() != null && !Playback_VisitDetails[i].getVshop_date_time().equals(String.valueOf(""))) {
                                    arrayDateAndTime.add(UtilClass.IsodateformaterFullDateTime(Playback_VisitDetails[i].getVshop_date_time()));
                                }
                                if (activityReportDetails.get(i).getVshop_visit_lat() != null &&
                                        !activityReportDetails.get(i).getVshop_visit_lat().trim().equals("") && !activityReportDetails.get(i).getVshop_visit_lat().trim().equals("0.0")) {
                                    loc_lat = Double.valueOf(activityReportDetails.get(i).getVshop_visit_lat());
                                    loc_long = Double.valueOf(activityReportDetails.get(i).getVshop_visit_lng());
                                    mCenterLatLong = new LatLng(loc_lat, loc_long);
                                    String punchDate = "";
                                    punchDate = (activityReportDetails.get(i).getVshop_date_time() != null && !activityReportDetails.get(i).getVshop_date_time().equals(String.valueOf("")) ?
                                            UtilClass.IsodateformaterFullDateTime(activityReportDetails.get(i).getVshop_date_time()) : "");
                                    createMeetingMarker(loc_lat, loc_long, punchDate, (float) 0.0);
                                } else {
                                    loc_lat = 0.0;
                                    loc_long = 0.0;
                                    mCenterLatLong = new LatLng(loc_lat, loc_long);
                                    String punchDate = "";
                                    punchDate = (activityReportDetails.get(i).getVshop_date_time() != null && !activityReportDetails.get(i).getVshop_date_time().equals(String.valueOf("")) ?
                                            UtilClass.IsodateformaterFullDateTime(activityReportDetails.get(i).getVshop_date_time()) : "");
                                    createMeetingMarker(loc_lat, loc_long, punchDate, (float) 0.0);
                                }
                            }
                        }
                        if (isOfficeChecked) {
                            if (activityReportDetails.get(i).getVshop_activity_type().equals("officevisit")) {
                                activityReportDetailsExcel.add(Playback_VisitDetails[i]);
                                if (Playback_VisitDetails[i].getVshop_date_time() != null && !Playback_VisitDetails[i].getVshop_date_time().equals(String.valueOf(""))) {
                                    arrayDateAndTime.add(UtilClass.IsodateformaterFullDateTime(Playback_VisitDetails[i].getVshop_date_time()));
                                }
                                if (activityReportDetails.get(i).getVshop_visit_lat() != null &&
                                        !activityReportDetails.get(i).getVshop_visit_lat().trim().equals("") && !activityReportDetails.get(i).getVshop_visit_lat().trim().equals("0.0")) {
                                    loc_lat = Double.valueOf(activityReportDetails.get(i).getVshop_visit_lat());
                                    loc_long = Double.valueOf(activityReportDetails.get(i).getVshop_visit_lng());
                                    mCenterLatLong = new LatLng(loc_lat, loc_long);
                                    String punchDate = "";
                                    punchDate = (activityReportDetails.get(i).getVshop_date_time() != null && !activityReportDetails.get(i).getVshop_date_time().equals(String.valueOf("")) ?
                                            UtilClass.IsodateformaterFullDateTime(activityReportDetails.get(i).getVshop_date_time()) : "");
                                    createOfficeVisitMarker(loc_lat, loc_long, punchDate, (float) 0.0);
                                } else {
                                    loc_lat = 0.0;
                                    loc_long = 0.0;
                                    mCenterLatLong = new LatLng(loc_lat, loc_long);
                                    String punchDate = "";
                                    punchDate = (activityReportDetails.get(i).getVshop_date_time() != null && !activityReportDetails.get(i).getVshop_date_time().equals(String.valueOf("")) ?
                                            UtilClass.IsodateformaterFullDateTime(activityReportDetails.get(i).getVshop_date_time()) : "");
                                    createOfficeVisitMarker(loc_lat, loc_long, punchDate, (float) 0.0);
                                }
                            }
                        }
                        // Open records also reject a latitude of "0" and have no fallback, so one
                        // without coordinates is listed in the table but gets no marker.
                        if (isOpenChecked) {
                            if (activityReportDetails.get(i).getVshop_activity_type().equals("open")) {
                                activityReportDetailsExcel.add(Playback_VisitDetails[i]);
                                if (Playback_VisitDetails[i].getVshop_date_time() != null && !Playback_VisitDetails[i].getVshop_date_time().equals(String.valueOf(""))) {
                                    arrayDateAndTime.add(UtilClass.IsodateformaterFullDateTime(Playback_VisitDetails[i].getVshop_date_time()));
                                }
                                if (activityReportDetails.get(i).getVshop_visit_lat() != null &&
                                        !activityReportDetails.get(i).getVshop_visit_lat().trim().equals("") && !activityReportDetails.get(i).getVshop_visit_lat().trim().equals("0.0") &&
                                        !activityReportDetails.get(i).getVshop_visit_lat().trim().equals("0")) {
                                    loc_lat = Double.valueOf(activityReportDetails.get(i).getVshop_visit_lat());
                                    loc_long = Double.valueOf(activityReportDetails.get(i).getVshop_visit_lng());
                                    mCenterLatLong = new LatLng(loc_lat, loc_long);
                                    String punchDate = "";
                                    punchDate = (activityReportDetails.get(i).getVshop_date_time() != null && !activityReportDetails.get(i).getVshop_date_time().equals(String.valueOf("")) ?
                                            UtilClass.IsodateformaterFullDateTime(activityReportDetails.get(i).getVshop_date_time()) : "");
                                    createOpenMarker(loc_lat, loc_long, punchDate, (float) 0.0);
                                }


                            }
                        }
                        // Punch-in and punch-out markers use their own layouts, with start and end
                        // icons.
                        if (isPunchinChecked) {
                            if (activityReportDetails.get(i).getVshop_activity_type().equals("punchin")) {
                                activityReportDetailsExcel.add(Playback_VisitDetails[i]);
                                if (Playback_VisitDetails[i].getVshop_date_time() != null && !Playback_VisitDetails[i].getVshop_date_time().equals(String.valueOf(""))) {
                                    arrayDateAndTime.add(UtilClass.IsodateformaterFullDateTime(Playback_VisitDetails[i].getVshop_date_time()));
                                }
                                if (activityReportDetails.get(i).getVshop_visit_lat() != null &&
                                        !activityReportDetails.get(i).getVshop_visit_lat().trim().equals("") && !activityReportDetails.get(i).getVshop_visit_lat().trim().equals("0.0")) {
                                    loc_lat = Double.valueOf(activityReportDetails.get(i).getVshop_visit_lat());
                                    loc_long = Double.valueOf(activityReportDetails.get(i).getVshop_visit_lng());
                                    mCenterLatLong = new LatLng(loc_lat, loc_long);
                                    String punchDate = "";
                                    punchDate = (activityReportDetails.get(i).getVshop_date_time() != null && !activityReportDetails.get(i).getVshop_date_time().equals(String.valueOf("")) ?
                                            UtilClass.IsodateformaterFullDateTime(activityReportDetails.get(i).getVshop_date_time()) : "");
                                    createPunchin(loc_lat, loc_long, punchDate, (float) 0.0);
                                } else {
                                    loc_lat = 0.0;
                                    loc_long = 0.0;
                                    mCenterLatLong = new LatLng(loc_lat, loc_long);
                                    String punchDate = "";
                                    punchDate = (activityReportDetails.get(i).getVshop_date_time() != null && !activityReportDetails.get(i).getVshop_date_time().equals(String.valueOf("")) ?
                                            UtilClass.IsodateformaterFullDateTime(activityReportDetails.get(i).getVshop_date_time()) : "");
                                    createPunchin(loc_lat, loc_long, punchDate, (float) 0.0);
                                }
                            }
                        }

                        if (isPunchoutChecked) {
                            if (activityReportDetails.get(i).getVshop_activity_type().equals("punchout")) {
                                activityReportDetailsExcel.add(Playback_VisitDetails[i]);
                                if (Playback_VisitDetails[i].getVshop_date_time() != null && !Playback_VisitDetails[i].getVshop_date_time().equals(String.valueOf(""))) {
                                    arrayDateAndTime.add(UtilClass.IsodateformaterFullDateTime(Playback_VisitDetails[i].getVshop_date_time()));
                                }
                                if (activityReportDetails.get(i).getVshop_visit_lat() != null &&
                                        !activityReportDetails.get(i).getVshop_visit_lat().trim().equals("") && !activityReportDetails.get(i).getVshop_visit_lat().trim().equals("0.0")) {
                                    loc_lat = Double.valueOf(activityReportDetails.get(i).getVshop_visit_lat());
                                    loc_long = Double.valueOf(activityReportDetails.get(i).getVshop_visit_lng());
                                    mCenterLatLong = new LatLng(loc_lat, loc_long);
                                    String punchDate = "";
                                    punchDate = (activityReportDetails.get(i).getVshop_date_time() != null && !activityReportDetails.get(i).getVshop_date_time().equals(String.valueOf("")) ?
                                            UtilClass.IsodateformaterFullDateTime(activityReportDetails.get(i).getVshop_date_time()) : "");
                                    createPunchout(loc_lat, loc_long, punchDate, (float) 0.0);
                                } else {
                                    loc_lat = 0.0;
                                    loc_long = 0.0;
                                    mCenterLatLong = new LatLng(loc_lat, loc_long);
                                    String punchDate = "";
                                    punchDate = (activityReportDetails.get(i).getVshop_date_time() != null && !activityReportDetails.get(i).getVshop_date_time().equals(String.valueOf("")) ?
                                            UtilClass.IsodateformaterFullDateTime(activityReportDetails.get(i).getVshop_date_time()) : "");
                                    createPunchout(loc_lat, loc_long, punchDate, (float) 0.0);
                                }
                            }
                        }
                    }
                }
                // The first camera move fits the marker bounds with 120 px padding. build throws
                // if no position was ever included; the catch absorbs that, and the polyline and
                // tracking marker are then not added.
                CameraUpdate arrow = CameraUpdateFactory.newLatLngBounds(builder.build(), 120);
                googleMap.moveCamera(arrow);
                polyline = googleMap.addPolyline(polylineOptions);
                // The tracking icon is decoded and scaled to 120 × 120 px without filtering.
                Bitmap bitmapStart = BitmapFactory.decodeResource(getResources(), R.drawable.marker_track);

                // Resize the bitmap to the tracking marker size
                int desiredWidth = 120;
                int desiredHeight = 120;
                Bitmap resizedBitmapStart = Bitmap.createScaledBitmap(bitmapStart, desiredWidth, desiredHeight, false);

                // The tracking marker starts at the first route point. An empty route makes get(0)
                // throw, which ends the block.
                MarkerOptions markerOptions = new
                        MarkerOptions().position(lstLatLngRoute.get(0))
                        .icon(BitmapDescriptorFactory.fromBitmap(resizedBitmapStart));

                markerAllDefault = googleMap.addMarker(markerOptions);
                markerAllDefault.setVisible(false);
                // Anchored at bottom centre so the icon's tip sits on the route point, unlike the
                // event markers, which are anchored at their centre.
                markerAllDefault.setAnchor(0.5f, 1.0f);

                // zoomRoute then refits the camera to the route points alone with 150 px padding,
                // replacing the view based on the markers.
                zoomRoute(googleMap, lstLatLngRoute);
            }
        } catch (Exception e) {
        }
        try {

            if (activityReportDetailsExcel != null) {
                // The adapter gets the filtered list, so the table shows only rows of enabled
                // types.
                ListAdapter = new ActitvityReportAdapter(PLAYBACK_REPORT, activityReportDetailsExcel);
                activityreport_list.setAdapter(ListAdapter);
            }
            // The play card shows when the route has at least two points, or when more than one
            // record was copied.
            if (lstLatLngRoute != null && lstLatLngRoute.size() > 1) {
                card_play_activity.setVisibility(View.VISIBLE);
            } else {
                if (activityReportDetails != null && activityReportDetails.size() > 1) {
                    card_play_activity.setVisibility(View.VISIBLE);
                } else {
                    card_play_activity.setVisibility(View.GONE);
                }
            }
        } catch (Exception e) {
        }
        UtilClass.dismissProgressDialog();
    }

    /**
     * Starts one reverse-geocode task per record, in list order. A blank latitude is replaced by
     * 0.0, 0.0, so each such record still gets a task and an addresslist entry.
     */
    private void addressConversion() {
        if (activityReportDetailsAddress != null && activityReportDetailsAddress.size() > 0) {
            for (int i = 0; i < activityReportDetailsAddress.size(); i++) {
                String lattie = "", lang = "";
                if (activityReportDetailsAddress.get(i).getVshop_visit_lat() != null && !activityReportDetailsAddress.get(i).getVshop_visit_lat().trim().equals("")) {
                    lattie = activityReportDetailsAddress.get(i).getVshop_visit_lat();
                    lang = activityReportDetailsAddress.get(i).getVshop_visit_lng();
                } else {
                    lattie = "0.0";
                    lang = "0.0";
                }
                // The Location only carries the coordinates to the task; its provider name is
                // empty.
                Location location = new Location("");
                location.setLatitude(Double.parseDouble(lattie));
                location.setLongitude(Double.parseDouble(lang));
                new getFullAddress(i, PLAYBACK_REPORT,
                        i).execute(location);
            }
        }

    }


    /**
     * Looks up one address off the main thread through UtilClass.getFullAddress and appends it to
     * addresslist on the main thread. AsyncTask.execute runs tasks one after another, so entries
     * arrive in the order the tasks were started.
     */
    class getFullAddress extends AsyncTask<Location, String, String> {
        private int mPosition;
        private Context mContext;

        public getFullAddress(int mPosition, Context mContext, int i) {
            this.mPosition = mPosition;
            this.mContext = mContext;
        }


        @Override
        protected String doInBackground(Location... params) {
            String addressText = "";
            // A task cancelled before it starts returns null without doing the lookup.
            if (isCancelled()) {
                return null;
            }
            Location location = params[0];
            LatLng latLng = new LatLng(location.getLatitude(),
                    location.getLongitude());
            addressText = UtilClass.getFullAddress(latLng, mContext);

            return addressText;
        }


        @Override
        protected void onProgressUpdate(String... s) {

        }

        @Override
        public void onPreExecute() {
        }

        @Override
        protected void onPostExecute(String result) {
            if (isCancelled()) {
                cancel(true);
            }
            // A null or empty lookup still appends a placeholder, so each finished task adds
            // exactly one entry.
            if (result != null && !result.equals("")) {
                addresslist.add(result);
            } else {
                addresslist.add("Location Not Found");
            }

        }
    }

    /**
     * Adds a centre-anchored marker titled "Open" with "Date : " plus the formatted date as
     * snippet. It records the marker in its list and extends builder, so the first camera fit
     * includes it. The icon comes from outletvisit_marker, labelled with the title.
     */
    private Marker createOpenMarker(Double latitude, Double longitude, String date, Float rotation) {
        String title = "Open";
        String snippet = "Date : " + date;
        Bitmap icon = outletvisit_marker(title, rotation);
        appOpenMarker = googleMap.addMarker(new MarkerOptions().position(new LatLng(latitude, longitude))
                .anchor(0.5f, 0.5f)
                .title(title)
                .snippet(snippet)
                .icon(BitmapDescriptorFactory.fromBitmap(icon)));
        OpenMarkerArrayList.add(appOpenMarker);
        builder.include(appOpenMarker.getPosition());

        return appOpenMarker;

    }

    /**
     * Same pattern as the other create methods, with the title "Punch-in" and the punch-in icon
     * layout.
     */
    private Marker createPunchin(Double latitude, Double longitude, String date, Float rotation) {
        String title = "Punch-in";
        String snippet = "Date : " + date;
        Bitmap icon = markerPunchin(title, rotation);
        punchinMarker = googleMap.addMarker(new MarkerOptions().position(new LatLng(latitude, longitude))
                .anchor(0.5f, 0.5f)
                .title(title)
                .snippet(snippet)
                .icon(BitmapDescriptorFactory.fromBitmap(icon)));
        PunchInMarkerArrayList.add(punchinMarker);
        builder.include(punchinMarker.getPosition());
        return punchinMarker;
    }

    /**
     * Same pattern, with the title "Punch-out" and the punch-out icon layout.
     */
    private Marker createPunchout(Double latitude, Double longitude, String date, Float rotation) {
        String title = "Punch-out";
        String snippet = "Date : " + date;
        Bitmap icon = markerPunchout(title, rotation);
        punchoutMarker = googleMap.addMarker(new MarkerOptions().position(new LatLng(latitude, longitude))
                .anchor(0.5f, 0.5f)
                .title(title)
                .snippet(snippet)
                .icon(BitmapDescriptorFactory.fromBitmap(icon)));
        PunchOutMarkerArrayList.add(punchoutMarker);
        builder.include(punchoutMarker.getPosition());
        return punchoutMarker;
    }


    /**
     * The marker title and the icon label are both the shop name, and the snippet carries the
     * date.
     */
    private Marker createOutletVisitMarker(Double latitude, Double longitude, String shopName,
                                           String date, Float rotation) {
        String title = shopName;
        String snippet = "Date : " + date;
        Bitmap icon = outletvisit_marker(title, rotation);
        outletMarker = googleMap.addMarker(new MarkerOptions().position(new LatLng(latitude, longitude))
                .anchor(0.5f, 0.5f)
                .title(title)
                .snippet(snippet)
                .icon(BitmapDescriptorFactory.fromBitmap(icon)));
        OutletMarkerArrayList.add(outletMarker);
        builder.include(outletMarker.getPosition());
        return outletMarker;
    }

    /**
     * Uses the outlet icon layout with the shop name as label, and collects the marker in the
     * distributor list.
     */
    private Marker createDistributorVisitMarker(Double latitude, Double longitude, String shopName,
                                                String date, Float rotation) {
        String title = shopName;
        String snippet = "Date : " + date;
        Bitmap icon = outletvisit_marker(title, rotation);
        distributorMarker = googleMap.addMarker(new MarkerOptions().position(new LatLng(latitude, longitude))
                .anchor(0.5f, 0.5f)
                .title(title)
                .snippet(snippet)
                .icon(BitmapDescriptorFactory.fromBitmap(icon)));
        DistrbutorMarkerArrayList.add(distributorMarker);
        builder.include(distributorMarker.getPosition());
        return distributorMarker;
    }

    /**
     * Uses the outlet icon layout with the shop name as label, and collects the marker in the new
     * outlet list.
     */
    private Marker createNewOutletVisitMarker(Double latitude, Double longitude, String shopName,
                                              String date, Float rotation) {
        String title = shopName;
        String snippet = "Date : " + date;
        Bitmap icon = outletvisit_marker(title, rotation);
        newClientMarker = googleMap.addMarker(new MarkerOptions().position(new LatLng(latitude, longitude))
                .anchor(0.5f, 0.5f)
                .title(title)
                .snippet(snippet)
                .icon(BitmapDescriptorFactory.fromBitmap(icon)));
        NewOutletMarkerArrayList.add(newClientMarker);
        builder.include(newClientMarker.getPosition());
        return newClientMarker;
    }

    /**
     * Uses the outlet icon layout with the shop name as label, and collects the marker in the new
     * distributor list.
     */
    private Marker createNewDistributorVisitMarker(Double latitude, Double longitude, String shopName,
                                                   String date, Float rotation) {
        String title = shopName;
        String snippet = "Date : " + date;
        Bitmap icon = outletvisit_marker(title, rotation);
        newDistributorMarker = googleMap.addMarker(new MarkerOptions().position(new LatLng(latitude, longitude))
                .anchor(0.5f, 0.5f)
                .title(title)
                .snippet(snippet)
                .icon(BitmapDescriptorFactory.fromBitmap(icon)));
        NewDistributorMarkerArrayList.add(newDistributorMarker);
        builder.include(newDistributorMarker.getPosition());
        return newDistributorMarker;
    }

    /**
     * Fixed title "Meeting", the outlet icon layout, and the date as snippet.
     */
    private Marker createMeetingMarker(Double latitude, Double longitude, String date, Float rotation) {
        String title = "Meeting";
        String snippet = "Date : " + date;
        Bitmap icon = outletvisit_marker(title, rotation);
        meetingMarker = googleMap.addMarker(new MarkerOptions().position(new LatLng(latitude, longitude))
                .anchor(0.5f, 0.5f)
                .title(title)
                .snippet(snippet)
                .icon(BitmapDescriptorFactory.fromBitmap(icon)));
        MeetingMarkerArrayList.add(meetingMarker);
        builder.include(meetingMarker.getPosition());
        return meetingMarker;
    }

    /**
     * Fixed title "Office Visit", the outlet icon layout, and the date as snippet.
     */
    private Marker createOfficeVisitMarker(Double latitude, Double longitude, String date, Float rotation) {
        String title = "Office Visit";
        String snippet = "Date : " + date;
        Bitmap icon = outletvisit_marker(title, rotation);
        officeVisitMarker = googleMap.addMarker(new MarkerOptions().position(new LatLng(latitude, longitude))
                .anchor(0.5f, 0.5f)
                .title(title)
                .snippet(snippet)
                .icon(BitmapDescriptorFactory.fromBitmap(icon)));
        OfficeVisitMarkerArrayList.add(officeVisitMarker);
        builder.include(officeVisitMarker.getPosition());
        return officeVisitMarker;
    }

    /**
     * Renders the punch-in layout to a bitmap. It measures the view with no size limits, lays it
     * out at the measured size, fills in the icon and label, and then reads the view's drawing
     * cache as the result.
     */
    public Bitmap markerPunchin(String text, Float rotation) {
        LinearLayout marker_playbck = (LinearLayout) getLayoutInflater().inflate(R.layout.playback_punchin_marker, null, false);
        marker_playbck.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        marker_playbck.layout(0, 0, marker_playbck.getMeasuredWidth(), marker_playbck.getMeasuredHeight());
        TextView txt_playback_punchin = (TextView) marker_playbck.findViewById(R.id.txt_playback_punchin);
        ImageView img_playback_punchin = marker_playbck.findViewById(R.id.img_playback_punchin);
        img_playback_punchin.setImageResource(R.drawable.starticon);
        txt_playback_punchin.setText(text);

        marker_playbck.setDrawingCacheEnabled(true);
        marker_playbck.buildDrawingCache();
        Bitmap bmp = marker_playbck.getDrawingCache();
        return bmp;
    }

    public Bitmap markerPunchout(String text, Float rotation) {
        LinearLayout marker_playbck = (LinearLayout) getLayoutInflater().inflate(R.layout.playback_punchout_marker, null, false);
        marker_playbck.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        marker_playbck.layout(0, 0, marker_playbck.getMeasuredWidth(), marker_playbck.getMeasuredHeight());
        TextView txt_playback_punchout = (TextView) marker_playbck.findViewById(R.id.txt_playback_punchout);
        ImageView img_playback_punchout = marker_playbck.findViewById(R.id.img_playback_punchout);
        img_playback_punchout.setImageResource(R.drawable.endicon);
        txt_playback_punchout.setText(text);

        marker_playbck.setDrawingCacheEnabled(true);
        marker_playbck.buildDrawingCache();
        Bitmap bmp = marker_playbck.getDrawingCache();
        return bmp;
    }

    /**
     * Renders the outlet layout to a bitmap the same way, with the given text as the label. Most
     * create methods use this icon.
     */
    public Bitmap outletvisit_marker(String text, Float rotation) {
        LinearLayout marker_outlet = (LinearLayout) getLayoutInflater().inflate(R.layout.playback_outlet_visit, null, false);
        marker_outlet.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        marker_outlet.layout(0, 0, marker_outlet.getMeasuredWidth(), marker_outlet.getMeasuredHeight());
        TextView txt_playback_outletname = (TextView) marker_outlet.findViewById(R.id.txt_playback_outletname);
        ImageView img_playback_outlet = marker_outlet.findViewById(R.id.img_playback_outlet);
        img_playback_outlet.setImageResource(R.drawable.ic_outletvisit_icon2);
        txt_playback_outletname.setText(text);
        marker_outlet.setDrawingCacheEnabled(true);
        marker_outlet.buildDrawingCache();
        Bitmap bmp = marker_outlet.getDrawingCache();
        return bmp;
    }

    /**
     * The label reads text, then ". ", then sno. For text "Shop A" and sno "3" it shows "Shop A.
     * 3".
     */
    public Bitmap distributorvisit_marker(String sno, String text, Float rotation) {
        LinearLayout marker_distrvisit = (LinearLayout) getLayoutInflater().inflate(R.layout.playback_distributor_visit, null, false);
        marker_distrvisit.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        marker_distrvisit.layout(0, 0, marker_distrvisit.getMeasuredWidth(), marker_distrvisit.getMeasuredHeight());

        TextView txt_playback_distrname = (TextView) marker_distrvisit.findViewById(R.id.txt_playback_distrname);
        ImageView img_playback_distributor = marker_distrvisit.findViewById(R.id.img_playback_distributor);
        img_playback_distributor.setImageResource(R.drawable.ic_distrivisit_icon);
        txt_playback_distrname.setText(text + ". " + sno);

        marker_distrvisit.setDrawingCacheEnabled(true);
        marker_distrvisit.buildDrawingCache();
        Bitmap bmp = marker_distrvisit.getDrawingCache();
        return bmp;
    }

    /**
     * Builds the label the same way as the distributor bitmap, in the new outlet layout with its
     * own icon.
     */
    public Bitmap newoutlet_marker(String sno, String text, Float rotation) {
        LinearLayout marker_newoutlet = (LinearLayout) getLayoutInflater().inflate(R.layout.playback_newoutlet_visit, null, false);
        marker_newoutlet.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        marker_newoutlet.layout(0, 0, marker_newoutlet.getMeasuredWidth(), marker_newoutlet.getMeasuredHeight());

        TextView txt_playback_newoutletname = (TextView) marker_newoutlet.findViewById(R.id.txt_playback_newoutletname);
        ImageView img_playback_newoutlet = marker_newoutlet.findViewById(R.id.img_playback_newoutlet);
        img_playback_newoutlet.setImageResource(R.drawable.ic_newoutltvisit_icon);
        txt_playback_newoutletname.setText(text + ". " + sno);

        marker_newoutlet.setDrawingCacheEnabled(true);
        marker_newoutlet.buildDrawingCache();
        Bitmap bmp = marker_newoutlet.getDrawingCache();
        return bmp;
    }

    /**
     * Fits the camera to every route point with 150 px padding. A null map, or a null or empty
     * list, leaves the camera unchanged.
     */
    public void zoomRoute(GoogleMap googleMap, List<LatLng> lstLatLngRoute) {

        if (googleMap == null || lstLatLngRoute == null || lstLatLngRoute.isEmpty()) return;

        LatLngBounds.Builder boundsBuilder = new LatLngBounds.Builder();
        for (LatLng latLngPoint : lstLatLngRoute)
            boundsBuilder.include(latLngPoint);

        int routePadding = 150;
        LatLngBounds latLngBounds = boundsBuilder.build();

        googleMap.moveCamera(
                CameraUpdateFactory.newLatLngBounds(latLngBounds, routePadding)
        );
    }

    /**
     * Writes the same rows to two CSV files, a public Download copy and an app-specific copy. It
     * then offers the app-specific copy to open or share. Any exception is printed and the export
     * ends with a failure toast instead of the popup.
     */
    public void ExportActivityList_CSV(List<PlaybackModel.MVisitShopDetails> activityReportDetailsAddress) {
        try {
            // Asks for storage permission when write access is missing. The request is
            // asynchronous, and writing continues in this same call.
            verifyStoragePermissions(this);
            // The public copy goes to the Download folder under external storage, which is created
            // when absent.
            String filePath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/Download/";
            File fileAcreate = null;
            File dirs = new File(filePath);
            if (!dirs.exists())
                dirs.mkdir();
            // Both copies are named "Activity Report(" + end_date + ").csv". FileWriter truncates
            // an existing file, so a second export for the same end date replaces the earlier
            // content.
            fileAcreate = new File(filePath, "Activity Report" + "(" + end_date + ").csv");
            // The second copy lives in the app's external Pictures folder; it is the one later
            // shared through FileProvider.
            File sdCard = PLAYBACK_REPORT.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
            File file = new File(sdCard, "Activity Report" + "(" + end_date + ").csv");

            if (!fileAcreate.exists())
                fileAcreate.createNewFile();
            if (!file.exists())
                file.createNewFile();


            if (fileAcreate.exists()) {

                // Two writers with a comma separator receive identical lines, one for each file.
                CSVWriter csvWritersend =
                        new CSVWriter(new FileWriter(fileAcreate),
                                ',');

                CSVWriter csvWritersendshow =
                        new CSVWriter(new FileWriter(file),
                                ',');

                // Header of 11 columns. Each row below supplies 11 values in the same order.
                String[] dataSubCat = {"S.No", "Employee Name", "Employee Id", "Designation",
                        "Date", "  Type", "Name",
                        "Master Latitude and Longitude", "Visited Latitude and Longitude", "Deviation", "Address"

                };
                csvWritersend.writeNext(dataSubCat);
                csvWritersendshow.writeNext(dataSubCat);
                if (activityReportDetailsAddress != null) {
                    // Each row holds: a serial number from 1, employee fields via CheckNull, the
                    // formatted date, the raw type string, the name, master and visited
                    // coordinates as "lat,lng" (blank when the latitude is null), deviation "Yes"
                    // only when the indicator trims to "1", and the address at the same index.
                    for (int i = 0; i < activityReportDetailsAddress.size(); i++) {
                        // The address stays blank while the lookup for this record has not
                        // finished.
                        String[] alldataSubCat = {String.valueOf(i + 1),
                                UtilClass.CheckNull(activityReportDetailsAddress.get(i).getVshop_emp_name()),
                                UtilClass.CheckNull(activityReportDetailsAddress.get(i).getVshop_emp_id()),
                                UtilClass.CheckNull(activityReportDetailsAddress.get(i).getVshop_emp_designation()),
                                activityReportDetailsAddress.get(i).getVshop_date_time() != null && !activityReportDetailsAddress.get(i).getVshop_date_time().equals(String.valueOf("")) ?
                                        UtilClass.IsodateformaterFullDateTime(activityReportDetailsAddress.get(i).getVshop_date_time()) : "",
                                activityReportDetailsAddress.get(i).getVshop_activity_type() != null && !activityReportDetailsAddress.get(i).getVshop_activity_type().equals("") ?
                                        activityReportDetailsAddress.get(i).getVshop_activity_type() : "",
                                UtilClass.CheckNull(activityReportDetailsAddress.get(i).getVshop_shop_name()),

                                activityReportDetailsAddress.get(i).getOutletMasterLatitude() != null ?
                                        activityReportDetailsAddress.get(i).getOutletMasterLatitude() + "," +
                                                activityReportDetailsAddress.get(i).getOutletMasterLongitude() :
                                        "",
                                activityReportDetailsAddress.get(i).getVshop_visit_lat() != null ?
                                        activityReportDetailsAddress.get(i).getVshop_visit_lat() + "," +
                                                activityReportDetailsAddress.get(i).getVshop_visit_lng() : "",
                                activityReportDetailsAddress.get(i).getVshop_deviation_indicator() != null ?
                                        ((activityReportDetailsAddress.get(i).getVshop_deviation_indicator().trim().equals("1")) ?
                                                "Yes" :
                                                "No") :
                                        "No",
                                i < addresslist.size() ? addresslist.get(i) : ""

                        };
                        csvWritersend.writeNext(alldataSubCat);
                        csvWritersendshow.writeNext(alldataSubCat);
                    }
                }

                // Closing the writers flushes the rows to both files before the popup offers the
                // app copy.
                csvWritersend.close();
                csvWritersendshow.close();

                String msg = "Report has been downloaded successfully in below path" + "\n\n" + "/Download/Activity Report" + "(" + end_date + ").csv";

                // Only the app-specific copy is offered, as a content URI from the FileProvider
                // authority. The popup lets the user open or share it.
                Uri uri = FileProvider.getUriForFile(PLAYBACK_REPORT, "com.jalvelor.salesforceapp.fileprovider", file);
                Csv_Open_Share_PopUp csvPopUp = new Csv_Open_Share_PopUp(PLAYBACK_REPORT, msg, uri);
                csvPopUp.showDialog("");
            }
        } catch (Exception e) {
            e.printStackTrace();
            toastmessage("Unable to download the report");
        }
    }

    /**
     * Requests both read and write storage access with request code 1 when write access is
     * missing. The answer arrives later through the activity's permission result callback.
     */
    public static void verifyStoragePermissions(Activity activity) {
        // Check if we have write permission
        int writePermission = ActivityCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (writePermission != PackageManager.PERMISSION_GRANTED) {
            // We don't have permission so prompt the user
            ActivityCompat.requestPermissions(
                    activity,
                    PERMISSIONS_STORAGE,
                    REQUEST_EXTERNAL_STORAGE
            );
        }
    }

    /**
     * Loads the logged-in user's ids and the intent extras, then builds the request range and
     * header and turns every filter on.
     */
    private void setDefaultValues() {
        user_details = UtilClass.get_user_Details(PLAYBACK_REPORT);
        if (user_details != null) {
            // The first user entry supplies user_id, emp_id and comp_id. comp_id is sent with the
            // request, while the employee id sent comes from the intent.
            user_id = user_details[0].getUser_id();
            emp_id = user_details[0].getEmp_uniqu_id();
            comp_id = user_details[0].getCompny_id();
        }
        // end_time is read from the extra keyed "end_Time"; the other keys match the field names.
        Bundle bb = getIntent().getExtras();
        if (bb != null) {
            start_date = (String) bb.get("start_date");
            end_date = (String) bb.get("end_date");
            start_time = (String) bb.get("start_time");
            end_time = (String) bb.get("end_Time");
            emp_unique_id = (String) bb.get("emp_unique_id");
            employeeName = (String) bb.get("emp_name");
        }
        // Date and time are joined with a space before UtilClass.ISTtoTwentyFourHours converts
        // them into the from and to values of the request.
        String conStartDateAndTime = start_date + " " + start_time;
        String conEndDateAndTime = end_date + " " + end_time;
        FinalStartDate = UtilClass.ISTtoTwentyFourHours(conStartDateAndTime);
        FinalEndDate = UtilClass.ISTtoTwentyFourHours(conEndDateAndTime);
        // The header shows both converted dates, then the employee name on a second line.
        txt_datetime.setText(UtilClass.parseDateToyyyyMMdd(FinalStartDate) + "  to  " + UtilClass.parseDateToyyyyMMdd(FinalEndDate) + "\n" + employeeName);
        checkbox_path.setChecked(true);
        maptype_img.setImageResource(R.drawable.normalmode);
        img_filter.setColorFilter(PLAYBACK_REPORT.getResources().getColor(R.color.white));
        lyt_visit_filter_lyt.setVisibility(View.GONE);
        // Starts with every type enabled. isAllChecked is true at construction, so both calls turn
        // every flag and box on, and the box listeners that fire here keep "all" checked.
        checkBoxSelection();
        checkSetSelection();
    }

    /**
     * Mirrors isAllChecked onto every box. Each box that changes fires its listener, which runs
     * selectAllCheckValidation. Callers therefore set the flags with checkBoxSelection first, so
     * the validation sees the final state and does not flip "all".
     */
    private void checkSetSelection() {
        if (isAllChecked) {
            checkbox_all.setChecked(true);
            checkbox_open.setChecked(true);
            checkbox_outlet_visit.setChecked(true);
            checkbox_distri_visit.setChecked(true);
            checkbox_newoutlet_visit.setChecked(true);
            checkbox_punch_in.setChecked(true);
            checkbox_punch_out.setChecked(true);
            checkbox_newdistributor.setChecked(true);
            checkbox_meeting.setChecked(true);
            checkbox_officevisit.setChecked(true);
            checkbox_promoter_visit.setChecked(true);
        } else {
            checkbox_all.setChecked(false);
            checkbox_open.setChecked(false);
            checkbox_outlet_visit.setChecked(false);
            checkbox_distri_visit.setChecked(false);
            checkbox_newoutlet_visit.setChecked(false);
            checkbox_punch_in.setChecked(false);
            checkbox_punch_out.setChecked(false);
            checkbox_newdistributor.setChecked(false);
            checkbox_meeting.setChecked(false);
            checkbox_officevisit.setChecked(false);
            checkbox_promoter_visit.setChecked(false);
        }
    }

    /**
     * Sets all ten type flags to the value of isAllChecked, which stays unchanged.
     */
    private void checkBoxSelection() {
        if (isAllChecked) {
            isOpenChecked = true;
            isPunchinChecked = true;
            isPunchoutChecked = true;
            isOutletVisitChecked = true;
            isDistributorChecked = true;
            isNewOutletVisitChecked = true;
            isNewDistributorChecked = true;
            isMettingChecked = true;
            isOfficeChecked = true;
            isPromoterChecked = true;
            isAllChecked = true;
        } else {
            isOpenChecked = false;
            isPunchinChecked = false;
            isPunchoutChecked = false;
            isOutletVisitChecked = false;
            isDistributorChecked = false;
            isNewOutletVisitChecked = false;
            isNewDistributorChecked = false;
            isMettingChecked = false;
            isOfficeChecked = false;
            isPromoterChecked = false;
            isAllChecked = false;
        }
    }

    /**
     * In the else branch the flag is cleared before the box. In the reverse order, the "all"
     * listener would still see isAllChecked true and turn every type off.
     */
    private void selectAllCheckValidation() {
        // All ten type flags must be true for the "all" box to be checked.
        if (isOpenChecked && isPunchinChecked && isPunchoutChecked && isOutletVisitChecked && isDistributorChecked &&
                isNewOutletVisitChecked && isNewDistributorChecked && isMettingChecked && isOfficeChecked && isPromoterChecked) {
            checkbox_all.setChecked(true);
            isAllChecked = true;
        } else {
            isAllChecked = false;
            checkbox_all.setChecked(false);
        }
    }


    /**
     * Shows msg in a long-duration toast built from the custom toast layout.
     */
    public void toastmessage(String msg) {
        LayoutInflater inflater = getLayoutInflater();
        View layout = inflater.inflate(R.layout.toastmsg_actvity,
                (ViewGroup) findViewById(R.id.toast_layout_root));

        TextView text = (TextView) layout.findViewById(R.id.text);
        text.setText(msg);
        Toast toast = new Toast(PLAYBACK_REPORT);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setView(layout);
        toast.show();
    }


    /**
     * Interpolates a position between two points across the globe, used by ValueAnimator frames to
     * move the tracking marker.
     */
    public class LatLngInterpolator implements TypeEvaluator<LatLng> {
        private double lat1, lng1, lng2, lat2;

        @Override
        public LatLng evaluate(float fraction, LatLng startPos, LatLng endPos) {
            // Works in radians. Fraction 0 returns the start point and fraction 1 returns the end
            // point.
            lat1 = Math.toRadians(startPos.latitude);
            lng1 = Math.toRadians(startPos.longitude);
            lat2 = Math.toRadians(endPos.latitude);
            lng2 = Math.toRadians(endPos.longitude);

            double cosLat1 = Math.cos(lat1);
            double cosLat2 = Math.cos(lat2);


            // Each point becomes a unit vector: x and y from cos(lat) times the cosine and sine of
            // longitude, and z as sin(lat).
            double x1 = cosLat1 * Math.cos(lng1);
            double y1 = cosLat1 * Math.sin(lng1);
            double sinLat1 = Math.sin(lat1);
            double x2 = cosLat2 * Math.cos(lng2);
            double y2 = cosLat2 * Math.sin(lng2);
            double sinLat2 = Math.sin(lat2);
            // The vectors are blended linearly. The result is not normalized, and it need not be,
            // because atan2 depends only on ratios.
            double sinLat = (1 - fraction) * sinLat1 + fraction * sinLat2;
            double lng = Math.atan2(((1 - fraction) * y1 + fraction * y2), ((1 - fraction) * x1 + fraction * x2));
            // Example: from (0, 0) to (0, 90) at fraction 0.5, the blended x and y are 0.5 and
            // 0.5, giving longitude atan2(0.5, 0.5) = 45° and latitude atan2(0, √0.5) = 0, so the
            // point returned is (0, 45).
            double lat = Math.atan2(sinLat, Math.sqrt(((1 - fraction) * x1 + fraction * x2) * ((1 - fraction) * x1 + fraction * x2)
                    + ((1 - fraction) * y1 + fraction * y2) * ((1 - fraction) * y1 + fraction * y2)));

            return new LatLng(Math.toDegrees(lat), Math.toDegrees(lng));

        }
    }

    /**
     * Scales the seek bar to the route: each of the size - 1 segments takes speedSec progress
     * units. For example, 5 points at speedSec 2000 give a max of 8000. With isClicked true it
     * rewinds to 0. With isClicked false it restarts the animation at the current position, but
     * only when isRunning is already true. Either way it then shows the timestamp for
     * positionTracking from arrayRouteDateAndTime.
     */
    private void SeekBarSetMinMax(boolean isClicked) {

        // An empty route leaves the seek bar untouched and shows no timestamp.
        if (lstLatLngRoute.size() != 0) {
            int max = (lstLatLngRoute.size() - 1);
            seekBar.setMin(0);
            seekBar.setMax(speedSec * max);
            if (isClicked) {
                positionTracking = 0;
                seekBar.setProgress(0);
            }else{
                // Progress below speedSec lies within segment 0, so there is nothing to step back
                // to.
                if (isRunning && seekBar.getProgress() < speedSec && max > 0) {
                    // Within the first segment there is nothing to step back to, so it is started
                    // directly.
                    positionTracking = 0;
                    AnimationTrackingWorking();
                } else if (isRunning){
                    // Stepping back with isRunning false and then forward with it true makes the
                    // second setProgress a real change, so onProgressChanged fires and starts the
                    // segment at the current progress. Setting the same value would fire nothing.
                    // Example: at speedSec 2000, progress 4000 goes silently to 2000, then back to
                    // 4000, starting segment 2.
                    isRunning = false;
                    seekBar.setProgress((int) (seekBar.getProgress()-(long) speedSec));
                    isRunning = true;
                    seekBar.setProgress((int) (seekBar.getProgress()+(long) speedSec));
                }
            }
            // positionTracking must be a valid index into arrayRouteDateAndTime, which has one
            // entry per route point.
            txt_date_and_time.setText(arrayRouteDateAndTime.get(positionTracking));
        }
    }

    /**
     * Hiding uses its own Handler, so clearing the field handler does not cancel the delayed GONE.
     * The 300 ms delay lets the slide animation play before the strip disappears.
     */
    private void AnimationslideLayout(boolean isShow) {
        if (isShow) {
            Animation slideIn = AnimationUtils.loadAnimation(this, R.anim.slide_in_right);
            lyt_play_track.setVisibility(View.VISIBLE);
            lyt_play_track.startAnimation(slideIn);
        } else {
            // Clearing the text also hides the timestamp strip through its text watcher.
            txt_date_and_time.setText("");
            Animation slideOutleft = AnimationUtils.loadAnimation(this, R.anim.slide_in_left);
            lyt_play_track.startAnimation(slideOutleft);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    lyt_play_track.setVisibility(View.GONE);
                }
            }, 300);
        }
    }

    /**
     * Moves the tracking marker across segment positionTracking over speedSec ms, then schedules
     * the next step after the same delay. Any exception is swallowed.
     */
    private void AnimationTrackingWorking() {
        try {
            LatLngInterpolator latLngInterpolator = new LatLngInterpolator();
            // Animates a fraction from 0 to 1 linearly over speedSec ms, the same time as the
            // delayed step, so each segment's move ends about when the next step runs.
            ValueAnimator animation = ValueAnimator.ofFloat(0, 1f);
            animation.setDuration(speedSec);
            animation.setInterpolator(new LinearInterpolator());
            animation.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator valueAnimator) {
                    // Each frame places the marker at the interpolated point between route points
                    // positionTracking and positionTracking + 1.
                    TrackingPloylineMethod(valueAnimator, latLngInterpolator, lstLatLngRoute, positionTracking);
                }
            });
            animation.start();
            // Clearing first keeps at most one pending step, so repeated starts do not stack
            // steps.
            handler.removeCallbacksAndMessages(null);
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // After the last segment (index size - 2), or when progress sits one segment
                    // before max, isRunning is cleared so the final increment stops the chain
                    // instead of starting another. Example with 5 points at speedSec 2000: segment
                    // 3 ends, progress goes 6000 → 8000, and the stop icon appears.
                    if (positionTracking == lstLatLngRoute.size() - 2) {
                        isRunning = false;
                    } else {
                        if (seekBar.getProgress() == (int) (seekBar.getMax() - (long) speedSec)) {
                            isRunning = false;
                        } else {
                            isRunning = true;
                        }
                    }
                    // The timestamp shown is that of the segment's start point.
                    txt_date_and_time.setText(arrayRouteDateAndTime.get(positionTracking));
                    // Advancing by one segment triggers onProgressChanged, which starts the next
                    // segment while isRunning is true.
                    seekBar.incrementProgressBy(speedSec);
                }
            }, speedSec);
        } catch (Exception e) {
        }
    }

    /**
     * Any failure, such as an index past the end of the route or a missing marker, is swallowed,
     * so that frame is skipped.
     */
    private void TrackingPloylineMethod(ValueAnimator valueAnimator, LatLngInterpolator latLngInterpolator, List<LatLng> lstLatLngRoute, int position) {
        try {
            LatLng newPosition = latLngInterpolator.evaluate(valueAnimator.getAnimatedFraction(), lstLatLngRoute.get(position), lstLatLngRoute.get(position + 1));
            markerAllDefault.setPosition(newPosition);
        } catch (Exception e) {
        }
    }

}
