package unnamed;

import com.garvivel.messenger.analytics.SetupEvent;

/** The onboarding first screen's events (AnalyticsActions): the sign-up started, the sign-in opened. */
public final class FloatLerp {
    public static final SetupEvent AVATAR_EVENT = new SetupEvent("welcomeStart", true);
    public static final SetupEvent SIGN_IN_EVENT = new SetupEvent("welcomeSignIn", true);

    private FloatLerp() {
    }
}
