/*
 * Holds a value for a keyframe animation: evaluate loads its arguments into the single
 * LottieFrameInfo kept in state, reusing it on every call, and passes it to readValue, whose base
 * form ignores that info and returns the stored value.
 */
package unnamed;

import com.airbnb.lottie.value.LottieFrameInfo;

public class KeyframeValueCallback {

    public final LottieFrameInfo state = new LottieFrameInfo();
    public Object value;
    public BaseKeyframeAnimation callback;

    public KeyframeValueCallback(Object value) {
        this.value = value;
    }

    public Object readValue(LottieFrameInfo state) {

        return this.value;
    }

    public final Object evaluate(float keyProgress, float intervalProgress, Object startValue, Object endValue, float value, float startProgress, float endProgress) {
        return this.readValue(this.state.set(keyProgress, intervalProgress, startValue, endValue, value, startProgress, endProgress));
    }

    public final void setCallback(BaseKeyframeAnimation callback) {
        this.callback = callback;
    }
}
