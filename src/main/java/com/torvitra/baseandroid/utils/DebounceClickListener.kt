package com.torvitra.baseandroid.utils

import android.os.SystemClock
import android.view.View

/**
 * A click listener that ignores a click coming within a second of the last one it let through, so
 * a double tap does not open a screen or send a request twice.
 */
class DebounceClickListener(private val clickAction: (View) -> Unit) : View.OnClickListener {

    private var lastClickTime: Long? = null

    override fun onClick(view: View) {
        val now = SystemClock.elapsedRealtime()
        val last = lastClickTime
        if (last != null && now - last < INTERVAL_MILLIS) {
            return
        }
        lastClickTime = now
        clickAction(view)
    }

    private companion object {
        const val INTERVAL_MILLIS = 1000L
    }
}

/**
 * Sets a click listener that drops repeated clicks within a second of the last one handled.
 */
fun View.setOnDebouncedClickListener(onClick: (View) -> Unit) {
    setOnClickListener(DebounceClickListener(onClick))
}
