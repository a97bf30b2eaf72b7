/*
 * A small popup dialog, pinned to the top-right corner, that offers share, report, review, block
 * and download actions. It forwards the chosen action to a ShareReportListener as an integer code.
 * Each click dismisses the dialog first and then calls the listener, with these codes: share 0,
 * report 1, download 2, review 3, block 4. The codes do not follow layout order, so a listener
 * must switch on the number itself. Unlike other dialogs, this one can be cancelled, and a cancel
 * sends no callback.
 */
package com.torvitra.dialog;

import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torvitra.R;
import com.torvitra.activities.EmployerProfileActivity;
import com.torvitra.interfaces.ShareReportListener;

/**
 * created share report dialog
 */

public class ShareReportDialog extends Dialog {

    @BindView(R.id.tv_share)
    TextView tvShare;
    @BindView(R.id.tv_review)
    TextView tvReview;
    @BindView(R.id.tv_report)
    TextView tvReport;
    private Context mContext;
    private ShareReportListener mDialogClickListener;


    /**
     * Takes an Activity so that onCreate can check which screen hosts the dialog.
     */
    public ShareReportDialog(Activity context, ShareReportListener dialogClickListener) {
        super(context);
        mContext = context;
        mDialogClickListener = dialogClickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_share_report);
        ButterKnife.bind(this);
        // window background colour resource
        getWindow().setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(mContext, R.color.color_transparent)));
        // Gravity plus wrap-content sizing places the menu in the window's top-right corner
        // instead of centring it.
        getWindow().setGravity(Gravity.TOP | Gravity.RIGHT);
        getWindow().setLayout(WRAP_CONTENT, WRAP_CONTENT);
        getWindow().getAttributes().windowAnimations = R.style.ShareReportDialogAnimation;
        // A back press or an outside touch closes the menu without calling the listener.
        setCancelable(true);
        // On EmployerProfileActivity, the share option is removed from the layout entirely. The
        // text set below still applies, but the option is not shown.
        if (mContext instanceof EmployerProfileActivity) {
            tvShare.setVisibility(View.GONE);
        }
        // The review option is forced visible whatever visibility the layout declares.
        tvReview.setVisibility(View.VISIBLE);
        tvShare.setText(mContext.getString(R.string.share_candidate));
    }

    @OnClick({R.id.tv_share, R.id.tv_report, R.id.tv_review, R.id.tv_block, R.id.tv_download})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_share:
                // Dismissing before the callback means the menu is already closing when the
                // listener acts on the code.
                dismiss();
                mDialogClickListener.onShareReportClick(0);
                break;
            case R.id.tv_report:
                dismiss();
                mDialogClickListener.onShareReportClick(1);
                break;
            case R.id.tv_block:
                dismiss();
                mDialogClickListener.onShareReportClick(4);
                break;
            case R.id.tv_download:
                dismiss();
                mDialogClickListener.onShareReportClick(2);
                break;
            case R.id.tv_review:
                dismiss();
                mDialogClickListener.onShareReportClick(3);
                break;
        }
    }

}
