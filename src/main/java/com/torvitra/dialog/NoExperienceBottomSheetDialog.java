package com.torvitra.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.torvitra.databinding.DialogNoExperienceBinding;
import com.torvitra.interfaces.NoExperienceListener;

/**
 * Asked before applying to a job that wants experience the job seeker has not added: apply
 * anyway, or not. Either answer closes the sheet.
 */
public class NoExperienceBottomSheetDialog extends BottomSheetDialog {

    private final NoExperienceListener listener;

    public NoExperienceBottomSheetDialog(Context context, NoExperienceListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DialogNoExperienceBinding binding = DialogNoExperienceBinding.inflate(LayoutInflater.from(getContext()));
        setContentView(binding.getRoot());
        binding.yesButton.setOnClickListener(v -> {
            dismiss();
            listener.onClickedApply();
        });
        binding.noButton.setOnClickListener(v -> {
            dismiss();
            listener.onClickedCancel();
        });
    }
}
