/*
 * Reads and writes Reward objects as JSON with Moshi. Most JSON names match the property names,
 * but "_id" maps to id and "searchApi" maps to isSearchApi. fromJson stores each value in a
 * nullable local as it scans the keys. It then requires six of them (id, category, companyName,
 * shortDescription, longDescription, androidLink) and passes the other six through as null when
 * they are absent or null. toJson writes all twelve keys in one fixed order. Whether null optional
 * values appear in the output depends on the writer's serializeNulls setting.
 */
package com.torvitra.models.marketplace

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class RewardJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Reward>() {
  /**
   * Each name's position in this list is its branch number in fromJson. Inserting a name shifts
   * every later index, so the list and the branches must change together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("_id", "category",
      "companyName", "shortDescription", "longDescription", "androidLink", "incentive",
      "additional", "searchApi", "searchSource", "searchTerm", "searchRadius")

  /**
   * This one non-null adapter serves all five required String fields, so any of them rejects a
   * JSON null.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "id")

  private val listOfLongDescriptionAdapter: JsonAdapter<List<LongDescription>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, LongDescription::class.java),
      emptySet(), "longDescription")

  /**
   * The nullable adapters accept a JSON null and return null, so optional fields never throw on
   * null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "incentive")

  /**
   * javaObjectType gives a boxed Boolean, so an absent or null value stays null rather than
   * becoming false.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isSearchApi")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "searchSource")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "searchRadius")

  override fun toString(): String = buildString(28) {
      append("GeneratedJsonAdapter(").append("Reward").append(')') }

  override fun fromJson(reader: JsonReader): Reward {
    var id: String? = null
    var category: String? = null
    var companyName: String? = null
    var shortDescription: String? = null
    var longDescription: List<LongDescription>? = null
    var androidLink: String? = null
    var incentive: String? = null
    var additional: String? = null
    var isSearchApi: Boolean? = null
    var searchSource: List<String>? = null
    var searchTerm: String? = null
    var searchRadius: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Each assignment overwrites the last one, so if a key is repeated, the last value wins.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "_id", reader)
        1 -> category = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("category",
            "category", reader)
        2 -> companyName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("companyName",
            "companyName", reader)
        3 -> shortDescription = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "shortDescription", "shortDescription", reader)
        4 -> longDescription = listOfLongDescriptionAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("longDescription", "longDescription", reader)
        5 -> androidLink = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("androidLink",
            "androidLink", reader)
        // For optional fields, an explicit null and a missing key both end as null and cannot be
        // told apart afterwards.
        6 -> incentive = nullableStringAdapter.fromJson(reader)
        7 -> additional = nullableStringAdapter.fromJson(reader)
        8 -> isSearchApi = nullableBooleanAdapter.fromJson(reader)
        9 -> searchSource = nullableListOfStringAdapter.fromJson(reader)
        10 -> searchTerm = nullableStringAdapter.fromJson(reader)
        11 -> searchRadius = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Required fields are checked in this order, and the first missing one is reported. For
    // example, {"_id":"a","category":"c"} fails on companyName.
    return Reward(
        id = id ?: throw Util.missingProperty("id", "_id", reader),
        category = category ?: throw Util.missingProperty("category", "category", reader),
        companyName = companyName ?: throw Util.missingProperty("companyName", "companyName",
            reader),
        shortDescription = shortDescription ?:
            throw Util.missingProperty("shortDescription", "shortDescription", reader),
        longDescription = longDescription ?:
            throw Util.missingProperty("longDescription", "longDescription", reader),
        androidLink = androidLink ?: throw Util.missingProperty("androidLink", "androidLink",
            reader),
        incentive = incentive,
        additional = additional,
        isSearchApi = isSearchApi,
        searchSource = searchSource,
        searchTerm = searchTerm,
        searchRadius = searchRadius
    )
  }

  override fun toJson(writer: JsonWriter, value_: Reward?) {
    // Null values are rejected, so callers that need null output must wrap this adapter with
    // nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("_id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("category")
    stringAdapter.toJson(writer, value_.category)
    writer.name("companyName")
    stringAdapter.toJson(writer, value_.companyName)
    writer.name("shortDescription")
    stringAdapter.toJson(writer, value_.shortDescription)
    writer.name("longDescription")
    listOfLongDescriptionAdapter.toJson(writer, value_.longDescription)
    writer.name("androidLink")
    stringAdapter.toJson(writer, value_.androidLink)
    writer.name("incentive")
    nullableStringAdapter.toJson(writer, value_.incentive)
    writer.name("additional")
    nullableStringAdapter.toJson(writer, value_.additional)
    // The property isSearchApi is written under "searchApi", which matches option index 8, so
    // output read back through fromJson restores the same field.
    writer.name("searchApi")
    nullableBooleanAdapter.toJson(writer, value_.isSearchApi)
    writer.name("searchSource")
    nullableListOfStringAdapter.toJson(writer, value_.searchSource)
    writer.name("searchTerm")
    nullableStringAdapter.toJson(writer, value_.searchTerm)
    // A null searchRadius goes through nullableIntAdapter and is never written as 0.
    writer.name("searchRadius")
    nullableIntAdapter.toJson(writer, value_.searchRadius)
    writer.endObject()
  }
}
