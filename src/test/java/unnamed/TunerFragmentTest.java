/*
 * Robolectric tests that drive TunerFragment by writing the static MainActivity.pitch and then
 * stepping time, and check what it shows: the string name, frequency and offset texts, the needle
 * position, the active and done strings on the instrument view, dialogs and hints. setUp clears
 * the stored Hawk settings, marks the pitch as silent (-1), starts a themed AppCompatActivity and
 * adds the fragment. Each test sets a setting, an event or a pitch, calls frames or play so the
 * page can react, then reads the views. Static state (pitch, Hawk) outlives a test, so setUp and
 * tearDown reset it.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.orhanobut.hawk.Hawk;
import com.zenbelio.guitartunerpro.R;
import com.zenbelio.guitartunerpro.entities.MusicalNote;
import com.zenbelio.guitartunerpro.entities.StringNoteView;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.List;

/** The instrument tuner page follows MainActivity.pitch string by string. */
@RunWith(RobolectricTestRunner.class)
public class TunerFragmentTest {
    private ActivityController<AppCompatActivity> controller;
    private TunerFragment fragment;

    @Before
    public void setUp() {
        // Init before deleteAll, and wipe every stored key so a flag such as is_pro_accurate set
        // by one test cannot reach the next.
        Hawk.init(RuntimeEnvironment.getApplication()).build();
        Hawk.deleteAll();
        // -1 is the value these tests use for silence (see the reset check after it is set again).
        MainActivity.pitch = -1;
        controller = Robolectric.buildActivity(AppCompatActivity.class);
        // The theme has to be set before setup creates the views, or AppCompat widgets in the
        // fragment's layout fail to inflate.
        controller.get().setTheme(R.style.AppTheme);
        controller.setup();
        fragment = new TunerFragment();
        // commitNow attaches the fragment at once, so getView() is usable as soon as this line
        // returns.
        controller.get().getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, fragment).commitNow();
        frames(5);
    }

    @After
    public void tearDown() {
        // pitch is static and would otherwise stay at the last tone for the next test.
        MainActivity.pitch = -1;
        controller.pause().stop().destroy();
    }

    private void frames(int count) {
        for (int i = 0; i < count; i++) {
            try {
                // Each frame waits the interval in real time, plus a 4 ms margin, and then
                // advances the paused main looper by the same interval, so work timed by either
                // clock gets its turn.
                Thread.sleep(TimeConfig.interval + 4);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(TimeConfig.interval));
        }
    }

    /** The detector gives a fresh reading each frame; the same value twice counts once. */
    private void play(float hz, int count) {
        for (int i = 0; i < count; i++) {
            // Odd steps add 0.002 Hz, so two readings in a row always differ: play(147.5f, 3) sets
            // 147.5, 147.502, 147.5.
            MainActivity.pitch = hz + (i % 2) * 0.002f;
            frames(1);
        }
    }

    private String text(int id) {
        return ((TextView) fragment.getView().findViewById(id)).getText().toString();
    }

    private BaseTunerView instrument() {
        // The instrument drawing is the first child of the musical container; it is swapped when
        // the instrument is redrawn, so it is looked up again on every call.
        return (BaseTunerView) ((android.view.ViewGroup) fragment.getView().findViewById(R.id.rl_musical_container)).getChildAt(0);
    }

    @Test
    public void autoModeTakesTheNearestStringAndSilenceResetsThePage() {
        play(147.5f, 30);
        assertEquals("D3", text(R.id.txt_name_string));
        // The expected text is built with the default locale, as the page's text is, so the
        // decimal separator matches on any machine.
        assertEquals(String.format("%.1f", 147.5f) + " Hz", text(R.id.txt_freq_detected));
        // Normal accuracy weighs the Hz gap by the octave: (147.5 - 146.83) x 1.5 = +1.
        assertEquals("+1", text(R.id.txt_chord));
        // Index 2 is the third guitar string, D3 (MIDI 50) in standard tuning.
        assertTrue(instrument().getStringNoteViews().get(2).isActivate());

        MainActivity.pitch = -1;
        frames(30);
        assertEquals("-", text(R.id.txt_name_string));
        assertEquals("— Hz", text(R.id.txt_freq_detected));
    }

    @Test
    public void proAccuracyShowsTrueCentsAndTheNeedleMovesToTheSharpSide() {
        // The flag is stored after the page is up, so this test expects it to be read during
        // tuning, not at creation.
        Hawk.put("is_pro_accurate", true);
        View needle = fragment.getView().findViewById(R.id.rl_chord);
        // The needle's resting x, taken before any pitch, is the reference for the sharp-side
        // check.
        float centre = needle.getX();
        play(111f, 30);
        assertEquals("A2", text(R.id.txt_name_string));
        // 1200 x log2(111 / 110) = 15.7 cents, truncated.
        assertEquals("+15", text(R.id.txt_chord));
        assertTrue(needle.getX() > centre);
    }

    @Test
    public void manualModeKeepsTheChosenStringAndFlagsAnotherOne() {
        // Turns auto mode off; the page then starts on the first string, E2.
        fragment.getView().findViewById(R.id.btn_auto_tuner).performClick();
        frames(1);
        assertEquals("E2", text(R.id.txt_name_string));
        assertTrue(instrument().getStringNoteViews().get(0).isActivate());

        // The "wrong string" hint flashes, then fades after 1.5 s.
        View wrongString = fragment.getView().findViewById(R.id.txt_wrong_string);
        // Plays A2 (110 Hz) against the chosen E2 for at most 40 frames, stopping as soon as the
        // hint is fully shown.
        for (int i = 0; i < 40 && wrongString.getAlpha() < 1f; i++) {
            MainActivity.pitch = 110f + (i % 2) * 0.002f;
            frames(1);
        }
        assertEquals(1f, wrongString.getAlpha(), 0f);
        assertEquals("E2", text(R.id.txt_name_string));
        // 110 Hz is above E2 (about 82.4 Hz), so the too-high marker shows while E2 stays chosen.
        assertEquals(View.VISIBLE, fragment.getView().findViewById(R.id.txt_too_high).getVisibility());
    }

    @Test
    public void aFadeThatAPauseCutShortRunsAfterTheResume() {
        fragment.getView().findViewById(R.id.btn_auto_tuner).performClick();
        View wrongString = fragment.getView().findViewById(R.id.txt_wrong_string);
        for (int i = 0; i < 40 && wrongString.getAlpha() < 1f; i++) {
            MainActivity.pitch = 110f + (i % 2) * 0.002f;
            frames(1);
        }
        // The pause lands while the hint is fully visible; 3 s of looper time is twice the 1.5 s
        // fade, so alpha 0 means the fade ran after resume.
        controller.pause().resume();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(3000));
        assertEquals(0f, wrongString.getAlpha(), 0f);
    }

    @Test
    public void aRecreatedPageKeepsManualModeTheActiveStringAndTheDoneStrings() {
        fragment.getView().findViewById(R.id.btn_auto_tuner).performClick();
        instrument().setActiveString(3);
        // A string is marked done through its standard frequency; here the first string of the
        // first tuning.
        instrument().setStringDone(instrument().getTuningTypes().get(0).getMusicalNotes().get(0).getFreqStandard());
        controller.recreate();
        // recreate builds a new activity and fragment, so the old reference would point at a dead
        // page.
        fragment = (TunerFragment) controller.get().getSupportFragmentManager().findFragmentById(android.R.id.content);
        frames(5);
        assertTrue(instrument().getStringNoteViews().get(0).isDone());
        assertTrue(instrument().getStringNoteViews().get(3).isActivate());
    }

    @Test
    public void aFrameBeforeARedrawnInstrumentIsLaidOutChangesNothing() throws InterruptedException {
        play(147.5f, 30);
        EventBus.getDefault().post(new MusicalChangeEvent(true));
        // Real time passes, with the looper held, before the redraw is let through, so frames that
        // are already due run against an instrument not yet laid out.
        Thread.sleep(TimeConfig.interval * 3);
        shadowOf(Looper.getMainLooper()).idle();
        frames(5);
        // pitch still holds the last reading, 147.502 Hz, so D3 must remain active after the
        // redraw.
        assertTrue(instrument().getStringNoteViews().get(2).isActivate());
    }

    @Test
    public void theLastStringHeldInTuneOpensTheTuningCompleteDialog() {
        List<StringNoteView> labels = instrument().getStringNoteViews();
        List<MusicalNote> notes = instrument().getTuningTypes().get(0).getMusicalNotes();
        for (int i = 0; i < 5; i++) {
            instrument().setStringDone(notes.get(i).getFreqStandard());
        }
        float e4 = notes.get(5).getFreqStandard();
        // The loop gives up after the stable hold time plus 3 s of real time.
        long until = System.currentTimeMillis() + DimenUtils.getStableThreshold(fragment.getContext()) + 3000;
        while (System.currentTimeMillis() < until && !(ShadowDialog.getLatestDialog() instanceof InstrumentDialog)) {
            play(e4, 2);
        }
        assertTrue(ShadowDialog.getLatestDialog() instanceof InstrumentDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // The strings start over for the next round.
        for (StringNoteView label : labels) {
            assertTrue(!label.isDone());
        }
    }

    @Test
    public void headstockAndLeftHandSettingsRedrawTheInstrument() {
        Hawk.put("is_guitar_electric", true);
        EventBus.getDefault().post(new MusicalChangeEvent(true));
        frames(5);
        assertTrue(instrument() instanceof ElectricGuitarView);

        Hawk.put("is_left_hand_mode", true);
        EventBus.getDefault().post(new RefreshEvent(true));
        // Checked straight after the post, with no frames, so the flip must be applied while the
        // event is delivered.
        assertEquals(180f, fragment.getView().findViewById(R.id.rl_musical_container).getRotationY(), 0f);
        // The labels turn back so they stay readable.
        assertEquals(180f, instrument().getStringNoteViews().get(0).getRotationY(), 0f);
    }

    @Test
    public void tappingAStringSelectsItAndTheTunerIgnoresItsReferenceTone() {
        // Robolectric has no media decoder: it plays every reference tone as 1.2 s of media.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1200, 0));
        // Index 1 is the second string, A2.
        instrument().getStringNoteViews().get(1).performClick();
        frames(1);
        assertEquals("A2", text(R.id.txt_name_string));

        play(110f, 20);
        // While the reference tone plays, the page shows no frequency even though A2 is played.
        assertEquals("— Hz", text(R.id.txt_freq_detected));

        // The tone is over after 1.5 times its length, 1.8 s (3 s only when its length is unknown).
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(2000));
        play(110f, 30);
        assertEquals(String.format("%.1f", 110f) + " Hz", text(R.id.txt_freq_detected));
        assertEquals("A2", text(R.id.txt_name_string));
    }
}
