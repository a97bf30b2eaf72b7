package com.torvitra.baseandroid.extensions

import android.content.res.Resources
import android.util.TypedValue
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt

/**
 * The colour this theme gives to a colour attribute, e.g. colorPrimary.
 */
@ColorInt
fun Resources.Theme.getColorAttribute(@AttrRes attribute: Int): Int {
    val typedValue = TypedValue()
    resolveAttribute(attribute, typedValue, true)
    return typedValue.data
}
