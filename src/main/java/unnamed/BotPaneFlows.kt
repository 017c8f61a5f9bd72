@file:Suppress("UNCHECKED_CAST")

package unnamed

import com.garvivel.messenger.bots.Choice
import java.time.LocalDate
import bots.READ
import bots.onEvent
import kotlin.Unit
import kotlin.uuid.Uuid
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/*
 * The bot chat pane's data (ContinuationOwner5, the view model of BotChoicesFragment): the bots
 * facade the view model reads from BotManager (its built-in bots, its server bots' database), the
 * chat's header and its messages as entries, and the steps that pair them and render them into the
 * message rows the pane's list shows. A bot chat's id is the negated bot id for a built-in bot
 * (-1 through -5, SerializationUtilsKt.toSmallNegativeInt) and the server chat's id otherwise.
 */

/** The built-in bots of the manager (ContinuationOwner5 reads them as `botsRepository.localBots`). */
val BotManager.localBots: LocalBots
    get() = LocalBots(this)

/**
 * The server bots of the manager (`botsRepository.serverBots`): their chats, users and messages stand
 * in the same bots database (BotsDatabase.serverBotDao), so the manager's database opener serves them.
 */
val BotManager.serverBots: BotManager
    get() = this

/** Whether the database is open (DbOpener.dbOpened), as the bot chat asks before querying it directly. */
val DbOpener<*>.isOpen: Boolean
    get() = dbOpened

/**
 * The header of one bot chat: the chat with its users ([Owner]), null while the chat is not stored.
 * A built-in bot's chat is its BotChat row, named after the bot, archived while hidden, with the
 * bot's user record (its definition's) as its one user; a server chat is its ServerBotChat row with its users (DatabaseFlowLambda 11).
 */
fun BotManager.observeChats(chatId: Long): Flow<Owner?> {
    val localId = SerializationUtilsKt.toSmallNegativeInt(chatId)
    if (localId != null) {
        val kind = BotManager.findBotById(localId) ?: return flowOf(null)
        return observeChats().map { chats ->
            val chat = chats.firstOrNull { it.bot == kind.id } ?: return@map null
            val bot = kind.factory.createUserRecord(context, kind.uuid)
            Owner(BotChat2(chatId, bot.screenName, chat.hidden, null, null), listOf(bot))
        }
    }
    return SuspendDispatcher(11, DatabaseFlowLambda(database, null, chatId, 11)) as Flow<Owner?>
}

/**
 * The bot that sent a message, as the bot chat names its rows: a built-in bot by its uuid, else a
 * server bot user stored with one of the server chats (ServerBotChatUser); null for an unknown id.
 */
fun BotManager.observeBotAccount(senderId: Uuid): Flow<BotAccount?> {
    val kind = BotKind.entries.firstOrNull { it.uuid == senderId }
    if (kind != null) {
        return flowOf(BotAccount(kind.uuid, getBotInstance(kind).name))
    }
    return database.flow {
        RoomFlows.createFlow(serverBotDao().database, false, arrayOf("ServerBotChatUser", "ServerBotChat"), RoomMapper(14))
    }.map { users ->
        (users as List<BotUserRecord>).firstOrNull { it.id == senderId }?.let { BotAccount(it.id, it.screenName) }
    }
}

/**
 * What a bot chat waits for from the user now (BotChoicesFragment's choices area, through FlowMapper
 * kind 15; BotManager.answersFor): a built-in bot's handler response to the chat's current event ([BotQuestion]); null while
 * the bot waits for nothing. A server bot chat waits for nothing here: no file sends a server bot an
 * answer (the server's bot API in the sources has chats, history and read acks only).
 */
