/*
 * StrictMode thread-policy listener that hands each reported violation to ViolationLogger.log and
 * does nothing else.
 */
package unnamed;

import android.os.StrictMode;
import android.os.strictmode.Violation;

public final class ThreadViolationListener implements StrictMode.OnThreadViolationListener {

    @Override // android.os.StrictMode.OnThreadViolationListener
    public final void onThreadViolation(Violation violation) {
        ViolationLogger.log(violation);
    }
}
