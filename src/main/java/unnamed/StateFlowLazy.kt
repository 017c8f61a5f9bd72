package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * A value made on first use and handed out as a flow (LinkMetaRepository's link DAO): the first
 * collection of [flow] runs the initializer, every collection emits that one instance.
 */
class StateFlowLazy<T>(initializer: () -> T) {
    private val value: T by lazy(initializer)

    val flow: Flow<T> = flow { emit(value) }
}
