/*
 * Shows a non-cancelable feedback dialog whose text box starts with the given description and
 * shows a character count as the user types. Yes passes the text to a ReviewListener only when it
 * is not blank. No reports the current text as a cancelled review and closes the dialog. The
 * listener is the fragment when one is given, else the activity.
 */
package com.torvitra.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torvitra.R;
import com.torvitra.interfaces.ReviewListener;
import com.torvitra.utils.AppUtils;

public class RateReviewDialog extends Dialog {


    @BindView(R.id.btn_yes)
    Button btnYes;
    @BindView(R.id.btn_no)
    Button btnNo;
    @BindView(R.id.et_feedback)
    EditText etFeedback;
    @BindView(R.id.tv_remaining_limit)
    TextView tvRemainingLimit;
    private Context mContext;
    private Fragment mFragment;
    private String title, description, type;
    private ReviewListener reviewListener;

    public RateReviewDialog(Activity context, Fragment fragment, String title, String description, String type) {
        super(context);
        mContext = context;
        this.mFragment = fragment;
        this.title = title;
        this.description = description;
        this.type = type;

        // The chosen object must implement ReviewListener, or this cast throws ClassCastException
        // during construction.
        if (fragment != null)
            reviewListener = (ReviewListener) fragment;
        else
            reviewListener = (ReviewListener) context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_rate_review);
        // Binding must follow setContentView so the annotated fields and the click handler find
        // their views.
        ButterKnife.bind(this);
        etFeedback.setText(description);
        // Width matches the parent and height wraps the content, set on the window after the
        // content is in place.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().getAttributes().windowAnimations = R.style.CustomDialogAnimation;
        setCancelable(false);

        etFeedback.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Rebuilt after each edit. For example, 12 characters gives "12/" followed by the
                // limit string resource. The prefilled description does not set it, since the
                // watcher is added after setText.
                tvRemainingLimit.setText(editable.length() + "/" + mContext.getString(R.string.feedback_text_limit));
            }
        });
    }


    @OnClick({R.id.btn_yes, R.id.btn_no})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_yes:
                // Whitespace-only text counts as empty and only shows a toast; on Yes the dialog
                // stays open either way, as only No calls dismiss.
                if (TextUtils.isEmpty(etFeedback.getText().toString().trim())) {
                    AppUtils.showToast(mContext, mContext.getString(R.string.feedback_can_not_be_empty));
                } else {
                    // The untrimmed text is passed on, although the check above trimmed it.
                    reviewListener.onReview(etFeedback.getText().toString());
                }
                break;
            case R.id.btn_no:
                reviewListener.onCancelReview(etFeedback.getText().toString());
                dismiss();
                break;
        }
    }
}
