// MainSetupCoroutine's set-aside kinds: 1, 2, 3, 5, 6, 7, 8, 9, 10, 11, 13, 16, 17, 22, 26, 27 and
// its last kind (29, the former else branch). This file stays out of the build.
//
// MainSetupCoroutine is built outside the class as kinds 0 (AccountStore), 14 (ComposeTextUtils),
// 21 (SvgRenderKt), 23 (DispatchLambdas) and 24 (ComposeLifecycleUtils), which stay, with kind 20
// (started by 21); kinds 4, 12, 15, 18, 19, 25 and 28 compile and stay too. Nothing creates the
// kinds below, and each needs more than small mends:
//  1  Ktor's ActorSelectorManager loop (SelectorLoop and its selector internals: private in Ktor 3.1.3)
//  2  RequestSender.api / RequestOptions: another request sender, not in the code base
//  3  HostScope, ListenerState, LayoutInfo: missing, what they hold is not shown
//  5  SelectionHost / SelectionSlot / SelectionCallback: missing
//  6, 7, 9, 10 the row-adapter lists: kinds 7 and 10 are built only by
//     com.garvivel.messenger.changeroom.legacy.ChangeRoomControls, which nothing creates (the live
//     screen is xavatar.changeroom.ChangeRoomControls; DispatchingAction only casts to the legacy
//     one); they start 6 and 9, which need LaunchLambdas (missing, its bodies not shown), and their
//     types (ListSourceBase = ObserverTask, ListControllerBase = BaseRowAdapter, ItemObserver,
//     RoomItemAdapter) are the missing row-adapter framework
//  8, 11 the row-adapter groups (ItemGroup, GroupSource, Entry, EntryItem, CollectorLambdas,
//     controller.submit/selector()): missing, started only by LaunchLambdas, which is missing too
//  13 (live again in MainSetupCoroutine.kt, without its ParentConsent branch; the
//     whole first-commit kind stays below for that branch, whose selection type is missing)
//     the chats screen's pane collector: ChatsHostFragment.onBindingReady creates it (returns with
//     that screen); ConversationChat, InvitationChat, PaneFactories, BackActions, ChatsListFactory,
//     attachSidePane, NavListeners (kind 1), LayoutInfoSource (androidx.window) and CombineInternals
//     (= CombineSupport), ChatsHostFragment.toolbar() (ScreenToolbar) and
//     TomComponentFactory.swapFragment / swapFragmentDefaults (DefaultTransactionHook 9, the
//     default hook) and AttachCallbacks are written, but ParentConsent (the selection object),
//     ConsentFactory, BadgeCombiner, FragmentLambdas 15, CombineLambdas 5,
//     ArrayFactories.EMPTY (= DEFAULT, kotlinx's null array factory), FlowCollectors kind 7,
//     CollectorAdapters 26, ChatPaneFragment and SyncManager.primaryCounts/secondaryCounts are
//     missing (the counts' likely sources, which nothing else creates: ObservedQueryLambda 22 =
//     SUM(unread) of the chats not archived, 10 = COUNT of archived chats; no layout has a badge view
//     and no file shows what BadgeCombiner makes of them)
//  16, 17 Compose's Draggable internals (DragScopeRef, DragBlock, DragScrollLogic, VelocityHolder)
//  22 CollectSource / MainCollector / MainState: a MainFragment collector that is not shown
//  26 built only by PlanActionTask, which nothing creates; it is a newer Compose's SelectionManager
//     smart selection (registrar, textSmartSelector, Selectable layout state): internal there, and
//     not in the Compose on the class path
//  27 BotsRepository.dbHolder, BotChatEntry.info(): the bot chat rows have no such members
//  29 Ktor's TLS handshake reader (SecureSession = TLSClientHandshake, HandshakeOutput, input
//     records): internal in Ktor 3.1.3
// The lines below are MainSetupCoroutine's constructors, branches and functions for these kinds as
// the class had them (invoke, create, invokeSuspend, and the collectMain / markBotChatsStarted /
// applySmartSelection bodies).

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
import com.garvivel.messenger.bots.model.BotsDatabase
import com.garvivel.messenger.coreui.view.AppSlidingPanesLayout
import com.garvivel.messenger.main.MainController
import com.garvivel.messenger.model.messages.MessagesDatabase
import io.ktor.utils.io.ReaderScope as ByteSource
import io.ktor.network.tls.TLSHandshakeType as HandshakeKind
import io.ktor.network.tls.TLSRecordType as RecordKind
import kotlinx.io.Buffer as PacketBuffer
import kotlinx.io.Source as PacketReader
import io.ktor.utils.io.core.writePacket
import checks.NullChecks
import java.io.File
import unnamed.Triple as ValueTriple
import unnamed.AccountStore as SetupCompletionHandler
import unnamed.ChangeRoomControlsBinding as ListUiCallbacks
import unnamed.ChatsFragmentBinding as ChatsBinding
import app.messenger.core.main.NavigationModel as PaneUiState
import unnamed.RoomCategoryAdapter as ItemListController
import unnamed.RoomTransactionBody as TransactionBlock
import unnamed.SelectedItemObserver as ItemListSource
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
import io.ktor.network.tls.TLSHandshakeType as HandshakeKind
import io.ktor.network.tls.TLSRecordType as RecordKind
import kotlinx.io.Buffer as PacketBuffer
import kotlinx.io.Source as PacketReader
import io.ktor.utils.io.core.writePacket

