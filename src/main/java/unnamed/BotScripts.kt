package unnamed

import android.content.Context
import bots.BotInstance
import com.garvivel.android.messenger.R
import kotlin.uuid.Uuid

/** The definition of each built-in bot: its conversation, its profile and its events. */
val BotKind.factory: BotDefinition
    get() = when (this) {
        BotKind.Lucy -> LucyBot
        BotKind.Tom -> TomBot
        BotKind.Lily -> LilyBotTips
    }

/**
 * Tom, as TomComponentFactory's script and profile parts build him: the lines go from one event
 * to the next, 1001 to 1002 to 2 to 3; the tasks 4 (the Christmas countdown) and 5 (the user's
 * date) go on with line 6, which asks again and loops back to 3. Tom has no init or hidden event.
 */
object TomBot : BotDefinition {
    override fun createHandler(context: BotContext): BotHandler {
        val bridge = Bridge(13, 0.toByte())
        bridge.enqueueRange(1001, R.string.tom_busy_1, 1002)
        bridge.enqueueRange(1002, R.string.tom_busy_2, 2)
        bridge.enqueueRange(2, R.string.tom_countdown_intro, 3)
        bridge.enqueueTask(4, ChristmasCountdown(bridge, null, 0))
        bridge.enqueueTask(5, ChristmasCountdown(bridge, null, 1))
        bridge.enqueueRange(6, R.string.tom_ask_again, 3)
        return BotHandler(bridge.flow)
    }

    override fun createInstance(uuid: Uuid, resources: AvatarCache): BotInstance =
        BotInstance(resources.avatarState, Gender.Boy, BotAnimation(24), uuid, 0)

    override fun createUserRecord(context: Context, uuid: Uuid): BotUserRecord =
        BotUserRecord(uuid, "tom.r2d2", Gender.Boy, "Tom")

    override fun createAction(context: BotContext): Function2<*, *, *>? = null

    override fun createCallback(context: BotContext): Function2<*, *, *>? = null
}

/**
 * Lucy, the bot every user meets first (BotManager.initialize starts her conversation at event
 * 1): she asks whether the user needs help (1); "no, fine" leads to 3, where she says she can be
 * asked any time. Both choices after inviting Tom lead to 11, where she waits for Tom's first
 * message; both reactions to Tom's arrival lead to 1013, where she waits for the user's pie.
 * Lucy has no init or hidden event: unarchiving her restarts her conversation.
 */
object LucyBot : BotDefinition {
    override fun createHandler(context: BotContext): BotHandler {
        val bridge = Bridge(13, 0.toByte())
        bridge.enqueueQuestion(1, BotFlowLambda(0))
        bridge.enqueueQuestion(3, BotFlowLambda(1))
        bridge.enqueueAnswer(11, BotFlowLambda(4))
        bridge.enqueueAnswer(1013, BotFlowLambda(5))
        return BotHandler(bridge.flow)
    }

    override fun createInstance(uuid: Uuid, resources: AvatarCache): BotInstance =
        BotInstance(resources.avatarState, Gender.Girl, RendererLambdas(8), uuid, 0)

    override fun createUserRecord(context: Context, uuid: Uuid): BotUserRecord =
        BotUserRecord(uuid, "lucy.garvivel", Gender.Girl, "Lucy")

    override fun createAction(context: BotContext): Function2<*, *, *>? = null

    override fun createCallback(context: BotContext): Function2<*, *, *>? = null
}
