/*
 * Supplies one shape's path and rebuilds it only after the shape animation or a registered trim
 * path reports a change. getPath copies the animated path, sets even-odd fill and applies the
 * simultaneous trim paths; invalidate clears the flag and asks the drawable to redraw. Trim paths
 * take effect only after onItemsChanged has been called.
 */
package unnamed;

import android.graphics.Path;

import com.airbnb.lottie.LottieDrawable;

import java.util.List;

public class ShapePathContent implements PathContent, BaseKeyframeAnimation.AnimationListener {
  public final String name;
  public final boolean hidden;
  public final LottieDrawable lottieDrawable;
  public final BaseKeyframeAnimation shapeAnimation;
  public final Path path = new Path();

  public CompoundTrimPathContent trimPathModifiers = new CompoundTrimPathContent();
  public boolean isPathValid;

  public ShapePathContent(LottieDrawable lottieDrawable, BaseLayer layer, ShapePath shape) {
    name = shape.getName();
    hidden = shape.isHidden();
    this.lottieDrawable = lottieDrawable;

    shapeAnimation = shape.getShapePath().createAnimation();
    layer.addAnimation(shapeAnimation);
    shapeAnimation.addUpdateListener(this);
  }

  @Override
  public void onValueChanged() {
    invalidate();
  }

  @Override
  public void onItemsChanged(List previousContents, List contentsAfter) {
    for (int i = 0; i < previousContents.size(); i++) {
      NamedChangeListener content = (NamedChangeListener) previousContents.get(i);
      // Only trims of type SIMULTANEOUSLY found in previousContents are applied. This content
      // listens to each of them, so their changes invalidate the path.
      if (content instanceof TrimPathContent
          && ((TrimPathContent) content).getType() == ShapeTrimPath.Type.SIMULTANEOUSLY) {
        trimPathModifiers.addTrimPath((TrimPathContent) content);
        ((TrimPathContent) content).addListener(this);
      }
    }
  }

  public final void invalidate() {
    isPathValid = false;
    lottieDrawable.invalidateSelf();
  }

  @Override
  public Path getPath() {
    if (isPathValid) {
      return path;
    }

    path.reset();

    // A hidden shape caches the empty path as valid until the next invalidate.
    if (hidden) {
      isPathValid = true;
      return path;
    }

    // Copies the animated path, so the edits that follow leave the animation's value untouched.
    path.set((Path) shapeAnimation.getValue());
    path.setFillType(Path.FillType.EVEN_ODD);

    trimPathModifiers.apply(path);

    isPathValid = true;
    return path;
  }
}
