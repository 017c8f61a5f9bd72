/*
 * Suspension frame for LoadController.load. Its fields hold the load's locals across each
 * suspension point: a Mutex, a source state, an index and count pair, and seven general slots. On
 * resume it stores the result, sets the sign bit of label to mark a resumption, and re-enters load
 * with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.sync.Mutex;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EbContinuation extends ContinuationImpl {
    public int label;
    public LoadType owner;
    public SourceState source;
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;
    public Object fifth;
    public Object sixth;
    public Object seventh;
    public Mutex mutex;
    public int index;
    public int count;
    public Object result;
    public final LoadController outer;

    public EbContinuation(LoadController outer, Continuation continuation) {
        super(continuation);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.outer.load(null, null, this);
    }
}
