package com.jalvelor.salesforceapp.VisitsActivity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.AdapterView;
import android.widget.ImageView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import com.jalvelor.salesforceapp.service.UtilClass;

import java.io.File;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Random;

import org.json.JSONArray;

public class Entry_Visit_Outlet_Activity extends AppCompatActivity implements
         AdapterView.OnItemClickListener{
    JSONArray array_storeImageFilePath = new JSONArray();
    JSONArray collectionJson = new JSONArray();
    JSONArray cardProductsJson = new JSONArray();
    JSONArray defaultCardProductsJson = new JSONArray();
    JSONArray tempCartProductJson = new JSONArray();
    JSONArray returnProductJson = new JSONArray();
    JSONArray outletCreationJson=new JSONArray();
    JSONArray outletVisitJson=new JSONArray();
    JSONArray attendanceJson=new JSONArray();
    JSONArray TOdayPlanJson=new JSONArray();
    JSONArray  ChillerDetailsJson=new JSONArray();
    JSONArray  ChillerDetailsJsonAll=new JSONArray();

    boolean isChequeDetailsVisible = false;
    boolean isOrderPaymentTouchEvent = true;
    boolean isUnitType = false;
    boolean isPackageType = false;

    Uri uri_photo1 = null, uri_photo2 = null,
            uri_photo3 = null, uri_photo4 = null, uri_photo5=null, imageuri = null;

    File imageFilePath;
    Boolean local_image_one = false, local_image_two = false,
            local_image_three = false, local_image_four = false;
    Bitmap rotatebitmap1 = null, rotatebitmap2 = null,
            rotatebitmap3 = null, rotatebitmap4 = null,rotatebitmap5 = null;
    int photo1_count = 0, photo2_count = 0,
            photo3_count = 0, photo4_count = 0, photo5_count = 0;
    Boolean photo_alertmsg = true;
    Boolean isVistsOrderOutletLocation = false;
    Boolean isVistsOrderPaymentType = false;
    Boolean networkIsOnline = false;
    int locationCheckCount = 1;

    ImageView img_shopphoto1, img_shopphoto2,
            img_shopphoto3, img_shopphoto4, img_collection;
    java.lang.String selectCaptureImage, photoPath, deleteImagePath1;
    java.lang.String outletVisitPhoto1Indicator, outletVisitPhoto2Indicator,
            outletVisitPhoto3Indicator, outletVisitPhoto4Indicator, outletVisitPhoto5Indicator;

    /**
     * This stays null until assigned, and the camera callback uses it as its Context.
     */
    public Entry_Visit_Outlet_Activity ENTRYVISTEXISTSHOPDETAILS_CONTEXT;

    /**
     * The callback is registered during construction, before the activity starts. The launcher is
     * assigned here, and all field initializers have already run by then, whatever their place in
     * the file.
     */
    public Entry_Visit_Outlet_Activity()
    {
        // Camera result: reads the captured photo's details from preferences, shows it and saves it in the background
        cameraActivityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                try {
                    if (result.getResultCode() == RESULT_OK) {
                        // These reads need ENTRYVISTEXISTSHOPDETAILS_CONTEXT, which must be
                        // assigned before a camera result arrives.
                        photoPath = UtilClass.getPreferences(ENTRYVISTEXISTSHOPDETAILS_CONTEXT, "photo_path", null);
                        java.lang.String photo_path_file = UtilClass.getPreferences(ENTRYVISTEXISTSHOPDETAILS_CONTEXT, "photo_file", null);
                        // A missing photo_file preference gives a null child name, which makes the
                        // File constructor throw.
                        imageFilePath = new File(ENTRYVISTEXISTSHOPDETAILS_CONTEXT.getFilesDir(), photo_path_file);
                        selectCaptureImage = UtilClass.getPreferences(ENTRYVISTEXISTSHOPDETAILS_CONTEXT, "photo_index", null);
                        // If this preference is missing or not numeric, parseInt throws. That is
                        // handled by the catch below, and no slot is updated.
                        printPhotoTaskCount = Integer.parseInt(UtilClass.getPreferences(ENTRYVISTEXISTSHOPDETAILS_CONTEXT, "photo_task_count", null));
                        saveFileImagePath();
                        Bitmap thumbnailBitMap = null;
                        // If decoding fails, both bitmaps stay null and the chosen slot view is
                        // given a null bitmap.
                        Bitmap rotatedBitmap = UtilClass.decodeToRotate(photoPath);
                        if (rotatedBitmap != null) {
                            thumbnailBitMap = UtilClass.decodeToCompress(rotatedBitmap);
                        }
                        // If photo_index is null, this line throws into the catch. A value other
                        // than "one" to "five" matches no branch, so nothing is shown or counted,
                        // but saveFileImagePath has already run.
                        if (selectCaptureImage.equals("one")) {
                            UtilClass.savePreferences(ENTRYVISTEXISTSHOPDETAILS_CONTEXT, "photo_path_one", photoPath);
                            deleteImagePath1 = photoPath;
                            // Only slot one shows and keeps the compressed thumbnail and records
                            // deleteImagePath1. Slots two to five keep the full rotated bitmap.
                            img_shopphoto1.setImageBitmap(thumbnailBitMap);
                            rotatebitmap1 = thumbnailBitMap;
                            photo1_count = 1;
                            outletVisitPhoto1Indicator = "0";
                            // The count goes up by one for each background photo task started in
                            // this callback.
                            printPhotoTaskCount++;
                            // The background task always gets the full rotated bitmap, never the
                            // thumbnail, tagged with the slot number.
                            new BackgroundPhotoTask("1").execute(rotatedBitmap);
                        } else if (selectCaptureImage.equals("two")) {
                            UtilClass.savePreferences(ENTRYVISTEXISTSHOPDETAILS_CONTEXT, "photo_path_two", photoPath);
                            img_shopphoto2.setImageBitmap(rotatedBitmap);
                            photo2_count = 1;
                            outletVisitPhoto2Indicator = "0";
                            printPhotoTaskCount++;
                            rotatebitmap2 = rotatedBitmap;
                            new BackgroundPhotoTask("2").execute(rotatedBitmap);
                        } else if (selectCaptureImage.equals("three")) {
                            UtilClass.savePreferences(ENTRYVISTEXISTSHOPDETAILS_CONTEXT, "photo_path_three", photoPath);
                            img_shopphoto3.setImageBitmap(rotatedBitmap);
                            photo3_count = 1;
                            outletVisitPhoto3Indicator = "0";
                            printPhotoTaskCount++;
                            rotatebitmap3 = rotatedBitmap;
                            new BackgroundPhotoTask("3").execute(rotatedBitmap);
                        } else if (selectCaptureImage.equals("four")) {
                            UtilClass.savePreferences(ENTRYVISTEXISTSHOPDETAILS_CONTEXT, "photo_path_four", photoPath);
                            img_shopphoto4.setImageBitmap(rotatedBitmap);
                            photo4_count = 1;
                            outletVisitPhoto4Indicator = "0";
                            printPhotoTaskCount++;
                            rotatebitmap4 = rotatedBitmap;
                            new BackgroundPhotoTask("4").execute(rotatedBitmap);
                        } else if (selectCaptureImage.equals("five")) {
                            UtilClass.savePreferences(ENTRYVISTEXISTSHOPDETAILS_CONTEXT, "photo_path_five", photoPath);
                            img_collection.setImageBitmap(rotatedBitmap);
                            photo5_count = 1;
                            outletVisitPhoto5Indicator = "0";
                            printPhotoTaskCount++;
                            rotatebitmap5 = rotatedBitmap;
                            new BackgroundPhotoTask("5").execute(rotatedBitmap);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    UtilClass.savePreferences(ENTRYVISTEXISTSHOPDETAILS_CONTEXT, "eoutletvisit_error_msg", java.lang.String.valueOf(e.toString()));
                    Calendar startCalendar = Calendar.getInstance();
                    Date startDate = startCalendar.getTime();
                    SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy");
                    java.lang.String strStartDate = dateFormat.format(startDate);
                    UtilClass.savePreferences(ENTRYVISTEXISTSHOPDETAILS_CONTEXT, "eoutletvisit_error_date", strStartDate);
                    cameramemoryAlert();
                }
            }
        });
    }

    float distanceInMeters = 0;

    /**
     * DecimalFormat applies only the last grouping size, so this pattern groups every three
     * digits: 1234567 formats as 1,234,567, not 12,34,567.
     */
    NumberFormat formatter = new DecimalFormat("#,##,##,###");
    Random generator = new Random();
    Random generator_image = new Random();

    int printPhotoTaskCount = 0;
    long totalMemory = 0;
    boolean isPhotoEnable = true;

    SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy");
    Calendar startCalendar = new GregorianCalendar();
    SimpleDateFormat dateFormat_Date = new SimpleDateFormat("yyyy-MM-dd");

    double discountAmount = 0, discountPersentage = 0
            , overAllTotalAmount = 0, totalTaxableIncludeManualDiscountAmount = 0,
            schemeBasedPromotionalDiscountAmount = 0, schemeBasedPromotionalDiscountPercentage = 0, overAllTotalDiscountAmount = 0
            , overAllTotalManualDiscountAmount = 0;

    /**
     * Index 0 is the placeholder prompt. The return types are at indices 1 to 3.
     */
    java.lang.String[] returnProductTypeList = new java.lang.String[]{"--Select--", "Good", "Damage", "Expiry"};

    ActivityResultLauncher<Intent> cameraActivityResultLauncher;

}
