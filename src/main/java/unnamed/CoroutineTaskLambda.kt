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

@OptIn(ExperimentalUuidApi::class)
class CoroutineTaskLambda : SuspendLambda, Function3<Any?, Any?, Any?, Any?> {
   @JvmField
   val taskIndex: Int

   @JvmField
   var labelState: Int = 0

   @JvmField
   var savedStateA: Any? = null

   @JvmField
   var savedStateB: Any? = null

   @JvmField
   var savedStateC: Any? = null

   @JvmField
   val capturedArg: Any?

   constructor(repository: ClassroomRepository, uuid: Uuid, continuation: Continuation<*>?) : super(3, continuation) {
      this.taskIndex = 8
      this.capturedArg = repository
      this.savedStateC = uuid
   }

   constructor(continuation: Continuation<*>?, savedState: Any?, capturedArg: Any?, taskIndex: Int) : super(3, continuation) {
      this.taskIndex = taskIndex
      this.savedStateC = savedState
      this.capturedArg = capturedArg
   }

   constructor(continuation: Continuation<*>?, transform: CopyingContinuation) : super(3, continuation) {
      this.taskIndex = 2
      this.capturedArg = transform
   }

   constructor(capturedArg: Any?, continuation: Continuation<*>?, taskIndex: Int) : super(3, continuation) {
      this.taskIndex = taskIndex
      this.capturedArg = capturedArg
   }

   constructor(savedState: Any?, capturedArg: Any?, continuation: Continuation<*>?, taskIndex: Int) : super(3, continuation) {
      this.taskIndex = taskIndex
      this.savedStateC = savedState
      this.capturedArg = capturedArg
   }

