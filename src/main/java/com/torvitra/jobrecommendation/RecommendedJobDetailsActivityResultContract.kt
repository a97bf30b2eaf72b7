package com.torvitra.jobrecommendation

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.torvitra.values.ids.JobId

/** What the job details screen answers when opened from a recommended job. */
sealed class RecommendedJobDetailsActivityResult {
    /** The job seeker reported (blocked) the job [id]. */
    data class BlockedSuccessfully(val id: JobId) : RecommendedJobDetailsActivityResult()

    object NoResult : RecommendedJobDetailsActivityResult()
}

/**
 * Opens the job details intent as given; the details screen ends with result code 16 and the
 * reported job's id when the job seeker reported the job.
 */
class RecommendedJobDetailsActivityResultContract : ActivityResultContract<Intent, RecommendedJobDetailsActivityResult>() {

    override fun createIntent(context: Context, input: Intent): Intent = input

    override fun parseResult(resultCode: Int, intent: Intent?): RecommendedJobDetailsActivityResult {
        val reportedJobId = intent?.getStringExtra(EXTRA_REPORTED_JOB_ID)
        return if (resultCode == RESULT_JOB_REPORTED && reportedJobId != null) {
            RecommendedJobDetailsActivityResult.BlockedSuccessfully(reportedJobId)
        } else {
            RecommendedJobDetailsActivityResult.NoResult
        }
    }

    companion object {
        private const val RESULT_JOB_REPORTED = 16
        private const val EXTRA_REPORTED_JOB_ID = "extra_reported_job_id"
    }
}
