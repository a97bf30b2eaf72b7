package com.torvitra.dialog;

import android.app.Activity;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.torvitra.R;
import com.torvitra.interfaces.ClosePromotedJobListener;

/**
 * Asked before closing a promoted (sponsored) job: closing it ends its promotion. The listener gets
 * actionType 1 when the recruiter keeps the job open, 2 when they go on closing it.
 */
public class ClosePromotedJobDialog extends AlertDialog {

    public static final int ACTION_KEEP_JOB = 1;
    public static final int ACTION_CLOSE_JOB = 2;

    public ClosePromotedJobDialog(Activity activity, ClosePromotedJobListener listener) {
        super(activity);
        setTitle(activity.getString(R.string.close_promoted_job_title));
        setMessage(activity.getString(R.string.close_promoted_job_message));
        setButton(DialogInterface.BUTTON_NEGATIVE, activity.getString(R.string.keep_job_open),
                (dialog, which) -> listener.onActionPerformed(ACTION_KEEP_JOB));
        setButton(DialogInterface.BUTTON_POSITIVE, activity.getString(R.string.close_job),
                (dialog, which) -> listener.onActionPerformed(ACTION_CLOSE_JOB));
    }
}
