/*
 * Keeps the suspension state of WardrobeRepository.removeItem (result, label and saved locals)
 * between resumptions.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RemoveItemCoroutine extends ContinuationImpl {
    public final WardrobeRepository delegate;
    public Object result;
    public int label;
    public long startTime;
    public DbOpener collector;

    public RemoveItemCoroutine(WardrobeRepository wardrobeRepository, ContinuationImpl continuation) {
        super(continuation);
        this.delegate = wardrobeRepository;
    }

	@Override
	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		// Setting the sign bit of label marks this call as a resumption, so removeItem continues
		// with this object instead of building a new continuation.
		this.label |= Integer.MIN_VALUE;
		return this.delegate.removeItem(0L, this);
	}
}
