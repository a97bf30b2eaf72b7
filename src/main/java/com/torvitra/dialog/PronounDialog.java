/*
 * Shows a bottom-aligned pronoun picker that preselects the radio button matching the current
 * value and reports the chosen value through PronounTypeListener. onCreate anchors the window to
 * the bottom with the bottom animation style, checks a button based on pronounType, then attaches
 * the check listeners. A tap on a pronoun button dismisses the dialog and reports that button's
 * string resource. A tap on the root layout dismisses and reports an empty string. The back key
 * does not close it.
 */
package com.torvitra.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torvitra.R;
import com.torvitra.interfaces.PronounTypeListener;

public class PronounDialog extends Dialog {

    @BindView(R.id.rb_they_them)
    RadioButton rbTheyThem;
    @BindView(R.id.rb_he_him)
    RadioButton rbHeHim;
    @BindView(R.id.rb_she_her)
    RadioButton rbSheHer;
    @BindView(R.id.rb_custom)
    RadioButton rbCustom;
    @BindView(R.id.rb_14Days)
    RadioButton rb14Days;
    @BindView(R.id.ll_pronoun_options)
    RadioGroup llPronounOptions;
    @BindView(R.id.rl_main_pronoun)
    RelativeLayout rlMain;

    private Context context;
    private final PronounTypeListener pronounTypeListener;
    /**
     * Current pronoun text. It must not be null, because onCreate calls length() on it.
     */
    private String pronounType;

    public PronounDialog(Activity context, final String pronounType, PronounTypeListener pronounTypeListener) {
        super(context);
        this.context = context;
        this.pronounType = pronounType;
        this.pronounTypeListener = pronounTypeListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_pronoun);
        ButterKnife.bind(this);

        // Setting the dialog width/height
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        getWindow().getAttributes().windowAnimations = R.style.DialogBottomAnimation;
        getWindow().getAttributes().gravity = Gravity.BOTTOM;
        getWindow().setBackgroundDrawableResource(R.color.color_transparent);
        setCancelable(false);

        // Matching ignores case and compares against three resource strings. Any other non-empty
        // value checks the custom button, and an empty value leaves every button unchecked; for
        // example, a value that equals none of them, such as "xyz", checks custom.
        if (pronounType.length() > 0 && pronounType.equalsIgnoreCase(context.getString(R.string.she_her))) {
            rbSheHer.setChecked(true);
        } else if (pronounType.length() > 0 && pronounType.equalsIgnoreCase(context.getString(R.string.he_him))) {
            rbHeHim.setChecked(true);
        } else if (pronounType.length() > 0 && pronounType.equalsIgnoreCase(context.getString(R.string.they_them))) {
            rbTheyThem.setChecked(true);
        } else if (pronounType.length() > 0) {
            rbCustom.setChecked(true);
        }

        // Listeners are attached after the preselection, so the setChecked calls above do not
        // reach them.
        addRadioListner();

    }

    /**
     * rb_14Days is bound here but matches no case, so tapping it neither dismisses the dialog nor
     * reports a value.
     */
    @OnClick({R.id.rb_they_them, R.id.rb_he_him, R.id.rb_she_her, R.id.rb_custom, R.id.rb_14Days, R.id.rl_main_pronoun})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rb_they_them:
                dismiss();
                // The reported value is the same resource string that onCreate compares against,
                // so passing it back in preselects this button.
                pronounTypeListener.pronounTypeSelect(context.getResources().getString(R.string.they_them));
                break;

            case R.id.rb_he_him:
                dismiss();
                pronounTypeListener.pronounTypeSelect(context.getResources().getString(R.string.he_him));
                break;

            case R.id.rb_she_her:
                dismiss();
                pronounTypeListener.pronounTypeSelect(context.getResources().getString(R.string.she_her));
                break;

            case R.id.rb_custom:
                dismiss();
                // Custom reports the custom resource string, not user-entered text. Passed back
                // in, it falls to the catch-all branch in onCreate unless it equals one of the
                // three pronoun strings.
                pronounTypeListener.pronounTypeSelect(context.getResources().getString(R.string.custom));
                break;

            case R.id.rl_main_pronoun:
                dismiss();
                // Tapping the surrounding layout reports an empty string, which onCreate treats as
                // no selection.
                pronounTypeListener.pronounTypeSelect("");
                break;


        }
    }

    private void addRadioListner() {

        // Each listener sets its button to the state just reported. CompoundButton notifies only
        // when the state actually changes, so this call does not re-enter the listener.
        rbCustom.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    rbCustom.setChecked(true);
                } else {
                    rbCustom.setChecked(false);
                }
            }
        });

        rbSheHer.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    rbSheHer.setChecked(true);
                } else {
                    rbSheHer.setChecked(false);
                }
            }
        });

        rbHeHim.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    rbHeHim.setChecked(true);
                } else {
                    rbHeHim.setChecked(false);
                }
            }
        });
        rbTheyThem.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    rbTheyThem.setChecked(true);
                } else {
                    rbTheyThem.setChecked(false);
                }
            }
        });

    }


}
