package unnamed;

import androidx.navigation.NavController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Runs one of three UI actions chosen by index: the onboarding's first screen (AnalyticsOwner)
 * starts the sign-up (0, the xavatar creator) or opens the sign-in (1).
 */
public final class AnalyticsActions implements Function0 {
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
        // Any other index (the sync job, StreamSyncJob kind 0) is set aside: AnalyticsActionsSetAside.
        throw new IllegalStateException("AnalyticsActions kind " + index);
    }
}
