/*
 * Initializes WebRTC's PeerConnectionFactory once, guarded by a shared mutex and
 * WebRtcState.initialized.
 */
package unnamed

import android.content.Context

import org.webrtc.Logging
import org.webrtc.PeerConnectionFactory

suspend fun WebRtcInitializer(
    config: WebRtcConfig,
    context: Context,
    trials: FieldTrials
) {
    val lock = WebRtcState.mutex
    lock.lock()
    try {
        // Checked under the lock, so concurrent callers never initialize twice.
        if (WebRtcState.initialized) return

        if (LogUtils.isLoggable(3, "webrtc")) {
            LogUtils.println(3, "webrtc", "Initialize WebRTC. Field trials: $trials", null)
        }

        val optionsBuilder = PeerConnectionFactory.InitializationOptions.builder(context)

        val logger = TextClassifierHolder(29)
        // Warnings and above reach the injected logger only when config.logging is set.
        val level = if (config.logging) {
            Logging.Severity.LS_WARNING
        } else {
            Logging.Severity.LS_NONE
        }

        val options = optionsBuilder.setInjectableLogger(logger, level).createInitializationOptions()

        PeerConnectionFactory.initialize(options)
        // Stays false if initialize throws, and the finally block still releases the lock.
        WebRtcState.initialized = true
    } finally {
        lock.unlock(null)
    }
}
