/*
 * Holds the suspension state for XavatarItemSync.shouldKeepItem: the label, the resumed result and
 * a saved ItemState snapshot. invokeSuspend stores the resumed value, marks the label's top bit,
 * and re-enters shouldKeepItem with a null argument.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ShouldKeepContinuation extends ContinuationImpl {

    public int label;
    public Object result;

    public ItemState snapshot;
    public final XavatarItemSync repository;

    public ShouldKeepContinuation(XavatarItemSync repository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.shouldKeepItem(null, this);
    }
}
