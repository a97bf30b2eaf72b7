/*
 * Converts UserProfile objects to and from JSON objects through Moshi, pairing each JSON key with
 * a constructor parameter, several of them under a different property name. Reading makes one pass
 * over the object, matches keys against a fixed options table by index and hands each value to a
 * per-type adapter built once at construction. It then checks the required values and builds the
 * object. A bit mask records whether jobCreatedCount was seen, which chooses between a direct
 * constructor call and a reflective call to the defaults constructor, whose lookup is cached.
 * Writing emits every property in a fixed order under its JSON key.
 */
package com.torvitra.userprofile.model

import com.torvitra.userprofile.model.certifications.Certification
import com.torvitra.userprofile.model.company.Company
import com.torvitra.userprofile.model.loginsession.LoginSession
import com.torvitra.userprofile.model.workexperience.WorkExperience
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Every delegate adapter is resolved from the given Moshi once, when the adapter is created, so
 * each read or write only dispatches to fields already in place.
 */
class UserProfileJsonAdapter(moshi: Moshi) : JsonAdapter<UserProfile>() {

    /**
     * Keys are listed in the order the when branches in fromJson expect, because selectName
     * returns the position of the matched key: index 0 is "id" and 45 is
     * "recruitBudgetController". Inserting, removing or reordering a key shifts every later index
     * and routes values into the wrong variables unless the branches are renumbered too. Some keys
     * differ from the property they fill: "lat" fills latitude, "dateCreated" fills createdAt and
     * "skills" fills skillIds.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "hashedId",
        "firstName",
        "lastName",
        "about",
        "address",
        "email",
        "mobile",
        "city",
        "state",
        "county",
        "country",
        "zipCode",
        "lat",
        "lng",
        "isSearch",
        "isProfileAdded",
        "isUnderAge",
        "status",
        "education",
        "pronoun",
        "referralCode",
        "referralUrl",
        "resumeUrl",
        "customResumeUrl",
        "jobType",
        "userImage",
        "company",
        "experience",
        "certifications",
        "facebookId",
        "totalNotification",
        "notificationPermission",
        "authToken",
        "refreshToken",
        "userType",
        "jobCreatedCount",
        "userLoginSession",
        "dateCreated",
        "updatedAt",
        "discoveryChannel",
        "endorsementsFormLink",
        "endorsementLink",
        "featureFlags",
        "skills",
        "recruitBudgetController"
    )

    /**
     * This one adapter reads and writes every required String property, not just id. The trailing
     * name argument only labels the property.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * Serves the optional strings about, resumeUrl, customResumeUrl, facebookId, discoveryChannel
     * and the two endorsement links, where fromJson keeps a JSON null as null instead of raising
     * unexpectedNull.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "about")

    /**
     * In Kotlin, Long::class.java is the primitive long type. This adapter serves the two required
     * numbers, mobile and totalNotification.
     */
    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.java, emptySet(), "mobile")

    /**
     * Primitive double adapter shared by the required "lat" and "lng" keys.
     */
    private val doubleAdapter: JsonAdapter<Double> =
        moshi.adapter(Double::class.java, emptySet(), "latitude")

    /**
     * Primitive boolean adapter for the three required flags isSearch, isProfileAdded and
     * isUnderAge. Compare nullableBooleanAdapter below.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "isSearchable")

    /**
     * company is a required nested object. A JSON null raises unexpectedNull and an absent key
     * raises missingProperty.
     */
    private val companyAdapter: JsonAdapter<Company> =
        moshi.adapter(Company::class.java, emptySet(), "company")

    /**
     * Of the four list properties, experience is the only one that may be null or absent without
     * an error.
     */
    private val nullableListOfWorkExperienceAdapter: JsonAdapter<List<WorkExperience>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, WorkExperience::class.java),
            emptySet(),
            "experience"
        )

    /**
     * Certifications are required: an empty array is accepted, but null or absence fails.
     */
    private val listOfCertificationAdapter: JsonAdapter<List<Certification>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, Certification::class.java),
            emptySet(),
            "certifications"
        )

    /**
     * javaObjectType selects the boxed java.lang.Boolean rather than the primitive, which matches
     * notificationPermission being nullable.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "notificationPermission")

    /**
     * Boxed Int because jobCreatedCount is nullable. It is also the only parameter whose presence
     * is tracked in mask0.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "jobCreatedCount")

    /**
     * Reads the "userLoginSession" key (singular), which fills the userLoginSessions property.
     */
    private val listOfLoginSessionAdapter: JsonAdapter<List<LoginSession>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, LoginSession::class.java),
            emptySet(),
            "userLoginSessions"
        )

    /**
     * Values are typed Any?, so a flag may be a number, string, boolean, array or nested object.
     * Moshi's object adapter picks the runtime types, for example Double for numbers and Map for
     * nested objects.
     */
    private val mapOfStringAnyAdapter: JsonAdapter<Map<String, Any?>> =
        moshi.adapter(
            Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java),
            emptySet(),
            "featureFlags"
        )

    /**
     * Reads the "skills" key into the skillIds property. Both names appear in error messages.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(),
            "skillIds"
        )

    @Volatile
    private var constructorRef: Constructor<UserProfile>? = null

    /**
     * The capacity of 33 equals the exact length of the built text: 20 characters before the
     * parenthesis, 1 for '(', 11 for UserProfile and 1 for ')'.
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("UserProfile").append(')')
    }

    /**
     * Reads one JSON object into a UserProfile. A required value that is null or absent makes Util
     * throw an exception naming both the property and the JSON key, while optional values simply
     * stay null. Keys may arrive in any order, and a repeated key overwrites the earlier value.
     * The suppression covers the unchecked cast of featureFlags in the direct constructor call.
     */
    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): UserProfile {
        // Bit set = parameter with a default value was absent (second mask, jobCreatedCount is bit 4)
        var mask0 = -1
        // Values read per field before constructing the object
        var id: String? = null
        var hashedId: String? = null
        var firstName: String? = null
        var lastName: String? = null
        var about: String? = null
        var address: String? = null
        var email: String? = null
        // Values with primitive constructor parameters are held boxed here so that null can mean
        // the key has not been seen. They are unboxed at construction.
        var mobile: Long? = null
        var city: String? = null
        var state: String? = null
        var county: String? = null
        var country: String? = null
        var zipCode: String? = null
        var latitude: Double? = null
        var longitude: Double? = null
        var isSearchable: Boolean? = null
        var isProfileAdded: Boolean? = null
        var isUnderAge: Boolean? = null
        var status: String? = null
        var education: String? = null
        var pronoun: String? = null
        var referralCode: String? = null
        var referralUrl: String? = null
        var resumeUrl: String? = null
        var customResumeUrl: String? = null
        var jobType: String? = null
        var userImage: String? = null
        var company: Company? = null
        var experience: List<WorkExperience>? = null
        var certifications: List<Certification>? = null
        var facebookId: String? = null
        var totalNotifications: Long? = null
        var notificationPermission: Boolean? = null
        var authToken: String? = null
        var refreshToken: String? = null
        var userType: String? = null
        // A null here can mean either an absent key or an explicit JSON null. Only mask0 tells the
        // two apart.
        var jobCreatedCount: Int? = null
        var userLoginSessions: List<LoginSession>? = null
        var createdAt: String? = null
        var updatedAt: String? = null
        var discoveryChannel: String? = null
        var endorsementsFormLink: String? = null
        var endorsementLink: String? = null
        // Typed Any? to match mapOfStringAnyAdapter. It is narrowed to Map<String, Any> only for
        // the direct constructor call.
        var featureFlags: Map<String, Any?>? = null
        var skills: List<String>? = null
        var recruitingBudgetApprover: String? = null

        // beginObject throws if the next token is not an object, so a top-level array or a bare
        // value is rejected before any field is read.
        reader.beginObject()
        // Each pass consumes exactly one name and its value, and the loop stops at the closing
        // brace.
        while (reader.hasNext()) {
            // When the name matches an entry of options, selectName consumes it and returns that
            // entry's index. Otherwise it returns -1.
            when (reader.selectName(options)) {
                // For a required string, the adapter turns a JSON null into null, and the elvis
                // converts that into unexpectedNull. An absent key is not caught here; the
                // missingProperty checks after endObject catch it.
                0 -> {
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "id", "id", reader
                    )
                }

                1 -> {
                    hashedId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "hashedId", "hashedId", reader
                    )
                }

                2 -> {
                    firstName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "firstName", "firstName", reader
                    )
                }

                3 -> {
                    lastName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "lastName", "lastName", reader
                    )
                }

                // about is optional, so both a JSON null and a missing key leave it null, and
                // neither counts as an error.
                4 -> about = nullableStringAdapter.fromJson(reader)

                5 -> {
                    address = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "address", "address", reader
                    )
                }

                6 -> {
                    email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "email", "email", reader
                    )
                }

                // longAdapter throws if the number has a fraction or does not fit in a Long, so
                // "mobile": 1.5 fails here instead of being truncated.
                7 -> {
                    mobile = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "mobile", "mobile", reader
                    )
                }

                8 -> {
                    city = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "city", "city", reader
                    )
                }

                9 -> {
                    state = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "state", "state", reader
                    )
                }

                10 -> {
                    county = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "county", "county", reader
                    )
                }

                11 -> {
                    country = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "country", "country", reader
                    )
                }

                12 -> {
                    zipCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "zipCode", "zipCode", reader
                    )
                }

                // The first argument names the Kotlin property and the second names the JSON key,
                // so an error for this branch mentions both latitude and lat.
                13 -> {
                    latitude = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "latitude", "lat", reader
                    )
                }

                14 -> {
                    longitude = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "longitude", "lng", reader
                    )
                }

                // The JSON key is "isSearch", but the error and the constructor use isSearchable.
                15 -> {
                    isSearchable = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "isSearchable", "isSearch", reader
                    )
                }

                16 -> {
                    isProfileAdded = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "isProfileAdded", "isProfileAdded", reader
                    )
                }

                17 -> {
                    isUnderAge = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "isUnderAge", "isUnderAge", reader
                    )
                }

                18 -> {
                    status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "status", "status", reader
                    )
                }

                19 -> {
                    education = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "education", "education", reader
                    )
                }

                20 -> {
                    pronoun = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "pronoun", "pronoun", reader
                    )
                }

                21 -> {
                    referralCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "referralCode", "referralCode", reader
                    )
                }

                22 -> {
                    referralUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "referralUrl", "referralUrl", reader
                    )
                }

                // resumeUrl and customResumeUrl become the constructor parameters
                // jobgetGeneratedResumeUrl and userUploadedResumeUrl respectively.
                23 -> resumeUrl = nullableStringAdapter.fromJson(reader)

                24 -> customResumeUrl = nullableStringAdapter.fromJson(reader)

                25 -> {
                    jobType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "jobType", "jobType", reader
                    )
                }

                26 -> {
                    userImage = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "userImage", "userImage", reader
                    )
                }

                27 -> {
                    company = companyAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "company", "company", reader
                    )
                }

                // A null or missing experience list is allowed and is passed to the constructor as
                // null.
                28 -> {
                    experience = nullableListOfWorkExperienceAdapter.fromJson(reader)
                }

                29 -> {
                    certifications = listOfCertificationAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("certifications", "certifications", reader)
                }

                30 -> facebookId = nullableStringAdapter.fromJson(reader)

                // The JSON key "totalNotification" is singular, while the property
                // totalNotifications is plural.
                31 -> {
                    totalNotifications = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "totalNotifications", "totalNotification", reader
                    )
                }

                // A JSON null is stored as null and not rejected, because notificationPermission
                // is nullable.
                32 -> {
                    notificationPermission = nullableBooleanAdapter.fromJson(reader)
                }

                33 -> {
                    authToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "authToken", "authToken", reader
                    )
                }

                34 -> {
                    refreshToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "refreshToken", "refreshToken", reader
                    )
                }

                35 -> {
                    userType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "userType", "userType", reader
                    )
                }

                36 -> {
                    jobCreatedCount = nullableIntAdapter.fromJson(reader)
                    // Clears bit 4 to record that the key was seen, even when its value was null.
                    // Starting from -1 (all bits set), -1 and 0x10.inv() gives -17, the value the
                    // check after parsing compares against. Bit 4 is used because jobCreatedCount
                    // is constructor parameter 36, and 36 - 32 = 4 in the second mask.
                    mask0 = mask0 and 0x10.inv()
                }

                // Reads the singular "userLoginSession" key into userLoginSessions. Null or
                // absence fails.
                37 -> {
                    userLoginSessions = listOfLoginSessionAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("userLoginSessions", "userLoginSession", reader)
                }

                // "dateCreated" fills createdAt. The value is kept as the raw string with no date
                // parsing.
                38 -> {
                    createdAt = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "createdAt", "dateCreated", reader
                    )
                }

                39 -> {
                    updatedAt = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "updatedAt", "updatedAt", reader
                    )
                }

                // discoveryChannel is optional and reaches the constructor as referralChannel.
                40 -> {
                    discoveryChannel = nullableStringAdapter.fromJson(reader)
                }

                41 -> endorsementsFormLink = nullableStringAdapter.fromJson(reader)

                42 -> endorsementLink = nullableStringAdapter.fromJson(reader)

                // featureFlags is required: an empty object {} is accepted, but null or absence
                // fails.
                43 -> {
                    featureFlags = mapOfStringAnyAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("featureFlags", "featureFlags", reader)
                }

                44 -> {
                    skills = listOfStringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("skillIds", "skills", reader)
                }

                // "recruitBudgetController" fills recruitingBudgetApprover, and both names appear
                // in its errors.
                45 -> {
                    recruitingBudgetApprover = stringAdapter.fromJson(reader) ?: throw Util
                        .unexpectedNull(
                            "recruitingBudgetApprover",
                            "recruitBudgetController",
                            reader
                        )
                }

                -1 -> {
                    // When there is no match, selectName leaves the name unread, so it has to be
                    // skipped before the value. skipValue then discards the whole value, nested
                    // objects and arrays included, which makes unknown keys harmless.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Absence can only be judged after the closing brace, because keys may arrive in any
        // order.
        reader.endObject()

        // Every required property must have been present
        if (id == null) throw Util.missingProperty("id", "id", reader)
        if (hashedId == null) throw Util.missingProperty("hashedId", "hashedId", reader)
        if (firstName == null) throw Util.missingProperty("firstName", "firstName", reader)
        if (lastName == null) throw Util.missingProperty("lastName", "lastName", reader)
        if (address == null) throw Util.missingProperty("address", "address", reader)
        if (email == null) throw Util.missingProperty("email", "email", reader)
        if (mobile == null) throw Util.missingProperty("mobile", "mobile", reader)
        if (city == null) throw Util.missingProperty("city", "city", reader)
        if (state == null) throw Util.missingProperty("state", "state", reader)
        if (county == null) throw Util.missingProperty("county", "county", reader)
        if (country == null) throw Util.missingProperty("country", "country", reader)
        if (zipCode == null) throw Util.missingProperty("zipCode", "zipCode", reader)
        if (latitude == null) throw Util.missingProperty("latitude", "lat", reader)
        if (longitude == null) throw Util.missingProperty("longitude", "lng", reader)
        if (isSearchable == null) throw Util.missingProperty("isSearchable", "isSearch", reader)
        if (isProfileAdded == null) throw Util.missingProperty("isProfileAdded", "isProfileAdded", reader)
        if (isUnderAge == null) throw Util.missingProperty("isUnderAge", "isUnderAge", reader)
        if (status == null) throw Util.missingProperty("status", "status", reader)
        if (education == null) throw Util.missingProperty("education", "education", reader)
        if (pronoun == null) throw Util.missingProperty("pronoun", "pronoun", reader)
        if (referralCode == null) throw Util.missingProperty("referralCode", "referralCode", reader)
        if (referralUrl == null) throw Util.missingProperty("referralUrl", "referralUrl", reader)
        if (jobType == null) throw Util.missingProperty("jobType", "jobType", reader)
        if (userImage == null) throw Util.missingProperty("userImage", "userImage", reader)
        if (company == null) throw Util.missingProperty("company", "company", reader)
        // An empty certifications array passes this check, because only absence is rejected.
        if (certifications == null) throw Util.missingProperty("certifications", "certifications", reader)
        if (totalNotifications == null) throw Util.missingProperty("totalNotifications", "totalNotification", reader)
        if (authToken == null) throw Util.missingProperty("authToken", "authToken", reader)
        if (refreshToken == null) throw Util.missingProperty("refreshToken", "refreshToken", reader)
        if (userType == null) throw Util.missingProperty("userType", "userType", reader)
        if (userLoginSessions == null) throw Util.missingProperty("userLoginSessions", "userLoginSession", reader)
        if (createdAt == null) throw Util.missingProperty("createdAt", "dateCreated", reader)
        if (updatedAt == null) throw Util.missingProperty("updatedAt", "updatedAt", reader)
        if (featureFlags == null) throw Util.missingProperty("featureFlags", "featureFlags", reader)
        if (skills == null) throw Util.missingProperty("skillIds", "skills", reader)
        // The ten optional values have no check here and stay null when absent. After this point
        // mask0 is either -17 (jobCreatedCount was seen), which leads to the plain constructor
        // call, or still -1, which leads to the reflective call. In the plain call none of the !!
        // operators can fail, because every required value was checked above.
        if (recruitingBudgetApprover == null) throw Util.missingProperty(
            "recruitingBudgetApprover",
            "recruitBudgetController",
            reader
        )

        // jobCreatedCount was present: all values are known, call the constructor directly
        if (mask0 == -17) {
            // Map init parameters
            return UserProfile(
                id = id!!,
                hashedId = hashedId!!,
                firstName = firstName!!,
                lastName = lastName!!,
                about = about,
                address = address!!,
                email = email!!,
                mobile = mobile!!,
                city = city!!,
                state = state!!,
                county = county!!,
                country = country!!,
                zipCode = zipCode!!,
                latitude = latitude!!,
                longitude = longitude!!,
                isSearchable = isSearchable!!,
                isProfileAdded = isProfileAdded!!,
                isUnderAge = isUnderAge!!,
                status = status!!,
                education = education!!,
                pronoun = pronoun!!,
                referralCode = referralCode!!,
                referralUrl = referralUrl!!,
                jobgetGeneratedResumeUrl = resumeUrl, // may be null
                userUploadedResumeUrl = customResumeUrl, // may be null
                jobType = jobType!!,
                userImage = userImage!!,
                company = company!!,
                experience = experience, // may be null
                certifications = certifications!!,
                facebookId = facebookId, // may be null
                totalNotifications = totalNotifications!!,
                notificationPermission = notificationPermission, // may be null
                authToken = authToken!!,
                refreshToken = refreshToken!!,
                userType = userType!!,
                jobCreatedCount = jobCreatedCount, // may be null
                userLoginSessions = userLoginSessions!!,
                createdAt = createdAt!!,
                updatedAt = updatedAt!!,
                referralChannel = discoveryChannel, // may be null
                endorsementsFormLink = endorsementsFormLink, // may be null
                endorsementLink = endorsementLink, // may be null
                featureFlags = featureFlags!! as Map<String, Any>,
                skillIds = skills!!,
                recruitingBudgetApprover = recruitingBudgetApprover!!
            )
        }

        // Otherwise use the synthetic defaults constructor so the default for jobCreatedCount applies
        val localConstructor: Constructor<UserProfile> = this.constructorRef
            ?: UserProfile::class.java.getDeclaredConstructor(
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, Long::class.javaPrimitiveType,
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, Double::class.javaPrimitiveType, Double::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, Company::class.java,
                List::class.java, List::class.java, String::class.java, Long::class.javaPrimitiveType,
                Boolean::class.javaObjectType, String::class.java, String::class.java, String::class.java,
                Int::class.javaObjectType, List::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, Map::class.java,
                List::class.java, String::class.java, Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }

        // This call is reached only when jobCreatedCount was absent, so mask0 is -1. Arguments
        // follow the parameter types in the lookup above, and a mismatch with UserProfile's
        // declaration fails that lookup. Reflection unboxes the primitive slots, which is why null
        // must already be ruled out for them. The trailing -1 and mask0 are the default masks for
        // parameters 0–31 and 32–63, and a set bit makes the constructor use the declared default.
        // The final null fills the marker slot.
        return localConstructor.newInstance(
            id,
            hashedId,
            firstName,
            lastName,
            about,
            address,
            email,
            mobile,
            city,
            state,
            county,
            country,
            zipCode,
            latitude,
            longitude,
            isSearchable,
            isProfileAdded,
            isUnderAge,
            status,
            education,
            pronoun,
            referralCode,
            referralUrl,
            resumeUrl,
            customResumeUrl,
            jobType,
            userImage,
            company,
            experience,
            certifications,
            facebookId,
            totalNotifications,
            notificationPermission,
            authToken,
            refreshToken,
            userType,
            jobCreatedCount,
            userLoginSessions,
            createdAt,
            updatedAt,
            discoveryChannel,
            endorsementsFormLink,
            endorsementLink,
            featureFlags,
            skills,
            recruitingBudgetApprover,
            -1,
            mask0,
            null
        )
    }


    /**
     * Writes every property under the same JSON key that fromJson reads. A renamed property goes
     * out under its key, for example createdAt as "dateCreated", so the output reads back through
     * fromJson.
     */
    override fun toJson(
        writer: JsonWriter, value_: UserProfile?
    ) {
        // A null profile is refused. The nullSafe() wrapper writes a JSON null instead of calling
        // this method.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        writer.name("id")
        stringAdapter.toJson(writer, value_.id)

        writer.name("hashedId")
        stringAdapter.toJson(writer, value_.hashedId)

        writer.name("firstName")
        stringAdapter.toJson(writer, value_.firstName)

        writer.name("lastName")
        stringAdapter.toJson(writer, value_.lastName)

        // Null optional values are passed to the writer as null. Whether the name then appears in
        // the output depends on the writer's serializeNulls setting.
        writer.name("about")
        nullableStringAdapter.toJson(writer, value_.about)

        writer.name("address")
        stringAdapter.toJson(writer, value_.address)

        writer.name("email")
        stringAdapter.toJson(writer, value_.email)

        writer.name("mobile")
        longAdapter.toJson(writer, value_.mobile)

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

        // latitude and longitude are written under the short keys "lat" and "lng".
        writer.name("lat")
        doubleAdapter.toJson(writer, value_.latitude)

        writer.name("lng")
        doubleAdapter.toJson(writer, value_.longitude)

        writer.name("isSearch")
        booleanAdapter.toJson(writer, value_.isSearchable)

        writer.name("isProfileAdded")
        booleanAdapter.toJson(writer, value_.isProfileAdded)

        writer.name("isUnderAge")
        booleanAdapter.toJson(writer, value_.isUnderAge)

        writer.name("status")
        stringAdapter.toJson(writer, value_.status)

        writer.name("education")
        stringAdapter.toJson(writer, value_.education)

        writer.name("pronoun")
        stringAdapter.toJson(writer, value_.pronoun)

        writer.name("referralCode")
        stringAdapter.toJson(writer, value_.referralCode)

        writer.name("referralUrl")
        stringAdapter.toJson(writer, value_.referralUrl)

        // The property jobgetGeneratedResumeUrl goes out under "resumeUrl", and
        // userUploadedResumeUrl under "customResumeUrl".
        writer.name("resumeUrl")
        nullableStringAdapter.toJson(writer, value_.jobgetGeneratedResumeUrl)

        writer.name("customResumeUrl")
        nullableStringAdapter.toJson(writer, value_.userUploadedResumeUrl)

        writer.name("jobType")
        stringAdapter.toJson(writer, value_.jobType)

        writer.name("userImage")
        stringAdapter.toJson(writer, value_.userImage)

        writer.name("company")
        companyAdapter.toJson(writer, value_.company)

        writer.name("experience")
        nullableListOfWorkExperienceAdapter.toJson(writer, value_.experience)

        writer.name("certifications")
        listOfCertificationAdapter.toJson(writer, value_.certifications)

        writer.name("facebookId")
        nullableStringAdapter.toJson(writer, value_.facebookId)

        // Written under the singular key "totalNotification" to match the key fromJson reads.
        writer.name("totalNotification")
        longAdapter.toJson(writer, value_.totalNotifications)

        writer.name("notificationPermission")
        nullableBooleanAdapter.toJson(writer, value_.notificationPermission)

        writer.name("authToken")
        stringAdapter.toJson(writer, value_.authToken)

        writer.name("refreshToken")
        stringAdapter.toJson(writer, value_.refreshToken)

        writer.name("userType")
        stringAdapter.toJson(writer, value_.userType)

        writer.name("jobCreatedCount")
        // A null jobCreatedCount is written as null. On reading, that null counts as present and
        // clears bit 4 of the mask.
        nullableIntAdapter.toJson(writer, value_.jobCreatedCount)

        // Written under the singular "userLoginSession" key.
        writer.name("userLoginSession")
        listOfLoginSessionAdapter.toJson(writer, value_.userLoginSessions)

        writer.name("dateCreated")
        stringAdapter.toJson(writer, value_.createdAt)

        writer.name("updatedAt")
        stringAdapter.toJson(writer, value_.updatedAt)

        writer.name("discoveryChannel")
        nullableStringAdapter.toJson(writer, value_.referralChannel)

        writer.name("endorsementsFormLink")
        nullableStringAdapter.toJson(writer, value_.endorsementsFormLink)

        writer.name("endorsementLink")
        nullableStringAdapter.toJson(writer, value_.endorsementLink)

        // Each flag value is written according to its runtime type by the adapter Moshi resolved
        // for Any.
        writer.name("featureFlags")
        mapOfStringAnyAdapter.toJson(writer, value_.featureFlags)

        // skillIds goes out under "skills".
        writer.name("skills")
        listOfStringAdapter.toJson(writer, value_.skillIds)

        // recruitingBudgetApprover goes out under "recruitBudgetController".
        writer.name("recruitBudgetController")
        stringAdapter.toJson(writer, value_.recruitingBudgetApprover)

        // The fixed writing order has no effect on reading, because fromJson accepts the keys in
        // any order.
        writer.endObject()
    }
}
