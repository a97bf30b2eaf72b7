/*
 * Asks whether the user has work experience and, if so, the minimum amount, which is picked on a
 * seekbar. totalExperience and totalExperienceType ("1" for months, "2" for years) are shared
 * state. The constructor may seed them, onCreate turns them into the starting seekbar position,
 * the seekbar listener rewrites them for each position, and the OK click reports them through
 * ExperienceListener. The Yes/No labels toggle whether the seekbar and its label are shown. The
 * close icon reports onDecline instead.
 */
package com.torvitra.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torvitra.R;
import com.torvitra.interfaces.ExperienceListener;
import com.torvitra.utils.AppUtils;

public class ExperienceDialog extends Dialog {
    private Context mContext;
    private Fragment mFragment;
    private ExperienceListener dialogClickListener;
    @BindView(R.id.tv_no)
    TextView tvNo;
    @BindView(R.id.tv_yes)
    TextView tvYes;
    @BindView(R.id.btn_ok)
    Button btnOk;
    @BindView(R.id.experienceSeekbar)
    SeekBar mSeekbar;
    @BindView(R.id.tv_total_exp)
    TextView tvTotalExperience;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * Last progress value seen by the seekbar listener.
     */
    private double pos;
    private double startPostionSlider = 5;
    private double endPostionSlider = 10;
    private String description;
    @BindView(R.id.tv_starting_exp)
    TextView tvStartExp;
    @BindView(R.id.tv_end_exp)
    TextView tvEndExp;
    private String totalExperience;
    private String totalExperienceType;
    private boolean experienceSelected;
    private String title;
    /**
     * Seekbar progress derived in onCreate from the seeded experience.
     */
    private int expAngle;
    @BindView(R.id.ll_exp)
    LinearLayout llExp;

    /**
     * Leaves totalExperience and totalExperienceType null, so onCreate sets no starting label or
     * progress. The seekbar listener fills them in once the progress changes.
     */
    public ExperienceDialog(Activity context, Fragment fragment, ExperienceListener dialogClickListener, int isExperience, int startPostionSlider, int startExpType, int endPostionSlider, int endExpType) {
        super(context);
        mContext = context;
        mFragment = fragment;
        this.dialogClickListener = dialogClickListener;
        this.isExperience = isExperience;
    }

    /**
     * Seeds the amount, such as "3" or "5+", and its type, "1" for months or "2" for years.
     */
    public ExperienceDialog(Activity context, Fragment fragment, ExperienceListener dialogClickListener, int isExperience, String totalExperience, String totalExperienceType) {
        super(context);
        mContext = context;
        mFragment = fragment;
        this.dialogClickListener = dialogClickListener;
        this.totalExperience = totalExperience;
        this.totalExperienceType = totalExperienceType;
        this.isExperience = isExperience;
    }

