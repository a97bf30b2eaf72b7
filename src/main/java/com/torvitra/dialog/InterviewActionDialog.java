/*
 * Builds a confirmation dialog about one candidate and passes the recruiter's answer to a
 * DialogClickListener. The constructor only stores its inputs. onCreate, which the platform runs
 * when the dialog is first shown, styles the window, loads the photo through Glide and builds the
 * heading from the title and the name. It hides the message when there is none and wires three
 * click targets, each of which closes the dialog before calling the listener.
 */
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

import com.torvitra.R;
import com.torvitra.interfaces.DialogClickListener;
import com.torvitra.utils.GlideApp;

/**
 * Asks the recruiter about a past interview with one candidate (such as whether they hired them):
 * the candidate's photo and name above a question and an explanation, "Yes" and "No". Yes goes to
 * onConfirmation, No and the close icon to onDecline; the dialog closes itself on either answer.
 */
public class InterviewActionDialog extends Dialog {

    /**
     * Passed to Glide as its context, so the image request is tied to this activity's lifecycle.
     */
    private final Activity activity;
    private final String userImage;
    private final String lastName;
    private final String firstName;
    private final String title;
    private final String subTitle;
    private final DialogClickListener listener;

    public InterviewActionDialog(Activity activity, String userImage, String lastName, String firstName,
                                 String title, String subTitle, DialogClickListener listener) {
        super(activity);
        this.activity = activity;
        this.userImage = userImage;
        this.lastName = lastName;
        this.firstName = firstName;
        this.title = title;
        this.subTitle = subTitle;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features can only be requested before content is added, so this has to come
        // before setContentView or the platform throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_action_confirmation);
        Window window = getWindow();
        if (window != null) {
            // A transparent background leaves only the layout's own drawing visible instead of the
            // default dialog frame; the layout then spans the full width and is as tall as its
            // content.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        ImageView image = findViewById(R.id.iv_action_image);
        // A null or failed image URL falls back to the placeholder through error(), so the circle
        // is never left empty.
        GlideApp.with(activity)
                .load(userImage)
                .placeholder(R.drawable.ic_chat_user_placeholder)
                .error(R.drawable.ic_chat_user_placeholder)
                .circleCrop()
                .into(image);

        // Null parts become empty and the result is trimmed. For example, firstName "Sam" with
        // lastName null gives "Sam " and then "Sam". Both null give " " and then "", so the next
        // line shows the title alone.
        String name = ((firstName == null ? "" : firstName) + " " + (lastName == null ? "" : lastName)).trim();
        ((TextView) findViewById(R.id.tv_action_title)).setText(TextUtils.isEmpty(name) ? title : title + "\n" + name);
        TextView message = findViewById(R.id.tv_action_message);
        // A null or empty subtitle sets the message to GONE rather than INVISIBLE, so it takes no
        // space and the buttons move up.
        if (TextUtils.isEmpty(subTitle)) {
            message.setVisibility(View.GONE);
        } else {
            message.setText(subTitle);
        }
        findViewById(R.id.tv_action_yes).setOnClickListener(v -> {
            // Dismissing before the callback means a listener that opens another dialog or leaves
            // the screen never finds this one still showing.
            dismiss();
            listener.onConfirmation();
        });
        // One shared handler makes No and the close icon behave exactly alike.
        View.OnClickListener decline = v -> {
            dismiss();
            listener.onDecline();
        };
        findViewById(R.id.tv_action_no).setOnClickListener(decline);
        findViewById(R.id.iv_action_close).setOnClickListener(decline);
    }
}
