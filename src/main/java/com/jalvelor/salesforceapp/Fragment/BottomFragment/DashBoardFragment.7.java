package com.jalvelor.salesforceapp.Fragment.BottomFragment;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Color;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.jalvelor.salesforceapp.CommonFilter.BackroundSyncActivity_PopUp;
import com.jalvelor.salesforceapp.CommonFilter.PopupMasterSync;
import com.jalvelor.salesforceapp.DataBase.DB_DistributorVisit;
import com.jalvelor.salesforceapp.DataBase.DB_Master;
import com.jalvelor.salesforceapp.DataBase.DB_OutletCreation;
import com.jalvelor.salesforceapp.DataBase.DB_Outletvisit;
import com.jalvelor.salesforceapp.DataBase.DB_PunchInOut;
import com.jalvelor.salesforceapp.Fragment.MastersSyncFragment.DistributorMasterSyncFragment;
import com.jalvelor.salesforceapp.Model.TodayPlansModel;
import com.jalvelor.salesforceapp.Navigation_Activity;
import com.jalvelor.salesforceapp.R;
import com.jalvelor.salesforceapp.service.InterfaceVolley;
import com.jalvelor.salesforceapp.service.UtilClass;
import com.jalvelor.salesforceapp.service.VolleyRequest;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DashBoardFragment extends Fragment {
    TextView tv_salesperson_name, tv_mang_voutlet, tv_mang_vdistrbutor, tv_salesperson_status;
    com.jalvelor.salesforceapp.DataBase.DB_OutletCreation dataBaseOutletCreation;
    com.jalvelor.salesforceapp.DataBase.DB_Outletvisit dataBaseOutletVisit;
    com.jalvelor.salesforceapp.DataBase.DB_DistributorVisit dataBaseDistributorVisit;
    com.jalvelor.salesforceapp.DataBase.DB_PunchInOut dataBasePunchInOut;
    com.jalvelor.salesforceapp.DataBase.DB_Master master;
    java.lang.String comp_id, user_id, emp_id, employeeName, employeeCurrentStatus, admin_ind;
    TodayPlansModel.punchinoutStatus[] punchinout_details;
    AppUpdateManager appUpdateManager;
    InstallStateUpdatedListener installStateUpdatedListener;
    LinearLayout lyt_status_color;
    /**
     * Defaults to false, so onResume takes the offline path unless this is set to true.
     */
    boolean networkStatus = false;
    /**
     * Ensures the restart snackbar is shown at most once per fragment instance.
     */
    boolean restartSnackbar = true;

    //Remove The saved Preference Values:
    private void ClearPreferenceValues() {
        UtilClass.clearPreferences(getActivity(), "Vshop_photo_one");
        UtilClass.clearPreferences(getActivity(), "Vshop_photo_two");
        UtilClass.clearPreferences(getActivity(), "Vshop_photo_three");
        UtilClass.clearPreferences(getActivity(), "Vshop_photo_four");
        // Preference keys are matched exactly, so the trailing spaces on this key and the next
        // three are part of the key names.
        UtilClass.clearPreferences(getActivity(), "Vshop_photo_five ");
        UtilClass.clearPreferences(getActivity(), "photo_file ");
        UtilClass.clearPreferences(getActivity(), "photo_index ");
        UtilClass.clearPreferences(getActivity(), "photo_task_count ");
        UtilClass.clearPreferences(getActivity(), "photo_path");
        UtilClass.clearPreferences(getActivity(), "photo_path_one");
        UtilClass.clearPreferences(getActivity(), "photo_path_two");
        UtilClass.clearPreferences(getActivity(), "photo_path_three");
        UtilClass.clearPreferences(getActivity(), "photo_path_four");
        UtilClass.clearPreferences(getActivity(), "photo_path_five");
    }

    public void NetworkMode(java.lang.String method) {
        // method must be non-null. Only "Online" and "Offline" are handled, and any other value
        // does nothing.
        if (method.equals("Online")) {
            if (!UtilClass.isOnline(getActivity())) {
                // Switching to online without connectivity keeps the app offline and only offers
                // the Wi-Fi or data settings.
                UtilClass.savePreferences(getActivity(), "STATUS", "Offline");
                AlertDialog alertDialog = new AlertDialog.Builder(getActivity()).create();
                alertDialog.setTitle("Alert");
                alertDialog.setIcon(R.drawable.ic_error_waring_icon);
                alertDialog.setMessage("Please Check Your Internet Connection !!!");
                alertDialog.setButton(AlertDialog.BUTTON_NEGATIVE, "Enable Wifi", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        //Enable Wifi
                        Intent intent = new Intent(Settings.ACTION_WIFI_SETTINGS);
                        startActivity(intent);
                    }
                });

                alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, "Enable Mobile Data", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        //Enable Mobile Data
                        Intent intent = new Intent(Settings.ACTION_DATA_USAGE_SETTINGS);
                        startActivity(intent);
                    }
                });

                alertDialog.setButton(AlertDialog.BUTTON_NEUTRAL, "OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                alertDialog.show();
            } else {
                // The dashboard is reopened in the requested mode. NetworkSwitchPopUp tells
                // Navigation_Activity which page to show, and the current activity is finished so
                // it is not left on the back stack.
                Intent intent = new Intent(getActivity(), Navigation_Activity.class);
                intent.putExtra("networkStatus", method);
                intent.putExtra("selected_report_page", "NetworkSwitchPopUp");
                startActivity(intent);
                getActivity().finish();

            }
        } else if (method.equals("Offline")) {
            if (UtilClass.isOnline(getActivity())) {
                try {
                    // While still connected, today's attendance is fetched before going offline,
                    // so the offline dashboard has punch details to show.
                    todayStatusRequestAPICall(method);
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            } else if (!UtilClass.isOnline(getActivity())) {
                Intent intent = new Intent(getActivity(), Navigation_Activity.class);
                intent.putExtra("networkStatus", method);
                intent.putExtra("selected_report_page", "");
                startActivity(intent);
                getActivity().finish();
            }
        }
    }

    public void OnlineOfflineMethod(boolean networkStatus) {
        // Online mode with connectivity starts the background sync popup. Without connectivity,
        // the saved status falls back to Offline.
        if (networkStatus) {
            if (UtilClass.isOnline(getActivity())) {
                OfflineSynProcessAPI();
            } else {
                UtilClass.savePreferences(getActivity(), "STATUS", "Offline");
            }
        } else PlayLottie();
        // Cleared on every path, whether a sync ran or not.
        UtilClass.clearPreferences(getActivity(), "dashoboard_to_dashboard");
    }


    private void OfflineSynProcessAPI() {
        new BackroundSyncActivity_PopUp(getActivity(), "Dashboard").showDialog();
    }

    public void todayStatusRequestAPICall(java.lang.String offlineSync) {
        java.lang.String DATE_FT = "yyyy-MM-dd";
        // Uses the device's default time zone and locale, so current_date is the local calendar
        // day.
        DateFormat dt = new SimpleDateFormat(DATE_FT);
        java.lang.String date = dt.format(new Date());

        JSONObject attendanceDetailsObjectList = new JSONObject();
        try {
            attendanceDetailsObjectList.put("key", "browse");
            attendanceDetailsObjectList.put("comp_id", comp_id);
            attendanceDetailsObjectList.put("emp_id", emp_id);
            attendanceDetailsObjectList.put("user_id", user_id);
            attendanceDetailsObjectList.put("current_date", date);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        VolleyRequest.getInstance().attendancerequestsapi(getActivity(), "browse", "browse", attendanceDetailsObjectList, new InterfaceVolley<java.lang.String>() {
            @Override
            public void notifyResponse(Object response) {
                // Only a response equal to Integer 0 stops the switch. Any other response reloads
                // today's punch details from storage and relaunches in the requested mode.
                if (!response.equals(0)) {
                    punchinout_details = UtilClass.gettodayinoutdetails(getActivity());

                    Intent intent = new Intent(getActivity(), Navigation_Activity.class);
                    intent.putExtra("networkStatus", offlineSync);
                    intent.putExtra("selected_report_page", "");
                    startActivity(intent);
                    getActivity().finish();
                }
            }

            // On error, no switch happens and the user stays on the current dashboard.
            @Override
            public void notifyError(java.lang.String requestType) {

            }
        });
    }

    // Shows the stored visit counts and today's punch status; returns true when no status is stored.
    private boolean OnlineToOfflineIsFirstTime() {

        Cursor cursor = dataBaseOutletVisit.getdata_AddOutletVisit();
        tv_salesperson_name.setText(employeeName);
        tv_mang_voutlet.setText(java.lang.String.valueOf(cursor.getCount()));

        Cursor distributor_cursor = dataBaseDistributorVisit.getDataDistributorVisit();
        tv_mang_vdistrbutor.setText(java.lang.String.valueOf(distributor_cursor.getCount()));

        punchinout_details = UtilClass.gettodayinoutdetails(getActivity());

        if (punchinout_details == null || punchinout_details.length == 0) {
            return true;

        } else {
            if (punchinout_details[0].getToday_status_type() != null && !punchinout_details[0].getToday_status_type().equals("")) {
                // Any non-empty status other than "punchin" is shown as punched out.
                if (punchinout_details[0].getToday_status_type().equals("punchin")) {
                    tv_salesperson_status.setText("Punched-In" + " " + "(" + UtilClass.IsodateformaterFullDateTime(punchinout_details[0].getToday_in_date() ) + ")");
                    lyt_status_color.setBackgroundColor(Color.parseColor("#c3fad2"));
                    UtilClass.savePreferences(getActivity(), "punchin_out_status", "punchin");
                    tv_salesperson_status.setTextColor(Color.parseColor("#266801"));
                    tv_salesperson_name.setTextColor(Color.parseColor("#266801"));

                } else {
                    tv_salesperson_status.setText("Punched-Out" + "(" + UtilClass.IsodateformaterFullDateTime(punchinout_details[0].getToday_out_date()) + ")");
                    lyt_status_color.setBackgroundColor(Color.parseColor("#fcd7d7"));
                    UtilClass.savePreferences(getActivity(), "punchin_out_status", "punchout");
                    tv_salesperson_status.setTextColor(Color.parseColor("#FF0E0E"));
                    tv_salesperson_name.setTextColor(Color.parseColor("#FF0E0E"));
                }
            }
        }
        // A stored entry with an empty status type still returns false, which leaves the status
        // text untouched.
        return false;
    }

    private void SetOfflineValues() {

        try {
            Cursor punchoutdate_cursor = dataBasePunchInOut.getdata_ADD_Punch_In_Out();

            // An empty punch table shows the employee name in black and records the state as
            // punchout, but only when the name is known.
            if (punchoutdate_cursor.getCount() != 0) {
                while (punchoutdate_cursor.moveToNext()) {
                    // Only the last row of the cursor decides the displayed status and name.
                    if (punchoutdate_cursor.isLast()) {
                        java.lang.String attn_type = punchoutdate_cursor.getString(punchoutdate_cursor.getColumnIndex("attn_type"));
                        java.lang.String date = punchoutdate_cursor.getString(punchoutdate_cursor.getColumnIndex("attn_date_time"));
                        // Null columns are normalised before the empty-string checks below.
                        date = UtilClass.CheckNullOffline(date);
                        java.lang.String employee_name = punchoutdate_cursor.getString(punchoutdate_cursor.getColumnIndex("emp_name"));
                        employee_name = UtilClass.CheckNullOffline(employee_name);

                        tv_salesperson_name.setText(employee_name);
                        if (attn_type != null && !attn_type.equals("") && !date.equals("")) {
                            if (attn_type.equals("punchin")) {
                                tv_salesperson_status.setText("Punched-In" + " " + "(" + UtilClass.DateFormatOffline(date) + ")");
                                lyt_status_color.setBackgroundColor(Color.parseColor("#c3fad2"));
                                // "punchin" is saved as-is, and every other non-empty type is
                                // saved as "punchout", so the preference holds one of those two
                                // values.
                                UtilClass.savePreferences(getActivity(), "punchin_out_status", attn_type);
                                tv_salesperson_status.setTextColor(Color.parseColor("#266801"));
                                tv_salesperson_name.setTextColor(Color.parseColor("#266801"));

                            } else {
                                tv_salesperson_status.setText("Punched-Out" + "(" + UtilClass.DateFormatOffline(date) + ")");
                                lyt_status_color.setBackgroundColor(Color.parseColor("#fcd7d7"));
                                UtilClass.savePreferences(getActivity(), "punchin_out_status", "punchout");
                                tv_salesperson_status.setTextColor(Color.parseColor("#FF0E0E"));
                                tv_salesperson_name.setTextColor(Color.parseColor("#FF0E0E"));
                            }
                        }
                    }
                }
            } else {
                if (employeeName != null) {
                    tv_salesperson_name.setText(employeeName);
                    UtilClass.savePreferences(getActivity(), "punchin_out_status", "punchout");
                    tv_salesperson_name.setTextColor(Color.parseColor("#FF000000"));

                }
            }
            Cursor Outlet_Visit_cursor = dataBaseOutletVisit.getdata_AddOutletVisit();
            if (Outlet_Visit_cursor.getCount() != 0) {
                while (Outlet_Visit_cursor.moveToNext()) {
                }
                tv_mang_voutlet.setText(java.lang.String.valueOf(Outlet_Visit_cursor.getCount()));

            } else {
                tv_mang_voutlet.setText(java.lang.String.valueOf(Outlet_Visit_cursor.getCount()));
            }

            Cursor distributor_cursor = dataBaseDistributorVisit.getDataDistributorVisit();
            tv_mang_vdistrbutor.setText(java.lang.String.valueOf(distributor_cursor.getCount()));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void MasterSyncPopUp() {
        master = new com.jalvelor.salesforceapp.DataBase.DB_Master(getActivity());
        // The master table is emptied before the sync popup is shown with no rows.
        master.deleteAll();
        PopupMasterSync alert = new PopupMasterSync(getActivity(), new JSONArray());
        alert.ShowDialog();
        DashBoardApiRequest();
    }

    public void PlayLottie() {
        // Requires the host activity to be Navigation_Activity. The animation reflects the
        // networkStatus field, not the live connection.
        if (networkStatus) {
            ((Navigation_Activity) getActivity()).lottie_network_status.setAnimation(R.raw.online_button);
            ((Navigation_Activity) getActivity()).lottie_network_status.playAnimation();
        } else {
            ((Navigation_Activity) getActivity()).lottie_network_status.setAnimation(R.raw.offline_button);
            ((Navigation_Activity) getActivity()).lottie_network_status.playAnimation();
        }
    }

    public void DashboardReload() {
       DashBoardApiRequest();
    }

    @Override
    public void onResume() {
        super.onResume();
        getTodayDateTime();
        if (networkStatus) {
            if (UtilClass.isOnline(getActivity())) {
                // admin_ind must be non-null here. Admin users ("1") skip the daily local wipe and
                // go straight to the dashboard request.
                if (!admin_ind.equals("1")) {
                if (UtilClass.getPreferences(getActivity(), "offline_date_store", null) != null) {
                    // The stored day must use the same dd-MM-yyyy pattern, since this is a plain
                    // string comparison. A stored day that differs from today triggers a full
                    // local reset and a distributor master sync.
                    if (!UtilClass.getPreferences(getActivity(), "offline_date_store", null).equals(UtilClass.CurrentDateTime("dd-MM-yyyy"))) {
                        master = new DB_Master(getActivity());
                        master.deleteAll();
                        //OutletVisit Delete:
                        dataBaseOutletVisit = new DB_Outletvisit(getActivity());
                        dataBaseOutletVisit.deleteAll();
                        //DataBasePunchInOut Delete:
                        dataBasePunchInOut = new DB_PunchInOut(getActivity());
                        dataBasePunchInOut.deleteAll();
                        //DataBasePOutletCreation Delete:
                        dataBaseOutletCreation = new DB_OutletCreation(getActivity());
                        dataBaseOutletCreation.deleteAll();
                        DistributorMasterSyncFragment fragment = new DistributorMasterSyncFragment();
                        FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
                        fragmentTransaction.replace(R.id.nav_host_fragment, fragment);
                        // The sync flag is saved before the transaction commits, so the sync
                        // fragment can read it once it is attached.
                        UtilClass.savePreferences(getActivity(), "masters_sync", "sync");
                        fragmentTransaction.commit();

                    } else {
                        DashBoardApiRequest();
                    }
                } else {
                    // No offline day has been stored yet, so the same local reset and master sync
                    // run as for a stale day.
                    master = new DB_Master(getActivity());
                    master.deleteAll();
                    //OutletVisit Delete:
                    dataBaseOutletVisit = new DB_Outletvisit(getActivity());
                    dataBaseOutletVisit.deleteAll();
                    //DataBasePunchInOut Delete:
                    dataBasePunchInOut = new DB_PunchInOut(getActivity());
                    dataBasePunchInOut.deleteAll();
                    //DataBasePOutletCreation Delete:
                    dataBaseOutletCreation = new DB_OutletCreation(getActivity());
                    dataBaseOutletCreation.deleteAll();
                    DistributorMasterSyncFragment fragment = new DistributorMasterSyncFragment();
                    FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
                    fragmentTransaction.replace(R.id.nav_host_fragment, fragment);
                    UtilClass.savePreferences(getActivity(), "masters_sync", "sync");
                    fragmentTransaction.commit();
                }
        } else {
                DashBoardApiRequest();
            }
        }
    } else {
            // In offline mode, the locally stored punch table is used only when no today-status is
            // stored in preferences.
            if (OnlineToOfflineIsFirstTime()) {
                SetOfflineValues();
            }
            // Read after the status views are refreshed, because both refresh paths save
            // punchin_out_status.
            employeeCurrentStatus = UtilClass.getPreferences(getActivity(), "punchin_out_status", null);
        }
        ((Navigation_Activity) getActivity()).lottie_network_status.playAnimation();
        ((Navigation_Activity) getActivity()).img_download_icon.setColorFilter((getContext()).getResources().getColor(R.color.white));
    }

    /*########################### App Update ###########################*/

    private void CheckForAppUpdate() {
        //Check For App Update Available
        appUpdateManager = AppUpdateManagerFactory.create(getActivity());
// Create a listener to track request state updates.
        installStateUpdatedListener = state -> {
            if (state.installStatus() == InstallStatus.DOWNLOADED && restartSnackbar)
                // After the update is downloaded, show a notification
                // and request user confirmation to restart the app.
                popupSnackbarForCompleteUpdate();
        };
// Before starting an update, register a listener for updates.
        appUpdateManager.registerListener(installStateUpdatedListener);
// Checks that the platform will allow the specified type of update.
        appUpdateManager.getAppUpdateInfo().addOnSuccessListener(appUpdateInfo -> {
            // Only flexible (background) updates are requested. If immediate-only updates are
            // allowed, nothing happens.
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {
                /*
                 * Request the update.
                 */
                try {
                    appUpdateManager.startUpdateFlowForResult(appUpdateInfo, AppUpdateType.FLEXIBLE, getActivity(), 101);
                } catch (IntentSender.SendIntentException e) {
                    e.printStackTrace();
                }

            }
        });
    }

    private void popupSnackbarForCompleteUpdate() {
        View rootView = getActivity().findViewById(R.id.drawer_layout);
        if (rootView != null) {
            // Cleared before showing, so further DOWNLOADED state callbacks do not stack another
            // indefinite snackbar on top of this one.
            restartSnackbar = false;
            Snackbar snackbar = Snackbar.make(rootView, "An update has just been downloaded.", Snackbar.LENGTH_INDEFINITE);
            snackbar.getView().setBackgroundColor(Color.BLACK);
            TextView textView = snackbar.getView().findViewById(R.id.snackbar_text);
            textView.setTextColor(Color.WHITE);
            snackbar.setAction("RESTART", view -> {
                // The finally block restarts the app even if completeUpdate throws.
                try {
                    appUpdateManager.completeUpdate();
                } finally {
                    doRestart(getActivity());
                }
            });

            snackbar.show();
        } else {
            // Reached when the host activity has no drawer_layout view, so no snackbar can be
            // anchored.
            toastmessage("null");
        }
    }

    /**
     * Restarts the whole process. The launch intent is scheduled through AlarmManager and the
     * process then exits, so the alarm is what brings the app back. A null context, PackageManager
     * or launch intent only logs and returns without exiting.
     */
    public static void doRestart(Context c) {
        try {
            if (c != null) {
                PackageManager pm = c.getPackageManager();
                if (pm != null) {
                    Intent mStartActivity = pm.getLaunchIntentForPackage(
                            c.getPackageName()
                    );
                    if (mStartActivity != null) {
                        mStartActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        // A request code shared by every restart request made through this method.
                        int mPendingIntentId = 223344;
                        // The fixed request code together with FLAG_CANCEL_CURRENT means a second
                        // restart replaces any pending one instead of stacking. FLAG_IMMUTABLE is
                        // required for PendingIntents on newer Android releases.
                        PendingIntent mPendingIntent = PendingIntent.getActivity(c, mPendingIntentId, mStartActivity, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                        AlarmManager mgr = (AlarmManager) c.getSystemService(Context.ALARM_SERVICE);
                        // The launch fires 100 ms after now in wall-clock time. It must be
                        // scheduled before System.exit, because nothing after exit runs.
                        mgr.set(AlarmManager.RTC, System.currentTimeMillis() + 100, mPendingIntent);
                        System.exit(0);
                    } else {
                        Log.d("FragmentManager", "Was not able to restart application, mStartActivity null");
                    }
                } else {
                    Log.d("FragmentManager", "Was not able to restart application, PM null");
                }
            } else {
                Log.d("FragmentManager", "Was not able to restart application, Context null");
            }
        } catch (Exception ex) {
            Log.d("FragmentManager", "Was not able to restart application");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
