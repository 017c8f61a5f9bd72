/*
 * Continuation for SuggestionDao.forEachUpsert that holds the iterator, owner and resumed value
 * between suspensions.
 */
package unnamed;

import java.util.Iterator;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowIterationContinuation extends ContinuationImpl {
    public Iterator iterator;
    public SuggestionDao owner;
    public final SuggestionDao source;
    public Object value;
    public int label;

    public FlowIterationContinuation(SuggestionDao suggestionDao, ContinuationImpl continuationImpl2) {
        super(continuationImpl2);
        this.source = suggestionDao;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        // Sets the sign bit of label, then calls forEachUpsert again with this continuation and a
        // null second argument.
        this.label |= Integer.MIN_VALUE;
        return SuggestionDao.forEachUpsert(this.source, null, this);
    }
}
