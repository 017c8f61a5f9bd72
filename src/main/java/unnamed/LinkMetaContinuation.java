/*
 * Resumes Worker.handleResponse: invokeSuspend records the result, sets the sign bit of label, and
 * calls handleResponse with null arguments and this continuation as the last one.
 */
package unnamed;

import com.garvivel.messenger.messages.links.LinkMetaRepository.Worker;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LinkMetaContinuation extends ContinuationImpl {
    public LinkInfo linkInfo;
    public final Worker worker;
    public int state;
    public Object result;
    public DbOpener tracker;
    public int label;

    public LinkMetaContinuation(Worker worker, ContinuationImpl completion) {
        super(completion);
        this.worker = worker;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.worker.handleResponse(null, null, null, this);
    }
}
