/*
 * Runs one of several suspendable blocks, chosen by lambdaId, through a single resumable state
 * machine. invoke builds a fresh instance through create, which copies the captured values into
 * the new instance's slots and adds the invoke argument, and then starts that instance with Unit.
 * invokeSuspend sends each id to an inline branch or a private helper. Before any call that may
 * suspend, a block saves what it needs into slots, sets label and returns the suspension marker if
 * the callee suspends, so the next invokeSuspend call continues at that label. The blocks cover
 * chat pane attachment, setup persistence, animation, flow collection and sharing, mutex and
 * transaction scoping, file copying and replacing a running task.
 */
@file:Suppress("ACCIDENTAL_OVERRIDE")

package unnamed

import android.content.Context
import android.view.View
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.fragment.app.Fragment
import androidx.compose.foundation.gestures.Orientation as ScrollOrientation
import androidx.fragment.app.FragmentContainerView
import androidx.lifecycle.Lifecycle as ModelHolder
import androidx.lifecycle.Lifecycle.State as ModelQuery
import com.garvivel.android.messenger.R
import com.garvivel.messenger.coreui.view.AppSlidingPanesLayout
import com.garvivel.messenger.model.messages.MessagesDatabase
import io.ktor.utils.io.ReaderScope as ByteSource
import checks.NullChecks
import java.io.File
import unnamed.Triple as ValueTriple
import unnamed.AccountStore as SetupCompletionHandler
import unnamed.ChangeRoomControlsBinding as ListUiCallbacks
import unnamed.ChatsFragmentBinding as ChatsBinding
import app.messenger.core.main.NavigationModel as PaneUiState
import unnamed.RoomTransactionBody as TransactionBlock
import unnamed.CallerIdentity as SetupState
import unnamed.ServiceContainer as AppComponentImpl
import java.io.RandomAccessFile
import java.nio.channels.FileChannel
import java.nio.channels.spi.AbstractSelector
import java.util.concurrent.atomic.AtomicReference
import androidx.room.Transactor as TransactionRunner
import androidx.room.Transactor.SQLiteTransactionType as TransactionMode
import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.ContinuationInterceptor as DispatcherRef
import kotlin.coroutines.CoroutineContext as DispatcherBase
import kotlin.coroutines.resume
import kotlinx.coroutines.channels.ClosedSendChannelException
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import java.util.concurrent.CancellationException
import unnamed.Failures as StateErrors
import unnamed.iw3 as CoroutineMarker
import unnamed.ContinuationRunner2 as SetupLambdas
import androidx.activity.OnBackPressedCallback as MotionBinding

/**
 * State machine shared by several suspend lambdas; [lambdaId] selects the block that runs,
 * [label] is the resume point and the slots hold captured and spilled values.
 */
class MainSetupCoroutine : SuspendLambdaBase, Function2<Any?, Any?, Any?> {
    /**
     * Resume point of the running block. It is 0 on first entry, and each block sets it just
     * before a call that may suspend. A value that a block doesn't expect ends in the
     * illegal-state error.
     */
    var label: Int = 0
    /**
     * Fixed by the constructor and never changed. It picks the branch in invoke, create and
     * invokeSuspend, and create passes the same id on to the instance it builds.
     */
    val lambdaId: Int
    /**
     * Set only by the constructors. It holds the last captured value of each block, such as the
     * chats binding for id 13, the setup handler for id 0 or the initial value for ids 20 and 21.
     */
    val slot3: Any?
    var slot2: Any? = null
    /**
     * slot0 to slot2 can change while a block runs. create puts the invoke argument in one of
     * them, blocks spill values into them before suspending, and blocks clear them to null once
     * the values are no longer needed, so a resume reads back exactly what was stored before the
     * matching label.
     */
    var slot1: Any? = null
    var slot0: Any? = null

