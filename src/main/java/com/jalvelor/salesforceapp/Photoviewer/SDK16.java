/*
 * Wraps View.postOnAnimation so callers can schedule a Runnable for the next animation frame.
 */
package com.jalvelor.salesforceapp.Photoviewer;

import android.view.View;

public class SDK16
{
    public static void postOnAnimation(View view, Runnable runnable)
    {
        view.postOnAnimation(runnable);
    }
}
