/*
 * Shows that SplashActivity, once its start delay has passed, waits for the start button on a
 * first run and then opens TipActivity, while a stored is_started flag sends a returning user
 * straight to MainActivity; either way the splash finishes.
 */
package com.zenbelio.guitartunerpro.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.orhanobut.hawk.Hawk;
import com.zenbelio.guitartunerpro.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    private static SplashActivity startAndWaitOutTheAd() {
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Moves the main looper clock 15 seconds ahead so the delayed work posted at start runs at
        // once.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15));
        return activity;
    }

    @Test
    public void firstRunShowsTheStartButtonWhichOpensTheTips() {
        SplashActivity activity = startAndWaitOutTheAd();
        // On a first run the start area is visible and no screen has been opened yet.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_splash_start).getVisibility());

        activity.findViewById(R.id.btn_start).performClick();

        assertEquals(TipActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void returningUserGoesStraightToTheMainScreen() {
        // Stored before the activity is built, so its start already reads the user as returning.
        Hawk.put("is_started", true);

        SplashActivity activity = startAndWaitOutTheAd();

        assertEquals(MainActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
