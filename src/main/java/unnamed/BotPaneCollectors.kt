@file:Suppress("UNCHECKED_CAST")

package unnamed

import android.util.Log
import android.view.View
import androidx.lifecycle.viewModelScope
import kotlin.Unit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/*
 * The bot chat pane's view side (BotChoicesFragment): the collectors it runs with its view
 * lifecycle (SuspendBlock, repeatOnLifecycle), its send button and the sending of an answer to a
 * built-in bot (BotManager.submitUserChoice / submitUserInput) through the pane's view model
 * (ContinuationOwner5), whose stateFlow is Loading(chatId) while an answer is on its way.
 */

/** A flow mapped by kind: 15, a bot chat's question (BotQuestion, or null) to the answer it asks for (AnswerMode, or null). */
class FlowMapper(private val source: Flow<Any?>, private val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind) {
            15 -> source.map { question -> (question as BotQuestion?)?.answerMode() }.collect(collector)
            else -> throw IllegalStateException("FlowMapper kind $kind")
        }
    }
}

/**
 * The bot chat's collectors of a state for its answer area, made as (flow, null, fragment, kind):
 * 0, the answer mode (AnswerMode, or null) shows the choices or the text field (bindChoices);
 * 1, the view model's refresh state: while a refresh runs (Loading) nothing can be answered.
 * (ScopedStoreRunner.kt, the first commit's class of this name, has no callers and stays out.)
 */
class ScopedStoreRunner(
    private val flow: Flow<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    private val fragment: BotChoicesFragment,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> flow.collect { mode ->
                fragment.bindChoices(fragment.binding as BotChoicesBinding, mode as AnswerMode?)
            }
            1 -> flow.collect { state ->
                BotAnswers.setAnswerable(fragment.binding as BotChoicesBinding, state !is Loading)
            }
            else -> throw IllegalStateException("ScopedStoreRunner kind $kind")
        }
    }
}

/**
 * A view's collector of a request state, made as (flow, null, binding, kind): 29, the bot chat's
 * answer state (ContinuationOwner5.stateHolder): while an answer is on its way (Loading) the
 * choices and the send button take no taps.
 */
class StateBindingTask(
    private val flow: Flow<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    private val binding: Any,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            29 -> flow.collect { state -> BotAnswers.setAnswerable(binding as BotChoicesBinding, state !is Loading) }
            else -> throw IllegalStateException("StateBindingTask kind $kind")
        }
    }
}

/**
 * The bot chat's send button (kind 0, made while the bot asks for a typed answer, [mode]): sends
 * the field's text, trimmed, when there is any, and empties the field once it is sent.
 */
class SendClickListener(
    private val binding: BotChoicesBinding,
    private val fragment: BotChoicesFragment,
    private val kind: Int,
    private val mode: Any?,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val text = binding.answerInput.text?.toString()?.trim().orEmpty()
                if (text.isEmpty()) return
                BotAnswers.send(fragment.getMessagesViewModel(), { manager, botId -> manager.submitUserInput(botId, text) }) {
                    binding.answerInput.setText("")
                }
            }
            else -> throw IllegalStateException("SendClickListener kind $kind ($mode)")
        }
    }
}

/** The bot chat's answers: sending them and the answer area's enabled state. */
object BotAnswers {
    /** The choices and the send button take taps exactly while [answerable]. */
    @JvmStatic
    fun setAnswerable(binding: BotChoicesBinding, answerable: Boolean) {
        binding.choices.isEnabled = answerable
        for (index in 0 until binding.choices.childCount) {
            binding.choices.getChildAt(index).isEnabled = answerable
        }
        binding.sendButton.isEnabled = answerable && binding.answerInput.isEmpty.value != true
    }

    /** The user picked [choice] among the built-in bot's choices (SwitchingClickListener kind 0). */
    @JvmStatic
    fun sendChoice(fragment: BotChoicesFragment, choice: com.garvivel.messenger.bots.Choice) {
        BotAnswers.send(fragment.getMessagesViewModel(), { manager, botId -> manager.submitUserChoice(botId, UserChoice(listOf(choice.message))) }) {}
    }

    /**
     * Sends an answer to the chat's built-in bot, one at a time: while one is on its way the view
     * model's state is Loading(chatId) and further answers are dropped; then it is Idle again, and
     * [onSent] runs when the bot took the answer. A server bot's chat takes no answer (no file sends
     * one).
     */
    fun send(viewModel: ContinuationOwner5, submit: suspend (BotManager, Int) -> Result<Unit>, onSent: () -> Unit) {
        val chatId = viewModel.chatIdValue
        val botId = SerializationUtilsKt.toSmallNegativeInt(chatId) ?: return
        val state = viewModel.stateFlow
        if (state.value is Loading) return
        state.value = Loading(chatId)
        viewModel.viewModelScope.launch {
            val result = try {
                submit(viewModel.botsRepository, botId)
            } catch (e: Exception) {
                Result.failure(e)
            } finally {
                state.value = Idle.INSTANCE
            }
            result.onSuccess { onSent() }.onFailure { error ->
                if (AppLog.isLoggable(Log.WARN, "bots.manager")) AppLog.println(Log.WARN, "bots.manager", "[$botId] answer not sent: $error", null)
            }
        }
    }
}
