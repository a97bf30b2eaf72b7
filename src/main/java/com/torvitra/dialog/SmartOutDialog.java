/*
 * Shows one of several Smart Outreach messages chosen by the type string and, on some button taps,
 * calls the SmartOutReachListener. The constructor only stores the arguments. onCreate inflates
 * the layout, styles the window, and fills the image, titles, descriptions and button texts for
 * the type. onClick then uses the same type to decide whether a close, cancel or yes tap calls
 * smartOutReachAction, and whether that happens before or after dismissing.
 */
package com.torvitra.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torvitra.R;
import com.torvitra.interfaces.SmartOutReachListener;

public class SmartOutDialog extends Dialog {

    private final Context context;
    @BindView(R.id.iv_logo)
    ImageView ivLogo;
    @BindView(R.id.tv_desc)
    TextView tvDesc;
    @BindView(R.id.tv_desc_two)
    TextView tvDesTwo;
    @BindView(R.id.tv_title_two)
    TextView tvTitleTwo;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_yes)
    TextView tvYes;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * The values 1, 3, 4 and 5 each pick a specific message; every other value, including 2, gets
     * the enabled message. It must not be null, since equalsIgnoreCase is called on it in onCreate
     * and onClick.
     */
    private String type;
    private SmartOutReachListener smartOutReachListener;

    public SmartOutDialog(Activity context, String type, SmartOutReachListener smartOutReachListener) {
        super(context);
        this.context = context;
        this.smartOutReachListener = smartOutReachListener;
        this.type = type;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.smart_out_reach_dialog);
        ButterKnife.bind(this);
        // Window styling is skipped when there is no window, and the content setup below still
        // runs.
        if (getWindow() != null) {

            getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            getWindow().getAttributes().windowAnimations = R.style.CustomDialogAnimation;
            getWindow().setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(context, R.color.color_transparent)));
        }
        // Back or outside taps close the dialog without calling the listener.
        setCancelable(true);

        // Type 1 is the only type that shows the yes button; its cancel text keeps the layout's
        // value.
        if (type.equalsIgnoreCase("1")) {
            ivLogo.setImageResource(R.drawable.illustration_smart_outreach_warning);
            ivLogo.setVisibility(View.VISIBLE);
            tvYes.setVisibility(View.VISIBLE);
            tvTitle.setText(R.string.are_you_sure_you_want_to_quit_smart_outreach);
            tvDesc.setText(R.string.you_re_only_one_step_away_of_finding_qualified_candidates);
        } else if (type.equalsIgnoreCase("3")) {
            ivLogo.setImageResource(R.drawable.ic_enabled);
            tvTitle.setText("Almost there!");
            ivLogo.setVisibility(View.VISIBLE);
            tvYes.setVisibility(View.GONE);
            tvCancel.setText("Got it");
            tvDesc.setText("We’ll send your job posting to\n" +
                    "the qualified candidates once we\n" +
                    "verify your job.");
        } else if (type.equalsIgnoreCase("4")) {
            // Types 4 and 5 hide the logo and force cancel visible as the single "Got it" button.
            ivLogo.setVisibility(View.GONE);
            tvTitle.setText("This job seeker is not \n interested in this position");
            tvCancel.setVisibility(View.VISIBLE);
            tvYes.setVisibility(View.GONE);
            tvCancel.setText("Got it");
            tvDesc.setText("We’ve reached out to this job seeker\n" +
                    "on your behalf via Smart Outreach,\n" +
                    "and they’ve replied that they are not\n" +
                    "interested in this position.");
        } else if (type.equalsIgnoreCase("5")) {
            ivLogo.setVisibility(View.GONE);
            tvTitle.setText("This job seeker has not\n" +
                    "responded to this position");
            tvCancel.setVisibility(View.VISIBLE);
            tvYes.setVisibility(View.GONE);
            tvCancel.setText("Got it");
            tvDesc.setText("We’ve reached out to this job seeker\n" +
                    "on your behalf via Smart Outreach,\n" +
                    "and they have not responded yet.\n" +
                    "We’ll notify you once they respond\n" +
                    "to this position.");
        } else {
            // Fallback for every other type. It also hides the second title and description, which
            // the other branches leave as the layout sets them.
            ivLogo.setImageResource(R.drawable.ic_enabled);
            tvTitle.setText("Smart Outreach is enabled!");
            tvTitleTwo.setVisibility(View.GONE);
            ivLogo.setVisibility(View.VISIBLE);
            tvYes.setVisibility(View.GONE);
            tvCancel.setText("Got it");
            tvDesTwo.setVisibility(View.GONE);
            tvDesc.setText("We’ve sent your job posting to\n" +
                    "the qualified candidates! You’ll\n" +
                    "receive a new applicant if they’re\n" +
                    "interested in this opportunity.");
        }
    }

    @OnClick({R.id.iv_close, R.id.tv_cancel, R.id.tv_yes})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                // The close icon triggers the action only for type 2, so a type 4 dialog closed
                // this way just dismisses.
                if (type.equalsIgnoreCase("2")) {
                    smartOutReachListener.smartOutReachAction();
                }
                dismiss();
                break;
            case R.id.tv_cancel:
                dismiss();
                // Cancel triggers the action for every type except 1, where it only dismisses, so
                // for type 1 the action runs only on yes. Here the dialog closes before the
                // callback.
                if (!type.equalsIgnoreCase("1")) {
                    smartOutReachListener.smartOutReachAction();
                }
                break;
            case R.id.tv_yes:
                // Yes runs the action first and dismisses afterwards.
                smartOutReachListener.smartOutReachAction();
                dismiss();
                break;
        }
    }
}
