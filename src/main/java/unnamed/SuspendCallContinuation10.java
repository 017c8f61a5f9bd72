/*
 * Keeps the state machine of CameraPickerSupport.executeSteps across suspension points. On resume
 * it stores the result, sets the sign bit of label so the method knows it is resuming, and calls
 * it again with this continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendCallContinuation10 extends ContinuationImpl {
    public ChildData stateMachine;
    public final CameraPickerSupport this$0;
    public int label;
    public Object result;

    public SuspendCallContinuation10(CameraPickerSupport cameraPickerSupport, ContinuationImpl continuation2) {
        super(continuation2);
        this.this$0 = cameraPickerSupport;
    }

    @Override // ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.executeSteps(null, this);
    }
}
