/*
 * Registers a phone account with Android Telecom and adds calls through one of two routes, chosen
 * by comparing SDK_INT with telecomApiLevel. Above that level it uses the transactional
 * TelecomManager.addCall with a CallSession; otherwise it hands a PendingConnectionRequest to the
 * ConnectionService via placeCall or addNewIncomingCall. Both routes wait up to five seconds for
 * openResult, then run the client block on a scope wrapping the session, wait for callSessionDone
 * and close the session. registerPhoneAccount writes telecomApiLevel, which
 * createPhoneAccountHandle and addCall read.
 */
package unnamed

import android.content.ComponentName
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Process
import android.telecom.CallAttributes
import android.telecom.PhoneAccount
import android.telecom.PhoneAccountHandle
import android.telecom.TelecomManager
import android.util.Log
import androidx.core.telecom.CallException
import androidx.core.telecom.internal.JetpackConnectionService
import java.util.UUID
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.job
import kotlinx.coroutines.withTimeout
import kotlin.Unit
import unnamed.DirectExecutor2 as ConnectionStateRepository
import androidx.core.telecom.CallAttributesCompat as CallDetails
import androidx.core.telecom.internal.AddCallReceiver
import androidx.core.telecom.internal.CallContextHelper
import androidx.core.telecom.internal.CallEventHandler
import androidx.core.telecom.internal.CallScope
import androidx.core.telecom.internal.CallSession
import androidx.core.telecom.internal.CallStateFlow as ChannelSender
import kotlinx.coroutines.flow.MutableSharedFlow
import unnamed.ActiveStateHandler as AnimatableAnchor
import androidx.core.telecom.internal.LegacyCallScope
import unnamed.ChannelBuffers as CallEventChannels

class TelecomCallManager(val context: Context) {
    /**
     * Obtained from the context once per manager and used both for account registration and for
     * adding calls on either route.
     */
    val telecomManager: TelecomManager =
        context.getSystemService(Context.TELECOM_SERVICE) as TelecomManager
    /**
     * Only its X value is read here, as the log tag for the ConnectionService route.
     */
    val connectionService = JetpackConnectionService()

    /**
     * Passed as the executor argument of TelecomManager.addCall on the transactional route.
     */
    val callAdapter: ConnectionStateRepository = ConnectionStateRepository(0)

    companion object {
        // Shared by every instance; createPhoneAccountHandle and addCall compare SDK_INT against
        // it, so a write must be visible across threads.
        @Volatile
        var telecomApiLevel: Int = 33

        val LOG_TAG: String = TelecomCallManager::class.java.simpleName

        // Replaces any earlier registration: the handle is unregistered first, then a new
        // PhoneAccount with an equal handle is built and registered.
        @JvmStatic
        fun registerPhoneAccount(manager: TelecomCallManager) {
            TelecomCompat.checkBuildVersion()
            manager.telecomManager.unregisterPhoneAccount(manager.createPhoneAccountHandle())

            // Both bounds are 33, so the stored level is 33 whatever SDK_INT is; SDK 30 and SDK 34
            // both give 33.
            telecomApiLevel = Build.VERSION.SDK_INT.coerceAtMost(33).coerceAtLeast(33)

            val builder = PhoneAccount.builder(manager.createPhoneAccountHandle(), "Telecom-Jetpack")
            // The base capability set depends on whether the device is at or below the stored
            // level, and each passing hasFlag check ORs more bits in; a base of 2048 with only the
            // first check passing becomes 2048 or 0x408 = 3080.
            var capabilities = if (Build.VERSION.SDK_INT <= telecomApiLevel) 2048 else 264192
            if (TelecomCompat.hasFlag(2, 6)) {
                capabilities = capabilities or 0x408
            }
            if (TelecomCompat.hasFlag(4, 6)) {
                capabilities = capabilities or 0x80000
            }
            if (TelecomCompat.hasFlag(8, 6)) {
                capabilities = capabilities or 0x200000
            }
            builder.setCapabilities(capabilities)

            val extras = Bundle()
            extras.putBoolean("isCoreTelecomAccount", true)
            builder.setExtras(extras)

            manager.telecomManager.registerPhoneAccount(builder.build())
        }
    }

