/*
 * Connects app-managed calls to the Android telecom framework as self-managed connections. On each
 * incoming or outgoing request, the call is resolved from the request extras through voipManager,
 * an AudioRouter is built for it, and the start is reported to CallControlService. A coroutine on
 * the shared main-thread scope then mirrors each later call state onto that connection. If the
 * call cannot be resolved, the request gets a failed connection. The failure callbacks report the
 * call id only when it can still be resolved, and onDestroy cancels every observer before
 * cancelling the notification.
 */
package com.garvivel.messenger.voip.telecom.legacy

import android.telecom.Connection
import android.telecom.ConnectionRequest
import android.telecom.DisconnectCause
import android.telecom.PhoneAccountHandle
import android.telecom.TelecomManager
import java.util.Objects
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import unnamed.AppLog
import unnamed.AudioRouter
import unnamed.CallFailure
import unnamed.CallStore as CallManager
import unnamed.CallConfig as CallSession2
import unnamed.CallState as CallState2
import unnamed.HoldCallState as Connecting2
import unnamed.TelecomCallState as EndCall2
import unnamed.TelecomCallState as ErrorState2
import unnamed.ConnectedCallState as InCall2
import unnamed.InitializingState as Initializing2
import unnamed.InjectedConnectionService
import unnamed.Notifier as NotificationBuilder
import unnamed.IncomingCallState as Ringing2
import unnamed.SessionRefusedEndReason
import unnamed.VoipCallStarter2 as CallControlService
import unnamed.getCallFromBundle

internal class CallControlConnectionService : InjectedConnectionService() {
    companion object

    /**
     * Resolves calls from request bundles and is also passed to each AudioRouter; as a lateinit
     * property it must be injected before any connection callback reads it.
     */
    @Inject
    lateinit var voipManager: CallManager

