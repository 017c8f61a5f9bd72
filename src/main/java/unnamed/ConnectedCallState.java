package unnamed;

import java.util.Objects;

import kotlinx.coroutines.flow.Flow;

/**
 * A call that is connected: the call, the flow that reads its elapsed time each time it is
 * collected, and the media session it runs on.
 */
public final class ConnectedCallState extends CallState {
    public final Object call;
    public final Flow elapsed;
    public final Object session;

    public ConnectedCallState(Object call, Flow elapsed, Object session) {
        this.call = call;
        this.elapsed = elapsed;
        this.session = session;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ConnectedCallState) {
            ConnectedCallState other = (ConnectedCallState) obj;
            return Objects.equals(this.call, other.call) && Objects.equals(this.elapsed, other.elapsed)
                    && Objects.equals(this.session, other.session);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.call, this.elapsed, this.session);
    }

    @Override
    public final String toString() {
        return "Connected(call=" + this.call + ", session=" + this.session + ")";
    }
}