    /**
     * Builds an equal handle on every call for a given context and level, so the handles used to
     * unregister, register and add calls match: the component class is the package name above the
     * level and the JetpackConnectionService class otherwise, with id Jetpack and the current
     * user.
     */
    fun createPhoneAccountHandle(): PhoneAccountHandle {
        TelecomCompat.checkBuildVersion()
        val target = if (
            Build.VERSION.SDK_INT > telecomApiLevel
        ) context.packageName else {
            "androidx.core.telecom.internal.JetpackConnectionService"
        }

        return PhoneAccountHandle(ComponentName(context.packageName, target), "Jetpack", Process.myUserHandle())
    }

    /**
     * The public form of addCall: the call gets no event handler and no state listener of its
     * own, so the events Telecom sends it are logged.
     */
    suspend fun addCall(
        callAttributes: CallDetails,
        onAnswer: ContinuationRunner2,
        onDisconnect: CoroutineBlock,
        onSetActive: AnimatableAnchor,
        onSetInactive: AnimatableAnchor,
        block: CoroutineTask8
    ) = addCall(
        callAttributes, onAnswer, onDisconnect, onSetActive, onSetInactive,
        MutableSharedFlow(), LOGGED_EVENT, block
    )

    /**
     * Suspends until the call session reports completion, then closes it; it is also closed if
     * the client block fails or the wait is cancelled. The client block runs on a ready session.
     */
    suspend fun addCall(
        capabilities: CallDetails,
        clientAnchor: ContinuationRunner2,
        isVideoCall: CoroutineBlock,
        callManager: AnimatableAnchor,
        everything: AnimatableAnchor,
        coroutineScope: ChannelSender,
        callType: CallEventHandler,
        coroutineTask: CoroutineTask8
    ) {
        TelecomCompat.checkBuildVersion()
        // One set of channels is shared by the session, the receiver and the client scope on
        // either route.
        val channels = CallEventChannels()
        // The caller's attributes are stamped with this manager's handle; the ConnectionService
        // route later reads it back with !!.
        capabilities.phoneAccountHandle = createPhoneAccountHandle()
        // A child of the caller's job, so cancelling the caller cancels it; it completes when the
        // session ends or when opening times out, and the final await below waits on it.
        val callSessionDone = CompletableDeferred<Unit>(coroutineContext.job)
        val closeable: AutoCloseable
        val clientScope: Any?

        if (Build.VERSION.SDK_INT > telecomApiLevel) {
            // Transactional platform API
            val openResult = CompletableDeferred<AddCallResult>(coroutineContext.job)
            // The session receives the client callbacks and callSessionDone, and it is passed to
            // TelecomManager.addCall twice, in both callback positions.
            val callSession = CallSession(
                CallContextHelper(context, 1),
                coroutineContext,
                capabilities,
                clientAnchor,
                isVideoCall,
                callManager,
                everything,
                channels,
                coroutineScope,
                callType,
                callSessionDone
            )
            // Gets openResult, which awaitCallSession waits on for the platform's outcome.
            val receiver = AddCallReceiver(callSession, openResult, channels)

            // Call capabilities come from the same hasFlag checks with second argument 0; with
            // only the first and third passing, the result is 2 or 8 = 10.
            var callCapabilities = if (TelecomCompat.hasFlag(2, 0)) 2 else 0
            if (TelecomCompat.hasFlag(4, 0)) {
                callCapabilities = callCapabilities or 4
            }
            if (TelecomCompat.hasFlag(8, 0)) {
                callCapabilities = callCapabilities or 8
            }
            // Any callType other than 1 is sent as 2.
            val attributes = CallAttributes.Builder(
                createPhoneAccountHandle(),
                capabilities.direction,
                capabilities.displayName,
                capabilities.address
            )
                .setCallType(if (capabilities.callType != 1) 2 else 1)
                .setCallCapabilities(callCapabilities)
                .build()

            telecomManager.addCall(attributes, callAdapter, receiver, callSession, callSession)

            // Throws CallException after five seconds without an outcome; the returned value is
            // not used on this route, because the session already exists.
            awaitCallSession(openResult, callSessionDone, null)

            val scope = CallScope(callSession, channels, callSessionDone, coroutineContext)

            // EVENT_CALL_READY is sent only after the call has been added; with no platform
            // interface yet, it is dropped with a warning and the call is not failed.
            val platformInterface = callSession.platformInterface
            if (platformInterface == null) {
                Log.w(
                    "ur1",
                    "sendEvent: platform interface is not set up, [androidx.core.telecom.EVENT_CALL_READY] dropped"
                )
            } else {
                platformInterface.sendEvent("androidx.core.telecom.EVENT_CALL_READY", Bundle.EMPTY)
            }

            // The preferred endpoint is stored on the session and requested; with none, the
            // session applies its default.
            val endpoint = capabilities.preferredEndpoint
            callSession.preferredEndpoint = endpoint
            if (endpoint != null) {
                callSession.requestEndpointChange(endpoint)
            } else {
                callSession.applyDefaultEndpoint()
            }

            // Both routes set closeable and clientScope, the only state the shared tail below
            // needs.
            closeable = callSession
            clientScope = scope
        } else {
            // ConnectionService path for older platforms
            val openResult = CompletableDeferred<AddCallResult>(coroutineContext.job)
            // A random id is stored in the request, sent in the call extras under the
            // requestIdMatcher key and logged.
            val requestId = UUID.randomUUID().toString()
            val endpoint = capabilities.preferredEndpoint
            val request = PendingConnectionRequest(
                requestId,
                context,
                capabilities,
                channels,
                coroutineContext,
                openResult,
                clientAnchor,
                isVideoCall,
                callManager,
                everything,
                callType,
                coroutineScope,
                endpoint,
                callSessionDone
            )
            val tag = connectionService.X
            Log.i(
                tag,
                "CreationConnectionRequest: requestIdMatcher=[" + requestId + "] phoneAccountHandle=[" +
                    capabilities.phoneAccountHandle + "]"
            )

            val original = request.callDetails
            // Below SDK 28, a direction-2 call gets its address replaced by a sip URI built from
            // the handle's package name, so package p gives sip:p. Name, direction, type and
            // endpoint are kept, and the handle is set separately on the new attributes.
            if (Build.VERSION.SDK_INT < 28 && original.direction == 2) {
                val handle = original.phoneAccountHandle!!
                val address = Uri.parse("sip:" + handle.componentName.packageName)
                val replaced = CallDetails(
                    original.displayName,
                    address,
                    original.direction,
                    original.callType,
                    original.preferredEndpoint,
                    64
                )
                request.callDetails = replaced
                replaced.phoneAccountHandle = original.phoneAccountHandle
                Log.i(tag, "maybeReplaceAddress: address=[" + address + "]")
            }

            // The request is added to JetpackConnectionService.Y before Telecom is asked for the
            // call, and awaitCallSession removes it again on timeout.
            JetpackConnectionService.Y.add(request)

            val details = request.callDetails
            val accountHandle = details.phoneAccountHandle!!
            val extras = Bundle()
            extras.putParcelable("android.telecom.extra.PHONE_ACCOUNT_HANDLE", accountHandle)
            // callType is converted by TelecomCompat.toVideoProfileState; direction 2 sends it as
            // the starting video state, and any other direction sends it as the incoming one
            // together with the address.
            val videoState = TelecomCompat.toVideoProfileState(details.callType)
            if (details.direction == 2) {
                extras.putInt("android.telecom.extra.START_CALL_WITH_VIDEO_STATE", videoState)
            } else {
                extras.putParcelable("android.telecom.extra.INCOMING_CALL_ADDRESS", details.address)
                extras.putInt("android.telecom.extra.INCOMING_VIDEO_STATE", videoState)
            }

            val callExtras = Bundle()
            callExtras.putString("JetpackConnectionService_requestIdMatcher_key", requestId)

            // Speakerphone is set only when a preferred endpoint exists: true for endpoint type 4
            // and false for any other type.
            if (endpoint != null) {
                val useSpeaker = endpoint.type == 4
                extras.putBoolean("android.telecom.extra.START_CALL_WITH_SPEAKERPHONE", useSpeaker)
                Log.v(tag, "injectSpeakerSettings: useSpeaker=[" + useSpeaker + "]")
            }

            // Direction 2 goes through placeCall with the address, and any other direction through
            // addNewIncomingCall with the handle, each carrying callExtras under its own key.
            if (request.callDetails.direction == 2) {
                extras.putBundle("android.telecom.extra.OUTGOING_CALL_EXTRAS", callExtras)
                telecomManager.placeCall(request.callDetails.address, extras)
            } else {
                extras.putBundle("android.telecom.extra.INCOMING_CALL_EXTRAS", callExtras)
                telecomManager.addNewIncomingCall(request.callDetails.phoneAccountHandle, extras)
            }

            // On this route the awaited result supplies the connection, which is both what gets
            // closed at the end and the base of the legacy scope.
            val legacySession = (awaitCallSession(openResult, callSessionDone, request) as AddCallResult).callSession
            closeable = legacySession
            clientScope = LegacyCallScope(legacySession, channels, callSessionDone, coroutineContext)
        }

        // The client block runs first and may return early; addCall then stays suspended on
        // callSessionDone, and the close in finally runs however either step ends.
        try {
            coroutineTask.run(clientScope)
            callSessionDone.await()
        } finally {
            closeable.close()
        }
    }

