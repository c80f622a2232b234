/*
 * Draws a tuner headstock on top of BaseTunerView. Subclasses register string locations and pick a
 * tuning preset, and this class turns each location into a clickable peg with a note label, then
 * overlays the headstock image. The hooks initViews and loadTuning point mapMusical and tunings at
 * the base class's locationsByType and tuningTypes before calling the subclass, so subclass writes
 * land in the base state. refreshIndicator reads both the location list under key and the first
 * tuning's notes for every string, so it only works after both hooks have run.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.zenbelio.guitartunerpro.R;
import com.zenbelio.guitartunerpro.entities.LocationStringMusical;
import com.zenbelio.guitartunerpro.entities.StringNoteView;
import com.zenbelio.guitartunerpro.entities.TuningPegView;
import com.zenbelio.guitartunerpro.entities.TuningType;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * An instrument view keyed by one name: its string locations are stored under that key, and its
 * pegs and headstock follow from it; a peg left of the frame's middle (x 300) is a left peg.
 * The key is assigned after the super constructor, so the two hooks that run inside it
 * (loadDefaultLocations, addTuning) name the key themselves.
 */
public abstract class BaseInstrument extends BaseTunerView {
    public String key;
    /**
     * Same map object as the inherited locationsByType once initViews has run, so
     * loadDefaultLocations fills the base view's map through it.
     */
    public HashMap<String, List<LocationStringMusical>> mapMusical;
    /**
     * Raw list pointing at tuningTypes; addFirstNamed appends presets to it.
     */
    public List tunings;

    public BaseInstrument(String key, Context context, int size, String tuning) {
        super(context, size, tuning);
        this.key = key;
    }

    public abstract void loadDefaultLocations();

    public abstract void addTuning(String tuningName);

    @Override
    public final void initViews() {
        // Assigns the reference, not a copy, so the put in loadDefaultLocations is visible to the
        // base class.
        mapMusical = locationsByType;
        loadDefaultLocations();
    }

    @Override
    public final void loadTuning(String tuningName) {
        // Same aliasing for tunings; addTuning then appends the chosen preset to tuningTypes.
        tunings = tuningTypes;
        addTuning(tuningName);
    }

    @Override
    public String getTypeMusical() {
        return key;
    }

    /** Adds the first preset of the list named exactly tuningName. */
    public void addFirstNamed(List presets, String tuningName) {
        // Linear scan where the first exact name match wins and later duplicates are ignored; with
        // no match nothing is added. Every element must be a TuningType or the cast throws.
        for (Object preset : presets) {
            if (((TuningType) preset).getName().equals(tuningName)) {
                tunings.add(preset);
                return;
            }
        }
    }

    /**
     * Locations for n strings in the 600x780 frame: the left pegs from the bottom up, then the
     * right pegs from the top down, the strings spread between x 247 and 357.
     */
    public static List<LocationStringMusical> pegLocations(int n, int left) {
        List<LocationStringMusical> locations = new ArrayList<>();
        // Both columns share one step taken from the fuller side, so they line up. For n 5, left
        // 3: perSide 3, step 143, size min(94, 137) = 94.
        int perSide = Math.max(left, n - left);
        int step = 430 / perSide;
        int size = Math.min(94, step - 6);
        for (int i = 0; i < n; i++) {
            boolean onLeft = i < left;
            int slot = onLeft ? i : (n - 1 - i);
            // Slot 0 is the bottom cell, and each peg is centred in its cell. With step 143 and
            // size 94: slot 0 gives 470 - 143 + 24 = 351, and slot 2 gives 65. Right pegs count
            // slots down, so their indices run top to bottom.
            int y = 470 - (slot + 1) * step + (step - size) / 2;
            // For n 5 this gives 247, 274, 302, 329, 357 with integer division. The n == 1 case
            // avoids dividing by zero and centres the single string.
            int stringX = n == 1 ? 300 : 247 + i * 110 / (n - 1);
            // Pegs are square (size by size), at x 95 on the left and x 405 on the right;
            // addString relies on these sitting either side of 300.
            locations.add(new LocationStringMusical(size, size, onLeft ? 95 : 405, y, stringX));
        }
        return locations;
    }

