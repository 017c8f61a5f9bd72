// CoroutineTask7's set-aside kinds: 3, 6, 7, 8, 18, 19, 22, 23 and its last kind (the former else
// branch, 29 and up), with the helpers only they use. This file stays out of the build.
// Kind 29 (the former else branch, caseDefault, and its `else ->` line) is back in CoroutineTask7
// as its creator DatePickerClickListener is the classic date-of-birth step's
// (BirthdayFragment); the `else` below now only ends this copy's `when`.
//
// Nothing creates these kinds: CoroutineTask7 is built with kinds 0, 1, 2 (InjectedFragment4),
// 4 (RulesFragment), 11-17 (VoipHost) and 20 (ContextMenuActivity); kind 29 only by
// DatePickerClickListener, which nothing creates. Each needs more than small mends:
//  3 Objects3.database.open(...): no such member; 6 RequestContext.withContext, RequestBlock: missing
//  7 ProgressSource, ProgressCollection, OnEachFlow, ChannelFlows, MarkCollectedBlock: missing, not shown
//  8 CoroutineRef (dragOffset, state): its members are not shown
//  18 ContactsListFragment.botManager, FragmentNav, NavigatorExtensions, ChatRoute, ChatArgsBuilder,
//     NavOptionsBlock: missing
//  19 the DAOs' db member: missing; 22 CoroutineStateMachine(null, Function2<Any?, Any?, Any?>, ref): no such form;
//  23 Function2<Any?, Any?, Any?>.execute(): no such member
//  29 DateScreen (BirthdayFragment's form with getViewModel().store), StoreActions, DateRequest,
//     DispatchResult: missing, not shown
// The CoroutineTask7.run `when` now throws for these kinds. The lines below are its branches and
// helpers as they stood.
// Also set aside: kind 21. Nothing creates it (no "CoroutineTask7(" call site
// passes 21, and no file imports CoroutineTask7 under another name); it needs MultiCaseCoroutine,
// which does not compile (109 errors in the full Kotlin check). Its branch and helper are at the end.

package unnamed

import com.garvivel.messenger.model.messages.MessagesDatabase
import java.time.LocalDate
import kotlin.uuid.Uuid
import androidx.room.Transactor
import androidx.room.useWriterConnection
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlin.Unit
import androidx.lifecycle.Lifecycle

internal suspend fun CoroutineTask7.runSetAside(input: Any?): Any? = when (this.variant) {
        3 -> caseFlowDb(this.receiver as Objects3, this.argument as Group2)
        6 -> caseLaunch(this.receiver as RequestContext, this.argument as Any)
        7 -> caseProgress(this.argument as ProgressSource)
        8 -> caseDelayRun(this.receiver as CoroutineRef, this.argument as Runnable)
        18 -> caseBot(this.receiver as ContactsListFragment, this.argument as BotUserRecord)
        // the database is the receiver handed in when the block is invoked
        19 -> caseMessages(input as MessagesDatabase, this.argument as Uuid)
        22 -> caseDb(this.receiver as RoomDatabaseRef, this.argument as Function2<Any?, Any?, Any?>)
        23 -> caseFrame(this.argument as Function2<Any?, Any?, Any?>)
        else -> throw IllegalStateException("CoroutineTask7 kind $variant")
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

    private suspend fun caseDb(ref: RoomDatabaseRef, arg: Function2<Any?, Any?, Any?>): Any? {
        // useConnection(false, ...) is Room's writer connection.
        return ref.useWriterConnection(CoroutineStateMachine(null, arg, ref) as suspend (Transactor) -> Any?)
    }

    private suspend fun caseFrame(arg: Function2<Any?, Any?, Any?>): Any? {
        return arg.execute()
    }

internal suspend fun CoroutineTask7.runSetAside21(input: Any?): Any? = when (this.variant) {
        21 -> caseServiceFlowI(this.receiver as LifecycleOwner, this.argument as MultiCaseCoroutine)
        else -> throw IllegalStateException("CoroutineTask7 kind $variant")
    }

    private suspend fun caseServiceFlowI(service: LifecycleOwner, arg: MultiCaseCoroutine): Any {
        service.repeatOnLifecycle(Lifecycle.State.STARTED, arg as suspend CoroutineScope.() -> Unit)
        return Unit2.INSTANCE
    }
