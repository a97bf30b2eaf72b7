/*
 * Converts AddJobTitleRequest to and from a JSON object with a single "title" string. fromJson
 * walks the object's keys, keeps "title" and skips any other, and builds the request only after
 * endObject has been reached.
 */
package com.torvitra.jobtitle.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AddJobTitleRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AddJobTitleRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("title")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "title")

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("AddJobTitleRequest")
        append(')')
    }

    override fun fromJson(reader: JsonReader): AddJobTitleRequest {
        var title: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, so 0 means "title" and any other key
            // gives -1 and is skipped; for example, {"title":"Nurse","x":1} keeps only "Nurse".
            when (reader.selectName(options)) {
                0 -> title = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("title", "title", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If "title" appears more than once, the last value wins; if it is absent, the read throws
        // here.
        return AddJobTitleRequest(
            title = title ?: throw Util.missingProperty("title", "title", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: AddJobTitleRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.endObject()
    }
}
