package unnamed;

import android.graphics.Paint;

/**
 * Pairs a Paint with its TuningViewState; both fields stay reassignable.
 */
public abstract class PaintBinding {

    public PaintBinding(Paint paint, TuningViewState playableNoteIndicator) {
        this.paint = paint;
        renderer = playableNoteIndicator;
    }

    public Paint paint;
    public TuningViewState renderer;
}
