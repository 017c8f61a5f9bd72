/*
 * Holds the suspended state of a MessageDao.insert call: the channel, a slot, a pending entry, a
 * timeout and a closed flag. When resumed, it stores the result, sets label's sign bit to mark a
 * resumption, and re-enters insert with fixed argument values alongside itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingFlowCollector extends ContinuationImpl {
    public final MessageDao channel;
    public boolean closed;
    public Object result;
    public MessageDao slot;
    public PendingEntry pending;
    public int label;
    public long timeout;

    public SuspendingFlowCollector(MessageDao channel, ContinuationImpl completion) {
        super(completion);
        this.channel = channel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label = this.label | 0x80000000;
        return MessageDao.insert(this.channel, 0L, null, null, false, this);
    }
}
