package unnamed;

/**
 * Static members of the onboarding screens (R8 keeps them in one holder). Only the members the
 * files call are here: the Hilt members-injector step that hands PhoneVerificationFragment its
 * BotManager.
 */
public final class OnboardingCodeOfConductScreens {
    private OnboardingCodeOfConductScreens() {
    }

    /** Hilt's injectBotManager for PhoneVerificationFragment: sets the field that attach injects. */
    public static void setStateHolder(PhoneVerificationFragment fragment, BotManager botManager) {
        fragment.botManager = botManager;
    }
}
