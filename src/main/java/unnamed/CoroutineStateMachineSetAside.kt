@file:Suppress("ACCIDENTAL_OVERRIDE")
@file:OptIn(ExperimentalUuidApi::class)
// CoroutineStateMachine's set-aside kinds: 0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 14, 15, 16, 17,
// 18, 19, 20, 21, 22, 23, 24, 25, 27, 28 and its last kind (29, the former else branch). This file
// stays out of the build.
//
// CoroutineStateMachine keeps kinds 13 (CoroutineTask7's Room writer transaction) and 26
// (KtorDataSource); kind 12 (the context menu's collector, UiStateHandler kind 20) is back there
// with its screen.
// Kinds created only by screens that are themselves out of the build; each returns with its screen
// (when that screen enters the build, its kind must come back into CoroutineStateMachine with it):
//  1  returns with its screen: ClickListener2 (AdminPanel's connect button; nothing creates a
//     ClickListener2 either). It needs ContactEffectHandler (its ChildDetailsModel: repository.reload,
//     childId), ActionResult(Outcome, Uuid) and Outcome, missing, and ResultState.updateState, the
//     state flow's private setter
//  2  returns with its screen: InjectedFragment4 (ChildEventCollector variant 0, ChildBinding)
//  3  returns with its screen: InjectedFragment4 (EventChannel.flow, ChildEventCollector variant 1)
//  5  returns with its screen: RulesFragment (CollectLambda variant 18, ScreenBinding)
//  18 returns with its screen: ClassicNameOnboardingFragment (CollectLambda variant 25, ListBinding)
//  27 returns with its screen: BotChatFragment (CollectLambda variant 28, MessageBinding)
// Nothing creates the kinds below, and each needs more than small mends:
//  0  ChildSync, ChildDto, RequestSetup/RequestDefaults: the parent side's child fetch, missing
//  4  ChildRepository, ChildSource, TransactionBlockLambda: missing
//  6  Compose's scroll capture (ScrollCaptureHandler, IntBounds, Rects): Compose internals
//  7, 8 WorkManager's ConstraintTrackingWorker (ConstraintsTracker, WorkSpecRef, ConstraintWaits,
//     runWorker: private in androidx.work)
//  9, 11 ChildProfileModel / ChildActionsModel and their repository/actions: missing
//  10 the child profile screen (ChildProfileFragment/Binding, ProfileClickListener, HeaderBinder,
//     DeviceFeatures, ProfileTaskLambda and a dozen more): missing
//  14 ListState, ItemCallback, LayoutInfo, SnapshotLambda, ListCollectLambda: missing
//  15, 16 SyncService, SyncOptions, SyncContext, PendingResultImpl: missing
//  17 ItemFlow/ItemBinding/ItemFragment screen collector: missing
//  19, 20 kotlinx.coroutines flow internals (ValueOperator, ReceiveResult/ReceiveFailed/ReceiveClosed,
//     the NULL/DONE markers): internal in kotlinx.coroutines
//  21 FriendRequestStore, FriendRequestSelection, SqlPlaceholders, StatementLambda, SyncScheduler: missing
//  22, 23 VideoPipeline, FormatUpdate, VideoSink, VideoSource: missing
//  24 HappeningsWorker.process and DeleteLambda: HappeningsWorker has no such member, DeleteLambda missing
//  25 InviteModel, RequestKind and friendRequests.send: missing
//  28 LinkMetaRepository.Worker.fetch(url, target, response): Worker has no such member
//  29 ChatModel.handle, ChatEvent, ChatInput: missing
// The lines below are CoroutineStateMachine's constructors and branches for these kinds as the
// class had them (invoke, create, invokeSuspend).

package unnamed

import android.content.Context
import android.graphics.Rect
import android.view.ScrollCaptureSession
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.work.impl.workers.ConstraintTrackingWorker
import com.garvivel.android.messenger.R
import com.garvivel.messenger.chats.messages.entries.ContextMenuActivity
import com.garvivel.messenger.coreui.view.AsyncSwitch
import com.garvivel.messenger.coreui.view.theme.MessengerButton
import com.garvivel.messenger.main.HappeningsWorker
import com.garvivel.messenger.messages.links.LinkMetaRepository.Worker
import com.garvivel.messenger.model.happening.HappeningDatabase
import com.garvivel.messenger.model.messages.MessagesDatabase
import com.garvivel.messenger.parent.model.ParentDatabase
import java.time.LocalDate
import java.time.Month
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicInteger
import java.util.function.Consumer
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid
import kotlinx.coroutines.CoroutineScope as TaskScope
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import io.ktor.client.statement.HttpStatement as PreparedRequest
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import unnamed.iw3 as CoroutineState
import unnamed.CallTracker as ValueRef
import io.ktor.client.statement.HttpResponse
import io.ktor.client.utils.unwrapCancellationException
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KType as TypeRef
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import unnamed.BotChatFragment as MessageFragment
import unnamed.ClassicNameOnboardingFragment as ListFragment
import unnamed.FlowSource as EventFlow
import unnamed.InjectedFragment4 as ChildFragment
import unnamed.MessageContextMenuBinding as MenuBinding
import unnamed.RulesFragment as ScreenFragment
import unnamed.SuspendDispatcher2 as UpdatesFlow
import unnamed.SuspendFlowSink as MessageFlow
import kotlinx.coroutines.flow.FlowCollector

