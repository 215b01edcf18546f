/*
 * Stand-in for MPAndroidChart's PieData: a small class written for this project, not the
 * library. It wraps the one data set a pie chart draws.
 */
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.formatter.DefaultValueFormatter;

/** The data a pie chart draws: one data set, with settings that apply to all its values. */
public class PieData {

    private final PieDataSet dataSet;

    public PieData(PieDataSet dataSet) {
        this.dataSet = dataSet;
    }

    public PieDataSet getDataSet() {
        return dataSet;
    }

    public void setValueFormatter(DefaultValueFormatter formatter) {
        dataSet.setValueFormatter(formatter);
    }

    public void setValueTextColor(int color) {
        dataSet.setValueTextColor(color);
    }

    /** Whether each slice's value is written on it. */
    public void setDrawValues(boolean enabled) {
        dataSet.setDrawValues(enabled);
    }
}
