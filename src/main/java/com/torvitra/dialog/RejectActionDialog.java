/*
 * Lets the user pick one of up to five reject reasons, whose labels come from a list of Datum
 * items in fixed positions. onCreate fills the radio buttons, hides the third and fourth when type
 * is "1", and attaches listeners that switch each button's text color with its check state. Done
 * reads the checked button into reason. It then either just closes, or also reports the reason
 * with the fixed code 1 to the listener. Cancel and the close icon only dismiss.
 */
package com.torvitra.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torvitra.R;
import com.torvitra.interfaces.RejectReasonListener;
import com.torvitra.models.reject_reason.Datum;
import com.torvitra.utils.AppUtils;

import java.util.ArrayList;

public class RejectActionDialog extends Dialog {

    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.rb_one)
    RadioButton rbOne;
    @BindView(R.id.rb_two)
    RadioButton rbTwo;
    @BindView(R.id.rb_three)
    RadioButton rbThree;
    @BindView(R.id.rb_pending)
    RadioButton rbPending;
    @BindView(R.id.rb_other)
    RadioButton rbOther;
    @BindView(R.id.btn_cancel)
    TextView btnCancel;
    @BindView(R.id.btn_done)
    TextView btnDone;
    private Fragment mFragment;
    private Context mContext;
    private RejectReasonListener mDialogClickListener;
    private int mSelectedFilter;
    /**
     * Indexed by position: 0 to 4 map to rbOne, rbTwo, rbThree, rbPending and rbOther, so the list
     * needs at least five entries or setData throws.
     */
    private ArrayList<Datum> list;
    /**
     * reason starts empty and keeps its last value between Done taps, as checkSelectedButton only
     * assigns it when a button is checked.
     */
    private String type, reason = "";

    public RejectActionDialog(String type, Activity context, ArrayList<Datum> data,
                              RejectReasonListener dialogClickListener) {
        super(context);
        mContext = context;
        this.list = data;
        this.type = type;
        mDialogClickListener = dialogClickListener;

    }

    @OnClick({R.id.btn_cancel, R.id.btn_done, R.id.iv_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_cancel:
                dismiss();
                break;
            case R.id.btn_done:
                checkSelectedButton();
                // An empty reason means no button has been checked yet, so a toast asks for one
                // and the dialog stays open.
                if (reason.length() > 0) {
                    // Matching is by text, ignoring case. Any reason equal to the text of entry 2
                    // or 3 closes the dialog without calling the listener, whichever button
                    // produced it.
                    if (reason.equalsIgnoreCase(list.get(2).getReason()) ||
                            reason.equalsIgnoreCase(list.get(3).getReason())) {
                        dismiss();
                    } else {
                        // Dismissed before the callback, so the listener runs with the dialog
                        // already closing.
                        dismiss();
                        mDialogClickListener.onSelectReason(reason, 1);
                    }
                } else {
                    AppUtils.showToast(mContext, mContext.getString(R.string.select_a_reason));
                }
                break;
            case R.id.iv_close:
                dismiss();
                break;
        }
    }

    /**
     * Tests the buttons in list order and takes the first checked one. For example, with rbTwo
     * checked, reason becomes list.get(1).getReason() in full, not the shortened label shown on
     * the button.
     */
    private void checkSelectedButton() {

        if (rbOne.isChecked()) {
            reason = list.get(0).getReason();
        } else if (rbTwo.isChecked()) {
            reason = list.get(1).getReason();
        } else if (rbThree.isChecked()) {
            reason = list.get(2).getReason();
        } else if (rbPending.isChecked()) {
            reason = list.get(3).getReason();
        } else if (rbOther.isChecked()) {
            reason = list.get(4).getReason();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.reject_action_dialog);
        // Listeners and data are set only after binding, since the annotated fields are null until
        // ButterKnife.bind runs.
        ButterKnife.bind(this);
        getWindow().setBackgroundDrawableResource(com.torvitra.design.R.color.color_transparent);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().getAttributes().windowAnimations = R.style.CustomDialogAnimation;
        // Back press may close this dialog; that path only dismisses and never calls the listener.
        setCancelable(true);
        setData();
        setCheckBoxListeners();
    }

    private void setCheckBoxListeners() {
        // Checked text uses colorLegacySkyBlue and unchecked text colorAccentGrey; each of the
        // five listeners below applies the same pair to its own button.
        rbOne.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    rbOne.setTextColor(mContext.getResources().getColor(com.torvitra.design.R.color.colorLegacySkyBlue));
                } else {
                    rbOne.setTextColor(mContext.getResources().getColor(com.torvitra.design.R.color.colorAccentGrey));
                }
            }
        });

        rbTwo.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    rbTwo.setTextColor(mContext.getResources().getColor(com.torvitra.design.R.color.colorLegacySkyBlue));
                } else {
                    rbTwo.setTextColor(mContext.getResources().getColor(com.torvitra.design.R.color.colorAccentGrey));
                }
            }
        });

        rbThree.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    rbThree.setTextColor(mContext.getResources().getColor(com.torvitra.design.R.color.colorLegacySkyBlue));
                } else {
                    rbThree.setTextColor(mContext.getResources().getColor(com.torvitra.design.R.color.colorAccentGrey));
                }
            }
        });
        rbPending.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    rbPending.setTextColor(mContext.getResources().getColor(com.torvitra.design.R.color.colorLegacySkyBlue));
                } else {
                    rbPending.setTextColor(mContext.getResources().getColor(com.torvitra.design.R.color.colorAccentGrey));
                }
            }
        });
        rbOther.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    rbOther.setTextColor(mContext.getResources().getColor(com.torvitra.design.R.color.colorLegacySkyBlue));
                } else {
                    rbOther.setTextColor(mContext.getResources().getColor(com.torvitra.design.R.color.colorAccentGrey));
                }
            }
        });
    }

    private void setData() {
        // Labels drop the final character of entries 0 to 3; for example, a six-character reason
        // shows its first five. An empty reason here makes substring(0, -1) throw. Entry 4 is
        // shown whole.
        rbOne.setText(list.get(0).getReason().substring(0, list.get(0).getReason().length() - 1));
        rbTwo.setText(list.get(1).getReason().substring(0, list.get(1).getReason().length() - 1));
        rbThree.setText(list.get(2).getReason().substring(0, list.get(2).getReason().length() - 1));
        rbPending.setText(list.get(3).getReason().substring(0, list.get(3).getReason().length() - 1));
        rbOther.setText(list.get(4).getReason());
        // type "1" hides the third and fourth options. A null type throws here, since
        // equalsIgnoreCase is called on it.
        if (type.equalsIgnoreCase("1")) {
            rbThree.setVisibility(View.GONE);
            rbPending.setVisibility(View.GONE);
        } else {
            // Both branches set visibility explicitly, so the result does not depend on the
            // layout's default.
            rbThree.setVisibility(View.VISIBLE);
            rbPending.setVisibility(View.VISIBLE);
        }

    }
}
