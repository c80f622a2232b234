/*
 * Draws a five-string banjo tuner with one peg and one note label per string. initViews stores
 * five positions under the "Banjo 5-string" key in locationsByType, and loadTuning adds the
 * matching preset to tuningTypes. refreshIndicator then calls addString once per stored position
 * and afterwards adds the instrument image. addString scales each position by this.scale and takes
 * its note name from the first entry of tuningTypes, so initViews must run and tuningTypes must
 * hold a tuning before refreshIndicator. Each peg and its label share one click listener that
 * activates that string.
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
import java.util.Iterator;
import java.util.List;

public class Banjo5StringView extends BaseTunerView {
    public Banjo5StringView(Context context, int size, String tuning) {
        super(context, size, tuning);
    }

    /**
     * Forwards to activateString with the index captured in addString; the clicked view is not
     * read.
     */
    private void onPegClicked(int index, View view) {
        activateString(index, true, true, "Banjo 5-string");
    }

    @Override
    public void refreshIndicator() {
        // The bound is the size of the list initViews stored, which is five.
        for (int i = 0; i < locationsByType.get("Banjo 5-string").size(); i++) {
            addString(i);
        }
        // The image view is created and added after all the pegs.
        ImageView imageView = new ImageView(getContext());
        // -1 on both axes is MATCH_PARENT, so the image fills this layout.
        addView(imageView, new RelativeLayout.LayoutParams(-1, -1));
        // Pegs and notes are shown once the instrument image has loaded
        Glide.with((View) this).load(Integer.valueOf(ResourceIds2.banjo5String)).addListener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(GlideException exception, Object obj, Target<Drawable> target, boolean z) {
                // Returning false from both callbacks lets Glide go on to set the result on the
                // target itself.
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable drawable, Object obj, Target<Drawable> target, DataSource dataSource, boolean z) {
                // On failure this listener never calls showAllViews.
                showAllViews();
                return false;
            }
        }).into(imageView);
        // Glide loads in the background, so the base refresh runs once the load has started,
        // before the image has arrived.
        super.refreshIndicator();
    }

    @Override
    public void initViews() {
        // Five positions, one per string. Index i pairs with note i of the loaded tuning in
        // addString, so the order must match the note order.
        List<LocationStringMusical> arrayList = new ArrayList<>();
        arrayList.add(new LocationStringMusical(120, 101, 130, 515, 224));
        arrayList.add(new LocationStringMusical(120, 101, 89, 346, 254));
        arrayList.add(new LocationStringMusical(120, 101, 77, 129, 284));
        arrayList.add(new LocationStringMusical(120, 101, 402, 129, 315));
        arrayList.add(new LocationStringMusical(120, 101, 390, 346, 345));
        locationsByType.put("Banjo 5-string", arrayList);
    }

    @Override
    public void loadTuning(String tuningName) {
        // The first preset whose name matches exactly is added. If none matches, tuningTypes is
        // left unchanged, and addString's get(0) then depends on an earlier entry.
        Iterator it = FolkTuningPresets.accessor.getBanjoPresets().iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            TuningType next = (TuningType) it.next();
            if (next.getName().equals(tuningName)) {
                tuningTypes.add(next);
                break;
            }
        }
    }

    @Override
    public String getTypeMusical() {
        // This literal is the key into locationsByType and must match the one used in initViews
        // and addString.
        return "Banjo 5-string";
    }

    @Override
    public void addString(int stringIndex) {
        float noteX;
        TuningPegView tuningPegView;
        List arrayList = (List) locationsByType.get("Banjo 5-string");
        // Multiplying and dividing by 10 cancel out, so this is the scaled location height cut to
        // an int: height 101 at scale 1.5 gives 151.5, stored as 151.
        int height = (int) ((((LocationStringMusical) arrayList.get(stringIndex)).getHeight() * 10) / 10 * this.scale);
        // The peg is sized to the scaled location width and height, each cut to an int.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams((int) (((LocationStringMusical) arrayList.get(stringIndex)).getWidth() * this.scale), (int) (((LocationStringMusical) arrayList.get(stringIndex)).getHeight() * this.scale));
        float x = ((LocationStringMusical) arrayList.get(stringIndex)).getX() * this.scale;
        float y = ((LocationStringMusical) arrayList.get(stringIndex)).getY() * this.scale;
        // The label's y is moved down by half of what the int cut dropped: with 151.5 against 151
        // it sits 0.25 below y.
        float height2 = y + (Math.abs((((LocationStringMusical) arrayList.get(stringIndex)).getHeight() * this.scale) - ((float) height)) / 2.0f);
        // The first three pegs sit on the left side, the rest on the right
        if (stringIndex < 3) {
            tuningPegView = new TuningPegView(getContext(), layoutParams, x, y, BaseTunerView.InstrumentType.BANJO_5, BaseTunerView.StringSide.LEFT);
            // The left label ends before the peg, one label height plus 10 dp to the left of x.
            noteX = x - (float) height - DimenUtils.dpToPx(10);
        } else {
            tuningPegView = new TuningPegView(getContext(), layoutParams, x, y, BaseTunerView.InstrumentType.BANJO_5, BaseTunerView.StringSide.RIGHT);
            // The right label starts 10 dp past the peg's scaled right edge.
            noteX = x + ((LocationStringMusical) arrayList.get(stringIndex)).getWidth() * this.scale + DimenUtils.dpToPx(10);
        }
        // stringIndex is captured here, so each peg and its label report their own string.
        View.OnClickListener listener = view -> Banjo5StringView.this.onPegClicked(stringIndex, view);
        tuningPegView.setOnClickListener(listener);
        tuningPegs.add(tuningPegView);
        addView(tuningPegView);
        // Uses note stringIndex of the first tuning in tuningTypes, so that tuning needs a note at
        // every position index.
        String displayName = NoteNames.getNoteName(tuningTypes.get(0).getMusicalNotes().get(stringIndex).getMidiStandard());
        // The label gets the cut height and the adjusted y computed above.
        StringNoteView tuningNote = new StringNoteView(getContext(), displayName, height, noteX, height2);
        tuningNote.setOnClickListener(listener);
        noteViews.add(tuningNote);
        // The base step runs last, after the peg is added to the layout and the label is stored in
        // noteViews.
        super.addString(stringIndex);
    }
}
