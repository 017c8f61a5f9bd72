/*
 * Holds the suspension state for FetchChatsWorker.request. Its fields keep the values that must
 * survive a suspension point, and invokeSuspend stores the resumed result and re-enters request
 * with this same object.
 */
package unnamed;

import com.garvivel.messenger.messages.chats.FetchChatsWorker;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchChatsContinuation extends ContinuationImpl {
    public ByteCounter chatList;
    public FetchChatsWorker workerRef;
    public ChatInfo cursor;
    public Object result;
    public int label;
    public final FetchChatsWorker worker;

    public FetchChatsContinuation(FetchChatsWorker worker, ContinuationImpl continuation) {
        super(continuation);
        this.worker = worker;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit of label is set before re-entry; request reads label to decide where to
        // continue.
        label |= 0x80000000;
        return worker.request(this);
    }
}
