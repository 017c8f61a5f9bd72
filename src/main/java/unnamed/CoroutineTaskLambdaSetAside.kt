// CoroutineTaskLambda's set-aside kinds. This file stays OUT of the build (it is not in
// build/sources.txt). CoroutineTaskLambda is R8's merge of many suspend lambdas (taskIndex picks one).
//
// Kept in the class: kind 1 (ClassroomContent: the classroom screen's action button and banner
// text), kind 3 (ScreenContentLambda(20), Lily's hidden event: new important tips wake her) and kind 4 (LilyBotTips.createHandler: the skipped-tip acknowledgement step). Set aside here:
//  0  upsert of a chat user (PendingRequestStarter): nothing creates kind 0 (no CoroutineTaskLambda(.., 0)
//     outside the class); it needs ChatRecord, and ChatDao.upsertChatUser is called in another form.
//  (1, the classroom screen's membership action / "added you" text, is back in the class: ClassroomContent
//     creates it.)
//  2  a six-flow combine into a chat UIState: its only creator is SuspendingDispatch kind 12, which nothing
//     creates (SuspendingDispatch is built with kinds 8, 20 and 24 only); it needs CopyingContinuation
//     fields firstFlag/secondFlag/chatInfo/deleteHelper/timeMillis/cachedFile (the class has other fields
//     of other types: ChatInfo2, Preferences.Key). Its constructor (continuation, transform) stays (it
//     compiles and SuspendingDispatch.kt calls it).
//  5  paging's PageFetcher remote-event injection: nothing creates kind 5; it needs RefreshTokenHelper,
//     FetchResult, ConnectionState2, CoroutineBlockHolder, DeviceQuirks.buildFlow, PagedContent,
//     RefreshHandle, SourceHandle, LoadDefaults (paging internals).
//  6, 7  bots' tip filter / scheduler: nothing creates them; they need BotsTipsSource, BotTipsFilterKt,
//     BotScheduleSource, BotSchedulerLambda (MigrationCheck's receiver type only), FlowCollectorHolder.
//  8  (the else branch and the (repository, uuid, continuation) constructor) a classroom observed with a
//     cache: nothing calls that constructor; it needs ClassroomRepository, CachedValue, classroomDao.
// The lines below are moved unchanged from CoroutineTaskLambda.kt; each function's first line and the
// `when (taskIndex) {` / closing lines around the moved branches are new. The class's whens now end in
// else -> throw IllegalStateException("CoroutineTaskLambda kind $taskIndex").
@file:Suppress("ACCIDENTAL_OVERRIDE")
package unnamed
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import android.content.Context
import com.garvivel.android.messenger.R
import com.garvivel.messenger.bots.model.BotsDatabase
import com.garvivel.messenger.model.messages.MessagesDatabase
import java.time.LocalDate
import java.time.LocalTime
import java.time.Month
import java.time.OffsetDateTime
import java.util.Locale
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid
import unnamed.ResultChecks as ResultUtils
import kotlin.coroutines.Continuation
import unnamed.iw3 as CoroutineSingletons
import kotlinx.coroutines.flow.FlowCollector

// The kind-8 constructor CoroutineTaskLambda(repository, uuid, continuation)
fun CoroutineTaskLambda.initClassroomObserver(repository: ClassroomRepository, uuid: Uuid, continuation: Continuation<*>?) { // was: constructor(repository: ClassroomRepository, uuid: Uuid, continuation: Continuation<*>?) : super(3, continuation) {
      this.taskIndex = 8
      this.capturedArg = repository
      this.savedStateC = uuid
   }

