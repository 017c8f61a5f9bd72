package com.garvivel.messenger.analytics

import unnamed.AnalyticsTracker

/**
 * A step of the setup screens to record: its action, tracked under the "Setup" category, and
 * whether it is urgent (sent at once rather than with the next batch).
 */
class SetupEvent(val action: String, val urgent: Boolean)

/** Records [event] under the "Setup" category. */
fun AnalyticsTracker.track(event: SetupEvent) = track("Setup", event.action, event.urgent, null)
