package com.torvitra.models.marketplace

import com.squareup.moshi.JsonClass

/**
 * A marketplace partner offer shown on the rewards screen. Read by the committed
 * RewardJsonAdapter ("_id" is id, "searchApi" is isSearchApi).
 */
@JsonClass(generateAdapter = true)
data class Reward(
    val id: String,
    val category: String,
    val companyName: String,
    val shortDescription: String,
    val longDescription: List<LongDescription>,
    val androidLink: String,
    val incentive: String?,
    val additional: String?,
    val isSearchApi: Boolean?,
    val searchSource: List<String>?,
    val searchTerm: String?,
    val searchRadius: Int?
) {
    /**
     * The partner's logo, derived from the company name as partner logos are: lowercased with every
     * non-alphanumeric character removed, so "Acme Co." loads ".../acmeco".
     */
    val logoForImage: String
        get() = "https://logos.partner-host.example/" +
                companyName.lowercase().replace("[^a-zA-Z0-9]".toRegex(), "")
}
