/*
 * Resolves a future for a DeferrableSurfaceState: kind 0 stores the completer as the surface's
 * termination completer, and any other kind stores it as the close completer.
 */
package unnamed;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class DeferrableSurfaceCallback implements CallbackToFutureAdapter.Resolver {
    public final int kind;
    public final DeferrableSurfaceState surface;

    public DeferrableSurfaceCallback(DeferrableSurfaceState surfaceState, int i) {
        this.kind = i;
        this.surface = surfaceState;
    }

    private final Object terminate(Completer completer) {
        DeferrableSurfaceState surfaceState = this.surface;
        // The completer is set under the surface lock so code reading it under the same lock sees
        // it; the returned string only labels the future for debugging.
        synchronized (surfaceState.lock) {
            surfaceState.terminationCompleter = completer;
        }
        return "DeferrableSurface-termination(" + surfaceState + ")";
    }

    @Override
    public final Object attachCompleter(Completer completer) {
        switch (this.kind) {
            case 0:
                return terminate(completer);
            default:
                DeferrableSurfaceState surfaceState = this.surface;
                synchronized (surfaceState.lock) {
                    surfaceState.closeCompleter = completer;
                }
                return "DeferrableSurface-close(" + surfaceState + ")";
        }
    }
}
