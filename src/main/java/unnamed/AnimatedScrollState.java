/*
 * Holds the size, offset and scrolling flag of a scrollable container as Compose snapshot state,
 * so code that reads them is told when they change. Scrolling itself is forwarded: scrollBy,
 * scroll and isScrollInProgress all go to one ScrollDelegate built around an IndexedLambda bound
 * to this object. The two direction flags are derived states computed from ScrollCheck objects.
 * setSize stores a cap in maxSize and pulls the current size down to that cap when it exceeds it.
 * DEFAULT is the saver used to persist and restore an instance.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import androidx.compose.runtime.MutableIntState;

/**
 * A state object that manages scroll, and enables observing scroll value, as well as setting scroll
 * position.
 */
public final class AnimatedScrollState implements ScrollControl {

    public static final ListStateSaver DEFAULT;
    public final MutableIntState pendingOffset;
    public final ValueStateHolder scrolling;
    public final MutationLock mutatorMutex;
    public final DerivedValue canScrollForward;
    public final DerivedValue canScrollBackward;
    public final MutableIntState maxSize;
    public float progress;
    public final MutableIntState offsetState;
    public final MutableIntState sizeState;
    public final ScrollDelegate scrollBehavior;

    public final int getSize() {
        return this.sizeState.getIntValue();
    }

    @Override
    public final boolean canScrollForward() {
        return ((Boolean) this.canScrollForward.getValue()).booleanValue();
    }

    @Override
    public final boolean isScrollInProgress() {
        ScrollDelegate scrollBehavior = this.scrollBehavior;
        return scrollBehavior.isScrollInProgress();
    }

    @Override
    public final float scrollBy(float f) {
        ScrollDelegate scrollBehavior = this.scrollBehavior;
        return scrollBehavior.scrollBy(f);
    }

    @Override
    public final boolean canScrollBackward() {
        return ((Boolean) this.canScrollBackward.getValue()).booleanValue();
    }

    @Override
    public final Object scroll(ScrollPriority priority, ScrollBlock block, Continuation continuation) {
        ScrollDelegate scrollBehavior = this.scrollBehavior;
        Object result = scrollBehavior.scroll(priority, block, continuation);
        // Only the suspension marker is passed through. Any other result from the delegate is
        // replaced by UnitValue.INSTANCE, so callers never see the delegate's own value.
        if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
            result = UnitValue.INSTANCE;
        }
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : UnitValue.INSTANCE;
    }

    /**
     * The cap is stored even when it is larger than the current size, and the size itself can only
     * shrink here. Example: with size 500, setSize(300) leaves size 300, while setSize(800) leaves
     * size 500 and raises the cap to 800.
     */
    public final void setSize(int i) {
        this.maxSize.setIntValue(i);
        StateSnapshot snapshot = SnapshotOps.current();
        ObserverFunction observer;
        if (snapshot != null) {
            observer = snapshot.readObserver();
        } else {
            observer = null;
        }
        // Update the size without recording reads in the current snapshot.
        StateSnapshot previous = SnapshotOps.makeCurrent(snapshot);
        // The finally block puts back the previous snapshot and read observer even if the write
        // throws.
        try {
            if (getSize() > i) {
                this.sizeState.setIntValue(i);
            }
        } finally {
            SnapshotOps.restoreCurrent(snapshot, previous, observer);
        }
    }

    public AnimatedScrollState(int sizeState) {
        MutableIntState size = androidx.compose.runtime.SnapshotIntStateKt.mutableIntStateOf(sizeState);
        this.sizeState = size;
        MutableIntState offset = androidx.compose.runtime.SnapshotIntStateKt.mutableIntStateOf(0);
        this.offsetState = offset;
        MutableIntState pending = androidx.compose.runtime.SnapshotIntStateKt.mutableIntStateOf(0);
        this.pendingOffset = pending;
        ValueStateHolder scrollingState = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
        this.scrolling = scrollingState;
        this.mutatorMutex = new MutationLock();
        // maxSize starts at Integer.MAX_VALUE, so no cap applies until setSize is called.
        MutableIntState max = androidx.compose.runtime.SnapshotIntStateKt.mutableIntStateOf(Integer.MAX_VALUE);
        this.maxSize = max;
        IndexedLambda deltaHandler = new IndexedLambda(5, this);
        this.scrollBehavior = new ScrollDelegate(deltaHandler);
        // Both direction flags are derived states built from ScrollCheck with kinds 0 and 1, each
        // given this object; they are created after every other field.
        this.canScrollBackward = DerivedStates.derive(new ScrollCheck(this, 0));
        this.canScrollForward = DerivedStates.derive(new ScrollCheck(this, 1));
    }

    static {
        // DEFAULT is a ListStateSaver made from a SaveLambda and a RestoreLambda when the class
        // loads.
        SaveLambda save = new SaveLambda(16);
        RestoreLambda restore = new RestoreLambda(3);
        DEFAULT = new ListStateSaver(4, save, restore);
    }
}
