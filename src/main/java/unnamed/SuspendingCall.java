/*
 * Continuation used while WebRtcLocalVideoTrack.removeSink is suspended. On resume it stores the
 * result, sets the sign bit of label to mark the call as resumed, and re-enters removeSink with
 * itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingCall extends ContinuationImpl {
    public Object result;
    public int label;
    public final WebRtcLocalVideoTrack track;

    public SuspendingCall(WebRtcLocalVideoTrack webRtcLocalVideoTrack, ContinuationImpl continuationImpl2) {
        super(continuationImpl2);
        this.track = webRtcLocalVideoTrack;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.track.removeSink(null, this);
    }
}
