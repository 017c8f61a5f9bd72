@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import android.util.Log

import androidx.lifecycle.Lifecycle

import com.garvivel.messenger.model.messages.MessagesDatabase
import com.garvivel.messenger.popup.model.PopUpDatabase

import io.ktor.client.engine.ClientEngineClosedException

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.time.Duration.Companion.seconds

import kotlinx.coroutines.Job
import unnamed.SuspendingInvoker as MappedFlow
import kotlin.Unit

/*
 * SuspendTask kinds 0, 1, 2, 8, 9, 10, 11, 12, 13, 14, 15, 16, 18, 19, 20, 21 and 22, moved here
 * unchanged from SuspendTask.invokeSuspend. This file stays out of the build.
 * Nothing creates these kinds (no file outside SuspendTask makes them, except set-aside files:
 * StepSetAside kind 16, ComposeTextUtilsSetAside 4/5, DispatchLambda3SetAside 19; kind 8's creator
 * LayoutMeasurePolicy2 is referenced by no file; kind 10's creator is MigrationCheck kind 2, which
 * only MigrationCheck's own create() makes; kind 20's creator PreferenceStore.launchUpdate is
 * called by no file), and each needs more than small mends: missing classes whose content nothing
 * shows (ChatInfoHolder, PopUpFlows, QueryBlock, LambdaFlow, FlowCombine, IndexedFlow, ChatContext,
 * RoomCalls, ChatIdQuery, Notifications, HiddenChatCleaner, TextSelectionManager,
 * TextRangeDefaults, BringIntoViewTarget, TapGestures, SelectionTapHandler, CursorBlink, Jobs,
 * BatchRunner, UpdateMessage, StoreImpl, Payload, UpdateBlock, ReadFailure, FinalState,
 * UnexpectedState, DatabaseBlock, Transactions, EventReceiver, AppEvent, SessionsStarter,
 * SessionDependencies, BackgroundListener, ClientEngine, JavaDataStorage, DataStoreEdits,
 * StateCollect, ...). SuspendTask's when throws for these kinds.
 */
