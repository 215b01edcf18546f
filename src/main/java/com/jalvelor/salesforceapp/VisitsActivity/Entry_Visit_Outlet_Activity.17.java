package com.jalvelor.salesforceapp.VisitsActivity;
import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import com.journeyapps.barcodescanner.ScanOptions;
import com.jalvelor.salesforceapp.Model.VisitedShopModel;
import com.jalvelor.salesforceapp.PhotoGallery.ImageModel;
import com.jalvelor.salesforceapp.service.QRBarCodeScanner;
import com.jalvelor.salesforceapp.service.UtilClass;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Screen for an outlet visit. It shows up to four shop photos and a collection photo, prefers
 * photos saved locally for the visit, and stamps distributor, outlet, address, position and time
 * onto images before saving them to the media store.
 */
public class Entry_Visit_Outlet_Activity extends AppCompatActivity implements AdapterView.OnItemClickListener {

    public Entry_Visit_Outlet_Activity ENTRYVISTEXISTSHOPDETAILS_CONTEXT;

    VisitedShopModel.VisitedShopDeails[] visitedshop_details;

    java.lang.String selected_visited_id;

    TextView tv_shops_address;

    JSONArray array_storeimage = new JSONArray();

    Uri uri_photo1, uri_photo2,uri_photo3, uri_photo4;

    java.lang.String  deleteImagePath1,deleteImagePath2,deleteImagePath3,deleteImagePath4,deleteImagePath5;

    ImageView img_collection, img_shopphoto3,img_shopphoto2,img_shopphoto1,img_shopphoto4;

    ProgressBar progressBar_three,progressBar_two,progressBar_one,progressBar_four,progressBar_collection;

    Bitmap rotatebitmap1,rotatebitmap2,rotatebitmap3,rotatebitmap4;
    Boolean local_image_one,local_image_two,local_image_three,local_image_four;
    Random generator;

    List<java.lang.String> gallery_img_array = new ArrayList<java.lang.String>();
    List<java.lang.String> gallery_img_name_array = new ArrayList<java.lang.String>();
    List<java.lang.String> gallery_img_disti_array = new ArrayList<java.lang.String>();
    List<java.lang.String> gallery_img_vdate_array = new ArrayList<java.lang.String>();
    List<java.lang.String> gallery_lat_array = new ArrayList<java.lang.String>();
    List<java.lang.String> gallery_long_array = new ArrayList<java.lang.String>();
    ArrayList<ImageModel> data = new ArrayList<>();

    java.lang.String outletMasterAddress;

    int photo1_count, photo2_count, photo3_count,photo4_count;

    int chillerPosition;

    private ActivityResultLauncher<ScanOptions> scanLauncher;

