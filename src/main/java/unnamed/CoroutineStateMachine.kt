/*
 * Implements suspend lambdas as one resumable state machine. invoke builds a fresh copy through
 * create, giving it the first argument, and starts it by calling invokeSuspend with Unit; each
 * resumption re-enters invokeSuspend, and label names the step to continue from. Id 13 runs a
 * block inside an IMMEDIATE Room transaction, syncing the invalidation tracker before it and
 * refreshing the tracker after it when no transaction is open. Id 12 collects a flow into a
 * kind-20 UiStateHandler. Id 26 executes a prepared Ktor request, reads its body as an
 * HttpResponse and stores the result in a ValueRef, keeping a body's locals in receiver, source
 * and target between suspensions.
 */
@file:Suppress("ACCIDENTAL_OVERRIDE")

@file:OptIn(ExperimentalUuidApi::class)

package unnamed

import android.content.Context
import android.graphics.Rect
import android.view.ScrollCaptureSession
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.work.impl.workers.ConstraintTrackingWorker

import com.garvivel.android.messenger.R
import com.garvivel.messenger.coreui.view.AsyncSwitch
import com.garvivel.messenger.coreui.view.theme.MessengerButton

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
import androidx.room.RoomDatabase as AppDatabase
import androidx.room.Transactor as DatabaseConnection
import androidx.room.Transactor.SQLiteTransactionType as TransactionMode
import unnamed.Lambda1 as SuspendBlock
import unnamed.RoomTransactionBody as TransactionBlock
import com.garvivel.messenger.chats.messages.entries.ContextMenuActivity
import kotlinx.coroutines.flow.Flow
import unnamed.MessageContextMenuBinding as MenuBinding
// The context menu's collector (body 12) is UiStateHandler kind 20, built through its
// (scope, first, second, kind) constructor.
import unnamed.UiStateHandler as CollectLambda

// The flow body 12 collects: the context menu's state flow.
private typealias CollectableFlow = Flow<Any?>

// Several suspend lambdas share this class; resumeId selects which body runs.
class CoroutineStateMachine : SuspendLambda, Function2<Any?, Any?, Any?> {

    // Resumption step of the running body. It is set just before each suspending call, so the next
    // invokeSuspend continues after that call, and 0 means the body has not started. A copy made
    // by create starts at 0.
    @JvmField
    var label: Int = 0

    /**
     * Chooses which lambda body runs in invoke, create and invokeSuspend. It is fixed at
     * construction, and create passes it on so that a copy runs the same body. Any value without
     * its own branch falls to the last body: the TaskScope cast in invoke, the ChatModel/ChatEvent
     * copy in create, and the chat handler in invokeSuspend.
     * The bodies that nothing outside this class starts, and those that only screens out of the
     * build start (1, 2, 3, 5, 18, 27), stand in CoroutineStateMachineSetAside.kt, out of the
     * build: create and invokeSuspend throw for their ids (and for the last body's 29).
     */
    @JvmField
    val resumeId: Int

    // Holds a per-body value across suspensions. For 13 it is the transaction mode during steps 1
    // and 2, and for 12 the TaskScope handed to create until collection starts. For 26 it is the
    // ValueRef while the request runs, then the HttpResponse while its body is read.
    @JvmField
    var receiver: Any? = null

    // For 13 this is the DatabaseConnection, then the transaction's result while step 4 waits. For
    // 12 it is the flow to collect, which create copies into the new machine, and for 26 it is the
    // ValueRef while the body is read.
    @JvmField
    var source: Any? = null

    // Set only by the constructors and never changed by the bodies: the RoomDatabase for 13, the
    // MenuBinding for 12 and the ValueRef that receives the result for 26.
    @JvmField
    var target: Any? = null

