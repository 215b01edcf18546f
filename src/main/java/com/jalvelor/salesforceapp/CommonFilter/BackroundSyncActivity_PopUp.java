/*
 * Gathers offline records that have not yet been sent, from the outlet creation, outlet visit,
 * distributor visit and punch-in/out database helpers, into six in-memory JSON queues, then
 * uploads them one item at a time behind a progress dialog that the user cannot cancel. showDialog
 * builds the dialog and helpers, getOfflineSyncRequestObj fills the queues, and ProgressionSetup
 * starts the first queue that has items. Each *SyncAPI method sends one item, records the server
 * status on its row from the response callback, then calls itself for the next index or hands off
 * to the next queue in a fixed order. After the last item, a 3-second delay precedes a refresh of
 * the calling screen chosen by screenKey, and then the dialog closes.
 */
package com.jalvelor.salesforceapp.CommonFilter;

import android.app.Activity;
import android.app.Dialog;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Handler;
import android.util.Base64;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.jalvelor.salesforceapp.DataBase.DB_DistributorVisit;
import com.jalvelor.salesforceapp.DataBase.DB_Master;
import com.jalvelor.salesforceapp.DataBase.DB_OutletCreation;
import com.jalvelor.salesforceapp.DataBase.DB_Outletvisit;
import com.jalvelor.salesforceapp.DataBase.DB_PunchInOut;
import com.jalvelor.salesforceapp.Fragment.BottomFragment.AttendanceFragment;
import com.jalvelor.salesforceapp.Fragment.BottomFragment.DashBoardFragment;
import com.jalvelor.salesforceapp.MainActivity;
import com.jalvelor.salesforceapp.MasterActivity.Add_ExistingShop_Activity;
import com.jalvelor.salesforceapp.R;
import com.jalvelor.salesforceapp.VisitsActivity.Entry_Visit_Outlet_Activity;
import com.jalvelor.salesforceapp.service.InterfaceVolley;
import com.jalvelor.salesforceapp.service.UtilClass;
import com.jalvelor.salesforceapp.service.VolleyRequest;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Created directly with a host Activity and a screen key rather than through its own lifecycle;
 * none of this class's Activity methods are overridden, and every Context, view lookup and cast
 * uses the host. One instance drives one sync run: the queue arrays, totals and progress counters
 * below are shared by all six send methods, and nothing here resets the counters between runs.
 */
public class BackroundSyncActivity_PopUp extends AppCompatActivity {
    /**
     * Names the calling screen and is compared exactly against "Mainactivity", "Dashboard",
     * "OutletVisit", "attendance" and "outletCreation" when the run ends. Any other value still
     * dismisses the dialog but refreshes no screen, and when nothing is pending only
     * "Mainactivity" gets a call.
     */
    String screenKey;
    /**
     * Used as the Context for the dialog, database helpers, preferences, toasts and network
     * requests. For the "Mainactivity", "OutletVisit" and "outletCreation" keys it is also cast to
     * MainActivity, Entry_Visit_Outlet_Activity or Add_ExistingShop_Activity, so the key and the
     * host's class must agree or the cast throws ClassCastException inside the delayed callback.
     */
    Activity activity;

    /**
     * getOfflineSyncRequestObj creates these four helpers again before reading, and the response
     * callbacks update rows through whichever instance the field holds at that moment.
     */
    DB_OutletCreation dbOutletCreation;
    DB_Outletvisit dbOutletvisit;
    DB_PunchInOut dbPunchInOut;
    /**
     * Created only in showDialog and used when an outlet creation result moves the master shop id,
     * so showDialog must be the entry point before any send runs.
     */
    DB_Master dataBaseMaster;
    DB_DistributorVisit dbDistributorVisit;

    /**
     * Six send queues, each element a JSONObject copied from one database row. They are rebuilt by
     * getOfflineSyncRequestObj, read by index in the send methods, and outletVisitJson is also
     * edited in place when an outlet creation returns a new shop id.
     */
    JSONArray outletVisitJson = new JSONArray();
    JSONArray attendanceJson = new JSONArray();
    JSONArray outletCreationJson = new JSONArray();
    JSONArray outletVisitPhotoJson = new JSONArray();
    JSONArray distributorVisitJson = new JSONArray();
    JSONArray distributorVisitPhotoJson = new JSONArray();

    Dialog dialog;

    /**
     * Queue sizes captured in ProgressionSetup. Each one is the denominator in the "N of total"
     * text and the bound that decides when its queue is finished and the chain moves on.
     */
    int totalDistributorVisitCount;
    int totalDistributorVisitPhotoCount;
    int totalOutletVisitCount;
    int totalOutletVisitPhotoCount;
    int totalOutletCreationCount;
    int totalAttendanceCount;

    /**
     * Views from the activity_popup_sync layout, looked up in showDialog. Every send method writes
     * the queue label, item counter and percentage into them before building its request.
     */
    TextView txt_information;
    TextView txt_count_of_total;
    ProgressBar progress_bar;
    TextView text_view_progress;

    /**
     * Progress step per item, 100 / length in integer division: length 3 gives 33, length 6 gives
     * 16, and more than 100 items gives 0, so the bar then only moves on the final item.
     */
    int progresscount;
    /**
     * Number of items across all six queues; compared with total_count to spot the final item of
     * the whole run.
     */
    int length;
    /**
     * Percentage shown in text_view_progress; grows by progresscount per item while it is below
     * 100.
     */
    int progress = 0;
    /**
     * Items started so far across every queue, incremented before each request is built, so it
     * equals length only on the last item of the run.
     */
    int total_count = 0;

    /**
     * Today plan of the attendance item being sent. AttendanceSyncAPI replaces it for each item
     * and its response callback reads the field rather than a local, which holds because the next
     * attendance item starts only from inside that callback, after the row update has used the
     * array.
     */
    JSONArray TOdayPlanJson = new JSONArray();

    /**
     * Keeps only the host and key; no views, helpers or queues exist until showDialog runs.
     */
    public BackroundSyncActivity_PopUp(Activity activity, String screenKey) {
        this.activity = activity;
        this.screenKey = screenKey;
    }

    /**
     * Entry point for a sync run: builds the dialog, sizes it, resets the progress views and
     * creates the helpers, then delegates to getOfflineSyncRequestObj, which decides whether the
     * dialog is ever shown.
     */
    public void showDialog() {
        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The back key and outside touches cannot close the dialog; it closes only through the
        // dismiss calls in this class, which run at the end of the run, on an error callback or on
        // a failed request build.
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.activity_popup_sync);
        dialog.getWindow().setBackgroundDrawableResource(R.drawable.popup_corner_radius);

        // Width is the screen width minus 15 per cent, counted in whole hundredths: for a 1080 px
        // width, 1080 / 100 = 10, 10 × 15 = 150, so the dialog is 930 px wide. The width is read
        // twice from UtilClass.getDisplaySize with the "width" key.
        int getdisplaysize = Integer.valueOf(UtilClass.getDisplaySize(activity, "width"));
        int PermissionPopupWindowWidth = getdisplaysize / 100;
        int calculatePermissionPopupWindowWidth = PermissionPopupWindowWidth * 15;
        int set_per = Integer.valueOf(UtilClass.getDisplaySize(activity, "width")) - calculatePermissionPopupWindowWidth;

        // Fixed width from the calculation above, height wrapped to the content, centred
        // horizontally in the window.
        dialog.getWindow().setLayout(set_per, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setGravity(Gravity.CENTER_HORIZONTAL);

        txt_information = dialog.findViewById(R.id.txt_information);
        txt_count_of_total = dialog.findViewById(R.id.txt_count_of_total);
        progress_bar = (ProgressBar) dialog.findViewById(R.id.progress_bar);
        text_view_progress = (TextView) dialog.findViewById(R.id.text_view_progress);

        // Bar and label start at zero; the send methods only ever add to the bar.
        progress_bar.setProgress(0);
        text_view_progress.setText(String.valueOf(0) + "%");
        // Helpers bound to the host Activity; they must exist before any response callback runs
        // because the callbacks update rows through them.
        dbOutletvisit = new DB_Outletvisit(activity);
        dbPunchInOut = new DB_PunchInOut(activity);
        dbOutletCreation = new DB_OutletCreation(activity);
        this.dataBaseMaster = new DB_Master(activity);
        this.dbDistributorVisit = new DB_DistributorVisit(activity);

        // Fills the queues and then either shows the dialog and starts sending, or dismisses it
        // when every queue is empty.
        getOfflineSyncRequestObj();
    }

