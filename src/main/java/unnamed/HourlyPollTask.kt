package unnamed

import androidx.datastore.preferences.core.MutablePreferences
import kotlin.coroutines.Continuation

/**
 * The edit step that carries an old tips count over (LilyBotTips.refreshTipsCount): the store kept
 * how many of Lily's tips had been shown, in the order of [LilyBotTips.slugs], under
 * [LilyBotTips.tipsKey]; now it keeps the shown slugs. The first [count] slugs join the shown set
 * and the count is removed, so the step runs once. It runs inside the store's edit (StoreUpdates).
 */
class HourlyPollTask(private val count: Int) : Function2<MutablePreferences, Continuation<Unit>, Any?> {
    override fun invoke(preferences: MutablePreferences, continuation: Continuation<Unit>): Any? {
        val shown = preferences[LilyBotTips.shownKey].orEmpty()
        preferences[LilyBotTips.shownKey] = shown + LilyBotTips.slugs.take(count)
        preferences.remove(LilyBotTips.tipsKey)
        return Unit
    }
}
