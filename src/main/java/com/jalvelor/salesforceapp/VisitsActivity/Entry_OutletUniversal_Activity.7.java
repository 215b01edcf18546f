package com.jalvelor.salesforceapp.VisitsActivity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;

import androidx.appcompat.app.AppCompatActivity;
import com.jalvelor.salesforceapp.service.UtilClass;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

// This file is an excerpt of the Entry_OutletUniversal_Activity class. It holds the view and
// state helpers for the outlet entry screen: sharing photos over WhatsApp, the exit dialog,
// enabling or disabling the form, saving instance state, and loading shop photos in the background.
// Members used here but declared elsewhere in the class:
//   public Uri getURLBitmapUri(Bitmap bitmap, java.lang.String s, java.lang.String s1, java.lang.String s2, java.lang.String s3, java.lang.String s4, Context context)
//   public void toastmessage(java.lang.String s)
public class Entry_OutletUniversal_Activity extends AppCompatActivity {
    /**
     * Used as the Context for the dialog, the preferences and getURLBitmapUri, so it has to point
     * at a live instance before those run.
     */
    public Entry_OutletUniversal_Activity ENTRYOUTLETUNIVERSALACTIVITY;
    java.lang.String Str_img_outlename, Str_create_date, Str_address, Str_areaName, Str_employeeName;
    EditText etxt_outlet_name_txt, etxt_gst_no_txt, etxt_area_pincode_txt, etxt_contact_mobile_txt, etxt_contact_name_txt;
    ImageView img_edit_view, img_shopphoto_one, img_shopphoto_two, img_shopphoto_three, img_shopphoto_four;
    LinearLayout lyt_outletuniversal_add;
    ProgressBar progressBar_one, progressBar_two, progressBar_three, progressBar_four;
    Spinner spn_outlet_size, spn_outlet_emp_count, spn_normal_chiller_size, spn_frozen_chiller_size;
    AutoCompleteTextView area_search_txt, outlet_subcategory_txt;
    CheckBox check_fresh_yes, check_fresh_no, check_frozen_yes, check_frozen_no, check_ambient_yes,
            check_ambient_no, check_beverages_yes, check_beverages_no, check_dailyneed_yes, check_dailyneed_no;
    // Shop has chiller capability for:
    CheckBox check_normel_chiller_yes, check_normel_chiller_no, check_frozen_chiller_yes, check_frozen_chiller_no;
    // Branding and Presence:
    CheckBox check_nearest_product_yes, check_nearest_product_no, check_competition_yes, check_competition_no,
            check_high_wakin_yes, check_high_wakin_no, check_entry_main_residentia_yes, check_entry_main_residentia_no,
            check_high_visibility_nameboard_yes, check_high_visibility_nameboard_no, check_glass_branding_yes,
            check_glass_branding_no, check_pop_yes, check_pop_no, check_standy_board_yes, check_standy_board_no,
            check_in_shop_branding_yes, check_in_shop_branding_no, check_gst_yes, check_gst_no;
    // Competitors
    CheckBox check_competitors_fresh_yes, check_competitors_fresh_no, check_competitors_frozen_yes,
            check_competitors_frozen_no, check_competitors_ambient_yes, check_competitors_ambient_no,
            check_competitors_beverages_yes, check_competitors_beverages_no, check_competitors_dailyneed_yes,
            check_competitors_dailyneed_no, check_competitors_icecream_yes, check_competitors_icecream_no;
    List<java.lang.String> array_mmdProductName = new ArrayList<>();
    List<java.lang.String> array_competitorProductName = new ArrayList<>();
    List<java.lang.String> array_brandingProductName = new ArrayList<>();
    java.lang.String str_auto_search_view, Str_updatevalues;
    List<java.lang.String> array_outletPotentialName = new ArrayList<>();
    List<java.lang.String> array_mmdChillerlName = new ArrayList<>();
    private static int MY_CAMERA_PERMISSION_CODE = 100;
    private static int CAMERA_REQUEST = 1888;
    java.lang.String str_selectimage, photoPath;
    // shared Photos
    ArrayList<Uri> imgeuri = new ArrayList<Uri>();
    Uri uri_photo1 = null, uri_photo2 = null, uri_photo3 = null, uri_photo4 = null;

