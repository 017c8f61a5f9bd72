package unnamed;

/**
 * Hilt's members injector for ComposeOnboardingFragment: sets the fields the fragment's component hands it
 * (see ComposeOnboardingFragment.inject).
 */
public final class ComposeOnboardingInjection {
    private ComposeOnboardingInjection() {
    }

    public static void injectBotManager(ComposeOnboardingFragment instance, BotManager botManager) {
        instance.botManager = botManager;
    }

    public static void injectAnalytics(ComposeOnboardingFragment instance, AnalyticsTracker analytics) {
        instance.analytics = analytics;
    }
}
