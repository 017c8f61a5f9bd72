package bots

import unnamed.Xavatar
import kotlin.uuid.Uuid
import kotlinx.coroutines.flow.Flow
import unnamed.Gender

/**
 * One built-in bot as the screens show it: its name (also its screen name and toolbar title), its
 * gender, its user id and bot id, and the flow of its current xavatar. The bot manager makes one
 * per bot kind through the kind's factory and keeps it.
 */
class BotInstance(
    private val xavatars: Flow<Xavatar>,
    @JvmField val gender: Gender,
    @JvmField val name: String,
    @JvmField val uuid: Uuid,
    @JvmField val id: Int,
) {
    /** The name shown as the bot's screen name; bots have no separate account name. */
    @JvmField
    val screenName: String = name

    /** The name shown in a toolbar title. */
    val title: String
        get() = name

    /** The bot's xavatar, each new look as it changes. */
    fun xavatar(): Flow<Xavatar> = xavatars

    // The members below hand on to xavatar() under the names the other files call.

    /** The bot's xavatar flow (xavatar) */
    fun updates(): Flow<Xavatar> = xavatars

    /** The bot's xavatar flow (xavatar) */
    fun avatar(): Flow<Xavatar> = xavatars

    /** The bot's xavatar flow (xavatar) */
    fun avatarFlow(): Flow<Xavatar> = xavatars

    /** The bot's xavatar flow (xavatar) */
    val avatar: Flow<Xavatar>
        get() = xavatars

    /** The bot's xavatar flow (xavatar) */
    val avatarFlow: Flow<Xavatar>
        get() = xavatars

    /** The bot's xavatar flow (xavatar) */
    val avatars: Flow<Xavatar>
        get() = xavatars
}
