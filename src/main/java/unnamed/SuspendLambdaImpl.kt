/*
 * Implements one class of three-argument suspend lambdas whose body is picked by kind. Kinds 7 and
 * 14 choose a flow from a captured activity and emit all of it to a collector. Kind 8 spreads a
 * two-element array into a captured four-argument function, and kind 12 forwards both arguments to
 * a captured three-argument function. invoke builds a fresh instance holding the arguments in
 * receiver and argument, then runs invokeSuspend. invokeSuspend treats label as a two-state
 * machine: 0 for the first run, 1 for resuming after a suspension.
 */
@file:Suppress("ACCIDENTAL_OVERRIDE")

@file:OptIn(kotlin.uuid.ExperimentalUuidApi::class)

package unnamed

import android.content.Context
import com.garvivel.messenger.model.messages.MessagesDatabase
import kotlin.uuid.Uuid
import kotlin.coroutines.Continuation
import unnamed.iw3 as CoroutineSingletons
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import unnamed.Preconditions as ExceptionHelpers
import kotlin.jvm.internal.Intrinsics
import unnamed.FailureSource as OutcomeResult
import unnamed.IndexErrorSource as FailureOutcome
import unnamed.Resource as ResultHolder2
import unnamed.Success as SuccessOutcome
import unnamed.FlowOps as FlowKt
import unnamed.SuspendDispatcher as SimpleFlow
import com.garvivel.messenger.parent.suggestions.SuggestContactActivity
import com.garvivel.messenger.parent.children.ChildrenActivity

/**
 * Three-argument suspend lambda shared by several flow transformations.
 * [kind] selects the body, [captured] holds the object the lambda closes over.
 */
class SuspendLambdaImpl : SuspendLambda, Function3<Any?, Any?, Any?, Any?> {

    /**
     * Stays 0 until a body starts its suspending call, then becomes 1. A resume with label 1 only
     * checks the result, and any other value reaches the "resume before invoke" error.
     */
    var label = 0
    /**
     * Holds invoke's first argument, which is the collector for kinds 7, 8 and 14. It is read only
     * in the label-0 branch.
     */
    var receiver: Any? = null
    /**
     * Holds invoke's second argument: a Uuid for kind 7, an array for kinds 8 and 14, and any
     * value for kind 12.
     */
    var argument: Any? = null
    /**
     * Fixed per instance, and invoke copies it into each new instance so the same body runs. Only
     * 7, 8, 12 and 14 are handled; any other value throws IllegalStateException in both methods.
     */
    val kind: Int
    val captured: Any?

    constructor(completion: Continuation<Any?>?, captured: Any?, kind: Int) : super(3, completion) {
        this.kind = kind
        this.captured = captured
    }

    /**
     * Same fields as the first constructor with the parameter order swapped; only kind 12 uses it.
     */
    constructor(captured: Any?, completion: Continuation<Any?>?, kind: Int) : super(3, completion) {
        this.kind = kind
        this.captured = captured
    }

    /**
     * The third argument is the caller's continuation and becomes the new instance's completion.
     * This instance never runs a body itself, so repeated calls never share label, receiver or
     * argument.
     */
    override fun invoke(first: Any?, second: Any?, third: Any?): Any? {
        val unit = UnitValue.INSTANCE

        return when (this.kind) {

            7 -> {
                val collector = first as FlowCollector<Any?>?
                val lambda = SuspendLambdaImpl(third as Continuation<Any?>?, this.captured, 7)
                lambda.receiver = collector
                lambda.argument = second
                // The caller gets Unit when the flow finished without suspending, or
                // COROUTINE_SUSPENDED otherwise.
                lambda.invokeSuspend(unit)
            }

            8 -> {
                val collector = first as FlowCollector<Any?>?
                val values = second as Array<Any?>?
                val lambda = SuspendLambdaImpl(third as Continuation<Any?>?, this.captured, 8)
                lambda.receiver = collector
                lambda.argument = values
                lambda.invokeSuspend(unit)
            }

            12 -> {
                // Kind 12 does not cast first, because the body only forwards it to the captured
                // Function3<Any?, Any?, Any?, Any?>.
                val lambda = SuspendLambdaImpl(this.captured, third as Continuation<Any?>?, 12)
                lambda.receiver = first
                lambda.argument = second
                lambda.invokeSuspend(unit)
            }

            14 -> {
                val collector = first as FlowCollector<Any?>?
                val lambda = SuspendLambdaImpl(third as Continuation<Any?>?, this.captured, 14)
                lambda.receiver = collector
                lambda.argument = second
                lambda.invokeSuspend(unit)
            }

            else -> throw IllegalStateException("SuspendLambdaImpl kind $kind")
        }
    }

