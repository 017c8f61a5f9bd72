package unnamed

import androidx.compose.runtime.State

/** A state whose value never changes (compose's own is private to it). */
class FixedFlag(override val value: Boolean) : State<Boolean>
