package com.torvitra.dialog;

import android.app.Activity;
import android.content.DialogInterface;
import android.text.InputType;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.torvitra.R;

/**
 * The recruiter's private note on a candidate: opens with the current note, and Save hands the
 * edited text (trimmed; empty when the recruiter cleared it) to the listener.
 */
public class AddNoteDialog extends AlertDialog {

    public interface NoteListener {
        void onSave(String note);
    }

    public AddNoteDialog(Activity activity, String currentNote, NoteListener listener) {
        super(activity);
        EditText etNote = new EditText(activity);
        etNote.setId(R.id.et_note);
        etNote.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);
        etNote.setMinLines(3);
        etNote.setHint(activity.getString(R.string.write_a_note));
        if (currentNote != null) {
            etNote.setText(currentNote);
            etNote.setSelection(currentNote.length());
        }
        setTitle(activity.getString(R.string.add_note));
        setView(etNote);
        setButton(DialogInterface.BUTTON_NEGATIVE, activity.getString(R.string.cancel), (dialog, which) -> dialog.dismiss());
        setButton(DialogInterface.BUTTON_POSITIVE, activity.getString(R.string.save),
                (dialog, which) -> listener.onSave(etNote.getText().toString().trim()));
    }
}
