/*
 * Holds the Moshi-decoded connection record and turns it into two UI models through extension
 * functions in the companion object. @Json names bind server keys to clearer property names.
 */
package com.torvitra.connections.components.common.model

import com.torvitra.connections.components.community.model.ConnectionUi
import com.torvitra.connections.components.requests.model.ConnectionRequestUiModel
import com.torvitra.values.ids.UserId
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The generated adapter fails decoding when a non-null property, such as firstName or any of the
 * three Booleans, is missing from the JSON.
 */
@JsonClass(generateAdapter = true)
data class Connection(
    val id: String,
    val firstName: String,
    val lastName: String,
    val city: String?,
    val state: String?,
    val companyName: String?,
    @Json(name = "position") val designation: String?,
    @Json(name = "userImage") val profilePhoto: String?,
    @Json(name = "sameCompanyName") val worksAtSameCompany: Boolean,
    @Json(name = "sameJobTitle") val hasSameJobTitle: Boolean,
    @Json(name = "within20MiRadius") val isWithinRadius: Boolean
) {
    /**
     * Groups companyName and designation for ConnectionUi.
     */
    data class CompanyInfo(
        val name: String?,
        val designation: String?
    )

    /**
     * Holds the three match flags together so the UI gets them as one value.
     */
    data class Metadata(
        val worksAtSameCompany: Boolean,
        val hasSameJobTitle: Boolean,
        val isWithinRadius: Boolean
    )

    companion object {
        /**
         * Wraps id as a UserId, and nests company and position into CompanyInfo and the flags into
         * Metadata. For example, a record with companyName "X" and position null gives
         * CompanyInfo("X", null).
         */
        fun Connection.toConnectionUiModel() = ConnectionUi(
            userId = UserId(id),
            firstName = firstName,
            lastName = lastName,
            profilePhoto = profilePhoto,
            city = city,
            state = state,
            companyInfo = CompanyInfo(
                name = companyName,
                designation = designation
            ),
            metadata = Metadata(
                worksAtSameCompany = worksAtSameCompany,
                hasSameJobTitle = hasSameJobTitle,
                isWithinRadius = isWithinRadius
            )
        )

        /**
         * Sets degree and dateRequested to null because Connection has no such fields. This
         * mapping drops the company data and match flags.
         */
        fun Connection.toConnectionRequestUiModel() = ConnectionRequestUiModel(
            connectionId = UserId(id),
            firstName = firstName,
            lastName = lastName,
            profilePhoto = profilePhoto,
            city = city,
            state = state,
            degree = null,
            dateRequested = null
        )
    }
}
