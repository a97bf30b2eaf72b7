/*
 * Reads and writes JobTitleSuggestionsResponse as a JSON object holding a "titles" array. Each
 * element is handed to the adapter that Moshi resolves for JobTitle through a parameterized List
 * type.
 */
package com.torvitra.jobtitle.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class JobTitleSuggestionsResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<JobTitleSuggestionsResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("titles")

    /**
     * Types.newParameterizedType keeps the element type List<JobTitle>, which a plain List class
     * would lose to erasure.
     */
    private val listOfJobTitleAdapter: JsonAdapter<List<JobTitle>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, JobTitle::class.java),
                emptySet(), "titles")

    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("JobTitleSuggestionsResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): JobTitleSuggestionsResponse {
        var titles: List<JobTitle>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null "titles" value throws, but an empty array [] passes and gives an empty
                // list.
                0 -> titles = listOfJobTitleAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("titles", "titles", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If "titles" is still missing once the object closes, the read throws; unknown keys have
        // already been skipped above.
        return JobTitleSuggestionsResponse(
            titles = titles ?: throw Util.missingProperty("titles", "titles", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: JobTitleSuggestionsResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("titles")
        // The list is written in order as a JSON array under "titles".
        listOfJobTitleAdapter.toJson(writer, value_.titles)
        writer.endObject()
    }
}
