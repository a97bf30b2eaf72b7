package com.torvitra.baseandroid.utils

import android.os.SystemClock
import android.view.View

/**
 * A click listener that passes a click on only when the previous one it passed on is at least
 * [intervalMs] old, so a double tap opens a screen once.
 */
class DebounceClickListener @JvmOverloads constructor(
    private val onClick: (View) -> Unit,
    private val intervalMs: Long = DEFAULT_INTERVAL_MS,
) : View.OnClickListener {

    private var lastClickAt = 0L

    override fun onClick(v: View) {
        val now = SystemClock.elapsedRealtime()
        if (lastClickAt != 0L && now - lastClickAt < intervalMs) return
        lastClickAt = now
        onClick.invoke(v)
    }

    companion object {
        const val DEFAULT_INTERVAL_MS = 1000L
    }
}
