/*
 * Runs a self-managed Telecom connection service that turns call requests into VoIPConnection
 * objects and registers each one with VoipManager. Incoming requests carry the call fields in a
 * nested incoming-call bundle, while outgoing requests carry them in the request extras directly.
 * A request missing the id, the user or the username yields a failed connection. Each created
 * connection gets a coroutine on the service's main-thread scope that collects
 * voipManager.callState() through a CallStateCollector, and it cleans up the connection when that
 * collection ends. Telecom callbacks on the connection record a pending cause and ask VoipManager
 * to end the call, and finish later applies that cause.
 */
package com.garvivel.messenger.voip

import android.app.NotificationManager
import android.content.Context
import android.os.PowerManager
import android.telecom.CallAudioState
import android.telecom.Connection
import android.telecom.ConnectionRequest
import android.telecom.DisconnectCause
import android.telecom.PhoneAccountHandle
import android.telecom.TelecomManager
import androidx.core.content.getSystemService
import app.base.core.media.Ringer
import app.base.core.util.logger
import app.base.core.voip.BaseConnectionService
import app.base.core.voip.CallStateCollector
import app.base.core.voip.Logger
import app.base.core.voip.VoIPConfig
import app.base.core.voip.VoipManager
import app.base.core.voip.audio.AudioRouteListener
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class VoIPConnectionService : BaseConnectionService() {

  companion object {
    const val DEFAULT_ID = 0x00
  }

  /**
   * SupervisorJob keeps one failing per-connection coroutine from cancelling the others, and
   * onDestroy cancels them all at once.
   */
  private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

  private var wakeLock: PowerManager.WakeLock? = null
  @Inject lateinit var voipManager: VoipManager
  @Inject lateinit var ringback: Ringer

  override fun onCreateIncomingConnection(
    connectionManagerPhoneAccount: PhoneAccountHandle,
    request: ConnectionRequest
  ): Connection {

    logger.debug("[service] onCreateIncomingConnection(video: %s)", request.videoState)

    // Telecom passes the caller's extras for an incoming call in this nested bundle, not at the
    // top level of request.extras.
    val extra = request.extras.getBundle(TelecomManager.EXTRA_INCOMING_CALL_EXTRAS)
    val info = if (extra == null) null else {
      val id = extra.getSerializable("id") as UUID?
      val uuid = extra.getSerializable("user") as UUID?
      val username = extra.getString("username")
      // All three fields are required. displayName falls back to username, and hasVideo and
      // incoming default to false. For example, a bundle with id and user but no username gives
      // info == null and a failed connection.
      if (username != null && id != null && uuid != null) {
        val nickname = extra.getString("displayName") ?: username
        val hasVideo = extra.getBoolean("hasVideo")
        VoIPConfig(id, uuid, username, hasVideo, nickname, extra.getBoolean("incoming", false))
      } else null
    }

    if (info == null)
      return Connection.createFailedConnection(
        DisconnectCause(DisconnectCause.ERROR, "missing extra in call request")
      )

    // The connection is built and its state collector launched before VoipManager learns of the
    // call.
    val connection = onCreateConnection(info, request)

    // The listener lets VoipManager read and switch the speaker route through this connection's
    // Telecom audio state.
    voipManager.onIncomingCall(info.id, VoIPConnection.CallAudioListener(connection))

    return connection
  }

  override fun onCreateIncomingConnectionFailed(
    connectionManagerPhoneAccount: PhoneAccountHandle?,
    request: ConnectionRequest?
  ) {

    logger.debug("[service] onCreateIncomingConnectionFailed")

    // Both parameters may be null here, and any missing link in the chain leaves nothing to match.
    val extra = request?.extras?.getBundle(TelecomManager.EXTRA_INCOMING_CALL_EXTRAS)
    val info = if (extra == null) null else {
      val id = extra.getSerializable("id") as UUID?
      val uuid = extra.getSerializable("user") as UUID?
      val username = extra.getString("username")
      if (username != null && id != null && uuid != null) {
        val nickname = extra.getString("displayName") ?: username
        val hasVideo = extra.getBoolean("hasVideo")
        VoIPConfig(id, uuid, username, hasVideo, nickname, extra.getBoolean("incoming", false))
      } else null
    }

    if (info == null) return

    val currentCall = voipManager.currentCall
    // The call is terminated only when the failed request has the same id as the current call, so
    // a failure on another request leaves an ongoing call alone.
    if (currentCall != null && currentCall.info.id == info.id)
      currentCall.terminate("On add new incoming call failed")
  }

  override fun onCreateOutgoingConnection(
    connectionManagerPhoneAccount: PhoneAccountHandle,
    request: ConnectionRequest
  ): Connection {

    logger.debug("[service] onCreateOutgoingConnection(video: %s)", request.videoState)

    // For outgoing calls the fields are read from the request extras themselves.
    val extra = request.extras

    val info = if (extra == null) null else {
      val id = extra.getSerializable("id") as UUID?
      val uuid = extra.getSerializable("user") as UUID?
      val username = extra.getString("username")
      if (username != null && id != null && uuid != null) {
        val nickname = extra.getString("displayName") ?: username
        val hasVideo = extra.getBoolean("hasVideo")
        VoIPConfig(id, uuid, username, hasVideo, nickname, extra.getBoolean("incoming", false))
      } else null
    }

    if (info == null)
      return Connection.createFailedConnection(
        DisconnectCause(DisconnectCause.ERROR, "missing extra in call request")
      )

    val connection = onCreateConnection(info, request)

    // This uses the same flow as the incoming path, but the call is registered with onPlaceCall.
    voipManager.onPlaceCall(info.id, VoIPConnection.CallAudioListener(connection))

    return connection
  }

  override fun onCreateOutgoingConnectionFailed(
    connectionManagerPhoneAccount: PhoneAccountHandle?,
    request: ConnectionRequest?
  ) {
    logger.debug("[service] onCreateOutgoingConnectionFailed")

    val extra = request?.extras

    val info = if (extra == null) null else {
      val id = extra.getSerializable("id") as UUID?
      val uuid = extra.getSerializable("user") as UUID?
      val username = extra.getString("username")
      if (username != null && id != null && uuid != null) {
        val nickname = extra.getString("displayName") ?: username
        val hasVideo = extra.getBoolean("hasVideo")
        VoIPConfig(id, uuid, username, hasVideo, nickname, extra.getBoolean("incoming", false))
      } else null
    }

    if (info == null) return

    val currentCall = voipManager.currentCall
    // The id check mirrors the incoming failure path.
    if (currentCall != null && currentCall.info.id == info.id)
      currentCall.terminate("On place call failed")
  }

  override fun onDestroy() {
    logger.debug("[service] onDestroy")

    // Cancelling makes each collector's collect throw, and runCatching swallows that, so every
    // connection still runs its cleanup block.
    scope.cancel()
    getSystemService<NotificationManager>()?.cancel(65536)
    // WakeLock.release throws when the lock is not held, so the call is wrapped in runCatching.
    runCatching { wakeLock?.release() }
    wakeLock = null
    ringback.stop()

    super.onDestroy()
  }

  /**
   * Configures a new connection and ties its lifetime to the callState flow.
   */
  private fun onCreateConnection(info: VoIPConfig, request: ConnectionRequest): VoIPConnection {
    val connection = VoIPConnection(info, applicationContext, voipManager)
    connection.setInitializing()
    connection.setAudioModeIsVoip(true)
    // Assigning replaces the whole property mask, so the connection is only self-managed.
    connection.connectionProperties = Connection.PROPERTY_SELF_MANAGED
    // Both bidirectional video capabilities are set together, and the assignment replaces any
    // earlier capabilities.
    connection.connectionCapabilities = Connection.CAPABILITY_SUPPORTS_VT_LOCAL_BIDIRECTIONAL or
      Connection.CAPABILITY_SUPPORTS_VT_REMOTE_BIDIRECTIONAL

    connection.videoState = request.videoState
    connection.setCallerDisplayName(info.displayName, TelecomManager.PRESENTATION_ALLOWED)

    scope.launch {

      // Errors and cancellation from the flow are caught here, so the cleanup below always runs
      // once collection stops.
      runCatching {
        voipManager.callState().collect(CallStateCollector(this@VoIPConnectionService, connection))
      }

      // 4660 is the id that onShowIncomingCallUi posts the incoming-call notification under.
      getSystemService<NotificationManager>()?.cancel(4660)
      // just in case
      if (connection.disconnectCause == null) connection.finish()
      // The connection is finished only if nothing has disconnected it yet, so an existing cause
      // is kept.
      ringback.stop()
    }

    return connection
  }

  class VoIPConnection(
    private val call: VoIPConfig,
    private val context: Context,
    private val voipManager: VoipManager
  ): Connection() {

    /**
     * Holds the last route Telecom reported, which is 0 until the first audio state callback.
     * CallAudioListener reads it.
     */
    var audioRoute: Int = 0

    /**
     * Set by the abort, disconnect and reject callbacks before the call is ended, and consumed by
     * finish.
     */
    private var pendingCause: DisconnectCause? = null

    /**
     * Uses pendingCause, or LOCAL if none is set, but only when no cause exists yet, and it always
     * destroys the connection. For example, after onReject the connection is disconnected with
     * REJECTED.
     */
    fun finish() {
      if (disconnectCause == null) setDisconnected(pendingCause ?: DisconnectCause(DisconnectCause.LOCAL))
      destroy()
    }

    override fun onAbort() {
      logger.debug("[service] onAbort()")
      pendingCause = DisconnectCause(DisconnectCause.LOCAL)
      // The Telecom state is not changed here but later by finish, once VoipManager ends the call.
      voipManager.endCall(call.id)
    }

    override fun onAnswer() {
      logger.debug("[service] onAnswer()")
      context.startActivity(Logger.callIntent(context, call.id))
    }

    /**
     * Behaves the same as the overload above, and videoState is only logged.
     */
    override fun onAnswer(videoState: Int) {
      logger.debug("[service] onAnswer(%s)", videoState)
      context.startActivity(Logger.callIntent(context, call.id))
    }

    override fun onCallAudioStateChanged(state: CallAudioState) {
      super.onCallAudioStateChanged(state)
      logger.debug("[service] CallAudioStateChanged(state: %s)", state)
      // The route is cached so isSpeakerRoute can answer without querying Telecom.
      audioRoute = state.route
    }

    override fun onDisconnect() {
      logger.debug("[service] onDisconnect()")
      pendingCause = DisconnectCause(DisconnectCause.LOCAL)
      voipManager.endCall(call.id)
    }

    override fun onReject() {
      logger.debug("[service] onReject()")
      pendingCause = DisconnectCause(DisconnectCause.REJECTED)
      voipManager.endCall(call.id)
    }

    override fun onShowIncomingCallUi() {
      logger.debug("[service] onShowIncomingCallUi()")
      val notification = Logger.incomingCallNotification(context, call)
      // notify returns Unit, so comparing the safe call to null detects only a missing
      // NotificationManager.
      if (context.getSystemService<NotificationManager>()?.notify(
          4660, notification)
        == null)
      // If the notification manager isn't available
      // then end the call instead
      voipManager.endCall(call.id)
    }

    override fun onStateChanged(state: Int) {
      super.onStateChanged(state)

      logger.debug("[service] onStateChanged(%s)", state)
    }

    /**
     * Adapts VoipManager's speaker on/off requests to Telecom routes on one connection.
     */
    class CallAudioListener(private val connection: VoIPConnection) : AudioRouteListener() {

      /**
       * Returns true only for the exact speaker route, so earpiece, wired headset or Bluetooth all
       * read as false.
       */
      override fun isSpeakerRoute(): Boolean = connection.audioRoute == CallAudioState.ROUTE_SPEAKER

      override fun onClosed() {}

      override fun onRouteChanged(newRoute: Boolean) {}

      override fun setSpeakerRoute(route: Boolean) {
        // Turning the speaker off always selects the earpiece, whatever other routes exist.
        connection.setAudioRoute(if (route) CallAudioState.ROUTE_SPEAKER else CallAudioState.ROUTE_EARPIECE)
      }
    }
  }
}
