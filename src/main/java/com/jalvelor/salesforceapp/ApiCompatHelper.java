/*
 * Collects static pass-through methods that call framework members directly: permission checks and
 * requests on specific activity classes, building a NotificationChannel and an android.icu
 * SimpleDateFormat, and a class-based system-service lookup on LocationService. None of them check
 * the running SDK level, so the caller must guard each call. Login_Activity does this by testing
 * Build.VERSION.SDK_INT against Build.VERSION_CODES.M before calling checkSelfPermission and
 * requestPermissions here. Each method returns what the framework call returns and keeps no state.
 * The overloads differ only in the activity parameter type, so the argument's compile-time type
 * picks the overload, and an activity type with no matching overload cannot be passed.
 */
package com.jalvelor.salesforceapp;

import android.app.NotificationChannel;
import android.icu.text.SimpleDateFormat;

import com.jalvelor.salesforceapp.ChillerComplaint.Add_Service_Complaint_Activity;
import com.jalvelor.salesforceapp.ChillerComplaint.Service_Complaint_Update_Activity;
import com.jalvelor.salesforceapp.MarketIntelligence.Market_Intelligent_Activity;
import com.jalvelor.salesforceapp.MasterActivity.Add_ApproachDistri_Activity;
import com.jalvelor.salesforceapp.MasterActivity.Add_ApproachShop_Activity;
import com.jalvelor.salesforceapp.MasterActivity.Add_DistributorShop_Activity;
import com.jalvelor.salesforceapp.MasterActivity.Add_ExistingShop_Activity;
import com.jalvelor.salesforceapp.TADA.AllowanceAcitivity;
import com.jalvelor.salesforceapp.VisitsActivity.Entery_VisitDistributor_Activity;
import com.jalvelor.salesforceapp.VisitsActivity.Entry_Competitor_Activity;
import com.jalvelor.salesforceapp.VisitsActivity.Entry_OfficeVisit_Activity;
import com.jalvelor.salesforceapp.VisitsActivity.Entry_Other_Meeting_Activity;
import com.jalvelor.salesforceapp.VisitsActivity.Entry_OutletUniversal_Activity;
import com.jalvelor.salesforceapp.VisitsActivity.Entry_Promoter_ClosingStock_Activity;
import com.jalvelor.salesforceapp.VisitsActivity.Entry_VisitApproachDistri_Activity;
import com.jalvelor.salesforceapp.VisitsActivity.Entry_VisitApproachShop_Activity;
import com.jalvelor.salesforceapp.VisitsActivity.Entry_Visit_Outlet_Activity;
import com.jalvelor.salesforceapp.service.LocationService;

import java.util.Locale;

// Direct calls into framework APIs that are only available on newer Android versions.
public final class ApiCompatHelper {

    /**
     * Returns PackageManager.PERMISSION_GRANTED or PackageManager.PERMISSION_DENIED from
     * Activity.checkSelfPermission, which exists from Build.VERSION_CODES.M on. Below that level
     * the call fails at run time, so callers test SDK_INT first. The overloads that follow behave
     * the same way for their own activity types.
     */
    public static int checkSelfPermission(Add_Service_Complaint_Activity activity, String permission) {
        return activity.checkSelfPermission(permission);
    }

    public static int checkSelfPermission(Service_Complaint_Update_Activity activity, String permission) {
        return activity.checkSelfPermission(permission);
    }

    public static int checkSelfPermission(Login_Activity activity, String permission) {
        return activity.checkSelfPermission(permission);
    }

    public static int checkSelfPermission(Market_Intelligent_Activity activity, String permission) {
        return activity.checkSelfPermission(permission);
    }

    public static int checkSelfPermission(Add_ApproachShop_Activity activity, String permission) {
        return activity.checkSelfPermission(permission);
    }

    public static int checkSelfPermission(Add_DistributorShop_Activity activity, String permission) {
        return activity.checkSelfPermission(permission);
    }

    public static int checkSelfPermission(Add_ExistingShop_Activity activity, String permission) {
        return activity.checkSelfPermission(permission);
    }

    public static int checkSelfPermission(Entery_VisitDistributor_Activity activity, String permission) {
        return activity.checkSelfPermission(permission);
    }

    public static int checkSelfPermission(Entry_Competitor_Activity activity, String permission) {
        return activity.checkSelfPermission(permission);
    }

    public static int checkSelfPermission(Entry_OfficeVisit_Activity activity, String permission) {
        return activity.checkSelfPermission(permission);
    }

    public static int checkSelfPermission(Entry_Other_Meeting_Activity activity, String permission) {
        return activity.checkSelfPermission(permission);
    }

    public static int checkSelfPermission(Entry_OutletUniversal_Activity activity, String permission) {
        return activity.checkSelfPermission(permission);
    }

    public static int checkSelfPermission(Entry_Promoter_ClosingStock_Activity activity, String permission) {
        return activity.checkSelfPermission(permission);
    }

    public static int checkSelfPermission(Entry_VisitApproachDistri_Activity activity, String permission) {
        return activity.checkSelfPermission(permission);
    }

