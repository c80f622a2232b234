/*
 * Holds a named list of content models with a hidden flag. create turns the group into drawing
 * content for a LottieDrawable and layer.
 */
package unnamed;

import com.airbnb.lottie.LottieDrawable;

import java.util.Arrays;
import java.util.List;

/**
 * A group is a named collection of Shapes
 */
public class ShapeGroup implements ContentModel {
    public final String name;
    public final List<ContentModel> items;
    public final boolean hidden;

    public ShapeGroup(String name, List<ContentModel> list, boolean hidden) {
        this.name = name;
        // The list is stored as given, so later changes to it show through getItems.
        this.items = list;
        this.hidden = hidden;
    }

    @Override
    public NamedChangeListener create(LottieDrawable lottieDrawable, d7 baseLayer) {
        // Each call builds a new ie from this group.
        return new ie(lottieDrawable, baseLayer, this);
    }

    public List<ContentModel> getItems() {
        return this.items;
    }

    public String getName() {
        return this.name;
    }

    public boolean isHidden() {
        return this.hidden;
    }

    @Override
    public String toString() {
        // For example, name "g" with no items prints ShapeGroup{name='g' Shapes: []}.
        return "ShapeGroup{name='" + this.name + "' Shapes: " + Arrays.toString(this.items.toArray()) + "}";
    }
}
