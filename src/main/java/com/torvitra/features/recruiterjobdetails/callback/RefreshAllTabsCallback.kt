package com.torvitra.features.recruiterjobdetails.callback

/** The host activity reloads the tabs other than the one that asks. */
interface RefreshAllTabsCallback {
    fun refreshOtherTabs()
}
