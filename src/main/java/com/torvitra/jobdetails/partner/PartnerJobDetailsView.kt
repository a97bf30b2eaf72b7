package com.torvitra.jobdetails.partner

import com.torvitra.jobdetails.partner.models.PartnerJobDetailsResponse

/** The partner job screen as its presenter drives it. */
interface PartnerJobDetailsView {
    fun showProgress()
    fun hideProgress()
    fun showJobDetails(details: PartnerJobDetailsResponse)
    fun showError(message: String)
    fun showGenericError()
}
