package com.torvitra.jobrecommendation

/**
 * The recommended jobs section: the jobs still to apply to, whether a fetch has answered yet, and
 * whether the job seeker collapsed the list.
 */
data class RecommendedJobModel(
    val jobs: List<RecommendedJob>,
    val hasFetched: Boolean,
    val isCollapsed: Boolean
) {
    companion object {
        fun default(): RecommendedJobModel = RecommendedJobModel(
            jobs = emptyList(),
            hasFetched = false,
            isCollapsed = false
        )
    }
}
