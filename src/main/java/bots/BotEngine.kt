package bots

import android.content.Context
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.take
import unnamed.AppSettings
import unnamed.BotChat
import unnamed.BotMessage
import unnamed.BotHandler
import unnamed.BotKind
import unnamed.BotManager
import unnamed.CountdownText
import unnamed.IndexHolder
import unnamed.Duration2
import unnamed.MessengerApplication
import unnamed.NamedBase
import unnamed.NamedCode
import unnamed.ServiceContainer
import unnamed.StringEntry
import unnamed.UserChoice
import unnamed.SyncTask
import dagger.hilt.internal.GeneratedComponentManager

// What the bot manager schedules and reads from the bots' handlers: the events a bot waits for and
// the responses its handler gives for an event.

/**
 * The kind a bot's init event is scheduled under. Handler events are scheduled under their own
 * event id, which is positive, so no handler event shares this kind.
 */
const val INIT_EVENT_KIND = -1

/** The kind a hidden chat's event is scheduled under (see [INIT_EVENT_KIND]). */
const val HIDDEN_EVENT_KIND = -2

/** The read flag of a user's message that the bot has not read yet. */
const val SENT = false

/** The read flag of a user's message that the bot has read. */
const val READ = true

/** How the bot manager names an event id in its log. */
fun eventName(eventId: Int): String = "event #$eventId"

/**
 * Enqueues the built-in bots' fetches (Lily's tips, the surveys) to start after [delay], as the
 * app's work scheduler does (SyncTask kinds 3 and 15); a fetch still queued is kept, not doubled.
 */
fun scheduleBotWork(context: Context, delay: Duration) {
    val application = context.applicationContext as MessengerApplication
    // SyncTask takes the delay in its JVM form, the raw long of a kotlin Duration.
    val rawDelay = Duration2.ofLong(delay.inWholeMilliseconds, DurationUnit.MILLISECONDS)
    SyncTask(application, rawDelay, 3).invoke()
    SyncTask(application, rawDelay, 15).invoke()
}

/** The application settings of the object graph the application context holds. */
val Context.appSettings: AppSettings
    get() = ((applicationContext as GeneratedComponentManager<Any?>).generatedComponent() as ServiceContainer).appSettings.get()

/**
 * The event a bot waits for: the kind it was scheduled under and the job that collects the
 * event's flow. Cancelling the job drops the event.
 */
class PendingEvent(val kind: Int, val job: Job)

/**
 * Something a bot waits for before it goes on: [eventFunction] gives the flow of the event ids
 * to handle next (null when there is nothing to wait for); [label] names it in the log.
 */
class BotAction(
    val type: Int,
    val label: String,
    val eventFunction: (Context, BotManager) -> Flow<Int>?
)

/** What the user picked among a bot's choices (UserChoice, the parameter's type in the compiled manager). */
typealias ChoiceInput = unnamed.UserChoice

/** The bots' chats that have been started (one row per bot that has a chat). */
class ChatSnapshot(val chats: List<BotChat>) {
    /** The chat of the bot with the given id, or null while it has none. */
    fun chatFor(botId: Int): BotChat? = chats.firstOrNull { it.bot == botId }
}

/** The message text of a handler's response (null when the response shows no message). */
val NamedBase.text: String?
    get() = name

/**
 * A response that shows its text, then goes on at once with its next event: the handlers'
 * NamedCode (the text as its name, the next event as its code).
 */
typealias ChainedResponse = NamedCode

/** The event a chained response goes on with (code). */
val NamedCode.nextEvent: Int
    get() = code

/** A response that waits for the user to type; their input leads to [nextEvent], if any. */
class InputResponse(text: String?, val nextEvent: Int?) : NamedBase(text)

/**
 * A response that waits for the user to choose among [choices]; the picked choice leads to its
 * event, which [jobs] are run with (see [answer]).
 */
class ChoiceResponse(
    text: String?,
    val choices: List<StringEntry>,
    val jobs: List<suspend (Context, BotManager, Int) -> Any?>
) : NamedBase(text) {
    /**
     * The event the user's [choice] leads to: that of the first choice whose text the user
     * checked; null when none matches. The response's jobs are run with it first.
     */
    suspend fun answer(choice: UserChoice, context: Context, manager: BotManager): Int? {
        val picked = choices.firstOrNull { it.text in choice.checkedLabels } ?: return null
        for (job in jobs) {
            job(context, manager, picked.id)
        }
        return picked.id
    }
}

/** A response that waits for [action] (none when [action] is null). */
class ActionResult(text: String?, val action: BotAction?) : NamedBase(text)

/** A response that waits until the user has read the bot's messages, then goes on with [nextEvent]. */
class ReadResult(text: String?, val nextEvent: Int) : NamedBase(text) {
    /** Gives [nextEvent] once, as soon as every message of the bot's chat is read. */
    fun readEvents(manager: BotManager, kind: BotKind): Flow<Int> =
        manager.observeMessages(kind.id)
            .filter { messages -> messages.all { it.isRead } }
            .take(1)
            .map { nextEvent }
}

/**
 * The handler's response for [eventId] (dispatch as a suspending call); null for an event the
 * handler does not know. A date tile's state (the tasks' CountdownState) shows its text, if any,
 * then goes on with its index, as a chained response does.
 */
suspend fun BotHandler.onEvent(eventId: Int, context: Context, manager: BotManager): NamedBase? =
    when (val response = dispatch(eventId, context, manager)) {
        is CountdownText -> NamedCode(response.text, response.index)
        is IndexHolder -> NamedCode(null, response.index)
        else -> response as NamedBase?
    }

/**
 * What the chat shows after the stored messages while [eventId] is the chat's current event: one
 * message from the bot for each thing its step offers the user, with no text and the offer as the
 * message's event: each choice's text for a question, the action's label for a step that waits
 * for an action; none for any other step.
 */
suspend fun BotHandler.pendingMessages(eventId: Int, context: Context, manager: BotManager): List<BotMessage> {
    // The handler holds no bot; the manager's handler cache (one handler per bot) tells which.
    val kind = BotKind.entries.firstOrNull { manager.getHandler(it) === this } ?: return emptyList()
    val offers = when (val response = onEvent(eventId, context, manager)) {
        is ChoiceResponse -> response.choices.map { it.text }
        is ActionResult -> listOfNotNull(response.action?.label)
        else -> emptyList()
    }
    return offers.map { offer -> BotMessage(0L, kind.id.toLong(), kind.uuid, null, offer, true, null) }
}
