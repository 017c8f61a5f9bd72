/*
 * Finds the scroll-capture candidate to use and hands the consumer a ScrollCaptureTarget for it.
 * Candidates are collected by walking a session from the NodeDiffer and sorted with a comparator
 * built from two RoomMapper keys; the last one after sorting is used. With no candidate, the
 * consumer is never called.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.ScrollCaptureTarget;

import java.util.Arrays;
import java.util.function.Consumer;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

public final class ScrollCaptureDispatcher {
    /**
     * Snapshot state that starts at false and uses structural equality, so setting an equal value
     * is not a change.
     */
    public final MutableState enabledState = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());

    public final void dispatchScrollCapture(ScrollableView view, NodeDiffer differ, CoroutineContext job, Consumer consumer) {
        SortableArray candidates = new SortableArray(0, new CaptureCandidate[16]);
        NodeWalker.walk(differ.createSession(), new CandidateCollector(candidates));
        Function1[] comparators = {new RoomMapper(1), new RoomMapper(2)};
        CandidateComparator comparator = new CandidateComparator(3, comparators);
        Arrays.sort(candidates.items, 0, candidates.size, comparator);
        int size = candidates.size;
        // The best candidate ends up last after sorting.
        CaptureCandidate candidate = (CaptureCandidate) (size == 0 ? null : candidates.items[size - 1]);
        if (candidate == null) {
            return;
        }
        AppScope scope2 = Coroutines.scopeOf(job);
        ScrollCaptureSession id = new ScrollCaptureSession(candidate.getCaptureId(), candidate.getVisibleBounds(), scope2, this, view);
        LayoutCoordinatesLike coordinates = candidate.getCoordinates();
        // The target's rect is the bounding box of the candidate's coordinates in the root node's
        // local space, with clipping requested.
        Bounds2 bounds = ContextHelpers.getRootNode(coordinates).localBoundingBoxOf(coordinates, true);
        long key = candidate.getVisibleBounds().getOffset();
        // The offset packs x in the high 32 bits and y in the low 32 bits: a key of
        // 0x0000000A00000014 gives Point(10, 20).
        int packed = (int) (key >> 32);
        Point point = new Point(packed, (int) (key & 0xffffffff));
        Rect rect = Coroutines.toRect(BoundsConverter.toRectF(bounds));
        ScrollCaptureTarget target = new ScrollCaptureTarget(view, rect, point, id);
        target.setScrollBounds(Coroutines.toRect(candidate.getVisibleBounds()));
        consumer.accept(target);
    }
}
