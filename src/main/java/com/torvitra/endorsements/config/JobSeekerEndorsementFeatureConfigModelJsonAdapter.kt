/*
 * Reads and writes JobSeekerEndorsementFeatureConfigModel as a JSON object with three boolean
 * keys. fromJson matches each name against a fixed options table, reads the matching boolean and
 * skips unknown names. It builds the model only after the object closes and every key has been
 * seen. toJson writes the same three keys in a fixed order.
 */
package com.torvitra.endorsements.config

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class JobSeekerEndorsementFeatureConfigModelJsonAdapter(moshi: Moshi) :
    JsonAdapter<JobSeekerEndorsementFeatureConfigModel>() {

    /**
     * The order here sets the indexes selectName returns: 0 is the banner flag, 1 the job apply
     * dialog flag and 2 the profile completion dialog flag.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "is_banner_enabled",
        "is_job_apply_dialog_enabled",
        "is_profile_completion_dialog_enabled"
    )

    /**
     * One boolean adapter, taken from the Moshi instance, serves all three keys.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "isBannerEnabled")

    override fun toString(): String = buildString(60) {
        append("GeneratedJsonAdapter(").append("JobSeekerEndorsementFeatureConfigModel").append(')')
    }

    override fun fromJson(reader: JsonReader): JobSeekerEndorsementFeatureConfigModel {
        var isBannerEnabled: Boolean? = null
        var isJobApplyDialogEnabled: Boolean? = null
        var isProfileCompletionDialogEnabled: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives the option index of the next name, or -1 when the name is not in
            // the table. If a key appears twice, the later value wins.
            when (reader.selectName(options)) {
                // A JSON null for a flag throws right away instead of being treated as missing.
                0 -> isBannerEnabled = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("isBannerEnabled", "is_banner_enabled", reader)
                1 -> isJobApplyDialogEnabled = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("isJobApplyDialogEnabled", "is_job_apply_dialog_enabled", reader)
                2 -> isProfileCompletionDialogEnabled = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "isProfileCompletionDialogEnabled",
                        "is_profile_completion_dialog_enabled",
                        reader
                    )
                -1 -> {
                    // Unknown keys are skipped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Each flag still null here means its key never appeared. For example,
        // {"is_banner_enabled":true} throws missingProperty for is_job_apply_dialog_enabled, since
        // that is the first check that fails.
        return JobSeekerEndorsementFeatureConfigModel(
            isBannerEnabled = isBannerEnabled
                ?: throw Util.missingProperty("isBannerEnabled", "is_banner_enabled", reader),
            isJobApplyDialogEnabled = isJobApplyDialogEnabled
                ?: throw Util.missingProperty("isJobApplyDialogEnabled", "is_job_apply_dialog_enabled", reader),
            isProfileCompletionDialogEnabled = isProfileCompletionDialogEnabled
                ?: throw Util.missingProperty(
                    "isProfileCompletionDialogEnabled",
                    "is_profile_completion_dialog_enabled",
                    reader
                )
        )
    }

    /**
     * A null model cannot be written; it throws instead of writing JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: JobSeekerEndorsementFeatureConfigModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writes all three keys every time, using the same names fromJson reads, so the written
        // output reads back into an equal model.
        writer.beginObject()
        writer.name("is_banner_enabled")
        booleanAdapter.toJson(writer, value_.isBannerEnabled)
        writer.name("is_job_apply_dialog_enabled")
        booleanAdapter.toJson(writer, value_.isJobApplyDialogEnabled)
        writer.name("is_profile_completion_dialog_enabled")
        booleanAdapter.toJson(writer, value_.isProfileCompletionDialogEnabled)
        writer.endObject()
    }
}
