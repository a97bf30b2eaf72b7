package com.torvitra.utils;

import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;

/** Colours the line under a form field: the accent while the field has focus, grey otherwise. */
public class EditTextFocusChangeListener implements View.OnFocusChangeListener {

    private final Context context;
    private final View divider;

    public EditTextFocusChangeListener(Context context, View divider) {
        this.context = context;
        this.divider = divider;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (divider == null) {
            return;
        }
        divider.setBackgroundColor(ContextCompat.getColor(context,
                hasFocus ? com.torvitra.R.color.colorPrimary : com.torvitra.R.color.divider_unfocused));
    }
}
