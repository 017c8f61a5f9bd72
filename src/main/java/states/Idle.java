package states;

/**
 * The request state before any request runs (unnamed.Idle), under the name the school and
 * parent screens read it by as their models' first state.
 */
public final class Idle {
    public static final unnamed.Idle INSTANCE = unnamed.Idle.INSTANCE;

    private Idle() {
    }
}
