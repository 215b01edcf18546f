/*
 * An activity that only inflates the activity_image_detailview layout when created, with no
 * further setup or data handling.
 */
package com.jalvelor.salesforceapp.PhotoGallery;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.jalvelor.salesforceapp.R;

public class Image_Detailview_Activity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_detailview);
    }
}