    /**
     * Reads pending rows into the six queues in six separate try blocks, so a failure in one block
     * does not stop the others; a failing block keeps the rows it had already added, since each
     * array is reset only at the start of its block. The show-or-dismiss decision comes after all
     * six reads.
     */
    private void getOfflineSyncRequestObj() {
        try {
            // Outlet creations are queued when user_status is the string "0". This block catches
            // any Exception, while the outlet visit, photo and attendance blocks catch only
            // JSONException.
            outletCreationJson = new JSONArray();
            dbOutletCreation = new DB_OutletCreation(activity);
            // A zero-count cursor adds nothing; otherwise moveToNext walks every row from the
            // first.
            Cursor data = dbOutletCreation.getdata_OutletCreateDetails();
            if (data.getCount() != 0) {
                while (data.moveToNext()) {
                    if (data.getString(data.getColumnIndex("user_status")).equals("0")) {
                        JSONObject OutletcreationOfflineReq = new JSONObject();
                        OutletcreationOfflineReq.put("mobile_unique_trans_id", data.getString(data.getColumnIndex("mobile_unique_trans_id")));
                        OutletcreationOfflineReq.put("offline_req_key", data.getString(data.getColumnIndex("offline_req_key")));
                        OutletcreationOfflineReq.put("user_id", data.getString(data.getColumnIndex("user_id")));
                        OutletcreationOfflineReq.put("emp_id", data.getString(data.getColumnIndex("emp_id")));
                        OutletcreationOfflineReq.put("comp_id", data.getString(data.getColumnIndex("comp_id")));
                        OutletcreationOfflineReq.put("shop_id", data.getString(data.getColumnIndex("shop_id")));
                        OutletcreationOfflineReq.put("shop_name", data.getString(data.getColumnIndex("shop_name")));
                        OutletcreationOfflineReq.put("owner_name", data.getString(data.getColumnIndex("owner_name")));
                        OutletcreationOfflineReq.put("shop_address", data.getString(data.getColumnIndex("shop_address")));
                        OutletcreationOfflineReq.put("shop_contact", data.getString(data.getColumnIndex("shop_contact")));
                        OutletcreationOfflineReq.put("shop_email", data.getString(data.getColumnIndex("shop_email")));
                        OutletcreationOfflineReq.put("shop_billing_name", data.getString(data.getColumnIndex("shop_billing_name")));
                        OutletcreationOfflineReq.put("shop_billing_address", data.getString(data.getColumnIndex("shop_billing_address")));
                        OutletcreationOfflineReq.put("shop_billing_gst_no", data.getString(data.getColumnIndex("shop_billing_gst_no")));
                        OutletcreationOfflineReq.put("shop_type", data.getString(data.getColumnIndex("shop_type")));
                        OutletcreationOfflineReq.put("shop_category", data.getString(data.getColumnIndex("shop_category")));
                        OutletcreationOfflineReq.put("shop_lat", data.getString(data.getColumnIndex("shop_lat")));
                        OutletcreationOfflineReq.put("shop_long", data.getString(data.getColumnIndex("shop_long")));
                        OutletcreationOfflineReq.put("shop_photo", data.getString(data.getColumnIndex("shop_photo")));
                        OutletcreationOfflineReq.put("chiller_photo", data.getString(data.getColumnIndex("chiller_photo")));
                        OutletcreationOfflineReq.put("nameboard_photo", data.getString(data.getColumnIndex("nameboard_photo")));
                        OutletcreationOfflineReq.put("shop_nameboard_ind", data.getString(data.getColumnIndex("shop_nameboard_ind")));
                        OutletcreationOfflineReq.put("shop_nameboard_branding", data.getString(data.getColumnIndex("shop_nameboard_branding")));
                        OutletcreationOfflineReq.put("shop_nameboard_supplydate", data.getString(data.getColumnIndex("shop_nameboard_supplydate")));
                        OutletcreationOfflineReq.put("shop_chiller_ind", data.getString(data.getColumnIndex("shop_chiller_ind")));
                        // chiller_details is kept as JSON text in the row and parsed here into a
                        // JSONArray; malformed text throws, ends this block, and leaves the
                        // remaining outlet creation rows out of the queue.
                        OutletcreationOfflineReq.put("chiller_details", new JSONArray(data.getString(data.getColumnIndex("chiller_details"))));
                        OutletcreationOfflineReq.put("shop_beat_name", data.getString(data.getColumnIndex("shop_beat_name")));
                        OutletcreationOfflineReq.put("shop_beat_id", data.getString(data.getColumnIndex("shop_beat_id")));
                        OutletcreationOfflineReq.put("shop_distributer_name", data.getString(data.getColumnIndex("shop_distributer_name")));
                        OutletcreationOfflineReq.put("shop_pincode", data.getString(data.getColumnIndex("shop_pincode")));
                        OutletcreationOfflineReq.put("shop_code", data.getString(data.getColumnIndex("shop_code")));
                        OutletcreationOfflineReq.put("shop_pan_number", data.getString(data.getColumnIndex("shop_pan_number")));
                        OutletcreationOfflineReq.put("shop_state_name", data.getString(data.getColumnIndex("shop_state_name")));
                        // Parsed the same way; outletCreationSyncAPI later reads it with
                        // getString, which yields the array's JSON text, and parses it again so
                        // the request still carries an array.
                        OutletcreationOfflineReq.put("shop_distributer_details", new JSONArray(data.getString(data.getColumnIndex("shop_distributer_details"))));
                        OutletcreationOfflineReq.put("shop_gps_lat", data.getString(data.getColumnIndex("shop_gps_lat")));
                        OutletcreationOfflineReq.put("shop_gps_long", data.getString(data.getColumnIndex("shop_gps_long")));
                        OutletcreationOfflineReq.put("shop_gps_accuracy", data.getString(data.getColumnIndex("shop_gps_accuracy")));
                        OutletcreationOfflineReq.put("shop_network_lat", data.getString(data.getColumnIndex("shop_network_lat")));
                        OutletcreationOfflineReq.put("shop_network_long", data.getString(data.getColumnIndex("shop_network_long")));
                        OutletcreationOfflineReq.put("shop_network_accuracy", data.getString(data.getColumnIndex("shop_network_accuracy")));
                        OutletcreationOfflineReq.put("shop_total_loc_points", data.getString(data.getColumnIndex("shop_total_loc_points")));
                        OutletcreationOfflineReq.put("shop_mobile_type", data.getString(data.getColumnIndex("shop_mobile_type")));
                        OutletcreationOfflineReq.put("shop_manual_lat", data.getString(data.getColumnIndex("shop_manual_lat")));
                        OutletcreationOfflineReq.put("shop_manual_long", data.getString(data.getColumnIndex("shop_manual_long")));
                        outletCreationJson.put(OutletcreationOfflineReq);
                    }
                }
            }
        } catch (Exception e) {
        }

        // Outlet visit data rows are queued only when both requestSendIndicator and user_status
        // are "0"; outletVisitSyncAPI sets a send mark on the row before each request.
        try {
            outletVisitJson = new JSONArray();
            dbOutletvisit = new DB_Outletvisit(activity);
            Cursor data1 = dbOutletvisit.getdata_AddOutletVisit();
            if (data1.getCount() != 0) {
                while (data1.moveToNext()) {
                    if (data1.getString(data1.getColumnIndex("requestSendIndicator")).equals("0") && data1.getString(data1.getColumnIndex("user_status")).equals("0")) {
                        JSONObject outletVisitOfflineReq = new JSONObject();
                        // Every queued outlet visit carries req_process_type "offline";
                        // outletVisitSyncAPI sets the same value again on the outgoing request.
                        outletVisitOfflineReq.put("req_process_type", "offline");
                        outletVisitOfflineReq.put("offline_req_key", data1.getString(data1.getColumnIndex("offline_req_key")));
                        outletVisitOfflineReq.put("visit_filter", data1.getString(data1.getColumnIndex("visit_filter")));
                        outletVisitOfflineReq.put("user_id", data1.getString(data1.getColumnIndex("user_id")));
                        outletVisitOfflineReq.put("emp_id", data1.getString(data1.getColumnIndex("emp_id")));
                        outletVisitOfflineReq.put("comp_id", data1.getString(data1.getColumnIndex("comp_id")));
                        outletVisitOfflineReq.put("mobile_unique_trans_id", data1.getString(data1.getColumnIndex("mobile_unique_trans_id")));
                        outletVisitOfflineReq.put("visit_dist_id", data1.getString(data1.getColumnIndex("visit_dist_id")));
                        outletVisitOfflineReq.put("visit_shop_id", data1.getString(data1.getColumnIndex("visit_shop_id")));
                        outletVisitOfflineReq.put("visit_shop_name", data1.getString(data1.getColumnIndex("visit_shop_name")));
                        outletVisitOfflineReq.put("visit_beat_id", data1.getString(data1.getColumnIndex("visit_beat_id")));
                        outletVisitOfflineReq.put("visit_date_time", data1.getString(data1.getColumnIndex("visit_date_time")));
                        outletVisitOfflineReq.put("visit_last_deliver_dt", data1.getString(data1.getColumnIndex("visit_last_deliver_dt")));
                        outletVisitOfflineReq.put("visit_last_delivery_amt", data1.getString(data1.getColumnIndex("visit_last_delivery_amt")));
                        outletVisitOfflineReq.put("visit_photo_path1", data1.getString(data1.getColumnIndex("visit_photo_path1")));
                        outletVisitOfflineReq.put("visit_photo_path2", data1.getString(data1.getColumnIndex("visit_photo_path2")));
                        outletVisitOfflineReq.put("visit_photo_path3", data1.getString(data1.getColumnIndex("visit_photo_path3")));
                        outletVisitOfflineReq.put("visit_photo_path4", data1.getString(data1.getColumnIndex("visit_photo_path4")));
                        outletVisitOfflineReq.put("visit_photo_path5", data1.getString(data1.getColumnIndex("visit_photo_path5")));
                        outletVisitOfflineReq.put("visit_comments", data1.getString(data1.getColumnIndex("visit_comments")));
                        outletVisitOfflineReq.put("visit_reason_id", data1.getString(data1.getColumnIndex("visit_reason_id")));
                        outletVisitOfflineReq.put("visit_reason_name", data1.getString(data1.getColumnIndex("visit_reason_name")));
                        outletVisitOfflineReq.put("visit_lat", data1.getString(data1.getColumnIndex("visit_lat")));
                        outletVisitOfflineReq.put("visit_long", data1.getString(data1.getColumnIndex("visit_long")));
                        outletVisitOfflineReq.put("visit_gps_lat", data1.getString(data1.getColumnIndex("visit_gps_lat")));
                        outletVisitOfflineReq.put("visit_gps_long", data1.getString(data1.getColumnIndex("visit_gps_long")));
                        outletVisitOfflineReq.put("visit_gps_accuracy", data1.getString(data1.getColumnIndex("visit_gps_accuracy")));
                        outletVisitOfflineReq.put("visit_network_lat", data1.getString(data1.getColumnIndex("visit_network_lat")));
                        outletVisitOfflineReq.put("visit_network_long", data1.getString(data1.getColumnIndex("visit_network_long")));
                        outletVisitOfflineReq.put("visit_network_accuracy", data1.getString(data1.getColumnIndex("visit_network_accuracy")));
                        outletVisitOfflineReq.put("visit_total_loc_points", data1.getString(data1.getColumnIndex("visit_total_loc_points")));
                        outletVisitOfflineReq.put("visit_mobile_type", data1.getString(data1.getColumnIndex("visit_mobile_type")));
                        outletVisitOfflineReq.put("visit_no_of_photo_count", data1.getString(data1.getColumnIndex("visit_no_of_photo_count")));
                        outletVisitOfflineReq.put("visit_shop_dist_id", data1.getString(data1.getColumnIndex("visit_shop_dist_id")));
                        outletVisitOfflineReq.put("visit_shop_order_location_ind", data1.getString(data1.getColumnIndex("visit_shop_order_location_ind")));
                        outletVisitOfflineReq.put("promotional_discount_percentage", data1.getString(data1.getColumnIndex("promotional_discount_percentage")));
                        outletVisitOfflineReq.put("promotional_discount_amount", data1.getString(data1.getColumnIndex("promotional_discount_amount")));
                        outletVisitOfflineReq.put("total_discount_amount", data1.getString(data1.getColumnIndex("total_discount_amount")));
                        outletVisitOfflineReq.put("price_group_id", data1.getString(data1.getColumnIndex("price_group_id")));
                        outletVisitOfflineReq.put("price_group_type", data1.getString(data1.getColumnIndex("price_group_type")));
                        outletVisitOfflineReq.put("promotional_discount_apply_indicator", data1.getString(data1.getColumnIndex("promotional_discount_apply_indicator")));
                        outletVisitOfflineReq.put("visit_order_value", data1.getString(data1.getColumnIndex("visit_order_value")));
                        // shop_supply_list is queued as an empty string rather than read from the
                        // row, and the request sends it empty too.
                        outletVisitOfflineReq.put("shop_supply_list", "");
                        outletVisitOfflineReq.put("supply_total_amount", data1.getString(data1.getColumnIndex("supply_total_amount")));
                        outletVisitOfflineReq.put("visit_so_dist_id", data1.getString(data1.getColumnIndex("visit_so_dist_id")));
                        outletVisitOfflineReq.put("visit_payment_mode", data1.getString(data1.getColumnIndex("visit_payment_mode")));
                        // The four list columns are stored as JSON text and parsed here, so a
                        // malformed value throws a JSONException and stops collecting outlet
                        // visits at that row.
                        outletVisitOfflineReq.put("shop_order_list", new JSONArray(data1.getString(data1.getColumnIndex("shop_order_list"))));
                        outletVisitOfflineReq.put("shop_stock_list", new JSONArray(data1.getString(data1.getColumnIndex("shop_stock_list"))));
                        outletVisitOfflineReq.put("collection_list", new JSONArray(data1.getString(data1.getColumnIndex("collection_list"))));
                        outletVisitOfflineReq.put("sales_return_list", new JSONArray(data1.getString(data1.getColumnIndex("sales_return_list"))));
                        outletVisitOfflineReq.put("visit_id", data1.getString(data1.getColumnIndex("visit_id")));
                        outletVisitOfflineReq.put("battery_percentage", data1.getString(data1.getColumnIndex("battery_percentage")));
                        outletVisitJson.put(outletVisitOfflineReq);
                    }
                }
            }
        } catch (JSONException e) {
        }

        // Photo uploads come from a second query of the same outlet visit rows, filtered only by
        // photorequestSendIndicator and not by user_status, so a visit can be queued for its
        // photos without being queued for its data, or the other way round.
        try {
            outletVisitPhotoJson = new JSONArray();
            dbOutletvisit = new DB_Outletvisit(activity);
            Cursor data1 = dbOutletvisit.getdata_AddOutletVisit();
            if (data1.getCount() != 0) {
                while (data1.moveToNext()) {
                    // Only ids, the five photo paths and their _ind columns are copied;
                    // outletVisitPhotoSyncAPI turns the paths into Base64 image data at send time,
                    // not here.
                    if (data1.getString(data1.getColumnIndex("photorequestSendIndicator")).equals("0")) {
                        JSONObject outletVisitPhotoOfflineReq = new JSONObject();
                        outletVisitPhotoOfflineReq.put("req_process_type", "offline");
                        outletVisitPhotoOfflineReq.put("offline_req_key", data1.getString(data1.getColumnIndex("offline_req_key")));
                        outletVisitPhotoOfflineReq.put("visit_filter", data1.getString(data1.getColumnIndex("visit_filter")));
                        outletVisitPhotoOfflineReq.put("user_id", data1.getString(data1.getColumnIndex("user_id")));
                        outletVisitPhotoOfflineReq.put("emp_id", data1.getString(data1.getColumnIndex("emp_id")));
                        outletVisitPhotoOfflineReq.put("comp_id", data1.getString(data1.getColumnIndex("comp_id")));
                        outletVisitPhotoOfflineReq.put("mobile_unique_trans_id", data1.getString(data1.getColumnIndex("mobile_unique_trans_id")));
                        outletVisitPhotoOfflineReq.put("visit_shop_id", data1.getString(data1.getColumnIndex("visit_shop_id")));
                        outletVisitPhotoOfflineReq.put("visit_date_time", data1.getString(data1.getColumnIndex("visit_date_time")));
                        outletVisitPhotoOfflineReq.put("visit_photo_path1", data1.getString(data1.getColumnIndex("visit_photo_path1")));
                        outletVisitPhotoOfflineReq.put("visit_photo_path2", data1.getString(data1.getColumnIndex("visit_photo_path2")));
                        outletVisitPhotoOfflineReq.put("visit_photo_path3", data1.getString(data1.getColumnIndex("visit_photo_path3")));
                        outletVisitPhotoOfflineReq.put("visit_photo_path4", data1.getString(data1.getColumnIndex("visit_photo_path4")));
                        outletVisitPhotoOfflineReq.put("visit_photo_path5", data1.getString(data1.getColumnIndex("visit_photo_path5")));
                        outletVisitPhotoOfflineReq.put("visit_photo_path1_ind", data1.getString(data1.getColumnIndex("visit_photo_path1_ind")));
                        outletVisitPhotoOfflineReq.put("visit_photo_path2_ind", data1.getString(data1.getColumnIndex("visit_photo_path2_ind")));
                        outletVisitPhotoOfflineReq.put("visit_photo_path3_ind", data1.getString(data1.getColumnIndex("visit_photo_path3_ind")));
                        outletVisitPhotoOfflineReq.put("visit_photo_path4_ind", data1.getString(data1.getColumnIndex("visit_photo_path4_ind")));
                        outletVisitPhotoOfflineReq.put("visit_photo_path5_ind", data1.getString(data1.getColumnIndex("visit_photo_path5_ind")));
                        outletVisitPhotoJson.put(outletVisitPhotoOfflineReq);
                    }
                }
            }
        } catch (JSONException e) {
        }

        // Distributor visit data rows need requestSendIndicator "0" and then user_status "0"; this
        // block catches any Exception, so a bad column or bad list text simply stops the
        // collection of distributor visits.
        try {
            distributorVisitJson = new JSONArray();
            dbDistributorVisit = new DB_DistributorVisit(activity);
            Cursor data1 = dbDistributorVisit.getDataDistributorVisit();
            if (data1.getCount() != 0) {
                while (data1.moveToNext()) {
                    if (data1.getString(data1.getColumnIndex("requestSendIndicator")).equals("0")) {
                        if (data1.getString(data1.getColumnIndex("user_status")).equals("0")) {
                            JSONObject Distributor_Visit_OfflineReq = new JSONObject();
                            Distributor_Visit_OfflineReq.put("req_process_type", "offline");
                            Distributor_Visit_OfflineReq.put("mobile_unique_trans_id", data1.getString(data1.getColumnIndex("mobile_unique_trans_id")));
                            Distributor_Visit_OfflineReq.put("dist_visit_dt", data1.getString(data1.getColumnIndex("dist_visit_dt")));
                            Distributor_Visit_OfflineReq.put("offline_req_key", data1.getString(data1.getColumnIndex("offline_req_key")));
                            Distributor_Visit_OfflineReq.put("user_id", data1.getString(data1.getColumnIndex("user_id")));
                            Distributor_Visit_OfflineReq.put("emp_id", data1.getString(data1.getColumnIndex("emp_id")));
                            Distributor_Visit_OfflineReq.put("comp_id", data1.getString(data1.getColumnIndex("comp_id")));
                            Distributor_Visit_OfflineReq.put("visit_distributor_id", data1.getString(data1.getColumnIndex("visit_distributor_id")));
                            Distributor_Visit_OfflineReq.put("dist_last_order_date", data1.getString(data1.getColumnIndex("dist_last_order_date")));
                            Distributor_Visit_OfflineReq.put("dist_last_delivery_dt", data1.getString(data1.getColumnIndex("dist_last_delivery_dt")));
                            Distributor_Visit_OfflineReq.put("dist_comments", data1.getString(data1.getColumnIndex("dist_comments")));
                            Distributor_Visit_OfflineReq.put("dist_lat", data1.getString(data1.getColumnIndex("dist_lat")));
                            Distributor_Visit_OfflineReq.put("dist_long", data1.getString(data1.getColumnIndex("dist_long")));
                            Distributor_Visit_OfflineReq.put("visit_gps_lat", data1.getString(data1.getColumnIndex("visit_gps_lat")));
                            Distributor_Visit_OfflineReq.put("visit_gps_long", data1.getString(data1.getColumnIndex("visit_gps_long")));
                            Distributor_Visit_OfflineReq.put("visit_gps_accuracy", data1.getString(data1.getColumnIndex("visit_gps_accuracy")));
                            Distributor_Visit_OfflineReq.put("visit_network_lat", data1.getString(data1.getColumnIndex("visit_network_lat")));
                            Distributor_Visit_OfflineReq.put("visit_network_long", data1.getString(data1.getColumnIndex("visit_network_long")));
                            Distributor_Visit_OfflineReq.put("visit_network_accuracy", data1.getString(data1.getColumnIndex("visit_network_accuracy")));
                            Distributor_Visit_OfflineReq.put("visit_total_loc_points", data1.getString(data1.getColumnIndex("visit_total_loc_points")));
                            Distributor_Visit_OfflineReq.put("visit_mobile_type", data1.getString(data1.getColumnIndex("visit_mobile_type")));
                            Distributor_Visit_OfflineReq.put("general_visit_ind", data1.getString(data1.getColumnIndex("general_visit_ind")));
                            // dist_stock_list is parsed now, while dist_return_list and
                            // collection_list are queued as raw text; distributorVisitSyncAPI
                            // parses all three again when it builds the request.
                            Distributor_Visit_OfflineReq.put("dist_stock_list", new JSONArray(data1.getString(data1.getColumnIndex("dist_stock_list"))));
                            Distributor_Visit_OfflineReq.put("dist_return_list", data1.getString(data1.getColumnIndex("dist_return_list")));
                            Distributor_Visit_OfflineReq.put("dist_return_value", data1.getString(data1.getColumnIndex("dist_return_value")));
                            Distributor_Visit_OfflineReq.put("collection_list", data1.getString(data1.getColumnIndex("collection_list")));
                            Distributor_Visit_OfflineReq.put("collection_value", data1.getString(data1.getColumnIndex("collection_value")));
                            Distributor_Visit_OfflineReq.put("visit_id", data1.getString(data1.getColumnIndex("visit_id")));
                            Distributor_Visit_OfflineReq.put("battery_percentage", data1.getString(data1.getColumnIndex("battery_percentage")));
                            distributorVisitJson.put(Distributor_Visit_OfflineReq);
                        }
                    }
                }
            }
        } catch (Exception e) {
        }

        // A second pass over the distributor visit rows, filtered only by
        // photo_requestSendIndicator; each distributor visit has just two photo slots.
        try {
            distributorVisitPhotoJson = new JSONArray();
            dbDistributorVisit = new DB_DistributorVisit(activity);
            Cursor data1 = dbDistributorVisit.getDataDistributorVisit();
            if (data1.getCount() != 0) {
                while (data1.moveToNext()) {
                    if (data1.getString(data1.getColumnIndex("photo_requestSendIndicator")).equals("0")) {
                        JSONObject distributorVisitPhotoOfflineReq = new JSONObject();
                        distributorVisitPhotoOfflineReq.put("req_process_type", "offline");
                        distributorVisitPhotoOfflineReq.put("offline_req_key", data1.getString(data1.getColumnIndex("offline_req_key")));
                        distributorVisitPhotoOfflineReq.put("user_id", data1.getString(data1.getColumnIndex("user_id")));
                        distributorVisitPhotoOfflineReq.put("emp_id", data1.getString(data1.getColumnIndex("emp_id")));
                        distributorVisitPhotoOfflineReq.put("comp_id", data1.getString(data1.getColumnIndex("comp_id")));
                        distributorVisitPhotoOfflineReq.put("mobile_unique_trans_id", data1.getString(data1.getColumnIndex("mobile_unique_trans_id")));
                        distributorVisitPhotoOfflineReq.put("visit_distributor_id", data1.getString(data1.getColumnIndex("visit_distributor_id")));
                        distributorVisitPhotoOfflineReq.put("dist_visit_dt", data1.getString(data1.getColumnIndex("dist_visit_dt")));
                        distributorVisitPhotoOfflineReq.put("visit_photo_path1", data1.getString(data1.getColumnIndex("visit_photo_path1")));
                        distributorVisitPhotoOfflineReq.put("visit_photo_path2", data1.getString(data1.getColumnIndex("visit_photo_path2")));
                        distributorVisitPhotoOfflineReq.put("visit_photo_path1_ind", data1.getString(data1.getColumnIndex("visit_photo_path1_ind")));
                        distributorVisitPhotoOfflineReq.put("visit_photo_path2_ind", data1.getString(data1.getColumnIndex("visit_photo_path2_ind")));
                        distributorVisitPhotoJson.put(distributorVisitPhotoOfflineReq);
                    }
                }
            }
        } catch (JSONException e) {
        }

        // Attendance punches are queued when user_status is "0", and user_status itself is copied
        // into the queued object.
        try {
            attendanceJson = new JSONArray();
            dbPunchInOut = new DB_PunchInOut(activity);
            Cursor data = dbPunchInOut.getdata_ADD_Punch_In_Out();
            if (data.getCount() != 0) {
                while (data.moveToNext()) {
                    if (data.getString(data.getColumnIndex("user_status")).equals("0")) {
                        JSONObject punchinoutofflinereq = new JSONObject();
                        // The queued object carries key "add_offline"; AttendanceSyncAPI builds a
                        // fresh request and sets the same key on it.
                        punchinoutofflinereq.put("key", "add_offline");
                        punchinoutofflinereq.put("comp_id", data.getString(data.getColumnIndex("comp_id")));
                        punchinoutofflinereq.put("emp_id", data.getString(data.getColumnIndex("emp_id")));
                        punchinoutofflinereq.put("user_id", data.getString(data.getColumnIndex("user_id")));
                        punchinoutofflinereq.put("attn_lat", data.getString(data.getColumnIndex("attn_lat")));
                        punchinoutofflinereq.put("attn_long", data.getString(data.getColumnIndex("attn_long")));
                        punchinoutofflinereq.put("mobile_unique_trans_id", data.getString(data.getColumnIndex("mobile_unique_trans_id")));
                        punchinoutofflinereq.put("req_process_type", "offline");
                        // offline_req_key is the fixed string "a" rather than a column value;
                        // AttendanceSyncAPI sends the same constant.
                        punchinoutofflinereq.put("offline_req_key", "a");
                        punchinoutofflinereq.put("attn_mobile_make", data.getString(data.getColumnIndex("attn_mobile_make")));
                        punchinoutofflinereq.put("attn_mobile_model", data.getString(data.getColumnIndex("attn_mobile_model")));
                        punchinoutofflinereq.put("attn_mobile_brand", data.getString(data.getColumnIndex("attn_mobile_brand")));
                        punchinoutofflinereq.put("attn_mobile_version", data.getString(data.getColumnIndex("attn_mobile_version")));
                        punchinoutofflinereq.put("str_mobile_ram", data.getString(data.getColumnIndex("str_mobile_ram")));
                        punchinoutofflinereq.put("mobile_screen_width", data.getString(data.getColumnIndex("mobile_screen_width")));
                        punchinoutofflinereq.put("mobile_screen_height", data.getString(data.getColumnIndex("mobile_screen_height")));
                        punchinoutofflinereq.put("start_odometer_value", data.getString(data.getColumnIndex("start_odometer_value")));
                        punchinoutofflinereq.put("end_odometer_value", data.getString(data.getColumnIndex("end_odometer_value")));
                        punchinoutofflinereq.put("attn_date_time", data.getString(data.getColumnIndex("attn_date_time")));
                        punchinoutofflinereq.put("attn_type", data.getString(data.getColumnIndex("attn_type")));
                        punchinoutofflinereq.put("selfie_photo_path", data.getString(data.getColumnIndex("selfie_photo_path")));
                        punchinoutofflinereq.put("start_odometer_photo_path", data.getString(data.getColumnIndex("start_odometer_photo_path")));
                        punchinoutofflinereq.put("end_odometer_photo_path", data.getString(data.getColumnIndex("end_odometer_photo_path")));
                        punchinoutofflinereq.put("attn_address", data.getString(data.getColumnIndex("attn_address")));
                        punchinoutofflinereq.put("selfie_status", data.getString(data.getColumnIndex("selfie_status")));
                        // A punch-out queues an empty today_plan array; getString later yields
                        // "[]", which AttendanceSyncAPI parses back into an empty array.
                        if (data.getString(data.getColumnIndex("attn_type")).equals("punchout")) {
                            punchinoutofflinereq.put("today_plan", new JSONArray());
                        } else {
                            // For any other attn_type the stored plan text is queued as a string
                            // and parsed only when sent, so malformed text throws in
                            // AttendanceSyncAPI and ends the run there rather than here.
                            punchinoutofflinereq.put("today_plan", data.getString(data.getColumnIndex("today_plan")));
                        }
                        punchinoutofflinereq.put("user_status", data.getString(data.getColumnIndex("user_status")));
                        attendanceJson.put(punchinoutofflinereq);
                    }
                }
            }
        } catch (JSONException e) {
        }

        // The dialog appears only when at least one queue has items, which also guarantees
        // ProgressionSetup a length of at least 1.
        if (validate_to_sync()) {
            dialog.show();
            ProgressionSetup();
        } else {
            // With nothing to send, the dialog, which was never shown, is dismissed and only a
            // "Mainactivity" caller is notified, right away and without the 3-second delay used
            // after a send run.
            dialog.dismiss();
            if (screenKey.equals("Mainactivity")) {
                ((MainActivity) activity).dataBaseClearMethod();
            }
        }
    }

