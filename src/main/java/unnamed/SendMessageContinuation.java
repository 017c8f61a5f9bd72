/*
 * Holds the locals of SendMessageWorker.sendMessage across suspension points, including the
 * message, its id, the time it was sent, the retry flag and a callback holder. On resume it stores
 * the result, sets the sign bit of label and re-enters sendMessage.
 */
package unnamed;

import com.garvivel.messenger.messages.SendMessageWorker;

import kotlin.uuid.Uuid;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SendMessageContinuation extends ContinuationImpl {
    public long sentAt;
    public Object input;
    public int label;
    public ChatMessage request;
    public Uuid messageId;
    public Object result;
    public boolean retry;
    public CallbackHolder session;
    public final SendMessageWorker this$0;

    public SendMessageContinuation(SendMessageWorker sendMessageWorker, ContinuationImpl continuation2) {
        super(continuation2);
        this.this$0 = sendMessageWorker;
    }

    @Override // ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        SendMessageWorkerCompanion companion = SendMessageWorker.Companion;
        // Once the sign bit is set, sendMessage takes its real arguments from this continuation's
        // fields, so the zero and nulls passed here are not read.
        return this.this$0.sendMessage(0L, null, null, this);
    }
}
