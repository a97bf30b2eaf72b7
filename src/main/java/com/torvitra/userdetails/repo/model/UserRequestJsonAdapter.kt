/*
 * Converts `UserRequest` objects to and from JSON objects with fifteen fixed keys, using Moshi.
 * The constructor asks the given `Moshi` for one delegate adapter per value type, and `fromJson`
 * and `toJson` send every field through those shared delegates. Reading matches each key against a
 * prebuilt option table and rejects an explicit null at once. It rejects an absent key only after
 * the whole object has been consumed. Writing emits all fifteen keys in a fixed order.
 */
package com.torvitra.userdetails.repo.model

import com.torvitra.userprofile.model.workexperience.WorkExperience
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class UserRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UserRequest>() {
  /**
   * Each name's position here is the index `selectName` returns, so the `when` branches in
   * `fromJson` depend on this order. For example, "lat" sits at index 6 and maps to branch 6.
   * Inserting a name in the middle shifts every later branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("firstName", "lastName",
      "email", "experience", "certificates", "address", "lat", "lng", "city", "state", "county",
      "country", "zipCode", "about", "isUnderAge")

  /**
   * One String adapter serves all ten string fields. "firstName" is only the property name passed
   * along with the lookup.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "firstName")

  /**
   * `Types.newParameterizedType` builds the `List<WorkExperience>` type at runtime because Kotlin
   * erases generic arguments from class literals. This lets Moshi resolve an adapter for the
   * element type.
   */
  private val listOfWorkExperienceAdapter: JsonAdapter<List<WorkExperience>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, WorkExperience::class.java),
      emptySet(), "experience")

  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "certificates")

  /**
   * Shared by both `lat` and `lng`.
   */
  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
      "lat")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isUnderAge")

  /**
   * The capacity 33 matches the length of the result "GeneratedJsonAdapter(UserRequest)": 21
   * characters for the prefix and paren, 11 for the class name, 1 for the closing paren.
   */
  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("UserRequest").append(')') }

  override fun fromJson(reader: JsonReader): UserRequest {
    // Every local starts null, so after the loop a null means the key never appeared. A key
    // present with a JSON null value throws inside the loop instead.
    var firstName: String? = null
    var lastName: String? = null
    var email: String? = null
    var experience: List<WorkExperience>? = null
    var certificates: List<String>? = null
    var address: String? = null
    var lat: Double? = null
    var lng: Double? = null
    var city: String? = null
    var state: String? = null
    var county: String? = null
    var country: String? = null
    var zipCode: String? = null
    var about: String? = null
    var isUnderAge: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // `selectName` consumes a known name and returns its index, or returns -1 without consuming
      // an unknown one. If a key repeats, the later value overwrites the earlier one.
      when (reader.selectName(options)) {
        // For example, {"firstName": null} stops here with an `unexpectedNull` error that includes
        // the reader's current path.
        0 -> firstName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("firstName",
            "firstName", reader)
        1 -> lastName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lastName",
            "lastName", reader)
        2 -> email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email", "email",
            reader)
        3 -> experience = listOfWorkExperienceAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("experience", "experience", reader)
        4 -> certificates = listOfStringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("certificates", "certificates", reader)
        5 -> address = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("address",
            "address", reader)
        6 -> lat = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lat", "lat", reader)
        7 -> lng = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lng", "lng", reader)
        8 -> city = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("city", "city",
            reader)
        9 -> state = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("state", "state",
            reader)
        10 -> county = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("county",
            "county", reader)
        11 -> country = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("country",
            "country", reader)
        12 -> zipCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("zipCode",
            "zipCode", reader)
        13 -> about = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("about", "about",
            reader)
        14 -> isUnderAge = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isUnderAge",
            "isUnderAge", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // `skipName` was needed first because -1 leaves the name unread. `skipValue` then
          // discards the whole value, including a nested array or object, so the loop resumes at
          // the next name.
          reader.skipValue()
        }
      }
    }
    // The closing brace is consumed before any missing-property check. As a result, an absent key
    // is reported only for an object that was otherwise read to its end.
    reader.endObject()
    // The checks run in argument order, so when several keys are absent, the first one in this
    // list is the one reported.
    return UserRequest(
        firstName = firstName ?: throw Util.missingProperty("firstName", "firstName", reader),
        lastName = lastName ?: throw Util.missingProperty("lastName", "lastName", reader),
        email = email ?: throw Util.missingProperty("email", "email", reader),
        experience = experience ?: throw Util.missingProperty("experience", "experience", reader),
        certificates = certificates ?: throw Util.missingProperty("certificates", "certificates",
            reader),
        address = address ?: throw Util.missingProperty("address", "address", reader),
        lat = lat ?: throw Util.missingProperty("lat", "lat", reader),
        lng = lng ?: throw Util.missingProperty("lng", "lng", reader),
        city = city ?: throw Util.missingProperty("city", "city", reader),
        state = state ?: throw Util.missingProperty("state", "state", reader),
        county = county ?: throw Util.missingProperty("county", "county", reader),
        country = country ?: throw Util.missingProperty("country", "country", reader),
        zipCode = zipCode ?: throw Util.missingProperty("zipCode", "zipCode", reader),
        about = about ?: throw Util.missingProperty("about", "about", reader),
        isUnderAge = isUnderAge ?: throw Util.missingProperty("isUnderAge", "isUnderAge",
            reader)
    )
  }

  /**
   * Every field is written unconditionally. A null `UserRequest` is refused rather than written as
   * JSON null; wrapping this adapter with `nullSafe()` handles that case before this method is
   * reached.
   */
  override fun toJson(writer: JsonWriter, value_: UserRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in the same order as the options table, and the same delegate adapters used
    // for reading are reused here.
    writer.beginObject()
    writer.name("firstName")
    stringAdapter.toJson(writer, value_.firstName)
    writer.name("lastName")
    stringAdapter.toJson(writer, value_.lastName)
    writer.name("email")
    stringAdapter.toJson(writer, value_.email)
    writer.name("experience")
    listOfWorkExperienceAdapter.toJson(writer, value_.experience)
    writer.name("certificates")
    listOfStringAdapter.toJson(writer, value_.certificates)
    writer.name("address")
    stringAdapter.toJson(writer, value_.address)
    writer.name("lat")
    doubleAdapter.toJson(writer, value_.lat)
    writer.name("lng")
    doubleAdapter.toJson(writer, value_.lng)
    writer.name("city")
    stringAdapter.toJson(writer, value_.city)
    writer.name("state")
    stringAdapter.toJson(writer, value_.state)
    writer.name("county")
    stringAdapter.toJson(writer, value_.county)
    writer.name("country")
    stringAdapter.toJson(writer, value_.country)
    writer.name("zipCode")
    stringAdapter.toJson(writer, value_.zipCode)
    writer.name("about")
    stringAdapter.toJson(writer, value_.about)
    writer.name("isUnderAge")
    booleanAdapter.toJson(writer, value_.isUnderAge)
    // Closes the object opened above. The caller's writer must be at a position that accepts a
    // value when `toJson` is called.
    writer.endObject()
  }
}
