/*
 * Starts MainActivity as a paid user and works the metronome and chord tabs. On the metronome tab,
 * reset opens a bottom panel that back closes without finishing the activity, and playback started
 * there stops when the chord tab is chosen. The chord tab fills its pager in the background, so
 * the test polls until the adapter has pages, then checks 96 chord pages and 16 note buttons.
 */
package com.zenbelio.guitartunerpro.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.zenbelio.guitartunerpro.R;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import unnamed.ChordsFragment;
import unnamed.MetronomeFragment;
import unnamed.PurchaseStore;

/** The metronome (tab 0) and chord book (tab 3) as MainActivity hosts them. */
@RunWith(RobolectricTestRunner.class)
public class MetronomeAndChordTabsTest {

    /**
     * Moves the main looper clock ms milliseconds ahead, running every task due by then.
     */
    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /**
     * Set by startPaid; tearDown uses it, so each test must call startPaid first.
     */
    private ActivityController<MainActivity> controller;

    private MainActivity startPaid() {
        // Paid only through test code: this host has no store.
        PurchaseStore.INSTANCE.setPurchased(true);
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        // Lets the delayed work posted during start run before the first tab is tapped.
        idle(300);
        return controller.get();
    }

    /** A page left resumed keeps its tuner loop posting frames into the tests that follow. */
    @After
    public void tearDown() {
        controller.pause().stop().destroy();
    }

    @Test
    public void metronomeTabPlaysBackClosesItsChooserAndLeavingForChordsStopsIt() throws Exception {
        MainActivity activity = startPaid();
        activity.tabs.get(0).performClick();
        idle(300);
        assertEquals(0, activity.binding.viewPager.getCurrentItem());
        MetronomeFragment metronome = (MetronomeFragment) activity.fragments.get(0);

        metronome.binding.resetButton.performClick();
        idle(300);
        activity.onBackPressed();
        idle(300);
        // Alpha 0 means the panel faded out; the activity not finishing means back was taken by
        // the metronome, not by the activity.
        assertEquals(0f, metronome.binding.bottomPanel.getAlpha(), 0.01f);
        assertFalse(activity.isFinishing());

        metronome.binding.playPauseButton.performClick();
        assertTrue(metronome.running);
        activity.tabs.get(3).performClick();
        idle(300);
        // Leaving the tab stops playback.
        assertFalse(metronome.running);

        ChordsFragment chords = (ChordsFragment) activity.fragments.get(3);
        ViewPager pager = chords.getView().findViewById(R.id.vpg_guitar_chord);
        // The chord pages load off the main thread, so this waits up to 500 rounds of 20 ms,
        // sleeping real time for the loader and idling the looper for its callbacks.
        for (int i = 0; i < 500 && pager.getAdapter().getCount() == 0; i++) {
            Thread.sleep(20);
            idle(20);
        }
        assertEquals(96, pager.getAdapter().getCount());
        assertEquals(16, ((ViewGroup) chords.getView().findViewById(R.id.ll_notes)).getChildCount());
    }
}
