/*
 * Suspension frame for ChildrenRepository.fetchParents. The fields keep its locals across
 * suspension points, result holds the value it resumes with, and label holds the resume state.
 */
package unnamed;

import kotlin.uuid.Uuid;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UuidUpdateContinuation extends ContinuationImpl {
    public Uuid uuid;
    public String text;
    public StoredEntry entry;
    public ItemList list;
    public Record record;
    public ItemList otherList;
    public boolean flag;
    public Object result;
    public int label;
    public final ChildrenRepository repository;

    public UuidUpdateContinuation(ChildrenRepository childRepository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = childRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit in label marks a resumption, so fetchParents continues from this
        // frame instead of starting fresh.
        this.label |= Integer.MIN_VALUE;
        return this.repository.fetchParents(null, null, null, false, this);
    }
}
