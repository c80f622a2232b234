/*
 * Draws a layer that holds child layers built from a list of layer models. The constructor creates
 * the children, pairs each ADD or INVERT layer with the layer before it in the list as its matte,
 * and then links each layer to its parent by id. setProgress maps the given progress through
 * optional time remapping, start progress and time stretch before passing it on to every child.
 * drawLayer clips the children to the mapped precomposition size and draws them from the end of
 * the list to the start, with an optional saved layer for group opacity.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;

import androidx.collection.LongSparseArray;

import com.airbnb.lottie.LottieDrawable;

import java.util.ArrayList;
import java.util.List;

public class PrecompositionLayer extends BaseLayer {
    public final List<BaseLayer> layers = new ArrayList();
    public BaseKeyframeAnimation timeRemapping;
    public final RectF layerBounds = new RectF();
    public final RectF clipBounds = new RectF();
    public Paint layerPaint = new Paint();

    public PrecompositionLayer(LottieDrawable lottieDrawable, LayerModel layerModel, List list, ParseContext parseContext) {
        super(lottieDrawable, layerModel);
        AnimatableValue timeRemapping = layerModel.getTimeRemapping();
        if (timeRemapping != null) {
            this.timeRemapping = timeRemapping.createAnimation();
            addAnimation(this.timeRemapping);
            this.timeRemapping.addListener(this);
        } else {
            this.timeRemapping = null;
        }
        // Holds every layer created here, mattes included, by id, so the second pass can find
        // parents anywhere in the list.
        LongSparseArray longSparseArray = new LongSparseArray(parseContext.getLayers().size());
        BaseLayer pendingLayer = null;
        // Models are visited from last to first and inserted at index 0, so layers keeps list
        // order; e.g. for [A, B] where B has an ADD matte, B is added first, then A becomes B's
        // matte and is left out of layers.
        for (int size = list.size() - 1; size >= 0; size--) {
            LayerModel childModel = (LayerModel) list.get(size);
            BaseLayer layer = BaseLayer.create(childModel, lottieDrawable, parseContext);
            if (layer != null) {
                longSparseArray.put(layer.getLayerModel().getId(), layer);
                if (pendingLayer != null) {
                    pendingLayer.setMatteLayer(layer);
                    pendingLayer = null;
                } else {
                    this.layers.add(0, layer);
                    // the next layer becomes the matte of this one
                    switch (childModel.getMatteType()) {
                        case ADD:
                        case INVERT:
                            pendingLayer = layer;
                            break;
                        default:
                            break;
                    }
                }
            }
        }
        // Parents are linked only after every layer exists, so a parent placed later in the list
        // is still found; an id with no matching layer leaves the layer without a parent.
        for (int i = 0; i < longSparseArray.size(); i++) {
            BaseLayer layer = (BaseLayer) longSparseArray.get(longSparseArray.keyAt(i));
            if (layer != null) {
                BaseLayer parentLayer = (BaseLayer) longSparseArray.get(layer.getLayerModel().getParentId());
                if (parentLayer != null) {
                    layer.setParentLayer(parentLayer);
                }
            }
        }
    }

    @Override
    public void resolveKeyPath(KeyPath keyPath, int depth, List list, KeyPath currentPartialKeyPath) {
        for (int i = 0; i < this.layers.size(); i++) {
            this.layers.get(i).resolveLayerKeyPath(keyPath, depth, list, currentPartialKeyPath);
        }
    }

    @Override
    public void setProgress(float f) {
        float progress;
        super.setProgress(f);
        if (this.timeRemapping != null) {
            // With remapping, the remapped value times the frame rate, less the start frame, is
            // divided by the duration in frames plus 0.01, which keeps a zero duration from
            // dividing by zero; e.g. 2.0 × 30 − 0 over 120.01 gives about 0.49996.
            progress = (((Float) this.timeRemapping.getValue()).floatValue() * this.layerModel.getComposition().getFrameRate() - ((float) this.layerModel.getComposition().getStartFrame())) / (this.lottieDrawable.m().getDurationFrames() + 0.01f);
        } else {
            progress = f;
        }
        if (this.timeRemapping == null) {
            // Start progress is subtracted only without remapping.
            progress -= this.layerModel.getStartProgress();
        }
        // A time stretch of 0 is skipped so it cannot divide by zero.
        if (this.layerModel.getTimeStretch() != 0.0f) {
            progress /= this.layerModel.getTimeStretch();
        }
        for (int size = this.layers.size() - 1; size >= 0; size--) {
            this.layers.get(size).setProgress(progress);
        }
    }

    @Override
    public void getBounds(RectF rectF, Matrix matrix, boolean applyParents) {
        super.getBounds(rectF, matrix, applyParents);
        for (int size = this.layers.size() - 1; size >= 0; size--) {
            // Reset for each child so an earlier child's bounds are not carried into the next
            // union.
            this.layerBounds.set(0.0f, 0.0f, 0.0f, 0.0f);
            this.layers.get(size).getBounds(this.layerBounds, this.boundsMatrix, true);
            rectF.union(this.layerBounds);
        }
    }

    @Override
    public void addValueCallback(Object obj, KeyframeValueCallback valueCallback) {
        super.addValueCallback(obj, valueCallback);
        // Only the FLOAT_THIRTEEN property affects this layer beyond what the base class does.
        if (obj != DrawingConstants.FLOAT_THIRTEEN) {
            return;
        }
        // A null callback removes the callback from the current remapping animation but keeps that
        // animation in place.
        if (valueCallback == null) {
            if (this.timeRemapping != null) {
                this.timeRemapping.setValueCallback(null);
            }
            return;
        }
        // A non-null callback replaces the remapping with a callback-driven animation; registering
        // this layer as a listener lets it react when that animation changes.
        this.timeRemapping = new ValueCallbackKeyframeAnimation(valueCallback);
        this.timeRemapping.addListener(this);
        addAnimation(this.timeRemapping);
    }

    @Override
    public void drawLayer(Canvas canvas, Matrix matrix, int alpha) {
        TraceSections.beginSection("CompositionLayer#draw");
        // The precomposition's own width and height, mapped through the current matrix into canvas
        // coordinates, give the clip rectangle.
        this.clipBounds.set(0.0f, 0.0f, this.layerModel.getPreCompWidth(), this.layerModel.getPreCompHeight());
        matrix.mapRect(this.clipBounds);
        // with group opacity, children draw opaque into a saved layer carrying the alpha
        boolean saveLayer = this.lottieDrawable.F() && this.layers.size() > 1 && alpha != 255;
        // Either branch pushes one save, which the single restore below pops.
        if (saveLayer) {
            this.layerPaint.setAlpha(alpha);
            GradientUtils.saveLayer(canvas, this.clipBounds, this.layerPaint);
        } else {
            canvas.save();
        }
        if (saveLayer) {
            // The saved layer already carries the alpha, so children are drawn fully opaque to
            // avoid applying it twice.
            alpha = 255;
        }
        for (int size = this.layers.size() - 1; size >= 0; size--) {
            // An empty clip rectangle means no clipping; otherwise a child is skipped when
            // clipRect reports an empty clip.
            if (!this.clipBounds.isEmpty() ? canvas.clipRect(this.clipBounds) : true) {
                this.layers.get(size).draw(canvas, matrix, alpha);
            }
        }
        canvas.restore();
        TraceSections.endSection("CompositionLayer#draw");
    }
}
