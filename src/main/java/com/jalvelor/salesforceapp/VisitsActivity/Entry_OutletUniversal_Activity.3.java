package com.jalvelor.salesforceapp.VisitsActivity;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.text.Html;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import com.jalvelor.salesforceapp.service.UtilClass;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Entry_OutletUniversal_Activity extends AppCompatActivity{

    /**
     * Used as the Context for the dialog, the pictures directory and the FileProvider URI, so it
     * must point to a live instance of this activity before photo_alertmsg or cameraOpen runs.
     */
    public Entry_OutletUniversal_Activity ENTRYOUTLETUNIVERSALACTIVITY;

    /**
     * Validate treats "" as unanswered and calls equals on each of these, so every one must be
     * non-null by then. A value of "1" in the normal chiller, frozen chiller or GST flag also
     * makes the matching capacity or GST number required.
     */
    java.lang.String Str_Check_Fresh_YesNo, Str_Check_Frozen_YesNo, Str_Check_Ambient_YesNo, Str_Check_Beverages_YesNo,
            Str_Check_DailyNeeds_YesNo, Str_Check_Normel_Chiller_YesNo, Str_Check_Frozen_Chiller_YesNo,
            Str_Check_NearMMD_Product_YesNo, Str_Check_Competition_YesNo, Str_Check_Competitors_Fresh_YesNo,
            Str_Check_Competitors_Frozen_YesNo, Str_Check_Competitors_Ambient_YesNo, Str_Check_Competitors_Beverages_YesNo,
            Str_Check_Competitors_Icecream_YesNo, Str_Check_Competitors_DailyNeeds_YesNo, Str_Check_High_Wakin_YesNo,
            Str_Check_Main_Residentia_YesNo, Str_Check_High_Visibility_Nameboard_YesNo, Str_Check_Glass_Branding_YesNo,
            Str_Check_Pop_YesNo, Str_Check_Standy_Board_YesNo, Str_Check_Shop_Branding_YesNo, str_Area_Id, str_outlet_size, str_outlet_empcount,
            str_Normel_Chiller_Capcity, str_Frozen_Chiller_Capcity,str_GST_YesNo,str_selectimage,str_OutletSubCategoryId;

    EditText etxt_outlet_name_txt, etxt_contact_name_txt,etxt_contact_mobile_txt,etxt_area_pincode_txt,etxt_gst_no_txt;

    ImageView img_shopphoto_one, img_shopphoto_two, img_shopphoto_three, img_shopphoto_four;

    JSONArray mmdProduct_json = new JSONArray();
    JSONArray competitorProduct_json = new JSONArray();
    JSONArray brandingProduct_json = new JSONArray();
    JSONArray outletPotential_json = new JSONArray();
    JSONArray mmdChiller_json = new JSONArray();
    JSONArray array_storeImageFilePath = new JSONArray();
    List<java.lang.String> array_mmdProductName = new ArrayList<>();
    List<java.lang.String> array_competitorProductName = new ArrayList<>();
    List<java.lang.String> array_brandingProductName = new ArrayList<>();
    List<java.lang.String> array_outletPotentialName = new ArrayList<>();
    List<java.lang.String> array_mmdChillerlName = new ArrayList<>();

    /**
     * Checks run in this fixed order and stop at the first failure, so the user sees one toast at
     * a time. Reordering the checks changes which missing field is reported first. Text fields are
     * tested against "" without trimming; only the mobile format check trims its input.
     */
    private boolean Validate() {
        if (str_Area_Id.equals("")) {
            toastmessage("Please select area name");
            return false;
        } else if (etxt_outlet_name_txt.getText().toString().equals("")) {
            toastmessage("Please enter outlet name");
            return false;
        }else if (str_OutletSubCategoryId.equals("")) {
            toastmessage("Please select outlet subcategory");
            return false;
        }else if (Str_Check_Fresh_YesNo.equals("")) {
            toastmessage("Please select milkymist fresh product supply");
            return false;
        } else if (Str_Check_Frozen_YesNo.equals("")) {
            toastmessage("Please select milkymist frozen product supply");
            return false;
        } else if (Str_Check_Ambient_YesNo.equals("")) {
            toastmessage("Please select milkymist ambient product supply");
            return false;
        } else if (Str_Check_Beverages_YesNo.equals("")) {
            toastmessage("Please select milkymist beverages product supply");
            return false;
        } else if (Str_Check_DailyNeeds_YesNo.equals("")) {
            toastmessage("Please select milkymist daily needs supply");
            return false;
        } else if (Str_Check_Normel_Chiller_YesNo.equals("")) {
            toastmessage("Please select normal chiller");
            return false;
        }else if (Str_Check_Normel_Chiller_YesNo.equals("1") && str_Normel_Chiller_Capcity.equals("")) {
            toastmessage("Please select normal chiller capacity");
            return false;
        } else if (Str_Check_Frozen_Chiller_YesNo.equals("")) {
            toastmessage("Please select frozen chiller");
            return false;
        }  else if (Str_Check_Frozen_Chiller_YesNo.equals("1") && str_Frozen_Chiller_Capcity.equals("")) {
            toastmessage("Please select frozen chiller capacity");
            return false;
        }else if (Str_Check_NearMMD_Product_YesNo.equals("")) {
            toastmessage("Please select near milkymist product availability");
            return false;
        } else if (Str_Check_Competition_YesNo.equals("")) {
            toastmessage("Please select competition availability");
            return false;
        } else if (Str_Check_High_Wakin_YesNo.equals("")) {
            toastmessage("Please select high walk in availability");
            return false;
        } else if (Str_Check_Main_Residentia_YesNo.equals("")) {
            toastmessage("Please select main residential availability");
            return false;
        }  else if (str_outlet_size.equals("")) {
            toastmessage("Please select outlet size");
            return false;
        } else if (str_outlet_empcount.equals("")) {
            toastmessage("Please select outlet employee count");
            return false;
        } else if (Str_Check_High_Visibility_Nameboard_YesNo.equals("")) {
            toastmessage("Please select high visibility nameboard");
            return false;
        } else if (Str_Check_Glass_Branding_YesNo.equals("")) {
            toastmessage("Please select glass branding availability");
            return false;
        } else if (Str_Check_Pop_YesNo.equals("")) {
            toastmessage("Please select pop availability");
            return false;
        } else if (Str_Check_Standy_Board_YesNo.equals("")) {
            toastmessage("Please select standby board availability");
            return false;
        } else if (Str_Check_Shop_Branding_YesNo.equals("")) {
            toastmessage("Please select in outet branding availability");
            return false;
        } else if (etxt_contact_name_txt.getText().toString().equals("")) {
            toastmessage("Please outlet enter contact person");
            return false;
        } else if (etxt_contact_mobile_txt.getText().toString().equals("")) {
            toastmessage("Please enter outlet contact number");
            return false;
        } else if (!isValidMobile(etxt_contact_mobile_txt.getText().toString().trim())) {
            toastmessage("Please valid outlet contact number");
            return false;
        }else if (etxt_area_pincode_txt.getText().toString().equals("")) {
            toastmessage("Please enter area pincode");
            return false;
        } else if (str_GST_YesNo.equals("")) {
            toastmessage("Please select outlet GST availability");
            return false;
        }else if (str_GST_YesNo.equals("1") && etxt_gst_no_txt.getText().toString().equals("")) {
            toastmessage("Please enter outlet GST number");
            return false;
        }else if (Str_Check_Competitors_Fresh_YesNo.equals("")) {
            toastmessage("Please select competitors fresh product supply");
            return false;
        } else if (Str_Check_Competitors_Frozen_YesNo.equals("")) {
            toastmessage("Please select competitors frozen product supply");
            return false;
        } else if (Str_Check_Competitors_Ambient_YesNo.equals("")) {
            toastmessage("Please select competitors ambient product supply");
            return false;
        } else if (Str_Check_Competitors_Beverages_YesNo.equals("")) {
            toastmessage("Please select competitors beverages product supply");
            return false;
        } else if (Str_Check_Competitors_DailyNeeds_YesNo.equals("")) {
            toastmessage("Please select competitors daily needs product supply");
            return false;
        } else if (Str_Check_Competitors_Icecream_YesNo.equals("")) {
            toastmessage("Please select competitors icecream product supply");
            return false;
        }
        else {
            return true;
        }
    }

    /**
     * The request codes tell the callbacks apart. CAMERA_REQUEST is used by both camera launches,
     * so onActivityResult handles them the same way.
     */
    private static int MY_CAMERA_PERMISSION_CODE = 100;
    private static int CAMERA_REQUEST = 1888;
    byte imageBytes[];
    java.lang.String encodedBase64Image_One, encodedBase64Image_Two, encodedBase64Image_Three, encodedBase64Image_Four, photoPath;

    File imageFilePath;


    /**
     * Controls whether the explanatory dialog is shown. It turns false only when OK is pressed, so
     * the dialog appears until the user confirms it once.
     */
    Boolean photo_alertmsg = true;

    /**
     * The dialog shows at most once per activity instance. After OK, later calls go straight to
     * the permission check. If the dialog is dismissed without OK, the flag stays true and the
     * next call shows it again.
     */
    public void photo_alertmsg(java.lang.String message) {
        if (photo_alertmsg) {
            AlertDialog.Builder builder = new AlertDialog.Builder(ENTRYOUTLETUNIVERSALACTIVITY);
            builder.setTitle(Html.fromHtml("<font color='#532f9c'>Only Products Photo</font>"));
            builder.setMessage(message);
            builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    photo_alertmsg = false;
                    checkpermissioncamera();
                }
            });
            builder.show();
        } else {
            checkpermissioncamera();
        }
    }

    /**
     * Runtime permission exists only from API 23 (M). Below that, the camera permission is granted
     * at install, so the camera opens directly. When a request is made, the flow continues in
     * onRequestPermissionsResult rather than here.
     */
    public void checkpermissioncamera() {
        int currentapiVersion = Build.VERSION.SDK_INT;
        if (currentapiVersion >= Build.VERSION_CODES.M) {
            if (checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new java.lang.String[]{Manifest.permission.CAMERA}, MY_CAMERA_PERMISSION_CODE);
            } else {
                cameraOpen();
            }
        } else {
            cameraOpen();
        }
    }

    /**
     * Goes up by one for every successful capture that lands in a slot. Retaking the same slot
     * counts again, so this is a count of captures, not of distinct photos.
     */
    int printPhotoTaskCount = 0;
    Random generator_image = new Random();

    public void cameraOpen() {
        // The random number only forms the prefix. createTempFile adds its own unique digits and
        // the ".jpg" suffix, so the name ends like "OutletUniversalPhoto-42.jpg123456.jpg".
        // Uniqueness comes from createTempFile, not from this number.
        java.lang.String timeStamp1 = "OutletUniversalPhoto-" + generator_image.nextInt(10000);
        java.lang.String imageFileName = timeStamp1 + ".jpg";
        // This is app-specific external storage, so no storage permission is needed to write here.
        File storageDir = ENTRYOUTLETUNIVERSALACTIVITY.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        try {
            imageFilePath = File.createTempFile(imageFileName, ".jpg", storageDir);
            // Both imageFilePath and photoPath are kept in fields because with EXTRA_OUTPUT the
            // camera writes the full image to this file. onActivityResult reads the file instead
            // of the returned Intent.
            photoPath = imageFilePath.getAbsolutePath();
            // The authority string must match the provider declared in the manifest, or
            // getUriForFile throws.
            Uri photoUri = FileProvider.getUriForFile(ENTRYOUTLETUNIVERSALACTIVITY,
                    "com.jalvelor.salesforceapp.fileprovider",
                    imageFilePath);
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_TASK_ON_HOME);
            startActivityForResult(intent, CAMERA_REQUEST);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull java.lang.String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Runs only for the request made by checkpermissioncamera.
        if (requestCode == MY_CAMERA_PERMISSION_CODE) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                toastmessage("camera permission granted");
                Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                startActivityForResult(cameraIntent, CAMERA_REQUEST);
            } else {
                toastmessage("camera permission denied");
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled capture skips everything. The empty temp file made by cameraOpen stays on
        // disk.
        if (requestCode == CAMERA_REQUEST && resultCode == Activity.RESULT_OK) {
            // The path is recorded before the slot check, so it is stored even when
            // str_selectimage matches no slot.
            saveFileImagePath();
            // str_selectimage chooses which of the four previews and Base64 fields gets this
            // photo. A new capture for the same slot replaces the earlier encoding.
            if (str_selectimage.equals("one")) {
                Bitmap bitmapOriginal = UtilClass.decodeFile(new File(java.lang.String.valueOf(photoPath)), photoPath);
                img_shopphoto_one.setImageBitmap(bitmapOriginal);
                imageBytes = UtilClass.convertBase64(bitmapOriginal);
                // Base64.DEFAULT inserts line breaks every 76 characters, so the encoded string is
                // multi-line.
                encodedBase64Image_One = android.util.Base64.encodeToString(imageBytes, android.util.Base64.DEFAULT);
                printPhotoTaskCount++;
            } else if (str_selectimage.equals("two")) {
                Bitmap bitmapOriginal = UtilClass.decodeFile(new File(java.lang.String.valueOf(photoPath)), photoPath);
                img_shopphoto_two.setImageBitmap(bitmapOriginal);
                imageBytes = UtilClass.convertBase64(bitmapOriginal);
                encodedBase64Image_Two = android.util.Base64.encodeToString(imageBytes, android.util.Base64.DEFAULT);
                printPhotoTaskCount++;
            } else if (str_selectimage.equals("three")) {
                Bitmap bitmapOriginal = UtilClass.decodeFile(new File(java.lang.String.valueOf(photoPath)), photoPath);
                img_shopphoto_three.setImageBitmap(bitmapOriginal);
                imageBytes = UtilClass.convertBase64(bitmapOriginal);
                encodedBase64Image_Three = android.util.Base64.encodeToString(imageBytes, android.util.Base64.DEFAULT);
                printPhotoTaskCount++;
            } else if (str_selectimage.equals("four")) {
                Bitmap bitmapOriginal = UtilClass.decodeFile(new File(java.lang.String.valueOf(photoPath)), photoPath);
                img_shopphoto_four.setImageBitmap(bitmapOriginal);
                imageBytes = UtilClass.convertBase64(bitmapOriginal);
                encodedBase64Image_Four = android.util.Base64.encodeToString(imageBytes, android.util.Base64.DEFAULT);
                printPhotoTaskCount++;
            }
        }
    }

    /**
     * Appends the current capture file to the in-memory list and rewrites the whole list under
     * "storeimageFilePath". The preference therefore holds every capture made by this activity
     * instance. A new instance starts with an empty list and overwrites it on its first capture.
     * apply() writes asynchronously.
     */
    private void saveFileImagePath() {
        JSONObject jobj_storeImageFilePath = new JSONObject();
        try {
            // The File is stored as an object; when the array is turned into a string, it is
            // written via its toString, which is its path.
            jobj_storeImageFilePath.put("imageFilePath", imageFilePath);
            array_storeImageFilePath.put(jobj_storeImageFilePath);
            SharedPreferences.Editor prefs = PreferenceManager.getDefaultSharedPreferences(this).edit();
            prefs.putString("storeimageFilePath", java.lang.String.valueOf(array_storeImageFilePath));
            prefs.apply();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Upsert keyed by attribute_name. The first call for a name appends an entry, and later calls
     * change attribute_ind in place, so a name never appears twice. array_mmdProductName is the
     * membership index. A name is added to it only after the JSON put succeeds, which keeps the
     * two in step.
     */
    public void setMMDProduct_Json(java.lang.String product_name, java.lang.String product_ind) {
        if (!array_mmdProductName.contains(product_name)) {
            JSONObject jsonObj = new JSONObject();
            try {
                jsonObj.put("attribute_name", product_name);
                jsonObj.put("attribute_ind", product_ind);
                mmdProduct_json.put(jsonObj);
                array_mmdProductName.add(product_name);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            try {
                for (int i = 0; i < mmdProduct_json.length(); i++) {
                    JSONObject jsonObj = mmdProduct_json.getJSONObject(i);
                    if (jsonObj.get("attribute_name").equals(product_name)) {
                        jsonObj.put("attribute_name", product_name);
                        jsonObj.put("attribute_ind", product_ind);
                        // The object was already changed in place, so this reassigns the same
                        // entry at index i.
                        mmdProduct_json.put(i, jsonObj);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Same upsert as setMMDProduct_Json. A new entry also gets an empty attribute_capacity, which
     * updates leave untouched.
     */
    public void setCompetitorsProduct_Json(java.lang.String product_name, java.lang.String product_ind) {
        if (!array_competitorProductName.contains(product_name)) {
            JSONObject jsonObj = new JSONObject();
            try {
                jsonObj.put("attribute_name", product_name);
                jsonObj.put("attribute_ind", product_ind);
                jsonObj.put("attribute_capacity", "");
                competitorProduct_json.put(jsonObj);
                array_competitorProductName.add(product_name);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            try {
                for (int i = 0; i < competitorProduct_json.length(); i++) {
                    JSONObject jsonObj = competitorProduct_json.getJSONObject(i);
                    if (jsonObj.get("attribute_name").equals(product_name)) {
                        jsonObj.put("attribute_name", product_name);
                        jsonObj.put("attribute_ind", product_ind);
                        competitorProduct_json.put(i, jsonObj);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Same upsert as setCompetitorsProduct_Json, including the empty attribute_capacity set only
     * on first insert.
     */
    public void setBrandingProduct_json(java.lang.String product_name, java.lang.String product_ind) {
        if (!array_brandingProductName.contains(product_name)) {
            JSONObject jsonObj = new JSONObject();
            try {
                jsonObj.put("attribute_name", product_name);
                jsonObj.put("attribute_ind", product_ind);
                jsonObj.put("attribute_capacity", "");
                brandingProduct_json.put(jsonObj);
                array_brandingProductName.add(product_name);
            } catch (JSONException e) {
                e.printStackTrace();
            }

        } else {
            try {
                for (int i = 0; i < brandingProduct_json.length(); i++) {
                    JSONObject jsonObj = brandingProduct_json.getJSONObject(i);
                    if (jsonObj.get("attribute_name").equals(product_name)) {
                        jsonObj.put("attribute_name", product_name);
                        jsonObj.put("attribute_ind", product_ind);
                        brandingProduct_json.put(i, jsonObj);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }


    }

    /**
     * Same upsert as setMMDProduct_Json, with no attribute_capacity field.
     */
    public void setOutletPotential_json(java.lang.String product_name, java.lang.String product_ind) {
        if (!array_outletPotentialName.contains(product_name)) {
            JSONObject jsonObj = new JSONObject();
            try {
                jsonObj.put("attribute_name", product_name);
                jsonObj.put("attribute_ind", product_ind);
                outletPotential_json.put(jsonObj);
                array_outletPotentialName.add(product_name);
            } catch (JSONException e) {
                e.printStackTrace();
            }

        } else {
            try {
                for (int i = 0; i < outletPotential_json.length(); i++) {
                    JSONObject jsonObj = outletPotential_json.getJSONObject(i);
                    if (jsonObj.get("attribute_name").equals(product_name)) {
                        jsonObj.put("attribute_name", product_name);
                        jsonObj.put("attribute_ind", product_ind);
                        outletPotential_json.put(i, jsonObj);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }


        }
    }


    /**
     * Same upsert, except attribute_capacity is taken from product_cap on both insert and update.
     * A later call therefore replaces the stored capacity as well as the indicator.
     */
    public void setMMDChiller_json(java.lang.String product_name, java.lang.String product_ind, java.lang.String product_cap) {
        if (!array_mmdChillerlName.contains(product_name)) {
            JSONObject jsonObj = new JSONObject();
            try {
                jsonObj.put("attribute_name", product_name);
                jsonObj.put("attribute_ind", product_ind);
                jsonObj.put("attribute_capacity", product_cap);
                mmdChiller_json.put(jsonObj);
                array_mmdChillerlName.add(product_name);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            try {
                for (int i = 0; i < mmdChiller_json.length(); i++) {
                    JSONObject jsonObj = mmdChiller_json.getJSONObject(i);
                    if (jsonObj.get("attribute_name").equals(product_name)) {
                        jsonObj.put("attribute_name", product_name);
                        jsonObj.put("attribute_ind", product_ind);
                        jsonObj.put("attribute_capacity", product_cap);
                        mmdChiller_json.put(i, jsonObj);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }




}
