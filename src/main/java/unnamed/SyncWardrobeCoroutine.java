/*
 * Suspension state for WardrobeRepository.syncWardrobe. invokeSuspend stores the resumed value,
 * sets the sign bit of labelBits to mark a resumption, and calls syncWardrobe again with null and
 * itself. The state, listener, flow and input fields are not touched here.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SyncWardrobeCoroutine extends ContinuationImpl {
    public Object result;
    public int labelBits;
    public WardrobeEntry state;
    public EndpointSuccess listener;
    public DbOpener flow;
    public Object input;
    public final WardrobeRepository owner;

    public SyncWardrobeCoroutine(final WardrobeRepository owner, final ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object sinkSuccess) {
        this.result = sinkSuccess;
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.syncWardrobe(null, this);
    }
}