    /**
     * True when any of the six queues is nonempty; false only when all six are empty.
     */
    private boolean validate_to_sync() {
        if (outletCreationJson.length() != 0 || outletVisitJson.length() != 0 || attendanceJson.length() != 0 || outletVisitPhotoJson.length() != 0 ||
                distributorVisitJson.length() != 0 || distributorVisitPhotoJson.length() != 0) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Records the queue sizes, derives the per-item step and starts the first nonempty queue in
     * the order outlet creation, outlet visit, distributor visit, attendance, outlet visit photo,
     * distributor visit photo. Each send method's completion branch continues down that same
     * order, so later queues start only after earlier ones finish.
     */
    private void ProgressionSetup() {
        totalOutletVisitCount = outletVisitJson.length();
        totalOutletVisitPhotoCount = outletVisitPhotoJson.length();
        totalAttendanceCount = attendanceJson.length();
        totalOutletCreationCount = outletCreationJson.length();
        totalDistributorVisitCount = distributorVisitJson.length();
        totalDistributorVisitPhotoCount = distributorVisitPhotoJson.length();
        // Example: 2 creations, 3 visits and 1 attendance punch give length 6.
        length = totalOutletVisitCount + totalOutletVisitPhotoCount + totalAttendanceCount + totalOutletCreationCount + totalDistributorVisitCount + totalDistributorVisitPhotoCount;
        // Computed before the length check below; this method runs only after validate_to_sync
        // returned true, so length is at least 1. With length 6 the step is 16, so six items add
        // 96 to the bar before the final item's extra jump.
        progresscount = 100 / length;
        if (length != 0) {
            // Outlet creation goes first so the shop ids it gets back can be written into queued
            // outlet visits before those visits are sent.
            if (outletCreationJson != null && outletCreationJson.length() != 0) {
                outletCreationSyncAPI(0);
            } else if (outletVisitJson != null && outletVisitJson.length() != 0) {
                outletVisitSyncAPI(0);
            } else if (distributorVisitJson != null && distributorVisitJson.length() != 0) {
                distributorVisitSyncAPI(0);
            } else if (attendanceJson != null && attendanceJson.length() != 0) {
                AttendanceSyncAPI(0);
            } else if (outletVisitPhotoJson != null && outletVisitPhotoJson.length() != 0) {
                outletVisitPhotoSyncAPI(0);
            } else if (distributorVisitPhotoJson != null && distributorVisitPhotoJson.length() != 0) {
                distributorPhotoVisitSyncAPI(0);
            }
        } else {
            dialog.dismiss();
        }
    }

    /**
     * Sends the outlet creation at index value, then, from the response callback, either calls
     * itself with value + 1 or moves to the next nonempty queue. An error callback or an exception
     * while building the request dismisses the dialog and ends the whole run.
     */
    private void outletCreationSyncAPI(int value) {
        try {
            // One-based position of this item, used both in the counter text and as the next index
            // to send.
            int newValue = value + 1;
            total_count = total_count + 1;
            txt_information.setText("Syncing Add Outlet Data");
            // Shows, for example, "2 of 5" for the second of five creations.
            txt_count_of_total.setText(String.valueOf(newValue + " of " + totalOutletCreationCount));
            // The bar moves by progresscount on every item whether or not the guard below passes.
            progress_bar.incrementProgressBy(progresscount);
            // Once the percentage text has reached 100 it stops changing.
            if (progress < 100) {
                progress = progress + progresscount;
                // On the last item of the whole run the bar gets another 100, and ProgressBar
                // clamps at its maximum, while the text reads 100%. This covers what integer
                // division lost: with length 3, three steps of 33 make only 99.
                if (total_count == length) {
                    progress_bar.incrementProgressBy(100);
                    text_view_progress.setText(String.valueOf(100) + "%");
                } else {
                    text_view_progress.setText(String.valueOf(progress) + "%");
                }
            }

            // Queued object for this index; the callbacks below read its mobile_unique_trans_id
            // and shop_distributer_details after the request returns.
            JSONObject dummy = outletCreationJson.getJSONObject(value);
            JSONObject outletCreationSynContent = new JSONObject();
            // Only key and req_process_type are set fresh; every other field is copied from the
            // queued object.
            outletCreationSynContent.put("key", "sync_offline");
            outletCreationSynContent.put("req_process_type", "offline");
            outletCreationSynContent.put("mobile_unique_trans_id", dummy.getString("mobile_unique_trans_id"));
            outletCreationSynContent.put("offline_req_key", dummy.getString("offline_req_key"));
            outletCreationSynContent.put("user_id", dummy.getString("user_id"));
            outletCreationSynContent.put("emp_id", dummy.getString("emp_id"));
            outletCreationSynContent.put("comp_id", dummy.getString("comp_id"));
            outletCreationSynContent.put("shop_id", dummy.getString("shop_id"));
            outletCreationSynContent.put("shop_name", dummy.getString("shop_name"));
            outletCreationSynContent.put("owner_name", dummy.getString("owner_name"));
            outletCreationSynContent.put("shop_address", dummy.getString("shop_address"));
            outletCreationSynContent.put("shop_contact", dummy.getString("shop_contact"));
            outletCreationSynContent.put("shop_email", dummy.getString("shop_email"));
            outletCreationSynContent.put("shop_billing_name", dummy.getString("shop_billing_name"));
            outletCreationSynContent.put("shop_billing_address", dummy.getString("shop_billing_address"));
            outletCreationSynContent.put("shop_billing_gst_no", dummy.getString("shop_billing_gst_no"));
            outletCreationSynContent.put("shop_type", dummy.getString("shop_type"));
            outletCreationSynContent.put("shop_category", dummy.getString("shop_category"));
            outletCreationSynContent.put("shop_lat", dummy.getString("shop_lat"));
            outletCreationSynContent.put("shop_long", dummy.getString("shop_long"));
            outletCreationSynContent.put("shop_photo", dummy.getString("shop_photo"));
            outletCreationSynContent.put("chiller_photo", dummy.getString("chiller_photo"));
            outletCreationSynContent.put("nameboard_photo", dummy.getString("nameboard_photo"));
            outletCreationSynContent.put("shop_nameboard_ind", dummy.getString("shop_nameboard_ind"));
            outletCreationSynContent.put("shop_nameboard_branding", dummy.getString("shop_nameboard_branding"));
            outletCreationSynContent.put("shop_nameboard_supplydate", dummy.getString("shop_nameboard_supplydate"));
            outletCreationSynContent.put("shop_chiller_ind", dummy.getString("shop_chiller_ind"));
            // The queued value is a JSONArray; getString yields its JSON text, which is parsed
            // back so the request carries an array, not a string.
            outletCreationSynContent.put("chiller_details", new JSONArray(dummy.getString("chiller_details")));
            outletCreationSynContent.put("shop_beat_name", dummy.getString("shop_beat_name"));
            outletCreationSynContent.put("shop_beat_id", dummy.getString("shop_beat_id"));
            outletCreationSynContent.put("shop_distributer_name", dummy.getString("shop_distributer_name"));
            outletCreationSynContent.put("shop_pincode", dummy.getString("shop_pincode"));
            outletCreationSynContent.put("shop_code", dummy.getString("shop_code"));
            outletCreationSynContent.put("shop_pan_number", dummy.getString("shop_pan_number"));
            outletCreationSynContent.put("shop_state_name", dummy.getString("shop_state_name"));
            outletCreationSynContent.put("shop_distributer_details", new JSONArray(dummy.getString("shop_distributer_details")));
            outletCreationSynContent.put("shop_gps_lat", dummy.getString("shop_gps_lat"));
            outletCreationSynContent.put("shop_gps_long", dummy.getString("shop_gps_long"));
            outletCreationSynContent.put("shop_gps_accuracy", dummy.getString("shop_gps_accuracy"));
            outletCreationSynContent.put("shop_network_lat", dummy.getString("shop_network_lat"));
            outletCreationSynContent.put("shop_network_long", dummy.getString("shop_network_long"));
            outletCreationSynContent.put("shop_network_accuracy", dummy.getString("shop_network_accuracy"));
            outletCreationSynContent.put("shop_total_loc_points", dummy.getString("shop_total_loc_points"));
            outletCreationSynContent.put("shop_mobile_type", dummy.getString("shop_mobile_type"));
            outletCreationSynContent.put("shop_manual_lat", dummy.getString("shop_manual_lat"));
            outletCreationSynContent.put("shop_manual_long", dummy.getString("shop_manual_long"));

            // Sent with the "outletCreation" type; the next item goes out only from
            // notifyResponse, so outlet creations are sent strictly one after another.
            VolleyRequest.getInstance().OfflineAPIVolleyRequest(activity, outletCreationSynContent, "outletCreation", new InterfaceVolley<String>() {
                @Override
                public void notifyResponse(Object response) {
                    // The message text is read from the "message" preference, null when unset, and
                    // stored with the row in both branches.
                    String message = UtilClass.getPreferences(activity, "message", null);
                    // equals(0) compares against the boxed Integer 0, so only an Integer zero
                    // takes this branch; any other status object, a String "0" included, goes to
                    // the else branch.
                    if (response.equals(0)) {
                        try {
                            String MobileUniId = dummy.getString("mobile_unique_trans_id");
                            String UniId = UtilClass.getPreferences(activity, "key_unique_id", null);
                            JSONArray distribArr = new JSONArray(dummy.getString("shop_distributer_details"));
                            // Records status "0" with the local time in dd-MM-yyyy hh:mm aa form,
                            // the "key_unique_id" preference and the distributor details as
                            // queued.
                            dbOutletCreation.update_OutletCreationStatus(MobileUniId, UtilClass.CurrentDateTime("dd-MM-yyyy hh:mm aa"), "0", message, UniId, String.valueOf(distribArr));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {
                        // Any other status records "1" and moves the locally created outlet onto
                        // the id held in the "key_unique_id" preference.
                        try {
                            String MobileUniId = dummy.getString("mobile_unique_trans_id");
                            String UniId = UtilClass.getPreferences(activity, "key_unique_id", null);
                            JSONArray distribArr = new JSONArray(dummy.getString("shop_distributer_details"));
                            // Every distributor entry gets available_ind "1" before the details
                            // are stored; an empty array is stored as "[]".
                            if (distribArr.length() > 0) {
                                for (int i = 0; i < distribArr.length(); i++) {
                                    JSONObject distnObj = distribArr.getJSONObject(i);
                                    distnObj.put("available_ind", "1");
                                    distribArr.put(i, distnObj);
                                }
                            }
                            dbOutletCreation.update_OutletCreationStatus(MobileUniId, UtilClass.CurrentDateTime("dd-MM-yyyy hh:mm aa"), "1", message, UniId, String.valueOf(distribArr));
                            // The shop id is rewritten from the local mobile id to the preference
                            // id in the master table and in stored outlet visits, through
                            // dataBaseMaster and dbOutletvisit.
                            dataBaseMaster.updateOutletMasterShopId(MobileUniId, UniId);
                            dbOutletvisit.updateOutletVisitShopId(MobileUniId, UniId);
                            // Queued outlet visits were read before this result arrived, so their
                            // visit_shop_id is rewritten in memory too. Example: a visit queued
                            // with visit_shop_id "M1" for an outlet created as "M1" and answered
                            // with id "S9" is sent with "S9".
                            if (outletVisitJson != null && outletVisitJson.length() != 0) {
                                for (int r = 0; r < outletVisitJson.length(); r++) {
                                    JSONObject outletVisit = outletVisitJson.getJSONObject(r);
                                    if (outletVisit.getString("visit_shop_id").equals(MobileUniId)) {
                                        outletVisit.put("visit_shop_id", UniId);
                                        outletVisitJson.put(r, outletVisit);
                                    }
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // 3 Sec Refresh DataBase
                        new Handler().postDelayed(new Runnable() {
                            public void run() {
                                // Three seconds later, if the "offline_date_store" preference
                                // exists and is not today's dd-MM-yyyy date,
                                // dbOutletCreation.deleteAll runs and clearPreferences is called
                                // for that key.
                                if (UtilClass.getPreferences(activity, "offline_date_store", null) != null) {
                                    if (!UtilClass.getPreferences(activity, "offline_date_store", null).equals(UtilClass.CurrentDateTime("dd-MM-yyyy"))) {
                                        dbOutletCreation.deleteAll();
                                        UtilClass.clearPreferences(activity, "offline_date_store");
                                    }
                                }
                            }
                        }, 3000);
                    }
                    // Another creation follows while newValue is below the total: with 3
                    // creations, indexes 0 and 1 recurse and index 2 falls through to the
                    // hand-off.
                    if (newValue < totalOutletCreationCount) {
                        outletCreationSyncAPI(newValue);
                    } else {
                        // When the creation queue ends, the same date test runs at once and calls
                        // dbOutletCreation.deleteAll, without clearing the preference.
                        if (UtilClass.getPreferences(activity, "offline_date_store", null) != null) {
                            if (!UtilClass.getPreferences(activity, "offline_date_store", null).equals(UtilClass.CurrentDateTime("dd-MM-yyyy"))) {
                                dbOutletCreation.deleteAll();
                            }
                        }
                        // Hands off to the next nonempty queue; outlet creation is the only queue
                        // that can hand off to any of the other five.
                        if (outletVisitJson != null && outletVisitJson.length() != 0) {
                            outletVisitSyncAPI(0);
                        } else if (distributorVisitJson != null && distributorVisitJson.length() != 0) {
                            distributorVisitSyncAPI(0);
                        } else if (attendanceJson != null && attendanceJson.length() != 0) {
                            AttendanceSyncAPI(0);
                        } else if (outletVisitPhotoJson != null && outletVisitPhotoJson.length() != 0) {
                            outletVisitPhotoSyncAPI(0);
                        } else if (distributorVisitPhotoJson != null && distributorVisitPhotoJson.length() != 0) {
                            distributorPhotoVisitSyncAPI(0);
                        } else {
                            // With no other queue pending, the run ends after a 3-second delay.
                            new Handler().postDelayed(new Runnable() {
                                public void run() {
                                    // Notifies the caller selected by screenKey; the three casts
                                    // need the host to be of the matching class.
                                    if (screenKey.equals("Mainactivity")) {
                                        ((MainActivity) activity).dataBaseClearMethod();
                                    } else if (screenKey.equals("Dashboard")) {
                                        DashBoardFragment.getInstance().DashboardReload();
                                    } else if (screenKey.equals("OutletVisit")) {
                                        ((Entry_Visit_Outlet_Activity) activity).ActivityFinish();
                                    } else if (screenKey.equals("attendance")) {
                                        AttendanceFragment.getInstance().PunchInOutStatusMethod();
                                    } else if (screenKey.equals("outletCreation")) {
                                        ((Add_ExistingShop_Activity) activity).ActivityFinish();
                                    }
                                    // The dialog closes only after the screen callback has run.
                                    dialog.dismiss();
                                }
                            }, 3000);
                        }
                    }
                }

                // Closes the dialog, leaves the row untouched and sends nothing further, so any
                // remaining items wait for a later run.
                @Override
                public void notifyError(String error) {
                    dialog.dismiss();
                }
            });
        } catch (Exception e) {
            // A missing key or malformed list in the queued object ends the run here without
            // sending this item.
            e.printStackTrace();
            dialog.dismiss();
        }
    }

    /**
     * Sends one outlet visit's data at index value, setting a send mark on the row before the
     * request and restoring it on error. Continues the chain like outletCreationSyncAPI, but only
     * toward distributor visits, attendance and the photo queues.
     */
    private void outletVisitSyncAPI(int value) {
        try {
            int newValue = value + 1;
            total_count = total_count + 1;
            txt_information.setText("Syncing Outlet Visit Data");
            txt_count_of_total.setText(String.valueOf(newValue + " of " + totalOutletVisitCount));
            progress_bar.incrementProgressBy(progresscount);
            if (progress < 100) {
                progress = progress + progresscount;
                if (total_count == length) {
                    progress_bar.incrementProgressBy(100);
                    text_view_progress.setText(String.valueOf(100) + "%");
                } else {
                    text_view_progress.setText(String.valueOf(progress) + "%");
                }
            }

            // Queued object for this index, possibly carrying a visit_shop_id rewritten by
            // outletCreationSyncAPI.
            JSONObject dummy = outletVisitJson.getJSONObject(value);
            JSONObject outletVisitReq = new JSONObject();
            outletVisitReq.put("key", "sync_offline");
            outletVisitReq.put("req_process_type", "offline");
            // visit_shop_distribution_id is always sent empty.
            outletVisitReq.put("visit_shop_distribution_id", "");
            outletVisitReq.put("offline_req_key", dummy.getString("offline_req_key"));
            outletVisitReq.put("visit_filter", dummy.getString("visit_filter"));
            outletVisitReq.put("user_id", dummy.getString("user_id"));
            outletVisitReq.put("emp_id", dummy.getString("emp_id"));
            outletVisitReq.put("comp_id", dummy.getString("comp_id"));
            outletVisitReq.put("mobile_unique_trans_id", dummy.getString("mobile_unique_trans_id"));
            outletVisitReq.put("visit_dist_id", dummy.getString("visit_dist_id"));
            outletVisitReq.put("visit_shop_id", dummy.getString("visit_shop_id"));
            outletVisitReq.put("visit_shop_name", dummy.getString("visit_shop_name"));
            outletVisitReq.put("visit_beat_id", dummy.getString("visit_beat_id"));
            outletVisitReq.put("visit_date_time", dummy.getString("visit_date_time"));
            outletVisitReq.put("visit_last_deliver_dt", dummy.getString("visit_last_deliver_dt"));
            outletVisitReq.put("visit_last_delivery_amt", dummy.getString("visit_last_delivery_amt"));
            outletVisitReq.put("visit_comments", dummy.getString("visit_comments"));
            outletVisitReq.put("visit_reason_id", dummy.getString("visit_reason_id"));
            outletVisitReq.put("visit_reason_name", dummy.getString("visit_reason_name"));
            outletVisitReq.put("visit_lat", dummy.getString("visit_lat"));
            outletVisitReq.put("visit_long", dummy.getString("visit_long"));
            outletVisitReq.put("visit_gps_lat", dummy.getString("visit_gps_lat"));
            outletVisitReq.put("visit_gps_long", dummy.getString("visit_gps_long"));
            outletVisitReq.put("visit_gps_accuracy", dummy.getString("visit_gps_accuracy"));
            outletVisitReq.put("visit_network_lat", dummy.getString("visit_network_lat"));
            outletVisitReq.put("visit_network_long", dummy.getString("visit_network_long"));
            outletVisitReq.put("visit_network_accuracy", dummy.getString("visit_network_accuracy"));
            outletVisitReq.put("visit_total_loc_points", dummy.getString("visit_total_loc_points"));
            outletVisitReq.put("visit_mobile_type", dummy.getString("visit_mobile_type"));
            outletVisitReq.put("visit_no_of_photo_count", dummy.getString("visit_no_of_photo_count"));
            outletVisitReq.put("visit_shop_dist_id", dummy.getString("visit_shop_dist_id"));
            outletVisitReq.put("visit_shop_order_location_ind", dummy.getString("visit_shop_order_location_ind"));
            outletVisitReq.put("promotional_discount_percentage", dummy.getString("promotional_discount_percentage"));
            outletVisitReq.put("promotional_discount_amount", dummy.getString("promotional_discount_amount"));
            outletVisitReq.put("total_discount_amount", dummy.getString("total_discount_amount"));
            outletVisitReq.put("price_group_id", dummy.getString("price_group_id"));
            outletVisitReq.put("price_group_type", dummy.getString("price_group_type"));
            outletVisitReq.put("promotional_discount_apply_indicator", dummy.getString("promotional_discount_apply_indicator"));
            outletVisitReq.put("visit_order_value", dummy.getString("visit_order_value"));
            outletVisitReq.put("shop_supply_list", "");
            outletVisitReq.put("supply_total_amount", dummy.getString("supply_total_amount"));
            outletVisitReq.put("visit_so_dist_id", dummy.getString("visit_so_dist_id"));
            outletVisitReq.put("visit_payment_mode", dummy.getString("visit_payment_mode"));
            outletVisitReq.put("shop_order_list", new JSONArray(dummy.getString("shop_order_list")));
            outletVisitReq.put("shop_stock_list", new JSONArray(dummy.getString("shop_stock_list")));
            outletVisitReq.put("collection_list", new JSONArray(dummy.getString("collection_list")));
            outletVisitReq.put("sales_return_list", new JSONArray(dummy.getString("sales_return_list")));
            outletVisitReq.put("visit_id", dummy.getString("visit_id"));
            outletVisitReq.put("battery_percentage", dummy.getString("battery_percentage"));

            // Request time and device make, model and Android release are taken now, at send time,
            // not from the stored row.
            outletVisitReq.put("mobile_req_date_time", UtilClass.CurrentDateTime("yyyy-MM-dd HH:mm:ss"));
            // req_data_type "1" marks the data request; the photo requests for the same visit send
            // "2".
            outletVisitReq.put("req_data_type", "1");
            outletVisitReq.put("visit_mobile_make", Build.MANUFACTURER);
            outletVisitReq.put("visit_mobile_model", Build.MODEL);
            outletVisitReq.put("visit_mobile_android_version_no", Build.VERSION.RELEASE);
            // Passes "1" with the "dataRequest" kind for this row before sending; notifyError
            // passes "0" for the same kind.
            dbOutletvisit.requestSend_OutletVisitOnlyStatus(dummy.getString("mobile_unique_trans_id"), "1", "dataRequest");
            // Uses the row's mobile_unique_trans_id and the "outletVisit" type; distributor visits
            // go through this same request method with "distributorVisit".
            VolleyRequest.getInstance().OutletVisitOfflineSyncRequest(activity, outletVisitReq, dummy.getString("mobile_unique_trans_id"), "outletVisit", new InterfaceVolley<String>() {
                @Override
                public void notifyResponse(Object message) {
                    // outlet_syn_id falls back to "" when the "offline_outlet_syn_id" preference
                    // is unset; it is stored with the row whatever the status.
                    String response = UtilClass.getPreferences(activity, "message", null);
                    String outlet_syn_id = (UtilClass.getPreferences(activity, "offline_outlet_syn_id", null) != null) ?
                            UtilClass.getPreferences(activity, "offline_outlet_syn_id", null) : "";
                    // Same boxed-Integer test as outlet creation: an Integer 0 stores status "0",
                    // anything else "1", each with the message and outlet_syn_id.
                    if (message.equals(0)) {
                        try {
                            String unique_id = dummy.getString("mobile_unique_trans_id");
                            dbOutletvisit.update_AddOutletVisitOnlyStatus(unique_id, UtilClass.CurrentDateTime("dd-MM-yyyy hh:mm aa"), "0", response, outlet_syn_id);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {
                        try {
                            String unique_id = dummy.getString("mobile_unique_trans_id");
                            dbOutletvisit.update_AddOutletVisitOnlyStatus(unique_id, UtilClass.CurrentDateTime("dd-MM-yyyy hh:mm aa"), "1", response, outlet_syn_id);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        new Handler().postDelayed(new Runnable() {
                            public void run() {
                                if (UtilClass.getPreferences(activity, "offline_date_store", null) != null) {
                                    if (UtilClass.getPreferences(activity, "offline_date_store", null).equals(UtilClass.CurrentDateTime("dd-MM-yyyy"))) {
                                    }
                                }
                            }
                        }, 3000);
                    }
                    // Another visit follows while newValue is below totalOutletVisitCount.
                    if (newValue < totalOutletVisitCount) {
                        outletVisitSyncAPI(newValue);
                    } else {
                        if (UtilClass.getPreferences(activity, "offline_date_store", null) != null) {
                            if (UtilClass.getPreferences(activity, "offline_date_store", null).equals(UtilClass.CurrentDateTime("dd-MM-yyyy"))) {
                            }
                        }
                        // Hands off starting at distributor visits, since outlet creations always
                        // finish before outlet visits begin.
                        if (distributorVisitJson != null && distributorVisitJson.length() != 0) {
                            distributorVisitSyncAPI(0);
                        } else if (attendanceJson != null && attendanceJson.length() != 0) {
                            AttendanceSyncAPI(0);
                        } else if (outletVisitPhotoJson != null && outletVisitPhotoJson.length() != 0) {
                            outletVisitPhotoSyncAPI(0);
                        } else if (distributorVisitPhotoJson != null && distributorVisitPhotoJson.length() != 0) {
                            distributorPhotoVisitSyncAPI(0);
                        } else {
                            // Last pending queue done: the screen callback and dismiss run after 3
                            // seconds.
                            new Handler().postDelayed(new Runnable() {
                                public void run() {
                                    if (screenKey.equals("Mainactivity")) {
                                        ((MainActivity) activity).dataBaseClearMethod();
                                    } else if (screenKey.equals("Dashboard")) {
                                        DashBoardFragment.getInstance().DashboardReload();
                                    } else if (screenKey.equals("OutletVisit")) {
                                        ((Entry_Visit_Outlet_Activity) activity).ActivityFinish();
                                    } else if (screenKey.equals("attendance")) {
                                        AttendanceFragment.getInstance().PunchInOutStatusMethod();
                                    } else if (screenKey.equals("outletCreation")) {
                                        ((Add_ExistingShop_Activity) activity).ActivityFinish();
                                    }
                                    dialog.dismiss();
                                }
                            }, 3000);
                        }
                    }
                }

                @Override
                public void notifyError(String error) {
                    try {
                        // Passes "0" for the "dataRequest" kind, undoing the mark set before
                        // sending, then ends the run.
                        dbOutletvisit.requestSend_OutletVisitOnlyStatus(dummy.getString("mobile_unique_trans_id"), "0", "dataRequest");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    dialog.dismiss();
                }
            });
        } catch (JSONException e) {
            // Any JSONException is thrown while the request is built, before the send mark is set,
            // so the row's mark stays as it was.
            e.printStackTrace();
            dialog.dismiss();
        }
    }

    /**
     * Sends one distributor visit's data, shaped like outletVisitSyncAPI, with its send mark set
     * through update_requestSendIndicator. Continues with attendance and then the photo queues.
     */
    private void distributorVisitSyncAPI(int value) {
        try {
            int newValue = value + 1;
            total_count = total_count + 1;
            txt_information.setText("Syncing Distributor Visit Data");
            txt_count_of_total.setText(String.valueOf(newValue + " of " + totalDistributorVisitCount));
            progress_bar.incrementProgressBy(progresscount);
            if (progress < 100) {
                progress = progress + progresscount;
                if (total_count == length) {
                    progress_bar.incrementProgressBy(100);
                    text_view_progress.setText(String.valueOf(100) + "%");
                } else {
                    text_view_progress.setText(String.valueOf(progress) + "%");
                }
            }

            JSONObject dummy = distributorVisitJson.getJSONObject(value);
            JSONObject DistributorVisitSyncRequest = new JSONObject();
            DistributorVisitSyncRequest.put("key", "sync_offline");
            DistributorVisitSyncRequest.put("req_process_type", "offline");
            // Data request type "1" and the send time are set at once; the photo request for the
            // same visit sends "2".
            DistributorVisitSyncRequest.put("req_data_type", "1");
            DistributorVisitSyncRequest.put("mobile_req_date_time", UtilClass.CurrentDateTime("yyyy-MM-dd HH:mm:ss"));
            DistributorVisitSyncRequest.put("offline_req_key", dummy.getString("offline_req_key"));
            DistributorVisitSyncRequest.put("mobile_unique_trans_id", dummy.getString("mobile_unique_trans_id"));
            DistributorVisitSyncRequest.put("dist_visit_dt", dummy.getString("dist_visit_dt"));
            DistributorVisitSyncRequest.put("user_id", dummy.getString("user_id"));
            DistributorVisitSyncRequest.put("emp_id", dummy.getString("emp_id"));
            DistributorVisitSyncRequest.put("comp_id", dummy.getString("comp_id"));
            DistributorVisitSyncRequest.put("visit_distributor_id", dummy.getString("visit_distributor_id"));
            DistributorVisitSyncRequest.put("dist_last_order_date", dummy.getString("dist_last_order_date"));
            DistributorVisitSyncRequest.put("dist_last_delivery_dt", dummy.getString("dist_last_delivery_dt"));
            DistributorVisitSyncRequest.put("dist_comments", dummy.getString("dist_comments"));
            DistributorVisitSyncRequest.put("dist_lat", dummy.getString("dist_lat"));
            DistributorVisitSyncRequest.put("dist_long", dummy.getString("dist_long"));
            DistributorVisitSyncRequest.put("visit_gps_lat", dummy.getString("visit_gps_lat"));
            DistributorVisitSyncRequest.put("visit_gps_long", dummy.getString("visit_gps_long"));
            DistributorVisitSyncRequest.put("visit_gps_accuracy", dummy.getString("visit_gps_accuracy"));
            DistributorVisitSyncRequest.put("visit_network_lat", dummy.getString("visit_network_lat"));
            DistributorVisitSyncRequest.put("visit_network_long", dummy.getString("visit_network_long"));
            DistributorVisitSyncRequest.put("visit_network_accuracy", dummy.getString("visit_network_accuracy"));
            DistributorVisitSyncRequest.put("visit_total_loc_points", dummy.getString("visit_total_loc_points"));
            DistributorVisitSyncRequest.put("visit_mobile_type", dummy.getString("visit_mobile_type"));
            DistributorVisitSyncRequest.put("general_visit_ind", dummy.getString("general_visit_ind"));
            DistributorVisitSyncRequest.put("battery_percentage", dummy.getString("battery_percentage"));
            DistributorVisitSyncRequest.put("dist_stock_list", new JSONArray(dummy.getString("dist_stock_list")));
            // The two lists queued as raw text are parsed here; a malformed value throws into the
            // Exception catch below and ends the run.
            DistributorVisitSyncRequest.put("dist_return_list", new JSONArray(dummy.getString("dist_return_list")));
            DistributorVisitSyncRequest.put("collection_list", new JSONArray(dummy.getString("collection_list")));
            DistributorVisitSyncRequest.put("dist_return_value", dummy.getString("dist_return_value"));
            DistributorVisitSyncRequest.put("collection_value", dummy.getString("collection_value"));
            DistributorVisitSyncRequest.put("visit_id", dummy.getString("visit_id"));
            DistributorVisitSyncRequest.put("visit_mobile_make", Build.MANUFACTURER);
            DistributorVisitSyncRequest.put("visit_mobile_model", Build.MODEL);
            DistributorVisitSyncRequest.put("visit_mobile_android_version_no", Build.VERSION.RELEASE);
            // Passes "1" with "dataRequest" for this row before sending; notifyError passes "0".
            dbDistributorVisit.update_requestSendIndicator(dummy.getString("mobile_unique_trans_id"), "1", "dataRequest");
            // Same request method as outlet visits, told apart by the "distributorVisit" type.
            VolleyRequest.getInstance().OutletVisitOfflineSyncRequest(activity, DistributorVisitSyncRequest, dummy.getString("mobile_unique_trans_id"), "distributorVisit", new InterfaceVolley<String>() {
                @Override
                public void notifyResponse(Object message) {
                    String response = UtilClass.getPreferences(activity, "message", null);
                    String outlet_syn_id = (UtilClass.getPreferences(activity, "offline_outlet_syn_id", null) != null) ?
                            UtilClass.getPreferences(activity, "offline_outlet_syn_id", null) : "";
                    // An Integer 0 stores status "0", any other status "1", each with the message
                    // and outlet_syn_id preferences and the current local time.
                    if (message.equals(0)) {
                        try {
                            String unique_id = dummy.getString("mobile_unique_trans_id");
                            dbDistributorVisit.update_DistributorVisitOnlyStatus(unique_id, UtilClass.CurrentDateTime("dd-MM-yyyy hh:mm aa"), "0", response, outlet_syn_id);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {
                        try {
                            String unique_id = dummy.getString("mobile_unique_trans_id");
                            dbDistributorVisit.update_DistributorVisitOnlyStatus(unique_id, UtilClass.CurrentDateTime("dd-MM-yyyy hh:mm aa"), "1", response, outlet_syn_id);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        new Handler().postDelayed(new Runnable() {
                            public void run() {
                                if (UtilClass.getPreferences(activity, "offline_date_store", null) != null) {
                                    if (UtilClass.getPreferences(activity, "offline_date_store", null).equals(UtilClass.CurrentDateTime("dd-MM-yyyy"))) {
                                    }
                                }
                            }
                        }, 3000);
                    }
                    // Another distributor visit follows while newValue is below
                    // totalDistributorVisitCount.
                    if (newValue < totalDistributorVisitCount) {
                        distributorVisitSyncAPI(newValue);
                    } else {
                        if (UtilClass.getPreferences(activity, "offline_date_store", null) != null) {
                            if (UtilClass.getPreferences(activity, "offline_date_store", null).equals(UtilClass.CurrentDateTime("dd-MM-yyyy"))) {
                            }
                        }
                        // Hands off to attendance first, then to the photo queues.
                        if (attendanceJson != null && attendanceJson.length() != 0) {
                            AttendanceSyncAPI(0);
                        } else if (outletVisitPhotoJson != null && outletVisitPhotoJson.length() != 0) {
                            outletVisitPhotoSyncAPI(0);
                        } else if (distributorVisitPhotoJson != null && distributorVisitPhotoJson.length() != 0) {
                            distributorPhotoVisitSyncAPI(0);
                        } else {
                            new Handler().postDelayed(new Runnable() {
                                public void run() {
                                    if (screenKey.equals("Mainactivity")) {
                                        ((MainActivity) activity).dataBaseClearMethod();
                                    } else if (screenKey.equals("Dashboard")) {
                                        DashBoardFragment.getInstance().DashboardReload();
                                    } else if (screenKey.equals("OutletVisit")) {
                                        ((Entry_Visit_Outlet_Activity) activity).ActivityFinish();
                                    } else if (screenKey.equals("attendance")) {
                                        AttendanceFragment.getInstance().PunchInOutStatusMethod();
                                    } else if (screenKey.equals("outletCreation")) {
                                        ((Add_ExistingShop_Activity) activity).ActivityFinish();
                                    }
                                    dialog.dismiss();
                                }
                            }, 3000);
                        }
                    }
                }

                @Override
                public void notifyError(String error) {
                    try {
                        // Passes "0" for "dataRequest", undoing the mark set before sending, then
                        // ends the run.
                        dbDistributorVisit.update_requestSendIndicator(dummy.getString("mobile_unique_trans_id"), "0", "dataRequest");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    dialog.dismiss();
                }
            });
        } catch (Exception e) {
            // The failure is not printed here, unlike the other send methods; the dialog closes
            // and the run ends.
            dialog.dismiss();
        }
    }

    /**
     * Sends one attendance punch with its photos encoded inline, updates the row and its today
     * plan from the response, then continues to the photo queues. Errors close the dialog without
     * touching the row, since attendance rows carry no send mark.
     */
    private void AttendanceSyncAPI(int value) {
        try {
            int newValue = value + 1;
            total_count = total_count + 1;
            txt_information.setText("Syncing Attendance Data");
            txt_count_of_total.setText(String.valueOf(newValue + " of " + totalAttendanceCount));
            progress_bar.incrementProgressBy(progresscount);
            if (progress < 100) {
                progress = progress + progresscount;
                if (total_count == length) {
                    progress_bar.incrementProgressBy(100);
                    text_view_progress.setText(String.valueOf(100) + "%");
                } else {
                    text_view_progress.setText(String.valueOf(progress) + "%");
                }
            }

            JSONObject AADReq = new JSONObject();
            JSONObject dummy = attendanceJson.getJSONObject(value);
            // Reset before the photos are encoded; replaced again below from the queued today_plan
            // text.
            TOdayPlanJson = new JSONArray();

            // Each nonempty photo path is decoded to a Bitmap by UtilClass.decodeToRotate, turned
            // into bytes by UtilClass.convertBase64_25, and Base64-encoded with DEFAULT flags,
            // which wrap lines. An empty path or a null Bitmap sends "" for that photo.
            String selfiPath = "";
            if (dummy.getString("selfie_photo_path") != null && !dummy.getString("selfie_photo_path").equals("")) {
                Bitmap selfieBitmap = UtilClass.decodeToRotate(dummy.getString("selfie_photo_path"));
                if (selfieBitmap != null) selfiPath = Base64.encodeToString(UtilClass.convertBase64_25(selfieBitmap), Base64.DEFAULT);
            }
            // The start and end odometer photos go through the same steps, each falling back to
            // "".
            String startPath = "";
            if (dummy.getString("start_odometer_photo_path") != null && !dummy.getString("start_odometer_photo_path").equals("")) {
                Bitmap startBitmap = UtilClass.decodeToRotate(dummy.getString("start_odometer_photo_path"));
                if (startBitmap != null)
                    startPath = Base64.encodeToString(UtilClass.convertBase64_25(startBitmap), Base64.DEFAULT);
            }
            String endPath = "";
            if (dummy.getString("end_odometer_photo_path") != null && !dummy.getString("end_odometer_photo_path").equals("")) {
                Bitmap endBitmap = UtilClass.decodeToRotate(dummy.getString("end_odometer_photo_path"));
                if (endBitmap != null)
                    endPath = Base64.encodeToString(UtilClass.convertBase64_25(endBitmap), Base64.DEFAULT);
            }

            // Apart from the renamed fields below, the keys match the queued ones; key
            // "add_offline" and offline_req_key "a" are fixed values.
            AADReq.put("key", "add_offline");
            AADReq.put("req_process_type", "offline");
            AADReq.put("offline_req_key", "a");
            AADReq.put("comp_id", dummy.getString("comp_id"));
            AADReq.put("emp_id", dummy.getString("emp_id"));
            AADReq.put("user_id", dummy.getString("user_id"));
            AADReq.put("attn_lat", dummy.getString("attn_lat"));
            AADReq.put("attn_long", dummy.getString("attn_long"));
            AADReq.put("mobile_unique_trans_id", dummy.getString("mobile_unique_trans_id"));
            AADReq.put("attn_mobile_make", dummy.getString("attn_mobile_make"));
            AADReq.put("attn_mobile_model", dummy.getString("attn_mobile_model"));
            AADReq.put("attn_mobile_brand", dummy.getString("attn_mobile_brand"));
            AADReq.put("attn_mobile_version", dummy.getString("attn_mobile_version"));
            AADReq.put("str_mobile_ram", dummy.getString("str_mobile_ram"));
            AADReq.put("mobile_screen_width", dummy.getString("mobile_screen_width"));
            AADReq.put("mobile_screen_height", dummy.getString("mobile_screen_height"));
            AADReq.put("start_odometer_value", dummy.getString("start_odometer_value"));
            AADReq.put("end_odometer_value", dummy.getString("end_odometer_value"));
            AADReq.put("attn_date_time", dummy.getString("attn_date_time"));
            AADReq.put("attn_type", dummy.getString("attn_type"));
            AADReq.put("attn_address", dummy.getString("attn_address"));
            // Sent as "selfi_status" and, below, "selfi_photo_path", spelled differently from the
            // queued "selfie_status" and "selfie_photo_path" keys, so a search for one spelling
            // misses the other.
            AADReq.put("selfi_status", dummy.getString("selfie_status"));
            // "[]" for punch-outs, the stored plan text otherwise; malformed text throws into the
            // JSONException catch and ends the run.
            TOdayPlanJson = new JSONArray(dummy.getString("today_plan"));
            AADReq.put("today_plan", TOdayPlanJson);
            AADReq.put("selfi_photo_path", selfiPath);
            AADReq.put("start_odometer_photo_path", startPath);
            AADReq.put("end_odometer_photo_path", endPath);

            // The response callback reads TOdayPlanJson from the field assigned above, not from a
            // captured local.
            VolleyRequest.getInstance().AttendanceOfflineRequest(activity, AADReq, new InterfaceVolley<String>() {
                @Override
                public void notifyResponse(Object status) {
                    // Same boxed-Integer test as elsewhere; both branches show the "message"
                    // preference as a short toast, which reads "null" through String.valueOf when
                    // unset.
                    if (status.equals(0)) {
                        String response = UtilClass.getPreferences(activity, "message", null);
                        Toast.makeText(activity, String.valueOf(response), Toast.LENGTH_SHORT).show();
                        try {
                            String unique_id = dummy.getString("mobile_unique_trans_id");
                            // Attendance rows take the yyyy-MM-dd hh:mm a time format, unlike the
                            // dd-MM-yyyy hh:mm aa used for visits and outlet creations.
                            dbPunchInOut.update_AddAttendanceOnlyStatus(unique_id, UtilClass.CurrentDateTime("yyyy-MM-dd hh:mm a"), "0", response, TOdayPlanJson);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {
                        String response = UtilClass.getPreferences(activity, "message", null);
                        Toast.makeText(activity, String.valueOf(response), Toast.LENGTH_SHORT).show();
                        try {
                            String unique_id = dummy.getString("mobile_unique_trans_id");
                            try {
                                // Any plan entry whose available_ind is "0" becomes "1"; an entry
                                // without the key reads "" through optString and is left alone.
                                for (int t = 0; t < TOdayPlanJson.length(); t++) {
                                    JSONObject TodayPlanStatus = TOdayPlanJson.getJSONObject(t);
                                    if (TodayPlanStatus.optString("available_ind").equals("0")) {
                                        TodayPlanStatus.put("available_ind", "1");
                                        TOdayPlanJson.put(t, TodayPlanStatus);
                                    }
                                }
                            } catch (JSONException e) {
                                // Wrapped in a RuntimeException, which the JSONException catch
                                // below does not handle, so it propagates out of notifyResponse.
                                throw new RuntimeException(e);
                            }
                            // Stores status "1" together with the plan after the available_ind
                            // update.
                            dbPunchInOut.update_AddAttendanceOnlyStatus(unique_id, UtilClass.CurrentDateTime("yyyy-MM-dd hh:mm a"), "1", response, TOdayPlanJson);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // 3 Sec Refresh DataBase
                        new Handler().postDelayed(new Runnable() {
                            public void run() {
                                // Three seconds later, a stored "offline_date_store" date that is
                                // not today runs dbPunchInOut.deleteAll and clears that
                                // preference; this queue has no immediate delete when it ends.
                                if (UtilClass.getPreferences(activity, "offline_date_store", null) != null) {
                                    if (!UtilClass.getPreferences(activity, "offline_date_store", null).equals(UtilClass.CurrentDateTime("dd-MM-yyyy"))) {
                                        dbPunchInOut.deleteAll();
                                        UtilClass.clearPreferences(activity, "offline_date_store");
                                    }
                                }
                            }
                        }, 3000);
                    }
                    // Another punch follows while newValue is below totalAttendanceCount.
                    if (newValue < totalAttendanceCount) {
                        AttendanceSyncAPI(newValue);
                    } else {
                        // Continues with outlet visit photos, then distributor visit photos.
                        if (outletVisitPhotoJson != null && outletVisitPhotoJson.length() != 0) {
                            outletVisitPhotoSyncAPI(0);
                        } else if (distributorVisitPhotoJson != null && distributorVisitPhotoJson.length() != 0) {
                            distributorPhotoVisitSyncAPI(0);
                        } else {
                            new Handler().postDelayed(new Runnable() {
                                public void run() {
                                    if (screenKey.equals("Mainactivity")) {
                                        ((MainActivity) activity).dataBaseClearMethod();
                                    } else if (screenKey.equals("Dashboard")) {
                                        DashBoardFragment.getInstance().DashboardReload();
                                    } else if (screenKey.equals("OutletVisit")) {
                                        ((Entry_Visit_Outlet_Activity) activity).ActivityFinish();
                                    } else if (screenKey.equals("attendance")) {
                                        AttendanceFragment.getInstance().PunchInOutStatusMethod();
                                    } else if (screenKey.equals("outletCreation")) {
                                        ((Add_ExistingShop_Activity) activity).ActivityFinish();
                                    }
                                    dialog.dismiss();
                                }
                            }, 3000);
                        }
                    }
                }

                @Override
                public void notifyError(String error) {
                    // Only closes the dialog; the attendance row keeps its status and is queued
                    // again on the next run while user_status stays "0".
                    dialog.dismiss();
                }
            });
        } catch (JSONException e) {
            // A missing key, malformed plan text or other JSONException while building the request
            // ends the run here.
            e.printStackTrace();
            dialog.dismiss();
        }
    }

    /**
     * Sends one outlet visit's photos as Base64 with req_data_type "2", marking the row for the
     * "photoRequest" kind before sending and restoring it on error. Can continue only to
     * distributor visit photos.
     */
    private void outletVisitPhotoSyncAPI(int value) {
        try {
            int newValue = value + 1;
            total_count = total_count + 1;
            txt_information.setText("Syncing Outlet Visit Photo");
            txt_count_of_total.setText(String.valueOf(newValue + " of " + totalOutletVisitPhotoCount));
            progress_bar.incrementProgressBy(progresscount);
            if (progress < 100) {
                progress = progress + progresscount;
                if (total_count == length) {
                    progress_bar.incrementProgressBy(100);
                    text_view_progress.setText(String.valueOf(100) + "%");
                } else {
                    text_view_progress.setText(String.valueOf(progress) + "%");
                }
            }

            JSONObject dummy = outletVisitPhotoJson.getJSONObject(value);
            JSONObject outletVisitPhoto = new JSONObject();

            // Up to five photos, encoded the same way as attendance photos; an empty path or a
            // file that decodes to null sends "" for that slot, while its _ind value is still
            // sent.
            String Pic1 = "";
            if (dummy.getString("visit_photo_path1") != null && !dummy.getString("visit_photo_path1").equals("")) {
                Bitmap m_selectedImageBitmap = UtilClass.decodeToRotate(dummy.getString("visit_photo_path1"));
                if (m_selectedImageBitmap != null) {
                    Pic1 = Base64.encodeToString(UtilClass.convertBase64_25(m_selectedImageBitmap), Base64.DEFAULT);
                }
            }
            String Pic2 = "";
            if (dummy.getString("visit_photo_path2") != null && !dummy.getString("visit_photo_path2").equals("")) {
                Bitmap m_selectedImageBitmap2 = UtilClass.decodeToRotate(dummy.getString("visit_photo_path2"));
                if (m_selectedImageBitmap2 != null) {
                    Pic2 = Base64.encodeToString(UtilClass.convertBase64_25(m_selectedImageBitmap2), Base64.DEFAULT);
                }
            }
            String Pic3 = "";
            if (dummy.getString("visit_photo_path3") != null && !dummy.getString("visit_photo_path3").equals("")) {
                Bitmap m_selectedImageBitmap3 = UtilClass.decodeToRotate(dummy.getString("visit_photo_path3"));
                if (m_selectedImageBitmap3 != null) {
                    Pic3 = Base64.encodeToString(UtilClass.convertBase64_25(m_selectedImageBitmap3), Base64.DEFAULT);
                }
            }
            String Pic4 = "";
            if (dummy.getString("visit_photo_path4") != null && !dummy.getString("visit_photo_path4").equals("")) {
                Bitmap m_selectedImageBitmap4 = UtilClass.decodeToRotate(dummy.getString("visit_photo_path4"));
                if (m_selectedImageBitmap4 != null) {
                    Pic4 = Base64.encodeToString(UtilClass.convertBase64_25(m_selectedImageBitmap4), Base64.DEFAULT);
                }
            }
            String Pic5 = "";
            if (dummy.getString("visit_photo_path5") != null && !dummy.getString("visit_photo_path5").equals("")) {
                Bitmap m_selectedImageBitmap5 = UtilClass.decodeToRotate(dummy.getString("visit_photo_path5"));
                if (m_selectedImageBitmap5 != null) {
                    Pic5 = Base64.encodeToString(UtilClass.convertBase64_25(m_selectedImageBitmap5), Base64.DEFAULT);
                }
            }

            outletVisitPhoto.put("key", "sync_offline");
            outletVisitPhoto.put("req_process_type", "offline");
            outletVisitPhoto.put("offline_req_key", dummy.getString("offline_req_key"));
            outletVisitPhoto.put("visit_filter", dummy.getString("visit_filter"));
            outletVisitPhoto.put("user_id", dummy.getString("user_id"));
            outletVisitPhoto.put("emp_id", dummy.getString("emp_id"));
            outletVisitPhoto.put("comp_id", dummy.getString("comp_id"));
            outletVisitPhoto.put("mobile_unique_trans_id", dummy.getString("mobile_unique_trans_id"));
            outletVisitPhoto.put("visit_shop_id", dummy.getString("visit_shop_id"));
            outletVisitPhoto.put("visit_date_time", dummy.getString("visit_date_time"));
            outletVisitPhoto.put("visit_photo_path1", Pic1);
            outletVisitPhoto.put("visit_photo_path2", Pic2);
            outletVisitPhoto.put("visit_photo_path3", Pic3);
            outletVisitPhoto.put("visit_photo_path4", Pic4);
            outletVisitPhoto.put("visit_photo_path5", Pic5);
            outletVisitPhoto.put("visit_photo_path1_ind", dummy.getString("visit_photo_path1_ind"));
            outletVisitPhoto.put("visit_photo_path2_ind", dummy.getString("visit_photo_path2_ind"));
            outletVisitPhoto.put("visit_photo_path3_ind", dummy.getString("visit_photo_path3_ind"));
            outletVisitPhoto.put("visit_photo_path4_ind", dummy.getString("visit_photo_path4_ind"));
            outletVisitPhoto.put("visit_photo_path5_ind", dummy.getString("visit_photo_path5_ind"));

            outletVisitPhoto.put("mobile_req_date_time", UtilClass.CurrentDateTime("yyyy-MM-dd HH:mm:ss"));
            // "2" marks a photo request, set apart from the data request's "1".
            outletVisitPhoto.put("req_data_type", "2");
            outletVisitPhoto.put("visit_mobile_make", Build.MANUFACTURER);
            outletVisitPhoto.put("visit_mobile_model", Build.MODEL);
            outletVisitPhoto.put("visit_mobile_android_version_no", Build.VERSION.RELEASE);
            // Passes "1" with "photoRequest" for this row before sending; notifyError passes "0"
            // for the same kind.
            dbOutletvisit.requestSend_OutletVisitOnlyStatus(dummy.getString("mobile_unique_trans_id"), "1", "photoRequest");

            // Same request method and "outletVisit" type as the data request, keyed by the same
            // mobile_unique_trans_id.
            VolleyRequest.getInstance().OutletVisitOfflineSyncRequest(activity, outletVisitPhoto, dummy.getString("mobile_unique_trans_id"), "outletVisit", new InterfaceVolley<String>() {
                @Override
                public void notifyResponse(Object status) {
                    String response = UtilClass.getPreferences(activity, "message", null);
                    // An Integer 0 stores photo status "0", anything else "1", each with the
                    // message preference.
                    if (status.equals(0)) {
                        try {
                            String unique_id = dummy.getString("mobile_unique_trans_id");
                            dbOutletvisit.update_AddOutletVisitPhotoOnlyStatus(unique_id, "0", response);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {
                        try {
                            String unique_id = dummy.getString("mobile_unique_trans_id");
                            dbOutletvisit.update_AddOutletVisitPhotoOnlyStatus(unique_id, "1", response);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // 3 Sec Refresh DataBase
                        new Handler().postDelayed(new Runnable() {
                            public void run() {
                                // Three seconds later, if the stored date differs from today, the
                                // outlet visits already synced are deleted, covering data rows as
                                // well as photos.
                                if (UtilClass.getPreferences(activity, "offline_date_store", null) != null) {
                                    if (!UtilClass.getPreferences(activity, "offline_date_store", null).equals(UtilClass.CurrentDateTime("dd-MM-yyyy"))) {
                                        dbOutletvisit.deleteSynced();
                                        UtilClass.clearPreferences(activity, "offline_date_store");
                                    }
                                }
                            }
                        }, 3000);
                    }
                    // Another photo item follows while newValue is below
                    // totalOutletVisitPhotoCount.
                    if (newValue < totalOutletVisitPhotoCount) {
                        outletVisitPhotoSyncAPI(newValue);
                    } else {
                        // When this queue ends, a stored date that is not today runs
                        // dbOutletvisit.deleteSynced at once, without clearing the preference.
                        if (UtilClass.getPreferences(activity, "offline_date_store", null) != null) {
                            if (!UtilClass.getPreferences(activity, "offline_date_store", null).equals(UtilClass.CurrentDateTime("dd-MM-yyyy"))) {
                                dbOutletvisit.deleteSynced();
                            }
                        }
                        // Only distributor visit photos can still follow this queue.
                        if (distributorVisitPhotoJson != null && distributorVisitPhotoJson.length() != 0) {
                            distributorPhotoVisitSyncAPI(0);
                        } else {
                            new Handler().postDelayed(new Runnable() {
                                public void run() {
                                    if (screenKey.equals("Mainactivity")) {
                                        ((MainActivity) activity).dataBaseClearMethod();
                                    } else if (screenKey.equals("Dashboard")) {
                                        DashBoardFragment.getInstance().DashboardReload();
                                    } else if (screenKey.equals("OutletVisit")) {
                                        ((Entry_Visit_Outlet_Activity) activity).ActivityFinish();
                                    } else if (screenKey.equals("attendance")) {
                                        AttendanceFragment.getInstance().PunchInOutStatusMethod();
                                    } else if (screenKey.equals("outletCreation")) {
                                        ((Add_ExistingShop_Activity) activity).ActivityFinish();
                                    }
                                    dialog.dismiss();
                                }
                            }, 3000);
                        }
                    }
                }

                @Override
                public void notifyError(String error) {
                    try {
                        // Passes "0" for "photoRequest", undoing the mark set before sending, then
                        // ends the run.
                        dbOutletvisit.requestSend_OutletVisitOnlyStatus(dummy.getString("mobile_unique_trans_id"), "0", "photoRequest");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    dialog.dismiss();
                }
            });

        } catch (JSONException e) {
            // A JSONException while reading the queued object ends the run before the photo mark
            // is set.
            e.printStackTrace();
            dialog.dismiss();
        }
    }

    /**
     * Last queue in the order: sends up to two distributor visit photos per item, and after its
     * final item always schedules the screen callback, since no queue follows.
     */
    private void distributorPhotoVisitSyncAPI(int value) {
        try {
            int newValue = value + 1;
            total_count = total_count + 1;
            txt_information.setText("Syncing Distributor Visit Photo");
            txt_count_of_total.setText(String.valueOf(newValue + " of " + totalDistributorVisitPhotoCount));
            progress_bar.incrementProgressBy(progresscount);
            if (progress < 100) {
                progress = progress + progresscount;
                if (total_count == length) {
                    progress_bar.incrementProgressBy(100);
                    text_view_progress.setText(String.valueOf(100) + "%");
                } else {
                    text_view_progress.setText(String.valueOf(progress) + "%");
                }
            }

            JSONObject distributorVisitPhoto = new JSONObject();
            JSONObject dummy = distributorVisitPhotoJson.getJSONObject(value);

            // Same decode-and-encode steps as the other photo uploads, for two slots, each falling
            // back to "".
            String Pic1 = "";
            if (dummy.getString("visit_photo_path1") != null && !dummy.getString("visit_photo_path1").equals("")) {
                Bitmap m_selectedImageBitmap = UtilClass.decodeToRotate(dummy.getString("visit_photo_path1"));
                if (m_selectedImageBitmap != null) {
                    Pic1 = Base64.encodeToString(UtilClass.convertBase64_25(m_selectedImageBitmap), Base64.DEFAULT);
                }
            }
            String Pic2 = "";
            if (dummy.getString("visit_photo_path2") != null && !dummy.getString("visit_photo_path2").equals("")) {
                Bitmap m_selectedImageBitmap2 = UtilClass.decodeToRotate(dummy.getString("visit_photo_path2"));
                if (m_selectedImageBitmap2 != null) {
                    Pic2 = Base64.encodeToString(UtilClass.convertBase64_25(m_selectedImageBitmap2), Base64.DEFAULT);
                }
            }

            distributorVisitPhoto.put("key", "sync_offline");
            distributorVisitPhoto.put("req_process_type", "offline");
            distributorVisitPhoto.put("offline_req_key", dummy.getString("offline_req_key"));
            distributorVisitPhoto.put("user_id", dummy.getString("user_id"));
            distributorVisitPhoto.put("emp_id", dummy.getString("emp_id"));
            distributorVisitPhoto.put("comp_id", dummy.getString("comp_id"));
            distributorVisitPhoto.put("mobile_unique_trans_id", dummy.getString("mobile_unique_trans_id"));
            distributorVisitPhoto.put("visit_distributor_id", dummy.getString("visit_distributor_id"));
            distributorVisitPhoto.put("dist_visit_dt", dummy.getString("dist_visit_dt"));
            distributorVisitPhoto.put("visit_photo_path1", Pic1);
            distributorVisitPhoto.put("visit_photo_path2", Pic2);
            distributorVisitPhoto.put("visit_photo_path1_ind", dummy.getString("visit_photo_path1_ind"));
            distributorVisitPhoto.put("visit_photo_path2_ind", dummy.getString("visit_photo_path2_ind"));

            distributorVisitPhoto.put("mobile_req_date_time", UtilClass.CurrentDateTime("yyyy-MM-dd HH:mm:ss"));
            // "2" marks a photo request, as for outlet visit photos.
            distributorVisitPhoto.put("req_data_type", "2");
            distributorVisitPhoto.put("visit_mobile_make", Build.MANUFACTURER);
            distributorVisitPhoto.put("visit_mobile_model", Build.MODEL);
            distributorVisitPhoto.put("visit_mobile_android_version_no", Build.VERSION.RELEASE);
            // Passes "1" with "photoRequest" for this distributor visit row before sending;
            // notifyError passes "0".
            dbDistributorVisit.update_requestSendIndicator(dummy.getString("mobile_unique_trans_id"), "1", "photoRequest");
            // Same request method and "distributorVisit" type as the distributor visit data
            // request.
            VolleyRequest.getInstance().OutletVisitOfflineSyncRequest(activity, distributorVisitPhoto, dummy.getString("mobile_unique_trans_id"), "distributorVisit", new InterfaceVolley<String>() {
                @Override
                public void notifyResponse(Object status) {
                    String response = UtilClass.getPreferences(activity, "message", null);
                    // An Integer 0 stores photo status "0", anything else "1", each with the
                    // message preference.
                    if (status.equals(0)) {
                        try {
                            String unique_id = dummy.getString("mobile_unique_trans_id");
                            dbDistributorVisit.update_DistributorVisitPhotoOnlyStatus(unique_id, "0", response);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {
                        try {
                            String unique_id = dummy.getString("mobile_unique_trans_id");
                            dbDistributorVisit.update_DistributorVisitPhotoOnlyStatus(unique_id, "1", response);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // 3 Sec Refresh DataBase
                        new Handler().postDelayed(new Runnable() {
                            public void run() {
                                if (UtilClass.getPreferences(activity, "offline_date_store", null) != null) {
                                    if (!UtilClass.getPreferences(activity, "offline_date_store", null).equals(UtilClass.CurrentDateTime("dd-MM-yyyy"))) {
                                        // Three seconds later, a stored date that is not today
                                        // runs dbDistributorVisit.deleteSynced and clears the
                                        // "offline_date_store" preference.
                                        dbDistributorVisit.deleteSynced();
                                        UtilClass.clearPreferences(activity, "offline_date_store");
                                    }
                                }
                            }
                        }, 3000);
                    }
                    // Another photo item follows while newValue is below
                    // totalDistributorVisitPhotoCount.
                    if (newValue < totalDistributorVisitPhotoCount) {
                        distributorPhotoVisitSyncAPI(newValue);
                    } else {
                        // When the queue ends, a stored date that is not today runs deleteSynced
                        // at once and leaves the preference in place.
                        if (UtilClass.getPreferences(activity, "offline_date_store", null) != null) {
                            if (!UtilClass.getPreferences(activity, "offline_date_store", null).equals(UtilClass.CurrentDateTime("dd-MM-yyyy"))) {
                                dbDistributorVisit.deleteSynced();
                            }
                        }
                        // No queue follows this one, so the run always ends here with the delayed
                        // screen callback and dismiss.
                        new Handler().postDelayed(new Runnable() {
                            public void run() {
                                if (screenKey.equals("Mainactivity")) {
                                    ((MainActivity) activity).dataBaseClearMethod();
                                } else if (screenKey.equals("Dashboard")) {
                                    DashBoardFragment.getInstance().DashboardReload();
                                } else if (screenKey.equals("OutletVisit")) {
                                    ((Entry_Visit_Outlet_Activity) activity).ActivityFinish();
                                } else if (screenKey.equals("attendance")) {
                                    AttendanceFragment.getInstance().PunchInOutStatusMethod();
                                } else if (screenKey.equals("outletCreation")) {
                                    ((Add_ExistingShop_Activity) activity).ActivityFinish();
                                }
                                dialog.dismiss();
                            }
                        }, 3000);
                    }
                }

                @Override
                public void notifyError(String error) {
                    try {
                        // Passes "0" for "photoRequest", undoing the mark set before sending, then
                        // ends the run.
                        dbDistributorVisit.update_requestSendIndicator(dummy.getString("mobile_unique_trans_id"), "0", "photoRequest");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    dialog.dismiss();
                }
            });

        } catch (JSONException e) {
            // A JSONException while reading the queued object ends the run before the photo mark
            // is set.
            e.printStackTrace();
            dialog.dismiss();
        }
    }
}
