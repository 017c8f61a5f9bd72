package unnamed

import androidx.compose.runtime.MutableState

/** Compose's MutableState of any value, as the animation code names it. */
typealias MutableStateImpl = MutableState<Any?>
