/*
 * Builds and caches a Lottie rounded-rectangle path from position, size and corner-radius keyframe
 * animations. The constructor registers each animation with the layer and listens for their
 * updates. Any update, or a change in a trim path collected by setContents, calls invalidate,
 * which clears the cache flag and redraws the drawable. getPath rebuilds the path only when that
 * flag is clear, applies the trim paths, and marks the result as cached.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

import com.airbnb.lottie.LottieDrawable;

import java.util.List;

public class RoundedRectangleContent implements BaseKeyframeAnimation.AnimationListener, Property, PathSource {
    /**
     * True while path holds the current shape; invalidate sets it back to false.
     */
    public boolean pathDirty;
    public final BaseKeyframeAnimation cornerRadiusAnimation;
    public final boolean hidden;
    public final LottieDrawable lottieDrawable;
    public final String name;
    public final Path path = new Path();
    public final BaseKeyframeAnimation positionAnimation;
    public CompoundTrimPathContent pathModifiers = new CompoundTrimPathContent();
    public final RectF rect = new RectF();
    public final BaseKeyframeAnimation sizeAnimation;

    public RoundedRectangleContent(LottieDrawable drawable, BaseLayer baseLayer, RectangleShape roundedRectangle) {
        this.name = roundedRectangle.getName();
        this.hidden = roundedRectangle.isHidden();
        this.lottieDrawable = drawable;
        this.positionAnimation = roundedRectangle.getPosition().createAnimation();
        this.sizeAnimation = roundedRectangle.getSize().createAnimation();
        this.cornerRadiusAnimation = roundedRectangle.getCornerRadius().createAnimation();
        baseLayer.addAnimation(this.positionAnimation);
        baseLayer.addAnimation(this.sizeAnimation);
        baseLayer.addAnimation(this.cornerRadiusAnimation);
        this.positionAnimation.addUpdateListener(this);
        this.sizeAnimation.addUpdateListener(this);
        this.cornerRadiusAnimation.addUpdateListener(this);
    }

    @Override
    public void addValueCallback(Object property, ValueCallback callback) {
        // Properties are compared by reference, and a property that matches none of the three is
        // ignored.
        if (property == DrawingConstants.RECTANGLE_SIZE) {
            this.sizeAnimation.setValueCallback(callback);
        } else if (property == DrawingConstants.POSITION) {
            this.positionAnimation.setValueCallback(callback);
        } else if (property == DrawingConstants.FLOAT_ZERO) {
            this.cornerRadiusAnimation.setValueCallback(callback);
        }
    }

    @Override
    public String getName() {
        return this.name;
    }

    @Override
    public Path getPath() {
        // Returns the cached path without recomputing it.
        if (this.pathDirty) {
            return this.path;
        }
        this.path.reset();
        // A hidden shape is cached as an empty path.
        if (this.hidden) {
            this.pathDirty = true;
            return this.path;
        }
        PointF size = (PointF) this.sizeAnimation.getValue();
        float halfWidth = size.x / 2.0f;
        float halfHeight = size.y / 2.0f;
        float floatValue = this.cornerRadiusAnimation == null ? 0.0f : ((FloatKeyframeAnimation) this.cornerRadiusAnimation).getFloatValue();
        float min = Math.min(halfWidth, halfHeight);
        // The radius is clamped to half the shorter side. For size 100x40 with radius 30,
        // halfWidth is 50 and halfHeight is 20, so the radius becomes 20 and the short ends become
        // semicircles.
        float radius = floatValue > min ? min : floatValue;
        PointF position = (PointF) this.positionAnimation.getValue();
        // Starts on the right edge just below the top-right corner, then goes down, along the
        // bottom, up the left and across the top, with y increasing downward.
        this.path.moveTo(position.x + halfWidth, (position.y - halfHeight) + radius);
        this.path.lineTo(position.x + halfWidth, (position.y + halfHeight) - radius);
        // With a zero radius every arc is skipped and the corners stay sharp.
        if (radius > 0.0f) {
            // Each corner arc is drawn inside a square of side 2r in that corner. Start angles are
            // 0, 90, 180 and 270, each sweeping 90 degrees, and forceMoveTo is false so the arcs
            // join the lines.
            this.rect.set((position.x + halfWidth) - (2.0f * radius), (position.y + halfHeight) - (2.0f * radius), position.x + halfWidth, position.y + halfHeight);
            this.path.arcTo(this.rect, 0.0f, 90.0f, false);
        }
        this.path.lineTo((position.x - halfWidth) + radius, position.y + halfHeight);
        if (radius > 0.0f) {
            this.rect.set(position.x - halfWidth, (position.y + halfHeight) - (2.0f * radius), (position.x - halfWidth) + (2.0f * radius), position.y + halfHeight);
            this.path.arcTo(this.rect, 90.0f, 90.0f, false);
        }
        this.path.lineTo(position.x - halfWidth, (position.y - halfHeight) + radius);
        if (radius > 0.0f) {
            this.rect.set(position.x - halfWidth, position.y - halfHeight, (position.x - halfWidth) + (2.0f * radius), (position.y - halfHeight) + (2.0f * radius));
            this.path.arcTo(this.rect, 180.0f, 90.0f, false);
        }
        this.path.lineTo((position.x + halfWidth) - radius, position.y - halfHeight);
        if (radius > 0.0f) {
            this.rect.set((position.x + halfWidth) - (2.0f * radius), position.y - halfHeight, position.x + halfWidth, (position.y - halfHeight) + (2.0f * radius));
            this.path.arcTo(this.rect, 270.0f, 90.0f, false);
        }
        this.path.close();
        // Trim modifiers run on the closed outline before the result is cached.
        this.pathModifiers.apply(this.path);
        this.pathDirty = true;
        return this.path;
    }

    @Override
    public void onValueChanged() {
        invalidate();
    }

    @Override
    public void resolveKeyPath(KeyPath keyPath, int i, List list, KeyPath keyPath2) {
        MathUtils.addMatchingValue(keyPath, i, list, keyPath2, this);
    }

    @Override
    public void setContents(List contentsBefore, List contentsAfter) {
        // Only contents listed before this shape are scanned. Trim paths of type SIMULTANEOUSLY
        // become modifiers and are listened to, so their changes invalidate the path.
        for (int i = 0; i < contentsBefore.size(); i++) {
            NamedChangeListener contentGroup = (NamedChangeListener) contentsBefore.get(i);
            if (contentGroup instanceof TrimPathContent) {
                TrimPathContent trimPathContent = (TrimPathContent) contentGroup;
                if (trimPathContent.getType() == ShapeTrimPath.Type.SIMULTANEOUSLY) {
                    this.pathModifiers.addTrimPath(trimPathContent);
                    trimPathContent.addListener(this);
                }
            }
        }
    }

    public final void invalidate() {
        // Clearing the flag forces the next getPath to rebuild.
        this.pathDirty = false;
        this.lottieDrawable.invalidateSelf();
    }
}
