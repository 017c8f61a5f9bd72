package unnamed;

/*
 * AnalyticsActions' set-aside default branch (every index other than 0 and 1); this file stays out
 * of the build. Nothing creates it: the onboarding's first screen (AnalyticsOwner) has the start and
 * sign-in buttons only. It needs StreamSyncJob kind 0 (PreferencesOwner, PrefsEditBlock,
 * PrefsEditor, PrefsSnapshot: missing) and FloatLerp.SYNC_EVENT. AnalyticsActions.invoke now throws
 * for these indexes. The lines below are the branch as it stood.
 */
final class AnalyticsActionsSetAside {
    static Object invokeSetAside(AnalyticsActions self) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // Any index other than 0 or 1 starts a sync job on the IO dispatcher, then logs the event.
        // The job is launched even if the analytics check then throws.
        CoroutineLauncher.launch(IoDispatcher.INSTANCE, null, null, new StreamSyncJob(self.owner, null, 0), 3);
        AnalyticsTracker analytics = self.owner.analytics;
        if (analytics == null) {
            ErrorHandler.throwUninitializedProperty("analytics");
            throw null;
        }
        Preconditions.logEvent(analytics, FloatLerp.SYNC_EVENT);
        return unit;
    }
}
