/*
 * Builds a collector step that re-emits each non-null call config and returns true to keep
 * collecting. A null config logs the termination for nCallId and returns false, so collection
 * stops.
 */
package unnamed

import android.util.Log
import kotlinx.coroutines.flow.FlowCollector

/** Forwards each active call and stops collecting once there is none. */
internal fun OngoingCallCollector(
	nCallId: Int,
): suspend FlowCollector<CallConfig>.(CallConfig?) -> Boolean = { config ->
	if (config == null) {
		val message = "[$nCallId] active call collector terminated"
		if (Logger.isLoggable(Log.INFO, "VoIP+OngoingService")) {
			Logger.log(Log.INFO, "VoIP+OngoingService", message, null)
		}
		CrashReporter.get().log("[VoIP+OngoingService] $message")

		false
	} else {
		emit(value = config)

		true
	}
}