// The flows the screen body 18 collects: a view model's state flow.
private typealias CollectableFlow = Flow<Any?>

// The constructors kinds 1/9, 4, 15/16 and 22 were built with (a class member each; kept here as text).
/*
    constructor(
        repository: ChildRepository?,
        childSource: ChildSource?,
        childId: Uuid?,
        response: ApiResult?,
        completion: Continuation<Any?>?
    ) : super(2, completion) {
        // Body 4 writes one child under a database transaction.
        resumeId = 4
        receiver = repository
        source = childSource
        argument = childId
        target = response
    }

    /**
     * Sets up bodies 15 and 16. The three values go into source, target and argument in that
     * order.
     */
    constructor(
        service: SyncService?,
        completion: Continuation<Any?>?,
        first: Any?,
        second: Any?,
        third: Any?,
        resumeId: Int
    ) : super(2, completion) {
        this.resumeId = resumeId
        receiver = service
        source = first
        target = second
        argument = third
    }

    /**
     * Sets up body 22. target, the FormatUpdate, is filled in by create.
     */
    constructor(pipeline: VideoPipeline?, completion: Continuation<Any?>?) : super(2, completion) {
        resumeId = 22
        argument = pipeline
    }

    /**
     * Sets up the ResultState bodies 1 and 9, with the model in target and the id in argument.
     */
    constructor(
        state: ResultState?,
        childId: Uuid?,
        completion: Continuation<Any?>?,
        model: ViewModelBase?,
        resumeId: Int
    ) : super(2, completion) {
        this.resumeId = resumeId
        source = state
        argument = childId
        target = model
    }
*/

internal fun CoroutineStateMachine.invokeSetAside(p1: Any?, p2: Any?): Any? {
        val resumeId = this.resumeId
        val unit: Any? = UnitValue.INSTANCE
        when (resumeId) {
            // Body 10 collects an events flow that never completes, so its invokeSuspend does not
            // return normally. This branch always reports COROUTINE_SUSPENDED whatever that call
            // gives back.
            10 -> {
                val scope = p1 as TaskScope?
                (create(p2 as Continuation<Any?>?, scope) as CoroutineStateMachine).invokeSuspend(unit)
                return CoroutineState.COROUTINE_SUSPENDED
            }

            19 -> {
                val collector = p1 as FlowCollector<Any?>?
                return (create(p2 as Continuation<Any?>?, collector) as CoroutineStateMachine).invokeSuspend(unit)
            }

            // Body 20 receives a ReceiveResult and keeps only its holder, which is stored in
            // source before the first step. This branch matches the same unwrapping that create
            // does for 20.
            20 -> {
                val value = (p1 as ReceiveResult).holder
                val completion = p2 as Continuation<Any?>?
                val machine = CoroutineStateMachine(target as ValueRef?, argument as FlowCollector<Any?>?, completion, 20)
                machine.source = value
                return machine.invokeSuspend(unit)
            }

            22 -> {
                val update = p1 as FormatUpdate?
                return (create(p2 as Continuation<Any?>?, update) as CoroutineStateMachine).invokeSuspend(unit)
            }

            23 -> {
                val list = p1 as List<*>?
                return (create(p2 as Continuation<Any?>?, list) as CoroutineStateMachine).invokeSuspend(unit)
            }

            28 -> {
                val response = p1 as ServerResponse?
                return (create(p2 as Continuation<Any?>?, response) as CoroutineStateMachine).invokeSuspend(unit)
            }

        }
        throw IllegalStateException("CoroutineStateMachine kind $resumeId")
}

