/*
 * Interpolates PointF keyframes linearly, unless a value callback supplies its own point.
 */
package unnamed;

import android.graphics.PointF;

import java.util.List;

public class PointFKeyframeAnimation extends KeyframeAnimation {
    /**
     * This one instance is reused for every interpolated result, so a caller must copy it to keep
     * a value.
     */
    public final PointF point = new PointF();

    public PointFKeyframeAnimation(List list) {
        super(list);
    }

    @Override
    public PointF getValueForKeyframe(Keyframe keyframe, float value) {
        PointF callbackValue;
        PointF result;
        if (keyframe.startValue == null || keyframe.endValue == null) {
            throw new IllegalStateException("Missing values for keyframe.");
        }
        PointF startPoint = (PointF) keyframe.startValue;
        PointF endPoint = (PointF) keyframe.endValue;
        // If there is no callback, or the callback returns null, the code falls back to
        // interpolation.
        if (this.valueCallback == null || (callbackValue = (PointF) this.valueCallback.evaluate(keyframe.startFrame, keyframe.endFrame, startPoint, endPoint, value, this.getLinearProgress(), this.getProgress())) == null) {
            PointF target = this.point;
            float startX = startPoint.x;
            float startY = startPoint.y;
            // For example, start (0, 10), end (20, 30) and value 0.25 give (5, 15).
            target.set(startX + ((endPoint.x - startX) * value), startY + (value * (endPoint.y - startY)));
            result = this.point;
        } else {
            result = callbackValue;
        }
        return result;
    }
}
