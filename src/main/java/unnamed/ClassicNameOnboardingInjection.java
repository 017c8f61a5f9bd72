package unnamed;

/**
 * Hilt's members injector for ClassicNameOnboardingFragment: sets the fields the fragment's component hands it
 * (see ClassicNameOnboardingFragment.inject).
 */
public final class ClassicNameOnboardingInjection {
    private ClassicNameOnboardingInjection() {
    }

    public static void injectBotManager(ClassicNameOnboardingFragment instance, BotManager botManager) {
        instance.botManager = botManager;
    }

    public static void injectAnalytics(ClassicNameOnboardingFragment instance, AnalyticsTracker analytics) {
        instance.analytics = analytics;
    }
}
