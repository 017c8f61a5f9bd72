package unnamed

import bots.BotInstance
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringSetPreferencesKey
import androidx.datastore.preferences.core.edit

import android.content.Context
import com.garvivel.android.messenger.R
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combineTransform
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

/** A key of the bots' metadata store (bots.meta), made from its name. */
typealias CoroutineScope3 = Preferences.Key<Any?>

@OptIn(ExperimentalUuidApi::class)
object LilyBotTips : BotDefinition {
    val tipsKey: CoroutineScope3 = CoroutineScope3("bot.lily.tips")

    val slugs: List<String> =
            listOf(
                    "wardrobe",
                    "group",
                    "help",
                    "invite",
                    "invite_simless",
                    "suggest",
                    "address_book",
                    "photos",
                    "voip",
                    "pies"
            )

    /**
     * Step ids below are the keys the handler registers in createHandler, so each must stay unique
     * and match the ids used there.
     */
    val tipHomeId: Int = 1

    val tipImportantsId: Int = 10

    val tipNextId: Int = 11

    val tipSkippedId: Int = 12

    val tipSkippedAckId: Int = 13

    val tipImportantsNewId: Int = 20

    val tipImportantsScheduledId: Int = 21

    /**
     * The step a tip lookup goes on with when no tip is left to show (TipLookup starts the round
     * over): the one that says more tips are to come, as the tips flow does (pollBots).
     */
    val noTipsMessage: Int = tipImportantsScheduledId

    /**
     * The step a tip lookup goes on with after a tip with no text (it is only marked as shown): the
     * importants step, which picks what comes next again (new importants, the next tip, or none).
     */
    val emptyTipMessage: Int = tipImportantsId

    @JvmField
    val shownKey: Preferences.Key<Set<String>> = stringSetPreferencesKey("bot.lily.tips.shown")

    @JvmField
    val importantsNewKey: Preferences.Key<Set<String>> =
            stringSetPreferencesKey("bot.lily.tips.importants.new")

    @JvmField
    val importantsScheduledKey: Preferences.Key<Set<String>> =
            stringSetPreferencesKey("bot.lily.tips.importants.scheduled")

    val currentKey: CoroutineScope3 = CoroutineScope3("bot.lily.tips.current")

    @JvmField
    val nextKey: CoroutineScope3 = CoroutineScope3("bot.lily.tips.next")

    public override fun createHandler(context: BotContext): BotHandler {
        val bridge = Bridge(13, 0.toByte())
        bridge.enqueueCallback(this.tipHomeId, ScreenContentLambda(21))
        bridge.enqueueTask(
                this.tipImportantsId,
                DatabaseSuspendTask() as Function3<Context, BotManager, Continuation<Any?>, Any?>
        )
        @Suppress("UNCHECKED_CAST")
        bridge.enqueueTask(this.tipNextId, TipLookup(bridge) as Function3<Context, BotManager, Continuation<Any?>, Any?>)
        val skippedId = this.tipSkippedId
        val skippedAckId = this.tipSkippedAckId
        // Ties the skipped step to its acknowledgement step, so tipSkippedAckId must be registered
        // right after this.
        bridge.enqueueRange(skippedId, R.string.lily_skipped, skippedAckId)
        bridge.enqueueTask(skippedAckId, CoroutineTaskLambda(bridge, null, 4))
        bridge.enqueueAnswer(
                this.tipImportantsNewId,
                LilyTipAnswer(23)
        )
        bridge.enqueueAnswer(
                this.tipImportantsScheduledId,
                LilyTipAnswer(24)
        )
        return BotHandler(bridge.flow)
    }

    public override fun createInstance(
        uuid: Uuid,
        resources: AvatarCache
    ): BotInstance {
        val renderer = ScreenContentLambda(8)
        val avatar = resources.avatarState.map { XavatarBuilder.build(it as NamedRegistryEntry, Gender.Girl, null) }
        return BotInstance(avatar, Gender.Girl, renderer, uuid, 0)
    }

    public override fun createUserRecord(context: Context, uuid: Uuid): BotUserRecord {
        return BotUserRecord(uuid, "lily.garvivel", Gender.Girl, "Lily")
    }

    /**
     * Action and callback factories are handed a fixed number on each call; the context argument
     * is not read.
     */
    public override fun createAction(context: BotContext): Function2<*, *, *> {
        return SwitchedFunction(10)
    }

    public override fun createCallback(context: BotContext): Function2<*, *, *> {
        return ScreenContentLambda(20)
    }

    @JvmStatic
    public fun buildTipsFlow(context: Context, manager: BotManager): Flow<StepId> {
        // Combines three sources: distinct values of the shown key, distinct values of the next
        // key, and the process lifecycle state, so polling reacts only to real changes.
        return combineTransform(
                FlowUtils2.distinctUntilChanged(
                        manager.updates.data.map { it[shownKey] }
                ).map { (it as Set<String>?).orEmpty() },
                FlowUtils2.distinctUntilChanged(
                        manager.updates.data.map { it[nextKey] }
                ),
                ProcessLifecycleOwner.get().lifecycle.currentStateFlow
        ) { shown, next, lifecycle ->
            // No stored next time means no delay is pending.
            pollBots(manager, context, this, shown, (next as Long?) ?: 0L, lifecycle)
        }
    }

    /** The flow of Lily's tip steps (buildTipsFlow), under the name the wake-up task calls. */
    @JvmStatic
    public fun tipsFlow(context: Context, manager: BotManager): Flow<StepId> = buildTipsFlow(context, manager)

    public suspend fun refreshTipsCount(manager: BotManager) {
        val prev = FlowUtils2.distinctUntilChanged(
                manager.updates.data.map { it[LilyBotTips.tipsKey] ?: -1 }
        )
        // Reads only the current value once; later changes to the key are not followed here.
        val count = (prev.first() as Number).toInt()
        // A negative count, including the -1 default, skips the update, so zero is the smallest
        // count written back.
        if (count >= 0) {
            StoreUpdates.computeMode(manager.updates, HourlyPollTask(count))
        }
    }

    public suspend fun processImportantTips(manager: BotManager, triples: List<*>) {
        // The message text is built only when level 4 is loggable for this tag.
        if (LogUtils.isLoggable(4, "bots.manager")) {
            LogUtils.log(4, "bots.manager", "Processing new importants tips: ${triples}", null)
        }

        // Importants are processed only when the Lily manager starts; if it does not, the triples
        // are dropped without any update.
        if (manager.startManager(BotKind.Lily.id)) {
            // The triples are the new important tips, their slug first.
            manager.updates.edit { prefs ->
                prefs[importantsNewKey] = prefs[importantsNewKey].orEmpty() + triples.mapNotNull { (it as? Triple)?.first as? String }
            }
        }
    }

    public suspend fun resetTips(manager: BotManager) {
        // A new conversation with Lily starts her tips over: nothing shown, nothing pending or
        // scheduled, no current tip, no waiting time and no old tips count to carry over.
        manager.updates.edit { prefs ->
            prefs.remove(shownKey)
            prefs.remove(importantsNewKey)
            prefs.remove(importantsScheduledKey)
            prefs.remove(currentKey)
            prefs.remove(nextKey)
            prefs.remove(tipsKey)
        }
    }
}
