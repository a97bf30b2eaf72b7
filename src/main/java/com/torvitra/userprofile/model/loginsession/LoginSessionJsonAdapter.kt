/*
 * Reads and writes a LoginSession as a JSON object with one fcmToken key. The token may be null or
 * absent, which reads as null, and any other key is skipped.
 */
package com.torvitra.userprofile.model.loginsession

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class LoginSessionJsonAdapter(moshi: Moshi) : JsonAdapter<LoginSession>() {

    private val options: JsonReader.Options = JsonReader.Options.of("fcmToken")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "fcmToken")

    /**
     * The capacity of 34 is the exact length of the built text.
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("LoginSession").append(')')
    }

    override fun fromJson(reader: JsonReader): LoginSession {
        var fcmToken: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // With no fcmToken key, as in {}, the result is LoginSession(null) rather than an
                // error.
                0 -> fcmToken = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys are skipped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return LoginSession(fcmToken = fcmToken)
    }

    override fun toJson(writer: JsonWriter, value_: LoginSession?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("fcmToken")
        nullableStringAdapter.toJson(writer, value_.fcmToken)
        writer.endObject()
    }
}
