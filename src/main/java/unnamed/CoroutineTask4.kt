package unnamed

import kotlin.jvm.internal.Reflection
import kotlin.reflect.KType

import androidx.lifecycle.LifecycleDestroyedException
import com.garvivel.android.messenger.R
import com.garvivel.messenger.model.messages.MessagesDatabase
import java.util.concurrent.CancellationException
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.collectLatest
// Compose's MutatePriority and kotlinx's FlowCollector under the names this file reads.
import androidx.compose.foundation.MutatePriority as pf8
import kotlinx.coroutines.flow.FlowCollector as mi5

/**
 * Several suspend lambdas merged into one class: [caseId] selects the body,
 * [label] is the point to resume at after a suspension.
 */
@OptIn(ExperimentalUuidApi::class)
class CoroutineTask4 : RawSuspendLambda, mu5 {
    var label: Int = 0
    val caseId: Int
    var firstArg: Any? = null
    val captured: Any?
    var secondArg: Any? = null

    /**
     * The flow goes to firstArg, and the model and host stay in secondArg and captured, as the
     * bodies expect.
     */
    constructor(flow: ki5, completion: ft3?, model: BlockModel, host: BlockHost, caseId: Int) : super(2, completion) {
        this.caseId = caseId
        firstArg = flow
        secondArg = model
        captured = host
    }

    constructor(completion: ft3?, model: BlockModel, host: BlockHost, caseId: Int) : super(2, completion) {
        this.caseId = caseId
        secondArg = model
        captured = host
    }

    constructor(target: Any?, completion: ft3?, caseId: Int) : super(2, completion) {
        this.caseId = caseId
        captured = target
    }

    constructor(second: Any?, completion: ft3?, target: Any?, caseId: Int) : super(2, completion) {
        this.caseId = caseId
        secondArg = second
        captured = target
    }

    constructor(second: Any?, target: Any?, completion: ft3?, caseId: Int) : super(2, completion) {
        this.caseId = caseId
        secondArg = second
        captured = target
    }

    constructor(first: Any?, second: Any?, target: Any?, completion: ft3?, caseId: Int) : super(2, completion) {
        this.caseId = caseId
        firstArg = first
        secondArg = second
        captured = target
    }

    /**
     * This starts a fresh copy and runs it with the unit value as its first input; o is the value
     * and o1 is the completion.
     */
    override fun r(o: Any?, o1: Any?): Any? {
        return (v(o1 as ft3, o) as CoroutineTask4).y(kotlin.Unit)
    }

    /**
     * Each case copies its captured values into a new instance, so a single instance is never run
     * twice. Where the body reads firstArg as its scope, the value passed in goes there; the last
     * case stores it in secondArg as the collector.
     */
    override fun v(ft: ft3, value: Any?): ft3 {
        when (caseId) {
            6 -> {
                val task = CoroutineTask4(secondArg as DbOpener<*>, ft, captured as ContactViewModel, 6)
                task.firstArg = value
                return task
            }
            4 -> {
                val task = CoroutineTask4(secondArg as ki5, ft, captured as TaskModel, 4)
                task.firstArg = value
                return task
            }
            15 -> {
                val task = CoroutineTask4(ft, secondArg as TaskModel, captured as TaskHost, 15)
                task.firstArg = value
                return task
            }
            16 -> return CoroutineTask4(firstArg as ki5, ft, secondArg as TaskModel, captured as TaskHost, 16)
            else -> throw IllegalStateException("CoroutineTask4 kind $caseId")
        }
    }

