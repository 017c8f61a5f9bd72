package unnamed

import kotlinx.coroutines.channels.Channel

/**
 * A bot's wait for an animation from the user (BotManager.lock holds one per bot): [signal]
 * carries each animation the user sends to the bot, [animations] are the ones the wait ends on.
 */
class AnimationWait(
    @JvmField val signal: Channel<BotAnimation>,
    @JvmField val animations: Set<BotAnimation>,
)
