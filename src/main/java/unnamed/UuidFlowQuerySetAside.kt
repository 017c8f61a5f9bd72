// UuidFlowQuery's set-aside kinds: 1-6, 9-12, 15-20 and the else branch (any other kind).
// This file stays out of the build.
//
// Nothing creates these kinds: UuidFlowQuery is built only with kinds 0 (MessagesViewModel),
// 7 and 8 (UuidLookupFunction),
// 13 (FriendRequestContent) and 14 (QuizViewModel). Each needs more than small mends: the Room
// query functions they name (UuidFlowQuery_<Dao>_<query>) are missing and no file shows which
// query each runs, and kinds 1, 9, 10, 11, 12, 17-20 and else also call DAO members that are not
// there (observeMessage, observeClassroomDetails, readDatabase, getBotUserDao, ...).
// The UuidFlowQuery.invoke `when` throws for these kinds. The lines below are its branches for
// these kinds as they stood.

package unnamed

import com.garvivel.messenger.bots.model.BotsDatabase
import com.garvivel.messenger.classrooms.model.ClassroomsDatabase
import com.garvivel.messenger.model.messages.MessagesDatabase
import com.garvivel.messenger.parent.model.ParentDatabase
import com.garvivel.messenger.quiz.model.QuizDatabase
import kotlinx.coroutines.flow.Flow
import kotlin.uuid.ExperimentalUuidApi

@OptIn(ExperimentalUuidApi::class)
internal fun UuidFlowQuery.flowSetAside(): Flow<Any?> {
        val flow = when (variant) {
            1 -> {
                val db = dbProvider.get() as MessagesDatabase
                // Variants 1, 12, 20 and any value not listed all take this same message flow; an
                // out-of-range variant therefore falls back to observing a message rather than
                // failing.
                db.getMessageDao().observeMessage(uuid)
            }

            2 -> {
                val db = dbProvider.get() as ParentDatabase
                val dao = db.getChildDao()
                RoomFlows.createFlow(
                    db = dao.database,
                    inTransaction = false,
                    tableNames = arrayOf("Child"),
                    callableFn = { UuidFlowQuery_ChildDao_getChild(it, uuid) },
                )
            }

            3 -> {
                val db = dbProvider.get() as ParentDatabase
                val dao = db.getParentDao()
                // Runs in a transaction and watches both User and ChildContact, so a change to
                // either table re-runs the query. The callable takes the dao, not the connection,
                // because it reads across several tables.
                RoomFlows.createFlow(
                    db = dao.database,
                    inTransaction = true,
                    tableNames = arrayOf("User", "ChildContact"),
                    callableFn = { UuidFlowQuery_ParentDao_getParentContact(dao, uuid) },
                )
            }

            4 -> {
                val db = dbProvider.get() as ParentDatabase
                val dao = db.getParentDao()
                RoomFlows.createFlow(
                    db = dao.database,
                    inTransaction = false,
                    tableNames = arrayOf("ChildGroupContact"),
                    callableFn = { UuidFlowQuery_ParentDao_getGroupContact(it, uuid) },
                )
            }

            5 -> {
                val db = dbProvider.get() as ParentDatabase
                val dao = db.getChildDao()
                RoomFlows.createFlow(
                    db = dao.database,
                    inTransaction = false,
                    tableNames = arrayOf("ChildParent"),
                    callableFn = { UuidFlowQuery_ChildDao_getChildParents(it, uuid) },
                )
            }

            6 -> {
                val db = dbProvider.get() as ParentDatabase
                val dao = db.getChildDao()
                // Shares the ChildParent table with variant 5, so one write to ChildParent
                // invalidates both queries.
                RoomFlows.createFlow(
                    db = dao.database,
                    inTransaction = false,
                    tableNames = arrayOf("ChildParent"),
                    callableFn = { UuidFlowQuery_ChildDao_getParentChildIds(it, uuid) },
                )
            }

            9 -> {
                val db = dbProvider.get() as ClassroomsDatabase
                db.classroomDao().observeClassroom(uuid)
            }

            10 -> {
                val db = dbProvider.get() as ClassroomsDatabase
                db.classroomDao().observeClassroomDetails(uuid)
            }

            11 -> {
                val db = dbProvider.get() as MessagesDatabase
                val dao = db.getChatDao()
                RoomFlows.createFlow(
                    db = dao.readDatabase,
                    inTransaction = false,
                    tableNames = arrayOf("Contact"),
                    callableFn = { UuidFlowQuery_ChatDao_getChatContact(it, uuid) },
                )
            }

            12 -> {
                val db = dbProvider.get() as MessagesDatabase
                db.getMessageDao().observeMessage(uuid)
            }

            15 -> {
                val db = dbProvider.get() as QuizDatabase
                val dao = db.getQuizDao()
                RoomFlows.createFlow(
                    db = dao.database,
                    inTransaction = false,
                    tableNames = arrayOf("QuizScoreEntry"),
                    callableFn = { UuidFlowQuery_QuizDao_getQuizScore(it, uuid) },
                )
            }

            16 -> {
                val db = dbProvider.get() as ClassroomsDatabase
                val dao = db.classroomDao()
                RoomFlows.createFlow(
                    db = dao.database,
                    inTransaction = false,
                    tableNames = arrayOf("ClassroomMember"),
                    callableFn = { UuidFlowQuery_ClassroomDao_getClassroomMembers(it, uuid) },
                )
            }

            17 -> {
                val db = dbProvider.get() as BotsDatabase
                val dao = db.getBotUserDao()
                RoomFlows.createFlow(
                    db = dao.database,
                    inTransaction = false,
                    tableNames = arrayOf("ServerBotUser"),
                    callableFn = { UuidFlowQuery_BotUserDao_getServerBotUser(it, uuid) },
                )
            }

            18 -> {
                val db = dbProvider.get() as BotsDatabase
                val dao = db.getBotUserDao()
                // Watches the same table as variant 17 but calls a different query, so both re-run
                // on any ServerBotUser change.
                RoomFlows.createFlow(
                    db = dao.database,
                    inTransaction = false,
                    tableNames = arrayOf("ServerBotUser"),
                    callableFn = { UuidFlowQuery_BotUserDao_getServerBotUserFlow(it, uuid) },
                )
            }

            19 -> {
                val db = dbProvider.get() as ParentDatabase
                val dao = db.getSharedRequestDao()
                RoomFlows.createFlow(
                    db = dao.database,
                    inTransaction = false,
                    tableNames = arrayOf("SharedChildRequest"),
                    callableFn = { UuidFlowQuery_SharedRequestDao_getSharedRequest(it, uuid) },
                )
            }

            20 -> {
                val db = dbProvider.get() as MessagesDatabase
                db.getMessageDao().observeMessage(uuid)
            }

            else -> {
                val db = dbProvider.get() as MessagesDatabase
                db.getMessageDao().observeMessage(uuid)
            }
        }
        return flow
}
