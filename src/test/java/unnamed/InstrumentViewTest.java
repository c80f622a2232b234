/*
 * Attaches tuner views to a bare activity and checks string matching, done marks, events and
 * per-instrument counts. The test instance registers on the default EventBus in setUp and records
 * every TuningDoneEvent and NoteState in posted, so assertions can check what was sent and in what
 * order. A table test builds ten instrument views from preset names and compares label, peg and
 * note counts.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.RelativeLayout;

import com.orhanobut.hawk.Hawk;
import com.zenbelio.guitartunerpro.entities.MusicalNote;
import com.zenbelio.guitartunerpro.entities.StringNoteView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** String matching and the all-done rule of the instrument views. */
@RunWith(RobolectricTestRunner.class)
public class InstrumentViewTest {
    /**
     * Events are appended in arrival order, so posted.get(0) is the first event sent.
     */
    private final List<Object> posted = new ArrayList<>();
    private Activity activity;

    /**
     * Both handlers feed the same list, so an empty list shows that neither event type was posted.
     */
    @Subscribe
    public void on(TuningDoneEvent event) {
        posted.add(event);
    }

    @Subscribe
    public void on(NoteState event) {
        posted.add(event);
    }

    @Before
    public void setUp() {
        Hawk.init(RuntimeEnvironment.getApplication()).build();
        // Clears settings stored by other tests before any view reads them.
        Hawk.deleteAll();
        activity = Robolectric.setupActivity(Activity.class);
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        // Unregistering is required: EventBus keeps this instance, and later tests' events would
        // otherwise land in a stale list.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Each call makes a fresh container and sets it as content, so a new view replaces the one
     * before it. idle() runs pending main-looper work before the caller asserts.
     */
    private BaseTunerView attach(BaseTunerView view) {
        RelativeLayout container = new RelativeLayout(activity);
        activity.setContentView(container);
        container.addView(view);
        shadowOf(Looper.getMainLooper()).idle();
        return view;
    }

    @Test
    public void pairedStringsAreDoneTogetherAndAllDoneIsPostedOnce() {
        BaseTunerView mandolin = attach(new MandolinView(activity, 780, "Mandolin: Standard"));
        List<StringNoteView> labels = mandolin.getStringNoteViews();
        List<MusicalNote> notes = mandolin.getTuningTypes().get(0).getMusicalNotes();
        // Eight labels hold four pairs; the first label reads G.
        assertEquals(8, labels.size());
        assertEquals("G", labels.get(0).getText().toString());

        // One call with the first note's frequency marks both labels of the first pair, 0 and 1,
        // and leaves label 2 alone.
        mandolin.setStringDone(notes.get(0).getFreqStandard());
        assertTrue(labels.get(0).isDone());
        assertTrue(labels.get(1).isDone());
        assertFalse(labels.get(2).isDone());
        // No event yet, because not every string is done.
        assertTrue(posted.isEmpty());

        // i takes the values 2, 4 and 6, one frequency per remaining pair. With the call above,
        // that covers all eight labels and yields exactly one TuningDoneEvent.
        for (int i = 2; i < 8; i += 2) {
            mandolin.setStringDone(notes.get(i).getFreqStandard());
        }
        assertEquals(1, posted.size());
        assertTrue(((TuningDoneEvent) posted.get(0)).isEnabled());

        // The reset must clear the done mark on every label.
        mandolin.resetAllStrings();
        for (StringNoteView label : labels) {
            assertFalse(label.isDone());
        }
    }

    @Test
    public void aFrequencyActivatesOnlyTheFirstMatchingStringAndTapPostsItsNote() {
        BaseTunerView guitar = attach(new GuitarTuningView(activity, 780, "Standard"));
        List<StringNoteView> labels = guitar.getStringNoteViews();
        List<MusicalNote> notes = guitar.getTuningTypes().get(0).getMusicalNotes();

        // A frequency activates only label 1 and, unlike a tap, posts nothing.
        guitar.activateStringByFreq(notes.get(1).getFreqStandard());
        assertTrue(labels.get(1).isActivate());
        assertFalse(labels.get(0).isActivate());
        assertTrue(posted.isEmpty());

        // A reading 0.5 Hz off the standard still keeps label 1 active.
        guitar.activateStringByFreq(notes.get(1).getFreqStandard() + 0.5f);
        assertTrue(labels.get(1).isActivate());

        // A tap moves activation from label 1 to label 3 and posts a NoteState carrying note 3 as
        // active.
        labels.get(3).performClick();
        assertFalse(labels.get(1).isActivate());
        assertTrue(labels.get(3).isActivate());
        NoteState state = (NoteState) posted.get(0);
        assertTrue(state.isActive());
        assertEquals(notes.get(3).getMidiStandard(), state.getNote().getMidiStandard());
    }

    @Test
    public void everyNewInstrumentViewFindsItsPresetAndBuildsOnePegPerString() {
        // Each row pairs a view with its expected string count. Preset names come from firstName;
        // the 12-string and four-string banjo rows filter by a name prefix.
        Object[][] cases = {
                {new ElectricGuitarView(activity, 780, "Standard"), 6},
                {new UkuleleTuningView(activity, 780, firstName(UkuleleTuningPresets.TUNINGS)), 4},
                {new TwelveStringGuitarView(activity, 780, firstName(TuningRepository.instance.getTuningTypes(), "12")), 12},
                {new BassFiveStringView(activity, 780, firstName(BassTuningPresets.getFiveStringTunings())), 5},
                {new BassSevenStringView(activity, 780, firstName(BassTuningPresets.getSevenStringTunings())), 7},
                {new BanjoFourStringView(activity, 780, firstName(FolkTuningPresets.getBanjoPresets(), "Banjo 4")), 4},
                {new BalalaikaView(activity, 780, "Balalaika: Standard"), 3},
                {new MandolaView(activity, 780, "Mandola: Standard"), 8},
                {new MandocelloView(activity, 780, "Mandocello: Standard"), 8},
                {new MandobassView(activity, 780, "Mandobass: 8-string"), 8},
        };
        for (Object[] c : cases) {
            BaseTunerView view = attach((BaseTunerView) c[0]);
            assertEquals(c[1], view.getStringNoteViews().size());
            // Pegs, labels and the first tuning's notes must all match the row's count.
            assertEquals(c[1], view.tuningPegs.size());
            assertEquals(c[1], view.getTuningTypes().get(0).getMusicalNotes().size());
        }
    }

    /**
     * Scans in list order and returns the first preset whose type is 1 and, if a prefix is given,
     * whose name starts with prefix[0]. Extra prefixes are ignored. The raw list is cast element
     * by element, and AssertionError is thrown when nothing matches.
     */
    private static String firstName(List presets, String... prefix) {
        for (Object preset : presets) {
            com.zenbelio.guitartunerpro.entities.TuningType type = (com.zenbelio.guitartunerpro.entities.TuningType) preset;
            if (type.getType() == 1 && (prefix.length == 0 || type.getName().startsWith(prefix[0]))) {
                return type.getName();
            }
        }
        throw new AssertionError("no tuning");
    }
}
