/*
 * Continuation for a suspending ScrollController.scroll call, holding the resumed value and a
 * state label.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationWrapper10 extends ContinuationImpl {
    public Object result;
    public int label;
    public final ScrollController scrollController;

    public ContinuationWrapper10(ScrollController scrollController, ContinuationImpl completion) {
        super(completion);
        this.scrollController = scrollController;
    }

    /**
     * On resume, stores the value, sets the top bit of label, and calls scroll again with itself
     * as the continuation.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.scrollController.scroll(0, null, this);
    }
}