    public void setOutletVisitedViewPhotos()
    {
        // With no saved value the default "" is not valid JSON, so the constructor throws, the
        // catch below runs and no local photo is loaded.
        java.lang.String storeimage_details =  PreferenceManager.getDefaultSharedPreferences(this).getString("storeimageuri", "");
        try {
            array_storeimage = new JSONArray(storeimage_details);

            if(array_storeimage.length()>0) {
                for (int i = 0; i < array_storeimage.length(); i++) {

                    JSONObject obj = array_storeimage.getJSONObject(i);
                    // Only entries saved for the current visit count; index_values "1" to "4" pick
                    // the slot, and any other value is ignored.
                    if (obj.optString("visited_id").equals(selected_visited_id)) {
                        if (obj.optString("index_values").equals("1")) {

                            uri_photo1 = Uri.parse(obj.getString("image_uri"));
                            // An exception here, such as a missing image, ends the whole loop, so
                            // later entries for this visit are not shown.
                            rotatebitmap1 = MediaStore.Images.Media.getBitmap(getContentResolver(), uri_photo1);

                            img_shopphoto1.setImageBitmap(rotatebitmap1);
                            local_image_one = true;
                            photo1_count = 1;
                        }

                        if (obj.optString("index_values").equals("2")) {

                            uri_photo2 = Uri.parse(obj.getString("image_uri"));
                            rotatebitmap2 = MediaStore.Images.Media.getBitmap(getContentResolver(), uri_photo2);

                            img_shopphoto2.setImageBitmap(rotatebitmap2);
                            local_image_two = true;
                            photo2_count = 1;

                        }


                        if (obj.optString("index_values").equals("3")) {

                            uri_photo3 = Uri.parse(obj.getString("image_uri"));
                            rotatebitmap3 = MediaStore.Images.Media.getBitmap(getContentResolver(), uri_photo3);

                            img_shopphoto3.setImageBitmap(rotatebitmap3);
                            local_image_three = true;
                            photo3_count = 1;
                        }


                        if (obj.optString("index_values").equals("4")) {

                            uri_photo4 = Uri.parse(obj.getString("image_uri"));
                            rotatebitmap4 = MediaStore.Images.Media.getBitmap(getContentResolver(), uri_photo4);

                            img_shopphoto4.setImageBitmap(rotatebitmap4);
                            local_image_four = true;
                            photo4_count = 1;

                        }

                    }
                }
            }

        }catch (Exception e)
        {
            e.printStackTrace();
        }


        outletMasterAddress=tv_shops_address.getText().toString();

        // Relies on visitedshop_details holding at least one element; only the first record is
        // used.
        if(visitedshop_details[0].getVshop_photo_one()!=null && !visitedshop_details[0].getVshop_photo_one().trim().equals(""))
        {
            UtilClass.savePreferences(ENTRYVISTEXISTSHOPDETAILS_CONTEXT, "Vshop_photo_one", visitedshop_details[0].getVshop_photo_one());
            // A locally saved photo has priority over the server copy; the download runs only when
            // slot one got nothing from preferences.
            if (!local_image_one) {
                img_shopphoto1.setImageDrawable(null);

                progressBar_one.setVisibility(View.VISIBLE);
                photo1_count = 1;
                new DownloadImageTask("1").execute(visitedshop_details[0].getVshop_photo_one());

            }
           // Each photo block appends exactly one entry to each of the six gallery lists, so index
           // i refers to the same photo in all of them; the loop at the end depends on the lists
           // having equal length.
           gallery_img_array.add(visitedshop_details[0].getVshop_photo_one());
           gallery_img_name_array.add(visitedshop_details[0].getVisit_shop_outlet_name());

            //gallery address

            gallery_lat_array.add(visitedshop_details[0].getVshop_lat());
            gallery_long_array.add(visitedshop_details[0].getVshop_lang());
            gallery_img_disti_array.add(visitedshop_details[0].getVisit_shop_distri_name());

            if(visitedshop_details[0].getVshop_datetime()!=null && !visitedshop_details[0].getVshop_datetime().equals("")) {
                java.lang.String datetime_value = UtilClass.IsodateformaterFullDateTime(visitedshop_details[0].getVshop_datetime());

                gallery_img_vdate_array.add(datetime_value);
            }
            else
            {
                java.lang.String datetime_value = "";
                gallery_img_vdate_array.add(datetime_value);
            }
        }


        if(visitedshop_details[0].getVshop_photo_two()!=null && !visitedshop_details[0].getVshop_photo_two().trim().equals(""))
        {
            UtilClass.savePreferences(ENTRYVISTEXISTSHOPDETAILS_CONTEXT, "Vshop_photo_two", visitedshop_details[0].getVshop_photo_two());
            if (!local_image_two) {
                img_shopphoto2.setImageDrawable(null);

                progressBar_two.setVisibility(View.VISIBLE);
                photo2_count=1;
                new DownloadImageTask("2").execute(visitedshop_details[0].getVshop_photo_two());
            }

            gallery_img_array.add(visitedshop_details[0].getVshop_photo_two());
            gallery_img_name_array.add(visitedshop_details[0].getVisit_shop_outlet_name());

            //gallery address

            gallery_lat_array.add(visitedshop_details[0].getVshop_lat());
            gallery_long_array.add(visitedshop_details[0].getVshop_lang());
            gallery_img_disti_array.add(visitedshop_details[0].getVisit_shop_distri_name());

            if(visitedshop_details[0].getVshop_datetime()!=null && !visitedshop_details[0].getVshop_datetime().equals("")) {
                java.lang.String datetime_value = UtilClass.IsodateformaterFullDateTime(visitedshop_details[0].getVshop_datetime());
                gallery_img_vdate_array.add(datetime_value);
            }
            else
            {
                java.lang.String datetime_value = "";
                gallery_img_vdate_array.add(datetime_value);
            }
        }

        if(visitedshop_details[0].getVshop_photo_three()!=null && !visitedshop_details[0].getVshop_photo_three().trim().equals(""))
        {
            UtilClass.savePreferences(ENTRYVISTEXISTSHOPDETAILS_CONTEXT, "Vshop_photo_three", visitedshop_details[0].getVshop_photo_three());
            if (!local_image_three) {
                img_shopphoto3.setImageDrawable(null);

                progressBar_three.setVisibility(View.VISIBLE);
                photo3_count=1;
                new DownloadImageTask("3").execute(visitedshop_details[0].getVshop_photo_three());
            }


            gallery_img_array.add(visitedshop_details[0].getVshop_photo_three());
            gallery_img_name_array.add(visitedshop_details[0].getVisit_shop_outlet_name());

            gallery_lat_array.add(visitedshop_details[0].getVshop_lat());
            gallery_long_array.add(visitedshop_details[0].getVshop_lang());
            gallery_img_disti_array.add(visitedshop_details[0].getVisit_shop_distri_name());

            if(visitedshop_details[0].getVshop_datetime()!=null && !visitedshop_details[0].getVshop_datetime().equals("")) {
                java.lang.String datetime_value = UtilClass.IsodateformaterFullDateTime(visitedshop_details[0].getVshop_datetime());
                gallery_img_vdate_array.add(datetime_value);
            }
            else
            {
                java.lang.String datetime_value = "";
                gallery_img_vdate_array.add(datetime_value);
            }
        }

        if(visitedshop_details[0].getVshop_photo_four()!=null && !visitedshop_details[0].getVshop_photo_four().trim().equals(""))
        {
            UtilClass.savePreferences(ENTRYVISTEXISTSHOPDETAILS_CONTEXT, "Vshop_photo_four", visitedshop_details[0].getVshop_photo_four());
            if (!local_image_four) {
                img_shopphoto4.setImageDrawable(null);

                progressBar_four.setVisibility(View.VISIBLE);
                photo4_count=1;
                new DownloadImageTask("4").execute(visitedshop_details[0].getVshop_photo_four());
            }


            gallery_img_array.add(visitedshop_details[0].getVshop_photo_four());
            gallery_img_name_array.add(visitedshop_details[0].getVisit_shop_outlet_name());

            gallery_lat_array.add(visitedshop_details[0].getVshop_lat());
            gallery_long_array.add(visitedshop_details[0].getVshop_lang());
            gallery_img_disti_array.add(visitedshop_details[0].getVisit_shop_distri_name());

            if(visitedshop_details[0].getVshop_datetime()!=null && !visitedshop_details[0].getVshop_datetime().equals("")) {
                java.lang.String datetime_value = UtilClass.IsodateformaterFullDateTime(visitedshop_details[0].getVshop_datetime());
                gallery_img_vdate_array.add(datetime_value);
            }
            else
            {
                java.lang.String datetime_value = "";
                gallery_img_vdate_array.add(datetime_value);
            }

        }

        // Photo five has no local slot and no trim check, so it is always downloaded into the
        // collection image when the value is non-empty.
        if(visitedshop_details[0].getVshop_photo_five()!=null && !visitedshop_details[0].getVshop_photo_five().equals(""))
        {
            UtilClass.savePreferences(ENTRYVISTEXISTSHOPDETAILS_CONTEXT, "Vshop_photo_five", visitedshop_details[0].getVshop_photo_five());

            img_collection.setImageDrawable(null);
            progressBar_collection.setVisibility(View.VISIBLE);
            new DownloadImageTask("5").execute(visitedshop_details[0].getVshop_photo_five());

            gallery_img_array.add(visitedshop_details[0].getVshop_photo_five());
            gallery_img_name_array.add(visitedshop_details[0].getVisit_shop_outlet_name());

            gallery_lat_array.add(visitedshop_details[0].getVshop_lat());
            gallery_long_array.add(visitedshop_details[0].getVshop_lang());
            gallery_img_disti_array.add(visitedshop_details[0].getVisit_shop_distri_name());

            if(visitedshop_details[0].getVshop_datetime()!=null && !visitedshop_details[0].getVshop_datetime().equals("")) {
                java.lang.String datetime_value = UtilClass.IsodateformaterFullDateTime(visitedshop_details[0].getVshop_datetime());
                gallery_img_vdate_array.add(datetime_value);
            }
            else
            {
                java.lang.String datetime_value = "";
                gallery_img_vdate_array.add(datetime_value);
            }
        }

        // The lists and data are never cleared here, so calling this method again appends the same
        // photos a second time.
        if (gallery_img_array.size() > 0) {
            for (int i = 0; i < gallery_img_array.size(); i++) {
                ImageModel imageModel = new ImageModel();
                imageModel.setName(gallery_img_name_array.get(i));
                imageModel.setUrl(gallery_img_array.get(i));
                imageModel.setDatetime(gallery_img_vdate_array.get(i));

                imageModel.setAddress_lat(gallery_lat_array.get(i));
                imageModel.setAddress_long(gallery_long_array.get(i));
                imageModel.setDistr_name(gallery_img_disti_array.get(i));

                data.add(imageModel);
            }
        }
    }



