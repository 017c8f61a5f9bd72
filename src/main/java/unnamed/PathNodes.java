package unnamed;

import androidx.compose.ui.graphics.vector.PathNode;
import java.util.List;

/** Path-node sequences that the compiled icon builders append to a node list in one call. */
public final class PathNodes {
    private PathNodes() {
    }

    /** A relative horizontal line by dx, then the given close node. */
    public static void addHorizontalAndClose(float dx, List nodes, PathNode close) {
        nodes.add(new PathNode.RelativeHorizontalTo(dx));
        nodes.add(close);
    }

    /** Two relative lines, by (dx1, dy1) and then by (dx2, dy2). */
    public static void addRelativeSegments(float dx1, float dy1, List nodes, float dx2, float dy2) {
        nodes.add(new PathNode.RelativeLineTo(dx1, dy1));
        nodes.add(new PathNode.RelativeLineTo(dx2, dy2));
    }
}
