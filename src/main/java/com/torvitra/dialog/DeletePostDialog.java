/*
 * Confirms deleting a post with the dialog_to_delete_post layout and sets the post title in code.
 * Not now cancels the dialog. Confirm dismisses it and calls onDelete directly on the listener
 * from the three-argument constructor, where DeleteCommentDilaog, sharing this layout, first
 * checks the listener for null.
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

public class DeletePostDialog extends Dialog {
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
     * The listener stays null here; the confirm path expects the three-argument constructor.
     */
    public DeletePostDialog(Context context) {
        super(context);
        this.context = context;
    }

    public DeletePostDialog(Context context, Fragment fragment, DeleteExperienceListener deleteExperienceListener) {
        super(context);
        this.context = context;
        this.fragment = fragment;
        this.deleteExperienceListener = deleteExperienceListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must run before setContentView, as features cannot be requested after content exists.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_to_delete_post);
        ButterKnife.bind(this);

        getWindow().setLayout(MATCH_PARENT, WRAP_CONTENT);
        getWindow().getAttributes().windowAnimations = R.style.CustomDialogAnimation;
        setCancelable(true);
        // Replaces the shared layout's title with the post wording; DeleteCommentDilaog sets the
        // comment wording on the same view.
        tvTitle.setText(context.getString(R.string.want_delete_post));

    }

    @OnClick({R.id.tv_not_now, R.id.tv_deactivate})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_not_now:
                // Cancelled, as by the back key, so the opener's OnCancelListener hears of it.
                this.cancel();
                break;

            case R.id.tv_deactivate:
                // dismiss rather than cancel, so confirming reaches only onDelete and not an
                // OnCancelListener.
                this.dismiss();
                deleteExperienceListener.onDelete();
                break;
        }
    }
}
