package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Base of the track transceivers of a [WebRtcConnection]: [release] turns the track off once and
 * marks the transceiver released, after which subclasses no longer toggle the track.
 */
abstract class TransceiverBase {

    @Volatile
    var isReleased = false
        private set

    /** Whether the track is enabled, as last set through this transceiver. */
    abstract val enabledState: MutableStateFlow<Boolean>

    /** Turns the track off and publishes it to [enabledState]. */
    abstract fun disable()

    /** Runs once: later calls return at once. */
    open fun release() {
        if (isReleased) return
        isReleased = true
        disable()
    }
}
