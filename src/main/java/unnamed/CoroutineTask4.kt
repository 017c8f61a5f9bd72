package unnamed

import kotlin.jvm.internal.Reflection
import kotlin.reflect.KType

import androidx.lifecycle.LifecycleDestroyedException
import com.garvivel.android.messenger.R
import com.garvivel.messenger.model.messages.MessagesDatabase
import java.util.concurrent.CancellationException
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid

// Kinds 4, 15 and 16 belong to PhoneVerificationFragment, which creates them as
// (flow, null, binding, this, 16) and (flow, null, binding, 4): the model is its view binding and
// the host the fragment itself.
typealias TaskModel = PhoneVerificationBinding
typealias TaskHost = PhoneVerificationFragment
typealias BlockModel = PhoneVerificationBinding
typealias BlockHost = PhoneVerificationFragment

/**
 * Several suspend lambdas merged into one class: [caseId] selects the body,
 * [label] is the point to resume at after a suspension.
 */
@OptIn(ExperimentalUuidApi::class)
class CoroutineTask4 : dic, mu5 {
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

    /**
     * Used only by body 18: the flag goes to firstArg and the sheet to captured.
     */
    constructor(flag: ff8, sheet: b0d, completion: ft3?) : super(2, completion) {
        caseId = 18
        firstArg = flag
        captured = sheet
    }

    /**
     * Used only by body 5; secondArg stays empty until that body saves the state there before it
     * suspends.
     */
    constructor(state: i4c, completion: ft3?, model: LoadingModel) : super(2, completion) {
        caseId = 5
        firstArg = state
        captured = model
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
        return (v(o1 as ft3?, o) as CoroutineTask4).y(y8d.a)
    }

    /**
     * Each case copies its captured values into a new instance, so a single instance is never run
     * twice. Where the body reads firstArg as its scope, the value passed in goes there; the last
     * case stores it in secondArg as the collector.
     */
    override fun v(ft: ft3?, value: Any?): ft3 {
        when (caseId) {
            4 -> {
                val task = CoroutineTask4(secondArg as ki5, ft, captured as TaskModel, 4)
                task.firstArg = value
                return task
            }
            6 -> {
                val task = CoroutineTask4(secondArg as DatabaseProvider, ft, captured as ContactRequest, 6)
                task.firstArg = value
                return task
            }
            12 -> {
                val task = CoroutineTask4(secondArg as DatabaseProvider, ft, captured as ObservedItem, 12)
                task.firstArg = value
                return task
            }
            15 -> {
                val task = CoroutineTask4(ft, secondArg as TaskModel, captured as TaskHost, 15)
                task.firstArg = value
                return task
            }
            16 -> return CoroutineTask4(firstArg as ki5, ft, secondArg as TaskModel, captured as TaskHost, 16)
            28 -> {
                val task = CoroutineTask4(secondArg as AnimationListener, captured as xp, ft, 28)
                task.firstArg = value
                return task
            }
            else -> throw IllegalStateException("CoroutineTask4 kind $caseId")
        }
    }

