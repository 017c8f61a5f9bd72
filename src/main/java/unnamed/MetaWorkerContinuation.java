/*
 * Resumption continuation for Worker.doWork. It stores the result it is resumed with, marks its
 * state, and re-enters doWork with itself so the work continues.
 */
package unnamed;

import com.garvivel.messenger.messages.links.LinkMetaRepository.Worker;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MetaWorkerContinuation extends ContinuationImpl {
    public Object value;
    public int state;
    public final Worker worker;

    public MetaWorkerContinuation(Worker worker, ContinuationImpl completion) {
        super(completion);
        this.worker = worker;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        // Setting the sign bit of state marks this call as a resumption before doWork is
        // re-entered.
        this.state |= Integer.MIN_VALUE;
        return worker.doWork(this);
    }
}
