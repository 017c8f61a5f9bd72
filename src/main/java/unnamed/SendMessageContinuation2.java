/*
 * Suspension frame for SendMessageWorker.doWork that carries a uuid, a long, an untyped value and
 * a database opener between suspension points. invokeSuspend stores the resumed value, sets the
 * sign bit of label, which Kotlin state machines use to mark a resumption, and calls doWork with
 * itself.
 */
package unnamed;

import com.garvivel.messenger.messages.SendMessageWorker;

import kotlin.uuid.Uuid;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SendMessageContinuation2 extends ContinuationImpl {
    public final SendMessageWorker this$0;
    public long J$0;
    public int label;
    public Uuid L$0;
    public Object L$1;
    public DbOpener L$2;

    public Object result;

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.doWork(this);
    }

    public SendMessageContinuation2(SendMessageWorker sendMessageWorker, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = sendMessageWorker;
    }
}
