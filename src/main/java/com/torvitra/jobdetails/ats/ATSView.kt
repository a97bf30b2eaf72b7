package com.torvitra.jobdetails.ats

/** A screen that opens an ATS job's application page once its presenter has it. */
interface ATSView {
    fun showProgress()
    fun hideProgress()
    fun loadAtsUrl(url: String)
    fun showError(message: String)
    fun showGenericError()
}
