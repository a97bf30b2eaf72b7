/*
 * Asks which action to take on an upcoming interview, offering shortlist and reject radio options
 * plus a third one, and reports the choice as an int code to the ShortDialogClickListener. Done
 * closes the dialog and reports only when shortlist or reject is checked. Otherwise the dialog
 * stays open and shows a toast asking for a choice. Cancel, the back key or an outside tap close
 * it without calling the listener.
 */
package com.torvitra.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torvitra.R;
import com.torvitra.interfaces.ShortDialogClickListener;
import com.torvitra.utils.AppUtils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class UpcomingInterviewActionDialog extends Dialog {

    //Object
    private final Context mContext;

    //Listener
    private final ShortDialogClickListener mDialogClickListener;
    //Views
    @BindView(R.id.rb_shorted)
    RadioButton rbShorted;
    /**
     * Bound but never read by the click handler, so pressing Done with this option checked leads
     * to the toast branch.
     */
    @BindView(R.id.rb_message)
    RadioButton rbMessage;
    @BindView(R.id.rb_rejected)
    RadioButton rbRejected;
    @BindView(R.id.btn_done)
    Button btnDone;
    @BindView(R.id.btn_cancel)
    Button btnCancel;

    public UpcomingInterviewActionDialog(Context context, ShortDialogClickListener dialogClickListener) {
        super(context);
        mContext = context;
        this.mDialogClickListener = dialogClickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.upcoming_dialog_selction);
        ButterKnife.bind(this);

        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().getAttributes().windowAnimations = R.style.CustomDialogAnimation;
        setCancelable(true);

    }

    @OnClick({R.id.btn_cancel, R.id.btn_done})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_cancel:
                dismiss();
                break;
            case R.id.btn_done:
                // Dismiss precedes each callback so the listener runs with the dialog closed; with
                // nothing checked, or only rbMessage, the dialog stays open.
                if (rbShorted.isChecked()) {
                    dismiss();
                    mDialogClickListener.onSelection(UpcomingInterviewSelection.SHORTLIST);
                } else if (rbRejected.isChecked()) {
                    dismiss();
                    mDialogClickListener.onSelection(UpcomingInterviewSelection.REJECT);
                } else {
                    AppUtils.showToast(mContext, mContext.getString(R.string.plz_select_an_option));
                }
                break;
        }
    }

    /**
     * A source-retention annotation that holds the int codes passed to onSelection: 1 for
     * shortlist and 2 for reject.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface UpcomingInterviewSelection {
        int SHORTLIST = 1;
        int REJECT = 2;

    }
}
