/*
 * Immutable description of a named shape path with an index, a path source and a closed flag.
 * create turns it into a ShapePathContent for the given host and layer, passing itself along and
 * ignoring the composition. toString prints only the name and index.
 */
package unnamed;

import com.airbnb.lottie.LottieComposition;

public final class ShapePathOp implements ShapePathFactory {

    public final String name;

    public final int index;

    public final SourceHandle path;

    public final boolean closed;

    public ShapePathOp(final String name, int index, final SourceHandle path, final boolean closed) {
        this.name = name;
        this.index = index;
        this.path = path;
        this.closed = closed;
    }

    @Override
    public final NamedItemMerger create(final AnimationHost host, final LottieComposition composition, final AnimationLayer2 animationlayer) {
        return new ShapePathContent(host, animationlayer, this);
    }


    @Override
    public final String toString() {
        return LogUtils.appendAndClose(new StringBuilder("ShapePath{name=").append(name).append(", index="), index, '}');
    }
}