    // Fixed input of the body: the SuspendBlock run inside the transaction (13), the
    // ContextMenuActivity given to the collector (12), or the PreparedRequest to execute (26).
    @JvmField
    val argument: Any?

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // This object only serves as a template, so each call gets a new machine from create. That
        // machine's invokeSuspend(Unit) either returns the body's value or returns
        // COROUTINE_SUSPENDED.
        val resumeId = this.resumeId
        val unit: Any? = UnitValue.INSTANCE
        when (resumeId) {
            13 -> {
                // For 13 the first parameter is the transaction's connection, which create stores
                // in source.
                val connection = p1 as DatabaseConnection?
                return (create(p2 as Continuation<Any?>?, connection) as CoroutineStateMachine).invokeSuspend(unit)
            }

            else -> {
                // Every other id receives a TaskScope here: 12 keeps it in receiver, while 26
                // drops it.
                val scope = p1 as TaskScope?
                return (create(p2 as Continuation<Any?>?, scope) as CoroutineStateMachine).invokeSuspend(unit)
            }
        }
    }

    // Builds the copy for one run. It moves this template's target, argument and (for 12) source
    // into the copy, along with the completion to resume when the body ends. Ids without a branch
    // here throw, so invoke cannot start them.
    override fun create(completion: Continuation<Any?>?, value: Any?): Continuation<Any?> {
        val resumeId = this.resumeId
        val argument = this.argument
        when (resumeId) {
            13 -> {
                val database = this.target as AppDatabase?
                val machine = CoroutineStateMachine(completion, argument as SuspendBlock?, database)
                machine.source = value
                return machine
            }

            12 -> {
                // The five-argument constructor puts the flow in source, the binding in target and
                // the activity in argument.
                val machine = CoroutineStateMachine(
                    source as CollectableFlow?, completion, this.target as MenuBinding?,
                    argument as ContextMenuActivity?, 12
                )
                // The scope is later passed to the collector.
                machine.receiver = value
                return machine
            }

            // Only the ValueRef and the request are copied, and the scope given to invoke is not
            // used by this body.
            26 -> return CoroutineStateMachine(
                this.target as ValueRef?, argument as PreparedRequest?, completion, 26
            )

            else -> throw IllegalStateException("CoroutineStateMachine kind $resumeId")
        }
    }

    // Each body reads the result of the step that suspended, restores its locals from the fields
    // and returns COROUTINE_SUSPENDED whenever a call it makes suspends.
    override fun invokeSuspend(result: Any?): Any? {
        val resumeId = this.resumeId
        val unit: Any? = UnitValue.INSTANCE
        val argument = this.argument
        val suspended = CoroutineState.COROUTINE_SUSPENDED
        val step = label
        when (resumeId) {
            // Label 1 waits for the first inTransaction check, 2 for the tracker sync, 3 for
            // withTransaction and 4 for the second inTransaction check. The nesting lets each
            // resumed step jump to the code after its own suspension point. Outside any
            // transaction a run goes 0, 1 (false), 2, 3, 4 (false) and ends with refreshAsync.
            13 -> {
                val block = argument as SuspendBlock?
                val database = target as AppDatabase
                val value: Any?
                val inTransaction: Any?
                if (step == 4) {
                    // Resumed after the second check, with the transaction result parked in
                    // source.
                    value = source
                    ResultChecks.throwOnFailure(result)
                    inTransaction = result
                } else {
                    val connection: DatabaseConnection
                    val transactionResult: Any?
                    if (step == 3) {
                        connection = source as DatabaseConnection
                        ResultChecks.throwOnFailure(result)
                        transactionResult = result
                    } else {
                        val mode: TransactionMode?
                        if (step == 2) {
                            // Resumed after the tracker sync: the mode comes back from receiver
                            // and the run continues to the transaction.
                            mode = receiver as TransactionMode?
                            connection = source as DatabaseConnection
                            ResultChecks.throwOnFailure(result)
                        } else {
                            val wasInTransaction: Any?
                            if (step == 1) {
                                mode = receiver as TransactionMode?
                                connection = source as DatabaseConnection
                                ResultChecks.throwOnFailure(result)
                                wasInTransaction = result
                            } else if (step == 0) {
                                ResultChecks.throwOnFailure(result)
                                connection = source as DatabaseConnection
                                // Saved before the first suspension so that steps 1 and 2 can
                                // restore them.
                                source = connection
                                mode = TransactionMode.IMMEDIATE
                                receiver = mode
                                label = 1
                                wasInTransaction = TransactionCalls.inTransaction(connection, this)
                                if (wasInTransaction === suspended) {
                                    return suspended
                                }
                            } else if (step == 5) {
                                ResultChecks.throwOnFailure(result)
                                return result
                            } else {
                                // Any other label means the machine was resumed without being
                                // started through invoke.
                                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                                return null
                            }
                            // The tracker is synced only when the connection is not already in a
                            // transaction.
                            if (!(wasInTransaction as Boolean)) {
                                val tracker = database.invalidationTracker
                                source = connection
                                receiver = mode
                                label = 2
                                if (TransactionCalls.sync(tracker, this) === suspended) {
                                    return suspended
                                }
                            }
                        }
                        // TransactionBlock wraps the SuspendBlock so that it runs as
                        // withTransaction's body.
                        val transactionBlock = TransactionBlock(null, block)
                        source = connection
                        // The mode is not needed after this point, so its slot is cleared.
                        receiver = null
                        label = 3
                        transactionResult = TransactionCalls.withTransaction(connection, mode, transactionBlock, this)
                        if (transactionResult === suspended) {
                            return suspended
                        }
                    }
                    // The block's result waits in source while the state is checked again, and is
                    // then returned.
                    source = transactionResult
                    label = 4
                    inTransaction = TransactionCalls.inTransaction(connection, this)
                    if (inTransaction === suspended) {
                        return suspended
                    }
                    value = transactionResult
                }
                // The refresh is skipped when a transaction is still open on the connection.
                if (!(inTransaction as Boolean)) {
                    database.invalidationTracker.refreshAsync()
                }
                return value
            }

            // Step 0 hands the flow to FlowOps.collect with a kind-20 UiStateHandler built from
            // the scope, binding and activity. Step 1 is the resumption after that call and
            // returns Unit.
            12 -> {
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
                    val collector = CollectLambda(scope, target as MenuBinding?, argument as ContextMenuActivity?, 20)
                    // The scope is cleared before suspending, so afterwards only the collector
                    // holds it.
                    receiver = null
                    label = 1
                    if (FlowOps.collect(flow, collector, this) === suspended) {
                        value = suspended
                    }
                }
                return value
            }

            // Step 0 executes the request, step 1 resumes with the HttpResponse, and step 2
            // resumes with the body read as an HttpResponse. Each CancellationException met on the
            // way is rethrown through unwrapCancellationException.
            26 -> {
                val ref: ValueRef
                val response: HttpResponse
                if (step == 2) {
                    ref = source as ValueRef
                    response = receiver as HttpResponse
                } else {
                    val fetched: Any?
                    if (step == 1) {
                        ref = receiver as ValueRef
                        try {
                            ResultChecks.throwOnFailure(result)
                        } catch (e: CancellationException) {
                            throw e.unwrapCancellationException()
                        }
                        fetched = result
                    } else if (step == 0) {
                        ResultChecks.throwOnFailure(result)
                        ref = target as ValueRef
                        val request = argument as PreparedRequest
                        try {
                            // The ref must survive the suspension, so it is saved before execute
                            // starts.
                            receiver = ref
                            label = 1
                            // Runs execute with this machine as its continuation, so a suspension
                            // resumes here with label 1.
                            fetched = (suspend { request.execute() }).startCoroutineUninterceptedOrReturn(this)
                        } catch (e: CancellationException) {
                            throw e.unwrapCancellationException()
                        }
                        if (fetched === suspended) {
                            return suspended
                        }
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    response = fetched as HttpResponse
                }
                // Reads the response body typed as HttpResponse. On any failure the response's job
                // is completed before the error is rethrown.
                val typed: HttpResponse = try {
                    val body: Any?
                    if (step == 2) {
                        ResultChecks.throwOnFailure(result)
                        body = result
                    } else {
                        val call = response.call
                        // The descriptor pairs the class with its KType. If Reflection.typeOf
                        // throws, the KType stays null and only the class is passed.
                        val type = Reflection.getOrCreateKotlinClass(HttpResponse::class.java)
                        var typeRef: TypeRef? = null
                        try {
                            typeRef = Reflection.typeOf(HttpResponse::class.java)
                        } catch (e: Throwable) {
                        }
                        val descriptor = TypeDescriptor(type, typeRef)
                        // Response and ref are saved for step 2.
                        receiver = response
                        source = ref
                        label = 2
                        body = (suspend { call.bodyNullable(descriptor) }).startCoroutineUninterceptedOrReturn(this)
                        if (body === suspended) {
                            return suspended
                        }
                    }
                    // A null body is rejected with the same message as a Kotlin non-null cast.
                    if (body == null) {
                        throw NullPointerException("null cannot be cast to non-null type io.ktor.client.statement.HttpResponse")
                    }
                    body as HttpResponse
                } catch (e: Throwable) {
                    // The response is released before the failure is passed on.
                    try {
                        (response.coroutineContext[Job] as CompletableJob).complete()
                        // Rethrowing inside this try lets a CancellationException be unwrapped the
                        // same way as on the other paths.
                        throw e
                    } catch (cancellation: CancellationException) {
                        throw cancellation.unwrapCancellationException()
                    }
                }
                // On success the response's job is completed as well, so it ends on both paths.
                try {
                    (response.coroutineContext[Job] as CompletableJob).complete()
                } catch (e: CancellationException) {
                    throw e.unwrapCancellationException()
                }
                // The result reaches the caller only through the ValueRef, while the lambda itself
                // returns Unit.
                ref.value = typed
                return unit
            }

            else -> throw IllegalStateException("CoroutineStateMachine kind $resumeId")
        }
    }

    // Kind 13 puts the database in target and the block in argument. Arity 2 matches the two
    // parameters of invoke.
    constructor(completion: Continuation<Any?>?, block: SuspendBlock?, database: AppDatabase?) : super(2, completion) {
        resumeId = 13
        target = database
        argument = block
    }

    // Used by create for 12: first, second and third become source, target and argument.
    constructor(
        first: Any?,
        completion: Continuation<Any?>?,
        second: Any?,
        third: Any?,
        resumeId: Int
    ) : super(2, completion) {
        this.resumeId = resumeId
        source = first
        target = second
        argument = third
    }

    // Used by create for 26: first becomes the ValueRef in target and second the request in
    // argument.
    constructor(first: Any?, second: Any?, completion: Continuation<Any?>?, resumeId: Int) : super(2, completion) {
        this.resumeId = resumeId
        target = first
        argument = second
    }

    // Fills the same slots as the five-argument form above, with the completion in fourth place.
    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        completion: Continuation<Any?>?,
        resumeId: Int
    ) : super(2, completion) {
        this.resumeId = resumeId
        source = first
        target = second
        argument = third
    }

    // Fills all four slots in parameter order, receiver first.
    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        completion: Continuation<Any?>?,
        resumeId: Int
    ) : super(2, completion) {
        this.resumeId = resumeId
        receiver = first
        source = second
        target = third
        argument = fourth
    }
}