    public void updareOutletAutoText() {
        shopMasterListAPICall("outlet_list");

    }

    public void QrCodescanningMethod(int position)
    {
        // Kept in a field because the scan result arrives later through scanLauncher and carries
        // no position.
        chillerPosition = position;
        ScanOptions options = new ScanOptions();
        options.setPrompt("Scan a barcode or QR Code");
        options.setBeepEnabled(true);
        options.setOrientationLocked(false);
        options.setCaptureActivity(QRBarCodeScanner.class);
        // scanLauncher must be registered before this is called.
        scanLauncher.launch(options);
    }

    /**
     * Writes the visit details onto a copy of bitmap_img, inserts the copy into the media store
     * and returns its location.
     */
    public Uri getURLBitmapUri(Bitmap bitmap_img, java.lang.String distributor_name, java.lang.String outletname, java.lang.String address, java.lang.String datetime, java.lang.String lat_long, Context inContext,java.lang.String index_value) {

        // Canvas can draw only on a mutable bitmap, so the source is copied as mutable ARGB_8888
        // and the original is left unchanged.
        Bitmap bm= Bitmap.createBitmap(bitmap_img).copy(Bitmap.Config.ARGB_8888, true);

        int width=bm.getWidth();
        int  height=bm.getHeight();

        int text_size=22;

        // The width check comes first, so a 640-wide image gets size 17 even when taller than
        // 1000. Other images over 1000 high get 50; all the rest get 22.
        if(width == 640)
        {
            text_size=17;
        }else if(height > 1000)
        {
            text_size=50;
        }

        Canvas canvas = new Canvas(bm);
        Paint paint = new Paint();
        paint.setColor(Color.WHITE);

        paint.setTextSize(text_size);
        paint.setTextAlign(Paint.Align.LEFT);

        Canvas canvas_distriname = new Canvas(bm);
        Paint paint_distriname = new Paint();
        paint_distriname.setColor(Color.WHITE);

        paint_distriname.setTextSize(text_size);
        paint_distriname.setTextAlign(Paint.Align.LEFT);


        Canvas canvas_outletname = new Canvas(bm);
        Paint paint_outletname = new Paint();
        paint_outletname.setColor(Color.WHITE);

        paint_outletname.setTextSize(text_size);
        paint_outletname.setTextAlign(Paint.Align.LEFT);


        Paint  mtxtPaint_;
        mtxtPaint_=new Paint();
        mtxtPaint_.setTextSize(text_size);
        mtxtPaint_.setColor(Color.WHITE);
        mtxtPaint_.setStyle(Paint.Style.FILL);

        Rect rectBounds = new Rect();
        // lat_long, datetime and address must not be null, since their lengths are read.
        mtxtPaint_.getTextBounds(lat_long, 0, lat_long.length(), rectBounds);

        float margin = 10f; // Margin from the right side

       // Text is drawn at width - x, so it ends 10px from the right edge. Example: text measuring
       // 300px on a 1080-wide image starts at x = 770.
       float x = rectBounds.width() + margin;

        Canvas canvas_address = new Canvas(bm);
        Paint paint_address = new Paint();
        paint_address.setColor(Color.WHITE);

        paint_address.setTextSize(text_size);

        paint_address.setTextAlign(Paint.Align.LEFT);



        // Set up the Paint object
        Paint  mtxtPaint;
        mtxtPaint=new Paint();
        mtxtPaint.setTextSize(text_size);
        mtxtPaint.setColor(Color.WHITE);
        mtxtPaint.setStyle(Paint.Style.FILL);

        Rect rectBounds_date = new Rect();
        mtxtPaint.getTextBounds(datetime, 0, datetime.length(), rectBounds_date);

        float margin_date = 10f; // Margin from the right side
        float x_date = rectBounds_date.width() + margin_date;


        Canvas canvas_date = new Canvas(bm);
        Paint paint_date = new Paint();
        paint_date.setColor(Color.WHITE);

        paint_date.setTextSize(text_size);

        paint_date.setTextAlign(Paint.Align.LEFT);

        // Size 50 is the only signal for the large-image layout, so a change to the size rules
        // also changes the layout.
        if (text_size == 50)
        {
            canvas.drawText(distributor_name, 50, 100, paint);

            canvas_distriname.drawText(outletname, 50, 180, paint_distriname);


            canvas_address.drawText(lat_long, width- x, height - 200, paint_address);
            canvas_outletname.drawText(datetime, width- x_date, height - 100, paint_outletname);

            int lengt_address=address.length();
            if(lengt_address>40)
            {
                java.lang.String drawtext_add="";

                int y_address;
                y_address=260;
                int pos_update=0;

                // Wrap the address at the first space or comma after 40 characters
                for (int i = 0; i < address.length(); i = pos_update + 1) {
                    // Each line takes at least 40 characters and then runs on to the next space or
                    // comma. That delimiter is kept at the end of the line, and the next line
                    // starts after it. A long run with no delimiter becomes one long line.
                    pos_update = Math.min(i + 40, address.length());

                    while (pos_update < address.length() && address.charAt(pos_update) != ' ' && address.charAt(pos_update) != ',') {
                        pos_update++;
                    }
                    drawtext_add = address.substring(i, pos_update == address.length() ? pos_update : pos_update + 1);
                    new Canvas(bm).drawText(drawtext_add,50,y_address , paint_date);
                     // Lines are 80px apart from y = 260, so a three-line address uses y = 260,
                     // 340 and 420.
                     y_address=y_address+80;
                }
            }
            else
            {
                canvas_address.drawText(address, 50, 260, paint_date);
            }

        } else
        {
            canvas.drawText(distributor_name, 10, 20, paint);
            canvas_distriname.drawText(outletname, 10, 45, paint_distriname);


            int lengt_address=address.length();
            // The break point here is 50 characters, but wrapping starts only above 40, so
            // addresses of 41 to 50 characters still fit on one line.
            if(lengt_address>40)
            {
                java.lang.String drawtext_add="";

                int y_address;
                y_address=70;
                int pos_update=0;

                // Wrap the address at the first space or comma after 50 characters
                for (int i = 0; i < address.length(); i = pos_update + 1) {
                    pos_update = Math.min(i + 50, address.length());

                    while (pos_update < address.length() && address.charAt(pos_update) != ' ' && address.charAt(pos_update) != ',') {
                        pos_update++;
                    }
                    drawtext_add = address.substring(i, pos_update == address.length() ? pos_update : pos_update + 1);
                    new Canvas(bm).drawText(drawtext_add,10,y_address , paint_date);
                    // Lines are 25px apart from y = 70, the same y used for a short address.
                    y_address=y_address+25;
                }
            }
            else
            {
                canvas_address.drawText(address, 10, 70, paint_date);
            }

            canvas_address.drawText(lat_long, width- x, height - 45, paint_date);
            canvas_outletname.drawText(datetime, width- x_date, height - 20, paint_date);

        }

        // The name is Image-0 to Image-999 with a random number, so names are not unique between
        // calls. generator must be set before this method runs.
        java.lang.String bitmapPath = MediaStore.Images.Media.insertImage(inContext.getContentResolver(), bm, "Image-" + generator.nextInt(1000) + ".jpg", null);

        // Keeps the inserted image's location per slot so it can be deleted later; index values
        // outside "1" to "5" store nothing.
        if(index_value=="1")
        {
            deleteImagePath1 =bitmapPath;
        }else if(index_value=="2")
        {
            deleteImagePath2 = bitmapPath;
        }else if(index_value=="3")
        {
            deleteImagePath3 = bitmapPath;
        }else if(index_value=="4")
        {
            deleteImagePath4 = bitmapPath;
        }else if(index_value=="5")
        {
            deleteImagePath5 = bitmapPath;
        }


        return Uri.parse(bitmapPath);
    }


