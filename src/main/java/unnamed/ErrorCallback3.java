/*
 * Takes a Throwable, which may be null, and cancels the shared target with it, with kind choosing
 * the guard. Kind 0 cancels on any non-null error, 1 only if the target is not completed, and 2
 * only if it is not cancelled. Any other kind hands the target and the error, even a null one, to
 * CancellationHelpers.cancelConsumed. Every kind returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ErrorCallback3 implements Function1 {

    public final int kind;
    public final CancellableTarget target;

    public ErrorCallback3(CancellableTarget target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object arg) {
        kotlin.Unit done = UnitValue.INSTANCE;
        CancellableTarget target = this.target;
        // The cast lets null through, so a completion without an error reaches each branch as
        // null.
        Throwable error = (Throwable) arg;
        switch (this.kind) {
            case 0: {
                if (error != null) {
                    target.cancel(error);
                }

                return done;
            }
            case 1: {
                if (error != null && !target.isCompleted()) {
                    target.cancel(error);
                }

                return done;
            }
            case 2: {
                if (error != null && !target.isCancelled()) {
                    target.cancel(error);
                }

                return done;
            }
            default: {
                CancellationHelpers.cancelConsumed(target, error);
                return done;
            }
        }
    }
}
