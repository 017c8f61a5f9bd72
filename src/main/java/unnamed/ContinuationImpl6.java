/*
 * Holds the suspended state of SignalHandler.handleSignal: the resume result, the state-machine
 * label, and the entry, context and iterator kept across suspension points.
 */
package unnamed;

import java.util.Iterator;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationImpl6 extends ContinuationImpl {
    public Object result;
    public final SignalHandler host;
    public int label;
    public SignalEntry entry;
    public SignalContext context;
    public Iterator iterator;

    public ContinuationImpl6(SignalHandler signalHandler, ContinuationImpl continuationImpl2) {
        super(continuationImpl2);
        this.host = signalHandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit is set before handleSignal is re-entered with this object as its
        // continuation, which is why the other arguments are passed as null.
        this.label |= Integer.MIN_VALUE;
        return this.host.handleSignal(null, null, null, this);
    }
}
