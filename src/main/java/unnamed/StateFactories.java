package unnamed;

/**
 * Shared no-argument factories that composables hand to remember: intStateFactory gives a new
 * mutableIntStateOf(0) (SnackbarAction's int-state kind; 0 means no dialog or message is shown).
 */
public final class StateFactories {
    public static final SnackbarAction intStateFactory = new SnackbarAction(10);

    private StateFactories() {
    }
}
