/*
 * A cancelable dialog that slides up from the bottom, lists five options and a cancel entry, and
 * reports the chosen option's number, 1 to 5, to a ShortDialogClickListener. It closes after every
 * tap, and cancel, a back press or an outside tap closes it without calling the listener.
 */
package com.torvitra.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torvitra.R;
import com.torvitra.interfaces.ShortDialogClickListener;

public class SelectOptionDialog extends Dialog {
    @BindView(R.id.tv_option_one)
    TextView tvOptionOne;
    @BindView(R.id.tv_option_two)
    TextView tvOptionTwo;
    @BindView(R.id.tv_option_three)
    TextView tvOptionThree;
    @BindView(R.id.tv_option_four)
    TextView tvOptionFour;
    @BindView(R.id.tv_option_five)
    TextView tvOptionFive;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    private Context mContext;
    private Fragment mFragment;
    private int mSelectedFilter;
    private ShortDialogClickListener mDialogClickListener;
    private final int SORTLISTED_SELECTED = 2;
    private final int REJECTED_SELECTED = 3;

    public SelectOptionDialog(Activity context, Fragment fragment, ShortDialogClickListener dialogClickListener) {
        super(context);
        mContext = context;
        mFragment = fragment;
        mDialogClickListener = dialogClickListener;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_select_message_template);
        ButterKnife.bind(this);
        // Window settings are applied only when a window is present; with a null background, only
        // the layout's own drawing is visible around the options.
        if (getWindow() != null) {
            getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            getWindow().setGravity(Gravity.BOTTOM);
            getWindow().getAttributes().windowAnimations = R.style.DialogBottomAnimation;
            getWindow().setBackgroundDrawable(null);
        }
        setCancelable(true);
    }


    @OnClick({R.id.tv_option_one, R.id.tv_option_two, R.id.tv_option_three, R.id.tv_option_four, R.id.tv_option_five, R.id.tv_cancel})
    public void onViewClicked(View view) {
        // Each option sends its fixed number, in order from tv_option_one as 1 to tv_option_five
        // as 5, and cancel sends nothing.
        switch (view.getId()) {
            case R.id.tv_option_one:
                mDialogClickListener.onSelection(1);
                break;
            case R.id.tv_option_two:
                mDialogClickListener.onSelection(2);
                break;
            case R.id.tv_option_three:
                mDialogClickListener.onSelection(3);
                break;
            case R.id.tv_option_four:
                mDialogClickListener.onSelection(4);
                break;
            case R.id.tv_option_five:
                mDialogClickListener.onSelection(5);
                break;
            case R.id.tv_cancel:
                break;
        }
        // Placed after the switch so every tap closes the dialog, cancel included, after the
        // listener has been called.
        dismiss();
    }
}
