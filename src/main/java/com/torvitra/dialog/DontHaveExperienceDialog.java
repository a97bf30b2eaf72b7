/*
 * Shows a dialog along the bottom of the screen saying that the position applied for requires a
 * stated amount of experience, and reports the Yes or No choice to a DontHaveExperienceListener.
 * The constructor only stores the experience count, its unit code and the listener. onCreate
 * inflates the layout, binds the views through ButterKnife, sets up the window and builds the
 * description from three styled spans. The two buttons and the close icon each dismiss the dialog,
 * and only the two buttons then call the listener.
 */
package com.torvitra.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torvitra.R;
import com.torvitra.interfaces.DontHaveExperienceListener;
import com.torvitra.utils.CustomTypefaceSpan;

public class DontHaveExperienceDialog extends Dialog {

    /**
     * experienceType is a unit code: "2" selects years and any other value selects months (see
     * onCreate).
     */
    private String jobTitle = "", experienceType = "", category = "";
    private Context context;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * The number of months or years shown. It is compared with "1" to pick the singular or plural
     * unit, so it must not be null.
     */
    private String experience;
    @BindView(R.id.tv_description)
    TextView tvDescription;
    @BindView(R.id.btn_no)
    TextView btnNo;
    @BindView(R.id.btn_yes)
    TextView btnYes;
    private Fragment mFragment;
    private DontHaveExperienceListener mCameraGalleryListener;

    /**
     * onCreate uses the context for strings, colours and font assets. experience and
     * experienceType must not be null because onCreate calls equals on them.
     */
    public DontHaveExperienceDialog(String experience, String experienceType, FragmentActivity context, DontHaveExperienceListener mCameraGalleryListener) {
        super(context);
        this.context = context;
        this.experience = experience;
        this.experienceType = experienceType;
        this.mCameraGalleryListener = mCameraGalleryListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dont_have_experience_dialog);
        ButterKnife.bind(this);
        // The window is full width and as tall as its content, is pinned to the bottom by BOTTOM
        // gravity, and uses the DialogBottomAnimation style.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().getAttributes().windowAnimations = R.style.DialogBottomAnimation;
        getWindow().getAttributes().gravity = Gravity.BOTTOM;
        setCancelable(true);
        SpannableStringBuilder builder = new SpannableStringBuilder();

        String experienceTxt = context.getString(R.string.the_position_you_have_applied_for_at);

        SpannableString strProfileCompletion = new SpannableString(experienceTxt);
        int color = context.getResources().getColor(R.color.colorTextLightBlack);
        // SPAN_EXCLUSIVE_INCLUSIVE over the whole string means text later inserted at its end
        // would take on the span; all three pieces use the same flags.
        strProfileCompletion.setSpan(new ForegroundColorSpan(color), 0, strProfileCompletion.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        // All three typefaces in this method are loaded from the same font_regular asset path,
        // whatever their variable names suggest.
        Typeface robotoBold = Typeface.createFromAsset(context.getAssets(), context.getString(R.string.font_regular));
        strProfileCompletion.setSpan(new CustomTypefaceSpan("", robotoBold), 0, strProfileCompletion.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        String requireTxt = context.getString(R.string.requires);

        SpannableString strRequire = new SpannableString(requireTxt);
        int requireClr = context.getResources().getColor(R.color.colorTextLightBlack);
        strRequire.setSpan(new ForegroundColorSpan(requireClr), 0, strRequire.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        Typeface regular = Typeface.createFromAsset(context.getAssets(), context.getString(R.string.font_regular));
        strRequire.setSpan(new CustomTypefaceSpan("", regular), 0, strRequire.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        // Builds the highlighted amount. Type "2" picks year or years, and any other type picks
        // month or months; the singular is used only when experience is exactly "1". Example:
        // experience "3" with type "2" gives "3 " followed by the lowercased years string, and "1"
        // with type "1" gives "1 " followed by the lowercased month string.
        String clickHere = experience + " " +
                (experienceType.equals("2") ? experience.equals("1") ? context.getString(R.string.year).toLowerCase() : context.getString(R.string.years).toLowerCase() : experience.equals("1") ? context.getString(R.string.month).toLowerCase() : context.getString(R.string.months).toLowerCase());

        SpannableString strClickHere = new SpannableString(clickHere);
        // Only the amount uses colorSkyBlueOld, which sets it apart from the colorTextLightBlack
        // of the surrounding text.
        int colorHere = context.getResources().getColor(R.color.colorSkyBlueOld);
        strClickHere.setSpan(new ForegroundColorSpan(colorHere), 0, strClickHere.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        Typeface boldMedium = Typeface.createFromAsset(context.getAssets(), context.getString(R.string.font_regular));
        strClickHere.setSpan(new CustomTypefaceSpan("", boldMedium), 0, strClickHere.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        // Final order: the position sentence, a line break, a space, the requires text, a space,
        // the coloured amount, the literal " of ", the lowercased experience string and a period.
        // The joining literals and the tail carry no span.
        builder.append(strProfileCompletion).append("\n").append(" ").append(strRequire).append(" ").append(strClickHere).append(" of ").append(context.getString(R.string.experience).toLowerCase()).append(".");
        tvDescription.setText(builder);

    }

    /**
     * Each branch dismisses before notifying. The close icon and a back-press cancel only close
     * the dialog and report nothing. The listener must not be null.
     */
    @OnClick({R.id.btn_no, R.id.btn_yes, R.id.iv_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_no:
                dismiss();
                mCameraGalleryListener.onClickedCancel();
                break;
            case R.id.btn_yes:
                dismiss();
                mCameraGalleryListener.onClickedApply();
                break;
            case R.id.iv_close:
                dismiss();
                break;
        }
    }
}
