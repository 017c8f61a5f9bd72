/*
 * Suspension state for SuggestionDao.process. The L$ and I$ fields hold its locals across
 * suspension points. invokeSuspend stores the result, sets label's top bit to mark a resumption,
 * and re-enters process with this object.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateMachine2 extends ContinuationImpl {
    public SuggestionDao L$0;
    public PendingState L$1;
    public PendingEntry L$2;
    public Object[] L$3;
    public ArrayCursor L$4;
    public ArrayBatch L$5;
    public int I$0;
    public int I$1;

    public Object result;
    public int label;
    public final SuggestionDao this$0;

    public StateMachine2(final SuggestionDao suggestionDao, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = suggestionDao;
    }
    @Override
    public final Object invokeSuspend(Object p0) {
        this.result = p0;
        this.label |= Integer.MIN_VALUE;
        return SuggestionDao.process(this.this$0, null, this);
    }
}
