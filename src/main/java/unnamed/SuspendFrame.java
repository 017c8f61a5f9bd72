/*
 * Coroutine continuation for DispatchLambda4.emit that saves the resumed value and calls emit
 * again with itself.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendFrame extends ContinuationImpl {
    public int stateBits;
    public Object result;
    public final DispatchLambda4 body;
    public ArrayList entries;

    public SuspendFrame(DispatchLambda4 body, Continuation completion) {
        super(completion);
        this.body = body;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit follows the Kotlin state-machine convention that marks this call as
        // a resumption.
        this.stateBits |= Integer.MIN_VALUE;
        return this.body.emit(null, this);
    }
}
