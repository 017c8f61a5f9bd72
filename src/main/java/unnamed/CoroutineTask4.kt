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
// Compose's MutatePriority and kotlinx's FlowCollector under the names this file reads.
import androidx.compose.foundation.MutatePriority as pf8
import kotlinx.coroutines.flow.FlowCollector as mi5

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
        return (v(o1 as ft3, o) as CoroutineTask4).y(y8d.a)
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
            6 -> {
                val provider = secondArg as DbOpener<*>
                val collector = firstArg as mi5<Any?>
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
                if ((suspend { collector.emitAll(flow) }).startCoroutineUninterceptedOrReturn(this) !== suspended) {
                    return result
                }
                result = suspended
                return result
            }
            else -> throw IllegalStateException("CoroutineTask4 kind $caseId")
        }
    }
}
