/*
 * Saves the suspended state of DeleteMessageWorker.performWork between resumptions, including five
 * typed state slots, the last result and the label.
 */
package unnamed;

import com.garvivel.messenger.chats.messages.DeleteMessageWorker;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DeleteMessageWorkerContinuation extends ContinuationImpl {

    public Object stateB;
    public DbOpener stateE;
    public Object stateD;
    public ResultPolicy stateA;
    public ChatMessage stateC;
    public Object result;
    public int label;
    public final DeleteMessageWorker worker;

    public DeleteMessageWorkerContinuation(DeleteMessageWorker worker, ContinuationImpl continuationImpl2) {
        super(continuationImpl2);
        this.worker = worker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks this frame as being resumed before performWork is
        // re-entered with the same object.
        label |= Integer.MIN_VALUE;
        return worker.performWork(this);
    }
}
