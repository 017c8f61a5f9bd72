package flowstate

import kotlinx.coroutines.flow.Flow

/** A flow a screen shares between its collectors (FlowExtensions.toShared). */
class SharedState(flow: Flow<*>) : Flow<Any?> by flow as Flow<Any?>
