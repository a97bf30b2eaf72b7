/*
 * Converts AtsApplyData to and from JSON for Moshi by reading and writing the stream directly.
 * fromJson reads each known key into a local and skips unknown keys. It builds the object only
 * after the closing brace, so stage must be present and non-null, while url may be absent or null.
 * toJson writes url and then stage.
 */
package com.torvitra.jobdetails.ats.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AtsApplyDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AtsApplyData>() {

    /**
     * The positions here match the when branches in fromJson: 0 is url and 1 is stage, and
     * selectName returns -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("url", "stage")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(), "url")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "stage")

    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("AtsApplyData").append(')')
    }

    override fun fromJson(reader: JsonReader): AtsApplyData {
        var url: String? = null
        var stage: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // If a key appears twice, the later value overwrites the earlier one.
            when (reader.selectName(options)) {
                0 -> url = nullableStringAdapter.fromJson(reader)
                // An explicit JSON null for stage fails here, which is a different error from the
                // missing-key failure thrown at construction.
                1 -> stage = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("stage", "stage", reader)
                -1 -> {
                    // Both the name and its whole value are skipped, so extra fields in the JSON
                    // do not stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AtsApplyData(
            url = url,
            stage = stage ?: throw Util.missingProperty("stage", "stage", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: AtsApplyData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("url")
        nullableStringAdapter.toJson(writer, value_.url)
        writer.name("stage")
        stringAdapter.toJson(writer, value_.stage)
        writer.endObject()
    }
}
