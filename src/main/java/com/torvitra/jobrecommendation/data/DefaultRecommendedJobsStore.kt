/*
 * Persists the recommended job list in preferences as one JSON value, together with the time the
 * list was fetched, and treats entries more than one day old as absent. put stamps a new fetch
 * time. update and delete rewrite the jobs but keep the existing stamp, so edits do not extend the
 * entry's lifetime. Read and parse failures are logged and yield no data.
 */
package com.torvitra.jobrecommendation.data

import com.torvitra.base.contracts.PreferencesManager
import com.torvitra.base.utils.datetime.Clock
import com.torvitra.jobs.model.NativeJob
import com.torvitra.values.ids.JobId
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import timber.log.Timber
import java.io.IOException
import java.util.Date
import java.util.concurrent.TimeUnit

private const val RECOMMENDED_JOBS_INFO_KEY = "recommended_jobs_info"

internal class DefaultRecommendedJobsStore(
    private val moshi: Moshi,
    private val clock: Clock<Date>,
    private val preferencesManager: PreferencesManager,
) : RecommendedJobsStore {

    companion object {
        const val TAG = "DefaultRecommendedJobsStore"
    }

    /**
     * The adapter is built on first use, so Moshi is not asked for it until the store is first
     * read or written.
     */
    private val adapter: JsonAdapter<RecommendedJobsInfo> by lazy {
        moshi.adapter(RecommendedJobsInfo::class.java)
    }

    /**
     * One day in milliseconds, which is 86,400,000.
     */
    private val cacheExpiryTime = TimeUnit.DAYS.toMillis(1L)

    override fun put(jobs: List<NativeJob>) {
        val date = clock.now()
        val jobsInfo = RecommendedJobsInfo(date, jobs)
        preferencesManager.putString(RECOMMENDED_JOBS_INFO_KEY, adapter.toJson(jobsInfo))
    }

    override fun delete(id: JobId) {
        // With no stored entry there is nothing to delete. Expiry is not checked here, so a stale
        // entry is filtered too.
        val jobsInfo = preferencesManager.getString(RECOMMENDED_JOBS_INFO_KEY, null)
            ?: return
        try {
            val deserializedJobsInfo = adapter.fromJson(jobsInfo)
            if (deserializedJobsInfo != null) {
                val newJobsInfo = deserializedJobsInfo
                    .copy(jobs = deserializedJobsInfo.jobs.filter { it.id != id })
                preferencesManager.putString(RECOMMENDED_JOBS_INFO_KEY, adapter.toJson(newJobsInfo))
            }
        } catch (e: Exception) {
            Timber.tag(TAG).e(e)
        }
    }

    override fun get(): List<NativeJob>? {
        val jobsInfo = getJobsInfo()
        // Example: a list fetched 25 hours ago gives null, which makes the repository fetch again.
        return if (jobsInfo != null && !isCacheExpired(jobsInfo)) {
            jobsInfo.jobs
        } else {
            null
        }
    }

    override fun update(jobs: List<NativeJob>) {
        val jobsInfo = preferencesManager.getString(RECOMMENDED_JOBS_INFO_KEY, null)
        // With nothing stored yet, the list is written as a new entry stamped with the current
        // time.
        if (jobsInfo.isNullOrBlank()) {
            put(jobs)
            return
        }
        try {
            // A null parse result leaves the stored value unchanged.
            val deserializedJobsInfo = adapter.fromJson(jobsInfo) ?: return
            // An expired entry is replaced through put, which restarts the one-day window at the
            // current time.
            if (isCacheExpired(deserializedJobsInfo)) {
                put(jobs)
                return
            }
            // A fresh entry keeps its original fetch time, so repeated updates never extend its
            // life.
            val newJobsInfo = deserializedJobsInfo.copy(jobs = jobs)
            preferencesManager.putString(RECOMMENDED_JOBS_INFO_KEY, adapter.toJson(newJobsInfo))
        } catch (e: IOException) {
            Timber.tag(TAG).e(e)
        }
    }

    private fun isCacheExpired(jobsInfo: RecommendedJobsInfo): Boolean {
        val now = clock.now()
        // The comparison is strictly greater than: an entry exactly 86,400,000 ms old is still
        // valid, and one millisecond older is expired.
        val expired = (now.time - jobsInfo.fetchTimestamp.time) > cacheExpiryTime
        if (expired) {
            Timber.tag(TAG).d("Cached time has expired.")
        }
        return expired
    }

    private fun getJobsInfo(): RecommendedJobsInfo? {
        return try {
            val jobsInfo = preferencesManager.getString(RECOMMENDED_JOBS_INFO_KEY, null)
                ?: ""
            adapter.fromJson(jobsInfo)
        } catch (e: Exception) {
            Timber.tag(TAG).e(e)
            null
        }
    }
}
