package com.torvitra.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.torvitra.R;
import com.torvitra.interfaces.DialogClickListener;

/**
 * Asks the user to confirm an action against someone or something (block, report, delete, reject):
 * a question, an optional explanation and optional picture, "Yes" and "No". The answer goes to the
 * fragment when one is given and it listens, otherwise to the activity: Yes to onConfirmation,
 * No and the close icon to onDecline. The dialog closes itself on either answer.
 */
public class ActionConfirmationDialog extends Dialog {

    private final Activity activity;
    private final Fragment fragment;
    private final String title;
    private final String message;
    private final int imageResource;
    private final String confirmText;

    /**
     * @param imageResource a drawable shown above the question, or 0 for none
     * @param confirmText   the confirm button's text, or "" for "Yes"
     */
    public ActionConfirmationDialog(Activity activity, Fragment fragment, String title, String message,
                                    int imageResource, String confirmText) {
        super(activity);
        this.activity = activity;
        this.fragment = fragment;
        this.title = title;
        this.message = message;
        this.imageResource = imageResource;
        this.confirmText = confirmText;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_action_confirmation);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        ImageView image = findViewById(R.id.iv_action_image);
        if (imageResource != 0) {
            image.setImageResource(imageResource);
            image.setVisibility(View.VISIBLE);
        } else {
            image.setVisibility(View.GONE);
        }
        ((TextView) findViewById(R.id.tv_action_title)).setText(title);
        TextView messageView = findViewById(R.id.tv_action_message);
        if (TextUtils.isEmpty(message)) {
            messageView.setVisibility(View.GONE);
        } else {
            messageView.setText(message);
        }
        TextView yes = findViewById(R.id.tv_action_yes);
        if (!TextUtils.isEmpty(confirmText)) {
            yes.setText(confirmText);
        }
        yes.setOnClickListener(v -> {
            dismiss();
            DialogClickListener listener = listener();
            if (listener != null) {
                listener.onConfirmation();
            }
        });
        View.OnClickListener decline = v -> {
            dismiss();
            DialogClickListener listener = listener();
            if (listener != null) {
                listener.onDecline();
            }
        };
        findViewById(R.id.tv_action_no).setOnClickListener(decline);
        findViewById(R.id.iv_action_close).setOnClickListener(decline);
    }

    private DialogClickListener listener() {
        if (fragment instanceof DialogClickListener) {
            return (DialogClickListener) fragment;
        }
        return activity instanceof DialogClickListener ? (DialogClickListener) activity : null;
    }
}
