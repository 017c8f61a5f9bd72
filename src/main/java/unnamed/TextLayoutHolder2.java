/*
 * Keeps the snapshot state that a text layout is read through, and turns pointer offsets into
 * character offsets or a hit test. mapOffset shifts an offset by the bounds that the container
 * coordinates report for the coordinates state. getOffsetForPosition and isInBounds both read the
 * layout result and return -1 or false until it holds a value.
 */
package unnamed;

import androidx.compose.runtime.MutableState;


/**
 * Holds text layout state and maps pointer offsets into text positions.
 */
public final class TextLayoutHolder2 {
    public final MutableState coordinates;
    public final MutableState selectionState;
    public final MutableState focusState;
    public final MutableState scrollState;
    public final TaskQueue textMeasurer;

    public TextLayoutHolder2() {
        // With neverEqualPolicy, every write to these three states counts as a change, even when
        // the same object is written again.
        androidx.compose.runtime.SnapshotMutationPolicy platformBridge = androidx.compose.runtime.SnapshotStateKt.neverEqualPolicy();
        this.coordinates = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(null, platformBridge);
        this.focusState = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(null, platformBridge);
        this.selectionState = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(null, platformBridge);
        // The scroll value starts at sq4(0.0f) and uses structural equality, so writing an equal
        // value does not notify readers.
        this.scrollState = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(new sq4(0.0f), androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
        this.textMeasurer = new TaskQueue();
    }

    /**
     * Moves an offset by this layout's bounds within its container; if the container is not known,
     * the default bounds are used.
     */
    public final long mapOffset(long offset) {
        LayoutCoordinatesLike layoutCoordinates = getCoordinatesValue();
        // Bounds2.e is the fallback. It is kept when no coordinates are set, when h() is false, or
        // when the container coordinates are null.
        Bounds2 bounds = Bounds2.e;
        if (layoutCoordinates != null) {
            Bounds2 localBounds;
            if (layoutCoordinates.h()) {
                LayoutCoordinatesLike containerCoordinates = this.getLayoutCoordinates();
                if (containerCoordinates != null) {
                    localBounds = containerCoordinates.localBoundingBoxOf(layoutCoordinates, true);
                } else {
                    localBounds = null;
                }
            } else {
                localBounds = bounds;
            }
            if (localBounds != null) {
                bounds = localBounds;
            }
        }
        return Coroutines2.f(offset, bounds);
    }

    public final LayoutCoordinatesLike getCoordinatesValue() {
        return (LayoutCoordinatesLike) ((MutableState) this.coordinates).getValue();
    }

    public final suc getLayoutResultValue() {
        return (suc) this.layoutResult.getValue();
    }

    /**
     * Returns -1 while no layout result exists.
     */
    public final int getOffsetForPosition(long offset, boolean transform) {
        suc layoutResultValue = this.getLayoutResultValue();
        if (layoutResultValue == null) {
            return -1;
        }
        if (transform) {
            offset = this.mapOffset(offset);
        }
        return layoutResultValue.b.g(Coroutines2.g(this, offset));
    }

    public final LayoutCoordinatesLike getLayoutCoordinates() {
        // The container coordinates used by mapOffset are read from selectionState, not from a
        // field of their own.
        return (LayoutCoordinatesLike) ((MutableState) this.selectionState).getValue();
    }

    /**
     * True only when the horizontal position lies within the found line's left and right extent.
     */
    public final boolean isInBounds(long offset) {
        suc layoutResultValue = this.getLayoutResultValue();
        if (layoutResultValue != null) {
            long position = Coroutines2.g(this, this.mapOffset(offset));
            // position packs two floats as raw bits. The low 32 bits pick the line and the high 32
            // bits are tested against it. For example, a point at 12.5 across and 40 down finds
            // its line from 40, then passes only if 12.5 lies between f(line) and g(line), with
            // both ends included.
            int line = layoutResultValue.b.e(Float.intBitsToFloat((int) (position & 4294967295L)));
            if (Float.intBitsToFloat((int) (position >> 32)) >= layoutResultValue.f(line) && Float.intBitsToFloat((int) (position >> 32)) <= layoutResultValue.g(line)) {
                return true;
            }
        }
        return false;
    }

    public SuspendFunction2 content;
    public final lrc layoutResultHolder = new lrc();
    /**
     * layoutResult and layoutResultHolder are one object, so a value set through either is what
     * getLayoutResultValue returns.
     */
    public final lrc layoutResult = layoutResultHolder;
}
