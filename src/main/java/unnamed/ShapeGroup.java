/*
 * Model of a named group of animation shapes, which becomes a GroupContent drawing node when the
 * drawable is built.
 */
package unnamed;

import com.airbnb.lottie.LottieComposition;

import java.util.Arrays;
import java.util.List;

public final class ShapeGroup implements DrawableContentModel {
    public final String name;
    public final List shapes;
    /**
     * Stored as given; this class never reads it.
     */
    public final boolean mirrored;

    public ShapeGroup(String name, List shapes, boolean mirrored) {
        this.name = name;
        this.shapes = shapes;
        this.mirrored = mirrored;
    }

    @Override
    public final DrawableContent createNode(AnimatedDrawable drawable, LottieComposition composition, LayerBase layer) {
        // Each call creates a fresh content node around this model, the drawable, the layer and
        // the composition.
        return new GroupContent(drawable, layer, this, composition);
    }

    @Override
    public final String toString() {
        // For example, name "a" with two shapes gives ShapeGroup{name='a' Shapes: [x, y]}.
        return "ShapeGroup{name='" + this.name + "' Shapes: " + Arrays.toString(this.shapes.toArray()) + "}";
    }
}