    override fun y(o: Any?): Any? {
        val priority = pf8.PreventUserInput
        // result starts as the unit value that every completed body returns; it is replaced only
        // by the suspension marker, or by null on an out-of-range label.
        var result: Any? = kotlin.Unit
        val suspended = iw3.COROUTINE_SUSPENDED
        // caseId never changes after construction, so each instance runs exactly one body; label
        // alone tracks progress within it.
        when (caseId) {
            6 -> {
                val provider = secondArg as DbOpener<*>
                val collector = firstArg as mi5<Any?>?
                val label = this.label
                if (label != 0) {
                    if (label != 1) {
                        if (label == 2) {
                            ResultChecks.throwOnFailure(o)
                            return result
                        }
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(o)
                } else {
                    ResultChecks.throwOnFailure(o)
                    firstArg = collector
                    this.label = 1
                    // The database must be open before the DAO is used. Label 1 resumes right
                    // after the open, and label 2 means the query flow has already been forwarded.
                    if ((suspend { provider.ensureOpen() }).startCoroutineUninterceptedOrReturn(this) === suspended) {
                        return suspended
                    }
                }
                val dao = (provider.database() as MessagesDatabase).chatDao
                val contactId = (captured as ContactViewModel).contactUuid
                // This query flow is rebuilt whenever the Contact table changes; contactId comes
                // from the captured request.
                val flow = RoomFlows.createFlow(dao.database, false, arrayOf("Contact"), ObjectQuery(21, contactId))
                // The collector reference is dropped before the final forwarding suspends, so this
                // task does not hold it as well.
                firstArg = null
                this.label = 2
                if ((suspend { collector!!.emitAll(flow) }).startCoroutineUninterceptedOrReturn(this) !== suspended) {
                    return result
                }
                result = suspended
                return result
            }
            4 -> {
                // Null once the collect has started (firstArg is cleared below): a resumed task reads no scope.
                val scope = firstArg as hw3?
                val label = this.label
                if (label != 0) {
                    if (label == 1) {
                        ResultChecks.throwOnFailure(o)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    }
                } else {
                    ResultChecks.throwOnFailure(o)
                    val flow = secondArg as ki5
                    val collector = BotAvatarCollector(scope, captured as TaskModel)
                    // Here and in the other collect bodies, firstArg holds the scope only until
                    // the collect starts, then it is cleared so the suspended task does not keep
                    // it alive.
                    firstArg = null
                    this.label = 1
                    if ((suspend { flow.collect(collector) }).startCoroutineUninterceptedOrReturn(this) === suspended) {
                        result = suspended
                    }
                }
                return result
            }
            15 -> {
                val scope = firstArg
                val label = this.label
                if (label != 0) {
                    if (label == 1) {
                        ResultChecks.throwOnFailure(o)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    }
                } else {
                    ResultChecks.throwOnFailure(o)
                    val task = LatestCollectTask(scope, null, secondArg as TaskModel, captured as TaskHost)
                    firstArg = null
                    this.label = 1
                    if ((suspend { coroutineScope { task(this) } }).startCoroutineUninterceptedOrReturn(this) === suspended) {
                        result = suspended
                    }
                }
                return result
            }
            16 -> {
                val label = this.label
                if (label != 0) {
                    if (label == 1) {
                        ResultChecks.throwOnFailure(o)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    }
                } else {
                    ResultChecks.throwOnFailure(o)
                    val flow = firstArg as ki5
                    val task = CoroutineTask4(null, secondArg as TaskModel, captured as TaskHost, 15)
                    this.label = 1
                    @Suppress("UNCHECKED_CAST")
                    if ((suspend { flow.collectLatest(task as suspend (Any?) -> kotlin.Unit) }).startCoroutineUninterceptedOrReturn(this) === suspended) {
                        result = suspended
                    }
                }
                return result
            }
            else -> throw IllegalStateException("CoroutineTask4 kind $caseId")
        }
    }
}

// Kinds 4, 15 and 16 belong to PhoneVerificationFragment, which creates them as
// (flow, null, binding, this, 16) and (flow, null, binding, 4): the model is its view binding and
// the host the fragment itself.
typealias TaskModel = PhoneVerificationBinding
typealias TaskHost = PhoneVerificationFragment
typealias BlockModel = PhoneVerificationBinding
typealias BlockHost = PhoneVerificationFragment

/**
 * Kind 4's collector (the first commit's ScopedCollector(scope, binding, 0)): each look of the
 * screen's bot (Lucy's xavatar, which PhoneVerificationFragment collects) is put in the avatar of
 * the screen's bot message block, as the other onboarding screens show their bot (CoroutineTask9
 * kind 21, FirstNameCollector kind 0). The scope is the view lifecycle's, in which the collect runs.
 */
private class BotAvatarCollector(
    @Suppress("unused") private val scope: CoroutineScope?,
    private val binding: TaskModel,
) : mi5<Any?> {
    override suspend fun emit(value: Any?) {
        binding.botMessages.avatar.setXavatar(value as Xavatar)
    }
}

/**
 * Kind 15's block: for one value of the screen's submit state (kind 16 collects it with
 * collectLatest: PhoneNumberValidationResult over the typed text and the loading state, true when
 * something is typed and no number is being sent), it enables or disables the submit button, in
 * the scope kind 15 opens. Its completion argument is always null (not kept).
 */
private class LatestCollectTask(
    private val enabled: Any?,
    @Suppress("UNUSED_PARAMETER") completion: ft3?,
    private val binding: TaskModel,
    @Suppress("unused") private val fragment: TaskHost,
) : suspend (CoroutineScope) -> kotlin.Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        binding.submitButton.isEnabled = enabled == true
    }
}
