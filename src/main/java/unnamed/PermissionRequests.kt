package unnamed

import android.content.Context
import app.messenger.core.MessengerSettings

/**
 * Asks the main screen to offer the VoIP permissions again (CallAccessCheck, when a call finds the
 * microphone or, on a video call, the camera not granted). MainFragment offers the
 * "voip.permissions" banner while its offer count ("voip.permissions.count" in the messenger
 * store, kept by [MessengerSettings]) is below three; [request] sets that count back to zero, so
 * the banner shows again on the main screen's next start.
 */
class PermissionRequests private constructor(private val settings: MessengerSettings) {

    /** Resets the banner's offer count; the values [request] holds are not interpreted. */
    suspend fun request(request: PermissionRequest) {
        settings.update { uninstallPresentationCount = 0 }
    }

    companion object {
        /** The store is the process-wide messenger DataStore, so any context reaches the same count. */
        @JvmStatic
        fun from(context: Context): PermissionRequests =
            PermissionRequests(MessengerSettings(context.applicationContext))
    }
}
