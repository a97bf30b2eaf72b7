/*
 * Reads and writes the job title feature config as a JSON object with three snake_case keys, each
 * mapped to one property of JobTitleFeatureConfigModel. fromJson accepts the keys in any order and
 * fills three nullable locals while it scans the object. It builds the model only when all three
 * were seen, so a partial object fails instead of getting defaults. toJson always writes all three
 * keys in one fixed order. The boolean and int adapters are fetched from the Moshi instance once,
 * at construction, and both directions reuse them.
 */
package com.torvitra.jobtitle

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class JobTitleFeatureConfigModelJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<JobTitleFeatureConfigModel>() {
    /**
     * Position in this list matters: selectName returns 0, 1 or 2 by index here, and the when
     * branches in fromJson depend on that order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("job_title_autofill_enabled",
            "job_responsibilities_enabled", "max_selectable_responsibility")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "isJobTitleAutofillEnabled")

    /**
     * The last argument is only the property name Moshi uses in its messages; the JSON key
     * max_selectable_responsibility is what fills maximumSelectableSkills.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!,
        emptySet(), "maximumSelectableSkills")

    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("JobTitleFeatureConfigModel").append(')')
    }

    override fun fromJson(reader: JsonReader): JobTitleFeatureConfigModel {
        var isJobTitleAutofillEnabled: Boolean? = null
        var isJobResponsibilitiesEnabled: Boolean? = null
        var maximumSelectableSkills: Int? = null
        reader.beginObject()
        // A repeated key overwrites the earlier value, so the last one wins: two
        // job_title_autofill_enabled entries, true then false, leave false.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> isJobTitleAutofillEnabled = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("isJobTitleAutofillEnabled",
                        "job_title_autofill_enabled", reader)
                1 -> isJobResponsibilitiesEnabled = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("isJobResponsibilitiesEnabled",
                        "job_responsibilities_enabled", reader)
                2 -> maximumSelectableSkills = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("maximumSelectableSkills",
                        "max_selectable_responsibility", reader)
                -1 -> {
                    // Keys not in options are skipped together with their whole value, nested
                    // objects included, so extra fields from the server do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The check for missing keys happens only here, after the whole object was read: if
        // max_selectable_responsibility is absent, the call fails naming maximumSelectableSkills
        // even though both booleans were present.
        return JobTitleFeatureConfigModel(
            isJobTitleAutofillEnabled = isJobTitleAutofillEnabled
                ?: throw Util.missingProperty("isJobTitleAutofillEnabled", "job_title_autofill_enabled", reader),
            isJobResponsibilitiesEnabled = isJobResponsibilitiesEnabled
                ?: throw Util.missingProperty("isJobResponsibilitiesEnabled", "job_responsibilities_enabled", reader),
            maximumSelectableSkills = maximumSelectableSkills
                ?: throw Util.missingProperty("maximumSelectableSkills", "max_selectable_responsibility", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: JobTitleFeatureConfigModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("job_title_autofill_enabled")
        booleanAdapter.toJson(writer, value_.isJobTitleAutofillEnabled)
        writer.name("job_responsibilities_enabled")
        booleanAdapter.toJson(writer, value_.isJobResponsibilitiesEnabled)
        writer.name("max_selectable_responsibility")
        intAdapter.toJson(writer, value_.maximumSelectableSkills)
        writer.endObject()
    }
}
