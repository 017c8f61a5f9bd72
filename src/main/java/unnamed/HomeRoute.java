package unnamed;

import java.io.Serializable;

/** The parent welcome's route once the parent has a child: the welcome with what to do next. */
public final class HomeRoute implements Route, Serializable {
    public static final HomeRoute INSTANCE = new HomeRoute();

    private HomeRoute() {
    }

    /** One instance, also after the back stack is restored from its saved state. */
    private Object readResolve() {
        return INSTANCE;
    }

    @Override
    public final String toString() {
        return "HomeRoute";
    }
}