internal fun CoroutineStateMachine.createSetAside(completion: Continuation<Any?>?, value: Any?): Continuation<Any?> {
        val resumeId = this.resumeId
        val argument = this.argument
        when (resumeId) {
            // The lambda value is not kept for body 0, which uses only the captured fields.
            0 -> return CoroutineStateMachine(this.target as ChildSync?, argument as Uuid?, completion, 0)
            1 -> return CoroutineStateMachine(
                source as ResultState?, argument as Uuid?, completion, this.target as ChildDetailsModel?, 1
            )

            2 -> {
                val machine = CoroutineStateMachine(
                    source as EventFlow?, completion, this.target as ChildBinding?, argument as ChildFragment?, 2
                )
                // The collecting bodies read the TaskScope from receiver at step 0.
                machine.receiver = value
                return machine
            }

            3 -> {
                val machine = CoroutineStateMachine(
                    source as EventChannel?, completion, this.target as ChildBinding?, argument as ChildFragment?, 3
                )
                machine.receiver = value
                return machine
            }

            4 -> return CoroutineStateMachine(
                this.receiver as ChildRepository?, source as ChildSource?, argument as Uuid?,
                this.target as ApiResult?, completion
            )

            5 -> {
                val machine = CoroutineStateMachine(
                    source as UpdatesFlow?, completion, this.target as ScreenBinding?, argument as ScreenFragment?, 5
                )
                machine.receiver = value
                return machine
            }

            6 -> return CoroutineStateMachine(
                this.receiver as ScrollCaptureHandler?, source as ScrollCaptureSession?, this.target as Rect?,
                argument as Consumer<*>?, completion, 6
            )

            7 -> return CoroutineStateMachine(
                this.receiver as ConstraintsTracker?, source as WorkSpecRef?, this.target as AtomicInteger?,
                argument as CancellableFuture?, completion, 7
            )

            8 -> return CoroutineStateMachine(
                this.receiver as ConstraintTrackingWorker?, source as DelegateWorker?,
                this.target as ConstraintsTracker?, argument as WorkSpecRef?, completion, 8
            )

            9 -> return CoroutineStateMachine(
                source as ResultState?, argument as Uuid?, completion, this.target as ChildProfileModel?, 9
            )

            // The source slot is copied without a cast. Body 10 casts it to ChildItem only when it
            // runs.
            10 -> {
                val machine = CoroutineStateMachine(
                    source, completion, this.target as ChildProfileBinding?, argument as ChildProfileFragment?, 10
                )
                machine.receiver = value
                return machine
            }

            11 -> return CoroutineStateMachine(
                source as ResultState?, completion, this.target as ChildActionsModel?, argument as ChildItem?, 11
            )

            14 -> return CoroutineStateMachine(
                this.receiver as ListState?, source as SuspendBlock?, this.target as ItemCallback?,
                argument as LayoutInfo?, completion, 14
            )

            15 -> return CoroutineStateMachine(
                this.receiver as SyncService?, completion, source as Map<*, *>?, this.target as SyncOptions?,
                argument as SyncContext?, 15
            )

            16 -> return CoroutineStateMachine(
                this.receiver as SyncService?, completion, source as List<*>?, this.target as List<*>?,
                argument as List<*>?, 16
            )

            17 -> {
                val machine = CoroutineStateMachine(
                    source as ItemFlow?, completion, this.target as ItemBinding?, argument as ItemFragment?, 17
                )
                machine.receiver = value
                return machine
            }

            18 -> {
                val machine = CoroutineStateMachine(
                    source as CollectableFlow?, completion, this.target as ListBinding?, argument as ListFragment?, 18
                )
                machine.receiver = value
                return machine
            }

            19 -> {
                val machine = CoroutineStateMachine(
                    this.target as Flow<Any?>?, argument as ValueOperator?, completion, 19
                )
                machine.source = value
                return machine
            }

            20 -> {
                val machine = CoroutineStateMachine(
                    this.target as ValueRef?, argument as FlowCollector<Any?>?, completion, 20
                )
                // value must be a ReceiveResult, otherwise this cast throws. Only its holder is
                // kept.
                machine.source = (value as ReceiveResult).holder
                return machine
            }

            21 -> return CoroutineStateMachine(
                this.target as FriendRequestStore?, argument as FriendRequestSelection?, completion, 21
            )

            22 -> {
                // Body 22 keeps the FormatUpdate in target, not in receiver.
                val machine = CoroutineStateMachine(argument as VideoPipeline?, completion)
                machine.target = value
                return machine
            }

            23 -> {
                val machine = CoroutineStateMachine(
                    source as VideoPipeline?, this.target as VideoSource?, argument as TaskScope?, completion, 23
                )
                machine.receiver = value
                return machine
            }

            24 -> return CoroutineStateMachine(
                this.target as HappeningsWorker?, argument as Happening?, completion, 24
            )

            25 -> return CoroutineStateMachine(
                source as ResultState?, completion, this.target as InviteModel?, argument as String?, 25
            )

            27 -> {
                val machine = CoroutineStateMachine(
                    source as MessageFlow?, completion, this.target as MessageBinding?, argument as MessageFragment?, 27
                )
                machine.receiver = value
                return machine
            }

            28 -> {
                val machine = CoroutineStateMachine(
                    source as Worker?, this.target as String?, argument as LinkTarget?, completion, 28
                )
                machine.receiver = value
                return machine
            }

            29 -> {
                // The fallback always builds a copy with resumeId 29, so any id above 28 ends up
                // here as 29.
                val machine = CoroutineStateMachine(
                    source, completion, this.target as ChatModel?, argument as ChatEvent?, 29
                )
                machine.receiver = value
                return machine
            }
        }
        throw IllegalStateException("CoroutineStateMachine kind $resumeId")
}

