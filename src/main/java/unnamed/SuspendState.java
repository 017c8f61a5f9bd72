/*
 * Continuation frame for ColorPickerComposables.runScoped. Resuming stores the outcome in state2
 * and calls runScoped again with null arguments and this frame.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendState extends ContinuationImpl {
    public Object state0;
    public Object state1;
    public CoroutineContext flow;
    public Object state2;
    public int labelBits;

    public SuspendState(Continuation continuation) {
        super(continuation);
    }

    @Override // ContinuationImpl
    public final Object invokeSuspend(Object result) {
        this.state2 = result;
        // OR-ing in Integer.MIN_VALUE sets only the sign bit and leaves the low label bits intact.
        this.labelBits |= Integer.MIN_VALUE;
        return ColorPickerComposables.runScoped(null, null, null, null, this);
    }
}
