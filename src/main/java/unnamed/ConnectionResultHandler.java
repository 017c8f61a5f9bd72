/*
 * Reports a service connection's outcome to the client's i handler: success reports
 * ConnectionResult.p0 and failure passes on the received result.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

/**
 * Forwards the outcome of a service connection to the client's report callbacks.
 */
public final class ConnectionResultHandler extends ConnectionCallback {

    public final ServiceClient connectionClient;

    public ConnectionResultHandler(ServiceClient connectionClient, int maxRetries,
        Bundle analyticsEventName) {
        // The client goes to the base callback and is also kept here, because both callbacks
        // report through it.
        super(connectionClient, maxRetries, analyticsEventName);
        this.connectionClient = connectionClient;
    }

    @Override
    public final boolean onConnected() {
        connectionClient.i.b(ConnectionResult.p0);
        // Returning true tells the caller the connection was handled.
        return true;
    }

    @Override
    public final void onConnectionFailed(ConnectionResult result) {
        connectionClient.i.b(result);
        System.currentTimeMillis();
    }
}
