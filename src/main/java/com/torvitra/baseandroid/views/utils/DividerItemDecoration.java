package com.torvitra.baseandroid.views.utils;

import android.content.Context;

import androidx.annotation.Nullable;

/**
 * A divider line between the items of a list, in the theme's list divider, for lists set up from
 * a fragment whose context is nullable (it must be set by then).
 */
public class DividerItemDecoration extends androidx.recyclerview.widget.DividerItemDecoration {

    public DividerItemDecoration(@Nullable Context context, int orientation) {
        super(java.util.Objects.requireNonNull(context), orientation);
    }
}
