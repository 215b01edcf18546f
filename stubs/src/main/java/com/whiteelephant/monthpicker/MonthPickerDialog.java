/*
 * Stand-in for the MonthPickerDialog library: a small dialog written for this project, not the
 * library. It shows a month and a year NumberPicker and reports the choice to the listener.
 */
package com.whiteelephant.monthpicker;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.text.DateFormatSymbols;
import java.util.Arrays;

/**
 * A dialog to pick a month and a year. OK calls the listener with the month (0 for January, as
 * in Calendar) and the year; Cancel closes it without a call. The year picker runs from the
 * minimum to the maximum year; a year outside that range opens on the nearest end.
 */
public class MonthPickerDialog extends AlertDialog {

    /** Receives the chosen month (0-11) and year. */
    public interface OnDateSetListener {
        void onDateSet(int selectedMonth, int selectedYear);
    }

    private MonthPickerDialog(Context context, final OnDateSetListener listener, int month, int year,
                              int minYear, int maxYear, String title) {
        super(context);
        final NumberPicker monthPicker = new NumberPicker(context);
        String[] months = Arrays.copyOf(new DateFormatSymbols().getShortMonths(), 12);
        monthPicker.setMinValue(0);
        monthPicker.setMaxValue(11);
        monthPicker.setDisplayedValues(months);
        monthPicker.setValue(Math.max(0, Math.min(11, month)));

        final NumberPicker yearPicker = new NumberPicker(context);
        yearPicker.setMinValue(Math.min(minYear, maxYear));
        yearPicker.setMaxValue(maxYear);
        yearPicker.setWrapSelectorWheel(false);
        yearPicker.setValue(Math.max(yearPicker.getMinValue(), Math.min(maxYear, year)));

        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        layout.setGravity(Gravity.CENTER);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        int gap = Math.round(16 * context.getResources().getDisplayMetrics().density);
        params.setMargins(gap, 0, gap, 0);
        layout.addView(monthPicker, params);
        layout.addView(yearPicker, params);
        setView(layout);
        if (title != null) {
            setTitle(title);
        }
        setButton(BUTTON_POSITIVE, context.getString(android.R.string.ok),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        monthPicker.clearFocus();
                        yearPicker.clearFocus();
                        if (listener != null) {
                            listener.onDateSet(monthPicker.getValue(), yearPicker.getValue());
                        }
                    }
                });
        setButton(BUTTON_NEGATIVE, context.getString(android.R.string.cancel),
                (DialogInterface.OnClickListener) null);
    }

    /** Collects the dialog's settings; build() makes the dialog. */
    public static class Builder {
        private final Context context;
        private final OnDateSetListener listener;
        private int month;
        private int year;
        private int minYear;
        private int maxYear;
        private String title;

        /** Opens on the given year and month (0-11); years offered default to 1900 up to year. */
        public Builder(Context context, OnDateSetListener listener, int year, int month) {
            this.context = context;
            this.listener = listener;
            this.year = year;
            this.month = month;
            this.minYear = 1900;
            this.maxYear = year;
        }

        /** The month (0-11) the dialog opens on. */
        public Builder setActivatedMonth(int month) {
            this.month = month;
            return this;
        }

        /** The year the dialog opens on. */
        public Builder setActivatedYear(int year) {
            this.year = year;
            return this;
        }

        public Builder setMinYear(int minYear) {
            this.minYear = minYear;
            return this;
        }

        public Builder setMaxYear(int maxYear) {
            this.maxYear = maxYear;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public MonthPickerDialog build() {
            return new MonthPickerDialog(context, listener, month, year, minYear, maxYear, title);
        }
    }
}
