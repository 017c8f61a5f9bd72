/*
 * Saves the resumed value and re-enters CommandHandler.handle with this continuation, passing null
 * as the first argument.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CommandSuspendContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final CommandHandler owner;

    public CommandSuspendContinuation(CommandHandler owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label marks this frame as resumed, while the lower bits keep the
        // point to continue from.
        this.label |= 0x80000000;
        return this.owner.handle(null, this);
    }
}