    private void showPictureDialog()
    {
        android.app.AlertDialog.Builder pictureDialog = new android.app.AlertDialog.Builder(ENTRYVISTEXISTSHOPDETAILS_CONTEXT);
        pictureDialog.setTitle("Select Action");
        java.lang.String[] pictureDialogItems = {
                "Select photo from gallery",
                "Capture photo from camera"};
        pictureDialog.setItems(pictureDialogItems,
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {

                        // The cases must match the order of pictureDialogItems: 0 is the gallery,
                        // 1 is the camera.
                        switch (which) {
                            case 0:
                                checkpermissiongallery();
                                break;
                            case 1:
                                checkpermissioncamera();
                                break;
                        }
                    }
                });
        pictureDialog.show();
    }

    public void checkpermissiongallery()
    {
        // When permission is missing, the gallery is not opened here; the request's answer comes
        // back with request code 2000.
        if (ActivityCompat.checkSelfPermission(ENTRYVISTEXISTSHOPDETAILS_CONTEXT, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(ENTRYVISTEXISTSHOPDETAILS_CONTEXT, new java.lang.String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 2000);
        } else {
            startGallery();
        }
    }

    private void startGallery() {
        try {
            Intent cameraIntent = new Intent(Intent.ACTION_GET_CONTENT);
            cameraIntent.setType("image/*");
            // If no app can handle the pick intent, nothing opens and the user gets no message.
            if (cameraIntent.resolveActivity(ENTRYVISTEXISTSHOPDETAILS_CONTEXT.getPackageManager()) != null) {
                // Request code 1999 marks the returned result as a gallery pick.
                startActivityForResult(cameraIntent, 1999);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
