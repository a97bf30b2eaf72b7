package com.torvitra.features.recruiterjobdetails.callback

/**
 * A tab page of the job's applicants redraws its list from the job it holds, without a new request
 * (the job in JobHolder has changed under it).
 */
interface ForceNotifyAdapterCallback {
    fun forceNotifyAdapter()
}
