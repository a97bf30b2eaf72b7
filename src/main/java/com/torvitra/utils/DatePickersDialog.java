package com.torvitra.utils;

import android.app.DatePickerDialog;
import android.content.Context;

/**
 * Builds the app's date picker: a DatePickerDialog showing the given year, month (0-based) and
 * day, that reports the picked date to the listener. Callers adjust the picker (minimum and maximum
 * dates) before showing it.
 */
public class DatePickersDialog {

    private final DatePickerDialog picker;

    public DatePickersDialog(Context context, DatePickerDialog.OnDateSetListener listener, int year, int month, int day) {
        picker = new DatePickerDialog(context, listener, year, month, day);
    }

    public DatePickerDialog getPicker() {
        return picker;
    }
}
