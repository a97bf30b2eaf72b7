/*
 * Converts DateFormat to and from a JSON object with integer "month" and "year" fields using
 * Moshi. Reading matches each name against a fixed options table, fills nullable locals, and
 * builds the value only after the object closes. Writing emits both fields in a fixed order. Both
 * directions hand the numbers to one Int adapter taken from the Moshi instance.
 */
package com.torvitra.userprofile.model.workexperience

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DateFormatJsonAdapter(moshi: Moshi) : JsonAdapter<DateFormat>() {

    /**
     * The index order here matches the 0 and 1 branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("month", "year")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "month")

    override fun fromJson(reader: JsonReader): DateFormat{
        var month: Int? = null
        var year: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> month = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("month", "month", reader)
                1 -> year = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("year", "year", reader)
                -1 -> {
                    // Unknown keys are skipped, name and value, so extra fields are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key absent from the input fails here with a missing-property error.
        return DateFormat(
            month = month ?: throw Util.missingProperty("month", "month", reader),
            year = year ?: throw Util.missingProperty("year", "year", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: DateFormat?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("month")
        intAdapter.toJson(writer, value.month)
        writer.name("year")
        intAdapter.toJson(writer, value.year)
        writer.endObject()
    }

    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter").append('(').append("DateFormat").append(')')
    }
}
