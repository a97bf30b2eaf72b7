package com.torvitra.closeajob.callback

/**
 * The host of the close-a-job dialog hears that the job was closed and the dialog is gone.
 */
interface CloseJobDialogDismissedCallback {
    fun dialogDismissed()
}
