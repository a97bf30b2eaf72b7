package com.torvitra.values.ids

/** A user's id as the server gives it, kept apart from other strings by its type. */
data class UserId(val value: String)
