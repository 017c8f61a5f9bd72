package unnamed

import android.content.Context
import bots.ChoiceResponse
import com.garvivel.android.messenger.R
import androidx.datastore.preferences.core.edit
import com.garvivel.messenger.bots.model.BotsDatabase
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import unnamed.LilyBotTips as BotTips
import unnamed.NamedBase as BotAnswer

/**
 * Picks the next tip to show and renders it through [Bridge].
 */
class TipLookup(val bridge: Bridge) : suspend (Context, BotManager) -> Any? {

    /**
     * Returns the no-tips answer after clearing the shown list once every tip has been shown, so
     * the next call begins a new round.
     */
    override suspend operator fun invoke(context: Context, bot: BotManager): BotAnswer {
        // Make sure the tips count is up to date
        BotTips.refreshTipsCount(bot)

        val shown: Set<String> =
            bot.updates.data.map { it[BotTips.shownKey].orEmpty() }.distinctUntilChanged().first()
        val imported: Set<String> =
            bot.updates.data.map { it[BotTips.importantsNewKey].orEmpty() }.distinctUntilChanged().first()

        // Imported tips that were not shown yet
        val pending = imported - shown

        var tip: TipEntity? = null
        if (pending.isNotEmpty()) {
            // First pending tip, by its order
            val database = bot.database
            if (!database.isOpen) database.open()
            tip = (database.get() as BotsDatabase).tipDao().firstBySlugs(pending)
        }
        // Also runs when the pending slugs match no stored tip, so stale imported slugs never
        // block the fallback.
        if (tip == null) {
            // Fall back to any tip that is not in the shown list
            val database = bot.database
            if (!database.isOpen) database.open()
            tip = (database.get() as BotsDatabase).tipDao().firstExcluding(shown)
        }

        if (tip == null) {
            // Nothing left to show: start over
            bot.updates.edit { prefs -> prefs.remove(BotTips.shownKey) }
            return MessageAnswer(BotTips.noTipsMessage)
        }

        // The imported key loses this slug even if its text is empty, so a textless tip cannot
        // stay pending.
        bot.updates.edit { prefs ->
            prefs[BotTips.importantsNewKey] = prefs[BotTips.importantsNewKey].orEmpty() - setOfNotNull(tip?.slug)
        }

        val text = tip.message
        if (!text.isNullOrEmpty()) {
            // Render the tip text, then add the tip to the shown list
            return bridge.render(context, bot) {
                // Writes shown plus this slug, read at the start of the call, so a slug added by
                // another caller in between is overwritten.
                bot.updates.edit { prefs -> prefs[BotTips.shownKey] = shown + setOfNotNull(tip?.slug) }
                text
            }
        }

        // The tip has no text: only add it to the shown list
        bot.updates.edit { prefs -> prefs[BotTips.shownKey] = shown + setOfNotNull(tip?.slug) }
        return MessageAnswer(BotTips.emptyTipMessage)
    }
}

/**
 * Lily's tip as a question ([TipLookup] renders a tip through it): she says the text [block] gives
 * (block also records the tip as shown), and the user answers with one of a tip's two reactions,
 * thumbs up or thanks (the choices of Lily's tip question), both going back to her home step
 * (tipHomeId), where the tips flow wakes her for the next tip. Built as the question steps are
 * (buildSuspend), so the answer is a ChoiceResponse.
 */
suspend fun Bridge.render(context: Context, manager: BotManager, block: suspend () -> String): ChoiceResponse =
    buildSuspend(context, manager) {
        messages.add(block())
        addStringEntry(R.string.bot_choice_thumbs_up, BotTips.tipHomeId)
        addStringEntry(R.string.bot_choice_thanks, BotTips.tipHomeId)
    }

/**
 * The answer of a tip lookup that shows no tip: no message of its own, it goes on at once with
 * Lily's step [step] (a chained response, as her importants step's answer is), the step that says
 * what Lily has to say instead (LilyBotTips.noTipsMessage, emptyTipMessage).
 */
@Suppress("FunctionName")
fun MessageAnswer(step: Int): BotAnswer = NamedCode(null, step)
