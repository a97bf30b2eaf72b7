/*
 * Converts RequestConnectionRequest to and from a JSON object with the string fields "receiverId"
 * and "source". fromJson accepts the names in any order and records in a bit mask whether "source"
 * was present. It then calls either the plain constructor or a defaults constructor, which is
 * found by reflection once and cached in constructorRef. toJson always writes both fields, in a
 * fixed order.
 */
package com.torvitra.connections.components.connectablecontacts.repo.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class RequestConnectionRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RequestConnectionRequest>() {
    /**
     * selectName returns indices in this order: 0 for "receiverId", 1 for "source", and -1 for any
     * other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("receiverId", "source")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "receiverId")

    /**
     * Volatile, so a constructor cached by one thread is seen by other threads.
     */
    @Volatile
    private var constructorRef: Constructor<RequestConnectionRequest>? = null

    override fun toString(): String = buildString(46) {
            append("GeneratedJsonAdapter(").append("RequestConnectionRequest")
            append(')')
        }

    override fun fromJson(reader: JsonReader): RequestConnectionRequest {
        var receiverId: String? = null
        var source: String? = null
        // Bit 1 is cleared once "source" has been read; a set bit means its default value is used.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null fails at once, while a missing key is only reported after
                // the object ends.
                0 -> receiverId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("receiverId", "receiverId", reader)
                1 -> {
                    source = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("source", "source", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // This branch is taken only when "source" was read. For example,
        // {"receiverId":"a","source":"b"} leaves the mask at exactly this value, so the plain
        // constructor is enough and source cannot be null here.
        if (mask0 == 0xfffffffd.toInt()) {
            return RequestConnectionRequest(
                receiverId = receiverId ?: throw Util.missingProperty("receiverId", "receiverId", reader),
                source = source as String
            )
        } else {
            // This branch is reached when "source" is absent. For example, {"receiverId":"a"}
            // keeps mask0 at -1, and passing the mask and a null marker lets the defaults
            // constructor supply the declared default for source.
            val localConstructor: Constructor<RequestConnectionRequest> = this.constructorRef
                ?: RequestConnectionRequest::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            return localConstructor.newInstance(
                receiverId ?: throw Util.missingProperty("receiverId", "receiverId", reader),
                source,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: RequestConnectionRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("receiverId")
        stringAdapter.toJson(writer, value_.receiverId)
        writer.name("source")
        stringAdapter.toJson(writer, value_.source)
        writer.endObject()
    }
}
