/*
 * Seven-string variant of BaseTunerView. initViews registers seven peg positions under the
 * "7-string" key, and loadTuning appends the TuningType whose name matches. refreshIndicator then
 * adds one peg and one note label per position, loads the guitar picture with Glide and calls
 * showAllViews once the drawable is ready. Clicking a peg or a label activates that string through
 * activateString. addString reads the positions map and tuningTypes.get(0), so initViews and
 * loadTuning must have run before refreshIndicator, or it throws.
 */
package unnamed;

import com.zenbelio.guitartunerpro.R;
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

public class SevenStringTuningView extends BaseTunerView {

    public SevenStringTuningView(Context context, int size, String tuning) {
        super(context, size, tuning);
    }

    private void onPegClicked(int stringIndex, View pegView) {
        activateString(stringIndex, true, true, "7-string");
    }

    @Override
    public void refreshIndicator() {
        // Runs once per registered position, seven times with the list built in initViews.
        for (int i = 0; i < locationsByType.get("7-string").size(); i++) {
            addString(i);
        }
        ImageView modelImageView = new ImageView(getContext());
        // -1 for both sizes is MATCH_PARENT, so the picture fills this layout.
        this.addView(modelImageView, new RelativeLayout.LayoutParams(-1, -1));
        Glide.with(this).load(Integer.valueOf(R.drawable.guitar_7_string)).addListener(new RequestListener() {
            @Override
            public boolean onLoadFailed(GlideException e, Object obj, Target target, boolean z) {
                // Returning false lets Glide carry on with its normal failure handling;
                // showAllViews is not called when loading fails.
                return false;
            }

            public boolean onResourceLoaded(Drawable drawable, Object obj, Target target, DataSource dataSource, boolean z) {
                SevenStringTuningView.this.showAllViews();

                // Returning false lets Glide still set the drawable into modelImageView after
                // showAllViews has run.
                return false;
            }

            @Override
            public boolean onResourceReady(Object resource, Object obj, Target target, DataSource dataSource, boolean z) {
                // Bridges the raw listener's Object signature to the typed handler above.
                return onResourceLoaded((Drawable) resource, obj, target, dataSource, z);
            }
        }).into(modelImageView);
        super.refreshIndicator();
    }

    @Override
    public void initViews() {
        List<LocationStringMusical> locationStringMusicals = new ArrayList<>();
        // Entries are kept in string order. Indexes 0-3 get left-side pegs and 4-6 get right-side
        // pegs in addString.
        locationStringMusicals.add(new LocationStringMusical(214, 98, 87, 458, 225));
        locationStringMusicals.add(new LocationStringMusical(214, 98, 81, 351, 250));
        locationStringMusicals.add(new LocationStringMusical(214, 98, 74, 243, 274));
        locationStringMusicals.add(new LocationStringMusical(214, 98, 68, 137, 300));
        locationStringMusicals.add(new LocationStringMusical(214, 98, 306, 190, 323));
        locationStringMusicals.add(new LocationStringMusical(214, 98, 302, 297, 347));
        locationStringMusicals.add(new LocationStringMusical(214, 98, 293, 403, 371));
        locationsByType.put("7-string", locationStringMusicals);
    }

    @Override
    public void loadTuning(String name) {
        // Linear search with case-sensitive equals. Only the first match is appended, and a name
        // with no match leaves tuningTypes unchanged. Each successful call appends again, so
        // addString keeps using the first tuning loaded.
        for (TuningType next : (ArrayList<TuningType>) TuningRepository.instance.getTuningTypes()) {
            if (next.getName().equals(name)) {
                tuningTypes.add(next);
                return;
            }
        }
    }

    @Override
    public String getTypeMusical() {
        return "7-string";
    }

    @Override
    public void addString(int stringIndex) {
        float noteX;
        // Multiplying by 10/10 is 1, so this is the stored height times scale, truncated twice to
        // int; for example, a height of 98 at scale 1.5 gives 147.
        int height = (int) (((float) ((int) (((float) locationsByType.get("7-string").get(stringIndex).getHeight()) * (10.0f / 10.0f))) * scale));
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams((int) (((float) locationsByType.get("7-string").get(stringIndex).getWidth()) * scale),
                (int) (((float) locationsByType.get("7-string").get(stringIndex).getHeight()) * scale));
        float scaleX = ((float) locationsByType.get("7-string").get(stringIndex).getX()) * scale;
        // Because height is the scaled height truncated, the subtracted offset is under half a
        // pixel. For example, 98 × 1.25 = 122.5 against 122 gives 0.25.
        float scaleY = (((float) locationsByType.get("7-string").get(stringIndex).getY()) * scale) - (Math.abs((((float) locationsByType.get("7-string").get(stringIndex).getHeight()) * scale) - ((float) height)) / 2.0f);
        TuningPegView pegView;
        // Strings 0-3 place the note label to the left of the peg, by the scaled height plus 10dp.
        // Strings 4-6 place it to the right, past the scaled width plus 10dp.
        if (stringIndex < 4) {
            // The peg receives the unadjusted y × scale, while the note label below uses the
            // offset scaleY.
            pegView = new TuningPegView(getContext(), params, scaleX, ((float) locationsByType.get("7-string").get(stringIndex).getY()) * scale, BaseTunerView.InstrumentType.GUITAR_7, BaseTunerView.StringSide.LEFT);
            noteX = scaleX - ((float) height) - DimenUtils.dpToPx(10);
        } else {
            pegView = new TuningPegView(getContext(), params, scaleX, ((float) locationsByType.get("7-string").get(stringIndex).getY()) * scale, BaseTunerView.InstrumentType.GUITAR_7, BaseTunerView.StringSide.RIGHT);
            noteX = scaleX + (scale * ((float) locationsByType.get("7-string").get(stringIndex).getWidth())) + DimenUtils.dpToPx(10);
        }
        pegView.setOnClickListener(view -> onPegClicked(stringIndex, view));
        tuningPegs.add(pegView);
        addView(pegView);
        // Uses the note at the same index in the first loaded tuning, so that tuning needs at
        // least seven notes or this throws IndexOutOfBoundsException.
        String noteName = NoteNames.getNoteName(tuningTypes.get(0).getMusicalNotes().get(stringIndex).getMidiStandard());
        StringNoteView stringNoteView = new StringNoteView(getContext(), noteName, height, noteX, scaleY);
        stringNoteView.setOnClickListener(view -> onPegClicked(stringIndex, view));
        noteViews.add(stringNoteView);
        // Called after the peg and label are added to tuningPegs and noteViews, so the base class
        // sees both for this index.
        super.addString(stringIndex);
    }
}
