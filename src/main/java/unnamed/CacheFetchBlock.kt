/*
 * Runs thirty small coroutine bodies behind one suspend-lambda class, and resumeCase picks which
 * one runs. create copies the two captured values into a fresh instance, casting them to the types
 * that body expects. invoke builds such a copy and starts it with Unit, and invokeSuspend then
 * dispatches on resumeCase to the matching state machine. Each body keeps its progress in label: 0
 * means first entry, higher values mark the suspension point to resume after, and any value the
 * body does not expect raises an error. Several bodies also reuse capturedState as scratch storage
 * across suspensions (an iterator, a job, a consumer, a scope), so it must be read before it is
 * overwritten.
 */
@file:Suppress("ACCIDENTAL_OVERRIDE")

package unnamed

import android.content.Context
import android.os.Build
import android.util.Log
import android.view.accessibility.AccessibilityManager
import android.view.textclassifier.TextClassifier
import com.garvivel.messenger.main.MessengerActivity
import com.garvivel.messenger.onboarding.OnboardingActivity
import io.ktor.websocket.FrameTooBigException
import io.ktor.websocket.ProtocolViolationException
import kotlin.jvm.internal.Ref
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid
import java.util.ArrayList
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.isActive
import unnamed.ResultChecks.throwOnFailure
import kotlinx.coroutines.flow.flow
import kotlin.Unit
import androidx.lifecycle.Lifecycle

/**
 * resumeCase selects the body, and capturedState and capturedArg hold the two values it closes
 * over; their real types are fixed only by the casts in create and invokeSuspend. Arity 2 matches
 * the Function2 form, which takes a CoroutineScope and a continuation.
 */
