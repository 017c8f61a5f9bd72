// AccountCleanupCoroutine's set-aside members: cleanupAccount, executeTask and purgeHistory.
// This file stays out of the build.
//
// AccountCleanupCoroutine is R8's merge of several small suspend lambdas that share the fields
// subject, delayMillis and owner. No file calls these three members (grep of their names and of
// "AccountCleanupCoroutine" over src and stubs), and each needs more than small mends:
//  cleanupAccount  SessionController.sessionHandler, SessionTarget: missing, nothing shows them
//  executeTask     ServiceOwner.executor, TaskKey, LongTask: missing
//  purgeHistory    BotsDatabase.botsDao, BotHistory, MarkChatCleanQuery: missing
// countdown (OwnerStateHandler runs it) and waitAndCancel (it compiles) stay in the class. The
// lines below are the class's own, unchanged, as functions with the class as receiver.

package unnamed

import com.garvivel.messenger.bots.model.BotsDatabase
import kotlinx.coroutines.CoroutineScope

    internal suspend fun AccountCleanupCoroutine.cleanupAccount(scope: CoroutineScope) {
        val controller = owner as SessionController
        controller.sessionHandler(scope, SessionTarget(delayMillis))
    }

    internal suspend fun AccountCleanupCoroutine.executeTask(): Any? {
        val executor = (subject as ServiceOwner).executor
        return executor.execute(owner as TaskKey, LongTask(delayMillis, 5))
    }

    internal suspend fun AccountCleanupCoroutine.purgeHistory(database: BotsDatabase) {
        // History is synced before the chat is marked clean, so the clean flag follows the stored
        // messages.
        database.botsDao().syncBotMessages(owner as BotHistory, true)
        val dao = database.botsDao()
        RoomTransactor.run(dao.database, false, true, MarkChatCleanQuery(delayMillis, false))
        if (LogUtils.isLoggable(3, "bots.remote")) {
            LogUtils.println(
                3,
                "bots.remote",
                StringConcat.buildStringWithLongAndSuffix(
                    delayMillis,
                    "[",
                    "] chat history updated. Marking the chat as clean"
                ),
                null
            )
        }
    }
