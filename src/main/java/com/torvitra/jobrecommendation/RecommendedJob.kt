package com.torvitra.jobrecommendation

import com.torvitra.jobs.model.NativeJob
import com.torvitra.values.ids.JobId

/**
 * One recommended job card: what the card shows and what the details screen and the analytics
 * events read. [location] is the job's (latitude, longitude); 0.0 on either axis means unknown.
 */
data class RecommendedJob(
    val id: JobId,
    val title: String,
    val companyName: String,
    val imageUrl: String?,
    val city: String?,
    val state: String?,
    val location: Pair<Double, Double>,
    val minSalary: String?,
    val maxSalary: String?,
    val paymentDuration: String?,
    val category: String?,
    val jobType: String?
) {
    companion object {
        /** The card of a job as the recommendation service sends it; its first image is the logo. */
        fun from(job: NativeJob): RecommendedJob = RecommendedJob(
            id = job.id,
            title = job.title,
            companyName = job.companyName,
            imageUrl = job.jobImages?.firstOrNull(),
            city = job.city,
            state = job.jobState,
            location = Pair(job.latitude, job.longitude),
            minSalary = job.minSalary,
            maxSalary = job.maxSalary,
            paymentDuration = job.paymentDurationUnit,
            category = job.category,
            jobType = job.jobType
        )
    }
}
