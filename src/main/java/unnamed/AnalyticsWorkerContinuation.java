/*
 * Holds the suspended state of Worker.doWork between resumptions: the resume result, a state label
 * and the list, iterator and openers that doWork keeps across suspension points. invokeSuspend
 * hands this same object back to doWork.
 */
package unnamed;

import com.garvivel.messenger.analytics.AnalyticsImpl.Worker;

import java.util.Iterator;
import java.util.List;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AnalyticsWorkerContinuation extends ContinuationImpl {
    public final Worker worker;
    public int label;
    public List items;
    public DbOpener opener;
    public Iterator iterator;
    public DbOpener otherOpener;
    public Object result;

    public AnalyticsWorkerContinuation(Worker worker, ContinuationImpl completion) {
        super(completion);
        this.worker = worker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit tells doWork that this continuation is being resumed rather than
        // newly created.
        this.label |= Integer.MIN_VALUE;
        return this.worker.doWork(this);
    }
}
