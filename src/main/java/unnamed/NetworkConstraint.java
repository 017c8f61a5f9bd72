/*
 * A network rule with two kinds: kind 0 applies to work needing a connected network and the other
 * kind to work needing an unmetered one. hasConstraint tells whether a flag holder's network type
 * matches the kind, and isConstrained returns true when the given network state fails that kind's
 * needs.
 */
package unnamed;

import android.os.Build;
import androidx.work.NetworkType;

public final class NetworkConstraint extends RuleBase {

    public final int kind;

    public NetworkConstraint(RuleContext ruleContext, int i) {
        super(ruleContext);
        this.kind = i;
        // getClass() makes a null context throw, though only after the superclass constructor has
        // received it.
        ruleContext.getClass();
    }

    @Override
    public final int getReason() {
        return 7;
    }

    @Override
    public final boolean isConstrained(Object obj) {
        switch (this.kind) {
            case 0:
                NetworkState networkState = (NetworkState) obj;
                // Kind 0 is unconstrained only when not blocked and connected, and on API 26 or
                // later also validated. Example: connected, unblocked and unvalidated gives true
                // on API 30 but false on API 25.
                return (!networkState.blocked && networkState.connected && (Build.VERSION.SDK_INT < 26 || networkState.validated)) ? false : true;
            default:
                NetworkState networkState2 = (NetworkState) obj;
                // Any other kind needs a connection that is neither metered nor blocked; a metered
                // connection gives true.
                return (networkState2.connected && !networkState2.metered && !networkState2.blocked) ? false : true;
        }
    }

    @Override
    public final boolean hasConstraint(FlagHolder flagHolder) {
        int i = this.kind;
        boolean z = false;
        switch (i) {
            case 0:
                // The network type is compared by reference to the single NetworkType constant.
                if (flagHolder.constraints.networkType == NetworkType.CONNECTED) {
                    z = true;
                }
                return z;
            default:
                if (flagHolder.constraints.networkType == NetworkType.UNMETERED) {
                    z = true;
                }
                return z;
        }
    }
}
