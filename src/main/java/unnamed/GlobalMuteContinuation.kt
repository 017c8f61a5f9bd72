/*
 * Publishes a mute toggle as a global muted or unmuted state on the connection's call state flow.
 */
package unnamed

import android.content.Context

internal suspend fun CallConnection.applyConnectionMute(isMuted: Boolean) {
    when {
        isMuted -> callStateFlow.emit(CallState2.GLOBAL_MUTED)
        else -> callStateFlow.emit(CallState2.GLOBAL_UNMUTE)
    }
}
