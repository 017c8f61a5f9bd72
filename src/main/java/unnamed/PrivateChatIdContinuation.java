/*
 * Resumption frame for PrivateChatFetcher.getPrivateChatId: on resume it stores the result, sets
 * the top bit of label, and calls the fetcher again with null and itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PrivateChatIdContinuation
extends ContinuationImpl {
    public Object result;
    public int label;
    public final PrivateChatFetcher fetcher;

    public PrivateChatIdContinuation(PrivateChatFetcher privateChatFetcher, ContinuationImpl continuationImpl2) {
        super(continuationImpl2);
        this.fetcher = privateChatFetcher;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        object = this.fetcher.getPrivateChatId(null, this);
        return object;
    }
}
