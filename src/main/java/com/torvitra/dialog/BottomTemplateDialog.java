/*
 * Shows a bottom-anchored, full-width dialog whose text box starts with the constructor's message.
 * The user can drop placeholder tags at the cursor, and the trimmed text goes to a
 * TemplateActionListener. onCreate inflates the layout, binds the views through ButterKnife and
 * prefills the box. Every click then goes through onViewClicked, which switches on the view id.
 * Save and send reach the listener only when AppUtils reports a connection, and each then
 * dismisses the dialog; offline, a toast appears and the dialog stays open with the text intact.
 */
package com.torvitra.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.torvitra.R;
import com.torvitra.interfaces.TemplateActionListener;
import com.torvitra.utils.AppUtils;

public class BottomTemplateDialog extends Dialog {

    Unbinder unbinder;

    /**
     * Selected action by user
     * -1 -> not selected
     * 0 -> save
     * 1 -> send
     */
    int selectedAction = -1;
    @BindView(R.id.et_template_message)
    EditText etTemplateMessage;
    @BindView(R.id.tv_company)
    TextView tvCompany;
    @BindView(R.id.iv_cross)
    ImageView ivCross;
    @BindView(R.id.tv_first_name)
    TextView tvFirstName;
    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.tv_send)
    TextView tvSend;
    private Context mContext;
    private String templateType;
    private TemplateActionListener templateActionListener;

    /**
     * The activity serves as context for strings and AppUtils calls, and msgTemplate becomes the
     * editor's initial text in onCreate.
     */
    public BottomTemplateDialog(Activity context, String msgTemplate, TemplateActionListener templateActionListiner) {
        super(context);
        mContext = context;
        templateType = msgTemplate;
        templateActionListener = templateActionListiner;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_message_template);
        // Binding must follow setContentView, because the bound fields are looked up in the
        // inflated layout and are used right below.
        ButterKnife.bind(this);
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        getWindow().getAttributes().windowAnimations = R.style.CustomDialogAnimation;
        // Back presses and outside touches do not close the dialog, so only the cross or a
        // completed save or send dismisses it.
        setCancelable(false);

        // The send button's layout label is replaced with the add string.
        tvSend.setText(mContext.getString(R.string.add));

        etTemplateMessage.setText(templateType);
    }

    @OnClick({R.id.tv_company_name, R.id.tv_first_name, R.id.iv_cross, R.id.tv_save, R.id.tv_send})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_company_name:
                insertTag(mContext.getString(R.string.text_company_name));
                break;
            case R.id.tv_first_name:
                insertTag(mContext.getString(R.string.text_first_name));
                break;
            case R.id.iv_cross:
                dismiss();
                break;
            case R.id.tv_save:
                if (AppUtils.isInternetAvailable(mContext)) {
                    selectedAction = 0;
                    // The listener is called before dismiss, with surrounding whitespace removed,
                    // so an all-blank message arrives as an empty string.
                    templateActionListener.onSave(etTemplateMessage.getText().toString().trim());
                    dismiss();

                } else
                    AppUtils.showToast(mContext, mContext.getString(R.string.no_internet));
                break;
            case R.id.tv_send:
                if (AppUtils.isInternetAvailable(mContext)) {
                    selectedAction = 1;
                    templateActionListener.onSend(etTemplateMessage.getText().toString().trim());
                    dismiss();
                } else
                    AppUtils.showToast(mContext, mContext.getString(R.string.no_internet));
                break;
        }
    }

    private void insertTag(String msg) {
        // Tags go in at the cursor: with the text Hithere and the cursor at 2, inserting X gives
        // Hi X there.
        int position = etTemplateMessage.getSelectionStart();
        // The padding spaces keep the tag apart from neighbouring words.
        msg = " " + msg + " ";
        etTemplateMessage.getText().insert(position, msg);
    }
}
