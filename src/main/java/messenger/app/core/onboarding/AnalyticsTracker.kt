package messenger.app.core.onboarding

import com.garvivel.messenger.analytics.SetupEvent
import com.garvivel.messenger.analytics.track as trackSetup

/**
 * The setup analytics call in the static form CoppaParentFormFragment writes it,
 * AnalyticsTracker.track(tracker, event): the same as tracker.track(event) (SetupEvent.kt).
 */
object AnalyticsTracker {
    fun track(tracker: unnamed.AnalyticsTracker, event: SetupEvent) = tracker.trackSetup(event)
}
