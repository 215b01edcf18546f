package com.jalvelor.salesforceapp.VisitsActivity;
import android.Manifest;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.text.Html;
import android.util.Base64;
import android.view.View;
import android.widget.AdapterView;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import com.jalvelor.salesforceapp.MasterActivity.Add_ExistingShop_Activity;
import com.jalvelor.salesforceapp.PhotoGallery.ImageModel;
import com.jalvelor.salesforceapp.service.GoogleService;
import com.jalvelor.salesforceapp.service.UtilClass;

import java.io.File;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Entry_Visit_Outlet_Activity extends AppCompatActivity implements AdapterView.OnItemClickListener {

    private static Entry_Visit_Outlet_Activity instance;
    public Entry_Visit_Outlet_Activity ENTRYVISTEXISTSHOPDETAILS_CONTEXT;
    String photoPath, distributor_id, distributor_name, beat_name, beat_id;
    File imageFilePath;
    int printPhotoTaskCount;
    String selectCaptureImage;
    String encodedBase64Image_Five;
    Boolean isOutletMasterNav;
    Calendar startCalendar;
    SimpleDateFormat dateFormat;
    SimpleDateFormat dateFormat_Date;
    Random generator;
    Uri imageuri;
    String outlet_id;
    ArrayList<ImageModel> data = new ArrayList<ImageModel>();
    JSONArray array_storeImageFilePath = new JSONArray();
    String strPaymentDate;
    Random generator_image;
    ImageView img_collection;
    TextView txt_payment_date,txt_cheque_date;
    DatePickerDialog.OnDateSetListener DatePickeStartDate,DatePickerChequeDate;
    String strChequeDate;
    ActivityResultLauncher<Intent> cameraActivityResultLauncher;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data1) {
        try {
            super.onActivityResult(requestCode, resultCode, data1);
            // Request code 1999 delivers a picked image through data1.getData(). Its bitmap is
            // shown, then the bytes from UtilClass.convertBase64_25 are kept as Base64 text.
            // Base64.DEFAULT inserts line breaks into that text.
            if (requestCode == 1999) {
                if (requestCode == 1999) {
                    Uri selectedImage = data1.getData();
                    try {
                        Bitmap takenImage = MediaStore.Images.Media.getBitmap(ENTRYVISTEXISTSHOPDETAILS_CONTEXT.getContentResolver(), selectedImage);
                        img_collection.setImageBitmap(takenImage);
                        byte[] imageBytes = UtilClass.convertBase64_25(takenImage);
                        encodedBase64Image_Five = Base64.encodeToString(imageBytes, Base64.DEFAULT);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }

            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public void checkpermissioncamera() {
        // From API 23 (M) down, the camera opens with no runtime permission check.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
            cameraOpen();
        } else {
            if (ContextCompat.checkSelfPermission(this,
                    Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                // Request code 100 must match the check in onRequestPermissionsResult, which opens
                // the camera once permission is granted.
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA},
                        100);
            } else {
                cameraOpen();
            }
        }
    }

    public void cameraOpen() {
        try {
            // The file goes in the app's own external Pictures folder. createTempFile adds its own
            // unique part to the name, so the random 0-999 prefix never has to be unique.
            imageFilePath = File.createTempFile("outletvisit" + generator_image.nextInt(1000), ".jpg", getApplicationContext()
                    .getExternalFilesDir(Environment.DIRECTORY_PICTURES));

            photoPath = imageFilePath.getAbsolutePath();

            // The authority string must match the FileProvider declared for the app, or
            // getUriForFile throws.
            imageuri = FileProvider.getUriForFile(ENTRYVISTEXISTSHOPDETAILS_CONTEXT, "com.jalvelor.salesforceapp.fileprovider", imageFilePath);
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, imageuri);
            // The path, file, index and task count are stored before the launch, so they are
            // already saved when the camera result arrives.
            UtilClass.savePreferences(ENTRYVISTEXISTSHOPDETAILS_CONTEXT, "photo_path", photoPath);
            UtilClass.savePreferences(ENTRYVISTEXISTSHOPDETAILS_CONTEXT, "photo_file", String.valueOf(imageFilePath));
            UtilClass.savePreferences(ENTRYVISTEXISTSHOPDETAILS_CONTEXT, "photo_index", selectCaptureImage);
            UtilClass.savePreferences(ENTRYVISTEXISTSHOPDETAILS_CONTEXT, "photo_task_count", String.valueOf(printPhotoTaskCount));
            cameraActivityResultLauncher.launch(intent);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 100) {
            try {
                // grantResults can be empty when the request is interrupted. Index 0 then throws,
                // and the catch below swallows it, with no toast shown.
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    toastmessage("Camera permission granted");
                    cameraOpen();
                } else {
                    toastmessage("Camera permission denied");
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    private void saveFileImagePath() {
        JSONObject jsonObject = new JSONObject();
        try {
            // Adds the current imageFilePath to the in-memory list and rewrites the whole stored
            // value. The list starts empty for each activity instance, so the value only ever
            // holds paths added through this instance.
            jsonObject.put("imageFilePath", imageFilePath);
            array_storeImageFilePath.put(jsonObject);

            SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(this).edit();
            editor.putString("storeimageFilePath", String.valueOf(array_storeImageFilePath));
            editor.apply();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Draws the coordinates, address, date and time in white onto a copy of mainImage and saves
     * the result to the media store. Returns the Uri of the saved image.
     */
    public Uri getLocalBitmapUri(Bitmap mainImage, String strLocation_Latitude, String strLocation_Longitude, String strLocation_Address, String strCurrentTime, String strCurrentDate, Context context) {
        Bitmap bmap = Bitmap.createBitmap(mainImage);
        // Canvas needs a mutable bitmap, so the copy is made mutable in ARGB_8888 before anything
        // is drawn on it.
        bmap = bmap.copy(Bitmap.Config.ARGB_8888, true);
        Uri uriFile = null;
        try {
            int imageWidth = bmap.getWidth();
            int imageHeight = bmap.getHeight();

            int strLocation_AddressCount = 70;
            int sizeText = 90;

            // Images 500 px tall or less get 60 px text and the compact layout below. Taller
            // images get 90 px text.
            if (imageHeight <= 500) {
                sizeText = 60;
            } else {
                sizeText = 90;

            }

            Canvas canvasLocation_Lat = new Canvas(bmap);
            Paint paintLocation_Lat = new Paint();
            paintLocation_Lat.setColor(Color.WHITE);
            paintLocation_Lat.setTextSize(sizeText);
            paintLocation_Lat.setTextAlign(Paint.Align.LEFT);

            Canvas canvasLocation_Long = new Canvas(bmap);
            Paint paintLocation_Long = new Paint();
            paintLocation_Long.setColor(Color.WHITE);
            paintLocation_Long.setTextSize(sizeText);
            paintLocation_Long.setTextAlign(Paint.Align.LEFT);

            Canvas canvasLocation_addr = new Canvas(bmap);
            Paint paintLocation_addr = new Paint();
            paintLocation_addr.setColor(Color.WHITE);
            paintLocation_addr.setTextSize(sizeText);
            paintLocation_addr.setTextAlign(Paint.Align.LEFT);

            Paint paint_date = new Paint();
            float textwidth_date = 0;

            paint_date.setTextSize(sizeText);
            paint_date.setColor(Color.WHITE);
            paint_date.setStyle(Paint.Style.FILL);

            Rect bounds_date = new Rect();
            paint_date.getTextBounds(strCurrentDate, 0, strCurrentDate.length(), bounds_date);

            // Adds a 20 px margin so the date ends 20 px short of the right edge. For example, a
            // 3000 px wide image and 400 px of date text give an x of 3000 - 420 = 2580.
            textwidth_date = bounds_date.width() + 20;

            Canvas canvas_time = new Canvas(bmap);
            Paint paint_time = new Paint();
            paint_time.setColor(Color.WHITE);
            paint_time.setTextSize(sizeText);
            paint_time.setTextAlign(Paint.Align.LEFT);

            Paint paint_time_count = new Paint();
            float textwidth_time = 0;

            paint_time_count.setTextSize(sizeText);
            paint_time_count.setColor(Color.WHITE);
            paint_time_count.setStyle(Paint.Style.FILL);

            Rect bounds_time_count = new Rect();
            paint_time_count.getTextBounds(strCurrentTime, 0, strCurrentTime.length(), bounds_time_count);

            textwidth_time = bounds_time_count.width() + 20;

            Canvas canvas_address = new Canvas(bmap);
            Paint paint_address = new Paint();
            paint_address.setColor(Color.WHITE);
            paint_address.setTextSize(sizeText);
            paint_address.setTextAlign(Paint.Align.LEFT);

            String temp = "";
            String original = strLocation_Address;
            int len = strLocation_AddressCount;
            int s = 0;
            int count = 1;
            String summary_temp = "";
            for (int i = 0; i < original.length(); i++) {
                summary_temp = original.substring(s, i);
                if (i == len * 2) {
                    count = 1;
                }
                temp = temp + original.charAt(i);
                if (i >= len && count == 1) {
                    if (String.valueOf(original.charAt(i)).equals(" ") || String.valueOf(original.charAt(i)).equals(",")) {
                        temp = temp + "\n";
                        count = 0;
                    }
                } else if (i >= len * 2 && count == 1) {
                    if (String.valueOf(original.charAt(i)).equals(" ") || String.valueOf(original.charAt(i)).equals(",")) {
                        temp = temp + "\n";
                        count = 0;
                    }
                }
            }
            int y = 270;
            // Large layout: latitude at y 150, longitude at 270, and the address from 390
            // downwards in steps of 120 px, one step per line.
            if (sizeText == 90) {
                canvasLocation_Lat.drawText(strLocation_Latitude, 50, 150, paintLocation_Lat);
                canvasLocation_Long.drawText(strLocation_Longitude, 50, 270, paintLocation_Lat);

                if (strLocation_Address.length() > 45) {
                    y = 390;
                    int endIndex;
                    // Each line runs about 45 characters, extended to the next space or comma
                    for (int k = 0; k < strLocation_Address.length(); k = endIndex + 1) {
                        // Each line takes 45 characters, then keeps going up to the next space or
                        // comma. That separator stays at the end of the line, and the next line
                        // starts right after it. For example, with a space at index 47, the first
                        // line is characters 0 to 47 and the next starts at 48.
                        endIndex = Math.min(k + 45, strLocation_Address.length());
                        if (endIndex < strLocation_Address.length()) {
                            while (endIndex < strLocation_Address.length() && strLocation_Address.charAt(endIndex) != ' ' && strLocation_Address.charAt(endIndex) != ',') {
                                endIndex++;
                            }
                        }
                        String linetoprint = strLocation_Address.substring(k, endIndex == strLocation_Address.length() ? endIndex : endIndex + 1);
                        Canvas drawCanvas = new Canvas(bmap);
                        drawCanvas.drawText(linetoprint, 50, y, paintLocation_Lat);
                        // A long address can run down into the date and time drawn near the
                        // bottom, because nothing limits the number of lines.
                        y = y + 120;
                    }
                } else {
                    // Draw the entire strLocation_Address if its length is less than or equal to 45
                    canvasLocation_addr.drawText(strLocation_Address, 50, 390, paintLocation_Lat);
                }

                // Date and time are right-aligned to their measured widths, 300 px and 180 px
                // above the bottom edge.
                canvas_time.drawText(strCurrentDate, imageWidth - textwidth_date, imageHeight - 300, paint_time_count);
                canvas_address.drawText(strCurrentTime, imageWidth - textwidth_time, imageHeight - 180, paint_time_count);
            } else {
                // Compact layout: latitude at y 100, address at 220, longitude at 340, then date
                // and time 150 px and 40 px above the bottom.
                canvasLocation_Lat.drawText(strLocation_Latitude, 50, 100, paintLocation_Lat);
                canvasLocation_Long.drawText(strLocation_Longitude, 50, 340, paintLocation_Lat);
                // A null address draws an empty string here.
                if (strLocation_Address != null) {
                    canvasLocation_addr.drawText(strLocation_Address, 50, 220, paintLocation_Lat);
                } else {
                    canvasLocation_addr.drawText("", 50, 220, paintLocation_Lat);
                }
                canvas_time.drawText(strCurrentDate, imageWidth - textwidth_date, imageHeight - 150, paint_time_count);
                canvas_address.drawText(strCurrentTime, imageWidth - textwidth_time, imageHeight - 40, paint_time_count);
            }
        } catch (Exception ex) {
        }
        // Any drawing exception is swallowed above, so the image is still saved with whatever was
        // drawn before the failure. The random 0-999 number only varies the title.
        String fileName = "Image-" + generator.nextInt(1000) + ".jpg";
        String path = MediaStore.Images.Media.insertImage(context.getContentResolver(), bmap, fileName, null);
        uriFile = Uri.parse(path);

        return uriFile;
    }

    public void deletelocalsaveimageuri() {
        SharedPreferences shared = PreferenceManager.getDefaultSharedPreferences(this);
        String deletestoreimageuri = shared.getString("storeimageFilePath", "");
        try {
            // An empty or missing stored value makes the JSONArray constructor throw. The catch
            // then skips the file deletion, but the cache is still cleared below.
            JSONArray imageFilePathStore = new JSONArray(deletestoreimageuri);
            if (imageFilePathStore.length() > 0) {
                for (int i = 0; i < imageFilePathStore.length(); i++) {
                    JSONObject jsonObject = imageFilePathStore.getJSONObject(i);
                    String imageFilePathData = jsonObject.getString("imageFilePath");
                    if (imageFilePathData != null) {
                        File imageFilePath = new File(String.valueOf(imageFilePathData));
                        // delete the image
                        if (imageFilePath.exists()) {
                            imageFilePath.delete();
                        }
                    }
                }
                UtilClass.clearPreferences(ENTRYVISTEXISTSHOPDETAILS_CONTEXT, "storeimageuri");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        Entry_Visit_Outlet_Activity.deleteCache(ENTRYVISTEXISTSHOPDETAILS_CONTEXT);
    }

    public static void deleteCache(Context context) {
        try {
            File dir = context.getCacheDir();
            // This removes the cache directory itself along with its contents.
            deleteDir(dir);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Deletes depth-first. It stops and returns false at the first entry that can't be deleted,
     * which leaves the rest in place. It also returns false for null or a path that does not
     * exist.
     */
    public static boolean deleteDir(File dir) {
        try {
            if (dir != null && dir.isDirectory()) {
                String[] children = dir.list();
                for (int i = 0; i < children.length; i++) {
                    boolean success = deleteDir(new File(dir, children[i]));
                    if (!success) {
                        return false;
                    }
                }
                boolean delete = dir.delete();
                return delete;
            } else if (dir != null && dir.isFile()) {
                boolean delete = dir.delete();
                return delete;
            } else {
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public void cameramemoryAlert() {
        new AlertDialog.Builder(ENTRYVISTEXISTSHOPDETAILS_CONTEXT)
                .setTitle(Html.fromHtml("<font color='#532f9c'>Alert</font>"))
                .setMessage("Your phone memory is very low. Please restart your phone and try again.")
                .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                })
                .setNegativeButton("", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                })
                .show();
    }

    public void outletMasterMandatoryFieldsAlert() {
        new AlertDialog.Builder(ENTRYVISTEXISTSHOPDETAILS_CONTEXT)
                .setTitle(Html.fromHtml("<font color='#532f9c'>Update Outlet Details</font>"))
                .setMessage("Please update outlet details before entering visit details")
                .setPositiveButton("UPDATE", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Navigation happens only for a non-empty outlet_id. isOutletMasterNav is
                        // set only when the outlet screen is actually started.
                        if (!outlet_id.equals("")) {


                            Intent intent = new Intent(ENTRYVISTEXISTSHOPDETAILS_CONTEXT, Add_ExistingShop_Activity.class);
                            intent.putExtra("key", "view");
                            intent.putExtra("source", "visit");
                            intent.putExtra("selected_shop_id", outlet_id);
                            intent.putExtra("selected_beat_id", beat_id);
                            intent.putExtra("selected_beat_name", beat_name);
                            intent.putExtra("selected_dist_id", distributor_id);
                            intent.putExtra("selected_dist_name", distributor_name);
                            startActivity(intent);
                            isOutletMasterNav = true;
                        }
                    }
                })
                .show();
    }

    private void CollectionsDatePickers(){
        // Payment Date
        txt_payment_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String dateString = txt_payment_date.getText().toString();


                Date selectedStartDate = new Date();
                try {
                    // If the field text doesn't parse, the picker opens on today's date.
                    selectedStartDate = dateFormat.parse(dateString);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                Calendar dateCalendar = Calendar.getInstance();
                dateCalendar.setTime(selectedStartDate);
                DatePickerDialog startDialog;
                startDialog = new DatePickerDialog(ENTRYVISTEXISTSHOPDETAILS_CONTEXT, DatePickeStartDate, dateCalendar.get(Calendar.YEAR), dateCalendar.get(Calendar.MONTH), dateCalendar.get(Calendar.DAY_OF_MONTH));
                startDialog.setCanceledOnTouchOutside(false);
                DatePicker startDatePicker = startDialog.getDatePicker();
                // A payment date later than today can't be picked.
                startDatePicker.setMaxDate(new Date().getTime());
                startDialog.show();

            }
        });
        // Both listeners are assigned here, before any click can open a dialog, so the dialogs
        // never get a null listener.
        DatePickeStartDate = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                // after selecting date, the selected date must be set to calender's instance and print on the TextView
                startCalendar.set(Calendar.YEAR, year);
                startCalendar.set(Calendar.MONTH, monthOfYear);
                startCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                Date selectedDate = startCalendar.getTime();
                String selectedDateString = dateFormat.format(selectedDate);
                txt_payment_date.setText(selectedDateString);
                // The field shows the dateFormat form, while strPaymentDate keeps the
                // dateFormat_Date form for later use.
                strPaymentDate = dateFormat_Date.format(selectedDate);
            }
        };

        // Cheque Date
        txt_cheque_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String dateString = txt_payment_date.getText().toString();


                Date selectedStartDate = new Date();
                try {
                    selectedStartDate = dateFormat.parse(dateString);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                Calendar dateCalendar = Calendar.getInstance();
                dateCalendar.setTime(selectedStartDate);
                DatePickerDialog startDialog;
                startDialog = new DatePickerDialog(ENTRYVISTEXISTSHOPDETAILS_CONTEXT, DatePickerChequeDate, dateCalendar.get(Calendar.YEAR), dateCalendar.get(Calendar.MONTH), dateCalendar.get(Calendar.DAY_OF_MONTH));
                startDialog.setCanceledOnTouchOutside(false);
                // No maximum date is set here, so future cheque dates can be picked.
                DatePicker startDatePicker = startDialog.getDatePicker();
                startDialog.show();

            }
        });
        DatePickerChequeDate = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                // after selecting date, the selected date must be set to calender's instance and print on the TextView
                startCalendar.set(Calendar.YEAR, year);
                startCalendar.set(Calendar.MONTH, monthOfYear);
                startCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                Date selectedDate = startCalendar.getTime();
                String selectedDateString = dateFormat.format(selectedDate);
                txt_cheque_date.setText(selectedDateString);
                strChequeDate = dateFormat_Date.format(selectedDate);
            }
        };

    }

    //GOOGLE SERVICE
    public void getLocation() {
        // Permission is requested only when neither fine nor coarse location is granted. Request
        // code 1 identifies it. If either permission is already held, the location service starts.
        if (ContextCompat.checkSelfPermission(ENTRYVISTEXISTSHOPDETAILS_CONTEXT,
                Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(ENTRYVISTEXISTSHOPDETAILS_CONTEXT,
                Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(ENTRYVISTEXISTSHOPDETAILS_CONTEXT,
                    new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 1);
        } else {
            startService(new Intent(ENTRYVISTEXISTSHOPDETAILS_CONTEXT, GoogleService.class));
        }
    }
}
