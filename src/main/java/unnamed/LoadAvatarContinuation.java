/*
 * Holds loadAvatar's state between suspensions so that the call can carry on where it stopped.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resumption frame for loadAvatar; current and input survive across suspensions.
 */
public final class LoadAvatarContinuation extends ContinuationImpl {
    public AvatarRequest current;
    public Gender input;
    public int label;
    public final AvatarLoader owner;
    public Object result;

    public LoadAvatarContinuation(AvatarLoader avatarLoader, ContinuationImpl continuation) {
        super(continuation);
        this.owner = avatarLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The set sign bit marks this call as a resumption, so the label and result stored here
        // are read rather than the null arguments.
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadAvatar(null, null, this);
    }
}
