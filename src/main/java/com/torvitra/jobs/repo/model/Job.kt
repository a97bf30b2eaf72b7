package com.torvitra.jobs.repo.model

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

/**
 * One job of the job seeker's list, native or from a partner feed. Instances are never changed in
 * place: a change (applied, screener questions pending) is a new Job built from the old one.
 * Parcelled as a whole through Serializable, so it can travel in an intent extra.
 */
data class Job(
    val id: String,
    val status: String?,
    val title: String?,
    val description: String?,
    val jobImages: List<String>?,
    val information: JobInformation,
    val locationDetails: LocationDetails?,
    val employerInformation: EmployerInformation?,
    val experienceRequirements: ExperienceRequirements?,
    val campaignDetails: CampaignDetails?,
    val localMetadata: JobMetadata
) : Parcelable, Serializable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeSerializable(this)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Job> = object : Parcelable.Creator<Job> {
            override fun createFromParcel(source: Parcel): Job = source.readSerializable() as Job
            override fun newArray(size: Int): Array<Job?> = arrayOfNulls(size)
        }
    }
}

/**
 * What the listing says about the job. publisherType is "Native" for jobs posted here and
 * "Partner" for jobs of partner feeds; it is always present.
 */
data class JobInformation(
    val publisherType: String,
    val companyName: String?,
    val logoUrl: String?,
    val jobType: String?,
    val category: String?,
    val location: String?,
    val minSalary: Double?,
    val maxSalary: Double?,
    val paymentDurationUnit: String?,
    val indexedOn: String?,
    val autoRefreshes: Boolean?,
    val isHiringUrgently: Boolean?,
    val paysCommission: Boolean?,
    val isAtsEnabled: Boolean?,
    val atsJobId: String?,
    val partnerJobUrl: String?,
    val xmlFeed: String?,
    val openDetailsPage: Boolean?,
    val costPerClick: Double?,
    val ranking: Int?,
    /** True for jobs open to applicants under 18; null when the listing does not say. */
    val isUnderAge: Boolean? = null
) : Serializable

data class LocationDetails(
    val address: String?,
    val city: String?,
    val state: String?,
    val latitude: Double?,
    val longitude: Double?
) : Serializable

data class EmployerInformation(
    val id: String?,
    val name: String?
) : Serializable

data class ExperienceRequirements(
    val isExperienceRequired: Boolean?,
    val minExperience: Double?,
    val minExperienceInMonths: Int?
) : Serializable

data class CampaignDetails(
    val isSponsored: Boolean?
) : Serializable
