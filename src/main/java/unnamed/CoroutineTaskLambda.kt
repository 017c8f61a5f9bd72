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
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlin.time.Duration.Companion.hours
import unnamed.Bridge as CheckedChangeListener2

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
         1 -> {
            val classroomWithMembers = p1 as ClassroomWithMembers
            val account = p2 as CallerIdentity
            val task = CoroutineTaskLambda(savedStateC as ClassroomDetailViewModel, capturedArg as Context, continuation, 1)
            task.savedStateA = classroomWithMembers
            task.savedStateB = account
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
         else -> throw IllegalStateException("CoroutineTaskLambda kind $taskIndex")
      }
   }

   override fun invokeSuspend(result: Any?): Any? {
      val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
      when (taskIndex) {
         1 -> {
            val context = capturedArg as Context
            val settings = savedStateC as ClassroomDetailViewModel
            val classroomWithMembers = savedStateA as ClassroomWithMembers?
            val account = savedStateB as CallerIdentity
            val memberName: Any?
            when (labelState) {
               0 -> {
                  ResultUtils.throwOnFailure(result)
                  val classroom = classroomWithMembers!!.classroom
                  val members = classroomWithMembers.members
                  // the school year starts on August 1st
                  val today = LocalDate.now()
                  val isCurrentYear = classroom.year ==
                     (if (today.compareTo(LocalDate.of(today.year, Month.AUGUST, 1)) < 0) today.year - 1 else today.year)
                  val classroomId = classroom.uuid
                  var action: ClassroomMemberAction? = null
                  if (isCurrentYear) {
                     // A member quits a classroom other than the profile's; the profile's classroom takes classmates.
                     if (account.profile.classroom != classroomId &&
                        (members.firstOrNull { (it as MemberWithExtra).member.uuid == account.uuid } as MemberWithExtra?)?.dateJoined != null
                     ) {
                        action = ClassroomMemberAction.QUIT_CLASS
                     } else if (account.profile.classroom != classroomId && account.dateBirth.year in classroom.yearMin..classroom.yearMax) {
                        action = ClassroomMemberAction.JOIN_CLASS
                     } else if (classroomId == account.profile.classroom) {
                        action = ClassroomMemberAction.ADD_CLASSMATE
                     }
                  }
                  if (action != null) {
                     return Argument(action, null)
                  }

                  val member = members.firstOrNull { (it as MemberWithExtra).member.uuid == account.uuid } as MemberWithExtra?
                  val addedById = member?.addedBy
                  if (account.dateBirth.year < classroom.yearMin) {
                     return Argument(
                        null,
                        genderedString(account.gender, context, R.string.msg_classrooms_too_old_to_join_class)
                     )
                  }
                  if (account.dateBirth.year > classroom.yearMax) {
                     return Argument(null, context.getString(R.string.classrooms_too_young_to_join_class))
                  }
                  if (addedById == null || member?.dateJoined == null) {
                     return Argument(null, null)
                  }
                  // the "added you" message is only shown during the first 24 hours
                  val createdAt = member.dateJoined
                  if (System.currentTimeMillis() - createdAt > 24.hours.inWholeMilliseconds) {
                     return Argument(null, null)
                  }

                  savedStateA = null
                  savedStateB = account
                  labelState = 1
                  memberName = (suspend { settings.loadDisplayName(addedById) }).startCoroutineUninterceptedOrReturn(this)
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
            val gender = account.gender
            val pattern = context.getString(R.string.msg_classrooms_members_added_you)
            val arguments = Catalog2<String, Any?>(8)
            arguments.put("friend", friendName)
            arguments.put("gender", genderValue(gender))
            val map = arguments.build()
            val locale = Locale.getDefault()
            val buffer = AnchorTypes.newStringBuffer(locale)
            MessageFormatter(context, pattern, locale).format(0, null, null, map, BufferOutput(buffer), null)
            return Argument(null, buffer.toString())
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
                  if ((suspend { StoreUpdates.update(dataStore, update) }).startCoroutineUninterceptedOrReturn(this) === suspended) {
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
                  if ((suspend { LilyBotTips.refreshTipsCount(manager!!) }).startCoroutineUninterceptedOrReturn(this) === suspended) {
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
               if ((suspend { StoreUpdates.update(dataStore, update) }).startCoroutineUninterceptedOrReturn(this) === suspended) {
                  return suspended
               }
            }

            if (resumedAt <= 2) {
               val dataStore = manager!!.dataStore
               val key = LilyBotTips.shownKey
               val data = dataStore.data
               val tipIdsFlow = FlowOperators.distinct(data.map { it[key] })
               savedStateC = manager
               labelState = 3
               firstResult = (suspend { tipIdsFlow.first() }).startCoroutineUninterceptedOrReturn(this)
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
                  if ((suspend { databaseHolder.open() }).startCoroutineUninterceptedOrReturn(this) === suspended) {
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
               found = (suspend { dao.firstTipExcluding(tipIds.orEmpty() as Set<String>) }).startCoroutineUninterceptedOrReturn(this)
               if (found === suspended) {
                  return suspended
               }
            }

            if (found != null) {
               return NamedCode(null, LilyBotTips.tipHomeId)
            }
            return NamedCode(null, LilyBotTips.tipImportantsScheduledId)
         }
         else -> throw IllegalStateException("CoroutineTaskLambda kind $taskIndex")
      }
   }
}

/**
 * The gender as the app's messages take it in their {gender} argument (GenderFormatter's text:
 * male, female, or other for a gender the account leaves undefined).
 */
private fun genderValue(gender: ApiUserCodeValue?): String = GenderFormatter.format(
    when (gender) {
        ApiUserCodeValue.Boy -> Gender.Boy
        ApiUserCodeValue.Girl -> Gender.Girl
        else -> null
    }
)

/** The string resource [id] formatted for the account's [gender] (its only argument). */
private fun genderedString(gender: ApiUserCodeValue?, context: Context, id: Int): String {
    val arguments = Catalog2<String, Any?>(8)
    arguments.put("gender", genderValue(gender))
    val locale = Locale.getDefault()
    val buffer = AnchorTypes.newStringBuffer(locale)
    MessageFormatter(context, context.getString(id), locale).format(0, null, null, arguments.build(), BufferOutput(buffer), null)
    return buffer.toString()
}
