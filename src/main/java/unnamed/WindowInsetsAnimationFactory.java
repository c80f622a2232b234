/*
 * Creates a WindowInsetsAnimation from an inset type mask, an interpolator and a duration in
 * milliseconds; this class exists from Android API level 30.
 */
package unnamed;

import android.view.WindowInsetsAnimation;
import android.view.animation.Interpolator;

public abstract class WindowInsetsAnimationFactory {
    public static WindowInsetsAnimation createInsetsAnimation(int typeMask, Interpolator interpolator, long durationMillis) {
        return new WindowInsetsAnimation(typeMask, interpolator, durationMillis);
    }
}
