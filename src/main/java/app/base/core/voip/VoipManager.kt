package app.base.core.voip

import app.base.core.voip.audio.AudioRouteListener
import java.util.UUID
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.transformWhile

/**
 * Keeps the one call this device is in. A call is registered by the service that runs it, placed
 * or incoming, with the audio route of that service; it ends through endCall or terminate, which
 * closes its audio route and reports it as Ended.
 */
class VoipManager {

  sealed class State {
    abstract val callId: UUID?

    object Idle : State() {
      override val callId: UUID? get() = null
    }

    data class Calling(override val callId: UUID) : State()

    data class Ringing(override val callId: UUID) : State()

    data class Ended(override val callId: UUID, val reason: String) : State()
  }

  class Call internal constructor(
    val info: Info,
    val audio: AudioRouteListener,
    private val manager: VoipManager
  ) {
    class Info(val id: UUID, val incoming: Boolean)

    fun terminate(reason: String) = manager.finish(this, reason)
  }

  private val state = MutableStateFlow<State>(State.Idle)

  @Volatile
  var currentCall: Call? = null
    private set

  fun onPlaceCall(id: UUID, audio: AudioRouteListener) = register(Call.Info(id, false), audio)

  fun onIncomingCall(id: UUID, audio: AudioRouteListener) = register(Call.Info(id, true), audio)

  /** Ends the current call if it has this id; another id leaves the current call running. */
  fun endCall(id: UUID) {
    val call = currentCall
    if (call != null && call.info.id == id) finish(call, "ended")
  }

  /** The states of the call going on now; the flow completes after the call has ended. */
  fun callState(): Flow<State> = state.transformWhile { value ->
    emit(value)
    value !is State.Ended
  }

  @Synchronized
  private fun register(info: Call.Info, audio: AudioRouteListener): Call {
    // A new call replaces the one still registered, which is ended first.
    currentCall?.let { finish(it, "replaced by call ${info.id}") }
    val call = Call(info, audio, this)
    currentCall = call
    state.value = if (info.incoming) State.Ringing(info.id) else State.Calling(info.id)
    return call
  }

  @Synchronized
  internal fun finish(call: Call, reason: String) {
    if (currentCall !== call) return
    Logger.logger.info("[manager] call %s ended: %s", call.info.id, reason)
    currentCall = null
    call.audio.onClosed()
    state.value = State.Ended(call.info.id, reason)
  }
}
