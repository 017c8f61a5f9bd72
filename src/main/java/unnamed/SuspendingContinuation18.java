/*
 * Suspension frame for placing an outgoing call. It keeps the resume result, the progress label
 * and saved locals. On resume it re-enters placeOutgoingCall with null arguments and itself.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingContinuation18 extends ContinuationImpl {
    public final OutgoingVoipCall owner;
    public int label;
    public Object result;
    public ErrorReportingJob errorReportingJob;
    public CoroutineScope scope;
    public CallContext callContext;

    public SuspendingContinuation18(OutgoingVoipCall outgoingVoipCall, ContinuationImpl continuationImpl2) {
        super(continuationImpl2);
        this.owner = outgoingVoipCall;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of the label, so the re-entered method can tell this resumed frame
        // apart from a fresh call.
        this.label |= Integer.MIN_VALUE;
        this.owner.placeOutgoingCall(null, null, this);
        // Always reports suspension, whatever placeOutgoingCall returns.
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
