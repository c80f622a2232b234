/*
 * Animates one integer coordinate between startValue and endValue over 350 ms with
 * accelerate-decelerate easing. Each frame's value is written into the shared coordinate item,
 * which is then handed to the listener. setFraction does nothing until setRange has installed a
 * values holder, because until then the animator has no values to seek through.
 */
package unnamed;

import android.animation.IntEvaluator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.view.animation.AccelerateDecelerateInterpolator;

public class CoordinateAnimator extends BaseAnimator {
  /**
   * Both bounds start at -1, so a first setRange(-1, -1) counts as unchanged and installs no
   * holder.
   */
  public int startValue = -1;
  public int endValue = -1;
  public IndicatorItem coordinate;

  public CoordinateAnimator(PageIndicatorAnimators.Listener listener) {
    super(listener);
    this.coordinate = new IndicatorItem();
  }

  public static void forwardUpdate(CoordinateAnimator coordinateAnimator, ValueAnimator animation) {
    coordinateAnimator.applyAnimatedValue(animation);
  }

  @Override
  public ValueAnimator createAnimator() {
    ValueAnimator animator = new ValueAnimator();
    animator.setDuration(350L);
    animator.setInterpolator(new AccelerateDecelerateInterpolator());
    animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
      @Override
      public void onAnimationUpdate(ValueAnimator animation) {
        forwardUpdate(CoordinateAnimator.this, animation);
      }
    });
    return animator;
  }

  public final PropertyValuesHolder createHolder() {
    PropertyValuesHolder holder = PropertyValuesHolder.ofInt("ANIMATION_COORDINATE",  this.startValue,  this.endValue);
    holder.setEvaluator(new IntEvaluator());
    return holder;
  }

  public final boolean hasChanged(int startValue, int endValue) {
    if ( this.startValue != startValue) {
        return true;
    }
    if ( this.endValue != endValue) {
        return true;
    }
    return false;
  }

  public final void applyAnimatedValue(ValueAnimator animation) {
    // The property name must match the one used in createHolder, or no value is found under it.
    int value = (Integer)animation.getAnimatedValue("ANIMATION_COORDINATE");
    // The same IndicatorItem is reused on every frame, so the listener receives one object whose
    // value changes each time.
    coordinate.setValue(value);
    if (listener != null) {
      listener.onChanged(coordinate);
    }

  }

  @Override
  public CoordinateAnimator setFraction(float fraction) {
    if (animator != null) {
      // The fraction scales the inherited duration; for example, a duration of 350 and a fraction
      // of 0.5 give a play time of 175.
      long playTime = (long)((float)duration * fraction);
      // Seeking is skipped until setRange has given the animator its values.
      if (((ValueAnimator)animator).getValues() != null && ((ValueAnimator)animator).getValues().length > 0) {
        ((ValueAnimator)animator).setCurrentPlayTime(playTime);
      }
    }

    return this;
  }

  public CoordinateAnimator setRange(int startValue, int endValue) {
    // A null animator or an unchanged range leaves the current holder as it is.
    if (animator != null && hasChanged(startValue, endValue)) {
      this.startValue = startValue;
      this.endValue = endValue;
      PropertyValuesHolder holder = createHolder();
      ((ValueAnimator)animator).setValues(holder);
    }

    return this;
  }
}
