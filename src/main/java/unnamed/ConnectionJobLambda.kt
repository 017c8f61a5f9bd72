/*
 * Runs six different coroutine bodies from one suspend-lambda class, with caseId choosing the body
 * and arg1 to arg4 holding what each body captured. r casts the receiver, gets a fresh instance
 * from v and starts it by calling y with Unit. y is a resumable state machine: label records which
 * suspension point was reached, and live locals are parked in the arg fields before each
 * suspension because they are lost when y returns. The bodies do different jobs: they drain
 * records to a channel, start pointer handling, loop over stroke inputs, run a connected websocket
 * session, and run a reset that then unregisters an observer.
 */
package unnamed

class ConnectionJobLambda : RawSuspendLambda, mu5
{
    var arg1: Any? = null
    // Selects the body in r, v and y; cases 0 to 4 are matched explicitly, and any other value
    // takes the last branch, which v rebuilds with caseId 5.
    val caseId: Int
    var arg2: Any? = null
    // Resume point inside y: 0 means first run, and each higher value names the suspension point
    // last reached; a value a case does not expect throws an illegal-state error.
    var label: Int = 0
    val arg3: Any?
    var arg4: Any? = null

    // Case 0 constructor: the session goes to arg2 and the channel to arg3, while v later fills
    // arg4 with the receiver.
    constructor(session: okc?, channel: nl1?, completion: ft3?) : super(2, completion)
    {
        this.caseId = 0
        this.arg2 = session
        this.arg3 = channel
    }

    constructor(arg1: Any?, arg2: Any?, arg3: Any?, completion: ft3?, caseId: Int) : super(2, completion)
    {
        this.caseId = caseId
        this.arg1 = arg1
        this.arg2 = arg2
        this.arg3 = arg3
    }

    // Used for cases 2 and 5, whose arg4 is a capture set here rather than the receiver, so for
    // those cases v does not store the value it is given.
    constructor(arg1: Any?, arg4: Any?, arg2: Any?, arg3: Any?, completion: ft3?, caseId: Int) : super(2, completion)
    {
        this.caseId = caseId
        this.arg1 = arg1
        this.arg4 = arg4
        this.arg2 = arg2
        this.arg3 = arg3
    }

    // Case 3 constructor: the only capture is the processor in arg3.
    constructor(processor: StrokeProcessor?, completion: ft3?) : super(2, completion)
    {
        this.caseId = 3
        this.arg3 = processor
    }

    // Each branch only casts the receiver to the type its body expects (ActorCoroutine for 0, qa4
    // for 4, hw3 otherwise), so a receiver of another type throws ClassCastException before
    // anything runs.
    override fun r(receiver: Any?, completion: Any?): Any? {
        val unit = kotlin.Unit
        when (caseId) {
            0 -> {
                val scope = receiver as ActorCoroutine?
                return (v(completion as ft3?, scope) as ConnectionJobLambda).y(unit)
            }
            1 -> {
                val scope = receiver as hw3?
                return (v(completion as ft3?, scope) as ConnectionJobLambda).y(unit)
            }
            2 -> {
                val scope = receiver as hw3?
                return (v(completion as ft3?, scope) as ConnectionJobLambda).y(unit)
            }
            3 -> {
                val scope = receiver as hw3?
                return (v(completion as ft3?, scope) as ConnectionJobLambda).y(unit)
            }
            4 -> {
                val socket = receiver as qa4?
                return (v(completion as ft3?, socket) as ConnectionJobLambda).y(unit)
            }
            else -> {
                val scope = receiver as hw3?
                return (v(completion as ft3?, scope) as ConnectionJobLambda).y(unit)
            }
        }
    }

    // Builds a new instance with the same captures and the given completion, so every invocation
    // has its own label and arg slots and never shares state with this template instance.
    override fun v(completion: ft3?, value: Any?): ft3 {
        val captured = arg3
        when (caseId) {
            0 -> {
                val copy = ConnectionJobLambda(arg2 as okc?, captured as nl1?, completion)
                copy.arg4 = value
                return copy
            }
            1 -> {
                val copy = ConnectionJobLambda(arg1 as rw9?, arg2 as ou5?, captured as yt5?, completion, 1)
                copy.arg4 = value
                return copy
            }
            // Unlike cases 0, 1, 3 and 4, this copy keeps this instance's arg4 and drops value.
            2 -> return ConnectionJobLambda(arg1 as mqc?, arg4 as htc?, arg2 as rw9?, captured as n0a?, completion, 2)
            3 -> {
                val copy = ConnectionJobLambda(captured as StrokeProcessor?, completion)
                copy.arg4 = value
                return copy
            }
            4 -> {
                val copy = ConnectionJobLambda(arg1 as Stoppable?, arg2 as ForwardingSession?, captured as SuspendState3?, completion, 4)
                copy.arg4 = value
                return copy
            }
            else -> return ConnectionJobLambda(arg1 as sla?, arg4 as ResetTarget?, arg2 as jc7?, captured as AccountScreenLambda?, completion, 5)
        }
    }

