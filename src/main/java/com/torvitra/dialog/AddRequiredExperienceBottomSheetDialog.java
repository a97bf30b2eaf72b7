package com.torvitra.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.torvitra.R;
import com.torvitra.interfaces.DialogClickListener;

/**
 * The sheet a job seeker sees before applying to a job they may not fit. Type "1": the job needs
 * experience the profile lacks; confirming goes to add it. Type "2": the job is for people aged
 * 18 or over; confirming states that the user is. The main button answers onConfirmation, "No"
 * answers onDecline; both close the sheet first.
 */
public class AddRequiredExperienceBottomSheetDialog extends BottomSheetDialog {

    public static final String TYPE_REQUIRED_EXPERIENCE = "1";
    public static final String TYPE_AGE_18_OR_OVER = "2";

    private final String type;
    private final DialogClickListener listener;

    public AddRequiredExperienceBottomSheetDialog(String type, Activity activity, DialogClickListener listener) {
        super(activity);
        this.type = type;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bottom_sheet_required_experience);
        TextView title = findViewById(R.id.tv_required_title);
        TextView message = findViewById(R.id.tv_required_message);
        TextView yes = findViewById(R.id.tv_required_yes);
        TextView no = findViewById(R.id.tv_required_no);
        if (TYPE_AGE_18_OR_OVER.equals(type)) {
            title.setText(R.string.utils_age_title);
            message.setText(R.string.utils_age_message);
            yes.setText(R.string.utils_age_yes);
        } else {
            title.setText(R.string.utils_required_experience_title);
            message.setText(R.string.utils_required_experience_message);
            yes.setText(R.string.utils_required_experience_yes);
        }
        yes.setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.onConfirmation();
            }
        });
        no.setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.onDecline();
            }
        });
    }
}