fun botQuestions(manager: BotManager, chatId: Long): FlowSource = with(manager) {
    val localId = SerializationUtilsKt.toSmallNegativeInt(chatId)
    val kind = localId?.let { BotManager.findBotById(it) } ?: return FlowSources.of(flowOf(null))
    val questions = database.flow { botChatDao().chatFlow(kind.id) }.map { chat ->
        chat?.let { BotQuestion(it.lastQuestion, getHandler(kind).onEvent(it.lastQuestion, context, this)) }
    }
    FlowSources.of(kotlinx.coroutines.flow.combine(questions, surveyQuestion(kind)) { question, survey ->
        survey?.let { BotQuestion(it.id.toInt(), surveyAnswerMode(it)) } ?: question
    })
}

/**
 * The survey question Lucy asks before her own conversation goes on: the first one not answered yet
 * (the graph's SurveyQuestionRepository, which RefreshSurveyWorker fills); null for the other bots,
 * and while Lucy has no chat.
 */
fun BotManager.surveyQuestion(kind: BotKind): Flow<SurveyQuestion?> {
    if (kind != BotKind.Lucy) return flowOf(null)
    val chat = database.flow { botChatDao().chatFlow(kind.id) }
    return kotlinx.coroutines.flow.combine(chat, surveys.observeQuestions()) { current, questions ->
        if (current == null) null else questions.firstOrNull()
    }
}

/** The answer a survey question asks for: yes or no (sent as true and false), or a typed text. */
fun BotManager.surveyAnswerMode(question: SurveyQuestion): AnswerMode =
    if (question.type == SurveyMeta.YesOrNo) {
        ChoiceMode(question.id, arrayOf(Choice(1, context.getString(com.garvivel.android.messenger.R.string.yes)),
            Choice(0, context.getString(com.garvivel.android.messenger.R.string.no))))
    } else {
        TextMode(question.id)
    }

/**
 * Answers the survey [question] that Lucy asked: her question and the user's [answer] stay in her
 * chat, and the answer is recorded (a yes or no as true or false), which sends it to the server
 * (SurveyQuestionRepository.recordAnswer, syncSurveyState).
 */
suspend fun BotManager.answerSurvey(kind: BotKind, question: SurveyQuestion, answer: String) {
    val now = System.currentTimeMillis()
    database.transaction {
        messageDao().insert(BotMessage2(0, kind.id, question.text, now, true, false))
        messageDao().insert(BotMessage2.fromUser(kind.id, READ, answer))
    }
    val value = if (question.type != SurveyMeta.YesOrNo) answer
        else (answer == context.getString(com.garvivel.android.messenger.R.string.yes)).toString()
    surveys.recordAnswer(question, value)
}

/** A built-in bot's current event and its handler's response to it (see [answersFor]). */
class BotQuestion(@JvmField val eventId: Int, @JvmField val response: Any?) {
    /** The answer the response asks for: its choices, or a typed text (a survey question's mode as it is); null for anything else. */
    fun answerMode(): AnswerMode? = when (response) {
        is bots.ChoiceResponse -> ChoiceMode(eventId.toLong(), Array(response.choices.size) { index ->
            Choice(response.choices[index].id, response.choices[index].text)
        })
        is bots.InputResponse -> TextMode(eventId.toLong())
        is AnswerMode -> response
        else -> null
    }

    override fun equals(other: Any?): Boolean = other is BotQuestion && other.eventId == eventId && other.response?.javaClass == response?.javaClass

    override fun hashCode(): Int = eventId * 31 + (response?.javaClass?.hashCode() ?: 0)
}

/** A flow as a FlowSource (the flow builder, FlowSource case 11), the type the bot chat screen reads. */
object FlowSources {
    @JvmStatic
    fun of(flow: Flow<*>): FlowSource {
        val block: suspend FlowCollector<Any?>.() -> Unit = { emitAll(flow) }
        return FlowSource(11, block)
    }
}

/** A bot as a message's sender: its account id and the name shown with its messages. */
class BotAccount(@JvmField val accountId: Uuid, @JvmField val displayName: String)

/** The built-in bots as the bot chat reads them (see [localBots]). */
class LocalBots(private val manager: BotManager) {

    /** The built-in bot with the id, or null (BotManager.findBotById). */
    fun findBot(id: Int): BotKind? = BotManager.findBotById(id)

