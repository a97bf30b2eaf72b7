/*
 * Converts the endorsement remote config between JSON and JobSeekerEndorsementRemoteConfigModel.
 * fromJson walks the object once, matching each key to an index in the options table and handing
 * nested objects to the banner, profile-dialog and job-dialog adapters obtained from Moshi at
 * construction. Unknown keys are skipped. Each of the six properties is required: an explicit JSON
 * null throws as soon as its key is read, while an absent key throws only after the whole object
 * has been consumed. toJson writes the same six keys in a fixed order through the same
 * sub-adapters.
 */
package com.torvitra.endorsements.config.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class JobSeekerEndorsementRemoteConfigModelJsonAdapter(moshi: Moshi) :
    JsonAdapter<JobSeekerEndorsementRemoteConfigModel>() {
    /**
     * The position of each name is the index that selectName returns, and the when branches in
     * fromJson rely on it: 0 is skill_selection_banner and 5 is share_text. Reordering or
     * inserting a name means renumbering those branches too.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "skill_selection_banner",
        "get_endorsed_banner",
        "complete_profile_dialog",
        "skills_selection_dialog",
        "get_endorsements_dialog",
        "share_text"
    )

    /**
     * One adapter instance serves both banner keys, skill_selection_banner and
     * get_endorsed_banner, because they share the BannerConfigModel type.
     */
    private val bannerConfigModelAdapter: JsonAdapter<JobSeekerEndorsementRemoteConfigModel.BannerConfigModel> =
        moshi.adapter(JobSeekerEndorsementRemoteConfigModel.BannerConfigModel::class.java, emptySet(), "skillSelectionBannerModel")

    private val profileDialogConfigModelAdapter: JsonAdapter<JobSeekerEndorsementRemoteConfigModel.ProfileDialogConfigModel> =
        moshi.adapter(JobSeekerEndorsementRemoteConfigModel.ProfileDialogConfigModel::class.java, emptySet(), "profileDialogConfigModel")

    /**
     * This adapter is shared by skills_selection_dialog and get_endorsements_dialog, which both
     * decode to JobDialogConfigModel.
     */
    private val jobDialogConfigModelAdapter: JsonAdapter<JobSeekerEndorsementRemoteConfigModel.JobDialogConfigModel> =
        moshi.adapter(JobSeekerEndorsementRemoteConfigModel.JobDialogConfigModel::class.java, emptySet(), "skillsSelectionDialogConfigModel")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "shareText")

    override fun toString(): String {
        return "GeneratedJsonAdapter(JobSeekerEndorsementRemoteConfigModel)"
    }

    override fun fromJson(reader: JsonReader): JobSeekerEndorsementRemoteConfigModel {
        reader.beginObject()
        var skillSelectionBannerModel: JobSeekerEndorsementRemoteConfigModel.BannerConfigModel? = null
        var getEndorsedBannerModel: JobSeekerEndorsementRemoteConfigModel.BannerConfigModel? = null
        var profileDialogConfigModel: JobSeekerEndorsementRemoteConfigModel.ProfileDialogConfigModel? = null
        var skillsSelectionDialogConfigModel: JobSeekerEndorsementRemoteConfigModel.JobDialogConfigModel? = null
        var getEndorsementsDialogConfigModel: JobSeekerEndorsementRemoteConfigModel.JobDialogConfigModel? = null
        var shareText: String? = null
        // Keys may arrive in any order. If a key appears more than once, each occurrence
        // overwrites the local variable, so the last value wins.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // The elvis only fires when the key is present with a JSON null value. A key that
                // never appears leaves the variable null and is caught after the loop instead.
                0 -> skillSelectionBannerModel = bannerConfigModelAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("skillSelectionBannerModel", "skill_selection_banner", reader)
                1 -> getEndorsedBannerModel = bannerConfigModelAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("getEndorsedBannerModel", "get_endorsed_banner", reader)
                2 -> profileDialogConfigModel = profileDialogConfigModelAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("profileDialogConfigModel", "complete_profile_dialog", reader)
                3 -> skillsSelectionDialogConfigModel = jobDialogConfigModelAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("skillsSelectionDialogConfigModel", "skills_selection_dialog", reader)
                4 -> getEndorsementsDialogConfigModel = jobDialogConfigModelAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("getEndorsementsDialogConfigModel", "get_endorsements_dialog", reader)
                5 -> shareText = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("shareText", "share_text", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // The object is closed before any required-property check. A missing key is therefore
        // reported with the reader positioned after the object, not partway through it.
        reader.endObject()
        // Missing properties are checked in constructor-argument order. For example, input
        // {"share_text":"x"} sets only shareText, so the first check throws missingProperty for
        // skillSelectionBannerModel.
        return JobSeekerEndorsementRemoteConfigModel(
            skillSelectionBannerModel = skillSelectionBannerModel
                ?: throw Util.missingProperty("skillSelectionBannerModel", "skill_selection_banner", reader),
            getEndorsedBannerModel = getEndorsedBannerModel
                ?: throw Util.missingProperty("getEndorsedBannerModel", "get_endorsed_banner", reader),
            profileDialogConfigModel = profileDialogConfigModel
                ?: throw Util.missingProperty("profileDialogConfigModel", "complete_profile_dialog", reader),
            skillsSelectionDialogConfigModel = skillsSelectionDialogConfigModel
                ?: throw Util.missingProperty("skillsSelectionDialogConfigModel", "skills_selection_dialog", reader),
            getEndorsementsDialogConfigModel = getEndorsementsDialogConfigModel
                ?: throw Util.missingProperty("getEndorsementsDialogConfigModel", "get_endorsements_dialog", reader),
            shareText = shareText
                ?: throw Util.missingProperty("shareText", "share_text", reader)
        )
    }

    /**
     * A null top-level value is rejected here. The nested properties are non-null typed, so they
     * are passed straight to their adapters without checks.
     */
    override fun toJson(writer: JsonWriter, value_: JobSeekerEndorsementRemoteConfigModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is always written, in the same order as the options table.
        writer.beginObject()
        writer.name("skill_selection_banner")
        bannerConfigModelAdapter.toJson(writer, value_.skillSelectionBannerModel)
        writer.name("get_endorsed_banner")
        bannerConfigModelAdapter.toJson(writer, value_.getEndorsedBannerModel)
        writer.name("complete_profile_dialog")
        profileDialogConfigModelAdapter.toJson(writer, value_.profileDialogConfigModel)
        writer.name("skills_selection_dialog")
        jobDialogConfigModelAdapter.toJson(writer, value_.skillsSelectionDialogConfigModel)
        writer.name("get_endorsements_dialog")
        jobDialogConfigModelAdapter.toJson(writer, value_.getEndorsementsDialogConfigModel)
        writer.name("share_text")
        stringAdapter.toJson(writer, value_.shareText)
        writer.endObject()
    }
}