    /**
     * Shares the photos in imgeuri with a caption through WhatsApp or WhatsApp Business. If both
     * are installed a chooser opens, if only one is installed the intent is sent straight to it,
     * and if neither is installed only a toast is shown.
     */
    public void sharingoptionwhatsapp() {
        boolean whatsappStatus, businessWhatsappStatus;
        whatsappStatus = appInstalledOrNot("com.whatsapp");
        businessWhatsappStatus = appInstalledOrNot("com.whatsapp.w4b");
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent. ACTION_SEND_MULTIPLE );
        // Caption fields that are still null are written as the text "null", because string
        // concatenation turns null into "null".
        sendIntent.putExtra(Intent.EXTRA_TEXT, "OutletName: " + Str_img_outlename + "\nCreate DateTime: " + Str_create_date + "\nCreate By: " + Str_employeeName + "\nAreaName: " + Str_areaName);
        sendIntent.setType("text/plain");
        // EXTRA_STREAM carries the whole imgeuri list, which ACTION_SEND_MULTIPLE expects as a
        // list of URIs, not a single one.
        sendIntent.putExtra(Intent. EXTRA_STREAM , imgeuri);
        // The second setType replaces text/plain, so the intent always goes out with the type
        // image/jpg.
        sendIntent.setType("image/jpg");
        if (whatsappStatus && businessWhatsappStatus) {
            Intent chooserIntent = Intent.createChooser(sendIntent, "Share");
            startActivity(chooserIntent);
            startActivity(sendIntent);
        } else if (whatsappStatus) {
            // setPackage limits the intent to this one app, so the user gets no app picker.
            sendIntent.setPackage("com.whatsapp");
            startActivity(sendIntent);
        } else if (businessWhatsappStatus) {
            sendIntent.setPackage("com.whatsapp.w4b");
            startActivity(sendIntent);
        } else {
            toastmessage("Please install WhatsApp to share photos.");
        }
    }

    // Checks whether the given package is installed
    private boolean appInstalledOrNot(java.lang.String url) {
        PackageManager packageManager = getPackageManager();
        boolean app_installed;
        try {
            packageManager.getPackageInfo(url, PackageManager.GET_ACTIVITIES);
            app_installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            app_installed = false;
        }
        return app_installed;
    }

    @Override
    public void onBackPressed() {
        // The exit dialog appears only when Str_updatevalues is "updatevalues". In every other
        // case Back behaves as usual.
        if (Str_updatevalues.equals("updatevalues")) {
            AlertDialog.Builder alertDialogbuilder = new AlertDialog.Builder(ENTRYOUTLETUNIVERSALACTIVITY);
            alertDialogbuilder.setTitle(Html.fromHtml("<font color='#532f9c'>Exit Alert</font>"));
            alertDialogbuilder.setMessage("Do you want to exit this page?");
            alertDialogbuilder.setPositiveButton("YES", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // The stored load status is blanked before finish(), so whatever reads it next
                    // sees an empty value.
                    UtilClass.savePreferences(ENTRYOUTLETUNIVERSALACTIVITY, "outlet_universal_loadstatus", "");
                    finish();
                }
            });
            // NO only closes the dialog; the activity stays open.
            alertDialogbuilder.setNegativeButton("NO", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface arg0, int arg1) {
                }
            });
            alertDialogbuilder.show();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Switches the form to read-only. This mirrors editabletextview, so a field added to one has
     * to be added to the other. Turning the form read-only also drops every selection collected in
     * the five name lists.
     */
    public void noteditabletextview() {
        img_edit_view.setVisibility(View.VISIBLE);
        // Without focus in touch mode a tap cannot focus these fields or open the keyboard, but
        // their text stays shown.
        etxt_outlet_name_txt.setFocusableInTouchMode(false);
        etxt_gst_no_txt.setFocusableInTouchMode(false);
        etxt_area_pincode_txt.setFocusableInTouchMode(false);
        etxt_contact_mobile_txt.setFocusableInTouchMode(false);
        etxt_contact_name_txt.setFocusableInTouchMode(false);
        area_search_txt.setFocusableInTouchMode(false);
        outlet_subcategory_txt.setFocusableInTouchMode(false);
        spn_frozen_chiller_size.setEnabled(false);
        spn_normal_chiller_size.setEnabled(false);
        spn_outlet_size.setEnabled(false);
        spn_outlet_emp_count.setEnabled(false);
        // Set Text color gray
        etxt_outlet_name_txt.setTextColor(Color.GRAY);
        etxt_gst_no_txt.setTextColor(Color.GRAY);
        etxt_area_pincode_txt.setTextColor(Color.GRAY);
        etxt_contact_mobile_txt.setTextColor(Color.GRAY);
        etxt_contact_name_txt.setTextColor(Color.GRAY);
        area_search_txt.setTextColor(Color.GRAY);
        outlet_subcategory_txt.setTextColor(Color.GRAY);
        // Cursor Hide
        etxt_outlet_name_txt.setCursorVisible(false);
        etxt_gst_no_txt.setCursorVisible(false);
        etxt_area_pincode_txt.setCursorVisible(false);
        etxt_contact_mobile_txt.setCursorVisible(false);
        etxt_contact_name_txt.setCursorVisible(false);
        area_search_txt.setCursorVisible(false);
        outlet_subcategory_txt.setCursorVisible(false);
        // Disable check boxes
        check_fresh_yes.setEnabled(false);
        check_fresh_no.setEnabled(false);
        check_frozen_yes.setEnabled(false);
        check_frozen_no.setEnabled(false);
        check_ambient_yes.setEnabled(false);
        check_ambient_no.setEnabled(false);
        check_beverages_yes.setEnabled(false);
        check_beverages_no.setEnabled(false);
        check_dailyneed_yes.setEnabled(false);
        check_dailyneed_no.setEnabled(false);
        check_normel_chiller_yes.setEnabled(false);
        check_normel_chiller_no.setEnabled(false);
        check_frozen_chiller_yes.setEnabled(false);
        check_frozen_chiller_no.setEnabled(false);
        check_nearest_product_yes.setEnabled(false);
        check_nearest_product_no.setEnabled(false);
        check_competition_yes.setEnabled(false);
        check_competition_no.setEnabled(false);
        check_high_wakin_yes.setEnabled(false);
        check_high_wakin_no.setEnabled(false);
        check_entry_main_residentia_yes.setEnabled(false);
        check_entry_main_residentia_no.setEnabled(false);
        check_high_visibility_nameboard_yes.setEnabled(false);
        check_high_visibility_nameboard_no.setEnabled(false);
        check_glass_branding_yes.setEnabled(false);
        check_glass_branding_no.setEnabled(false);
        check_pop_yes.setEnabled(false);
        check_pop_no.setEnabled(false);
        check_standy_board_yes.setEnabled(false);
        check_standy_board_no.setEnabled(false);
        check_in_shop_branding_yes.setEnabled(false);
        check_in_shop_branding_no.setEnabled(false);
        check_gst_yes.setEnabled(false);
        check_gst_no.setEnabled(false);
        check_competitors_fresh_yes.setEnabled(false);
        check_competitors_fresh_no.setEnabled(false);
        check_competitors_frozen_yes.setEnabled(false);
        check_competitors_frozen_no.setEnabled(false);
        check_competitors_ambient_yes.setEnabled(false);
        check_competitors_ambient_no.setEnabled(false);
        check_competitors_beverages_yes.setEnabled(false);
        check_competitors_beverages_no.setEnabled(false);
        check_competitors_dailyneed_yes.setEnabled(false);
        check_competitors_dailyneed_no.setEnabled(false);
        check_competitors_icecream_yes.setEnabled(false);
        check_competitors_icecream_no.setEnabled(false);
        // Marks read-only mode; editabletextview resets this to an empty string.
        str_auto_search_view = "autosearchview";
        // The add section is hidden here and shown again by editabletextview.
        lyt_outletuniversal_add.setVisibility(View.GONE);
        // clear Array
        array_mmdProductName.clear();
        array_competitorProductName.clear();
        array_brandingProductName.clear();
        array_outletPotentialName.clear();
        array_mmdChillerlName.clear();
    }

    /**
     * Makes the form editable again. area_search_txt is not touched here, so it keeps the
     * unfocusable, gray, cursorless state set by noteditabletextview. The name lists cleared there
     * are not refilled.
     */
    public void editabletextview() {
        str_auto_search_view = "";
        img_edit_view.setVisibility(View.INVISIBLE);
        lyt_outletuniversal_add.setVisibility(View.VISIBLE);
        etxt_outlet_name_txt.setFocusableInTouchMode(true);
        etxt_gst_no_txt.setFocusableInTouchMode(true);
        etxt_area_pincode_txt.setFocusableInTouchMode(true);
        etxt_contact_mobile_txt.setFocusableInTouchMode(true);
        etxt_contact_name_txt.setFocusableInTouchMode(true);
        outlet_subcategory_txt.setFocusableInTouchMode(true);
        // The subcategory field can be focused and clicked, but its cursor stays hidden below.
        outlet_subcategory_txt.setClickable(true);
        spn_frozen_chiller_size.setEnabled(true);
        spn_normal_chiller_size.setEnabled(true);
        spn_outlet_size.setEnabled(true);
        spn_outlet_emp_count.setEnabled(true);
        // Set Text color black
        etxt_outlet_name_txt.setTextColor(Color.BLACK);
        etxt_gst_no_txt.setTextColor(Color.BLACK);
        etxt_area_pincode_txt.setTextColor(Color.BLACK);
        etxt_contact_mobile_txt.setTextColor(Color.BLACK);
        etxt_contact_name_txt.setTextColor(Color.BLACK);
        outlet_subcategory_txt.setTextColor(Color.BLACK);
        // Cursor Show (except for the subcategory field)
        etxt_outlet_name_txt.setCursorVisible(true);
        etxt_gst_no_txt.setCursorVisible(true);
        etxt_area_pincode_txt.setCursorVisible(true);
        etxt_contact_mobile_txt.setCursorVisible(true);
        etxt_contact_name_txt.setCursorVisible(true);
        outlet_subcategory_txt.setCursorVisible(false);
        // Enable check boxes
        check_fresh_yes.setEnabled(true);
        check_fresh_no.setEnabled(true);
        check_frozen_yes.setEnabled(true);
        check_frozen_no.setEnabled(true);
        check_ambient_yes.setEnabled(true);
        check_ambient_no.setEnabled(true);
        check_beverages_yes.setEnabled(true);
        check_beverages_no.setEnabled(true);
        check_dailyneed_yes.setEnabled(true);
        check_dailyneed_no.setEnabled(true);
        check_normel_chiller_yes.setEnabled(true);
        check_normel_chiller_no.setEnabled(true);
        check_frozen_chiller_yes.setEnabled(true);
        check_frozen_chiller_no.setEnabled(true);
        check_nearest_product_yes.setEnabled(true);
        check_nearest_product_no.setEnabled(true);
        check_competition_yes.setEnabled(true);
        check_competition_no.setEnabled(true);
        check_high_wakin_yes.setEnabled(true);
        check_high_wakin_no.setEnabled(true);
        check_entry_main_residentia_yes.setEnabled(true);
        check_entry_main_residentia_no.setEnabled(true);
        check_high_visibility_nameboard_yes.setEnabled(true);
        check_high_visibility_nameboard_no.setEnabled(true);
        check_glass_branding_yes.setEnabled(true);
        check_glass_branding_no.setEnabled(true);
        check_pop_yes.setEnabled(true);
        check_pop_no.setEnabled(true);
        check_standy_board_yes.setEnabled(true);
        check_standy_board_no.setEnabled(true);
        check_in_shop_branding_yes.setEnabled(true);
        check_in_shop_branding_no.setEnabled(true);
        check_gst_yes.setEnabled(true);
        check_gst_no.setEnabled(true);
        check_competitors_fresh_yes.setEnabled(true);
        check_competitors_fresh_no.setEnabled(true);
        check_competitors_frozen_yes.setEnabled(true);
        check_competitors_frozen_no.setEnabled(true);
        check_competitors_ambient_yes.setEnabled(true);
        check_competitors_ambient_no.setEnabled(true);
        check_competitors_beverages_yes.setEnabled(true);
        check_competitors_beverages_no.setEnabled(true);
        check_competitors_dailyneed_yes.setEnabled(true);
        check_competitors_dailyneed_no.setEnabled(true);
        check_competitors_icecream_yes.setEnabled(true);
        check_competitors_icecream_no.setEnabled(true);
    }

    // Keep camera codes, the selected image and the photo path across recreation
    @Override
    public void onSaveInstanceState(Bundle instanceState) {
        // super runs first so the view hierarchy state is saved along with these keys. The key
        // names must match the ones read when the state is restored.
        super.onSaveInstanceState(instanceState);
        instanceState.putInt("camera_permission_code", MY_CAMERA_PERMISSION_CODE);
        instanceState.putInt("camera_request", CAMERA_REQUEST);
        // A null selected image or photo path is saved as null.
        instanceState.putString("store_select_image", str_selectimage);
        instanceState.putString("store_photopath", photoPath);
    }

    /**
     * Downloads one shop photo and shows it in slot "1" to "4", chosen by photoIndex. It also
     * stores the URI returned by getURLBitmapUri in the matching uri_photoN field. For any other
     * index the photo is fetched, but no field or view is updated.
     */
    private class DownloadImageTask extends AsyncTask<java.lang.String, Void, Bitmap> {
        java.lang.String localPhotoIndex;

        public DownloadImageTask(java.lang.String photoIndex) {
            localPhotoIndex = photoIndex;
        }

        /**
         * Runs off the main thread and uses only the first URL passed in.
         */
        protected Bitmap doInBackground(java.lang.String... urls) {
            java.lang.String urldisplay = urls[0];
            Bitmap mIcon11 = null;
            try {
                java.io.InputStream in = new URL(urldisplay).openStream();
                // decodeStream returns null when the stream is not a decodable image.
                mIcon11 = BitmapFactory.decodeStream(in);
                Uri uri = getURLBitmapUri(mIcon11, Str_img_outlename, Str_create_date, Str_address, Str_areaName, Str_employeeName, ENTRYOUTLETUNIVERSALACTIVITY);
                if (localPhotoIndex == "1") {
                    uri_photo1 = uri;
                } else if (localPhotoIndex == "2") {
                    uri_photo2 = uri;
                } else if (localPhotoIndex == "3") {
                    uri_photo3 = uri;
                } else if (localPhotoIndex == "4") {
                    uri_photo4 = uri;
                }
            } catch (Exception e) {
                // On any failure the matching URI field keeps its old value. The method then
                // returns whatever bitmap was decoded, which may be null.
                Log.e("Error", e.getMessage());
                e.printStackTrace();
            }
            return mIcon11;
        }

        /**
         * Runs on the main thread, so the views can be updated here. A null result clears the
         * image, and the progress bar is hidden either way.
         */
        protected void onPostExecute(Bitmap result) {
            if (localPhotoIndex == "1") {
                img_shopphoto_one.setImageBitmap(result);
                progressBar_one.setVisibility(View.INVISIBLE);
            } else if (localPhotoIndex == "2") {
                img_shopphoto_two.setImageBitmap(result);
                progressBar_two.setVisibility(View.INVISIBLE);
            } else if (localPhotoIndex == "3") {
                img_shopphoto_three.setImageBitmap(result);
                progressBar_three.setVisibility(View.INVISIBLE);
            } else if (localPhotoIndex == "4") {
                img_shopphoto_four.setImageBitmap(result);
                progressBar_four.setVisibility(View.INVISIBLE);
            }
        }
    }}
