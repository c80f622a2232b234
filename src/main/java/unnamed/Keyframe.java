/*
 * Describes one animation keyframe: start and end values, an optional interpolator, and a start
 * frame plus optional end frame within a LottieComposition. Progress bounds are derived from the
 * frames on first use and cached. Typed start and end values are unboxed on first use and cached.
 * Each cache uses a marker value meaning "not yet computed".
 */
package unnamed;

import android.graphics.PointF;
import android.view.animation.Interpolator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.airbnb.lottie.LottieComposition;

public class Keyframe {

   @Nullable
   public final LottieComposition composition;
   public final Object startValue;
   public Object endValue;
   @Nullable
    public final Interpolator interpolator;
    public final float startFrame;
    @Nullable
    public Float endFrame;
   /**
    * Equality with this marker means the float has not been read yet; a real value equal to it is
    * simply read again on each call.
    */
   public float startValueFloat = -3.9876458E6F;
   public float endValueFloat = -3.9876458E6F;
   public int startValueInt = 784923401;
   public int endValueInt = 784923401;
   /**
    * Float.MIN_VALUE, the smallest positive float, marks progress as not yet computed.
    */
   public float startProgress = Float.MIN_VALUE;
   public float endProgress = Float.MIN_VALUE;
   @Nullable
   public PointF pathStart;
   @Nullable
   public PointF pathEnd;

   public float getStartValueFloat() {
      if (startValueFloat == -3.9876458E6f) {
         // Unboxing requires startValue to be a Float. Any other type throws ClassCastException,
         // and null throws NullPointerException.
         startValueFloat = (float) startValue;
      }

      return startValueFloat;
   }


   public Keyframe(@Nullable LottieComposition composition, @Nullable Object startValue,
                   @Nullable Object endValue,  @Nullable Interpolator interpolator, float startFrame,
                   @Nullable Float endFrame) {
      this.composition = composition;
      this.startValue = startValue;
      this.endValue = endValue;
      this.interpolator = interpolator;
      this.startFrame = startFrame;
      this.endFrame = endFrame;
   }


   public boolean isStatic() {
      // Static means no interpolator was given, as with the single-value constructor.
      return this.interpolator == null;
   }

   public float getStartProgress() {

      if (composition == null) {
         return 0.0F;
      } else {
         if (startProgress == Float.MIN_VALUE) {
            // Example: a composition starting at frame 0 and lasting 100 frames, with startFrame
            // 25, gives 0.25.
            startProgress = ((startFrame - composition.getStartFrame()) / (float) composition.getDurationFrames());
         }
      }
      return startProgress;
   }

   public float getEndProgress() {
      if (composition == null) {
         return 1;
      }
      if (endProgress == Float.MIN_VALUE) {
         // Without an end frame, the end progress is 1.
         if (endFrame == null) {
            endProgress = 1;
         } else {
            // Continuing the example, endFrame 75 adds (75 − 25) / 100 = 0.5, giving an end
            // progress of 0.75.
            float durationFrames = (endFrame - startFrame) / (float) composition.getDurationFrames();
            endProgress = getStartProgress() + durationFrames;
         }
      }
      return endProgress;
   }

   public boolean containsProgress(float progress) {
      // The end is exclusive, so in the example progress 0.75 is not contained but 0.25 is.
      return progress >= getStartProgress() && progress < getEndProgress();
   }

   @NonNull
   @Override
   public String toString() {
      return "Keyframe{" + "startValue=" + startValue + ", endValue=" + endValue + ", startFrame="
              + startFrame + ", endFrame=" + endFrame + ", interpolator=" + interpolator + '}';
   }


   public float getEndValueFloat() {
      if (endValueFloat == -3.9876458E6f) {
         endValueFloat = (float) endValue;
      }
      return endValueFloat;
   }

   public int getStartValueInt() {
      if (startValueInt == 784923401) {
         // Unboxing needs an Integer; the int marker works like the float marker above.
         startValueInt = (int) startValue;
      }
      return startValueInt;
   }

   public int getEndValueInt() {
      if (endValueInt == 784923401) {
         endValueInt = (int) endValue;
      }
      return endValueInt;
   }

   /**
    * Single-value keyframe: with no composition, progress always spans 0 to 1. Both ends share the
    * value, and the null interpolator makes isStatic true.
    */
   public Keyframe(Object startValue) {
      this.composition = null;
      this.startProgress = Float.MIN_VALUE;
      this.endProgress = Float.MIN_VALUE;
      this.pathStart = null;
      this.pathEnd = null;
      this.startValue = startValue;
      this.endValue = startValue;
      this.interpolator = null;
      this.startFrame = Float.MIN_VALUE;
      this.endFrame = Float.MAX_VALUE;
   }

}
