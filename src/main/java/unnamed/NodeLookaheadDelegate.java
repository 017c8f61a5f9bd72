/*
 * Handles the lookahead pass for a layout node's coordinator. Measurement and the four intrinsic
 * queries go through the node's measure policy with the children's lookahead measurables.
 * Alignment-line queries run a children layout on the lookahead pass delegate and read the line
 * from its alignment map. That delegate's usage flags, pending-layout requests and the inner
 * coordinator's placing-for-alignment flag are the state shared between them.
 */
package unnamed;

import androidx.compose.ui.layout.Placeable;

public final class NodeLookaheadDelegate extends LookaheadDelegate {
    public NodeLookaheadDelegate(NodeCoordinator coordinator) {
        super(coordinator);
    }

    @Override
    public final void placeChildren() {
        // No placing happens here; the node's lookahead pass delegate is only told that the node
        // was placed.
        this.coordinator.layoutNode.layoutDelegate.lookaheadPassDelegate.onNodePlaced();
    }

    @Override
    public final int minIntrinsicWidth(int height) {
        // The measure policy answers against the node's inner coordinator, not this delegate, with
        // the children's lookahead measurables; the other three intrinsic methods take the same
        // steps with their own policy call.
        IntrinsicsPolicy intrinsicsPolicy = this.coordinator.layoutNode.getIntrinsicsPolicy();
        MeasurePolicy measurePolicy = intrinsicsPolicy.getMeasurePolicy();
        Node node = (Node) intrinsicsPolicy.layoutNode;
        return measurePolicy.minIntrinsicWidth((NodeCoordinator) node.nodes.innerCoordinator, node.getChildLookaheadMeasurables(), height);
    }

    @Override
    public final int calculateAlignmentLine(AlignmentLine alignmentLine) {
        LookaheadPassDelegate passDelegate = this.coordinator.layoutNode.layoutDelegate.lookaheadPassDelegate;
        AlignmentLines alignmentLines = passDelegate.alignmentLines;
        // Usage is recorded only when this call isn't part of an alignment-lines query. While
        // lookahead measuring, the lines count as used by the parent's measurement and, if dirty,
        // a lookahead layout is requested in general and for alignment; in any other state they
        // count as used by the parent's layout.
        if (!passDelegate.duringAlignmentLinesQuery) {
            LayoutNodeLayoutDelegate layoutNodeLayoutDelegate = passDelegate.layoutNodeLayoutDelegate;
            if (layoutNodeLayoutDelegate.layoutState == LayoutState.LookaheadMeasuring) {
                alignmentLines.usedDuringParentMeasurement = true;
                if (alignmentLines.dirty) {
                    layoutNodeLayoutDelegate.lookaheadLayoutPending = true;
                    layoutNodeLayoutDelegate.lookaheadLayoutPendingForAlignment = true;
                }
            } else {
                alignmentLines.usedDuringParentLayout = true;
            }
        }
        // Lay out the children while the inner lookahead delegate is flagged as placing for alignment, then restore the flag.
        LookaheadCapablePlaceable innerLookahead = passDelegate.getInnerCoordinator().lookaheadDelegate;
        // When no inner lookahead delegate exists at save time, false is what gets restored
        // afterwards.
        Boolean wasPlacingForAlignment;
        if (innerLookahead != null) {
            wasPlacingForAlignment = innerLookahead.isPlacingForAlignment;
        } else {
            wasPlacingForAlignment = null;
        }
        LookaheadCapablePlaceable flaggedLookahead = passDelegate.getInnerCoordinator().lookaheadDelegate;
        if (flaggedLookahead != null) {
            flaggedLookahead.isPlacingForAlignment = true;
        }
        passDelegate.layoutChildren();
        LookaheadCapablePlaceable restoredLookahead = passDelegate.getInnerCoordinator().lookaheadDelegate;
        if (restoredLookahead != null) {
            restoredLookahead.isPlacingForAlignment = wasPlacingForAlignment != null ? wasPlacingForAlignment.booleanValue() : false;
        }
        // The position comes from the map filled by the children layout; a line absent from it
        // yields Integer.MIN_VALUE, which is cached and returned like a real position.
        Integer measuredLine = (Integer) alignmentLines.alignmentLineMap.get(alignmentLine);
        int position;
        if (measuredLine != null) {
            position = measuredLine;
        } else {
            position = Integer.MIN_VALUE;
        }
        this.cachedAlignmentLines.set(position, alignmentLine);
        return position;
    }

    @Override
    public final int maxIntrinsicWidth(int height) {
        IntrinsicsPolicy intrinsicsPolicy = this.coordinator.layoutNode.getIntrinsicsPolicy();
        MeasurePolicy measurePolicy = intrinsicsPolicy.getMeasurePolicy();
        Node node = (Node) intrinsicsPolicy.layoutNode;
        return measurePolicy.maxIntrinsicWidth((NodeCoordinator) node.nodes.innerCoordinator, node.getChildLookaheadMeasurables(), height);
    }

    @Override
    public final int minIntrinsicHeight(int width) {
        IntrinsicsPolicy intrinsicsPolicy = this.coordinator.layoutNode.getIntrinsicsPolicy();
        MeasurePolicy measurePolicy = intrinsicsPolicy.getMeasurePolicy();
        Node node = (Node) intrinsicsPolicy.layoutNode;
        return measurePolicy.minIntrinsicHeight((NodeCoordinator) node.nodes.innerCoordinator, node.getChildLookaheadMeasurables(), width);
    }

    @Override
    public final int maxIntrinsicHeight(int width) {
        IntrinsicsPolicy intrinsicsPolicy = this.coordinator.layoutNode.getIntrinsicsPolicy();
        MeasurePolicy measurePolicy = intrinsicsPolicy.getMeasurePolicy();
        Node node = (Node) intrinsicsPolicy.layoutNode;
        return measurePolicy.maxIntrinsicHeight((NodeCoordinator) node.nodes.innerCoordinator, node.getChildLookaheadMeasurables(), width);
    }

    @Override
    public final Placeable measure(long constraints) {
        setMeasurementConstraints(constraints);
        NodeCoordinator coordinator = this.coordinator;
        // Every child's measuredByParent is reset to NotUsed before the policy runs, so no child
        // keeps a value from an earlier pass.
        MutableVector children = coordinator.layoutNode.getChildren();
        Object[] content = children.content;
        int size = children.size;
        for (int index = 0; index < size; index++) {
            LookaheadPassDelegate passDelegate = ((Node) content[index]).layoutDelegate.lookaheadPassDelegate;
            passDelegate.measuredByParent = UsageByParent.NotUsed;
        }
        Node node = coordinator.layoutNode;
        // This delegate is the policy's measure scope; the result is stored through
        // setMeasureResult and the delegate itself is returned as the Placeable.
        setMeasureResult(node.measurePolicy.measure(this, node.getChildLookaheadMeasurables(), constraints));
        return this;
    }
}
