/*
 * Resumption frame for a suspending call in MappedCollectorFn: invokeSuspend records the result,
 * sets bit 31 of state to mark a resumption, and re-enters the owner's invoke with this frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ScopeContinuation extends ContinuationImpl {
    public final MappedCollectorFn owner;
    public Object result;
    public int state;

    public ScopeContinuation(MappedCollectorFn collector, Continuation continuation) {
        super(continuation);
        this.owner = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= 0x80000000;

        MappedCollectorFn continuationNext = this.owner;
        return continuationNext.invoke(null, this);
    }
}
