/*
 * Converts NativeJob objects to and from a flat JSON object with snake_case keys. fromJson walks
 * the object one key at a time, finds each key's position in the options table, decodes the value
 * with one of seven delegate adapters and holds it in a local variable. Only after the object
 * closes does it build NativeJob, and it fails if a required value never appeared. toJson writes
 * the same keys in the same order, each through the delegate that matches its property type. The
 * delegates are fetched once in the constructor and shared by both directions, so an instance
 * keeps no state between calls.
 */
package com.torvitra.jobs.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Takes the Moshi instance only to look up delegate adapters; the constructor keeps no reference
 * to it.
 */
class NativeJobJsonAdapter(moshi: Moshi) : JsonAdapter<NativeJob>() {
    /**
     * The position of each key here is the number that selectName returns and that the when
     * branches in fromJson match. For example, "lat" is at index 11, so a "lat" key lands in
     * branch 11. If a key is inserted anywhere but the end, every later index shifts, and the
     * branches must be renumbered with it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("job_id", "job_status",
            "job_title", "job_description", "job_image", "address", "city", "job_state", "country",
            "county", "zipcode", "lat", "lon", "category", "job_type", "under_age", "auto_refresh",
            "min_salary", "max_salary", "payment_duration_unit", "affiliate_job", "affiliate_url",
            "pays_commission", "company_name", "company_address", "company_description",
            "company_website", "company_lat", "company_lon", "experience_required",
            "min_experience", "max_experience", "experience_duration_unit", "experience_type",
            "employer_id", "closing_reason", "auto_reply_message", "smart_outreach_enabled",
            "smart_outreach_message", "created_on", "updated_on", "indexed_on", "is_sponsored",
            "campaign_id", "campaign_type", "display_sponsored", "charge_amount",
            "urgent_hiring", "user_applied", "share_url")

    /**
     * Used for non-null String properties. A null result from it is turned into an error by the
     * caller, not by this adapter.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "id")

    /**
     * Decodes the job_image array as a List<String>. The property may be null, so no null check
     * follows its use.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
                    emptySet(), "jobImages")

    /**
     * Looked up with the same String type as stringAdapter. The difference is only in how callers
     * treat a null result: here null is stored as is, with no error.
     */
    private val nullableStringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "county")

    /**
     * Looked up with the primitive Double class, used for the required lat and lon values.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java,
            emptySet(), "latitude")

    /**
     * Looked up with the primitive Boolean class, used for the required flags such as under_age
     * and experience_required.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "isUnderAge")

    /**
     * Uses the boxed Boolean class (javaObjectType) so the optional flags can hold null.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isAffiliateJob")

    /**
     * Uses the boxed Double class so the optional numbers, such as company coordinates and
     * experience bounds, can hold null.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
            moshi.adapter(Double::class.javaObjectType, emptySet(), "companyLatitude")

    /**
     * The capacity of 31 is the exact length of the text built below, so the builder needs no
     * resizing.
     */
    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("NativeJob").append(')')
    }

    /**
     * Reads one JSON object into a NativeJob. Required fields fail in two ways: a key present with
     * a null value fails as soon as it is read, through unexpectedNull. A key never present fails
     * only when the object is built, through missingProperty. If a key appears twice, the later
     * value overwrites the earlier one.
     */
    override fun fromJson(reader: JsonReader): NativeJob {
        // The reader must be positioned at the start of an object. Anything else makes beginObject
        // throw before any field is read.
        reader.beginObject()
        // Every local starts as null, even for non-null properties. Null here means "not seen
        // yet", which is the test the constructor call uses to detect a missing required key.
        var id: String? = null
        var jobStatus: String? = null
        var jobTitle: String? = null
        var jobDescription: String? = null
        // For optional fields like this one, an absent key and an explicit JSON null both leave
        // the local null, so the result cannot tell them apart.
        var jobImages: List<String>? = null
        var address: String? = null
        var city: String? = null
        var jobState: String? = null
        var country: String? = null
        var county: String? = null
        var zipCode: String? = null
        // Held as boxed Double? so that null can mark an absent coordinate. The primitive adapter
        // itself never produces this null.
        var lat: Double? = null
        var lon: Double? = null
        var category: String? = null
        var jobType: String? = null
        // Boxed for the same reason as lat: null marks a flag that has not been read yet.
        var underAge: Boolean? = null
        var autoRefresh: Boolean? = null
        // Salary bounds are kept as text, not numbers, so no numeric parsing or range check
        // happens here.
        var minSalary: String? = null
        var maxSalary: String? = null
        var paymentDurationUnit: String? = null
        var affiliateJob: Boolean? = null
        var affiliateUrl: String? = null
        var paysCommission: Boolean? = null
        var companyName: String? = null
        var companyAddress: String? = null
        var companyDescription: String? = null
        var companyWebsite: String? = null
        var companyLat: Double? = null
        var companyLon: Double? = null
        var experienceRequired: Boolean? = null
        var minExperience: Double? = null
        var maxExperience: Double? = null
        var experienceDurationUnit: String? = null
        var experienceType: String? = null
        var employerId: String? = null
        var closingReason: String? = null
        var autoReplyMessage: String? = null
        var smartOutreachEnabled: Boolean? = null
        var smartOutreachMessage: String? = null
        var createdOn: String? = null
        var updatedOn: String? = null
        var indexedOn: String? = null
        var isSponsored: Boolean? = null
        var campaignId: String? = null
        var campaignType: String? = null
        var displaySponsored: Boolean? = null
        var chargeAmount: Double? = null
        var urgentHiring: Boolean? = null
        var userApplied: Boolean? = null
        var shareUrl: String? = null

        // Loops until the object has no more names. Key order in the input does not matter,
        // because each value is routed by name, not by position.
        while (reader.hasNext()) {
            // selectName compares the next name against the options table and returns its index,
            // or -1 when the name is not in the table.
            when (reader.selectName(options)) {
                // Branches of this form decode the value and throw at once, naming the Kotlin
                // property and the JSON key, if the result is null.
                0 -> {
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id",
                            "job_id", reader)
                }
                1 -> {
                    jobStatus = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "jobStatus", "job_status", reader)
                }
                2 -> {
                    jobTitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "title", "job_title", reader)
                }
                3 -> {
                    jobDescription = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "description", "job_description", reader)
                }
                // Optional list: stored unchanged, including null.
                4 -> jobImages = nullableListOfStringAdapter.fromJson(reader)

                5 -> {
                    address = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("address", "address", reader)
                }
                6 -> {
                    city = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("city",
                            "city", reader)
                }
                7 -> {
                    jobState = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "jobState", "job_state", reader)
                }
                8 -> {
                    country = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "country", "country", reader)
                }
                // county and zipcode are the only optional fields in the address group; address,
                // city, job_state and country are required.
                9 -> county = nullableStringAdapter.fromJson(reader)

                10 -> zipCode = nullableStringAdapter.fromJson(reader)

                // Required coordinates: together with lon, a null result fails here and absence
                // fails at construction.
                11 -> {
                    lat = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "latitude", "lat", reader)
                }
                12 -> {
                    lon = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "longitude", "lon", reader)
                }
                13 -> {
                    category = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "category", "category", reader)
                }
                14 -> {
                    jobType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "jobType", "job_type", reader)
                }
                // Required booleans use the primitive adapter, so a result of null fails here.
                15 -> {
                    underAge = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "isUnderAge", "under_age", reader)
                }
                16 -> {
                    autoRefresh = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "isAutoRefresh", "auto_refresh", reader)
                }
                17 -> minSalary = nullableStringAdapter.fromJson(reader)

                18 -> maxSalary = nullableStringAdapter.fromJson(reader)

                19 -> paymentDurationUnit = nullableStringAdapter.fromJson(reader)

                20 -> affiliateJob = nullableBooleanAdapter.fromJson(reader)

                21 -> affiliateUrl = nullableStringAdapter.fromJson(reader)

                22 -> paysCommission = nullableBooleanAdapter.fromJson(reader)

                23 -> {
                    companyName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "companyName", "company_name", reader)
                }
                24 -> companyAddress = nullableStringAdapter.fromJson(reader)

                25 -> {
                    companyDescription = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "companyDescription", "company_description", reader)
                }
                26 -> {
                    companyWebsite = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "companyWebsite", "company_website", reader)
                }
                27 -> companyLat = nullableDoubleAdapter.fromJson(reader)

                28 -> companyLon = nullableDoubleAdapter.fromJson(reader)

                29 -> {
                    experienceRequired = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "isExperienceRequired", "experience_required", reader)
                }
                // The experience bounds are optional even though experience_required is required.
                // No check ties them together or compares min with max.
                30 -> minExperience = nullableDoubleAdapter.fromJson(reader)
                31 -> maxExperience = nullableDoubleAdapter.fromJson(reader)
                32 -> experienceDurationUnit = nullableStringAdapter.fromJson(reader)
                33 -> experienceType = nullableStringAdapter.fromJson(reader)
                34 -> {
                    employerId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "employerId", "employer_id", reader)
                }
                35 -> closingReason = nullableStringAdapter.fromJson(reader)
                36 -> autoReplyMessage = nullableStringAdapter.fromJson(reader)
                37 -> smartOutreachEnabled = nullableBooleanAdapter.fromJson(reader)
                38 -> smartOutreachMessage = nullableStringAdapter.fromJson(reader)
                39 -> {
                    createdOn = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "createdOn", "created_on", reader)
                }
                40 -> updatedOn = nullableStringAdapter.fromJson(reader)
                41 -> indexedOn = nullableStringAdapter.fromJson(reader)
                42 -> isSponsored = nullableBooleanAdapter.fromJson(reader)
                43 -> campaignId = nullableStringAdapter.fromJson(reader)
                44 -> campaignType = nullableStringAdapter.fromJson(reader)
                45 -> displaySponsored = nullableBooleanAdapter.fromJson(reader)
                46 -> chargeAmount = nullableDoubleAdapter.fromJson(reader)
                47 -> urgentHiring = nullableBooleanAdapter.fromJson(reader)
                48 -> userApplied = nullableBooleanAdapter.fromJson(reader)
                // share_url is the last key in the table and is required, so a job without it
                // cannot be read.
                49 -> {
                    shareUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "shareUrl", "share_url", reader)
                }
                -1 -> {
                    // Unknown keys are ignored: the name and then its whole value, including
                    // nested objects or arrays, are skipped. Extra server fields therefore do not
                    // break parsing, and they are not kept.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Closes the object before any missing-field checks, so every missing-property error is
        // raised with the reader past the object's end.
        reader.endObject()
        // Each required local is checked for null in argument order, so when several keys are
        // missing only the first one listed here is reported. Optional locals pass through
        // unchanged, and some JSON names map to renamed properties, such as display_sponsored to
        // shouldDisplayAsSponsored.
        return NativeJob(
                id = id ?: throw Util.missingProperty("id", "job_id", reader),
                jobStatus = jobStatus ?: throw Util.missingProperty("jobStatus", "job_status",
                        reader),
                title = jobTitle ?: throw Util.missingProperty("title", "job_title", reader),
                description = jobDescription ?: throw Util.missingProperty("description",
                        "job_description", reader),
                jobImages = jobImages,
                address = address ?: throw Util.missingProperty("address", "address", reader),
                city = city ?: throw Util.missingProperty("city", "city", reader),
                jobState = jobState ?: throw Util.missingProperty("jobState", "job_state", reader),
                country = country ?: throw Util.missingProperty("country", "country", reader),
                county = county,
                zipCode = zipCode,
                latitude = lat ?: throw Util.missingProperty("latitude", "lat", reader),
                longitude = lon ?: throw Util.missingProperty("longitude", "lon", reader),
                category = category ?: throw Util.missingProperty("category", "category",
                        reader),
                jobType = jobType ?: throw Util.missingProperty("jobType", "job_type", reader),
                isUnderAge = underAge ?: throw Util.missingProperty("isUnderAge", "under_age",
                        reader),
                isAutoRefresh = autoRefresh ?: throw Util.missingProperty("isAutoRefresh",
                        "auto_refresh", reader),
                minSalary = minSalary,
                maxSalary = maxSalary,
                paymentDurationUnit = paymentDurationUnit,
                isAffiliateJob = affiliateJob,
                affiliateUrl = affiliateUrl,
                paysCommission = paysCommission,
                companyName = companyName ?: throw Util.missingProperty("companyName",
                        "company_name", reader),
                companyAddress = companyAddress,
                companyDescription = companyDescription ?: throw
                Util.missingProperty("companyDescription", "company_description", reader),
                companyWebsite = companyWebsite ?: throw Util.missingProperty("companyWebsite",
                        "company_website", reader),
                companyLatitude = companyLat,
                companyLongitude = companyLon,
                isExperienceRequired = experienceRequired ?: throw Util.missingProperty(
                        "isExperienceRequired", "experience_required", reader),
                minExperience = minExperience,
                maxExperience = maxExperience,
                experienceDurationUnit = experienceDurationUnit,
                experienceType = experienceType,
                employerId = employerId ?: throw Util.missingProperty("employerId", "employer_id",
                        reader),
                closingReason = closingReason,
                autoReplyMessage = autoReplyMessage,
                isSmartOutreachEnabled = smartOutreachEnabled,
                smartOutreachMessage = smartOutreachMessage,
                createdOn = createdOn ?: throw Util.missingProperty("createdOn", "created_on",
                        reader),
                updatedOn = updatedOn,
                indexedOn = indexedOn,
                isSponsored = isSponsored,
                campaignId = campaignId,
                campaignType = campaignType,
                shouldDisplayAsSponsored = displaySponsored,
                chargeAmount = chargeAmount,
                isUrgentlyHiring = urgentHiring,
                isAlreadyAppliedByUser = userApplied,
                shareUrl = shareUrl ?: throw Util.missingProperty("shareUrl", "share_url",
                        reader))
    }

    /**
     * Writes every property under the same keys fromJson reads, so the output of this method can
     * be read back by fromJson.
     */
    override fun toJson(writer: JsonWriter, value: NativeJob?) {
        // A null value is refused outright, not written as JSON null. The message points callers
        // to nullSafe() for nullable values.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The keys are written in the same order as the options table, one name and one value per
        // property.
        writer.beginObject()
        // Each value must follow its name at once; JsonWriter expects a name and then exactly one
        // value.
        writer.name("job_id")
        stringAdapter.toJson(writer, value.id)
        writer.name("job_status")
        stringAdapter.toJson(writer, value.jobStatus)
        writer.name("job_title")
        stringAdapter.toJson(writer, value.title)
        writer.name("job_description")
        stringAdapter.toJson(writer, value.description)
        writer.name("job_image")
        // A null list is passed on to the delegate. Moshi's writer drops a null name-value pair
        // unless serializeNulls is enabled, so optional keys may not appear in the output.
        nullableListOfStringAdapter.toJson(writer, value.jobImages)
        writer.name("address")
        stringAdapter.toJson(writer, value.address)
        writer.name("city")
        stringAdapter.toJson(writer, value.city)
        writer.name("job_state")
        stringAdapter.toJson(writer, value.jobState)
        writer.name("country")
        stringAdapter.toJson(writer, value.country)
        writer.name("county")
        // All optional properties go through the nullable delegates, so the same serializeNulls
        // rule decides whether their keys are written when the value is null.
        nullableStringAdapter.toJson(writer, value.county)
        writer.name("zipcode")
        nullableStringAdapter.toJson(writer, value.zipCode)
        writer.name("lat")
        // The required coordinates are always written as numbers, because the properties are
        // non-null Double.
        doubleAdapter.toJson(writer, value.latitude)
        writer.name("lon")
        doubleAdapter.toJson(writer, value.longitude)
        writer.name("category")
        stringAdapter.toJson(writer, value.category)
        writer.name("job_type")
        stringAdapter.toJson(writer, value.jobType)
        writer.name("under_age")
        booleanAdapter.toJson(writer, value.isUnderAge)
        writer.name("auto_refresh")
        booleanAdapter.toJson(writer, value.isAutoRefresh)
        writer.name("min_salary")
        nullableStringAdapter.toJson(writer, value.minSalary)
        writer.name("max_salary")
        nullableStringAdapter.toJson(writer, value.maxSalary)
        writer.name("payment_duration_unit")
        nullableStringAdapter.toJson(writer, value.paymentDurationUnit)
        writer.name("affiliate_job")
        nullableBooleanAdapter.toJson(writer, value.isAffiliateJob)
        writer.name("affiliate_url")
        nullableStringAdapter.toJson(writer, value.affiliateUrl)
        writer.name("pays_commission")
        nullableBooleanAdapter.toJson(writer, value.paysCommission)
        writer.name("company_name")
        stringAdapter.toJson(writer, value.companyName)
        writer.name("company_address")
        nullableStringAdapter.toJson(writer, value.companyAddress)
        writer.name("company_description")
        stringAdapter.toJson(writer, value.companyDescription)
        writer.name("company_website")
        stringAdapter.toJson(writer, value.companyWebsite)
        writer.name("company_lat")
        nullableDoubleAdapter.toJson(writer, value.companyLatitude)
        writer.name("company_lon")
        nullableDoubleAdapter.toJson(writer, value.companyLongitude)
        writer.name("experience_required")
        booleanAdapter.toJson(writer, value.isExperienceRequired)
        writer.name("min_experience")
        nullableDoubleAdapter.toJson(writer, value.minExperience)
        writer.name("max_experience")
        nullableDoubleAdapter.toJson(writer, value.maxExperience)
        writer.name("experience_duration_unit")
        nullableStringAdapter.toJson(writer, value.experienceDurationUnit)
        writer.name("experience_type")
        nullableStringAdapter.toJson(writer, value.experienceType)
        writer.name("employer_id")
        stringAdapter.toJson(writer, value.employerId)
        writer.name("closing_reason")
        nullableStringAdapter.toJson(writer, value.closingReason)
        writer.name("auto_reply_message")
        nullableStringAdapter.toJson(writer, value.autoReplyMessage)
        writer.name("smart_outreach_enabled")
        nullableBooleanAdapter.toJson(writer, value.isSmartOutreachEnabled)
        writer.name("smart_outreach_message")
        nullableStringAdapter.toJson(writer, value.smartOutreachMessage)
        writer.name("created_on")
        stringAdapter.toJson(writer, value.createdOn)
        writer.name("updated_on")
        nullableStringAdapter.toJson(writer, value.updatedOn)
        writer.name("indexed_on")
        nullableStringAdapter.toJson(writer, value.indexedOn)
        writer.name("is_sponsored")
        nullableBooleanAdapter.toJson(writer, value.isSponsored)
        writer.name("campaign_id")
        nullableStringAdapter.toJson(writer, value.campaignId)
        writer.name("campaign_type")
        nullableStringAdapter.toJson(writer, value.campaignType)
        writer.name("display_sponsored")
        nullableBooleanAdapter.toJson(writer, value.shouldDisplayAsSponsored)
        writer.name("charge_amount")
        nullableDoubleAdapter.toJson(writer, value.chargeAmount)
        writer.name("urgent_hiring")
        nullableBooleanAdapter.toJson(writer, value.isUrgentlyHiring)
        writer.name("user_applied")
        nullableBooleanAdapter.toJson(writer, value.isAlreadyAppliedByUser)
        writer.name("share_url")
        // The last required string, matching the last entry in the options table.
        stringAdapter.toJson(writer, value.shareUrl)
        // Closes the object. A caller writing a list of jobs relies on this so the next element
        // can start.
        writer.endObject()
    }
}
