/*
 * Opens the bots database on demand and asks its tip repository for a tip not in importants;
 * whether one exists picks which of two step ids goes to the collector.
 */
package unnamed

import android.content.Context
import com.garvivel.android.messenger.R
import kotlinx.coroutines.flow.FlowCollector
import androidx.lifecycle.Lifecycle

/** Refreshes the Lily tips, then emits a tip step once the lifecycle is started and the delay has elapsed.
 */
suspend fun pollBots(botManager: BotManager,

    context: Context,
                                                                                           collector: FlowCollector<StepId>, importants: Set<@JvmSuppressWildcards String>, scope: Long, lifecycle: Lifecycle.State,
) {
    LilyBotTips.refreshTipsCount(botManager)

        // && binds before ||, so a lifecycle below STARTED always returns, while the scope time
        // gate can be waived by the debug flag.
        if (lifecycle < Lifecycle.State.STARTED || System.currentTimeMillis() <= scope && !context.getResources().getBoolean(R.bool.debug_lily_nodelay)) {
            return
        }

        val bots = botManager.bots
        if (!bots.isOpen) bots.open()
        val dao = bots.db.tipRepository()
        val tip = dao.firstTipExcluding(importants)
        if (tip != null){
        collector.emit(StepId(LilyBotTips.tipImportantsId))
        } else {
            collector.emit(StepId(LilyBotTips.tipImportantsScheduledId))
        }
}
