/*
 * Coroutine frame for ChatRepository2.updateChatTitle: invokeSuspend keeps the resumed value,
 * flags a resume with the sign bit of label and calls updateChatTitle again, passing 0, null and
 * this frame.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TimedContinuation extends ContinuationImpl {
    public String name;
    public final ChatRepository2 owner;
    public Object value;
    public int label;
    public DbOpener target;
    public long startTime;

    public TimedContinuation(ChatRepository2 repository, ContinuationImpl continuation) {
        super(continuation);
        this.owner = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.updateChatTitle(0L, null, this);
    }
}
