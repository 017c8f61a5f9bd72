package unnamed

import com.garvivel.messenger.voip.telecom.legacy.CallControlService
import unnamed.Failures as StateErrors
import kotlinx.coroutines.CoroutineScope as TaskScope
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import unnamed.iw3 as SuspendState
import unnamed.LogUtils as LogGate

class CallServiceStopTask : SuspendBlock, Lambda2 {
    // In the reconnect watcher, startId holds the resume label and label holds the first-connection flag.
    var label: Int = 0
    val caseIndex: Int
    val owner: Any?
    val target: Any?
    var startId: Int = 0
    val callback: Any?
    var reconnecting: Boolean = false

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

    constructor(memo: ConnectionMemo, call: VoipCall, restart: SuspendAction, completion: Resumable?) : super(2, completion) {
        caseIndex = 1
        owner = memo
        target = call
        callback = restart
    }

    override fun invoke(scope: Any?, completion: Any?): Any? {
        val unit = UnitValue.INSTANCE
        when (caseIndex) {
            0 -> {
                val taskScope = scope as TaskScope?
                (create(completion as Resumable?, taskScope) as CallServiceStopTask).invokeSuspend(unit)
                // Variant 0 always reports suspended to its caller, even when the body finished
                // synchronously.
                return SuspendState.COROUTINE_SUSPENDED
            }
            else -> {
                // Variant 1 is invoked with the connection flag in place of a scope, and create()
                // copies it into reconnecting.
                val connected = scope as Boolean
                return (create(completion as Resumable?, connected) as CallServiceStopTask).invokeSuspend(unit)
            }
        }
    }

    override fun create(completion: Resumable?, value: Any?): Resumable = when (caseIndex) {
        0 -> CallServiceStopTask(
            owner as CallConfig,
            target as CallControlService,
            startId,
            callback as ServiceStartCallback,
            reconnecting,
            completion
        )
        else -> {
            val task = CallServiceStopTask(owner as ConnectionMemo, target as VoipCall, callback as SuspendAction, completion)
            task.reconnecting = value as Boolean
            task
        }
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
                        ResultChecks.throwOnFailure(result)
                        try {
                            val state = callSession.state
                            val collector = ServiceStateCollector(callback as ServiceStartCallback, callSession, service, reconnecting)
                            label = 1
                            if (state.collect(collector, this) === suspended) {
                                return suspended
                            }
                            throw KotlinNothingValueException()
                        } catch (e: Throwable) {
                            e
                        }
                    }
                    1 -> try {
                        ResultChecks.throwOnFailure(result)
                        throw KotlinNothingValueException()
                    } catch (e: Throwable) {
                        e
                    }
                    else -> {
                        StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Foreground is stopped only while it is still active and this start is the
                // latest, so that an older run cannot stop a newer start's foreground.
                if (service.foregroundActive && service.isLatestStart(startId)) {
                    val text = "[" + startId.toString() + "] stop foreground: " + callSession.describe()
                    if (LogGate.isLoggable(4, "VoIP+Service")) {
                        LogGate.log(4, "VoIP+Service", text, null)
                    }
                    Diagnostics.INSTANCE.reporter().log("[VoIP+Service] " + text)
                    ForegroundCompat.stop(service)
                }
                val text = "[" + startId.toString() + "] stop service: " + callSession.describe()
                if (LogGate.isLoggable(4, "VoIP+Service")) {
                    LogGate.log(4, "VoIP+Service", text, null)
                }
                Diagnostics.INSTANCE.reporter().log("[VoIP+Service] " + text)
                // The service is stopped for this start id in every case, and the original failure
                // is then rethrown.
                service.stopForStart(startId)
                throw failure
            }
            else -> {
                // In variant 1, startId is the resume point (0 start, 1 after delay, 2 after
                // transition, 3 after restart) and label keeps the first-connection flag.
                val connected = reconnecting
                val firstConnection: Int
                when (startId) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val memo = owner as ConnectionMemo
                        val wasConnected = if (memo.hasConnected) 1 else 0
                        // Equals 1 only the first time this memo sees a connection event;
                        // hasConnected is set straight after.
                        firstConnection = wasConnected xor 1
                        memo.hasConnected = true
                        if (connected) {
                            // Restart runs only when a connection returns after an earlier one;
                            // the first connection returns at once.
                            if (wasConnected != 0) {
                                if (LogGate.isLoggable(5, "VoIP")) {
                                    LogGate.log(5, "VoIP", "Signaling connection restarted", null)
                                }
                                val restart = callback as SuspendAction
                                reconnecting = connected
                                label = firstConnection
                                startId = 3
                                if (restart.invoke(this) === suspended) {
                                    return suspended
                                }
                            }
                            return UnitValue.INSTANCE
                        }
                        if (LogGate.isLoggable(5, "VoIP")) {
                            LogGate.log(5, "VoIP", "Signaling connection lost. Waiting reconnection", null)
                        }
                        // On loss, waits 60 seconds; if no newer event cancels this wait, the call
                        // moves to Disconnected with reason "signaling".
                        val timeout = Durations.of(60, TimeScale.SECONDS)
                        reconnecting = connected
                        label = firstConnection
                        startId = 1
                        if (Delays.delay(timeout, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        firstConnection = label
                        ResultChecks.throwOnFailure(result)
                    }
                    2 -> throw NothingResults.unexpectedResume(result)
                    3 -> {
                        ResultChecks.throwOnFailure(result)
                        return UnitValue.INSTANCE
                    }
                    else -> {
                        StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val call = target as VoipCall
                val reason = StateReason("signaling", 0)
                reconnecting = connected
                label = firstConnection
                startId = 2
                call.transitionTo(CallPhase.Disconnected, reason, this)
                // transitionTo must not return normally here; a resume at label 2 throws through
                // unexpectedResume.
                throw NullPointerException()
            }
        }
    }
}
