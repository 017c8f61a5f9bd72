/*
 * Work posted for an OwnerView, chosen by kind. Kind 0 drains the out-of-frame callback queue
 * inside a trace section. Kind 1 delivers a deferred hover-exit event. Every other kind
 * invalidates layers from the root.
 */
package unnamed;

import android.os.Trace;
import android.view.MotionEvent;
import kotlin.jvm.functions.Function0;

public final class OwnerRunnable implements Runnable {
    public final int kind;
    public final OwnerView owner;

    public OwnerRunnable(OwnerView owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        OwnerView owner = this.owner;
        switch (kind) {
            case 0: {
                MutableVector callbacks = owner.outOfFrameQueue;
                Trace.beginSection("AndroidOwner:outOfFrameExecutor");
                try {
                    // Callbacks are taken from the end, so the last one queued runs first.
                    // Callbacks queued during a run are handled in the same pass until the queue
                    // is empty.
                    while (true) {
                        boolean empty = callbacks.isEmpty();
                        if (empty) break;

                        Function0 callback = (Function0) callbacks.removeLast();
                        callback.invoke();
                    }
                } finally {
                    // Ending the section in finally keeps trace sections balanced even when a
                    // callback throws.
                    Trace.endSection();
                }
                return;
            }
            case 1:
                // The pending flag is cleared first. The stored event must be a hover exit (masked
                // action 10, ACTION_HOVER_EXIT); any other action is reported as an illegal state.
                owner.hoverExitPending = false;
                MotionEvent hoverEvent = owner.pendingHoverEvent;
                hoverEvent.getClass();

                int action = hoverEvent.getActionMasked();
                if (action == 10) {
                    owner.dispatchHoverExit(hoverEvent);
                } else {
                    InlineErrors.throwIllegalState("The ACTION_HOVER_EXIT event was not cleared.");
                }
                return;
            case 2:
                OwnerView.invalidateLayers(owner.getRoot());
                return;
            default:
                OwnerView.invalidateLayers(owner.getRoot());
                return;
        }
    }
}
