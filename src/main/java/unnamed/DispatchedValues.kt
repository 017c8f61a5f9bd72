package unnamed

// The value that SuspendDispatcher3 maps in its case 9 (SuspendDispatcher2 24, ProfileFragment's
// Wi-Fi monitor, whose SystemMonitor is not written yet). It holds just what that case reads.

/** The device's Wi-Fi as last reported: active while it is on (case 9). */
class WifiState(private val active: Boolean) {
    fun isActive(): Boolean = active
}
