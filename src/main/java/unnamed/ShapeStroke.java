/*
 * Holds an immutable stroke description for a shape: animatable width, color, opacity and dash
 * values, plus line cap, line join and miter limit. create turns it into the StrokeContent that
 * draws it for a layer.
 */
package unnamed;

import com.airbnb.lottie.LottieDrawable;

import java.util.List;

public class ShapeStroke implements ContentModel {
  public final String name;
  public final AnimatableFloatValue width;
  public final AnimatableColorValue color;
  public final ShapeType type;
  public final GradientKeyframeAnimationFactory opacity;
  public final AnimatableFloatValue dashGap;
  public final List dashOffset;
  public final AnimatableValue dashArray;
  public final AnimatableValue join;
  public final boolean hidden;
  public final StrokeStyle.LineCap cap;
  public final StrokeStyle.LineJoin dashes;
  public final float miterLimit;

  /**
   * Arguments are positional and differ from the field order. dashGap and width share a type, so
   * swapping them compiles without error.
   */
  public ShapeStroke(String name, ShapeType type, AnimatableColorValue color, GradientKeyframeAnimationFactory opacity, AnimatableFloatValue dashGap, AnimatableFloatValue width, AnimatableValue dashArray, StrokeStyle.LineJoin dashes, StrokeStyle.LineCap cap, float miterLimit, List dashOffset, AnimatableValue join, boolean hidden) {
    this.name = name;
    this.type = type;
    this.color = color;
    this.opacity = opacity;
    this.dashGap = dashGap;
    this.width = width;
    this.dashArray = dashArray;
    this.dashes = dashes;
    this.cap = cap;
    this.miterLimit = miterLimit;
    this.dashOffset = dashOffset;
    this.join = join;
    this.hidden = hidden;
  }

  public AnimatableFloatValue getWidth() {
    return this.width;
  }

  public AnimatableColorValue getColor() {
    return this.color;
  }

  public ShapeType getType() {
    return this.type;
  }

  public GradientKeyframeAnimationFactory getOpacity() {
    return this.opacity;
  }

  public AnimatableFloatValue getDashGap() {
    return this.dashGap;
  }

  /**
   * Returns the List stored in dashOffset.
   */
  public List getDashes() {
    return this.dashOffset;
  }

  public AnimatableValue getDashArray() {
    return this.dashArray;
  }

  public StrokeStyle.LineCap getCap() {
    return this.cap;
  }

  /**
   * Returns the LineJoin stored in the field named dashes.
   */
  public StrokeStyle.LineJoin getJoin() {
    return this.dashes;
  }

  public float getMiterLimit() {
    return this.miterLimit;
  }

  public String getName() {
    return this.name;
  }

  public boolean isHidden() {
    return this.hidden;
  }

  /**
   * Returns the AnimatableValue stored in the field named join.
   */
  public AnimatableValue getDashOffset() {
    return this.join;
  }

  @Override
  public AnimationTask create(LottieDrawable lottieDrawable, BaseLayer layer) {
    return new StrokeContent(lottieDrawable, layer, this);
  }

}
