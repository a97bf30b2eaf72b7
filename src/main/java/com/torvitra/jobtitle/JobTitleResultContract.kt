package com.torvitra.jobtitle

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract

/**
 * Opens the job title screen with the current title, and reads back the title the user chose
 * ([JobTitleActivityResult.JobTitleSelected]) or that the screen was left
 * ([JobTitleActivityResult.Cancelled]).
 */
class JobTitleResultContract : ActivityResultContract<String, JobTitleActivityResult>() {

    override fun createIntent(context: Context, input: String?): Intent =
        Intent(context, JobTitleActivity::class.java)
            .putExtra(JobTitleActivity.EXTRA_CURRENT_JOB_TITLE, input.orEmpty())

    override fun parseResult(resultCode: Int, intent: Intent?): JobTitleActivityResult {
        val jobTitle = intent?.getParcelableExtra<JobTitle>(JobTitleActivity.EXTRA_JOB_TITLE)
        return if (resultCode == Activity.RESULT_OK && jobTitle != null) {
            JobTitleActivityResult.JobTitleSelected(jobTitle)
        } else {
            JobTitleActivityResult.Cancelled
        }
    }
}
