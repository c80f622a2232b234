/*
 * Lays out a six-string guitar tuner. initViews stores six peg positions, loadTuning adds the
 * named preset from GuitarTuningPresets, and refreshIndicator creates a peg and note label per
 * position, adds the full-size guitar image and then runs the base logic. Pegs and labels share
 * one click handler that activates their string index, and showAllViews runs once the image has
 * loaded.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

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
import java.util.List;

/**
 * Every lookup uses the key "Guitar". initViews must have stored a list under that key before
 * refreshIndicator or addString runs.
 */
public class GuitarTuningView extends BaseTunerView {

    public GuitarTuningView(Context context, int size, String tuning) {
        super(context, size, tuning);
    }

    private void onPegClicked(int index, View view) {
        activateString(index, true, true, "Guitar");
    }

    @Override
    public void refreshIndicator() {

        List<LocationStringMusical> locations = locationsByType.get("Guitar");
        // One peg per stored position, so six calls.
        for (int i = 0; i< locations.size(); i++) {
            addString(i);
        }

        ImageView imgInstrument = new ImageView(getContext());
        addView(imgInstrument, new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT));
        // Loading is asynchronous; showAllViews runs only when the drawable is ready, so a failed
        // load never calls it. Both callbacks return false, leaving Glide's own handling of the
        // target in place.
        Glide.with(this)
                .load(DrawableIds.guitarImage)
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
                .into(imgInstrument);

        // Called last, so the base logic runs with tuningPegs and noteViews already filled.
        super.refreshIndicator();
    }

    @Override
    public void initViews() {
        List<LocationStringMusical> locationStringMusicals = new ArrayList<>();

        // Coordinates are unscaled; addString multiplies them by scale. Order matters:
        // indexes 0–2 get left-side pegs, 3–5 right-side, and index i also takes note i of the
        // tuning.
        locationStringMusicals.add(new LocationStringMusical(99, 94, 97, 374, 247));
        locationStringMusicals.add(new LocationStringMusical(99, 94, 93, 246, 269));
        locationStringMusicals.add(new LocationStringMusical(99, 94, 89, 119, 290));
        locationStringMusicals.add(new LocationStringMusical(99, 94, 413, 119, 311));
        locationStringMusicals.add(new LocationStringMusical(99, 94, 409, 246, 332));
        locationStringMusicals.add(new LocationStringMusical(99, 94, 405, 374, 357));

        locationsByType.put("Guitar", locationStringMusicals);
    }

    @Override
    public void loadTuning(String selectedTuning) {
        // Only the first preset whose name matches is appended; no match adds nothing, and
        // addString then throws on get(0) if tuningTypes is still empty.
        for (TuningType tuningType : (List<TuningType>) GuitarTuningPresets.tunings) {
            String name = tuningType.getName();
            if (name.equals(selectedTuning)) {
                tuningTypes.add(tuningType);
                return;
            }
        }
    }

    @Override
    public String getTypeMusical() {
        return "Guitar";
    }

    @Override
    public void addString(int index) {
        List<LocationStringMusical> locationStringMusicals = locationsByType.get("Guitar");

        // The label is 110% of the peg height, e.g. height 100 at scale 2 gives 220.
        int txtNoteSize = (int) ((locationStringMusicals.get(index).getHeight() * 11/10) * scale);

        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                (int) ((locationStringMusicals.get(index).getWidth()) * scale),
                (int) ((locationStringMusicals.get(index).getHeight()) * scale));

        float x = locationStringMusicals.get(index).getX() * scale;
        float y = locationStringMusicals.get(index).getY() * scale;

        float txtNoteX = 0;
        // Centres the taller label on the peg: in that example y moves up by |200 − 220| / 2 = 10.
        float txtNoteY = y - Math.abs(locationStringMusicals.get(index).getHeight() * scale - txtNoteSize) / 2.0f;

        TuningPegView tuningPegView;
        if (index < 3) {
            tuningPegView = new TuningPegView(getContext(), params, x, y,
                    InstrumentType.GUITAR, StringSide.LEFT);
            // The label is taken to be txtNoteSize wide, so its right edge ends 10 dp before the
            // peg.
            txtNoteX = x - txtNoteSize - DimenUtils.dpToPx(10);
        } else {
            tuningPegView = new TuningPegView(getContext(), params, x, y,
                    InstrumentType.GUITAR, StringSide.RIGHT);
            // Right-side labels start 10 dp past the peg's scaled width.
            txtNoteX = x + locationStringMusicals.get(index).getWidth() * scale + DimenUtils.dpToPx(10);
        }
        // One listener serves both peg and label, so tapping either activates this index.
        View.OnClickListener listener = view -> onPegClicked(index, view);

        tuningPegView.setOnClickListener(listener);
        tuningPegs.add(tuningPegView);
        addView(tuningPegView);

        // String i is labelled with note i of the first loaded tuning, which needs at least six
        // notes.
        String note = NoteNames.getNoteName(
                tuningTypes.get(0).getMusicalNotes().get(index).getMidiStandard());
        StringNoteView txtNote = new StringNoteView(getContext(), note, txtNoteSize,
                txtNoteX, txtNoteY);
        txtNote.setOnClickListener(listener);
        // The label is collected in noteViews but not added as a child here.
        noteViews.add(txtNote);

        // The base call comes after the peg is added and the label collected.
        super.addString(index);
    }
}
