/*
 * A value holder whose equality, hash and text all read the same three fields in the same order.
 */
package unnamed;

import java.util.Objects;

/**
 * An incoming call that rings on this device: the call, the publisher of its media and the owner
 * of its audio.
 */
public final class IncomingCallState extends CallState {
    public final Object call;
    public final Object publisher;
    public final Object audio;

    public IncomingCallState(Object call, Object publisher, Object audio) {
        this.call = call;
        this.publisher = publisher;
        this.audio = audio;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Objects.equals lets any of the three fields be null, so two states with null in the same
        // fields compare equal.
        if (obj instanceof IncomingCallState) {
            IncomingCallState other = (IncomingCallState) obj;
            return Objects.equals(this.call, other.call) && Objects.equals(this.publisher, other.publisher)
                    && Objects.equals(this.audio, other.audio);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Objects.hash takes the fields in the same order as equals, so equal states always hash
        // alike.
        return Objects.hash(this.call, this.publisher, this.audio);
    }

    @Override
    public final String toString() {
        // The text starts with Incoming, not with the class name.
        return "Incoming(call=" + this.call + ", publisher=" + this.publisher + ", audio=" + this.audio + ")";
    }
}
