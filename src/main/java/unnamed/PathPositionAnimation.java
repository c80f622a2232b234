/*
 * Animates a point along the Path of each PathKeyframe, turning progress f into the position at f
 * times the path's length. The PathMeasure is rebuilt only when the keyframe changes, and one
 * PointF is reused for every result.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PointF;

import java.util.List;

public class PathPositionAnimation extends KeyframeAnimation {
    public final PointF point = new PointF();
    public final float[] pos = new float[2];
    public PathMeasure pathMeasure = new PathMeasure();
    public PathKeyframe lastPathKeyframe;

    public PathPositionAnimation(List list) {
        super(list);
    }

    @Override
    public PointF getValueForKeyframe(Keyframe keyframe, float f) {
        PathKeyframe pathKeyframe = (PathKeyframe) keyframe;
        Path path = pathKeyframe.getPath();
        if (path == null) {
            // A keyframe with no path falls back to its start value.
            return (PointF) keyframe.startValue;
        }
        KeyframeValueCallback callback = this.valueCallback;
        if (callback != null) {
            // A value callback may override the position; a null result from the callback falls
            // through to the path position.
            PointF pointF = (PointF) callback.evaluate(pathKeyframe.startFrame, pathKeyframe.endFrame, pathKeyframe.startValue, pathKeyframe.endValue, getLinearProgress(), f, getProgress());
            if (pointF != null) {
                return pointF;
            }
        }
        // Measuring a path is costly, so it is redone only when the keyframe differs from the
        // previous call.
        if (this.lastPathKeyframe != pathKeyframe) {
            this.pathMeasure.setPath(path, false);
            this.lastPathKeyframe = pathKeyframe;
        }
        PathMeasure measure = this.pathMeasure;
        // For example, f = 0.5 on a path 200 long samples the point at distance 100; the tangent
        // is not needed, so null is passed.
        measure.getPosTan(measure.getLength() * f, this.pos, null);
        PointF result = this.point;
        float[] position = this.pos;
        result.set(position[0], position[1]);
        // The same PointF instance is returned every time and is overwritten by the next call.
        return this.point;
    }
}
