package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * Draws an indicator item as two stroked circles that share one Paint.
 */
public class CircleKeyframeRenderer extends BaseDrawer {
    public Paint strokePaint;

    public CircleKeyframeRenderer(Paint paint, PageIndicatorData indicator) {
        super(paint, indicator);
        this.strokePaint = new Paint();
        this.strokePaint.setStyle(Paint.Style.STROKE);
        this.strokePaint.setAntiAlias(true);
    }

    public void drawKeyframe(Canvas canvas, IndicatorState state, int position, int x, int y) {
        // Only IntBounds states are drawn. Any other state draws nothing.
        if (!(state instanceof IntBounds)) {
            return;
        }
        IntBounds colorState = (IntBounds)state;
        // The defaults come from the indicator: color from getMaxHeight, inner radius from
        // getBottom and inner stroke width from getMinHeight.
        int outerColor = this.indicator.getMaxHeight();
        float innerRadius = this.indicator.getBottom();
        int innerStrokeSize = this.indicator.getMinHeight();
        int upperBound = this.indicator.getMinWidth();
        int lowerBound = this.indicator.getMaxWidth();
        int nearestPosition = this.indicator.getSpacing();
        // When pressed, a position equal to getMaxWidth takes the primary set and getMinWidth the
        // secondary. Otherwise getMinWidth takes the primary set and getSpacing the secondary.
        // Other positions keep the defaults.
        if (this.indicator.isPressed()) {
            if (position == lowerBound) {
                outerColor = colorState.getPrimaryColor();
                innerRadius = colorState.getLeft();
                innerStrokeSize = colorState.getRight();
            } else if (position == upperBound) {
                outerColor = colorState.getSecondaryColor();
                innerRadius = colorState.getTop();
                innerStrokeSize = colorState.getBottom();
            }
        } else {
            if (position == upperBound) {
                outerColor = colorState.getPrimaryColor();
                innerRadius = colorState.getLeft();
                innerStrokeSize = colorState.getRight();
            } else if (position == nearestPosition) {
                outerColor = colorState.getSecondaryColor();
                innerRadius = colorState.getTop();
                innerStrokeSize = colorState.getBottom();
            }
        }
        // The outer circle takes the chosen color but always uses the indicator's radius and width.
        // Because the paint is shared, the width must be set again before each draw.
        this.strokePaint.setColor(outerColor);
        this.strokePaint.setStrokeWidth(this.indicator.getMinHeight());
        canvas.drawCircle(x, y, this.indicator.getBottom(), this.strokePaint);
        this.strokePaint.setStrokeWidth(innerStrokeSize);
        canvas.drawCircle(x, y, innerRadius, this.strokePaint);
    }
}
