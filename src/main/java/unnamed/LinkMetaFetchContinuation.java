/*
 * Keeps Worker.fetchMeta's state across suspension: the saved fields hold its values while it is
 * suspended, and invokeSuspend stores the new result and re-enters fetchMeta with this object.
 */
package unnamed;

import com.garvivel.messenger.messages.links.LinkMetaRepository.Worker;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LinkMetaFetchContinuation extends ContinuationImpl {
    public final Worker worker;
    public int resumeLabel;
    public String savedText;
    public long savedTimestamp;
    public Object savedValue;
    public String savedUrl;
    public LinkMetaCache savedCache;
    public Worker savedWorkerRef;
    public Object savedResult;

    public LinkMetaFetchContinuation(Worker worker, ContinuationImpl continuation) {
        super(continuation);
        this.worker = worker;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Stored before re-entry so the result is already in place when fetchMeta runs again.
        this.savedResult = result;
        // Flags the call as a resumption for the suspending method.
        this.resumeLabel |= (1 << 31);
        return this.worker.fetchMeta(this);
    }
}
