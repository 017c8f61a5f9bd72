/*
 * Coroutine continuation for MessageSyncHandler.deleteMessage. Its scope, offset and label fields
 * keep the method's state across suspensions. On resume, invokeSuspend stores the result and calls
 * deleteMessage again with this object, so the method continues from the saved label.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MessageDeleteContinuation extends ContinuationImpl {
    public DatabaseHolder scope;
    public long offset;
    public Object result;
    public int label;
    public final MessageSyncHandler owner;

    public MessageDeleteContinuation(MessageSyncHandler listenerUtils, ContinuationImpl continuation2) {
        super(continuation2);
        this.owner = listenerUtils;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the top bit of label lets deleteMessage recognise this object as a resumed
        // continuation instead of a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.owner.deleteMessage(null, this);
    }
}
