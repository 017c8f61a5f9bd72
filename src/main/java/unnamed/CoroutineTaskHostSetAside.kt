package unnamed

import kotlin.coroutines.Continuation
import android.content.Context
import android.net.NetworkRequest
import android.os.Build
import androidx.fragment.app.FragmentContainerView
import com.garvivel.messenger.bots.model.BotsDatabase
import com.garvivel.messenger.main.MessengerActivity
import com.garvivel.messenger.onboarding.OnboardingActivity
import com.garvivel.messenger.xavatar.XavatarDatabase
import io.ktor.websocket.FrameTooBigException
import io.ktor.websocket.ProtocolViolationException
import java.io.File
import java.io.IOException
import java.nio.ByteBuffer
import java.nio.channels.ClosedChannelException
import java.util.concurrent.CancellationException
import java.util.concurrent.locks.ReentrantLock
import unnamed.Failures as StateErrors
import kotlinx.coroutines.CoroutineScope as TaskScope
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import unnamed.iw3 as CoroutineState
import kotlinx.coroutines.sync.Mutex as SuspendMutex
import unnamed.OnboardingCoroutine as ActivityLambda
import unnamed.Scopes as ScopeSupport

/*
 * CoroutineTaskHost's set-aside kinds: 0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 13, 15, 16, 17, 18, 19, 20, 22, 23, 24,
 * 25, 26, 27, 28 and the former else branch (29). This file stays out of the build. CoroutineTaskHost is
 * R8's merge of many suspend lambdas; outside the class it is created as kinds 11 (OnboardingActivity,
 * as StateCollectorTask; 11 makes 10), 12 (unnamed.ProfileFragment), 14 (MigrationCheck) and 21
 * (ToolbarRequester); those stay. The other creators are created by nothing: kind 3's ComposeViewHelper
 * (named only in TaskDispatcherSetAside), kind 4's LazyLayoutItemPlacer.applyMeasureResult (no file
 * makes a LazyLayoutItemPlacer), kind 22's OnboardingCoroutine2
 * kind 4 (no file makes that kind) and kind 17's ComposeContentLambdaSetAside (set aside). Nothing
 * else creates the kinds below (grep of "CoroutineTaskHost(" and its alias StateCollectorTask over
 * src, Java and Kotlin), and each needs classes whose content nothing shows:
 *  0, 1   CombineLambda, CombineHandler (kotlinx combine internals);  3  BufferedChannel, ReceiveSide,
 *         ChannelCursor, ConsumeSupport, SnapshotGlobals;  22  GestureHandler, DragState, GestureSupport
 *  4      AnimatedItemState, UpdateTarget, AnimationFrameListener, StateCell
 *  2      SuspendHandler, HandlerInput;  5  ResultSink;  6  ScopedCollector;  7  ContextEventBridge
 *  8      EmitterScope, ObserverRegistration, DirectoryObserver (watchParentDirectory)
 *  9      NetworkMonitor, LegacyNetworkCallbacks, CloseCallback, ProducerSupport, PairedCallback
 *  13     EventLoop, EventTarget;  15, 16  SessionSource, SessionController, SessionEvent
 *  17     SnapshotSource, Animator;  18  BotRecord, BotEntry, botDao and more;  19  CoroutineContextRef,
 *         SendScope, EmptyContextHolder, ForwardingCollector;  20  AwaitableJob
 *  23     ContentSource;  24  TableTracker, TableAction, StateCell;  25, 26  BufferPool, FrameWriter,
 *         FrameReader;  27  ListenerRegistry (registerContextListener);  28  AvatarPayload, DaoCalls
 *         (writeXavatar);  29  FlowProvider, FlowKey, FlowSink
 * The lines below are CoroutineTaskHost's own create() branches, invokeSuspend() branches and the
 * private functions only these kinds call, unchanged. CoroutineTaskHost now throws for these kinds.
 * ItemFlow here is CoroutineTaskHost.kt's private typealias of kotlinx Flow<Any?>.
 *
 * Kinds 14 and 21, set aside: their create() and invokeSuspend() branches, unchanged.
 * (Kind 12 went back to CoroutineTaskHost: ProfileFragment is live; its collector
 * ScopedCollector(scope, fragment, 11) is ProfileAccountCollector, StateOwner is ProfileFragment.)
 *  14  its only creator is MigrationCheck kind 8, which only MigrationCheck's own create() makes, so
 *      nothing creates it. It needs ResultFailure, ResultSupport and DeferredResult's supertype Deferrable:
 *      missing.
 *  21  its only creator is ToolbarRequester, made only by TextFieldSelectionState, which nothing
 *      creates. It needs TransitionHost (onStart, onEnd) and TransitionBody: missing.
 */

