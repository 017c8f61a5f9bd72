/*
 * PlacementScope that forwards density, font scale, layout direction and max intrinsic width to
 * its delegate: a TimelineInput when variant is 0 and an OwnerView otherwise. Variant 0 also
 * resolves alignment lines itself. A line with a bitSource is computed by that function. Otherwise
 * the code walks from the delegate up through its parents, checking each node's alignment cache
 * and, where allowed, running that node's lookahead under snapshot observation. A value found on
 * any node is measured and then converted into the delegate's coordinates with line.transform.
 * Other variants defer to the superclass.
 */
package unnamed;

import androidx.compose.ui.layout.Placeable;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DensityScope2 extends Placeable.PlacementScope {
    public final int variant;
    public final Object delegate;

    public DensityScope2(int variant, Object obj) {
        super();
        this.variant = variant;
        this.delegate = obj;
    }

    @Override
    public final float getDensity() {
        int variant = this.variant;
        Object obj = this.delegate;
        switch (variant) {
            case 0:
                return ((TimelineInput) obj).getDensity();
            default:
                return ((OwnerView) obj).getDensity().getDensity();
        }
    }

    @Override
    public float getAlignmentLine(FloatLaneTransform line) {
        switch (this.variant) {
            case 0:
                {
                    Function2 bitSource = line.bitSource;
                    // NaN means no value. It is the default passed to bitSource, and it is the
                    // result when the delegate is already measured or when no node up to the root
                    // has the line.
                    float result = Float.NaN;
                    if (bitSource != null) {
                        result = ((Number) bitSource.invoke(this, Float.NaN)).floatValue();
                    } else {
                        TimelineInput timelineInput = (TimelineInput) this.delegate;
                        // An already-measured delegate skips the search entirely.
                        if (!timelineInput.measured) {
                            // nodeRef holds the node being visited. It is a mutable box so the
                            // same reference can be shared with the ObserveRunnable below.
                            CallTracker nodeRef = new CallTracker();
                            nodeRef.value = timelineInput;
                            while (true) {
                                AlignmentCache alignmentCache = ((TimelineInput) nodeRef.value).alignmentCache;
                                int index;
                                float alignmentLine;
                                // keys and values are parallel arrays, so the line's index in keys
                                // picks its float; a missing cache or key yields NaN.
                                if (alignmentCache != null && (index = ArraySearch.indexOf((FloatLaneTransform[]) alignmentCache.keys, line)) >= 0) {
                                    alignmentLine = ((float[]) alignmentCache.values)[index];
                                } else {
                                    alignmentLine = Float.NaN;
                                }
                                boolean notFound = Float.isNaN(alignmentLine);
                                Object current = nodeRef.value;
                                // On a hit the visited node is measured for this line, then the
                                // value is mapped from that node's size to the delegate's size.
                                // For example, with an empty cache on the delegate A and a hit on
                                // its parent B, A falls through and the walk moves to B. B's value
                                // then comes back transformed from B's size to A's.
                                if (!notFound) {
                                    ((TimelineInput) current).measure(timelineInput.getCoordinator(), line);
                                    return line.transform(alignmentLine, ((TimelineInput) nodeRef.value).getMeasuredSize(), timelineInput.getMeasuredSize());
                                }
                                TimelineInput node = (TimelineInput) current;
                                Function2 lookahead = node.lookahead;
                                if (lookahead != null) {
                                    Function1 condition = node.condition;
                                    // Lookahead runs only if the node has both a lookahead and a
                                    // condition that accepts this line.
                                    if (condition != null && (Boolean) condition.invoke(line)) {
                                        TimelineInput target = (TimelineInput) nodeRef.value;
                                        Catalog2 catalog = target.catalog;
                                        // Each node gets its catalog lazily and keeps one
                                        // SnapshotReader per line, reused on later calls.
                                        if (catalog == null) {
                                            long[] emptyGroup = ScatterDefaults.EMPTY;
                                            catalog = new Catalog2();
                                            target.catalog = catalog;
                                        }
                                        Object reader = catalog.get(line);
                                        if (reader == null) {
                                            reader = new SnapshotReader(target.getReadInputs(), target, line);
                                            catalog.put(line, reader);
                                        }
                                        SnapshotReader scopeReadObserver = (SnapshotReader) reader;
                                        // readInputs is refreshed each time so a reused reader
                                        // reflects the node's current inputs.
                                        scopeReadObserver.readInputs = target.getReadInputs();
                                        NodeOwner owner = timelineInput.getCoordinator().owner;
                                        // Without an owner or snapshot observer the observe step
                                        // is skipped, but the node is still measured and its cache
                                        // checked again.
                                        if (owner != null) {
                                            SnapshotObserver snapshotObserver = ((OwnerView) owner).getSnapshotObserver();
                                            if (snapshotObserver != null) {
                                                ObserveRunnable observeRunnable = new ObserveRunnable(lookahead, nodeRef, 4, line);
                                                snapshotObserver.observer.observe(scopeReadObserver, TimelineInput.OBSERVE_KEY, observeRunnable);
                                            }
                                        }
                                        ((TimelineInput) nodeRef.value).measure(timelineInput.getCoordinator(), line);
                                        AlignmentCache alignmentCache2 = ((TimelineInput) nodeRef.value).alignmentCache;
                                        int index2;
                                        float alignmentLine2;
                                        // The cache is read again after measuring. A hit returns
                                        // at once, and a miss falls through to the parent step.
                                        if (alignmentCache2 != null && (index2 = ArraySearch.indexOf((FloatLaneTransform[]) alignmentCache2.keys, line)) >= 0) {
                                            alignmentLine2 = ((float[]) alignmentCache2.values)[index2];
                                        } else {
                                            alignmentLine2 = Float.NaN;
                                        }
                                        if (!Float.isNaN(alignmentLine2)) {
                                            return line.transform(alignmentLine2, ((TimelineInput) nodeRef.value).getMeasuredSize(), timelineInput.getMeasuredSize());
                                        }
                                    }
                                }
                                TimelineInput parent = ((TimelineInput) nodeRef.value).getParent();
                                // At the root with no value, the root is measured for the line and
                                // NaN is returned.
                                if (parent == null) {
                                    ((TimelineInput) nodeRef.value).measure(timelineInput.getCoordinator(), line);
                                    return result;
                                }
                                // Otherwise step up one level and repeat the lookup.
                                nodeRef.value = parent;
                            }
                        }
                    }
                    return result;
                }
            default:
                return super.getAlignmentLine(line);
        }
    }

    @Override
    public final LayoutDirectionKind getLayoutDirection() {
        int variant = this.variant;
        Object obj = this.delegate;
        switch (variant) {
            case 0:
                return ((TimelineInput) obj).getLayoutDirection();
            default:
                return ((OwnerView) obj).getLayoutDirection2();
        }
    }

    @Override
    public final float getFontScale() {
        int variant = this.variant;
        Object obj = this.delegate;
        switch (variant) {
            case 0:
                return ((TimelineInput) obj).getFontScale();
            default:
                return ((OwnerView) obj).getDensity().getFontScale();
        }
    }

    @Override
    public final int getMaxIntrinsicWidth() {
        int variant = this.variant;
        Object obj = this.delegate;
        switch (variant) {
            case 0:
                return ((TimelineInput) obj).getMaxIntrinsicWidth();
            default:
                // The OwnerView variant reports the measured width of its root layout node.
                return ((OwnerView) obj).getRoot().layoutNode.measurePass.width;
        }
    }
}
