package unnamed;

import android.net.NetworkCapabilities;

/**
 * The capabilities a new NetworkRequest.Builder starts with (not restricted, trusted, not a VPN):
 * a request built from stored capabilities drops those of them it did not ask for.
 */
public final class DefaultCapabilities {
    public static final int[] CAPABILITIES = {
            NetworkCapabilities.NET_CAPABILITY_NOT_RESTRICTED,
            NetworkCapabilities.NET_CAPABILITY_TRUSTED,
            NetworkCapabilities.NET_CAPABILITY_NOT_VPN,
    };

    private DefaultCapabilities() {
    }
}
