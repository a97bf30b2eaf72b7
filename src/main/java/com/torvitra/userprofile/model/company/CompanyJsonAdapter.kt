/*
 * Reads and writes a Company as a JSON object with six string keys. Each key maps to one nullable
 * field, so missing or null values read as null and nothing is required. The position of each key
 * in options is the number the when in fromJson matches on.
 */
package com.torvitra.userprofile.model.company

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CompanyJsonAdapter(moshi: Moshi) : JsonAdapter<Company>() {

    /**
     * The when in fromJson uses these positions, 0 for companyName through 5 for mobile.
     * Reordering this list without renumbering those branches would put values into the wrong
     * fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "companyName",
        "companyAddress",
        "companyDescription",
        "employerWebSite",
        "countryCode",
        "mobile"
    )

    /**
     * Every field is nullable, so one adapter serves them all and absent keys read as null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "companyName")

    /**
     * The capacity of 29 is the exact length of the built text.
     */
    override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter(").append("Company").append(')')
    }

    override fun fromJson(reader: JsonReader): Company {
        var companyName: String? = null
        var companyAddress: String? = null
        var companyDescription: String? = null
        var employerWebSite: String? = null
        var countryCode: String? = null
        var mobile: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Each branch overwrites its local, so when a key repeats, as with two mobile
                // entries, the last value read wins.
                0 -> companyName = nullableStringAdapter.fromJson(reader)
                1 -> companyAddress = nullableStringAdapter.fromJson(reader)
                2 -> companyDescription = nullableStringAdapter.fromJson(reader)
                3 -> employerWebSite = nullableStringAdapter.fromJson(reader)
                4 -> countryCode = nullableStringAdapter.fromJson(reader)
                5 -> mobile = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys are skipped.
                    reader.skipName()
                    // selectName leaves an unmatched name unread, so the name is skipped first and
                    // its value after. Skipping only the value would leave the reader in the
                    // middle of a pair.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Company(
            companyName = companyName,
            companyAddress = companyAddress,
            companyDescription = companyDescription,
            employerWebSite = employerWebSite,
            countryCode = countryCode,
            mobile = mobile
        )
    }

    /**
     * Writes all six keys in a fixed order, each value going through the same nullable adapter
     * that reads it.
     */
    override fun toJson(writer: JsonWriter, value_: Company?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("companyName")
        nullableStringAdapter.toJson(writer, value_.companyName)
        writer.name("companyAddress")
        nullableStringAdapter.toJson(writer, value_.companyAddress)
        writer.name("companyDescription")
        nullableStringAdapter.toJson(writer, value_.companyDescription)
        writer.name("employerWebSite")
        nullableStringAdapter.toJson(writer, value_.employerWebSite)
        writer.name("countryCode")
        nullableStringAdapter.toJson(writer, value_.countryCode)
        writer.name("mobile")
        nullableStringAdapter.toJson(writer, value_.mobile)
        writer.endObject()
    }
}
