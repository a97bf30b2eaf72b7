/*
 * Reads and writes AtsApplyRequest as JSON for Moshi, mapping the JSON names smartOutreachApply
 * and underage to the Kotlin properties. fromJson reads each known key into a nullable local and
 * records in a bit mask which properties with defaults were seen. After the object ends, the mask
 * decides between the primary constructor and Kotlin's defaults constructor, which is reached by
 * reflection. toJson writes all four properties back under their JSON names.
 */
package com.torvitra.jobdetails.ats.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AtsApplyRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AtsApplyRequest>() {

    private val options: JsonReader.Options = JsonReader.Options.of("smartOutreachApply", "underage", "platform",
        "source")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java, emptySet(),
        "isSmartOutreachApply")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter<Boolean?>(Boolean::class.javaObjectType,
        emptySet(), "isUserUnderAged")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(),
        "platform")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(),
        "source")

    /**
     * Volatile, so a constructor cached by one thread is seen by the others; if two threads race,
     * both may look it up, which only repeats work.
     */
    @Volatile
    private var constructorRef: Constructor<AtsApplyRequest>? = null

    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("AtsApplyRequest").append(')')
    }

    override fun fromJson(reader: JsonReader): AtsApplyRequest {
        var isSmartOutreachApply: Boolean? = null
        var isUserUnderAged: Boolean? = null
        var platform: String? = null
        var source: String? = null
        // Starts with all bits set; underage, platform and source clear bits 1, 2 and 3. With all
        // three present the mask becomes -1 & ~2 & ~4 & ~8 = 0xfffffff1. With only underage
        // present it stays 0xfffffffd.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null here throws at once, and no mask bit is cleared because this
                    // property has no default.
                    isSmartOutreachApply = booleanAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("isSmartOutreachApply",
                                "smartOutreachApply", reader)
                }
                1 -> {
                    isUserUnderAged = nullableBooleanAdapter.fromJson(reader)
                    // A JSON null still clears the bit, so an explicit null is kept instead of
                    // being replaced by the false default.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    platform = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("platform", "platform",
                                reader)
                    // Unlike source, platform rejects a JSON null even though it has a default.
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    source = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All properties with defaults were present, so the primary constructor can be used directly
        if (mask0 == 0xfffffff1.toInt()) {
            // The cast of platform holds because its bit is cleared only after a non-null read.
            return AtsApplyRequest(
                isSmartOutreachApply = isSmartOutreachApply ?:
                throw Util.missingProperty("isSmartOutreachApply", "smartOutreachApply", reader),
                isUserUnderAged = isUserUnderAged,
                platform = platform as String,
                source = source
            )
        } else {
            // The lookup matches the defaults constructor's signature: the four properties, an Int
            // mask and the marker type. The result is cached in constructorRef so the reflection
            // runs only once.
            val localConstructor: Constructor<AtsApplyRequest> = this.constructorRef ?:
                    AtsApplyRequest::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
                        Boolean::class.javaObjectType, String::class.java, String::class.java,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // A missing smartOutreachApply still throws, because it has no default. Every property
            // whose mask bit is still set gets its default, for example Android for platform, and
            // the trailing null fills the marker parameter.
            return localConstructor.newInstance(
                isSmartOutreachApply ?:
                throw Util.missingProperty("isSmartOutreachApply", "smartOutreachApply", reader),
                isUserUnderAged,
                platform,
                source,
                mask0,
                null
            )
        }
    }

    /**
     * Writes the keys in declaration order under their JSON names, so isSmartOutreachApply is
     * written as smartOutreachApply and isUserUnderAged as underage.
     */
    override fun toJson(writer: JsonWriter, value_: AtsApplyRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("smartOutreachApply")
        booleanAdapter.toJson(writer, value_.isSmartOutreachApply)
        writer.name("underage")
        nullableBooleanAdapter.toJson(writer, value_.isUserUnderAged)
        writer.name("platform")
        stringAdapter.toJson(writer, value_.platform)
        writer.name("source")
        nullableStringAdapter.toJson(writer, value_.source)
        writer.endObject()
    }
}
