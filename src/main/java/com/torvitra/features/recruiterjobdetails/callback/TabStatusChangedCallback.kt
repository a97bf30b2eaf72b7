package com.torvitra.features.recruiterjobdetails.callback

/** The host activity updates its tab titles and counts after a status change. */
interface TabStatusChangedCallback {
    fun changedTabStatus()
}
