package unnamed;

import com.google.android.gms.common.ConnectionResult;

/**
 * Receives Play services connection failures.
 */
public interface ConnectionFailedListener {
    // Callback for connection failures.
    void onConnectionFailed(ConnectionResult result);
}
