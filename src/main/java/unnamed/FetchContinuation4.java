/*
 * Resume state for the suspending WebRtcLocalVideoTrack.applyCaptureFormat. On resumption it saves
 * the delivered value, sets the high bit of label, and calls that method again with a null
 * argument and itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchContinuation4
        extends ContinuationImpl {
    public Object result;
    public int label;
    public final WebRtcLocalVideoTrack owner;

    public FetchContinuation4(WebRtcLocalVideoTrack webRtcLocalVideoTrack, ContinuationImpl completion) {
        super(completion);
        this.owner = webRtcLocalVideoTrack;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return WebRtcLocalVideoTrack.applyCaptureFormat(this.owner, null, this);
    }
}
