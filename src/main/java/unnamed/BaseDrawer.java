package unnamed;

import android.graphics.Paint;

/**
 * Pairs a Paint with its PageIndicatorData; both fields stay reassignable.
 */
public abstract class BaseDrawer {

    public BaseDrawer(Paint paint, PageIndicatorData indicatorData) {
        this.paint = paint;
        indicator = indicatorData;
    }

    public Paint paint;
    public PageIndicatorData indicator;
}
