package unnamed

import android.util.Log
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
import androidx.lifecycle.Lifecycle
import kotlinx.coroutines.flow.Flow

/*
 * MultiTaskContinuation's set-aside kinds 1, 2, 6, 8, 9, 10, 12, 13, 14, 15, 16, 17, 19, 20
 * and 21. This file stays out of the build: the lines are the branches of
 * MultiTaskContinuation.invoke, create and invokeSuspend for these kinds as they stood (put them
 * back into the three `when`s to restore a kind), with the imports only they used.
 *
 * Nothing creates these kinds. MultiTaskContinuation is built with 11 (QuizActivity), 18 (MessagesFragment), 22, 23
 * and 24 (DualViewModelFragment), 25 (ProfileSetupFragment), 28 and 29 (ComposeFragment2) and 27
 * (its flow constructor, ComposeFragment2); no file uses its two-argument (26) or (extra,
 * continuation, modulo) forms. Kind 2's only creator is ActionRunner4 kind 6, made only by
 * ContentLambda15, which nothing outside itself creates; kind 12's only creator is
 * PlaybackFragment, made only by ValueFactory kind 14, which nothing creates. Each needs classes
 * that are missing or far from compiling: 1 SettingsHost/MutableValue, 2 EditorHost/EditorModel/
 * PendingChange/StoreResult/EditorController, 6 SharedStream, 8 StreamSink, 9 EventHandler/
 * HandlerEvent, 10 ProcessingQueue, 12 SessionScreen/ElapsedState, 13-17 the
 * WebRTC connection and video sinks, 19 ImageFetcher/ImageRequest, 20 UpdateCoordinator,
 * 21 SessionSettingsFetcher.
 */
private fun MultiTaskContinuation.invokeSetAside(value: Any?, continuation: Any?): Any? {
        val modulo = this.modulo
        val a = Unit
        when (modulo) {
            1 -> {
                val coroutineScope = value as CoroutineScope
                return (create(continuation as Continuation<Any?>, coroutineScope) as MultiTaskContinuation).invokeSuspend(a)
            }
            2 -> {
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
        }
        return null
}

private fun MultiTaskContinuation.createSetAside(continuationItem: Continuation<Any?>, none: Any?): Continuation<Any?>? {
        val modulo = this.modulo
        val r0 = extra
        when (modulo) {
            1 -> return MultiTaskContinuation(state as SettingsHost, r0 as MutableValue, continuationItem, 1)
            2 -> return MultiTaskContinuation(state as EditorHost, r0 as PendingChange, continuationItem, 2)
            6 -> return MultiTaskContinuation(state as SharedStream, r0 as Function2<*, *, *>, continuationItem, 6)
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
            12 -> return MultiTaskContinuation(state as SessionScreen, r0 as ElapsedState, continuationItem, 12)
            13 -> return MultiTaskContinuation(state as WebRtcConnection, r0 as IceCandidate, continuationItem, 13)
            14 -> return MultiTaskContinuation(state as WebRtcLocalVideoTrack, r0 as PeerListener, continuationItem, 14)
            15 -> return MultiTaskContinuation(state as WebRtcLocalVideoTrack, r0 as VideoSink, continuationItem, 15)
            16 -> return MultiTaskContinuation(state as PeerVideoSink, r0 as RemotePeerListener, continuationItem, 16)
            17 -> return MultiTaskContinuation(state as PeerVideoSink, r0 as VideoSink, continuationItem, 17)
            19 -> return MultiTaskContinuation(state as ImageFetcher, r0 as ImageRequest, continuationItem, 19)
            // state is left null because body 20 uses it to keep its BooleanHolder across
            // suspension.
            20 -> return MultiTaskContinuation(r0 as UpdateCoordinator, continuationItem, 20)
            21 -> {
                val continuation = MultiTaskContinuation(r0 as SessionSettingsFetcher, continuationItem, 21)
                continuation.state = none
                return continuation
            }
        }
        return null
}

private fun MultiTaskContinuation.invokeSuspendSetAside(obj: Any?): Any? {
        val modulo = this.modulo
        // Every lifecycle-bound body below passes this same STARTED state to repeatOnLifecycle.
        val qb = Lifecycle.State.STARTED
        var a: Any? = Unit
        val e = extra
        var d: Any? = CoroutineSingletons.COROUTINE_SUSPENDED
        var integer: Int? = null
        when (modulo) {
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
                    val stream: Flow<Any?> = (state as SettingsHost).preferences().observe(PreferenceKey.DATE)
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
        }
        return null
}