    override fun y(o: Any?): Any? {
        val priority = pf8.PreventUserInput
        // result starts as the unit value that every completed body returns; it is replaced only
        // by the suspension marker, or by null on an out-of-range label.
        var result: Any? = y8d.a
        val suspended = iw3.COROUTINE_SUSPENDED
        // caseId never changes after construction, so each instance runs exactly one body; label
        // alone tracks progress within it.
        when (caseId) {
            4 -> {
                val scope = firstArg as hw3
                val label = this.label
                if (label != 0) {
                    if (label == 1) {
                        edf.k(o)
                    } else {
                        zd1.i("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    }
                } else {
                    edf.k(o)
                    val flow = secondArg as ki5
                    val collector = ScopedCollector(scope, captured as TaskModel, 0)
                    // Here and in the other collect bodies, firstArg holds the scope only until
                    // the collect starts, then it is cleared so the suspended task does not keep
                    // it alive.
                    firstArg = null
                    this.label = 1
                    if (flow.a(collector, this) === suspended) {
                        result = suspended
                    }
                }
                return result
            }
            6 -> {
                val provider = secondArg as DatabaseProvider
                val collector = firstArg as mi5
                val label = this.label
                if (label != 0) {
                    if (label != 1) {
                        if (label == 2) {
                            edf.k(o)
                            return result
                        }
                        zd1.i("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    edf.k(o)
                } else {
                    edf.k(o)
                    firstArg = collector
                    this.label = 1
                    // The database must be open before the DAO is used. Label 1 resumes right
                    // after the open, and label 2 means the query flow has already been forwarded.
                    if (provider.ensureOpen(this) === suspended) {
                        return suspended
                    }
                }
                val dao = (provider.database() as MessagesDatabase).contactDao()
                val contactId = (captured as ContactRequest).contactId
                // This query flow is rebuilt whenever the Contact table changes; contactId comes
                // from the captured request.
                val flow = ehf.a(dao.database, false, arrayOf("Contact"), QueryBlock(21, contactId))
                // The collector reference is dropped before the final forwarding suspends, so this
                // task does not hold it as well.
                firstArg = null
                this.label = 2
                if (rgf.e(collector, flow, this) !== suspended) {
                    return result
                }
                result = suspended
                return result
            }
            12 -> {
                val provider = secondArg as DatabaseProvider
                val collector = firstArg as mi5
                val label = this.label
                if (label != 0) {
                    if (label != 1) {
                        if (label == 2) {
                            edf.k(o)
                            return result
                        }
                        zd1.i("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    edf.k(o)
                } else {
                    edf.k(o)
                    firstArg = collector
                    this.label = 1
                    if (provider.ensureOpen(this) === suspended) {
                        return suspended
                    }
                }
                val flow = (provider.database() as MessagesDatabase).itemDao().observe((captured as ObservedItem).id)
                firstArg = null
                this.label = 2
                if (rgf.e(collector, flow, this) !== suspended) {
                    return result
                }
                result = suspended
                return result
            }
            15 -> {
                val scope = firstArg
                val label = this.label
                if (label != 0) {
                    if (label == 1) {
                        edf.k(o)
                    } else {
                        zd1.i("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    }
                } else {
                    edf.k(o)
                    val task = LatestCollectTask(scope, null, secondArg as TaskModel, captured as TaskHost)
                    firstArg = null
                    this.label = 1
                    if (xve.f(task, this) === suspended) {
                        result = suspended
                    }
                }
                return result
            }
            16 -> {
                val label = this.label
                if (label != 0) {
                    if (label == 1) {
                        edf.k(o)
                    } else {
                        zd1.i("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    }
                } else {
                    edf.k(o)
                    al5.b
                    val flow = firstArg as ki5
                    val task = CoroutineTask4(null, secondArg as TaskModel, captured as TaskHost, 15)
                    this.label = 1
                    if (rgf.c(flow, task, this) === suspended) {
                        result = suspended
                    }
                }
                return result
            }
            28 -> {
                val label = this.label
                var cancelled = false
                when (label) {
                    0 -> {
                        edf.k(o)
                        val flow = firstArg as ki5
                        try {
                            val collector = ScopedCollector(7, captured as xp)
                            this.label = 1
                            if (flow.a(collector, this) === suspended) {
                                return suspended
                            }
                        } catch (e: CancellationException) {
                            cancelled = true
                        }
                    }
                    1 -> {
                        try {
                            edf.k(o)
                        } catch (e: CancellationException) {
                            cancelled = true
                        }
                    }
                    2 -> {
                        edf.k(o)
                        return result
                    }
                    else -> {
                        zd1.i("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // onFinished runs only when collection ended without cancellation. If onFinished
                // itself is cancelled, the animation is still reset.
                if (!cancelled) {
                    try {
                        (secondArg as AnimationListener).onFinished()
                        return result
                    } catch (e: CancellationException) {
                        // falls through to resetting the animation
                    }
                }
                val animatable = captured as xp
                val target = 0.0f
                this.label = 2
                // Reached on cancellation, either from collecting or from onFinished, and the
                // animation is then animated back to zero. Label 2 makes the next resume return at
                // once instead of running this reset again.
                if (xp.a(animatable, target, null, null, null, this, 14) !== suspended) {
                    return result
                }
                result = suspended
                return result
            }
            else -> throw IllegalStateException("CoroutineTask4 kind $caseId")
        }
    }
}
