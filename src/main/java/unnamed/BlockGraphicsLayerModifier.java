/*
 * A Compose modifier node that measures its child at the child's own size and, when drawing, runs
 * a stored block against a shared recorder scope to decide what to draw. All four intrinsic
 * queries go to LayoutUtils helpers, with this node passed along. On draw it looks up a related
 * node. If that node holds no cached result, the block runs inside a snapshot bracket, and the
 * draw block and visibility it leaves on the scope are used. Otherwise the values cached on the
 * node are used. Nothing is drawn when the result is not visible.
 */
package unnamed;

import androidx.compose.ui.layout.IntrinsicMeasurable;
import androidx.compose.ui.layout.IntrinsicMeasureScope;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;

import androidx.compose.ui.layout.Placeable;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.Modifier;

public final class BlockGraphicsLayerModifier extends Modifier.Node implements SampleStream3, DrawModifier {

    /**
     * Invoked with the shared GraphicsRecorder on each uncached draw; the block sets the scope's
     * block and visible fields, which draw reads back afterwards.
     */
    public Function1 block;

    public BlockGraphicsLayerModifier(Function1 block) {
        this.block = block;
    }

    @Override
    public final boolean isCompositeLayer() {
        return false;
    }

    @Override
    public final boolean isFocusable() {
        return false;
    }

    @Override
    public final int readData(IntrinsicMeasureScope $this$readData, IntrinsicMeasurable measurable, int width) {
        return LayoutUtils.maxIntrinsicWidthForMeasurable(this, $this$readData, measurable, width);
    }

    @Override
    public final MeasureResult seekTo(MeasureScope $this$measure, Measurable measurable, long constraints) {
        // The child is measured with the incoming constraints unchanged, and the layout takes the
        // child's width and height with no alignment lines, so this node adds no size of its own.
        final Placeable placeable = MeasureCalls.measure(measurable, constraints);
        int measuredWidth = placeable.getWidth();
        int measuredHeight = placeable.getHeight();
        LayoutLambda layoutBlock = new LayoutLambda(8, placeable, this);
        return $this$measure.layout(measuredWidth, measuredHeight, EmptyMaps.EMPTY, layoutBlock);
    }

    @Override
    public final int skipData(IntrinsicMeasureScope $this$readData, IntrinsicMeasurable measurable, int width) {
        return LayoutUtils.maxIntrinsicHeightForMeasurable(this, $this$readData, measurable, width);
    }

    @Override
    public final int readMarker(IntrinsicMeasureScope $this$readData, IntrinsicMeasurable measurable, int width) {
        return LayoutUtils.minIntrinsicHeightForMeasurable(this, $this$readData, measurable, width);
    }

    @Override
    public final int readAlternate(IntrinsicMeasureScope $this$readData, IntrinsicMeasurable measurable, int width) {
        return LayoutUtils.minIntrinsicWidthForMeasurable(this, $this$readData, measurable, width);
    }

    @Override
    public final void draw(Builder $this$draw) {
        SessionRecord node = NodeUtils.node(this, 2);
        InterpolableValue drawBlock;
        boolean shouldDraw;
        // Without a cached result the block runs now; with one, the block and visibility cached on
        // the node are reused and the user block is not invoked.
        if (!node.hasCachedResult) {
            // A single shared scope is reused and reset before each run of the block.
            GraphicsRecorder shared = Player.instance;
            if (shared == null) {
                Player.instance = new GraphicsRecorder();
            } else {
                shared.reset();
            }
            // Read back from the static field so that the instance created on the first draw is
            // used as well.
            final GraphicsRecorder scope = Player.instance;
            scope.getClass();
            // The layer source and the modifier holder are set before the block runs, so the block
            // can see them on the scope.
            scope.layerSource = node.owner.layerSource;
            scope.modifierHolder = ComposeLambdaFactory.create(node.modifiers);
            final TransactionState currentSnapshot = SnapshotContext.current();
            Function1 previousReadObserver;
            // The current snapshot's read observer is captured so that SnapshotContext.end can
            // restore it after the block.
            if (currentSnapshot != null) {
                previousReadObserver = currentSnapshot.getBlock();
            } else {
                previousReadObserver = null;
            }
            final TransactionState snapshot = SnapshotContext.begin(currentSnapshot);
            try {
                this.block.invoke(scope);
            } finally {
                // Runs in finally, so the snapshot is closed and the observer restored even when
                // the block throws.
                SnapshotContext.end(currentSnapshot, snapshot, previousReadObserver);
            }
            drawBlock = scope.block;
            shouldDraw = scope.visible;
        } else {
            drawBlock = node.cachedBlock;
            shouldDraw = node.cachedVisible;
        }
        // When the block leaves the scope not visible, the content is not drawn at all.
        if (!shouldDraw) {
            return;
        }
        Styles.drawContent($this$draw, drawBlock);
    }

    @Override
    public final boolean isClipping() {
        return false;
    }

    @Override
    public final String toString() {
        return "BlockGraphicsLayerModifier(block=" + block + ")";
    }

    @Override
    public final boolean isTraversable() {
        return false;
    }
}
