package unnamed;

/**
 * A one-to-one call that has ended: how long it lasted and the details of its end.
 */
public final class VoipCallState extends TelecomCallState {

    public VoipCallState(Object elapsed, Object details) {
        super(elapsed, details);
    }

    @Override
    public final String toString() {
        return "VoipEnded(elapsed=" + this.elapsed + ", details=" + this.handle + ")";
    }
}
