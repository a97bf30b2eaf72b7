/*
 * A partner job's search document is read into this class by a Moshi-generated adapter, and each
 * JSON key is mapped through its @Json name. Because every field has a default, a missing key
 * gives null. The exceptions are open_details_page and ats_enabled, which read as false. tags and
 * cpa are typed as Any, so their JSON shape is not checked. Serializable allows the object to be
 * passed with Java serialization. shouldShowInstantInterviewTag compares each tag's toString with
 * the constant, ignoring case; null or empty tags give false.
 */
package com.torvitra.jobdetails.partner.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * A partner job as the search index stores it. Every field has a default, so a document missing
 * any key still reads.
 */
@JsonClass(generateAdapter = true)
data class Source(
    @Json(name = "title") val title: String? = null,
    @Json(name = "description") val description: String? = null,
    @Json(name = "company") val company: String? = null,
    @Json(name = "location") val location: String? = null,
    @Json(name = "open_details_page") val openDetailPage: Boolean = false,
    @Json(name = "ats_enabled") val isAtsEnabled: Boolean = false,
    @Json(name = "jobget_ats_id") val jobGetAtsId: String? = null,
    @Json(name = "city") val city: String? = null,
    @Json(name = "state") val state: String? = null,
    @Json(name = "country") val country: String? = null,
    @Json(name = "url") val url: String? = null,
    @Json(name = "posted_time") val postedTime: String? = null,
    @Json(name = "category") val category: String? = null,
    @Json(name = "cpc") val cpc: Double? = null,
    @Json(name = "jcpc") val jcpc: Double? = null,
    @Json(name = "xml_feed") val xmlFeed: String? = null,
    @Json(name = "job_type") val jobType: String? = null,
    @Json(name = "job_type_array") val jobTypeArray: List<String>? = null,
    @Json(name = "clickcast_export") val clickcastExport: Boolean? = null,
    @Json(name = "job_url") val jobUrl: String? = null,
    @Json(name = "geo") val geo: List<Double>? = null,
    @Json(name = "ranking") val ranking: Int? = null,
    @Json(name = "tags") val tags: List<Any>? = null,
    @Json(name = "cpa") val cpa: Any? = null,
    @Json(name = "external_id") val externalId: String? = null,
    @Json(name = "_insertedTS") val insertedTS: String? = null,
    @Json(name = "_modifiedTS") val modifiedTS: String? = null,
    @Json(name = "auto_reply_message") val autoReplyMessage: String? = null,
    @Json(name = "imageLogo") val imageLogo: String? = null,
    @Json(name = "colorType") val colorType: String? = null
) : Serializable {

    /** Whether the job is tagged as one where the employer interviews at once. */
    fun shouldShowInstantInterviewTag(): Boolean =
        tags?.any { it.toString().equals(INSTANT_INTERVIEW_TAG, ignoreCase = true) } == true

    // Example: tags ["INSTANT_INTERVIEW"] make shouldShowInstantInterviewTag true, while ["instant
    // interview"] does not, because the underscore must match.
    companion object {
        private const val INSTANT_INTERVIEW_TAG = "instant_interview"
    }
}
