package flow;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

/**
 * A flow whose values a producer block sends into a channel (kotlinx's callbackFlow, whose own
 * builder class is private to kotlinx): each collection runs the block anew.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class CallbackFlow implements Flow {
    private final Flow flow;

    public CallbackFlow(Function2 block) {
        this.flow = FlowKt.callbackFlow(block);
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        return flow.collect(collector, continuation);
    }
}
