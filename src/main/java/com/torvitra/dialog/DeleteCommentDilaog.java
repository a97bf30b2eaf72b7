/*
 * Asks the user to confirm deleting a comment, reusing the delete-post layout with its own title
 * text. Not now cancels the dialog. The confirm button dismisses it and then calls onDelete when a
 * listener was given, so with the one-argument constructor confirming only closes it.
 */
package com.torvitra.dialog;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;
import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torvitra.R;
import com.torvitra.interfaces.DeleteExperienceListener;

public class DeleteCommentDilaog extends Dialog {
    @BindView(R.id.tv_not_now)
    TextView tvNotNow;
    @BindView(R.id.tv_deactivate)
    TextView tvDeactivate;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    private Context context;
    private Fragment fragment;
    private DeleteExperienceListener deleteExperienceListener;

    /**
     * Leaves the listener null; the null check on the confirm path makes a dialog built this way
     * close-only.
     */
    public DeleteCommentDilaog(Context context) {
        super(context);
        this.context = context;
    }

    public DeleteCommentDilaog(Context context, Fragment fragment, DeleteExperienceListener deleteExperienceListener) {
        super(context);
        this.context = context;
        this.fragment = fragment;
        this.deleteExperienceListener = deleteExperienceListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Called ahead of setContentView because window features cannot be requested once content
        // is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_to_delete_post);
        ButterKnife.bind(this);

        getWindow().setLayout(MATCH_PARENT, WRAP_CONTENT);
        getWindow().getAttributes().windowAnimations = R.style.CustomDialogAnimation;
        setCancelable(true);
        // Overwrites the layout's title; this string is what sets the dialog apart from
        // DeletePostDialog, which inflates the same layout.
        tvTitle.setText(context.getString(R.string.want_delete_comment));

    }

    @OnClick({R.id.tv_not_now, R.id.tv_deactivate})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_not_now:
                // Cancelled, as by the back key, so the opener's OnCancelListener hears of it.
                this.cancel();
                break;

            case R.id.tv_deactivate:
                // Closed with dismiss rather than cancel, and before onDelete runs, so an
                // OnCancelListener is not told of a confirmed delete.
                this.dismiss();
                if (deleteExperienceListener != null) {
                    deleteExperienceListener.onDelete();
                }
                break;
        }
    }
}
