/*
 * Runs as a two-argument suspend lambda that drains one channel of the call state until the
 * channel reports no more items; mode picks which channel and what to do with each item. Mode 1
 * reads local IceCandidate objects, logs each one and sends it through peerHolder.signaling under
 * "webrtc-trickle". Mode 0 reads remoteEvents and calls PeerConnectionHolder.handleRemoteUpdate
 * once per item. invoke makes a fresh copy through create and starts it, and invokeSuspend is a
 * resumable state machine whose state and channelIterator fields carry it across suspensions.
 * callOptions must be a WatchdogHolder, or the first step throws ClassCastException.
 */
@file:Suppress("ACCIDENTAL_OVERRIDE")

package unnamed

import org.webrtc.IceCandidate
import unnamed.ResultChecks as ResultUtils
import unnamed.iw3 as SuspendMarker

/**
 * The primary constructor is private. Callers choose the mode through the two public constructors,
 * which take the same three values in different orders.
 */
class IceCandidateRelay private constructor(
    @JvmField val callOptions: CallOptions,
    @JvmField val peerHolder: PeerConnectionHolder,
    @JvmField val peerId: String,
    completion: ResumeTarget?,
    @JvmField val mode: Int
) : SuspendLambdaBase(2, completion), Function2<Any?, Any?, Any?> {

    /**
     * Iterator over the channel being drained. It is set on first entry and written again before
     * every suspending call, so a resumed run continues on the same iterator.
     */
    @JvmField
    var channelIterator: FrameIterator? = null

    /**
     * 0 means not started, 1 means suspended in hasNext, and 2 means suspended in the per-item
     * send or update. Any other value on resume is an error.
     */
    @JvmField
    var state: Int = 0

    /**
     * Putting peerHolder before peerId selects mode 1, the local-candidate sender.
     */
    constructor(callOptions: CallOptions, peerHolder: PeerConnectionHolder, peerId: String, completion: ResumeTarget?) :
        this(callOptions, peerHolder, peerId, completion, 1)

    /**
     * Both branches do the same thing: they build a new instance tied to the given continuation
     * and run it with Unit as the first result. The receiver itself is never advanced.
     */
    override fun invoke(scope: Any?, completion: Any?): Any? {
        val mode = this.mode
        val unit = UnitValue.INSTANCE
        val coroutineScope = scope as ScopeHandle
        val continuation = completion as ResumeTarget
        when (mode) {
            0 -> return (create(continuation, coroutineScope) as IceCandidateRelay).invokeSuspend(unit)
            else -> return (create(continuation, coroutineScope) as IceCandidateRelay).invokeSuspend(unit)
        }
    }

    /**
     * The value argument is ignored. The copy keeps this instance's three inputs and its mode,
     * using the constructor whose parameter order maps back to that same mode.
     */
    override fun create(completion: ResumeTarget, value: Any?): ResumeTarget {
        val mode = this.mode
        val peerId = this.peerId
        val peerHolder = this.peerHolder
        val callOptions = this.callOptions
        return when (mode) {
            0 -> IceCandidateRelay(callOptions, peerId, peerHolder, completion)
            else -> IceCandidateRelay(callOptions, peerHolder, peerId, completion)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        var value = result
        val mode = this.mode
        val unit: Any = UnitValue.INSTANCE
        val peerHolder = this.peerHolder
        val callOptions = this.callOptions
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        val peerId = this.peerId

        when (mode) {
            0 -> {
                val currentState = this.state
                val iterator: FrameIterator
                var needsNext = true
                // On resume, the incoming value is the result of the call that suspended. In state
                // 1 it is the hasNext Boolean, so hasNext is not called again. In state 2 it is
                // only checked for failure before the next item is requested.
                if (currentState != 0) {
                    if (currentState == 1) {
                        iterator = this.channelIterator!!
                        ResultUtils.throwOnFailure(value)
                        needsNext = false
                    } else {
                        if (currentState != 2) {
                            Preconditions.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        iterator = this.channelIterator!!
                        ResultUtils.throwOnFailure(value)
                    }
                } else {
                    // First entry: a failed start result is rethrown, and then a new iterator
                    // wraps remoteEvents.
                    ResultUtils.throwOnFailure(value)
                    val channel = (callOptions as WatchdogHolder).remoteEvents
                    iterator = FrameIterator(channel)
                }
                // State is set to 1 before hasNext, so if hasNext suspends, the later resume is
                // handled as a hasNext result.
                if (needsNext) {
                    this.channelIterator = iterator
                    this.state = 1
                    value = iterator.hasNext(this)
                    if (value === suspended) {
                        return suspended
                    }
                }
                // Each pass takes one item, sets state 2 and runs the update. If the update or
                // hasNext suspends, this call ends with the suspension marker; results returned
                // directly keep the loop going. A false from hasNext ends the coroutine with Unit.
                // For example, with two queued items and then a closed channel, one call can run
                // both updates and return Unit without suspending.
                do {
                    if (!(value as Boolean)) {
                        return unit
                    }
                    iterator.next()
                    this.channelIterator = iterator
                    this.state = 2
                    if (PeerConnectionHolder.handleRemoteUpdate(peerId, peerHolder, callOptions, this) === suspended) {
                        break
                    }
                    this.channelIterator = iterator
                    this.state = 1
                    value = iterator.hasNext(this)
                } while (value !== suspended)
                return suspended
            }

            else -> {
                val currentState = this.state
                val iterator: FrameIterator
                var needsNext = true
                if (currentState != 0) {
                    if (currentState == 1) {
                        iterator = this.channelIterator!!
                        ResultUtils.throwOnFailure(value)
                        needsNext = false
                    } else {
                        if (currentState != 2) {
                            Preconditions.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        iterator = this.channelIterator!!
                        ResultUtils.throwOnFailure(value)
                    }
                } else {
                    ResultUtils.throwOnFailure(value)
                    // Mode 1 drains localCandidates instead of remoteEvents.
                    val channel = (callOptions as WatchdogHolder).localCandidates
                    iterator = FrameIterator(channel)
                }
                if (needsNext) {
                    this.channelIterator = iterator
                    this.state = 1
                    value = iterator.hasNext(this)
                    if (value === suspended) {
                        return suspended
                    }
                }
                do {
                    if (!(value as Boolean)) {
                        return unit
                    }
                    val candidate = iterator.next() as IceCandidate
                    val logLevel = LogConfig.level
                    // Logging is gated on level 2 for the tag VoIP, so the message string is only
                    // built when that level is enabled.
                    if (Logs.isLoggable(2, "VoIP")) {
                        Logs.log(2, "VoIP", "[local:" + peerId + "] new ice candidate: " + candidate, null)
                    }
                    val signaling = peerHolder.signaling
                    // Each candidate becomes its own SignalingTask carrying peerHolder, peerId, 15
                    // and the candidate. Tasks are sent one at a time: the next candidate is not
                    // read until this send completes.
                    val task = SignalingTask(peerHolder, peerId, 15, candidate)
                    this.channelIterator = iterator
                    this.state = 2
                    if (signaling.send("webrtc-trickle", task, this) === suspended) {
                        break
                    }
                    this.channelIterator = iterator
                    this.state = 1
                    value = iterator.hasNext(this)
                } while (value !== suspended)
                return suspended
            }
        }
    }

    /**
     * Putting peerId before peerHolder selects mode 0, the remote-event handler.
     */
    constructor(callOptions: CallOptions, peerId: String, peerHolder: PeerConnectionHolder, completion: ResumeTarget?) :
        this(callOptions, peerHolder, peerId, completion, 0)
}
