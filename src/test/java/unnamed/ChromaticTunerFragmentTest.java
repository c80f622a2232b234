/*
 * Drives ChromaticTunerFragment by writing MainActivity.pitch directly and running the main
 * looper. It checks that the Hz, cents and note labels follow a played pitch, and that they fall
 * back to dashes once the pitch returns to -1. setUp clears Hawk and the pitch, attaches the
 * fragment, then announces tab 1. tearDown restores the pitch and takes the activity down.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.orhanobut.hawk.Hawk;
import com.zenbelio.guitartunerpro.R;
import com.zenbelio.guitartunerpro.ui.activities.MainActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The chromatic page shows the note, Hz and cents of any pitch. */
@RunWith(RobolectricTestRunner.class)
public class ChromaticTunerFragmentTest {
    private ActivityController<AppCompatActivity> controller;
    private ChromaticTunerFragment fragment;

    @Before
    public void setUp() {
        // Hawk must be built before the fragment reads settings. deleteAll drops values stored by
        // earlier tests, so the cents expectation is measured against the default A4 of 440 Hz.
        Hawk.init(RuntimeEnvironment.getApplication()).build();
        Hawk.deleteAll();
        MainActivity.pitch = -1;
        controller = Robolectric.buildActivity(AppCompatActivity.class);
        // The theme is set before setup() so the AppCompat activity inflates with an AppCompat
        // theme.
        controller.get().setTheme(R.style.AppTheme);
        controller.setup();
        fragment = new ChromaticTunerFragment();
        controller.get().getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, fragment).commitNow();
        // Posted after commitNow, so the fragment is already attached when tab 1 is announced.
        EventBus.getDefault().post(new TabSelectedEvent(1));
    }

    @After
    public void tearDown() {
        MainActivity.pitch = -1;
        controller.pause().stop().destroy();
    }

    /**
     * Odd iterations add 0.002 Hz, so consecutive readings differ while both format to the same
     * label. With count 30 that is 15 readings at 445 and 15 at 445.002, all shown as 445.0. Each
     * round sleeps real time and then advances the looper by sleepTime.
     */
    private void play(float hz, int count) {
        for (int i = 0; i < count; i++) {
            MainActivity.pitch = hz + (i % 2) * 0.002f;
            try {
                Thread.sleep(TimeConfig.sleepTime + 4);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(TimeConfig.sleepTime));
        }
    }

    /**
     * Looks the view up under the fragment's root; an id that is not a TextView throws
     * ClassCastException.
     */
    private String text(int id) {
        return ((TextView) fragment.getView().findViewById(id)).getText().toString();
    }

    @Test
    public void showsHzAndCentsOfThePitchAndResetsInSilence() {
        play(445f, 30);
        // The expected Hz string uses the default locale's decimal separator. The cents
        // expectation of 19 shows 19.6 being cut toward zero, not rounded to 20.
        assertEquals(String.format("%.1f", 445f) + " Hz", text(R.id.txt_frequency));
        // 1200 x log2(445 / 440) = 19.6 cents above A4.
        assertEquals("19 Cents", text(R.id.txt_cents));
        // Note views are indexed from MIDI 19, so A4 (MIDI 69) sits at index 69 - 19 = 50.
        NoteLabelView a4 = fragment.noteViews.get(69 - 19);
        assertEquals("A4", a4.label.getText().toString());
        assertEquals(View.VISIBLE, a4.label.getVisibility());
        assertEquals(View.INVISIBLE, fragment.getView().findViewById(R.id.txt_start_playing).getVisibility());

        MainActivity.pitch = -1;
        // The wait is bounded by 5 s of wall-clock time and stops as soon as the dash appears. If
        // the time runs out, the asserts below fail.
        long until = System.currentTimeMillis() + 5000;
        while (System.currentTimeMillis() < until && !"— Hz".equals(text(R.id.txt_frequency))) {
            try {
                Thread.sleep(TimeConfig.sleepTime + 4);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(TimeConfig.sleepTime));
        }
        assertEquals("— Hz", text(R.id.txt_frequency));
        assertEquals("— Cents", text(R.id.txt_cents));
        // The A4 label the pitch had shown is hidden again in silence.
        assertEquals(View.INVISIBLE, a4.label.getVisibility());
    }
}