    /**
     * 0 starts on No with the seekbar hidden; any other value starts on Yes.
     */
    private int isExperience;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_experience);
        ButterKnife.bind(this);
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        getWindow().getAttributes().windowAnimations = R.style.CustomDialogAnimation;
        setCancelable(true);

        // The listener is registered first, so the setProgress calls below run it whenever the
        // progress actually changes. It then recomputes totalExperience, totalExperienceType and
        // the label from the seekbar position.
        seekbarSetup();
        if (isExperience == 0) {
            tvNo.setSelected(true);
            tvYes.setSelected(false);
            experienceSelected = false;
            mSeekbar.setVisibility(View.GONE);
            tvTotalExperience.setVisibility(View.GONE);
        } else {
            tvNo.setSelected(false);
            tvYes.setSelected(true);
            experienceSelected = true;
            mSeekbar.setVisibility(View.VISIBLE);
            tvTotalExperience.setVisibility(View.VISIBLE);
        }

        //for month
        if (isExperience == 1 && totalExperience != null && totalExperienceType != null && totalExperienceType.equals("1")) {
            if (totalExperience.equals("1")) {
                tvTotalExperience.setText(mContext.getString(R.string.min) + " " + totalExperience + " " + mContext.getString(R.string.month));
            } else {
                tvTotalExperience.setText(mContext.getString(R.string.min) + " " + totalExperience + " " + mContext.getString(R.string.months));
            }
        } else if (isExperience == 1 && totalExperience != null && totalExperienceType != null && totalExperienceType.equals("2")) {
            if (totalExperience.equals("1")) {
                tvTotalExperience.setText(mContext.getString(R.string.min) + " " + totalExperience + " " + mContext.getString(R.string.year));
            } else {
                tvTotalExperience.setText(mContext.getString(R.string.min) + " " + totalExperience + " " + mContext.getString(R.string.years));
            }
        }

        // "5+" is passed as "6", the value the listener maps back to "5+". The type minus one
        // gives 0 for months and 1 for years. A non-numeric type makes Integer.valueOf throw
        // NumberFormatException.
        if (totalExperience != null && totalExperience.equals("5+") && totalExperienceType != null && totalExperienceType.length() > 0) {
            expAngle = AppUtils.getExperienceProgressValue("6", Integer.valueOf(totalExperienceType) - 1, 0);
            mSeekbar.setProgress(expAngle);
        } else if (totalExperience != null && totalExperience.length() > 0 && totalExperienceType != null && totalExperienceType.length() > 0) {
            expAngle = AppUtils.getExperienceProgressValue(totalExperience, Integer.valueOf(totalExperienceType) - 1, 0);
            mSeekbar.setProgress(expAngle);
        }
    }

    /**
     * Registers the listener that turns each progress value into totalExperience,
     * totalExperienceType and the label text.
     */
    private void seekbarSetup() {
        mSeekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(final SeekBar seekBar, int progress, boolean fromUser) {
                pos = progress;

                // progress below 45 is counted in months, the rest in years
                if (pos < 45) {
                    totalExperience = String.valueOf((int) AppUtils.getProgressExperience(pos));
                } else if (AppUtils.getProgressExperience(pos) == 6) {
                    totalExperience = "5+";
                } else if (String.valueOf(AppUtils.getProgressExperience(pos)).equals("1.5") || String.valueOf(AppUtils.getProgressExperience(pos)).equals("2.5")) {
                    totalExperience = String.valueOf(AppUtils.getProgressExperience(pos));
                } else {
                    totalExperience = String.valueOf((int) AppUtils.getProgressExperience(pos));
                }

                if (pos < 45) {
                    totalExperienceType = "1";
                    if (totalExperience.equals("0")) {
                        // Zero gets a fixed label without the minimum prefix; OK later refuses
                        // this value with a toast.
                        tvTotalExperience.setText("0 Month");
                    } else if (totalExperience.equals("1")) {
                        tvTotalExperience.setText(mContext.getString(R.string.min) + " " + totalExperience + " " + mContext.getString(R.string.month));
                    } else {
                        tvTotalExperience.setText(mContext.getString(R.string.min) + " " + totalExperience + " " + mContext.getString(R.string.months));
                    }
                } else {
                    totalExperienceType = "2";
                    if (totalExperience.equals("1")) {
                        tvTotalExperience.setText(mContext.getString(R.string.min) + " " + totalExperience + " " + mContext.getString(R.string.year));
                    } else {
                        tvTotalExperience.setText(mContext.getString(R.string.min) + " " + totalExperience + " " + mContext.getString(R.string.years));
                    }
                }

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }

    //region Methods

    @OnClick({R.id.btn_ok, R.id.iv_close, R.id.tv_no, R.id.tv_yes})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_ok:

                // With No chosen, the dialog closes and reports 0 with an empty amount. The type
                // passed is whatever was last set and may be null.
                if (!experienceSelected) {
                    dismiss();
                    dialogClickListener.onExperienceChoose(0, "", totalExperienceType);
                    break;
                }
                // Yes with no amount, or with zero, shows a toast and leaves the dialog open.
                if (totalExperience == null || totalExperience.equals("0")) {
                    AppUtils.showToast(mContext, mContext.getString(R.string.please_select_minimum_experience));
                } else {
                    dismiss();
                    dialogClickListener.onExperienceChoose(1, totalExperience, totalExperienceType);
                }
                break;
            // Closing reports a decline rather than a choice, whatever the seekbar holds.
            case R.id.iv_close:
                dismiss();
                dialogClickListener.onDecline();
                break;
            // Switching between No and Yes leaves totalExperience and its type untouched, so the
            // last seekbar value survives a round trip.
            case R.id.tv_no:
                experienceSelected = false;
                tvYes.setSelected(false);
                tvNo.setSelected(true);
                mSeekbar.setVisibility(View.GONE);
                tvTotalExperience.setVisibility(View.GONE);
                break;
            case R.id.tv_yes:
                experienceSelected = true;
                tvYes.setSelected(true);
                tvNo.setSelected(false);
                mSeekbar.setVisibility(View.VISIBLE);
                tvTotalExperience.setVisibility(View.VISIBLE);
                break;

        }
    }

    //endregion

}
