/*
 * Parses one keyframe object from JSON into a Keyframe. The result is either a plain static value
 * or a timed value with start and end values, an interpolator and optional path tangents. Bezier
 * control points are clamped, hashed and looked up in a shared cache of weakly held interpolators,
 * so identical curves share one instance while unused ones can be collected. Cache access locks on
 * the class. getCache creates the map lazily, but putCache relies on a lookup having created it
 * first, which parseBezierInterpolator ensures by looking up before storing.
 */
package unnamed;

import android.graphics.PointF;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import androidx.collection.SparseArrayCompat;
import androidx.core.view.animation.PathInterpolatorCompat;

import java.io.IOException;
import java.lang.ref.WeakReference;

public abstract class InterpolatorParser {
    public static SparseArrayCompat interpolatorCache;
    /**
     * selectName returns the index of the matched key in this list, and the switch in
     * parseBezierInterpolator uses these indexes as its cases, so both must keep the same order.
     * Keys not listed reach the default branch and are skipped.
     */
    public static JsonReader.JsonOptions jsonNames = JsonReader.JsonOptions.of("t", "s", "e", "o", "i", "h", "to", "ti");
    public static final Interpolator linearInterpolator = new LinearInterpolator();

    public static SparseArrayCompat getCache() {
        if (interpolatorCache == null) {
            interpolatorCache = new SparseArrayCompat();
        }
        return interpolatorCache;
    }

    public static void putCache(int hash, WeakReference interpolator) {
        synchronized (InterpolatorParser.class) {
            interpolatorCache.put(hash, interpolator);
        }
    }

    public static WeakReference getCachedInterpolator(int hash) {
        WeakReference weakReference;
        synchronized (InterpolatorParser.class) {
            weakReference = (WeakReference) getCache().get(hash);
        }
        return weakReference;
    }

    /**
     * isNewBezierCurve chooses between a full keyframe object and a bare value read as a static
     * keyframe.
     */
    public static Keyframe parseInterpolator(JsonReader reader, ParseContext parseContext, float scale, AnimatableValueParser valueParser, boolean isNewBezierCurve) throws IOException {
        if (isNewBezierCurve) {
            return parseBezierInterpolator(parseContext, reader, scale, valueParser);
        }
        return parseStaticValue(reader, scale, valueParser);
    }

    public static Keyframe parseBezierInterpolator(ParseContext parseContext, JsonReader reader, float scale, AnimatableValueParser valueParser) throws IOException {
        Interpolator interpolator = null;
        reader.beginObject();
        boolean hold = false;
        float startFrame = 0.0f;
        PointF cp1 = null;
        PointF cp2 = null;
        Object startValue = null;
        Object endValue = null;
        PointF pathInTangent = null;
        PointF pathOutTangent = null;
        while (reader.hasNext()) {
            switch (reader.selectName(jsonNames)) {
                case 0:
                    startFrame = (float) reader.nextDouble();
                    break;
                case 1:
                    startValue = valueParser.parse(reader, scale);
                    break;
                case 2:
                    endValue = valueParser.parse(reader, scale);
                    break;
                case 3:
                    cp1 = JsonUtils.readPoint(reader, scale);
                    break;
                case 4:
                    cp2 = JsonUtils.readPoint(reader, scale);
                    break;
                case 5:
                    hold = reader.nextInt() == 1;
                    break;
                case 6:
                    pathInTangent = JsonUtils.readPoint(reader, scale);
                    break;
                case 7:
                    pathOutTangent = JsonUtils.readPoint(reader, scale);
                    break;
                default:
                    reader.skipValue();
                    break;
            }
        }
        reader.endObject();
        // A hold keyframe keeps its start value for the whole span, so the end value is replaced
        // and the curve shape no longer matters.
        if (hold) {
            interpolator = linearInterpolator;
            endValue = startValue;
        } else if (cp1 != null && cp2 != null) {
            // x is clamped to [-scale, scale] and y to [-100, 100] before hashing, so points that
            // clamp to the same values share a cache entry.
            cp1.x = MathUtils.clampFloat(cp1.x, -scale, scale);
            cp1.y = MathUtils.clampFloat(cp1.y, -100.0f, 100.0f);
            cp2.x = MathUtils.clampFloat(cp2.x, -scale, scale);
            cp2.y = MathUtils.clampFloat(cp2.y, -100.0f, 100.0f);
            int hash = GradientUtils.hash(cp1.x, cp1.y, cp2.x, cp2.y);
            WeakReference<Interpolator> interpolatorRef = getCachedInterpolator(hash);
            if (interpolatorRef != null) {
                interpolator = (Interpolator) interpolatorRef.get();
            }
            // A cache miss and a reference that has been collected both lead to building a new
            // interpolator.
            if (interpolatorRef == null || interpolator == null) {
                // Example: with scale 100, a point (42, 0) becomes (0.42, 0). The division happens
                // after hashing, so the cache key comes from the clamped, undivided values.
                cp1.x /= scale;
                cp1.y /= scale;
                cp2.x /= scale;
                cp2.y /= scale;
                try {
                    interpolator = PathInterpolatorCompat.create(cp1.x, cp1.y, cp2.x, cp2.y);
                } catch (IllegalArgumentException e) {
                    // When the curve loops back, cp1.x is capped at 1 and cp2.x is raised to at
                    // least 0, and the curve is built again. Any other argument error falls back
                    // to a linear interpolator.
                    if (e.getMessage().equals("The Path cannot loop back on itself.")) {
                        interpolator = PathInterpolatorCompat.create(Math.min(cp1.x, 1.0f), cp1.y, Math.max(cp2.x, 0.0f), cp2.y);
                    } else {
                        interpolator = new LinearInterpolator();
                    }
                }
                try {
                    // The new interpolator is stored weakly under the hash of the clamped points.
                    putCache(hash, new WeakReference(interpolator));
                } catch (ArrayIndexOutOfBoundsException e2) {
                    // Caching is best effort; the interpolator is still used.
                }
            }
        } else {
            // If either control point is missing, timing is linear.
            interpolator = linearInterpolator;
        }
        Keyframe keyframe = new Keyframe(parseContext, startValue, endValue, interpolator, startFrame, null);
        // The tangents are attached after construction, and each stays null when its key is
        // absent.
        keyframe.pathCp1 = pathInTangent;
        keyframe.pathCp2 = pathOutTangent;
        return keyframe;
    }

    public static Keyframe parseStaticValue(JsonReader reader, float scale, AnimatableValueParser valueParser) throws IOException {
        return new Keyframe(valueParser.parse(reader, scale));
    }
}
