package com.torvitra.utils

/**
 * Small text helpers for labels shown to the user.
 */
object StringUtils {

    /**
     * Capitalises the first letter of each word and lower-cases the rest, so "PROMOTED" shows as
     * "Promoted" and "IN REVIEW" as "In Review". Words are split on spaces, which are kept.
     */
    fun toCamelCase(text: String): String =
        text.split(" ").joinToString(" ") { word ->
            word.lowercase().replaceFirstChar { it.uppercase() }
        }
}
