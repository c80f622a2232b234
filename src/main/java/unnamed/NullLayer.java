/*
 * A Lottie layer that draws nothing and reports empty bounds.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

import com.airbnb.lottie.LottieDrawable;

public class NullLayer extends BaseLayer {
    public NullLayer(LottieDrawable drawable, LayerModel layerModel) {
        super(drawable, layerModel);
    }

    @Override
    public void drawLayer(Canvas canvas, Matrix matrix, int i) {
    }

    @Override
    public void getBounds(RectF rectF, Matrix matrix, boolean z) {
        super.getBounds(rectF, matrix, z);
        // The superclass bounds are computed first and then overwritten with a zero rectangle, so
        // this layer contributes no area.
        rectF.set(0.0f, 0.0f, 0.0f, 0.0f);
    }
}
