package com.torvitra.models.marketplace

import com.squareup.moshi.JsonClass

/**
 * One category of marketplace offers ("data" holds the rewards), read by the committed
 * RewardCategoryJsonAdapter.
 */
@JsonClass(generateAdapter = true)
data class RewardCategory(
    val category: String,
    val rewards: List<Reward>
)
