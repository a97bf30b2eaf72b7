/*
 * Converts BannerConfigModel, whose title and description are required strings and whose variant
 * is nullable and may be left to the class default. fromJson records in mask0 whether variant was
 * read. If it was, the primary constructor is called directly. If not, a default-applying
 * constructor that takes the mask and a marker is found by reflection and cached in
 * constructorRef, so the class supplies variant's default.
 */
package com.torvitra.endorsements.config.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class JobSeekerEndorsementRemoteConfigModel_BannerConfigModelJsonAdapter(moshi: Moshi) :
    JsonAdapter<JobSeekerEndorsementRemoteConfigModel.BannerConfigModel>() {
    /**
     * Volatile makes a cached constructor visible across threads. Two threads may both perform the
     * lookup, but each stores an equivalent constructor, so either result can be used.
     */
    @Volatile
    private var constructorRef: Constructor<JobSeekerEndorsementRemoteConfigModel.BannerConfigModel>? = null

    private val options: JsonReader.Options =
        JsonReader.Options.of("title", "description", "variant")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "title")

    /**
     * A nullable adapter lets variant accept an explicit JSON null without throwing, unlike title
     * and description.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(),"variant")

    override fun toString(): String {
        return "GeneratedJsonAdapter(JobSeekerEndorsementRemoteConfigModel.BannerConfigModel)"
    }

    override fun fromJson(reader: JsonReader): JobSeekerEndorsementRemoteConfigModel.BannerConfigModel {
        reader.beginObject()
        // Bits cleared here mark parameters that were read rather than left to their defaults.
        var mask0 = -1
        var title: String? = null
        var description: String? = null
        var variant: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "title", "title", reader
                )
                1 -> description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "description", "description", reader
                )
                2 -> {
                    variant = nullableStringAdapter.fromJson(reader)
                    // Bit 2 is variant's parameter position (third argument). Clearing it turns -1
                    // into -5, which equals (1 shl 2).inv().
                    mask0 = mask0 and (1 shl 2).inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only variant's bit is ever cleared, because title and description are required and have
        // no default. This equality therefore holds exactly when the variant key was present, even
        // if its value was null.
        if (mask0 == (1 shl 2).inv()) {
            return JobSeekerEndorsementRemoteConfigModel.BannerConfigModel(
                title = title ?: throw Util.missingProperty("title", "title", reader),
                description = description ?: throw Util.missingProperty("description", "description", reader),
                variant = variant,
            )
        }
        // Some parameters were absent, so use the synthetic constructor that applies their defaults.
        val localConstructor: Constructor<JobSeekerEndorsementRemoteConfigModel.BannerConfigModel> =
            this.constructorRef
                ?: JobSeekerEndorsementRemoteConfigModel.BannerConfigModel::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
        // Here mask0 is still -1, so bit 2 stays set and the constructor uses variant's default
        // rather than the null passed in. The trailing null fills the marker parameter.
        return localConstructor.newInstance(
            title ?: throw Util.missingProperty("title", "title", reader),
            description ?: throw Util.missingProperty("description", "description", reader),
            variant,
            mask0,
            null
        )
    }

    /**
     * A null model throws here. A null variant is handed to the nullable adapter rather than
     * rejected.
     */
    override fun toJson(writer: JsonWriter,value_: JobSeekerEndorsementRemoteConfigModel.BannerConfigModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.name("variant")
        nullableStringAdapter.toJson(writer, value_.variant)
        writer.endObject()
    }
}
