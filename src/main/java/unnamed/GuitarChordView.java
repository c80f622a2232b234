/*
 * Chord view that adds a column of fixed-height labels, scaled per call, and builds its fretboard
 * only after the view has been laid out. setupLabels waits for the first global layout so the
 * measured height is known. It then adds the label row and a FretboardView for the first chord,
 * and starts chord rotation.
 */
package unnamed;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.TextView;

public class GuitarChordView extends ChordsView {

    /**
     * Unscaled label heights for label indices 1 to 4, in that order.
     */
    public static final float[] ITEM_HEIGHTS = {122, 141, 141, 142};

    public GuitarChordView(Context context,
                            Integer[][] chords) {
        super(context, chords);
    }



    @Override
    public TextView createLabel(int index, float scale) {
        TextView label = new TextView(getContext());
        // The index is 1-based: index 2 with scale 0.5 gives 141 × 0.5 = 70.5, cast to 70 pixels.
        // Index 0 or any index above 4 throws ArrayIndexOutOfBoundsException.
        float height = ITEM_HEIGHTS[index - 1] * scale;
        label.setLayoutParams(new LinearLayout.LayoutParams(DimenUtils.dpToPx(16), (int)height));
        label.setTextColor(getResources().getColor(ColorIds.label_text));
        label.setTextSize(12);
        label.setGravity(Gravity.CENTER);
        return label;
    }

    @Override
    public void setupLabels() {
        getViewTreeObserver()
                .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // The listener removes itself first, so the setup below runs only once
                        // although global layout fires repeatedly.
                        getViewTreeObserver()
                                .removeOnGlobalLayoutListener(this);
                        // The height is read here because the view has been measured by the time
                        // this layout callback runs.
                        int rowHeight = DimenUtils.getRowHeight(getContext(), getHeight());
                        addLabelRow(rowHeight);
                        // The fretboard starts from chords[0][0], so chords needs at least one
                        // non-empty row.
                        FretboardView fretboard = new FretboardView(getContext(), getFretGrid(),
                                chords[0][0], rowHeight);
                        addView(fretboard);
                        rotateChords(0L);
                    }
                });
    }
}
