/*
 * Tests the chords screen and its sound player: loading the guitar_chords and ukulele_chords
 * books, checking that each voicing sounds the notes its chord needs, paging and key buttons,
 * sharp and flat spelling, playback, the instrument dialog, and the rotate and finger-colour
 * toggles. UI tests attach a ChordsFragment to a FragmentActivity and wait for its pager adapter
 * to fill; because that can finish on another thread, the wait alternates real sleeps with
 * simulated main-looper time. Settings live in Hawk, which both the fragment and the test read and
 * write, so a test changes the fragment's behaviour by putting values before it opens or resumes
 * the screen.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.andexert.library.RippleView;
import com.orhanobut.hawk.Hawk;
import com.zenbelio.guitartunerpro.R;
import com.zenbelio.guitartunerpro.entities.Chords;
import com.zenbelio.guitartunerpro.entities.InfoScrollChords;
import com.zenbelio.guitartunerpro.entities.MusicalChords;
import com.zenbelio.guitartunerpro.entities.SoundChords;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSoundPool;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ChordsFragmentTest {
    /**
     * Pitch classes in order, so a key's index is its number of semitones above C, which the
     * modulo-12 arithmetic below relies on.
     */
    private static final List<String> KEYS = Arrays.asList("C", "C#", "D", "D#", "E", "F", "F#", "G", "G#", "A", "A#", "B");
    /**
     * Kept so a test can pause and resume the same activity after it changes settings.
     */
    private ActivityController<FragmentActivity> controller;

    @Before
    public void initStore() {
        // The fragment reads its settings from Hawk, so Hawk must be built before any fragment is
        // opened.
        Hawk.init(RuntimeEnvironment.getApplication()).build();
    }

    private ChordsFragment open() throws Exception {
        controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        ChordsFragment fragment = new ChordsFragment();
        // commitNow attaches the fragment synchronously, so its view exists when pager() runs.
        controller.get().getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, fragment).commitNow();
        // Polls up to 500 times, about ten seconds of real sleep, for chord pages to appear; each
        // pass also runs 20 ms of main-looper work so that results posted back can land.
        for (int i = 0; i < 500 && pager(fragment).getAdapter().getCount() == 0; i++) {
            Thread.sleep(20);
            idle(20);
        }
        // A further 300 ms lets the remaining delayed main-looper work run before the test touches
        // the views.
        idle(300);
        return fragment;
    }

    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private static ViewPager pager(ChordsFragment fragment) {
        // The fragment has one pager per instrument, chosen by the stored musical_chords value,
        // which defaults to guitar.
        boolean guitar = Hawk.get("musical_chords", "guitar_chords").equals("guitar_chords");
        return fragment.getView().findViewById(guitar ? R.id.vpg_guitar_chord : R.id.vpg_uku_chord);
    }

    private static View view(ChordsFragment fragment, int id) {
        return fragment.getView().findViewById(id);
    }

    private static ChordItemView key(ChordsFragment fragment, int layoutPosition) {
        // Children of the key row are read by layout position, which is not the key index: the row
        // has 16 children for 12 keys, and position 3 holds C sharp.
        return (ChordItemView) ((ViewGroup) view(fragment, R.id.ll_notes)).getChildAt(layoutPosition);
    }

    private static ChordSoundPlayer player(ChordsFragment fragment) throws Exception {
        // The player sits in a private field named chordRepository, so it is read by reflection.
        Field field = ChordsFragment.class.getDeclaredField("chordRepository");
        field.setAccessible(true);
        ChordSoundPlayer player = (ChordSoundPlayer) field.get(fragment);
        // Each loaded sound answers with its MIDI number, so the queue tells which notes sound.
        for (String name : player.soundIds.keySet()) {
            // The sound names parse as integers, so each name becomes its own id.
            player.soundIds.put(name, Integer.valueOf(name));
        }
        return player;
    }

    @Test
    public void chordLookupFindsEachChordsVoicingsInFileOrder() {
        ChordSoundPlayer player = new ChordSoundPlayer(RuntimeEnvironment.getApplication());
        List<MusicalChords> chords = player.loadChords("guitar_chords");
        player.addMusicalChords(chords);
        assertEquals(KEYS, player.getNoteNames());
        assertEquals(Arrays.asList("major", "m", "7", "m7"), player.getChordNames("C"));
        assertEquals(96, player.flattenChords(chords).size());
        // Each of the 12 keys holds four chord types with two voicings each, 12 × 4 × 2 = 96. C
        // sharp's block starts at 8, its major takes 8 and 9, so its minor starts at 10 with two
        // voicings.
        InfoScrollChords scroll = player.getScrollChords("C#", "m");
        assertEquals(10, scroll.getIndexStart());
        assertEquals(2, scroll.getCount());
        // An unknown chord type gives a count of zero rather than an error.
        assertEquals(0, player.getScrollChords("C#", "dim").getCount());
    }

    /** Every voicing of both chord books sounds exactly its chord's notes, the guitar's with the root in the bass. */
    @Test
    public void everyVoicingSoundsItsChord() {
        ChordSoundPlayer player = new ChordSoundPlayer(RuntimeEnvironment.getApplication());
        // Semitone steps for major, minor, seventh and minor seventh, in the same order as each
        // key's four chord types.
        int[][] intervals = {{0, 4, 7}, {0, 3, 7}, {0, 4, 7, 10}, {0, 3, 7, 10}};
        for (String book : new String[]{"guitar_chords", "ukulele_chords"}) {
            // Maps each string number to its open note, so open note plus fret gives the sounded
            // note.
            Map<Integer, Integer> open = book.startsWith("guitar") ? NoteNames.GUITAR : NoteNames.UKULELE;
            for (MusicalChords root : player.loadChords(book)) {
                int rootPc = KEYS.indexOf(root.getNoteName());
                for (int t = 0; t < 4; t++) {
                    Chords chord = root.getChordsList().get(t);
                    TreeSet<Integer> want = new TreeSet<>();
                    for (int step : intervals[t]) {
                        // Example: C sharp minor has rootPc 1 and steps 0, 3 and 7, which give the
                        // pitch classes {1, 4, 8}.
                        want.add((rootPc + step) % 12);
                    }
                    assertEquals(2, chord.getChords().size());
                    for (Integer[][] grid : chord.getChords()) {
                        List<Integer> notes = sounded(grid, open);
                        TreeSet<Integer> got = new TreeSet<>();
                        for (int note : notes) {
                            got.add(note % 12);
                        }
                        String where = book + " " + root.getNoteName() + chord.getChordName();
                        assertEquals(where, want, got);
                        // A voicing grid may hold at most four fret rows.
                        assertTrue(where, grid.length <= 4);
                        if (book.startsWith("guitar")) {
                            // On guitar the first string that sounds, the lowest, must give the
                            // root.
                            assertEquals(where, rootPc, notes.get(0) % 12);
                        }
                    }
                }
            }
        }
    }

    /** The page's rule: per string, the lowest row holding a mark decides (muted, open or that row's fret). */
    private static List<Integer> sounded(Integer[][] grid, Map<Integer, Integer> open) {
        List<Integer> notes = new ArrayList<>();
        // Column 0 of each row holds that row's fret number, and columns 1 onward are strings: -2
        // marks a muted string, -1 an open one, and a positive value a pressed one.
        for (int s = 1; s < grid[0].length; s++) {
            for (int r = grid.length - 1; r >= 0; r--) {
                if (grid[r][s] == -2) break;
                if (grid[r][s] == -1) { notes.add(open.get(s)); break; }
                // The note is the open note plus the row's fret, for example 3 above the open note
                // at fret 3; a string with no mark in any row adds no note.
                if (grid[r][s] > 0) { notes.add(open.get(s) + grid[r][0]); break; }
            }
        }
        return notes;
    }

    @Test
    public void voicingPagesStayInsideTheSelectedChord() throws Exception {
        ChordsFragment fragment = open();
        ViewPager pager = pager(fragment);
        assertEquals(96, pager.getAdapter().getCount());
        assertEquals(16, ((ViewGroup) view(fragment, R.id.ll_notes)).getChildCount());
        assertEquals(8, ((ViewGroup) view(fragment, R.id.ll_chords)).getChildCount());
        // Two indicator dots, one for each voicing of the selected chord.
        assertEquals(2, ((ViewGroup) view(fragment, R.id.indicator)).getChildCount());
        assertEquals(0, pager.getCurrentItem());

        view(fragment, R.id.btn_next).performClick();
        idle(250);
        view(fragment, R.id.btn_next).performClick();
        idle(250);
        // Two presses of next from page 0 stop at page 1, because paging stays within the selected
        // chord's two voicings.
        assertEquals(1, pager.getCurrentItem());
        view(fragment, R.id.btn_prev).performClick();
        idle(250);
        assertEquals(0, pager.getCurrentItem());

        key(fragment, 3).performClick();
        idle(600);
        // Tapping C sharp jumps to its first voicing, page 8, where the second key's block of
        // eight begins.
        assertEquals(8, pager.getCurrentItem());
    }

    @Test
    public void theSharpButtonRespellsKeysAndTheNotationIsFollowed() throws Exception {
        ChordsFragment fragment = open();
        TextView sharpText = (TextView) view(fragment, R.id.txt_flat_sharp);
        TextView cSharp = (TextView) key(fragment, 3).getChildAt(0);
        assertEquals("C\u266f", cSharp.getText().toString());
        assertEquals(fragment.getString(R.string.string_hide_sharp), sharpText.getText().toString());

        view(fragment, R.id.btn_flat_sharp).performClick();
        assertEquals("D\u266d", cSharp.getText().toString());
        assertEquals(fragment.getString(R.string.string_show_sharp), sharpText.getText().toString());
        assertEquals(false, Hawk.get("chords_sharp"));

        // Setting the notation together with need_init_chord makes the fragment rebuild its labels
        // on resume, which the pause and resume below trigger.
        Hawk.put("name_note_notation", "Fixed Do Solf\u00e8ge (\u266f)");
        Hawk.put("need_init_chord", true);
        controller.pause().resume();
        assertEquals("Re\u266d", cSharp.getText().toString());
        // Only the label changes; the key's name stays C#.
        assertEquals("C#", key(fragment, 3).getName());
    }

    @Test
    public void playSoundsEveryStringOfTheShownVoicing() throws Exception {
        ChordsFragment fragment = open();
        ChordSoundPlayer player = player(fragment);
        view(fragment, R.id.btn_on_sound).performClick();
        // C major, A shape at the 3rd fret: muted low E, then C3 G3 C4 E4 G4.
        assertEquals(Arrays.asList(48, 55, 60, 64, 67), player.soundQueue);

        // Storing the ukulele before opening a fresh fragment makes it load the ukulele book into
        // the other pager.
        Hawk.put("musical_chords", "ukulele_chords");
        fragment = open();
        player = player(fragment);
        view(fragment, R.id.btn_on_sound).performClick();
        // Ukulele C major 0003: G4 C4 E4 C5.
        assertEquals(Arrays.asList(67, 60, 64, 72), player.soundQueue);
    }

    /** A second chord tapped while the first still sounds leaves the first to finish whole. */
    @Test
    public void aQuickSecondChordLetsTheFirstFinish() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ChordSoundPlayer player = new ChordSoundPlayer(app);
        // The shadow keeps its plays in a plain list, which can lose one when two threads add.
        Field plays = ShadowSoundPool.class.getDeclaredField("playedSounds");
        plays.setAccessible(true);
        plays.set(shadowOf(player.soundPool), Collections.synchronizedList(new ArrayList<>()));
        // Two distinct sounds, so plays of the first chord and the second can be counted apart.
        int first = player.soundPool.load(app, R.raw.metronome_first, 1);
        int second = player.soundPool.load(app, R.raw.metronome_loop, 1);
        List<SoundChords> open = new ArrayList<>(), fretted = new ArrayList<>();
        // Strings 1 to 5 played open map to the first sound and one fret up to the second, so each
        // five-string chord should add five plays of its own sound.
        for (int s = 1; s <= 5; s++) {
            open.add(new SoundChords(s, 0));
            fretted.add(new SoundChords(s, 1));
            player.soundIds.put(String.valueOf(NoteNames.GUITAR.get(s)), first);
            player.soundIds.put(String.valueOf(NoteNames.GUITAR.get(s) + 1), second);
        }
        // The two chords are queued back to back with no wait, so the second arrives while the
        // first is still sounding.
        player.queueChordSounds(open, NoteNames.GUITAR);
        player.queueChordSounds(fretted, NoteNames.GUITAR);
        // Half a second of real time lets the playback thread finish both chords before the plays
        // are counted.
        Thread.sleep(500);
        ShadowSoundPool pool = shadowOf(player.soundPool);
        // Five plays of each sound show that neither chord cut the other short.
        assertEquals(5, pool.getResourcePlaybacks(R.raw.metronome_first).size());
        assertEquals(5, pool.getResourcePlaybacks(R.raw.metronome_loop).size());
    }

    @Test
    public void choosingUkuleleInTheDialogReloadsTheUkuleleBook() throws Exception {
        ChordsFragment fragment = open();
        view(fragment, R.id.btn_select_musical).performClick();
        idle(100);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.imv_tick_guitar).getVisibility());
        assertEquals(View.INVISIBLE, dialog.findViewById(R.id.imv_tick_uku).getVisibility());
        RippleView ukulele = dialog.findViewById(R.id.btn_uku_chords);
        // Uses the same ripple method as a click: drawing advances the ripple until its end fires
        // the choice and closes the dialog, with the loop bounded at 200 draws.
        ukulele.animateRipple(1, 1);
        Canvas canvas = new Canvas(Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888));
        for (int i = 0; i < 200 && dialog.isShowing(); i++) {
            ukulele.draw(canvas);
        }
        assertTrue(!dialog.isShowing());
        assertEquals("ukulele_chords", Hawk.get("musical_chords"));
        // The ukulele book refills the pager off the main thread, so this is the same polling as
        // in open().
        for (int i = 0; i < 500 && pager(fragment).getAdapter().getCount() == 0; i++) {
            Thread.sleep(20);
            idle(20);
        }
        assertEquals(96, pager(fragment).getAdapter().getCount());
        assertEquals(View.VISIBLE, pager(fragment).getVisibility());
        // Only the chosen instrument's pager stays visible.
        assertEquals(View.GONE, view(fragment, R.id.vpg_guitar_chord).getVisibility());
        assertEquals(fragment.getString(R.string.string_ukulele_chord),
                ((TextView) view(fragment, R.id.txt_select_musical)).getText().toString());
    }

    @Test
    public void rotateAndFingerColourButtonsReachTheDiagrams() throws Exception {
        ChordsFragment fragment = open();
        ViewPager pager = pager(fragment);
        // The first page of the pager is the diagram that the rotation should reach.
        View page = pager.getChildAt(0);
        view(fragment, R.id.btn_rotate).performClick();
        idle(300);
        assertEquals(true, Hawk.get("chords_rotate"));
        // Rotate stores true and turns the page by -90 degrees.
        assertEquals(-90f, page.getRotation(), 0.01f);

        view(fragment, R.id.btn_eyes).performClick();
        idle(300);
        assertEquals(false, Hawk.get("chords_eyes"));
        // Turning the finger colours off stores false and fades the hand-colour image to alpha 0.
        assertEquals(0f, view(fragment, R.id.imv_hand_color).getAlpha(), 0.01f);
    }
}
