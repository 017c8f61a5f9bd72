/*
 * Builds observable streams of bot avatars, chats and messages from two sources: local bots,
 * addressed by a small integer decoded from a Uuid or a negative chat id, and server bots, stored
 * in a Room database. Each observe method first tries to map its identifier to a local bot id and
 * uses botManager if that succeeds; otherwise it uses serverBots. When a database opener is
 * already open, the method builds a Room flow on the named tables, which re-queries whenever they
 * change. When the opener is not open, it returns a SimpleFlow wrapping a task that is handed the
 * opener.
 */
package unnamed

import bots.BotInstance
import unnamed.SerializationUtilsKt.uuidToSmallInt
import com.garvivel.messenger.bots.model.BotsDatabase
import java.time.LocalDate
import kotlin.uuid.Uuid

class BotAvatarRepository(
    val serverBots: ServerBotRepository,
    val botManager: BotManager,
    val avatarCache: AvatarCache,
    val dbOpener: DbOpener<*>,
) {
    /**
     * One loaded state is kept per server-bot Uuid and is created on demand by
     * observeAvatarChanges. It reads from avatarCache.source and fetches through
     * serverBots::xavatars.
     */
    val avatarLoader = CachedStateLoader(
        ComposeHelpers.scopeOf(
            Dispatchers5.supervisorJob().mergeWith(MainDispatcherHolder.dispatcher.immediate)
        ),
        avatarCache.source,
        serverBots::xavatars
    )

    fun observeAvatar(uuid: Uuid): ki5 {
        // A non-null result means the Uuid names a local bot, so no database lookup is needed.
        val botId = uuidToSmallInt(uuid)
        if (botId != null) {
            val bot = botManager.getBotInstanceById(botId)
            return SimpleFlow(7, bot)
        }
        val opener = serverBots.dbOpener
        if (opener.isOpen) {
            val dao = (opener.get() as BotsDatabase).serverBotDao()
            return RoomFlows.createFlow(dao.db, false, arrayOf("ServerBotUser"), UuidQuery(13, uuid))
        }
        return SimpleFlow(11, DbUuidTask(opener, null, uuid, 17))
    }

    fun observeChat(chatId: Long): ki5 {
        // Local bot chats use negated bot ids as chat ids, matching resolveBotId: bot 3 is chat
        // -3.
        val botId = toSmallNegativeInt(chatId)
        if (botId != null) {
            val manager = botManager
            // An id that looks local but has no known kind yields a flow of null. It does not fall
            // back to the server lookup.
            val kind = BotManager.botKindOf(botId) ?: return SimpleFlow(7, null)
            val opener = manager.dbOpener
            val chats: ki5 = if (opener.isOpen) {
                RoomFlows.createFlow(
                    (opener.get() as BotsDatabase).botDao().db, false, arrayOf("BotChat"), BotChatQuery(botId, 4)
                )
            } else {
                SimpleFlow(11, DbIntTask(opener, null, botId, 0))
            }
            return BotChatFlow(chats, manager, kind, 0)
        }
        val opener = serverBots.dbOpener
        if (opener.isOpen) {
            val dao = (opener.get() as BotsDatabase).serverBotDao()
            // Both ServerBotChatUser and ServerBotChat are watched, so a change to either one
            // re-runs the chat query.
            return RoomFlows.createFlow(
                dao.db, true, arrayOf("ServerBotChatUser", "ServerBotChat"), ServerChatQuery(chatId, dao, 1)
            )
        }
        return SimpleFlow(11, DbLongTask(opener, null, chatId, 11))
    }

    /**
     * Merges local bot messages with server bot items. The flag picks the server query: true uses
     * the WorkDispatcher query, and false uses a query for today's date whose results pass through
     * ServerBotsTask.
     */
    fun observeBotMessages(flag: Boolean): MergedFlows {
        val manager = botManager
        val opener = manager.dbOpener
        val localMessages: ki5 = if (opener.isOpen) {
            RoomFlows.createFlow(
                (opener.get() as BotsDatabase).botDao().db, false, arrayOf("BotMessage", "BotChat"),
                BotMessageQuery(flag, 0)
            )
        } else {
            SimpleFlow(11, DbFlagTask(opener, null, flag, 0))
        }
        val chatMapper = ChatMapper(manager, flag, null)
        val localMsgs = FlowMerge.transformLatest(localMessages, LatestMapper(chatMapper, null, 1))
        val repository = serverBots
        val serverOpener = repository.dbOpener
        val serverItems: Any
        if (flag) {
            serverItems = if (serverOpener.isOpen) {
                val dao = (serverOpener.get() as BotsDatabase).serverBotDao()
                RoomFlows.createFlow(
                    dao.db, true,
                    arrayOf("ServerBotChatUser", "ServerBotMessage", "ServerBotMessageAttachement", "ServerBotChat"),
                    WorkDispatcher(11, dao)
                )
            } else {
                SimpleFlow(11, DbTask(serverOpener, null, 26))
            }
        } else {
            val recentItems: ki5 = if (serverOpener.isOpen) {
                val dao = (serverOpener.get() as BotsDatabase).serverBotDao()
                // The date is captured once when the flow is built, so a long-lived collector
                // keeps querying that day.
                val date = LocalDate.now()
                RoomFlows.createFlow(
                    dao.db, true,
                    arrayOf("ServerBotChatUser", "ServerBotMessage", "ServerBotMessageAttachement", "ServerBotChat"),
                    DatedQuery(16, date, dao)
                )
            } else {
                SimpleFlow(11, DbTask(serverOpener, null, 27))
            }
            serverItems = MappedFlow(recentItems, ServerBotsTask(repository, null, 27), 3)
        }
        val flows = arrayOf<ki5>(localMsgs, FlowOps.conflate(TaggedFlow(16, serverItems, repository)))
        return MergedFlows(flows, 1)
    }

    fun botAvatarFor(g: BotKind): BotInstance =
        botManager.getBotInstance(g)

    /**
     * Local bots resolve to a negative id, so a Uuid that maps to 5 gives -5. Server bots use
     * their stored id, and 0 means no server bot matched.
     */
    suspend fun resolveBotId(uuid: Uuid): Long {
        val botId = uuidToSmallInt(uuid)
        if (botId != null) {
            return -botId.toLong()
        }
        return serverBots.findServerId(uuid) ?: 0L
    }

    suspend fun syncBots(flag: Boolean) {
        // The repository task runs on the IO dispatcher and completes before the property types
        // are requested and the sync is scheduled.
        CoroutineRunner.runIn(IoDispatcher.INSTANCE, RepositoryTask(this, null, 8))
        botManager.propertyTypes(flag)
        val repository = serverBots
        try {
            // A zero delay schedules the sync immediately. A scheduling failure is logged and not
            // rethrown, so syncBots still returns normally.
            BotSyncScheduler.schedule(repository.context, DurationMath.toDuration(0, TimeScale.SECONDS))
        } catch (e: Throwable) {
            Log2.error("bots.remote", e)
        }
    }

    suspend fun refreshBotChatFlag(chatId: Long, flag: Boolean): Any? {
        // Non-local chat ids are sent to the server repository. Local bots are archived through
        // botManager and answered with ConflictResponse(flag).
        val botId = toSmallNegativeInt(chatId) ?: return serverBots.setChatFlag(chatId, flag)
        botManager.setArchived(botId, flag)
        return ConflictResponse(flag)
    }

    fun observeAvatarChanges(uuid: Uuid): ki5 {
        val botId = uuidToSmallInt(uuid)
        if (botId != null) {
            val cache = avatarCache
            val g = BotManager.botKindOf(botId) ?: return h05.X
            return g.lruCache.observe(g.avatarId, cache)
        }
        // Server avatars share one loaded state per Uuid through getOrCreate.
        val state = avatarLoader.getOrCreate(uuid)
        return MappedState(state, 15)
    }
}
