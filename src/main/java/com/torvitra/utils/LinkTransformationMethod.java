package com.torvitra.utils;

import android.content.Context;
import android.graphics.Rect;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.TransformationMethod;
import android.text.util.Linkify;
import android.view.View;

/**
 * Shows the web addresses, email addresses and phone numbers in a text (a job description) as
 * links that open in the matching app; the text itself is left unchanged.
 */
public class LinkTransformationMethod implements TransformationMethod {

    private final Context context;

    public LinkTransformationMethod(Context context) {
        this.context = context;
    }

    @Override
    public CharSequence getTransformation(CharSequence source, View view) {
        if (source == null) {
            return null;
        }
        Spannable text = new SpannableString(source);
        Linkify.addLinks(text, Linkify.WEB_URLS | Linkify.EMAIL_ADDRESSES | Linkify.PHONE_NUMBERS);
        return text;
    }

    @Override
    public void onFocusChanged(View view, CharSequence sourceText, boolean focused, int direction, Rect previouslyFocusedRect) {
    }
}
