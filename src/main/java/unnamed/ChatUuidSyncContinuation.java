/*
 * Saves the locals of MessageSyncHandler.syncChatFromUuid across suspension points. On resume it
 * stores the result and calls that method again with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ChatUuidSyncContinuation extends ContinuationImpl {
    public Account2 config;
    public int label;
    public final MessageSyncHandler this$0;
    public DatabaseHolder session;
    public ApiMessage stream;
    public Object result;

    public ChatUuidSyncContinuation(MessageSyncHandler messageSyncHandler, ContinuationImpl continuation2) {
        super(continuation2);
        this.this$0 = messageSyncHandler;
    }

    @Override // ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label is the Kotlin coroutine signal that this continuation is
        // resuming, so the method reads its saved state from these fields.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.syncChatFromUuid(null, this);
    }
}
