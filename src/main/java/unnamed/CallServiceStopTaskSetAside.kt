// CallServiceStopTask's set-aside kind: 1 (the former else branches). This file stays out of the
// build.
//
// Nothing creates kind 1: the only file that builds CallServiceStopTask is CallControlService, with
// the kind-0 constructor. It needs more than small mends: ConnectionMemo (hasConnected), TimeScale,
// NothingResults.unexpectedResume, StateReason, CallPhase and VoipCall.transitionTo are missing.
// The lines below are CallServiceStopTask's kind-1 constructor and its invoke, create and
// invokeSuspend branches as the first commit has them.

package unnamed

import kotlinx.coroutines.CoroutineScope as TaskScope
import unnamed.Failures as StateErrors
import unnamed.LogUtils as LogGate

internal class CallServiceStopTaskSetAsideConstructor : SuspendBlock, Function2<Any?, Any?, Any?> {
    constructor(memo: ConnectionMemo, call: VoipCall, restart: SuspendAction, completion: Resumable?) : super(2, completion) {
        caseIndex = 1
        owner = memo
        target = call
        callback = restart
    }
}

internal fun CallServiceStopTask.invokeSetAside(scope: Any?, completion: Any?): Any? {
        val unit = UnitValue.INSTANCE
        when (caseIndex) {
            else -> {
                // Variant 1 is invoked with the connection flag in place of a scope, and create()
                // copies it into reconnecting.
                val connected = scope as Boolean
                return (create(completion as Resumable?, connected) as CallServiceStopTask).invokeSuspend(unit)
            }
        }
}

internal fun CallServiceStopTask.createSetAside(completion: Resumable?, value: Any?): Resumable = when (caseIndex) {
        else -> {
            val task = CallServiceStopTask(owner as ConnectionMemo, target as VoipCall, callback as SuspendAction, completion)
            task.reconnecting = value as Boolean
            task
        }
}

internal fun CallServiceStopTask.invokeSuspendSetAside(result: Any?): Any? {
        val suspended = SuspendState.COROUTINE_SUSPENDED
        when (caseIndex) {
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
