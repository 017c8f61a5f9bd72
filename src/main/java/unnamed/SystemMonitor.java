package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import java.util.HashSet;
import java.util.Set;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Follows the device's Wi-Fi: wifiState holds the last WifiState, active while at least one Wi-Fi
 * network is connected. The profile screen reads it to tell whether the device is on Wi-Fi.
 */
public final class SystemMonitor extends ConnectivityManager.NetworkCallback {
    public final Context context;
    public final MutableStateFlow wifiState;
    public final Set<Network> wifiNetworks = new HashSet<>();

    public SystemMonitor(Context context) {
        super();
        this.context = context;
        ConnectivityManager connectivityManager = context.getSystemService(ConnectivityManager.class);
        boolean onWifi = false;
        if (connectivityManager != null) {
            // The state is seeded from the active network, since callbacks only report later
            // changes.
            Network network = connectivityManager.getActiveNetwork();
            NetworkCapabilities capabilities = network != null ? connectivityManager.getNetworkCapabilities(network) : null;
            onWifi = capabilities != null && capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI);
        }
        this.wifiState = StateFlowKt.MutableStateFlow(new WifiState(onWifi));
        if (connectivityManager != null) {
            NetworkRequest request = new NetworkRequest.Builder()
                    .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                    .build();
            connectivityManager.registerNetworkCallback(request, this);
        }
    }

    @Override
    public void onAvailable(Network network) {
        synchronized (wifiNetworks) {
            wifiNetworks.add(network);
            wifiState.setValue(new WifiState(true));
        }
    }

    @Override
    public void onLost(Network network) {
        // Wi-Fi stays active while another Wi-Fi network is still connected.
        synchronized (wifiNetworks) {
            wifiNetworks.remove(network);
            wifiState.setValue(new WifiState(!wifiNetworks.isEmpty()));
        }
    }
}
