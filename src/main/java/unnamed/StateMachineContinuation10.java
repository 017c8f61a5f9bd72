/*
 * Suspension state for MessageRenderer.buildItems. The fields keep decoder, track, buffer,
 * segment, source, renderer and clock values between suspension points. invokeSuspend records the
 * resumed result and re-enters buildItems with this continuation.
 */
package unnamed;

import java.util.List;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateMachineContinuation10 extends ContinuationImpl {
    public TrackDecoder decoder;
    public List tracks;
    public List buffers;
    public ChatMessage trackInfo;
    public List segments;
    public ChatMemberSource mediaSource;
    public CallTracker renderer;
    public LabeledText clock;
    public Object result;
    public int resumeState;
    public final MessageRenderer owner;

    public StateMachineContinuation10(MessageRenderer owner, ContinuationImpl continuationImpl2) {
        super(continuationImpl2);
        this.owner = owner;
    }

    @Override // ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells buildItems it is resuming rather than starting.
        this.resumeState |= Integer.MIN_VALUE;
        return this.owner.buildItems(null, null, null, null, null, null, this);
    }
}
