/*
 * Continuation for the owner's animateToZero suspend function. Resuming stores the result, marks
 * the label and re-enters animateToZero with this object, so that function continues from where it
 * suspended.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.Function;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RestartContinuation extends ContinuationImpl {
    public final CallRequest2 owner;

    /**
     * These fields keep animateToZero's local values alive across suspension points.
     */
    public Function coroutineScope;
    public Function0 dispatcher;
    public Object result;
    public int label;
    public float progress;

    public RestartContinuation(CallRequest2 dragFlingHandler, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = dragFlingHandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label is the Kotlin coroutine marker telling animateToZero that
        // it is being resumed, not called fresh.
        this.label |= Integer.MIN_VALUE;
        return this.owner.animateToZero(null, null, this);
    }
}
