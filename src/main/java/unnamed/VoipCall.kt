/*
 * Base of one VoIP call: it holds the call's setup, a state flow that starts out initializing, a
 * supervisor scope on the main dispatcher and the shared peer-connection bundle. ensureStarted
 * launches the subclass's processStage in that scope. The stage code waits for user events, which
 * emitUserEvent delivers through a rendezvous channel, and it bounds setup with
 * awaitInitialization. The end paths (scheduleEnd, endCall, pollUserEvent, the initialization
 * timeout) reach dispose, which may run once: it publishes the subclass's ended state, closes the
 * trace, releases the bundle, cancels the scope and never returns normally.
 */
package unnamed

import android.content.Context
import android.content.pm.PackageManager
import android.hardware.camera2.CameraMetadata
import android.os.SystemClock
import androidx.core.app.Person
import androidx.core.content.ContextCompat
import com.garvivel.android.messenger.R
import com.garvivel.messenger.voip.call.IceSignaling.IceServer as IceServerConfig
import com.garvivel.messenger.voip.call.SignalingException
import java.io.IOException
import kotlin.coroutines.coroutineContext
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import org.webrtc.EglBase
import org.webrtc.GlRectDrawer
import org.webrtc.PeerConnection
import org.webrtc.SurfaceViewRenderer
import unnamed.Log2.logException
import unnamed.LogUtils.isLoggable
import unnamed.LogUtils.log as writeLog
import unnamed.CallCamera as CameraInfo
import unnamed.ConnectionRequest as VideoSetup
import unnamed.PeerConnectionBundle as MediaResource
import unnamed.PeerConnectionBundle as MediaSession
import unnamed.PeerConnectionBundle as MediaState
import unnamed.RtpTransceiverConfig as CameraListener
import unnamed.WebRtcConnection as MediaController

