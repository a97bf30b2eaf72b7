/*
 * Confirms a delete through the confirmation_dialog_to_delete layout, with no title set in code.
 * Both buttons dismiss the dialog, and the confirm button then calls onDelete on the listener from
 * the three-argument constructor.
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

public class DeleteExperience extends Dialog {
    @BindView(R.id.tv_not_now)
    TextView tvNotNow;
    @BindView(R.id.tv_deactivate)
    TextView tvDeactivate;
    private Context context;
    private Fragment fragment;
    private DeleteExperienceListener deleteExperienceListener;

    /**
     * Leaves the listener null; only the three-argument constructor sets what the confirm path
     * calls.
     */
    public DeleteExperience(Context context) {
        super(context);
        this.context = context;
    }

    public DeleteExperience(Context context, Fragment fragment, DeleteExperienceListener deleteExperienceListener) {
        super(context);
        this.context = context;
        this.fragment = fragment;
        this.deleteExperienceListener = deleteExperienceListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.confirmation_dialog_to_delete);
        ButterKnife.bind(this);

        getWindow().setLayout(MATCH_PARENT, WRAP_CONTENT);
        getWindow().getAttributes().windowAnimations = R.style.CustomDialogAnimation;
        // Cancelable, so the back key closes the dialog without any listener callback.
        setCancelable(true);

    }

    @OnClick({R.id.tv_not_now, R.id.tv_deactivate})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_not_now:
                // Uses dismiss, not cancel as the comment and post dialogs do, so an
                // OnCancelListener set by the opener is not told.
                this.dismiss();
                break;

            case R.id.tv_deactivate:
                // Dismissed before onDelete, so the listener runs after the close has been
                // requested.
                this.dismiss();
                deleteExperienceListener.onDelete();
                break;
        }
    }
}
