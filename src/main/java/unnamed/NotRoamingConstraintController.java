/*
 * Decides from a network snapshot whether work that requires a not-roaming network is currently
 * held back.
 */
package unnamed;

import android.os.Build;
import androidx.work.NetworkType;

public final class NotRoamingConstraintController extends RuleBase {
    public static final String TAG = TaggedLogger.tagFor("NetworkNotRoamingCtrlr");

    public NotRoamingConstraintController(final StateTracker tracker) {
        super(tracker);
        tracker.getClass();
    }

    @Override
    public final boolean hasConstraint(final WorkLimits spec) {
        spec.getClass();
        // Only work whose network type is exactly NOT_ROAMING is tracked here.
        return spec.constraints.networkType == NetworkType.NOT_ROAMING;
    }

    @Override
    public final int reasonCode() {
        return 7;
    }

    @Override
    public final boolean isConstrained(final Object o) {
        final NetworkSnapshot snapshot = (NetworkSnapshot)o;
        ((NetworkSnapshot)o).getClass();
        final boolean blocked = snapshot.blocked;
        final boolean connected = snapshot.connected;
        // From API 24 the roaming flag counts, so a connected, roaming, unblocked snapshot returns
        // true. Earlier versions check only connection and blocking, so the same snapshot returns
        // false.
        if (Build.VERSION.SDK_INT >= 24) {
            if (!connected) {
                return true;
            }
            return !snapshot.notRoaming || blocked;
        }
        else {
            TaggedLogger.getInstance().debug(NotRoamingConstraintController.TAG, "Not-roaming network constraint is not supported before API 24, only checking for connected state.");
            return !connected || blocked;
        }
    }
}