internal fun SuspendTask.invokeSuspendSetAside(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        val started = Lifecycle.State.STARTED
        val resumeError = "call to 'resume' before 'invoke' with coroutine"
        when (this.kind) {
            0 -> {
                val scope = this.subject
                when (this.label) {
                    0 -> {
                        result.getOrThrow()
                        val waitTime = 1.seconds
                        this.subject = scope
                        this.label = 1
                        if (Delays.delayFor(waitTime, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> result.getOrThrow()
                    2 -> {
                        result.getOrThrow()
                        return Unit
                    }
                    else -> throw IllegalStateException(resumeError)
                }
                // Stops before building the flows if the scope was cancelled during the one-second
                // wait.
                Scopes.ensureActive(scope)
                val holder = this.captured as ChatInfoHolder
                val popUpManager = holder.popUpManager
                val analytics = holder.analytics
                // The subject is cleared before collecting so the suspended frame does not keep
                // the scope.
                this.subject = null
                this.label = 2
                PopUpFlows.instance
                val databaseHolder = popUpManager.databaseHolder
                // When the pop-up database is ready, a Room flow on the pop-up table is used;
                // otherwise a flow that first loads the database stands in.
                val popUps: Any = if (databaseHolder.isReady) {
                    RoomFlows.createFlow(
                        (databaseHolder.get() as PopUpDatabase).popUpDao().database,
                        false,
                        arrayOf("PopUpEntity"),
                        QueryBlock(17)
                    )
                } else {
                    LambdaFlow(11, LoadBlock(databaseHolder, null, 1))
                }
                val first = MappedFlow(13, popUps, popUpManager)
                val second = MappedFlow(15, first, popUpManager)
                // The mapped pop-ups are combined with the manager's state and config flows, so a
                // change in any of the three emits again.
                val combined = FlowCombine.combine(
                    MappedFlow(14, second, popUpManager),
                    popUpManager.stateFlow,
                    popUpManager.configFlow,
                    CombineBlock(4, null)
                )
                if (FlowOps.prepare(IndexedFlow(combined, 15))
                        .collect(PopUpCollector(20, holder, analytics), this) !== suspended
                ) {
                    return Unit
                }
                return suspended
            }
            1 -> {
                val args2 = this.subject as ChatInfo?
                if (this.label == 0) {
                    result.getOrThrow()
                    val args1 = this.captured as ChatContext
                    this.subject = null
                    this.label = 1
                    if (args1.refresh(
                            args2!!,
                            true,
                            false,
                            this as Continuation<*>
                        ) !== COROUTINE_SUSPENDED
                    ) {
                        return Unit
                    }
                    return COROUTINE_SUSPENDED
                } else if (this.label == 1) {
                    result.getOrThrow()
                    return Unit
                } else {
                    throw IllegalStateException(resumeError)
                }
            }
            2 -> {
                val database = this.subject as MessagesDatabase?
                val ids: Any?
                if (this.label == 2) {
                    ids = result.getOrThrow()
                } else {
                    when (this.label) {
                        0 -> {
                            result.getOrThrow()
                            val chatDao = database!!.chatDao()
                            this.subject = database
                            this.label = 1
                            // The first query must finish before the second one that returns the
                            // chat ids is run.
                            if (RoomCalls.perform(this, chatDao.database, false, true, ChatIdQuery(0)) === suspended) {
                                return suspended
                            }
                        }
                        1 -> result.getOrThrow()
                        else -> throw IllegalStateException(resumeError)
                    }
                    val chatDao = database!!.chatDao()
                    this.subject = null
                    this.label = 2
                    ids = RoomCalls.perform(this, chatDao.database, true, false, ChatIdQuery(1))
                    if (ids === suspended) {
                        return suspended
                    }
                }
                // Each id is a number from the query and is cancelled as a notification id in long
                // form; an empty list cancels nothing.
                for (number in ids as List<Number>) {
                    val id = number.toLong()
                    Notifications.cancel((this.captured as HiddenChatCleaner).notificationManager, id)
                }
                return Unit
            }
            8 -> {
                when (this.label) {
                    0 -> {
                        result.getOrThrow()
                        val manager = this.subject as TextSelectionManager
                        val mapping = manager.offsetMapping
                        val selection = manager.currentValue().selection
                        TextRangeDefaults.empty
                        // the selection start sits in the upper 32 bits
                        val offset = mapping.originalToTransformed((selection shr 32).toInt())
                        // The input state and its layout result must both be present here; a
                        // missing one throws.
                        val layout = manager.inputState?.layoutResult()!!
                        val textLayout = layout.value
                        // The mapped offset is clamped to the text length, so a stale offset past
                        // the end still yields a valid cursor rectangle.
                        val rect = textLayout.cursorRect(offset.coerceIn(0, textLayout.input.text.text.length))
                        this.label = 1
                        if ((this.captured as BringIntoViewTarget).bringIntoView(rect, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException(resumeError)
                }
                return Unit
            }
            9 -> {
                when (this.label) {
                    0 -> {
                        result.getOrThrow()
                        this.label = 1
                        if (TapGestures.detect(this.subject, null, SelectionTapHandler(this.captured, 1), this, 7) === suspended) {
                            return suspended
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException(resumeError)
                }
                return Unit
            }
            10 -> {
                val blink = this.captured as CursorBlink
                val alpha = blink.alpha
                val resumedAt = this.label
                when (resumedAt) {
                    0 -> {
                        result.getOrThrow()
                        val job = this.subject as Job?
                        if (job != null) {
                            this.label = 1
                            // With a job given, blinking starts only after that job has finished.
                            if (Jobs.join(job, this) === suspended) {
                                return suspended
                            }
                        }
                    }
                    1 -> result.getOrThrow()
                    2, 3, 4 -> {}
                    else -> throw IllegalStateException(resumeError)
                }
                try {
                    // Label 2 means the coroutine was resumed from awaitCancellation, which never
                    // resumes normally, so reaching here after getOrThrow is impossible and is
                    // reported as such.
                    if (resumedAt == 2) {
                        result.getOrThrow()
                        throw KotlinNothingValueException()
                    }
                    if (resumedAt == 3) {
                        result.getOrThrow()
                    } else {
                        if (resumedAt == 4) {
                            result.getOrThrow()
                            alpha.set(1.0f)
                        } else {
                            alpha.set(1.0f)
                            // When blinking is off, the cursor stays fully visible and the
                            // coroutine waits only for cancellation.
                            if (!blink.shouldBlink) {
                                this.label = 2
                                Delays.awaitCancellation(this)
                                return suspended
                            }
                        }
                        // Label 3 marks the pause after the cursor was shown, so resuming there
                        // continues straight into the hide step of the loop.
                        this.label = 3
                        if (Delays.delayMillis(500L, this) === suspended) {
                            return suspended
                        }
                    }
                    // hidden and shown for 500 ms each, until cancelled
                    do {
                        alpha.set(0.0f)
                        // Label 4 marks the pause after hiding; on resume the cursor is shown
                        // again before the next 500 ms wait.
                        this.label = 4
                        if (Delays.delayMillis(500L, this) === suspended) {
                            return suspended
                        }
                        alpha.set(1.0f)
                        this.label = 3
                    } while (Delays.delayMillis(500L, this) !== suspended)
                    return suspended
                } catch (e: Throwable) {
                    // Any exit, including cancellation, hides the cursor before rethrowing, so a
                    // stopped blink never leaves the cursor drawn.
                    alpha.set(0.0f)
                    throw e
                }
            }
            11 -> {
                when (this.label) {
                    0 -> {
                        result.getOrThrow()
                        this.label = 1
                        if (BatchRunner.runAll(this.captured, this.subject, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException(resumeError)
                }
                return Unit
            }
            12 -> {
                val update = this.captured as UpdateMessage
                val store = this.subject as StoreImpl
                when (this.label) {
                    0 -> {
                        result.getOrThrow()
                        val state = store.cache.currentState()
                        if (state is Payload) {
                            this.label = 1
                            // With data already cached, the update runs under the coordinator lock
                            // right away and its result is returned as is.
                            return store.coordinator().lock(UpdateBlock(store, update.callerContext, update.transform, null), this)
                        }
                        // Only a read failure or an uninitialized cache can be recovered by
                        // reading again; any other non-payload state ends the update here.
                        if (state !is ReadFailure && state !is Uninitialized) {
                            if (state is FinalState) {
                                throw state.cause
                            }
                            if (state is UnexpectedState) {
                                throw IllegalStateException("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                            }
                            throw NoWhenBranchMatchedException()
                        }
                        // A read failure is rethrown unless it is the same failure the caller
                        // already saw, in which case a fresh read is tried once.
                        if (state !== update.lastState) {
                            throw (state as ReadFailure).cause
                        }
                        this.label = 2
                        if (store.readAndInit(this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> return result.getOrThrow()
                    2 -> result.getOrThrow()
                    3 -> return result.getOrThrow()
                    else -> throw IllegalStateException(resumeError)
                }
                // After a successful read and init the update runs under the coordinator lock, and
                // label 3 returns its result on resume.
                this.label = 3
                return store.coordinator().lock(UpdateBlock(store, update.callerContext, update.transform, null), this)
            }
            13 -> {
                if (this.label == 0) {
                    result.getOrThrow()
                    val this_3 = this.subject as Function2<Any?, Any?, Any?>
                    this.label = 1
                    // The block's result is passed through unchanged, whether it returned at once
                    // or after suspending.
                    return this_3.invoke(
                        (this.captured as Payload).value,
                        this as Continuation<*>
                    )
                } else if (this.label == 1) {
                    return result.getOrThrow()
                } else {
                    throw IllegalStateException(resumeError)
                }
            }
            14 -> {
                when (this.label) {
                    0 -> {
                        result.getOrThrow()
                        val message = this.subject as UpdateMessage
                        val store = this.captured as StoreImpl
                        this.label = 1
                        if (store.handleUpdate(message, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException(resumeError)
                }
                return Unit
            }
            15 -> {
                val holder = this.subject as DatabaseHolder
                when (this.label) {
                    0 -> {
                        result.getOrThrow()
                        this.label = 1
                        if ((suspend { holder.awaitReady() }).startCoroutineUninterceptedOrReturn(this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> result.getOrThrow()
                    2 -> return result.getOrThrow()
                    else -> throw IllegalStateException(resumeError)
                }
                // The holder is read only after awaitReady, so the database it returns is ready.
                val database = holder.get()
                val work = DatabaseBlock(this.captured, holder, null, 7)
                this.label = 2
                // The captured work runs inside a transaction on that database, and its result is
                // returned directly on resume through label 2.
                return Transactions.run(this, DatabaseBlock(database, work, null, 12), database)
            }
            16 -> {
                when (this.label) {
                    0 -> {
                        result.getOrThrow()
                        val receiver = this.subject as EventReceiver
                        val event = this.captured as AppEvent
                        this.label = 1
                        if (receiver.accept(event, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException(resumeError)
                }
                return Unit
            }
            18 -> {
                val starter = this.subject as SessionsStarter
                val settings = starter.settings
                if (this.label != 2) {
                    val subscribers: Any?
                    when (this.label) {
                        0 -> {
                            result.getOrThrow()
                            this.label = 1
                            subscribers = SessionDependencies.subscribers(this)
                            if (subscribers === suspended) {
                                return suspended
                            }
                        }
                        1 -> subscribers = result.getOrThrow()
                        else -> throw IllegalStateException(resumeError)
                    }
                    // When no subscriber collects data, lifecycle listening is skipped and
                    // settings are not refreshed.
                    if ((subscribers as Map<*, *>).values.none { (it as SubscriberEntry).subscriber.collectsData() }) {
                        Logs.consume(Log.d("FirebaseSessions",
                                "No Sessions subscribers. Not listening to lifecycle events."))
                        return Unit
                    }
                    this.label = 2
                    if (settings.refresh(this) === suspended) {
                        return suspended
                    }
                } else {
                    result.getOrThrow()
                }
                // The local setting wins over the remote one; when neither gives a value, sessions
                // count as enabled.
                val enabled = settings.localSource.enabled() ?: settings.remoteSource.enabled() ?: true
                if (!enabled) {
                    Logs.consume(Log.d("FirebaseSessions", "Sessions SDK disabled. Not listening to lifecycle events."))
                } else {
                    val app = starter.app
                    val listener = BackgroundListener(18)
                    // The app must still be alive before a listener is added to it.
                    app.ensureAlive()
                    app.lifecycleListeners.add(listener)
                }
                return Unit
            }
            19 -> {
                val engine = this.subject as ClientEngine
                when (this.label) {
                    0 -> {
                        result.getOrThrow()
                        val job = engine.coroutineContext[Job]
                        // A request on an engine whose job is missing or no longer active fails at
                        // once with a closed-engine error.
                        if (job == null || !job.isActive) {
                            throw ClientEngineClosedException()
                        }
                        this.label = 1
                        return engine.execute(this.captured, this)
                    }
                    1 -> return result.getOrThrow()
                    else -> throw IllegalStateException(resumeError)
                }
            }
            20 -> {
                val storage = this.subject as JavaDataStorage
                val editing = storage.editing
                var value: Any? = null
                when (this.label) {
                    0 -> {
                        result.getOrThrow()
                        // A nested edit from inside an edit callback is refused, because the inner
                        // edit would wait on the lock held by the outer one.
                        if (editing.get() == true) {
                            throw IllegalStateException("Don't call JavaDataStorage.edit() from within an existing edit() callback.\nThis causes deadlocks, and is generally indicative of a code smell.\nInstead, either pass around the initial `MutablePreferences` instance, or don't do everything in a single callback. ")
                        }
                        editing.set(true)
                        try {
                            this.label = 1
                            value = DataStoreEdits.edit(storage.store, EditBlock(this.captured, null), this)
                            // the flag stays set while the edit is suspended
                            if (value === suspended) {
                                return suspended
                            }
                        } catch (e: Throwable) {
                            // The editing flag is cleared on every failure path so a failed edit
                            // does not block later edits.
                            editing.set(false)
                            throw e
                        }
                    }
                    1 -> {
                        try {
                            value = result.getOrThrow()
                        } catch (e: Throwable) {
                            editing.set(false)
                            throw e
                        }
                    }
                    else -> throw IllegalStateException(resumeError)
                }
                // Reached only after the edit completed normally, whether it finished at once or
                // after resuming.
                editing.set(false)
                return value
            }
            21 -> {
                when (this.label) {
                    0 -> {
                        result.getOrThrow()
                        this.label = 1
                        // collecting never returns
                        StateCollect.collectForever(this.subject, this.captured, this)
                    }
                    1 -> {
                        result.getOrThrow()
                        throw KotlinNothingValueException()
                    }
                    else -> throw IllegalStateException(resumeError)
                }
                // Reached only if collecting suspended; a direct return would fall out of a call
                // that never returns normally.
                return suspended
            }
            22 -> {
                when (this.label) {
                    0 -> {
                        result.getOrThrow()
                        val block = RepeatBlock(this.captured, null, 0)
                        this.label = 1
                        if (LifecycleRepeat.repeatOnLifecycle(this.subject, started, block, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException(resumeError)
                }
                return Unit
            }
            else -> throw IllegalStateException("SuspendTask kind $kind")
        }
}
