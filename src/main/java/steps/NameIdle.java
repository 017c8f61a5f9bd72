package steps;

/** Nothing was checked yet; the step's start task runs only in this state. */
public final class NameIdle extends NameState {
    public static final NameIdle INSTANCE = new NameIdle();

    private NameIdle() {
    }

    @Override
    public String toString() {
        return "NameIdle";
    }
}
