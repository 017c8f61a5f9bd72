package unnamed

import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.internal.FusibleFlow

/** A flow that takes a context, buffer capacity and overflow policy into itself (fuse): kotlinx's FusibleFlow. */
@OptIn(InternalCoroutinesApi::class)
typealias zu5 = FusibleFlow<Any?>
