/*
 * Drives an animated value from a progress number that is clamped to the span its keyframes cover.
 * Finding the keyframe that holds the current progress is left to a wrapper, chosen once from the
 * keyframe count. setProgress moves the progress and notifies listeners when the wrapper reports a
 * change. getValue then asks the subclass for a value at the eased progress, reusing the last
 * result when neither the keyframe nor the progress has changed and no value callback is set. The
 * start and end bounds are looked up lazily and then kept.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseKeyframeAnimation {

    public interface AnimationListener {
        void onValueChanged();
    }

    public final KeyframesWrapper keyframesWrapper;
    public final List listeners = new ArrayList<>(1);
    /**
     * Once markDiscrete sets this, linear progress is always 0, so every keyframe is sampled at
     * its start.
     */
    public boolean discrete = false;
    public float progress = 0f;
    public Object value = null;
    /**
     * -1 means not yet computed. getStartProgress and getEndProgress fill these from the wrapper
     * on first use.
     */
    public float startProgress = -1f;
    public float endProgress = -1f;
    /**
     * While a callback is set, getValue skips its cache and recomputes every time.
     */
    public KeyframeValueCallback valueCallback;

    public BaseKeyframeAnimation(List keyframes) {
        this.keyframesWrapper = createKeyframesWrapper(keyframes);
    }

    /**
     * No keyframes gives the empty wrapper, exactly one gives the single wrapper, and two or more
     * give the multi wrapper.
     */
    public static KeyframesWrapper createKeyframesWrapper(List keyframes) {
        if (keyframes.isEmpty()) {
            return new EmptyKeyframeWrapper();
        } else if (keyframes.size() == 1) {
            return new SingleKeyframeWrapper(keyframes);
        }
        return new MultiKeyframeWrapper(keyframes);
    }

    public void addListener(AnimationListener listener) {
        listeners.add(listener);
    }


    public Keyframe getCurrentKeyframe() {
        // The lookup is bracketed in a named trace section so it shows up in trace output.
        TraceSections.beginSection("BaseKeyframeAnimation#getCurrentKeyframe");
        Keyframe keyframe = keyframesWrapper.getCurrentKeyframe();
        TraceSections.endSection("BaseKeyframeAnimation#getCurrentKeyframe");
        return keyframe;
    }


    public float getEndProgress() {
        if (endProgress == -1f) {
            endProgress = keyframesWrapper.getEndProgress();
        }
        return endProgress;
    }

    /**
     * Takes the value between 0 and 1 representing the progress AND'd with the interpolator
     * and returns the eased value.
     */
    public float getInterpolatedProgress() {
        Keyframe keyframe = getCurrentKeyframe();
        // A static keyframe yields 0 without consulting its interpolator.
        if (keyframe.isStatic()) {
            return 0f;
        }
        return keyframe.interpolator.getInterpolation(getLinearProgress());
    }

    /**
     * Takes the value between 0 and 1 representing the progress and returns the linear progress within
     * the current keyframe.
     */
    public float getLinearProgress() {
        if (discrete) {
            return 0f;
        }
        Keyframe keyframe = getCurrentKeyframe();
        if (keyframe.isStatic()) {
            return 0f;
        }
        // Maps the global progress into this keyframe's range. For example, a keyframe from 0.2 to
        // 0.6 at progress 0.5 gives 0.3 / 0.4 = 0.75.
        return (progress - keyframe.getStartProgress()) / (keyframe.getEndProgress() - keyframe.getStartProgress());
    }


    public float getProgress() {
        return progress;
    }


    public final float getStartProgress() {
        if (startProgress == -1f) {
            startProgress = keyframesWrapper.getStartProgress();
        }
        return startProgress;
    }


    /**
     * Subclasses turn a keyframe and an eased 0..1 progress into the concrete value.
     */
    public abstract Object getValueForKeyframe(Keyframe keyframe, float interpolatedProgress);


    public Object getValue() {
        float interpolatedProgress = getInterpolatedProgress();
        // Eased progress is computed first because the wrapper's cache check compares against it.
        // The check also records the new progress, so the first call with a new value misses and
        // the next call with the same value hits. With a callback set, the check is
        // short-circuited and nothing is recorded.
        if (valueCallback == null && keyframesWrapper.isCacheValid(interpolatedProgress)) {
            return value;
        }

        value = getValueForKeyframe(getCurrentKeyframe(), interpolatedProgress);
        return value;
    }

    public void notifyListeners() {

        for (int i = 0; i < this.listeners.size(); i++) {
            ((AnimationListener)this.listeners.get(i)).onValueChanged();
        }
    }

    public void markDiscrete() {
        this.discrete = true;
    }

    public void setProgress(float progress) {
        // The empty wrapper's getCurrentKeyframe throws, so returning here keeps it from being
        // consulted.
        if (keyframesWrapper.isEmpty()) {
            return;
        }

        // Clamps to the keyframes' overall span. For example, with keyframes covering 0.1 to 0.9,
        // a request of 1.2 becomes 0.9.
        if (progress < getStartProgress()) {
            progress = getStartProgress();
        } else if (progress > getEndProgress()) {
            progress = getEndProgress();
        }

        // An unchanged progress neither updates the keyframe nor notifies listeners.
        if (progress == this.progress) {
            return;
        }

        this.progress = progress;

        // Listeners hear about the change only when the wrapper reports that the keyframe moved or
        // that the current keyframe is not static.
        if (keyframesWrapper.updateKeyframe(progress)) {
            notifyListeners();
        }
    }

    public void setValueCallback(KeyframeValueCallback valueCallback) {
        // The old callback is unlinked before the new one is linked, so at most one callback
        // points back at this animation.
        if (this.valueCallback != null) {
            this.valueCallback.setCallback(null);
        }
        this.valueCallback = valueCallback;
        if (valueCallback != null) {
            valueCallback.setCallback(this);
        }
    }

    public interface KeyframesWrapper {
        boolean isCacheValid(float progress);

        Keyframe getCurrentKeyframe();

        boolean updateKeyframe(float progress);

        float getEndProgress();

        float getStartProgress();

        boolean isEmpty();
    }

    /**
     * Reports a span of 0 to 1 but holds no keyframe, so asking it for the current keyframe or the
     * cache state throws.
     */
    public static final class EmptyKeyframeWrapper implements KeyframesWrapper {
        public EmptyKeyframeWrapper() {
        }

        public float getStartProgress() {
            return 0;
        }

        public float getEndProgress() {
            return 1;
        }

        public Keyframe getCurrentKeyframe() {
            throw new IllegalStateException("not implemented");
        }

        public boolean isCacheValid(float progress) {
            throw new IllegalStateException("not implemented");
        }

        public boolean updateKeyframe(float progress) {
            return false;
        }

        public boolean isEmpty() {
            return true;
        }
    }

    public static final class SingleKeyframeWrapper implements KeyframesWrapper {
        public final Keyframe keyframe;
        public float cachedInterpolatedProgress = -1f;


        public SingleKeyframeWrapper(List keyframes) {
            this.keyframe = (Keyframe) keyframes.get(0);
        }

        public float getStartProgress() {
            return keyframe.getStartProgress();
        }

        public float getEndProgress() {
            return keyframe.getEndProgress();
        }

        public Keyframe getCurrentKeyframe() {
            return keyframe;
        }

        public boolean isCacheValid(float progress) {
            // The check-and-record step: it returns true only when the progress equals the one
            // stored by the previous call.
            if (cachedInterpolatedProgress == progress) {
                return true;
            }
            cachedInterpolatedProgress = progress;
            return false;
        }

        public boolean updateKeyframe(float progress) {
            // The only keyframe is always current, so the progress matters only in that a static
            // keyframe reports no change.
            return !keyframe.isStatic();
        }

        public boolean isEmpty() {
            return false;
        }
    }

    public static final class MultiKeyframeWrapper implements KeyframesWrapper {
        public final List keyframes;
        public Keyframe currentKeyframe;
        public Keyframe cachedKeyframe = null;
        /**
         * The cache counts as valid only when both the keyframe and the progress match those seen
         * on the previous check.
         */
        public float cachedInterpolatedProgress = -1f;

        public MultiKeyframeWrapper(List keyframes) {
            this.keyframes = keyframes;
            // currentKeyframe is still null here, so the search skips nothing.
            currentKeyframe = findKeyframe(0f);
        }

        public float getStartProgress() {
            return ((Keyframe) keyframes.get(0)).getStartProgress();
        }

        public float getEndProgress() {
            return ((Keyframe) keyframes.get(keyframes.size() - 1)).getEndProgress();
        }

        public Keyframe getCurrentKeyframe() {
            return currentKeyframe;
        }

        public boolean isCacheValid(float progress) {
            if (currentKeyframe == cachedKeyframe && cachedInterpolatedProgress == progress) {
                return true;
            }
            cachedKeyframe = currentKeyframe;
            cachedInterpolatedProgress = progress;
            return false;
        }

        public boolean updateKeyframe(float progress) {
            // While the progress stays inside the current keyframe, a change is reported only if
            // that keyframe is not static. Moving to another keyframe always counts as a change.
            if (currentKeyframe.containsProgress(progress)) {
                return !currentKeyframe.isStatic();
            }
            currentKeyframe = findKeyframe(progress);
            return true;
        }

        public final Keyframe findKeyframe(float progress) {
            Keyframe e = (Keyframe) keyframes.get(keyframes.size() - 1);
            // The last keyframe is tested on its start alone, so any progress at or beyond its
            // start selects it.
            if (progress >= e.getStartProgress()) {
                return e;
            }
            // Search backwards, skipping the current keyframe.
            for (int i = keyframes.size() - 2; i >= 1; i--) {
                e = (Keyframe) keyframes.get(i);
                // The current keyframe is skipped because updateKeyframe has just found that it
                // does not contain the progress.
                if (currentKeyframe == e) continue;
                if (e.containsProgress(progress)) {
                    return e;
                }
            }
            // The search falls back to the first keyframe. For example, with ranges [0, 0.3),
            // [0.3, 0.7) and [0.7, 1], a progress of 0.1 fails the last keyframe and index 1, then
            // returns index 0.
            return (Keyframe) keyframes.get(0);
        }

        public boolean isEmpty() {
            return false;
        }
    }
}
