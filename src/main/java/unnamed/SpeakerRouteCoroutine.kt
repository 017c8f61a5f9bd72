/*
 * Chooses and enforces the audio endpoint for a call through the call controller. At call start it
 * emits DIALING or RINGING and sets a route type. Other methods switch back to the preferred start
 * endpoint or to the speaker. The video path waits for endpoint data before consulting the speaker
 * policy.
 */
package unnamed

import android.util.Log
import kotlinx.coroutines.awaitAll

class SpeakerRouteCoroutine(
    private val callController: CallController,
) {
    suspend fun routeAtCallStart() {
        val callState = callController.callState
        // Direction 2 emits DIALING; any other value emits RINGING.
        val preferredEndpoint = if (callState.direction == 2) {
            CallState2.DIALING
        } else {
            CallState2.RINGING
        }
        callController.stateFlow.emit(preferredEndpoint)

        // For example, callType 2 gives route type 2 and any other type gives 1. The field and the
        // state holder are both set, so they hold the same value.
        val preferredRouteType = if (callController.callState.callType == 2) 2 else 1
        callController.routeType = preferredRouteType
        callController.stateHolder.routeTypeState.setValue(preferredRouteType)
    }

    suspend fun avoidSpeakerOverride() {
        Log.i("ur1", "avoidSpeakerOverrideOnCallStart: Unwanted switch from preferred" +
                "starting endpoint to SPEAKER detected. Requesting switch back to " +
                "preferred: ${callController.preferredStartEndpoint}")
        // Does nothing if no preferred start endpoint was recorded.
        callController.preferredStartEndpoint?.let { callController.switchEndpoint(it) }
    }

    suspend fun routeToSpeaker() {
        val route = BluetoothRouteUtils.findSpeakerRoute(
            callController.availableEndpoints,
        ) ?: return

        callController.switchEndpoint(
            route,
        )
    }

    /* Waits for the endpoint state, then requests a switch to the speaker for
     * video calls when the speaker policy allows it.
     * Returns true if a speaker route was requested, false otherwise. */
    suspend fun routeSpeakerForVideo(): Boolean {
        // Suspends until both deferred values complete. awaitAll throws if either one fails.
        awaitAll(callController.availableEndpointsReady, callController.currentEndpointReady)
        // The policy receives callType 2 as its flag, plus the current and available endpoints.
        if (!callController.speakerPolicy.shouldSwitch(callController.callState.callType == 2, callController.currentEndpoint, callController.availableEndpoints)) {
            return false
        }

        val speakerRoute = BluetoothRouteUtils.findSpeakerRoute(
            callController.availableEndpoints
        ) ?: return false

        Log.i("ur1", "Requesting switch to speaker for video call.")
        callController.switchEndpoint(
            speakerRoute
        )
        return true
    }
}
