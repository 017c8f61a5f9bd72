/*
 * Runs the platform Telecom connection service for VoIP calls and turns each incoming or outgoing
 * ConnectionRequest into a VoIPConnection for a known call. A call is looked up from the request
 * extras; a missing call gives a failed connection, and a call that has already ended gives a
 * canceled one. A live connection is attached to the VoIPManager, and a coroutine in scope watches
 * the call state until CallEnded, then disconnects the connection, drops both wake locks and
 * destroys it. onDestroy disconnects the websocket, cancels those watchers, clears a notification,
 * releases the locks and disposes the cleanup task.
 */
package com.garvivel.messenger.voip.service

import android.os.PowerManager
import android.telecom.Connection
import android.telecom.ConnectionRequest
import android.telecom.DisconnectCause
import android.telecom.PhoneAccountHandle
import android.telecom.TelecomManager

import androidx.core.content.ContextCompat

import calls.CallEnded
import calls.CallUtils
import calls.VoIPCall
import calls.VoIPManager

import cleanup.CleanupTask

import common.Tracer

import compat.applyAudioMode

import connection.applyAddress
import connection.applyCapabilities
import connection.applyExtras
import connection.applyProperties
import connection.failedDisconnectCause

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

import unnamed.WebSocketClient

import notifications.Notifications

import telecom.BaseConnectionService
import com.garvivel.messenger.voip.VoIPConnectionService.VoIPConnection

class VoIPConnectionService : BaseConnectionService() {

    companion object {

        /**
         * Creates a wake lock only when none is held, so repeated calls reuse one lock; it stays
         * null if PowerManager is unavailable.
         */
        fun acquireWakeLock(service: VoIPConnectionService) {
            if (service.powerWakeLock == null) {
                val powerManager = ContextCompat.getSystemService(service, PowerManager::class.java)

                service.powerWakeLock = powerManager?.let { CallUtils.newWakeLock(it) }
            }
        }

        suspend fun awaitConnectionState(
            service: VoIPConnectionService,
            connection: VoIPConnection,
            call: VoIPCall
        ) {
            // On CallEnded the connection reports a remote disconnect, and both wake-lock fields
            // are cleared so that a later acquireWakeLock can create a fresh lock.
            call.state.collect { state ->
                if (state is CallEnded) {
                    connection.setDisconnected(DisconnectCause(DisconnectCause.REMOTE))

                    service.releaseWakeLock()
                    runCatching { service.powerWakeLock?.release() }
                    service.powerWakeLock = null

                    // Errors from destroy are swallowed so that a connection which fails to tear
                    // down cannot throw out of the collecting coroutine.
                    try {
                        connection.destroy()
                    } catch (_: Throwable) {
                        // do nothing
                    }
                }
            }
        }
    }

    lateinit var voipManager: VoIPManager
    lateinit var websocket: WebSocketClient
    var wakeLock: PowerManager.WakeLock? = null
    var powerWakeLock: PowerManager.WakeLock? = null
    val cleanupTask = CleanupTask(this, 22)
    /**
     * Main dispatcher because Connection methods are called from these coroutines; SupervisorJob
     * keeps one failing watcher from cancelling the others until onDestroy cancels the whole
     * scope.
     */
    val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())

    override fun onCreate() {
        super.onCreate()
        Tracer.current().log("[connection service] onCreate")

        // websocket is lateinit, so it must be assigned before onCreate runs or this line throws.
        websocket.connect()
    }

    override fun onCreateIncomingConnection(
        connectionManagerPhoneAccount: PhoneAccountHandle,
        request: ConnectionRequest,
    ): Connection {
        Tracer.current().log("[connection service] onCreateIncomingConnection(video: %s)", request.videoState)
        // Incoming calls are read from the nested EXTRA_INCOMING_CALL_EXTRAS bundle, while the
        // outgoing path reads request.extras directly.
        return request.extras
            .getBundle(TelecomManager.EXTRA_INCOMING_CALL_EXTRAS)
            ?.let { CallUtils.callFromExtras(voipManager, it) }
            ?.let { call ->
                if (call.state.value is CallEnded) {
                    Connection.createCanceledConnection()
                } else {
                    createConnection(call, request)
                        .also { connection ->
                            voipManager.attachConnection(call.id, connection.controller)
                            scope.launch { awaitConnectionState(this@VoIPConnectionService, connection, call) }
                        }
                }
            }
            ?: Connection.createFailedConnection(failedDisconnectCause())
    }

    override fun onCreateIncomingConnectionFailed(
        connectionManagerPhoneAccount: PhoneAccountHandle?,
        request: ConnectionRequest?
    ) {
        Tracer.current().log("[connection service] onCreateIncomingConnectionFailed")

        // Reports the failure to the manager only when the request, its extras and a matching call
        // all resolve; otherwise it does nothing.
        request?.extras
            ?.getBundle(TelecomManager.EXTRA_INCOMING_CALL_EXTRAS)
            ?.let { CallUtils.callFromExtras(voipManager, it) }
            ?.let { call -> voipManager.connectionFailed(call.id) }
    }

    override fun onCreateOutgoingConnection(
        connectionManagerPhoneAccount: PhoneAccountHandle,
        request: ConnectionRequest
    ): Connection {
        Tracer.current().log("[connection service] onCreateOutgoingConnection(video: %s)", request.videoState)
        return request.extras
            ?.let { CallUtils.callFromExtras(voipManager, it) }
            ?.let { call ->
                if (call.state.value is CallEnded) {
                    Connection.createCanceledConnection()
                } else {
                    createConnection(call, request)
                        .also { connection ->
                            voipManager.attachConnection(call.id, connection.controller)
                            scope.launch { awaitConnectionState(this@VoIPConnectionService, connection, call) }
                        }
                }
            }
            ?: Connection.createFailedConnection(failedDisconnectCause())
    }

    override fun onCreateOutgoingConnectionFailed(
        connectionManagerPhoneAccount: PhoneAccountHandle?,
        request: ConnectionRequest?
    ) {
        Tracer.current().log("[connection service] onCreateOutgoingConnectionFailed")

        request?.extras
            ?.let { CallUtils.callFromExtras(voipManager, it) }
            ?.let { call -> voipManager.connectionFailed(call.id) }
    }

    fun createConnection(
        call: VoIPCall,
        request: ConnectionRequest
    ): VoIPConnection {
        // The application context is passed instead of the service itself.
        val context = applicationContext

        return VoIPConnection(
            call,
            context,
            voipManager
        ).apply {
            // The connection is marked as initializing before its capabilities, properties, audio
            // mode, extras, video state and address are applied.
            setInitializing()

            applyCapabilities(this)
            applyProperties(this)
            applyAudioMode(this)
            applyExtras(this)

            videoState = request.videoState
            applyAddress(this, call.address)
        }
    }

    override fun onDestroy() {
        Tracer.current().log("[connection service] onDestroy")

        websocket.disconnect()
        // Cancelling the scope stops every awaitConnectionState watcher before the wake locks are
        // released below.
        scope.cancel()

        Notifications(this).cancel(65536, null as String?)

        runCatching { powerWakeLock?.release() }
        powerWakeLock = null

        releaseWakeLock()

        cleanupTask.dispose()

        super.onDestroy()
    }

    fun releaseWakeLock() {
        runCatching { wakeLock?.release() }
        wakeLock = null
    }
}
