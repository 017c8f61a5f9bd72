/*
 * Work constraint rule for a metered network. c reports whether a spec's network type is METERED.
 * e decides from a NetworkState whether the constraint is unmet: it returns false only when the
 * state counts as satisfied, and true otherwise. d always returns 7.
 */
package unnamed;

import androidx.work.NetworkType;

import android.os.Build;

public final class MeteredNetworkController extends RuleBase {
    public static final String TAG = TaggedLogger.createTag("NetworkMeteredCtrlr");

    @Override
    public boolean c(FlagHolder spec) {
        spec.getClass();
        NetworkType netType = spec.j.a;
        return netType == NetworkType.METERED;
    }

    @Override
    public int d() {
        return 7;
    }

    @Override
    public boolean e(Object input) {
        NetworkState state = (NetworkState) input;
        state.getClass();
        boolean roaming = state.isBlocked;
        boolean available = state.isConnected;
        int sdk = Build.VERSION.SDK_INT;
        // Below API 26 metering is ignored. A connected state that is not blocked gives false;
        // every other state gives true.
        if (sdk < 26) {
            TaggedLogger logger = TaggedLogger.getInstance();
            String data = TAG;
            logger.debug(data, "Metered network constraint is not supported before API 26, only checking for connected state.");
            if (available && !roaming) {
                return false;
            }
            return true;
        }
        boolean metered = state.isMetered;
        // From API 26 on, false needs all three conditions: connected, metered and not blocked.
        // For example, a state that is connected and metered but blocked returns true.
        if (!available) {
            return true;
        }
        if (!metered) {
            return true;
        }
        if (roaming) {
            return true;
        }
        return false;
    }

    public MeteredNetworkController(gk3 tracker) {
        super(tracker);
    }
}
