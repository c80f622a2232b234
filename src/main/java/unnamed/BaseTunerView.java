/*
 * Shows the strings of a tuning as labels and pegs, highlights one string at a time, tracks which
 * strings are tuned and places a floating note indicator over the active string. Subclasses build
 * the views and load the tuning from the constructor; this base class then works on those
 * parallel, index-aligned lists. Positions are stored per instrument type in reference units and
 * multiplied by scale, which is set when the view is attached. Activating a string can play a
 * reference tone and posts ReferenceToneEvent, NoteState and TuningDoneEvent on the default
 * EventBus.
 */
package unnamed;

import org.greenrobot.eventbus.EventBus;
import android.content.Context;
import android.media.MediaPlayer;
import android.os.Handler;
import android.view.View;
import android.widget.RelativeLayout;

import com.zenbelio.guitartunerpro.entities.LocationStringMusical;
import com.zenbelio.guitartunerpro.entities.MusicalNote;
import com.zenbelio.guitartunerpro.entities.StringNoteView;
import com.zenbelio.guitartunerpro.entities.NoteTileView;
import com.zenbelio.guitartunerpro.entities.TuningPegView;
import com.zenbelio.guitartunerpro.entities.TuningType;
import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public abstract class BaseTunerView extends RelativeLayout {
    /**
     * Keyed by the string from getTypeMusical or passed to activateString; each list is indexed
     * like noteViews and tuningPegs.
     */
    public HashMap<String, List<LocationStringMusical>> locationsByType;
    public List<TuningPegView> tuningPegs;
    public List<StringNoteView> noteViews;
    /**
     * Only element 0 is read here; its notes give the reference frequency and MIDI number for each
     * string index, so an empty list makes every lookup throw.
     */
    public List<TuningType> tuningTypes;
    public MediaPlayer notePlayer;
    /**
     * Zero until resizeToScale runs on attach, so an indicator placed before then lands at
     * reference-independent offsets only.
     */
    public float scale;
    public NoteTileView activeIndicator;
    public Handler handler;
    public int baseSize;

    /**
     * initViews and loadTuning run from this constructor, before any subclass field initializers,
     * so overrides must not rely on subclass fields set in declarations.
     */
    public BaseTunerView(Context context, int baseSizePx, String tuningName) {
        super(context);
        this.locationsByType = new HashMap<>();
        this.tuningPegs = new ArrayList();
        this.noteViews = new ArrayList();
        this.tuningTypes = new ArrayList();
        this.notePlayer = new MediaPlayer();
        this.handler = new Handler();
        this.baseSize = baseSizePx;
        this.activeIndicator = new NoteTileView(context);
        this.initViews();
        this.loadTuning(tuningName);
    }

    /**
     * Sets the stop flag on the same event posted as false when playback began and reposts it.
     */
    public static void stopNoteSound(ReferenceToneEvent mf) {
        mf.setFlag(true);
        EventBus.getDefault().post(mf);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        this.resizeToScale();
    }

    public abstract void initViews();

    public abstract void loadTuning(String tuningName);

    public abstract String getTypeMusical();

    public void setMusicalRotationY(float rotationY) {
        for (int i = 0; i < this.noteViews.size(); ++i) {
            this.noteViews.get(i).setRotationY(rotationY);
        }

        this.activeIndicator.setRotationY(rotationY);
    }

    public void activateStringByFreq(float freqStandard) {
        // Stops at the first note whose frequency equals freqStandard exactly; unlike
        // setActiveString, no NoteState event is posted.
        List musicalNotes = this.tuningTypes.get(0).getMusicalNotes();

        for (int i = 0; i < musicalNotes.size(); ++i) {
            if (((MusicalNote) musicalNotes.get(i)).getFreqStandard() == freqStandard) {
                this.activateString(i, false, false, this.getTypeMusical());
                break;
            }
        }

    }

    public void setActiveString(int index) {
        this.activateString(index, false, true, this.getTypeMusical());
    }

    /**
     * The index must also be valid for tuningPegs, the first tuning's notes and the location list
     * of typeMusical, which must exist in locationsByType.
     */
    public void activateString(int index, boolean playSound, boolean sendMusicalEvent, String typeMusical) {
        if (index < this.noteViews.size()) {
            this.deactivateAll();
            StringNoteView musicalNote = this.noteViews.get(index);
            musicalNote.setActivate();
            TuningPegView tuningPeg = this.tuningPegs.get(index);
            tuningPeg.setActivate();
            MusicalNote musicalStandard = this.tuningTypes.get(0).getMusicalNotes().get(index);

            if (playSound) {
                int sound = musicalStandard.getMidiStandard();
                // For MIDI number 40 this gives sound/40.mp3, or sound_violin/40.ogg when the
                // saved instrument name is Violin Family.
                String soundFileNamePath = "sound/" + sound + ".mp3";
                if (Hawk.get("name_musical", "Guitar").equals("Violin Family")) {
                    soundFileNamePath = "sound_violin/" + sound + ".ogg";
                }

                int duration = DimenUtils.playSound(this.notePlayer, this.getContext(), soundFileNamePath);
                // A reported duration of 0 falls back to 2000 ms.
                if (duration == 0) {
                    duration = 2000;
                }

                ReferenceToneEvent flagStop = new ReferenceToneEvent(false);
                EventBus.getDefault().post(flagStop);
                // Cancels any stop still pending from an earlier activation, so only the newest
                // tone's stop fires.
                this.handler.removeCallbacksAndMessages(null);
                // The stop fires at one and a half times the duration, in integer milliseconds:
                // 2000 becomes 3000.
                this.handler.postDelayed(() -> stopNoteSound(flagStop), (long) (duration * 3 / 2));
            }

            if (sendMusicalEvent) {
                EventBus.getDefault().post(new NoteState(true, musicalStandard));
            }

            List stringMusicalList = this.locationsByType.get(typeMusical);
            if (this.activeIndicator.getVisibility() != View.VISIBLE) {
                this.activeIndicator.setVisibility(View.VISIBLE);
            }

            LocationStringMusical stringMusical = (LocationStringMusical) stringMusicalList.get(index);
            // With scale 2.0, stringX 100 and dpToPx(32) returning 96, cX is 200 - 48 = 152 and cY
            // is 1420 - 96 = 1324.
            int cX = (int) ((float) stringMusical.getStringX() * this.scale) - DimenUtils.dpToPx(32) / 2;
            int cY = (int) (710.0F * this.scale - (float) DimenUtils.dpToPx(32));
            String title = NoteNames.getNoteName(this.tuningTypes.get(0).getMusicalNotes().get(index).getMidiStandard());
            this.activeIndicator.setBounds(cX, cY, title);
        }
    }

    /**
     * With no note views the loop finds nothing unfinished and the event is posted at once.
     */
    public void postAllDoneIfComplete() {
        for (StringNoteView noteView : this.noteViews) {
            if (!noteView.isDone()) {
                return;
            }
        }
        EventBus.getDefault().post(new TuningDoneEvent(true));
    }

    /**
     * Clears the done state of each string before hiding the highlight and indicator.
     */
    public void resetAllStrings() {
        for (int i = 0; i < this.noteViews.size(); ++i) {
            this.noteViews.get(i).setDone(false);
        }
        this.deactivateAll();
    }

    public void deactivateAll() {
        for (int i = 0; i < this.tuningPegs.size(); ++i) {
            this.noteViews.get(i).setDeactivate();
            this.tuningPegs.get(i).setDeactivate();
        }

        if (this.activeIndicator.getVisibility() != View.INVISIBLE) {
            this.activeIndicator.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Subclasses add the peg and label of the string at index first; here every note and peg is
     * hidden.
     */
    public void addString(int index) {
        this.hideAllViews();
    }

    public void hideAllViews() {
        int i;
        for (i = 0; i < this.noteViews.size(); ++i) {
            this.noteViews.get(i).setVisibility(INVISIBLE);
        }

        for (i = 0; i < this.tuningPegs.size(); ++i) {
            this.tuningPegs.get(i).setVisibility(INVISIBLE);
        }

    }

    public void showAllViews() {
        for (int i = 0; i < this.noteViews.size(); ++i) {
            this.noteViews.get(i).setVisibility(VISIBLE);
        }

        for (int i = 0; i < this.tuningPegs.size(); ++i) {
            this.tuningPegs.get(i).setVisibility(VISIBLE);
        }
    }

    /**
     * Marks every string whose reference frequency matches, not just the first, then checks
     * whether all are done.
     */
    public void setStringDone(float freq) {
        List musicalNoteList = this.tuningTypes.get(0).getMusicalNotes();

        for (int i = 0; i < musicalNoteList.size(); ++i) {
            MusicalNote musicalStandard = (MusicalNote) musicalNoteList.get(i);
            if (musicalStandard.getFreqStandard() == freq) {
                StringNoteView musicalNote = this.noteViews.get(i);
                musicalNote.setDone(true);
            }
        }

        this.postAllDoneIfComplete();
    }

    public void refreshIndicator() {
        // Removing and re-adding makes the indicator the last child, so it draws above the
        // strings; it stays hidden until the next activation.
        this.removeView(this.activeIndicator);
        this.activeIndicator.setVisibility(INVISIBLE);
        this.addView(this.activeIndicator);
    }

    public void resizeToScale() {
        // The cast requires RelativeLayout params already set on this view; a null or other type
        // throws here.
        LayoutParams params = (LayoutParams) this.getLayoutParams();
        // Width keeps a 10:13 ratio to the height; positions are laid out for a 780 px tall reference.
        params.width = (int) (this.baseSize * 0.76923079F);
        params.height = this.baseSize;
        this.setLayoutParams(params);
        // A baseSize of 1560 gives scale 2.0 and a width of 1200.
        this.scale = (float) this.baseSize / 780.0F;
        this.refreshIndicator();
    }

    public List<StringNoteView> getStringNoteViews() {
        return this.noteViews;
    }

    public List<TuningType> getTuningTypes() {
        return this.tuningTypes;
    }

    public static enum InstrumentType {
        GUITAR_E,
        GUITAR,
        GUITAR_7,
        GUITAR_12,
        UKULELE,
        BASS4,
        BASS5,
        BASS6,
        BASS7,
        MANDO,
        BALALAIKA,
        BANJO_4,
        BANJO_5,
        VIOLIN;

        private InstrumentType() {
        }

        /**
         * Returns a new array in declaration order on each call.
         */
        public static InstrumentType[] getAllModes() {
            return new InstrumentType[]{GUITAR_E, GUITAR, GUITAR_7, GUITAR_12, UKULELE, BASS4, BASS5, BASS6, BASS7, MANDO, BALALAIKA, BANJO_4, BANJO_5, VIOLIN};
        }
    }

    public static enum StringSide {
        LEFT,
        RIGHT;

        private StringSide() {
        }

        public static StringSide[] getAllSides() {
            return new StringSide[]{LEFT, RIGHT};
        }
    }
}
