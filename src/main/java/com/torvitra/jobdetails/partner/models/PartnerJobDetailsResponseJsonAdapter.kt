/*
 * Parses and writes PartnerJobDetailsResponse, whose two fields may be missing or null. While
 * reading, it records in a bit mask which keys were seen. If both were seen, it calls the
 * constructor directly. Otherwise it looks up Kotlin's synthetic defaults constructor once, caches
 * it, and lets the mask choose which parameters take their declared defaults.
 */
package com.torvitra.jobdetails.partner.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PartnerJobDetailsResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PartnerJobDetailsResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("code", "data")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
            emptySet(), "code")

    private val nullablePartnerJobDataAdapter: JsonAdapter<PartnerJobData?> =
            moshi.adapter<PartnerJobData?>(PartnerJobData::class.java,
            emptySet(), "data")

    override fun toString(): String = "GeneratedJsonAdapter(PartnerJobDetailsResponse)"

    override fun fromJson(reader: JsonReader): PartnerJobDetailsResponse {
        var code: Int? = null
        var data: PartnerJobData? = null
        // Starts with all bits set; bit 0 clears when "code" is read and bit 1 when "data" is
        // read, even if the value is null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    code = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (1.inv())
                }
                1 -> {
                    data = nullablePartnerJobDataAdapter.fromJson(reader)
                    mask0 = mask0 and (2.inv())
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffffc is -1 with bits 0 and 1 cleared, so both keys appeared; {"code":200} leaves
        // -2 and takes the reflective path.
        return if (mask0 == 0xfffffffc.toInt()) {
            PartnerJobDetailsResponse(
                code = code,
                data = data
            )
        } else {
            val constructorRef = this.constructorRef ?:
                    PartnerJobDetailsResponse::class.java.getDeclaredConstructor(Int::class.javaObjectType,
                    PartnerJobData::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The trailing null fills the marker parameter; each still-set mask bit makes its
            // parameter take the declared default.
            constructorRef.newInstance(code, data, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: PartnerJobDetailsResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        nullableIntAdapter.toJson(writer, value.code)
        writer.name("data")
        nullablePartnerJobDataAdapter.toJson(writer, value.data)
        writer.endObject()
    }

    /**
     * Volatile so that a constructor cached by one thread is seen by the others; a race only
     * repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<PartnerJobDetailsResponse>? = null
}
