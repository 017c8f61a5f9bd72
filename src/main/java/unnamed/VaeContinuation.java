/*
 * Suspension frame for MappingCollector2.emit: on resume it stores the result, sets the sign bit
 * of label to mark a resumption, and re-enters emit with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class VaeContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final MappingCollector2 owner;

    public VaeContinuation(MappingCollector2 owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
