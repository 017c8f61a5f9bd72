/*
 * A Kotlin suspend state holder for SelectorHolder.resume. It keeps a Selector across suspensions,
 * and on resume it re-enters resume with itself so that call continues at the saved label.
 */
package unnamed;

import java.io.IOException;
import java.nio.channels.Selector;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SelectorContinuation extends ContinuationImpl {

    public Object result;
    public int label;

    public final SelectorHolder owner;
    public Selector selector;

    public SelectorContinuation(SelectorHolder selectorHolder, ContinuationImpl completion) {
        super(completion);
        this.owner = selectorHolder;
    }

    @Override
    public final Object invokeSuspend(Object obj) throws IOException {
        this.result = obj;
        // Setting the sign bit tells resume that this continuation is being resumed and is not a
        // fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.owner.resume(null, this);
    }
}