// invoke(p1, p2, p3): the branches of the set-aside kinds (8 was the else branch)
fun CoroutineTaskLambda.invokeSetAside(p1: Any?, p2: Any?, p3: Any?): Any? {
      val unit = Unit2.INSTANCE
      val continuation = p3 as Continuation<*>
      when (taskIndex) {
         0 -> {
            val chat = p1 as ChatRecord
            val uuid = p2 as Uuid
            val task = CoroutineTaskLambda(capturedArg as PendingRequestStarter, continuation, 0)
            task.savedStateB = chat
            task.savedStateC = uuid
            return task.invokeSuspend(unit)
         }
         2 -> {
            val collector = p1 as FlowCollector<Any?>
            val values = p2 as Array<Any?>
            val task = CoroutineTaskLambda(continuation, capturedArg as CopyingContinuation)
            task.savedStateB = collector
            task.savedStateC = values
            return task.invokeSuspend(unit)
         }
         5 -> {
            val collector = p1 as FlowCollector<Any?>
            val task = CoroutineTaskLambda(continuation, savedStateC as RefreshTokenHelper, capturedArg as RefreshController?, 5)
            task.savedStateA = collector
            task.savedStateB = p2
            return task.invokeSuspend(unit)
         }
         6 -> {
            val context = p1 as Context
            val manager = p2 as BotManager
            val task = CoroutineTaskLambda(savedStateC as CheckedChangeListener2, capturedArg as BotsTipsSource, continuation, 6)
            task.savedStateA = context
            task.savedStateB = manager
            return task.invokeSuspend(unit)
         }
         7 -> {
            val collector = p1 as FlowCollector<Any?>
            val task = CoroutineTaskLambda(continuation, savedStateC as BotsTipsSource, capturedArg as BotSchedulerLambda, 7)
            task.savedStateA = collector
            task.savedStateB = p2
            return task.invokeSuspend(unit)
         }
         else -> {
            val collector = p1 as FlowCollector<Any?>
            val cached = p2 as CachedValue?
            val task = CoroutineTaskLambda(capturedArg as ClassroomRepository, savedStateC as Uuid, continuation)
            task.savedStateA = collector
            task.savedStateB = cached
            return task.invokeSuspend(unit)
         }
      }
}

