package com.jalvelor.salesforceapp.VisitsActivity;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.util.Base64;
import android.widget.AdapterView;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.maps.model.LatLng;
import com.jalvelor.salesforceapp.Model.MShopMasterView;
import com.jalvelor.salesforceapp.service.UtilClass;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Outlet visit entry activity. The background photo task resolves the address for a captured
 * photo, encodes it, and stores the result in the activity's photo fields.
 */
public class Entry_Visit_Outlet_Activity extends AppCompatActivity implements AdapterView.OnItemClickListener {
    public Entry_Visit_Outlet_Activity ENTRYVISTEXISTSHOPDETAILS_CONTEXT;
    java.lang.String str_emp_name_id;
    java.lang.String adminIndicator;
    java.lang.String offlineFeatureEnableIndicator;

    java.lang.String outlet_name;
    java.lang.String distributor_name;

    MShopMasterView.MShopMasterShopDetails[] shopmaster_details;
    java.lang.String outletMasterAddress;
    java.lang.String outletMasterLatitude;
    java.lang.String outletMasterLongitude;

    java.lang.String encodedBase64Image_One;
    java.lang.String encodedBase64Image_Two;
    java.lang.String encodedBase64Image_Three;
    java.lang.String encodedBase64Image_Four;
    java.lang.String encodedBase64Image_Five;
    Uri uri_photo1;
    Uri uri_photo2;
    Uri uri_photo3;
    Uri uri_photo4;
    Uri uri_photo5;

    java.lang.String str_photo_cap_datetime;
    java.lang.String str_photo_cap_address;

    java.lang.String accuracy_gps_lat, accuracy_gps_long, accuracy_network_lat, accuracy_network_long;

    int printPhotoTaskCount;

    /**
     * Resolves the capture address for one photo, compresses and encodes it, and stores the result
     * in the slot named by the index.
     */
    private class BackgroundPhotoTask extends AsyncTask<Bitmap, Void, Boolean> {
        java.lang.String localPhotoIndex;

        public BackgroundPhotoTask(java.lang.String localPhotoIndex){
            try {
                this.localPhotoIndex = localPhotoIndex;
            } catch (Exception e) {
                e.printStackTrace();
                UtilClass.savePreferences(ENTRYVISTEXISTSHOPDETAILS_CONTEXT, "eoutletvisit_error_msg", java.lang.String.valueOf(e.toString()));
                Date currentTime = Calendar.getInstance().getTime();
                SimpleDateFormat formatter_sync_error = new SimpleDateFormat("dd-MM-yyyy");
                java.lang.String sync_error_date = formatter_sync_error.format(currentTime);
                UtilClass.savePreferences(ENTRYVISTEXISTSHOPDETAILS_CONTEXT, "eoutletvisit_error_date", sync_error_date);
                cameramemoryAlert();
            }
        }

