/*
 * Continuation that lets a FlowCollector's execute resume after suspension. On resume it stores
 * the result, sets the sign bit of suspendMask and calls execute again with this same object, so
 * execute can tell a resumption from a fresh call.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class ResumeContinuation10 extends ContinuationImpl {
    public int label;
    public Object result;
    public int suspendMask;
    public final FlowCollector function;

    public ResumeContinuation10(FlowCollector suspendFunction, ContinuationImpl continuationImpl2) {
        super(continuationImpl2);
        this.function = suspendFunction;
    }

    @Override // ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.suspendMask |= Integer.MIN_VALUE;
        return this.function.execute(this);
    }
}
