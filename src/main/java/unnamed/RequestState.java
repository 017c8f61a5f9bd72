package unnamed;

/**
 * The state of a request a screen makes (held in a state flow): a new request starts only while
 * the state is not Loading, and the screens show progress while it is.
 */
public abstract class RequestState {
    protected RequestState() {
    }
}
