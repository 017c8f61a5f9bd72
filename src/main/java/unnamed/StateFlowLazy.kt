package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update

/**
 * A value made on first use and handed out as a flow (LinkMetaRepository's link DAO): the first
 * collection of [flow] runs the initializer, every collection emits that one instance, and emits it
 * again after each [update], so collectors re-read what it holds.
 */
class StateFlowLazy<T>(initializer: () -> T) {
    private val value: T by lazy(initializer)

    /** Counts the updates; each new count makes [flow] emit the value again. */
    private val version = MutableStateFlow(0)

    val flow: Flow<T> = version.map { value }

    /** Tells the collectors of [flow] that what the value holds has changed. */
    fun update() {
        version.update { it + 1 }
    }
}
