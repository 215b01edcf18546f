package com.jalvelor.salesforceapp.VisitsActivity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.text.Html;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.maps.model.LatLng;
import com.jalvelor.salesforceapp.Model.Promoter_Model;
import com.jalvelor.salesforceapp.R;
import com.jalvelor.salesforceapp.service.SharedPreferencesListener;
import com.jalvelor.salesforceapp.service.UtilClass;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Screen for entering a promoter's closing stock at an outlet. It holds up to four photo slots,
 * numbered "1" to "4", each with its own bitmap, Uri, Base64 string, image view and progress bar.
 */
public class Entry_Promoter_ClosingStock_Activity extends AppCompatActivity implements AdapterView.OnItemClickListener, SharedPreferencesListener{

    public Entry_Promoter_ClosingStock_Activity ENTRYOUTLETCLOSINGSTOCK_CONTEXT;
    int printPhotoTaskCount;
    LinearLayout lyt_visit_outlet_cncel;
    ScrollView relat_main_promoter_activity;
    RelativeLayout relat_product_list_promoter_activity;
    ImageView img_shopphoto1,img_shopphoto2,img_shopphoto3,img_shopphoto4,img_submit_product;
    ProgressBar progressBar_one,progressBar_two,progressBar_three,progressBar_four;
    AutoCompleteTextView beatname_search_txt, outlet_search_txt;

    Bitmap rotatebitmap1=null,rotatebitmap2=null,rotatebitmap3=null,rotatebitmap4=null;
    Uri uri_photo1=null,uri_photo2=null,uri_photo3=null,uri_photo4=null;

    java.lang.String Str_updatevalues;
    java.lang.String encodedBase64Image_One,encodedBase64Image_Two,encodedBase64Image_Three,encodedBase64Image_Four;
    java.lang.String outlet_name,str_photo_cap_datetime, str_photo_cap_address,str_emp_name_id,distributor_name,str_beat_outlet;
    TextView tv_shops_address;


    java.lang.String accuracy_gps_lat = null, accuracy_gps_long = null;

    Promoter_Model.Promoter_view_Model[] Promoter_view_Details;
    Boolean isOutletMasterNav;





