/*
 * Builds a yes/no prompt on the same dialog_action_confirmation layout that
 * ActionConfirmationDialog uses, with the picture slot always hidden. onCreate fills the title,
 * shows the explanation only when present and replaces the button text only when confirmText is
 * given. It then wires the buttons to the listener passed in at construction.
 */
package com.torvitra.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.torvitra.R;
import com.torvitra.interfaces.DialogClickListener;

/**
 * Asks the user to confirm something about themselves (such as having been hired): a title, an
 * explanation, "Yes" (or confirmText) and "No". Yes goes to onConfirmation, No and the close icon
 * to onDecline; the dialog closes itself on either answer.
 */
public class ActionDialog extends Dialog {

    private final String title;
    private final String subTitle;
    private final String confirmText;
    private final DialogClickListener listener;

    /**
     * listener is called with no null check on either answer, so it must be non-null.
     */
    public ActionDialog(Context context, String title, String subTitle, String confirmText, DialogClickListener listener) {
        super(context);
        this.title = title;
        this.subTitle = subTitle;
        this.confirmText = confirmText;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, because the framework rejects
        // feature requests once content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_action_confirmation);
        Window window = getWindow();
        if (window != null) {
            // A transparent window background lets the layout draw its own shape. MATCH_PARENT
            // stretches the dialog across the window's width.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        findViewById(R.id.iv_action_image).setVisibility(View.GONE);
        ((TextView) findViewById(R.id.tv_action_title)).setText(title);
        TextView message = findViewById(R.id.tv_action_message);
        // A null or empty subTitle hides the message row instead of leaving a blank gap.
        if (TextUtils.isEmpty(subTitle)) {
            message.setVisibility(View.GONE);
        } else {
            message.setText(subTitle);
        }
        TextView yes = findViewById(R.id.tv_action_yes);
        // A null or empty confirmText keeps the button text the layout defines.
        if (!TextUtils.isEmpty(confirmText)) {
            yes.setText(confirmText);
        }
        yes.setOnClickListener(v -> {
            // Dismiss runs before the callback, so the listener acts while the dialog is already
            // closing.
            dismiss();
            listener.onConfirmation();
        });
        View.OnClickListener decline = v -> {
            dismiss();
            listener.onDecline();
        };
        findViewById(R.id.tv_action_no).setOnClickListener(decline);
        findViewById(R.id.iv_action_close).setOnClickListener(decline);
    }
}
