// KotlinNothingValueException is internal to the standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "ACCIDENTAL_OVERRIDE")

package unnamed

import com.garvivel.messenger.voip.telecom.legacy.CallControlService
import unnamed.Failures as StateErrors
import kotlinx.coroutines.CoroutineScope as TaskScope
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import unnamed.iw3 as SuspendState
import unnamed.LogUtils as LogGate

/**
 * Runs a call session's state collection as a coroutine block and, whenever that collection ends,
 * stops the foreground notification if appropriate, finishes this start id on the service, and
 * rethrows the exception that ended it.
 */
class CallServiceStopTask : SuspendBlock, Function2<Any?, Any?, Any?> {
    // In the reconnect watcher, startId holds the resume label and label holds the first-connection flag.
    var label: Int = 0
    /**
     * Only kind 0 is handled: any other value makes invoke, create and invokeSuspend throw
     * IllegalStateException.
     */
    val caseIndex: Int
    /**
     * Holds the CallConfig; target holds the CallControlService, and both are cast back before
     * use.
     */
    val owner: Any?
    val target: Any?
    var startId: Int = 0
    val callback: Any?
    var reconnecting: Boolean = false

    /**
     * Passes arity 2 and the completion to the base block and fixes caseIndex at 0.
     */
    constructor(
        callSession: CallConfig,
        service: CallControlService,
        startId: Int,
        callback: ServiceStartCallback,
        reconnecting: Boolean,
        completion: Resumable?,
    ) : super(2, completion) {
        caseIndex = 0
        owner = callSession
        target = service
        this.startId = startId
        this.callback = callback
        this.reconnecting = reconnecting
    }

    /**
     * Starts a fresh copy bound to the caller's completion with Unit as the first result, then
     * reports suspension to the caller.
     */
    override fun invoke(scope: Any?, completion: Any?): Any? {
        val unit = UnitValue.INSTANCE
        when (caseIndex) {
            0 -> {
                val taskScope = scope as TaskScope?
                (create(completion as Resumable?, taskScope) as CallServiceStopTask).invokeSuspend(unit)
                return SuspendState.COROUTINE_SUSPENDED
            }
            else -> throw IllegalStateException("CallServiceStopTask kind $caseIndex")
        }
    }

    /**
     * Copies every constructor value into a new instance, so each run starts at label 0 with its
     * own state.
     */
    override fun create(completion: Resumable?, value: Any?): Resumable = when (caseIndex) {
        0 -> CallServiceStopTask(
            owner as CallConfig,
            target as CallControlService,
            startId,
            callback as ServiceStartCallback,
            reconnecting,
            completion
        )
        else -> throw IllegalStateException("CallServiceStopTask kind $caseIndex")
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = SuspendState.COROUTINE_SUSPENDED
        when (caseIndex) {
            0 -> {
                val startId = this.startId
                val service = target as CallControlService
                val callSession = owner as CallConfig
                // Collecting the state never completes normally; any failure stops the service.
                val failure: Throwable = when (label) {
                    0 -> {
                        // A failed incoming result is rethrown here and caught below, so it goes
                        // straight to the stop path.
                        ResultChecks.throwOnFailure(result)
                        try {
                            val state = callSession.state
                            val collector = ServiceStateCollector(callback as ServiceStartCallback, callSession, service, reconnecting)
                            // Set before collecting so that a later resume lands in branch 1.
                            label = 1
                            if (FlowOps.collect(state, collector, this) === suspended) {
                                return suspended
                            }
                            // Reached only if collect returns without suspending; the thrown value
                            // turns that return into the same failure path.
                            throw KotlinNothingValueException()
                        } catch (e: Throwable) {
                            e
                        }
                    }
                    // On resume, a failed result becomes the failure; a successful one is also
                    // turned into a thrown failure.
                    1 -> try {
                        ResultChecks.throwOnFailure(result)
                        throw KotlinNothingValueException()
                    } catch (e: Throwable) {
                        e
                    }
                    else -> {
                        // Any other label means the block was resumed without being started.
                        StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // The foreground notification is stopped only while the service is in foreground
                // and isOnlyActiveId accepts this startId.
                if (service.isForeground && service.isOnlyActiveId(startId)) {
                    val text = "[" + startId.toString() + "] stop foreground: " + callSession.callId
                    // Writes at level 4 under "VoIP+Service" only when that level is enabled,
                    // while the crash reporter always gets the same text with the tag prefix.
                    if (LogGate.isLoggable(4, "VoIP+Service")) {
                        LogGate.log(4, "VoIP+Service", text, null)
                    }
                    CrashReporter.get().log("[VoIP+Service] " + text)
                    ForegroundHelper.stop(service)
                }
                val text = "[" + startId.toString() + "] stop service: " + callSession.callId
                if (LogGate.isLoggable(4, "VoIP+Service")) {
                    LogGate.log(4, "VoIP+Service", text, null)
                }
                CrashReporter.get().log("[VoIP+Service] " + text)
                // Runs on every exit, after the optional foreground stop; the original failure is
                // then rethrown so the caller sees why collection ended.
                service.finishEvent(startId)
                throw failure
            }
            else -> throw IllegalStateException("CallServiceStopTask kind $caseIndex")
        }
    }
}
