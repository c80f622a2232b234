/*
 * Immutable description of a stroke: name, color, width, an optional dash pattern and a hidden
 * flag. create turns it into a ShapeStrokeContent for a given drawable and layer. The getters
 * expose the stored values unchanged.
 */
package unnamed;

import com.airbnb.lottie.LottieDrawable;

import org.jetbrains.annotations.Nullable;

public class ShapeStrokeData implements ContentModel {
    public final String name;
    @Nullable
    public final AnimatableTransform dashPattern;
    public final AnimatableValue color;
    public final AnimatableValue width;
    public final boolean hidden;

    public ShapeStrokeData(String name,  AnimatableValue color,  AnimatableValue width,  AnimatableTransform dashPattern, boolean hidden) {
       this.name = name;
       this.color = color;
       this.width = width;
       this.dashPattern = dashPattern;
       this.hidden = hidden;
    }

    @Override
    @Nullable
    public NamedChangeListener create(
            LottieDrawable drawable, BaseLayer layer) {
       // Each call makes a new content object, and all of them share this one data object.
       return new ShapeStrokeContent(drawable, layer, (ShapeStrokeData)this);
    }

    public AnimatableValue getColor() {
       return this.color;
    }

    public String getName() {
       return this.name;
    }

    public AnimatableValue getWidth() {
       return this.width;
    }

    @Nullable
    public AnimatableTransform getDashPattern() {
       return this.dashPattern;
    }

    public boolean isHidden() {
       return this.hidden;
    }
}