@OptIn(ExperimentalUuidApi::class)
abstract class VoipCall(
  @JvmField val config: CallSetup,
  val context: Context,
  val mediaState: MediaState,
) : CallConfig {

  /**
   * Read from the clock that counts since boot, so wall-clock changes do not affect it.
   */
  private val creationTime = SystemClock.elapsedRealtime()
  /**
   * Starts as InitializingState with the voip_init text; awaitInitialization puts that message
   * into its timeout report.
   */
  private val stateFlow =
      MutableStateFlow<CallState>(InitializingState(context.getText(R.string.voip_init)))
  private val state: StateFlow<CallState> = stateFlow.asStateFlow()
  /**
   * SupervisorJob keeps one failed child from cancelling its siblings; in this class only dispose
   * cancels the whole scope.
   */
  val scope: CoroutineScope = CoroutineScope(Dispatchers.Main + SupervisorJob())

  /**
   * Set once by dispose; once it is non-null, a second dispose or a later ensureStarted fails its
   * check.
   */
  private var endReason: CallError? = null

  val isReady = MutableStateFlow(false)

  /**
   * Opened by telemetry; dispose records the end reason on it, stops it and clears it.
   */
  private var trace: ServiceLifecycle? = null

  val audioEnabled = MutableStateFlow(true)

  val videoEnabled = MutableStateFlow(true)

  /** Whether the call screen is showing (set by the screen through [setForeground]). */
  val foreground = MutableStateFlow(false)

  /**
   * Rendezvous means trySend succeeds only while pollUserEvent is suspended in receive. The lazy
   * takes no lock, so its first access must not race.
   */
  private val sessionLazy =
      lazy(LazyThreadSafetyMode.NONE) { Channel<UserEvent>(Channel.RENDEZVOUS) }

  abstract fun onStateChanged(newState: CallState)

  abstract fun onMessage(message: RequestArgs)

  abstract fun createDisposeState(reason: CallError, info: CallDispose?): TelecomCallState

  /**
   * Its Nothing type means it can only leave by throwing, for example through the cancellation
   * that dispose triggers.
   */
  abstract suspend fun processStage(scope: CoroutineScope): Nothing

  /**
   * The end runs in a new job on the call scope, so a caller outside a coroutine can end the call
   * without waiting.
   */
  fun scheduleEnd(reason: CallError) {
    scope.launch { endCall(reason, null) }
  }

  suspend fun endCall(reason: CallError, extra: CallDispose?): Nothing {
    // When the room was destroyed, the current state is not re-delivered. Otherwise it is, and a
    // failure there is only logged, so dispose still runs.
    if (reason != CallError.RoomDestroyed) {
      try {
        onStateChanged(stateFlow.value)
      } catch (e: Throwable) {
        logException("VoIP", e)
      }
    }

    dispose(reason, extra)
  }

  /**
   * Waits for the next user event, for at most [timeout] when one is given. The call is ended
   * with [CallError.NoReply] when no event arrives and with [CallError.Rejected] when the user
   * declines.
   *
   * @return the user event.
   */
  suspend fun pollUserEvent(timeout: Duration?): UserEvent {
    if (isLoggable(4, "VoIP")) {
      writeLog(4, "VoIP", "[${config.callId}] start polling user event", null)
    }

    val userEvent =
        if (timeout != null) {
          withTimeoutOrNull(timeout) { sessionLazy.value.receive() }
        } else {
          sessionLazy.value.receive()
        }

    if (isLoggable(4, "VoIP")) {
      writeLog(4, "VoIP", "[${config.callId}] user event polled: $userEvent", null)
    }

    if (userEvent == null) {
      endCall(CallError.NoReply, null)
    } else if (userEvent == UserEvent.Decline) {
      endCall(CallError.Rejected, null)
    }

    // The value is non-null here because the null branch above ends in endCall, whose type is
    // Nothing.
    return userEvent
  }

  fun logDebug(message: String) {
    if (isLoggable(4, "VoIP")) {
      writeLog(4, "VoIP", "[${config.callId}] **** $message", null)
    }
  }

  fun emitUserEvent(event: UserEvent) {
    if (isLoggable(4, "VoIP")) {
      writeLog(4, "VoIP", "[${config.callId}] user event: $event", null)
    }

    // trySend fails when no receiver is waiting on the rendezvous channel. The event is then lost
    // rather than queued.
    if (sessionLazy.value.trySend(event).isFailure && isLoggable(5, "VoIP")) {
      writeLog(5, "VoIP", "[${config.callId}] user event dropped: $event", null)
    }
  }

  /**
   * The room the call is in: the one it was set up with, else (an outgoing one-to-one call) the
   * VoIP session the server opened for it; null until then.
   */
  override fun getRoomId(): Uuid? = config.roomId ?: getSessionUuid()

  override fun getCallId(): Uuid = config.callId

  /** Whether the call was set up as a video call (the classic service's foreground type). */
  fun isVideo(): Boolean = config.isVideo

  override fun getCreationTime() = creationTime

  /** A call is active until its ended state (TelecomCallState, set by dispose) is published. */
  override fun isActive(): Boolean = state.value !is TelecomCallState

  override fun getState(): StateFlow<CallState> = state

  override fun setForeground(foreground: Boolean) {
    this.foreground.value = foreground
  }

  /** An ended call takes no more sends (animations) to its peers. */
  override fun isReadOnly(): Boolean = !isActive()

  override fun getDisplayName(): String? =
      config.displayName.let { name -> if (name.isEmpty()) null else name }

  override fun isChatCall() = config.isChatCall

  override fun getNotificationInfo(): Person {
    // Uses a fixed fallback name when the setup's display name is empty, since getDisplayName maps
    // an empty name to null.
    val displayName = getDisplayName() ?: "Acme\u00a0Chat"
    // The builder leaves icon, uri and key null and the bot and important flags false.
    return Person.Builder().setName(displayName).build()
  }

  /**
   * An EGL base in the bundle is the precondition for all video rendering here.
   */
  override fun hasVideo(): Boolean =
      config.isVideoCall && (mediaState as MediaSession).eglBase != null

  override fun createVideoRenderer(context: Context?): SurfaceViewRenderer? {
    val session = mediaState as MediaSession
    // A released bundle, or one without an EGL base, gets no renderer, and the method returns
    // null.
    if (!session.isReleased) {
      val eglBase = session.eglBase
      if (eglBase != null) {
        val eglContext = eglBase.eglBaseContext
        return SurfaceViewRenderer(context).apply {
          val configAttributes = EglBase.CONFIG_PLAIN
          // The renderer shares the bundle's EGL context, takes no renderer events, uses the plain
          // EGL config and draws its frames with GlRectDrawer.
          init(eglContext, null, configAttributes, GlRectDrawer())
        }
      }
    }
    return null
  }

  suspend fun startCamera(command: CallOptions, listener: CameraListener): Any? {
    // Same video check as hasVideo, but made on the command's own session rather than on this
    // call's mediaState.
    if (config.isVideoCall && (command as MediaController).mediaSession.eglBase != null) {
      // Without a granted CAMERA permission nothing starts and null is returned; the permission is
      // not requested.
      if (ContextCompat.checkSelfPermission(context, "android.permission.CAMERA") ==
          PackageManager.PERMISSION_GRANTED) {
        return try {
          val cameras = listCameras(context)

          // An empty camera list returns null from inside the try and is not treated as an error.
          if (cameras.isEmpty()) {
            return null
          }

          // Prefers the first front-facing camera and otherwise takes the last one listed; for
          // example, a list of two back cameras yields the second.
          val defaultCamera: CameraInfo =
              cameras.firstOrNull { it.lensFacing() == CameraMetadata.LENS_FACING_FRONT }
                  ?: cameras.last()

          command.startCapture(defaultCamera, listener)
        } catch (e: Throwable) {
          // If the call was cancelled, the cancellation is rethrown here instead of being
          // swallowed. Other failures are logged and yield null.
          coroutineContext.ensureActive()
          logException("VoIP", e)
          null
        }
      }
    }
    return null
  }

  /**
   * Open so that subclasses can change the video setup; the base version adds a video track
   * through the command.
   */
  open suspend fun configureVideo(command: CallOptions): Any? =
      (command as MediaController).addVideoTrack(VideoSetup(7))

  /** Runs [block], ending the call with [CallError.InitializationTimeout] after 20 seconds. */
  suspend fun <T : Any> awaitInitialization(block: suspend CoroutineScope.() -> T): T {
    // T is bound to Any because a block that returned null could not be told apart from a timeout.
    val result = withTimeoutOrNull(20.seconds, block)
    if (result == null) {
      val value = state.value
      val message =
          if (value is InitializingState) "initialization timeout (${value.message})"
          else "initialization timeout"
      // dispose throws, so the return below is reached only with a non-null result.
      dispose(CallError.InitializationTimeout, CallFailure(message))
    }
    return result
  }

  fun publishState(state: CallState) {
    stateFlow.value = state
  }

  /**
   * Maps each configured server to a WebRTC IceServer, then connects the bundle and returns the
   * result of connect.
   */
  suspend fun buildIceServers(turnApiKey: String, servers: List<IceServerConfig>): Any? {
    val iceServers =
        servers.map { iceServerConfig ->
          PeerConnection.IceServer.builder(iceServerConfig.urls).apply {
            val turnUsername = iceServerConfig.username
            // A null or empty username or credential is left unset, so the built server carries no
            // value for it.
            if (turnUsername != null && turnUsername.isNotEmpty()) {
              setUsername(turnUsername)
            }
          }.apply {
              val turnPassword = iceServerConfig.credential
              if (turnPassword != null && turnPassword.isNotEmpty()) {
                setPassword(turnPassword)
              }
            }
            .createIceServer()
        }

    val session = mediaState as MediaSession
    // connect runs on the bundle's media-thread dispatcher, and the caller resumes in its own
    // context afterwards.
    return withContext(session.mediaThread.dispatcher) {
      session.connect(iceServers, turnApiKey)
    }
  }

  /** Sends the failure report outside of the call scope, so it survives the call's end. */
  fun reportFailure(
    message: ComponentFactory4,
    cause: Throwable,
  ) {
    ApplicationScope.launch { message.onError(cause) }
  }

  open suspend fun dispose(reason: CallError, extra: CallDispose?): Nothing {
    // A second call throws, naming both reasons; endReason is set right after this check, before
    // any step that could fail.
    check(endReason == null) {
      "disposed call with reason $reason, but was already invoked with reason $endReason"
    }

    endReason = reason

    // Only initialization timeouts are written to the crash reporter log, together with the state
    // the call was stuck in.
    if (reason == CallError.InitializationTimeout) {
      val msg = "Service timeout: ${state.value}"
      if (isLoggable(4, "VoIP")) {
        writeLog(4, "VoIP", msg, null)
      }
      ClientCache.factory.crashReporter().log("[VoIP] $msg")
    }

    // The ended state is published first, so isActive and isReadOnly change before the media is
    // released and the scope is cancelled.
    publishState(createDisposeState(reason, extra))

    // When telemetry was never called, trace is null and both calls are skipped.
    trace?.onEvent("status", reason.name)
    trace?.stop()
    trace = null

    (mediaState as MediaResource).release()
    // CallEndEvent, built from the reason, becomes the cancellation cause for every job in the
    // scope.
    scope.cancel(CallEndEvent(reason))

    // Cancelling the call scope cancels the caller as well when it runs inside that scope.
    coroutineContext.ensureActive()
    // Reached only when the caller's coroutine is still active after the scope was cancelled,
    // meaning it did not run inside the call scope.
    throw IllegalStateException("dispose must be called from context scope")
  }

  fun ensureStarted() {
    check(endReason == null)
    // UNDISPATCHED runs processStage on the calling thread up to its first suspension, instead of
    // posting it to the main dispatcher.
    scope.launch(start = CoroutineStart.UNDISPATCHED) { processStage(this) }
  }

  fun telemetry(controlMode: String) {
    // Starts the voip_incall trace and tags the mode, the kind and the control; dispose later adds
    // the status and stops the trace.
    trace =
        ClientCache.factory.getSlot().createTrace("voip_incall").apply {
          start()

          onEvent("mode", if (config.isVideoCall) "video" else "voice")
          onEvent("kind", if (config.isChatCall) "chat" else "p2p")
          onEvent("control", controlMode)
        }
  }

  /**
   * Does nothing for calls without video. Otherwise video is configured in a new job of the given
   * scope, so the caller does not wait.
   */
  fun runIfConnected(command: CallOptions, launchScope: CoroutineScope) {
    if (!hasVideo()) {
      return
    }

    launchScope.launch { configureVideo(command) }
  }

  companion object {
    @JvmStatic
    fun terminateCall(destination: VoipCall) {
      // The end is scheduled, not awaited, so this returns before dispose has run.
      destination.scheduleEnd(CallError.Terminate)
    }

    @JvmStatic
    suspend fun logError(ex: Throwable) {
      // Signaling and I/O exceptions are logged as warnings; any other exception is logged as an
      // exception.
      if (ex !is SignalingException && ex !is IOException) {
        logException("VoIP", ex)
      } else {
        logWarning("VoIP", ex)
      }

      // After logging, this rethrows if the caller's job was cancelled, so a cancelled caller does
      // not continue.
      coroutineContext.ensureActive()
    }
  }
}
