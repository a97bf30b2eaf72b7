package com.torvitra.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.torvitra.R;
import com.torvitra.databinding.LayoutMessageTemplateBinding;
import com.torvitra.interfaces.TemplateActionListener;
import com.torvitra.utils.AppUtils;

/**
 * A bottom sheet to edit an auto message template, as the job type page and the job screens use.
 * The first name and company tags insert placeholders at the cursor; "Save" and "Send" give the
 * trimmed text to the host activity (a TemplateActionListener), the cross closes it with
 * onCancel. Save and send need the internet, like the template dialog of the chat.
 */
public class TemplateJobTypeBottomFragment extends BottomSheetDialogFragment {

    private static final String KEY_MESSAGE = "message";
    private LayoutMessageTemplateBinding binding;

    public static TemplateJobTypeBottomFragment newInstance(String message) {
        TemplateJobTypeBottomFragment fragment = new TemplateJobTypeBottomFragment();
        Bundle bundle = new Bundle();
        bundle.putString(KEY_MESSAGE, message);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = LayoutMessageTemplateBinding.inflate(inflater, container, false);
        String message = getArguments() == null ? null : getArguments().getString(KEY_MESSAGE);
        binding.etTemplateMessage.setText(message == null ? "" : message);
        binding.tvFirstName.setOnClickListener(v -> insertTag(getString(R.string.text_first_name)));
        binding.tvCompanyName.setOnClickListener(v -> insertTag(getString(R.string.text_company_name)));
        binding.ivCross.setOnClickListener(v -> {
            if (getActivity() instanceof TemplateActionListener) {
                ((TemplateActionListener) getActivity()).onCancel(text());
            }
            dismiss();
        });
        binding.tvSave.setOnClickListener(v -> {
            if (AppUtils.isInternetAvailable(requireContext())) {
                if (getActivity() instanceof TemplateActionListener) {
                    ((TemplateActionListener) getActivity()).onSave(text());
                }
                dismiss();
            } else {
                AppUtils.showToast(requireContext(), getString(R.string.no_internet));
            }
        });
        binding.tvSend.setOnClickListener(v -> {
            if (AppUtils.isInternetAvailable(requireContext())) {
                if (getActivity() instanceof TemplateActionListener) {
                    ((TemplateActionListener) getActivity()).onSend(text());
                }
                dismiss();
            } else {
                AppUtils.showToast(requireContext(), getString(R.string.no_internet));
            }
        });
        return binding.getRoot();
    }

    private String text() {
        return binding.etTemplateMessage.getText().toString().trim();
    }

    /**
     * The tag, padded with a space on each side, goes in at the cursor.
     */
    private void insertTag(String tag) {
        int position = Math.max(0, binding.etTemplateMessage.getSelectionStart());
        binding.etTemplateMessage.getText().insert(position, " " + tag + " ");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }
}
