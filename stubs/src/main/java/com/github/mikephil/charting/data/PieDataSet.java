/*
 * Stand-in for MPAndroidChart's PieDataSet: a small class written for this project, not the
 * library. It holds the slices of one pie and how they are drawn.
 */
package com.github.mikephil.charting.data;

import android.content.Context;
import android.graphics.Color;

import androidx.core.content.ContextCompat;

import com.github.mikephil.charting.formatter.DefaultValueFormatter;

import java.util.ArrayList;
import java.util.List;

/** The slices of a pie with their colours, slice gap and value text style. */
public class PieDataSet {

    private final List<PieEntry> entries;
    private final String label;
    private int[] colors = {Color.rgb(64, 89, 128)};
    private float sliceSpaceDp;
    private float valueTextSizeDp = 13f;
    private int valueTextColor = Color.BLACK;
    private boolean drawValues = true;
    private DefaultValueFormatter valueFormatter = new DefaultValueFormatter(1);

    public PieDataSet(List<PieEntry> entries, String label) {
        this.entries = entries == null ? new ArrayList<PieEntry>() : entries;
        this.label = label;
    }

    /** Gap between neighbouring slices, in dp. */
    public void setSliceSpace(float spaceDp) {
        sliceSpaceDp = Math.max(0f, spaceDp);
    }

    /** Slice colours given as colour resource ids, resolved with the context; reused in turn. */
    public void setColors(int[] colorResIds, Context context) {
        int[] resolved = new int[colorResIds.length];
        for (int i = 0; i < colorResIds.length; i++) {
            resolved[i] = ContextCompat.getColor(context, colorResIds[i]);
        }
        if (resolved.length > 0) {
            colors = resolved;
        }
    }

    /** A pie has no axes, so the axis a data set belongs to changes nothing here. */
    public void setAxisDependency(Object dependency) {
    }

    /** Size of the value text, in dp. */
    public void setValueTextSize(float sizeDp) {
        valueTextSizeDp = sizeDp;
    }

    void setValueTextColor(int color) {
        valueTextColor = color;
    }

    void setDrawValues(boolean enabled) {
        drawValues = enabled;
    }

    void setValueFormatter(DefaultValueFormatter formatter) {
        valueFormatter = formatter;
    }

    public List<PieEntry> getEntries() {
        return entries;
    }

    public String getLabel() {
        return label;
    }

    public int getColor(int index) {
        return colors[index % colors.length];
    }

    public float getSliceSpace() {
        return sliceSpaceDp;
    }

    public float getValueTextSize() {
        return valueTextSizeDp;
    }

    public int getValueTextColor() {
        return valueTextColor;
    }

    public boolean isDrawValuesEnabled() {
        return drawValues;
    }

    public DefaultValueFormatter getValueFormatter() {
        return valueFormatter;
    }

    /** Sum of the slice values. */
    public float getTotal() {
        float total = 0f;
        for (PieEntry entry : entries) {
            total += Math.abs(entry.getValue());
        }
        return total;
    }
}
