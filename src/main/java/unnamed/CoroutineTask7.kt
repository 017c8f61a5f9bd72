package unnamed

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
        3 -> caseFlowDb(this.receiver as Objects3, this.argument as Group2)
        5, 11, 14 -> caseServiceFlowX(this.receiver as LifecycleOwner, this.argument as MultiStepSuspendLambda)
        6 -> caseLaunch(this.receiver as RequestContext, this.argument as Any)
        7 -> caseProgress(this.argument as ProgressSource)
        8 -> caseDelayRun(this.receiver as CoroutineRef, this.argument as Runnable)
        9 -> caseInvokeTx(this.receiver as Function2<*, *, *>, this.argument as ServerBotUser)
        10 -> caseInvokeTracker(this.receiver as Function2<*, *, *>, this.argument as CallTracker)
        12, 13, 16, 17 -> caseServiceFlowJm(this.receiver as LifecycleOwner, this.argument as Function2<*, *, *>)
        15 -> caseServiceFlowS(this.receiver as LifecycleOwner, this.argument as Function2<*, *, *>)
        18 -> caseBot(this.receiver as ContactsListFragment, this.argument as BotUserRecord)
        // the database is the receiver handed in when the block is invoked
        19 -> caseMessages(input as MessagesDatabase, this.argument as Uuid)
        20 -> caseContextMenu(this.receiver as ContextMenuActivity, this.argument as CoroutineStateMachine)
        21 -> caseServiceFlowI(this.receiver as LifecycleOwner, this.argument as MultiCaseCoroutine)
        22 -> caseDb(this.receiver as RoomDatabaseRef, this.argument as Invokable2)
        23 -> caseFrame(this.argument as Invokable2)
        24, 26 -> caseServiceFlowB(this.receiver as LifecycleOwner, this.argument as Function2<*, *, *>)
        25, 27, 28 -> caseServiceFlowZ(this.receiver as LifecycleOwner, this.argument as Function2<*, *, *>)
        else -> caseDefault(this.receiver as DateScreen, this.argument as LocalDate)
    }

    // --- Хелперы ---

    private suspend fun caseServiceFlow(service: LifecycleOwner, arg: Function2<*, *, *>): Any {
        service.repeatOnLifecycle(LifecycleState.STARTED, arg as suspend CoroutineScope.() -> Unit)
        return Unit2.INSTANCE
    }

    private suspend fun caseServiceFlowJx(service: LifecycleOwner, arg: CoroutineStateMachine): Any {
        service.repeatOnLifecycle(LifecycleState.STARTED, arg as suspend CoroutineScope.() -> Unit)
        return Unit2.INSTANCE
    }

    private suspend fun caseServiceFlowX(service: LifecycleOwner, arg: MultiStepSuspendLambda): Any {
        service.repeatOnLifecycle(LifecycleState.STARTED, arg as suspend CoroutineScope.() -> Unit)
        return Unit2.INSTANCE
    }

    private suspend fun caseServiceFlowJm(service: LifecycleOwner, arg: Function2<*, *, *>): Any {
        service.repeatOnLifecycle(LifecycleState.STARTED, arg as suspend CoroutineScope.() -> Unit)
        return Unit2.INSTANCE
    }

    private suspend fun caseServiceFlowS(service: LifecycleOwner, arg: Function2<*, *, *>): Any {
        service.repeatOnLifecycle(LifecycleState.STARTED, arg as suspend CoroutineScope.() -> Unit)
        return Unit2.INSTANCE
    }

    private suspend fun caseServiceFlowI(service: LifecycleOwner, arg: MultiCaseCoroutine): Any {
        service.repeatOnLifecycle(LifecycleState.STARTED, arg as suspend CoroutineScope.() -> Unit)
        return Unit2.INSTANCE
    }

    private suspend fun caseServiceFlowB(service: LifecycleOwner, arg: Function2<*, *, *>): Any {
        service.repeatOnLifecycle(LifecycleState.STARTED, arg as suspend CoroutineScope.() -> Unit)
        return Unit2.INSTANCE
    }

    private suspend fun caseServiceFlowZ(service: LifecycleOwner, arg: Function2<*, *, *>): Any {
        service.repeatOnLifecycle(LifecycleState.STARTED, arg as suspend CoroutineScope.() -> Unit)
        return Unit2.INSTANCE
    }

    private suspend fun caseFlowDb(classrooms: Objects3, group: Group2): Any {
        val database = classrooms.database
        database.open(MultiStepSuspendLambda(group, classrooms, null, 0))
        return Unit2.INSTANCE
    }

    private suspend fun caseLaunch(context: RequestContext, arg: Any): Any {
        context.withContext(RequestBlock(arg, null, 13))
        return Unit2.INSTANCE
    }

    private suspend fun caseProgress(source: ProgressSource): Any {
        if (!source.isTracking()) {
            return Unit2.INSTANCE
        }
        val collection = ProgressCollection()
        val handler = source.progressHandler
        val flow = OnEachFlow(ChannelFlows.toFlow(source.progressChannel), MarkCollectedBlock(collection, null, 0), 0)
        handler.invoke(flow)
        // the handler has to consume the flow it was given
        check(collection.collected) { "You must collect the progress flow" }
        return Unit2.INSTANCE
    }

    private suspend fun caseDelayRun(holder: CoroutineRef, action: Runnable): Any {
        val animation = holder.dragOffset
        animation.delayStep(0.0f - animation.position)
        holder.state.isVisible.value = false
        action.run()
        return Unit2.INSTANCE
    }

    private suspend fun caseInvokeTx(block: Function2<*, *, *>, user: ServerBotUser): Any? = (block as suspend (Any?) -> Any?).invoke(user)
    private suspend fun caseInvokeTracker(block: Function2<*, *, *>, tracker: CallTracker): Any? = (block as suspend (Any?) -> Any?).invoke(tracker.value)

    private suspend fun caseBot(fragment: ContactsListFragment, bot: BotUserRecord): Any {
        val manager = fragment.botManager
        val query = manager.lookupChatId(bot.id)
        if (query != 0L) {
            val navigator = FragmentNav.navigatorOf(fragment)
            NavigatorExtensions.navigate(navigator, ChatRoute.path, ChatArgsBuilder(query, 14), NavOptionsBlock(25, navigator))
        }
        return Unit2.INSTANCE
    }

    private suspend fun caseMessages(database: MessagesDatabase, uuid: Uuid): Any {
        val chatDao = database.getChatDao()
        RoomTransactor.perform(chatDao.db, false, true, ObjectQuery(23, uuid))

        val userDao = database.getUserDao()
        RoomTransactor.perform(userDao.db, false, true, ObjectQuery(1, uuid))
        return Unit2.INSTANCE
    }

    private suspend fun caseContextMenu(activity: ContextMenuActivity, arg: CoroutineStateMachine): Any {
        activity.repeatOnLifecycle(LifecycleState.STARTED, arg as suspend CoroutineScope.() -> Unit)
        return Unit2.INSTANCE
    }

    private suspend fun caseDb(ref: RoomDatabaseRef, arg: Invokable2): Any? {
        // useConnection(false, ...) is Room's writer connection.
        return ref.useWriterConnection(CoroutineStateMachine(null, arg, ref) as suspend (Transactor) -> Any?)
    }

    private suspend fun caseFrame(arg: Invokable2): Any? {
        return arg.execute()
    }

    private suspend fun caseDefault(screen: DateScreen, date: LocalDate): Any {
        val viewModel = screen.getViewModel()
        val store = viewModel.store
        val result = StoreActions.dispatch(store, DateRequest(null, date, 0))
        result as DispatchResult
        return Unit2.INSTANCE
    }
}
