/*
 * Adapts the platform CloseGuard to LeakGuard, forwarding open, warnIfOpen and close to the one
 * guard the adapter creates.
 */
package unnamed;

import android.util.CloseGuard;

public final class CloseGuardAdapter implements LeakGuard {
    public final CloseGuard guard = new CloseGuard();

    @Override // unnamed.LeakGuard
    public final void open(String str) {
        this.guard.open(str);
    }

    @Override // unnamed.LeakGuard
    public final void warnIfOpen() {
        this.guard.warnIfOpen();
    }

    @Override // unnamed.LeakGuard
    public final void close() {
        this.guard.close();
    }
}
