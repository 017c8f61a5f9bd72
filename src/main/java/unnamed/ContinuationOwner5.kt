/*
 * Backs one bot chat screen, whose chat id comes from the saved-state argument "botChatId". The id
 * decides the source of messages: a local bot's id asks the local bots to open that bot and reads
 * its messages, and any other id reads server bot messages, either straight from the database or
 * through a deferred query. messagesFlow joins that source with the chat header flow. Two state
 * flows start Idle and are exposed read-only. sendMessages turns bot entries into rendered items
 * through one MessageRenderer, sharing a single RenderState across all entries.
 */
package unnamed

import androidx.lifecycle.SavedStateHandle

import android.content.Context
import android.util.Log
import com.garvivel.messenger.bots.model.BotsDatabase
import java.io.Serializable
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.uuid.Uuid
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import unnamed.Accounts as AccountScreen
import unnamed.DatabaseFlowLambda as DeferredChatQuery
import unnamed.ServerBotQueryCallable as ServerChatQuery
import unnamed.SuspendDispatcher as LazyFlow

/** The request-state family (RequestStateNames): the refresh states are RequestStates, and Loading(chatId) is a refresh in progress. */
private typealias RefreshStatus = LoadStatus

/** See [RefreshStatus]. */
private typealias Refreshing = Waiting

/** Bot chat ids: a local (built-in) bot's chat id is its negated bot id, -1 through -5 (SerializationUtilsKt). */
private object BotChatIds {
    fun localBotId(chatId: Long): Int? = SerializationUtilsKt.toSmallNegativeInt(chatId)
}

class ContinuationOwner5(
    state: SavedStateHandle,
    repository: MessageSyncRepository,
    @JvmField val botsRepository: BotManager,
    private val context: ResourceHolder,
    private val context2: Context
) : ViewModelBase() {

    var lastRefreshAt: Long? = null

    private val messageSender: MessageRenderer = MessageRenderer(
        context = context2, scope = repository, cache = context, useSocket = false
    )
    /**
     * Building the view model throws IllegalStateException when the argument is absent, so every
     * later step can rely on a real id.
     */
    private val botChatId: Long =
        state.get<Long>("botChatId") ?: error("missing required argument botChatId")

    /** The chat id as the bot screens read it (BotChoicesFragment, SwitchingClickListener). */
    @JvmField
    val chatIdValue: Long = botChatId

    /**
     * Property initializers and init blocks run in declaration order, so botChatId and
     * messageSender are already set here and messagesFlow is not.
     */
    init {
        BotChatIds.localBotId(botChatId)?.let { localId ->
            botsRepository.localBots.findBot(localId)?.let { botKind ->
                if (AppLog.isLoggable(Log.INFO, "bots.manager")) AppLog.println(Log.INFO, "bots.manager", "on navigate to $botKind", null)
                // A navigation request is posted only when the id maps to a local bot and findBot
                // finds it; a server chat id posts nothing.
                botsRepository.localBots.navigationRequests.post(botKind)
            }
        }
    }

    @JvmField
    val messagesFlow = run {
        val header = FlowOperators.adapt(ChatHeaderFlow(botsRepository.observeChats(botChatId), 15))
        val messages = BotChatIds.localBotId(botChatId).let { localId ->
            if (localId != null) {
                botsRepository.localBots.observeMessages(localId)
            } else {
                val serverBots = botsRepository.serverBots
                val holder = serverBots.database
                // Query Room directly when the database is ready, otherwise defer until it is.
                val source = if (holder.isOpen) {
                    // holder.get() must return a BotsDatabase, or the cast throws.
                    val dao = (holder.get() as BotsDatabase).serverBotDao()
                    // The three table names are the tables this query flow is created against,
                    // alongside the query for this chat id.
                    QueryFlows.create(
                        dao.database, true,
                        arrayOf("ServerBotMessageAttachement", "ServerBotMessage", "ServerBotChat"),
                        ServerChatQuery(botChatId, dao, 0)
                    )
                } else {
                    LazyFlow(11, DeferredChatQuery(holder, null, botChatId, 12))
                }
                ServerChatFlow(19, source, serverBots)
            }
        }
        // The header and the message source are paired by ChatPairing into the single stream that
        // the producer below consumes.
        val combined = CombinedFlow(header, messages, ChatPairing.INSTANCE, 1)
        ProducerFlow(ChatFeedProducer(combined, this, null, 25), EmptyCoroutineContext, -2, BufferOverflow.SUSPEND)
    }

    /**
     * Nothing in this class writes either state flow; both keep Idle unless set from outside.
     */
    @JvmField
    val stateFlow = MutableStateFlow<RefreshStatus>(Idle.INSTANCE)
    @JvmField
    val stateHolder = stateFlow.asStateFlow()

    private val refreshState = MutableStateFlow<RefreshStatus>(Idle.INSTANCE)
    @JvmField
    val loadingHolder = ReadOnlyState(refreshState)

    /**
     * Each entry is handled in order: its preface, if present, becomes an extra message under the
     * user's account, then the body becomes a message under the sender's bot account. Items are
     * added to one collector in that order.
     */
    suspend fun sendMessages(
        owner: Owner,
        messages: List<BotEntry>
    ): Serializable {
        // With no current account the call returns an empty list before building anything.
        val account: Uuid =
            AccountScreen.current(context2)?.id ?: return emptyList<RenderedItem>() as Serializable
        val renderState = RenderState()
        // The collector receives the inverse of owner.settings.enabled.
        var callbackFlow = MessageCollector(this, account, !owner.settings.enabled)
        messages.forEach { entry ->
            val message = entry.data
            val preface = message.preface
            if (preface != null) {
                // The preface is rendered as its own message; the id offset keeps it apart from the real one.
                val persistedShell = ChatMessage(
                    message.id + 1_000_000L, account, null, preface, null, null, message.sentAt, null, 1L, null, 1,
                    false, false, null, true, false
                )
                // The preface is built with empty attachment lists; the entry's attachments go
                // only with the main message built further down.
                val created = messageSender.build(owner, persistedShell, null, emptyList(), emptyList(), renderState)
                created.forEach { callbackFlow.add(it) }
            }
            // This suspends until the sender's account flow emits. If it gives null, the whole
            // call returns an empty list: with three entries whose second sender has no account,
            // the first entry's items are dropped too.
            val botAccount = FlowReaders.awaitFirst(botsRepository.observeBotAccount(message.senderId))
                ?: return emptyList<RenderedItem>() as Serializable
            val shell = ChatMessage(
                message.id, botAccount.accountId, botAccount.displayName, message.body, null, null, message.sentAt, null,
                if (message.flagged) 1L else null, null, 1, false, false, null, false, false
            )
            val rendered = messageSender.build(owner, shell, null, emptyList(), entry.attachments, renderState)
            rendered.forEach { callbackFlow.add(it) }
        }
        return callbackFlow.items as ArrayList<RenderedItem>
    }
}
