/*
 * Suspension state for XavatarItemSync.syncFlags. invokeSuspend stores the resumed value, sets the
 * sign bit of labelBits to mark a resumption, and calls the static syncFlags again with the owner
 * and itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SyncFlagsContinuation extends ContinuationImpl {
    public final XavatarItemSync owner;
    public Object result;
    public int labelBits;
    public XavatarItemSync input;

    public SyncFlagsContinuation(final XavatarItemSync owner, final ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object sinkSuccess) {
        this.result = sinkSuccess;
        this.labelBits |= Integer.MIN_VALUE;
        return XavatarItemSync.syncFlags(this.owner, this);
    }
}
