/*
 * Runs one of two suspending call bodies, chosen by [kind], as a resumable state machine whose
 * step is kept in [resumePoint]. Kind 1 stores an error sink under the call's id in
 * CallControlService.activeCalls, then joins or reconnects the call through the session tracker;
 * any failure is logged and sent to that sink. Kind 2 collects a telecom session's state flow
 * until a CallStateCollector predicate stops it, then cancels the session's EndpointChannels. The
 * shared slots hold different types for each kind, so the constructor used fixes the kind, and the
 * casts in [v] and [y] depend on it.
 */
package unnamed

import android.content.Context
import android.os.Build
import android.view.View
import com.garvivel.messenger.voip.telecom.legacy.CallControlService
import kotlin.uuid.Uuid
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.takeWhile
import unnamed.CallId2 as CallId
import unnamed.EndpointChannels as sp1
import unnamed.ErrorSink as ab3
import unnamed.NotificationSuspendLambda as CallStateCollector
import unnamed.VoipCall as CallDetails
import unnamed.VoipCall as TelecomCallSession

// Suspend lambda shared by several call and UI coroutines; [kind] selects which body runs.
class VoipCallCoroutine2 : RawSuspendLambda, mu5 {
    var resumePoint: Int = 0
    val kind: Int
    /**
     * For kind 1 this holds the ErrorSink, [secondary] the Context and [tertiary] the call
     * details, and [flag] picks reconnect over join. For kind 2 they hold the session, the
     * EndpointChannels and the Context, and [flag] goes to CallStateCollector.
     */
    var primary: Any? = null
    val secondary: Any?
    val tertiary: Any?
    var flag: Boolean = false

    override fun r(p1: Any?, p2: Any?): Any? {
        val unit = kotlin.Unit
        when (kind) {
            1 -> {
                // [v] does not keep the cast scope; it builds a fresh instance from this one's
                // slots, which then runs from step 0.
                val scope = p1 as hw3?
                return (v(p2 as ft3, scope) as VoipCallCoroutine2).y(unit)
            }
            2 -> {
                val scope = p1 as hw3?
                return (v(p2 as ft3, scope) as VoipCallCoroutine2).y(unit)
            }
            else -> throw IllegalStateException("VoipCallCoroutine2 kind $kind")
        }
    }

    override fun v(continuation: ft3, value: Any?): ft3 {
        when (kind) {
            1 -> {
                return VoipCallCoroutine2(primary as ab3, secondary as Context, tertiary as CallDetails, flag, continuation)
            }
            2 -> {
                return VoipCallCoroutine2(
                    primary as TelecomCallSession,
                    secondary as sp1,
                    flag,
                    tertiary as Context,
                    continuation
                )
            }
            else -> throw IllegalStateException("VoipCallCoroutine2 kind $kind")
        }
    }

    override fun y(resumeValue: Any?): Any? {
        val unit = kotlin.Unit
        val suspended = iw3.COROUTINE_SUSPENDED
        when (kind) {
            1 -> {
                val deferred = primary as ab3
                val error: Throwable
                // A non-zero step means a resume after join or reconnect suspended. A success
                // value is returned unchanged, while a failure is caught and handled like an error
                // thrown in the first step.
                if (resumePoint != 0) {
                    if (resumePoint != 1) {
                        Preconditions.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        ResultChecks.throwOnFailure(resumeValue)
                        return resumeValue
                    } catch (th: Throwable) {
                        error = th
                    }
                } else {
                    ResultChecks.throwOnFailure(resumeValue)
                    try {
                        // If the sink is already inactive, nothing is registered and its
                        // cancellation exception goes through the catch to emitError.
                        if (!deferred.isActive) {
                            throw deferred.getCancellationException()
                        }
                        val controller = CallControlService.sessionTracker
                        val context = secondary as Context
                        val details = tertiary as CallDetails
                        val id = details.config.id
                        val ready = details.config.isVideo
                        val isReconnect = flag
                        // The step is set before either call, so a suspension resumes into the
                        // result check above.
                        resumePoint = 1
                        // The sink is stored under the call's id before joining or reconnecting
                        // starts.
                        CallControlService.activeCalls.put(CallId(id), deferred)
                        // A true flag reconnects using the id alone; false joins and also passes
                        // the config's isVideo value.
                        val joinOrReconnect = if (isReconnect) {
                            controller.reconnect(context, id, this)
                        } else {
                            controller.join(context, id, ready, this)
                        }
                        if (joinOrReconnect === suspended) {
                            return suspended
                        }
                        return joinOrReconnect
                    } catch (th: Throwable) {
                        error = th
                    }
                }
                val resultInit = srd.b
                // Errors from any step, including a cancelled sink, are logged under the VoIP tag.
                // The sink's emitError return then becomes this body's result.
                ErrorLog.log("VoIP", error)
                return deferred.emitError(error)
            }
            2 -> {
                val session = primary as TelecomCallSession
                if (resumePoint != 0) {
                    if (resumePoint == 1) {
                        ResultChecks.throwOnFailure(resumeValue)
                    } else {
                        Preconditions.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    ResultChecks.throwOnFailure(resumeValue)
                    if (AppLog.isLoggable(3, "VoIP+Telecom")) {
                        AppLog.log(3, "VoIP+Telecom", "[telecom] start collecting call state (" + CallId.asString(session.callId) + ")", null as Throwable?)
                    }
                    val stateFlow = session.state
                    val stateCollector = CallStateCollector(flag, tertiary as Context, session, null)
                    // takeWhile ends the flow at the first state for which CallStateCollector
                    // returns false.
                    val collecting = stateFlow.takeWhile(stateCollector as suspend (CallState) -> Boolean)
                    resumePoint = 1
                    // The collector drops every value, so the predicate is the only code that sees
                    // each state.
                    if (FlowOps.collect(collecting, FlowCollector<CallState> { }, this) === suspended) {
                        return suspended
                    }
                }
                // This point is reached once collection ends, directly or on resume. A failed
                // resume throws first, so the channels are cancelled only after a normal end.
                if (AppLog.isLoggable(3, "VoIP+Telecom")) {
                    AppLog.log(3, "VoIP+Telecom", "[telecom] call state collecting done (" + CallId.asString(session.callId) + ")", null as Throwable?)
                }
                (secondary as sp1).cancel(null)
                return unit
            }
            else -> throw IllegalStateException("VoipCallCoroutine2 kind $kind")
        }
    }

    constructor(deferred: ab3, context: Context, details: CallDetails, z: Boolean, continuation: ft3?) : super(2, continuation) {
        this.kind = 1
        this.primary = deferred
        this.secondary = context
        this.tertiary = details
        this.flag = z
    }

    /**
     * The parameter order differs from kind 1: the Context comes last and is stored in [tertiary].
     */
    constructor(session: TelecomCallSession, scope: sp1, z: Boolean, context: Context, continuation: ft3?) : super(2, continuation) {
        this.kind = 2
        this.primary = session
        this.secondary = scope
        this.flag = z
        this.tertiary = context
    }
}
