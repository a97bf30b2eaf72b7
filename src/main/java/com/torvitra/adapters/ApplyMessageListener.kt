package com.torvitra.adapters

import android.os.Bundle
import android.text.SpannableString

/**
 * A message row whose sentence depends on a change payload (such as JOB_STATUS): the sentence for
 * it, empty when the payload does not concern the row.
 */
interface ApplyMessageListener {

    fun createMessage(bundle: Bundle): SpannableString
}
