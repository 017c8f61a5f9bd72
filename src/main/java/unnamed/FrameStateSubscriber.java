package unnamed;

import java.util.Iterator;

/**
 * Handles arrival of full frame info. It completes the sink with a FrameInfoResult, then moves the
 * frame's atomic state forward with a compare-and-set loop, and finally checks the frame's
 * listener collection. The 4 is passed on to BaseSubscriber.
 */
public final class FrameStateSubscriber extends BaseSubscriber implements ResultCallback4 {
    public final FrameHandle frame;

    public FrameStateSubscriber(FrameHandle frame) {
        super(4);
        this.frame = frame;
    }

    @Override
    public final void onResult(Object fullFrameInfo) {
        FrameState next;
        FrameState complete = FrameState.COMPLETE;
        ((ErrorSink) this.sink).complete(new FrameInfoResult(fullFrameInfo));
        FrameHandle frame = this.frame;
        AtomicBox atomicReference = frame.state;
        Object expected;
        // Retry loop: if another thread changes the state between the read and compareAndSet, the
        // next state is recomputed from the fresh value, so the transition always starts from the
        // latest state.
        do {
            expected = atomicReference.value;
            FrameState current = (FrameState) expected;
            int i = current.ordinal();
            // Worked cases: ordinal 0 becomes FRAME_INFO_COMPLETE, ordinal 2 becomes COMPLETE, and
            // ordinal 1 or 3 or higher throws with the frame and state in the message.
            if (i == 0) {
                next = FrameState.FRAME_INFO_COMPLETE;
            } else if (i != 2) {
                throw new IllegalStateException("Unexpected frame state for " + frame + "! State is " + current + " ");
            } else {
                next = complete;
            }
        } while (!atomicReference.compareAndSet(expected, next));
        // any registered listener is rejected
        Iterator iterator = frame.listeners.iterator();
        iterator.getClass();
        if (iterator.hasNext()) {
            throw AnchorTypes.nextElementError(iterator);
        }
        // The listener check runs a second time only when the transition reached COMPLETE.
        if (next == complete) {
            Iterator iterator2 = frame.listeners.iterator();
            iterator2.getClass();
            if (iterator2.hasNext()) {
                throw AnchorTypes.nextElementError(iterator2);
            }
        }
    }
}
