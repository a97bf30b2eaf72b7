package com.torvitra.jobs.repo.model

import androidx.annotation.ColorRes
import com.torvitra.R
import java.io.Serializable

/**
 * What the app knows about a job beyond the listing: whether this user applied, the screener
 * questions page to resume, and the colour of the block shown when the job has no logo.
 */
data class JobMetadata(
    val userApplied: Boolean,
    val screenerQuestionsUrl: String?,
    val logoFallbackColor: LogoFallbackColor
) : Serializable

/**
 * Colours for the company-initial block of jobs without a logo, with the number other screens
 * know each colour by ([legacyRepresentation], "1" to "7"). A job keeps its colour: it is picked
 * from the job id, so a job looks the same on every screen and every load.
 */
enum class LogoFallbackColor(@ColorRes val color: Int, val legacyRepresentation: String) {
    ROMANCE(R.color.romance, "1"),
    LAVANDER_RED(R.color.lavanderRed, "2"),
    AQUA_ISLAND(R.color.aquaIsland, "3"),
    BON_JOUR(R.color.bonJour, "4"),
    WISP_PINK(R.color.wispPink, "5"),
    COLGATE(R.color.colgate, "6"),
    ISLAND(R.color.island, "7");

    companion object {
        @JvmStatic
        fun forJobId(jobId: String): LogoFallbackColor =
            values()[Math.floorMod(jobId.hashCode(), values().size)]
    }
}