// The constructors kinds 6, 7, 9 and 10 were built with (a class member each; kept here as text).
/*
    /**
     * The flow goes to slot0 ahead of the list source, controller and callbacks, matching how
     * lambdas 7 and 10 read them.
     */
    constructor(
        flow: FlowRef?,
        continuation: Continuation<Any?>?,
        listSource: ListSourceBase?,
        listController: ListControllerBase?,
        callbacks: ListUiCallbacks?,
        lambdaId: Int,
    ) : super(2, continuation) {
        this.lambdaId = lambdaId
        slot0 = flow
        slot1 = listSource
        slot2 = listController
        slot3 = callbacks
    }

    /**
     * The flow slot is left empty; create stores the collected item in slot0 afterwards.
     */
    constructor(
        continuation: Continuation<Any?>?,
        listSource: ListSourceBase?,
        listController: ListControllerBase?,
        callbacks: ListUiCallbacks?,
        lambdaId: Int,
    ) : super(2, continuation) {
        this.lambdaId = lambdaId
        slot1 = listSource
        slot2 = listController
        slot3 = callbacks
    }
*/

internal fun MainSetupCoroutine.invokeSetAside(o: Any?, o1: Any?): Any? {
        val unit = UnitValue.INSTANCE
        return when (lambdaId) {
            3 -> {
                (create(o1 as Continuation<Any?>?, o as HostScope?) as MainSetupCoroutine).invokeSuspend(unit)
                CoroutineMarker.COROUTINE_SUSPENDED
            }
            5 -> (create(o1 as Continuation<Any?>?, o as SelectedItem?) as MainSetupCoroutine).invokeSuspend(unit)
            // Lambdas 6 and 9 take their argument untyped; each branch casts it to what its block
            // reads from slot0.
            6, 9 -> (create(o1 as Continuation<Any?>?, o) as MainSetupCoroutine).invokeSuspend(unit)
            8, 11, 27 -> (create(o1 as Continuation<Any?>?, o as List<*>?) as MainSetupCoroutine).invokeSuspend(unit)
            16 -> (create(o1 as Continuation<Any?>?, o as DragScopeRef?) as MainSetupCoroutine).invokeSuspend(unit)
            1, 2, 7, 10, 13, 17, 22, 26 -> (create(o1 as Continuation<Any?>?, o as CoroutineScopeRef?) as MainSetupCoroutine).invokeSuspend(unit)
            else -> (create(o1 as Continuation<Any?>?, o as HandshakeOutput?) as MainSetupCoroutine).invokeSuspend(unit)
        }
}

