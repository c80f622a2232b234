/*
 * Builds a four-string bass tuner, with tuning pegs and note labels placed over a background
 * image. initViews stores four string locations under "Bass 4-string", and loadTuning adds the
 * named four-string preset to tuningTypes. refreshIndicator then calls addString once per location
 * before loading the image. addString reads both the location list and tuningTypes.get(0), so
 * initViews and loadTuning must run first.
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
 * Bass tuner view with 4 strings.
 */
public class BassFourStringView extends BaseTunerView {

    public BassFourStringView(Context context, int size, String tuning) {
        super(context, size, tuning);
    }

    private void onPegClicked(int stringIndex, View view) {
        // The clicked view is ignored. Peg and note label share one listener, so either one
        // activates the same string index.
        activateString(stringIndex, true, true, "Bass 4-string");
    }

    @Override
    public void refreshIndicator() {
        // Adds one string per stored location, so four with the list from initViews.
        for (int i = 0; i < locationsByType.get("Bass 4-string").size(); i++) {
            this.addString(i);
        }

        ImageView imageView = new ImageView(this.getContext());
        // -1 for both sizes is MATCH_PARENT, so the image fills this layout.
        this.addView(imageView, new RelativeLayout.LayoutParams(-1, -1));

        Glide.with(this).load(Integer.valueOf(ResourceIds2.bass_4_image)).addListener(new RequestListener() {
            public boolean onImageLoaded(Drawable drawable, Object obj, Target target, DataSource dataSource, boolean z) {
                // Views are shown only once the image is ready. Returning false lets Glide still
                // put the drawable into the image view.
                showAllViews();
                return false;
            }

            @Override
            public boolean onLoadFailed(GlideException exception, Object model, Target target, boolean isFirstResource) {
                // On failure nothing here calls showAllViews. Returning false keeps Glide's own
                // failure handling.
                return false;
            }

            @Override
            public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
                return this.onImageLoaded((Drawable) resource, model, target, dataSource, isFirstResource);
            }
        }).into(imageView);

        super.refreshIndicator();
    }

    @Override
    public void initViews() {
        // List order sets the string index. addString uses the same index for the note in the
        // tuning's note list.
        List<LocationStringMusical> locations = new ArrayList<>();
        // Each entry holds a string's size and position in unscaled units, which addString
        // multiplies by scale.
        locations.add(new LocationStringMusical(133, 119, 72, 370, 259));
        locations.add(new LocationStringMusical(133, 119, 103, 257, 288));
        locations.add(new LocationStringMusical(133, 119, 133, 143, 316));
        locations.add(new LocationStringMusical(133, 119, 164, 30, 345));
        this.locationsByType.put("Bass 4-string", locations);
    }

    @Override
    public void loadTuning(String tuningName) {
        // Only the first tuning whose name matches exactly is added. With no match, tuningTypes
        // stays unchanged, and addString then needs tuningTypes.get(0) to exist.
        ArrayList<TuningType> fourStringTunings = (ArrayList<TuningType>) BassTuningPresets.ACCESSOR.getFourStringTunings();
        for (TuningType tuningType : fourStringTunings) {
            if (tuningType.getName().equals(tuningName)) {
                this.tuningTypes.add(tuningType);
                break;
            }
        }
    }

    @Override
    public String getTypeMusical() {
        return "Bass 4-string";
    }

    @Override
    public void addString(int stringIndex) {
        List<LocationStringMusical> locations = this.locationsByType.get("Bass 4-string");
        // The note label height is nine tenths of the scaled location height. For example, height
        // 120 at scale 1.5 gives 108 × 1.5 = 162.
        int height = (int) ((locations.get(stringIndex).getHeight() * 9 / 10) * this.scale);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams((int) (locations.get(stringIndex).getWidth() * this.scale), (int) (locations.get(stringIndex).getHeight() * this.scale));
        float x = locations.get(stringIndex).getX() * this.scale;
        float y = locations.get(stringIndex).getY() * this.scale;
        // Places the label to the left of the peg, offset by its own height plus a 10 dp gap.
        float noteX = x - height - DimenUtils.dpToPx(10);
        // Centres the shorter label against the full scaled height. With the numbers above, (180 −
        // 162) / 2 = 9.
        float verticalOffset = Math.abs((locations.get(stringIndex).getHeight() * this.scale) - height) / 2.0f;
        TuningPegView pegView = new TuningPegView(this.getContext(), layoutParams, x, y, InstrumentType.BASS4, StringSide.LEFT);
        View.OnClickListener clickListener = v -> this.onPegClicked(stringIndex, v);
        pegView.setOnClickListener(clickListener);
        this.tuningPegs.add(pegView);
        this.addView(pegView);

        // The label shows the note at the same index in the first tuning, named from its MIDI
        // number.
        StringNoteView noteView = new StringNoteView(this.getContext(), NoteNames.getNoteName(this.tuningTypes.get(0).getMusicalNotes().get(stringIndex).getMidiStandard()), height, noteX, y + verticalOffset);
        noteView.setOnClickListener(clickListener);
        this.noteViews.add(noteView);

        // Runs after the new peg and note view are recorded in tuningPegs and noteViews.
        super.addString(stringIndex);
    }
}
