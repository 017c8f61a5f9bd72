package unnamed

import android.content.Context
import bots.ActionResult
import bots.BotAction
import bots.ChoiceResponse
import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow

// The steps a type-13 bridge enqueues for a bot's conversation (Bridge.enqueueQuestion,
// enqueueAnswer, enqueueCallback) and the scopes their blocks fill in.

/** The scope of a question block (Bridge.enqueueQuestion): the bot's message and the user's choices. */
typealias AnsweringScope = ResourceStringEntries

/** The scope of an answer block (Bridge.enqueueAnswer): the bot's message and what it waits for. */
typealias QuestionsReceptionScope = TextEntries

/** What a step's builders are handed besides the context: the bot manager. */
typealias SyncRepository = BotManager

/** The builder of a question's response (Bridge.buildSuspend): the question's scope. */
typealias ChoiceBuilder = ResourceStringEntries

/** The builder of an answer's response (Bridge.awaitResult): the answer's scope. */
typealias AwaitBuilder = TextEntries

/**
 * What a step's block is handed: the context its texts are read from, the bot manager, and the
 * messages the bot says (string resources, read at once for the current locale).
 */
open class StrokeStyleSpan2(
    @JvmField val context: Context,
    @JvmField val manager: BotManager
) {
    /** The bot's messages, in the order the block says them. */
    @JvmField
    val messages = ArrayList<String>()

    /** The jobs run with the event the user's answer leads to. */
    @JvmField
    val jobs = ArrayList<suspend (Context, BotManager, Int) -> Any?>()

    /** The bot says the string resource [resId]. */
    fun addMessage(resId: Int) {
        messages.add(context.getString(resId))
    }

    /** Queues [job], run with the event the user's answer leads to. */
    fun addJob(job: suspend (Context, BotManager, Int) -> Any?) {
        jobs.add(job)
    }

    /** The bot's messages as one text, or null when the block said none. */
    fun text(): String? = if (messages.isEmpty()) null else messages.joinToString("\n")
}

/** One of the user's choices in a question: its text and the event it leads to. */
class StringEntry(val id: Int, val text: String) {
    override fun toString(): String = "StringEntry(id=$id, text=$text)"
}

/**
 * The scope of an answer block: the bot's messages and the actions it waits for, each a labelled
 * event function ((Context, BotManager) -> Flow<Int>?).
 */
class TextEntries(context: Context, manager: BotManager) : StrokeStyleSpan2(context, manager) {
    val actions = ArrayList<BotAction>()

    /** The bot waits for the event function [eventFunction]; [label] names it in the log. */
    @Suppress("UNCHECKED_CAST")
    fun addAction(label: String, eventFunction: Function2<*, *, *>) {
        actions.add(BotAction(4, label, eventIds(eventFunction as (Context, Any) -> Flow<Any?>?)!!))
    }

    /** What the answer waits for: the first action the block added, none when it added none. */
    val value: BotAction?
        get() = actions.firstOrNull()

    /** The answer's response: the bot's messages, waiting for [action]. */
    fun resolve(action: BotAction?): ActionResult = ActionResult(text(), action)
}

/** The question's response: the bot's messages with the user's choices and the jobs run with the picked one. */
@Suppress("UNCHECKED_CAST")
fun ResourceStringEntries.build(): ChoiceResponse =
    ChoiceResponse(text(), entries as List<StringEntry>, jobs)

/**
 * A question (kind 0) or answer (kind 1) step of a bot's conversation. Handling its event builds
 * the response with [block] through the bridge: the bot's message with the user's choices (kind 0,
 * Bridge.buildSuspend, a ChoiceResponse) or with the first action it waits for (kind 1,
 * Bridge.awaitResult, an ActionResult).
 */
class QuestionRequest(
    private val bridge: Bridge,
    private val block: Function2<*, *, *>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
    private val kind: Int
) : Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(context: Any?, manager: Any?, continuation: Any?): Any? {
        val ask: suspend () -> Any? = { ask(context as Context, manager as BotManager) }
        @Suppress("UNCHECKED_CAST")
        return ask.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
    }

    /** The block is a suspending lambda with the question's or the answer's scope as its receiver. */
    @Suppress("UNCHECKED_CAST")
    private suspend fun ask(context: Context, manager: BotManager): Any? = when (kind) {
        0 -> bridge.buildSuspend(context, manager, block as suspend ChoiceBuilder.() -> Unit)
        else -> bridge.awaitResult(context, manager, block as suspend AwaitBuilder.() -> Unit)
    }
}

/**
 * A callback step of a bot's conversation (Bridge.enqueueCallback): handling its event gives no
 * message and waits for the event function [eventFunction] ((Context, BotManager) -> Flow<Int>?).
 */
class CallbackRequest(
    private val id: Int,
    private val eventFunction: Function2<*, *, *>
) : Function3<Any?, Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(context: Any?, manager: Any?, continuation: Any?): Any? =
        ActionResult(null, BotAction(4, bots.eventName(id), eventIds(eventFunction as (Context, Any) -> Flow<Any?>?)!!))
}