internal fun CoroutineStateMachine.invokeSuspendSetAside(result: Any?): Any? {
        val resumeId = this.resumeId
        val unit: Any? = UnitValue.INSTANCE
        val argument = this.argument
        val suspended = CoroutineState.COROUTINE_SUSPENDED
        val step = label
        when (resumeId) {
            // Fetches the child with GET "children/<childId>" and upserts it into the parent
            // database. Example: for id 1234 the path is "children/1234". Empty or failed
            // responses are only logged at level 6 (error) under the "parents" tag, and nothing is
            // written.
            0 -> {
                val sync = target as ChildSync
                val holder: DatabaseHolder
                val response: ApiResult?
                if (step == 2) {
                    holder = source as DatabaseHolder
                    response = receiver as ApiSuccess?
                    ResultChecks.throwOnFailure(result)
                } else {
                    val fetched: Any?
                    if (step == 1) {
                        ResultChecks.throwOnFailure(result)
                        fetched = result
                    } else if (step == 0) {
                        ResultChecks.throwOnFailure(result)
                        val api = sync.api
                        val childId = argument as Uuid?
                        label = 1
                        val path = Strings.concat("children/", childId)
                        val method = RequestMethod.Get
                        val builder = RequestBuilder()
                        val key = RequestDefaults.KEY
                        val type = RequestSetup.prepare(builder.url, path, builder, method, ChildDto::class.java)
                        // Failing to build the reflective type is ignored on purpose, and the
                        // request goes ahead with typeRef set to null.
                        var typeRef: TypeRef? = null
                        try {
                            typeRef = Reflection.typeOf(ChildDto::class.java)
                        } catch (e: Throwable) {
                        }
                        fetched = api.execute(builder, TypeDescriptor(type, typeRef), this)
                        if (fetched === suspended) {
                            return suspended
                        }
                    } else if (step == 3) {
                        ResultChecks.throwOnFailure(result)
                        return unit
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // An ApiResult that is not Success, Empty or Failure ends in noBranchMatched.
                    response = fetched as ApiResult?
                    if (response !is ApiSuccess) {
                        if (response is ApiEmpty) {
                            if (Logs.isLoggable(6, "parents")) {
                                Logs.log(6, "parents", "unexpected empty response", null)
                            }
                            return unit
                        }
                        if (response is ApiFailure) {
                            if (Logs.isLoggable(6, "parents")) {
                                Logs.log(6, "parents", "child fetching failed: $response", null)
                            }
                            return unit
                        }
                        WhenErrors.noBranchMatched()
                        return null
                    }
                    holder = sync.database
                    // The database is opened only when needed. When it is already open, no
                    // suspension happens and execution goes straight on to the upsert.
                    if (!holder.isOpen) {
                        receiver = response
                        source = holder
                        label = 2
                        if (holder.open(this) === suspended) {
                            return suspended
                        }
                    }
                }
                val dao = (holder.get() as ParentDatabase).childDao()
                val child = (response as ApiSuccess).body as ChildDto?
                receiver = null
                source = null
                label = 3
                if (dao.upsert(child, this) !== suspended) {
                    return unit
                }
                return suspended
            }

            // Reloads the child, then publishes the outcome together with the captured child id
            // into the result state. The state is saved in receiver so that step 1 can reach it.
            1 -> {
                val state: ResultState
                val outcome: Any?
                if (step != 0) {
                    if (step != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    state = receiver as ResultState
                    ResultChecks.throwOnFailure(result)
                    outcome = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    state = source as ResultState
                    val model = target as ChildDetailsModel
                    val repository = model.repository
                    val childId = model.childId
                    receiver = state
                    label = 1
                    outcome = repository.reload(childId, this)
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                val actionResult = ActionResult(outcome as Outcome?, argument as Uuid?)
                state.updateState(null, actionResult)
                return unit
            }

            // Collects the event flow with a collector for the child screen, using variant 0. The
            // collection can suspend for as long as the flow lives, and step 1 only runs when it
            // completes.
            2 -> {
                val scope = receiver as TaskScope?
                var value: Any? = unit
                if (step != 0) {
                    if (step == 1) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        value = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val flow = source as EventFlow
                    val collector = ChildEventCollector(scope, target as ChildBinding?, argument as ChildFragment?, 0)
                    receiver = null
                    label = 1
                    if (FlowOps.collect(flow, collector, this) === suspended) {
                        value = suspended
                    }
                }
                return value
            }

            // Like body 2, but collects the channel's flow with collector variant 1.
            3 -> {
                val scope = receiver as TaskScope?
                var value: Any? = unit
                if (step != 0) {
                    if (step == 1) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        value = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val channel = source as EventChannel
                    val collector = ChildEventCollector(scope, target as ChildBinding?, argument as ChildFragment?, 1)
                    receiver = null
                    label = 1
                    if (FlowOps.collect(channel.flow, collector, this) === suspended) {
                        value = suspended
                    }
                }
                return value
            }

            // Runs the child write as a block inside database.runInTransaction. The captured
            // source, id, response and repository go into the block, with block id 19.
            4 -> {
                var value: Any? = unit
                if (step != 0) {
                    if (step == 1) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        value = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val repository = receiver as ChildRepository
                    val database = repository.database
                    val block = TransactionBlockLambda(
                        source as ChildSource?, argument as Uuid?, target as ApiResult?, repository, null, 19
                    )
                    label = 1
                    if (database.runInTransaction(block, this) === suspended) {
                        value = suspended
                    }
                }
                return value
            }

            5 -> {
                val scope = receiver as TaskScope?
                var value: Any? = unit
                if (step != 0) {
                    if (step == 1) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        value = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val flow = source as UpdatesFlow
                    val collector = CollectLambda(scope, target as ScreenBinding?, argument as ScreenFragment?, 18)
                    receiver = null
                    label = 1
                    if (FlowOps.collect(flow, collector, this) === suspended) {
                        value = suspended
                    }
                }
                return value
            }

            // Converts the Rect into IntBounds, lets the handler capture the scroll area, and
            // gives the result back to the platform consumer as a Rect. The consumer is called
            // only after the capture finishes.
            6 -> {
                val captured: Any?
                if (step != 0) {
                    if (step != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                    captured = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    val handler = receiver as ScrollCaptureHandler
                    val session = source as ScrollCaptureSession?
                    val rect = target as Rect
                    val bounds = IntBounds(rect.left, rect.top, rect.right, rect.bottom)
                    label = 1
                    captured = handler.capture(session, bounds, this)
                    if (captured === suspended) {
                        return suspended
                    }
                }
                val bounds = captured as IntBounds?
                (argument as Consumer<Any?>).accept(Rects.toRect(bounds))
                return unit
            }

            // Waits for the constraints to report a stop reason. It stores that reason as an int
            // in the shared AtomicInteger before cancelling the future, so anyone reacting to the
            // cancellation can already read the reason.
            7 -> {
                val reason: Any?
                if (step != 0) {
                    if (step != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                    reason = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    val tracker = receiver as ConstraintsTracker?
                    val spec = source as WorkSpecRef?
                    label = 1
                    reason = ConstraintWaits.awaitStopReason(tracker, spec, this)
                    if (reason === suspended) {
                        return suspended
                    }
                }
                // The reason must be a Number, otherwise this cast throws.
                val intValue = (reason as Number).toInt()
                (target as AtomicInteger).set(intValue)
                (argument as CancellableFuture).cancel(true)
                return unit
            }

            // Calls runWorker as a tail call. Its result, including COROUTINE_SUSPENDED, is
            // returned unchanged, so there is no check for suspension here.
            8 -> {
                var value: Any?
                if (step != 0) {
                    if (step == 1) {
                        ResultChecks.throwOnFailure(result)
                        value = result
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        value = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val worker = receiver as ConstraintTrackingWorker
                    val delegate = source as DelegateWorker?
                    val tracker = target as ConstraintsTracker?
                    val spec = argument as WorkSpecRef?
                    label = 1
                    value = worker.runWorker(delegate, tracker, spec, this)
                }
                return value
            }

            // Same pattern as body 1, but calls repository.update with true for the child.
            9 -> {
                val state: ResultState
                val outcome: Any?
                if (step != 0) {
                    if (step != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    state = receiver as ResultState
                    ResultChecks.throwOnFailure(result)
                    outcome = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    state = source as ResultState
                    val model = target as ChildProfileModel
                    val repository = model.repository
                    val childId = model.childId
                    receiver = state
                    label = 1
                    outcome = repository.update(childId, true, this)
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                val actionResult = ActionResult(outcome as Outcome?, argument as Uuid?)
                state.updateState(null, actionResult)
                return unit
            }

            // Binds the child profile screen, then collects view-model events for good. Because
            // that collection never completes, step 1 must not be reached, and the unreachable
            // failure at the end enforces this.
            10 -> {
                val fragment = argument as ChildProfileFragment
                val binding = target as ChildProfileBinding
                val root: View = binding.root
                val settings = binding.settings
                val secondaryAction: View = binding.secondaryAction
                val primaryAction: View = binding.primaryAction
                val header = binding.header
                val scope = receiver as TaskScope?
                if (step != 0) {
                    if (step != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val item = source as ChildItem
                    binding.detailsButton.setOnClickListener(ProfileClickListener(fragment, item, 0))
                    val nameView: TextView = binding.nameView
                    val name = item.displayName()
                    val profile = item.profile
                    val birthday = profile.birthday
                    val status = item.status
                    val disabled = status.disabled
                    val hasDevice = status.hasDevice
                    nameView.text = name
                    // This cast throws if the header container is not a LinearLayout.
                    val container: View = header.container as LinearLayout
                    // A pending status counts as neither enabled nor disabled for the badges.
                    val activeStatus = if (!status.pending) status else null
                    val enabled = activeStatus?.enabled ?: false
                    val activeDisabled = activeStatus != null && activeStatus.disabled
                    header.label.text = ProfileNames.format(profile)
                    HeaderBinder.bindBadges(header, enabled, activeDisabled)
                    val createdAt = profile.createdAt
                    val memberSince: TextView = header.memberSince
                    // A createdAt of 0 or below means the date is unknown. The view is then hidden
                    // with INVISIBLE, not GONE, so the header keeps its layout. Example: createdAt
                    // 1,000 ms ago gives "member since" with a duration of 1 second.
                    if (createdAt > 0L) {
                        memberSince.visibility = View.VISIBLE
                        val elapsed = System.currentTimeMillis() - createdAt
                        val context: Context = container.context
                        val formatContext: Context = container.context
                        val formatter = Durations.FORMATTER
                        memberSince.text = context.getString(
                            R.string.member_since,
                            DurationFormatter.format(
                                formatContext, DurationMath.fromLong(elapsed, TimeUnitKind.MILLISECONDS)
                            )
                        )
                    } else {
                        memberSince.visibility = View.INVISIBLE
                    }
                    HeaderBinder.bindBirthday(header, birthday, profile.kind)
                    (header.actionButton as MessengerButton).visibility = View.VISIBLE
                    (header.actionButton as MessengerButton).setOnClickListener(ProfileClickListener(fragment, item, 1))
                    // This uses the device's local date, not UTC.
                    val today = LocalDate.now()
                    // On a leap-day birthday the wish falls on March 1st in non-leap years.
                    if (today.month == birthday.month && today.dayOfMonth == birthday.dayOfMonth
                        || birthday.month == Month.FEBRUARY && birthday.dayOfMonth == 29 && !today.isLeapYear
                        && today.month == Month.MARCH && today.dayOfMonth == 1
                    ) {
                        val model = fragment.viewModel()
                        Launcher.launch(ModelScopes.scopeOf(model), null, null, ProfileTaskLambda(model, null, 0), 3)
                    }
                    (settings.toggle as AsyncSwitch).isChecked = status.enabled
                    (settings.toggle as AsyncSwitch).setOnCheckedChangeListener(ProfileToggleListener(fragment, item))
                    binding.closeButton.setOnClickListener(ClickLambda(6, fragment))
                    // Each action is shown only when the child has a device and the device
                    // supports that feature. The buttons stay clickable only while the child is
                    // not disabled.
                    var secondaryVisibility = View.GONE
                    val primaryVisibility: Int
                    if (hasDevice) {
                        val context: Context = root.context
                        if (DeviceFeatures.isPrimarySupported(context)) {
                            primaryVisibility = View.VISIBLE
                        } else {
                            primaryVisibility = View.GONE
                        }
                    } else {
                        primaryVisibility = View.GONE
                    }
                    primaryAction.visibility = primaryVisibility
                    primaryAction.isEnabled = !disabled
                    primaryAction.setOnClickListener(ProfileActionListener(scope, fragment, item, 0))
                    if (hasDevice) {
                        val context: Context = root.context
                        if (DeviceFeatures.isSecondarySupported(context)) {
                            secondaryVisibility = View.VISIBLE
                        }
                    }
                    secondaryAction.visibility = secondaryVisibility
                    secondaryAction.isEnabled = !disabled
                    secondaryAction.setOnClickListener(ProfileActionListener(scope, fragment, item, 1))
                    val model = fragment.viewModel()
                    Launcher.launch(ModelScopes.scopeOf(model), null, null, ProfileTaskLambda(model, null, 1), 3)
                    // A pendingAlert of 1 registers a listener for "messenger.alert". Any value
                    // other than 0 is then reset, so the alert is handled once per screen
                    // creation.
                    if (fragment.viewModel().pendingAlert != 0) {
                        if (fragment.viewModel().pendingAlert == 1) {
                            FragmentResults.listen(fragment, "messenger.alert", ResultLambda(item, 3))
                        }
                        fragment.viewModel().pendingAlert = 0
                    }
                    val events = fragment.viewModel().events
                    val collector = EventCollectorLambda(21, fragment)
                    receiver = null
                    label = 1
                    if (events.flow.collect(collector, this) === suspended) {
                        return suspended
                    }
                }
                Failures.unreachable()
                return null
            }

            // Submits an action for the item's profile id and publishes the outcome, with Unit as
            // its payload.
            11 -> {
                val state: ResultState
                val outcome: Any?
                if (step != 0) {
                    if (step != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    state = receiver as ResultState
                    ResultChecks.throwOnFailure(result)
                    outcome = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    state = source as ResultState
                    val actions = (target as ChildActionsModel).actions
                    val childId = (argument as ChildItem).profile.id
                    receiver = state
                    label = 1
                    outcome = actions.submit(childId, this)
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                val actionResult = ActionResult(outcome as Outcome?, unit)
                state.updateState(null, actionResult)
                return unit
            }

            // Collects a flow built from a snapshot of the list state and feeds each value to
            // ListCollectLambda together with the block, callback and layout.
            14 -> {
                var value: Any? = unit
                if (step != 0) {
                    if (step == 1) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        value = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val listState = receiver as ListState?
                    val block = source as SuspendBlock?
                    val callback = target as ItemCallback?
                    val layout = argument as LayoutInfo?
                    label = 1
                    // This dispatcher value is read but not used here.
                    val dispatcher = DispatcherHolder.DEFAULT
                    val collected = Flows.flowOf(SnapshotLambda(listState, 0))
                        .collect(ListCollectLambda(listState, block, 1, callback, layout), this)
                    if ((if (collected !== suspended) unit else collected) === suspended) {
                        value = suspended
                    }
                }
                return value
            }

            // Starts an update on the store and awaits it as a tail call. A COROUTINE_SUSPENDED
            // from await is passed back unchanged.
            15 -> {
                var value: Any? = null
                if (step != 0) {
                    if (step == 1) {
                        ResultChecks.throwOnFailure(result)
                        value = result
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val pending = (receiver as SyncService).store()
                        .update(source as Map<*, *>?, target as SyncOptions?, argument as SyncContext?)
                    label = 1
                    value = pending.await(this)
                }
                return value
            }

            // Like body 15, but replaces the three lists in the store. This cast throws if the
            // store returns a pending result of any other implementation.
            16 -> {
                var value: Any? = null
                if (step != 0) {
                    if (step == 1) {
                        ResultChecks.throwOnFailure(result)
                        value = result
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val pending = (receiver as SyncService).store()
                        .replace(source as List<*>?, target as List<*>?, argument as List<*>?)
                    label = 1
                    value = (pending as PendingResultImpl).awaitCompletion(this)
                }
                return value
            }

            // Collects the item flow with CollectLambda variant 23.
            17 -> {
                val scope = receiver as TaskScope?
                var value: Any? = unit
                if (step != 0) {
                    if (step == 1) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        value = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val flow = source as ItemFlow
                    val collector = CollectLambda(scope, target as ItemBinding?, argument as ItemFragment?, 23)
                    receiver = null
                    label = 1
                    if (flow.collect(collector, this) === suspended) {
                        value = suspended
                    }
                }
                return value
            }

            // Collects the list flow with CollectLambda variant 25.
            18 -> {
                val scope = receiver as TaskScope?
                var value: Any? = unit
                if (step != 0) {
                    if (step == 1) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        value = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val flow = source as CollectableFlow
                    val collector = CollectLambda(scope, target as ListBinding?, argument as ListFragment?, 25)
                    receiver = null
                    label = 1
                    if (FlowOps.collect(flow, collector, this) === suspended) {
                        value = suspended
                    }
                }
                return value
            }

            // Emits null first, then collects the flow and passes values on to the same collector
            // through CollectorLambda variant 10. The ValueRef created here is shared with that
            // lambda.
            19 -> {
                val ref: ValueRef
                val collector: FlowCollector<Any?>
                if (step != 0) {
                    if (step != 1) {
                        if (step == 2) {
                            ResultChecks.throwOnFailure(result)
                            return unit
                        }
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ref = receiver as ValueRef
                    collector = source as FlowCollector<Any?>
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    collector = source as FlowCollector<Any?>
                    // The ref begins empty, and the lambda later fills it.
                    ref = ValueRef()
                    ref.value = null
                    source = collector
                    receiver = ref
                    label = 1
                    if (collector.emit(null, this) === suspended) {
                        return suspended
                    }
                }
                val flow = target as Flow<Any?>
                val lambda = CollectorLambda(ref, argument as ValueOperator?, 10, collector)
                source = null
                receiver = null
                label = 2
                if (flow.collect(lambda, this) !== suspended) {
                    return unit
                }
                return suspended
            }

            // Handles one channel receive. A success stores the value in ref and returns at once.
            // A failure that has a cause rethrows that cause. A plain close emits any value still
            // pending, with NULL_VALUE turned back into null, and then marks ref as DONE.
            20 -> {
                val received = source
                val ref: ValueRef
                if (step != 0) {
                    if (step != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ref = receiver as ValueRef
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    ref = target as ValueRef
                    val failed = received is ReceiveFailed
                    if (!failed) {
                        ref.value = received
                    }
                    val collector = argument as FlowCollector<Any?>?
                    if (!failed) {
                        return unit
                    }
                    val closed = if (received is ReceiveClosed) received else null
                    val cause: Throwable? = closed?.cause
                    if (cause != null) {
                        throw cause
                    }
                    val pending = ref.value
                    if (pending != null) {
                        // NULL_VALUE stands in for a real null so that it can be told apart from
                        // an empty ref.
                        val emitted = if (pending === Markers.NULL_VALUE) null else pending
                        source = null
                        receiver = ref
                        label = 1
                        // For a failed receive the collector must have been captured, otherwise
                        // the !! throws.
                        if (collector!!.emit(emitted, this) === suspended) {
                            return suspended
                        }
                    }
                }
                ref.value = Markers.DONE
                return unit
            }

            // Marks the selected shared friend requests as discarded, then schedules a sync in 10
            // seconds. The schedule runs on both paths, whether the write suspended or not.
            21 -> {
                val store = target as FriendRequestStore
                val selection: FriendRequestSelection
                val holder: DatabaseHolder
                if (step != 0) {
                    if (step != 1) {
                        if (step == 2) {
                            ResultChecks.throwOnFailure(result)
                            val context = store.context
                            val formatter = Durations.FORMATTER
                            SyncScheduler.scheduleIn(context, DurationMath.fromInt(10, TimeUnitKind.SECONDS))
                            return unit
                        }
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    selection = receiver as FriendRequestSelection
                    holder = source as DatabaseHolder
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    holder = store.database
                    selection = argument as FriendRequestSelection
                    if (!holder.isOpen) {
                        source = holder
                        receiver = selection
                        label = 1
                        if (holder.open(this) === suspended) {
                            return suspended
                        }
                    }
                }
                val dao = (holder.get() as MessagesDatabase).sharedFriendRequestDao()
                val snapshot = selection.snapshot()
                source = null
                receiver = null
                label = 2
                val builder = StringBuilder()
                // Example: ids [3, 7] give "UPDATE SharedFriendRequest SET discarded = 1 WHERE id
                // IN (?, ?)" when appendList writes one placeholder for each id. An empty id list
                // gives "IN ()".
                builder.append("UPDATE SharedFriendRequest SET discarded = 1 WHERE id IN (")
                SqlPlaceholders.appendList((snapshot.selection as FriendRequestSelection).ids, builder)
                val sql = builder.append(")").toString()
                // The write is not read-only and runs inside a transaction, as the false and true
                // flags request.
                val written = RoomCalls.performSuspending(this, dao.database, false, true, StatementLambda(sql, snapshot, 2))
                if ((if (written !== suspended) unit else written) === suspended) {
                    return suspended
                }
                val context = store.context
                val formatter = Durations.FORMATTER
                SyncScheduler.scheduleIn(context, DurationMath.fromInt(10, TimeUnitKind.SECONDS))
                return unit
            }

            // Logs the format change, then reconfigures each sink in order. The iterator and the
            // format are saved before each call, so that after a suspension the loop carries on
            // with the next sink instead of starting again.
            22 -> {
                val update = target as FormatUpdate?
                val sinks: Iterator<*>
                val format: VideoFormat?
                if (step != 0) {
                    if (step != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    sinks = source as Iterator<*>
                    format = receiver as VideoFormat?
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    // update must not be null, otherwise the !! throws.
                    format = update!!.format as VideoFormat?
                    val list = update.sinks as List<*>
                    (argument as VideoPipeline).log("reconfigure video format")
                    sinks = list.iterator()
                }
                var value: Any? = unit
                while (sinks.hasNext()) {
                    val sink = sinks.next() as VideoSink
                    target = null
                    receiver = format
                    source = sinks
                    label = 1
                    if (VideoSink.reconfigure(sink, format, this) === suspended) {
                        value = suspended
                        break
                    }
                }
                return value
            }

            // Passes the video source, the received formats list and the scope to the pipeline.
            23 -> {
                val formats = receiver as List<*>?
                var value: Any? = unit
                if (step != 0) {
                    if (step == 1) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        value = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val pipeline = source as VideoPipeline
                    val videoSource = target as VideoSource?
                    val scope = argument as TaskScope?
                    receiver = null
                    label = 1
                    if (pipeline.handle(videoSource, formats, scope, this) === suspended) {
                        value = suspended
                    }
                }
                return value
            }

            // Processes the happening, opens the happening database if it is closed, then deletes
            // the row by id. The delete follows processing, so an error from process leaves the
            // row in place.
            24 -> {
                var happening = argument as Happening?
                val worker = target as HappeningsWorker
                val holder: DatabaseHolder
                if (step == 2) {
                    happening = receiver as Happening?
                    holder = source as DatabaseHolder
                    ResultChecks.throwOnFailure(result)
                } else {
                    if (step == 1) {
                        ResultChecks.throwOnFailure(result)
                    } else if (step == 0) {
                        ResultChecks.throwOnFailure(result)
                        label = 1
                        if (worker.process(happening, this) === suspended) {
                            return suspended
                        }
                    } else if (step == 3) {
                        ResultChecks.throwOnFailure(result)
                        return unit
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    holder = worker.database
                    if (!holder.isOpen) {
                        source = holder
                        receiver = happening
                        label = 2
                        if (holder.open(this) === suspended) {
                            return suspended
                        }
                    }
                }
                val dao = (holder.get() as HappeningDatabase).happeningDao()
                // The happening must not be null when it is deleted, otherwise the !! throws.
                val id = happening!!.id
                source = null
                receiver = null
                label = 3
                val deleted = RoomCalls.performSuspending(this, dao.database, false, true, DeleteLambda(id, 18))
                if ((if (deleted !== suspended) unit else deleted) !== suspended) {
                    return unit
                }
                return suspended
            }

            // Sends a friend request of kind Invite with the captured code and publishes the
            // outcome.
            25 -> {
                val state: ResultState
                val outcome: Any?
                if (step != 0) {
                    if (step != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    state = receiver as ResultState
                    ResultChecks.throwOnFailure(result)
                    outcome = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    state = source as ResultState
                    val requests = (target as InviteModel).friendRequests
                    val code = argument as String?
                    receiver = state
                    label = 1
                    outcome = requests.send(code, RequestKind.Invite, this)
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                val actionResult = ActionResult(outcome as Outcome?, unit)
                state.updateState(null, actionResult)
                return unit
            }

            27 -> {
                val scope = receiver as TaskScope?
                var value: Any? = unit
                if (step != 0) {
                    if (step == 1) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        value = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val flow = source as MessageFlow
                    val collector = CollectLambda(scope, target as MessageBinding?, argument as MessageFragment?, 28)
                    receiver = null
                    label = 1
                    if (FlowOps.collect(flow, collector, this) === suspended) {
                        value = suspended
                    }
                }
                return value
            }

            // Fetches the link metadata for the URL and target as a tail call. The value given to
            // create is passed as the response argument, and the slot is cleared before the call.
            28 -> {
                val response = receiver as ServerResponse?
                var value: Any? = null
                if (step != 0) {
                    if (step == 1) {
                        ResultChecks.throwOnFailure(result)
                        value = result
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val worker = source as Worker
                    val url = target as String?
                    val link = argument as LinkTarget?
                    receiver = null
                    label = 1
                    value = worker.fetch(url, link, response, this)
                }
                return value
            }

            29 -> {
                // Fallback body: the chat model handles the event with the given scope and input.
                val scope = receiver as TaskScope?
                var value: Any? = unit
                if (step != 0) {
                    if (step == 1) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        value = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val input = source as ChatInput?
                    val model = target as ChatModel
                    val event = argument as ChatEvent?
                    receiver = null
                    label = 1
                    if (model.handle(scope, event, input, this) === suspended) {
                        value = suspended
                    }
                }
                return value
            }
        }
        throw IllegalStateException("CoroutineStateMachine kind $resumeId")
}
