/*
 * Continuation for a suspended MappingFlow.collect call: when resumed it stores the result and
 * re-enters collect with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class HostSuspendContinuation extends ContinuationImpl {
    public final MappingFlow host;
    public int label;
    public Object result;

    public HostSuspendContinuation(MappingFlow host, Continuation completion) {
        super(completion);
        this.host = host;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label, the Kotlin coroutine flag telling collect that this
        // continuation is being resumed.
        this.label |= Integer.MIN_VALUE;
        return this.host.collect(null, this);
    }
}
