/*
 * Lets a ChatEditor act as a flow collector by forwarding each emitted value to its send method.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class FlowCollectorAdapter2 implements FlowCollector {
    public final ValueSink delegate;

    public FlowCollectorAdapter2(ChatEditor chatEditor) {
        this.delegate = chatEditor;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        Object result = this.delegate.send(continuation, obj);
        // The suspension marker must pass through so the collecting coroutine pauses; any other
        // result becomes Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