    @Override
    public void onBackPressed() {

        // In "updatevalues" mode, pressing back on the main panel asks for confirmation. Choosing
        // YES stores visit_outlet_saveupdate as the load status before finishing. Str_updatevalues
        // must be non-null here.
        if (Str_updatevalues.equals("updatevalues")) {

            if (relat_main_promoter_activity.isShown()) {
                AlertDialog.Builder builder = new AlertDialog.Builder(ENTRYOUTLETCLOSINGSTOCK_CONTEXT);
                builder.setTitle(Html.fromHtml("<font color='#532f9c'>Exit Alert</font>"));
                builder.setMessage("Do you want to exit this page?");
                builder.setPositiveButton("YES", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {

                        UtilClass.savePreferences(ENTRYOUTLETCLOSINGSTOCK_CONTEXT, "visit_outlet_loadstatus", "visit_outlet_saveupdate");
                        finish();
                    }
                });
                builder.setNegativeButton("NO", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });
                builder.show();
            } else {
                // When the product list is showing, back returns to the main panel instead of
                // leaving the screen. This is the same in both modes.
                relat_main_promoter_activity.setVisibility(View.VISIBLE);
                relat_product_list_promoter_activity.setVisibility(View.GONE);
                lyt_visit_outlet_cncel.setVisibility(View.VISIBLE);
                img_submit_product.setVisibility(View.GONE);
            }
        }else{
            if (relat_main_promoter_activity.isShown()) {
                super.onBackPressed();
            } else {
                relat_main_promoter_activity.setVisibility(View.VISIBLE);
                relat_product_list_promoter_activity.setVisibility(View.GONE);
                lyt_visit_outlet_cncel.setVisibility(View.VISIBLE);
                img_submit_product.setVisibility(View.GONE);
            }
        }
    }

    public void hidekeyBoard() {

        InputMethodManager inputManager;
        // Only "beatselect" and "outletselect" hide the keyboard, using the window token of that
        // field. Any other value leaves the keyboard as it is.
        if (str_beat_outlet.equals("beatselect")) {
            inputManager = (InputMethodManager) ENTRYOUTLETCLOSINGSTOCK_CONTEXT.getSystemService(Activity.INPUT_METHOD_SERVICE);
            inputManager.hideSoftInputFromWindow(beatname_search_txt.getWindowToken(), InputMethodManager.RESULT_UNCHANGED_SHOWN );

        } else if (str_beat_outlet.equals("outletselect")) {
            inputManager = (InputMethodManager) ENTRYOUTLETCLOSINGSTOCK_CONTEXT.getSystemService(Activity.INPUT_METHOD_SERVICE);
            inputManager.hideSoftInputFromWindow(outlet_search_txt.getWindowToken(), InputMethodManager.RESULT_UNCHANGED_SHOWN );
        }

    }

    public void toastmessage(java.lang.String str_message){
        LayoutInflater inflater = getLayoutInflater();
        View layout = inflater.inflate(R.layout.toastmsg_actvity,(ViewGroup) findViewById(R.id.toast_layout_root));

        // set a message
        TextView text = layout.findViewById(R.id.text);
        text.setText(str_message);

        // Toast...
        Toast toast = new Toast(ENTRYOUTLETCLOSINGSTOCK_CONTEXT);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setView(layout);
        toast.show();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Boolean is compared against null because it is unset before the first resume. It is
        // reset to false afterwards, so the outlet list refreshes once per return.
        if(isOutletMasterNav != null && isOutletMasterNav == true){
            outletnamelistrefresh();
        }

        isOutletMasterNav = false;
    }

    /**
     * Loads a remote photo into one slot and stores its bitmap and stamped Uri. onPostExecute then
     * shows the photo in that slot.
     */
    private class DownloadImageTask extends AsyncTask<java.lang.String, Void, Bitmap> {

        java.lang.String localPhotoIndex;

        public DownloadImageTask(java.lang.String localPhotoIndex) {
            this.localPhotoIndex = localPhotoIndex;
        }

        protected Bitmap doInBackground(java.lang.String... urls) {
            java.lang.String snapshot_urlDecode = urls[0];
            Bitmap mIcon11 = null;
            try {

                URL url = new URL(snapshot_urlDecode);
                // A stream that cannot be decoded yields a null bitmap. That null still flows
                // through to the stamp and to the image view.
                mIcon11 = BitmapFactory.decodeStream(url.openStream());

                java.lang.String pview_gps_lat = "";
                java.lang.String pview_gps_long = "";

                // Only the first element is read, so a non-null array must have at least one
                // entry.
                if(Promoter_view_Details!=null){
                    if (Promoter_view_Details[0].getPview_gps_lat() != null && !Promoter_view_Details[0].getPview_gps_lat().equals("")) {
                        pview_gps_lat = Promoter_view_Details[0].getPview_gps_lat();
                    }

                    if (Promoter_view_Details[0].getPview_gps_long() != null && !Promoter_view_Details[0].getPview_gps_long().equals("")) {
                        pview_gps_long = Promoter_view_Details[0].getPview_gps_long();
                    }
                }

                str_photo_cap_address = "";

                // One coordinate is enough here, and the missing one defaults to 0. For example,
                // lat "12.5" with an empty long gives LatLng(12.5, 0).
                if (!pview_gps_lat.equals("") || !pview_gps_long.equals("")) {

                    Double latitude = 0d;
                    Double longitude = 0d;

                    if (!pview_gps_lat.equals("")) {
                        latitude = Double.valueOf(pview_gps_lat);
                    }

                    if (!pview_gps_long.equals("")) {
                        longitude = Double.valueOf(pview_gps_long);
                    }

                    // skip the address lookup if lat and long are both 0
                    if(latitude != 0 || longitude != 0) {
                        // Fetch address for the stored coordinates
                        java.lang.String loc_address = UtilClass.getFullAddress(new LatLng(latitude, longitude), ENTRYOUTLETCLOSINGSTOCK_CONTEXT);
                        str_photo_cap_address = loc_address;
                    }
                }

                str_photo_cap_address = tv_shops_address.getText().toString();
                Uri uri = getURLBitmapUri(mIcon11,outlet_name, str_photo_cap_datetime, str_photo_cap_address, distributor_name,str_emp_name_id, ENTRYOUTLETCLOSINGSTOCK_CONTEXT);

                if (localPhotoIndex == "1") {
                    rotatebitmap1 = mIcon11;
                    uri_photo1 = uri;
                } else if (localPhotoIndex == "2") {
                    rotatebitmap2 = mIcon11;
                    uri_photo2 = uri;
                } else if (localPhotoIndex == "3") {
                    rotatebitmap3 = mIcon11;
                    uri_photo3 = uri;
                } else if (localPhotoIndex == "4") {
                    rotatebitmap4 = mIcon11;
                    uri_photo4 = uri;
                }

            } catch (Exception e) {
                Log.e("Error", e.getMessage());
                e.printStackTrace();
            }
            return mIcon11;
        }

        /**
         * Runs on the UI thread. The slot's progress bar is hidden even when the result is null.
         */
        protected void onPostExecute(Bitmap result) {

            if (localPhotoIndex == "1") {
                img_shopphoto1.setImageBitmap(result);
                progressBar_one.setVisibility(View.INVISIBLE);
            } else if (localPhotoIndex == "2") {
                img_shopphoto2.setImageBitmap(result);
                progressBar_two.setVisibility(View.INVISIBLE);
            } else if (localPhotoIndex == "3") {
                img_shopphoto3.setImageBitmap(result);
                progressBar_three.setVisibility(View.INVISIBLE);
            } else if (localPhotoIndex == "4") {
                img_shopphoto4.setImageBitmap(result);
                progressBar_four.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Compresses and Base64-encodes a captured photo for one slot and builds its stamped Uri.
     */
    private class BackgroundPhotoTask extends AsyncTask<Bitmap, Void, Boolean> {

        java.lang.String localPhotoIndex;

        public BackgroundPhotoTask(java.lang.String localPhotoIndex) {
            this.localPhotoIndex = localPhotoIndex;
        }

        @Override
        protected Boolean doInBackground(Bitmap... params) {

            Bitmap MainBitmap = params[0];

            Boolean ret = true;
            try {


                // The capture time is set only while empty, so later photos reuse the first
                // photo's time. The pattern puts the day first and uses a 12-hour clock with an
                // AM/PM marker.
                if(str_photo_cap_datetime==null || str_photo_cap_datetime.equals("")) {
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd-MM-yyyy hh:mm a");
                    Date currentTime = new Date();
                    str_photo_cap_datetime = simpleDateFormat.format(currentTime);
                }

                // Address fallback order: outlet master location first, then a lookup of the
                // current GPS fix, then the shop address shown on screen.
                str_photo_cap_address = SetOutletMasterLocation();

                if(str_photo_cap_address == null || str_photo_cap_address.equals("")) {

                    getCurrentLocation();

                    // Unlike the download task, this lookup needs both coordinates to be present.
                    if (accuracy_gps_lat != null && !accuracy_gps_lat.equals("") && accuracy_gps_long != null && !accuracy_gps_long.equals("")) {

                        // Non-numeric text throws NumberFormatException. The catch below handles
                        // it, shows a toast, and the task still reports true.
                        Double latitude = Double.valueOf(accuracy_gps_lat);
                        Double longitude = Double.valueOf(accuracy_gps_long);

                        // skip the address lookup if lat and long are both 0
                        if (latitude != 0 || longitude != 0) {
                            // Fetch current address
                            java.lang.String loc_address = UtilClass.getFullAddress(new LatLng(latitude, longitude), ENTRYOUTLETCLOSINGSTOCK_CONTEXT);
                            str_photo_cap_address = loc_address;
                        }
                    }

                    if(str_photo_cap_address == null || str_photo_cap_address.equals("")) {
                        str_photo_cap_address = tv_shops_address.getText().toString();
                    }
                }

                // The compressed bytes are passed through UtilClass.convertBase64 before being
                // Base64-encoded here.
                byte bArray[] = UtilClass.decodeToCompress(MainBitmap);
                bArray = UtilClass.convertBase64(bArray);

                // Flag 0 is Base64.DEFAULT, which breaks lines every 76 characters and ends with a
                // newline.
                java.lang.String encImage = Base64.encodeToString(bArray, 0);
                Uri uri = getLocalBitmapUri(MainBitmap,outlet_name, str_photo_cap_datetime, str_photo_cap_address, distributor_name,str_emp_name_id, ENTRYOUTLETCLOSINGSTOCK_CONTEXT);
                if (localPhotoIndex == "1") {
                    encodedBase64Image_One = encImage;
                    uri_photo1 = uri;
                } else if (localPhotoIndex == "2") {
                    encodedBase64Image_Two = encImage;
                    uri_photo2 = uri;
                } else if (localPhotoIndex == "3") {
                    encodedBase64Image_Three = encImage;
                    uri_photo3 = uri;
                } else if (localPhotoIndex == "4") {
                    encodedBase64Image_Four = encImage;
                    uri_photo4 = uri;
                }

            } catch (Exception e) {
                e.printStackTrace();

                // The toast must be shown on the UI thread. The Thread object is only used as a
                // Runnable and is never started.
                runOnUiThread(new Thread(new Runnable() {
                    public void run() {
                        toastmessage("Error  : " + e.toString());
                    }
                }));
            }
            return ret;
        }

        @Override
        protected void onPostExecute(Boolean result) {

            // Decrements on every completion, because ret is always true and all exceptions are
            // caught.
            printPhotoTaskCount--;
        }
    }


}
