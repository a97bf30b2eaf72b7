package com.torvitra.values.ids

/**
 * The id of a job, as the job services give it. Job records keep their id as a plain string, so
 * the two compare directly; [JobId] (the function) marks where a string is taken as a job's id.
 */
typealias JobId = String

@Suppress("FunctionName", "NOTHING_TO_INLINE")
inline fun JobId(value: String): JobId = value
