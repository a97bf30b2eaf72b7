/*
 * Converts AdditionalFeedbackRequest to and from JSON with Moshi's streaming reader and writer.
 * fromJson matches each key against a fixed options table by index, fills nullable locals, skips
 * unknown keys, and then builds the request, throwing if any of the six fields is absent or null.
 * toJson writes the same six keys in a fixed order. Both directions share string, metadata and int
 * adapters, which are built once from the Moshi instance.
 */
package com.torvitra.closeajob.additionalfeedback.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AdditionalFeedbackRequestJsonAdapter(moshi: Moshi) : JsonAdapter<AdditionalFeedbackRequest>() {
  /**
   * The order of these names fixes the indexes that selectName returns, so it must match the when
   * branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("employerId", "employerEmail",
      "employerCompany", "otherInfo", "feedback", "stars")

  /**
   * One string adapter serves id, email, company and feedback.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val additionalFeedbackMetadataAdapter: JsonAdapter<AdditionalFeedbackMetadata> =
      moshi.adapter(AdditionalFeedbackMetadata::class.java, emptySet(),
      "additionalFeedbackMetadata")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "stars")

  override fun toString(): String = "GeneratedJsonAdapter(AdditionalFeedbackRequest)"

  override fun fromJson(reader: JsonReader): AdditionalFeedbackRequest {
    // Each local stays null until its key is read, so a null after the loop means the key never
    // appeared.
    var id: String? = null
    var email: String? = null
    var company: String? = null
    var additionalFeedbackMetadata: AdditionalFeedbackMetadata? = null
    var feedback: String? = null
    var stars: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // For example, "employerId":"e1" selects index 0 and sets id to "e1". An explicit JSON
        // null throws here, and a repeated key overwrites the earlier value.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "employerId",
            reader)
        1 -> email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email",
            "employerEmail", reader)
        2 -> company = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("company",
            "employerCompany", reader)
        3 -> additionalFeedbackMetadata =
            additionalFeedbackMetadataAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("additionalFeedbackMetadata", "otherInfo", reader)
        4 -> feedback = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("feedback",
            "feedback", reader)
        5 -> stars = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("stars", "stars",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // selectName returned -1 without consuming the name, so the name and then its value are
          // both skipped, which leaves the reader on the next entry.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An object that lacks "stars", for example, throws missingProperty naming both stars and its
    // JSON key, and no field gets a default.
    return AdditionalFeedbackRequest(
        id = id ?: throw Util.missingProperty("id", "employerId", reader),
        email = email ?: throw Util.missingProperty("email", "employerEmail", reader),
        company = company ?: throw Util.missingProperty("company", "employerCompany",
            reader),
        additionalFeedbackMetadata = additionalFeedbackMetadata ?: throw
            Util.missingProperty("additionalFeedbackMetadata", "otherInfo", reader),
        feedback = feedback ?: throw Util.missingProperty("feedback", "feedback", reader),
        stars = stars ?: throw Util.missingProperty("stars", "stars", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: AdditionalFeedbackRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Output always has all six keys in this order, and the nested otherInfo object is written by
    // the metadata adapter.
    writer.beginObject()
    writer.name("employerId")
    stringAdapter.toJson(writer, value_.id)
    writer.name("employerEmail")
    stringAdapter.toJson(writer, value_.email)
    writer.name("employerCompany")
    stringAdapter.toJson(writer, value_.company)
    writer.name("otherInfo")
    additionalFeedbackMetadataAdapter.toJson(writer, value_.additionalFeedbackMetadata)
    writer.name("feedback")
    stringAdapter.toJson(writer, value_.feedback)
    writer.name("stars")
    intAdapter.toJson(writer, value_.stars)
    writer.endObject()
  }
}