    /**
     * Example for kind 7: invoke(collector, id, cont) gives a new instance with label 0. That
     * instance sets label to 1 and calls emitAll. If emitAll suspends, COROUTINE_SUSPENDED is
     * returned, and a later call with label 1 passes throwOnFailure and returns Unit.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val unit: Any? = UnitValue.INSTANCE
        val coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED

        when (this.kind) {

            7 -> {
                val collector = receiver as FlowCollector<Any?>?
                val value = argument
                var outcome: Any? = unit
                val state = this.label
                if (state != 0) {
                    if (state == 1) {
                        // A failed result delivered on resume is rethrown here. Otherwise the body
                        // returns Unit.
                        ResultChecks.throwOnFailure(result)
                    } else {
                        ExceptionHelpers.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    // A non-null id selects the captured ChildrenActivity's presenter and its
                    // observeChild flow. A null id selects SimpleFlow(7, null).
                    val uuid = value as Uuid?
                    val flow: Flow<Any?>
                    if (uuid != null) {
                        val repository = (this.captured as ChildrenActivity).presenter
                        // presenter must be set before this body runs. If it is null, an
                        // uninitialized-property exception naming "repository" is thrown.
                        if (repository == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("repository")
                            throw NullPointerException()
                        }
                        flow = repository.observeChild(uuid)
                    } else {
                        flow = SimpleFlow(7, null)
                    }
                    // The locals already hold collector and flow, so clearing these fields leaves
                    // the suspended instance without references to them.
                    this.receiver = null
                    this.argument = null
                    // Set before emitAll so that, if emitAll suspends, the next invokeSuspend
                    // takes the state-1 branch.
                    this.label = 1
                    if (FlowKt.emitAll(collector, flow, this) === coroutine_suspended) {
                        outcome = coroutine_suspended
                    }
                }
                return outcome
            }

            8 -> {
                val collector = receiver as FlowCollector<Any?>?
                val values = argument as Array<Any?>?
                var outcome: Any? = unit
                val state = this.label
                if (state != 0) {
                    if (state == 1) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        ExceptionHelpers.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val function = this.captured as SuspendFunction4
                    // A null array throws NullPointerException, and an array shorter than two
                    // throws an index exception. Elements 0 and 1 become the function's second and
                    // third arguments, and any further elements are ignored.
                    val firstValue = values!![0]
                    val secondValue = values[1]
                    this.receiver = null
                    this.argument = null
                    this.label = 1
                    if (function.invoke(collector, firstValue, secondValue, this) === coroutine_suspended) {
                        outcome = coroutine_suspended
                    }
                }
                return outcome
            }

            12 -> {
                // Unlike the other kinds this body does not return Unit. It returns whatever the
                // captured function returns, or the resumed result.
                var outcome: Any? = null
                val state = this.label
                if (state != 0) {
                    if (state == 1) {
                        ResultChecks.throwOnFailure(result)
                        // Example: if the captured function suspends and later resumes with "x",
                        // this branch returns "x" to the completion.
                        outcome = result
                    } else {
                        ExceptionHelpers.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val firstValue = this.receiver
                    val secondValue = this.argument
                    val function = this.captured as Function3<Any?, Any?, Any?, Any?>
                    this.receiver = null
                    this.label = 1
                    val returned = function.invoke(firstValue, secondValue, this)
                    // Both branches return the function's own return value, so COROUTINE_SUSPENDED
                    // passes through unchanged.
                    outcome = if (returned === coroutine_suspended) coroutine_suspended else returned
                }
                return outcome
            }

            14 -> {
                val collector = receiver as FlowCollector<Any?>?
                val value = argument
                var outcome: Any? = unit
                val state = this.label
                if (state != 0) {
                    if (state == 1) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        ExceptionHelpers.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    // A null array selects SimpleFlow(7, EmptyItems.INSTANCE). A non-null array
                    // combines the observed children with these ids in CombinedFlow(23, children,
                    // uuids).
                    val uuids = value as Array<Uuid>?
                    val flow: Flow<Any?>
                    if (uuids != null) {
                        // savedState is checked the same way as presenter in kind 7 and must be
                        // set before this body runs.
                        val repository = (this.captured as SuggestContactActivity).savedState
                        if (repository == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("repository")
                            throw NullPointerException()
                        }
                        val children = ChildrenRepository.observeChildren(repository)
                        flow = CombinedFlow(23, children, uuids)
                    } else {
                        flow = SimpleFlow(7, EmptyItems.INSTANCE)
                    }
                    this.receiver = null
                    this.argument = null
                    this.label = 1
                    if (FlowKt.emitAll(collector, flow, this) === coroutine_suspended) {
                        outcome = coroutine_suspended
                    }
                }
                return outcome
            }

            else -> throw IllegalStateException("SuspendLambdaImpl kind $kind")
        }
    }
}

/** The four-argument suspend function kind 8 captures (collector, first, second, continuation). */
typealias SuspendFunction4 = Function4<Any?, Any?, Any?, Any?, Any?>
