/*
 * A dialog anchored to the bottom of the screen that works in one of two modes. Type "1" asks
 * whether the user has the experience a job requires. Other types ask whether the user is 18 or
 * older. onCreate builds a coloured, font-styled description from string resources and the
 * experience values, then sets the title and button labels for that mode. onViewClicked logs an
 * analytics event for the tapped control, then calls onConfirmation or onDecline on the
 * DialogClickListener, or just dismisses.
 */
package com.torvitra.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torvitra.R;
import com.torvitra.interfaces.DialogClickListener;
import com.torvitra.utils.CustomTypefaceSpan;
import com.torvitra.utils.FireAnalytics;

public class AddRequireExperienceDialog extends Dialog {
    @BindView(R.id.iv_action_image)
    ImageView ivActionImage;
    @BindView(R.id.iv_close)
    ImageView iv_close;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_description)
    TextView tvDescription;
    @BindView(R.id.btn_yes)
    Button btnYes;
    @BindView(R.id.btn_no)
    TextView btnNo;
    @BindView(R.id.tv_update_now)
    TextView tvUpdateNow;
    /**
     * The Activity supplies the strings, colours and font assets, and it is the analytics context.
     */
    private Activity context;
    private String jobTitle = "";
    private String experience;
    private String experienceType = "";
    private String category = "";
    private String type = "";
    private String age18orOver = "";
    private DialogClickListener dialogClickListener;

    /**
     * type selects the mode; experience and experienceType are read only when type is "1" and must
     * then be non-null, because equals is called on both.
     */
    public AddRequireExperienceDialog(String type, Activity activity, String jobTitle, String experience, String experienceType, String category, DialogClickListener dialogClickListener) {
        super(activity);
        this.context = activity;
        this.jobTitle = jobTitle;
        this.experience = experience;
        this.experienceType = experienceType;
        this.category = category;
        this.dialogClickListener = dialogClickListener;
        this.type = type;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_add_require_experience);
        // This must follow setContentView, because ButterKnife looks the bound views up in the
        // content that was just set.
        ButterKnife.bind(this);
        getWindow().setBackgroundDrawableResource(R.color.colorWhite);
        // Full screen width, with the height wrapping the dialog's content.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The animation and gravity are set on the window's current attributes before the dialog
        // is shown, so it slides in from and sits at the bottom.
        getWindow().getAttributes().windowAnimations = R.style.DialogBottomAnimation;
        getWindow().getAttributes().gravity = Gravity.BOTTOM;
        // This replaces the white background set above, so the window ends up transparent.
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        setCancelable(true);

        SpannableStringBuilder builder = new SpannableStringBuilder();

        String positionString = context.getString(R.string.the_position_you_have_applied_for_at);

        SpannableString positionStr = new SpannableString(positionString);
        int positionColor = (context.getResources().getColor(R.color.colorTextLightBlack));
        // The light-black colour and, below, the regular font cover the whole string, from 0 to
        // its length.
        positionStr.setSpan(new ForegroundColorSpan(positionColor), 0, positionStr.length(),
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        // The typeface comes from the asset path named by the font_regular string and is created
        // again for each styled part.
        Typeface face1 = Typeface.createFromAsset(context.getAssets(),
                context.getString(R.string.font_regular));
        positionStr.setSpan(new CustomTypefaceSpan("", face1), 0, positionStr.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        String requiresString = context.getString(R.string.requires);

        SpannableString requiresStr = new SpannableString(requiresString);
        int requiresColor = (context.getResources().getColor(R.color.colorTextLightBlack));

        requiresStr.setSpan(new ForegroundColorSpan(requiresColor), 0, requiresStr.length(),
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        Typeface face = Typeface.createFromAsset(context.getAssets(),
                context.getString(R.string.font_regular));
        requiresStr.setSpan(new CustomTypefaceSpan("", face), 0, requiresStr.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);


        if (type.equalsIgnoreCase("1")) {
            // The unit is year or years when experienceType is "2", and month or months otherwise;
            // the singular is used only for exactly "1". For example "1" with "2" gives "1 year",
            // and "3" with "1" gives "3 months".
            String expStr = experience + " "
                    + (experienceType.equals("2") ? (experience.equals("1") ? context.getString(R.string.year) :
                    context.getString(R.string.years)).toLowerCase() :
                    (experience.equals("1") ? context.getString(R.string.month) :
                            context.getString(R.string.months)).toLowerCase());

            SpannableString ss = new SpannableString(expStr);
            int color = (context.getResources().getColor(R.color.colorSkyBlueOld));
            ss.setSpan(new ForegroundColorSpan(color), 0, ss.length(),
                    Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

            Typeface face2 = Typeface.createFromAsset(context.getAssets(),
                    context.getString(R.string.font_regular));
            ss.setSpan(new CustomTypefaceSpan("", face2), 0, ss.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

            // The result reads: position sentence, line break, space, requires text, then the
            // sky-blue amount followed by " of experience.".
            builder.append(positionStr).append("\n").append(" ").append(requiresStr).append(" ").append(ss).append(" of")
                    .append(" ").append(context.getString(R.string.experience).toLowerCase()).append(".");

            tvDescription.setText(builder);
            // The update-now link appears only in experience mode.
            tvUpdateNow.setVisibility(View.VISIBLE);
        } else {
            // The age phrase is a literal here, not a string resource, and it is highlighted the
            // same way as the experience amount.
            age18orOver = "18 or older";
            tvUpdateNow.setVisibility(View.GONE);
            String expStr = age18orOver;

            SpannableString ss = new SpannableString(expStr);
            int color = (context.getResources().getColor(R.color.colorSkyBlueOld));
            ss.setSpan(new ForegroundColorSpan(color), 0, ss.length(),
                    Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

            Typeface face3 = Typeface.createFromAsset(context.getAssets(),
                    context.getString(R.string.font_regular));
            ss.setSpan(new CustomTypefaceSpan("", face3), 0, ss.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

            // This ends in "requires you to be 18 or older.", with the age phrase in sky blue.
            builder.append(positionStr).append("\n").append(" ").append(requiresStr).append(" ").append("you to be ").append(ss).append(".");

            tvDescription.setText(builder);
        }

        if (type.equalsIgnoreCase("1")) {
            tvTitle.setText(context.getString(R.string.this_job_requires_more_experience));
            btnYes.setText(context.getString(R.string.add_experience));
            btnNo.setText(context.getString(R.string.i_dont_have_this_experience));
        } else {
            tvTitle.setText(context.getString(R.string.are_you_18_older));
            btnNo.setText(context.getString(R.string.i_am_not_over_18));
            btnYes.setText(context.getString(R.string.yes_i_am_18));
        }
    }

    @OnClick({R.id.iv_close, R.id.btn_yes, R.id.btn_no, R.id.tv_update_now})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                // Closing only logs an event and dismisses; neither listener callback runs. Here
                // type "2" marks the age mode.
                if (type.equalsIgnoreCase("2")) {
                    FireAnalytics.logAnalyticEvent(context, "age_prompt_popup_close");
                } else {
                    FireAnalytics.logAnalyticEvent(context, "experience_prompt_popup_close");
                }
                dismiss();
                break;
            case R.id.btn_yes:
                // In age mode the dialog is dismissed before onConfirmation. In the other mode
                // onConfirmation runs while the dialog is still showing.
                if (type.equalsIgnoreCase("2")) {
                    dismiss();
                    dialogClickListener.onConfirmation();
                    FireAnalytics.logAnalyticEvent(context, "age_above_18");
                } else {
                    dialogClickListener.onConfirmation();
                    FireAnalytics.logAnalyticEvent(context, "prompt_add_experience");
                }
                break;
            case R.id.btn_no:
                // The No choice always dismisses first, then logs the event for its mode, then
                // calls onDecline.
                dismiss();
                if (type.equalsIgnoreCase("2")) {
                    FireAnalytics.logAnalyticEvent(context, "age_below_18");
                } else {
                    FireAnalytics.logAnalyticEvent(context, "dont_have_experience");
                }
                dialogClickListener.onDecline();
                break;
            // Logs the same event as Yes in experience mode, and likewise calls onConfirmation
            // without dismissing.
            case R.id.tv_update_now:
                FireAnalytics.logAnalyticEvent(context, "prompt_add_experience");
                dialogClickListener.onConfirmation();
                break;
        }
    }
}
