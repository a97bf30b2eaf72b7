package com.torvitra.features.recruiterjobdetails.callback

/** The host activity moves its pager to the tab at [position]. */
interface TabSelectionUpdatedCallback {
    fun setFragmentPosition(position: Int)
}