internal fun CoroutineTaskHost.createSetAside(completion: Continuation<Any?>?, value: Any?): Continuation<Any?> {
        when (caseIndex) {
            0 -> {
                val host = CoroutineTaskHost(secondary as Array<ItemFlow>, completion, tertiary as CombineTransform, 0)
                host.primary = value
                return host
            }
            1 -> {
                val host = CoroutineTaskHost(secondary as Array<ItemFlow>, completion, tertiary as CombineHandler, 1)
                host.primary = value
                return host
            }
            2 -> return CoroutineTaskHost(
                primary as SuspendHandler,
                secondary as HandlerInput,
                tertiary as CompletionCallback?,
                completion,
                2
            )
            3 -> return CoroutineTaskHost(tertiary as BufferedChannel, completion, 3)
            4 -> return CoroutineTaskHost(
                primary as AnimatedItemState,
                secondary as AnimationSpecRef,
                tertiary as UpdateTarget,
                completion,
                4
            )
            5 -> {
                val host = CoroutineTaskHost(secondary as Function2<Any?, Any?, Any?>, tertiary as ResultSink, completion, 5)
                host.primary = value
                return host
            }
            6 -> {
                val host = CoroutineTaskHost(secondary as ItemFlow, completion, tertiary as MessengerActivity, 6)
                host.primary = value
                return host
            }
            7 -> {
                val host = CoroutineTaskHost(secondary as Function2<Any?, Any?, Any?>, tertiary as ContextHolder, completion, 7)
                host.primary = value
                return host
            }
            8 -> {
                val host = CoroutineTaskHost(tertiary as File, completion, 8)
                host.primary = value
                return host
            }
            9 -> {
                val host = CoroutineTaskHost(secondary as NetworkConstraint, tertiary as NetworkMonitor, completion, 9)
                host.primary = value
                return host
            }
            13 -> {
                val host = CoroutineTaskHost(secondary as EventLoop, tertiary as EventTarget, completion, 13)
                host.primary = value
                return host
            }
            15 -> {
                val host = CoroutineTaskHost(secondary as SessionSource, tertiary as SessionController, completion, 15)
                host.primary = value
                return host
            }
            16 -> {
                val host = CoroutineTaskHost(secondary as SessionController, tertiary as Function2<Any?, Any?, Any?>, completion, 16)
                host.primary = value
                return host
            }
            17 -> {
                val host = CoroutineTaskHost(secondary as SnapshotSource, tertiary as Animator, completion, 17)
                host.primary = value
                return host
            }
            18 -> {
                val host = CoroutineTaskHost(2, completion)
                host.primary = value
                return host
            }
            19 -> {
                val host = CoroutineTaskHost(secondary as CoroutineContextRef, tertiary as ItemFlow, completion, 19)
                host.primary = value
                return host
            }
            20 -> {
                val host = CoroutineTaskHost(secondary as AwaitableJob, tertiary as Function2<Any?, Any?, Any?>, completion, 20)
                host.primary = value
                return host
            }
            22 -> return CoroutineTaskHost(
                primary as GestureHandler,
                secondary as PointerScope,
                tertiary as DragState,
                completion,
                22
            )
            23 -> return CoroutineTaskHost(tertiary as ContentSource, completion, 23)
            24 -> {
                val host = CoroutineTaskHost(tertiary as TableTracker, completion, 24)
                host.primary = value
                return host
            }
            25 -> return CoroutineTaskHost(secondary as BufferPool, tertiary as FrameWriter, completion, 25)
            26 -> return CoroutineTaskHost(tertiary as FrameReader, completion, 26)
            27 -> {
                val host = CoroutineTaskHost(secondary as ListenerRegistry, tertiary as Context, completion, 27)
                host.primary = value
                return host
            }
            28 -> {
                val host = CoroutineTaskHost(tertiary as XavatarRepository, completion, 28)
                host.primary = value
                return host
            }
            14 -> {
                val host = CoroutineTaskHost(secondary as DeferredResult, tertiary as Function2<Any?, Any?, Any?>, completion, 14)
                host.primary = value
                return host
            }
            21 -> return CoroutineTaskHost(secondary as TransitionHost, tertiary as TransitionBody, completion, 21)
            else -> return CoroutineTaskHost(
                primary as FlowProvider,
                secondary as FlowKey,
                tertiary as FlowSink,
                completion,
                29
            )
        }
}

