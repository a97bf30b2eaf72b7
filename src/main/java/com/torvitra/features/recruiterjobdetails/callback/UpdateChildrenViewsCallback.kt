package com.torvitra.features.recruiterjobdetails.callback

/** A tab page of the job's applicants loads its list again. */
interface UpdateChildrenViewsCallback {
    fun refresh()
}
