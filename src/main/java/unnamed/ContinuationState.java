/*
 * Implements Continuation with an int state that decides its behaviour. State 0 (COMPLETED) throws
 * IllegalStateException from both p and h. Every other state returns g05.X from p and ignores
 * values passed to h.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.Continuation;

public final class ContinuationState implements Continuation {
    public static final ContinuationState COMPLETED = new ContinuationState(0);
    public static final ContinuationState RESUMED = new ContinuationState(1);
    /**
     * Only 0 is special; every nonzero value, such as RESUMED's 1, behaves the same.
     */
    public final int state;

    public ContinuationState(int i) {
        this.state = i;
    }

    private final void onSuccess(Object obj) {
    }

    private final void onFailure(Object obj) {
    }

    @Override // unnamed.Continuation
    public final CoroutineContext p() {
        int variant = this.state;
        g05 emptyContext = g05.X;
        // For example, COMPLETED.p() throws, while RESUMED.p() returns g05.X.
        switch (variant) {
            case 0:
                throw new IllegalStateException("This continuation is already complete");
            default:
                return emptyContext;
        }
    }

    @Override // unnamed.Continuation
    public final void h(Object obj) {
        switch (this.state) {
            case 0:
                throw new IllegalStateException("This continuation is already complete");
            default:
                return;
        }
    }

    @Override
    public String toString() {
        // The completion message is returned only for state 0; other states get Object's default
        // class-and-hash text.
        switch (this.state) {
            case 0:
                return "This continuation is already complete";
            default:
                return super.toString();
        }
    }
}
