// CaptureCoroutine's set-aside kinds: 0, 1, 3, 5 and 6 (the former else branch). This file stays
// out of the build.
//
// CaptureCoroutine is built outside the class as kind 2 (ComponentService.initialize, which drains
// the service's start queue) and kind 4 (KtorDataSource's read); those stay. The kinds below need
// more than small mends, and nothing that fits them creates them:
//  0  a bot event handler (Bot, y1d, qef/cs8, BotEventTask): nothing creates it; Bot, y1d and
//     BotEventTask are missing
//  1  camera2-pipe's CapturePipelineImpl 3A unlock (t7f, ixe, ey1, ywe, l42): nothing creates it;
//     library internals
//  3  Material3 DatePicker's onYearSelected scroll (MonthListState, MonthRange, CalendarMonth):
//     CalendarMonth is internal in Material3. MultiTaskRunner's (participant, index, device,
//     session, null, 3) call passes other types than this body reads: its class is another one
//  5  the Play Services in-app update flow (PlayServicesUpdater, zf0/vb3/ykf/wjf): missing.
//     CompositeClickListener's (controller, flag, source, host, null, 5) call passes other types
//     than this body reads: its class is another one
//  6  a gate around a suspending block (GateHolder.gate.tryEnter/exit, jy6, f76): built only by
//     ScrollState.runCancellable, which nothing calls; GateHolder and its gate are missing
// The lines below are CaptureCoroutine's constructors and branches for these kinds as the class
// had them (r, v, y).

package unnamed

import android.content.Intent
import android.os.Message
import android.util.Log
import io.ktor.utils.io.ByteReadChannel as DataChannel
import io.ktor.utils.io.readAvailable
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.Ref.IntRef as qla

// The constructors kinds 0, 6 and 1 were built with (a class member each; kept here as text).
/*
    /**
     * Kind 0: a bot event handler; code is filled from the EventType when the lambda is invoked.
     */
    constructor(ug: BotManager, g: Bot, y: y1d, ft: ft3?) : super(2, ft) {
        kind = 0
        first = ug
        second = g
        third = y
    }

    /**
     * Kind 6: runs an action behind a gate slot i; first is filled with the coroutine scope on
     * invoke.
     */
    constructor(ju: GateHolder, i: Int, yt: yt5, ft: ft3?) : super(2, ft) {
        kind = 6
        second = ju
        code = i
        third = yt
    }

    /**
     * Kind 1: waits on the pipeline tasks, then unlocks 3A; i decides the value passed to the
     * unlock call.
     */
    constructor(list: List<*>, ft: ft3?, l: l42, i: Int) : super(2, ft) {
        kind = 1
        first = list
        second = l
        code = i
    }
*/

internal fun CaptureCoroutine.rSetAside(p1: Any?, p2: Any?): Any? {
        val unit = kotlin.Unit
        return when (kind) {
            0 -> {
                // Kind 0 is inlined here rather than going through v, but copies the same fields
                // and event code.
                val eventCode = (p1 as EventType).value
                val ft = p2 as ft3
                val fg = CaptureCoroutine(first as BotManager, second as Bot, third as y1d, ft)
                fg.code = eventCode
                fg.y(unit)
            }
            else -> throw IllegalStateException("CaptureCoroutine kind $kind")
        }
}

internal fun CaptureCoroutine.vSetAside(ft: ft3, value: Any?): ft3 {
        return when (kind) {
            0 -> {
                val fg = CaptureCoroutine(first as BotManager, second as Bot, third as y1d, ft)
                fg.code = (value as EventType).value
                fg
            }
            1 -> CaptureCoroutine(first as List<*>, ft, second as l42, code)
            3 -> CaptureCoroutine(first, code, second, third, ft, 3)
            5 -> CaptureCoroutine(first, code, second, third, ft, 5)
            6 -> {
                val fg = CaptureCoroutine(second as GateHolder, code, third as yt5, ft)
                fg.first = value
                fg
            }
            else -> throw IllegalStateException("CaptureCoroutine kind $kind")
        }
}

