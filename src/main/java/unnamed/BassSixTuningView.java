/*
 * Builds the six-string bass tuner view. initViews stores six unscaled string layouts, and
 * loadTuning copies one matching preset into tuningTypes. refreshIndicator creates a peg and a
 * note label for each layout, then has Glide load the instrument image and shows all views once it
 * is ready. addString reads tuningTypes.get(0), so a preset must have been loaded before
 * refreshIndicator runs. Every peg and label click goes to activateString with that string's
 * index.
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

public class BassSixTuningView extends BaseTunerView {
    public BassSixTuningView(Context context, int size, String tuning) {
        super(context, size, tuning);
    }

    @Override
    public String getTypeMusical() {
        return "Bass 6-string";
    }

    @Override
    public void initViews() {
        // Six entries, one per string. List order defines the string index used by addString
        // and onPegClick. The values are unscaled and get multiplied by scale.
        ArrayList<LocationStringMusical> list = new ArrayList();
        list.add(new LocationStringMusical(164, 140, 41, 317, 233));
        list.add(new LocationStringMusical(164, 140, 77, 196, 262));
        list.add(new LocationStringMusical(164, 140, 88, 66, 291));
        list.add(new LocationStringMusical(164, 140, 363, 104, 318));
        list.add(new LocationStringMusical(164, 140, 377, 236, 345));
        list.add(new LocationStringMusical(164, 140, 410, 364, 370));
        // The key must match the literal that refreshIndicator, addString and onPegClick look up,
        // or they get no list.
        this.locationsByType.put("Bass 6-string", list);
    }

    @Override
    public void loadTuning(String name) {
        // Only the first preset whose name matches is added. If no name matches, tuningTypes is
        // unchanged, and addString later reads tuningTypes.get(0).
        for (TuningType next : (ArrayList<TuningType>) BassTuningPresets.ACCESSOR.getSixStringTunings()) {
            if (next.getName().equals(name)) {
                this.tuningTypes.add(next);
                break;
            }
        }
    }

    @Override
    public void refreshIndicator() {
        for (int i = 0; i < this.locationsByType.get("Bass 6-string").size(); i++) {
            addString(i);
        }
        ImageView imageView = new ImageView(getContext());
        // A width and height of -1 is MATCH_PARENT, so the image fills the view. It is added after
        // the pegs, so by default it draws on top of them.
        addView(imageView, new RelativeLayout.LayoutParams(-1, -1));
        Glide.with((View) this).load(Integer.valueOf(ResourceIds2.bass_6_image)).addListener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object obj, Target<Drawable> target, boolean z) {
                // Returning false keeps Glide's own failure handling, and showAllViews is not
                // called in that case.
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable drawable, Object obj, Target<Drawable> target, DataSource dataSource, boolean z) {
                BassSixTuningView.this.showAllViews();
                // Returning false lets Glide still put the drawable into imageView after
                // showAllViews runs.
                return false;
            }
        }).into(imageView);
        super.refreshIndicator();
    }

    @Override
    public void addString(int i) {
        List<LocationStringMusical> list = this.locationsByType.get("Bass 6-string");
        // The label size is 80 percent of the layout height, scaled. For example, height 140 at
        // scale 1.5 gives 140*8/10 = 112, then 112*1.5 = 168.
        int height = (int) (list.get(i).getHeight() * 8 / 10 * this.scale);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams((int) (((float) list.get(i).getWidth()) * this.scale), (int) (((float) list.get(i).getHeight()) * this.scale));
        float x = list.get(i).getX() * this.scale;
        float y = list.get(i).getY() * this.scale;
        // Centres the label vertically against the peg box. With the numbers above the box is 210
        // tall, so (210 - 168) / 2 = 21 and noteY = y + 21.
        float noteY = y + (Math.abs((((float) list.get(i).getHeight()) * this.scale) - ((float) height)) / ((float) 2));
        // Strings 0 to 2 get left-side pegs with labels to their left; strings 3 to 5 get
        // right-side pegs with labels to their right.
        if (i < 3) {
            TuningPegView tuningPegView = new TuningPegView(getContext(), layoutParams, x, y, BaseTunerView.InstrumentType.BASS6, BaseTunerView.StringSide.LEFT);
            tuningPegView.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    BassSixTuningView.this.onPegClick(i, view);
                }
            });
            this.tuningPegs.add(tuningPegView);
            addView(tuningPegView);
            // The label's right edge sits 10dp left of the peg, since the label is height wide.
            float noteX = (x - ((float) height)) - ((float) DimenUtils.dpToPx(10));
            // Takes the i-th note of the first loaded tuning, so that tuning needs at least six
            // notes.
            String noteName = NoteNames.getNoteName(this.tuningTypes.get(0).getMusicalNotes().get(i).getMidiStandard());
            StringNoteView stringNoteView = new StringNoteView(getContext(), noteName, height, noteX, noteY);
            stringNoteView.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    BassSixTuningView.this.onPegClick(i, view);
                }
            });
            this.noteViews.add(stringNoteView);
            // Called after the peg and label are added to the lists, so the superclass sees the
            // entries for index i.
            super.addString(i);
            return;
        }
        TuningPegView tuningPegView2 = new TuningPegView(getContext(), layoutParams, x, y, BaseTunerView.InstrumentType.BASS6, BaseTunerView.StringSide.RIGHT);
        tuningPegView2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                BassSixTuningView.this.onPegClick(i, view);
            }
        });
        this.tuningPegs.add(tuningPegView2);
        addView(tuningPegView2);
        // The label starts 10dp past the peg's scaled right edge.
        float width = x + (((float) list.get(i).getWidth()) * this.scale) + ((float) DimenUtils.dpToPx(10));
        String noteName2 = NoteNames.getNoteName(this.tuningTypes.get(0).getMusicalNotes().get(i).getMidiStandard());
        StringNoteView stringNoteView2 = new StringNoteView(getContext(), noteName2, height, width, noteY);
        stringNoteView2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                BassSixTuningView.this.onPegClick(i, view);
            }
        });
        this.noteViews.add(stringNoteView2);
        super.addString(i);
    }

    private void onPegClick(int i, View view) {
        activateString(i, true, true, "Bass 6-string");
    }
}
