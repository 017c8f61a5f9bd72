/*
 * Holds one node's measure and layout phase plus request flags for the main pass and the lookahead
 * pass. The four request setters keep a per-node counter that is non-zero while the node or any
 * descendant has a pending request. A flag change updates the node's own counter, and when that
 * counter crosses zero it adjusts the parent's counter, recursing toward the root.
 * performLookaheadMeasure and the lookahead half of syncCoordinatorState do nothing until
 * lookaheadPassDelegate has been set.
 */
package unnamed;

public final class LayoutDelegate {

    public final Node layoutNode;

    public MeasurePhase layoutState;
    public boolean layoutPending;
    public boolean measurePending;
    public boolean measureRequested;

    /**
     * Counts this node's own request (measureRequested or layoutRequested, counted once) plus each
     * child whose counter is non-zero.
     */
    public int measureCount;

    public int measureChildCount;
    public int layoutChildCount;

    public boolean layoutRequested;

    public final MeasurePassDelegate measurePassDelegate;

    public boolean lookaheadLayoutPending;
    public boolean lookaheadMeasurePending;

    public boolean lookaheadLayoutRequested;
    public boolean lookaheadMeasureRequested;

    public boolean lookaheadMeasured;

    public LookaheadPassDelegate lookaheadPassDelegate;

    public int lookaheadChildCount;

    public LayoutDelegate(Node layoutNode) {
        this.layoutNode = layoutNode;
        this.layoutState = MeasurePhase.Idle;

        measurePassDelegate = new MeasurePassDelegate(this);
    }

    public final NodeCoordinator getInnerCoordinator() {
        NodeCoordinator outerCoordinator2 =
                (NodeCoordinator) layoutNode.nodes.innerCoordinator;
        return outerCoordinator2;
    }

    /**
     * Acts only while the node is LayingOut or LookaheadLayingOut; in the main pass a request made
     * while children are being laid out becomes a measure request, otherwise a layout request.
     */
    public final void updateLayoutRequests() {
        MeasurePhase ou = layoutNode.layoutDelegate.layoutState;
        if ((ou == MeasurePhase.LayingOut) || (ou == MeasurePhase.LookaheadLayingOut)) {
            if (measurePassDelegate.layingOutChildren) {
                setMeasureRequested(true);
            } else {
                setLayoutRequested(true);
            }
        }

        if (ou == MeasurePhase.LookaheadLayingOut) {
            LookaheadPassDelegate ola = lookaheadPassDelegate;
            if ((ola != null) && ola.layingOutChildren) {
                setLookaheadLayoutRequested(true);
            } else {
                setLookaheadMeasureRequested(true);
            }
        }
    }

    /**
     * Does nothing without a lookahead delegate.
     */
    public final void performLookaheadMeasure(long l) {
        LookaheadPassDelegate q = lookaheadPassDelegate;
        if (q != null) {
            LayoutDelegate p0 = q.layoutDelegate;
            p0.layoutState = MeasurePhase.LookaheadMeasuring;
            Node a = p0.layoutNode;
            p0.lookaheadMeasurePending = false;
            q.lookaheadMeasureConstraints = l;
            SnapshotObserver snapshotObserver =
                    ((OwnerView) LayoutNodeOwnerKt.getOwner(a)).getSnapshotObserver();
            MeasureBlock measureBlock = q.lookaheadMeasureBlock;
            // Runs the lookahead measure block under snapshot read observation keyed on the node,
            // with onLookaheadMeasureCommit as the change callback.
            snapshotObserver.readObserver.observeReads(a, snapshotObserver.onLookaheadMeasureCommit, measureBlock);
            p0.lookaheadLayoutPending = true;
            p0.lookaheadMeasured = true;
            // A lookahead root records on the main measure delegate that its lookahead measure and
            // placement happened; any other node marks its main measure pending instead.
            if (Modifiers.isLookaheadRoot(a)) {
                MeasurePassDelegate p = p0.measurePassDelegate;
                p.lookaheadMeasured2 = true;
                p.lookaheadPlaced = true;
            } else {
                MeasurePassDelegate p1 = p0.measurePassDelegate;
                p1.measurePending = true;
            }
            // The phase returns to Idle, not to whatever it was before the call.
            p0.layoutState = MeasurePhase.Idle;
        }
    }

