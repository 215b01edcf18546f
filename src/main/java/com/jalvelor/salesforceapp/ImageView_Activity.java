/*
 * Full-screen viewer for one remote image. initview reads the "imageurl" extra and downloads the
 * picture on an AsyncTask into img_view_img. Touch events that reach the activity go to a
 * ScaleGestureDetector whose listener scales that same view. The zoom level lives in mScaleFactor
 * and carries over from one gesture to the next.
 */
package com.jalvelor.salesforceapp;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import java.io.InputStream;
import java.net.URL;

public class ImageView_Activity extends AppCompatActivity {
    public ImageView_Activity IMAGEVIEW;
    ImageView img_back,img_view_img;
    String selected_imageurl;
    /**
     * Cumulative zoom for the life of the screen; each gesture step multiplies it instead of
     * starting again from 1.0.
     */
    private float mScaleFactor = 1.0f;
    private ScaleGestureDetector scaleGestureDetector;

    public ImageView_Activity() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_view);
        IMAGEVIEW = this;

        initview();
        scaleGestureDetector = new ScaleGestureDetector( this,new ScaleListener());

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning true marks every touch as handled, so the detector keeps receiving the rest of
        // the gesture.
        scaleGestureDetector.onTouchEvent( event );
        return true;
    }

    private void initview() {
        img_back = findViewById( R.id.img_back );
        img_view_img = findViewById( R.id.img_view_img );
        selected_imageurl = "";
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            selected_imageurl = (String) extras.get("imageurl");
        }
        // With no extras, or a null or empty url, no download starts and the view keeps whatever
        // the layout sets.
        if (selected_imageurl != null && !selected_imageurl.equals( "" )){
            new ImageView_Activity.DownloadImageTaskProsepect( img_view_img ).execute( selected_imageurl );
        }

        img_back.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        } );

    }

    private class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
        @Override
        public boolean onScale(ScaleGestureDetector scaleGestureDetector) {
            mScaleFactor *= scaleGestureDetector.getScaleFactor();
            // Clamped to the range 0.1 to 10. At 8.0, a step of 1.5 gives 12.0, which is stored as
            // 10.0. At 1.0, a step of 0.05 gives 0.05, which is stored as 0.1.
            mScaleFactor = Math.max(0.1f, Math.min(mScaleFactor, 10.0f));
            img_view_img.setScaleX(mScaleFactor);
            img_view_img.setScaleY(mScaleFactor);
            return true;
        }
    }

    private class DownloadImageTaskProsepect extends AsyncTask<String, Void, Bitmap> {
        ImageView bmImage;

        public DownloadImageTaskProsepect(ImageView bmImage) {
            this.bmImage = bmImage;
        }

        protected Bitmap doInBackground(String... urls) {
            String urldisplay = urls[0];
            Bitmap mIcon11 = null;
            try {
                // Runs on the background thread. A failure while opening or decoding leaves
                // mIcon11 null, and decodeStream also yields null for data that is not an image.
                InputStream in = new URL(urldisplay).openStream();
                mIcon11 = BitmapFactory.decodeStream(in);
            } catch (Exception e) {
                Log.e("Error", e.getMessage());
                e.printStackTrace();
            }
            return mIcon11;
        }

        protected void onPostExecute(Bitmap result) {
            // Runs on the main thread; a null bitmap from a failed download clears the image.
            bmImage.setImageBitmap(result);
        }
    }
}
