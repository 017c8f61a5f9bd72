package unnamed

import android.content.Context
import androidx.datastore.preferences.core.edit
import com.garvivel.android.messenger.R
import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow

/**
 * Lily's two answer blocks (Bridge.enqueueAnswer, the TextEntries scope form Lucy's answer blocks
 * in BotFlowLambda use), by kind:
 * - 23, her new importants step (LilyBotTips.tipImportantsNewId): she says the first new important
 *   tip not shown yet (the tip data TipLookup reads), then goes on to the next tip (tipNextId),
 *   marking it as shown as she does.
 * - 24, her scheduled step (tipImportantsScheduledId): she says more tips are to come, then waits
 *   for the tips flow (ScreenContentLambda 21), which wakes her when there is one.
 */
class LilyTipAnswer(private val kind: Int) : Function2<TextEntries, Continuation<Unit>, Any?> {

    override fun invoke(scope: TextEntries, continuation: Continuation<Unit>): Any? {
        val block: suspend () -> Unit = { scope.fill() }
        return block.startCoroutineUninterceptedOrReturn(continuation)
    }

    private suspend fun TextEntries.fill() {
        when (kind) {
            23 -> {
                val preferences = manager.updates.data.first()
                val pending = preferences[LilyBotTips.importantsNewKey].orEmpty() -
                        preferences[LilyBotTips.shownKey].orEmpty()
                val tip = if (pending.isEmpty()) null
                        else manager.bots.ensureOpen().tipRepository().firstBySlugs(pending)
                val text = tip?.message
                if (!text.isNullOrEmpty()) {
                    messages.add(text)
                }
                // The block only reads (the manager builds a step's answer again whenever the chat
                // changes): the tip leaves the new importants and counts as shown when Lily goes
                // on; pending slugs that match no stored tip leave them then too, so they cannot
                // bring her back here.
                val done = tip?.let { setOf(it.slug) } ?: pending
                addAction("next tip", { _: Context, bots: BotManager ->
                    flow {
                        bots.updates.edit { prefs ->
                            prefs[LilyBotTips.importantsNewKey] = prefs[LilyBotTips.importantsNewKey].orEmpty() - done
                            if (tip != null) {
                                prefs[LilyBotTips.shownKey] = prefs[LilyBotTips.shownKey].orEmpty() + tip.slug
                            }
                        }
                        emit(LilyBotTips.tipNextId)
                    }
                })
            }
            24 -> {
                addMessage(R.string.lily_more_tips)
                addAction("tips") { context: Context, bots: BotManager ->
                    LilyBotTips.tipsFlow(context, bots).filter { it.id != LilyBotTips.tipImportantsScheduledId }
                }
            }
            else -> throw IllegalStateException("LilyTipAnswer kind $kind")
        }
    }
}
