package unnamed;

import java.util.Objects;

/**
 * A call placed by this device that waits for the other side: the call, the publisher (or room)
 * of its media and the owner of its audio (or the call reference).
 */
public final class HoldCallState extends CallState {
    public final Object call;
    public final Object publisher;
    public final Object audio;

    public HoldCallState(Object call, Object publisher, Object audio) {
        this.call = call;
        this.publisher = publisher;
        this.audio = audio;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof HoldCallState) {
            HoldCallState other = (HoldCallState) obj;
            return Objects.equals(this.call, other.call) && Objects.equals(this.publisher, other.publisher)
                    && Objects.equals(this.audio, other.audio);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.call, this.publisher, this.audio);
    }

    @Override
    public final String toString() {
        return "Hold(call=" + this.call + ", publisher=" + this.publisher + ", audio=" + this.audio + ")";
    }
}
