/*
 * Frame that saves state across suspensions of AvatarCache.refreshAvatars. When resumed,
 * invokeSuspend records the result, sets the sign bit of resultState so the resumed call can tell
 * it is a resumption, and re-enters refreshAvatars with this frame.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RefreshState extends ContinuationImpl {
    public DbOpener callback;
    public Object result;
    public SetUtils flow;
    public int resultState;
    public final AvatarCache suspender;
    public AvatarCache cache;

    public RefreshState(AvatarCache messagesSuspender, ContinuationImpl continuation) {
        super(continuation);
        this.suspender = messagesSuspender;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resultState |= Integer.MIN_VALUE;
        return this.suspender.refreshAvatars(this);
    }
}