    public final void updateParentMeasureCount(int l) {
        int c = measureCount;
        measureCount = l;
        // Propagates only when the counter crosses zero in either direction. Example: a leaf going
        // 0 to 1 raises its parent from 0 to 1, which raises the grandparent from 2 to 3, and
        // propagation stops there because 2 was already non-zero.
        if ((c == 0) != (l == 0)) {
            Node parent = layoutNode.getParent();
            LayoutDelegate parent2 = parent != null ? parent.layoutDelegate : null;
            if (parent2 != null) {
                int measureCount2 = parent2.measureCount;
                if (l == 0) {
                    parent2.updateParentMeasureCount(measureCount2 - 1);
                } else {
                    parent2.updateParentMeasureCount(measureCount2 + 1);
                }
            }
        }
    }

    /**
     * Same zero-crossing propagation as updateParentMeasureCount, applied to lookaheadChildCount.
     */
    public final void updateParentLookaheadCount(int o) {
        int c = lookaheadChildCount;
        lookaheadChildCount = o;
        if ((c == 0) != (o == 0)) {
            Node parent = layoutNode.getParent();
            LayoutDelegate parent2 = parent != null ? parent.layoutDelegate : null;
            if (parent2 != null) {
                int lookaheadChildCount2 = parent2.lookaheadChildCount;
                if (o == 0) {
                    parent2.updateParentLookaheadCount(lookaheadChildCount2 - 1);
                } else {
                    parent2.updateParentLookaheadCount(lookaheadChildCount2 + 1);
                }
            }
        }
    }

    public final void setLayoutRequested(boolean k) {
        if (layoutRequested != k) {
            layoutRequested = k;
            // The counter changes only when the other flag is false, so a node holding both flags
            // adds 1, not 2, and clearing one of two set flags leaves the count as it is.
            if (k && !measureRequested) {
                updateParentMeasureCount(measureCount + 1);
            } else if (!k && !measureRequested) {
                updateParentMeasureCount(measureCount - 1);
            }
        }
    }

    public final void setMeasureRequested(boolean j) {
        if (measureRequested != j) {
            measureRequested = j;
            if (j && !layoutRequested) {
                updateParentMeasureCount(measureCount + 1);
            } else if (!j && !layoutRequested) {
                updateParentMeasureCount(measureCount - 1);
            }
        }
    }

    public final void setLookaheadMeasureRequested(boolean n) {
        if (lookaheadMeasureRequested != n) {
            lookaheadMeasureRequested = n;
            if (n && !lookaheadLayoutRequested) {
                updateParentLookaheadCount(lookaheadChildCount + 1);
            } else if (!n && !lookaheadLayoutRequested) {
                updateParentLookaheadCount(lookaheadChildCount - 1);
            }
        }
    }

    public final void setLookaheadLayoutRequested(boolean m) {
        if (lookaheadLayoutRequested != m) {
            lookaheadLayoutRequested = m;
            if (m && !lookaheadMeasureRequested) {
                updateParentLookaheadCount(lookaheadChildCount + 1);
            } else if (!m && !lookaheadMeasureRequested) {
                updateParentLookaheadCount(lookaheadChildCount - 1);
            }
        }
    }

    public final void syncCoordinatorState() {
        MeasurePassDelegate p = measurePassDelegate;
        LayoutDelegate p0 = p.layoutDelegate;
        Object o = p.coordinatorState;
        Node a = layoutNode;
        // Skips the copy when both the cached state and the inner coordinator's state are null,
        // and also when stateChanged is false.
        if ((o != null) || (null != (p0.getInnerCoordinator().getState()))) {
            if (p.stateChanged) {
                p.stateChanged = false;

                p.coordinatorState = p0.getInnerCoordinator().getState();

                Node parent = a.getParent();
                if (parent != null) {
                    Node.markDirty$default(parent, false, 7);
                }
            }
        }

        LookaheadPassDelegate q = lookaheadPassDelegate;
        if (q != null) {
            LayoutDelegate p01 = q.layoutDelegate;
            if ((null != q.lookaheadCoordinatorState) ||
                    (null != p01.getInnerCoordinator().getLookaheadState().coordinator.getState())) {
                if (q.lookaheadStateChanged) {
                    q.lookaheadStateChanged = false;

                    q.lookaheadCoordinatorState =
                            p01.getInnerCoordinator().getLookaheadState().coordinator.getState();

                    // A lookahead root marks its parent dirty for the main pass; any other node
                    // marks the parent's lookahead pass.
                    if (Modifiers.isLookaheadRoot(a)) {
                        Node parent = a.getParent();
                        if (parent != null) {
                            Node.markDirty$default(parent, false, 7);
                        }
                    } else {
                        Node parent = a.getParent();
                        if (parent != null) {
                            Node.markDirtyLookahead$default(parent, false, 7);
                        }
                    }
                }
            }
        }
    }
}