        @Override
        protected Boolean doInBackground(Bitmap... params) {
            // Only the first bitmap is used; an empty argument list throws here, outside the try.
            Bitmap bmp = params[0];
            try {
                // The capture time is set only when empty, so later photos reuse it. The pattern
                // gives a 12-hour clock with an AM/PM marker, such as "07-03-2025 04:15 PM".
                if (str_photo_cap_datetime == null || str_photo_cap_datetime.equals("")) {
                    SimpleDateFormat formatter = new SimpleDateFormat("dd-MM-yyyy hh:mm a");
                    Date date = new Date();
                    str_photo_cap_datetime = formatter.format(date);
                }

                // The address source depends on the flags: offline on and non-admin uses the
                // outlet master coordinates, while admin or offline off uses the first shop
                // record's map coordinates. A null offline flag, or a null admin flag with offline
                // on, resolves nothing here.
                if (offlineFeatureEnableIndicator != null) {
                    if (offlineFeatureEnableIndicator.equals("1")) {
                        if (adminIndicator != null) {
                            if (!adminIndicator.equals("1")) {
                                // Double.valueOf throws on null or non-numeric text; the catch
                                // below then records the error and leaves this photo's slot
                                // unchanged.
                                Double outlet_lat = Double.valueOf(outletMasterLatitude);
                                Double outlet_lng = Double.valueOf(outletMasterLongitude);
                                java.lang.String address_str = UtilClass.getFullAddress(new LatLng(outlet_lat, outlet_lng), ENTRYVISTEXISTSHOPDETAILS_CONTEXT);
                                str_photo_cap_address = address_str;
                            } else {
                                // Coordinates that are missing, blank or exactly "0.0" are treated
                                // as unset. Only element 0 of the shop details is read.
                                if (shopmaster_details != null && shopmaster_details[0].getOutletGoogleMap_Lat() != null && shopmaster_details[0].getOutletGoogleMap_Long() != null && !shopmaster_details[0].getOutletGoogleMap_Lat().trim().equals("") && !shopmaster_details[0].getOutletGoogleMap_Long().trim().equals("") && !shopmaster_details[0].getOutletGoogleMap_Lat().equals("0.0") && !shopmaster_details[0].getOutletGoogleMap_Long().equals("0.0")) {
                                    Double outlet_lat = Double.valueOf(shopmaster_details[0].getOutletGoogleMap_Lat());
                                    Double outlet_lng = Double.valueOf(shopmaster_details[0].getOutletGoogleMap_Long());
                                    java.lang.String address_str = UtilClass.getFullAddress(new LatLng(outlet_lat, outlet_lng), ENTRYVISTEXISTSHOPDETAILS_CONTEXT);
                                    str_photo_cap_address = address_str;
                                }
                            }
                        }
                    } else {
                        if (shopmaster_details != null && shopmaster_details[0].getOutletGoogleMap_Lat() != null && shopmaster_details[0].getOutletGoogleMap_Long() != null && !shopmaster_details[0].getOutletGoogleMap_Lat().trim().equals("") && !shopmaster_details[0].getOutletGoogleMap_Long().trim().equals("") && !shopmaster_details[0].getOutletGoogleMap_Lat().equals("0.0") && !shopmaster_details[0].getOutletGoogleMap_Long().equals("0.0")) {
                            Double outlet_lat = Double.valueOf(shopmaster_details[0].getOutletGoogleMap_Lat());
                            Double outlet_lng = Double.valueOf(shopmaster_details[0].getOutletGoogleMap_Long());
                            java.lang.String address_str = UtilClass.getFullAddress(new LatLng(outlet_lat, outlet_lng), ENTRYVISTEXISTSHOPDETAILS_CONTEXT);
                            str_photo_cap_address = address_str;
                        }
                    }
                }
                // Device location is a fallback used only when no outlet address was resolved. The
                // field persists between tasks, so an address left by an earlier photo also skips
                // this block.
                if (str_photo_cap_address == null || str_photo_cap_address.trim().equals("")) {
                    getCurrentLocation();
                    // A GPS fix is preferred over a network fix; a GPS latitude of "0" counts as
                    // no fix.
                    if (accuracy_gps_lat != null && !accuracy_gps_lat.equals("") && !accuracy_gps_lat.equals("0") && !accuracy_gps_long.equals("")) {
                        Double outlet_lat = Double.valueOf(accuracy_gps_lat);
                        Double outlet_lng = Double.valueOf(accuracy_gps_long);
                        java.lang.String address_str = UtilClass.getFullAddress(new LatLng(outlet_lat, outlet_lng), ENTRYVISTEXISTSHOPDETAILS_CONTEXT);
                        str_photo_cap_address = address_str;
                    } else {
                        if (accuracy_network_lat != null && !accuracy_network_lat.equals("") && accuracy_network_long != null && !accuracy_network_long.equals("")) {
                            Double outlet_lat = Double.valueOf(accuracy_network_lat);
                            Double outlet_lng = Double.valueOf(accuracy_network_long);
                            java.lang.String address_str = UtilClass.getFullAddress(new LatLng(outlet_lat, outlet_lng), ENTRYVISTEXISTSHOPDETAILS_CONTEXT);
                            str_photo_cap_address = address_str;
                        }
                    }
                    // The last resort is the outlet master address text, which may itself be null
                    // or empty.
                    if (str_photo_cap_address == null || str_photo_cap_address.equals("")) {
                        str_photo_cap_address = outletMasterAddress;
                    }
                }
                java.lang.String photo_image = Base64.encodeToString(UtilClass.convertBase64(UtilClass.decodeToCompress(bmp)), Base64.DEFAULT);
                final Uri imagetouri = getLocalBitmapUri(bmp, outlet_name, str_photo_cap_datetime, str_photo_cap_address, distributor_name, str_emp_name_id, ENTRYVISTEXISTSHOPDETAILS_CONTEXT);
                // Only the values "1" to "5" pick a photo slot, and each fills both the encoded
                // image and the URI of that slot; any other index stores nothing.
                if (localPhotoIndex == "1") {
                    encodedBase64Image_One = photo_image;
                    uri_photo1 = imagetouri;
                } else if (localPhotoIndex == "2") {
                    encodedBase64Image_Two = photo_image;
                    uri_photo2 = imagetouri;
                } else if (localPhotoIndex == "3") {
                    encodedBase64Image_Three = photo_image;
                    uri_photo3 = imagetouri;
                } else if (localPhotoIndex == "4") {
                    encodedBase64Image_Four = photo_image;
                    uri_photo4 = imagetouri;
                } else if (localPhotoIndex == "5") {
                    encodedBase64Image_Five = photo_image;
                    uri_photo5 = imagetouri;
                }
            } catch (final Exception e) {
                e.printStackTrace();
                // Any failure is saved to preferences as the message plus a day-only date, written
                // on the UI thread.
                runOnUiThread(new Thread(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        UtilClass.savePreferences(ENTRYVISTEXISTSHOPDETAILS_CONTEXT, "eoutletvisit_error_msg", java.lang.String.valueOf(e.toString()));
                        Date currentTime = Calendar.getInstance().getTime();
                        SimpleDateFormat formatter_sync_error = new SimpleDateFormat("dd-MM-yyyy");
                        java.lang.String sync_error_date = formatter_sync_error.format(currentTime);
                        UtilClass.savePreferences(ENTRYVISTEXISTSHOPDETAILS_CONTEXT, "eoutletvisit_error_date", sync_error_date);
                    }
                }));
            }
            // Always true, even after a failure; onPostExecute ignores it.
            return true;
        }

        @Override
        protected void onPostExecute(Boolean done) {
            // Runs on the UI thread once per finished task, whether it succeeded or failed, so the
            // count drops exactly once per task.
            printPhotoTaskCount--;
        }
    }
}
