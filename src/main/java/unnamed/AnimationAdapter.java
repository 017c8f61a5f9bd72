/*
 * An adapter that turns a scroll or fling delta into a consumed amount in one of three ways,
 * chosen by kind. Kind 0 scales the delta through a slider fragment's runner, writes the new
 * offset to an animation owner and returns how far it moved. Kind 1 forwards to another consumer.
 * Any other kind sends the delta through a dispatcher's conversions and a coroutine scope. The two
 * index helpers read context as a ParticipantState.
 */
package unnamed;

import androidx.compose.foundation.gestures.FlingCancellationException;

public final class AnimationAdapter implements DeltaConsumer {
    /**
     * Selects the onDelta branch: 0 and 1 as named, any other value takes the dispatcher branch;
     * target and context must match the casts there.
     */
    public final int kind;
    public final Object target;
    public final Object context;

    public AnimationAdapter(int kind, Object target, Object context) {
        this.kind = kind;
        this.target = target;
        this.context = context;
    }

    @Override
    public final float onDelta(float f) {
        int i = this.kind;
        Object target = this.target;
        Object context = this.context;
        switch (i) {
            case 0:
                ResizableSliderFragment resizableSliderFragment = (ResizableSliderFragment) target;
                float newOffset = resizableSliderFragment.runner.scale(f);
                // Consumed is the distance moved, not the new position: current 10 and scaled 14
                // gives 4.
                float consumed = newOffset - resizableSliderFragment.runner.getCurrent();
                AnimationOwnerKt.update((AnimationOwner) context, newOffset);
                return consumed;
            case 1:
                DeltaConsumer deltaConsumer = (DeltaConsumer) target;
                return deltaConsumer.onDelta(f);
            default:
                Dispatcher dispatcher = (Dispatcher) target;
                CoroutineScope4 coroutineScope4 = (CoroutineScope4) context;
                // Any nonzero delta while cancelFlow reads false throws; a zero delta never
                // throws.
                if (Math.abs(f) != 0.0f && !((Boolean) dispatcher.cancelFlow.value()).booleanValue()) {
                    throw new FlingCancellationException("The fling animation was cancelled");
                }
                // Order matters: scaleIn, then scaleOut, dispatch with code 2, then convert and
                // convertBack give the consumed value.
                return dispatcher.convertBack(dispatcher.convert(coroutineScope4.dispatch(2, dispatcher.scaleOut(dispatcher.scaleIn(f)))));
        }
    }

    /**
     * Valid only when context is a ParticipantState, so only for adapters built with one.
     */
    public int getViewportSize() {
        return ((ParticipantState) this.context).viewportState.size();
    }

    public int getFirstVisibleIndex() {
        ItemInfo itemInfo = (ItemInfo) ListUtils.firstOrNull(((ParticipantState) this.context).layoutInfo().visibleItems);
        if (itemInfo != null) {
            return itemInfo.index;
        }
        // An empty visible list gives 0, the same as a first item at index 0.
        return 0;
    }
}
