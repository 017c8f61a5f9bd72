/*
 * Holds a ConnectionResult with an int code, and the result goes through
 * ComposeNode.requireNonNull before it is stored.
 */
package unnamed;

import com.google.android.gms.common.ConnectionResult;

public final class ConnectionFailure {

    public final ConnectionResult result;

    public final int errorCode;

    public ConnectionFailure(ConnectionResult connectionResult, int n) {

        super();
        ComposeNode.requireNonNull(connectionResult);
        this.result = connectionResult;
        this.errorCode = n;
    }
}
