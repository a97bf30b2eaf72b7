// Stand-in for FancyShowCaseView (me.toptas.fancyshowcase), not served by any registry: a coach mark. It dims the screen over the activity, leaves a
// hole around the focused view and shows the title beside it; a touch closes it. A showcase with a
// "show once" id is shown only the first time (kept in shared preferences).
package me.toptas.fancyshowcase;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

public class FancyShowCaseView extends FrameLayout {
    private static final String PREF_NAME = "PrefShowCaseView";

    private final Activity activity;
    private final View focusView;
    private final String title;
    private final int backgroundColor;
    private final FocusShape focusShape;
    private final boolean closeOnTouch;
    private final String showOnceId;
    private DismissListener dismissListener;
    private final Paint dimPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint holePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF hole = new RectF();

    private FancyShowCaseView(Builder builder) {
        super(builder.activity);
        activity = builder.activity;
        focusView = builder.focusView;
        title = builder.title;
        backgroundColor = builder.backgroundColor;
        focusShape = builder.focusShape;
        closeOnTouch = builder.closeOnTouch;
        showOnceId = builder.showOnceId;
        setWillNotDraw(false);
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        dimPaint.setColor(backgroundColor);
        holePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
    }

    void setDismissListener(DismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    public boolean isShownBefore() {
        return showOnceId != null && preferences(activity).getBoolean(showOnceId, false);
    }

    public void show() {
        if (activity.isFinishing()) {
            return;
        }
        if (isShownBefore()) {
            if (dismissListener != null) {
                dismissListener.onSkipped(showOnceId);
            }
            return;
        }
        ViewGroup root = (ViewGroup) activity.getWindow().getDecorView();
        // The overlay is added and later removed at once, with no enter or exit animation, unlike
        // the library's default circular reveal.
        root.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        setClickable(true);
        setOnClickListener(v -> {
            if (closeOnTouch) {
                hide();
            }
        });
        if (showOnceId != null) {
            preferences(activity).edit().putBoolean(showOnceId, true).apply();
        }
        post(this::placeTitle);
    }

    public void hide() {
        ViewGroup parent = (ViewGroup) getParent();
        if (parent != null) {
            parent.removeView(this);
            if (dismissListener != null) {
                dismissListener.onDismiss(showOnceId);
            }
        }
    }

    private void placeTitle() {
        int[] focus = new int[2];
        int[] self = new int[2];
        getLocationInWindow(self);
        if (focusView != null) {
            focusView.getLocationInWindow(focus);
            float pad = 8 * getResources().getDisplayMetrics().density;
            float left = focus[0] - self[0];
            float top = focus[1] - self[1];
            hole.set(left - pad, top - pad, left + focusView.getWidth() + pad, top + focusView.getHeight() + pad);
        } else {
            hole.setEmpty();
        }
        if (title != null) {
            TextView text = new TextView(getContext());
            text.setText(title);
            text.setTextColor(Color.WHITE);
            text.setTextSize(18);
            text.setGravity(Gravity.CENTER);
            int margin = (int) (16 * getResources().getDisplayMetrics().density);
            LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            params.leftMargin = margin;
            params.rightMargin = margin;
            boolean below = hole.isEmpty() || hole.centerY() < getHeight() / 2f;
            if (hole.isEmpty()) {
                params.gravity = Gravity.CENTER;
            } else if (below) {
                params.topMargin = (int) hole.bottom + margin;
            } else {
                params.gravity = Gravity.BOTTOM;
                params.bottomMargin = getHeight() - (int) hole.top + margin;
            }
            addView(text, params);
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawRect(0, 0, getWidth(), getHeight(), dimPaint);
        if (!hole.isEmpty()) {
            if (focusShape == FocusShape.CIRCLE) {
                float radius = Math.max(hole.width(), hole.height()) / 2;
                canvas.drawCircle(hole.centerX(), hole.centerY(), radius, holePaint);
            } else {
                float radius = 12 * getResources().getDisplayMetrics().density;
                canvas.drawRoundRect(hole, radius, radius, holePaint);
            }
        }
        super.onDraw(canvas);
    }

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public static class Builder {
        private final Activity activity;
        private View focusView;
        private String title;
        private int backgroundColor = Color.argb(204, 0, 0, 0);
        private FocusShape focusShape = FocusShape.CIRCLE;
        private boolean closeOnTouch = true;
        private String showOnceId;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder focusOn(View view) {
            focusView = view;
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder backgroundColor(int backgroundColor) {
            this.backgroundColor = backgroundColor;
            return this;
        }

        public Builder focusShape(FocusShape focusShape) {
            this.focusShape = focusShape;
            return this;
        }

        public Builder closeOnTouch(boolean closeOnTouch) {
            this.closeOnTouch = closeOnTouch;
            return this;
        }

        public Builder showOnce(String id) {
            showOnceId = id;
            return this;
        }

        public FancyShowCaseView build() {
            return new FancyShowCaseView(this);
        }
    }
}
