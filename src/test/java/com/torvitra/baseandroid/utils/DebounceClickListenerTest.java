package com.torvitra.baseandroid.utils;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class DebounceClickListenerTest {

    private int clicks;

    @Test
    public void aSecondClickWithinASecondIsDroppedAndOneAfterItIsHandled() {
        View view = new View(RuntimeEnvironment.getApplication());
        DebounceClickListenerKt.setOnDebouncedClickListener(view, v -> {
            clicks++;
            return null;
        });

        view.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        view.performClick();
        assertEquals(1, clicks);

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        view.performClick();
        assertEquals(2, clicks);
    }
}
