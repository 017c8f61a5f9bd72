package unnamed;

/**
 * A call that rings, incoming or at the other side. It rings (active) until the ringing is
 * stopped; handled is set once the user has answered or declined it, rejected when declined.
 */
public final class RingingCallState extends CallState {
    public final Object call;
    public final Object publisher;
    public final Object audio;
    public final boolean isIncoming;
    public boolean active = true;
    public boolean handled;
    public boolean rejected;

    public RingingCallState(Object call, Object publisher, Object audio, boolean isIncoming) {
        this.call = call;
        this.publisher = publisher;
        this.audio = audio;
        this.isIncoming = isIncoming;
    }

    @Override
    public final String toString() {
        return "Ringing(call=" + this.call + ", incoming=" + this.isIncoming + ", active=" + this.active
                + ", handled=" + this.handled + ", rejected=" + this.rejected + ")";
    }
}
