/*
 * Tracks one layout node's measurement pass: which aspects changed, a cache of per-key int values,
 * and the nearest node whose changes still need handling. snapshot refills the cache from the
 * style node's values and installs a listener. measureInto maps a position from a descendant up to
 * the style node and merges it into the cache. markDirty turns the change flags into prepare or
 * requestLayout calls up the tree. mode 0 reads values and offsets from each node directly; any
 * other mode reads them from its lookahead.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class MeasurePassState {
    public final int mode;
    public final LayoutHost node;
    public final HashMap cache;
    public boolean changedSize;
    public boolean changedHeight;
    public boolean changedWidth;
    public boolean changedPosition;
    public boolean changedVisibility;
    /**
     * Nearest node found dirty by resolveParent: this node itself, one taken from a parent's
     * state, or null.
     */
    public LayoutHost parentNode;
    public boolean valid;

    public MeasurePassState(LayoutHost node, int mode) {
        this.mode = mode;
        this.node = node;
        this.valid = true;
        this.cache = new HashMap<>();
    }

    /**
     * position is stored as the same float in both 32-bit halves of a packed long, high half
     * first; e.g. 10 packs 10f into each half before any offsets are added.
     */
    public final void measureInto(PropertyKey key, int position, LayoutNodeInfo targetNode) {
        float start = position;
        long startX = Float.floatToRawIntBits(start);
        long startY = Float.floatToRawIntBits(start);
        long high = startX << 32;
        long low = startY & 0xffffffffL;
        LayoutNodeInfo rootNode = targetNode;
        while (true) {
            // Reassembled here so that a restart from an inner node that defines the key begins
            // from that node's own value instead of the running sum.
            long sizeInfo = high | low;
            // Walks outwards until the owner's node, restarting from any node that defines the key itself
            while (true) {
                switch (this.mode) {
                    case 0:
                        {
                            LayerHolder transformPlotter = rootNode.layer;
                            if (transformPlotter != null) {
                                MatrixLayer matrixLayer = (MatrixLayer) transformPlotter;
                                float[] plotterMatrix = matrixLayer.getMatrix();
                                if (!matrixLayer.identity) {
                                    sizeInfo = MatrixUtils.transform(sizeInfo, plotterMatrix);
                                }
                            }
                            sizeInfo = CallUtils.offsetBy(sizeInfo, rootNode.position);
                            break;
                        }
                    default:
                        {
                            OuterNode outerNode = rootNode.getLookahead();
                            outerNode.getClass();
                            long inflatedSize = outerNode.offset;
                            // The lookahead offset packs two ints; each is converted to a float
                            // and repacked, low half into the low bits, before it is added to the
                            // running pair.
                            long offsetX = Float.floatToRawIntBits((int) (inflatedSize >> 32));
                            sizeInfo = SelectorOffset.plus(Float.floatToRawIntBits((int) (inflatedSize & 0xffffffffL)) & 0xffffffffL | offsetX << 32, sizeInfo);
                            break;
                        }
                }
                rootNode = rootNode.outer;
                rootNode.getClass();
                // The walk stops only at the node's style node; a null outer met first throws from
                // the getClass check above.
                if (!rootNode.equals(this.node.getStyle())) {
                    // An intermediate node that supplies the key replaces the accumulated pair
                    // with its own value in both halves, and the walk resumes outward from it.
                    if (getValues(rootNode).containsKey(key)) {
                        float found = getValue(rootNode, key);
                        long foundX = Float.floatToRawIntBits(found);
                        long foundY = Float.floatToRawIntBits(found);
                        high = foundX << 32;
                        low = foundY & 0xffffffffL;
                        break;
                    }
                    continue;
                }
                // A HorizontalKey reads the low half and any other key the high half, rounded to
                // the nearest int; e.g. 12.5f becomes 13.
                int v2 = Math.round(key instanceof HorizontalKey
                        ? Float.intBitsToFloat((int) (sizeInfo & 0xffffffffL))
                        : Float.intBitsToFloat((int) (sizeInfo >> 32)));
                HashMap scratch = this.cache;
                // A key already cached is combined with the new value through the key's merger
                // rather than overwritten.
                if (scratch.containsKey(key)) {
                    int previous = ((Number) MapUtils.require(key, scratch)).intValue();
                    HorizontalKey defaultKey = KeyFactory.horizontal;
                    v2 = ((Number) key.merger.invoke(previous, v2)).intValue();
                }
                scratch.put(key, v2);
                return;
            }
        }
    }

    /**
     * Mode 0 reads the node's own result lines; other modes read its lookahead's, which must be
     * non-null.
     */
    public final Map getValues(LayoutNodeInfo info) {
        switch (this.mode) {
            case 0:
                return info.getResult().getLines();
            default:
                {
                    OuterNode outerNode = info.getLookahead();
                    outerNode.getClass();
                    return outerNode.getResult().getLines();
                }
        }
    }

    public final int getValue(LayoutNodeInfo info, PropertyKey key) {
        switch (this.mode) {
            case 0:
                return info.lineValue(key);
            default:
                {
                    TimelineInput lookahead = info.getLookahead();
                    lookahead.getClass();
                    return lookahead.lineValue(key);
                }
        }
    }

    public final boolean isDirty() {
        // changedHeight is left out of this test, so a height-only change does not make the node
        // count as dirty for resolveParent.
        return this.changedWidth || this.changedSize || this.changedPosition || this.changedVisibility;
    }

    public final boolean hasPending() {
        this.resolveParent();
        return this.parentNode != null;
    }

    /**
     * Recurses through each ancestor's state up to the root; valid is set even when there is no
     * parent.
     */
    public final void markDirty() {
        this.valid = true;
        LayoutHost currentNode = this.node;
        LayoutHost parent = currentNode.getParent();
        if (parent == null) {
            return;
        }

        // A width change prepares the parent; otherwise a size or height change only requests its
        // layout.
        if (this.changedWidth) {
            parent.prepare();
        } else if (this.changedSize || this.changedHeight) {
            parent.requestLayout();
        }

        if (this.changedPosition) {
            currentNode.prepare();
        }

        if (this.changedVisibility) {
            currentNode.requestLayout();
        }

        MeasurePassState parentState = parent.getState();
        parentState.markDirty();
    }

    public final void snapshot() {
        HashMap cache = this.cache;
        // Clearing first keeps values from an earlier pass from mixing with the style node's
        // current ones.
        cache.clear();
        DispatchLambda2 listener = new DispatchLambda2(5, this);
        LayoutHost currentNode = this.node;
        currentNode.setListener(listener);
        cache.putAll(getValues(currentNode.getStyle()));
        this.valid = false;
    }

    /**
     * A dirty node points at itself. Otherwise, with no parent the old result stays; a dirty node
     * from the parent's state is adopted; a null or still-dirty previous result is kept; a clean
     * one is replaced by its own parent's freshly resolved result, or by null.
     */
    public final void resolveParent() {
        boolean dirty = this.isDirty();
        LayoutHost currentNode = this.node;
        if (!dirty) {
            LayoutHost parent = currentNode.getParent();
            if (parent == null) {
                return;
            }
            currentNode = parent.getState().parentNode;
            if (currentNode == null || !currentNode.getState().isDirty()) {
                LayoutHost previous = this.parentNode;
                if (previous == null || previous.getState().isDirty()) {
                    return;
                }
                LayoutHost previousParent = previous.getParent();
                if (previousParent != null) {
                    MeasurePassState state = previousParent.getState();
                    if (state != null) {
                        state.resolveParent();
                    }
                }
                LayoutHost resolvedParent = previous.getParent();
                if (resolvedParent != null) {
                    MeasurePassState state = resolvedParent.getState();
                    if (state != null) {
                        currentNode = state.parentNode;
                    } else {
                        currentNode = null;
                    }
                } else {
                    currentNode = null;
                }
            }
        }

        this.parentNode = currentNode;
    }
}
