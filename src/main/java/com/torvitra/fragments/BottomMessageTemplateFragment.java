/*
 * Edits the text of one saved message template in a bottom sheet. newInstance puts the slot number
 * in the arguments, and onCreateView loads that slot's saved text from shared preferences. Two
 * chips insert placeholder tags at the cursor. Save and send first check for internet, then pass
 * the trimmed text to the host if it implements TemplateActionListener, and close the sheet; the
 * sheet itself stores nothing.
 */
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
import com.torvitra.utils.AppSharedPreference;
import com.torvitra.utils.AppUtils;

/**
 * Bottom sheet for editing one of the recruiter's five message templates (templateType 1 to 5),
 * starting from the slot's saved text. Save and send hand the trimmed text to the host activity's
 * TemplateActionListener; closing with the cross hands it to onCancel.
 */
public class BottomMessageTemplateFragment extends BottomSheetDialogFragment {

    private static final String TEMPLATE_TYPE = "template_type";
    /**
     * Preference keys in slot order: templateType 1 reads the first key and 5 the last.
     */
    private static final String[] SLOT_KEYS = {"template_message_one", "template_message_two",
            "template_message_three", "template_message_four", "template_message_five"};

    private LayoutMessageTemplateBinding binding;

    public static BottomMessageTemplateFragment newInstance(int templateType) {
        BottomMessageTemplateFragment fragment = new BottomMessageTemplateFragment();
        Bundle args = new Bundle();
        args.putInt(TEMPLATE_TYPE, templateType);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = LayoutMessageTemplateBinding.inflate(inflater, container, false);
        int templateType = requireArguments().getInt(TEMPLATE_TYPE);
        // A type outside 1 to 5, including the 0 that getInt returns when the argument is missing,
        // leaves the box empty instead of indexing outside the array.
        if (templateType >= 1 && templateType <= SLOT_KEYS.length) {
            String saved = AppSharedPreference.getInstance().getString(requireContext(), SLOT_KEYS[templateType - 1]);
            // A slot that was never saved shows as empty text.
            binding.etTemplateMessage.setText(saved == null ? "" : saved);
        }
        binding.tvFirstName.setOnClickListener(v -> insertTag(getString(R.string.text_first_name)));
        binding.tvCompanyName.setOnClickListener(v -> insertTag(getString(R.string.text_company_name)));
        binding.ivCross.setOnClickListener(v -> {
            TemplateActionListener listener = listener();
            if (listener != null) {
                // Cancel passes the current text too, and it works offline, unlike save and send.
                listener.onCancel(text());
            }
            dismiss();
        });
        binding.tvSave.setOnClickListener(v -> act(false));
        binding.tvSend.setOnClickListener(v -> act(true));
        return binding.getRoot();
    }

    private void act(boolean send) {
        // Offline, the sheet stays open with its text so the user can try again.
        if (!AppUtils.isInternetAvailable(requireContext())) {
            AppUtils.showToast(requireContext(), getString(R.string.no_internet));
            return;
        }
        TemplateActionListener listener = listener();
        if (listener != null) {
            if (send) {
                listener.onSend(text());
            } else {
                listener.onSave(text());
            }
        }
        // The sheet closes even when the host is not a listener, and the text is then dropped.
        dismiss();
    }

    private String text() {
        return binding.etTemplateMessage.getText().toString().trim();
    }

    private TemplateActionListener listener() {
        return getActivity() instanceof TemplateActionListener ? (TemplateActionListener) getActivity() : null;
    }

    /**
     * Inserts the tag, with a space on each side, at the cursor.
     */
    private void insertTag(String tag) {
        // getSelectionStart is -1 when the box has no selection, so 0 puts the tag at the start
        // instead. With the cursor at 5 in "Hello", the text becomes "Hello", a space, the tag and
        // another space.
        int position = Math.max(binding.etTemplateMessage.getSelectionStart(), 0);
        binding.etTemplateMessage.getText().insert(position, " " + tag + " ");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }
}
