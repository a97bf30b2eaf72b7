/*
 * Reads and writes JobTitle as a JSON object in which the keys "_id", "active" and "verified" map
 * to jobTitleId, isActive and isVerified, while title, label and count keep their own names.
 * fromJson scans the keys and puts each value into a nullable local. It then requires all six when
 * building the JobTitle, so a missing key or an explicit JSON null fails the whole read. toJson
 * writes every field in a fixed order.
 */
package com.torvitra.jobtitle.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class JobTitleJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<JobTitle>() {
    /**
     * The order of this list sets the indices matched in fromJson, from "_id" at 0 to "verified"
     * at 5, so reordering it without changing the when branches would put values into the wrong
     * fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("_id", "title", "label",
            "count", "active", "verified")

    /**
     * One string adapter serves jobTitleId, title and label, and the boolean adapter below serves
     * both flags.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "jobTitleId")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!,
        emptySet(), "count")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "isActive")

    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("JobTitle").append(')')
    }

    override fun fromJson(reader: JsonReader): JobTitle {
        var jobTitleId: String? = null
        var title: String? = null
        var label: String? = null
        var count: Int? = null
        var isActive: Boolean? = null
        var isVerified: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> jobTitleId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("jobTitleId", "_id", reader)
                1 -> title = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("title", "title", reader)
                2 -> label = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("label", "label", reader)
                3 -> count = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("count", "count", reader)
                4 -> isActive = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("isActive", "active", reader)
                5 -> isVerified = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("isVerified", "verified", reader)
                -1 -> {
                    // An unmatched key has both its name and its value consumed, so the loop stays
                    // aligned on the next key; for example, {"_id":"a7","score":3,...} ignores
                    // score.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The locals are checked only after endObject, so the keys may appear in any order, and a
        // repeated key keeps its last value.
        return JobTitle(
            jobTitleId = jobTitleId ?: throw Util.missingProperty("jobTitleId", "_id", reader),
            title = title ?: throw Util.missingProperty("title", "title", reader),
            label = label ?: throw Util.missingProperty("label", "label", reader),
            count = count ?: throw Util.missingProperty("count", "count", reader),
            isActive = isActive ?: throw Util.missingProperty("isActive", "active", reader),
            isVerified = isVerified ?: throw Util.missingProperty("isVerified", "verified",
                reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: JobTitle?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("_id")
        stringAdapter.toJson(writer, value_.jobTitleId)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("label")
        stringAdapter.toJson(writer, value_.label)
        writer.name("count")
        intAdapter.toJson(writer, value_.count)
        writer.name("active")
        booleanAdapter.toJson(writer, value_.isActive)
        writer.name("verified")
        booleanAdapter.toJson(writer, value_.isVerified)
        writer.endObject()
    }
}