@OptIn(ExperimentalUuidApi::class)
class CacheFetchBlock(
    var capturedState: Any?,
    val capturedArg: Any?,
    continuation: Continuation<Any?>?,
    val resumeCase: Int,
) : SuspendLambda(2, continuation), Function2<CoroutineScope, Continuation<Any?>, Any?> {
    /**
     * Resume point of the running body: 0 before the first run, then set just before each
     * suspending call so that the next invokeSuspend goes past that call; a value the body does
     * not expect ends in an error.
     */
    var label: Int = 0

    /**
     * Used by cases 4, 8, 11, 16, 18 and 27, which close over a single value. Cases 4, 8, 11 and
     * 18 then store the scope passed to create in capturedState, while 16 and 27 leave it null.
     */
    constructor(capturedArg: Any?, continuation: Continuation<Any?>?, resumeCase: Int) :
        this(null, capturedArg, continuation, resumeCase)

    /**
     * Each call builds a fresh instance through create, so label starts at 0 and the receiver's
     * own state is not touched; the copy then runs synchronously until it first suspends or
     * finishes.
     */
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Any?>): Any? {
        if (resumeCase == 3) {
            // The collected flow never completes, so this block always reports suspension.
            (create(value = scope, continuation = continuation) as CacheFetchBlock).invokeSuspend(Unit)
            return COROUTINE_SUSPENDED
        }
        return (create(value = scope, continuation = continuation) as CacheFetchBlock).invokeSuspend(Unit)
    }

    /**
     * Casts each captured value to the type its body needs, so a wrong type fails here before the
     * body starts. value, which is the scope handed to invoke, is kept only by cases 4, 8, 11 and
     * 18. Any resumeCase outside 0 to 28 falls to the else branch and becomes 29.
     */
    override fun create(value: Any?, continuation: Continuation<Any?>?): Continuation<*> {
        return when (resumeCase) {
            0 -> CacheFetchBlock(capturedState as ViewStore, capturedArg as String, continuation, 0)
            1 -> CacheFetchBlock(capturedState as MessengerActivity, capturedArg as MessengerCollector, continuation, 1)
            2 -> CacheFetchBlock(capturedState as MessengerActivity, capturedArg as StartedCollector, continuation, 2)
            3 -> CacheFetchBlock(capturedState as SharedState, capturedArg as StateObserver, continuation, 3)
            // The drag loop tests the caller's scope for isActive, so value is placed in
            // capturedState after construction.
            4 -> (CacheFetchBlock(capturedArg as DragNode, continuation, 4)).also { it.capturedState = value }
            5 -> CacheFetchBlock(capturedState as NetworkMonitorHost, capturedArg as Context, continuation, 5)
            6 -> CacheFetchBlock(capturedState as NetworkRequestWatcher, capturedArg as ConstraintProducer, continuation, 6)
            7 -> CacheFetchBlock(capturedState as ScrollHost, capturedArg as Function2<*, *, *>, continuation, 7)
            8 -> (CacheFetchBlock(capturedArg as EventChannel, continuation, 8)).also { it.capturedState = value }
            9 -> CacheFetchBlock(capturedState as OnboardingActivity, capturedArg as StartedCollector, continuation, 9)
            10 -> CacheFetchBlock(capturedState as Function2<*, *, *>, capturedArg as EmittedValue, continuation, 10)
            11 -> (CacheFetchBlock(capturedArg as DownloadBatch, continuation, 11)).also { it.capturedState = value }
            12 -> CacheFetchBlock(capturedState as TextClassifier?, capturedArg as Function2<*, *, *>, continuation, 12)
            13 -> CacheFetchBlock(capturedState as Lifecycle.State, capturedArg as Function2<*, *, *>, continuation, 13)
            14 -> CacheFetchBlock(capturedState as HostFragment, capturedArg as StartedCollector, continuation, 14)
            15 -> CacheFetchBlock(capturedState as FlowProvider, capturedArg as FlowObserver, continuation, 15)
            16 -> CacheFetchBlock(capturedArg as SocketSession, continuation, 16)
            17 -> CacheFetchBlock(capturedState as RequestExecutor, capturedArg as LoadRequest, continuation, 17)
            18 -> (CacheFetchBlock(capturedArg as ContactSource, continuation, 18)).also { it.capturedState = value }
            19 -> CacheFetchBlock(capturedState as TaskRunner, capturedArg as Function2<*, *, *>, continuation, 19)
            20 -> CacheFetchBlock(capturedState as ScrollRequest, capturedArg as ScrollNode, continuation, 20)
            21 -> CacheFetchBlock(capturedState as EventHost, capturedArg as EventTarget, continuation, 21)
            22 -> CacheFetchBlock(capturedState as Reporter, capturedArg as Outcome, continuation, 22)
            23 -> CacheFetchBlock(capturedState as BoundsHandler, capturedArg as Ref.ObjectRef<*>, continuation, 23)
            24 -> CacheFetchBlock(capturedState as PushPayload, capturedArg as WorkerContext, continuation, 24)
            25 -> CacheFetchBlock(capturedState as SessionManager, capturedArg as SessionData, continuation, 25)
            26 -> CacheFetchBlock(capturedState as ShortcutsUpdater, capturedArg as ShortcutRequest, continuation, 26)
            27 -> CacheFetchBlock(capturedArg as ChannelWorker, continuation, 27)
            28 -> CacheFetchBlock(capturedState as MessageData?, capturedArg as TimeoutAdjuster?, continuation, 28)
            else -> CacheFetchBlock(capturedState as AnimationGuard, capturedArg as FadeState, continuation, 29)
        }
    }

    /**
     * result carries the value or the failure of the last suspending call, and throwOnFailure
     * rethrows a failure before a body goes on. A body returns COROUTINE_SUSPENDED to yield and is
     * called again with the outcome, entering the branch its label names.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (resumeCase) {
            0 -> {
                // Label 1 means the store update has already run and suspended; on resume the body
                // only rethrows a failure and finishes.
                if (label != 0) {
                    if (label != 1) {
                        error("call to 'resume' before 'invoke' with coroutine")
                    }
                    throwOnFailure(result)
                    return Unit
                }
                throwOnFailure(result)
                val store = capturedState as ViewStore
                // Wraps the captured string in an event whose second field is null and third is 0,
                // then hands it to the store.
                val event = Event(capturedArg as String, null, 0)
                // Label is set before the call so that a suspended update resumes into the label-1
                // branch above rather than sending the event again.
                label = 1
                if (store.update(event, this) == suspended) {
                    return suspended
                }
                return Unit
            }

            1 -> {
                if (label != 0) {
                    if (label != 1) {
                        error("call to 'resume' before 'invoke' with coroutine")
                    }
                    throwOnFailure(result)
                    return Unit
                }
                throwOnFailure(result)
                val activity = capturedState as MessengerActivity
                val state = Lifecycle.State.STARTED
                val block = capturedArg as MessengerCollector
                label = 1
                // Runs the captured collector against the activity at STARTED; whether
                // repeatForOwner returns directly or resumes later, the body then only completes
                // with Unit.
                if (LifecycleRepeat.repeatForOwner(activity, state, block, this) == suspended) {
                    return suspended
                }
                return Unit
            }

            2 -> {
                if (label != 0) {
                    if (label != 1) {
                        error("call to 'resume' before 'invoke' with coroutine")
                    }
                    throwOnFailure(result)
                    return Unit
                }
                throwOnFailure(result)
                val activity = capturedState as MessengerActivity
                val state = Lifecycle.State.STARTED
                val block = capturedArg as StartedCollector
                label = 1
                // Same pattern as case 1, but with a StartedCollector on the messenger activity.
                if (LifecycleRepeat.repeatForOwner(activity, state, block, this) == suspended) {
                    return suspended
                }
                return Unit
            }

            // Wraps the observer in an ActionHandler of kind 10 and collects the shared state into
            // it. Finishing collect is treated as impossible, so both the direct return and the
            // resumed return throw KotlinNothingValueException.
            3 -> {
                if (label != 0) {
                    if (label != 1) {
                        error("call to 'resume' before 'invoke' with coroutine")
                    }
                    throwOnFailure(result)
                    throw KotlinNothingValueException()
                }
                throwOnFailure(result)
                // SharedState is used here through its FlowSource type.
                val flow: FlowSource = capturedState as SharedState
                val handler = ActionHandler(10, capturedArg as StateObserver)
                label = 1
                if (flow.collect(handler, this) == suspended) {
                    return suspended
                }
                throw KotlinNothingValueException()
            }

            4 -> {
                val node = capturedArg as DragNode
                // Valid resume points are 1 (after waiting for an event) and 2 (after processing
                // one).
                if (label != 0 && label != 1 && label != 2) {
                    error("call to 'resume' before 'invoke' with coroutine")
                }
                if (label == 0) {
                    throwOnFailure(result)
                }
                // The scope was stored by create, and each suspension writes it back to
                // capturedState, so a resume finds it again.
                val scope = capturedState as CoroutineScope
                try {
                    var received: Any? = null
                    var hasEvent = false
                    // After resuming from receive (label 1), result is the next event, so the loop
                    // skips receiving and processes it. After resuming from process (label 2),
                    // hasEvent stays false and the loop receives again.
                    if (label != 0) {
                        throwOnFailure(result)
                        if (label == 1) {
                            received = result
                            hasEvent = true
                        }
                    }
                    while (true) {
                        if (!hasEvent) {
                            // Cancellation is checked only before each receive; a failure raised
                            // inside receive or process leaves through the catch below instead.
                            if (!scope.coroutineContext.isActive) {
                                break
                            }
                            val events = node.events
                            capturedState = scope
                            label = 1
                            received = events.receive(this)
                            if (received == suspended) {
                                return suspended
                            }
                        }
                        hasEvent = false
                        val event = received as DragEvent
                        // The 6-unit and 1-unit density conversions are taken again for each event
                        // and passed to process together with the node's scroll logic.
                        val sixDp = node.density.toPx(6.0f)
                        val oneDp = node.density.toPx(1.0f)
                        val scrollLogic = node.scrollLogic
                        capturedState = scope
                        label = 2
                        if (node.process(scrollLogic, event, sixDp, oneDp, this) == suspended) {
                            return suspended
                        }
                    }
                } catch (e: Throwable) {
                    // node.job is cleared on both the thrown exit and the normal exit, so no path
                    // leaves a stale job behind.
                    node.job = null
                    throw e
                }
                node.job = null
                return Unit
            }

            5 -> {
                // state is read from the host on every entry, including resumes, although only the
                // first entry uses it.
                val state = (capturedState as NetworkMonitorHost).state
                if (label != 0) {
                    if (label != 1) {
                        error("call to 'resume' before 'invoke' with coroutine")
                    }
                    throwOnFailure(result)
                    return Unit
                }
                throwOnFailure(result)
                // Builds a monitor from the captured context and the host's state, then collects
                // that state into it; on resume the body only completes.
                val monitor = NetworkStateMonitor(capturedArg as Context, state)

                label = 1
                if (FlowCollectors.collectInto(state, monitor, this) == suspended) {
                    return suspended
                }
                return Unit
            }

            // Waits 1000 ms, then logs and sends ConstraintsNotMet to the producer. A resumed run
            // falls straight through to the logging, because the delay is the only suspension.
            6 -> {
                if (label != 0) {
                    if (label != 1) {
                        error("call to 'resume' before 'invoke' with coroutine")
                    }
                    throwOnFailure(result)
                } else {
                    throwOnFailure(result)
                    label = 1
                    if (Delays.delay(1000L, this) == suspended) {
                        return suspended
                    }
                }
                WorkLogger.get()
                    .debug(
                        NetworkConstraintTag.TAG,
                        "NetworkRequestConstraintController didn't receive neither onCapabilitiesChanged/onLost callback, sending `ConstraintsNotMet` after 1000 ms"
                    )
                val producer = capturedArg as ConstraintProducer
                // The notice is built with argument 7 and delivered through the ProducerChannel
                // view of the producer; deliver is not awaited.
                val notMet = ConstraintsNotMet(7)

                (producer as ProducerChannel).deliver(notMet)
                return Unit
            }

            7 -> {
                if (label != 0) {
                    if (label != 1) {
                        error("call to 'resume' before 'invoke' with coroutine")
                    }
                    throwOnFailure(result)
                    return Unit
                }
                throwOnFailure(result)
                // Runs the captured block as user-input scrolling on the host's scroll logic,
                // passing InputMode.UserInput as the priority.
                val scrollLogic = (capturedState as ScrollHost).scrollLogic
                val priority = InputMode.UserInput
                val block = capturedArg as Function2<*, *, *>
                label = 1
                if (scrollLogic.scroll(priority, block, this) == suspended) {
                    return suspended
                }
                return Unit
            }

            // Launches a helper job in the scope, then waits for one value from the channel and
            // returns it. The helper is cancelled on every outcome, including a failed or thrown
            // receive.
            8 -> {
                val job: Job
                if (label != 0) {
                    if (label != 1) {
                        error("call to 'resume' before 'invoke' with coroutine")
                    }
                    // On resume, capturedState holds the job saved before receive, not the scope.
                    job = capturedState as Job
                    try {
                        throwOnFailure(result)
                    } catch (e: Throwable) {
                        job.cancel(null)
                        throw e
                    }
                    job.cancel(null)
                    return result
                }
                throwOnFailure(result)
                // The LaunchedBlock and the trailing 3 are passed to launch unchanged; the null
                // arguments take that call's other parameters.
                job = CoroutineBuilders.launch(
                    capturedState as CoroutineScope,
                    null,
                    null,
                    LaunchedBlock(2, 1, null),
                    3
                )

                val received: Any?
                try {
                    val channel = capturedArg as EventChannel
                    // The scope is overwritten with the job so that the resumed branch can cancel
                    // it.
                    capturedState = job
                    label = 1
                    received = channel.receive(this)
                    if (received == suspended) {
                        return suspended
                    }
                } catch (e: Throwable) {
                    job.cancel(null)
                    throw e
                }
                job.cancel(null)
                return received
            }

            9 -> {
                if (label != 0) {
                    if (label != 1) {
                        error("call to 'resume' before 'invoke' with coroutine")
                    }
                    throwOnFailure(result)
                    return Unit
                }
                throwOnFailure(result)
                val activity = capturedState as OnboardingActivity
                val state = Lifecycle.State.STARTED
                val block = capturedArg as StartedCollector
                label = 1
                // Same pattern as cases 1 and 2, but repeating on the onboarding activity.
                if (LifecycleRepeat.repeatForOwner(activity, state, block, this) == suspended) {
                    return suspended
                }
                return Unit
            }

            // Calls the captured two-argument block with the emitted value and this continuation,
            // and returns the block's result either directly or, after a resume, from result.
            10 -> {
                if (label != 0) {
                    if (label == 1) {
                        throwOnFailure(result)
                        return result
                    }
                    error("call to 'resume' before 'invoke' with coroutine")
                }
                throwOnFailure(result)
                val block = capturedState as Function2<Any?, Any?, Any?>
                val value = capturedArg as EmittedValue
                label = 1
                val outcome = block.invoke(value, this)
                return if (outcome != suspended) outcome else suspended
            }

            11 -> {
                // Null on resume (the scope is dropped before awaiting); only the first run reads it.
                val scope = capturedState as CoroutineScope?
                if (label != 0) {
                    if (label == 1) {
                        throwOnFailure(result)
                        return result
                    }
                    error("call to 'resume' before 'invoke' with coroutine")
                }
                throwOnFailure(result)
                // Starts one async task per file entry, keyed by that entry's key, then awaits all
                // of them and returns what awaitAll produces.
                val entries = (capturedArg as DownloadBatch).entries
                val deferreds: ItemList<Any?>
                // An empty batch uses the shared EMPTY list, so awaitAll receives no tasks.
                if (entries.isEmpty()) {
                    deferreds = ItemLists.EMPTY
                } else {
                    deferreds = ItemList(entries.size)
                    // required is the current size plus the number of entries to add, for example
                    // 0 + 3 = 3 for three entries; grow runs only when the backing array is
                    // shorter than that.
                    val required = deferreds.size + entries.size
                    val content = deferreds.content
                    if (content.size < required) {
                        deferreds.grow(required, content)
                    }
                    val source = entries.content
                    val count = entries.size
                    for (index in 0 until count) {
                        // Each task gets a CoroutineRef built from the entry key, with null and 13
                        // as its other arguments, and is started in the captured scope.
                        val key = (source[index] as FileEntry).key
                        deferreds.add(
                            CoroutineBuilders.async(
                                scope,
                                null,
                                CoroutineRef(key, null, 13),
                                3
                            )
                        )
                    }
                }
                val all = deferreds.asList()
                // The scope is cleared before suspending, because the resumed branch needs only
                // the awaited result.
                capturedState = null
                label = 1
                val awaited = Awaiting.awaitAll(all, this)
                return if (awaited == suspended) {
                    suspended
                } else awaited
            }

            // A null classifier ends the body at once with null and never calls the block.
            // Otherwise the block receives the classifier, and its result is returned.
            12 -> {
                if (label != 0) {
                    if (label == 1) {
                        throwOnFailure(result)
                        return result
                    }
                    error("call to 'resume' before 'invoke' with coroutine")
                }
                throwOnFailure(result)
                val classifier = capturedState as TextClassifier?
                if (classifier != null) {
                    val block = capturedArg as Function2<Any?, Any?, Any?>
                    label = 1
                    val outcome = block.invoke(classifier, this)
                    return if (outcome == suspended) {
                        suspended
                    } else {
                        outcome
                    }
                }
                return null
            }

            13 -> {
                if (label != 0) {
                    if (label != 1) {
                        error("call to 'resume' before 'invoke' with coroutine")
                    }
                    throwOnFailure(result)
                    return Unit
                }
                throwOnFailure(result)
                // Repeats against the lifecycle held by Registry.INSTANCE, using the captured
                // target state rather than a fixed STARTED.
                val lifecycle = Registry.INSTANCE.lifecycle
                val state = capturedState as Lifecycle.State
                val block = capturedArg as Function2<*, *, *>
                label = 1
                if (LifecycleRepeat.repeatForLifecycle(lifecycle, state, block, this) == suspended) {
                    return suspended
                }
                return Unit
            }

            14 -> {
                if (label != 0) {
                    if (label != 1) {
                        error("call to 'resume' before 'invoke' with coroutine")
                    }
                    throwOnFailure(result)
                    return Unit
                }
                throwOnFailure(result)
                val fragment = capturedState as HostFragment
                val state = Lifecycle.State.STARTED
                val block = capturedArg as StartedCollector
                label = 1
                // Same pattern as cases 1, 2 and 9, but using a fragment as the lifecycle owner.
                if (LifecycleRepeat.repeatForOwner(fragment, state, block, this) == suspended) {
                    return suspended
                }
                return Unit
            }

            15 -> {
                if (label != 0) {
                    if (label != 1) {
                        error("call to 'resume' before 'invoke' with coroutine")
                    }
                    throwOnFailure(result)
                    return Unit
                }
                throwOnFailure(result)
                // flow() is called only on the first entry; the flow is collected into an
                // ActionHandler of kind 12 that wraps the observer.
                val flow = (capturedState as FlowProvider).flow()
                val handler = ActionHandler(12, capturedArg as FlowObserver)
                label = 1
                if (flow.collect(handler, this) == suspended) {
                    return suspended
                }
                return Unit
            }

            // Moves frames from the reader into the incoming channel until the frame source has no
            // more, turns failures into close actions, and cancels incoming on every exit.
            16 -> {
                val session = capturedArg as SocketSession
                val writer = session.writer
                val reader = session.reader
                val incoming = session.incoming

                // Label 0 checks the start result; labels 1 and 2 are the only valid resume
                // points.
                if (label == 0) {
                    throwOnFailure(result)
                } else if (label != 1 && label != 2) {
                    error("call to 'resume' before 'invoke' with coroutine")
                }
                try {
                    try {
                        val iterator: EventIterator
                        var hasNext: Any? = null
                        var needsNext: Boolean
                        // Label 1 resumes after hasNext, so result is the Boolean answer. Label 2
                        // resumes after send, so needsNext forces a fresh hasNext call.
                        if (label == 0) {
                            iterator = EventIterator(reader.frames)
                            needsNext = true
                        } else {
                            iterator = capturedState as EventIterator
                            throwOnFailure(result)
                            needsNext = label == 2
                            hasNext = result
                        }

                        while (true) {
                            if (needsNext) {
                                // The iterator is saved before each suspension so that the resumed
                                // run can continue the same iteration.
                                capturedState = iterator
                                label = 1
                                hasNext = iterator.hasNext(this)
                                if (hasNext == suspended) {
                                    return suspended
                                }
                            }
                            if (!(hasNext as Boolean)) {
                                break
                            }
                            val frame = iterator.next() as SocketFrame
                            capturedState = iterator
                            label = 2
                            // send takes the continuation first and the frame second.
                            if (incoming.send(this, frame) == suspended) {
                                return suspended
                            }
                            needsNext = true
                        }
                    } catch (e: FrameTooBigException) {
                        val reason = CloseReasons.create(
                            CloseCode.TOO_BIG,
                            e.message
                        )
                        writer.outgoing.offer(CloseFrame(reason))
                        incoming.closeWith(e, false)
                    } catch (e: ProtocolViolationException) {
                        val reason = CloseReasons.create(
                            CloseCode.PROTOCOL_ERROR,
                            e.message
                        )
                        writer.outgoing.offer(CloseFrame(reason))
                        incoming.closeWith(e, false)
                    } catch (e: CancellationException) {
                        reader.frames.closeWith(e, true)
                    } catch (e: Throwable) {
                        incoming.closeWith(e, false)
                    }
                } catch (e: Throwable) {
                    incoming.cancel(null)
                    throw e
                }
                incoming.cancel(null)
                return Unit
            }

            17 -> {
                val outcome: Any?
                if (label != 0) {
                    if (label == 1) {
                        throwOnFailure(result)
                        return result
                    }
                    error("call to 'resume' before 'invoke' with coroutine")
                }
                throwOnFailure(result)
                val executor = capturedState as RequestExecutor
                val request = capturedArg as LoadRequest
                label = 1
                // Executes the request with 0 as the second argument and returns the executor's
                // result unchanged.
                val executed = executor.execute(request, 0, this)
                outcome = if (executed != suspended) executed else suspended
                return outcome
            }

            18 -> {
                if (label != 0) {
                    if (label == 1) {
                        throwOnFailure(result)
                        return Unit
                    }
                    error("call to 'resume' before 'invoke' with coroutine")
                }
                throwOnFailure(result)
                val scope = capturedState as CoroutineScope
                // The collector shares a fresh list, a last-value holder, a seen flag, the source
                // and the scope across every update it receives.
                val list = ArrayList<Any?>()
                val lastRef = Ref.ObjectRef<Any?>()
                val seenFlag = Ref.BooleanRef()
                val source = capturedArg as ContactSource
                val updates = source.repository.updates
                val collector = ContactCollector(
                    seenFlag,
                    source,
                    list,
                    lastRef,
                    scope
                )
                label = 1
                // The return value of collect is not checked; the body reports suspension either
                // way, and on resume at label 1 it returns Unit.
                updates.collect(collector, this)
                return suspended
            }

            19 -> {
                if (label != 0) {
                    if (label == 1) {
                        throwOnFailure(result)
                        return result
                    }
                    error("call to 'resume' before 'invoke' with coroutine")
                }
                throwOnFailure(result)
                val runner = capturedState as TaskRunner
                val block = capturedArg as Function2<*, *, *>
                label = 1
                // Runs the block with false as the first argument and returns the runner's result.
                val outcome = runner.run(false, block, this)
                return if (outcome != suspended) outcome else suspended
            }

            20 -> {
                if (label != 0) {
                    if (label != 1) {
                        error("call to 'resume' before 'invoke' with coroutine")
                    }
                    throwOnFailure(result)
                    return Unit
                }
                throwOnFailure(result)
                val request = capturedState as ScrollRequest

                // direction is -1 for a reversed request and 1 otherwise, and is packed with the
                // amount into one offset; for example, a reversed request with amount 40 packs
                // -1.0 and 40.
                val direction = if (request.reversed) -1.0f else 1.0f
                val scrollLogic = (capturedArg as ScrollNode).scrollLogic
                val offset = Offsets.pack(direction, request.amount)
                label = 1
                // The offset is applied with false as the second argument, and the body completes
                // after that one call.
                if (scrollLogic.scrollByOffset(offset, false, this) == suspended) {
                    return suspended
                }
                return Unit
            }

            21 -> {
                if (label != 0) {
                    if (label == 1) {
                        throwOnFailure(result)
                        return Unit
                    }
                    error("call to 'resume' before 'invoke' with coroutine")
                }
                throwOnFailure(result)
                val events = (capturedState as EventHost).events
                // Collects the host's events into an ActionHandler of kind 13 that wraps the
                // target; as in case 18, the body reports suspension whatever collect returns.
                val handler = ActionHandler(13, capturedArg as EventTarget)
                label = 1
                events.collect(handler, this)
                return suspended
            }

            22 -> {
                val unit = Unit
                if (label != 0) {
                    if (label != 1) {
                        error("call to 'resume' before 'invoke' with coroutine")
                    }
                    throwOnFailure(result)
                    return unit
                }
                throwOnFailure(result)
                val reporter = capturedState as Reporter
                // Maps the captured outcome to a report, then hands it to the reporter through its
                // EventSink view, so the body normally finishes in one run.
                val report = ReportMapping.toReport(capturedArg as Outcome)
                label = 1
                (reporter as EventSink).accept(report)
                if (unit == suspended) {
                    return suspended
                }
                return unit
            }

            23 -> {
                if (label != 0) {
                    if (label != 1) {
                        error("call to 'resume' before 'invoke' with coroutine")
                    }
                    throwOnFailure(result)
                    return Unit
                }
                throwOnFailure(result)
                val handler = capturedState as BoundsHandler
                // Reads the Bounds2 held in the shared reference at run time, so whatever value
                // the reference holds when the body starts is the one submitted.
                val bounds = ((capturedArg as Ref.ObjectRef<*>).element as Bounds2)
                label = 1
                if (handler.submit(bounds, this) == suspended) {
                    return suspended
                }
                return Unit
            }

            // Routes a push payload by its type. Types starting with webrtc- and types listed in
            // DIRECT_TYPES go straight to the call store, other types go to a handler looked up in
            // HANDLERS, and unknown types are only logged at level 5.
            24 -> {
                val dispatcher = capturedArg as WorkerContext
                val callStore = dispatcher.callStore
                val payload = capturedState as PushPayload
                val type = payload.type
                if (label != 0) {
                    if (label != 1) {
                        error("call to 'resume' before 'invoke' with coroutine")
                    }
                    // A failure from a resumed handler is reported under main and swallowed, so
                    // the body still completes with Unit.
                    try {
                        throwOnFailure(result)
                    } catch (e: Throwable) {
                        Log2.report("main", e)
                    }
                    return Unit
                }
                throwOnFailure(result)
                try {
                    // The level-4 check guards the dispatch message so that the string is built
                    // only when that level is enabled.
                    if (LogGate.isEnabled(4, "main")) {
                        LogGate.write(4, "main", "dispatching '$type' message", null)
                    }

                    // The prefix test is case-sensitive, because ignoreCase is false.
                    if (type.startsWith("webrtc-", false)) {
                        (callStore.get() as CallStore).onWebrtcMessage(payload)
                        return Unit
                    }
                    if (WorkerContext.DIRECT_TYPES.contains(type)) {
                        (callStore.get() as CallStore).onPushMessage(payload)
                        return Unit
                    }
                    val handler = WorkerContext.HANDLERS.get(type) as PushHandler?
                    if (handler != null) {
                        label = 1
                        // Only this path suspends; the payload and the dispatcher are handed to
                        // the handler.
                        if (handler.handle(dispatcher, payload, this) == suspended) {
                            return suspended
                        }
                    } else if (LogGate.isEnabled(5, "main")) {
                        LogGate.write(5, "main", "Unsupported push type '$type'", null)
                    }
                    return Unit
                } catch (e: Throwable) {
                    Log2.report("main", e)
                    return Unit
                }
            }

            // On the first run, updates the data store with a SessionUpdateBlock. If an Exception
            // arises, either directly or from the resumed call at label 1, its message is logged
            // and the session may be rotated as a fallback.
            25 -> {
                val data = capturedArg as SessionData
                val manager = capturedState as SessionManager
                // failure is set only by the two catch blocks; every successful path returns
                // before it is used. A Throwable that is not an Exception is not caught here and
                // propagates.
                val failure: Exception = if (label != 0) {
                    if (label != 1) {
                        if (label == 2) {
                            // Label 2 resumes after notifySession, and the body only rethrows a
                            // failure from it.
                            throwOnFailure(result)
                            return Unit
                        }
                        error("call to 'resume' before 'invoke' with coroutine")
                    }
                    try {
                        throwOnFailure(result)
                        return Unit
                    } catch (e: Exception) {
                        e
                    }
                } else {
                    throwOnFailure(result)
                    try {
                        val dataStore = manager.dataStore
                        val update = SessionUpdateBlock(manager, null, 1)
                        label = 1
                        if (dataStore.updateData(update, this) == suspended) {
                            return suspended
                        }
                        return Unit
                    } catch (e: Exception) {
                        e
                    }
                }
                Log.d("FirebaseSessions", "App foregrounded, failed to update data. Message: ${failure.message}")
                // Rotation happens only when shouldRotate accepts the data. It generates new
                // details, stores a copy as currentData, launches a publish on a scope made from
                // the publisher's context, and then notifies with the FALLBACK source.
                if (manager.shouldRotate(data)) {
                    val details = manager.generator.generate(data.details)
                    manager.currentData = SessionData.copy(data, details, null, null, 4)
                    val publisher = manager.publisher
                    CoroutineBuilders.launch(
                        ScopeFactory.create(publisher.context),
                        null,
                        null,
                        PublishBlock(publisher, details, null),
                        3
                    )
                    val sessionId = details.sessionId
                    val source = SessionSource.FALLBACK
                    // The launched publish is not awaited; only notifySession can suspend here.
                    label = 2
                    if (manager.notifySession(sessionId, source, this) == suspended) {
                        return suspended
                    }
                }
                return Unit
            }

            // Publishes the request's shortcuts under its Uuid. Any failure, on the first run or
            // after a resume, is reported under main.shortcuts and swallowed.
            26 -> {
                val updater = capturedState as ShortcutsUpdater
                if (label != 0) {
                    if (label != 1) {
                        error("call to 'resume' before 'invoke' with coroutine")
                    }
                    try {
                        throwOnFailure(result)
                    } catch (e: Throwable) {
                        Log2.report("main.shortcuts", e)
                    }
                    return Unit
                }
                throwOnFailure(result)
                try {
                    val request = capturedArg as ShortcutRequest
                    val shortcuts = request.shortcuts as List<*>
                    val uuid = request.id as Uuid
                    label = 1
                    // publish takes the continuation first, then the shortcut list and the id.
                    if (updater.publish(this, shortcuts, uuid) == suspended) {
                        return suspended
                    }
                    return Unit
                } catch (e: Throwable) {
                    Log2.report("main.shortcuts", e)
                    return Unit
                }
            }

            // Receives values from the worker's channel and passes each one to the worker's
            // consumer until the shared AtomicInteger, decremented once per consumed value,
            // reaches zero. For example, a counter starting at 2 ends the body after two values.
            27 -> {
                val worker = capturedArg as ChannelWorker
                if (label != 0) {
                    if (label == 1) {
                        // Label 1 resumes after receive: result is the received value, and it goes
                        // to the consumer saved in capturedState.
                        val consumer = capturedState as Consumer
                        throwOnFailure(result)
                        // The consumer reference is cleared before the consumer call suspends,
                        // because label 2 does not need it.
                        capturedState = null
                        label = 2
                        if (consumer.invoke(result, this) == suspended) {
                            return suspended
                        }
                    } else if (label != 2) {
                        error("call to 'resume' before 'invoke' with coroutine")
                    } else {
                        throwOnFailure(result)
                    }

                    if (((worker.counter as CounterHolder).remaining as AtomicInteger).decrementAndGet() == 0) {
                        return Unit
                    }
                } else {
                    throwOnFailure(result)
                    // Precondition: the counter must be positive before the first receive,
                    // otherwise the body fails with Check failed.
                    if (((worker.counter as CounterHolder).remaining as AtomicInteger).get() <= 0) {
                        error("Check failed.")
                    }
                }

                while (true) {
                    (worker.scope as CoroutineScope).coroutineContext.ensureActive()
                    val consumer = worker.consumer as Consumer
                    val channel = worker.channel as EventChannel
                    capturedState = consumer
                    label = 1
                    val received = channel.receive(this)
                    // A suspended receive or a suspended consumer call breaks out of the loop, and
                    // the body returns COROUTINE_SUSPENDED below.
                    if (received == suspended) {
                        break
                    }
                    capturedState = null
                    label = 2
                    if (consumer.invoke(received, this) == suspended) {
                        break
                    }
                    if (((worker.counter as CounterHolder).remaining as AtomicInteger).decrementAndGet() == 0) {
                        return Unit
                    }
                }
                return suspended
            }

            // Waits for the message's display time, which may be adjusted for accessibility, then
            // dismisses the message; a null message ends the body at once.
            28 -> {
                val message = capturedState as MessageData?
                if (label != 0) {
                    if (label != 1) {
                        error("call to 'resume' before 'invoke' with coroutine")
                    }
                    throwOnFailure(result)
                    (message as MessageDataImpl).dismiss()
                    return Unit
                }
                throwOnFailure(result)
                if (message != null) {
                    val impl = message as MessageDataImpl

                    val duration = impl.visuals().duration()
                    val adjuster = capturedArg as TimeoutAdjuster?
                    // Short, long and indefinite display durations in milliseconds.
                    val baseMillis = when (duration.ordinal) {
                        0 -> 4000L
                        1 -> 10000L
                        2 -> Long.MAX_VALUE
                        else -> throw NoWhenBranchMatchedException()
                    }

                    // Starts at Long.MAX_VALUE and keeps that value only when the accessibility
                    // recommendation comes back as Int.MAX_VALUE.
                    var delayMillis = Long.MAX_VALUE
                    if (adjuster != null) {
                        val manager: AccessibilityManager = (adjuster as AndroidTimeoutAdjuster).manager
                        // The adjustment applies only to durations that fit in an Int and only on
                        // API 29 or later. The indefinite case, Long.MAX_VALUE, and older devices
                        // use baseMillis unchanged, so 4000 stays 4000.
                        if (baseMillis < 2147483647L && Build.VERSION.SDK_INT >= 29) {
                            val recommended = AccessibilityCompat.recommendedTimeout(
                                manager,
                                baseMillis.toInt(),
                                3
                            )

                            // A finite recommendation replaces the delay; for example, a 4000 ms
                            // base may come back larger under the user's accessibility settings.
                            if (recommended != Int.MAX_VALUE) {
                                delayMillis = recommended.toLong()
                            }
                        } else {
                            delayMillis = baseMillis
                        }
                    } else {
                        delayMillis = baseMillis
                    }

                    label = 1
                    if (Delays.delay(delayMillis, this) == suspended) {
                        return suspended
                    }
                    (message as MessageDataImpl).dismiss()
                    return Unit
                }
                return Unit
            }

            else -> {
                // Restarts the fade. It clears an Interrupted flag under the guard's lock,
                // replaces the animated value with one starting at 0, and animates it to 1 using
                // the spec and the old value's velocity. guard.finish runs on every exit.
                val guard = capturedState as AnimationGuard
                val outcome: Any?
                if (label != 0) {
                    if (label != 1) {
                        error("call to 'resume' before 'invoke' with coroutine")
                    }
                    try {
                        throwOnFailure(result)
                        outcome = result
                    } catch (e: Throwable) {
                        guard.finish()
                        throw e
                    }
                } else {
                    throwOnFailure(result)
                    val lock = guard.lock
                    val fade = capturedArg as FadeState
                    // Only Interrupted is reset to Unchanged; any other state is left as it is.
                    synchronized(lock) {
                        if (fade.interruption == InterruptState.Interrupted) {
                            fade.interruption = InterruptState.Unchanged
                        }
                    }

                    try {
                        val current = (capturedArg as FadeState).animated
                        // The velocity is read before the value is replaced, so the new animation
                        // starts at the speed the old one had reached.
                        val floatValue =
                            (Converters.FLOAT.fromVector.convert(current.internalState.velocityVector) as Number).toFloat()
                        (capturedArg as FadeState).animated = AnimatedValues.create(0f)
                        val restarted = (capturedArg as FadeState).animated
                        val target = 1.0f
                        val spec = (capturedArg as FadeState).spec
                        val initialVelocity = floatValue

                        label = 1
                        // Animates the restarted value to 1.0 with the captured spec, passing the
                        // velocity it read; label 1 resumes with the animation outcome.
                        outcome = AnimatedValue.animateTo(
                            restarted,
                            target,
                            spec,
                            initialVelocity,
                            null,
                            this,
                            8
                        )

                        if (outcome == suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        guard.finish()
                        throw e
                    }
                }

                // The cast checks that the outcome is an AnimationOutcome or null, and finish
                // still runs if that check throws.
                try {
                    val animationResult = outcome as AnimationOutcome?
                } catch (e: Throwable) {
                    guard.finish()
                    throw e
                }

                // Finish runs once on the normal path as well; each thrown path above calls it
                // before rethrowing.
                guard.finish()
                return Unit
            }
        }
    }
}