internal fun MainSetupCoroutine.createSetAside(continuation: Continuation<Any?>?, value: Any?): Continuation<Any?> {
        when (lambdaId) {
            1 -> return MainSetupCoroutine(slot3 as SelectorLoop?, continuation, 1)
            2 -> return MainSetupCoroutine(slot0 as RequestSender?, slot1 as String?, slot2 as String?, slot3 as RequestOptions?, continuation, 2)
            3 -> {
                val coroutine = MainSetupCoroutine(slot1 as Lambda1?, slot2 as ListenerState?, slot3 as LayoutInfo?, continuation, 3)
                coroutine.slot0 = value
                return coroutine
            }
            5 -> {
                val coroutine = MainSetupCoroutine(slot1 as SelectionHost?, slot2 as SelectionSlot?, slot3 as SelectionCallback?, continuation, 5)
                coroutine.slot0 = value
                return coroutine
            }
            6 -> {
                val coroutine = MainSetupCoroutine(continuation, slot1 as ItemListSource?, slot2 as ItemListController?, slot3 as ListUiCallbacks?, 6)
                coroutine.slot0 = value
                return coroutine
            }
            7 -> return MainSetupCoroutine(slot0 as FlowRef?, continuation, slot1 as ItemListSource?, slot2 as ItemListController?, slot3 as ListUiCallbacks?, 7)
            8 -> {
                val coroutine = MainSetupCoroutine(slot1 as ItemListController?, slot2 as GroupSource?, slot3 as ListUiCallbacks?, continuation, 8)
                coroutine.slot0 = value
                return coroutine
            }
            9 -> {
                val coroutine = MainSetupCoroutine(continuation, slot1 as EntryListSource?, slot2 as EntryListController?, slot3 as ListUiCallbacks?, 9)
                coroutine.slot0 = value
                return coroutine
            }
            10 -> return MainSetupCoroutine(slot0 as FlowRef?, continuation, slot1 as EntryListSource?, slot2 as EntryListController?, slot3 as ListUiCallbacks?, 10)
            11 -> {
                val coroutine = MainSetupCoroutine(slot1 as EntryListController?, slot2 as ItemGroup?, slot3 as ListUiCallbacks?, continuation, 11)
                coroutine.slot0 = value
                return coroutine
            }
            13 -> {
                val coroutine = MainSetupCoroutine(slot1, continuation, slot2 as ChatsHostFragment?, slot3 as ChatsBinding?, 13)
                coroutine.slot0 = value
                return coroutine
            }
            16 -> {
                val coroutine = MainSetupCoroutine(slot1 as DragBlock?, slot2 as DragScrollLogic?, slot3 as ScrollOrientation?, continuation, 16)
                coroutine.slot0 = value
                return coroutine
            }
            17 -> {
                val coroutine = MainSetupCoroutine(slot1 as DragScrollLogic?, slot2 as VelocityHolder?, slot3 as ScrollOrientation?, continuation, 17)
                coroutine.slot0 = value
                return coroutine
            }
            22 -> {
                val coroutine = MainSetupCoroutine(slot1 as CollectSource?, continuation, slot2 as MainState?, slot3 as MainController?, 22)
                coroutine.slot0 = value
                return coroutine
            }
            26 -> return MainSetupCoroutine(slot0 as SelectionManagerRef?, slot1 as ObjectBox?, slot2 as ObjectBox?, slot3 as LongBox?, continuation, 26)
            27 -> {
                val coroutine = MainSetupCoroutine(slot3 as BotsRepository?, continuation, 27)
                coroutine.slot2 = value
                return coroutine
            }
            else -> {
                val coroutine = MainSetupCoroutine(slot3 as SecureSession?, continuation, 29)
                coroutine.slot2 = value
                return coroutine
            }
        }
}

