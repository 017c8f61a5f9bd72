package unnamed;

import java.io.Serializable;

/** The parent welcome's route while the parent has no child yet: the invitation to create one. */
public final class OnboardingRoute implements Route, Serializable {
    public static final OnboardingRoute INSTANCE = new OnboardingRoute();

    private OnboardingRoute() {
    }

    /** One instance, also after the back stack is restored from its saved state. */
    private Object readResolve() {
        return INSTANCE;
    }

    @Override
    public final String toString() {
        return "OnboardingRoute";
    }
}