    public static int checkSelfPermission(Entry_VisitApproachShop_Activity activity, String permission) {
        return activity.checkSelfPermission(permission);
    }

    public static int checkSelfPermission(Entry_Visit_Outlet_Activity activity, String permission) {
        return activity.checkSelfPermission(permission);
    }

    /**
     * Only builds the channel object; it takes effect once it is passed to
     * NotificationManager.createNotificationChannel. The importance value is one of the
     * NotificationManager.IMPORTANCE_ constants. NotificationChannel needs a higher SDK level than
     * the permission methods, so a guard on Build.VERSION_CODES.M alone does not cover this call.
     */
    public static NotificationChannel createNotificationChannel(String channelId, CharSequence channelTitle, int importance) {
        return new NotificationChannel(channelId, channelTitle, importance);
    }

    /**
     * Returns the android.icu formatter, not the java.text.SimpleDateFormat that Login_Activity
     * uses. It formats with the device's default locale, and android.icu also needs a newer SDK
     * level than Build.VERSION_CODES.M.
     */
    public static SimpleDateFormat newSimpleDateFormat(String pattern) {
        return new SimpleDateFormat(pattern);
    }

    /**
     * Same as the one-argument form, but formats with the given locale, so month names, day names
     * and digits do not follow the device default.
     */
    public static SimpleDateFormat newSimpleDateFormat(String pattern, Locale locale) {
        return new SimpleDateFormat(pattern, locale);
    }

    /**
     * Looks up a system service by its class through Context.getSystemService(Class), which
     * returns null when the class is not a supported service type. The result comes back as a
     * plain Object and must be cast to the requested class.
     */
    public static Object getSystemService(LocationService locationService, Class serviceClass) {
        return locationService.getSystemService(serviceClass);
    }

    public static void doNothing() {
    }

    /**
     * Shows the system permission prompt and returns at once. The outcome arrives later in that
     * activity's onRequestPermissionsResult with the same requestCode, as Login_Activity handles
     * with PERMISSION_REQUEST_CODE. Permissions that are already granted are reported as granted
     * without a prompt. The overloads that follow forward the same way for their own activity
     * types.
     */
    public static void requestPermissions(Add_Service_Complaint_Activity activity, String[] permissions, int requestCode ) {
        activity.requestPermissions(permissions, requestCode);
    }

    public static void requestPermissions(Service_Complaint_Update_Activity activity, String[] permissions, int requestCode ) {
        activity.requestPermissions(permissions, requestCode);
    }

    public static void requestPermissions(Login_Activity activity, String[] permissions, int requestCode ) {
        activity.requestPermissions(permissions, requestCode);
    }

    public static void requestPermissions(Market_Intelligent_Activity activity, String[] permissions, int requestCode ) {
        activity.requestPermissions(permissions, requestCode);
    }

    public static void requestPermissions(Add_ApproachDistri_Activity activity, String[] permissions, int requestCode ) {
        activity.requestPermissions(permissions, requestCode);
    }

    public static void requestPermissions(Add_ApproachShop_Activity activity, String[] permissions, int requestCode ) {
        activity.requestPermissions(permissions, requestCode);
    }

    public static void requestPermissions(Add_DistributorShop_Activity activity, String[] permissions, int requestCode ) {
        activity.requestPermissions(permissions, requestCode);
    }

    public static void requestPermissions(Add_ExistingShop_Activity activity, String[] permissions, int requestCode ) {
        activity.requestPermissions(permissions, requestCode);
    }

    public static void requestPermissions(AllowanceAcitivity acitivity, String[] permissions, int requestCode ) {
        acitivity.requestPermissions(permissions, requestCode);
    }

    public static void requestPermissions(Entery_VisitDistributor_Activity activity, String[] permissions, int requestCode ) {
        activity.requestPermissions(permissions, requestCode);
    }

    public static void requestPermissions(Entry_Competitor_Activity activity, String[] permissions, int requestCode ) {
        activity.requestPermissions(permissions, requestCode);
    }

    public static void requestPermissions(Entry_OfficeVisit_Activity activity, String[] permissions, int requestCode ) {
        activity.requestPermissions(permissions, requestCode);
    }

    public static void requestPermissions(Entry_Other_Meeting_Activity activity, String[] permissions, int requestCode ) {
        activity.requestPermissions(permissions, requestCode);
    }

    public static void requestPermissions(Entry_OutletUniversal_Activity activity, String[] permissions, int requestCode ) {
        activity.requestPermissions(permissions, requestCode);
    }

    public static void requestPermissions(Entry_Promoter_ClosingStock_Activity activity, String[] permissions, int requestCode ) {
        activity.requestPermissions(permissions, requestCode);
    }

    public static void requestPermissions(Entry_VisitApproachDistri_Activity activity, String[] permissions, int requestCode ) {
        activity.requestPermissions(permissions, requestCode);
    }

    public static void requestPermissions(Entry_VisitApproachShop_Activity activity, String[] permissions, int requestCode ) {
        activity.requestPermissions(permissions, requestCode);
    }

    public static void requestPermissions(Entry_Visit_Outlet_Activity activity, String[] permissions, int requestCode ) {
        activity.requestPermissions(permissions, requestCode);
    }

}
