/*
 * Connection status carrying a ConnectingReason; two instances are equal when they hold the same
 * reason reference, and the hash and the Connecting(reason=...) text both come from that reason.
 */
package unnamed;

public final class ErrorStatus extends ConnectionStatus {
    public final ConnectingReason reason;

    public ErrorStatus(ConnectingReason reason) {
        this.reason = reason;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            return other instanceof ErrorStatus && this.reason == ((ErrorStatus)other).reason;
        }
    }

    @Override
    public final int hashCode() {
        return this.reason.hashCode();
    }

    @Override
    public final String toString() {
        return "Connecting(reason=" + this.reason + ')';
    }
}
