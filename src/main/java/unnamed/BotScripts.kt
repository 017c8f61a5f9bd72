package unnamed

import android.content.Context
import bots.BotInstance
import com.garvivel.android.messenger.R
import kotlin.uuid.Uuid
import kotlinx.coroutines.flow.map

/** The definition of each built-in bot: its conversation, its profile and its events. */
val BotKind.factory: BotDefinition
    get() = when (this) {
        BotKind.Lucy -> LucyBot
        BotKind.Tom -> TomComponentFactory.TOM
        BotKind.Lily -> LilyBotTips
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
        // Lucy's icon is lost with the rest of her definition: she has none.
        BotInstance(resources.avatarState.map { XavatarBuilder.build(it as NamedRegistryEntry, Gender.Girl, null) }, Gender.Girl, null, uuid, 0)

    override fun createUserRecord(context: Context, uuid: Uuid): BotUserRecord =
        BotUserRecord(uuid, "lucy.garvivel", Gender.Girl, "Lucy")

    override fun createAction(context: BotContext): Function2<*, *, *>? = null

    override fun createCallback(context: BotContext): Function2<*, *, *>? = null
}
