package unnamed;

/** The state of a request that has not been made yet (or whose outcome was handled). */
public final class Idle extends RequestState {
    public static final Idle INSTANCE = new Idle();

    private Idle() {
    }

    @Override
    public String toString() {
        return "Idle";
    }
}
