package unnamed;

import androidx.navigation.NavController;

import kotlin.Unit;

/**
 * Runs one of three UI actions chosen by index.
 */
public final class AnalyticsActions implements Callback2 {
    public final int index;
    public final AnalyticsOwner owner;

    public AnalyticsActions(AnalyticsOwner owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (index) {
            case 0: {
                AnalyticsTracker analytics = owner.analytics;
                // If analytics has not been set, this throws before any navigation happens.
                if (analytics == null) {
                    ErrorHandler.throwUninitializedProperty("analytics");
                    throw null;
                }
                Preconditions.logEvent(analytics, FloatLerp.AVATAR_EVENT);
                NavController chat = ChatHostAccessor.chatOf(this.owner);
                Group2.navigate(chat, ApiPaths.AVATAR, null, null, 6);
                return unit;
            }
            case 1: {
                AnalyticsTracker analytics = owner.analytics;
                if (analytics == null) {
                    ErrorHandler.throwUninitializedProperty("analytics");
                    throw null;
                }
                Preconditions.logEvent(analytics, FloatLerp.SIGN_IN_EVENT);
                NavController chat = ChatHostAccessor.chatOf(this.owner);
                Group2.navigate(chat, ApiPaths.SIGN_IN, new Task(null, 10), null, 4);
                return unit;
            }
        }
        // Any index other than 0 or 1 starts a sync job on the IO dispatcher, then logs the event.
        // The job is launched even if the analytics check then throws.
        CoroutineLauncher.launch(IoDispatcher.INSTANCE, null, null, new StreamSyncJob(this.owner, null, 0), 3);
        AnalyticsTracker analytics = owner.analytics;
        if (analytics == null) {
            ErrorHandler.throwUninitializedProperty("analytics");
            throw null;
        }
        Preconditions.logEvent(analytics, FloatLerp.SYNC_EVENT);
        return unit;
    }
}
