/*
 * Shows a success message that cannot be cancelled, with a caller-supplied title, description and
 * image, styled by Type. It closes only through its OK button, which dismisses the dialog and then
 * calls the listener's onSuccessful. Type chooses the OK label and the capitalisation: DEFAULT
 * uses an upper-case title with an OK label, and POST_JOB keeps mixed case with a post-first-job
 * label. All fields are final and set once in the constructor, and onCreate reads them when the
 * dialog is first shown.
 */
package com.torvitra.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torvitra.R;
import com.torvitra.interfaces.SuccessfulDialogListener;

public class SuccessfulDialog extends Dialog {

    @BindView(R.id.iv_image)
    ImageView ivImage;
    @BindView(R.id.btn_ok)
    Button btnOk;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_description)
    TextView tvDescription;
    private final Context mContext;
    private final SuccessfulDialogListener dialogClickListener;
    private final String title;
    private final String description;
    private final int image;
    /**
     * Must be non-null, because the switch in onCreate throws NullPointerException on a null enum.
     */
    private final Type dialogType;

    public SuccessfulDialog(Activity context, SuccessfulDialogListener dialogClickListener, String title, String description, int image, Type dialogType) {
        super(context);
        mContext = context;
        this.dialogClickListener = dialogClickListener;
        this.title = title;
        this.description = description;
        this.image = image;
        this.dialogType = dialogType;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_dialog_reset_link);
        ButterKnife.bind(this);
        tvTitle.setText(title);
        tvDescription.setText(description);
        ivImage.setImageResource(image);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().getAttributes().windowAnimations = R.style.CustomDialogAnimation;
        // Back and outside taps are ignored, so the user closes the dialog and reaches the
        // listener through OK.
        setCancelable(false);
        // Each case sets caps on both the button and the title, so the two always match.
        switch (dialogType) {
            case DEFAULT:
                btnOk.setAllCaps(true);
                tvTitle.setAllCaps(true);
                btnOk.setText(mContext.getString(R.string.s_ok));
                break;
            case POST_JOB:
                btnOk.setAllCaps(false);
                tvTitle.setAllCaps(false);
                btnOk.setText(mContext.getString(R.string.post_my_first_job));
                break;
        }
    }

    @OnClick({R.id.btn_ok})
    public void onViewClicked(View view) {
        // Only btn_ok is bound to this handler, so the single case covers every click routed here.
        switch (view.getId()) {
            case R.id.btn_ok:
                dismiss();
                dialogClickListener.onSuccessful();
                break;
        }
    }

    public enum Type {
        POST_JOB, DEFAULT
    }

    /**
     * A DEFAULT dialog opened from an activity or one of its fragments, as the payment and OTP
     * screens open it. The fragment only names the opener; OK is reported to dialogClickListener.
     */
    public SuccessfulDialog(Activity context, androidx.fragment.app.Fragment fragment, SuccessfulDialogListener dialogClickListener, String title, String description, int image) {
        // Delegates with Type.DEFAULT; the fragment argument is neither stored nor passed on.
        this(context, dialogClickListener, title, description, image, Type.DEFAULT);
    }
}
