package com.torvitra.utils;

import android.view.View;

/**
 * Small view animations shared by the payment screens. startAnimation gives a tapped card a short
 * press pulse: it shrinks slightly and springs back to its full size.
 */
public class AnimationUtils {
    private static final float PRESSED_SCALE = 0.95f;
    private static final long PULSE_HALF_DURATION = 100;
    private static AnimationUtils instance;

    private AnimationUtils() {
    }

    public static synchronized AnimationUtils getInstance() {
        if (instance == null) {
            instance = new AnimationUtils();
        }
        return instance;
    }

    /**
     * Scales the view down to 95% and back to 100%. A null view is ignored.
     */
    public void startAnimation(View view) {
        if (view == null) {
            return;
        }
        view.animate().cancel();
        view.animate()
                .scaleX(PRESSED_SCALE)
                .scaleY(PRESSED_SCALE)
                .setDuration(PULSE_HALF_DURATION)
                .withEndAction(() -> view.animate()
                        .scaleX(1f)
                        .scaleY(1f)
                        .setDuration(PULSE_HALF_DURATION)
                        .start())
                .start();
    }
}
