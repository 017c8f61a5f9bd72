/*
 * Helpers that read the device's network state and pick a tracker. getNetworkState builds a
 * NetworkState from the active network's connected, validated, metered and not-roaming values,
 * plus the caller's flag passed through unchanged. A SecurityException while reading gives a
 * fallback state. createNetworkTracker chooses a tracker type by API level.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;

public abstract class NetworkStates {

    public static final String TAG = TaggedLogger.createTag("NetworkStateTracker");

    public static final NetworkState getNetworkState(ConnectivityManager connectivityManager, boolean z) {
        boolean z2;
        boolean z3;
        String str = TAG;
        try {
            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            boolean z4 = true;
            // Connected is true only when an active network info exists and reports that it is
            // connected.
            if (activeNetworkInfo == null || !activeNetworkInfo.isConnected()) {
                z2 = false;
            } else {
                z2 = true;
            }
            try {
                NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
                if (networkCapabilities != null) {
                    // 16 is NET_CAPABILITY_VALIDATED.
                    z3 = networkCapabilities.hasCapability(16);
                } else {
                    z3 = false;
                }
            } catch (SecurityException e) {
                TaggedLogger.getInstance().errorThrowable(str, "Unable to validate active network", e);
                z3 = false;
            }
            boolean isActiveNetworkMetered = connectivityManager.isActiveNetworkMetered();
            // The fourth value is true only when network info exists and is not roaming. For
            // example, no active network gives false.
            if (activeNetworkInfo == null || activeNetworkInfo.isRoaming()) {
                z4 = false;
            }
            return new NetworkState(z2, z3, isActiveNetworkMetered, z4, z);
        } catch (SecurityException e) {
            TaggedLogger.getInstance().errorThrowable(str, "Unable to get active network state", e);
            return new NetworkState(false, false, false, true, z);
        }
    }

    public static final NetworkTracker createNetworkTracker(Context context, TrackerListener listener) {
        // API 24 and later get NetworkCallbackTracker and older versions get LegacyNetworkTracker;
        // both receive the same context and listener.
        if (Build.VERSION.SDK_INT >= 24) {
            return new NetworkCallbackTracker(context, listener);
        }
        return new LegacyNetworkTracker(context, listener);
    }
}
