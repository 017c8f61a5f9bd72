/*
 * Holds the state of SetChatArchiveWorker's suspending doWork across suspension: the saved chat
 * id, archive flag, database opener, resume result and the step label.
 */
package unnamed;

import com.garvivel.messenger.messages.ChatWebService.SetChatArchiveWorker;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SetChatArchiveContinuation extends ContinuationImpl {
    public long chatId;
    public boolean archived;
    public DbOpener dbOpener;
    public Object result;
    public int label;
    public final SetChatArchiveWorker worker;

    public SetChatArchiveContinuation(SetChatArchiveWorker worker, ContinuationImpl continuationImpl2) {
        super(continuationImpl2);
        this.worker = worker;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label is the coroutine convention that tells doWork it is
        // resuming this continuation rather than starting a new call.
        this.label |= Integer.MIN_VALUE;
        return this.worker.doWork(this);
    }
}
