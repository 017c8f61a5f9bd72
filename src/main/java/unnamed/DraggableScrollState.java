/*
 * A ScrollableTarget that forwards each raw scroll delta to a caller-supplied function and reports
 * both directions as scrollable. scroll hands the mutation and priority to ScopeRunner inside a
 * ScrollLambda bound to this state. The three Compose snapshot states all start false.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.jvm.internal.ContinuationImpl;


public final class DraggableScrollState implements ScrollableTarget {
    public final MutableStateHolder canScrollBackwardState;
    public final MutableStateHolder canScrollForwardState;
    public final MutableStateHolder isScrollingState;
    public final DraggableScrollEffect scrollEffect;
    public final UserInputStore mutatorMutex;
    /**
     * Called with the delta as a boxed Float; it must return a Number, whose float value is
     * reported as the amount consumed.
     */
    public final Function1 scrollDeltaConsumer;

    public DraggableScrollState(Function1 scrollDeltaConsumer) {
        this.scrollDeltaConsumer = scrollDeltaConsumer;
        this.scrollEffect = new DraggableScrollEffect(this);
        this.mutatorMutex = new UserInputStore();
        Boolean bool = Boolean.FALSE;
        this.isScrollingState = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(bool, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
        this.canScrollForwardState = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(bool, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
        this.canScrollBackwardState = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(bool, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
    }

    @Override
    public final Object scroll(InputMode priority, SuspendFunction2 mutation, ContinuationImpl continuation) {
        Object result = ScopeRunner.runInScope(new ScrollLambda(this, priority, mutation, null, 23), continuation);
        // Passes the suspension marker through so the caller suspends; any other completion is
        // reported as Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : UnitValue.INSTANCE;
    }

    @Override
    public final boolean canScrollForward() {
        // Returns true regardless of canScrollForwardState; canScrollBackward likewise ignores its
        // state.
        return true;
    }

    @Override
    public final boolean canScrollBackward() {
        return true;
    }

    @Override
    public final float dispatchRawDelta(float delta) {
        return ((Number) this.scrollDeltaConsumer.invoke(delta)).floatValue();
    }

    @Override
    public final boolean isScrollInProgress() {
        // Reading the snapshot state lets Compose readers recompose when scrolling starts or
        // stops.
        return ((Boolean) ((MutableState) this.isScrollingState).getValue()).booleanValue();
    }
}
