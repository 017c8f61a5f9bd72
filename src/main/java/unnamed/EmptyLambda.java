package unnamed;

/**
 * The state a view model's state flow holds before anything has been loaded or sent: one shared
 * instance, compared by identity, that readers tell apart from the loaded and failed states.
 */
public final class EmptyLambda {
    public static final EmptyLambda INSTANCE = new EmptyLambda();

    private EmptyLambda() {
    }

    @Override
    public String toString() {
        return "EmptyLambda";
    }
}
