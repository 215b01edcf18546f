/*
 * Stand-in for MPAndroidChart's Description: a small class written for this project, not the
 * library. The app only switches the chart description off.
 */
package com.github.mikephil.charting.components;

/**
 * The chart's description. No caller gives it a text, so the chart has nothing to draw for it
 * and switching it on or off changes nothing.
 */
public class Description {

    public void setEnabled(boolean enabled) {
    }
}