    /** The requests made by opening a built-in bot's chat (see [NavigationRequests]). */
    val navigationRequests: NavigationRequests
        get() = NavigationRequests(manager)

    /**
     * The built-in bot's stored messages (the latest 256) as entries, oldest first: the bot's own messages carry
     * their text, the user's answers (isResponse) stand as the preface the user sent; then the survey
     * question the bot asks ([surveyQuestion]).
     */
    fun observeMessages(botId: Int): Flow<List<BotEntry>> {
        val kind = BotManager.findBotById(botId) ?: return flowOf(emptyList())
        // The survey question Lucy asks comes last, as the newest message, until it is answered.
        val asked = manager.surveyQuestion(kind).map { question ->
            listOfNotNull(question?.let { BotEntry(BotEntryMessage(-it.id, null, System.currentTimeMillis(), kind.uuid, it.text, true), emptyList()) })
        }
        // The DAO gives the latest messages newest first; the chat's entries go oldest first, as a
        // server chat's do.
        return kotlinx.coroutines.flow.combine(stored(botId, kind), asked) { entries, question -> entries + question }
    }

    private fun stored(botId: Int, kind: BotKind): Flow<List<BotEntry>> {
        return manager.database.flow { messageDao().messages(botId) }.map { list ->
            list.asReversed().map { message ->
                val data = if (message.isResponse) {
                    BotEntryMessage(message.id, message.text, message.date, kind.uuid, null, message.read)
                } else {
                    BotEntryMessage(message.id, null, message.date, kind.uuid, message.text, message.read)
                }
                BotEntry(data, emptyList())
            }
        }
    }
}

/**
 * Opening a built-in bot's chat: the user has now seen the chat's messages, so the bot's messages
 * up to now are marked seen (BotManager.setLastSeen), in the app scope as the chat list's actions run.
 */
class NavigationRequests(private val manager: BotManager) {
    fun post(kind: BotKind) {
        val now = System.currentTimeMillis()
        AppScope.INSTANCE.launch { manager.setLastSeen(kind.id, now) }
    }
}

/** One message of a bot chat with its attachments, as the bot chat renders it. */
class BotEntry(@JvmField val data: BotEntryMessage, @JvmField val attachments: List<DownloadItem>)

/**
 * A bot chat's message: [preface] is the user's answer shown before it (null: none), [body] the
 * bot's text (null: the bot said nothing with it), [flagged] whether it was read.
 */
class BotEntryMessage(
    @JvmField val id: Long,
    @JvmField val preface: String?,
    @JvmField val sentAt: Long,
    @JvmField val senderId: Uuid,
    @JvmField val body: String?,
    @JvmField val flagged: Boolean,
)

/**
 * A server chat's messages (the DatabaseFlowLambda 12 rows, ServerBotMessageWithAttachments) as
 * entries (kind 19): each message's user reply is its preface, its attachments the files it carries,
 * dated by the date it may be shown from; read once it has a read date.
 */
class ServerChatFlow(private val kind: Int, private val source: Any?, private val bots: BotManager) : Flow<List<BotEntry>> {
    override suspend fun collect(collector: FlowCollector<List<BotEntry>>) {
        when (kind) {
            19 -> collector.emitAll((source as Flow<Any?>).map { rows ->
                (rows as List<ServerBotMessageWithAttachments>).map { row ->
                    val message = row.message
                    val files = (row.attachments as List<ServerBotMessageAttachment>).map { file ->
                        DownloadItem(file.id, file.fileUrl, file.fileName, file.fileSize, file.fileType, file.fileDuration)
                    }
                    BotEntry(
                        BotEntryMessage(message.id, message.userReply, message.delayOrNotBeforeDate, message.sender, message.text, message.dateRead > 0L),
                        files
                    )
                }
            })
            else -> throw IllegalStateException("ServerChatFlow kind $kind")
        }
    }
}