    /**
     * Starts copying upstream into the shared flow according to the policy in slot0. Eagerly
     * collects at once (label 1). Lazily waits for a subscription count (label 2) and then
     * collects (label 3). Any other policy handles each command from its command flow with an
     * id-20 block (label 4). Example: with Lazily, the first resume arrives at label 2, sets label
     * 3 and collects, and the resume after that finishes with Unit.
     */
    private fun startSharing(result: Any?): Any? {
        val upstream = slot1 as FlowRef
        val shared = slot2 as MutableSharedFlow<Any?>
        val step = label
        val suspended = CoroutineMarker.COROUTINE_SUSPENDED
        if (step != 0) {
            if (step == 1) {
                ResultChecks.throwOnFailure(result)
                return UnitValue.INSTANCE
            }
            if (step != 2) {
                // Labels 3 and 4 follow the final collection, so resuming there only checks the
                // result and finishes.
                if (step != 3 && step != 4) {
                    StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                ResultChecks.throwOnFailure(result)
                return UnitValue.INSTANCE
            }
            // Label 2 resumes after the subscription-count wait, so control falls through to the
            // collection at label 3.
            ResultChecks.throwOnFailure(result)
        } else {
            ResultChecks.throwOnFailure(result)
            val policy = slot0 as StartPolicy
            // Eagerly collects upstream into the shared flow at once and never looks at the policy
            // again.
            if (policy === SharingStarted.Eagerly) {
                label = 1
                if (FlowOps.collect(upstream, shared, this) === suspended) {
                    return suspended
                }
                return UnitValue.INSTANCE
            }
            // Any policy other than Eagerly and Lazily is driven by the command flow that it
            // derives from the shared flow's subscription count.
            if (policy !== SharingStarted.Lazily) {
                val commands = FlowAdapters.toFlow(policy.command(shared.subscriptionCount))
                // The id-20 block gets upstream in slot1, the shared flow in slot2 and the initial
                // value from slot3. Its continuation is null here because create supplies a
                // continuation and stores the command in slot0 for each run.
                val block = MainSetupCoroutine(upstream, shared, slot3, null, 20)
                label = 4
                if (FlowOps.collectLatest(commands, block, this) === suspended) {
                    return suspended
                }
                return UnitValue.INSTANCE
            }
            // Lazily waits until first returns a subscription count that the predicate accepts,
            // then collects at label 3 and never stops on later counts.
            val subscribers = shared.subscriptionCount
            val predicate = PositiveCountPredicate()
            label = 2
            if (FlowTerminals.first(subscribers, predicate, this) === suspended) {
                return suspended
            }
        }
        label = 3
        if (FlowOps.collect(upstream, shared, this) === suspended) {
            return suspended
        }
        return UnitValue.INSTANCE
    }

    /**
     * Runs the block captured in slot3 through DispatchLambdas with id 10 on the immediate main
     * dispatcher, together with the lifecycle and state from slot1 and slot2 and the scope from
     * slot0.
     */
    private fun dispatchOnMain(result: Any?): Any? {
        val step = label
        if (step != 0) {
            if (step != 1) {
                StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ResultChecks.throwOnFailure(result)
        } else {
            ResultChecks.throwOnFailure(result)
            val scope = slot0 as CoroutineScopeRef
            val dispatcher = MainDispatcherHolder.dispatcher.immediate
            val block = DispatchLambdas(slot1 as ModelHolder?, slot2 as ModelQuery?, scope, slot3 as Function2<Any?, Any?, Any?>?, null, 10)
            label = 1
            val dispatched = CoroutineBuilders.withContext(dispatcher, block, this)
            val suspended = CoroutineMarker.COROUTINE_SUSPENDED
            if (dispatched === suspended) {
                return suspended
            }
        }
        // Whatever the main-thread block returns is dropped: both the direct path and a label-1
        // resume end with Unit.
        return UnitValue.INSTANCE
    }

    /**
     * Locks the mutex in slot2 (label 1), runs the block from slot3 in its own coroutine scope
     * (label 2) and unlocks afterwards. Unlock happens on success, on a failed resume and on a
     * failure while starting the scope.
     */
    private fun runLocked(result: Any?): Any? {
        val step = label
        val suspended = CoroutineMarker.COROUTINE_SUSPENDED
        val mutex: LockRef
        // Label 2 resumes after the scoped block. The lock is released whether or not the result
        // is a failure.
        if (step == 2) {
            mutex = slot0 as LockRef
            try {
                ResultChecks.throwOnFailure(result)
            } catch (e: Throwable) {
                mutex.unlock(null)
                throw e
            }
            mutex.unlock(null)
            return UnitValue.INSTANCE
        }
        val block: Function2<Any?, Any?, Any?>
        if (step != 0) {
            if (step != 1) {
                StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            block = slot1 as Function2<Any?, Any?, Any?>
            mutex = slot0 as LockRef
            ResultChecks.throwOnFailure(result)
        } else {
            ResultChecks.throwOnFailure(result)
            val lock = slot2 as LockImpl
            mutex = lock
            block = slot3 as Function2<Any?, Any?, Any?>
            // The mutex and the block are spilled so that a resume at label 1, after locking, can
            // restore both.
            slot0 = mutex
            slot1 = block
            label = 1
            if (MutexCalls.lock(lock, this) === suspended) {
                return suspended
            }
        }
        val outcome = try {
            // ScopeLambdas with id 3 wraps the block so it runs inside coroutineScope while the
            // lock is held.
            val scoped = ScopeLambdas(block, null, 3)
            // Only the mutex stays spilled for label 2, because the block is not needed after this
            // call.
            slot0 = mutex
            slot1 = null
            label = 2
            Scopes.coroutineScope(scoped, this)
        } catch (e: Throwable) {
            mutex.unlock(null)
            throw e
        }
        // On suspension the lock stays held until the label-2 resume unlocks it.
        if (outcome === suspended) {
            return suspended
        }
        mutex.unlock(null)
        return UnitValue.INSTANCE
    }

    /**
     * Runs the TransactionBlock from slot3 on the scope's own dispatcher, with transaction markers
     * added to the context, and then hands the block's value to the continuation waiting in slot2.
     */
    private fun runWithTransactionContext(result: Any?): Any? {
        val step = label
        var value = result
        val continuation: Continuation<Any?>
        if (step != 0) {
            if (step != 1) {
                StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            continuation = slot0 as Continuation<Any?>
            ResultChecks.throwOnFailure(result)
        } else {
            ResultChecks.throwOnFailure(result)
            // The dispatcher is taken from the scope's context. A context with no interceptor
            // fails the cast on the next line.
            val interceptor = (slot0 as CoroutineScopeRef).coroutineContext.get(ContinuationInterceptor.Key)
            val dispatcher = interceptor as DispatcherRef
            val db = slot1 as RoomDatabaseBase
            // The new context is the dispatcher combined with a transaction element and a
            // transaction-id element built from the database's suspendingTransactionId, so the
            // block keeps its dispatcher and gains both markers.
            val element = TransactionCalls.transactionElement(dispatcher)
            val base = ContextOps.combine(dispatcher as DispatcherBase, element)
            val idHolder = db.suspendingTransactionId
            val context = base.plus(TransactionCalls.transactionIdElement(element, idHolder))
            continuation = slot2 as CancellableContinuationRef
            val block = slot3 as TransactionBlock
            // The waiting continuation is spilled into slot0 so that a resume at label 1 can still
            // deliver the value to it.
            slot0 = continuation
            label = 1
            value = CoroutineBuilders.withContext(context, block, this)
            val suspended = CoroutineMarker.COROUTINE_SUSPENDED
            if (value === suspended) {
                return suspended
            }
        }
        // The outer continuation receives the block's value, while this coroutine itself completes
        // with Unit. On a direct return the value is passed on without suspending.
        continuation.resume(value)
        return UnitValue.INSTANCE
    }

    /**
     * Keeps at most the latest task in the AtomicReference from slot2. A new task registers
     * itself, cancels and joins the previous task's job (label 1), runs the block from slot3 on
     * its value (label 2), and finally clears the reference only if it still holds this task. The
     * block's own result is returned, unlike the other helpers, which return Unit.
     */
    private fun runReplacingPrevious(result: Any?): Any? {
        val current = slot2 as AtomicReference<Any?>
        val step = label
        val suspended = CoroutineMarker.COROUTINE_SUSPENDED
        val task: RunningTask
        val value: Any?
        if (step == 2) {
            task = slot0 as RunningTask
            try {
                ResultChecks.throwOnFailure(result)
            } catch (e: Throwable) {
                // Clearing is retried only while the reference still holds this task, so a newer
                // task stored by another call is left in place.
                while (!current.compareAndSet(task, null) && current.get() === task) {
                }
                throw e
            }
            value = result
        } else {
            if (step != 0) {
                if (step != 1) {
                    StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                task = slot0 as RunningTask
                ResultChecks.throwOnFailure(result)
            } else {
                ResultChecks.throwOnFailure(result)
                val scope = slot0 as CoroutineScopeRef
                // The task pairs the scope's job with the value that slot1's lambda computes from
                // the scope; the block later receives that value.
                task = RunningTask(JobHelpers.job(scope.coroutineContext), (slot1 as Lambda1).invoke(scope))
                // getAndSet publishes this task before the old one is cancelled, so any later
                // caller finds and cancels this one.
                val previous = current.getAndSet(task) as RunningTask?
                if (previous != null) {
                    val job = previous.job
                    slot0 = task
                    label = 1
                    // The new block runs only after the previous task's job has been cancelled and
                    // joined.
                    if (JobHelpers.cancelAndJoin(job, this) === suspended) {
                        return suspended
                    }
                }
            }
            value = try {
                val block = slot3 as Function2<Any?, Any?, Any?>
                val argument = task.value
                // slot0 keeps the task for label 2, where the cleanup loops need it.
                slot0 = task
                label = 2
                block.invoke(argument, this)
            } catch (e: Throwable) {
                while (!current.compareAndSet(task, null) && current.get() === task) {
                }
                throw e
            }
            if (value === suspended) {
                return suspended
            }
        }
        // Example: task A is running when B starts, and B stores itself and cancels A. When A's
        // cleanup runs, compareAndSet(A, null) fails and get() returns B, so the loop ends and B
        // stays registered. When B later ends with no newer task, compareAndSet(B, null) succeeds
        // and the reference becomes empty.
        while (!current.compareAndSet(task, null) && current.get() === task) {
        }
        return value
    }

    /**
     * Each call builds a fresh instance through create with the given continuation and argument
     * and starts it with Unit, leaving the receiver's slots unchanged. The argument's cast depends
     * on the id: a transaction runner for 15, a byte source for 18, a flow collector for 19, a
     * command for 20 and a coroutine scope for the other listed ids. Any unlisted id throws.
     */
    override fun invoke(o: Any?, o1: Any?): Any? {
        val unit = UnitValue.INSTANCE
        return when (lambdaId) {
            15 -> (create(o1 as Continuation<Any?>?, o as TransactionRunner?) as MainSetupCoroutine).invokeSuspend(unit)
            18 -> (create(o1 as Continuation<Any?>?, o as ByteSource?) as MainSetupCoroutine).invokeSuspend(unit)
            19 -> (create(o1 as Continuation<Any?>?, o as FlowCollectorRef?) as MainSetupCoroutine).invokeSuspend(unit)
            20 -> (create(o1 as Continuation<Any?>?, o as ShareCommand?) as MainSetupCoroutine).invokeSuspend(unit)
            0, 1, 2, 4, 7, 10, 12, 13, 14, 17, 21, 22, 23, 24, 25, 26, 28 ->
                (create(o1 as Continuation<Any?>?, o as CoroutineScopeRef?) as MainSetupCoroutine).invokeSuspend(unit)
            else -> throw IllegalStateException("MainSetupCoroutine kind $lambdaId")
        }
    }

    /**
     * Copies this instance's captured slots into a new instance of the same id and stores value
     * where that block reads it on entry. That is slot0 for ids 12, 13, 14, 20, 24, 25 and 28,
     * slot1 for 15 and 19, and slot2 for 18.
     */
    override fun create(continuation: Continuation<Any?>?, value: Any?): Continuation<Any?> {
        when (lambdaId) {
            13 -> {
                val coroutine = MainSetupCoroutine(slot1, continuation, slot2 as ChatsHostFragment?, slot3 as ChatsBinding?, 13)
                coroutine.slot0 = value
                return coroutine
            }
            // Ids 0, 4, 21 and 23 ignore value, because their blocks take nothing from invoke.
            0 -> return MainSetupCoroutine(slot3 as SetupCompletionHandler?, slot2 as SetupState?, continuation)
            // Id 4 copies all four slots as they are, slot0 included, because slot0 holds the
            // animation target rather than an invoke argument.
            4 -> return MainSetupCoroutine(slot0, slot1 as AnimatedValue?, slot2 as MutableStateRef?, slot3 as MutableStateRef?, continuation, 4)
            12 -> {
                val coroutine = MainSetupCoroutine(slot1 as FlowRef?, continuation, slot2 as View?, slot3 as View?, 12)
                coroutine.slot0 = value
                return coroutine
            }
            14 -> {
                val coroutine = MainSetupCoroutine(slot1 as FlowRef?, continuation, slot2 as MotionBinding?, slot3 as MotionLayout?, 14)
                coroutine.slot0 = value
                return coroutine
            }
            15 -> {
                val db = slot2 as RoomDatabaseBase?
                val coroutine = MainSetupCoroutine(continuation, slot3 as Lambda1?, db)
                coroutine.slot1 = value
                return coroutine
            }
            18 -> {
                // Id 18 keeps the file in slot3 and takes the byte source into slot2.
                val coroutine = MainSetupCoroutine(slot3 as File?, continuation, 18)
                coroutine.slot2 = value
                return coroutine
            }
            19 -> {
                val coroutine = MainSetupCoroutine(slot2 as FlowRef?, slot3 as Lambda3?, continuation, 19)
                coroutine.slot1 = value
                return coroutine
            }
            20 -> {
                val coroutine = MainSetupCoroutine(slot1 as FlowRef?, slot2 as MutableSharedFlow<Any?>?, slot3, continuation, 20)
                coroutine.slot0 = value
                return coroutine
            }
            21 -> return MainSetupCoroutine(slot0 as StartPolicy?, slot1 as FlowRef?, slot2 as MutableSharedFlow<Any?>?, slot3, continuation, 21)
            23 -> return MainSetupCoroutine(slot2 as LockImpl?, slot3 as Function2<Any?, Any?, Any?>?, continuation, 23)
            24 -> {
                val coroutine = MainSetupCoroutine(slot1 as ModelHolder?, slot2 as ModelQuery?, slot3 as Function2<Any?, Any?, Any?>?, continuation, 24)
                coroutine.slot0 = value
                return coroutine
            }
            25 -> {
                // Id 25 keeps the database, the waiting continuation and the block in slot1 to
                // slot3, and takes the scope into slot0.
                val coroutine = MainSetupCoroutine(
                    (slot1 as RoomDatabaseBase?) as Any?,
                    (slot2 as CancellableContinuationRef?) as Any?,
                    (slot3 as TransactionBlock?) as Any?,
                    continuation,
                    25,
                )
                coroutine.slot0 = value
                return coroutine
            }
            28 -> {
                val coroutine = MainSetupCoroutine(slot1 as Lambda1?, slot2 as AtomicReference<*>?, slot3 as Function2<Any?, Any?, Any?>?, continuation, 28)
                coroutine.slot0 = value
                return coroutine
            }
            else -> throw IllegalStateException("MainSetupCoroutine kind $lambdaId")
        }
    }

    /**
     * Each branch reads label to pick its resume point and returns the suspension marker whenever
     * a callee suspends.
     */
    override fun invokeSuspend(result: Any?): Any? {
        when (lambdaId) {
            // Lays out the chats screen from the triple in slot1: whether the side pane is shown,
            // the selected chat and whether archives are shown. It then sets the back handling and
            // collects either badge counts or layout information (label 1).
            13 -> {
                val unit = UnitValue.INSTANCE
                val binding = slot3 as ChatsBinding
                val mainPane: FragmentContainerView = binding.listContainer
                val panes: AppSlidingPanesLayout = binding.root
                val fragment = slot2 as ChatsHostFragment
                val suspended = CoroutineMarker.COROUTINE_SUSPENDED
                val step = label
                if (step != 0) {
                    if (step != 1) {
                        StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val paneArgs = slot1 as ValueTriple
                    val showSide = paneArgs.first as Boolean
                    val selection = paneArgs.second as ChatSelection?
                    val showArchives = paneArgs.third as Boolean
                    // The list pane is swapped only when the list is visible, meaning the side
                    // pane is off or nothing is selected. Example: showSide true with a chat
                    // selected skips the swap and leaves the current list fragment as it is.
                    if (!showSide || selection == null) {
                        if (showArchives) {
                            if (Logs.isLoggable(3, "chats")) {
                                Logs.log(3, "chats", "attaching chat archives", null)
                            }
                            val manager = fragment.childFragmentManager
                            TomComponentFactory.swapFragmentDefaults(mainPane, manager, "archives", ArchivedChatsFragmentSpec.ARCHIVES_FRAGMENT, AttachCallbacks(binding, 0), 8)
                        } else {
                            if (Logs.isLoggable(3, "chats")) {
                                Logs.log(3, "chats", "attaching chats list", null)
                            }
                            val manager = fragment.childFragmentManager
                            TomComponentFactory.swapFragment(mainPane, manager, "chats", ChatsListFactory.INSTANCE, true, AttachCallbacks(binding, 1))
                        }
                    }
                    // bottomNavVisible follows the same condition as the list swap: true when the
                    // list is shown, false when a selected chat fills the side pane.
                    val paneState = fragment.paneState.value as PaneUiState
                    val listVisible = !showSide || selection == null
                    val visibleCell = paneState.bottomNavVisible
                    visibleCell.value = listVisible
                    if (Logs.isLoggable(3, "chats")) {
                        Logs.log(3, "chats", "attaching side pane: " + selection, null)
                    }
                    // Each selection kind sets the crash-report key "chat" and attaches its side
                    // pane under a key built from its id. PaneFactories ids 0, 1 and 2 pick the
                    // factory for bot, conversation and invitation chats.
                    if (selection is BotChat) {
                        val reporter = CrashReporting.INSTANCE.reporter()
                        reporter.setCustomKey("chat", "bot" + selection.id())
                        fragment.attachSidePane(binding, CodeHelpers.prefixed(selection.id(), "bot"), PaneFactories(selection, 0))
                    } else if (selection is ConversationChat) {
                        val reporter = CrashReporting.INSTANCE.reporter()
                        reporter.setCustomKey("chat", selection.id().toString())
                        fragment.attachSidePane(binding, CodeHelpers.prefixed(selection.id(), "chat"), PaneFactories(selection, 1))
                    } else if (selection is InvitationChat) {
                        val reporter = CrashReporting.INSTANCE.reporter()
                        reporter.setCustomKey("chat", selection.id().toString())
                        fragment.attachSidePane(binding, CodeHelpers.wrapped(selection.id(), "chat", ".invitation"), PaneFactories(selection, 2))
                    } else {
                        // A null selection falls through to the clearing path below; a non-null
                        // selection of any other type ends in the no-branch error.
                        if (selection != null) {
                            WhenErrors.noBranchMatched()
                            return null
                        }
                        CrashReporting.INSTANCE.reporter().setCustomKey("chat", "<empty>")
                        val toolbar = fragment.toolbar()
                        val context: Context = panes.context
                        val text = context.getText(R.string.nav_chats)
                        toolbar.setTitle(text)
                        val sideFragment: Fragment? = binding.detailsContainer.getFragment()
                        // The detail fragment is detached and removed with commitNow, so it is
                        // gone before the pane is cleared and closed.
                        if (sideFragment != null) {
                            val manager = sideFragment.parentFragmentManager
                            val transaction = manager.beginTransaction()
                            transaction.detach(sideFragment)
                            transaction.remove(sideFragment)
                            transaction.commitNow()
                        }
                        // The removed fragment is still referenced, so a chat pane still gets
                        // setChat(null).
                        val pane = if (sideFragment is ChatPaneFragment) sideFragment else null
                        if (pane != null) {
                            pane.setChat(null)
                        }
                        val clearedToolbar = fragment.toolbar()
                        // The subtitle is cleared on the toolbar model and also on its view when a
                        // view is present.
                        clearedToolbar.subtitle = null
                        val toolbarView = clearedToolbar.toolbarView
                        if (toolbarView != null) {
                            toolbarView.setSubtitle(null)
                        }
                        panes.closePane()
                    }
                    // Example: showSide true with a selection gives BackActions(fragment, 0).
                    // Otherwise, archives shown gives BackActions(fragment, 1). Otherwise there is
                    // no back action and the back handler is made inactive.
                    val showSidePane = showSide && selection != null
                    // slot0 held the scope from invoke and is not needed any more. label is set to
                    // 1 before both branches below, so either one resumes there.
                    slot0 = null
                    label = 1
                    val backAction: BackActions? = if (showSidePane) {
                        BackActions(fragment, 0)
                    } else if (showArchives) {
                        BackActions(fragment, 1)
                    } else {
                        null
                    }
                    val backHandler = fragment.backHandler
                    backHandler.action = backAction
                    backHandler.setActive(backAction != null)
                    val toolbar = fragment.toolbar()
                    // The navigation mode -1 is applied to the toolbar model and, if it exists, to
                    // its view.
                    toolbar.navigationMode = -1
                    val toolbarView = toolbar.toolbarView
                    if (toolbarView != null) {
                        toolbarView.setNavigationMode(-1)
                    }
                    val outcome: Any?
                    if (backAction != null) {
                        fragment.toolbar().setNavigationListener(NavListeners(fragment, 1))
                        val provider = fragment.badgesProvider
                        // badgesProvider must be set before this block runs, or the
                        // uninitialized-property error is raised. It is read twice, once for each
                        // count flow.
                        if (provider == null) {
                            NullChecks.throwUninitialized("badgesProvider")
                            throw NullPointerException()
                        }
                        val first = provider.primaryCounts()
                        val secondProvider = fragment.badgesProvider
                        if (secondProvider == null) {
                            NullChecks.throwUninitialized("badgesProvider")
                            throw NullPointerException()
                        }
                        val second = secondProvider.secondaryCounts()
                        val combiner = BadgeCombiner()
                        val transform = FragmentLambdas(15, fragment)
                        val flows = arrayOf(first, second)
                        // combineInternal receives both count flows, the transform
                        // FragmentLambdas(15, fragment) and a CombineLambdas block with id 5
                        // around the combiner.
                        var combined = CombineInternals.combineInternal(
                            this,
                            transform,
                            ArrayFactories.DEFAULT,
                            CombineLambdas(combiner as Any, null as Continuation<Any?>?, 5),
                            flows,
                        )
                        // Any result other than the suspension marker becomes Unit, so only a real
                        // suspension leaves early; the collect below is handled the same way.
                        if (combined !== suspended) {
                            combined = unit
                        }
                        outcome = combined
                    } else {
                        val context: Context = panes.context
                        val layoutInfo = LayoutInfoSource.forContext(context)
                        val collector = FlowCollectors(7, binding, fragment)
                        val adapter = CollectorAdapters(collector, 26)
                        var collected = FlowOps.collect(layoutInfo.upstream, adapter, this)
                        if (collected !== suspended) {
                            collected = unit
                        }
                        outcome = collected
                    }
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                return unit
            }
            // Saves the setup state and may report setup completion. Label 1 resumes after the
            // database holder is initialized, label 2 after the user record is saved in a
            // transaction, and label 3 after the main-thread block.
            0 -> {
                val unit = UnitValue.INSTANCE
                val state = slot2 as SetupState
                val handler = slot3 as SetupCompletionHandler
                val component = handler.entryPoint
                val suspended = CoroutineMarker.COROUTINE_SUSPENDED
                val step = label
                // Label 3 follows the final main-thread step, so only the result is checked.
                if (step == 3) {
                    ResultChecks.throwOnFailure(result)
                    return unit
                }
                if (step != 2) {
                    val holder: DatabaseHolder
                    val current: SetupState
                    if (step != 0) {
                        if (step != 1) {
                            StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        current = slot1 as SetupState
                        holder = slot0 as DatabaseHolder
                        ResultChecks.throwOnFailure(result)
                    } else {
                        ResultChecks.throwOnFailure(result)
                        // The holder comes from the component's provider. entryPoint must be an
                        // AppComponentImpl, or the cast fails.
                        holder = ProviderUtils.lazyOf((component as AppComponentImpl).dbOpenerProviderD).get() as DatabaseHolder
                        // Initialization runs only when the holder is not initialized yet. Holder
                        // and state are spilled so that label 1 continues with the same values.
                        if (!holder.initialized) {
                            slot0 = holder
                            slot1 = state
                            label = 1
                            if (HolderCalls.initialize(holder, this) === suspended) {
                                return suspended
                            }
                        }
                        current = state
                    }
                    val dao = (holder.db as MessagesDatabase).userDao
                    val record = current.toRecord()
                    slot0 = null
                    slot1 = null
                    label = 2
                    val db = dao.db
                    // The record from toRecord is written inside a Room transaction on the DAO's
                    // database, using DaoLambdas with id 16.
                    val saved = RoomTransactions.withTransaction(this, DaoLambdas(dao, record, null, 16), db)
                    // A non-suspended result is replaced by Unit, so this test is true only when
                    // the call suspends.
                    if ((if (saved !== suspended) unit else saved) === suspended) {
                        return suspended
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                }
                // Without an initial account, the block ends after the save.
                val previous = handler.initialAccount ?: return unit
                val context: Context = handler.context
                // Analytics and the main-thread step run only when SetupChecks.matches accepts the
                // previous account's id, the previous account was not parent-validated and the new
                // state is. Example: previous false and new true with a match fires the event,
                // while previous true skips it.
                if (!SetupChecks.matches(context, previous.id) || previous.isParentValidated || !state.isParentValidated) {
                    return unit
                }
                val tracker = ProviderUtils.lazyOf((component as AppComponentImpl).analyticsProvider).get()
                // The event is tracked before the main-thread block starts, so it is recorded even
                // if that block fails later.
                AnalyticsEvents.track(tracker as AnalyticsTracker, "Setup", "Setup12Complete", true, 8)
                val mainDispatcher = MainDispatcherHolder.dispatcher
                val block = SetupLambdas(handler, null, 0)
                slot0 = null
                slot1 = null
                label = 3
                // SetupLambdas with id 0 runs with the handler on the main dispatcher; label 3
                // marks where this block resumes afterwards.
                if (CoroutineBuilders.withContext(mainDispatcher, block, this) !== suspended) {
                    return unit
                }
                return suspended
            }
            // Animates the value toward the target in slot0, using the spec held by slot2's state,
            // then passes the value reached to the listener held by slot3's state, if there is
            // one.
            4 -> {
                val animated = slot1 as AnimatedValue
                val suspended = CoroutineMarker.COROUTINE_SUSPENDED
                val step = label
                if (step != 0) {
                    if (step != 1) {
                        StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    // When the target already equals targetValue, no animation starts and the
                    // listener is not called. Example: target 1f while targetValue is already 1f
                    // returns Unit at once.
                    if (NullChecks.areEqual(slot0, animated.targetValue)) {
                        return UnitValue.INSTANCE
                    }
                    val target = slot0
                    val specState: StateRef = slot2 as MutableStateRef
                    val spec = specState.value as AnimationSpecRef?
                    label = 1
                    if (AnimationCalls.animateTo(animated, target, spec, this) === suspended) {
                        return suspended
                    }
                }
                // The listener is read only after the animation ends, so it is the latest listener
                // and it sees the value reached at that point.
                val listenerState: StateRef = slot3 as MutableStateRef
                val listener = listenerState.value as Lambda1?
                if (listener != null) {
                    listener.invoke(animated.value)
                }
                return UnitValue.INSTANCE
            }
            // Collects the flow in slot1 with a collector built from the scope and the two views.
            // slot0 is cleared first, so this instance no longer holds the scope itself.
            12 -> {
                val suspended = CoroutineMarker.COROUTINE_SUSPENDED
                val step = label
                if (step != 0) {
                    if (step != 1) {
                        StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    val scope = slot0 as CoroutineScopeRef
                    ResultChecks.throwOnFailure(result)
                    val flow = slot1 as FlowRef
                    val collector = FlowCollectors(scope, slot2 as View?, slot3 as View?, 5)
                    slot0 = null
                    label = 1
                    if (FlowOps.collect(flow, collector, this) === suspended) {
                        return suspended
                    }
                }
                return UnitValue.INSTANCE
            }
            // Same as id 12, except that the collector gets a MotionBinding and a MotionLayout and
            // uses id 11.
            14 -> {
                val suspended = CoroutineMarker.COROUTINE_SUSPENDED
                val step = label
                if (step != 0) {
                    if (step != 1) {
                        StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    val scope = slot0 as CoroutineScopeRef
                    ResultChecks.throwOnFailure(result)
                    val flow = slot1 as FlowRef
                    val collector = FlowCollectors(scope, slot2 as MotionBinding?, slot3 as MotionLayout?, 11)
                    slot0 = null
                    label = 1
                    if (FlowOps.collect(flow, collector, this) === suspended) {
                        return suspended
                    }
                }
                return UnitValue.INSTANCE
            }
            // Runs block in an immediate transaction on the runner from slot1. It syncs the
            // invalidation tracker before an outermost transaction and refreshes it afterwards.
            // Example of an outermost call: inTransaction is false, sync runs at label 2, the
            // transaction runs at label 3 and its value is spilled to slot1, inTransaction is
            // false again at label 4, refreshAsync runs and the value is returned. A nested call
            // sees true both times and skips sync and refresh.
            15 -> {
                val block = slot3 as Lambda1
                val db = slot2 as RoomDatabaseBase
                val suspended = CoroutineMarker.COROUTINE_SUSPENDED
                lateinit var runner: TransactionRunner
                lateinit var mode: TransactionMode
                var value: Any? = null
                var inTransaction: Any? = null
                // stage tells where execution continues after restoring the spilled values
                var stage: Int
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        runner = slot1 as TransactionRunner
                        // Runner and mode are spilled so that labels 1 and 2 can restore them.
                        mode = TransactionMode.IMMEDIATE
                        slot1 = runner
                        slot0 = mode
                        label = 1
                        inTransaction = TransactionCalls.inTransaction(runner, this)
                        if (inTransaction === suspended) {
                            return suspended
                        }
                        stage = 1
                    }
                    1 -> {
                        mode = slot0 as TransactionMode
                        runner = slot1 as TransactionRunner
                        ResultChecks.throwOnFailure(result)
                        inTransaction = result
                        stage = 1
                    }
                    2 -> {
                        mode = slot0 as TransactionMode
                        runner = slot1 as TransactionRunner
                        ResultChecks.throwOnFailure(result)
                        stage = 2
                    }
                    3 -> {
                        runner = slot1 as TransactionRunner
                        ResultChecks.throwOnFailure(result)
                        value = result
                        stage = 3
                    }
                    4 -> {
                        value = slot1
                        ResultChecks.throwOnFailure(result)
                        inTransaction = result
                        stage = 4
                    }
                    5 -> {
                        ResultChecks.throwOnFailure(result)
                        return result
                    }
                    else -> {
                        StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                if (stage == 1) {
                    // Sync runs only when no transaction is already open.
                    if (!(inTransaction as Boolean)) {
                        val tracker = db.invalidationTracker
                        slot1 = runner
                        slot0 = mode
                        label = 2
                        if (TransactionCalls.sync(tracker, this) === suspended) {
                            return suspended
                        }
                    }
                    stage = 2
                }
                if (stage == 2) {
                    // TransactionBlock wraps block with a null first argument; the transaction's
                    // result becomes this coroutine's result.
                    val transactionBlock = TransactionBlock(null, block)
                    slot1 = runner
                    slot0 = null
                    label = 3
                    value = TransactionCalls.withTransaction(runner, mode, transactionBlock, this)
                    if (value === suspended) {
                        return suspended
                    }
                    stage = 3
                }
                if (stage == 3) {
                    // The transaction value replaces the runner in slot1, because label 4 reads
                    // the value back from there.
                    slot1 = value
                    label = 4
                    inTransaction = TransactionCalls.inTransaction(runner, this)
                    if (inTransaction === suspended) {
                        return suspended
                    }
                }
                // Only the outermost call refreshes after the transaction; the transaction's value
                // is returned either way.
                if (!(inTransaction as Boolean)) {
                    db.invalidationTracker.refreshAsync()
                }
                return value
            }
            // Copies the byte source's channel into the file from slot3, then sets the file's
            // length to the value the copy returns. The file is closed on every path.
            18 -> {
                val suspended = CoroutineMarker.COROUTINE_SUSPENDED
                val step = label
                val file: RandomAccessFile
                val owner: RandomAccessFile
                val copied: Any?
                if (step != 0) {
                    if (step != 1) {
                        StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    file = slot1 as RandomAccessFile
                    owner = slot0 as RandomAccessFile
                    copied = try {
                        ResultChecks.throwOnFailure(result)
                        result
                    } catch (e: Throwable) {
                        CloseableUtils.closeFinally(owner, e)
                        throw e
                    }
                } else {
                    val source = slot2 as ByteSource
                    ResultChecks.throwOnFailure(result)
                    // Mode "rw" creates the file if it is missing and keeps any existing bytes,
                    // which is why the length is set after copying.
                    file = RandomAccessFile(slot3 as File, "rw")
                    copied = try {
                        val readChannel = source.channel
                        val channel: FileChannel = file.channel
                        // The source is dropped from slot2, and the file is spilled into both
                        // slot0 and slot1: one copy for closing, one for resizing.
                        slot2 = null
                        slot0 = file
                        slot1 = file
                        label = 1
                        // Long.MAX_VALUE puts no byte limit on the copy.
                        ChannelCopy.copyTo(readChannel, channel, Long.MAX_VALUE, this)
                    } catch (e: Throwable) {
                        CloseableUtils.closeFinally(file, e)
                        throw e
                    }
                    if (copied === suspended) {
                        return suspended
                    }
                    owner = file
                }
                try {
                    // Example: if the file held 100 bytes and the copy returns 40, setLength(40)
                    // drops the last 60 old bytes.
                    file.setLength((copied as Number).toLong())
                } catch (e: Throwable) {
                    CloseableUtils.closeFinally(owner, e)
                    throw e
                }
                // On success the file is closed with a null error; the failure paths pass their
                // error along to closeFinally.
                CloseableUtils.closeFinally(owner, null)
                return UnitValue.INSTANCE
            }
            // Collects the flow in slot2 through a collector built from the transform in slot3 and
            // the downstream collector from slot1. A cancellation that FlowMarkers marks as an
            // abort may end the collection quietly.
            19 -> {
                val suspended = CoroutineMarker.COROUTINE_SUSPENDED
                val step = label
                val owner: FlowCollectors
                var aborted: CancellationException? = null
                if (step != 0) {
                    if (step != 1) {
                        StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // On resume, only abort cancellations are held back; every other failure
                    // propagates at once.
                    owner = slot0 as FlowCollectors
                    try {
                        ResultChecks.throwOnFailure(result)
                    } catch (e: CancellationException) {
                        if (!FlowMarkers.isAbort(e)) throw e
                        aborted = e
                    }
                } else {
                    val downstream = slot1 as FlowCollectorRef
                    ResultChecks.throwOnFailure(result)
                    val flow = slot2 as FlowRef
                    val transform = slot3 as Lambda3
                    // The collector is spilled into slot0 so that the owner check after a resume
                    // compares against the same object.
                    owner = FlowCollectors(16, transform, downstream)
                    try {
                        slot1 = null
                        slot0 = owner
                        label = 1
                        if (FlowOps.collect(flow, owner, this) === suspended) {
                            return suspended
                        }
                    } catch (e: CancellationException) {
                        if (!FlowMarkers.isAbort(e)) throw e
                        aborted = e
                    }
                }
                if (aborted != null) {
                    // only an abort raised by this collector ends the flow quietly
                    if (FlowMarkers.abortOwner(aborted) !== owner) {
                        throw aborted
                    }
                    val context = this.context
                    // After a quiet stop, the coroutine's own context is still checked, so a
                    // cancellation of this coroutine is not lost.
                    JobHelpers.ensureActive(context)
                }
                return UnitValue.INSTANCE
            }
            // Handles one sharing command from slot0, as stored there by create, for the shared
            // flow in slot2.
            20 -> {
                val shared = slot2 as MutableSharedFlow<Any?>
                val suspended = CoroutineMarker.COROUTINE_SUSPENDED
                val step = label
                if (step != 0) {
                    if (step != 1) {
                        StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    val command = slot0 as ShareCommand
                    ResultChecks.throwOnFailure(result)
                    val ordinal = command.ordinal
                    // Ordinal 0 collects upstream into the shared flow, ordinal 1 does nothing,
                    // ordinal 2 resets or refills the replay cache, and any other ordinal ends in
                    // the no-branch error.
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                WhenErrors.noBranchMatched()
                                return null
                            }
                            // When slot3 holds NO_VALUE, the replay cache is emptied; otherwise
                            // the initial value is emitted with tryEmit.
                            val initial = slot3
                            if (initial === FlowMarkers.NO_VALUE) {
                                shared.resetReplayCache()
                            } else {
                                shared.tryEmit(initial)
                            }
                        }
                    } else {
                        val upstream = slot1 as FlowRef
                        slot0 = null
                        label = 1
                        if (FlowOps.collect(upstream, shared, this) === suspended) {
                            return suspended
                        }
                    }
                }
                return UnitValue.INSTANCE
            }
            // The remaining ids run in helpers that read the same slots and label.
            21 -> return startSharing(result)
            23 -> return runLocked(result)
            24 -> return dispatchOnMain(result)
            25 -> return runWithTransactionContext(result)
            28 -> return runReplacingPrevious(result)
            else -> throw IllegalStateException("MainSetupCoroutine kind $lambdaId")
        }
    }

    /**
     * Used for id 15: the database goes into slot2 and the block into slot3, and create later puts
     * the runner into slot1.
     */
    constructor(continuation: Continuation<Any?>?, block: Lambda1?, db: RoomDatabaseBase?) : super(2, continuation) {
        lambdaId = 15
        slot2 = db
        slot3 = block
    }

    /**
     * Used for id 0: the handler goes into slot3 and the state into slot2, leaving slot0 and slot1
     * free for spilling.
     */
    constructor(handler: SetupCompletionHandler?, state: SetupState?, continuation: Continuation<Any?>?) : super(2, continuation) {
        lambdaId = 0
        slot3 = handler
        slot2 = state
    }

    /**
     * Puts a single captured value into slot3. create uses it for id 18 and adds the byte source
     * into slot2.
     */
    constructor(captured: Any?, continuation: Continuation<Any?>?, lambdaId: Int) : super(2, continuation) {
        this.lambdaId = lambdaId
        slot3 = captured
    }

    /**
     * Puts three captured values into slot1 to slot3 and leaves slot0 for the scope that create
     * adds. Used for ids 12, 13 and 14.
     */
    constructor(
        first: Any?,
        continuation: Continuation<Any?>?,
        second: Any?,
        third: Any?,
        lambdaId: Int,
    ) : super(2, continuation) {
        this.lambdaId = lambdaId
        slot1 = first
        slot2 = second
        slot3 = third
    }

    /**
     * Puts two values into slot2 and slot3. Used for ids 19 and 23.
     */
    constructor(first: Any?, function: LambdaFunction?, continuation: Continuation<Any?>?, lambdaId: Int) : super(2, continuation) {
        this.lambdaId = lambdaId
        slot2 = first
        slot3 = function
    }

    /**
     * The continuation follows the three values, which fill slot1 to slot3. Used for ids 20, 24,
     * 25 and 28, whose create puts the invoke argument into slot0.
     */
    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        continuation: Continuation<Any?>?,
        lambdaId: Int,
    ) : super(2, continuation) {
        this.lambdaId = lambdaId
        slot1 = first
        slot2 = second
        slot3 = third
    }

    /**
     * Fills all four slots. Used for ids 4 and 21, which read slot0 as a captured value rather
     * than an invoke argument.
     */
    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        continuation: Continuation<Any?>?,
        lambdaId: Int,
    ) : super(2, continuation) {
        this.lambdaId = lambdaId
        slot0 = first
        slot1 = second
        slot2 = third
        slot3 = fourth
    }
}
