package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow

/**
 * How a flow is shared (kotlinx.coroutines' SharingConfig): the extra buffer beyond the replay, the
 * overflow policy, the context the sharing coroutine runs in and the upstream it collects, after
 * resolveStartParams has moved a channel flow's buffer and context onto the sharing.
 */
class SharingParams<T>(
    @JvmField val capacity: Int,
    @JvmField val policy: BufferOverflow,
    @JvmField val context: CoroutineContext,
    @JvmField val flow: Flow<T>,
)
