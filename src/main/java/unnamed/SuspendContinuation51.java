/*
 * Coroutine continuation for MessagesRepository.deleteFriendRequests; its fields keep that
 * function's locals and progress across suspension points.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation51 extends ContinuationImpl {
    public MessagesRepository outer;
    public ItemList sink;
    public Object[] spilledLocals;
    public int index;
    public int count;
    public Object result;
    public int resultFlags;
    public final MessagesRepository owner;

    public SuspendContinuation51(MessagesRepository repo, ContinuationImpl completion) {
        super(completion);
        this.owner = repo;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.result = o;
        // Setting the sign bit of resultFlags marks this continuation as resumed before
        // deleteFriendRequests is re-entered with it.
        this.resultFlags |= Integer.MIN_VALUE;
        return MessagesRepository.deleteFriendRequests(this.owner, null, this);
    }
}