    public InstrumentType getInstrumentType() {
        // Matches the key exactly; any unlisted key falls through to MANDO.
        switch (key) {
            case "Guitar Electric": return InstrumentType.GUITAR_E;
            case "12-string": return InstrumentType.GUITAR_12;
            case "Ukulele": return InstrumentType.UKULELE;
            case "Bass 5-string": return InstrumentType.BASS5;
            case "Bass 7-string": return InstrumentType.BASS7;
            case "Banjo 4-string": return InstrumentType.BANJO_4;
            case "Balalaika": return InstrumentType.BALALAIKA;
            default: return InstrumentType.MANDO;
        }
    }

    public int getHeadstockImage() {
        switch (key) {
            case "Guitar Electric": return R.drawable.guitar_e_image;
            case "12-string": return R.drawable.guitar_12_image;
            case "Ukulele": return R.drawable.ukulele_image;
            case "Bass 5-string": return R.drawable.bass_5_image;
            case "Bass 7-string": return R.drawable.bass_7_image;
            case "Banjo 4-string": return R.drawable.banjo_4_image;
            case "Balalaika": return R.drawable.balalaika_image;
            default: return R.drawable.mandolin_image;
        }
    }

    @Override
    public void refreshIndicator() {
        // Adds one peg per stored location. mapMusical.get(key) must be non-null, so
        // loadDefaultLocations has to use the same key string.
        for (int i = 0; i < mapMusical.get(key).size(); i++) {
            addString(i);
        }
        ImageView headstock = new ImageView(getContext());
        addView(headstock, new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
        // showAllViews runs only when the image is ready. Returning false from both callbacks lets
        // Glide still update the target, and a failed load never calls showAllViews.
        Glide.with(this)
                .load(getHeadstockImage())
                .addListener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        showAllViews();
                        return false;
                    }
                })
                .into(headstock);
        // Runs right after the Glide request is issued; the headstock image may arrive later.
        super.refreshIndicator();
    }

    @Override
    public void addString(int index) {
        List<LocationStringMusical> locations = mapMusical.get(key);
        LocationStringMusical location = locations.get(index);
        // Label is 110% of the peg height, rounded down in int before scaling: height 94 gives
        // 103, times scale.
        int labelSize = (int) ((location.getHeight() * 11 / 10) * scale);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                (int) (location.getWidth() * scale), (int) (location.getHeight() * scale));
        float x = location.getX() * scale;
        float y = location.getY() * scale;
        // Centres the label on the peg: with peg 94 and label 103 at scale 1, labelY = y - 4.5.
        float labelY = y - Math.abs(location.getHeight() * scale - labelSize) / 2.0f;
        // Side is judged on the unscaled x, so pegLocations' 95 and 405 map to left and right.
        boolean left = location.getX() < 300;
        float labelX = left ? x - labelSize - DimenUtils.dpToPx(10)
                : x + location.getWidth() * scale + DimenUtils.dpToPx(10);

        TuningPegView peg = new TuningPegView(getContext(), params, x, y, getInstrumentType(),
                left ? StringSide.LEFT : StringSide.RIGHT);
        // Peg and label share one listener, so tapping either activates the same string index.
        View.OnClickListener listener = view -> activateString(index, true, true, key);
        peg.setOnClickListener(listener);
        tuningPegs.add(peg);
        addView(peg);

        // The note comes from the first tuning at the same index, so tuningTypes must be non-empty
        // with at least as many notes as locations.
        String note = NoteNames.getNoteName(tuningTypes.get(0).getMusicalNotes().get(index).getMidiStandard());
        StringNoteView label = new StringNoteView(getContext(), note, labelSize, labelX, labelY);
        label.setOnClickListener(listener);
        // The label is only collected in noteViews and is not added as a child here.
        noteViews.add(label);

        super.addString(index);
    }
}
