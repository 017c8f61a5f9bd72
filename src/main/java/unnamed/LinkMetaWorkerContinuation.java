/*
 * Holds the suspended state of Worker.handleResult between suspension points. The values it keeps
 * across a suspension sit in these fields, and the resume label records where to continue.
 */
package unnamed;

import com.garvivel.messenger.messages.links.LinkMetaRepository.Worker;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LinkMetaWorkerContinuation extends ContinuationImpl {
    public Object input;
    public final Worker owner;
    public int resumeLabel;
    public LinkMetaWorkerContinuationstep step;
    public ContinuationFieldA result;
    public DatabaseHolder link;

    public LinkMetaWorkerContinuation(Worker linkMetaRepository$worker, ContinuationImpl continuationImpl2) {
        super(continuationImpl2);
        this.owner = linkMetaRepository$worker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.input = obj;
        // flag the call as being resumed
        this.resumeLabel |= 0x80000000;
        // The null arguments are placeholders: on resumption, handleResult takes its state from
        // this continuation's fields.
        return this.owner.handleResult(null, null, null, this);
    }
}
