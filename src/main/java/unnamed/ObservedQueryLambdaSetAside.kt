package unnamed

import com.garvivel.messenger.bots.model.BotsDatabase
import com.garvivel.messenger.model.messages.MessagesDatabase
import com.garvivel.messenger.parent.model.ParentDatabase
import java.time.LocalDate
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import unnamed.DispatchedLambda as DateQueryTask
import unnamed.MultiTaskFunction as ChildrenTask
import unnamed.TaskDispatcher as FriendTask

/*
 * ObservedQueryLambda's set-aside kinds 14, 17, 26 and 27. This file stays out of the build: the
 * lines are ObservedQueryLambda.invoke's branches for these kinds as they stood (they read
 * databaseProvider as the ObservedQueryLambda's; put them back into its `when` to restore a kind).
 *
 * Nothing creates these kinds: ObservedQueryLambda is built with 0 (FriendSession), 7 and 8
 * (XavatarFragment), 11 (ChatRepository2), 12 (DispatchTask), 21 (ScreenContentLambda) and 25
 * (ChatListViewModel); 9 and 14 only in ProducerSwitchSetAside. Each needs a Java class that is far
 * from compiling, and nothing else in the chain needs it there:
 *  14 MultiTaskFunction (ChildrenTask) kind 2; 17 TaskDispatcher (FriendTask) kind 0;
 *  26 WorkDispatcher kind 11; 27 DispatchedLambda (DateQueryTask) kind 16.
 */
private suspend fun ObservedQueryLambdaSetAside(databaseProvider: DbOpener<*>, caseIndex: Int, flowCollector: FlowCollector<Any?>) {
        when (caseIndex) {
            14 -> {
                val database = databaseProvider.getDb() as ParentDatabase
                val childDao = database.getChildDao()
                val flow =
                    RoomFlows.createFlow(
                        childDao.database,
                        false,
                        arrayOf(
                            "Child",
                            "ChildParent",
                        ),
                        ChildrenTask(2),
                    )
                flowCollector.emitAll(flow)
            }

            17 -> {
                val database = databaseProvider.getDb() as MessagesDatabase
                val friendDao = database.getFriendRequestDao()
                val flow =
                    RoomFlows.createFlow(
                        friendDao.database,
                        true,
                        arrayOf(
                            "User",
                            "FriendRequestData",
                        ),
                        FriendTask(0, friendDao),
                    )
                flowCollector.emitAll(flow)
            }

            26 -> {
                val database = databaseProvider.getDb() as BotsDatabase
                val serverBotRepositoryDao = database.serverBotDao()
                val flow =
                    RoomFlows.createFlow(
                        serverBotRepositoryDao.database,
                        true,
                        arrayOf(
                            "ServerBotChatUser",
                            "ServerBotMessage",
                            "ServerBotMessageAttachement",
                            "ServerBotChat",
                        ),
                        WorkDispatcher(11, serverBotRepositoryDao),
                    )
                flowCollector.emitAll(flow)
            }

            27 -> {
                val database = databaseProvider.getDb() as BotsDatabase
                val repositoryDao = database.serverBotDao()
                // The date is captured once, when collection starts, and passed into
                // DateQueryTask; a flow that stays collected past midnight keeps querying with the
                // earlier day.
                val date = LocalDate.now()
                val lambda =
                    DateQueryTask(
                        16,
                        date,
                        repositoryDao,
                    )
                val flow =
                    RoomFlows.createFlow(
                        repositoryDao.database,
                        true,
                        arrayOf(
                            "ServerBotChatUser",
                            "ServerBotMessage",
                            "ServerBotMessageAttachement",
                            "ServerBotChat",
                        ),
                        lambda,
                    )
                flowCollector.emitAll(flow)
            }
        }
}
