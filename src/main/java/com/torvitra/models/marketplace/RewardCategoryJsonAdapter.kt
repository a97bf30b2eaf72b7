/*
 * Converts RewardCategory objects to and from JSON with Moshi, mapping the JSON key "data" onto
 * the rewards property while "category" keeps its name. Reading scans the object's keys once and
 * hands each value to the String or List<Reward> adapter, then builds the result only after the
 * object closes. Writing emits both keys in a fixed order.
 */
package com.torvitra.models.marketplace

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class RewardCategoryJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RewardCategory>() {
  /**
   * The order here must match the branches in fromJson, where 0 is "category" and 1 is "data".
   */
  private val options: JsonReader.Options = JsonReader.Options.of("category", "data")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(
      String::class.java,
      emptySet(), "category")

  private val listOfRewardAdapter: JsonAdapter<List<Reward>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Reward::class.java), emptySet(),
      "rewards")

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("RewardCategory").append(')') }

  override fun fromJson(reader: JsonReader): RewardCategory {
    var category: String? = null
    var rewards: List<Reward>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null fails at once, with an error that names both the property and the
        // JSON key.
        0 -> category = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("category",
            "category", reader)
        1 -> rewards = listOfRewardAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rewards",
            "data", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key missing from the input leaves its local null, and the error is raised here after the
    // whole object has been read. For example, {"category":"x"} fails on rewards and reports the
    // key "data".
    return RewardCategory(
        category = category ?: throw Util.missingProperty("category", "category", reader),
        rewards = rewards ?: throw Util.missingProperty("rewards", "data", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: RewardCategory?) {
    // Null values are rejected, so callers that need null output must wrap this adapter with
    // nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("category")
    stringAdapter.toJson(writer, value_.category)
    writer.name("data")
    listOfRewardAdapter.toJson(writer, value_.rewards)
    writer.endObject()
  }
}
