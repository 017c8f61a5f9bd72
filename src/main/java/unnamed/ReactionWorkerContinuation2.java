/*
 * Saves the suspended state of ReactionWorker.sendReaction, with its last result and label, across
 * resumptions.
 */
package unnamed;

import com.garvivel.messenger.chats.messages.ReactionWorker;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReactionWorkerContinuation2 extends ContinuationImpl {
    public Object result;
    public int label;
    public final ReactionWorker worker;

    public ReactionWorkerContinuation2(ReactionWorker worker, ContinuationImpl continuationImpl2) {
        super(continuationImpl2);
        this.worker = worker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks a resumption before sendReaction is re-entered with
        // this frame and a null first argument.
        label |= Integer.MIN_VALUE;
        return this.worker.sendReaction(null, this);
    }
}
