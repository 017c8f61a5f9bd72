/*
 * Suspension frame for WardrobeRepository.updateItems. holder and items keep its locals across
 * suspension, and result holds the value it resumes with.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ControllerContinuation extends ContinuationImpl {
    public DatabaseHolder holder;
    public ItemList items;
    public Object result;
    public int label;
    public final WardrobeRepository repository;

    public ControllerContinuation(WardrobeRepository wardrobeRepository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = wardrobeRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit in label tells updateItems that it is being resumed with this frame
        // rather than called fresh.
        this.label |= Integer.MIN_VALUE;
        return this.repository.updateItems(null, this);
    }
}
