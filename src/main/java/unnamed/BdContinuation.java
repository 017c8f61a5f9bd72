/*
 * Suspension state for FlowHelpers.collect, holding the request, an iterator and the resumed
 * result between resumptions.
 */
package unnamed;

import java.util.Iterator;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BdContinuation extends ContinuationImpl {

    public ApiRequest source;
    public int label;
    public Object result;
    public int resultFlags;
    public Iterator iterator;

    public Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of resultFlags on resumption; label is left unchanged here.
        resultFlags |= Integer.MIN_VALUE;
        return FlowHelpers.collect(null, null, this);
    }

    public BdContinuation(Continuation cont) {
        super(cont);
    }
}
