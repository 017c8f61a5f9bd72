/*
 * Holds the state of a suspended AckUserItemWorker.ackItem call between resumptions. Its public
 * fields keep values across suspension points, and invokeSuspend re-enters ackItem with this
 * object as the continuation.
 */
package unnamed;

import com.garvivel.messenger.xavatar.useritems.AckUserItemWorker;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AckUserItemContinuation extends ContinuationImpl {
    public String userId;
    public AckUserItemWorker ackWorker;
    public DbOpener userItem;
    public Object result;
    public int label;
    public final AckUserItemWorker worker;

    public AckUserItemContinuation(AckUserItemWorker ackUserItemWorker, ContinuationImpl continuationImpl2) {
        super(continuationImpl2);
        this.worker = ackUserItemWorker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label before re-entering ackItem and leaves the lower bits
        // unchanged. The result of the resumed step is stored just before this.
        this.label |= Integer.MIN_VALUE;
        return this.worker.ackItem(null, this);
    }
}
