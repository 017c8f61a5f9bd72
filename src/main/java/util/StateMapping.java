package util;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import unnamed.Loading;

/**
 * Request-state flows as the sign-in screen reads them: map(flow) says, for each state of a
 * request (Idle, Loading, then its outcome), whether the request is running.
 */
public final class StateMapping {
    private StateMapping() {
    }

    public static Flow map(Flow states) {
        return FlowKt.distinctUntilChanged(FlowKt.map(states, (state, continuation) -> Boolean.valueOf(state instanceof Loading)));
    }
}
