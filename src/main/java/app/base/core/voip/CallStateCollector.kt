package app.base.core.voip

import android.telecom.ConnectionService
import com.garvivel.messenger.voip.VoIPConnectionService.VoIPConnection
import kotlinx.coroutines.flow.FlowCollector

/**
 * Mirrors the call manager's state on the Telecom connection of the call: dialing while placed,
 * ringing while incoming, and finished once the call has ended.
 */
class CallStateCollector(
  private val service: ConnectionService,
  private val connection: VoIPConnection
) : FlowCollector<VoipManager.State> {

  override suspend fun emit(value: VoipManager.State) {
    Logger.logger.debug("[%s] call state %s", service.javaClass.simpleName, value)
    when (value) {
      is VoipManager.State.Calling -> connection.setDialing()
      is VoipManager.State.Ringing -> connection.setRinging()
      is VoipManager.State.Ended -> connection.finish()
      VoipManager.State.Idle -> Unit
    }
  }
}
