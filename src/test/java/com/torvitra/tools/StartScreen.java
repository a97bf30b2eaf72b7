/*
 * Drives the app under Robolectric from SplashActivity to whatever activity it launches first,
 * then reports on that screen. start() builds the splash and advances the main looper so that
 * delayed navigation can fire. It then builds the activity named in the captured intent, or keeps
 * the splash if none was started. printTexts walks the chosen screen's view tree, and the same
 * tree is then measured, laid out and drawn into a bitmap that is written out as a PNG.
 */
package com.torvitra.tools;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.torvitra.activities.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;

/**
 * Not a test: what the README's start command runs. It starts the app from JobGetApplication and
 * SplashActivity, follows the app's own navigation to the first screen, prints that screen's
 * activity and visible texts, and saves a PNG of it (target/start-screen.png).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartScreen {

    @Test
    public void start() throws Exception {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().visible().get();
        // idleFor moves the main looper's clock forward five seconds and runs every task due in
        // that time, so a splash that navigates on a timer has already done so when the started
        // intent is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        // This is null when the splash started nothing, and then the splash itself is printed and
        // drawn.
        Intent next = shadowOf(splash).getNextStartedActivity();
        Activity screen = splash;
        if (next != null) {
            Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            // The captured intent is passed on so the new activity sees the same extras the splash
            // put in it.
            screen = Robolectric.buildActivity(type, next).setup().visible().get();
            // Runs the tasks that setup posted, without moving the clock.
            shadowOf(Looper.getMainLooper()).idle();
        }
        System.out.println("screen: " + screen.getClass().getName());
        View root = screen.getWindow().getDecorView();
        printTexts(root);
        // 720 by 1280 pixels is the configured w360dp-h640dp screen at xhdpi's 2x density, for
        // example 360 × 2 = 720.
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1280);
        Bitmap bitmap = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The screenshot.dir system property overrides the output directory, which defaults to
        // target.
        File out = new File(System.getProperty("screenshot.dir", "target"), "start-screen.png");
        out.getParentFile().mkdirs();
        try (OutputStream os = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        System.out.println("png: " + out.getAbsolutePath());
    }

    /**
     * Depth-first and pre-order, so texts print in view-tree order; a view that is not VISIBLE
     * skips its whole subtree.
     */
    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) return;
        // TextViews with empty text are left out.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  text: " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) printTexts(group.getChildAt(i));
        }
    }
}
