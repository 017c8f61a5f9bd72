/*
 * Continuation for VoipCall.endCall: on resume it stores the result, sets the sign bit of
 * resumeFlags and re-enters endCall with two null arguments and itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DisposeContinuation extends ContinuationImpl {
    public Object resultValue;
    public int resumeFlags;
    public final VoipCall owner;

    public DisposeContinuation(VoipCall voipCall, ContinuationImpl continuationImpl2) {
        super(continuationImpl2);
        this.owner = voipCall;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.resultValue = obj;
        this.resumeFlags |= Integer.MIN_VALUE;
        return this.owner.endCall(null, null, this);
    }
}
