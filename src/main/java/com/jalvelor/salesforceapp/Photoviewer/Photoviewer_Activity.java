/*
 * Shows a swipeable pager of images passed in the launching intent, keeps a set of caption text
 * views in step with the selected image, and lets the user share the current image. onCreate
 * unpacks the list and start index (as a parcelable list, or as compressed bytes when the "key"
 * extra is "multinamewrite"), builds SamplePagerAdapter, fills the captions for the start page and
 * registers a page listener that refills them on every swipe. The caption strings, image_Url and
 * uri_photo are shared state: the listener and onCreate write them, and the share paths read them.
 * Sharing either sends the stored content URI unchanged ("localstore" mode) or runs
 * SHAREImageTask, which loads the image off the UI thread, draws the captions onto it, inserts it
 * into MediaStore and sends that copy.
 */
package com.jalvelor.salesforceapp.Photoviewer;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.maps.model.LatLng;
import com.jalvelor.salesforceapp.PhotoGallery.DepthPageTransformer;
import com.jalvelor.salesforceapp.PhotoGallery.ImageModel;
import com.jalvelor.salesforceapp.R;
import com.jalvelor.salesforceapp.service.UtilClass;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class Photoviewer_Activity extends AppCompatActivity {
    /**
     * Request code sent with the storage permission request in verifyStoragePermissions.
     */
    private static final int REQUEST_EXTERNAL_STORAGE = 1;
    /**
     * Both storage permissions are requested together, although only write access is checked
     * before asking.
     */
    private static String[] PERMISSIONS_STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    /**
     * Replaced in onCreate by the list from the intent; every index used later (pos, page
     * position) must be valid in it.
     */
    public ArrayList<ImageModel> data = new ArrayList<>();
    /**
     * Self-reference used as the Context inside anonymous classes and inner tasks, where this
     * would refer to the inner object.
     */
    public Photoviewer_Activity PHOTOVIEWER_ACTIVITY;
    /**
     * Content URI of the selected image, read by storeurisharewhastapp; it keeps its previous
     * value when a newly selected item has no URI.
     */
    Uri uri_photo = null;
    ImageView img_back, img_share;
    TextView tv_image_name, tv_employee_name, tv_datetime, tv_distri_name, tv_address;
    /**
     * Caption values for the selected page, written by onCreate and onPageSelected and read by
     * SHAREImageTask for drawing and the share text; in "selfi" mode they are filled from other
     * getters, so go by the assignments rather than the names.
     */
    String ShopName, image_Url, outlet_distr_name, outlet_distr_address, ShopVisit_datetime, Empname;
    /**
     * Set once in onCreate by appInstalledOrNot; together with the next flag it decides between a
     * chooser, a direct send to one package, or a toast.
     */
    boolean whatapp_installed;
    boolean whatapp_buiness_installed;
    /**
     * Index of the page shown first, from the "pos" extra, defaulting to 0.
     */
    int pos;
    ImageView imageView1;
    ProgressBar progressBar_load;
    /**
     * Compressed form of the image list, present only in "multinamewrite" mode.
     */
    byte[] dataBytes;
    /**
     * Parsed from the selected item's coordinate strings and passed to UtilClass.getShortAddress.
     */
    Double latitude, longitude;
    /**
     * Taken from the "STATUS" preference; decides whether image URLs are downloaded or handed to
     * UtilClass.decodeToRotate, both in the pager and in SHAREImageTask.
     */
    boolean networkIsOnline = true;
    /**
     * str_select_type picks the caption layout ("selfi", "localstore" or any other value);
     * str_multitext_write picks how the image list was packed and the share text format.
     */
    String str_select_type, str_multitext_write;

    /**
     * The {@link ViewPager} that will host the section contents.
     */
    private ViewPager mViewPager;
    private int loadedImages = 0;
    private int numberOfImagesToBeLoaded = 2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photoviewer_gallery);
        // Assigned before anything else so the UtilClass calls and listeners below can use it as
        // the Context.
        PHOTOVIEWER_ACTIVITY = this;

        // The permission request is asynchronous; onCreate carries on without waiting for the
        // user's answer.
        permissonrequest();
        mViewPager = (ViewPager) findViewById(R.id.mViewPager);

        tv_image_name = (TextView) findViewById(R.id.tv_image_name);
        tv_employee_name = (TextView) findViewById(R.id.tv_employee_name);
        tv_address = (TextView) findViewById(R.id.tv_address);
        tv_datetime = (TextView) findViewById(R.id.tv_datetime);
        tv_distri_name = (TextView) findViewById(R.id.tv_distri_name);
        img_back = (ImageView) findViewById(R.id.img_back);
        img_share = (ImageView) findViewById(R.id.img_share);
        imageView1 = (ImageView) findViewById(R.id.imageView1);
        progressBar_load = (ProgressBar) findViewById(R.id.progressBar_load);
        // First read of the list and start index; the extras branch below may overwrite both.
        data = getIntent().getParcelableArrayListExtra("data");
        pos = getIntent().getIntExtra("pos", 0);

        // Only the exact value "Online" counts as online; any other stored value puts the screen
        // in offline mode.
        String STATUS = UtilClass.getPreferences(PHOTOVIEWER_ACTIVITY, "STATUS", null);
        if (STATUS.equals("Online")) {
            networkIsOnline = true;
        } else {
            networkIsOnline = false;
        }

        // Defaults that apply when the intent carries no extras bundle.
        str_multitext_write = "";
        str_select_type = "";
        Bundle extras_type = getIntent().getExtras();

        if (extras_type != null) {
            str_multitext_write = (String) extras_type.get("key");
            str_select_type = (String) extras_type.get("select_type");
            // No "key" extra: the list arrived as a plain parcelable list.
            if (str_multitext_write == null) {
                str_multitext_write = "";
                data = getIntent().getParcelableArrayListExtra("data");
                pos = getIntent().getIntExtra("pos", 0);
            } else if (str_multitext_write.equals("multinamewrite")) {
                dataBytes = (byte[]) extras_type.get("data");
                pos = extras_type.getInt("pos", 0);
                try {
                    ArrayList<ImageModel> multi_data = UtilClass.decompressToParcelableArrayList(dataBytes, ImageModel.CREATOR);
                    data = multi_data;
                } catch (Exception e) {
                }
            } else {
                data = getIntent().getParcelableArrayListExtra("data");
                pos = getIntent().getIntExtra("pos", 0);
            }
        }

        // The true argument draws pages in reverse order, which DepthPageTransformer's stacking
        // animation relies on.
        mViewPager.setPageTransformer(true, new DepthPageTransformer());
        // The adapter receives the mode and network flag by value, so later changes to these
        // fields do not reach it; the list is passed by reference.
        mViewPager.setAdapter(new SamplePagerAdapter(this, data, pos, str_select_type, networkIsOnline));
        // The page listener is registered further down, so this jump does not fire it; that is why
        // onCreate fills the captions for pos itself below.
        mViewPager.setCurrentItem(pos);


        whatapp_installed = appInstalledOrNot("com.whatsapp");
        whatapp_buiness_installed = appInstalledOrNot("com.whatsapp.w4b");

        // In "selfi" mode the views are reused: name goes to tv_address, employee name to
        // tv_datetime, date-time to tv_employee_name and the looked-up location to tv_distri_name;
        // outlet_distr_name and ShopVisit_datetime start empty.
        if (str_select_type.equals("selfi")) {

            outlet_distr_name = "";
            ShopVisit_datetime = "";

            if (data.get(pos).getName() != null) {
                tv_address.setText(data.get(pos).getName());
                ShopName = tv_address.getText().toString();
            } else {
                tv_address.setText("");
                ShopName = "";
            }
            if (data.get(pos).getEmpname() != null) {
                tv_datetime.setText(data.get(pos).getEmpname());
                outlet_distr_address = tv_datetime.getText().toString();
            } else {
                tv_datetime.setText("");
                outlet_distr_address = "";
            }
            if (data.get(pos).getDatetime() != null) {
                tv_employee_name.setText(data.get(pos).getDatetime());
                Empname = tv_employee_name.getText().toString();
            } else {
                tv_employee_name.setText("");
                Empname = "";
            }

            // A latitude string equal to "0" means no location and shows "Address Not Found"; any
            // other pair, for example "12.97" and "77.59", is parsed and looked up. Only the exact
            // text "0" is caught, so "0.0" would still be parsed.
            if (data.get(pos).getAddress_lat() != null && data.get(pos).getAddress_long() != null) {
                final String lat_long = "0";
                if (!data.get(pos).getAddress_lat().equals(lat_long)) {
                    latitude = Double.valueOf(data.get(pos).getAddress_lat());
                    longitude = Double.valueOf(data.get(pos).getAddress_long());

                    String locationadd = UtilClass.getShortAddress(new LatLng(latitude, longitude), PHOTOVIEWER_ACTIVITY);
                    tv_distri_name.setText(locationadd);
                    outlet_distr_name = locationadd;
                } else {
                    tv_distri_name.setText("Address Not Found");
                }
            } else {
                tv_distri_name.setText("");
                outlet_distr_name = "";
            }
        } else {
            // "localstore" items keep the layout's own caption text, and the caption fields stay
            // null; that mode's share path does not read them.
            if (str_select_type.equals("localstore")) {

            } else {
                // Default layout: each value goes to the view matching its getter, and the
                // looked-up location goes to tv_address.
                if (data.get(pos).getName() != null) {
                    tv_image_name.setText(data.get(pos).getName());
                    ShopName = tv_image_name.getText().toString();
                } else {
                    tv_image_name.setText("");
                    ShopName = "";
                }
                if (data.get(pos).getEmpname() != null) {
                    tv_employee_name.setText(data.get(pos).getEmpname());
                    Empname = tv_employee_name.getText().toString();
                } else {
                    tv_employee_name.setText("");
                    Empname = "";
                }
                if (data.get(pos).getDatetime() != null) {
                    tv_datetime.setText(data.get(pos).getDatetime());
                    ShopVisit_datetime = tv_datetime.getText().toString();
                } else {
                    tv_datetime.setText("");
                    ShopVisit_datetime = "";
                }

                if (data.get(pos).getDistr_name() != null) {
                    tv_distri_name.setText(data.get(pos).getDistr_name());
                    outlet_distr_name = tv_distri_name.getText().toString();
                } else {
                    tv_distri_name.setText("");
                    outlet_distr_name = "";
                }
                if (data.get(pos).getAddress_lat() != null && data.get(pos).getAddress_long() != null) {
                    final String lat_long = "0";
                    if (!data.get(pos).getAddress_lat().equals(lat_long)) {
                        latitude = Double.valueOf(data.get(pos).getAddress_lat());
                        longitude = Double.valueOf(data.get(pos).getAddress_long());

                        String locationadd = UtilClass.getShortAddress(new LatLng(latitude, longitude), PHOTOVIEWER_ACTIVITY);
                        tv_address.setText(locationadd);
                        outlet_distr_address = locationadd;
                    } else {
                        tv_address.setText("Address Not Found");
                        outlet_distr_address = "";
                    }
                } else {
                    tv_address.setText("");
                    outlet_distr_address = "";
                }
            }
        }

        // Only overwritten when the item has a URL, so a missing URL keeps the previous value,
        // which is null on the first page.
        if (data.get(pos).getUrl() != null) {
            image_Url = data.get(pos).getUrl();
        }

        if (data.get(pos).getImage_uri() != null) {
            uri_photo = Uri.parse(data.get(pos).getImage_uri());
        }
        // The loading dialog opens before either share path; each path closes it with
        // UtilClass.dismissProgressDialogLoding, and any exception thrown here is swallowed.
        img_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                UtilClass.showProgressDialogLoding(PHOTOVIEWER_ACTIVITY, "gallery");
                try {
                    if (str_select_type.equals("localstore")) {
                        storeurisharewhastapp();
                    } else {
                        shareImage();
                    }
                } catch (Exception e) {
                }
            }
        });

        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        // Repeats onCreate's caption logic for each newly selected page; a change to one copy must
        // be made in the other to keep both in step.
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {

                if (str_select_type.equals("selfi")) {

                    outlet_distr_name = "";
                    ShopVisit_datetime = "";

                    if (data.get(position).getName() != null) {
                        tv_address.setText(data.get(position).getName());
                        ShopName = tv_address.getText().toString();
                    } else {
                        tv_address.setText("");
                        ShopName = "";
                    }
                    if (data.get(position).getEmpname() != null) {
                        tv_datetime.setText(data.get(position).getEmpname());
                        outlet_distr_address = tv_datetime.getText().toString();
                    } else {
                        tv_datetime.setText("");
                        outlet_distr_address = "";
                    }
                    if (data.get(position).getDatetime() != null) {
                        tv_employee_name.setText(data.get(position).getDatetime());
                        Empname = tv_employee_name.getText().toString();
                    } else {
                        tv_employee_name.setText("");
                        Empname = "";
                    }
                    if (data.get(position).getAddress_lat() != null && data.get(position).getAddress_long() != null) {
                        final String lat_long = "0";
                        if (!data.get(position).getAddress_lat().equals(lat_long)) {
                            latitude = Double.valueOf(data.get(position).getAddress_lat());
                            longitude = Double.valueOf(data.get(position).getAddress_long());

                            String locationadd = UtilClass.getShortAddress(new LatLng(latitude, longitude), PHOTOVIEWER_ACTIVITY);
                            tv_distri_name.setText(locationadd);
                            outlet_distr_name = locationadd;
                        } else {
                            tv_distri_name.setText("Address Not Found");
                            outlet_distr_name = "";
                        }
                    } else {
                        tv_distri_name.setText("");
                        outlet_distr_name = "";
                    }
                } else {
                    if (data.get(position).getName() != null) {
                        tv_image_name.setText(data.get(position).getName());
                        ShopName = tv_image_name.getText().toString();
                    } else {
                        tv_image_name.setText("");
                        ShopName = "";
                    }
                    if (data.get(position).getEmpname() != null) {
                        tv_employee_name.setText(data.get(position).getEmpname());
                        Empname = tv_employee_name.getText().toString();
                    } else {
                        tv_employee_name.setText("");
                        Empname = "";
                    }
                    if (data.get(position).getDatetime() != null) {
                        tv_datetime.setText(data.get(position).getDatetime());
                        ShopVisit_datetime = tv_datetime.getText().toString();
                    } else {
                        tv_datetime.setText("");
                        ShopVisit_datetime = "";
                    }

                    if (data.get(position).getDistr_name() != null) {
                        tv_distri_name.setText(data.get(position).getDistr_name());
                        outlet_distr_name = tv_distri_name.getText().toString();
                    } else {
                        tv_distri_name.setText("");
                        outlet_distr_name = "";
                    }
                    if (data.get(position).getAddress_lat() != null && data.get(position).getAddress_long() != null) {
                        final String lat_long = "0";
                        if (!data.get(position).getAddress_lat().equals(lat_long)) {
                            latitude = Double.valueOf(data.get(position).getAddress_lat());
                            longitude = Double.valueOf(data.get(position).getAddress_long());

                            String locationadd = UtilClass.getShortAddress(new LatLng(latitude, longitude), PHOTOVIEWER_ACTIVITY);
                            tv_address.setText(locationadd);
                            outlet_distr_address = locationadd;
                        } else {
                            tv_address.setText("Address Not Found");
                            outlet_distr_address = "";
                        }
                    } else {
                        tv_address.setText("");
                        outlet_distr_address = "";
                    }
                }

                // As in onCreate, URL and URI are replaced only when present, so a missing value
                // keeps the one from the previous page.
                if (data.get(position).getUrl() != null) {
                    image_Url = data.get(position).getUrl();

                }

                if (data.get(position).getImage_uri() != null) {
                    uri_photo = Uri.parse(data.get(position).getImage_uri());
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

        // Closes a progress dialog a download or share may have left open when the user leaves the
        // screen.
        UtilClass.dismissProgressDialog();
    }

    public void shareImage(String image_Url, Context applicationContext) {
    }

    /**
     * Hands the current image_Url to SHAREImageTask, which downloads or decodes the image off the
     * UI thread.
     */
    public void shareImage() {
        shareImage(image_Url, PHOTOVIEWER_ACTIVITY);
        new SHAREImageTask().execute(image_Url);
    }

    /**
     * Sends the stored content URI as it is, with no captions drawn; the final type is image/png
     * because the second setType replaces text/plain.
     */
    public void storeurisharewhastapp() {
        UtilClass.showProgressDialog(PHOTOVIEWER_ACTIVITY);
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setAction(Intent.ACTION_SEND);
        share.setType("text/plain");

        share.putExtra(Intent.EXTRA_STREAM, uri_photo);

        share.setType("image/png");

        // With both apps installed a chooser is shown; with only the consumer package the intent
        // goes straight to it; with only the business package, or neither, a toast is shown.
        if (whatapp_installed && whatapp_buiness_installed) {
            final Intent chooserIntent = Intent.createChooser(share, "Share");
            startActivity(chooserIntent);
        } else if (whatapp_installed) {
            share.setPackage("com.whatsapp");
            startActivity(share);
        } else {
            toastmessage("Please install WhatsApp or WhatsApp Business in your mobile.");
        }
        UtilClass.dismissProgressDialogLoding();

    }

    /**
     * Static nested adapter, so it holds no reference to the activity beyond the Context it is
     * given; each page gets a new view that is added in instantiateItem and removed in
     * destroyItem.
     */
    static class SamplePagerAdapter extends PagerAdapter {
        Context context;
        List<ImageModel> data;
        Integer pos;
        Boolean isfirsttime = true;
        String str_select_type;
        boolean networkIsOnline = true;
        /**
         * Shared by all pages and overwritten on each instantiateItem call, so only the most
         * recently created local page's values remain here.
         */
        Uri uri_photo1 = null;
        Bitmap rotatebitmap1 = null;

        public SamplePagerAdapter(Context context, ArrayList<ImageModel> data, int pos, String str_select_type, boolean networkIsOnline) {
            this.context = context;
            this.data = data;
            this.pos = pos;
            this.str_select_type = str_select_type;
            this.networkIsOnline = networkIsOnline;
        }

        @Override
        public int getCount() {
            // One page per list entry.
            return data.size();
        }

        @Override
        public View instantiateItem(ViewGroup container, int position) {
            PhotoView img_photo = new PhotoView(container.getContext());

            try {
                // Local images are decoded at full size from their content URI, synchronously on
                // the calling thread.
                if (str_select_type.equals("localstore")) {
                    try {

                        uri_photo1 = Uri.parse(data.get(position).getImage_uri());
                        rotatebitmap1 = MediaStore.Images.Media.getBitmap(context.getContentResolver(), uri_photo1);
                        img_photo.setImageBitmap(rotatebitmap1);

                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else {
                    // Offline, the URL string is handed to UtilClass.decodeToRotate instead of
                    // being fetched.
                    if (!networkIsOnline) {
                        Bitmap rotatebitmap = UtilClass.decodeToRotate(data.get(position).getUrl());
                        img_photo.setImageBitmap(rotatebitmap);
                    } else {
                        // Online, the view is added empty and filled later when
                        // DownloadImageTask's onPostExecute runs.
                        new DownloadImageTask(img_photo).execute(data.get(position).getUrl());
                    }
                }
            } catch (Exception e) {
            }
            // The view is added to the container even after a failure, so the pager has a view for
            // every position; it is also returned as the page key.
            container.addView(img_photo, ViewPager.LayoutParams.MATCH_PARENT, ViewPager.LayoutParams.MATCH_PARENT);
            return img_photo;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the view that instantiateItem returned as this page's key.
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Identity comparison works because instantiateItem returns the view itself as the
            // key.
            return view == object;
        }
    }

    /**
     * Returns true when the package manager finds the package and false when it throws
     * NameNotFoundException.
     */
    private boolean appInstalledOrNot(String packageName) {
        PackageManager pm = getPackageManager();
        boolean app_installed;
        try {
            pm.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            app_installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            app_installed = false;
        }
        return app_installed;
    }

    public static Uri getLocalBitmapUri(Bitmap bmp, Context context) {

        // Random.nextInt(10000) yields 0 to 9999, giving titles such as "Image-42.jpg"; titles can
        // repeat between shares.
        String fileName = "Image-" + new Random().nextInt(10000) + ".jpg";
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.PNG, 100, bytes);
        // MediaStore stores the bitmap as a new gallery image and returns its content URI as a
        // string.
        String path = MediaStore.Images.Media.insertImage(context.getContentResolver(), bmp, fileName, null);
        Uri uri = Uri.parse(path);
        return uri;
    }

    /**
     * Called from onCreate before the views are bound.
     */
    public void permissonrequest() {
        verifyStoragePermissions(this);
    }

    public static void verifyStoragePermissions(Activity activity) {
        // Nothing is requested when write access is already granted; otherwise both storage
        // permissions are asked for at once.
        if (ActivityCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(
                    activity,
                    PERMISSIONS_STORAGE,
                    REQUEST_EXTERNAL_STORAGE
            );
        }
    }

    /**
     * Shows the message in a custom layout as a long toast; it touches views, so background code
     * calls it through runOnUiThread.
     */
    public void toastmessage(String success_message) {
        LayoutInflater inflater = getLayoutInflater();
        View layout = inflater.inflate(R.layout.toastmsg_actvity, (ViewGroup) findViewById(R.id.toast_layout_root));
        TextView text = (TextView) layout.findViewById(R.id.text);
        text.setText(success_message);
        Toast toast = new Toast(PHOTOVIEWER_ACTIVITY);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setView(layout);
        toast.show();
    }

    /**
     * Fetches or decodes the current image, draws the shop, address, time, employee and
     * distributor texts onto it, saves it as a new gallery image and sends it. Any exception ends
     * the share with a message.
     */
    private class SHAREImageTask extends AsyncTask<String, Void, Bitmap> {

        @Override
        protected Bitmap doInBackground(String... url) {
            // Only the first argument is used; shareImage always passes exactly one URL.
            String urldisplay = url[0];
            Bitmap myBitmap = null;

            try {


                int height;
                int width;
                int txt_font = 0;
                Bitmap bitmap;
                // The source follows networkIsOnline, as in the pager: a network stream when
                // online, UtilClass.decodeToRotate otherwise.
                if (networkIsOnline) {
                    InputStream in = new java.net.URL(urldisplay).openStream();
                    myBitmap = BitmapFactory.decodeStream(in);
                    bitmap = Bitmap.createBitmap(myBitmap);
                    height = bitmap.getHeight();
                    width = bitmap.getWidth();
                    // Text size rule: a width of exactly 640 gives 17, otherwise a height above
                    // 1000 gives 70, else 22. For example 1080x1920 gives 70, 800x600 gives 22,
                    // and 640x1280 gives 17 because width is checked first.
                    if (width == 640) {
                        txt_font = 17;
                    } else {
                        if (height > 1000) {
                            txt_font = 70;
                        } else {
                            txt_font = 22;
                        }

                    }
                } else {
                    myBitmap = UtilClass.decodeToRotate(urldisplay);
                    bitmap = Bitmap.createBitmap(myBitmap);
                    height = bitmap.getHeight();
                    width = bitmap.getWidth();
                    if (width == 640) {
                        txt_font = 17;
                    } else {
                        if (height > 1000) {
                            txt_font = 70;
                        } else {
                            txt_font = 22;
                        }

                    }
                }

                // Canvas needs a mutable bitmap; copy with true returns one, and the result of
                // createBitmap may not be mutable.
                bitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);

                // Every canvas below wraps this same bitmap, so all five texts are drawn onto one
                // image.
                Canvas canvas_shopname = new Canvas(bitmap);
                Paint paint_shopname = new Paint();
                paint_shopname.setColor(Color.WHITE);
                paint_shopname.setTextSize(txt_font);
                paint_shopname.setTextAlign(Paint.Align.LEFT);


                Canvas canvas_distr_name = new Canvas(bitmap);
                Paint paint_distr_name = new Paint();
                paint_distr_name.setColor(Color.WHITE);
                paint_distr_name.setTextSize(txt_font);
                paint_distr_name.setTextAlign(Paint.Align.LEFT);

                Canvas canvas_datetime = new Canvas(bitmap);
                Paint paint_datetime = new Paint();
                paint_datetime.setColor(Color.WHITE);
                paint_datetime.setTextSize(txt_font);
                paint_datetime.setTextAlign(Paint.Align.LEFT);

                String emp_textAlign = Empname;
                Paint emp_textalign_paint = new Paint();
                emp_textalign_paint.setTextSize(txt_font);
                emp_textalign_paint.setColor(Color.WHITE);
                emp_textalign_paint.setStyle(Paint.Style.FILL);
                Rect bounds_textAlign = new Rect();
                // Measures Empname so it can be right-aligned: the text is drawn starting at width
                // minus (text width + 10). For example a 200 px name on a 1080 px wide image
                // starts at x = 870.
                emp_textalign_paint.getTextBounds(emp_textAlign, 0, emp_textAlign.length(), bounds_textAlign);
                float text_width = bounds_textAlign.width() + 10;

                Canvas canvas_emp = new Canvas(bitmap);
                Paint paint_emp = new Paint();
                paint_emp.setColor(Color.WHITE);
                paint_emp.setTextSize(txt_font);
                paint_emp.setTextAlign(Paint.Align.LEFT);

                String distr_address = outlet_distr_name;
                Paint paint = new Paint();
                paint.setTextSize(txt_font);
                paint.setColor(Color.WHITE);
                paint.setStyle(Paint.Style.FILL);
                Rect bounds = new Rect();
                // Same right-alignment measurement for outlet_distr_name, using its own 10 px
                // margin.
                paint.getTextBounds(distr_address, 0, distr_address.length(), bounds);
                float width_distri_text = bounds.width() + 10;

                Canvas canvas_distr_address = new Canvas(bitmap);
                Paint paint_distr_address = new Paint();
                paint_distr_address.setColor(Color.WHITE);
                paint_distr_address.setTextSize(txt_font);
                paint_distr_address.setTextAlign(Paint.Align.LEFT);


                // The large-text layout puts three lines at x 50 and baselines 150, 280 and 400,
                // and the two right-aligned lines at height - 270 and height - 130; on a 1920 px
                // tall image those are 1650 and 1790. The small layout uses x 10, baselines 20,
                // 45, 70 and height - 45 and height - 20.
                if (txt_font == 70) {
                    canvas_shopname.drawText(ShopName, 50, 150, paint_shopname);
                    canvas_distr_name.drawText(outlet_distr_address, 50, 280, paint_distr_name);
                    canvas_datetime.drawText(ShopVisit_datetime, 50, 400, paint_datetime);
                    canvas_emp.drawText(Empname, width - text_width, height - 270, paint_emp);
                    canvas_distr_address.drawText(outlet_distr_name, width - width_distri_text, height - 130, paint_distr_address);
                } else {
                    canvas_shopname.drawText(ShopName, 10, 20, paint_shopname);
                    canvas_distr_name.drawText(outlet_distr_address, 10, 45, paint_distr_name);
                    canvas_datetime.drawText(ShopVisit_datetime, 10, 70, paint_datetime);
                    canvas_emp.drawText(Empname, width - text_width, height - 45, paint_emp);
                    canvas_distr_address.drawText(outlet_distr_name, width - width_distri_text, height - 20, paint_distr_address);
                }

                Intent share = new Intent(Intent.ACTION_SEND);
                share.setAction(Intent.ACTION_SEND);

                // In "multinamewrite" mode the text reads "A - B, C" from shop name, visit
                // date-time and employee name; otherwise only the shop name is sent.
                if (str_multitext_write.equals("multinamewrite")) {
                    String shareBody = ShopName + " - " + ShopVisit_datetime + ", " + Empname;
                    share.putExtra(Intent.EXTRA_TEXT, shareBody);
                } else {
                    share.putExtra(Intent.EXTRA_TEXT, ShopName);
                }

                // The later setType replaces this one, so the intent goes out as image/png with
                // the text attached.
                share.setType("text/plain");
                // The captioned bitmap is inserted into MediaStore here, on the background thread,
                // and its content URI is attached as the stream.
                share.putExtra(Intent.EXTRA_STREAM, getLocalBitmapUri(bitmap, PHOTOVIEWER_ACTIVITY));
                share.setType("image/png");

                if (whatapp_installed && whatapp_buiness_installed) {
                    final Intent chooserIntent = Intent.createChooser(share, "Share");
                    startActivity(chooserIntent);
                } else if (whatapp_installed) {
                    share.setPackage("com.whatsapp");
                    startActivity(share);
                } else {
                    // Toasts must be shown on the UI thread, so the message is posted there.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            toastmessage("Please install WhatsApp or WhatsApp Business in your mobile.");
                        }
                    });
                }
                UtilClass.dismissProgressDialogLoding();

            } catch (Exception e) {
                // Any failure, such as a failed download, an undecodable image or a failed
                // MediaStore insert, closes the dialog and shows a retry message.
                UtilClass.dismissProgressDialogLoding();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        toastmessage("Unable to share the image. Please try again.");
                    }
                });
            }

            return myBitmap;
        }

    }

    /**
     * Downloads one URL on a background thread and sets the result into the given ImageView on the
     * UI thread; on failure null is set, which clears the view.
     */
    private class DownloadImageTask_image extends AsyncTask<String, Void, Bitmap> {
        ImageView bmImage;

        public DownloadImageTask_image(ImageView iv) {
            this.bmImage = iv;
        }

        protected Bitmap doInBackground(String... urls) {
            String urldisplay = urls[0];
            Bitmap mIcon11 = null;
            try {
                InputStream in = new java.net.URL(urldisplay).openStream();
                mIcon11 = BitmapFactory.decodeStream(in);
            } catch (Exception e) {
                Log.e("Error", e.getMessage());
                e.printStackTrace();
            }
            return mIcon11;
        }

        protected void onPostExecute(Bitmap result) {
            bmImage.setImageBitmap(result);
        }
    }

    /**
     * Static and shared by every DownloadImageTask; each task resets and writes it, while
     * onPostExecute uses the bitmap returned by its own doInBackground.
     */
    static Bitmap myImage;

    /**
     * Static nested task that fetches an image URL off the UI thread for a pager page;
     * onPostExecute sets the bitmap (null after a failure, clearing the view) and closes the
     * progress dialog.
     */
    public static class DownloadImageTask extends AsyncTask<String, Void, Bitmap> {
        private ImageView bmImage;

        DownloadImageTask(ImageView bmImage) {
            this.bmImage = bmImage;
        }

        protected Bitmap doInBackground(String... urls) {
            String url = urls[0];
            myImage = null;

            try {
                InputStream input = new java.net.URL(url).openStream();
                myImage = BitmapFactory.decodeStream(input);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return myImage;
        }

        protected void onPostExecute(Bitmap result) {
            bmImage.setImageBitmap(result);
            // Closes the dialog after each download finishes, whether or not it succeeded.
            UtilClass.dismissProgressDialog();
        }
    }
}
