package unnamed

import com.google.android.material.button.MaterialButton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The call screen's speaker button for a connected call (VoipAnimationFragment.bindState): it
 * follows the route the call's audio backend uses (activated on the speaker) and, with the routes
 * it offers, takes the speaker toggle (CallControlClickListener kind 1: the speaker, or back to the
 * earpiece). A tap rearms the controls' timer, as the screen's other buttons do.
 */
@Suppress("UNCHECKED_CAST")
fun bindSpeaker(button: MaterialButton, state: ConnectedCallState, binder: PeerRepository, scope: CoroutineScope) {
    val audio = (state.session as CallContext).audio
    val current = audio.owner.sharedFlow as Flow<CallEndpoint>
    val routes = audio.owner.flow as Flow<List<CallEndpoint>>
    scope.launch {
        current.combine(routes) { route, offered -> route to offered }.collect { (route, offered) ->
            button.isActivated = route.type == EndpointType.Speaker
            button.setOnClickListener(
                CallControlClickListener({ binder.rearmControlsTimer() }, route, DeviceList(offered), button, audio)
            )
        }
    }
}

/**
 * Switches the call's audio to [route] (CoroutineTask9 kind 19); the button, disabled meanwhile,
 * takes taps again once it is done, on the main thread.
 */
suspend fun switchRoute(audio: CallInfoBuilder, route: CallEndpoint, button: MaterialButton): Any? {
    try {
        return audio.owner.setRoute(route)
    } finally {
        withContext(Dispatchers.Main) { button.isEnabled = true }
    }
}
