/*
 * Cancels a coroutine scope when its holder is abandoned or forgotten, and does nothing when it is
 * remembered, so the scope lives only while its holder does.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public final class ActiveCancelHandler implements EventSink {
    public final CoroutineScope target;

    public ActiveCancelHandler(CoroutineScope coroutineScope) {
        this.target = coroutineScope;
    }

    @Override
    public final void onAbandoned() {
        // A scope that is a CancellableScope cancels itself directly; any other scope is cancelled
        // through ComposeHelpers.cancel with a CancelReason. onForgotten below repeats the same
        // two branches.
        if (target instanceof CancellableScope) {
            ((CancellableScope) target).cancel();
        } else {
            ComposeHelpers.cancel(target, new CancelReason(1));
        }
    }

    @Override
    public final void onForgotten() {
        if (target instanceof CancellableScope) {
            ((CancellableScope) target).cancel();
        } else {
            ComposeHelpers.cancel(target, new CancelReason(1));
        }
    }

    @Override
    public final void onRemembered() {
    }
}
