/*
 * Stand-in for MPAndroidChart's PieEntry: a small class written for this project, not the
 * library. It keeps only what the app calls: a slice value with an attached data object.
 */
package com.github.mikephil.charting.data;

/**
 * One slice of a pie: its value and the object the caller attaches to it. When that object is
 * text, the chart uses it as the slice's label.
 */
public class PieEntry {

    private final float value;
    private final Object data;

    public PieEntry(float value, Object data) {
        this.value = value;
        this.data = data;
    }

    public float getValue() {
        return value;
    }

    /** The attached object as a label, or null when it is not text. */
    public String getLabel() {
        return data instanceof CharSequence ? data.toString() : null;
    }
}
