package unnamed

import android.content.Context
import kotlinx.coroutines.flow.first

/**
 * Lily's importants step (LilyBotTips.tipImportantsId), where the tips flow wakes her: it goes on
 * with the new important tips while some are not shown yet (tipImportantsNewId), else with the
 * next tip while the bots database holds one not shown (tipNextId), else with the step that says
 * more tips are to come (tipImportantsScheduledId).
 */
class DatabaseSuspendTask : suspend (Context, BotManager) -> Any? {
    override suspend fun invoke(context: Context, manager: BotManager): NamedBase {
        val preferences = manager.updates.data.first()
        val shown = preferences[LilyBotTips.shownKey].orEmpty()
        if ((preferences[LilyBotTips.importantsNewKey].orEmpty() - shown).isNotEmpty()) {
            return NamedCode(null, LilyBotTips.tipImportantsNewId)
        }
        val tip = manager.bots.ensureOpen().tipRepository().firstTipExcluding(shown)
        return NamedCode(null, if (tip != null) LilyBotTips.tipNextId else LilyBotTips.tipImportantsScheduledId)
    }
}
