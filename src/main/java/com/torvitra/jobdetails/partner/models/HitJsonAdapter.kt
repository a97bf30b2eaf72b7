/*
 * Reads and writes Hit as JSON, passing the nested Source to an adapter obtained from Moshi.
 * Parsing walks the object once and keeps only "_source". It skips every other key and fails if
 * that key is absent or null. Writing emits just that one key.
 */
package com.torvitra.jobdetails.partner.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class HitJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Hit>() {
    /**
     * selectName returns 0 for "_source" and -1 for any name not in this list.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("_source")

    private val sourceAdapter: JsonAdapter<Source> = moshi.adapter<Source>(Source::class.java,
            emptySet(), "source")

    override fun toString(): String = "GeneratedJsonAdapter(Hit)"

    override fun fromJson(reader: JsonReader): Hit? {
        var source: Source? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    source = sourceAdapter.fromJson(reader)
                    if (source == null) {
                        throw Util.unexpectedNull("source", "_source", reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // A present but null "_source" has already thrown inside the loop; here a key that never
        // appeared throws instead.
        reader.endObject()
        return Hit(
            source = source ?: throw Util.missingProperty("source", "_source", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: Hit?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("_source")
        sourceAdapter.toJson(writer, value.source)
        writer.endObject()
    }
}