/** The bot chat's header flow (kind 15): the chat with its users, once it is stored. */
class ChatHeaderFlow(private val source: Flow<Owner?>, private val kind: Int) : Flow<Owner> {
    override suspend fun collect(collector: FlowCollector<Owner>) {
        when (kind) {
            15 -> collector.emitAll(source.filterNotNull())
            else -> throw IllegalStateException("ChatHeaderFlow kind $kind")
        }
    }
}

/** Pairs the bot chat's header with its latest entries (the transform of CombinedFlow case 1). */
class ChatPairing : suspend (Any?, Any?) -> Any? {
    override suspend fun invoke(header: Any?, entries: Any?): Any? = Pair(header as Owner, entries as List<BotEntry>)

    companion object {
        @JvmField
        val INSTANCE = ChatPairing()
    }
}

/**
 * The bot chat's feed (kind 25, the producer of ContinuationOwner5.messagesFlow): each pairing of
 * header and entries is rendered into the chat's rows (sendMessages) and sent on; a newer pairing
 * cancels the rendering of the one before.
 */
class ChatFeedProducer(
    private val source: Flow<Any?>,
    private val viewModel: ContinuationOwner5,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    private val kind: Int,
) : suspend (ProducerScope<Any?>) -> Unit {
    override suspend fun invoke(scope: ProducerScope<Any?>) {
        when (kind) {
            25 -> source.collectLatest { pair ->
                val (header, entries) = pair as Pair<Owner, List<BotEntry>>
                scope.send(viewModel.sendMessages(header, entries))
            }
            else -> throw IllegalStateException("ChatFeedProducer kind $kind")
        }
    }
}

/** The rows the bot chat shows: the chat list's message parts. */
typealias RenderedItem = MessageItem

/**
 * What one rendering of a bot chat shares between its messages: the chat as the message renderer
 * reads a conversation (a direct chat with the bot, made once per rendering from the header).
 */
class RenderState {
    var chat: ChatInfo2? = null

    fun chatFor(owner: Owner): ChatInfo2 = chat ?: ChatInfo2(
        ChatRecord2(owner.chat.id, owner.chat.name, 0, null, false, true, owner.chat.archived, owner.settings.enabled, true, false, 0L),
        emptyList<Any>()
    ).also { chat = it }
}

/** Whether a bot chat is open: not archived, and today within its dates where it has them. */
class BotChatSettings(@JvmField val enabled: Boolean)

/** The settings of the bot chat the header names (see [BotChatSettings]). */
val Owner.settings: BotChatSettings
    get() {
        val today = LocalDate.now()
        val notBefore = chat.notBefore
        val notAfter = chat.notAfter
        val open = !chat.archived && (notBefore == null || !today.isBefore(notBefore)) && (notAfter == null || !today.isAfter(notAfter))
        return BotChatSettings(open)
    }

/**
 * Collects the rows of one rendering of a bot chat. A closed chat ([closed]) takes no button rows:
 * nothing in it can be answered any more.
 */
class MessageCollector(
    @Suppress("UNUSED_PARAMETER") viewModel: ContinuationOwner5,
    @JvmField val account: Uuid,
    @JvmField val closed: Boolean,
) {
    @JvmField
    val items: ArrayList<RenderedItem> = ArrayList()

    fun add(item: RenderedItem) {
        if (closed && item.content() is ButtonContent) return
        items.add(item)
    }
}

/**
 * A bot chat's message rendered into its rows by the chat list's renderer (buildItems), against the
 * rendering's shared chat ([RenderState]); a message with neither text nor files shows no row.
 */
suspend fun MessageRenderer.build(
    owner: Owner,
    message: ChatMessage,
    parent: ChatMessage?,
    buttons: List<ReactionWithUser>,
    attachments: List<DownloadItem>,
    state: RenderState,
): List<RenderedItem> {
    if (message.text.isNullOrEmpty() && attachments.isEmpty()) return emptyList()
    return buildItems(state.chatFor(owner), message, parent, buttons, attachments, null)
}

/** Reading a flow's first value (kotlinx first). */
object FlowReaders {
    @JvmStatic
    suspend fun <T> awaitFirst(flow: Flow<T>): T = flow.first()
}
