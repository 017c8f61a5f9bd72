/*
 * Continuation for a suspending call on a flow collector. When resumed, it stores the result, sets
 * the label's sign bit so the call is seen as a resumption, and re-enters the collector's invoke
 * with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class InvokeSuspendContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlowCollector function;

    public InvokeSuspendContinuation(FlowCollector function, Continuation continuation) {
        super(continuation);
        this.function = function;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.function.invoke(null, this);
    }
}
