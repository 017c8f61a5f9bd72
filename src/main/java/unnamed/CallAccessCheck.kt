package unnamed

import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import kotlin.time.Duration.Companion.seconds
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withTimeout

/** What the access check of a call decided: [RejectedCaller] or [AcceptedCaller]. */
sealed interface CallStatus

/** The call is refused; reason is what the server is told ("busy", "no permission", ...). */
class RejectedCaller(@JvmField val reason: String) : CallStatus

/**
 * The call may go on: localUser is the signed-in side the check ran for, contact the stored
 * user of the caller.
 */
class AcceptedCaller(@JvmField val localUser: CallerIdentity, @JvmField val contact: ContentHolder2) : CallStatus

/**
 * The checks a call must pass before it is answered or joined (the part of AbstractCallHandler
 * that [IncomingCallPolicy] overrides): calls supported on the device, a signed-in and validated
 * account, the caller accepted by [validateCaller], no other call in progress, the microphone
 * (and the camera for video) granted. A refused call is rejected on the server through
 * [sendRejectMessage]. data is the CallStore.
 */
@OptIn(ExperimentalUuidApi::class)
abstract class CallAccessCheck(@JvmField var data: Any?) {

    open suspend fun check(uuid: Uuid, video: Boolean): CallStatus {
        val status = validateIncomingCall(uuid, video)
        // Rejection is sent to the server before the status is returned, so callers need not
        // reject again.
        if (status is RejectedCaller) rejectCall(status.reason)
        return status
    }

    open fun isCallAllowed(uuid: Uuid): Boolean {
        val manager = data as CallStore
        // Any existing call counts as busy, regardless of the incoming uuid.
        return (manager.registry.calls() as Iterable<*>).firstOrNull() == null
    }

    open suspend fun rejectCall(reason: String) {
        try {
            if (AppLog.isLoggable(4, "VoIP")) {
                AppLog.log(4, "VoIP", "rejecting call with reason: $reason", null)
            }
            // If no signaling connection is available within 10 seconds the call is dropped
            // without telling the server; other failures still propagate.
            withTimeout(10.seconds) {
                sendRejectMessage((data as CallStore).awaitConnection(), reason)
            }
        } catch (e: TimeoutCancellationException) {
            if (AppLog.isLoggable(5, "VoIP")) {
                AppLog.log(
                    5,
                    "VoIP",
                    "websocket connection cannot be established -> dropping call without notifying server",
                    null,
                )
            }
        }
    }

    open suspend fun validateIncomingCall(uuid: Uuid, video: Boolean): CallStatus {
        val manager = data as CallStore
        if (!DeviceUtils.hasMicrophone(manager.context)) return RejectedCaller("not supported")
        // The signed-in account, as AccountStore keeps it.
        val account = AccountStorage.accountState.value as CallerIdentity? ?: return RejectedCaller("no account")
        val session = account
        val status = validateCaller(session, uuid)
        // Any non-accepted server status is returned as is, before local busy, validation and
        // permission checks.
        if (status !is AcceptedCaller) return status as CallStatus
        if (!isCallAllowed(uuid)) {
            if (AppLog.isLoggable(5, "VoIP")) {
                AppLog.log(5, "VoIP", "Multi call not supported yet -> reject incoming call !", null)
            }
            return RejectedCaller("busy")
        }
        if (!account.isValidated) {
            sendCallEvent(CallError.AccountValidation, status.contact)
            return RejectedCaller("account not validated")
        }
        val context = manager.context
        var granted = true
        if (ContextCompat.checkSelfPermission(context, "android.permission.RECORD_AUDIO") !=
            PackageManager.PERMISSION_GRANTED
        ) {
            granted = false
        }
        // Missing camera on a video call triggers a permission request but still accepts the call;
        // only missing microphone rejects it.
        if (!granted ||
            video && ContextCompat.checkSelfPermission(context, "android.permission.CAMERA") !=
                PackageManager.PERMISSION_GRANTED
        ) {
            PermissionRequests.from(context).request(PermissionRequest(2, 8, null))
            if (!granted) {
                sendCallEvent(CallError.Permissions, status.contact)
                return RejectedCaller("no permission")
            }
        }
        return AcceptedCaller(session, status.contact)
    }

    /** Tells the analytics why a call the caller placed was refused. */
    abstract fun sendCallEvent(mode: CallError, contact: ContentHolder2)

    /** Tells the server that the call is refused, and why, over the signaling connection. */
    abstract suspend fun sendRejectMessage(settings: CallSettings, reason: String?)

    /** Whether the caller may call the signed-in user: [AcceptedCaller] or [RejectedCaller]. */
    abstract suspend fun validateCaller(call: CallerIdentity, callerId: Uuid): Any
}
