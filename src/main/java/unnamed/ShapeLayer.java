/*
 * A layer that draws its shapes by delegating to a CompositionLayer built around them. The
 * constructor wraps the layer model's shapes in a ShapeGroup named "__container" and hands it to
 * that CompositionLayer with two empty lists. Key-path lookup, bounds and drawing all pass through
 * the CompositionLayer.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

import com.airbnb.lottie.LottieDrawable;

import java.util.Collections;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class ShapeLayer extends BaseLayer {
    public final CompositionLayer compositionLayer;

    public ShapeLayer(LottieDrawable lottieDrawable, LayerModel layerModel) {
        super(lottieDrawable, layerModel);

        ShapeGroup containerShapeGroup = new ShapeGroup("__container", layerModel.getShapes(), false);
        compositionLayer = new CompositionLayer(lottieDrawable, this, containerShapeGroup);
        compositionLayer.setContents(Collections.<NamedChangeListener>emptyList(),
                Collections.<NamedChangeListener>emptyList());
    }

    @Override
    public void resolveKeyPath(KeyPath keyPath, int depth, List list , KeyPath keyPath2) {
       compositionLayer.resolveKeyPath(keyPath, depth, list, keyPath2);
    }

    @Override
    public void getBounds(@NotNull RectF outBounds, @Nullable Matrix parentMatrix, boolean applyParentTransform) {
       super.getBounds(outBounds, parentMatrix, applyParentTransform);
       // The base bounds are computed first; the inner call then uses the inherited matrix field
       // rather than parentMatrix.
       compositionLayer.getBounds(outBounds, matrix, applyParentTransform);
    }

    @Override
    public void drawLayer( Canvas canvas, Matrix parentMatrix, int parentAlpha) {
        // Only the inner layer draws; parentMatrix and parentAlpha are passed through unchanged.
        compositionLayer.draw(canvas, parentMatrix, parentAlpha);
    }
}
