/*
 * Stand-in for MPAndroidChart's Legend: a small class written for this project, not the library.
 * It keeps the legend's place and style, which PieChart reads when it draws the legend.
 */
package com.github.mikephil.charting.components;

import android.graphics.Color;

/** A column of colour squares, one per slice, each followed by the slice's label. */
public class Legend {

    /** Where the legend is drawn. */
    public enum LegendPosition {
        /** To the right of the pie, centred vertically. */
        RIGHT_OF_CHART_CENTER
    }

    private LegendPosition position = LegendPosition.RIGHT_OF_CHART_CENTER;
    private float formSizeDp = 8f;
    private float textSizeDp = 10f;
    private int textColor = Color.BLACK;
    private float xEntrySpaceDp = 6f;
    private float yEntrySpaceDp = 0f;
    private boolean enabled = true;

    public void setPosition(LegendPosition position) {
        this.position = position;
    }

    /** Size of each colour square, in dp. */
    public void setFormSize(float sizeDp) {
        formSizeDp = sizeDp;
    }

    /** Size of the label text, in dp. */
    public void setTextSize(float sizeDp) {
        textSizeDp = sizeDp;
    }

    public void setTextColor(int color) {
        textColor = color;
    }

    /** Space between a square and its label, in dp. */
    public void setXEntrySpace(float spaceDp) {
        xEntrySpaceDp = spaceDp;
    }

    /** Space between two legend rows, in dp. */
    public void setYEntrySpace(float spaceDp) {
        yEntrySpaceDp = spaceDp;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public LegendPosition getPosition() {
        return position;
    }

    public float getFormSize() {
        return formSizeDp;
    }

    public float getTextSize() {
        return textSizeDp;
    }

    public int getTextColor() {
        return textColor;
    }

    public float getXEntrySpace() {
        return xEntrySpaceDp;
    }

    public float getYEntrySpace() {
        return yEntrySpaceDp;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
