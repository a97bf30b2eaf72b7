/*
 * Converts between JSON objects and Source values with Moshi, mapping 30 JSON keys onto Source's
 * constructor arguments and properties. Reading walks the object once, matching each key against
 * the options table and decoding its value with one of the per-type adapters built at
 * construction. Each key found clears one bit of a mask. When every key was present it calls
 * Source's constructor directly; otherwise it reflectively invokes the constructor that also takes
 * the mask, looked up once and then cached. Writing emits all 30 keys in the same order as the
 * options table, using the same shared adapters.
 */
package com.torvitra.jobdetails.partner.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * The Moshi instance is used only while the adapter fields below are initialized; it is not
 * stored.
 */
class SourceJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Source>() {
    /**
     * A key's position in this list is the index selectName returns, so entry i must stay paired
     * with branch i in fromJson and with bit (1 shl i) in the mask. Inserting a key in the middle
     * shifts every later branch and bit.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title",
        "description", "company", "location", "open_details_page", "ats_enabled",
        "jobget_ats_id", "city", "state", "country", "url", "posted_time",
        "category", "cpc", "jcpc", "xml_feed", "job_type", "job_type_array",
        "clickcast_export", "job_url", "geo", "ranking", "tags", "cpa", "external_id",
        "_insertedTS", "_modifiedTS", "auto_reply_message", "imageLogo", "colorType")

    /**
     * Every String property below reuses this one adapter, not only title.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "title")

    /**
     * Resolved for the primitive boolean type, matching the primitive parameters requested for
     * openDetailPage and isAtsEnabled in the reflective constructor lookup; fromJson still checks
     * its result for null and rejects it.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(),
        "openDetailPage")

    /**
     * Boxed Double type, so a JSON null can be returned; shared by cpc and jcpc.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "cpc")

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "jobTypeArray")

    /**
     * Boxed, unlike booleanAdapter, so clickcast_export may be null or absent without an error.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "clickcastExport")

    private val nullableListOfDoubleAdapter: JsonAdapter<List<Double>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Double::class.javaObjectType),
            emptySet(), "geo")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "ranking")

    /**
     * tags and cpa are typed as Any, so their values are decoded into whatever Moshi's generic
     * object adapter produces for the JSON shape found.
     */
    private val nullableListOfAnyAdapter: JsonAdapter<List<Any>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Any::class.java),
            emptySet(), "tags")

    private val nullableAnyAdapter: JsonAdapter<Any?> =
        moshi.adapter(Any::class.java, emptySet(), "cpa")

    /**
     * Cached result of the reflective constructor lookup. Volatile so a constructor stored by one
     * thread is seen by others; two racing threads may each do the lookup, which only repeats
     * work.
     */
    @Volatile
    private var constructorRef: Constructor<Source>? = null

    /**
     * Returns a fixed label naming the target type; no field values are involved.
     */
    override fun toString(): String = "GeneratedJsonAdapter(Source)"


    /**
     * Keys may arrive in any order. A repeated key overwrites the earlier value and clears its
     * already-cleared bit again, so the last occurrence wins. A JSON null for a nullable field
     * stores null and still counts as present.
     */
    override fun fromJson(reader: JsonReader): Source? {
        var title: String? = null
        var description: String? = null
        var company: String? = null
        var location: String? = null
        // These two start at false only so the variables hold a value. If the key is absent, its
        // bit stays set and the defaults constructor is told to use Source's own default instead.
        var openDetailPage: Boolean? = false
        var atsEnabled: Boolean? = false
        var jobGetAtsId: String? = null
        var city: String? = null
        var state: String? = null
        var country: String? = null
        var url: String? = null
        var postedTime: String? = null
        var category: String? = null
        var cpc: Double? = null
        var jcpc: Double? = null
        var xmlFeed: String? = null
        var jobType: String? = null
        var jobTypeArray: List<String>? = null
        var clickcastExport: Boolean? = null
        var jobUrl: String? = null
        var geo: List<Double>? = null
        var ranking: Int? = null
        var tags: List<Any>? = null
        var cpa: Any? = null
        var externalId: String? = null
        var insertedTS: String? = null
        var modifiedTS: String? = null
        var autoReplyMessage: String? = null
        var imageLogo: String? = null
        var colorType: String? = null
        // Starts with all 32 bits set; bit i is cleared when key i of options is read. Example: an
        // object containing only title and cpc clears bits 0 and 13, leaving (-1 and not 8193),
        // which differs from the all-present value checked after the loop.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for a key not listed there.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys have both name and value consumed, so the reader stays
                    // positioned at the next key and extra fields in the payload are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    description = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    company = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    location = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    openDetailPage = booleanAdapter.fromJson(reader)
                    // A present but null open_details_page is rejected with an error naming both
                    // the property and the JSON key; only an absent key may fall back to a
                    // default.
                    if (openDetailPage == null) {
                        throw Util.unexpectedNull(
                            "openDetailPage",
                            "open_details_page", reader
                        )
                    }
                    mask0 = mask0 and 16.inv()
                }
                5 -> {
                    atsEnabled = booleanAdapter.fromJson(reader)
                    if (atsEnabled == null) {
                        throw Util.unexpectedNull(
                            "isAtsEnabled",
                            "ats_enabled", reader
                        )
                    }
                    mask0 = mask0 and 32.inv()
                }
                6 -> {
                    jobGetAtsId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 64.inv()
                }
                7 -> {
                    city = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 128.inv()
                }
                8 -> {
                    state = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 256.inv()
                }
                9 -> {
                    country = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 512.inv()
                }
                10 -> {
                    url = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1024.inv()
                }
                11 -> {
                    postedTime = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2048.inv()
                }
                12 -> {
                    category = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4096.inv()
                }
                13 -> {
                    cpc = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 8192.inv()
                }
                14 -> {
                    jcpc = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 16384.inv()
                }
                15 -> {
                    xmlFeed = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 32768.inv()
                }
                16 -> {
                    jobType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 65536.inv()
                }
                17 -> {
                    jobTypeArray = nullableListOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and 131072.inv()
                }
                18 -> {
                    clickcastExport = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 262144.inv()
                }
                19 -> {
                    jobUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 524288.inv()
                }
                20 -> {
                    geo = nullableListOfDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 1048576.inv()
                }
                21 -> {
                    ranking = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 2097152.inv()
                }
                22 -> {
                    tags = nullableListOfAnyAdapter.fromJson(reader)
                    mask0 = mask0 and 4194304.inv()
                }
                23 -> {
                    cpa = nullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and 8388608.inv()
                }
                24 -> {
                    externalId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 16777216.inv()
                }
                25 -> {
                    insertedTS = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 33554432.inv()
                }
                26 -> {
                    modifiedTS = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 67108864.inv()
                }
                27 -> {
                    autoReplyMessage = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 134217728.inv()
                }
                28 -> {
                    imageLogo = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 268435456.inv()
                }
                29 -> {
                    colorType = nullableStringAdapter.fromJson(reader)
                    // Bit 29 is the highest one used. Bits 30 and 31 are never cleared, which is
                    // why the all-present value below keeps them set.
                    mask0 = mask0 and 536870912.inv()
                }
            }
        }
        // Runs after the loop so the closing brace is consumed and the reader is left just past
        // this object.
        reader.endObject()

        // 0xc0000000 has only bits 30 and 31 set, meaning all thirty keys 0 through 29 were read.
        // Then openDetailPage and atsEnabled were both assigned from JSON and checked non-null, so
        // the two !! assertions hold. Any missing key leads to the defaults constructor instead.
        if (mask0 == 0xc0000000.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly.
            return Source(
                title, description, company, location, openDetailPage!!,
                atsEnabled!!, jobGetAtsId, city, state, country, url, postedTime,
                category, cpc, jcpc, xmlFeed, jobType, jobTypeArray, clickcastExport,
                jobUrl, geo, ranking, tags, cpa, externalId, insertedTS, modifiedTS, autoReplyMessage,
                imageLogo, colorType)
        } else {
            // Reflectively invoke the synthetic defaults constructor.
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?:
            Source::class.java.getDeclaredConstructor(String::class.java,
                String::class.java, String::class.java,
                String::class.java, Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType, String::class.java,
                String::class.java, String::class.java,
                String::class.java, String::class.java,
                String::class.java, String::class.java, Double::class.javaObjectType, Double::class.javaObjectType,
                String::class.java, String::class.java, List::class.java, Boolean::class.javaObjectType,
                String::class.java, List::class.java, Int::class.javaObjectType, List::class.java,
                Any::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Arguments follow the parameter order looked up above: first the thirty values, then
            // mask0, whose set bits mark the keys that never appeared and so receive defaults. The
            // final null fills the marker parameter that only distinguishes this constructor's
            // signature.
            return localConstructor.newInstance(
                title, description, company, location, openDetailPage, atsEnabled, jobGetAtsId,
                city, state, country, url, postedTime, category, cpc, jcpc, xmlFeed, jobType, jobTypeArray, clickcastExport,
                jobUrl, geo, ranking, tags, cpa, externalId, insertedTS, modifiedTS, autoReplyMessage, imageLogo, colorType, mask0,
                null
            )
        }
    }

    /**
     * Writes a non-null Source as one JSON object, in the same key order as options. Null
     * properties are still passed to their adapters, so whether they appear as null or are dropped
     * depends on the writer's null-serialization setting.
     */
    override fun toJson(writer: JsonWriter, value: Source?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)

        writer.name("description")
        nullableStringAdapter.toJson(writer, value.description)

        writer.name("company")
        nullableStringAdapter.toJson(writer, value.company)

        writer.name("location")
        nullableStringAdapter.toJson(writer, value.location)

        writer.name("open_details_page")
        // openDetailPage and isAtsEnabled go through the primitive boolean adapter, matching how
        // they are read, so these two keys always carry true or false.
        booleanAdapter.toJson(writer, value.openDetailPage)

        writer.name("ats_enabled")
        booleanAdapter.toJson(writer, value.isAtsEnabled)

        writer.name("jobget_ats_id")
        nullableStringAdapter.toJson(writer, value.jobGetAtsId)

        writer.name("city")
        nullableStringAdapter.toJson(writer, value.city)

        writer.name("state")
        nullableStringAdapter.toJson(writer, value.state)

        writer.name("country")
        nullableStringAdapter.toJson(writer, value.country)

        writer.name("url")
        nullableStringAdapter.toJson(writer, value.url)

        writer.name("posted_time")
        nullableStringAdapter.toJson(writer, value.postedTime)

        writer.name("category")
        nullableStringAdapter.toJson(writer, value.category)

        writer.name("cpc")
        nullableDoubleAdapter.toJson(writer, value.cpc)

        writer.name("jcpc")
        nullableDoubleAdapter.toJson(writer, value.jcpc)

        writer.name("xml_feed")
        nullableStringAdapter.toJson(writer, value.xmlFeed)

        writer.name("job_type")
        nullableStringAdapter.toJson(writer, value.jobType)

        writer.name("job_type_array")
        nullableListOfStringAdapter.toJson(writer, value.jobTypeArray)

        writer.name("clickcast_export")
        nullableBooleanAdapter.toJson(writer, value.clickcastExport)

        writer.name("job_url")
        nullableStringAdapter.toJson(writer, value.jobUrl)

        writer.name("geo")
        nullableListOfDoubleAdapter.toJson(writer, value.geo)

        writer.name("ranking")
        nullableIntAdapter.toJson(writer, value.ranking)

        writer.name("tags")
        nullableListOfAnyAdapter.toJson(writer, value.tags)

        writer.name("cpa")
        // Because cpa is typed Any, its JSON form depends on the runtime value handed to Moshi's
        // generic object adapter.
        nullableAnyAdapter.toJson(writer, value.cpa)

        writer.name("external_id")
        nullableStringAdapter.toJson(writer, value.externalId)

        writer.name("_insertedTS")
        nullableStringAdapter.toJson(writer, value.insertedTS)

        writer.name("_modifiedTS")
        nullableStringAdapter.toJson(writer, value.modifiedTS)

        writer.name("auto_reply_message")
        nullableStringAdapter.toJson(writer, value.autoReplyMessage)

        writer.name("imageLogo")
        nullableStringAdapter.toJson(writer, value.imageLogo)

        writer.name("colorType")
        nullableStringAdapter.toJson(writer, value.colorType)
        // Closing here balances the beginObject above. An exception from any field adapter before
        // this point leaves the writer in the middle of the object.
        writer.endObject()
    }

}
