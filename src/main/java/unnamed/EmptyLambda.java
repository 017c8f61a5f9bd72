package unnamed;

/**
 * The state a view model's state flow holds before anything has been loaded or sent: one shared
 * instance, compared by identity, that readers tell apart from the loaded and failed states. A
 * request's state before its first send (the readers cast it to RequestState).
 */
public final class EmptyLambda extends RequestState {
    public static final EmptyLambda INSTANCE = new EmptyLambda();

    private EmptyLambda() {
    }

    @Override
    public String toString() {
        return "EmptyLambda";
    }
}
