/*
 * Converts JobDialogConfigModel, which has three required strings, using one shared string
 * adapter. The JSON key "cta" maps to the property ctaText in both directions. Unknown keys are
 * skipped, and an explicit null or a missing key for any of the three fields throws.
 */
package com.torvitra.endorsements.config.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class JobSeekerEndorsementRemoteConfigModel_JobDialogConfigModelJsonAdapter(moshi: Moshi) :
    JsonAdapter<JobSeekerEndorsementRemoteConfigModel.JobDialogConfigModel>() {
    /**
     * Indices 0, 1 and 2 correspond to title, subtitle and cta, matching the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "subtitle", "cta")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "title")

    override fun toString(): String {
        return "GeneratedJsonAdapter(JobSeekerEndorsementRemoteConfigModel.JobDialogConfigModel)"
    }

    override fun fromJson(reader: JsonReader): JobSeekerEndorsementRemoteConfigModel.JobDialogConfigModel {
        reader.beginObject()
        var title: String? = null
        var subtitle: String? = null
        var ctaText: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "title", "title", reader
                )
                1 -> subtitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "subtitle", "subtitle", reader
                )
                // Error messages name both the Kotlin property ctaText and the JSON key cta,
                // because the two differ.
                2 -> ctaText = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "ctaText",
                    "cta",
                    reader
                )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing keys are checked in the order title, subtitle, ctaText. For example,
        // {"cta":"Go"} fails on title first.
        return JobSeekerEndorsementRemoteConfigModel.JobDialogConfigModel(
            title = title ?: throw Util.missingProperty("title", "title", reader),
            subtitle = subtitle ?: throw Util.missingProperty("subtitle", "subtitle", reader),
            ctaText = ctaText ?: throw Util.missingProperty("ctaText", "cta", reader),
        )
    }

    /**
     * The value is written under "cta" rather than ctaText, so output read back by fromJson lands
     * in the same property.
     */
    override fun toJson(writer: JsonWriter,value_: JobSeekerEndorsementRemoteConfigModel.JobDialogConfigModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("subtitle")
        stringAdapter.toJson(writer, value_.subtitle)
        writer.name("cta")
        stringAdapter.toJson(writer, value_.ctaText)
        writer.endObject()
    }
}
