package unnamed

import androidx.lifecycle.SavedStateHandle

/**
 * A screen argument read from a view model's saved state, by its [RequestContext] key (the nav
 * argument's name and type). requireValue fails when the argument is missing; valueOrDefault gives
 * [default] for a missing or null one.
 */
@Suppress("UNCHECKED_CAST")
fun <T> SavedStateHandle.requireValue(key: RequestContext): T = WorkScheduler.getRequired(this, key) as T

@Suppress("UNCHECKED_CAST")
fun <T> SavedStateHandle.valueOrDefault(key: RequestContext, default: T): T =
    WorkScheduler.getValueOrDefault(this, key, default) as T
