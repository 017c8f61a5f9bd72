/*
 * A continuation for PopUpCollector.emit. It holds the state that emit saves between suspension
 * points, from the label and saved values to the pending collector, scope, index and entry. On
 * resume it stores the result and calls emit again with itself, so emit can continue from the
 * stored step.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class InvokeSuspendContinuation2 extends ContinuationImpl {

    public Object result;
    public int label;
    public Object savedState;
    public FlowCollector pendingCall;
    public DbOpener pendingScope;
    public int pendingIndex;
    public PopUpEntry pendingValue;
    public final PopUpCollector service;

    public InvokeSuspendContinuation2(PopUpCollector popUpCollector, Continuation continuation) {
        super(continuation);
        this.service = popUpCollector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit to mark this continuation as resumed.
        label |= Integer.MIN_VALUE;
        // Passing null with this continuation tells emit to resume rather than start a new
        // emission.
        return service.emit(null, this);
    }
}
