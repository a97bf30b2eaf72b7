package com.torvitra.jobrecommendation.data

import com.torvitra.jobs.model.NativeJob
import com.torvitra.values.ids.JobId

/** The locally cached recommended jobs. */
interface RecommendedJobsStore {
    /** Replaces the cache with [jobs], fetched now. */
    fun put(jobs: List<NativeJob>)

    /** Removes one job from the cache. */
    fun delete(id: JobId)

    /** The cached jobs, or null when nothing valid is cached. */
    fun get(): List<NativeJob>?

    /** Replaces the cached jobs, keeping the time they were fetched. */
    fun update(jobs: List<NativeJob>)
}