internal fun MainSetupCoroutine.invokeSuspendSetAside(result: Any?): Any? {
        when (lambdaId) {
            1 -> {
                var manager = slot3 as SelectorLoop
                val suspended = CoroutineMarker.COROUTINE_SUSPENDED
                val step = label
                val selector: AbstractSelector
                val selectorInUse: AbstractSelector
                var failure: Throwable? = null
                if (step == 0) {
                    ResultChecks.throwOnFailure(result)
                    val opened = manager.provider.openSelector()
                    // A provider returning null is treated as an illegal state and ends the loop
                    // without starting it.
                    if (opened == null) {
                        StateErrors.illegalState("openSelector() = null")
                        return null
                    }
                    selectorInUse = opened
                    selector = opened
                    // The selector is published on the manager before processing starts, so
                    // registrations made meanwhile target it.
                    SelectorLoop.setSelector(manager, opened)
                    try {
                        val queue = manager.interestQueue
                        slot0 = opened
                        slot1 = manager
                        slot2 = opened
                        label = 1
                        if (manager.process(queue, opened, this) === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        failure = e
                    }
                } else {
                    if (step != 1) {
                        StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    selectorInUse = slot2 as AbstractSelector
                    manager = slot1 as SelectorLoop
                    selector = slot0 as AbstractSelector
                    try {
                        ResultChecks.throwOnFailure(result)
                    } catch (e: Throwable) {
                        failure = e
                    }
                }
                // On any failure in the select loop the manager is marked closed, the queue closed
                // and pending suspensions cancelled with that error; the same cleanup then runs
                // without an error, so it happens whether or not the loop failed.
                try {
                    val error = failure
                    if (error != null) {
                        try {
                            SelectorLoop.markClosed(manager)
                            manager.interestQueue.close()
                            SelectorLoop.cancelAllSuspensions(selectorInUse, error)
                        } catch (e: Throwable) {
                            SelectorLoop.markClosed(manager)
                            manager.interestQueue.close()
                            SelectorLoop.setSelector(manager, null)
                            SelectorLoop.cancelAllSuspensions(selectorInUse, null)
                            throw e
                        }
                    }
                    SelectorLoop.markClosed(manager)
                    manager.interestQueue.close()
                    SelectorLoop.setSelector(manager, null)
                    SelectorLoop.cancelAllSuspensions(selectorInUse, null)
                    // fail every interest still queued once the selector is gone
                    while (true) {
                        val interest = manager.interestQueue.removeFirstOrNull() as InterestEntry? ?: break
                        SelectorLoop.cancelSuspension(
                            interest,
                            ClosedSendChannelException("Failed to apply interest: selector closed"),
                        )
                    }
                } catch (e: Throwable) {
                    // The selector is closed on every exit path, with the failure attached when
                    // closing is caused by one.
                    CloseableUtils.closeFinally(selector, e)
                    throw e
                }
                CloseableUtils.closeFinally(selector, null)
                return UnitValue.INSTANCE
            }
            2 -> {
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
                    val api = (slot0 as RequestSender).api
                    val first = slot1 as String?
                    val second = slot2 as String?
                    val options = slot3 as RequestOptions?
                    label = 1
                    if (api.send(first, second, options, this) === suspended) {
                        return suspended
                    }
                }
                return UnitValue.INSTANCE
            }
            3 -> {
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
                    val scope = slot0 as HostScope
                    val block = LaunchLambdas(scope, slot1 as Lambda1?, slot2 as ListenerState?, slot3 as LayoutInfo?, null)
                    label = 1
                    if (Scopes.coroutineScope(block, this) === suspended) {
                        return suspended
                    }
                }
                // The scoped block is expected never to return normally, so reaching this point
                // reports a Nothing-typed value error.
                StateErrors.nothingValue()
                return null
            }
            5 -> {
                val slot = slot2 as SelectionSlot
                val host = slot1 as SelectionHost
                val suspended = CoroutineMarker.COROUTINE_SUSPENDED
                val step = label
                if (step == 0) {
                    val item = slot0 as SelectedItem
                    ResultChecks.throwOnFailure(result)
                    val selection = host.selection()
                    val ordinal = slot.ordinal
                    // Ordinal 0 writes the first selection side and ordinal 1 the second; any
                    // other ordinal is an unmatched when.
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            WhenErrors.noBranchMatched()
                            return null
                        }
                        selection.second = item
                    } else {
                        selection.first = item
                    }
                    val updates = host.selection().source.updates
                    val collector = CollectorLambdas(slot3 as SelectionCallback?, item, 2, slot)
                    slot0 = null
                    label = 1
                    if (FlowOps.collect(updates.upstream, collector, this) === suspended) {
                        return suspended
                    }
                } else {
                    if (step != 1) {
                        StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                }
                return UnitValue.INSTANCE
            }
            6 -> {
                val suspended = CoroutineMarker.COROUTINE_SUSPENDED
                val step = label
                if (step != 0) {
                    if (step != 1) {
                        StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    val item = slot0
                    ResultChecks.throwOnFailure(result)
                    val block = LaunchLambdas(item, null, slot1 as ItemListSource?, slot2 as ItemListController?, slot3 as ListUiCallbacks?, 4)
                    slot0 = null
                    label = 1
                    if (Scopes.coroutineScope(block, this) === suspended) {
                        return suspended
                    }
                }
                return UnitValue.INSTANCE
            }
            7 -> {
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
                    val flow = slot0 as FlowRef
                    val block = MainSetupCoroutine(null, slot1 as ItemListSource?, slot2 as ItemListController?, slot3 as ListUiCallbacks?, 6)
                    label = 1
                    if (FlowOps.collectLatest(flow, block, this) === suspended) {
                        return suspended
                    }
                }
                return UnitValue.INSTANCE
            }
            8 -> {
                val controller = slot1 as ItemListController
                val suspended = CoroutineMarker.COROUTINE_SUSPENDED
                val step = label
                if (step != 0) {
                    if (step != 1) {
                        if (step == 2) {
                            ResultChecks.throwOnFailure(result)
                            return UnitValue.INSTANCE
                        }
                        StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    val items = slot0 as List<*>
                    ResultChecks.throwOnFailure(result)
                    slot0 = null
                    label = 1
                    if (controller.submit(items, this) === suspended) {
                        return suspended
                    }
                }
                // An existing selection is kept; only when nothing is selected is the first group
                // that has children picked, and nothing is selected if every group is empty.
                if (!controller.selector().hasSelection()) {
                    // pre-select the first group that has children
                    val groups: Iterable<*> = controller.model.items
                    var found: Any? = null
                    for (candidate in groups) {
                        if ((candidate as ItemGroup).content.children.isEmpty()) {
                            continue
                        }
                        found = candidate
                        break
                    }
                    val group = found as ItemGroup?
                    if (group != null) {
                        controller.selector().select(group.content.header.id)
                    }
                }
                val groupsFlow = (slot2 as GroupSource).groups()
                val collector = FlowCollectors(4, controller, slot3 as ListUiCallbacks?)
                slot0 = null
                label = 2
                if (FlowOps.collect(groupsFlow, collector, this) === suspended) {
                    return suspended
                }
                return UnitValue.INSTANCE
            }
            9 -> {
                val suspended = CoroutineMarker.COROUTINE_SUSPENDED
                val step = label
                if (step != 0) {
                    if (step != 1) {
                        StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    val item = slot0
                    ResultChecks.throwOnFailure(result)
                    val block = LaunchLambdas(item, null, slot1 as EntryListSource?, slot2 as EntryListController?, slot3 as ListUiCallbacks?, 5)
                    slot0 = null
                    label = 1
                    if (Scopes.coroutineScope(block, this) === suspended) {
                        return suspended
                    }
                }
                return UnitValue.INSTANCE
            }
            10 -> {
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
                    val flow = slot0 as FlowRef
                    val block = MainSetupCoroutine(null, slot1 as EntryListSource?, slot2 as EntryListController?, slot3 as ListUiCallbacks?, 9)
                    label = 1
                    if (FlowOps.collectLatest(flow, block, this) === suspended) {
                        return suspended
                    }
                }
                return UnitValue.INSTANCE
            }
            11 -> {
                val group = slot2 as ItemGroup
                val controller = slot1 as EntryListController
                val suspended = CoroutineMarker.COROUTINE_SUSPENDED
                val step = label
                if (step != 0) {
                    if (step != 1) {
                        if (step == 2) {
                            ResultChecks.throwOnFailure(result)
                            return UnitValue.INSTANCE
                        }
                        StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    val entries = slot0 as List<*>
                    ResultChecks.throwOnFailure(result)
                    // The mapped list is presized to the entries' size, with 10 used when the size
                    // is unknown.
                    val list = ArrayList<Any?>(CollectionSizes.sizeOrDefault(entries, 10))
                    for (entry in entries) {
                        list.add(EntryItem(entry as Entry, group.content.header.locked))
                    }
                    slot0 = null
                    label = 1
                    if (controller.submit(list, this) === suspended) {
                        return suspended
                    }
                }
                // Entries and the list options both follow the group's locked flag, so a locked
                // group shows locked entries in a disabled list.
                val enabled = !group.content.header.locked
                controller.options.enabled = enabled
                val updates = FlowAdapters.toFlow(group.updates)
                val collector = CollectorLambdas(group, controller, 3, slot3 as ListUiCallbacks?)
                slot0 = null
                label = 2
                if (FlowOps.collect(updates, collector, this) === suspended) {
                    return suspended
                }
                return UnitValue.INSTANCE
            }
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
                    // The main pane gets the archives or the chats list only when no side pane is
                    // shown; the attach helpers skip a fragment already present under the same
                    // tag.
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
                    val paneState = fragment.paneState.value as PaneUiState
                    // The list stays visible exactly when no side pane is shown.
                    val listVisible = !showSide || selection == null
                    val visibleCell = paneState.bottomNavVisible
                    visibleCell.value = listVisible
                    if (Logs.isLoggable(3, "chats")) {
                        Logs.log(3, "chats", "attaching side pane: " + selection, null)
                    }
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
                    } else if (NullChecks.areEqual(selection, ParentConsent.INSTANCE)) {
                        CrashReporting.INSTANCE.reporter().setCustomKey("chat", "<parent>")
                        val toolbar = fragment.toolbar()
                        val context: Context = panes.context
                        val text = context.getText(R.string.nav_chats)
                        toolbar.setTitle(text)
                        fragment.attachSidePane(binding, "consent", ConsentFactory.INSTANCE)
                    } else {
                        // A selection of an unlisted type is an unmatched when; only null reaches
                        // the clearing branch.
                        if (selection != null) {
                            WhenErrors.noBranchMatched()
                            return null
                        }
                        CrashReporting.INSTANCE.reporter().setCustomKey("chat", "<empty>")
                        val toolbar = fragment.toolbar()
                        val context: Context = panes.context
                        val text = context.getText(R.string.nav_chats)
                        toolbar.setTitle(text)
                        // Clearing removes the side fragment immediately with commitNow so its
                        // chat can be reset and the toolbar subtitle cleared in the same pass.
                        val sideFragment: Fragment? = binding.detailsContainer.getFragment()
                        if (sideFragment != null) {
                            val manager = sideFragment.parentFragmentManager
                            val transaction = manager.beginTransaction()
                            transaction.detach(sideFragment)
                            transaction.remove(sideFragment)
                            transaction.commitNow()
                        }
                        val pane = if (sideFragment is ChatPaneFragment) sideFragment else null
                        if (pane != null) {
                            pane.setChat(null)
                        }
                        val clearedToolbar = fragment.toolbar()
                        clearedToolbar.subtitle = null
                        val toolbarView = clearedToolbar.toolbarView
                        if (toolbarView != null) {
                            toolbarView.setSubtitle(null)
                        }
                        // A layout that cannot slide keeps the panes closed; otherwise they slide
                        // back, and the open state is dropped when the first layout is pending or
                        // the slide starts.
                        panes.closePane()
                    }
                    val showSidePane = showSide && selection != null
                    slot0 = null
                    label = 1
                    // A back action exists only when something can be backed out of: the side pane
                    // when shown, else the archives.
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
                    toolbar.navigationMode = -1
                    val toolbarView = toolbar.toolbarView
                    if (toolbarView != null) {
                        toolbarView.setNavigationMode(-1)
                    }
                    val outcome: Any?
                    if (backAction != null) {
                        fragment.toolbar().setNavigationListener(NavListeners(fragment, 1))
                        val provider = fragment.badgesProvider
                        // Both badge providers must be set by now; an unset one fails as an
                        // uninitialized property.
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
                        // With a back action the navigation icon follows the combined badge
                        // counts; without one it follows the layout info for this context instead.
                        var combined = CombineInternals.combineInternal(
                            this,
                            transform,
                            ArrayFactories.EMPTY,
                            CombineLambdas(combiner as Any, null as Continuation<Any?>?, 5),
                            flows,
                        )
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
            16 -> {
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
                    val dragScope = slot0 as DragScopeRef
                    val dragBlock = slot1 as DragBlock
                    val logic = slot2 as DragScrollLogic
                    val orientation = slot3 as ScrollOrientation
                    val action = DragLambdas(dragScope, logic, 10, orientation)
                    label = 1
                    if (dragBlock.invoke(action, this) === suspended) {
                        return suspended
                    }
                }
                return UnitValue.INSTANCE
            }
            17 -> {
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
                    val scope = slot0 as CoroutineScopeRef
                    val logic = slot1 as DragScrollLogic
                    val onStopped = logic.onDragStopped
                    val velocity = (slot2 as VelocityHolder).packed
                    // A reversed drag flips the velocity before the component along the scroll
                    // orientation is taken.
                    val scaled = if (logic.reverseDirection) {
                        VelocityOps.times(-1.0f, velocity)
                    } else {
                        VelocityOps.times(1.0f, velocity)
                    }
                    val orientation = slot3 as ScrollOrientation
                    // Only the component along the drag orientation reaches the stop callback.
                    val component = if (orientation == ScrollOrientation.Vertical) VelocityOps.y(scaled) else VelocityOps.x(scaled)
                    label = 1
                    if (onStopped.invoke(scope, component, this) === suspended) {
                        return suspended
                    }
                }
                return UnitValue.INSTANCE
            }
            22 -> return collectMain(result)
            26 -> return applySmartSelection(result)
            27 -> return markBotChatsStarted(result)
            else -> {
                val session = slot3 as SecureSession
                val output: ChannelHolder = slot2 as HandshakeOutput
                val suspended = CoroutineMarker.COROUTINE_SUSPENDED
                val step = label
                var received: Any? = null
                lateinit var packet: PacketReader
                lateinit var handshake: HandshakeMessage
                var stage: Int
                if (step != 0) {
                    if (step != 1) {
                        if (step != 2) {
                            StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        handshake = slot1 as HandshakeMessage
                        packet = slot0 as PacketReader
                        ResultChecks.throwOnFailure(result)
                        stage = 2
                    } else {
                        ResultChecks.throwOnFailure(result)
                        received = result
                        stage = 1
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    stage = 0
                }
                // Each pass either reads the next record (stage 0), splits a handshake record into
                // messages (stage 1), or, after a message was sent downstream (stage 2), stops on
                // Finished and otherwise keeps splitting the same packet.
                outer@ while (true) {
                    when (stage) {
                        0 -> {
                            val input = session.inputRecords
                            slot2 = output
                            slot0 = null
                            slot1 = null
                            label = 1
                            received = input.channel.receive(this)
                            if (received === suspended) {
                                return suspended
                            }
                            stage = 1
                            continue@outer
                        }
                        1 -> {
                            val record = received as HandshakeRecord
                            val kind = record.type
                            packet = record.packet
                            // A non-handshake record here is an error; its packet is closed first
                            // so the buffer is released before the failure is raised.
                            if (kind != RecordKind.Handshake) {
                                packet.close()
                                WhenErrors.unexpectedValue("TLS handshake expected, got ", record.type)
                                return null
                            }
                        }
                        else -> {
                            // Finished ends the handshake read loop; anything left in the packet
                            // after it is discarded when the packet is closed.
                            if (handshake.type == HandshakeKind.Finished) {
                                packet.close()
                                return UnitValue.INSTANCE
                            }
                        }
                    }
                    // each handshake message starts with a 4-byte header: 1 byte type, 3 bytes length
                    while (true) {
                        // An emptied packet sends the loop back to stage 0 to receive the next
                        // record; messages never span two packets here.
                        if (packet.exhausted()) {
                            stage = 0
                            continue@outer
                        }
                        val message = HandshakeMessage()
                        val hello = HandshakeKind.HelloRequest
                        message.type = hello
                        message.body = Packets.EMPTY
                        val header = packet.readInt()
                        // The top byte of the header is the type code and the low 24 bits are the
                        // body length, so a header of 0x14000020 gives code 0x14 and a 32-byte
                        // body.
                        val code = header ushr 24
                        // The code is bounds-checked before the table lookup; a code with no entry
                        // fails the handshake instead of producing a message.
                        val kind = if (code >= 0 && code < 256) HandshakeKind.entries.firstOrNull { it.code == code } else null
                        if (kind == null) {
                            ProtocolErrors.fail(StringHelpers.concat(code, "Invalid TLS handshake type code: "))
                            return null
                        }
                        message.type = kind
                        val body = PacketBuffer()
                        // Reads exactly the length given in the header; a length larger than what
                        // is left in the packet is left to the packet reader to reject.
                        val bytes = PacketReads.readBytes(packet, header and 0xffffff)
                        PacketWrites.writeFully(body, bytes, 0, bytes.size)
                        message.body = body
                        handshake = message
                        val messageKind = message.type
                        if (messageKind != hello) {
                            // Every message except HelloRequest and Finished is fed to the
                            // handshake digest, re-serialized with its header so the digest sees
                            // the same bytes that were received.
                            if (messageKind != HandshakeKind.Finished) {
                                val digest = session.handshakeDigest
                                val digestKind = message.type
                                if (digestKind == hello) {
                                    // A message reaching the digest must never carry the
                                    // HelloRequest type; the outer check already excludes it, so
                                    // this only trips if that check changes.
                                    StateErrors.illegalState("Check failed.")
                                    return null
                                }
                                val copy = PacketBuffer()
                                HandshakeWriter.writeHeader(copy, digestKind, Packets.remaining(message.body).toInt())
                                if (Packets.remaining(message.body) > 0L) {
                                    val messageBody = message.body
                                    copy.writePacket(messageBody.peek())
                                }
                                // The digest is shared with other users of the session, so writes
                                // to it are serialized on the digest itself.
                                synchronized(digest) {
                                    if (!copy.exhausted()) {
                                        digest.writePacket(copy.peek())
                                    }
                                }
                            }
                            // The output, packet and message are spilled before sending so that,
                            // after resuming at label 2, the same packet can still be split and
                            // the message's type checked.
                            slot2 = output
                            slot0 = packet
                            slot1 = message
                            label = 2
                            if (output.channel.send(this, message) === suspended) {
                                return suspended
                            }
                            stage = 2
                            continue@outer
                        }
                    }
                }
            }
        }
}

internal fun MainSetupCoroutine.collectMain(result: Any?): Any? {
        val step = label
        if (step != 0) {
            if (step != 1) {
                StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ResultChecks.throwOnFailure(result)
        } else {
            val scope = slot0 as CoroutineScopeRef?
            ResultChecks.throwOnFailure(result)
            val source = slot1 as CollectSource
            val collector = MainCollector(scope, slot2 as MainState?, slot3 as MainController?)
            // The scope is cleared before suspending so the state machine does not keep it
            // reachable while collecting.
            slot0 = null
            label = 1
            val collected = FlowOps.collect(source, collector, this)
            val suspended = CoroutineMarker.COROUTINE_SUSPENDED
            if (collected === suspended) {
                return suspended
            }
        }
        return UnitValue.INSTANCE
    }

internal fun MainSetupCoroutine.markBotChatsStarted(result: Any?): Any? {
        val step = label
        val unit = UnitValue.INSTANCE
        val suspended = CoroutineMarker.COROUTINE_SUSPENDED
        val holder: DatabaseHolder
        val pending: ArrayList<Any?>
        if (step != 0) {
            if (step != 1) {
                if (step == 2) {
                    ResultChecks.throwOnFailure(result)
                    return unit
                }
                StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            holder = slot0 as DatabaseHolder
            pending = slot1 as ArrayList<Any?>
            ResultChecks.throwOnFailure(result)
        } else {
            val chats = slot2 as List<*>
            pending = CodeHelpers.newListChecked(result)
            for (chat in chats) {
                if (!(chat as BotChatEntry).info().isStarted()) {
                    pending.add(chat)
                }
            }
            // No update runs when every chat is already started, which also keeps an empty list
            // from reaching the IN clause.
            if (pending.isEmpty()) {
                return unit
            }
            holder = (slot3 as BotsRepository).dbHolder
            // The database is initialized on demand; pending chats and the holder are spilled so
            // the update can resume after initialization.
            if (!holder.initialized) {
                slot2 = null
                slot1 = pending
                slot0 = holder
                label = 1
                if (HolderCalls.initialize(holder, this) === suspended) {
                    return suspended
                }
            }
        }
        val dao = (holder.db as BotsDatabase).botChatDao()
        // The id list is presized to the pending count, with 10 used when the size is unknown.
        val ids = ArrayList<Any?>(CollectionSizes.sizeOrDefault(pending, 10))
        val size = pending.size
        var i = 0
        while (i < size) {
            val chat = pending[i]
            i++
            val id = (chat as BotChatEntry).info().id
            ids.add(id)
        }
        slot2 = null
        slot1 = null
        slot0 = null
        label = 2
        // the ids are bound as statement arguments, the SQL only receives placeholders
        val sql = StringUtils.buildStringWithLong(")", StringBuilder().append("UPDATE ServerBotChat SET started = 1 WHERE id in ("), ids)
        val updated = RoomTransactions.execute(this, dao.db, false, true, BindLambdas(sql, ids, 3))
        // Whether the update returns at once or suspends, the result is Unit; only the suspension
        // marker is passed upward.
        if ((if (updated !== suspended) unit else updated) !== suspended) {
            return unit
        }
        return suspended
    }

internal fun MainSetupCoroutine.applySmartSelection(result: Any?): Any? {
        val range = slot2 as ObjectBox
        val text = slot1 as ObjectBox
        val selectableId = slot3 as LongBox
        val manager = slot0 as SelectionManagerRef
        val registrar = manager.registrar
        val step = label
        val suggested: TextRangeValue?
        if (step != 0) {
            if (step != 1) {
                StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ResultChecks.throwOnFailure(result)
            suggested = result as TextRangeValue?
        } else {
            ResultChecks.throwOnFailure(result)
            val selector = manager.textSmartSelector
            // Without a smart selector there is no suggestion and the selection is left unchanged.
            if (selector == null) {
                suggested = null
            } else {
                val sequence = text.element as CharSequence
                val packed = (range.element as TextRangeValue).packed
                label = 1
                val found = (selector as SmartSelectorImpl).suggestRange(sequence, packed, this)
                val suspended = CoroutineMarker.COROUTINE_SUSPENDED
                if (found === suspended) {
                    return suspended
                }
                suggested = found as TextRangeValue?
            }
        }
        val unit = UnitValue.INSTANCE
        if (suggested != null) {
            val packedRange = suggested.packed
            // The suggestion is applied only when it differs from the current range and the
            // selectable still shows the same text instance, so a stale suggestion for changed
            // text is dropped.
            if (!TextRangeValue.isEqual(packedRange, range.element)) {
                val selectable = registrar.selectableMap.get(selectableId.element) as SelectableEntry?
                if (selectable != null && selectable.getText() === text.element) {
                    val layout = selectable.layoutState.current() as TextLayoutRef?
                    if (layout != null) {
                        // the range packs its start in the high 32 bits and its end in the low 32 bits
                        val start = (packedRange shr 32).toInt()
                        val end = (packedRange and 0xffffffffL).toInt()
                        // Each anchor resolves its direction from the layout at its own offset,
                        // since the two ends can fall in text of different directions.
                        val startAnchor = SelectionAnchor(LayoutDirections.resolve(layout, start), start, selectableId.element)
                        val id = selectableId.element
                        val selection = SelectionValue(
                            startAnchor,
                            SelectionAnchor(LayoutDirections.resolve(layout, end), end, id),
                            false,
                        )
                        // The new selection replaces all sub-selections with the single selectable
                        // that was expanded.
                        val subselections = LongKeyMap()
                        subselections.set(id, selection)
                        (registrar.subselections as ObservableValue).value = subselections
                        manager.onSelectionChange.invoke(selection)
                        // Once a suggestion is applied, the pending selection is cleared so it is
                        // not applied again.
                        manager.pendingSelection = null
                    }
                }
            }
        }
        return unit
    }