    /**
     * Waits at most 5000 ms for openResult and returns its value as Any? for the caller to cast.
     * On timeout it removes the request from the ConnectionService list when one is given,
     * completes callSessionDone and throws CallException(6) in place of the timeout exception.
     */
    suspend fun awaitCallSession(
        openResult: CompletableDeferred<AddCallResult>,
        callSessionDone: CompletableDeferred<Unit>?,
        request: PendingConnectionRequest?
    ): Any? {
        var result: Any? = null

        try {
            withTimeout(5000L) {
                result = openResult.await()
            }
        } catch (e: TimeoutCancellationException) {
            Log.i(LOG_TAG, "addCall: timeout hit; canceling call in context=[" + coroutineContext + "]")
            if (request != null) {
                JetpackConnectionService.Y.remove(request)
            }
            callSessionDone?.complete(Unit)
            throw CallException(6)
        }

        Log.i(LOG_TAG, "addCall: creating call session and running the clients scope")

        return result
    }
}

/** An event sent to a call that has no event handler of its own: logged. */
private val LOGGED_EVENT: CallEventHandler = { event: Any?, extras: Any?, _: Any? ->
    Log.i(TelecomCallManager.LOG_TAG, "onEvent: event=[" + event + "] extras=[" + extras + "]")
}

/** The client block runs on the call's scope (the block is a one-argument function). */
private fun CoroutineTask8.run(scope: Any?): Any? = invoke(scope)

/** The request's call attributes, under the name this file reads and replaces them by. */
private var PendingConnectionRequest.callDetails: CallDetails
    get() = callAttributes
    set(value) {
        // Writes through to the request, so the address replacement in addCall is what later reads
        // of callDetails see.
        callAttributes = value
    }

/** The connection the ConnectionService path created for the call. */
private val AddCallResult.callSession: CallConnection
    get() = (this as SessionCallResult).session
