/*
 * AddCallResult carrying a call connection. Two results are equal only when they hold the very
 * same connection instance, and the hash comes from that connection. toString prints a fixed
 * label.
 */
package unnamed;

import java.util.Objects;

public final class SessionCallResult extends AddCallResult {
    public final CallConnection session;

    public SessionCallResult(CallConnection callConnection) {
        this.session = callConnection;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof SessionCallResult) && this.session == ((SessionCallResult) obj).session;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.session);
    }

    @Override
    public final String toString() {
        return "AddCallResult(SuccessCallSessionLegacy)";
    }
}
