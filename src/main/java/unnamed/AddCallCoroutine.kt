/*
 * Registers one VoIP call with the telecom layer and cleans up after it. The public constructor
 * fixes mode 0. invoke casts the call, its peer, the context, the error sink and the call's scope
 * back out of the generic fields. It builds call attributes from the peer and hands them, with
 * handler objects bound to the call, to the manager's addCall. Failures are logged and sent to the
 * error sink rather than thrown, and the finally block then cancels the call notification and the
 * call scope.
 */
package unnamed

import android.content.Context
import android.net.Uri
import androidx.core.telecom.CallException
import kotlin.Unit
import kotlinx.coroutines.CoroutineScope as hw3
import kotlinx.coroutines.CoroutineScope as zs3
import kotlinx.coroutines.cancel
import unnamed.ErrorSink as ab3
import unnamed.TelecomCallManager as vs1
import unnamed.CallId2 as CallIds
import unnamed.ContinuationRunner2 as AnswerHandler
import unnamed.CoroutineBlock as DisconnectHandler
import unnamed.CoroutineTask8 as CallControlBlock
import unnamed.Notifier as NotificationHelper
import androidx.core.telecom.CallAttributesCompat as to1

/**
 * Suspend block with two uses, picked by [mode]:
 * 0 registers a call with the telecom framework and discards its notification when the call ends,
 * 1 runs a chat request and publishes its outcome to a state holder.
 */
class AddCallCoroutine private constructor(
    private val mode: Int,
    private val callsManager: Any?,
    private val target: Any?,
    private val payload: Any?,
    private val source: Any?,
    private val argument: Any?,
    private val extra: Any?,
    private val flag: Boolean,
) : suspend (hw3) -> Unit {

    /**
     * Fixes mode 0 and stores the arguments in the slots invoke casts back: peer as target, call
     * as payload, completion as source, context as argument, callScope as extra and incoming as
     * flag.
     */
    constructor(
        callsManager: vs1,
        peer: VoipCall,
        incoming: Boolean,
        completion: ab3,
        context: Context,
        callScope: zs3,
        call: VoipCall,
    ) : this(0, callsManager, peer, call, completion, context, callScope, incoming)

    /**
     * Any mode but 0 throws IllegalStateException, and the only public constructor always sets 0.
     */
    override suspend fun invoke(scope: hw3) {
        when (mode) {
            0 -> {
                val completion = source as ab3
                val callScope = extra as zs3
                val context = argument as Context
                val call = payload as VoipCall
                val incoming = flag
                try {
                    try {
                        if (Logger.isLoggable(4, "VoIP+Telecom")) {
                            Logger.log(
                                4,
                                "VoIP+Telecom",
                                "[telecom] addCall(" + CallIds.format(call.peer.id) + ", incoming=" + incoming + ")",
                                null
                            )
                        }
                        // The address and attributes come from target (the peer), while the log
                        // lines, handlers and error path use payload (the call); the constructor
                        // passes the two in separately.
                        val peer = target as VoipCall
                        val address = Uri.Builder().scheme("x-xomsg")
                            .encodedAuthority(peer.peer.id.toString()).build()
                        // A missing display name becomes an empty string, because the attributes
                        // need a non-null name.
                        val displayName = peer.getDisplayName() ?: ""
                        // direction: 1 incoming, 2 outgoing; call type: 2 video, 1 audio
                        val direction = if (incoming) 1 else 2
                        val callType = if (peer.isVideo()) 2 else 1
                        val attributes = to1(displayName, address, direction, callType, null)
                        (callsManager as vs1).addCall(
                            attributes,
                            AnswerHandler(call, null, 2),
                            DisconnectHandler(call, null, 6),
                            ActiveStateHandler(call, null, 0),
                            ActiveStateHandler(call, null, 1),
                            CallControlBlock(call, context, incoming, completion)
                        )
                        if (Logger.isLoggable(4, "VoIP+Telecom")) {
                            Logger.log(4, "VoIP+Telecom", "[telecom] addCall end(" + CallIds.format(call.peer.id) + ")", null)
                        }
                    } catch (exception: CallException) {
                        val code = exception.code
                        // Maps the code to its CallException constant name for the log, and
                        // anything outside 1..8 prints <unknown>; for example, code 6 logs "code:
                        // 6 (ERROR_OPERATION_TIMED_OUT)".
                        val codeName = when (code) {
                            1 -> "ERROR_UNKNOWN"
                            2 -> "ERROR_CANNOT_HOLD_CURRENT_ACTIVE_CALL"
                            3 -> "ERROR_CALL_IS_NOT_BEING_TRACKED"
                            4 -> "ERROR_CALL_CANNOT_BE_SET_TO_ACTIVE"
                            5 -> "ERROR_CALL_NOT_PERMITTED_AT_PRESENT_TIME"
                            6 -> "ERROR_OPERATION_TIMED_OUT"
                            7 -> "ERROR_CALL_DOES_NOT_SUPPORT_HOLD"
                            8 -> "ERROR_BLUETOOTH_DEVICE_IS_NULL"
                            else -> "<unknown>"
                        }
                        ErrorLog.logError("VoIP+Telecom", "Call Exception: { incoming: $incoming, code: $code ($codeName) }")
                        ErrorLog.logThrowable("VoIP+Telecom", exception)
                        completion.emitError(exception)
                    } catch (exception: Throwable) {
                        ErrorLog.logThrowable("VoIP+Telecom", exception)
                        completion.emitError(exception)
                    }
                } finally {
                    if (Logger.isLoggable(4, "VoIP+Telecom")) {
                        Logger.log(4, "VoIP+Telecom", "[telecom] End of call -> Discard notification", null)
                    }
                    // Runs after success, failure or cancellation alike, and cancels the
                    // notification by this fixed id and tag.
                    NotificationHelper(context).cancel(554068, "voip.telecom")
                    // Cancelling callScope stops any other work still running in the call's scope
                    // once addCall is over.
                    callScope.cancel(null)
                }
            }
            else -> throw IllegalStateException("AddCallCoroutine kind $mode")
        }
    }
}

/** The call's set-up (id, peer, display name): the form the telecom log lines and address read. */
private val VoipCall.peer: CallSetup
    get() = config
