/*
 * Stand-in for MPAndroidChart's DefaultValueFormatter: a small class written for this project,
 * not the library. It formats slice values with a fixed number of decimals.
 */
package com.github.mikephil.charting.formatter;

import java.text.DecimalFormat;

/** Formats a value with thousands grouping and the given number of decimal places. */
public class DefaultValueFormatter {

    private final DecimalFormat format;

    public DefaultValueFormatter(int digits) {
        StringBuilder pattern = new StringBuilder("###,###,###,##0");
        if (digits > 0) {
            pattern.append('.');
            for (int i = 0; i < digits; i++) {
                pattern.append('0');
            }
        }
        format = new DecimalFormat(pattern.toString());
    }

    public String getFormattedValue(float value) {
        return format.format(value);
    }
}
