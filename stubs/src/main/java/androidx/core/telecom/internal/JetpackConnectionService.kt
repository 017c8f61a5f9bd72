/*
 * Stand-in for core-telecom's JetpackConnectionService (the library is not served here).
 * On Android 13 and lower a call is added by queuing a PendingConnectionRequest in [Y] and
 * asking Telecom to place it or report it incoming; the request carries its id in the call
 * extras under "JetpackConnectionService_requestIdMatcher_key". When Telecom asks this service
 * for the call's connection, the matching request is taken from the queue and answered: with
 * the call's CallConnection (SessionCallResult), or with an error when Telecom could not
 * create the call.
 */
package androidx.core.telecom.internal

import android.telecom.Connection
import android.telecom.ConnectionRequest
import android.telecom.ConnectionService
import android.telecom.PhoneAccountHandle
import android.util.Log
import androidx.core.telecom.CallException
import java.util.Collections
import unnamed.AddCallError
import unnamed.CallConnection
import unnamed.PendingConnectionRequest
import unnamed.SessionCallResult

class JetpackConnectionService : ConnectionService() {
    /** The log tag of the ConnectionService path. */
    val X: String = JetpackConnectionService::class.java.simpleName

    override fun onCreateOutgoingConnection(
        connectionManagerPhoneAccount: PhoneAccountHandle?,
        request: ConnectionRequest,
    ): Connection = createSelfManagedConnection(request)

    override fun onCreateIncomingConnection(
        connectionManagerPhoneAccount: PhoneAccountHandle?,
        request: ConnectionRequest,
    ): Connection = createSelfManagedConnection(request)

    override fun onCreateOutgoingConnectionFailed(
        connectionManagerPhoneAccount: PhoneAccountHandle?,
        request: ConnectionRequest,
    ) {
        failRequest(request)
    }

    override fun onCreateIncomingConnectionFailed(
        connectionManagerPhoneAccount: PhoneAccountHandle?,
        request: ConnectionRequest,
    ) {
        failRequest(request)
    }

    private fun createSelfManagedConnection(request: ConnectionRequest): Connection {
        val pending = takeRequest(request) ?: run {
            Log.w(X, "createSelfManagedConnection: no pending request matches [$request]")
            return Connection.createFailedConnection(
                android.telecom.DisconnectCause(android.telecom.DisconnectCause.ERROR, "no pending call request")
            )
        }
        val connection = CallConnection(
            pending.callAttributes,
            pending.callChannel,
            pending.coroutineContext,
            asFunction2(pending.onAnswer),
            asFunction2(pending.onDisconnect),
            asFunction1(pending.onSetActive),
            asFunction1(pending.onSetInactive),
            asFunction3(pending.onEvent),
            asStateFlow(pending.onStateChangedCallback),
            asUnitDeferred(pending.execution),
        )
        // An outgoing call (direction 2) starts dialing, an incoming one ringing; the call can be
        // made active only after that (CallConnection.validateDefaultEngine waits for it).
        if (pending.callAttributes.direction == 2) {
            connection.setDialing()
        } else {
            connection.setRinging()
        }
        // The route the app asked to start on is requested once the connection exists.
        pending.preferredStartingCallEndpoint?.let { endpoint ->
            if (android.os.Build.VERSION.SDK_INT >= 34) {
                connection.requestCallEndpointChange(
                    android.telecom.CallEndpoint(endpoint.name, endpoint.type, endpoint.identifier),
                    CallSession.DIRECT_EXECUTOR,
                    object : android.os.OutcomeReceiver<Void, android.telecom.CallEndpointException> {
                        override fun onResult(result: Void?) {
                            Log.i(X, "preferred endpoint [$endpoint] applied")
                        }

                        override fun onError(error: android.telecom.CallEndpointException) {
                            Log.w(X, "preferred endpoint [$endpoint] refused, code=[${error.code}]")
                        }
                    },
                )
            }
        }
        asResultDeferred(pending.completableDeferred).complete(SessionCallResult(connection))
        return connection
    }

    private fun failRequest(request: ConnectionRequest) {
        val pending = takeRequest(request) ?: return
        Log.w(X, "Telecom could not create the call of request [${pending.requestIdMatcher}]")
        asResultDeferred(pending.completableDeferred).complete(AddCallError(CallException.ERROR_UNKNOWN))
    }

    /** Removes and returns the queued request whose id the call extras carry. */
    private fun takeRequest(request: ConnectionRequest): PendingConnectionRequest? {
        val id = request.extras?.getString(REQUEST_ID_KEY) ?: return null
        synchronized(Y) {
            val pending = Y.firstOrNull { it.requestIdMatcher == id } ?: return null
            Y.remove(pending)
            return pending
        }
    }

    companion object {
        private const val REQUEST_ID_KEY = "JetpackConnectionService_requestIdMatcher_key"

        /** The requests waiting for Telecom's callback, matched by their requestIdMatcher. */
        @JvmField
        val Y: MutableList<PendingConnectionRequest> = Collections.synchronizedList(ArrayList())

        @Suppress("UNCHECKED_CAST")
        private fun asFunction1(f: Any?) = f as Function1<Any?, Any?>

        @Suppress("UNCHECKED_CAST")
        private fun asFunction2(f: Any?) = f as Function2<Any?, Any?, Any?>

        @Suppress("UNCHECKED_CAST")
        private fun asFunction3(f: Any?) = f as Function3<Any?, Any?, Any?, Any?>

        @Suppress("UNCHECKED_CAST")
        private fun asStateFlow(f: Any?) = f as CallStateFlow

        @Suppress("UNCHECKED_CAST")
        private fun asUnitDeferred(d: Any?) = d as kotlinx.coroutines.CompletableDeferred<Unit>

        @Suppress("UNCHECKED_CAST")
        private fun asResultDeferred(d: Any?) = d as kotlinx.coroutines.CompletableDeferred<Any?>
    }
}
