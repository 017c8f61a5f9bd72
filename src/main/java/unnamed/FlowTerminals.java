/*
 * Gets a flow's first value, or its first value matching a predicate, for a suspended caller. It
 * hands the caller's continuation to kotlinx.coroutines' FlowKt.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/**
 * kotlinx.coroutines' terminal flow operators (first, firstOrNull) called with the continuation.
 */
public final class FlowTerminals {
    private FlowTerminals() {
    }

    /**
     * Throws NoSuchElementException when the flow completes without emitting; firstOrNull returns
     * null instead.
     */
    public static Object first(Flow flow, Continuation continuation) {
        return FlowKt.first(flow, continuation);
    }

    /**
     * The predicate is a suspend (value) -> Boolean; collection stops at the first value it
     * accepts.
     */
    public static Object first(Flow flow, Function2 predicate, Continuation continuation) {
        return FlowKt.first(flow, predicate, continuation);
    }

    public static Object firstOrNull(Flow flow, Continuation continuation) {
        return FlowKt.firstOrNull(flow, continuation);
    }
}
