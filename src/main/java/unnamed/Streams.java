package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * kotlinx.coroutines' state flow builder (StateFlowKt.MutableStateFlow) under the names the files
 * call it by.
 */
public final class Streams {
    private Streams() {
    }

    /** A state flow holding the initial value. */
    public static MutableStateFlow mutableState(Object initial) {
        return StateFlowKt.MutableStateFlow(initial);
    }

    public static MutableStateFlow mutable(Object initial) {
        return StateFlowKt.MutableStateFlow(initial);
    }

    /** A shared flow replaying the given count, with extra buffer room and the given overflow policy. */
    public static MutableSharedFlow mutableShared(int replay, int extraBufferCapacity, BufferOverflow onBufferOverflow) {
        return SharedFlowKt.MutableSharedFlow(replay, extraBufferCapacity, onBufferOverflow);
    }
}
