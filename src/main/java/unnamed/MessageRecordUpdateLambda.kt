/*
 * Makes the stored message record for timestamp and the current account carry id: it resolves the
 * account from the context, waits for the database provider when it isn't ready, and queries the
 * record. It writes id in a Room transaction only when the stored value differs, then calls
 * Notifier.update. invokeSuspend is a state machine on label; before each suspension it saves its
 * live locals in the fields and sets the label to resume at. invoke runs a fresh copy made by
 * create, so each launch starts at label 0.
 */
package unnamed

import android.content.Context
import com.garvivel.messenger.model.messages.MessagesDatabase
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid
import unnamed.iw3 as CoroutineMarkers

@OptIn(ExperimentalUuidApi::class)
class MessageRecordUpdateLambda(
   val timestamp: Long,
   val params: LaunchParams,
   completion: CoroutineContinuation?,
   val id: String
) : CoroutineLambda(2, completion), Function2<Any?, Any?, Any?> {
   /**
    * These fields carry locals across suspension; each branch of the label switch restores the
    * ones its suspension point saved.
    */
   var accountId: Uuid? = null
   var queryProvider: DatabaseProvider? = null
   var updateProvider: DatabaseProvider? = null
   var pendingValue: String? = null
   var pendingTimestamp: Long = 0L
   var label: Int = 0

   override fun invoke(o: Any?, o1: Any?): Any? {
      val scope = o as LaunchScope
      return (create(o1 as CoroutineContinuation, scope) as MessageRecordUpdateLambda).invokeSuspend(UnitValue.INSTANCE)
   }

   override fun create(ft: CoroutineContinuation, o: Any?): CoroutineContinuation {
      val id = this.id
      return MessageRecordUpdateLambda(timestamp, params, ft, id)
   }

   override fun invokeSuspend(o: Any?): Any? {
      val params = this.params
      var provider = params.provider as DatabaseProvider
      val context = params.context as Context
      val label = this.label
      var timestamp = this.timestamp
      val unit = UnitValue.INSTANCE
      val suspended = CoroutineMarkers.COROUTINE_SUSPENDED
      var value: String? = null
      var accountId: Uuid? = null
      var found: Any? = null
      var queryTimestamp = 0L
      var queryProvider: DatabaseProvider? = null
      // 0 = query the stored record, 1 = compare it with the id, 2 = write the update
      val step: Int
      when (label) {
         0 -> {
            ResultChecks.throwOnFailure(o)
            // No account, or an account without an id, ends the run with no query, no write and no
            // notification.
            val account = AccountLookup.find(context) ?: return unit
            accountId = account.id
            if (accountId == null) {
               return unit
            }
            if (!provider.ready) {
               this.accountId = accountId
               this.queryProvider = provider
               this.pendingTimestamp = timestamp
               this.label = 1
               // If awaitReady finishes without suspending, control falls through to the query
               // with the same locals; otherwise the resume enters label 1.
               if (provider.awaitReady(this) === suspended) {
                  return suspended
               }
            }
            queryProvider = provider
            queryTimestamp = timestamp
            step = 0
         }
         1 -> {
            queryTimestamp = this.pendingTimestamp
            queryProvider = this.queryProvider
            accountId = this.accountId
            ResultChecks.throwOnFailure(o)
            step = 0
         }
         2 -> {
            accountId = this.accountId
            ResultChecks.throwOnFailure(o)
            found = o
            step = 1
         }
         3 -> {
            timestamp = this.pendingTimestamp
            value = this.pendingValue
            // Label 3 resumes after waiting for the provider before the write, so it skips the
            // query and the comparison and goes straight to the update with the saved value.
            provider = this.updateProvider!!
            accountId = this.accountId
            ResultChecks.throwOnFailure(o)
            step = 2
         }
         4 -> {
            ResultChecks.throwOnFailure(o)
            Notifier.update(context)
            return unit
         }
         else -> {
            Preconditions.illegalState("call to 'resume' before 'invoke' with coroutine")
            return null
         }
      }

      if (step == 0) {
         val dao = (queryProvider!!.database() as MessagesDatabase).messageDao()
         this.accountId = accountId
         // Only accountId must survive the query; the other fields are cleared so the instance
         // holds no provider or value while suspended.
         this.queryProvider = null
         this.updateProvider = null
         this.pendingValue = null
         this.label = 2
         found = RoomTransactor.performQuery(this, dao.db, true, false, QueryBlock(queryTimestamp, accountId, 3))
         if (found === suspended) {
            return suspended
         }
      }

      if (step <= 1) {
         val record = found as MessageRecord2?
         val stored = record?.value
         value = id
         // Example: a stored "a" with id "a" returns at once, with no write and no notification; a
         // missing record gives null, which never equals the non-null id, so the write proceeds.
         if (stored == value) {
            return unit
         }
         if (!provider.ready) {
            this.accountId = accountId
            this.queryProvider = null
            this.updateProvider = provider
            this.pendingValue = value
            this.pendingTimestamp = timestamp
            this.label = 3
            if (provider.awaitReady(this) === suspended) {
               return suspended
            }
         }
      }

      val dao = (provider.database() as MessagesDatabase).messageDao()
      val text = value ?: ""
      this.accountId = null
      this.queryProvider = null
      this.updateProvider = null
      this.pendingValue = null
      this.label = 4
      val database = dao.db
      val outcome = RoomTransactor.performTransaction(this, MessageRoomUpdater(dao, timestamp, accountId, text, true, null), database)
      if ((if (outcome !== suspended) unit else outcome) === suspended) {
         return suspended
      }
      Notifier.update(context)
      return unit
   }
}