    override fun y(o: Any?): Any? {
        // When a callee returns this sentinel it has suspended, and y passes it straight up so the
        // caller waits for the resume that calls y again.
        val suspended = iw3.COROUTINE_SUSPENDED
        val unit = kotlin.Unit
        val captured = arg3
        when (caseId) {
            0 -> {
                val session = arg2 as okc
                val scope = arg4 as ActorCoroutine
                val iterator: ChannelIteratorAdapter
                var hasNext: Any?
                if (label == 1) {
                    iterator = arg1 as ChannelIteratorAdapter
                    ResultChecks.throwOnFailure(o)
                    hasNext = o
                } else {
                    if (label == 0) {
                        ResultChecks.throwOnFailure(o)
                        // The first run opens a fresh iterator over scope.o0.
                        iterator = ChannelIteratorAdapter(scope.o0)
                    } else {
                        if (label != 2) {
                            Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        // Label 2 means resumed after a send; a failed send is handed to scope.r,
                        // and the body ends with Unit instead of rethrowing.
                        iterator = arg1 as ChannelIteratorAdapter
                        try {
                            ResultChecks.throwOnFailure(o)
                        } catch (th: Throwable) {
                            scope.r(th)
                            return unit
                        }
                    }
                    // Scope and iterator must be stored before suspending, since only the arg
                    // fields survive until y is called again.
                    arg4 = scope
                    arg1 = iterator
                    label = 1
                    hasNext = iterator.a(this)
                    if (hasNext === suspended) {
                        return suspended
                    }
                }
                while (hasNext as Boolean) {
                    // c is read only after a has answered true, one record per loop turn.
                    val record = iterator.c() as wkc
                    val sent = try {
                        // records after ChangeCipherSpec go out encrypted
                        val outgoing = if (session.s0) (session.q0.getValue() as ckc).b(record) else record
                        // The flag is set after outgoing was computed, so the ChangeCipherSpec
                        // record itself goes out in the form chosen by the old flag. For example,
                        // with records Handshake, ChangeCipherSpec, Finished and s0 false, the
                        // first two are sent as they are and only Finished passes through b.
                        if (record.a == ykc.ChangeCipherSpec) {
                            session.s0 = true
                        }
                        val channel = captured as nl1?
                        arg4 = scope
                        arg1 = iterator
                        label = 2
                        qwe.f(channel, outgoing, this)
                    } catch (th: Throwable) {
                        scope.r(th)
                        return unit
                    }
                    if (sent === suspended) {
                        return suspended
                    }
                    arg4 = scope
                    arg1 = iterator
                    label = 1
                    hasNext = iterator.a(this)
                    if (hasNext === suspended) {
                        return suspended
                    }
                }
                return unit
            }
            1 -> {
                val pointerScope = arg1 as rw9?
                if (label != 0) {
                    if (label != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(o)
                } else {
                    ResultChecks.throwOnFailure(o)
                    // Case 1 has one suspension point: it builds a CallRecord from the receiver
                    // scope, e2a(pointerScope) and the captures, then hands it to shf.d.
                    val scope = arg4 as hw3?
                    val eventScope = e2a(pointerScope)
                    val callRecord = CallRecord(scope, eventScope, arg2 as ou5?, captured as yt5?, null, 1)
                    label = 1
                    if (shf.d(pointerScope, callRecord, this) === suspended)
                    {
                        return suspended
                    }
                }
                return unit
            }
            2 -> {
                if (label != 0) {
                    if (label != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(o)
                } else {
                    ResultChecks.throwOnFailure(o)
                    val owner = arg1 as mqc
                    val ownerValue = owner.J0
                    val state = arg4 as htc
                    val pointerScope = arg2 as rw9?
                    val handler = captured as n0a?
                    val callback = iqc(owner, 2)
                    // label is set before the work starts, so a later resume enters the label 1
                    // branch, which only checks the result.
                    label = 1
                    val startBlock = itc(ownerValue, state, null)
                    val dragBlock = psc(handler, state, 2, callback)
                    val defaultValue = wmc.a
                    val eventScope = e2a(pointerScope)
                    // The single suspension point of case 2 runs a SuspendLambda2 built from
                    // pointerScope, itc, psc and e2a through xve.f.
                    val outcome = xve.f(SuspendLambda2(pointerScope, startBlock, dragBlock, eventScope, null), this)
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                return unit
            }
            3 -> {
                // Case 3 alternates between receiving from processor.inputs (label 1) and
                // processor.process (label 2) while ggd.n(scope.m()) holds. processor.active is
                // set to null on a normal end and on every throw, but not when suspending.
                val processor = captured as StrokeProcessor
                val scope: hw3
                if (label != 0) {
                    if (label != 1) {
                        if (label != 2) {
                            Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        scope = arg4 as hw3
                        try {
                            ResultChecks.throwOnFailure(o)
                        } catch (th: Throwable) {
                            processor.active = null
                            throw th
                        }
                    } else {
                        // Resumed after a receive: o is the input, and the target and owner come
                        // back from arg2 and arg1 because they were parked there before
                        // suspending.
                        val target = arg2 as StrokeTarget?
                        val owner = arg1 as StrokeProcessor
                        scope = arg4 as hw3
                        try {
                            ResultChecks.throwOnFailure(o)
                            val input = o as StrokeInput?
                            arg4 = scope
                            // arg1 and arg2 are cleared before process, so the suspended frame no
                            // longer holds the processor or the target.
                            arg1 = null
                            arg2 = null
                            label = 2
                            if (owner.process(target, input, this) === suspended) {
                                return suspended
                            }
                        } catch (th: Throwable) {
                            processor.active = null
                            throw th
                        }
                    }
                } else {
                    ResultChecks.throwOnFailure(o)
                    scope = arg4 as hw3
                }
                try {
                    // Each turn rereads target and inputs from the processor, so changes to them
                    // take effect on the next receive.
                    while (ggd.n(scope.m())) {
                        val target = processor.target
                        val inputs = processor.inputs
                        arg4 = scope
                        arg1 = processor
                        arg2 = target
                        label = 1
                        val received = inputs.v(this)
                        if (received === suspended) {
                            return suspended
                        }
                        val input = received as StrokeInput?
                        arg4 = scope
                        arg1 = null
                        arg2 = null
                        label = 2
                        if (processor.process(target, input, this) === suspended) {
                            return suspended
                        }
                    }
                } catch (th: Throwable) {
                    processor.active = null
                    throw th
                }
                processor.active = null
                return unit
            }
            4 -> {
                // Case 4 first stops the Stoppable, logs at level 4, publishes the socket as
                // activeSession, sets connectionState to ConnectedState and runs runSession.
                val session = arg2 as ForwardingSession
                val socket = arg4 as qa4?
                if (label != 0) {
                    if (label != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        ResultChecks.throwOnFailure(o)
                    } catch (th: Throwable) {
                        // activeSession is cleared only while it is still this socket, so a socket
                        // stored there later is not wiped when this run fails.
                        if (session.activeSession === socket) {
                            session.activeSession = null
                        }
                        throw th
                    }
                } else {
                    ResultChecks.throwOnFailure(o)
                    val stoppable = arg1 as Stoppable
                    stoppable.stop();

                    val c = session.tag
                    if (LogUtils.isLoggable(4, c)) {
                        LogUtils.log(4, c, "[api] websocket connected", null)
                    }

                    session.activeSession = socket
                    session.connectionState.m(null, ConnectedState)
                    try {
                        arg4 = socket
                        label = 1
                        if (session.runSession(socket, CallRecord2(1, captured as SuspendState3?), this) === suspended) {
                            return suspended
                        }
                    } catch (th: Throwable) {
                        if (session.activeSession === socket) {
                        session.activeSession = null
                        }
                        throw th
                    }
                }
                // On a normal finish the same identity check applies before clearing.
                if (session.activeSession === socket) {
                    session.activeSession = null
                }
                return unit
            }
            else -> {
                // Case 5 unregisters the observer through owner.d().f(observer) on every exit: a
                // normal end, a failure at start and a failure on resume.
                val observer = captured as AccountScreenLambda?
                val owner = arg2 as jc7
                val target = arg4 as ResetTarget
                if (label != 0) {
                    if (label != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        ResultChecks.throwOnFailure(o)
                    } catch (th: Throwable) {
                        owner.d().f(observer)
                        throw th
                    }
                } else {
                    ResultChecks.throwOnFailure(o)
                    val block = (arg1 as sla).X as AppInnerBlockLambda?
                    if (block != null) {
                        // The block's scope is set from target.scopeContext before the reset work
                        // starts.
                        block.scope = xve.a(target.scopeContext)
                    }
                    try {
                        label = 1
                        val resetBlock = ResetCoroutine(target, null)
                        val context = Y
                        val contextValue = cff.j(context)
                        // ResetCoroutine runs inside a SuspendLambda2 on target.workContext
                        // through qef.j, and this is the only suspension point of case 5.
                        val outcome = qef.j(target.workContext, SuspendLambda2(target, resetBlock, contextValue, null, 15), this)
                        if (outcome === suspended) {
                            return suspended
                        }
                    } catch (th: Throwable) {
                        owner.d().f(observer)
                        throw th
                    }
                }
                owner.d().f(observer)

                return unit
            }
        }
    }
}
