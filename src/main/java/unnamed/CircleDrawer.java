/*
 * Draws one indicator circle of radius indicator.getBottom() at (num2, num3). Its paint color is
 * picked from the indicator and the current Size state by which position num1 is.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;

public class CircleDrawer extends BaseDrawer {
    public CircleDrawer(Paint paint, PageIndicatorData indicator) {
        super(paint, indicator);
    }

    /**
     * States that are not Size draw nothing. The color starts as getMargin(). When pressed, num1
     * equal to getMaxWidth() takes the state width and num1 equal to getMinWidth() takes the state
     * height. Otherwise num1 equal to getMinWidth() takes the width and num1 equal to getSpacing()
     * takes the height.
     */
    public void drawMarker(Canvas canvas, IndicatorState state, int num1, int num2, int num3) {
        if (!(state instanceof Size)) {
            return;
        }
        Size indicatorState = (Size)state;
        float radius = this.indicator.getBottom();
        int colorInactive = this.indicator.getMargin();
        int colorActive = this.indicator.getMinWidth();
        int colorActiveBg = this.indicator.getMaxWidth();
        int setWidth = this.indicator.getSpacing();
        if (this.indicator.isPressed()) {
            if (num1 == colorActiveBg) {
                colorInactive = indicatorState.getWidth();
            } else if (num1 == colorActive) {
                colorInactive = indicatorState.getHeight();
            }
        } else if (num1 == colorActive) {
            colorInactive = indicatorState.getWidth();
        } else if (num1 == setWidth) {
            colorInactive = indicatorState.getHeight();
        }

        this.paint.setColor(colorInactive);
        canvas.drawCircle((float)num2, (float)num3, radius, this.paint);
    }
}
