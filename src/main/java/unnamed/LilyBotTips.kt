package unnamed

import bots.BotInstance
import androidx.lifecycle.ProcessLifecycleOwner

import android.content.Context
import com.garvivel.android.messenger.R
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid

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

    val shownKey: CoroutineScope3 = CoroutineScope3("bot.lily.tips.shown")

    val importantsNewKey: CoroutineScope3 =
            CoroutineScope3("bot.lily.tips.importants.new")

    val importantsScheduledKey: CoroutineScope3 =
            CoroutineScope3("bot.lily.tips.importants.scheduled")

    val currentKey: CoroutineScope3 = CoroutineScope3("bot.lily.tips.current")

    val nextKey: CoroutineScope3 = CoroutineScope3("bot.lily.tips.next")

    public override fun createHandler(context: BotContext): BotHandler {
        val bridge = Bridge(13, 0.toByte())
        bridge.enqueueCallback(this.tipHomeId, DispatchTask2(21))
        bridge.enqueueTask(
                this.tipImportantsId,
                DatabaseSuspendTask(bridge, null)
        )
        bridge.enqueueTask(this.tipNextId, TipLookup(bridge, null))
        val skippedId = this.tipSkippedId
        val skippedAckId = this.tipSkippedAckId
        // Ties the skipped step to its acknowledgement step, so tipSkippedAckId must be registered
        // right after this.
        bridge.enqueueRange(skippedId, R.string.lily_skipped, skippedAckId)
        bridge.enqueueTask(skippedAckId, CoroutineTaskLambda(bridge, null, 4))
        bridge.enqueueAnswer(
                this.tipImportantsNewId,
                DispatchTask2(23)
        )
        bridge.enqueueAnswer(
                this.tipImportantsScheduledId,
                DispatchTask2(24)
        )
        return BotHandler(bridge.flow)
    }

    public override fun createInstance(
        uuid: Uuid,
        resources: AvatarCache
    ): BotInstance {
        val renderer = RendererLambdas(8)
        val avatar = resources.avatarState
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
        return ActionLambdas(10)
    }

    public override fun createCallback(context: BotContext): Function2<*, *, *> {
        return CallbackLambdas(20)
    }

    @JvmStatic
    public fun buildTipsFlow(context: Context, manager: BotManager): SuspendDispatcher {
        // Combines three sources: distinct values of the shown key, distinct values of the next
        // key, and the process lifecycle state, so polling reacts only to real changes.
        return SuspendDispatcher(
                11,
                CoroutineTaskHost(
                        arrayOf(
                                Flow2Mapper(
                                        FlowUtils2.distinctUntilChanged(
                                                KeyValueFlow(manager.updates.observeChats(), shownKey, 6)
                                        ),
                                        4
                                ),
                                FlowUtils2.distinctUntilChanged(
                                        KeyValueFlow(manager.updates.observeChats(), nextKey, 7)
                                ),
                                SvgRenderKt.wrapSharedFlow(ProcessLifecycleOwner.get().lifecycle.currentStateFlow)
                        ),
                        null,
                        BotPollingTask(manager, context, null),
                        0
                )
        )
    }

    public suspend fun refreshTipsCount(manager: BotManager) {
        val prev = FlowUtils2.distinctUntilChanged(
                KeyDefaultFlow(manager.updates.observeChats(), LilyBotTips.tipsKey, -1, 3)
        )
        // Reads only the current value once; later changes to the key are not followed here.
        val count = (FlowTerminals.first(prev) as Number).toInt()
        // A negative count, including the -1 default, skips the update, so zero is the smallest
        // count written back.
        if (count >= 0) {
            StoreUpdates.computeMode(manager.updates, HourlyPollTask(count, 0, null))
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
            StoreUpdates.computeMode(manager.updates, BackgroundTaskDispatcher(triples, null, 0))
        }
    }

    public suspend fun resetTips(manager: BotManager) {
        StoreUpdates.computeMode(manager.updates, DispatchTask2(25))
    }
}
