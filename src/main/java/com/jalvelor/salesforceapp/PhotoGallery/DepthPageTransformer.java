package com.jalvelor.salesforceapp.PhotoGallery;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Page transition of the photo viewer: the page moving in from the left slides as usual, while
 * the page leaving to the right stays in place and fades out and shrinks, as if it fell back
 * behind the next one.
 */
public class DepthPageTransformer implements ViewPager.PageTransformer {

    private static final float MIN_SCALE = 0.75f;

    @Override
    public void transformPage(View page, float position) {
        if (position <= -1f || position >= 1f) {
            // Off screen on either side.
            page.setAlpha(0f);
        } else if (position <= 0f) {
            // Current page, or the page coming in from the left: the default slide.
            page.setAlpha(1f);
            page.setTranslationX(0f);
            page.setScaleX(1f);
            page.setScaleY(1f);
        } else {
            // Page leaving to the right: cancel the slide, fade it and shrink it towards MIN_SCALE.
            page.setAlpha(1f - position);
            page.setTranslationX(page.getWidth() * -position);
            float scale = MIN_SCALE + (1f - MIN_SCALE) * (1f - position);
            page.setScaleX(scale);
            page.setScaleY(scale);
        }
    }
}
