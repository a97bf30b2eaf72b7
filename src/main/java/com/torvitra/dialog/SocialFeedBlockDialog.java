/*
 * Small options popup for a social feed item that offers share, block and download. Each entry
 * closes the popup and passes a numeric code to a ShareReportListener. It reuses the social feed
 * layout, retitles the report entry as block, and reports that entry with code 4.
 */
package com.torvitra.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torvitra.R;
import com.torvitra.interfaces.ShareReportListener;

/**
 * Show the dialog with option
 */
public class SocialFeedBlockDialog extends Dialog {

    private final Context mContext;
    private final ShareReportListener mDialogClickListener;

    @BindView(R.id.tv_share)
    TextView tvShare;
    @BindView(R.id.tv_report)
    TextView tvReport;
    @BindView(R.id.tv_download)
    TextView tvDownload;

    /**
     * Keeps the activity for the color lookup in onCreate, along with the listener; all view setup
     * waits until onCreate.
     */
    public SocialFeedBlockDialog(Activity context, ShareReportListener dialogClickListener) {
        super(context);
        mContext = context;
        mDialogClickListener = dialogClickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.social_feed_dialog);
        ButterKnife.bind(this);
        // A transparent background, top-end gravity and wrap-content size make it sit in the top
        // end corner as a compact popup. END follows right-to-left layouts.
        getWindow().setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(mContext, R.color.color_transparent)));
        getWindow().setGravity(Gravity.END | Gravity.TOP);
        getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().getAttributes().windowAnimations = R.style.ShareReportDialogAnimation;
        setCancelable(true);

        // Change report to block
        tvReport.setText(R.string.block);
    }

    @OnClick({R.id.tv_share, R.id.tv_report, R.id.tv_download})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_share:
                dismiss();
                // Each tap dismisses first and then sends its code: 0 for share, 4 for block, 2
                // for download. The report view sends 4 here, not 1, to match its block label.
                mDialogClickListener.onShareReportClick(0);
                break;
            case R.id.tv_report:
                dismiss();
                mDialogClickListener.onShareReportClick(4);
                break;
            case R.id.tv_download:
                dismiss();
                mDialogClickListener.onShareReportClick(2);
                break;
        }
    }

}
