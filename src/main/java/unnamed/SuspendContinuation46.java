/*
 * Resumption frame for CatalogResult.closeQuizSession: invokeSuspend saves the resumed value in
 * result, sets the sign bit of resultState, and calls closeQuizSession again with this frame as
 * the continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation46 extends ContinuationImpl {
    public QuizSession session;
    public Object result;
    public int resultState;
    public final CatalogResult catalogResult;

    public SuspendContinuation46(CatalogResult catalogResult, ContinuationImpl continuation) {
        super(continuation);
        this.catalogResult = catalogResult;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resultState |= Integer.MIN_VALUE;
        return this.catalogResult.closeQuizSession(this);
    }
}
