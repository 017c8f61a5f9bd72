package unnamed

import androidx.datastore.preferences.core.Preferences
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import androidx.room.Transactor
import androidx.room.useWriterConnection
import com.garvivel.messenger.chats.messages.entries.ContextMenuActivity
import com.garvivel.messenger.model.messages.MessagesDatabase
import java.time.LocalDate
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.Unit
import kotlin.uuid.Uuid
import kotlinx.coroutines.CoroutineScope
import androidx.lifecycle.Lifecycle

class CoroutineTask7(
    private val variant: Int,
    private var receiver: Any?,
    private var argument: Any?
) : Function2<Any?, Any?, Any?> {

    // The Java and Kotlin callers build it as a suspend lambda: receiver, argument, completion and
    // the case; the launcher starts it with its own continuation, so the completion is not kept.
    constructor(receiver: Any?, argument: Any?, completion: Continuation<*>?, variant: Int) : this(variant, receiver, argument)

    // Invoked as a suspend lambda is, (receiver, continuation): coroutine builders pass their scope,
    // case 19 the database.
    override fun invoke(input: Any?, continuation: Any?): Any? {
        val body: suspend (Any?) -> Any? = { run(it) }
        @Suppress("UNCHECKED_CAST")
        return body.startCoroutineUninterceptedOrReturn(input, continuation as Continuation<Any?>)
    }

    suspend fun run(input: Any?): Any? = when (this.variant) {
        0 -> caseServiceFlow(this.receiver as LifecycleOwner, this.argument as Function2<*, *, *>)
        1, 2, 4 -> caseServiceFlowJx(this.receiver as LifecycleOwner, this.argument as CoroutineStateMachine)
        5, 11, 14 -> caseServiceFlowX(this.receiver as LifecycleOwner, this.argument as MultiStepSuspendLambda)
        9 -> caseInvokeTx(this.receiver as Function2<*, *, *>, this.argument as ServerBotUser)
        10 -> caseInvokeTracker(this.receiver as Function2<*, *, *>, this.argument as CallTracker)
        12, 13, 16, 17 -> caseServiceFlowJm(this.receiver as LifecycleOwner, this.argument as Function2<*, *, *>)
        15 -> caseServiceFlowS(this.receiver as LifecycleOwner, this.argument as Function2<*, *, *>)
        20 -> caseContextMenu(this.receiver as ContextMenuActivity, this.argument as CoroutineStateMachine)
        24, 26 -> caseServiceFlowB(this.receiver as LifecycleOwner, this.argument as Function2<*, *, *>)
        25, 27, 28 -> caseServiceFlowZ(this.receiver as LifecycleOwner, this.argument as Function2<*, *, *>)
        // Kind 29 (DatePickerClickListener's save of the date of birth) is this branch; the other
        // kinds nothing creates stand in CoroutineTask7SetAside.kt.
        else -> caseDefault(this.receiver as DateScreen, this.argument as LocalDate)
    }

    // --- Хелперы ---

    private suspend fun caseServiceFlow(service: LifecycleOwner, arg: Function2<*, *, *>): Any {
        service.repeatOnLifecycle(Lifecycle.State.STARTED, arg as suspend CoroutineScope.() -> Unit)
        return Unit2.INSTANCE
    }

    private suspend fun caseServiceFlowJx(service: LifecycleOwner, arg: CoroutineStateMachine): Any {
        service.repeatOnLifecycle(Lifecycle.State.STARTED, arg as suspend CoroutineScope.() -> Unit)
        return Unit2.INSTANCE
    }

    private suspend fun caseServiceFlowX(service: LifecycleOwner, arg: MultiStepSuspendLambda): Any {
        service.repeatOnLifecycle(Lifecycle.State.STARTED, arg as suspend CoroutineScope.() -> Unit)
        return Unit2.INSTANCE
    }

    private suspend fun caseServiceFlowJm(service: LifecycleOwner, arg: Function2<*, *, *>): Any {
        service.repeatOnLifecycle(Lifecycle.State.STARTED, arg as suspend CoroutineScope.() -> Unit)
        return Unit2.INSTANCE
    }

    private suspend fun caseServiceFlowS(service: LifecycleOwner, arg: Function2<*, *, *>): Any {
        service.repeatOnLifecycle(Lifecycle.State.STARTED, arg as suspend CoroutineScope.() -> Unit)
        return Unit2.INSTANCE
    }

    private suspend fun caseServiceFlowB(service: LifecycleOwner, arg: Function2<*, *, *>): Any {
        service.repeatOnLifecycle(Lifecycle.State.STARTED, arg as suspend CoroutineScope.() -> Unit)
        return Unit2.INSTANCE
    }

    private suspend fun caseServiceFlowZ(service: LifecycleOwner, arg: Function2<*, *, *>): Any {
        service.repeatOnLifecycle(Lifecycle.State.STARTED, arg as suspend CoroutineScope.() -> Unit)
        return Unit2.INSTANCE
    }

    private suspend fun caseInvokeTx(block: Function2<*, *, *>, user: ServerBotUser): Any? = (block as suspend (Any?) -> Any?).invoke(user)
    private suspend fun caseInvokeTracker(block: Function2<*, *, *>, tracker: CallTracker): Any? = (block as suspend (Any?) -> Any?).invoke(tracker.value)

    private suspend fun caseContextMenu(activity: ContextMenuActivity, arg: CoroutineStateMachine): Any {
        activity.repeatOnLifecycle(Lifecycle.State.STARTED, arg as suspend CoroutineScope.() -> Unit)
        return Unit2.INSTANCE
    }

    private suspend fun caseDefault(screen: DateScreen, date: LocalDate): Any {
        val viewModel = screen.getViewModel()
        val store = viewModel.store
        val result = StoreActions.dispatch(store, DateRequest(null, date, 0))
        result as Preferences
        // The date is the sign-up's last answer: the user is signed up with it (POST signup).
        screen.signUp(result)
        return Unit2.INSTANCE
    }
}
