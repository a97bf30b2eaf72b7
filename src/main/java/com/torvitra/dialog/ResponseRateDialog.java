/*
 * Shows conversation statistics: total and pending counts, plus a percentage drawn both on a
 * CircularSeekBar that ignores touch and as text. The constructor stores the three numbers and a
 * SuccessfulDialogListener. onCreate binds the views and calls setData, and updateData replaces
 * the numbers and redraws. The percentage picks the colour: 50 or below uses colorMedium and
 * anything higher uses colorHigh.
 */
package com.torvitra.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torvitra.R;
import com.torvitra.custom_views.CircularSeekBar;
import com.torvitra.interfaces.SuccessfulDialogListener;

public class ResponseRateDialog extends Dialog {

    private Context mContext;
    private SuccessfulDialogListener dialogClickListener;
    /**
     * Passed as given to the seek bar and the "%" label; no range check is done here.
     */
    private int conversationPercentage;
    private int totalConversation;
    private int pendingConversation;

    @BindView(R.id.iv_cross)
    ImageView ivCross;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.sb_experience)
    CircularSeekBar sbExperience;
    @BindView(R.id.tv_progress)
    TextView tvProgress;
    @BindView(R.id.flProgress)
    FrameLayout flProgress;
    @BindView(R.id.tv_description)
    TextView tvDescription;
    @BindView(R.id.tv_conversation)
    TextView tvConversation;
    @BindView(R.id.tv_conversation_count)
    TextView tvConversationCount;
    @BindView(R.id.tv_pending)
    TextView tvPending;
    @BindView(R.id.tv_pending_count)
    TextView tvPendingCount;
    @BindView(R.id.ll_count)
    LinearLayout llCount;
    @BindView(R.id.tv_average_response_time)
    TextView tvAverageResponseTime;
    @BindView(R.id.tv_response_time_value)
    TextView tvResponseTimeValue;
    @BindView(R.id.btn_ok)
    Button btnOk;

    public ResponseRateDialog(Context mContext, int conversationPercentage, int totalConversation, int pendingConversation, SuccessfulDialogListener dialogClickListener) {
        super(mContext);
        this.mContext = mContext;
        this.conversationPercentage = conversationPercentage;
        this.totalConversation = totalConversation;
        this.pendingConversation = pendingConversation;
        this.dialogClickListener = dialogClickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_response_rate);
        ButterKnife.bind(this);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().getAttributes().windowAnimations = R.style.CustomDialogAnimation;
        // Back press still cancels the dialog, but a touch outside it does not.
        setCancelable(true);
        setCanceledOnTouchOutside(false);
        setData();
    }

    private void setData() {
        tvConversationCount.setText(String.valueOf(totalConversation));
        tvPendingCount.setText(String.valueOf(pendingConversation));
        tvProgress.setText(conversationPercentage + "%");
        // Turning off touch makes the bar a display-only gauge, so the user cannot drag the shown
        // percentage.
        sbExperience.setIsTouchEnabled(false);
        // The threshold is inclusive: 50 gives colorMedium and 51 gives colorHigh. Both branches
        // set the same progress, and the text colour always matches the ring colour.
        if (conversationPercentage <= 50) {
            sbExperience.setProgress(conversationPercentage);
            sbExperience.setCircleProgressColor(ContextCompat.getColor(mContext, R.color.colorMedium));
            tvProgress.setTextColor(ContextCompat.getColor(mContext, R.color.colorMedium));
        } else {
            sbExperience.setProgress(conversationPercentage);
            sbExperience.setCircleProgressColor(ContextCompat.getColor(mContext, R.color.colorHigh));
            tvProgress.setTextColor(ContextCompat.getColor(mContext, R.color.colorHigh));
        }
    }

    @OnClick({R.id.iv_cross, R.id.btn_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_cross:
                dismiss();
                break;
            case R.id.btn_ok:
                // Unlike iv_cross, OK notifies the listener before dismissing. The listener must
                // not be null.
                dialogClickListener.onSuccessful();
                dismiss();
                break;
        }
    }

    /**
     * Calls setData directly, so the views must already be bound by onCreate; before that the
     * bound fields are null.
     */
    public void updateData(int conversationPercentage, int totalConversation, int pendingConversation) {
        this.conversationPercentage = conversationPercentage;
        this.totalConversation = totalConversation;
        this.pendingConversation = pendingConversation;
        setData();
    }
}
