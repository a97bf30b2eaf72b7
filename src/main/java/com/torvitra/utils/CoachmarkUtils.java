package com.torvitra.utils;

import android.app.Activity;
import android.view.View;

import androidx.core.content.ContextCompat;

import me.toptas.fancyshowcase.FancyShowCaseView;
import me.toptas.fancyshowcase.FocusShape;

/**
 * Coach marks: a dimmed overlay that spotlights one control of a screen (the referral button,
 * the response rate) with a line of text, closed by a tap anywhere. The screens decide whether it
 * was already shown.
 */
public class CoachmarkUtils {

    private CoachmarkUtils() {
    }

    public static FancyShowCaseView getShowcaseView(Activity activity, View view, String text) {
        return new FancyShowCaseView.Builder(activity)
                .focusOn(view)
                .title(text)
                .focusShape(FocusShape.ROUNDED_RECTANGLE)
                .backgroundColor(ContextCompat.getColor(activity, com.torvitra.R.color.coachmark_background))
                .closeOnTouch(true)
                .build();
    }
}
