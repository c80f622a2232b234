/*
 * Draws one indicator item as two circles of the same radius: one at the given (x, y), and a
 * second one whose position along the orientation axis comes from the item state.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.annotation.NonNull;

public class DotIndicatorDrawer extends BaseDrawer {

    public DotIndicatorDrawer(Paint paint, PageIndicatorData indicator) {
        super(paint, indicator);
    }

    public void draw(@NonNull Canvas canvas, @NonNull IndicatorState abstractDrawerState, int x, int y) {
        // Any other state type draws nothing.
        if (!(abstractDrawerState instanceof IndicatorItem)) {
            return;
        }

        IndicatorItem state = (IndicatorItem) abstractDrawerState;
        int currentWidth = state.getPosition();

        int selectedWidth = indicator.getMaxHeight();
        int unselectedColor = indicator.getMargin();
        int radius = indicator.getBottom();

        // The value returned by getMaxHeight is used as a paint color, and the value from
        // getMargin as the second color.
        paint.setColor(selectedWidth);
        canvas.drawCircle(x, y, radius, paint);

        paint.setColor(unselectedColor);

        // In horizontal layout the state position replaces x; otherwise it replaces y, so the
        // second circle slides along a single axis.
        if (indicator.getOrientation() == Orientation.HORIZONTAL) {
            canvas.drawCircle(currentWidth, y, radius, paint);
        } else {
            canvas.drawCircle(x, currentWidth, radius, paint);
        }
    }
}
