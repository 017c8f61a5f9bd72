package unnamed

import bots.ActionResult
import bots.BotAction
import bots.BotInstance
import bots.ChainedResponse
import bots.ChatSnapshot
import bots.ChoiceInput
import bots.ChoiceResponse
import bots.HIDDEN_EVENT_KIND
import bots.INIT_EVENT_KIND
import bots.InputResponse
import bots.PendingEvent
import bots.READ
import bots.ReadResult
import bots.SENT
import bots.appSettings
import bots.eventName
import bots.scheduleBotWork
import bots.nextEvent
import bots.onEvent
import bots.pendingMessages
import bots.text
import android.content.Context
import android.util.Log
import androidx.collection.MutableIntSet
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import com.garvivel.messenger.bots.Bot
import com.garvivel.messenger.bots.model.BotsDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlin.time.Duration.Companion.seconds
import kotlin.Unit
import kotlin.uuid.Uuid

class BotManager(
    val context: Context,
    val database: DbOpener<BotsDatabase>,
    bridge: Bridge
) {
    /**
     * SupervisorJob keeps one failed event collection from cancelling the others or the
     * started-chats observer. Dispatchers.Main confines coroutines to the main thread, which the
     * unsynchronized HashMap caches and pendingEvents rely on.
     */
    @JvmField val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    private val settings = context.appSettings

    private val instanceCache = HashMap<Int, BotInstance>()
    private val handlerCache = HashMap<Int, BotHandler>()
    private val handlerFactory = BotContext(bridge.target as ServiceContainer)

    /** The survey's questions and answers (the graph's SurveyQuestionRepository, binding 100). */
    val surveys: SurveyQuestionRepository by lazy { (bridge.target as ServiceContainer).provider103.get() as SurveyQuestionRepository }

    /**
     * Events currently scheduled for each bot, by bot id
     */
    internal val pendingEvents = HashMap<Int, PendingEvent>()

    private val registry = ItemRegistry()

    /**
     * The animation each bot waits for, by bot (ScreenContentLambda kind 24, Lucy's pie): a newer
     * wait replaces the older one, and a wait removes itself when its flow completes.
     */
    @JvmField
    val lock = HashMap<Bot, AnimationWait>()

    init {
        // React to every change of the started chats
        scope.launch {
            // Runs for the manager's whole lifetime; every emission reschedules or cancels the
            // pending event of each bot.
            database.flow { botChatDao().startedChats() }.collect { onStartedChatsChanged(it) }
        }
    }

    /**
     * Prepare the bots and optionally initialize them; any failure is reported
     */
    suspend fun startManager(hasNetwork: Boolean) {
        // Any failure, including one from initialize, is reported and swallowed, so callers never
        // see an exception from this method.
        try {
            initBotComponents(context)
            scheduleBotWork(context, 0.seconds)
            settings.update { backgroundBots = true }
            if (hasNetwork) {
                initialize()
            }
        } catch (t: Throwable) {
            CrashReporter.report("bots.manager", t)
        }
    }

    /**
     * Prepare each bot's components before its work is scheduled: the handler of every bot kind is
     * created and cached (getHandler), as the other members otherwise do on first use
     */
    @Suppress("UNUSED_PARAMETER")
    private fun initBotComponents(context: Context) {
        for (kind in BotKind.entries) {
            getHandler(kind)
        }
    }

    /**
     * Observe Flow of bot chats from local database
     */
    fun observeChats(): Flow<List<BotChat>> {
        return database.flow { botChatDao().chats() }
            .map { chats -> chats.filter { getByChatId(it.id) != null } }
    }

    /**
     * The bot chats as rows of the chats list: each shown built-in bot's chat with its newest
     * message (stored or waiting, [observeMessages]), then each started server bot chat that is
     * not archived with its last message (the server bots ServerBotUpdater stores).
     */
    @OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class)
    fun botChats(): Flow<List<BotChatItem>> {
        val local = observeChats().map { chats -> chats.filter { !it.hidden } }.flatMapLatest { chats ->
            if (chats.isEmpty()) flowOf(emptyList())
            else combine(chats.map { chat ->
                observeMessages(chat.id).map { messages ->
                    val last = messages.firstOrNull()
                    BotChatItem(chat, getBotInstance(findBotById(chat.id)!!).name, last?.text ?: last?.userReply, 0L,
                        messages.count { !it.isRead && it.userReply == null })
                }
            }) { it.toList() }
        }
        val server = database.flow {
            androidx.room.coroutines.createFlow(this, false, arrayOf("ServerBotChat", "ServerBotMessage")) { connection ->
                connection.prepare("SELECT c.id, c.name, c.lastMessageDate, m.text, (SELECT COUNT(*) FROM ServerBotMessage u"
                    + " WHERE u.chatId = c.id AND u.dateRead = 0) FROM ServerBotChat c LEFT JOIN ServerBotMessage m"
                    + " ON m.id = c.lastMessageId WHERE c.started AND NOT c.archived").use { statement ->
                    val rows = ArrayList<BotChatItem>()
                    while (statement.step()) {
                        rows.add(BotChatItem(BotChat(-statement.getLong(0).toInt(), 0, false), statement.getText(1),
                            if (statement.isNull(3)) null else statement.getText(3), statement.getLong(2), statement.getLong(4).toInt()))
                    }
                    rows
                }
            }
        }
        return combine(local, server) { builtIn, servers -> builtIn + servers }
    }

    /**
     * The bots' store as the blocked-contacts screen reads it (`store().bots().observe(hidden)`):
     * this manager, whose chats it observes.
     */
    fun store(): BotManager = this

    /** The bots of the store: this manager's chats ([observe]). */
    fun bots(): BotManager = this

    /**
     * The chats of the known bots that are [hidden] (a bot the user took off the chat list: its
     * chat is hidden, and sendFriendRequest or setArchived(id, false) shows it again) or shown, as a
     * StateFlow kept in the manager's scope while observed (an empty list until the first read).
     */
    fun observe(hidden: Boolean): StateFlow<List<BotChat>> =
        observeChats().map { chats -> chats.filter { it.hidden == hidden } }
            .stateIn(scope, SharingStarted.WhileSubscribed(5000), emptyList())

    /**
     * The bots' block changes, as the blocked list watches them: the ids of the hidden (blocked)
     * bots' chats, each time that set changes after its first read (a bot hidden or shown again).
     */
    fun changes(): Flow<Set<Int>> =
        observeChats().map { chats -> chats.filter { it.hidden }.map { it.id }.toSet() }
            .distinctUntilChanged()
            .drop(1)

    /**
     * What the bot chat with the id waits for from the user now, as the bot chat screen reads it
     * (botQuestions, BotPaneFlows.kt)
     */
    fun answersFor(chatId: Long): FlowSource = botQuestions(this, chatId)

    /**
     * Observe Flow of bot requests from local database
     */
    fun observeRequests(): Flow<List<BotRequest>> {
        return database.flow { requestDao().requests() }
            .map { requests -> requests.filter { getByChatId(it.botId) != null } }
    }

    /**
     * Read the stored chat state of the specified bot
     */
    suspend fun getChatState(botId: Int) = database.withDb { botChatDao().chatState(botId) }

    /**
     * Observe Flow of bot messages (chat history) from local database for a specified bot,
     * combined with what the bot's handler derives from the chat state
     */
    fun observeMessages(botId: Int): Flow<List<BotMessage>> {
        // An unknown bot id yields a flow with one empty list rather than an error.
        val kind = findBotById(botId) ?: return flowOf(emptyList())
        val messages = database.flow { messageDao().messages(botId) }
            .map { list -> list.map { message -> message.withSender(kind) } }
        val handler = getHandler(kind)
        val chat = database.flow { botChatDao().chatFlow(kind.id) }.distinctUntilChanged()
        val pending = chat
            .map { current ->
                current?.let { handler.pendingMessages(it.eventId, context, this@BotManager) } ?: emptyList()
            }
            .distinctUntilChanged()
        // Stored messages come first and the handler's pending messages are appended after them in
        // every emission, then the survey question Lucy asks, newest first as the stored ones.
        val survey = surveyQuestion(kind).map { question -> listOfNotNull(question?.let { BotMessage(-it.id, botId.toLong(), kind.uuid, it.text, null, true, null) }) }
        return combine(messages, pending, survey) { stored, waiting, asked -> asked + stored + waiting }
    }

    /**
     * Send user input to the specified bot
     */
    suspend fun submitUserInput(botId: Int, input: String): Result<Unit> {
        // Unknown bots and chats with no current event count as success, and the input is dropped
        // without being stored.
        val kind = findBotById(botId) ?: return Result.success(Unit)
        if (Logger.isLoggable(Log.INFO, "bots.manager")) {
            Logger.log(Log.INFO, "bots.manager", "[$kind] On User input", null)
        }
        surveyQuestion(kind).first()?.let { question -> return Result.success(answerSurvey(kind, question, input)) }
        val handler = getHandler(kind)
        val eventId = database.withDb { botChatDao().eventOf(kind.id) } ?: return Result.success(Unit)
        // Only an InputResponse can supply a next event; any other response just stores the user's
        // text.
        val response = handler.onEvent(eventId, context, this) as? InputResponse
        // The user's message and the bot's follow-up are written in one transaction, so the reply
        // is never stored without the input that caused it.
        database.transaction {
            messageDao().insert(BotMessage2.fromUser(kind.id, SENT, input))
            response?.nextEvent?.let { handleNext(kind, it) }
        }
        return Result.success(Unit)
    }

    /**
     * Send user choice to the specified bot
     */
    suspend fun submitUserChoice(botId: Int, choice: ChoiceInput): Result<Unit> {
        val kind = findBotById(botId) ?: return Result.success(Unit)
        if (Logger.isLoggable(Log.INFO, "bots.manager")) {
            Logger.log(Log.INFO, "bots.manager", "[$kind] On User choice $choice", null)
        }
        surveyQuestion(kind).first()?.let { question -> return Result.success(answerSurvey(kind, question, choice.checkedLabels.joinToString())) }
        val handler = getHandler(kind)
        val eventId = database.withDb { botChatDao().eventOf(kind.id) } ?: return Result.success(Unit)
        val response = handler.onEvent(eventId, context, this) as? ChoiceResponse
        database.transaction {
            // Several checked labels are stored as a single message joined with the default ", "
            // separator.
            messageDao().insert(BotMessage2.fromUser(kind.id, READ, choice.checkedLabels.joinToString()))
            response?.answer(choice, context, this@BotManager)?.let { handleNext(kind, it) }
        }
        return Result.success(Unit)
    }

    /**
     * Initialize all bots on the first start
     */
    suspend fun initialize() {
        if (Logger.isLoggable(Log.INFO, "bots.manager")) {
            Logger.log(Log.INFO, "bots.manager", "Initialize Bot Manager", null)
        }
        startConversation(BotKind.Lucy)
    }

    /**
     * Start a new conversation with the specified bot, beginning at the [withEvent] event.
     */
    suspend fun startConversation(kind: BotKind, archived: Boolean = false, withEvent: Int = 1) {
        if (Logger.isLoggable(Log.INFO, "bots.manager")) {
            Logger.log(Log.INFO, "bots.manager", "Start $kind conversation (archived: $archived)", null)
        }
        database.transaction {
            botChatDao().insert(BotChat(kind.id, withEvent, archived))
        }
        // The conversation begins with the event's own message (Lucy's first question).
        handleNext(kind, withEvent)
    }

    /**
     * Set chat as archived or not for the specified bot
     */
    suspend fun setArchived(botId: Int, archived: Boolean) {
        val kind = findBotById(botId) ?: return
        if (Logger.isLoggable(Log.INFO, "bots.manager")) {
            Logger.log(Log.INFO, "bots.manager", "set archived ${kind.name} = $archived", null)
        }
        // Unarchiving Lucy inserts a fresh chat at event 1 instead of only clearing the archived
        // flag.
        if (!archived && kind == BotKind.Lucy) {
            // Unarchiving Lucy restarts her conversation
            startConversation(BotKind.Lucy)
        } else {
            database.withDb { botChatDao().setArchived(kind.id, archived) }
        }
    }

    /**
     * Clear all chat history and chat event references of the specified bot
     */
    suspend fun clearConversation(botId: Int) {
        // The pending job is cancelled before the rows are deleted so it cannot write new messages
        // to the cleared chat.
        pendingEvents.remove(botId)?.job?.cancel()
        database.withDb { messageDao().deleteAll(botId) }
        database.withDb { botChatDao().delete(botId) }
        // Only Lily is restarted after clearing; other bots stay without a chat until their init
        // event fires.
        when (botId) {
            BotKind.Lily.id -> startLily()
        }
    }

    /**
     * Send a friend request for the specified bot if it has no chat yet,
     * or make its hidden chat visible again
     */
    suspend fun sendFriendRequest(kind: BotKind) {
        if (Logger.isLoggable(Log.INFO, "bots.manager")) {
            Logger.log(Log.INFO, "bots.manager", "send friend request to $kind", null)
        }
        val chat = database.withDb { botChatDao().chat(kind.id) }
        if (chat == null) {
            database.withDb {
                requestDao().insert(BotRequest(kind.id, System.currentTimeMillis(), false))
            }
        } else if (chat.hidden) {
            database.withDb { botChatDao().setArchived(chat.id, false) }
        }
    }

    /**
     * Start a new conversation with Lily
     */
    suspend fun startLily() {
        LilyBotTips.resetTips(this)
        startConversation(BotKind.Lily)
    }

    /**
     * Set last seen timestamp for the specified bot chat.
     */
    suspend fun setLastSeen(botId: Int, lastSeen: Long) {
        val kind = findBotById(botId) ?: return
        database.withDb {
            messageDao().setLastSeen(
                kind.id,
                lastSeen
            )
        }
    }

    /**
     * Handle a bot event: store the bot's message and the chat's current event,
     * then follow the chained event if any
     */
    suspend fun handleNext(kind: BotKind, eventId: Int) {
        if (Logger.isLoggable(Log.INFO, "bots.manager")) {
            Logger.log(Log.INFO, "bots.manager", "[$kind] On next: ${eventName(eventId)}", null)
        }
        // A null response stops the chain, and the chat's current event is not updated.
        val response = getHandler(kind).onEvent(eventId, context, this) ?: return
        val text = response.text
        val message = if (text != null) BotMessage2(0, kind.id, text, System.currentTimeMillis(), false, false) else null
        if (message != null) {
            database.withDb { messageDao().insert(message) }
        }
        database.withDb { botChatDao().setEvent(eventId, kind.id) }
        if (response is ChainedResponse) {
            // Chained responses are followed recursively, so each link stores its message and
            // moves the chat forward one event at a time.
            handleNext(kind, response.nextEvent)
        }
    }

    /**
     * Schedule an event for the specified bot, replacing any other pending event of another kind
     */
    fun scheduleEvent(
        kind: BotKind,
        kindEvent: Int,
        eventFunction: (Context, BotManager) -> Flow<Int>?,
        eventLabel: String,
        onEvent: suspend (eventId: Int) -> Unit
    ) {
        val existingJob = pendingEvents[kind.id]
        // An event of the same kind is already scheduled for this bot, so the running job is kept
        // instead of being restarted. The comparison is by kind only, so a different label or
        // function with an equal kind does not replace it.
        if (existingJob?.kind == kindEvent) {
            if (Logger.isLoggable(Log.DEBUG, "bots.manager")) {
                Logger.log(Log.DEBUG, "bots.manager", "[$kind] already waiting for event $eventLabel", null)
            }
        } else {
            // Only one pending event per bot is kept: the previous job is cancelled before a new
            // one may be stored under the same bot id.
            pendingEvents.remove(kind.id)?.job?.cancel()
            if (Logger.isLoggable(Log.INFO, "bots.manager")) {
                Logger.log(Log.INFO, "bots.manager", "[$kind] schedule event: $eventLabel", null)
            }
            val eventFlow = eventFunction(context, this)
            // When the event function yields no flow, nothing is stored, so the bot keeps no
            // pending event after its previous one was cancelled above.
            if (eventFlow != null) {
                pendingEvents[kind.id] = PendingEvent(
                    kind = kindEvent,
                    job = scope.launch {
                        eventFlow.collect { eventId -> onEvent(eventId) }
                    }
                )
            }
        }
    }

    /**
     * When the list of started chats is updated, each bot gets its pending event scheduled:
     *  - the init event when it has no chat yet
     *  - the hidden event when its chat is hidden
     *  - otherwise the action returned by its handler for the chat's current event
     * Scheduled events of bots that no longer wait for anything are cancelled.
     */
    suspend fun onStartedChatsChanged(startedChats: ChatSnapshot) {
        if (Logger.isLoggable(Log.DEBUG, "bots.manager")) {
            Logger.log(Log.DEBUG, "bots.manager", "started chats changed", null)
        }
        // Collects the bots that still wait for an event in this pass; any bot left out has its
        // pending job cancelled in the loop at the end.
        val activeIds = MutableIntSet()
        for (kind in BotKind.entries) {
            val botId = kind.id
            val event = kind.factory
            val chat = startedChats.chatFor(botId)
            if (chat == null) {
                // A bot with no chat and no init event is skipped without being marked active, so
                // any event it had pending is cancelled below.
                val eventFunction = event.initEvent(handlerFactory) ?: continue
                // The init event's id becomes the starting event of the new conversation rather
                // than being handled as a message.
                scheduleEvent(kind, INIT_EVENT_KIND, eventFunction, "init") { eventId ->
                    startConversation(kind, withEvent = eventId)
                }
                activeIds.add(botId)
                continue
            }
            if (chat.hidden) {
                val eventFunction = event.hiddenEvent(handlerFactory) ?: continue
                val action = BotAction(4, "hidden", eventFunction)
                scheduleEvent(kind, HIDDEN_EVENT_KIND, action.eventFunction, action.label) { eventId ->
                    handleNext(kind, eventId)
                }
                activeIds.add(botId)
                continue
            }
            val handler = getHandler(kind)
            val eventId = chat.eventId
            // The handler's result for the chat's current event decides what to wait for next; any
            // other result leaves the bot inactive, so its pending event is cancelled.
            when (val result = handler.onEvent(eventId, context, this)) {
                is ActionResult -> {
                    val action = result.action ?: continue
                    // The current event id is used as the event kind, so a later chat update on
                    // the same event keeps the job already running instead of rescheduling it.
                    scheduleEvent(kind, eventId, action.eventFunction, action.label) { nextEvent ->
                        handleNext(kind, nextEvent)
                    }
                    activeIds.add(kind.id)
                }

                is ReadResult -> {
                    val action = BotAction(4, "read") { _, _ -> result.readEvents(this, kind) }
                    scheduleEvent(kind, eventId, action.eventFunction, action.label) { nextEvent ->
                        handleNext(kind, nextEvent)
                    }
                    activeIds.add(kind.id)
                }

                // A chain of steps is under way: the job that runs it goes on to the next step.
                is ChainedResponse -> activeIds.add(kind.id)

                else -> {}
            }
        }
        // Iterates over a copy of the keys because entries are removed from pendingEvents inside
        // the loop; removing while iterating the live key set would throw
        // ConcurrentModificationException.
        for (botId in pendingEvents.keys.toList()) {
            if (!activeIds.contains(botId)) {
                if (Logger.isLoggable(Log.INFO, "bots.manager")) {
                    Logger.log(Log.INFO, "bots.manager", "[${findBotById(botId)}] cancel event", null)
                }
                pendingEvents.remove(botId)?.job?.cancel()
            }
        }
    }

    /**
     * Get the cached handler for a specified bot, creating it if needed
     */
    fun getHandler(kind: BotKind): BotHandler {
        return handlerCache.getOrPut(kind.id) { kind.factory.createHandler(handlerFactory) }
    }

    /**
     * Get the bot instance for a specified bot id, or null for an unknown bot
     */
    fun getByChatId(chatId: Int): BotInstance? {
        // A cached instance is returned without checking that the id still matches a known bot
        // kind.
        instanceCache[chatId]?.also { return it }
        return findBotById(chatId)?.let(::getBotInstance)
    }

    /**
     * Get the cached bot instance for a specified bot, creating it if needed
     */
    fun getBotInstance(kind: BotKind): BotInstance {
        return instanceCache.getOrPut(kind.id) {
            val definition = kind.factory
            definition.createInstance(context, kind.uuid)
                .withName(definition.createUserRecord(context, kind.uuid).screenName)
        }
    }

    /**
     * The bots' metadata store (the DataStore file bots.meta of the context, BotMetadataFiles):
     * Lily's tip keys and the like.
     */
    @Suppress("UNCHECKED_CAST")
    val updates: DataStore<Preferences>
        get() = BotMetadataFiles.store.getValue(context, BotMetadataFiles.PROPERTIES[0]) as DataStore<Preferences>

    // The members below hand on to the ones above under the names the other files call.

    /**
     * The database opener (database)
     */
    val dbOpener: DbOpener<BotsDatabase>
        get() = database

    /**
     * The database opener (database)
     */
    val bots: DbOpener<BotsDatabase>
        get() = database

    /**
     * The database opener (database), as Lily's skipped-tip step reads it
     */
    val databaseHolder: DbOpener<BotsDatabase>
        get() = database

    /**
     * The bots' metadata store (updates), as Lily's tip steps read it
     */
    val dataStore: DataStore<Preferences>
        get() = updates

    /**
     * Whether the bot's conversation has started (its chat is in the database), as Lily's tips ask
     * before they take in new important tips: without her chat there is no one to tell them.
     */
    suspend fun startManager(botId: Int): Boolean = database.withDb { botChatDao().chat(botId) } != null

    /**
     * Get the cached bot instance for a specified bot (getBotInstance)
     */
    fun getBot(kind: BotKind): BotInstance = getBotInstance(kind)

    /**
     * Get the cached bot instance for a specified bot, read for its name (getBotInstance)
     */
    fun getBotInfo(kind: BotKind): BotInstance = getBotInstance(kind)

    /**
     * Get the cached bot instance for a specified bot (getBotInstance)
     */
    operator fun get(kind: BotKind): BotInstance = getBotInstance(kind)

    /**
     * Get the bot instance for a specified bot id, or null for an unknown bot (getByChatId)
     */
    fun getBotInstanceById(botId: Int): BotInstance? = getByChatId(botId)

    /**
     * Observe the messages of the specified bot (observeMessages)
     */
    fun observeBot(botId: Int): Flow<List<BotMessage>> = observeMessages(botId)

    /**
     * Observe the messages of the bot with the specified user id (observeMessages); an unknown
     * user id yields a flow with one empty list, as an unknown bot id does
     */
    fun observeBot(userId: Uuid): Flow<List<BotMessage>> {
        val kind = BotKind.entries.find { it.uuid == userId } ?: return flowOf(emptyList())
        return observeMessages(kind.id)
    }

    companion object {

        /**
         * Find a specified bot kind from registered ids
         */
        fun findBotById(id: Int): BotKind? = BotKind.entries.find { it.id == id }

        /**
         * Find a specified bot kind from registered ids (findBotById)
         */
        @JvmStatic
        fun botKindOf(id: Int): BotKind? = findBotById(id)
    }
}
