package unnamed;

import android.os.StrictMode;
import android.os.strictmode.Violation;

/**
 * Hands each thread policy violation that StrictMode reports in debug builds to the application's
 * log.
 */
public final class ThreadPenaltyListener implements StrictMode.OnThreadViolationListener {
    @Override
    public void onThreadViolation(Violation violation) {
        MessengerApplication.logThreadViolation(violation);
    }
}
