/*
 * Options popup for a social feed item that offers share, report and download. Each tap closes it
 * and passes a numeric code to the ShareReportListener. It uses the same layout and window setup
 * as the block variant, but keeps the layout's labels and sends 1 for report.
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
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torvitra.R;
import com.torvitra.interfaces.ShareReportListener;

/**
 * Show the dialog with option
 */
public class SocialFeedReportDialog extends Dialog {

    private Context mContext;
    private Fragment mFragment;
    private ShareReportListener mDialogClickListener;

    private int mSelectedFilter = 0;
    @BindView(R.id.tv_share)
    TextView tvShare;
    @BindView(R.id.tv_report)
    TextView tvReport;
    @BindView(R.id.tv_download)
    TextView tvDownload;

    /**
     * Stores the activity for the color lookup in onCreate, along with the listener; views are
     * bound only in onCreate.
     */
    public SocialFeedReportDialog(Activity context, Fragment fragment, ShareReportListener dialogClickListener) {
        super(context);
        mContext = context;
        mFragment = fragment;
        mDialogClickListener = dialogClickListener;
    }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
      setContentView(R.layout.social_feed_dialog);
      ButterKnife.bind(this);
      getWindow().setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(mContext, R.color.color_transparent)));
      // RIGHT, unlike END, stays on the right side even in right-to-left layouts. With
      // wrap-content size and a transparent background, the popup hugs the top right corner.
      getWindow().setGravity(Gravity.TOP | Gravity.RIGHT);
      getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
      getWindow().getAttributes().windowAnimations = R.style.ShareReportDialogAnimation;
      // Back and outside taps close it without any listener call.
      setCancelable(true);
  }

    @OnClick({R.id.tv_share, R.id.tv_report, R.id.tv_download})
    public void onClick(View view) {
        // Every tap dismisses first and then sends its code: 0 for share, 1 for report, 2 for
        // download.
        switch (view.getId()) {
            case R.id.tv_share:
                dismiss();
                mDialogClickListener.onShareReportClick(0);
                break;
            case R.id.tv_report:
                dismiss();
                mDialogClickListener.onShareReportClick(1);
                break;
            case R.id.tv_download:
                dismiss();
                mDialogClickListener.onShareReportClick(2);
                break;
        }
    }

}