internal fun CoroutineTaskHost.invokeSuspendSetAside(result: Any?): Any? {
        val suspended = CoroutineState.COROUTINE_SUSPENDED
        when (caseIndex) {
            0 -> {
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val collector = primary as ItemCollector
                        val flows = secondary as Array<ItemFlow>
                        val arrayFactory = ArrayFactories.DEFAULT
                        val transform = CombineLambda(null, tertiary as CombineTransform, 4)
                        primary = null
                        label = 1
                        if (CombineSupport.combineInternal(this, collector, arrayFactory, transform, flows) === suspended) {
                            return suspended
                        }
                    }
                    1 -> ResultChecks.throwOnFailure(result)
                    else -> {
                        StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return UnitValue.INSTANCE
            }
            1 -> {
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val collector = primary as ItemCollector
                        val flows = secondary as Array<ItemFlow>
                        val arrayFactory = ArrayFactories.DEFAULT
                        val transform = CombineLambda(null, tertiary as CombineHandler, 5)
                        primary = null
                        label = 1
                        if (CombineSupport.combineInternal(this, collector, arrayFactory, transform, flows) === suspended) {
                            return suspended
                        }
                    }
                    1 -> ResultChecks.throwOnFailure(result)
                    else -> {
                        StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return UnitValue.INSTANCE
            }
            2 -> {
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val handler = primary as SuspendHandler
                        val input = secondary as HandlerInput
                        label = 1
                        if (handler.handle(input, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> ResultChecks.throwOnFailure(result)
                    else -> {
                        StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // The completion callback is optional and runs only after the handler finished
                // without failure.
                val callback = tertiary as CompletionCallback?
                if (callback != null) {
                    callback.onComplete()
                }
                return UnitValue.INSTANCE
            }
            3 -> {
                // Consumes the channel; each element clears the pending flag and advances the
                // global snapshot when it holds modifications.
                val channel: ReceiveSide
                val cursor: ChannelCursor
                var hasNextResult: Any? = null
                var awaiting: Boolean
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val source = tertiary as BufferedChannel
                        channel = source
                        // Any failure while consuming cancels the channel with that exception
                        // before it is rethrown, so the channel is never left open after an error.
                        try {
                            cursor = ChannelCursor(source)
                        } catch (e: Throwable) {
                            ConsumeSupport.cancelConsumed(channel, e)
                            throw e
                        }
                        awaiting = true
                    }
                    1 -> {
                        cursor = secondary as ChannelCursor
                        channel = primary as ReceiveSide
                        try {
                            ResultChecks.throwOnFailure(result)
                        } catch (e: Throwable) {
                            ConsumeSupport.cancelConsumed(channel, e)
                            throw e
                        }
                        hasNextResult = result
                        awaiting = false
                    }
                    else -> {
                        StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // After each element is handled the loop asks the cursor for the next one; a false
                // result ends the loop and cancels the channel.
                while (true) {
                    if (awaiting) {
                        try {
                            primary = channel
                            secondary = cursor
                            label = 1
                            hasNextResult = cursor.hasNext(this)
                        } catch (e: Throwable) {
                            ConsumeSupport.cancelConsumed(channel, e)
                            throw e
                        }
                        if (hasNextResult === suspended) {
                            return suspended
                        }
                        awaiting = false
                        continue
                    }
                    var pendingChanges = false
                    try {
                        if (!(hasNextResult as Boolean)) {
                            break
                        }
                        cursor.next()
                        // The pending flag is cleared before the modified set is checked, so a
                        // change recorded after this point sends another element.
                        SnapshotFlags.pending.set(false)
                        // The modified set is read under the global snapshot lock; the snapshot is
                        // advanced outside that lock and only when the set holds entries.
                        pendingChanges = synchronized(SnapshotGlobals.lock) {
                            val modified = SnapshotGlobals.globalSnapshot.modified
                            modified != null && modified.hasEntries()
                        }
                    } catch (e: Throwable) {
                        ConsumeSupport.cancelConsumed(channel, e)
                        throw e
                    }
                    if (pendingChanges) {
                        try {
                            SnapshotGlobals.advanceGlobalSnapshot()
                        } catch (e: Throwable) {
                            ConsumeSupport.cancelConsumed(channel, e)
                            throw e
                        }
                    }
                    awaiting = true
                }
                channel.cancel(null)
                return UnitValue.INSTANCE
            }
            4 -> {
                val state = primary as AnimatedItemState
                // The running flag is cleared on every exit: after success, after a failed
                // animation, and if setting the finished flag throws.
                val running = state.running
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        try {
                            val animatable = state.animatable
                            val spec = secondary as AnimationSpecRef
                            val target = tertiary as UpdateTarget
                            val listener = AnimationFrameListener(target, state, 1)
                            label = 1
                            // The item animates toward 0; the finished flag is set only once that
                            // animation completes without failure.
                            if (Animator.animateTo(animatable, 0.0f, spec, null, listener, this, 4) === suspended) {
                                return suspended
                            }
                        } catch (e: Throwable) {
                            (running as StateCell).setValue(false)
                            throw e
                        }
                    }
                    1 -> {
                        try {
                            ResultChecks.throwOnFailure(result)
                        } catch (e: Throwable) {
                            (running as StateCell).setValue(false)
                            throw e
                        }
                    }
                    else -> {
                        StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                try {
                    (state.finished as StateCell).setValue(true)
                } catch (e: Throwable) {
                    (running as StateCell).setValue(false)
                    throw e
                }
                (running as StateCell).setValue(false)
                return UnitValue.INSTANCE
            }
            5 -> {
                // Runs the block and reports its result, cancellation or failure to the sink.
                val sink = tertiary as ResultSink
                val value: Any?
                if (label != 0) {
                    if (label != 1) {
                        StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // A cancellation is reported to the sink as a cancel and any other failure as
                    // a fail; neither is rethrown to the caller.
                    try {
                        ResultChecks.throwOnFailure(result)
                        value = result
                    } catch (e: CancellationException) {
                        sink.cancel()
                        return UnitValue.INSTANCE
                    } catch (e: Throwable) {
                        sink.fail(e)
                        return UnitValue.INSTANCE
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val scope = primary as TaskScope
                    try {
                        val block = secondary as Function2<Any?, Any?, Any?>
                        label = 1
                        value = block.invoke(scope, this)
                        if (value === suspended) {
                            return suspended
                        }
                    } catch (e: CancellationException) {
                        sink.cancel()
                        return UnitValue.INSTANCE
                    } catch (e: Throwable) {
                        sink.fail(e)
                        return UnitValue.INSTANCE
                    }
                }
                // Even a failure thrown by the success report is sent back to the sink rather than
                // rethrown.
                try {
                    sink.succeed(value)
                } catch (e: CancellationException) {
                    sink.cancel()
                } catch (e: Throwable) {
                    sink.fail(e)
                }
                return UnitValue.INSTANCE
            }
            6 -> {
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val scope = primary as TaskScope
                        val flow = secondary as ItemFlow
                        val collector = ScopedCollector(scope, tertiary as MessengerActivity, 9)
                        primary = null
                        label = 1
                        if (FlowOps.collect(flow, collector, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> ResultChecks.throwOnFailure(result)
                    else -> {
                        StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return UnitValue.INSTANCE
            }
            7 -> {
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val sink = primary as EventSink
                        val block = secondary as Function2<Any?, Any?, Any?>
                        val bridge = ContextEventBridge((tertiary as ContextHolder).context as Context, sink)
                        primary = null
                        label = 1
                        if (block.invoke(bridge, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> ResultChecks.throwOnFailure(result)
                    else -> {
                        StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return UnitValue.INSTANCE
            }
            8 -> return watchParentDirectory(result)
            9 -> {
                val unit = UnitValue.INSTANCE
                val constraint = secondary as NetworkConstraint
                val monitor = tertiary as NetworkMonitor
                val connectivityManager = monitor.connectivityManager
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val scope = primary as EmitterScope
                        // An explicit request from the constraint takes precedence over one built
                        // from the network type.
                        var request: NetworkRequest? = constraint.requiredRequest()
                        // Without an explicit request, one is built from the required network type.
                        if (request == null) {
                            val networkType = constraint.networkType
                            // When no network is required no request is made, and the producer is
                            // closed at once without registering a callback.
                            if (networkType == RequiredNetworkType.NOT_REQUIRED) {
                                request = null
                            } else {
                                var builder = NetworkRequest.Builder().addCapability(12)
                                    .addCapability(16).removeCapability(15).removeCapability(13)
                                // On API 30 and above a temporarily unmetered requirement is
                                // expressed as its own capability; on older releases that type
                                // falls through to the ordinal switch.
                                if (Build.VERSION.SDK_INT >= 30 && networkType == RequiredNetworkType.TEMPORARILY_UNMETERED) {
                                    request = builder.addCapability(25).build()
                                } else {
                                    when (networkType.ordinal) {
                                        2 -> builder = builder.addCapability(11)
                                        3 -> builder = builder.addCapability(18)
                                        4 -> builder = builder.addTransportType(0)
                                    }
                                    request = builder.build()
                                }
                            }
                        }
                        if (request == null) {
                            ScopeClosing.close(scope)
                        } else {
                            // The launched job is handed to the network callback together with the
                            // scope, so both live until the producer closes.
                            val job = CoroutineLaunch.launch(scope, null, null, NetworkLambda(monitor, scope, null, 6), 3)
                            val callback = PairedCallback(14, job, scope)
                            val registration: Any?
                            if (Build.VERSION.SDK_INT >= 30) {
                                registration = NetworkCallbackRegistry.register(connectivityManager, request, callback)
                            } else {
                                registration = LegacyNetworkCallbacks.register(connectivityManager, request, callback)
                            }
                            val onClose = CloseCallback(12, registration)
                            label = 1
                            if (ProducerSupport.awaitClose(scope, onClose, this) === suspended) {
                                return suspended
                            }
                        }
                    }
                    1 -> ResultChecks.throwOnFailure(result)
                    else -> {
                        StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return unit
            }
            13 -> {
                var output: Any? = null
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val scope = primary as TaskScope
                        val loop = secondary as EventLoop
                        val target = tertiary as EventTarget
                        label = 1
                        // The loop never returns normally, so this step always suspends.
                        loop.run(scope, target, this)
                        output = suspended
                    }
                    1 -> {
                        ResultChecks.throwOnFailure(result)
                        output = UnitValue.INSTANCE
                    }
                    else -> StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                }
                return output
            }
            15 -> {
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val state = primary as SessionState
                        val source = secondary as SessionSource
                        val controller = tertiary as SessionController
                        val callback = PairedCallback(24, state, controller)
                        label = 1
                        if (source.invoke(callback, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> ResultChecks.throwOnFailure(result)
                    else -> {
                        StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return UnitValue.INSTANCE
            }
            16 -> {
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val event = primary as SessionEvent
                        val controller = secondary as SessionController
                        // The event is stored on the controller before the block runs, so the
                        // block sees it as the latest event.
                        controller.lastEvent = event
                        val block = tertiary as Function2<Any?, Any?, Any?>
                        val state = controller.state
                        label = 1
                        if (block.invoke(state, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> ResultChecks.throwOnFailure(result)
                    else -> {
                        StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return UnitValue.INSTANCE
            }
            17 -> {
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val scope = primary as TaskScope
                        val source = secondary as SnapshotSource
                        val flow = SnapshotFlows.create(ReadLambda(3, source))
                        val collector = FlowLambda(21, tertiary as Animator, scope)
                        label = 1
                        if (flow.collect(collector, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> ResultChecks.throwOnFailure(result)
                    else -> {
                        StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return UnitValue.INSTANCE
            }
            18 -> {
                // Walks every bot entry and expires linked records whose deadline has passed.
                val unit = UnitValue.INSTANCE
                val database = primary as BotsDatabase
                val entries: Iterator<*>
                var entry: BotEntry? = null
                var record: Any? = null
                var expiring: Any? = null
                var step: Int
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val dao = database.botDao()
                        primary = database
                        label = 1
                        val all = DaoCalls.perform(this, dao.db, true, false, QueryLambda(16))
                        if (all === suspended) {
                            return suspended
                        }
                        // The walk ends when the iterator is exhausted; an empty result list
                        // returns at once.
                        entries = (all as List<*>).iterator()
                        step = 0
                    }
                    1 -> {
                        ResultChecks.throwOnFailure(result)
                        entries = (result as List<*>).iterator()
                        step = 0
                    }
                    2 -> {
                        entry = tertiary as BotEntry
                        entries = secondary as Iterator<*>
                        ResultChecks.throwOnFailure(result)
                        record = result
                        step = 1
                    }
                    3 -> {
                        entry = tertiary as BotEntry
                        entries = secondary as Iterator<*>
                        ResultChecks.throwOnFailure(result)
                        expiring = result
                        step = 2
                    }
                    4 -> {
                        entries = secondary as Iterator<*>
                        ResultChecks.throwOnFailure(result)
                        step = 0
                    }
                    else -> {
                        StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // The step value says where the iteration resumes: 0 picks the next entry, 1
                // checks the looked-up record, 2 checks the paired record and expires it if due.
                while (true) {
                    when (step) {
                        0 -> {
                            if (!entries.hasNext()) {
                                return unit
                            }
                            entry = entries.next() as BotEntry
                            // Entries with no linked id are skipped with no database call.
                            if (entry.linkedId() == null) {
                                step = 0
                                continue
                            }
                            val dao = database.botDao()
                            val linkedId: Long = entry.linkedId()!!
                            // The database, iterator and current entry are kept in the fields
                            // before each suspending call so the loop can continue after resuming.
                            primary = database
                            secondary = entries
                            tertiary = entry
                            label = 2
                            record = DaoCalls.perform(this, dao.db, true, false, LookupLambda(linkedId, 24))
                            if (record === suspended) {
                                return suspended
                            }
                            step = 1
                        }
                        1 -> {
                            val found = record as BotRecord?
                            if (found == null || found.sequence == 0L) {
                                step = 0
                                continue
                            }
                            val dao = database.botDao()
                            val entryId = entry!!.id
                            val linkedId: Long = entry.linkedId()!!
                            primary = database
                            secondary = entries
                            tertiary = entry
                            label = 3
                            expiring = DaoCalls.perform(this, dao.db, true, false, PairLookupLambda(entryId, 9, linkedId))
                            if (expiring === suspended) {
                                return suspended
                            }
                            step = 2
                        }
                        else -> {
                            val found = expiring as BotRecord?
                            if (found == null) {
                                step = 0
                                continue
                            }
                            val currentTimeMillis = System.currentTimeMillis()
                            val deadline = found.deadline
                            // A deadline of zero or less means no expiry; only deadlines between 1
                            // and the current time expire the record.
                            if (1L <= deadline && deadline <= currentTimeMillis) {
                                val dao = database.botDao()
                                val entryId = entry!!.id
                                val recordId = found.id
                                primary = database
                                secondary = entries
                                // The entry is not needed after the expiry update, so it is
                                // cleared before suspending; label 4 restarts at the next entry.
                                tertiary = null
                                label = 4
                                val outcome = DaoCalls.perform(
                                    this,
                                    dao.db,
                                    false,
                                    true,
                                    ExpireUpdate(recordId, currentTimeMillis, entryId)
                                )
                                if (outcome === suspended) {
                                    return suspended
                                }
                            }
                            step = 0
                        }
                    }
                }
            }
            19 -> {
                val flow = tertiary as ItemFlow
                val context = secondary as CoroutineContextRef
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val scope = primary as SendScope
                        // Collects in place for the empty context, otherwise switches context first.
                        if (context == EmptyContextHolder.EMPTY) {
                            val collector = ForwardingCollector(scope, 1)
                            label = 1
                            if (FlowOps.collect(flow, collector, this) === suspended) {
                                return suspended
                            }
                        } else {
                            val block = ForwardingLambda(flow, scope, null, 1)
                            label = 2
                            if (CoroutineLaunch.withContext(context, block, this) === suspended) {
                                return suspended
                            }
                        }
                    }
                    1, 2 -> ResultChecks.throwOnFailure(result)
                    else -> {
                        StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return UnitValue.INSTANCE
            }
            20 -> {
                val scope: TaskScope
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        // The scope is kept in primary across the join so the block can run with
                        // it once the job finishes.
                        scope = primary as TaskScope
                        val job = secondary as AwaitableJob
                        primary = scope
                        label = 1
                        if (job.join(this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        scope = primary as TaskScope
                        ResultChecks.throwOnFailure(result)
                    }
                    2 -> {
                        ResultChecks.throwOnFailure(result)
                        return UnitValue.INSTANCE
                    }
                    else -> {
                        StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // The block runs only after the job has completed; label 2 returns directly once
                // the block finishes.
                val block = tertiary as Function2<Any?, Any?, Any?>
                primary = null
                label = 2
                if (block.invoke(scope, this) === suspended) {
                    return suspended
                }
                return UnitValue.INSTANCE
            }
            22 -> {
                val unit = UnitValue.INSTANCE
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val handler = primary as GestureHandler
                        val scope = secondary as PointerScope
                        val dragState = tertiary as DragState
                        label = 1
                        val outcome = GestureSupport.detect(
                            scope,
                            DragStartLambda(handler, dragState),
                            DragEndLambda(handler, dragState),
                            this
                        )
                        if (outcome === suspended) {
                            return suspended
                        }
                    }
                    1 -> ResultChecks.throwOnFailure(result)
                    else -> {
                        StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return unit
            }
            23 -> {
                var source = tertiary as ContentSource
                val mutexRef: MutexRef
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val loader = source as ContentLoader
                        val observer = loader.observer
                        // Observers are told about the refresh before the mutex is taken, so they
                        // are notified even while another holder keeps the lock.
                        if (observer != null) {
                            observer.onChanged(loader, ChangeSignals.REFRESH, loader.observerKey)
                        }
                        val mutex = loader.mutex
                        primary = mutex
                        secondary = source
                        label = 1
                        if (mutex.lock(this) === suspended) {
                            return suspended
                        }
                        mutexRef = mutex
                    }
                    1 -> {
                        source = secondary as ContentSource
                        mutexRef = primary as SuspendMutex
                        ResultChecks.throwOnFailure(result)
                    }
                    else -> {
                        StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // The current value is copied and any waiting result completed while the mutex is
                // held; the mutex is released even if this throws.
                try {
                    val loader = source as ContentLoader
                    loader.currentValue = (loader.valueState as StateCell).getValue()
                    val pending = loader.pendingResult
                    if (pending != null) {
                        pending.complete((loader.valueState as StateCell).getValue())
                    }
                    // The pending result is cleared after completion so it is completed at most
                    // once.
                    loader.pendingResult = null
                } finally {
                    mutexRef.unlock(null)
                }
                return UnitValue.INSTANCE
            }
            24 -> {
                // Outside a transaction, computes which observed tables changed and syncs their triggers.
                val unit = UnitValue.INSTANCE
                val tables: ObservedTableStates
                val syncLock: ReentrantLock
                when (label) {
                    0, 1 -> {
                        val connection: ConnectionHandle
                        val inTransaction: Any?
                        if (label == 0) {
                            ResultChecks.throwOnFailure(result)
                            connection = primary as ConnectionHandle
                            primary = connection
                            label = 1
                            inTransaction = connection.isInTransaction(this)
                            if (inTransaction === suspended) {
                                return suspended
                            }
                        } else {
                            connection = primary as ConnectionHandle
                            ResultChecks.throwOnFailure(result)
                            inTransaction = result
                        }
                        // Triggers are not synced while the connection is inside a transaction;
                        // the call returns without touching any lock.
                        if (inTransaction as Boolean) {
                            return unit
                        }
                        val tracker = tertiary as TableTracker
                        tables = tracker.observedTables
                        syncLock = tables.syncLock
                        // The sync lock is held across the suspending transaction; the state lock
                        // is held only while the flags are computed, so counters can change while
                        // triggers are being synced.
                        syncLock.lock()
                        val stateLock: ReentrantLock
                        try {
                            tables.syncing = true
                            stateLock = tables.stateLock
                            stateLock.lock()
                        } catch (e: Throwable) {
                            syncLock.unlock()
                            throw e
                        }
                        var actions: Array<TableAction?>?
                        try {
                            // Actions are only computed when needsSync was set; the flag is
                            // cleared before computing, so a change recorded after this point
                            // triggers another sync later.
                            if (tables.needsSync) {
                                tables.needsSync = false
                                val length = tables.tableCounts.size
                                val pending = arrayOfNulls<TableAction>(length)
                                actions = pending
                                var changed = false
                                for (index in 0 until length) {
                                    // A table counts as observed when its counter is above zero.
                                    // For example, counts [2, 0] against flags [false, true] yield
                                    // [ADD, REMOVE] and flags become [true, false].
                                    val observed = tables.tableCounts[index] > 0L
                                    val flags = tables.tableFlags
                                    val action: TableAction
                                    if (observed != flags[index]) {
                                        flags[index] = observed
                                        action = if (observed) TableAction.ADD else TableAction.REMOVE
                                        changed = true
                                    } else {
                                        action = TableAction.NO_OP
                                    }
                                    pending[index] = action
                                }
                                // When no flag changed, the action array is dropped so no
                                // transaction is started.
                                if (!changed) {
                                    actions = null
                                }
                            } else {
                                actions = null
                            }
                        } catch (e: Throwable) {
                            // The state lock is released before the sync lock on failure, in
                            // reverse order of acquisition.
                            try {
                                stateLock.unlock()
                                throw e
                            } catch (inner: Throwable) {
                                syncLock.unlock()
                                throw inner
                            }
                        }
                        try {
                            stateLock.unlock()
                        } catch (e: Throwable) {
                            syncLock.unlock()
                            throw e
                        }
                        if (actions != null && actions.size != 0) {
                            val outcome: Any?
                            try {
                                val mode = TransactionMode.IMMEDIATE
                                val block = TriggerSyncLambda(actions, tracker, connection, null)
                                primary = tables
                                secondary = syncLock
                                label = 2
                                outcome = connection.runTransaction(mode, block, this)
                            } catch (e: Throwable) {
                                try {
                                    tables.syncing = false
                                    throw e
                                } catch (inner: Throwable) {
                                    syncLock.unlock()
                                    throw inner
                                }
                            }
                            if (outcome === suspended) {
                                return suspended
                            }
                        }
                    }
                    2 -> {
                        syncLock = secondary as ReentrantLock
                        tables = primary as ObservedTableStates
                        try {
                            ResultChecks.throwOnFailure(result)
                        } catch (e: Throwable) {
                            try {
                                tables.syncing = false
                                throw e
                            } catch (inner: Throwable) {
                                syncLock.unlock()
                                throw inner
                            }
                        }
                    }
                    else -> {
                        StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                try {
                    // Clearing the syncing flag and releasing the sync lock happen on every exit
                    // path, including a resumed failure of the trigger transaction (label 2), so
                    // the lock taken before the transaction is always released exactly once.
                    tables.syncing = false
                } catch (e: Throwable) {
                    syncLock.unlock()
                    throw e
                }
                syncLock.unlock()
                return unit
            }
            25 -> {
                val pool = secondary as BufferPool
                val writer = tertiary as FrameWriter
                val outgoing = writer.outgoing
                val buffer: ByteBuffer
                val resuming: Boolean
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        buffer = pool.borrow() as ByteBuffer
                        resuming = false
                    }
                    1 -> {
                        // On resume the buffer stored before suspending is reused; a new one is
                        // only borrowed on the first entry.
                        buffer = primary as ByteBuffer
                        resuming = true
                    }
                    else -> {
                        StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                try {
                    try {
                        if (resuming) {
                            ResultChecks.throwOnFailure(result)
                        } else {
                            primary = buffer
                            label = 1
                            if (writer.writeFrom(buffer, this) === suspended) {
                                return suspended
                            }
                        }
                    } catch (e: ClosedChannelException) {
                        // A closed channel ends the write without an error.
                    } catch (e: CancellationException) {
                        outgoing.closeWith(e, true)
                    } catch (e: IOException) {
                        // I/O errors are reported to the outgoing channel as a cancellation whose
                        // cause is the original exception.
                        val wrapped: Throwable = CancellationException(e.toString())
                        wrapped.initCause(e)
                        outgoing.closeWith(wrapped, true)
                    } catch (e: FrameTooBigException) {
                        // Frame size and protocol errors close the outgoing side with the second
                        // argument false, unlike cancellation and I/O errors.
                        outgoing.closeWith(e, false)
                    } catch (e: ProtocolViolationException) {
                        outgoing.closeWith(e, false)
                    }
                } catch (e: Throwable) {
                    // The borrowed buffer is recycled and the outgoing side closed whether the
                    // write ends normally, by a handled exception, or by an unhandled one.
                    pool.recycle(buffer)
                    outgoing.close(null)
                    throw e
                }
                pool.recycle(buffer)
                outgoing.close(null)
                return UnitValue.INSTANCE
            }
            26 -> {
                val pool: BufferPool
                val buffer: Any?
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val reader = tertiary as FrameReader
                        pool = reader.pool
                        buffer = pool.borrow()
                        val outcome: Any?
                        try {
                            val target = buffer as ByteBuffer
                            secondary = pool
                            primary = buffer
                            label = 1
                            outcome = reader.readInto(target, this)
                        } catch (e: Throwable) {
                            // The borrowed buffer goes back to the pool if reading fails, either
                            // immediately or after resuming.
                            pool.recycle(buffer)
                            throw e
                        }
                        if (outcome === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        buffer = primary
                        pool = secondary as BufferPool
                        try {
                            ResultChecks.throwOnFailure(result)
                        } catch (e: Throwable) {
                            pool.recycle(buffer)
                            throw e
                        }
                    }
                    else -> {
                        StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // The buffer is returned to the pool after every successful read, so each entry
                // borrows exactly one buffer.
                pool.recycle(buffer)
                return UnitValue.INSTANCE
            }
            14 -> {
                val deferred: DeferredResult
                var outcome: Any?
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val scope = primary as TaskScope
                        deferred = secondary as DeferredResult
                        val block = tertiary as Function2<Any?, Any?, Any?>
                        try {
                            primary = deferred
                            label = 1
                            outcome = block.invoke(scope, this)
                            if (outcome === suspended) {
                                return suspended
                            }
                        } catch (e: Throwable) {
                            // A thrown failure is turned into a failed result, so the deferred
                            // value is completed exceptionally instead of the exception escaping.
                            outcome = ResultFailure(e)
                        }
                    }
                    1 -> {
                        deferred = primary as DeferredResult
                        try {
                            ResultChecks.throwOnFailure(result)
                            outcome = result
                        } catch (e: Throwable) {
                            outcome = ResultFailure(e)
                        }
                    }
                    else -> {
                        StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // The deferred value completes normally only when the outcome is not a failure.
                val failure = ResultSupport.exceptionOrNull(outcome)
                if (failure == null) {
                    deferred.complete(outcome)
                } else {
                    deferred.completeExceptionally(failure)
                }
                return UnitValue.INSTANCE
            }
            21 -> {
                // Runs the start action and the body; the end action runs after success or failure.
                val host = secondary as TransitionHost
                var failure: Throwable? = null
                var bodyDone = false
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        try {
                            val onStart = host.onStart
                            if (onStart != null) {
                                label = 1
                                if (onStart.run(this) === suspended) {
                                    return suspended
                                }
                            }
                        } catch (e: Throwable) {
                            failure = e
                        }
                    }
                    1 -> {
                        try {
                            ResultChecks.throwOnFailure(result)
                        } catch (e: Throwable) {
                            failure = e
                        }
                    }
                    2 -> {
                        try {
                            ResultChecks.throwOnFailure(result)
                        } catch (e: Throwable) {
                            failure = e
                        }
                        bodyDone = true
                    }
                    3 -> {
                        ResultChecks.throwOnFailure(result)
                        return UnitValue.INSTANCE
                    }
                    4 -> {
                        // The failure saved before the end action suspended is rethrown once the
                        // end action completes, unless the end action itself failed.
                        val error = primary as Throwable
                        ResultChecks.throwOnFailure(result)
                        throw error
                    }
                    else -> {
                        StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // The body runs only when the start action succeeded and the body has not already
                // completed; a start failure skips straight to the end action.
                if (failure == null && !bodyDone) {
                    try {
                        val body = tertiary as TransitionBody
                        label = 2
                        if (body.run(host, this) === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        failure = e
                    }
                }
                // On failure the end action still runs, and the original failure is rethrown
                // afterwards; label 4 keeps the failure in primary so it can be rethrown after
                // resuming.
                if (failure != null) {
                    val onEnd = host.onEnd
                    if (onEnd != null) {
                        primary = failure
                        label = 4
                        if (onEnd.run(this) === suspended) {
                            return suspended
                        }
                    }
                    throw failure
                }
                val onEnd = host.onEnd
                if (onEnd != null) {
                    label = 3
                    if (onEnd.run(this) === suspended) {
                        return suspended
                    }
                }
                return UnitValue.INSTANCE
            }
            27 -> return registerContextListener(result)
            28 -> return writeXavatar(result)
            else -> {
                val key = secondary as FlowKey
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val flow = (primary as FlowProvider).flowFor(key)
                        val collector = FlowLambda(28, tertiary as FlowSink, key)
                        label = 1
                        if (flow.collect(collector, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> ResultChecks.throwOnFailure(result)
                    else -> {
                        StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return UnitValue.INSTANCE
            }
        }
}

// The private functions of kinds 8, 27 and 28.
internal fun CoroutineTaskHost.helpersSetAside() {
    /** Registers a listener on the parent directory of the target file until the producer closes. */
    private fun watchParentDirectory(result: Any?): Any? {
        val suspended = CoroutineState.COROUTINE_SUSPENDED
        val scope: EmitterScope
        val registration: ObserverRegistration
        when (label) {
            0 -> {
                ResultChecks.throwOnFailure(result)
                scope = primary as EmitterScope
                val target = tertiary as File
                val listener = PairedCallback(12, target, scope)
                // The canonical path is the map key, so different spellings of the same directory
                // share one observer.
                val path = target.parentFile.canonicalFile.path
                synchronized(DirectoryObserver.lock) {
                    val observers = DirectoryObserver.observers
                    var observer = observers[path]
                    if (observer == null) {
                        observer = DirectoryObserver(path)
                        observers[path] = observer
                    }
                    val directoryObserver = observer as DirectoryObserver
                    directoryObserver.listeners.add(listener)
                    // The first listener starts the underlying file observer.
                    if (directoryObserver.listeners.size == 1) {
                        directoryObserver.startWatching()
                    }
                }
                registration = ObserverRegistration(path, listener)
                primary = scope
                secondary = registration
                label = 1
                // A Unit value is sent once after registration, so collectors get an initial
                // signal before any file change.
                if ((scope as ProducerCoroutine).channel.send(this, UnitValue.INSTANCE) === suspended) {
                    return suspended
                }
            }
            1 -> {
                registration = secondary as ObserverRegistration
                scope = primary as EmitterScope
                ResultChecks.throwOnFailure(result)
            }
            2 -> {
                ResultChecks.throwOnFailure(result)
                return UnitValue.INSTANCE
            }
            else -> {
                StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        val onClose = CloseCallback(6, registration)
        primary = null
        secondary = null
        label = 2
        // The producer stays open until it is closed; the close callback then removes the
        // registration.
        if (ProducerSupport.awaitClose(scope, onClose, this) === suspended) {
            return suspended
        }
        return UnitValue.INSTANCE
    }

    /** Registers a listener with the registry's client and keeps it until the producer closes. */
    private fun registerContextListener(result: Any?): Any? {
        val registry = secondary as ListenerRegistry
        when (label) {
            0 -> {
                ResultChecks.throwOnFailure(result)
                val scope = primary as EmitterScope
                val listener = ListenerLambda(1, scope)
                (registry.client as UpdateClient).register(tertiary as Context, UpdateOptions(1), listener)
                val onClose = UnregisterLambda(14, registry, listener)
                label = 1
                val outcome = ProducerSupport.awaitClose(scope, onClose, this)
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                if (outcome === suspended) {
                    return suspended
                }
            }
            1 -> ResultChecks.throwOnFailure(result)
            else -> {
                StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        return UnitValue.INSTANCE
    }

    /** Opens the xavatar database if needed and runs the payload through its DAO. */
    private fun writeXavatar(result: Any?): Any? {
        val payload = primary as AvatarPayload?
        val unit = UnitValue.INSTANCE
        val suspended = CoroutineState.COROUTINE_SUSPENDED
        val holder: LazyDatabase
        when (label) {
            0 -> {
                ResultChecks.throwOnFailure(result)
                holder = (tertiary as XavatarRepository).databaseHolder
                if (!holder.initialized) {
                    primary = payload
                    secondary = holder
                    label = 1
                    if (holder.initialize(this) === suspended) {
                        return suspended
                    }
                }
            }
            1 -> {
                holder = secondary as LazyDatabase
                ResultChecks.throwOnFailure(result)
            }
            2 -> {
                ResultChecks.throwOnFailure(result)
                return unit
            }
            else -> {
                StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        val dao = (holder.get() as XavatarDatabase).xavatarDao()
        primary = null
        secondary = null
        label = 2
        val db = dao.db
        // The payload is applied inside a transaction, so a failing write leaves no partial
        // changes.
        val outcome = DaoCalls.withTransaction(this, DaoLambda(dao, payload!!, null, 19), db)
        if (outcome === suspended) {
            return suspended
        }
        return unit
    }

}
