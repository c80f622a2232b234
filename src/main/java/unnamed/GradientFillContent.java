/*
 * Fills the combined paths of sibling path contents with a linear or radial gradient. Its colors,
 * start point and end point come from keyframe animations registered on the layer, and a change in
 * any of them invalidates the drawable. draw rebuilds the path and takes its shader from a
 * per-type cache keyed by getCacheKey, so frames whose rounded progress matches reuse one shader.
 * addValueCallback lets callbacks drive opacity, color filter and gradient colors; callback colors
 * replace the animated ones in applyDynamicColors. pathContents is filled only by onItemsChanged,
 * so nothing is drawn before that runs.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.collection.LongSparseArray;

import com.airbnb.lottie.LottieDrawable;

import java.util.ArrayList;
import java.util.List;

public class GradientFillContent implements DrawingContent, BaseKeyframeAnimation.AnimationListener, Property {
  private static final int CACHE_STEPS_MS = 32;

  public final BaseLayer lottieDrawableParent;
  public final GradientType gradientType;
  public final Path gradientPath = new Path();
  public final Paint gradientPaint = new LottiePaint(Paint.ANTI_ALIAS_FLAG);
  public final RectF gradientBounds = new RectF();
  public final List pathContents = new ArrayList<>();
  public final String name;
  public final boolean hidden;
  public final LottieDrawable lottieDrawable;
  public final LongSparseArray linearGradientCache = new LongSparseArray<>();
  public final LongSparseArray radialGradientCache = new LongSparseArray<>();
  public final BaseKeyframeAnimation opacityAnimation;
  public final BaseKeyframeAnimation colorsAnimation;
  public final BaseKeyframeAnimation startPointAnimation;
  public final BaseKeyframeAnimation endPointAnimation;
  public BaseKeyframeAnimation colorFilterAnimation;
  public ValueCallbackKeyframeAnimation gradientAnimation;

  /**
   * The number of buckets per unit of animation progress in getCacheKey: each progress value is
   * multiplied by this and rounded.
   */
  public final int cacheSteps;

  public GradientFillContent(LottieDrawable lottieDrawable, BaseLayer layer, GradientFill fill) {
    lottieDrawableParent = layer;
    name = fill.getName();
    hidden = fill.isHidden();
    this.lottieDrawable = lottieDrawable;
    gradientType = fill.getGradientType();
    gradientPath.setFillType(fill.getFillType());
    // For example, a value of 1000 from lottieDrawable.m().d() gives 1000 / 32 = 31.25, which the
    // int cast truncates to 31.
    cacheSteps = (int) (lottieDrawable.m().d() / (float) CACHE_STEPS_MS);

    colorsAnimation = fill.getGradientColor().createAnimation();
    colorsAnimation.addUpdateListener(this);
    layer.addAnimation(colorsAnimation);

    opacityAnimation = fill.getOpacity().createAnimation();
    opacityAnimation.addUpdateListener(this);
    layer.addAnimation(opacityAnimation);

    startPointAnimation = fill.getStartPoint().createAnimation();
    startPointAnimation.addUpdateListener(this);
    layer.addAnimation(startPointAnimation);

    endPointAnimation = fill.getEndPoint().createAnimation();
    endPointAnimation.addUpdateListener(this);
    layer.addAnimation(endPointAnimation);
  }

  @Override
  public void onValueChanged() {
    lottieDrawable.invalidateSelf();
  }

  @Override
  public void onItemsChanged(List previousContents, List contentsAfter) {
    // Only PathContent items from contentsAfter are kept, appended in list order; previousContents
    // is not read.
    for (int i = 0; i < contentsAfter.size(); i++) {
      NamedChangeListener content = (NamedChangeListener) contentsAfter.get(i);
      if (content instanceof PathContent) {
        pathContents.add((PathContent) content);
      }
    }
  }

  @Override
  public void getBounds(RectF outBounds, Matrix parentMatrix, boolean applyParents) {
    // Builds the same transformed union of paths that draw fills. The padding below turns bounds
    // 10,10,50,50 into 9,9,51,51.
    gradientPath.reset();
    for (int i = 0; i < pathContents.size(); i++) {
      gradientPath.addPath(((PathContent) pathContents.get(i)).getPath(), parentMatrix);
    }

    gradientPath.computeBounds(outBounds, false);

    // Add padding to account for rounding errors.
    outBounds.set(
        outBounds.left - 1,
        outBounds.top - 1,
        outBounds.right + 1,
        outBounds.bottom + 1);
  }

  /**
   * Replaces the given colors with those of the dynamic gradient color callback, if one is set.
   */
  public final int[] applyDynamicColors(int[] colorArray) {
    if (gradientAnimation != null) {
      Integer[] dynamicColors = (Integer[]) gradientAnimation.getValue();
      // With equal lengths, the caller's array is overwritten in place. Otherwise a new array
      // sized to the callback's colors is returned; for example, three dynamic colors over two
      // stops give int[3].
      if (colorArray.length == dynamicColors.length) {
        for (int i = 0; i < colorArray.length; i++) {
          colorArray[i] = dynamicColors[i];
        }
      } else {
        colorArray = new int[dynamicColors.length];
        for (int i = 0; i < dynamicColors.length; i++) {
          colorArray[i] = dynamicColors[i];
        }
      }
    }
    return colorArray;
  }

  @Override
  public void addValueCallback(
      Object property, ValueCallback callback) {
    // Properties are matched by reference, and unknown ones are ignored. Opacity takes the
    // callback as is, while color filter and gradient color wrap it in a callback animation added
    // to the layer.
    if (property == DrawingConstants.OPACITY) {
      opacityAnimation.setValueCallback(callback);
    } else if (property == DrawingConstants.COLOR_FILTER) {
      // The previous callback animation comes off the layer before it is replaced, or cleared by a
      // null callback.
      if (colorFilterAnimation != null) {
        lottieDrawableParent.removeAnimation(colorFilterAnimation);
      }
      if (callback == null) {
        colorFilterAnimation = null;
      } else {
        colorFilterAnimation = new ValueCallbackKeyframeAnimation(callback);
        colorFilterAnimation.addUpdateListener(this);
        lottieDrawableParent.addAnimation(colorFilterAnimation);
      }
    } else if (property == DrawingConstants.GRADIENT_COLOR) {
      if (gradientAnimation != null) {
        lottieDrawableParent.removeAnimation(gradientAnimation);
      }
      if (callback == null) {
        gradientAnimation = null;
      } else {
        gradientAnimation = new ValueCallbackKeyframeAnimation(callback);
        gradientAnimation.addUpdateListener(this);
        lottieDrawableParent.addAnimation(gradientAnimation);
      }
    }
  }

  @Override
  public void resolveKeyPath(
      KeyPath keyPath, int depth, List accumulator, KeyPath currentPartialKeyPath) {
    MathUtils.resolveKeyPath(keyPath, depth, accumulator, currentPartialKeyPath, this);
  }

  @Override
  public void draw(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
    // Hidden fills return before tracing starts, so begin and end sections stay paired.
    if (hidden) {
      return;
    }
    TraceSections.beginSection("GradientFillContent#draw");

    gradientPath.reset();
    for (int i = 0; i < pathContents.size(); i++) {
      gradientPath.addPath(((PathContent) pathContents.get(i)).getPath(), parentMatrix);
    }

    gradientPath.computeBounds(gradientBounds, false);

    Shader shader;
    if (gradientType == GradientType.LINEAR) {
      shader = createLinearGradient();
    } else {
      shader = createRadialGradient();
    }

    // The path is already transformed by parentMatrix, so the shader gets the same matrix to line
    // the gradient up with it. This changes the cached shader in place.
    shader.setLocalMatrix(parentMatrix);
    gradientPaint.setShader(shader);
    if (colorFilterAnimation != null) {
      gradientPaint.setColorFilter((ColorFilter) colorFilterAnimation.getValue());
    }

    // parentAlpha runs from 0 to 255 and opacity is treated as a percent. For example, 255 and 50
    // give (1.0 × 50 / 100) × 255 = 127.5, which truncates to 127 before clamping.
    int alpha =
        (int)
            ((parentAlpha / 255f * ((Integer) opacityAnimation.getValue()) / 100f) * 255);
    gradientPaint.setAlpha(MathUtils.clamp(alpha, 0, 255));
    canvas.drawPath(gradientPath, gradientPaint);
    TraceSections.endSection("GradientFillContent#draw");
  }

  @Override public String getName() {
    return name;
  }

  /**
   * Combines the three rounded progress values into one int. A zero is skipped rather than
   * multiplied in, since multiplying by zero would zero the key. For example, with cacheSteps 31,
   * start 0.5, end 0 and colors 1.0, the rounded values are 16, 0 and 31. That gives 17 × 31 × 16
   * = 8432, then 8432 × 31 × 31 = 8103152.
   */
  public final int getCacheKey() {
    int startPointProgress = Math.round(startPointAnimation.getProgress() * cacheSteps);
    int endPointProgress = Math.round(endPointAnimation.getProgress() * cacheSteps);
    int colorProgress = Math.round(colorsAnimation.getProgress() * cacheSteps);
    int hash = 17;
    if (startPointProgress != 0) {
      hash = hash * 31 * startPointProgress;
    }
    if (endPointProgress != 0) {
      hash = hash * 31 * endPointProgress;
    }
    if (colorProgress != 0) {
      hash = hash * 31 * colorProgress;
    }
    return hash;
  }

  public final LinearGradient createLinearGradient() {
    int gradientHash = getCacheKey();
    // A cache hit skips reading the animations, so every value within a bucket draws the shader
    // built for the first of them.
    LinearGradient gradient = (LinearGradient) linearGradientCache.get(gradientHash);
    if (gradient != null) {
      return gradient;
    }

    PointF startPoint = (PointF) startPointAnimation.getValue();
    PointF endPoint = (PointF) endPointAnimation.getValue();
    GradientColor gradientColor = (GradientColor) colorsAnimation.getValue();
    int[] colors = applyDynamicColors(gradientColor.getColors());
    float[] positions = gradientColor.getPositions();
    // CLAMP extends the end colors past the start and end points.
    gradient =
        new LinearGradient(
            startPoint.x, startPoint.y, endPoint.x, endPoint.y, colors, positions, Shader.TileMode.CLAMP);
    linearGradientCache.put(gradientHash, gradient);
    return gradient;
  }

  public final RadialGradient createRadialGradient() {
    int gradientHash = getCacheKey();
    RadialGradient gradient = (RadialGradient) radialGradientCache.get(gradientHash);
    if (gradient != null) {
      return gradient;
    }
    PointF startPoint = (PointF) startPointAnimation.getValue();
    PointF endPoint = (PointF) endPointAnimation.getValue();
    GradientColor gradientColor = (GradientColor) colorsAnimation.getValue();
    int[] colors = applyDynamicColors(gradientColor.getColors());

    float[] positions = gradientColor.getPositions();
    float x = startPoint.x;
    float y = startPoint.y;
    float endX = endPoint.x;
    float endY = endPoint.y;
    // The gradient is centered on the start point, and its radius reaches the end point; for
    // example, (0,0) to (3,4) gives 5.
    float r = (float) Math.hypot(endX - x, endY - y);
    // RadialGradient rejects a radius of zero or less, so coinciding points get 0.001.
    r = r <= 0 ? 0.001f : r;
    gradient = new RadialGradient(x, y, r, colors, positions, Shader.TileMode.CLAMP);
    radialGradientCache.put(gradientHash, gradient);
    return gradient;
  }
}
