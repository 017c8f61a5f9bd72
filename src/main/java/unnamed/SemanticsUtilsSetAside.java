package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import android.graphics.Rect;
import android.graphics.Region;
import android.os.Trace;
import java.util.Arrays;
import java.util.List;

/**
 * SemanticsUtils's collectUncoveredNodes, lerpOffset, set aside: this file stays out of the build.
 * SemanticsUtils is R8's merge of many small classes' static helpers; no file calls these members (no
 * caller under any name, Java or Kotlin), and each needs more than small mends: collectUncoveredNodes needs
 * the missing FrameQueue and Task2 and NodeDiffer.rootNode(); lerpOffset the missing LerpHelper. The lines
 * are SemanticsUtils' own, unchanged; they return with the code that calls them.
 */
final class SemanticsUtilsSetAside {
    private SemanticsUtilsSetAside() {
    }

    /**
     * Returns each visible node with the part of the root it is not covered by. The root is keyed
     * as -1.
     */
    public static final FrameQueue collectUncoveredNodes(NodeDiffer nodeDiffer, Invokable invokable) {
        Trace.beginSection("getAllUncoveredSemanticsNodesToIntObjectMap");
        try {
            Task2 root = nodeDiffer.rootNode();
            Node rootLayoutNode = root.layoutNode;
            // A root that is not placed and attached yields the shared empty result.
            boolean notShown = !(rootLayoutNode.isPlaced() && rootLayoutNode.isAttached());
            if (notShown) {
                return Empty2.EMPTY;
            }
            Rect3 rootBounds = root.boundsInRoot();
            FrameQueue nodes = new FrameQueue(48);
            // Starts as the whole root. Nodes subtract their bounds as they are visited.
            TaggedHolder3 unaccountedSpace = new TaggedHolder3(0);
            unaccountedSpace.set(DialogArrangementScope.toIntRect(rootBounds));
            TaggedHolder3 workRegion = new TaggedHolder3(0);
            collectVisibleNodes(invokable, nodes, workRegion, unaccountedSpace, root, root);
            return nodes;
        } finally {
            // Runs on every exit, so the trace section always closes.
            Trace.endSection();
        }
    }

    /**
     * Offsets pack x as float bits in the high 32 bits and y in the low 32. Each is interpolated
     * separately.
     */
    public static final long lerpOffset(long value, long value1, float amount) {
        float startX = Float.intBitsToFloat(((int) (value >> 32)));
        float stopX = Float.intBitsToFloat(((int) (value1 >> 32)));
        float x = LerpHelper.lerp(startX, stopX, amount);
        float startY = Float.intBitsToFloat(((int) (value & 4294967295L)));
        float stopY = Float.intBitsToFloat(((int) (value1 & 4294967295L)));
        float y = LerpHelper.lerp(startY, stopY, amount);
        return ((long) Float.floatToRawIntBits(x)) << 32 | (Float.floatToRawIntBits(y) & 4294967295L);
    }
}