internal fun CaptureCoroutine.ySetAside(o: Any?): Any? {
        val unit: Any = kotlin.Unit
        val suspended = iw3.COROUTINE_SUSPENDED
        when (kind) {
            0 -> {
                val eventCode = code
                val state = label
                // Kind 0 state: 0 starts, 1 resumes after the event task finished; anything else
                // is a misuse.
                if (state != 0) {
                    if (state == 1) {
                        ResultChecks.throwOnFailure(o)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    ResultChecks.throwOnFailure(o)
                    val manager = first as BotManager
                    val bot = second as Bot
                    val name = (third as y1d).Y as String
                    // Stored back before suspending so the code survives the resume.
                    code = eventCode
                    label = 1
                    if (AppLog.isLoggable(4, "bots.manager")) {
                        val eventName = EventType.describe(eventCode)
                        AppLog.log(
                            4, "bots.manager",
                            StringUtil.build(
                                StringBuilder("[").append(bot).append("] On Event ").append(name).append(" ("),
                                eventName, ")"
                            ),
                            null
                        )
                    }
                    // The result of the event task is not used; only its completion matters.
                    val result = qef.j(cs8.Y, BotEventTask(manager, bot, eventCode, null, 1), this)
                    if (result === suspended) {
                        return suspended
                    }
                }
                return unit
            }
            1 -> {
                val state = label
                // Stays null until the session is acquired, which decides in the catch whether
                // anything must be closed.
                var session: AutoCloseable? = null
                try {
                    // Kind 1 states: 0 wait for tasks, 1 tasks done, 2 session acquired, 3 unlock
                    // finished.
                    if (state == 3) {
                        session = third as AutoCloseable
                        ResultChecks.throwOnFailure(o)
                    } else {
                        val sessionResult: Any?
                        if (state == 2) {
                            ResultChecks.throwOnFailure(o)
                            sessionResult = o
                        } else {
                            if (state == 1) {
                                ResultChecks.throwOnFailure(o)
                            } else if (state == 0) {
                                ResultChecks.throwOnFailure(o)
                                if (t7f.h("CXCP")) {
                                    Log.d(
                                        "CXCP",
                                        "CapturePipeline#List<PipelineTask>.invoke: Waiting for POST_CAPTURE signal"
                                    )
                                }
                                val tasks = first as List<*>
                                label = 1
                                if (ixe.g(tasks, this) === suspended) {
                                    return suspended
                                }
                            } else {
                                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                                return null
                            }
                            if (t7f.h("CXCP")) {
                                Log.d(
                                    "CXCP",
                                    "CapturePipeline#List<PipelineTask>.invoke: Waiting for POST_CAPTURE signal done"
                                )
                            }
                            if (t7f.h("CXCP")) {
                                Log.d(
                                    "CXCP",
                                    "CapturePipeline#aePreCaptureApplyCapture: Acquiring session for unlocking 3A"
                                )
                            }
                            val by = (second as l42).i.a()
                            label = 2
                            sessionResult = by.a(this)
                            if (sessionResult === suspended) {
                                return suspended
                            }
                        }
                        session = sessionResult as AutoCloseable
                        val ey = session as ey1
                        if (t7f.h("CXCP")) {
                            Log.d("CXCP", "CapturePipeline#aePreCaptureApplyCapture: Unlocking 3A")
                        }
                        // Unlock flag is true only when code is 0.
                        val unlock = code == 0
                        // The session is parked in third so state 3 can close it after resuming.
                        third = session
                        label = 3
                        if (ey.j(unlock) === suspended) {
                            return suspended
                        }
                    }
                    if (t7f.h("CXCP")) {
                        Log.d("CXCP", "CapturePipeline#aePreCaptureApplyCapture: Unlocking 3A done")
                    }
                } catch (e: Throwable) {
                    // failures before the session was acquired propagate without closing anything
                    val acquired = session ?: throw e
                    try {
                        throw e
                    } finally {
                        ywe.b(acquired, e)
                    }
                }
                // On success the session is closed with no cause.
                ywe.b(session, null)
                return unit
            }
            3 -> {
                val state = label
                if (state != 0) {
                    if (state == 1) {
                        ResultChecks.throwOnFailure(o)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    ResultChecks.throwOnFailure(o)
                    val listState = first as MonthListState
                    // Flattens year and month into a list index; with startYear 2020, code 2022
                    // and month 3 the index is 2*12 + 3 - 1 = 26.
                    val index = (code - (second as MonthRange).startYear) * 12 + (third as CalendarMonth).month - 1
                    label = 1
                    if (MonthListState.scrollTo(listState, index, this) === suspended) {
                        return suspended
                    }
                }
                return unit
            }
            5 -> {
                val type = code
                val updater = first as PlayServicesUpdater
                val state = label
                var result: Any? = null
                if (state != 0) {
                    if (state != 1) {
                        if (state == 2) {
                            try {
                                ResultChecks.throwOnFailure(o)
                                return unit
                            } catch (e: Throwable) {
                                PlayServicesUpdater.logFailure(e)
                                return unit
                            }
                        }
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        ResultChecks.throwOnFailure(o)
                        result = o
                    } catch (e: Throwable) {
                        PlayServicesUpdater.logFailure(e)
                        return unit
                    }
                } else {
                    ResultChecks.throwOnFailure(o)
                    if (AppLog.isLoggable(4, "PlayServices.update")) {
                        AppLog.log(4, "PlayServices.update", "Start update: type=$type", null)
                    }
                    try {
                        // Type 0 is the only type that prepares before the update request.
                        if (type == 0) {
                            updater.prepareUpdate()
                        }
                        val task = updater.updateManager.a(second as zf0, third as vb3, ykf(type))
                        label = 1
                        result = wjf.a(task, this)
                        if (result === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        PlayServicesUpdater.logFailure(e)
                        return unit
                    }
                }
                try {
                    // Result 0 means cancelled by the user and clears the in-progress flag; -1
                    // means the update was accepted by the user.
                    val resultCode = result as Int?
                    if (resultCode != null && resultCode == 0) {
                        if (AppLog.isLoggable(4, "PlayServices.update")) {
                            AppLog.log(4, "PlayServices.update", "Update cancelled by user", null)
                        }
                        updater.setInProgress(false)
                    }
                    if (resultCode == null || resultCode == -1) {
                        if (AppLog.isLoggable(4, "PlayServices.update")) {
                            AppLog.log(4, "PlayServices.update", "Update accepted by user", null)
                        }
                        // Type 0 additionally runs the acceptance hook before clearing the flag.
                        if (type == 0) {
                            updater.onUpdateAccepted()
                            updater.setInProgress(false)
                            return unit
                        }
                        updater.setInProgress(false)
                        return unit
                    }
                    return unit
                } catch (e: Throwable) {
                    PlayServicesUpdater.logFailure(e)
                    return unit
                }
            }
            6 -> {
                val gate = (second as GateHolder).gate
                val state = label
                val job: jy6
                var failure: Throwable? = null
                // States: 0 enter the gate, 1 entry result, 2 action finished, 3 exit after
                // success, 4 exit after failure, which then rethrows the stored failure.
                if (state == 4) {
                    val pending = first as Throwable
                    ResultChecks.throwOnFailure(o)
                    throw pending
                }
                if (state == 3) {
                    ResultChecks.throwOnFailure(o)
                    return unit
                }
                if (state == 2) {
                    job = first as jy6
                    try {
                        ResultChecks.throwOnFailure(o)
                    } catch (e: Throwable) {
                        failure = e
                    }
                } else {
                    val entered: Any?
                    if (state == 1) {
                        job = first as jy6
                        ResultChecks.throwOnFailure(o)
                        entered = o
                    } else if (state == 0) {
                        ResultChecks.throwOnFailure(o)
                        // The scope's job is the key the gate uses for entry and exit.
                        val element = (first as hw3).m().x0(f76.n0)
                        if (element == null) {
                            Failures.illegalState("Internal error. coroutineScope should've created a job.")
                            return null
                        }
                        job = element as jy6
                        val slot = code
                        first = job
                        label = 1
                        entered = gate.tryEnter(slot, job, this)
                        if (entered === suspended) {
                            return suspended
                        }
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // If the gate refuses entry the action never runs and exit is not called.
                    if (!(entered as Boolean)) {
                        return unit
                    }
                    try {
                        val action = third as yt5
                        first = job
                        label = 2
                        if (action.invoke(this) === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        failure = e
                    }
                }
                // The gate is always exited after entry, and an action failure is rethrown only
                // after exit completes.
                if (failure != null) {
                    first = failure
                    label = 4
                    if (gate.exit(job, this) !== suspended) {
                        throw failure
                    }
                    return suspended
                }
                first = null
                label = 3
                if (gate.exit(job, this) !== suspended) {
                    return unit
                }
                return suspended
            }
            else -> throw IllegalStateException("CaptureCoroutine kind $kind")
        }
}
