/*
 * Tracks whether the device has a usable network and publishes it as a boolean in a
 * MutableStateFlow. start seeds the flow from the active network and then registers this object
 * for connectivity callbacks; the callbacks update per-network capability bits, and a network
 * whose bits are complete joins a set of networks counted as on. After seeding, the flow turns
 * true when that set gains its first member and false when it becomes empty. stop unregisters and
 * clears the set and bits, while the flow keeps its last value.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.os.Build;
import android.util.Log;

public final class NetworkStateMonitor extends ConnectivityManager.NetworkCallback implements NetworkListener {
    public final Context context;
    /**
     * Networks currently counted as on; its size crossing between zero and one drives the flow.
     */
    public final ListFlow networkSet;
    public final NetworkRequest networkRequest;
    /**
     * Per-network bitmask of the not-blocked and satisfied bits described at
     * updateCapabilityFlags.
     */
    public final ObjectToIntMap capabilityFlags;
    public final MutableStateFlow listener;

    public NetworkStateMonitor(Context context, MutableStateFlowImpl listener) {
        super();
        this.context = context;
        this.listener = listener;
        NetworkRequest.Builder requestBuilder = new NetworkRequest.Builder();
        // Internet + validated (+ not suspended on API 28+); VPN and restricted networks are not excluded
        requestBuilder.addCapability(12);
        requestBuilder.addCapability(16);
        if (Build.VERSION.SDK_INT >= 28) {
            requestBuilder.addCapability(19);
        }
        requestBuilder.removeCapability(15);
        requestBuilder.removeCapability(13);
        this.networkRequest = requestBuilder.build();
        this.capabilityFlags = new ObjectToIntMap();
        this.networkSet = new ListFlow();
    }

    /**
     * On API 30 and above the platform matches the whole request; below that only the first two
     * capabilities the constructor adds are checked, so any further requirement in the request is
     * ignored there.
     */
    public static boolean satisfies(NetworkRequest request, NetworkCapabilities capabilities) {
        if (Build.VERSION.SDK_INT >= 30) {
            return request.canBeSatisfiedBy(capabilities);
        } else {
            return capabilities.hasCapability(12) && capabilities.hasCapability(16);
        }
    }

    @Override
    public final void start() {
        try {
            ConnectivityManager connectivityManager = this.context.getSystemService(ConnectivityManager.class);
            if (connectivityManager != null) {
                Network network = connectivityManager.getActiveNetwork();
                NetworkCapabilities capabilities = network != null ? connectivityManager.getNetworkCapabilities(network) : null;
                NetworkRequest request = this.networkRequest;
                boolean satisfied = capabilities != null && satisfies(request, capabilities);
                if (AppLog.isLoggable(Log.DEBUG, "core.network")) {
                    AppLog.println(Log.DEBUG, "core.network", "Initializing state to " + satisfied, null);
                }
                this.listener.setValue(satisfied);
                if (AppLog.isLoggable(Log.DEBUG, "core.network")) {
                    AppLog.println(Log.DEBUG, "core.network", "Start monitoring network", null);
                }
                // From API 24 the callback follows the system default network rather than the
                // request; the request then matters only through satisfies in
                // onCapabilitiesChanged.
                if (Build.VERSION.SDK_INT >= 24) {
                    connectivityManager.registerDefaultNetworkCallback(this);
                } else {
                    connectivityManager.registerNetworkCallback(request, this);
                }
            }
        } catch (Throwable e) {
            // Failures from the connectivity service are reported here rather than passed to the
            // caller.
            CrashReporter.report("core.network", e);
        }
    }

    @Override
    public final void stop() {
        try {
            if (AppLog.isLoggable(Log.DEBUG, "core.network")) {
                AppLog.println(Log.DEBUG, "core.network", "Stop monitoring network", null);
            }
            ConnectivityManager connectivityManager = this.context.getSystemService(ConnectivityManager.class);
            if (connectivityManager != null) {
                connectivityManager.unregisterNetworkCallback(this);
            }
        } catch (Throwable e) {
            CrashReporter.report("core.network", e);
        }
        // The set and bits are cleared even when unregistering fails, so a later start begins from
        // empty state; the flow itself is not reset.
        this.networkSet.clear();
        this.capabilityFlags.clear();
    }

    @Override
    public final void onLost(Network network) {
        super.onLost(network);
        if (AppLog.isLoggable(Log.VERBOSE, "core.network")) {
            AppLog.println(Log.VERBOSE, "core.network", "onLost(" + network + ")", null);
        }
        markNetworkOff(network);
    }

    @Override
    public final void onUnavailable() {
        super.onUnavailable();
        if (AppLog.isLoggable(Log.VERBOSE, "core.network")) {
            AppLog.println(Log.VERBOSE, "core.network", "onUnavailable", null);
        }
        ListFlow set = this.networkSet;
        // Only a change from some networks to none publishes false; with an already empty set the
        // flow is left as it was.
        if (set.isNotEmpty()) {
            if (AppLog.isLoggable(Log.INFO, "core.network")) {
                AppLog.println(Log.INFO, "core.network", "State off", null);
            }
            this.listener.setValue(false);
        }
        set.clear();
        this.capabilityFlags.clear();
    }

    @Override
    public final void onBlockedStatusChanged(Network network, boolean blocked) {
        super.onBlockedStatusChanged(network, blocked);
        if (AppLog.isLoggable(Log.VERBOSE, "core.network")) {
            AppLog.println(Log.VERBOSE, "core.network", "onBlockedStatusChanged(" + blocked + ")", null);
        }
        // blocked ^ true is the negation of blocked, so bit 1 is set when the network is not
        // blocked.
        updateCapabilityFlags(network, 1, blocked ^ true);
    }

    @Override
    public final void onCapabilitiesChanged(Network network, NetworkCapabilities capabilities) {
        super.onCapabilitiesChanged(network, capabilities);
        if (AppLog.isLoggable(Log.VERBOSE, "core.network")) {
            AppLog.println(Log.VERBOSE, "core.network", "onCapabilitiesChanged(" + capabilities + ")", null);
        }
        NetworkRequest request = this.networkRequest;
        updateCapabilityFlags(network, 2, satisfies(request, capabilities));
    }

    // Bit 1: not blocked, bit 2: request satisfied; the network counts as on when both are set
    public final void updateCapabilityFlags(Network network, int param, boolean set) {
        // Before API 29 the blocked-status callback is never invoked, so not blocked is assumed.
        int index = Build.VERSION.SDK_INT >= 29 ? 0 : 1;
        // Networks seen for the first time start with no bits set, apart from the assumed not-blocked bit.
        int flags = this.capabilityFlags.getOrDefault(index, network);
        // On API 29+, a satisfied capabilities change gives 0|2 = 2, not yet on; a later unblocked
        // callback gives 2|1 = 3 and the network joins the set. Before API 29 the default 1 means
        // a satisfied capabilities change alone reaches 3.
        if (set) {
            flags |= param;
        } else {
            flags &= ~param;
        }
        this.capabilityFlags.put(flags, network);
        if (flags == 3) {
            // add returning false means the network was already counted, so nothing changes; only
            // the first network to join flips the flow to true.
            if (this.networkSet.add(network)) {
                if (networkSet.size == 1) {
                    if (AppLog.isLoggable(Log.INFO, "core.network")) {
                        AppLog.println(Log.INFO, "core.network", "State on", null);
                    }
                    listener.setValue(true);
                }
            } else {
                return;
            }
        } else {
            // Losing either bit removes the network from the set.
            markNetworkOff(network);
        }
    }

    public final void markNetworkOff(Network network) {
        ListFlow set = this.networkSet;
        // remove returns false for networks not in the set, so losing a network that never reached
        // both bits leaves the flow alone; false is published only when the last counted network
        // leaves.
        if (set.remove(network) && set.size == 0) {
            if (AppLog.isLoggable(Log.INFO, "core.network")) {
                AppLog.println(Log.INFO, "core.network", "State off", null);
            }
            listener.setValue(false);
        }
    }
}
