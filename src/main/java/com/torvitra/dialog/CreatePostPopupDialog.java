/*
 * Shows a full-width popup anchored to the bottom of the screen, using the bottom dialog animation
 * style, with no click handling of its own.
 */
package com.torvitra.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.WindowManager;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvitra.R;

public class CreatePostPopupDialog extends Dialog {

    @BindView(R.id.root_view)
    CardView rootView;
    private final Context mContext;

    public CreatePostPopupDialog(Activity context){
        super(context);
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_message_popup);
        ButterKnife.bind(this);
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        getWindow().getAttributes().windowAnimations = R.style.DialogBottomAnimation;
        // Gravity BOTTOM pins the window to the screen's lower edge instead of the default centre.
        getWindow().getAttributes().gravity = Gravity.BOTTOM;
        getWindow().setBackgroundDrawableResource(R.color.color_transparent);
        setCancelable(true);
        // Both back presses and touches outside the card close it.
        setCanceledOnTouchOutside(true);

    }
}
