@file:Suppress("ACCIDENTAL_OVERRIDE")

package unnamed

import android.util.Log
import com.garvivel.messenger.quiz.ui.QuizActivity
import java.time.LocalDate
import org.json.JSONException
import org.json.JSONObject
import org.webrtc.IceCandidate
import org.webrtc.PeerConnection
import org.webrtc.VideoSink
import unnamed.ResultChecks as ResultKt
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import unnamed.iw3 as CoroutineSingletons
import kotlin.Unit

/**
 * Suspend lambda shared by several call sites; [modulo] selects which body runs.
 */
class MultiTaskContinuation(
    state: Any?,
    extra: Any?,
    continuation: Continuation<Any?>?,
    modulo: Int
) : SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {

    // Resume label of the state machine.
    @JvmField
    var cntRetries: Int = 0

    /**
     * Selects the body in invoke, create and invokeSuspend. It never changes after construction
     * and is copied into every instance create builds.
     */
    @JvmField
    val modulo: Int = modulo

    /**
     * Never reassigned, so every copy made by create shares it.
     */
    @JvmField
    val extra: Any? = extra

    /**
     * Mutable because bodies 9, 21 and 26 take the invoke argument here, body 20 keeps its
     * BooleanHolder here across suspension, and body 26 clears it before suspending.
     */
    @JvmField
    var state: Any? = state

    /**
     * Stores the flow as state and the block as extra, and always selects modulo 27.
     */
    constructor(flow: ValueFlow, continuation: Continuation<Any?>?, block: SuspendBlock) :
            this(flow, block, continuation, 27)

    /**
     * The second argument must be a Continuation. Each branch casts value to the type its body
     * expects, so a wrong type fails with ClassCastException before any work starts. Apart from 9,
     * 21 and 26, the cast value is handed to create but not kept.
     */
    override fun invoke(value: Any?, continuation: Any?): Any? {
        val modulo = this.modulo
        val a = Unit
        when (modulo) {
            0 -> {
                val coroutineScope = value as CoroutineScope
                return (create(continuation as Continuation<Any?>, coroutineScope) as MultiTaskContinuation).invokeSuspend(a)
            }
            1 -> {
                val coroutineScope = value as CoroutineScope
                return (create(continuation as Continuation<Any?>, coroutineScope) as MultiTaskContinuation).invokeSuspend(a)
            }
            2 -> {
                val coroutineScope = value as CoroutineScope
                return (create(continuation as Continuation<Any?>, coroutineScope) as MultiTaskContinuation).invokeSuspend(a)
            }
            3 -> {
                val coroutineScope = value as CoroutineScope
                return (create(continuation as Continuation<Any?>, coroutineScope) as MultiTaskContinuation).invokeSuspend(a)
            }
            4 -> {
                val coroutineScope = value as CoroutineScope
                return (create(continuation as Continuation<Any?>, coroutineScope) as MultiTaskContinuation).invokeSuspend(a)
            }
            5 -> {
                val coroutineScope = value as CoroutineScope
                return (create(continuation as Continuation<Any?>, coroutineScope) as MultiTaskContinuation).invokeSuspend(a)
            }
            6 -> {
                val coroutineScope = value as CoroutineScope
                (create(continuation as Continuation<Any?>, coroutineScope) as MultiTaskContinuation).invokeSuspend(a)
                // Body 6 never finishes normally. The first pass returns d whatever collect gives
                // back, and a resume at label 1 throws. So invoke reports suspension every time
                // instead of passing on a result.
                return CoroutineSingletons.COROUTINE_SUSPENDED
            }
            7 -> {
                val coroutineScope = value as CoroutineScope
                return (create(continuation as Continuation<Any?>, coroutineScope) as MultiTaskContinuation).invokeSuspend(a)
            }
            8 -> {
                val coroutineScope = value as CoroutineScope
                return (create(continuation as Continuation<Any?>, coroutineScope) as MultiTaskContinuation).invokeSuspend(a)
            }
            9 -> {
                val event = value as HandlerEvent
                return (create(continuation as Continuation<Any?>, event) as MultiTaskContinuation).invokeSuspend(a)
            }
            10 -> {
                val coroutineScope = value as CoroutineScope
                return (create(continuation as Continuation<Any?>, coroutineScope) as MultiTaskContinuation).invokeSuspend(a)
            }
            11 -> {
                val coroutineScope = value as CoroutineScope
                return (create(continuation as Continuation<Any?>, coroutineScope) as MultiTaskContinuation).invokeSuspend(a)
            }
            12 -> {
                val coroutineScope = value as CoroutineScope
                return (create(continuation as Continuation<Any?>, coroutineScope) as MultiTaskContinuation).invokeSuspend(a)
            }
            13 -> {
                val coroutineScope = value as CoroutineScope
                return (create(continuation as Continuation<Any?>, coroutineScope) as MultiTaskContinuation).invokeSuspend(a)
            }
            14 -> {
                val coroutineScope = value as CoroutineScope
                return (create(continuation as Continuation<Any?>, coroutineScope) as MultiTaskContinuation).invokeSuspend(a)
            }
            15 -> {
                val coroutineScope = value as CoroutineScope
                return (create(continuation as Continuation<Any?>, coroutineScope) as MultiTaskContinuation).invokeSuspend(a)
            }
            16 -> {
                val coroutineScope = value as CoroutineScope
                return (create(continuation as Continuation<Any?>, coroutineScope) as MultiTaskContinuation).invokeSuspend(a)
            }
            17 -> {
                val coroutineScope = value as CoroutineScope
                return (create(continuation as Continuation<Any?>, coroutineScope) as MultiTaskContinuation).invokeSuspend(a)
            }
            18 -> {
                val coroutineScope = value as CoroutineScope
                return (create(continuation as Continuation<Any?>, coroutineScope) as MultiTaskContinuation).invokeSuspend(a)
            }
            19 -> {
                val coroutineScope = value as CoroutineScope
                return (create(continuation as Continuation<Any?>, coroutineScope) as MultiTaskContinuation).invokeSuspend(a)
            }
            20 -> {
                val coroutineScope = value as CoroutineScope
                return (create(continuation as Continuation<Any?>, coroutineScope) as MultiTaskContinuation).invokeSuspend(a)
            }
            21 -> {
                val json = value as JSONObject
                return (create(continuation as Continuation<Any?>, json) as MultiTaskContinuation).invokeSuspend(a)
            }
            22 -> {
                val coroutineScope = value as CoroutineScope
                return (create(continuation as Continuation<Any?>, coroutineScope) as MultiTaskContinuation).invokeSuspend(a)
            }
            23 -> {
                val coroutineScope = value as CoroutineScope
                return (create(continuation as Continuation<Any?>, coroutineScope) as MultiTaskContinuation).invokeSuspend(a)
            }
            24 -> {
                val coroutineScope = value as CoroutineScope
                return (create(continuation as Continuation<Any?>, coroutineScope) as MultiTaskContinuation).invokeSuspend(a)
            }
            25 -> {
                val coroutineScope = value as CoroutineScope
                return (create(continuation as Continuation<Any?>, coroutineScope) as MultiTaskContinuation).invokeSuspend(a)
            }
            26 -> return (create(continuation as Continuation<Any?>, value) as MultiTaskContinuation).invokeSuspend(a)
            27 -> {
                val coroutineScope = value as CoroutineScope
                return (create(continuation as Continuation<Any?>, coroutineScope) as MultiTaskContinuation).invokeSuspend(a)
            }
            28 -> {
                val coroutineScope = value as CoroutineScope
                return (create(continuation as Continuation<Any?>, coroutineScope) as MultiTaskContinuation).invokeSuspend(a)
            }
            else -> {
                val coroutineScope = value as CoroutineScope
                return (create(continuation as Continuation<Any?>, coroutineScope) as MultiTaskContinuation).invokeSuspend(a)
            }
        }
    }

    /**
     * Builds a fresh instance with the same modulo and the captured state and extra. Every invoke
     * therefore starts at label 0 and never shares resume state with another call. Any modulo
     * outside 0..28 is rebuilt as 29, which still takes the else branches.
     */
    override fun create(continuationItem: Continuation<Any?>, none: Any?): Continuation<Any?> {
        val modulo = this.modulo
        val r0 = extra
        when (modulo) {
            0 -> return MultiTaskContinuation(state as LifecycleHost, r0 as Function2<*, *, *>, continuationItem, 0)
            1 -> return MultiTaskContinuation(state as SettingsHost, r0 as MutableValue, continuationItem, 1)
            2 -> return MultiTaskContinuation(state as EditorHost, r0 as PendingChange, continuationItem, 2)
            3 -> return MultiTaskContinuation(state as LifecycleHost, r0 as Function2<*, *, *>, continuationItem, 3)
            4 -> return MultiTaskContinuation(state as LifecycleHost, r0 as Function2<*, *, *>, continuationItem, 4)
            5 -> return MultiTaskContinuation(state as LifecycleHost, r0 as Function2<*, *, *>, continuationItem, 5)
            6 -> return MultiTaskContinuation(state as SharedStream, r0 as Function2<*, *, *>, continuationItem, 6)
            7 -> return MultiTaskContinuation(state as LifecycleHost, r0 as Function2<*, *, *>, continuationItem, 7)
            8 -> return MultiTaskContinuation(state as StreamSink, r0 as SharedStream, continuationItem, 8)
            9 -> {
                val continuation = MultiTaskContinuation(r0 as EventHandler, continuationItem, 9)
                // For modulo 9, 21 and 26 the argument given to invoke becomes state. Each call
                // then works on its own event, JSON object or value, while extra stays shared by
                // all copies.
                continuation.state = none
                return continuation
            }
            10 -> return MultiTaskContinuation(state as ProcessingQueue, r0, continuationItem, 10)
            11 -> return MultiTaskContinuation(state as QuizActivity, r0 as Function2<*, *, *>, continuationItem, 11)
            12 -> return MultiTaskContinuation(state as SessionScreen, r0 as ElapsedState, continuationItem, 12)
            13 -> return MultiTaskContinuation(state as WebRtcConnection, r0 as IceCandidate, continuationItem, 13)
            14 -> return MultiTaskContinuation(state as WebRtcLocalVideoTrack, r0 as PeerListener, continuationItem, 14)
            15 -> return MultiTaskContinuation(state as WebRtcLocalVideoTrack, r0 as VideoSink, continuationItem, 15)
            16 -> return MultiTaskContinuation(state as PeerVideoSink, r0 as RemotePeerListener, continuationItem, 16)
            17 -> return MultiTaskContinuation(state as PeerVideoSink, r0 as VideoSink, continuationItem, 17)
            18 -> return MultiTaskContinuation(state as LifecycleHost, r0 as Function2<*, *, *>, continuationItem, 18)
            19 -> return MultiTaskContinuation(state as ImageFetcher, r0 as ImageRequest, continuationItem, 19)
            // state is left null because body 20 uses it to keep its BooleanHolder across
            // suspension.
            20 -> return MultiTaskContinuation(r0 as UpdateCoordinator, continuationItem, 20)
            21 -> {
                val continuation = MultiTaskContinuation(r0 as SessionSettingsFetcher, continuationItem, 21)
                continuation.state = none
                return continuation
            }
            22 -> return MultiTaskContinuation(state as LifecycleHost, r0 as Function2<*, *, *>, continuationItem, 22)
            23 -> return MultiTaskContinuation(state as LifecycleHost, r0 as Function2<*, *, *>, continuationItem, 23)
            24 -> return MultiTaskContinuation(state as LifecycleHost, r0 as Function2<*, *, *>, continuationItem, 24)
            25 -> return MultiTaskContinuation(state as LifecycleHost, r0 as Function2<*, *, *>, continuationItem, 25)
            26 -> {
                // The two-argument constructor fixes modulo at 26; state is then set to this
                // call's argument.
                val continuation = MultiTaskContinuation(continuationItem, r0 as SuspendBlock)
                continuation.state = none
                return continuation
            }
            // Uses the flow constructor, which maps back to modulo 27.
            27 -> return MultiTaskContinuation(state as ValueFlow, continuationItem, r0 as SuspendBlock)
            28 -> return MultiTaskContinuation(state as LifecycleHost, r0 as MultiTaskContinuation, continuationItem, 28)
            else -> return MultiTaskContinuation(state as LifecycleHost, r0 as Function2<*, *, *>, continuationItem, 29)
        }
    }

    /**
     * Runs the body chosen by modulo. Label 0 is the first entry and label 1 is the resume after
     * the body's single suspension point; any other label throws. Each body sets the label to 1
     * just before its suspending call, so a resume lands on the result path. If that call returns
     * something other than d, the body finishes in the same pass.
     */
    override fun invokeSuspend(obj: Any?): Any? {
        val modulo = this.modulo
        // Every lifecycle-bound body below passes this same STARTED state to repeatOnLifecycle.
        val qb = LifecycleState.STARTED
        var a: Any? = Unit
        val e = extra
        // d starts as the suspension marker. Comparing a result with === d is how a body tells a
        // real suspension from an immediate result.
        var d: Any? = CoroutineSingletons.COROUTINE_SUSPENDED
        var integer: Int? = null
        when (modulo) {
            0 -> {
                val cntRetries = this.cntRetries
                // On resume obj carries the outcome of repeatOnLifecycle. A failure is rethrown;
                // otherwise the body ends with Unit.
                if (cntRetries != 0) {
                    if (cntRetries == 1) {
                        ResultKt.throwOnFailure(obj)
                    } else {
                        // Any label other than 0 or 1 means a resume arrived on an instance that
                        // was never started.
                        IllegalStateHelper.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        a = null
                    }
                } else {
                    ResultKt.throwOnFailure(obj)
                    val owner = state as LifecycleHost
                    val block = e as Function2<*, *, *>
                    this.cntRetries = 1
                    // Returning d leaves the label at 1, so the resume takes the branch above.
                    if (LifecycleRepeat.repeatOnLifecycle(owner, qb, block, this) === d) {
                        a = d
                    }
                }
                return a
            }
            1 -> {
                val cntRetries = this.cntRetries
                val fn: Any?
                if (cntRetries != 0) {
                    if (cntRetries != 1) {
                        IllegalStateHelper.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultKt.throwOnFailure(obj)
                    // On resume the awaited value arrives in obj, after any failure has been
                    // rethrown.
                    fn = obj
                } else {
                    ResultKt.throwOnFailure(obj)
                    val stream: ValueStream = (state as SettingsHost).preferences().observe(PreferenceKey.DATE)
                    this.cntRetries = 1
                    fn = Streams.firstOrNull(stream, this)
                    if (fn === d) {
                        return d
                    }
                }
                // A null result, whatever its cause, leaves the MutableValue unchanged.
                val date = fn as LocalDate?
                if (date != null) {
                    (e as MutableValue).setValue(date)
                }
                return a
            }
            2 -> {
                val host = state as EditorHost
                val cntRetries = this.cntRetries
                val fn: Any?
                if (cntRetries != 0) {
                    if (cntRetries != 1) {
                        IllegalStateHelper.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultKt.throwOnFailure(obj)
                    fn = obj
                } else {
                    ResultKt.throwOnFailure(obj)
                    val model: EditorModel = host.model()
                    val change = e as PendingChange
                    val store: Store = model.store
                    val block = UpdateBlock(null, change, 0)
                    this.cntRetries = 1
                    fn = StoreUpdates.update(store, block, this)
                    if (fn === d) {
                        return d
                    }
                }
                // The cast only checks the type. The refresh sits after the suspension point so it
                // runs only once the store update has completed.
                fn as StoreResult
                (host.controller.value as EditorController).refresh()
                return a
            }
            3 -> {
                val cntRetries = this.cntRetries
                if (cntRetries != 0) {
                    if (cntRetries == 1) {
                        ResultKt.throwOnFailure(obj)
                    } else {
                        IllegalStateHelper.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        a = null
                    }
                } else {
                    ResultKt.throwOnFailure(obj)
                    val owner = state as LifecycleHost
                    val block = e as Function2<*, *, *>
                    this.cntRetries = 1
                    if (LifecycleRepeat.repeatOnLifecycle(owner, qb, block, this) === d) {
                        a = d
                    }
                }
                return a
            }
            4 -> {
                val cntRetries = this.cntRetries
                if (cntRetries != 0) {
                    if (cntRetries == 1) {
                        ResultKt.throwOnFailure(obj)
                    } else {
                        IllegalStateHelper.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        a = null
                    }
                } else {
                    ResultKt.throwOnFailure(obj)
                    val owner = state as LifecycleHost
                    val block = e as Function2<*, *, *>
                    this.cntRetries = 1
                    if (LifecycleRepeat.repeatOnLifecycle(owner, qb, block, this) === d) {
                        a = d
                    }
                }
                return a
            }
            5 -> {
                val cntRetries = this.cntRetries
                if (cntRetries != 0) {
                    if (cntRetries == 1) {
                        ResultKt.throwOnFailure(obj)
                    } else {
                        IllegalStateHelper.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        a = null
                    }
                } else {
                    ResultKt.throwOnFailure(obj)
                    val owner = state as LifecycleHost
                    val block = e as Function2<*, *, *>
                    this.cntRetries = 1
                    if (LifecycleRepeat.repeatOnLifecycle(owner, qb, block, this) === d) {
                        a = d
                    }
                }
                return a
            }
            6 -> {
                val cntRetries = this.cntRetries
                if (cntRetries != 0) {
                    if (cntRetries == 1) {
                        // Reaching label 1 means collect returned, and this body treats that as an
                        // error by throwing. The collector is meant to keep running until it is
                        // cancelled or fails.
                        throw ResumeErrors.nothingReturned(obj)
                    }
                    IllegalStateHelper.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                    d = null
                } else {
                    ResultKt.throwOnFailure(obj)
                    val stream = state as SharedStream
                    val collector = e as Function2<*, *, *>
                    this.cntRetries = 1
                    StreamCollectors.collect(stream, null, collector, this)
                }
                return d
            }
            7 -> {
                val cntRetries = this.cntRetries
                if (cntRetries != 0) {
                    if (cntRetries == 1) {
                        ResultKt.throwOnFailure(obj)
                    } else {
                        IllegalStateHelper.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        a = null
                    }
                } else {
                    ResultKt.throwOnFailure(obj)
                    val owner = state as LifecycleHost
                    val block = e as Function2<*, *, *>
                    this.cntRetries = 1
                    if (LifecycleRepeat.repeatOnLifecycle(owner, qb, block, this) === d) {
                        a = d
                    }
                }
                return a
            }
            8 -> {
                val cntRetries = this.cntRetries
                if (cntRetries != 0) {
                    if (cntRetries == 1) {
                        ResultKt.throwOnFailure(obj)
                    } else {
                        IllegalStateHelper.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        a = null
                    }
                } else {
                    ResultKt.throwOnFailure(obj)
                    val sink = state as StreamSink
                    val stream = e as SharedStream
                    this.cntRetries = 1
                    if (sink.consume(stream, this) === d) {
                        a = d
                    }
                }
                return a
            }
            9 -> {
                val cntRetries = this.cntRetries
                // Label 0 dispatches the event. Label 1 only rethrows a failure and finishes with
                // Unit, because the handler's result is not used.
                if (cntRetries == 0) {
                    ResultKt.throwOnFailure(obj)
                    val event = state as HandlerEvent
                    val handler = e as EventHandler
                    this.cntRetries = 1
                    var fn: Any?
                    if (event is PrimaryEvent) {
                        fn = handler.handle(event, this)
                        if (fn !== d) {
                            fn = a
                        }
                    } else if (event is SecondaryEvent) {
                        fn = handler.handle(event, this)
                        if (fn !== d) {
                            fn = a
                        }
                    } else if (event is TertiaryEvent) {
                        fn = handler.handle(event, this)
                        if (fn !== d) {
                            fn = a
                        }
                    } else {
                        if (event !is QuaternaryEvent) {
                            WhenErrors.noBranchMatched()
                            return null
                        }
                        fn = handler.handle(event, this)
                        if (fn !== d) {
                            fn = a
                        }
                    }
                    if (fn === d) {
                        a = d
                    }
                    return a
                }
                if (cntRetries == 1) {
                    ResultKt.throwOnFailure(obj)
                    return a
                }
                IllegalStateHelper.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            10 -> {
                val cntRetries = this.cntRetries
                if (cntRetries != 0) {
                    if (cntRetries == 1) {
                        ResultKt.throwOnFailure(obj)
                    } else {
                        IllegalStateHelper.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        a = null
                    }
                } else {
                    ResultKt.throwOnFailure(obj)
                    Log.d("CXCP", "PruningProcessingQueue: Processing $e")
                    // The processor is itself a MultiTaskContinuation, so its invoke builds a new
                    // instance for each item and receives e as its first argument.
                    val processor = (state as ProcessingQueue).processor as MultiTaskContinuation
                    this.cntRetries = 1
                    // If the processor finishes without suspending, this item completes in the
                    // same pass.
                    if (processor.invoke(e, this) === d) {
                        a = d
                    }
                }
                return a
            }
            11 -> {
                val cntRetries = this.cntRetries
                if (cntRetries != 0) {
                    if (cntRetries == 1) {
                        ResultKt.throwOnFailure(obj)
                    } else {
                        IllegalStateHelper.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        a = null
                    }
                } else {
                    ResultKt.throwOnFailure(obj)
                    val activity = state as QuizActivity
                    val block = e as Function2<*, *, *>
                    this.cntRetries = 1
                    if (LifecycleRepeat.repeatOnLifecycle(activity, qb, block, this) === d) {
                        a = d
                    }
                }
                return a
            }
            12 -> {
                val screen = state as SessionScreen
                val cntRetries = this.cntRetries
                // Labels 0 and 1 share the loop because each pass recomputes the elapsed value
                // from the session, so nothing has to survive the delay.
                if (cntRetries == 0 || cntRetries == 1) {
                    ResultKt.throwOnFailure(obj)
                    // Publishes the elapsed time every 500 ms while the coroutine is active.
                    do {
                        val coroutineContext: CoroutineContext = context
                        // Cancellation is checked before every publish; an inactive context ends
                        // the body with Unit.
                        if (!ContextChecks.isActive(coroutineContext)) {
                            return a
                        }
                        val session = screen.session
                        var l = 0L
                        // A missing session counts as 0 on either side. Example: a startTime of
                        // 1000 and a currentTime of 4500 publish 3500.
                        val l1 = if (session != null) session.startTime() else 0L
                        val elapsed = e as ElapsedState
                        val session1 = screen.session
                        if (session1 != null) {
                            l = session1.currentTime()
                        }
                        elapsed.setElapsed(l - l1)
                        this.cntRetries = 1
                    } while (Delays.delay(500L, this) !== d)
                    return d
                }
                IllegalStateHelper.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            13 -> {
                val cntRetries = this.cntRetries
                if (cntRetries != 0) {
                    if (cntRetries == 1) {
                        ResultKt.throwOnFailure(obj)
                    } else {
                        IllegalStateHelper.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        a = null
                    }
                } else {
                    ResultKt.throwOnFailure(obj)
                    val connection = state as WebRtcConnection
                    // A closed connection skips the candidate and finishes with Unit without
                    // suspending.
                    if (!connection.closed) {
                        val iceCandidate = e as IceCandidate
                        this.cntRetries = 1
                        // The native add-candidate call reports back through a callback, so the
                        // coroutine waits on a CancellableCall bound to the intercepted
                        // continuation. The label is already 1, so the callback's resume lands on
                        // the result path.
                        val call = CancellableCall(1, ContinuationIntercepts.intercepted(this))
                        call.initCancellability()
                        val peerConnection: PeerConnection = connection.peerConnection
                        val observer = CallbackAdapter(3, call)
                        peerConnection.addIceCandidate(iceCandidate, observer)
                        // Unless getResult returns d, the body finishes in this pass.
                        if (call.getResult() === d) {
                            a = d
                        }
                    }
                }
                return a
            }
            14 -> {
                val cntRetries = this.cntRetries
                if (cntRetries != 0) {
                    if (cntRetries == 1) {
                        ResultKt.throwOnFailure(obj)
                    } else {
                        IllegalStateHelper.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        a = null
                    }
                } else {
                    ResultKt.throwOnFailure(obj)
                    val track = state as WebRtcLocalVideoTrack
                    // A closed track is skipped without suspending.
                    if (!track.closed) {
                        val sinks: SinkRegistry = track.sinks
                        val sink: VideoSink = (e as PeerListener).sink
                        this.cntRetries = 1
                        // The listener's sink is passed with false here, whereas body 15 passes a
                        // direct VideoSink with true.
                        if (sinks.updateSink(sink, false, this) === d) {
                            a = d
                        }
                    }
                }
                return a
            }
            15 -> {
                val cntRetries = this.cntRetries
                if (cntRetries != 0) {
                    if (cntRetries == 1) {
                        ResultKt.throwOnFailure(obj)
                    } else {
                        IllegalStateHelper.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        a = null
                    }
                } else {
                    ResultKt.throwOnFailure(obj)
                    val track = state as WebRtcLocalVideoTrack
                    if (!track.closed) {
                        val sinks: SinkRegistry = track.sinks
                        val videoSink2 = e as VideoSink
                        this.cntRetries = 1
                        // A direct VideoSink is passed with true; body 14 passes a listener's sink
                        // with false.
                        if (sinks.updateSink(videoSink2, true, this) === d) {
                            a = d
                        }
                    }
                }
                return a
            }
            16 -> {
                val cntRetries = this.cntRetries
                if (cntRetries != 0) {
                    if (cntRetries == 1) {
                        ResultKt.throwOnFailure(obj)
                    } else {
                        IllegalStateHelper.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        a = null
                    }
                } else {
                    ResultKt.throwOnFailure(obj)
                    val peerSink = state as PeerVideoSink
                    // A closed peer sink is skipped without suspending.
                    if (!peerSink.closed) {
                        val sinks: SinkRegistry = peerSink.sinks
                        val sink: VideoSink = (e as RemotePeerListener).sink
                        this.cntRetries = 1
                        if (sinks.updateSink(sink, false, this) === d) {
                            a = d
                        }
                    }
                }
                return a
            }
            17 -> {
                val cntRetries = this.cntRetries
                if (cntRetries != 0) {
                    if (cntRetries == 1) {
                        ResultKt.throwOnFailure(obj)
                    } else {
                        IllegalStateHelper.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        a = null
                    }
                } else {
                    ResultKt.throwOnFailure(obj)
                    val peerSink = state as PeerVideoSink
                    if (!peerSink.closed) {
                        val sinks: SinkRegistry = peerSink.sinks
                        val videoSink = e as VideoSink
                        this.cntRetries = 1
                        if (sinks.updateSink(videoSink, true, this) === d) {
                            a = d
                        }
                    }
                }
                return a
            }
            18 -> {
                val cntRetries = this.cntRetries
                if (cntRetries != 0) {
                    if (cntRetries == 1) {
                        ResultKt.throwOnFailure(obj)
                    } else {
                        IllegalStateHelper.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        a = null
                    }
                } else {
                    ResultKt.throwOnFailure(obj)
                    val owner = state as LifecycleHost
                    val block = e as Function2<*, *, *>
                    this.cntRetries = 1
                    if (LifecycleRepeat.repeatOnLifecycle(owner, qb, block, this) === d) {
                        a = d
                    }
                }
                return a
            }
            19 -> {
                val cntRetries = this.cntRetries
                var fn: Any?
                if (cntRetries != 0) {
                    if (cntRetries == 1) {
                        ResultKt.throwOnFailure(obj)
                        fn = obj
                    } else {
                        IllegalStateHelper.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        fn = null
                    }
                } else {
                    ResultKt.throwOnFailure(obj)
                    val fetcher = state as ImageFetcher
                    val imageRequest = e as ImageRequest
                    this.cntRetries = 1
                    // This body returns the fetcher's result, unlike most others, which return
                    // Unit. On resume obj is returned once a failure has been rethrown.
                    fn = fetcher.execute(imageRequest, 1, this)
                    if (fn === d) {
                        fn = d
                    }
                }
                return fn
            }
            20 -> {
                val coordinator = e as UpdateCoordinator
                val cntRetries = this.cntRetries
                val flag: BooleanHolder
                if (cntRetries != 0) {
                    if (cntRetries != 1) {
                        IllegalStateHelper.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // The holder saved before suspension is read back from state here rather than
                    // created again.
                    flag = state as BooleanHolder
                    ResultKt.throwOnFailure(obj)
                } else {
                    ResultKt.throwOnFailure(obj)
                    flag = BooleanHolder()
                    val gate: Gate = coordinator.gate
                    val block = GateBlock(coordinator, flag, null)
                    // The holder is stored in state before suspending because locals do not
                    // survive the resume. GateBlock receives the same holder and may set it.
                    this.state = flag
                    this.cntRetries = 1
                    if (gate.runWith(2, block, this) === d) {
                        return d
                    }
                }
                // The follow-up launch happens only after runWith has completed, and only if the
                // holder's value ended up true.
                if (flag.value) {
                    Launcher.launch(coordinator.scope, null, null, LaunchBlock(coordinator, null, 13), 3)
                }
                return a
            }
            21 -> {
                val fetcher = e as SessionSettingsFetcher
                val cntRetries = this.cntRetries
                if (cntRetries != 0) {
                    if (cntRetries == 1) {
                        ResultKt.throwOnFailure(obj)
                    } else {
                        IllegalStateHelper.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        a = null
                    }
                } else {
                    ResultKt.throwOnFailure(obj)
                    // Here the fetched JSON arrives as state and the fetcher as e, the reverse of
                    // most bodies.
                    val settings = state as JSONObject
                    Log.d("FirebaseSessions", "Fetched settings: $settings")
                    var timeout: Int?
                    var n: Double?
                    var bl: Boolean?
                    if (settings.has("app_quality")) {
                        val settingsObject = settings.get("app_quality") as JSONObject
                        timeout = null
                        n = null
                        bl = null
                        // Fields are read in order. A JSONException partway through keeps the
                        // fields already read, leaves the rest null, and the snapshot is still
                        // saved.
                        try {
                            bl = if (settingsObject.has("sessions_enabled")) settingsObject.get("sessions_enabled") as Boolean else null
                            n = if (settingsObject.has("sampling_rate")) settingsObject.get("sampling_rate") as Double else null
                            timeout = if (settingsObject.has("session_timeout_seconds"))
                                settingsObject.get("session_timeout_seconds") as Int else null
                            if (settingsObject.has("cache_duration")) {
                                integer = settingsObject.get("cache_duration") as Int
                            }
                        } catch (ex: JSONException) {
                            Log.e("FirebaseSessions", "Error parsing the configs remotely fetched: ", ex)
                        }
                    } else {
                        bl = null
                        n = null
                        timeout = null
                    }
                    val cache: SettingsCache = fetcher.settingsCache
                    // If "cache_duration" is absent, DEFAULT_CACHE_DURATION is used; a stored
                    // value of 3600 is kept as 3600.
                    val cacheDuration = integer ?: SessionSettingsFetcher.DEFAULT_CACHE_DURATION
                    // The timestamp is taken when the settings are parsed, not when the cache
                    // write completes.
                    val updatedAt = Clock.now().millis
                    val snapshot = SettingsSnapshot(bl, n, timeout, cacheDuration, updatedAt)
                    this.cntRetries = 1
                    if (cache.updateConfigs(snapshot, this) === d) {
                        a = d
                    }
                }
                return a
            }
            22 -> {
                val cntRetries = this.cntRetries
                if (cntRetries != 0) {
                    if (cntRetries == 1) {
                        ResultKt.throwOnFailure(obj)
                    } else {
                        IllegalStateHelper.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        a = null
                    }
                } else {
                    ResultKt.throwOnFailure(obj)
                    val owner = state as LifecycleHost
                    val block = e as Function2<*, *, *>
                    this.cntRetries = 1
                    if (LifecycleRepeat.repeatOnLifecycle(owner, qb, block, this) === d) {
                        a = d
                    }
                }
                return a
            }
            23 -> {
                val cntRetries = this.cntRetries
                if (cntRetries != 0) {
                    if (cntRetries == 1) {
                        ResultKt.throwOnFailure(obj)
                    } else {
                        IllegalStateHelper.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        a = null
                    }
                } else {
                    ResultKt.throwOnFailure(obj)
                    val owner = state as LifecycleHost
                    val block = e as Function2<*, *, *>
                    this.cntRetries = 1
                    if (LifecycleRepeat.repeatOnLifecycle(owner, qb, block, this) === d) {
                        a = d
                    }
                }
                return a
            }
            24 -> {
                val cntRetries = this.cntRetries
                if (cntRetries != 0) {
                    if (cntRetries == 1) {
                        ResultKt.throwOnFailure(obj)
                    } else {
                        IllegalStateHelper.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        a = null
                    }
                } else {
                    ResultKt.throwOnFailure(obj)
                    val owner = state as LifecycleHost
                    val block = e as Function2<*, *, *>
                    this.cntRetries = 1
                    if (LifecycleRepeat.repeatOnLifecycle(owner, qb, block, this) === d) {
                        a = d
                    }
                }
                return a
            }
            25 -> {
                val cntRetries = this.cntRetries
                if (cntRetries != 0) {
                    if (cntRetries == 1) {
                        // Like every lifecycle body here, a resume only rethrows a failure and
                        // then ends with Unit.
                        ResultKt.throwOnFailure(obj)
                    } else {
                        IllegalStateHelper.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        a = null
                    }
                } else {
                    ResultKt.throwOnFailure(obj)
                    val owner = state as LifecycleHost
                    val block = e as Function2<*, *, *>
                    this.cntRetries = 1
                    if (LifecycleRepeat.repeatOnLifecycle(owner, qb, block, this) === d) {
                        a = d
                    }
                }
                return a
            }
            26 -> {
                val value = state
                val cntRetries = this.cntRetries
                if (cntRetries != 0) {
                    if (cntRetries == 1) {
                        ResultKt.throwOnFailure(obj)
                    } else {
                        IllegalStateHelper.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        a = null
                    }
                } else {
                    ResultKt.throwOnFailure(obj)
                    val block = ScopedBlock(value, null, e as SuspendBlock, 12)
                    // state is cleared before suspending, so this instance stops holding the
                    // value; from here on only the ScopedBlock holds it.
                    this.state = null
                    // The label is set after state is cleared, so a resume finds both in their
                    // post-start form.
                    this.cntRetries = 1
                    if (Scopes.coroutineScope(block, this) === d) {
                        a = d
                    }
                }
                return a
            }
            27 -> {
                val cntRetries = this.cntRetries
                if (cntRetries != 0) {
                    if (cntRetries == 1) {
                        ResultKt.throwOnFailure(obj)
                    } else {
                        IllegalStateHelper.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        a = null
                    }
                } else {
                    ResultKt.throwOnFailure(obj)
                    val flow = state as ValueFlow
                    // The collector is built with modulo 26. Its invoke stores each argument as
                    // state and runs the block inside Scopes.coroutineScope.
                    val collector = MultiTaskContinuation(null, e as SuspendBlock)
                    this.cntRetries = 1
                    if (Flows.collect(flow, collector, this) === d) {
                        a = d
                    }
                }
                return a
            }
            28 -> {
                val cntRetries = this.cntRetries
                if (cntRetries != 0) {
                    if (cntRetries == 1) {
                        ResultKt.throwOnFailure(obj)
                    } else {
                        IllegalStateHelper.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        a = null
                    }
                } else {
                    ResultKt.throwOnFailure(obj)
                    val owner = state as LifecycleHost
                    // The repeated block is itself a MultiTaskContinuation, so each invoke of it
                    // goes through its own create and gets a fresh copy.
                    val block = e as MultiTaskContinuation
                    this.cntRetries = 1
                    if (LifecycleRepeat.repeatOnLifecycle(owner, qb, block, this) === d) {
                        a = d
                    }
                }
                return a
            }
            else -> {
                val cntRetries = this.cntRetries
                if (cntRetries != 0) {
                    if (cntRetries == 1) {
                        ResultKt.throwOnFailure(obj)
                    } else {
                        IllegalStateHelper.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        a = null
                    }
                } else {
                    ResultKt.throwOnFailure(obj)
                    val owner = state as LifecycleHost
                    val block = e as Function2<*, *, *>
                    this.cntRetries = 1
                    if (LifecycleRepeat.repeatOnLifecycle(owner, qb, block, this) === d) {
                        a = d
                    }
                }
                return a
            }
        }
    }

    /**
     * Always selects modulo 26 with state null until create fills it from the invoke argument.
     */
    constructor(continuation: Continuation<Any?>?, block: SuspendBlock) : this(null, block, continuation, 26)

    /**
     * Leaves state null, for bodies that fill it later or read only extra.
     */
    constructor(extra: Any?, continuation: Continuation<Any?>?, modulo: Int) : this(null, extra, continuation, modulo)
}
