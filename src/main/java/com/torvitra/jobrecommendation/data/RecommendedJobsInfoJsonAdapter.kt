/*
 * Converts RecommendedJobsInfo to and from a JSON object with Moshi: the Date travels as a Long of
 * epoch milliseconds through a Long adapter, and the job list goes through a List<NativeJob>
 * adapter taken from the same Moshi instance. Reading walks the object's names once, keeps each
 * property in a nullable local, and checks that both were seen before it builds the value. Writing
 * always emits the two names in the same order.
 */
package com.torvitra.jobrecommendation.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.torvitra.jobs.model.NativeJob
import java.util.Date

/**
 * Maps RecommendedJobsInfo to and from a JSON object. The fetch time is written as milliseconds
 * since the epoch, and both properties are required.
 */
class RecommendedJobsInfoJsonAdapter(moshi: Moshi) : JsonAdapter<RecommendedJobsInfo>() {
    /**
     * selectName returns 0 for fetch_timestamp, 1 for jobs and -1 for any other name, so the
     * branches in fromJson depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("fetch_timestamp", "jobs")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
            "fetchTimestamp")

    private val listOfNativeJobAdapter: JsonAdapter<List<NativeJob>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, NativeJob::class.java),
                    emptySet(), "jobs")

    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("RecommendedJobsInfo").append(')')
    }

    override fun fromJson(reader: JsonReader): RecommendedJobsInfo {
        var fetchTimestamp: Long? = null
        var jobs: List<NativeJob>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for either property fails here, while a property that is
                // absent fails later as missing.
                0 -> fetchTimestamp = longAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("fetchTimestamp", "fetch_timestamp", reader)
                1 -> jobs = listOfNativeJobAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("jobs", "jobs", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Dropping the name and then its value, including a whole nested object or
                    // array, lets extra fields from the server pass without breaking the read.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"fetch_timestamp":1000,"jobs":[]} gives a Date one second after the epoch and
        // an empty list; the same object without fetch_timestamp throws.
        return RecommendedJobsInfo(
                fetchTimestamp = Date(fetchTimestamp ?: throw Util.missingProperty("fetchTimestamp",
                        "fetch_timestamp", reader)),
                jobs = jobs ?: throw Util.missingProperty("jobs", "jobs", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: RecommendedJobsInfo?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("fetch_timestamp")
        // Date.time is the same epoch-millisecond number that fromJson turns back into a Date, so
        // a round trip keeps the timestamp to the millisecond.
        longAdapter.toJson(writer, value.fetchTimestamp.time)
        writer.name("jobs")
        listOfNativeJobAdapter.toJson(writer, value.jobs)
        writer.endObject()
    }
}
