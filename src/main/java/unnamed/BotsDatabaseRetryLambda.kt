/*
 * Runs a suspendable job over a BotsDatabase for one bot. It writes a BotChat for the bot's id
 * through ChildDao.perform, and if the returned row id is not negative it hands the bot to the
 * worker with retryDelay. It then sets the bot's enabled flag to keepAlive. The label field
 * records which of four suspension points a resume continues from, and the database field carries
 * the database across them.
 */
@file:Suppress("ACCIDENTAL_OVERRIDE")

package unnamed

import com.garvivel.messenger.bots.model.BotsDatabase
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import unnamed.ResultChecks as ResultKt
import kotlin.coroutines.Continuation
import unnamed.Preconditions as ResultUtils
import kotlin.Unit

class BotsDatabaseRetryLambda(
    val options: BotKind,
    val keepAlive: Boolean,
    val worker: BotManager,
    val retryDelay: Int,
    continuation: Continuation<Any?>?
) : SuspendLambda(2, continuation), Function2<BotsDatabase, Continuation<Any?>?, Any?> {
    var label: Int = 0
    var database: Any? = null

    override fun invoke(database: BotsDatabase, completion: Continuation<Any?>?): Any? {
        // Each call builds a fresh instance through create, so label starts at 0 and the database
        // argument is bound before the body runs.
        return (create(completion, database) as BotsDatabaseRetryLambda).invokeSuspend(Unit)
    }

    override fun create(completion: Continuation<Any?>?, value: Any?): Continuation<Any?> {
        val lambda = BotsDatabaseRetryLambda(options, keepAlive, worker, retryDelay, completion)
        lambda.database = value
        return lambda
    }

    override fun invokeSuspend(outcome: Any?): Any? {
        val db = database as BotsDatabase?
        val alive = keepAlive
        val kind = options
        var result: Any? = outcome
        run l1@{
            if (label != 0) {
                if (label != 1) {
                    if (label != 2) {
                        if (label != 3 && label != 4) {
                            ResultUtils.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        ResultKt.throwOnFailure(result)
                        return Unit
                    }
                    ResultKt.throwOnFailure(result)
                    // Label 2 leaves the run block, so the resume lands on the final setEnabled
                    // step.
                    return@l1
                }
                // Resuming at label 1 goes straight to the row id check, using the resumed value
                // as the result.
                ResultKt.throwOnFailure(result)
            } else {
                ResultKt.throwOnFailure(result)
                val dao = db!!.botChatDao()
                val chat = BotChat(kind.id, 0, alive)
                database = db
                label = 1
                result = ChildDao.perform(this, dao.database, false, true, DaoCall(13, dao, chat))
                if (result == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            }
            // A negative row id means the chat was not inserted
            if ((result as Number).toLong() < 0L) {
                // With keepAlive false, a failed write also disables the bot. With keepAlive true,
                // the call simply ends.
                if (!alive) {
                    val dao = db!!.botChatDao()
                    val botId = kind.id
                    // The field is cleared before the last suspension because no later step reads
                    // the database.
                    database = null
                    label = 4
                    if (dao.setEnabled(botId, false, this) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                return Unit
            }
            database = db
            label = 2
            if (worker.handle(kind, retryDelay, this) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
        }
        val dao = db!!.botChatDao()
        val botId = kind.id
        database = null
        label = 3
        if (dao.setEnabled(botId, alive, this) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
        return Unit
    }
}
