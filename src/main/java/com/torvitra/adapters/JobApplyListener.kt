package com.torvitra.adapters

import android.os.Bundle

/**
 * A message row that redraws part of itself from a change payload (such as JOB_STATUS, the new
 * outreach action status) instead of a full bind.
 */
interface JobApplyListener {

    fun updateChatMessageUi(bundle: Bundle)
}
