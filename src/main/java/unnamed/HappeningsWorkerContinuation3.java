/*
 * Stores the locals and the label of HappeningsWorker.runWork between suspensions. On resume it
 * keeps the incoming result, sets the sign bit of label and calls runWork again with itself, so
 * runWork receives this same object and every field saved in it.
 */
package unnamed;

import com.garvivel.messenger.main.HappeningsWorker;

import java.io.Serializable;
import java.util.HashSet;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Continuation holder for the state machine. */
public final class HappeningsWorkerContinuation3 extends ContinuationImpl {
    public Object result;
    public int label;
    public DbOpener request;
    public HashSet L$0;
    public HashSet L$1;
    public Object L$2;
    public Object[] L$3;
    public WorkItem item;
    public Object L$4;
    public Serializable L$5;
    public Happening cursor;
    public HappeningsWorkerContinuation3 parentContinuation;
    public int I$0;
    public int I$1;
    public int I$2;
    public final HappeningsWorker worker;

    public HappeningsWorkerContinuation3(HappeningsWorker worker, ContinuationImpl completion) {
        super(completion);
        this.worker = worker;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR-ing in Integer.MIN_VALUE leaves the low bits of label unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.worker.runWork(this);
    }
}