    /**
     * Shared by all state observers; the SupervisorJob keeps one failing observer from cancelling
     * the others, and cancelling the scope in onDestroy stops all of them.
     */
    private val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())

    fun registerChannel() {
        NotificationBuilder(this).cancel(65537, "voip.telecom")
    }

    /**
     * The connection starts in the initializing state with VoIP audio mode, no ringback, the
     * self-managed property, mute and two-way video capabilities, the request's video state and
     * the call's display name.
     */
    fun createConnection(call: CallSession2, request: ConnectionRequest): AudioRouter {
        return AudioRouter(call, Objects.requireNonNull(applicationContext), voipManager).apply {
            setInitializing()
            setAudioModeIsVoip(true)
            setRingbackRequested(false)
            connectionProperties += Connection.PROPERTY_SELF_MANAGED
            connectionCapabilities =
                Connection.CAPABILITY_MUTE or
                        Connection.CAPABILITY_SUPPORTS_VT_LOCAL_BIDIRECTIONAL or
                        Connection.CAPABILITY_SUPPORTS_VT_REMOTE_BIDIRECTIONAL
            videoState = request.videoState
            setCallerDisplayName(call.displayName, TelecomManager.PRESENTATION_ALLOWED)
        }
    }

    override fun onCreate() {
        super.onCreate()
        if (AppLog.isLoggable(3, "VoIP+ConnectionService")) {
            AppLog.log(3, "VoIP+ConnectionService", "onCreate", null)
        }
    }

    override fun onCreateIncomingConnection(
        connectionManagerPhoneAccount: PhoneAccountHandle,
        request: ConnectionRequest,
    ): Connection {
        if (AppLog.isLoggable(3, "VoIP+ConnectionService")) {
            AppLog.log(
                3,
                "VoIP+ConnectionService",
                "onCreateIncomingConnection(video: ${request.videoState})",
                null,
            )
        }
        // Incoming requests carry the call inside the nested incoming-call extras bundle, while
        // outgoing requests are resolved from the top-level extras.
        val bundle = request.extras.getBundle(TelecomManager.EXTRA_INCOMING_CALL_EXTRAS)
        // A missing bundle, or a bundle that voipManager cannot map to a call, ends in a failed
        // connection with an ERROR cause, and no observer is started.
        val call =
            (bundle?.let(voipManager::getCallFromBundle))
                ?: return Connection.createFailedConnection(
                    DisconnectCause(
                        DisconnectCause.ERROR,
                        "missing extra in call request",
                    ),
                )
        // ErrorState2 and EndCall2 name the same type, so a call that has already reached that
        // state gets a canceled connection instead of a live one.
        if (call.state.value is ErrorState2) {
            return Connection.createCanceledConnection()
        }
        // The start is reported with the connection's current audio route. The observer is only
        // launched afterwards, so the state changes it applies reach an already reported
        // connection.
        return createConnection(call, request).also { connection ->
            CallControlService.onServiceStarted(
                call.callId,
                connection.audioRouteState.value,
            )
            scope.launch {
                observeCallState(connection, call)
            }
        }
    }

    override fun onCreateIncomingConnectionFailed(
        connectionManagerPhoneAccount: PhoneAccountHandle?,
        request: ConnectionRequest?,
    ) {
        if (AppLog.isLoggable(3, "VoIP+ConnectionService")) {
            AppLog.log(3, "VoIP+ConnectionService", "onCreateIncomingConnectionFailed", null)
        }
        // The elvis return leaves the method when no call id can be resolved, so such a failure is
        // not reported.
        CallControlService.onServiceFailed(
            request?.extras?.getBundle(TelecomManager.EXTRA_INCOMING_CALL_EXTRAS)
                ?.let(voipManager::getCallFromBundle)?.callId ?: return,
        )
    }

    override fun onCreateOutgoingConnection(
        connectionManagerPhoneAccount: PhoneAccountHandle,
        request: ConnectionRequest,
    ): Connection {
        if (AppLog.isLoggable(3, "VoIP+ConnectionService")) {
            AppLog.log(
                3,
                "VoIP+ConnectionService",
                "onCreateOutgoingConnection(video: ${request.videoState})",
                null,
            )
        }
        val bundle = request.extras
        val call =
            (bundle?.let(voipManager::getCallFromBundle))
                ?: return Connection.createFailedConnection(
                    DisconnectCause(
                        DisconnectCause.ERROR,
                        "missing extra in call request",
                    ),
                )
        if (call.state.value is ErrorState2) {
            return Connection.createCanceledConnection()
        }
        return createConnection(call, request).also { connection ->
            CallControlService.onServiceStarted(
                call.callId,
                connection.audioRouteState.value,
            )
            scope.launch {
                observeCallState(connection, call)
            }
        }
    }

    override fun onCreateOutgoingConnectionFailed(
        connectionManagerPhoneAccount: PhoneAccountHandle?,
        request: ConnectionRequest?,
    ) {
        if (AppLog.isLoggable(3, "VoIP+ConnectionService")) {
            AppLog.log(3, "VoIP+ConnectionService", "onCreateOutgoingConnectionFailed", null)
        }
        // Resolves the call the same way as onCreateOutgoingConnection; a null request, null
        // extras or an unknown call return without a report.
        CallControlService.onServiceFailed(
            request?.extras?.let(voipManager::getCallFromBundle)?.callId ?: return,
        )
    }

    override fun onDestroy() {
        if (AppLog.isLoggable(3, "VoIP+ConnectionService")) {
            AppLog.log(3, "VoIP+ConnectionService", "onDestroy", null)
        }
        // Cancelling the scope ends every observeCallState collection, so no state change reaches
        // a connection after this point.
        scope.cancel()
        registerChannel()
        super.onDestroy()
    }

    /**
     * Runs until the flow completes or the scope is cancelled. It skips Initializing2, which
     * matches the setInitializing call already made in createConnection.
     */
    private suspend fun observeCallState(router: AudioRouter, call: CallSession2) {
        call.state.collect { state ->
            when (state) {
                is Initializing2 -> Unit
                else -> handleCallState(router, call, state)
            }
        }
    }

    /**
     * Maps states onto the connection: Connecting2 to dialing, InCall2 to active with ringback
     * off, Ringing2 to ringing, and EndCall2 to disconnected and then destroyed. Initializing2
     * throws, since observeCallState filters it out.
     */
    private fun handleCallState(router: AudioRouter, call: CallSession2, state: CallState2) {
        when (state) {
            is Initializing2 -> error("should not reach this state here")
            is Connecting2 -> {
                router.setDialing()
            }

            is InCall2 -> {
                router.setActive()
                router.setRingbackRequested(false)
            }

            is Ringing2 -> {
                router.setRinging()
            }

            is EndCall2 -> {
                // A failure that ended the call (its CallEndInfo) maps to ERROR; the ended state
                // does not say who hung up, so any other end maps to UNKNOWN.
                router.setDisconnected(
                    DisconnectCause(
                        when (state.handle) {
                            is CallFailure, SessionRefusedEndReason -> DisconnectCause.ERROR
                            else -> DisconnectCause.UNKNOWN
                        },
                    ),
                )
                router.destroy()
            }
        }
    }
}
