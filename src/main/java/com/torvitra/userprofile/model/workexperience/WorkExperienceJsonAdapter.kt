/*
 * Converts WorkExperience objects to and from JSON objects with fourteen fixed keys by handing
 * each property to a shared Moshi adapter for its type. fromJson collects each field into a
 * nullable local while scanning keys in any order, then builds the object and fails if a required
 * field never appeared. toJson writes every property back under the same key names in a fixed
 * order. The adapters are looked up once per instance and reused on every call.
 */
package com.torvitra.userprofile.model.workexperience

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class WorkExperienceJsonAdapter(
    moshi: Moshi
) : JsonAdapter<WorkExperience>() {

    /**
     * The position of each name here is the index selectName returns, so it must stay in step with
     * the numbered branches in fromJson; reordering or inserting a name without renumbering them
     * sends values to the wrong property.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "companyName",
        "position",
        "positionId",
        "jobDescription",
        "duration",
        "totalDuration",
        "isCurrentCompany",
        "expType",
        "durationType",
        "categoryId",
        "categoryTitle",
        "startDate",
        "endDate",
        "durationInMonths"
    )

    /**
     * One adapter serves every non-null String property, not only companyName.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "companyName")
    /**
     * The same String type as above; the declared String? type lets a JSON null through, which is
     * how positionId alone accepts null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "positionId")
    /**
     * Shared by all five Int properties (totalDuration, isCurrentCompany, expType, durationType
     * and durationInMonths).
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "totalDuration")
    /**
     * Used for both startDate and endDate, each of which may be null.
     */
    private val nullableDateFormatAdapter: JsonAdapter<DateFormat?> =
        moshi.adapter(DateFormat::class.java, emptySet(), "startDate")

    /**
     * Each local stays null until its key is read, so null means "not seen yet"; this is why even
     * Int fields are held as Int? here.
     */
    override fun fromJson(reader: JsonReader): WorkExperience {
        var companyName: String? = null
        var position: String? = null
        var positionId: String? = null
        var jobDescription: String? = null
        var duration: String? = null
        var totalDuration: Int? = null
        var isCurrentCompany: Int? = null
        var expType: Int? = null
        var durationType: Int? = null
        var categoryId: String? = null
        var categoryTitle: String? = null
        var startDate: DateFormat? = null
        var endDate: DateFormat? = null
        var durationInMonths: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A key that appears twice is read both times and the later value overwrites the
            // earlier one.
            when (reader.selectName(options)) {
                // An explicit JSON null for a required field fails here with unexpectedNull, which
                // is a different error from the key being absent altogether.
                0 ->
                    companyName = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "companyName",
                            "companyName",
                            reader
                        )
                1 ->
                    position = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("position", "position", reader)
                // Either a JSON null or a missing key leaves positionId null without any error.
                2 ->
                    positionId = nullableStringAdapter.fromJson(reader)
                3 ->
                    jobDescription = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "jobDescription",
                            "jobDescription",
                            reader
                        )
                4 ->
                    duration = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("duration", "duration", reader)
                5 ->
                    totalDuration = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "totalDuration",
                            "totalDuration",
                            reader
                        )
                6 ->
                    isCurrentCompany =
                        intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "isCurrentCompany", "isCurrentCompany", reader
                        )
                7 ->
                    expType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "expType", "expType", reader
                    )
                8 ->
                    durationType = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "durationType",
                            "durationType",
                            reader
                        )
                9 ->
                    categoryId = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("categoryId", "categoryId", reader)
                10 ->
                    categoryTitle = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "categoryTitle",
                            "categoryTitle",
                            reader
                        )
                // A JSON null for either date is stored as null and is not an error.
                11 -> startDate = nullableDateFormatAdapter.fromJson(reader)
                12 -> endDate = nullableDateFormatAdapter.fromJson(reader)
                13 ->
                    durationInMonths =
                        intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "durationInMonths", "durationInMonths", reader
                        )
                -1 -> {
                    // The unknown name is still pending, so it must be consumed before its value
                    // is skipped; otherwise the next loop pass would read from the wrong place in
                    // the stream.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace so the reader is left positioned after this object for
        // whatever parses next.
        reader.endObject()
        // The arguments are positional and must match the constructor order. The missing-field
        // checks run in that order, so with both position and duration absent the error names
        // position.
        return WorkExperience(
            companyName
                ?: throw Util.missingProperty("companyName", "companyName", reader),
            position ?: throw Util.missingProperty("position", "position", reader),
            positionId,
            jobDescription ?: throw Util.missingProperty(
                "jobDescription", "jobDescription", reader
            ),
            duration
                ?: throw Util.missingProperty("duration", "duration", reader),
            totalDuration ?: throw Util.missingProperty(
                "totalDuration", "totalDuration", reader
            ),
            isCurrentCompany ?: throw Util.missingProperty(
                "isCurrentCompany", "isCurrentCompany", reader
            ),
            expType ?: throw Util.missingProperty("expType", "expType", reader),
            durationType ?: throw Util.missingProperty(
                "durationType", "durationType", reader
            ),
            categoryId
                ?: throw Util.missingProperty("categoryId", "categoryId", reader),
            categoryTitle
                ?: throw Util.missingProperty("categoryTitle", "categoryTitle", reader),
            startDate,
            endDate,
            durationInMonths ?: throw Util.missingProperty(
                "durationInMonths", "durationInMonths", reader
            )
        )
    }

    /**
     * Rejects a null value outright; a nullable WorkExperience needs this adapter wrapped with
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: WorkExperience?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written, even when positionId, startDate or endDate is null; those values
        // go through their nullable adapters.
        writer.beginObject()
        writer.name("companyName")
        stringAdapter.toJson(writer, value.companyName)
        writer.name("position")
        stringAdapter.toJson(writer, value.position)
        writer.name("positionId")
        nullableStringAdapter.toJson(writer, value.positionId)
        writer.name("jobDescription")
        stringAdapter.toJson(writer, value.jobDescription)
        writer.name("duration")
        stringAdapter.toJson(writer, value.duration)
        writer.name("totalDuration")
        intAdapter.toJson(writer, value.totalDuration)
        writer.name("isCurrentCompany")
        intAdapter.toJson(writer, value.isCurrentCompany)
        writer.name("expType")
        intAdapter.toJson(writer, value.expType)
        writer.name("durationType")
        intAdapter.toJson(writer, value.durationType)
        writer.name("categoryId")
        stringAdapter.toJson(writer, value.categoryId)
        writer.name("categoryTitle")
        stringAdapter.toJson(writer, value.categoryTitle)
        writer.name("startDate")
        nullableDateFormatAdapter.toJson(writer, value.startDate)
        writer.name("endDate")
        nullableDateFormatAdapter.toJson(writer, value.endDate)
        writer.name("durationInMonths")
        intAdapter.toJson(writer, value.durationInMonths)
        writer.endObject()
    }

    /**
     * Gives a fixed label naming the target type, which is useful when logging which adapter Moshi
     * chose.
     */
    override fun toString(): String {
        return buildString {
            append("GeneratedJsonAdapter(")
            append("WorkExperience")
            append(')')
        }
    }
}
