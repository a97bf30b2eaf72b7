package com.torvitra.values

/**
 * The hours a job offers, or that a job seeker wants: full time, part time or either ([ALL]).
 * Jobs and profiles carry [value]; older jobs and links still carry the numeric legacy codes
 * "1" (full time), "2" (part time) and "3" (both), which screens treat like their current twins.
 */
enum class JobType(val value: String) {
    FULL_TIME("full_time"),
    PART_TIME("part_time"),
    ALL("all"),
    LEGACY_FULL_TIME("1"),
    LEGACY_PART_TIME("2"),
    LEGACY_ALL("3"),

    /** No job type, or one this app does not know: it matches none of the cases above. */
    UNKNOWN("");

    companion object {

        /** The type whose value equals [value]; [UNKNOWN] for null, empty and unknown values. */
        @JvmStatic
        fun nameOf(value: String?): JobType = values().firstOrNull { it.value == value } ?: UNKNOWN
    }
}
