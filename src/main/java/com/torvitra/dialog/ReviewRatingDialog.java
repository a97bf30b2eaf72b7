/*
 * A cancelable rating dialog that shows the rated person's photo, or their initials when there is
 * no photo, and their short name. It gathers a star rating and feedback text with a live character
 * count. Submit closes it and passes the rating and text to a ReviewRatingListener, and the close
 * icon reports onClickCross.
 */
package com.torvitra.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torvitra.R;
import com.torvitra.interfaces.ReviewRatingListener;
import com.torvitra.utils.GlideApp;

import de.hdodenhof.circleimageview.CircleImageView;

public class ReviewRatingDialog extends Dialog {
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.iv_pic)
    CircleImageView ivPic;
    @BindView(R.id.tv_initials)
    TextView tvinitials;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.label_rate)
    TextView labelRate;
    @BindView(R.id.rb_rating)
    RatingBar rbRating;
    @BindView(R.id.et_feedback)
    EditText etFeedback;
    @BindView(R.id.tv_remaining_limit)
    TextView tvRemainingLimit;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    private Context mContext;
    private Fragment mFragment;
    /**
     * The float rating last reported by the bar; it stays 0 until the bar reports a change.
     */
    private int mSelectedFilter;
    private ReviewRatingListener mDialogClickListener;

    private String userImage, lastName, firstName;
    private float mRating;

    public ReviewRatingDialog(Activity context, String image, String last_name, String first_name, ReviewRatingListener dialogClickListener) {
        super(context);
        mContext = context;
        mDialogClickListener = dialogClickListener;
        userImage = image;
        lastName = last_name;
        firstName = first_name;

    }

    /**
     * Same setup as the Activity overload; Java picks that overload when the caller passes an
     * Activity and this one for any other Context.
     */
    public ReviewRatingDialog(Context context, String image, String last_name, String first_name, ReviewRatingListener dialogClickListener) {
        super(context);
        mContext = context;
        mDialogClickListener = dialogClickListener;
        userImage = image;
        lastName = last_name;
        firstName = first_name;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.feedback_rating_dialog);
        ButterKnife.bind(this);
        getWindow().setBackgroundDrawableResource(R.color.color_transparent);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().getAttributes().windowAnimations = R.style.CustomDialogAnimation;
        // Unlike the close icon, a back press or outside tap closes the dialog without calling any
        // listener method.
        setCancelable(true);


        // Glide shows the chat placeholder while loading and the large placeholder when loading
        // fails, including for a null or empty image URL.
        GlideApp.with(mContext)
                .asBitmap()
                .load(userImage)
                .placeholder(R.drawable.ic_chat_user_placeholder)
                .error(R.drawable.ic_placeholder_large)
                .into(ivPic);

        // Initials are set only when there is no image. A missing or empty name contributes no
        // letter. For example, "ann" and "lee"
        // give "AL".
        if (userImage == null || userImage.length() == 0) {
            tvinitials.setText((initialOf(firstName) + initialOf(lastName)).toUpperCase());
        }
        // Shows the first name and last initial, so "Ann" and "Lee" give "Ann L.", and the first
        // name alone when there is no last name, as the interview lists do.
        tvName.setText(initialOf(lastName).isEmpty() ? firstName : firstName + " " + initialOf(lastName) + ".");
        // Each change, whether from the user or from code, overwrites mRating, so submit sends the
        // last value shown on the bar.
        rbRating.setOnRatingBarChangeListener((ratingBar, rating, fromUser) -> mRating = rating);

        etFeedback.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows characters typed over the limit string, for example 12 characters gives
                // "12/" followed by feedback_text_limit. The counter changes only after the first
                // edit, so before that it keeps the layout's text.
                tvRemainingLimit.setText(s.length() + "/" + mContext.getString(R.string.feedback_text_limit));
            }
        });
    }

    @OnClick({R.id.iv_close, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                mDialogClickListener.onClickCross();
                dismiss();
                break;
            case R.id.tv_submit:
                // Submit dismisses first and then reports, while the close icon reports first and
                // then dismisses.
                dismiss();
                mDialogClickListener.sendRatingReview(mRating,etFeedback.getText().toString());
                break;

        }
    }

    /**
     * Returns the first character unchanged or "" for null or empty, so case is handled by the
     * callers.
     */
    private static String initialOf(String name) {
        return name == null || name.isEmpty() ? "" : name.substring(0, 1);
    }
}
