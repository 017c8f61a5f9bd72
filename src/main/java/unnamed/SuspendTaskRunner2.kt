/*
 * Runs one of twenty-nine numbered suspendable bodies, plus a default, picked by caseIndex, each
 * acting on taskId cast to the type that body needs. invoke builds a fresh instance through create
 * and starts invokeSuspend. Each body is a small state machine on label: label 0 starts the body,
 * label is set just before each suspending call, and the suspension marker is handed back when
 * that call suspends. On resume the same body runs again with the call's result, rethrows it if it
 * holds a failure, and continues past that call. The bodies wait out idle sessions, close socket
 * pumps, collect flows, run animations and a render loop, migrate app state after a version
 * change, and build the contact list used for invites.
 */
@file:Suppress("ACCIDENTAL_OVERRIDE")

package unnamed

import android.content.Context
import android.provider.ContactsContract
import androidx.work.CoroutineWorker
import com.google.android.gms.common.moduleinstall.ModuleAvailabilityResponse
import com.garvivel.messenger.main.MainController
import com.garvivel.messenger.main.MessengerActivity
import com.garvivel.messenger.model.messages.MessagesDatabase
import com.garvivel.messenger.xavatar.packs.PacksCleanerWorker
import unnamed.ResultChecks as ResultUtils
import kotlin.coroutines.Continuation
import unnamed.iw3 as CoroutineSingletons
import unnamed.Failures as ErrorHelper
import androidx.lifecycle.Lifecycle

/**
 * A two-argument suspend lambda whose body is chosen by caseIndex and whose receiver object is
 * taskId. Each body casts taskId to its own type, so a caseIndex paired with the wrong taskId
 * fails with a ClassCastException when the body starts.
 */
