package unnamed;

import android.os.StrictMode;
import android.os.strictmode.Violation;

/**
 * Hands each VM policy violation that StrictMode reports in debug builds to the application's log.
 */
public final class VmPenaltyListener implements StrictMode.OnVmViolationListener {
    @Override
    public void onVmViolation(Violation violation) {
        MessengerApplication.logVmViolation(violation);
    }
}
