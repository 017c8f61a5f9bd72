/*
 * Resumes PeerVideoSink.addSink after a suspension. invokeSuspend stores the resumed value in
 * result, sets the sign bit of resultState, and calls addSink again with null arguments and this
 * object as the continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationTrampoline extends ContinuationImpl {
    public Object result;
    public int resultState;
    public final PeerVideoSink sink;

    public ContinuationTrampoline(PeerVideoSink peerVideoSink, ContinuationImpl continuation) {
        super(continuation);
        this.sink = peerVideoSink;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resultState |= Integer.MIN_VALUE;
        return this.sink.addSink(null, null, this);
    }
}