class SuspendTaskRunner2(
    @JvmField val taskId: Any?,
    completion: Continuation<*>?,
    @JvmField val caseIndex: Int
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    /**
     * Resume point of the running body: 0 means not started, and 1 to 4 name the suspending call
     * that was last entered. A resume with any label the body does not know raises an illegal
     * state error.
     */
    @JvmField
    var label: Int = 0

    /**
     * p2 becomes the completion continuation. p1 is passed to create, which does not keep it, so
     * only taskId and caseIndex carry over into the new instance, whose label starts at 0.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val unit = Unit2
        return when (caseIndex) {
            18 -> {
                // this block never finishes on its own, so the caller always sees a suspension
                (create(p2 as Continuation<*>?, p1) as SuspendTaskRunner2).invokeSuspend(unit)
                CoroutineSingletons.COROUTINE_SUSPENDED
            }
            // Builds the instance directly rather than through create, but the result is the same:
            // a new runner for taskId with body 27, started at once.
            27 -> SuspendTaskRunner2(taskId as ScrollController, p2 as Continuation<*>?, 27).invokeSuspend(unit)
            else -> (create(p2 as Continuation<*>?, p1) as SuspendTaskRunner2).invokeSuspend(unit)
        }
    }

    /**
     * value is ignored. The copy keeps taskId and caseIndex and starts with label 0, so it can run
     * from the beginning while this instance stays untouched.
     */
    override fun create(completion: Continuation<*>?, value: Any?): Continuation<*> {
        return SuspendTaskRunner2(taskId, completion, caseIndex)
    }

    /**
     * result is the value a suspending call resumed with, or Unit on the first run. Every body
     * calls throwOnFailure on it before using it, so a failed call surfaces as an exception inside
     * the body rather than as a value.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED
        when (caseIndex) {
            0 -> {
                val session = taskId as IdleSession
                // Only labels 0 and 1 are valid for this body, because it has a single suspending
                // call, the delay.
                if (label != 0) {
                    if (label != 1) {
                        ErrorHelper.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    // On a first run the failure check sits outside the try, so a failure there
                    // escapes. After a resume, the check at label 1 sits inside the try, so a
                    // failed delay ends the wait instead.
                    ResultUtils.throwOnFailure(result)
                }
                try {
                    if (label == 1) {
                        ResultUtils.throwOnFailure(result)
                    }
                    while (true) {
                        // Recomputed after every delay, so activity recorded while waiting pushes
                        // the deadline back. Example: lastActivity 1000, idleTimeout 5000, now
                        // 3000 gives remaining 3000 and a 3000 ms delay; if lastActivity moved to
                        // 2500 meanwhile, the next pass waits 1500 more.
                        val remaining = session.lastActivity + session.idleTimeout - System.currentTimeMillis()
                        if (remaining <= 0L) {
                            break
                        }
                        label = 1
                        if (Delays.delay(remaining, this) === coroutineSingletons) return coroutineSingletons
                    }
                } catch (e: Throwable) {
                    // a failed wait still releases the session below
                }
                // Reached once the deadline has passed or the wait threw: the waiter is resumed
                // with null first, then the session's resources are disposed.
                session.idleWaiter.resume(null)
                session.resources.dispose()
                return Unit2
            }
            1 -> {
                val pump = taskId as SocketPump
                if (label != 0) {
                    if (label != 1) {
                        ErrorHelper.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    // Waits for the reader job to finish before the writer is cancelled and the
                    // pump closed, so reading is not cut off by the close. A null reader skips the
                    // wait.
                    val readerJob = pump.readerJob as JoinableJob?
                    if (readerJob != null) {
                        label = 1
                        if (readerJob.join(this) === coroutineSingletons) return coroutineSingletons
                    }
                }
                // Runs both after the join resumes and when there was no reader, so the writer is
                // cancelled in either case before close.
                val writerJob = pump.writerJob as CancellableJob?
                if (writerJob != null) {
                    JobExtensions.cancel(writerJob)
                }
                pump.close()
                return Unit2
            }
            2 -> {
                if (label != 0) {
                    if (label != 1) {
                        ErrorHelper.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    // Runs the settings updater once and returns Unit when it finishes.
                    val updater = (taskId as CallSettings).updater
                    label = 1
                    if (updater.update(this) === coroutineSingletons) return coroutineSingletons
                }
                return Unit2
            }
            3 -> {
                val watcher = taskId as StoreWatcher
                if (label != 0) {
                    if (label != 1) {
                        ErrorHelper.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    // Maps the context's state store through selector 4 and collects it with
                    // collectLatest, so a new value cancels the collector's work on the previous
                    // one. The body returns only when the flow completes.
                    val flow = StateHolders.of(watcher.context).map(StoreSelector(4))
                    val collector = StoreCollector(watcher, null, 14)
                    label = 1
                    if (FlowOps.collectLatest(flow, collector, this) === coroutineSingletons) return coroutineSingletons
                }
                return Unit2
            }
            4 -> {
                if (label != 0) {
                    if (label != 1) {
                        ErrorHelper.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    // Moves the task owner's block onto the IO dispatcher and suspends until it
                    // finishes.
                    val dispatcher = IoDispatcher.instance
                    val owner = taskId as IoTaskOwner
                    val block = IoTaskBlock(owner, null, 3)
                    label = 1
                    if (CoroutineBuilders.withContext(dispatcher, block, this) === coroutineSingletons) return coroutineSingletons
                }
                return Unit2
            }
            5 -> {
                val refresher = taskId as ContextRefresher
                val context = refresher.context
                if (label != 0) {
                    if (label != 1) {
                        ErrorHelper.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    // The database holder runs the refresh block first; only after it completes
                    // are the notifier and the refresh for the same context called.
                    val databaseHolder = refresher.databaseHolder
                    val block = RefreshBlock(refresher, null, 2)
                    label = 1
                    if (databaseHolder.execute(block, this) === coroutineSingletons) return coroutineSingletons
                }
                ContextNotifier.notifyUpdated(context)
                CommonUtils.refreshFor(context)
                return Unit2
            }
            6 -> {
                // Starts as the suspension marker so that a suspended call returns it unchanged,
                // while any other value becomes the body's result.
                var outcome: Any? = coroutineSingletons
                if (label != 0) {
                    if (label == 1) {
                        ResultUtils.throwOnFailure(result)
                        outcome = result
                    } else {
                        ErrorHelper.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultUtils.throwOnFailure(result)
                    val worker = taskId as CoroutineWorker
                    label = 1
                    val value = worker.c(this)
                    if (value !== outcome) {
                        outcome = value
                    }
                }
                return outcome
            }
            7 -> {
                val received: Any?
                if (label != 0) {
                    if (label != 1) {
                        if (label == 2) {
                            ResultUtils.throwOnFailure(result)
                            return result as String
                        }
                        ErrorHelper.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwOnFailure(result)
                    received = result
                } else {
                    ResultUtils.throwOnFailure(result)
                    // Suspends until the identity channel delivers a value, then hands it to the
                    // common return below.
                    val channel = DeviceIdentity.idChannel
                    label = 1
                    received = channel.receive(this)
                    if (received === coroutineSingletons) return coroutineSingletons
                }
                // Keeps the first 32 characters; a received string shorter than that throws
                // StringIndexOutOfBoundsException.
                return (received as String).substring(0, 32)
            }
            8 -> {
                val unit = Unit2
                val observer = taskId as StateObserver
                if (label != 0) {
                    if (label != 1) {
                        ErrorHelper.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    // skips the value present at subscription time
                    val flow = FlowTransforms.drop(Snapshots.flowOf(StateReader(19, observer)), 1)
                    // Each changed state value is handed through the adapter to consumer 7, which
                    // is bound to the same observer.
                    val consumer = ValueConsumer(7, observer)
                    label = 1
                    val collected = flow.collect(CollectorAdapter(consumer, 26), this)
                    // Any non-suspended collect result is replaced by Unit, so only an actual
                    // suspension returns early.
                    if ((if (collected !== coroutineSingletons) unit else collected) === coroutineSingletons) return coroutineSingletons
                }
                return unit
            }
            9 -> {
                var outcome: Any? = coroutineSingletons
                if (label != 0) {
                    if (label == 1) {
                        ResultUtils.throwOnFailure(result)
                        outcome = result
                    } else {
                        ErrorHelper.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultUtils.throwOnFailure(result)
                    // Reads factory, context, name and the in-memory flag from the holder and
                    // returns whatever the opener returns, or the suspension marker if it
                    // suspends.
                    val holder = taskId as DatabaseHolder
                    val factory = holder.factory
                    val context = holder.context
                    val name = holder.name
                    val inMemory = holder.inMemory
                    label = 1
                    val opened = DatabaseOpener.open(factory, context, name, inMemory, this)
                    if (opened !== outcome) {
                        outcome = opened
                    }
                }
                return outcome
            }
            10 -> {
                if (label != 0) {
                    if (label == 1) {
                        ResultUtils.throwOnFailure(result)
                        return Unit2
                    }
                    ErrorHelper.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                ResultUtils.throwOnFailure(result)
                // Three fresh references are given to the collector, which shares them with the
                // model across emissions.
                val firstRef = MutableRef()
                val secondRef = MutableRef()
                val thirdRef = MutableRef()
                val model = taskId as ScreenModel
                val flow = model.stateHolder.flow
                val collector = RefCollector(firstRef, secondRef, 4, thirdRef, model)
                label = 1
                // collecting this flow never completes
                flow.collect(collector, this)
                return coroutineSingletons
            }
            11 -> {
                if (label != 0) {
                    if (label != 1) {
                        ErrorHelper.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    // Collects the flow with no collector of its own and returns Unit only when
                    // the flow ends.
                    val flow = taskId as DataFlow
                    label = 1
                    if (FlowOps.collect(flow, this) === coroutineSingletons) return coroutineSingletons
                }
                return Unit2
            }
            12 -> {
                if (label != 0) {
                    if (label != 1) {
                        ErrorHelper.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    val operation = taskId as PendingOperation
                    label = 1
                    // Waits for the pending operation's result with null as the second argument;
                    // the awaited value is not used, and Unit is returned.
                    if (ResultAwaits.awaitResult(operation, null, this) === coroutineSingletons) return coroutineSingletons
                }
                return Unit2
            }
            13 -> {
                if (label != 0) {
                    if (label != 1) {
                        ErrorHelper.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    val task = taskId as PreloadTask
                    label = 1
                    // Runs the preload and returns Unit when it completes.
                    if (task.load(this) === coroutineSingletons) return coroutineSingletons
                }
                return Unit2
            }
            14 -> {
                if (label != 0) {
                    if (label != 1) {
                        ErrorHelper.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    val task = taskId as SyncTask
                    label = 1
                    // Runs the sync task once and returns Unit when it completes.
                    if (task.execute(this) === coroutineSingletons) return coroutineSingletons
                }
                return Unit2
            }
            15 -> {
                val first: Any?
                if (label != 0) {
                    if (label != 1) {
                        ErrorHelper.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwOnFailure(result)
                    first = result
                } else {
                    ResultUtils.throwOnFailure(result)
                    // Takes only the first snapshot from the repository's source, or null when the
                    // flow completes empty.
                    val flow = (taskId as ListRepository).source.observe()
                    label = 1
                    first = FlowTerminals.firstOrNull(flow, this)
                    if (first === coroutineSingletons) return coroutineSingletons
                }
                // A null snapshot gives the shared empty items instance instead of null.
                val snapshot = first as ListSnapshot?
                return if (snapshot != null) {
                    snapshot.items()
                } else {
                    EmptyItems.instance
                }
            }
            16 -> {
                if (label != 0) {
                    if (label != 1) {
                        ErrorHelper.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    // Animates the holder's target to 0 with the spring spec; true is passed as
                    // the fourth argument and the default mask 8.
                    val target = (taskId as StateHolder).target as AnimationState
                    val initialValue = 0.0f
                    val spring = AnimationSpecs.spring(0.0f, 400.0f, 0.5f, 1)
                    label = 1
                    if (AnimationRunner.animateTo(target, initialValue, spring, true, null, this, 8) === coroutineSingletons) return coroutineSingletons
                }
                return Unit2
            }
            17 -> {
                val repeatBehavior = RepeatBehavior.Restart
                if (label != 0) {
                    if (label != 1) {
                        ErrorHelper.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    // Animates to a full turn of 360 with a linear tween repeated in Restart mode,
                    // so each cycle starts again from the start value.
                    val animated = taskId as AnimatedFloat
                    val fullTurn = 360.0f
                    val tween = AnimationSpecs.tween(4666, 2, Easings.linear)
                    val repeating = RepeatingSpec(tween, repeatBehavior)
                    label = 1
                    if (AnimatedFloat.animateTo(animated, fullTurn, repeating, null, null, this, 12) === coroutineSingletons) return coroutineSingletons
                }
                return Unit2
            }
            18 -> {
                // Label 1 means suspended in a receive on the frame request channel; label 2 means
                // suspended inside withFrame.
                val loop = taskId as RenderLoop
                run resume@{
                    if (label != 0) {
                        if (label == 1) {
                            ResultUtils.throwOnFailure(result)
                            return@resume
                        }
                        if (label != 2) {
                            ErrorHelper.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        ResultUtils.throwOnFailure(result)
                        // After withFrame resumes the renderer is read again, because it may have
                        // become null while waiting, and the frame is drawn before the next
                        // request is awaited.
                        val renderer = loop.renderer
                        if (renderer != null) {
                            (renderer as FrameRenderer).render()
                        }
                    } else {
                        ResultUtils.throwOnFailure(result)
                    }
                    val requests = loop.frameRequests
                    if (requests != null) {
                        label = 1
                        if (requests.receive(this) === coroutineSingletons) {
                            return coroutineSingletons
                        }
                    }
                }
                // renders on every frame and waits for new requests until suspended
                while (true) {
                    // With no renderer the frame wait is skipped and the loop only waits for the
                    // next request.
                    if (loop.renderer != null) {
                        val action = FrameAction(26)
                        label = 2
                        val frameContext = coroutineContext
                        // Break is used instead of return so that both suspension points leave
                        // through the same final return of the suspension marker.
                        if (FrameClocks.of(frameContext).withFrame(this, FrameCallback(1, action)) === coroutineSingletons) {
                            break
                        }
                        val renderer = loop.renderer
                        if (renderer != null) {
                            (renderer as FrameRenderer).render()
                        }
                    }
                    val requests = loop.frameRequests
                    if (requests != null) {
                        label = 1
                        if (requests.receive(this) === coroutineSingletons) {
                            break
                        }
                    }
                }
                // Reached only by a break on suspension, because the loop has no other exit; a
                // null frame request channel with a null renderer keeps the loop spinning without
                // suspending.
                return coroutineSingletons
            }
            19 -> {
                if (label != 0) {
                    if (label != 1) {
                        ErrorHelper.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    // The shortcuts manager must be set before this body runs; otherwise the
                    // uninitialized-property error is thrown.
                    val shortcutsManager = (taskId as MainController).shortcutsManager
                    if (shortcutsManager == null) {
                        Checks.throwUninitialized("shortcutsManager")
                        throw NullPointerException()
                    }
                    label = 1
                    // label is set to 1 before the flows are built, because the only suspension is
                    // the collect at the end.
                    val accountFlow = AccountStore.observe(shortcutsManager.context as Context)
                    val holder = shortcutsManager.databaseHolder as DatabaseHolder
                    val chatsFlow: Any
                    // With an initialized holder, chats come from a Room flow that re-queries when
                    // the ChatUser or Chat table changes. Otherwise a flow wrapping the loader is
                    // used, so chats can be read before the database is open.
                    if (holder.isInitialized) {
                        val dao = (holder.database() as MessagesDatabase).chatDao()
                        chatsFlow = RoomFlows.createFlow(dao.database, true, arrayOf("ChatUser", "Chat"), ChatQuery(dao, 1))
                    } else {
                        val loader = ChatLoader(holder, null, 0)
                        chatsFlow = BlockFlow(11, loader)
                    }
                    val combiner = CombineBlock(3, 6, null)
                    // The account and chat flows are combined, consecutive values with the same
                    // key from selector 17 are dropped, and the rest are handed to the shortcuts
                    // manager.
                    if (CommonUtils.distinctUntilChangedBy(CombinedFlow(accountFlow, chatsFlow, combiner, 1), KeySelector(17), CommonUtils.defaultEquivalence)
                            .collect(ValueConsumer(15, shortcutsManager), this) === coroutineSingletons) {
                        return coroutineSingletons
                    }
                }
                return Unit2
            }
            20 -> {
                val activity = taskId as MessengerActivity
                run screenChange@{
                    var firstValue: Any? = null
                    run lookup@{
                        run versionSaved@{
                            val settings: Any?
                            if (label != 0) {
                                if (label != 1) {
                                    if (label != 2) {
                                        if (label != 3) {
                                            if (label == 4) {
                                                ResultUtils.throwOnFailure(result)
                                                return Unit2
                                            }
                                            ErrorHelper.illegalState("call to 'resume' before 'invoke' with coroutine")
                                            return null
                                        }
                                        ResultUtils.throwOnFailure(result)
                                        firstValue = result
                                        return@lookup
                                    }
                                    ResultUtils.throwOnFailure(result)
                                    return@versionSaved
                                }
                                ResultUtils.throwOnFailure(result)
                                settings = result
                            } else {
                                ResultUtils.throwOnFailure(result)
                                val store = StateHolders.of(activity)
                                label = 1
                                // Reads the stored settings once to learn which app version last
                                // ran.
                                settings = store.snapshot(this)
                                if (settings === coroutineSingletons) return coroutineSingletons
                            }
                            val snapshot = settings as StateSnapshot
                            val savedVersion = StoredVersions.fromSettings(snapshot)
                            val currentVersion = AppVersions.current(activity)
                            // An unchanged version skips the migration, the version write and the
                            // flag lookup, and goes straight to the lifecycle loop.
                            if (Checks.areEqual(savedVersion, currentVersion)) {
                                return@screenChange
                            }
                            if (savedVersion != null) {
                                // Only a stored version that differs from the current one triggers
                                // migration. A first install, with no stored version, skips
                                // straight to writing the current version.
                                ActivityMigrations.migrate(activity)
                                val cacheDir = activity.cacheDir
                                if (cacheDir.resolve("image_cache").exists()) {
                                    // Cache cleanup runs in the background scope on the IO
                                    // dispatcher, so the activity does not wait for it, and it is
                                    // started only when the image_cache folder exists.
                                    CoroutineBuilders.launch(BackgroundScope.instance, IoDispatcher.instance, null, CacheCleanupBlock(activity, null, 10), 2)
                                }
                                // compares the previously stored version with 4.10.0.0
                                var order = Checks.compare(savedVersion.major, 4)
                                if (order == 0) {
                                    order = Checks.compare(savedVersion.minor, 10)
                                    if (order == 0) {
                                        order = Checks.compare(savedVersion.patch, 0)
                                        if (order == 0) {
                                            order = Checks.compare(savedVersion.build, 0)
                                        }
                                    }
                                }
                                if (order < 0) {
                                    val policy = WorkPolicy.KEEP
                                    val builder = OneTimeRequestBuilder(PacksCleanerWorker::class.java)
                                    (builder.tags as MutableSet<Any?>).add("com.garvivel.messenger")
                                    val request = builder.build()
                                    val scheduler = WorkScheduler.getInstance(activity)
                                    // Unique work with KEEP means a cleanup already queued under
                                    // this name is left in place and this request is dropped, so
                                    // repeated launches queue it at most once.
                                    scheduler.enqueueUniqueWork("xavatar.packs.cleanup", policy, request)
                                }
                            }
                            val store = StateHolders.of(activity)
                            val update = VersionUpdateBlock(currentVersion, null, 7)
                            label = 2
                            // The current version is written back so the next start compares equal
                            // and skips this path.
                            if (store.update(update, this) === coroutineSingletons) return coroutineSingletons
                        }
                        val flow = StateHolders.of(activity).map(StoreFlagSelector(2))
                        label = 3
                        // Waits for the first value of flag selector 2 from the store; a non-null
                        // value opens the screen launcher.
                        firstValue = FlowTerminals.first(flow, this)
                        if (firstValue === coroutineSingletons) return coroutineSingletons
                    }
                    if (firstValue != null) {
                        ScreenLauncher.launch(activity)
                    }
                }
                // Reached on every path, including when the version was unchanged.
                val dispatcher = activity.dispatchHelper.value as ScreenDispatcher
                val onScreenChange = ScreenChangeReference(1, activity, MessengerActivity::class.java, "onScreenChange",
                        "onScreenChange(Lcom/garvivel/messenger/main/DispatchHelper\$Screen;)V", 0, 5)
                label = 4
                // Runs the screen observer each time the activity reaches RESUMED and cancels it
                // when the activity drops below that state; this call returns only when the
                // lifecycle is destroyed.
                if (Lifecycles.repeatOnLifecycle(activity, Lifecycle.State.RESUMED, ScreenObserverBlock(activity, dispatcher, onScreenChange, null, 28), this) === coroutineSingletons) {
                    return coroutineSingletons
                }
                return Unit2
            }
            21 -> {
                var outcome: Any? = coroutineSingletons
                if (label != 0) {
                    if (label == 1) {
                        ResultUtils.throwOnFailure(result)
                        outcome = result
                    } else {
                        ErrorHelper.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultUtils.throwOnFailure(result)
                    // Receives from the owner's channel inside its own coroutine scope and returns
                    // that scope's result.
                    val channel = (taskId as ChannelOwner).channel
                    label = 1
                    val value = ScopeBuilders.coroutineScope(ReceiveBlock(channel, null, 8), this)
                    if (value !== outcome) {
                        outcome = value
                    }
                }
                return outcome
            }
            22 -> {
                if (label != 0) {
                    if (label != 1) {
                        ErrorHelper.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    // Applies reset block 6 to the settings store of the resetter's context as one
                    // update.
                    val store = StateHolders.of((taskId as SettingsResetter).context)
                    val block = ResetBlock(2, 6, null)
                    label = 1
                    if (store.update(block, this) === coroutineSingletons) return coroutineSingletons
                }
                return Unit2
            }
            23 -> {
                if (label != 0) {
                    if (label != 1) {
                        ErrorHelper.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    // Subscribes the host's handler block to its event flow and returns Unit once
                    // the subscription ends.
                    val host = taskId as SubscriptionHost
                    val events = host.events
                    val block = SubscriptionBlock(4, host)
                    label = 1
                    if (SubscriptionFlows.subscribe(events, block, this) === coroutineSingletons) return coroutineSingletons
                }
                return Unit2
            }
            24 -> {
                val loaded: Any?
                if (label != 0) {
                    if (label != 1) {
                        ErrorHelper.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwOnFailure(result)
                    loaded = result
                } else {
                    ResultUtils.throwOnFailure(result)
                    // The whole load runs without suspending; label is set only to keep the resume
                    // check consistent, and the result is used directly below.
                    val context = (taskId as InviteRepository).context
                    label = 1
                    val found = ObjectArrayList()
                    loaded = found
                    // A result of 0 means the permission is granted; without it the list stays
                    // empty and the later steps yield empty results.
                    if (PermissionChecks.checkSelfPermission(context, "android.permission.READ_CONTACTS") == 0) {
                        try {
                            val projection = arrayOf("_id", "display_name")
                            val jobContext = coroutineContext
                            var ownNumber: Any? = null
                            // With no current account, ownNumber stays null and no contact is
                            // filtered out for its number.
                            val account = AccountStore.current(context)
                            if (account != null) {
                                ownNumber = account.phoneNumber
                            }
                            val cursor = context.contentResolver
                                    .query(ContactsContract.Contacts.CONTENT_URI, projection,
                                            "has_phone_number = ?", arrayOf("1"), null)
                            if (cursor != null) {
                                cursor.use {
                                    // The loop also stops when the calling job is no longer
                                    // active, so a cancelled load returns the contacts read so
                                    // far.
                                    contactLoop@ while (cursor.moveToNext() && JobChecks.isActive(jobContext)) {
                                        val id = cursor.getLong(0)
                                        val name = cursor.getString(1)
                                        val numbers = ContactPhones.load(context, id.toString())
                                        // Contacts whose number list comes back empty are left out
                                        // even though the query asked only for contacts with a
                                        // phone number.
                                        if (!numbers.isNotEmpty()) {
                                            continue
                                        }
                                        // the user's own number is not offered as a contact
                                        if (ownNumber != null) {
                                            val items = numbers.content
                                            val count = numbers.size
                                            for (i in 0 until count) {
                                                // A single matching number drops the whole contact,
                                                // including its other numbers.
                                                if ((items[i] as PhoneNumber).value() == ownNumber) {
                                                    continue@contactLoop
                                                }
                                            }
                                        }
                                        found.add(InviteContact(id, name, numbers))
                                    }
                                }
                            }
                        } catch (e: Throwable) {
                            // Errors from the query or the cursor are logged, and the contacts
                            // gathered before the error are still returned.
                            Logs.error("invite", e)
                        }
                    }
                    if (loaded === coroutineSingletons) return coroutineSingletons
                }
                val contacts = loaded as ObjectArrayList
                // Sizes the set at one and a half times the contact count; 10 contacts give a
                // capacity of 15.
                val capacity = MathUtils.roundToInt(contacts.size * 1.5f)
                // Wrapping numbers in PhoneKey makes a number shared by several contacts count
                // once.
                val uniqueNumbers = HashedObjectSet(capacity)
                val contactItems = contacts.content
                val contactCount = contacts.size
                for (i in 0 until contactCount) {
                    val phoneNumbers = (contactItems[i] as InviteContact).phoneNumbers()
                    val numberItems = phoneNumbers.content
                    val numberCount = phoneNumbers.size
                    for (j in 0 until numberCount) {
                        val number = (numberItems[j] as PhoneNumber).value()
                        uniqueNumbers.add(PhoneKey(number))
                    }
                }
                val uniqueCount = uniqueNumbers.size
                val numbers = ObjectArrayList(uniqueCount)
                if (!uniqueNumbers.isEmpty()) {
                    val required = numbers.size + uniqueNumbers.size
                    val storage = numbers.content
                    if (storage.size < required) {
                        numbers.resizeStorage(required, storage)
                    }
                    // Copies the set into the list so it can be sorted; the set has no order of
                    // its own.
                    val elements = uniqueNumbers.elements
                    val metadata = uniqueNumbers.metadata
                    val lastGroup = metadata.size - 2
                    // walks the occupied slots of the set, eight per metadata word
                    if (lastGroup >= 0) {
                        var group = 0
                        while (true) {
                            var word = metadata[group]
                            if ((word.inv() shl 7 and word and -0x7f7f7f7f7f7f7f80L) != -9187201950435737472L) {
                                // Example: with lastGroup 3, group 0 gives group minus lastGroup
                                // of -3, whose inverse is 2, and shifting that by 31 gives 0, so 8
                                // slots; group 3 gives an inverse of -1, which shifts to 1, so 7
                                // slots.
                                val slots = 8 - ((group - lastGroup).inv() ushr 31)
                                for (slot in 0 until slots) {
                                    // A byte below 128 marks an occupied slot, whose element sits
                                    // at group times 8 plus slot; group 2, slot 5 reads element
                                    // 21.
                                    if ((0xffL and word) < 128L) {
                                        numbers.add(elements[(group shl 3) + slot])
                                    }
                                    word = word shr 8
                                }
                                // A group with fewer than eight slots is the last one, so the walk
                                // stops there.
                                if (slots != 8) {
                                    break
                                }
                            }
                            if (group == lastGroup) {
                                break
                            }
                            group++
                        }
                    }
                }
                // Sorting is skipped for zero or one number, since neither order can change.
                val listView = numbers.asList()
                if ((listView.list as ObjectArrayList).size > 1) {
                    ListSorting.sortWith(NumberComparator(21), listView)
                }
                // The numbers are fed in sorted order, so the same set of numbers gives the same
                // hash whatever order the set stored them in.
                val digest: ByteDigest = StandardDigest()
                val keyItems = numbers.content
                val keyCount = numbers.size
                for (i in 0 until keyCount) {
                    val number = (keyItems[i] as PhoneKey).number
                    val bytes = number.toByteArray(TextCharsets.UTF_8)
                    digest.update(bytes, 0, bytes.size)
                }
                val hashBytes = digest.digest()
                val hash = ByteEncoding.encode(hashBytes, EncodingFormat.standard)
                // Returns the filtered contacts, the sorted unique numbers and the encoded digest
                // of those numbers.
                return InviteContactsResult(contacts, numbers, hash)
            }
            25 -> {
                val response: Any?
                if (label != 0) {
                    if (label != 1) {
                        ErrorHelper.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwOnFailure(result)
                    response = result
                } else {
                    ResultUtils.throwOnFailure(result)
                    // Builds an availability client for the context and checks the module set
                    // built from the default config, then waits for the task's response.
                    val context = taskId as Context
                    val client = ModuleAvailabilityClient(context, null, ModuleAvailabilityClient.api, ApiOptionsHolder.noOptions, ApiSettings.defaultSettings)
                    val factory = ComponentRegistry.getInstance().get(ModuleApiFactory::class.java) as ModuleApiFactory
                    val task = client.checkAvailability(factory.create(ModuleConfigs.defaultConfig))
                    label = 1
                    response = TaskAwaits.await(task, this)
                    if (response === coroutineSingletons) return coroutineSingletons
                }
                return (response as ModuleAvailabilityResponse).X
            }
            26 -> {
                if (label != 0) {
                    if (label != 1) {
                        ErrorHelper.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    // Runs one synchronization pass and returns Unit when it completes.
                    val synchronizer = taskId as Synchronizer
                    label = 1
                    if (synchronizer.synchronize(this) === coroutineSingletons) return coroutineSingletons
                }
                return Unit2
            }
            27 -> {
                val unit = Unit2
                val controller = taskId as ScrollController
                if (label != 0) {
                    if (label != 1) {
                        ErrorHelper.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    // Does nothing and returns Unit when there is no target or no scroller;
                    // otherwise scrolls to the anchor at the packed offset.
                    val target = controller.currentTarget()
                    if (target != null) {
                        val anchor = target.first as Anchor
                        val offset = (target.second as PackedOffset).packedValue
                        val scroller = controller.scroller
                        if (scroller != null) {
                            label = 1
                            val scrolled = (scroller as SmoothScroller).scrollTo(anchor, offset, this)
                            if ((if (scrolled !== coroutineSingletons) unit else scrolled) === coroutineSingletons) return coroutineSingletons
                        }
                    }
                }
                return unit
            }
            28 -> {
                val unit = Unit2
                if (label != 0) {
                    if (label != 1) {
                        ErrorHelper.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    // Logs the check only when that level is enabled for the tag, then has the
                    // repository process delayed messages with block 2.
                    if (Logger.isLoggable(4, "bots.remote")) {
                        Logger.log(4, "bots.remote", "Checking delayed messages", null)
                    }
                    val checker = taskId as DelayedMessageChecker
                    label = 1
                    val processed = checker.repository.process(DelayedMessageBlock(2, null), this)
                    if ((if (processed !== coroutineSingletons) unit else processed) === coroutineSingletons) return coroutineSingletons
                }
                return unit
            }
            else -> {
                // Any caseIndex outside 0 to 28 lands here and collects the cache's source into a
                // collector bound to its latest holder.
                val cache = taskId as LatestValueCache
                if (label != 0) {
                    if (label != 1) {
                        ErrorHelper.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    val flow = cache.source.observe()
                    val latest = cache.latest
                    val collector = LatestValueCollector(latest)
                    label = 1
                    if (flow.collect(collector, this) === coroutineSingletons) return coroutineSingletons
                }
                return Unit2
            }
        }
    }
}
