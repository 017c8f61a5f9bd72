/*
 * Suspension frame for MessageSyncHandler.syncConversation that keeps a caller identity, a message
 * and a database opener between suspension points. invokeSuspend stores the resumed value, sets
 * label's sign bit, and re-enters syncConversation with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ConversationContinuation extends ContinuationImpl {
    public final MessageSyncHandler this$0;
    public CallerIdentity L$1;
    public ApiMessage L$2;
    public DbOpener L$3;
    public int label;
    public Object result;

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.syncConversation(null, this);
    }

    public ConversationContinuation(MessageSyncHandler messageSyncHandler, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = messageSyncHandler;
    }
}
