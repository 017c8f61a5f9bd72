/*
 * Holds the suspended state of CallAccessCheck.rejectCall: on resumption it stores the result,
 * sets the sign bit of label and re-enters rejectCall with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendLambdaContinuation3 extends ContinuationImpl {
    public int label;
    public Object result;
    public final CallAccessCheck this$0;

    public SuspendLambdaContinuation3(CallAccessCheck abstractCallHandler, ContinuationImpl completion) {
        super(completion);
        this.this$0 = abstractCallHandler;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= 0x80000000;
        return this.this$0.rejectCall(null, this);
    }
}
