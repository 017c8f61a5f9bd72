package unnamed;

import androidx.compose.ui.graphics.vector.PathBuilder;

/** Starts a vector path as the compiled icon builders do: a new PathBuilder moved to its first point. */
public final class PathFactory {
    private PathFactory() {
    }

    public static PathBuilder startAt(float x, float y) {
        return new PathBuilder().moveTo(x, y);
    }
}
