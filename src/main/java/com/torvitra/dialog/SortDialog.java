/*
 * Shows a two-option sort picker (nearby or newest) that back and outside taps cannot close,
 * preselects the option given as selectedFilter, and on OK reports the checked option's code to
 * the ShortDialogClickListener. The result only reaches a listener through the four-argument
 * constructor. The FragmentActivity constructor leaves the listener null and the filter at 0, so
 * that dialog opens on nearby and OK only closes it.
 */
package com.torvitra.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torvitra.R;
import com.torvitra.interfaces.ShortDialogClickListener;

public class SortDialog extends Dialog {

    /**
     * Codes passed to onSelection and compared with selectedFilter: 2 means newest and 1 means
     * nearby.
     */
    private final int NEWEST_SELECTED = 2;
    private final int NEARBY_SELECTED = 1;

    //Views
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.rb_nearby)
    RadioButton rbNearby;
    @BindView(R.id.rb_newest)
    RadioButton rbNewest;
    @BindView(R.id.main_loading_radioGroup)
    RadioGroup mainLoadingRadioGroup;
    @BindView(R.id.tv_ok)
    TextView tvOk;
    @BindView(R.id.rl_title_dialog)
    RelativeLayout rlTitleDialog;

    //Object
    private Context mContext;
    private Fragment mFragment;

    //Listener
    private ShortDialogClickListener mDialogClickListener;
    /**
     * Any value other than NEWEST_SELECTED preselects nearby, including the 0 left by the short
     * constructor.
     */
    private int mSelectedFilter;

    public SortDialog(Activity context, Fragment fragment, ShortDialogClickListener dialogClickListener, int selectedFilter) {
        super(context);
        mContext = context;
        mFragment = fragment;
        mDialogClickListener = dialogClickListener;
        mSelectedFilter = selectedFilter;
    }

    public SortDialog(FragmentActivity context) {
        super(context);
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sort_by);
        // Binding must follow setContentView because the annotated views are looked up in the
        // dialog's content.
        ButterKnife.bind(this);

        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().getAttributes().windowAnimations = R.style.CustomDialogAnimation;
        setCancelable(false);

        // Example: selectedFilter 2 checks rbNewest, while 1, 0 or 5 all check rbNearby, so one
        // button is always checked when the dialog is shown.
        if (mSelectedFilter == NEWEST_SELECTED)
            rbNewest.setChecked(true);
        else
            rbNearby.setChecked(true);
    }

    @OnClick({R.id.iv_close, R.id.tv_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.tv_ok:
                // Dismiss comes first, so the listener runs after the dialog has closed; with a
                // null listener the click ends with the close.
                dismiss();
                if (mDialogClickListener == null) {
                    break;
                }
                // Only rbNewest is tested, and onCreate always checked one button, so any other
                // state is reported as nearby.
                if (rbNewest.isChecked()) {
                    mDialogClickListener.onSelection(NEWEST_SELECTED);
                } else {
                    mDialogClickListener.onSelection(NEARBY_SELECTED);
                }
                break;
        }
    }
}
