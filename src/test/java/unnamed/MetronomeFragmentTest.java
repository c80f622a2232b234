/*
 * Tests MetronomeFragment inside a FragmentActivity under a plain Application. It covers playback
 * with an accented first tick, stopping by button or tab change, tempo limits, tap tempo, the
 * time-signature chooser with the back key, and dial swipes. Settings go through the Hawk keys
 * metronome_tempo and metronome_beat, written before open() so the fragment starts from them. Hawk
 * is initialised but never cleared here.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.orhanobut.hawk.Hawk;
import com.zenbelio.guitartunerpro.R;

import java.time.Duration;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MetronomeFragmentTest {

    @Before
    public void initStore() {
        Hawk.init(RuntimeEnvironment.getApplication()).build();
    }

    private MetronomeFragment open() {
        // Each call builds a new activity; commitNow attaches the fragment at once, and 100 ms of
        // looper time lets posted startup work run.
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MetronomeFragment fragment = new MetronomeFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        idle(100);
        return fragment;
    }

    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    @Test
    public void playTicksWithTheAccentFirstAndStopsOnPressOrTabChange() throws Exception {
        Hawk.put("metronome_tempo", 360);
        Hawk.put("metronome_beat", "3/4");
        MetronomeFragment fragment = open();
        // 3/4 gives three ticks in the bar.
        assertEquals(3, fragment.binding.tickContainer.getChildCount());

        fragment.binding.playPauseButton.performClick();
        // Playback needs real time to pass, not only looper time. At 360 bpm a tick comes every
        // 166 ms, so 600 ms covers the accented first tick and at least one loop tick.
        Thread.sleep(600);
        idle(10);
        assertTrue(shadowOf(fragment.soundPool).wasResourcePlayed(R.raw.metronome_first));
        assertTrue(shadowOf(fragment.soundPool).wasResourcePlayed(R.raw.metronome_loop));
        assertEquals(View.VISIBLE, fragment.binding.pauseIcon.getVisibility());

        // A second press stops playback and swaps back to the play icon.
        fragment.binding.playPauseButton.performClick();
        assertFalse(fragment.running);
        assertEquals(View.VISIBLE, fragment.binding.playIcon.getVisibility());

        fragment.binding.playPauseButton.performClick();
        assertTrue(fragment.running);
        // A tab change alone must stop both the running and playing flags.
        EventBus.getDefault().post(new TabSelectedEvent(3));
        idle(10);
        assertFalse(fragment.running);
        assertFalse(fragment.playing);
    }

    @Test
    public void tempoButtonsStepByOneAndStayWithin20To360() {
        // 359 plus two steps would be 361, but it stays at 360. The interval is 60000 / 360 =
        // 166.67 ms, truncated to 166.
        Hawk.put("metronome_tempo", 359);
        MetronomeFragment fragment = open();
        fragment.binding.tempoUpButton.performClick();
        fragment.binding.tempoUpButton.performClick();
        assertEquals("360", fragment.binding.tempoText.getText().toString());
        assertEquals(360, (int) Hawk.get("metronome_tempo"));
        assertEquals(166, fragment.intervalMs);

        // The down button steps from the shown text: 21 goes to 20, then stays at 20, giving 60000
        // / 20 = 3000 ms. Stepping from the stored 360 would give 358.
        fragment.binding.tempoText.setText("21");
        fragment.binding.tempoDownButton.performClick();
        fragment.binding.tempoDownButton.performClick();
        assertEquals("20", fragment.binding.tempoText.getText().toString());
        assertEquals(3000, fragment.intervalMs);
    }

    @Test
    public void tapTempoMeasuresEachPairAndRestartsAfterThreeSeconds() throws Exception {
        MetronomeFragment fragment = open();
        // Two taps 500 ms apart mean 60000 / 500 = 120 bpm. Wall-clock delays can only make it
        // slower, hence the range 20 to 120.
        fragment.binding.tapButton.performClick();
        Thread.sleep(500);
        fragment.binding.tapButton.performClick();
        assertBetween(20, 120, fragment);
        String measured = fragment.binding.tempoText.getText().toString();

        fragment.binding.tapButton.performClick();
        // 3100 ms of looper time passes the three-second limit for a pending tap.
        idle(3100);
        // The pair timed out: this tap starts a new measurement instead of ending the old one.
        fragment.binding.tapButton.performClick();
        assertEquals(measured, fragment.binding.tempoText.getText().toString());
        // A 250 ms pair means at most 240 bpm. The lower bound of measured + 1 shows that the new,
        // faster pair replaced the old tempo.
        Thread.sleep(250);
        fragment.binding.tapButton.performClick();
        assertBetween(Integer.parseInt(measured) + 1, 240, fragment);
        assertEquals(fragment.binding.tempoText.getText().toString(), Hawk.<Integer>get("metronome_tempo").toString());
    }

    /** Taps are timed by the wall clock, so the tempo may come out a little slower than the pause. */
    private static void assertBetween(int low, int high, MetronomeFragment fragment) {
        // Throws NumberFormatException if the label is not a whole number.
        int bpm = Integer.parseInt(fragment.binding.tempoText.getText().toString());
        assertTrue(bpm + " bpm", bpm >= low && bpm <= high);
    }

    @Test
    public void choosingATimeSignatureRebuildsTheBarAndTheBackKeyClosesTheChooser() {
        Hawk.put("metronome_tempo", 120);
        MetronomeFragment fragment = open();
        // Returns true while the chooser is closed, and false when the press itself closes an open
        // chooser.
        assertTrue(fragment.handleBackPressed());

        fragment.binding.resetButton.performClick();
        // 300 ms lets the open animation finish, so the bottom panel is fully opaque.
        idle(300);
        assertEquals(1f, fragment.binding.bottomPanel.getAlpha(), 0.01f);
        fragment.beatViews.get(7).performClick();
        idle(300);
        // View 7 selects 6/8, which is shown, stored, and rebuilt as six ticks. At 120 bpm the
        // expected interval is 250 ms, half of 60000 / 120.
        assertEquals("6/8", fragment.binding.beatText.getText().toString());
        assertEquals("6/8", Hawk.get("metronome_beat"));
        assertEquals(6, fragment.binding.tickContainer.getChildCount());
        assertEquals(250, fragment.intervalMs);
        // Choosing a signature closes the chooser, so back is not consumed.
        assertTrue(fragment.handleBackPressed());

        fragment.binding.resetButton.performClick();
        idle(300);
        // Back closes the reopened chooser; after its animation, back reports true again.
        assertFalse(fragment.handleBackPressed());
        idle(300);
        assertTrue(fragment.handleBackPressed());
    }

    @Test
    public void aTapOnTheDialDoesNotRepeatThePreviousSwipe() {
        Hawk.put("metronome_tempo", 100);
        MetronomeFragment fragment = open();
        View dial = fragment.binding.tempoDial;
        // A swipe of a quarter of the dial's width from x = 0 moves the tempo from 100 to 125.
        float quarter = dial.getWidth() / 4f;
        assertTrue(quarter > 0);
        touch(dial, MotionEvent.ACTION_DOWN, 0);
        touch(dial, MotionEvent.ACTION_MOVE, quarter);
        touch(dial, MotionEvent.ACTION_UP, quarter);
        assertEquals(125, (int) Hawk.get("metronome_tempo"));

        // A down and an up at the same x, with no move, must leave 125 unchanged.
        touch(dial, MotionEvent.ACTION_DOWN, quarter);
        touch(dial, MotionEvent.ACTION_UP, quarter);
        assertEquals(125, (int) Hawk.get("metronome_tempo"));
        assertEquals("125", fragment.binding.tempoText.getText().toString());
    }

    private static void touch(View view, int action, float x) {
        // Down time and event time are both now; y is fixed at 10, and meta state is 0.
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, 10, 0));
    }
}
