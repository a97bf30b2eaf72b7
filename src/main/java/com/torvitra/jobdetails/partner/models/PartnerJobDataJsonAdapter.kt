/*
 * Converts PartnerJobData to and from JSON, reading only the "hits" key. Its array goes to a
 * List<Hit> adapter that Moshi resolves, which decodes each element as Hit. Other keys are
 * skipped. A missing or null "hits" raises an error rather than yielding an empty list.
 */
package com.torvitra.jobdetails.partner.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class PartnerJobDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PartnerJobData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("hits")

    /**
     * Asks for a parameterized List<Hit> type so that Moshi returns a collection adapter for Hit
     * elements.
     */
    private val listOfHitAdapter: JsonAdapter<List<Hit>> = moshi.adapter<List<Hit>>(Types.newParameterizedType(List::class.java,
            Hit::class.java), emptySet(), "hits")

    override fun toString(): String = "GeneratedJsonAdapter(PartnerJobData)"

    override fun fromJson(reader: JsonReader): PartnerJobData? {
        var hits: List<Hit>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An empty JSON array passes and gives an empty list; only a JSON null is
                    // rejected.
                    hits = listOfHitAdapter.fromJson(reader)
                    if (hits == null) {
                        throw Util.unexpectedNull("hits", "hits", reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PartnerJobData(
            hits = hits ?: throw Util.missingProperty("hits", "hits", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: PartnerJobData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("hits")
        listOfHitAdapter.toJson(writer, value.hits)
        writer.endObject()
    }
}
