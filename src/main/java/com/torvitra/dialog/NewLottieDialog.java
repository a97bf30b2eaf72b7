/*
 * Plays the celebration Lottie animation once in a full-screen, transparent dialog. onCreate
 * builds the animation view in code, hooks the end of the animation to dismiss and sets the view
 * as content. It then sizes the window and starts playback last, after the end listener is
 * attached, so the end event reaches it.
 */
package com.torvitra.dialog;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.Window;

import com.airbnb.lottie.LottieAnimationView;
import com.torvitra.R;

/**
 * A celebration played once over the screen after a job application or a hire; it closes itself
 * when the animation ends, and a tap closes it earlier.
 */
public class NewLottieDialog extends Dialog {

    public NewLottieDialog(Activity activity) {
        super(activity);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LottieAnimationView animationView = new LottieAnimationView(getContext());
        animationView.setAnimation(R.raw.celebration);
        // Zero repeats means the animation plays once in total, so onAnimationEnd fires once.
        animationView.setRepeatCount(0);
        animationView.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // A tap or a back press may already have closed the dialog, and this check skips
                // dismissing it a second time.
                if (isShowing()) {
                    dismiss();
                }
            }
        });
        animationView.setOnClickListener(v -> dismiss());
        setContentView(animationView);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        // Lets the back button or a tap outside close the dialog as well.
        setCancelable(true);
        animationView.playAnimation();
    }
}
