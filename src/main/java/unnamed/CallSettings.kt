package unnamed

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlin.Unit

/**
 * The app's API websocket connection (one for the app: the graph's callSettings). It owns the
 * WebSocketClient, hands every incoming message to the socket event handlers ([store], as
 * CoroutineBlock case 2 does), and keeps the socket open while the app is in the foreground or while a
 * call holds a websocket lock ([websocketLocks], counted by VoipDeviceLocks).
 */
class CallSettings(context: Context, @JvmField val store: ServiceLocator2, source: SettingsSource) {

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /** The number of websocket locks held; the socket stays open in the background while above 0. */
    @JvmField
    val websocketLocks = MutableStateFlow(0)

    @Suppress("UNCHECKED_CAST")
    @JvmField
    val channel = WebSocketClient(
        source.websocketUrl(),
        context,
        combine(ProcessLifecycleOwner.get().lifecycle.currentStateFlow, websocketLocks) { state, locks ->
            state.isAtLeast(Lifecycle.State.STARTED) || locks > 0
        },
        // CoroutineBlock case 2's body: each message goes to the socket event handlers with the
        // time it arrived.
        { text: String -> store.handleSocketMessage(System.currentTimeMillis(), text) }
    )

    init {
        // The client connects and reconnects on its own for as long as the app runs.
        scope.launch { channel.runStateCollector() }
    }

    /**
     * The scope the connection's work runs in (IO, supervised, as long as the app runs); the
     * caches built on the connection (PhoneBookSync, WishlistController) run their loads in it.
     */
    fun scope(): CoroutineScope = scope

    /** The connection state of the websocket (idle, connecting, connected, unauthorized). */
    fun observe(): StateFlow<ConnectionStatus> = channel.stateView

    /**
     * Sends a text message without waiting; a message sent while the socket is down is dropped
     * (WebSocketClient.send fails) and the failure only logged.
     */
    fun send(message: String) {
        scope.launch {
            try {
                channel.send(message)
            } catch (t: Throwable) {
                Log2.error("websocket:api", t)
            }
        }
    }

    /**
     * Sends without waiting when the socket is connected and tells whether it did; nothing is
     * sent, and false is returned, while it is not.
     */
    fun trySend(message: String): Boolean {
        if (channel.stateView.value != ConnectedState) return false
        // The frame goes into the open session's queue at once, on the caller's thread: sent from a
        // later IO dispatch, a call's last message (its reject) could come after the call's end had
        // given back its websocket lock and the socket had closed, and be lost.
        scope.launch(start = CoroutineStart.UNDISPATCHED) {
            try {
                channel.send(message)
            } catch (t: Throwable) {
                Log2.error("websocket:api", t)
            }
        }
        return true
    }

    fun acquireWebSocketLock() {
        websocketLocks.update { it + 1 }
    }
}
