/*
 * Keeps the saved locals and the resume result of a suspended SuspendSource.run call so that call
 * can continue later.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumableState extends ContinuationImpl {
    public int I$0;
    public int I$1;
    public long J$0;
    public EmitterState L$0;
    public Throwable L$1;
    public Object result;
    public int resumeState;
    public final SuspendSource suspendFunction;

    public ResumableState(SuspendSource suspendFunction, Continuation continuation) {
        super(continuation);
        this.suspendFunction = suspendFunction;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets bit 31 of resumeState and keeps the lower bits, then re-enters run with null as its
        // first argument and this frame.
        this.resumeState |= 0x80000000;
        return this.suspendFunction.run(null, this);
    }
}
