/*
 * Continuation frame for MessageSyncHandler.syncChat, keeping the chat record, state holder and
 * Uuid across suspensions. On resume it saves the value, sets the sign bit of resumeState, and
 * calls syncChat again passing this frame.
 */
package unnamed;

import kotlin.uuid.Uuid;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UuidContinuation4 extends ContinuationImpl {
    public final MessageSyncHandler delegate;
    public ChatRecord owner;
    public DbOpener stateHolder;
    public Uuid uuid;
    public Object result;
    public int resumeState;

    public UuidContinuation4(MessageSyncHandler messageSyncHandler, ContinuationImpl completion) {
        super(completion);
        this.delegate = messageSyncHandler;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.resumeState |= Integer.MIN_VALUE;
        return this.delegate.syncChat(null, this);
    }
}
