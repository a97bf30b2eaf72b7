package com.torvitra.connections.utils.ui

/**
 * How a person's name and place read on the connection list items.
 */
object ConnectionItemFormattingUtils {

    /**
     * First and last name with one space between them.
     */
    fun getDisplayName(firstName: String, lastName: String): String =
        listOf(firstName, lastName).filter { it.isNotBlank() }.joinToString(" ") { it.trim() }

    /**
     * "City, State" from the parts present, or null when neither is.
     */
    fun getLocation(city: String?, state: String?): String? =
        listOfNotNull(city, state).filter { it.isNotBlank() }.joinToString(", ") { it.trim() }
            .ifEmpty { null }
}