   override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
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
         1 -> {
            val classroomWithMembers = p1 as ClassroomWithMembers
            val account = p2 as Account2
            val task = CoroutineTaskLambda(savedStateC as ClassroomSettings, capturedArg as Context, continuation, 1)
            task.savedStateA = classroomWithMembers
            task.savedStateB = account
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
         3 -> {
            val collector = p1 as FlowCollector<Any?>
            val tipIds = p2 as Set<*>?
            val task = CoroutineTaskLambda(savedStateC as BotManager, capturedArg as Context, continuation, 3)
            task.savedStateA = collector
            task.savedStateB = tipIds
            return task.invokeSuspend(unit)
         }
         4 -> {
            val manager = p2 as BotManager
            val task = CoroutineTaskLambda(capturedArg as CheckedChangeListener2, continuation, 4)
            task.savedStateC = manager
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

   override fun invokeSuspend(result: Any?): Any? {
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
         1 -> {
            val context = capturedArg as Context
            val settings = savedStateC as ClassroomSettings
            val classroomWithMembers = savedStateA as ClassroomWithMembers?
            val account = savedStateB as Account2
            val memberName: Any?
            when (labelState) {
               0 -> {
                  ResultUtils.throwOnFailure(result)
                  val classroom = classroomWithMembers!!.classroom
                  val members = classroomWithMembers.members
                  // the school year starts on August 1st
                  val today = LocalDate.now()
                  val isCurrentYear = classroom.schoolYear ==
                     (if (today.compareTo(LocalDate.of(today.year, Month.AUGUST, 1)) < 0) today.year - 1 else today.year)
                  val classroomId = classroom.id
                  var action: ClassroomAction? = null
                  if (isCurrentYear) {
                     if (settings.getClassroomManager().isEnabled &&
                        members.firstOrNull { it.account.id == account.id }?.addedAt != null
                     ) {
                        action = ClassroomAction.QUIT_CLASS
                     } else if (account.classInfo.classroomId != classroomId && classroom.accepts(account.date)) {
                        action = ClassroomAction.JOIN_CLASS
                     } else if (classroomId == account.classInfo.classroomId) {
                        action = ClassroomAction.ADD_CLASSMATE
                     }
                  }
                  if (action != null) {
                     return ClassroomNameHolder(action, null)
                  }

                  val member = members.firstOrNull { it.account.id == account.id }
                  val addedById = member?.addedById
                  if (account.date.year > classroom.maxYear) {
                     return ClassroomNameHolder(
                        null,
                        ContentRenderer.genderedString(account.profile.getGender(), context, R.string.msg_classrooms_too_old_to_join_class)
                     )
                  }
                  if (account.date.year < classroom.minYear) {
                     return ClassroomNameHolder(null, settings.getLocalizedString(R.string.classrooms_too_young_to_join_class))
                  }
                  if (addedById == null || member?.addedAt == null) {
                     return ClassroomNameHolder(null, null)
                  }
                  // the "added you" message is only shown during the first 24 hours
                  val createdAt = classroomWithMembers.classroom.createdAt
                  if (System.currentTimeMillis() - createdAt > DurationOps.inWholeMillis(DurationFactory.of(24, TimeUnitKind.HOURS))) {
                     return ClassroomNameHolder(null, null)
                  }

                  val manager = settings.getClassroomManager()
                  savedStateA = null
                  savedStateB = account
                  labelState = 1
                  memberName = manager.fetchDisplayName(addedById, this)
                  if (memberName === suspended) {
                     return suspended
                  }
               }
               1 -> {
                  ResultUtils.throwOnFailure(result)
                  memberName = result
               }
               else -> {
                  Preconditions.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                  return null
               }
            }

            val friendName = memberName as String
            val gender = account.profile.getGender()
            val pattern = context.getString(R.string.msg_classrooms_members_added_you)
            val arguments = MapBuilder(8)
            arguments.put("friend", friendName)
            arguments.put("gender", ContentRenderer.genderValue(gender))
            val map = arguments.build()
            val locale = Locale.getDefault()
            val buffer = AnchorTypes.newBuffer(locale)
            MessageFormatter(context, pattern, locale).format(0, null, null, map, BufferCallback(buffer), null)
            return ClassroomNameHolder(null, buffer.toString())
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
         3 -> {
            val manager = savedStateC as BotManager
            val collector = savedStateA as FlowCollector<Any?>?
            val tipIds = savedStateB as Set<*>?
            when (labelState) {
               0 -> {
                  ResultUtils.throwOnFailure(result)
                  if (tipIds == null || tipIds.isEmpty()) {
                     return Unit2.INSTANCE
                  }
                  val dataStore = manager.dataStore
                  val update = CoroutineBlock(tipIds, null, 19)
                  savedStateA = collector
                  savedStateB = null
                  labelState = 1
                  if (PreferencesEditor.edit(dataStore, update, this) === suspended) {
                     return suspended
                  }
               }
               1 -> ResultUtils.throwOnFailure(result)
               2 -> {
                  ResultUtils.throwOnFailure(result)
                  return Unit2.INSTANCE
               }
               else -> {
                  Preconditions.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                  return null
               }
            }

            if (LogUtils.isLoggable(4, "bots.manager")) {
               LogUtils.log(4, "bots.manager", "New tips available. Waking up Lily", null)
            }

            val tips = LilyBotTips.tipsFlow(capturedArg as Context, manager)
            savedStateA = null
            savedStateB = null
            labelState = 2
            if (FlowUtils2.emitAll(collector!!, tips, this) !== suspended) {
               return Unit2.INSTANCE
            }
            return suspended
         }
         4 -> {
            val manager = savedStateC as BotManager?
            val resumedAt = labelState
            var tipIds: Set<*>? = null
            var holder: DatabaseHolder? = null
            var firstResult: Any? = null
            var found: Any? = null
            when (resumedAt) {
               0 -> {
                  ResultUtils.throwOnFailure(result)
                  savedStateC = manager
                  labelState = 1
                  if (LilyBotTips.prepare(manager!!, this) === suspended) {
                     return suspended
                  }
               }
               1, 2 -> ResultUtils.throwOnFailure(result)
               3 -> {
                  ResultUtils.throwOnFailure(result)
                  firstResult = result
               }
               4 -> {
                  holder = savedStateA as DatabaseHolder
                  tipIds = savedStateB as Set<*>?
                  ResultUtils.throwOnFailure(result)
               }
               5 -> {
                  ResultUtils.throwOnFailure(result)
                  found = result
               }
               else -> {
                  Preconditions.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                  return null
               }
            }

            if (resumedAt <= 1) {
               // next run at 06:00, moved to the following day from 04:00 on
               var time = OffsetDateTime.now()
               if (time.hour >= 4) {
                  time = time.plusDays(1L)
               }
               val nextRun = time.with(LocalTime.of(6, 0))
               val dataStore = manager!!.dataStore
               val update = CoroutineBlock(nextRun, null, 22)
               savedStateC = manager
               labelState = 2
               if (PreferencesEditor.edit(dataStore, update, this) === suspended) {
                  return suspended
               }
            }

            if (resumedAt <= 2) {
               val dataStore = manager!!.dataStore
               val key = LilyBotTips.TIP_IDS_KEY
               val data = dataStore.getData()
               val tipIdsFlow = FlowOperators.distinct(KeyMappedFlow(data, key, 4))
               savedStateC = manager
               labelState = 3
               firstResult = (suspend { CoroutineAwait.first(tipIdsFlow) }).startCoroutineUninterceptedOrReturn(this)
               if (firstResult === suspended) {
                  return suspended
               }
            }

            if (resumedAt <= 3) {
               tipIds = firstResult as Set<*>?
               val databaseHolder = manager!!.databaseHolder
               holder = databaseHolder
               if (!databaseHolder.isOpen) {
                  savedStateC = null
                  savedStateB = tipIds
                  savedStateA = databaseHolder
                  labelState = 4
                  if (databaseHolder.open(this) === suspended) {
                     return suspended
                  }
               }
            }

            if (resumedAt <= 4) {
               val dao = (holder!!.getDb() as BotsDatabase).botTipDao()
               savedStateC = null
               savedStateB = null
               savedStateA = null
               labelState = 5
               found = dao.findFirst(tipIds, this)
               if (found === suspended) {
                  return suspended
               }
            }

            if (found != null) {
               return ScheduleResult(LilyBotTips.FOUND_CODE)
            }
            return ScheduleResult(LilyBotTips.NOT_FOUND_CODE)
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
}
