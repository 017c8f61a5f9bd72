/*
 * Keeps the state of FriendRequestRepository.fetchRequest across suspension: timestamp, source and
 * target carry its locals, result takes the resumed value, and invokeSuspend sets label's top bit
 * before calling fetchRequest again with this continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchRequestContinuation extends ContinuationImpl {
    public long timestamp;
    public EndpointSuccess source;
    public DbOpener target;
    public Object result;
    public int label;
    public final FriendRequestRepository dispatcher;

    public FetchRequestContinuation(FriendRequestRepository dispatcher, ContinuationImpl completion) {
        super(completion);
        this.dispatcher = dispatcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.dispatcher.fetchRequest(0L, this);
    }
}