// invokeSuspend(result): the branches of the set-aside kinds (8 was the else branch)
fun CoroutineTaskLambda.invokeSuspendSetAside(result: Any?): Any? {
      val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
      when (taskIndex) {
         0 -> {
            val chat = savedStateB as ChatRecord?
            val uuid = savedStateC as Uuid?
            val holder: DatabaseHolder
            when (labelState) {
               0 -> {
                  ResultUtils.throwOnFailure(result)
                  holder = (capturedArg as PendingRequestStarter).repository
                  if (!holder.isOpen) {
                     savedStateB = chat
                     savedStateC = uuid
                     savedStateA = holder
                     labelState = 1
                     if ((suspend { holder.open() }).startCoroutineUninterceptedOrReturn(this) === suspended) {
                        return suspended
                     }
                  }
               }
               1 -> {
                  holder = savedStateA as DatabaseHolder
                  ResultUtils.throwOnFailure(result)
               }
               2 -> {
                  ResultUtils.throwOnFailure(result)
                  return Unit2.INSTANCE
               }
               else -> {
                  Preconditions.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                  return null
               }
            }

            val dao = (holder.getDb() as MessagesDatabase).getUserDao()
            savedStateB = null
            savedStateC = null
            savedStateA = null
            labelState = 2
            if (dao.upsertChatUser(chat!!, uuid!!, this) !== suspended) {
               return Unit2.INSTANCE
            }
            return suspended
         }
         2 -> {
            var collector = savedStateB as FlowCollector<Any?>?
            val values = savedStateC as Array<Any?>?
            val transformed: Any?
            when (labelState) {
               0 -> {
                  ResultUtils.throwOnFailure(result)
                  val first = values!![0]
                  val second = values[1]
                  val third = values[2]
                  val fourth = values[3]
                  val fifth = values[4]
                  val sixth = values[5]
                  savedStateB = null
                  savedStateC = null
                  savedStateA = collector
                  labelState = 1
                  val transform = CopyingContinuation(this)
                  transform.firstFlag = first as Boolean
                  transform.secondFlag = second as Boolean
                  transform.chatInfo = third as ChatInfo
                  transform.deleteHelper = fourth as DeleteHelper
                  transform.timeMillis = (fifth as Number).toLong()
                  transform.cachedFile = sixth as CachedFile
                  transformed = transform.invokeSuspend(Unit2.INSTANCE)
                  if (transformed === suspended) {
                     return suspended
                  }
               }
               1 -> {
                  collector = savedStateA as FlowCollector<Any?>?
                  ResultUtils.throwOnFailure(result)
                  transformed = result
               }
               2 -> {
                  ResultUtils.throwOnFailure(result)
                  return Unit2.INSTANCE
               }
               else -> {
                  Preconditions.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                  return null
               }
            }

            savedStateB = null
            savedStateC = null
            savedStateA = null
            labelState = 2
            if ((suspend { collector!!.emit(transformed) }).startCoroutineUninterceptedOrReturn(this) !== suspended) {
               return Unit2.INSTANCE
            }
            return suspended
         }
         5 -> {
            val helper = savedStateC as RefreshTokenHelper
            when (labelState) {
               0 -> {
                  ResultUtils.throwOnFailure(result)
                  val collector = savedStateA as FlowCollector<Any?>
                  val fetchResult = savedStateB as FetchResult
                  val source = fetchResult.source
                  val scope = fetchResult.scope
                  val controller = capturedArg as RefreshController?
                  val updates = if (controller == null) {
                     source.updates
                  } else {
                     val mapper = ConnectionState2(29)
                     val task = BackgroundTaskCoroutine(controller, source, mapper, null, 13)
                     DeviceQuirks.buildFlow(CoroutineBlockHolder(scope, task, null, 15))
                  }
                  val transform = BotFlowLambda(2, 18, null)
                  val transformedFlow = TransformedFlow(updates, transform, 3)
                  val content = PagedContent(
                     transformedFlow,
                     RefreshHandle(helper, helper.handler),
                     SourceHandle(fetchResult.source),
                     LoadDefaults.NONE
                  )
                  labelState = 1
                  if ((suspend { collector.emit(content) }).startCoroutineUninterceptedOrReturn(this) === suspended) {
                     return suspended
                  }
               }
               1 -> ResultUtils.throwOnFailure(result)
               else -> {
                  Preconditions.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                  return null
               }
            }

            return Unit2.INSTANCE
         }
         6 -> {
            val context = savedStateA as Context?
            val manager = savedStateB as BotManager?
            when (labelState) {
               0 -> {
                  ResultUtils.throwOnFailure(result)
                  val listener = savedStateC as CheckedChangeListener2
                  val source = capturedArg as BotsTipsSource
                  savedStateA = null
                  savedStateB = null
                  labelState = 1
                  return BotTipsFilterKt.schedule(listener, source, context, manager, this)
               }
               1 -> {
                  ResultUtils.throwOnFailure(result)
                  return result
               }
               else -> {
                  Preconditions.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                  return null
               }
            }
         }
         7 -> {
            val collector = savedStateA as FlowCollector<Any?>?
            when (labelState) {
               0 -> {
                  ResultUtils.throwOnFailure(result)
                  val updates = (savedStateC as BotScheduleSource).getScheduler().getUpdates()
                  val job = ChannelDispatchJob(updates, null, capturedArg as BotSchedulerLambda, 1)
                  val flow = FlowCollectorHolder(11, job)
                  savedStateA = null
                  savedStateB = null
                  labelState = 1
                  if (FlowUtils2.emitAll(collector!!, flow, this) === suspended) {
                     return suspended
                  }
               }
               1 -> ResultUtils.throwOnFailure(result)
               else -> {
                  Preconditions.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                  return null
               }
            }

            return Unit2.INSTANCE
         }
         else -> {
            val collector = savedStateA as FlowCollector<Any?>?
            val cached = savedStateB as CachedValue?
            when (labelState) {
               0 -> {
                  ResultUtils.throwOnFailure(result)
                  if (cached == null) {
                     val flow = (capturedArg as ClassroomRepository).classroomDao.observe(savedStateC as Uuid)
                     savedStateA = null
                     savedStateB = null
                     labelState = 1
                     if (FlowUtils2.emitAll(collector!!, flow, this) !== suspended) {
                        return Unit2.INSTANCE
                     }
                  } else {
                     savedStateA = null
                     savedStateB = null
                     labelState = 2
                     if ((suspend { collector!!.emit(cached) }).startCoroutineUninterceptedOrReturn(this) !== suspended) {
                        return Unit2.INSTANCE
                     }
                  }
                  return suspended
               }
               1, 2 -> ResultUtils.throwOnFailure(result)
               else -> {
                  Preconditions.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                  return null
               }
            }

            return Unit2.INSTANCE
         }
      }
}
