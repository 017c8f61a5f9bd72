/*
 * Continuation state for a suspending call on MessageRenderer. On resume it stores the result,
 * sets the sign bit of label and calls getLinkDetector again, passing itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationImpl3 extends ContinuationImpl {
    public final MessageRenderer function;
    public int label;
    public MessageRenderer pendingCall;
    public Object result;

    public ContinuationImpl3(MessageRenderer function2, ContinuationImpl continuation) {
        super(continuation);
        this.function = function2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.function.getLinkDetector(this);
    }
}
